/*
 * Binds the views of a ClearAccountActivity by looking up required ids under a root view and
 * storing each one in the activity's matching field. Clicks on four text views are routed to the
 * activity's onViewClicked(View). unbind() later nulls every bound field and detaches those four
 * click listeners. The one-argument constructor uses the activity window's decor view as the root.
 * unbind() can run only once: the target reference doubles as the "still bound" flag, so a second
 * call throws IllegalStateException.
 */
package com.ixvera.askscience.mine.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;

public class ClearAccountActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first thing in unbind(); a null value means the bindings
     * were already released.
     */
    private ClearAccountActivity target;

    /**
     * The four views below are kept only so unbind() can remove their click listeners after the
     * activity's own fields have been nulled.
     */
    private View view7f090569;
    private View view7f090677;
    private View view7f0906a8;
    private View view7f09056c;

    public ClearAccountActivity_ViewBinding(ClearAccountActivity target) {
        // The decor view is the top of the window hierarchy, so every id bound below must be
        // somewhere in the activity's inflated content.
        this(target, target.getWindow().getDecorView());
    }

    public ClearAccountActivity_ViewBinding(final ClearAccountActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an exception naming the quoted field when the id is
        // missing or the view has the wrong type, so a layout change shows up at bind time rather
        // than as a later NullPointerException.
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        // Click targets are found untyped first and then cast, so the same View reference can both
        // fill the field and be kept for the listener.
        view = Utils.findRequiredView(source, R.id.tv_start_write_clear, "field 'tvStartWriteClear' and method 'onViewClicked'");
        target.tvStartWriteClear = Utils.castView(view, R.id.tv_start_write_clear, "field 'tvStartWriteClear'", TextView.class);
        view7f090677 = view;
        // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
        // fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four click views share this one handler, and the activity tells them apart
                // by the id of the view passed in.
                target.onViewClicked(p0);
            }
        });
        target.llStartClear = Utils.findRequiredViewAsType(source, R.id.ll_start_clear, "field 'llStartClear'", LinearLayout.class);
        target.rcvReason = Utils.findRequiredViewAsType(source, R.id.rcv_reason, "field 'rcvReason'", RecyclerView.class);
        target.edWriteReason = Utils.findRequiredViewAsType(source, R.id.ed_write_reason, "field 'edWriteReason'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_write_next, "field 'tvWriteNext' and method 'onViewClicked'");
        target.tvWriteNext = Utils.castView(view, R.id.tv_write_next, "field 'tvWriteNext'", TextView.class);
        view7f0906a8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_check_ok, "field 'tvCheckOk' and method 'onViewClicked'");
        target.tvCheckOk = Utils.castView(view, R.id.tv_check_ok, "field 'tvCheckOk'", TextView.class);
        view7f09056c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_check_cancel, "field 'tvCheckCancel' and method 'onViewClicked'");
        target.tvCheckCancel = Utils.castView(view, R.id.tv_check_cancel, "field 'tvCheckCancel'", TextView.class);
        view7f090569 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvClearStartTip = Utils.findRequiredViewAsType(source, R.id.tv_clear_start_tip, "field 'tvClearStartTip'", TextView.class);
        target.tvCheckClear = Utils.findRequiredViewAsType(source, R.id.tv_check_clear, "field 'tvCheckClear'", TextView.class);
        target.llCheckClear = Utils.findRequiredViewAsType(source, R.id.ll_check_clear, "field 'llCheckClear'", LinearLayout.class);
        target.llWriteClear = Utils.findRequiredViewAsType(source, R.id.ll_write_clear, "field 'llWriteClear'", LinearLayout.class);
        target.llClearStatus = Utils.findRequiredViewAsType(source, R.id.ll_clear_status, "field 'llClearStatus'", LinearLayout.class);
        target.llWriteOther = Utils.findRequiredViewAsType(source, R.id.ll_write_other, "field 'llWriteOther'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ClearAccountActivity target = this.target;
        // Guards against a second unbind(), which would otherwise null the fields of an activity
        // that is no longer tracked.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBack = null;
        target.tvStartWriteClear = null;
        target.llStartClear = null;
        target.rcvReason = null;
        target.edWriteReason = null;
        target.tvWriteNext = null;
        target.tvCheckOk = null;
        target.tvCheckCancel = null;
        target.tvClearStartTip = null;
        target.tvCheckClear = null;
        target.llCheckClear = null;
        target.llWriteClear = null;
        target.llClearStatus = null;
        target.llWriteOther = null;

        // Removing the listeners drops the anonymous listener objects, each of which holds a
        // reference to the target activity.
        view7f090677.setOnClickListener(null);
        view7f090677 = null;
        view7f0906a8.setOnClickListener(null);
        view7f0906a8 = null;
        view7f09056c.setOnClickListener(null);
        view7f09056c = null;
        view7f090569.setOnClickListener(null);
        view7f090569 = null;
    }
}
