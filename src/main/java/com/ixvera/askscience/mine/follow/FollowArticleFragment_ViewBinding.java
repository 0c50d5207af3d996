/*
 * Binds FollowArticleFragment's list and refresh layout from the fragment's root view, and clears
 * them on unbind. Both lookups are required and throw when an id is missing. After unbind the
 * fragment's srlRefresh is null, which is why the loadData callbacks check it before use.
 */
package com.ixvera.askscience.mine.follow;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FollowArticleFragment_ViewBinding implements Unbinder {
  private FollowArticleFragment target;

  public FollowArticleFragment_ViewBinding(FollowArticleFragment target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FollowArticleFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.srlRefresh = null;
  }
}
