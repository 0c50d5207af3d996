/*
 * Collects a phone number, verification code and optional invite code, and submits them with an id
 * map taken from the starting intent. The get-code button runs CodePresenter's two-step code
 * request, with the auth type chosen from that map. The submit button hands phone, code, invite
 * code and map to BindPhonePresenter, with this activity as the result view. On success, getSucc
 * stores the returned user, finishes the open screens and starts MainActivity.
 */
package com.ixvera.askscience.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.askscience.MainActivity;
import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AccountManger;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.base.CommonConfig;
import com.ixvera.askscience.base.interfaces.CommonView;
import com.ixvera.askscience.login.bean.CodeResponse;
import com.ixvera.askscience.login.bean.LoginResponse;
import com.ixvera.askscience.login.presenter.CodePresenter;
import com.ixvera.askscience.login.presenter.ICodeView;
import com.ixvera.askscience.mine.presenter.BindPhonePresenter;
import com.ixvera.base.baseapp.AppManager;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.TimerUtil;

import java.util.Map;

/**
 * 绑定手机号
 */


public class BindPhoneActivity extends BaseActivity implements CommonView<LoginResponse>, ICodeView {



    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ed_bind_phone)
    EditText edBindPhone;
    @BindView(R.id.ed_bind_code)
    EditText edBindCode;
    @BindView(R.id.tv_bind_get_code)
    TextView tvBindGetCode;
    @BindView(R.id.ed_bind_invite)
    EditText edBindInvite;
    @BindView(R.id.iv_code_see)
    ImageView ivCodeSee;
    @BindView(R.id.tv_bind_submit)
    TextView tvBindSubmit;
    private BindPhonePresenter mPresenter;//绑定手机号
    private CodePresenter mCodePresenter;

    /**
     * Set only from the intent's "qqwxmap" extra; the get-code click calls get on it, so it must
     * be non-null by then.
     */
    private Map<String, String> mMap;

    /**
     * Starts true, so the first tap on the eye icon reveals the invite field.
     */
    private boolean isEyePassword = true;


    @Override
    protected void getIntentData(Intent intent) {
        // Reads getIntent() rather than the intent argument. A start without extras makes
        // getExtras() return null, and this line then throws.
        mMap = (Map<String, String>) getIntent().getExtras().get("qqwxmap");

    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("绑定手机号");

        mPresenter = new BindPhonePresenter(this);
        mCodePresenter = new CodePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bind_phone;
    }

    @OnClick({R.id.img_back, R.id.tv_bind_get_code, R.id.tv_bind_submit, R.id.iv_code_see})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_bind_get_code:
                //获取绑定手机号的验证码
                String mail = edBindPhone.getText().toString().trim();

                // The number is trimmed first, so a blank or whitespace-only entry stops here with
                // a toast and no request.
                if (StringUtils.isEmpty(mail)) {
                    showToast("手机号不能为空");
                    return;
                }
                String auth_type = "";
                // TextUtils.isEmpty treats a missing key and an empty value alike:
                // {"unionid":"u1"} gives wx_unionid, while a map without that key gives
                // qq_unionid.
                if(TextUtils.isEmpty(mMap.get("unionid"))){
                    auth_type = "qq_unionid";
                } else {
                    auth_type = "wx_unionid";
                }
                // This overload runs checkCodeRequest first, so the code request is sent only
                // after that check returns code 1.
                mCodePresenter.codeRequest(edBindPhone.getText().toString().trim(), "5", auth_type);
                break;
            case R.id.tv_bind_submit:
                //提交绑定手机号
                String getMobile = edBindPhone.getText().toString().trim();
                String authCode = edBindCode.getText().toString().trim();
                if (StringUtils.isEmpty(getMobile)) {
                    showToast("手机号不能为空");
                    return;
                }
                if (StringUtils.isEmpty(authCode)) {
                    showToast("验证码不能为空");
                    return;
                }
                // Passing this as the CommonView routes the bind result to getSucc or getError;
                // the invite code may be empty.
                mPresenter.bindPhoneRequest(getMobile, authCode, edBindInvite.getText().toString().trim(), mMap, this);
                break;
            case R.id.iv_code_see:
                // This toggles the invite field, not the code field. When true, it shows plain
                // text and flips to false, and the next tap masks the field again.
                if (isEyePassword) {
                    //如果选中，显示密码
                    edBindInvite.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    //否则隐藏密码
                    edBindInvite.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                isEyePassword = !isEyePassword;
                break;
        }
    }

    @Override
    public void getCodeResponse(CodeResponse data) {
        // A null reply is ignored; otherwise the message is shown and the get-code button is
        // handed to TimerUtil.
        if (data != null) {
            showToast(data.msg);
            new TimerUtil(tvBindGetCode).timers();

        }
    }

    @Override
    public void getSucc(LoginResponse data) {
        // data must be non-null here. Its msg is shown even when data.data is null, and in that
        // case the screen stays open.
        showToast(data.msg);
        if (data.data != null) {
            //保存用户信息
            AccountManger.getInstance().setUserInfo(data.data.userinfo);
            AccountManger.getInstance().loginTim();
            CommonConfig.setHeaders();
            // After the user is saved and loginTim and setHeaders have run, this screen finishes,
            // AppManager.finishAllActivity runs, and MainActivity is started last.
            finish();
            AppManager.getAppManager().finishAllActivity();
            Intent intents = new Intent(this, MainActivity.class);
            startActivity(intents);
        }
    }

    @Override
    public void getError(int code, String msg) {

    }
}
