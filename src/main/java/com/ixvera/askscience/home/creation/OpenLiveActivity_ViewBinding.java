/*
 * Binds OpenLiveActivity's views by looking up each id inside a source view, casting it, and
 * storing it in the activity's matching field. It also routes clicks on nine views to
 * onViewClicked. The one-argument constructor uses the window's decor view as the source. unbind
 * reverses all of this: it nulls the activity's fields, detaches each listener, and drops the
 * stored views, and a second call throws.
 */
package com.ixvera.askscience.home.creation;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class OpenLiveActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as already cleared.
   */
  private OpenLiveActivity target;

  /**
   * Each clickable view is kept here so unbind can detach its listener later; the playback and pay
   * rows are reachable only through these fields.
   */
  private View ivOpenLiveCloseView;

  private View tvSwitchCameraView;

  private View tvLiveInfoView;

  private View tvLiveAppointmentView;

  private View tvStarLiveView;

  private View llLiveAgreementView;

  private View llPlaybackView;

  private View llPayVideoView;

  private View llPayLiveView;

  public OpenLiveActivity_ViewBinding(OpenLiveActivity target) {
    // Looks inside the decor view, so this must run after the content view has been set, or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public OpenLiveActivity_ViewBinding(final OpenLiveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails, naming the field and method from this description, if the id is
    // absent; castView fails if the view is not the expected type.
    view = Utils.findRequiredView(source, R.id.iv_open_live_close, "field 'ivOpenLiveClose' and method 'onViewClicked'");
    target.ivOpenLiveClose = Utils.castView(view, R.id.iv_open_live_close, "field 'ivOpenLiveClose'", ImageView.class);
    ivOpenLiveCloseView = view;
    // DebouncingOnClickListener ignores a click that follows another one too quickly before
    // forwarding it to the activity's shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch_camera, "field 'tvSwitchCamera' and method 'onViewClicked'");
    target.tvSwitchCamera = Utils.castView(view, R.id.tv_switch_camera, "field 'tvSwitchCamera'", TextView.class);
    tvSwitchCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_live_info, "field 'tvLiveInfo' and method 'onViewClicked'");
    target.tvLiveInfo = Utils.castView(view, R.id.tv_live_info, "field 'tvLiveInfo'", TextView.class);
    tvLiveInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_live_appointment, "field 'tvLiveAppointment' and method 'onViewClicked'");
    target.tvLiveAppointment = Utils.castView(view, R.id.tv_live_appointment, "field 'tvLiveAppointment'", TextView.class);
    tvLiveAppointmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_star_live, "field 'tvStarLive' and method 'onViewClicked'");
    target.tvStarLive = Utils.castView(view, R.id.tv_star_live, "field 'tvStarLive'", TextView.class);
    tvStarLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_live_agreement, "field 'llLiveAgreement' and method 'onViewClicked'");
    target.llLiveAgreement = Utils.castView(view, R.id.ll_live_agreement, "field 'llLiveAgreement'", LinearLayout.class);
    llLiveAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views only take display or input and get no listener, so they are bound by type only.
    target.layoutOpenPreview = Utils.findRequiredViewAsType(source, R.id.layout_open_preview, "field 'layoutOpenPreview'", NestedScrollView.class);
    target.ivPlayback = Utils.findRequiredViewAsType(source, R.id.iv_playback, "field 'ivPlayback'", ImageView.class);
    target.ivPayVideo = Utils.findRequiredViewAsType(source, R.id.iv_payVideo, "field 'ivPayVideo'", ImageView.class);
    target.etMoneyVideo = Utils.findRequiredViewAsType(source, R.id.et_moneyVideo, "field 'etMoneyVideo'", EditText.class);
    target.ivPayLive = Utils.findRequiredViewAsType(source, R.id.iv_payLive, "field 'ivPayLive'", ImageView.class);
    target.etMoneyLive = Utils.findRequiredViewAsType(source, R.id.et_moneyLive, "field 'etMoneyLive'", EditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", TXCloudVideoView.class);
    // These three rows have a click listener but no field in the activity; onViewClicked only
    // reads their ids.
    view = Utils.findRequiredView(source, R.id.ll_playback, "method 'onViewClicked'");
    llPlaybackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_payVideo, "method 'onViewClicked'");
    llPayVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_payLive, "method 'onViewClicked'");
    llPayLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OpenLiveActivity target = this.target;
    // Calling unbind twice fails here instead of hitting the already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views.
    target.ivOpenLiveClose = null;
    target.tvSwitchCamera = null;
    target.tvLiveInfo = null;
    target.tvLiveAppointment = null;
    target.tvStarLive = null;
    target.llLiveAgreement = null;
    target.layoutOpenPreview = null;
    target.ivPlayback = null;
    target.ivPayVideo = null;
    target.etMoneyVideo = null;
    target.ivPayLive = null;
    target.etMoneyLive = null;
    target.edtPassword = null;
    target.cbCheck = null;
    target.videoView = null;

    // Clearing each listener removes the anonymous handlers that still hold the activity as
    // target.
    ivOpenLiveCloseView.setOnClickListener(null);
    ivOpenLiveCloseView = null;
    tvSwitchCameraView.setOnClickListener(null);
    tvSwitchCameraView = null;
    tvLiveInfoView.setOnClickListener(null);
    tvLiveInfoView = null;
    tvLiveAppointmentView.setOnClickListener(null);
    tvLiveAppointmentView = null;
    tvStarLiveView.setOnClickListener(null);
    tvStarLiveView = null;
    llLiveAgreementView.setOnClickListener(null);
    llLiveAgreementView = null;
    llPlaybackView.setOnClickListener(null);
    llPlaybackView = null;
    llPayVideoView.setOnClickListener(null);
    llPayVideoView = null;
    llPayLiveView.setOnClickListener(null);
    llPayLiveView = null;
  }
}
