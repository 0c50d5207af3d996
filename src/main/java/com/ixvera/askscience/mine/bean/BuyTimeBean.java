package com.ixvera.askscience.mine.bean;

import java.util.List;

/**
 * The user's live time balance and the live time packages on sale.
 */
public class BuyTimeBean {
    /** Remaining live time in seconds. */
    private String user_live_duration;
    private String live_explain;
    private List<InfoBean> info;

    public String getUser_live_duration() {
        return user_live_duration;
    }

    public String getLive_explain() {
        return live_explain;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    /**
     * One package.
     */
    public static class InfoBean {
        private int id;
        private String money;
        /** Minutes. */
        private int duration;
        /** Selection state in the grid, not from the server. */
        private boolean select;

        public int getId() {
            return id;
        }

        public String getMoney() {
            return money;
        }

        public int getDuration() {
            return duration;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
