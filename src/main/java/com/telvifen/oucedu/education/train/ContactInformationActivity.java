/*
 * Shows a contact page made of a header image loaded with Glide and two swipeable tabs. Callers
 * start it through intentTo, which packs a list of TrainMainInfo and a picture path into the
 * intent. onCreate binds the views first, then initData reads the extras and loads the image, and
 * then initView builds the pager. The list is passed on unchanged from the intent to
 * ContactUsFragment through its argument bundle, so the key "trainMainInfo" must match in all
 * three places.
 */
package com.telvifen.oucedu.education.train;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.SlidingTabLayout;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.base.BaseActivity;
import com.telvifen.oucedu.education.live.LivePagerAdapter;
import com.telvifen.oucedu.education.model.train.TrainMainInfo;
import com.telvifen.oucedu.education.view.TitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Title:培训服务-联系方式
 */

public class ContactInformationActivity extends BaseActivity {
    TitleView title_view;
    ImageView ivContactInformation;
    ViewPager viewPager;
    SlidingTabLayout tabLayout;
    Unbinder unbinder;
    //fragment
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<TrainMainInfo> trainMainInfoList = new ArrayList<>();
    String pictureUrl = "";
    private String LUNBO_BASE_URL = "https://course.example/Upload/App/";

    FragmentManager mFragmentManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_information);
        unbinder = ButterKnife.bind(this);
        initData();
        initView();
    }

    private void initData() {
        title_view.setTitle("联系方式");
        // Replaces the empty initial list with the intent's list. If the extra is missing this
        // becomes null, and the fragment then receives a null argument, which it checks for.
        trainMainInfoList = getIntent().getParcelableArrayListExtra("trainMainInfo");
        pictureUrl = getIntent().getStringExtra("pictureUrl");
        Log.e("picurl",LUNBO_BASE_URL+pictureUrl);
        // Both the fallback, used when the model is null, and the placeholder, shown while
        // loading, use the same default picture. centerCrop fills the view whatever the image's
        // proportions are.
        RequestOptions options = new RequestOptions();
        options.fallback(R.mipmap.default_train_pic_detail)
                .centerCrop()
                .placeholder(R.mipmap.default_train_pic_detail);
        Glide.with(getActivity())
                .load(LUNBO_BASE_URL+pictureUrl)
                .apply(options)
                .into(ivContactInformation);

    }

    public static void intentTo(Context context,List<TrainMainInfo> trainMainInfo,String pictureUrl){
        Intent intent = new Intent(context,ContactInformationActivity.class);
        // The cast needs the caller's list to be an ArrayList or null; any other List
        // implementation throws ClassCastException here.
        intent.putParcelableArrayListExtra("trainMainInfo", (ArrayList<? extends Parcelable>) trainMainInfo);
        intent.putExtra("pictureUrl",pictureUrl);
        context.startActivity(intent);
    }

    /**
     * Page order follows list order: titles[0] labels ContactUsFragment at page 0 and titles[1]
     * labels TrainRequireFragment at page 1. setViewPager runs after setAdapter so the tab strip
     * is built from a pager that already has its pages.
     */
    private void initView() {
        String[] titles = {"联系我们", "培训意向"};
        mFragmentManager = getSupportFragmentManager();
        //添加fragment
        List<Fragment> fragmentList = new ArrayList<>();
        ContactUsFragment contactUsFragment = new ContactUsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("trainMainInfo", (ArrayList<? extends Parcelable>) trainMainInfoList);
        contactUsFragment.setArguments(bundle);
        fragmentList.add(contactUsFragment);
        fragmentList.add(new TrainRequireFragment());
        LivePagerAdapter pagerAdapter = new LivePagerAdapter(mFragmentManager, fragmentList);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager, titles);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls the four bound view fields after the activity is torn down. The binding can be
        // cleared only once, because a second unbind throws.
        unbinder.unbind();
    }
}
