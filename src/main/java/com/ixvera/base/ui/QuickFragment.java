/*
 * Provides the shared lifecycle for app fragments; subclasses supply only the layout, setup hooks
 * and the EventBus choice. onViewCreated, tryLazyInit and onDestroyView share mRootView,
 * mSavedState and mLazyInitDone, so lazyInit runs once for each view instance. initPUserInfo runs
 * in onCreate before EventBus registration. The fragment holds at most one quick dialog, and it is
 * dismissed before the view is torn down.
 */
package com.ixvera.base.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixvera.base.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base fragment: inflates getContentViewLayoutID, binds ButterKnife (unbound in onDestroyView),
 * runs initViewsAndEvents, then lazyInit once the fragment is first resumed and not hidden
 * (again after its view is rebuilt). Registers with EventBus when isUseEventBus.
 */
public abstract class QuickFragment extends Fragment {

    /**
     * Null until onAttach receives an Activity context, and this class never clears it.
     */
    protected Activity mActivity;

    private View mRootView;
    private Bundle mSavedState;
    private Unbinder mUnbinder;
    /**
     * Set only by tryLazyInit. onViewCreated and onDestroyView reset it, so a rebuilt view gets
     * its own lazyInit.
     */
    private boolean mLazyInitDone;
    /**
     * The only dialog this fragment owns. Showing a new one dismisses this one first.
     */
    private Dialog mQuickDialog;

    protected abstract int getContentViewLayoutID();

    protected abstract void initViewsAndEvents(View view, Bundle savedInstanceState);

    public abstract void lazyInit(View view, Bundle savedInstanceState);

    protected abstract void initPUserInfo();

    protected abstract boolean isUseEventBus();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPUserInfo();
        // The isRegistered check skips a second registration, which EventBus would reject by
        // throwing.
        if (isUseEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getContentViewLayoutID(), container, false);
        // Kept so onDestroyView can release the bindings to this view.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRootView = view;
        // Kept so that lazyInit, which may run later from onResume or onHiddenChanged, receives
        // the same bundle as initViewsAndEvents.
        mSavedState = savedInstanceState;
        mLazyInitDone = false;
        initViewsAndEvents(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        tryLazyInit();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // A fragment switched with show/hide is not resumed again. For example, if it is
            // resumed while hidden, the onResume attempt is skipped and this call runs lazyInit
            // when it is shown.
            tryLazyInit();
        }
    }

    private void tryLazyInit() {
        if (!mLazyInitDone && mRootView != null && isResumed() && !isHidden()) {
            // The flag is set before the call, so a tryLazyInit reached from inside lazyInit does
            // not run it twice.
            mLazyInitDone = true;
            lazyInit(mRootView, mSavedState);
        }
    }

    @Override
    public void onDestroyView() {
        // Done first so the dialog never outlives the view it was shown for.
        dismissQuickDialog();
        super.onDestroyView();
        if (mUnbinder != null) {
            try {
                // A second unbind throws IllegalStateException, which is swallowed here.
                mUnbinder.unbind();
            } catch (IllegalStateException ignored) {
                // already unbound
            }
            mUnbinder = null;
        }
        mRootView = null;
        mLazyInitDone = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checked separately from isUseEventBus, so any registration is removed when the fragment
        // is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /** Same dialog as {@link QuickActivity#showTwoBtnDialog}, over this fragment's activity. */
    protected void showTwoBtnDialog(String title, String content, String leftText, String rightText,
                                    int leftTextColor, int rightTextColor, int leftBg, int rightBg,
                                    int titleColor, int contentColor, boolean showTitle,
                                    QuickActivity.IDialogListener listener,
                                    DialogInterface.OnDismissListener onDismiss) {
        Activity activity = getActivity();
        // No dialog is shown when the fragment is detached or its activity is finishing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dismissQuickDialog();
        mQuickDialog = QuickDialogs.twoButton(activity, title, content, leftText, rightText, leftTextColor,
                rightTextColor, leftBg, rightBg, titleColor, contentColor, showTitle, listener, onDismiss);
        QuickDialogs.show(mQuickDialog, true);
    }

    public void dismissQuickDialog() {
        if (mQuickDialog != null) {
            if (mQuickDialog.isShowing()) {
                mQuickDialog.dismiss();
            }
            // Cleared so later calls do nothing until a new dialog is shown.
            mQuickDialog = null;
        }
    }

    public void toast(String msg) {
        Context ctx = getContext();
        // getContext returns null once the fragment is detached, and then the toast is dropped.
        if (ctx != null) {
            ToastUtils.show(ctx, msg);
        }
    }
}
