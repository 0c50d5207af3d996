/*
 * Models the room-detail reply: the base response wraps RoomDetailData, which in turn wraps
 * RoomInfo, so room fields sit at response.data.data beside the balance, music and member list.
 */
package com.ixvera.askscience.games.bean;

import com.ixvera.network.noHttp.bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class RoomDetailResponse extends BaseResponse {
    public RoomDetailData data;

    public class RoomDetailData implements Serializable {
        public RoomInfo data;
        public String user_money;
        public String music;
        public List<RoomUserBean> user_list;
    }

    public class RoomInfo implements Serializable {
        public String id;
        public int join_num;
        public int max_num;
        public int question_num;
        public int status;
        public int start_time;
        public String money;
    }
}
