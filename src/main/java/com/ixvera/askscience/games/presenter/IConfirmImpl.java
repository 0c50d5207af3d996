/*
 * Lists the three requests that ConfirmPresenter carries out.
 */
package com.ixvera.askscience.games.presenter;

public interface IConfirmImpl {
    void getConfirmList();//列表

    void getPkRankList(String type);//pk排行

    void getConfirmRules();//规则说明
}
