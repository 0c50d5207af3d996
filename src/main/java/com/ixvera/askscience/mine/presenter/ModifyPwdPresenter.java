/*
 * Resets either the payment password or the login password using a phone number and a verification
 * code. The two methods differ only in endpoint and in the parameter name, pay_password versus
 * password. Both treat a response code of 1 as success and send any other code to getError with
 * the server's message. The view therefore sees server rejections through the same method as
 * request failures.
 */
package com.ixvera.askscience.mine.presenter;

import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.base.interfaces.CommonView;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.blankj.utilcode.util.ActivityUtils;

public class ModifyPwdPresenter {

    /**
     * commonView is a raw CommonView, so getSucc receives the whole MyBaseResponse. For example, a
     * response with code 0 produces getError(0, msg) and never calls getSucc.
     */
    public void modifyPwdPay(String phone, String verify_code, String new_pwd, final CommonView commonView){
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(AppConfig.getUrl("/api/v1/60cc7440e5f35"))
                .addParam("mobile",phone)
                .addParam("code",verify_code)
                .addParam("pay_password",new_pwd)
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse result) {
                        if(result.code == 1){
                            commonView.getSucc(result);
                        }else {
                            commonView.getError(result.code,result.msg);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        commonView.getError(code,msg);
                    }
                });
    }

    /**
     * Follows the same flow as modifyPwdPay, but new_pwd is sent as password. No local check is
     * made on the phone, code or password.
     */
    public void modifyPwd(String phone, String verify_code, String new_pwd, final CommonView commonView){
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(AppConfig.getUrl("/api/v1/60c80c3844713"))
                .addParam("mobile",phone)
                .addParam("code",verify_code)
                .addParam("password",new_pwd)
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse result) {
                        if(result.code == 1){
                            commonView.getSucc(result);
                        }else {
                            commonView.getError(result.code,result.msg);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        commonView.getError(code,msg);
                    }
                });
    }

}
