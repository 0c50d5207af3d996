/*
 * Runs the login screen, offering password login, SMS-code login, and QQ or WeChat login, each
 * gated by an agreement checkbox. Clicks on bound views all go to onViewClicked, which checks the
 * inputs and hands requests to LoginPresenter or CodePresenter. Results come back through
 * getLoginResponse, getCodeResponse or the social-auth listener. The isLogin flag and the
 * mode-switch label together decide whether the second field holds a password or a code. On
 * success, every login path stores the user info, signs in to chat, refreshes the request headers,
 * opens MainActivity and closes this screen.
 */
package com.ixvera.askscience.login;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.askscience.MainActivity;
import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AccountManger;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.base.CommonConfig;
import com.ixvera.askscience.base.WebViewActivity;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.base.interfaces.CommonView;
import com.ixvera.askscience.login.bean.CodeResponse;
import com.ixvera.askscience.login.bean.LoginResponse;
import com.ixvera.askscience.login.presenter.CodePresenter;
import com.ixvera.askscience.login.presenter.ICodeView;
import com.ixvera.askscience.login.presenter.ILoginView;
import com.ixvera.askscience.login.presenter.LoginPresenter;
import com.ixvera.askscience.mine.BindPhoneActivity;
import com.ixvera.base.utils.TimerUtil;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.share.utils.UMShareUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.Serializable;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 登录模块
 */

public class LoginActivity extends BaseActivity implements ILoginView, ICodeView {

