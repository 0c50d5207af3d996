/*
 * Lists the two matching requests that GamePkPresenter sends.
 */
package com.ixvera.askscience.games.presenter;

public interface IGamePkImpl {
    void startMatchingRequest(String order_sn);//开始匹配

    void cancelMatchingRequest(String order_sn);//取消匹配
}
