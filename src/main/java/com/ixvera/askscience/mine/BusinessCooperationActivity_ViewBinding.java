/*
 * Looks up the business cooperation screen's views by id and stores them into the activity's
 * fields, then sends clicks on the back image and the call-phone row to the activity's
 * onViewClicked. unbind undoes all of it. When only the activity is given, lookups search the
 * window's decor view. The two clickable views are also kept in this object's own fields, because
 * unbind still needs them to drop their listeners after it has cleared the activity's fields.
 */
package com.ixvera.askscience.mine;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;

/**
 * Binds the views of BusinessCooperationActivity and routes the back and call clicks to
 * onViewClicked. Written by hand in ButterKnife's generated style.
 */
public class BusinessCooperationActivity_ViewBinding implements Unbinder {
    private BusinessCooperationActivity target;

    private View imgBackView;
    private View llCallPhoneView;

    public BusinessCooperationActivity_ViewBinding(BusinessCooperationActivity target) {
        // The decor view is the search root, so the activity's layout must already be set, or the
        // first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public BusinessCooperationActivity_ViewBinding(final BusinessCooperationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException carrying this description if the id
        // isn't in the layout, so a layout that lacks any of these views fails at bind time rather
        // than later.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // The listener captures the final target, which is why unbind must remove it: otherwise
        // the view keeps the activity reachable.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        view = Utils.findRequiredView(source, R.id.ll_call_phone, "field 'llCallPhone' and method 'onViewClicked'");
        target.llCallPhone = Utils.castView(view, R.id.ll_call_phone, "field 'llCallPhone'", LinearLayout.class);
        llCallPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BusinessCooperationActivity target = this.target;
        // A second unbind throws instead of passing silently, so it must be called exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.tvContent = null;
        target.webView = null;
        target.llCallPhone = null;

        // Listeners are removed through the saved views, because the activity's fields are already
        // null at this point.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        llCallPhoneView.setOnClickListener(null);
        llCallPhoneView = null;
    }
}
