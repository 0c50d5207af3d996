/*
 * Contract for CodePresenter's two-step verification-code request.
 */
package com.ixvera.askscience.login.presenter;

/**
 * 获取验证码
 */


public interface ICodeImpl {

    void codeRequest(String mobile, String type);

    void checkCodeRequest(String mobile);
}
