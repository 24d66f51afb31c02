/*
 * Shows one day's training sessions as a vertical timeline and lets the user sign in to a session
 * from its row. The constructor keeps the caller's session list, the id sent with every sign-in,
 * and the last two characters of a date string for the day badge. onBindViewHolder fills each row
 * and picks one of three looks by comparing the getTodayDate value with the session times through
 * getTimeCompareSize: signed, open for sign-in, or closed. The button's click handler repeats that
 * check before posting through PostTrainSignAPI, and on success writes type "1" back into the
 * shared list so later binds show the row as signed.
 */
package com.telvifen.oucedu.education.mine.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.api.mine.PostTrainSignAPI;
import com.telvifen.oucedu.education.model.GPS;
import com.telvifen.oucedu.education.model.TrainCourse;
import com.telvifen.oucedu.education.utils.Event;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.utils.ToastUtil;
import com.hz.lib.utils.DateTimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.onehundred.ppapi.APIListener;

public class TrainingTabClassBAdapter extends RecyclerView.Adapter<TrainingTabClassBAdapter.ViewHolder> {
    /**
     * The initial empty list is replaced in the constructor, so rows are the caller's own objects;
     * setting type after a sign-in changes them for the caller too.
     */
    private List<TrainCourse.ListBean.DataBean> list = new ArrayList<>();
    /**
     * Sent unchanged as the id field of every sign-in request.
     */
    private String id;
    private String date;

    public TrainingTabClassBAdapter(List<TrainCourse.ListBean.DataBean> list, String id,String StringDate) {
        this.list = list;
        this.id = id;
        // Keeps only the last two characters, so a string ending in "-07" gives "07". A null
        // string throws NullPointerException, and one shorter than two characters throws
        // StringIndexOutOfBoundsException.
        this.date = StringDate.substring(StringDate.length()-2,StringDate.length());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clock_details_b, parent, false));
        return viewHolder;
    }
    /**
     * Holds the row being bound and is overwritten on every bind; the click handler reads
     * list.get(position) instead, so it sees the type written after a sign-in.
     */
    private TrainCourse.ListBean.DataBean dataBean;
