/*
 * Receives ForgetPresenter's reply; implementors must be Activities, since the presenter casts
 * them.
 */
package com.ixvera.askscience.login.presenter;

import com.ixvera.network.noHttp.bean.BaseResponse;

public interface IForgetView{

    void getForgetResponse(BaseResponse data);
}
