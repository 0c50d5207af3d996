// Part of the backend stand-in (stubs/server): the app's own server, which can't be had here.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The game's WebSocket server stand-in (the app's games.util.WebSocketUtil connects to it): a
 * client binds its user id ({"type":"bind","user_id":…}), then says join_pk / join_room; the
 * server pushes join_pk, question_result, leave_pk, win_pk and join_room / leave_room notices. The
 * games themselves are {@link GamePk} and {@link GameRooms}, over the same {@link State} as the
 * backend stand-in. Anything else (the app's ping, which isn't JSON) is ignored.
 */
public class GameSocketServer extends WebSocketServer {

    private static final Map<State, GameSocketServer> RUNNING = Collections.synchronizedMap(new IdentityHashMap<>());
    /** Messages kept for a user whose socket is not bound yet, delivered on bind. */
    private static final int OUTBOX_MAX = 20;

    private final State state;
    private final Map<String, WebSocket> users = new ConcurrentHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);
    private final boolean quiet = Boolean.getBoolean("server.quiet");
    private volatile Exception failure;

    private GameSocketServer(State state, int port) {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        this.state = state;
        setReuseAddr(true);
        setConnectionLostTimeout(0);
    }

    /**
     * Starts the server on 127.0.0.1:port (0 = a free port) for the games on state and returns once
     * it listens; its threads are daemons. The app reaches it through the system property
     * askscience.game.ws = {@link #url()}.
     */
    public static GameSocketServer start(State state, int port) throws IOException {
        GameSocketServer[] box = new GameSocketServer[1];
        // threads inherit daemon-ness from the thread that makes them
        Thread t = new Thread(() -> {
            box[0] = new GameSocketServer(state, port);
            box[0].start();
        }, "game-socket-start");
        t.setDaemon(true);
        t.start();
        try {
            t.join();
            if (!box[0].started.await(10, TimeUnit.SECONDS) || box[0].failure != null) {
                throw new IOException("game socket server didn't start", box[0].failure);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        RUNNING.put(state, box[0]);
        return box[0];
    }

    /** The address the app's WebSocketUtil connects to. */
    public String url() {
        return "ws://127.0.0.1:" + getPort();
    }

    public void shutdown() {
        RUNNING.remove(state, this);
        try {
            stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Sends msg (serialized to JSON) to the user's socket on the server running for state, if any. */
    static void send(State state, String userId, Object msg) {
        GameSocketServer s = RUNNING.get(state);
        if (s != null && userId != null) {
            s.sendTo(userId, Api.GSON.toJson(msg));
        }
    }

    private void sendTo(String userId, String text) {
        WebSocket conn = users.get(userId);
        if (conn != null && conn.isOpen()) {
            log("-> " + userId + " " + text);
            conn.send(text);
            return;
        }
        synchronized (state) {
            List<String> box = outbox(state).computeIfAbsent(userId, k -> new ArrayList<>());
            if (box.size() < OUTBOX_MAX) {
                box.add(text);
            }
        }
    }

    /** Messages for users whose socket isn't bound yet (part of the state: a reset drops them). */
    private static Map<String, List<String>> outbox(State state) {
        return state.extra("game.outbox", HashMap::new);
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        JsonObject m;
        try {
            JsonElement e = JsonParser.parseString(message);
            if (!e.isJsonObject()) {
                return;
            }
            m = e.getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        String type = GameArea.text(m, "type");
        String uid = GameArea.text(m, "user_id");
        if (!"ping".equals(type)) {
            log("<- " + message);
        }
        switch (type) {
            case "bind":
                if (uid.isEmpty()) {
                    return;
                }
                conn.setAttachment(uid);
                users.put(uid, conn);
                List<String> pending;
                synchronized (state) {
                    pending = outbox(state).remove(uid);
                }
                if (pending != null) {
                    for (String text : pending) {
                        conn.send(text);
                    }
                }
                break;
            case "join_pk":
                GamePk.onJoin(state, bound(conn, uid), GameArea.text(m, "pk_id"));
                break;
            case "join_room":
                GameRooms.onJoin(state, bound(conn, uid), GameArea.text(m, "room_id"));
                break;
            default:
                break;
        }
    }

    private static String bound(WebSocket conn, String uid) {
        String attached = conn.getAttachment();
        return attached != null ? attached : uid;
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        String uid = conn.getAttachment();
        if (uid != null && users.remove(uid, conn)) {
            GamePk.onGone(state, uid);
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) {
            failure = ex;
            started.countDown();
        }
    }

    private void log(String line) {
        if (!quiet) {
            System.out.println("[game-ws] " + line);
        }
    }

    /**
     * Runs the backend stand-in with the game's socket by hand: java server.GameSocketServer
     * [http port, default 8899] [socket port, default 8251].
     */
    public static void main(String[] args) throws IOException {
        BackendServer backend = new BackendServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8899);
        GameSocketServer s = start(backend.getState(), args.length > 1 ? Integer.parseInt(args[1]) : 8251);
        System.out.println("[server] backend stand-in on 127.0.0.1:" + backend.getPort() + ", game socket on "
                + s.url() + " (-Daskscience.game.ws=" + s.url() + ")");
    }
}
