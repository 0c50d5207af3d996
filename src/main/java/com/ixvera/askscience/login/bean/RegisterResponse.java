/*
 * Registration reply shaped like LoginResponse, though its inner LoginData is a separate,
 * incompatible type.
 */
package com.ixvera.askscience.login.bean;

import com.ixvera.network.noHttp.bean.BaseResponse;

import java.io.Serializable;

public class RegisterResponse extends BaseResponse {

    public LoginData data;

    public class LoginData implements Serializable{
        public UserInfo userinfo;
    }

}
