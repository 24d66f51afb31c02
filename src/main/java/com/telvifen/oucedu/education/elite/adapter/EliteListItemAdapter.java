/*
 * Shows one expandable card per lesson in a RecyclerView, built from a list of EliteTabB entries.
 * Each bind fills in the title, the intro and the first video's duration, shows an icon for each
 * attachment type found by file suffix, and nests a chapter list in its own RecyclerView. Click
 * handlers toggle the card's open state, which is kept on the entry, or open an attachment in
 * tbsWebViewActivity. The duration label's handler builds a video URL, marks only this entry as
 * playing across the whole list tree, and posts it on the default EventBus. Open and playing state
 * live on the model entries, so they survive rebinding.
 */
package com.telvifen.oucedu.education.elite.adapter;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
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

public class EliteListItemAdapter extends RecyclerView.Adapter<EliteListItemAdapter.ViewHolder> {
    /**
     * Entries shown, one per row. The constructor stores the caller's list itself, so flags set
     * here (isVisiable, isplaying) are seen by the caller and by the posted event.
     */
    private List<EliteTabBArray.EliteTabB> list = new ArrayList<>();
    /**
     * Overwritten on every bind, so these hold the chapters and attachments of whichever row was
     * bound last.
     */
    private List<EliteTabBArray.EliteTabB.ChapterBeanA> courseDateBeans = new ArrayList<>();
    private List<EliteTabBArray.EliteTabB.AttachmentBeanA> attachment = new ArrayList<>();
    /**
     * Shared by all rows: each bind overwrites a field only when it finds a matching attachment,
     * and the values are copied into per-row locals before the listeners are built.
     */
    private EliteTabBArray.EliteTabB.AttachmentBeanA pptBean,wordBean,pdfBean,excelBean;
    private EliteTabBArray.EliteTabB.VedioA mp4Bean;
    private FragmentActivity activity;
    private Context context;

