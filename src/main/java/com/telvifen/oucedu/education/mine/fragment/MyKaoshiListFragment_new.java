/*
 * Lists the student's exam papers and lets them photograph and upload a paper image. loadData
 * posts a signed request through OkHttpUtils and parses its "Data" array into ShiJuanModel rows.
 * An EVENT_TO_CAMERA message stores the paper id, type, course and row, and shareTask then opens
 * the camera once permissions are granted. onActivityResult compresses the photo with Luban,
 * watermarks it, base64-encodes it and posts it with PostImageAPI. A successful upload calls
 * refreshData, and the reload reopens the saved row. The EventBus subscription starts in onStart
 * and ends in onDestroyView.
 */
package com.telvifen.oucedu.education.mine.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.hjq.toast.ToastUtils;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.api.mine.PostImageAPI;
import com.telvifen.oucedu.education.mine.activity.MyKaoshiFanKuiActivity;
import com.telvifen.oucedu.education.mine.adapter.MyKaoshiItemAdapter_new;
import com.telvifen.oucedu.education.model.ShiJuanModel;
import com.telvifen.oucedu.education.utils.Event;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.hz.lib.paging.ListPagingFragment;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.utils.ImageUtils;
import com.hz.lib.utils.MD5Utils;
import com.hz.lib.utils.StringUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import top.onehundred.ppapi.APIListener;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 我的考试列表
 */
