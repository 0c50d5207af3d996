package com.ixvera.askscience.mine.setting;

import android.os.Bundle;
import android.widget.TextView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AccountManger;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.login.bean.UserInfo;

/**
 * Account safety, opened from SettingActivity: change the bound phone (ModifyPhoneActivity), the
 * login password (ModifyPwdActivity, ModifyType 0) and set or change the pay password
 * (ModifyType 1; isModify 1 once one is set, i.e. UserInfo.is_pay == 1).
 */
public class AccountSafeActivity extends BaseActivity {

    private TextView tvPhone;
    private TextView tvPayPwd;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_account_safe;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("账号与安全");
        tvPhone = findViewById(R.id.tv_safe_phone);
        tvPayPwd = findViewById(R.id.tv_safe_pay_pwd);
        findViewById(R.id.rl_modify_phone).setOnClickListener(v -> openActivity(ModifyPhoneActivity.class));
        findViewById(R.id.rl_modify_pwd).setOnClickListener(v -> openModifyPwd(0, 1));
        findViewById(R.id.rl_modify_pay_pwd).setOnClickListener(v -> openModifyPwd(1, isPaySet() ? 1 : 0));
    }

    private void openModifyPwd(int type, int isModify) {
        Bundle bundle = new Bundle();
        bundle.putInt("ModifyType", type);
        bundle.putInt("isModify", isModify);
        openActivity(ModifyPwdActivity.class, bundle);
    }

    private boolean isPaySet() {
        UserInfo info = AccountManger.getInstance().getUserInfo();
        return info != null && info.is_pay == 1;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The phone may have been changed by ModifyPhoneActivity, which updates the stored user.
        UserInfo info = AccountManger.getInstance().getUserInfo();
        String mobile = info == null ? null : info.mobile;
        if (mobile != null && mobile.length() >= 11) {
            mobile = mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
        }
        tvPhone.setText(mobile == null ? "" : mobile);
        tvPayPwd.setText(isPaySet() ? "修改" : "去设置");
    }
}
