/*
 * One side's PK tally: reward, right count and error count, kept as strings.
 */
package com.ixvera.askscience.games.bean;

import java.io.Serializable;

public class PkResultData implements Serializable{

    public String reward;//": "1",//胜方获取礼物
    public String right_num;//": "1",//胜方正确数
    public String error_num;//": "1"//败方错误数
}
