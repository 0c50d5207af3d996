/*
 * Serializable tab entry with a string id and name, plus a mutable isSelected flag.
 */
package com.ixvera.askscience.home.bean;

import java.io.Serializable;

public class TabBean implements Serializable {
    public String id;
    public String name;
    public boolean isSelected;
}
