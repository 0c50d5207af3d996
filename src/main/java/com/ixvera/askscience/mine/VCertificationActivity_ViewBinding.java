/*
 * Connects VCertificationActivity to its layout. The constructor finds each needed view under the
 * given root, casts it into the activity's field, and routes clicks on the back button, both card
 * images and the submit button to onViewClicked. The four clickable views are kept so that unbind
 * can detach their listeners. unbind also nulls every bound field and may run only once.
 */
package com.ixvera.askscience.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;

public class VCertificationActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and a null value marks the bindings as already released.
     */
    private VCertificationActivity target;

    /**
     * Kept only so unbind can remove the click listeners set in the constructor.
     */
    private View imgBackBoundView;
    private View ivIdCardFrontBoundView;
    private View ivIdCardBackBoundView;
    private View tvCertificationSubmitBoundView;

    /**
     * Uses the window's decor view as the root, so the activity's content view must already be set
     * when this runs.
     */
    public VCertificationActivity_ViewBinding(VCertificationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VCertificationActivity_ViewBinding(final VCertificationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description if the id is missing from the layout, so a
        // renamed view fails here at bind time.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackBoundView = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so a double
        // tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are found and type-checked in a single call.
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.edIndustry = Utils.findRequiredViewAsType(source, R.id.ed_industry, "field 'edIndustry'", EditText.class);
        target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_id_card_front, "field 'ivIdCardFront' and method 'onViewClicked'");
        target.ivIdCardFront = Utils.castView(view, R.id.iv_id_card_front, "field 'ivIdCardFront'", ImageView.class);
        ivIdCardFrontBoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_id_card_back, "field 'ivIdCardBack' and method 'onViewClicked'");
        target.ivIdCardBack = Utils.castView(view, R.id.iv_id_card_back, "field 'ivIdCardBack'", ImageView.class);
        ivIdCardBackBoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_certification_submit, "field 'tvCertificationSubmit' and method 'onViewClicked'");
        target.tvCertificationSubmit = Utils.castView(view, R.id.tv_certification_submit, "field 'tvCertificationSubmit'", TextView.class);
        tvCertificationSubmitBoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llCheckStatus = Utils.findRequiredViewAsType(source, R.id.ll_check_status, "field 'llCheckStatus'", LinearLayout.class);
        target.tvCheckFail = Utils.findRequiredViewAsType(source, R.id.tv_check_fail, "field 'tvCheckFail'", TextView.class);
    }

    @Override
    public void unbind() {
        VCertificationActivity target = this.target;
        // A second call throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imgBack = null;
        target.etName = null;
        target.edIndustry = null;
        target.etIdCard = null;
        target.ivIdCardFront = null;
        target.ivIdCardBack = null;
        target.tvCertificationSubmit = null;
        target.llCheckStatus = null;
        target.tvCheckFail = null;

        // Detaching the listeners stops the views from holding the activity through their
        // callbacks.
        imgBackBoundView.setOnClickListener(null);
        imgBackBoundView = null;
        ivIdCardFrontBoundView.setOnClickListener(null);
        ivIdCardFrontBoundView = null;
        ivIdCardBackBoundView.setOnClickListener(null);
        ivIdCardBackBoundView = null;
        tvCertificationSubmitBoundView.setOnClickListener(null);
        tvCertificationSubmitBoundView = null;
    }
}
