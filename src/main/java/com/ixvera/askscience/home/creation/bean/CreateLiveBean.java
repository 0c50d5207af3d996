/*
 * Carries the data returned when a live session is created: a watcher count, a live id, a residue
 * string and a nested PushUrlBean of push address strings (cdn, app name, push server, push code,
 * rtmp). Both classes implement Serializable and hold only fields with plain getters and setters,
 * so the whole object can go through Java serialization.
 */
package com.ixvera.askscience.home.creation.bean;

import java.io.Serializable;

public class CreateLiveBean implements Serializable {
    /**
     * Being an int, this reads 0 when never set, while the String and bean fields read null.
     */
    private int watch_user_num;
    private PushUrlBean push_url;
    private String live_id;
    private String residue;

    public int getWatch_user_num() {
        return watch_user_num;
    }

    public void setWatch_user_num(int watch_user_num) {
        this.watch_user_num = watch_user_num;
    }

    public PushUrlBean getPush_url() {
        return push_url;
    }

    public void setPush_url(PushUrlBean push_url) {
        this.push_url = push_url;
    }

    public String getLive_id() {
        return live_id;
    }

    public void setLive_id(String live_id) {
        this.live_id = live_id;
    }

    public String getResidue() {
        return residue;
    }

    public void setResidue(String residue) {
        this.residue = residue;
    }

    /**
     * Must implement Serializable itself: otherwise serializing a CreateLiveBean whose push_url is
     * non-null would throw NotSerializableException.
     */
    public static class PushUrlBean implements Serializable {
        private String cdn;
        private String app_name;
        private String push_server;
        private String push_code;
        private String rtmp;

        public String getCdn() {
            return cdn;
        }

        public void setCdn(String cdn) {
            this.cdn = cdn;
        }

        public String getApp_name() {
            return app_name;
        }

        public void setApp_name(String app_name) {
            this.app_name = app_name;
        }

        public String getPush_server() {
            return push_server;
        }

        public void setPush_server(String push_server) {
            this.push_server = push_server;
        }

        public String getPush_code() {
            return push_code;
        }

        public void setPush_code(String push_code) {
            this.push_code = push_code;
        }

        public String getRtmp() {
            return rtmp;
        }

        public void setRtmp(String rtmp) {
            this.rtmp = rtmp;
        }
    }
}
