/*
 * One row of the guessing ranking: user id, nickname, avatar, answer score, rehearsal score and
 * coins, each kept as a string.
 */
package com.ixvera.askscience.games.bean;

import java.io.Serializable;

public class CorrectRankBean implements Serializable {

    public String id;
    public String user_nickname;
    public String head_img;
    public String answer_num;//": "5",//答题分
    public String guess_num;//": "4",//预演分
    public String money;//猜题币
}
