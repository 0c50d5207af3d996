/*
 * Login reply. On a successful phone bind, BindPhoneActivity saves data.userinfo when data is
 * present.
 */
package com.ixvera.askscience.login.bean;

import com.ixvera.network.noHttp.bean.BaseResponse;

import java.io.Serializable;

public class LoginResponse extends BaseResponse {

    public LoginData data;

    public class LoginData implements Serializable{
        public UserInfo userinfo;
    }

}
