/*
 * Binds ExperimentFragment's fields to views under the given root and sends clicks on the create
 * button, the more button and the search area to onViewClicked. Only those three clickable views
 * are kept in private fields. unbind uses them to detach the listeners after it clears the
 * fragment's fields, and a second unbind throws.
 */
package com.ixvera.askscience.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;

public class ExperimentFragment_ViewBinding implements Unbinder {
  private ExperimentFragment target;

  private View view7f090231;

  private View view7f090297;

  private View view7f090308;

  /**
   * This is the only constructor, so the caller must supply the fragment's inflated root view.
   */
  @UiThread
  public ExperimentFragment_ViewBinding(final ExperimentFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_create_article, "field 'ivCreateArticle' and method 'onViewClicked'");
    target.ivCreateArticle = Utils.castView(view, R.id.iv_create_article, "field 'ivCreateArticle'", ImageView.class);
    view7f090231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are read but not clicked are found and cast in one step.
    target.rcvHomeTab = Utils.findRequiredViewAsType(source, R.id.rcv_home_tab, "field 'rcvHomeTab'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_tab_more, "field 'ivTabMore' and method 'onViewClicked'");
    target.ivTabMore = Utils.castView(view, R.id.iv_tab_more, "field 'ivTabMore'", ImageView.class);
    view7f090297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homeTabPager = Utils.findRequiredViewAsType(source, R.id.home_tab_pager, "field 'homeTabPager'", ViewPager.class);
    target.llHomeTop = Utils.findRequiredViewAsType(source, R.id.ll_home_top, "field 'llHomeTop'", LinearLayout.class);
    target.rlHomeTop = Utils.findRequiredViewAsType(source, R.id.rl_home_top, "field 'rlHomeTop'", RelativeLayout.class);
    // The search area is bound only for clicks and has no field in the fragment.
    view = Utils.findRequiredView(source, R.id.ll_home_search, "method 'onViewClicked'");
    view7f090308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExperimentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.ivCreateArticle = null;
    target.rcvHomeTab = null;
    target.ivTabMore = null;
    target.homeTabPager = null;
    target.llHomeTop = null;
    target.rlHomeTop = null;

    // Removing the listeners means the views no longer hold a reference back to the fragment.
    view7f090231.setOnClickListener(null);
    view7f090231 = null;
    view7f090297.setOnClickListener(null);
    view7f090297 = null;
    view7f090308.setOnClickListener(null);
    view7f090308 = null;
  }
}
