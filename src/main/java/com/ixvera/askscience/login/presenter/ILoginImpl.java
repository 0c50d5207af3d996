/*
 * Contract for LoginPresenter. Password and code logins report to the ILoginView given to the
 * presenter, while socialLoginRequest reports to the CommonView passed with each call.
 */
package com.ixvera.askscience.login.presenter;

import com.ixvera.askscience.base.interfaces.CommonView;
import com.ixvera.askscience.login.bean.LoginResponse;

/**
 * 登录
 */


public interface ILoginImpl {

    void loginRequest(String username, String password);

    void codeLoginRequest(String mobile, String code);

    void socialLoginRequest(String type, String wxUnionid, String qqUnionid, CommonView<LoginResponse> view);
}
