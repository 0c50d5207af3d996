/*
 * Serializable holder pairing a public name with a public isSelected flag.
 */
package com.ixvera.askscience.community.bean;

import java.io.Serializable;

public class CommunityClassifyBean implements Serializable {
    public String name;
    public boolean isSelected;
}
