/*
 * Requests a verification code in two steps. The two- and three-argument codeRequest calls store
 * mobile, type and auth type in fields and then call checkCodeRequest. That request's success
 * reply carries a mobile_code, which the four-argument codeRequest sends along with the stored
 * values, and its reply goes to ICodeView.getCodeResponse. The stored fields are read only when
 * the first reply arrives, so a new codeRequest made before then changes what the second request
 * sends.
 */
package com.ixvera.askscience.login.presenter;

import android.app.Activity;

import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.login.bean.CheckCodeData;
import com.ixvera.askscience.login.bean.CodeResponse;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;

/**
 * 发送验证码
 */

public class CodePresenter implements ICodeImpl{

    private ICodeView mView;
    private Activity mActivity;

    private String mMobile;
    private String mType;
    private String mAuthType;


    /**
     * The view must be an Activity, because it is cast to one for ProRequest and toasts; any other
     * ICodeView throws ClassCastException here.
     */
    public CodePresenter(ICodeView view) {
        mView = view;
        mActivity = (Activity) view;
    }

    public void codeRequest(String mobile, String type, String auth_type, String mobile_code){
        ProRequest.get(mActivity).setUrl(AppConfig.getUrl("/api/v1/60c8046138b70"))
                .addParam("auth_type", auth_type)
                .addParam("mobile", mobile)//手机号
                .addParam("type", type)
                .addParam("is_test", "0")
                .addParam("mobile_code", mobile_code)
                .build().postAsync(true, new ICallback<CodeResponse>() {
            @Override
            public void onSuccess(CodeResponse data) {
                mView.getCodeResponse(data);
            }

            // A failed send ends here, and the view gets no callback.
            @Override
            public void onFail(int errorCode, String errorMsg) {
            }
        });
    }

    /**
     * 第三方登录 发送验证码
     */
    public void codeRequest(String mobile, String type, String auth_type){
       mMobile = mobile;
       mType = type;
       mAuthType = auth_type;

      checkCodeRequest(mobile);

    }

    @Override
    public void codeRequest(String mobile, String type) {
        mMobile = mobile;
        mType = type;
        // An empty string, not null, is sent as auth_type when no auth type is given.
        mAuthType = "";

        checkCodeRequest(mobile);
    }

    @Override
    public void checkCodeRequest(String mobile) {
        ProRequest.get(mActivity).setUrl(AppConfig.getUrl("/api/v1/6110ca11d4909"))
                .addParam("mobile", mobile)//手机号
                .build().postAsync(new ICallback<MyBaseResponse<CheckCodeData>>() {
            @Override
            public void onSuccess(MyBaseResponse<CheckCodeData> data) {
                // A null reply does nothing. Code 1 with a data body starts the second request,
                // and anything else shows the server's msg as a toast.
                if (data != null){
                    if (data.code == 1 && data.data != null){
                       codeRequest(mMobile,mType,mAuthType,data.data.mobile_code);
                    }else {
                        ToastUtils.showCustom(mActivity,data.msg);
                    }

                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {

            }
        });
    }
}
