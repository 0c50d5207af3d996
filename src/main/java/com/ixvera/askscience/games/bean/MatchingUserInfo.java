/*
 * Profile of a matched or invited user, also used as QuestionOption.mRightUser; level is a string,
 * while power and follow are ints.
 */
package com.ixvera.askscience.games.bean;

import java.io.Serializable;

public class MatchingUserInfo implements Serializable{
    public String order_sn;//订单号
    public String user_id;//userid
    public String user_nickname;//昵称
    public String head_img;//头像
    public String level;//": "1", //关卡等级
    public int power;
    public String pass_hat;
    public String medal_id;
    public String type;
    public int follow;
}
