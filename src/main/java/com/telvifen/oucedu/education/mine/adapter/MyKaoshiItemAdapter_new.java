/*
 * Shows one expandable row per exam paper and drives the steps a student takes from that row. Each
 * bind fills the header texts, colors the course name by the item's IsStart and IsComplete values,
 * wires the click handlers for opening the paper and sending answers, and fires a request whose
 * reply fills the nested attachment list. Opening a paper is a chain of callbacks: GetTimeAPI
 * decides whether a notice dialog comes first, GetIsStartAPI then returns the server's current
 * state, and PDFWebViewActivity starts with a computed remaining time only when that state allows
 * it. Sending answers also goes through GetIsStartAPI and ends in an EventBus event.
 */
package com.telvifen.oucedu.education.mine.adapter;

import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.toast.ToastUtils;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.api.mine.GetFuJianAPI;
import com.telvifen.oucedu.education.api.mine.GetIsStartAPI;
import com.telvifen.oucedu.education.api.mine.GetTimeAPI;
import com.telvifen.oucedu.education.model.ExamPlan;
import com.telvifen.oucedu.education.model.ShiJuanModel;
import com.telvifen.oucedu.education.utils.Event;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.web.PDFWebViewActivity;
import com.hz.lib.utils.DateTimeUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.onehundred.ppapi.APIListener;

/**
 * Callbacks look items up again with list.get(position) when they fire, so they see the item at
 * that index at that moment, not necessarily the item that was bound.
 */
public class MyKaoshiItemAdapter_new extends RecyclerView.Adapter<MyKaoshiItemAdapter_new.ViewHolder> {
    /**
     * The constructor replaces this with the caller's own list. Changes made here, such as the
     * isVisiable toggle, therefore land in the caller's objects, and getItemCount follows that
     * list's size.
     */
    private List<ShiJuanModel> list = new ArrayList<>();
    /**
     * Starts true. MyAnimationListener sets it false while an animation runs and back to true when
     * the animation ends.
     */
    private boolean animationFinished = true;
    private List<ExamPlan.ExamPlanBean> examPlanBeanList = new ArrayList<>();
    /**
     * Shared by every row, and each create overwrites the field. alertDialog2's confirm button
     * dismisses whatever dialog the field holds when it is pressed, which is the latest one
     * created.
     */
    private AlertDialog alertDialog, alertDialog2;


