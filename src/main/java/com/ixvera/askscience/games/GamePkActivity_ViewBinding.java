/*
 * Looks up each view GamePkActivity uses by id inside a root view, stores it in the activity's
 * matching field, and for eight of them installs a click listener that forwards to the activity's
 * single onViewClicked(View). Those eight clickable views are also kept in this object, so unbind
 * can detach their listeners after clearing the activity's fields. One binding object serves one
 * activity instance: the constructor runs once after the layout exists, and unbind may run at most
 * once.
 */
package com.ixvera.askscience.games;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;
import com.ixvera.askscience.games.widget.PkQuestionSelectView;
import com.ixvera.askscience.widget.CircleImageView;

/**
 * Binds the views of GamePkActivity and routes its clicks to onViewClicked. Written by hand in
 * ButterKnife's generated style.
 */
public class GamePkActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private GamePkActivity target;

    /**
     * These fields exist only so unbind can remove the click listeners; views bound without a
     * listener need no such field here.
     */
    private View btnTryAgainView;
    private View btnGoBackView;
    private View ivRightAddFollowView;
    private View rightTitleView;
    private View tvBeginMatchingView;
    private View tvInvitationFriendView;
    private View ivMusicSwitchView;
    private View imgBackView;

    /**
     * Searches the window's decor view, so it must run after the activity has set its content
     * view; called earlier, the first required lookup throws.
     */
    public GamePkActivity_ViewBinding(GamePkActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: ButterKnife's Utils.findRequiredView throws IllegalStateException
     * naming the field when the id is not found under source, and castView or
     * findRequiredViewAsType throws when the view is not of the stated class. The description
     * strings only feed those messages, so keep them in step with the field names when renaming.
     */
    public GamePkActivity_ViewBinding(final GamePkActivity target, View source) {
        this.target = target;

        // Reused for every clickable view; each block copies it into its stored field before the
        // next block reassigns it.
        View view;
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives before its re-enable
        // step has run on the main thread, and that flag is shared by all such listeners, so two
        // fast taps on different buttons count as one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All eight listeners call the same method with the clicked view, so onViewClicked
                // must tell them apart by id; a new clickable view needs its own case there and
                // its own stored field here.
                target.onViewClicked(p0);
            }
        });
        // rl_back gets no click listener from this binding; it is only stored as a field.
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
        target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
        rightTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same pattern as the back button: bind, cast, store for unbind, then forward clicks.
        view = Utils.findRequiredView(source, R.id.btn_try_again, "field 'btnTryAgain' and method 'onViewClicked'");
        target.btnTryAgain = Utils.castView(view, R.id.btn_try_again, "field 'btnTryAgain'", TextView.class);
        btnTryAgainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_go_back, "field 'btnGoBack' and method 'onViewClicked'");
        target.btnGoBack = Utils.castView(view, R.id.btn_go_back, "field 'btnGoBack'", TextView.class);
        btnGoBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views bound with findRequiredViewAsType are looked up and cast in one step and get no
        // listener.
        target.llytTitle = Utils.findRequiredViewAsType(source, R.id.llyt_title, "field 'llytTitle'", LinearLayout.class);
        // The id is iv_pk_music_switch while the field is ivMusicSwitch; renaming either side
        // means editing the id, the field and both description strings.
        view = Utils.findRequiredView(source, R.id.iv_pk_music_switch, "field 'ivMusicSwitch' and method 'onViewClicked'");
        target.ivMusicSwitch = Utils.castView(view, R.id.iv_pk_music_switch, "field 'ivMusicSwitch'", ImageView.class);
        ivMusicSwitchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPkQuestionType = Utils.findRequiredViewAsType(source, R.id.tv_pk_question_type, "field 'tvPkQuestionType'", TextView.class);
        target.llQuestionType = Utils.findRequiredViewAsType(source, R.id.ll_question_type, "field 'llQuestionType'", LinearLayout.class);
        target.imgPkLeftAvatar = Utils.findRequiredViewAsType(source, R.id.img_pk_left_avatar, "field 'imgPkLeftAvatar'", CircleImageView.class);
        target.ivPkVs = Utils.findRequiredViewAsType(source, R.id.iv_pk_vs, "field 'ivPkVs'", ImageView.class);
        target.imgPkRightAvatar = Utils.findRequiredViewAsType(source, R.id.img_pk_right_avatar, "field 'imgPkRightAvatar'", CircleImageView.class);
        // Only the right-hand follow icon is clickable through this binding; ivLeftAddFollow,
        // bound further down, is a plain field.
        view = Utils.findRequiredView(source, R.id.iv_right_add_follow, "field 'ivRightAddFollow' and method 'onViewClicked'");
        target.ivRightAddFollow = Utils.castView(view, R.id.iv_right_add_follow, "field 'ivRightAddFollow'", ImageView.class);
        ivRightAddFollowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llPkMatching = Utils.findRequiredViewAsType(source, R.id.ll_pk_matching, "field 'llPkMatching'", LinearLayout.class);
        target.llPkReadyTips = Utils.findRequiredViewAsType(source, R.id.ll_pk_ready_tips, "field 'llPkReadyTips'", LinearLayout.class);
        target.tvPkStatus = Utils.findRequiredViewAsType(source, R.id.tv_pk_status, "field 'tvPkStatus'", TextView.class);
        target.llPkStatus = Utils.findRequiredViewAsType(source, R.id.ll_pk_status, "field 'llPkStatus'", LinearLayout.class);
        target.tvPkLeftLevel = Utils.findRequiredViewAsType(source, R.id.tv_pk_left_level, "field 'tvPkLeftLevel'", TextView.class);
        target.tvPkLeftPower = Utils.findRequiredViewAsType(source, R.id.tv_pk_left_power, "field 'tvPkLeftPower'", TextView.class);
        target.tvPkLeftName = Utils.findRequiredViewAsType(source, R.id.tv_pk_left_name, "field 'tvPkLeftName'", TextView.class);
        target.tvPkRightLevel = Utils.findRequiredViewAsType(source, R.id.tv_pk_right_level, "field 'tvPkRightLevel'", TextView.class);
        target.tvPkRightName = Utils.findRequiredViewAsType(source, R.id.tv_pk_right_name, "field 'tvPkRightName'", TextView.class);
        // llPkBottom is cast to ImageView, so the view with id ll_pk_bottom in the layout must be
        // an ImageView or a subclass, or binding throws.
        target.llPkBottom = Utils.findRequiredViewAsType(source, R.id.ll_pk_bottom, "field 'llPkBottom'", ImageView.class);
        target.llPkVictory = Utils.findRequiredViewAsType(source, R.id.ll_pk_victory, "field 'llPkVictory'", LinearLayout.class);
        target.llPkAnswer = Utils.findRequiredViewAsType(source, R.id.ll_pk_answer, "field 'llPkAnswer'", LinearLayout.class);
        target.llPkEnding = Utils.findRequiredViewAsType(source, R.id.ll_pk_ending, "field 'llPkEnding'", LinearLayout.class);
        target.ivLeftAddFollow = Utils.findRequiredViewAsType(source, R.id.iv_left_add_follow, "field 'ivLeftAddFollow'", ImageView.class);
        // The invitation view follows the same click pattern and is stored in
        // tvInvitationFriendView for unbind.
        view = Utils.findRequiredView(source, R.id.tv_invitation_friend, "field 'tvInvitationFriend' and method 'onViewClicked'");
        target.tvInvitationFriend = Utils.castView(view, R.id.tv_invitation_friend, "field 'tvInvitationFriend'", TextView.class);
        tvInvitationFriendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.progressPkLeftPower = Utils.findRequiredViewAsType(source, R.id.progress_pk_left_power, "field 'progressPkLeftPower'", ProgressBar.class);
        // Field progressRight holds the view with id progress_pk_right_power, while the left bar
        // uses the id-matching name progressPkLeftPower.
        target.progressRight = Utils.findRequiredViewAsType(source, R.id.progress_pk_right_power, "field 'progressRight'", ProgressBar.class);
        target.llRightPower = Utils.findRequiredViewAsType(source, R.id.ll_right_power, "field 'llRightPower'", LinearLayout.class);
        target.tvPkStar = Utils.findRequiredViewAsType(source, R.id.tv_pk_star, "field 'tvPkStar'", TextView.class);
        target.tvScoreLeft = Utils.findRequiredViewAsType(source, R.id.tv_score_left, "field 'tvScoreLeft'", TextView.class);
        target.tvRightScore = Utils.findRequiredViewAsType(source, R.id.tv_right_score, "field 'tvRightScore'", TextView.class);
        target.tvScoreRight = Utils.findRequiredViewAsType(source, R.id.tv_score_right, "field 'tvScoreRight'", TextView.class);
        target.rlPkScore = Utils.findRequiredViewAsType(source, R.id.rl_pk_score, "field 'rlPkScore'", RelativeLayout.class);
        // imgVictoryTitle is typed TextView, so that id must be a TextView in the layout.
        target.imgVictoryTitle = Utils.findRequiredViewAsType(source, R.id.img_victory_title, "field 'imgVictoryTitle'", TextView.class);
        target.ivPkStepVictory = Utils.findRequiredViewAsType(source, R.id.iv_pk_step_victory, "field 'ivPkStepVictory'", CircleImageView.class);
        target.tvPkStepVictoryName = Utils.findRequiredViewAsType(source, R.id.tv_pk_step_victory_name, "field 'tvPkStepVictoryName'", TextView.class);
        target.ivPkVictoryCrown = Utils.findRequiredViewAsType(source, R.id.iv_pk_victory_crown, "field 'ivPkVictoryCrown'", ImageView.class);
        target.tvPkNextStepTips = Utils.findRequiredViewAsType(source, R.id.tv_pk_next_step_tips, "field 'tvPkNextStepTips'", TextView.class);
        target.llQuestionTimer = Utils.findRequiredViewAsType(source, R.id.ll_question_timer, "field 'llQuestionTimer'", LinearLayout.class);
        target.tvQuestionTimer = Utils.findRequiredViewAsType(source, R.id.tv_question_timer, "field 'tvQuestionTimer'", TextView.class);
        target.tvAnswerTitle = Utils.findRequiredViewAsType(source, R.id.tv_answer_title, "field 'tvAnswerTitle'", TextView.class);
        // The custom PkQuestionSelectView class named here must match the view's class in the
        // layout, or the cast fails.
        target.viewQuestionPk = Utils.findRequiredViewAsType(source, R.id.view_question_pk, "field 'viewQuestionPk'", PkQuestionSelectView.class);
        target.ivCrownLeft = Utils.findRequiredViewAsType(source, R.id.iv_crown_left, "field 'ivCrownLeft'", ImageView.class);
        target.ivCrownRight = Utils.findRequiredViewAsType(source, R.id.iv_crown_right, "field 'ivCrownRight'", ImageView.class);
        target.llVictoryReward = Utils.findRequiredViewAsType(source, R.id.ll_victory_reward, "field 'llVictoryReward'", LinearLayout.class);
        target.tvVictoryReward = Utils.findRequiredViewAsType(source, R.id.tv_victory_reward, "field 'tvVictoryReward'", TextView.class);
        target.tvEndingVictory = Utils.findRequiredViewAsType(source, R.id.tv_ending_victory, "field 'tvEndingVictory'", TextView.class);
        target.tvEndingVictoryName = Utils.findRequiredViewAsType(source, R.id.tv_ending_victory_name, "field 'tvEndingVictoryName'", TextView.class);
        target.tvEndingVictoryRight = Utils.findRequiredViewAsType(source, R.id.tv_ending_victory_right, "field 'tvEndingVictoryRight'", TextView.class);
        target.tvEndingVictoryError = Utils.findRequiredViewAsType(source, R.id.tv_ending_victory_error, "field 'tvEndingVictoryError'", TextView.class);
        target.tvEndingVictoryCoin = Utils.findRequiredViewAsType(source, R.id.tv_ending_victory_coin, "field 'tvEndingVictoryCoin'", TextView.class);
        target.tvEndingFail = Utils.findRequiredViewAsType(source, R.id.tv_ending_fail, "field 'tvEndingFail'", TextView.class);
        target.tvEndingFailName = Utils.findRequiredViewAsType(source, R.id.tv_ending_fail_name, "field 'tvEndingFailName'", TextView.class);
        target.tvEndingFailRight = Utils.findRequiredViewAsType(source, R.id.tv_ending_fail_right, "field 'tvEndingFailRight'", TextView.class);
        target.tvEndingFailError = Utils.findRequiredViewAsType(source, R.id.tv_ending_fail_error, "field 'tvEndingFailError'", TextView.class);
        target.tvEndingFailCoin = Utils.findRequiredViewAsType(source, R.id.tv_ending_fail_coin, "field 'tvEndingFailCoin'", TextView.class);
        // The last clickable view; like the others, its listener only forwards to onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_begin_matching, "field 'tvBeginMatching' and method 'onViewClicked'");
        target.tvBeginMatching = Utils.castView(view, R.id.tv_begin_matching, "field 'tvBeginMatching'", TextView.class);
        tvBeginMatchingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These lookups do not depend on one another, so their order here does not matter.
        target.tvPkRightPower = Utils.findRequiredViewAsType(source, R.id.tv_pk_right_power, "field 'tvPkRightPower'", TextView.class);
        target.ivEndingVictoryHead = Utils.findRequiredViewAsType(source, R.id.iv_ending_victory_head, "field 'ivEndingVictoryHead'", CircleImageView.class);
        target.ivEndingFailHead = Utils.findRequiredViewAsType(source, R.id.iv_ending_fail_head, "field 'ivEndingFailHead'", CircleImageView.class);
        target.ivEndingVictoryCrown = Utils.findRequiredViewAsType(source, R.id.iv_ending_victory_crown, "field 'ivEndingVictoryCrown'", ImageView.class);
        target.ivEndingFailCrown = Utils.findRequiredViewAsType(source, R.id.iv_ending_fail_crown, "field 'ivEndingFailCrown'", ImageView.class);
    }

    /**
     * Releases the activity's views and listeners; call it once, on the UI thread that owns those
     * views.
     */
    @Override
    public void unbind() {
        GamePkActivity target = this.target;
        // target is cleared before anything else, so a second call fails here instead of running
        // on half-cleared state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor set is nulled, so the activity holds no views afterwards;
        // code that touches these fields after unbind sees null.
        target.imgBack = null;
        target.rlBack = null;
        target.rightTitle = null;
        target.btnTryAgain = null;
        target.btnGoBack = null;
        target.llytTitle = null;
        target.ivMusicSwitch = null;
        target.tvPkQuestionType = null;
        target.llQuestionType = null;
        target.imgPkLeftAvatar = null;
        target.ivPkVs = null;
        target.imgPkRightAvatar = null;
        target.ivRightAddFollow = null;
        target.llPkMatching = null;
        target.llPkReadyTips = null;
        target.tvPkStatus = null;
        target.llPkStatus = null;
        target.tvPkLeftLevel = null;
        target.tvPkLeftPower = null;
        target.tvPkLeftName = null;
        target.tvPkRightLevel = null;
        target.tvPkRightName = null;
        target.llPkBottom = null;
        target.llPkVictory = null;
        target.llPkAnswer = null;
        target.llPkEnding = null;
        target.ivLeftAddFollow = null;
        target.tvInvitationFriend = null;
        target.progressPkLeftPower = null;
        target.progressRight = null;
        target.llRightPower = null;
        target.tvPkStar = null;
        target.tvScoreLeft = null;
        target.tvRightScore = null;
        target.tvScoreRight = null;
        target.rlPkScore = null;
        target.imgVictoryTitle = null;
        target.ivPkStepVictory = null;
        target.tvPkStepVictoryName = null;
        target.ivPkVictoryCrown = null;
        target.tvPkNextStepTips = null;
        target.llQuestionTimer = null;
        target.tvQuestionTimer = null;
        target.tvAnswerTitle = null;
        target.viewQuestionPk = null;
        target.ivCrownLeft = null;
        target.ivCrownRight = null;
        target.llVictoryReward = null;
        target.tvVictoryReward = null;
        target.tvEndingVictory = null;
        target.tvEndingVictoryName = null;
        target.tvEndingVictoryRight = null;
        target.tvEndingVictoryError = null;
        target.tvEndingVictoryCoin = null;
        target.tvEndingFail = null;
        target.tvEndingFailName = null;
        target.tvEndingFailRight = null;
        target.tvEndingFailError = null;
        target.tvEndingFailCoin = null;
        target.tvBeginMatching = null;
        target.tvPkRightPower = null;
        target.ivEndingVictoryHead = null;
        target.ivEndingFailHead = null;
        target.ivEndingVictoryCrown = null;
        target.ivEndingFailCrown = null;

        // Each listener captured target, so clearing it stops the views from keeping the activity
        // reachable; each stored view field is nulled right after its listener is removed.
        btnTryAgainView.setOnClickListener(null);
        btnTryAgainView = null;
        btnGoBackView.setOnClickListener(null);
        btnGoBackView = null;
        ivRightAddFollowView.setOnClickListener(null);
        ivRightAddFollowView = null;
        rightTitleView.setOnClickListener(null);
        rightTitleView = null;
        tvBeginMatchingView.setOnClickListener(null);
        tvBeginMatchingView = null;
        tvInvitationFriendView.setOnClickListener(null);
        tvInvitationFriendView = null;
        ivMusicSwitchView.setOnClickListener(null);
        ivMusicSwitchView = null;
        // The order among these pairs is free, as long as each setOnClickListener(null) runs
        // before its field is set to null.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
