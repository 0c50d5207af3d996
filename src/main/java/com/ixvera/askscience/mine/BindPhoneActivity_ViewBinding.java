/*
 * ButterKnife binder for BindPhoneActivity. The constructor looks up each bound id in the source
 * view, casts it to the field's type and assigns it. It gives the four clickable views a
 * DebouncingOnClickListener that forwards to onViewClicked. Each clickable view is also kept in a
 * field so that unbind can remove its listener after nulling the activity's fields. Calling unbind
 * twice throws IllegalStateException.
 */
package com.ixvera.askscience.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  private View view7f0901e6;

  private View view7f090229;

  private View view7f09055a;

  private View view7f09055b;

  /**
   * Without a source view, the window's decor view is searched, so the activity's content must
   * already contain these ids.
   */
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the layout lacks the id, and castView
    // fails the same way on a type mismatch.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f0901e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two text inputs are found and typed in one call. They get no click listener, so unbind
    // has no view of theirs to clear.
    target.edBindPhone = Utils.findRequiredViewAsType(source, R.id.ed_bind_phone, "field 'edBindPhone'", EditText.class);
    target.edBindCode = Utils.findRequiredViewAsType(source, R.id.ed_bind_code, "field 'edBindCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_bind_get_code, "field 'tvBindGetCode' and method 'onViewClicked'");
    target.tvBindGetCode = Utils.castView(view, R.id.tv_bind_get_code, "field 'tvBindGetCode'", TextView.class);
    view7f09055a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edBindInvite = Utils.findRequiredViewAsType(source, R.id.ed_bind_invite, "field 'edBindInvite'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_code_see, "field 'ivCodeSee' and method 'onViewClicked'");
    target.ivCodeSee = Utils.castView(view, R.id.iv_code_see, "field 'ivCodeSee'", ImageView.class);
    view7f090229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind_submit, "field 'tvBindSubmit' and method 'onViewClicked'");
    target.tvBindSubmit = Utils.castView(view, R.id.tv_bind_submit, "field 'tvBindSubmit'", TextView.class);
    view7f09055b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.edBindPhone = null;
    target.edBindCode = null;
    target.tvBindGetCode = null;
    target.edBindInvite = null;
    target.ivCodeSee = null;
    target.tvBindSubmit = null;

    // Listeners are removed through the kept views, since the activity fields were nulled above.
    view7f0901e6.setOnClickListener(null);
    view7f0901e6 = null;
    view7f09055a.setOnClickListener(null);
    view7f09055a = null;
    view7f090229.setOnClickListener(null);
    view7f090229 = null;
    view7f09055b.setOnClickListener(null);
    view7f09055b = null;
  }
}
