/*
 * Binds a phone number and code to an account, together with profile fields read from a map, and
 * returns the login result to a CommonView. bindPhoneRequest first validates the phone and code
 * locally; on the first failure it shows a toast and returns without any request. Otherwise it
 * maps entries from the map into request parameters and posts them with postAsync. The activity
 * given to the constructor serves as the request context and as the context for the push
 * registration ID.
 */
package com.ixvera.askscience.mine.presenter;

import android.app.Activity;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.interfaces.CommonView;
import com.ixvera.askscience.login.bean.LoginResponse;
import com.ixvera.base.utils.InputCheckUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.Map;

public class BindPhonePresenter {

    /**
     * Used both for ProRequest.get and for JPushInterface.getRegistrationID, so it must be a live
     * activity when bindPhoneRequest runs.
     */
    private Activity mActivity;

    public BindPhonePresenter(Activity activity){
        this.mActivity=activity;
    }

    /**
     * Checks run in this order: phone empty, phone format, code empty. For example, an empty phone
     * shows only the first toast. invite_code and the map entries are not checked.
     */
    public void bindPhoneRequest(String phone, String code, String invite_code, Map<String,String> map, final CommonView<LoginResponse> mview) {
        if (StringUtils.isEmpty(phone)) {
            ToastUtil.toastShortMessage("请输入手机号");
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(phone)) {
            ToastUtil.toastShortMessage("请输入正确的手机号");
            return;
        }
        if (StringUtils.isEmpty(code)) {
            ToastUtil.toastShortMessage("请输入验证码");
            return;
        }
        // 1 = male, anything else = 2
        int sex = 1;
        // The comparison is exact, so a missing gender key (null) also yields 2.
        if("男".equals(map.get("gender"))){
            sex=1;
        }else{
            sex=2;
        }

        // fall back to openid when no unionid is present
        String unionid = "";
        // TextUtils.isEmpty treats both null and an empty value as missing. If openid is also
        // absent, unionid ends up null.
        if(TextUtils.isEmpty(map.get("unionid"))){
            unionid=map.get("openid");
        }else{
            unionid=map.get("unionid");
        }

        // openid is sent as openId and, when unionid is missing, as unionId too. client_id, type
        // and the register_id source are fixed for this request.
        ProRequest.get(mActivity).setUrl(AppConfig.getUrl("/api/v1/60c809505a7e9"))
                .addParam("mobile", phone)
                .addParam("code", code)
                .addParam("unionId", unionid)
                .addParam("nickName", map.get("name"))
                .addParam("gender", sex)
                .addParam("province", map.get("province"))
                .addParam("avatarUrl", map.get("profile_image_url"))
                .addParam("city", map.get("city"))
                .addParam("client_id", "android")
                .addParam("type","5")
                .addParam("openId",map.get("openid"))
                .addParam("invite_code",invite_code)
                .addParam("register_id", JPushInterface.getRegistrationID(mActivity))
                .build()
                .postAsync(new ICallback<LoginResponse>() {
                    @Override
                    public void onSuccess(LoginResponse result) {
                        // The whole LoginResponse is passed on, not an unwrapped data field as in
                        // most other presenters here.
                        mview.getSucc(result);
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        mview.getError(errorCode,msg);
                    }
                });
    }

}
