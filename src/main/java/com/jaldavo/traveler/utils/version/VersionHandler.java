/*
 * Shows an update prompt with the release notes and, once the user accepts, a second dialog that
 * tracks an APK download and then hands off to installation. checkVersion must run first, since it
 * creates the VersionHelper that the download dialog later uses for both download and installApk.
 * The progress bar and text views are kept in fields so the download listener callbacks can update
 * them. When the download completes, the progress dialog is dismissed if the activity is still
 * running, and installation starts; any other ending shows a failure toast.
 */
package com.jaldavo.traveler.utils.version;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import cn.jaldavo.android.base.utils.MyToastUtils;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;
import com.jaldavo.traveler.DriverBaseActivity;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.view.dialog.UpdateDialog;

import java.text.MessageFormat;

public class VersionHandler {

    private Context context;
    private VersionHelper versionHelper;
    private TextView tvProgress;
    private ContentLoadingProgressBar pb;
    private Dialog downloadDialog;

    private String updateMsg;

    /**
     * The context must be an Activity or null, because showVersionDialog casts it to Activity.
     */
    public VersionHandler(Context context, String updateMsg) {
        this.context = context;
        this.updateMsg = updateMsg;
    }

    /**
     * Each call replaces versionHelper with a new instance, which showDownloadDialog later depends
     * on.
     */
    public void checkVersion() {
        versionHelper = new VersionHelper(context);
        showVersionDialog();
    }

    /**
     * 版本更新弹窗展示
     */
    private void showVersionDialog() {
        if (context == null) {
            return;
        }
        Activity activity = (Activity) context;
        // isDestroyed only exists from API 17, so older versions rely on the isFinishing check
        // below.
        if (Build.VERSION.SDK_INT >= 17) {
            //4.2以上
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        }
        if (activity.isFinishing()) {
            return;
        }
        Dialog dialog = new UpdateDialog(context, R.style.over_dialog_style, R.layout.dialog_app_update, false);

        TextView tvVersionTips = dialog.findViewById(R.id.tv_versionTips);
        tvVersionTips.setText("本次更新内容：\n" + updateMsg);
        tvVersionTips.setMovementMethod(ScrollingMovementMethod.getInstance());

        TextView tvDownload = dialog.findViewById(R.id.versionchecklib_version_dialog_commit);
        tvDownload.setText("立即更新");

        //下载
        tvDownload.setOnClickListener(view -> {
            showDownloadDialog();
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * 更新内嵌下载进度
     */
    private void showDownloadDialog() {
        downloadDialog = new UpdateDialog(context, R.style.over_dialog_style, R.layout.custom_downloading_layout, false);
        View tvForceUpdate = downloadDialog.findViewById(R.id.tv_forceUpdate);
        // The force-update notice is shown and the cancel button hidden, so the download dialog
        // offers no button to close it.
        tvForceUpdate.setVisibility(View.VISIBLE);
        View dialog_cancel = downloadDialog.findViewById(R.id.dialog_cancel);
        dialog_cancel.setVisibility(View.GONE);
        dialog_cancel.setOnClickListener(v -> downloadDialog.dismiss());

        TextView tvVersionTips = downloadDialog.findViewById(R.id.tv_versionTips);
        tvVersionTips.setText("本次更新内容：\n" + updateMsg);
        tvVersionTips.setMovementMethod(ScrollingMovementMethod.getInstance());

        // These fields are assigned before download starts, so the listener callbacks below always
        // find them set.
        pb = downloadDialog.findViewById(R.id.pb);
        tvProgress = downloadDialog.findViewById(R.id.tv_progress);
        downloadDialog.show();

        versionHelper.download(new DownloadListener1() {

            @Override
            public void taskStart(@NonNull DownloadTask task, @NonNull Listener1Assist.Listener1Model model) {
                MyToastUtils.showSuccessToast("开始下载");
                pb.setProgress(0);
                tvProgress.setText(MessageFormat.format("下载中...{0}%", 0));
            }

            @Override
            public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {
                MyToastUtils.showErrorToast("下载异常，正在重试");
                tvProgress.setText("下载异常，正在重试");
            }

            @Override
            public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {

            }

            @Override
            public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
                // An unknown or zero total length skips the update, which avoids dividing by zero.
                if (totalLength <= 0) {
                    return;
                }
                // Multiplying before dividing keeps whole-number precision, e.g. 2,500,000 of
                // 10,000,000 bytes gives 250,000,000 / 10,000,000 = 25.
                int progress = (int) (currentOffset * 100 / totalLength);
                pb.setProgress(progress);
                tvProgress.setText(MessageFormat.format("下载中...{0}%", progress));
            }

            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception e, @NonNull Listener1Assist.Listener1Model model) {
                // Only a COMPLETED end cause installs; errors, cancellation and other causes fall
                // through to the toast.
                if (cause == EndCause.COMPLETED) {
                    // Dismissing is skipped when the activity is finishing or is not a
                    // DriverBaseActivity, but installApk still runs in every completed case.
                    if (context != null && context instanceof DriverBaseActivity) {
                        if (!((DriverBaseActivity) context).isFinishing()) {
                            downloadDialog.dismiss();
                        }
                    }
                    versionHelper.installApk();
                } else {
                    MyToastUtils.showLongToast("下载失败，可重新登录尝试下载");
                }
            }
        });
    }


}
