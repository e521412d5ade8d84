/*
 * Shows a web page passed in by intent, under a title bar whose left button goes back and whose
 * right button opens a share popup. initView reads the "title" and "url" extras, configures and
 * loads the WebView, and then builds the share popup, the WeChat helper and the logo bitmap.
 * setListener dereferences sharePopupWindow, so it needs initView to have run first. The popup's
 * two positions share the same page url to WeChat, differing in a boolean flag and the first text
 * argument. The WebView is paused, resumed and destroyed together with the activity.
 */
package com.telvotor.medbasic.ui.health;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BaseActivity;
import com.telvotor.medbasic.util.WeChatShareUtils;
import com.telvotor.medbasic.widget.popupwindow.SharePopupWindow;

public class HealthWebActivity extends BaseActivity {

    @InjectView(R.id.layout_left)
    LinearLayout mLeftLayout;
    @InjectView(R.id.textView_title)
    TextView mTitleTextView;
    @InjectView(R.id.layout_right)
    LinearLayout mRightLayout;
    @InjectView(R.id.imageView_right)
    ImageView mRightImageView;
    @InjectView(R.id.webView)
    WebView mWebView;
    @InjectView(R.id.layout)
    LinearLayout mLayout;

    /**
     * These are created in initView and reused by the click handler and the share listener.
     * logoBitmap is the image passed with every share.
     */
    SharePopupWindow sharePopupWindow;
    WeChatShareUtils weChatShareUtils;
    Bitmap logoBitmap;

    /**
     * The empty defaults are overwritten in initView. getStringExtra returns null when an extra is
     * absent, so either field can end up null.
     */
    String title = "";
    String url = "";

    @Override
    public void setView() {
        setContentView(R.layout.activity_health_web);
    }

    @Override
    public void initView() {
        mLeftLayout.setVisibility(View.VISIBLE);
        mRightLayout.setVisibility(View.VISIBLE);
        mRightImageView.setVisibility(View.VISIBLE);

        mRightImageView.setBackgroundResource(R.drawable.all_share);

        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");

        mTitleTextView.setText(title);
        // The page starts loading before the share helpers below are built.
        showWebView(url);

        sharePopupWindow = new SharePopupWindow(this);
        weChatShareUtils = new WeChatShareUtils(this);
        weChatShareUtils.registerWeChatApi(this);
        logoBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.logo);
    }

    @Override
    public void setListener() {
        sharePopupWindow.setOnItemClickListener(new SharePopupWindow.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Position 0 passes false with the app name and the page title as its two text
                // arguments. Position 1 passes true with the page title for both. Any other
                // position does nothing.
                switch (position) {
                    case 0:
                        weChatShareUtils.shareWebToWeChat(false, getResources().getString(R.string.app_name), title, url, logoBitmap);
                        break;
                    case 1:
                        weChatShareUtils.shareWebToWeChat(true, title, title, url, logoBitmap);
                        break;
                }
            }
        });
    }

    @OnClick({R.id.layout_left, R.id.layout_right})
    public void onClick(View view) {
        // Only the two ids wired by the injector arrive here. The right layout shows the popup
        // anchored at the bottom of the root layout.
        switch (view.getId()) {
            case R.id.layout_left:
                this.onBackPressed();
                break;
            case R.id.layout_right:
                sharePopupWindow.showAtLocation(mLayout, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void showWebView(String url) {
        // All settings are applied before loadUrl so that the first page load already uses them.
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);//支持js
        webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小

        webSettings.setSupportZoom(false);//不允许缩放
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存

        webSettings.setAllowFileAccess(false); //不允许访问本地文件
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        //其他细节操作
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        webSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        webSettings.setPluginState(WebSettings.PluginState.ON);

        //支持https，不加载http资源
        if (Build.VERSION.SDK_INT >= 21) {
            // MIXED_CONTENT_NEVER_ALLOW blocks http content inside https pages. The call sits behind
            // the version check because the method only exists from API 21.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        mWebView.setWebChromeClient(new WebChromeClient());

        //解决WebView加载网页直接跳转到系统自带游览器显示
        mWebView.setWebViewClient(new WebViewClient() {
            // Loading the requested URL in this same view and returning true keeps every followed
            // link inside the activity.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        // The url parameter shadows the field of the same name, but initView passes the field
        // itself, so both hold the same value.
        mWebView.loadUrl(url);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The WebView is resumed and paused in step with the activity, so its page work stops
        // while the activity is not in the foreground.
        mWebView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWebView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // destroy is called after super.onDestroy. The field is then nulled so the activity keeps
        // no reference to the destroyed view.
        mWebView.destroy();
        mWebView = null;
    }
}
