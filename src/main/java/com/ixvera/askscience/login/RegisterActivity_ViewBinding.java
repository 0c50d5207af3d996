/*
 * Connects RegisterActivity's fields and click handling to its view hierarchy. The constructor
 * looks up each view by id, casts it into the activity's field and, for the seven clickable ids,
 * installs a debouncing listener that forwards to onViewClicked. Those clickable views are also
 * kept here so that unbind can detach their listeners. unbind may run only once: it clears the
 * activity's fields and listeners, and a second call throws.
 */
package com.ixvera.askscience.login;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as already cleared.
   */
  private RegisterActivity target;

  /**
   * References to the views that have listeners. They are kept so that unbind can detach them,
   * including the two agreement views that have no field on the activity.
   */
  private View tvLoginGetCodeClickView;
  private View ivShowPasswordClickView;
  private View ivShowPasswordSecondClickView;
  private View llytAgreeClickView;
  private View tvLoginClickView;
  private View tvAgreementClickView;
  private View tvAgreementPrivacyClickView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type. The quoted text
    // names the field in that error.
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    // The view is looked up once and then cast, so the same instance receives both the field and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.tv_login_get_code, "field 'tvLoginGetCode' and method 'onViewClicked'");
    target.tvLoginGetCode = Utils.castView(view, R.id.tv_login_get_code, "field 'tvLoginGetCode'", TextView.class);
    tvLoginGetCodeClickView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to onViewClicked,
    // which then dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_agree, "field 'llytAgree' and method 'onViewClicked'");
    target.llytAgree = Utils.castView(view, R.id.llyt_agree, "field 'llytAgree'", LinearLayout.class);
    llytAgreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flLoginLogo = Utils.findRequiredViewAsType(source, R.id.fl_login_logo, "field 'flLoginLogo'", FrameLayout.class);
    target.edtPasswordSecond = Utils.findRequiredViewAsType(source, R.id.edt_password_second, "field 'edtPasswordSecond'", EditText.class);
    target.edtInvitationCode = Utils.findRequiredViewAsType(source, R.id.edt_invitation_code, "field 'edtInvitationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_show_password, "field 'ivShowPassword' and method 'onViewClicked'");
    target.ivShowPassword = Utils.castView(view, R.id.iv_show_password, "field 'ivShowPassword'", ImageView.class);
    ivShowPasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_show_password_second, "field 'ivShowPasswordSecond' and method 'onViewClicked'");
    target.ivShowPasswordSecond = Utils.castView(view, R.id.iv_show_password_second, "field 'ivShowPasswordSecond'", ImageView.class);
    ivShowPasswordSecondClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAgreeCheck = Utils.findRequiredViewAsType(source, R.id.iv_agree_check, "field 'ivAgreeCheck'", ImageView.class);
    // This view has only a handler and no field, so its reference is kept solely for unbind.
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    tvAgreementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement_privacy, "method 'onViewClicked'");
    tvAgreementPrivacyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Guards against a double unbind, which would otherwise fail on the already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later call hits the guard above.
    this.target = null;

    // Releases the activity's view references so they cannot be used after unbinding.
    target.edtPhone = null;
    target.edtCode = null;
    target.tvLoginGetCode = null;
    target.edtPassword = null;
    target.tvLogin = null;
    target.llytAgree = null;
    target.flLoginLogo = null;
    target.edtPasswordSecond = null;
    target.edtInvitationCode = null;
    target.ivShowPassword = null;
    target.ivShowPasswordSecond = null;
    target.ivAgreeCheck = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener.
    tvLoginGetCodeClickView.setOnClickListener(null);
    tvLoginGetCodeClickView = null;
    ivShowPasswordClickView.setOnClickListener(null);
    ivShowPasswordClickView = null;
    ivShowPasswordSecondClickView.setOnClickListener(null);
    ivShowPasswordSecondClickView = null;
    llytAgreeClickView.setOnClickListener(null);
    llytAgreeClickView = null;
    tvLoginClickView.setOnClickListener(null);
    tvLoginClickView = null;
    tvAgreementClickView.setOnClickListener(null);
    tvAgreementClickView = null;
    tvAgreementPrivacyClickView.setOnClickListener(null);
    tvAgreementPrivacyClickView = null;
  }
}
