// Part of the backend stand-in (stubs/server): the app's own server, which can't be had here.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The backend stand-in: one HTTP server on 127.0.0.1 that the app reaches as its HTTP proxy
 * (http.proxyHost/http.proxyPort), so requests arrive with absolute URIs and are told apart by
 * host: the app's host goes to its {@link Api}, the tiktok module's host to another, every other
 * host (images, uploads) to the {@link FileStore}. Paths of the app's host that are neither
 * endpoints nor pages are served from the file store too (relative image paths).
 */
public class BackendServer {

    /** The host of the app's AppConfig.URL_HOST. */
    public static final String APP_HOST = "www.app-server.example";
    /** The host of the tiktok module's AppConfig.URL_HOST. */
    public static final String TIKTOK_HOST = "api.example";

    private final State state;
    private final Api app = new Api(APP_HOST);
    private final Api tiktok = new Api(TIKTOK_HOST);
    private final FileStore files = new FileStore();
    private HttpServer server;
    private ExecutorService pool;
    /** Set the system property server.quiet=true to drop the per-request log lines. */
    private final boolean quiet = Boolean.getBoolean("server.quiet");
    /** How many replies each endpoint id has sent. */
    private final Map<String, Integer> answered = new ConcurrentHashMap<>();

    public BackendServer() {
        this(new State());
    }

    public BackendServer(State state) {
        this.state = state;
        for (Area a : Areas.app()) {
            a.register(app, state);
        }
        for (Area a : Areas.tiktok()) {
            a.register(tiktok, state);
        }
    }

    /** Starts listening on 127.0.0.1:port (0 = a free port); see {@link #getPort()}. */
    public synchronized BackendServer start(int port) throws IOException {
        if (server != null) {
            return this;
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public synchronized int getPort() {
        return server == null ? -1 : server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            pool.shutdownNow();
            server = null;
        }
    }

    public State getState() {
        return state;
    }

    /** How many replies the endpoint with this id has sent so far. */
    public int answered(String id) {
        return answered.getOrDefault(id, 0);
    }

    public FileStore getFiles() {
        return files;
    }

    /** The endpoints of the app's host. */
    public Api getApi() {
        return app;
    }

    public Api getTiktokApi() {
        return tiktok;
    }

    private static String hostOf(HttpExchange ex) {
        URI uri = ex.getRequestURI();
        String host = uri.getHost();
        if (host == null) {
            host = ex.getRequestHeaders().getFirst("Host");
            if (host == null) {
                host = "";
            }
            int colon = host.lastIndexOf(':');
            if (colon > 0 && host.indexOf(']') < colon) {
                host = host.substring(0, colon);
            }
        }
        return host.toLowerCase(Locale.ROOT);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String host = hostOf(ex);
            Req r = new Req(ex, host, state);
            Api api = APP_HOST.equals(host) ? app : TIKTOK_HOST.equals(host) ? tiktok : null;
            if (api != null && r.path.startsWith("/api/")) {
                endpoint(ex, api, r);
            } else if (api != null && api.pageFor(r.path) != null) {
                page(ex, api.pageFor(r.path), r);
            } else {
                file(ex, r);
            }
        } catch (Throwable t) {
            System.out.println("[server] error on " + ex.getRequestMethod() + " " + ex.getRequestURI() + ": " + t);
            t.printStackTrace(System.out);
            send(ex, 500, "text/plain; charset=utf-8", ("server error: " + t).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void endpoint(HttpExchange ex, Api api, Req r) throws Exception {
        String id = r.path.substring(r.path.lastIndexOf('/') + 1);
        Api.Handler h = api.handler(id);
        if (h == null) {
            log(r, "404 no endpoint " + id);
            send(ex, 404, "application/json; charset=utf-8",
                    Api.fail(404, "接口不存在: " + id).json().getBytes(StandardCharsets.UTF_8));
            return;
        }
        Api.Reply reply;
        try {
            Object out = h.handle(r);
            reply = out instanceof Api.Reply ? (Api.Reply) out : Api.ok(out);
        } catch (Api.Fail f) {
            reply = Api.fail(f.code, f.getMessage());
        }
        log(r, reply.code() + " " + (reply.msg == null ? "" : reply.msg));
        send(ex, 200, "application/json; charset=utf-8", reply.json().getBytes(StandardCharsets.UTF_8));
        answered.merge(id, 1, Integer::sum);
    }

    private void page(HttpExchange ex, Api.Page p, Req r) throws Exception {
        String html;
        try {
            html = p.html(r);
        } catch (Api.Fail f) {
            html = null;
        }
        if (html == null) {
            log(r, "404");
            send(ex, 404, "text/html; charset=utf-8", "<html><body>404</body></html>".getBytes(StandardCharsets.UTF_8));
            return;
        }
        log(r, "200 page");
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange ex, Req r) throws IOException {
        String url = "http://" + r.host + r.path;
        switch (r.method) {
            case "PUT":
                store(ex, r, url);
                return;
            case "POST":
                if (!r.files().isEmpty()) {
                    List<String> urls = files.storeUploads(r.host, r.files());
                    log(r, "200 stored " + urls);
                    Map<String, Object> data = Api.obj("url", urls.get(0), "urls", urls);
                    send(ex, 200, "application/json; charset=utf-8",
                            Api.ok("上传成功", data).json().getBytes(StandardCharsets.UTF_8));
                } else {
                    store(ex, r, url);
                }
                return;
            case "GET":
            case "HEAD":
                FileStore.Entry e = files.find(r.host, r.path);
                if (e == null) {
                    log(r, "404");
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    log(r, "200 " + e.bytes.length + " bytes");
                    ex.getResponseHeaders().set("ETag", "\"" + FileStore.md5(e.bytes) + "\"");
                    send(ex, 200, e.contentType, e.bytes);
                }
                return;
            default:
                log(r, "405");
                send(ex, 405, "text/plain", new byte[0]);
        }
    }

    private void store(HttpExchange ex, Req r, String url) throws IOException {
        String type = r.header("Content-Type");
        files.put(url, r.body(), type == null || type.isEmpty() ? FileStore.typeOf(r.path) : type);
        log(r, "200 stored " + r.body().length + " bytes");
        ex.getResponseHeaders().set("ETag", "\"" + FileStore.md5(r.body()) + "\"");
        ex.getResponseHeaders().set("x-oss-request-id", Long.toHexString(System.nanoTime()).toUpperCase(Locale.ROOT));
        ex.getResponseHeaders().set("x-oss-hash-crc64ecma", FileStore.crc64(r.body()));
        send(ex, 200, "text/plain", new byte[0]);
    }

    private void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        if (head) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
        }
        ex.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private void log(Req r, String result) {
        if (quiet) {
            return;
        }
        StringBuilder sb = new StringBuilder("[server] ").append(r.method).append(' ').append(r.host).append(r.path);
        if (!r.params().isEmpty()) {
            sb.append(' ');
            boolean first = true;
            for (Map.Entry<String, String> e : r.params().entrySet()) {
                sb.append(first ? "" : "&").append(e.getKey()).append('=')
                        .append(e.getKey().contains("password") ? "***" : e.getValue());
                first = false;
            }
        }
        System.out.println(sb.append(" -> ").append(result));
    }

    /** Runs the stand-in by hand: java server.BackendServer [port] (default 8899). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8899;
        BackendServer s = new BackendServer().start(port);
        System.out.println("[server] backend stand-in on 127.0.0.1:" + s.getPort()
                + " (use it as HTTP proxy; hosts " + APP_HOST + ", " + TIKTOK_HOST + ", any other = files)");
    }
}
