/*
 * Binds BeLikeActivity's back button, list and refresh layout to its fields and routes back-button
 * taps to onViewClicked; unbind clears them again.
 */
package com.ixvera.askscience.mine.message;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BeLikeActivity_ViewBinding implements Unbinder {
  private BeLikeActivity target;

  private View view7f0901e6;

  public BeLikeActivity_ViewBinding(BeLikeActivity target) {
    // With no explicit root view, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BeLikeActivity_ViewBinding(final BeLikeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    // The back button is kept in a field so unbind can detach its click listener.
    view7f0901e6 = view;
    // DebouncingOnClickListener drops rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcvBeLike = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rcvBeLike'", RecyclerView.class);
    target.srlRefreshe = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefreshe'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BeLikeActivity target = this.target;
    // A second unbind throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rcvBeLike = null;
    target.srlRefreshe = null;

    view7f0901e6.setOnClickListener(null);
    view7f0901e6 = null;
  }
}
