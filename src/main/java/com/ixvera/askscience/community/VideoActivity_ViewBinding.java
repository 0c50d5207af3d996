/*
 * Binds VideoActivity's video view and sends clicks on its two back controls to onViewClicked.
 * Construction looks up each view from a root view, throwing when one is missing or the wrong
 * type. unbind nulls the activity's field and removes both listeners, and can run only once.
 */
package com.ixvera.askscience.community;

import android.view.View;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;

public class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  /**
   * The back views have no activity fields; these references exist only so unbind can detach their
   * listeners.
   */
  private View imgBackView;
  private View rlBackView;

  /**
   * Decor view is the lookup root, so the content view must already be set.
   */
  public VideoActivity_ViewBinding(VideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    this.target = target;

    View view;
    // The layout must declare android.widget.VideoView at this id, or the type check throws
    // IllegalStateException.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    // Debouncing drops a second tap before the first is handled, so pause and finish run once per
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    VideoActivity target = this.target;
    // A repeat unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;

    // Removing listeners releases the captured activity reference held by each view.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
