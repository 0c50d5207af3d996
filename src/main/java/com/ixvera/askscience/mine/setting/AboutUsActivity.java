/*
 * initViewsAndEvents shows the name and version, asks AppUpdateUtil for the newest version to
 * label the update row, wires the row to a full update check, and loads the about text into a
 * WebView. onDestroy detaches and destroys that WebView and nulls the field, which the response
 * callback checks before use.
 */
package com.ixvera.askscience.mine.setting;

import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.mine.setting.util.AppUpdateUtil;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;

/**
 * About page, opened from SettingActivity: app version, update check (AppUpdateUtil) and the
 * about text from URL_ABOUT_US (a link or an HTML string, like the agreements).
 */
public class AboutUsActivity extends BaseActivity {

    private TextView tvVersion;
    private TextView tvCheckUpdate;
    private WebView webAbout;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("关于我们");
        tvVersion = findViewById(R.id.tv_app_version);
        tvCheckUpdate = findViewById(R.id.tv_check_update);
        webAbout = findViewById(R.id.web_about);
        // When versionName yields an empty string the label is just the app name followed by " V".
        tvVersion.setText(getString(R.string.app_name) + " V" + versionName());

        AppUpdateUtil.getInstance().getNetVersion(this, (netVersion, isExist, isForce) -> {
            // isExist picks the label; netVersion appears only when a newer version exists.
            tvCheckUpdate.setText(isExist ? "发现新版本 " + netVersion : "已是最新版本");
        });
        // The toast runs each time checkUpdate invokes the callback; anything else the check does
        // happens inside AppUpdateUtil.
        findViewById(R.id.rl_check_update).setOnClickListener(v ->
                AppUpdateUtil.getInstance().checkUpdate(this, isUpdate -> toast("已是最新版本")));

        ProRequest.get(this).setUrl(AppConfig.getUrl(AppConfig.URL_ABOUT_US))
                .build().postAsync(new ICallback<MyBaseResponse<String>>() {
            @Override
            public void onSuccess(MyBaseResponse<String> data) {
                // Skips a response that arrives after onDestroy nulled webAbout, a refused
                // request, or empty text; onFail also leaves the page blank.
                if (webAbout == null || !data.isSucc() || TextUtils.isEmpty(data.data)) {
                    return;
                }
                // Anything beginning with "http", including https links, is opened as a page; any
                // other text is rendered as HTML.
                if (data.data.startsWith("http")) {
                    webAbout.loadUrl(data.data);
                } else {
                    // With a null base URL, relative links in the text have nothing to resolve
                    // against.
                    webAbout.loadDataWithBaseURL(null, data.data, "text/html", "utf-8", null);
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    private String versionName() {
        try {
            String name = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            // Both a null versionName and an unknown package give "".
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    @Override
    protected void onDestroy() {
        // Removed from its parent before destroy(); nulling the field afterwards is what makes the
        // callback's guard skip late responses.
        if (webAbout != null) {
            ((ViewGroup) webAbout.getParent()).removeView(webAbout);
            webAbout.destroy();
            webAbout = null;
        }
        super.onDestroy();
    }
}
