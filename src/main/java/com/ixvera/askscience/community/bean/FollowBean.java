package com.ixvera.askscience.community.bean;

/**
 * Result of the follow toggle: follow is 1 when the user now follows, 0 when not.
 */
public class FollowBean {
    private int follow;

    public int getFollow() {
        return follow;
    }
}
