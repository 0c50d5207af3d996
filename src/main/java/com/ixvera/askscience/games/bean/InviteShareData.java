/*
 * Holds the share link returned for an invite.
 */
package com.ixvera.askscience.games.bean;

import java.io.Serializable;

public class InviteShareData implements Serializable {

    public String share_url;//分享链接，string
}
