/*
 * A question with its title, type, id and options.
 */
package com.ixvera.askscience.games.bean;

import java.io.Serializable;
import java.util.List;

public class QuestionBean implements Serializable {

    public String title;//": "关卡一（9-1）",//标题
    public int type;
    public String id;
    public List<QuestionOption> option;

    /**
     * Mixes server fields (word, title, ids) with client state. isSelect, isPkSelect and isRight
     * drive PkAnswerListAdapter's colours and badges.
     */
    public class QuestionOption implements Serializable{
        public String word;//": 选项
        public String option_title;//": 标题
        public String id;//": 选项
        public String question_id;//": 题库id
        public boolean isSelect;// 是否是自己选的
        public boolean isPkSelect;//是否是对方选的
        public boolean isRight;// 是否是正确的
        /**
         * Both scores are strings that the adapter puts straight into its badge TextViews.
         */
        public String score;// 自己得分
        public String scoreB;// 对方得分
        public MatchingUserInfo mRightUser;// 当前题答对排名第一用户
    }
}
