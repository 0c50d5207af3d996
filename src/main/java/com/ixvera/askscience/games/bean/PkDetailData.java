/*
 * Full PK detail: each side's result and user, the winner id, and the per-round right or wrong
 * items.
 */
package com.ixvera.askscience.games.bean;

import java.io.Serializable;
import java.util.List;

public class PkDetailData implements Serializable{
    public PkResultData leftData;
    public PkResultData rightData;
    public String winner_uid;
    public PkUserBean leftUser;
    public PkUserBean rightUser;
    public List<PkDetailResultBean> items;
}
