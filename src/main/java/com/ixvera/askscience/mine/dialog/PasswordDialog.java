/*
 * Collects a fixed-length code in a CheckCodeEditText and passes it to the caller's setClick
 * callback once the code is fully entered, then dismisses. A link text opens ModifyPwdActivity
 * from whichever activity is on top. The soft keyboard is shown in show() and hidden in the
 * overridden dismiss(); cancel, back and confirm all reach that override, so the keyboard is
 * hidden whenever the dialog closes.
 */
package com.ixvera.askscience.mine.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.mine.setting.ModifyPwdActivity;
import com.ixvera.askscience.widget.CheckCodeEditText;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;

public class PasswordDialog extends AlertDialog {

    Context mContext;
    /**
     * Set once in the constructor and called only from the confirm button.
     */
    private setClick mClick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_password_dialog_layout);
        TextView tvPassword = findViewById(R.id.tv_password);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        CheckCodeEditText codeEdit = findViewById(R.id.et_text);

        tvCancel.setOnClickListener(v -> dismiss());

        tvConfirm.setOnClickListener(v -> {
            // Confirm does nothing until the typed length equals the box's configured length; for
            // example, 4 of 6 digits leaves the dialog open with no feedback. Only a full code
            // reaches the callback.
            if (codeEdit.getInputLength() == codeEdit.getPwdLegth()) {
                mClick.onClickListener(codeEdit.getPassword());
                dismiss();
            }
        });

        tvPassword.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Both extras are set to 1 for ModifyPwdActivity to read; the dialog stays open while
            // that screen starts.
            bundle.putInt("ModifyType", 1);
            bundle.putInt("isModify", 1);
            Intent intent = new Intent(ActivityUtils.getTopActivity(), ModifyPwdActivity.class);
            intent.putExtras(bundle);
            ActivityUtils.getTopActivity().startActivity(intent);
        });

        // A transparent background lets the layout draw its own frame, and clearing the flag lets
        // the window accept soft keyboard input for the code box.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back dismisses and returns true to consume the event; other keys fall through to
                // default handling.
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // Asks for the soft keyboard right after the window becomes visible, so the code box can
        // be typed into at once.
        KeyboardUtils.showSoftInput();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Hides the keyboard for the top activity after the window closes; cancel, outside taps
        // and back all route through this override.
        KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity());
    }

    public void close(View view) {
        dismiss();
    }

    /**
     * The context is kept in mContext, but the password-change launch uses the top activity
     * instead.
     */
    public PasswordDialog(Context context, setClick click) {
        super(context, R.style.dialog_custom);
        this.mContext = context;
        this.mClick = click;
    }

    //密码输入完成回调
    public interface setClick {
        /**
         * Receives the full code from CheckCodeEditText.getPassword once every position is filled.
         */
        void onClickListener(String pwd);
    }


}
