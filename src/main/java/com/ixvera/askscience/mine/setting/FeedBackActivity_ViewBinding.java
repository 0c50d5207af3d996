/*
 * Binds the feedback screen's two edit texts, image picker, submit button and two counter labels
 * into FeedBackActivity, and routes submit clicks to its onViewClicked(). The one-argument
 * constructor searches the activity window's decor view. unbind() nulls every field and detaches
 * the submit listener, and it throws if called a second time.
 */
package com.ixvera.askscience.mine.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;
import com.ixvera.picture.selectgvimage.CustomSelectImageView;

public class FeedBackActivity_ViewBinding implements Unbinder {
    private FeedBackActivity target;

    /**
     * Kept only so unbind() can remove the submit button's click listener.
     */
    private View view7f09067a;

    public FeedBackActivity_ViewBinding(FeedBackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
        this.target = target;

        View view;
        target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
        // The picker is a custom view, so the layout must declare a CustomSelectImageView under
        // this id or binding fails.
        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", CustomSelectImageView.class);
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        view7f09067a = view;
        // DebouncingOnClickListener drops further clicks until the main thread re-enables it,
        // which keeps one quick double tap from submitting twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvImageSize = Utils.findRequiredViewAsType(source, R.id.tv_image_size, "field 'tvImageSize'", TextView.class);
        target.tvContentSize = Utils.findRequiredViewAsType(source, R.id.tv_content_size, "field 'tvContentSize'", TextView.class);
    }

    @Override
    public void unbind() {
        FeedBackActivity target = this.target;
        // target is nulled on the first unbind, so any later call lands here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtContent = null;
        target.ivSelect = null;
        target.edtPhone = null;
        target.tvSubmit = null;
        target.tvImageSize = null;
        target.tvContentSize = null;

        // Removing the listener releases the anonymous listener, which holds a reference to the
        // activity.
        view7f09067a.setOnClickListener(null);
        view7f09067a = null;
    }
}
