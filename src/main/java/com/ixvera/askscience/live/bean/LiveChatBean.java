/*
 * Mutable chat row: the name, message and user id are each set through setters when a row is built
 * and read back for display.
 */
package com.ixvera.askscience.live.bean;

/**
 * One row of the live room chat.
 */
public class LiveChatBean {
    private String name;
    private String message;
    /**
     * Kept as a String, so comparing it with int user ids elsewhere needs a conversion.
     */
    private String userId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
