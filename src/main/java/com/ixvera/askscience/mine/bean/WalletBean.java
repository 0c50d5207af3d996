/*
 * Holds the wallet screen's data in two levels: user_money and money_explain at the top, and
 * InfoBean wrapping the list of changes. Nothing is written after creation and no field has a
 * default, so an absent info or list stays null.
 */
package com.ixvera.askscience.mine.bean;

import java.util.List;

/**
 * The wallet balance and a page of its records; the records sit at info.data.
 */
public class WalletBean {
    private String user_money;
    private String money_explain;
    /**
     * Callers reach records through getInfo().getData(); both steps must be null-checked before
     * iterating the list.
     */
    private InfoBean info;

    public String getUser_money() {
        return user_money;
    }

    public String getMoney_explain() {
        return money_explain;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One balance change.
         */
        public static class DataBean {
            private String change_type_name;
            private String add_time;
            /** Starts with "-" for spending. */
            private String change_money;

            public String getChange_type_name() {
                return change_type_name;
            }

            public String getAdd_time() {
                return add_time;
            }

            public String getChange_money() {
                return change_money;
            }
        }
    }
}
