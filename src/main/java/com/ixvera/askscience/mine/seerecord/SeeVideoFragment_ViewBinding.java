/*
 * Fills SeeVideoFragment's three view fields from the given root view, throwing if any id is
 * missing or has the wrong type. unbind clears those fields again.
 */
package com.ixvera.askscience.mine.seerecord;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SeeVideoFragment_ViewBinding implements Unbinder {
  private SeeVideoFragment target;

  @UiThread
  public SeeVideoFragment_ViewBinding(SeeVideoFragment target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.rlAll = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeeVideoFragment target = this.target;
    // A second unbind throws instead of succeeding silently, because target was already nulled by
    // the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.srlRefresh = null;
    target.rlAll = null;
  }
}
