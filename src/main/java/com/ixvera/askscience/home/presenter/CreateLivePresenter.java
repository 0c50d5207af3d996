/*
 * Sends asynchronous requests through ProRequest for the create-live flow and forwards each
 * outcome to a CommonView: getSucc with the response's data field, or getError with a code and
 * message. Each method builds its request from the current top activity and an endpoint path
 * resolved by AppConfig.getUrl. The class keeps no state, so calls are independent and may be made
 * in any order. createLive and getLiveGongYue also check data.isSucc() and turn a server-reported
 * failure into getError with the response's code and msg, while getStatus and getLiveType pass
 * data through without that check.
 */
package com.ixvera.askscience.home.presenter;

import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.base.interfaces.CommonView;
import com.ixvera.askscience.home.bean.CertificationStatusBean;
import com.ixvera.askscience.home.creation.bean.CreateLiveBean;
import com.ixvera.askscience.home.creation.bean.LiveGongYueBean;
import com.ixvera.askscience.home.creation.bean.LiveTypeBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;

public class CreateLivePresenter {
    /**
     * @Description 获取认证状态
     */
    public void getStatus(CommonView<CertificationStatusBean> commonView) {
        // The context is whichever activity is on top when this is called, not one owned by the
        // caller.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(AppConfig.getUrl("/api/v1/60c84a1958eb5"))
                .build().postAsync(new ICallback<MyBaseResponse<CertificationStatusBean>>() {
            @Override
            public void onSuccess(MyBaseResponse<CertificationStatusBean> data) {
                // A null view is allowed, and the result is then dropped.
                if (commonView != null) {
                    commonView.getSucc(data.data);
                }
            }

            @Override
            public void onFail(int errorCode, String message) {
                if (commonView != null) {
                    commonView.getError(errorCode, message);
                }
            }
        });
    }

    /**
     * @Description 获取直播类型
     */
    public void getLiveType(CommonView<List<LiveTypeBean>> commonView) {
        // Sends no parameters, and the list in data.data goes to getSucc unchanged.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(AppConfig.getUrl("/api/v1/60d2d548aaf44"))
                .build().postAsync(new ICallback<MyBaseResponse<List<LiveTypeBean>>>() {
            @Override
            public void onSuccess(MyBaseResponse<List<LiveTypeBean>> data) {
                commonView.getSucc(data.data);
            }

            @Override
            public void onFail(int errorCode, String message) {
                if (commonView != null) {
                    commonView.getError(errorCode, message);
                }
            }
        });
    }

    /**
     * @desc 创建直播
     */
    public void createLive(int cateId, String name, int is_playback, int isPay, String price, String password, int isPwd, String thumb, int is_back_pay, String back_price, CommonView<CreateLiveBean> commonView) {
        // Every argument is sent under its snake_case key exactly as given, with no validation
        // here; price and back_price travel as strings.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(AppConfig.getUrl("/api/v1/60cc71c4e254a"))
                .addParam("cate_id", cateId)
                .addParam("name", name)
                .addParam("is_playback", is_playback)
                .addParam("is_pay", isPay)
                .addParam("price", price)
                .addParam("password", password)
                .addParam("is_pwd", isPwd)
                .addParam("thumb", thumb)
                .addParam("is_back_pay", is_back_pay)
                .addParam("back_price", back_price)
                .build().postAsync(true, new ICallback<MyBaseResponse<CreateLiveBean>>() {
            @Override
            public void onSuccess(MyBaseResponse<CreateLiveBean> data) {
                if (commonView != null) {
                    // A request that reached the server but came back unsuccessful is routed to
                    // getError with the server's code and msg, so the view handles transport and
                    // server failures through the same callback.
                    if (data.isSucc()) {
                        commonView.getSucc(data.data);
                    } else {
                        commonView.getError(data.code, data.msg);
                    }
                }
            }

            @Override
            public void onFail(int errorCode, String message) {
                // Reached when the request itself fails; errorCode and message come from the
                // network layer rather than from a response body.
                if (commonView != null) {
                    commonView.getError(errorCode, message);
                }
            }
        });
    }

    /**
     * 获取直播公约
     */
    public void getLiveGongYue(CommonView<LiveGongYueBean> commonView) {
        // Takes no parameters and follows the same success check as createLive.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(AppConfig.getUrl("/api/v1/60cb1d86a8ef0"))
                .build().postAsync(new ICallback<MyBaseResponse<LiveGongYueBean>>() {
            @Override
            public void onSuccess(MyBaseResponse<LiveGongYueBean> data) {
                if (commonView != null) {
                    if (data.isSucc()) {
                        commonView.getSucc(data.data);
                    } else {
                        commonView.getError(data.code, data.msg);
                    }
                }
            }

            @Override
            public void onFail(int errorCode, String message) {
                if (commonView != null) {
                    commonView.getError(errorCode, message);
                }
            }
        });
    }
}
