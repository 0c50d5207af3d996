/*
 * Runs a level as a small state machine: questions, index and answered decide what the bottom
 * button does, taking each question from unanswered to answered and then to the next question or
 * to the level result. loadQuestions is the one entry for starting, retrying and advancing a
 * level, and it resets index each time the server returns questions. A submit reply that arrives
 * for a question no longer shown is dropped. Background music uses a shared player, started by
 * playMusic only while the switch is on and nothing is playing, and stopped when the switch turns
 * off or the screen is destroyed.
 */
package com.ixvera.askscience.games;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AccountManger;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.games.bean.ConfirmPassResponse;
import com.ixvera.askscience.games.bean.ConfirmQuestionListResponse;
import com.ixvera.askscience.games.bean.PkAnswerResult;
import com.ixvera.askscience.games.bean.QuestionBean;
import com.ixvera.askscience.games.bean.SubmitAnswer;
import com.ixvera.askscience.games.dialog.ConfirmPassDialog;
import com.ixvera.askscience.games.dialog.GameTipsDialog;
import com.ixvera.askscience.games.util.BgMediaUtil;
import com.ixvera.askscience.games.widget.QuestionSelectView;
import com.ixvera.base.ui.QuickActivity;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Plays one level of the free challenge (Bundle int "PositionName" = level id, from
 * ConfirmActivity). Questions come from URL_CONFIRM_QUESTION_LIST (pass_id); each answer goes to
 * URL_CONFIRM_SUBMIT_ANSWER (pass_id, question_id, answer), whose SubmitAnswer reply carries the
 * right answer, shown on the options; after the last question URL_ANSWER_RESULT (pass_id) gives
 * the level result for ConfirmPassDialog: next level (next_pass_id), retry or close. "提示" shows
 * the question's analysis through GameTipsDialog.
 */
public class ConfirmDetailActivity extends BaseActivity {

    private QuestionSelectView questionView;
    private TextView tvTitle;
    private TextView tvPosition;
    private TextView tvType;
    private TextView tvNext;
    private ImageView ivMusic;
    private GameTipsDialog mTipsDialog;
    private ConfirmPassDialog mPassDialog;

