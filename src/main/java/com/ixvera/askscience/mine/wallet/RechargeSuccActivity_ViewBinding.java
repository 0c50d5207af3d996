/*
 * Binds RechargeSuccActivity's money text and confirm button, sending debounced confirm clicks to
 * onClick. unbind clears both fields and the listener; a second call throws IllegalStateException.
 */
package com.ixvera.askscience.mine.wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;

public class RechargeSuccActivity_ViewBinding implements Unbinder {
  private RechargeSuccActivity target;

  private View tvConfirmView;

  /**
   * Uses the decor view as the search root, so the layout must already be set.
   */
  public RechargeSuccActivity_ViewBinding(RechargeSuccActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeSuccActivity_ViewBinding(final RechargeSuccActivity target, View source) {
    this.target = target;

    View view;
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // The confirm view is found once and used both as the tvConfirm field and as the click target.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeSuccActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvConfirm = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
