/*
 * A room id plus its game_start state after a room change.
 */
package com.ixvera.askscience.games.bean;

import java.io.Serializable;

public class ChangeRoomData implements Serializable{
    public String room_id;
    public int game_start;//0匹配中，1对战中，2游戏结束
}
