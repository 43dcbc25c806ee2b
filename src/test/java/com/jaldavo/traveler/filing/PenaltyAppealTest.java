/*
 * Tests the fine appeal flow end to end. Each test logs in, taps the home menu's appeal item and
 * opens the detail of the appealable fine. The detail is put into editing, and a reason and a
 * gallery photo are added to a row of its list. The first test submits and checks that the appeal
 * screen reloads and the fine now reads as under review. The second cancels the edit and checks
 * that the photo survives.
 */
package com.jaldavo.traveler.filing;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import com.jaldavo.traveler.R;
import com.jaldavo.traveler.testing.AppTestCase;
import com.jaldavo.traveler.ui.MainActivity;
import com.jaldavo.traveler.ui.PenaltyAppealDetailActivity;
import com.jaldavo.traveler.ui.PenaltyAppealManagerActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PenaltyAppealTest extends AppTestCase {

    @Test
    public void appealWithAPhotoGoesUnderReview() throws Exception {
        PenaltyAppealManagerActivity appeals = openAppeals();
        View root = appeals.getWindow().getDecorView();
        PenaltyAppealDetailActivity detail = openDetail(root);
        View page = detail.getWindow().getDecorView();
        // The detail lists the fine as appealable and shows its amount.
        assertTrue(shows(page, "可申诉") && shows(page, "300元"));

        // rt_sure opens the editing that tv_cancel leaves in the second test; submitting before
        // any reason is entered raises the prompt below.
        click(detail, R.id.rt_sure);
        click(detail, R.id.rt_submit);
        assertEquals("请在需要申诉的负激励款项下填写申诉理由后提交", ShadowToast.getTextOfLatestToast());
        // The stop's row asks for a reason and a photo from the gallery.
        View stop = row(detail.findViewById(R.id.rcv), 1);
        ((EditText) stop.findViewById(R.id.et_content)).setText("服务区排队加油");
        addPhoto(detail, stop.findViewById(R.id.photoGrid));
        click(detail, R.id.rt_submit);
        // On success the detail screen finishes, and the success toast is checked only after that.
        waitFor(detail::isFinishing);
        assertEquals("提交申诉成功", ShadowToast.getTextOfLatestToast());

        // The tabs reload: the fine has left the appealable tab and is under review, with its
        // reason and photo.
        waitFor(() -> shows(root, "已提交1项申诉") && !shows(root, "2024-05-10 18:00 申诉截止"));
        clickText(root, "申诉详情");
        PenaltyAppealDetailActivity again = launch(nextStarted());
        waitFor(() -> shows(again.getWindow().getDecorView(), "审核中"));
        View reviewed = row(again.findViewById(R.id.rcv), 1);
        assertTrue(shows(reviewed, "服务区排队加油"));
        GridView photo = reviewed.findViewById(R.id.photoGrid);
        // Under review the grid shows only the saved photo with no add slot, so the count is 1,
        // not the 2 seen while editing.
        assertEquals(1, photo.getAdapter().getCount());
        // The photo is loaded asynchronously, so its drawable is awaited.
        waitFor(() -> ((ImageView) photo.getChildAt(0)).getDrawable() != null);
    }

    @Test
    public void cancellingTheEditKeepsThePickedPhoto() throws Exception {
        PenaltyAppealManagerActivity appeals = openAppeals();
        View root = appeals.getWindow().getDecorView();
        PenaltyAppealDetailActivity detail = openDetail(root);

        click(detail, R.id.rt_sure);
        addPhoto(detail, row(detail.findViewById(R.id.rcv), 1).findViewById(R.id.photoGrid));
        click(detail, R.id.tv_cancel);
        click(detail, R.id.rt_sure);
        GridView again = row(detail.findViewById(R.id.rcv), 1).findViewById(R.id.photoGrid);
        // Two cells, the photo plus the add slot, show that cancelling and editing again did not
        // clear the row's picked photo.
        assertEquals(2, again.getAdapter().getCount());
    }

    /** Logs in and taps the home menu's fine appeal item. */
    private PenaltyAppealManagerActivity openAppeals() throws Exception {
        MainActivity home = launch(loginAs("13800000001"));
        // Draining the queue leaves the menu tap's intent as the next one read.
        while (nextStarted() != null) {
            // the permission requests of the home screen's start
        }
        RecyclerView menu = home.findViewById(R.id.rv_main_menu);
        waitFor(() -> shows(menu, "罚款申诉"));
        // Every cell showing the text is clicked; if none does, nextStarted() returns null and
        // launch gets no intent.
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (shows(menu.getChildAt(i), "罚款申诉")) {
                menu.getChildAt(i).performClick();
            }
        }
        return launch(nextStarted());
    }

    /** Opens the detail of the appealable fine listed on the appeal screen. */
    private PenaltyAppealDetailActivity openDetail(View root) throws Exception {
        // The fine's shipment number shows once the appeal list has loaded.
        waitFor(() -> shows(root, "SH202404280002"));
        clickText(root, "申诉详情");
        PenaltyAppealDetailActivity detail = launch(nextStarted());
        // The detail's data arrives after launch, so its reason text is awaited before the caller
        // uses the page.
        waitFor(() -> shows(detail.getWindow().getDecorView(), "发车晚点"));
        return detail;
    }

    /** Adds a gallery photo to the row's empty grid, which then holds the photo and the add slot. */
    private void addPhoto(PenaltyAppealDetailActivity detail, GridView photos) throws Exception {
        photos.getChildAt(0).findViewById(R.id.no_img).performClick();
        idle();
        pickPhoto(detail);
        // Two cells are the picked photo and the add slot that follows it.
        waitFor(() -> photos.getAdapter().getCount() == 2);
    }

    /** The list's row at the position, scrolled into view. */
    private View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // list is scrolled and idle() lets the layout pass run first.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Chooses the gallery in the photo sheet and hands back a picture, as the system would. */
    private void pickPhoto(Activity activity) throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        File photo = new File(app().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // The 8x8 bitmap is written as a PNG into the cache file each time, replacing any
            // earlier one; PNG is lossless, so the quality argument has no effect.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }
}
