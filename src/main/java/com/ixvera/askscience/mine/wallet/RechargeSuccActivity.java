/*
 * Shows the recharge success screen. getBundleData reads payType and two amount strings,
 * initViewsAndEvents picks the message from payType, and the confirm button closes the screen.
 */
package com.ixvera.askscience.mine.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.BaseActivity;

public class RechargeSuccActivity extends BaseActivity {

    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Defaults to 0; RechargeActivity sends no payType, so its launches always reach the amount
     * branch.
     */
    private int payType = 0;
    /**
     * "-1" is shown in the message whenever the caller leaves out an amount.
     */
    private String order_money = "-1";
    private String order_money_lz = "-1";

    @Override
    protected void getBundleData(Bundle bundle) {
        payType = bundle.getInt("payType", 0);
        order_money = bundle.getString("order_money", "-1");
        order_money_lz = bundle.getString("order_money_lz", "-1");
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("充值成功");

        // payType 1 shows a fixed message about vouchers and 2 shows nothing. Any other value
        // formats the amounts, for example "10.0元(100.0量子币)".
        if (payType == 1) {
            tvMoney.setText("您的补助卷已实时发放");
        } else if (payType == 2) {
            tvMoney.setText("");
        } else {
            tvMoney.setText(order_money + "元(" + order_money_lz + "量子币)");
        }

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_recharge_succ;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_confirm)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                finish();
                break;
        }
    }
}
