/*
 * Serializable holder for one public int field, num, which reads 0 until set.
 */
package com.ixvera.askscience.live.bean;

import java.io.Serializable;

public class MemberNumData implements Serializable {

    public int num;
}
