/*
 * Uses the same selection model as the PK list view, but lays the options out as a two-column grid
 * with no answer-reveal step. setData loads a question and tells the adapter whether answering is
 * allowed. Each tap updates selectPos and the options' isSelect flags, then passes the position
 * and the question type to the listener. getAnswer and getAnswerAndContent build strings from the
 * current selection.
 */
package com.ixvera.askscience.games.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.games.adapter.AnswerGridListAdapter;
import com.ixvera.askscience.games.bean.QuestionBean;

import java.util.HashMap;
import java.util.Map;

public class QuestionGridSelectView extends LinearLayout {

    private RecyclerView rcvOption;
    private TextView questionDesc;

    private AnswerGridListAdapter mAdapter;
    private Map<Integer,Integer> selectPos;
    private OnAnswerSelectListener mListener;
    private QuestionBean questionBean;

    public QuestionGridSelectView(Context context) {
        super(context);
        inflateView(context);
    }

    public QuestionGridSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateView(context);
    }

    public QuestionGridSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateView(context);
    }

    private void inflateView(Context context) {
        selectPos = new HashMap<>();
        View view = LayoutInflater.from(context).inflate(R.layout.layout_question_grid_select_view, this, true);
        questionDesc = view.findViewById(R.id.tv_question_desc);
        rcvOption = view.findViewById(R.id.rcv_grid_answer);
        // Options fill each row left to right, e.g. four options make two rows.
        rcvOption.setLayoutManager(new GridLayoutManager(context, 2));
        mAdapter = new AnswerGridListAdapter();
        rcvOption.setAdapter(mAdapter);
        mAdapter.setOnItemClick((position) -> {
            setSelect(position);
            if (mListener != null) {
                // The listener receives the question type with the position, e.g. 3 for a
                // multi-select question.
                mListener.select(position, questionBean.type);
            }
        });
    }

    public String getAnswer(){
        StringBuffer answer = new StringBuffer();
        for (Map.Entry<Integer, Integer> entry : selectPos.entrySet()) {
            answer.append(questionBean.option.get(entry.getValue()).word);
        }
        return answer.toString();
    }

    //答案答案详情
    public String getAnswerAndContent(){
        // Like getAnswer, but each entry is the word, a dot and the option_title, with nothing
        // between entries, e.g. "A.Water" and "C.Fire" give "A.WaterC.Fire".
        StringBuffer answer = new StringBuffer();
        for (Map.Entry<Integer, Integer> entry : selectPos.entrySet()) {
            answer.append(questionBean.option.get(entry.getValue()).word);
            answer.append(".");
            answer.append(questionBean.option.get(entry.getValue()).option_title);
        }
        return answer.toString();
    }

    public String getQuestionID(){
        return questionBean.id;
    }

    public void setData(QuestionBean data,boolean canAnswer) {
        // A null question is ignored, and the previous question, selection and adapter state are
        // kept.
        if(data == null){
           return;
        }
        // Cleared before the new options load, so stale positions never index into them.
        selectPos.clear();
        this.questionBean = data;
        questionDesc.setText(questionBean.title);
        mAdapter.addNewData(questionBean.option);
        // Only the adapter receives this flag.
        mAdapter.canAnswer(canAnswer);
    }

    public void setSelect(int pos) {
        // There is no negative-position or answer-mode check here, so pos must be a valid index
        // and setData must have run.
        QuestionBean.QuestionOption option = questionBean.option.get(pos);
        // Type 3 toggles options independently; any other type keeps at most one option selected
        // and moves it on each new tap.
        if (questionBean.type == 3) {//多选题可以一次选多个
            if (option.isSelect) {
                selectPos.remove(pos);
                option.isSelect = false;
            } else {
                selectPos.put(pos, pos);
                option.isSelect = true;
            }
        } else {
            if (option.isSelect) {//先判断当前是否已经选了，选了之后，就取消
                selectPos.remove(pos);
                option.isSelect = false;
            } else {//没选，就可以选
                if (selectPos.size() > 0) {//有选中的item 更新状态 只能选一个
                    // Unsets the previous choice's flag before the map is cleared, so only the
                    // tapped option stays marked.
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

    public void setOnSelectListener(OnAnswerSelectListener listener) {
        this.mListener = listener;
    }

    public interface OnAnswerSelectListener {
        void select(int position,int type);
    }

}
