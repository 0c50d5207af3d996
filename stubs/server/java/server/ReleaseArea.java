// Part of the backend stand-in (stubs/server): the app's own server, which can't be had here.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Creation: upload credentials for the OSS upload target this stand-in serves, publishing articles
 * (type 1) and small-experiment videos (type 2) into the shared articles table, drafts (rows with
 * trash 1, the author's own), and the Big-V and anchor real-name certifications with their review
 * status. A submitted certification waits in review (status 0); an approved anchor (status 1) may
 * open a live.
 */
public class ReleaseArea implements Area {

    /** Big-V certifications by user id: status 0 in review, 1 passed, 2 rejected (reason). */
    static final String V_CERTIFICATIONS = "v_certifications";

    /** Review states of both certifications. */
    static final int REVIEWING = 0;
    static final int PASSED = 1;
    static final int REJECTED = 2;

    /** The upload target: the SDK writes to this host (a host of the file store). */
    static final String OSS_DOMAIN = "http://oss.app-server.example";
    static final String OSS_BUCKET = "app-media";
    /** How long issued upload credentials last. */
    static final long CREDENTIAL_SECONDS = 3600;

    static final int TITLE_MIN = 8;
    static final int TITLE_MAX = 30;
    static final int BODY_MAX = 5000;

    private static final Pattern ID_CARD = Pattern.compile("\\d{17}[\\dXx]|\\d{15}");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
            .withZone(ZoneId.of("Asia/Shanghai"));
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
            .withZone(ZoneOffset.UTC);

    @Override
    public void register(Api api, State state) {
        registerUpload(api, state);
        registerPublishing(api, state);
        registerDrafts(api, state);
        registerCertifications(api, state);
    }

    // ---------------------------------------------------------------- upload credentials

    private void registerUpload(Api api, State state) {
        // BaseActivity.uploadOss callers → MyBaseResponse<OSSUploadDocumentsBean>: short-lived STS
        // credentials and the endpoint/bucket the SDK PUTs to (served by the file store)
        once(api, "60e81a3baff60", r -> {
            r.needLogin();
            long now = System.currentTimeMillis() / 1000;
            return Api.obj(
                    "StatusCode", 200,
                    "domain", OSS_DOMAIN,
                    "bucket", OSS_BUCKET,
                    "AccessKeyId", "STS." + state.randomText("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 20),
                    "AccessKeySecret", state.randomText("0123456789abcdefghijklmnopqrstuvwxyz", 30),
                    "SecurityToken", state.randomText("0123456789abcdefghijklmnopqrstuvwxyz", 40),
                    "Expiration", ISO.format(Instant.ofEpochSecond(now + CREDENTIAL_SECONDS)));
        });
    }

    // ---------------------------------------------------------------- publish

    private void registerPublishing(Api api, State state) {
        // ReleaseArticleActivity / ReleaseVideoActivity: a new article or video (type, title,
        // category_id, body, trash 0 publish / 1 draft, is_video, thumb_url, thumb)
        api.on("60c9dbbc1c3f4", r -> {
            User me = r.needLogin();
            JsonObject row = new JsonObject();
            row.addProperty("user_id", me.id);
            row.addProperty("type", "2".equals(r.param("type")) ? 2 : 1);
            row.addProperty("is_top", 0);
            row.addProperty("is_free", 0);
            row.addProperty("money", "0");
            row.addProperty("click_count", 0);
            fill(row, r);
            boolean draft = draft(r);
            synchronized (state) {
                if (!draft) {
                    check(state, row);
                }
                row.addProperty("trash", draft ? 1 : 0);
                row.addProperty("add_time", now());
                state.insert(State.ARTICLES, row);
            }
            return Api.ok(draft ? "保存成功" : "发布成功", Api.obj("id", Json.longOf(row, "id")));
        });

        // Saving an opened draft again (id + the same fields); with trash 0 it is published
        api.on("60ed0a2af39b2", r -> {
            User me = r.needLogin();
            synchronized (state) {
                JsonObject row = ownDraft(state, me, r.require("id", "缺少草稿id"));
                JsonObject edited = row.deepCopy();
                fill(edited, r);
                boolean draft = draft(r);
                if (!draft) {
                    check(state, edited);
                }
                for (String key : new ArrayList<>(row.keySet())) {
                    row.remove(key);
                }
                for (Map.Entry<String, JsonElement> e : edited.entrySet()) {
                    row.add(e.getKey(), e.getValue());
                }
                row.addProperty("trash", draft ? 1 : 0);
                row.addProperty("add_time", now());
            }
            return Api.ok(draft(r) ? "保存成功" : "发布成功", null);
        });
    }

    /**
     * Copies the form onto a row: title, body, category and the media. thumb_url holds the
     * uploaded URLs joined by commas: an article's images, or the video of a video post (whose
     * cover comes as thumb).
     */
    private static void fill(JsonObject row, Req r) {
        boolean video = "1".equals(r.param("is_video")) || "2".equals(Json.text(row, "type"));
        row.addProperty("title", r.param("title", ""));
        row.addProperty("body", r.param("body", ""));
        String category = r.param("category_id", "");
        if (category.matches("\\d+")) {
            row.addProperty("category_id", Long.parseLong(category));
        } else {
            row.remove("category_id");
        }
        List<String> urls = new ArrayList<>();
        for (String u : r.param("thumb_url", "").split(",")) {
            if (!u.trim().isEmpty()) {
                urls.add(u.trim());
            }
        }
        JsonArray images = new JsonArray();
        row.addProperty("is_video", video ? 1 : 0);
        if (video) {
            row.addProperty("video_url", urls.isEmpty() ? "" : urls.get(0));
            row.addProperty("thumb", r.param("thumb", ""));
        } else {
            urls.forEach(images::add);
            row.addProperty("video_url", "");
            row.addProperty("thumb", urls.isEmpty() ? "" : urls.get(0));
        }
        row.add("img_url", images);
    }

    /** The rules a post must meet before it is published (drafts may be incomplete). */
    private static void check(State state, JsonObject row) {
        String title = Json.str(row, "title");
        if (title.length() < TITLE_MIN || title.length() > TITLE_MAX) {
            throw new Api.Fail(0, "标题需为" + TITLE_MIN + "~" + TITLE_MAX + "个字");
        }
        JsonObject category = state.row(State.CATEGORIES, Json.text(row, "category_id"));
        if (category == null || !Json.str(category, "type").equals(Json.text(row, "type"))) {
            throw new Api.Fail(0, "请选择分类");
        }
        boolean videoPost = "2".equals(Json.text(row, "type"));
        if (!videoPost && Json.str(row, "body").isEmpty()) {
            throw new Api.Fail(0, "请输入正文内容");
        }
        if (Json.str(row, "body").length() > BODY_MAX) {
            throw new Api.Fail(0, "正文不能超过" + BODY_MAX + "字");
        }
        if (Json.intOf(row, "is_video") == 1 && Json.str(row, "video_url").isEmpty()) {
            throw new Api.Fail(0, "请选择视频");
        }
        if (videoPost && Json.str(row, "thumb").isEmpty()) {
            throw new Api.Fail(0, "请选择封面");
        }
    }

    private static boolean draft(Req r) {
        return "1".equals(r.param("trash"));
    }

    // ---------------------------------------------------------------- drafts

    private void registerDrafts(Api api, State state) {
        // DraftsActivity → DraftsBoxBean {data: {data: [DraftsBean]}}, newest first
        api.on("60d19c247e74f", r -> {
            User me = r.needLogin();
            List<JsonObject> rows = drafts(state, me);
            List<Object> items = new ArrayList<>();
            for (JsonObject a : rows) {
                items.add(draftItem(a));
            }
            return Api.obj("data", items, "total", items.size());
        });

        // DraftsActivity / the release screens after publishing from a draft: delete (ids "3,7")
        api.on("60d1a0a4b4469", r -> {
            User me = r.needLogin();
            int deleted = 0;
            synchronized (state) {
                for (String id : r.require("ids", "请选择要删除的数据").split(",")) {
                    JsonObject row = state.row(State.ARTICLES, id.trim());
                    if (row != null && isDraftOf(row, me)) {
                        state.delete(State.ARTICLES, id.trim());
                        deleted++;
                    }
                }
            }
            return deleted == 0 ? Api.fail(0, "草稿不存在或已删除") : Api.ok("删除成功", null);
        });

        // CreationActivity: how many drafts I have → MyBaseResponse<Integer>
        api.on("60d4612e66007", r -> drafts(state, r.needLogin()).size());
    }

    private static List<JsonObject> drafts(State state, User me) {
        List<JsonObject> rows = state.rows(State.ARTICLES, a -> isDraftOf(a, me));
        rows.sort(Comparator.comparingLong((JsonObject a) -> Json.longOf(a, "add_time"))
                .thenComparingLong(a -> Json.longOf(a, "id")).reversed());
        return rows;
    }

    private static boolean isDraftOf(JsonObject a, User me) {
        return "1".equals(Json.text(a, "trash")) && me.id.equals(Json.text(a, "user_id"));
    }

    private static JsonObject ownDraft(State state, User me, String id) {
        JsonObject row = state.row(State.ARTICLES, id);
        if (row == null || !isDraftOf(row, me)) {
            throw new Api.Fail(0, "草稿不存在或已删除");
        }
        return row;
    }

    /** A draft as DraftsBean reads it: the draft and its article share the row's id. */
    private static Map<String, Object> draftItem(JsonObject a) {
        JsonArray images = a.has("img_url") && a.get("img_url").isJsonArray() ? a.getAsJsonArray("img_url") : new JsonArray();
        return Api.obj(
                "id", Json.longOf(a, "id"),
                "article_id", Json.longOf(a, "id"),
                "type", Json.intOf(a, "type"),
                "add_time", TIME.format(Instant.ofEpochSecond(Json.longOf(a, "add_time"))),
                "article_info", Api.obj(
                        "title", Json.str(a, "title"),
                        "body", Json.str(a, "body"),
                        "video_url", Json.str(a, "video_url"),
                        "thumb", Json.str(a, "thumb"),
                        "img_url", images.size() == 0 ? "" : images.get(0).getAsString(),
                        "thumb_url", images,
                        "is_video", Json.intOf(a, "is_video"),
                        "category_id", Json.intOf(a, "category_id")));
    }

    // ---------------------------------------------------------------- certifications

    private void registerCertifications(Api api, State state) {
        // CreationActivity: may I open a live? → CertificationStatusBean {status} of the anchor
        // certification (-1 none)
        once(api, "60c84a1958eb5", r -> {
            User me = r.needLogin();
            synchronized (state) {
                JsonObject c = state.row(LiveArea.CERTIFICATIONS, me.id);
                return Api.obj("status", c == null ? -1 : Json.intOf(c, "status"));
            }
        });

        // Big-V status → MyBaseResponse<VCertificationData>; the code carries the state: 201 passed,
        // 202 in review, 203 rejected (msg = reason), 1 with no data = never applied
        api.on("60cd50d0bf71e", r -> {
            User me = r.needLogin();
            JsonObject c;
            synchronized (state) {
                c = state.row(V_CERTIFICATIONS, me.id);
                c = c == null ? null : c.deepCopy();
            }
            if (c == null) {
                return Api.ok("未认证", null);
            }
            Map<String, Object> data = Api.obj(
                    "id", Json.text(c, "id"),
                    "user_id", Json.text(c, "id"),
                    "name", Json.str(c, "name"),
                    "idcard_no", Json.str(c, "idcard_no"),
                    "industry", Json.str(c, "industry"),
                    "idcard_front", Json.str(c, "idcard_front"),
                    "idcard_reverse", Json.str(c, "idcard_reverse"),
                    "reason", Json.str(c, "reason"));
            switch (Json.intOf(c, "status")) {
                case PASSED:
                    return Api.fail(201, "已认证", data);
                case REJECTED:
                    return Api.fail(203, "审核未通过：" + Json.str(c, "reason"), data);
                default:
                    return Api.fail(202, "审核中", data);
            }
        });

        // VCertificationActivity: apply (industry, idcard_no, name, idcard_front, idcard_reverse)
        api.on("60cd4c103455a", r -> {
            User me = r.needLogin();
            JsonObject form = idForm(r);
            form.addProperty("industry", r.require("industry", "请输入所在行业"));
            synchronized (state) {
                apply(state, V_CERTIFICATIONS, me, form);
            }
            return Api.ok("提交成功，请等待审核", null);
        });

        // AnchorCertificationActivity: my anchor certification → AnchorCertificationBean (status -1
        // when never applied)
        api.on("60d2ff7ba4b8a", r -> {
            User me = r.needLogin();
            synchronized (state) {
                JsonObject c = state.row(LiveArea.CERTIFICATIONS, me.id);
                if (c == null) {
                    return Api.obj("status", -1);
                }
                return Api.obj(
                        "status", Json.intOf(c, "status"),
                        "name", Json.str(c, "name"),
                        "idcard_no", Json.str(c, "idcard_no"),
                        "idcard_front", Json.str(c, "idcard_front"),
                        "idcard_reverse", Json.str(c, "idcard_reverse"),
                        "reason", Json.str(c, "reason"));
            }
        });

        // ... and apply (auth_type, card_type, name, idcard_no, idcard_front, idcard_reverse)
        api.on("60c8494f50055", r -> {
            User me = r.needLogin();
            JsonObject form = idForm(r);
            form.addProperty("auth_type", r.param("auth_type", "1"));
            form.addProperty("card_type", r.param("card_type", "1"));
            synchronized (state) {
                apply(state, LiveArea.CERTIFICATIONS, me, form);
            }
            return Api.ok("提交成功", null);
        });
    }

    /** The identity part of a certification form, checked. */
    private static JsonObject idForm(Req r) {
        JsonObject form = new JsonObject();
        form.addProperty("name", r.require("name", "请输入真实姓名"));
        String idNo = r.require("idcard_no", "请输入身份证号");
        if (!ID_CARD.matcher(idNo).matches()) {
            throw new Api.Fail(0, "身份证号格式不正确");
        }
        form.addProperty("idcard_no", idNo.toUpperCase());
        form.addProperty("idcard_front", upload(r, "idcard_front", "请上传身份证人像面"));
        form.addProperty("idcard_reverse", upload(r, "idcard_reverse", "请上传身份证国徽面"));
        return form;
    }

    private static String upload(Req r, String name, String msg) {
        String url = r.require(name, msg);
        if (!url.startsWith("http")) {
            throw new Api.Fail(0, msg);
        }
        return url;
    }

    /** Files an application (row id = user id) for review, unless one is in review or passed. */
    private static void apply(State state, String table, User me, JsonObject form) {
        JsonObject c = state.row(table, me.id);
        if (c != null && Json.intOf(c, "status") == PASSED) {
            throw new Api.Fail(0, "您已通过认证");
        }
        if (c != null && Json.intOf(c, "status") == REVIEWING) {
            throw new Api.Fail(0, "认证审核中，请勿重复提交");
        }
        if (c == null) {
            c = new JsonObject();
            c.addProperty("id", me.id);
            state.insert(table, c);
        }
        for (Map.Entry<String, JsonElement> e : form.entrySet()) {
            c.add(e.getKey(), e.getValue());
        }
        c.addProperty("status", REVIEWING);
        c.addProperty("reason", "");
        c.addProperty("add_time", now());
    }

    // ---------------------------------------------------------------- helpers

    /** Registers id unless an area listed earlier already serves it. */
    private static void once(Api api, String id, Api.Handler handler) {
        if (api.handler(id) == null) {
            api.on(id, handler);
        }
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
