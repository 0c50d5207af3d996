/*
 * Checks a raw response body passed in by the network layer for three codes and shows a dialog on
 * the topmost activity for each. -201 asks the user to log in; -202 logs the account out first and
 * then shows a similar login dialog; -100 offers the recharge screen. Any other code, or a parse
 * that yields null, does nothing.
 */
package com.ixvera.askscience.base;

import com.ixvera.askscience.R;
import com.ixvera.askscience.login.LoginActivity;
import com.ixvera.askscience.mine.wallet.RechargeActivity;
import com.ixvera.base.utils.JSONUtils;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.network.noHttp.core.NetworkInterceptor;
import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.XPopup;

public class TokenInterceptor implements NetworkInterceptor {
    @Override
    public void interceptor(String response) {
        BaseResponse baseResponse = JSONUtils.parseObject(response, BaseResponse.class);
        if (baseResponse != null) {
            if (baseResponse.code == -201) {
                //弹出登录框
                ActivityUtils.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Neither the back key nor an outside touch closes this dialog, so the
                        // user must press its button.
                        new XPopup.Builder(ActivityUtils.getTopActivity())
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asConfirm("提示", "您还没有登录，请先登录！", "", "重新登录",
                                        () -> {
                                            // Login is started first and every other activity is
                                            // then finished, which leaves login as the only
                                            // screen.
                                            ActivityUtils.startActivity(LoginActivity.class);
                                            ActivityUtils.finishOtherActivities(LoginActivity.class);
                                        }, null, true)
                                .show();
                    }
                });

            } else if (baseResponse.code == -202) {
                //弹窗
                AccountManger.getInstance().logout();
                // Logout has already run synchronously before this dialog is queued, so the
                // session is cleared even if the user never taps.
                ActivityUtils.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new XPopup.Builder(ActivityUtils.getTopActivity())
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asConfirm("提示", "您的账号已在其它设备登录", "", "重新登录",
                                        () -> {
                                            ActivityUtils.startActivity(LoginActivity.class);
                                            ActivityUtils.finishOtherActivities(LoginActivity.class);
                                        }, null, true)
                                .show();
                    }
                });

            } else if (baseResponse.code == -100) {
                ActivityUtils.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Sets XPopup's primary colour globally to main_color before building,
                        // which also affects popups shown later.
                        XPopup.setPrimaryColor(ActivityUtils.getTopActivity().getResources().getColor(R.color.main_color));
                        new XPopup.Builder(ActivityUtils.getTopActivity())
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asConfirm("提示", "您的账号量子币余额不足", "取消", "去充值",
                                        () -> {
                                            // Only this dialog passes a cancel label. Confirming
                                            // opens recharge without finishing other screens.
                                            ActivityUtils.startActivity(RechargeActivity.class);
                                        }, null, false)
                                .show();

                    }
                });
            }
        }
    }
}
