// Stand-in for XXPermissions (not served here), written from this app's calls.
package com.hjq.permissions;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Headless fragment that asks the system for permissions and receives the result for
 * {@link XXPermissions}. It removes itself once the result is delivered.
 */
public final class PermissionFragment extends Fragment {

    /**
     * This stub always uses one fixed request code, whereas the XXPermissions library picks a
     * random, unused code for each request.
     */
    private static final int REQUEST_CODE = 0x1F;
    private static final String KEY_PERMISSIONS = "permissions";

    private XXPermissions mRequest;
    private OnPermissionCallback mCallback;
    private boolean mRequested;

    static void start(FragmentActivity activity, List<String> permissions,
                      XXPermissions request, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(KEY_PERMISSIONS, new ArrayList<>(permissions));
        fragment.setArguments(args);
        fragment.mRequest = request;
        fragment.mCallback = callback;
        activity.getSupportFragmentManager().beginTransaction()
                .add(fragment, null)
                .commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mRequest == null) {
            // Recreated by the system without its request: nothing to report to.
            detach();
            return;
        }
        if (!mRequested) {
            mRequested = true;
            List<String> permissions = getArguments().getStringArrayList(KEY_PERMISSIONS);
            // This stub asks only through the system dialog; the library itself opens settings
            // screens for special permissions such as the overlay permission.
            requestPermissions(permissions.toArray(new String[0]), REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        FragmentActivity activity = getActivity();
        XXPermissions request = mRequest;
        OnPermissionCallback callback = mCallback;
        mRequest = null;
        mCallback = null;
        detach();
        if (activity != null && request != null) {
            List<String> all = getArguments().getStringArrayList(KEY_PERMISSIONS);
            request.deliver(activity, all, callback);
        }
    }

    private void detach() {
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
