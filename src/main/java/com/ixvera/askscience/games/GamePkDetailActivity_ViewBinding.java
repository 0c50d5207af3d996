/*
 * Connects GamePkDetailActivity's annotated fields and click handler to the views in its layout.
 * The constructor looks up each id under the source view, casts it to the declared type and
 * assigns it to the activity. The five clickable views also get a DebouncingOnClickListener that
 * forwards to onViewClicked and are kept in private fields so unbind can detach those listeners.
 * unbind clears every activity view field and listener and can succeed only once per binding.
 */
package com.ixvera.askscience.games;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;
import com.ixvera.askscience.widget.CircleImageView;

/**
 * Holds the activity only between construction and unbind; a null target marks the binding as
 * cleared.
 */
public class GamePkDetailActivity_ViewBinding implements Unbinder {
  private GamePkDetailActivity target;

  /**
   * Clickable views are remembered only so unbind can remove their listeners.
   */
  private View rightTitleView;

  private View tvPkDetailAgainView;

  private View ivLeftAddFollowView;

  private View ivRightAddFollowView;

  /**
   * rl_back has no activity field, so this is its only reference.
   */
  private View rlBackView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * window.
   */
  public GamePkDetailActivity_ViewBinding(GamePkDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing under source or the view has the wrong type;
   * the description string names the field or method for that error.
   */
  public GamePkDetailActivity_ViewBinding(final GamePkDetailActivity target, View source) {
    this.target = target;

    View view;
    // view is reused for each clickable view: found, cast into the field, remembered, then given a
    // listener.
    view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
    target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
    rightTitleView = view;
    // DebouncingOnClickListener drops rapid repeat clicks and passes the clicked view on so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling go straight to their fields in one typed lookup.
    target.ivPkDetailVictoryHead = Utils.findRequiredViewAsType(source, R.id.img_pk_left_avatar, "field 'ivPkDetailVictoryHead'", CircleImageView.class);
    target.ivPkDetailVictoryCrown = Utils.findRequiredViewAsType(source, R.id.iv_crown_left, "field 'ivPkDetailVictoryCrown'", ImageView.class);
    target.tvPkDetailVictoryName = Utils.findRequiredViewAsType(source, R.id.tv_pk_left_name, "field 'tvPkDetailVictoryName'", TextView.class);
    target.rcvPkDetail = Utils.findRequiredViewAsType(source, R.id.rcv_pk_detail, "field 'rcvPkDetail'", RecyclerView.class);
    target.tvPkDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_pk_detail_title, "field 'tvPkDetailTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pk_detail_again, "field 'tvPkDetailAgain' and method 'onViewClicked'");
    target.tvPkDetailAgain = Utils.castView(view, R.id.tv_pk_detail_again, "field 'tvPkDetailAgain'", TextView.class);
    tvPkDetailAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPkDetailLeftRight = Utils.findRequiredViewAsType(source, R.id.tv_pk_detail_left_right, "field 'tvPkDetailLeftRight'", TextView.class);
    target.tvPkDetailLeftError = Utils.findRequiredViewAsType(source, R.id.tv_pk_detail_left_error, "field 'tvPkDetailLeftError'", TextView.class);
    target.tvPkDetailLeftCoin = Utils.findRequiredViewAsType(source, R.id.tv_pk_detail_left_coin, "field 'tvPkDetailLeftCoin'", TextView.class);
    target.tvPkDetailRightRight = Utils.findRequiredViewAsType(source, R.id.tv_pk_detail_right_right, "field 'tvPkDetailRightRight'", TextView.class);
    target.tvPkDetailRightError = Utils.findRequiredViewAsType(source, R.id.tv_pk_detail_right_error, "field 'tvPkDetailRightError'", TextView.class);
    target.tvPkDetailRightCoin = Utils.findRequiredViewAsType(source, R.id.tv_pk_detail_right_coin, "field 'tvPkDetailRightCoin'", TextView.class);
    target.tvPkRecord = Utils.findRequiredViewAsType(source, R.id.tv_pk_record, "field 'tvPkRecord'", TextView.class);
    target.ivPkRightHead = Utils.findRequiredViewAsType(source, R.id.img_pk_right_avatar, "field 'ivPkRightHead'", CircleImageView.class);
    target.ivPkRightCrown = Utils.findRequiredViewAsType(source, R.id.iv_crown_right, "field 'ivPkRightCrown'", ImageView.class);
    target.tvPkDetailRightName = Utils.findRequiredViewAsType(source, R.id.tv_pk_right_name, "field 'tvPkDetailRightName'", TextView.class);
    target.tvPkRightLevel = Utils.findRequiredViewAsType(source, R.id.tv_pk_right_level, "field 'tvPkRightLevel'", TextView.class);
    target.tvPkLeftScore = Utils.findRequiredViewAsType(source, R.id.tv_pk_left_score, "field 'tvPkLeftScore'", TextView.class);
    target.tvPkRightScore = Utils.findRequiredViewAsType(source, R.id.tv_pk_right_score, "field 'tvPkRightScore'", TextView.class);
    target.ivPkVs = Utils.findRequiredViewAsType(source, R.id.iv_pk_vs, "field 'ivPkVs'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_left_add_follow, "field 'ivLeftAddFollow' and method 'onViewClicked'");
    target.ivLeftAddFollow = Utils.castView(view, R.id.iv_left_add_follow, "field 'ivLeftAddFollow'", ImageView.class);
    ivLeftAddFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_add_follow, "field 'ivRightAddFollow' and method 'onViewClicked'");
    target.ivRightAddFollow = Utils.castView(view, R.id.iv_right_add_follow, "field 'ivRightAddFollow'", ImageView.class);
    ivRightAddFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_back is wired for clicks only; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read and cleared first, so a second call throws instead of touching the activity
    // again.
    GamePkDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree.
    target.rightTitle = null;
    target.ivPkDetailVictoryHead = null;
    target.ivPkDetailVictoryCrown = null;
    target.tvPkDetailVictoryName = null;
    target.rcvPkDetail = null;
    target.tvPkDetailTitle = null;
    target.tvPkDetailAgain = null;
    target.tvPkDetailLeftRight = null;
    target.tvPkDetailLeftError = null;
    target.tvPkDetailLeftCoin = null;
    target.tvPkDetailRightRight = null;
    target.tvPkDetailRightError = null;
    target.tvPkDetailRightCoin = null;
    target.tvPkRecord = null;
    target.ivPkRightHead = null;
    target.ivPkRightCrown = null;
    target.tvPkDetailRightName = null;
    target.tvPkRightLevel = null;
    target.tvPkLeftScore = null;
    target.tvPkRightScore = null;
    target.ivPkVs = null;
    target.ivLeftAddFollow = null;
    target.ivRightAddFollow = null;

    // Removing listeners from the remembered views detaches the anonymous listeners, which
    // reference the activity.
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
    tvPkDetailAgainView.setOnClickListener(null);
    tvPkDetailAgainView = null;
    ivLeftAddFollowView.setOnClickListener(null);
    ivLeftAddFollowView = null;
    ivRightAddFollowView.setOnClickListener(null);
    ivRightAddFollowView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
