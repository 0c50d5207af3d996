// Stand-in for XPopup's ConfirmPopupView: a title, a message and cancel/confirm buttons.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Shows the title (hidden when empty), the content and the buttons; a button press calls its
 * listener and closes the popup.
 */
public class ConfirmPopupView extends CenterPopupView {

    private CharSequence title;
    private CharSequence content;
    private CharSequence cancelText;
    private CharSequence confirmText;
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;
    private boolean hideCancel;

    public ConfirmPopupView(Context context) {
        super(context);
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content) {
        this.title = title;
        this.content = content;
        return this;
    }

    /** Empty texts keep the default labels. */
    public ConfirmPopupView setButtons(CharSequence cancelText, CharSequence confirmText, boolean hideCancel) {
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.hideCancel = hideCancel;
        return this;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Context context = getContext();
        int pad = dp(20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        root.setPadding(pad, pad, pad, dp(8));

        TextView tvTitle = new TextView(context);
        tvTitle.setTextSize(18);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setTextColor(0xFF333333);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setText(title);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        tvTitle.setPadding(0, 0, 0, dp(12));
        root.addView(tvTitle);

        TextView tvContent = new TextView(context);
        tvContent.setTextSize(15);
        tvContent.setTextColor(0xFF555555);
        tvContent.setGravity(Gravity.CENTER);
        tvContent.setText(content);
        tvContent.setVisibility(TextUtils.isEmpty(content) ? GONE : VISIBLE);
        root.addView(tvContent);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        buttons.setPadding(0, dp(16), 0, 0);
        TextView tvCancel = button(TextUtils.isEmpty(cancelText) ? "取消" : cancelText, 0xFF666666);
        tvCancel.setVisibility(hideCancel ? GONE : VISIBLE);
        tvCancel.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            dismiss();
        });
        TextView tvConfirm = button(TextUtils.isEmpty(confirmText) ? "确定" : confirmText, XPopup.getPrimaryColor());
        tvConfirm.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            // This stub always closes the popup after a confirm press, while XPopup's
            // ConfirmPopupView closes it there only when the popup's autoDismiss option is on.
            dismiss();
        });
        buttons.addView(tvCancel);
        buttons.addView(tvConfirm);
        root.addView(buttons);
        addView(root);
    }

    private TextView button(CharSequence text, int color) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextSize(16);
        tv.setTextColor(color);
        tv.setPadding(dp(16), dp(10), dp(16), dp(10));
        tv.setClickable(true);
        return tv;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
