/*
 * Fragment that shows a graduation review summary from the first GraduationInformationInfo in the
 * "list" argument and, on demand, a certificate popup. onCreateView inflates the layout, binds the
 * view fields through ButterKnife (MyBiYeAFragment_ViewBinding), and then runs initView to fill
 * them. In initView, four review rows get a pass or fail icon, text fields fall back to a dash
 * when their value is null, and the certificate button is greyed out and disabled unless
 * GraduationStatus is "1". The binding calls onClick when that button is tapped, and onClick
 * builds the popup from the same first record. onDestroyView releases the bindings.
 */
package com.telvifen.oucedu.education.mine.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.base.BaseFragment;
import com.telvifen.oucedu.education.model.GraduationInformationInfo;
import com.telvifen.oucedu.education.utils.WaterMarkBg;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请毕业
 */
public class MyBiYeAFragment extends BaseFragment {
    /**
     * These view fields are filled by ButterKnife.bind in onCreateView and set back to null by
     * unbinder.unbind in onDestroyView, so they are usable only between those two calls.
     */
    ImageView ivEducationStatus;
    ImageView ivStudentStatus;
    ImageView ivPerformanceStatus;
    ImageView ivPayStatus;
    TextView tvEducationStatus;
    TextView tvStudentStatus;
    TextView tvPerformanceStatus;
    TextView tvPayStatus;
    TextView tvGraduationStatus;
    TextView tvAuditor;
    TextView tvAuditTime;
    TextView tvCertificateNumber;
    TextView tvGraduationTime;
    Button btn_view_certificates;
    Unbinder unbinder;

    /**
     * Replaced by the argument list in initView; it starts empty so it is never null.
     */
    List<GraduationInformationInfo> list=new ArrayList<>();

