/*
 * Full-screen page that loads a URL passed in the launching intent into a WebView with JavaScript
 * on and UTF-8 as the default text encoding. The binding's title bar is hidden, and the base
 * class's loading indicator is shown while each page loads. The back key walks the page history
 * before closing the activity.
 */
package com.elleto.o2oautozibutler.home.view;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.BaseActivity;
import com.elleto.o2oautozibutler.databinding.CommonWebPageBinding;

public class WebViewActivity extends BaseActivity<CommonWebPageBinding> {


    private String title;
    private String url;
    private WebSettings webSettings;

    /**
     * Keys for the launching intent's extras; the intent must carry an extras bundle.
     */
    public static class Extra {
        public static final String kIn_TOITLE = "title";
        public static final String kIn_URL = "url";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_web_page;
    }

    @Override
    protected void setViewModel() {
        title = getIntent().getExtras().getString(Extra.kIn_TOITLE);
        url = getIntent().getExtras().getString(Extra.kIn_URL);
        mBinding.titlebar.getRoot().setVisibility(View.GONE);
    }

    @Override
    protected void init() {
        super.init();
        initWebView();
        // A null or empty URL leaves the WebView blank.
        if (!TextUtils.isEmpty(url)) {
            mBinding.webView.loadUrl(url);
        }
    }

    private void initWebView() {
        mBinding.webView.setFocusable(true);
        mBinding.webView.setWebChromeClient(new WebChromeClient());
        webSettings = mBinding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mBinding.titlebar.getRoot().setBackgroundResource(R.color.app_bg);
                // Pairs with showLoading on page start, so every page load, including one reached
                // through goBack, opens and then closes the indicator.
                hideLoading();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoading();
            }
        });

    }

    /**
     * Back is consumed here and always returns true. It steps back in the page history while there
     * is any, and finishes only from the first page.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyUp(keyCode, event);
        }
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
        } else {
            finish();
        }
        return true;
    }

}
