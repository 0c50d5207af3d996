/*
 * Receives both RegisterPresenter replies: the registration result, and the agreement text as
 * MyBaseResponse<String>.
 */
package com.ixvera.askscience.login.presenter;

import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.login.bean.RegisterResponse;

public interface IRegisterView{

    void getRegisterResponse(RegisterResponse data);
    /**
     * 注册协议回调
     * @param data 注册协议回调
     */
    void getRegisterAgreement(MyBaseResponse<String> data);
}
