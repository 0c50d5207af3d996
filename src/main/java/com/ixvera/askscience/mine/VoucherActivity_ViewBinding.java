/*
 * Binds VoucherActivity's list and refresh layout from the given root view, and throws if either
 * id is absent or has the wrong type. unbind clears both fields and can run only once.
 */
package com.ixvera.askscience.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VoucherActivity_ViewBinding implements Unbinder {
    private VoucherActivity target;

    /**
     * Binds against the window's decor view, so the content view must already be set.
     */
    public VoucherActivity_ViewBinding(VoucherActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VoucherActivity_ViewBinding(VoucherActivity target, View source) {
        this.target = target;

        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        VoucherActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvContent = null;
        target.srlRefresh = null;

    }
}
