// Stand-in for the JPush SDK's JPushInterface: device registration and the alias/tags the push server would target.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * {@link #init} registers the device once: the registration id is made here and kept in the app's
 * preferences, as the SDK keeps the one its server assigns; before that it is "". The alias and
 * tags are checked by the SDK's rules and kept in memory; results come back on the main looper.
 */
public class JPushInterface {

    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_REGISTRATION_ID = "registration_id";
    private static final Pattern VALID = Pattern.compile("[\\p{L}0-9_!@#$&*+=.|]*");
    private static final int MAX_BYTES = 40;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile boolean debugMode;
    private static String alias;
    private static Set<String> tags = Collections.emptySet();

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /** Registers the device, making its registration id on first use. */
    public static void init(Context context) {
        SharedPreferences prefs = prefs(context);
        if (prefs.getString(KEY_REGISTRATION_ID, "").isEmpty()) {
            String id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString(KEY_REGISTRATION_ID, id).apply();
        }
    }

    /** The id the device registered with, or "" when it has not registered. */
    public static String getRegistrationID(Context context) {
        return prefs(context).getString(KEY_REGISTRATION_ID, "");
    }

    public static void setAlias(Context context, int sequence, String alias) {
        if (checkAlias(alias) == 0) {
            setAliasValue(alias);
        }
    }

    public static void deleteAlias(Context context, int sequence) {
        setAliasValue(null);
    }

    /**
     * Sets the alias (null leaves it as it is, "" clears it) and the tags (null leaves them as they
     * are), then reports 0 or the SDK's error code to the callback.
     */
    public static void setAliasAndTags(Context context, String alias, Set<String> tags,
                                       TagAliasCallback callback) {
        int code = alias == null ? 0 : checkAlias(alias);
        if (code == 0 && tags != null) {
            code = checkTags(tags);
        }
        if (code == 0) {
            if (alias != null) {
                setAliasValue(alias.isEmpty() ? null : alias);
            }
            if (tags != null) {
                synchronized (JPushInterface.class) {
                    JPushInterface.tags = Collections.unmodifiableSet(new LinkedHashSet<>(tags));
                }
            }
        }
        if (callback != null) {
            final int result = code;
            MAIN.post(() -> callback.gotResult(result, alias, tags));
        }
    }

    private static synchronized void setAliasValue(String value) {
        alias = value;
        if (debugMode) {
            Log.d("JPush", "alias: " + alias);
        }
    }

    /** 0, 6003 (invalid characters) or 6004 (longer than 40 bytes). */
    private static int checkAlias(String value) {
        if (value == null || !VALID.matcher(value).matches()) {
            return 6003;
        }
        return value.getBytes(StandardCharsets.UTF_8).length > MAX_BYTES ? 6004 : 0;
    }

    /** 0, 6005 (a tag with invalid characters) or 6006 (a tag longer than 40 bytes). */
    private static int checkTags(Set<String> values) {
        for (String tag : values) {
            if (tag == null || tag.isEmpty() || !VALID.matcher(tag).matches()) {
                return 6005;
            }
            if (tag.getBytes(StandardCharsets.UTF_8).length > MAX_BYTES) {
                return 6006;
            }
        }
        return 0;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
