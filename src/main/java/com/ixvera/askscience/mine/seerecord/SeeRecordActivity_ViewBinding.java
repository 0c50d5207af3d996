/*
 * Connects SeeRecordActivity to its layout by looking up each annotated view by id and storing it
 * into the activity's fields. It also attaches click listeners to the four clickable ids, and all
 * of them forward to the activity's single onClick. It keeps its own references to those clickable
 * views so unbind can detach their listeners later. Unbinding clears both the activity's fields
 * and the listeners, and a second unbind is rejected.
 */
package com.ixvera.askscience.mine.seerecord;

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

public class SeeRecordActivity_ViewBinding implements Unbinder {
  private SeeRecordActivity target;

  private View rightTitleView;

  private View rlLiveView;

  private View rlArticleView;

  private View rlVideoView;

  @UiThread
  public SeeRecordActivity_ViewBinding(SeeRecordActivity target) {
    // With only an activity given, the window's decor view is the root that gets searched, so the
    // content layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeeRecordActivity_ViewBinding(final SeeRecordActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has the wrong type; the quoted text
    // names the field in that error.
    target.tvArticle = Utils.findRequiredViewAsType(source, R.id.tv_article, "field 'tvArticle'", TextView.class);
    target.vArticle = Utils.findRequiredView(source, R.id.v_article, "field 'vArticle'");
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    target.vVideo = Utils.findRequiredView(source, R.id.v_video, "field 'vVideo'");
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.vLive = Utils.findRequiredView(source, R.id.v_live, "field 'vLive'");
    target.tvLive = Utils.findRequiredViewAsType(source, R.id.tv_live, "field 'tvLive'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_title, "field 'right_title' and method 'onClick'");
    target.right_title = Utils.castView(view, R.id.right_title, "field 'right_title'", TextView.class);
    rightTitleView = view;
    // The debouncing listener drops clicks that come too close together before handing the view to
    // onClick, which dispatches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_live, "field 'rlLive' and method 'onClick'");
    target.rlLive = Utils.castView(view, R.id.rl_live, "field 'rlLive'", RelativeLayout.class);
    rlLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    SeeRecordActivity target = this.target;
    // Unbind may run only once. The binder drops its target first, then nulls the activity's view
    // fields and detaches each listener so the views no longer point back to the activity.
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
    target.rlLive = null;

    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
    rlLiveView.setOnClickListener(null);
    rlLiveView = null;
    rlArticleView.setOnClickListener(null);
    rlArticleView = null;
    rlVideoView.setOnClickListener(null);
    rlVideoView = null;
  }
}
