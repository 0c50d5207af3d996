// Part of the backend stand-in (stubs/server): the app's own server, which can't be had here.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.regex.Pattern;

/**
 * Accounts: SMS codes (pre-check + send), register, password / SMS / social login, binding a phone
 * to a social login, password reset, pay password, phone change, closing the account and the
 * profile a user page or the mine tab reads.
 */
public class AccountArea implements Area {

    /** SMS code types as the app sends them. */
    static final String CODE_REGISTER = "1";
    static final String CODE_PASSWORD = "2";
    static final String CODE_LOGIN = "3";
    static final String CODE_ACCOUNT = "4";
    static final String CODE_BIND = "5";

    private static final Pattern MOBILE = Pattern.compile("1[3-9]\\d{9}");
    private static final Pattern PASSWORD = Pattern.compile("[A-Za-z0-9]{6,12}");
    private static final Pattern PAY_PASSWORD = Pattern.compile("\\d{6}");

    @Override
    public void register(Api api, State state) {
        // CodePresenter.checkCodeRequest(mobile) → MyBaseResponse<CheckCodeData>
        api.on("6110ca11d4909", r -> {
            String mobile = mobile(r);
            return Api.ok(Api.obj("mobile_code", state.issueCheckCode(mobile)));
        });

        // send code: CodePresenter (mobile, type, auth_type, is_test 0, mobile_code) and
        // ModifyPhoneActivity (mobile, user_id, type 4, is_test 1) → CodeResponse
        api.on("60c8046138b70", r -> sendCode(r, state));

        // RegisterPresenter.registerRequest → RegisterResponse
        api.on("60c7f96ab7f0e", r -> {
            String mobile = mobile(r);
            String code = r.require("code", "请输入验证码");
            String password = password(r, "password");
            if (state.userByMobile(mobile) != null) {
                return Api.fail(0, "该手机号已注册");
            }
            User inviter = null;
            if (r.has("invite_code")) {
                inviter = state.userByInviteCode(r.param("invite_code"));
                if (inviter == null) {
                    return Api.fail(0, "邀请码不存在");
                }
            }
            if (!state.useSmsCode(mobile, CODE_REGISTER, code)) {
                return Api.fail(0, "验证码错误或已过期");
            }
            User u = new User();
            u.mobile = mobile;
            u.password = password;
            u.head_img = state.setting("default_head_img");
            u.invited_by = inviter == null ? null : inviter.invite_code;
            u.register_id = r.param("register_id");
            u.client_id = "android";
            state.addUser(u);
            return Api.ok("注册成功", Api.obj("userinfo", userInfo(u, null)));
        });

        // LoginPresenter.loginRequest(mobile, password, register_id) → LoginResponse
        api.on("60c807be823a7", r -> {
            String mobile = r.require("mobile", "请输入手机号");
            String password = r.require("password", "请输入密码");
            User u = state.userByMobile(mobile);
            if (u == null || u.password == null || !u.password.equals(password)) {
                return Api.fail(0, "手机号或密码错误");
            }
            return login(r, state, u, "登录成功");
        });

        // LoginPresenter.codeLoginRequest(mobile, code) → LoginResponse
        api.on("60c8087617fb3", r -> {
            String mobile = mobile(r);
            String code = r.require("code", "请输入验证码");
            User u = state.userByMobile(mobile);
            if (u == null) {
                return Api.fail(0, "该手机号未注册");
            }
            if (!state.useSmsCode(mobile, CODE_LOGIN, code)) {
                return Api.fail(0, "验证码错误或已过期");
            }
            return login(r, state, u, "登录成功");
        });

        // ForgetPresenter.forgetRequest and ModifyPwdPresenter.modifyPwd (mobile, code, password)
        api.on("60c80c3844713", r -> {
            String mobile = mobile(r);
            String code = r.require("code", "请输入验证码");
            String password = password(r, "password");
            User u = state.userByMobile(mobile);
            if (u == null) {
                return Api.fail(0, "该手机号未注册");
            }
            if (!state.useSmsCode(mobile, CODE_PASSWORD, code)) {
                return Api.fail(0, "验证码错误或已过期");
            }
            synchronized (state) {
                u.password = password;
            }
            return Api.ok("密码修改成功", null);
        });

        // ModifyPwdPresenter.modifyPwdPay(mobile, code, pay_password) → MyBaseResponse
        api.on("60cc7440e5f35", r -> {
            User me = r.needLogin();
            String mobile = mobile(r);
            String code = r.require("code", "请输入验证码");
            String pay = r.require("pay_password", "请输入支付密码");
            if (!PAY_PASSWORD.matcher(pay).matches()) {
                return Api.fail(0, "支付密码须为6位数字");
            }
            if (!mobile.equals(me.mobile)) {
                return Api.fail(0, "请使用当前绑定的手机号");
            }
            if (!state.useSmsCode(mobile, CODE_ACCOUNT, code)) {
                return Api.fail(0, "验证码错误或已过期");
            }
            boolean had;
            synchronized (state) {
                had = me.isPay() == 1;
                me.pay_password = pay;
            }
            return Api.ok(had ? "修改成功" : "设置成功", null);
        });

        // ModifyPhoneActivity (code sent to the current number, new mobile, type 4) → MyBaseResponse
        api.on("60cc74c783451", r -> {
            User me = r.needLogin();
            String code = r.require("code", "请输入验证码");
            String mobile = mobile(r);
            if (mobile.equals(me.mobile)) {
                return Api.fail(0, "新手机号与当前手机号相同");
            }
            if (state.userByMobile(mobile) != null) {
                return Api.fail(0, "该手机号已被使用");
            }
            if (!state.useSmsCode(me.mobile, r.param("type", CODE_ACCOUNT), code)) {
                return Api.fail(0, "验证码错误或已过期");
            }
            synchronized (state) {
                me.mobile = mobile;
            }
            return Api.ok("手机号修改成功", null);
        });

        // LoginPresenter.socialLoginRequest(wx_unionid, qq_unionid, type 1 WeChat / 2 QQ) →
        // LoginResponse, or -999 when no account is bound yet (the app then binds a phone)
        api.on("60c80973c1c57", r -> {
            boolean wx = "1".equals(r.param("type"));
            String id = wx ? r.param("wx_unionid") : r.param("qq_unionid");
            if (id == null || id.isEmpty()) {
                return Api.fail(0, "授权信息缺失");
            }
            User u = state.userBySocial(wx ? "wx" : "qq", id);
            if (u == null) {
                return Api.fail(-999, "请绑定手机号");
            }
            return login(r, state, u, "登录成功");
        });

        // BindPhonePresenter.bindPhoneRequest → LoginResponse
        api.on("60c809505a7e9", r -> bindPhone(r, state));

        // Closing the account: notices and reasons (ClearAccountData), then the request itself
        api.on("6135bf3991781", r -> {
            r.needLogin();
            JsonElement c = state.settingJson("clear_account");
            return c == null ? new JsonObject() : c;
        });
        api.on("6135bf6194719", r -> {
            User me = r.needLogin();
            r.require("reason", "请选择注销原因");
            state.closeAccount(me);
            return Api.ok("账号已注销", null);
        });

        // UserInfoActivity2 / PersonalActivity / mine tab (user_id) → UserInfoBean
        api.on("60cdb8d98dd9c", r -> {
            User viewer = r.user();
            String id = r.param("user_id", viewer == null ? null : viewer.id);
            User u = state.user(id);
            if (u == null || u.closed) {
                return id == null ? Api.fail(-201, "请先登录") : Api.fail(0, "用户不存在");
            }
            return profile(state, u, viewer);
        });
    }

