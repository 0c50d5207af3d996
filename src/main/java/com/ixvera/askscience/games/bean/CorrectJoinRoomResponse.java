/*
 * Reply to joining a room: the room id plus game_start, which has the same name and int type as in
 * ChangeRoomData.
 */
package com.ixvera.askscience.games.bean;

import com.ixvera.network.noHttp.bean.BaseResponse;

import java.io.Serializable;

public class CorrectJoinRoomResponse extends BaseResponse {

    public CorrectJoinRoomData data;
    public class CorrectJoinRoomData implements Serializable{
        public String room_id;//": "4",//房间id
        public int game_start;
    }
}
