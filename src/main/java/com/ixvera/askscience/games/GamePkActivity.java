/*
 * Runs a two-player quiz match: the local user is shown on the left, and an opponent is shown on
 * the right once one comes from the matching dialog, an accepted invite or a socket "join_pk"
 * push. The pair then plays up to three steps of timed questions. A private Handler drives the
 * game as a state machine keyed by integer message codes, and delayed messages act as the
 * countdowns between screens. HTTP requests fetch each step's questions, submit answers and load
 * results, while per-question scores and winners arrive as WebSocket pushes through callBack and
 * are turned into handler messages. Shared fields such as curPoint, curQuestion, mStepWinner and
 * mWinUserId carry progress between the callbacks and the handler steps.
 */
package com.ixvera.askscience.games;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AccountManger;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.games.bean.AnswerResultResponse;
import com.ixvera.askscience.games.bean.InviteInfoResponse;
import com.ixvera.askscience.games.bean.MatchingUserInfo;
import com.ixvera.askscience.games.bean.PayEntranceResponse;
import com.ixvera.askscience.games.bean.PkAnswerResult;
import com.ixvera.askscience.games.bean.PkEndingBean;
import com.ixvera.askscience.games.bean.PkEndingData;
import com.ixvera.askscience.games.bean.QuestionBean;
import com.ixvera.askscience.games.bean.QuestionListResponse;
import com.ixvera.askscience.games.dialog.GameRulesDialog;
import com.ixvera.askscience.games.dialog.GameTwoBtnDialog;
import com.ixvera.askscience.games.dialog.MatchingDialog;
import com.ixvera.askscience.games.dialog.OnDialogChildClickListener;
import com.ixvera.askscience.games.util.BgMediaUtil;
import com.ixvera.askscience.games.util.MessageCallBackBean;
import com.ixvera.askscience.games.util.WebSocketUtil;
import com.ixvera.askscience.games.widget.PkQuestionSelectView;
import com.ixvera.askscience.widget.CircleImageView;
import com.ixvera.askscience.widget.dialog.OnSelectListener;
import com.ixvera.askscience.widget.pop.SharePop;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.JSONUtils;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.share.utils.UMShareUtils;
import com.umeng.socialize.UMShareAPI;

import java.util.List;

/**
 * Registers itself as the WebSocket message listener in initViewsAndEvents, and its callBack and
 * onDisconnect overrides receive the socket events for this screen.
 */
