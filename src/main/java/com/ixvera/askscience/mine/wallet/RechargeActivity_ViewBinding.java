/*
 * Binds RechargeActivity's views to its fields and routes clicks on four views to its onClick,
 * using ButterKnife's helpers. Utils.findRequiredView throws when an id is missing from the
 * layout, and the description string names the field or method concerned. The four click views are
 * kept in fields so unbind can detach their listeners. unbind clears the activity's fields and
 * those listeners, and it works only once: a second call throws IllegalStateException.
 */
package com.ixvera.askscience.mine.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  private View imgBackView;

  private View llAliPayView;

  private View llWxPayView;

  private View tvRechargeView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // img_back is both a bound field and a click target, so the same view is cast into the field
    // and also given a listener.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener filters out rapid repeated taps before forwarding the click to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llytTitle = Utils.findRequiredViewAsType(source, R.id.llyt_title, "field 'llytTitle'", LinearLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.ivAliCheck = Utils.findRequiredViewAsType(source, R.id.iv_aliCheck, "field 'ivAliCheck'", ImageView.class);
    target.ivWxCheck = Utils.findRequiredViewAsType(source, R.id.iv_wxCheck, "field 'ivWxCheck'", ImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // The payment rows and the recharge button are bound for clicks only, so the activity gets no
    // field for them.
    view = Utils.findRequiredView(source, R.id.ll_aliPay, "method 'onClick'");
    llAliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    RechargeActivity target = this.target;
    // Nulling target after this check is what makes a repeated unbind fail instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.centerTitle = null;
    target.viewLine = null;
    target.llytTitle = null;
    target.rvContent = null;
    target.ivAliCheck = null;
    target.ivWxCheck = null;
    target.tvMoney = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    llAliPayView.setOnClickListener(null);
    llAliPayView = null;
    llWxPayView.setOnClickListener(null);
    llWxPayView = null;
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
  }
}
