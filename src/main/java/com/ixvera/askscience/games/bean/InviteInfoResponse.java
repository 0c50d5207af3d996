/*
 * Invite info reply: the inviting user sits inside data, while music sits on the response itself
 * rather than in data.
 */
package com.ixvera.askscience.games.bean;

import com.ixvera.network.noHttp.bean.BaseResponse;

import java.io.Serializable;

public class InviteInfoResponse extends BaseResponse {

    public InviteInfoData data;
    public String music;

    public class InviteInfoData implements Serializable{
        public MatchingUserInfo user;

    }
}
