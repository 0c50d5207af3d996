/*
 * Rule data: image names for the level rules and the PK rules, plus the PK ticket, all held as
 * strings even where the sample shows a number.
 */
package com.ixvera.askscience.games.bean;

import com.ixvera.network.noHttp.bean.BaseResponse;

import java.io.Serializable;

public class ConfirmRulesResponse extends BaseResponse {

    public ConfirmRulesData data;

    public class ConfirmRulesData implements Serializable{
        public String pass_rule;//": "123213.jpg",//闯关规则
        public String pk_rule;//": "12312312.jpg",//答题规则
        public String pk_ticket;//": 2//pk门票
    }
}
