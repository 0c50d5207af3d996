// Part of the backend stand-in (stubs/server): the app's own server, which can't be had here.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The games: the game home texts, the free level challenge (levels unlock in order; a level is
 * passed when every question is answered right), its ranking, the PK leaderboard and the game
 * rules. The two-player PK is {@link GamePk}, the correct-mode rooms {@link GameRooms}, the game's
 * WebSocket server {@link GameSocketServer}. Data: data/game.json.
 */
public class GameArea implements Area {

    /** Tables of the games (data/game.json; levels and questions start in seed.json). */
    static final String CONFIG = "game_config";
    static final String LEVELS = "levels";
    static final String QUESTIONS = "questions";
    static final String BOTS = "game_bots";
    static final String LEVEL_RESULTS = "level_results";
    static final String PK_RECORDS = "pk_records";
    static final String ROOMS = "correct_rooms";
    static final String ROOM_RECORDS = "room_records";

    static final long DAY_MS = 24L * 60 * 60 * 1000;

    /** Runs the stand-in's delayed work (seating stand-ins, answer time-outs). */
    static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "game-stand-in");
        t.setDaemon(true);
        return t;
    });

    @Override
    public void register(Api api, State state) {
        // GamesFragment.getTips → MyBaseResponse<GameCustomData>
        api.on("6114d4036712b", r -> Api.obj(
                "room_top_image", conf(state, "room_top_image"),
                "pass_top_image", conf(state, "pass_top_image"),
                "room_top_text", conf(state, "room_top_text")));

        // ConfirmPresenter.getConfirmRules / MainActivity.gotoPk → ConfirmRulesResponse
        api.on("60cdbf3b46705", r -> Api.obj(
                "pass_rule", conf(state, "pass_rule"),
                "pk_rule", conf(state, "pk_rule"),
                "pk_ticket", conf(state, "pk_ticket")));

        // ConfirmPresenter.getConfirmList → ConfirmListResponse (status 1 open, 2 passed, 3 failed)
        api.on("60cdbb9f48cdb", r -> {
            User me = r.user();
            List<Object> list = new ArrayList<>();
            synchronized (state) {
                for (JsonObject level : levels(state)) {
                    int id = level.get("id").getAsInt();
                    boolean passed = me != null && passed(state, me.id, id);
                    JsonObject last = me == null ? null : lastResult(state, me.id, id, false);
                    int status = passed ? 2 : last != null ? 3 : 1;
                    list.add(Api.obj("id", id, "title", text(level, "title"), "level", status,
                            "is_passed", passed ? 1 : 0));
                }
            }
            return list;
        });

        // ConfirmDetailActivity: the level's questions (pass_id) → ConfirmQuestionListResponse;
        // starts a new attempt
        api.on("60cdb80a0bef4", r -> {
            User me = r.needLogin();
            int passId = r.intParam("pass_id", 0);
            synchronized (state) {
                JsonObject level = level(state, passId);
                if (level == null) {
                    return Api.fail(0, "关卡不存在");
                }
                JsonObject before = previousLevel(state, passId);
                if (before != null && !passed(state, me.id, before.get("id").getAsInt())) {
                    return Api.fail(0, "请先通过" + text(before, "title"));
                }
                List<Object> list = new ArrayList<>();
                for (JsonObject q : questionsOf(state, passId)) {
                    list.add(questionBean(q));
                }
                if (list.isEmpty()) {
                    return Api.fail(0, "本关暂无题目");
                }
                attempts(state).put(me.id + ":" + passId, new LinkedHashMap<>());
                return Api.obj("list", list, "music", conf(state, "music"),
                        "money", conf(state, "tips_price"));
            }
        });

        // ConfirmDetailActivity: one answer (pass_id, question_id, answer) → MyBaseResponse<SubmitAnswer>
        // carrying the right answer
        api.on("60cdb9de51a72", r -> {
            User me = r.needLogin();
            int passId = r.intParam("pass_id", 0);
            String qid = r.require("question_id", "题目不存在");
            String answer = r.require("answer", "请选择答案");
            synchronized (state) {
                Map<String, String> attempt = attempts(state).get(me.id + ":" + passId);
                if (attempt == null) {
                    return Api.fail(0, "请重新进入关卡");
                }
                JsonObject q = state.row(QUESTIONS, qid);
                if (q == null || q.get("level_id").getAsInt() != passId) {
                    return Api.fail(0, "题目不存在");
                }
                attempt.putIfAbsent(qid, answer);
                return Api.ok("提交成功", Api.obj("question_id", qid, "answer", text(q, "answer")));
            }
        });

        // ConfirmDetailActivity: the level's result (pass_id) → ConfirmPassResponse; a pass is also
        // a 闯关 Q&A record
        api.on("60d19d31e81c6", r -> {
            User me = r.needLogin();
            int passId = r.intParam("pass_id", 0);
            synchronized (state) {
                Map<String, String> attempt = attempts(state).get(me.id + ":" + passId);
                if (attempt == null) {
                    return Api.fail(0, "请重新进入关卡");
                }
                List<JsonObject> questions = questionsOf(state, passId);
                JsonArray items = new JsonArray();
                boolean pass = true;
                for (int i = 0; i < questions.size(); i++) {
                    JsonObject q = questions.get(i);
                    String answer = attempt.get(text(q, "id"));
                    if (answer == null) {
                        return Api.fail(0, "还有题目未作答");
                    }
                    boolean right = isRight(q, answer);
                    pass &= right;
                    items.add(record(q, right, i + 1));
                }
                attempts(state).remove(me.id + ":" + passId);
                JsonObject row = new JsonObject();
                row.addProperty("user_id", me.id);
                row.addProperty("pass_id", passId);
                row.addProperty("pass", pass ? "yes" : "no");
                row.add("item", items);
                row.addProperty("time", System.currentTimeMillis());
                state.insert(LEVEL_RESULTS, row);
                JsonObject next = null;
                if (pass) {
                    me.pass_hat = conf(state, "pass_hat");
                    MineArea.recordQa(state, me.id, MineArea.QA_BREAK_THROUGH,
                            "闯关成功：" + text(level(state, passId), "title"), BigDecimal.ZERO);
                    for (JsonObject level : levels(state)) {
                        if (level.get("id").getAsInt() > passId) {
                            next = level;
                            break;
                        }
                    }
                }
                return Api.ok(pass ? "闯关成功" : "闯关失败", Api.obj(
                        "item", items,
                        "reward", pass ? conf(state, "pass_reward") : "",
                        "pass", pass ? "yes" : "no",
                        "next_pass_id", next == null ? "" : text(next, "id")));
            }
        });

        // GameRecordDialog: a passed level's record (pass_id) → ConfirmRecordResponse
        api.on("60cdb5f8b276a", r -> {
            User me = r.needLogin();
            int passId = r.intParam("pass_id", 0);
            synchronized (state) {
                JsonObject level = level(state, passId);
                JsonObject result = lastResult(state, me.id, passId, true);
                if (level == null || result == null) {
                    return Api.fail(0, "暂无闯关记录");
                }
                JsonArray items = new JsonArray();
                for (JsonElement e : result.getAsJsonArray("item")) {
                    JsonObject item = e.getAsJsonObject().deepCopy();
                    JsonObject q = state.row(QUESTIONS, text(item, "question_id"));
                    item.addProperty("type", q == null ? 1 : q.get("type").getAsInt());
                    items.add(item);
                }
                return Api.obj("pass_title", text(level, "title"), "item", items,
                        "reward", conf(state, "pass_reward"));
            }
        });

        // GameTipsDialog: a question's analysis (question_id) → MyBaseResponse<QuestionTipsData>
        api.on("60cff4e16f9ae", r -> {
            JsonObject q = state.row(QUESTIONS, r.require("question_id", "题目不存在"));
            if (q == null) {
                return Api.fail(0, "题目不存在");
            }
            synchronized (state) {
                String analysis = text(q, "analysis");
                if (analysis.isEmpty()) {
                    analysis = "本题正确答案：" + text(q, "answer") + "." + rightText(q);
                }
                return Api.obj("analysis", analysis);
            }
        });

        // GameRankActivity: users by levels passed (page) → RankListResponse
        api.on("60cdb39a2d0d9", r -> {
            List<Object> page;
            synchronized (state) {
                Map<String, Set<Integer>> levels = new HashMap<>();
                Map<String, Long> reached = new HashMap<>();
                for (JsonObject row : state.table(LEVEL_RESULTS)) {
                    if (!"yes".equals(text(row, "pass"))) {
                        continue;
                    }
                    String uid = text(row, "user_id");
                    if (levels.computeIfAbsent(uid, k -> new HashSet<>()).add(row.get("pass_id").getAsInt())) {
                        reached.merge(uid, time(row), Math::max);
                    }
                }
                List<String> ids = new ArrayList<>(levels.keySet());
                ids.removeIf(id -> state.user(id) == null || state.user(id).closed);
                ids.sort(Comparator.comparingInt((String id) -> -levels.get(id).size())
                        .thenComparingLong(reached::get));
                List<Object> rows = new ArrayList<>();
                for (String id : ids) {
                    User u = state.user(id);
                    rows.add(Api.obj("reward", conf(state, "pass_reward"), "user_nickname", u.user_nickname,
                            "head_img", u.head_img, "pass_level", levels.get(id).size()));
                }
                page = Api.pageOf(rows, r.page(), 10);
            }
            return Api.obj("data", page);
        });

        // ConfirmPresenter.getPkRankList(type week/month/total) → PkRankListResponse
        api.on("60d141be0fb89", r -> {
            String type = r.param("type", "week");
            long since = "month".equals(type) ? System.currentTimeMillis() - 30 * DAY_MS
                    : "total".equals(type) ? 0 : System.currentTimeMillis() - 7 * DAY_MS;
            List<Object> rows = new ArrayList<>();
            synchronized (state) {
                Map<String, int[]> counts = new LinkedHashMap<>();
                for (JsonObject pk : state.table(PK_RECORDS)) {
                    if (time(pk) < since) {
                        continue;
                    }
                    String winner = text(pk, "winner");
                    for (JsonElement p : pk.getAsJsonArray("players")) {
                        int[] c = counts.computeIfAbsent(p.getAsString(), k -> new int[2]);
                        c[0]++;
                        if (p.getAsString().equals(winner)) {
                            c[1]++;
                        }
                    }
                }
                List<String> ids = new ArrayList<>(counts.keySet());
                ids.removeIf(id -> state.user(id) == null || state.user(id).closed);
                ids.sort(Comparator.comparingInt((String id) -> -counts.get(id)[1])
                        .thenComparingInt(id -> counts.get(id)[0]));
                for (String id : ids.subList(0, Math.min(ids.size(), 50))) {
                    User u = state.user(id);
                    rows.add(Api.obj("user_nickname", u.user_nickname, "head_img", u.head_img,
                            "pass_hat", passHat(state, id), "pk_num", counts.get(id)[0],
                            "win_num", counts.get(id)[1]));
                }
            }
            return Api.obj("data", rows);
        });

        // the page a PK share link opens (GamePkActivity: /index/index/status?userid=<id>)
        api.page("/index/index/status", r -> {
            String uid = r.param("userid", r.param("user_id", ""));
            User u = state.user(uid);
            if (u == null) {
                return null;
            }
            String link = "askscience://type=pk&user_id=" + u.id;
            return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                    + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                    + "<title>好友PK邀请</title></head><body><h3>" + u.user_nickname
                    + " 邀请你来决战</h3><p>边玩边学、乐享其中吧！</p><p><a href=\"" + link
                    + "\">打开应用接受挑战</a></p></body></html>";
        });

        new GamePk().register(api, state);
        new GameRooms().register(api, state);
    }

    // ---------------------------------------------------------------- level challenge

    /** The user's unfinished level attempts: "user:level" → question id → first answer. */
    private static Map<String, Map<String, String>> attempts(State state) {
        return state.extra("game.attempts", HashMap::new);
    }

    static List<JsonObject> levels(State state) {
        List<JsonObject> list = new ArrayList<>(state.table(LEVELS));
        list.sort(Comparator.comparingInt(l -> l.get("id").getAsInt()));
        return list;
    }

    static JsonObject level(State state, int id) {
        return state.row(LEVELS, String.valueOf(id));
    }

    private static JsonObject previousLevel(State state, int id) {
        JsonObject before = null;
        for (JsonObject level : levels(state)) {
            if (level.get("id").getAsInt() >= id) {
                break;
            }
            before = level;
        }
        return before;
    }

    static boolean passed(State state, String uid, int levelId) {
        return lastResult(state, uid, levelId, true) != null;
    }

    /** The user's latest result of a level (only passing ones when passedOnly), or null. */
    private static JsonObject lastResult(State state, String uid, int levelId, boolean passedOnly) {
        JsonObject last = null;
        for (JsonObject row : state.table(LEVEL_RESULTS)) {
            if (uid.equals(text(row, "user_id")) && row.get("pass_id").getAsInt() == levelId
                    && (!passedOnly || "yes".equals(text(row, "pass")))
                    && (last == null || time(row) >= time(last))) {
                last = row;
            }
        }
        return last;
    }

    /** How many levels the user has passed: the user's level (LV.) in the games. */
    static int passedCount(State state, String uid) {
        Set<Integer> levels = new HashSet<>();
        for (JsonObject row : state.table(LEVEL_RESULTS)) {
            if (uid.equals(text(row, "user_id")) && "yes".equals(text(row, "pass"))) {
                levels.add(row.get("pass_id").getAsInt());
            }
        }
        return levels.size();
    }

    /** The crown a user wears after passing a level, or "" before. */
    static String passHat(State state, String uid) {
        User u = state.user(uid);
        if (u == null || passedCount(state, uid) == 0) {
            return "";
        }
        return u.pass_hat == null || u.pass_hat.isEmpty() ? conf(state, "pass_hat") : u.pass_hat;
    }

    // ---------------------------------------------------------------- questions

    static List<JsonObject> questionsOf(State state, int levelId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject q : state.table(QUESTIONS)) {
            if (q.get("level_id").getAsInt() == levelId) {
                list.add(q);
            }
        }
        list.sort(Comparator.comparingInt(q -> q.get("id").getAsInt()));
        return list;
    }

    /** A question as the app's QuestionBean reads it, without its answer. */
    static Map<String, Object> questionBean(JsonObject q) {
        List<Object> options = new ArrayList<>();
        String id = text(q, "id");
        for (JsonElement e : q.getAsJsonArray("option")) {
            JsonObject o = e.getAsJsonObject();
            String word = text(o, o.has("word") ? "word" : "id");
            options.add(Api.obj("id", id + word, "word", word, "option_title", text(o, "option_title"),
                    "question_id", id));
        }
        return Api.obj("id", id, "title", text(q, "title"), "type", q.get("type").getAsInt(), "option", options);
    }

    /** One answered question as ConfirmRecordBean reads it. */
    static JsonObject record(JsonObject q, boolean right, int round) {
        JsonObject o = new JsonObject();
        o.addProperty("question_id", text(q, "id"));
        o.addProperty("result", right ? "right" : "wrong");
        o.addProperty("round", round);
        o.addProperty("type", q.get("type").getAsInt());
        return o;
    }

    /** The letters of an answer, upper case and sorted: "ca" → "AC". */
    static String norm(String answer) {
        char[] c = (answer == null ? "" : answer).replaceAll("[^A-Za-z]", "").toUpperCase().toCharArray();
        Arrays.sort(c);
        return new String(c);
    }

    static boolean isRight(JsonObject q, String answer) {
        return !norm(answer).isEmpty() && norm(answer).equals(norm(text(q, "answer")));
    }

    /** The texts of the right options, e.g. "鲸、蝙蝠". */
    static String rightText(JsonObject q) {
        String answer = norm(text(q, "answer"));
        List<String> titles = new ArrayList<>();
        for (JsonElement e : q.getAsJsonArray("option")) {
            JsonObject o = e.getAsJsonObject();
            if (answer.contains(text(o, o.has("word") ? "word" : "id"))) {
                titles.add(text(o, "option_title"));
            }
        }
        return String.join("、", titles);
    }

    /** The letters a question's options go by. */
    static List<String> words(JsonObject q) {
        List<String> words = new ArrayList<>();
        for (JsonElement e : q.getAsJsonArray("option")) {
            JsonObject o = e.getAsJsonObject();
            words.add(text(o, o.has("word") ? "word" : "id"));
        }
        return words;
    }

    /**
     * A stand-in player's answer: right with the configured chance (bot_accuracy), otherwise one
     * wrong option.
     */
    static String standInAnswer(State state, JsonObject q) {
        double accuracy = Double.parseDouble(conf(state, "bot_accuracy"));
        String right = norm(text(q, "answer"));
        if (Math.random() < accuracy) {
            return right;
        }
        List<String> wrong = words(q);
        wrong.removeIf(right::equals);
        if (right.length() > 1) {
            wrong.removeIf(w -> !right.contains(w));
            return wrong.isEmpty() ? "" : wrong.get(0);
        }
        return wrong.isEmpty() ? "" : wrong.get((int) (Math.random() * wrong.size()));
    }

    // ---------------------------------------------------------------- players

    /** A player (a user or a stand-in from game_bots) as MatchingUserInfo reads it. */
    static Map<String, Object> player(State state, String id, User viewer) {
        User u = state.user(id);
        if (u != null) {
            int passed = passedCount(state, id);
            return Api.obj("user_id", u.id, "user_nickname", u.user_nickname, "head_img", u.head_img,
                    "level", String.valueOf(passed), "power", power(state, id),
                    "pass_hat", passHat(state, id), "medal_id", String.valueOf(u.medal_id),
                    "follow", viewer != null && state.linked(State.FOLLOW, viewer.id, id) ? 1 : 0);
        }
        JsonObject bot = state.row(BOTS, id);
        return Api.obj("user_id", id, "user_nickname", bot == null ? "玩家" + id : text(bot, "user_nickname"),
                "head_img", bot == null ? "" : text(bot, "head_img"),
                "level", bot == null ? "1" : text(bot, "level"),
                "power", bot == null ? 50 : bot.get("power").getAsInt(),
                "pass_hat", "", "medal_id", "0", "follow", 0);
    }

    /** A player's power (战力值, 0–100): grows with levels passed and PKs won. */
    static int power(State state, String id) {
        int wins = 0;
        for (JsonObject pk : state.table(PK_RECORDS)) {
            if (id.equals(text(pk, "winner"))) {
                wins++;
            }
        }
        return Math.min(100, 40 + 10 * passedCount(state, id) + 5 * wins);
    }

    static String nick(State state, String id) {
        return String.valueOf(player(state, id, null).get("user_nickname"));
    }

    /**
     * Stand-ins for empty seats: accounts not busy in a game and not in exclude first, then the
     * game's own stand-in players (game_bots).
     */
    static List<String> standIns(State state, Set<String> exclude, int n) {
        List<String> out = new ArrayList<>();
        List<String> candidates = new ArrayList<>();
        for (User u : state.users()) {
            if (!u.closed) {
                candidates.add(u.id);
            }
        }
        java.util.Collections.shuffle(candidates);
        for (JsonObject bot : state.table(BOTS)) {
            candidates.add(text(bot, "id"));
        }
        for (String id : candidates) {
            if (out.size() >= n) {
                break;
            }
            if (!exclude.contains(id) && !GamePk.busy(state, id) && !GameRooms.busy(state, id)) {
                out.add(id);
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- config and rows

    static String conf(State state, String key) {
        JsonObject c = state.row(CONFIG, "1");
        return c == null ? "" : text(c, key);
    }

    static int confInt(State state, String key, int fallback) {
        try {
            return Integer.parseInt(conf(state, key));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A row's time in ms: "time", else "days_ago" days before now (seed rows). */
    static long time(JsonObject row) {
        if (row.has("time")) {
            return row.get("time").getAsLong();
        }
        return System.currentTimeMillis() - (row.has("days_ago") ? row.get("days_ago").getAsLong() : 0) * DAY_MS;
    }

    /** How long the stand-in waits for a second player before seating its own (ms). */
    static long waitMs() {
        return Long.getLong("server.game.wait", 3000L);
    }

    static void later(long ms, Runnable r) {
        TIMER.schedule(() -> {
            try {
                r.run();
            } catch (RuntimeException e) {
                System.out.println("[game] " + e);
                e.printStackTrace(System.out);
            }
        }, ms, TimeUnit.MILLISECONDS);
    }
}
