/*
 * Shows a web page with the "title" and "url" extras from the launching intent. Links keep opening
 * inside the WebView, and the back key walks its history before leaving. The WebView is destroyed
 * together with the activity.
 */
package com.jaldavo.traveler.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.jaldavo.android.base.view.layout.TitleLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaldavo.traveler.DriverBaseActivity;
import com.jaldavo.traveler.R;

/**
 * 网页：标题栏显示 title，加载 url
 */
@Route(path = "/task/webview")
public class WebViewActivity extends DriverBaseActivity {

    /**
     * Set in init and used by the back handling and onDestroy.
     */
    private WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        TitleLayout titleLayout = findViewById(R.id.titleLayout);
        // getStringExtra returns null when the "title" extra is absent.
        titleLayout.setTitle(getIntent().getStringExtra("title"));
        webView = findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are switched on so that script-driven pages work.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // 链接在本页内打开，不跳到系统浏览器
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // A missing or empty url leaves the WebView blank instead of loading anything.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the pages visited in the WebView; the activity closes only when
        // there is no history left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView's native resources; the view must not be used after this call.
        webView.destroy();
        super.onDestroy();
    }
}
