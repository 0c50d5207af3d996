/*
 * Loads the data for the withdrawal screen and submits withdrawal requests, each asynchronously,
 * with the outcome sent to a CommonView. Loading returns the WithdrawalBean payload. Submitting
 * returns the whole BaseResponse rather than a data field.
 */
package com.ixvera.askscience.mine.wallet.presenter;

import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.base.interfaces.CommonView;
import com.ixvera.askscience.mine.wallet.bean.WithdrawalBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.network.noHttp.core.ICallback;
import com.blankj.utilcode.util.ActivityUtils;

public class WithdrawalPresenter {
    public void withdrawalData(final CommonView<WithdrawalBean> baseView) {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(AppConfig.getUrl("/api/v1/60d9927a45160"))
                .build()
                .postAsync(new ICallback<MyBaseResponse<WithdrawalBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<WithdrawalBean> data) {
                        baseView.getSucc(data.data);
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (baseView != null) {
                            baseView.getError(errorCode, msg);
                        }
                    }
                });
    }

    /**
     * userMoney, money, payPwd and type are posted exactly as given, with both amounts as strings,
     * so the caller is responsible for their format and for any check of money against userMoney.
     */
    public void withdrawal(final String userMoney,final String money,
                           final String payPwd,final int type,final CommonView<BaseResponse> baseView) {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(AppConfig.getUrl("/api/v1/60d995a12daae"))
                .addParam("user_money",userMoney)
                .addParam("money",money)
                .addParam("pay_password",payPwd)
                .addParam("type",type)
                .build()
                .postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        baseView.getSucc(data);
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (baseView != null) {
                            baseView.getError(errorCode, msg);
                        }
                    }
                });
    }
}
