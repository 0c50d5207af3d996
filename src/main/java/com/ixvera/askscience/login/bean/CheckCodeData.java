/*
 * Reply body whose mobile_code CodePresenter forwards into its second request.
 */
package com.ixvera.askscience.login.bean;

import java.io.Serializable;

public class CheckCodeData implements Serializable {
    public String mobile_code;
}
