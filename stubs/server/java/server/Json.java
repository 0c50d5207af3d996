// Part of the backend stand-in (stubs/server): the app's own server, which can't be had here.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

/** Reading values of the state's JSON rows, the same way in every area. */
final class Json {

    private Json() {
    }

    /** The value as text (objects and arrays as JSON), or null when absent. */
    static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The first present value of the keys as text, or "". */
    static String str(JsonObject o, String... keys) {
        for (String k : keys) {
            String v = text(o, k);
            if (v != null) {
                return v;
            }
        }
        return "";
    }

    /** The first present value of the keys as a number, 0 when absent or not a number. */
    static int intOf(JsonObject o, String... keys) {
        return (int) longOf(o, keys);
    }

    static long longOf(JsonObject o, String... keys) {
        try {
            return new BigDecimal(str(o, keys).trim()).longValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
