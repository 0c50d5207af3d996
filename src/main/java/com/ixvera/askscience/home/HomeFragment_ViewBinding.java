/*
 * Connects HomeFragment to its layout. The constructor finds six views and stores them in the
 * fragment's fields. It also sends clicks on three of them, the message icon, the tab-more icon
 * and the search row, to onViewClicked. unbind can run once: it clears every field and removes the
 * three click listeners, after which the fragment must not touch those views.
 */
package com.ixvera.askscience.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    /**
     * These three references exist only so unbind can detach the listeners set here.
     */
    private View createArticleView;
    private View tabMoreView;
    private View searchView;

    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws with the quoted description if the id is missing, naming both the
        // field and the handler that depend on it.
        view = Utils.findRequiredView(source, R.id.iv_create_article, "field 'ivCreateArticle' and method 'onViewClicked'");
        target.ivCreateArticle = Utils.castView(view, R.id.iv_create_article, "field 'ivCreateArticle'", ImageView.class);
        createArticleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rcvHomeTab = Utils.findRequiredViewAsType(source, R.id.rcv_home_tab, "field 'rcvHomeTab'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_tab_more, "field 'ivTabMore' and method 'onViewClicked'");
        target.ivTabMore = Utils.castView(view, R.id.iv_tab_more, "field 'ivTabMore'", ImageView.class);
        tabMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.homeTabPager = Utils.findRequiredViewAsType(source, R.id.home_tab_pager, "field 'homeTabPager'", ViewPager.class);
        target.llHomeTop = Utils.findRequiredViewAsType(source, R.id.ll_home_top, "field 'llHomeTop'", LinearLayout.class);
        target.rlHomeTop = Utils.findRequiredViewAsType(source, R.id.rl_home_top, "field 'rlHomeTop'", RelativeLayout.class);
        // The search row is bound for clicks only; the fragment has no field for it, so the
        // description names just the method.
        view = Utils.findRequiredView(source, R.id.ll_home_search, "method 'onViewClicked'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // Guards against a second unbind: target is set to null below, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCreateArticle = null;
        target.rcvHomeTab = null;
        target.ivTabMore = null;
        target.homeTabPager = null;
        target.llHomeTop = null;
        target.rlHomeTop = null;

        // Listeners are removed so the views no longer point to the fragment through the
        // forwarding callbacks.
        createArticleView.setOnClickListener(null);
        createArticleView = null;
        tabMoreView.setOnClickListener(null);
        tabMoreView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
