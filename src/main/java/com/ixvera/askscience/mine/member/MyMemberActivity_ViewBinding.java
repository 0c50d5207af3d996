/*
 * Connects MyMemberActivity's annotated fields to views looked up by id, and connects tv_new's
 * clicks to the activity's onClick. Missing views fail at lookup time, naming the field. unbind
 * clears the fields and the listener and may be called only once.
 */
package com.ixvera.askscience.mine.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;

public class MyMemberActivity_ViewBinding implements Unbinder {
  private MyMemberActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's own field has been cleared.
   */
  private View tvNewView;

  public MyMemberActivity_ViewBinding(MyMemberActivity target) {
    // With no source view given, lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyMemberActivity_ViewBinding(final MyMemberActivity target, View source) {
    this.target = target;

    View view;
    target.tvMemberImg = Utils.findRequiredViewAsType(source, R.id.tv_memberImg, "field 'tvMemberImg'", ImageView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    // One lookup serves both the field and the click binding, so the view is cast to TextView
    // separately.
    view = Utils.findRequiredView(source, R.id.tv_new, "field 'tvNew' and method 'onClick'");
    target.tvNew = Utils.castView(view, R.id.tv_new, "field 'tvNew'", TextView.class);
    tvNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyMemberActivity target = this.target;
    // The target is nulled below, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMemberImg = null;
    target.tvLevel = null;
    target.tvNew = null;
    target.rvContent = null;

    // Removing the listener drops the reference it holds to the activity.
    tvNewView.setOnClickListener(null);
    tvNewView = null;
  }
}
