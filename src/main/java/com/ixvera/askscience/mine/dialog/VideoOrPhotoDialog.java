/*
 * A bottom-sheet chooser that reuses the dialog_sex layout, relabels its two option texts with
 * literal strings and hides the title row. Tapping either option passes that label to the setClick
 * callback and then dismisses; cancel only dismisses. Everything is built in the constructor, and
 * show() stretches the window to full width after it appears, because those sizing settings are
 * applied to the shown window.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvera.askscience.R;
import com.ixvera.base.utils.DensityUtil;

public class VideoOrPhotoDialog extends Dialog {
    Context mContext;
    private setClick mClick;

    public VideoOrPhotoDialog(Context context, setClick click) {
        super(context, R.style.BottomAnimDialogStyle);
        this.mContext = context;
        this.mClick = click;
        initView();
    }


    private void initView() {
        LayoutInflater inflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Reuses the same layout as SexDialog, so the view ids tv_boy, tv_gril, tv_cancel and
        // rl_title must stay in that layout.
        View mView = inflater.inflate(R.layout.dialog_sex, null);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // dip2px of 0 gives no vertical offset, keeping the sheet flush with the bottom edge.
            layoutParams.y = DensityUtil.getInstance().dip2px(mContext, 0);
            window.setAttributes(layoutParams);
        }
        TextView tvBoy = mView.findViewById(R.id.tv_boy);
        TextView tvGril = mView.findViewById(R.id.tv_gril);
        TextView tvCancel = mView.findViewById(R.id.tv_cancel);
        RelativeLayout layout=mView.findViewById(R.id.rl_title);
        // These literal labels replace the layout's texts and are exactly the strings the callback
        // later receives.
        tvBoy.setText("视频");
        tvGril.setText("图片");
        // GONE removes the title row from layout entirely, so the sheet shrinks to the two options
        // and cancel.
        layout.setVisibility(View.GONE);
        tvBoy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the current label text, so the callback value follows any change to the
                // literals set above.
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
        // The content is set last, after relabelling and listeners, so the dialog is complete
        // before any show().
        setContentView(mView);
    }

    @Override
    public void show() {
        super.show();
        // Applied after super.show() so that full width and zero decor padding override the
        // theme's sizing on the visible window.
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
         * Receives whichever of the two labels set in initView was tapped, despite the parameter
         * name.
         */
        void onClickListener(String sex);
    }
}
