/*
 * Wraps the question-and-answer earnings: data holds an int total and, under info, the list of
 * AnswerBean rows. The total is an int while each row's change_money is a String, so adding up
 * rows needs parsing.
 */
package com.ixvera.askscience.mine.bean;

import com.ixvera.network.noHttp.bean.BaseResponse;

import java.util.List;

/**
 * Question-and-answer earnings; the rows sit at data.info.data.
 */
public class QuestionAndAnswerBean extends BaseResponse {
    public Data data;

    public static class Data {
        private int total_money;
        private Info info;

        public int getTotal_money() {
            return total_money;
        }

        public Info getInfo() {
            return info;
        }

        public static class Info {
            private List<AnswerBean> data;

            public List<AnswerBean> getData() {
                return data;
            }
        }
    }
}
