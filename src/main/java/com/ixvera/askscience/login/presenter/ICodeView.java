/*
 * Receives the reply to CodePresenter's second, code-sending request.
 */
package com.ixvera.askscience.login.presenter;

import com.ixvera.askscience.login.bean.CodeResponse;

public interface ICodeView{

    void getCodeResponse(CodeResponse data);
}
