package com.ixvera.askscience.live.bean;

import com.ixvera.network.noHttp.bean.BaseResponse;

import java.util.List;

/**
 * The report reasons for an anchor.
 */
public class ReportListBean extends BaseResponse {
    public List<ReportContentBean> data;

    /**
     * One report reason.
     */
    public static class ReportContentBean {
        private int id;
        private String name;
        /** Selection state in the list, not from the server. */
        private boolean select;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
