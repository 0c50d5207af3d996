/*
 * Wraps the live-room HTTP calls: listing, finding and entering rooms, paying, password checks,
 * viewers, gifts, mute, block, follow, end-of-room statistics and pull addresses. Each method
 * binds a ProRequest to the activity on top at call time, adds its form parameters, posts
 * asynchronously and maps the result onto the caller's CommonView. Methods up to giftGive toast
 * the server message when the status fails and report a null response as getError with code 0.
 * From getMuteUser on, a failed status goes to getError with the response's own code and message.
 * No state is kept between calls.
 */
package com.ixvera.askscience.live.presenter;

import android.text.TextUtils;

import com.ixvera.askscience.base.AccountManger;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.base.interfaces.CommonView;
import com.ixvera.askscience.home.bean.EnterLiveBean;
import com.ixvera.askscience.home.bean.LiveListBean;
import com.ixvera.askscience.live.bean.BlackBanBean;
import com.ixvera.askscience.live.bean.CoinData;
import com.ixvera.askscience.live.bean.FollowBean;
import com.ixvera.askscience.live.bean.GetGiftBean;
import com.ixvera.askscience.live.bean.GiftBean;
import com.ixvera.askscience.live.bean.LiveEndBean;
import com.ixvera.askscience.live.bean.LivePullBean;
import com.ixvera.askscience.live.bean.LiveUserList;
import com.ixvera.askscience.live.bean.MuteUserBean;
import com.ixvera.askscience.live.bean.NewFansBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

/**
 * Holds no fields. One instance can therefore start any number of requests, and each result
 * reaches only the CommonView passed to that call.
 */
