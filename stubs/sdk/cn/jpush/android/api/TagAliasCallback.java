// Stand-in for the JPush SDK's TagAliasCallback: the result of setting an alias and tags.
package cn.jpush.android.api;

import java.util.Set;

/**
 * Told the result code (0 = success) with the alias and tags that were set.
 */
public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
