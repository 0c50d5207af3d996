/*
 * Gates app start on a one-time agreement. On first launch a non-cancelable dialog with two
 * clickable agreement links must be accepted through a checkbox before the SDKs are initialized,
 * and the stored flag skips the dialog on later launches. Both paths end by posting a delayed
 * message on mHandler that routes to MainActivity and finishes the splash. Each link posts a
 * request whose response data is opened as a link in WebViewActivity. onDestroy drops pending
 * messages, so no routing happens after the activity is gone.
 */
package com.ixvera.askscience;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.askscience.base.AccountManger;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.base.WebViewActivity;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.base.utils.SPUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;

public class SplashActivity extends BaseActivity {

    /**
     * One handler is shared by both start paths, and message what 0 is the only one it acts on.
     */
    private MyHandler mHandler = new MyHandler();

    @Override
    protected void initViewsAndEvents() {
        //判断是否同意过协议
        Boolean isAgree = (Boolean) SPUtils.getInstance().get(this, "First_Agree", false);
        if (!isAgree) {
            showAgreementDialog();
        } else {
            // For a returning user, SDK initialization runs before the IM login attempt and before
            // navigation is scheduled.
            AppApplication.instance.initSdk();
            if (AccountManger.getInstance().isLogin()){
                AccountManger.getInstance().loginTim();
            }
            // Keeps the splash visible for 2000 ms before intentRouter runs.
            mHandler.sendEmptyMessageDelayed(0,2000);
        }
    }


    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages with any other what fall through to the base handler only.
            if (msg.what == 0) {
                intentRouter();
            }
        }
    }


    public void intentRouter() {
        // Finishing right after opening MainActivity takes the splash off the back stack, so Back
        // from MainActivity does not return here.
        openActivity(MainActivity.class);
        finish();
    }


    // 展示用户协议
    public void showAgreementDialog() {

        // setCancelable(false) blocks Back and outside taps, so the dialog closes only through the
        // agree or decline buttons. It is shown before its window content is replaced with the
        // custom layout.
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setCancelable(false);
        dialog.show();

        // A one-element array lets the anonymous listener and the lambda flip and read the
        // checkbox state, since captured locals must be effectively final.
        final boolean[] isCheck = {false};

        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setContentView(R.layout.dialog_first_permission);

        TextView agreeView = window.findViewById(R.id.tv_agreement_agree);
        TextView noView = window.findViewById(R.id.tv_agreement_no);
        TextView contentView = window.findViewById(R.id.agreement_content);
        ImageView ivAgree = window.findViewById(R.id.iv_agree_check);
        LinearLayout popAgreeLayout = window.findViewById(R.id.ll_pop_agree);

        String content = "在使用我们的产品和服务前，请您先阅读并了解《用户服务协议》和《隐私政策》。";
        SpannableString contents = new SpannableString(content);

        SpannableStringBuilder builder = new SpannableStringBuilder(contents);
        ClickableSpan userAgreementSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link text in the accent color with no underline.
                ds.setColor(Color.parseColor("#FF509EFB"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
                // Posts a type 1 request and opens its data as the page link. A null response or a
                // failure does nothing, so the tap gives no feedback.
                ProRequest.get(SplashActivity.this)
                        .setUrl(AppConfig.getUrl("/api/v1/60cdb08205f6b"))
                        .addParam("type", 1)
                        .build()
                        .postAsync(new ICallback<MyBaseResponse<String>>() {
                            @Override
                            public void onSuccess(MyBaseResponse<String> response) {
                                if (response != null) {
                                    Intent intent = new Intent(SplashActivity.this, WebViewActivity.class);
                                    intent.putExtra("title", "用户协议");
                                    intent.putExtra("link", response.data);
                                    startActivity(intent);
                                }
                            }

                            @Override
                            public void onFail(int code, String msg) {

                            }
                        });
            }
        };
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF509EFB"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
                // Same flow as the first link, but with type 2 and its own endpoint and title.
                ProRequest.get(SplashActivity.this)
                        .setUrl(AppConfig.getUrl("/api/v1/60cdb3c2b8de9"))
                        .addParam("type", 2)
                        .build()
                        .postAsync(new ICallback<MyBaseResponse<String>>() {
                            @Override
                            public void onSuccess(MyBaseResponse<String> response) {
                                if (response != null) {
                                    Intent intent = new Intent(SplashActivity.this, WebViewActivity.class);
                                    intent.putExtra("title", "隐私政策");
                                    intent.putExtra("link", response.data);
                                    startActivity(intent);
                                }
                            }

                            @Override
                            public void onFail(int code, String msg) {

                            }
                        });

            }
        };
        // The offsets index the content string directly: characters 21 through 28 are the first
        // bracketed title and 30 through 35 the second, with end indexes exclusive. Any edit to
        // the text needs these numbers recounted.
        builder.setSpan(userAgreementSpan, 21, 29, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(privacySpan, 30, 36, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        contentView.setText(builder);

        popAgreeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips the state and swaps the icon to match, starting from unchecked.
                isCheck[0] = !isCheck[0];
                if (isCheck[0]) {
                    ivAgree.setImageResource(R.drawable.check_box_selected);
                } else {
                    ivAgree.setImageResource(R.drawable.check_box_unselected);
                }
            }
        });

        agreeView.setOnClickListener(v -> {
            // Tapping agree while unchecked only shows a toast, and the dialog stays open.
            if (!isCheck[0]) {
                showToast("请阅读并同意用户服务协议和隐私政策协议");
                return;
            }
            dialog.dismiss();
            // Persists consent, then initializes the SDKs and schedules routing. Unlike the
            // returning-user path, no IM login is attempted here.
            SPUtils.getInstance().put(this,"First_Agree",true);
            AppApplication.instance.initSdk();
            mHandler.sendEmptyMessageDelayed(0,2000);
        });

        noView.setOnClickListener(v ->{
            // Declining leaves the flag false, so the dialog appears again on the next launch.
            dialog.dismiss();
            finish();
        });

    }


    @Override
    protected void onDestroy() {
        // A null token removes every pending message and callback, so intentRouter cannot fire on
        // a destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_splash;
    }
}
