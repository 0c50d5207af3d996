/*
 * Reply whose data is a plain list of QuestionBean.
 */
package com.ixvera.askscience.games.bean;

import com.ixvera.network.noHttp.bean.BaseResponse;

import java.util.List;

public class QuestionListResponse extends BaseResponse {
    public List<QuestionBean> data;
}
