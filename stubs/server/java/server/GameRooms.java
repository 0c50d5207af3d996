// Part of the backend stand-in (stubs/server): the app's own server, which can't be had here.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.ImServer;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Correct mode (猜猜看): rooms by level (1–3) and size (5/10/20 seats); joining costs the entry
 * fee. When a player is in the room (join_room over the game's socket) and the room doesn't fill
 * within {@link GameArea#waitMs()}, stand-ins take the empty seats, and a full room starts. Each
 * round one player grabs the question (or one is drawn when nobody grabs) and answers it, the others
 * vote whether the answer is right; a right answer and a right vote score points, and at the end
 * the room's prize is shared by points. The game runs in the room's IM group (group id = room id):
 * the backend posts game_start, question, qiangda_ok, submit_answer_success and goto_next_round
 * there, as the IM service's server-side sender; here that is the in-process IM stand-in. Finished
 * games are kept in room_records.
 */
class GameRooms implements Area {

    static final int WAITING = 1;
    static final int PLAYING = 2;
    static final int DONE = 3;

    /** The IM account the backend posts room messages as. */
    private static final String ADMIN = "administrator";

    /** One question of a game. */
    static final class Round {
        final String auth;
        String grabber;
        String answer;
        boolean answered;
        final Set<String> declined = new HashSet<>();
        final Map<String, String> votes = new HashMap<>();

        Round(String auth) {
            this.auth = auth;
        }
    }

    /** The live part of a room (its row in correct_rooms keeps level, size, prize and status). */
    static final class Room {
        final String id;
        final List<String> members = new ArrayList<>();
        final Set<String> standIns = new HashSet<>();
        final Map<String, BigDecimal> paid = new HashMap<>();
        final List<JsonObject> questions = new ArrayList<>();
        final List<Round> rounds = new ArrayList<>();
        final Map<String, BigDecimal> won = new HashMap<>();
        int round;
        String token = "";
        long startTime;
        boolean fillPending;
        int answerScore = 10;
        int guessScore = 5;

        Room(String id) {
            this.id = id;
        }

        Round current() {
            return rounds.isEmpty() ? null : rounds.get(round);
        }

        boolean lastRound() {
            return round == rounds.size() - 1;
        }
    }

    private static Map<String, Room> rooms(State state) {
        return state.extra("game.rooms", HashMap::new);
    }

    /** The live room of a correct_rooms row, or null when there is no such room. */
    private static Room room(State state, String id) {
        JsonObject row = state.row(GameArea.ROOMS, id);
        if (row == null) {
            return null;
        }
        return rooms(state).computeIfAbsent(id, k -> {
            Room room = new Room(k);
            if (row.has("members")) {
                // seed players waiting in a room are played by the stand-in
                for (JsonElement m : row.getAsJsonArray("members")) {
                    room.members.add(m.getAsString());
                    room.standIns.add(m.getAsString());
                }
            }
            return room;
        });
    }

    private static int status(State state, String id) {
        return state.row(GameArea.ROOMS, id).get("status").getAsInt();
    }

    private static void setStatus(State state, String id, int status) {
        state.row(GameArea.ROOMS, id).addProperty("status", status);
    }

    /** True while the player sits in a room that hasn't ended. */
    static boolean busy(State state, String id) {
        synchronized (state) {
            for (Room room : rooms(state).values()) {
                if (room.members.contains(id) && state.row(GameArea.ROOMS, room.id) != null
                        && status(state, room.id) != DONE) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public void register(Api api, State state) {
        // CorrectPresenter.getCorrectRoomList(level, num) → CorrectRoomListResponse; a category
        // always has a room open for joining
        api.on("60d6951a219ff", r -> {
            int level = r.intParam("level", 1);
            int size = r.intParam("num", 5);
            synchronized (state) {
                List<JsonObject> rows = category(state, level, size);
                boolean open = false;
                for (JsonObject row : rows) {
                    open |= row.get("status").getAsInt() == WAITING;
                }
                if (!open) {
                    rows.add(newRoom(state, level, size));
                }
                rows.sort(Comparator.comparingInt((JsonObject o) -> o.get("status").getAsInt())
                        .thenComparingLong(o -> o.get("id").getAsLong()));
                int hot = 0;
                List<Object> list = new ArrayList<>();
                for (JsonObject row : rows) {
                    Room room = room(state, GameArea.text(row, "id"));
                    if (row.get("status").getAsInt() == PLAYING || room.members.size() * 2 >= size) {
                        hot = 1;
                    }
                    list.add(Api.obj("id", room.id, "level", level, "join_num", room.members.size(),
                            "max_num", size, "question_num", row.get("question_num").getAsInt(),
                            "status", row.get("status").getAsInt(), "user_list", users(state, room)));
                }
                return Api.obj("hot", hot, "room_list", list);
            }
        });

        // CorrectPresenter.payJoinRoom(room_id) → CorrectJoinRoomResponse: pays the entry fee;
        // game_start 1 when this player fills the room (the app then asks to start)
        api.on("60d696a994486", r -> {
            User me = r.needLogin();
            String id = r.require("room_id", "房间不存在");
            List<String> notify;
            Map<String, Object> data;
            synchronized (state) {
                Room room = room(state, id);
                if (room == null) {
                    return Api.fail(0, "房间不存在");
                }
                if (room.members.contains(me.id)) {
                    return Api.ok("你已在房间中", Api.obj("room_id", id, "game_start", 0));
                }
                JsonObject row = state.row(GameArea.ROOMS, id);
                if (status(state, id) != WAITING) {
                    return Api.fail(0, "游戏正在进行中");
                }
                if (room.members.size() >= row.get("max_num").getAsInt()) {
                    return Api.fail(0, "房间已满");
                }
                BigDecimal entry = BigDecimal.valueOf(GameArea.confInt(state, "room_entry", 10));
                if (!state.charge(me, entry)) {
                    return Api.fail(-100, "量子币余额不足");
                }
                WalletArea.record(state, me, entry.negate(), "猜猜看报名");
                room.members.add(me.id);
                room.paid.put(me.id, entry);
                notify = humans(room, me.id);
                data = Api.obj("room_id", id,
                        "game_start", room.members.size() >= row.get("max_num").getAsInt() ? 1 : 0);
            }
            tell(state, notify, "join_room", id, me.id);
            return Api.ok("报名成功", data);
        });

        // RoomActivity.getRoomDetail(room_id) → RoomDetailResponse
        api.on("60d93f52abec9", r -> detail(state, r));

        // RoomActivity.getRoomStart(room_id): a full room starts (empty seats are given to
        // stand-ins first) → RoomDetailResponse
        api.on("60e4222af3d09", r -> {
            User me = r.needLogin();
            synchronized (state) {
                Room room = member(state, r, me);
                if (status(state, room.id) == WAITING) {
                    fillAndStart(state, room);
                }
            }
            return detail(state, r);
        });

        // RoomActivity.changeRoom(room_id) → MyBaseResponse<ChangeRoomData>: the paid seat moves
        // to another open room of the same kind
        api.on("60d3f12295358", r -> {
            User me = r.needLogin();
            List<String> left;
            List<String> joined;
            String target;
            Map<String, Object> data;
            synchronized (state) {
                Room room = member(state, r, me);
                if (status(state, room.id) != WAITING) {
                    return Api.fail(0, "游戏正在进行中，无法更换");
                }
                JsonObject row = state.row(GameArea.ROOMS, room.id);
                int level = row.get("level").getAsInt();
                int size = row.get("max_num").getAsInt();
                JsonObject to = null;
                for (JsonObject other : category(state, level, size)) {
                    String oid = GameArea.text(other, "id");
                    if (!oid.equals(room.id) && other.get("status").getAsInt() == WAITING
                            && room(state, oid).members.size() < size) {
                        to = other;
                        break;
                    }
                }
                if (to == null) {
                    to = newRoom(state, level, size);
                }
                target = GameArea.text(to, "id");
                Room next = room(state, target);
                room.members.remove(me.id);
                BigDecimal paid = room.paid.remove(me.id);
                next.members.add(me.id);
                if (paid != null) {
                    next.paid.put(me.id, paid);
                }
                left = humans(room, me.id);
                joined = humans(next, me.id);
                data = Api.obj("room_id", target, "game_start", next.members.size() >= size ? 1 : 0);
            }
            tell(state, left, "leave_room", r.param("room_id"), me.id);
            tell(state, joined, "join_room", target, me.id);
            return Api.ok("已为你更换房间", data);
        });

        // RoomActivity.exitRoom(room_id): before the game the entry fee comes back
        api.on("60d9417fd0ac1", r -> {
            User me = r.needLogin();
            String id = r.param("room_id", "");
            List<String> notify = Collections.emptyList();
            synchronized (state) {
                Room room = room(state, id);
                if (room != null && room.members.contains(me.id)) {
                    int status = status(state, id);
                    if (status == WAITING) {
                        room.members.remove(me.id);
                        BigDecimal paid = room.paid.remove(me.id);
                        if (paid != null) {
                            state.credit(me, paid);
                            WalletArea.record(state, me, paid, "猜猜看退出退还");
                        }
                    }
                    notify = humans(room, me.id);
                }
            }
            tell(state, notify, "leave_room", id, me.id);
            return Api.ok("已退出房间", null);
        });

        // RoomActivity: grab the question (room_id)
        api.on("60d96cc9b3872", r -> {
            User me = r.needLogin();
            synchronized (state) {
                Room room = playing(state, r, me);
                Round round = room.current();
                if (round.grabber != null) {
                    return Api.ok("已被" + GameArea.nick(state, round.grabber) + "抢先一步", null);
                }
                grab(state, room, me.id);
                return Api.ok("抢答成功", null);
            }
        });

        // RoomActivity: don't grab this question (room_id)
        api.on("61011bc6d38ab", r -> {
            User me = r.needLogin();
            synchronized (state) {
                playing(state, r, me).current().declined.add(me.id);
                return Api.ok("你放弃了本题抢答", null);
            }
        });

        // RoomActivity: nobody grabbed when the time ran out (room_id): one player is drawn
        api.on("60dc1d219ed4c", r -> {
            User me = r.needLogin();
            synchronized (state) {
                Room room = playing(state, r, me);
                Round round = room.current();
                if (round.grabber == null) {
                    List<String> candidates = new ArrayList<>(room.members);
                    candidates.removeAll(round.declined);
                    if (candidates.isEmpty()) {
                        candidates.addAll(room.members);
                    }
                    grab(state, room, candidates.get((int) (Math.random() * candidates.size())));
                }
                return Api.ok("", null);
            }
        });

        // RoomActivity: the grabber's answer (room_id, answer)
        api.on("60d96d864bb16", r -> {
            User me = r.needLogin();
            synchronized (state) {
                Room room = playing(state, r, me);
                Round round = room.current();
                if (!me.id.equals(round.grabber)) {
                    return Api.fail(0, "你没有抢到本题");
                }
                if (!round.answered) {
                    submit(state, room, round, r.param("answer", ""));
                }
                return Api.ok("提交成功", null);
            }
        });

        // RoomActivity: vote on the grabber's answer (room_id, answer right/error, question_id)
        api.on("60d96dc2a1dd1", r -> {
            User me = r.needLogin();
            String vote = r.param("answer", "");
            synchronized (state) {
                Room room = playing(state, r, me);
                Round round = room.current();
                if (me.id.equals(round.grabber)) {
                    return Api.fail(0, "抢答者不能表决");
                }
                if (!"right".equals(vote) && !"error".equals(vote)) {
                    return Api.ok("本题未表决", null);
                }
                round.votes.putIfAbsent(me.id, vote);
                return Api.ok("right".equals(vote) ? "你赞成了他的答案" : "你反对了他的答案", null);
            }
        });

        // RoomActivity: next question (room_id, rob_auth of the round that ended); the first call
        // of a round moves the room on, later ones find the round gone
        api.on("60de84c27ee9b", r -> {
            User me = r.needLogin();
            synchronized (state) {
                Room room = member(state, r, me);
                Round round = room.current();
                if (status(state, room.id) == PLAYING && round != null && round.auth.equals(r.param("rob_auth"))
                        && !room.lastRound()) {
                    close(state, room, round);
                    room.round++;
                    im(room.id, Api.obj("type", "goto_next_round", "rob_auth", room.current().auth));
                }
                return Api.ok("", null);
            }
        });

        // RoomActivity.getGameResult(room_id, room_token) → CorrectResultResponse for the caller;
        // ends the game and shares the prize
        api.on("60d96c9c5fcc2", r -> {
            User me = r.needLogin();
            synchronized (state) {
                Room room = member(state, r, me);
                int status = status(state, room.id);
                if (status == WAITING || (status == PLAYING && !room.token.equals(r.param("room_token")))) {
                    return Api.fail(0, "游戏尚未结束");
                }
                if (status == PLAYING) {
                    finish(state, room);
                }
                List<Object> grabs = new ArrayList<>();
                List<Object> guesses = new ArrayList<>();
                List<Object> answers = new ArrayList<>();
                for (int i = 0; i < room.rounds.size(); i++) {
                    Round round = room.rounds.get(i);
                    JsonObject q = room.questions.get(i);
                    boolean right = GameArea.isRight(q, round.answer);
                    if (me.id.equals(round.grabber)) {
                        grabs.add(GameArea.record(q, right, i + 1));
                    } else if (round.votes.containsKey(me.id)) {
                        guesses.add(GameArea.record(q, "right".equals(round.votes.get(me.id)) == right, i + 1));
                    }
                    answers.add(Api.obj("answer", GameArea.norm(GameArea.text(q, "answer")),
                            "option_title", GameArea.rightText(q)));
                }
                return Api.obj("money", plain(room.won.get(me.id)), "grab_log", grabs, "guess_log", guesses,
                        "right_answer_items", answers);
            }
        });

        // CorrectRankActivity(room_id) → MyBaseResponse<List<CorrectRankBean>>
        api.on("611f1da508cd6", r -> {
            String id = r.require("room_id", "房间不存在");
            synchronized (state) {
                Room room = room(state, id);
                if (room == null) {
                    return Api.fail(0, "房间不存在");
                }
                Map<String, int[]> points = points(room);
                List<String> ids = new ArrayList<>(room.members);
                ids.sort(Comparator.comparing((String p) -> room.won.getOrDefault(p, BigDecimal.ZERO)).reversed()
                        .thenComparingInt(p -> -(points.get(p)[0] + points.get(p)[1])));
                List<Object> list = new ArrayList<>();
                for (String p : ids) {
                    Map<String, Object> info = GameArea.player(state, p, null);
                    list.add(Api.obj("id", p, "user_nickname", info.get("user_nickname"), "head_img", info.get("head_img"),
                            "answer_num", String.valueOf(points.get(p)[0]), "guess_num", String.valueOf(points.get(p)[1]),
                            "money", plain(room.won.get(p))));
                }
                return Api.ok(list);
            }
        });

        // CorrectActivity / RoomActivity: the rules → MyBaseResponse<String> (HTML)
        api.on("60d96ec49470e", r -> Api.ok(GameArea.conf(state, "correct_rule")));
    }

    // ---------------------------------------------------------------- socket events

    /**
     * join_room from a player's socket: the player is in the room; the others hear of it, and
     * after the wait the empty seats go to stand-ins and the game starts.
     */
    static void onJoin(State state, String uid, String roomId) {
        List<String> notify;
        synchronized (state) {
            Room room = room(state, roomId);
            if (room == null || !room.members.contains(uid)) {
                return;
            }
            notify = humans(room, uid);
            if (status(state, roomId) == WAITING && !room.fillPending) {
                room.fillPending = true;
                GameArea.later(GameArea.waitMs(), () -> {
                    synchronized (state) {
                        room.fillPending = false;
                        if (state.row(GameArea.ROOMS, roomId) != null && status(state, roomId) == WAITING
                                && !humans(room, null).isEmpty()) {
                            fillAndStart(state, room);
                        }
                    }
                });
            }
        }
        tell(state, notify, "join_room", roomId, uid);
    }

    // ---------------------------------------------------------------- the game

    private static List<JsonObject> category(State state, int level, int size) {
        return state.rows(GameArea.ROOMS, row -> row.get("level").getAsInt() == level
                && row.get("max_num").getAsInt() == size && row.get("status").getAsInt() != DONE);
    }

    private static JsonObject newRoom(State state, int level, int size) {
        long max = 100;
        for (JsonObject row : state.table(GameArea.ROOMS)) {
            max = Math.max(max, row.get("id").getAsLong());
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", String.valueOf(max + 1));
        row.addProperty("level", level);
        row.addProperty("max_num", size);
        row.addProperty("question_num", size >= 20 ? 5 : size >= 10 ? 4 : 3);
        row.addProperty("money", String.valueOf(size * 8 * level));
        row.addProperty("status", WAITING);
        state.insert(GameArea.ROOMS, row);
        return row.deepCopy();
    }

    private static List<Object> users(State state, Room room) {
        List<Object> list = new ArrayList<>();
        for (String id : room.members) {
            Map<String, Object> p = GameArea.player(state, id, null);
            list.add(Api.obj("user_id", id, "head_img", p.get("head_img"), "level", p.get("level"),
                    "medal_id", p.get("medal_id")));
        }
        return list;
    }

    /** The room's real players other than except. */
    private static List<String> humans(Room room, String except) {
        List<String> list = new ArrayList<>();
        for (String id : room.members) {
            if (!room.standIns.contains(id) && !id.equals(except)) {
                list.add(id);
            }
        }
        return list;
    }

    private static Room member(State state, Req r, User me) {
        Room room = room(state, r.param("room_id", ""));
        if (room == null || !room.members.contains(me.id)) {
            throw new Api.Fail(0, "你不在该房间中");
        }
        return room;
    }

    private static Room playing(State state, Req r, User me) {
        Room room = member(state, r, me);
        if (status(state, room.id) != PLAYING || room.current() == null) {
            throw new Api.Fail(0, "游戏未在进行中");
        }
        return room;
    }

    private static Object detail(State state, Req r) {
        User me = r.user();
        synchronized (state) {
            Room room = room(state, r.param("room_id", ""));
            if (room == null) {
                return Api.fail(0, "房间不存在");
            }
            JsonObject row = state.row(GameArea.ROOMS, room.id);
            return Api.obj(
                    "data", Api.obj("id", room.id, "join_num", room.members.size(),
                            "max_num", row.get("max_num").getAsInt(), "question_num", row.get("question_num").getAsInt(),
                            "status", row.get("status").getAsInt(), "start_time", (int) (room.startTime / 1000),
                            "money", GameArea.text(row, "money")),
                    "user_money", me == null ? "0" : plain(me.money),
                    "music", GameArea.conf(state, "music"),
                    "user_list", users(state, room));
        }
    }

    /** Stand-ins take the empty seats, then the game starts with game_start in the IM group. */
    private static void fillAndStart(State state, Room room) {
        JsonObject row = state.row(GameArea.ROOMS, room.id);
        int free = row.get("max_num").getAsInt() - room.members.size();
        List<String> seated = free > 0 ? GameArea.standIns(state, new HashSet<>(room.members), free)
                : Collections.emptyList();
        for (String s : seated) {
            room.members.add(s);
            room.standIns.add(s);
        }
        setStatus(state, room.id, PLAYING);
        room.startTime = System.currentTimeMillis();
        room.token = state.randomText("0123456789abcdef", 16);
        List<JsonObject> all = new ArrayList<>(state.table(GameArea.QUESTIONS));
        Collections.shuffle(all);
        for (int i = 0; i < row.get("question_num").getAsInt(); i++) {
            room.questions.add(all.get(i % all.size()).deepCopy());
            room.rounds.add(new Round(state.randomText("0123456789abcdef", 12)));
        }
        room.round = 0;
        for (String s : seated) {
            imJoin(imId(state, s), room.id);
        }
        if (!seated.isEmpty()) {
            tell(state, humans(room, null), "join_room", room.id, seated.get(0));
        }
        im(room.id, Api.obj("type", "game_start", "second", GameArea.confInt(state, "room_ready_second", 5),
                "rob_auth", room.current().auth));
    }

    /** uid grabs the current question: the question, then qiangda_ok; a stand-in answers at once. */
    private static void grab(State state, Room room, String uid) {
        Round round = room.current();
        round.grabber = uid;
        JsonObject q = room.questions.get(room.round);
        Map<String, Object> p = GameArea.player(state, uid, null);
        im(room.id, Api.obj("type", "question", "question", GameArea.questionBean(q)));
        im(room.id, Api.obj("type", "qiangda_ok", "user_id", uid, "user_nickname", p.get("user_nickname"),
                "head_img", p.get("head_img"), "level", p.get("level"), "rob_auth", round.auth,
                "last_round", room.lastRound() ? 1 : 0, "room_token", room.lastRound() ? room.token : ""));
        if (room.standIns.contains(uid)) {
            submit(state, room, round, GameArea.standInAnswer(state, q));
        }
    }

    private static void submit(State state, Room room, Round round, String answer) {
        round.answer = answer;
        round.answered = true;
        JsonObject q = room.questions.get(room.rounds.indexOf(round));
        im(room.id, Api.obj("type", "submit_answer_success", "user_id", round.grabber, "answer", answer,
                "right_answer", GameArea.norm(GameArea.text(q, "answer"))));
    }

    /** A round ends: a grabber who didn't answer answered nothing; stand-ins cast their votes. */
    private static void close(State state, Room room, Round round) {
        JsonObject q = room.questions.get(room.rounds.indexOf(round));
        if (round.grabber == null) {
            return;
        }
        if (!round.answered) {
            round.answer = "";
            round.answered = true;
        }
        boolean right = GameArea.isRight(q, round.answer);
        for (String s : room.standIns) {
            if (!s.equals(round.grabber) && room.members.contains(s)) {
                boolean sure = Math.random() < Double.parseDouble(GameArea.conf(state, "bot_accuracy"));
                round.votes.putIfAbsent(s, sure == right ? "right" : "error");
            }
        }
    }

    /** Answer and vote points of every member: [answer points, vote points]. */
    private static Map<String, int[]> points(Room room) {
        return points(room, room.answerScore, room.guessScore);
    }

    /** The same with a right answer worth answerScore and a right vote guessScore (1 and 1: counts). */
    private static Map<String, int[]> points(Room room, int answerScore, int guessScore) {
        Map<String, int[]> points = new LinkedHashMap<>();
        for (String m : room.members) {
            points.put(m, new int[2]);
        }
        for (int i = 0; i < room.rounds.size(); i++) {
            Round round = room.rounds.get(i);
            if (!round.answered) {
                continue;
            }
            boolean right = GameArea.isRight(room.questions.get(i), round.answer);
            if (right && points.containsKey(round.grabber)) {
                points.get(round.grabber)[0] += answerScore;
            }
            for (Map.Entry<String, String> v : round.votes.entrySet()) {
                if (points.containsKey(v.getKey()) && "right".equals(v.getValue()) == right) {
                    points.get(v.getKey())[1] += guessScore;
                }
            }
        }
        return points;
    }

    /**
     * The game ends: the room's prize is shared by points; only players who paid are paid, and
     * get a Q&A record of their right answers and votes and what they won.
     */
    private static void finish(State state, Room room) {
        for (Round round : room.rounds) {
            close(state, room, round);
        }
        room.answerScore = GameArea.confInt(state, "room_answer_score", 10);
        room.guessScore = GameArea.confInt(state, "room_guess_score", 5);
        Map<String, int[]> points = points(room);
        Map<String, int[]> rights = points(room, 1, 1);
        int total = 0;
        for (int[] p : points.values()) {
            total += p[0] + p[1];
        }
        BigDecimal prize = new BigDecimal(GameArea.text(state.row(GameArea.ROOMS, room.id), "money"));
        for (Map.Entry<String, int[]> e : points.entrySet()) {
            int mine = e.getValue()[0] + e.getValue()[1];
            BigDecimal won = total == 0 ? BigDecimal.ZERO
                    : prize.multiply(BigDecimal.valueOf(mine)).divide(BigDecimal.valueOf(total), 0, RoundingMode.DOWN);
            room.won.put(e.getKey(), won);
            User u = state.user(e.getKey());
            if (u != null && room.paid.containsKey(u.id)) {
                if (won.signum() > 0) {
                    state.credit(u, won);
                    WalletArea.record(state, u, won, "猜猜看奖励");
                }
                int[] right = rights.get(u.id);
                MineArea.recordQa(state, u.id, MineArea.QA_ANSWER,
                        "猜猜看：抢答答对" + right[0] + "题，表决正确" + right[1] + "次", won);
            }
        }
        setStatus(state, room.id, DONE);
        JsonArray players = new JsonArray();
        for (Map.Entry<String, int[]> e : points.entrySet()) {
            JsonObject p = new JsonObject();
            p.addProperty("user_id", e.getKey());
            p.addProperty("answer_num", e.getValue()[0]);
            p.addProperty("guess_num", e.getValue()[1]);
            p.addProperty("money", room.won.get(e.getKey()));
            players.add(p);
        }
        JsonArray rounds = new JsonArray();
        for (int i = 0; i < room.rounds.size(); i++) {
            Round round = room.rounds.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("question_id", GameArea.text(room.questions.get(i), "id"));
            o.addProperty("grabber", round.grabber);
            o.addProperty("answer", round.answer);
            o.add("votes", Api.GSON.toJsonTree(round.votes));
            rounds.add(o);
        }
        JsonObject row = new JsonObject();
        row.addProperty("room_id", room.id);
        row.addProperty("prize", prize);
        row.add("players", players);
        row.add("rounds", rounds);
        row.addProperty("time", System.currentTimeMillis());
        state.insert(GameArea.ROOM_RECORDS, row);
    }

    // ---------------------------------------------------------------- messages

    private static String imId(State state, String uid) {
        User u = state.user(uid);
        return u != null ? u.tencentId() : "iw" + uid;
    }

    private static void tell(State state, List<String> users, String type, String roomId, String uid) {
        for (String u : users) {
            GameSocketServer.send(state, u, Api.obj("type", type, "room_id", roomId, "user_id", uid));
        }
    }

    private static void imJoin(String imUser, String roomId) {
        try {
            ImServer.join(imUser, roomId);
        } catch (LinkageError | RuntimeException e) {
            System.out.println("[game] no IM service here: " + e);
        }
    }

    /** Posts a custom message to the room's IM group as the backend's IM account. */
    private static void im(String roomId, Object msg) {
        try {
            ImServer.join(ADMIN, roomId);
            ImServer.sendAs(ADMIN, null, roomId, null, Api.GSON.toJson(msg).getBytes(StandardCharsets.UTF_8));
        } catch (LinkageError | RuntimeException e) {
            System.out.println("[game] no IM service here: " + e);
        }
    }

    private static String plain(BigDecimal v) {
        return v == null ? "0" : v.stripTrailingZeros().toPlainString();
    }
}
