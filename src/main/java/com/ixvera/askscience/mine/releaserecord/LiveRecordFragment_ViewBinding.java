/*
 * Finds the live fragment's RecyclerView and SmartRefreshLayout in the inflated view by id and
 * assigns them to its fields; unbind sets them back to null.
 */
package com.ixvera.askscience.mine.releaserecord;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveRecordFragment_ViewBinding implements Unbinder {
  private LiveRecordFragment target;

  @UiThread
  public LiveRecordFragment_ViewBinding(LiveRecordFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or has another view type.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRecordFragment target = this.target;
    // Unbinding a second time throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.srlRefresh = null;
  }
}
