/*
 * Binds the back button and the ranking list of CorrectRankActivity and routes back-button taps
 * through a debouncing listener to onViewClicked. unbind undoes both and may run only once.
 */
package com.ixvera.askscience.games;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;

public class CorrectRankActivity_ViewBinding implements Unbinder {
  private CorrectRankActivity target;

  private View rlBackView;

  public CorrectRankActivity_ViewBinding(CorrectRankActivity target) {
    // Using the decor view as the root lets the lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public CorrectRankActivity_ViewBinding(final CorrectRankActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.rcvCorrectRank = Utils.findRequiredViewAsType(source, R.id.rcv_correct_rank, "field 'rcvCorrectRank'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CorrectRankActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of touching state
    // that is already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.rcvCorrectRank = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
