// Part of the backend stand-in (stubs/server): the app's own server, which can't be had here.
package server;

import static server.Json.intOf;
import static server.Json.longOf;
import static server.Json.str;
import static server.Json.text;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Live rooms: the list and search, entering (password, paid), watching (pull address, viewer
 * count, gifts, follow), the anchor's side (create with the live-time balance, gifts received and
 * claimed, mute / kick / no-gift of viewers, the room's users and the black list, end and summary,
 * new fans) and trailers (publish, list, detail, delete, book). Room messages themselves go
 * through the IM service; this area keeps who is in a room and what the anchor decided, which the
 * app checks before it sends. Tables come from data/live.json.
 */
public class LiveArea implements Area {

    /**
     * Rooms: id, user_id, cate_id, title, thumb, is_pwd, password, is_pay, money, is_playback,
     * is_back_pay, back_price, live_status, group_id, start_time, end_time, duration, look_num, total.
     */
    static final String LIVES = "lives";
    static final String TYPES = "live_types";
    static final String CONVENTION = "live_convention";
    /** Who is in a room now: live_id, user_id, add_time. */
    static final String MEMBERS = "live_members";
    /** Mutes: live_id, user_id, until (epoch ms; 0 = the whole live). */
    static final String MUTES = "live_mutes";
    /** Gifts sent in a room: live_id, anchor_id, user_id, gift_id, gift_name, thumb, num, price, is_commission. */
    static final String GIFTS_SENT = "live_gifts";
    /** Users who followed the anchor from a room: live_id, anchor_id, user_id, add_time. */
    static final String FANS = "live_fans";
    /** Trailers: user_id, title, content, expire_time, is_video, file, video_image, thumb, add_time. */
    static final String TRAILERS = "trailers";
    /** Bookings of trailers: trailer_id, user_id, add_time. */
    static final String BOOKINGS = "trailer_books";
    /** Anchor certifications by user id: status 1 = certified. */
    static final String CERTIFICATIONS = "anchor_certifications";
    /** The gift catalogue (seed.json). */
    static final String GIFTS = "gifts";

    /** Relations (a = user id, b = live id), shared with the mine area's records. */
    static final String VIEW_LIVE = "view_live";
    static final String BUY_LIVE = "buy_live";
    static final String KICKED = "live_kick";
    static final String NO_GIVE = "live_no_give";

    /** live_status: 2 on air (as the app reads an author's live_status), 1 ended. */
    static final int LIVE_ON = 2;
    static final int LIVE_ENDED = 1;
    /** Mute length the app sends for "the whole live". */
    static final int MUTE_WHOLE_LIVE = 999999;
    /** Create-live answer that offers the permission-package purchase. */
    static final int NO_LIVE_TIME = -9;

    static final String PUSH_SERVER = "rtmp://push.app-server.example/live/";
    static final String PLAY_SERVER = "rtmp://play.app-server.example/live/";

