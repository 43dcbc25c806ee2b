/*
 * Drives the filing screens through their UI and checks that each new record then appears in the
 * lists and details that read it back. Every test logs in as a numbered account and opens a start
 * screen. It fills in a form, checks the toast each missing field raises, attaches a picture and
 * submits. Each started screen is taken from nextStarted() or waitForStarted() and launched by
 * hand. Dialogs are reached through ShadowDialog.getLatestDialog(), so each step waits until the
 * dialog it needs is the latest one shown.
 */
package com.jaldavo.traveler.filing;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import cn.jaldavo.android.base.view.layout.TitleLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.testing.AppTestCase;
import com.jaldavo.traveler.ui.IssueRecordActivity;
import com.jaldavo.traveler.ui.IssueRecordDetailActivity;
import com.jaldavo.traveler.ui.KOnRecordAddActivity;
import com.jaldavo.traveler.ui.KOnRecordDetailActivity;
import com.jaldavo.traveler.ui.KOnRecordListActivity;
import com.jaldavo.traveler.ui.MainActivity;
import com.jaldavo.traveler.ui.keepOnRecord.BlOnRecordAddActivity;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FilingTest extends AppTestCase {

    @Test
    public void taskCardFilingShowsInTheFilingRecords() throws Exception {
        // loginAs returns the intent the login starts, and launching it gives the home screen that
        // every later step in this test works from.
        MainActivity home = launch(loginAs("13800000001"));
        View root = home.getWindow().getDecorView();
        waitFor(() -> shows(root, "备案登记"));
        clickText(root, "备案登记");
        // The null check comes first because no dialog exists until the menu tap has been
        // processed, and the type list has to be filled before its row can be tapped.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && shows(dialogView(), "交通堵车"));
        clickRow(dialogView(), "交通堵车");
        // Choosing a type row opens a second dialog, the filing form, which replaces the type list
        // as the latest dialog.
        Dialog sheet = ShadowDialog.getLatestDialog();
        View form = sheet.getWindow().getDecorView();
        clickText(form, "提交");
        // Validation runs in a fixed order: the event detail is checked first, then the text, then
        // the photo, so each submit here fails on the next missing field.
        assertEquals("请选择事件详情", ShadowToast.getTextOfLatestToast());
        clickRow(form, "封路");
        ((EditText) form.findViewById(R.id.edContent)).setText("前方事故封路，等待放行");
        clickText(form, "提交");
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
        GridView photos = form.findViewById(R.id.photoGrid);
        // The grid's first cell holds the add slot; idle() lets the photo-source sheet it opens
        // show before pickPhoto looks for it.
        photos.getChildAt(0).findViewById(R.id.no_img).performClick();
        idle();
        pickPhoto(home);
        // Two cells means the picked photo plus the add slot that stays after it.
        waitFor(() -> photos.getAdapter().getCount() == 2);
        clickText(form, "提交");
        waitFor(() -> "新增备案成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful submit dismisses the form sheet as well as showing the toast.
        assertFalse(sheet.isShowing());

        // The home menu's filing records list it as applying; a tap opens its detail.
        clickRow(home.findViewById(R.id.rv_main_menu), "备案记录");
        // The list screen is launched from the intent the menu tap queued, since nothing starts
        // activities on its own under Robolectric.
        IssueRecordActivity records = launch(nextStarted());
        View list = records.getWindow().getDecorView();
        waitFor(() -> shows(list, "交通堵车-封路"));
        clickRow(list, "交通堵车-封路");
        IssueRecordDetailActivity detail = launch(nextStarted());
        waitFor(() -> shows(detail.getWindow().getDecorView(), "前方事故封路，等待放行"));
        assertTrue(shows(detail.getWindow().getDecorView(), "申请中"));
        // The picture is loaded asynchronously, so the test waits for a drawable rather than
        // asserting at once.
        waitFor(() -> ((ImageView) detail.findViewById(R.id.iv_image)).getDrawable() != null);
    }

    @Test
    public void trunkFilingFromTheRecordListShowsInTheList() throws Exception {
        KOnRecordListActivity list = openRecordList("13800000001");
        View pages = list.findViewById(R.id.viewPager);
        // The existing record must be listed before the add button is used, so the later wait for
        // the new text proves a reload happened.
        waitFor(() -> shows(pages, "交通堵车-拥堵"));
        ((TitleLayout) list.findViewById(R.id.titleLayout)).getRightImageView().performClick();
        // The add screen may start only after a reply arrives; the fourth test shows the same tap
        // can end in a toast instead. The intent is therefore awaited.
        KOnRecordAddActivity add = launch(waitForStarted());
        // The add screen is preset with the shipment number of the account's task under way.
        assertTrue(shows(add.getWindow().getDecorView(), "SH202405010001"));
        click(add, R.id.rlType);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && shows(dialogView(), "自身车辆交通事故"));
        clickText(dialogView(), "自身车辆交通事故");
        ((EditText) add.findViewById(R.id.etBeiAnContent)).setText("匝道追尾，已报警");
        click(add, R.id.tvSubmit);
        assertEquals("请至少上传一张照片", ShadowToast.getTextOfLatestToast());
        fileWithAPhoto(add);

        // The list activity is the same instance as before the filing, so the new text shows only
        // if it reloads after the add screen closes.
        waitFor(() -> shows(pages, "匝道追尾，已报警"));
        clickRow(pages, "匝道追尾，已报警");
        KOnRecordDetailActivity detail = launch(nextStarted());
        waitFor(() -> shows(detail.getWindow().getDecorView(), "自身车辆交通事故"));
        assertTrue(shows(detail.getWindow().getDecorView(), "待审核"));
    }

    @Test
    public void branchFilingUploadsItsPhotoAndShowsInTheBranchTab() throws Exception {
        KOnRecordListActivity list = openRecordList("13800000002");
        ((TitleLayout) list.findViewById(R.id.titleLayout)).getRightImageView().performClick();
        BlOnRecordAddActivity add = launch(waitForStarted());
        click(add, R.id.rlType);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && shows(dialogView(), "天气异常"));
        clickText(dialogView(), "天气异常");
        ((EditText) add.findViewById(R.id.etBeiAnContent)).setText("团雾，低速通行");
        GridView photos = add.findViewById(R.id.photoGrid);
        photos.getChildAt(0).findViewById(R.id.no_img).performClick();
        idle();
        takePhoto(add);
        // The upload toast and the grid update are separate events, so both are awaited before
        // submitting.
        waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()) && photos.getAdapter().getCount() == 2);
        click(add, R.id.tvSubmit);
        // Submitting finishes the add screen instead of showing a toast the test could wait on.
        waitFor(add::isFinishing);

        View pages = list.findViewById(R.id.viewPager);
        // Branch filings are listed under their own tab, which must be selected before the row can
        // be found.
        clickText(list.findViewById(R.id.tabSegment), "支线备案");
        waitFor(() -> shows(pages, "团雾，低速通行"));
        clickRow(pages, "团雾，低速通行");
        KOnRecordDetailActivity detail = launch(nextStarted());
        waitFor(() -> shows(detail.getWindow().getDecorView(), "SH202404300007"));
        // The detail grid holds only the uploaded photo, with no add slot, so the count is 1
        // rather than 2.
        assertEquals(1, ((GridView) detail.findViewById(R.id.gvPhoto)).getAdapter().getCount());
    }

    @Test
    public void accountWithoutATaskUnderWayIsTold() throws Exception {
        KOnRecordListActivity list = openRecordList("13800000003");
        waitFor(() -> shows(list.getWindow().getDecorView(), "暂无备案"));
        ((TitleLayout) list.findViewById(R.id.titleLayout)).getRightImageView().performClick();
        waitFor(() -> "您没有在途任务需要备案！".equals(ShadowToast.getTextOfLatestToast()));
        // No screen is started when the account has no task under way.
        assertEquals(null, nextStarted());
    }

    /** Opens the record list by its route, as the host would: nothing in the app navigates to it. */
    private KOnRecordListActivity openRecordList(String phone) throws Exception {
        // The login intent is not launched here; only its side effects on the session are needed.
        loginAs(phone);
        // Draining the queue means the nextStarted() after the route navigation returns the record
        // list and not a screen the login started.
        while (nextStarted() != null) {
            // the screens the login started
        }
        ARouter.getInstance().build("/keepOnRecord/list").navigation();
        return launch(nextStarted());
    }

    private Intent waitForStarted() throws InterruptedException {
        // A one-element array lets the lambda store the intent it found, since captured locals
        // must be effectively final.
        Intent[] next = new Intent[1];
        // The assignment inside the condition keeps the polled intent, because nextStarted()
        // consumes it and a second call would return the next one or null.
        waitFor(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    /** Taps the row of a list under root that shows the text. */
    private void clickRow(View root, String text) {
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (shows(list.getChildAt(i), text)) {
                    list.getChildAt(i).performClick();
                    idle();
                }
            }
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                clickRow(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    /**
     * Callers wait until a dialog has shown, because getLatestDialog() is null before that.
     */
    private View dialogView() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.getWindow().getDecorView();
    }

    /** Chooses the gallery in the photo sheet and hands back a picture, as the system would. */
    private void pickPhoto(Activity activity) throws Exception {
        File photo = photoFile(new File(app().getCacheDir(), "picked.png"));
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        clickText(dialogView(), "从相册选择");
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }
}
