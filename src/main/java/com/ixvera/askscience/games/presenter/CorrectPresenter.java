/*
 * Lists rooms, pays to join a room and loads the rules through three asynchronous POST requests,
 * and forwards each parsed response to its ICorrectView method. The view object doubles as the
 * Activity passed to the request builder. Any failure is ignored, so the view gets callbacks only
 * for replies that parse.
 */
package com.ixvera.askscience.games.presenter;

import android.app.Activity;

import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.games.bean.CorrectJoinRoomResponse;
import com.ixvera.askscience.games.bean.CorrectRoomListResponse;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;

public class CorrectPresenter implements ICorrectImpl {

    private Activity mActivity;
    private ICorrectView mView;

    public CorrectPresenter(ICorrectView view) {
        this.mView = view;
        // The constructor throws ClassCastException unless the view is also an Activity.
        this.mActivity = (Activity) view;
    }

    /**
     * 房间列表
     */
    @Override
    public void getCorrectRoomList(int level, String page) {
        // level is sent as level and page as num; neither value is checked here.
        ProRequest.get(mActivity)
                .setUrl(AppConfig.getUrl("/api/v1/60d6951a219ff"))
                .addParam("level", level)
                .addParam("num", page)
                .build().postAsync(new ICallback<CorrectRoomListResponse>() {
            @Override
            public void onSuccess(CorrectRoomListResponse data) {
                mView.getCorrectRoomListResponse(data);
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * 支付参与
     */
    @Override
    public void payJoinRoom(String roomId) {
        ProRequest.get(mActivity)
                .setUrl(AppConfig.getUrl("/api/v1/60d696a994486"))
                .addParam("room_id", roomId)
                .build().postAsync(true, new ICallback<CorrectJoinRoomResponse>() {
            @Override
            public void onSuccess(CorrectJoinRoomResponse data) {
                mView.getCorrectJoinRoomResponse(data);
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * 规则说明
     */
    @Override
    public void getCorrectRules() {
        ProRequest.get(mActivity)
                .setUrl(AppConfig.getUrl("/api/v1/60d96ec49470e"))
                .build().postAsync(new ICallback<MyBaseResponse<String>>() {
            @Override
            public void onSuccess(MyBaseResponse<String> data) {
                // The rules arrive as a String payload and are passed on without being checked.
                mView.getCorrectRules(data);
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

}
