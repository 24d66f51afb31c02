package com.telvifen.oucedu.education.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.base.BaseActivity;
import com.telvifen.oucedu.education.view.TitleView;

import top.onehundred.ppapi.PPAPI;

/**
 * The in-app browser for the H5 pages. The pages of the site it opens reach the app through JSHook,
 * exposed to their script as window.JSHook.
 */
public class WebViewActivity extends BaseActivity {
    private WebView webView;

    public static void intentTo(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /** The picture is not used. */
    public static void intentTo(Context context, String title, String url, String img) {
        intentTo(context, title, url);
    }

    /** A training's detail page; the training's id, name, category and picture are not used. */
    public static void trainDetailintentTo(Context context, String title, String url, String id, String name, String cat_name, String picture) {
        intentTo(context, title, url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ((TitleView) findViewById(R.id.titleview)).setTitle(getIntent().getStringExtra("title"));
        final ProgressBar webBar = (ProgressBar) findViewById(R.id.web_bar);
        webView = (WebView) findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.addJavascriptInterface(new JSHook(this), "JSHook");
        final String url = PPAPI.rewriteHost(getIntent().getStringExtra("url"));
        webView.setWebViewClient(new WebViewClient() {
            /** A page of another host opens in the browser, so that only the first page's site gets JSHook. */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                String host = Uri.parse(link).getHost();
                if (host == null || host.equals(Uri.parse(url).getHost())) {
                    return false;
                }
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                webBar.setProgress(newProgress);
                webBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        webView.loadUrl(url);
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
