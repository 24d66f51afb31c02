/*
 * Shows and edits the student's three education-history entries, which are laid out as parallel
 * sections named chuzhong, gaozhong and daxue. Each section has a school name field, start and end
 * date fields, and cancel, edit and save controls. Creating the view binds the fields and then
 * calls initData, which fetches the history from the server and fills the sections through
 * fillData. onClick sends each control to selectTime, edit, cancel or save, always with the views
 * of that control's section. save validates the section, posts it through
 * ModifyEducationHistoryAPI, and on success updates one flag of the Education object stored in
 * PrefsManager before reloading. Dates are shown as yyyy-MM-dd and are sent with "T00:00:00"
 * appended.
 */
package com.telvifen.oucedu.education.mine.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.api.mine.GetEducationalHistoryAPI;
import com.telvifen.oucedu.education.api.mine.ModifyEducationHistoryAPI;
import com.telvifen.oucedu.education.model.Education;
import com.telvifen.oucedu.education.model.EducationalHistory;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.utils.ToastUtil;
import com.hz.lib.utils.DateTimeUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import top.onehundred.ppapi.APIListener;

public class SchoolRollBFragment extends Fragment {


    /**
     * ButterKnife fills these fields in onCreateView. Each group of seven fields is one section,
     * and onClick passes a whole group together to the helper methods.
     */
    @BindView(R.id.tv_chuzhong_type) TextView tvChuzhongType;
    @BindView(R.id.et_chuzhong_name) EditText etChuzhongName;
    @BindView(R.id.tv_chuzhong_start_time) TextView tvChuzhongStartTime;
    @BindView(R.id.tv_chuzhong_end_time) TextView tvChuzhongEndTime;
    @BindView(R.id.tv_chuzhong_cancel) TextView tvChuzhongCancel;
    @BindView(R.id.tv_chuzhong_edit) TextView tvChuzhongEdit;
    @BindView(R.id.tv_chuzhong_save) TextView tvChuzhongSave;
    @BindView(R.id.tv_gaozhong_type) TextView tvGaozhongType;
    @BindView(R.id.et_gaozhong_name) EditText etGaozhongName;
    @BindView(R.id.tv_gaozhong_start_time) TextView tvGaozhongStartTime;
    @BindView(R.id.tv_gaozhong_end_time) TextView tvGaozhongEndTime;
    @BindView(R.id.tv_gaozhong_cancel) TextView tvGaozhongCancel;
    @BindView(R.id.tv_gaozhong_edit) TextView tvGaozhongEdit;
    @BindView(R.id.tv_gaozhong_save) TextView tvGaozhongSave;
    @BindView(R.id.tv_daxue_type) TextView tvDaxueType;
    @BindView(R.id.et_daxue_name) EditText etDaxueName;
    @BindView(R.id.tv_daxue_start_time) TextView tvDaxueStartTime;
    @BindView(R.id.tv_daxue_end_time) TextView tvDaxueEndTime;
    @BindView(R.id.tv_daxue_cancel) TextView tvDaxueCancel;
    @BindView(R.id.tv_daxue_edit) TextView tvDaxueEdit;
    @BindView(R.id.tv_daxue_save) TextView tvDaxueSave;

    private GetEducationalHistoryAPI api;//学力

