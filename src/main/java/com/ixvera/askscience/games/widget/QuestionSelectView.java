/*
 * Shows one question's title and its answer options, tracks which options the local user has
 * tapped, and later marks both players' answers against the correct ones. A tap comes from the
 * adapter's item click and goes through setSelect, which updates each option's isSelect flag and
 * the selectPos map, and then reaches the registered listener. setData must run before any method
 * that reads questionBean, and it resets the local selection. setAnswerResult later overwrites the
 * selection flags from result data and switches the adapter into answer mode.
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
import com.ixvera.askscience.games.adapter.AnswerListAdapter;
import com.ixvera.askscience.games.bean.MatchingUserInfo;
import com.ixvera.askscience.games.bean.PkAnswerResult;
import com.ixvera.askscience.games.bean.QuestionBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//题目选项框
public class QuestionSelectView extends LinearLayout {

    private TextView questionDesc;
    private RecyclerView rcvOption;
    private AnswerListAdapter mAdapter;
    private OnAnswerSelectListener mListener;

    private QuestionBean questionBean;
    /**
     * Keys and values are both the option index. The key set is the local selection that getAnswer
     * reads, and setSelect keeps it matching the options whose isSelect is true.
     */
    private Map<Integer, Integer> selectPos;

    public QuestionSelectView(Context context) {
        super(context);
        inflateView(context);
    }

    public QuestionSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateView(context);
    }

    public QuestionSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateView(context);
    }


    /**
     * All three constructors call this, so the map exists before any setData call or tap.
     */
    private void inflateView(Context context) {
        selectPos = new HashMap<>();
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_question_select_view, this, true);
        questionDesc = rootView.findViewById(R.id.tv_question_desc);
        rcvOption = rootView.findViewById(R.id.rcv_answer);

        rcvOption.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new AnswerListAdapter();
        rcvOption.setAdapter(mAdapter);
        // The listener is still told when setSelect ignores a negative position.
        mAdapter.setOnItemClick(pos -> {
            //参与方点击后更新数据和设置自己的答案
            setSelect(pos);
            //通知上层用户点击了选项
            if (null != mListener) {
                mListener.select(pos);
            }
        });
    }

    //设置只显示自己
    public void onlySelf(boolean self) {
        mAdapter.onlySelf(self);
    }

    //获取本地答案
    public String getAnswer() {
        // Joins the word of each selected option in the map's iteration order. With nothing
        // picked, the result is an empty string.
        StringBuffer sb = new StringBuffer();
        for (Map.Entry<Integer, Integer> entry : selectPos.entrySet()) {
            sb.append(questionBean.option.get(entry.getValue()).word);
        }
        return sb.toString();
    }

    //获取问题ID
    public String getQuestionID() {
        return questionBean.id;
    }


    /**
     * Clears the previous question's local selection and turns answer display off before the user
     * answers the new question.
     */
    public void setData(QuestionBean questionBean) {
        selectPos.clear();
        this.questionBean = questionBean;

        questionDesc.setText(questionBean.title);
        mAdapter.addNewData(questionBean.option);
        mAdapter.showAnswer(false);
    }

    //设置选项状态：对对方的答案或者是自己的答案
    /**
     * @param userAnswer 参与者的答案列表
     * @param rightUser  对方的信息
     */
    public void setAnswerResult(List<PkAnswerResult> userAnswer, MatchingUserInfo rightUser) {
        // The first entry is player A, and its right_answer is the only source of correct answers.
        // If A is the current account, A's picks set isSelect and the second entry's picks set
        // isPkSelect; otherwise the two roles are swapped. With a null or empty list no flags
        // change, but answer mode is still switched on below.
        if (null != userAnswer && userAnswer.size() > 0) {
            PkAnswerResult resultA = userAnswer.get(0);

            //遍历选项
            for (int j = 0; j < questionBean.option.size(); j++) {
                // Every option gets the opponent info and an isRight flag, matched by option word.
                // For example, with right_answer "AC", an option whose word is "C" is marked right
                // and one whose word is "B" is not.
                QuestionBean.QuestionOption qBean = questionBean.option.get(j);

                qBean.mRightUser = rightUser;
                //获取当前用户结果
                List<String> answerA = getAnswerListFromString(resultA.user_answer);
                //解析正确答案
                List<String>
                        rightAnswer =
                        getAnswerListFromString(resultA.right_answer);
                //匹配正确答案
                if (rightAnswer.contains(qBean.word)) {
                    qBean.isRight = true;
                } else {
                    qBean.isRight = false;
                }

                if (TextUtils.equals(AccountManger.getInstance().getUserId(), resultA.user_id)) {
                    // With only one result entry, the opponent-side flag keeps whatever value it
                    // had before.
                    if (userAnswer.size() > 1) {
                        PkAnswerResult resultB = userAnswer.get(1);
                        List<String>
                                answerB =
                                getAnswerListFromString(resultB.user_answer);
                        if (answerB.contains(qBean.word)) {
                            qBean.isPkSelect = true;
                        } else {
                            qBean.isPkSelect = false;
                        }
                    }

                    if (answerA.contains(qBean.word)) {
                        qBean.isSelect = true;
                    } else {
                        qBean.isSelect = false;
                    }

                } else {
                    if (userAnswer.size() > 1) {
                        PkAnswerResult resultB = userAnswer.get(1);
                        List<String>
                                answerB =
                                getAnswerListFromString(resultB.user_answer);
                        if (answerB.contains(qBean.word)) {
                            qBean.isSelect = true;
                        } else {
                            qBean.isSelect = false;
                        }

                    }

                    if (answerA.contains(qBean.word)) {
                        qBean.isPkSelect = true;
                    } else {
                        qBean.isPkSelect = false;
                    }

                }

            }

        }

        mAdapter.showAnswer(true);

        mAdapter.notifyDataSetChanged();

    }


    //把结果转成list
    public List<String> getAnswerListFromString(String content) {
        // Splits the string into one-character strings, so "BD" becomes ["B","D"], and null or
        // empty gives an empty list. An option therefore matches only when its word equals one of
        // those characters.
        String answer = content;
        if (null == content) {
            answer = "";
        }
        List<String> l = new ArrayList<>();
        final char[] chars = answer.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            l.add(String.valueOf(chars[i]));
        }
        return l;
    }

    /**
     * 设置选中对应位置
     *
     * @param pos
     */
    public void setSelect(int pos) {
        // Negative positions are ignored.
        if (pos < 0) {
            return;
        }
        QuestionBean.QuestionOption qBean = questionBean.option.get(pos);
        // Type 3 toggles each option independently, so several can be picked; every other type
        // keeps at most one pick.
        if (questionBean.type == 3) {
            if (qBean.isSelect) {
                selectPos.remove(pos);
                qBean.isSelect = false;
            } else {
                selectPos.put(pos, pos);
                qBean.isSelect = true;

            }
        } else {
            // Tapping the picked option again clears it and leaves nothing picked.
            if (qBean.isSelect) {
                selectPos.remove(pos);
                qBean.isSelect = false;
            } else {
                //去除所有的isSelect
                if (selectPos.size() > 0) {
                    // Example: option 1 is picked and the user taps option 2, so option 1's flag
                    // is cleared, the map becomes {2=2} and option 2 is flagged.
                    for (Map.Entry<Integer, Integer> entry : selectPos.entrySet()) {
                        if (questionBean.option.get(entry.getValue()).isSelect) {
                            questionBean.option.get(entry.getValue()).isSelect = false;
                        }
                    }
                    selectPos.clear();
                }
                //替换isSelect
                selectPos.put(pos, pos);
                qBean.isSelect = true;

            }
        }
        // One full refresh redraws both the previously picked rows and the newly picked ones.
        mAdapter.notifyDataSetChanged();
    }

    public void setOnSelectListener(OnAnswerSelectListener listener) {
        this.mListener = listener;
    }

    public interface OnAnswerSelectListener {
        public void select(int pos);
    }

}
