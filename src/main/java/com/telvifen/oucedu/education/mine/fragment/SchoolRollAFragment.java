/*
 * Shows the signed-in student's enrollment record and lets the student edit seven contact fields
 * plus a ZYF choice, then save them. On creation the record is taken from the PrefsManager cache
 * when that copy has its ZYFLType list; otherwise it is fetched with GetStudentInfoAPI. initView
 * then fills the views, builds the parallel ZYF name and code lists for the picker, and writes the
 * record back to the cache. A separate educational-history request is reduced to three flags
 * stored as an Education in PrefsManager. onClick validates the inputs, posts them with
 * ModifyStudentInfoAllAPI, updates the cached record and refetches; the picker shows nothing until
 * initView has filled its lists.
 */
package com.telvifen.oucedu.education.mine.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.api.mine.GetEducationalHistoryAPI;
import com.telvifen.oucedu.education.api.mine.GetStudentInfoAPI;
import com.telvifen.oucedu.education.api.mine.ModifyStudentInfoAllAPI;
import com.telvifen.oucedu.education.base.BaseFragment;
import com.telvifen.oucedu.education.model.Education;
import com.telvifen.oucedu.education.model.EducationalHistory;
import com.telvifen.oucedu.education.model.StudentInfo;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.utils.ToastUtil;
import com.hz.lib.utils.RegExpUtils;

import java.util.ArrayList;
import java.util.List;

import top.onehundred.ppapi.APIListener;

/**
 *
 * 学籍信息
 *
 */

public class SchoolRollAFragment extends BaseFragment {
    /**
     * These seven EditTexts hold the only values the user can change; onClick reads each one
     * trimmed, and after a successful save copies them into studentInfo.
     */
    EditText edtHomePhone;
    EditText edtWorkPhone;
    EditText edtWorkAddress;
    EditText edtEmail;
    EditText edtCommunicationAdd;
    EditText edtCellPhone;
    EditText edtNativePlace;

    Button btnSave;
    /**
     * Shows the ZYF name, first from studentInfo.ZYFLName and later from whatever the picker
     * selects.
     */
    TextView txtZhiye;
    /**
     * The TextViews from here down are read-only and are written only by initView.
     */
    TextView tvStudentCardCode;
    TextView tvStudentName;
    TextView tvGraduationCondSet;
    TextView tvStudyHierarchyName;
    TextView tvStudyModeName;
    TextView tvPoliticalStatusName;
    TextView tvBatchNum;
    TextView tvCandidatesNum;
    TextView tvNation;
    TextView tvAuthState;
    TextView tvTeachSiteName;
    TextView tvMagor;
    TextView tvBirthday;
    TextView tvCredentialNum;
    TextView tvCredentialTypeName;
    TextView tvState;
    TextView tvEnterScore;


    CardView cardview;
    /**
     * Holds the girl or boy drawable that initView chooses from studentInfo.Gender.
     */
    ImageView img_gender;
    /**
     * Created by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Null until the cache or a successful GetStudentInfoAPI call supplies it; the save callback
     * checks for that case.
     */
    private StudentInfo studentInfo;

    /**
     * ZYFCode is the value posted as zyfl on save; initView seeds it and a picker selection
     * overwrites it.
     */
    private String ZYFName;
    private String ZYFCode;
    /**
     * Parallel lists: index i holds code1 and code of the same ZYFLType entry, so one picker index
     * selects both.
     */
    private List<String> ZYFnameList = new ArrayList<>();
    private List<String> ZYFcodeList = new ArrayList<>();
    /**
     * Initial picker selection, recomputed only in initView; indexOf makes it -1 when ZYFName is
     * not in the name list.
     */
    private int ZYFPosition = 0;
    /**
     * Working copy of the education flags; every change to it is also saved through
     * PrefsManager.setEducation.
     */
    private Education myeducation;


    /**
     * Attaches an empty argument Bundle; the fragment reads nothing from its arguments.
     */
    public static SchoolRollAFragment newInstance() {

        SchoolRollAFragment fragment = new SchoolRollAFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_schoolroll_a, container, false);

