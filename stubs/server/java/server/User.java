// Part of the backend stand-in (stubs/server): the app's own server, which can't be had here.
package server;

import java.math.BigDecimal;

/**
 * One account of the backend stand-in. Fields are named after the JSON keys the app reads
 * (UserInfo, UserInfoBean), plus the server-side secrets (password, pay password, social ids).
 * Guarded by the owning {@link State}'s lock.
 */
public class User {
    public String id;
    public String mobile;
    /** Login password; null for an account made by social login until a password is set. */
    public String password;
    /** Six-digit pay password; null until set (is_pay 0). */
    public String pay_password;
    public String user_nickname;
    public String head_img;
    public String background;
    public String autograph;
    /** 0 unknown, 1 male, 2 female. */
    public int sex;
    public long birthday;
    public String address;
    public int user_type;
    public int user_level;
    /** 0 none, 1 or 2: kind of the "big V" mark. */
    public int big_vip;
    public int user_vip;
    public long vip_last_time;
    public String vip_icon;
    public String cap;
    public String pass_hat;
    public int medal_id;
    public String medal_icon;
    /** This user's own invite code; invited_by is the code given at sign-up. */
    public String invite_code;
    public String invited_by;
    public String wx_unionid;
    public String qq_unionid;
    public String register_id;
    public String client_id;
    /** Coin balance (量子币). */
    public BigDecimal money = BigDecimal.ZERO;
    /** Set when the account was closed (注销); a closed account can't log in. */
    public boolean closed;
    public long created;

    /** The IM user id: "iw" + id, as the live screens expect of an anchor. */
    public String tencentId() {
        return "iw" + id;
    }

    public int isPay() {
        return pay_password == null || pay_password.isEmpty() ? 0 : 1;
    }

    /** The mobile with its middle four digits hidden, as shown to other users. */
    public String maskedMobile() {
        if (mobile == null || mobile.length() < 11) {
            return mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }
}
