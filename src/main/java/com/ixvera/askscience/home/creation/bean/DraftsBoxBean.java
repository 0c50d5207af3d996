package com.ixvera.askscience.home.creation.bean;

import com.ixvera.network.noHttp.bean.BaseResponse;

import java.util.List;

/**
 * The draft box; the list sits at data.data.
 */
public class DraftsBoxBean extends BaseResponse {
    public Data data;

    public static class Data {
        private List<DraftsBean> data;

        public List<DraftsBean> getData() {
            return data;
        }
    }
}
