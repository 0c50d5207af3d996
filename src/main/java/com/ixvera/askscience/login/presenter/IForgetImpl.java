/*
 * Contract for ForgetPresenter's request taking mobile, code and password.
 */
package com.ixvera.askscience.login.presenter;

/**
 * 找回密码
 */


public interface IForgetImpl {

    void forgetRequest(String mobile, String code, String password);
}
