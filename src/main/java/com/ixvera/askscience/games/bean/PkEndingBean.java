/*
 * One player's end-of-PK summary: id, nickname, avatar, hat, reward, and right and wrong counts,
 * all as strings.
 */
package com.ixvera.askscience.games.bean;

import java.io.Serializable;

public class PkEndingBean implements Serializable{
    public String user_id;//用户id
    public String user_nickname;//昵称
    public String head_img;//头像
    public String pass_hat;//头像
    public String reward;
    public String right_num;//答对数
    public String error_num;//答错数
}
