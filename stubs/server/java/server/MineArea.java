// Part of the backend stand-in (stubs/server): the app's own server, which can't be had here.
package server;

import static server.Json.intOf;
import static server.Json.longOf;
import static server.Json.str;
import static server.Json.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * The mine tab: profile edits, the user's records built from what they did elsewhere (follows,
 * collections, likes, views, publications, purchases, Q&A earnings), vouchers, medals, the invite
 * link, live-time permission packages (with the pay password) and the settings pages (business
 * cooperation, contact, feedback, about). Its own tables come from data/mine.json.
 */
public class MineArea implements Area {

    /** Relations written by the content and live areas that these records read (a = user, b = id). */
    static final String COLLECT_ARTICLE = "collect_article";
    static final String COLLECT_VIDEO = "collect_video";
    static final String VIEW_ARTICLE = "view_article";
    static final String VIEW_VIDEO = "view_video";
    static final String VIEW_LIVE = "view_live";
    static final String BUY_ARTICLE = "buy_article";
    static final String BUY_VIDEO = "buy_video";
    static final String BUY_LIVE = "buy_live";
    static final String BUY_REWIND = "buy_rewind";
    /** The live area's table of lives (id, user_id, title, thumb, start/end time, look_num, total). */
    static final String LIVES = "lives";
    static final String COMMENTS = "comments";

    /** This area's tables. */
    static final String PAGES = "mine_pages";
    static final String PACKAGES = "live_packages";
    static final String LIVE_TIME = "live_time";
    static final String LIVE_TIME_LOG = "live_time_log";
    static final String VOUCHERS = "vouchers";
    static final String MEDALS = "medals";
    static final String QA_RECORDS = "qa_records";
    static final String FEEDBACK = "feedback";

    /** Q&A record types: 1 answering questions, 2 level challenge (闯关). */
    static final int QA_ANSWER = 1;
    static final int QA_BREAK_THROUGH = 2;
    /** Live-time record types: 1 used by a live, 2 bought. */
    static final int TIME_USED = 1;
    static final int TIME_BOUGHT = 2;

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
            .withZone(ZoneId.of("Asia/Shanghai"));

    @Override
    public void register(Api api, State state) {
        registerProfile(api, state);
        registerRecords(api, state);
        registerPurchases(api, state);
        registerPackages(api, state);
        registerExtras(api, state);
        registerSettings(api, state);
    }

    // ---------------------------------------------------------------- profile

    private void registerProfile(Api api, State state) {
        // PersonalPresenter.goEditUserInfo(head_img, sex, user_nickname, autograph) → LoginResponse
        api.on("60e66b21ac567", r -> {
            User me = r.needLogin();
            String nickname = r.require("user_nickname", "请输入昵称");
            String autograph = r.require("autograph", "请输入个性签名");
            if (nickname.length() > 16) {
                return Api.fail(0, "昵称不能超过16个字");
            }
            if (autograph.length() > 20) {
                return Api.fail(0, "个性签名不能超过20个字");
            }
            String head = r.param("head_img");
            if (head != null && !head.isEmpty() && !head.startsWith("http")) {
                return Api.fail(0, "头像上传失败，请重新选择");
            }
            String sex = r.param("sex", "");
            if (!sex.isEmpty() && !"1".equals(sex) && !"2".equals(sex)) {
                return Api.fail(0, "性别错误");
            }
            synchronized (state) {
                for (User other : state.users()) {
                    if (other != me && !other.closed && nickname.equals(other.user_nickname)) {
                        return Api.fail(0, "该昵称已被使用");
                    }
                }
                me.user_nickname = nickname;
                me.autograph = autograph;
                if (head != null && !head.isEmpty()) {
                    me.head_img = head;
                }
                if (!sex.isEmpty()) {
                    me.sex = Integer.parseInt(sex);
                }
            }
            return Api.ok("修改成功", Api.obj("userinfo", AccountArea.userInfo(me, r.token())));
        });
    }

    // ---------------------------------------------------------------- follows, likes, views, publications

