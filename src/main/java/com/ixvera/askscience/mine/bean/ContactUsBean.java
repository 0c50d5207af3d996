/*
 * Wraps the contact channels in the shared response base; data holds email, tel, qq and wx values
 * as read-only strings.
 */
package com.ixvera.askscience.mine.bean;

import com.ixvera.network.noHttp.bean.BaseResponse;

/**
 * The contact channels.
 */
public class ContactUsBean extends BaseResponse {
    /**
     * Stays null unless the response fills it, so callers read it only after a null check.
     */
    public Data data;

    public static class Data {
        private String email;
        private String tel;
        private String qq;
        private String wx;

        public String getEmail() {
            return email;
        }

        public String getTel() {
            return tel;
        }

        public String getQq() {
            return qq;
        }

        public String getWx() {
            return wx;
        }
    }
}
