/*
 * Connects LikeVideoFragment's RecyclerView and SmartRefreshLayout fields to the views with
 * matching ids in the inflated layout, and clears both fields when unbind is called.
 */
package com.ixvera.askscience.mine.likerecord;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LikeVideoFragment_ViewBinding implements Unbinder {
  private LikeVideoFragment target;

  public LikeVideoFragment_ViewBinding(LikeVideoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is absent or the view has a different
    // type, so the fragment never sees a missing view.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LikeVideoFragment target = this.target;
    // unbind may run only once. A second call throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.srlRefresh = null;
  }
}
