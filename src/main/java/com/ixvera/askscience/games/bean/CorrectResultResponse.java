/*
 * Outcome of a guessing game: money, the right answers with their analysis, and two answer logs
 * that reuse ConfirmRecordBean.
 */
package com.ixvera.askscience.games.bean;

import com.ixvera.network.noHttp.bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class CorrectResultResponse extends BaseResponse {
    public CorrectResultData data;

    public class CorrectResultData implements Serializable{
        public String money;
        public List<RightAnswerBean> right_answer_items;
        public List<ConfirmRecordBean> guess_log;
        public List<ConfirmRecordBean> grab_log;
    }
}
