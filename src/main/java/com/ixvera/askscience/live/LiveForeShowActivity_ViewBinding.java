/*
 * Connects LiveForeShowActivity's annotated fields to views in its layout and routes clicks on the
 * booking button and the cover image to onViewClicked. The one-argument constructor searches the
 * window's decor view, and the two-argument one does the lookups under any given root. unbind
 * clears every field and detaches both listeners, and it may run only once.
 */
package com.ixvera.askscience.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;
import com.ixvera.askscience.widget.CircleImageView;

public class LiveForeShowActivity_ViewBinding implements Unbinder {
  private LiveForeShowActivity target;

  private View tvShowAppointmentView;

  private View ivCoverView;

  /**
   * The decor view is used so the lookups cover the whole content the activity's layout placed in
   * the window.
   */
  public LiveForeShowActivity_ViewBinding(LiveForeShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveForeShowActivity_ViewBinding(final LiveForeShowActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_show_appointment, "field 'tvShowAppointment' and method 'onViewClicked'");
    target.tvShowAppointment = Utils.castView(view, R.id.tv_show_appointment, "field 'tvShowAppointment'", TextView.class);
    // Clickable views are kept so unbind can remove their listeners.
    tvShowAppointmentView = view;
    // DebouncingOnClickListener drops a repeat tap that arrives before the previous click has been
    // delivered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_cover, "field 'ivCover' and method 'onViewClicked'");
    target.ivCover = Utils.castView(view, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    ivCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
  }

  @Override
  public void unbind() {
    LiveForeShowActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvShowAppointment = null;
    target.rightTitle = null;
    target.civAvatar = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvNumber = null;
    target.tvTime = null;
    target.ivCover = null;
    target.ivPlay = null;

    // Removing the listener also drops the anonymous listener's reference to the activity.
    tvShowAppointmentView.setOnClickListener(null);
    tvShowAppointmentView = null;
    ivCoverView.setOnClickListener(null);
    ivCoverView = null;
  }
}
