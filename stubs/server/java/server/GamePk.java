// Part of the backend stand-in (stubs/server): the app's own server, which can't be had here.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The two-player PK: a paid ticket gives an order and a PK of one player; matching pairs two
 * waiting players (or an invited friend joins the inviter's PK); when no second player comes within
 * {@link GameArea#waitMs()} a stand-in takes the seat and the stand-in decides its answers. Both
 * players get the same questions, step by step; after both answered a question every player gets
 * question_result over the game's WebSocket, scored from the answers against the right answer.
 * The PK ends after the last step, when one player has won most steps, when the app asks for the
 * final result, or when a player leaves (the other wins). The winner gets both tickets, a draw
 * gives the tickets back.
 */
class GamePk implements Area {

    static final String WAITING = "waiting";
    static final String PLAYING = "playing";
    static final String DONE = "done";

    /** How long a question waits for a missing answer before it is scored without it (ms). */
    private static final long ANSWER_WAIT_MS = 8000;

    /** A paid ticket. */
    static final class Order {
        final String sn;
        final String user;
        final BigDecimal paid;
        String pk;

        Order(String sn, String user, BigDecimal paid, String pk) {
            this.sn = sn;
            this.user = user;
            this.paid = paid;
            this.pk = pk;
        }
    }

    /** One PK. */
    static final class Pk {
        final String id;
        final List<String> players = new ArrayList<>();
        final Set<String> standIns = new HashSet<>();
        final Map<String, Order> orders = new HashMap<>();
        /** Questions per step. */
        final List<List<JsonObject>> steps = new ArrayList<>();
        /** "step:queue" → player → answer. */
        final Map<String, Map<String, String>> answers = new LinkedHashMap<>();
        /** Scored questions ("step:queue"), in order. */
        final Set<String> scored = new LinkedHashSet<>();
        final Map<String, Integer> stepWins = new HashMap<>();
        final Map<String, BigDecimal> rewards = new HashMap<>();
        final Set<String> joined = new HashSet<>();
        String status = WAITING;
        String winner = "";
        int scoreOfRight = 10;

        Pk(String id) {
            this.id = id;
        }

        String other(String uid) {
            for (String p : players) {
                if (!p.equals(uid)) {
                    return p;
                }
            }
            return null;
        }
    }

    /** The live PKs, orders and the matching queue. */
    static final class Hub {
        final Map<String, Pk> pks = new LinkedHashMap<>();
        final Map<String, Order> orders = new HashMap<>();
        final List<String> queue = new ArrayList<>();
        long nextId;
    }

    /** A message for one player's socket. */
    private static final class Out {
        final String user;
        final Object msg;

        Out(String user, Object msg) {
            this.user = user;
            this.msg = msg;
        }
    }

    static Hub hub(State state) {
        return state.extra("game.pk", () -> {
            Hub h = new Hub();
            long max = 0;
            for (JsonObject r : state.table(GameArea.PK_RECORDS)) {
                try {
                    max = Math.max(max, Long.parseLong(GameArea.text(r, "id")));
                } catch (NumberFormatException ignored) {
                    // seed rows have their own ids
                }
            }
            h.nextId = max + 1;
            return h;
        });
    }

    /** True while the player is in a PK that hasn't ended (a stand-in must not be seated twice). */
    static boolean busy(State state, String id) {
        synchronized (state) {
            for (Pk pk : hub(state).pks.values()) {
                if (!DONE.equals(pk.status) && pk.players.contains(id)) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public void register(Api api, State state) {
        // GamePayDialog / GamePkActivity / GamePkDetailActivity: pay the ticket (invite_uid when
        // accepting an invitation) → PayEntranceResponse
        api.on("60d14f7e87147", r -> {
            User me = r.needLogin();
            String inviter = r.param("invite_uid", "");
            List<Out> out = new ArrayList<>();
            Map<String, Object> data;
            synchronized (state) {
                Hub h = hub(state);
                Pk target = null;
                if (!inviter.isEmpty()) {
                    if (inviter.equals(me.id)) {
                        return Api.fail(0, "不能接受自己的邀请");
                    }
                    target = waitingPkOf(h, inviter);
                    if (target == null) {
                        return Api.fail(0, "邀请已失效，对方已不在PK中");
                    }
                }
                BigDecimal ticket = new BigDecimal(GameArea.conf(state, "pk_ticket"));
                if (!state.charge(me, ticket)) {
                    return Api.fail(-100, "量子币余额不足");
                }
                WalletArea.record(state, me, ticket.negate(), "PK门票");
                String sn = "PK" + System.currentTimeMillis() + state.randomText("0123456789", 4);
                Pk pk = target;
                if (pk == null) {
                    pk = new Pk(String.valueOf(h.nextId++));
                    pk.players.add(me.id);
                    h.pks.put(pk.id, pk);
                } else {
                    h.queue.remove(pk.orders.get(inviter).sn);
                    pk.players.add(me.id);
                    start(state, pk);
                    out.add(new Out(inviter, joinMessage(state, pk, inviter, me.id)));
                }
                Order o = new Order(sn, me.id, ticket, pk.id);
                pk.orders.put(me.id, o);
                h.orders.put(sn, o);
                Map<String, Object> p = GameArea.player(state, me.id, me);
                data = Api.obj("pk_id", pk.id, "user_nickname", p.get("user_nickname"), "head_img", p.get("head_img"),
                        "pass_hat", p.get("pass_hat"), "level", p.get("level"), "power", p.get("power"),
                        "order_sn", sn, "invite_uid", inviter);
            }
            send(state, out);
            return Api.ok("支付成功", data);
        });

        // MatchingDialog: start matching (order_sn) → MatchingResponse, data only once matched;
        // otherwise the match comes later as join_pk over the socket
        api.on("60d1522eed5c3", r -> {
            User me = r.needLogin();
            String sn = r.require("order_sn", "订单不存在");
            List<Out> out = new ArrayList<>();
            Object reply;
            synchronized (state) {
                Hub h = hub(state);
                Order o = h.orders.get(sn);
                Pk pk = o == null ? null : h.pks.get(o.pk);
                if (o == null || !o.user.equals(me.id) || pk == null) {
                    return Api.fail(0, "订单不存在");
                }
                if (DONE.equals(pk.status)) {
                    return Api.fail(0, "本局已结束，请重新开始");
                }
                if (pk.players.size() < 2) {
                    for (String other : h.queue) {
                        Order o2 = h.orders.get(other);
                        Pk p2 = o2 == null ? null : h.pks.get(o2.pk);
                        if (p2 != null && !o2.user.equals(me.id) && WAITING.equals(p2.status) && p2.players.size() == 1) {
                            h.queue.remove(other);
                            h.queue.remove(sn);
                            h.pks.remove(pk.id);
                            p2.players.add(me.id);
                            p2.orders.put(me.id, o);
                            o.pk = p2.id;
                            pk = p2;
                            start(state, pk);
                            out.add(new Out(o2.user, joinMessage(state, pk, o2.user, me.id)));
                            break;
                        }
                    }
                }
                if (pk.players.size() == 2) {
                    reply = Api.ok("匹配成功", Api.obj("pk_id", pk.id, "music", GameArea.conf(state, "music"),
                            "user", GameArea.player(state, pk.other(me.id), me)));
                } else {
                    if (!h.queue.contains(sn)) {
                        h.queue.add(sn);
                    }
                    GameArea.later(GameArea.waitMs(), () -> seatStandIn(state, sn));
                    reply = Api.ok("正在匹配", null);
                }
            }
            send(state, out);
            return reply;
        });

        // MatchingDialog: cancel matching (order_sn); the ticket stays for a new try
        api.on("60d15c8a4c7e1", r -> {
            User me = r.needLogin();
            String sn = r.require("order_sn", "订单不存在");
            synchronized (state) {
                Order o = hub(state).orders.get(sn);
                if (o == null || !o.user.equals(me.id)) {
                    return Api.fail(0, "订单不存在");
                }
                hub(state).queue.remove(sn);
            }
            return Api.ok("已取消匹配", null);
        });

        // GamePkActivity (accepted invitation): the other player (pk_id) → InviteInfoResponse
        // (music beside data)
        api.on("60e6ad4c91e53", r -> {
            User me = r.needLogin();
            synchronized (state) {
                Pk pk = mine(state, r, me);
                String other = pk.other(me.id);
                if (other == null) {
                    return Api.fail(0, "对方尚未加入");
                }
                return Api.raw(Api.obj("code", 1, "msg", "操作成功",
                        "data", Api.obj("user", GameArea.player(state, other, me)),
                        "music", GameArea.conf(state, "music"),
                        "time", String.valueOf(System.currentTimeMillis() / 1000)));
            }
        });

        // GamePkActivity: the questions of a step (pk_id, step) → QuestionListResponse
        api.on("60d15e4845882", r -> {
            User me = r.needLogin();
            synchronized (state) {
                Pk pk = mine(state, r, me);
                int step = r.intParam("step", 1);
                if (pk.steps.isEmpty()) {
                    return Api.fail(0, "对局尚未开始");
                }
                if (step < 1 || step > pk.steps.size()) {
                    return Api.fail(0, "没有更多题目了");
                }
                List<Object> list = new ArrayList<>();
                for (JsonObject q : pk.steps.get(step - 1)) {
                    list.add(GameArea.questionBean(q));
                }
                return Api.ok(list);
            }
        });

        // GamePkActivity: an answer (pk_id, step, question_id, question_queue, answer); the result
        // comes as question_result over the socket
        api.on("60d15f2491519", r -> {
            User me = r.needLogin();
            List<Out> out;
            synchronized (state) {
                Pk pk = mine(state, r, me);
                if (!PLAYING.equals(pk.status)) {
                    return Api.ok("本局已结束", null);
                }
                int step = r.intParam("step", 0);
                int queue = r.intParam("question_queue", 0);
                if (step < 1 || step > pk.steps.size() || queue < 1 || queue > pk.steps.get(step - 1).size()) {
                    return Api.fail(0, "题目不存在");
                }
                JsonObject q = pk.steps.get(step - 1).get(queue - 1);
                if (!GameArea.text(q, "id").equals(r.param("question_id"))) {
                    return Api.fail(0, "题目不存在");
                }
                String key = step + ":" + queue;
                Map<String, String> given = pk.answers.computeIfAbsent(key, k -> new HashMap<>());
                given.putIfAbsent(me.id, r.param("answer", ""));
                for (String s : pk.standIns) {
                    given.putIfAbsent(s, GameArea.standInAnswer(state, q));
                }
                if (given.keySet().containsAll(pk.players)) {
                    out = score(state, pk, step, queue);
                } else {
                    out = Collections.emptyList();
                    GameArea.later(ANSWER_WAIT_MS, () -> {
                        List<Out> late;
                        synchronized (state) {
                            for (String p : pk.players) {
                                given.putIfAbsent(p, "");
                            }
                            late = PLAYING.equals(pk.status) ? score(state, pk, step, queue) : Collections.emptyList();
                        }
                        send(state, late);
                    });
                }
            }
            send(state, out);
            return Api.ok("提交成功", null);
        });

        // GamePkActivity: the opponent left (pk_id, order_sn of the one who left) → AnswerResultResponse
        api.on("60dd6e3d0f7b6", r -> {
            User me = r.needLogin();
            synchronized (state) {
                Pk pk = mine(state, r, me);
                if (PLAYING.equals(pk.status)) {
                    Order left = hub(state).orders.get(r.param("order_sn", ""));
                    String leaver = left != null && pk.players.contains(left.user) ? left.user : pk.other(me.id);
                    finish(state, pk, pk.other(leaver));
                }
                List<Object> result = new ArrayList<>();
                for (String p : pk.players) {
                    int[] c = counts(pk, p);
                    result.add(Api.obj("user_id", p, "right_num", String.valueOf(c[0]),
                            "total_score", String.valueOf(c[2])));
                }
                return Api.obj("step_winner", "", "winner_uid", pk.winner,
                        "winner_money", pk.rewards.getOrDefault(pk.winner, BigDecimal.ZERO).longValue(),
                        "result", result);
            }
        });

        // GamePkActivity: the final result (pk_id) → MyBaseResponse<PkEndingData>; ends the PK
        // when still running
        api.on("6127050791cce", r -> {
            User me = r.needLogin();
            synchronized (state) {
                Pk pk = mine(state, r, me);
                if (WAITING.equals(pk.status)) {
                    return Api.fail(0, "本局尚未开始");
                }
                if (PLAYING.equals(pk.status)) {
                    finish(state, pk, decide(pk));
                }
                List<Object> items = new ArrayList<>();
                for (String p : pk.players) {
                    Map<String, Object> info = GameArea.player(state, p, me);
                    int[] c = counts(pk, p);
                    items.add(Api.obj("user_id", p, "user_nickname", info.get("user_nickname"),
                            "head_img", info.get("head_img"), "pass_hat", info.get("pass_hat"),
                            "reward", plain(pk.rewards.get(p)), "right_num", String.valueOf(c[0]),
                            "error_num", String.valueOf(c[1])));
                }
                return Api.obj("winner_uid", pk.winner, "item", items);
            }
        });

        // GamePkDetailActivity: the finished PK question by question (pk_id) → MyBaseResponse<PkDetailData>;
        // the winner (or, on a draw, the viewer) on the left
        api.on("6178c0479c1b9", r -> {
            User me = r.needLogin();
            synchronized (state) {
                Pk pk = mine(state, r, me);
                if (!DONE.equals(pk.status)) {
                    return Api.fail(0, "本局尚未结束");
                }
                String left = pk.players.contains(pk.winner) ? pk.winner : me.id;
                String right = pk.other(left);
                List<Object> items = new ArrayList<>();
                int round = 0;
                for (String key : pk.scored) {
                    JsonObject q = question(pk, key);
                    Map<String, String> given = pk.answers.get(key);
                    items.add(Api.obj("round", ++round, "question_id", GameArea.text(q, "id"),
                            "left", GameArea.isRight(q, given.get(left)) ? "right" : "wrong",
                            "right", GameArea.isRight(q, given.get(right)) ? "right" : "wrong"));
                }
                return Api.obj("winner_uid", pk.winner, "items", items,
                        "leftUser", detailUser(state, pk, left, me), "rightUser", detailUser(state, pk, right, me),
                        "leftData", detailData(pk, left), "rightData", detailData(pk, right));
            }
        });

        // GamePkActivity: leave the PK (pk_id): before a match the ticket comes back; during a
        // PK the other player wins and is told with leave_pk
        api.on("60dd31379fab3", r -> {
            User me = r.needLogin();
            List<Out> out = new ArrayList<>();
            synchronized (state) {
                Hub h = hub(state);
                Pk pk = h.pks.get(r.param("pk_id", ""));
                if (pk == null || !pk.players.contains(me.id)) {
                    return Api.ok("已退出", null);
                }
                Order mine = pk.orders.get(me.id);
                if (WAITING.equals(pk.status)) {
                    h.pks.remove(pk.id);
                    if (mine != null) {
                        h.queue.remove(mine.sn);
                        h.orders.remove(mine.sn);
                        state.credit(me, mine.paid);
                        WalletArea.record(state, me, mine.paid, "PK门票退还");
                    }
                } else if (PLAYING.equals(pk.status)) {
                    String other = pk.other(me.id);
                    finish(state, pk, other);
                    if (!pk.standIns.contains(other)) {
                        out.add(new Out(other, Api.obj("type", "leave_pk", "pk_id", pk.id, "user_id", me.id,
                                "order_sn", mine == null ? "" : mine.sn)));
                    }
                }
            }
            send(state, out);
            return Api.ok("已退出", null);
        });
    }

    // ---------------------------------------------------------------- socket events

    /** join_pk from a player's socket: the player is at the table. */
    static void onJoin(State state, String uid, String pkId) {
        synchronized (state) {
            Pk pk = hub(state).pks.get(pkId);
            if (pk != null && pk.players.contains(uid)) {
                pk.joined.add(uid);
            }
        }
    }

    /** A player's socket closed: a PK still running is lost, the other player gets win_pk. */
    static void onGone(State state, String uid) {
        List<Out> out = new ArrayList<>();
        synchronized (state) {
            for (Pk pk : hub(state).pks.values()) {
                if (PLAYING.equals(pk.status) && pk.joined.contains(uid)) {
                    String other = pk.other(uid);
                    finish(state, pk, other);
                    if (!pk.standIns.contains(other)) {
                        out.add(new Out(other, Api.obj("type", "win_pk", "pk_id", pk.id, "user_id", other,
                                "winner_money", plain(pk.rewards.get(other)))));
                    }
                }
            }
        }
        send(state, out);
    }

    // ---------------------------------------------------------------- the game

    private static Pk waitingPkOf(Hub h, String uid) {
        Pk found = null;
        for (Pk pk : h.pks.values()) {
            if (WAITING.equals(pk.status) && pk.players.size() == 1 && pk.players.get(0).equals(uid)) {
                found = pk;
            }
        }
        return found;
    }

    private static Pk mine(State state, Req r, User me) {
        Pk pk = hub(state).pks.get(r.param("pk_id", ""));
        if (pk == null || !pk.players.contains(me.id)) {
            throw new Api.Fail(0, "对局不存在");
        }
        return pk;
    }

    /** After the wait: seats a stand-in for a player still alone in the queue. */
    private static void seatStandIn(State state, String sn) {
        List<Out> out = new ArrayList<>();
        synchronized (state) {
            Hub h = hub(state);
            Order o = h.orders.get(sn);
            Pk pk = o == null ? null : h.pks.get(o.pk);
            if (pk == null || !h.queue.contains(sn) || !WAITING.equals(pk.status) || pk.players.size() != 1) {
                return;
            }
            List<String> s = GameArea.standIns(state, new HashSet<>(pk.players), 1);
            if (s.isEmpty()) {
                return;
            }
            h.queue.remove(sn);
            pk.players.add(s.get(0));
            pk.standIns.add(s.get(0));
            pk.joined.add(s.get(0));
            start(state, pk);
            out.add(new Out(o.user, joinMessage(state, pk, o.user, s.get(0))));
        }
        send(state, out);
    }

    /**
     * Two players are seated: the PK's questions are drawn, different ones for every step (one step
     * by default: the app shows its end screen after the first step's last question).
     */
    private static void start(State state, Pk pk) {
        pk.status = PLAYING;
        List<JsonObject> all = new ArrayList<>(state.table(GameArea.QUESTIONS));
        Collections.shuffle(all);
        int steps = GameArea.confInt(state, "pk_steps", 1);
        int per = GameArea.confInt(state, "pk_step_questions", 3);
        for (int s = 0; s < steps; s++) {
            List<JsonObject> step = new ArrayList<>();
            for (int i = 0; i < per; i++) {
                step.add(all.get((s * per + i) % all.size()).deepCopy());
            }
            pk.steps.add(step);
        }
    }

    /** join_pk as the app reads it (MessageCallBackBean): the opponent of to. */
    private static Map<String, Object> joinMessage(State state, Pk pk, String to, String opponent) {
        Map<String, Object> m = GameArea.player(state, opponent, state.user(to));
        m.put("type", "join_pk");
        m.put("pk_id", pk.id);
        m.put("pk_user_id", opponent);
        m.put("music", GameArea.conf(state, "music"));
        return m;
    }

    private static JsonObject question(Pk pk, String key) {
        String[] k = key.split(":");
        return pk.steps.get(Integer.parseInt(k[0]) - 1).get(Integer.parseInt(k[1]) - 1);
    }

    /** right answers, wrong answers and score of a player over the scored questions. */
    private static int[] counts(Pk pk, String uid) {
        return counts(pk, uid, 0);
    }

    private static int[] counts(Pk pk, String uid, int onlyStep) {
        int right = 0;
        int wrong = 0;
        for (String key : pk.scored) {
            if (onlyStep > 0 && !key.startsWith(onlyStep + ":")) {
                continue;
            }
            if (GameArea.isRight(question(pk, key), pk.answers.get(key).get(uid))) {
                right++;
            } else {
                wrong++;
            }
        }
        return new int[]{right, wrong, right * pk.scoreOfRight};
    }

    /**
     * Scores one question answered by both players: question_result for each real player, with the
     * step's winner after its last question and the PK's winner once it is decided.
     */
    private static List<Out> score(State state, Pk pk, int step, int queue) {
        String key = step + ":" + queue;
        if (!pk.scored.add(key)) {
            return Collections.emptyList();
        }
        pk.scoreOfRight = GameArea.confInt(state, "pk_right_score", 10);
        JsonObject q = question(pk, key);
        Map<String, String> given = pk.answers.get(key);
        List<Object> result = new ArrayList<>();
        for (String p : pk.players) {
            int[] c = counts(pk, p);
            boolean right = GameArea.isRight(q, given.get(p));
            result.add(Api.obj("user_id", p, "question_id", GameArea.text(q, "id"),
                    "user_answer", given.get(p), "right_answer", GameArea.norm(GameArea.text(q, "answer")),
                    "right_num", String.valueOf(c[0]), "score", String.valueOf(right ? pk.scoreOfRight : 0),
                    "total_score", String.valueOf(c[2])));
        }
        String stepWinner = "";
        if (queue == pk.steps.get(step - 1).size()) {
            String a = pk.players.get(0);
            String b = pk.players.get(1);
            int ra = counts(pk, a, step)[0];
            int rb = counts(pk, b, step)[0];
            stepWinner = ra == rb ? "0" : ra > rb ? a : b;
            if (!"0".equals(stepWinner)) {
                pk.stepWins.merge(stepWinner, 1, Integer::sum);
            }
            if (step == pk.steps.size() || pk.stepWins.getOrDefault(stepWinner, 0) * 2 > pk.steps.size()) {
                finish(state, pk, decide(pk));
            }
        }
        List<Out> out = new ArrayList<>();
        for (String p : pk.players) {
            if (!pk.standIns.contains(p)) {
                out.add(new Out(p, Api.obj("type", "question_result", "pk_id", pk.id, "step", step,
                        "question_queue", queue, "result", result, "step_winner", stepWinner,
                        "winner_uid", DONE.equals(pk.status) ? pk.winner : "",
                        "winner_money", DONE.equals(pk.status) ? plain(pk.rewards.get(pk.winner)) : "")));
            }
        }
        return out;
    }

    /** The winner from the answers so far: most steps won, then most right answers; "0" a draw. */
    private static String decide(Pk pk) {
        String a = pk.players.get(0);
        String b = pk.players.get(1);
        int sa = pk.stepWins.getOrDefault(a, 0);
        int sb = pk.stepWins.getOrDefault(b, 0);
        if (sa != sb) {
            return sa > sb ? a : b;
        }
        int ra = counts(pk, a)[0];
        int rb = counts(pk, b)[0];
        return ra == rb ? "0" : ra > rb ? a : b;
    }

    /**
     * Ends the PK: the winner gets both tickets (a player who paid none, a stand-in, gets
     * nothing), a draw gives every ticket back; every paying player gets a Q&A record of their
     * answers and reward; the PK is kept in pk_records for the leaderboard.
     */
    private static void finish(State state, Pk pk, String winner) {
        if (!PLAYING.equals(pk.status)) {
            return;
        }
        pk.status = DONE;
        pk.winner = winner == null ? "0" : winner;
        BigDecimal ticket = new BigDecimal(GameArea.conf(state, "pk_ticket"));
        for (String p : pk.players) {
            Order o = pk.orders.get(p);
            User u = state.user(p);
            BigDecimal reward = BigDecimal.ZERO;
            if (o != null && u != null) {
                if ("0".equals(pk.winner)) {
                    reward = o.paid;
                    WalletArea.record(state, u, reward, "PK平局退还门票");
                } else if (p.equals(pk.winner)) {
                    reward = ticket.multiply(BigDecimal.valueOf(2));
                    WalletArea.record(state, u, reward, "PK获胜奖励");
                }
                state.credit(u, reward);
                int[] c = counts(pk, p);
                String outcome = "0".equals(pk.winner) ? "平局" : p.equals(pk.winner) ? "获胜" : "失败";
                MineArea.recordQa(state, p, MineArea.QA_ANSWER,
                        "双人PK" + outcome + "：答对" + c[0] + "题，答错" + c[1] + "题", reward);
            }
            pk.rewards.put(p, reward);
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", pk.id);
        JsonArray players = new JsonArray();
        pk.players.forEach(players::add);
        row.add("players", players);
        JsonArray standIns = new JsonArray();
        pk.standIns.forEach(standIns::add);
        row.add("stand_ins", standIns);
        row.addProperty("winner", pk.winner);
        JsonArray answers = new JsonArray();
        for (String key : pk.scored) {
            JsonObject q = question(pk, key);
            for (String p : pk.players) {
                JsonObject a = new JsonObject();
                a.addProperty("step", Integer.parseInt(key.split(":")[0]));
                a.addProperty("question_queue", Integer.parseInt(key.split(":")[1]));
                a.addProperty("question_id", GameArea.text(q, "id"));
                a.addProperty("user_id", p);
                a.addProperty("answer", pk.answers.get(key).get(p));
                a.addProperty("right", GameArea.isRight(q, pk.answers.get(key).get(p)));
                answers.add(a);
            }
        }
        row.add("answers", answers);
        row.addProperty("time", System.currentTimeMillis());
        state.insert(GameArea.PK_RECORDS, row);
    }

    private static Map<String, Object> detailUser(State state, Pk pk, String uid, User me) {
        Map<String, Object> p = GameArea.player(state, uid, me);
        return Api.obj("id", uid, "user_nickname", p.get("user_nickname"), "head_img", p.get("head_img"),
                "pass_hat", p.get("pass_hat"), "total_score", String.valueOf(counts(pk, uid)[2]),
                "is_follow", String.valueOf(p.get("follow")));
    }

    private static Map<String, Object> detailData(Pk pk, String uid) {
        int[] c = counts(pk, uid);
        return Api.obj("reward", plain(pk.rewards.get(uid)), "right_num", String.valueOf(c[0]),
                "error_num", String.valueOf(c[1]));
    }

    private static String plain(BigDecimal v) {
        return v == null ? "0" : v.stripTrailingZeros().toPlainString();
    }

    private static void send(State state, List<Out> out) {
        for (Out o : out) {
            GameSocketServer.send(state, o.user, o.msg);
        }
    }
}
