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
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Content: the home and small-experiment feeds (tabs, category, recommended and followed lists,
 * search), article and video details, comments, likes, collections, follows, share counts, buying
 * paid content with coins, reports, blocking users, a user's own lists and live replays. What users
 * do here lands in the shared relations (follow, like, collect, view, buy) that other areas read.
 */
public class ContentArea implements Area {

    /** This area's tables (comments use MineArea.COMMENTS, which the records count). */
    static final String REPORT_REASONS = "report_reasons";
    static final String REPORTS = "reports";
    static final String REWIND_COMMENTS = "rewind_comments";

    /** Default page size of the feeds when the app sends no limit. */
    static final int PAGE_SIZE = 10;
    static final int MAX_COMMENT = 200;

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
            .withZone(ZoneId.of("Asia/Shanghai"));

    @Override
    public void register(Api api, State state) {
        registerFeeds(api, state);
        registerDetails(api, state);
        registerActions(api, state);
        registerUsers(api, state);
        registerRewinds(api, state);

        // The link a share carries: the content's title and, when free, its text
        api.page("/pages/share/", r -> sharePage(state, r.path.substring("/pages/share/".length())));
    }

    // ---------------------------------------------------------------- feeds

    private void registerFeeds(Api api, State state) {
        // HomeFragment / ExperimentFragment / ReleaseArticle (status 2, type 1 articles / 2 videos)
        // → HomeTabListResponse: "推荐" and "关注" first, then the categories of that type
        api.on("60c8157b4043a", r -> {
            String type = r.param("type", "1");
            List<Object> tabs = new ArrayList<>();
            tabs.add(Api.obj("id", "recommend", "name", "推荐"));
            tabs.add(Api.obj("id", "follow", "name", "关注"));
            List<JsonObject> cats = state.rows(State.CATEGORIES, c -> type.equals(text(c, "type")));
            cats.sort(Comparator.comparingInt(c -> intOf(c, "sort")));
            for (JsonObject c : cats) {
                tabs.add(Api.obj("id", text(c, "id"), "name", text(c, "name")));
            }
            return tabs;
        });

        // HomeTabFragment (category_id, page, sort 0 new / 1 hot, about, is_recommend) and
        // SearchActivity (keyword, page, sort, limit) → HomeListResponse / HomeVideoListResponse
        api.on("60c846aaef031", r -> feed(state, r, false));
        api.on("60c8478b523f1", r -> feed(state, r, true));
    }

