/*
 * Loads permission packages, buys one and pages through the purchase records, each as a single
 * asynchronous request whose outcome goes to a CommonView. A purchase sends the id, money and
 * duration from a BuyTimeBean.InfoBean together with the pay password. Only the purchase checks
 * the response's success flag. The other two methods pass data.data on whenever the request itself
 * succeeds.
 */
package com.ixvera.askscience.mine.wallet.presenter;

import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.base.interfaces.CommonView;
import com.ixvera.askscience.mine.bean.BuyTimeBean;
import com.ixvera.askscience.mine.bean.TimeRecordBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.blankj.utilcode.util.ActivityUtils;

public class PermissionPackagePresenter {

    public void getPermissionPackage(final CommonView<BuyTimeBean> baseView) {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(AppConfig.getUrl("/api/v1/60d1c79711912"))
                .build()
                .postAsync(new ICallback<MyBaseResponse<BuyTimeBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<BuyTimeBean> data) {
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
     * info must be non-null, because its getters are read while the request is built; pwd is sent
     * exactly as given.
     */
    public void buyPermissionPackage(final BuyTimeBean.InfoBean info,final String pwd, final CommonView<Object> baseView) {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(AppConfig.getUrl("/api/v1/60dac2905be7c"))
                .addParam("product_id", info.getId())
                .addParam("order_money", info.getMoney())
                .addParam("live_duration", info.getDuration())
                .addParam("pay_password", pwd)
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    // The raw MyBaseResponse type is used because the whole response, not a typed
                    // data payload, is handed to getSucc.
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        if (baseView != null) {
                            // A delivered response can still report a failure. isSucc separates
                            // the two cases, so a refusal from the server reaches getError with
                            // the server's own code and message.
                            if (data.isSucc()) {
                                baseView.getSucc(data);
                            }else{
                                baseView.getError(data.code,data.msg);
                            }

                        }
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
     * page is passed through unchanged; which number is the first page is left to the server.
     */
    public void permissionPackageRecord(final int page, final CommonView<TimeRecordBean> baseView) {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(AppConfig.getUrl("/api/v1/60d3172ee3263"))
                .addParam("page", page)
                .build()
                .postAsync(new ICallback<MyBaseResponse<TimeRecordBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<TimeRecordBean> data) {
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

}
