/*
 * Binds the views of a RoomActivity layout to the activity's fields and sends clicks on twelve of
 * those views to the activity's single onViewClicked method. The two-argument constructor looks up
 * every view by resource id under a root view. Views without a click handler are found and cast in
 * one step. Clickable views are found first, then cast into the target field, then kept in a
 * private field here, then given a listener. unbind reverses this: it nulls every target field,
 * then removes each stored listener. Each instance is meant to be constructed once and unbound
 * once; a second unbind throws.
 */
package com.ixvera.askscience.games;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;
import com.ixvera.askscience.games.widget.QuestionGridSelectView;
import com.ixvera.askscience.widget.CircleImageView;

public class RoomActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private RoomActivity target;

  /**
   * Each of the twelve View fields below holds a clickable view so unbind can remove its listener.
   * They are kept apart from the activity's own fields, which unbind has already nulled by the
   * time listeners are removed.
   */
  private View imgBackView;

  private View llRulesView;

  private View tvChangeRoomView;

  private View tvAnswerNoView;

  private View tvAnswerFirstView;

  private View llWillErrorView;

  private View llWillRightView;

  private View ivRoomMusicSwitchView;

  private View tvGameAgainView;

  private View edSendChatView;

  private View tvSendChatView;

  private View llCorrectRankView;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the activity's window are
   * found. The window must already hold the inflated content, or the lookups below fail.
   */
  public RoomActivity_ViewBinding(RoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Precondition: every id below must exist under source with a compatible type, because each
   * lookup is the "required" form. The quoted description names the field or method in the failure
   * message, so the first missing or mistyped view stops the binding at that point.
   */
  public RoomActivity_ViewBinding(final RoomActivity target, View source) {
    this.target = target;

    // Reused for every clickable view: the view is found untyped, cast into the target field,
    // remembered for unbind, and then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled. A quick double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twelve listeners call the same method with the clicked view, so onViewClicked must
        // branch on the view's id.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the find and the cast in one call. It is used for views that
    // only need a field and no listener, so nothing is stored here for unbind.
    target.llDiamond = Utils.findRequiredViewAsType(source, R.id.ll_diamond, "field 'llDiamond'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_rules, "field 'llRules' and method 'onViewClicked'");
    target.llRules = Utils.castView(view, R.id.ll_rules, "field 'llRules'", LinearLayout.class);
    llRulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPrepare = Utils.findRequiredViewAsType(source, R.id.ll_room_prepare, "field 'llPrepare'", LinearLayout.class);
    target.llReady = Utils.findRequiredViewAsType(source, R.id.ll_room_ready, "field 'llReady'", LinearLayout.class);
    target.llReadyTimer = Utils.findRequiredViewAsType(source, R.id.ll_room_ready_timer, "field 'llReadyTimer'", LinearLayout.class);
    target.tvQuestionPosition = Utils.findRequiredViewAsType(source, R.id.tv_question_position, "field 'tvQuestionPosition'", TextView.class);
    target.llAnswerGet = Utils.findRequiredViewAsType(source, R.id.ll_answer_get, "field 'llAnswerGet'", LinearLayout.class);
    target.llAnswerAvatar = Utils.findRequiredViewAsType(source, R.id.ll_answer_avatar, "field 'llAnswerAvatar'", LinearLayout.class);
    target.llQuestionPrepare = Utils.findRequiredViewAsType(source, R.id.ll_question_prepare, "field 'llQuestionPrepare'", LinearLayout.class);
    target.llQuestionTimer = Utils.findRequiredViewAsType(source, R.id.ll_question_timer, "field 'llQuestionTimer'", LinearLayout.class);
    target.llQuestionContent = Utils.findRequiredViewAsType(source, R.id.ll_question_content, "field 'llQuestionContent'", LinearLayout.class);
    target.llCantAnswerTimer = Utils.findRequiredViewAsType(source, R.id.ll_cant_answer_timer, "field 'llCantAnswerTimer'", LinearLayout.class);
    target.llCantAnswer = Utils.findRequiredViewAsType(source, R.id.ll_cant_answer, "field 'llCantAnswer'", LinearLayout.class);
    target.rlRoomTop = Utils.findRequiredViewAsType(source, R.id.rl_room_top, "field 'rlRoomTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_change_room, "field 'tvChangeRoom' and method 'onViewClicked'");
    target.tvChangeRoom = Utils.castView(view, R.id.tv_change_room, "field 'tvChangeRoom'", TextView.class);
    tvChangeRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvReadyTimer = Utils.findRequiredViewAsType(source, R.id.tv_ready_timer, "field 'tvReadyTimer'", TextView.class);
    target.tvAnswerGetTimer = Utils.findRequiredViewAsType(source, R.id.tv_answer_get_timer, "field 'tvAnswerGetTimer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_answer_no, "field 'tvAnswerNo' and method 'onViewClicked'");
    target.tvAnswerNo = Utils.castView(view, R.id.tv_answer_no, "field 'tvAnswerNo'", TextView.class);
    tvAnswerNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_answer_first, "field 'tvAnswerFirst' and method 'onViewClicked'");
    target.tvAnswerFirst = Utils.castView(view, R.id.tv_answer_first, "field 'tvAnswerFirst'", TextView.class);
    tvAnswerFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQuestionTimer = Utils.findRequiredViewAsType(source, R.id.tv_question_timer, "field 'tvQuestionTimer'", TextView.class);
    target.tvCantAnswerTimer = Utils.findRequiredViewAsType(source, R.id.tv_cant_answer_timer, "field 'tvCantAnswerTimer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_will_error, "field 'llWillError' and method 'onViewClicked'");
    target.llWillError = Utils.castView(view, R.id.ll_will_error, "field 'llWillError'", LinearLayout.class);
    llWillErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_will_right, "field 'llWillRight' and method 'onViewClicked'");
    target.llWillRight = Utils.castView(view, R.id.ll_will_right, "field 'llWillRight'", LinearLayout.class);
    llWillRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llWaiteCantAnswer = Utils.findRequiredViewAsType(source, R.id.ll_waite_cant_answer, "field 'llWaiteCantAnswer'", LinearLayout.class);
    target.tvWaiteTimer = Utils.findRequiredViewAsType(source, R.id.tv_waite_timer, "field 'tvWaiteTimer'", TextView.class);
    // The RecyclerView fields are bound here but nothing sets an adapter or layout manager on
    // them; the activity must do that after binding.
    target.rcvRoomUser = Utils.findRequiredViewAsType(source, R.id.rcv_room_user, "field 'rcvRoomUser'", RecyclerView.class);
    target.rcvRoomChat = Utils.findRequiredViewAsType(source, R.id.rcv_room_chat, "field 'rcvRoomChat'", RecyclerView.class);
    target.llRoomBottom = Utils.findRequiredViewAsType(source, R.id.ll_room_bottom, "field 'llRoomBottom'", LinearLayout.class);
    target.llVictoryBottom = Utils.findRequiredViewAsType(source, R.id.ll_victory_bottom, "field 'llVictoryBottom'", LinearLayout.class);
    target.llAnswerVictoryTop = Utils.findRequiredViewAsType(source, R.id.ll_answer_victory_top, "field 'llAnswerVictoryTop'", LinearLayout.class);
    target.tvUserCoin = Utils.findRequiredViewAsType(source, R.id.tv_user_coin, "field 'tvUserCoin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_room_music_switch, "field 'ivRoomMusicSwitch' and method 'onViewClicked'");
    target.ivRoomMusicSwitch = Utils.castView(view, R.id.iv_room_music_switch, "field 'ivRoomMusicSwitch'", ImageView.class);
    ivRoomMusicSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGameReward = Utils.findRequiredViewAsType(source, R.id.tv_game_reward, "field 'tvGameReward'", TextView.class);
    target.tvWillRight = Utils.findRequiredViewAsType(source, R.id.tv_will_right, "field 'tvWillRight'", TextView.class);
    target.tvVictoryTitle = Utils.findRequiredViewAsType(source, R.id.tv_victory_title, "field 'tvVictoryTitle'", TextView.class);
    target.tvRoomUser = Utils.findRequiredViewAsType(source, R.id.tv_room_user, "field 'tvRoomUser'", TextView.class);
    target.tvPrepareTime = Utils.findRequiredViewAsType(source, R.id.tv_prepare_time, "field 'tvPrepareTime'", TextView.class);
    // The layout must declare this id as a CircleImageView (or a subclass), otherwise the cast
    // fails even though the id exists.
    target.ivGrabAvatar = Utils.findRequiredViewAsType(source, R.id.iv_grab_avatar, "field 'ivGrabAvatar'", CircleImageView.class);
    target.tvGrabLevel = Utils.findRequiredViewAsType(source, R.id.tv_grab_level, "field 'tvGrabLevel'", TextView.class);
    target.ivGuessAvatar = Utils.findRequiredViewAsType(source, R.id.iv_guess_avatar, "field 'ivGuessAvatar'", CircleImageView.class);
    target.tvGuessLevel = Utils.findRequiredViewAsType(source, R.id.tv_guess_level, "field 'tvGuessLevel'", TextView.class);
    target.tvGradName = Utils.findRequiredViewAsType(source, R.id.tv_grad_name, "field 'tvGradName'", TextView.class);
    // Bound as QuestionGridSelectView; the same cast rule applies to this custom view.
    target.questionView = Utils.findRequiredViewAsType(source, R.id.question_view, "field 'questionView'", QuestionGridSelectView.class);
    target.tvCorrectMoney = Utils.findRequiredViewAsType(source, R.id.tv_correct_money, "field 'tvCorrectMoney'", TextView.class);
    target.rcvAnswer = Utils.findRequiredViewAsType(source, R.id.rcv_answer, "field 'rcvAnswer'", RecyclerView.class);
    target.rcvGuess = Utils.findRequiredViewAsType(source, R.id.rcv_guess, "field 'rcvGuess'", RecyclerView.class);
    target.rcvRight = Utils.findRequiredViewAsType(source, R.id.rcv_right, "field 'rcvRight'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_game_again, "field 'tvGameAgain' and method 'onViewClicked'");
    target.tvGameAgain = Utils.castView(view, R.id.tv_game_again, "field 'tvGameAgain'", TextView.class);
    tvGameAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCorrectQuestionType = Utils.findRequiredViewAsType(source, R.id.tv_correct_question_type, "field 'tvCorrectQuestionType'", TextView.class);
    // The text input also gets a click listener, so a tap on the chat box reaches onViewClicked as
    // well as giving it focus.
    view = Utils.findRequiredView(source, R.id.ed_send_chat, "field 'edSendChat' and method 'onViewClicked'");
    target.edSendChat = Utils.castView(view, R.id.ed_send_chat, "field 'edSendChat'", EditText.class);
    edSendChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_chat, "field 'tvSendChat' and method 'onViewClicked'");
    target.tvSendChat = Utils.castView(view, R.id.tv_send_chat, "field 'tvSendChat'", TextView.class);
    tvSendChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWaiteRight = Utils.findRequiredViewAsType(source, R.id.tv_waite_right, "field 'tvWaiteRight'", TextView.class);
    // This view only has a click handler and no target field. It is stored only in
    // llCorrectRankView, and unbind has no activity field to clear for it.
    view = Utils.findRequiredView(source, R.id.ll_correct_rank, "method 'onViewClicked'");
    llCorrectRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local and then cleared before any other work. A second call sees
    // null and throws rather than touching already-cleared fields.
    RoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the view tree. Activity code that
    // reads these fields after unbind gets a NullPointerException.
    target.imgBack = null;
    target.llDiamond = null;
    target.llRules = null;
    target.llPrepare = null;
    target.llReady = null;
    target.llReadyTimer = null;
    target.tvQuestionPosition = null;
    target.llAnswerGet = null;
    target.llAnswerAvatar = null;
    target.llQuestionPrepare = null;
    target.llQuestionTimer = null;
    target.llQuestionContent = null;
    target.llCantAnswerTimer = null;
    target.llCantAnswer = null;
    target.rlRoomTop = null;
    target.tvChangeRoom = null;
    target.tvReadyTimer = null;
    target.tvAnswerGetTimer = null;
    target.tvAnswerNo = null;
    target.tvAnswerFirst = null;
    target.tvQuestionTimer = null;
    target.tvCantAnswerTimer = null;
    target.llWillError = null;
    target.llWillRight = null;
    target.llWaiteCantAnswer = null;
    target.tvWaiteTimer = null;
    target.rcvRoomUser = null;
    target.rcvRoomChat = null;
    target.llRoomBottom = null;
    target.llVictoryBottom = null;
    target.llAnswerVictoryTop = null;
    target.tvUserCoin = null;
    target.ivRoomMusicSwitch = null;
    target.tvGameReward = null;
    target.tvWillRight = null;
    target.tvVictoryTitle = null;
    target.tvRoomUser = null;
    target.tvPrepareTime = null;
    target.ivGrabAvatar = null;
    target.tvGrabLevel = null;
    target.ivGuessAvatar = null;
    target.tvGuessLevel = null;
    target.tvGradName = null;
    target.questionView = null;
    target.tvCorrectMoney = null;
    target.rcvAnswer = null;
    target.rcvGuess = null;
    target.rcvRight = null;
    target.tvGameAgain = null;
    target.tvCorrectQuestionType = null;
    target.edSendChat = null;
    target.tvSendChat = null;
    target.tvWaiteRight = null;

    // Removing the listeners matters because each anonymous listener captures the activity. A view
    // that outlives this binding would otherwise keep the activity reachable and could still call
    // onViewClicked.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    llRulesView.setOnClickListener(null);
    llRulesView = null;
    tvChangeRoomView.setOnClickListener(null);
    tvChangeRoomView = null;
    tvAnswerNoView.setOnClickListener(null);
    tvAnswerNoView = null;
    tvAnswerFirstView.setOnClickListener(null);
    tvAnswerFirstView = null;
    llWillErrorView.setOnClickListener(null);
    llWillErrorView = null;
    llWillRightView.setOnClickListener(null);
    llWillRightView = null;
    ivRoomMusicSwitchView.setOnClickListener(null);
    ivRoomMusicSwitchView = null;
    tvGameAgainView.setOnClickListener(null);
    tvGameAgainView = null;
    edSendChatView.setOnClickListener(null);
    edSendChatView = null;
    tvSendChatView.setOnClickListener(null);
    tvSendChatView = null;
    llCorrectRankView.setOnClickListener(null);
    llCorrectRankView = null;
  }
}
