package com.ixvera.askscience.events;

/**
 * Posted after the server accepted muting (type 1) or unmuting (type 0) a user in a live room;
 * the live screen passes it on to the room as a custom message.
 */
public class LiveMustEvent {
    private String userId;
    private int type;
    private String isAll;
    private String name;
    private String minute;

    /**
     * @param userId the user's IM (tencent) id
     * @param type   1 mute, 0 unmute
     * @param isAll  whether the whole room is meant, as the caller gives it
     * @param name   the user's name
     * @param minute the mute length in minutes, as text
     */
    public LiveMustEvent(String userId, int type, String isAll, String name, String minute) {
        this.userId = userId;
        this.type = type;
        this.isAll = isAll;
        this.name = name;
        this.minute = minute;
    }

    public String getUserId() {
        return userId;
    }

    public int getType() {
        return type;
    }

    public String getIsAll() {
        return isAll;
    }

    public String getName() {
        return name;
    }

    public String getMinute() {
        return minute;
    }
}
