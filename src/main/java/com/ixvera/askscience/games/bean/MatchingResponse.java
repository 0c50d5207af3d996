/*
 * Matching reply: the PK id, a music value and the matched opponent's MatchingUserInfo, all nested
 * under data.
 */
package com.ixvera.askscience.games.bean;

import com.ixvera.network.noHttp.bean.BaseResponse;

import java.io.Serializable;

public class MatchingResponse extends BaseResponse {

    public MatchingData data;

    public class MatchingData implements Serializable{
        public String pk_id;
        public String music;
        public MatchingUserInfo user;
    }
}
