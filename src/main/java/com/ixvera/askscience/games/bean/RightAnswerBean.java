/*
 * A question and its answer text, listed in CorrectResultResponse.
 */
package com.ixvera.askscience.games.bean;

import java.io.Serializable;

public class RightAnswerBean implements Serializable {
    public String option_title;//"": "2",//题目
    public String answer;//"": "2",//解析
}
