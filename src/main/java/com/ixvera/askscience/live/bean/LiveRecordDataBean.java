/*
 * Serializable wrapper for one public list of LiveRecordBean entries, null until assigned.
 */
package com.ixvera.askscience.live.bean;

import java.io.Serializable;
import java.util.List;

public class LiveRecordDataBean implements Serializable {
    public List<LiveRecordBean> data;
}