    private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    private static final DateTimeFormatter SECONDS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZONE);
    private static final DateTimeFormatter MINUTES = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZONE);
    private static final Pattern ROOM_PASSWORD = Pattern.compile("\\d{6}");

    @Override
    public void register(Api api, State state) {
        registerRooms(api, state);
        registerWatching(api, state);
        registerAnchor(api, state);
        registerModeration(api, state);
        registerTrailers(api, state);
    }

    // ---------------------------------------------------------------- list, enter, pay

    private void registerRooms(Api api, State state) {
        // LivePresenter.liveList / SearchActivity (cate_id, keyword, is_fous, is_mi, page, limit)
        // → LiveListBean: rooms on air, the busiest first
        api.on("60c81428af474", r -> {
            User me = "1".equals(r.param("is_fous")) ? r.needLogin() : r.user();
            String cate = r.param("cate_id", "");
            String keyword = r.param("keyword", "");
            boolean mi = "1".equals(r.param("is_mi"));
            List<Map<String, Object>> rooms = new ArrayList<>();
            synchronized (state) {
                List<JsonObject> on = state.rows(LIVES, l -> intOf(l, "live_status") == LIVE_ON);
                on.sort(Comparator.comparingInt((JsonObject l) -> members(state, text(l, "id")))
                        .thenComparingLong(l -> num(l, "id")).reversed());
                for (JsonObject l : on) {
                    User anchor = state.user(text(l, "user_id"));
                    if (!cate.isEmpty() && !cate.equals(text(l, "cate_id"))
                            || mi && intOf(l, "is_pwd") != 1
                            || me != null && "1".equals(r.param("is_fous"))
                            && !state.linked(State.FOLLOW, me.id, text(l, "user_id"))
                            || !keyword.isEmpty() && !str(l, "title").contains(keyword)
                            && (anchor == null || !anchor.user_nickname.contains(keyword))) {
                        continue;
                    }
                    rooms.add(roomItem(state, l, me));
                }
            }
            return Api.obj("data", Api.pageOf(rooms, r.page(), r.limit(10)));
        });

        // LivePresenter.getUserLive(user_id) → the user's room on air, or no data when there is none
        api.on("60f8df6340222", r -> {
            User me = r.user();
            synchronized (state) {
                JsonObject l = liveOf(state, r.require("user_id", "缺少用户"));
                return l == null ? Api.ok(null) : Api.ok(roomItem(state, l, me));
            }
        });

        // LivePwdDialog: check a room's password (live_id, password)
        api.on("60dd63513dc57", r -> {
            r.needLogin();
            JsonObject l = onAir(state, r.require("live_id", "缺少直播间"));
            if (!r.require("password", "请输入密码").equals(str(l, "password"))) {
                return Api.fail(0, "密码错误");
            }
            return Api.ok("密码正确", null);
        });

        // pay to enter (live_id, money) → LiveListBean with the room
        api.on("60d19d3f6c82d", r -> {
            User me = r.needLogin();
            JsonObject l = onAir(state, r.require("live_id", "缺少直播间"));
            String id = text(l, "id");
            synchronized (state) {
                if (intOf(l, "is_pay") != 1 || me.id.equals(text(l, "user_id"))
                        || state.linked(BUY_LIVE, me.id, id)) {
                    return Api.ok("无需支付", Api.obj("data", List.of(roomItem(state, l, me))));
                }
                BigDecimal price = decimal(l, "money");
                BigDecimal sent = r.decimalParam("money");
                if (sent != null && sent.compareTo(price) != 0) {
                    return Api.fail(0, "价格已变更，请刷新后重试");
                }
                if (!state.charge(me, price)) {
                    return Api.fail(-100, "量子币余额不足");
                }
                WalletArea.record(state, me, price.negate(), "付费直播");
                User anchor = state.user(text(l, "user_id"));
                if (anchor != null) {
                    state.credit(anchor, price);
                    WalletArea.record(state, anchor, price, "直播收入");
                }
                state.link(BUY_LIVE, me.id, id);
                return Api.ok("支付成功", Api.obj("data", List.of(roomItem(state, l, me))));
            }
        });

        // enter a room (live_id, password empty, tencent_id) / with its password → EnterLiveBean
        api.on("60cb242a23d32", r -> enter(r, state, false));
        api.on("60d19d4b53d92", r -> enter(r, state, true));
    }

    private static Object enter(Req r, State state, boolean withPassword) {
        User me = r.needLogin();
        JsonObject l = onAir(state, r.require("live_id", "缺少直播间"));
        String id = text(l, "id");
        String anchorId = text(l, "user_id");
        synchronized (state) {
            if (!me.id.equals(anchorId)) {
                if (state.linked(KICKED, me.id, id)) {
                    return Api.fail(0, "您已被主播踢出直播间");
                }
                if (state.linked(State.BLACK, anchorId, me.id)) {
                    return Api.fail(0, "您已被主播拉黑，无法进入直播间");
                }
                if (intOf(l, "is_pwd") == 1) {
                    if (!withPassword) {
                        return Api.fail(0, "请输入直播间密码");
                    }
                    if (!str(l, "password").equals(r.param("password", ""))) {
                        return Api.fail(0, "密码错误");
                    }
                }
                if (intOf(l, "is_pay") == 1 && !state.linked(BUY_LIVE, me.id, id)) {
                    return Api.fail(0, "请先支付后进入直播间");
                }
                if (memberRow(state, id, me.id) == null) {
                    JsonObject m = new JsonObject();
                    m.addProperty("live_id", id);
                    m.addProperty("user_id", me.id);
                    m.addProperty("add_time", System.currentTimeMillis() / 1000);
                    state.insert(MEMBERS, m);
                }
                state.unlink(VIEW_LIVE, me.id, id);
                state.link(VIEW_LIVE, me.id, id);
                if (state.linkedTo(VIEW_LIVE, id).size() > intOf(l, "look_num")) {
                    l.addProperty("look_num", state.linkedTo(VIEW_LIVE, id).size());
                }
            }
            User anchor = state.user(anchorId);
            return Api.obj(
                    "id", num(l, "id"),
                    "user_id", Long.parseLong(anchorId),
                    "is_attention", state.linked(State.FOLLOW, me.id, anchorId) ? 1 : 0,
                    "group_number", members(state, id),
                    "user_money", plain(me.money),
                    "group_id", str(l, "group_id"),
                    "user", Api.obj(
                            "user_nickname", anchor == null ? "" : anchor.user_nickname,
                            "head_img", anchor == null ? "" : anchor.head_img));
        }
    }

    // ---------------------------------------------------------------- watching

    private void registerWatching(Api api, State state) {
        // LivePresenter.getPullUrl(id) → LivePullBean
        api.on("60e7c52ec89f6", r -> {
            JsonObject l = onAir(state, r.require("id", "缺少直播间"));
            return Api.obj("rtmp", PLAY_SERVER + stream(l));
        });

        // LiveActivity.getMemberCount(live_id) → MemberNumData: who is in the room now
        api.on("610a5f158ae57", r -> {
            JsonObject l = live(state, r.require("live_id", "缺少直播间"));
            return Api.obj("num", members(state, text(l, "id")));
        });

        // SendGiftDialog: the gift catalogue → List<GiftBean>
        api.on("60d199fd0f3eb", r -> {
            List<Object> gifts = new ArrayList<>();
            for (JsonObject g : state.rows(GIFTS, null)) {
                gifts.add(Api.obj("id", num(g, "id"), "name", str(g, "name"), "thumb", str(g, "thumb"),
                        "price", str(g, "price")));
            }
            return gifts;
        });

        // send a gift (live_id, gift_id, num) → CoinData with the sender's balance
        api.on("60d1a31c10501", r -> {
            User me = r.needLogin();
            JsonObject l = onAir(state, r.require("live_id", "缺少直播间"));
            JsonObject gift = state.row(GIFTS, r.require("gift_id", "请选择礼物"));
            if (gift == null) {
                return Api.fail(0, "礼物不存在");
            }
            int count = r.intParam("num", 1);
            if (count < 1) {
                return Api.fail(0, "礼物数量错误");
            }
            String id = text(l, "id");
            synchronized (state) {
                if (me.id.equals(text(l, "user_id"))) {
                    return Api.fail(0, "不能给自己赠送礼物");
                }
                if (state.linked(NO_GIVE, me.id, id)) {
                    return Api.fail(0, "您已被主播禁止赠送礼物");
                }
                BigDecimal value = decimal(gift, "price").multiply(BigDecimal.valueOf(count));
                if (!state.charge(me, value)) {
                    return Api.fail(-100, "量子币余额不足");
                }
                WalletArea.record(state, me, value.negate(), "赠送礼物");
                JsonObject g = new JsonObject();
                g.addProperty("live_id", id);
                g.addProperty("anchor_id", text(l, "user_id"));
                g.addProperty("user_id", me.id);
                g.addProperty("gift_id", text(gift, "id"));
                g.addProperty("gift_name", str(gift, "name"));
                g.addProperty("thumb", str(gift, "thumb"));
                g.addProperty("num", count);
                g.addProperty("price", plain(value));
                g.addProperty("is_commission", 0);
                g.addProperty("add_time", System.currentTimeMillis() / 1000);
                state.insert(GIFTS_SENT, g);
                l.addProperty("total", plain(decimal(l, "total").add(value)));
                return Api.ok("赠送成功", Api.obj("user_money", plain(me.money)));
            }
        });

        // follow / unfollow (live_id, 0 outside a room; user_id) → FollowBean with the new state
        api.on("60cb21dbe7f33", r -> {
            User me = r.needLogin();
            User other = state.user(r.require("user_id", "缺少用户"));
            if (other == null || other.closed) {
                return Api.fail(0, "用户不存在");
            }
            if (other.id.equals(me.id)) {
                return Api.fail(0, "不能关注自己");
            }
            String liveId = r.param("live_id", "0");
            synchronized (state) {
                if (state.unlink(State.FOLLOW, me.id, other.id)) {
                    state.table(FANS).removeIf(f -> me.id.equals(text(f, "user_id"))
                            && other.id.equals(text(f, "anchor_id")));
                    return Api.ok("取消关注成功", Api.obj("follow", 0));
                }
                state.link(State.FOLLOW, me.id, other.id);
                JsonObject l = state.row(LIVES, liveId);
                if (l != null && other.id.equals(text(l, "user_id"))) {
                    JsonObject f = new JsonObject();
                    f.addProperty("live_id", liveId);
                    f.addProperty("anchor_id", other.id);
                    f.addProperty("user_id", me.id);
                    f.addProperty("add_time", System.currentTimeMillis() / 1000);
                    state.insert(FANS, f);
                }
                return Api.ok("关注成功", Api.obj("follow", 1));
            }
        });
    }

    // ---------------------------------------------------------------- the anchor

    private void registerAnchor(Api api, State state) {
        // CreateLivePresenter.getLiveType → List<LiveTypeBean>
        api.on("60d2d548aaf44", r -> {
            List<Object> types = new ArrayList<>();
            for (JsonObject t : state.rows(TYPES, null)) {
                types.add(Api.obj("id", num(t, "id"), "name", str(t, "name")));
            }
            return types;
        });

        // CreateLivePresenter.getLiveGongYue → LiveGongYueBean
        api.on("60cb1d86a8ef0", r -> {
            List<JsonObject> rows = state.rows(CONVENTION, null);
            return rows.isEmpty() ? Api.fail(0, "暂无直播公约") : Api.obj("note", str(rows.get(0), "note"));
        });

        // create a live (cate_id, name, is_playback, is_pay, price, password, is_pwd, thumb,
        // is_back_pay, back_price) → CreateLiveBean with the push address
        api.on("60cc71c4e254a", r -> {
            User me = r.needLogin();
            if (!certified(state, me.id)) {
                return Api.fail(0, "请先完成主播实名认证");
            }
            String name = r.require("name", "请输入直播标题");
            if (state.row(TYPES, r.require("cate_id", "请选择直播分类")) == null) {
                return Api.fail(0, "直播分类不存在");
            }
            String thumb = r.require("thumb", "请上传直播封面");
            boolean pay = "1".equals(r.param("is_pay"));
            boolean pwd = "1".equals(r.param("is_pwd"));
            boolean backPay = "1".equals(r.param("is_back_pay"));
            BigDecimal price = pay ? positive(r, "price", "请输入正确的直播付费金额") : BigDecimal.ZERO;
            BigDecimal backPrice = backPay ? positive(r, "back_price", "请输入正确的录播付费金额") : BigDecimal.ZERO;
            if (pwd && !ROOM_PASSWORD.matcher(r.param("password", "")).matches()) {
                return Api.fail(0, "直播间密码须为6位数字");
            }
            long residue = MineArea.liveSeconds(state, me.id);
            if (residue <= 0) {
                return Api.fail(NO_LIVE_TIME, "直播时长不足，请购买权限包");
            }
            JsonObject l = new JsonObject();
            synchronized (state) {
                JsonObject old = liveOf(state, me.id);
                if (old != null) {
                    // a room left on air (the app was closed without ending it) ends now
                    old.addProperty("live_status", LIVE_ENDED);
                    old.addProperty("end_time", System.currentTimeMillis() / 1000);
                    state.table(MEMBERS).removeIf(m -> text(old, "id").equals(text(m, "live_id")));
                }
                l.addProperty("user_id", me.id);
                l.addProperty("cate_id", r.param("cate_id"));
                l.addProperty("title", name);
                l.addProperty("thumb", thumb);
                l.addProperty("is_playback", "1".equals(r.param("is_playback")) ? 1 : 0);
                l.addProperty("is_pay", pay ? 1 : 0);
                l.addProperty("money", plain(price));
                l.addProperty("is_pwd", pwd ? 1 : 0);
                l.addProperty("password", pwd ? r.param("password") : "");
                l.addProperty("is_back_pay", backPay ? 1 : 0);
                l.addProperty("back_price", plain(backPrice));
                l.addProperty("live_status", LIVE_ON);
                l.addProperty("start_time", System.currentTimeMillis() / 1000);
                l.addProperty("look_num", 0);
                l.addProperty("total", "0");
                state.insert(LIVES, l);
                l.addProperty("group_id", "live_" + text(l, "id"));
            }
            return Api.ok("创建成功", Api.obj(
                    "watch_user_num", 0,
                    "live_id", text(l, "id"),
                    "residue", String.valueOf(residue),
                    "push_url", Api.obj(
                            "cdn", "push.app-server.example",
                            "app_name", "live",
                            "push_server", PUSH_SERVER,
                            "push_code", stream(l),
                            "rtmp", PUSH_SERVER + stream(l))));
        });

        // end a live (live_id) → LiveEndBean; the time on air is taken from the anchor's live time
        api.on("60d1b473c82ed", r -> {
            User me = r.needLogin();
            JsonObject l = live(state, r.require("live_id", "缺少直播间"));
            if (!me.id.equals(text(l, "user_id"))) {
                return Api.fail(0, "只有主播可以结束直播");
            }
            synchronized (state) {
                if (intOf(l, "live_status") == LIVE_ON) {
                    long now = System.currentTimeMillis() / 1000;
                    long duration = Math.max(0, now - num(l, "start_time"));
                    l.addProperty("live_status", LIVE_ENDED);
                    l.addProperty("end_time", now);
                    l.addProperty("duration", duration);
                    state.table(MEMBERS).removeIf(m -> text(l, "id").equals(text(m, "live_id")));
                    MineArea.useLiveTime(state, me.id, duration, "直播：" + str(l, "title"));
                    if (intOf(l, "is_playback") == 1) {
                        JsonObject w = new JsonObject();
                        w.addProperty("user_id", me.id);
                        w.addProperty("live_id", text(l, "id"));
                        w.addProperty("name", "直播回放：" + str(l, "title"));
                        w.addProperty("thumb", str(l, "thumb"));
                        w.addProperty("url", "http://img.app-server.example/replay/live_" + text(l, "id") + ".mp4");
                        w.addProperty("back_price", intOf(l, "is_back_pay") == 1 ? str(l, "back_price") : "0");
                        w.addProperty("duration", duration);
                        w.addProperty("add_time", now);
                        state.insert(State.REWINDS, w);
                    }
                }
                return Api.obj(
                        "live_id", num(l, "id"),
                        "duration", intOf(l, "duration"),
                        "user_nickname", me.user_nickname,
                        "head_img", me.head_img,
                        "look_num", intOf(l, "look_num"),
                        "follow", fansOf(state, text(l, "id")).size(),
                        "money", decimal(l, "total").intValue(),
                        "push_now_time", time(l, "start_time", SECONDS),
                        "end_time", time(l, "end_time", SECONDS));
            }
        });

        // FansActivity: users who followed the anchor from this live (live_id, page) → NewFansBean
        api.on("60d1b4efca552", r -> {
            User me = r.needLogin();
            JsonObject l = live(state, r.require("live_id", "缺少直播间"));
            List<Object> fans = new ArrayList<>();
            synchronized (state) {
                for (JsonObject f : fansOf(state, text(l, "id"))) {
                    User u = state.user(text(f, "user_id"));
                    if (u != null) {
                        fans.add(Api.obj(
                                "is_follow", state.linked(State.FOLLOW, me.id, u.id) ? 1 : 0,
                                "to_user_id", Long.parseLong(u.id),
                                "fans_head_img", u.head_img,
                                "user_nickname", u.user_nickname));
                    }
                }
            }
            return Api.obj("data", Api.pageOf(fans, r.page(), r.limit(15)));
        });

        // gifts of a live (page, live_id, is_commission: 0 all, newest first; 1 not yet claimed;
        // 2 all, the most valuable first) → GetGiftBean
        api.on("60d1b586a47fc", r -> {
            User me = r.needLogin();
            JsonObject l = live(state, r.require("live_id", "缺少直播间"));
            if (!me.id.equals(text(l, "user_id"))) {
                return Api.fail(0, "只有主播可以查看礼物");
            }
            String mode = r.param("is_commission", "0");
            List<JsonObject> rows = state.rows(GIFTS_SENT, g -> text(l, "id").equals(text(g, "live_id"))
                    && (!"1".equals(mode) || intOf(g, "is_commission") == 0));
            if ("2".equals(mode)) {
                rows.sort(Comparator.comparing((JsonObject g) -> decimal(g, "price")).reversed());
            } else {
                rows.sort(Comparator.comparingLong((JsonObject g) -> num(g, "id")).reversed());
            }
            List<Object> items = new ArrayList<>();
            for (JsonObject g : Api.pageOf(rows, r.page(), r.limit(15))) {
                User u = state.user(text(g, "user_id"));
                items.add(Api.obj(
                        "id", num(g, "id"),
                        "is_commission", intOf(g, "is_commission"),
                        "num", intOf(g, "num"),
                        "thumb", str(g, "thumb"),
                        "gift_name", str(g, "gift_name"),
                        "head_img", u == null ? "" : u.head_img,
                        "price", str(g, "price"),
                        "user_nickname", u == null ? "" : u.user_nickname,
                        "pay_time", time(g, "add_time", SECONDS)));
            }
            return Api.obj("list", Api.obj("data", items));
        });

        // claim received gifts into the anchor's coins (type one/all, live_id, id)
        api.on("60d976c4de3dd", r -> {
            User me = r.needLogin();
            JsonObject l = live(state, r.require("live_id", "缺少直播间"));
            if (!me.id.equals(text(l, "user_id"))) {
                return Api.fail(0, "只有主播可以领取礼物");
            }
            boolean all = "all".equals(r.param("type"));
            String one = all ? null : r.require("id", "请选择礼物");
            synchronized (state) {
                BigDecimal sum = BigDecimal.ZERO;
                for (JsonObject g : state.table(GIFTS_SENT)) {
                    if (text(l, "id").equals(text(g, "live_id")) && intOf(g, "is_commission") == 0
                            && (all || one.equals(text(g, "id")))) {
                        g.addProperty("is_commission", 1);
                        sum = sum.add(decimal(g, "price"));
                    }
                }
                if (sum.signum() == 0) {
                    return Api.fail(0, "没有可领取的礼物");
                }
                state.credit(me, sum);
                WalletArea.record(state, me, sum, "领取礼物");
                return Api.ok("领取成功", Api.obj("money", plain(sum), "user_money", plain(me.money)));
            }
        });
    }

    // ---------------------------------------------------------------- moderation

    private void registerModeration(Api api, State state) {
        // LivePresenter.getMuteUser / liveBlackBan (tencent_id, group_id) → MuteUserBean /
        // BlackBanBean: is the user muted in the room, on my black list, on the anchor's
        api.on("60cb23dfa6802", r -> {
            User me = r.needLogin();
            JsonObject l = byGroup(state, r.require("group_id", "缺少直播间"));
            User u = byTencentId(state, r.require("tencent_id", "缺少用户"));
            synchronized (state) {
                return Api.obj(
                        "is_mute", muted(state, text(l, "id"), u.id) ? 1 : 0,
                        "is_black", state.linked(State.BLACK, me.id, u.id) ? 1 : 0,
                        "is_my_black", state.linked(State.BLACK, text(l, "user_id"), u.id) ? 1 : 0);
            }
        });

        // mute (type 1, minute; 999999 = the whole live) or unmute (type 2) a user of the room
        api.on("60cb238c5febe", r -> {
            User me = r.needLogin();
            JsonObject l = anchorsRoom(state, me, r.require("group_id", "缺少直播间"));
            User u = byTencentId(state, r.require("tencent_id", "缺少用户"));
            if (u.id.equals(me.id)) {
                return Api.fail(0, "不能对自己操作");
            }
            String id = text(l, "id");
            String type = r.require("type", "缺少操作类型");
            synchronized (state) {
                state.table(MUTES).removeIf(m -> id.equals(text(m, "live_id")) && u.id.equals(text(m, "user_id")));
                if ("2".equals(type)) {
                    return Api.ok("已解除禁言", null);
                }
                if (!"1".equals(type)) {
                    return Api.fail(0, "操作类型错误");
                }
                int minute = r.intParam("minute", 0);
                if (minute <= 0) {
                    return Api.fail(0, "请输入禁言时长");
                }
                JsonObject m = new JsonObject();
                m.addProperty("live_id", id);
                m.addProperty("user_id", u.id);
                m.addProperty("until", minute >= MUTE_WHOLE_LIVE ? 0 : System.currentTimeMillis() + minute * 60_000L);
                state.insert(MUTES, m);
                return Api.ok("禁言成功", null);
            }
        });

        // leave the room (one's own tencent_id) or, as its anchor, kick a user out of it
        api.on("60d1a532cfdf6", r -> {
            User me = r.needLogin();
            JsonObject l = byGroup(state, r.require("group_id", "缺少直播间"));
            User u = byTencentId(state, r.require("tencent_id", "缺少用户"));
            String id = text(l, "id");
            synchronized (state) {
                if (!u.id.equals(me.id)) {
                    if (!me.id.equals(text(l, "user_id"))) {
                        return Api.fail(0, "只有主播可以踢人");
                    }
                    state.link(KICKED, u.id, id);
                }
                state.table(MEMBERS).removeIf(m -> id.equals(text(m, "live_id")) && u.id.equals(text(m, "user_id")));
            }
            return Api.ok(u.id.equals(me.id) ? "已退出直播间" : "踢人成功", null);
        });

        // forbid (type 1) or allow again (type 2) a user's gifts in the room
        api.on("60e0299e44ad6", r -> {
            User me = r.needLogin();
            JsonObject l = anchorsRoom(state, me, r.require("group_id", "缺少直播间"));
            User u = byTencentId(state, r.require("tencent_id", "缺少用户"));
            if ("1".equals(r.param("type"))) {
                state.link(NO_GIVE, u.id, text(l, "id"));
                return Api.ok("禁止成功", null);
            }
            state.unlink(NO_GIVE, u.id, text(l, "id"));
            return Api.ok("恢复成功", null);
        });

        // UserManagerActivity: the users in the room (group_id, keyword, page) → UserManagerBean
        api.on("60dc0d9e5526b", r -> {
            User me = r.needLogin();
            JsonObject l = byGroup(state, r.require("group_id", "缺少直播间"));
            String id = text(l, "id");
            String keyword = r.param("keyword", "");
            List<Object> users = new ArrayList<>();
            synchronized (state) {
                for (JsonObject m : state.rows(MEMBERS, m -> id.equals(text(m, "live_id")))) {
                    User u = state.user(text(m, "user_id"));
                    if (u != null && (keyword.isEmpty() || u.user_nickname.contains(keyword))) {
                        users.add(userRow(state, me, u, id, time(m, "add_time", MINUTES)));
                    }
                }
            }
            return Api.obj("total", users.size(), "data", Api.pageOf(users, r.page(), r.limit(15)));
        });

        // BlackListActivity: the users I blocked (search) → UserManagerBean
        api.on("60d1ad2d31699", r -> {
            User me = r.needLogin();
            String search = r.param("search", "");
            List<Object> users = new ArrayList<>();
            synchronized (state) {
                for (String id : state.linkedFrom(State.BLACK, me.id)) {
                    User u = state.user(id);
                    if (u != null && (search.isEmpty() || u.user_nickname.contains(search))) {
                        users.add(userRow(state, me, u, null, ""));
                    }
                }
            }
            return Api.obj("total", users.size(), "data", users);
        });
    }

    // ---------------------------------------------------------------- trailers

    private void registerTrailers(Api api, State state) {
        // publish (title, expire_time "yyyy-MM-dd HH:mm:ss", is_video, file, video_image, content)
        api.on("60cb1ddc817ee", r -> {
            User me = r.needLogin();
            String title = r.require("title", "请输入标题");
            if (title.length() < 8 || title.length() > 30) {
                return Api.fail(0, "标题须为8~30个字");
            }
            long at;
            try {
                at = LocalDateTime.parse(r.require("expire_time", "请选择直播时间"), SECONDS).atZone(ZONE).toEpochSecond();
            } catch (DateTimeParseException e) {
                return Api.fail(0, "直播时间格式错误");
            }
            String file = r.require("file", "请选择照片或视频");
            boolean video = "1".equals(r.param("is_video"));
            JsonObject t = new JsonObject();
            t.addProperty("user_id", me.id);
            t.addProperty("title", title);
            t.addProperty("content", r.param("content", ""));
            t.addProperty("expire_time", at);
            t.addProperty("is_video", video ? 1 : 0);
            t.addProperty("file", file);
            t.addProperty("video_image", video ? r.param("video_image", "") : "");
            t.addProperty("thumb", video ? "0" : file);
            t.addProperty("add_time", System.currentTimeMillis() / 1000);
            state.insert(TRAILERS, t);
            return Api.ok("发布成功", Api.obj("id", num(t, "id")));
        });

        // AllAppointment: my trailers (page) → AppointmentBean, newest first
        api.on("60d1b673059d8", r -> {
            User me = r.needLogin();
            List<JsonObject> rows = state.rows(TRAILERS, t -> me.id.equals(text(t, "user_id")));
            rows.sort(Comparator.comparingLong((JsonObject t) -> num(t, "id")).reversed());
            return Api.obj("data", trailerItems(state, Api.pageOf(rows, r.page(), r.limit(10))));
        });

        // trailers still to come (page, limit, keyword) → AppointmentBean, the soonest first
        api.on("60c84cac42f23", r -> {
            String keyword = r.param("keyword", "");
            long now = System.currentTimeMillis() / 1000;
            List<JsonObject> rows = state.rows(TRAILERS, t -> num(t, "expire_time") >= now
                    && (keyword.isEmpty() || str(t, "title").contains(keyword) || str(t, "content").contains(keyword)));
            rows.sort(Comparator.comparingLong((JsonObject t) -> num(t, "expire_time")));
            return Api.obj("data", trailerItems(state, Api.pageOf(rows, r.page(), r.limit(10))));
        });

        // LiveForeShowActivity: one trailer (id) → TrailerDetBean
        api.on("60c84dea9253d", r -> {
            User me = r.user();
            JsonObject t = trailer(state, r.require("id", "缺少预告"));
            User u = state.user(text(t, "user_id"));
            return Api.obj(
                    "id", num(t, "id"),
                    "title", str(t, "title"),
                    "is_video", intOf(t, "is_video"),
                    "is_trailer", me != null && booked(state, text(t, "id"), me.id) ? 1 : 0,
                    "num", bookings(state, text(t, "id")),
                    "head_img", u == null ? "" : u.head_img,
                    "user_nickname", u == null ? "" : u.user_nickname,
                    "content", str(t, "content"),
                    "file", str(t, "file"),
                    "video_image", str(t, "video_image"),
                    "create_time", time(t, "add_time", MINUTES),
                    "expire_time", time(t, "expire_time", MINUTES));
        });

        // delete one of my trailers (trailer_id)
        api.on("60cb1ff309110", r -> {
            User me = r.needLogin();
            JsonObject t = trailer(state, r.require("trailer_id", "缺少预告"));
            if (!me.id.equals(text(t, "user_id"))) {
                return Api.fail(0, "只能删除自己的预告");
            }
            synchronized (state) {
                state.delete(TRAILERS, text(t, "id"));
                state.table(BOOKINGS).removeIf(b -> text(t, "id").equals(text(b, "trailer_id")));
            }
            return Api.ok("删除成功", null);
        });

        // book a trailer (trailer_id)
        api.on("60c8579581147", r -> {
            User me = r.needLogin();
            JsonObject t = trailer(state, r.require("trailer_id", "缺少预告"));
            String id = text(t, "id");
            synchronized (state) {
                if (me.id.equals(text(t, "user_id"))) {
                    return Api.fail(0, "不能预约自己的直播");
                }
                if (num(t, "expire_time") < System.currentTimeMillis() / 1000) {
                    return Api.fail(0, "该直播预告已过期");
                }
                if (booked(state, id, me.id)) {
                    return Api.fail(0, "您已预约过该直播");
                }
                JsonObject b = new JsonObject();
                b.addProperty("trailer_id", id);
                b.addProperty("user_id", me.id);
                b.addProperty("add_time", System.currentTimeMillis() / 1000);
                state.insert(BOOKINGS, b);
            }
            return Api.ok("预约成功", null);
        });
    }

    // ---------------------------------------------------------------- rooms

    /** The user's room on air, or null (for other areas: is the user live now). */
    public static JsonObject liveOf(State state, String userId) {
        synchronized (state) {
            for (JsonObject l : state.table(LIVES)) {
                if (intOf(l, "live_status") == LIVE_ON && String.valueOf(userId).equals(text(l, "user_id"))) {
                    return l;
                }
            }
            return null;
        }
    }

    /** Whether the user passed the anchor's real-name certification (status 1). */
    private static boolean certified(State state, String userId) {
        JsonObject c = state.row(CERTIFICATIONS, userId);
        return c != null && intOf(c, "status") == 1;
    }

    /** A room, on air or not; the request fails when there is none. */
    private static JsonObject live(State state, String id) {
        JsonObject l = state.row(LIVES, id);
        if (l == null) {
            throw new Api.Fail(0, "直播间不存在");
        }
        return l;
    }

    /** A room on air; the request fails when it ended or never was. */
    private static JsonObject onAir(State state, String id) {
        JsonObject l = live(state, id);
        if (intOf(l, "live_status") != LIVE_ON) {
            throw new Api.Fail(0, "直播已结束");
        }
        return l;
    }

    private static JsonObject byGroup(State state, String groupId) {
        synchronized (state) {
            for (JsonObject l : state.table(LIVES)) {
                if (groupId.equals(text(l, "group_id"))) {
                    return l;
                }
            }
        }
        throw new Api.Fail(0, "直播间不存在");
    }

    /** The room of that group when me is its anchor; otherwise the request fails. */
    private static JsonObject anchorsRoom(State state, User me, String groupId) {
        JsonObject l = byGroup(state, groupId);
        if (!me.id.equals(text(l, "user_id"))) {
            throw new Api.Fail(0, "只有主播可以操作");
        }
        return l;
    }

    /** The user of an IM id ("iw" + user id; a plain user id is taken too). */
    private static User byTencentId(State state, String tencentId) {
        User u = state.user(tencentId.startsWith("iw") ? tencentId.substring(2) : tencentId);
        if (u == null) {
            throw new Api.Fail(0, "用户不存在");
        }
        return u;
    }

    private static String stream(JsonObject l) {
        return "live_" + text(l, "id") + "_" + text(l, "user_id");
    }

    private static JsonObject memberRow(State state, String liveId, String userId) {
        for (JsonObject m : state.table(MEMBERS)) {
            if (liveId.equals(text(m, "live_id")) && userId.equals(text(m, "user_id"))) {
                return m;
            }
        }
        return null;
    }

    private static int members(State state, String liveId) {
        return state.rows(MEMBERS, m -> liveId.equals(text(m, "live_id"))).size();
    }

    private static boolean muted(State state, String liveId, String userId) {
        long now = System.currentTimeMillis();
        for (JsonObject m : state.table(MUTES)) {
            if (liveId.equals(text(m, "live_id")) && userId.equals(text(m, "user_id"))
                    && (num(m, "until") == 0 || num(m, "until") > now)) {
                return true;
            }
        }
        return false;
    }

    private static List<JsonObject> fansOf(State state, String liveId) {
        List<JsonObject> fans = state.rows(FANS, f -> liveId.equals(text(f, "live_id")));
        fans.sort(Comparator.comparingLong((JsonObject f) -> num(f, "id")).reversed());
        return fans;
    }

    /** A room as LiveListBean.LiveBean reads it. */
    private static Map<String, Object> roomItem(State state, JsonObject l, User me) {
        String id = text(l, "id");
        boolean bought = me != null && (me.id.equals(text(l, "user_id")) || state.linked(BUY_LIVE, me.id, id));
        return Api.obj(
                "id", num(l, "id"),
                "user_id", num(l, "user_id"),
                "is_pwd", intOf(l, "is_pwd"),
                "is_pay", intOf(l, "is_pay"),
                "is_buy", bought ? 1 : 0,
                "num", members(state, id),
                "money", plain(decimal(l, "money")),
                "title", str(l, "title"),
                "thumb", str(l, "thumb"));
    }

    /** A user as UserManagerBean.DataBean reads it, with the room's flags when liveId is set. */
    private static Map<String, Object> userRow(State state, User me, User u, String liveId, String time) {
        return Api.obj(
                "id", Long.parseLong(u.id),
                "user_id", Long.parseLong(u.id),
                "is_mute", liveId != null && muted(state, liveId, u.id) ? 1 : 0,
                "is_black", state.linked(State.BLACK, me.id, u.id) ? 1 : 0,
                "is_no_give", liveId != null && state.linked(NO_GIVE, u.id, liveId) ? 1 : 0,
                "tencent_id", u.tencentId(),
                "user_nickname", u.user_nickname,
                "time", time,
                "head_img", u.head_img);
    }

    // ---------------------------------------------------------------- trailers

    private static JsonObject trailer(State state, String id) {
        JsonObject t = state.row(TRAILERS, id);
        if (t == null) {
            throw new Api.Fail(0, "预告不存在或已删除");
        }
        return t;
    }

    private static boolean booked(State state, String trailerId, String userId) {
        return !state.rows(BOOKINGS, b -> trailerId.equals(text(b, "trailer_id"))
                && userId.equals(text(b, "user_id"))).isEmpty();
    }

    private static int bookings(State state, String trailerId) {
        return state.rows(BOOKINGS, b -> trailerId.equals(text(b, "trailer_id"))).size();
    }

    /** Trailers as AppointmentBean.DataBean reads them. */
    private static List<Object> trailerItems(State state, List<JsonObject> rows) {
        List<Object> items = new ArrayList<>();
        for (JsonObject t : rows) {
            items.add(Api.obj(
                    "id", text(t, "id"),
                    "title", str(t, "title"),
                    "thumb", str(t, "thumb"),
                    "video_image", str(t, "video_image"),
                    "create_time", time(t, "add_time", MINUTES),
                    "num", bookings(state, text(t, "id"))));
        }
        return items;
    }

    // ---------------------------------------------------------------- values

    private static BigDecimal positive(Req r, String name, String msg) {
        BigDecimal v = r.decimalParam(name);
        if (v == null || v.signum() <= 0) {
            throw new Api.Fail(0, msg);
        }
        return v;
    }

    static long num(JsonObject o, String key) {
        try {
            return new BigDecimal(str(o, key)).longValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static BigDecimal decimal(JsonObject o, String key) {
        try {
            return new BigDecimal(str(o, key));
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static String plain(BigDecimal v) {
        return v.stripTrailingZeros().toPlainString();
    }

    /** An epoch-seconds field as text in the given format, or "" when unset. */
    private static String time(JsonObject o, String key, DateTimeFormatter format) {
        long t = num(o, key);
        return t == 0 ? "" : format.format(Instant.ofEpochSecond(t));
    }
}
