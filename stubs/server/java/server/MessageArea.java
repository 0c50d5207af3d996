// Part of the backend stand-in (stubs/server): the app's own server, which can't be had here.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The message centre: the message types with their newest message and unread count, system
 * messages, platform notices, likes received and new fans, and whether a user may be sent a chat.
 * Likes and fans are notices made from what users did: the like and follow relations that the
 * content screens record in {@link State}. Opening a list marks what it shows read.
 */
public class MessageArea implements Area {

    /** Message types (MessageListBean.msg_type). */
    static final int TYPE_SYSTEM = 1;
    static final int TYPE_NOTICE = 4;
    static final int TYPE_FANS = 5;
    static final int TYPE_LIKES = 6;

    /** System messages: id, user_id (the receiver; "0" = every user), title, content, add_time (s). */
    static final String SYSTEM = "sys_messages";
    /** Platform notices to every user: id, title, content, add_time (s). */
    static final String NOTICES = "notices";
    /** Likes received, made from the like relations: id, user_id (owner), from_id, kind, target_id, add_time. */
    static final String LIKES = "msg_likes";
    /** New fans, made from the follow relation: id, user_id (followed), fan_id, add_time. */
    static final String FANS = "msg_fans";

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
            .withZone(ZoneId.of("Asia/Shanghai"));

    private static final String READ = "messages.read";
    /** Last id given to a like or fan notice: ids are never reused, so read marks stay right. */
    private static final String SEQ = "messages.seq";

    /** Like relation kinds and the table their targets are in. */
    private static final String[][] LIKE_KINDS = {
            {State.LIKE_ARTICLE, State.ARTICLES},
            {State.LIKE_VIDEO, State.ARTICLES},
            {State.LIKE_REWIND, State.REWINDS}};

    @Override
    public void register(Api api, State state) {
        // MessageListPresenter.getSystemMsgType → MyBaseResponse<List<MessageListBean>>
        api.on("60cd6a62b3271", r -> {
            User me = r.needLogin();
            synchronized (state) {
                sync(state, me);
                List<Object> types = new ArrayList<>();
                types.add(type(state, me, TYPE_SYSTEM, "系统消息", systemRows(state, me)));
                types.add(type(state, me, TYPE_NOTICE, "通知", state.rows(NOTICES, null)));
                types.add(type(state, me, TYPE_FANS, "新粉丝", own(state, FANS, me)));
                types.add(type(state, me, TYPE_LIKES, "点赞", own(state, LIKES, me)));
                return types;
            }
        });

        // SystemMessageActivity (MessageListPresenter.getSystemMessage) →
        // MyBaseResponse<List<SystemMessageListBean>>: all of them, newest first, now read
        api.on("60ed593f88f94", r -> {
            User me = r.needLogin();
            synchronized (state) {
                List<Object> out = new ArrayList<>();
                for (JsonObject m : systemRows(state, me)) {
                    markRead(state, me, TYPE_SYSTEM, m);
                    out.add(Api.obj("id", m.get("id").getAsLong(), "title", text(m, "title"),
                            "content", text(m, "content"), "add_time", time(m)));
                }
                return out;
            }
        });

        // BeLikeActivity (type 6, or 1) → MyBaseResponse<BeLikeBean> and mine.FansActivity
        // (type 5) → MyBaseResponse<NewFansBean>: a page {data:[...]} of the type, newest first;
        // the rows shown are read
        api.on("60da8b2d790c7", r -> {
            User me = r.needLogin();
            int type = r.intParam("type", 0);
            int page = r.page();
            int limit = r.limit(20);
            synchronized (state) {
                sync(state, me);
                List<Object> out = new ArrayList<>();
                if (type == TYPE_LIKES) {
                    for (JsonObject like : Api.pageOf(own(state, LIKES, me), page, limit)) {
                        markRead(state, me, TYPE_LIKES, like);
                        out.add(likeRow(state, like));
                    }
                } else if (type == TYPE_FANS) {
                    for (JsonObject fan : Api.pageOf(own(state, FANS, me), page, limit)) {
                        markRead(state, me, TYPE_FANS, fan);
                        out.add(fanRow(state, me, fan));
                    }
                } else if (type == TYPE_SYSTEM) {
                    for (JsonObject m : Api.pageOf(systemRows(state, me), page, limit)) {
                        markRead(state, me, TYPE_SYSTEM, m);
                        out.add(Api.obj("id", m.get("id").getAsLong(), "user_nickname", text(m, "title"),
                                "head_img", "", "content", text(m, "content"), "add_time", time(m)));
                    }
                } else {
                    return Api.fail(0, "消息类型错误");
                }
                return Api.obj("data", out);
            }
        });

        // One message opened: MessageListActivity's notice row (type 1, the notice's id) and
        // NoticeDetailActivity (type 6, a like's id) → MyBaseResponse<NoticeBean>; it is now read
        api.on("60da89cd61def", r -> {
            User me = r.needLogin();
            int type = r.intParam("type", 0);
            String id = r.require("message_id", "缺少消息ID");
            synchronized (state) {
                sync(state, me);
                JsonObject m;
                Map<String, Object> out;
                if (type == 1) {
                    m = state.row(NOTICES, id);
                    out = m == null ? null : Api.obj("id", m.get("id").getAsLong(), "title", text(m, "title"),
                            "content", text(m, "content"), "add_time", time(m));
                    type = TYPE_NOTICE;
                } else if (type == TYPE_LIKES || type == TYPE_FANS) {
                    m = state.row(type == TYPE_LIKES ? LIKES : FANS, id);
                    if (m != null && !me.id.equals(text(m, "user_id"))) {
                        m = null;
                    }
                    out = m == null ? null : type == TYPE_LIKES ? likeRow(state, m) : fanRow(state, me, m);
                } else {
                    return Api.fail(0, "消息类型错误");
                }
                if (m == null) {
                    return Api.fail(0, "消息不存在");
                }
                markRead(state, me, type, m);
                return out;
            }
        });

        // MessageListActivity.checkChat / UserInfoActivity2.checkChat (tencent_id) → code 1 when
        // the current user may chat with that user, else the reason in msg
        api.on("610906d3e6211", r -> {
            User me = r.needLogin();
            String tencentId = r.require("tencent_id", "缺少用户ID");
            User other = null;
            for (User u : state.users()) {
                if (tencentId.equals(u.tencentId()) && !u.closed) {
                    other = u;
                }
            }
            if (other == null) {
                return Api.fail(0, "该用户不存在");
            }
            if (other.id.equals(me.id)) {
                return Api.fail(0, "无法给自己发私信");
            }
            if (state.linked(State.BLACK, me.id, other.id)) {
                return Api.fail(0, "你已将对方拉黑，解除拉黑后才能发私信");
            }
            if (state.linked(State.BLACK, other.id, me.id)) {
                return Api.fail(0, "对方已将你拉黑，无法发私信");
            }
            return Api.ok("可以聊天", null);
        });

        // What a share card in a chat (or a shared link) opens: CheckWrapUtil.goCheckPay and
        // MainActivity.goCheckPay (id, type 1 article / 2 video / 3 replay) → MyBaseResponse<ShareBean>
        // {is_buy}; code 1 when the content is there
        api.on("60ff797a0dcd8", r -> {
            User me = r.user();
            String id = r.require("id", "缺少内容ID");
            int type = r.intParam("type", 1);
            synchronized (state) {
                if (type == 3) {
                    JsonObject w = state.row(State.REWINDS, id);
                    if (w == null) {
                        return Api.fail(0, "内容不存在");
                    }
                    boolean buy = me != null && (me.id.equals(text(w, "user_id"))
                            || state.linked(MineArea.BUY_REWIND, me.id, id));
                    return Api.obj("is_buy", buy ? 1 : 0);
                }
                JsonObject a = state.row(State.ARTICLES, id);
                if (a == null || "1".equals(text(a, "trash"))) {
                    return Api.fail(0, "内容不存在");
                }
                return Api.obj("is_buy", ContentArea.bought(state, a, me) ? 1 : 0);
            }
        });
    }

