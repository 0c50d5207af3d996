/*
 * Posts three kinds of login through ProRequest: mobile and password, mobile and code, and a
 * social login keyed by wx_unionid and qq_unionid. The first two send their LoginResponse to the
 * ILoginView given at construction. The social login reports both success and failure to a
 * CommonView passed with each call. The password and social logins also send this device's JPush
 * registration ID as register_id; the code login does not.
 */
package com.ixvera.askscience.login.presenter;

import android.app.Activity;

import cn.jpush.android.api.JPushInterface;

import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.interfaces.CommonView;
import com.ixvera.askscience.login.bean.LoginResponse;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;

/**
 * 登录
 */

public class LoginPresenter implements ILoginImpl{

    private ILoginView mView;
    private Activity mActivity;

    /**
     * Casting the view to Activity means only an Activity can be passed; it serves as the context
     * for both ProRequest and JPush.
     */
    public LoginPresenter(ILoginView view) {
        mView = view;
        mActivity = (Activity) view;
    }

    @Override
    public void loginRequest(String mobile, String password) {
        // The mobile argument is the value ILoginImpl calls username; it is sent under the key
        // mobile.
        ProRequest.get(mActivity).setUrl(AppConfig.getUrl("/api/v1/60c807be823a7"))
                .addParam("mobile", mobile)//手机号
                .addParam("password", password)//密码
                .addParam("register_id", JPushInterface.getRegistrationID(mActivity))
                .build().postAsync(true, new ICallback<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse data) {
                mView.getLoginResponse(data);
            }

            // Failures end here without a view callback.
            @Override
            public void onFail(int errorCode, String errorMsg) {
            }
        });
    }

    @Override
    public void codeLoginRequest(String mobile, String code) {
        // No register_id is added here, unlike the password and social logins.
        ProRequest.get(mActivity).setUrl(AppConfig.getUrl("/api/v1/60c8087617fb3"))
                .addParam("mobile", mobile)
                .addParam("code", code)
                .build().postAsync(true, new ICallback<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse data) {
                mView.getLoginResponse(data);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
            }
        });
    }

    /**
     * Both ids are always sent: wxUnionid under wx_unionid and qqUnionid under qq_unionid. Results,
     * including failures, go to the passed view, not mView.
     */
    @Override
    public void socialLoginRequest(String type,String wxUnionid, String qqUnionid, CommonView<LoginResponse> view) {

        ProRequest.get(mActivity).setUrl(AppConfig.getUrl("/api/v1/60c80973c1c57"))
                .addParam("wx_unionid", wxUnionid)//微信id
                .addParam("qq_unionid", qqUnionid)//QQid
                .addParam("type", type)
                .addParam("register_id", JPushInterface.getRegistrationID(mActivity))
                .build().postAsync(true, new ICallback<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse data) {
                view.getSucc(data);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                view.getError(errorCode, errorMsg);
            }
        });
    }
}
