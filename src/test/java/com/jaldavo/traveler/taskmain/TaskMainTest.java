/*
 * Robolectric tests that drive the task main screen and the screens it leads to, end to end. Each
 * test logs in as a driver through the base-class helpers and opens a task from its home card. It
 * then slides to sign, scans a trailer, opens a dialog or takes an unload number, and checks shown
 * text, started intents, toasts and the request counts kept by gateway(). openTask and openUnload
 * both go through tapSignOnTheCard, which drains the intents started so far before tapping, so
 * that the next nextStarted() returns the screen the tap opened. Some tests set the amap.location
 * system property before opening a screen, and the @After method clears it again.
 */
package com.jaldavo.traveler.taskmain;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import cn.jaldavo.android.base.utils.SPUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.BarcodeFormat;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.face.FaceLivenessExpActivity;
import com.jaldavo.traveler.location.RestRouteShowActivity;
import com.jaldavo.traveler.testing.AppTestCase;
import com.jaldavo.traveler.ui.CarScanStateActivity;
import com.jaldavo.traveler.ui.MainActivity;
import com.jaldavo.traveler.ui.MapSignActivity;
import com.jaldavo.traveler.ui.TaskMainActivity;
import com.jaldavo.traveler.ui.TaskManagerActivity;
import com.jaldavo.traveler.ui.ZeroTaskScanActivity;
import com.jaldavo.traveler.ui.home.UnloadAndNumberActivity;

