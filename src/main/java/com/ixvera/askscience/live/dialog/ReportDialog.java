/*
 * Shows a full-width bottom sheet of report options for a live room. Tapping the close item
 * dismisses the sheet. Tapping the report item dismisses the sheet first and then starts
 * ReportAnchorActivity with the dialog's context, so that context must be able to start
 * activities. The layout, window gravity and width are all set once in the constructor.
 */
package com.ixvera.askscience.live.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.askscience.R;
import com.ixvera.askscience.live.ReportAnchorActivity;
import com.ixvera.base.utils.DensityUtil;

public class ReportDialog extends Dialog {
    private Context mContext;

    public ReportDialog(@NonNull Context context) {
        super(context,R.style.BottomAnimDialogStyle);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_report_dialog, null);
        setContentView(view);
        Window mWindow = getWindow();
        // Without a window the sheet keeps the style's default placement, but its content and
        // click handlers are still set up.
        if (mWindow != null) {
            mWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = mWindow.getAttributes();
            // 获取和mWindow相关的属性
            params.x = 0;
            // A 0 dp offset converts to 0 px, so the sheet sits flush against the bottom edge.
            params.y = DensityUtil.getInstance().dip2px(mContext,0);// 设置y坐标
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // The edited params only take effect once they are passed back through setAttributes.
            mWindow.setAttributes(params);
        }

        TextView tv_ban_close=view.findViewById(R.id.tv_ban_close);
        TextView tv_report=view.findViewById(R.id.tv_report);
        TextView tv_black=view.findViewById(R.id.tv_black);

        tv_ban_close.setOnClickListener(view1-> dismiss());
        // The dialog is dismissed before the activity starts, so returning from the report screen
        // does not bring the sheet back.
        tv_report.setOnClickListener(view1-> {
            dismiss();
            Intent intent=new Intent(mContext, ReportAnchorActivity.class);
            mContext.startActivity(intent);
        });
    }
}
