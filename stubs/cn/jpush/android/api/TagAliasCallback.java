// Stand-in for the JPush push SDK (not served here), written from this app's calls.
package cn.jpush.android.api;

import java.util.Set;

/** Result of {@link JPushInterface#setAliasAndTags}; code 0 means success. */
public interface TagAliasCallback {

    void gotResult(int code, String alias, Set<String> tags);
}
