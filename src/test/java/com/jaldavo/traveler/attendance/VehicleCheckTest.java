/*
 * Tests the pre-drive vehicle safety check screen end to end. openCheckBeforeDrive logs in, waits
 * for the home task list, drains the permission requests and follows the first card's menu into
 * DriveSecurityCheckActivity. The tests then act through tap, clickRow and clickText and read
 * results from toasts, the latest dialog and the option list, whose first child is the tyre item.
 * pickImage answers the gallery request with a generated PNG, and loadingDialog finds the most
 * recently shown loading dialog.
 */
package com.jaldavo.traveler.attendance;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jaldavo.android.base.StoPhotoActivity;

import com.jaldavo.traveler.R;
import com.jaldavo.traveler.testing.AppTestCase;
import com.jaldavo.traveler.ui.MainActivity;
import com.jaldavo.traveler.ui.security.DriveSecurityCheckActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The vehicle safety check, opened from the check button of a home task card.
 */
public class VehicleCheckTest extends AppTestCase {

    @Test
    public void checkWithAPickedPhotoIsSubmittedOnce() throws Exception {
        DriveSecurityCheckActivity check = openCheckBeforeDrive();
        View root = check.getWindow().getDecorView();
        // The header shows both plates of the task, separated by a vertical bar.
        assertTrue(shows(root, "沪A12345 | 沪B6789挂"));
        assertTrue(shows(root, "拍摄每个轮胎的胎面与气门嘴"));
        // The tyre item's tiles: the example, then the plus that takes a photo.
        RecyclerView tyrePhotos = photoGrid(check, 0);
        // The driver allows the storage and camera permissions the photo sheet asks for.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Tile 1 is the plus tile; tapping it opens the photo source sheet, and the album choice
        // in that sheet starts the gallery pick that pickImage answers.
        tap(tyrePhotos.getChildAt(1).findViewById(R.id.iv_item_grid_check_image));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        pickImage(check);
        // Three tiles after the pick: the example, the picked photo, and the plus tile moved to
        // the end.
        waitFor(() -> tyrePhotos.getAdapter().getItemCount() == 3);
        // A loading dialog with the upload text is showing while the photo uploads.
        assertTrue(shows(loadingDialog(), "上传图片中"));
        // The upload counts as done once tile 1 shows its delete icon and has a drawable loaded.
        waitFor(() -> tyrePhotos.getChildAt(1).findViewById(R.id.iv_item_grid_check_image_delete).isShown()
                && ((ImageView) tyrePhotos.getChildAt(1).findViewById(R.id.iv_item_grid_check_image)).getDrawable() != null);
        // The item's photo is filed as the check's own filing type.
        clickText(root, "异常备案");
        // Waits until the filing sheet shows the vehicle fault type, then submits the sheet.
        waitFor(() -> shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "车辆异常"));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "提交");
        waitFor(() -> "新增备案成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // With the photo uploaded and filed, submitting finishes the screen and shows a success
        // toast.
        tap(check.findViewById(R.id.tv_drive_security_check_submit));
        waitFor(check::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // loadingDialog picks the last loading dialog shown, which here is the one from
        // submitting.
        assertTrue(shows(loadingDialog(), "正在提交"));

        // The stand-in keeps the check: the same check of the task is not taken twice.
        DriveSecurityCheckActivity again = launch(check.getIntent());
        waitFor(() -> shows(again.getWindow().getDecorView(), "轮胎检查"));
        tap(again.findViewById(R.id.tv_drive_security_check_submit));
        waitFor(() -> "出车前检查已完成，请勿重复提交".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(again.isFinishing());
    }

    @Test
    public void requiredItemWithoutPhotoIsRefused() throws Exception {
        DriveSecurityCheckActivity check = openCheckBeforeDrive();
        tap(check.findViewById(R.id.tv_drive_security_check_submit));
        // With no photo on the required tyre item, submitting only shows a toast that names that
        // item.
        waitFor(() -> "请上传轮胎检查照片".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(check.isFinishing());
    }

    @Test
    public void checkFlowAndSafetyOfficerCall() throws Exception {
        DriveSecurityCheckActivity check = openCheckBeforeDrive();
        tap(check.findViewById(R.id.tv_drive_security_check_check_flow));
        // The flow dialog shows all three steps in one text, with the lines joined by newlines.
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "1. 绕车一周检查车况\n2. 逐项拍照上传\n3. 全部完成后提交"));
        clickText(check.getWindow().getDecorView(), "异常电联安全员");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(shows(dialog, "安全员周安 13900000009"));
        // Dialing goes through ACTION_DIAL with a tel: URI, which opens the dialer rather than
        // placing the call.
        clickText(dialog, "点击拨号");
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000009", dial.getDataString());
    }

    @Test
    public void aSecondCheckFilingShowsOneChipPicked() throws Exception {
        DriveSecurityCheckActivity check = openCheckBeforeDrive();
        View sheet = fileTyreFault(check);
        ((View) findText(sheet, "灯光异常").getParent()).performClick();
        ShadowDialog.getLatestDialog().dismiss();
        View again = fileTyreFault(check);
        // Counts the chips drawn in the highlight colour #FF6F00; the reopened sheet must show
        // exactly one.
        int picked = 0;
        for (String chip : new String[]{"轮胎异常", "灯光异常"}) {
            picked += ((TextView) findText(again, chip)).getCurrentTextColor() == Color.parseColor("#FF6F00") ? 1 : 0;
        }
        assertEquals(1, picked);
    }

    /** Taps the tyre item's "异常备案" and returns the filing sheet once it shows the sub-types. */
    private View fileTyreFault(DriveSecurityCheckActivity check) throws Exception {
        // Child 0 of the option list is the tyre item, so the tap uses that item's own filing link
        // and not another item's.
        tap(findText(((ViewGroup) check.findViewById(R.id.ll_drive_security_check_option)).getChildAt(0), "异常备案"));
        // Right after the tap the latest dialog may still be null or not yet showing, so each
        // condition is checked before its text is read.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "轮胎异常"));
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Home → the first task card's "更多" → "出车前检查", as a driver opens the check. */
    private DriveSecurityCheckActivity openCheckBeforeDrive() throws Exception {
        MainActivity home = launch(loginAs("13800000001"));
        ViewGroup cards = home.findViewById(R.id.ll_main_task_list);
        // The first card must show its task number before its menu is used.
        waitFor(() -> cards.getChildCount() > 0 && shows(cards.getChildAt(0), "SH202405010001"));
        // Draining every started Intent here means nextStarted below returns the Intent opened by
        // the menu row.
        while (nextStarted() != null) {
            // the permission requests of the home screen's start
        }
        clickText(cards.getChildAt(0), "更多");
        clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "出车前检查");
        Intent intent = nextStarted();
        // The menu row opens the check with the checkType extra check_before_drive.
        assertEquals("check_before_drive", intent.getStringExtra("checkType"));
        DriveSecurityCheckActivity check = launch(intent);
        waitFor(() -> shows(check.getWindow().getDecorView(), "轮胎检查"));
        assertTrue(shows(check.findViewById(R.id.title), "出车前检查"));
        return check;
    }

    /** Answers the gallery pick the check started with an image file, as the system would. */
    private void pickImage(Activity activity) throws Exception {
        ShadowActivity.IntentForResult pick;
        do {
            // Started-for-result requests are taken until the PICK_PHOTO one; any earlier requests
            // are discarded.
            pick = shadowOf(activity).getNextStartedActivityForResult();
        } while (pick != null && pick.requestCode != StoPhotoActivity.PICK_PHOTO);
        // The gallery pick is wrapped in a chooser, so the result is delivered against that
        // chooser Intent.
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.getAction());
        File file = new File(app().getCacheDir(), "tyre.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 64×64 dark grey PNG written to the cache directory is returned as the picked image
            // through a file URI.
            Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.DKGRAY);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
    }

    private RecyclerView photoGrid(Activity check, int item) {
        ViewGroup options = check.findViewById(R.id.ll_drive_security_check_option);
        // Returns the photo grid inside the option row at position item.
        return options.getChildAt(item).findViewById(R.id.rv_item_list_security_check_option_photo);
    }

    private View loadingDialog() {
        Dialog latest = null;
        // Keeps the last CommonLoadingDialog in shown order, so a later loading dialog replaces an
        // earlier one; at least one must have been shown.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof cn.jaldavo.android.base.dialog.CommonLoadingDialog) {
                latest = dialog;
            }
        }
        return latest.getWindow().getDecorView();
    }

    /** Clicks the row (a clickable parent) that shows the text. */
    private void clickRow(View root, String text) {
        View view = findText(root, text);
        // Climbs from the view showing the text to the nearest ancestor with a click listener,
        // starting with the view itself.
        while (view != null && !view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        if (view == null) {
            throw new AssertionError("no row shows " + text);
        }
        view.performClick();
        idle();
    }

    /** Clicks a view after the app's guard against quick repeated taps. */
    private void tap(View view) {
        // Advancing the main looper by 600 ms also runs anything that falls due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        idle();
    }
}
