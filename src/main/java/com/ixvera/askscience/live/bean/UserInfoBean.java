/*
 * Response object that adds one payload field, data, to BaseResponse. The payload is the inner
 * class Data, which stores profile values as private fields. Every field has its own getter and
 * setter with no other logic, so each value reads back exactly as it was set.
 */
package com.ixvera.askscience.live.bean;

import com.ixvera.network.noHttp.bean.BaseResponse;

public class UserInfoBean extends BaseResponse {

    /**
     * Null until assigned, so reading any profile value through data needs a null check first.
     */
    public Data data;

    /**
     * Data is a non-static inner class. Each instance keeps a reference to its enclosing
     * UserInfoBean and can only be created through one, as outer.new Data().
     */
    public class Data {

        /**
         * Unset int fields read as 0 and unset String fields as null. A 0 here therefore cannot be
         * told apart from a value that was never set.
         */
        private int id;
        private String user_nickname;
        /**
         * mobile and open_mobile are separate fields with separate accessors; writing one leaves
         * the other unchanged.
         */
        private String mobile;
        private String head_img;
        private int vip_last_time;
        private int sex;
        /**
         * Nothing here keeps related values such as big_vip, user_vip and vip_icon, or medal_id
         * and medal_icon, consistent with each other; each setter writes only its own field.
         */
        private int big_vip;
        private int user_type;
        private int medal_id;
        private String pass_hat;
        private int user_vip;
        private String tencent_id;
        private String open_mobile;
        private String medal_icon;
        private String cap;
        private String vip_icon;
        /**
         * The count fields are plain ints with no range checks, so a negative value is stored as
         * given.
         */
        private int top_count;
        private int give_count;
        private int playback_num;
        private int article_num;
        private int video_num;
        /**
         * is_about, is_pay and is_my_black are ints rather than booleans, and any int value is
         * accepted, not only 0 and 1.
         */
        private int is_about;
        private int is_pay;
        /**
         * The accessors for this field are getIsMyBlack and setIsMyBlack, not named after the
         * field. MuteUserBean spells its pair getIsMyblack with a lowercase b, so code copying the
         * value between the two classes must use both spellings.
         */
        private int is_my_black;
        private String autograph;
        private int attention_num; //粉丝数量
        private int bean_num; //获赞数量
        private String background; //背景图

        public String getAutograph() {
            return autograph;
        }

        public void setAutograph(String autograph) {
            this.autograph = autograph;
        }

        public String getBackground() {
            return background;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public int getAttention_num() {
            return attention_num;
        }

        public void setAttention_num(int attention_num) {
            this.attention_num = attention_num;
        }

        public int getBean_num() {
            return bean_num;
        }

        public void setBean_num(int bean_num) {
            this.bean_num = bean_num;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public int getVip_last_time() {
            return vip_last_time;
        }

        public void setVip_last_time(int vip_last_time) {
            this.vip_last_time = vip_last_time;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getBig_vip() {
            return big_vip;
        }

        public void setBig_vip(int big_vip) {
            this.big_vip = big_vip;
        }

        public int getUser_type() {
            return user_type;
        }

        public void setUser_type(int user_type) {
            this.user_type = user_type;
        }

        public int getMedal_id() {
            return medal_id;
        }

        public void setMedal_id(int medal_id) {
            this.medal_id = medal_id;
        }

        public String getPass_hat() {
            return pass_hat;
        }

        public void setPass_hat(String pass_hat) {
            this.pass_hat = pass_hat;
        }

        public int getUser_vip() {
            return user_vip;
        }

        public void setUser_vip(int user_vip) {
            this.user_vip = user_vip;
        }

        public String getTencent_id() {
            return tencent_id;
        }

        public void setTencent_id(String tencent_id) {
            this.tencent_id = tencent_id;
        }

        public String getOpen_mobile() {
            return open_mobile;
        }

        public void setOpen_mobile(String open_mobile) {
            this.open_mobile = open_mobile;
        }

        public String getMedal_icon() {
            return medal_icon;
        }

        public void setMedal_icon(String medal_icon) {
            this.medal_icon = medal_icon;
        }

        public String getCap() {
            return cap;
        }

        public void setCap(String cap) {
            this.cap = cap;
        }

        public String getVip_icon() {
            return vip_icon;
        }

        public void setVip_icon(String vip_icon) {
            this.vip_icon = vip_icon;
        }

        public int getTop_count() {
            return top_count;
        }

        public void setTop_count(int top_count) {
            this.top_count = top_count;
        }

        public int getGive_count() {
            return give_count;
        }

        public void setGive_count(int give_count) {
            this.give_count = give_count;
        }

        public int getPlayback_num() {
            return playback_num;
        }

        public void setPlayback_num(int playback_num) {
            this.playback_num = playback_num;
        }

        public int getArticle_num() {
            return article_num;
        }

        public void setArticle_num(int article_num) {
            this.article_num = article_num;
        }

        public int getVideo_num() {
            return video_num;
        }

        public void setVideo_num(int video_num) {
            this.video_num = video_num;
        }

        public int getIs_about() {
            return is_about;
        }

        public void setIs_about(int is_about) {
            this.is_about = is_about;
        }

        public int getIs_pay() {
            return is_pay;
        }

        public void setIs_pay(int is_pay) {
            this.is_pay = is_pay;
        }

        public int getIsMyBlack() {
            return is_my_black;
        }

        public void setIsMyBlack(int is_my_black) {
            this.is_my_black = is_my_black;
        }
    }
}
