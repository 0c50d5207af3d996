/*
 * Wraps the first-recharge offer: data pairs an explanation text with a list of tiers, and each
 * tier is a money, name and content string. NewRechargeListBean is nested in the outer class, not
 * in Data, so it is referenced as NewRechargeBean.NewRechargeListBean.
 */
package com.ixvera.askscience.mine.bean;

import com.ixvera.network.noHttp.bean.BaseResponse;

import java.util.List;

/**
 * The first-recharge offer.
 */
public class NewRechargeBean extends BaseResponse {
    /**
     * Stays null unless the response fills it.
     */
    public Data data;

    public static class Data {
        private String new_active_explain;
        private List<NewRechargeListBean> list;

        public String getNew_active_explain() {
            return new_active_explain;
        }

        public List<NewRechargeListBean> getList() {
            return list;
        }
    }

    /**
     * One recharge tier.
     */
    public static class NewRechargeListBean {
        private String money;
        private String name;
        private String content;

        public String getMoney() {
            return money;
        }

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }
    }
}
