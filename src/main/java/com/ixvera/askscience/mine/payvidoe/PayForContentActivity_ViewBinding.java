/*
 * Connects PayForContentActivity's annotated fields to views found under a root view and routes
 * clicks on the four tab labels to onViewClicked. The constructor looks up each view by id, casts
 * it to the field's type and stores it on the target, keeping the four label views so that unbind
 * can later detach their listeners. unbind clears every field it set and may be called only once
 * per binding.
 */
package com.ixvera.askscience.mine.payvidoe;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;

public class PayForContentActivity_ViewBinding implements Unbinder {
  private PayForContentActivity target;

  /**
   * Label views that received a click listener, kept only so unbind can remove those listeners.
   */
  private View articleClickView;
  private View videoClickView;
  private View liveClickView;
  private View rewindClickView;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set.
   */
  public PayForContentActivity_ViewBinding(PayForContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayForContentActivity_ViewBinding(final PayForContentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method in its message, so
    // a layout missing any of these ids fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.tv_article, "field 'tvArticle' and method 'onViewClicked'");
    target.tvArticle = Utils.castView(view, R.id.tv_article, "field 'tvArticle'", TextView.class);
    articleClickView = view;
    // The debouncing listener filters rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Indicator fields are plain View, so no cast is needed.
    target.vArticle = Utils.findRequiredView(source, R.id.v_article, "field 'vArticle'");
    target.rlArticle = Utils.findRequiredViewAsType(source, R.id.rl_article, "field 'rlArticle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onViewClicked'");
    target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
    videoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.vVideo = Utils.findRequiredView(source, R.id.v_video, "field 'vVideo'");
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_live, "field 'tvLive' and method 'onViewClicked'");
    target.tvLive = Utils.castView(view, R.id.tv_live, "field 'tvLive'", TextView.class);
    liveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.vLive = Utils.findRequiredView(source, R.id.v_live, "field 'vLive'");
    target.rlLive = Utils.findRequiredViewAsType(source, R.id.rl_live, "field 'rlLive'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_rewind, "field 'tvRewind' and method 'onViewClicked'");
    target.tvRewind = Utils.castView(view, R.id.tv_rewind, "field 'tvRewind'", TextView.class);
    rewindClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.vRewind = Utils.findRequiredView(source, R.id.v_rewind, "field 'vRewind'");
    target.rlRewind = Utils.findRequiredViewAsType(source, R.id.rl_rewind, "field 'rlRewind'", RelativeLayout.class);
    // vpContent has no click handler, so it is not kept for unbind.
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PayForContentActivity target = this.target;
    // A second call finds target already null and throws, so each binding is unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvArticle = null;
    target.vArticle = null;
    target.rlArticle = null;
    target.tvVideo = null;
    target.vVideo = null;
    target.rlVideo = null;
    target.tvLive = null;
    target.vLive = null;
    target.rlLive = null;
    target.tvRewind = null;
    target.vRewind = null;
    target.rlRewind = null;
    target.vpContent = null;

    // Removing the listeners drops the references to the activity that the anonymous listener
    // classes hold.
    articleClickView.setOnClickListener(null);
    articleClickView = null;
    videoClickView.setOnClickListener(null);
    videoClickView = null;
    liveClickView.setOnClickListener(null);
    liveClickView = null;
    rewindClickView.setOnClickListener(null);
    rewindClickView = null;
  }
}
