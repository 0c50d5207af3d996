/*
 * One user's answer to one PK question: chosen and right answers plus counts and scores, all held
 * as strings despite the numeric samples.
 */
package com.ixvera.askscience.games.bean;

import java.io.Serializable;

public class PkAnswerResult implements Serializable{
    public String user_id;//答题用户id
    public String question_id;//问题id
    public String user_answer;//": "C",//用户答案
    public String right_answer;
    public String right_num;//": 1,//正确数
    public String score;//": "11",//单题分值
    public String total_score;//": 0//总分数
}
