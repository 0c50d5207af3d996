// Part of the backend stand-in (stubs/server): the app's own server, which can't be had here.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The video module's host (lib.tiktok AppConfig, api.example): the vertical feed of TiktokActivity,
 * liking and collecting its videos, and CommentPop's comments with their replies. Posts live in
 * {@link #VIDEOS} (type 2 video, type 1 pictures), each keeping the users who liked (star_users)
 * and collected it (collect_users); {@link #COMMENTS} holds comments (quote_id 0) and replies
 * (quote_id = the comment they sit under, to_user_id = the user they answer).
 */
public class TiktokArea implements Area {

    static final String VIDEOS = "tiktok_videos";
    static final String COMMENTS = "tiktok_comments";

    /** Videos per feed page; the feed asks for the next page as the user nears its end. */
    static final int PAGE_SIZE = 5;
    static final int COMMENT_PAGE_SIZE = 10;
    static final int REPLY_PAGE_SIZE = 10;
    /** Newest replies sent along with each comment; the rest come page by page. */
    static final int REPLIES_SHOWN = 2;
    static final int MAX_COMMENT = 200;

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
            .withZone(ZoneId.of("Asia/Shanghai"));

    @Override
    public void register(Api api, State state) {
        // TiktokActivity.postVideoList (mold 2, type 2, page) → VideoListResponse {data: {data, total}},
        // newest first; mold is the list's mode, the app only asks for 2 (this feed)
        api.on("5fb767ca8361c", r -> {
            User me = r.user();
            String type = r.param("type", "");
            synchronized (state) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject v : state.table(VIDEOS)) {
                    if (type.isEmpty() || type.equals(Json.text(v, "type"))) {
                        rows.add(v);
                    }
                }
                rows.sort(Comparator.comparingLong((JsonObject v) -> Json.longOf(v, "add_time")).reversed());
                List<Object> items = new ArrayList<>();
                for (JsonObject v : Api.pageOf(rows, r.page(), r.limit(PAGE_SIZE))) {
                    items.add(videoItem(state, v, me));
                }
                return Api.obj("data", items, "total", rows.size());
            }
        });

        // Like / unlike (article_id); TiktokActivity has already flipped the heart and count
        api.on("5fb76e8660052", r -> {
            User me = r.needLogin();
            synchronized (state) {
                boolean on = toggle(video(state, r.require("article_id", "缺少视频id")), "star_users", me.id);
                return Api.ok(on ? "点赞成功" : "取消点赞成功", null);
            }
        });

        // Collect / uncollect (article_id), the same way
        api.on("5fb76ce3cebc1", r -> {
            User me = r.needLogin();
            synchronized (state) {
                boolean on = toggle(video(state, r.require("article_id", "缺少视频id")), "collect_users", me.id);
                return Api.ok(on ? "收藏成功" : "取消收藏成功", null);
            }
        });

        // CommentPop: with quote_id, one page of that comment's replies → CommentChildListResponse;
        // else one page of the video's comments (article_id) → CommentListResponse, total counting
        // replies too. Always answers with data, since CommentPop reads data.total unchecked.
        api.on("5fb88be52150f", r -> {
            User me = r.user();
            synchronized (state) {
                if (r.has("quote_id")) {
                    List<JsonObject> replies = replies(state, r.param("quote_id"));
                    List<Object> items = new ArrayList<>();
                    for (JsonObject c : Api.pageOf(replies, r.page(), r.limit(REPLY_PAGE_SIZE))) {
                        items.add(reply(state, c));
                    }
                    return Api.obj("data", items, "total", replies.size());
                }
                String videoId = r.param("article_id", "");
                List<JsonObject> top = new ArrayList<>();
                int total = 0;
                for (JsonObject c : state.table(COMMENTS)) {
                    if (videoId.equals(Json.text(c, "video_id"))) {
                        total++;
                        if (Json.longOf(c, "quote_id") == 0) {
                            top.add(c);
                        }
                    }
                }
                top.sort(newestFirst());
                List<Object> items = new ArrayList<>();
                for (JsonObject c : Api.pageOf(top, r.page(), r.limit(COMMENT_PAGE_SIZE))) {
                    items.add(comment(state, c, me));
                }
                return Api.obj("data", items, "total", total);
            }
        });

        // CommentPop.sendComment (article_id, content, quote_id and to_user_id when replying)
        api.on("5fb8c8fca7bd2", r -> {
            User me = r.needLogin();
            String content = r.require("content", "评论内容不能为空");
            if (content.length() > MAX_COMMENT) {
                return Api.fail(0, "评论内容不能超过" + MAX_COMMENT + "字");
            }
            synchronized (state) {
                JsonObject v = video(state, r.require("article_id", "缺少视频id"));
                JsonObject c = new JsonObject();
                c.addProperty("video_id", Json.text(v, "id"));
                long quote = 0;
                if (r.has("quote_id")) {
                    JsonObject parent = state.row(COMMENTS, r.param("quote_id"));
                    if (parent == null || !Json.text(v, "id").equals(Json.text(parent, "video_id"))) {
                        return Api.fail(0, "该评论不存在或已删除");
                    }
                    // a reply to a reply stays under the same comment
                    long up = Json.longOf(parent, "quote_id");
                    quote = up != 0 ? up : Json.longOf(parent, "id");
                    User to = state.user(r.param("to_user_id"));
                    c.addProperty("to_user_id", to != null ? to.id : Json.text(parent, "user_id"));
                }
                c.addProperty("quote_id", quote);
                c.addProperty("user_id", me.id);
                c.addProperty("content", content);
                c.addProperty("add_time", System.currentTimeMillis() / 1000);
                state.insert(COMMENTS, c);
                return Api.ok(quote != 0 ? "回复成功" : "评论成功", null);
            }
        });
    }

    // ---------------------------------------------------------------- items

    /** A post as VideoItemBean reads it: video_id is the URL to play, video_url and atlas_url its cover. */
    private static Map<String, Object> videoItem(State state, JsonObject v, User me) {
        String id = Json.text(v, "id");
        User author = state.user(Json.text(v, "user_id"));
        String cover = Json.str(v, "cover");
        JsonArray atlas = array(v, "atlas");
        if (atlas.size() == 0 && !cover.isEmpty()) {
            atlas.add(cover);
        }
        List<String> images = new ArrayList<>();
        for (JsonElement e : atlas) {
            images.add(e.getAsString());
        }
        String time = time(Json.longOf(v, "add_time"));
        return Api.obj(
                "aid", id,
                "type", Json.intOf(v, "type"),
                "user_id", Json.text(v, "user_id"),
                "user_nickname", author == null ? "" : author.user_nickname,
                "head_img", author == null ? "" : author.head_img,
                "content", Json.str(v, "content"),
                "video_id", Json.str(v, "video"),
                "video_url", cover,
                "atlas", String.join(",", images),
                "atlas_url", images,
                "star", array(v, "star_users").size(),
                "is_star", me != null && has(array(v, "star_users"), me.id) ? 1 : 0,
                "collect", array(v, "collect_users").size(),
                "is_collect", me != null && has(array(v, "collect_users"), me.id) ? 1 : 0,
                "comment", commentCount(state, id),
                "share", Json.intOf(v, "share"),
                "click_count", Json.intOf(v, "click_count"),
                "create_time", time,
                "add_time", time);
    }

    /** A comment as CommentBean reads it, with its newest replies. */
    private static Map<String, Object> comment(State state, JsonObject c, User me) {
        User u = state.user(Json.text(c, "user_id"));
        List<JsonObject> replies = replies(state, Json.text(c, "id"));
        List<Object> shown = new ArrayList<>();
        for (JsonObject reply : Api.pageOf(replies, 1, REPLIES_SHOWN)) {
            shown.add(reply(state, reply));
        }
        return Api.obj(
                "aid", Json.longOf(c, "id"),
                "article_id", Json.text(c, "video_id"),
                "user_id", Json.text(c, "user_id"),
                "user_nickname", u == null ? "" : u.user_nickname,
                "head_img", u == null ? "" : u.head_img,
                "content", Json.str(c, "content"),
                "create_time", time(Json.longOf(c, "add_time")),
                "replay_count", replies.size(),
                "replay_list", shown,
                "is_self", me != null && me.id.equals(Json.text(c, "user_id")) ? 1 : 0);
    }

    /**
     * A reply as CommentChildBean reads it; to_user_nickname only when it answers someone other
     * than the comment's author.
     */
    private static Map<String, Object> reply(State state, JsonObject c) {
        User u = state.user(Json.text(c, "user_id"));
        JsonObject parent = state.row(COMMENTS, Json.text(c, "quote_id"));
        String to = Json.text(c, "to_user_id");
        User toUser = to == null || parent != null && to.equals(Json.text(parent, "user_id")) ? null : state.user(to);
        return Api.obj(
                "aid", Json.longOf(c, "id"),
                "user_id", Json.text(c, "user_id"),
                "user_nickname", u == null ? "" : u.user_nickname,
                "head_img", u == null ? "" : u.head_img,
                "to_user_nickname", toUser == null ? "" : toUser.user_nickname,
                "content", Json.str(c, "content"),
                "create_time", time(Json.longOf(c, "add_time")));
    }

    // ---------------------------------------------------------------- rules

    private static JsonObject video(State state, String id) {
        JsonObject v = state.row(VIDEOS, id);
        if (v == null) {
            throw new Api.Fail(0, "视频不存在或已删除");
        }
        return v;
    }

    /** The replies under a comment, newest first. */
    private static List<JsonObject> replies(State state, String commentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : state.table(COMMENTS)) {
            if (Json.longOf(c, "quote_id") != 0 && Json.str(c, "quote_id").equals(commentId)) {
                out.add(c);
            }
        }
        out.sort(newestFirst());
        return out;
    }

    private static Comparator<JsonObject> newestFirst() {
        return Comparator.comparingLong((JsonObject c) -> Json.longOf(c, "add_time"))
                .thenComparingLong(c -> Json.longOf(c, "id")).reversed();
    }

    /** Comments and replies on a video. */
    private static int commentCount(State state, String videoId) {
        int n = 0;
        for (JsonObject c : state.table(COMMENTS)) {
            if (videoId.equals(Json.text(c, "video_id"))) {
                n++;
            }
        }
        return n;
    }

    /** Adds userId to the row's list under key, or takes it out; true when now in. */
    private static boolean toggle(JsonObject v, String key, String userId) {
        JsonArray users = array(v, key);
        boolean on = !has(users, userId);
        JsonArray next = new JsonArray();
        for (JsonElement e : users) {
            if (!e.getAsString().equals(userId)) {
                next.add(e);
            }
        }
        if (on) {
            next.add(userId);
        }
        v.add(key, next);
        return on;
    }

    private static JsonArray array(JsonObject v, String key) {
        JsonElement e = v.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray().deepCopy() : new JsonArray();
    }

    private static boolean has(JsonArray users, String userId) {
        for (JsonElement e : users) {
            if (e.getAsString().equals(userId)) {
                return true;
            }
        }
        return false;
    }

    private static String time(long seconds) {
        return seconds <= 0 ? "" : TIME.format(Instant.ofEpochSecond(seconds));
    }
}
