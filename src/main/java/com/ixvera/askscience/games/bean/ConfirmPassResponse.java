/*
 * Result of finishing a level: per-question answer records, the reward, a pass value and the next
 * level's id, the last three held as strings.
 */
package com.ixvera.askscience.games.bean;

import com.ixvera.network.noHttp.bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class ConfirmPassResponse extends BaseResponse {
    public ConfirmPassData data;

    public class ConfirmPassData implements Serializable{
        public List<ConfirmRecordBean> item;//": 关卡题答案记录
        public String reward;
        public String pass;
        public String next_pass_id;//下一关卡
    }
}
