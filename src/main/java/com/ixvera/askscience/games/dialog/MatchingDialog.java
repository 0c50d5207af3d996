/*
 * Shows a full-width dialog that takes a player through matchmaking for an order: idle, matching,
 * then matched. show(type, orderSn) sets the state and dealType renders it. Entering the matching
 * state queues a start request through mHandler. A successful start stores the match, fills in the
 * opponent's avatar and level, switches to the matched state, then dismisses the dialog and
 * reports to the listener. A failed start falls back to idle, and a cancel that the server
 * confirms with code 1 dismisses the dialog and calls matchingCancel. Every callback checks the
 * shared type field before it acts.
 */
package com.ixvera.askscience.games.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.games.bean.MatchingResponse;
import com.ixvera.askscience.games.bean.MatchingUserInfo;
import com.ixvera.askscience.widget.CircleImageView;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.network.noHttp.core.ICallback;
import com.wang.avi.AVLoadingIndicatorView;

public class MatchingDialog extends Dialog {

    private Activity mContext;
    private TextView tvTips, tvContent, tvOk;
    private AVLoadingIndicatorView avi;
    private TextView tvSuccess;
    private RelativeLayout rlAvatar;
    private CircleImageView ivAvatar;
    private TextView tvLevel;

    /**
     * Told about a finished match or a server-confirmed cancel; it may be null, and each call site
     * checks for that.
     */
    private OnMatchingSuccessListener mListener;

    private int type;//0 未设置状态，1 匹配中，2 匹配成功
    /**
     * Sent as order_sn with both the start and the cancel request; only show(int, String) sets it.
     */
    private String orderSn;


