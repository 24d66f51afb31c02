/*
 * Feedback form screen: the user types a description, picks a category from a dialog picker, can
 * attach up to three images from the gallery or camera, and submits. Picked images come back
 * through onActivityResult. There each image is decoded to a bitmap, turned into base64, and
 * joined with commas into pathListString. The category is kept as the picked index in feedCode.
 * The commit click checks text and category with judge, then posts text, contact, pictures, type
 * and device id through PostFeedBackAPI, and closes the screen on success. Views are bound in
 * onCreate and released in onDestroy.
 */
package com.telvifen.oucedu.education.mine.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.api.mine.PostFeedBackAPI;
import com.telvifen.oucedu.education.base.BaseActivity;
import com.telvifen.oucedu.education.mine.adapter.GridImageAdapter;
import com.telvifen.oucedu.education.utils.Common;
import com.telvifen.oucedu.education.utils.StatusBarUtil;
import com.telvifen.oucedu.education.utils.ToastUtil;
import com.telvifen.oucedu.education.view.TitleView;
import com.hz.lib.utils.AppUtils;
import com.hz.lib.utils.ImageUtils;
import com.hz.lib.utils.KeyboardUtils;
import com.hz.lib.views.FullyGridLayoutManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import top.onehundred.ppapi.APIListener;

