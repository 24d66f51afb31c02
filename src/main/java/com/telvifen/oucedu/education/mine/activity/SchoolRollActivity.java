/*
 * Shows a student record screen with two tabs and controls when the user may leave it. Leaving
 * through the title bar's left button or the back key is allowed only when PrefsManager holds an
 * education record whose flags satisfy the student's study level; otherwise a dialog or a toast
 * keeps the user here. Until a saved flag reads "true", each focus gain fetches a notice and shows
 * it in a full-screen popup. Confirming the popup saves the flag, and cancelling it closes the
 * screen. onDestroy dismisses a popup that is still showing.
 */
package com.telvifen.oucedu.education.mine.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.method.ScrollingMovementMethod;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.api.home.GetTongzhiAPI;
import com.telvifen.oucedu.education.base.BaseActivity;
import com.telvifen.oucedu.education.mine.adapter.StudyPlanPagerAdapter;
import com.telvifen.oucedu.education.mine.fragment.SchoolRollAFragment;
import com.telvifen.oucedu.education.mine.fragment.SchoolRollBFragment;
import com.telvifen.oucedu.education.utils.Common;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.utils.StatusBarUtil;
import com.telvifen.oucedu.education.utils.ToastUtil;
import com.telvifen.oucedu.education.view.TitleView;

import java.util.ArrayList;
import java.util.List;

import top.onehundred.ppapi.APIListener;

