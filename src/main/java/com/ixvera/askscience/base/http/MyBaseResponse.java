/*
 * Generic server reply holding code, message, payload and time; isSucc treats code 1 as success.
 */
package com.ixvera.askscience.base.http;

import java.io.Serializable;

public class MyBaseResponse<T> implements Serializable{
    public int code;
    public String msg;
    public T data;
    public String time;

    public boolean isSucc(){
        return code == 1 ;
    }
}
