/*
 * Builds one bottom-anchored, full-width Dialog from pop_share in the constructor and reuses it
 * for every show. Each of the four target rows first dismisses the dialog and then reports its
 * index to the listener, if there is one. The friend row is hidden unless type is 2. show replaces
 * the title text each time and shows the dialog only when it is not already showing, so repeated
 * calls just update the title.
 */
package com.ixvera.askscience.widget.pop;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.widget.dialog.OnSelectListener;

/**
 * Bottom "share to" picker. The listener gets the chosen target, numbered as
 * UMShareUtils.shareQQWxWxCircle takes it: 0 QQ, 1 WeChat, 2 WeChat Moments; type 2 adds
 * 3 = an in-app friend. The caller does the sharing.
 */
public class SharePop {

    private final Dialog dialog;
    private final TextView tvTitle;

    public SharePop(Activity context, int type, OnSelectListener listener) {
        dialog = new Dialog(context, R.style.NormalDialogStyle);
        View view = View.inflate(context, R.layout.pop_share, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        tvTitle = view.findViewById(R.id.tv_share_title);
        // The array order fixes the index each row reports: the first id reports 0 and the friend
        // row reports 3.
        int[] ids = {R.id.tv_share_qq, R.id.tv_share_wx, R.id.tv_share_circle, R.id.tv_share_friend};
        for (int i = 0; i < ids.length; i++) {
            // Copied into a final local so each lambda captures its own index rather than the
            // changing loop variable.
            final int pos = i;
            view.findViewById(ids[i]).setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) {
                    listener.selected(pos);
                }
            });
        }
        // The friend row still has its click handler; hiding it with GONE is what keeps position 3
        // from being chosen when type is not 2.
        view.findViewById(R.id.tv_share_friend).setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.tv_share_cancel).setOnClickListener(v -> dialog.dismiss());
    }

    public void show(String title) {
        tvTitle.setText(title);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