    // ---------------------------------------------------------------- pieces

    private static String mobile(Req r) {
        String m = r.require("mobile", "请输入手机号");
        if (!MOBILE.matcher(m).matches()) {
            throw new Api.Fail(0, "请输入正确的手机号");
        }
        return m;
    }

    private static String password(Req r, String name) {
        String p = r.require(name, "请输入密码");
        if (!PASSWORD.matcher(p).matches()) {
            throw new Api.Fail(0, "密码须为6~12位字母和数字");
        }
        return p;
    }

    private static Object sendCode(Req r, State state) {
        String mobile = mobile(r);
        String type = r.param("type", "");
        User me = r.user();
        boolean own = me != null && mobile.equals(me.mobile);
        if (r.has("mobile_code")) {
            if (!state.useCheckCode(mobile, r.param("mobile_code"))) {
                return Api.fail(0, "校验码无效，请重新获取验证码");
            }
        } else if (!own) {
            return Api.fail(0, "请先获取校验码");
        }
        if (r.has("user_id") && (me == null || !me.id.equals(r.param("user_id")))) {
            return Api.fail(0, "用户信息不符");
        }
        User holder = state.userByMobile(mobile);
        switch (type) {
            case CODE_REGISTER:
                if (holder != null) {
                    return Api.fail(0, "该手机号已注册");
                }
                break;
            case CODE_PASSWORD:
            case CODE_LOGIN:
                if (holder == null) {
                    return Api.fail(0, "该手机号未注册");
                }
                break;
            case CODE_ACCOUNT:
                r.needLogin();
                if (!own) {
                    return Api.fail(0, "请使用当前绑定的手机号");
                }
                break;
            case CODE_BIND:
                break;
            default:
                return Api.fail(0, "验证码类型错误");
        }
        String code = state.sendSms(mobile, type, r.param("auth_type", ""));
        // is_test 1 (test mode) also returns the code in the reply
        return Api.ok("验证码已发送", Api.obj("code", "1".equals(r.param("is_test")) ? code : null));
    }

