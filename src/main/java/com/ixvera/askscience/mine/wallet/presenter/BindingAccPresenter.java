/*
 * Sends account-binding requests and reports the results to a CommonView. Both overloads post
 * asynchronously, bound to the top activity, to URLs built by AppConfig.getUrl. On success they
 * pass the response's data field to getSucc; on failure they pass the error code and message to
 * getError.
 */
package com.ixvera.askscience.mine.wallet.presenter;

import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.base.interfaces.CommonView;
import com.ixvera.askscience.mine.wallet.bean.BindingAccBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.blankj.utilcode.util.ActivityUtils;

public class BindingAccPresenter {
    /**
     * Submits account details for the given account type. On success data.data goes straight
     * through, unlike buyPermissionPackage, which first checks isSucc.
     */
    public void bindingAcc(final int acc_type, final String true_name, final String qrcode,
                           final String account_id,
                           final CommonView<Object> view) {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(AppConfig.getUrl("/api/v1/60d31e71e231b"))
                .addParam("account_type", acc_type)
                .addParam("true_name", true_name)
                .addParam("qrcode", qrcode)
                .addParam("account_id", account_id)
                .build()
                .postAsync(new ICallback<MyBaseResponse<Object>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<Object> data) {
                        view.getSucc(data.data);
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (view != null) {
                            view.getError(errorCode, msg);
                        }
                    }
                });
    }

    /**
     * Fetches the bound account for one type, sending only account_type, and delivers the payload
     * as a BindingAccBean.
     */
    public void bindingAcc(final int acc_type, final CommonView<BindingAccBean> view) {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(AppConfig.getUrl("/api/v1/60deb8f18df12"))
                .addParam("account_type", acc_type)
                .build()
                .postAsync(new ICallback<MyBaseResponse<BindingAccBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<BindingAccBean> data) {
                        view.getSucc(data.data);
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (view != null) {
                            view.getError(errorCode, msg);
                        }
                    }
                });
    }

}
