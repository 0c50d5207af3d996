/*
 * Response model that extends BaseResponse; its Data carries a virtual money string, a medal
 * explanation string and a list of MedalListBean entries, each behind a plain getter and setter.
 */
package com.ixvera.askscience.mine.bean;

import com.ixvera.network.noHttp.bean.BaseResponse;

import java.util.List;

public class MedalBean extends BaseResponse {

    public Data data;

    public class Data {
        /**
         * The money value is stored as a String, and nothing in this class turns it into a number,
         * so any arithmetic needs parsing first.
         */
        private String user_virtual_money;

        private String medal_explain;
        private List<MedalListBean> list;

        public String getUser_virtual_money() {
            return user_virtual_money;
        }

        public void setUser_virtual_money(String user_virtual_money) {
            this.user_virtual_money = user_virtual_money;
        }

        public String getMedal_explain() {
            return medal_explain;
        }

        public void setMedal_explain(String medal_explain) {
            this.medal_explain = medal_explain;
        }

        public List<MedalListBean> getList() {
            return list;
        }

        public void setList(List<MedalListBean> list) {
            this.list = list;
        }
    }
}
