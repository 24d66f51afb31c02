/*
 * Shows a web page in a WebView under a fixed title, with the page address taken from the "url"
 * extra set by intentTo. Links clicked inside the page open in the same WebView instead of leaving
 * the app, because the client loads each requested URL itself.
 */
package com.telvifen.oucedu.education.train;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.base.BaseActivity;
import com.telvifen.oucedu.education.view.TitleView;

/**
 * Title:培训服务-培训介绍
 */

public class TrainIntroduceActivity extends BaseActivity {
    WebView webView;
    TitleView titleview;
    Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_introduce);
        unbinder = ButterKnife.bind(this);
        initView();
    }

    public static void intentTo(Context context,String url){
        Intent intent = new Intent(context,TrainIntroduceActivity.class);
        intent.putExtra("url",url);
        context.startActivity(intent);
    }

    private void initView() {
        titleview.setTitle("培训介绍");
        String url_ = getIntent().getStringExtra("url");
        webView.loadUrl(url_);
        //设置WebViewClient类
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //设置点击网页里面的链接还是在当前的webview里跳转
                view.loadUrl(url);
                // Returning true tells the WebView that this code has handled the request, so it
                // does not start its own navigation for the same URL.
                return true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls webView and titleview, so nothing may use them after onDestroy.
        unbinder.unbind();
    }
}