    private static Object feed(State state, Req r, boolean video) {
        User me = r.user();
        String category = r.param("category_id", "");
        boolean followed = "1".equals(r.param("about"));
        String keyword = r.param("keyword", "").toLowerCase(Locale.ROOT);
        boolean searching = !keyword.isEmpty();
        synchronized (state) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : state.table(State.ARTICLES)) {
                if (!published(a) || isVideo(a) != video) {
                    continue;
                }
                String author = text(a, "user_id");
                if (!category.isEmpty() && !category.equals(text(a, "category_id"))) {
                    continue;
                }
                if (followed && (me == null || !state.linked(State.FOLLOW, me.id, author))) {
                    continue;
                }
                if (me != null && state.linked(State.BLACK, me.id, author)) {
                    continue;
                }
                if (searching && !(str(a, "title") + " " + str(a, "body")).toLowerCase(Locale.ROOT)
                        .contains(keyword)) {
                    continue;
                }
                rows.add(a);
            }
            Comparator<JsonObject> order = "1".equals(r.param("sort"))
                    ? Comparator.comparingInt((JsonObject a) -> hot(state, a)).reversed()
                    : Comparator.comparingLong((JsonObject a) -> longOf(a, "add_time")).reversed();
            if (!searching && !followed) {
                order = Comparator.comparingInt((JsonObject a) -> -intOf(a, "is_top")).thenComparing(order);
            }
            rows.sort(order);
            return list(state, rows, r, PAGE_SIZE, video);
        }
    }

    /** Popularity: views, plus likes and comments weighted. */
    private static int hot(State state, JsonObject a) {
        String id = text(a, "id");
        return intOf(a, "click_count") + 5 * state.countTo(likeKind(a), id) + 3 * commentCount(state, id);
    }

    /** One page of rows as {data: [items], total}, items as the article or video beans read them. */
    private static Map<String, Object> list(State state, List<JsonObject> rows, Req r, int size, boolean video) {
        User me = r.user();
        List<Object> items = new ArrayList<>();
        for (JsonObject a : Api.pageOf(rows, r.page(), r.limit(size))) {
            items.add(video ? videoItem(state, a, me) : articleItem(state, a, me));
        }
        return Api.obj("data", items, "total", rows.size(), "current_page", r.page());
    }

    // ---------------------------------------------------------------- details

    private void registerDetails(Api api, State state) {
        // CommunityDetailActivity: article (id), the profile's variant, and videos
        // (SmallExperimentDetailActivity too) → ArticleDetailResponse; a view counts and is recorded
        api.on("60c99a8f28f76", r -> detail(state, r));
        api.on("60cdc0db897ad", r -> detail(state, r));
        api.on("60cdc126d4b3f", r -> detail(state, r));

        // Comments (type, article_id, page, limit) → DetailCommentBean, newest first
        api.on("60cdc2d4798bb", r -> {
            String id = r.require("article_id", "缺少内容id");
            synchronized (state) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject c : state.table(MineArea.COMMENTS)) {
                    if (id.equals(text(c, "article_id"))) {
                        rows.add(c);
                    }
                }
                return comments(state, rows, r);
            }
        });

        // Send a comment (type, content, article_id) → MyBaseResponse
        api.on("60d4016ce0e8d", r -> {
            User me = r.needLogin();
            String content = comment(r, "content");
            synchronized (state) {
                JsonObject a = content(state, r.require("article_id", "缺少内容id"));
                JsonObject c = new JsonObject();
                c.addProperty("article_id", text(a, "id"));
                c.addProperty("type", isVideo(a) ? 2 : 1);
                c.addProperty("user_id", me.id);
                c.addProperty("content", content);
                c.addProperty("add_time", now());
                state.insert(MineArea.COMMENTS, c);
            }
            return Api.ok("评论成功", null);
        });
    }

    private static Object detail(State state, Req r) {
        User me = r.user();
        synchronized (state) {
            JsonObject a = content(state, r.require("id", "缺少内容id"));
            String id = text(a, "id");
            boolean video = isVideo(a);
            if (!bought(state, a, me)) {
                r.needLogin();
                return Api.fail(0, "该内容需付费，购买后才能查看");
            }
            a.addProperty("click_count", intOf(a, "click_count") + 1);
            if (me != null) {
                String kind = video ? MineArea.VIEW_VIDEO : MineArea.VIEW_ARTICLE;
                state.unlink(kind, me.id, id);
                state.link(kind, me.id, id);
            }
            User author = state.user(text(a, "user_id"));
            int likes = state.countTo(likeKind(a), id);
            return Api.obj(
                    "id", longOf(a, "id"),
                    "user_id", text(a, "user_id"),
                    "is_top", intOf(a, "is_top"),
                    "is_about", follows(state, me, author) ? 1 : 0,
                    "title", str(a, "title"),
                    "thumb", str(a, "thumb"),
                    "share_url", shareUrl(id),
                    "is_free", intOf(a, "is_free"),
                    "money", intOf(a, "money"),
                    "add_time", time(longOf(a, "add_time")),
                    "is_buy", 1,
                    "img_url", images(a),
                    "body", str(a, "body"),
                    "like_num", likes,
                    "click_count", intOf(a, "click_count"),
                    "comment_num", commentCount(state, id),
                    "transmit_count", intOf(a, "share_num"),
                    "video_url", str(a, "video_url"),
                    "is_video", intOf(a, "is_video"),
                    "is_like", me != null && state.linked(likeKind(a), me.id, id) ? 1 : 0,
                    "is_collect", me != null && state.linked(collectKind(a), me.id, id) ? 1 : 0,
                    "user_info", author == null ? null : Api.obj(
                            "id", Long.parseLong(author.id),
                            "user_nickname", author.user_nickname,
                            "head_img", author.head_img,
                            "head_img_url", author.head_img,
                            "live_status", liveStatus(state, author.id)));
        }
    }

    // ---------------------------------------------------------------- like, collect, share, buy, report

    private void registerActions(Api api, State state) {
        // Like / unlike an article or video (type, article_id) → LikeArticleBean {status}
        api.on("60d3f34020016", r -> {
            User me = r.needLogin();
            synchronized (state) {
                JsonObject a = content(state, r.require("article_id", "缺少内容id"));
                boolean on = toggle(state, likeKind(a), me.id, text(a, "id"));
                return Api.ok(on ? "点赞成功" : "取消点赞成功", Api.obj("status", on ? 1 : 0));
            }
        });

        // Collect / uncollect (type, collect_id) → CollectArticleBean {is_collection}
        api.on("60e66d88f2e5d", r -> {
            User me = r.needLogin();
            synchronized (state) {
                JsonObject a = content(state, r.require("collect_id", "缺少内容id"));
                boolean on = toggle(state, collectKind(a), me.id, text(a, "id"));
                return Api.ok(on ? "收藏成功" : "取消收藏成功", Api.obj("is_collection", on ? 1 : 0));
            }
        });

        // A share went out (type, share_id): the content's share count grows
        api.on("6104ab1c6ac3d", r -> {
            r.needLogin();
            synchronized (state) {
                JsonObject a = content(state, r.require("share_id", "缺少内容id"));
                a.addProperty("share_num", intOf(a, "share_num") + 1);
                return Api.ok("分享成功", Api.obj("transmit_count", intOf(a, "share_num")));
            }
        });

        // Buy a paid article (type 1) or video (type 2) with coins (buy_id, money); -100 when the
        // balance is too low (the app then offers recharging)
        api.on("60ec013698b16", r -> {
            User me = r.needLogin();
            synchronized (state) {
                JsonObject a = content(state, r.require("buy_id", "缺少内容id"));
                String id = text(a, "id");
                if (intOf(a, "is_free") != 1) {
                    return Api.fail(0, "该内容免费，无需购买");
                }
                if (bought(state, a, me)) {
                    return Api.ok("您已可以观看该内容", null);
                }
                BigDecimal price = decimal(str(a, "money"));
                BigDecimal offered = r.decimalParam("money");
                if (offered != null && offered.compareTo(price) != 0) {
                    return Api.fail(0, "价格已变动，请刷新后重试");
                }
                if (!state.charge(me, price)) {
                    return Api.fail(-100, "量子币余额不足");
                }
                boolean video = isVideo(a);
                state.link(video ? MineArea.BUY_VIDEO : MineArea.BUY_ARTICLE, me.id, id);
                WalletArea.record(state, me, price.negate(), video ? "购买视频" : "购买文章");
                User author = state.user(text(a, "user_id"));
                if (author != null) {
                    state.credit(author, price);
                    WalletArea.record(state, author, price, video ? "视频收益" : "文章收益");
                }
                return Api.ok("购买成功", null);
            }
        });

        // ReportAnchorActivity: the reasons → ReportListBean, then a report (report_type,
        // be_report_article_id, type 1 article / 2 video / 3 live / 4 user or replay)
        api.on("60cc77404f891", r -> {
            List<JsonObject> reasons = state.rows(REPORT_REASONS, null);
            reasons.sort(Comparator.comparingInt(o -> intOf(o, "sort")));
            List<Object> out = new ArrayList<>();
            for (JsonObject o : reasons) {
                out.add(Api.obj("id", longOf(o, "id"), "name", str(o, "name")));
            }
            return out;
        });
        api.on("60cc77042a1fc", r -> {
            User me = r.needLogin();
            String type = r.require("type", "缺少举报类型");
            String target = r.require("be_report_article_id", "缺少举报对象");
            synchronized (state) {
                JsonObject reason = state.row(REPORT_REASONS, r.require("report_type", "请选择举报原因"));
                if (reason == null) {
                    return Api.fail(0, "请选择举报原因");
                }
                String owner = reportedUser(state, type, target);
                if (owner == null) {
                    return Api.fail(0, "举报对象不存在");
                }
                if (me.id.equals(owner)) {
                    return Api.fail(0, "不能举报自己");
                }
                for (JsonObject o : state.table(REPORTS)) {
                    if (me.id.equals(text(o, "user_id")) && type.equals(text(o, "type"))
                            && target.equals(text(o, "target_id")) && intOf(o, "status") == 0) {
                        return Api.fail(0, "您已举报过，请等待处理");
                    }
                }
                JsonObject o = new JsonObject();
                o.addProperty("user_id", me.id);
                o.addProperty("type", type);
                o.addProperty("target_id", target);
                o.addProperty("reported_user_id", owner);
                o.addProperty("reason_id", text(reason, "id"));
                o.addProperty("reason", str(reason, "name"));
                o.addProperty("status", 0);
                o.addProperty("add_time", now());
                state.insert(REPORTS, o);
            }
            return Api.ok("举报成功，我们会尽快处理", null);
        });
    }

    /**
     * The user a report is about: the author of the article/video (1, 2), the anchor of the live
     * (3), or for 4 the user with that id (or IM id) or else the anchor of the replay; null when
     * there is no such thing.
     */
    private static String reportedUser(State state, String type, String target) {
        switch (type) {
            case "1":
            case "2": {
                JsonObject a = state.row(State.ARTICLES, target);
                return a == null || !published(a) ? null : text(a, "user_id");
            }
            case "3": {
                JsonObject live = state.row(MineArea.LIVES, target);
                return live == null ? null : text(live, "user_id");
            }
            case "4": {
                User u = userByAnyId(state, target);
                if (u != null) {
                    return u.id;
                }
                JsonObject w = state.row(State.REWINDS, target);
                return w == null ? null : text(w, "user_id");
            }
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- users: follow, block, their lists

    private void registerUsers(Api api, State state) {
        // Follow / unfollow a user (user_id) → MyBaseResponse<FollowBean> {follow}; a failure still
        // carries follow, since callers read it whatever the code
        api.on("60d42ff9bb009", r -> {
            User me = r.user();
            if (me == null) {
                try {
                    r.needLogin();
                } catch (Api.Fail f) {
                    return Api.fail(f.code, f.getMessage(), Api.obj("follow", 0));
                }
            }
            synchronized (state) {
                User u = state.user(r.param("user_id"));
                if (u == null || u.closed) {
                    return Api.fail(0, "用户不存在", Api.obj("follow", 0));
                }
                if (u.id.equals(me.id)) {
                    return Api.fail(0, "不能关注自己", Api.obj("follow", 0));
                }
                boolean on = toggle(state, State.FOLLOW, me.id, u.id);
                return Api.ok(on ? "关注成功" : "取消关注成功", Api.obj("follow", on ? 1 : 0));
            }
        });

        // Block a user (tencent_id) → MyBaseResponse; blocking also drops my follow of them
        api.on("60d1a55c1c6d8", r -> {
            User me = r.needLogin();
            synchronized (state) {
                User u = userByAnyId(state, r.require("tencent_id", "缺少用户"));
                if (u == null) {
                    return Api.fail(0, "用户不存在");
                }
                if (u.id.equals(me.id)) {
                    return Api.fail(0, "不能拉黑自己");
                }
                if (!state.link(State.BLACK, me.id, u.id)) {
                    return Api.fail(0, "该用户已在黑名单中");
                }
                state.unlink(State.FOLLOW, me.id, u.id);
            }
            return Api.ok("拉黑成功", null);
        });

        // Unblock: type 1 one user (id: user id or IM id), type 2 everyone → MyBaseResponse
        api.on("60d1aeb037f39", r -> {
            User me = r.needLogin();
            synchronized (state) {
                if ("2".equals(r.param("type"))) {
                    for (String id : state.linkedFrom(State.BLACK, me.id)) {
                        state.unlink(State.BLACK, me.id, id);
                    }
                    return Api.ok("黑名单已清空", null);
                }
                User u = userByAnyId(state, r.require("id", "缺少用户"));
                if (u == null || !state.unlink(State.BLACK, me.id, u.id)) {
                    return Api.fail(0, "该用户不在黑名单中");
                }
            }
            return Api.ok("已解除拉黑", null);
        });

        // DynamicFragment: a user's articles (DynamicBean) and videos (HomeVideoListResponse),
        // newest first (user_id, page, limit)
        api.on("60cdbe5996d77", r -> own(state, r, false));
        api.on("60cdbeea2f986", r -> own(state, r, true));
    }

    private static Object own(State state, Req r, boolean video) {
        String userId = r.require("user_id", "缺少用户");
        synchronized (state) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : state.table(State.ARTICLES)) {
                if (published(a) && isVideo(a) == video && userId.equals(text(a, "user_id"))) {
                    rows.add(a);
                }
            }
            rows.sort(Comparator.comparingLong((JsonObject a) -> longOf(a, "add_time")).reversed());
            return list(state, rows, r, PAGE_SIZE, video);
        }
    }

    // ---------------------------------------------------------------- live replays

    private void registerRewinds(Api api, State state) {
        // DynamicFragment tab 0: a user's replays (user_id, page, limit) → LiveRecordDataBean
        api.on("60da8deb8a3d5", r -> {
            User me = r.user();
            String userId = r.require("user_id", "缺少用户");
            synchronized (state) {
                List<JsonObject> rows = state.rows(State.REWINDS, w -> userId.equals(text(w, "user_id")));
                rows.sort(Comparator.comparingLong((JsonObject w) -> longOf(w, "add_time")).reversed());
                List<Object> items = new ArrayList<>();
                for (JsonObject w : Api.pageOf(rows, r.page(), r.limit(PAGE_SIZE))) {
                    String id = text(w, "id");
                    items.add(Api.obj(
                            "id", longOf(w, "id"),
                            "give_num", state.countTo(State.LIKE_REWIND, id),
                            "is_give", me != null && state.linked(State.LIKE_REWIND, me.id, id) ? 1 : 0,
                            "is_buy", rewindBought(state, w, me) ? 1 : 0,
                            "back_price", price(w),
                            "thumb", str(w, "thumb")));
                }
                return Api.obj("data", items, "total", rows.size());
            }
        });

        // SmallExperimentDetailActivity type -1 (id) → MyBaseResponse<RecordDetailBean>
        api.on("60ebadd246d68", r -> {
            User me = r.user();
            synchronized (state) {
                JsonObject w = rewind(state, r.require("id", "缺少回放id"));
                if (!rewindBought(state, w, me)) {
                    r.needLogin();
                    return Api.fail(0, "该回放需付费，购买后才能观看");
                }
                String id = text(w, "id");
                User anchor = state.user(text(w, "user_id"));
                return Api.obj(
                        "id", longOf(w, "id"),
                        "user_id", longOf(w, "user_id"),
                        "name", str(w, "name", "title"),
                        "url", str(w, "url", "video_url"),
                        "head_img", anchor == null ? "" : anchor.head_img,
                        "user_nickname", anchor == null ? "" : anchor.user_nickname,
                        "thumb", str(w, "thumb"),
                        "give_num", state.countTo(State.LIKE_REWIND, id),
                        "comment_num", rewindComments(state, id).size(),
                        "share_num", intOf(w, "share_num"),
                        "live_status", anchor == null ? 0 : liveStatus(state, anchor.id),
                        "is_give", me != null && state.linked(State.LIKE_REWIND, me.id, id) ? 1 : 0,
                        "is_attention", follows(state, me, anchor) ? 1 : 0,
                        "share_url", shareUrl("rewind/" + id));
            }
        });

        // Like (type 1) or unlike (type 2) a replay (live_id)
        api.on("60dece2c37f67", r -> {
            User me = r.needLogin();
            boolean like = !"2".equals(r.param("type"));
            synchronized (state) {
                String id = text(rewind(state, r.require("live_id", "缺少回放id")), "id");
                if (like ? !state.link(State.LIKE_REWIND, me.id, id) : !state.unlink(State.LIKE_REWIND, me.id, id)) {
                    return Api.fail(0, like ? "您已点过赞了" : "您还没有点赞");
                }
            }
            return Api.ok(like ? "点赞成功" : "取消点赞成功", null);
        });

        // Sharing a replay (id): its share count grows; the app then shows the share picker
        api.on("60ebadef1f140", r -> {
            synchronized (state) {
                JsonObject w = rewind(state, r.require("id", "缺少回放id"));
                w.addProperty("share_num", intOf(w, "share_num") + 1);
                return Api.ok("分享成功", Api.obj("share_url", shareUrl("rewind/" + text(w, "id"))));
            }
        });

        // Replay comments: send (comment, id) and list (live_id, page, limit) → DetailCommentBean
        api.on("60ebae028d5f2", r -> {
            User me = r.needLogin();
            String content = comment(r, "comment");
            synchronized (state) {
                JsonObject w = rewind(state, r.require("id", "缺少回放id"));
                JsonObject c = new JsonObject();
                c.addProperty("rewind_id", text(w, "id"));
                c.addProperty("user_id", me.id);
                c.addProperty("content", content);
                c.addProperty("add_time", now());
                state.insert(REWIND_COMMENTS, c);
            }
            return Api.ok("评论成功", null);
        });
        api.on("60f687ed1809d", r -> {
            synchronized (state) {
                String id = text(rewind(state, r.require("live_id", "缺少回放id")), "id");
                return comments(state, rewindComments(state, id), r);
            }
        });

        // Buy a replay (price, live_id) with coins; -100 when the balance is too low
        api.on("60decde3e59d1", r -> {
            User me = r.needLogin();
            synchronized (state) {
                JsonObject w = rewind(state, r.require("live_id", "缺少回放id"));
                if (rewindBought(state, w, me)) {
                    return Api.ok("您已可以观看该回放", null);
                }
                BigDecimal price = decimal(price(w));
                BigDecimal offered = r.decimalParam("price");
                if (offered != null && offered.compareTo(price) != 0) {
                    return Api.fail(0, "价格已变动，请刷新后重试");
                }
                if (!state.charge(me, price)) {
                    return Api.fail(-100, "量子币余额不足");
                }
                state.link(MineArea.BUY_REWIND, me.id, text(w, "id"));
                WalletArea.record(state, me, price.negate(), "购买回放");
                User anchor = state.user(text(w, "user_id"));
                if (anchor != null) {
                    state.credit(anchor, price);
                    WalletArea.record(state, anchor, price, "回放收益");
                }
            }
            return Api.ok("购买成功", null);
        });
    }

    private static JsonObject rewind(State state, String id) {
        JsonObject w = state.row(State.REWINDS, id);
        if (w == null) {
            throw new Api.Fail(0, "回放不存在或已删除");
        }
        return w;
    }

    private static List<JsonObject> rewindComments(State state, String id) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : state.table(REWIND_COMMENTS)) {
            if (id.equals(text(c, "rewind_id"))) {
                rows.add(c);
            }
        }
        return rows;
    }

    private static String price(JsonObject w) {
        String p = str(w, "back_price", "money");
        return p.isEmpty() ? "0" : p;
    }

    /** Free, the anchor's own, bought, or within a membership that includes replays (level 2+). */
    private static boolean rewindBought(State state, JsonObject w, User me) {
        if (decimal(price(w)).signum() <= 0) {
            return true;
        }
        if (me == null) {
            return false;
        }
        return me.id.equals(text(w, "user_id")) || vipLevel(me) >= 2
                || state.linked(MineArea.BUY_REWIND, me.id, text(w, "id"));
    }

    // ---------------------------------------------------------------- share page

    private static String sharePage(State state, String what) {
        String title;
        String body;
        synchronized (state) {
            boolean rewind = what.startsWith("rewind/");
            JsonObject o = rewind ? state.row(State.REWINDS, what.substring(7)) : state.row(State.ARTICLES, what);
            if (o == null || !rewind && !published(o)) {
                return null;
            }
            title = str(o, "title", "name");
            body = rewind || intOf(o, "is_free") == 1 ? "<p>打开应用观看完整内容。</p>" : str(o, "body");
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>" + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>";
    }

    // ---------------------------------------------------------------- items

    /** An article as home.bean.ArticleBean reads it, seen by me (may be null). */
    static Map<String, Object> articleItem(State state, JsonObject a, User me) {
        String id = text(a, "id");
        User author = state.user(text(a, "user_id"));
        int likes = state.countTo(State.LIKE_ARTICLE, id);
        int comments = commentCount(state, id);
        int about = follows(state, me, author) ? 1 : 0;
        return Api.obj(
                "id", id,
                "video_id", id,
                "collect_id", longOf(a, "id"),
                "user_id", text(a, "user_id"),
                "title", str(a, "title"),
                "body", str(a, "body"),
                "thumb", str(a, "thumb"),
                "img_url", images(a),
                "add_time", time(longOf(a, "add_time")),
                "share_url", shareUrl(id),
                "money", str(a, "money"),
                "is_free", intOf(a, "is_free"),
                "is_buy", bought(state, a, me) ? 1 : 0,
                "is_top", intOf(a, "is_top"),
                "is_video", intOf(a, "is_video"),
                "is_like", me != null && state.linked(State.LIKE_ARTICLE, me.id, id) ? 1 : 0,
                "like_num", likes,
                "user_like_num", likes,
                "comment_num", comments,
                "article_comment_num", comments,
                "click_count", intOf(a, "click_count"),
                "is_about", about,
                "is_attention", about,
                "user_info", author(author));
    }

    /** A video as home.bean.VideoBean reads it, seen by me (may be null). */
    static Map<String, Object> videoItem(State state, JsonObject a, User me) {
        String id = text(a, "id");
        User author = state.user(text(a, "user_id"));
        return Api.obj(
                "id", longOf(a, "id"),
                "collect_id", longOf(a, "id"),
                "user_id", longOf(a, "user_id"),
                "title", str(a, "title"),
                "thumb_url", str(a, "thumb"),
                "add_time", time(longOf(a, "add_time")),
                "share_url", shareUrl(id),
                "money", str(a, "money"),
                "is_free", intOf(a, "is_free"),
                "is_buy", bought(state, a, me) ? 1 : 0,
                "is_like", me != null && state.linked(State.LIKE_VIDEO, me.id, id) ? 1 : 0,
                "user_like_num", state.countTo(State.LIKE_VIDEO, id),
                "article_comment_num", commentCount(state, id),
                "click_count", intOf(a, "click_count"),
                "user_info", author(author));
    }

    private static Map<String, Object> author(User u) {
        return u == null ? Api.obj("id", "0", "big_vip", 0, "head_img_url", "", "user_nickname", "平台")
                : Api.obj("id", u.id, "big_vip", u.big_vip, "head_img_url", u.head_img,
                "user_nickname", u.user_nickname);
    }

    /** One page of comment rows, newest first, as DetailCommentBean reads it. */
    private static Map<String, Object> comments(State state, List<JsonObject> rows, Req r) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort(Comparator.comparingLong((JsonObject c) -> longOf(c, "add_time"))
                .thenComparingLong(c -> longOf(c, "id")).reversed());
        List<Object> items = new ArrayList<>();
        for (JsonObject c : Api.pageOf(sorted, r.page(), r.limit(15))) {
            User u = state.user(text(c, "user_id"));
            items.add(Api.obj(
                    "id", longOf(c, "id"),
                    "user_id", text(c, "user_id"),
                    "user_nickname", u == null ? "" : u.user_nickname,
                    "head_img", u == null ? "" : u.head_img,
                    "content", str(c, "content"),
                    "create_time", time(longOf(c, "add_time"))));
        }
        return Api.obj("data", items, "total", sorted.size());
    }

    // ---------------------------------------------------------------- rules

    /** A published (not draft) article or video by id, or the request fails. */
    private static JsonObject content(State state, String id) {
        JsonObject a = state.row(State.ARTICLES, id);
        if (a == null || !published(a)) {
            throw new Api.Fail(0, "内容不存在或已删除");
        }
        return a;
    }

    /**
     * Whether me may see a: free content, their own, bought, or within their membership (level 1+
     * reads paid articles, level 2+ also watches paid videos).
     */
    static boolean bought(State state, JsonObject a, User me) {
        if (intOf(a, "is_free") != 1) {
            return true;
        }
        if (me == null) {
            return false;
        }
        boolean video = isVideo(a);
        return me.id.equals(text(a, "user_id")) || vipLevel(me) >= (video ? 2 : 1)
                || state.linked(video ? MineArea.BUY_VIDEO : MineArea.BUY_ARTICLE, me.id, text(a, "id"));
    }

    /** The user's membership level while it lasts, else 0. */
    private static int vipLevel(User u) {
        return u.vip_last_time > System.currentTimeMillis() / 1000 ? u.user_vip : 0;
    }

    private static String comment(Req r, String name) {
        String content = r.require(name, "请输入评论内容");
        if (content.length() > MAX_COMMENT) {
            throw new Api.Fail(0, "评论内容不能超过" + MAX_COMMENT + "字");
        }
        return content;
    }

    /** Links a → b when absent, else unlinks it; true when now linked. */
    private static boolean toggle(State state, String kind, String a, String b) {
        if (state.link(kind, a, b)) {
            return true;
        }
        state.unlink(kind, a, b);
        return false;
    }

    private static boolean follows(State state, User me, User author) {
        return me != null && author != null && state.linked(State.FOLLOW, me.id, author.id);
    }

    /** A user by id or by IM id ("iw" + id). */
    private static User userByAnyId(State state, String id) {
        User u = state.user(id);
        if (u == null && id.startsWith("iw")) {
            u = state.user(id.substring(2));
        }
        return u == null || u.closed ? null : u;
    }

    /** 2 while the user has a live on air (the live area's table), else 0. */
    private static int liveStatus(State state, String userId) {
        for (JsonObject live : state.table(MineArea.LIVES)) {
            if (userId.equals(text(live, "user_id"))
                    && ("2".equals(text(live, "live_status")) || "2".equals(text(live, "status")))) {
                return 2;
            }
        }
        return 0;
    }

    private static int commentCount(State state, String id) {
        int n = 0;
        for (JsonObject c : state.table(MineArea.COMMENTS)) {
            if (id.equals(text(c, "article_id"))) {
                n++;
            }
        }
        return n;
    }

    private static boolean published(JsonObject a) {
        return !"1".equals(text(a, "trash"));
    }

    private static boolean isVideo(JsonObject a) {
        return "2".equals(text(a, "type"));
    }

    private static String likeKind(JsonObject a) {
        return isVideo(a) ? State.LIKE_VIDEO : State.LIKE_ARTICLE;
    }

    private static String collectKind(JsonObject a) {
        return isVideo(a) ? MineArea.COLLECT_VIDEO : MineArea.COLLECT_ARTICLE;
    }

    private static JsonElement images(JsonObject a) {
        JsonElement e = a.get("img_url");
        return e == null || e.isJsonNull() ? new JsonArray() : e.deepCopy();
    }

    private static String shareUrl(String what) {
        return "http://" + BackendServer.APP_HOST + "/pages/share/" + what;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String time(long seconds) {
        return seconds <= 0 ? "" : TIME.format(Instant.ofEpochSecond(seconds));
    }

    // ---------------------------------------------------------------- JSON helpers

    private static BigDecimal decimal(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }
}