    /**
     * The view fields are package-visible because LoginActivity_ViewBinding assigns them directly;
     * they are null before binding and after unbind.
     */
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_password)
    EditText edtPassword;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_regist)
    TextView tvRegist;
    @BindView(R.id.tv_forget_psd)
    TextView tvForgetPsd;
    @BindView(R.id.img_login_by_wchat)
    ImageView imgLoginByWchat;
    @BindView(R.id.img_login_by_qq)
    ImageView imgLoginByQq;
    @BindView(R.id.tv_login_type)
    TextView tvLoginType;
    @BindView(R.id.tv_login_get_code)
    TextView tvLoginGetCode;
    @BindView(R.id.iv_show_password)
    ImageView ivShowPassword;
    @BindView(R.id.iv_agree_check)
    ImageView ivAgreeCheck;
    /**
     * Both presenters are created in initViewsAndEvents with this activity as their view, so a
     * click that arrives before that call would find them null.
     */
    private LoginPresenter mPresenter;
    private CodePresenter mCodePresenter;
    //收到协议是否点击
    private boolean isCheck;
    /**
     * false means the second field is a password and login calls loginRequest; true means it holds
     * an SMS code and login calls codeLoginRequest. Only the tv_login_type click flips it.
     */
    private boolean isLogin = false;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_login;
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    protected void initPUserInfo() {
        super.initPUserInfo();
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    /**
     * Sets up the presenters and then the filter on the second field; there is no intent data or
     * other setup for this screen.
     */
    @Override
    protected void initViewsAndEvents() {
        mPresenter = new LoginPresenter(this);
        mCodePresenter = new CodePresenter(this);

        addTextWatcher(edtPassword);
    }

    /**
     * Strips anything that is not an ASCII letter or digit from the field as it is typed, whether
     * it holds a password or a code. For example, typing "ab c!1" leaves "abc1".
     */
    private void addTextWatcher(EditText evPwd) {
        evPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole field rather than the changed slice, so pasted text is filtered
                // too.
                String str = evPwd.getText().toString();
                String regEx = "[^a-zA-Z0-9]";//只能输入数字和字母
                Pattern p = Pattern.compile(regEx);
                Matcher m = p.matcher(str);
                String trim = m.replaceAll("").trim();
                // Without this equality guard, setText would fire onTextChanged again and loop
                // forever; on the second pass the text is already clean, so nothing changes.
                if (!str.equals(trim)) {
                    evPwd.setText(trim);
                    // setText moves the caret to the start, so it is put back at the end of the
                    // filtered text.
                    evPwd.setSelection(trim.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    /**
     * One handler serves every bound click; the view id picks the action. Cases that fail a check
     * return early without a request.
     */
    @OnClick({R.id.tv_login, R.id.img_login_by_wchat, R.id.img_login_by_qq, R.id.tv_regist,
            R.id.tv_forget_psd, R.id.tv_login_get_code, R.id.tv_login_type, R.id.tv_agreement, R.id.tv_agreement_privacy,
            R.id.iv_show_password, R.id.llyt_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login://登录
                // Password, code and both social logins refuse to start until the agreement box is
                // ticked. Register, forgot password and the agreement links are not gated.
                if (!isCheck) {
                    showToast("请阅读并同意用户注册协议和隐私政策协议");
                    return;
                }
                if (TextUtils.isEmpty(edtPhone.getText().toString().trim())) {
                    showToast("请输入手机号");
                    return;
                }
                // The same edtPassword field is sent as the password or as the code, depending on
                // isLogin.
                if (!isLogin) {
                    if (TextUtils.isEmpty(edtPassword.getText().toString().trim())) {
                        showToast("密码不能为空");
                        return;
                    }
                    mPresenter.loginRequest(edtPhone.getText().toString().trim(), edtPassword.getText().toString().trim());
                } else {
                    if (TextUtils.isEmpty(edtPassword.getText().toString().trim())) {
                        showToast("验证码不能为空");
                        return;
                    }
                    mPresenter.codeLoginRequest(edtPhone.getText().toString().trim(), edtPassword.getText().toString().trim());
                }
                break;
            case R.id.img_login_by_wchat://微信登录
                if (!isCheck) {
                    showToast("请阅读并同意用户注册协议和隐私政策协议");
                    return;
                }
                // The WeChat and QQ results reach authListener only because onActivityResult
                // forwards them to the share SDK.
                UMShareUtils.getInstance().authWx(this, authListener);
                break;
            case R.id.img_login_by_qq://qq登录
                if (!isCheck) {
                    showToast("请阅读并同意用户注册协议和隐私政策协议");
                    return;
                }
                UMShareUtils.getInstance().authQQ(this, authListener);
                break;
            case R.id.tv_regist://注册
                Intent intent = new Intent(mActivity, RegisterActivity.class);
                mActivity.startActivity(intent);
                break;
            case R.id.tv_forget_psd://忘记密码
                openActivity(ForgetPasswordActivity.class);
                break;
            // Flips isLogin and clears the field so a password is never sent as a code, or the
            // reverse.
            case R.id.tv_login_type://登录方式切换
            {
                if (isLogin) {
                    isLogin = false;
                } else {
                    isLogin = true;
                }
                edtPassword.setText("");
                String s = tvLoginType.getText().toString().trim();
                Drawable phoneDrawable;
                // The branch is chosen by the label text, not by isLogin. The label names the mode
                // the next tap switches to, so both must keep flipping together.
                if (s.equals("密码登录")) {
                    tvLoginType.setText("验证码登录");
                    tvLoginGetCode.setVisibility(View.GONE);
                    // The password variation takes effect only combined with TYPE_CLASS_TEXT.
                    edtPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD |
                            InputType.TYPE_CLASS_TEXT);
                    edtPhone.setHint(getString(R.string.enter_the_phone_number));
                    edtPassword.setHint("请输入密码(6~12位字母和数字)");
                    //设置密码可见不可见图标
                    ivShowPassword.setVisibility(View.VISIBLE);
                    //读取res文件夹下的图片，相当于new BitmapDrawable，但是避免了强制转换
                    phoneDrawable = getResources().getDrawable(R.mipmap.ic_login_password);
                    // setCompoundDrawables draws nothing unless the drawable has bounds, so they
                    // are set from its minimum size.
                    phoneDrawable.setBounds(0, 0, phoneDrawable.getMinimumWidth(), phoneDrawable.getMinimumHeight());
                    edtPassword.setCompoundDrawables(phoneDrawable, null, null, null);

                } else {
                    tvLoginType.setText("密码登录");
                    tvLoginGetCode.setVisibility(View.VISIBLE);
                    // Code mode shows a numeric keypad, hides the show-password toggle, and shows
                    // the get-code button.
                    edtPassword.setInputType(InputType.TYPE_CLASS_NUMBER);
                    edtPhone.setHint(getString(R.string.enter_the_phone_number));
                    edtPassword.setHint(getString(R.string.enter_login_code));
                    //设置密码可见不可见图标
                    ivShowPassword.setVisibility(View.GONE);
                    //读取res文件夹下的图片，相当于new BitmapDrawable，但是避免了强制转换
                    phoneDrawable = getResources().getDrawable(R.mipmap.ic_login_code);
                    phoneDrawable.setBounds(0, 0, phoneDrawable.getMinimumWidth(), phoneDrawable.getMinimumHeight());
                    edtPassword.setCompoundDrawables(phoneDrawable, null, null, null);
                }
            }
            break;
            // Only the phone number is checked here, with no agreement check. The countdown starts
            // later, in getCodeResponse.
            case R.id.tv_login_get_code://登录-获取验证码
                if (TextUtils.isEmpty(edtPhone.getText().toString().trim())) {
                    ToastUtil.toastShortMessage("请输入手机号");
                    return;
                }
                mCodePresenter.codeRequest(edtPhone.getText().toString().trim(), "3");
                break;
            case R.id.iv_show_password:
                // The selected state of the eye icon holds whether the password is visible.
                ivShowPassword.setSelected(!ivShowPassword.isSelected());
                if (ivShowPassword.isSelected()) {
                    //显示密码
                    edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    //隐藏密码
                    edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                //切换后将EditText光标置于末尾
                edtPassword.setSelection(edtPassword.getText().length());
                break;
            // Toggles isCheck, which the login and social cases read, and swaps the checkbox image
            // to match.
            case R.id.llyt_agree:
                isCheck = !isCheck;
                if (isCheck) {
                    ivAgreeCheck.setImageResource(R.drawable.check_box_selected);
                } else {
                    ivAgreeCheck.setImageResource(R.drawable.check_box_unselected);
                }
                break;
            case R.id.tv_agreement://用户协议

                // Asks the server for the agreement link and opens it in WebViewActivity. A failed
                // request does nothing, and a null data.data is still passed as the link.
                ProRequest.get(this)
                        .setUrl(AppConfig.getUrl("/api/v1/60cdb08205f6b"))
                        .addParam("type", 1)
                        .build()
                        .postAsync(new ICallback<MyBaseResponse<String>>() {
                            @Override
                            public void onSuccess(MyBaseResponse<String> data) {
                                if (data != null) {
                                    Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
                                    intent.putExtra("title", "用户协议");
                                    intent.putExtra("link", data.data);
                                    startActivity(intent);
                                }
                            }

                            @Override
                            public void onFail(int code, String msg) {
                            }
                        });

                break;
            // Same flow as the user agreement, with type 2 and the privacy title.
            case R.id.tv_agreement_privacy://隐私政策
                ProRequest.get(this)
                        .setUrl(AppConfig.getUrl("/api/v1/60cdb3c2b8de9"))
                        .addParam("type", 2)
                        .build()
                        .postAsync(new ICallback<MyBaseResponse<String>>() {
                            @Override
                            public void onSuccess(MyBaseResponse<String> data) {
                                if (data != null) {
                                    Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
                                    intent.putExtra("title", "隐私政策");
                                    intent.putExtra("link", data.data);
                                    startActivity(intent);
                                }
                            }

                            @Override
                            public void onFail(int code, String msg) {
                            }
                        });
                break;
        }
    }

    /**
     * Receives the QQ or WeChat authorization result and turns it into a server login through
     * socialLoginRequest.
     */
    private UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> data) {
            // Handles the server's answer to the social login, after authorization has already
            // succeeded.
            CommonView callback = new CommonView<LoginResponse>() {
                @Override
                public void getSucc(LoginResponse response) {
                    if (response != null) {
                        // A -999 code opens BindPhoneActivity with the raw authorization map, but
                        // only if that map has entries. Otherwise nothing opens.
                        if (response.code == -999) {
                            if (data != null && data.size() > 0) {
                                Intent intent = new Intent(mActivity, BindPhoneActivity.class);
                                Bundle mBundle = new Bundle();
                                // The cast throws ClassCastException if the map the SDK returned
                                // is not Serializable.
                                mBundle.putSerializable("qqwxmap", (Serializable) data);
                                intent.putExtras(mBundle);
                                startActivity(intent);
                            }
                        } else {
                            // Same post-login sequence as getLoginResponse, so a change to one
                            // should be made in both.
                            if (response.data != null) {
                                AccountManger.getInstance().setUserInfo(response.data.userinfo);
                                AccountManger.getInstance().loginTim();
                                CommonConfig.setHeaders();
                                openActivity(MainActivity.class);
                                finish();
                            }
                        }
                    }
                    // The server message is shown for every response, including the -999 case.
                    showToast(response.msg);
                }

                @Override
                public void getError(int code, String msg) {
                }
            };
            // QQ sends platform "2" with the openid in the third argument; WeChat sends platform
            // "1" with the unionid in the second. Any other platform sends no request.
            switch (share_media) {
                case QQ:
                    mPresenter.socialLoginRequest("2", "", data.get("openid"), callback);
                    break;
                case WEIXIN:
                    mPresenter.socialLoginRequest("1", data.get("unionid"), "", callback);
                    break;
            }

        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            // Shows the SDK's own error text with a prefix; no login request is made.
            Toast.makeText(mActivity, "失败：" + throwable.getMessage(), Toast.LENGTH_LONG)
                    .show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            Toast.makeText(mActivity, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Handles a password or code login result. The message is always shown, but the screen moves
     * on only when data.data is present, so a failed login stays here.
     */
    @Override
    public void getLoginResponse(LoginResponse data) {
        if (data != null) {
            showToast(data.msg);
            if (data.data != null) {
                AccountManger.getInstance().setUserInfo(data.data.userinfo);
                AccountManger.getInstance().loginTim();
                CommonConfig.setHeaders();
                openActivity(MainActivity.class);
                finish();
            }
        }
    }

    @Override
    protected boolean setStatusBarTrans() {
        return true;
    }


    /**
     * Starts the resend countdown on the get-code button only when a response object arrives.
     */
    @Override
    public void getCodeResponse(CodeResponse data) {
        if (data != null) {
            showToast(data.msg);
            TimerUtil timerUtil = new TimerUtil(tvLoginGetCode);
            timerUtil.timers();
        }

    }

    /**
     * Forwards the result to UMShareAPI; without it, authListener is never called after the QQ or
     * WeChat app returns.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
