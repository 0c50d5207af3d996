/*
 * Binds LikeRecordActivity's five view fields to views in its layout by id, and routes clicks on
 * the two tab containers to the activity's onClick. unbind undoes all of this. It nulls the fields
 * and detaches both click listeners, which is why the two container views are kept in fields of
 * their own.
 */
package com.ixvera.askscience.mine.likerecord;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;

public class LikeRecordActivity_ViewBinding implements Unbinder {
  private LikeRecordActivity target;

  private View rlArticleView;

  private View rlVideoView;

  /**
   * With no root view given, lookups start from the window's decor view, which covers the
   * activity's whole content.
   */
  public LikeRecordActivity_ViewBinding(LikeRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LikeRecordActivity_ViewBinding(final LikeRecordActivity target, View source) {
    this.target = target;

    View view;
    target.tvArticle = Utils.findRequiredViewAsType(source, R.id.tv_article, "field 'tvArticle'", TextView.class);
    target.vArticle = Utils.findRequiredView(source, R.id.v_article, "field 'vArticle'");
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    target.vVideo = Utils.findRequiredView(source, R.id.v_video, "field 'vVideo'");
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.rl_article, "method 'onClick'");
    rlArticleView = view;
    // DebouncingOnClickListener filters clicks that arrive in quick succession before passing the
    // view to onClick, which then dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_video, "method 'onClick'");
    rlVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LikeRecordActivity target = this.target;
    // unbind may run only once. A second call throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvArticle = null;
    target.vArticle = null;
    target.tvVideo = null;
    target.vVideo = null;
    target.vpContent = null;

    // Removing the listeners stops the tab views from keeping a reference to the activity through
    // the anonymous click handlers.
    rlArticleView.setOnClickListener(null);
    rlArticleView = null;
    rlVideoView.setOnClickListener(null);
    rlVideoView = null;
  }
}
