/*
 * Shared tips dialog with two modes chosen by the show method used. show() gives a plain message
 * whose OK button closes it; showTips() offers the hint for question qID with a do-not-show-again
 * checkbox, and its OK tap, or a stored DON_NOT_SHOW_TIPS flag, triggers getQuestionTips(), which
 * swaps the text for the server's analysis. isTips decides whether the next OK tap fetches or
 * closes, and the OnDialogCallBack runs on every OK tap in either mode.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.games.bean.QuestionTipsData;
import com.ixvera.askscience.widget.dialog.OnDialogCallBack;
import com.ixvera.base.utils.SPUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;

public class GameTipsDialog extends Dialog {
    private Activity mContext;
    private TextView tvTipsOk;
    private TextView tvTipsContent;
    private LinearLayout llNoTips;
    private CheckBox ivNoTips;
    private String mQID;
    /**
     * True only while a showTips() prompt awaits its first OK tap; cleared before the request, so
     * a second tap during loading closes instead of fetching again.
     */
    private boolean isTips;
    private OnDialogCallBack mCallBack;

    public GameTipsDialog(@NonNull Activity context) {
        super(context, R.style.NormalDialogStyle);
        this.mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.layout_tips_dialog, null);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        ivNoTips = view.findViewById(R.id.iv_no_tips_check);
        llNoTips = view.findViewById(R.id.ll_no_tips);
        tvTipsOk = view.findViewById(R.id.tv_tips_ok);
        tvTipsContent = view.findViewById(R.id.tv_tips_content);
        llNoTips = view.findViewById(R.id.ll_no_tips);
        ivClose.setOnClickListener(v -> this.dismiss());
        tvTipsOk.setOnClickListener(v -> {
            if (isTips) {
                isTips = false;
                getQuestionTips();
            } else {
                this.dismiss();
            }
            if (mCallBack != null) {
                mCallBack.onCallBack();
            }
        });
        setContentView(view);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
        }
    }

    public void setOnDialogClickListener(OnDialogCallBack listener) {
        this.mCallBack = listener;
    }

    public void show(String content, String okText) {
        if (isShowing()) {
            dismiss();
        }
        this.isTips = false;
        // Plain-message mode hides the checkbox row; INVISIBLE keeps its space.
        llNoTips.setVisibility(View.INVISIBLE);
        tvTipsContent.setText(content);
        tvTipsOk.setText(okText);
        show();
    }

    public void showTips(String content, String okText, String qID) {
        if (isShowing()) {
            dismiss();
        }
        this.isTips = true;
        this.mQID = qID;
        llNoTips.setVisibility(View.VISIBLE);
        tvTipsContent.setText(content);
        tvTipsOk.setText(okText);
        // When the user has opted out, the prompt is skipped: nothing is shown now and
        // getQuestionTips() opens the dialog once the analysis arrives. The cast expects a stored
        // Boolean, defaulting to false when absent.
        boolean notShowAgainStatus = (boolean) SPUtils.getInstance().get(mContext, "DON_NOT_SHOW_TIPS", false);
        if (notShowAgainStatus) {
            isTips = false;
            getQuestionTips();
        } else {
            show();
        }
    }

    /**
     * Uses mQID from the latest showTips(); the checkbox is read only when the reply arrives, so
     * ticking it after the tap but before the reply still counts.
     */
    public void getQuestionTips() {
        ProRequest.get(mContext).setUrl(AppConfig.getUrl("/api/v1/60cff4e16f9ae")).addParam("question_id", mQID).build().postAsync(new ICallback<MyBaseResponse<QuestionTipsData>>() {
            @Override
            public void onSuccess(MyBaseResponse<QuestionTipsData> data) {
                // A null reply or missing data leaves the dialog as it was, with isTips already
                // false, so the next OK tap closes it.
                if (data != null && data.data != null) {
                    if (ivNoTips.isChecked()) {
                        SPUtils.getInstance().put(mContext, "DON_NOT_SHOW_TIPS", true);
                    }
                    llNoTips.setVisibility(View.INVISIBLE);
                    tvTipsContent.setText(data.data.analysis);
                    tvTipsOk.setText("确定");
                    // The flag is re-read after the possible write, so a dialog from the skip
                    // path, not yet visible, is shown now; on the tap path it is already visible.
                    boolean notShowAgainStatus = (boolean) SPUtils.getInstance().get(mContext, "DON_NOT_SHOW_TIPS", false);
                    if (notShowAgainStatus) {
                        show();
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }
}
