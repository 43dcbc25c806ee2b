// Stand-in for RxPermissions (not served here), written from this app's calls.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * Runtime permissions as an Observable. Missing permissions are asked for through a headless
 * support fragment added to the activity.
 */
public class RxPermissions {

    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    /**
     * Emits one {@link Permission} per name, in the given order, once the user has answered (at
     * once when nothing needs asking), then completes. Subscribe on the main thread.
     */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.create(emitter -> {
            List<String> names = Arrays.asList(permissions);
            if (allGranted(names) || !(mActivity instanceof FragmentActivity)) {
                emitResults(names, emitter);
                return;
            }
            RxPermissionsFragment.start((FragmentActivity) mActivity, permissions,
                    () -> emitResults(names, emitter));
        });
    }

    private boolean allGranted(List<String> names) {
        for (String name : names) {
            if (!isGranted(name)) {
                return false;
            }
        }
        return true;
    }

    private boolean isGranted(String name) {
        return ContextCompat.checkSelfPermission(mActivity, name) == PackageManager.PERMISSION_GRANTED;
    }

    private void emitResults(List<String> names, ObservableEmitter<Permission> emitter) {
        for (String name : names) {
            boolean granted = isGranted(name);
            boolean rationale = !granted
                    && ActivityCompat.shouldShowRequestPermissionRationale(mActivity, name);
            emitter.onNext(new Permission(name, granted, rationale));
        }
        emitter.onComplete();
    }
}
