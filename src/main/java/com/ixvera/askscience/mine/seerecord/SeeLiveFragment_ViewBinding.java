/*
 * Binds SeeLiveFragment's list and refresh-layout fields to the views with ids rv_content and
 * srl_refresh under the given root view. It clears them again on unbind. Construction throws if
 * either view is missing or has another type.
 */
package com.ixvera.askscience.mine.seerecord;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SeeLiveFragment_ViewBinding implements Unbinder {

    private SeeLiveFragment target;

    public SeeLiveFragment_ViewBinding(SeeLiveFragment target, View source) {
        this.target = target;

        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SeeLiveFragment target = this.target;
        // A second unbind finds target null and throws, so each binder can be unbound only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.rvContent = null;
            target.srlRefresh = null;
        }
    }
}
