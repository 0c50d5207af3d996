/*
 * Full-width result dialog for a finished level. show() fills the title and record list from a
 * ConfirmPassData, picks the pass or fail look and sets isNext. Every exit goes through dismiss(),
 * and the single dismiss listener hands isNext to the registered OnDialogClickListener, so the
 * caller learns the choice only when the dialog closes: 0 for next level, 1 for retry, 2 for the
 * close icon. The listener must be set before the dialog closes to receive the code.
 */
package com.ixvera.askscience.games.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.games.adapter.ConfirmRecordAdapter;
import com.ixvera.askscience.games.bean.ConfirmPassResponse;
import com.ixvera.base.adapter.ListItemDecoration;
import com.ixvera.base.imageload.ImageLoader;

public class ConfirmPassDialog extends Dialog {
    private ImageView ivTips;
    private ImageView ivReward;
    private RelativeLayout rlReward;
    private TextView tvPass;
    private TextView tvTitle;
    private Context mContext;
    private OnDialogClickListener mListener;
    private ConfirmRecordAdapter mAdapter;
    /**
     * Outcome code for the listener; show() sets it to 0 on a pass or 1 on a fail, and the close
     * icon overwrites it with 2.
     */
    private int isNext;

    public ConfirmPassDialog(@NonNull Context context) {
        super(context, R.style.NormalDialogStyle);
        this.mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_game_pass_dialog, null);
        setContentView(view);
        setCanceledOnTouchOutside(false);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
        }
        ImageView ivClose = view.findViewById(R.id.iv_close);
        rlReward = view.findViewById(R.id.rl_pass_reward);
        ivReward = view.findViewById(R.id.iv_confirm_reward);
        ivTips = view.findViewById(R.id.iv_pass_tips);
        tvPass = view.findViewById(R.id.tv_pass_ok);
        tvTitle = view.findViewById(R.id.tv_confirm_title);
        RecyclerView rcvRecord = view.findViewById(R.id.rcv_confirm_record);
        rcvRecord.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ConfirmRecordAdapter();
        mAdapter.isImageStatus(true);
        ListItemDecoration decoration = new ListItemDecoration(mContext, RecyclerView.VERTICAL);
        decoration.setDrawable(mContext.getDrawable(R.drawable.recycle_divider_blue));
        rcvRecord.addItemDecoration(decoration);
        rcvRecord.setAdapter(mAdapter);
        ivClose.setOnClickListener(v -> {
            dismiss();
            // isNext is written after dismiss() and still reaches the listener, because Dialog
            // delivers OnDismissListener through a posted message that runs after this click
            // handler returns.
            isNext = 2;
        });
        // The pass button leaves the isNext set by show(), so it reports 0 after a pass and 1
        // after a fail.
        tvPass.setOnClickListener(v -> dismiss());
        setOnDismissListener(dialog -> {
            if (mListener != null) {
                mListener.onClick(isNext);
            }
        });
    }

    /**
     * layoutLevel becomes the title; data must be non-null and supplies item, pass and reward.
     * Only the exact string "yes" counts as a pass; any other value, including null, takes the
     * fail branch.
     */
    public void show(String layoutLevel, ConfirmPassResponse.ConfirmPassData data) {
        // Closing an already open dialog here also notifies the dismiss listener before the new
        // content is bound.
        if (isShowing()) {
            dismiss();
        }
        tvTitle.setText(layoutLevel);
        mAdapter.addNewData(data.item);
        if (TextUtils.equals("yes", data.pass)) {
            rlReward.setVisibility(View.VISIBLE);
            ivTips.setImageResource(R.mipmap.icon_game_pass_top);
            tvPass.setText("下一关");
            isNext = 0;
            // 没有奖励
            if (TextUtils.isEmpty(data.reward)) {
                rlReward.setVisibility(View.GONE);
            } else {
                rlReward.setVisibility(View.VISIBLE);
                ImageLoader.loadNetImage(mContext, AppConfig.getImageUrl(data.reward), ivReward);
            }
        } else {
            // A failed level never shows a reward.
            rlReward.setVisibility(View.GONE);
            ivTips.setImageResource(R.mipmap.icon_game_fail);
            tvPass.setText("重新闯关");
            isNext = 1;
        }
        show();
    }

    public interface OnDialogClickListener {
        void onClick(int isNext);
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.mListener = listener;
    }
}