//反馈意见
public class MySummaryActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    Unbinder unbinder;
    @BindView(R.id.titleview)
    TitleView tvTitle;
    @BindView(R.id.et_zongjie)
    EditText etContent;            //反馈内容
    @BindView(R.id.cv_zongjie)
    CardView cvZongjie;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    @BindView(R.id.tv_feedback)
    TextView tv_feedback;                   //反馈类别
    @BindView(R.id.et_feedback_contact)
    TextView et_feedback_contact;           //反馈联系方式

    private static final int PRC_PHOTO_PICKER = 1;
    private File file;
    private static final int RC_CHOOSE_PHOTO = 1;
    private static final int RC_PHOTO_PREVIEW = 2;//图片预览
    private List<String> pathList = new ArrayList<>();//图片base64列表
    private List<LocalMedia> selectList = new ArrayList<>();//选择的图片List
    private int k = 0;
    /**
     * Limit passed to the grid adapter; the picker in initPicSelector sets its own literal cap of
     * 3, so the two limits agree only while both stay at 3.
     */
    private int maxSelectNum = 3;//图片最大选中数量
    @BindView(R.id.ll_feed_text)
    LinearLayout ll_feed_text;
    private String feedcontact;
    private String feedtext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zongjie);
        unbinder = ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        Common.fitStatusBar(tvTitle, 8);

        // Asks for camera, storage and phone-state permissions at startup, before the user can
        // open the picker.
        shareTask();
        tvTitle.setTitle("反馈意见");
        // The order here fixes the category codes, because feedCode is the index: 黑屏 sends "0" and
        // App开发建议 sends "3". Inserting or reordering items changes the code sent as feedbackType.
        feedlist.add("黑屏");
        feedlist.add("闪退");
        feedlist.add("错误信息");
        feedlist.add("App开发建议");

        // 图片适配器配置-START
        recyclerView.setLayoutManager(new FullyGridLayoutManager(getContext(),
                4));
        // The adapter is given onAddPicClickListener for its add cell; that field is already set
        // here because field initialisers run before onCreate.
        adapter = new GridImageAdapter(MySummaryActivity.this, onAddPicClickListener);
        // The adapter starts on the same selectList object; onActivityResult replaces that object
        // and passes the new one again.
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        recyclerView.setAdapter(adapter);
        // 图片适配器配置-END
    }

    /**
     * Starts this screen from any Context, carrying id, s_id and content as string extras.
     */
    public static void intentTo(Context context, String id, String s_id, String content) {
        Intent intent = new Intent(context, MySummaryActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("s_id", s_id);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @OnClick({R.id.btn_commit, R.id.ll_feed_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                // judge shows its own toast, so a failed check just returns without sending.
                if (!judge()) {
                    return;
                }
                PostFeedBackAPI api = new PostFeedBackAPI(getContext());
                api.did = AppUtils.getDeviceId(getContext());
                api.feedbackText = etContent.getText().toString();
                api.feedcontact = et_feedback_contact.getText().toString();
                // Empty string unless images were picked, since pathListString starts as "" and is
                // set only after a successful picker result.
                api.feedbackPic = pathListString;
                // feedCode is non-null here because judge rejects a null or blank value.
                api.feedbackType = feedCode;
                // Both callbacks below dismiss this progress dialog, on success and on failure.
                showProgress();
                api.doPost(new APIListener() {
                    @Override
                    public void onSuccess(String result) {
                        dismissProgress();
                        ToastUtil.Toastcenter(getContext(), "反馈提交成功!");
                        // Closing the activity on success also leads to onDestroy, which unbinds
                        // the views.
                        finish();
                    }

                    @Override
                    public void onFail(int code, String result) {
                        dismissProgress();
                        ToastUtil.Toastcenter(getContext(), result);
                    }
                });
                break;
            case R.id.ll_feed_text:
                // Tapping the area around the text box makes the EditText focusable and focused
                // first, so the keyboard opened next has a target.
                etContent.setFocusable(true);
                etContent.setFocusableInTouchMode(true);
                etContent.requestFocus();
                //根据edit打开键盘
                KeyboardUtils.openKeybord(etContent, this.getContext());
                break;
            default:
                break;
        }

    }

    private boolean judge() {
        // Trimming rejects input made only of spaces; for example "   " fails just like empty
        // text.
        if (etContent.getText().toString().trim().equals("")) {
            ToastUtil.Toastcenter(this, "反馈内容不能为空");
            return false;
        }
        // feedCode stays null until a category is picked in showFeedBackType.
        if (feedCode == null || feedCode.trim().equals("")) {
            ToastUtil.Toastcenter(this, "反馈类别不能为空");
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields and their click listeners; after this the view fields are
        // null.
        unbinder.unbind();
    }

    /**
     * The annotation and the request both use code 273, which ties a later grant back to this
     * method.
     */
    @AfterPermissionGranted(273)
    public void shareTask() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
        // Asks only when at least one of the four permissions is missing; if all are held, nothing
        // happens.
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "当前应用缺少相机访问权限，请去设置界面开启当前应用权限！", 273, perms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    /* -----------------------以下为图片选择代码，勿动------------------------------------*/
    private GridImageAdapter adapter;
    /**
     * Comma-joined base64 images sent as feedbackPic; stays "" when nothing has been picked.
     */
    private String pathListString = "";

    /**
     * 点击添加图片跳转照片选择器
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            initPicSelector();
        }
    };

    /**
     * Opens the gallery for images only, with a camera button, multi-selection up to 3 and
     * compression. Passing selectList pre-checks the images already in the grid, so the returned
     * list is the full new selection. The result arrives in onActivityResult under
     * PictureConfig.CHOOSE_REQUEST.
     */
    private void initPicSelector() {
        // 进入相册
        PictureSelector.create(MySummaryActivity.this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(3)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 单选 PictureConfig.SINGLE  多选:PictureConfig.MULTIPLE
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                .setOutputCameraPath("/CustomPath")
                .enableCrop(false)
                .compress(true)// 是否压缩 true or false
                .hideBottomControls(true)// 是否显示uCrop工具栏 true or false
                .selectionMedia(selectList)// 传入已选图片 List<LocalMedia> list
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code

    }

    /* -----------------------以上为图片选择代码，勿动------------------------------------*/

    @OnClick({R.id.tv_feedback})
    public void onViewClicked(View view) {
        // Only the category label opens the picker; the commit button also reaches this method
        // through its binding but matches no case.
        switch (view.getId()) {
            case R.id.tv_feedback:
                showFeedBackType();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed picker result leaves the previous images and pathListString
        // untouched, because clearing happens only inside this check.
        if (resultCode == RESULT_OK) {
            // Every image in the returned selection is encoded again, so the list is rebuilt from
            // empty rather than appended to.
            pathList.clear();
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // Failures are collected and removed after the loop, because removing from
                    // selectList inside the for-each would throw ConcurrentModificationException.
                    List<LocalMedia> failedList = new ArrayList<>();
                    for (LocalMedia media : selectList) {
                        Log.i("图片-----》", media.getPath());
                        // media.getPath() 为原图path
                        Uri imageUri = Uri.fromFile(new File(media.getPath()));
                        // An image that fails to decode is removed from the selection after the
                        // loop and the user is told, so pathList lines up with selectList.
                        try {
                            Bitmap bm = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), imageUri); // 根据uri获取bitmap
                            pathList.add(ImageUtils.bitmapToBase64(bm)); //bitmap转base64后加入列表
                        } catch (Exception e) {
                            e.printStackTrace();
                            failedList.add(media);
                        }
                    }
                    if (!failedList.isEmpty()) {
                        selectList.removeAll(failedList);
                        ToastUtil.Toastcenter(getContext(), "部分图片无法读取，已移除");
                    }
                    // Example: two decoded images A and B give "A,B"; base64 text contains no
                    // commas, so each comma separates exactly two images.
                    pathListString = listToString(pathList);
                    // selectList now refers to the picker's returned list, so it is handed to the
                    // adapter again before the grid refreshes.
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }

    //list转String
    public static String listToString(List<String> list) {
        // Joins with commas and no trailing separator; null gives null, an empty list gives "",
        // and ["a","b","c"] gives "a,b,c".
        if (list == null) {
            return null;
        }
        StringBuilder result = new StringBuilder();
        boolean first = true;
        for (String string : list) {
            if (first) {
                first = false;
            } else {
                result.append(",");
            }
            result.append(string);
        }
        return result.toString();
    }

    // 反馈类别
    private List<String> feedlist = new ArrayList<>();
    /**
     * Picked category index as a string, for example "2" for 错误信息; null until the first pick.
     */
    private String feedCode;

    private void showFeedBackType() {
        // A new dialog picker is built on each tap; with one level of options only options1
        // matters, and it indexes feedlist.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tv_feedback.setText(feedlist.get(options1));
                feedCode = String.valueOf(options1);
            }
        }).isDialog(true).build();
        pvOptions.setPicker(feedlist);
        pvOptions.show();
    }
}
