/*
 * Receives CorrectPresenter's replies for the room list, the paid join and the rules text, only
 * when a request succeeds.
 */
package com.ixvera.askscience.games.presenter;

import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.games.bean.CorrectJoinRoomResponse;
import com.ixvera.askscience.games.bean.CorrectRoomListResponse;

public interface ICorrectView {
    void getCorrectRoomListResponse(CorrectRoomListResponse data);

    void getCorrectJoinRoomResponse(CorrectJoinRoomResponse data);

    void getCorrectRules(MyBaseResponse<String> data);
}
