/*
 * Lets a user reset a forgotten password: a phone number requests a verification code, then phone,
 * code and new password are checked locally and sent to ForgetPresenter. The Activity is both the
 * IForgetView and the ICodeView, so the two presenters created in initViewsAndEvents report back
 * through getCodeResponse and getForgetResponse. Views are bound by field annotations and all
 * three clickable views share onViewClicked, so the presenters must exist before any click is
 * handled.
 */
package com.ixvera.askscience.login;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.login.bean.CodeResponse;
import com.ixvera.askscience.login.presenter.CodePresenter;
import com.ixvera.askscience.login.presenter.ForgetPresenter;
import com.ixvera.askscience.login.presenter.ICodeView;
import com.ixvera.askscience.login.presenter.IForgetView;
import com.ixvera.base.utils.TimerUtil;
import com.ixvera.network.noHttp.bean.BaseResponse;

public class ForgetPasswordActivity extends BaseActivity implements IForgetView, ICodeView {

    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.llyt_title)
    LinearLayout llytTitle;
    @BindView(R.id.edt_forget_password_phone)
    EditText edtForgetPasswordPhone;
    @BindView(R.id.tv_forget_password_code)
    TextView tvForgetPasswordCode;
    @BindView(R.id.edt_forget_password_code)
    EditText edtForgetPasswordCode;
    @BindView(R.id.edt_forget_password_password)
    EditText edtForgetPasswordPassword;
    @BindView(R.id.tv_forget_password_submit)
    TextView tvForgetPasswordSubmit;
    @BindView(R.id.iv_forget_password_eye)
    ImageView ivForgetPasswordEye;
    private ForgetPresenter mPresenter;
    private CodePresenter mCodePresenter;
    private boolean isEyePassword=true;
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("忘记密码");
        // Both presenters receive this Activity as their view, so their results arrive in
        // getForgetResponse and getCodeResponse below.
        mPresenter=new ForgetPresenter(this);
        mCodePresenter=new CodePresenter(this);
        viewLine.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.tv_forget_password_code, R.id.tv_forget_password_submit,R.id.iv_forget_password_eye})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_forget_password_code:
                // Input is trimmed first, so a number made only of spaces counts as empty and no
                // code request is sent.
                if (TextUtils.isEmpty(edtForgetPasswordPhone.getText().toString().trim())){
                    showToast("手机号不能为空");
                    return;
                }
                mCodePresenter.codeRequest(edtForgetPasswordPhone.getText().toString().trim(),"2");

                break;
            case R.id.tv_forget_password_submit:
                // The checks run in the order phone, code, password, and the first empty field
                // stops the submit with its own toast.
                String  password=edtForgetPasswordPassword.getText().toString().trim();
                if (TextUtils.isEmpty(edtForgetPasswordPhone.getText().toString().trim())){
                    showToast("手机号码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(edtForgetPasswordCode.getText().toString().trim())){
                    showToast("验证码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(password)){
                    showToast("密码不能为空");
                    return;
                }
                // Length is counted after trimming and both ends are inclusive: "abc12" (5
                // characters) is rejected and the field's hint is shown as the message, while
                // "abc123" (6) up to a 12-character password is sent.
                if (password.length()>=6 && password.length()<=12){
                    mPresenter.forgetRequest(edtForgetPasswordPhone.getText().toString().trim(),
                            edtForgetPasswordCode.getText().toString().trim(),
                            edtForgetPasswordPassword.getText().toString().trim());
                }else {
                    toast(edtForgetPasswordPassword.getHint().toString());
                }

                break;
            case R.id.iv_forget_password_eye:
                // The icon's selected state is the only record of visibility: selected shows the
                // password as plain text, unselected masks it.
                ivForgetPasswordEye.setSelected(!ivForgetPasswordEye.isSelected());
                if (ivForgetPasswordEye.isSelected()){
                    edtForgetPasswordPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else {
                    edtForgetPasswordPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Puts the cursor back at the end of the text after the display method changes.
                edtForgetPasswordPassword.setSelection(edtForgetPasswordPassword.getText().length());
                break;
        }
    }

    @Override
    public void getCodeResponse(CodeResponse response) {
        // The countdown on the code button starts for any non-null response, whatever its code,
        // right after its message is shown.
        if (response!=null){
            showToast(response.msg);
        new TimerUtil(tvForgetPasswordCode).timers();
        }
    }

    @Override
    public void getForgetResponse(BaseResponse response) {
        if (response!=null){
            showToast(response.msg);
            // Only code 1 closes the screen; any other code leaves the form open for another try
            // after the message.
            if (response.code==1){
                finish();
            }
        }
    }
}