    private static Object bindPhone(Req r, State state) {
        String mobile = mobile(r);
        String code = r.require("code", "请输入验证码");
        String unionId = r.require("unionId", "授权信息缺失");
        State.Sms sms = state.lastSms(mobile, CODE_BIND);
        String authType = sms == null ? "" : sms.authType.trim();
        // the code was asked for with auth_type qq_unionid or wx_unionid; QQ sends its openid
        boolean wx = authType.isEmpty() ? !unionId.equals(r.param("openId")) : authType.startsWith("wx");
        String kind = wx ? "wx" : "qq";
        User bound = state.userBySocial(kind, unionId);
        User holder = state.userByMobile(mobile);
        if (bound != null && bound != holder) {
            return Api.fail(0, wx ? "该微信已绑定其他手机号" : "该QQ已绑定其他手机号");
        }
        if (holder != null && bound == null) {
            String current = wx ? holder.wx_unionid : holder.qq_unionid;
            if (current != null && !current.isEmpty()) {
                return Api.fail(0, wx ? "该手机号已绑定其他微信" : "该手机号已绑定其他QQ");
            }
        }
        User inviter = null;
        if (holder == null && r.has("invite_code")) {
            inviter = state.userByInviteCode(r.param("invite_code"));
            if (inviter == null) {
                return Api.fail(0, "邀请码不存在");
            }
        }
        if (!state.useSmsCode(mobile, CODE_BIND, code)) {
            return Api.fail(0, "验证码错误或已过期");
        }
        User u = holder;
        synchronized (state) {
            if (u == null) {
                u = new User();
                u.mobile = mobile;
                u.user_nickname = r.param("nickName");
                u.head_img = r.param("avatarUrl", state.setting("default_head_img"));
                u.sex = r.intParam("gender", 0);
                String place = r.param("province", "") + " " + r.param("city", "");
                u.address = place.trim().isEmpty() ? null : place.trim();
                u.invited_by = inviter == null ? null : inviter.invite_code;
                u.client_id = r.param("client_id");
                state.addUser(u);
            }
            if (wx) {
                u.wx_unionid = unionId;
            } else {
                u.qq_unionid = unionId;
            }
        }
        return login(r, state, u, "绑定成功");
    }