    /**
     * Sends a system message to a user (userId "0": to every user), for other areas to tell a
     * user what happened (e.g. a review's outcome).
     */
    public static void systemMessage(State state, String userId, String title, String content) {
        JsonObject m = new JsonObject();
        m.addProperty("user_id", userId);
        m.addProperty("title", title);
        m.addProperty("content", content);
        m.addProperty("add_time", System.currentTimeMillis() / 1000);
        state.insert(SYSTEM, m);
    }

    // ---------------------------------------------------------------- notices from relations

    /**
     * Brings the user's like and fan notices up to date with the relations: a new like or follow
     * makes a notice (timed now), an undone one loses it.
     */
    private static void sync(State state, User me) {
        Map<String, String[]> likes = new LinkedHashMap<>();
        for (String[] kind : LIKE_KINDS) {
            for (JsonObject target : state.table(kind[1])) {
                if (!me.id.equals(text(target, "user_id"))) {
                    continue;
                }
                String targetId = text(target, "id");
                List<String> from = state.linkedTo(kind[0], targetId);
                for (int i = from.size() - 1; i >= 0; i--) {
                    if (!from.get(i).equals(me.id)) {
                        likes.put(kind[0] + "|" + targetId + "|" + from.get(i),
                                new String[]{kind[0], targetId, from.get(i)});
                    }
                }
            }
        }
        Set<String> known = new HashSet<>();
        for (JsonObject n : own(state, LIKES, me)) {
            String key = text(n, "kind") + "|" + text(n, "target_id") + "|" + text(n, "from_id");
            if (likes.containsKey(key)) {
                known.add(key);
            } else {
                state.delete(LIKES, text(n, "id"));
            }
        }
        for (Map.Entry<String, String[]> e : likes.entrySet()) {
            if (!known.contains(e.getKey())) {
                JsonObject n = notice(state, me);
                n.addProperty("kind", e.getValue()[0]);
                n.addProperty("target_id", e.getValue()[1]);
                n.addProperty("from_id", e.getValue()[2]);
                state.insert(LIKES, n);
            }
        }

        List<String> fans = state.linkedTo(State.FOLLOW, me.id);
        fans.remove(me.id);
        Set<String> knownFans = new HashSet<>();
        for (JsonObject n : own(state, FANS, me)) {
            if (fans.contains(text(n, "fan_id"))) {
                knownFans.add(text(n, "fan_id"));
            } else {
                state.delete(FANS, text(n, "id"));
            }
        }
        for (int i = fans.size() - 1; i >= 0; i--) {
            if (!knownFans.contains(fans.get(i))) {
                JsonObject n = notice(state, me);
                n.addProperty("fan_id", fans.get(i));
                state.insert(FANS, n);
            }
        }
    }

