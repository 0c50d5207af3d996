/*
 * End of a PK: the winner's id and each player's PkEndingBean.
 */
package com.ixvera.askscience.games.bean;

import java.io.Serializable;
import java.util.List;

public class PkEndingData implements Serializable{

    public String winner_uid;
    public List<PkEndingBean> item;
}