    private void registerRecords(Api api, State state) {
        // FollowUserFragment (type 1, page, limit, user_nickname) → FollowOrAttentionBean
        api.on("60d2fb9782ea1", r -> {
            User me = r.needLogin();
            String keyword = r.param("user_nickname", "");
            List<Object> users = new ArrayList<>();
            synchronized (state) {
                for (String id : state.linkedFrom(State.FOLLOW, me.id)) {
                    User u = state.user(id);
                    if (u == null || u.closed || (!keyword.isEmpty()
                            && (u.user_nickname == null || !u.user_nickname.contains(keyword)))) {
                        continue;
                    }
                    users.add(Api.obj(
                            "user_id", Long.parseLong(u.id),
                            "is_follow", 1,
                            "user_nickname", u.user_nickname,
                            "head_img", u.head_img,
                            "tencent_id", u.tencentId()));
                }
            }
            return Api.obj("list", Api.obj("total", users.size(),
                    "data", Api.pageOf(users, r.page(), r.limit(15))));
        });

        // FollowArticleFragment (type 2) / FollowVideoFragment (type 3): what the user collected
        // → FocusArticleOrVideoBean / FocusVideoBean
        api.on("60d2fcfb9353e", r -> {
            User me = r.needLogin();
            boolean video = "3".equals(r.param("type"));
            List<Object> items = contentOf(state, state.linkedFrom(video ? COLLECT_VIDEO : COLLECT_ARTICLE, me.id),
                    video, a -> video ? ContentArea.videoItem(state, a, me) : ContentArea.articleItem(state, a, me));
            return Api.obj("info", Api.obj("total", items.size(),
                    "data", Api.pageOf(items, r.page(), r.limit(15))));
        });

        // Liked (type 2) and published (type 1) articles → BrowsingHistoryArticleBean
        api.on("60d3e742ae79f", r -> {
            User me = r.needLogin();
            List<String> ids = "1".equals(r.param("type")) ? published(state, me, false)
                    : state.linkedFrom(State.LIKE_ARTICLE, me.id);
            List<Object> items = contentOf(state, ids, false, a -> recordArticle(state, a, me));
            return Api.obj("data", Api.pageOf(items, r.page(), r.limit(15)));
        });

        // Liked (type 2) and published (type 1) videos → BrowsingHistoryVideoBean
        api.on("60d3ea1e7ff17", r -> {
            User me = r.needLogin();
            List<String> ids = "1".equals(r.param("type")) ? published(state, me, true)
                    : state.linkedFrom(State.LIKE_VIDEO, me.id);
            List<Object> items = contentOf(state, ids, true, a -> recordVideo(state, a, me));
            return Api.obj("data", Api.pageOf(items, r.page(), r.limit(15)));
        });

        // Browsing history of articles (type 1) / videos (type 2) → BrowsingHistory*Bean
        api.on("60d30b9065708", r -> {
            User me = r.needLogin();
            boolean video = "2".equals(r.param("type"));
            List<Object> items = contentOf(state, state.linkedFrom(video ? VIEW_VIDEO : VIEW_ARTICLE, me.id),
                    video, a -> video ? recordVideo(state, a, me) : recordArticle(state, a, me));
            return Api.obj("data", Api.pageOf(items, r.page(), r.limit(15)));
        });

        // Lives the user watched (page) → BrowsingLiveBean
        api.on("60d2d754ae5d3", r -> {
            User me = r.needLogin();
            List<Object> lives = new ArrayList<>();
            synchronized (state) {
                for (String id : state.linkedFrom(VIEW_LIVE, me.id)) {
                    JsonObject live = state.row(LIVES, id);
                    if (live != null) {
                        lives.add(liveRecord(state, live));
                    }
                }
            }
            return Api.obj("data", Api.pageOf(lives, r.page(), r.limit(15)));
        });

        // SeeRecordActivity: clear the history of one kind (1 article, 2 video, 3 live)
        api.on("60d30b46e3084", r -> {
            User me = r.needLogin();
            String kind;
            switch (r.param("type", "")) {
                case "1":
                    kind = VIEW_ARTICLE;
                    break;
                case "2":
                    kind = VIEW_VIDEO;
                    break;
                case "3":
                    kind = VIEW_LIVE;
                    break;
                default:
                    return Api.fail(0, "类型错误");
            }
            synchronized (state) {
                for (String id : state.linkedFrom(kind, me.id)) {
                    state.unlink(kind, me.id, id);
                }
            }
            return Api.ok("清理成功", null);
        });

        // LiveRecordFragment: the lives the user broadcast (page) → BrowsingLiveBean
        api.on("60d2d58c2e42b", r -> {
            User me = r.needLogin();
            List<Object> lives = new ArrayList<>();
            synchronized (state) {
                List<JsonObject> rows = new ArrayList<>(state.table(LIVES));
                Collections.reverse(rows);
                for (JsonObject live : rows) {
                    if (me.id.equals(text(live, "user_id"))) {
                        lives.add(liveRecord(state, live));
                    }
                }
            }
            return Api.obj("data", Api.pageOf(lives, r.page(), r.limit(15)));
        });

        // Release records: delete an article (1), video (2), live (3) or replay (4) of the user
        api.on("611b2fe42730b", r -> {
            User me = r.needLogin();
            String id = r.require("id", "缺少内容id");
            String table;
            switch (r.param("type", "")) {
                case "1":
                case "2":
                    table = State.ARTICLES;
                    break;
                case "3":
                    table = LIVES;
                    break;
                case "4":
                    table = State.REWINDS;
                    break;
                default:
                    return Api.fail(0, "类型错误");
            }
            synchronized (state) {
                JsonObject row = state.row(table, id);
                if (row == null) {
                    return Api.fail(0, "内容不存在或已删除");
                }
                if (!me.id.equals(text(row, "user_id"))) {
                    return Api.fail(0, "只能删除自己发布的内容");
                }
                state.delete(table, id);
            }
            return Api.ok("删除成功", null);
        });
    }

