/*
 * A PK participant: id, nickname, avatar, hat, total score and a follow flag held as a string.
 */
package com.ixvera.askscience.games.bean;

import java.io.Serializable;

public class PkUserBean implements Serializable{

    public String id;//answer_log.id,
    public String user_nickname;//用户昵称
    public String head_img;//用户头像
    public String pass_hat;//头像
    public String total_score;//分数
    public String is_follow;//0未关注，1关注
}
