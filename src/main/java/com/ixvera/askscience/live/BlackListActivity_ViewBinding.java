/*
 * Binds BlackListActivity's views into its fields and attaches click handlers, then undoes all of
 * it in unbind. The constructor looks up the back button and the right title first and routes both
 * to onViewClicked. It then fills the list, refresh layout, search box and divider fields. Both
 * clickable views are kept here so unbind can detach their listeners. unbind can run only once.
 */
package com.ixvera.askscience.live;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of BlackListActivity and routes the back and clear clicks to onViewClicked.
 * Written by hand in ButterKnife's generated style.
 */
public class BlackListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already cleared.
     */
    private BlackListActivity target;

    /**
     * Kept only so unbind can remove the listeners it attached.
     */
    private View imgBackView;
    private View rightTitleView;

    public BlackListActivity_ViewBinding(BlackListActivity target) {
        // Uses the window's decor view as the root, so every id must be somewhere in the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    public BlackListActivity_ViewBinding(final BlackListActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing; the description string is used in that error.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap does not call
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The back and clear clicks both reach this one method, so it has to tell them
                // apart by the view passed in.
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
        // These four views get fields only, with no listeners, so unbind just clears their
        // references.
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.srlRefreshe = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefreshe'", SmartRefreshLayout.class);
        target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    }

    @Override
    public void unbind() {
        BlackListActivity target = this.target;
        // A second unbind call throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a failure partway through still counts as
        // unbound.
        this.target = null;

        target.imgBack = null;
        target.rightTitle = null;
        target.rvContent = null;
        target.srlRefreshe = null;
        target.editSearch = null;
        target.viewLine = null;

        // Detaching the listeners drops their reference to the activity, so the views no longer
        // keep it reachable.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        rightTitleView.setOnClickListener(null);
        rightTitleView = null;
    }
}
