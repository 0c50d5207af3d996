/*
 * Binds four text views of ContactUsActivity and sends clicks on the telephone view to the
 * activity's no-argument onViewClicked(). unbind() nulls the fields and removes that listener. A
 * second call to unbind() throws, because the target is cleared on the first call.
 */
package com.ixvera.askscience.mine.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;

public class ContactUsActivity_ViewBinding implements Unbinder {
    private ContactUsActivity target;

    /**
     * Kept only so unbind() can detach the telephone view's click listener.
     */
    private View view7f090592;

    public ContactUsActivity_ViewBinding(ContactUsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ContactUsActivity_ViewBinding(final ContactUsActivity target, View source) {
        this.target = target;

        View view;
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
        target.tvWeChat = Utils.findRequiredViewAsType(source, R.id.tv_we_chat, "field 'tvWeChat'", TextView.class);
        target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_customer_service_telephone, "field 'tvCustomerServiceTelephone' and method 'onViewClicked'");
        target.tvCustomerServiceTelephone = Utils.castView(view, R.id.tv_customer_service_telephone, "field 'tvCustomerServiceTelephone'", TextView.class);
        view7f090592 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is not passed on, because the activity's handler serves just
                // this one view.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ContactUsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvEmail = null;
        target.tvWeChat = null;
        target.tvQq = null;
        target.tvCustomerServiceTelephone = null;

        // Removing the listener releases the anonymous listener, which holds a reference to the
        // activity.
        view7f090592.setOnClickListener(null);
        view7f090592 = null;
    }
}
