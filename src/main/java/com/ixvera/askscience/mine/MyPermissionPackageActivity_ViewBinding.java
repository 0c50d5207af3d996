/*
 * Connects MyPermissionPackageActivity's annotated fields and its click handler to the views of
 * its layout, and undoes that on unbind. The constructor finds each view in the source view and
 * stores it on the activity. It routes clicks on right_title, tv_explain and tv_buy through
 * debounced listeners to the activity's onClick. unbind clears those fields and listeners, and it
 * may run only once per binding.
 */
package com.ixvera.askscience.mine;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;

public class MyPermissionPackageActivity_ViewBinding implements Unbinder {
  private MyPermissionPackageActivity target;

  /**
   * Kept so that unbind can detach the click listeners.
   */
  private View rightTitleClickView;

  private View explainClickView;

  private View buyClickView;

  public MyPermissionPackageActivity_ViewBinding(MyPermissionPackageActivity target) {
    // Uses the window's decor view as the source, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public MyPermissionPackageActivity_ViewBinding(final MyPermissionPackageActivity target, View source) {
    this.target = target;

    // Throws when the id is absent or the view has another type; the quoted text names the field
    // in that error.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.nsvRoot = Utils.findRequiredViewAsType(source, R.id.nsv_root, "field 'nsvRoot'", NestedScrollView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onClick'");
    target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
    rightTitleClickView = view;
    // The debouncing listener ignores a repeat tap that arrives before the previous one is
    // handled, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_explain, "method 'onClick'");
    explainClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onClick'");
    buyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyPermissionPackageActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.rvContent = null;
    target.nsvRoot = null;
    target.rightTitle = null;

    rightTitleClickView.setOnClickListener(null);
    rightTitleClickView = null;
    explainClickView.setOnClickListener(null);
    explainClickView = null;
    buyClickView.setOnClickListener(null);
    buyClickView = null;
  }
}
