// Stand-in for XXPermissions (not served here), written from this app's calls.
package com.hjq.permissions;

import java.util.List;

/**
 * Result of a permission request. The app passes it as a lambda {@code (permissions, all) -> ...}.
 */
public interface OnPermissionCallback {

    /** Called with the granted permissions; {@code all} is true when every requested one was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** Called with the denied permissions; {@code never} is true when the system will not ask again. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
