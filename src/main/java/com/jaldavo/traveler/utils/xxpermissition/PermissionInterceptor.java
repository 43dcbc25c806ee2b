/*
 * Handles permission denials from the permissions library. It always passes the denial on to the
 * caller's callback. Only when the denial is permanent and the Activity is still alive does it
 * show a dialog whose positive button opens this app's system settings page. The dialog text names
 * the denied permissions when PermissionNameConvert returns a non-empty string.
 */
package com.jaldavo.traveler.utils.xxpermissition;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

/**
 * 权限申请拦截器：权限被永久拒绝（不再询问）时，弹框引导用户去系统设置页手动授权。
 * 授予结果仍照常回调给调用方，普通的拒绝由调用方自己提示。
 */
public final class PermissionInterceptor implements IPermissionInterceptor {

    @Override
    public void deniedPermissions(Activity activity, List<String> allPermissions,
                                  List<String> deniedPermissions, boolean never,
                                  OnPermissionCallback callback) {
        if (callback != null) {
            // The callback runs before the dialog is shown, so the caller is told whether or not a
            // dialog appears.
            callback.onDenied(deniedPermissions, never);
        }
        // A dialog on a finishing or destroyed Activity cannot attach its window, so those cases
        // are skipped.
        if (never && activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            showPermissionSettingDialog(activity, deniedPermissions);
        }
    }

    private void showPermissionSettingDialog(final Activity activity, List<String> deniedPermissions) {
        String names = PermissionNameConvert.getPermissionString(activity, deniedPermissions);
        String message = names.isEmpty()
                ? "获取权限失败，请手动授予权限"
                : "获取权限失败，请手动授予" + names + "权限";
        // Not cancelable, so the back key or a tap outside cannot close it; the user has to pick a
        // button.
        new AlertDialog.Builder(activity)
                .setTitle("授权提醒")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("前往授权", (dialog, which) -> {
                    dialog.dismiss();
                    openAppSettings(activity);
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * 打开本应用的系统设置详情页
     */
    private void openAppSettings(Activity activity) {
        // The package Uri points the details screen at this app.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // If no activity handles the details screen, the general settings screen opens
            // instead.
            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }
}
