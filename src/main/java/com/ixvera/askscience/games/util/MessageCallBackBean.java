/*
 * Serializable holder with public fields and no logic; values such as IDs, level and money are
 * kept as strings, while power and follow are ints.
 */
package com.ixvera.askscience.games.util;

import com.ixvera.askscience.games.bean.PkAnswerResult;

import java.io.Serializable;
import java.util.List;

/**
 * 描述:匹配结束后返回的结果
 */
public class MessageCallBackBean implements Serializable {

    public String type;//回传字段
    public String user_id;
    public String pass_hat;//人的站位ID  1开始
    public String head_img;
    public String user_nickname;//人的昵称
    public String level;//人的等级头像
    public int power;//人的行动体力
    public String music;//背景音乐
    public String pk_id;//pk大ID
    public String order_sn;//准备或者排位的ID
    public String pk_user_id;//pk的人的ID
    public String right_answer;//匹配人的答案
    public String winner_uid;
    public String winner_money;
    public String step_winner;
    /**
     * Per-player answer records; null until assigned.
     */
    public List<PkAnswerResult> result;
    public int follow;// 1=已关注 0=未关注

}
