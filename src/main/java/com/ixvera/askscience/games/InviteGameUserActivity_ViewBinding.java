/*
 * Binds InviteGameUserActivity's annotated fields to views under a root and forwards back-icon
 * clicks to its onViewClicked. unbind clears the fields, detaches that listener and may run only
 * once.
 */
package com.ixvera.askscience.games;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InviteGameUserActivity_ViewBinding implements Unbinder {
    private InviteGameUserActivity target;

    /**
     * Only the back icon has a click listener, so it is the only view kept for unbind.
     */
    private View imgBackView;

    public InviteGameUserActivity_ViewBinding(InviteGameUserActivity activity) {
        // Looks views up under the window's decor view, so the content view must be set before
        // this runs.
        this(activity, activity.getWindow().getDecorView());
    }

    public InviteGameUserActivity_ViewBinding(InviteGameUserActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A missing id or a view of another type throws here, naming the field in the message.
        target.edUserSearch = Utils.findRequiredViewAsType(source, R.id.ed_user_search, "field 'edUserSearch'", EditText.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title,"field 'centerTitle'",TextView.class);
    }

    @Override
    public void unbind() {
        InviteGameUserActivity target = this.target;
        // Clearing target first makes any second unbind throw.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imgBack = null;
        target.edUserSearch = null;
        target.rvContent = null;
        target.srlRefresh = null;
        target.centerTitle = null;

        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
