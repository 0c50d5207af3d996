/*
 * Wraps the business cooperation page in the shared response base: data carries a title, an add
 * time, a contact value and the page body, all as read-only strings.
 */
package com.ixvera.askscience.mine.bean;

import com.ixvera.network.noHttp.bean.BaseResponse;

/**
 * The business cooperation page.
 */
public class BusinessCooperationBean extends BaseResponse {
    /**
     * A public field with no default, so it stays null unless the response fills it; callers check
     * it before reading.
     */
    public Data data;

    public static class Data {
        private String contact;
        private String title;
        private String add_time;
        /** HTML. */
        private String content;

        public String getContact() {
            return contact;
        }

        public String getTitle() {
            return title;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getContent() {
            return content;
        }
    }
}
