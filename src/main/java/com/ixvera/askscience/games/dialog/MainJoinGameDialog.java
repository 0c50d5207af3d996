/*
 * Two-button prompt with its own layout, title and message: the caller sets labels through show()
 * and handles taps through the OnDialogChildClickListener from setOnClickListener. Left and right
 * buttons dismiss and then call onLeft or onRight; the close icon only dismisses.
 */
package com.ixvera.askscience.games.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.askscience.R;

public class MainJoinGameDialog extends Dialog {
    private Context mContext;
    private TextView tipsTitle;
    private TextView tvContent;
    private TextView tvLeft;
    private TextView tvRight;
    /**
     * Null until setOnClickListener is called; taps then only dismiss.
     */
    private OnDialogChildClickListener mListener;

    public MainJoinGameDialog(@NonNull Context context) {
        super(context, R.style.NormalDialogStyle);
        this.mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_main_join_dialog, null);
        tipsTitle = view.findViewById(R.id.tv_main_tips);
        tvContent = view.findViewById(R.id.tv_main_tips_content);
        tvLeft = view.findViewById(R.id.tv_dialog_btn_left);
        tvRight = view.findViewById(R.id.tv_dialog_btn_right);
        setContentView(view);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
        }
        ImageView ivClose = view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(v -> {
            dismiss();
        });
        tvLeft.setOnClickListener(v -> {
            dismiss();
            // Dismissing before the callback lets the listener show this or another dialog without
            // it being closed afterward.
            if (mListener != null) mListener.onLeft();
        });
        tvRight.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) mListener.onRight();
        });
    }

    /**
     * Re-showing an open dialog closes it first; the listener set earlier is kept.
     */
    public void show(String title, String content, String left, String right) {
        if (isShowing()) {
            dismiss();
        }
        tvRight.setText(right);
        tvLeft.setText(left);
        tvContent.setText(content);
        tipsTitle.setText(title);
        show();
    }

    /**
     * 设置按钮点击接口
     *
     * @param listener 接口
     */
    public void setOnClickListener(OnDialogChildClickListener listener) {
        // Replaces the previous listener; it applies from the next tap on.
        this.mListener = listener;
    }

}
