/*
 * Checks the version check against the gateway's SXZ_FORCE_UPGRADE answer. The current version
 * gets a toast and no prompt. An older version gets a prompt whose 立即更新 downloads the package and
 * starts its install through the FileProvider, and a version below the minimum gets a prompt
 * without cancel. phoneState mounts external storage with room and empties the FileProvider's
 * static path cache before each test, and appVersion changes the versionName the app reads.
 * updateNow chains the steps and returns the install intent, and served fetches the same package
 * straight from the gateway so its bytes can be compared with the saved file.
 */
package com.jaldavo.traveler.home;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.View;

import com.jaldavo.traveler.R;
import com.jaldavo.traveler.testing.AppTestCase;
import com.jaldavo.traveler.ui.MainActivity;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VersionUpdateTest extends AppTestCase {

    @Before
    public void phoneState() throws Exception {
        // The app keeps the package on external storage when it is mounted and has room, as on a phone.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Registers 1000 blocks as total, free and available, so the room check passes.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 1000, 1000);
        // The file provider keeps the folders it resolved in a static, which Robolectric keeps
        // across tests while each test has its own folders.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // Clearing the cache makes the provider resolve this test's folders afresh.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void currentVersionShowsNoUpdate() throws Exception {
        MainActivity home = launch(loginAs("13800000001"));
        // Wait for the check made at start before tapping the manual one.
        waitFor(() -> gateway().requestCount("SXZ_FORCE_UPGRADE") == 1);
        click(home, R.id.ll_main_menu_version_check);
        waitFor(() -> "当前已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        // When the version is current, no prompt appears at all.
        assertNull(updateDialog());
    }

    @Test
    public void newerVersionIsDownloadedFromTheServerAndInstalled() throws Exception {
        Intent install = updateNow();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The content URI names the provider's download root and the versioned file name.
        assertEquals("content://com.jaldavo.traveler.fileprovider/download/sxzDriver_2.0.2.apk", install.getDataString());
        File apk = new File(Environment.getExternalStorageDirectory(), "sxzDownload/sxzDriver_2.0.2.apk");
        // The saved file matches the served package byte for byte.
        assertArrayEquals(served(), Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void withoutAnSdCardThePackageGoesToTheAppsOwnFiles() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        // Storage is removed, and room is registered for the app's files folder, which the app
        // uses instead.
        ShadowStatFs.registerStats(app().getFilesDir(), 1000, 1000, 1000);
        Intent install = updateNow();
        assertEquals("content://com.jaldavo.traveler.fileprovider/download_internal/sxzDriver_2.0.2.apk", install.getDataString());
        File apk = new File(app().getFilesDir(), "sxzDownload/sxzDriver_2.0.2.apk");
        assertArrayEquals(served(), Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void versionBelowTheMinimumMustUpdate() throws Exception {
        // A version below the gateway's minimum must update.
        appVersion("1.9.0");
        launch(loginAs("13800000001"));
        waitFor(() -> updateDialog() != null);
        // A forced update hides cancel and shows the force note.
        assertEquals(View.GONE, updateDialog().findViewById(R.id.dialog_cancel).getVisibility());
        assertEquals(View.VISIBLE, updateDialog().findViewById(R.id.tv_forceUpdate).getVisibility());
    }

    /** Logs in with an older app, taps 立即更新 in the prompt and returns the install intent. */
    private Intent updateNow() throws Exception {
        // The download depends on the manifest's providers, so start them before the update
        // begins.
        startContentProviders();
        appVersion("2.0.1");
        launch(loginAs("13800000001"));
        waitFor(() -> updateDialog() != null);
        Dialog dialog = updateDialog();
        assertTrue(shows(dialog.getWindow().getDecorView(), "发现版本（2.0.2版本）"));
        // An optional update keeps cancel visible.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.dialog_cancel).getVisibility());
        clickText(dialog.getWindow().getDecorView(), "立即更新");

        Intent[] install = new Intent[1];
        // getNextStartedActivity removes each intent it returns, so the loop skips others, such as
        // permission requests, until a VIEW intent appears; the one-slot array lets the lambda
        // store it.
        waitFor(() -> (install[0] = shadowOf(app()).getNextStartedActivity()) != null
                && Intent.ACTION_VIEW.equals(install[0].getAction()));
        return install[0];
    }

    /** The package the gateway serves. */
    private byte[] served() throws Exception {
        try (InputStream in = new URL(gateway().url() + "/download/traveler-2.0.2.apk").openStream()) {
            return in.readAllBytes();
        }
    }

    /**
     * Android creates the manifest's content providers (okdownload's among them) as the process
     * starts; Robolectric only on first use.
     */
    private void startContentProviders() throws Exception {
        for (ProviderInfo provider : app().getPackageManager()
                .getPackageInfo(app().getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            // Acquiring a client makes Android create the provider, and the client is released at
            // once.
            app().getContentResolver().acquireContentProviderClient(provider.authority).release();
        }
    }

    /** The app reads its version from the package info. */
    private void appVersion(String versionName) {
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).versionName = versionName;
    }

    /** The update prompt on screen, or null. */
    private Dialog updateDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // The update prompt is recognised by its commit button, and only while it is showing.
            if (dialog.isShowing() && dialog.findViewById(R.id.versionchecklib_version_dialog_commit) != null) {
                return dialog;
            }
        }
        return null;
    }
}
