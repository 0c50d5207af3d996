/*
 * One reason row: its display text and whether it is currently checked.
 */
package com.ixvera.askscience.mine.setting.bean;

import java.io.Serializable;

public class ClearReasonBean implements Serializable {

    public String reason ;

    public boolean isSelected;
}
