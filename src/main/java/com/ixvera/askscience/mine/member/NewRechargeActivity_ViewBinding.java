/*
 * Assigns NewRechargeActivity's list and explanation fields from views found by id, failing with
 * the field name if one is missing. There are no click bindings, so unbind only nulls the two
 * fields.
 */
package com.ixvera.askscience.mine.member;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;

public class NewRechargeActivity_ViewBinding implements Unbinder {
  private NewRechargeActivity target;

  public NewRechargeActivity_ViewBinding(NewRechargeActivity target) {
    // By default the lookup root is the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public NewRechargeActivity_ViewBinding(NewRechargeActivity target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.tvNewActiveExplain = Utils.findRequiredViewAsType(source, R.id.tv_new_active_explain, "field 'tvNewActiveExplain'", TextView.class);
  }

  @Override
  public void unbind() {
    NewRechargeActivity target = this.target;
    // A second unbind throws here because the target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.tvNewActiveExplain = null;
  }
}
