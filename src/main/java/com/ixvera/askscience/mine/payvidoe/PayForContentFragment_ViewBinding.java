/*
 * Attaches PayForContentFragment's list and refresh container, found by id under the given root,
 * to its fields; unbind clears both and throws if called again.
 */
package com.ixvera.askscience.mine.payvidoe;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PayForContentFragment_ViewBinding implements Unbinder {
  private PayForContentFragment target;

  public PayForContentFragment_ViewBinding(PayForContentFragment target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing or the view has another type, so a mismatched layout
    // fails at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PayForContentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
