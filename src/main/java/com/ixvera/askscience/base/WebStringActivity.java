package com.ixvera.askscience.base;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.ixvera.askscience.R;

/**
 * Shows an HTML string (extra "link", e.g. the register agreement text from the server) under the
 * title from extra "title". Views are bound by the committed WebStringActivity_ViewBinding.
 */
public class WebStringActivity extends BaseActivity {

    ImageView imgBack;
    WebView webView;

    private String title;
    private String content;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_web_string;
    }

    @Override
    protected void getIntentData(Intent intent) {
        title = intent.getStringExtra("title");
        content = intent.getStringExtra("link");
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle(title);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.loadDataWithBaseURL(null, content == null ? "" : content, "text/html", "utf-8", null);
    }

    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
        }
        super.onDestroy();
    }
}
