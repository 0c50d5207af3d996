/*
 * Wraps the notice and trailer calls: creating a notice, listing one's own and all notices,
 * viewing, deleting and opening a trailer. Each method binds a ProRequest to the current top
 * activity, posts its form parameters asynchronously and forwards the result to the caller's
 * CommonView. Success handling never checks isSucc. Five methods pass only the payload data, while
 * makeTrailer passes the whole response. Transport failures go to getError with the network
 * layer's code and message.
 */
package com.ixvera.askscience.live.presenter;

import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.base.interfaces.CommonView;
import com.ixvera.askscience.live.bean.AppointmentBean;
import com.ixvera.askscience.live.bean.NoticBean;
import com.ixvera.askscience.live.bean.TrailerDetBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.blankj.utilcode.util.ActivityUtils;

/**
 * 通告
 */
public class NoticePresenter {

    /**
     * 创建通告
     * @param expireTime
     */
    public void createNotice(String title, String expireTime, String isVideo, String file,
                             String videoImage, String content, CommonView<NoticBean> commonView) {
        // All six fields are sent as strings, including isVideo and expireTime, so the caller
        // decides their formats. file and videoImage are plain string parameters here.
        ProRequest.get(ActivityUtils.getTopActivity()).setUrl(AppConfig.getUrl("/api/v1/60cb1ddc817ee"))
                .addParam("title", title)
                .addParam("expire_time", expireTime)
                .addParam("is_video", isVideo)
                .addParam("file", file)
                .addParam("video_image", videoImage)
                .addParam("content", content)
                .build()
                .postAsync(new ICallback<MyBaseResponse<NoticBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<NoticBean> data) {
                        // getSucc receives only the payload. The status and message are not
                        // consulted, so any response that arrives here reaches getSucc whatever
                        // its status.
                        commonView.getSucc(data.data);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (commonView != null)commonView.getError(code, msg);
                    }
                });
    }

    /**
     * 我的通告列表
     * @param page
     */
    public void myTrailer(int page,CommonView<AppointmentBean> commonView) {
        // Shares AppointmentBean and caller-driven paging with noticList but posts to a different
        // endpoint.
        ProRequest.get(ActivityUtils.getTopActivity()).setUrl(AppConfig.getUrl("/api/v1/60d1b673059d8"))
                .addParam("page", page)
                .build()
                .postAsync(new ICallback<MyBaseResponse<AppointmentBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<AppointmentBean> data) {
                        commonView.getSucc(data.data);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (commonView != null)commonView.getError(code, msg);
                    }
                });
    }

    /**
     * 查看通告详情
     */
    public void trailerDetail(String id,CommonView<TrailerDetBean> commonView) {
        // Loads one notice by its string id; the payload is parsed as TrailerDetBean.
        ProRequest.get(ActivityUtils.getTopActivity()).setUrl(AppConfig.getUrl("/api/v1/60c84dea9253d"))
                .addParam("id", id)
                .build().postAsync(new ICallback<MyBaseResponse<TrailerDetBean>>() {
            @Override
            public void onSuccess(MyBaseResponse<TrailerDetBean> data) {
                commonView.getSucc(data.data);
            }

            @Override
            public void onFail(int code, String msg) {
                if (commonView != null)commonView.getError(code, msg);
            }
        });
    }

    /**
     * 通告删除
     * @param trailerId
     * @param commonView
     */
    public void delTrailer(String trailerId,CommonView<Object> commonView) {
        // The key is sent as trailer_id. The payload is untyped, and getSucc is called whatever
        // status the response carries.
        ProRequest.get(ActivityUtils.getTopActivity()).setUrl(AppConfig.getUrl("/api/v1/60cb1ff309110"))
                .addParam("trailer_id", trailerId)
                .build().postAsync(new ICallback<MyBaseResponse<Object>>() {
            @Override
            public void onSuccess(MyBaseResponse<Object> data) {
                commonView.getSucc(data.data);
            }

            @Override
            public void onFail(int code, String msg) {
                if (commonView != null)commonView.getError(code, msg);
            }
        });
    }

    /**
     * 通告列表
     */
    public void noticList(int page,CommonView<AppointmentBean> commonView) {
        ProRequest.get(ActivityUtils.getTopActivity()).setUrl(AppConfig.getUrl("/api/v1/60c84cac42f23"))
                .addParam("page", page)
                .build().postAsync(new ICallback<MyBaseResponse<AppointmentBean>>() {
            @Override
            public void onSuccess(MyBaseResponse<AppointmentBean> data) {
                commonView.getSucc(data.data);
            }
            @Override
            public void onFail(int code, String msg) {
                if (commonView != null)commonView.getError(code, msg);
            }
        });
    }

    /**
     * 开通预告
     * @param trailerId
     */
    public void makeTrailer(String trailerId,CommonView<MyBaseResponse> commonView){
        // Here the whole response goes to getSucc, so the view can read isSucc and msg itself. The
        // CommonView is typed with the raw MyBaseResponse to accept it.
        ProRequest.get(ActivityUtils.getTopActivity()).setUrl(AppConfig.getUrl("/api/v1/60c8579581147"))
                .addParam("trailer_id",trailerId)
                .build()
                .postAsync(new ICallback<MyBaseResponse<Object>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<Object> data) {
                        commonView.getSucc(data);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (commonView != null)commonView.getError(code, msg);
                    }
                });
    }
}
