/*
 * Binds VideoPickerActivity's back button, confirm text and grid, and undoes this in unbind. The
 * back button and the confirm text share one debounced listener that calls onViewClicked. The
 * RecyclerView gets no listener, so unbind only clears its field, while the two clickable views
 * also lose their listeners.
 */
package com.ixvera.askscience.home.creation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;

public class VideoPickerActivity_ViewBinding implements Unbinder {
  private VideoPickerActivity target;

  private View imgBackClick;

  private View rightTitleClick;

  public VideoPickerActivity_ViewBinding(VideoPickerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoPickerActivity_ViewBinding(final VideoPickerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
    target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
    rightTitleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last and looked up and typed in one step, since no listener or stored reference is
    // needed for it.
    target.rcvVideoPicker = Utils.findRequiredViewAsType(source, R.id.rcv_video_picker, "field 'rcvVideoPicker'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoPickerActivity target = this.target;
    // A second unbind fails here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rightTitle = null;
    target.rcvVideoPicker = null;

    imgBackClick.setOnClickListener(null);
    imgBackClick = null;
    rightTitleClick.setOnClickListener(null);
    rightTitleClick = null;
  }
}