    public EliteListItemAdapter(List<EliteTabBArray.EliteTabB> list) {
        if (this.list.size() >= 0) {
            this.list = list;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Cached from the first parent seen; later parents do not replace it.
        if (context == null) {
            context = parent.getContext();
        }
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_elitedetail_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder,final int pos) {
        // Holders are kept out of the recycling pool, so a holder bound here is not reused for
        // another position.
        holder.setIsRecyclable(false);

        holder.tv_ClassName.setText(list.get(pos).Ol_Name);
        holder.tv_olintro.setText(list.get(pos).Ol_Intro);

        if (list.get(pos).Video!=null&&list.get(pos).Video.size()>0) {
            holder.tv_longtime.setVisibility(View.VISIBLE);
            // Only the first video is used. As_Duration must be a numeric string, because parseInt
            // throws NumberFormatException on anything else.
            holder.tv_longtime.setText(DateTimeUtils.getTime(Integer.parseInt(list.get(pos).Video.get(0).As_Duration)));
        }else {
            holder.tv_longtime.setVisibility(View.GONE);
        }

        courseDateBeans=list.get(pos).Chapter;
        attachment=list.get(pos).Attachment;

        // getLayoutTransition returns non-null only when the card's layout has a LayoutTransition
        // set, as animateLayoutChanges does. Enabling CHANGING animates the card's own size
        // changes when its children appear or disappear.
        holder.cardView.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);

        Log.e("testb",list.get(pos).Attachment.size()+"");

        for (int i = 0; i <list.get(pos).Attachment.size() ; i++) {
            // The suffix is the text after the last dot, so "notes.docx" gives "docx". For a name
            // with no dot, lastIndexOf returns -1, so the whole name is taken; matching is
            // case-sensitive.
            String suffix=list.get(pos).Attachment.get(i).As_FileName.substring(list.get(pos).Attachment.get(i).As_FileName.lastIndexOf(".")+1);

            Log.e("testb",suffix);
            if (suffix.equals("mp4")){

            }
            // Each pair of suffixes maps to one icon. When two attachments share a type, the later
            // one in the list is the one stored in the bean field.
            if (suffix.equals("doc")){
                holder.imgWord.setVisibility(View.VISIBLE);
                wordBean=list.get(pos).Attachment.get(i);

            }
            if (suffix.equals("docx")){
                holder.imgWord.setVisibility(View.VISIBLE);
                wordBean=list.get(pos).Attachment.get(i);

            }
            if (suffix.equals("xlsx")){
                holder.imgExcel.setVisibility(View.VISIBLE);
                excelBean=list.get(pos).Attachment.get(i);

            }
            if (suffix.equals("xls")){
                holder.imgExcel.setVisibility(View.VISIBLE);
                excelBean=list.get(pos).Attachment.get(i);

            }
            if (suffix.equals("pptx")){
                holder.imgPpt.setVisibility(View.VISIBLE);
                pptBean=list.get(pos).Attachment.get(i);

            }
            if (suffix.equals("ppt")){
                holder.imgPpt.setVisibility(View.VISIBLE);
                pptBean=list.get(pos).Attachment.get(i);

            }
            if (suffix.equals("pdf")){
                holder.imgPdf.setVisibility(View.VISIBLE);
                pdfBean=list.get(pos).Attachment.get(i);

            }

        }

        // keep this row's attachments for its click listeners
        final EliteTabBArray.EliteTabB.AttachmentBeanA rowPptBean=pptBean;
        final EliteTabBArray.EliteTabB.AttachmentBeanA rowPdfBean=pdfBean;
        final EliteTabBArray.EliteTabB.AttachmentBeanA rowWordBean=wordBean;
        final EliteTabBArray.EliteTabB.AttachmentBeanA rowExcelBean=excelBean;

        // Restores the open state from the model. The toggle below flips the same flag, so the
        // state persists when the row is bound again.
        if (list.get(pos).isVisiable()){
            holder.tv_ClassName.setSelected(true);
            holder.cardView.setVisibility(View.VISIBLE);
        }
        if (list.get(pos).Chapter.size()>0){
            holder.rl_elite.setLayoutManager(new LinearLayoutManager(holder.llBottom.getContext()));
            // The chapter list gets a 1-based section number as text (pos 0 gives "1"), plus the
            // full list and this position.
            holder.rl_elite.setAdapter(new EliteDetailItemBAdapter(list.get(pos).Chapter,(pos+1)+"",list,pos));
        }

        holder.ll_showorhide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read and written at click time, not captured at bind time, so it
                // reflects the latest toggle.
                if (list.get(pos).isVisiable()){
                    list.get(pos).setVisiable(false);
                    holder.tv_ClassName.setSelected(false);
                    holder.cardView.setVisibility(View.GONE);
                }else {
                    list.get(pos).setVisiable(true);
                    holder.tv_ClassName.setSelected(true);
                    holder.cardView.setVisibility(View.VISIBLE);
                }
            }
        });

        // Highlights the entry marked as playing with the playing icon and blue text. The icon
        // needs explicit bounds because setCompoundDrawables, unlike its WithIntrinsicBounds
        // variant, draws nothing without them.
        if (list.get(pos).isplaying){
            holder.tv_olintro.setTextColor(holder.imgExcel.getContext().getResources().getColor(R.color.textblue));
            Drawable drawable1 = ContextCompat.getDrawable(holder.cardView.getContext(), R.mipmap.playing);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            holder.tv_longtime.setCompoundDrawables(drawable1,null,null,null);
            holder.tv_longtime.setTextColor(ContextCompat.getColor(holder.cardView.getContext(),R.color.textblue));
        }

        holder.tv_longtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String path=null;
                // Sources tagged "aliyun" carry their address in As_Path as is; other sources are
                // joined with the file name and placed under a fixed host.
                if (list.get(pos).Video.get(0).As_SourceType.equals("aliyun")){
                    path=list.get(pos).Video.get(0).As_Path;
                }else {
                    try {
                        // URLEncoder uses form encoding, which turns spaces into '+', so those are
                        // rewritten as %20: "a b.mp4" becomes "a+b.mp4" and then "a%20b.mp4".
                        // Uri.encode then leaves every listed character alone, including '%' and
                        // '/', so existing escapes and the scheme are not encoded twice.
                        path="https://course.example/"+ URLEncoder.encode(list.get(pos).Video.get(0).As_Path+list.get(pos).Video.get(0).As_FileName,"UTF-8");
                        path=path.replaceAll("\\+", "%20");
                        path=Uri.encode(path,"@\"!*'();:@&=+$,/?%#[]");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                Log.e("计算机章节点击",path);

                // Clears isplaying at all three levels (entries, their chapters and the
                // sub-chapters), so that afterwards only this entry is flagged. Only this row's
                // colour changes right away; other rows pick up the cleared flags when they are
                // next bound.
                for (int i = 0; i <list.size() ; i++) {
                    list.get(i).isplaying=false;
                    for (int j = 0; j <list.get(i).Chapter.size() ; j++) {
                        list.get(i).Chapter.get(j).isplaying=false;
                        for (int k = 0; k <list.get(i).Chapter.get(j).Chapter.size() ; k++) {
                            list.get(i).Chapter.get(j).Chapter.get(k).isplaying=false;
                        }
                    }
                }

                list.get(pos).isplaying=true;
                holder.tv_olintro.setTextColor(holder.imgExcel.getContext().getResources().getColor(R.color.textblue));

                // The event carries the URL, the first video's duration, the course and lesson
                // IDs, the whole list and the lesson name.
                EventBus.getDefault().post(new Event(Event.EVENT_ELITE_PLAY,path,list.get(pos).Video.get(0).As_Duration,
                        list.get(pos).Cou_ID,list.get(pos).Ol_ID,list,list.get(pos).Ol_Name));
            }
        });


        holder.imgPpt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the bean captured for this row at bind time, with its file name appended to
                // MyUrl.assPath.
                tbsWebViewActivity.intentTo(holder.imgPpt.getContext(),"附件", MyUrl.assPath+rowPptBean.As_FileName);
            }
        });

        holder.imgPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tbsWebViewActivity.intentTo(holder.imgPpt.getContext(),"附件",MyUrl.assPath+rowPdfBean.As_FileName);
            }
        });

        holder.imgWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tbsWebViewActivity.intentTo(holder.imgWord.getContext(),"附件",MyUrl.assPath+rowWordBean.As_FileName);
            }
        });

        holder.imgExcel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tbsWebViewActivity.intentTo(holder.imgWord.getContext(),"附件",MyUrl.assPath+rowExcelBean.As_FileName);
            }
        });
        
        // Runs after the duration label's visibility is set, because it reads that visibility. The
        // intro block and its divider hide only when the intro is empty, there is no video and
        // there is no attachment.
        if (list.get(pos).Ol_Intro.equals("")&&holder.tv_longtime.getVisibility()==View.GONE&&(list.get(pos).Attachment==null||list.get(pos).Attachment.size()<1)){
            holder.llIntroduction.setVisibility(View.GONE);
            holder.viewLine.setVisibility(View.GONE);
        }else {
            holder.llIntroduction.setVisibility(View.VISIBLE);
            holder.viewLine.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Fields are package-private so the generated binding class can assign them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ClassName)
        TextView tv_ClassName;
        @BindView(R.id.ll_bottom)
        LinearLayout llBottom;
        @BindView(R.id.rl_elite)
        RecyclerView rl_elite;
        @BindView(R.id.tv_olintro)
        TextView tv_olintro;
        @BindView(R.id.cv_bottom)
        CardView cardView;
        @BindView(R.id.ll_showorhide)
        LinearLayout ll_showorhide;
        @BindView(R.id.tv_longtime)
        TextView tv_longtime;
        @BindView(R.id.img_ppt)
        ImageView imgPpt;
        @BindView(R.id.img_pdf)
        ImageView imgPdf;
        @BindView(R.id.img_word)
        ImageView imgWord;
        @BindView(R.id.img_excel)
        ImageView imgExcel;
        @BindView(R.id.cv_itema)
        CardView cv_itema;
        @BindView(R.id.ll_introduction)
        LinearLayout llIntroduction;
        @BindView(R.id.view_line)
        View viewLine;



        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the fields through EliteListItemAdapter$ViewHolder_ViewBinding. The returned
            // binder is discarded, so unbind is not called from here.
            ButterKnife.bind(this, itemView);
        }
    }
}
