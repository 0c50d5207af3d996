/*
 * Looks up six views in the inflated source layout, stores them into the target fragment's fields,
 * and sends clicks on the two sort labels to the fragment's onViewClicked through debouncing click
 * listeners. The constructor does all the binding at once. unbind reverses it by clearing the
 * fragment's fields and detaching both listeners. unbind may run only once, because a second call
 * finds the target already cleared and throws.
 */
package com.ixvera.askscience.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the list, refresh layout and sort views of HomeTabFragment; the two sort labels go to
 * onViewClicked. Written by hand in ButterKnife's generated style.
 */
public class HomeTabFragment_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which is how a repeated unbind is detected.
     */
    private HomeTabFragment target;

    /**
     * Kept so unbind can detach the click listener; the fragment's own field for the same view is
     * cleared separately.
     */
    private View tvSortHotView;
    private View tvSortNewView;

    public HomeTabFragment_ViewBinding(final HomeTabFragment target, View source) {
        this.target = target;

        View view;
        target.rcvArticle = Utils.findRequiredViewAsType(source, R.id.rcv_article, "field 'rcvArticle'", RecyclerView.class);
        target.homeRefresh = Utils.findRequiredViewAsType(source, R.id.home_refresh, "field 'homeRefresh'", SmartRefreshLayout.class);
        target.rlSort = Utils.findRequiredViewAsType(source, R.id.rl_sort, "field 'rlSort'", RelativeLayout.class);
        target.tvHomeSort = Utils.findRequiredViewAsType(source, R.id.tv_home_sort, "field 'tvHomeSort'", TextView.class);
        // findRequiredView fails with the quoted description if the id is absent, so a layout
        // without this label breaks at bind time rather than at the first click.
        view = Utils.findRequiredView(source, R.id.tv_sort_hot, "field 'tvSortHot' and method 'onViewClicked'");
        target.tvSortHot = Utils.castView(view, R.id.tv_sort_hot, "field 'tvSortHot'", TextView.class);
        tvSortHotView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sort_new, "field 'tvSortNew' and method 'onViewClicked'");
        target.tvSortNew = Utils.castView(view, R.id.tv_sort_new, "field 'tvSortNew'", TextView.class);
        tvSortNewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be nulled first while the fragment's fields are still
        // cleared through the local.
        HomeTabFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvArticle = null;
        target.homeRefresh = null;
        target.rlSort = null;
        target.tvHomeSort = null;
        target.tvSortHot = null;
        target.tvSortNew = null;

        // Detaching the listeners drops the anonymous classes, which hold the captured target
        // fragment.
        tvSortHotView.setOnClickListener(null);
        tvSortHotView = null;
        tvSortNewView.setOnClickListener(null);
        tvSortNewView = null;
    }
}
