/*
 * Holds the analysis text for one question.
 */
package com.ixvera.askscience.games.bean;

import java.io.Serializable;

public class QuestionTipsData implements Serializable{

    public String analysis;//题目解析
}
