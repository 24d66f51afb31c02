/*
 * Downloads a document from the url extra into the app's external files directory and shows it in
 * a WebView through the bundled pdf.js viewer page, with download progress shown as text until it
 * loads. When launched with a non-null time extra it also runs an exam countdown. The server's
 * current time for paperId is fetched, and the gap to endTime drives a CountDownTimer that updates
 * a label each second, warns at 10 and 5 minutes left and, when it finishes, shows a dialog that
 * closes the screen. A sticky EVENT_PDF switches to a second timer and label and sets backtofront,
 * so the first timer stops acting. Leaving by the title button, the back key or the finish dialog
 * posts a sticky EVENT_REFRESH_EXAM_MINE, and onDestroy unregisters from EventBus and cancels both
 * timers.
 */
package com.telvifen.oucedu.education.web;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.ToastUtils;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.api.mine.GetIsStartAPI;
import com.telvifen.oucedu.education.base.BaseActivity;
import com.telvifen.oucedu.education.utils.Event;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.view.TitleView;
import com.hz.lib.utils.DateTimeUtils;
import com.hz.lib.utils.FileUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import top.onehundred.ppapi.APIListener;

/**
 * The TbsReaderView.ReaderCallback side consists only of onCallBackAction, which logs the action
 * code.
 */
public class PDFWebViewActivity extends BaseActivity implements TbsReaderView.ReaderCallback {
    /**
     * Set from the url extra in onCreate; it is both the download source and the string that
     * getFileType and initDoc take apart.
     */
    private static String BASE_URL = "";
    /**
     * Starts as the external files directory plus a slash; onCreate then appends the day and the
     * extension, so by download time it is the full target file path.
     */
    private String BASE_PATH = "";
    private String url;
    private String time;

    TitleView titleView;
    private ImageButton leftImageButton;
    TextView countDownView;

    ProgressBar web_bar;
    private TextView tv_percent;

    /**
     * paperId and endTime come from intentToB's extras and are read only in exam mode or when an
     * EVENT_PDF arrives.
     */
    private String paperId;
    private String endTime;
    /**
     * Set true only by onMessageEvent; once set, the first timer's onTick stops updating its label
     * and its onFinish shows nothing.
     */
    private boolean backtofront;
    private TextView countdown_backtofront;

    /**
     * Opens the viewer without a time extra, so onCreate starts no countdown.
     */
    public static void intentTo(Context context, String title, String url) {
        context.startActivity(newIntent(context, title, url));
    }

    /**
     * Opens the viewer in exam mode; onCreate only checks that time is non-null and never reads
     * its value.
     */
    public static void intentToB(Context context, String title, String url, String time, String paperId, String endTime) {
        context.startActivity(newIntentB(context, title, url, time, paperId, endTime));
    }

