/*
 * Binds the activity's tab titles, underlines, ViewPager and tab rows from its view tree. The four
 * tab rows each get a click listener that forwards to the activity's onClick. unbind clears every
 * field and removes those listeners.
 */
package com.ixvera.askscience.mine.releaserecord;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;

public class ReleaseRecordActivity_ViewBinding implements Unbinder {
  private ReleaseRecordActivity target;

  /**
   * The clicked views are kept here so that unbind can remove their listeners.
   */
  private View rlLiveView;

  private View rlLiveBackView;

  private View rlArticleView;

  private View rlVideoView;

  @UiThread
  public ReleaseRecordActivity_ViewBinding(ReleaseRecordActivity target) {
    // With no view given, the window's decor view is used as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseRecordActivity_ViewBinding(final ReleaseRecordActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if its id is missing, or for the typed calls, if the view has
    // another type.
    target.tvArticle = Utils.findRequiredViewAsType(source, R.id.tv_article, "field 'tvArticle'", TextView.class);
    target.vArticle = Utils.findRequiredView(source, R.id.v_article, "field 'vArticle'");
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    target.vVideo = Utils.findRequiredView(source, R.id.v_video, "field 'vVideo'");
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.vLive = Utils.findRequiredView(source, R.id.v_live, "field 'vLive'");
    target.tvLive = Utils.findRequiredViewAsType(source, R.id.tv_live, "field 'tvLive'", TextView.class);
    target.right_title = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'right_title'", TextView.class);
    target.tvLiveBack = Utils.findRequiredViewAsType(source, R.id.tv_live_back, "field 'tvLiveBack'", TextView.class);
    target.vLiveBack = Utils.findRequiredView(source, R.id.v_live_back, "field 'vLiveBack'");
    // rl_live and rl_live_back are both assigned to fields, so the activity can hide them, and
    // wired to onClick.
    view = Utils.findRequiredView(source, R.id.rl_live, "field 'rlLive' and method 'onClick'");
    target.rlLive = Utils.castView(view, R.id.rl_live, "field 'rlLive'", RelativeLayout.class);
    rlLiveView = view;
    // DebouncingOnClickListener ignores further clicks until its reset runs on the main thread, so
    // a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_live_back, "field 'rlLiveBack' and method 'onClick'");
    target.rlLiveBack = Utils.castView(view, R.id.rl_live_back, "field 'rlLiveBack'", RelativeLayout.class);
    rlLiveBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_article and rl_video are wired only for clicks and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.rl_article, "method 'onClick'");
    rlArticleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_video, "method 'onClick'");
    rlVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseRecordActivity target = this.target;
    // Unbinding a second time throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvArticle = null;
    target.vArticle = null;
    target.tvVideo = null;
    target.vVideo = null;
    target.vpContent = null;
    target.vLive = null;
    target.tvLive = null;
    target.right_title = null;
    target.tvLiveBack = null;
    target.vLiveBack = null;
    target.rlLive = null;
    target.rlLiveBack = null;

    // Removing the listeners stops them from holding on to the unbound activity.
    rlLiveView.setOnClickListener(null);
    rlLiveView = null;
    rlLiveBackView.setOnClickListener(null);
    rlLiveBackView = null;
    rlArticleView.setOnClickListener(null);
    rlArticleView = null;
    rlVideoView.setOnClickListener(null);
    rlVideoView = null;
  }
}
