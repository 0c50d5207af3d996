// Part of the backend stand-in (stubs/server): the app's own server, which can't be had here.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The wallet: the coin balance and its records, recharge orders paid through Alipay or WeChat Pay
 * (an order is credited only when the pay service reports it paid), withdrawal (exchange of coins
 * to a bound payout account, with the pay password) and membership plans bought the same way.
 */
public class WalletArea implements Area {

    /** Tables of this area (data/wallet.json). */
    static final String SETTINGS = "wallet_settings";
    static final String RECORDS = "wallet_records";
    static final String PRODUCTS = "recharge_products";
    static final String VIP_LEVELS = "vip_levels";
    static final String VIP_GIFTS = "vip_first_gifts";
    static final String ORDERS = "pay_orders";
    static final String ACCOUNTS = "payout_accounts";
    static final String WITHDRAWALS = "withdrawals";
    /** MineArea's table of subsidy vouchers (VoucherActivity). */
    static final String VOUCHERS = "vouchers";

    /** order_type as the app sends it: 1 coin recharge, 3 membership. */
    static final int ORDER_RECHARGE = 1;
    static final int ORDER_VIP = 3;
    /** Order status. */
    static final int UNPAID = 0;
    static final int PAID = 1;
    static final int CANCELLED = 2;
    /** account_type: 1 WeChat, 2 Alipay (the withdrawal's type uses the same numbers). */
    static final int ACC_WX = 1;
    static final int ACC_ALI = 2;

    /** Where the Alipay service posts its notice of a paid order. */
    static final String ALIPAY_NOTIFY = "/pay/alipay/notify";

    /** The host the app puts before a plan's icon_url (MemberFunctionAdapter). */
    static final String IMAGE_HOST = "http://www.image-host.example";

