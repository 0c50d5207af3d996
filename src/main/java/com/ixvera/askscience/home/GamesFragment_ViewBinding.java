/*
 * Connects GamesFragment to its layout. The constructor finds the two buttons and the banner text
 * in the given root view, stores them in the fragment's fields and routes both button clicks to
 * onViewClicked. unbind reverses this once, clearing the fields and the click listeners so the
 * fragment no longer holds the views.
 */
package com.ixvera.askscience.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;

public class GamesFragment_ViewBinding implements Unbinder {
    private GamesFragment target;

    /**
     * Kept only so unbind can remove the click listener from the same view.
     */
    private View btnAnswerModeView;
    private View btnConfirmModeView;

    public GamesFragment_ViewBinding(final GamesFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted field description if the id is absent from the
        // layout, so a layout change shows up at bind time.
        view = Utils.findRequiredView(source, R.id.btn_answer_mode, "field 'btnAnswerMode' and method 'onViewClicked'");
        target.btnAnswerMode = Utils.castView(view, R.id.btn_answer_mode, "field 'btnAnswerMode'", ImageView.class);
        btnAnswerModeView = view;
        // The debouncing listener filters rapid repeated taps before passing them to the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm_mode, "field 'btnConfirmMode' and method 'onViewClicked'");
        target.btnConfirmMode = Utils.castView(view, R.id.btn_confirm_mode, "field 'btnConfirmMode'", ImageView.class);
        btnConfirmModeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvGamHomeAd = Utils.findRequiredViewAsType(source, R.id.tv_game_home_ad, "field 'tvGamHomeAd'", TextView.class);
    }

    @Override
    public void unbind() {
        GamesFragment target = this.target;
        // A second call throws, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnAnswerMode = null;
        target.btnConfirmMode = null;
        target.tvGamHomeAd = null;

        btnAnswerModeView.setOnClickListener(null);
        btnAnswerModeView = null;
        btnConfirmModeView.setOnClickListener(null);
        btnConfirmModeView = null;
    }
}
