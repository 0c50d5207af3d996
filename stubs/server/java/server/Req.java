// Part of the backend stand-in (stubs/server): the app's own server, which can't be had here.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * One request as an endpoint handler sees it: its form parameters (query string, url-encoded,
 * multipart or JSON-object body), uploaded files, headers and the user its user-token header belongs to.
 */
public class Req {

    /** A file part of a multipart body. */
    public static final class Part {
        public final String filename;
        public final String contentType;
        public final byte[] bytes;

        Part(String filename, String contentType, byte[] bytes) {
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public final String method;
    public final String host;
    public final String path;
    public final State state;
    private final HttpExchange exchange;
    private final byte[] body;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, Part> files = new LinkedHashMap<>();

    Req(HttpExchange exchange, String host, State state) throws IOException {
        this.exchange = exchange;
        this.method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
        this.host = host;
        this.path = exchange.getRequestURI().getPath();
        this.state = state;
        this.body = readAll(exchange.getRequestBody());
        decodeForm(exchange.getRequestURI().getRawQuery());
        String type = header("Content-Type");
        if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            decodeMultipart(type);
        } else if (body.length > 0 && type != null && type.toLowerCase(Locale.ROOT).startsWith("application/json")) {
            decodeJson(new String(body, StandardCharsets.UTF_8));
        } else if (body.length > 0 && (type == null
                || type.toLowerCase(Locale.ROOT).startsWith("application/x-www-form-urlencoded"))) {
            decodeForm(new String(body, StandardCharsets.UTF_8));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private void decodeForm(String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** A JSON object body: its members become parameters (objects and arrays as JSON text). */
    private void decodeJson(String json) {
        JsonElement e = JsonParser.parseString(json);
        if (!e.isJsonObject()) {
            return;
        }
        for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
            JsonElement v = m.getValue();
            if (!v.isJsonNull()) {
                params.put(m.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        }
    }

    private void decodeMultipart(String contentType) {
        String boundary = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                boundary = p.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) {
            return;
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataEnd = next - 2; // CRLF before the next delimiter
            byte[] data = new byte[Math.max(0, dataEnd - (headEnd + 4))];
            System.arraycopy(body, headEnd + 4, data, 0, data.length);
            String name = null;
            String filename = null;
            String partType = null;
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    name = attr(line, "name");
                    filename = attr(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    partType = line.substring(13).trim();
                }
            }
            if (name != null) {
                if (filename != null) {
                    files.put(name, new Part(filename, partType, data));
                } else {
                    params.put(name, new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attr(String header, String name) {
        for (String p : header.split(";")) {
            p = p.trim();
            if (p.startsWith(name + "=")) {
                return p.substring(name.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- parameters

    /** The parameter's value, trimmed, or null when absent (an empty value stays ""). */
    public String param(String name) {
        String v = params.get(name);
        return v == null ? null : v.trim();
    }

    public String param(String name, String fallback) {
        String v = param(name);
        return v == null || v.isEmpty() ? fallback : v;
    }

    public int intParam(String name, int fallback) {
        try {
            return Integer.parseInt(param(name, ""));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A decimal parameter, or null when absent or not a number. */
    public BigDecimal decimalParam(String name) {
        try {
            return new BigDecimal(param(name, ""));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public boolean has(String name) {
        String v = param(name);
        return v != null && !v.isEmpty();
    }

    /** The value, failing the request with code 0 and msg when it is absent or empty. */
    public String require(String name, String msg) {
        String v = param(name);
        if (v == null || v.isEmpty()) {
            throw new Api.Fail(0, msg);
        }
        return v;
    }

    /** Page number, 1 when absent ("page"). */
    public int page() {
        return Math.max(1, intParam("page", 1));
    }

    /** Page size ("limit"), or fallback when absent. */
    public int limit(int fallback) {
        int l = intParam("limit", fallback);
        return l > 0 ? l : fallback;
    }

    public Map<String, String> params() {
        return Collections.unmodifiableMap(params);
    }

    public Part file(String name) {
        return files.get(name);
    }

    public Map<String, Part> files() {
        return Collections.unmodifiableMap(files);
    }

    public byte[] body() {
        return body;
    }

    // ---------------------------------------------------------------- headers and user

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    public String token() {
        String t = header("user-token");
        return t == null || t.trim().isEmpty() ? null : t.trim();
    }

    /** The logged-in user, or null when the request has no valid token. */
    public User user() {
        return state.userForToken(token());
    }

    /**
     * The logged-in user; otherwise the request ends with -202 (the token was replaced by a login
     * on another device) or -201 (not logged in).
     */
    public User needLogin() {
        User u = user();
        if (u != null) {
            return u;
        }
        if (state.tokenState(token()) == State.TokenState.REPLACED) {
            throw new Api.Fail(-202, "您的账号已在其它设备登录");
        }
        throw new Api.Fail(-201, "请先登录");
    }
}
