/*
 * Fetches sharing data for two invite flows and hands the full MyBaseResponse to the view, not
 * just its data. Both methods use the top activity from ActivityUtils as the request context. They
 * report failures through getError only when the view is not null.
 */
package com.ixvera.askscience.mine.presenter;

import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.base.interfaces.CommonView;
import com.ixvera.askscience.games.bean.InviteShareData;
import com.ixvera.askscience.mine.bean.InviteShare;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.blankj.utilcode.util.ActivityUtils;

public class InviteSharePresenter {

    /**
     * No parameters are sent. The view receives the response wrapper, so it can read code and msg
     * as well as the InviteShare payload.
     */
    public void goInviteShare(final CommonView<MyBaseResponse<InviteShare>> mView){
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(AppConfig.getUrl("/api/v1/60cda8b25cb01"))
                .build()
                .postAsync(new ICallback<MyBaseResponse<InviteShare>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<InviteShare> result) {
                        mView.getSucc(result);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if(mView!=null)
                        mView.getError(code,msg);
                    }
                });
    }

    /**
     * Differs from goInviteShare in the endpoint, in the result type InviteShareData, and in the
     * fixed type parameter "1", which is sent as a string.
     */
    public void goPkRegisterShare(final CommonView<MyBaseResponse<InviteShareData>> mView){
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(AppConfig.getUrl("/api/v1/60fe7d1482aba"))
                .addParam("type","1")
                .build()
                .postAsync(new ICallback<MyBaseResponse<InviteShareData>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<InviteShareData> result) {
                        mView.getSucc(result);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if(mView!=null)
                            mView.getError(code,msg);
                    }
                });
    }

}
