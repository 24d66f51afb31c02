/*
 * Shows a user's wrongly answered questions as tabs of ErrorExamFragment pages and lets the user
 * switch course from a popup picker. onCreate calls requesOfflineCourse, which fetches the user's
 * courses, tags each with its first letter and sorts them. It then either loads the errors or,
 * when called with "弹出" from the course header click, opens the picker. requestErrorDetail fetches
 * the errors for courseId, and initTabLayout splits them by TopicType into an all tab plus one tab
 * for each non-empty type. Choosing a course in the picker sets courseId and calls
 * requestErrorDetail again, so the tabs are rebuilt for that course.
 */
package com.telvifen.oucedu.education.ExamOnline.errorList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.telvifen.oucedu.education.ExamOnline.api.GetErrorCourseListAPI;
import com.telvifen.oucedu.education.ExamOnline.api.GetErrorExamDetailAPI;
import com.telvifen.oucedu.education.ExamOnline.bean.ErrorBean;
import com.telvifen.oucedu.education.ExamOnline.bean.ErrorCourse;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.base.BaseActivity;
import com.telvifen.oucedu.education.utils.Common;
import com.telvifen.oucedu.education.utils.Event;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.utils.StatusBarUtil;
import com.telvifen.oucedu.education.view.NewCourseSelectView;
import com.telvifen.oucedu.education.view.TitleView;
import com.hz.lib.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.onehundred.ppapi.APIListener;

public class ErrorListDetailActivity extends BaseActivity implements NewCourseSelectView.Course {


    @BindView(R.id.fl_title)
    FrameLayout fl_title;
    @BindView(R.id.llTitleBanner)
    LinearLayout llTitleBanner;

