/*
 * Wraps EasyPermissions so a caller asks for a group of permissions and gets one success callback
 * once all are held. checkAndReqPermission stores the listener and group, then either reports
 * success at once or starts a system request. The result passes through onRequestPermissionsResult
 * into EasyPermissions, which calls back onPermissionsAllGranted or onPermissionsDenied. Denials
 * may lead to a dialog pointing at the app settings, and onActivityResult rechecks the stored
 * group on return.
 */
package cn.jaldavo.android.base;

import android.content.Intent;

import cn.jaldavo.android.base.utils.EasyPermissions;

import java.util.Arrays;
import java.util.List;

public class StoPermissionActivity extends LifecycleActivity implements EasyPermissions.PermissionCallbacks {
    public final static int RC_PERM = 123;//权限请求码
    /**
     * Only the latest request's group and listener are kept; each new call replaces both.
     */
    private String[] permissions;//权限组
    private PermissionListener permissionListener;
    private String tip;

    /**
     * 检测并请求权限
     */
    public void checkAndReqPermission(PermissionListener listener, String tip, String
            ... perms) {
        this.permissionListener = listener;
        this.permissions = perms;
        this.tip = tip;
        if (EasyPermissions.hasPermissions(this, perms)) {
            if (listener != null) {
                // Success is reported synchronously when everything is already held, so no system
                // dialog appears.
                listener.requestSuccess(Arrays.asList(perms));
            }
        } else {
            EasyPermissions.requestPermissions(this, tip, RC_PERM, perms);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults,
                this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The message and the setting and cancel buttons are shown when a denied permission can no
        // longer be requested through the system dialog.
        EasyPermissions.checkDeniedPermissionsNeverAskAgain(this, "当前应用缺少必要权限，请打开应用权限设置界面，修改权限", R.string.setting, R.string.cancel,
                null, perms);
    }

    @Override
    public void onPermissionsAllGranted() {
        // Reports the whole stored group, not only the permissions granted in this round.
        if (permissionListener != null) {
            permissionListener.requestSuccess(Arrays.asList(permissions));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从权限设置界面返回
        if (requestCode == 16061) {
            // Success is reported only if every stored permission is now held; otherwise nothing
            // is reported.
            if (this.permissions != null && EasyPermissions.hasPermissions(this, this.permissions)) {
                if (permissionListener != null) {
                    permissionListener.requestSuccess(Arrays.asList(this.permissions));
                }
            }
        }
    }


}
