// Stand-in for XXPermissions (not served here), written from this app's calls.
package com.hjq.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder for one runtime-permission request:
 * {@code XXPermissions.with(activity).permission(...).interceptor(...).request(callback)}.
 */
public final class XXPermissions {

    private final Activity mActivity;
    private final List<String> mPermissions = new ArrayList<>();
    private IPermissionInterceptor mInterceptor;

    private XXPermissions(Activity activity) {
        mActivity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... permissions) {
        for (String permission : permissions) {
            if (!mPermissions.contains(permission)) {
                mPermissions.add(permission);
            }
        }
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        mInterceptor = interceptor;
        return this;
    }

    /**
     * Calls back at once when everything is already granted; otherwise asks the system through a
     * headless fragment and calls back with its result.
     */
    public void request(OnPermissionCallback callback) {
        if (mActivity == null || mActivity.isFinishing() || mPermissions.isEmpty()) {
            return;
        }
        if (getDenied(mActivity, mPermissions).isEmpty()) {
            deliver(mActivity, mPermissions, callback);
            return;
        }
        if (mActivity instanceof FragmentActivity) {
            PermissionFragment.start((FragmentActivity) mActivity, mPermissions, this, callback);
        } else {
            // No support fragment manager to receive the result: report the current state.
            deliver(mActivity, mPermissions, callback);
        }
    }

    /** Splits the request into granted and denied lists and passes them to the interceptor. */
    void deliver(Activity activity, List<String> all, OnPermissionCallback callback) {
        IPermissionInterceptor interceptor = mInterceptor != null
                ? mInterceptor : new IPermissionInterceptor() { };
        List<String> denied = getDenied(activity, all);
        List<String> granted = new ArrayList<>(all);
        granted.removeAll(denied);
        interceptor.grantedPermissions(activity, all, granted, denied.isEmpty(), callback);
        if (!denied.isEmpty()) {
            boolean never = true;
            for (String permission : denied) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    never = false;
                    break;
                }
            }
            interceptor.deniedPermissions(activity, all, denied, never, callback);
        }
    }

    private static List<String> getDenied(Activity activity, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }
}
