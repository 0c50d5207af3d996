package com.ixvera.askscience.mine.bean;

/**
 * The user's anchor certification: status below 0 none, 0 in review, 1 approved, 2 rejected.
 */
public class AnchorCertificationBean {
    private int status;
    private String name;
    private String idcard_no;
    private String idcard_front;
    private String idcard_reverse;
    /** Why the application was rejected. */
    private String reason;

    public int getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public String getIdcard_no() {
        return idcard_no;
    }

    public String getIdcard_front() {
        return idcard_front;
    }

    public String getIdcard_reverse() {
        return idcard_reverse;
    }

    public String getReason() {
        return reason;
    }
}
