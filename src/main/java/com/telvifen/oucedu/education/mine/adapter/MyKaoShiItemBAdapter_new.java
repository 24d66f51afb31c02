/*
 * Displays the uploaded answer images for one exam as thumbnails, each with its upload time and a
 * delete button. Each bind picks an image URL from the item and loads it with Glide. The thumbnail
 * opens a full-screen preview only after the image has loaded. The ISSTART code decides whether
 * deletion is offered. When it is "1", the button shows, and a confirmed delete posts a request
 * whose success is announced on EventBus with parentposition. The adapter never removes the item
 * itself; whoever receives that event must update the list and rebind.
 */
package com.telvifen.oucedu.education.mine.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.hjq.toast.ToastUtils;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.api.mine.DeleteImageAPI;
import com.telvifen.oucedu.education.model.FuJianModel;
import com.telvifen.oucedu.education.utils.Event;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.hz.lib.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.onehundred.ppapi.APIListener;

/**
 * 考试答题上传图片列表
 */

public class MyKaoShiItemBAdapter_new extends RecyclerView.Adapter<MyKaoShiItemBAdapter_new.ViewHolder> {

    /**
     * Attachment items shown, kept by reference; the constructor replaces the initial empty list.
     */
    List<FuJianModel> list = new ArrayList<>();
    /**
     * Holds the most recent confirmation dialog created by a delete click.
     */
    private AlertDialog alertDialog;
    /**
     * Exam state code: "1" shows and allows delete, "0" and "2" only toast different messages on
     * click. It must not be null, because equals is called on it during every bind.
     */
    private String ISSTART;
    /**
     * Index sent with the delete event so the receiver knows which parent row's images changed.
     */
    private int parentposition;
    private String start;
    private String end;

    public MyKaoShiItemBAdapter_new(List<FuJianModel> list,
                                    String start, String end, String ISSTART,int parentposition) {
        this.list = list;
        this.start = start;
        this.end = end;
        this.ISSTART = ISSTART;
        this.parentposition = parentposition;
    }


    @NonNull
    @Override
    public MyKaoShiItemBAdapter_new.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyKaoShiItemBAdapter_new.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kaoshilist_b_new, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyKaoShiItemBAdapter_new.ViewHolder holder, final int position) {
        /**图片加载*/
        RequestOptions requestOptions = new RequestOptions();
        // The placeholder shows while loading, and centerCrop fills the square thumbnail.
        requestOptions.placeholder(R.mipmap.default_elite_pic).centerCrop();
        final String finalPicurl;
        String isAliyun = list.get(position).IsAliyun;
        Log.e("aliyun",""+isAliyun);
        // IsAliyun equal to "1" uses the stored AliyunUrl as is. Any other value builds the URL
        // from the fixed answer path plus AnswerAnnexName. A null IsAliyun throws here.
        if (list.get(position).IsAliyun.equals("1")){
             finalPicurl =list.get(position).AliyunUrl;
        }else {
            finalPicurl = "https://appwebservice.example/updatePath/TestPaper/answer/" + list.get(position).AnswerAnnexName;
        }
        // Holders are recycled, so the previous item's preview listener is removed before the new
        // image loads.
        holder.imgImg.setOnClickListener(null);
        Glide.with(holder.imgImg.getContext()).load(finalPicurl).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {


                // Returning false lets Glide handle the failure normally, and the thumbnail stays
                // without a click listener.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // The preview is enabled only once the image is ready, and it opens the same URL
                // that was loaded.
                holder.imgImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showimgPopupwindow(holder.imgImg.getContext(),finalPicurl);
                    }
                });

                // Returning false lets Glide still place the drawable into imgImg.
                return false;
            }
        }).apply(requestOptions).into(holder.imgImg);
        String defaultTime = "";
        // A null or empty CTime is passed to parse_date as an empty string instead of null.
        String ctime = TextUtils.isEmpty(list.get(position).CTime) ?
                defaultTime : list.get(position).CTime;
        holder.tv_pic_time.setText(DateTimeUtils.parse_date(ctime, false));
        // Visibility is set in both branches so a recycled row does not keep the previous state.
        if (!ISSTART.equals("1")) {
            holder.tvDelete.setVisibility(View.GONE);
        } else {
            holder.tvDelete.setVisibility(View.VISIBLE);
        }
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // ISSTART is checked again at click time; only "1" opens the confirmation dialog.
                if (ISSTART.equals("1")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(holder.imgImg.getContext());
                    builder.setTitle("提示");
                    builder.setMessage("确定要删除吗？");
                    builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            DeleteImageAPI deleteImageAPI = new DeleteImageAPI(holder.imgImg.getContext());
                            // Uses the position captured at bind time, so after removing items the
                            // list must be rebound before a stale row is clicked.
                            deleteImageAPI.paperID = String.valueOf(list.get(position).PaperID);
                            // The student code comes from the user stored in PrefsManager.
                            deleteImageAPI.studentCardCode = PrefsManager.getUser().Ac_AccName;
                            deleteImageAPI.answerID = String.valueOf(list.get(position).ID);
                            deleteImageAPI.doPost(new APIListener() {
                                @Override
                                public void onSuccess(String object) {
                                    // On success, only an event is posted; the list and this
                                    // adapter are left unchanged here.
                                    EventBus.getDefault().post(new Event(Event.EVENT_DEKETE_PICTURE,parentposition));

                                }

                                @Override
                                public void onFail(int code, String msg) {
                                    // An empty server message is replaced with a generic
                                    // delete-failed text.
                                    ToastUtils.show(TextUtils.isEmpty(msg) ? "删除失败" : msg);
                                }
                            });
                        }
                    });
                    // A null listener means Cancel only dismisses the dialog.
                    builder.setNegativeButton("取消", null);
                    alertDialog = builder.create();
                    alertDialog.show();
                } else if (ISSTART.equals("0")) {
                    ToastUtils.show("现在不是考试时间");
                } else if(ISSTART.equals("2")){
                    ToastUtils.show("不在答题时间内");
                }
            }
        });
    }

    /**
     * Previews a single image, so the start index is always 0.
     */
    private void showimgPopupwindow(Context imgImg, String url) {
        ImagePreview.getInstance().setContext(imgImg).setIndex(0).setImage(url).start();
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the thumbnail, delete button and time views filled by ButterKnife.bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_img)
        ImageView imgImg;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_pic_time)
        TextView tv_pic_time;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
