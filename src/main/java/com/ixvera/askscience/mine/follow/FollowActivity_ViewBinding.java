/*
 * Wires FollowActivity's annotated view fields and its click handler to the inflated layout, and
 * later undoes that wiring. The constructor looks up each id under the source view, assigns the
 * seven fields, and routes clicks on four rows to the single onClick method. unbind clears the
 * fields and detaches the listeners. Every lookup is required, so construction fails when any id
 * is absent from the layout.
 */
package com.ixvera.askscience.mine.follow;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;

public class FollowActivity_ViewBinding implements Unbinder {
  private FollowActivity target;

  private View viewRlArticle;

  private View viewRlVideo;

  private View viewRlLive;

  private View viewRightTitle;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public FollowActivity_ViewBinding(FollowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FollowActivity_ViewBinding(final FollowActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not of the given class.
    // The quoted field name goes into that error message.
    target.tvArticle = Utils.findRequiredViewAsType(source, R.id.tv_article, "field 'tvArticle'", TextView.class);
    target.vArticle = Utils.findRequiredView(source, R.id.v_article, "field 'vArticle'");
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    target.vVideo = Utils.findRequiredView(source, R.id.v_video, "field 'vVideo'");
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.vLive = Utils.findRequiredView(source, R.id.v_live, "field 'vLive'");
    target.tvLive = Utils.findRequiredViewAsType(source, R.id.tv_live, "field 'tvLive'", TextView.class);
    // Each clickable row is kept in its own field so that unbind can detach its listener.
    // DebouncingOnClickListener ignores a click that arrives right after another, so a double tap
    // calls onClick only once.
    view = Utils.findRequiredView(source, R.id.rl_article, "method 'onClick'");
    viewRlArticle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_video, "method 'onClick'");
    viewRlVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_live, "method 'onClick'");
    viewRlLive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_title, "method 'onClick'");
    viewRightTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FollowActivity target = this.target;
    // target is nulled before anything else, so a second unbind throws here instead of running
    // against fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvArticle = null;
    target.vArticle = null;
    target.tvVideo = null;
    target.vVideo = null;
    target.vpContent = null;
    target.vLive = null;
    target.tvLive = null;

    // Removing the listeners drops the anonymous classes that hold references to the activity.
    viewRlArticle.setOnClickListener(null);
    viewRlArticle = null;
    viewRlVideo.setOnClickListener(null);
    viewRlVideo = null;
    viewRlLive.setOnClickListener(null);
    viewRlLive = null;
    viewRightTitle.setOnClickListener(null);
    viewRightTitle = null;
  }
}
