/*
 * Base for the app's screens, built on QuickActivity. It makes the status bar translucent, offers
 * title, dialog, toast and navigation helpers, subscribes to EventBus, and cancels the screen's
 * network requests on destroy. Every navigation helper does nothing once the activity is
 * finishing, and every one that builds an intent adds FLAG_ACTIVITY_SINGLE_TOP. uploadOss sends
 * local files to an Alibaba OSS bucket one after another, starting each upload from the previous
 * one's completion callback, and reports the collected URLs through OssCallBack.
 */
package com.ixvera.askscience.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.ixvera.askscience.AppApplication;
import com.ixvera.askscience.R;
import com.ixvera.askscience.home.creation.bean.OSSUploadDocumentsBean;
import com.ixvera.base.ui.QuickActivity;
import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.network.noHttp.CallServer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public abstract class BaseActivity extends QuickActivity {

    /**
     * Set in initPUserInfo from the static AppApplication.instance rather than from
     * getApplication(), so it stays null until that hook has run.
     */
    protected AppApplication mApplication;

    @Override
    protected void initPUserInfo() {
        mApplication = AppApplication.instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The status bar becomes translucent first. A layout that contains rl_status_bar then gets
        // padding so its title bar sits below the status bar; layouts without that view are left
        // alone.
        StatusBarUtils.translucentStatusBar(this, true, true);
        RelativeLayout rlStatusBar = findViewById(R.id.rl_status_bar);
        if (rlStatusBar != null) {
            StatusBarUtils.setTitleBarPadding(this, rlStatusBar);
        }

    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When this activity is reused, the new intent arrives here. Subclasses read its extras by
        // overriding getIntentData, which does nothing in this class.
        getIntentData(intent);
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    /**
     * Sets the center_title text and makes rl_back close the screen. Either view may be missing
     * from the layout, and then that step is skipped.
     */
    public void initTitle(String text) {
        TextView tvTitle = findViewById(R.id.center_title);
        if (tvTitle != null) {
            tvTitle.setText(text);
        }
        RelativeLayout relativeLayout = findViewById(R.id.rl_back);
        if (relativeLayout != null) {
            relativeLayout.setOnClickListener(v -> finish());
        }
    }

    @Override
    protected boolean isUseEventBus() {
        // EventBus refuses to register an object that has no @Subscribe method, so the empty
        // String handler below keeps registration valid for subclasses that add none.
        return true;
    }

    @Subscribe
    public void onEventMainThread(String status) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and cancels outstanding requests signed with mActivity, so
        // their responses are no longer delivered to a destroyed screen.
        CallServer.getRequestInstance().cancelBySign(mActivity);

    }

    /**
     * The title row is shown only when title is non-empty, which is what the boolean argument
     * passes on; the colour resources are fixed so every two-button dialog looks the same.
     */
    protected void showTwoDialog(String title, String content, String leftText, String rightText, IDialogListener listener) {
        showTwoBtnDialog(title, content, leftText, rightText, R.color.black,
                R.color.main_color, 0, 0, R.color.black, R.color.gray_98, !TextUtils.isEmpty(title), listener, null);

    }

    /**
     * Uses the same title rule as showTwoDialog; isLeft is passed to the base dialog unchanged.
     */
    protected void showOneDialog(String title, String content, String leftText, boolean isLeft, IOneDialogListener listener) {
        showOneBtnDialog(title, content, leftText, R.color.black, 0, R.color.black, R.color.gray_98, !TextUtils.isEmpty(title), isLeft, listener);
    }

    public void showToast(String toast) {
        ToastUtils.showCustom(this, toast, Toast.LENGTH_LONG);
    }

    /**
     * Delegates to the Bundle overload with no extras, which checks isFinishing again.
     */
    public void openActivity(Class<?> cls) {
        if (!isFinishing()) {
            openActivity(cls, null);
        }
    }

    protected void openActivity(Class<?> cls, Bundle bundle) {
        if (!isFinishing()) {
            Intent intent = new Intent(this, cls);
            // With SINGLE_TOP, if the target is already on top of the task it is reused and
            // receives the intent in onNewIntent instead of a new instance being created.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            startActivity(intent);
        }
    }

    protected void openActivityForResult(Class<?> cls, int requestCode) {
        if (!isFinishing()) {
            openActivityForResult(cls, null, requestCode);
        }
    }

    protected void openActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        if (!isFinishing()) {
            Intent intent = new Intent(this, cls);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            // The result comes back to onActivityResult with this requestCode.
            startActivityForResult(intent, requestCode);
        }
    }

    protected void openActivity(String action) {
        if (!isFinishing()) {
            openActivity(action, null);
        }
    }

    protected void openActivity(String action, Bundle bundle) {
        if (!isFinishing()) {
            // This is an implicit intent, so the action string alone picks the target. It must
            // match some component's intent filter, or startActivity throws
            // ActivityNotFoundException.
            Intent intent = new Intent(action);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            startActivity(intent);
        }
    }

    public void openWebActivity(String title, String url) {
        if (!isFinishing()) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            Bundle bundle = new Bundle();
            // The page title and URL are passed under the keys "title" and "link".
            bundle.putString("title", title);
            bundle.putString("link", url);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Uploads paths one at a time by recursion and removes each entry from paths as it goes; urls
     * receives results in the same order. ossCallBack.onSuccess runs once paths is used up, or at
     * once if paths is null, empty or starts with an empty entry, in which case the remaining
     * entries are not uploaded. A failed upload ends the chain with ossCallBack.onFail.
     */
    public void uploadOss(List<String> paths, List<String> urls, boolean isVideo, OSSUploadDocumentsBean ossUploadDocumentsBean, OssCallBack ossCallBack) throws Exception {
        if (paths == null) {
            ossCallBack.onSuccess(urls);
            return;
        }
        if (paths.isEmpty()) {
            ossCallBack.onSuccess(urls);
            return;
        }
        if (StringUtils.isEmpty(paths.get(0))) {
            ossCallBack.onSuccess(urls);
            return;
        }
        // The credentials come from the STS fields of ossUploadDocumentsBean and are rebuilt on
        // every step, including steps that only pass an http entry along.
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(ossUploadDocumentsBean.getAccessKeyId(), ossUploadDocumentsBean.getAccessKeySecret(), ossUploadDocumentsBean.getSecurityToken());
        String path = paths.get(0);
        // Already uploaded: keep the remote URL and continue with the rest
        if (path.startsWith("http")) {
            urls.add(path);
            paths.remove(0);
            uploadOss(paths, urls, isVideo, ossUploadDocumentsBean, ossCallBack);
            return;
        }
        // A new client is created for each file, pointed at the bean's domain.
        OSS oss = new OSSClient(this, ossUploadDocumentsBean.getDomain(), credentialProvider);
        String expiration = ossUploadDocumentsBean.getExpiration();
        // expiration must contain a "T"; the text before the first one becomes the folder, so
        // "abcTxyz" gives "abc".
        String substring = expiration.substring(0, expiration.indexOf("T"));
        // With that folder and isVideo true the key is "video/abc/<current millis>.mp4", otherwise
        // "image/abc/<current millis>.png". The extension follows isVideo, not the local file.
        String horizontal = isVideo ? "video/" + substring + "/" + System.currentTimeMillis() + ".mp4" : "image/" + substring + "/" + System.currentTimeMillis() + ".png";
        PutObjectRequest put = new PutObjectRequest(ossUploadDocumentsBean.getBucket(), horizontal, path);
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The public URL is built from the same bucket and key that were just stored.
                String url = oss.presignPublicObjectURL(ossUploadDocumentsBean.getBucket(), horizontal);
                // Removing the head before recursing is what moves the chain forward, and it keeps
                // urls in the same order as the original paths.
                paths.remove(0);
                urls.add(url);
                // The recursive call declares Exception. Anything it throws here is only printed,
                // and ossCallBack is not told.
                try {
                    uploadOss(paths, urls, isVideo, ossUploadDocumentsBean, ossCallBack);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // The remaining paths are not uploaded; the caller hears of it on the main thread.
                runOnUiThread(() -> {
                    ToastUtils.show(BaseActivity.this, "上传失败，请稍后重试");
                    ossCallBack.onFail();
                });
            }
        });

    }

    /**
     * Completion listener for uploadOss. onSuccess receives the same urls list the caller passed
     * in, now filled.
     */
    public interface OssCallBack {
        void onSuccess(List<String> urls);

        /** An upload failed, after its message was shown; a caller with a loading dialog closes it here. */
        default void onFail() {
        }
    }


}