public class SchoolRollActivity extends BaseActivity {
    @BindView(R.id.titleview)
    TitleView titleview;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.ibtn_left)
    ImageButton imageButton;
    private FragmentManager mFragmentManager;

    /**
     * Holds the last exit dialog built by either exit path; each new prompt replaces the
     * reference.
     */
    private AlertDialog    alertDialog;

    private String title;

    /**
     * Base64 notice text from the last successful fetch, decoded in showInformationDialog.
     */
    private String tongzhi;

    /**
     * The current notice popup, or null before the first one; it is checked so that focus changes
     * and late responses do not open a second popup over one that is showing.
     */
    private PopupWindow noticePopup;

    /**
     * Starts the screen with the text for its title bar, which initView reads back under the same
     * "title" key.
     */
    public static void intentTo(Context context, String title) {
        Intent intent = new Intent(context, SchoolRollActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schoolroll);
        // Binding has to come before initView and initTablayout, which both use the bound views.
        ButterKnife.bind(this);
        initView();
        initTablayout();
    }

    /**
     * Builds the notice popup from tongzhi, so it may run only after a fetch has filled that
     * field.
     */
    private void showInformationDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.popwindow_student_status, null);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        // Lets long notice text scroll inside its TextView.
        tv_content.setMovementMethod(ScrollingMovementMethod.getInstance());
        final TextView btsure = (TextView) view.findViewById(R.id.tv_confirm);
        TextView btcance = (TextView) view.findViewById(R.id.tv_cancel);
        final CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkbox);
        // No charset is given, so the decoded bytes are read with the platform default.
        String str = new String(Base64.decode(tongzhi.getBytes(),Base64.DEFAULT));
        tv_content.setText(str);
        final PopupWindow popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // Stored before the popup is shown so the focus handler and the fetch callback can see
        // that it is up.
        noticePopup = popupWindow;
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(false);
        // Anchored to the inflated view with zero offsets, so the popup is centred on the window.
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click on the box sets confirm to match the box: ticked makes it clickable
                // with the blue background, unticked makes it unclickable and grey again.
                if (checkBox.isChecked()) {
                    btsure.setClickable(true);
                    btsure.setBackgroundColor(Color.parseColor("#3AA4F5"));
                } else {
                    btsure.setClickable(false);
                    btsure.setBackgroundColor(Color.parseColor("#dedede"));
                }
            }
        });

        btsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once this flag is saved, onWindowFocusChanged stops fetching and showing the
                // notice.
                PrefsManager.saveIsXueJiDialog("true");
                popupWindow.dismiss();
            }
        });

        btcance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining closes the screen without saving the flag, so the notice returns on
                // the next visit.
                popupWindow.dismiss();
                SchoolRollActivity.this.finish();
            }
        });
        // Attaching a click listener makes a view clickable, so confirm is disabled again here,
        // after its listener is set, until the box is ticked.
        btsure.setClickable(false);
    }

    /**
     * The fragments are added in the same order as the two titles. setViewPager follows setAdapter
     * so each title maps to a page, and the title count must stay equal to the fragment count.
     */
    private void initTablayout() {
        String[] titles = {"基本信息", "教育经历"};
        mFragmentManager = getSupportFragmentManager();
        List<Fragment> mFragmentList = new ArrayList<>();
        mFragmentList.add(new SchoolRollAFragment());
        mFragmentList.add(new SchoolRollBFragment());
        viewpager.setAdapter(new StudyPlanPagerAdapter(mFragmentManager, mFragmentList));
        tablayout.setViewPager(viewpager, titles);
    }

    private void initView() {
        title = getIntent().getStringExtra("title");
        titleview.setTitle(title);
        titleview.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        StatusBarUtil.setImmersiveStatusBar(this, true);
        Common.fitStatusBar(titleview, 8);

        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null education record means nothing has been filled in. The dialog's positive
                // button leaves the screen, and its negative button only closes the dialog.
                if (PrefsManager.getEducation() == null) {
                    AlertDialog.Builder etBulder = new AlertDialog.Builder(getContext());
                    etBulder.setTitle("提示");
                    etBulder.setMessage("教育经历未完善，是否退出？");
                    etBulder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            getActivity().finish();
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    alertDialog = etBulder.create();
                    alertDialog.show();
                } else {
                    // For the study level named in this comparison, both chuzhong and daxue must
                    // be true before the user can leave. Any other level needs only chuzhong.
                    // Otherwise a centred toast is shown and the screen stays.
                    if (PrefsManager.getStudentInfo().StudyHierarchyName.equals("专升本")) {
                        if (PrefsManager.getEducation().chuzhong && PrefsManager.getEducation().daxue) {
                            getActivity().finish();
                        } else {
                            ToastUtil.Toastcenter(getContext(), "专升本学员请完善初中，大专教育经历");
                        }
                    } else {
                        if (PrefsManager.getEducation().chuzhong) {
                            getActivity().finish();
                        } else {
                            ToastUtil.Toastcenter(getContext(), "请完善初中教育经历");
                        }
                    }

                }
            }

        });

    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // This runs on every focus gain until the saved flag reads "true", so the notice is
        // fetched again each time the window regains focus while no notice popup is showing.
        if (!PrefsManager.getXueJiDialog().equals("true")) {
            // A fetch starts only while the window has focus and no notice popup is up, so a
            // showing notice never triggers another request.
            if (hasFocus && (noticePopup == null || !noticePopup.isShowing())) {
                final GetTongzhiAPI getTongzhiAPI = new GetTongzhiAPI(this);
                getTongzhiAPI.doGet(new APIListener() {
                    @Override
                    public void onSuccess(String s) {
                        tongzhi = getTongzhiAPI.tongzhi;
                        // Checked again inside the callback because a popup may have opened while
                        // the request was pending; an empty notice shows nothing.
                        if (!tongzhi.equals("") && (noticePopup == null || !noticePopup.isShowing())) {
                            showInformationDialog();
                        }
                    }

                    // A failed fetch is ignored and does not save the flag, so the next focus gain
                    // tries again.
                    @Override
                    public void onFail(int i, String s) {

                    }
                });
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed here so a popup that is still showing does not outlive the activity.
        if (noticePopup != null && noticePopup.isShowing()) {
            noticePopup.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Follows the same exit rules as the left button, with different dialog and toast text.
        // Back never reaches super.onBackPressed, so the activity closes only through these finish
        // calls.
        if (PrefsManager.getEducation() == null) {
            AlertDialog.Builder etBulder = new AlertDialog.Builder(getContext());
            etBulder.setTitle("提示");
            etBulder.setMessage("是否完善教育经历？");
            etBulder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    getActivity().finish();
                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            alertDialog = etBulder.create();
            alertDialog.show();
        } else {
            if (PrefsManager.getStudentInfo().StudyHierarchyName.equals("专升本")) {
                if (PrefsManager.getEducation().chuzhong && PrefsManager.getEducation().daxue) {
                    getActivity().finish();
                } else {
                    ToastUtil.Toastcenter(getContext(), "专升本必须完善初中/大专教育经历");
                }
            } else {
                if (PrefsManager.getEducation().chuzhong) {
                    getActivity().finish();
                } else {
                    ToastUtil.Toastcenter(getContext(), "必须完善初中教育经历");
                }
            }
        }
    }
}