    private static final int PAGE_SIZE = 10;
    private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    private static final DateTimeFormatter DAY_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZONE);

    @Override
    public void register(Api api, State state) {
        // WalletPresenter.getWallet(type 0 all / 1 spent / 2 received, page) → MyBaseResponse<WalletBean>
        api.on("60d98b7305dab", r -> {
            User me = r.needLogin();
            int type = r.intParam("type", 0);
            List<JsonObject> rows = state.rows(RECORDS, row -> me.id.equals(text(row, "user_id"))
                    && (type == 0 || (type == 1) == (decimal(row, "change_money").signum() < 0)));
            rows.sort(Comparator.comparingLong((JsonObject row) -> row.get("add_time").getAsLong())
                    .thenComparingLong(row -> row.get("id").getAsLong()).reversed());
            List<Object> page = new ArrayList<>();
            for (JsonObject row : Api.pageOf(rows, r.page(), r.limit(PAGE_SIZE))) {
                page.add(Api.obj(
                        "change_type_name", text(row, "name"),
                        "add_time", DAY_TIME.format(Instant.ofEpochSecond(row.get("add_time").getAsLong())),
                        "change_money", plain(decimal(row, "change_money"))));
            }
            return Api.obj("user_money", balance(state, me), "money_explain", conf(state, "money_explain"),
                    "info", Api.obj("data", page));
        });

        // RechargePresenter.getRechargeMoney(type 2) → MyBaseResponse<List<RechargeMoneyBean>>;
        // the last option is the custom amount (isOther)
        api.on("60de88b09da1c", r -> {
            String type = r.param("type", "2");
            List<Object> out = new ArrayList<>();
            for (JsonObject p : state.rows(PRODUCTS, p -> type.equals(text(p, "type")))) {
                out.add(Api.obj("id", p.get("id").getAsInt(), "money", decimal(p, "money"),
                        "add_money", decimal(p, "add_money"), "isOther", isOther(p)));
            }
            return out;
        });

        // RechargePresenter.createRechargeMoney(order_type 1, product_id, virtual_money,
        // order_money, pay_type) → MyBaseResponse<OrderSnBean>
        api.on("60dac3b95421d", r -> {
            User me = r.needLogin();
            if (r.intParam("order_type", 0) != ORDER_RECHARGE) {
                return Api.fail(0, "订单类型错误");
            }
            String payType = payType(r);
            JsonObject p = state.row(PRODUCTS, r.require("product_id", "请选择充值金额"));
            if (p == null || !"2".equals(text(p, "type"))) {
                return Api.fail(0, "充值金额不存在");
            }
            BigDecimal money = r.decimalParam("order_money");
            BigDecimal coins = r.decimalParam("virtual_money");
            if (money == null || coins == null) {
                return Api.fail(0, "请选择充值金额");
            }
            if (isOther(p)) {
                BigDecimal ratio = new BigDecimal(conf(state, "recharge_ratio"));
                if (money.signum() <= 0 || money.stripTrailingZeros().scale() > 0) {
                    return Api.fail(0, "请输入正确金额");
                }
                if (coins.compareTo(money.multiply(ratio)) != 0) {
                    return Api.fail(0, "充值金额有误");
                }
            } else if (money.compareTo(decimal(p, "money")) != 0 || coins.compareTo(decimal(p, "add_money")) != 0) {
                return Api.fail(0, "充值金额有误");
            }
            JsonObject o = newOrder(state, me, ORDER_RECHARGE, p, payType, trim(money));
            synchronized (state) {
                o.addProperty("virtual_money", trim(coins));
            }
            return Api.obj("order_sn", text(o, "order_sn"));
        });

        // PayTypeActivity.createRechargeOrder(order_type 3, product_id, pay_type) → MyBaseResponse<OrderSnBean>
        api.on("60dac5327a9d0", r -> {
            User me = r.needLogin();
            if (r.intParam("order_type", 0) != ORDER_VIP) {
                return Api.fail(0, "订单类型错误");
            }
            String payType = payType(r);
            JsonObject level = state.row(VIP_LEVELS, r.require("product_id", "请选择会员等级"));
            if (level == null) {
                return Api.fail(0, "会员等级不存在");
            }
            if (owns(state, me, level)) {
                return Api.fail(0, "您已拥有该会员等级");
            }
            JsonObject o = newOrder(state, me, ORDER_VIP, level, payType, decimal(level, "money"));
            return Api.obj("order_sn", text(o, "order_sn"));
        });

        // goPayWxpay(order_sn) → MyBaseResponse<WxPayBean>: the signed fields of WeChat's app pay
        api.on("60fa270923bd4", r -> {
            User me = r.needLogin();
            JsonObject o = payableOrder(state, me, r.require("order_sn", "订单不存在"));
            Map<String, String> p = new TreeMap<>();
            synchronized (state) {
                if (!o.has("prepay_id")) {
                    // The prepay id is random hex made up here and kept on the order. In WeChat
                    // Pay, a prepay id is issued by WeChat's unified order call, and WeChat checks
                    // the id that the app sends when it pays.
                    o.addProperty("prepay_id", "wx" + state.randomText("0123456789abcdef", 30));
                }
                p.put("appid", conf(state, "wx_app_id"));
                p.put("partnerid", conf(state, "wx_partner_id"));
                p.put("prepayid", text(o, "prepay_id"));
                p.put("package", "Sign=WXPay");
                p.put("noncestr", state.randomText("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ", 32));
                p.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            }
            StringBuilder content = new StringBuilder();
            for (Map.Entry<String, String> e : p.entrySet()) {
                content.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
            content.append("key=").append(conf(state, "wx_key"));
            Map<String, Object> out = Api.obj();
            out.putAll(p);
            out.put("sign", md5(content.toString()).toUpperCase());
            return out;
        });

        // goZfbpay(order_sn) → MyBaseResponse with the order string that PayTask.payV2 takes
        api.on("60fa264b4d163", r -> {
            User me = r.needLogin();
            JsonObject o = payableOrder(state, me, r.require("order_sn", "订单不存在"));
            JsonObject biz = new JsonObject();
            biz.addProperty("out_trade_no", text(o, "order_sn"));
            biz.addProperty("total_amount", decimal(o, "order_money").setScale(2, RoundingMode.HALF_UP).toPlainString());
            biz.addProperty("subject", text(o, "subject"));
            biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
            biz.addProperty("timeout_express", "30m");
            Map<String, String> p = new TreeMap<>();
            p.put("app_id", conf(state, "alipay_app_id"));
            p.put("biz_content", biz.toString());
            p.put("charset", "utf-8");
            p.put("format", "json");
            p.put("method", "alipay.trade.app.pay");
            p.put("notify_url", api.url(ALIPAY_NOTIFY));
            p.put("sign_type", "RSA2");
            p.put("timestamp", DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZONE).format(Instant.now()));
            p.put("version", "1.0");
            StringBuilder content = new StringBuilder();
            StringBuilder query = new StringBuilder();
            for (Map.Entry<String, String> e : p.entrySet()) {
                content.append(content.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
                query.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8)).append('&');
            }
            query.append("sign=").append(URLEncoder.encode(rsaSign(state, content.toString()), StandardCharsets.UTF_8));
            return Api.ok(query.toString());
        });

        // The Alipay service's notice that an order was paid (form post to the order's notify_url);
        // answers "success" once the order is fulfilled
        api.page(ALIPAY_NOTIFY, r -> {
            if (!"POST".equals(r.method)) {
                return null;
            }
            if (!"TRADE_SUCCESS".equals(r.param("trade_status")) && !"TRADE_FINISHED".equals(r.param("trade_status"))) {
                return "success";
            }
            synchronized (state) {
                JsonObject o = orderBySn(state, r.param("out_trade_no"));
                BigDecimal paid = r.decimalParam("total_amount");
                if (o == null || !conf(state, "alipay_app_id").equals(r.param("app_id"))
                        || paid == null || paid.compareTo(decimal(o, "order_money")) != 0) {
                    return "fail";
                }
                if (o.get("status").getAsInt() != PAID) {
                    // money was taken, so even an order the app gave up on is fulfilled
                    o.addProperty("status", PAID);
                    o.addProperty("trade_no", r.param("trade_no", ""));
                    o.addProperty("pay_time", System.currentTimeMillis() / 1000);
                    fulfil(state, o);
                }
                return "success";
            }
        });

        // RechargeActivity.cancelOrder(order_sn): the payment failed or was cancelled
        api.on("610d072a30652", r -> {
            User me = r.needLogin();
            synchronized (state) {
                JsonObject o = orderBySn(state, r.require("order_sn", "订单不存在"));
                if (o == null || !me.id.equals(text(o, "user_id"))) {
                    return Api.fail(0, "订单不存在");
                }
                if (o.get("status").getAsInt() == PAID) {
                    return Api.fail(0, "订单已支付");
                }
                o.addProperty("status", CANCELLED);
            }
            return Api.ok("订单已取消", null);
        });

        // WithdrawalPresenter.withdrawalData → MyBaseResponse<WithdrawalBean>: ratio in percent
        api.on("60d9927a45160", r -> {
            User me = r.needLogin();
            return Api.obj("ratio", conf(state, "withdraw_ratio"), "user_money", balance(state, me));
        });

        // WithdrawalPresenter.withdrawal(user_money coins, money, pay_password, type 1 WeChat / 2 Alipay)
        // → BaseResponse
        api.on("60d995a12daae", r -> {
            User me = r.needLogin();
            if ("0".equals(state.setting("tixian_open"))) {
                return Api.fail(0, "兑换功能暂未开放");
            }
            int type = r.intParam("type", 0);
            if (type != ACC_WX && type != ACC_ALI) {
                return Api.fail(0, "请选择收款方式");
            }
            BigDecimal coins = r.decimalParam("user_money");
            if (coins == null || coins.signum() <= 0 || coins.stripTrailingZeros().scale() > 0) {
                return Api.fail(0, "请输入兑换数量");
            }
            coins = trim(coins);
            BigDecimal money = coins.multiply(new BigDecimal(conf(state, "withdraw_ratio")))
                    .divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
            BigDecimal asked = r.decimalParam("money");
            if (asked != null && asked.compareTo(money) != 0) {
                return Api.fail(0, "兑换金额有误，请重新输入");
            }
            synchronized (state) {
                if (me.isPay() == 0) {
                    return Api.fail(0, "请先设置支付密码");
                }
                if (!me.pay_password.equals(r.param("pay_password"))) {
                    return Api.fail(0, "支付密码错误");
                }
                JsonObject acc = account(state, me, type);
                if (acc == null) {
                    return Api.fail(0, type == ACC_ALI ? "请先绑定支付宝账号" : "请先绑定微信账号");
                }
                if (!state.charge(me, coins)) {
                    return Api.fail(0, "可兑换量子币不足");
                }
                record(state, me, coins.negate(), "兑换提现");
                JsonObject w = new JsonObject();
                w.addProperty("user_id", me.id);
                w.addProperty("coins", coins);
                w.addProperty("money", money);
                w.addProperty("account_type", type);
                w.addProperty("account_id", text(acc, "account_id"));
                w.addProperty("true_name", text(acc, "true_name"));
                w.addProperty("status", 0);
                w.addProperty("add_time", System.currentTimeMillis() / 1000);
                state.insert(WITHDRAWALS, w);
            }
            return Api.ok("兑换申请已提交", null);
        });

        // BindingAccPresenter.bindingAcc(account_type) → MyBaseResponse<BindingAccBean>, no data when unbound
        api.on("60deb8f18df12", r -> {
            User me = r.needLogin();
            int type = accountType(r);
            synchronized (state) {
                JsonObject acc = account(state, me, type);
                return acc == null ? null : Api.obj("true_name", text(acc, "true_name"),
                        "account_id", text(acc, "account_id"), "qrcode", text(acc, "qrcode"));
            }
        });

        // BindingAccPresenter.bindingAcc(account_type, true_name, qrcode, account_id): binds or rebinds
        api.on("60d31e71e231b", r -> {
            User me = r.needLogin();
            int type = accountType(r);
            String name = r.require("true_name", "请输入真实姓名");
            String qrcode = r.require("qrcode", "请上传收款二维码");
            String accountId = type == ACC_ALI ? r.require("account_id", "请输入支付宝账号") : r.param("account_id", "");
            synchronized (state) {
                JsonObject acc = account(state, me, type);
                if (acc == null) {
                    acc = new JsonObject();
                    acc.addProperty("user_id", me.id);
                    acc.addProperty("account_type", type);
                    state.insert(ACCOUNTS, acc);
                }
                acc.addProperty("true_name", name);
                acc.addProperty("account_id", accountId);
                acc.addProperty("qrcode", qrcode);
            }
            return Api.ok("绑定成功", null);
        });

        // MyMemberActivity → MemberBean: current level, first-purchase flags and the plans on sale
        api.on("60dacd3320320", r -> {
            User me = r.needLogin();
            synchronized (state) {
                JsonObject current = activeLevel(state, me);
                List<Object> plans = new ArrayList<>();
                for (JsonObject level : state.table(VIP_LEVELS)) {
                    plans.add(Api.obj("id", level.get("id").getAsInt(), "is_buy", owns(state, me, level) ? 1 : 0,
                            "money", text(level, "money"), "vip_name", text(level, "vip_name"),
                            "content", text(level, "content"), "icon_url", text(level, "icon_url")));
                }
                boolean bought = !state.rows(ORDERS, o -> me.id.equals(text(o, "user_id"))
                        && o.get("order_type").getAsInt() == ORDER_VIP && o.get("status").getAsInt() == PAID).isEmpty();
                return Api.obj(
                        "stuatsImage", current == null ? conf(state, "no_vip_image") : text(current, "status_image"),
                        "is_initial", bought ? 0 : 1,
                        "is_start", Integer.parseInt(conf(state, "first_recharge_open")),
                        "vip_name", current == null ? "普通用户" : text(current, "vip_name"),
                        "list", plans);
            }
        });

        // NewRechargeActivity → NewRechargeBean: the first-purchase gifts
        api.on("60dacd1c704fa", r -> {
            List<Object> gifts = new ArrayList<>();
            for (JsonObject g : state.rows(VIP_GIFTS, null)) {
                gifts.add(Api.obj("money", text(g, "money"), "name", text(g, "name"), "content", text(g, "content")));
            }
            return Api.obj("new_active_explain", conf(state, "new_active_explain"), "list", gifts);
        });
    }

    // ---------------------------------------------------------------- for other areas

    /**
     * Adds a line to the user's wallet records: amount is signed (negative = spent), name is what
     * the record list shows ("购买文章", "赠送礼物", ...). Call it next to State.charge/credit.
     */
    public static void record(State state, User u, BigDecimal amount, String name) {
        JsonObject row = new JsonObject();
        row.addProperty("user_id", u.id);
        row.addProperty("name", name);
        row.addProperty("change_money", amount);
        row.addProperty("add_time", System.currentTimeMillis() / 1000);
        state.insert(RECORDS, row);
    }

    // ---------------------------------------------------------------- pieces

    /** Credits what a paid order bought: coins for a recharge, the level for a membership. */
    private static void fulfil(State state, JsonObject o) {
        User u = state.user(text(o, "user_id"));
        if (u == null) {
            return;
        }
        if (o.get("order_type").getAsInt() == ORDER_RECHARGE) {
            BigDecimal coins = decimal(o, "virtual_money");
            state.credit(u, coins);
            record(state, u, coins, "充值");
            return;
        }
        // the first membership bought gives the first-purchase gifts as vouchers (MineArea's table)
        boolean first = state.rows(ORDERS, other -> text(o, "user_id").equals(text(other, "user_id"))
                && other.get("order_type").getAsInt() == ORDER_VIP && other.get("status").getAsInt() == PAID
                && !text(o, "order_sn").equals(text(other, "order_sn"))).isEmpty();
        if (first && "1".equals(conf(state, "first_recharge_open"))) {
            for (JsonObject g : state.table(VIP_GIFTS)) {
                JsonObject v = new JsonObject();
                v.addProperty("user_id", u.id);
                v.addProperty("name", text(g, "name"));
                v.addProperty("use_money", text(g, "money"));
                v.addProperty("content", text(g, "content"));
                v.addProperty("end_time", System.currentTimeMillis() / 1000 + 30 * 86400L);
                v.addProperty("status", 1);
                state.insert(VOUCHERS, v);
            }
        }
        // a new or higher level starts now; the level held already is extended
        JsonObject level = state.row(VIP_LEVELS, text(o, "product_id"));
        int id = level.get("id").getAsInt();
        long days = level.get("days").getAsLong() * 86400;
        if (activeLevel(state, u) == null || id > u.user_vip) {
            u.user_vip = id;
            u.vip_last_time = System.currentTimeMillis() / 1000 + days;
            u.vip_icon = IMAGE_HOST + text(level, "icon_url");
        } else if (id == u.user_vip) {
            u.vip_last_time += days;
        }
    }

    private static JsonObject newOrder(State state, User me, int type, JsonObject product, String payType,
                                       BigDecimal money) {
        synchronized (state) {
            String sn;
            do {
                sn = DateTimeFormatter.ofPattern("yyyyMMddHHmmss").withZone(ZONE).format(Instant.now())
                        + state.randomText("0123456789", 6);
            } while (orderBySn(state, sn) != null);
            JsonObject o = new JsonObject();
            o.addProperty("order_sn", sn);
            o.addProperty("user_id", me.id);
            o.addProperty("order_type", type);
            o.addProperty("product_id", text(product, "id"));
            o.addProperty("subject", type == ORDER_VIP ? text(product, "vip_name") : "量子币充值");
            o.addProperty("pay_type", payType);
            o.addProperty("order_money", money);
            o.addProperty("status", UNPAID);
            o.addProperty("add_time", System.currentTimeMillis() / 1000);
            return state.insert(ORDERS, o);
        }
    }

    /** The caller's order that can still be paid; otherwise the request fails. */
    private static JsonObject payableOrder(State state, User me, String sn) {
        synchronized (state) {
            JsonObject o = orderBySn(state, sn);
            if (o == null || !me.id.equals(text(o, "user_id"))) {
                throw new Api.Fail(0, "订单不存在");
            }
            int status = o.get("status").getAsInt();
            if (status != UNPAID) {
                throw new Api.Fail(0, status == PAID ? "订单已支付" : "订单已取消");
            }
            return o;
        }
    }

    private static JsonObject orderBySn(State state, String sn) {
        for (JsonObject o : state.table(ORDERS)) {
            if (text(o, "order_sn").equals(sn)) {
                return o;
            }
        }
        return null;
    }

    private static String payType(Req r) {
        String t = r.param("pay_type", "");
        if (!t.equals("alipay") && !t.equals("wxpay")) {
            throw new Api.Fail(0, "请选择支付方式");
        }
        return t;
    }

    private static int accountType(Req r) {
        int t = r.intParam("account_type", 0);
        if (t != ACC_WX && t != ACC_ALI) {
            throw new Api.Fail(0, "账号类型错误");
        }
        return t;
    }

    private static JsonObject account(State state, User me, int type) {
        for (JsonObject a : state.table(ACCOUNTS)) {
            if (me.id.equals(text(a, "user_id")) && a.get("account_type").getAsInt() == type) {
                return a;
            }
        }
        return null;
    }

    /** The level the user holds now, or null when none or expired. */
    private static JsonObject activeLevel(State state, User u) {
        if (u.user_vip <= 0 || u.vip_last_time <= System.currentTimeMillis() / 1000) {
            return null;
        }
        return state.row(VIP_LEVELS, String.valueOf(u.user_vip));
    }

    /** True when the user's active level is this one or a higher one. */
    private static boolean owns(State state, User u, JsonObject level) {
        synchronized (state) {
            return activeLevel(state, u) != null && u.user_vip >= level.get("id").getAsInt();
        }
    }

    private static boolean isOther(JsonObject product) {
        return product.has("isOther") && product.get("isOther").getAsBoolean();
    }

    private static String balance(State state, User u) {
        synchronized (state) {
            return plain(u.money);
        }
    }

    private static String conf(State state, String key) {
        synchronized (state) {
            List<JsonObject> rows = state.table(SETTINGS);
            JsonElement e = rows.isEmpty() ? null : rows.get(0).get(key);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }
    }

    /** The amount without trailing zeros and never in exponent form (30.0 → 30, 100 stays 100). */
    private static BigDecimal trim(BigDecimal v) {
        BigDecimal t = v.stripTrailingZeros();
        return t.scale() < 0 ? t.setScale(0) : t;
    }

    private static String plain(BigDecimal v) {
        return v.signum() == 0 ? "0" : v.stripTrailingZeros().toPlainString();
    }

    private static BigDecimal decimal(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? BigDecimal.ZERO : e.getAsBigDecimal();
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String md5(String s) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    /** SHA256withRSA (Alipay's RSA2) over content with the merchant key, made once per state. */
    private static String rsaSign(State state, String content) throws Exception {
        // The signing key is a fresh 2048-bit RSA pair generated here and kept in the state.
        // Alipay checks an order string against the public key the merchant has registered with
        // it, and a key made here is not registered there.
        KeyPair key = state.extra("wallet.merchantKey", () -> {
            try {
                KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
                g.initialize(2048);
                return g.generateKeyPair();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        Signature s = Signature.getInstance("SHA256withRSA");
        s.initSign(key.getPrivate());
        s.update(content.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(s.sign());
    }
}
