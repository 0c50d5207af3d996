/*
 * Bottom sheet with a close icon and two option rows. Each option row closes the sheet and then
 * reports a fixed code, 0 or 1, to the listener registered through setOnMoreItemListener. The
 * close icon only dismisses the sheet and reports nothing.
 */
package com.ixvera.askscience.live.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.askscience.R;

public class LiveMoreDialog extends Dialog {
    private Context mContext;
    /**
     * Null until setOnMoreItemListener is called. While it is null, the option rows still close
     * the sheet but report nothing.
     */
    private OnMoreItemListener mListener;

    public LiveMoreDialog(Context context) {
        super(context, R.style.BottomAnimDialogStyle);
        this.mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_live_more_dialog, null);
        setContentView(view);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.x = 0;
            lp.y = 0;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
        }
        ImageView ivClose = view.findViewById(R.id.iv_live_more_close);
        TextView tvUserManager = view.findViewById(R.id.tv_live_user_manager);
        TextView tvClear = view.findViewById(R.id.tv_live_clear);
        ivClose.setOnClickListener(v -> dismiss());
        tvUserManager.setOnClickListener(v -> {
            // Dismissal comes first, so the listener runs with the sheet already closed.
            dismiss();
            if (mListener != null) {
                mListener.onClick(0);
            }
        });
        tvClear.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onClick(1);
            }
        });
    }

    /**
     * Replaces any earlier listener, and passing null turns reporting off again. It can be called
     * before or after showing, since the rows read the field at tap time.
     */
    public void setOnMoreItemListener(OnMoreItemListener listener) {
        this.mListener = listener;
    }

    public interface OnMoreItemListener {
        /**
         *
         * @param type 0 用户管理 1 清屏
         */
        void onClick(int type);
    }
}
