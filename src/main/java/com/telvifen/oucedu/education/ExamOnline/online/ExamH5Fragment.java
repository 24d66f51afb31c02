/*
 * Shows a page in an embedded web view and lets the user attach camera photos as answer images,
 * which are then compressed, encoded and uploaded. onCreateView binds the views, registers with
 * EventBus, reads both exam objects from the arguments and starts AgentWeb; onDestroyView undoes
 * these steps. The submit bar opens a popup whose adapter is given selectList, and adding a photo
 * goes through the camera and onActivityResult. Confirming starts a chain in which each successful
 * compression starts the next, and after the last one the upload runs.
 */
package com.telvifen.oucedu.education.ExamOnline.online;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cc.shinichi.library.ImagePreview;

import com.hjq.toast.ToastUtils;
import com.telvifen.oucedu.education.ExamOnline.api.PostAnswerPicAPI;
import com.telvifen.oucedu.education.ExamOnline.bean.ExamBean;
import com.telvifen.oucedu.education.ExamOnline.bean.OnlineExamDetail;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.base.BaseFragment;
import com.telvifen.oucedu.education.mine.adapter.GridImageAdapter;
import com.telvifen.oucedu.education.utils.Event;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.hz.lib.utils.ImageUtils;
import com.just.agentweb.AgentWeb;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.onehundred.ppapi.APIListener;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ExamH5Fragment extends BaseFragment {

    /**
     * Null until onCreateView has bound the views, which is why onDestroyView checks it before
     * unbinding.
     */
    Unbinder unbinder;
    @BindView(R.id.fl_web)
    FrameLayout flWeb;
    /**
     * Created in onCreateView; onDestroyView destroys its WebView only when it is non-null.
     */
    AgentWeb mAgentWeb;
    private String buildUrl;
    private OnlineExamDetail detail;
    /**
     * Supplies the exam id for the upload, and is read from the arguments under the key
     * "lastdetail".
     */
    private ExamBean lastdetail;
    /**
     * Photos picked for the answer, in the order they were taken. The list lives on the fragment,
     * so it outlasts each popup: every new adapter is given it, and the compression chain walks it
     * by index.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private GridImageAdapter adapter;
    @BindView(R.id.ll_post_answer)
    LinearLayout llPostAnswer;//提交答案
    private PopupWindow selectPopWindow;//选择答案图片
    /**
     * 每张图片先进行压缩处理，再转成base64，按顺序存放于以下字段
     */
    private String ImgBase641;
    private String ImgBase642;
    private String ImgBase643;
    private String ImgBase644;
    private String ImgBase645;


    /**
     * Both objects are stored as Serializable arguments, so they are restored with the fragment.
     * onCreateView casts them back using the same two keys.
     */
    public static ExamH5Fragment newInstance(OnlineExamDetail detail,
                                             ExamBean lastExamBean ) {
        
        Bundle args = new Bundle();
        args.putSerializable("OnlineExamDetail",detail);
        args.putSerializable("lastdetail",lastExamBean);
        ExamH5Fragment fragment = new ExamH5Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exam_h5, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Guarded because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        detail =(OnlineExamDetail) getArguments().getSerializable("OnlineExamDetail");
        lastdetail =(ExamBean) getArguments().getSerializable("lastdetail");
        // The loaded address is a fixed value and is not built from detail or lastdetail.
        buildUrl = "https://www.baidu.com/";
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(flWeb, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebViewClient(webViewClient)
                .createAgentWeb()
                .ready()
                .go(buildUrl);
        // These settings are applied after go() has started the load. A wide viewport with
        // overview mode fits the page to the screen width. Pinch zoom is enabled, while the
        // on-screen zoom buttons stay hidden.
        mAgentWeb.getWebCreator().getWebView().getSettings().setUseWideViewPort(true);
        mAgentWeb.getWebCreator().getWebView().getSettings().setLoadWithOverviewMode(true);
        mAgentWeb.getWebCreator().getWebView().getSettings().setSupportZoom(true);
        mAgentWeb.getWebCreator().getWebView().getSettings().setBuiltInZoomControls(true);
        mAgentWeb.getWebCreator().getWebView().getSettings().setDisplayZoomControls(false);
        mAgentWeb.getWebCreator().getWebView().getSettings().setJavaScriptEnabled(true);


        return view;
    }

    @Override
    public void onDestroyView() {
        // Unregistering here matches the registration in onCreateView, so no events are delivered
        // once the views are gone.
        EventBus.getDefault().unregister(this);
        // The WebView created by AgentWeb is destroyed before unbinding clears flWeb, its parent
        // container.
        if (mAgentWeb != null)
            mAgentWeb.getWebCreator().getWebView().destroy();
        if (unbinder != null)
            unbinder.unbind();
        super.onDestroyView();
    }


    /**
     * Logs each page start and decides, in the String overload, which links the WebView should
     * load.
     */
    WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.e("wisdompark", "onPageStarted：url=" + url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The base WebViewClient forwards this call to the String overload, so newer platform
            // versions end up under the same rules.
            return super.shouldOverrideUrlLoading(view,request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.e("wisdompark", "shouldOverrideUrlLoading：url=" + url);
            // A tel: link is consumed by returning true: it is neither loaded nor handed to a
            // dialer.
            if (url.startsWith("tel:")) {
                if (url.startsWith("tel://")) ;
                return true;
            }

            //8.0以下由当前WebView自行加载
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                // Loading the link explicitly and then returning true keeps it in this WebView and
                // prevents a second load. From O onward, returning false lets the WebView load the
                // link itself.
                view.loadUrl(url);
                return true;
            }
            return false;
        }
    };

    @OnClick({R.id.ll_post_answer})
    public void onViewClicked(View view) {
        // Only the submit bar is acted on. Clicks on the web container, which is bound to this
        // same method, match no case and do nothing.
        switch (view.getId()) {
            case R.id.ll_post_answer:  //提交答案
                showInformationDialog();
                break;
        }
    }


    /**
     * Each call builds a new full-screen, focusable popup and a new adapter, and replaces the
     * previous reference in selectPopWindow. Because the adapter is given the same selectList,
     * photos taken earlier show again, and a select limit of five is passed to it.
     */
    private void showInformationDialog() {
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.pop_choose_answer_pic, null);
        selectPopWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        RelativeLayout llOutside = (RelativeLayout) layout.findViewById(R.id.ll_outside);
        ImageView imgClose = (ImageView) layout.findViewById(R.id.img_close);
        RecyclerView rlPic = (RecyclerView) layout.findViewById(R.id.rl_pic);
        TextView tvCancel = (TextView) layout.findViewById(R.id.tv_cancel);
        TextView tvDefine = (TextView) layout.findViewById(R.id.tv_define);

        // A horizontal layout manager places the chosen photos in a single scrolling row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlPic.setLayoutManager(layoutManager);
        adapter = new GridImageAdapter(getContext(), onAddPicClickListener, onItemClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(5);
        rlPic.setAdapter(adapter);


        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPopWindow.dismiss();
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPopWindow.dismiss();
            }
        });
        // Confirm closes the popup, shows progress and starts the chain. Progress is dismissed on
        // an empty list, on a read or compression error and on either upload result. If the
        // fragment has lost its context mid-chain, the chain returns without dismissing progress.
        tvDefine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPopWindow.dismiss();
                //提交答卷
                showProgress();
                startPostPic();
            }
        });
        selectPopWindow.setAnimationStyle(R.style.PopupWindowAnimation);
        selectPopWindow.showAtLocation(layout, Gravity.CENTER, 0, 0);
        // Tapping the dimmed area around the dialog also closes it, with no upload.
        llOutside.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPopWindow.dismiss();
            }
        });
    }

    /**
     * Counts the images encoded in the current submission. It also serves as the index of the next
     * image to compress and as the selector of the ImgBase64 field that receives each result.
     * startPostPic resets it to 0.
     */
    int picnum = 0;//已压缩的图片数量

    private void startPostPic() {
        picnum = 0;
        if (selectList.isEmpty()) {
            dismissProgress();
            return;
        }
        // Only the first image is started here; each success in LUban starts the next one. The
        // compressions therefore run one after another, and the fields fill in list order.
        LUban(selectList.get(0).getPath());
    }

    /**
     * Compresses one image with Luban asynchronously; files under the ignoreBy size of 100 are
     * left as they are. On success, the compressed file is read back as a Bitmap and encoded to
     * Base64.
     */
    private void LUban(String imgpath) {
        Luban.with(getContext())
                .load(imgpath)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        if (getContext() == null) return;
                        // Incremented before the switch, so the first success goes to case 1. If
                        // the fragment has detached, the check just above ends the chain without
                        // counting, and nothing is posted.
                        picnum++;
                        Uri uri = Uri.fromFile(file);
                        try {
                            String compressbitmap;
                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), uri);
                            compressbitmap = ImageUtils.bitmapToBase64(bitmap);

                            // There is no default case. With more than five photos, the sixth and
                            // later encodings are stored nowhere, yet compression still continues
                            // through the rest of the list.
                            switch (picnum) {
                                case 1:
                                    ImgBase641 = compressbitmap;
                                    break;
                                case 2:
                                    ImgBase642 = compressbitmap;
                                    break;
                                case 3:
                                    ImgBase643 = compressbitmap;
                                    break;
                                case 4:
                                    ImgBase644 = compressbitmap;
                                    break;
                                case 5:
                                    ImgBase645 = compressbitmap;
                                    break;
                            }
                        } catch (IOException e) {
                            // An IOException stops the chain, and nothing is posted.
                            e.printStackTrace();
                            dismissProgress();
                            ToastUtils.show("图片读取失败");
                            return;
                        }
                        // Example with two photos: after the first success picnum is 1, which is
                        // below 2, so the photo at index 1 is compressed next. After the second
                        // success picnum equals the size, so the upload runs. With fewer than five
                        // photos, the remaining fields are sent as they stand.
                        if (picnum < selectList.size()) {
                            Log.e("continue", "picnum=" + picnum + "selectlist=" + selectList.size());
                            LUban(selectList.get(picnum).getPath());
                        }
                        else {
                            Log.e("continue", "压缩成功");
                            //提交
                            PostAnswerPicAPI api = new PostAnswerPicAPI(getContext());
                            api.ImgBase641 = ImgBase641;
                            api.ImgBase642 = ImgBase642;
                            api.ImgBase643 = ImgBase643;
                            api.ImgBase644 = ImgBase644;
                            api.ImgBase645 = ImgBase645;
                            api.UserID = PrefsManager.getUser().Ac_AccName;
                            api.ExaminationID =lastdetail.getExamID() +"";
                            api.doPost(new APIListener() {
                                @Override
                                public void onSuccess(String bean) {
                                    dismissProgress();
                                    ToastUtils.show("提交成功");
                                }

                                @Override
                                public void onFail(int code, String msg) {
                                    dismissProgress();
                                    ToastUtils.show(msg);
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        dismissProgress();
                        ToastUtils.show("图片压缩失败");
                    }
                }).launch();
    }
    //选取图片
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Request code 111 is the value that onActivityResult checks to append the new photo.
            initPicSelector(111, selectList, 3);
        }
    };
    //查看选择图片
    private GridImageAdapter.OnItemClickListener onItemClickListener = new GridImageAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int position, View v) {
            // Previews only the tapped photo, by its local path; the preview needs an Activity
            // context, so getActivity() is passed.
            showimgPopupwindow(getActivity(), selectList.get(position).getPath());
        }
    };
    private void showimgPopupwindow(final Context context, String url) {
        ImagePreview.getInstance()
                //上下文，必须是activity，不需要担心内存泄漏，本框架已经处理好；
                .setContext(context)
                //设置从第几张开始看,相册的形式
                .setIndex(0)
                //有封面的形式，imageInfo的url是封面图
                .setImage(url)

                .start();  //启动;
    }

    private void initPicSelector(int requestcode, List<LocalMedia> selectList, int maxnum) {
        // Because the selector is created with the fragment, the captured photo comes back to this
        // fragment's onActivityResult under requestcode.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())// 单独拍照，也可录像或也可音频 看你传入的类型是图片或者视频
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .imageFormat(".JPEG")// 拍照保存图片格式后缀
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示 true or false
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .forResult(requestcode);//结果回调onActivityResult code
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed captures are ignored. In single mode only the first returned item is
        // appended, and the adapter is then handed the list again and refreshed.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 111://选择答案图片
                    List<LocalMedia> pictureurllist = PictureSelector.obtainMultipleResult(data);
                    Log.e("weibao",  ""+pictureurllist.size());
                    selectList.add(pictureurllist.get(0));
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {

    }
}
