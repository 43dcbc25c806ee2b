// Stand-in for MVPArms (com.jess.arms, not served here), written from this app's calls.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the framework's open screens (BaseActivity adds and removes itself) and the one in front,
 * so that messages and starts that have no activity at hand go to that screen.
 */
public final class AppManager {
    private static volatile AppManager sAppManager;
    private final Application mApplication;
    private final List<Activity> mActivityList = new ArrayList<>();
    private Activity mCurrentActivity;
    private HandleListener mHandleListener;

    public AppManager(Application application) {
        this.mApplication = application;
        sAppManager = this;
    }

    /** The AppManager of the AppComponent built last (there is one per running Application). */
    public static AppManager getAppManager() {
        return sAppManager;
    }

    /** Receives the messages handed to {@link #onReceive(Message)}. */
    public interface HandleListener {
        void handleMessage(AppManager appManager, Message message);
    }

    public void setHandleListener(HandleListener handleListener) {
        this.mHandleListener = handleListener;
    }

    public void onReceive(Message message) {
        if (mHandleListener != null) {
            mHandleListener.handleMessage(this, message);
        }
    }

    /** The open screens, oldest first; callers may remove entries. */
    public List<Activity> getActivityList() {
        return mActivityList;
    }

    public void addActivity(Activity activity) {
        if (!mActivityList.contains(activity)) {
            mActivityList.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        mActivityList.remove(activity);
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    public void setCurrentActivity(Activity activity) {
        this.mCurrentActivity = activity;
    }

    /** The screen in front, or else the newest open one that is not finishing. */
    public Activity getCurrentActivity() {
        if (mCurrentActivity != null && !mCurrentActivity.isFinishing()) {
            return mCurrentActivity;
        }
        for (int i = mActivityList.size() - 1; i >= 0; i--) {
            if (!mActivityList.get(i).isFinishing()) {
                return mActivityList.get(i);
            }
        }
        return null;
    }

    public void startActivity(Intent intent) {
        Activity current = getCurrentActivity();
        if (current == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
        } else {
            current.startActivity(intent);
        }
    }

    public void startActivity(Class<?> activityClass) {
        Activity current = getCurrentActivity();
        startActivity(new Intent(current != null ? current : mApplication, activityClass));
    }

    /** A Snackbar on the screen in front, or a Toast when no screen is open. */
    public void showSnackbar(String message, boolean isLong) {
        Runnable show = () -> {
            Activity current = getCurrentActivity();
            if (current == null) {
                Toast.makeText(mApplication, message, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
                return;
            }
            View view = current.getWindow().getDecorView().findViewById(android.R.id.content);
            Snackbar.make(view, message, isLong ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_SHORT).show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }

    public void killAll() {
        List<Activity> open = new ArrayList<>(mActivityList);
        for (Activity activity : open) {
            activity.finish();
        }
        mActivityList.clear();
        mCurrentActivity = null;
    }
}
