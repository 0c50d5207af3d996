/*
 * Serializable holder for a single public boolean, isLike, false by default.
 */
package com.ixvera.askscience.live.bean;

import java.io.Serializable;

public class UserBean implements Serializable {

    public boolean isLike;
}
