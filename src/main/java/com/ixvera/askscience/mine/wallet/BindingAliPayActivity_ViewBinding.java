/*
 * Binds BindingAliPayActivity's two text fields and its image view, and routes taps on the image
 * and the confirm button to its onClick. unbind releases all of it.
 */
package com.ixvera.askscience.mine.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;

public class BindingAliPayActivity_ViewBinding implements Unbinder {
    private BindingAliPayActivity target;

    private View ivAddImgView;
    private View tvConfirmView;

    /**
     * Searches from the activity's decor view.
     */
    public BindingAliPayActivity_ViewBinding(BindingAliPayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BindingAliPayActivity_ViewBinding(final BindingAliPayActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not an EditText, and
        // the quoted text names the field in that error.
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etAcc = Utils.findRequiredViewAsType(source, R.id.et_acc, "field 'etAcc'", EditText.class);
        // The image view is both a bound field and a click source. It is found once, cast for the
        // field and kept in ivAddImgView for unbinding.
        view = Utils.findRequiredView(source, R.id.iv_addImg, "field 'ivAddImg' and method 'onClick'");
        target.ivAddImg = Utils.castView(view, R.id.iv_addImg, "field 'ivAddImg'", ImageView.class);
        ivAddImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BindingAliPayActivity target = this.target;
        // Unbinding twice throws rather than nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields and the listeners drops the references to the views.
        target.etName = null;
        target.etAcc = null;
        target.ivAddImg = null;

        ivAddImgView.setOnClickListener(null);
        ivAddImgView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