    public static Intent newIntentB(Context context, String title, String url, String time, String paperId, String endTime) {
        Intent intent = new Intent(context, PDFWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("time", time);
        intent.putExtra("paperId", paperId);
        intent.putExtra("endTime", endTime);
        return intent;
    }

    WebView mWebView;

    public static Intent newIntent(Context context, String title, String url) {
        Intent intent = new Intent(context, PDFWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);
        // Registering subscribes onMessageEvent, and because that subscriber is sticky, an
        // EVENT_PDF already posted is delivered at this call.
        EventBus.getDefault().register(this);
        BASE_PATH = getExternalFilesDir("app") + "/";

        url = getIntent().getStringExtra("url");
        paperId = getIntent().getStringExtra("paperId");
        endTime = getIntent().getStringExtra("endTime");
        mWebView = (WebView) findViewById(R.id.pdfview);
        WebSettings mWebSettings = mWebView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setAllowFileAccessFromFileURLs(true);
        // File access from file URLs lets the viewer page, itself a file URL, read the downloaded
        // file, while universal access from file URLs stays off.
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);
        BASE_URL = url;

        titleView = (TitleView) findViewById(R.id.tv_title_view);
        tv_percent = (TextView) findViewById(R.id.tv_percent);

        countDownView = (TextView) findViewById(R.id.countdown);
        countdown_backtofront = (TextView) findViewById(R.id.countdown_backtofront);

        leftImageButton = titleView.getLeftImageButton();
        leftImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posted sticky, so subscribers that register after this post still receive the
                // refresh event.
                EventBus.getDefault().postSticky(new Event(Event.EVENT_REFRESH_EXAM_MINE));
                onBackPressed();
            }
        });

        // The current day, formatted yyyy-MM-dd, becomes the base name of the download path.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        final String dateFormat = simpleDateFormat.format(new Date());

        titleView.setTitle("文件预览");

        showProgress();

        // Exam mode: any non-null time extra starts a server-time lookup for this paper and the
        // logged-in user's account name.
        if (getIntent().getStringExtra("time") != null) {
            final GetIsStartAPI getIsStartAPI = new GetIsStartAPI(getContext());
            getIsStartAPI.paperID = paperId;
            getIsStartAPI.studentCardCode = PrefsManager.getUser().Ac_AccName;
            getIsStartAPI.doGet(new APIListener() {
                @Override
                public void onSuccess(String result) {
                    // Drops the result once the activity is finishing, so no views or timers are
                    // touched.
                    if (isFinishing()) {
                        return;
                    }
                    dismissProgress();
                    titleView.setTitle("试卷");
                    countdown_backtofront.setVisibility(View.GONE);
                    // Requires a non-empty list; the first entry's CurrentTime is used as the
                    // server clock.
                    String currentTime = getIsStartAPI.shiJuanModelList.get(0).CurrentTime;
                    // For a value shaped yyyy-MM-ddTHH:mm:ss.fff, the replacements and the cut at
                    // the first '.' give yyyy/MM/dd HH:mm:ss; a value with no '.' makes indexOf
                    // return -1, and substring throws.
                    currentTime = currentTime.replace("T", " ").replace("-", "/");
                    String time = currentTime.substring(0, currentTime.indexOf("."));
                    String getTimeDifference = String.valueOf(DateTimeUtils.getTimeDifferenceB(time, endTime));
                    // The difference is turned back into a long and used as the timer's
                    // milliseconds until finish, with a tick every 1000 ms.
                    countDownTimer = new CountDownTimer(Long.parseLong(getTimeDifference), 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            if (!isFinishing() && !backtofront) {
                                Log.e("tick", millisUntilFinished + "");
                                // Each unit is the remainder left by the larger unit divided by
                                // its own length: for example, 90,061,000 ms gives 1 day, 1 hour,
                                // 1 minute and 1 second.
                                long day = millisUntilFinished / (24 * 60 * 60 * 1000);
                                long hour = (millisUntilFinished % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
                                long minute = (millisUntilFinished % (60 * 60 * 1000)) / (60 * 1000);
                                long second = (millisUntilFinished % (60 * 1000)) / 1000;
                                countDownView.setText(day + " 天 " + hour + " 小时 " + minute + " 分钟 " + second + " 秒 ");
                                // Seconds are floored, so a warning shows only for a tick whose
                                // remaining time lies in [300000, 301000) ms, or in the matching
                                // ten-minute range.
                                if ((day == 0) && (hour == 0) && (minute == 5) && (second == 0)) {
                                    showMessagePositiveDialog(5);
                                } else if ((day == 0) && (hour == 0) && (minute == 10) && (second == 0)) {
                                    showMessagePositiveDialog(10);
                                }
                            }
                        }

                        @Override
                        public void onFinish() {
                            // onMessageEvent sets backtofront before it calls this method itself,
                            // so that manual call shows no dialog.
                            if (!backtofront) {
                                showFinishDialog();
                            }
                        }
                    };

                    countDownTimer.start();
                    // The label appears only after the server answers; in a failure case it stays
                    // hidden and only a toast shows.
                    countDownView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFail(int errCode, String errMsg) {
                    dismissProgress();
                    ToastUtils.show(errMsg);
                }
            });
        }

        // getFileType takes the text after the last '.' of the URL, so a URL ending in b.pdf
        // yields pdf and a target path of the form <files>/app/<yyyy-MM-dd>.pdf.
        String type = getFileType(BASE_URL);
        BASE_PATH = BASE_PATH + dateFormat + "." + type;

        // 加载pdf文件
        initDoc();

        web_bar = (ProgressBar) findViewById(R.id.web_bar);
        // SRC_IN keeps the indeterminate drawable's shape and paints it opaque red.
        web_bar.getIndeterminateDrawable()
                .setColorFilter(0xffff0000, PorterDuff.Mode.SRC_IN);

    }


    /**
     * countDownTimer drives countDownView in exam mode, and countDownTimerb drives
     * countdown_backtofront after an EVENT_PDF.
     */
    private CountDownTimer countDownTimer;
    private CountDownTimer countDownTimerb;

    /**
     * Runs on the main thread because it changes views and creates timers; events with any other
     * what are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        if (event.what == Event.EVENT_PDF) {
            // Set before the manual onFinish call so that call's backtofront check suppresses the
            // finish dialog; cancel then stops further ticks.
            backtofront = true;
            countDownView.setVisibility(View.GONE);
            countdown_backtofront.setVisibility(View.VISIBLE);
            if (countDownTimer != null) {
                countDownTimer.onFinish();
                countDownTimer.cancel();
            }

            final GetIsStartAPI getIsStartAPI = new GetIsStartAPI(getContext());
            getIsStartAPI.paperID = paperId;
            getIsStartAPI.studentCardCode = PrefsManager.getUser().Ac_AccName;
            getIsStartAPI.doGet(new APIListener() {
                @Override
                public void onSuccess(String result) {
                    // Same server-time parsing as in onCreate, with the same need for a non-empty
                    // list and a '.' in CurrentTime.
                    String currentTime = getIsStartAPI.shiJuanModelList.get(0).CurrentTime;
                    currentTime = currentTime.replace("T", " ").replace("-", "/");
                    String time = currentTime.substring(0, currentTime.indexOf("."));
                    String getTimeDifference = String.valueOf(DateTimeUtils.getTimeDifferenceB(time, endTime));

                    if (getTimeDifference != null) {
                        titleView.setTitle("试卷");
                        // Cancels any earlier second timer so that repeated EVENT_PDF deliveries
                        // leave only one running.
                        if (countDownTimerb != null) {
                            countDownTimerb.cancel();;
                        }
                        countDownTimerb = new CountDownTimer(Long.parseLong(getTimeDifference), 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                if (!isFinishing()) {
                                    Log.e("tick", millisUntilFinished + "");
                                    long day = millisUntilFinished / (24 * 60 * 60 * 1000);
                                    long hour = (millisUntilFinished % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
                                    long minute = (millisUntilFinished % (60 * 60 * 1000)) / (60 * 1000);
                                    long second = (millisUntilFinished % (60 * 1000)) / 1000;
                                    countdown_backtofront.setText(day + " 天 " + hour + " 小时 " + minute + " 分钟 " + second + " 秒 ");
                                    if ((day == 0) && (hour == 0) && (minute == 5) && (second == 0)) {
                                        showMessagePositiveDialog(5);
                                    } else if ((day == 0) && (hour == 0) && (minute == 10) && (second == 0)) {
                                        showMessagePositiveDialog(10);
                                    }

                                }
                            }

                            @Override
                            public void onFinish() {
                                // Unlike the first timer, this one is not gated by backtofront,
                                // only by the activity finishing.
                                if (!isFinishing()) {
                                    showFinishDialog();
                                }
                            }
                        };

                        countDownTimerb.start();
                    }
                }

                @Override
                public void onFail(int errCode, String errMsg) {
                    ToastUtils.show(errMsg);
                }
            });
        }
    }

    /**
     * t is the number of minutes left, 5 or 10 from the callers; the dialog's single action only
     * dismisses it.
     */
    private void showMessagePositiveDialog(final int t) {
        new QMUIDialog.MessageDialogBuilder(getContext())
                .setMessage("距离考试结束还剩"+t+"分钟,请合理安排答题时间！")
                .setTitle("提示")
                .addAction("确认", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .create().show();
    }

    /**
     * Not cancelable, so the only way out is the action, which posts the refresh event and
     * finishes the activity.
     */
    private void showFinishDialog() {
        new QMUIDialog.MessageDialogBuilder(getContext())
                .setMessage("考试已结束")
                .setTitle("提示")
                .setCancelable(false)
                .addAction("确认", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        EventBus.getDefault().postSticky(new Event(Event.EVENT_REFRESH_EXAM_MINE));
                        finish();
                    }
                })
                .create().show();
    }

    private void downloadFile(String uri, final String path) {
        // Fetches uri with xUtils, after passing it through PPAPI.rewriteHost, and saves it to
        // path; setAutoRename lets xUtils rename the saved file, so onSuccess loads result, the
        // file actually written, rather than path.
        RequestParams params = new RequestParams(top.onehundred.ppapi.PPAPI.rewriteHost(uri));
        params.setSaveFilePath(path);
        params.setAutoRename(true);
        x.http().get(params, new Callback.ProgressCallback<File>() {
            @Override
            public void onSuccess(File result) {
                Log.d("success", "下载成功" + path);
                web_bar.setVisibility(View.GONE);
                tv_percent.setVisibility(View.GONE);
                // The file's path is appended to the viewer's file query as it is, without
                // encoding.
                mWebView.loadUrl("file:///android_asset/pdfjs/web/viewer.html?file=" + result);

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.d("success", "下载失败" + ex.getMessage());
                // On failure only a toast shows; the viewer page is not loaded.
                Toast.makeText(PDFWebViewActivity.this, "文件下载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }

            //网络请求之前回调
            @Override
            public void onWaiting() {
            }

            //网络请求开始的时候回调
            @Override
            public void onStarted() {
            }

            //下载的时候不断回调的方法
            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                // Both byte counts go through FileUtils.FormetFileSize, giving text of the form (
                // current/total ).
                tv_percent.setText("( " + FileUtils.FormetFileSize(current) + "/"
                        + FileUtils.FormetFileSize(total) + " )");
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering and cancelling both timers keeps event delivery and ticks from touching
        // this activity's views after destruction.
        EventBus.getDefault().unregister(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (countDownTimerb != null) {
            countDownTimerb.cancel();
        }
    }

    /**
     * Only logged; nothing else reads it.
     */
    private String docName;

    /**
     * 加载pdf文件
     */
    private void initDoc() {
        // Needs a non-null BASE_URL; the substring keeps the last slash, so a URL ending in /b.pdf
        // yields /b.pdf.
        int i = BASE_URL.lastIndexOf("/");
        docName = BASE_URL.substring(i, BASE_URL.length());
        Log.d("print", "---substring---" + docName);
        downloadFile(BASE_URL, BASE_PATH);

    }

    @Override
    public void onCallBackAction(Integer integer, Object o, Object o1) {
        // Logs the reader action code only; the two objects are ignored.
        Log.d("call", "==================+++++====-=-=++" + integer);
    }

    /**
     * 验证文件是否存在,不存在则新建
     */
    private void displayFile(String dir, String fileName) {
        // Ignores dir and fileName; it creates a directory at BASE_PATH only when nothing exists
        // there, using mkdir, which creates no missing parents, and a failure is only logged.
        String tempPath = BASE_PATH;
        File file = new File(tempPath);
        if (!file.exists()) {
            Log.d("print", "准备创建/TbsReaderTemp！！");
            boolean mk = file.mkdir();
            if (!mk) {
                Log.d("print", "创建/TbsReaderTemp失败！！！！！");
            }
        }

    }

    //获取文件后缀名
    private String getFileType(String paramString) {
        // Returns empty text for null or empty input or when there is no '.'; the search covers
        // the whole string, so a dot in the host counts when the path has none.
        String str = "";

        if (TextUtils.isEmpty(paramString)) {
            Log.d("print", "paramString---->null");
            return str;
        }
        Log.d("print", "paramString:" + paramString);
        int i = paramString.lastIndexOf('.');
        if (i <= -1) {
            Log.d("print", "i <= -1");
            return str;
        }
        str = paramString.substring(i + 1);
        Log.d("print", "paramString.substring(i + 1)------>" + str);
        return str;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key does what the title button does: it posts the sticky refresh event, calls
        // onBackPressed and returns true so the key is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().postSticky(new Event(Event.EVENT_REFRESH_EXAM_MINE));
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
