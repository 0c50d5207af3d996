/*
 * Looks up MyQAActivity's eight view fields under a root view, wires the two tab headers to the
 * activity's onClick, and undoes all of it on unbind. The one-argument constructor uses the
 * activity window's decor view as the root. The two header views are also kept in fields of this
 * class, so unbind can remove their listeners after it has set the activity's fields to null.
 */
package com.ixvera.askscience.mine.qa;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;

public class MyQAActivity_ViewBinding implements Unbinder {
  private MyQAActivity target;

  private View rlAnswerClickView;

  private View rlBreakThroughClickView;

  public MyQAActivity_ViewBinding(MyQAActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyQAActivity_ViewBinding(final MyQAActivity target, View source) {
    this.target = target;

    View view;
    // Typed lookups throw if the id is missing or the view has a different class; the underline
    // views are bound as plain View, so they have no type check.
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
    target.vAnswer = Utils.findRequiredView(source, R.id.v_answer, "field 'vAnswer'");
    target.tvBreakThrough = Utils.findRequiredViewAsType(source, R.id.tv_breakThrough, "field 'tvBreakThrough'", TextView.class);
    target.vBreakThrough = Utils.findRequiredView(source, R.id.v_breakThrough, "field 'vBreakThrough'");
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.tvIcon = Utils.findRequiredViewAsType(source, R.id.tv_icon, "field 'tvIcon'", TextView.class);
    // The error text names both the field and the click method because this single view serves
    // both; castView then checks that it is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_answer, "field 'rlAnswer' and method 'onClick'");
    target.rlAnswer = Utils.castView(view, R.id.rl_answer, "field 'rlAnswer'", RelativeLayout.class);
    rlAnswerClickView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, then forwards the
    // click to the activity's onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_breakThrough, "field 'rlBreakThrough' and method 'onClick'");
    target.rlBreakThrough = Utils.castView(view, R.id.rl_breakThrough, "field 'rlBreakThrough'", RelativeLayout.class);
    rlBreakThroughClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyQAActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again on fields already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAnswer = null;
    target.vAnswer = null;
    target.tvBreakThrough = null;
    target.vBreakThrough = null;
    target.vpContent = null;
    target.tvIcon = null;
    target.rlAnswer = null;
    target.rlBreakThrough = null;

    // The anonymous listeners hold a reference to the activity, so they are detached before the
    // saved header views are released.
    rlAnswerClickView.setOnClickListener(null);
    rlAnswerClickView = null;
    rlBreakThroughClickView.setOnClickListener(null);
    rlBreakThroughClickView = null;
  }
}
