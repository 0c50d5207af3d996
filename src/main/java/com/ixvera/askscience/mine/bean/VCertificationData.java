/*
 * Serializable record of certification fields, all public strings: ids, name, ID card number,
 * industry, two ID card side values and a reason.
 */
package com.ixvera.askscience.mine.bean;

import java.io.Serializable;

public class VCertificationData implements Serializable {
    public String id;
    public String user_id;
    public String name;
    public String idcard_no;
    public String industry;
    public String idcard_front;
    public String idcard_reverse;
    public String reason;
}