    /** Ids of the user's published (not draft) articles or videos, newest first. */
    private static List<String> published(State state, User me, boolean video) {
        List<String> ids = new ArrayList<>();
        synchronized (state) {
            for (JsonObject a : state.table(State.ARTICLES)) {
                if (me.id.equals(text(a, "user_id")) && !"1".equals(text(a, "trash")) && isVideo(a) == video) {
                    ids.add(text(a, "id"));
                }
            }
        }
        Collections.reverse(ids);
        return ids;
    }

    /** The items of the ids that still exist (published, of the wanted kind), in order. */
    private static List<Object> contentOf(State state, List<String> ids, boolean video,
                                          Function<JsonObject, Object> item) {
        List<Object> out = new ArrayList<>();
        synchronized (state) {
            for (String id : ids) {
                JsonObject a = state.row(State.ARTICLES, id);
                if (a != null && !"1".equals(text(a, "trash")) && isVideo(a) == video) {
                    out.add(item.apply(a));
                }
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- purchases

    private void registerPurchases(Api api, State state) {
        // PayForContentFragment: bought articles (type 1, HomeListResponse) / videos (type 2,
        // HomeVideoListResponse)
        api.on("60ed48d4c5e5d", r -> {
            User me = r.needLogin();
            boolean video = "2".equals(r.param("type"));
            List<Object> items = contentOf(state, state.linkedFrom(video ? BUY_VIDEO : BUY_ARTICLE, me.id),
                    video, a -> video ? ContentArea.videoItem(state, a, me) : ContentArea.articleItem(state, a, me));
            return Api.obj("data", Api.pageOf(items, r.page(), r.limit(15)));
        });

        // Bought lives → MyBaseResponse<LiveListBean>
        api.on("60ee4af6aaa5c", r -> {
            User me = r.needLogin();
            List<Object> lives = new ArrayList<>();
            synchronized (state) {
                for (String id : state.linkedFrom(BUY_LIVE, me.id)) {
                    JsonObject live = state.row(LIVES, id);
                    if (live != null) {
                        lives.add(Api.obj(
                                "id", num(live, "id"),
                                "is_pwd", intOf(live, "is_pwd"),
                                "is_pay", intOf(live, "is_pay"),
                                "is_buy", 1,
                                "num", intOf(live, "look_num"),
                                "money", str(live, "money"),
                                "title", str(live, "title"),
                                "thumb", str(live, "thumb")));
                    }
                }
            }
            return Api.obj("data", Api.pageOf(lives, r.page(), r.limit(15)));
        });

        // Bought replays → MyBaseResponse<LiveRecordDataBean>
        api.on("60ee4b26b7a6c", r -> {
            User me = r.needLogin();
            List<Object> rewinds = new ArrayList<>();
            synchronized (state) {
                for (String id : state.linkedFrom(BUY_REWIND, me.id)) {
                    JsonObject w = state.row(State.REWINDS, id);
                    if (w != null) {
                        rewinds.add(Api.obj(
                                "id", num(w, "id"),
                                "give_num", state.countTo(State.LIKE_REWIND, id),
                                "is_give", state.linked(State.LIKE_REWIND, me.id, id) ? 1 : 0,
                                "is_buy", 1,
                                "back_price", str(w, "back_price"),
                                "thumb", str(w, "thumb")));
                    }
                }
            }
            return Api.obj("data", Api.pageOf(rewinds, r.page(), r.limit(15)));
        });
    }

    // ---------------------------------------------------------------- live-time permission packages

    private void registerPackages(Api api, State state) {
        // PermissionPackagePresenter.getPermissionPackage and LiveActivity.getLiveTime →
        // MyBaseResponse<BuyTimeBean>: remaining seconds and the packages on sale
        api.on("60d1c79711912", r -> {
            User me = r.needLogin();
            List<Object> packages = new ArrayList<>();
            for (JsonObject p : state.rows(PACKAGES, null)) {
                packages.add(Api.obj("id", num(p, "id"), "money", str(p, "money"),
                        "duration", intOf(p, "duration")));
            }
            return Api.obj(
                    "user_live_duration", String.valueOf(liveSeconds(state, me.id)),
                    "live_explain", page(state, "live_explain").get("content").getAsString(),
                    "info", packages);
        });

        // buy (product_id, order_money, live_duration in minutes, pay_password): coins for time
        api.on("60dac2905be7c", r -> {
            User me = r.needLogin();
            JsonObject p = state.row(PACKAGES, r.require("product_id", "请选择权限包"));
            if (p == null) {
                return Api.fail(0, "权限包不存在");
            }
            String password = r.require("pay_password", "请输入支付密码");
            BigDecimal price = new BigDecimal(str(p, "money"));
            int minutes = intOf(p, "duration");
            BigDecimal sent = r.decimalParam("order_money");
            if ((sent != null && sent.compareTo(price) != 0)
                    || (r.has("live_duration") && r.intParam("live_duration", -1) != minutes)) {
                return Api.fail(0, "权限包信息已变更，请刷新后重试");
            }
            synchronized (state) {
                if (me.isPay() == 0) {
                    return Api.fail(0, "请先设置支付密码");
                }
                if (!me.pay_password.equals(password)) {
                    return Api.fail(0, "支付密码错误");
                }
                if (!state.charge(me, price)) {
                    return Api.fail(-100, "量子币余额不足");
                }
                WalletArea.record(state, me, price.negate(), "购买权限包");
                addLiveTime(state, me.id, minutes * 60L, TIME_BOUGHT, "购买权限包（" + minutes + "分钟）");
            }
            return Api.ok("购买成功", null);
        });

        // TimeRecordActivity (page) → MyBaseResponse<TimeRecordBean>
        api.on("60d3172ee3263", r -> {
            User me = r.needLogin();
            List<Object> records = new ArrayList<>();
            List<JsonObject> rows = state.rows(LIVE_TIME_LOG, o -> me.id.equals(text(o, "user_id")));
            Collections.reverse(rows);
            for (JsonObject o : rows) {
                records.add(Api.obj(
                        "content", str(o, "content"),
                        "add_time", time(o.get("add_time")),
                        "duration", str(o, "duration"),
                        "type", intOf(o, "type")));
            }
            return Api.obj("data", Api.pageOf(records, r.page(), r.limit(15)));
        });
    }

    /** The user's remaining live time in seconds. */
    public static long liveSeconds(State state, String userId) {
        synchronized (state) {
            JsonObject row = state.row(LIVE_TIME, userId);
            return row == null ? 0 : row.get("seconds").getAsLong();
        }
    }

    /**
     * Takes up to seconds of the user's live time for a live (the live area calls this when a
     * live ends) and records it; returns the seconds taken.
     */
    public static long useLiveTime(State state, String userId, long seconds, String content) {
        synchronized (state) {
            long taken = Math.min(Math.max(seconds, 0), liveSeconds(state, userId));
            if (taken > 0) {
                addLiveTime(state, userId, -taken, TIME_USED, content);
            }
            return taken;
        }
    }

    private static void addLiveTime(State state, String userId, long seconds, int type, String content) {
        JsonObject row = state.row(LIVE_TIME, userId);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("id", userId);
            row.addProperty("seconds", 0L);
            state.insert(LIVE_TIME, row);
        }
        row.addProperty("seconds", row.get("seconds").getAsLong() + seconds);
        JsonObject log = new JsonObject();
        log.addProperty("user_id", userId);
        log.addProperty("content", content);
        log.addProperty("duration", seconds);
        log.addProperty("type", type);
        log.addProperty("add_time", System.currentTimeMillis() / 1000);
        state.insert(LIVE_TIME_LOG, log);
    }

    // ---------------------------------------------------------------- Q&A, vouchers, medals, invite

    private void registerExtras(Api api, State state) {
        // AnswerFragment (type 1) / BreakThroughFragment (type 2): page, limit →
        // QuestionAndAnswerBean with the total earned of that kind
        api.on("60d1a75a78f76", r -> {
            User me = r.needLogin();
            int type = r.intParam("type", QA_ANSWER);
            List<JsonObject> rows = state.rows(QA_RECORDS,
                    o -> me.id.equals(text(o, "user_id")) && intOf(o, "type") == type);
            Collections.reverse(rows);
            BigDecimal total = BigDecimal.ZERO;
            List<Object> records = new ArrayList<>();
            for (JsonObject o : rows) {
                total = total.add(new BigDecimal(str(o, "change_money")));
                records.add(Api.obj(
                        "content", str(o, "content"),
                        "add_time", time(o.get("add_time")),
                        "change_money", str(o, "change_money")));
            }
            return Api.obj("total_money", total.intValue(),
                    "info", Api.obj("total", records.size(), "data", Api.pageOf(records, r.page(), r.limit(15))));
        });

        // VoucherActivity (page) → MyBaseResponse<List<VoucherBean>>; expired vouchers show as such
        api.on("60da95daac72a", r -> {
            User me = r.needLogin();
            long now = System.currentTimeMillis() / 1000;
            List<Object> vouchers = new ArrayList<>();
            for (JsonObject v : state.rows(VOUCHERS, o -> me.id.equals(text(o, "user_id")))) {
                int status = intOf(v, "status");
                if (status == 1 && v.get("end_time").getAsLong() < now) {
                    status = 0;
                }
                vouchers.add(Api.obj(
                        "use_money", str(v, "use_money"),
                        "name", str(v, "name"),
                        "content", str(v, "content"),
                        "end_time", time(v.get("end_time")),
                        "status", status));
            }
            return Api.pageOf(vouchers, r.page(), 15);
        });

        // MineFragment medals → MedalBean: the medals the user's coins have lit
        api.on("60d1a11871d7b", r -> {
            User me = r.needLogin();
            BigDecimal money;
            synchronized (state) {
                money = me.money;
            }
            List<Object> lit = new ArrayList<>();
            for (JsonObject m : state.rows(MEDALS, null)) {
                if (money.compareTo(new BigDecimal(str(m, "need_money"))) >= 0) {
                    lit.add(Api.obj("id", num(m, "id"), "name", str(m, "name"), "icon_url", str(m, "icon_url")));
                }
            }
            return Api.obj(
                    "user_virtual_money", money.stripTrailingZeros().toPlainString(),
                    "medal_explain", page(state, "medal_explain").get("content").getAsString(),
                    "list", lit);
        });

        // InviteSharePresenter.goInviteShare → MyBaseResponse<InviteShare>: the user's invite link
        api.on("60cda8b25cb01", r -> {
            User me = r.needLogin();
            String link = api.url("/pages/invite/" + me.invite_code);
            return Api.obj(
                    "qrcode_url", "http://img.app-server.example/seed/qrcode_" + me.invite_code + "_240x240.png",
                    "url", link,
                    "qrcode_code", me.invite_code,
                    "qrcode_invite", "邀请码：" + me.invite_code);
        });

        // The invite page the shared link opens: the inviter and the code to enter at sign-up
        api.page("/pages/invite/", r -> {
            User inviter = state.userByInviteCode(r.path.substring("/pages/invite/".length()));
            if (inviter == null) {
                return null;
            }
            return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>邀请注册</title></head><body>"
                    + "<h3>" + inviter.user_nickname + " 邀请你一起玩转科学</h3>"
                    + "<p>注册时填写邀请码：<b>" + inviter.invite_code + "</b></p></body></html>";
        });
    }

    /** Records a Q&A earning (the game area calls this when it pays out for answers or a level). */
    public static void recordQa(State state, String userId, int type, String content, BigDecimal money) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", userId);
        o.addProperty("type", type);
        o.addProperty("content", content);
        o.addProperty("change_money", money.stripTrailingZeros().toPlainString());
        o.addProperty("add_time", System.currentTimeMillis() / 1000);
        state.insert(QA_RECORDS, o);
    }

    // ---------------------------------------------------------------- settings pages

    private void registerSettings(Api api, State state) {
        // BusinessCooperationActivity → BusinessCooperationBean
        api.on("60cdb76d202ca", r -> {
            JsonObject p = page(state, "business");
            return Api.obj("contact", str(p, "contact"), "title", str(p, "title"),
                    "add_time", time(p.get("add_time")), "content", str(p, "content"));
        });

        // ContactUsActivity → ContactUsBean
        api.on("60e02e247b18e", r -> {
            JsonObject p = page(state, "contact");
            return Api.obj("email", str(p, "email"), "tel", str(p, "tel"), "qq", str(p, "qq"), "wx", str(p, "wx"));
        });

        // AboutUsActivity → MyBaseResponse<String>: the about text as HTML
        api.on("60d9aaf19f356", r -> Api.ok(str(page(state, "about"), "content")));

        // FeedBackActivity (body, contact, thumb = uploaded image URLs joined by ",")
        api.on("60cc75c696c37", r -> {
            User me = r.needLogin();
            String body = r.require("body", "请输入反馈内容");
            if (body.length() > 600) {
                return Api.fail(0, "反馈内容不能超过600字");
            }
            JsonArray images = new JsonArray();
            for (String url : r.param("thumb", "").split(",")) {
                if (!url.trim().isEmpty()) {
                    if (!url.trim().startsWith("http")) {
                        return Api.fail(0, "图片上传失败，请重试");
                    }
                    images.add(url.trim());
                }
            }
            if (images.size() > 6) {
                return Api.fail(0, "最多上传6张图片");
            }
            JsonObject o = new JsonObject();
            o.addProperty("user_id", me.id);
            o.addProperty("body", body);
            o.addProperty("contact", r.param("contact", me.mobile));
            o.add("thumb", images);
            o.addProperty("add_time", System.currentTimeMillis() / 1000);
            state.insert(FEEDBACK, o);
            return Api.ok("反馈成功", null);
        });
    }

    // ---------------------------------------------------------------- items

    /** An article as mine.likerecord.bean.LikeArticleBean reads it (liked, viewed, published). */
    static Map<String, Object> recordArticle(State state, JsonObject a, User me) {
        String id = text(a, "id");
        User author = state.user(text(a, "user_id"));
        return Api.obj(
                "id", num(a, "id"),
                "live_id", num(a, "id"),
                "title", str(a, "title"),
                "thumb", str(a, "thumb"),
                "img_url", a.has("img_url") ? a.get("img_url") : new JsonArray(),
                "is_video", intOf(a, "is_video"),
                "add_time", time(a.get("add_time")),
                "is_like", state.linked(State.LIKE_ARTICLE, me.id, id) ? 1 : 0,
                "user_like_num", state.countTo(State.LIKE_ARTICLE, id),
                "article_comment_num", comments(state, id),
                "click_count", intOf(a, "click_count"),
                "user_info", author == null ? null : Api.obj(
                        "head_img", author.head_img,
                        "user_nickname", author.user_nickname,
                        "big_vip", author.big_vip));
    }

    /** A video as mine.likerecord.bean.LikeVideoBean reads it (liked, viewed, published). */
    static Map<String, Object> recordVideo(State state, JsonObject a, User me) {
        String id = text(a, "id");
        User author = state.user(text(a, "user_id"));
        return Api.obj(
                "id", num(a, "id"),
                "live_id", num(a, "id"),
                "title", str(a, "title"),
                "thumb_url", str(a, "thumb"),
                "add_time", time(a.get("add_time")),
                "is_free", intOf(a, "is_free"),
                "is_buy", state.linked(BUY_VIDEO, me.id, id) || me.id.equals(text(a, "user_id")) ? 1 : 0,
                "is_like", state.linked(State.LIKE_VIDEO, me.id, id) ? 1 : 0,
                "user_like_num", state.countTo(State.LIKE_VIDEO, id),
                "article_comment_num", comments(state, id),
                "click_count", intOf(a, "click_count"),
                "user_info", Api.obj(
                        "head_img_url", author == null ? "" : author.head_img,
                        "user_nickname", author == null ? "" : author.user_nickname));
    }

    /** A live as mine.bean.SeeLiveBean reads it. */
    static Map<String, Object> liveRecord(State state, JsonObject live) {
        User anchor = state.user(text(live, "user_id"));
        return Api.obj(
                "id", num(live, "id"),
                "name", str(live, "title"),
                "thumb", str(live, "thumb"),
                "duration", intOf(live, "duration"),
                "look_num", intOf(live, "look_num"),
                "push_now_time", time(live.get("start_time")),
                "end_time", time(live.get("end_time")),
                "total", live.has("total") ? str(live, "total") : "0",
                "user_nickname", anchor == null ? "" : anchor.user_nickname,
                "head_img", anchor == null ? "" : anchor.head_img);
    }

    private static int comments(State state, String articleId) {
        int n = 0;
        for (JsonObject c : state.table(COMMENTS)) {
            if (articleId.equals(text(c, "article_id"))) {
                n++;
            }
        }
        return n;
    }

    private static boolean isVideo(JsonObject a) {
        return "2".equals(text(a, "type"));
    }

    /** One of this area's page rows (business, contact, about, live_explain, medal_explain). */
    private static JsonObject page(State state, String id) {
        JsonObject p = state.row(PAGES, id);
        if (p == null) {
            throw new Api.Fail(0, "页面不存在");
        }
        synchronized (state) {
            return p.deepCopy();
        }
    }

    // ---------------------------------------------------------------- JSON helpers

    static long num(JsonObject o, String key) {
        try {
            return Long.parseLong(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A time (epoch seconds or milliseconds, or already text) as "yyyy-MM-dd HH:mm". */
    static String time(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return "";
        }
        try {
            long t = e.getAsLong();
            return TIME.format(t > 100_000_000_000L ? Instant.ofEpochMilli(t) : Instant.ofEpochSecond(t));
        } catch (NumberFormatException | UnsupportedOperationException ex) {
            return e.getAsString();
        }
    }
}
