/*
 * Ticket payment prompt for a PK match. show() records the ticket, rule and invite id and shows
 * the cost, and the confirm button calls payEntrance(), which posts the invite id to the payment
 * endpoint. On a reply carrying data it closes the dialog, stores pass_hat in AccountManger and
 * opens GamePkActivity with the payment data, the stored show() arguments and the returned pk_id
 * as extras. payEntrance() therefore depends on show() having run first to fill those fields.
 */
package com.ixvera.askscience.games.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AccountManger;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.games.GamePkActivity;
import com.ixvera.askscience.games.bean.PayEntranceResponse;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;

public class GamePayDialog extends Dialog {
    /**
     * Held as an Activity because the success path starts GamePkActivity from it.
     */
    private Activity mContext;
    private TextView tvTipsOk;
    private TextView tvTipsContent;
    private CheckBox ivNoTips;
    private LinearLayout llNoTips;
    private String mTicket;
    private String mRule;
    private String mInviteId;

    public GamePayDialog(@NonNull Activity context) {
        super(context, R.style.NormalDialogStyle);
        this.mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_tips_dialog, null);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        llNoTips = view.findViewById(R.id.ll_no_tips);
        tvTipsOk = view.findViewById(R.id.tv_tips_ok);
        tvTipsContent = view.findViewById(R.id.tv_tips_content);
        // The shared layout's do-not-show-again row is hidden; INVISIBLE still keeps its space in
        // the layout.
        llNoTips.setVisibility(View.INVISIBLE);
        ivClose.setOnClickListener(v -> {
            dismiss();
        });
        setContentView(view);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
        }
        // Each tap sends a new payment request; the dialog stays open until a non-null reply
        // arrives.
        tvTipsOk.setOnClickListener(v -> {
            payEntrance();
        });
    }

    /**
     * ticket appears in the prompt and, like rule and inviteID, is kept for the extras sent after
     * payment; okText labels the confirm button.
     */
    public void show(String ticket, String rule, String inviteID, String okText) {
        if (isShowing()) {
            dismiss();
        }
        this.mTicket = ticket;
        this.mRule = rule;
        this.mInviteId = inviteID;
        tvTipsContent.setText("开始游戏需要支付" + ticket + "量子币哦");
        tvTipsOk.setText(okText);
        show();
    }

    //pk门票支付
    public void payEntrance() {
        ProRequest.get(mContext).setUrl(AppConfig.getUrl("/api/v1/60d14f7e87147")).addParam("invite_uid", mInviteId).build().postAsync(true, new ICallback<PayEntranceResponse>() {
            @Override
            public void onSuccess(PayEntranceResponse data) {
                // A null reply shows a busy-server toast; a reply whose data is null still closes
                // the dialog but shows the server's msg instead of navigating.
                if (data != null) {
                    dismiss();
                    if (data.data != null) {
                        AccountManger.getInstance().setPassHat(data.data.pass_hat);
                        // 支付成功跳转匹配界面
                        Intent intent = new Intent(mContext, GamePkActivity.class);
                        // Passing data.data as an extra requires its type to be Serializable or
                        // Parcelable.
                        intent.putExtra("PayEntranceData", data.data);
                        intent.putExtra("PK_TICKET", mTicket);
                        intent.putExtra("PK_RULE", mRule);
                        intent.putExtra("PK_INVITE_ID", mInviteId);
                        intent.putExtra("PK_ID", data.data.pk_id);
                        mContext.startActivity(intent);
                    } else {
                        ToastUtils.showCustom(mContext, data.msg, Toast.LENGTH_LONG);
                    }
                } else {
                    ToastUtils.showCustom(mContext, "服务器繁忙，请稍后重试", Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }
}
