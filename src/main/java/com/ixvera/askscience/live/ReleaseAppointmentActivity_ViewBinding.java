/*
 * Connects ReleaseAppointmentActivity's annotated fields to views in its layout and routes clicks
 * on the time, cover and release views to its onClick; unbind undoes all of this. It must be built
 * after the layout is set, because every lookup is required and throws if its id is missing.
 */
package com.ixvera.askscience.live;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;

public class ReleaseAppointmentActivity_ViewBinding implements Unbinder {
  private ReleaseAppointmentActivity target;

  private View tvTimeView;
  private View ivCoverView;
  private View tvReleaseView;

  public ReleaseAppointmentActivity_ViewBinding(ReleaseAppointmentActivity target) {
    // Searches from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseAppointmentActivity_ViewBinding(final ReleaseAppointmentActivity target,
      View source) {
    this.target = target;

    View view;
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    // The description names both the field and the method, so an error for a missing view says
    // what needed it.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onClick'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another handled click, so
    // a double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_cover, "field 'ivCover' and method 'onClick'");
    target.ivCover = Utils.castView(view, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    ivCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvContentNum = Utils.findRequiredViewAsType(source, R.id.tv_contentNum, "field 'tvContentNum'", TextView.class);
    // The release button has no field, so its view is kept only to detach the listener later.
    view = Utils.findRequiredView(source, R.id.tv_release, "method 'onClick'");
    tvReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReleaseAppointmentActivity target = this.target;
    // A second unbind call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTitle = null;
    target.tvTime = null;
    target.edtContent = null;
    target.ivCover = null;
    target.tvContentNum = null;

    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    ivCoverView.setOnClickListener(null);
    ivCoverView = null;
    tvReleaseView.setOnClickListener(null);
    tvReleaseView = null;
  }
}
