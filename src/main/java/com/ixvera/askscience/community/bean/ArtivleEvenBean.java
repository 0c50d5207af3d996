/*
 * Carries one article row's state from the detail screen back to the lists that show it. Every
 * field is a plain property with no checks, so the receiver gets exactly what the poster set.
 */
package com.ixvera.askscience.community.bean;

/**
 * EventBus event posted when an article detail closes, so lists can update the row.
 */
public class ArtivleEvenBean {
    /**
     * Row index the receiver uses to find the item; nothing here checks it against any list size.
     */
    private int pos;
    /**
     * Counts and flags default to 0 until set, so a receiver cannot tell an unset value from a
     * real zero.
     */
    private int commentNum;
    private int isAbout;
    private int isCollection;
    private int isLike;
    private int likeNum;
    private int lockNum;
    /**
     * Stays null unless setUserId is called.
     */
    private String userId;

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getIsAbout() {
        return isAbout;
    }

    public void setIsAbout(int isAbout) {
        this.isAbout = isAbout;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getLockNum() {
        return lockNum;
    }

    public void setLockNum(int lockNum) {
        this.lockNum = lockNum;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
