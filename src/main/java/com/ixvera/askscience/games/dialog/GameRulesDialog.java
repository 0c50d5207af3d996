/*
 * Full-width dialog that shows rules text given as HTML with a caller-chosen button label; both
 * the button and the close icon just dismiss it.
 */
package com.ixvera.askscience.games.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.askscience.R;

public class GameRulesDialog extends Dialog {
    private Context mContext;
    private TextView tvTipsOk;
    private TextView tvContent;

    public GameRulesDialog(@NonNull Context context) {
        super(context, R.style.NormalDialogStyle);
        this.mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_game_rules_dialog, null);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        tvTipsOk = view.findViewById(R.id.tv_rules_ok);
        tvContent = view.findViewById(R.id.tv_content);
        // Close icon and OK button both only dismiss; nothing is reported back.
        ivClose.setOnClickListener(v -> this.dismiss());
        tvTipsOk.setOnClickListener(v -> {
            this.dismiss();
        });
        setContentView(view);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
        }
    }

    /**
     * content is parsed with Html.fromHtml, so tags in it render as formatting rather than literal
     * text; calling this while open closes and reopens the dialog with the new text.
     */
    public void show(String content, String okText) {
        if (isShowing()) {
            dismiss();
        }
        tvContent.setText(Html.fromHtml(content));
        tvTipsOk.setText(okText);
        show();
    }
}
