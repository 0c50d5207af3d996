package com.ixvera.base.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.ixvera.base.baseapp.AppManager;
import com.ixvera.base.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base activity. onCreate: remember the state bundle, join the AppManager stack, initPUserInfo,
 * EventBus (when isUseEventBus), setContentView + ButterKnife, getIntentData, getBundleData (only
 * with extras), initViewsAndEvents. onDestroy undoes all of it. Also the one/two-button dialogs,
 * a progress dialog and toasts.
 */
public abstract class QuickActivity extends AppCompatActivity {

    protected Activity mActivity;
    /** The savedInstanceState given to onCreate. */
    protected Bundle bundle;

    private Unbinder mUnbinder;
    private Dialog mQuickDialog;
    private Dialog mProgressDialog;

    protected abstract int getContentViewLayoutID();

    protected abstract void initViewsAndEvents();

    protected abstract void getIntentData(Intent intent);

    protected abstract void initPUserInfo();

    protected abstract boolean isUseEventBus();

    /** Called with the launching intent's extras, only when there are some. */
    protected void getBundleData(Bundle extras) {
    }

    /** True draws the screen under a fully transparent status bar. */
    protected boolean setStatusBarTrans() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = savedInstanceState;
        mActivity = this;
        AppManager.getAppManager().addActivity(this);
        initPUserInfo();
        if (isUseEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (setStatusBarTrans()) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        int layoutId = getContentViewLayoutID();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        mUnbinder = ButterKnife.bind(this);
        getIntentData(getIntent());
        Bundle extras = getIntent() == null ? null : getIntent().getExtras();
        if (extras != null) {
            getBundleData(extras);
        }
        initViewsAndEvents();
    }

    @Override
    protected void onDestroy() {
        dismissQuickDialog();
        hideProgress();
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mUnbinder != null) {
            try {
                mUnbinder.unbind();
            } catch (IllegalStateException ignored) {
                // already unbound
            }
            mUnbinder = null;
        }
        AppManager.getAppManager().removeActivity(this);
    }

    /**
     * A centred two-button dialog. Colours and backgrounds are resource ids (0 = default). Either
     * button calls the listener, then closes the dialog.
     */
    protected void showTwoBtnDialog(String title, String content, String leftText, String rightText,
                                    int leftTextColor, int rightTextColor, int leftBg, int rightBg,
                                    int titleColor, int contentColor, boolean showTitle,
                                    IDialogListener listener, DialogInterface.OnDismissListener onDismiss) {
        if (isFinishing()) {
            return;
        }
        dismissQuickDialog();
        mQuickDialog = QuickDialogs.twoButton(this, title, content, leftText, rightText, leftTextColor,
                rightTextColor, leftBg, rightBg, titleColor, contentColor, showTitle, listener, onDismiss);
        QuickDialogs.show(mQuickDialog, true);
    }

    /** A centred one-button dialog that only its button closes (calling the listener first). */
    protected void showOneBtnDialog(String title, String content, String btnText, int btnTextColor,
                                    int btnBg, int titleColor, int contentColor, boolean showTitle,
                                    boolean contentAlignLeft, IOneDialogListener listener) {
        if (isFinishing()) {
            return;
        }
        dismissQuickDialog();
        mQuickDialog = QuickDialogs.oneButton(this, title, content, btnText, btnTextColor, btnBg,
                titleColor, contentColor, showTitle, contentAlignLeft, listener);
        QuickDialogs.show(mQuickDialog, true);
    }

    /** Closes the dialog opened by showTwoBtnDialog or showOneBtnDialog, if one is showing. */
    public void dismissQuickDialog() {
        if (mQuickDialog != null) {
            if (mQuickDialog.isShowing()) {
                mQuickDialog.dismiss();
            }
            mQuickDialog = null;
        }
    }

    protected void showProgress(String msg) {
        if (isFinishing()) {
            return;
        }
        hideProgress();
        mProgressDialog = QuickDialogs.progress(this, msg);
        QuickDialogs.show(mProgressDialog, false);
    }

    protected void hideProgress() {
        if (mProgressDialog != null) {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
            mProgressDialog = null;
        }
    }

    public void toast(String msg) {
        ToastUtils.show(this, msg);
    }

    /** Sets tv's left compound drawable, keeping the others. */
    protected void setDrawableLeft(int drawableRes, TextView tv) {
        Drawable d = ContextCompat.getDrawable(this, drawableRes);
        Drawable[] old = tv.getCompoundDrawables();
        if (d != null) {
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        }
        tv.setCompoundDrawables(d, old[1], old[2], old[3]);
    }

    /** Buttons of the two-button dialog. */
    public interface IDialogListener {
        void leftClick();

        void rightClick();
    }

    /** The one-button dialog's button. */
    public interface IOneDialogListener {
        void clickLisenter();
    }
}
