/*
 * Connects CreationActivity's annotated fields to views found in its layout and sends clicks on
 * five of them to its onViewClicked method. The constructor looks up each view by id, casts it to
 * the field's type and stores it. It keeps the clickable views in private fields so their
 * listeners can be detached later. unbind reverses all of this: it clears the activity's fields
 * and listeners, and it may run only once per binding.
 */
package com.ixvera.askscience.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;

public class CreationActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the binding as already cleared.
   */
  private CreationActivity target;

  /**
   * Each of these five fields holds one clickable view, so unbind can remove that view's listener
   * after the activity's field has been cleared.
   */
  private View view7f0901e6;

  private View view7f0902f3;

  private View view7f0902f5;

  private View view7f0902f6;

  private View view7f0902f4;

  @UiThread
  public CreationActivity_ViewBinding(CreationActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreationActivity_ViewBinding(final CreationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and the quoted text names the field
    // and method in that error. castView throws if the view has a different type.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f0901e6 = view;
    // The debouncing listener drops further clicks until the main thread has handled the first
    // one, then forwards the click to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_creation_article, "field 'llCreationArticle' and method 'onViewClicked'");
    target.llCreationArticle = Utils.castView(view, R.id.ll_creation_article, "field 'llCreationArticle'", LinearLayout.class);
    view7f0902f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_creation_live, "field 'llCreationLive' and method 'onViewClicked'");
    target.llCreationLive = Utils.castView(view, R.id.ll_creation_live, "field 'llCreationLive'", LinearLayout.class);
    view7f0902f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_creation_video, "field 'llCreationVideo' and method 'onViewClicked'");
    target.llCreationVideo = Utils.castView(view, R.id.ll_creation_video, "field 'llCreationVideo'", LinearLayout.class);
    view7f0902f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_creation_drafts, "field 'llCreationDrafts' and method 'onViewClicked'");
    target.llCreationDrafts = Utils.castView(view, R.id.ll_creation_drafts, "field 'llCreationDrafts'", LinearLayout.class);
    view7f0902f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The draft count label gets no listener, so no view field is kept for it.
    target.tvDraftBoxNum = Utils.findRequiredViewAsType(source, R.id.tv_draft_box_num, "field 'tvDraftBoxNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreationActivity target = this.target;
    // A second unbind call fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.llCreationArticle = null;
    target.llCreationLive = null;
    target.llCreationVideo = null;
    target.llCreationDrafts = null;
    target.tvDraftBoxNum = null;

    // Removing the listeners means the views no longer hold a reference back to the activity.
    view7f0901e6.setOnClickListener(null);
    view7f0901e6 = null;
    view7f0902f3.setOnClickListener(null);
    view7f0902f3 = null;
    view7f0902f5.setOnClickListener(null);
    view7f0902f5 = null;
    view7f0902f6.setOnClickListener(null);
    view7f0902f6 = null;
    view7f0902f4.setOnClickListener(null);
    view7f0902f4 = null;
  }
}
