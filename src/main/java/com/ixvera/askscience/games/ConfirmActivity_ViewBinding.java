/*
 * Binds the views of ConfirmActivity's layout to that activity's fields and sends clicks on eleven
 * of them to its single onViewClicked(View) handler, following ButterKnife's Unbinder contract.
 * The constructor looks up each view by resource id under a given root, casts it to the field's
 * declared type and writes it straight into the activity. Clickable views are also kept in this
 * object's own fields so that their listeners can be detached later. unbind() undoes all of this
 * once: it nulls every activity field it filled, clears each stored listener and drops its own
 * references. A second unbind() call fails.
 */
package com.ixvera.askscience.games;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;
import com.ixvera.askscience.widget.RankAvatarView;

public class ConfirmActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind() sets it to null, and that is how a repeated
     * unbind() call is detected.
     */
    private ConfirmActivity target;

    /**
     * This binding's own references to the eleven clickable views, kept only so that unbind() can
     * remove their click listeners. Display-only views need no such field.
     */
    private View imgBackView;
    private View rightTitleView;
    private View btnConfirmView;
    private View btnTwoPkView;
    private View btnPkIngView;
    private View tvRankWeekView;
    private View tvRankMonthView;
    private View tvRankTotalView;
    private View rankTopTwoView;
    private View rankTopOneView;
    private View rankTopThreeView;

    /**
     * Uses the window's decor view as the search root, so the views can only be found after the
     * activity has called setContentView. If it is called earlier, the first required lookup
     * fails.
     */
    public ConfirmActivity_ViewBinding(ConfirmActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required. A missing id or a view of the wrong class makes Utils throw
     * IllegalStateException naming the quoted field and method, so the layout ids and the
     * activity's field types must stay in step with this code.
     */
    public ConfirmActivity_ViewBinding(final ConfirmActivity target, View source) {
        this.target = target;

        View view;
        // A clickable view takes two steps, findRequiredView and then castView. This lets the same
        // untyped View be stored for unbind() and also assigned, typed, to the activity.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // The debouncing listener drops clicks, on this or any other debounced view, that arrive
        // before ButterKnife enables clicks again. A fast double tap therefore reaches
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener calls the same handler with the tapped view, so onViewClicked
                // must tell the sources apart from v itself. Adding a clickable view here means
                // handling it there as well.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
        target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
        rightTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", ImageView.class);
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_two_pk, "field 'btnTwoPk' and method 'onViewClicked'");
        target.btnTwoPk = Utils.castView(view, R.id.btn_two_pk, "field 'btnTwoPk'", ImageView.class);
        btnTwoPkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_pk_ing, "field 'btnPkIng' and method 'onViewClicked'");
        target.btnPkIng = Utils.castView(view, R.id.btn_pk_ing, "field 'btnPkIng'", ImageView.class);
        btnPkIngView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views that are only displayed, or only changed from code, are found and cast in one call
        // and get no listener. unbind() only nulls their activity fields.
        target.llTwoPk = Utils.findRequiredViewAsType(source, R.id.ll_two_pk, "field 'llTwoPk'", LinearLayout.class);
        target.rlConfirm = Utils.findRequiredViewAsType(source, R.id.rl_confirm, "field 'rlConfirm'", RelativeLayout.class);
        target.tvModeTitle = Utils.findRequiredViewAsType(source, R.id.tv_mode_title, "field 'tvModeTitle'", TextView.class);
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.rlStatusBar = Utils.findRequiredViewAsType(source, R.id.rl_status_bar, "field 'rlStatusBar'", RelativeLayout.class);
        target.llytTitle = Utils.findRequiredViewAsType(source, R.id.llyt_title, "field 'llytTitle'", LinearLayout.class);
        // Both lists are bound as RecyclerView, and this binding sets no adapter or layout manager
        // on them.
        target.gvConfirm = Utils.findRequiredViewAsType(source, R.id.gv_confirm, "field 'gvConfirm'", RecyclerView.class);
        target.rcvPkRank = Utils.findRequiredViewAsType(source, R.id.rcv_pk_rank, "field 'rcvPkRank'", RecyclerView.class);
        // The three rank-period labels use the same handler as the buttons above, so the handler,
        // not this binding, decides which period a tap selects.
        view = Utils.findRequiredView(source, R.id.tv_rank_week, "field 'tvRankWeek' and method 'onViewClicked'");
        target.tvRankWeek = Utils.castView(view, R.id.tv_rank_week, "field 'tvRankWeek'", TextView.class);
        tvRankWeekView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rank_month, "field 'tvRankMonth' and method 'onViewClicked'");
        target.tvRankMonth = Utils.castView(view, R.id.tv_rank_month, "field 'tvRankMonth'", TextView.class);
        tvRankMonthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rank_total, "field 'tvRankTotal' and method 'onViewClicked'");
        target.tvRankTotal = Utils.castView(view, R.id.tv_rank_total, "field 'tvRankTotal'", TextView.class);
        tvRankTotalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Each podium avatar is cast to the custom RankAvatarView class. The binding order, two
        // then one then three, only affects which missing id is reported first.
        view = Utils.findRequiredView(source, R.id.rank_top_two, "field 'rankTopTwo' and method 'onViewClicked'");
        target.rankTopTwo = Utils.castView(view, R.id.rank_top_two, "field 'rankTopTwo'", RankAvatarView.class);
        rankTopTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rank_top_one, "field 'rankTopOne' and method 'onViewClicked'");
        target.rankTopOne = Utils.castView(view, R.id.rank_top_one, "field 'rankTopOne'", RankAvatarView.class);
        rankTopOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rank_top_three, "field 'rankTopThree' and method 'onViewClicked'");
        target.rankTopThree = Utils.castView(view, R.id.rank_top_three, "field 'rankTopThree'", RankAvatarView.class);
        rankTopThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound last. Like the other display-only views, it has no listener and so no stored View
        // field.
        target.ivConfirmTop = Utils.findRequiredViewAsType(source, R.id.iv_confirm_top, "field 'ivConfirmTop'", ImageView.class);
    }

    /**
     * The target check must come before anything else. The remaining steps do not depend on one
     * another, so fields are nulled first and listeners detached afterwards.
     */
    @Override
    public void unbind() {
        ConfirmActivity target = this.target;
        // A second call finds target already null and throws here. Otherwise it would go on to
        // call setOnClickListener on view fields that were nulled by the first call, which would
        // throw NullPointerException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared at once, so this binding stops referencing the activity even if a later line
        // throws.
        this.target = null;

        // All twenty-two activity fields filled in the constructor are nulled, so any activity
        // code that runs after unbind and reads them must handle null.
        target.imgBack = null;
        target.rightTitle = null;
        target.btnConfirm = null;
        target.btnTwoPk = null;
        target.btnPkIng = null;
        target.llTwoPk = null;
        target.rlConfirm = null;
        target.tvModeTitle = null;
        target.rlBack = null;
        target.centerTitle = null;
        target.ivRight = null;
        target.rlStatusBar = null;
        target.llytTitle = null;
        target.gvConfirm = null;
        target.rcvPkRank = null;
        target.tvRankWeek = null;
        target.tvRankMonth = null;
        target.tvRankTotal = null;
        target.rankTopTwo = null;
        target.rankTopOne = null;
        target.rankTopThree = null;
        target.ivConfirmTop = null;

        // Detaching the listeners removes the anonymous DebouncingOnClickListener instances from
        // the views. Each of those instances has captured the activity as its target.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        rightTitleView.setOnClickListener(null);
        rightTitleView = null;
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
        btnTwoPkView.setOnClickListener(null);
        btnTwoPkView = null;
        btnPkIngView.setOnClickListener(null);
        btnPkIngView = null;
        tvRankWeekView.setOnClickListener(null);
        tvRankWeekView = null;
        tvRankMonthView.setOnClickListener(null);
        tvRankMonthView = null;
        tvRankTotalView.setOnClickListener(null);
        tvRankTotalView = null;
        rankTopTwoView.setOnClickListener(null);
        rankTopTwoView = null;
        rankTopOneView.setOnClickListener(null);
        rankTopOneView = null;
        rankTopThreeView.setOnClickListener(null);
        rankTopThreeView = null;
    }
}