    private static Object login(Req r, State state, User u, String msg) {
        String token = state.login(u);
        if (r.has("register_id")) {
            synchronized (state) {
                u.register_id = r.param("register_id");
            }
        }
        return Api.ok(msg, Api.obj("userinfo", userInfo(u, token)));
    }

    /** The user as login.bean.UserInfo reads it. */
    static Map<String, Object> userInfo(User u, String token) {
        return Api.obj(
                "id", u.id,
                "user_name", u.mobile,
                "user_nickname", u.user_nickname,
                "head_img", u.head_img,
                "user_email", "",
                "sex", u.sex,
                "birthday", u.birthday,
                "address", u.address,
                "address_code", "",
                "user_type", u.user_type,
                "user_level", u.user_level,
                "user_token", token,
                "mobile", u.mobile,
                "sig", "",
                "is_finger", "0",
                "invite_code", u.invite_code,
                "client_id", u.client_id,
                "is_pay", u.isPay(),
                "tencent_id", u.tencentId());
    }

    /** A user's profile as live.bean.UserInfoBean.Data reads it, seen by viewer (may be null). */
    static Map<String, Object> profile(State state, User u, User viewer) {
        synchronized (state) {
            boolean self = viewer != null && viewer.id.equals(u.id);
            int articles = 0;
            int videos = 0;
            int tops = 0;
            int likes = 0;
            for (JsonObject a : state.table(State.ARTICLES)) {
                if (!u.id.equals(text(a, "user_id")) || "1".equals(text(a, "trash"))) {
                    continue;
                }
                boolean video = "2".equals(text(a, "type"));
                if (video) {
                    videos++;
                } else {
                    articles++;
                }
                if ("1".equals(text(a, "is_top"))) {
                    tops++;
                }
                likes += state.countTo(video ? State.LIKE_VIDEO : State.LIKE_ARTICLE, text(a, "id"));
            }
            int rewinds = 0;
            for (JsonObject w : state.table(State.REWINDS)) {
                if (u.id.equals(text(w, "user_id"))) {
                    rewinds++;
                    likes += state.countTo(State.LIKE_REWIND, text(w, "id"));
                }
            }
            return Api.obj(
                    "id", Long.parseLong(u.id),
                    "user_nickname", u.user_nickname,
                    "mobile", self ? u.mobile : u.maskedMobile(),
                    "open_mobile", u.maskedMobile(),
                    "head_img", u.head_img,
                    "background", u.background,
                    "autograph", u.autograph == null ? "" : u.autograph,
                    "sex", u.sex,
                    "vip_last_time", u.vip_last_time,
                    "big_vip", u.big_vip,
                    "user_type", u.user_type,
                    "user_vip", u.user_vip,
                    "vip_icon", u.vip_icon,
                    "medal_id", u.medal_id,
                    "medal_icon", u.medal_icon,
                    "pass_hat", u.pass_hat,
                    "cap", u.cap,
                    "tencent_id", u.tencentId(),
                    "is_pay", self ? u.isPay() : 0,
                    "attention_num", state.countFrom(State.FOLLOW, u.id),
                    "bean_num", state.countTo(State.FOLLOW, u.id),
                    "give_count", likes,
                    "top_count", tops,
                    "article_num", articles,
                    "video_num", videos,
                    "playback_num", rewinds,
                    "is_about", viewer != null && state.linked(State.FOLLOW, viewer.id, u.id) ? 1 : 0,
                    "is_my_black", viewer != null && state.linked(State.BLACK, viewer.id, u.id) ? 1 : 0);
        }
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
