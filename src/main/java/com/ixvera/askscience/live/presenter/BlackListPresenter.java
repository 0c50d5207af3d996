/*
 * Sends the blacklist requests: a list fetch filtered by keyword, and two removal variants that
 * differ only in whether an id is sent. Each call binds a ProRequest to whichever activity is on
 * top at call time and posts it asynchronously. On success the whole MyBaseResponse, with its
 * status and message, goes to the caller's CommonView. On failure the network layer's code and
 * message go to getError. No fields are kept, so calls may be made in any order.
 */
package com.ixvera.askscience.live.presenter;

import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.base.interfaces.CommonView;
import com.ixvera.askscience.live.bean.UserManagerBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.blankj.utilcode.util.ActivityUtils;

/**
 * 黑名单操作
 */
public class BlackListPresenter {
    /**
     * 黑名单列表
     * @param keyword   搜索关键字
     * @param mView
     */
    public void getBlackList(String keyword, CommonView<MyBaseResponse<UserManagerBean>> mView){
        // The keyword is sent as given. getSucc receives the response itself rather than its
        // payload, so the view checks the status and reads the list from it.
        ProRequest.get(ActivityUtils.getTopActivity()).setUrl(AppConfig.getUrl("/api/v1/60d1ad2d31699"))
                .addParam("search",keyword)
                .build().postAsync(new ICallback<MyBaseResponse<UserManagerBean>>() {
            @Override
            public void onSuccess(MyBaseResponse<UserManagerBean> data) {
                mView.getSucc(data);
            }

            @Override
            public void onFail(int code, String msg) {
                if (mView!=null)mView.getError(code,msg);
            }
        });
    }

    /**
     * 移除黑名单
     * @param id
     * @param mView
     */
    public void goDelBlack(int type,int id, CommonView<MyBaseResponse<Object>> mView){
        // Both goDelBlack overloads post to the same endpoint; this one sends the id alongside
        // type.
        ProRequest.get(ActivityUtils.getTopActivity()).setUrl(AppConfig.getUrl("/api/v1/60d1aeb037f39"))
                .addParam("type",type)
                .addParam("id",id)
                .build().postAsync(new ICallback<MyBaseResponse<Object>>() {
            @Override
            public void onSuccess(MyBaseResponse<Object> data) {
                mView.getSucc(data);
            }

            @Override
            public void onFail(int code, String msg) {
                if (mView!=null)mView.getError(code,msg);
            }
        });
    }


    /**
     * 移除黑名单（仅按类型）
     * @param type
     * @param mView
     */
    public void goDelBlack(int type, CommonView<MyBaseResponse<Object>> mView){
        // Differs from the overload above only by leaving out the id parameter, so the request
        // carries type alone.
        ProRequest.get(ActivityUtils.getTopActivity()).setUrl(AppConfig.getUrl("/api/v1/60d1aeb037f39"))
                .addParam("type",type)
                .build().postAsync(new ICallback<MyBaseResponse<Object>>() {
            @Override
            public void onSuccess(MyBaseResponse<Object> data) {
                mView.getSucc(data);
            }

            @Override
            public void onFail(int code, String msg) {
                if (mView!=null)mView.getError(code,msg);
            }
        });
    }

}
