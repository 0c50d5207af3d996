/*
 * Connects CorrectActivity to its layout. Each of the thirteen annotated fields is found by id
 * under a root view and cast to its declared type, and the eight clickable views get a listener
 * that forwards to onViewClicked. The clickable views are also kept in this object's own fields so
 * that unbind can later detach their listeners. unbind is single-use: it clears the activity's
 * view fields and listeners, and it throws if run again.
 */
package com.ixvera.askscience.games;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;

public class CorrectActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, which turns a second unbind call into an IllegalStateException.
   */
  private CorrectActivity target;

  /**
   * Held only so unbind can remove the click listener; the other seven view fields below follow
   * the same pattern.
   */
  private View imgBackView;

  private View tabLevelPrimaryView;

  private View tabLevelMiddleView;

  private View tabLevelSeniorView;

  private View llRulesView;

  private View tabTenView;

  private View tabTwentyView;

  private View tabThirtyView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole window content.
   */
  public CorrectActivity_ViewBinding(CorrectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CorrectActivity_ViewBinding(final CorrectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted text names the field and method
    // in that error message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap does
    // not run onViewClicked twice. It passes the clicked view so the switch can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in one step and are not stored here,
    // because no listener has to be removed from them later.
    target.rcvRoomList = Utils.findRequiredViewAsType(source, R.id.rcv_room_list, "field 'rcvRoomList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tab_level_primary, "field 'tabLevelPrimary' and method 'onViewClicked'");
    target.tabLevelPrimary = Utils.castView(view, R.id.tab_level_primary, "field 'tabLevelPrimary'", TextView.class);
    tabLevelPrimaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_level_middle, "field 'tabLevelMiddle' and method 'onViewClicked'");
    target.tabLevelMiddle = Utils.castView(view, R.id.tab_level_middle, "field 'tabLevelMiddle'", TextView.class);
    tabLevelMiddleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_level_senior, "field 'tabLevelSenior' and method 'onViewClicked'");
    target.tabLevelSenior = Utils.castView(view, R.id.tab_level_senior, "field 'tabLevelSenior'", TextView.class);
    tabLevelSeniorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rules, "field 'llRules' and method 'onViewClicked'");
    target.llRules = Utils.castView(view, R.id.ll_rules, "field 'llRules'", LinearLayout.class);
    llRulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_ten, "field 'tabTen' and method 'onViewClicked'");
    target.tabTen = Utils.castView(view, R.id.tab_ten, "field 'tabTen'", TextView.class);
    tabTenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_twenty, "field 'tabTwenty' and method 'onViewClicked'");
    target.tabTwenty = Utils.castView(view, R.id.tab_twenty, "field 'tabTwenty'", TextView.class);
    tabTwentyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_thirty, "field 'tabThirty' and method 'onViewClicked'");
    target.tabThirty = Utils.castView(view, R.id.tab_thirty, "field 'tabThirty'", TextView.class);
    tabThirtyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three badge views must exist in the layout as well, since setHot reads them.
    target.ivTenHot = Utils.findRequiredViewAsType(source, R.id.iv_ten_hot, "field 'ivTenHot'", ImageView.class);
    target.ivTwentyHot = Utils.findRequiredViewAsType(source, R.id.iv_twenty_hot, "field 'ivTwentyHot'", ImageView.class);
    target.ivThirtyHot = Utils.findRequiredViewAsType(source, R.id.iv_thirty_hot, "field 'ivThirtyHot'", ImageView.class);
    target.ivCorrectTop = Utils.findRequiredViewAsType(source, R.id.iv_correct_top, "field 'ivCorrectTop'", ImageView.class);
  }

  @Override
  public void unbind() {
    CorrectActivity target = this.target;
    // Reading target into a local before nulling the field keeps the clearing below working, while
    // any repeat call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields is what makes the null checks in CorrectActivity.setHot skip
    // updates after unbinding.
    target.imgBack = null;
    target.rcvRoomList = null;
    target.tabLevelPrimary = null;
    target.tabLevelMiddle = null;
    target.tabLevelSenior = null;
    target.llRules = null;
    target.tabTen = null;
    target.tabTwenty = null;
    target.tabThirty = null;
    target.ivTenHot = null;
    target.ivTwentyHot = null;
    target.ivThirtyHot = null;
    target.ivCorrectTop = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tabLevelPrimaryView.setOnClickListener(null);
    tabLevelPrimaryView = null;
    tabLevelMiddleView.setOnClickListener(null);
    tabLevelMiddleView = null;
    tabLevelSeniorView.setOnClickListener(null);
    tabLevelSeniorView = null;
    llRulesView.setOnClickListener(null);
    llRulesView = null;
    tabTenView.setOnClickListener(null);
    tabTenView = null;
    tabTwentyView.setOnClickListener(null);
    tabTwentyView = null;
    tabThirtyView.setOnClickListener(null);
    tabThirtyView = null;
  }
}