    /**
     * The no-argument Handler binds to the looper of the thread that builds the dialog, and state
     * steps posted here run there in order.
     */
    private MyHandler mHandler = new MyHandler();

    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message codes: 0 marks the match done and renders it, 1 dismisses and notifies, 3
            // starts the request, 4 fills the avatar and then sends 0.
            switch (msg.what) {
                case 0:
                    type = 2;
                    dealType();
                    break;
                case 1:
                    dismiss();
                    if (mListener != null) mListener.onSuccess(pkId, userInfo, mMusic);
                    break;
                case 3:
                    startMatchingRequest(orderSn);
                    break;
                case 4:
                    // With no user info the message is dropped, so the dialog stays in the
                    // matching state and no success follows.
                    if (userInfo != null) {
                        ImageLoader.loadNetImage(mContext, userInfo.head_img,
                                R.mipmap.ava_default, R.mipmap.ava_default, ivAvatar);
                        tvLevel.setText("LV." + userInfo.level);
                        mHandler.sendEmptyMessage(0);
                    }
                    break;
            }
        }
    }

    /**
     * Match result, written by the start request's success or by setMatchingSuccess, and read when
     * message 1 notifies the listener.
     */
    private String pkId;
    private MatchingUserInfo userInfo;
    private String mMusic;

    public MatchingDialog(Activity context) {
        super(context, R.style.NormalDialogStyle);
        this.mContext = context;
        initView();
    }

    private void initView() {
        // Inflated with a null parent, so the width comes from the window settings below and not
        // from the root layout.
        LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = mInflater.inflate(R.layout.layout_matching_dialog, null);

        tvTips = rootView.findViewById(R.id.tv_matching_tips);
        tvContent = rootView.findViewById(R.id.tv_matching_tips_content);
        tvOk = rootView.findViewById(R.id.tv_matching_ok);
        avi = rootView.findViewById(R.id.avi);
        tvSuccess = rootView.findViewById(R.id.tv_matching_success);
        rlAvatar = rootView.findViewById(R.id.rl_matching_avatar);
        ivAvatar = rootView.findViewById(R.id.iv_matching_avatar);
        tvLevel = rootView.findViewById(R.id.tv_matching_level);
        setContentView(rootView);

        rootView.findViewById(R.id.iv_close).setOnClickListener(view -> {
            // Closing while matching also asks the server to cancel, but the dialog dismisses at
            // once, whatever that request returns.
            if (type == 1) {
                cancelMatchingRequest(orderSn);
            }
            dismiss();
        });

        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
        }

        // In state 0 a tap starts matching. In state 1 it only sends a cancel, and the dialog
        // closes once the server confirms. In state 2 the button is hidden.
        tvOk.setOnClickListener(view -> {
            if (type == 0) {
                type = 1;
                dealType();
            } else if (type == 1) {
                cancelMatchingRequest(orderSn);
            }
        });
    }

    /**
     * Expects type 0, 1 or 2, and dealType leaves the views untouched for any other value; passing
     * 1 starts a request right away through message 3.
     */
    public void show(int type, String orderSn) {
        this.type = type;
        this.orderSn = orderSn;
        dealType();
        show();
    }

    /**
     * Feeds a result in from outside, in any state, through the same message 4 path; mMusic keeps
     * its earlier value.
     */
    public void setMatchingSuccess(String pkId, MatchingUserInfo user) {
        userInfo = user;
        this.pkId = pkId;
        mHandler.sendEmptyMessage(4);
    }

    /**
     * 设置类型
     */
    public void dealType() {
        // Each call with type 1 queues one more start request, and each call with type 2 queues
        // one more dismiss-and-notify.
        if (type == 0) {
            tvContent.setVisibility(View.VISIBLE);
            tvOk.setVisibility(View.VISIBLE);
            tvOk.setBackgroundResource(R.mipmap.bg_matching_ok);
            tvOk.setText("确定");
            tvTips.setText("匹配中");

            rlAvatar.setVisibility(View.GONE);
            tvSuccess.setVisibility(View.GONE);
            avi.setVisibility(View.GONE);
        } else if (type == 1) {
            tvContent.setVisibility(View.GONE);
            tvOk.setVisibility(View.VISIBLE);
            tvOk.setBackgroundResource(R.mipmap.bg_matching_cancel);
            tvOk.setText("取消");
            tvTips.setText("匹配中");

            rlAvatar.setVisibility(View.GONE);
            tvSuccess.setVisibility(View.GONE);
            avi.setVisibility(View.VISIBLE);

            mHandler.sendEmptyMessage(3);
        } else if (type == 2) {
            tvContent.setVisibility(View.GONE);
            tvOk.setVisibility(View.GONE);

            rlAvatar.setVisibility(View.VISIBLE);
            tvSuccess.setVisibility(View.VISIBLE);
            avi.setVisibility(View.GONE);

            tvTips.setText("匹配成功");

            // The matched view is shown only until message 1 is handled, which dismisses the
            // dialog straight after.
            mHandler.sendEmptyMessage(1);
        }
    }

    public void setOnMatchingSuccessListener(OnMatchingSuccessListener listener) {
        mListener = listener;
    }

    /**
     * 开始匹配
     */
    public void startMatchingRequest(String order_sn) {
        ProRequest.get(mContext)
                .setUrl(AppConfig.getUrl("/api/v1/60d1522eed5c3"))
                .addParam("order_sn", order_sn)
                .build().postAsync(new ICallback<MatchingResponse>() {
            @Override
            public void onSuccess(MatchingResponse data) {
                // Only code 1 with a payload, while still matching, counts as a match. Any other
                // response leaves the dialog in its current state.
                if (data.code == 1 && data.data != null && type == 1) {
                    // The fields are stored before message 4 is sent, because the handler reads
                    // userInfo from them.
                    pkId = data.data.pk_id;
                    userInfo = data.data.user;
                    mMusic = data.data.music;
                    mHandler.sendEmptyMessage(4);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // The revert runs on mHandler's looper and only if still matching, so a cancel or
                // a match that lands first is not undone.
                mHandler.post(() -> {
                    if (type == 1) {
                        type = 0;
                        dealType();
                    }
                });
            }
        });
    }

    /**
     * 取消匹配
     */
    public void cancelMatchingRequest(String order_sn) {
        ProRequest.get(mContext)
                .setUrl(AppConfig.getUrl("/api/v1/60d15c8a4c7e1"))
                .addParam("order_sn", order_sn)
                .build().postAsync(new ICallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                // Removing the pending 4 and 0 messages stops a match that is already queued from
                // rendering after the cancel.
                if (data.code == 1 && type == 1) {
                    type = 0;
                    mHandler.removeMessages(4);
                    mHandler.removeMessages(0);
                    dismiss();
                    if (mListener != null) mListener.matchingCancel();
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * onSuccess receives the pk id, the opponent and the music string; matchingCancel follows a
     * cancel that the server accepted.
     */
    public interface OnMatchingSuccessListener {
        void onSuccess(String pkId, MatchingUserInfo userInfo, String music);

        void matchingCancel();
    }
}