    /**
     * Stores the reference without copying it; a null list makes getItemCount throw.
     */
    public MyKaoshiItemAdapter_new(List<ShiJuanModel> list) {
        this.list = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with the parent for layout params but not attached, because RecyclerView
        // attaches item views itself.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_kaoshi_list_a_new, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null item returns early, so the recycled holder keeps the texts, colors, visibility
        // and click listeners of whatever row it showed before.
        if (list.get(position)==null){
            return;
        }
        //课程名称
        holder.tvCourseName.setText(TextUtils.isEmpty(list.get(position).CourseName) ? "" : list.get(position).CourseName);
        //试卷类型
        holder.tvPapertype.setText(TextUtils.isEmpty(list.get(position).PaperType) ? "" : list.get(position).PaperType);
        //开始时间
        String start = TextUtils.isEmpty(list.get(position).StartTime) ? "" : list.get(position).StartTime;
        // An empty or missing time is passed to parse_date as an empty string rather than null.
        holder.tvStartTime.setText(DateTimeUtils.parse_date(start,false));
        //试卷结束时间
        String end = TextUtils.isEmpty(list.get(position).EndTime) ? "" : list.get(position).EndTime;
        holder.tvEndTime.setText(DateTimeUtils.parse_date(end,false));
        //试卷名
        holder.tvPaperName.setText(TextUtils.isEmpty(list.get(position).PaperName) ? "" : list.get(position).PaperName);
        holder.ll_pdftime.setVisibility(View.GONE);
        if (list.get(position).IsSTime != null) {
            //是否展示上次打开时间
            if (list.get(position).IsSTime.equals("1")) {
                // This only shows the last-opened row. It is hidden above for items where IsSTime
                // is not "1".
                holder.ll_pdftime.setVisibility(View.VISIBLE);
                // The prefix and the parsed STime are joined into one string; a missing STime is
                // parsed as empty.
                holder.tv_pdftime.setText("上次打开:" + DateTimeUtils.parse_date(!TextUtils.isEmpty(list.get(position).STime) ? list.get(position).STime : "",false));
            }
        }


        //判断该条考试是否进行中
        if ((list.get(position).IsStart != null && list.get(position).IsStart.equals("1"))) {
            //进行中的试卷若已完成，展示蓝色   未完成，展示红色 Red
            if (list.get(position).IsComplete == 1) {
                // Statuses "1" and "2" share one rule: IsComplete 1 is blue, anything else is red.
                // A null or unknown IsStart restores the color the layout started with.
                holder.tvCourseName.setTextColor(ContextCompat.getColor(holder.llBottom.getContext(), R.color.colorBlue));
            } else {
                holder.tvCourseName.setTextColor(ContextCompat.getColor(holder.llBottom.getContext(), R.color.red));
            }

        } else if (list.get(position).IsStart != null && list.get(position).IsStart.equals("0")) {
            //状态为0的展示灰色
            holder.tvCourseName.setTextColor(ContextCompat.getColor(holder.llBottom.getContext(), R.color.colorGray));

        } else if (list.get(position).IsStart != null && list.get(position).IsStart.equals("2")) {
            //状态为2的，已完成展示蓝色，未完成展示红色
            if (list.get(position).IsComplete == 1) {
                holder.tvCourseName.setTextColor(ContextCompat.getColor(holder.llBottom.getContext(), R.color.colorBlue));
            } else {
                holder.tvCourseName.setTextColor(ContextCompat.getColor(holder.llBottom.getContext(), R.color.red));
            }

        } else {
            // Needed because a recycled holder may still carry blue, red or gray from the row it
            // showed before.
            holder.tvCourseName.setTextColor(holder.courseNameColors);
        }

        //试卷名
        holder.tvPaperName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decides from the item's local IsStart first. Only "1" goes on to the server; "0"
                // and "2" show a toast, and null or any other value does nothing.
                if (list.get(position).IsStart != null && list.get(position).IsStart.equals("1")) {
                    // IsError must be exactly 1 to proceed; any other value shows the error toast
                    // in the else branch.
                    if (list.get(position).IsError == 1) {
                        // A null or empty PaperName ends the click with no message.
                        if (list.get(position).PaperName != null && !list.get(position).PaperName.equals("")) {
                            // Results come back in fields of the request object, so the callbacks
                            // read getTimeAPI.status and getTimeAPI.data after doGet finishes. The
                            // variable is final so the inner classes can reach it.
                            final GetTimeAPI getTimeAPI = new GetTimeAPI(holder.llBottom.getContext());
                            getTimeAPI.id = list.get(position).ID;
                            getTimeAPI.doGet(new APIListener() {
                                @Override
                                public void onSuccess(String responseBody) {
                                    // A non-zero status shows a notice dialog whose text is
                                    // getTimeAPI.data and waits for its confirm button before
                                    // checking the start state. Status 0 skips the dialog and
                                    // checks at once.
                                    if (getTimeAPI.status != 0) {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(holder.llBottom.getContext());
                                        builder.setTitle("考试须知");
                                        builder.setMessage(getTimeAPI.data);
                                        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // The local IsStart check ran before the dialog
                                                // opened; this request gets the state as of the
                                                // confirm press.
                                                GetIsStartAPI getIsStartAPI = new GetIsStartAPI(holder.tvEndTime.getContext());
                                                getIsStartAPI.paperID = String.valueOf(list.get(position).ID);
                                                // The student is identified by the stored user's
                                                // Ac_AccName.
                                                getIsStartAPI.studentCardCode = PrefsManager.getUser().Ac_AccName;
                                                getIsStartAPI.doGet(new APIListener() {
                                                    @Override
                                                    public void onSuccess(String responseBody) {
                                                        // Only the first element of the reply is used.
                                                        ShiJuanModel shiJuanModel = getIsStartAPI.shiJuanModelList.get(0);
                                                        // IsWWC "0" leads to the paper; any other value
                                                        // shows a dialog naming the course instead. Within
                                                        // "0", IsStart "1" opens the paper, "0" and "2" show
                                                        // toasts, and other values do nothing.
                                                        if (shiJuanModel.IsWWC.equals("0")) {
                                                            if (shiJuanModel.IsStart.equals("1")) {
                                                                try {
                                                                    String url;
                                                                    // IsAliyun 1 uses the item's AliyunUrl as given.
                                                                    // Otherwise the address is built from the
                                                                    // URL-encoded paper name.
                                                                    if (list.get(position).IsAliyun == 1) {
                                                                        url = list.get(position).AliyunUrl;
                                                                        Log.e("gogoogog", url);
                                                                    } else {
                                                                        // URLEncoder turns a space in the name into '+'. The
                                                                        // next step turns every '+' in either address into
                                                                        // "%20". Uri.encode then leaves '%' and the listed
                                                                        // reserved characters alone and escapes the rest, so
                                                                        // "%20", '/' and ':' all survive.
                                                                        url = "https://exam-files.example/updatePath/TestPaper/Paper/" + URLEncoder.encode(list.get(position).PaperName, "UTF-8");
                                                                    }

                                                                    //对字符串特殊处理
                                                                    url = Uri.encode(url.replaceAll("\\+", "%20"), "@\"!*'();:@&=+$,/?%#[]");
                                                                    // A '.' fraction, when present, is cut from both
                                                                    // timestamps; without one they are kept whole.
                                                                    // Example: "yyyy-MM-ddTHH:mm:ss.fff" becomes
                                                                    // "yyyy-MM-dd HH:mm:ss", then the dashes become
                                                                    // slashes.
                                                                    String EndTime = shiJuanModel.EndTime.replace("T", " ");
                                                                    EndTime = EndTime.contains(".") ? EndTime.substring(0, EndTime.indexOf(".")) : EndTime;
                                                                    // toSlashTime applies the same cuts and the
                                                                    // dash-to-slash change in one step, so both values
                                                                    // reach getTimeDifferenceB in the same form.
                                                                    String CurrentTime = toSlashTime(shiJuanModel.CurrentTime);
                                                                    // The arguments, in order, are the course name, the
                                                                    // encoded address, the getTimeDifferenceB result as
                                                                    // a string, the item ID as a string, and the end
                                                                    // time in slash form.
                                                                    PDFWebViewActivity.intentToB(holder.tvPaperName.getContext(), list.get(position).CourseName, url,
                                                                            String.valueOf(DateTimeUtils.getTimeDifferenceB(CurrentTime,
                                                                                    EndTime.replace("-", "/")))
                                                                            , String.valueOf(list.get(position).ID), EndTime.replace("-", "/"));
                                                                    Log.e("---asdf", CurrentTime);
                                                                    Log.e("---asdf", EndTime.replace("-", "/"));
                                                                } catch (UnsupportedEncodingException e) {
                                                                    e.printStackTrace();
                                                                }
                                                            } else if (shiJuanModel.IsStart.equals("0")) {
                                                                ToastUtils.show("现在不是考试时间");
                                                            } else if (shiJuanModel.IsStart.equals("2")) {
                                                                ToastUtils.show("不在答题时间内");
                                                            }
                                                        } else {
                                                            AlertDialog.Builder builder5 = new AlertDialog.Builder(holder.llBottom.getContext());
                                                            builder5.setTitle("提示");
                                                            builder5.setMessage(shiJuanModel.CourseName + "课程未上传答案");
                                                            builder5.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialog, int which) {
                                                                    alertDialog2.dismiss();
                                                                }
                                                            });
                                                            builder5.setNegativeButton("取消", null);
                                                            // Stored in the shared field so that the confirm
                                                            // listener above can reach the dialog after create.
                                                            alertDialog2 = builder5.create();
                                                            alertDialog2.show();
                                                        }
                                                    }

                                                    @Override
                                                    public void onFail(int i, String s) {
                                                        ToastUtils.show(s);
                                                    }
                                                });

                                            }
                                        });
                                        builder.setNegativeButton("取消", null);
                                        // Same shared-field pattern for the notice dialog. The
                                        // negative button has a null listener and only closes the
                                        // dialog.
                                        alertDialog = builder.create();
                                        alertDialog.show();
                                    } else {
                                        // Same start check as the confirm path, but without a
                                        // notice dialog. Here CurrentTime is brought into the
                                        // same slash form before getTimeDifferenceB.
                                        GetIsStartAPI getIsStartAPI = new GetIsStartAPI(holder.tvEndTime.getContext());
                                        getIsStartAPI.paperID = String.valueOf(list.get(position).ID);
                                        getIsStartAPI.studentCardCode = PrefsManager.getUser().Ac_AccName;
                                        getIsStartAPI.doGet(new APIListener() {
                                            @Override
                                            public void onSuccess(String responseBody) {
                                                ShiJuanModel shiJuanModel = getIsStartAPI.shiJuanModelList.get(0);
                                                if (shiJuanModel.IsWWC.equals("0")) {
                                                    if (shiJuanModel.IsStart.equals("1")) {
                                                        try {
                                                            String url;
                                                            if (list.get(position).IsAliyun == 1) {
                                                                url = list.get(position).AliyunUrl;
                                                                Log.e("gogoogog", url);
                                                            } else {
                                                                url = "https://exam-files.example/updatePath/TestPaper/Paper/" + URLEncoder.encode(list.get(position).PaperName, "UTF-8");
                                                            }

                                                            //对字符串特殊处理
                                                            url = Uri.encode(url.replaceAll("\\+", "%20"), "@\"!*'();:@&=+$,/?%#[]");
                                                            String EndTime;
                                                            // On this path a null EndTime is checked: the method
                                                            // returns, and nothing opens or shows.
                                                            if (shiJuanModel.EndTime != null) {
                                                                EndTime = shiJuanModel.EndTime.replace("T", " ");
                                                                if (EndTime.contains(".")) {
                                                                    EndTime = EndTime.substring(0, EndTime.indexOf("."));
                                                                } else {
                                                                    // Without a '.', the substring covers the whole
                                                                    // string and leaves EndTime unchanged.
                                                                    EndTime = EndTime.substring(0, EndTime.length());
                                                                }
                                                                PDFWebViewActivity.intentToB(holder.tvPaperName.getContext(), list.get(position).CourseName, url,
                                                                        String.valueOf(DateTimeUtils.
                                                                                getTimeDifferenceB(toSlashTime(shiJuanModel.CurrentTime)
                                                                                        , EndTime.replace("-", "/")))
                                                                        , String.valueOf(list.get(position).ID), EndTime.replace("-", "/"));
                                                                // Logs the date field of the outer GetTimeAPI
                                                                // request, not the current time used above.
                                                                Log.e("---asdf", getTimeAPI.date);
                                                                Log.e("---asdf", EndTime.replace("-", "/"));
                                                            } else {
                                                                return;
                                                            }


                                                        } catch (UnsupportedEncodingException e) {
                                                            e.printStackTrace();
                                                        }
                                                    } else if (shiJuanModel.IsStart.equals("0")) {
                                                        ToastUtils.show("现在不是考试时间");
                                                    } else if (shiJuanModel.IsStart.equals("2")) {
                                                        ToastUtils.show("不在答题时间内");
                                                    }
                                                } else {
                                                    AlertDialog.Builder builder5 = new AlertDialog.Builder(holder.llBottom.getContext());
                                                    builder5.setTitle("提示");
                                                    builder5.setMessage(shiJuanModel.CourseName + "课程未上传答案");
                                                    builder5.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            alertDialog2.dismiss();
                                                        }
                                                    });
                                                    builder5.setNegativeButton("取消", null);
                                                    alertDialog2 = builder5.create();
                                                    alertDialog2.show();

                                                }
                                            }

                                            @Override
                                            public void onFail(int i, String s) {
                                                ToastUtils.show(s);
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onFail(int i, String s) {
                                    // A failed GetTimeAPI request only shows the message; neither
                                    // the dialog nor the start check runs.
                                    ToastUtils.show(s);
                                }
                            });

                        }
                    } else {
                        ToastUtils.show( " 试卷/课程异常,请联系管理员");
                    }

                } else if ("0".equals(list.get(position).IsStart)) {
                    ToastUtils.show("现在不是考试时间");
                } else if ("2".equals(list.get(position).IsStart)) {
                    ToastUtils.show("不在答题时间内");
                }

            }
        });
        //是否显示发送答案按钮
        if (list.get(position).IsStart_DA != null && list.get(position).IsStart_DA.equals("1")) {
            holder.tvPostdaan.setVisibility(View.VISIBLE);
        } else {
            holder.tvPostdaan.setVisibility(View.GONE);
        }
        holder.tvPostdaan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When the local IsStart_DA is not "1", the else branches choose the toast from
                // IsStart, not from IsStart_DA.
                if (list.get(position).IsStart_DA.equals("1")) {
                    GetIsStartAPI getIsStartAPI = new GetIsStartAPI(holder.tvEndTime.getContext());
                    getIsStartAPI.paperID = String.valueOf(list.get(position).ID);
                    getIsStartAPI.studentCardCode = PrefsManager.getUser().Ac_AccName;
                    getIsStartAPI.doGet(new APIListener() {
                        @Override
                        public void onSuccess(String responseBody) {
                            // The server's IsStart_DA decides here: "1" posts the event, "0" and
                            // "2" show toasts, and other values do nothing.
                            ShiJuanModel shiJuanModel = getIsStartAPI.shiJuanModelList.get(0);
                            if (shiJuanModel.IsStart_DA.equals("1")) {
                                // The event carries Event.EVENT_TO_CAMERA, the item ID, ".jpeg",
                                // the course name and the bound position as a string, and goes to
                                // subscribers of the default EventBus.
                                EventBus.getDefault().post(new Event(
                                        Event.EVENT_TO_CAMERA, list.get(position).ID, ".jpeg", list.get(position).CourseName, position + ""));
                            } else if (shiJuanModel.IsStart_DA.equals("0")) {
                                ToastUtils.show("现在不是考试时间");
                            } else if (shiJuanModel.IsStart_DA.equals("2")) {
                                ToastUtils.show("不在答题时间内");
                            }
                        }

                        @Override
                        public void onFail(int i, String s) {
                            ToastUtils.show(s);
                        }
                    });
                } else if (list.get(position).IsStart.equals("0")) {
                    ToastUtils.show("现在不是考试时间");
                } else if (list.get(position).IsStart.equals("2")) {
                    ToastUtils.show("不在答题时间内");
                }
            }
        });
        // isVisiable lives on the model, so the expanded state survives recycling and is restored
        // on every bind.
        if (list.get(position).isVisiable) {
            holder.llBottom.setVisibility(View.VISIBLE);
        } else {
            holder.llBottom.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Flips the model flag and the view together without notifying the adapter, so a
                // click causes no rebind and no new attachment request.
                if (list.get(position).isVisiable) {
                    list.get(position).isVisiable = false;
                    holder.llBottom.setVisibility(View.GONE);
                } else {
                    list.get(position).isVisiable = true;
                    holder.llBottom.setVisibility(View.VISIBLE);
                }


            }
        });


        // This request runs on every bind, including when a row scrolls back into view. The old
        // list is cleared first, and a reply for a holder rebound to another row is dropped.
        holder.rlKebiao.setAdapter(null);
        // Each bind creates a new request object, and the callback reads its results from
        // getFuJianAPI.fuJianModelList.
        final GetFuJianAPI getFuJianAPI = new GetFuJianAPI(holder.llBottom.getContext());
        getFuJianAPI.paperID = String.valueOf(list.get(position).ID);
        getFuJianAPI.studentCardCode = PrefsManager.getUser().Ac_AccName;
        getFuJianAPI.doPost(new APIListener() {
            @Override
            public void onSuccess(String responseBody) {
                if (holder.getAdapterPosition() != position) {
                    return;
                }
                // Each accepted reply sets a new layout manager, replacing any set before. The
                // nested adapter also receives IsStart_DA and the row position along with the
                // attachment list.
                holder.rlKebiao.setLayoutManager(new LinearLayoutManager(holder.llBottom.getContext()));
                // StartTime and EndTime are cut to date plus seconds; a null time is passed as
                // empty.
                holder.rlKebiao.setAdapter(new MyKaoShiItemBAdapter_new(getFuJianAPI.fuJianModelList, cutToSeconds(list.get(position).StartTime), cutToSeconds(list.get(position).EndTime), list.get(position).IsStart_DA, position));
            }

            @Override
            public void onFail(int i, String s) {
                ToastUtils.show(s);
            }
        });


    }


    @Override
    public int getItemCount() {
        // Counts every entry, including null ones, which bind as nothing.
        return list.size();
    }

    /**
     * Turns 'T' into a space and every '-' into '/', then cuts at the first '.'. For example,
     * "yyyy-MM-ddTHH:mm:ss.fff" becomes "yyyy/MM/dd HH:mm:ss". Unlike cutToSeconds, a null time
     * throws at the first replace.
     */
    private static String toSlashTime(String time) {
        time = time.replace("T", " ").replace("-", "/");
        return time.contains(".") ? time.substring(0, time.indexOf(".")) : time;
    }

    /**
     * After replacing 'T', keeps at most 19 characters, the length of "yyyy-MM-dd HH:mm:ss". A
     * 23-character value ending in ".fff" loses the fraction, shorter values pass unchanged, and
     * the dashes are kept.
     */
    private static String cutToSeconds(String time) {
        if (time == null) {
            return "";
        }
        time = time.replace("T", " ");
        return time.length() > 19 ? time.substring(0, 19) : time;
    }

    /**
     * 动画监听器
     */
    class MyAnimationListener implements Animation.AnimationListener {
        /**
         * Keeps the adapter's animationFinished flag in step with one animation's start and end.
         * The constructor casts the given view to LinearLayout, so any other view type throws
         * ClassCastException.
         */
        private View linearLayout2;
        LinearLayout linearLayout;
        private int position;

        public MyAnimationListener(int position, View view) {
            this.position = position;
            linearLayout = (LinearLayout) view;
        }

        @Override
        public void onAnimationStart(Animation animation) {
            animationFinished = false;
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            animationFinished = true;
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    /**
     * Holds the bound views of one row; ButterKnife fills the annotated fields in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_CourseName)
        TextView tvCourseName;
        @BindView(R.id.tv_papertype)
        TextView tvPapertype;
        @BindView(R.id.tv_startTime)
        TextView tvStartTime;
        @BindView(R.id.tv_endTime)
        TextView tvEndTime;
        @BindView(R.id.tv_paperName)
        TextView tvPaperName;
        @BindView(R.id.tv_postdaan)
        TextView tvPostdaan;
        @BindView(R.id.rl_kebiao)
        RecyclerView rlKebiao;
        @BindView(R.id.ll_bottom)
        LinearLayout llBottom;
        @BindView(R.id.ll_pdftime)
        LinearLayout ll_pdftime;
        @BindView(R.id.tv_pdftime)
        TextView tv_pdftime;
        /**
         * The text colors the course name had straight after inflation, used to undo the
         * per-status colors.
         */
        ColorStateList courseNameColors;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Must run after ButterKnife.bind, because tvCourseName is null until then, and before
            // any bind sets a color, so that it captures the layout's own colors.
            courseNameColors = tvCourseName.getTextColors();

        }
    }
}
