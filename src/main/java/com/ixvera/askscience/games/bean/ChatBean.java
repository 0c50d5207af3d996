/*
 * One chat message: sender id and nickname plus text, shown by RoomChatAdapter.
 */
package com.ixvera.askscience.games.bean;

import java.io.Serializable;

public class ChatBean implements Serializable{
    public String userId;
    public String userNickName;
    public String content;
}