        // Binding has to come first, because initView and initListener below write to the bound
        // views.
        unbinder = ButterKnife.bind(this, view);
        //初始化界面信息
        if (PrefsManager.getStudentInfo() == null)
            initData();
        else if (PrefsManager.getStudentInfo().ZYFLType == null) {
            initData();
        } else {
            // A cached record is used only when its ZYFLType is non-null, since initView iterates
            // that list to build the picker; anything less triggers initData.
            studentInfo = PrefsManager.getStudentInfo();
            initView();
        }
        // Runs on every view creation, whichever branch loaded the student record.
        initEducation();
        initListener();


        return view;
    }

    /**
     * Fetches the educational history for the account name and turns it into cached Education
     * flags; failures are ignored.
     */
    private void initEducation() {
        final GetEducationalHistoryAPI api = new GetEducationalHistoryAPI(getContext());
        api.studentCardCode = PrefsManager.getUser().Ac_AccName;
        api.doPost(new APIListener() {
            @Override
            public void onSuccess(String s) {
                // An empty history stores an Education with all three flags false, replacing any
                // earlier cached value.
                if (api.educationList.size() > 0) {
                    fillData(api.educationList);
                } else {
                    myeducation = new Education();
                    myeducation.chuzhong = false;
                    myeducation.gaozhong = false;
                    myeducation.daxue = false;
                    PrefsManager.setEducation(myeducation);
                }
            }

            @Override
            public void onFail(int i, String s) {

            }
        });
    }

    /**
     * Sets one flag per recognised entry, so the cached Education ends with a flag for each of the
     * three types that appeared.
     */
    private void fillData(List<EducationalHistory> educationList) {
        for (int i = 0; i < educationList.size(); i++) {
            // Entries whose EducationalType matches none of the three labels are skipped. Each
            // case reads the cache again, so flags set by earlier entries are kept and a later
            // entry of the same type overwrites the earlier one.
            switch (educationList.get(i).EducationalType) {
                case "\u521d\u4e2d":
                    // A school counts as present unless its name is null, empty or the literal 无;
                    // only then is the flag true.
                    if (educationList.get(i).SchoolName != null && !educationList.get(i).SchoolName.equals("") && !educationList.get(i).SchoolName.equals("无")) {
                        if (PrefsManager.getEducation() == null) {
                            myeducation = new Education();
                            myeducation.chuzhong = true;
                        }else {
                            myeducation = PrefsManager.getEducation();
                            myeducation.chuzhong =true;
                        }
                    } else {
                        if (PrefsManager.getEducation() == null) {
                            myeducation = new Education();
                            myeducation.chuzhong = false;
                        }else {
                            myeducation = PrefsManager.getEducation();
                            myeducation.chuzhong =false;
                        }
                    }
                    // Saving after each entry lets the next case's getEducation see the flags set
                    // so far.
                    PrefsManager.setEducation(myeducation);
                    break;
                case "\u9ad8\u4e2d":
                    if (educationList.get(i).SchoolName != null && !educationList.get(i).SchoolName.equals("") && !educationList.get(i).SchoolName.equals("无")) {
                        if (PrefsManager.getEducation() == null) {
                            myeducation = new Education();
                            myeducation.gaozhong = true;
                        }else {
                            myeducation = PrefsManager.getEducation();
                            myeducation.gaozhong =true;
                        }
                    } else {
                        if (PrefsManager.getEducation() == null) {
                            myeducation = new Education();
                            myeducation.gaozhong = false;
                        }else {
                            myeducation = PrefsManager.getEducation();
                            myeducation.gaozhong =false;
                        }
                    }
                    PrefsManager.setEducation(myeducation);
                    break;
                case "\u5927\u4e13":
                    if (educationList.get(i).SchoolName != null && !educationList.get(i).SchoolName.equals("") && !educationList.get(i).SchoolName.equals("无")) {
                        if (PrefsManager.getEducation() == null) {
                            myeducation = new Education();
                            myeducation.daxue = true;
                        }else {
                            myeducation = PrefsManager.getEducation();
                            myeducation.daxue =true;
                        }
                    } else {
                        if (PrefsManager.getEducation() == null) {
                            myeducation = new Education();
                            myeducation.daxue = false;
                        }else {
                            myeducation = PrefsManager.getEducation();
                            myeducation.daxue =false;
                        }
                    }
                    PrefsManager.setEducation(myeducation);
                    break;
            }
        }

    }

    /**
     * Attaches a separate TouchListener to each of the seven editable fields so that touching one
     * shows its cursor.
     */
    private void initListener() {
        edtNativePlace.setOnTouchListener(new TouchListener());
        edtCellPhone.setOnTouchListener(new TouchListener());
        edtEmail.setOnTouchListener(new TouchListener());
        edtWorkPhone.setOnTouchListener(new TouchListener());
        edtHomePhone.setOnTouchListener(new TouchListener());
        edtWorkAddress.setOnTouchListener(new TouchListener());
        edtCommunicationAdd.setOnTouchListener(new TouchListener());
    }

    /**
     * Fetches the student record for the logged-in account; on success initView repaints and
     * recaches it, and on failure a toast is shown and the views stay as they are.
     */
    private void initData() {
        final GetStudentInfoAPI getStudentInfoAPI = new GetStudentInfoAPI(getContext());
        getStudentInfoAPI.studentCardCode = PrefsManager.getUser().Ac_AccName;
        getStudentInfoAPI.doPost(new APIListener() {
            @Override
            public void onSuccess(String s) {

                studentInfo = getStudentInfoAPI.studentInfo;
                // After onDestroyView the views are unbound, so there is nothing to redraw.
                if (getView() == null) {
                    return;
                }
                initView();
            }

            @Override
            public void onFail(int i, String s) {
                ToastUtil.Toastcenter(getContext(), "获取学生信息失败");

            }
        });

    }


    /**
     * Calls trim on every string field except CredentialTypeName, so each of those fields must be
     * non-null. It then rebuilds the picker state and writes the record to the cache.
     */
    private void initView() {

        tvStudentName.setText(studentInfo.StudentName.trim());
        tvAuthState.setText(studentInfo.AuthState.trim());
        tvBatchNum.setText(studentInfo.BatchNum.trim());
        // Keeps the first ten characters; a 19-character timestamp such as 1990-01-01 00:00:00
        // becomes 1990-01-01, and a value shorter than ten characters throws.
        tvBirthday.setText(studentInfo.Birthday.trim().substring(0, 10));
        tvCandidatesNum.setText(studentInfo.CandidatesNum.trim());
        edtCommunicationAdd.setText(studentInfo.CommunicationAdd.trim());
        tvCredentialTypeName.setText(studentInfo.CredentialTypeName);
        tvCredentialNum.setText(studentInfo.CredentialNum.trim());
        tvEnterScore.setText(studentInfo.EnterScore.trim());
        tvGraduationCondSet.setText(studentInfo.GraduationCondSet.trim());
        edtHomePhone.setText(studentInfo.HomePhone.trim());
        tvMagor.setText(studentInfo.MagorName.trim());
        tvNation.setText(studentInfo.Nation.trim());
        tvPoliticalStatusName.setText(studentInfo.PoliticalStatusName.trim());
        tvState.setText(studentInfo.State.trim());
        // The card code is shown with a fixed prefix and is not editable here.
        tvStudentCardCode.setText("学号:" + studentInfo.StudentCardCode.trim());
        tvStudyHierarchyName.setText(studentInfo.StudyHierarchyName.trim());
        tvStudyModeName.setText(studentInfo.StudyModeName.trim());
        tvTeachSiteName.setText(studentInfo.TeachSiteName.trim());
        edtWorkAddress.setText(studentInfo.WorkAddress.trim());
        edtWorkPhone.setText(studentInfo.WorkPhone.trim());
        edtNativePlace.setText(studentInfo.NativePlace.trim());
        edtCellPhone.setText(studentInfo.CellPhone.trim());
        edtEmail.setText(studentInfo.Email.trim());
        // The save posts this code even when the user never opens the picker.
        ZYFCode = studentInfo.ZYFL;
        txtZhiye.setText(studentInfo.ZYFLName);
        ZYFName = studentInfo.ZYFLName;
        // Only the exact string "0" selects the girl drawable; any other value selects the boy
        // drawable.
        if (studentInfo.Gender.equals("0"))
            img_gender.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.girl));
        else
            img_gender.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.boy));

        // initView runs again after each save, so rebuild the lists from scratch
        ZYFnameList.clear();
        ZYFcodeList.clear();
        for (int i = 0; i < studentInfo.ZYFLType.size(); i++) {
            ZYFnameList.add(studentInfo.ZYFLType.get(i).code1);
            ZYFcodeList.add(studentInfo.ZYFLType.get(i).code);
            Log.e("listsize", "" + studentInfo.ZYFLType.get(i).code1);
        }
        if (ZYFName != null) {
            // With a null ZYFName the previous ZYFPosition is kept, which is 0 on first load.
            ZYFPosition = ZYFnameList.indexOf(ZYFName);
        }
        // Writing the cache here is what lets a later onCreateView skip the network request.
        PrefsManager.setStudentInfo(studentInfo);



        //为控件设置编辑图片
        final Drawable editPencil = getResources().getDrawable(R.mipmap.edit);
        // setCompoundDrawables draws a drawable within its own bounds, so without this call the
        // pencil would have no size and would not show.
        editPencil.setBounds(0, 0, editPencil.getMinimumWidth(), editPencil.getMinimumHeight());
        // The pencil appears only on fields whose trimmed text is non-empty; the save callback
        // clears it and the refetch adds it back.
        if (!"".equals(edtCellPhone.getText().toString().trim())) {
            edtCellPhone.setCompoundDrawables(null, null, editPencil, null);
        } if (!"".equals(edtEmail.getText().toString().trim())) {
            edtEmail.setCompoundDrawables(null, null, editPencil, null);
        } if (!"".equals(edtWorkPhone.getText().toString().trim())) {
            edtWorkPhone.setCompoundDrawables(null, null, editPencil, null);
        } if (!"".equals(edtHomePhone.getText().toString().trim())) {
            edtHomePhone.setCompoundDrawables(null, null, editPencil, null);
        } if (!"".equals(edtWorkAddress.getText().toString().trim())) {
            edtWorkAddress.setCompoundDrawables(null, null, editPencil, null);
        } if (!"".equals(edtCommunicationAdd.getText().toString().trim())) {
            edtCommunicationAdd.setCompoundDrawables(null, null, editPencil, null);
        }

    }

    /**
     * Opens a single-column picker over ZYFnameList, preselecting ZYFPosition; the lists must
     * already be filled by initView.
     */
    private void showzhiyedialog() {

        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // One index reads both parallel lists, so the shown name and the posted code
                // always match. ZYFName and ZYFPosition are not updated here.
                txtZhiye.setText(ZYFnameList.get(options1));
                ZYFCode = ZYFcodeList.get(options1);
            }
        }).isDialog(true)
                .setSelectOptions(ZYFPosition)
                .build();
        // The data is attached after build(), and the builder's selection index refers to this
        // list.
        pvCustomOptions.setPicker(ZYFnameList);
        pvCustomOptions.show();
        Log.e("listsize", "" + ZYFnameList.size());
    }


    /**
     * Saves the edited fields. Nothing is sent unless modifyInformation passes, and the cached
     * record changes only after the server reports success.
     */
    public void onClick(View view) {
        //修改
        if (!modifyInformation()) {
            return;
        }
        // All seven fields are sent trimmed, matching what is later written into studentInfo.
        ModifyStudentInfoAllAPI api = new ModifyStudentInfoAllAPI(getContext());
        api.studentCardCode = PrefsManager.getUser().Ac_AccName;
        api.cellPhone = edtCellPhone.getText().toString().trim();
        api.communicationAdd = edtCommunicationAdd.getText().toString().trim();
        api.email = edtEmail.getText().toString().trim();
        api.homePhone = edtHomePhone.getText().toString().trim();
        api.nativePlace = edtNativePlace.getText().toString().trim();
        api.workAddress = edtWorkAddress.getText().toString().trim();
        api.workPhone = edtWorkPhone.getText().toString().trim();
        //如果有以前的结果则使用以前的结果
        api.zyfl = ZYFCode;
        api.doPost(new APIListener() {
            @Override
            public void onSuccess(String s) {
                // Cursors go back to hidden; TouchListener shows them again on the next touch.
                edtNativePlace.setCursorVisible(false);
                edtCellPhone.setCursorVisible(false);
                edtEmail.setCursorVisible(false);
                edtWorkPhone.setCursorVisible(false);
                edtHomePhone.setCursorVisible(false);
                edtWorkAddress.setCursorVisible(false);
                edtCommunicationAdd.setCursorVisible(false);
                // The saved values go into the cached record so a later onCreateView shows them
                // without a request. There is none when the first load failed.
                if (studentInfo != null) {
                    studentInfo.CellPhone = edtCellPhone.getText().toString().trim();
                    studentInfo.CommunicationAdd = edtCommunicationAdd.getText().toString().trim();
                    studentInfo.Email = edtEmail.getText().toString().trim();
                    studentInfo.HomePhone = edtHomePhone.getText().toString().trim();
                    studentInfo.NativePlace = edtNativePlace.getText().toString().trim();
                    studentInfo.WorkAddress = edtWorkAddress.getText().toString().trim();
                    studentInfo.WorkPhone = edtWorkPhone.getText().toString().trim();
                    PrefsManager.setStudentInfo(studentInfo);
                }
                ToastUtil.Toastcenter(getContext(), "修改成功");
                // Removes the pencil from all seven fields; initView, reached through initData
                // below, puts it back on the non-empty ones.
                edtNativePlace.setCompoundDrawables(null,null,null,null);
                edtCellPhone.setCompoundDrawables(null,null,null,null);
                edtEmail.setCompoundDrawables(null,null,null,null);
                edtWorkPhone.setCompoundDrawables(null,null,null,null);
                edtHomePhone.setCompoundDrawables(null,null,null,null);
                edtWorkAddress.setCompoundDrawables(null,null,null,null);
                edtCommunicationAdd.setCompoundDrawables(null,null,null,null);
                // Refetches the record so the views show what the server now holds; on success
                // this also recaches it.
                initData();

            }

            @Override
            public void onFail(int i, String s) {
                ToastUtil.Toastcenter(getContext(), "修改失败");
            }
        });
    }

    /**
     * 输入框空的判断
     */
    private boolean modifyInformation() {
        // Checks run in order and stop at the first failure, so only one toast appears per tap.
        if (edtCellPhone.getText().toString().trim().equals("")) {
            ToastUtil.Toastcenter(getContext(), "电话号码不能为空");
            return false;
        } else if (edtCellPhone.getText().toString().length() < 11) {
            ToastUtil.Toastcenter(getContext(), "请输入正确的手机号且位数不能小于11位");
            return false;
        } else if (edtEmail.getText().toString().trim().equals("")) {
            ToastUtil.Toastcenter(getContext(), "邮箱不能为空");
            return false;
        } else if (!RegExpUtils.isEmail(edtEmail.getText().toString().trim())) {
            ToastUtil.Toastcenter(getContext(), "请输入正确的邮箱地址");
            return false;
        } else if (edtCommunicationAdd.getText().toString().trim().equals("")) {
            ToastUtil.Toastcenter(getContext(), "通讯地址不能为空");
            return false;
        } else if (edtWorkAddress.getText().toString().trim().equals("")) {
            ToastUtil.Toastcenter(getContext(), "工作单位不能为空");
            return false;
        }
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound views are released, which is why the initData callback checks
        // getView before repainting.
        unbinder.unbind();
    }

    /**
     * Opens the ZYF picker.
     */
    public void onViewClicked() {
        showzhiyedialog();
    }

    /**
     * Shows the cursor of whichever editable field is touched, looking up the field by view id.
     */
    private class TouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Acts on the first touch of a gesture; move and up events change nothing.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                switch (v.getId()) {
                    case R.id.edt_CellPhone:
                        edtCellPhone.setCursorVisible(true);
                        break;
                    case R.id.edt_Email:
                        edtEmail.setCursorVisible(true);
                        break;
                    case R.id.edt_WorkPhone:
                        edtWorkPhone.setCursorVisible(true);
                        break;
                    case R.id.edt_HomePhone:
                        edtHomePhone.setCursorVisible(true);
                        break;
                    case R.id.edt_WorkAddress:
                        edtWorkAddress.setCursorVisible(true);
                        break;
                    case R.id.edt_CommunicationAdd:
                        edtCommunicationAdd.setCursorVisible(true);
                        break;
                    case R.id.edt_NativePlace:
                        edtNativePlace.setCursorVisible(true);
                        break;
                }

            }

            // Returning false leaves the event unconsumed, so the EditText still takes focus and
            // handles the touch normally.
            return false;
        }
    }
}
