/*
 * Read-only record dialog for one level. show() stores the pass id, sets the title, opens the
 * dialog and then calls getGameRecord(), which posts the pass id and, when a reply with data
 * arrives, loads the item list into the adapter and the reward image. Content therefore arrives
 * after the dialog is already visible, and show() does not clear the adapter, so rows from an
 * earlier show stay on screen until the new reply is loaded.
 */
package com.ixvera.askscience.games.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.games.adapter.ConfirmRecordAdapter;
import com.ixvera.askscience.games.bean.ConfirmRecordResponse;
import com.ixvera.base.adapter.ListItemDecoration;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;

public class GameRecordDialog extends Dialog {
    private Activity mContext;
    private TextView tvTitle;
    private ImageView ivReward;
    private RelativeLayout rlReward;
    private ConfirmRecordAdapter mAdapter;
    /**
     * Sent as pass_id by getGameRecord(); set by show() before the request starts.
     */
    private int passID;

    public GameRecordDialog(@NonNull Activity context) {
        super(context, R.style.NormalDialogStyle);
        this.mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so root layout params from the XML are not applied; the
        // window width is set explicitly below.
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.layout_game_record_dialog, null);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(v -> {
            dismiss();
        });
        setContentView(view);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
        }
        tvTitle = view.findViewById(R.id.tv_record_title);
        rlReward = view.findViewById(R.id.rl_record_reward);
        ivReward = view.findViewById(R.id.iv_record_reward);
        TextView tvOk = view.findViewById(R.id.tv_record_ok);
        // Both the OK text and the close icon only dismiss; no result is reported to the caller.
        tvOk.setOnClickListener(v -> dismiss());
        RecyclerView rcvRecord = view.findViewById(R.id.rcv_record);
        rcvRecord.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ConfirmRecordAdapter();
        ListItemDecoration decoration = new ListItemDecoration(mContext, RecyclerView.VERTICAL);
        decoration.setDrawable(mContext.getDrawable(R.drawable.recycle_divider_blue));
        rcvRecord.addItemDecoration(decoration);
        rcvRecord.setAdapter(mAdapter);
    }

    public void show(String title, int passID) {
        if (isShowing()) {
            dismiss();
        }
        // Must be stored before getGameRecord() runs, because the request reads the field rather
        // than a parameter.
        this.passID = passID;
        tvTitle.setText(title);
        show();
        getGameRecord();
    }

    /**
     * Public, so it can be called again to refresh; it reuses the passID from the latest show().
     */
    public void getGameRecord() {
        ProRequest.get(mContext).setUrl(AppConfig.getUrl("/api/v1/60cdb5f8b276a")).addParam("pass_id", passID).build().postAsync(new ICallback<ConfirmRecordResponse>() {
            @Override
            public void onSuccess(ConfirmRecordResponse data) {
                // A null reply or missing data leaves the list and image as they were.
                if (data == null || data.data == null) {
                    return;
                }
                mAdapter.addNewData(data.data.item);
                ImageLoader.loadNetImage(mContext, AppConfig.getImageUrl(data.data.reward), ivReward);
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }
}
