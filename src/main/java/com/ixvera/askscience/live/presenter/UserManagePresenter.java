/*
 * Sends group user-management requests (listing members, muting, blacklisting and removing users)
 * as asynchronous POSTs built on the top Activity, and routes each outcome to a CommonView. Every
 * method follows the same path: a response with isSucc() true goes to getSucc with its data, a
 * server-side failure goes to getError with the response code and msg, and a transport failure
 * from onFail goes to getError with its own code and text. The class keeps no state, so calls can
 * come in any order. Only muteUser adds a side effect, posting a LiveMustEvent on EventBus after a
 * successful call.
 */
package com.ixvera.askscience.live.presenter;

import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.base.interfaces.CommonView;
import com.ixvera.askscience.events.LiveMustEvent;
import com.ixvera.askscience.live.bean.UserManagerBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.blankj.utilcode.util.ActivityUtils;

import org.greenrobot.eventbus.EventBus;

public class UserManagePresenter {

    /**
     * 列出所有用户
     */
    public void getGroupAllUser(String groupId, String keyword, int page, CommonView<UserManagerBean> commonView) {

        // The request is tied to whichever Activity is on top when the call is made, not to one
        // the caller supplies; keyword and page go to the server as given, so search and paging
        // happen there.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(AppConfig.getUrl("/api/v1/60dc0d9e5526b"))
                .addParam("group_id", groupId)
                .addParam("keyword", keyword)
                .addParam("page", page)
                .build().postAsync(new ICallback<MyBaseResponse<UserManagerBean>>() {
            @Override
            public void onSuccess(MyBaseResponse<UserManagerBean> response) {
                // A failure reported by the server is not treated as a network error but still
                // ends in getError, so the view sees both kinds of failure through one method.
                if (response.isSucc()) {
                    commonView.getSucc(response.data);
                } else {
                    commonView.getError(response.code, response.msg);
                }
            }

            @Override
            public void onFail(int i, String s) {
                // A transport failure is reported only when a view was passed in.
                if (commonView != null) {
                    commonView.getError(i, s);
                }
            }
        });
    }


    /**
     * 禁言所有用户或取消禁言所有用户
     *
     * @param group_id
     * @param tencent_id
     * @param type
     * @param commonView
     */
    public void noGive(String group_id, String tencent_id
            , int type, CommonView<Object> commonView) {

        // type is forwarded unchanged, and unlike muteUser no event is posted after success.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(AppConfig.getUrl("/api/v1/60e0299e44ad6"))
                .addParam("group_id", group_id)
                .addParam("tencent_id", tencent_id)
                .addParam("type", type)
                .build().postAsync(new ICallback<MyBaseResponse<Object>>() {
            @Override
            public void onSuccess(MyBaseResponse<Object> response) {
                if (response.isSucc()) {
                    commonView.getSucc(response.data);
                } else {
                    commonView.getError(response.code, response.msg);
                }
            }

            @Override
            public void onFail(int i, String s) {
                if (commonView != null) {
                    commonView.getError(i, s);
                }
            }
        });
    }


    /**
     * An entry is chosen by type and id, and the response data reaches the view without being
     * inspected.
     */
    public void delBlack(int type, String id, CommonView<Object> commonView) {

        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(AppConfig.getUrl("/api/v1/60d1aeb037f39"))
                .addParam("type", type)
                .addParam("id", id)
                .build().postAsync(new ICallback<MyBaseResponse<Object>>() {
            @Override
            public void onSuccess(MyBaseResponse<Object> response) {
                if (response.isSucc()) {
                    commonView.getSucc(response.data);
                } else {
                    commonView.getError(response.code, response.msg);

                }
            }

            @Override
            public void onFail(int i, String s) {
                if (commonView != null) {
                    commonView.getError(i, s);
                }
            }
        });
    }


    /**
     * Only the tencent id is sent; this request carries no group id.
     */
    public void addBlack(String tencentId, CommonView<Object> commonView) {

        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(AppConfig.getUrl("/api/v1/60d1a55c1c6d8"))
                .addParam("tencent_id", tencentId)
                .build().postAsync(new ICallback<MyBaseResponse<Object>>() {
            @Override
            public void onSuccess(MyBaseResponse<Object> response) {
                if (response.isSucc()) {
                    commonView.getSucc(response.data);
                } else {
                    commonView.getError(response.code, response.msg);
                }
            }

            @Override
            public void onFail(int i, String s) {
                if (commonView != null) {
                    commonView.getError(i, s);
                }
            }
        });
    }

    /**
     * 禁言，踢人
     *
     * @param type       类型，为1时事件标记为1，否则为0
     * @param tencent_id 腾讯关联的ID
     * @param group_id   群ID
     * @param minute     分钟时长
     * @param commonView view
     */
    public void muteUser(int type, String tencent_id, String group_id, int minute, String isAll, String name, CommonView<Object> commonView) {

        // isAll and name are not sent to the server; they only travel in the LiveMustEvent posted
        // on success.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(AppConfig.getUrl("/api/v1/60cb238c5febe"))
                .addParam("type", type)
                .addParam("tencent_id", tencent_id)
                .addParam("group_id", group_id)
                .addParam("minute", minute)
                .build().postAsync(new ICallback<MyBaseResponse<Object>>() {
            @Override
            public void onSuccess(MyBaseResponse<Object> response) {
                if (response.isSucc()) {
                    commonView.getSucc(response.data);

                    // The event is posted after getSucc returns and only on success; type is
                    // reduced to a flag, so 1 gives 1 and any other value, such as 2, gives 0,
                    // while minute travels as text, e.g. 10 becomes "10".
                    EventBus.getDefault().post(new LiveMustEvent(tencent_id, type == 1 ? 1 : 0, isAll, name, String.valueOf(minute)));

                } else {
                    commonView.getError(response.code, response.msg);
                }
            }

            @Override
            public void onFail(int i, String s) {
                if (commonView != null) {
                    commonView.getError(i, s);
                }
            }
        });
    }


    /**
     * 从群中删除用户
     */
    public void delete(String tencent_id, String groupid, CommonView<Object> commonView) {

        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(AppConfig.getUrl("/api/v1/60d1a532cfdf6"))
                .addParam("tencent_id", tencent_id)//腾讯关联的ID
                .addParam("group_id", groupid)
                .build().postAsync(new ICallback<MyBaseResponse<Object>>() {
            @Override
            public void onSuccess(MyBaseResponse<Object> response) {
                if (response.isSucc()) {
                    commonView.getSucc(response.data);
                } else {
                    commonView.getError(response.code, response.msg);
                }
            }

            @Override
            public void onFail(int i, String s) {
                if (commonView != null) {
                    commonView.getError(i, s);
                }
            }
        });
    }


}
