/*
 * Response model that extends BaseResponse; its Data holds an image string, a vip name, two int
 * values and a list of MemberFunctionBean entries, all reached through plain getters and setters.
 */
package com.ixvera.askscience.mine.bean;

import com.ixvera.network.noHttp.bean.BaseResponse;

import java.util.List;

public class MemberBean extends BaseResponse {

    public Data data;

    public class Data {
        private String stuatsImage;

        /**
         * is_initial and is_start are plain ints with no range check; their setters store any
         * value they are given.
         */
        private int is_initial;
        private int is_start;
        private String vip_name;

        public String getVip_name() {
            return vip_name;
        }

        public void setVip_name(String vip_name) {
            this.vip_name = vip_name;
        }

        public String getStuatsImage() {
            return stuatsImage;
        }

        public void setStuatsImage(String stuatsImage) {
            this.stuatsImage = stuatsImage;
        }

        public int getIs_initial() {
            return is_initial;
        }

        public void setIs_initial(int is_initial) {
            this.is_initial = is_initial;
        }

        public int getIs_start() {
            return is_start;
        }

        public void setIs_start(int is_start) {
            this.is_start = is_start;
        }

        public List<MemberFunctionBean> getList() {
            return list;
        }

        public void setList(List<MemberFunctionBean> list) {
            this.list = list;
        }

        /**
         * Declared after the accessors that use it; field order has no effect in Java, so getList
         * and setList above read and write this field.
         */
        private List<MemberFunctionBean> list;
    }
}
