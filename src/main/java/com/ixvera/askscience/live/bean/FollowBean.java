package com.ixvera.askscience.live.bean;

/**
 * Result of following an anchor: follow is 1 when the user now follows, 0 when not.
 */
public class FollowBean {
    private int follow;

    public int getFollow() {
        return follow;
    }
}
