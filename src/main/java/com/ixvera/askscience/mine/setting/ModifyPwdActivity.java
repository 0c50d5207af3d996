/*
 * Changes the login password, or sets or changes the payment password, after a verification code
 * is requested for the account's current mobile. getIntentData reads the mode from the extras.
 * initViewsAndEvents sets the title, hints, length limits, masking and a character filter for that
 * mode, then creates both presenters. onClick either requests a code through CodePresenter or
 * checks the input and submits it through ModifyPwdPresenter. CodePresenter calls back
 * getCodeResponse through ICodeView, which shows the server message and starts the countdown on
 * the get-code view.
 */
package com.ixvera.askscience.mine.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AccountManger;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.base.interfaces.CommonView;
import com.ixvera.askscience.login.bean.CodeResponse;
import com.ixvera.askscience.login.presenter.CodePresenter;
import com.ixvera.askscience.login.presenter.ICodeView;
import com.ixvera.askscience.mine.presenter.ModifyPwdPresenter;
import com.ixvera.base.utils.TimerUtil;

public class ModifyPwdActivity extends BaseActivity implements ICodeView {

  @BindView(R.id.tv_modify_phone)
  TextView tvPhone;
  @BindView(R.id.et_code)
  EditText etCode;
  @BindView(R.id.edt_password)
  EditText edtPassword;
  @BindView(R.id.edt_password_second)
  EditText edtPasswordSecond;
  @BindView(R.id.tv_modify_get_code)
  TextView tvModifyGetCode;
  // 0:密码，1：支付密码
  private int mType = 0;
  /**
   * A value of 1 picks the "modify" title for the payment password. Any other value, including 0
   * from a missing extra, picks the "set" title.
   */
  private int isModify = 0;
  private CodePresenter codePresenter;
  private ModifyPwdPresenter pwdPresenter;

  @Override
  protected int getContentViewLayoutID() {
    return R.layout.activity_modify_pwd;
  }

  @Override
  protected void getIntentData(Intent intent) {
    Bundle mBundle = intent.getExtras();
    if (mBundle != null) {
      // Bundle.getInt returns 0 for a missing key, so an intent without these extras opens
      // login-password mode.
      mType = mBundle.getInt("ModifyType");
      isModify = mBundle.getInt("isModify");
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Fills the @BindView fields and wires onClick through ModifyPwdActivity_ViewBinding.
    ButterKnife.bind(this);
  }

  @Override
  protected void initViewsAndEvents() {
    // Payment-password mode allows digits only. With the 6-character filter and the later 6 to 12
    // length check, the password must be exactly 6 digits.
    if (mType == 1) {
      if (isModify == 1) {
        initTitle("修改支付密码");
      } else {
        initTitle("设置支付密码");
      }
      edtPassword.setHint("请输入新密码（6位）");
      edtPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
      edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
      edtPasswordSecond.setHint("请输入新密码（6位）");
      edtPasswordSecond.setTransformationMethod(PasswordTransformationMethod.getInstance());
      edtPasswordSecond.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
      addTextWatcherNum(edtPassword);
      addTextWatcherNum(edtPasswordSecond);
    } else {
      // Login-password mode allows letters and digits up to 12 characters. Confirm rejects
      // anything shorter than 6.
      initTitle("修改密码");
      edtPassword.setHint("请输入新密码（6~12位）");
      edtPasswordSecond.setHint("请输入新密码（6~12位）");
      edtPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
      edtPasswordSecond.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
      edtPasswordSecond.setTransformationMethod(PasswordTransformationMethod.getInstance());
      edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());

      addTextWatcher(edtPassword);
      addTextWatcher(edtPasswordSecond);
    }
    tvPhone.setText("当前手机号:" + AccountManger.getInstance().getUserInfo().mobile);
    codePresenter = new CodePresenter(this);
    pwdPresenter = new ModifyPwdPresenter();
  }

