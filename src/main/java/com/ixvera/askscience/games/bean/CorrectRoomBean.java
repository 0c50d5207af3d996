/*
 * One room in the room list: id, level, joined count against the cap (e.g. 1 of 30), question
 * count, status and its users.
 */
package com.ixvera.askscience.games.bean;

import java.io.Serializable;
import java.util.List;

public class CorrectRoomBean implements Serializable {
    public String id;//房间id
    public int level;//猜题级别
    public int join_num;//": 1,//加入人数
    public int max_num;//": 30,//最大人数
    public int question_num;//": 0,//题目数量
    public int status;
    public List<RoomUserBean> user_list;
}
