/*
 * Centered dialog that collects a six-character password for a live session and checks it through
 * LivePresenter.checkPass. show(String, LivePwdBack) is the entry point that stores the session id
 * and callback the confirm button relies on, then shows the dialog and raises the keyboard. On a
 * successful check, the entered password goes to the callback, the field is cleared and the dialog
 * closes. The dismiss override hides the keyboard on each dismissal.
 */
package com.ixvera.askscience.live.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.interfaces.CommonView;
import com.ixvera.askscience.live.presenter.LivePresenter;
import com.ixvera.askscience.widget.PasswordView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;

public class LivePwdDialog extends Dialog {
    private Context mContext;
    /**
     * Set only by show(String, LivePwdBack). If the plain show() is used, it stays as before, null
     * at first, and the check request carries that value.
     */
    private String liveId;
    private LivePresenter presenter;
    LivePwdBack mCallBack;
    /**
     * Assigned at the end of initView. The confirm lambda reads the field at tap time, so it is
     * set by then.
     */
    PasswordView pwdView;
    public LivePwdDialog(@NonNull Context context) {
        super(context, R.style.NormalDialogStyle);
        mContext = context;
        presenter = new LivePresenter();
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_live_pwd_dialog, null);
        setContentView(view);
        setCanceledOnTouchOutside(true);

        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
        }
        Button btnLeft = view.findViewById(R.id.btn_left);
        Button btnRight = view.findViewById(R.id.btn_right);
        btnLeft.setOnClickListener(v -> {
            dismiss();
        });

        btnRight.setOnClickListener(v -> {
            // Rejects anything but exactly six characters before any request; five digits, for
            // example, gives a toast and no check.
            if(pwdView.getPassword().length()!=6){
                ToastUtils.showShort("请输入六位数密码");
                return;
            }
            presenter.checkPass(liveId, pwdView.getPassword(), new CommonView<Object>() {
                @Override
                public void getSucc(Object data) {
                    // The password is read for the callback before clearPassword runs. Without a
                    // callback, the field is still cleared and the dialog closed.
                    if(mCallBack!=null){
                        mCallBack.succ(pwdView.getPassword());
                    }
                    pwdView.clearPassword();
                    dismiss();
                }

                @Override
                public void getError(int code, String msg) {
                    // Only error code 0 shows the message and clears the field; any other code
                    // leaves the entry and the dialog as they are.
                    if(code==0){
                        ToastUtils.showShort(msg);
                        pwdView.clearPassword();
                    }
                }
            });
        });
        pwdView=view.findViewById(R.id.dialog_pwd);
    }
    
    public void show(String liveId,LivePwdBack mCallBack){
        // A visible instance is dismissed first, which also hides the keyboard, before the new id
        // and callback are stored and it is shown again.
        if(this.isShowing()){
            dismiss();
        }
        this.mCallBack=mCallBack;
        this.liveId=liveId;
        show();
        // The keyboard is requested for the top activity right after showing, so typing can start
        // without tapping the field.
        KeyboardUtils.showSoftInput(ActivityUtils.getTopActivity());
    }

    @Override
    public void dismiss() {
        // Runs for the cancel button, a successful check, an outside-touch cancel (Dialog.cancel
        // calls dismiss) and the re-show in show(String, LivePwdBack).
        KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity());
        super.dismiss();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    /**
     * Called once per successful check with the six-character password that passed it.
     */
    public interface LivePwdBack {
        void succ(String pwd);
    }
}
