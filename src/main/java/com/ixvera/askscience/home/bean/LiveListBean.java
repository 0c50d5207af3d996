/*
 * Holds one page of live rooms, each a LiveBean carrying its entry rules (password, payment,
 * purchase) and display fields. Only the purchase flag can be changed after loading.
 */
package com.ixvera.askscience.home.bean;

import java.util.List;

/**
 * A page of live rooms.
 */
public class LiveListBean {
    /**
     * Null unless it is set from outside, so callers should check it before iterating.
     */
    private List<LiveBean> data;

    public List<LiveBean> getData() {
        return data;
    }

    /**
     * One live room.
     */
    public static class LiveBean {
        private int id;
        /** 1 when the room needs a password. */
        private int is_pwd;
        /** 1 when entering costs coins. */
        private int is_pay;
        private int is_buy;
        private int num;
        /**
         * The price is text, not a number, so any comparison or sum needs parsing first.
         */
        private String money;
        private String title;
        private String thumb;

        public int getId() {
            return id;
        }

        public int getIs_pwd() {
            return is_pwd;
        }

        public int getIs_pay() {
            return is_pay;
        }

        public int getIs_buy() {
            return is_buy;
        }

        /**
         * Lets the list mark a paid room as bought in place, so the next tap can skip the payment
         * step.
         */
        public void setIs_buy(int is_buy) {
            this.is_buy = is_buy;
        }

        public int getNum() {
            return num;
        }

        public String getMoney() {
            return money;
        }

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }
    }
}