    /**
     * Level id sent with every request; the pass dialog's next-level choice replaces it, and
     * levelTitle reads it.
     */
    private int passId;
    private List<QuestionBean> questions;
    private String money;
    private String music;
    /**
     * 0-based position in questions; shown to the user as index + 1.
     */
    private int index;
    /**
     * Text from the last result; read only when the pass dialog's next-level button is pressed.
     */
    private String nextPassId;
    /** The current question's answer was accepted and its result is shown. */
    private boolean answered;
    private boolean musicOn = true;
    /**
     * True from the playMedia call until the switch stops it, so reloading a level does not start
     * the music again.
     */
    private boolean musicPlaying;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_confirm_detail;
    }

    @Override
    protected void getBundleData(Bundle extras) {
        passId = extras.getInt("PositionName");
    }

    @Override
    protected void initViewsAndEvents() {
        questionView = findViewById(R.id.question_select_view);
        tvPosition = findViewById(R.id.tv_question_position);
        tvType = findViewById(R.id.tv_question_type);
        tvNext = findViewById(R.id.tv_question_next);
        ivMusic = findViewById(R.id.iv_music_switch);
        questionView.onlySelf(true);
        mTipsDialog = new GameTipsDialog(this);
        mPassDialog = new ConfirmPassDialog(this);
        // isNext 0 goes to the next level, 1 replays this one with the same passId, and anything
        // else closes. For next, a next_pass_id of "7" makes passId 7 and reloads; a value that
        // StringUtils.toInt turns into 0 or less ends the screen instead.
        mPassDialog.setOnDialogClickListener(isNext -> {
            if (isNext == 0) {
                int next = StringUtils.toInt(nextPassId);
                if (next > 0) {
                    passId = next;
                    loadQuestions();
                } else {
                    finish();
                }
            } else if (isNext == 1) {
                loadQuestions();
            } else {
                finish();
            }
        });
        tvNext.setOnClickListener(v -> onNext());
        findViewById(R.id.tv_question_tips).setOnClickListener(v -> {
            // Before the first list arrives, questions is null and the tap does nothing.
            if (questions != null) {
                // No cost phrase when money is empty or "0"; with money "10" the prompt gains
                // "需消耗10量子币，" before the question.
                String cost = TextUtils.isEmpty(money) || "0".equals(money) ? "" : "需消耗" + money + "量子币，";
                mTipsDialog.showTips("查看本题解析" + cost + "是否继续？", "查看", questions.get(index).id);
            }
        });
        ivMusic.setOnClickListener(v -> {
            musicOn = !musicOn;
            ivMusic.setImageResource(musicOn ? R.mipmap.icon_music_open : R.mipmap.icon_music_close);
            if (musicOn) {
                playMusic();
            } else {
                BgMediaUtil.getInstance().stopMedia();
                musicPlaying = false;
            }
        });
        // tvTitle is looked up only after initTitle, and loadQuestions sets its text, so these
        // three steps must keep this order.
        initTitle("");
        tvTitle = findViewById(R.id.center_title);
        findViewById(R.id.rl_back).setOnClickListener(v -> onBackPressed());
        loadQuestions();
    }

    private String levelTitle() {
        return "第" + StringUtils.intToChinese(passId) + "关";
    }

    /**
     * On success, the new list replaces the old one and index goes back to 0; on failure only a
     * toast appears, and any previous questions stay on screen.
     */
    private void loadQuestions() {
        tvTitle.setText(levelTitle());
        ProRequest.get(this).setUrl(AppConfig.getUrl(AppConfig.URL_CONFIRM_QUESTION_LIST))
                .addParam("pass_id", passId)
                .build().postAsync(new ICallback<ConfirmQuestionListResponse>() {
            @Override
            public void onSuccess(ConfirmQuestionListResponse data) {
                // An error code, missing data or an empty list closes the screen, showing the
                // server's message or a fallback.
                if (data.code != 1 || data.data == null || data.data.list == null || data.data.list.isEmpty()) {
                    toast(TextUtils.isEmpty(data.msg) ? "暂无题目" : data.msg);
                    finish();
                    return;
                }
                questions = data.data.list;
                money = data.data.money;
                music = data.data.music;
                index = 0;
                showQuestion();
                // Runs after music has been taken from the reply; if musicPlaying is still true
                // from an earlier load, the current music keeps playing.
                playMusic();
            }

            @Override
            public void onFail(int code, String msg) {
                toast(msg);
            }
        });
    }

    private void playMusic() {
        if (musicOn && !musicPlaying && !TextUtils.isEmpty(music)) {
            musicPlaying = true;
            BgMediaUtil.getInstance().playMedia(this, music);
        }
    }

    /**
     * answered is reset here, so every call puts the button back into submit mode.
     */
    private void showQuestion() {
        QuestionBean question = questions.get(index);
        answered = false;
        // A question without options gets an empty list before setData.
        if (question.option == null) {
            question.option = new ArrayList<>();
        }
        questionView.setData(question);
        tvPosition.setText("第" + StringUtils.intToChinese(index + 1) + "题 / 共" + questions.size() + "题");
        // Type 3 is multiple choice, 2 is true/false, and any other value is single choice.
        tvType.setText(question.type == 3 ? "多选题" : question.type == 2 ? "判断题" : "单选题");
        tvNext.setText("确定");
    }

    /**
     * Not answered: submit the selection. Answered with more left: show the next question.
     * Answered on the last: fetch the result. With 5 questions, an answered index 4 goes to
     * loadResult.
     */
    private void onNext() {
        if (questions == null) {
            return;
        }
        if (!answered) {
            String answer = questionView.getAnswer();
            if (TextUtils.isEmpty(answer)) {
                toast("请选择答案");
                return;
            }
            submitAnswer(questions.get(index), answer);
        } else if (index < questions.size() - 1) {
            index++;
            showQuestion();
        } else {
            loadResult();
        }
    }

    /**
     * answered stays false until the reply comes back, so a failed or rejected reply leaves the
     * question open to submit again.
     */
    private void submitAnswer(QuestionBean question, String answer) {
        ProRequest.get(this).setUrl(AppConfig.getUrl(AppConfig.URL_CONFIRM_SUBMIT_ANSWER))
                .addParam("pass_id", passId)
                .addParam("question_id", question.id)
                .addParam("answer", answer)
                .build().postAsync(new ICallback<MyBaseResponse<SubmitAnswer>>() {
            @Override
            public void onSuccess(MyBaseResponse<SubmitAnswer> data) {
                if (!data.isSucc() || data.data == null) {
                    toast(data.msg);
                    return;
                }
                // Compared by identity: if the list was reloaded or index moved in the meantime,
                // the reply belongs to a question no longer shown and is ignored.
                if (question != questions.get(index)) {
                    return;
                }
                answered = true;
                // The options show which were right, and which of the picked ones were wrong.
                PkAnswerResult result = new PkAnswerResult();
                result.user_id = AccountManger.getInstance().getUserId();
                result.question_id = question.id;
                result.user_answer = answer;
                result.right_answer = data.data.answer;
                // Wrapped as a one-item list because setAnswerResult takes a list of results.
                questionView.setAnswerResult(Collections.singletonList(result), null);
                // The label tells what the next tap does: show the next question or, on the last
                // one, fetch the result.
                tvNext.setText(index < questions.size() - 1 ? "下一题" : "查看结果");
            }

            @Override
            public void onFail(int code, String msg) {
                toast(msg);
            }
        });
    }

    /**
     * Each tap on an answered last question sends this request again until a result dialog
     * appears.
     */
    private void loadResult() {
        ProRequest.get(this).setUrl(AppConfig.getUrl(AppConfig.URL_ANSWER_RESULT))
                .addParam("pass_id", passId)
                .build().postAsync(new ICallback<ConfirmPassResponse>() {
            @Override
            public void onSuccess(ConfirmPassResponse data) {
                if (data.code != 1 || data.data == null) {
                    toast(data.msg);
                    return;
                }
                // Stored before the dialog shows, because the dialog's next-level choice reads it.
                nextPassId = data.data.next_pass_id;
                mPassDialog.show(levelTitle(), data.data);
            }

            @Override
            public void onFail(int code, String msg) {
                toast(msg);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Before questions load, back leaves at once; after that, the user must confirm in the
        // two-button dialog, where only the right button exits.
        if (questions == null) {
            super.onBackPressed();
            return;
        }
        showTwoDialog("", "退出后本关进度不会保存，确定退出吗？", "取消", "退出", new QuickActivity.IDialogListener() {
            @Override
            public void leftClick() {
            }

            @Override
            public void rightClick() {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The player comes from a shared instance rather than this activity, so stopping it here
        // ends the music together with the screen.
        BgMediaUtil.getInstance().stopMedia();
        super.onDestroy();
    }
}
