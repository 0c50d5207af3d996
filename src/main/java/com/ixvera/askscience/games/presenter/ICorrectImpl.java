/*
 * Lists the three requests that CorrectPresenter carries out.
 */
package com.ixvera.askscience.games.presenter;

public interface ICorrectImpl {
    void getCorrectRoomList(int level, String page);//房间列表

    void payJoinRoom(String roomId);//付费参加

    void getCorrectRules();//规则说明
}
