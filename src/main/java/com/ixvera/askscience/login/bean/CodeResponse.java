/*
 * Reply to CodePresenter's code-sending request; it is passed to ICodeView.getCodeResponse, and
 * its body sits in data.
 */
package com.ixvera.askscience.login.bean;

import com.ixvera.network.noHttp.bean.BaseResponse;

import java.io.Serializable;

public class CodeResponse extends BaseResponse {

    public CodeData data;

    public class CodeData implements Serializable{
        public String code;
    }

}
