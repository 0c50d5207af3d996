/*
 * Binds LiveInfoActivity's fields to its layout views and sends clicks on the back button, cover
 * area, category label and submit button to onViewClicked. Each constructor looks views up under a
 * root, and the one-argument form uses the window's decor view. The four clicked views are kept so
 * that unbind can detach their listeners after clearing the fields; unbind throws if called twice.
 */
package com.ixvera.askscience.live;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;

public class LiveInfoActivity_ViewBinding implements Unbinder {
  private LiveInfoActivity target;

  private View imgBackView;

  private View rlChangeCoverView;

  private View tvClassificationView;

  private View tvBtnView;

  public LiveInfoActivity_ViewBinding(LiveInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveInfoActivity_ViewBinding(final LiveInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not the
    // declared type.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvLiveClassify and ivLiveCover are only bound, not listened to.
    target.tvLiveClassify = Utils.findRequiredViewAsType(source, R.id.tv_live_classify, "field 'tvLiveClassify'", TextView.class);
    target.ivLiveCover = Utils.findRequiredViewAsType(source, R.id.iv_live_cover, "field 'ivLiveCover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_change_cover, "field 'rlChangeCover' and method 'onViewClicked'");
    target.rlChangeCover = Utils.castView(view, R.id.rl_change_cover, "field 'rlChangeCover'", RelativeLayout.class);
    rlChangeCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_classification, "field 'tvClassification' and method 'onViewClicked'");
    target.tvClassification = Utils.castView(view, R.id.tv_classification, "field 'tvClassification'", TextView.class);
    tvClassificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button has no field in the activity; only its listener is attached, and the view
    // is held here just for unbind.
    view = Utils.findRequiredView(source, R.id.tv_btn, "method 'onViewClicked'");
    tvBtnView = view;
    // Debouncing drops a repeat tap delivered before the previous click is handled, so a quick
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second call fail the check above.
    this.target = null;

    target.imgBack = null;
    target.tvLiveClassify = null;
    target.ivLiveCover = null;
    target.rlChangeCover = null;
    target.etTitle = null;
    target.tvClassification = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    rlChangeCoverView.setOnClickListener(null);
    rlChangeCoverView = null;
    tvClassificationView.setOnClickListener(null);
    tvClassificationView = null;
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}
