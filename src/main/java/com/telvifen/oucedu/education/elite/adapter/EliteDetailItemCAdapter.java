/*
 * Shows the lessons of one sub-chapter in a RecyclerView, one row per lesson. Each row has its
 * number and name, a play icon when the lesson has a video, and icons for its Word, Excel,
 * PowerPoint and PDF attachments. Tapping play clears the playing flag across the whole chapter
 * tree passed in as fatherList and marks this lesson. It then builds the video address and posts a
 * play event carrying that tree on the EventBus. Tapping a document icon opens that attachment in
 * a web view activity. Rows switch between a highlighted playing look and the default colors and
 * image the holder captured when created.
 */
package com.telvifen.oucedu.education.elite.adapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.model.EliteTabBArray;
import com.telvifen.oucedu.education.utils.Event;
import com.telvifen.oucedu.education.utils.MyUrl;
import com.telvifen.oucedu.education.web.tbsWebViewActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EliteDetailItemCAdapter extends RecyclerView.Adapter<EliteDetailItemCAdapter.ViewHolder> {
    /**
     * Attachments of the row bound most recently; overwritten on every bind.
     */
    private List<EliteTabBArray.EliteTabB.ChapterBeanA.ChapterBeanB.AttachmentBeanC> attachment;
    /**
     * Scratch slots filled while scanning one row's attachments; reset to null before each scan
     * and then copied into final locals for that row's listeners.
     */
    private EliteTabBArray.EliteTabB.ChapterBeanA.ChapterBeanB.AttachmentBeanC pptBean;
    private EliteTabBArray.EliteTabB.ChapterBeanA.ChapterBeanB.AttachmentBeanC pdfBean;
    private EliteTabBArray.EliteTabB.ChapterBeanA.ChapterBeanB.AttachmentBeanC worldBean;
    private EliteTabBArray.EliteTabB.ChapterBeanA.ChapterBeanB.AttachmentBeanC excelBean;
    /**
     * Whole chapter tree, shared by reference with the caller; play clicks change its isplaying
     * flags in place.
     */
    private List<EliteTabBArray.EliteTabB> fatherList = new ArrayList<>(); // 区分正在播放的视频
    List<EliteTabBArray.EliteTabB.ChapterBeanA.ChapterBeanB> list = new ArrayList<>();
    /**
     * Numbers of the enclosing chapter levels, used as the first two parts of each row title.
     */
    private final String leave;
    private final String leaveb;
    /**
     * Index into fatherList of the entry holding this sub-chapter; used with firstposition to
     * reach the tapped lesson inside the tree.
     */
    private final int fatherposition;
    private int firstposition; // 用来区分二级章节中一级章节的位置
    private EliteTabBArray.EliteTabB.ChapterBeanA.ChapterBeanB.VedioC mp4Bean;

    private final int broposition;

    /**
     * Keeps the lists as given rather than copying them, so the adapter and caller see the same
     * objects.
     */
    public EliteDetailItemCAdapter(List<EliteTabBArray.EliteTabB.ChapterBeanA.ChapterBeanB> list, String leave, String leaveb, List<EliteTabBArray.EliteTabB> fatherList, int fatherposition, int firstposition) {
        this.list = list;
        this.leave = leave;
        this.leaveb = leaveb;
        this.fatherList = fatherList;
        this.fatherposition = fatherposition;
        // leave must be an integer string or parseInt throws NumberFormatException; "3" gives 2.
        this.broposition = Integer.parseInt(leave) - 1;
        this.firstposition = firstposition; // 用来区分二级章节中一级章节的位置
    }

    @Override
    public EliteDetailItemCAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_elitedetail_c, parent, false));
    }

    @Override
    public void onBindViewHolder(final EliteDetailItemCAdapter.ViewHolder holder, final int position) {
        // The name is written only when it is non-null; otherwise a recycled holder keeps the
        // previous row's text.
        if (list.get(position).Ol_Name != null) {
            String str2 = list.get(position).Ol_Name;
            holder.tvPlay.setText(str2);
        }
        attachment = list.get(position).Attachment;
        // With leave "2", leaveb "3" and position 0, the title reads "2.3.1".
        holder.tv_title.setText(leave + "." + leaveb + "." + (position + 1));
        Log.e("vedio", list.get(position).Video + "");
        // The play icon shows only when the lesson has at least one video, and only the first
        // video is used.
        if (list.get(position).Video != null && list.get(position).Video.size() > 0) {
            holder.img_play.setVisibility(View.VISIBLE);
            mp4Bean = list.get(position).Video.get(0);
        } else {
            holder.img_play.setVisibility(View.GONE);
        }
        // Holders are recycled, so all four icons are hidden first; a row then shows only the
        // icons its own attachments turn back on.
        holder.imgWord.setVisibility(View.GONE);
        holder.imgexcel.setVisibility(View.GONE);
        holder.imgPpt.setVisibility(View.GONE);
        holder.imgPdf.setVisibility(View.GONE);
        worldBean = null;
        excelBean = null;
        pptBean = null;
        pdfBean = null;
        // The Attachment list must be non-null here. The extension is the text after the last dot,
        // case-sensitive, so a name without a dot yields the whole name and matches nothing. A
        // later file of the same kind replaces an earlier one, so each icon opens the last such
        // file.
        for (int i = 0; i < list.get(position).Attachment.size(); i++) {
            String string3 = list.get(position).Attachment.get(i).As_FileName.substring(list.get(position).Attachment.get(i).As_FileName.lastIndexOf(".") + 1);//截取最后一个.之后的文件后缀

            string3.equals("mp4");
            if (string3.equals("doc")) {
                holder.imgWord.setVisibility(View.VISIBLE);
                worldBean = list.get(position).Attachment.get(i);
            }
            if (string3.equals("docx")) {
                holder.imgWord.setVisibility(View.VISIBLE);
                worldBean = list.get(position).Attachment.get(i);
            }
            if (string3.equals("xls")) {
                holder.imgexcel.setVisibility(View.VISIBLE);
                excelBean = list.get(position).Attachment.get(i);
            }
            if (string3.equals("xlsx")) {
                holder.imgexcel.setVisibility(View.VISIBLE);
                excelBean = list.get(position).Attachment.get(i);
            }
            if (string3.equals("ppt")) {
                holder.imgPpt.setVisibility(View.VISIBLE);
                pptBean = list.get(position).Attachment.get(i);
            }
            if (string3.equals("pptx")) {
                holder.imgPpt.setVisibility(View.VISIBLE);
                pptBean = list.get(position).Attachment.get(i);
            }
            if (string3.equals("pdf")) {
                holder.imgPdf.setVisibility(View.VISIBLE);
                pdfBean = list.get(position).Attachment.get(i);
            }

        }
        // Final copies are needed because the listeners run later, when the fields may already
        // hold another row's files.
        final EliteTabBArray.EliteTabB.ChapterBeanA.ChapterBeanB.AttachmentBeanC rowPpt = pptBean;
        final EliteTabBArray.EliteTabB.ChapterBeanA.ChapterBeanB.AttachmentBeanC rowPdf = pdfBean;
        final EliteTabBArray.EliteTabB.ChapterBeanA.ChapterBeanB.AttachmentBeanC rowWord = worldBean;
        final EliteTabBArray.EliteTabB.ChapterBeanA.ChapterBeanB.AttachmentBeanC rowExcel = excelBean;
        // The flag was set by an earlier play click. Highlighted rows turn blue and load the
        // playing image through Glide, with a placeholder while it loads.
        if (list.get(position).isplaying) {
            holder.tv_title.setTextColor(holder.imgexcel.getContext().getResources().getColor(R.color.textblue));
            holder.tvLongtime.setTextColor(holder.imgexcel.getContext().getResources().getColor(R.color.textblue));
            holder.tvPlay.setTextColor(holder.imgexcel.getContext().getResources().getColor(R.color.textblue));
            RequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.default_elite_pic).centerCrop();
            Glide.with(holder.tvLongtime.getContext())
                    .load(ContextCompat.getDrawable(holder.img_play.getContext(), R.mipmap.playing))
                    .apply(options)
                    .into(holder.img_play);
        } else {
            // Restores the colors captured in the holder. Clearing Glide before putting back the
            // original drawable stops a load started for a previously highlighted row from landing
            // on this one.
            holder.tv_title.setTextColor(holder.defaultTitleColors);
            holder.tvLongtime.setTextColor(holder.defaultLongtimeColors);
            holder.tvPlay.setTextColor(holder.defaultPlayColors);
            Glide.with(holder.img_play.getContext()).clear(holder.img_play);
            holder.img_play.setImageDrawable(holder.defaultPlayDrawable);
        }

        holder.img_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The play icon is hidden for rows without a video, so a tap reaches here only
                // when Video has an entry.
                if (list.get(position).Video.get(0) != null) {
                    // Clears the flag at all three levels of the tree so that only the tapped
                    // lesson ends up marked.
                    for (int i = 0; i < fatherList.size(); i++) {
                        // 二级章节
                        fatherList.get(i).isplaying = false;
                        for (int j = 0; j < fatherList.get(i).Chapter.size(); j++) {
                            // 一级章节
                            fatherList.get(i).Chapter.get(j).isplaying = false;
                            for (int k = 0; k < fatherList.get(i).Chapter.get(j).Chapter.size(); k++) {
                                // 一级章节混杂的其他
                                fatherList.get(i).Chapter.get(j).Chapter.get(k).isplaying = false;
                            }
                        }
                    }
                    // 设置选择 播放  处理: fatherposition: 二级章节   firstposition : 一级章节 position : 当前 Recyclerview 的索引
                    fatherList.get(fatherposition).Chapter.get(firstposition).Chapter.get(position).isplaying = true;
                    // url stays null if encoding throws, and the event is then posted with a null
                    // address.
                    String url = null;
                    // For this source type the stored path is used as it is. Otherwise the path
                    // and file name are joined, UTF-8 encoded and appended to a fixed base
                    // address.
                    if (list.get(position).Video.get(0).As_SourceType.equals("aliyun")) {
                        url = list.get(position).Video.get(0).As_Path;
                    } else {
                        try {
                            url = "https://course.example/" + URLEncoder.encode(list.get(position).Video.get(0).As_Path + list.get(position).Video.get(0).As_FileName, "UTF-8");
                            // URLEncoder writes a space as "+", so "a b.mp4" becomes "a+b.mp4" and
                            // then "a%20b.mp4". In the next step, the allowed set leaves ':', '/'
                            // and '%' untouched, which keeps the scheme and the existing escapes
                            // intact.
                            url = url.replaceAll("\\+", "%20"); //处理空格
                            //将编码把"/"进行了编码 加入‘/' ‘：'  '@'  '&'
                            url = Uri.encode(url, "@\"!*'();:@&=+$,/?%#[]");
                            Log.e("计算机章节点击", url);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }

                    // Recolors this row at once, without waiting for a rebind.
                    holder.tv_title.setTextColor(holder.imgexcel.getContext().getResources().getColor(R.color.textblue));
                    holder.tvLongtime.setTextColor(holder.imgexcel.getContext().getResources().getColor(R.color.textblue));
                    // The event carries the address, duration, course and lesson ids, the whole
                    // tree with its updated flags, and the lesson name.
                    EventBus.getDefault().post(new Event(Event.EVENT_ELITE_PLAY, url, list.get(position).Video.get(0).As_Duration, list.get(position).Cou_ID, list.get(position).Ol_ID, fatherList, list.get(position).Ol_Name));

                }
            }
        });


        // Each document icon opens its captured file under MyUrl.assPath in a web view titled
        // "附件". The captured file is null only when its icon stayed hidden, and a hidden icon
        // takes no taps.
        holder.imgPpt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tbsWebViewActivity.intentTo(holder.imgPpt.getContext(), "附件", MyUrl.assPath + rowPpt.As_FileName);

            }
        });

        // pdf跳转
        holder.imgPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tbsWebViewActivity.intentTo(holder.imgPpt.getContext(), "附件", MyUrl.assPath + rowPdf.As_FileName);

            }
        });
        //跳转word文档
        holder.imgWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tbsWebViewActivity.intentTo(holder.imgWord.getContext(), "附件", MyUrl.assPath + rowWord.As_FileName);
            }
        });
        holder.imgexcel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tbsWebViewActivity.intentTo(holder.imgWord.getContext(), "附件", MyUrl.assPath + rowExcel.As_FileName);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per lesson in the shared list.
        return list.size();
    }

    /**
     * Its view fields are filled by ButterKnife when the holder is constructed.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_play)
        TextView tvPlay;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.ll_play)
        LinearLayout llPlay;
        @BindView(R.id.tv_longtime)
        TextView tvLongtime;
        @BindView(R.id.img_ppt)
        ImageView imgPpt;
        @BindView(R.id.img_pdf)
        ImageView imgPdf;
        @BindView(R.id.img_play)
        ImageView img_play;
        @BindView(R.id.img_word)
        ImageView imgWord;
        @BindView(R.id.img_excel)
        ImageView imgexcel;

        ColorStateList defaultTitleColors;
        ColorStateList defaultLongtimeColors;
        ColorStateList defaultPlayColors;
        Drawable defaultPlayDrawable;

        /**
         * Defaults are read right after binding, from a freshly inflated row, before any bind
         * recolors it; the non-playing branch restores these values.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultTitleColors = tv_title.getTextColors();
            defaultLongtimeColors = tvLongtime.getTextColors();
            defaultPlayColors = tvPlay.getTextColors();
            defaultPlayDrawable = img_play.getDrawable();
        }
    }
}
