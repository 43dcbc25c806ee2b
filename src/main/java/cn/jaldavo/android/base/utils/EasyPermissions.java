/*
 * Wraps the support-library runtime-permission flow for an Activity. requestPermissions asks the
 * system directly, or first shows a rationale dialog when any permission was refused before. The
 * Activity must pass its onRequestPermissionsResult arguments to onRequestPermissionsResult here,
 * which splits them into granted and denied lists and calls every receiver that implements
 * PermissionCallbacks. After a denial, checkDeniedPermissionsNeverAskAgain can send the user to
 * the app's system settings page with a fixed request code, which the Activity then receives in
 * onActivityResult.
 */
package cn.jaldavo.android.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 运行时权限的检查、请求和结果分发
 */
public class EasyPermissions {
    /**
     * 从应用设置界面返回时的请求码
     */
    private static final int SETTINGS_REQ_CODE = 16061;

    /**
     * Implemented by the Activity or fragments handed in as receivers; when the rationale dialog
     * is cancelled, the Activity is called directly through this interface.
     */
    public interface PermissionCallbacks {
        /**
         * 本次请求中被授予的权限，有任何一项被授予时调用
         */
        void onPermissionsGranted(int requestCode, List<String> perms);

        /**
         * 本次请求中被拒绝的权限，有任何一项被拒绝时调用
         */
        void onPermissionsDenied(int requestCode, List<String> perms);

        /**
         * 本次请求的权限全部被授予时调用
         */
        void onPermissionsAllGranted();
    }

    /**
     * 是否已拥有全部权限
     */
    public static boolean hasPermissions(Context context, String... perms) {
        // Null input counts as not granted, while an empty array gives true because no permission
        // is missing.
        if (context == null || perms == null) {
            return false;
        }
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 请求权限。若有权限此前被拒绝过，先以 tip 说明原因，确认后再请求；
     * 取消说明时按全部被拒绝回调 onPermissionsDenied。
     */
    public static void requestPermissions(final Activity activity, String tip, final int requestCode,
                                          final String... perms) {
        boolean shouldShowRationale = false;
        for (String perm : perms) {
            // The short-circuit OR stops querying the remaining permissions once one needs a
            // rationale.
            shouldShowRationale = shouldShowRationale
                    || ActivityCompat.shouldShowRequestPermissionRationale(activity, perm);
        }

        // With no rationale to show, as on a first request, the system dialog opens directly and
        // the answer arrives in onRequestPermissionsResult.
        if (!shouldShowRationale) {
            ActivityCompat.requestPermissions(activity, perms, requestCode);
            return;
        }

        // Not cancelable, so the user must press one of the two buttons and one of the two paths
        // below always runs.
        new AlertDialog.Builder(activity)
                .setMessage(tip)
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Uses the caller's requestCode so the later result can be matched to this
                        // request.
                        ActivityCompat.requestPermissions(activity, perms, requestCode);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the Activity is told, and only if it implements the callbacks;
                        // onPermissionsGranted and onPermissionsAllGranted are never called on
                        // this path.
                        if (activity instanceof PermissionCallbacks) {
                            ((PermissionCallbacks) activity).onPermissionsDenied(requestCode, Arrays.asList(perms));
                        }
                    }
                })
                .create()
                .show();
    }

    /**
     * 把 Activity.onRequestPermissionsResult 的结果分发给实现了 PermissionCallbacks 的 receivers
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults,
                                                  Object... receivers) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        // Permissions and results are paired by index, and a permission with no matching result
        // counts as denied: permissions [A, B] with grantResults [GRANTED] give granted [A] and
        // denied [B].
        for (int i = 0; i < permissions.length; i++) {
            String perm = permissions[i];
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(perm);
            } else {
                denied.add(perm);
            }
        }

        // Receivers that do not implement the callbacks are skipped, and every remaining receiver
        // gets the same two lists.
        for (Object receiver : receivers) {
            if (!(receiver instanceof PermissionCallbacks)) {
                continue;
            }
            PermissionCallbacks callbacks = (PermissionCallbacks) receiver;
            if (!granted.isEmpty()) {
                callbacks.onPermissionsGranted(requestCode, granted);
            }
            if (!denied.isEmpty()) {
                callbacks.onPermissionsDenied(requestCode, denied);
            }
            // An empty result (the request was interrupted) counts as neither.
            if (!granted.isEmpty() && denied.isEmpty()) {
                // Per receiver, the order is granted, then denied, then all-granted; a fully
                // granted request therefore gives onPermissionsGranted followed by
                // onPermissionsAllGranted.
                callbacks.onPermissionsAllGranted();
            }
        }
    }

    /**
     * 被拒绝的权限中有"不再询问"的，弹框引导到应用设置界面（startActivityForResult，请求码 16061）
     *
     * @return 是否弹出了对话框
     */
    public static boolean checkDeniedPermissionsNeverAskAgain(final Activity activity, String msg,
                                                              int positiveTextRes, int negativeTextRes,
                                                              DialogInterface.OnClickListener negativeListener,
                                                              List<String> deniedPerms) {
        // Without an Activity or a list there is nothing to check, so no dialog is shown.
        if (activity == null || deniedPerms == null) {
            return false;
        }
        // The first permission that cannot be asked again opens one dialog and ends the loop, so
        // there is never more than one dialog.
        for (String perm : deniedPerms) {
            // Without a rationale to show, the system will not ask again for this permission.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, perm)) {
                new AlertDialog.Builder(activity)
                        .setMessage(msg)
                        .setPositiveButton(positiveTextRes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                // A package URI selects this app's own details page in system
                                // settings.
                                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                                // The user's return arrives in the Activity's onActivityResult
                                // with SETTINGS_REQ_CODE, where permissions can be checked again.
                                activity.startActivityForResult(intent, SETTINGS_REQ_CODE);
                            }
                        })
                        .setNegativeButton(negativeTextRes, negativeListener)
                        .create()
                        .show();
                return true;
            }
        }
        // False when the list is empty or every denied permission can still be requested again.
        return false;
    }
}
