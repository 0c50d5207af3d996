/*
 * Binds MyWalletActivity's annotated fields to views found in a layout and sends clicks on seven
 * views to its onViewClicked, then undoes both in unbind. The constructor looks up each required
 * view by id, casts it to the field's type and assigns it to the target. Views that get a click
 * listener are also kept in the view7f… fields so that unbind can detach them. unbind works once
 * only: it clears target first and throws IllegalStateException on any later call.
 */
package com.ixvera.askscience.mine.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyWalletActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; null after unbind, which marks the bindings as already cleared.
     */
    private MyWalletActivity target;

    /**
     * Each of these seven fields holds one view that got a click listener; the constructor sets
     * all of them and unbind clears them.
     */
    private View view7f09044f;
    private View view7f090347;
    private View view7f090349;
    private View view7f09034a;
    private View view7f09035c;
    private View view7f0902fc;
    private View view7f090331;

    /**
     * Searches the whole activity window from its decor view, so the content view must already be
     * set for the required ids to be found.
     */
    public MyWalletActivity_ViewBinding(MyWalletActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The description strings passed to Utils appear only in the exception thrown when a required
     * id is missing or has the wrong type.
     */
    public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
        this.target = target;

        View view;
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        // A view that is both a field and a click target is found once, cast for the field, and
        // kept for unbind.
        view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
        target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
        view7f09044f = view;
        // Sends each tap to onViewClicked with the clicked view, whose id picks the branch; the
        // debouncing listener drops rapid repeated clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvMyCoin = Utils.findRequiredViewAsType(source, R.id.tv_my_coin, "field 'tvMyCoin'", TextView.class);
        target.tvCoinTitle = Utils.findRequiredViewAsType(source, R.id.tv_coin_title, "field 'tvCoinTitle'", TextView.class);
        target.tvTabAll = Utils.findRequiredViewAsType(source, R.id.tv_tab_all, "field 'tvTabAll'", TextView.class);
        target.lineAllSelected = Utils.findRequiredView(source, R.id.line_all_selected, "field 'lineAllSelected'");
        view = Utils.findRequiredView(source, R.id.ll_tab_all, "field 'llTabAll' and method 'onViewClicked'");
        target.llTabAll = Utils.castView(view, R.id.ll_tab_all, "field 'llTabAll'", LinearLayout.class);
        view7f090347 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTabConsume = Utils.findRequiredViewAsType(source, R.id.tv_tab_consume, "field 'tvTabConsume'", TextView.class);
        target.lineConsumeSelected = Utils.findRequiredView(source, R.id.line_consume_selected, "field 'lineConsumeSelected'");
        view = Utils.findRequiredView(source, R.id.ll_tab_consume, "field 'llTabConsume' and method 'onViewClicked'");
        target.llTabConsume = Utils.castView(view, R.id.ll_tab_consume, "field 'llTabConsume'", LinearLayout.class);
        view7f090349 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTabGet = Utils.findRequiredViewAsType(source, R.id.tv_tab_get, "field 'tvTabGet'", TextView.class);
        target.lineGetSelected = Utils.findRequiredView(source, R.id.line_get_selected, "field 'lineGetSelected'");
        view = Utils.findRequiredView(source, R.id.ll_tab_get, "field 'llTabGet' and method 'onViewClicked'");
        target.llTabGet = Utils.castView(view, R.id.ll_tab_get, "field 'llTabGet'", LinearLayout.class);
        view7f09034a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
        target.lineWallet = Utils.findRequiredView(source, R.id.line_wallet, "field 'lineWallet'");
        view = Utils.findRequiredView(source, R.id.ll_withdrawal, "field 'llWithdrawal' and method 'onViewClicked'");
        target.llWithdrawal = Utils.castView(view, R.id.ll_withdrawal, "field 'llWithdrawal'", LinearLayout.class);
        view7f09035c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_explain and ll_recharge have no field in the activity, so they are found only to
        // attach the listener and to keep them for unbind.
        view = Utils.findRequiredView(source, R.id.ll_explain, "method 'onViewClicked'");
        view7f0902fc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_recharge, "method 'onViewClicked'");
        view7f090331 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyWalletActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.rightTitle = null;
        target.tvMyCoin = null;
        target.tvCoinTitle = null;
        target.tvTabAll = null;
        target.lineAllSelected = null;
        target.llTabAll = null;
        target.tvTabConsume = null;
        target.lineConsumeSelected = null;
        target.llTabConsume = null;
        target.tvTabGet = null;
        target.lineGetSelected = null;
        target.llTabGet = null;
        target.rvContent = null;
        target.srlRefresh = null;
        target.lineWallet = null;
        target.llWithdrawal = null;

        // Removing the listeners drops the anonymous listeners' references to the activity held by
        // the views.
        view7f09044f.setOnClickListener(null);
        view7f09044f = null;
        view7f090347.setOnClickListener(null);
        view7f090347 = null;
        view7f090349.setOnClickListener(null);
        view7f090349 = null;
        view7f09034a.setOnClickListener(null);
        view7f09034a = null;
        view7f09035c.setOnClickListener(null);
        view7f09035c = null;
        view7f0902fc.setOnClickListener(null);
        view7f0902fc = null;
        view7f090331.setOnClickListener(null);
        view7f090331 = null;
    }
}
