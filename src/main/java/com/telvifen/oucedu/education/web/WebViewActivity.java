package com.telvifen.oucedu.education.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.base.BaseActivity;
import com.telvifen.oucedu.education.view.TitleView;
import com.hz.umeng.ShareUtils;

/**
 * The in-app browser for the H5 pages. The pages reach the app through JSHook, exposed to their
 * script as window.JSHook.
 */
public class WebViewActivity extends BaseActivity {
    private WebView webView;

    public static void intentTo(Context context, String title, String url) {
        intentTo(context, title, url, null);
    }

    public static void intentTo(Context context, String title, String url, String img) {
        trainDetailintentTo(context, title, url, null, null, null, img);
    }

    /**
     * A training's detail page: id, name, cat_name and picture let the title bar share the
     * training.
     */
    public static void trainDetailintentTo(Context context, String title, String url, String id, String name, String cat_name, String picture) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        intent.putExtra("cat_name", cat_name);
        intent.putExtra("picture", picture);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        final Intent intent = getIntent();
        TitleView titleView = (TitleView) findViewById(R.id.titleview);
        titleView.setTitle(intent.getStringExtra("title"));
        if (intent.getStringExtra("id") != null) {
            ImageButton share = titleView.getRightImageButton();
            share.setVisibility(View.VISIBLE);
            share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new ShareUtils(WebViewActivity.this).showShareDialog(intent.getStringExtra("name"), intent.getStringExtra("cat_name"),
                            intent.getStringExtra("picture"), R.mipmap.ic_launcher,
                            "http://share.example/html5/view/share/app.html?id=" + intent.getStringExtra("id") + "&user_id=0&type=peixun", null);
                }
            });
        }
        final ProgressBar webBar = (ProgressBar) findViewById(R.id.web_bar);
        webView = (WebView) findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.addJavascriptInterface(new JSHook(this), "JSHook");
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                webBar.setProgress(newProgress);
                webBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        webView.loadUrl(intent.getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
