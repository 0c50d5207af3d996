/*
 * Displays one PK quiz question as a vertical option list, records the local player's choice, and
 * later shows both players' answers and scores. setData must run first: it stores the question,
 * clears the selection and hides the answers. Each tap goes through setSelect, which updates
 * selectPos and each option's isSelect flag, and then reaches the listener. setSelect ignores taps
 * while mAdapter.isShowAnswer is true. getAnswer and getQuestionID read the stored question.
 */
package com.ixvera.askscience.games.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AccountManger;
import com.ixvera.askscience.games.adapter.PkAnswerListAdapter;
import com.ixvera.askscience.games.bean.MatchingUserInfo;
import com.ixvera.askscience.games.bean.PkAnswerResult;
import com.ixvera.askscience.games.bean.QuestionBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PkQuestionSelectView extends LinearLayout {

    private RecyclerView rcvOption;
    private TextView questionDesc;

    private PkAnswerListAdapter mAdapter;
    /**
     * Selected option positions, each stored as both key and value; kept in step with the options'
     * isSelect flags.
     */
    private Map<Integer, Integer> selectPos;
    private OnAnswerSelectListener mListener;
    private QuestionBean questionBean;

    public PkQuestionSelectView(Context context) {
        super(context);
        inflateView(context);
    }

    public PkQuestionSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateView(context);
    }

    public PkQuestionSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateView(context);
    }

    private void inflateView(Context context) {
        selectPos = new HashMap<>();
        View view = LayoutInflater.from(context).inflate(R.layout.layout_question_select_view, this, true);
        questionDesc = view.findViewById(R.id.tv_question_desc);
        rcvOption = view.findViewById(R.id.rcv_answer);
        rcvOption.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new PkAnswerListAdapter();
        rcvOption.setAdapter(mAdapter);
        // The selection is updated before the listener fires, so a call to getAnswer inside select
        // already includes the tap.
        mAdapter.setOnItemClick(position -> {
            setSelect(position);
            if (mListener != null) {
                mListener.select(position);
            }
        });
    }

    public String getAnswer() {
        // Joins the word of every selected option with no separator, in the map's iteration order;
        // returns an empty string when nothing is selected.
        StringBuffer answer = new StringBuffer();
        for (Map.Entry<Integer, Integer> entry : selectPos.entrySet()) {
            answer.append(questionBean.option.get(entry.getValue()).word);
        }
        return answer.toString();
    }

    public String getQuestionID() {
        return questionBean.id;
    }

    public void setData(QuestionBean data) {
        // Clearing here drops positions from the previous question, which would otherwise index
        // into the new option list.
        selectPos.clear();
        this.questionBean = data;
        questionDesc.setText(questionBean.title);
        mAdapter.addNewData(questionBean.option);
        mAdapter.showAnswer(false);
    }

    public void setAnswerResult(List<PkAnswerResult> result, MatchingUserInfo rightUser) {
        // Null or empty results leave every option unchanged, but the adapter still switches to
        // answer mode below.
        if (result != null && result.size() > 0) {
            // Entry 0 is player A and entry 1, if present, is player B; the correct answer is read
            // from A's record only.
            PkAnswerResult resultA = result.get(0);
            for (int i = 0; i < questionBean.option.size(); i++) {
                QuestionBean.QuestionOption option = questionBean.option.get(i);
                option.mRightUser = rightUser;
                List<String> answerA = getAnswerListFromString(resultA.user_answer);
                List<String> rightAnswer = getAnswerListFromString(resultA.right_answer);
                // Matching is per character: right_answer "AC" marks the options whose word is "A"
                // or "C" as right.
                if (rightAnswer.contains(option.word)) {//该选项是正确的
                    option.isRight = true;
                } else {
                    option.isRight = false;
                }
                // When the signed-in user owns record A, A's picks fill isSelect and score, and
                // B's fill isPkSelect and scoreB; otherwise the roles swap and B is treated as the
                // user.
                if (TextUtils.equals(AccountManger.getInstance().getUserId(), resultA.user_id)) {//当前用户是A
                    // With only one record, isPkSelect and both scores are left as they were.
                    if (result.size() > 1) {
                        PkAnswerResult resultB = result.get(1);
                        List<String> answerB = getAnswerListFromString(resultB.user_answer);
                        option.score = resultA.score;
                        option.scoreB = resultB.score;
                        if (answerB.contains(option.word)) {//B选择了
                            option.isPkSelect = true;
                        } else {
                            option.isPkSelect = false;
                        }
                    }
                    if (answerA.contains(option.word)) {//A选择了
                        option.isSelect = true;
                    } else {
                        option.isSelect = false;
                    }
                } else {
                    // With only one record, isSelect and both scores are left unchanged, and only
                    // isPkSelect is set, from A's answer.
                    if (result.size() > 1) {
                        PkAnswerResult resultB = result.get(1);
                        List<String> answerB = getAnswerListFromString(resultB.user_answer);
                        option.score = resultB.score;
                        option.scoreB = resultA.score;
                        if (answerB.contains(option.word)) {//B选择了
                            option.isSelect = true;
                        } else {
                            option.isSelect = false;
                        }
                    }
                    if (answerA.contains(option.word)) {//A选择了
                        option.isPkSelect = true;
                    } else {
                        option.isPkSelect = false;
                    }
                }
            }
        }
        // Runs even without results, so the list always redraws in answer mode.
        mAdapter.showAnswer(true);
        mAdapter.notifyDataSetChanged();
    }

    public List<String> getAnswerListFromString(String answer) {
        // Null is treated as an empty answer and yields an empty list.
        if (answer == null) {
            answer = "";
        }
        List<String> answerList = new ArrayList<>();
        // Each character becomes one entry, e.g. "ABD" gives ["A", "B", "D"]; duplicates are kept.
        char[] words = answer.toCharArray();
        for (int i = 0; i < words.length; i++) {
            answerList.add(String.valueOf(words[i]));
        }
        return answerList;
    }

    public void setSelect(int pos) {
        // Negative positions are ignored. Any other pos must be below the option count, and
        // setData must have run.
        if (pos >= 0) {
            if (mAdapter.isShowAnswer) return;
            QuestionBean.QuestionOption option = questionBean.option.get(pos);
            // Type 3 toggles each option on its own: tapping 0 then 2 selects both, and tapping 0
            // again leaves only 2.
            if (questionBean.type == 3) {//多选题可以一次选多个
                if (option.isSelect) {
                    selectPos.remove(pos);
                    option.isSelect = false;
                } else {
                    selectPos.put(pos, pos);
                    option.isSelect = true;
                }
            } else {
                // Other types allow one choice. Tapping the selected option clears it, and tapping
                // another moves the selection there, e.g. 1 then 3 leaves only 3.
                if (option.isSelect) {//先判断当前是否已经选了，选了之后，就取消
                    selectPos.remove(pos);
                    option.isSelect = false;
                } else {//没选，就可以选
                    if (selectPos.size() > 0) {//有选中的item 更新状态 只能选一个
                        // Unsets the flags of the previous choices before the map is emptied, so
                        // flags and map stay consistent.
                        for (Map.Entry<Integer, Integer> entry : selectPos.entrySet()) {
                            if (questionBean.option.get(entry.getValue()).isSelect) {
                                questionBean.option.get(entry.getValue()).isSelect = false;
                            }
                        }
                        selectPos.clear();
                    }
                    selectPos.put(pos, pos);
                    option.isSelect = true;
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    public void setOnSelectListener(OnAnswerSelectListener listener) {
        this.mListener = listener;
    }

    public interface OnAnswerSelectListener {
        void select(int position);
    }

}
