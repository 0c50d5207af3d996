package com.ixvera.askscience.base.interfaces;

/**
 * 接口加载成功后的统一回调方法封装的接口
 */

public interface CommonView<T>{
    //成功
    void getSucc(T data);
    //出错
    void getError(int code,String msg);

}
