/*
 * Binds FollowVideoFragment's list and refresh layout from the inflated view, and nulls both on
 * unbind. findRequiredViewAsType throws if either id is missing or its view has the wrong type.
 */
package com.ixvera.askscience.mine.follow;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FollowVideoFragment_ViewBinding implements Unbinder {
  private FollowVideoFragment target;

  public FollowVideoFragment_ViewBinding(FollowVideoFragment target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FollowVideoFragment target = this.target;
    // target is cleared on the first unbind, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.srlRefresh = null;
  }
}
