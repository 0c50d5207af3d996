/*
 * Binds ModifyPhoneActivity's phone label, code and new-phone inputs, and the code and confirm
 * views to views found under a source view, and sends clicks on the last two to the activity's
 * onViewClicked. The one-argument constructor uses the window's decor view as that source. unbind
 * nulls the activity's fields and detaches both click listeners. It may run only once: a second
 * call finds target null and throws IllegalStateException.
 */
package com.ixvera.askscience.mine.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;

public class ModifyPhoneActivity_ViewBinding implements Unbinder {
  private ModifyPhoneActivity target;

  /**
   * Keeps the tv_modify_code view so that unbind can remove its click listener after the
   * activity's field has been cleared.
   */
  private View view7f0905f9;

  private View view7f0905fa;

  public ModifyPhoneActivity_ViewBinding(ModifyPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPhoneActivity_ViewBinding(final ModifyPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.tvModifyPhone = Utils.findRequiredViewAsType(source, R.id.tv_modify_phone, "field 'tvModifyPhone'", TextView.class);
    target.edtModifyCode = Utils.findRequiredViewAsType(source, R.id.edt_modify_code, "field 'edtModifyCode'", EditText.class);
    // The untyped View is kept for the listener, and castView assigns the typed field. If the view
    // is missing or has the wrong type, the Utils call throws, and the quoted text names the field
    // or method.
    view = Utils.findRequiredView(source, R.id.tv_modify_code, "field 'tvModifyCode' and method 'onViewClicked'");
    target.tvModifyCode = Utils.castView(view, R.id.tv_modify_code, "field 'tvModifyCode'", TextView.class);
    view7f0905f9 = view;
    // The debouncing listener keeps a rapid double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edtModifyNewPhone = Utils.findRequiredViewAsType(source, R.id.edt_modify_new_phone, "field 'edtModifyNewPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_modify_confirm, "field 'tvModifyConfirm' and method 'onViewClicked'");
    target.tvModifyConfirm = Utils.castView(view, R.id.tv_modify_confirm, "field 'tvModifyConfirm'", TextView.class);
    view7f0905fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail at the check above.
    this.target = null;

    target.tvModifyPhone = null;
    target.edtModifyCode = null;
    target.tvModifyCode = null;
    target.edtModifyNewPhone = null;
    target.tvModifyConfirm = null;

    view7f0905f9.setOnClickListener(null);
    view7f0905f9 = null;
    view7f0905fa.setOnClickListener(null);
    view7f0905fa = null;
  }
}
