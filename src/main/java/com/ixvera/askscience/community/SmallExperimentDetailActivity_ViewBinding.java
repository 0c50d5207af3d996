/*
 * Binds SmallExperimentDetailActivity's fields to the video player, author, counter and
 * comment-entry views of its layout and sends clicks on eleven views to the activity's
 * onViewClicked, passing the clicked view. Construction resolves every view up front from a given
 * root or the window's decor view, throwing on the first one that is missing or of the wrong type.
 * Clickable views are also stored here so unbind can null the activity's fields and then strip
 * those listeners. Calling unbind twice throws.
 */
package com.ixvera.askscience.community;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;
import com.ixvera.askscience.widget.CircleImageView;
import com.ixvera.lib.tiktok.videoplayer.player.VideoView;

public class SmallExperimentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings are already gone.
   */
  private SmallExperimentDetailActivity target;

  /**
   * Views held only for detaching listeners in unbind; ivVideoReportView is the one with no
   * matching activity field.
   */
  private View civAvatarView;
  private View ivLikeView;
  private View ivCommentView;
  private View ivShareView;
  private View ivVideoPlayView;
  private View tvVideoSendView;
  private View imgBackView;
  private View rlBackView;
  private View tvAttentionView;
  private View ivVideoCollectView;
  private View ivVideoReportView;

  /**
   * Uses the decor view as the lookup root, which requires the activity's content view to be set
   * before this runs.
   */
  public SmallExperimentDetailActivity_ViewBinding(SmallExperimentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assignments happen in source order; if a lookup throws midway, fields bound earlier stay set
   * and later ones stay unset. The captured final target keeps the activity referenced from each
   * listener until unbind runs.
   */
  public SmallExperimentDetailActivity_ViewBinding(final SmallExperimentDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // VideoView here is the tiktok player library's class, not android.widget.VideoView, and the
    // type check fails if the layout declares the platform one.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
    // findRequiredView throws IllegalStateException with this description when civ_avatar is
    // absent, so the message names both the field and the handler that need it.
    view = Utils.findRequiredView(source, R.id.civ_avatar, "field 'civAvatar' and method 'onViewClicked'");
    target.civAvatar = Utils.castView(view, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
    civAvatarView = view;
    // The debouncing listener ignores a second tap that lands before the first has been handled,
    // so onViewClicked runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_like, "field 'ivLike' and method 'onViewClicked'");
    target.ivLike = Utils.castView(view, R.id.iv_like, "field 'ivLike'", ImageView.class);
    ivLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_comment, "field 'ivComment' and method 'onViewClicked'");
    target.ivComment = Utils.castView(view, R.id.iv_comment, "field 'ivComment'", ImageView.class);
    ivCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'llTag'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_video_play, "field 'ivVideoPlay' and method 'onViewClicked'");
    target.ivVideoPlay = Utils.castView(view, R.id.iv_video_play, "field 'ivVideoPlay'", ImageView.class);
    ivVideoPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvVideoTime = Utils.findRequiredViewAsType(source, R.id.tv_video_time, "field 'tvVideoTime'", TextView.class);
    // Required lookups without a click handler go through findRequiredViewAsType, which looks up
    // and type-checks in one step.
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    target.etVideoContent = Utils.findRequiredViewAsType(source, R.id.et_video_content, "field 'etVideoContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_video_send, "field 'tvVideoSend' and method 'onViewClicked'");
    target.tvVideoSend = Utils.castView(view, R.id.tv_video_send, "field 'tvVideoSend'", TextView.class);
    tvVideoSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both imgBack and rlBack go to the same onViewClicked, so the handler must treat either id as
    // a back action if both are meant to work.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'onViewClicked'");
    target.tvAttention = Utils.castView(view, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    tvAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video_collect, "field 'ivVideoCollect' and method 'onViewClicked'");
    target.ivVideoCollect = Utils.castView(view, R.id.iv_video_collect, "field 'ivVideoCollect'", ImageView.class);
    ivVideoCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvVideoLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_video_like_num, "field 'tvVideoLikeNum'", TextView.class);
    target.tvVideoCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_video_comment_num, "field 'tvVideoCommentNum'", TextView.class);
    target.tvVideoShareNum = Utils.findRequiredViewAsType(source, R.id.tv_video_share_num, "field 'tvVideoShareNum'", TextView.class);
    // The field name ivLiveSate is bound to the id iv_live_state; the description string uses the
    // field name, so error messages show ivLiveSate.
    target.ivLiveSate = Utils.findRequiredViewAsType(source, R.id.iv_live_state, "field 'ivLiveSate'", ImageView.class);
    // Report view is click-only: no activity field receives it, so it stays referenced only by
    // ivVideoReportView until unbind.
    view = Utils.findRequiredView(source, R.id.iv_video_report, "method 'onViewClicked'");
    ivVideoReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Local copy lets this.target be cleared before the activity's fields are nulled.
    SmallExperimentDetailActivity target = this.target;
    // Guard that makes unbind single-use; a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling fields releases the activity's hold on the view tree; any later use of these fields
    // in the activity gets null.
    target.videoView = null;
    target.civAvatar = null;
    target.ivLike = null;
    target.ivComment = null;
    target.ivShare = null;
    target.llTag = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.ivVideoPlay = null;
    target.tvVideoTime = null;
    target.pb = null;
    target.etVideoContent = null;
    target.tvVideoSend = null;
    target.imgBack = null;
    target.rlBack = null;
    target.tvAttention = null;
    target.ivVideoCollect = null;
    target.tvVideoLikeNum = null;
    target.tvVideoCommentNum = null;
    target.tvVideoShareNum = null;
    target.ivLiveSate = null;

    // Each listener captures the activity, so removing it breaks the view-to-activity reference;
    // the stored view is then nulled to release this binding's reference too.
    civAvatarView.setOnClickListener(null);
    civAvatarView = null;
    ivLikeView.setOnClickListener(null);
    ivLikeView = null;
    ivCommentView.setOnClickListener(null);
    ivCommentView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivVideoPlayView.setOnClickListener(null);
    ivVideoPlayView = null;
    tvVideoSendView.setOnClickListener(null);
    tvVideoSendView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvAttentionView.setOnClickListener(null);
    tvAttentionView = null;
    ivVideoCollectView.setOnClickListener(null);
    ivVideoCollectView = null;
    ivVideoReportView.setOnClickListener(null);
    ivVideoReportView = null;
  }
}
