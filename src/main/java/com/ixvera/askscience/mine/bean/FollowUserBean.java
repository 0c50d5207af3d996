/*
 * Holds one followed user: two ids, display fields and an int follow flag. The flag is the only
 * field with a setter, so a list row can be updated in place after a follow request.
 */
package com.ixvera.askscience.mine.bean;

/**
 * One followed user.
 */
public class FollowUserBean {
    private int user_id;
    private int is_follow;
    private String user_nickname;
    private String head_img;
    private String tencent_id;

    public int getUser_id() {
        return user_id;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getHead_img() {
        return head_img;
    }

    /**
     * Named getTencentId, unlike the snake_case getters beside it.
     */
    public String getTencentId() {
        return tencent_id;
    }
}