@Override
public void onBindViewHolder(ViewHolder holder, final int position) {
    dataBean = list.get(position);
    // Only the first row shows the date badge and hides the line above it. The badge turns blue
    // unless that session's type is "1". A reused holder gets the other rows' state back.
    holder.tvDate.setVisibility(View.GONE);
    holder.viewLineTop.setVisibility(View.VISIBLE);
    holder.viewLine.setVisibility(View.VISIBLE);
    if (position == 0) {
        holder.tvDate.setVisibility(View.VISIBLE);
        holder.viewLineTop.setVisibility(View.INVISIBLE);
        // Type "1" marks a session as already signed; a null type counts as not signed.
        if (dataBean.type == null||!dataBean.type.equals("1")) {
            holder.tvDate.setBackground(ContextCompat.getDrawable(holder.btnQiandao.getContext(),R.drawable.shape_round_solid_blue));
            holder.tvDate.setTextColor(ContextCompat.getColor(holder.btnQiandao.getContext(),R.color.colorWhite));
        }
        if (position==list.size()-1){
            holder.viewLine.setVisibility(View.INVISIBLE);
        }
    }
    // The last row hides the line below its dot, so the timeline ends there; a one-row list hides
    // both lines.
    if (position==list.size()-1){
        holder.viewLine.setVisibility(View.INVISIBLE);
    }
    holder.tvDate.setText(date);//几号
    // Times use the "yyyy-MM-dd HH:mm:ss" layout that getTimeCompareSize parses, so characters 11
    // to 15 are hour and minute: "... 14:30:00" shows "14:30". A shorter string throws
    // StringIndexOutOfBoundsException.
    holder.tvTimeOne.setText(dataBean.begin_date.substring(11,16));//开始时间
    holder.tvTimeTwo.setText(dataBean.end_date.substring(11,16)); //结束时间
    holder.tvTitleOne.setText(dataBean.name); //课程名字
    holder.tvClassNumber.setText(dataBean.address);//地点
    holder.tvTeacherName.setText(dataBean.username);//讲师
    // Open window: 3 means end_date is later than the getTodayDate value, and 1 means the
    // getDateAddThirtyMinute value for begin_date is earlier than it. If either string fails to
    // parse, the call returns 0 and the row falls to the closed branch.
    if (getTimeCompareSize(DateTimeUtils.getTodayDate(),dataBean.end_date)==3
            &&getTimeCompareSize(DateTimeUtils.getTodayDate(),DateTimeUtils.getDateAddThirtyMinute(dataBean.begin_date))==1){
        //判断当前的时间是否 现在时间比结束时间小
        if (dataBean.type!=null&&dataBean.type.equals("1")){//签到过可以覆盖
            // A signed row keeps its text and line colours and only swaps the button to a grey,
            // disabled "已签到".
            holder.btnQiandao.setBackground(ContextCompat.getDrawable(holder.btnQiandao.getContext(),R.drawable.common_round_gray));
            holder.btnQiandao.setText("已签到");
            holder.btnQiandao.setClickable(false);
            holder.btnQiandao.setEnabled(false);
        }else {
            /**设置蓝色*/
            holder.tvTimeOne.setTextColor(ContextCompat.getColor(holder.btnQiandao.getContext(), R.color.textblue));
            holder.tvTimeTwo.setTextColor(ContextCompat.getColor(holder.btnQiandao.getContext(),R.color.textblue));
            holder.tvTitleOne.setTextColor(ContextCompat.getColor(holder.btnQiandao.getContext(),R.color.textblue));
            holder.tvClassNumber.setTextColor(ContextCompat.getColor(holder.btnQiandao.getContext(),R.color.textblue));
            holder.tvClassNumberA.setTextColor(ContextCompat.getColor(holder.btnQiandao.getContext(),R.color.textblue));
            holder.tvTeacherName.setTextColor(ContextCompat.getColor(holder.btnQiandao.getContext(),R.color.textblue));
            holder.tvTeacherNameA.setTextColor(ContextCompat.getColor(holder.btnQiandao.getContext(),R.color.textblue));
            holder.viewLineTop.setBackgroundColor(ContextCompat.getColor(holder.btnQiandao.getContext(),R.color.textblue));
            holder.viewLine.setBackgroundColor(ContextCompat.getColor(holder.btnQiandao.getContext(),R.color.textblue));
            holder.viewShape.setBackground(ContextCompat.getDrawable(holder.btnQiandao.getContext(),R.drawable.shape_round_solid_blue));
            holder.btnQiandao.setBackground(ContextCompat.getDrawable(holder.btnQiandao.getContext(),R.drawable.common_button_blue));
            holder.btnQiandao.setText("签到");
            holder.btnQiandao.setClickable(true);
            holder.btnQiandao.setEnabled(true);
        }
    }else {
        // Outside the window a signed row still shows "已签到". An unsigned one is greyed, including
        // the date badge, and its button is disabled with "未签到".
        if (dataBean.type!=null&&dataBean.type.equals("1")){//签到过可以覆盖
            holder.btnQiandao.setBackground(ContextCompat.getDrawable(holder.btnQiandao.getContext(),R.drawable.common_round_gray));
            holder.btnQiandao.setText("已签到");
            holder.btnQiandao.setClickable(false);
            holder.btnQiandao.setEnabled(false);
        }else {
            /**设置灰色*/
            holder.tvTimeOne.setTextColor(ContextCompat.getColor(holder.btnQiandao.getContext(), R.color.colorGray));
            holder.tvTimeTwo.setTextColor(ContextCompat.getColor(holder.btnQiandao.getContext(), R.color.colorGray));
            holder.tvTitleOne.setTextColor(ContextCompat.getColor(holder.btnQiandao.getContext(), R.color.colorGray));
            holder.tvClassNumber.setTextColor(ContextCompat.getColor(holder.btnQiandao.getContext(), R.color.colorGray));
            holder.tvClassNumberA.setTextColor(ContextCompat.getColor(holder.btnQiandao.getContext(), R.color.colorGray));
            holder.tvTeacherName.setTextColor(ContextCompat.getColor(holder.btnQiandao.getContext(), R.color.colorGray));
            holder.tvTeacherNameA.setTextColor(ContextCompat.getColor(holder.btnQiandao.getContext(), R.color.colorGray));
            holder.viewLineTop.setBackgroundColor(ContextCompat.getColor(holder.btnQiandao.getContext(), R.color.colorGray));
            holder.viewLine.setBackgroundColor(ContextCompat.getColor(holder.btnQiandao.getContext(), R.color.colorGray));
            holder.viewShape.setBackground(ContextCompat.getDrawable(holder.btnQiandao.getContext(), R.drawable.shape_round_solid_gray));
            holder.tvDate.setBackground(ContextCompat.getDrawable(holder.btnQiandao.getContext(),R.drawable.shape_round_solid_gray));
            holder.btnQiandao.setBackground(ContextCompat.getDrawable(holder.btnQiandao.getContext(),R.drawable.common_round_gray));
            holder.btnQiandao.setText("未签到");
            holder.btnQiandao.setClickable(false);
            holder.btnQiandao.setEnabled(false);
        }
    }
    /**
     * 这边是实现点击事件
     * */
    holder.btnQiandao.setOnClickListener(new View.OnClickListener() {
        // Attached on every bind, even when the button is disabled; a disabled button delivers no
        // clicks, so this runs only for rows last bound in the open window.
        @Override
        public void onClick(View view) {
            // The window is checked again because time passes between bind and click, so a row
            // bound while open may have closed by the time it is tapped.
            if (getTimeCompareSize(DateTimeUtils.getTodayDate(),list.get(position).end_date)==3&&getTimeCompareSize(DateTimeUtils.getTodayDate(),DateTimeUtils.getDateAddThirtyMinute(list.get(position).begin_date))==1){
                //判断当前的时间是否 现在时间比结束时间小
                PostTrainSignAPI api = new PostTrainSignAPI(holder.btnQiandao.getContext());
                api.id=id;
                // The ID card number comes from the stored user at click time, so
                // PrefsManager.getUser() must return a user here.
                api.user_id = PrefsManager.getUser().Ac_IDCardNumber;
                api.course_time_id=list.get(position).course_time_id;
                api.course_id=list.get(position).id;
                // Location is optional: with no stored GPS, lat and lng keep whatever values the
                // API object starts with.
                GPS gps = PrefsManager.getGPS();
                if (gps!=null) {
                    api.lat = gps.lat;
                    api.lng = gps.lng;
                }
                // The row changes only in the callbacks below, after the server answers.
                api.doPost(new APIListener() {
                    @Override
                    public void onSuccess(String result) {
                        // The session is now signed: type "1", as a fresh bind shows it.
                        list.get(position).type = "1";
                        // Greys the whole row the same way as the closed branch of
                        // onBindViewHolder, then disables the button so the same session is not
                        // sent twice.
                        holder.tvTimeOne.setTextColor(ContextCompat.getColor(holder.btnQiandao.getContext(), R.color.colorGray));
                        holder.tvTimeTwo.setTextColor(ContextCompat.getColor(holder.btnQiandao.getContext(), R.color.colorGray));
                        holder.tvTitleOne.setTextColor(ContextCompat.getColor(holder.btnQiandao.getContext(), R.color.colorGray));
                        holder.tvClassNumber.setTextColor(ContextCompat.getColor(holder.btnQiandao.getContext(), R.color.colorGray));
                        holder.tvClassNumberA.setTextColor(ContextCompat.getColor(holder.btnQiandao.getContext(), R.color.colorGray));
                        holder.tvTeacherName.setTextColor(ContextCompat.getColor(holder.btnQiandao.getContext(), R.color.colorGray));
                        holder.tvTeacherNameA.setTextColor(ContextCompat.getColor(holder.btnQiandao.getContext(), R.color.colorGray));
                        holder.viewLineTop.setBackgroundColor(ContextCompat.getColor(holder.btnQiandao.getContext(), R.color.colorGray));
                        holder.viewLine.setBackgroundColor(ContextCompat.getColor(holder.btnQiandao.getContext(), R.color.colorGray));
                        holder.viewShape.setBackground(ContextCompat.getDrawable(holder.btnQiandao.getContext(), R.drawable.shape_round_solid_gray));
                        holder.tvDate.setBackground(ContextCompat.getDrawable(holder.btnQiandao.getContext(),R.drawable.shape_round_solid_gray));
                        holder.btnQiandao.setBackground(ContextCompat.getDrawable(holder.btnQiandao.getContext(),R.drawable.common_round_gray));
                        holder.btnQiandao.setText("已签到");
                        holder.btnQiandao.setClickable(false);
                        holder.btnQiandao.setEnabled(false);
                        ToastUtil.Toastcenter(holder.btnQiandao.getContext(),"签到成功");
                    }
                    @Override
                    public void onFail(int errorCode, String message) {
                        // On failure the row stays as bound and the button stays enabled, so the
                        // user can tap again; the server message is shown as is.
                        ToastUtil.Toastcenter(holder.btnQiandao.getContext(),message);
                    }
                },"train");
            }else{
                // The window closed after the row was bound. The row is greyed and locked like an
                // unsigned closed row, and no request is sent.
                holder.tvTimeOne.setTextColor(ContextCompat.getColor(holder.btnQiandao.getContext(), R.color.colorGray));
                holder.tvTimeTwo.setTextColor(ContextCompat.getColor(holder.btnQiandao.getContext(), R.color.colorGray));
                holder.tvTitleOne.setTextColor(ContextCompat.getColor(holder.btnQiandao.getContext(), R.color.colorGray));
                holder.tvClassNumber.setTextColor(ContextCompat.getColor(holder.btnQiandao.getContext(), R.color.colorGray));
                holder.tvClassNumberA.setTextColor(ContextCompat.getColor(holder.btnQiandao.getContext(), R.color.colorGray));
                holder.tvTeacherName.setTextColor(ContextCompat.getColor(holder.btnQiandao.getContext(), R.color.colorGray));
                holder.tvTeacherNameA.setTextColor(ContextCompat.getColor(holder.btnQiandao.getContext(), R.color.colorGray));
                holder.viewLineTop.setBackgroundColor(ContextCompat.getColor(holder.btnQiandao.getContext(), R.color.colorGray));
                holder.viewLine.setBackgroundColor(ContextCompat.getColor(holder.btnQiandao.getContext(), R.color.colorGray));
                holder.viewShape.setBackground(ContextCompat.getDrawable(holder.btnQiandao.getContext(), R.drawable.shape_round_solid_gray));
                holder.tvDate.setBackground(ContextCompat.getDrawable(holder.btnQiandao.getContext(),R.drawable.shape_round_solid_gray));
                holder.btnQiandao.setBackground(ContextCompat.getDrawable(holder.btnQiandao.getContext(),R.drawable.common_round_gray));
                holder.btnQiandao.setText("未签到");
                holder.btnQiandao.setClickable(false);
                holder.btnQiandao.setEnabled(false);
                ToastUtil.Toastcenter(holder.btnQiandao.getContext(),"请在规定时间签到");
                // Posts EVENT_TO_GPS with "0" on the default EventBus for whichever subscriber
                // handles it.
                EventBus.getDefault().post(new Event(Event.EVENT_TO_GPS,"0"));
            }
        }
    });
}

    /**
     * 1.time2<time1 返回 1
     * 2.time2==time1 返回 2
     * 3.time2>time1 返回 3
     * 解析失败返回 0
     */
    public static int getTimeCompareSize(String time1,String time2){
        // Stays 0 if either parse throws; the callers' == 3 and == 1 tests then fail, so the row
        // is treated as closed.
        int i=0;
        // A new format is built on each call and uses the default time zone, so both strings must
        // start with the year-month-day hour:minute:second layout.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date dt1 = df.parse(time1);
            Date dt2 = df.parse(time2);
            // Compares millisecond values: time1 at 10:00:00 and time2 at 11:00:00 on the same day
            // give 3, and the two swapped give 1.
            if (dt2.getTime()<dt1.getTime()) {//当前时间在结束时间之后
                i=1;
            } else if (dt2.getTime()==dt1.getTime()){//当前时间在结束时间
                i=2;
            }else if (dt2.getTime()>dt1.getTime()) {//当前时间在结束时间之前
                i=3;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return i;
    }
    @Override
    public int getItemCount() {
        // The row count is the caller's list size, so the list passed to the constructor must not
        // be null.
        return list.size();
    }

    /**
     * Binds the row views of item_clock_details_b by id through ButterKnife when the holder is
     * created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.view_line_top)
        View viewLineTop;
        @BindView(R.id.view_shape)
        View viewShape;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.tv_time_one)
        TextView tvTimeOne;
        @BindView(R.id.tv_title_one)
        TextView tvTitleOne;
        @BindView(R.id.ll)
        LinearLayout ll;
        @BindView(R.id.tv_time_two)
        TextView tvTimeTwo;
        @BindView(R.id.tv_class_number_a)
        TextView tvClassNumberA;
        @BindView(R.id.tv_class_number)
        TextView tvClassNumber;
        @BindView(R.id.tv_teacher_name)
        TextView tvTeacherName;
        @BindView(R.id.linearLayout2)
        LinearLayout linearLayout2;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.btn_qiandao)
        Button btnQiandao;
        @BindView(R.id.tv_teacher_name_a)
        TextView tvTeacherNameA;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
