/*
 * Questions for a level, with a music string and a money value returned next to the QuestionBean
 * list.
 */
package com.ixvera.askscience.games.bean;

import com.ixvera.network.noHttp.bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class ConfirmQuestionListResponse extends BaseResponse {

    public ConfirmQuestionListData data;

    public class ConfirmQuestionListData implements Serializable{

        public List<QuestionBean> list;
        public String music;
        public String money;
    }
}
