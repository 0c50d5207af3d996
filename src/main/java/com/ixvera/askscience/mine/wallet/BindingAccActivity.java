/*
 * Shows the account-binding menu and opens one of two binding screens depending on which option is
 * tapped. The layout and title come from the base activity's hooks.
 */
package com.ixvera.askscience.mine.wallet;

import android.view.View;

import butterknife.OnClick;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.BaseActivity;

public class BindingAccActivity extends BaseActivity {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_binding_acc;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("绑定账户");
    }

    /**
     * Both ids route here. An id outside the two cases does nothing.
     */
    @OnClick({R.id.tv_ali, R.id.tv_wx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ali:
                openActivity(BindingAliPayActivity.class);
                break;
            case R.id.tv_wx:
                openActivity(BindingWxPayActivity.class);
                break;
        }
    }
}
