/*
 * Read-only holder for one system message's title, content and add_time, the three values
 * SystemMessageListAdapter shows per row.
 */
package com.ixvera.askscience.mine.message.bean;

/**
 * One system message.
 */
public class SystemMessageListBean {
    private String title;
    private String content;
    private String add_time;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getAdd_time() {
        return add_time;
    }
}
