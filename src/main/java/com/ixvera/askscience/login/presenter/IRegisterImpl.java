/*
 * Contract for RegisterPresenter's registration and agreement requests.
 */
package com.ixvera.askscience.login.presenter;

/**
 * 注册
 */


public interface IRegisterImpl {

    void registerRequest(String mobile, String code, String password, String invite_code);

    void registerAgreementRequest();
}
