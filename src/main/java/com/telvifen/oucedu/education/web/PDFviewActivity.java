/*
 * Shows the url extra in a WebView through the bundled pdf.js viewer page; ButterKnife.bind fills
 * mWebView, so it has to run before initView touches the WebView.
 */
package com.telvifen.oucedu.education.web;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.telvifen.oucedu.education.R;

public class PDFviewActivity extends AppCompatActivity {
    WebView mWebView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfview);
        ButterKnife.bind(this);

        String pdfUrl = getIntent().getStringExtra("url");
        initView();
        preView(pdfUrl);

    }

    private void initView() {
        WebSettings mWebSettings = mWebView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setAllowFileAccessFromFileURLs(true);
        // Universal access lets the viewer page, loaded from a file URL, fetch a document from any
        // origin.
        mWebSettings.setAllowUniversalAccessFromFileURLs(true);

    }

    private void preView(String url) {
        Log.e("yan", url);
        // Uri.encode keeps characters such as ? and & in url from splitting the viewer's own query
        // string.
        mWebView.loadUrl("file:///android_asset/pdfjs/web/viewer.html?file=" + Uri.encode(url));

    }
}
