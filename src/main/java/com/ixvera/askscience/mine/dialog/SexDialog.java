/*
 * A bottom-sheet dialog built entirely in its constructor from the dialog_sex layout, offering two
 * choices and a cancel text. Tapping a choice sends that choice's displayed text to the setClick
 * callback and then dismisses; cancel only dismisses. The window is pinned to the bottom during
 * setup, and show() then stretches it to full width, because those sizing settings are applied to
 * the window once it has been shown.
 */
package com.ixvera.askscience.mine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixvera.askscience.R;
import com.ixvera.base.utils.DensityUtil;

public class SexDialog extends Dialog {
    Context mContext;
    private setClick mClick;

    public SexDialog(Context context, setClick click) {
        super(context, R.style.BottomAnimDialogStyle);
        this.mContext = context;
        this.mClick = click;
        initView();
    }


    private void initView() {
        LayoutInflater inflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the root layout's own size settings are not applied;
        // sizing comes from show().
        View mView = inflater.inflate(R.layout.dialog_sex, null);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // dip2px of 0 gives no vertical offset, so the sheet sits flush with the bottom edge.
            layoutParams.y = DensityUtil.getInstance().dip2px(mContext, 0);
            window.setAttributes(layoutParams);
        }
        TextView tvBoy = mView.findViewById(R.id.tv_boy);
        TextView tvGril = mView.findViewById(R.id.tv_gril);
        TextView tvCancel = mView.findViewById(R.id.tv_cancel);
        tvBoy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback receives the label text itself, so changing that string in the
                // layout changes the value callers get.
                mClick.onClickListener(tvBoy.getText().toString());
                dismiss();
            }
        });

        tvGril.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClick.onClickListener(tvGril.getText().toString());
                dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The content is set last, after all listeners are attached, so the dialog is complete
        // before any show().
        setContentView(mView);
    }

    @Override
    public void show() {
        super.show();
        // Applied after super.show() so that full width and zero decor padding override the
        // theme's sizing, giving an edge-to-edge bottom panel.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
    }

    /**
     * The view argument is ignored; calling this only dismisses the dialog.
     */
    public void close(View view) {
        dismiss();
    }


    //回调
    public interface setClick {
        /**
         * sex is the label text of whichever option was tapped.
         */
        void onClickListener(String sex);
    }

}
