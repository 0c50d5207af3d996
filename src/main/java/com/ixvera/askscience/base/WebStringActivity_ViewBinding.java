/*
 * Binds WebStringActivity's views. It finds img_back and web_view in a root view, stores them in
 * the activity's imgBack and webView fields, and sends img_back clicks to onViewClicked. unbind
 * clears those fields and the click listener and may be called only once.
 */
package com.ixvera.askscience.base;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;

public class WebStringActivity_ViewBinding implements Unbinder {
    private WebStringActivity target;

    private View view7f0901e6;

    public WebStringActivity_ViewBinding(WebStringActivity target) {
        // With no root given, the window's decor view is searched, so setContentView must already
        // have run.
        this(target, target.getWindow().getDecorView());
    }

    public WebStringActivity_ViewBinding(final WebStringActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the root, naming the field and method
        // in the message.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        view7f0901e6 = view;
        // DebouncingOnClickListener ignores taps that arrive while a previous one is still being
        // handled, so a double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        WebStringActivity target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.webView = null;

        // The listener is removed so the view no longer holds the cleared target.
        view7f0901e6.setOnClickListener(null);
        view7f0901e6 = null;
    }
}
