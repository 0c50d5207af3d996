/*
 * Binds ModifyPwdActivity's phone label, code input, both password inputs and get-code view to
 * views under a source view. Clicks on the get-code and confirm views go to the activity's
 * onClick, which chooses the action by view id. The one-argument constructor uses the window's
 * decor view as the source. unbind clears the fields and both listeners, and a second call throws
 * IllegalStateException.
 */
package com.ixvera.askscience.mine.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;

public class ModifyPwdActivity_ViewBinding implements Unbinder {
  private ModifyPwdActivity target;

  private View view7f0905fb;

  private View view7f090581;

  public ModifyPwdActivity_ViewBinding(ModifyPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPwdActivity_ViewBinding(final ModifyPwdActivity target, View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_modify_phone, "field 'tvPhone'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    target.edtPasswordSecond = Utils.findRequiredViewAsType(source, R.id.edt_password_second, "field 'edtPasswordSecond'", EditText.class);
    // tv_modify_get_code is both a field and a click source, so the untyped View is found first
    // and then cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_modify_get_code, "field 'tvModifyGetCode' and method 'onClick'");
    target.tvModifyGetCode = Utils.castView(view, R.id.tv_modify_get_code, "field 'tvModifyGetCode'", TextView.class);
    view7f0905fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // tv_confirm has no field in the activity. Only its View is kept here, so that unbind can
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    view7f090581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.etCode = null;
    target.edtPassword = null;
    target.edtPasswordSecond = null;
    target.tvModifyGetCode = null;

    // Both listeners are removed so the views no longer call back into the cleared activity.
    view7f0905fb.setOnClickListener(null);
    view7f0905fb = null;
    view7f090581.setOnClickListener(null);
    view7f090581 = null;
  }
}
