/*
 * Answer record for one level: its title, the ConfirmRecordBean entries and the reward, using the
 * same record type as ConfirmPassResponse.
 */
package com.ixvera.askscience.games.bean;

import com.ixvera.network.noHttp.bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class ConfirmRecordResponse extends BaseResponse {
    public ConfirmRecordData data;

    public class ConfirmRecordData implements Serializable{
        public String pass_title;//关卡标题
        public List<ConfirmRecordBean> item;//": 关卡题答案记录
        public String reward;
    }
}
