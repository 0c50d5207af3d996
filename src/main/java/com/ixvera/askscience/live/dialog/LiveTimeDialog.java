/*
 * Shows a centred dialog with a finished live session's duration, start time and end time. All
 * three are read once from the LiveEndBean passed to the constructor. The constructor inflates the
 * layout and fills the text views right away, so the bean must be non-null when the dialog is
 * built, and later changes to it are not shown. Tapping the close icon or anywhere outside the
 * dialog dismisses it.
 */
package com.ixvera.askscience.live.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.askscience.R;
import com.ixvera.askscience.live.bean.LiveEndBean;

public class LiveTimeDialog extends Dialog {
    private Context mContext;
    @BindView(R.id.tv_live_time)
    TextView tvLiveTime;
    @BindView(R.id.tv_startTime)
    TextView tvStartTime;
    @BindView(R.id.tv_endTime)
    TextView tvEndTime;
    private LiveEndBean liveEndBean;

    public LiveTimeDialog(@NonNull Context context, LiveEndBean liveEndBean) {
        super(context, R.style.NormalDialogStyle);
        mContext = context;
        this.liveEndBean = liveEndBean;
        // initView reads liveEndBean, so the field must be assigned on the line above before this
        // call.
        initView();
    }


    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_live_time_dialog, null);
        setContentView(view);

        // Binding has to come after setContentView because the views are looked up in the window's
        // decor view; before it, the three text view fields are still null.
        ButterKnife.bind(this);
        this.setCanceledOnTouchOutside(true);

        // Each value is appended to its label as returned, so a null from a getter shows as the
        // text "null".
        tvLiveTime.setText("直播时长：" + liveEndBean.getDuration());
        tvStartTime.setText("开始时间：" + liveEndBean.getPush_now_time());
        tvEndTime.setText("结束时间：" + liveEndBean.getEnd_time());
        Window mWindow = getWindow();
        if (mWindow != null) {
            mWindow.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = mWindow.getAttributes();
            // 获取和mWindow相关的属性
            params.x = 0;
            mWindow.setAttributes(params);
        }
    }


    @OnClick(R.id.iv_live_time_close)
    public void onClick() {
        dismiss();
    }
}