    /**
     * Kept as a field so the close icon's listener can dismiss the window that onClick builds.
     */
    PopupWindow popupWindow;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_biye_a, container, false);
        // Binding must happen before initView, because initView writes to the bound fields.
        unbinder = ButterKnife.bind(this, view);

        initView();
        return view;
    }

    /**
     * Runs when btn_view_certificates is clicked, through the binding. It reads list.get(0)
     * throughout, so list must hold at least one record when it runs. Each popup field shows the
     * record's value, or "--" when that value is null.
     */
    public void onClick() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.popwindow_certificate, null);
        ImageView imageView =  view.findViewById(R.id.imageView);

        TextView tvBg = view.findViewById(R.id.tv_bg);

        List<String> watermarkList = new ArrayList<>();
        watermarkList.add("中国海洋大学");
        // The watermark, built from one string, is drawn as the background of tv_bg inside the
        // popup content.
        tvBg.setBackground(new WaterMarkBg(getContext(), watermarkList, -30, 13));

        ImageView img_close = view.findViewById(R.id.img_close);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // popupWindow is assigned below, before the window is shown, so the field is set
                // by the time this listener can run.
                popupWindow.dismiss();
            }
        });

      // Passing focusable as true lets the popup take focus and key input such as the back key.
      popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        //姓名 student_name
        if (list.get(0).StudentName!=null) {
            TextView textView = view.findViewById(R.id.tv_name);
            textView.setText(list.get(0).StudentName);
        } else {
            TextView textView = view.findViewById(R.id.tv_name);
            textView.setText("--");

        }
        //性别
        if (list.get(0).GenderName!=null) {
            TextView textView = view.findViewById(R.id.tv_sex);
            textView.setText(list.get(0).GenderName);
        } else {
            TextView textView = view.findViewById(R.id.tv_sex);
            textView.setText("--");
        }

        //出生 年
        if (list.get(0).CredentialNum!=null) {
            TextView textView = view.findViewById(R.id.tv_year);
            // CredentialNum must have at least 14 characters. Characters 6 to 9 give the year, 10
            // and 11 the month, and 12 and 13 the day. For example, if characters 6 to 13 read
            // YYYYMMDD, the three fields show YYYY, MM and DD. A shorter value throws
            // StringIndexOutOfBoundsException.
            textView.setText(list.get(0).CredentialNum.substring(6,10));
        } else {
            TextView textView = view.findViewById(R.id.tv_year);
            textView.setText("--");
        }
        //出生 月
        if (list.get(0).CredentialNum!=null) {
            TextView textView = view.findViewById(R.id.tv_month);
            textView.setText(list.get(0).CredentialNum.substring(10,12));
        } else {
            TextView textView = view.findViewById(R.id.tv_month);
            textView.setText("--");
        }
        //出生 日
        if (list.get(0).CredentialNum!=null) {
            TextView textView = view.findViewById(R.id.tv_day);
            textView.setText(list.get(0).CredentialNum.substring(12,14));
        } else {
            TextView textView = view.findViewById(R.id.tv_day);
            textView.setText("--");
        }
        //学习形式
        if (list.get(0).StudyModeName!=null) {
            TextView textView = view.findViewById(R.id.tv_xingshi);
            textView.setText(list.get(0).StudyModeName);
        } else {
            TextView textView = view.findViewById(R.id.tv_xingshi);
            textView.setText("--");
        }
        //学位名称
        if (list.get(0).MagorName!=null) {
            TextView textView = view.findViewById(R.id.tv_xuewei);
            textView.setText(list.get(0).MagorName );
        } else {
            TextView textView = view.findViewById(R.id.tv_xuewei);
            textView.setText("--");
        }
        //学位编号
        if (list.get(0).DegreeCode!=null) {
            TextView textView = view.findViewById(R.id.tv_bianhao);
            textView.setText( list.get(0).DegreeCode);
        } else {
            TextView textView = view.findViewById(R.id.tv_bianhao);
            textView.setText("--");
        }
        //发证日期
        if (list.get(0).DegreeDate!=null) {
            TextView textView = view.findViewById(R.id.tv_fazhengriqi);
            // Keeps the first ten characters of DegreeDate, so the value must be at least ten
            // characters long.
            textView.setText( list.get(0).DegreeDate.substring(0,10));
        } else {
            TextView textView = view.findViewById(R.id.tv_fazhengriqi);
            textView.setText("--");
        }

        // 设置PopupWindow是否能响应外部点击事件
        popupWindow.setOutsideTouchable(true);
        // 窗口背景
        ColorDrawable dw = new ColorDrawable();
        // An empty ColorDrawable background is set so that, together with setOutsideTouchable,
        // touches outside the window can dismiss it.
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

    }

    private void initView()
    {
        // getArguments() must be non-null. A non-null list must contain at least one record,
        // because element 0 is read without a size check. A missing "list" key leaves every field
        // as laid out.
        ArrayList<GraduationInformationInfo> list1=getArguments().getParcelableArrayList("list");
        if (list1!=null)
        {
            // list keeps the argument so that onClick later reads the same record.
            list=list1;
            //入学年级学历审核
            if (list.get(0).DiplomaStatus == null)
            {
                // Each review row follows the same rule. A null or "0" status shows the
                // status_false icon and the status name in parentheses; any other value shows
                // status_true and hides the text. For example, DiplomaStatus "1" gives status_true
                // and hides tvEducationStatus, while "0" with DiplomaStatusName N shows "(N)". The
                // null test comes first because calling equals on a null status would throw.
                ivEducationStatus.setBackgroundResource(R.mipmap.status_false);
                tvEducationStatus.setText("(" + list.get(0).DiplomaStatusName + ")");
                tvEducationStatus.setVisibility(View.VISIBLE);
            } else if (list.get(0).DiplomaStatus.equals("0"))
            {
                ivEducationStatus.setBackgroundResource(R.mipmap.status_false);
                tvEducationStatus.setText("(" + list.get(0).DiplomaStatusName + ")");
                tvEducationStatus.setVisibility(View.VISIBLE);
            } else
            {
                ivEducationStatus.setBackgroundResource(R.mipmap.status_true);
                tvEducationStatus.setVisibility(View.GONE);
            }
            //学生基本信息审核
            if (list.get(0).SchoolStatus == null)
            {
                ivStudentStatus.setBackgroundResource(R.mipmap.status_false);
                tvStudentStatus.setText("(" + list.get(0).SchoolStatusName + ")");
                tvStudentStatus.setVisibility(View.VISIBLE);
            } else if (list.get(0).SchoolStatus.equals("0"))
            {
                ivStudentStatus.setBackgroundResource(R.mipmap.status_false);
                tvStudentStatus.setText("(" + list.get(0).SchoolStatusName + ")");
                tvStudentStatus.setVisibility(View.VISIBLE);
            } else
            {
                ivStudentStatus.setBackgroundResource(R.mipmap.status_true);
                tvStudentStatus.setVisibility(View.GONE);
            }
            //学生绩点审核（成绩）
            if (list.get(0).ScoreStatus == null)
            {
                ivPerformanceStatus.setBackgroundResource(R.mipmap.status_false);
                tvPerformanceStatus.setText("(" + list.get(0).ScoreStatusName + ")");
                tvPerformanceStatus.setVisibility(View.VISIBLE);
            } else if (list.get(0).ScoreStatus.equals("0"))
            {
                ivPerformanceStatus.setBackgroundResource(R.mipmap.status_false);
                tvPerformanceStatus.setText("(" + list.get(0).ScoreStatusName + ")");
                tvPerformanceStatus.setVisibility(View.VISIBLE);
            } else
            {
                ivPerformanceStatus.setBackgroundResource(R.mipmap.status_true);
                tvPerformanceStatus.setVisibility(View.GONE);
            }
            //学生收费审核
            if (list.get(0).ChargeStatus == null)
            {
                ivPayStatus.setBackgroundResource(R.mipmap.status_false);
                tvPayStatus.setText("(" + list.get(0).ChargeStatusName + ")");
                tvPayStatus.setVisibility(View.VISIBLE);
            } else if (list.get(0).ChargeStatus.equals("0"))
            {
                ivPayStatus.setBackgroundResource(R.mipmap.status_false);
                tvPayStatus.setText("(" + list.get(0).ChargeStatusName + ")");
                tvPayStatus.setVisibility(View.VISIBLE);
            } else
            {
                ivPayStatus.setBackgroundResource(R.mipmap.status_true);
                tvPayStatus.setVisibility(View.GONE);
            }
            //毕业状态名称
            tvGraduationStatus.setText(list.get(0).GraduationStatusName);

            //审核老师
            if (list.get(0).GraduationOperatorName == null)
            {
                // The audit fields use "——" when the value is null, unlike the popup's "--".
                tvAuditor.setText("——");
            } else
            {
                tvAuditor.setText(list.get(0).GraduationOperatorName);
            }
            //审核时间
            if (list.get(0).GraduationTime == null)
            {
                tvAuditTime.setText("——");
            } else
            {
                tvAuditTime.setText(list.get(0).GraduationTime);
            }
            //证书编号
            if (list.get(0).GraduationCode == null)
            {
                tvCertificateNumber.setText("——");
            } else
            {
                tvCertificateNumber.setText(list.get(0).GraduationCode);
            }
            //毕业时间
            if (list.get(0).GraduationDate == null)
            {
                tvGraduationTime.setText("——");
            } else
            {
                tvGraduationTime.setText(list.get(0).GraduationDate);
            }
            // "1".equals tolerates a null GraduationStatus, and a null status also disables the
            // button. When the status is "1", the button keeps its layout state.
            if (!"1".equals(list.get(0).GraduationStatus))
            {
                btn_view_certificates.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.common_button_gray));
                btn_view_certificates.setEnabled(false);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and the button listener; a second call throws
        // IllegalStateException from the binding.
        unbinder.unbind();
    }
}
