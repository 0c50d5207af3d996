/*
 * Connects LiveActivity's layout to its view fields and click handling with ButterKnife helpers.
 * The constructor looks up each required id under a root view and stores the cast view in the
 * matching field of the activity. For ten of those views it also installs a debounced click
 * listener that passes the clicked view to the activity's onClick. The same ten views are kept in
 * fields of this object, so unbind can clear the activity's fields and still reach each view to
 * detach its listener. unbind may run only once.
 */
package com.ixvera.askscience.live;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;
import com.ixvera.askscience.widget.CircleImageView;
import com.king.view.flutteringlayout.view.HeartHonorLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class LiveActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private LiveActivity target;

  /**
   * Kept apart from the activity's field because unbind nulls that field before it detaches the
   * listener. The other View fields below follow the same pattern.
   */
  private View llAnchorInfoView;

  private View ivChannelCloseView;

  private View ivSendGiftView;

  private View tvFollowView;

  private View ivZanView;

  private View ivLivingSwitchCameraView;

  private View tvSendView;

  private View llMoreLiveView;

  private View tvMoreView;

  private View ivReportView;

  /**
   * Binds against the window's decor view, so each id is searched across the whole activity
   * window. The window content must already be set, or the required lookups throw.
   */
  @UiThread
  public LiveActivity_ViewBinding(LiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveActivity_ViewBinding(final LiveActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so the same View instance gets the listener, goes into the
    // kept reference and is cast into the activity's field.
    View view;
    target.anchorAvatar = Utils.findRequiredViewAsType(source, R.id.anchor_avatar, "field 'anchorAvatar'", CircleImageView.class);
    target.rlChannelTitle = Utils.findRequiredViewAsType(source, R.id.rl_channel_title, "field 'rlChannelTitle'", RelativeLayout.class);
    target.llChannelBottom = Utils.findRequiredViewAsType(source, R.id.ll_channel_bottom, "field 'llChannelBottom'", LinearLayout.class);
    target.rcvChannelChat = Utils.findRequiredViewAsType(source, R.id.rcv_channel_chat, "field 'rcvChannelChat'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_anchor_info, "field 'llAnchorInfo' and method 'onClick'");
    target.llAnchorInfo = Utils.castView(view, R.id.ll_anchor_info, "field 'llAnchorInfo'", LinearLayout.class);
    llAnchorInfoView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // previous one, so a quick double tap reaches onClick once. All ten listeners call the same
    // onClick and pass the clicked view so it can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_channel_close, "field 'ivChannelClose' and method 'onClick'");
    target.ivChannelClose = Utils.castView(view, R.id.iv_channel_close, "field 'ivChannelClose'", ImageView.class);
    ivChannelCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_send_gift, "field 'ivSendGift' and method 'onClick'");
    target.ivSendGift = Utils.castView(view, R.id.iv_send_gift, "field 'ivSendGift'", ImageView.class);
    ivSendGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvAnchorName = Utils.findRequiredViewAsType(source, R.id.tv_anchorName, "field 'tvAnchorName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onClick'");
    target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    tvFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rlvUserPhoto = Utils.findRequiredViewAsType(source, R.id.rlv_user_photo, "field 'rlvUserPhoto'", RecyclerView.class);
    target.sendGiftAvatar = Utils.findRequiredViewAsType(source, R.id.send_gift_avatar, "field 'sendGiftAvatar'", CircleImageView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_zan, "field 'ivZan' and method 'onClick'");
    target.ivZan = Utils.castView(view, R.id.iv_zan, "field 'ivZan'", ImageView.class);
    ivZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rlInput = Utils.findRequiredViewAsType(source, R.id.rl_input, "field 'rlInput'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_living_switch_camera, "field 'ivLivingSwitchCamera' and method 'onClick'");
    target.ivLivingSwitchCamera = Utils.castView(view, R.id.iv_living_switch_camera, "field 'ivLivingSwitchCamera'", ImageView.class);
    ivLivingSwitchCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onClick'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_moreLive, "field 'llMoreLive' and method 'onClick'");
    target.llMoreLive = Utils.castView(view, R.id.ll_moreLive, "field 'llMoreLive'", LinearLayout.class);
    llMoreLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onClick'");
    // tvMore is cast to ImageView, so the layout element with this id must be an ImageView or a
    // subclass of it.
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", ImageView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_report, "field 'ivReport' and method 'onClick'");
    target.ivReport = Utils.castView(view, R.id.iv_report, "field 'ivReport'", ImageView.class);
    ivReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'tvGiftName'", TextView.class);
    target.ivGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGift'", ImageView.class);
    target.tvGiftNum = Utils.findRequiredViewAsType(source, R.id.tv_giftNum, "field 'tvGiftNum'", TextView.class);
    target.llGift = Utils.findRequiredViewAsType(source, R.id.ll_gift, "field 'llGift'", LinearLayout.class);
    target.flutteringLayout = Utils.findRequiredViewAsType(source, R.id.flutteringLayout, "field 'flutteringLayout'", HeartHonorLayout.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", TXCloudVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-six bound fields are nulled, so any code that touches them after unbinding sees
    // null instead of a stale view.
    target.anchorAvatar = null;
    target.rlChannelTitle = null;
    target.llChannelBottom = null;
    target.rcvChannelChat = null;
    target.llAnchorInfo = null;
    target.ivChannelClose = null;
    target.ivSendGift = null;
    target.tvAnchorName = null;
    target.tvNumber = null;
    target.tvFollow = null;
    target.rlvUserPhoto = null;
    target.sendGiftAvatar = null;
    target.etInput = null;
    target.ivZan = null;
    target.rlInput = null;
    target.ivLivingSwitchCamera = null;
    target.tvSend = null;
    target.llMoreLive = null;
    target.tvMore = null;
    target.ivReport = null;
    target.tvGiftName = null;
    target.ivGift = null;
    target.tvGiftNum = null;
    target.llGift = null;
    target.flutteringLayout = null;
    target.videoView = null;

    // Removing each listener drops the anonymous listener object that holds the activity, so these
    // views no longer reference the activity through it.
    llAnchorInfoView.setOnClickListener(null);
    llAnchorInfoView = null;
    ivChannelCloseView.setOnClickListener(null);
    ivChannelCloseView = null;
    ivSendGiftView.setOnClickListener(null);
    ivSendGiftView = null;
    tvFollowView.setOnClickListener(null);
    tvFollowView = null;
    ivZanView.setOnClickListener(null);
    ivZanView = null;
    ivLivingSwitchCameraView.setOnClickListener(null);
    ivLivingSwitchCameraView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    llMoreLiveView.setOnClickListener(null);
    llMoreLiveView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    ivReportView.setOnClickListener(null);
    ivReportView = null;
  }
}
