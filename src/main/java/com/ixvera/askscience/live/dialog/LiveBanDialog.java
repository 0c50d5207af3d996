/*
 * Centered dialog that asks for a mute duration, either the all option or a number typed into a
 * text field. The choice is made through two mutually exclusive rows whose check icons swap on
 * tap. On confirm it turns the choice into an int time and hands it, with the isAll flag, to the
 * BanBack given at construction; cancel only closes.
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
import android.widget.EditText;
import android.widget.ImageView;

import com.ixvera.askscience.R;
import com.blankj.utilcode.util.ToastUtils;

public class LiveBanDialog extends Dialog {
    private Context mContext;
    private BanBack banBack;
    /**
     * Starts true, so confirming without touching either row sends the all choice; no icon is set
     * here at start.
     */
    private boolean isAll=true;

    public LiveBanDialog(Context context,BanBack banBack) {
        super(context, R.style.NormalDialogStyle);
        this.mContext = context;
        this.banBack=banBack;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_live_ban_dialog, null);
        setContentView(view);
        setCanceledOnTouchOutside(true);
        ImageView ivTime=view.findViewById(R.id.iv_time);
        ImageView ivAll=view.findViewById(R.id.iv_all);
        // Selecting a row sets isAll and swaps the two icons so only the chosen row shows the
        // checked image.
        view.findViewById(R.id.ll_all).setOnClickListener(v->{
            isAll=true;
            ivAll.setImageResource(R.mipmap.shape_edit_check);
            ivTime.setImageResource(R.drawable.shape_edit_uncheck);
        });
        view.findViewById(R.id.ll_time).setOnClickListener(v->{
            isAll=false;
            ivAll.setImageResource(R.drawable.shape_edit_uncheck);
            ivTime.setImageResource(R.mipmap.shape_edit_check);
        });
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
        }
        // Looked up through the dialog, which works because setContentView has already run; it is
        // read only when confirm is tapped.
        EditText etTime = findViewById(R.id.et_time);
        Button btnLeft = view.findViewById(R.id.btn_left);
        Button btnRight = view.findViewById(R.id.btn_right);

        btnLeft.setOnClickListener(v -> {
            dismiss();
        });

        btnRight.setOnClickListener(v -> {
            // The dialog closes before the value is checked, so a zero result shows its toast with
            // the dialog already gone.
            dismiss();
            // Without a BanBack, the confirm button only closes the dialog.
            if (banBack != null) {
                int time=0;
                if(isAll){
                    // The all choice always sends the fixed value 999999, whatever the text field
                    // holds.
                    time=999999;
                }else{
                    // Empty input, non-numeric text or a value beyond int range leaves time at 0.
                    if(etTime.getText().toString().length()>0){
                        try {
                            time=Integer.parseInt(etTime.getText().toString());
                        } catch (NumberFormatException e) {
                            time=0;
                        }
                    }
                }
                // Only exactly zero is turned back, with a toast. Any other parsed value, for
                // example 30 from the text "30", reaches fix unchanged.
                if(time==0){
                    ToastUtils.showShort("请输入禁言时长");
                    return;
                }
                banBack.fix(isAll,time);
            }
        });
    }

    /**
     * Receives the confirmed choice. isAll tells which row was selected, and time is 999999 for
     * the all row or the parsed non-zero number otherwise.
     */
    public interface BanBack {
        void fix(boolean isAll,int time);
    }
}
