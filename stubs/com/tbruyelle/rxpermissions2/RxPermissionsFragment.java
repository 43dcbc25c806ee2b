// Stand-in for RxPermissions (not served here), written from this app's calls.
package com.tbruyelle.rxpermissions2;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

/**
 * Headless fragment that asks the system for permissions for {@link RxPermissions} and removes
 * itself once the answer has arrived.
 */
public class RxPermissionsFragment extends Fragment {

    private static final int REQUEST_CODE = 0x2A;

    private String[] mPermissions;
    private Runnable mOnResult;
    private boolean mRequested;

    static void start(FragmentActivity activity, String[] permissions, Runnable onResult) {
        RxPermissionsFragment fragment = new RxPermissionsFragment();
        fragment.mPermissions = permissions;
        fragment.mOnResult = onResult;
        activity.getSupportFragmentManager().beginTransaction()
                .add(fragment, null)
                .commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPermissions == null) {
            // Recreated by the system without its request: nothing to do.
            remove();
        } else if (!mRequested) {
            mRequested = true;
            requestPermissions(mPermissions, REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        Runnable onResult = mOnResult;
        mOnResult = null;
        mPermissions = null;
        remove();
        if (onResult != null) {
            onResult.run();
        }
    }

    private void remove() {
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