public class LivePresenter {
    /**
     * Fetches one page of rooms, filtered by category, keyword and the two flag strings. Every
     * filter is added to the request unconditionally. The caller tracks the page number and asks
     * for each page itself.
     */
    public void liveList(int page,String cateId,String keyword,String isFous,String isMi,
                         CommonView<LiveListBean> commonView) {
        // The top activity is resolved at this moment, so the request is tied to whatever screen
        // is in front when the call is made, not necessarily the caller's.
        ProRequest.get(ActivityUtils.getTopActivity()).setUrl(AppConfig.getUrl("/api/v1/60c81428af474"))
                .addParam("cate_id", cateId)
                .addParam("keyword", keyword)
                .addParam("is_fous", isFous)
                .addParam("is_mi", isMi)
                .addParam("page", page)
                .build()
                .postAsync(new ICallback<MyBaseResponse<LiveListBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<LiveListBean> data) {
                        // A null response has no status or message to read, so it is reported as
                        // code 0 with a fixed message; the view still hears back.
                        if(data != null) {
                            // Only the payload data reaches getSucc; the view never sees the
                            // status or the message on this path.
                            if(data.isSucc()) {
                                if(commonView != null) {
                                    commonView.getSucc(data.data);
                                }
                            } else {
                                // A failed status is only toasted. The view gets neither getSucc
                                // nor getError, so the caller receives no callback at all in this
                                // case.
                                ToastUtils.showShort(data.msg);
                            }
                        } else {
                            if(commonView != null) {
                                commonView.getError(0,"服务异常");
                            }
                        }
                    }

                    @Override
                    public void onFail(int i, String s) {
                        // Transport-level failures pass the network layer's own code and message
                        // straight through, with no toast.
                        if(commonView != null) {
                            commonView.getError(i,s);
                        }
                    }
                });
    }

    /**
     * 获取用户正在直播的直播间
     * @param userId
     * @param commonView
     */
    public void getUserLive(int userId, CommonView<LiveListBean.LiveBean> commonView) {
        // Looks up the room a given user is broadcasting from. The payload is a single LiveBean
        // rather than the list wrapper, and the post goes through the postAsync overload that
        // takes a leading true.
        ProRequest.get(ActivityUtils.getTopActivity()).setUrl(AppConfig.getUrl("/api/v1/60f8df6340222"))
                .addParam("user_id", userId)
                .build()
                .postAsync(true,new ICallback<MyBaseResponse<LiveListBean.LiveBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<LiveListBean.LiveBean> data) {
                        if(data != null) {
                            if(data.isSucc()) {
                                if(commonView != null) {
                                    commonView.getSucc(data.data);
                                }
                            } else {
                                ToastUtils.showShort(data.msg);
                            }
                        } else {
                            if(commonView != null) {
                                commonView.getError(0,"服务异常");
                            }
                        }
                    }

                    @Override
                    public void onFail(int i, String s) {
                        if(commonView != null) {
                            commonView.getError(i,s);
                        }
                    }
                });
    }

    /**
     * Pays for a room. money travels as a string, so its format is whatever the caller produced.
     * The success payload is parsed as a LiveListBean, not a single room.
     */
    public void payLive(String liveId, String money,CommonView<LiveListBean> commonView) {
        ProRequest.get(ActivityUtils.getTopActivity()).setUrl(AppConfig.getUrl("/api/v1/60d19d3f6c82d"))
                .addParam("live_id", liveId)
                .addParam("money", money)
                .build()
                .postAsync(true,new ICallback<MyBaseResponse<LiveListBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<LiveListBean> data) {
                        if(data != null) {
                            if(data.isSucc()) {
                                if(commonView != null) {
                                    commonView.getSucc(data.data);
                                }
                            } else {
                                ToastUtils.showShort(data.msg);
                            }
                        } else {
                            if(commonView != null) {
                                commonView.getError(0,"服务异常");
                            }
                        }
                    }

                    @Override
                    public void onFail(int i, String s) {
                        if(commonView != null) {
                            commonView.getError(i,s);
                        }
                    }
                });
    }

    /**
     * Checks a room password. The payload is untyped, so getSucc being called is itself the signal
     * that the status was successful, because a failed status is only toasted.
     */
    public void checkPass(String liveId,String pass,CommonView<Object> commonView){
        ProRequest.get(ActivityUtils.getTopActivity()).setUrl(AppConfig.getUrl("/api/v1/60dd63513dc57"))
                .addParam("live_id",liveId)
                .addParam("password",pass)
                .build().postAsync(true,new ICallback<MyBaseResponse<Object>>() {
            @Override
            public void onSuccess(MyBaseResponse<Object> data) {
                if(data != null) {
                    if(data.isSucc()) {
                        if(commonView != null) {
                            commonView.getSucc(data.data);
                        }
                    } else {
                        ToastUtils.showShort(data.msg);
                    }
                } else {
                    if(commonView != null) {
                        commonView.getError(0,"服务异常");
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if(commonView != null) {
                    commonView.getError(code,msg);
                }
            }
        });
    }

    /**
     * Joins a room, choosing between two endpoints according to whether a password was supplied.
     */
    public void enterLive(String liveId,String pass ,CommonView<EnterLiveBean> commonView) {
        String url;
        // TextUtils.isEmpty treats null and "" alike: both take the first endpoint, while "1234"
        // takes the second. The password parameter is still added in both cases.
        if(TextUtils.isEmpty(pass)) {
            url = "/api/v1/60cb242a23d32";
        } else {
            url = "/api/v1/60d19d4b53d92";
        }
        // The logged-in user's info is read at call time and its field is dereferenced directly.
        // AccountManger must therefore hold non-null user info, or a NullPointerException is
        // thrown before anything is posted.
        ProRequest.get(ActivityUtils.getTopActivity()).setUrl(AppConfig.getUrl(url))
                .addParam("live_id",liveId)
                .addParam("password",pass)
                .addParam("tencent_id", AccountManger.getInstance().getUserInfo().tencent_id)
                .build().postAsync(true,new ICallback<MyBaseResponse<EnterLiveBean>>() {
            @Override
            public void onSuccess(MyBaseResponse<EnterLiveBean> data) {
                if(data != null) {
                    if(data.isSucc()) {
                        if(commonView != null) {
                            commonView.getSucc(data.data);
                        }
                    } else {
                        ToastUtils.showShort(data.msg);
                    }
                } else {
                    if(commonView != null) {
                        commonView.getError(0,"服务异常");
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if(commonView != null) {
                    commonView.getError(code,msg);
                }
            }
        });
    }

    /**
     * 获取直播间用户列表
     * @param groupId 群组id
     * @param commonView
     */
    public void liveUserList(String groupId,CommonView<LiveUserList> commonView) {
        // Lists a room's viewers keyed by the group id rather than the live id, so the caller must
        // pass the room's group identifier.
        ProRequest.get(ActivityUtils.getTopActivity()).setUrl(AppConfig.getUrl("/api/v1/60dc0d9e5526b"))
                .addParam("group_id",groupId)
                .build().postAsync(new ICallback<MyBaseResponse<LiveUserList>>() {
            @Override
            public void onSuccess(MyBaseResponse<LiveUserList> data) {
                if(data != null) {
                    if(data.isSucc()) {
                        if(commonView != null) {
                            commonView.getSucc(data.data);
                        }
                    } else {
                        ToastUtils.showShort(data.msg);
                    }
                } else {
                    if(commonView != null) {
                        commonView.getError(0,"服务异常");
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if(commonView != null) {
                    commonView.getError(code,msg);
                }
            }
        });
    }

    /**
     * 赠送礼物  若更新会员余额失败，不弹出提示
     * @param liveId 直播ID
     * @param giftId 礼物ID
     * @param commonView
     */
    public void sendGiftGive(String liveId, String giftId,CommonView<CoinData> commonView) {
        // num is fixed at 1, so each call sends exactly one gift; sending several means calling
        // repeatedly. On success the view receives the CoinData payload.
        ProRequest.get(ActivityUtils.getTopActivity()).setUrl(AppConfig.getUrl("/api/v1/60d1a31c10501"))
                .addParam("live_id",liveId)
                .addParam("gift_id",giftId)
                .addParam("num",1)
                .build()
                .postAsync(true,new ICallback<MyBaseResponse<CoinData>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<CoinData> data) {
                        if(data != null) {
                            if(data.isSucc()) {
                                if(commonView != null) {
                                    commonView.getSucc(data.data);
                                }
                            } else {
                                // An exact string match against the server message. Only that one
                                // message is kept silent, and every other failure message is
                                // toasted. In both cases a failed status calls neither getSucc nor
                                // getError.
                                if(!TextUtils.equals("更新会员余额失败",data.msg)) {
                                    ToastUtils.showShort(data.msg);
                                }
                            }
                        } else {
                            if(commonView != null) {
                                commonView.getError(0,"服务异常");
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if(commonView != null) {
                            commonView.getError(code,msg);
                        }
                    }
                });
    }

    /**
     * 礼物列表
     * @param commonView
     */
    public void giftGive( CommonView<List<GiftBean>> commonView) {
        // Takes no filters and returns the gift list. Whatever list the server sends on a
        // successful status, empty included, goes to getSucc unchanged.
        ProRequest.get(ActivityUtils.getTopActivity()).setUrl(AppConfig.getUrl("/api/v1/60d199fd0f3eb"))
                .build()
                .postAsync(new ICallback<MyBaseResponse<List<GiftBean>>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<List<GiftBean>> data) {
                        if(data != null) {
                            if(data.isSucc()) {
                                if(commonView != null) {
                                    commonView.getSucc(data.data);
                                }
                            } else {
                                ToastUtils.showShort(data.msg);
                            }
                        } else {
                            if(commonView != null) {
                                commonView.getError(0,"服务异常");
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if(commonView != null) {
                            commonView.getError(code,msg);
                        }
                    }
                });
    }

    /**
     * 直播间禁言
     *
     */
    public void getMuteUser(String tencentId,String groupId, CommonView<MuteUserBean> commonView) {
        // Mutes a user in a room group. From here on, a failed status is handed to getError with
        // the server's code and message instead of a toast, so the view decides how to present it.
        ProRequest.get(ActivityUtils.getTopActivity()).setUrl(AppConfig.getUrl("/api/v1/60cb23dfa6802"))
                .addParam("tencent_id",tencentId)
                .addParam("group_id",groupId)
                .build()
                .postAsync(new ICallback<MyBaseResponse<MuteUserBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<MuteUserBean> data) {
                        if (data.isSucc()){
                            commonView.getSucc(data.data);
                        }else {
                            commonView.getError(data.code, data.msg);
                        }
                    }

                    @Override
                    public void onFail(int i, String s) {
                        if(commonView != null) {
                            commonView.getError(i,s);
                        }
                    }
                });
    }


    /**
     * 礼物记录
     */
    public void getGiftList(int page,String liveId,int isCommission, CommonView<GetGiftBean> commonView) {
        // Pages through gift records for one room. isCommission is sent as the int is_commission
        // alongside the page number, and the caller tracks paging.
        ProRequest.get(ActivityUtils.getTopActivity()).setUrl(AppConfig.getUrl("/api/v1/60d1b586a47fc"))
                .addParam("page",page)
                .addParam("live_id",liveId)
                .addParam("is_commission",isCommission)
                .build()
                .postAsync(new ICallback<MyBaseResponse<GetGiftBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<GetGiftBean> data) {
                        if (data.isSucc()){
                            commonView.getSucc(data.data);
                        }else {
                            commonView.getError(data.code, data.msg);
                        }
                    }

                    @Override
                    public void onFail(int i, String s) {
                        if(commonView != null) {
                            commonView.getError(i,s);
                        }
                    }
                });
    }

    /**
     * Sends type, live id and record id, all as strings. The untyped payload means getSucc mainly
     * tells the caller that the status was successful.
     */
    public void getLiveGift(String type,String liveId,String id , CommonView<Object> commonView) {
        ProRequest.get(ActivityUtils.getTopActivity()).setUrl(AppConfig.getUrl("/api/v1/60d976c4de3dd"))
                .addParam("type",type)
                .addParam("live_id",liveId)
                .addParam("id",id)
                .build()
                .postAsync( new ICallback<MyBaseResponse<Object>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<Object> data) {
                        if (data.isSucc()){
                            commonView.getSucc(data.data);
                        }else {
                            commonView.getError(data.code, data.msg);
                        }
                    }

                    @Override
                    public void onFail(int i, String s) {
                        if(commonView != null) {
                            commonView.getError(i,s);
                        }
                    }
                });
    }

    /**
     * 直播间数据统计
     */

    public void endLiveData(String liveId, CommonView<LiveEndBean> commonView) {
        // Loads a room's LiveEndBean. Like the payment and entry calls, it posts through the
        // postAsync overload that takes a leading true.
        ProRequest.get(ActivityUtils.getTopActivity()).setUrl(AppConfig.getUrl("/api/v1/60d1b473c82ed"))
                .addParam("live_id",liveId)
                .build()
                .postAsync(true,new ICallback<MyBaseResponse<LiveEndBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<LiveEndBean> data) {
                        if (data.isSucc()){
                            commonView.getSucc(data.data);
                        }else {
                            commonView.getError(data.code, data.msg);
                        }
                    }

                    @Override
                    public void onFail(int i, String s) {
                        if(commonView != null) {
                            commonView.getError(i,s);
                        }
                    }
                });
    }

    /**
     * 新增粉丝
     */
    public void getNewFans(int page,String liveId, CommonView<NewFansBean> commonView) {
        // Follows the same paging contract as getGiftList: the caller supplies each page number
        // and receives one NewFansBean per page.
        ProRequest.get(ActivityUtils.getTopActivity()).setUrl(AppConfig.getUrl("/api/v1/60d1b4efca552"))
                .addParam("live_id",liveId)
                .addParam("page",page)
                .build()
                .postAsync(new ICallback<MyBaseResponse<NewFansBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<NewFansBean> data) {
                        if (data.isSucc()){
                            commonView.getSucc(data.data);
                        }else {
                            commonView.getError(data.code, data.msg);
                        }
                    }

                    @Override
                    public void onFail(int i, String s) {
                        if(commonView != null) {
                            commonView.getError(i,s);
                        }
                    }
                });
    }

    /**
     * 直播关注/取消关注
     */
    public void liveFollow(int liveId, int userId,CommonView<FollowBean> commonView) {
        // No parameter chooses between follow and unfollow. Only the room and user ids are sent as
        // ints, and the outcome comes back as a FollowBean.
        ProRequest.get(ActivityUtils.getTopActivity()).setUrl(AppConfig.getUrl("/api/v1/60cb21dbe7f33"))
                .addParam("live_id",liveId)
                .addParam("user_id",userId)
                .build()
                .postAsync(true, new ICallback<MyBaseResponse<FollowBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<FollowBean> data) {
                        if(data.isSucc()){
                            commonView.getSucc(data.data);
                        }else {
                            commonView.getError(data.code, data.msg);
                        }
                    }

                    @Override
                    public void onFail(int i, String s) {
                        if(commonView != null) {
                            commonView.getError(i,s);
                        }
                    }
                });
    }

    /**
     * 直播拉黑
     */

    public void liveBlackBan(String tencentId, String groupId,CommonView<BlackBanBean> commonView) {
        // Posts to the same endpoint with the same two parameters as getMuteUser. Only the bean
        // the response is parsed into differs, here BlackBanBean.
        ProRequest.get(ActivityUtils.getTopActivity()).setUrl(AppConfig.getUrl("/api/v1/60cb23dfa6802"))
                .addParam("tencent_id",tencentId)
                .addParam("group_id",groupId)
                .build()
                .postAsync(new ICallback<MyBaseResponse<BlackBanBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<BlackBanBean> data) {
                        if (data.isSucc()){
                            commonView.getSucc(data.data);
                        }else {
                            commonView.getError(data.code, data.msg);
                        }
                    }

                    @Override
                    public void onFail(int i, String s) {
                        if(commonView != null) {
                            commonView.getError(i,s);
                        }
                    }
                });
    }

    /**
     * 获取拉流地址
     * @param id
     * @param commonView
     */
    public void getPullUrl(String id,CommonView<LivePullBean> commonView){
        // The id string is sent without checks. The LivePullBean reaches getSucc only when the
        // status is successful; any other outcome goes to getError.
        ProRequest.get(ActivityUtils.getTopActivity()).setUrl(AppConfig.getUrl("/api/v1/60e7c52ec89f6"))
                .addParam("id",id)
                .build()
                .postAsync(new ICallback<MyBaseResponse<LivePullBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<LivePullBean> data) {
                        if (data.isSucc()){
                            commonView.getSucc(data.data);
                        }else {
                            commonView.getError(data.code, data.msg);
                        }
                    }

                    @Override
                    public void onFail(int i, String s) {
                        if(commonView != null) {
                            commonView.getError(i,s);
                        }
                    }
                });
    }
}
