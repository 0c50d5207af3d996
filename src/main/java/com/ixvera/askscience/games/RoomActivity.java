/*
 * Runs one quiz room. The local user joins an IM group and a WebSocket room, waits through a lobby
 * countdown, then plays rounds of grab-to-answer questions driven by server pushes and local
 * timers. HTTP calls through ProRequest report the user's actions: grab, pass, answer, vote, next
 * round, change room and exit. Game progress arrives as custom IM group messages, which the
 * listener hands to MyHandler as message 13. MyHandler is a state machine keyed on message.what:
 * each phase switches panel visibility and schedules the next phase or a one-second countdown
 * tick. The activity's fields hold the state those phases read and write, such as readyTime,
 * answerTime, waiteTime, answerFirst, hasGrab and isLastRound.
 */
package com.ixvera.askscience.games;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AccountManger;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.games.adapter.AnswerRightAdapter;
import com.ixvera.askscience.games.adapter.CorrectResultAdapter;
import com.ixvera.askscience.games.adapter.RoomChatAdapter;
import com.ixvera.askscience.games.adapter.RoomUserAdapter;
import com.ixvera.askscience.games.bean.ChangeRoomData;
import com.ixvera.askscience.games.bean.ChatBean;
import com.ixvera.askscience.games.bean.CorrectResultResponse;
import com.ixvera.askscience.games.bean.QuestionBean;
import com.ixvera.askscience.games.bean.RoomDetailResponse;
import com.ixvera.askscience.games.bean.TimReceiveMessage;
import com.ixvera.askscience.games.dialog.GameRulesDialog;
import com.ixvera.askscience.games.dialog.GameTipsDialog;
import com.ixvera.askscience.games.dialog.GameTwoBtnDialog;
import com.ixvera.askscience.games.dialog.OnDialogChildClickListener;
import com.ixvera.askscience.games.util.BgMediaUtil;
import com.ixvera.askscience.games.util.MessageCallBackBean;
import com.ixvera.askscience.games.util.WebSocketUtil;
import com.ixvera.askscience.games.widget.QuestionGridSelectView;
import com.ixvera.askscience.widget.CircleImageView;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.JSONUtils;
import com.ixvera.base.utils.OnClickEventUtils;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.network.noHttp.core.ICallback;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMTextElem;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements WebSocketUtil.OnMessageCallBack so that the shared WebSocket connection opened in
 * initViewsAndEvents delivers its messages to callBack and its disconnect notice to onDisconnect.
 */
