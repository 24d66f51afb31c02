/*
 * Shows one level of a course's chapter tree: each row shows a chapter name, a dotted number built
 * from the parent's number, an optional video duration, icons for its document attachments, and a
 * nested list of sub-chapters that a tap on the row expands or collapses. Bindings share
 * fatherList, the whole tree, with each nested EliteDetailItemCAdapter and with receivers of the
 * play event. Tapping the duration clears every isplaying flag across three levels of the tree,
 * marks this chapter, builds a video URL and posts an EVENT_ELITE_PLAY event on the default
 * EventBus. Tapping an attachment icon opens that file in tbsWebViewActivity. The play handler
 * reads the tapped row from list but marks fatherList.get(leave - 1).Chapter at the same position,
 * so both must hold the same chapters in the same order.
 */
package com.telvifen.oucedu.education.elite.adapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.model.EliteTabBArray;
import com.telvifen.oucedu.education.utils.Event;
import com.telvifen.oucedu.education.utils.MyUrl;
import com.telvifen.oucedu.education.web.tbsWebViewActivity;
import com.hz.lib.utils.DateTimeUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EliteDetailItemBAdapter extends RecyclerView.Adapter<EliteDetailItemBAdapter.ViewHolder> {

    /**
     * Chapters shown at this level, one row each; the constructor replaces this empty list with
     * the caller's.
     */
    List<EliteTabBArray.EliteTabB.ChapterBeanA> list = new ArrayList<>();
    List<EliteTabBArray.EliteTabB> fatherList = new ArrayList<>();
    /**
     * Scratch slots that are reset and refilled on every bind; listeners use the final copies
     * taken after the scan, not these fields.
     */
    private EliteTabBArray.EliteTabB.ChapterBeanA.AttachmentBeanB pptBean,pdfBean,wordBean,excelBean;
    private List<EliteTabBArray.EliteTabB.ChapterBeanA.AttachmentBeanB> attachment = new ArrayList<>();
    /**
     * The parent's 1-based number as a decimal string; it is parsed on each bind, so a non-numeric
     * value throws NumberFormatException there.
     */
    private final String leave;
    private EliteTabBArray.EliteTabB.ChapterBeanA.VedioB mp4Bean;
    private int firstposition;

    /**
     * Stores the given list references, so isplaying and isVisiable changes made here are seen by
     * everyone holding the same lists.
     */
    public EliteDetailItemBAdapter(List<EliteTabBArray.EliteTabB.ChapterBeanA> list, String leave, List<EliteTabBArray.EliteTabB> fatherlist, int firstposition) {
        this.list = list;
        this.leave = leave;
        this.fatherList = fatherlist;
        this.firstposition = firstposition;
    }

    @Override
    public EliteDetailItemBAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EliteDetailItemBAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_elitedetail_b, parent, false));
    }

    @Override
    public void onBindViewHolder(final EliteDetailItemBAdapter.ViewHolder holder, final int position) {
        Log.e("yes", "yes");
        holder.tvOlname.setText(list.get(position).Ol_Name);

        attachment = list.get(position).Attachment;
        int Leave;
        // 0-based index of the parent in fatherList, e.g. leave "3" gives 2.
        Leave = Integer.parseInt(leave) - 1;
        Log.e("weixiu",Leave+"");
        // The duration view shows only when the chapter has at least one video; As_Duration must
        // parse as an int or the bind throws.
        if (list.get(position).Video != null&&list.get(position).Video.size()>0) {
            holder.tv_longtime.setVisibility(View.VISIBLE);
            holder.tv_longtime.setText(DateTimeUtils.getTime(Integer.parseInt(list.get(position).Video.get(0).As_Duration)));
            mp4Bean = list.get(position).Video.get(0);

        }else {
            holder.tv_longtime.setVisibility(View.GONE);
        }
        //设置group子item的布局
        holder.rlElitedetailC.setLayoutManager(new LinearLayoutManager(holder.imgPdf.getContext()));
        // The nested adapter receives this row's sub-chapters, the parent's number, this row's
        // 1-based number as a string, the shared tree, the parent's 0-based index and this row's
        // 0-based position.
        holder.rlElitedetailC.setAdapter(new EliteDetailItemCAdapter(list.get(position).Chapter, leave,position+1+"",fatherList,Leave,position));
        // Title joins the parent's number and the 1-based row number, e.g. leave "3" at position 1
        // gives "3.2".
        holder.tv_title.setText(leave+"."+(position+1));
        Log.e("章节",leave+"."+(position+1));

        // Holders are recycled, so icons and chosen files are cleared first; otherwise a reused
        // row would keep the icons and files of the chapter it last showed.
        holder.imgExcel.setVisibility(View.GONE);
        holder.imgWord.setVisibility(View.GONE);
        holder.imgPpt.setVisibility(View.GONE);
        holder.imgPdf.setVisibility(View.GONE);
        pptBean = pdfBean = wordBean = excelBean = null;
        //拿到粗颗粒度的数据源之后,在绑定的时候直接判断文件的格式
        for (int i = 0; i < list.get(position).Attachment.size(); i++) {
            // The extension is the text after the last dot, and with no dot the whole name is
            // used. The match is case-sensitive, so "PDF" shows no icon. When two attachments
            // share a type, the later one wins.
            String As_file= list.get(position).Attachment.get(i).As_FileName.substring(list.get(position).Attachment.get(i).As_FileName.lastIndexOf(".") + 1);
            if (As_file.equals("mp4")){

            }
            if (As_file.equals("xlsx")){
                holder.imgExcel.setVisibility(View.VISIBLE);
                excelBean=list.get(position).Attachment.get(i);

            }
            if (As_file.equals("xls")){
                holder.imgExcel.setVisibility(View.VISIBLE);
                excelBean=list.get(position).Attachment.get(i);

            }
            if (As_file.equals("doc")){
                holder.imgWord.setVisibility(View.VISIBLE);
                wordBean=list.get(position).Attachment.get(i);

            }
            if (As_file.equals("docx")){
                holder.imgWord.setVisibility(View.VISIBLE);
                wordBean=list.get(position).Attachment.get(i);
            }
            if (As_file.equals("ppt")){
                holder.imgPpt.setVisibility(View.VISIBLE);
                pptBean=list.get(position).Attachment.get(i);

            }
            if (As_file.equals("pptx")){
                holder.imgPpt.setVisibility(View.VISIBLE);
                pptBean=list.get(position).Attachment.get(i);
            }
            if (As_file.equals("pdf")){
                holder.imgPdf.setVisibility(View.VISIBLE);
                pdfBean=list.get(position).Attachment.get(i);
            }

        }
        // Anonymous listeners need effectively final values, and these copies keep this row's
        // files after the shared fields are overwritten by the next bind.
        final EliteTabBArray.EliteTabB.ChapterBeanA.AttachmentBeanB ppt = pptBean, pdf = pdfBean, word = wordBean, excel = excelBean;
        // Expansion state lives on the model rather than the view, so a recycled row shows the
        // state of the chapter it is now bound to.
        if (list.get(position).isVisiable) {
            holder.rlElitedetailC.setVisibility(View.VISIBLE);
        } else {
            holder.rlElitedetailC.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (list.get(position).isVisiable()) {
                    list.get(position).setVisiable(false);
                    holder.rlElitedetailC.setVisibility(View.GONE);
                } else {
                    list.get(position).setVisiable(true);
                    holder.rlElitedetailC.setVisibility(View.VISIBLE);
                }
            }
        });

        // A playing chapter gets blue text and a playing icon. Bounds are set by hand because
        // setCompoundDrawables draws nothing for a drawable that has no bounds.
        if (list.get(position).isplaying == true) {
            holder.tv_title.setTextColor(holder.imgExcel.getContext().getResources().getColor(R.color.textblue));
            holder.tvOlname.setTextColor(holder.imgExcel.getContext().getResources().getColor(R.color.textblue));

            Drawable drawable = ContextCompat.getDrawable(holder.tvOlname.getContext(), R.mipmap.playing);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tv_longtime.setCompoundDrawables(drawable,null,null,null);
            holder.tv_longtime.setTextColor(ContextCompat.getColor(holder.tvOlname.getContext(), R.color.textblue));
        } else {
            // Restores the colors and drawables taken when the holder was created, so a recycled
            // row does not stay blue.
            holder.tv_title.setTextColor(holder.titleColors);
            holder.tvOlname.setTextColor(holder.nameColors);
            holder.tv_longtime.setTextColor(holder.timeColors);
            holder.tv_longtime.setCompoundDrawables(holder.timeDrawables[0], holder.timeDrawables[1], holder.timeDrawables[2], holder.timeDrawables[3]);
        }

        holder.tv_longtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Video.get(0) is safe here because this view is GONE when the video list is null
                // or empty.
                if (list.get(position).Video.get(0) != null) {
                    String encode = null;
                    // Sources of type "aliyun" use As_Path as the full URL. Any other source joins
                    // path and file name, URL-encodes the result and swaps '+' for %20, because
                    // URLEncoder writes spaces as '+'. For example "a b/c.mp4" becomes
                    // "a+b%2Fc.mp4" and then "a%20b%2Fc.mp4". Because '%' is in the allowed set,
                    // Uri.encode leaves those escapes as they are.
                    if (list.get(position).Video.get(0).As_SourceType.equals("aliyun")) {
                        encode=list.get(position).Video.get(0).As_Path;
                    } else {
                        try {
                            encode = list.get(position).Video.get(0).As_Path + list.get(position).Video.get(0).As_FileName;
                            encode = "https://media.example/" + URLEncoder.encode(encode, "UTF-8");
                            encode = encode.replaceAll("\\+", "%20");
                            encode = Uri.encode(encode, "@\"!*'();:@&=+$,/?%#[]");

                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }


                    }
                    Log.e("xiuli", list.get(position).Video.get(0).As_Path + "点击之后");

                    // Clears the flag at all three levels so that only one node in the tree stays
                    // marked; every Chapter list in the tree must be non-null.
                    for (int i = 0; i < fatherList.size(); i++) {
                        fatherList.get(i).isplaying = false;
                        for (int i1 = 0; i1 < fatherList.get(i).Chapter.size(); i1++) {
                            fatherList.get(i).Chapter.get(i1).isplaying = false;
                            for (int i2 = 0; i2 < fatherList.get(i).Chapter.get(i1).Chapter.size(); i2++) {
                                fatherList.get(i).Chapter.get(i1).Chapter.get(i2).isplaying = false;
                            }
                        }

                    }
                    fatherList.get(Leave).Chapter.get(position).isplaying = true;

                    holder.tv_title.setTextColor(holder.imgExcel.getContext().getResources().getColor(R.color.textblue));
                    holder.tvOlname.setTextColor(holder.imgExcel.getContext().getResources().getColor(R.color.textblue));

                    // Carries the URL, the duration string, the course and chapter ids, the whole
                    // tree and the chapter name to subscribers; encode may be the raw As_Path for
                    // "aliyun" sources.
                    EventBus.getDefault().post(new Event(Event.EVENT_ELITE_PLAY,
                            encode,
                            fatherList.get(Leave).Chapter.get(position).Video.get(0).As_Duration,
                            list.get(position).Cou_ID,
                            list.get(position).Ol_ID,
                            fatherList,
                            fatherList.get(Leave).Chapter.get(position).Ol_Name
                    ));
                }
            }
        });

        holder.imgPpt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each icon is visible only when its file was found, so the captured bean is
                // non-null whenever this view can be tapped; the URL is MyUrl.assPath plus the
                // file name, with no encoding.
                tbsWebViewActivity.intentTo(holder.imgPpt.getContext(), "附件", MyUrl.assPath + ppt.As_FileName);
            }
        });

        holder.imgPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tbsWebViewActivity.intentTo(holder.imgPpt.getContext(), "附件", MyUrl.assPath +  pdf.As_FileName);
            }
        });
        holder.imgWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tbsWebViewActivity.intentTo(holder.imgWord.getContext(), "附件", MyUrl.assPath +  word.As_FileName);
            }
        });
        holder.imgExcel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tbsWebViewActivity.intentTo(holder.imgWord.getContext(), "附件", MyUrl.assPath + excel.As_FileName);
            }
        });

    }


    @Override
    public int getItemCount() {
        // One row per chapter at this level; sub-chapters are counted by the nested adapters.
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_olname)
        TextView tvOlname;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.img_ppt)
        ImageView imgPpt;
        @BindView(R.id.img_pdf)
        ImageView imgPdf;
        @BindView(R.id.img_word)
        ImageView imgWord;
        @BindView(R.id.img_excel)
        ImageView imgExcel;
        @BindView(R.id.rl_elitedetail_c)
        RecyclerView rlElitedetailC;
        @BindView(R.id.tv_longtime)
        TextView tv_longtime;
        ColorStateList titleColors, nameColors, timeColors;
        Drawable[] timeDrawables;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Default colors and drawables are read right after binding, before any bind has
            // recolored the views, so the non-playing branch can restore them.
            titleColors = tv_title.getTextColors();
            nameColors = tvOlname.getTextColors();
            timeColors = tv_longtime.getTextColors();
            timeDrawables = tv_longtime.getCompoundDrawables();
        }
    }
}