  /**
   * Removes every non-digit as the user types. For example, "12a3" becomes "123". The setText call
   * fires the watcher again, but the text then matches its cleaned form, so nothing else changes.
   */
  private void addTextWatcherNum(EditText evPwd) {
    evPwd.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        String str = evPwd.getText().toString();
        String replace = str.replaceAll("[^0-9]", "").trim();
        if (!str.equals(replace)) {
          evPwd.setText(replace);/*去除特殊字符*/
          // setText moves the cursor, so it is put back at the end of the cleaned text.
          evPwd.setSelection(replace.length());
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
  }

  /**
   * Same as addTextWatcherNum, but ASCII letters are kept too. For example, "ab#1" becomes "ab1".
   */
  private void addTextWatcher(EditText evPwd) {
    evPwd.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        String str = evPwd.getText().toString();
        String replace = str.replaceAll("[^a-zA-Z0-9]", "").trim();
        if (!str.equals(replace)) {
          evPwd.setText(replace);/*去除特殊字符*/
          evPwd.setSelection(replace.length());
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
  }

  @OnClick({R.id.tv_modify_get_code, R.id.tv_confirm})
  public void onClick(View view) {
    switch (view.getId()) {
      // Checks run in order and stop at the first failure with a toast: the code must be exactly 4
      // characters, both fields must be non-empty, the two entries must match, and the length must
      // be 6 to 12. An empty field shows its own hint as the message.
      case R.id.tv_confirm:
        if (etCode.getText().toString().length() != 4) {
          toast("请输入正确的验证码");
          return;
        }
        if (TextUtils.isEmpty(edtPassword.getText().toString())) {
          toast(edtPassword.getHint().toString());
          return;
        }
        if (TextUtils.isEmpty(edtPasswordSecond.getText().toString())) {
          toast(edtPasswordSecond.getHint().toString());
          return;
        }
        if (!TextUtils.equals(edtPasswordSecond.getText().toString(), edtPassword.getText().toString())) {
          toast("两次输入密码不一致");
          return;
        }
        if (edtPassword.getText().toString().length() < 6 || edtPassword.getText().toString().length() > 12) {
          toast(edtPassword.getHint().toString());
          return;
        }
        if (mType == 1) {
          pwdPresenter.modifyPwdPay(AccountManger.getInstance().getUserInfo().mobile,
              etCode.getText().toString(), edtPassword.getText().toString(), new CommonView() {
                @Override
                public void getSucc(Object data) {
                  // is_pay of 1 means a payment password already exists. On a first-time set, the
                  // cached flag is switched to 1 here so later visits show the "modify" wording.
                  if (AccountManger.getInstance().getUserInfo().is_pay == 1) {
                    toast("修改成功");
                  } else {
                    AccountManger.getInstance().getUserInfo().is_pay = 1;
                    toast("设置成功");
                  }
                  // Gives the cached user object, now with the updated is_pay, back to
                  // AccountManger before the screen closes.
                  AccountManger.getInstance().setUserInfo(AccountManger.getInstance().getUserInfo());
                  finish();
                }

                @Override
                public void getError(int code, String error) {
                  toast(error);
                }
              });
        } else {
          pwdPresenter.modifyPwd(AccountManger.getInstance().getUserInfo().mobile,
              etCode.getText().toString(), edtPassword.getText().toString(), new CommonView() {
                @Override
                public void getSucc(Object data) {
                  // Gives the unchanged cached user object back to setUserInfo before showing the
                  // success message and closing.
                  AccountManger.getInstance().setUserInfo(AccountManger.getInstance().getUserInfo());
                  toast("修改成功");
                  finish();
                }

                @Override
                public void getError(int code, String error) {
                  toast(error);
                }
              });
        }
        break;
      case R.id.tv_modify_get_code:
        // The code type sent depends on the mode: "4" for the payment password and "2" for the
        // login password.
        if (mType == 1) {
          codePresenter.codeRequest(AccountManger.getInstance().getUserInfo().mobile, "4");
        } else {
          codePresenter.codeRequest(AccountManger.getInstance().getUserInfo().mobile, "2");
        }
        break;
    }
  }

  @Override
  public void getCodeResponse(CodeResponse codeResponse) {
    // A null response shows no message and starts no countdown.
    if (codeResponse != null) {
      showToast(codeResponse.msg);
      new TimerUtil(tvModifyGetCode).timers();
    }
  }

}