    private static JsonObject notice(State state, User me) {
        long[] seq = state.extra(SEQ, () -> new long[1]);
        JsonObject n = new JsonObject();
        n.addProperty("id", ++seq[0]);
        n.addProperty("user_id", me.id);
        n.addProperty("add_time", System.currentTimeMillis() / 1000);
        return n;
    }

    // ---------------------------------------------------------------- rows

    /** The rows of table that belong to the user, newest first. */
    private static List<JsonObject> own(State state, String table, User me) {
        return newestFirst(state.rows(table, row -> me.id.equals(text(row, "user_id"))));
    }

    /** The user's system messages and those to everyone, newest first. */
    private static List<JsonObject> systemRows(State state, User me) {
        return newestFirst(state.rows(SYSTEM, row -> me.id.equals(text(row, "user_id"))
                || "0".equals(text(row, "user_id"))));
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort((a, b) -> {
            int c = Long.compare(b.get("add_time").getAsLong(), a.get("add_time").getAsLong());
            return c != 0 ? c : Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong());
        });
        return rows;
    }

    /** One row of the message centre: the type, its newest message and how many are unread. */
    private static Map<String, Object> type(State state, User me, int type, String title, List<JsonObject> rows) {
        int unread = 0;
        for (JsonObject m : rows) {
            if (!read(state, me).contains(type + ":" + text(m, "id"))) {
                unread++;
            }
        }
        Object newest = null;
        if (!rows.isEmpty()) {
            JsonObject m = rows.get(0);
            String content;
            if (type == TYPE_LIKES) {
                content = likeRow(state, m).get("user_nickname") + " " + likeText(state, m);
            } else if (type == TYPE_FANS) {
                content = nick(state, text(m, "fan_id")) + " 关注了你";
            } else {
                content = text(m, "title");
            }
            newest = Api.obj("id", m.get("id").getAsLong(), "content", content, "add_time", time(m));
        }
        return Api.obj("msg_type", type, "title", title, "num", unread, "new_msg", newest);
    }

    /** A like as BeLikeBean.DataBean reads it. */
    private static Map<String, Object> likeRow(State state, JsonObject like) {
        User from = state.user(text(like, "from_id"));
        return Api.obj("id", like.get("id").getAsLong(),
                "user_id", text(like, "from_id"),
                "user_nickname", from == null ? "用户" + text(like, "from_id") : from.user_nickname,
                "head_img", from == null ? "" : from.head_img,
                "content", likeText(state, like),
                "add_time", time(like));
    }

    private static String likeText(State state, JsonObject like) {
        String kind = text(like, "kind");
        JsonObject target = state.row(State.LIKE_REWIND.equals(kind) ? State.REWINDS : State.ARTICLES,
                text(like, "target_id"));
        String title = target == null ? "" : text(target, "title");
        String what = State.LIKE_REWIND.equals(kind) ? "回放"
                : target != null && "2".equals(text(target, "type")) ? "小实验" : "文章";
        return "赞了你的" + what + "《" + (title == null ? "" : title) + "》";
    }

    /** A new fan as NewFansBean.DataBean reads it (to_user_id is the fan). */
    private static Map<String, Object> fanRow(State state, User me, JsonObject fan) {
        String fanId = text(fan, "fan_id");
        User u = state.user(fanId);
        return Api.obj("id", fan.get("id").getAsLong(),
                "to_user_id", Long.parseLong(fanId),
                "user_nickname", nick(state, fanId),
                "fans_head_img", u == null ? "" : u.head_img,
                "is_follow", state.linked(State.FOLLOW, me.id, fanId) ? 1 : 0,
                "add_time", time(fan));
    }

    private static String nick(State state, String userId) {
        User u = state.user(userId);
        return u == null ? "用户" + userId : u.user_nickname;
    }

    // ---------------------------------------------------------------- read marks

    private static Set<String> read(State state, User me) {
        Map<String, Set<String>> all = state.extra(READ, HashMap::new);
        return all.computeIfAbsent(me.id, k -> new HashSet<>());
    }

    private static void markRead(State state, User me, int type, JsonObject row) {
        read(state, me).add(type + ":" + text(row, "id"));
    }

    // ---------------------------------------------------------------- helpers

    private static String time(JsonObject row) {
        return TIME.format(Instant.ofEpochSecond(row.get("add_time").getAsLong()));
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
