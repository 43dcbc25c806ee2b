/*
 * Turns an uncaught throwable into a stack-trace string and logs it together with the thread's
 * name, id and state. For the main thread it then starts LauncherActivity, writes the trace to a
 * file through write2ErrorLog, and kills the process, in that order. write2ErrorLog is called only
 * from uncaughtException, after the trace string has been built. For any other thread,
 * uncaughtException passes the throwable to defaultHandler, which is the default handler captured
 * when this instance was created.
 */
package com.jaldavo.traveler.exception;

import android.content.Intent;
import android.util.Log;

import com.jaldavo.traveler.app.STOApplication;
import com.jaldavo.traveler.mvp.ui.activity.LauncherActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.text.SimpleDateFormat;

/**
 * Process-wide handler for uncaught throwables. Only a crash on the thread with id 1 relaunches
 * the launcher, writes a log file and kills the process; a crash on any other thread is passed to
 * the default handler that was set before this one.
 */
public class MyUEHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Application context used both to build the relaunch Intent and to start it.
     */
    STOApplication softApp;

    /**
     * Read once, when the instance is constructed, so it holds whichever default handler was
     * installed at that moment; if that was null, crashes off the main thread are only logged
     * here.
     */
    private final Thread.UncaughtExceptionHandler defaultHandler =
            Thread.getDefaultUncaughtExceptionHandler();

    public MyUEHandler(STOApplication softApp) {
        this.softApp = softApp;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {

        Log.e(getClass().getName(), t.getName());
        Log.e(getClass().getName(), e.toString());

        // Stays null if printing the trace throws; write2ErrorLog's own catch then absorbs the
        // failed getBytes call, so no file is written.
        String error = null;
        ByteArrayOutputStream baos = null;
        PrintStream ps = null;
        try {
            baos = new ByteArrayOutputStream();
            ps = new PrintStream(baos);
            e.printStackTrace(ps);
            byte[] data = baos.toByteArray();
            // Decodes with the platform default charset, which is the same one the PrintStream
            // used to encode, so the text round-trips.
            error = new String(data);
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            try {
                if (ps != null) {
                    ps.close();
                }
                if (baos != null) {
                    baos.close();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }

        long threadId = t.getId();
        Log.d("texts", "Thread.getName()=" + t.getName() + " id="
                + threadId + " state=" + t.getState());
        Log.d("texts", "Error[" + error + "]");
        // 当主线程抛异常时，重新打开启动页，并记录错误；
        if (threadId == 1) {
            Intent intent = new Intent(softApp,
                    LauncherActivity.class);
            // Required because the start comes from an Application context rather than an
            // Activity, and such a context has no task to join.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            softApp.startActivity(intent);
            // 写错误日志文件
            write2ErrorLog(error);
            android.os.Process.killProcess(android.os.Process.myPid());

        } else if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        }
    }

    private void write2ErrorLog(String error) {
        FileOutputStream fos = null;
        try {
            // The result of mkdirs is not checked; if the directory still cannot be created, the
            // FileOutputStream constructor throws and the catch below logs it.
            if (STOApplication.PATH_ERROR_LOG.exists() == false) {
                STOApplication.PATH_ERROR_LOG.mkdirs();
            }

            // The pattern has one-second resolution, and FileOutputStream without append
            // truncates, so two crashes within the same second share one file name and the later
            // trace replaces the earlier one.
            SimpleDateFormat format = new SimpleDateFormat(
                    "yyyy-MM-dd-HH:mm:ss");
            // DateFormat.format(Object) accepts a Number and treats it as epoch milliseconds, so
            // the boxed long from currentTimeMillis works here.
            String t = format.format(System.currentTimeMillis());
            File file = new File(STOApplication.PATH_ERROR_LOG, "exp" + t
                    + ".txt");
            fos = new FileOutputStream(file);
            fos.write(error.getBytes());
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
