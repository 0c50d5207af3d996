package com.ixvera.askscience.mine.dialog;

import android.content.Context;

import com.ixvera.askscience.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Shown by WithdrawalActivity after an exchange was accepted: the request is submitted and
 * waits for review.
 */
public class WithdrawalDialog extends CenterPopupView {

    public WithdrawalDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_withdrawal;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_withdrawal_ok).setOnClickListener(v -> dismiss());
    }
}
