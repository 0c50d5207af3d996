/*
 * Holds one page of gifts received in a live room. The list is nested one level down, under
 * list.data, with one DataBean per gift: sender, gift, price and payment time. Only the commission
 * flag can be changed after loading.
 */
package com.ixvera.askscience.live.bean;

import java.util.List;

/**
 * A page of gifts received in a live room; the list sits at list.data.
 */
public class GetGiftBean {
    /**
     * Null unless it is set from outside, so getList().getData() needs a null check at each level.
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One received gift.
         */
        public static class DataBean {
            private int id;
            /**
             * The only mutable field, so the list can update a row's commission state in place
             * after an action.
             */
            private int is_commission;
            /**
             * Defaults to 0 when never set.
             */
            private int num;
            private String thumb;
            private String gift_name;
            private String head_img;
            /**
             * The price is text, not a number, so totals need parsing first.
             */
            private String price;
            private String user_nickname;
            /**
             * Kept as text exactly as received, not parsed into a time.
             */
            private String pay_time;

            public int getId() {
                return id;
            }

            public int getIs_commission() {
                return is_commission;
            }

            public void setIs_commission(int is_commission) {
                this.is_commission = is_commission;
            }

            public int getNum() {
                return num;
            }

            public String getThumb() {
                return thumb;
            }

            public String getGift_name() {
                return gift_name;
            }

            public String getHead_img() {
                return head_img;
            }

            public String getPrice() {
                return price;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public String getPay_time() {
                return pay_time;
            }
        }
    }
}
