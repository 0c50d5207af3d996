/*
 * Serializable holder for one received message: a type string, a nested QuestionBean, answer and
 * user fields, a room token, and integer timing and round values.
 */
package com.ixvera.askscience.games.bean;

import java.io.Serializable;

public class TimReceiveMessage implements Serializable {
    public String type;
    public int option;
    public QuestionBean question;
    public String right_answer;
    public String answer;
    public String rob_auth;
    public String user_id;
    public String user_nickname;
    public String head_img;
    public String level;
    public String room_token;
    public int second;
    public int qType;
    public int last_round;
}
