/*
 * Shows a success dialog with a transparent background, built from layout_certification_success
 * and offering two actions. The OK text starts ReleaseArticleActivity from the activity passed to
 * the constructor and then dismisses; the close text only dismisses. The constructor stores that
 * activity before onCreate wires the views on first show, and the OK handler depends on it. Back,
 * tapping outside and the close text all end the dialog without opening anything.
 */
package com.ixvera.askscience.mine.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.home.creation.ReleaseArticleActivity;

public class CertificationSuccessDialog extends AlertDialog {

    Activity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_certification_success);
        TextView tvOk=findViewById(R.id.tv_success_ok);
        TextView tvClose=findViewById(R.id.tv_success_close);

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts from an Activity context, so no new-task flag is needed; the dialog is
                // dismissed only after the start call.
                Intent intent=new Intent(mContext, ReleaseArticleActivity.class);
                mContext.startActivity(intent);
                dismiss();
            }
        });

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              dismiss();
            }
        });


        // A ColorDrawable of 0 is fully transparent, so the layout's own background shows instead
        // of the default dialog window frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Clearing this flag lets the dialog window work with the soft keyboard like a normal
        // focusable window.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back dismisses directly and returns true so the key event is consumed; any other
                // key returns false and gets default handling.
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
    }

    /**
     * The view argument is ignored; calling this only dismisses the dialog.
     */
    public void close(View view) {
        dismiss();
    }

    /**
     * Applies the dialog_custom theme and keeps the activity that the OK handler launches from.
     */
    public CertificationSuccessDialog( Activity context) {
        super(context, R.style.dialog_custom);
        this.mContext = context;
    }
}
