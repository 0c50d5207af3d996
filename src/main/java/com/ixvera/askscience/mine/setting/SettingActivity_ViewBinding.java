/*
 * Binds the setting screen's views and click handlers to a SettingActivity and later releases
 * them. The constructor looks up each view by id under a root view, stores most of them in the
 * activity's fields, and gives ten clickable views debounced listeners that all call the
 * activity's single onViewClicked. Each listener view is also kept here so that unbind can detach
 * its listener and drop the reference. Unbind may run only once per binding.
 */
package com.ixvera.askscience.mine.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the marker that the bindings are already cleared.
   */
  private SettingActivity target;

  /**
   * Listener views are held separately from the activity's fields so unbind can still reach the
   * three views that have no field on the activity.
   */
  private View view6ce;

  private View view6cf;

  private View view6d0;

  private View view6d1;

  private View view6d2;

  private View view6d3;

  private View view6d4;

  private View view6d5;

  private View view6d6;

  private View view6d7;

  /**
   * Uses the window's decor view as the root, so every id below must be found somewhere in the
   * activity's whole window.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source, and the quoted description names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before it is assigned, so a layout with
    // another widget type under this id fails here instead of at use.
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view6ce = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // quick double taps call the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener routes to the same method, so onViewClicked must tell the views apart by
        // the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "field 'llClearCache' and method 'onViewClicked'");
    target.llClearCache = Utils.castView(view, R.id.ll_clear_cache, "field 'llClearCache'", LinearLayout.class);
    view6cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feedback, "field 'rlFeedback' and method 'onViewClicked'");
    target.rlFeedback = Utils.castView(view, R.id.rl_feedback, "field 'rlFeedback'", RelativeLayout.class);
    view6d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about, "field 'rlAbout' and method 'onViewClicked'");
    target.rlAbout = Utils.castView(view, R.id.rl_about, "field 'rlAbout'", RelativeLayout.class);
    view6d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_contact, "field 'rlContact' and method 'onViewClicked'");
    target.rlContact = Utils.castView(view, R.id.rl_contact, "field 'rlContact'", RelativeLayout.class);
    view6d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_out_login, "field 'btOutLogin' and method 'onViewClicked'");
    target.btOutLogin = Utils.castView(view, R.id.bt_out_login, "field 'btOutLogin'", TextView.class);
    view6d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_safe, "field 'rlAccountSafe' and method 'onViewClicked'");
    target.rlAccountSafe = Utils.castView(view, R.id.rl_account_safe, "field 'rlAccountSafe'", RelativeLayout.class);
    view6d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a field is bound here, with no listener, so this view has no entry among the kept
    // listener views.
    target.tvClearCache = Utils.findRequiredViewAsType(source, R.id.tv_clear_cache, "field 'tvClearCache'", TextView.class);
    // The last three views get a click handler but no activity field, so unbind only clears their
    // listeners.
    view = Utils.findRequiredView(source, R.id.rl_user_agreement, "method 'onViewClicked'");
    view6d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_privacy, "method 'onViewClicked'");
    view6d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clear_account, "method 'onViewClicked'");
    view6d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind on the same binding fails here instead of running into the views that were
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call hits the guard above.
    this.target = null;

    // Drops the activity's references to the bound views so they can be collected with the layout.
    target.imgBack = null;
    target.llClearCache = null;
    target.rlFeedback = null;
    target.rlAbout = null;
    target.rlContact = null;
    target.btOutLogin = null;
    target.rlAccountSafe = null;
    target.tvClearCache = null;

    // Detaching each listener releases the anonymous listener, which holds the activity through
    // target.
    view6ce.setOnClickListener(null);
    view6ce = null;
    view6cf.setOnClickListener(null);
    view6cf = null;
    view6d0.setOnClickListener(null);
    view6d0 = null;
    view6d1.setOnClickListener(null);
    view6d1 = null;
    view6d2.setOnClickListener(null);
    view6d2 = null;
    view6d3.setOnClickListener(null);
    view6d3 = null;
    view6d4.setOnClickListener(null);
    view6d4 = null;
    view6d5.setOnClickListener(null);
    view6d5 = null;
    view6d6.setOnClickListener(null);
    view6d6 = null;
    view6d7.setOnClickListener(null);
    view6d7 = null;
  }
}
