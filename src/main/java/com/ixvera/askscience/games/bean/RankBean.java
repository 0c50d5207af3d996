/*
 * One level-ranking row; RankAdapter hides the crown when reward is empty.
 */
package com.ixvera.askscience.games.bean;

import java.io.Serializable;

public class RankBean implements Serializable{
    public String reward;//": "5",//小红花
    public String user_nickname;
    public String head_img;
    public int pass_level;
}
