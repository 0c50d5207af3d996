/*
 * Submits edited profile fields (head_img, sex, user_nickname, autograph) in one request and
 * passes the returned LoginResponse to the view.
 */
package com.ixvera.askscience.mine.presenter;

import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.interfaces.CommonView;
import com.ixvera.askscience.login.bean.LoginResponse;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.blankj.utilcode.util.ActivityUtils;

public class PersonalPresenter {

    /**
     * All four values are sent unchanged as strings, including sex. The view gets the whole
     * LoginResponse rather than an unwrapped data field.
     */
    public void goEditUserInfo(String avatar, String sex, String nickname, String autograph,
                               final CommonView<LoginResponse> mView){
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(AppConfig.getUrl("/api/v1/60e66b21ac567"))
                .addParam("head_img",avatar)
                .addParam("sex",sex)
                .addParam("user_nickname",nickname)
                .addParam("autograph",autograph)
                .build()
                .postAsync(new ICallback<LoginResponse>() {
                    @Override
                    public void onSuccess(LoginResponse result) {
                        mView.getSucc(result);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if(mView!=null){
                            mView.getError(code,msg);
                        }
                    }
                });
    }

}
