/*
 * Wires the two options of BindingAccActivity to its onClick method and undoes that wiring in
 * unbind. The activity may call unbind only once.
 */
package com.ixvera.askscience.mine.wallet;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;

public class BindingAccActivity_ViewBinding implements Unbinder {
    private BindingAccActivity target;

    private View tvAliView;
    private View tvWxView;

    /**
     * Uses the window's decor view as the root when searching for the ids.
     */
    public BindingAccActivity_ViewBinding(BindingAccActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BindingAccActivity_ViewBinding(final BindingAccActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks this id, and the quoted text names the
        // missing binding in that error.
        view = Utils.findRequiredView(source, R.id.tv_ali, "method 'onClick'");
        tvAliView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wx, "method 'onClick'");
        tvWxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BindingAccActivity target = this.target;
        // A second unbind fails here instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the listeners and references lets the activity be collected after unbind.
        tvAliView.setOnClickListener(null);
        tvAliView = null;
        tvWxView.setOnClickListener(null);
        tvWxView = null;
    }
}
