/*
 * Shows offline practice sets as rows with course name, creation time, question counts, up to
 * three knowledge points and a status icon. Tapping a row loads that practice's questions through
 * ContinueOfflineQuestionsAPI behind a progress dialog and, on success, opens
 * MoNiLianXiDetailActivity. Tapping the pop icon lists all of the set's knowledge points in a
 * full-screen popup. The dialog, popup and split fields are shared by all rows and hold only the
 * most recent one.
 */
package com.telvifen.oucedu.education.ExamOnline.offline;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.toast.ToastUtils;
import com.telvifen.oucedu.education.ExamOnline.api.ContinueOfflineQuestionsAPI;
import com.telvifen.oucedu.education.ExamOnline.bean.OfflineExamBean;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.dialog.LoadProgressDialog;
import com.hz.lib.utils.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import top.onehundred.ppapi.APIListener;

public class PracticeListAdapter extends RecyclerView.Adapter<PracticeListAdapter.ViewHolder> {

    /**
     * Replaced by the constructor's list, which is kept by reference; getItemCount and every bind
     * read from it by position.
     */
    private List<OfflineExamBean> list = new ArrayList<>();
    private LoadProgressDialog loadProgressDialog;
    /**
     * Scratch array shared by all rows, overwritten on each bind that has knowledge point names.
     */
    String[] split;
    private Context context;
    /**
     * Holds only the last popup opened; its close handlers dismiss whatever this field refers to
     * when tapped.
     */
    private PopupWindow inforPopWindow;

