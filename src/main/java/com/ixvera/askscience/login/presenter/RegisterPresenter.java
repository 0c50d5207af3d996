/*
 * Posts the registration form and fetches the registration agreement through ProRequest, sending
 * each reply to the IRegisterView given at construction. registerRequest adds a fixed type of "1"
 * and the device's JPush registration ID to the user's fields. registerAgreementRequest sends only
 * type 3.
 */
package com.ixvera.askscience.login.presenter;

import android.app.Activity;

import cn.jpush.android.api.JPushInterface;

import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.login.bean.RegisterResponse;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;

/**
 * 注册
 */

public class RegisterPresenter implements IRegisterImpl {

    private IRegisterView mView;
    private Activity mActivity;

    /**
     * The view is cast to Activity for ProRequest and JPush, so it must be an Activity.
     */
    public RegisterPresenter(IRegisterView view) {
        mView = view;
        mActivity = (Activity) view;
    }

    @Override
    public void registerRequest(String mobile, String code,  String password, String invite_code) {
        // invite_code is added as given, even when empty; the presenter does not check it.
        ProRequest.get(mActivity).setUrl(AppConfig.getUrl("/api/v1/60c7f96ab7f0e"))
                .addParam("mobile", mobile)//手机号
                .addParam("code", code)//验证码
                .addParam("type", "1")
                .addParam("password", password)//密码
                .addParam("invite_code", invite_code)//邀请码
                .addParam("register_id", JPushInterface.getRegistrationID(mActivity))
                .build().postAsync(true, new ICallback<RegisterResponse>() {
            @Override
            public void onSuccess(RegisterResponse data) {
                mView.getRegisterResponse(data);
            }

            // A failed registration does not reach the view.
            @Override
            public void onFail(int errorCode, String errorMsg) {
            }
        });
    }

    @Override
    public void registerAgreementRequest() {
        // Unlike registerRequest, this uses the single-argument postAsync and passes type as the
        // int 3.
        ProRequest.get(mActivity).setUrl(AppConfig.getUrl("/api/v1/60f63c42dc03d"))
                .addParam("type", 3)
                .build().postAsync(new ICallback<MyBaseResponse<String>>() {
            @Override
            public void onSuccess(MyBaseResponse<String> data) {
                mView.getRegisterAgreement(data);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {

            }
        });
    }

}
