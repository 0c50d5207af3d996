/*
 * Binds the release-video screen's widgets and click handling into a ReleaseVideoActivity, then
 * undoes it on request. The constructor looks up each required view under the given root, stores
 * it in the activity's fields, and sends clicks on six of those views to the activity's single
 * onViewClicked method. The binding keeps its own references to the clickable views so that unbind
 * can detach their listeners after the activity's fields are cleared. Unbind may be called only
 * once per binding.
 */
package com.ixvera.askscience.home.creation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;

public class ReleaseVideoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private ReleaseVideoActivity target;

  /**
   * Each ...Click field holds the view that received a listener, so unbind can detach it even
   * after the activity's own field is nulled.
   */
  private View imgBackClick;

  private View ivAddVideoClick;

  private View ivAddImgClick;

  private View rightTitleClick;

  private View tvClassificationClick;

  private View tvConfirmTheReleaseClick;

  public ReleaseVideoActivity_ViewBinding(ReleaseVideoActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseVideoActivity_ViewBinding(final ReleaseVideoActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message if the id is missing or the view
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClick = view;
    // The debouncing listener drops a click that arrives too soon after another, so a quick double
    // tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views share this one handler, which tells them apart by the clicked
        // view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_video, "field 'ivAddVideo' and method 'onViewClicked'");
    target.ivAddVideo = Utils.castView(view, R.id.iv_add_video, "field 'ivAddVideo'", ImageView.class);
    ivAddVideoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_img, "field 'ivAddImg' and method 'onViewClicked'");
    target.ivAddImg = Utils.castView(view, R.id.iv_add_img, "field 'ivAddImg'", ImageView.class);
    ivAddImgClick = view;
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
    // The title input is looked up and typed in one step because it gets no click listener and
    // needs no stored reference.
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_classification, "field 'tvClassification' and method 'onViewClicked'");
    target.tvClassification = Utils.castView(view, R.id.tv_classification, "field 'tvClassification'", TextView.class);
    tvClassificationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_the_release, "field 'tvConfirmTheRelease' and method 'onViewClicked'");
    target.tvConfirmTheRelease = Utils.castView(view, R.id.tv_confirm_the_release, "field 'tvConfirmTheRelease'", TextView.class);
    tvConfirmTheReleaseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReleaseVideoActivity target = this.target;
    // Calling unbind a second time fails here instead of dereferencing the listener fields, which
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind hits the check above.
    this.target = null;

    target.imgBack = null;
    target.ivAddVideo = null;
    target.ivAddImg = null;
    target.rightTitle = null;
    target.etTitle = null;
    target.tvClassification = null;
    target.tvConfirmTheRelease = null;

    // Removing the listeners stops the anonymous listeners, which capture the activity, from
    // keeping it reachable through the views.
    imgBackClick.setOnClickListener(null);
    imgBackClick = null;
    ivAddVideoClick.setOnClickListener(null);
    ivAddVideoClick = null;
    ivAddImgClick.setOnClickListener(null);
    ivAddImgClick = null;
    rightTitleClick.setOnClickListener(null);
    rightTitleClick = null;
    tvClassificationClick.setOnClickListener(null);
    tvClassificationClick = null;
    tvConfirmTheReleaseClick.setOnClickListener(null);
    tvConfirmTheReleaseClick = null;
  }
}
