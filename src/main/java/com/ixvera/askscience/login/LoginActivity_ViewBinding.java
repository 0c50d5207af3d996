/*
 * Connects LoginActivity's view fields and its onViewClicked handler to the views under a root.
 * The constructor looks up each id, casts the view onto the activity field where one exists, and
 * attaches a debouncing click listener that forwards to onViewClicked. Each clickable view is also
 * kept in a field of its own, so that unbind can detach its listener. unbind clears the activity
 * fields and listeners and may run only once per binding.
 */
package com.ixvera.askscience.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind uses that to refuse a second call.
   */
  private LoginActivity target;

  /**
   * Each of these holds one clickable view so its listener can be removed in unbind, including
   * views with no field on the activity.
   */
  private View view7f0905e8;

  private View view7f090646;

  private View view7f0905b8;

  private View view7f0901ef;

  private View view7f0901ee;

  private View view7f0905ea;

  private View view7f0905e9;

  private View view7f090291;

  private View view7f090361;

  private View view7f090536;

  private View view7f090539;

  /**
   * Uses the window's decor view as the root, so the activity's content must be set before this
   * runs.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or is not an EditText; the quoted text names the field in that
    // error.
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    // The lookup and the cast are separate steps so the same View can be stored for unbind and get
    // the listener after being cast.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view7f0905e8 = view;
    // Debouncing drops a repeat click that arrives before the previous one has been handled, so a
    // double tap does not send two login requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_regist, "field 'tvRegist' and method 'onViewClicked'");
    target.tvRegist = Utils.castView(view, R.id.tv_regist, "field 'tvRegist'", TextView.class);
    view7f090646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_psd, "field 'tvForgetPsd' and method 'onViewClicked'");
    target.tvForgetPsd = Utils.castView(view, R.id.tv_forget_psd, "field 'tvForgetPsd'", TextView.class);
    view7f0905b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_login_by_wchat, "field 'imgLoginByWchat' and method 'onViewClicked'");
    target.imgLoginByWchat = Utils.castView(view, R.id.img_login_by_wchat, "field 'imgLoginByWchat'", ImageView.class);
    view7f0901ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_login_by_qq, "field 'imgLoginByQq' and method 'onViewClicked'");
    target.imgLoginByQq = Utils.castView(view, R.id.img_login_by_qq, "field 'imgLoginByQq'", ImageView.class);
    view7f0901ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_type, "field 'tvLoginType' and method 'onViewClicked'");
    target.tvLoginType = Utils.castView(view, R.id.tv_login_type, "field 'tvLoginType'", TextView.class);
    view7f0905ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_get_code, "field 'tvLoginGetCode' and method 'onViewClicked'");
    target.tvLoginGetCode = Utils.castView(view, R.id.tv_login_get_code, "field 'tvLoginGetCode'", TextView.class);
    view7f0905e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_show_password, "field 'ivShowPassword' and method 'onViewClicked'");
    target.ivShowPassword = Utils.castView(view, R.id.iv_show_password, "field 'ivShowPassword'", ImageView.class);
    view7f090291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the image is bound here; the tappable area is llyt_agree, which has no activity field.
    target.ivAgreeCheck = Utils.findRequiredViewAsType(source, R.id.iv_agree_check, "field 'ivAgreeCheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llyt_agree, "method 'onViewClicked'");
    view7f090361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two agreement links are bound for clicks only and have no activity field.
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    view7f090536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement_privacy, "method 'onViewClicked'");
    view7f090539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException if the binding was already cleared.
   */
  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so a second call fails even though the views are still being released below.
    this.target = null;

    // Nulling the fields leaves the activity holding no views after unbind, so it must not touch
    // them afterwards.
    target.edtPhone = null;
    target.edtPassword = null;
    target.tvLogin = null;
    target.tvRegist = null;
    target.tvForgetPsd = null;
    target.imgLoginByWchat = null;
    target.imgLoginByQq = null;
    target.tvLoginType = null;
    target.tvLoginGetCode = null;
    target.ivShowPassword = null;
    target.ivAgreeCheck = null;

    // Removing each listener drops the view's reference back to the activity through its target.
    view7f0905e8.setOnClickListener(null);
    view7f0905e8 = null;
    view7f090646.setOnClickListener(null);
    view7f090646 = null;
    view7f0905b8.setOnClickListener(null);
    view7f0905b8 = null;
    view7f0901ef.setOnClickListener(null);
    view7f0901ef = null;
    view7f0901ee.setOnClickListener(null);
    view7f0901ee = null;
    view7f0905ea.setOnClickListener(null);
    view7f0905ea = null;
    view7f0905e9.setOnClickListener(null);
    view7f0905e9 = null;
    view7f090291.setOnClickListener(null);
    view7f090291 = null;
    view7f090361.setOnClickListener(null);
    view7f090361 = null;
    view7f090536.setOnClickListener(null);
    view7f090536 = null;
    view7f090539.setOnClickListener(null);
    view7f090539 = null;
  }
}
