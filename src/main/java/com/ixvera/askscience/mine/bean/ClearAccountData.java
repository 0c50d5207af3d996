/*
 * Serializable holder of two treaty strings and a list of logout strings.
 */
package com.ixvera.askscience.mine.bean;

import java.io.Serializable;
import java.util.List;

public class ClearAccountData implements Serializable {

    public String write_treaty;
    public String treaty;

    public List<String> logout;
}
