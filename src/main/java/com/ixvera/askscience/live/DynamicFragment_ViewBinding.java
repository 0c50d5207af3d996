/*
 * Binds the fragment's list and refresh views by id when its view is created, and clears them on
 * unbind. The constructor looks up both required views in source and assigns them to the
 * fragment's fields. unbind nulls them and drops the target, so a second call throws.
 */
package com.ixvera.askscience.live;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DynamicFragment_ViewBinding implements Unbinder
{

    private DynamicFragment target;

    public DynamicFragment_ViewBinding(DynamicFragment target, View source)
    {
        this.target = target;

        target.rcvDynamic = Utils.findRequiredViewAsType(source, R.id.rcv_dynamic,
                "field 'rcvDynamic'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout,
                "field 'refreshLayout'", SmartRefreshLayout.class);

    }

    @Override
    public void unbind()
    {
        DynamicFragment target = this.target;
        // A null target means unbind has already run.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rcvDynamic = null;
        target.refreshLayout = null;
    }
}
