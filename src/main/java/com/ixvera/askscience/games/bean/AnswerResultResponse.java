/*
 * Reply for a PK answer round: data carries the step winner, the winner's id and money, and each
 * user's results as PkAnswerResult.
 */
package com.ixvera.askscience.games.bean;

import com.ixvera.network.noHttp.bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class AnswerResultResponse extends BaseResponse {
    public AnswerResultData data;

    public class AnswerResultData implements Serializable{
        public String step_winner;
        public String winner_uid;
        public long winner_money;
        public List<PkAnswerResult> result;
    }
}
