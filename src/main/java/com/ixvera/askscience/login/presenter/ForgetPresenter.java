/*
 * Sends the password-reset request: forgetRequest posts mobile, code and new password, then hands
 * the BaseResponse to the IForgetView passed to the constructor.
 */
package com.ixvera.askscience.login.presenter;

import android.app.Activity;

import com.ixvera.askscience.base.AppConfig;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.network.noHttp.core.ICallback;

/**
 * 找回密码
 */

public class ForgetPresenter implements IForgetImpl {

    private IForgetView mView;
    private Activity mActivity;

    /**
     * The view is cast to Activity for ProRequest, so it must be one.
     */
    public ForgetPresenter(IForgetView view) {
        mView = view;
        mActivity = (Activity) view;
    }

    @Override
    public void forgetRequest(String mobile, String code, String password) {
        ProRequest.get(mActivity).setUrl(AppConfig.getUrl("/api/v1/60c80c3844713"))
                .addParam("mobile", mobile)//手机号
                .addParam("code", code)//验证码
                .addParam("password", password)//密码
                .build().postAsync(new ICallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                mView.getForgetResponse(data);
            }

            // Failures are dropped here, so getForgetResponse is called only on success.
            @Override
            public void onFail(int errorCode, String errorMsg) {
            }
        });
    }
}