public class MyKaoshiListFragment_new extends ListPagingFragment implements EasyPermissions.PermissionCallbacks {
    /**
     * Bound by ButterKnife in onCreateView; tapping it opens the feedback screen.
     */
    @BindView(R.id.tv_fankui)
    TextView tvFankui;
    /**
     * Row index as a string taken from the camera event; the next successful load consumes it and
     * resets it to null, so the row is reopened only once.
     */
    private String parentpositon;
    private String type;
    private String courseName;
    /**
     * Paper id from the camera event, sent as paperID with the upload.
     */
    private String picId;
    /**
     * The camera writes the photo here, and onActivityResult reads it back by path for
     * compression.
     */
    private File outputImage;
    /**
     * A content Uri on API 24 and above and a file Uri below that; it is passed to the camera and
     * reopened in onActivityResult.
     */
    private Uri imageUri;
    private File cameraSavePath;
    private Uri uri;
    /**
     * Used only by getPermission, which asks with request code 1.
     */
    private String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<ShiJuanModel> shiJuanModelList = new ArrayList<>();
    /**
     * Request code for the camera intent; onActivityResult only acts on results carrying this
     * code.
     */
    private int takePhoto = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_kasohi;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setRefreshEnable(true, false);
        View layout = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow super.onCreateView because it needs the inflated layout from
        // getLayoutId; tvFankui stays null until then.
        ButterKnife.bind(this, layout);
        return layout;
    }

    @Override
    public void onStart() {
        // onStart runs each time the fragment becomes visible, and EventBus throws if the same
        // subscriber registers twice, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setRefreshEnable(true, false);
        tvFankui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyKaoshiFanKuiActivity.intentTo(getContext());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void loadData(int page, int pagesize) {
        setRefreshEnable(true, false);

        String txt = "加载中";
        DialogUtils.getInstance(getActivity()).showProgressDialog("", txt, true);
        // The TreeMap sorts its keys, so the sign is computed over token and studentCardCode in a
        // fixed order. The same two values also go out as plain parameters alongside the sign.
        Map<String, String> postParams = new TreeMap<>();
        postParams.put("token", PrefsManager.getToken());
        postParams.put("studentCardCode", PrefsManager.getUser().Ac_AccName);
        OkHttpUtils.post()
                .addParams("token", PrefsManager.getToken())
                .addParams("sign", MD5Utils.md5(StringUtils.addkeysB(PrefsManager.getToken(), postParams)))
                .addParams("studentCardCode", PrefsManager.getUser().Ac_AccName)
                .url("https://appwebservice.example/Student.asmx/GetExamPlan_Paper")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.show("错误");
                        DialogUtils.getInstance(getActivity()).dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            // Only the "Data" field is used. A response without it throws
                            // JSONException, which lands in the catch, shows a toast and closes
                            // the dialog.
                            String Data = new JSONObject(response).getString("Data");
                            DialogUtils.getInstance(getActivity()).dismissProgressDialog();
                            // Replaces the list that the EVENT_DEKETE_PICTURE branch later
                            // indexes.
                            shiJuanModelList = JSON.parseArray(Data, ShiJuanModel.class);
                            // After an upload started from row N, parentpositon holds "N", so row
                            // N of the reloaded list gets isVisiable set to true and the field is
                            // cleared. For example, "2" opens the third item.
                            if (parentpositon != null) {
                                shiJuanModelList.get(Integer.parseInt(parentpositon)).isVisiable = true;
                                parentpositon = null;
                            }


                            // The whole parsed list is passed to onLoaded, whatever page was
                            // requested.
                            onLoaded(shiJuanModelList);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.show("错误");
                            DialogUtils.getInstance(getActivity()).dismissProgressDialog();
                        }
                    }
                });
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List list) {
        return new MyKaoshiItemAdapter_new(list);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    protected void onLoadNoMore() {
    }

    /**
     * Because the subscription is sticky, the most recent sticky Event is delivered on the main
     * thread as soon as the fragment registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(Event messageEvent) {
        if (messageEvent.what == Event.EVENT_TO_CAMERA) {
            Log.e("yan", "" + messageEvent.stre);
            Log.e("yan", "" + messageEvent.str);
            Log.e("yan", "" + messageEvent.strb);
            Log.e("yan", "" + messageEvent.strc);
            Log.e("yan", "" + messageEvent.strd);
            // These four fields must be set before shareTask, because the upload reads them only
            // after the camera returns.
            picId = String.valueOf(messageEvent.str);
            type = messageEvent.strb;
            courseName = messageEvent.strc;
            parentpositon = String.valueOf(messageEvent.strd);
            shareTask();
        } else if (messageEvent.what == Event.EVENT_REFRESH_EXAM_MINE) {
            // refreshData reloads the list through loadData.
            refreshData();
        } else if (messageEvent.what == Event.EVENT_DEKETE_PICTURE) {

            // arg is the row index. That row is marked visible, and the current list is fed back
            // to the adapter after clearData, without a network request.
            int position = messageEvent.arg;
            if (shiJuanModelList.size() > 0) {
                shiJuanModelList.get(position).isVisiable = true;
                clearData();
                onLoaded(shiJuanModelList);
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarding the result lets EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied and, for request code 274, run shareTask again.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        ToastUtils.show("请允许拍照及其定位权限，否则打卡功能无法使用");
        // Asks again only while no permission is permanently denied, since in that case the system
        // dialog would not appear.
        if (!EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            getPermission();
        }
    }

    private void getPermission() {
        if (EasyPermissions.hasPermissions(getContext(), permissions)) {
            Toast.makeText(getContext(), "已经申请相关权限", Toast.LENGTH_SHORT).show();

        } else {
            // No method is annotated for request code 1, so a grant here only reaches
            // onPermissionsGranted, which does nothing.
            EasyPermissions.requestPermissions(this, "需要获取您的相册、照相使用、定位权限", 1, permissions);
        }
    }

    /**
     * EasyPermissions reruns this method once every permission for request code 274 is granted,
     * and that is the code passed below, so the camera opens after the user accepts.
     */
    @AfterPermissionGranted(274)
    public void shareTask() {

        String[] kjqxs = {
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        if (EasyPermissions.hasPermissions(getContext(), kjqxs)) {
            goCamera();
        } else {
            // 没有申请过权限，现在去申请
            /**
             *@param host Context对象
             *@param rationale  权限弹窗上的提示语。
             *@param requestCode 请求权限的唯一标识码
             *@param perms 一系列权限
             */
            EasyPermissions.requestPermissions(
                    this,
                    "当前应用缺少访问权限，请去设置界面开启当前应用权限！",
                    274,
                    kjqxs);
        }
    }

    private void goCamera() {
        // Uses a fixed file name in the app's external cache; any earlier photo is deleted so that
        // the camera writes a fresh file.
        outputImage = new File(getContext().getExternalCacheDir(), "output_image.jpg");
        if (outputImage.exists()) {
            outputImage.delete();
        }
        try {
            outputImage.createNewFile();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From API 24, a file Uri handed to another app throws FileUriExposedException, so
                // a FileProvider Uri is built instead; the authority given here must match the
                // provider declared in the manifest.
                imageUri = FileProvider.getUriForFile(getContext(), "haida", outputImage);
            } else {
                imageUri = Uri.fromFile(outputImage);
            }
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, takePhoto);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Cancelled captures and results for other request codes are ignored.
        if (requestCode == takePhoto && resultCode == Activity.RESULT_OK) {

            try {
                // The stream is closed in the finally block even if decoding throws.
                InputStream in = getContext().getContentResolver().openInputStream(imageUri);
                Bitmap cameraBitmap;
                try {
                    cameraBitmap = BitmapFactory.decodeStream(in);
                } finally {
                    if (in != null) {
                        in.close();
                    }
                }
                // Compression works from outputImage's path, not from the decoded bitmap.
                LUban(outputImage.getPath());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the EXIF orientation of outputImage and returns the bitmap rotated by 90, 180 or 270
     * degrees to match. It returns the same bitmap when no rotation is recorded, and null if the
     * EXIF data cannot be read.
     */
    private Bitmap rotateIfRequired(Bitmap bitmap) {
        try {
            ExifInterface exif = new ExifInterface(outputImage.getPath());
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                return rotateBitmap(bitmap, 90);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                return rotateBitmap(bitmap, 180);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                return rotateBitmap(bitmap, 270);
            }
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * The source bitmap is recycled after the rotated copy is made, so callers must use only the
     * returned bitmap.
     */
    private Bitmap rotateBitmap(Bitmap bitmap, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        bitmap.recycle();
        return rotatedBitmap;
    }

    /**
     * With ignoreBy(100), files under about 100 KB are not compressed. launch runs asynchronously,
     * and its result arrives in the listener.
     */
    private void LUban(String imgPath) {
        Luban.with(getContext())
                .load(imgPath)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The compressed file is read back as a bitmap so the watermark can be
                        // drawn on it.
                        Uri data = Uri.fromFile(file);
                        try {
                            //压缩后
                            Bitmap cameraBitmap = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), data);

                            //添加水印
                            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            Date curDate = new Date(System.currentTimeMillis());//获取当前时间
                            String str = formatter.format(curDate);

                            // The watermark text joins account, timestamp and course name with
                            // underscores; for example, account "A1" and course "Math" give
                            // "A1_<yyyy-MM-dd HH:mm:ss>_Math".
                            String tempCourseName = PrefsManager.getUser().Ac_AccName + "_" + str + "_" + courseName;

                            Bitmap watermarkBitmap = ImageUtils.drawTextToRightBottom(getContext(), cameraBitmap, tempCourseName, 14,
                                    ContextCompat.getColor(getContext(), R.color.red), 2, 2);

                            // The image travels to the server as a base64 string in pic.
                            String pic = ImageUtils.bitmapToBase64(watermarkBitmap);

                            DialogUtils.getInstance(getActivity()).showProgressDialog("", "图片上传中...", true);

                            PostImageAPI postImageAPI = new PostImageAPI(getContext());
                            postImageAPI.pic = pic;
                            postImageAPI.imgType = type;
                            postImageAPI.paperID = picId;
                            postImageAPI.studentCardCode = PrefsManager.getUser().Ac_AccName;
                            postImageAPI.doPost(new APIListener() {
                                @Override
                                public void onSuccess(String data) {
                                    DialogUtils.getInstance(getActivity()).dismissProgressDialog();
                                    ToastUtils.show("提交成功");
                                    // refreshData reloads the list, and loadData then reopens the
                                    // row saved in parentpositon.
                                    MyKaoshiListFragment_new.this.refreshData();
                                }

                                @Override
                                public void onFail(int errCode, String errMsg) {
                                    ToastUtils.show(errMsg);
                                    DialogUtils.getInstance(getActivity()).dismissProgressDialog();
                                }
                            });

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression failure only shows a toast, and no upload happens.
                        ToastUtils.show("压缩图片失败");
                    }
                }).launch();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here pairs with the register in onStart, so events keep arriving while the
        // fragment is stopped. When the fragment starts again, the isRegistered check stops a
        // second registration.
        EventBus.getDefault().unregister(this);
    }
}
