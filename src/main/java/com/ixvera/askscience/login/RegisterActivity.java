/*
 * Registration screen: the user enters a phone number, a verification code, a password twice and
 * an optional invitation code, and must tick the agreement box before submitting. Local checks run
 * in onViewClicked, and only input that passes them reaches RegisterPresenter. CodePresenter sends
 * the verification code request. Both presenters reply through the IRegisterView and ICodeView
 * callbacks below. The agreement text is requested once at setup and kept in agreementString. The
 * privacy policy link is fetched fresh on each tap.
 */
package com.ixvera.askscience.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.base.WebStringActivity;
import com.ixvera.askscience.base.WebViewActivity;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.login.bean.CodeResponse;
import com.ixvera.askscience.login.bean.RegisterResponse;
import com.ixvera.askscience.login.presenter.CodePresenter;
import com.ixvera.askscience.login.presenter.ICodeView;
import com.ixvera.askscience.login.presenter.IRegisterView;
import com.ixvera.askscience.login.presenter.RegisterPresenter;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.TimerUtil;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;

import java.util.regex.Pattern;

/**
 * 注册首页
 */
public class RegisterActivity extends BaseActivity implements IRegisterView, ICodeView {

    /**
     * These fields are filled by ButterKnife.bind in onCreate through
     * RegisterActivity_ViewBinding, and they are null before that call and after unbind.
     */
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.tv_login_get_code)
    TextView tvLoginGetCode;
    @BindView(R.id.edt_password)
    EditText edtPassword;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.llyt_agree)
    LinearLayout llytAgree;
    @BindView(R.id.fl_login_logo)
    FrameLayout flLoginLogo;
    @BindView(R.id.edt_password_second)
    EditText edtPasswordSecond;
    @BindView(R.id.edt_invitation_code)
    EditText edtInvitationCode;
    @BindView(R.id.iv_show_password)
    ImageView ivShowPassword;
    @BindView(R.id.iv_show_password_second)
    ImageView ivShowPasswordSecond;
    @BindView(R.id.iv_agree_check)
    ImageView ivAgreeCheck;
    /**
     * Starts false, so the user must tap the agreement row once before registration is accepted.
     */
    private boolean isCheck;//是否勾选协议
    private RegisterPresenter mPresenter;
    private CodePresenter mCodePresenter;
    /**
     * Set only by getRegisterAgreement, so it stays null until that reply arrives, and a null is
     * what the agreement link would pass.
     */
    private String agreementString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding assigns the @BindView fields and wires every @OnClick id to onViewClicked, so no
        // view field is usable before this line.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_register;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        // Both presenters take this activity as their view, so their results come back through
        // getRegisterResponse, getRegisterAgreement and getCodeResponse.
        mPresenter = new RegisterPresenter(this);
        mCodePresenter = new CodePresenter(this);
        mPresenter.registerAgreementRequest();
        // The password and confirmation fields get the same filter, which keeps only ASCII letters
        // and digits in them.
        addTextWatcher(edtPassword);
        addTextWatcher(edtPasswordSecond);
    }

    /**
     * One handler serves all seven clickable views and dispatches on the clicked view's id.
     */
    @OnClick({R.id.tv_login_get_code, R.id.iv_show_password, R.id.iv_show_password_second, R.id.llyt_agree, R.id.tv_login,
            R.id.tv_agreement, R.id.tv_agreement_privacy})
    public void onViewClicked(View view) {
        Intent intent;
        Bundle bundle;
        switch (view.getId()) {
            case R.id.tv_login_get_code:
                // The trimmed phone number is sent without the empty and isMobileNO checks that
                // the register path applies.
                mCodePresenter.codeRequest(edtPhone.getText().toString().trim(), "1");
                break;
            case R.id.iv_show_password:
                // The icon's selected state doubles as the show/hide flag, so toggling it and
                // reading it back decides which transformation applies.
                ivShowPassword.setSelected(!ivShowPassword.isSelected());
                if (ivShowPassword.isSelected()) {//选中，显示密码
                    edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {//不选中，影藏密码
                    edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Moves the cursor back to the end of the text after the display mode is swapped.
                edtPassword.setSelection(edtPassword.getText().length());
                break;
            case R.id.iv_show_password_second:
                ivShowPasswordSecond.setSelected(!ivShowPasswordSecond.isSelected());
                if (ivShowPasswordSecond.isSelected()) {//选中，显示密码
                    edtPasswordSecond.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {//不选中，影藏密码
                    edtPasswordSecond.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                edtPasswordSecond.setSelection(edtPasswordSecond.getText().length());
                break;
            case R.id.llyt_agree:
                isCheck = !isCheck;
                if (isCheck) {
                    ivAgreeCheck.setImageResource(R.drawable.check_box_selected);
                } else {
                    ivAgreeCheck.setImageResource(R.drawable.check_box_unselected);
                }
                break;
            case R.id.tv_login:
                // Checks run in a fixed order: agreement, phone empty, phone format, password
                // empty, confirmation empty, match, then length. The first failure shows a toast
                // and returns without a request.
                if (!isCheck) {
                    showToast("请阅读并同意用户注册协议和隐私政策协议");
                    return;
                }

                String phoneStr = edtPhone.getText().toString().trim();
                String pwStr = edtPassword.getText().toString().trim();
                String cfPwStr = edtPasswordSecond.getText().toString().trim();

                if (StringUtils.isEmpty(phoneStr)) {
                    showToast("电话号码不能为空");
                    return;
                }
                if (!StringUtils.isMobileNO(phoneStr)) {
                    showToast("电话号码格式不正确");
                    return;
                }

                if (TextUtils.isEmpty(pwStr)) {
                    // The field's hint text is reused as the error message here and for the length
                    // check.
                    toast(edtPassword.getHint().toString());
                    return;
                }

                if (TextUtils.isEmpty(cfPwStr)) {
                    toast(edtPasswordSecond.getHint().toString());
                    return;
                }

                // Equality is checked before length, so "abc" typed twice passes this test and is
                // then rejected by the 6–12 length rule.
                if (!TextUtils.equals(pwStr, cfPwStr)) {
                    showToast("前后密码不一致，请重新输入");
                    return;
                }
                // Allowed length is 6 to 12 characters, bounds included, so 12 passes and 13
                // fails. The confirmation needs no separate check because it already equals pwStr.
                if (pwStr.length() < 6 || pwStr.length() > 12) {
                    toast(edtPassword.getHint().toString());
                    return;
                }
                // The verification code and invitation code are not validated here and may be sent
                // empty.
                mPresenter.registerRequest(phoneStr, edtCode.getText().toString().trim(), pwStr, edtInvitationCode.getText().toString().trim());
                break;
            case R.id.tv_agreement:
                // The agreement page gets agreementString under the "link" key, whatever the
                // agreement request last returned.
                intent = new Intent(this, WebStringActivity.class);
                bundle = new Bundle();
                bundle.putString("title", "注册协议");
                bundle.putString("link", agreementString);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.tv_agreement_privacy: //隐私协议
                // The privacy policy address is requested on every tap. A failed request is
                // ignored, with no message to the user.
                ProRequest.get(RegisterActivity.this)
                        .setUrl(AppConfig.getUrl("/api/v1/60cdb3c2b8de9"))
                        .addParam("type", 2)
                        .build()
                        .postAsync(new ICallback<MyBaseResponse<String>>() {
                            @Override
                            public void onSuccess(MyBaseResponse<String> response) {
                                // A null response opens nothing. Otherwise response.data is passed
                                // to the web page as its link.
                                if (response != null) {
                                    //跳转到H5页面
                                    Intent intent = new Intent(RegisterActivity.this, WebViewActivity.class);
                                    intent.putExtra("title", "隐私政策");
                                    intent.putExtra("link", response.data);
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
     * 注册返回结果
     */
    @Override
    public void getRegisterResponse(RegisterResponse response) {
        // The server message is always shown, but the screen closes only when data is present, so
        // a failed registration leaves the input in place for correction.
        if (null != response) {
            showToast(response.msg);
            if (null != response.data) {
                finish();
            }
        }
    }

    /**
     * 注册协议
     */
    @Override
    public void getRegisterAgreement(MyBaseResponse<String> myBaseResponse) {
        // Reads myBaseResponse directly, so the presenter must deliver a non-null response here.
        agreementString = myBaseResponse.data;
    }

    @Override
    public void getCodeResponse(CodeResponse responseBody) {
        // The get-code view's countdown starts only when a reply object arrives, and a new
        // TimerUtil is created for each successful request.
        if (null != responseBody) {
            showToast(responseBody.msg);
            TimerUtil util = new TimerUtil(tvLoginGetCode);
            util.timers();
        }
    }

    /**
     * 设置限制规则 监听输入框
     */
    private void addTextWatcher(final EditText evPwd) {
        // Filters by rewriting: when the text contains anything outside a-z, A-Z or 0-9, the
        // cleaned text replaces it. That setText fires this listener again, but the second pass
        // finds nothing to strip, so it stops. For example, "ab#1" becomes "ab1" with the cursor
        // at 3.
        evPwd.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                String editable = evPwd.getText().toString();
                // The trim has nothing left to remove, because spaces are already stripped by the
                // pattern.
                String str = Pattern.compile("[^a-zA-Z0-9]")
                        .matcher(editable).replaceAll("").trim();
                if (!editable.equals(str)) {
                    evPwd.setText(str);
                    evPwd.setSelection(str.length()); // 设置光标在最后
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
