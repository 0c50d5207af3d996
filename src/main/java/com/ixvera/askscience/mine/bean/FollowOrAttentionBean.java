/*
 * Wraps the list of followed users in two nesting levels. A reader walks data, then getList() and
 * then getData() to reach the FollowUserBean rows, checking for null at each step, since any level
 * may be missing.
 */
package com.ixvera.askscience.mine.bean;

import com.ixvera.network.noHttp.bean.BaseResponse;

import java.util.List;

/**
 * The users the user follows; the list sits at data.list.data.
 */
public class FollowOrAttentionBean extends BaseResponse {
    public Data data;

    public static class Data {
        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public static class ListBean {
            private List<FollowUserBean> data;

            public List<FollowUserBean> getData() {
                return data;
            }
        }
    }
}
