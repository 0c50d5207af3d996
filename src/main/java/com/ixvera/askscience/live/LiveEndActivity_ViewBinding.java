/*
 * Binds LiveEndActivity's views and connects five of them to its onViewClicked through
 * ButterKnife. The constructor looks up each id under a root view and stores the cast view in the
 * activity's field. The five clickable views are also kept here, so unbind can detach their
 * listeners after the activity's fields are cleared. The clickable ids match the @OnClick list on
 * onViewClicked, and unbind throws if it is called a second time.
 */
package com.ixvera.askscience.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;
import com.ixvera.askscience.widget.CircleImageView;

public class LiveEndActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, and used as the guard against a repeated unbind.
   */
  private LiveEndActivity target;

  /**
   * Kept only so unbind can remove this view's listener after it has nulled the activity's field.
   */
  private View tvEndContinueView;

  private View tvLiveEndView;

  private View llFansAddView;

  private View llGiftAddView;

  private View llLiveAllTimeView;

  /**
   * Uses the decor view as the root, so lookups cover the whole window and need its content to be
   * set already.
   */
  @UiThread
  public LiveEndActivity_ViewBinding(LiveEndActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveEndActivity_ViewBinding(final LiveEndActivity target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_end_continue, "field 'tvEndContinue' and method 'onViewClicked'");
    target.tvEndContinue = Utils.castView(view, R.id.tv_end_continue, "field 'tvEndContinue'", TextView.class);
    tvEndContinueView = view;
    // The debounced listener passes the view to onViewClicked, which switches on its id.
    // LiveEndActivity later replaces three of these listeners with null when it has no summary.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_live_end, "field 'tvLiveEnd' and method 'onViewClicked'");
    target.tvLiveEnd = Utils.castView(view, R.id.tv_live_end, "field 'tvLiveEnd'", TextView.class);
    tvLiveEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fans_add, "field 'llFansAdd' and method 'onViewClicked'");
    target.llFansAdd = Utils.castView(view, R.id.ll_fans_add, "field 'llFansAdd'", LinearLayout.class);
    llFansAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gift_add, "field 'llGiftAdd' and method 'onViewClicked'");
    target.llGiftAdd = Utils.castView(view, R.id.ll_gift_add, "field 'llGiftAdd'", LinearLayout.class);
    llGiftAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_live_all_time, "field 'llLiveAllTime' and method 'onViewClicked'");
    target.llLiveAllTime = Utils.castView(view, R.id.ll_live_all_time, "field 'llLiveAllTime'", LinearLayout.class);
    llLiveAllTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSeeNumber = Utils.findRequiredViewAsType(source, R.id.tv_seeNumber, "field 'tvSeeNumber'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.tvGiftNum = Utils.findRequiredViewAsType(source, R.id.tv_giftNum, "field 'tvGiftNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llNumber = Utils.findRequiredViewAsType(source, R.id.ll_number, "field 'llNumber'", LinearLayout.class);
    target.llLength = Utils.findRequiredViewAsType(source, R.id.ll_length, "field 'llLength'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveEndActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvEndContinue = null;
    target.tvLiveEnd = null;
    target.llFansAdd = null;
    target.llGiftAdd = null;
    target.llLiveAllTime = null;
    target.civAvatar = null;
    target.tvName = null;
    target.tvSeeNumber = null;
    target.tvFans = null;
    target.tvGiftNum = null;
    target.tvTime = null;
    target.llNumber = null;
    target.llLength = null;

    // For the rows the activity already cleared, setting a null listener again changes nothing.
    // For the other views it removes the listener that references the activity.
    tvEndContinueView.setOnClickListener(null);
    tvEndContinueView = null;
    tvLiveEndView.setOnClickListener(null);
    tvLiveEndView = null;
    llFansAddView.setOnClickListener(null);
    llFansAddView = null;
    llGiftAddView.setOnClickListener(null);
    llGiftAddView = null;
    llLiveAllTimeView.setOnClickListener(null);
    llLiveAllTimeView = null;
  }
}
