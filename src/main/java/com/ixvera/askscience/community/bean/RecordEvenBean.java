/*
 * Carries one replay row's state from the detail screen back to the lists; pos names the row, and
 * the other fields hold its like and comment counts and flags.
 */
package com.ixvera.askscience.community.bean;

/**
 * EventBus event posted when a replay detail closes, so lists can update the row.
 */
public class RecordEvenBean {
    private int pos;
    private int isLike;
    private int likeNum;
    private int commentNum;
    private int isAbout;

    /**
     * Row index the receiver uses; no range check is made here.
     */
    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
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

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setIsAbout(int isAbout) {
        this.isAbout = isAbout;
    }
}
