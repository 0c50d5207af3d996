/*
 * Serializable record of one room member's id, avatar, level and medal, all kept as strings.
 */
package com.ixvera.askscience.games.bean;

import java.io.Serializable;

public class RoomUserBean implements Serializable {
    public String user_id;
    public String head_img;
    public String level;
    public String medal_id;
}