public class RoomActivity extends BaseActivity implements WebSocketUtil.OnMessageCallBack {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ll_rules)
    LinearLayout llRules;
    @BindView(R.id.tv_grab_level)
    TextView tvGrabLevel;
    @BindView(R.id.tv_grad_name)
    TextView tvGradName;
    @BindView(R.id.tv_guess_level)
    TextView tvGuessLevel;
    @BindView(R.id.tv_will_right)
    TextView tvWillRight;
    @BindView(R.id.ll_will_right)
    LinearLayout llWillRight;
    @BindView(R.id.ll_answer_victory_top)
    LinearLayout llAnswerVictoryTop;
    @BindView(R.id.rl_room_top)
    RelativeLayout rlRoomTop;
    @BindView(R.id.rcv_room_user)
    RecyclerView rcvRoomUser;
    @BindView(R.id.rcv_room_chat)
    RecyclerView rcvRoomChat;
    @BindView(R.id.ed_send_chat)
    EditText edSendChat;
    @BindView(R.id.tv_send_chat)
    TextView tvSendChat;
    @BindView(R.id.ll_room_prepare)
    LinearLayout llPrepare;
    @BindView(R.id.ll_room_ready)
    LinearLayout llReady;
    @BindView(R.id.ll_room_ready_timer)
    LinearLayout llReadyTimer;
    @BindView(R.id.ll_answer_get)
    LinearLayout llAnswerGet;
    @BindView(R.id.iv_room_music_switch)
    ImageView ivRoomMusicSwitch;
    @BindView(R.id.ll_room_bottom)
    LinearLayout llRoomBottom;
    @BindView(R.id.tv_answer_no)
    TextView tvAnswerNo;
    @BindView(R.id.tv_answer_first)
    TextView tvAnswerFirst;
    @BindView(R.id.iv_grab_avatar)
    CircleImageView ivGrabAvatar;
    @BindView(R.id.ll_answer_avatar)
    LinearLayout llAnswerAvatar;
    @BindView(R.id.ll_question_timer)
    LinearLayout llQuestionTimer;
    @BindView(R.id.ll_cant_answer)
    LinearLayout llCantAnswer;
    @BindView(R.id.ll_question_prepare)
    LinearLayout llQuestionPrepare;
    @BindView(R.id.ll_question_content)
    LinearLayout llQuestionContent;
    @BindView(R.id.iv_guess_avatar)
    CircleImageView ivGuessAvatar;
    @BindView(R.id.tv_cant_answer_timer)
    TextView tvCantAnswerTimer;
    @BindView(R.id.ll_victory_bottom)
    LinearLayout llVictoryBottom;
    @BindView(R.id.tv_game_again)
    TextView tvGameAgain;
    @BindView(R.id.tv_change_room)
    TextView tvChangeRoom;
    @BindView(R.id.question_view)
    QuestionGridSelectView questionView;
    @BindView(R.id.rcv_answer)
    RecyclerView rcvAnswer;
    @BindView(R.id.rcv_guess)
    RecyclerView rcvGuess;
    @BindView(R.id.rcv_right)
    RecyclerView rcvRight;
    @BindView(R.id.ll_diamond)
    LinearLayout llDiamond;
    @BindView(R.id.tv_question_position)
    TextView tvQuestionPosition;
    @BindView(R.id.tv_ready_timer)
    TextView tvReadyTimer;
    @BindView(R.id.tv_game_reward)
    TextView tvGameReward;
    @BindView(R.id.tv_user_coin)
    TextView tvUserCoin;
    @BindView(R.id.tv_room_user)
    TextView tvRoomUser;
    @BindView(R.id.tv_prepare_time)
    TextView tvPrepareTime;
    @BindView(R.id.tv_question_timer)
    TextView tvQuestionTimer;
    @BindView(R.id.ll_cant_answer_timer)
    LinearLayout llCantAnswerTimer;
    @BindView(R.id.tv_answer_get_timer)
    TextView tvAnswerGetTimer;
    @BindView(R.id.tv_correct_question_type)
    TextView tvCorrectQuestionType;
    @BindView(R.id.tv_correct_money)
    TextView tvCorrectMoney;
    @BindView(R.id.ll_waite_cant_answer)
    LinearLayout llWaiteCantAnswer;
    @BindView(R.id.tv_waite_timer)
    TextView tvWaiteTimer;
    @BindView(R.id.tv_waite_right)
    TextView tvWaiteRight;
    @BindView(R.id.ll_will_error)
    LinearLayout llWillError;
    @BindView(R.id.tv_victory_title)
    TextView tvVictoryTitle;

    /**
     * Room id from the RoomID extra. It is used both as the IM group id and as the room_id
     * parameter of every request, and it is replaced from changeRoomData after a successful room
     * change.
     */
    private String mRoomID;
    /**
     * Set to 1 when the launching screen asks this activity to request the game start; joinRoom
     * reads it and then calls getRoomStart.
     */
    private int mGameStart;
    private RoomUserAdapter mUserAdapter;
    private RoomChatAdapter mChatAdapter;
    private InputMethodManager imm;
    /**
     * Kept so that quiteTimGroup and onDestroy can unregister the same listener instance that
     * initTimListener registered.
     */
    private V2TIMAdvancedMsgListener msgListener;
    private CorrectResultAdapter mAnswerAdapter;
    private CorrectResultAdapter mGuessAdapter;
    private AnswerRightAdapter mRightAdapter;
    /**
     * Latest question pushed by a "question" custom message. It is read for the type label in
     * phase 6, for the question view in phase 7, for the right-answer lookup and for the
     * question_id of the vote.
     */
    private QuestionBean curQuestionBean;
    /**
     * mDialog confirms a room change. mRaiseDialog announces the voting round in phase 8 and is
     * dismissed again in phase 9.
     */
    private GameTipsDialog mDialog;
    private GameTipsDialog mRaiseDialog;
    /**
     * Payload of the last qiangda_ok message. Its avatar, level and nickname fill both the
     * grab-winner panel in phase 5 and the voting panel in phase 9, so it must be set before
     * either phase runs.
     */
    private TimReceiveMessage mGrabUser;
    /**
     * Holds "right" or "error" from the vote buttons. It is cleared to an empty string once the
     * server accepts a vote.
     */
    private String mGuessAnswer;
    /**
     * Question counter, incremented each time phase 3 opens a question and shown as a Chinese
     * numeral. A room change does not reset it.
     */
    private int curQuestion;
    private GameTwoBtnDialog mBackDialog;
    /**
     * Lobby countdown in seconds. It starts at 300, goes back to 300 after every room change, and
     * is ticked down by phase 12.
     */
    private int prepareTime = 5 * 60;
    /**
     * Set once phase 1 runs. It makes later game_start messages a no-op and blocks room changes.
     */
    private boolean isPlaying;
    private int userNum;
    private int userMax;

    /**
     * Seconds left in the pre-game countdown (phase 2, seeded from the game_start second field)
     * and then in the grab window (phase 4, seeded with 5). qiangda_ok sets it to -1 to mark the
     * window closed.
     */
    private int readyTime;
    /**
     * Background music source from the room details, played again when the music switch is turned
     * back on.
     */
    private String mMusic;
    private boolean isMusicOpen = true;
    /**
     * Answer countdown, seeded with 10 in phase 7 and ticked by phase 10.
     */
    private int answerTime;
    /**
     * rob_auth value from the latest game_start or qiangda_ok message, sent back to the server by
     * goNextRound.
     */
    private String mRoomAuth;
    /**
     * Shared by three countdowns. The voting timer (phases 9 and 15) starts at 5, the post-answer
     * wait (showWaite and phase 14) starts at 10, and the post-vote wait (phases 18 and 17) starts
     * at 5.
     */
    private int waiteTime;
    /**
     * answerFirst is true only when qiangda_ok names the local user; phase 10 then submits an
     * answer instead of moving to voting. hasGrab records that somebody grabbed before the grab
     * window closed.
     */
    private boolean answerFirst, hasGrab;
    /**
     * Set by results phase 11; from then on the back key leaves without the confirmation dialog.
     */
    private boolean isFinish;
    /**
     * Target room returned by changeRoom. isChangeRoom stops exitRoom from finishing the activity
     * and makes quiteTimGroup rejoin instead of only leaving.
     */
    private ChangeRoomData changeRoomData;
    private boolean isChangeRoom;
    /**
     * Token from the last-round qiangda_ok message, sent by getGameResult.
     */
    private String mRoomToken;
    /**
     * Set when qiangda_ok carries last_round 1. The wait countdowns then fetch results instead of
     * requesting the next round.
     */
    private boolean isLastRound;
    /**
     * Question number stored when qiangda_ok reports last_round 1, computed as curQuestion + 1;
     * during question 3 it stores 4.
     */
    private int lastRoundPosition;

    /**
     * The handler holds the activity only through a weak reference, so queued delayed phases do
     * not hold a strong reference to the activity.
     */
    private MyHandler mHandler = new MyHandler(this);

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_room_detail;
    }

    @Override
    protected void getIntentData(Intent intent) {
        // Without extras, mRoomID stays null and mGameStart stays 0, so no start request is made.
        Bundle extras = intent.getExtras();
        if (extras != null) {
            mRoomID = extras.getString("RoomID");
            mGameStart = extras.getInt("GameStart");
        }
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("猜猜看");
        // Connect first, then register this activity to receive WebSocket messages; callBack
        // reacts only to join_room and leave_room.
        WebSocketUtil.getInstance().connect();
        WebSocketUtil.getInstance().setOnMessageCallBack(this);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // The room opens on the lobby panel with the chat bar visible; the handler phases toggle
        // the other panels later.
        llPrepare.setVisibility(View.VISIBLE);
        llRoomBottom.setVisibility(View.VISIBLE);//底部聊天栏
        rcvRoomUser.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rcvRoomChat.setLayoutManager(new LinearLayoutManager(this));
        mUserAdapter = new RoomUserAdapter();
        mChatAdapter = new RoomChatAdapter();
        rcvRoomUser.setAdapter(mUserAdapter);
        rcvRoomChat.setAdapter(mChatAdapter);
        rcvAnswer.setLayoutManager(new LinearLayoutManager(this));
        rcvGuess.setLayoutManager(new LinearLayoutManager(this));
        rcvRight.setLayoutManager(new LinearLayoutManager(this));
        // Two instances of the same adapter: one for the grab log and one for the guess log shown
        // on the results screen.
        mAnswerAdapter = new CorrectResultAdapter();
        mGuessAdapter = new CorrectResultAdapter();
        mRightAdapter = new AnswerRightAdapter();
        rcvAnswer.setAdapter(mAnswerAdapter);
        rcvGuess.setAdapter(mGuessAdapter);
        rcvRight.setAdapter(mRightAdapter);

        //底部更换房间对话框
        mDialog = new GameTipsDialog(this);
        mRaiseDialog = new GameTipsDialog(this);
        // Confirming this dialog calls changeRoom, which leaves the current room and rejoins the
        // room the server returns.
        mDialog.setOnDialogClickListener(() -> changeRoom());

        // When an option is picked, the choice is packed as an answerShow JSON object with the
        // question type, the option and the full answer text. It is posted to phase 16, which
        // sends it to the IM group, and receivers mirror the selection in phase 13 with setSelect.
        questionView.setOnSelectListener((option, qType) -> {
            Map<String, Object> map = new HashMap<>();
            map.put("type", "answerShow");
            map.put("qType", qType);
            map.put("option", option);
            map.put("answer", questionView.getAnswerAndContent());
            String answer = JSONUtils.toJsonStr(map);
            Message msg = new Message();
            msg.what = 16;
            msg.obj = answer;
            mHandler.sendMessage(msg);
        });

        // The IM listener is registered before joinRoom joins the group, so messages that arrive
        // right after the join already reach it. The once-a-second lobby countdown (phase 12) then
        // starts.
        initTimListener();
        mHandler.sendEmptyMessage(12);

        mBackDialog = new GameTwoBtnDialog(this);
        // Only the right button acts: it calls exitRoom, which leaves the room on the server and
        // closes the activity. The left button does nothing here.
        mBackDialog.setOnClickListener(new OnDialogChildClickListener() {
            @Override
            public void onLeft() {
            }

            @Override
            public void onRight() {
                exitRoom();//退出房间

            }
        });
        joinRoom();

    }

    /**
     * Joins the room on three channels: the IM group, the WebSocket room and, through
     * getRoomDetail, the HTTP room state. It runs at startup and again from quiteTimGroup after a
     * room change. The IM join result is only logged and any exception is swallowed, so a failure
     * shows no error to the user.
     */
    public void joinRoom() {

        try {
            V2TIMManager.getInstance().joinGroup(mRoomID, AccountManger.getInstance().getUserId(), new V2TIMCallback() {
                @Override
                public void onError(int code, String desc) {
                    Log.e("api2", code + "    onError   " + desc);
                }

                @Override
                public void onSuccess() {
                    Log.e("api2", "加入成功");
                }
            });
            // room_id and user_id are concatenated without quotes, so the payload is valid JSON
            // only when both ids are numeric; room 12 and user 34 give
            // {"type":"join_room","room_id":12,"user_id":34}.
            WebSocketUtil.getInstance().sendMessage("{\"type\":\"join_room\",\"room_id\":" + mRoomID + ",\"user_id\":" + AccountManger.getInstance().getUserId() + "}");
            getRoomDetail();
            //需要开始时请求开始游戏
            if (mGameStart == 1) {
                getRoomStart();
            }
        } catch (Exception e) {

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the onViewClicked handler to this activity.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_send_chat, R.id.tv_answer_no, R.id.tv_answer_first, R.id.tv_change_room, R.id.tv_game_again
            , R.id.ll_will_error, R.id.ll_will_right, R.id.ll_rules, R.id.ll_correct_rank, R.id.iv_room_music_switch
            , R.id.img_back, R.id.ed_send_chat})
    public void onViewClicked(View view) {
        // One handler serves every clickable view; the view id selects the action.
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tv_send_chat:
                // Blank input is ignored. Otherwise the text goes to the IM group, and it is added
                // to the local chat list only after the SDK reports success.
                if (TextUtils.isEmpty(edSendChat.getText().toString())) {
                    return;
                } else {
                    final String content = edSendChat.getText().toString();
                    V2TIMManager.getInstance().sendGroupTextMessage(content, mRoomID, 100, new V2TIMSendCallback<V2TIMMessage>() {

                        @Override
                        public void onSuccess(V2TIMMessage v2TIMMessage) {
                            Log.e("api2", "发送成功");
                            addChatContent(AccountManger.getInstance().getUserId(), AccountManger.getInstance().getUserInfo().user_nickname, content);
                            // The box is cleared only if it still holds the sent text, so anything
                            // typed while the send was pending is kept.
                            if (TextUtils.equals(content, edSendChat.getText().toString())) {
                                edSendChat.setText("");
                            }
                            if (imm != null && imm.isActive()) {
                                imm.hideSoftInputFromWindow(edSendChat.getWindowToken(), 0);
                            }
                        }

                        @Override
                        public void onError(int code, String desc) {

                        }

                        @Override
                        public void onProgress(int progress) {

                        }
                    });
                }
                break;
            case R.id.ed_send_chat:
                // Tapping the input makes it focusable, gives it focus and forces the soft
                // keyboard open.
                edSendChat.setFocusableInTouchMode(true);
                edSendChat.setFocusable(true);
                edSendChat.requestFocus();
                imm.showSoftInput(edSendChat, InputMethodManager.SHOW_FORCED);
                break;
            case R.id.tv_answer_no:
                // Passing on the grab clears answerFirst locally before telling the server.
                answerFirst = false;
                notGrabQuestion();//不抢答提交
                break;
            case R.id.tv_answer_first:
                grabQuestion();//抢答提交
                break;
            case R.id.tv_change_room:
                // Room changes are refused once the game has started.
                if (isPlaying) {
                    showToast("游戏正在进行中，无法更换");
                } else {
                    mDialog.show("是否换房？", "确定");
                }
                break;
            case R.id.ll_correct_rank:
                Bundle bundle = new Bundle();
                bundle.putString("CorrectRoomId", mRoomID);
                openActivity(CorrectRankActivity.class, bundle);
                break;
            case R.id.ll_rules:
                getGameRules();
                break;
            case R.id.ll_will_error:
                // The vote is only stored here. Phase 15 submits it when the voting countdown
                // ends, so the user can switch sides until then.
                mGuessAnswer = "error";
                showToast("你选择了反对他");
                break;
            case R.id.ll_will_right:
                mGuessAnswer = "right";
                showToast("你选择了赞成他");
                break;
            case R.id.iv_room_music_switch:
                // The switch stops playback or restarts it with the room's track. isMusicOpen also
                // decides whether getRoomDetail starts playback.
                if (isMusicOpen) {
                    isMusicOpen = false;
                    BgMediaUtil.getInstance().stopMedia();
                    ivRoomMusicSwitch.setImageResource(R.mipmap.icon_music_close);
                } else {
                    isMusicOpen = true;
                    BgMediaUtil.getInstance().playMedia(this, mMusic);
                    ivRoomMusicSwitch.setImageResource(R.mipmap.icon_music_open);
                }
                break;
            case R.id.tv_game_again:
                // Play-again simply closes this screen.
                finish();
                break;

        }
    }

    /**
     * Post-answer wait screen. It hides every play panel, shows the waiting panel with a 10-second
     * count and starts phase 14. Phase 14 shows 9 down to 0 and acts on the eleventh tick, about
     * 11 seconds later, by requesting the next round or the results.
     */
    public void showWaite() {
        waiteTime = 10;
        tvWaiteTimer.setText(waiteTime + "S后精彩继续");
        llPrepare.setVisibility(View.GONE);
        llReady.setVisibility(View.GONE);
        llReadyTimer.setVisibility(View.GONE);//准备界面
        llAnswerGet.setVisibility(View.GONE);
        llAnswerAvatar.setVisibility(View.GONE);//抢到头像
        llCantAnswer.setVisibility(View.GONE);//无法回答头像
        llQuestionPrepare.setVisibility(View.GONE);//准备回答
        llQuestionContent.setVisibility(View.GONE);//回答中内容
        llWaiteCantAnswer.setVisibility(View.VISIBLE);
        mHandler.sendEmptyMessageDelayed(14, 1000);
    }

    public void initTimListener() {
        // Routes incoming IM messages. Custom elements carry game events as JSON bytes and go to
        // phase 13 as a string; text elements are chat lines added straight to the chat list. A
        // custom element with no data is forwarded as an empty string, which phase 13 handles
        // inside its try block.
        msgListener = new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                    //自定義消息
                    V2TIMCustomElem customElem = msg.getCustomElem();
                    if (customElem != null) {
                        Log.e("api2", "V2TIMMessage: " + customElem.toString());
                        String data = "";
                        if (customElem.getData() != null) {
                            // new String(byte[]) decodes with the platform default charset, the
                            // same charset getBytes() uses when phase 16 encodes outgoing custom
                            // messages.
                            data = new String(customElem.getData());
                        }

                        Message message = new Message();
                        message.obj = data;
                        message.what = 13;
                        mHandler.sendMessage(message);
                    }
                } else if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                    V2TIMTextElem textElem = msg.getTextElem();
                    if (textElem != null) {
                        Log.e("api2", textElem.getText() + "  " + msg.getNickName());
                        addChatContent(msg.getUserID(), msg.getNickName(), textElem.getText());
                    }
                }
            }
        };
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
    }

    public void quiteTimGroup() {
        // Outside a room change, the listener is unregistered. During a change it stays
        // registered; once the quit succeeds, the lobby timer is reset, the room id and start flag
        // are taken from changeRoomData, and joinRoom runs for the new room. A quit error clears
        // isChangeRoom, so the room is not switched.
        if (!isChangeRoom) {
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
        }

        V2TIMManager.getInstance().quitGroup(mRoomID, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.e("api2", "退出成功");
                if (isChangeRoom) {
                    isChangeRoom = false;
                    prepareTime = 5 * 60;
                    if (changeRoomData != null) {
                        mRoomID = changeRoomData.room_id;
                        mGameStart = changeRoomData.game_start;
                    }
                    joinRoom();
                }
            }

            @Override
            public void onError(int code, String desc) {
                isChangeRoom = false;
            }
        });
    }

    public void addChatContent(String userId, String userNickName, String content) {
        // Appends a chat line and scrolls to it. The scroll target is size - 1 after adding, so
        // the fifth line scrolls to index 4.
        ChatBean bean = new ChatBean();
        bean.userId = userId;
        bean.userNickName = userNickName;
        bean.content = content;
        if (null != mChatAdapter) {
            mChatAdapter.addData(bean);
            rcvRoomChat.scrollToPosition(mChatAdapter.getData().size() - 1);
        }
    }

    /**
     * 获取房间详情
     */
    public void getRoomDetail() {
        // Reloads the room: the player list, the reward, the user's coins formatted by
        // StringUtils.getWanStr, the player count and capacity kept for the label, and the room
        // music, which starts when the switch is on. Runs on join and on each WebSocket join_room
        // or leave_room notice.
        ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/60d93f52abec9")).addParam("room_id", mRoomID)
                .build().postAsync(new ICallback<RoomDetailResponse>() {
            @Override
            public void onSuccess(RoomDetailResponse data) {
                if (data == null || data.data == null) {
                    return;
                }
                mUserAdapter.addNewData(data.data.user_list);
                tvGameReward.setText(data.data.data.money);
                tvUserCoin.setText(StringUtils.getWanStr(data.data.user_money));
                // For 3 players in a 6-seat room the label reads 3/6 followed by the preparing
                // text.
                userNum = data.data.user_list.size();
                userMax = data.data.data.max_num;
                tvRoomUser.setText(data.data.user_list.size() + "/" + data.data.data.max_num + " 准备中…");
                mMusic = data.data.music;
                if (isMusicOpen) {
                    BgMediaUtil.getInstance().playMedia(RoomActivity.this, mMusic);
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    public void getRoomStart() {
        // Asks the server to start the game for this room, only when mGameStart is 1. The response
        // is not used; play begins when the game_start IM message reaches phase 13.
        ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/60e4222af3d09")).addParam("room_id", mRoomID)
                .build().postAsync(new ICallback<RoomDetailResponse>() {
            @Override
            public void onSuccess(RoomDetailResponse data) {
                if (data == null) {
                    return;
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * 换房间
     */
    public void changeRoom() {
        // Asks the server for another room. If the response holds a room, it sets isChangeRoom and
        // calls exitRoom, which leaves without finishing and lets quiteTimGroup rejoin. Without a
        // room it only shows the server message.
        ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/60d3f12295358")).addParam("room_id", mRoomID)
                .build().postAsync(true, new ICallback<MyBaseResponse<ChangeRoomData>>() {
            @Override
            public void onSuccess(MyBaseResponse<ChangeRoomData> data) {
                if (data == null) {
                    return;
                } else if (data.data != null) {
                    isChangeRoom = true;
                    changeRoomData = data.data;
                    exitRoom();
                } else {
                    showToast(data.msg);
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }


    /**
     * 退出房间
     */
    public void exitRoom() {
        // Tells the server the user is leaving. On a non-null response it quits the IM group and
        // closes the screen, unless a room change is in progress. On a request failure it closes
        // the screen. A null response does neither.
        ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/60d9417fd0ac1")).addParam("room_id", mRoomID)
                .build().postAsync(new ICallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                if (data != null) {
                    quiteTimGroup();
                    if (!isChangeRoom) {
                        finish();
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                finish();
            }
        });
    }

    //抢答提交
    public void grabQuestion() {
        // Taps that OnClickEventUtils.isFastClick rejects send no request.
        if (OnClickEventUtils.isFastClick()) {
            return;
        }
        // The response only produces a toast. The grab itself is acted on when a qiangda_ok IM
        // message arrives.
        ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/60d96cc9b3872")).addParam("room_id", mRoomID)
                .build().postAsync(new ICallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                if (data != null) {
                    showToast(data.msg);
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    //不抢答提交
    public void notGrabQuestion() {
        // Reports that the user passes on this question; only the server's message is shown.
        ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/61011bc6d38ab")).addParam("room_id", mRoomID)
                .build().postAsync(new ICallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                if (data != null) {
                    showToast(data.msg);
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }


    //暂无用户抢答
    public void grabRandomUser() {
        // Called by phase 4 when the grab window closes and no grab was recorded. The response is
        // ignored, so play continues only if a qiangda_ok message arrives afterwards.
        ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/60dc1d219ed4c")).addParam("room_id", mRoomID)
                .build().postAsync(new ICallback<BaseResponse>() {
            @Override
            public void onFail(int code, String msg) {

            }

            @Override
            public void onSuccess(BaseResponse data) {

            }
        });
    }

    //提交答案
    public void submitAnswer(String answer) {
        // Sends the grabber's answer when the answer timer runs out. On a non-null response, the
        // waiting screen appears two seconds later through a posted Runnable rather than a
        // numbered phase.
        ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/60d96d864bb16")).addParam("room_id", mRoomID)
                .addParam("answer", answer)
                .build().postAsync(new ICallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                if (data != null) {
                    mHandler.postDelayed(() -> {
                        showWaite();
                    }, 2000);
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    //提交赞成或反对
    public void submitGuessAnswer() {
        // Sends the vote for the current question; with no question yet, question_id is sent as an
        // empty string. On success, the vote is cleared and phase 18 starts the post-vote wait.
        ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/60d96dc2a1dd1")).addParam("room_id", mRoomID)
                .addParam("answer", mGuessAnswer).addParam("question_id", curQuestionBean == null ? "" : curQuestionBean.id)
                .build().postAsync(new ICallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                if (data != null) {
                    showToast(data.msg);
                    mGuessAnswer = "";
                    mHandler.sendEmptyMessage(18);
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    //开始下一题
    public void goNextRound() {
        // Asks the server to advance, passing the latest rob_auth. The response is ignored; the
        // next question opens only when the goto_next_round IM message reaches phase 13.
        ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/60de84c27ee9b")).addParam("room_id", mRoomID)
                .addParam("rob_auth", mRoomAuth)
                .build().postAsync(new ICallback<BaseResponse>() {
            @Override
            public void onFail(int code, String msg) {

            }

            @Override
            public void onSuccess(BaseResponse data) {

            }
        });
    }

    /**
     * 获取比对答案
     */
    public void getGameResult() {
        // Fetches the final comparison with the last-round room_token. It fills the three result
        // lists and the coin line, then switches to the results screen (phase 11).
        ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/60d96c9c5fcc2")).addParam("room_id", mRoomID)
                .addParam("room_token", mRoomToken)
                .build().postAsync(new ICallback<CorrectResultResponse>() {
            @Override
            public void onSuccess(CorrectResultResponse data) {
                if (data == null || data.data == null) {
                    return;
                }
                // A positive amount gets the congratulation text; zero or a negative amount gets
                // the try-again text. For example, "5" parses to 5.0 and congratulates, while "0"
                // does not.
                if (StringUtils.toDouble(data.data.money) > 0) {
                    tvCorrectMoney.setText("恭喜🎉本局斩获+" + data.data.money + "量子币");
                } else {
                    tvCorrectMoney.setText("量子币+" + data.data.money + ",下次加油");
                }

                mAnswerAdapter.addNewData(data.data.grab_log);
                mGuessAdapter.addNewData(data.data.guess_log);
                mRightAdapter.addNewData(data.data.right_answer_items);
                mHandler.sendEmptyMessage(11);
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    public void getGameRules() {
        // Loads the rules text and shows it in a GameRulesDialog; a null response or a failure
        // shows nothing.
        ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/60d96ec49470e"))
                .build().postAsync(new ICallback<MyBaseResponse<String>>() {
            @Override
            public void onSuccess(MyBaseResponse<String> data) {
                if (data == null) {
                    return;
                }
                new GameRulesDialog(RoomActivity.this).show(data.data, "确定");
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }


    @Override
    public void onBackPressed() {
        // After the results screen, the back key exits at once. Before that it asks for
        // confirmation, and the dialog's right button calls exitRoom.
        if (isFinish) {
            exitRoom();
        } else {
            mBackDialog.show("提示", "确定退出本次闯关或Pk吗？", "取消", "确定");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // If the WebSocket has dropped while the screen was away, the user is warned and the room
        // is left after two seconds.
        if (WebSocketUtil.getInstance().isDisConnect()) {
            mHandler.postDelayed(() -> {
                showToast("游戏已断开连接，请重新开始");
                exitRoom();
            }, 2000);
        }
    }

    @Override
    protected void onDestroy() {
        // Teardown stops the music and drops queued phases 0 to 18 so they do not run. It then
        // unregisters the IM listener, quits the IM group and closes the WebSocket last.
        BgMediaUtil.getInstance().stopMedia();
        removeAllMessage();
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
        V2TIMManager.getInstance().quitGroup(mRoomID, new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        WebSocketUtil.getInstance().closeConnect();
        super.onDestroy();
    }

    public void removeAllMessage() {
        // Removes queued messages for every phase number the handler uses, 0 through 18.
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
            mHandler.removeMessages(11);
            mHandler.removeMessages(12);
            mHandler.removeMessages(13);
            mHandler.removeMessages(14);
            mHandler.removeMessages(15);
            mHandler.removeMessages(16);
            mHandler.removeMessages(17);
            mHandler.removeMessages(18);
        }
    }

    @Override
    public void onDisconnect() {

    }

    @Override
    public void callBack(String message) {
        // Parses the WebSocket message into MessageCallBackBean. join_room and leave_room both
        // reload the room details so the player list and counts follow arrivals and departures;
        // other types are ignored.
        MessageCallBackBean callBackBean = (MessageCallBackBean) JSONUtils.parseBean(message, MessageCallBackBean.class);
        if (TextUtils.equals("join_room", callBackBean.type) || TextUtils.equals("leave_room", callBackBean.type)) {
            getRoomDetail();
        }
    }

    /**
     * Game state machine: message.what selects the phase, and each phase schedules the next phase
     * or its own next tick. Normal path: 12 lobby tick; game_start in 13 → 1 → 2 ticks → 0 → 3
     * opens a question → 4 ticks → 5 grab winner → 6 → 7 answering → 10 ticks. Then either the
     * answer is submitted and showWaite starts 14, or 8 → 9 → 15 vote → 18 → 17. Both 14 and 17
     * end in goNextRound or getGameResult, and the results lead to 11.
     */
    private static class MyHandler extends Handler {
        WeakReference<RoomActivity> mActivityWeakReference;

        public MyHandler(RoomActivity mActivity) {
            mActivityWeakReference = new WeakReference<>(mActivity);
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // If the activity has already been collected, pending messages do nothing.
            RoomActivity mActivity = mActivityWeakReference.get();
            if (mActivity == null) {
                return;
            }
            switch (message.what) {
                // Phase 0 shows the ready panel for one second before the first question opens.
                case 0:
                    //比赛预备
                    mActivity.llPrepare.setVisibility(View.GONE);
                    mActivity.llReadyTimer.setVisibility(View.GONE);
                    mActivity.llReady.setVisibility(View.VISIBLE);
                    mActivity.rlRoomTop.setBackgroundResource(R.mipmap.bg_room_top);
                    sendEmptyMessageDelayed(3, 1000);
                    break;
                case 1:
                    //开始准备环节，进入抢答
                    if (mActivity.isPlaying) {
                        return;
                    }
                    mActivity.isPlaying = true;
                    mActivity.mUserAdapter.setPlaying(true);
                    mActivity.llPrepare.setVisibility(View.GONE);
                    mActivity.llReady.setVisibility(View.GONE);
                    mActivity.llReadyTimer.setVisibility(View.VISIBLE);
                    // readyTime was seeded from the second field of game_start in phase 13.
                    mActivity.tvReadyTimer.setText(mActivity.readyTime + "");
                    mActivity.tvRoomUser.setText(mActivity.userNum + "/" + mActivity.userMax + " 游戏中…");
                    mActivity.rlRoomTop.setBackgroundResource(R.mipmap.bg_room_top_2);
                    sendEmptyMessageDelayed(2, 1000);
                    break;
                case 2:
                    //准备倒计时
                    mActivity.readyTime--;
                    if (mActivity.readyTime <= 0) {
                        sendEmptyMessage(0);
                    } else {
                        mActivity.tvReadyTimer.setText("" + mActivity.readyTime);
                        sendEmptyMessageDelayed(2, 1000);
                    }
                    break;
                case 3:
                    //显示抢答界面
                    mActivity.curQuestion++;
                    mActivity.answerFirst = false;
                    mActivity.hasGrab = false;
                    mActivity.llPrepare.setVisibility(View.GONE);
                    mActivity.llReady.setVisibility(View.GONE);
                    mActivity.llReadyTimer.setVisibility(View.GONE);
                    mActivity.llWaiteCantAnswer.setVisibility(View.GONE);
                    mActivity.llCantAnswer.setVisibility(View.GONE);
                    mActivity.llWaiteCantAnswer.setVisibility(View.GONE);
                    mActivity.llQuestionContent.setVisibility(View.GONE);
                    mActivity.llAnswerGet.setVisibility(View.VISIBLE);
                    mActivity.rlRoomTop.setBackgroundResource(R.mipmap.bg_room_top_3);
                    mActivity.tvQuestionPosition.setText("第" + StringUtils.intToChinese(mActivity.curQuestion) + "题");

                    mActivity.readyTime = 5;
                    mActivity.tvAnswerGetTimer.setText(mActivity.readyTime + "");
                    sendEmptyMessageDelayed(4, 1000);
                    break;
                case 4:
                    // The window closes when readyTime drops below 0, so 5 gives labels 4 to 0 and
                    // the decision on the sixth tick. qiangda_ok normally ends it earlier by
                    // removing this tick and going to phase 5. At the end, hasGrab leads to phase
                    // 5; otherwise grabRandomUser is called and the ticking stops.
                    mActivity.readyTime--;
                    if (mActivity.readyTime < 0) {
                        if (mActivity.hasGrab) {
                            mActivity.hasGrab = false;
                            //抢答成功
                            sendEmptyMessage(5);
                        } else {
                            mActivity.grabRandomUser();//暂无用户抢答
                        }
                    } else {
                        mActivity.tvAnswerGetTimer.setText(mActivity.readyTime + "");
                        sendEmptyMessageDelayed(4, 1000);
                    }
                    break;
                case 5:
                    //抢答成功
                    mActivity.llPrepare.setVisibility(View.GONE);
                    mActivity.llReady.setVisibility(View.GONE);
                    mActivity.llReadyTimer.setVisibility(View.GONE);
                    mActivity.llAnswerGet.setVisibility(View.GONE);
                    mActivity.llAnswerAvatar.setVisibility(View.VISIBLE);
                    ImageLoader.loadNetImage(mActivity, mActivity.mGrabUser.head_img, R.mipmap.ava_default, R.mipmap.ava_default, mActivity.ivGrabAvatar);
                    mActivity.tvGrabLevel.setText(mActivity.mGrabUser.level + "");
                    mActivity.tvGradName.setText("恭喜" + mActivity.mGrabUser.user_nickname + "！答题马上开始！");
                    sendEmptyMessageDelayed(6, 3000);
                    break;
                case 6:
                    //准备回答问题
                    mActivity.llPrepare.setVisibility(View.GONE);
                    mActivity.llReady.setVisibility(View.GONE);
                    mActivity.llReadyTimer.setVisibility(View.GONE);
                    mActivity.llAnswerGet.setVisibility(View.GONE);
                    mActivity.llAnswerAvatar.setVisibility(View.GONE);
                    mActivity.llCantAnswer.setVisibility(View.GONE);
                    mActivity.llQuestionPrepare.setVisibility(View.VISIBLE);
                    mActivity.rlRoomTop.setBackgroundResource(R.mipmap.bg_room_top_2);
                    // The label follows the question type: 3 is multiple choice, 2 is true/false,
                    // and anything else is single choice. With no question received yet, the label
                    // is left as it was.
                    if (mActivity.curQuestionBean != null) {
                        if (mActivity.curQuestionBean.type == 3) {
                            mActivity.tvCorrectQuestionType.setText("多选题");
                        } else if (mActivity.curQuestionBean.type == 2) {
                            mActivity.tvCorrectQuestionType.setText("判断题");
                        } else {
                            mActivity.tvCorrectQuestionType.setText("单选题");
                        }
                    }
                    sendEmptyMessageDelayed(7, 2000);
                    break;
                case 7:
                    //回答中
                    mActivity.llPrepare.setVisibility(View.GONE);
                    mActivity.llReady.setVisibility(View.GONE);
                    mActivity.llReadyTimer.setVisibility(View.GONE);
                    mActivity.llAnswerGet.setVisibility(View.GONE);
                    mActivity.llAnswerAvatar.setVisibility(View.GONE);
                    mActivity.llCantAnswer.setVisibility(View.GONE);
                    mActivity.llQuestionPrepare.setVisibility(View.GONE);
                    mActivity.llQuestionContent.setVisibility(View.VISIBLE);
                    mActivity.rlRoomTop.setBackgroundResource(R.mipmap.bg_room_top_3);
                    // The answer timer starts at 10, and the question view receives answerFirst
                    // along with the current question.
                    mActivity.answerTime = 10;
                    mActivity.tvQuestionTimer.setText(mActivity.answerTime + "");
                    mActivity.tvCantAnswerTimer.setText(mActivity.answerTime + "");
                    mActivity.tvWaiteTimer.setText("大家准备好，" + mActivity.waiteTime + "S后进入下一题");
                    mActivity.questionView.setData(mActivity.curQuestionBean, mActivity.answerFirst);
                    // Any queued tick is removed first, so only one phase 10 chain runs if phase 7
                    // runs again.
                    removeMessages(10);
                    sendEmptyMessageDelayed(10, 1000);
                    break;
                case 8:
                    // Phase 8 announces the voting round for 2 seconds before phase 9 opens it.
                    mActivity.mRaiseDialog.show("请不要走开，马上进入举手表决环节",
                            "确定");
                    //进入举手表决环节
                    sendEmptyMessageDelayed(9, 2000);
                    break;
                case 9:
                    //无法回答
                    mActivity.mRaiseDialog.dismiss();
                    mActivity.llPrepare.setVisibility(View.GONE);
                    mActivity.llReady.setVisibility(View.GONE);
                    mActivity.llReadyTimer.setVisibility(View.GONE);
                    mActivity.llAnswerGet.setVisibility(View.GONE);
                    mActivity.llAnswerAvatar.setVisibility(View.GONE);
                    mActivity.llCantAnswer.setVisibility(View.VISIBLE);
                    mActivity.llQuestionPrepare.setVisibility(View.GONE);
                    mActivity.llQuestionContent.setVisibility(View.GONE);
                    // The voting panel shows the player who grabbed the question. The vote
                    // countdown starts at 5 and is ticked by phase 15.
                    ImageLoader.loadNetImage(mActivity, mActivity.mGrabUser.head_img, R.mipmap.ava_default, R.mipmap.ava_default, mActivity.ivGuessAvatar);
                    mActivity.tvGuessLevel.setText(mActivity.mGrabUser.level + "");
                    mActivity.waiteTime = 5;
                    mActivity.tvCantAnswerTimer.setText(mActivity.waiteTime + "");
                    sendEmptyMessageDelayed(15, 1000);
                    break;
                case 10:
                    // Same below-zero rule as phase 4: 10 shows 9 to 0, and the eleventh tick
                    // acts. Only the grabber, who has answerFirst, submits the local selection;
                    // everyone else goes to voting after half a second.
                    mActivity.answerTime--;
                    if (mActivity.answerTime < 0) {
                        //回答超时
                        if (mActivity.answerFirst) {
                            mActivity.submitAnswer(mActivity.questionView.getAnswer());//提交问题结果
                        } else {
                            sendEmptyMessageDelayed(8, 500);
                        }
                    } else {
                        mActivity.tvQuestionTimer.setText(mActivity.answerTime + "");
                        sendEmptyMessageDelayed(10, 1000);
                    }
                    break;
                case 11:
                    //显示胜利界面
                    mActivity.llPrepare.setVisibility(View.GONE);
                    mActivity.llReady.setVisibility(View.GONE);
                    mActivity.llReadyTimer.setVisibility(View.GONE);
                    mActivity.llAnswerGet.setVisibility(View.GONE);
                    mActivity.llAnswerAvatar.setVisibility(View.GONE);
                    mActivity.llCantAnswer.setVisibility(View.GONE);
                    mActivity.llQuestionPrepare.setVisibility(View.GONE);
                    mActivity.llQuestionContent.setVisibility(View.GONE);
                    mActivity.llWaiteCantAnswer.setVisibility(View.GONE);
                    mActivity.llRoomBottom.setVisibility(View.GONE);//底部聊天栏
                    mActivity.llVictoryBottom.setVisibility(View.VISIBLE);
                    mActivity.llAnswerVictoryTop.setVisibility(View.VISIBLE);
                    mActivity.rlRoomTop.setBackgroundResource(R.mipmap.bg_room_top_2);
                    // From now on the back key exits without confirmation.
                    mActivity.isFinish = true;
                    break;
                case 12:
                    // Lobby countdown shown as minutes and zero-padded seconds: 299 gives 4 and
                    // 59, and 65 gives 1 and 05. When it falls to 1 it restarts from 300 without
                    // updating the label. It keeps ticking until game_start removes it.
                    mActivity.prepareTime -= 1;
                    if (mActivity.prepareTime > 1) {
                        int minute = mActivity.prepareTime / 60;
                        int second = mActivity.prepareTime % 60;
                        if (second < 10) {
                            mActivity.tvPrepareTime.setText(minute + "分0" + second + "秒后自动开始");
                        } else {
                            mActivity.tvPrepareTime.setText(minute + "分" + second + "秒后自动开始");
                        }
                    } else {
                        mActivity.prepareTime = 5 * 60;
                    }
                    sendEmptyMessageDelayed(12, 1000);
                    break;
                case 13:
                    //处理TIM自定义消息
                    try {
                        // Parsing, field access and dispatch all sit inside the try, so a
                        // malformed or unexpected payload is only logged.
                        TimReceiveMessage callBackBean = JSONUtils.parseObject(message.obj.toString(), TimReceiveMessage.class);
                        if (callBackBean == null) {
                            return;
                        }
                        if (TextUtils.equals("game_start", callBackBean.type)) {
                            //比赛开始，进入准备环节
                            mActivity.readyTime = callBackBean.second;
                            mActivity.mRoomAuth = callBackBean.rob_auth;
                            // The lobby timer is stopped before phase 1 starts the pre-game
                            // countdown.
                            removeMessages(12);
                            sendEmptyMessage(1);
                        } else if (TextUtils.equals("qiangda_ok", callBackBean.type)) {
                            //抢答成功
                            mActivity.hasGrab = true;
                            mActivity.mGrabUser = callBackBean;
                            mActivity.mRoomAuth = callBackBean.rob_auth;
                            // answerFirst is set only for the local user; other users keep the
                            // false value that phase 3 gave them.
                            if (TextUtils.equals(callBackBean.user_id, AccountManger.getInstance().getUserId())) {
                                mActivity.answerFirst = true;
                            }
                            if (callBackBean.last_round == 1) {
                                // On the last round, the question number and room_token are saved
                                // for getGameResult. During question 3, lastRoundPosition becomes
                                // 4.
                                mActivity.lastRoundPosition = mActivity.curQuestion + 1;
                                mActivity.isLastRound = true;
                                mActivity.mRoomToken = callBackBean.room_token;
                            } else {
                                mActivity.isLastRound = false;
                            }
                            // Closing the grab window and cancelling its tick stops phase 4 from
                            // also reaching phase 5 or calling grabRandomUser.
                            mActivity.readyTime = -1;
                            removeMessages(4);
                            sendEmptyMessageDelayed(5, 100);

                        } else if (TextUtils.equals("question", callBackBean.type)) {
                            // Only stores the question; phases 6 and 7 display it later.
                            mActivity.curQuestionBean = callBackBean.question;
                        } else if (TextUtils.equals("submit_answer_success", callBackBean.type)) {
                            //提交答案成功，显示题库结果
                            for (QuestionBean.QuestionOption option : mActivity.curQuestionBean.option) {
                                if (TextUtils.equals(callBackBean.right_answer, option.word)) {
                                    mActivity.tvWaiteRight.setText(callBackBean.right_answer + "." + option.option_title);
                                }
                            }
                        } else if (TextUtils.equals("answerShow", callBackBean.type)) {
                            // Mirrors the answering player's selection, which phase 16 sent to the
                            // group.
                            mActivity.questionView.setSelect(callBackBean.option);
                        } else if (TextUtils.equals("goto_next_round", callBackBean.type)) {
                            //开始下一题
                            sendEmptyMessage(3);
                        }
                    } catch (Exception e) {
                        Log.e("api2", "Exception: " + e.toString());
                    }
                    break;
                case 14:
                    //倒计时结束后进入下一轮或获取结果
                    mActivity.waiteTime--;
                    if (mActivity.waiteTime < 0) {
                        if (mActivity.isLastRound) {
                            mActivity.getGameResult();
                        } else {
                            mActivity.goNextRound();
                        }
                    } else {
                        mActivity.tvWaiteTimer.setText(mActivity.waiteTime + "S后精彩继续");
                        sendEmptyMessageDelayed(14, 1000);
                    }
                    break;
                case 15:
                    // Vote countdown, zero inclusive: from 5 it shows 4 to 1 and submits on the
                    // fifth tick, so the last choice made before then is sent.
                    mActivity.waiteTime--;
                    if (mActivity.waiteTime <= 0) {
                        //倒计时结束，提交赞成或反对
                        mActivity.submitGuessAnswer();
                    } else {
                        mActivity.tvCantAnswerTimer.setText(mActivity.waiteTime + "");
                        sendEmptyMessageDelayed(15, 1000);
                    }
                    break;
                case 16:
                    //TIM 发送消息
                    V2TIMManager.getInstance().sendGroupCustomMessage(message.obj.toString().getBytes(), mActivity.mRoomID, 100, new V2TIMSendCallback<V2TIMMessage>() {
                        @Override
                        public void onSuccess(V2TIMMessage v2TIMMessage) {
                            Log.e("api2", "发送成功");
                        }

                        @Override
                        public void onError(int code, String desc) {

                        }

                        @Override
                        public void onProgress(int progress) {

                        }
                    });
                    break;
                case 17:
                    // Same end-of-wait logic as phase 14, kept on its own message number for the
                    // post-vote wait.
                    mActivity.waiteTime--;
                    if (mActivity.waiteTime < 0) {
                        if (mActivity.isLastRound) {
                            mActivity.getGameResult();
                        } else {
                            mActivity.goNextRound();
                        }
                    } else {
                        mActivity.tvWaiteTimer.setText(mActivity.waiteTime + "S后精彩继续");
                        sendEmptyMessageDelayed(17, 1000);
                    }
                    break;
                case 18:
                    //表决提交后等待进入下一轮
                    mActivity.llCantAnswer.setVisibility(View.GONE);
                    mActivity.llWaiteCantAnswer.setVisibility(View.VISIBLE);
                    // The post-vote wait shows 5 and then runs phase 17 once a second.
                    mActivity.waiteTime = 5;
                    mActivity.tvWaiteTimer.setText(mActivity.waiteTime + "S后精彩继续");
                    sendEmptyMessageDelayed(17, 1000);
                    break;
            }
        }
    }
}
