/*
 * One PK leaderboard row: nickname, avatar, level hat, games played and games won.
 */
package com.ixvera.askscience.games.bean;

import java.io.Serializable;

public class ConfirmRankBean implements Serializable{
    public String user_nickname;//用户昵称
    public String head_img;//用户头像
    public String pass_hat;//关卡头像
    public int pk_num;//PK局数
    public int win_num;//胜局
}
