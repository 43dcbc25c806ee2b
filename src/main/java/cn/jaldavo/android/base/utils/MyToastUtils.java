/*
 * Shows Toasts through the application context. The four severity-named methods and showShortToast
 * all use LENGTH_SHORT, and showLongToast uses LENGTH_LONG; all six go through one private show
 * method.
 */
package cn.jaldavo.android.base.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import cn.jaldavo.android.base.StoApplication;

/**
 * Toast 提示，文字按原样显示。可在任意线程调用，非主线程时切到主线程显示。
 */
public class MyToastUtils {
    /**
     * Created once on the main Looper so that posts from any thread run on the UI thread.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static void showSuccessToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showErrorToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showWarnToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showInfoToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showShortToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(final String msg, final int duration) {
        final StoApplication application = StoApplication.getStoApplication();
        // Nothing can be shown before the application exists.
        if (application == null) {
            return;
        }
        // On the main thread the toast is shown at once; from any other thread it is posted,
        // because Toast must be created on a thread that has a Looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // The application context is used so the toast never holds on to a screen.
            Toast.makeText(application, msg, duration).show();
        } else {
            MAIN_HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(application, msg, duration).show();
                }
            });
        }
    }
}
