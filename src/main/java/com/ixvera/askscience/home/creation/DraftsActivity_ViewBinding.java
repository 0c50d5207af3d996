/*
 * Connects DraftsActivity's annotated fields to views found under the given root view, and routes
 * clicks on the back, manage, delete and check-all views to onViewClicked. Each lookup throws if
 * its view id is missing or the view has the wrong type. unbind undoes all of this in one pass: it
 * nulls the activity's fields and detaches the four listeners. A second call to unbind throws,
 * because target has already been cleared.
 */
package com.ixvera.askscience.home.creation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;

public class DraftsActivity_ViewBinding implements Unbinder {

    /**
     * Kept so unbind can clear the activity's fields; it is null after unbind.
     */
    private DraftsActivity target;
    /**
     * Clickable views are kept so unbind can remove their listeners.
     */
    private View imgBackView;
    private View rightTitleView;
    private View tvDraftsDeleteView;

    private View ivCheckAllView;

    public DraftsActivity_ViewBinding(DraftsActivity target) {
        // With no root given, lookups search the activity's whole window decor view, so the
        // content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public DraftsActivity_ViewBinding(final DraftsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // DebouncingOnClickListener ignores clicks that arrive before its re-enable is posted back
        // on the main thread, which suppresses quick repeated taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
        target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
        rightTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are only looked up and cast.
        target.rcvDrafts = Utils.findRequiredViewAsType(source, R.id.rcv_drafts, "field 'rcvDrafts'", RecyclerView.class);
        target.vDeleteLine = Utils.findRequiredView(source, R.id.v_delete_line, "field 'vDeleteLine'");
        target.llDraftsDelete = Utils.findRequiredViewAsType(source, R.id.ll_drafts_delete, "field 'llDraftsDelete'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_drafts_delete, "field 'tvDraftsDelete' and method 'onViewClicked'");
        target.tvDraftsDelete = Utils.castView(view, R.id.tv_drafts_delete, "field 'tvDraftsDelete'", TextView.class);
        tvDraftsDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_check_all, "field 'ivCheckAll' and method 'onViewClicked'");
        target.ivCheckAll = Utils.castView(view, R.id.iv_check_all, "field 'ivCheckAll'", ImageView.class);
        ivCheckAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DraftsActivity target = this.target;
        // Stops a second unbind: target is cleared before the fields are, so a repeat call fails
        // this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.rightTitle = null;
        target.rcvDrafts = null;
        target.vDeleteLine = null;
        target.llDraftsDelete = null;
        target.tvDraftsDelete = null;
        target.ivCheckAll = null;

        // Removing the listeners drops their references to target, so the activity can be garbage
        // collected.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        rightTitleView.setOnClickListener(null);
        rightTitleView = null;

        tvDraftsDeleteView.setOnClickListener(null);
        tvDraftsDeleteView = null;

        ivCheckAllView.setOnClickListener(null);
        ivCheckAllView = null;
    }
}
