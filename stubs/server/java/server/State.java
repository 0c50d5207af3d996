// Part of the backend stand-in (stubs/server): the app's own server, which can't be had here.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * The backend stand-in's in-memory state, loaded from the seed (server-data/seed.json and the files
 * it includes): users and their tokens, SMS codes, settings, documents, content tables (rows are
 * JSON objects with an "id" and usually a "user_id"), relations between ids (follows, likes, ...)
 * and per-area extras. Every method locks this object; code that walks a live {@link #table} list
 * must hold the lock too ({@code synchronized (state) {...}}).
 */
public class State {

    /**
     * Tables shared by the areas. ARTICLES holds articles (type 1) and small-experiment videos
     * (type 2), with user_id, category_id and trash (1 = draft); REWINDS holds live replays.
     */
    public static final String CATEGORIES = "categories";
    public static final String ARTICLES = "articles";
    public static final String REWINDS = "rewinds";

    /** Relation kinds shared by the areas: a = the acting user id, b = the target id. */
    public static final String FOLLOW = "follow";
    public static final String BLACK = "black";
    public static final String LIKE_ARTICLE = "like_article";
    public static final String LIKE_VIDEO = "like_video";
    public static final String LIKE_REWIND = "like_rewind";

    /** How long an SMS code stays valid. */
    public static final long SMS_VALID_MS = 10 * 60 * 1000L;

    /** Whether a token is in use, replaced by a later login elsewhere, or unknown. */
    public enum TokenState { VALID, REPLACED, UNKNOWN }

    /** One SMS as the gateway sent it. */
    public static final class Sms {
        public final String mobile;
        public final String type;
        public final String code;
        public final String authType;
        public final long time;
        boolean used;

        Sms(String mobile, String type, String code, String authType, long time) {
            this.mobile = mobile;
            this.type = type;
            this.code = code;
            this.authType = authType;
            this.time = time;
        }
    }

    private final Random random = new SecureRandom();
    private JsonObject settings;
    private JsonObject documents;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> replacedTokens = new HashMap<>();
    private final List<Sms> smsLog = new ArrayList<>();
    private final Map<String, String> checkCodes = new HashMap<>();
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, LinkedHashMap<String, Long>> relations = new HashMap<>();
    private final Map<String, Object> extras = new HashMap<>();

    /** State from the default seed, server-data/seed.json. */
    public State() {
        reset();
    }

    /** Drops everything and loads the seed again. Areas must not cache rows or extras across calls. */
    public synchronized void reset() {
        users.clear();
        tokens.clear();
        replacedTokens.clear();
        smsLog.clear();
        checkCodes.clear();
        tables.clear();
        relations.clear();
        extras.clear();
        JsonObject seed = data("seed.json").getAsJsonObject();
        settings = seed.has("settings") ? seed.getAsJsonObject("settings") : new JsonObject();
        documents = seed.has("documents") ? seed.getAsJsonObject("documents") : new JsonObject();
        if (seed.has("users")) {
            for (JsonElement e : seed.getAsJsonArray("users")) {
                User u = Api.GSON.fromJson(e, User.class);
                if (u.created == 0) {
                    u.created = System.currentTimeMillis();
                }
                users.put(u.id, u);
            }
        }
        loadTables(seed);
        if (seed.has("include")) {
            for (JsonElement name : seed.getAsJsonArray("include")) {
                loadTables(data(name.getAsString()).getAsJsonObject());
            }
        }
        if (seed.has("relations")) {
            for (Map.Entry<String, JsonElement> kind : seed.getAsJsonObject("relations").entrySet()) {
                for (JsonElement pair : kind.getValue().getAsJsonArray()) {
                    JsonArray p = pair.getAsJsonArray();
                    link(kind.getKey(), p.get(0).getAsString(), p.get(1).getAsString());
                }
            }
        }
    }

    private void loadTables(JsonObject holder) {
        if (!holder.has("tables")) {
            return;
        }
        for (Map.Entry<String, JsonElement> t : holder.getAsJsonObject("tables").entrySet()) {
            List<JsonObject> rows = table(t.getKey());
            for (JsonElement row : t.getValue().getAsJsonArray()) {
                rows.add(row.getAsJsonObject().deepCopy());
            }
        }
    }

    /**
     * Reads a data file: the class-path resource /server-data/NAME (the build copies
     * stubs/server/data there), else the file stubs/server/data/NAME under the working directory
     * or under the folder named by the system property server.data.
     */
    public static JsonElement data(String name) {
        try (InputStream in = State.class.getResourceAsStream("/server-data/" + name)) {
            if (in != null) {
                return parse(new InputStreamReader(in, StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new IllegalStateException("can't read server-data/" + name, e);
        }
        String dir = System.getProperty("server.data", "stubs/server/data");
        Path p = Paths.get(dir, name);
        try (Reader r = Files.newBufferedReader(p, StandardCharsets.UTF_8)) {
            return parse(r);
        } catch (IOException e) {
            throw new IllegalStateException("no seed data " + name + " (class path /server-data/ or "
                    + p.toAbsolutePath() + ")", e);
        }
    }

    private static JsonElement parse(Reader r) {
        return JsonParser.parseReader(r);
    }

    // ---------------------------------------------------------------- settings and documents

    /** A setting from seed.json "settings" as text, or null. */
    public synchronized String setting(String key) {
        JsonElement e = settings.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A structured setting (object or array), or null. */
    public synchronized JsonElement settingJson(String key) {
        JsonElement e = settings.get(key);
        return e == null ? null : e.deepCopy();
    }

    /** Changes a setting (e.g. a test turning live_open to "0"). */
    public synchronized void setSetting(String key, String value) {
        settings.addProperty(key, value);
    }

    /** A document {title, html} by its type ("1" user agreement, "2" privacy, "3" register), or null. */
    public synchronized JsonObject document(String type) {
        JsonElement e = documents.get(type);
        return e == null ? null : e.getAsJsonObject().deepCopy();
    }

    // ---------------------------------------------------------------- users

    public synchronized User user(String id) {
        return id == null ? null : users.get(id);
    }

    public synchronized User userByMobile(String mobile) {
        if (mobile == null) {
            return null;
        }
        for (User u : users.values()) {
            if (mobile.equals(u.mobile) && !u.closed) {
                return u;
            }
        }
        return null;
    }

    /** The open account bound to a WeChat (wx) or QQ (qq) id, or null. */
    public synchronized User userBySocial(String kind, String socialId) {
        if (socialId == null || socialId.isEmpty()) {
            return null;
        }
        for (User u : users.values()) {
            String v = "wx".equals(kind) ? u.wx_unionid : u.qq_unionid;
            if (socialId.equals(v) && !u.closed) {
                return u;
            }
        }
        return null;
    }

    public synchronized User userByInviteCode(String code) {
        for (User u : users.values()) {
            if (code != null && code.equalsIgnoreCase(u.invite_code) && !u.closed) {
                return u;
            }
        }
        return null;
    }

    public synchronized List<User> users() {
        return new ArrayList<>(users.values());
    }

    /** Adds a new account: gives it the next id, an invite code and its creation time. */
    public synchronized User addUser(User u) {
        long max = 1000;
        for (String id : users.keySet()) {
            try {
                max = Math.max(max, Long.parseLong(id));
            } catch (NumberFormatException ignored) {
                // non-numeric ids don't take part in numbering
            }
        }
        u.id = String.valueOf(max + 1);
        if (u.invite_code == null) {
            String code;
            do {
                code = randomText("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 6);
            } while (userByInviteCode(code) != null);
            u.invite_code = code;
        }
        if (u.user_nickname == null || u.user_nickname.isEmpty()) {
            u.user_nickname = "用户" + u.id;
        }
        u.created = System.currentTimeMillis();
        users.put(u.id, u);
        return u;
    }

    /** Closes an account: it can't log in any more and its tokens stop working. */
    public synchronized void closeAccount(User u) {
        u.closed = true;
        tokens.values().removeIf(u.id::equals);
        replacedTokens.values().removeIf(u.id::equals);
    }

    // ---------------------------------------------------------------- tokens

    /**
     * Logs a user in and returns a new token. Earlier tokens of the user stop working and answer
     * "logged in elsewhere" (one device at a time).
     */
    public synchronized String login(User u) {
        for (Iterator<Map.Entry<String, String>> it = tokens.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, String> e = it.next();
            if (e.getValue().equals(u.id)) {
                replacedTokens.put(e.getKey(), e.getValue());
                it.remove();
            }
        }
        String token = randomText("0123456789abcdef", 32);
        tokens.put(token, u.id);
        return token;
    }

    public synchronized void logout(String token) {
        tokens.remove(token);
    }

    /** The user a valid token belongs to, or null. */
    public synchronized User userForToken(String token) {
        return token == null ? null : user(tokens.get(token));
    }

    public synchronized TokenState tokenState(String token) {
        if (token == null || token.isEmpty()) {
            return TokenState.UNKNOWN;
        }
        if (tokens.containsKey(token)) {
            return TokenState.VALID;
        }
        return replacedTokens.containsKey(token) ? TokenState.REPLACED : TokenState.UNKNOWN;
    }

    // ---------------------------------------------------------------- SMS

    /** Issues the pre-check token (mobile_code) that a following send-code request must carry. */
    public synchronized String issueCheckCode(String mobile) {
        String code = randomText("0123456789abcdefghijklmnopqrstuvwxyz", 16);
        checkCodes.put(mobile, code);
        return code;
    }

    /** True when mobile_code is the one last issued for mobile; it is used up either way. */
    public synchronized boolean useCheckCode(String mobile, String mobileCode) {
        String c = checkCodes.remove(mobile);
        return c != null && c.equals(mobileCode);
    }

    /**
     * Makes a new code for mobile and type, keeps it as that pair's current code and "sends" it:
     * the text goes to the server log, as an SMS gateway would deliver it.
     */
    public synchronized String sendSms(String mobile, String type, String authType) {
        int length = 4;
        String l = setting("sms_code_length");
        if (l != null) {
            length = Integer.parseInt(l);
        }
        String code = randomText("0123456789", length);
        smsLog.add(new Sms(mobile, type, code, authType, System.currentTimeMillis()));
        System.out.println("[sms] to " + mobile + ": 您的验证码是" + code + "，10分钟内有效。(type "
                + type + ")");
        return code;
    }

    /** The SMS gateway's log: the last code sent to mobile, whatever its type, or null. */
    public synchronized String lastSmsCode(String mobile) {
        for (int i = smsLog.size() - 1; i >= 0; i--) {
            if (smsLog.get(i).mobile.equals(mobile)) {
                return smsLog.get(i).code;
            }
        }
        return null;
    }

    /** The last code sent to mobile for type ("1" register, "2" password, "3" login, ...), or null. */
    public synchronized String lastSmsCode(String mobile, String type) {
        Sms s = lastSms(mobile, type);
        return s == null ? null : s.code;
    }

    public synchronized Sms lastSms(String mobile, String type) {
        for (int i = smsLog.size() - 1; i >= 0; i--) {
            Sms s = smsLog.get(i);
            if (s.mobile.equals(mobile) && s.type.equals(type)) {
                return s;
            }
        }
        return null;
    }

    /**
     * Checks a code against the last one sent to mobile for type: it must match, be unused and not
     * older than {@link #SMS_VALID_MS}. A matching code is used up.
     */
    public synchronized boolean useSmsCode(String mobile, String type, String code) {
        Sms s = lastSms(mobile, type);
        if (s == null || s.used || code == null || !s.code.equals(code.trim())
                || System.currentTimeMillis() - s.time > SMS_VALID_MS) {
            return false;
        }
        s.used = true;
        return true;
    }

    // ---------------------------------------------------------------- money

    /** Takes amount from the user's coins; false (and nothing taken) when the balance is too low. */
    public synchronized boolean charge(User u, BigDecimal amount) {
        if (u.money.compareTo(amount) < 0) {
            return false;
        }
        u.money = u.money.subtract(amount);
        return true;
    }

    public synchronized void credit(User u, BigDecimal amount) {
        u.money = u.money.add(amount);
    }

    // ---------------------------------------------------------------- tables

    /** The live rows of a table (created empty when missing); hold the state's lock while using it. */
    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Copies of the rows that match, in table order. */
    public synchronized List<JsonObject> rows(String name, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : table(name)) {
            if (filter == null || filter.test(r)) {
                out.add(r.deepCopy());
            }
        }
        return out;
    }

    /** The live row with that id, or null. */
    public synchronized JsonObject row(String name, String id) {
        if (id == null) {
            return null;
        }
        for (JsonObject r : table(name)) {
            if (r.has("id") && r.get("id").getAsString().equals(id)) {
                return r;
            }
        }
        return null;
    }

    /** Adds a row, giving it the next numeric id when it has none; returns the live row. */
    public synchronized JsonObject insert(String name, JsonObject row) {
        List<JsonObject> rows = table(name);
        if (!row.has("id")) {
            long max = 0;
            for (JsonObject r : rows) {
                try {
                    max = Math.max(max, r.get("id").getAsLong());
                } catch (RuntimeException ignored) {
                    // non-numeric ids don't take part in numbering
                }
            }
            row.addProperty("id", max + 1);
        }
        rows.add(row);
        return row;
    }

    public synchronized boolean delete(String name, String id) {
        return table(name).removeIf(r -> r.has("id") && r.get("id").getAsString().equals(id));
    }

    // ---------------------------------------------------------------- relations

    private static String key(String a, String b) {
        return a + "\n" + b;
    }

    /** Records a → b under kind (e.g. FOLLOW: follower → followed); false when it was there. */
    public synchronized boolean link(String kind, String a, String b) {
        LinkedHashMap<String, Long> m = relations.computeIfAbsent(kind, k -> new LinkedHashMap<>());
        if (m.containsKey(key(a, b))) {
            return false;
        }
        m.put(key(a, b), System.currentTimeMillis());
        return true;
    }

    public synchronized boolean unlink(String kind, String a, String b) {
        LinkedHashMap<String, Long> m = relations.get(kind);
        return m != null && m.remove(key(a, b)) != null;
    }

    public synchronized boolean linked(String kind, String a, String b) {
        LinkedHashMap<String, Long> m = relations.get(kind);
        return a != null && b != null && m != null && m.containsKey(key(a, b));
    }

    /** The b of every a → b of kind, newest first. */
    public synchronized List<String> linkedFrom(String kind, String a) {
        return ends(kind, a, true);
    }

    /** The a of every a → b of kind, newest first. */
    public synchronized List<String> linkedTo(String kind, String b) {
        return ends(kind, b, false);
    }

    private List<String> ends(String kind, String id, boolean from) {
        List<String> out = new ArrayList<>();
        LinkedHashMap<String, Long> m = relations.get(kind);
        if (m == null) {
            return out;
        }
        for (String k : m.keySet()) {
            int nl = k.indexOf('\n');
            String a = k.substring(0, nl);
            String b = k.substring(nl + 1);
            if (from ? a.equals(id) : b.equals(id)) {
                out.add(from ? b : a);
            }
        }
        Collections.reverse(out);
        return out;
    }

    public synchronized int countFrom(String kind, String a) {
        return linkedFrom(kind, a).size();
    }

    public synchronized int countTo(String kind, String b) {
        return linkedTo(kind, b).size();
    }

    // ---------------------------------------------------------------- extras

    /** An area's own state object under key, made by init on first use (and again after reset). */
    @SuppressWarnings("unchecked")
    public synchronized <T> T extra(String key, Supplier<T> init) {
        return (T) extras.computeIfAbsent(key, k -> init.get());
    }

    /** Random text of the given length drawn from alphabet. */
    public synchronized String randomText(String alphabet, int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        return sb.toString();
    }
}
