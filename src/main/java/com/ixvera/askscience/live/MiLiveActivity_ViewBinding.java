/*
 * Binds MiLiveActivity's annotated fields to views found under a given root and adds a debounced
 * click listener on the live-search row that calls onViewClicked. unbind clears those fields and
 * the listener and can succeed only once, because target is set to null on the first call. Once
 * unbind has cleared srlRefresh, the activity's list callbacks skip the refresh-layout calls.
 */
package com.ixvera.askscience.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MiLiveActivity_ViewBinding implements Unbinder {
  private MiLiveActivity target;

  private View view7f090315;

  public MiLiveActivity_ViewBinding(MiLiveActivity target) {
    // The one-argument form searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MiLiveActivity_ViewBinding(final MiLiveActivity target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.edSearchMiLive = Utils.findRequiredViewAsType(source, R.id.ed_search_mi_live, "field 'edSearchMiLive'", TextView.class);
    // Throws if the row is missing; the description names the field and the click method in that
    // error message.
    view = Utils.findRequiredView(source, R.id.ll_live_search, "field 'llSearchLive' and method 'onViewClicked'");
    target.llSearchLive = Utils.castView(view, R.id.ll_live_search, "field 'llSearchLive'", LinearLayout.class);
    // Kept so unbind can remove the click listener.
    view7f090315 = view;
    // A debouncing listener ignores rapid repeat clicks before handing the click to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rcvRecommend = Utils.findRequiredViewAsType(source, R.id.rcv_recommend, "field 'rcvRecommend'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MiLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call fail with IllegalStateException.
    this.target = null;

    target.imgBack = null;
    target.edSearchMiLive = null;
    target.llSearchLive = null;
    target.rcvRecommend = null;
    target.srlRefresh = null;

    view7f090315.setOnClickListener(null);
    view7f090315 = null;
  }
}
