/*
 * Drives the recharge flow over four asynchronous requests. They load the selectable amounts,
 * create an order for the chosen amount and pay type, and then fetch payment data for an order by
 * its order_sn through goPayWxpay or goZfbpay. Each request is bound to the top activity and
 * reports through a CommonView. The pay calls take an order_sn string, so the caller must already
 * hold the order number before calling them.
 */
package com.ixvera.askscience.mine.wallet.presenter;

import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.base.interfaces.CommonView;
import com.ixvera.askscience.mine.bean.RechargeMoneyBean;
import com.ixvera.askscience.mine.wallet.bean.OrderSnBean;
import com.ixvera.askscience.mine.wallet.bean.WxPayBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;

public class RechargePresenter {

    /**
     * The amount list is always requested with type 2, and the list payload goes straight to
     * getSucc.
     */
    public void getRechargeMoney(final CommonView<List<RechargeMoneyBean>> baseView) {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(AppConfig.getUrl("/api/v1/60de88b09da1c"))
                .addParam("type", 2)
                .build()
                .postAsync(new ICallback<MyBaseResponse<List<RechargeMoneyBean>>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<List<RechargeMoneyBean>> data) {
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
     * isAli selects pay_type: true sends "alipay" and false sends "wxpay", and order_type is
     * always 1. product_id, add_money and money come from the chosen RechargeMoneyBean; the last
     * two are posted as virtual_money and order_money.
     */
    public void createRechargeMoney(final RechargeMoneyBean money,boolean isAli, final CommonView<OrderSnBean> commonView) {
        String payType="";
        if(isAli){
            payType="alipay";
        }else{
            payType="wxpay";
        }
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(AppConfig.getUrl("/api/v1/60dac3b95421d"))
                .addParam("order_type", 1)
                .addParam("product_id", money.getId())
                .addParam("virtual_money", money.getAdd_money())
                .addParam("order_money", money.getMoney())
                .addParam("pay_type", payType)
                .build()
                .postAsync(new ICallback<MyBaseResponse<OrderSnBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<OrderSnBean> data) {
                        // There are three outcomes. A response carrying data goes to getSucc. A
                        // response without data goes to getError with the server's code and
                        // message. A null response goes to getError with code 0 and a fixed
                        // message.
                        if(data!=null){
                            if(data.data!=null){
                                commonView.getSucc(data.data);
                            }else{
                                commonView.getError(data.code,data.msg);
                            }
                        }else{
                            commonView.getError(0,"服务异常");
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (commonView != null) {
                            commonView.getError(errorCode, msg);
                        }
                    }
                });
    }

    /**
     * Requests payment parameters for an existing order by order_sn and passes the WxPayBean
     * payload directly to getSucc.
     */
    public void goPayWxpay(final String orderSn,final CommonView<WxPayBean> commonView) {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(AppConfig.getUrl("/api/v1/60fa270923bd4"))
                .addParam("order_sn",orderSn)
                .build()
                .postAsync(new ICallback<MyBaseResponse<WxPayBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<WxPayBean> data) {
                        commonView.getSucc(data.data);
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (commonView != null) {
                            commonView.getError(errorCode, msg);
                        }
                    }
                });
    }

    /**
     * The raw CommonView and MyBaseResponse types mean the payload reaches getSucc untyped, so the
     * caller must cast it. This call also uses the postAsync overload that takes a leading
     * boolean.
     */
    public void goZfbpay(String orderSn,final CommonView commonView) {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(AppConfig.getUrl("/api/v1/60fa264b4d163"))
                .addParam("order_sn",orderSn)
                .build()
                .postAsync(true,new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        commonView.getSucc(data.data);
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (commonView != null) {
                            commonView.getError(errorCode, msg);
                        }
                    }
                });
    }
}
