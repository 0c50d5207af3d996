package com.ixvera.network.noHttp.bean;

import java.io.Serializable;

/**
 * Common reply envelope: the server's result code (1 = success) and message. Subclasses add
 * their own {@code data} field.
 */
public class BaseResponse implements Serializable {

    public int code;
    public String msg;
}
