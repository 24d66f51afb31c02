/*
 * Shows the details of one training, identified by an id passed in the launching intent. onCreate
 * binds the views, builds the tab fragments, fills the header from an asynchronous
 * GetTrainIntroAPI request, asks for runtime permissions and then shows the first tab.
 * selectBottom swaps fragments in the fl_container view when a tab is selected. It hides the other
 * fragments and adds each one the first time it is shown. The loaded TrainDetail is kept in a
 * field, so the share click can use it once the request has succeeded.
 */
package com.telvifen.oucedu.education.mine.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.api.mine.GetTrainIntroAPI;
import com.telvifen.oucedu.education.base.BaseActivity;
import com.telvifen.oucedu.education.mine.fragment.TrainingTabIMFragment;
import com.telvifen.oucedu.education.mine.fragment.TrainingTabIntroductionFragment;
import com.telvifen.oucedu.education.mine.fragment.TrainingTabLifeServiceFragment;
import com.telvifen.oucedu.education.mine.fragment.TrainingTabNetworkTraininglistFragment;
import com.telvifen.oucedu.education.mine.fragment.TrainingTabScheduleFragment;
import com.telvifen.oucedu.education.model.TrainDetail;
import com.telvifen.oucedu.education.utils.Common;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.utils.StatusBarUtil;
import com.telvifen.oucedu.education.utils.TabLayoutUtils;
import com.telvifen.oucedu.education.utils.ToastUtil;
import com.telvifen.oucedu.education.view.TitleView;
import com.hz.lib.utils.DensityUtils;
import com.hz.umeng.ShareUtils;

import java.util.Arrays;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import top.onehundred.ppapi.APIListener;

/**
 * Implements EasyPermissions.PermissionCallbacks so the grant and denial results for request 277
 * go to the two empty callbacks below.
 */
