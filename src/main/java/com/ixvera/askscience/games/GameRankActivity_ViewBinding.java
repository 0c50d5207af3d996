/*
 * Connects GameRankActivity's annotated view fields to views found under a given root, and routes
 * clicks on the back icon and the header text to its onViewClicked. The constructor does all
 * lookups at once and keeps the two clickable views so unbind can detach their listeners. unbind
 * then clears every field and may be called only once.
 */
package com.ixvera.askscience.games;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;
import com.ixvera.askscience.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GameRankActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private GameRankActivity target;

    /**
     * Kept only so unbind can remove the click listener after the activity's fields are cleared.
     */
    private View imgBackView;
    private View rightTitleView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set.
     */
    public GameRankActivity_ViewBinding(GameRankActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public GameRankActivity_ViewBinding(GameRankActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // The debouncing listener ignores further clicks until a re-enable posted to the main
        // thread has run, so a rapid double tap reaches onViewClicked once.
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
        // The remaining views have no click handling and are looked up and cast in one step. A
        // missing id or a wrong view type throws here.
        target.ivAvatarSliver = Utils.findRequiredViewAsType(source, R.id.iv_avatar_sliver, "field 'ivAvatarSliver'", CircleImageView.class);
        target.rlSliver = Utils.findRequiredViewAsType(source, R.id.rl_sliver, "field 'rlSliver'", RelativeLayout.class);
        target.tvAvatarSliver = Utils.findRequiredViewAsType(source, R.id.tv_avatar_sliver, "field 'tvAvatarSliver'", TextView.class);
        target.ivAvatarChampion = Utils.findRequiredViewAsType(source, R.id.iv_avatar_champion, "field 'ivAvatarChampion'", CircleImageView.class);
        target.rlChamp = Utils.findRequiredViewAsType(source, R.id.rl_champ, "field 'rlChamp'", RelativeLayout.class);
        target.tvAvatarChampion = Utils.findRequiredViewAsType(source, R.id.tv_avatar_champion, "field 'tvAvatarChampion'", TextView.class);
        target.ivAvatarCooper = Utils.findRequiredViewAsType(source, R.id.iv_avatar_cooper, "field 'ivAvatarCooper'", CircleImageView.class);
        target.rlCopper = Utils.findRequiredViewAsType(source, R.id.rl_copper, "field 'rlCopper'", RelativeLayout.class);
        target.tvAvatarCooper = Utils.findRequiredViewAsType(source, R.id.tv_avatar_cooper, "field 'tvAvatarCooper'", TextView.class);
        target.rcvPkRank = Utils.findRequiredViewAsType(source, R.id.rcv_pk_rank, "field 'rcvPkRank'", RecyclerView.class);
        target.rankRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rank_refresh_layout, "field 'rankRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        GameRankActivity target = this.target;
        // A second call throws instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imgBack = null;
        target.rightTitle = null;
        target.ivAvatarSliver = null;
        target.rlSliver = null;
        target.tvAvatarSliver = null;
        target.ivAvatarChampion = null;
        target.rlChamp = null;
        target.tvAvatarChampion = null;
        target.ivAvatarCooper = null;
        target.rlCopper = null;
        target.tvAvatarCooper = null;
        target.rcvPkRank = null;
        target.rankRefreshLayout = null;

        // Removing the listeners drops their references to the activity once its fields have been
        // cleared.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        rightTitleView.setOnClickListener(null);
        rightTitleView = null;
    }
}
