/*
 * Binds GetGiftActivity's back image, right title, list and refresh layout from a root view, and
 * sends right_title clicks to onViewClicked. The one-argument constructor roots the lookup at the
 * window's decor view; a missing id or a view of the wrong type makes the lookup throw. unbind
 * nulls the target first, so a second unbind throws IllegalStateException.
 */
package com.ixvera.askscience.live;

import android.view.View;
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

public class GetGiftActivity_ViewBinding implements Unbinder {
  private GetGiftActivity target;

  /**
   * Keeps the right_title view so unbind can remove its click listener.
   */
  private View view2131297359;

  @UiThread
  public GetGiftActivity_ViewBinding(GetGiftActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetGiftActivity_ViewBinding(final GetGiftActivity target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    // right_title is looked up once, cast to TextView for the field, and the same instance
    // receives the debounced click listener, so the field and the click source are one view.
    view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
    target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
    view2131297359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcvGetGift = Utils.findRequiredViewAsType(source, R.id.rcv_get_gift, "field 'rcvGetGift'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetGiftActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the null check above
    // rather than touching the activity again.
    this.target = null;

    target.imgBack = null;
    target.rightTitle = null;
    target.rcvGetGift = null;
    target.srlRefresh = null;

    // The listener is removed through the stored view, so the click no longer reaches
    // onViewClicked after unbind.
    view2131297359.setOnClickListener(null);
    view2131297359 = null;
  }
}
