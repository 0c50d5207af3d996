// Part of the backend stand-in (stubs/server): the app's own server, which can't be had here.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The endpoints of one host. Handlers are registered by id ({@code on("60c807be823a7", r -> ...)})
 * and answer {@code POST /api/v1/<id>} with {"code":1,"msg":"…","data":…,"time":"…"}; pages
 * ({@link #page}) answer GETs of other paths with HTML. Areas fill it in {@link Area#register}.
 */
public class Api {

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Answers one endpoint: returns a {@link Reply}, or any other object to send as data with code 1. */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** Answers a page: returns its HTML. */
    public interface Page {
        String html(Req r) throws Exception;
    }

    /** An answer: the usual envelope, or a raw JSON body. */
    public static final class Reply {
        final int code;
        final String msg;
        final Object data;
        final Object raw;

        Reply(int code, String msg, Object data, Object raw) {
            this.code = code;
            this.msg = msg;
            this.data = data;
            this.raw = raw;
        }

        String json() {
            if (raw != null) {
                return raw instanceof String ? (String) raw : GSON.toJson(raw);
            }
            JsonObject o = new JsonObject();
            o.addProperty("code", code);
            o.addProperty("msg", msg);
            if (data != null) {
                o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
            }
            o.addProperty("time", String.valueOf(System.currentTimeMillis() / 1000));
            return GSON.toJson(o);
        }

        int code() {
            return raw != null ? 1 : code;
        }
    }

    /** Thrown by a handler (or {@link Req#needLogin()}) to end the request with a failure answer. */
    public static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        public final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    final String host;
    private final Map<String, Handler> handlers = new LinkedHashMap<>();
    private final Map<String, Page> pages = new LinkedHashMap<>();

    Api(String host) {
        this.host = host;
    }

    /** The host these endpoints serve, e.g. "www.app-server.example". */
    public String host() {
        return host;
    }

    /** The absolute URL of a path on this host, e.g. url("/pages/doc/1"). */
    public String url(String path) {
        return "http://" + host + path;
    }

    /** Registers the handler of endpoint id (the last part of /api/v1/<id>); an id is taken once. */
    public synchronized void on(String id, Handler handler) {
        if (handlers.putIfAbsent(id, handler) != null) {
            throw new IllegalStateException("endpoint " + id + " registered twice on " + host);
        }
    }

    /** Registers a page served at path (exact), or under it when path ends with "/". */
    public synchronized void page(String path, Page page) {
        if (pages.putIfAbsent(path, page) != null) {
            throw new IllegalStateException("page " + path + " registered twice on " + host);
        }
    }

    synchronized Handler handler(String id) {
        return handlers.get(id);
    }

    synchronized Page pageFor(String path) {
        Page p = pages.get(path);
        if (p != null) {
            return p;
        }
        String best = null;
        for (String k : pages.keySet()) {
            if (k.endsWith("/") && path.startsWith(k) && (best == null || k.length() > best.length())) {
                best = k;
            }
        }
        return best == null ? null : pages.get(best);
    }

    synchronized List<String> ids() {
        return new ArrayList<>(handlers.keySet());
    }

    // ---------------------------------------------------------------- answers

    /** Success (code 1) with data. */
    public static Reply ok(Object data) {
        return new Reply(1, "操作成功", data, null);
    }

    /** Success (code 1) with a message and data (may be null). */
    public static Reply ok(String msg, Object data) {
        return new Reply(1, msg, data, null);
    }

    /** Failure with a code and message, no data. */
    public static Reply fail(int code, String msg) {
        return new Reply(code, msg, null, null);
    }

    /** Failure that still carries data. */
    public static Reply fail(int code, String msg, Object data) {
        return new Reply(code, msg, data, null);
    }

    /** A body outside the envelope (a JSON string, JsonElement or object to serialize). */
    public static Reply raw(Object body) {
        return new Reply(1, null, null, body);
    }

    /** An ordered map from key/value pairs, for building data: obj("id", 1, "name", "x"). */
    public static Map<String, Object> obj(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            m.put(String.valueOf(keyValues[i]), keyValues[i + 1]);
        }
        return m;
    }

    /** Page number page (from 1) of size limit out of list. */
    public static <T> List<T> pageOf(List<T> list, int page, int limit) {
        int from = (Math.max(page, 1) - 1) * limit;
        if (from >= list.size()) {
            return Collections.emptyList();
        }
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + limit)));
    }
}