    /**
     * Assigned only in save's success callback: it receives the Education object read from
     * PrefsManager, one flag is changed, and the object is written back.
     */
    private Education myeducation;//管理是否有值的变量


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.item_schoolrool_b, container, false);
        // Binding has to happen before initData, because the fetch callback writes into the bound
        // fields.
        ButterKnife.bind(this, view);
        initData();
        return view;
    }

    private void initData() {
        // Each call makes a new request, identified by the logged-in user's account name. The
        // callback reads educationList from this local api object once the post completes.
        GetEducationalHistoryAPI api = new GetEducationalHistoryAPI(getContext());
        api.studentCardCode = PrefsManager.getUser().Ac_AccName;
        api.doPost(new APIListener() {
            @Override
            public void onSuccess(String s) {
                // An empty list leaves every field with the text it already holds, so a reload
                // can't clear edits the server doesn't overwrite.
                if (api.educationList.size() > 0) {
                    fillData(api.educationList);
                }
            }

            @Override
            public void onFail(int i, String s) {

            }

        });
    }

    /**
     * Each entry is sent to a section by matching its EducationalType string. Types other than the
     * three cases are ignored. When two entries share a type, the later one overwrites the
     * earlier.
     */
    private void fillData(List<EducationalHistory> mlist) {
        for (int i = 0; i < mlist.size(); i++) {

            switch (mlist.get(i).EducationalType) {
                case "初中":
                    etChuzhongName.setText(mlist.get(i).SchoolName);
                    // Only the first 10 characters are shown, so "2010-09-01T00:00:00" appears as
                    // "2010-09-01". A null date, or one shorter than 10 characters, leaves the
                    // field's previous text in place.
                    if (mlist.get(i).StartDate != null && mlist.get(i).StartDate.length() > 9) {
                        tvChuzhongStartTime.setText(mlist.get(i).StartDate.substring(0, 10));
                    }
                    if (mlist.get(i).EndDate != null && mlist.get(i).EndDate.length() > 9) {
                        tvChuzhongEndTime.setText(mlist.get(i).EndDate.substring(0, 10));
                    }
                    // An empty or "无" school name blanks both dates. Without this, the
                    // "1900-01-01T00:00:00" placeholder that save sends for an empty section would
                    // appear as "1900-01-01".
                    if (mlist.get(i).SchoolName == null || mlist.get(i).SchoolName.equals("") || mlist.get(i).SchoolName.equals("无")) {
                        tvChuzhongStartTime.setText("");
                        tvChuzhongEndTime.setText("");
                    }
                    break;
                case "高中":
                    etGaozhongName.setText(mlist.get(i).SchoolName);
                    if (mlist.get(i).StartDate != null && mlist.get(i).StartDate.length() > 9) {
                        tvGaozhongStartTime.setText(mlist.get(i).StartDate.substring(0, 10));
                    }
                    if (mlist.get(i).EndDate != null && mlist.get(i).EndDate.length() > 9) {
                        tvGaozhongEndTime.setText(mlist.get(i).EndDate.substring(0, 10));
                    }
                    if (mlist.get(i).SchoolName == null || mlist.get(i).SchoolName.equals("") || mlist.get(i).SchoolName.equals("无")) {
                        tvGaozhongStartTime.setText("");
                        tvGaozhongEndTime.setText("");
                    }
                    break;
                case "大专":
                    etDaxueName.setText(mlist.get(i).SchoolName);
                    if (mlist.get(i).StartDate != null && mlist.get(i).StartDate.length() > 9) {
                        tvDaxueStartTime.setText(mlist.get(i).StartDate.substring(0, 10));
                    }
                    if (mlist.get(i).EndDate != null && mlist.get(i).EndDate.length() > 9) {
                        tvDaxueEndTime.setText(mlist.get(i).EndDate.substring(0, 10));
                    }
                    if (mlist.get(i).SchoolName == null || mlist.get(i).SchoolName.equals("") || mlist.get(i).SchoolName.equals("无")) {
                        tvDaxueStartTime.setText("");
                        tvDaxueEndTime.setText("");
                    }
                    break;
            }
        }


    }

    @OnClick({R.id.tv_chuzhong_start_time, R.id.tv_chuzhong_end_time, R.id.tv_chuzhong_cancel,
            R.id.tv_chuzhong_edit, R.id.tv_chuzhong_save, R.id.tv_gaozhong_start_time,
            R.id.tv_gaozhong_end_time, R.id.tv_gaozhong_cancel, R.id.tv_gaozhong_edit,
            R.id.tv_gaozhong_save, R.id.tv_daxue_start_time, R.id.tv_daxue_end_time,
            R.id.tv_daxue_cancel, R.id.tv_daxue_edit, R.id.tv_daxue_save})
    public void onClick(View view) {
        // The trailing integer passed to save (1, 2 or 3) tells its success callback which
        // Education flag to set: chuzhong, gaozhong or daxue.
        switch (view.getId()) {
            case R.id.tv_chuzhong_start_time:
                selectTime(tvChuzhongStartTime);
                break;
            case R.id.tv_chuzhong_end_time:
                selectTime(tvChuzhongEndTime);
                break;
            case R.id.tv_chuzhong_cancel:
                cancel(tvChuzhongCancel, tvChuzhongEdit, tvChuzhongSave,
                        etChuzhongName, tvChuzhongStartTime, tvChuzhongEndTime);

                break;
            case R.id.tv_chuzhong_edit:
                edit(tvChuzhongCancel, tvChuzhongEdit, tvChuzhongSave, etChuzhongName,
                        tvChuzhongStartTime, tvChuzhongEndTime);
                break;
            case R.id.tv_chuzhong_save:
                save(tvChuzhongCancel, tvChuzhongEdit, tvChuzhongSave, etChuzhongName,
                        tvChuzhongStartTime, tvChuzhongEndTime, tvChuzhongType, 1);
                break;
            case R.id.tv_gaozhong_start_time:
                selectTime(tvGaozhongStartTime);
                break;
            case R.id.tv_gaozhong_end_time:
                selectTime(tvGaozhongEndTime);
                break;
            case R.id.tv_gaozhong_cancel:
                cancel(tvGaozhongCancel, tvGaozhongEdit, tvGaozhongSave, etGaozhongName,
                        tvGaozhongStartTime, tvGaozhongEndTime);
                break;
            case R.id.tv_gaozhong_edit:
                edit(tvGaozhongCancel, tvGaozhongEdit, tvGaozhongSave, etGaozhongName,
                        tvGaozhongStartTime, tvGaozhongEndTime);
                break;
            case R.id.tv_gaozhong_save:
                save(tvGaozhongCancel, tvGaozhongEdit, tvGaozhongSave, etGaozhongName,
                        tvGaozhongStartTime, tvGaozhongEndTime, tvGaozhongType, 2);
                break;
            case R.id.tv_daxue_start_time:
                selectTime(tvDaxueStartTime);
                break;
            case R.id.tv_daxue_end_time:
                selectTime(tvDaxueEndTime);
                break;
            case R.id.tv_daxue_cancel:
                cancel(tvDaxueCancel, tvDaxueEdit, tvDaxueSave, etDaxueName,
                        tvDaxueStartTime, tvDaxueEndTime);
                break;
            case R.id.tv_daxue_edit:
                edit(tvDaxueCancel, tvDaxueEdit, tvDaxueSave, etDaxueName,
                        tvDaxueStartTime, tvDaxueEndTime);
                break;
            case R.id.tv_daxue_save:
                save(tvDaxueCancel, tvDaxueEdit, tvDaxueSave, etDaxueName,
                        tvDaxueStartTime, tvDaxueEndTime, tvDaxueType, 3);
                break;
        }
    }

    private void save(TextView tvCancel, TextView tvEdit, TextView tvSave,
                      EditText etName, TextView tvStartTime, TextView tvEndTime, TextView tvType, int educationtype) {
        // The fields are locked before the name is checked. A section with an empty name but both
        // dates filled is locked and then has its dates cleared below. If either date is missing,
        // the section stays in edit mode, although the request further down is still sent when the
        // name is empty.
        if (!tvStartTime.getText().toString().trim().equals("") && !tvEndTime.getText().toString().trim().equals("")) {
            tvCancel.setVisibility(View.GONE);
            tvSave.setVisibility(View.GONE);
            tvEdit.setVisibility(View.VISIBLE);
            etName.setEnabled(false);
            tvStartTime.setEnabled(false);
            tvEndTime.setEnabled(false);
        }

        // An empty or "无" name means no school, so the dates are cleared and the date checks are
        // skipped. The request then goes out with placeholder dates.
        if (etName.getText().toString().trim().equals("") || etName.getText().toString().trim().equals("无")) {
            tvStartTime.setText("");
            tvEndTime.setText("");
        }
        else {
            if (tvStartTime.getText().toString().trim().equals("") || tvEndTime.getText().toString().trim().equals("")) {
                ToastUtil.Toastcenter(getContext(), "开始时间与结束时间不能为空");
                return;
            }

            // Any comparison result other than 3 is rejected with the toast. The reload that
            // follows replaces the section's edited values with the server's, as far as the server
            // returns them.
            if (DateTimeUtils.getTimeCompareSizeOfSchoolrool(tvStartTime.getText().toString().trim(), tvEndTime.getText().toString().trim()) != 3) {
                ToastUtil.Toastcenter(getContext(), "开始时间不能晚于结束时间");
                initData();
                return;
            }
        }



        // The type label's text is sent unchanged as EducationalType. That same field is what
        // fillData switches on when the data comes back.
        ModifyEducationHistoryAPI api = new ModifyEducationHistoryAPI(getContext());
        api.studentCardCode = PrefsManager.getUser().Ac_AccName;
        api.EducationalType = tvType.getText().toString().trim();
        // An empty name is sent as "无", which fillData and the success callback treat the same as
        // an empty name.
        if (etName.getText().toString().trim().equals("")) {
            api.SchoolName = "无";
        } else {
            api.SchoolName = etName.getText().toString().trim();
        }
        // A blank date is sent as "1900-01-01T00:00:00". Otherwise the shown date gets the time
        // appended, so "2012-09-01" is sent as "2012-09-01T00:00:00".
        if (tvStartTime.getText().toString().trim().equals("")) {
            api.StartDate = "1900-01-01T00:00:00";
        } else {
            api.StartDate = tvStartTime.getText().toString().trim() + "T00:00:00";
        }
        if (tvEndTime.getText().toString().trim().equals("")) {
            api.EndDate = "1900-01-01T00:00:00";
        } else {
            api.EndDate = tvEndTime.getText().toString().trim() + "T00:00:00";
        }
        Log.e("save", tvStartTime.getText().toString().trim());

        api.doPost(new APIListener() {
            @Override
            public void onSuccess(String s) {

                ToastUtil.Toastcenter(getContext(), "修改成功");
                // The name is read again from etName when the callback runs. The section's flag is
                // set to true only for a real school name. The flags are read from PrefsManager,
                // one is changed, and the object is stored back below.
                if (educationtype == 1) {
                    if (etName.getText().toString().trim().equals("") || etName.getText().toString().trim().equals("无")) {
                        myeducation = PrefsManager.getEducation();
                        myeducation.chuzhong = false;

                    } else {
                        myeducation = PrefsManager.getEducation();
                        myeducation.chuzhong = true;
                    }
                } else if (educationtype == 2) {
                    if (etName.getText().toString().trim().equals("") || etName.getText().toString().trim().equals("无")) {
                        myeducation = PrefsManager.getEducation();
                        myeducation.gaozhong = false;

                    } else {
                        myeducation = PrefsManager.getEducation();
                        myeducation.gaozhong = true;
                    }
                } else if (educationtype == 3) {
                    if (etName.getText().toString().trim().equals("") || etName.getText().toString().trim().equals("无")) {
                        myeducation = PrefsManager.getEducation();
                        myeducation.daxue = false;

                    } else {
                        myeducation = PrefsManager.getEducation();
                        myeducation.daxue = true;
                    }
                }
                PrefsManager.setEducation(myeducation);
                // Reloading after a successful save refills the sections with what the server now
                // holds.
                initData();
            }


            @Override
            public void onFail(int i, String s) {
                ToastUtil.Toastcenter(getContext(), "修改失败，请填写完整信息");
                // After a failed save, the reload replaces the user's edits with the server's
                // values wherever the server returns an entry.
                initData();
            }
        });
    }

    /**
     * Shows cancel and save, hides edit, and unlocks the three fields. The name field is made
     * focusable and given focus, with the cursor placed after any existing text.
     */
    private void edit(TextView tvCancel, TextView tvEdit, TextView tvSave,
                      EditText etName, TextView tvStartTime, TextView tvEndTime) {
        tvCancel.setVisibility(View.VISIBLE);
        tvSave.setVisibility(View.VISIBLE);
        tvEdit.setVisibility(View.GONE);
        etName.setEnabled(true);
        tvStartTime.setEnabled(true);
        tvEndTime.setEnabled(true);

        etName.setFocusable(true);
        // setSelection is only called when there is text, so the cursor goes to the end of it.
        if (etName.length() > 0) {
            etName.setSelection(etName.length());
        }
        etName.setFocusableInTouchMode(true);
        etName.requestFocus();

    }

    /**
     * Locks the section again and then reloads from the server, which discards unsaved edits. If
     * the server returns no entries, the edited text stays visible.
     */
    private void cancel(TextView tvCancel, TextView tvEdit, TextView tvSave,
                        EditText etName, TextView tvStartTime, TextView tvEndTime) {
        tvCancel.setVisibility(View.GONE);
        tvSave.setVisibility(View.GONE);
        tvEdit.setVisibility(View.VISIBLE);
        etName.setEnabled(false);
        tvStartTime.setEnabled(false);
        tvEndTime.setEnabled(false);
        initData();
    }

    /**
     * Reads today's year, month and day by formatting the current time with patterns that end in a
     * space. Double.parseDouble ignores that trailing space, while Integer.parseInt would reject
     * it.
     */
    private void selectTime(TextView etTime) {
        Date datuday = new Date(System.currentTimeMillis());//获取系统时间
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy ");
        String year = formatter.format(datuday);
        int currentyear = (int) Double.parseDouble(year);
        SimpleDateFormat formatter1 = new SimpleDateFormat("MM ");
        String month = formatter1.format(datuday);
        int currentmonth = (int) Double.parseDouble(month);
        SimpleDateFormat formatter2 = new SimpleDateFormat("dd ");
        String day = formatter2.format(datuday);
        int currentday = (int) Double.parseDouble(day);

        Calendar selectedDate = Calendar.getInstance();//当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so this lower bound is 1 January 1970.
        startDate.set(1970, 0, 01);//起始年
        Calendar endDate = Calendar.getInstance();
        // The upper bound is about 50 years ahead. currentmonth is 1-based but Calendar.set
        // expects a zero-based month, so on 15 March 2024 the bound becomes 15 April 2074.
        endDate.set(currentyear + 50, currentmonth, currentday);

        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // getTime returns yyyy-MM-dd, which is exactly 10 characters, so the substring
                // keeps the whole date. This is the same form that fillData shows and save sends.
                etTime.setText(getTime(date).substring(0, 10));
            }
        });
        // Only the year, month and day columns are enabled. The picker opens on today's date and
        // is shown as a dialog.
        TimePickerView pvTime = timePickerBuilder.setRangDate(startDate, endDate).setDate(selectedDate)/*
                默认选中当前时间*/.setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true).build();//弹出对话框
        pvTime.show();
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        // Formats using the device's default time zone, which is the same zone the picker's chosen
        // Date is built in.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
}
