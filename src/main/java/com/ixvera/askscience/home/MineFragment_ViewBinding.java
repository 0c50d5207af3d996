/*
 * Finds the profile screen's views inside a fragment's layout, stores them in the fragment's
 * fields and sends each tappable view's clicks to the fragment's onViewClicked. The constructor
 * does all lookups at once and fails fast if a required view is missing or has the wrong type.
 * Clickable views are also kept in this object's own fields so unbind can later detach their
 * listeners after the fragment's fields have been cleared. unbind must run exactly once after
 * construction; a second call throws.
 */
package com.ixvera.askscience.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled and whose onViewClicked receives clicks; set to null by
   * unbind, which is how a repeated unbind is detected.
   */
  private MineFragment target;

  /**
   * Each of these View fields keeps a clickable view so unbind can remove its listener even though
   * the matching fragment field has already been nulled.
   */
  private View flMsgView;

  private View ivAppSettingView;

  private View ivHeadView;

  private View llUserInfoView;

  private View ivMemberView;

  private View ivMedalView;

  private View llFansView;

  private View llFollowView;

  private View llSeeRecordView;

  private View tvReleaseView;

  private View llMessageView;

  private View llFolloTopView;

  private View llPayForVideoView;

  /**
   * Takes an explicit root view because a fragment has no window to search, so the caller must
   * pass the inflated layout that contains every id below.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the id under source and casts it, throwing if the view is
    // absent or of another type; the quoted text only names the member in that error message.
    target.ivMineMessage = Utils.findRequiredViewAsType(source, R.id.iv_mine_message, "field 'ivMineMessage'", ImageView.class);
    target.tvMineMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_mine_message_num, "field 'tvMineMessageNum'", TextView.class);
    // For clickable views the lookup and the cast are split, so the same untyped view can both
    // fill the field and receive the listener.
    view = Utils.findRequiredView(source, R.id.fl_msg, "field 'flMsg' and method 'onViewClicked'");
    target.flMsg = Utils.castView(view, R.id.fl_msg, "field 'flMsg'", FrameLayout.class);
    flMsgView = view;
    // Every listener calls the same onViewClicked, so the fragment must tell the views apart by
    // the id of v. The debouncing listener drops a click that arrives before the previous one has
    // been handled on the main thread, so a quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_app_setting, "field 'ivAppSetting' and method 'onViewClicked'");
    target.ivAppSetting = Utils.castView(view, R.id.iv_app_setting, "field 'ivAppSetting'", ImageView.class);
    ivAppSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_info, "field 'llUserInfo' and method 'onViewClicked'");
    target.llUserInfo = Utils.castView(view, R.id.ll_user_info, "field 'llUserInfo'", LinearLayout.class);
    llUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views are looked up without a listener and so have no matching View field here.
    target.tvMineUserName = Utils.findRequiredViewAsType(source, R.id.tv_mine_user_name, "field 'tvMineUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_member, "field 'ivMember' and method 'onViewClicked'");
    target.ivMember = Utils.castView(view, R.id.iv_member, "field 'ivMember'", ImageView.class);
    ivMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_medal, "field 'ivMedal' and method 'onViewClicked'");
    target.ivMedal = Utils.castView(view, R.id.iv_medal, "field 'ivMedal'", ImageView.class);
    ivMedalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMineUserId = Utils.findRequiredViewAsType(source, R.id.tv_mine_user_id, "field 'tvMineUserId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fans, "field 'llFans' and method 'onViewClicked'");
    target.llFans = Utils.castView(view, R.id.ll_fans, "field 'llFans'", LinearLayout.class);
    llFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_follow, "field 'llFollow' and method 'onViewClicked'");
    target.llFollow = Utils.castView(view, R.id.ll_follow, "field 'llFollow'", LinearLayout.class);
    llFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_seeRecord, "field 'llSeeRecord' and method 'onViewClicked'");
    target.llSeeRecord = Utils.castView(view, R.id.ll_seeRecord, "field 'llSeeRecord'", LinearLayout.class);
    llSeeRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These four text views only show values and are not clickable, so unbind just nulls their
    // fragment fields.
    target.tvHeadlinesNum = Utils.findRequiredViewAsType(source, R.id.tv_headlines_num, "field 'tvHeadlinesNum'", TextView.class);
    target.tvWonPraiseFor = Utils.findRequiredViewAsType(source, R.id.tv_won_praise_for, "field 'tvWonPraiseFor'", TextView.class);
    target.tvFansName = Utils.findRequiredViewAsType(source, R.id.tv_fans_name, "field 'tvFansName'", TextView.class);
    target.tvAttentionNum = Utils.findRequiredViewAsType(source, R.id.tv_attention_num, "field 'tvAttentionNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_release, "field 'tvRelease' and method 'onViewClicked'");
    target.tvRelease = Utils.castView(view, R.id.tv_release, "field 'tvRelease'", TextView.class);
    tvReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivUserHat = Utils.findRequiredViewAsType(source, R.id.iv_user_hat, "field 'ivUserHat'", ImageView.class);
    target.ivUserVip = Utils.findRequiredViewAsType(source, R.id.iv_user_vip, "field 'ivUserVip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_message, "field 'llMessage' and method 'onViewClicked'");
    target.llMessage = Utils.castView(view, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    llMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_followtop, "field 'llFolloTop' and method 'onViewClicked'");
    target.llFolloTop = Utils.castView(view, R.id.ll_followtop, "field 'llFolloTop'", LinearLayout.class);
    llFolloTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llMineTop = Utils.findRequiredViewAsType(source, R.id.ll_mine_top, "field 'llMineTop'", LinearLayout.class);
    target.tvNoticeNum = Utils.findRequiredViewAsType(source, R.id.tv_notice_new_num, "field 'tvNoticeNum'", TextView.class);
    target.rcvGridUse = Utils.findRequiredViewAsType(source, R.id.rcv_grid_use, "field 'rcvGridUse'", RecyclerView.class);
    // This view has a click handler but no fragment field; llPayForVideoView is its only
    // reference, kept so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.ll_Pay_for_video, "method 'onViewClicked'");
    llPayForVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the fragment's view fields and detaches all thirteen click listeners, so the fragment
   * no longer points at views that belong to a layout it is discarding.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind, or one after the target was cleared, fails here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the cleanup runs, so a later call is rejected even if a step below throws.
    this.target = null;

    target.ivMineMessage = null;
    target.tvMineMessageNum = null;
    target.flMsg = null;
    target.ivAppSetting = null;
    target.ivHead = null;
    target.llUserInfo = null;
    target.tvMineUserName = null;
    target.ivMember = null;
    target.ivMedal = null;
    target.tvMineUserId = null;
    target.llFans = null;
    target.llFollow = null;
    target.llSeeRecord = null;
    target.tvHeadlinesNum = null;
    target.tvWonPraiseFor = null;
    target.tvFansName = null;
    target.tvAttentionNum = null;
    target.tvRelease = null;
    target.ivUserHat = null;
    target.ivUserVip = null;
    target.llMessage = null;
    target.llFolloTop = null;
    target.llMineTop = null;
    target.tvNoticeNum = null;
    target.rcvGridUse = null;

    // Listeners are removed through this object's own references because the fragment's copies
    // were nulled just above.
    flMsgView.setOnClickListener(null);
    flMsgView = null;
    ivAppSettingView.setOnClickListener(null);
    ivAppSettingView = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    llUserInfoView.setOnClickListener(null);
    llUserInfoView = null;
    ivMemberView.setOnClickListener(null);
    ivMemberView = null;
    ivMedalView.setOnClickListener(null);
    ivMedalView = null;
    llFansView.setOnClickListener(null);
    llFansView = null;
    llFollowView.setOnClickListener(null);
    llFollowView = null;
    llSeeRecordView.setOnClickListener(null);
    llSeeRecordView = null;
    tvReleaseView.setOnClickListener(null);
    tvReleaseView = null;
    llMessageView.setOnClickListener(null);
    llMessageView = null;
    llFolloTopView.setOnClickListener(null);
    llFolloTopView = null;
    llPayForVideoView.setOnClickListener(null);
    llPayForVideoView = null;
  }
}
