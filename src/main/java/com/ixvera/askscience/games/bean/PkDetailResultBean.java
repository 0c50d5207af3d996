/*
 * A round number and each side's outcome; the round adapter counts only "right" as correct.
 */
package com.ixvera.askscience.games.bean;

import java.io.Serializable;

public class PkDetailResultBean implements Serializable{
    public int round;//": 1,//第几次回答
    public String question_id;
    public String left;
    public String right;
}
