/*
 * Binds AllAppointment's views by id into its fields and sends clicks on the back icon and right
 * title to onViewClicked through debouncing listeners. The one-argument constructor uses the
 * window's decor view as the search root. unbind reverses every binding and can run only once.
 */
package com.ixvera.askscience.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllAppointment_ViewBinding implements Unbinder {
  private AllAppointment target;

  private View imgBackClickView;
  private View rightTitleClickView;

  public AllAppointment_ViewBinding(AllAppointment target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllAppointment_ViewBinding(final AllAppointment target, View source) {
    this.target = target;

    View view;
    // The description string is what ButterKnife puts in its error when the required view is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    // The clickable view is kept so unbind can detach its listener later.
    imgBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
    target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
    rightTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AllAppointment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rightTitle = null;
    target.rvContent = null;
    target.srlRefresh = null;

    // Removing the listeners drops their references to the activity, so the views no longer hold
    // it.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    rightTitleClickView.setOnClickListener(null);
    rightTitleClickView = null;
  }
}
