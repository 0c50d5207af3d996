/*
 * Room list reply: a hot value and the CorrectRoomBean list.
 */
package com.ixvera.askscience.games.bean;

import com.ixvera.network.noHttp.bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class CorrectRoomListResponse extends BaseResponse {
    public CorrectRoomListData data;

    public class CorrectRoomListData implements Serializable {
        public int hot;
        public List<CorrectRoomBean> room_list;
    }
}
