/*
 * Holds one earnings row as read-only strings: a description, when it was added and the money
 * change, which is kept as text rather than as a number.
 */
package com.ixvera.askscience.mine.bean;

/**
 * One row of the question-and-answer earnings record.
 */
public class AnswerBean {
    private String content;
    private String add_time;
    private String change_money;

    public String getContent() {
        return content;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getChange_money() {
        return change_money;
    }
}
