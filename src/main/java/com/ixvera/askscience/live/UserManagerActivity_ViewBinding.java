/*
 * Looks up the activity's views by id, stores them in its fields, and routes clicks on the back
 * and blacklist views to onViewClicked. unbind reverses all of this.
 */
package com.ixvera.askscience.live;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserManagerActivity_ViewBinding implements Unbinder {
  private UserManagerActivity target;

  private View imgBackView;

  private View tvBlackListView;

  @UiThread
  public UserManagerActivity_ViewBinding(UserManagerActivity target) {
    // With no source given, views are looked up inside the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserManagerActivity_ViewBinding(final UserManagerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener drops a repeat click that arrives in quick succession, so a double
    // tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcvUserManager = Utils.findRequiredViewAsType(source, R.id.rcv_user_manager, "field 'rcvUserManager'", RecyclerView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.tv_black_list, "field 'tvBlackList' and method 'onViewClicked'");
    target.tvBlackList = Utils.castView(view, R.id.tv_black_list, "field 'tvBlackList'", TextView.class);
    tvBlackListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserManagerActivity target = this.target;
    // A second unbind throws. target is cleared first so the binding no longer reaches the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rcvUserManager = null;
    target.viewLine = null;
    target.tvBlackList = null;
    target.etInput = null;
    target.srlRefresh = null;

    // These two views are kept only so their click listeners can be detached here.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvBlackListView.setOnClickListener(null);
    tvBlackListView = null;
  }
}
