/*
 * One answered question: its id, right or wrong result, round and type code. The pass, record and
 * correct-result replies all reuse it.
 */
package com.ixvera.askscience.games.bean;

import java.io.Serializable;

public class ConfirmRecordBean implements Serializable{


    public String question_id;
    public String result;//": "right",//right对   wrong错
    public int round;//": 1,//回合数
    public int type;//": 1,//1 豪杰  2探索者
}
