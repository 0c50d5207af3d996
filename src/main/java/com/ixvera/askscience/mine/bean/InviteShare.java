/*
 * Plain holder for four invite-sharing strings, with a getter and setter for each and no checks,
 * so any field stays null until it is set.
 */
package com.ixvera.askscience.mine.bean;

public class InviteShare {
    private String qrcode_url;

    private String url;

    /**
     * Both code fields are kept as strings exactly as given; nothing here parses or checks them.
     */
    private String qrcode_code;
    private String qrcode_invite;

    public String getQrcode_url() {
        return qrcode_url;
    }

    public void setQrcode_url(String qrcode_url) {
        this.qrcode_url = qrcode_url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    public String getQrcode_code() {
        return qrcode_code;
    }

    public void setQrcode_code(String qrcode_code) {
        this.qrcode_code = qrcode_code;
    }

    public String getQrcode_invite() {
        return qrcode_invite;
    }

    public void setQrcode_invite(String qrcode_invite) {
        this.qrcode_invite = qrcode_invite;
    }
}
