/*
 * Lets the user set up a practice exam by picking a course, some of that course's knowledge points
 * and a count for each of three question types, then requests the questions and opens the exam
 * screen. onCreate loads the course list. Picking a course sets kechengId, which the
 * knowledge-point request needs. Confirming knowledge points sets the comma-joined duoxuanId,
 * which the count requests need. Each count request rebuilds all three count lists before showing
 * the picker for the tapped type. The chosen counts are kept only as text in tvContentA/B/C, and
 * the start step reads them back from there along with kechengId and duoxuanId.
 */
package com.telvifen.oucedu.education.ExamOnline.offline;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hjq.toast.ToastUtils;
import com.telvifen.oucedu.education.ExamOnline.api.GetOfflineCourseListAPI;
import com.telvifen.oucedu.education.ExamOnline.api.GetSbjectNumberAPI;
import com.telvifen.oucedu.education.ExamOnline.api.GetknowledgeListAPI;
import com.telvifen.oucedu.education.ExamOnline.api.StartSelectQuestionsAPI;
import com.telvifen.oucedu.education.ExamOnline.bean.KnowLedgeBean;
import com.telvifen.oucedu.education.ExamOnline.bean.OfflineClass;
import com.telvifen.oucedu.education.ExamOnline.bean.SubjectNumberBean;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.base.BaseActivity;
import com.telvifen.oucedu.education.utils.Common;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.utils.StatusBarUtil;
import com.telvifen.oucedu.education.view.TitleView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.ArrayList;
import java.util.List;

import top.onehundred.ppapi.APIListener;

public class MoNiLianXiSelectedActivity extends BaseActivity {
    @BindView(R.id.titleview)
    TitleView titleview;
    @BindView(R.id.tv_xuanzekecheng)
    TextView tvXuanzekecheng;
    @BindView(R.id.ll_xuanzekecheng)
    LinearLayout llXuanzekecheng;
    @BindView(R.id.tv_xuanzezhishidian)
    TextView tvXuanzezhishidian;
    @BindView(R.id.ll_xuanzezhishidian)
    LinearLayout llXuanzezhishidian;
    @BindView(R.id.tv_tixing_a)
    TextView tvTixingA;
    @BindView(R.id.tv_content_a)
    TextView tvContentA;
    @BindView(R.id.ll_tixing_a)
    LinearLayout llTixingA;
    @BindView(R.id.tv_tixing_b)
    TextView tvTixingB;
    @BindView(R.id.tv_content_b)
    TextView tvContentB;
    @BindView(R.id.ll_tixing_b)
    LinearLayout llTixingB;
    @BindView(R.id.tv_tixing_c)
    TextView tvTixingC;
    @BindView(R.id.tv_content_c)
    TextView tvContentC;
    @BindView(R.id.ll_tixing_c)
    LinearLayout llTixingC;

    /**
     * Course names in the same order as offlineClassList, so a picker index selects the matching
     * entry in offlineClassList.
     */
    private List<String> kechengStringList = new ArrayList<>();
    private List<String> zhishidianStringList = new ArrayList<>();
    /**
     * Allowed counts "1".."n" for one question type; juadgenum rebuilds them after every count
     * request.
     */
    private List<String> tixingAStringList = new ArrayList<>();
    private List<String> tixingBStringList = new ArrayList<>();
    private List<String> tixingCStringList = new ArrayList<>();
    private List<OfflineClass>  offlineClassList=new ArrayList<>();

    /**
     * Comma-joined IDs of the confirmed knowledge points; null or empty means none chosen, and the
     * type rows and the start step then refuse to proceed.
     */
    private String duoxuanId;
    /**
     * CourseID of the picked course as text; null until a course is chosen.
     */
    private String kechengId;
    private KnowLedgeBean knowLedgeBean;
    private List<KnowLedgeBean.KnowledgePointsListBean> knowledgePointsList;
    private String SingleChoiceNum;
    private String MultipleChoiceNum;
    private String JudgeNum;
    /**
     * Checked positions from the last confirmed knowledge dialog, restored when the dialog reopens
     * and set to null when the course changes.
     */
    private int[] duoxuanIndex;
    private int mCurrentDialogStyle;

