/*
 * Wires the personal info screen. Each view is looked up by id under a root view and stored into
 * PersonalActivity's fields. Six of them get a listener that forwards the clicked view to the
 * activity's single onViewClicked: the avatar, sex, submit, back, right title and certification
 * row. unbind reverses this by nulling all 21 view fields and removing the six listeners through
 * the references this object keeps. The binding holds the activity from construction until unbind,
 * and unbind can run only once.
 */
package com.ixvera.askscience.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;
import com.ixvera.askscience.widget.CircleImageView;

/**
 * Binds the views of PersonalActivity and routes its clicks to onViewClicked. Written by hand
 * in ButterKnife's generated style.
 */
public class PersonalActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a second call.
     */
    private PersonalActivity target;

    /**
     * Each clickable view is kept here as well as in the activity, so unbind can still reach it to
     * remove its listener after the activity's field is cleared.
     */
    private View imgBackView;
    private View tvSubmitView;
    private View rightTitleView;
    private View ivHeaderView;
    private View rlVCertificationView;
    private View tvSexView;

    public PersonalActivity_ViewBinding(PersonalActivity target) {
        // Binds against the window's decor view, so the content layout must be set first;
        // otherwise the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
        this.target = target;

        View view;
        // If the id is absent, this description goes into the exception message, naming both the
        // field and the click method that depend on this view.
        view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onViewClicked'");
        // castView checks that the found view really is a CircleImageView and throws with a
        // similar message if the layout uses another type.
        target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
        ivHeaderView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on the avatar
        // doesn't reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler use findRequiredViewAsType, which does the lookup and the
        // type check in one call.
        target.edtNickName = Utils.findRequiredViewAsType(source, R.id.edt_nick_name, "field 'edtNickName'", EditText.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
        target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
        tvSexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edtProfile = Utils.findRequiredViewAsType(source, R.id.edt_profile, "field 'edtProfile'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
        target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
        rightTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.llytTitle = Utils.findRequiredViewAsType(source, R.id.llyt_title, "field 'llytTitle'", LinearLayout.class);
        // viewLine is bound as a plain View, so any view type in the layout is accepted and no
        // cast is needed.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.llBindPhone = Utils.findRequiredViewAsType(source, R.id.ll_bind_phone, "field 'llBindPhone'", LinearLayout.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.rlStatusBar = Utils.findRequiredViewAsType(source, R.id.rl_status_bar, "field 'rlStatusBar'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_v_certification, "field 'rlVCertification' and method 'onViewClicked'");
        target.rlVCertification = Utils.castView(view, R.id.rl_v_certification, "field 'rlVCertification'", RelativeLayout.class);
        rlVCertificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llInfoSex = Utils.findRequiredViewAsType(source, R.id.ll_info_sex, "field 'llInfoSex'", LinearLayout.class);
        target.llInfoHeader = Utils.findRequiredViewAsType(source, R.id.ll_info_header, "field 'llInfoHeader'", LinearLayout.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    }

    @Override
    public void unbind() {
        PersonalActivity target = this.target;
        // Calling unbind a second time throws, so it must be called only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means any later unbind call throws, whatever happens
        // in the steps below.
        this.target = null;

        target.ivHeader = null;
        target.edtNickName = null;
        target.tvPhone = null;
        target.tvSex = null;
        target.edtProfile = null;
        target.tvSubmit = null;
        target.imgBack = null;
        target.centerTitle = null;
        target.ivShare = null;
        target.rightTitle = null;
        target.rlBack = null;
        target.llytTitle = null;
        target.viewLine = null;
        target.llBindPhone = null;
        target.ivRight = null;
        target.tvNum = null;
        target.rlStatusBar = null;
        target.rlVCertification = null;
        target.llInfoSex = null;
        target.llInfoHeader = null;
        target.tvState = null;

        // Listeners are removed through this object's own references, since the activity's fields
        // were nulled above; this drops the anonymous listeners that hold the activity.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        rightTitleView.setOnClickListener(null);
        rightTitleView = null;
        ivHeaderView.setOnClickListener(null);
        ivHeaderView = null;
        rlVCertificationView.setOnClickListener(null);
        rlVCertificationView = null;
        tvSexView.setOnClickListener(null);
        tvSexView = null;
    }
}
