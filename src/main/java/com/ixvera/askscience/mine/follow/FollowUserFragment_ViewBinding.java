/*
 * Binds FollowUserFragment's list, refresh layout and search box from the inflated view, and nulls
 * all three again on unbind. findRequiredViewAsType throws if an id is missing or its view has the
 * wrong type, so setup fails early instead of leaving a null field.
 */
package com.ixvera.askscience.mine.follow;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FollowUserFragment_ViewBinding implements Unbinder {
  private FollowUserFragment target;

  public FollowUserFragment_ViewBinding(FollowUserFragment target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    FollowUserFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.srlRefresh = null;
    target.edSearch = null;
  }
}
