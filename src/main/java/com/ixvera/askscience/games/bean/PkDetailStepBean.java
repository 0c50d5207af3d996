/*
 * One PK step: both users and its rounds, bound by PkDetailListAdapter with a nested round list.
 */
package com.ixvera.askscience.games.bean;

import java.io.Serializable;
import java.util.List;

/**
 * pk详情最外层数据
 */
public class PkDetailStepBean implements Serializable {

    public PkUserBean leftUser;
    public PkUserBean rightUser;
    public List<PkDetailResultBean> result;
}
