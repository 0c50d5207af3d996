/*
 * Connects ForgetPasswordActivity to its layout: the constructor looks up each annotated view in a
 * source view, stores it in the Activity's fields, and gives the three clickable views listeners
 * that call onViewClicked. The clicked views are also kept here so that unbind can detach their
 * listeners and clear the Activity's fields. A binding can be unbound only once.
 */
package com.ixvera.askscience.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  private View view7f0905b6;

  private View view7f0905b7;

  private View view7f090240;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Without an explicit source the window's decor view is searched, so the layout must already
    // be set on the Activity.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing view, or one of the wrong type, stops binding with an
    // error naming the field given in the last text argument.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llytTitle = Utils.findRequiredViewAsType(source, R.id.llyt_title, "field 'llytTitle'", LinearLayout.class);
    target.edtForgetPasswordPhone = Utils.findRequiredViewAsType(source, R.id.edt_forget_password_phone, "field 'edtForgetPasswordPhone'", EditText.class);
    // One lookup serves both the field and the click method; the view is cast to TextView for the
    // field and kept here for unbind.
    view = Utils.findRequiredView(source, R.id.tv_forget_password_code, "field 'tvForgetPasswordCode' and method 'onViewClicked'");
    target.tvForgetPasswordCode = Utils.castView(view, R.id.tv_forget_password_code, "field 'tvForgetPasswordCode'", TextView.class);
    view7f0905b6 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // fast double tap gives a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtForgetPasswordCode = Utils.findRequiredViewAsType(source, R.id.edt_forget_password_code, "field 'edtForgetPasswordCode'", EditText.class);
    target.edtForgetPasswordPassword = Utils.findRequiredViewAsType(source, R.id.edt_forget_password_password, "field 'edtForgetPasswordPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_password_submit, "field 'tvForgetPasswordSubmit' and method 'onViewClicked'");
    target.tvForgetPasswordSubmit = Utils.castView(view, R.id.tv_forget_password_submit, "field 'tvForgetPasswordSubmit'", TextView.class);
    view7f0905b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_forget_password_eye, "field 'ivForgetPasswordEye' and method 'onViewClicked'");
    target.ivForgetPasswordEye = Utils.castView(view, R.id.iv_forget_password_eye, "field 'ivForgetPasswordEye'", ImageView.class);
    view7f090240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of clearing again.
    ForgetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewLine = null;
    target.llytTitle = null;
    target.edtForgetPasswordPhone = null;
    target.tvForgetPasswordCode = null;
    target.edtForgetPasswordCode = null;
    target.edtForgetPasswordPassword = null;
    target.tvForgetPasswordSubmit = null;
    target.ivForgetPasswordEye = null;

    // Listeners are removed so the views no longer hold the Activity through their anonymous
    // listeners.
    view7f0905b6.setOnClickListener(null);
    view7f0905b6 = null;
    view7f0905b7.setOnClickListener(null);
    view7f0905b7 = null;
    view7f090240.setOnClickListener(null);
    view7f090240 = null;
  }
}
