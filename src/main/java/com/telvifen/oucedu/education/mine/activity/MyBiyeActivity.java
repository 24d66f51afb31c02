/*
 * Shows a student's graduation record: header text fields plus a two-tab pager whose pages both
 * receive the same record list. initView first tries the record cached by PrefsManager and fills
 * the screen straight away. Without one, it posts GraduationInformationAPI keyed by the logged-in
 * account name, fills the screen from the first returned record, then caches that record so later
 * visits skip the request. The Unbinder from ButterKnife is kept and released in onDestroy.
 */
package com.telvifen.oucedu.education.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.api.mine.GraduationInformationAPI;
import com.telvifen.oucedu.education.base.BaseActivity;
import com.telvifen.oucedu.education.live.LivePagerAdapter;
import com.telvifen.oucedu.education.mine.fragment.MyBiYeAFragment;
import com.telvifen.oucedu.education.mine.fragment.MyBiYeBFragment;
import com.telvifen.oucedu.education.model.GraduationInformationInfo;
import com.telvifen.oucedu.education.utils.Common;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.utils.StatusBarUtil;
import com.telvifen.oucedu.education.utils.ToastUtil;
import com.telvifen.oucedu.education.view.TitleView;

import java.util.ArrayList;
import java.util.List;

import top.onehundred.ppapi.APIListener;

public class MyBiyeActivity extends BaseActivity {
    TitleView titleview;
    TextView tvName;
    TextView tvStudentId;
    TextView tvExamineeNumber;
    TextView tvIdCard;
    TextView tvSiteName;
    TextView tvArrangement;
    TextView tvForm;
    TextView tvMajor;
    SlidingTabLayout tablayout;
    ViewPager viewpager;
    private FragmentManager mFragmentManager;
    private String title;
    /**
     * On the cache path this holds just the one cached record. On the network path the whole field
     * is replaced by the API's list.
     */
    private List<GraduationInformationInfo> graduationInformationList = new ArrayList<>();
    Unbinder unbinder;

    public static void intentTo(Context context, String title) {
        Intent intent = new Intent(context, MyBiyeActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_biye);
        unbinder = ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        title = getIntent().getStringExtra("title");
        titleview.setTitle(title);
        titleview.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        StatusBarUtil.setImmersiveStatusBar(this, true);
        Common.fitStatusBar(titleview, 0);
        // getBiyeInfo is read twice, once to test and once to add, and the cached record becomes
        // the list's only element.
        if (PrefsManager.getBiyeInfo() != null) {
            graduationInformationList.add(PrefsManager.getBiyeInfo());
            setData();
        }else {
            initData();
        }
    }

    private void initData() {
        GraduationInformationAPI graduationInformationAPI = new GraduationInformationAPI(this);
        // The account name from PrefsManager.getUser() is the lookup key, so a logged-in user must
        // exist when this runs.
        graduationInformationAPI.studentCardCode = PrefsManager.getUser().Ac_AccName;
        graduationInformationAPI.doPost(new APIListener() {
            @Override
            public void onSuccess(String result) {
                // The field now points at the API's own list object, and the casts in
                // initTabLayout depend on that object being an ArrayList.
                graduationInformationList = graduationInformationAPI.graduationInformationList;
                // Null or empty results stop here with the same toast as a failed request, so
                // setData only ever sees a non-empty list.
                if (graduationInformationList == null || graduationInformationList.isEmpty()) {
                    ToastUtil.Toastcenter(getContext(), "毕业信息获取失败");
                    return;
                }
                setData();
                // Cached only after setData has shown it, and only the first record, which matches
                // what the cache path restores.
                PrefsManager.setBiyeInfo(graduationInformationList.get(0));
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.Toastcenter(getContext(), "毕业信息获取失败");
            }
        });
    }

    /**
     * Every header field comes from element 0, so the list must be non-empty. Any further records
     * reach only the tabs, through initTabLayout.
     */
    private void setData() {
        tvName.setText(graduationInformationList.get(0).StudentName);
        tvStudentId.setText(graduationInformationList.get(0).StudentCardCode);
        tvExamineeNumber.setText(graduationInformationList.get(0).CandidatesNum);
        tvIdCard.setText(graduationInformationList.get(0).CredentialNum);
        tvSiteName.setText(graduationInformationList.get(0).TeachSiteName);
        tvArrangement.setText(graduationInformationList.get(0).StudyHierarchyName);
        tvForm.setText(graduationInformationList.get(0).StudyModeName);
        tvMajor.setText(graduationInformationList.get(0).DiplomaStatusName);
        initTabLayout(graduationInformationList);
    }

    private void initTabLayout(List<GraduationInformationInfo> list) {
        // Titles pair with pages by position: the first names MyBiYeAFragment's tab, the second
        // MyBiYeBFragment's.
        String[] mTitles = {"毕业信息", "学业信息"};
        mFragmentManager = getSupportFragmentManager();
        List<Fragment> mFragment = new ArrayList<>();
        MyBiYeAFragment fragment = new MyBiYeAFragment();
        Bundle bundle = new Bundle();
        // The cast throws ClassCastException unless the list is an ArrayList at runtime. The same
        // list object goes to both fragments under the "list" key.
        bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) list);
        fragment.setArguments(bundle);
        mFragment.add(fragment);
        MyBiYeBFragment fragment1 = new MyBiYeBFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) list);
        fragment1.setArguments(bundle1);
        mFragment.add(fragment1);
        // The adapter is set before setViewPager so the tab layout can build its tabs from the
        // pages; the two titles line up with the two fragments.
        viewpager.setAdapter(new LivePagerAdapter(mFragmentManager, mFragment));
        tablayout.setViewPager(viewpager, mTitles);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings after super.onDestroy. A second unbind would throw,
        // because the binding clears its target.
        unbinder.unbind();
    }
}
