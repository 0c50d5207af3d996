/*
 * Serializable record of a name string, an int res value and a string id.
 */
package com.ixvera.askscience.mine.bean;

import java.io.Serializable;

public class MineUseBean implements Serializable {
    public String name;
    public int res;
    public String id;

}