public class GamePkActivity extends BaseActivity implements WebSocketUtil.OnMessageCallBack {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.btn_try_again)
    TextView btnTryAgain;
    @BindView(R.id.btn_go_back)
    TextView btnGoBack;

    @BindView(R.id.llyt_title)
    LinearLayout llytTitle;
    @BindView(R.id.iv_pk_music_switch)
    ImageView ivMusicSwitch;
    @BindView(R.id.tv_pk_question_type)
    TextView tvPkQuestionType;
    @BindView(R.id.ll_question_type)
    LinearLayout llQuestionType;
    @BindView(R.id.img_pk_left_avatar)
    CircleImageView imgPkLeftAvatar;
    @BindView(R.id.iv_pk_vs)
    ImageView ivPkVs;
    @BindView(R.id.img_pk_right_avatar)
    CircleImageView imgPkRightAvatar;
    @BindView(R.id.iv_right_add_follow)
    ImageView ivRightAddFollow;
    @BindView(R.id.ll_pk_matching)
    LinearLayout llPkMatching;
    @BindView(R.id.ll_pk_ready_tips)
    LinearLayout llPkReadyTips;

    @BindView(R.id.tv_pk_status)
    TextView tvPkStatus;
    @BindView(R.id.ll_pk_status)
    LinearLayout llPkStatus;
    @BindView(R.id.tv_pk_left_level)
    TextView tvPkLeftLevel;
    @BindView(R.id.tv_pk_left_power)
    TextView tvPkLeftPower;
    @BindView(R.id.tv_pk_left_name)
    TextView tvPkLeftName;
    @BindView(R.id.tv_pk_right_level)
    TextView tvPkRightLevel;
    @BindView(R.id.tv_pk_right_name)
    TextView tvPkRightName;
    @BindView(R.id.ll_pk_bottom)
    ImageView llPkBottom;
    @BindView(R.id.ll_pk_victory)
    LinearLayout llPkVictory;

    @BindView(R.id.ll_pk_answer)
    LinearLayout llPkAnswer;
    @BindView(R.id.ll_pk_ending)
    LinearLayout llPkEnding;
    @BindView(R.id.iv_left_add_follow)
    ImageView ivLeftAddFollow;
    @BindView(R.id.tv_invitation_friend)
    TextView tvInvitationFriend;
    @BindView(R.id.progress_pk_left_power)
    ProgressBar progressPkLeftPower;
    @BindView(R.id.progress_pk_right_power)
    ProgressBar progressRight;
    @BindView(R.id.ll_right_power)
    LinearLayout llRightPower;
    @BindView(R.id.tv_pk_star)
    TextView tvPkStar;
    @BindView(R.id.tv_score_left)
    TextView tvScoreLeft;
    @BindView(R.id.tv_right_score)
    TextView tvRightScore;
    @BindView(R.id.tv_score_right)
    TextView tvScoreRight;
    @BindView(R.id.rl_pk_score)
    RelativeLayout rlPkScore;

    @BindView(R.id.img_victory_title)
    TextView imgVictoryTitle;
    @BindView(R.id.iv_pk_step_victory)
    CircleImageView ivPkStepVictory;
    @BindView(R.id.tv_pk_step_victory_name)
    TextView tvPkStepVictoryName;
    @BindView(R.id.iv_pk_victory_crown)
    ImageView ivPkVictoryCrown;

    @BindView(R.id.tv_pk_next_step_tips)
    TextView tvPkNextStepTips;
    @BindView(R.id.ll_question_timer)
    LinearLayout llQuestionTimer;
    @BindView(R.id.tv_question_timer)
    TextView tvQuestionTimer;
    @BindView(R.id.tv_answer_title)
    TextView tvAnswerTitle;
    @BindView(R.id.view_question_pk)
    PkQuestionSelectView viewQuestionPk;
    @BindView(R.id.iv_crown_left)
    ImageView ivCrownLeft;
    @BindView(R.id.iv_crown_right)
    ImageView ivCrownRight;
    @BindView(R.id.ll_victory_reward)
    LinearLayout llVictoryReward;
    @BindView(R.id.tv_victory_reward)
    TextView tvVictoryReward;

    @BindView(R.id.tv_ending_victory)
    TextView tvEndingVictory;
    @BindView(R.id.tv_ending_victory_name)
    TextView tvEndingVictoryName;
    @BindView(R.id.tv_ending_victory_right)
    TextView tvEndingVictoryRight;
    @BindView(R.id.tv_ending_victory_error)
    TextView tvEndingVictoryError;
    @BindView(R.id.tv_ending_victory_coin)
    TextView tvEndingVictoryCoin;
    @BindView(R.id.tv_ending_fail)
    TextView tvEndingFail;
    @BindView(R.id.tv_ending_fail_name)
    TextView tvEndingFailName;
    @BindView(R.id.tv_ending_fail_right)
    TextView tvEndingFailRight;
    @BindView(R.id.tv_ending_fail_error)
    TextView tvEndingFailError;
    @BindView(R.id.tv_ending_fail_coin)
    TextView tvEndingFailCoin;
    @BindView(R.id.tv_begin_matching)
    TextView tvBeginMatching;
    @BindView(R.id.tv_pk_right_power)
    TextView tvPkRightPower;
    @BindView(R.id.iv_ending_victory_head)
    CircleImageView ivEndingVictoryHead;
    @BindView(R.id.iv_ending_fail_head)
    CircleImageView ivEndingFailHead;
    @BindView(R.id.iv_ending_victory_crown)
    ImageView ivEndingVictoryCrown;
    @BindView(R.id.iv_ending_fail_crown)
    ImageView ivEndingFailCrown;

    /**
     * Entry data for the local user (avatar, level, power, hat, order number); payEntrance
     * replaces it when the user plays again.
     */
    private PayEntranceResponse.PayEntranceData mPayEntrance;
    /**
     * All game state changes go through this handler; it handles codes 0 to 10, and
     * removeAllMessage cancels exactly that set.
     */
    private MyHandler mHandler = new MyHandler();
    private MatchingDialog mMatchingDialog;
    private GameTwoBtnDialog mDialog;

    private String mTicket;
    private String mRule;
    /**
     * Order number needed before matching can start; taken from the entry data.
     */
    private String mOrderSn;
    private String mInviteId;
    /**
     * The opponent; null until a match, an invite lookup or a join_pk push supplies one, and case
     * 0 does nothing while it is null.
     */
    private MatchingUserInfo mRightUser;
    private String scoreLeft;
    private String scoreRight;
    private String rightNumLeft;
    private String rightNumRight;
    /**
     * Overall winner id: empty means no final result yet, "0" means a draw, otherwise it is a user
     * id.
     */
    private String mWinUserId;
    private List<PkAnswerResult> mPkAnswerResult;
    private String mPkID;
    private List<QuestionBean> curQuestionList;
    /**
     * Seconds left before the first question of a step, counted down by message 9.
     */
    private int prepareTime;
    /**
     * One-based number of the question on screen; 0 between steps, so the first message 1 shows
     * question 1.
     */
    private int curQuestion;
    private QuestionBean curQuestionBean;
    /**
     * Seconds left to answer, counted down by message 8.
     */
    private int answerTime;
    /**
     * Winner of the current step from a question_result push; "0" is a draw and empty means the
     * step is still running.
     */
    private String mStepWinner;
    private String mMusic;
    /**
     * Current step, 1 to 3; reset to 1 for a new game.
     */
    private int curPoint;
    private boolean isPlaying;
    /**
     * Background music is on by default and is toggled by the music switch.
     */
    private boolean isMusicOpen = true;
    private String winMoney;
    private String winnerName;
    private String winnerHead;
    private String winnerHat;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_pk_vs;
    }

    @Override
    protected void getIntentData(Intent intent) {
        // All values are optional: missing keys leave fields null, and mOrderSn is only set when
        // entry data was passed.
        Bundle extras = intent.getExtras();
        if (extras != null) {
            mPayEntrance = (PayEntranceResponse.PayEntranceData) extras.getSerializable("PayEntranceData");
            mTicket = extras.getString("PK_TICKET");
            mRule = extras.getString("PK_RULE");
            mInviteId = extras.getString("PK_INVITE_ID");
            mPkID = extras.getString("PK_ID");
            if (mPayEntrance != null) {
                mOrderSn = mPayEntrance.order_sn;
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("双人PK模式");
        rightTitle.setVisibility(View.VISIBLE);
        rightTitle.setText("游戏规则");

        // The dialog's success listener records the pk id, music and opponent, then starts the
        // game with message 0; an empty music value keeps the previous one.
        mMatchingDialog = new MatchingDialog(this);

        mMatchingDialog.setOnMatchingSuccessListener(new MatchingDialog.OnMatchingSuccessListener() {
            @Override
            public void onSuccess(String pkId, MatchingUserInfo pkUserInfo, String music) {
                mPkID = pkId;
                if (!TextUtils.isEmpty(music)){
                    mMusic = music;
                }
                mRightUser = pkUserInfo;
                mHandler.sendEmptyMessage(0);
            }

            @Override
            public void matchingCancel() {

            }
        });

        mDialog = new GameTwoBtnDialog(this);
        // Right button of the exit confirmation shown by onBackPressed; it cancels the match on
        // the server, and cancelPk finishes the activity whether the request succeeds or fails.
        mDialog.setOnClickListener(new OnDialogChildClickListener() {
            @Override
            public void onRight() {
                cancelPk();
            }

            @Override
            public void onLeft() {

            }
        });

        // Loads a font bundled in assets and applies it to the four title views.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "锐字真言体免费商用.ttf");
        tvAnswerTitle.setTypeface(typeface);
        imgVictoryTitle.setTypeface(typeface);
        tvEndingFail.setTypeface(typeface);
        tvEndingVictory.setTypeface(typeface);

        // Games always start at step 1, and setUserInfo fills the left side from the entry data
        // before the socket is opened.
        curPoint = 1;
        setUserInfo();
        WebSocketUtil.getInstance().connect();
        WebSocketUtil.getInstance().setOnMessageCallBack(this);
        // When the screen is opened from an accepted invitation, the opponent is fetched and the
        // game starts without matching.
        if (!TextUtils.isEmpty(mInviteId)) {
            getInviteUserInfo();
        }

    }

    @Override
    public void callBack(String message) {
        // Each socket push is a JSON object whose type field selects the branch below; types not
        // listed are ignored.
        MessageCallBackBean callBackBean = (MessageCallBackBean) JSONUtils.parseBean(message, MessageCallBackBean.class);
        // join_pk: copies the opponent's profile from the push into a MatchingUserInfo and hands
        // it, with the pk id, to the matching dialog.
        if (TextUtils.equals("join_pk", callBackBean.type)) {
            mMusic = callBackBean.music;
            MatchingUserInfo pkUserInfo = new MatchingUserInfo();
            pkUserInfo.head_img = callBackBean.head_img;
            pkUserInfo.user_id = callBackBean.pk_user_id;
            pkUserInfo.user_nickname = callBackBean.user_nickname;
            pkUserInfo.follow = callBackBean.follow;
            pkUserInfo.power = callBackBean.power;
            pkUserInfo.pass_hat = callBackBean.pass_hat;
            pkUserInfo.level = callBackBean.level;
            mMatchingDialog.setMatchingSuccess(callBackBean.pk_id, pkUserInfo);
        } else if (TextUtils.equals("leave_pk", callBackBean.type)) {
            getLeaveResult(callBackBean.order_sn);

        } else if (TextUtils.equals("question_result", callBackBean.type)) {
            mPkAnswerResult = callBackBean.result;
            mStepWinner = callBackBean.step_winner;
            mWinUserId = callBackBean.winner_uid;
            winMoney = callBackBean.winner_money;
            mHandler.sendEmptyMessage(10);
        } else if (TextUtils.equals("win_pk", callBackBean.type)) {
            mWinUserId = callBackBean.user_id;
            winMoney = callBackBean.winner_money;
            if (!TextUtils.isEmpty(mWinUserId)) {
                mHandler.sendEmptyMessageDelayed(4, 3000);
            }
        }
    }

    /**
     * Losing the socket ends the screen at once after a toast.
     */
    @Override
    public void onDisconnect() {
        showToast("游戏已断开连接，请重新开始");
        finish();
    }

    /**
     * Splits mPkAnswerResult into the local user's totals (the entry whose user_id matches the
     * account) and the opponent's totals (every other entry, with the last one winning), starting
     * both scores at "0".
     */
    public void getScore() {
        scoreLeft = "0";
        scoreRight = "0";
        for (PkAnswerResult answerResult : mPkAnswerResult) {
            if (TextUtils.equals(answerResult.user_id, AccountManger.getInstance().getUserId())) {
                scoreLeft = answerResult == null ? "0" : answerResult.total_score;
                rightNumLeft = answerResult == null ? "0" : answerResult.right_num;
            } else {
                scoreRight = answerResult == null ? "0" : answerResult.total_score;
                rightNumRight = answerResult == null ? "0" : answerResult.right_num;
            }
        }
        // On the last question of the last step, the overall winner is fixed here from right-answer
        // counts. More right answers than the opponent makes the local user the winner; a tie is
        // a draw ("0"); fewer picks the opponent. Because mWinUserId is then non-empty, message
        // 10 goes straight to the final screen (4) instead of the step result.
        if (curPoint == 3 && curQuestion == curQuestionList.size()) {
            if (StringUtils.toInt(rightNumLeft) > StringUtils.toInt(rightNumRight)) {
                mWinUserId = AccountManger.getInstance().getUserId();
            } else if (StringUtils.toInt(rightNumLeft) == StringUtils.toInt(rightNumRight)) {
                mWinUserId = "0";
            } else {
                mWinUserId = mRightUser.user_id;
            }
        }
        // tvRightScore shows right-answer counts as "left:right"; for example, 3 right against 2
        // gives "3:2".
        tvScoreLeft.setText(scoreLeft);
        tvScoreRight.setText(scoreRight);
        tvRightScore.setText(rightNumLeft + ":" + rightNumRight);
    }

    /**
     * Message codes: 0 starts the match, 1 introduces the next question, 2 shows it with a 5
     * second timer, 3 shows the step result, 4 shows the final result, 5 loads the next step, 6
     * submits the answer, 7 resets for a new game, 8 is an answer tick, 9 is a start-countdown
     * tick, and 10 handles a question result.
     */
    private class MyHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Without an opponent there is nobody to play against, so the start is
                    // ignored.
                    if (mRightUser == null) {
                        return;
                    }
                    isPlaying = true;
                    if (isMusicOpen) {
                        BgMediaUtil.getInstance().playMedia(GamePkActivity.this, mMusic);
                    }
                    // Tells the socket server that both users joined this pk before the first
                    // step's questions are requested.
                    WebSocketUtil.getInstance().sendMessage("{\"type\":\"join_pk\",\"user_id\":" + AccountManger.getInstance().getUserId() + ",\"pk_user_id\":" + mRightUser.user_id + ",\"pk_id\":" + mPkID + "}");
                    llPkBottom.setBackgroundResource(R.mipmap.bg_pk_prepare_bottom);
                    tvBeginMatching.setVisibility(View.GONE);
                    tvInvitationFriend.setVisibility(View.GONE);
                    ivMusicSwitch.setVisibility(View.GONE);
                    llRightPower.setVisibility(View.VISIBLE);
                    progressRight.setVisibility(View.VISIBLE);
                    tvPkStar.setVisibility(View.VISIBLE);
                    ImageLoader.loadNetImage(GamePkActivity.this, mRightUser.head_img, R.mipmap.ava_default, R.mipmap.ava_default, imgPkRightAvatar);
                    if (TextUtils.isEmpty(mRightUser.pass_hat)) {
                        ivCrownRight.setVisibility(View.INVISIBLE);
                    } else {
                        ivCrownRight.setVisibility(View.VISIBLE);
                        ImageLoader.loadNetImage(GamePkActivity.this, mRightUser.pass_hat, R.mipmap.icon_mine_crown, R.mipmap.icon_mine_crown, ivCrownRight);
                    }
                    tvPkRightPower.setText("战力值" + mRightUser.power);
                    tvPkRightName.setText(mRightUser.user_nickname);
                    tvPkRightLevel.setText("LV." + mRightUser.level);
                    // The opponent's power drives the right progress bar, mirroring the left side
                    // set in setUserInfo.
                    progressRight.setProgress(mRightUser.power);
                    // follow == 1 means the opponent is already followed, so the follow button is
                    // hidden.
                    if (mRightUser.follow == 1) {
                        ivRightAddFollow.setVisibility(View.GONE);
                    } else {
                        ivRightAddFollow.setVisibility(View.VISIBLE);
                    }
                    // Loading the questions starts the step countdown; see getQuestionList.
                    getQuestionList(mPkID, curPoint);
                    break;
                case 1:
                    // Advances before the bounds check: with 5 questions, the sixth message 1
                    // raises curQuestion to 6 and stops, so get(curQuestion - 1) only reads
                    // indexes 0 to 4.
                    curQuestion++;
                    if (curQuestionList.size() < curQuestion) {
                        return;
                    }
                    rlPkScore.setVisibility(View.VISIBLE);
                    ivMusicSwitch.setVisibility(View.VISIBLE);
                    curQuestionBean = curQuestionList.get(curQuestion - 1);
                    llPkVictory.setVisibility(View.GONE);
                    llPkEnding.setVisibility(View.GONE);
                    llPkAnswer.setVisibility(View.VISIBLE);
                    viewQuestionPk.setVisibility(View.GONE);
                    llQuestionType.setVisibility(View.GONE);
                    ivPkVs.setVisibility(View.GONE);
                    llPkStatus.setVisibility(View.VISIBLE);
                    tvPkStatus.setText(curQuestion + "/" + curQuestionList.size());
                    llPkBottom.setBackgroundResource(R.mipmap.bg_game_prepare_bottom);
                    llPkMatching.setVisibility(View.GONE);
                    tvAnswerTitle.setVisibility(View.VISIBLE);
                    llQuestionTimer.setVisibility(View.GONE);
                    tvAnswerTitle.setText("第" + StringUtils.intToChinese(curQuestion) + "题");
                    // Type 3 is shown as multiple choice, type 2 as true/false, and anything else
                    // as single choice.
                    if (curQuestionBean.type == 3) {
                        tvPkQuestionType.setText("多选题");
                    } else if (curQuestionBean.type == 2) {
                        tvPkQuestionType.setText("判断题");
                    } else {
                        tvPkQuestionType.setText("单选题");
                    }

                    // The question title stays for 3 seconds before message 2 reveals the question
                    // and its options.
                    sendEmptyMessageDelayed(2, 3000);
                    break;
                case 2:
                    llPkVictory.setVisibility(View.GONE);
                    llPkEnding.setVisibility(View.GONE);
                    llPkAnswer.setVisibility(View.VISIBLE);
                    tvAnswerTitle.setVisibility(View.GONE);
                    llQuestionTimer.setVisibility(View.VISIBLE);
                    viewQuestionPk.setVisibility(View.VISIBLE);
                    llQuestionType.setVisibility(View.GONE);
                    ivPkVs.setVisibility(View.GONE);
                    llPkStatus.setVisibility(View.VISIBLE);
                    tvPkStatus.setText(curQuestion + "/" + curQuestionList.size());
                    llPkBottom.setBackgroundResource(R.mipmap.bg_anser_bottom);
                    llPkMatching.setVisibility(View.GONE);
                    viewQuestionPk.setData(curQuestionBean);
                    // The timer text is "00:" plus the plain number, so 5 seconds shows "00:5",
                    // not "00:05".
                    answerTime = 5;
                    tvQuestionTimer.setText("00:" + answerTime);
                    sendEmptyMessageDelayed(8, 1000);
                    break;
                case 3:
                    // Resets question numbering so the next step starts again at question 1.
                    curQuestion = 0;
                    llPkAnswer.setVisibility(View.GONE);
                    llPkVictory.setVisibility(View.VISIBLE);
                    llPkEnding.setVisibility(View.GONE);
                    btnTryAgain.setVisibility(View.GONE);
                    btnGoBack.setVisibility(View.GONE);
                    llVictoryReward.setVisibility(View.GONE);
                    imgVictoryTitle.setText("第" + StringUtils.intToChinese(curPoint) + "关获胜者");
                    llPkBottom.setBackgroundResource(R.mipmap.bg_pk_bottom);
                    // Picks the winner's face: the local profile when the step winner equals the
                    // account id, otherwise the opponent's, including for "0", where the draw
                    // branch below hides them.
                    if (TextUtils.equals(mStepWinner, AccountManger.getInstance().getUserId())) {
                        winnerHead = AccountManger.getInstance().getUserInfo().head_img;
                        winnerName = AccountManger.getInstance().getUserInfo().user_nickname;
                        winnerHat = AccountManger.getInstance().getPassHat();
                    } else {
                        winnerHead = mRightUser.head_img;
                        winnerName = mRightUser.user_nickname;
                        winnerHat = mRightUser.pass_hat;
                    }
                    if (TextUtils.equals(mStepWinner, "0")) {
                        imgVictoryTitle.setText("第" + StringUtils.intToChinese(curPoint) + "关平局");
                        ivPkStepVictory.setVisibility(View.INVISIBLE);
                        tvPkStepVictoryName.setVisibility(View.GONE);
                        ivPkVictoryCrown.setVisibility(View.INVISIBLE);
                    } else {
                        ivPkStepVictory.setVisibility(View.VISIBLE);
                        tvPkStepVictoryName.setVisibility(View.VISIBLE);
                        ivPkVictoryCrown.setVisibility(View.VISIBLE);
                        ImageLoader.loadNetImage(GamePkActivity.this, winnerHead, R.mipmap.ava_default, R.mipmap.ava_default, ivPkStepVictory);
                        ImageLoader.loadNetImage(GamePkActivity.this, winnerHat, R.mipmap.icon_mine_crown, R.mipmap.icon_mine_crown, ivPkVictoryCrown);
                        tvPkStepVictoryName.setText(winnerName);
                    }
                    // Only steps 1 and 2 move on: the step counter rises and message 5 loads the
                    // next step's questions after 5 seconds, while after step 3 nothing is
                    // scheduled here.
                    if (curPoint < 3) {
                        curPoint++;
                        mStepWinner = "";
                        tvPkNextStepTips.setText("准备好，第" + StringUtils.intToChinese(curPoint) + "关马上开始");
                        sendEmptyMessageDelayed(5, 5000);
                    }
                    break;
                case 4:
                    // Cancels any pending countdown, question or step message so nothing can
                    // replace the final screen.
                    removeAllMessage();
                    llPkAnswer.setVisibility(View.GONE);
                    tvPkNextStepTips.setVisibility(View.GONE);
                    llPkVictory.setVisibility(View.GONE);
                    llQuestionTimer.setVisibility(View.GONE);
                    llPkEnding.setVisibility(View.VISIBLE);
                    btnTryAgain.setVisibility(View.VISIBLE);
                    btnGoBack.setVisibility(View.VISIBLE);
                    llVictoryReward.setVisibility(View.VISIBLE);
                    llPkBottom.setBackgroundResource(0);
                    imgVictoryTitle.setText("本次PK获胜者");
                    tvPkStatus.setText("游戏结束");
                    // An empty or local winner id shows the local profile; any other id, including
                    // "0", shows the opponent's, whose avatar and name the draw branch then hides.
                    if (TextUtils.isEmpty(mWinUserId) || TextUtils.equals(mWinUserId,AccountManger.getInstance().getUserId())){
                        winnerHead = AccountManger.getInstance().getUserInfo().head_img;
                        winnerName = AccountManger.getInstance().getUserInfo().user_nickname;
                        winnerHat = AccountManger.getInstance().getPassHat();
                    }else {
                        winnerHead = mRightUser.head_img;
                        winnerName = mRightUser.user_nickname;
                        winnerHat = mRightUser.pass_hat;
                    }
                    if (TextUtils.equals(mWinUserId, "0") ) {
                        imgVictoryTitle.setText("本次PK平局");
                        ivPkStepVictory.setVisibility(View.INVISIBLE);
                        tvPkStepVictoryName.setVisibility(View.INVISIBLE);
                        tvEndingFail.setText("本次PK平局");
                        tvEndingVictory.setText("本次PK平局");
                    } else {
                        ivPkStepVictory.setVisibility(View.VISIBLE);
                        tvPkStepVictoryName.setVisibility(View.VISIBLE);
                    }
                    // Reward text comes from winMoney, set by question_result or win_pk pushes.
                    tvVictoryReward.setText("量子币+" + winMoney);
                    ImageLoader.loadNetImage(GamePkActivity.this, winnerHead, R.mipmap.ava_default, R.mipmap.ava_default, ivPkStepVictory);
                    ImageLoader.loadNetImage(GamePkActivity.this, winnerHat, R.mipmap.icon_mine_crown, R.mipmap.icon_mine_crown, ivPkVictoryCrown);
                    tvPkStepVictoryName.setText(winnerName);
                    // Cleared before getEndingResult, which sets it again from the server's winner
                    // to sort the ending table.
                    mWinUserId = "";
                    getEndingResult();
                    break;
                case 5:
                    // Requests questions for the step that case 3 advanced to.
                    getQuestionList(mPkID, curPoint);
                    break;
                case 6:
                    // Sends whatever the question view holds when time runs out; the next question
                    // then waits for the question_result push.
                    submitQuestionAnswer(curQuestionBean.id, viewQuestionPk.getAnswer());
                    break;

                case 7:
                    // Returns the screen to the pre-match state after payEntrance bought a new
                    // entry; the left side is refilled from the new entry data.
                    curPoint = 1;
                    curQuestion = 0;
                    setUserInfo();
                    llPkBottom.setBackgroundResource(R.mipmap.bg_bottom_matching);
                    tvBeginMatching.setVisibility(View.VISIBLE);
                    tvInvitationFriend.setVisibility(View.VISIBLE);
                    llPkMatching.setVisibility(View.VISIBLE);
                    ivPkVs.setVisibility(View.VISIBLE);
                    rlPkScore.setVisibility(View.GONE);
                    llPkStatus.setVisibility(View.GONE);
                    llRightPower.setVisibility(View.GONE);
                    progressRight.setVisibility(View.GONE);
                    tvPkStar.setVisibility(View.GONE);
                    llPkVictory.setVisibility(View.GONE);
                    llPkEnding.setVisibility(View.GONE);
                    btnTryAgain.setVisibility(View.GONE);
                    btnGoBack.setVisibility(View.GONE);
                    ivMusicSwitch.setVisibility(View.GONE);
                    llVictoryReward.setVisibility(View.GONE);
                    tvPkRightName.setText("");
                    tvScoreLeft.setText("0");
                    tvScoreRight.setText("0");
                    tvRightScore.setText("0:0");
                    tvPkStar.setText("5s后游戏开始");
                    imgPkRightAvatar.setImageResource(R.mipmap.ava_default);
                    break;
                case 8:
                    // With answerTime 5 the ticks show 4, 3, 2 and 1 one second apart, and the
                    // fifth tick reaches 0 and submits, about 5 seconds after the question
                    // appeared.
                    answerTime--;
                    if (answerTime <= 0) {
                        sendEmptyMessage(6);
                    } else {
                        tvQuestionTimer.setText("00:" + answerTime);
                        sendEmptyMessageDelayed(8, 1000);
                    }
                    break;
                case 9:
                    // Same countdown pattern as case 8: starting from 5, message 1 fires on the
                    // fifth tick, about 5 seconds after the questions load.
                    prepareTime--;
                    if (prepareTime <= 0) {
                        sendEmptyMessage(1);
                    } else {
                        tvPkStar.setText(prepareTime + "s后游戏开始");
                        sendEmptyMessageDelayed(9, 1000);
                    }
                    break;
                case 10:
                    // Scores are updated only when the push carried results, and the question view
                    // then marks both players' choices.
                    if (mPkAnswerResult != null) {
                        getScore();
                        if (viewQuestionPk != null) {
                            viewQuestionPk.setAnswerResult(mPkAnswerResult, mRightUser);
                        }
                    }
                    // Checks run in this order: an overall winner ends the game, else a step
                    // winner shows the step result, else the next question follows while any
                    // remain. Each waits 3 seconds so the answer marks stay visible.
                    if (!TextUtils.isEmpty(mWinUserId)) {
                        mHandler.sendEmptyMessageDelayed(4, 3000);
                    } else if (!TextUtils.isEmpty(mStepWinner)) {
                        mHandler.sendEmptyMessageDelayed(3, 3000);
                    } else if (curQuestion < curQuestionList.size()) {
                        mHandler.sendEmptyMessageDelayed(1, 3000);
                    }
                    break;
            }
        }
    }

    /**
     * Fills the left player from the entry data and does nothing when there is none.
     */
    public void setUserInfo() {
        if (mPayEntrance != null) {
            ImageLoader.loadNetImage(this, mPayEntrance.head_img, R.mipmap.ava_default, R.mipmap.ava_default, imgPkLeftAvatar);
            if (TextUtils.isEmpty(mPayEntrance.pass_hat)) {
                ivCrownLeft.setVisibility(View.INVISIBLE);
            } else {
                ivCrownLeft.setVisibility(View.VISIBLE);
                ImageLoader.loadNetImage(this, mPayEntrance.pass_hat, R.mipmap.icon_mine_crown, R.mipmap.icon_mine_crown, ivCrownLeft);
            }
            tvPkLeftLevel.setText("LV." + mPayEntrance.level);
            tvPkLeftPower.setText("战力值" + mPayEntrance.power);
            tvPkLeftName.setText("" + mPayEntrance.user_nickname);
            progressPkLeftPower.setProgress(mPayEntrance.power);
        }
    }

    /**
     * Puts each ending entry in the victory column when its user_id equals mWinUserId and in the
     * failure column otherwise, so with two entries each column is filled once; mWinUserId is
     * cleared afterwards.
     */
    public void setEndingData(List<PkEndingBean> endings) {
        for (PkEndingBean endingBean : endings) {
            if (TextUtils.equals(endingBean.user_id, mWinUserId)) {//胜利
                tvEndingVictoryName.setText(endingBean.user_nickname);
                if (TextUtils.isEmpty(endingBean.pass_hat)) {
                    ivEndingVictoryCrown.setVisibility(View.INVISIBLE);
                } else {
                    ivEndingVictoryCrown.setVisibility(View.VISIBLE);
                }
                ImageLoader.loadNetImage(GamePkActivity.this, endingBean.head_img, R.mipmap.ava_default, R.mipmap.ava_default, ivEndingVictoryHead);
                ImageLoader.loadNetImage(GamePkActivity.this, endingBean.pass_hat, R.mipmap.icon_mine_crown, R.mipmap.icon_mine_crown, ivEndingVictoryCrown);
                tvEndingVictoryCoin.setText(endingBean.reward);
                tvEndingVictoryRight.setText(endingBean.right_num);
                tvEndingVictoryError.setText(endingBean.error_num);
            } else {//失败
                tvEndingFailName.setText(endingBean.user_nickname);
                if (TextUtils.isEmpty(endingBean.pass_hat)) {
                    ivEndingFailCrown.setVisibility(View.INVISIBLE);
                } else {
                    ivEndingFailCrown.setVisibility(View.VISIBLE);
                }
                ImageLoader.loadNetImage(GamePkActivity.this, endingBean.head_img, R.mipmap.ava_default, R.mipmap.ava_default, ivEndingFailHead);
                ImageLoader.loadNetImage(GamePkActivity.this, endingBean.pass_hat, R.mipmap.icon_mine_crown, R.mipmap.icon_mine_crown, ivEndingFailCrown);
                tvEndingFailCoin.setText(endingBean.reward);
                tvEndingFailRight.setText(endingBean.right_num);
                tvEndingFailError.setText(endingBean.error_num);
            }

        }
        mWinUserId = "";
    }

    /**
     * 获取接受邀请用户信息
     */
    public void getInviteUserInfo() {
        // The opponent in the response becomes mRightUser and message 0 starts the game; on
        // failure nothing happens.
        ProRequest.get(this)
                .setUrl(AppConfig.getUrl("/api/v1/60e6ad4c91e53"))
                .addParam("pk_id", mPkID)
                .build()
                .postAsync(new ICallback<InviteInfoResponse>() {
                    @Override
                    public void onSuccess(InviteInfoResponse data) {
                        if (data != null && data.data != null) {
                            mRightUser = data.data.user;
                            // 已接受邀请，自动开始
                            mHandler.sendEmptyMessage(0);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String error) {

                    }
                });
    }

    /**
     * 获取闯关题目
     */
    public void getQuestionList(String mPkID, int curPoint) {
        // The parameters shadow the fields of the same name. On success the step's questions
        // replace curQuestionList and message 9 begins a 5 second start countdown; on failure the
        // game waits.
        ProRequest.get(this)
                .setUrl(AppConfig.getUrl("/api/v1/60d15e4845882"))
                .addParam("pk_id", mPkID)
                .addParam("step", curPoint)
                .build()
                .postAsync(new ICallback<QuestionListResponse>() {
                    @Override
                    public void onSuccess(QuestionListResponse data) {
                        if (data != null && data.data != null) {
                            curQuestionList = data.data;
                            prepareTime = 5;
                            mHandler.sendEmptyMessageDelayed(9, 1000);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String error) {

                    }
                });
    }

    /**
     * Sends the pk id, step, question id, one-based question position and chosen answer; the reply
     * is not used.
     */
    public void submitQuestionAnswer(String question_id, String answer) {
        ProRequest.get(this)
                .setUrl(AppConfig.getUrl("/api/v1/60d15f2491519"))
                .addParam("pk_id", mPkID)
                .addParam("step", curPoint)
                .addParam("question_id", question_id)
                .addParam("question_queue", curQuestion)
                .addParam("answer", answer)
                .build()
                .postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                    }

                    @Override
                    public void onFail(int errorCode, String error) {

                    }
                });
    }

    /**
     * 退出PK，判断胜利者
     */
    public void getLeaveResult(String order_sn) {
        // The server decides the winner after a player leaves, and its winner id shows the final
        // screen 3 seconds later.
        ProRequest.get(this)
                .setUrl(AppConfig.getUrl("/api/v1/60dd6e3d0f7b6"))
                .addParam("pk_id", mPkID)
                .addParam("order_sn", order_sn)
                .build()
                .postAsync(new ICallback<AnswerResultResponse>() {
                    @Override
                    public void onSuccess(AnswerResultResponse data) {
                        if (data != null && data.data != null) {
                            mWinUserId = data.data.winner_uid;
                            mHandler.sendEmptyMessageDelayed(4, 3000);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String error) {

                    }
                });
    }

    /**
     * 获取PK最终结果
     */
    public void getEndingResult() {
        // A winner_uid of "0" means a draw: both titles read as a draw and mWinUserId becomes the
        // local id, so setEndingData puts the local user in the victory column. Otherwise the
        // titles read as failure and winner, and the server's winner sorts the table.
        ProRequest.get(this)
                .setUrl(AppConfig.getUrl("/api/v1/6127050791cce"))
                .addParam("pk_id", mPkID)
                .build()
                .postAsync(new ICallback<MyBaseResponse<PkEndingData>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<PkEndingData> data) {
                        if (data != null && data.data != null) {
                            if (TextUtils.equals(data.data.winner_uid, "0")) {
                                tvEndingFail.setText("本次PK平局");
                                tvEndingVictory.setText("本次PK平局");
                                mWinUserId = AccountManger.getInstance().getUserId();
                            } else {
                                tvEndingFail.setText("挑战失败");
                                tvEndingVictory.setText("本次PK获胜者");
                                mWinUserId = data.data.winner_uid;
                            }
                            if (data.data.item != null) {
                                setEndingData(data.data.item);
                            }
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String error) {

                    }
                });
    }

    @OnClick({R.id.btn_try_again, R.id.btn_go_back, R.id.iv_right_add_follow, R.id.right_title,
            R.id.tv_begin_matching, R.id.tv_invitation_friend, R.id.iv_pk_music_switch, R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_try_again:
                // Buys a new entry; on success message 7 resets the screen for another match.
                payEntrance();
                break;
            case R.id.btn_go_back:
                // Returns to the detail screen with the pk id, rule and ticket, and closes this
                // one.
                Bundle bundle = new Bundle();
                bundle.putString("PK_ID", mPkID);
                bundle.putString("PK_RULE", mRule);
                bundle.putString("PK_TICKET", mTicket);
                openActivity(GamePkDetailActivity.class, bundle);
                finish();
                break;
            case R.id.iv_right_add_follow:
                if (mRightUser != null) {
                    followUser(mRightUser.user_id);
                }
                break;
            case R.id.right_title:
                new GameRulesDialog(this).show(mRule, "确定");
                break;
            case R.id.tv_begin_matching:
                // Matching needs the order number from the entry, so the button does nothing
                // without it.
                if (mOrderSn != null) {
                    mMatchingDialog.show(1, mOrderSn);
                }
                break;
            case R.id.tv_invitation_friend:
                SharePop sharePop = new SharePop(mActivity, 2, new OnSelectListener() {
                    @Override
                    public void selected(int type) {
                        // Share type 3 opens the in-app invite screen. Other types share a link
                        // carrying the local user id through the social share helper, and its
                        // result message is shown as a toast.
                        if (type == 3) {
                            Bundle bundle = new Bundle();
                            bundle.putString("PK_TICKET", mTicket);
                            bundle.putString("PK_RULE", mRule);
                            bundle.putInt("SHARE_TYPE", 3);
                            openActivity(InviteGameUserActivity.class, bundle);
                        } else {
                            UMShareUtils.getInstance().shareQQWxWxCircle(mActivity, type,
                                    AppConfig.getUrl("/index/index/status?userid=" + AccountManger.getInstance().getUserId()),
                                    "好友PK邀请", "邀请你来决战，边玩边学、乐享其中吧！", "", R.drawable.ic_logo, new UMShareUtils.OnShareInfoListener() {
                                        @Override
                                        public void onInfo(int code, String message) {
                                            ToastUtils.show(GamePkActivity.this,message);
                                        }
                                    });
                        }
                    }
                });
                sharePop.show("分享到");
                break;
            case R.id.iv_pk_music_switch:
                // Toggles the music; turning it back on replays mMusic, the track of the last
                // match.
                if (isMusicOpen) {
                    isMusicOpen = false;
                    BgMediaUtil.getInstance().stopMedia();
                    ivMusicSwitch.setImageResource(R.mipmap.icon_music_close);
                } else {
                    isMusicOpen = true;
                    BgMediaUtil.getInstance().playMedia(GamePkActivity.this, mMusic);
                    ivMusicSwitch.setImageResource(R.mipmap.icon_music_open);
                }
                break;
            // Goes through onBackPressed so leaving always asks for confirmation first.
            case R.id.img_back:
                onBackPressed();
                break;
        }
    }

    public void payEntrance() {
        // On success stores the new entry, pass hat, pk id and order number, then message 7 resets
        // the screen; a response without data shows its message instead.
        ProRequest.get(this)
                .setUrl(AppConfig.getUrl("/api/v1/60d14f7e87147"))
                .build()
                .postAsync(new ICallback<PayEntranceResponse>() {
                    @Override
                    public void onSuccess(PayEntranceResponse data) {
                        if (data != null) {
                            if (data.data != null) {
                                AccountManger.getInstance().setPassHat(data.data.pass_hat);
                                mPayEntrance = data.data;
                                mPkID = data.data.pk_id;
                                mOrderSn = data.data.order_sn;
                                mHandler.sendEmptyMessage(7);
                            } else {
                                showToast(data.msg);
                            }
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String error) {

                    }
                });
    }

    /**
     * Finishes the activity whether the cancel request succeeds or fails.
     */
    public void cancelPk() {
        ProRequest.get(this)
                .setUrl(AppConfig.getUrl("/api/v1/60dd31379fab3"))
                .addParam("pk_id", mPkID)
                .build()
                .postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        finish();
                    }

                    @Override
                    public void onFail(int errorCode, String error) {
                        finish();
                    }
                });
    }

    /**
     * 关注
     */
    public void followUser(String user_id) {
        ProRequest.get(this)
                .setUrl(AppConfig.getUrl("/api/v1/60d42ff9bb009"))
                .addParam("user_id", user_id)
                .build()
                .postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        // The server message is shown either way; code 1 counts as success, so
                        // only then is the follow button hidden.
                        if (data != null) {
                            showToast(data.msg);
                            if (data.code == 1) {
                                ivRightAddFollow.setVisibility(View.INVISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String error) {

                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly; the dialog's right button cancels the pk through
        // cancelPk.
        mDialog.show("提示", "确定退出本次闯关或Pk吗？", "取消", "确定");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // If the socket dropped while the screen was paused, this waits 2 seconds, then tells the
        // user and cancels the pk, which closes the screen.
        if (WebSocketUtil.getInstance().isDisConnect()) {
            mHandler.postDelayed(() -> {
                showToast("游戏已断开连接，请重新开始");
                cancelPk();
            }, 2000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the socket, stops the music and drops queued handler messages so no delayed step
        // runs on a destroyed screen.
        WebSocketUtil.getInstance().closeConnect();
        BgMediaUtil.getInstance().stopMedia();
        removeAllMessage();
    }

    /**
     * Removes every message code the handler handles, 0 to 10.
     */
    public void removeAllMessage() {
        if (mHandler != null) {
            mHandler.removeMessages(0);
            mHandler.removeMessages(1);
            mHandler.removeMessages(2);
            mHandler.removeMessages(3);
            mHandler.removeMessages(4);
            mHandler.removeMessages(5);
            mHandler.removeMessages(6);
            mHandler.removeMessages(7);
            mHandler.removeMessages(8);
            mHandler.removeMessages(9);
            mHandler.removeMessages(10);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the share SDK so share callbacks complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
