/*
 * Gets the LoginResponse from LoginPresenter's password and code logins.
 */
package com.ixvera.askscience.login.presenter;

import com.ixvera.askscience.login.bean.LoginResponse;

public interface ILoginView{

    void getLoginResponse(LoginResponse data);
}
