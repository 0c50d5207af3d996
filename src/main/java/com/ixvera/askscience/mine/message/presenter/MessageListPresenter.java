/*
 * Sends the message-screen requests and hands their parsed responses to a CommonView. Each method
 * builds a request through ProRequest against the top activity, adds its parameters, resolves the
 * endpoint path with AppConfig.getUrl and posts it asynchronously, so results arrive later in a
 * callback rather than as return values. getSystemMsgType and getSystemMessage report to the view
 * stored at construction, while getSystemMsgTypeZan and getNotice report to the view passed with
 * each call.
 */
package com.ixvera.askscience.mine.message.presenter;

import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.base.interfaces.CommonView;
import com.ixvera.askscience.mine.message.bean.BeLikeBean;
import com.ixvera.askscience.mine.message.bean.MessageListBean;
import com.ixvera.askscience.mine.message.bean.NoticeBean;
import com.ixvera.askscience.mine.message.bean.SystemMessageListBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;

/**
 * @describe 消息列表
 */
public class MessageListPresenter {

    /**
     * View given to the constructor; it is the only receiver for getSystemMsgType and
     * getSystemMessage.
     */
    private CommonView mView;

    /**
     * Leaves mView null, so an instance built this way suits only the methods that take their own
     * view.
     */
    public MessageListPresenter() {}

    public MessageListPresenter(CommonView view) {
        this.mView = view;
    }

    public void getSystemMsgType() {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(AppConfig.getUrl("/api/v1/60cd6a62b3271"))
                .build()
                .postAsync(true, new ICallback<MyBaseResponse<List<MessageListBean>>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<List<MessageListBean>> data) {
                        // A null response is dropped here, so the view hears nothing for that
                        // request.
                        if (data != null) {
                            mView.getSucc(data);
                        }
                    }

                    @Override
                    public void onFail(int i, String msg) {
                        // Failures are reported only when a view is attached.
                        if (mView != null) {
                            mView.getError(i, msg);
                        }
                    }
                });
    }

    /**
     * Requests one page of items of the given type, sending type, page and a fixed limit of 20
     * with every call; the result goes to the mview argument, not to mView.
     */
    public void getSystemMsgTypeZan(int tag, int pageNum, CommonView<MyBaseResponse<BeLikeBean>> mview) {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(AppConfig.getUrl("/api/v1/60da8b2d790c7"))
                .addParam("type", tag)
                .addParam("page", pageNum)
                .addParam("limit", 20)
                .build()
                .postAsync(new ICallback<MyBaseResponse<BeLikeBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<BeLikeBean> data) {
                        mview.getSucc(data);
                    }

                    @Override
                    public void onFail(int i, String msg) {
                        if (mview != null) {
                            mview.getError(i, msg);
                        }
                    }
                });
    }

    /**
     * Asks for one notice identified by type and message_id, and passes the response, whose
     * NoticeBean carries the notice text, to mview.
     */
    public void getNotice(int type, int messageId, CommonView<MyBaseResponse<NoticeBean>> mview) {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(AppConfig.getUrl("/api/v1/60da89cd61def"))
                .addParam("type", type)
                .addParam("message_id", messageId)
                .build()
                .postAsync(new ICallback<MyBaseResponse<NoticeBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<NoticeBean> data) {
                        mview.getSucc(data);
                    }

                    @Override
                    public void onFail(int i, String msg) {
                        if (mview != null) {
                            mview.getError(i, msg);
                        }
                    }
                });
    }

    /**
     * Fetches the system message list with no parameters and gives the whole response to mView.
     */
    public void getSystemMessage() {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(AppConfig.getUrl("/api/v1/60ed593f88f94"))
                .build()
                .postAsync(new ICallback<MyBaseResponse<List<SystemMessageListBean>>>() {

                    @Override
                    public void onSuccess(MyBaseResponse<List<SystemMessageListBean>> data) {
                        mView.getSucc(data);
                    }

                    @Override
                    public void onFail(int i, String msg) {
                        if (mView != null) {
                            mView.getError(i, msg);
                        }
                    }
                });
    }
}
