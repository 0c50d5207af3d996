/*
 * Pairs a question id with the chosen answer as a Serializable value.
 */
package com.ixvera.askscience.games.bean;

import java.io.Serializable;

public class SubmitAnswer implements Serializable {
    public String question_id;
    public String answer;
}
