/*
 * Binds ReceivedGiftActivity's annotated fields to views found under a given root and gives the
 * back icon a debounced click listener that calls onViewClicked, which finishes the activity.
 * unbind clears those fields and that listener. It can succeed only once, because the first call
 * sets target to null.
 */
package com.ixvera.askscience.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReceivedGiftActivity_ViewBinding implements Unbinder {
  private ReceivedGiftActivity target;

  private View view7f0901e6;

  public ReceivedGiftActivity_ViewBinding(ReceivedGiftActivity target) {
    // The one-argument form searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ReceivedGiftActivity_ViewBinding(final ReceivedGiftActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the back icon is missing; the description names the field and the click method in
    // that message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    // Kept so unbind can detach the click listener.
    view7f0901e6 = view;
    // The debouncing listener ignores rapid repeat taps, so one tap finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvReceivedCoin = Utils.findRequiredViewAsType(source, R.id.tv_received_coin, "field 'tvReceivedCoin'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReceivedGiftActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing fields makes a second unbind call throw
    // IllegalStateException.
    this.target = null;

    target.imgBack = null;
    target.tvReceivedCoin = null;
    target.rvContent = null;
    target.srlRefresh = null;

    view7f0901e6.setOnClickListener(null);
    view7f0901e6 = null;
  }
}
