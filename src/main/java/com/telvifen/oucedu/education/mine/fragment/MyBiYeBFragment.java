/*
 * Shows a student's graduation checklist, taken from the first element of a parcelable list passed
 * in the fragment's arguments under the key "list". onCreateView inflates and binds the layout,
 * then initView copies that list into the list field. It paints six pass/fail icons, the
 * graduation status name, and the certificate number and date, and it leaves the certificate
 * button enabled only when GraduationStatus is exactly "1". Clicking that button builds a
 * full-width popup from the same first element, so initView must have filled list before any
 * click. onDestroyView dismisses a popup that is still showing and then releases the ButterKnife
 * bindings.
 */
package com.telvifen.oucedu.education.mine.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.base.BaseFragment;
import com.telvifen.oucedu.education.model.GraduationInformationInfo;
import com.telvifen.oucedu.education.utils.WaterMarkBg;
import com.hz.lib.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

public class MyBiYeBFragment extends BaseFragment {
    /**
     * These fields are filled by MyBiYeBFragment_ViewBinding when ButterKnife.bind runs. Six icon
     * and label pairs cover the diploma, school, score, charge, graduation and degree-score
     * checks, and each label is shown only when its check has not passed.
     */
    @BindView(R.id.iv_education_status)
    ImageView ivEducationStatus;
    @BindView(R.id.iv_student_status)
    ImageView ivStudentStatus;
    @BindView(R.id.iv_performance_status)
    ImageView ivPerformanceStatus;
    @BindView(R.id.iv_pay_status)
    ImageView ivPayStatus;
    @BindView(R.id.iv_graduation_status)
    ImageView ivGraduationStatus;
    @BindView(R.id.iv_achievement_status)
    ImageView ivAchievementStatus;
    @BindView(R.id.tv_education_status)
    TextView tvEducationStatus;
    @BindView(R.id.tv_student_status)
    TextView tvStudentStatus;
    @BindView(R.id.tv_performance_status)
    TextView tvPerformanceStatus;
    @BindView(R.id.tv_graduation)
    TextView tvGraduation;
    @BindView(R.id.tv_achievement_status)
    TextView tvAchievementStatus;
    @BindView(R.id.tv_pay_status)
    TextView tvPayStatus;
    @BindView(R.id.tv_graduation_status)
    TextView tvGraduationStatus;
    @BindView(R.id.tv_certificate_number)
    TextView tvCertificateNumber;
    @BindView(R.id.tv_graduation_time)
    TextView tvGraduationTime;
    /**
     * initView greys out and disables this button unless GraduationStatus is exactly "1"; nothing
     * in this class enables it again.
     */
    @BindView(R.id.btn_view_certificates)
    Button btn_view_certificates;
    /**
     * A new window is created on every certificate click, and the close icon and onDestroyView act
     * on whichever instance the field holds at that moment.
     */
    private PopupWindow popupWindow;
    /**
     * Starts empty and is replaced by the argument list in initView; every read in this class uses
     * element 0 only.
     */
    List<GraduationInformationInfo> list = new ArrayList<>();
    /**
     * Set in onCreateView and released in onDestroyView; the binding throws IllegalStateException
     * if it is unbound a second time.
     */
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // container supplies only layout parameters; attachToRoot is false because the fragment
        // machinery attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_biye_b, container, false);
        // Binding has to come before initView, which writes to the bound view fields; before this
        // call those fields are null.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Builds the certificate popup from element 0 of list, showing "--" for each field whose
     * source value is null. The date pieces are cut at fixed character positions, so a non-null
     * value shorter than the range it is cut at throws StringIndexOutOfBoundsException.
     */
    @OnClick(R.id.btn_view_certificates)
    public void onClick() {
        // Inflated with no parent because the PopupWindow, not an existing view hierarchy, hosts
        // this view.
        View popView = LayoutInflater.from(getContext()).inflate(R.layout.popwindow_certificate_b, null);
        ImageView imageView = (ImageView) popView.findViewById(R.id.imageView);
        ImageView img_close = (ImageView) popView.findViewById(R.id.img_close);
        TextView tv_bg = (TextView) popView.findViewById(R.id.tv_bg);
        List<String> watermarkTexts = new ArrayList<>();
        watermarkTexts.add("中国海洋大学");
        // tv_bg gets a WaterMarkBg background built from the one-item text list.
        tv_bg.setBackground(new WaterMarkBg(getContext(), watermarkTexts, -30, 13));
        // The listener reads popupWindow only when tapped, which is after the assignment below, so
        // it closes the popup created by this same click.
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Full width and content height; the final true makes the popup focusable, so it takes
        // focus while it is shown.
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Each plain text field follows the same rule: the stored value as it is, or "--" when it
        // is null. An empty string stays empty.
        if (list.get(0).StudentName != null) {
            ((TextView) popView.findViewById(R.id.tv_name)).setText(list.get(0).StudentName);

        } else {
            ((TextView) popView.findViewById(R.id.tv_name)).setText("--");

        }
        if (list.get(0).GenderName != null) {
            ((TextView) popView.findViewById(R.id.tv_sex)).setText(list.get(0).GenderName);

        } else {
            ((TextView) popView.findViewById(R.id.tv_sex)).setText("--");

        }
        // Year, month and day come from character ranges 6–9, 10–11 and 12–13 of CredentialNum.
        // For example, a value whose characters from index 6 read 19950312 shows 1995, 03 and 12.
        if (list.get(0).CredentialNum != null) {
            ((TextView) popView.findViewById(R.id.tv_year)).setText(list.get(0).CredentialNum.substring(6, 10));
        } else {
            ((TextView) popView.findViewById(R.id.tv_year)).setText("--");
        }
        if (list.get(0).CredentialNum != null) {
            ((TextView) popView.findViewById(R.id.tv_month)).setText(list.get(0).CredentialNum.substring(10, 12));
        } else {
            ((TextView) popView.findViewById(R.id.tv_month)).setText("--");
        }
        if (list.get(0).CredentialNum != null) {
            ((TextView) popView.findViewById(R.id.tv_day)).setText(list.get(0).CredentialNum.substring(12, 14));
        } else {
            ((TextView) popView.findViewById(R.id.tv_day)).setText("--");
        }
        // GraduationDate supplies the issue date: its first four characters become the year,
        // DateTimeUtils.splitData produces the month, and its last two characters become the day.
        // So "2020-07-01" gives year "2020" and day "01".
        if (list.get(0).GraduationDate != null) {
            ((TextView) popView.findViewById(R.id.tv_year_fazheng)).setText(list.get(0).GraduationDate.substring(0, 4));
        } else {
            ((TextView) popView.findViewById(R.id.tv_year_fazheng)).setText("--");
        }
        if (list.get(0).GraduationDate != null) {
            ((TextView) popView.findViewById(R.id.tv_month_fazheng)).setText(DateTimeUtils.splitData(list.get(0).GraduationDate, "-", "-"));
        } else {
            ((TextView) popView.findViewById(R.id.tv_month_fazheng)).setText("--");
        }
        if (list.get(0).GraduationDate != null) {
            ((TextView) popView.findViewById(R.id.tv_day_fazheng)).setText(list.get(0).GraduationDate.substring(list.get(0).GraduationDate.length() - 2));
        } else {
            ((TextView) popView.findViewById(R.id.tv_day_fazheng)).setText("--");
        }
        // The start and end periods take characters 0–3 as the year and 5–6 as the month, which
        // assumes a yyyy-MM prefix; "2016-09-01" shows 2016 and 09.
        if (list.get(0).SchoolDate != null) {
            ((TextView) popView.findViewById(R.id.tv_biyeyear_start)).setText(list.get(0).SchoolDate.substring(0, 4));
        } else {
            ((TextView) popView.findViewById(R.id.tv_biyeyear_start)).setText("--");
        }
        if (list.get(0).SchoolDate != null) {
            ((TextView) popView.findViewById(R.id.tv_biyemonth_start)).setText(list.get(0).SchoolDate.substring(5, 7));
        } else {
            ((TextView) popView.findViewById(R.id.tv_biyemonth_start)).setText("--");
        }
        if (list.get(0).GraduationTime != null) {
            ((TextView) popView.findViewById(R.id.tv_biyeyear_end)).setText(list.get(0).GraduationTime.substring(0, 4));
        } else {
            ((TextView) popView.findViewById(R.id.tv_biyeyear_end)).setText("--");
        }
        if (list.get(0).GraduationTime != null) {
            ((TextView) popView.findViewById(R.id.tv_biyemonth_end)).setText(list.get(0).GraduationTime.substring(5, 7));
        } else {
            ((TextView) popView.findViewById(R.id.tv_biyemonth_end)).setText("--");
        }
        if (list.get(0).MagorName != null) {
            ((TextView) popView.findViewById(R.id.tv_zhuanye)).setText(list.get(0).MagorName);
        } else {
            ((TextView) popView.findViewById(R.id.tv_zhuanye)).setText("--");
        }
        if (list.get(0).StudyModeName != null) {
            ((TextView) popView.findViewById(R.id.tv_xingshi)).setText(list.get(0).StudyModeName);
        } else {
            ((TextView) popView.findViewById(R.id.tv_xingshi)).setText("--");
        }
        if (list.get(0).StudyHierarchyName != null) {
            ((TextView) popView.findViewById(R.id.tv_cengci)).setText(list.get(0).StudyHierarchyName);
        } else {
            ((TextView) popView.findViewById(R.id.tv_cengci)).setText("--");
        }
        if (list.get(0).LengthOfSchool != null) {
            ((TextView) popView.findViewById(R.id.tv_xuezhi)).setText(list.get(0).LengthOfSchool);
        } else {
            ((TextView) popView.findViewById(R.id.tv_xuezhi)).setText("--");
        }
        if (list.get(0).LicenseNumber != null) {
            ((TextView) popView.findViewById(R.id.tv_wenhao)).setText(list.get(0).LicenseNumber);
        } else {
            ((TextView) popView.findViewById(R.id.tv_wenhao)).setText("--");
        }
        if (list.get(0).GraduationCode != null) {
            ((TextView) popView.findViewById(R.id.tv_bianhao)).setText(list.get(0).GraduationCode);
        } else {
            ((TextView) popView.findViewById(R.id.tv_bianhao)).setText("--");
        }
        // Allowing outside touches and setting a non-null background together let a tap outside
        // the popup dismiss it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // Pinned to the bottom of the window with zero x and y offsets.
        popupWindow.showAtLocation(popView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Runs once per onCreateView and needs getArguments() to be non-null. If the "list" entry is
     * missing, no view is touched, list stays empty and the button keeps its layout state.
     */
    private void initView() {
        ArrayList<GraduationInformationInfo> list1 = getArguments().getParcelableArrayList("list");
        if (list1 != null) {
            // list1 serves only the null check; the field is assigned by reading the argument
            // again.
            list = getArguments().getParcelableArrayList("list");
            // All six status checks share one rule. A null or "0" status gives the status_false
            // icon and shows the label as "(" + name + ")"; any other value gives status_true and
            // hides the label. For example, ScoreStatus "0" with ScoreStatusName "x" shows "(x)",
            // and a null name prints "(null)" through string concatenation.
            if (list.get(0).DiplomaStatus == null) {
                ivEducationStatus.setBackgroundResource(R.mipmap.status_false);
                tvEducationStatus.setText("(" + list.get(0).DiplomaStatusName + ")");
                tvEducationStatus.setVisibility(View.VISIBLE);

            } else {
                if (list.get(0).DiplomaStatus.equals("0")) {
                    ivEducationStatus.setBackgroundResource(R.mipmap.status_false);
                    tvEducationStatus.setText("(" + list.get(0).DiplomaStatusName + ")");
                    tvEducationStatus.setVisibility(View.VISIBLE);
                } else {
                    ivEducationStatus.setBackgroundResource(R.mipmap.status_true);
                    tvEducationStatus.setVisibility(View.GONE);
                }
            }
            if (list.get(0).SchoolStatus == null) {
                ivStudentStatus.setBackgroundResource(R.mipmap.status_false);
                tvStudentStatus.setText("(" + list.get(0).SchoolStatusName + ")");
                tvStudentStatus.setVisibility(View.VISIBLE);

            } else {
                if (list.get(0).SchoolStatus.equals("0")) {
                    ivStudentStatus.setBackgroundResource(R.mipmap.status_false);
                    tvStudentStatus.setText("(" + list.get(0).SchoolStatusName + ")");
                    tvStudentStatus.setVisibility(View.VISIBLE);
                } else {
                    ivStudentStatus.setBackgroundResource(R.mipmap.status_true);
                    tvStudentStatus.setVisibility(View.GONE);
                }
            }
            if (list.get(0).ScoreStatus == null) {
                ivPerformanceStatus.setBackgroundResource(R.mipmap.status_false);
                tvPerformanceStatus.setText("(" + list.get(0).ScoreStatusName + ")");
                tvPerformanceStatus.setVisibility(View.VISIBLE);

            } else {
                if (list.get(0).ScoreStatus.equals("0")) {
                    ivPerformanceStatus.setBackgroundResource(R.mipmap.status_false);
                    tvPerformanceStatus.setText("(" + list.get(0).ScoreStatusName + ")");
                    tvPerformanceStatus.setVisibility(View.VISIBLE);
                } else {
                    ivPerformanceStatus.setBackgroundResource(R.mipmap.status_true);
                    tvPerformanceStatus.setVisibility(View.GONE);
                }
            }
            if (list.get(0).ChargeStatus == null) {
                ivPayStatus.setBackgroundResource(R.mipmap.status_false);
                tvPayStatus.setText("(" + list.get(0).ChargeStatusName + ")");
                tvPayStatus.setVisibility(View.VISIBLE);

            } else {
                if (list.get(0).ChargeStatus.equals("0")) {
                    ivPayStatus.setBackgroundResource(R.mipmap.status_false);
                    tvPayStatus.setText("(" + list.get(0).ChargeStatusName + ")");
                    tvPayStatus.setVisibility(View.VISIBLE);
                } else {
                    ivPayStatus.setBackgroundResource(R.mipmap.status_true);
                    tvPayStatus.setVisibility(View.GONE);
                }
            }
            // In this row the label is tvGraduation, while tvGraduationStatus below shows the same
            // name without parentheses.
            if (list.get(0).GraduationStatus == null) {
                ivGraduationStatus.setBackgroundResource(R.mipmap.status_false);
                tvGraduation.setText("(" + list.get(0).GraduationStatusName + ")");
                tvGraduation.setVisibility(View.VISIBLE);

            } else {
                if (list.get(0).GraduationStatus.equals("0")) {
                    ivGraduationStatus.setBackgroundResource(R.mipmap.status_false);
                    tvGraduation.setText("(" + list.get(0).GraduationStatusName + ")");
                    tvGraduation.setVisibility(View.VISIBLE);
                } else {
                    ivGraduationStatus.setBackgroundResource(R.mipmap.status_true);
                    tvGraduation.setVisibility(View.GONE);
                }
            }
            if (list.get(0).DegreeScoreStatus == null) {
                ivAchievementStatus.setBackgroundResource(R.mipmap.status_false);
                tvAchievementStatus.setText("(" + list.get(0).DegreeScoreStatusName + ")");
                tvAchievementStatus.setVisibility(View.VISIBLE);

            } else {
                if (list.get(0).DegreeScoreStatus.equals("0")) {
                    ivAchievementStatus.setBackgroundResource(R.mipmap.status_false);
                    tvAchievementStatus.setText("(" + list.get(0).DegreeScoreStatusName + ")");
                    tvAchievementStatus.setVisibility(View.VISIBLE);
                } else {
                    ivAchievementStatus.setBackgroundResource(R.mipmap.status_true);
                    tvAchievementStatus.setVisibility(View.GONE);
                }
            }

            // Set whatever the status value is, so this always mirrors GraduationStatusName.
            tvGraduationStatus.setText(list.get(0).GraduationStatusName);
            // A null certificate number or date shows the "——" placeholder, a different mark from
            // the popup's "--".
            if (list.get(0).GraduationCode == null) {
                tvCertificateNumber.setText("——");
            } else {
                tvCertificateNumber.setText(list.get(0).GraduationCode);
            }
            if (list.get(0).GraduationDate == null) {
                tvGraduationTime.setText("——");
            } else {
                tvGraduationTime.setText(list.get(0).GraduationDate);

            }
            // Calling equals on the literal makes a null status count as not "1". Any other value
            // greys out the button and disables it, including a value such as "2" that still gets
            // the status_true icon above.
            if (!"1".equals(list.get(0).GraduationStatus)) {
                btn_view_certificates.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.common_button_gray));
                btn_view_certificates.setEnabled(false);
            }
        }

    }

    /**
     * Dismisses the popup before the view goes away so it does not outlive the fragment's view.
     * The null check covers the case where the button was never clicked.
     */
    @Override
    public void onDestroyView() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        super.onDestroyView();
        // Clears the bound view fields. This must run only once per view because a second unbind
        // throws.
        unbinder.unbind();
    }
}
