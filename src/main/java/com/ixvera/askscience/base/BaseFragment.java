/*
 * Fragment counterpart of BaseActivity, built on QuickFragment. It holds the application object,
 * shows two-button dialogs with the same fixed styling, subscribes to EventBus, cancels its own
 * network requests on destroy, and starts activities with FLAG_ACTIVITY_SINGLE_TOP. It can also
 * push a layout below the status bar by giving the layout a fresh top margin.
 */
package com.ixvera.askscience.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ixvera.askscience.AppApplication;
import com.ixvera.askscience.R;
import com.ixvera.base.ui.QuickActivity;
import com.ixvera.base.ui.QuickFragment;
import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.network.noHttp.CallServer;

import org.greenrobot.eventbus.Subscribe;

public abstract class BaseFragment extends QuickFragment {

    protected AppApplication mApplication;

    @Override
    protected void initPUserInfo() {
        // The host activity's application is cast to AppApplication, so the app's Application
        // class must be AppApplication or the cast throws.
        mApplication = (AppApplication) mActivity.getApplication();
    }

    protected void showTwoDialog(String title, String content, String leftText, String rightText, QuickActivity.IDialogListener listener) {
        showTwoBtnDialog(title, content, leftText, rightText, R.color.black,
                R.color.main_color, 0, 0, R.color.black, R.color.gray_98, !TextUtils.isEmpty(title), listener, null);

    }

    @Override
    protected boolean isUseEventBus() {
        // As in BaseActivity, the empty @Subscribe method below lets EventBus register this
        // object.
        return true;
    }

    @Subscribe
    public void onEventMainThread(String status) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Requests are signed here with the fragment itself, not its activity, so only this
        // fragment's requests are cancelled and the host's are left running.
        CallServer.getRequestInstance().cancelBySign(this);
    }

    /**
     * Replaces the view's layout params outright with LinearLayout params (match-parent width,
     * wrap-content height) whose top margin is the status bar height plus 10. Any earlier params
     * are lost, and the parent is expected to be a LinearLayout.
     */
    public void addTopMargin(LinearLayout llLayout) {
        //获取LinearLayout布局参数
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        //设置margin
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(getActivity()) + 10;
        //设置给布局
        llLayout.setLayoutParams(layoutParams);

    }

    /**
     * Works like the LinearLayout overload and also installs LinearLayout params.
     */
    public void addTopMargin(RelativeLayout llLayout) {
        //获取LinearLayout布局参数
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        //设置margin
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(getActivity()) + 10;
        //设置给布局
        llLayout.setLayoutParams(layoutParams);

    }


    protected void openActivity(Class<?> cls) {
        // getActivity() is dereferenced, so these helpers must be called only while the fragment
        // is attached.
        if (!getActivity().isFinishing())
            openActivity(cls, null);
    }

    protected void openActivity(Class<?> cls, Bundle bundle) {
        if (!getActivity().isFinishing()) {
            Intent intent = new Intent(getActivity(), cls);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            startActivity(intent);
        }
    }

    protected void openActivityForResult(Class<?> cls, int requestCode) {
        if (!getActivity().isFinishing()) {
            openActivityForResult(cls, null, requestCode);
        }
    }

    protected void openActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        if (!getActivity().isFinishing()) {
            Intent intent = new Intent(getActivity(), cls);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            // Uses the fragment's own startActivityForResult, so the result returns to this
            // fragment's onActivityResult.
            startActivityForResult(intent, requestCode);
        }
    }

    protected void openActivity(String action) {
        if (!getActivity().isFinishing()) {
            openActivity(action, null);
        }
    }

    protected void openActivity(String action, Bundle bundle) {
        if (!getActivity().isFinishing()) {
            Intent intent = new Intent(action);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            startActivity(intent);
        }
    }
}
