/*
 * Loads a list, a pk rank list and the rules through three asynchronous POST requests, and hands
 * each parsed response to the matching IConfirmView method. The presenter keeps no state beyond
 * the view and the same object cast to an Activity, which the request builder needs. Failures are
 * dropped, so the view only ever hears about successful replies.
 */
package com.ixvera.askscience.games.presenter;

import android.app.Activity;

import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.games.bean.ConfirmListResponse;
import com.ixvera.askscience.games.bean.ConfirmRulesResponse;
import com.ixvera.askscience.games.bean.PkRankListResponse;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;

public class ConfirmPresenter implements IConfirmImpl {

    private Activity mActivity;
    private IConfirmView mView;

    /**
     * The view must also be an Activity, or this cast throws ClassCastException.
     */
    public ConfirmPresenter(IConfirmView view) {
        this.mView = view;
        mActivity = (Activity) view;
    }

    @Override
    public void getConfirmList() {
        ProRequest.get(mActivity)
                .setUrl(AppConfig.getUrl("/api/v1/60cdbb9f48cdb"))
                .build().postAsync(new ICallback<ConfirmListResponse>() {
            @Override
            public void onSuccess(ConfirmListResponse data) {
                // The whole response goes to the view, whatever its code, so the view has to check
                // it.
                mView.getConfirmListResponse(data);
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    @Override
    public void getPkRankList(String type) {
        // The caller's type string is sent unchanged as the type parameter.
        ProRequest.get(mActivity)
                .setUrl(AppConfig.getUrl("/api/v1/60d141be0fb89"))
                .addParam("type", type)
                .build().postAsync(new ICallback<PkRankListResponse>() {
            @Override
            public void onSuccess(PkRankListResponse data) {
                mView.getPkRankListResponse(data);
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    @Override
    public void getConfirmRules() {
        ProRequest.get(mActivity)
                .setUrl(AppConfig.getUrl("/api/v1/60cdbf3b46705"))
                .build().postAsync(new ICallback<ConfirmRulesResponse>() {
            @Override
            public void onSuccess(ConfirmRulesResponse data) {
                mView.getConfirmRulesResponse(data);
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }
}
