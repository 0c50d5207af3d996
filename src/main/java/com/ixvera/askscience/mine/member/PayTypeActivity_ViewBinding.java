/*
 * Assigns PayTypeActivity's divider and the two check images from views found by id. It routes
 * clicks on the two pay rows and the recharge button to the single onClick(View), passing the
 * clicked view so the activity can switch on its id. Each click target is kept in its own field so
 * unbind can remove its listener. A second unbind call throws.
 */
package com.ixvera.askscience.mine.member;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;

public class PayTypeActivity_ViewBinding implements Unbinder {
  private PayTypeActivity target;

  /**
   * The three click views are not fields on the activity, so references are kept here for unbind.
   */
  private View llAliPayView;

  private View llWxPayView;

  private View tvRechargeView;

  public PayTypeActivity_ViewBinding(PayTypeActivity target) {
    // By default views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PayTypeActivity_ViewBinding(final PayTypeActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View, with no cast, because the field is declared as View.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.ivAliCheck = Utils.findRequiredViewAsType(source, R.id.iv_aliCheck, "field 'ivAliCheck'", ImageView.class);
    target.ivWxCheck = Utils.findRequiredViewAsType(source, R.id.iv_wxCheck, "field 'ivWxCheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_aliPay, "method 'onClick'");
    llAliPayView = view;
    // DebouncingOnClickListener filters quick repeat taps before calling doClick, which cuts down
    // on duplicate order requests from a double tap on recharge.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is passed on, since onClick tells the three sources apart by
        // getId().
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wxPay, "method 'onClick'");
    llWxPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onClick'");
    tvRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayTypeActivity target = this.target;
    // The target is nulled on the first call, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewLine = null;
    target.ivAliCheck = null;
    target.ivWxCheck = null;

    // Removing each listener drops its reference to the activity; the order of these removals does
    // not matter.
    llAliPayView.setOnClickListener(null);
    llAliPayView = null;
    llWxPayView.setOnClickListener(null);
    llWxPayView = null;
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
  }
}
