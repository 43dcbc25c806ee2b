// Stand-in for XXPermissions (not served here), written from this app's calls.
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

/**
 * Hooks around a permission request. By default each hook just forwards to the callback, so an
 * interceptor only overrides what it wants to change (for example, explaining a denial).
 */
public interface IPermissionInterceptor {

    default void grantedPermissions(Activity activity, List<String> allPermissions,
                                    List<String> grantedPermissions, boolean all,
                                    OnPermissionCallback callback) {
        if (callback != null) {
            callback.onGranted(grantedPermissions, all);
        }
    }

    default void deniedPermissions(Activity activity, List<String> allPermissions,
                                   List<String> deniedPermissions, boolean never,
                                   OnPermissionCallback callback) {
        if (callback != null) {
            callback.onDenied(deniedPermissions, never);
        }
    }
}