    /**
     * Starts this screen with the given text as the "title" extra.
     */
    public static void intentTo(Context ctx, String title) {
        Intent intent = new Intent(ctx, MoNiLianXiSelectedActivity.class);
        intent.putExtra("title", title);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monilianxi_selected);
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        Common.fitStatusBar(titleview, 6);
        // The progress shown here is dismissed in both callbacks of the course request.
        showProgress();
        requesOfflineCourse();
    }

    /**
     * 请求数据
     */
    private void requesOfflineCourse() {
        GetOfflineCourseListAPI getOfflineCourseListAPI = new GetOfflineCourseListAPI(getContext());
        // The request is made for the logged-in user's account name.
        getOfflineCourseListAPI.UserID = PrefsManager.getUser().Ac_AccName;
        getOfflineCourseListAPI.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                dismissProgress();
                // Takes the API's parsed list and appends each CourseName in the same order; only
                // onCreate calls this method, so kechengStringList is not cleared first.
                offlineClassList=getOfflineCourseListAPI.offlineClassList;
                for(int i=0;i<offlineClassList.size();i++){
                    kechengStringList.add(offlineClassList.get(i).CourseName);
                }
            }

            @Override
            public void onFail(int code, String desc) {
                dismissProgress();
                ToastUtils.show(desc);
            }
        });

    }

    private void requestGetKnowLedgeAPI() {
        GetknowledgeListAPI getknowledgeListAPI = new GetknowledgeListAPI(getContext());
        getknowledgeListAPI.CourseID= String.valueOf(kechengId);
        getknowledgeListAPI.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                dismissProgress();
                knowLedgeBean=getknowledgeListAPI.knowLedgeBean;
                knowledgePointsList=knowLedgeBean.KnowledgePointsList;
                // A null or empty point list only shows a toast, so duoxuanId and the checked
                // positions keep their earlier values.
                if(knowledgePointsList!=null&&knowledgePointsList.size()>0){
                    showDuoxuanDialog();
                }
                else {
                    ToastUtils.show("该课程知识点为空");
                }



            }

            @Override
            public void onFail(int code, String desc) {
                dismissProgress();
                ToastUtils.show(desc);
            }
        });
    }

    private void showDuoxuanDialog() {
        // Names are placed in list order, so a checked index i maps back to
        // knowledgePointsList.get(i) on confirm.
        String[] strings=new String[knowledgePointsList.size()];
        for (int i=0;i<knowledgePointsList.size();i++){
            strings[i]=knowledgePointsList.get(i).KnowledgePointsName;
        }
        final QMUIDialog.MultiCheckableDialogBuilder builder = new QMUIDialog.MultiCheckableDialogBuilder(getContext())
                .addItems(strings, new DialogInterface.OnClickListener() {
                    // Item taps need no handling here; the checked set is read from the builder
                    // when the user confirms.
                    @Override
                    public void onClick(DialogInterface dialog, int i) {

                    }
                });
        // Reopening the dialog for the same course shows the previous selection as checked.
        if(duoxuanIndex!=null){
            builder.setCheckedItems(duoxuanIndex);
        }
        builder.addAction("取消", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                dialog.cancel();
            }
        })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        String selectedKnowledge = "";
                        // Both results are rebuilt from scratch, so earlier IDs are not appended
                        // to again.
                        duoxuanId="";
                        int[] indixes = builder.getCheckedItemIndexes();
                        duoxuanIndex=indixes;
                        if (indixes != null) {
                            for (int x=0;x<indixes.length;x++) {
                                // Names are joined with no separator for display, so points named
                                // A and B show as "AB".
                                selectedKnowledge = selectedKnowledge + knowledgePointsList.get(indixes[x]).KnowledgePointsName;
                                // IDs are comma-joined in checked order, so IDs 3 and 15 give
                                // "3,15". The same string is sent as KnowledgePoints to both the
                                // count request and the start request.
                                duoxuanId=duoxuanId+(x==0?"":",")+knowledgePointsList.get(indixes[x]).KnowledgePointsID;
                            }
                            // A non-null but empty index array skips the loop, leaving the label
                            // blank and duoxuanId empty, so later steps still ask for knowledge
                            // points.
                            tvXuanzezhishidian.setText(selectedKnowledge);
                        }
                        else{
                            // A null index array clears the label back to its prompt, but
                            // duoxuanId has already been reset to empty above.
                            ToastUtils.show("您没有选择知识点");
                            tvXuanzezhishidian.setText("请选择知识点");
                        }
                        dialog.cancel();
                    }
                }).show();
    }

    @OnClick({R.id.ll_xuanzekecheng, R.id.ll_xuanzezhishidian, R.id.ll_tixing_a, R.id.ll_tixing_b, R.id.ll_tixing_c,R.id.ll_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_xuanzekecheng: //选择课程
                showselectedDialog("选择课程");
                break;
            case R.id.ll_xuanzezhishidian:
                // Progress is shown before the course check, so the else branch dismisses it
                // itself; otherwise the knowledge request dismisses it in both of its callbacks.
                showProgress();
                if(kechengId!=null&&!kechengId.equals("")){
                    requestGetKnowLedgeAPI();
                }
                else {
                    dismissProgress();
                    ToastUtils.show("请先选择课程");
                    return;
                }
                break;
            case R.id.ll_tixing_a:
                // Available counts depend on the selected knowledge points, so each type row needs
                // duoxuanId first.
                if(duoxuanId!=null&&!duoxuanId.equals("")){
                    requestSubjectNumber("题型A");
                }else {
                    ToastUtils.show("请选择知识点");
                }
                break;
            case R.id.ll_tixing_b:
                if(duoxuanId!=null&&!duoxuanId.equals("")){
                    requestSubjectNumber("题型B");
                }else {
                    ToastUtils.show("请选择知识点");
                }
                break;
            case R.id.ll_tixing_c:
                if(duoxuanId!=null&&!duoxuanId.equals("")){
                    requestSubjectNumber("题型C");
                }else {
                    ToastUtils.show("请选择知识点");
                }
                break;
            case R.id.ll_start:
                requestStartSelectQuestions();
                break;
        }

    }

    private void requestStartSelectQuestions() {

        // Checks run in order: course, knowledge points, then the three counts read back from
        // their text views; the first failed check shows its toast and returns.
        if (kechengId==null||kechengId.equals("")){
            ToastUtils.show("请先选择课程");
            return;
        }
        if (duoxuanId==null||duoxuanId.equals("")){
            ToastUtils.show("请先选择知识点");
            return;
        }
        if (tvContentA.getText().toString()==null||tvContentA.getText().toString().equals("")){
            ToastUtils.show("请先选择单选题数量");
            return;
        }
        if (tvContentB.getText().toString()==null||tvContentB.getText().toString().equals("")){
            ToastUtils.show("请先选择多选题数量");
            return;
        }
        if (tvContentC.toString()==null||tvContentC.getText().toString().equals("")){
            ToastUtils.show("请先选择判断题数量");
            return;
        }

        // Counts are sent as the picked strings, for example "5", along with the course and the
        // comma-joined knowledge-point IDs.
        StartSelectQuestionsAPI  startSelectQuestionsAPI=new StartSelectQuestionsAPI(getContext());
        startSelectQuestionsAPI.UserID = PrefsManager.getUser().Ac_AccName;
        startSelectQuestionsAPI.CourseID=kechengId;
        startSelectQuestionsAPI.KnowledgePoints=duoxuanId;
        startSelectQuestionsAPI.SingleChoiceNum=tvContentA.getText().toString();
        startSelectQuestionsAPI.MultipleChoiceNum=tvContentB.getText().toString();
        startSelectQuestionsAPI.JudgeNum=tvContentC.getText().toString();
        startSelectQuestionsAPI.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                ToastUtils.show("抽题成功");
                // The detail title is built from the three counts, so 5, 3 and 10 give "5道单选 3道多选
                // 10道判断  ", and the parsed exam detail is passed along with it.
                MoNiLianXiDetailActivity.intentTo(getContext(),tvContentA.getText().toString()+"道单选 "+ tvContentB.getText().toString()+"道多选 "+tvContentC.getText().toString()+"道判断  ",startSelectQuestionsAPI.offlineExamDetail);
            }

            @Override
            public void onFail(int code, String desc) {
                ToastUtils.show(desc);
            }
        });

    }

    private void requestSubjectNumber(String tixing) {
        // Only the knowledge-point IDs are sent; the course is not part of this request.
        GetSbjectNumberAPI getSbjectNumberAPI = new GetSbjectNumberAPI(getContext());
        getSbjectNumberAPI.KnowledgePoints = duoxuanId;
        getSbjectNumberAPI.doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                SubjectNumberBean subjectNumberBean = getSbjectNumberAPI.subjectNumberBean;
                // juadgenum only appends, so all three lists are emptied first; all of them are
                // rebuilt whichever row was tapped.
                tixingAStringList.clear();
                tixingBStringList.clear();
                tixingCStringList.clear();
                juadgenum(subjectNumberBean.SingleChoiceNum, "题型A");
                juadgenum(subjectNumberBean.MultipleChoiceNum, "题型B");
                juadgenum(subjectNumberBean.JudgeNum, "题型C");
                // Only the picker for the tapped type is shown, using the list that was just
                // rebuilt.
                switch (tixing) {
                    case "题型A":
                        showselectedDialog("题型A");
                        break;
                    case "题型B":
                        showselectedDialog("题型B");
                        break;
                    case "题型C":
                        showselectedDialog("题型C");
                        break;
                }
            }

            @Override
            public void onFail(int code, String desc) {
                ToastUtils.show(desc);
            }
        });

    }

    // 可选题数最多为20道
    private void juadgenum(int num, String tixingtype) {
        // Appends the strings "1" up to min(num, 20) to the list chosen by tixingtype. So num 35
        // yields "1".."20", num 7 yields "1".."7", and num 0 or less yields nothing. A tixingtype
        // other than the three labels adds nothing.
        if (num > 20) {
            for (int i = 0; i < 20; i++) {
                switch (tixingtype) {
                    case "题型A":
                        tixingAStringList.add(i + 1 + "");
                        break;
                    case "题型B":
                        tixingBStringList.add(i + 1 + "");
                        break;
                    case "题型C":
                        tixingCStringList.add(i + 1 + "");
                        break;
                }
            }
        } else {
            for (int i = 0; i < num; i++) {
                switch (tixingtype) {
                    case "题型A":
                        tixingAStringList.add(i + 1 + "");
                        break;
                    case "题型B":
                        tixingBStringList.add(i + 1 + "");
                        break;
                    case "题型C":
                        tixingCStringList.add(i + 1 + "");
                        break;
                }
            }
        }

    }

    /**
     * 弹出选择的Dialog
     */
    private void showselectedDialog(String type) {
        // One picker serves every type; the type string picks both the list shown and the view the
        // chosen entry is written to.
        OptionsPickerView pickerView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is checked against the list size, so picking from an empty list, such
                // as a type with no available questions, leaves the views unchanged.
                if (type.equals("选择课程") && options1 < kechengStringList.size()) {
                    tvXuanzekecheng.setText(kechengStringList.get(options1));
                    // CourseID is read at the same index as the name, which holds because both
                    // lists were filled in the same order.
                    String newKechengId=String.valueOf(offlineClassList.get(options1).CourseID);
                    // Only a real change of course clears the knowledge points, the checked
                    // positions and the three counts; picking the same course again keeps them.
                    if (!newKechengId.equals(kechengId)) {
                        duoxuanId="";
                        duoxuanIndex=null;
                        tvXuanzezhishidian.setText("请选择知识点");
                        tvContentA.setText("");
                        tvContentB.setText("");
                        tvContentC.setText("");
                    }
                    kechengId=newKechengId;
                } else if (type.equals("选择知识点") && options1 < zhishidianStringList.size()) {
                    tvXuanzezhishidian.setText(zhishidianStringList.get(options1));
                } else if (type.equals("题型A") && options1 < tixingAStringList.size()) {
                    tvContentA.setText(tixingAStringList.get(options1));
                } else if (type.equals("题型B") && options1 < tixingBStringList.size()) {
                    tvContentB.setText(tixingBStringList.get(options1));
                } else if (type.equals("题型C") && options1 < tixingCStringList.size()) {
                    tvContentC.setText(tixingCStringList.get(options1));
                }
            }
        })
                .isDialog(true)
                .setSelectOptions(10)
                .build();

        // The same type string selects the list to show; a string other than the five labels shows
        // the picker with no list set.
        if (type.equals("选择课程")) {
            pickerView.setPicker(kechengStringList);
        } else if (type.equals("选择知识点")) {
            pickerView.setPicker(zhishidianStringList);
        } else if (type.equals("题型A")) {
            pickerView.setPicker(tixingAStringList);
        } else if (type.equals("题型B")) {
            pickerView.setPicker(tixingBStringList);
        } else if (type.equals("题型C")) {
            pickerView.setPicker(tixingCStringList);
        }
        // The selection callback above runs only after the user confirms in this dialog.
        pickerView.show();
    }
}
