/*
 * Changes the signed-in user's phone number after a verification-code check. On start it reads the
 * cached user info for the current mobile and user id and shows the current number. The code
 * button posts the current mobile, the user id and type "4", and on success shows the server
 * message and starts a TimerUtil on that button. Confirm checks the code first and then the new
 * number, posts both, and on code 1 writes the new number into the cached user info, stores it and
 * closes.
 */
package com.ixvera.askscience.mine.setting;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AccountManger;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.login.bean.CodeResponse;
import com.ixvera.askscience.login.bean.UserInfo;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.TimerUtil;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;

/**
 * 修改手机号
 */
public class ModifyPhoneActivity extends BaseActivity {

    @BindView(R.id.tv_modify_phone)
    TextView tvModifyPhone;
    @BindView(R.id.edt_modify_new_phone)
    EditText edtModifyNewPhone;
    @BindView(R.id.tv_modify_code)
    TextView tvModifyCode;
    @BindView(R.id.edt_modify_code)
    EditText edtModifyCode;
    @BindView(R.id.tv_modify_confirm)
    TextView tvModifyConfirm;
    /**
     * Both stay null when no user info is cached; the code request still sends whatever these
     * fields hold.
     */
    private String mobile;
    private String id;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_modify_phone;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("修改手机号");
        UserInfo userInfo = AccountManger.getInstance().getUserInfo();
        if (userInfo != null) {
            mobile = userInfo.mobile;
            id = userInfo.id;
            // The number is shown only when user info exists, otherwise the label keeps its layout
            // text.
            tvModifyPhone.setText("当前手机号:" + mobile);
        }
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @OnClick({R.id.tv_modify_code, R.id.tv_modify_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_modify_code:
                // The code is requested for the current number, not the new one typed into the
                // edit field.
                ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/60c8046138b70"))
                        .addParam("mobile", mobile)
                        .addParam("user_id", id)
                        .addParam("type", "4")
                        .addParam("is_test", "1")
                        .build().postAsync(new ICallback<CodeResponse>() {
                    @Override
                    public void onSuccess(CodeResponse data) {
                        // The message and timer only appear when the response and its data are
                        // both non-null; otherwise the tap shows nothing.
                        if (data != null && data.data != null) {
                            showToast(data.msg);
                            new TimerUtil(tvModifyCode).timers();
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        toast(msg);
                    }
                });
                break;
            case R.id.tv_modify_confirm:
                String code = edtModifyCode.getText().toString().trim();
                // Checks run in order, code first and then phone, and the first failure shows its
                // toast and stops the submit.
                if (StringUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                } else if (code.length() < 4) {
                    showToast("验证码长度不够");
                } else {
                    String phone = edtModifyNewPhone.getText().toString().trim();
                    if (StringUtils.isEmpty(phone)) {
                        showToast("请输入手机号码");
                    } else if (phone.length() < 11) {
                        showToast("请输入正确的手机号码");
                    } else if (!StringUtils.isMobileNO(phone)) {
                        showToast("请输入正确的手机号码");
                    } else {
                        // The change request sends the code and the new number but not the user
                        // id.
                        ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/60cc74c783451"))
                                .addParam("code", code)
                                .addParam("mobile", phone)
                                .addParam("type", "4")
                                .build().postAsync(new ICallback<MyBaseResponse>() {
                            @Override
                            public void onSuccess(MyBaseResponse data) {
                                if (data.code == 1) {
                                    toast("手机号修改成功");
                                    // The cached object is changed in place and then handed back
                                    // to setUserInfo, so the stored copy matches the new number.
                                    AccountManger.getInstance().getUserInfo().mobile = phone;
                                    AccountManger.getInstance().setUserInfo(AccountManger.getInstance().getUserInfo());
                                    finish();
                                } else {
                                    toast(data.msg);
                                }
                            }

                            @Override
                            public void onFail(int errorCode, String msg) {
                                // On a network failure the message is shown and the screen stays
                                // open for another try.
                                toast(msg);
                            }
                        });
                    }
                }
                break;
        }
    }
}
