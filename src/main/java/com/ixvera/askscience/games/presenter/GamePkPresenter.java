/*
 * Sends the same start and cancel matching requests, to the same endpoints, as MatchingDialog. It
 * parses each reply only as a BaseResponse and forwards it unchecked to the IGamePkView. The view
 * must also be an Activity, and failures are ignored.
 */
package com.ixvera.askscience.games.presenter;

import android.app.Activity;

import com.ixvera.askscience.base.AppConfig;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.network.noHttp.core.ICallback;

public class GamePkPresenter implements IGamePkImpl {

    private IGamePkView mView;
    private Activity mActivity;

    public GamePkPresenter(IGamePkView view) {
        this.mView = view;
        // This cast throws ClassCastException if the view is not an Activity.
        mActivity = (Activity) view;
    }

    /**
     * 开始匹配
     */
    @Override
    public void startMatchingRequest(String order_sn) {
        ProRequest.get(mActivity)
                .setUrl(AppConfig.getUrl("/api/v1/60d1522eed5c3"))
                .addParam("order_sn", order_sn)
                .build().postAsync(new ICallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                mView.getStartMatchingResponse(data);
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * 取消匹配
     */
    @Override
    public void cancelMatchingRequest(String order_sn) {
        ProRequest.get(mActivity)
                .setUrl(AppConfig.getUrl("/api/v1/60d15c8a4c7e1"))
                .addParam("order_sn", order_sn)
                .build().postAsync(new ICallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                mView.getCancelMatchingResponse(data);
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

}
