/*
 * Generic full-width dialog with a title, a message and two labelled buttons. Either button
 * dismisses first and then calls onLeft or onRight on the stored OnDialogChildClickListener, while
 * the close icon dismisses with no callback. The listener lives in one field set by
 * setOnClickListener or the five-argument show, and it stays in effect for later shows.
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

public class GameTwoBtnDialog extends Dialog {
    private Context mContext;
    private TextView tipsTitle;
    private TextView tvContent;
    private TextView tvLeft;
    private TextView tvRight;
    /**
     * May be null; taps then only dismiss.
     */
    private OnDialogChildClickListener mListener;

    public GameTwoBtnDialog(@NonNull Context context) {
        super(context, R.style.NormalDialogStyle);
        this.mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_recommend_mode_dialog, null);
        tipsTitle = view.findViewById(R.id.tv_matching_tips);
        tvContent = view.findViewById(R.id.tv_matching_tips_content);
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
            // dismiss() runs before the callback, so a listener that reopens this dialog with
            // show() is not undone by a later dismiss.
            if (mListener != null) mListener.onLeft();
        });
        tvRight.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) mListener.onRight();
        });
    }

    /**
     * Keeps whatever listener was set earlier, so taps may still reach a listener from a previous
     * show.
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
     * 显示对话框
     *
     * @param title    标题
     * @param content  内容
     * @param left     左边按钮标题
     * @param right    右边按钮标题
     * @param listener 按钮点击接口
     */
    public void show(String title, String content, String left, String right, OnDialogChildClickListener listener) {
        if (isShowing()) {
            dismiss();
        }
        // Replaces any earlier listener, null included.
        this.mListener = listener;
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
        this.mListener = listener;
    }

}
