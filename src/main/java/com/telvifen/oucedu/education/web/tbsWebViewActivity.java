/*
 * Downloads the file at the intent's url into the app's tbs folder, then hands the saved path to a
 * TbsReaderView placed in fl_container. The progress bar shows until the download ends, whether it
 * succeeds or fails. onDestroy cancels a download that is still running and stops the reader.
 */
package com.telvifen.oucedu.education.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.base.BaseActivity;
import com.telvifen.oucedu.education.view.TitleView;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import top.onehundred.ppapi.PPAPI;

/**
 * Shows a course attachment (Word, Excel, PPT, PDF): downloads it, then opens it in the TBS
 * reader view.
 */
public class tbsWebViewActivity extends BaseActivity implements TbsReaderView.ReaderCallback {

    private TbsReaderView readerView;
    /**
     * Handle of the running download, kept so onDestroy can cancel it.
     */
    private Callback.Cancelable cancelable;

    public static void intentTo(Context context, String title, String url) {
        Intent intent = new Intent(context, tbsWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tbs_web_view);
        ((TitleView) findViewById(R.id.titleview)).setTitle(getIntent().getStringExtra("title"));
        final ProgressBar webBar = (ProgressBar) findViewById(R.id.web_bar);
        readerView = new TbsReaderView(this, this);
        ((FrameLayout) findViewById(R.id.fl_container)).addView(readerView);

        String url = getIntent().getStringExtra("url");
        final File dir = getExternalFilesDir("tbs");
        // The host rewrite applies only to the request. The file name comes from the url as given.
        RequestParams params = new RequestParams(PPAPI.rewriteHost(url));
        // Saved under the url's last path segment, so .../files/plan.pdf becomes tbs/plan.pdf. A
        // url with no '/' is used whole as the name.
        params.setSaveFilePath(new File(dir, url.substring(url.lastIndexOf('/') + 1)).getPath());
        cancelable = x.http().get(params, new Callback.CommonCallback<File>() {
            @Override
            public void onSuccess(File result) {
                webBar.setVisibility(View.GONE);
                Bundle bundle = new Bundle();
                bundle.putString("filePath", result.getPath());
                // The tbs folder also serves as the reader's temporary folder.
                bundle.putString("tempPath", dir.getPath());
                String name = result.getName();
                // The extension is the text after the last dot, so plan.pdf gives pdf. A name with
                // no dot gives the whole name.
                String ext = name.substring(name.lastIndexOf('.') + 1);
                // preOpen reports from the extension whether the reader can show the file. If it
                // cannot, the bar is already gone and nothing opens, with no message.
                if (readerView.preOpen(ext, false)) {
                    readerView.openFile(bundle);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                webBar.setVisibility(View.GONE);
                Toast.makeText(tbsWebViewActivity.this, "文件下载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Null only if onCreate did not get this far. Cancelling stops a download whose callback
        // would otherwise touch this finished screen.
        if (cancelable != null) {
            cancelable.cancel();
        }
        if (readerView != null) {
            readerView.onStop();
        }
        super.onDestroy();
    }

    @Override
    public void onCallBackAction(Integer integer, Object o, Object o1) {
    }
}
