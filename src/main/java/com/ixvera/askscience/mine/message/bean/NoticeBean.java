package com.ixvera.askscience.mine.message.bean;

/**
 * Response payload of the notice request: the notice's text, which the notice screen shows.
 */
public class NoticeBean {

    private String content;

    public String getContent() {
        return content;
    }
}
