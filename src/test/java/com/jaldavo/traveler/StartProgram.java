/*
 * Drives the app from its launcher entry through every screen it opens and reports the screen it
 * ends on. If the start.login system property gives a phone number, it can log in first and then
 * start the app again. startApp resolves the launcher activity and hands off to followScreens,
 * which launches each Intent the current screen started until none is left. show then prints the
 * visible texts through printTexts and saves a PNG of the decor view.
 */
package com.jaldavo.traveler;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jaldavo.traveler.testing.AppTestCase;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the program as the host would: the manifest's launcher activity with the real
 * Application, following each screen the app opens; prints the texts of the screen it ends on
 * and writes a screenshot (target/screenshots/). Run: see README.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartProgram extends AppTestCase {

    @Test
    public void start() throws Exception {
        Activity screen = startApp();
        // If start.login is not given, or the first screen has no phone field, the login steps are
        // skipped and the first screen reached is shown.
        String phone = System.getProperty("start.login");
        if (phone != null && screen.findViewById(R.id.etPhone) != null) {
            // Logs in as a person would, with the code the gateway stand-in "sent by SMS", then
            // starts the app again, which now goes straight on with the saved token.
            Activity login = screen;
            ((EditText) login.findViewById(R.id.etPhone)).setText(phone);
            click(login, R.id.rtGetCode);
            // Polls until the gateway has recorded an SMS code for this phone; the same call then
            // supplies that code as the password.
            waitFor(() -> gateway().lastSmsCode(phone) != null);
            ((EditText) login.findViewById(R.id.pvPwd)).setText(gateway().lastSmsCode(phone));
            click(login, R.id.rtLogin);
            // The login screen finishing marks the login as done; followScreens then opens
            // whatever the login screen started, before the restart.
            waitFor(login::isFinishing);
            followScreens(login);
            System.out.println("== restart");
            screen = startApp();
        }
        waitFor(() -> true);
        // The pause and the idle pass come before the texts are read and the picture is drawn, so
        // late updates can land first.
        Thread.sleep(500);
        idle();
        show(screen);
    }

    private Activity startApp() throws Exception {
        // Matches ACTION_MAIN with CATEGORY_LAUNCHER, limited to this app's package, the way a
        // home screen finds the entry activity.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app().getPackageName());
        List<ResolveInfo> found = app().getPackageManager().queryIntentActivities(launcher, 0);
        // The first match is taken; if no activity of the app has the launcher category, get(0)
        // throws IndexOutOfBoundsException.
        launcher.setClassName(app(), found.get(0).activityInfo.name);
        return followScreens(launch(launcher));
    }

    private Activity followScreens(Activity screen) throws Exception {
        // Each started Intent is taken once; the loop ends when nextStarted returns null.
        for (Intent next = nextStarted(); next != null; next = nextStarted()) {
            // An Intent with no component is implicit, so there is no activity of this app to
            // launch for it.
            if (next.getComponent() == null) {
                // A system screen, such as the permission request: the host answers nothing.
                System.out.println("== system asked: " + next.getAction());
                continue;
            }
            screen = launch(next);
            System.out.println("== opened: " + screen.getClass().getName());
        }
        // Returns the last screen launched, or the given screen if nothing was started.
        return screen;
    }

    private void show(Activity screen) throws Exception {
        System.out.println("== screen: " + screen.getClass().getName());
        printTexts(screen.getWindow().getDecorView());
        View root = screen.getWindow().getDecorView();
        // Draws the decor view at its laid-out size; a width or height of zero makes createBitmap
        // throw, so the window must have been laid out first.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The file is named by the activity's simple class name, so a later run on the same screen
        // overwrites it; the path is relative to the working directory.
        File file = new File("target/screenshots/" + screen.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + file.getAbsolutePath());
    }

    private void printTexts(View view) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so the children
        // of INVISIBLE and GONE views are never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Shows the text if there is any, else the hint in parentheses, else nothing; an empty
            // field with the hint Phone prints (Phone).
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text.getHint() != null ? "(" + text.getHint() + ")" : "";
            if (!shown.isEmpty()) {
                System.out.println(shown);
            }
        }
        // Recurses depth-first in child order, so the texts print in layout order.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
