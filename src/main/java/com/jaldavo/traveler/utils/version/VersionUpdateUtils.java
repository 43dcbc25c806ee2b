/*
 * Drives an in-app update. The constructor stores the download URL, release notes, version label
 * and forced flag, then fixes a local APK path and deletes the other APK files beside it.
 * showVersionDialog shows the release notes, and confirming opens a second dialog that starts an
 * okdownload task into that path and shows its progress. When the task completes, the downloading
 * dialog is closed if its host is still alive and the package installer is launched on the file.
 * The context must be an Activity for the dialogs to be built.
 */
package com.jaldavo.traveler.utils.version;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import cn.jaldavo.android.base.utils.LogUtils;
import cn.jaldavo.android.base.utils.MyToastUtils;

import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;
import com.jaldavo.traveler.DriverBaseActivity;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.view.dialog.UpdateDialog;

import java.io.File;
import java.text.MessageFormat;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class VersionUpdateUtils {
    /**
     * Target of both the download and the install intent. It is set once by initDownloadPath, so
     * every download from this instance writes to the same file.
     */
    private File apkFile;
    private String downLoadUrl, updateContent, version;
    /**
     * When true, both dialogs hide their cancel control and show the forced-update notice, so the
     * first dialog can only be left through its update button.
     */
    private boolean isMust;
    private Context context;

    public VersionUpdateUtils(Context context, String downLoadUrl, String updateContent, String version, boolean isMust) {
        this.context = context;
        this.downLoadUrl = downLoadUrl;
        this.updateContent = updateContent;
        this.version = version;
        this.isMust = isMust;
        LogUtils.print("downLoadUrl:" + downLoadUrl + "  updateContent:" + updateContent + "  version:" + version + "  isMust:" + isMust);
        // Runs in the constructor so apkFile is already set when download or installApk is called
        // later.
        initDownloadPath();
    }

    public void showVersionDialog() {

        if (context == null) {
            return;
        }
        // The cast assumes the context is an Activity; any other Context type fails here with a
        // ClassCastException before a dialog is built.
        Activity activity = (Activity) context;
        // isDestroyed exists only from API 17, so older devices can only check isFinishing; either
        // check stops a dialog being shown on a dead window.
        if (Build.VERSION.SDK_INT >= 17) {
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        } else {
            if (activity.isFinishing()) {
                return;
            }
        }
        Dialog dialog = new UpdateDialog(context, R.style.over_dialog_style, R.layout.dialog_app_update, false);
        TextView versionchecklibVersionDialogCommit = dialog.findViewById(R.id.versionchecklib_version_dialog_commit);
        TextView tvVersionName = dialog.findViewById(R.id.tv_versionName);
        HtmlTextView htmlTextView = dialog.findViewById(R.id.tv_versionTips);
        View dialogCancel = dialog.findViewById(R.id.dialog_cancel);

        TextView tvForceUpdate = dialog.findViewById(R.id.tv_forceUpdate);

        tvVersionName.setText(String.format("发现版本（%s版本）", version));

        tvForceUpdate.setVisibility(isMust ? View.VISIBLE : View.GONE);
        dialogCancel.setVisibility(isMust ? View.GONE : View.VISIBLE);

        htmlTextView.setHtml("本次更新内容：<br/>" + updateContent);
        htmlTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
        versionchecklibVersionDialogCommit.setText("立即更新");
        // showDownloadDialog shows the new dialog before this one is dismissed, so one dialog
        // replaces the other without a gap.
        versionchecklibVersionDialogCommit.setOnClickListener(v -> {
            showDownloadDialog();
            dialog.dismiss();
        });
        dialogCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }


    private void showDownloadDialog() {
        Dialog dialog = new UpdateDialog(context, R.style.over_dialog_style, R.layout.custom_downloading_layout, false);
        TextView tvForceUpdate = dialog.findViewById(R.id.tv_forceUpdate);
        View dialogCancel = dialog.findViewById(R.id.dialog_cancel);
        HtmlTextView htmlTextView = dialog.findViewById(R.id.tv_versionTips);
        ContentLoadingProgressBar pb = dialog.findViewById(R.id.pb);
        TextView tvProgress = dialog.findViewById(R.id.tv_progress);
        TextView tvVersionName = dialog.findViewById(R.id.tv_versionName);
        tvVersionName.setText(String.format("发现版本（%s版本）", version));

        tvForceUpdate.setVisibility(isMust ? View.VISIBLE : View.GONE);
        dialogCancel.setVisibility(isMust ? View.GONE : View.VISIBLE);

        htmlTextView.setHtml("本次更新内容：<br/>" + updateContent);
        htmlTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
        dialogCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
        // The download is started only after the dialog is shown, and the listener's callbacks
        // update the progress bar and text captured from this dialog instance.
        download(new DownloadListener1() {
            @Override
            public void taskStart(DownloadTask task, Listener1Assist.Listener1Model model) {
                MyToastUtils.showSuccessToast("开始下载");
                pb.setProgress(0);
                tvProgress.setText(MessageFormat.format("下载中...{0}%", 0));
            }

            @Override
            public void retry(DownloadTask task, ResumeFailedCause cause) {
                MyToastUtils.showErrorToast("下载异常，正在重试");
                tvProgress.setText("下载异常，正在重试");
            }

            @Override
            public void connected(DownloadTask task, int blockCount, long currentOffset, long totalLength) {

            }

            // The percentage is offset times 100 over total, in long arithmetic. For example,
            // 5,242,880 of 20,971,520 bytes gives 524,288,000 / 20,971,520 = 25. Multiplying first
            // keeps the precision that dividing first would lose to integer truncation.
            @Override
            public void progress(DownloadTask task, long currentOffset, long totalLength) {
                // 总长度未知时不计算百分比
                int progress = totalLength > 0 ? (int) (currentOffset * 100 / totalLength) : 0;
                pb.setProgress(progress);
                tvProgress.setText(MessageFormat.format("下载中...{0}%", progress));
            }

            @Override
            public void taskEnd(DownloadTask task, EndCause cause, Exception realCause, Listener1Assist.Listener1Model model) {
                // Only COMPLETED leads to an install. Every other end cause, such as an error or a
                // cancellation, falls to the toast and leaves the dialog open.
                if (cause == EndCause.COMPLETED) {
                    //页面未结束时关闭下载弹窗
                    if (null != context && context instanceof DriverBaseActivity) {
                        if (!((DriverBaseActivity) context).isFinishing()) {
                            dialog.dismiss();
                        }
                    }
                    // The install is attempted even when the dialog was not dismissed because the
                    // host was finishing or was not a DriverBaseActivity.
                    installApk();
                } else {
                    MyToastUtils.showLongToast("下载失败，可重新登录尝试下载");
                }
            }
        });
    }

    public void initDownloadPath() {
        File sdDir = null;
        // Without mounted external storage, the folder goes under the app's internal files
        // directory, which needs a non-null context.
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);   //判断sd卡是否存在
        File file;
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();
            file = new File(sdDir, "sxzDownload");
        } else {
            sdDir = context.getFilesDir();
            file = new File(sdDir, "sxzDownload");
        }
        // The file name is fixed, so the same path is reused across runs.
        // setPassIfAlreadyCompleted(false) in download makes the task fetch again rather than skip
        // a file it finished before.
        apkFile = new File(file, "sxzDriver_2.0.2.apk");
        if (!file.exists()) {
            // mkdir creates only the last level; both parent directories already exist, and its
            // result is not checked.
            file.mkdir();
        }
        LogUtils.print(apkFile.getName());
        /**
         *删除目录下除当前安装包以外的 apk 文件
         */
        File[] files = file.listFiles(pathname -> pathname.getPath().endsWith(".apk"));
        // listFiles returns null when the folder cannot be read, hence the check. Only names
        // ending in .apk are listed, and each whose name differs from apkFile's is deleted, so an
        // earlier copy of the target file itself is kept.
        if (files != null && files.length > 0) {
            for (File tmpFile : files) {
                if (!TextUtils.equals(tmpFile.getName(), apkFile.getName())) {
                    tmpFile.delete();
                }
            }
        }
    }

    public void download(DownloadListener downloadListener) {
        // enqueue runs the task asynchronously and reports to the given listener. Progress
        // callbacks come no more often than every 30 ms.
        DownloadTask task = new DownloadTask.Builder(downLoadUrl, apkFile)
                // the minimal interval millisecond for callback progress
                .setMinIntervalMillisCallbackProcess(30)
                // ignore the same task has already completed in the past.
                .setPassIfAlreadyCompleted(false)
                .build();
        task.enqueue(downloadListener);
    }

    public void installApk() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            //通过FileProvider创建一个content类型的Uri进行处理
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            Uri uri = Uri.fromFile(apkFile);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }

}
