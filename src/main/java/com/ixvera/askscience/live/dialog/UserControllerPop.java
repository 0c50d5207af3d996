/*
 * Anchored pop-up menu for moderating one viewer in a live room: mute or unmute, add to or remove
 * from the blacklist, and kick out. show stores the target's ids and name, fetches their current
 * mute and blacklist state through LivePresenter, and labels the two toggle items from that state.
 * Only then does it display the window above the anchor. The item handlers read this shared state
 * (data, tencent_id, group_id, userName), so they act on whichever user show was last called for.
 * Each handler dismisses the menu first and sends its request through UserManagePresenter,
 * reporting the result in a toast. A successful kick also posts a LiveDeleteUserEvent on the
 * default EventBus.
 */
package com.ixvera.askscience.live.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.interfaces.CommonView;
import com.ixvera.askscience.events.LiveDeleteUserEvent;
import com.ixvera.askscience.live.bean.BlackBanBean;
import com.ixvera.askscience.live.presenter.LivePresenter;
import com.ixvera.askscience.live.presenter.UserManagePresenter;
import com.ixvera.base.utils.DensityUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class UserControllerPop {
    private Context mContext;
    PopupWindow popWindow;
    private TextView tvBan;
    private TextView tvBlack;
    private TextView tvOut;
    private LivePresenter presenter;
    /**
     * State from the latest successful liveBlackBan response; null until the first one arrives.
     */
    BlackBanBean data;
    UserManagePresenter managePresenter;
    String tencent_id;
    String group_id;
    private String userName;

    public UserControllerPop(Context mContext) {
        this.mContext = mContext;
        initView();
    }

    public void initView() {
        presenter = new LivePresenter();
        managePresenter = new UserManagePresenter();
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popView = inflater.inflate(R.layout.layout_user_controller_pop, null);
        tvBan = popView.findViewById(R.id.tv_controller_ban);
        tvBlack = popView.findViewById(R.id.tv_controller_black);
        tvOut = popView.findViewById(R.id.tv_controller_out);

        // Focusable window, 100 dp wide, with the height taken from its content.
        popWindow = new PopupWindow(popView, DensityUtil.dp2px(100), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 允许点击外部消失
        popWindow.setOutsideTouchable(true);
        popWindow.setBackgroundDrawable(new BitmapDrawable()); // 设置好参数之后再show
        tvBan.setOnClickListener(view -> {
            popWindow.dismiss();
            // Guards against a tap before any state has loaded; in that case the menu just closes.
            if (data==null)return;
            // A muted user is unmuted after a simple confirmation. An unmuted user instead gets
            // LiveBanDialog, where a duration is chosen.
            if (data.getIs_mute() == 1){
                new XPopup.Builder(ActivityUtils.getTopActivity()).asConfirm("", "确定解除该用户的禁言吗?",
                        ()-> managePresenter.muteUser(data.getIs_mute()==1?2:1, tencent_id, group_id, 0, null, userName, new CommonView() {
                            @Override
                            public void getSucc(Object data) {
                                // Inside the callback the parameter named data shadows the field,
                                // so the outer field is used; it still holds the state from before
                                // the request, so 1 gives the restore message.
                                ToastUtils.showShort(UserControllerPop.this.data.getIs_mute() == 1 ? "恢复成功" : "禁言成功");
                                popWindow.dismiss();

                            }
                            @Override
                            public void getError(int code,String error) {
                                ToastUtils.showShort(error);                            }
                        })).show();
            }else {
                // The ban dialog returns whether the default option was chosen and a day count.
                // Here is_mute is not 1, so the first argument is 1 and the flag is sent as "1" or
                // "0".
                LiveBanDialog dialog = new LiveBanDialog(ActivityUtils.getTopActivity(), (isDefult , day) -> {
                    managePresenter.muteUser(data.getIs_mute()==1?2:1, tencent_id, group_id, day, isDefult ? "1" : "0", userName, new CommonView() {
                        @Override
                        public void getSucc(Object data) {
                            ToastUtils.showShort(UserControllerPop.this.data.getIs_mute() == 1 ? "恢复成功" : "禁言成功");
                            popWindow.dismiss();
                        }

                        @Override
                        public void getError(int code,String error) {
                            ToastUtils.showShort(error);
                        }
                    });
                });
                dialog.show();
            }
        });
        tvBlack.setOnClickListener(view -> {
            popWindow.dismiss();
            // An is_black value of 1 means the user is blacklisted, so the tap removes them; any
            // other value adds them. This matches the label set in show.
            if (data.getIs_black() == 1) {
                managePresenter.delBlack(1, String.valueOf(tencent_id), new CommonView() {
                    @Override
                    public void getSucc(Object data) {
                        ToastUtils.showShort("移除成功");
                        popWindow.dismiss();
                    }

                    @Override
                    public void getError(int code,String error) {
                        ToastUtils.showShort(error);
                    }
                });
            } else {
                managePresenter.addBlack(String.valueOf(tencent_id), new CommonView() {
                    @Override
                    public void getSucc(Object data) {
                        ToastUtils.showShort("加入成功");
                        popWindow.dismiss();
                    }
                    @Override
                    public void getError(int code,String error) {
                        ToastUtils.showShort(error);
                    }
                });
            }
        });
        tvOut.setOnClickListener(view -> {
            popWindow.dismiss();
            // Kicking asks for confirmation first, and the prompt includes the user's name.
            new XPopup.Builder(ActivityUtils.getTopActivity())
                    .asConfirm("踢人", "确定将" + userName + "踢出直播间吗？",new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            managePresenter.delete(tencent_id, group_id, new CommonView() {
                                @Override
                                public void getSucc(Object data) {
                                    // Builds a payload with the kicked user's tencent_id and type
                                    // "live_kick_out", then posts it as a string inside
                                    // LiveDeleteUserEvent for any subscribers.
                                    JSONObject object=new JSONObject();
                                    try {
                                        object.put("tencent_id",tencent_id);
                                        object.put("type","live_kick_out");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    EventBus.getDefault().post(new LiveDeleteUserEvent(object.toString()));
                                    ToastUtils.showShort("踢人成功");
                                }

                                @Override
                                public void getError(int code, String error) { }
                            });
                        }
                    }).show();
        });
    }

    /**
     * The target is stored before the request so the handlers see it. The menu appears only after
     * a successful response; on error a toast is shown and nothing opens. Each call overwrites the
     * previous target.
     */
    public void show(View parent, String tencent_id, String group_id, String userName) {
        this.tencent_id = tencent_id;
        this.group_id = group_id;
        this.userName = userName;
        presenter.liveBlackBan(tencent_id, group_id, new CommonView<BlackBanBean>() {
            @Override
            public void getSucc(BlackBanBean data) {
                UserControllerPop.this.data = data;
                tvBan.setText(data.getIs_mute()==1?"解除禁言":"禁止发言");
                tvBlack.setText(data.getIs_black()==1?"移除黑名单":"加入黑名单");
                // 测量内容视图的高度
                popWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                int contentHeight = popWindow.getContentView().getMeasuredHeight();
                // 显示PopupWindow并调整位置
                popWindow.showAsDropDown(parent, 0, -(contentHeight + 80));

            }

            @Override
            public void getError(int code,String error) {
                ToastUtils.showShort(error);            }
        });

    }

}
