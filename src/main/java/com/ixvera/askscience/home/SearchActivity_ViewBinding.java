/*
 * Finds the search screen's views, stores them in the activity's fields and routes taps on back,
 * delete-all, delete-complete, delete and search to the activity's onViewClicked. One constructor
 * searches the activity's decor view and the other searches a given root; both do every lookup at
 * once and fail fast on a missing or wrongly typed view. unbind nulls the activity's fields and
 * detaches the five listeners, and throws if called twice.
 */
package com.ixvera.askscience.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null once unbind has run, which makes a repeated unbind fail.
   */
  private SearchActivity target;

  /**
   * Raw references to the clickable views, kept so unbind can detach their listeners after the
   * activity's fields are nulled.
   */
  private View ivBackView;

  private View tvDeleteAllView;

  private View tvDeleteCompleteView;

  private View ivDeleteView;

  private View ivSearchView;

  /**
   * Searches the whole window, so it must run after the activity has set its content view or every
   * required lookup throws.
   */
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text only names the field and method in the exception thrown when this id is
    // missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // All click handlers forward to one onViewClicked, which has to branch on the id of v. The
    // debouncing listener drops repeat taps that come before the previous click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain lookups like this one only fill a field and register no listener.
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_delete_all, "field 'tvDeleteAll' and method 'onViewClicked'");
    target.tvDeleteAll = Utils.castView(view, R.id.tv_delete_all, "field 'tvDeleteAll'", TextView.class);
    tvDeleteAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_complete, "field 'tvDeleteComplete' and method 'onViewClicked'");
    target.tvDeleteComplete = Utils.castView(view, R.id.tv_delete_complete, "field 'tvDeleteComplete'", TextView.class);
    tvDeleteCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlSearchHistory = Utils.findRequiredViewAsType(source, R.id.rl_search_history, "field 'rlSearchHistory'", RelativeLayout.class);
    target.tvSearchResult = Utils.findRequiredViewAsType(source, R.id.tv_search_result, "field 'tvSearchResult'", TextView.class);
    target.tvNoHistory = Utils.findRequiredViewAsType(source, R.id.tv_no_history, "field 'tvNoHistory'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.rcvHistory = Utils.findRequiredViewAsType(source, R.id.rcv_history, "field 'rcvHistory'", RecyclerView.class);
    target.rcvResult = Utils.findRequiredViewAsType(source, R.id.rcv_search_result, "field 'rcvResult'", RecyclerView.class);
    // The refresh container is a third-party SmartRefreshLayout, so the view under this id must be
    // of that type or the cast check throws.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The search icon has a click handler but no activity field; ivSearchView is its only stored
    // reference.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Reverses the constructor: nulls the activity's view fields, then detaches each listener
   * through this object's own references.
   */
  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // Rejects a second call before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.edSearch = null;
    target.tvDeleteAll = null;
    target.tvDeleteComplete = null;
    target.llDelete = null;
    target.ivDelete = null;
    target.rlSearchHistory = null;
    target.tvSearchResult = null;
    target.tvNoHistory = null;
    target.tvNoData = null;
    target.rcvHistory = null;
    target.rcvResult = null;
    target.smartRefreshLayout = null;

    // Removing the listener drops the anonymous class that holds the activity, so the view no
    // longer keeps the activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvDeleteAllView.setOnClickListener(null);
    tvDeleteAllView = null;
    tvDeleteCompleteView.setOnClickListener(null);
    tvDeleteCompleteView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
