/*
 * Wires the withdrawal screen's views and click handlers into the activity and later detaches
 * them, in the pattern ButterKnife uses for its bindings. The constructor looks up each required
 * view by id and stores it on the target's fields. It routes four clickable views to the single
 * target.onClick and keeps its own references to those four so unbind can detach their listeners.
 * unbind may run only once after construction: it clears target first, so a second call throws.
 */
package com.ixvera.askscience.mine.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;

public class WithdrawalActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind treats null as the "already cleared"
   * marker.
   */
  private WithdrawalActivity target;

  /**
   * This and the next three fields exist only so unbind can remove their click listeners; the
   * activity has no fields for these views.
   */
  private View viewWithdrawalTotal;

  private View viewAliPay;

  private View viewWxPay;

  private View viewWithdrawal;

  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    // The window's decor view is the search root, so ids anywhere in the activity's content
    // hierarchy are found.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    this.target = target;

    // Each findRequired call fails with an exception if the id is absent from source, and the
    // quoted text names the field in that error, so a layout edit that drops an id breaks
    // construction immediately.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llytTitle = Utils.findRequiredViewAsType(source, R.id.llyt_title, "field 'llytTitle'", LinearLayout.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", TextView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_totalNum, "field 'tvTotalNum'", TextView.class);
    target.ivAliCheck = Utils.findRequiredViewAsType(source, R.id.iv_aliCheck, "field 'ivAliCheck'", ImageView.class);
    target.ivWxCheck = Utils.findRequiredViewAsType(source, R.id.iv_wxCheck, "field 'ivWxCheck'", ImageView.class);
    target.tvInstructions = Utils.findRequiredViewAsType(source, R.id.tv_instructions, "field 'tvInstructions'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_WithdrawalTotal, "method 'onClick'");
    viewWithdrawalTotal = view;
    // DebouncingOnClickListener drops clicks that follow too closely on a previous one. All four
    // views call the same onClick, which has to tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_aliPay, "method 'onClick'");
    viewAliPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wxPay, "method 'onClick'");
    viewWxPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdrawal, "method 'onClick'");
    viewWithdrawal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawalActivity target = this.target;
    // The check comes before clearing, so a double unbind fails loudly instead of quietly nulling
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.centerTitle = null;
    target.viewLine = null;
    target.llytTitle = null;
    target.etNum = null;
    target.etMoney = null;
    target.tvTotalNum = null;
    target.ivAliCheck = null;
    target.ivWxCheck = null;
    target.tvInstructions = null;

    // Removing the listeners stops the views from keeping the anonymous listeners, and through
    // them the activity, reachable.
    viewWithdrawalTotal.setOnClickListener(null);
    viewWithdrawalTotal = null;
    viewAliPay.setOnClickListener(null);
    viewAliPay = null;
    viewWxPay.setOnClickListener(null);
    viewWxPay = null;
    viewWithdrawal.setOnClickListener(null);
    viewWithdrawal = null;
  }
}