    @BindView(R.id.titleview)
    TitleView titleview;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.ll_choose_course)
    LinearLayout ll_choose_course;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_err_course_num)
    TextView tvErrCourseNum;
    @BindView(R.id.tv_err_num)
    TextView tvErrNum;
    private FragmentTransaction fragmentTransaction;

    /**
     * Starts this screen, passing type as the "title" extra.
     */
    public static void intentTo(Context context, String type) {
        Intent intent = new Intent(context, ErrorListDetailActivity.class);
        intent.putExtra("title", type);
        context.startActivity(intent);
    }

    /**
     * fragments and titles are parallel lists: initTabLayout appends to both in the same order,
     * and the pager adapter indexes both by position.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    /**
     * Replaced by each course-list response; it is sorted in place and handed to the picker.
     */
    private List<ErrorCourse.ErrorSubjectCourseListBean> offlineClassList = new ArrayList<>();
    /**
     * Course names in sorted order, appended on each successful fetch.
     */
    private List<String> kechengStringList = new ArrayList<>();
    /**
     * Distinct first letters in sorted course order; the contains check keeps duplicates out,
     * including across repeat fetches.
     */
    private List<String> fristCase = new ArrayList<>();

    private ErrorCourse errorClass;

    /**
     * Null until a course is picked, so the first requestErrorDetail call from onCreate sends it
     * as null.
     */
    private String courseId;
    private PopupWindow coursepopupWindow;//课程筛选
    /**
     * errorBeanList holds every error for the course; the three lists below hold its TopicType 1,
     * 3 and 2 entries and are rebuilt by initTabLayout.
     */
    private List<ErrorBean> errorBeanList = new ArrayList<>();
    private List<ErrorBean> singleList = new ArrayList<>();
    private List<ErrorBean> multiList = new ArrayList<>();
    private List<ErrorBean> judgeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_errorlist);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        StatusBarUtil.setImmersiveStatusBar(this, true);
        Common.fitStatusBar(fl_title, 6);
        // An empty string takes the load-errors path instead of opening the picker.
        requesOfflineCourse("");
    }

    /**
     * Orders courses by first letter, then by name within a letter. Example: letters B, A and A
     * with names "Zoo" and "Art" sort to A/Art, A/Zoo, B. A course whose letter is "#" is placed
     * before the one it is compared with. fristCase must be set on every course before this runs.
     */
    public void sort() {
        Collections.sort(offlineClassList, new Comparator<ErrorCourse.ErrorSubjectCourseListBean>() {
            @Override
            public int compare(ErrorCourse.ErrorSubjectCourseListBean classListKech, ErrorCourse.ErrorSubjectCourseListBean t1) {
                //按照首字母排序
                if (classListKech.fristCase.equals(t1.fristCase)) {
                    return classListKech.courseName.compareTo(t1.courseName);
                } else if ("#".equals(t1.fristCase)) {
                    return 1;

                } else if ("#".equals(t1.fristCase)) {
                    return -1;

                } else {
                    return classListKech.fristCase.compareTo(t1.fristCase);
                }
            }
        });
    }

    private void requesOfflineCourse(String chooseCourse) {
        showProgress();
        // The local variable is read inside the callback, which an anonymous class allows because
        // it is effectively final.
        GetErrorCourseListAPI getOfflineCourseListAPI = new GetErrorCourseListAPI(getContext());
        getOfflineCourseListAPI.UserID = PrefsManager.getUser().Ac_AccName;
        getOfflineCourseListAPI.doGet(new APIListener() {
            @Override
            public void onSuccess(String data) {
                dismissProgress();

                // Reads the parsed result from the API object rather than from the raw data
                // string.
                errorClass = getOfflineCourseListAPI.errorCourse;
                offlineClassList = errorClass.errorSubjectCourseList;
                if (offlineClassList != null && offlineClassList.size() > 0) {

                    for (int i = 0; i < offlineClassList.size(); i++) {
                        // First letters are computed before sort(), because the comparator reads
                        // fristCase.
                        offlineClassList.get(i).fristCase = StringUtils.getLetter(offlineClassList.get(i).courseName);
                    }

                    sort();
                    for (int i = 0; i < offlineClassList.size(); i++) {
                        Log.e("首字母", offlineClassList.get(i).fristCase);
                        // Walks the list after sorting, so fristCase ends up in the same letter
                        // order as the courses.
                        if (!fristCase.contains(StringUtils.getLetter(offlineClassList.get(i).courseName))) {
                            fristCase.add(StringUtils.getLetter(offlineClassList.get(i).courseName));
                        }
                    }

                    for (int i = 0; i < offlineClassList.size(); i++) {
                        kechengStringList.add(offlineClassList.get(i).courseName);
                    }
                    //进行课程选择的mPopupWindow
                    if (chooseCourse.equals("弹出")) {
                        showInformationDialog();

                    } else {
                        //申请列表
                        requestErrorDetail();
                    }
                } else {
                    // With no courses, no error request is made and the existing tabs stay as they
                    // were.
                    ToastUtils.show("课程列表为空");

                }
            }

            @Override
            public void onFail(int errorCode, String errorString) {
                dismissProgress();
                ToastUtils.show(errorString);

            }
        });

    }

    private void requestErrorDetail() {
        GetErrorExamDetailAPI getErrorExamDetailAPI = new GetErrorExamDetailAPI(getContext());
        getErrorExamDetailAPI.UserID = PrefsManager.getUser().Ac_AccName;
        getErrorExamDetailAPI.CourseID = courseId;
        getErrorExamDetailAPI.doGet(new APIListener() {
            @Override
            public void onSuccess(String data) {
                errorBeanList = getErrorExamDetailAPI.errorBeanList;
                // The course count comes from the last course fetch and the error count from this
                // response, and both are set before the tabs are rebuilt.
                tvErrCourseNum.setText(offlineClassList.size() + "");
                tvErrNum.setText(errorBeanList.size() + "");
                initTabLayout();

            }

            @Override
            public void onFail(int errorCode, String errorString) {
                // On failure, the counts and tabs keep their previous values.
                ToastUtils.show(errorString);

            }
        });
    }

    /**
     * Example: 5 errors with TopicType 1, 1, 2, 3, 3 give the tabs All(5), single(2), multiple(2)
     * and judge(1), in that order. Types other than 1 to 3 are counted in All only. When no error
     * has type 1, 2 or 3, no fragment is created and the pager gets an adapter with zero pages.
     */
    private void initTabLayout() {
        // Clearing first keeps a repeat call after a course change from adding to the old tabs.
        singleList.clear();
        multiList.clear();
        judgeList.clear();
        fragments.clear();
        titles.clear();
        for (int i = 0; i < errorBeanList.size(); i++) {
            if (errorBeanList.get(i).TopicType == 1) {
                singleList.add(errorBeanList.get(i));
            } else if (errorBeanList.get(i).TopicType == 2) {
                judgeList.add(errorBeanList.get(i));
            } else if (errorBeanList.get(i).TopicType == 3) {
                multiList.add(errorBeanList.get(i));
            }
        }

        if (singleList.size() > 0 || multiList.size() > 0 || judgeList.size() > 0) {
            fragments.add(ErrorExamFragment.newInstance(errorBeanList, true));
            titles.add("全部（" + errorBeanList.size() + "）");
        }
        if (singleList.size() > 0) {
            fragments.add(ErrorExamFragment.newInstance(singleList, false));
            titles.add("单选题（" + singleList.size() + "）");
        }
        if (multiList.size() > 0) {
            fragments.add(ErrorExamFragment.newInstance(multiList, false));
            titles.add("多选题（" + multiList.size() + "）");
        }
        if (judgeList.size() > 0) {
            fragments.add(ErrorExamFragment.newInstance(judgeList, false));
            titles.add("判断题（" + judgeList.size() + "）");
        }
        // A new adapter replaces the previous one on each rebuild; getItem hands out the prebuilt
        // fragments by position.
        viewpager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                super.destroyItem(container, position, object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // The tabs take their labels from getPageTitle, so titles must match fragments index for
        // index.
        tablayout.setupWithViewPager(viewpager);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        int what = event.what;
        if (what == Event.EVENT_EXAM) {

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @OnClick({R.id.ll_choose_course})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_choose_course:
                requesOfflineCourse("弹出");

                break;

        }
    }

    /**
     * Opens a full-screen, focusable popup whose picker view gets this activity as its callback,
     * plus the sorted courses and letters. Tapping ll_outside dismisses the popup.
     */
    private void showInformationDialog() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.pop_choose_course, null);
        coursepopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        NewCourseSelectView course_selectedview = (NewCourseSelectView) contentView.findViewById(R.id.course_selectedview);
        course_selectedview.setContact(this);
        RelativeLayout ll_outside = (RelativeLayout) contentView.findViewById(R.id.ll_outside);

        course_selectedview.setData(offlineClassList, fristCase);

        coursepopupWindow.setAnimationStyle(R.style.PopupWindowAnimation);
        coursepopupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        ll_outside.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                coursepopupWindow.dismiss();
            }
        });
    }

    /**
     * Closes the picker, records the chosen name and id and reloads the list for that course.
     */
    @Override
    public void courseSelectedPosition(int postion, String data, String classId) {
        coursepopupWindow.dismiss();
        tvCourseName.setText(data);
        courseId = classId;
        // The new request counts courses from offlineClassList as it stood after the last fetch.
        requestErrorDetail();

    }

    @Override
    public void contactSelected(String phoneNumber) {

    }
}
