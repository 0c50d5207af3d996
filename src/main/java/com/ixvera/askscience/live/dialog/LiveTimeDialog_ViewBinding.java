/*
 * Wires LiveTimeDialog's annotated text view fields and its close handler to the views in the
 * dialog's window, and clears them again on unbind. The one-argument constructor searches the
 * decor view, so it only works after the content view is set. A missing view or a view of the
 * wrong type makes the lookup throw.
 */
package com.ixvera.askscience.live.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;

public class LiveTimeDialog_ViewBinding implements Unbinder {
  private LiveTimeDialog target;

  private View ivLiveTimeClose;

  @UiThread
  public LiveTimeDialog_ViewBinding(LiveTimeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveTimeDialog_ViewBinding(final LiveTimeDialog target, View source) {
    this.target = target;

    target.tvLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_live_time, "field 'tvLiveTime'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tvEndTime'", TextView.class);
    View view;
    // The close icon is kept in a field so that unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.iv_live_time_close, "method 'onClick'");
    ivLiveTimeClose = view;
    // The debouncing listener drops clicks that come in quick succession, so a burst of rapid taps
    // calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    LiveTimeDialog target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLiveTime = null;
    target.tvStartTime = null;
    target.tvEndTime = null;

    ivLiveTimeClose.setOnClickListener(null);
    ivLiveTimeClose = null;
  }
}