    public PracticeListAdapter(List<OfflineExamBean> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_practice, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tvCourseName.setText(list.get(position).CourseName);
        holder.tvPapertype.setText("" + list.get(position).CreateTime);
        // The click handler reads this text back and passes it to the detail screen, so changing
        // its wording changes what that screen receives.
        holder.tvTypeNum.setText(TextUtils.isNull("" + list.get(position).SingleChoiceNum) + "个单选题 " +
                TextUtils.isNull("" + list.get(position).MultipleChoiceNum) + "个多选题 " +
                TextUtils.isNull("" + list.get(position).JudgeNum) + "个判断题 ");

        // Names are comma separated and are only spread out here when any are present. For
        // example, "a,b,c,d" splits into four parts and only the first three fill pointA to
        // pointC.
        holder.pointA.setText("");
        holder.pointB.setText("");
        holder.pointC.setText("");
        // The three clears above keep a recycled row from showing an earlier item's points when
        // this item has fewer. KnowledgePointNames must not be null, since isEmpty is called on it
        // directly.
        if (!list.get(position).KnowledgePointNames.isEmpty()) {
            split = list.get(position).KnowledgePointNames.split(",");
            // String.split drops trailing empty parts, so "a,b," gives length 2 and fills pointA
            // and pointB while pointC stays blank.
            if (split.length > 3) {
                holder.pointA.setText(split[0]);
                holder.pointB.setText(split[1]);
                holder.pointC.setText(split[2]);
            } else if (split.length == 1) {
                holder.pointA.setText(split[0]);
            } else if (split.length == 2) {
                holder.pointA.setText(split[0]);
                holder.pointB.setText(split[1]);
            } else if (split.length == 3) {
                holder.pointA.setText(split[0]);
                holder.pointB.setText(split[1]);
                holder.pointC.setText(split[2]);
            }
        }

        // Only these two status strings set an icon. Any other value, or none, leaves imgStatus empty.
        Glide.with(holder.itemView.getContext()).clear(holder.imgStatus);
        // The clear above keeps a recycled row's earlier icon, or a pending load, from showing
        // when the status matches neither case. Prefixing "" turns a null status into the text
        // "null", so the switch does not throw.
        switch ("" + list.get(position).PracticeStatus) {
            case "进行中":
                RequestOptions options = new RequestOptions();
                // The launcher icon is the placeholder shown until the status image finishes
                // loading.
                options.placeholder(ContextCompat.getDrawable(holder.itemView.getContext(), R.mipmap.ic_launcher));
                Glide.with(holder.itemView.getContext())
                        .load(R.mipmap.jinxingzhong)
                        .apply(options)
                        .into(holder.imgStatus);

                break;

            case "已结束":
                RequestOptions options2 = new RequestOptions();
                options2.placeholder(ContextCompat.getDrawable(holder.itemView.getContext(), R.mipmap.ic_launcher));
                Glide.with(holder.itemView.getContext())
                        .load(R.mipmap.yijieshu)
                        .apply(options2)
                        .into(holder.imgStatus);

                break;
        }

        holder.tvStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is made on each tap and stored in the shared field, which the
                // callbacks below then dismiss.
                loadProgressDialog = new LoadProgressDialog(holder.itemView.getContext());
                loadProgressDialog.show();

                final ContinueOfflineQuestionsAPI continueOfflineQuestionsAPI =
                        new ContinueOfflineQuestionsAPI(holder.itemView.getContext());
                // position is the value captured at bind time, so the ID comes from whichever item
                // held that position when the row was last bound.
                continueOfflineQuestionsAPI.PracticeMainID = "" +
                        list.get(position).PracticeMainID;

                continueOfflineQuestionsAPI.doGet(new APIListener() {
                    @Override
                    public void onSuccess(String jsonString) {
                        loadProgressDialog.dismiss();
                        // offlineExamDetail is read from the API object only after doGet reports
                        // success, and the row's question-count text is passed along with it.
                        MoNiLianXiDetailActivity.intentTo(holder.itemView.getContext(),
                                holder.tvTypeNum.getText().toString(),
                                continueOfflineQuestionsAPI.offlineExamDetail);
                    }

                    @Override
                    public void onFail(int errorCode, String message) {
                        loadProgressDialog.dismiss();
                        // On failure only the returned message is shown, and the list screen stays
                        // open.
                        ToastUtils.show(message);
                    }
                });
            }
        });

        holder.imgShowPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup gets every name, not just the three shown in the row; for example,
                // "a,b,c,d" lists four.
                showInformationDialog(holder.itemView.getContext(),
                        list.get(position).KnowledgePointNames.split(","));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    //知识点弹窗
    private void showInformationDialog(Context context, String[] split) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.pop_knowledge_point, null);
        // The popup is focusable and fills the screen, so rl_outside covers the area around the
        // content, and a tap there closes it just as img_close does.
        inforPopWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        RelativeLayout rl_outside = inflate.findViewById(R.id.rl_outside);
        ImageView img_close = inflate.findViewById(R.id.img_close);
        RecyclerView rv_knowledge_point = inflate.findViewById(R.id.rv_knowledge_point);

        // 创建线性管理器
        LinearLayoutManager t_layoutManager = new LinearLayoutManager(context);
        // 设置竖直布局
        t_layoutManager.setOrientation(OrientationHelper.VERTICAL);
        // 给RecyclerView对象选择布局
        rv_knowledge_point.setLayoutManager(t_layoutManager);

        // Arrays.asList wraps the array as a fixed-size list, so TextStringAdapter cannot add or
        // remove items from it.
        List<String> data = Arrays.asList(split);
        TextStringAdapter dataAdapter = new TextStringAdapter(data);

        rv_knowledge_point.setAdapter(dataAdapter);

        inforPopWindow.setAnimationStyle(R.style.PopupWindowAnimation);

        inforPopWindow.showAtLocation(inflate, Gravity.CENTER, 0, 0);


        rl_outside.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inforPopWindow.dismiss();
            }
        });

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inforPopWindow.dismiss();
            }
        });
    }

    /**
     * The holder is an inner, non-static class, so each holder refers to its adapter.
     * ButterKnife.bind fills its fields from the row view through
     * PracticeListAdapter$ViewHolder_ViewBinding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_CourseName)
        TextView tvCourseName;
        @BindView(R.id.tv_papertype)
        TextView tvPapertype;
        @BindView(R.id.tv_type_num)
        TextView tvTypeNum;
        @BindView(R.id.point_a)
        TextView pointA;
        @BindView(R.id.point_b)
        TextView pointB;
        @BindView(R.id.point_c)
        TextView pointC;
        @BindView(R.id.img_status)
        ImageView imgStatus;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.img_show_pop)
        ImageView imgShowPop;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