import java.time.Duration;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TaskMainTest extends AppTestCase {

    /**
     * Runs before every test, so that the screens' runtime checks for the camera and both storage
     * permissions pass without a permission request.
     */
    @Before
    public void grantCamera() {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void defaultLocation() {
        // Removes any amap.location value a test set with System.setProperty, so that the next
        // test does not inherit that position.
        System.clearProperty("amap.location");
    }

    @Test
    public void theHomeCardOpensItsTaskReadyForTheDepartureSign() throws Exception {
        // Driver 13800000001 with task SH202405010001 is the unsigned trunk task that most tests
        // here start from; before any sign it shows the route, the total time, the confirm prompt
        // and the task change button.
        TaskMainActivity screen = openTask("13800000001", "SH202405010001");
        View root = screen.getWindow().getDecorView();
        assertTrue(shows(root, "上海转运中心 - 杭州转运中心"));
        assertTrue(shows(root, "全程共计6小时"));
        assertTrue(shows(root, "请确认任务信息"));
        assertTrue(shows(root, "切换任务"));
        assertTrue(shows(root, "副驾 无信息"));
    }

    @Test
    public void policiesAlongTheRouteAndTheTyreStateShowWithTheTask() throws Exception {
        TaskMainActivity screen = openTask("13800000001", "SH202405010001");
        // The policy reminder is a DialogFragment tagged "tag" that appears only after the task
        // loads, so the test waits for it before reading its text.
        waitFor(() -> dialogOf(screen, "tag") != null);
        assertTrue(shows(dialogOf(screen, "tag"), "进入杭州需出示48小时内核酸检测阴性证明。"));
        View root = screen.getWindow().getDecorView();
        // The trailer's tyre reports an event: the state shows the fault and opens both tyres.
        assertTrue(shows(root, "胎压检测异常"));
        // Tapping the car state row opens a DialogFragment tagged "carstate"; both wheel positions
        // load into it asynchronously, hence the wait.
        click(screen, R.id.ll_car_state);
        View tyres = dialogOf(screen, "carstate");
        waitFor(() -> shows(tyres, "轮位 右后轮") && shows(tyres, "轮位 左前轮"));
    }

    @Test
    public void thePolicyCountdownOfARecreatedScreenEndsWithoutACrash() throws Exception {
        TaskMainActivity screen = openTask("13800000001", "SH202405010001");
        waitFor(() -> dialogOf(screen, "tag") != null);
        // Rotated within the reminder's 5 s countdown: the old dialog's view goes.
        screen.recreate();
        // Idling the main looper for 6 s runs past the 5 s countdown that was started before
        // recreate(), so the countdown's end fires against a screen that has been replaced; the
        // test passes only if nothing throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // recreate() produces a new activity instance, so the test reaches it through the owner of
        // the latest dialog rather than through the old reference.
        TaskMainActivity again = (TaskMainActivity) ShadowDialog.getLatestDialog().getOwnerActivity();
        waitFor(() -> shows(again.getWindow().getDecorView(), "任务号 SH202405010001"));
    }

    @Test
    public void slidingSignsTheDepartureAndTheTaskGoesUnderWay() throws Exception {
        TaskMainActivity screen = openTask("13800000001", "SH202405010001");
        slide(screen);
        waitFor(() -> shownDialog("签到成功") != null);
        // The refreshed task is under way: filing replaces the task change, and the detail guide
        // shows this first time only.
        View root = screen.getWindow().getDecorView();
        waitFor(() -> shows(root, "备案"));
        // A true GUIDE_TASK_SEE_DETAIL flag shows that the screen recorded the detail guide as
        // seen on this first showing.
        assertTrue(SPUtils.getInstance(app()).getBoolean("GUIDE_TASK_SEE_DETAIL"));
        View guide = shownDialog(null, R.id.iv_detail);
        guide.findViewById(R.id.iv_detail).performClick();
        assertFalse(guide.isShown());
        // The shown-dialog count taken before a manual refresh must be unchanged once the refresh
        // has ended (at least 4 task information requests and no running calls), which proves that
        // the guide does not come back.
        int guides = ShadowDialog.getShownDialogs().size();
        click(screen, R.id.tv_refresh);
        waitFor(() -> gateway().requestCount("MY_TASK_INFORMATION") >= 4 && calls().runningCallsCount() == 0);
        assertEquals(guides, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void aDepartureSignedHereShowsOnTheSignMap() throws Exception {
        TaskMainActivity screen = openTask("13800000001", "SH202405010001");
        slide(screen);
        waitFor(() -> shownDialog("签到成功") != null);
        // Drains every intent started so far, so that the nextStarted() below returns only the
        // screen the /map/sign navigation starts.
        while (nextStarted() != null) {
            // the screens started so far
        }
        // Opens the sign map directly through its route with the task number and task type "T", as
        // the screen would after the sign.
        ARouter.getInstance().build("/map/sign").withString("MISSION_NO", "SH202405010001")
                .withString("MISSION_TASK_TYPE", "T").navigation();
        MapSignActivity map = launch(nextStarted());
        waitFor(() -> shows(map.getWindow().getDecorView(), "杭州转运中心-到车"));
    }

    @Test
    public void theDepartureSignOfATrunkTaskLeadsToItsNavigation() throws Exception {
        TaskMainActivity screen = openTask("13800000001", "SH202405010001");
        slide(screen);
        waitFor(() -> shownDialog("签到成功") != null);
        assertTrue(shows(shownDialog("签到成功"), "将在3s后自动跳转至导航页"));
        // Idling the looper for 3 s triggers the automatic jump; the test then polls the started
        // intents until one names RestRouteShowActivity, and by then the success dialog must be
        // gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(() -> {
            Intent next = nextStarted();
            return next != null && next.getComponent() != null
                    && RestRouteShowActivity.class.getName().equals(next.getComponent().getClassName());
        });
        assertTrue(shownDialog("签到成功") == null);
    }

    @Test
    public void signOutsideTheStopsFenceFailsWithTheServersMessage() throws Exception {
        // A position in "lat,lng,city" form far from the first stop makes the sign fail with the
        // server's message, and the task change button still showing means the task did not go
        // under way.
        System.setProperty("amap.location", "39.9042,116.4074,北京市");
        TaskMainActivity screen = openTask("13800000001", "SH202405010001");
        slide(screen);
        waitFor(() -> shownDialog("签到失败") != null);
        assertTrue(shows(shownDialog("签到失败"), "当前位置不在上海转运中心签到范围内"));
        assertTrue(shows(screen.getWindow().getDecorView(), "切换任务"));
    }

    @Test
    public void aFaceAttendanceTaskChecksTheFaceBeforeTheShenRuiSign() throws Exception {
        // Driver 13800000004 with task SR202405030001 has a face on file and a face-attendance
        // task, which the "深瑞" label marks on the screen.
        TaskMainActivity screen = openTask("13800000004", "SR202405030001");
        assertTrue(shows(screen.getWindow().getDecorView(), "深瑞"));
        // Drains the for-result starts made so far, so that the for-result start read after the
        // slide is the face check.
        while (shadowOf(screen).getNextStartedActivityForResult() != null) {
            // the screens started so far (this one among them)
        }
        slide(screen);
        ShadowActivity.IntentForResult capture = screenForResult(screen);
        // The face check is started for result with the "code" extra 16; once the liveness screen
        // finishes, its result is handed back to the task screen by hand through receiveResult.
        assertEquals(16, capture.intent.getIntExtra("code", 0));
        FaceLivenessExpActivity liveness = launch(capture.intent);
        waitFor(liveness::isFinishing);
        shadowOf(screen).receiveResult(capture.intent, shadowOf(liveness).getResultCode(), shadowOf(liveness).getResultIntent());
        waitFor(() -> shownDialog("签到成功") != null);
        // Exactly one punch sign request is sent, and only after the face check has passed.
        assertEquals(1, gateway().requestCount("STO_SHEN_RUI_TASK_PUNCH_API_SIGN"));
    }

    @Test
    public void aDriverWithoutAFaceMustRegisterItBeforeAFaceAttendanceSign() throws Exception {
        // Driver 13800000002 has no face registered, so the slide ends at a toast and no punch
        // sign request is sent.
        TaskMainActivity screen = openTask("13800000002", "SR202405030001");
        slide(screen);
        waitFor(() -> ShadowToast.showedToast("未查询到人脸信息, 请先去注册人脸信息"));
        assertEquals(0, gateway().requestCount("STO_SHEN_RUI_TASK_PUNCH_API_SIGN"));
    }

    @Test
    public void changingTheTaskShowsTheOnePickedInTheTaskList() throws Exception {
        TaskMainActivity screen = openTask("13800000002", "SH202405020003");
        View root = screen.getWindow().getDecorView();
        clickText(root, "切换任务");
        TaskManagerActivity tasks = launch(nextStarted());
        View list = tasks.getWindow().getDecorView();
        waitFor(() -> shows(list, "苏州转运中心 - 南京转运中心"));
        // This text switches the list into picking mode, where a row's iv_image picks it and the
        // submit text confirms the pick.
        clickText(list, "确认切换");
        // The picked task is the second row of the tasks to do.
        View first = findText(list, "苏州转运中心 - 南京转运中心");
        // Climbs from the found text view up to the view whose parent is the RecyclerView, so that
        // the list itself can be scrolled.
        while (!(first.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            first = (View) first.getParent();
        }
        android.support.v7.widget.RecyclerView rows = (android.support.v7.widget.RecyclerView) first.getParent();
        // Scrolling to position 1 binds the second row, so that its text can be found in the view
        // tree.
        rows.scrollToPosition(1);
        waitFor(() -> shows(rows, "上海转运中心 - 南京转运中心"));
        View row = findText(rows, "上海转运中心 - 南京转运中心");
        // Stops at the direct child of the RecyclerView, so that the iv_image found below belongs
        // to this row and not to another one.
        while (row.getParent() != rows) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.iv_image).performClick();
        clickText(list, "确认提交");
        // The task main screen now shows the picked row's task number and its face-attendance
        // label.
        waitFor(() -> shows(root, "任务号 SR202405030001"));
        assertTrue(shows(root, "深瑞"));
    }

    @Test
    public void theScannedTrailerIsMatchedWithTheDispatchAndConfirmedBeforeTheSign() throws Exception {
        TaskMainActivity screen = openTask("13800000002", "SH202405040005");
        // The slide button stays hidden on this task until a scanned trailer has been confirmed.
        assertFalse(screen.findViewById(R.id.slidebtn).isShown());
        click(screen, R.id.tv_car_scan);
        ZeroTaskScanActivity scan = launch(nextStarted());
        // A code of blanks is refused: the message shows, and no state icon or confirm button.
        CarScanStateActivity blank = scanTrailer(scan, "   ");
        waitFor(() -> ShadowToast.showedToast("请扫描挂车车牌"));
        assertTrue(((android.widget.ImageView) blank.findViewById(R.id.iv_state)).getDrawable() == null);
        assertFalse(blank.findViewById(R.id.tv_sure).isShown() || blank.findViewById(R.id.tv_sure2).isShown());
        click(blank, R.id.tv_scan);
        // Pausing and resuming the scan screen, as returning to it would, lets it take the next
        // code.
        rescan(scan);
        // Another trailer than the dispatched one: the state screen shows the mismatch.
        CarScanStateActivity other = scanTrailer(scan, "苏E9999挂");
        waitFor(() -> shows(other.getWindow().getDecorView(), "扫码挂车苏E9999挂与调度挂车苏E0088挂不一致"));
        assertTrue(other.findViewById(R.id.tv_sure2).isShown() && !other.findViewById(R.id.tv_sure).isShown());
        click(other, R.id.tv_scan);
        // On the mismatch screen tv_scan finishes the state screen and leads back to scanning.
        assertTrue(other.isFinishing());
        // Back on the scan screen, the dispatched trailer matches, and confirming it offers the sign.
        rescan(scan);
        CarScanStateActivity state = scanTrailer(scan, "苏E0088挂");
        waitFor(() -> shows(state.getWindow().getDecorView(), "挂车车牌匹配"));
        assertTrue(shows(state.getWindow().getDecorView(), "班次 苏州转运中心 - 南京转运中心"));
        click(state, R.id.tv_sure);
        // Confirming the matched trailer finishes both the state screen and the scan screen, and
        // it reveals the slide button on the task screen.
        waitFor(() -> state.isFinishing() && scan.isFinishing() && screen.findViewById(R.id.slidebtn).isShown());
    }

    @Test
    public void oilDepotsAtTheStopsOfTheRoute() throws Exception {
        TaskMainActivity screen = openTask("13800000001", "SH202405010001");
        click(screen, R.id.iv_oil);
        // The oil dialog is titled with the depot of a stop on the route and lists the fuel
        // prices, here the line for 0#.
        waitFor(() -> shownDialog("上海转运中心加油站") != null);
        assertTrue(shows(shownDialog("上海转运中心加油站"), "0#: ￥7.52"));
    }

    @Test
    public void aRouteWithoutOilDepotsSaysSo() throws Exception {
        // From a position in Suzhou, driver 13800000002's route has no oil depots, so a toast
        // shows in place of the dialog.
        System.setProperty("amap.location", "31.2990,120.5853,苏州市");
        TaskMainActivity screen = openTask("13800000002", "SH202405020003");
        click(screen, R.id.iv_oil);
        waitFor(() -> ShadowToast.showedToast("该路线暂无加油站信息"));
    }

    @Test
    public void theTaskNumberOpensAsABarcode() throws Exception {
        TaskMainActivity screen = openTask("13800000001", "SH202405010001");
        click(screen, R.id.tv_task_eletri);
        // The barcode dialog is found by its visible iv_code view, because the text argument is
        // null; it must show the task number and hold a drawable.
        View barcode = shownDialog(null, R.id.iv_code);
        assertTrue(shows(barcode, "SH202405010001"));
        assertTrue(((android.widget.ImageView) barcode.findViewById(R.id.iv_code)).getDrawable() != null);
    }

    @Test
    public void unloadNumberIsTakenForTheChosenTruckSiteCentreAndGoods() throws Exception {
        UnloadAndNumberActivity unload = openUnload();
        fillIn(unload, "沪", "A", "1", "2", "3", "4", "5");
        assertTrue(shows(unload.getWindow().getDecorView(), "9.6米"));
        click(unload, R.id.tvSubmit);
        waitFor(() -> shownDialog("取号成功") != null);
        // The expected number is "XJ", then today's date as yyyyMMdd from the test machine's
        // clock, then "002", so the assertion depends on the day the test runs.
        assertTrue(shows(shownDialog("取号成功"), "任务单XJ" + new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date())
                + "002已创建，请到上海转运中心排队卸车"));
        clickText(shownDialog("取号成功"), "返回首页");
        // "返回首页" finishes the unload screen, while the refusal's "知道了" below leaves it open.
        assertTrue(unload.isFinishing());
    }

    @Test
    public void aTruckThatHasItsNumberGetsTheServersRefusal() throws Exception {
        UnloadAndNumberActivity unload = openUnload();
        fillIn(unload, "苏", "E", "5", "4", "3", "2", "1");
        click(unload, R.id.tvSubmit);
        waitFor(() -> shownDialog("取号失败") != null);
        assertTrue(shows(shownDialog("取号失败"), "苏E54321已取号，请勿重复取号"));
        clickText(shownDialog("取号失败"), "知道了");
        assertFalse(unload.isFinishing());
    }

    @Test
    public void unloadNumberNeedsThePlateFirstAndACarTypeOfThatPlate() throws Exception {
        UnloadAndNumberActivity unload = openUnload();
        click(unload, R.id.tvSubmit);
        // Submitting with no plate stops at a toast before any request is made.
        assertTrue(ShadowToast.showedToast("请输入车牌号"));
        // A plate without a facility, entered after one with, has no car type of its own.
        fillIn(unload, "沪", "A", "1", "2", "3", "4", "5");
        // Entering a second plate that has no facility of its own must clear the car type the
        // first plate filled in, so the submit stops at the car type toast.
        enterPlate(unload, "沪", "A", "9", "9", "9", "9", "9");
        click(unload, R.id.tvSubmit);
        assertTrue(ShadowToast.showedToast("请选择车型"));
        // Neither refused submit reaches the BL_CREATE_TASK request.
        assertEquals(0, gateway().requestCount("BL_CREATE_TASK"));
    }

    @Test
    public void aSecondSiteNoticeShowsInPlaceOfTheFirst() throws Exception {
        TaskMainActivity screen = openTask("13800000001", "SH202405010001");
        pushSiteNotice("请从东门进场");
        // A site notice shows in the DialogFragment tagged "mapguide"; the second push must
        // replace the text in that same tagged dialog.
        waitFor(() -> dialogOf(screen, "mapguide") != null && shows(dialogOf(screen, "mapguide"), "请从东门进场"));
        pushSiteNotice("东门封闭，请从西门进场");
        waitFor(() -> dialogOf(screen, "mapguide") != null && shows(dialogOf(screen, "mapguide"), "东门封闭，请从西门进场"));
    }

    // ---- helpers ----

    /**
     * Logs in, taps 签到 on the home card that shows this task number and waits for the task main
     * screen to show it.
     */
    private TaskMainActivity openTask(String phone, String taskNo) throws Exception {
        // tapSignOnTheCard only reaches the screen; the wait here makes sure the task number has
        // loaded before a test reads the screen.
        TaskMainActivity screen = tapSignOnTheCard(phone, taskNo);
        waitFor(() -> shows(screen.getWindow().getDecorView(), "任务号 " + taskNo));
        return screen;
    }

    private TaskMainActivity tapSignOnTheCard(String phone, String taskNo) throws Exception {
        // loginAs returns the intent of the first screen after login, which is either the home
        // screen or the face registration offer.
        Intent next = loginAs(phone);
        if (!MainActivity.class.getName().equals(next.getComponent().getClassName())) {
            // a driver without a face is offered the registration first; he goes home instead
            ARouter.getInstance().build("/home/main").navigation();
            next = nextStarted();
        }
        MainActivity home = launch(next);
        ViewGroup cards = home.findViewById(R.id.ll_main_task_list);
        // The cards are filled asynchronously, so card() returning null is the "not yet" case of
        // the wait.
        waitFor(() -> card(cards, taskNo) != null);
        // Drains the permission request intents of the home screen's start, so that the launch
        // below gets the screen the 签到 tap starts.
        while (nextStarted() != null) {
            // the home screen's permission requests
        }
        clickText(card(cards, taskNo), "签到");
        return launch(nextStarted());
    }

    /**
     * Scans only the direct children of the card list and returns the first card whose subtree
     * shows the task number, or null when no card shows it.
     */
    private View card(ViewGroup cards, String taskNo) {
        for (int i = 0; i < cards.getChildCount(); i++) {
            if (shows(cards.getChildAt(i), taskNo)) {
                return cards.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * The unload screen, as the task main screen opens it from its no-task tip (no location, so no
     * task is shown).
     */
    private UnloadAndNumberActivity openUnload() throws Exception {
        // The test's own doc ties "none" to having no location, in which case the task screen
        // shows its no-task tip with the unload entry.
        System.setProperty("amap.location", "none");
        TaskMainActivity screen = tapSignOnTheCard("13800000001", "SH202405010001");
        assertTrue(shows(screen.getWindow().getDecorView(), "卸货取号"));
        click(screen, R.id.ll_right_tips);
        Intent intent = nextStarted();
        // The property is cleared once the intent has been taken and before the unload screen is
        // launched, so that screen starts after the override is gone.
        System.clearProperty("amap.location");
        return launch(intent);
    }

    /** Enters the plate on the keypad, then picks the site, the unload centre and the goods. */
    private void fillIn(UnloadAndNumberActivity unload, String... plate) throws Exception {
        enterPlate(unload, plate);
        // A known plate fills in the car type during the search, so an empty value here means the
        // plate lookup failed.
        assertTrue(((android.widget.TextView) unload.findViewById(R.id.carType).findViewById(R.id.value)).length() > 0);
        pickSite(unload, R.id.netName, "青浦", "上海青浦网点");
        pickSite(unload, R.id.unLoadCenter, "转运", "上海转运中心");
        click(unload, R.id.goodsType);
        // The goods type dialog is found by its "大件" entry; that entry is then tapped in the
        // dialog's list and confirmed.
        waitFor(() -> shownDialog("大件") != null);
        View types = shownDialog("大件");
        clickItem(types.findViewById(R.id.recyclerView), "大件");
        clickText(types, "确认");
        assertTrue(shows(unload.findViewById(R.id.goodsType), "大件"));
    }

    /** Enters the plate on the keypad and waits for the search of its vehicle to end. */
    private void enterPlate(UnloadAndNumberActivity unload, String... plate) throws Exception {
        click(unload, R.id.carNo);
        // Tapping carNo opens the plate keypad as the latest dialog, and each key is tapped by its
        // text.
        View keypad = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (String key : plate) {
            clickText(keypad, key);
        }
        clickText(keypad, "确定");
        // After "确定" the latest dialog is the one that waits on the vehicle search, so its closing
        // marks the end of the search.
        Dialog search = ShadowDialog.getLatestDialog();
        waitFor(() -> !search.isShowing());
    }

    /** Sends a site notice push (msgType 10) with this text and no pictures. */
    private void pushSiteNotice(String text) {
        // Sends the same broadcast action and extras that a JPush custom message carries; the
        // EXTRA field holds the msgType and an empty picture list as a JSON string.
        app().sendBroadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED")
                .putExtra("cn.jpush.android.MESSAGE", text)
                .putExtra("cn.jpush.android.EXTRA", "{\"msgType\":\"10\",\"imageURL\":\"[]\"}"));
        // Runs the main looper, so that the broadcast receiver and the dialog it opens have run
        // before this method returns.
        idle();
    }

    private void pickSite(UnloadAndNumberActivity unload, int row, String search, String name) throws Exception {
        // Each site row opens a dialog with a search box; the typed text filters its list, and the
        // test waits for the wanted name before tapping it.
        click(unload, row);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) dialog.findViewById(R.id.edSearch)).setText(search);
        View list = dialog.findViewById(R.id.recyclerView);
        waitFor(() -> shows(list, name));
        clickItem(list, name);
        assertTrue(shows(unload.findViewById(row), name));
    }

    /** Taps the row of the list that shows the text. */
    private void clickItem(View list, String text) {
        // Looks only at the direct children of the list, and throws an AssertionError when none
        // shows the text, so a missing row fails the test at this point.
        ViewGroup rows = (ViewGroup) list;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (shows(rows.getChildAt(i), text)) {
                rows.getChildAt(i).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private void rescan(ZeroTaskScanActivity scan) {
        // Runs the scan screen's pause and resume callbacks through the instrumentation, as
        // leaving the screen and coming back would.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(scan);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(scan);
    }

    private CarScanStateActivity scanTrailer(ZeroTaskScanActivity scan, String plate) throws Exception {
        // showToTheCamera feeds a QR code with this plate text to the scan screen, which then
        // starts the state screen.
        showToTheCamera(scan, plate, BarcodeFormat.QR_CODE);
        // A one-element array lets the lambda store the started intent, because a lambda can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        return launch(next[0]);
    }

    /** Drags the slide button's block to its end and lets go. */
    private void slide(TaskMainActivity screen) {
        View slide = screen.findViewById(R.id.slidebtn);
        assertTrue(slide.isShown());
        // The press lands at (height/2, height/2), inside a square of the button's height at its
        // left end, and the move and release go to the full width at that height; for a 600×100
        // button that is a press at (50,50), then a move and release at (600,50).
        float y = slide.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        slide.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, slide.getHeight() / 2f, y, 0));
        slide.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, slide.getWidth(), y, 0));
        slide.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, slide.getWidth(), y, 0));
        // Runs the looper, so that whatever the released slide triggers has started before the
        // caller continues.
        idle();
    }

    private View dialogOf(TaskMainActivity screen, String tag) {
        // Returns null when no fragment has this tag or its dialog is not yet created, so that the
        // method can serve as a wait condition.
        DialogFragment fragment = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment == null || fragment.getDialog() == null ? null : fragment.getDialog().getWindow().getDecorView();
    }

    private View shownDialog(String text) {
        // A text lookup with id 0; the id is read only when the text is null.
        return shownDialog(text, 0);
    }

    /** The root of a showing dialog that shows the text (or has a visible view of this id). */
    private View shownDialog(String text, int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View root = dialog.getWindow().getDecorView();
            // getShownDialogs can still list dialogs that have been dismissed, so isShowing
            // filters those out; with a null text, the dialog matches when the view with that id
            // exists and is shown.
            if (dialog.isShowing() && (text != null ? shows(root, text) : root.findViewById(id) != null && root.findViewById(id).isShown())) {
                return root;
            }
        }
        return null;
    }
}