public class TrainingDetailsActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * These views are assigned by TrainingDetailsActivity_ViewBinding when ButterKnife.bind runs
     * in onCreate. They are null before that and again after unbind.
     */
    TitleView titleView;
    ImageView iv;
    TextView tvTitle;
    TextView tvClassName;
    TextView tvTime;
    TabLayout tabLayout;
    TextView tvPrice;
    LinearLayout llPrice;
    TextView tvTrainingTime;
    ImageView ivStatus;
    TextView tvTrainingNumber;
    ImageView img_shared;
    /**
     * Null until the detail request succeeds; onViewClicked checks it before sharing.
     */
    private TrainDetail trainDetail;
    private TrainingTabIntroductionFragment introductionFragment;
    private TrainingTabIMFragment imFragment;
    private TrainingTabLifeServiceFragment lifeServiceFragment;
    private TrainingTabScheduleFragment scheduleFragment;
    private TrainingTabNetworkTraininglistFragment networkTrainingFragment;
    /**
     * The training id read from the intent extra; it is passed to every tab fragment and to the
     * detail request.
     */
    private String id;
    /**
     * Starts this activity with the id stored under the "id" extra, which onCreate reads back.
     */
    public static void intentTo(Context context, String id) {

        Intent intent = new Intent(context, TrainingDetailsActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);

    }


    /**
     * Must run after ButterKnife.bind, because it uses the bound titleView and tabLayout.
     */
    private void initView() {
        titleView.setTitle("培训详情");
        titleView.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        StatusBarUtil.setImmersiveStatusBar(this, true);
        Common.fitStatusBar(titleView, 0);

        // Tabs are created in the order of the string array, so a tab's position is the index that
        // selectBottom switches on.
        List<String> tabName = Arrays.asList(getResources().getStringArray(R.array.training_tab_array));
        for (int i = 0; i < tabName.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(tabName.get(i)));
        }

        // Only a selection change swaps the shown fragment; reselecting the current tab does
        // nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                selectBottom(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Builds one transaction that hides the fragments, then adds the chosen one if it is not
     * attached yet, and shows it. For example, the first pick of position 2 adds scheduleFragment
     * to fl_container and shows it, while later picks of 2 only show it. A position outside 0 to 3
     * leaves every fragment hidden.
     */
    private void selectBottom(int position) {
        Fragment fragment = null;
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.hide(introductionFragment);
        fragmentTransaction.hide(imFragment);
        fragmentTransaction.hide(scheduleFragment);
        fragmentTransaction.hide(networkTrainingFragment);
        switch (position) {
            case 0:
                fragment = introductionFragment;

                break;
            case 1:
                // initFragment already creates this fragment, so the null check only matters if
                // the field has been cleared.
                if (imFragment == null) {
                    imFragment = TrainingTabIMFragment.newInstance(id);
                }
                fragment = imFragment;

                break;
            case 2:
                if (scheduleFragment == null) {
                    scheduleFragment = TrainingTabScheduleFragment.newInstance(id);
                }
                fragment = scheduleFragment;
                break;
            case 3:
                  if (networkTrainingFragment == null) {
                    networkTrainingFragment = TrainingTabNetworkTraininglistFragment.newInstance(id);
                }
                fragment = networkTrainingFragment;
                break;


            default:
                break;
        }


        // Adding only when the fragment is not yet added keeps it from being attached to the
        // container twice.
        if (fragment != null) {
            if (!fragment.isAdded()) {
                fragmentTransaction.add(R.id.fl_container, fragment);
            }
            fragmentTransaction.show(fragment);
        }
        fragmentTransaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training_details);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        id= intent.getStringExtra("id");
        // initFragment must run first. selectBottom hides and shows these fragments, and initView
        // wires the tab listener that calls selectBottom.
        initFragment();
        initView();
        // The request returns later, so the header views stay empty until onSuccess fills them.
        initDate();
        locationTask();
        // The listener was attached after the tabs were added, so the first tab's initial
        // selection never reached selectBottom; this call shows that tab's fragment.
        selectBottom(0);
    }

    private void initDate() {
        final GetTrainIntroAPI getTrainIntroAPI=new GetTrainIntroAPI(getContext());
        getTrainIntroAPI.user_id= PrefsManager.getUser().Ac_IDCardNumber;
        getTrainIntroAPI.id=id;
        getTrainIntroAPI.doGet(new APIListener() {
            @Override
            public void onSuccess(String message) {
                // Stored before the views are filled, so the share button works from this point
                // on.
                trainDetail=getTrainIntroAPI.bean;
                RequestOptions options = new RequestOptions();
                options.centerCrop();
                Glide.with(getContext())
                        .load(getTrainIntroAPI.bean.picture)
                        .apply(options)
                        .into(iv);
                // An if_person of "0" hides the price row; any other value shows the row with the
                // price text.
                if(getTrainIntroAPI.bean.if_person.equals("0")){
                    llPrice.setVisibility(View.GONE);
                }else {
                    llPrice.setVisibility(View.VISIBLE);
                    tvPrice.setText(getTrainIntroAPI.bean.price);
                }
                // status badge: not started, enrolling, enrolled, closed, in progress, finished
                switch (Integer.parseInt(getTrainIntroAPI.bean.status)){
                    case 1:
                        ivStatus.setBackgroundResource(R.mipmap.weikaishi);
                        break;
                    case 2:
                        ivStatus.setBackgroundResource(R.mipmap.baomingzhong);
                        break;
                    case 3:
                        ivStatus.setBackgroundResource(R.mipmap.yibaoming);
                        break;
                    case 4:
                        ivStatus.setBackgroundResource(R.mipmap.yijiezhi);
                        break;
                    case 5:
                        ivStatus.setBackgroundResource(R.mipmap.jinxingzhong);
                        break;
                    case 6:
                        ivStatus.setBackgroundResource(R.mipmap.yijieshu);
                        break;
                }
                // Runs after the switch whatever the status is; a status outside 1 to 6 leaves the
                // badge as it was.
                tvClassName.setText(getTrainIntroAPI.bean.cat_name);
                tvTitle.setText(getTrainIntroAPI.bean.name);
                tvTrainingNumber.setText(getTrainIntroAPI.bean.bmNum);
                // Appends the 课时 suffix, so a class_hour of "12" shows as "12课时". The next line
                // joins the begin and end dates with two dashes.
                tvTrainingTime.setText(getTrainIntroAPI.bean.class_hour+"课时");
                tvTime.setText(getTrainIntroAPI.bean.begin_date+"--"+getTrainIntroAPI.bean.end_date);

            }

            @Override
            public void onFail(int errorNo, String message) {
                // A failure only shows a toast. trainDetail stays null, so the share click keeps
                // returning early.
                ToastUtil.Toastcenter(getContext(),"请求失败");
            }
        },"train");
    }





    private void initFragment() {
        // Every tab fragment is created up front with the same training id.
        introductionFragment = TrainingTabIntroductionFragment.newInstance(id);
        imFragment = TrainingTabIMFragment.newInstance(id);
        lifeServiceFragment = TrainingTabLifeServiceFragment.newInstance(id);
        scheduleFragment = TrainingTabScheduleFragment.newInstance(id);
       networkTrainingFragment = TrainingTabNetworkTraininglistFragment.newInstance(id);


    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on each start, after the views are bound, and passes 5dp converted to pixels for
        // this screen as both indicator arguments.
        TabLayoutUtils.setIndicator(tabLayout, DensityUtils.dp2px(this, 5.0F), DensityUtils.dp2px(this, 5.0F));
    }

    /**
     * EasyPermissions calls this method again once every permission requested under code 277 is
     * granted. The request code passed to requestPermissions must match this value.
     */
    @AfterPermissionGranted(277)
    public void locationTask() {
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
        // When all three permissions are already held, nothing is requested and the method simply
        // returns.
        if (!EasyPermissions.hasPermissions(getContext(), perms)) {
            EasyPermissions.requestPermissions(this
                    , "当前应用缺少定位权限，请去设置界面开启当前应用权限！"
                    , 277, perms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    /**
     * The binding routes clicks on both img_shared and rl_shared here; only the img_shared id
     * opens the share dialog.
     */
    public void onViewClicked(View view) {

        if(view.getId() == R.id.img_shared){
            // details not loaded yet
            if (trainDetail == null) {
                return;
            }
            ShareUtils utils = new ShareUtils(this);

            // The shared link carries the training id and a fixed type parameter, and the preview
            // picture comes from the loaded detail.
            utils.showShareDialog("分享","我的培训",trainDetail.picture, R.mipmap.ic_launcher,"http://share.example/html5/app.html?id="+trainDetail.id+"&type=wodepeixun",null);
        }

    }
}
