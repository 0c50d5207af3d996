/*
 * Connects SearchLiveActivity's twelve annotated view fields to views in its layout. It also
 * attaches one debounced click listener to each of the four views named in the activity's OnClick
 * list, all calling onViewClicked. The constructor resolves every id and casts it to the field's
 * type, failing at once if a view is missing or of another type. unbind reverses this by nulling
 * the fields and removing the listeners, and it refuses to run twice.
 */
package com.ixvera.askscience.live;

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

public class SearchLiveActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; null once unbind has run.
   */
  private SearchLiveActivity target;

  /**
   * The four ClickView fields exist only so unbind can reach the views whose listeners it must
   * remove.
   */
  private View ivBackClickView;

  private View tvDeleteAllClickView;

  private View tvDeleteCompleteClickView;

  private View ivDeleteClickView;

  public SearchLiveActivity_ViewBinding(SearchLiveActivity target) {
    // Shorter form that binds against the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SearchLiveActivity_ViewBinding(final SearchLiveActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener for each clickable view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // Rapid repeated taps on the back icon are debounced, so onViewClicked and its finish call run
    // once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search box gets no listener here; its editor action listener is set in
    // initViewsAndEvents.
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_delete_all, "field 'tvDeleteAll' and method 'onViewClicked'");
    target.tvDeleteAll = Utils.castView(view, R.id.tv_delete_all, "field 'tvDeleteAll'", TextView.class);
    tvDeleteAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_complete, "field 'tvDeleteComplete' and method 'onViewClicked'");
    target.tvDeleteComplete = Utils.castView(view, R.id.tv_delete_complete, "field 'tvDeleteComplete'", TextView.class);
    tvDeleteCompleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are display-only; each lookup throws if the id is missing or the view
    // has another type.
    target.rlSearchHistory = Utils.findRequiredViewAsType(source, R.id.rl_search_history, "field 'rlSearchHistory'", RelativeLayout.class);
    target.tvSearchResult = Utils.findRequiredViewAsType(source, R.id.tv_search_result, "field 'tvSearchResult'", TextView.class);
    target.tvNoHistory = Utils.findRequiredViewAsType(source, R.id.tv_no_history, "field 'tvNoHistory'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.rcvHistory = Utils.findRequiredViewAsType(source, R.id.rcv_history, "field 'rcvHistory'", RecyclerView.class);
    // The field is rcvResult but the layout id is rcv_search_result, so renaming either side must
    // keep this pairing.
    target.rcvResult = Utils.findRequiredViewAsType(source, R.id.rcv_search_result, "field 'rcvResult'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchLiveActivity target = this.target;
    // Guards against a second unbind, since target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields read as null, so code that runs later must not touch
    // them.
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

    // Each listener removal needs its view, which is why the views were kept in the ClickView
    // fields.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvDeleteAllClickView.setOnClickListener(null);
    tvDeleteAllClickView = null;
    tvDeleteCompleteClickView.setOnClickListener(null);
    tvDeleteCompleteClickView = null;
    ivDeleteClickView.setOnClickListener(null);
    ivDeleteClickView = null;
  }
}
