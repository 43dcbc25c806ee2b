package com.jaldavo.traveler.testing;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs a test with the manifest's Application and ARouter's route discovery on the host.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDexFile.class)
public abstract class AppTestCase {

    @After
    public void resetRouter() {
        // ARouter keeps its state in statics, which Robolectric keeps across tests.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    protected Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The next activity that the app started (ARouter starts them from the application context).
     */
    protected Intent nextStarted() {
        idle();
        return shadowOf(app()).getNextStartedActivity();
    }

    /**
     * Starts the activity that the app asked for with the given intent.
     */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T launch(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        idle();
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
