/*
 * Binds BreakThroughFragment's list and refresh-layout fields to the views with matching ids under
 * a root view, and sets both to null on unbind.
 */
package com.ixvera.askscience.mine.qa;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BreakThroughFragment_ViewBinding implements Unbinder {
  private BreakThroughFragment target;

  public BreakThroughFragment_ViewBinding(BreakThroughFragment target, View source) {
    this.target = target;

    // Each lookup throws if no view with the id exists or if its type does not match, so a layout
    // without these ids fails at bind time.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BreakThroughFragment target = this.target;
    // Clearing target first makes a repeated unbind throw. Afterwards srlRefresh is null, which
    // the fragment's callbacks check before using it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.srlRefresh = null;
  }
}
