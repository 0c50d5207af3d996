/*
 * Shows a web page or an HTML string in an embedded WebView under a title bar. The title and the
 * content come from intent extras. initViewsAndEvents configures the view, installs the page,
 * chrome and download clients, then calls synCookies, which clears the cookie store, writes back
 * the cookies held for that URL and only then loads the content. Link clicks pass through
 * CustomWebViewClient, which keeps http addresses in this view and hands other schemes to external
 * apps, and each finished page has its images fitted to the view width. Back walks the WebView
 * history before closing, and onDestroy tears the view down.
 */
package com.ixvera.askscience.base;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.askscience.R;

import java.util.HashMap;
import java.util.Map;

/**
 * webview
 */
public class WebViewActivity extends BaseActivity {
    /**
     * Title passed in the intent; when it is empty, the loaded page's own title is shown instead
     * (see onReceivedTitle).
     */
    private String strTitle;
    /**
     * Content to show: on API 21 and above, a string starting with "http" is loaded as a URL and
     * anything else is rendered as HTML text.
     */
    private String link;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.web_view)
    WebView webView;
    private WebSettings webSettings;
    private CustomWebViewClient webClient;
    /**
     * Cookies read for the current URL before the store is cleared; rebuilt on each synCookies
     * call and written back afterwards.
     */
    private Map<String, String> cookieMap;
    private JSObject jsObject;
    private MyHandler mHandler = new MyHandler();

    @Override
    protected void getIntentData(Intent intent) {
        strTitle = getIntent().getStringExtra("title");
        link = getIntent().getStringExtra("link");
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle(strTitle);
        webClient = new CustomWebViewClient();
        jsObject = new JSObject();
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        //开启本地DOM存储
        webSettings.setDomStorageEnabled(true);
        //支持通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // Remote debugging of page content is turned on only on KitKat or later, and only when the
        // app is built debuggable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // Single-column layout is applied only below KitKat.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        }

        webSettings.setUseWideViewPort(true);
        //支持缩放
        webSettings.setSupportZoom(true);
        //缩放至屏幕大小
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//关闭webview中缓存

        webSettings.setUseWideViewPort(true);

        // Makes jsObject callable from page scripts under the global name jsObject.
        webView.addJavascriptInterface(jsObject, "jsObject");
        webView.setWebViewClient(webClient);
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            if (url != null && url.toLowerCase().trim().endsWith("apk")) {
                openByExternalExplorer(url);
            }
        });
        WebChromeClient wvcc = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A title from the intent takes precedence, so the page title is applied only when
                // strTitle is null or empty.
                if (!TextUtils.isEmpty(strTitle)) {
                } else {
                    initTitle(title);
                }
            }
        };
        webView.setWebChromeClient(wvcc);
        // Opens each download URL through an ACTION_VIEW intent in the BROWSABLE category; if no
        // app can start it, the exception is caught and printed instead of crashing.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(url);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(content_url);
            try {
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Loading happens inside synCookies after the cookie store is rebuilt, not directly here.
        synCookies(link);
    }

    /**
     * Reloads the original content by repeating the full cookie rebuild and load of synCookies.
     */
    public void reLoadUrl() {
        synCookies(link);
    }

    /**
     * 用其他浏览器打开
     */
    private void openByExternalExplorer(String url) {
        Intent i = new Intent();
        i.setAction("android.intent.action.VIEW");
        i.addCategory("android.intent.category.BROWSABLE");
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    /**
     * Injects a script that gives every img element a max-width of 100% and automatic height, so
     * wide images shrink to the view width and keep their aspect ratio; does nothing once
     * onDestroy has nulled webView.
     */
    private void imgReset() {
        if (null == webView) {
            return;
        }
        webView.loadUrl("javascript:(function(){var objs = document.getElementsByTagName('img'); " + "for(var i=0;i<objs.length;i++) " + " {var img = objs[i]; " + "   img.style.maxWidth = '100%';img.style.height='auto';" + "}" + "})()");
    }

    /**
     * 支付宝是否安装
     */
    public static boolean checkAliPayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // A null resolution means no installed activity can handle that scheme URI.
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // Back first steps through the WebView history and closes the screen only when
                // there is no earlier page.
                if (webView.canGoBack()) {
                    webView.goBack();// 返回前一个页面
                } else {
                    finish();
                }
                break;
        }
    }

    /**
     * 同步webview的cookie后加载链接或html内容
     */
    public void synCookies(String url) {
        // Null or empty input returns without loading anything.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            cookieMap = new HashMap<>();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            // Captures the cookies now stored for this URL so they survive the wipe below.
            String strCookie = cookieManager.getCookie(url);
            cookieMap = getCookieMap(cookieMap, strCookie);

            if (Build.VERSION.SDK_INT >= 21) {
                // From API 21 the clearing is asynchronous: session cookies are removed, then the
                // removeAllCookies callback rewrites each captured pair, flushes to storage and
                // loads the content, so loading waits for the wipe to finish.
                cookieManager.removeSessionCookies(value -> {
                });
                cookieManager.removeAllCookies(value -> {
                    for (Map.Entry<String, String> entry : cookieMap.entrySet()) {
                        cookieManager.setCookie(url, entry.getKey() + "=" + entry.getValue());
                    }
                    cookieManager.flush();
                    if (webView != null) {
                        // Strings starting with "http" load as URLs; any other string is rendered
                        // as HTML with text zoom set to 200 percent.
                        if (url.startsWith("http")){
                            webView.loadUrl(url);
                        }else {
                            // 非链接内容按html加载，文字放大一倍
                            webSettings.setTextZoom(200);
                            webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
                        }
                    }
                });
            } else {
                // Below API 21 the same wipe and restore runs synchronously through
                // CookieSyncManager. It sleeps the calling thread 300 ms after clearing and 200 ms
                // after writing, then syncs and loads the string as a URL.
                CookieSyncManager.createInstance(this);

                cookieManager.removeSessionCookie();
                cookieManager.removeAllCookie();

                Thread.sleep(300);

                for (Map.Entry<String, String> entry : cookieMap.entrySet()) {
                    cookieManager.setCookie(url, entry.getKey() + "=" + entry.getValue());
                }

                Thread.sleep(200);

                CookieSyncManager.getInstance().sync();
                webView.loadUrl(url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses a cookie string into name-value pairs, adds them to the given map and returns that
     * same map. Example: "a=1; t=x=y; flag" splits on semicolons into "a=1", " t=x=y" and " flag".
     * Only the first = separates, so the entries are a to 1 and t to x=y, and flag has no = and is
     * skipped. Names and values are trimmed, and a repeated name keeps its last value. Null or
     * empty input returns the map unchanged.
     */
    public Map<String, String> getCookieMap(Map<String, String> cookieMap, String cookies) {
        try {
            if (!TextUtils.isEmpty(cookies)) {
                String[] nameValuePairs = cookies.split(";");
                for (String nameValuePair : nameValuePairs) {
                    int separatorIndex = nameValuePair.indexOf("=");
                    if (separatorIndex < 0) {
                        continue;
                    }
                    String key = nameValuePair.substring(0, separatorIndex);
                    String value = nameValuePair.substring(separatorIndex + 1);
                    cookieMap.put(key.trim(), value.trim());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cookieMap;
    }

    private class MyHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            }
        }
    }

    class JSObject {

        @JavascriptInterface
        public void onClickAction() {
        }
    }

    /**
     * 查看回调，webview点击都会回调此方法
     */
    class CustomWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs after every finished page so newly loaded images are resized.
            imgReset();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.contains("alipays://platformapi")) {
                if (checkAliPayInstalled(WebViewActivity.this)) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    startActivity(intent);
                }
            } else {
                if (!url.startsWith("http")) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    webView.loadUrl(url);
                }
            }
            return true;
        }
    }

    @Override
    public void onBackPressed() {
        // Hardware back follows the same history-first rule as the back icon.
        if (webView.canGoBack()) {
            webView.goBack();// 返回前一个页面
        } else {
            finish();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Teardown order: the content is blanked and the history cleared, then the view is
            // detached from its parent before destroy. Nulling the field makes imgReset and the
            // cookie callback skip it afterwards.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            // 清空View保存的历史记录
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
