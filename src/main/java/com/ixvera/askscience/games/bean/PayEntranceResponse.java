/*
 * Reply after paying a PK entry: PK id, the user's nickname, avatar, level hat, level id and
 * power, the order number and the inviting user's id. It repeats several MatchingUserInfo fields
 * as a flat type.
 */
package com.ixvera.askscience.games.bean;

import com.ixvera.network.noHttp.bean.BaseResponse;

import java.io.Serializable;

public class PayEntranceResponse extends BaseResponse {

    public PayEntranceData data;

    public class PayEntranceData implements Serializable{
        public String pk_id;//pkid
        public String user_nickname;//用户昵称
        public String head_img;//用户头像
        public String pass_hat;//关卡头像
        public String level;//关卡id
        public int power;//体力
        public String order_sn;
        public String invite_uid;//用户id
    }
}
