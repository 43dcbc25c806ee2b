/*
 * Drives the sign-in flows from login through the screens a driver uses. These are the
 * waiting-for-car sign with face capture, the sign map with its station fence checks, 零担 task
 * search and scan, the vehicle self-check, and the record, transport and queue screens. The device
 * location is set through the amap.location system property before a screen asks for it, and it is
 * cleared after each test, so a test that sets nothing gets the default place. Each test waits
 * with waitFor for answers to show, then counts gateway requests by name to prove what was or was
 * not sent. Screens are opened from the home menu or by route with the extras their callers pass,
 * and helpers drain or skip the intents started along the way.
 */
package com.jaldavo.traveler.sign;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import cn.jaldavo.android.base.view.layout.TitleLayout;

import com.google.zxing.BarcodeFormat;

import com.jaldavo.traveler.R;
import com.jaldavo.traveler.face.FaceLivenessExpActivity;
import com.jaldavo.traveler.testing.AppTestCase;
import com.jaldavo.traveler.ui.AllMenuActivity;
import com.jaldavo.traveler.ui.CarCheckSelfActivity;
import com.jaldavo.traveler.ui.KOnRecordAddActivity;
import com.jaldavo.traveler.ui.MainActivity;
import com.jaldavo.traveler.ui.MapSignActivity;
import com.jaldavo.traveler.ui.MissionListActivity;
import com.jaldavo.traveler.ui.MissionTransportListActivity;
import com.jaldavo.traveler.ui.MissionTransportSearchActivity;
import com.jaldavo.traveler.ui.PaiDuiActivity;
import com.jaldavo.traveler.ui.SearchCodeActivity;
import com.jaldavo.traveler.ui.SignRecordListActivity;
import com.jaldavo.traveler.ui.SignRecordSearchActivity;
import com.jaldavo.traveler.ui.UserCenterActivity;
import com.jaldavo.traveler.ui.WaitSignListActivity;
import com.jaldavo.traveler.ui.WaitSignStateActivity;
import com.jaldavo.traveler.ui.ZeroTaskCenterActivity;
import com.jaldavo.traveler.ui.ZeroTaskScanActivity;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SignInTest extends AppTestCase {

    /** Inside the waiting place of 上海转运中心 (radius 300 m). */
    static final String WAITING_PLACE = "31.1890,121.2470,上海转运中心等车区";
    /** About 60 m from 上海转运中心 (fence 500 m). */
    static final String SH_CENTRE = "31.2309,121.4740,上海市黄浦区人民大道";
    /** Inside the fence of 无锡网点. */
    static final String WUXI = "31.4910,120.3120,无锡市新吴区";

    @Before
    public void grantPermissions() {
        // Runs before each test, so the permission checks of every screen below find these
        // granted.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.CALL_PHONE);
    }

    @After
    public void defaultLocation() {
        // Runs after each test, so a location set by one test does not carry into the next.
        System.clearProperty("amap.location");
    }

    @Test
    public void waitForCarSignInChecksTheFaceAndShowsInTheHistory() throws Exception {
        // The value is latitude, longitude and an address, separated by commas, as the constants
        // hold.
        System.setProperty("amap.location", WAITING_PLACE);
        clickMenu(openHome("13800000001"), "等车签到");
        WaitSignStateActivity state = launch(nextStarted());
        TextView button = state.findViewById(R.id.btnSign);
        // Waiting for the button's text lets the screen's requests finish before the fleet line is
        // checked.
        waitFor(() -> "待车签到".equals(button.getText().toString()));
        assertTrue(shows(state.getWindow().getDecorView(), "所属车队 第一车队"));

        button.performClick();
        // The button starts the face capture for a result. That request carries the code extra
        // asserted next.
        ShadowActivity.IntentForResult capture = screenForResult(state);
        assertEquals(23, capture.intent.getIntExtra("code", 0));
        // The capture's result is handed back to the state screen, which then finishes the sign.
        captureInto(state, capture);
        waitFor(() -> "已签到".equals(button.getText().toString()));
        // After signing, the button is disabled, so a second sign cannot be started from it.
        assertFalse(button.isEnabled());

        clickText(state.getWindow().getDecorView(), "历史记录");
        WaitSignListActivity history = launch(nextStarted());
        // The summary reports two records, both signed, and the adapter holds the same two rows.
        waitFor(() -> shows(history.getWindow().getDecorView(), "共2条记录，已签到2次"));
        RecyclerView list = history.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        // Child 0 is the first laid-out row, and it must name the waiting place and the driver
        // text.
        assertTrue(shows(list.getChildAt(0), "上海转运中心等车区"));
        assertTrue(shows(list.getChildAt(0), "张三 D1001"));
    }

    @Test
    public void awayFromTheWaitingPlaceTheButtonStaysOff() throws Exception {
        // No location property is set here, so the default place, outside the waiting place,
        // applies.
        clickMenu(openHome("13800000001"), "等车签到");
        WaitSignStateActivity state = launch(nextStarted());
        TextView button = state.findViewById(R.id.btnSign);
        waitFor(() -> "不在范围".equals(button.getText().toString()));
        assertFalse(button.isEnabled());
        // Out of range, the tip row is visible next to the disabled button.
        assertEquals(View.VISIBLE, state.findViewById(R.id.rlTip).getVisibility());
    }

    @Test
    public void zeroTaskSearchOpensTheMapWhereTheDriverDepartsInsideTheFence() throws Exception {
        // About 60 m from the centre, inside its 500 m fence, as the constant notes.
        System.setProperty("amap.location", SH_CENTRE);
        clickIcon(openAllMenu().getWindow().getDecorView(), "零担任务");
        ZeroTaskCenterActivity centre = launch(nextStarted());
        click(centre, R.id.HCommonSearch);
        SearchCodeActivity search = launch(nextStarted());
        EditText taskNo = search.findViewById(R.id.etSearch);
        taskNo.setText("81000000001");
        // Enter on the box starts the task-number search.
        taskNo.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        RecyclerView found = search.findViewById(R.id.recyclerView);
        // One row is expected, for that task number.
        waitFor(() -> found.getChildCount() == 1);
        found.getChildAt(0).performClick();
        idle();
        // Picking the row finishes the search screen, and the map screen is the next one started.
        assertTrue(search.isFinishing());

        MapSignActivity map = launch(nextStarted());
        waitFor(() -> shows(map.getWindow().getDecorView(), "上海转运中心-发车"));
        assertTrue(shows(map.getWindow().getDecorView(), "车牌号：沪C55555"));
        // tap lets 600 ms of main-looper time pass first, so this click follows the previous one
        // slowly enough.
        tap(map, R.id.tvBtn);
        // The driver's branch task is under way: the sign is questioned, and he goes on.
        waitFor(() -> dialogShows("本次签到存在异常，请仔细核对当前任务信息"));
        // 继续签到 dismisses the warning and sends the sign. 返回 in a later test leaves without
        // signing.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "继续签到");
        // showedToast matches any toast shown so far, not only the latest one.
        waitFor(() -> ShadowToast.showedToast("签到成功"));
        // Once departed, the map moves on to the next station's arrival.
        waitFor(() -> shows(map.getWindow().getDecorView(), "杭州转运中心-到车"));
        // Exactly one punch request was sent, so confirming the warning did not sign twice.
        assertEquals(1, gateway().requestCount("STO_TASK_PUNCH_SIGN"));
        // The next station's address for navigation, and the time to reach it (4 h after the departure).
        waitFor(() -> shows(map.getWindow().getDecorView(), "浙江省杭州市萧山区红十五线9号"));
        TextView deadline = map.findViewById(R.id.tvDeadLine);
        // Only the prefix is checked, so the test does not depend on the date computed from the
        // departure.
        waitFor(() -> deadline.getText().toString().startsWith("应赶批次时间：20"));

        // A lingdan task may be filed from the map.
        tap(map, R.id.btnAddRecord);
        Intent[] filing = new Intent[1];
        waitFor(() -> (filing[0] = nextStartedScreen()) != null);
        // One blacklist check is counted by the time the filing screen has started.
        assertEquals(1, gateway().requestCount("STO_CHECK_BLACKLIST"));
        KOnRecordAddActivity add = launch(filing[0]);
        // The type row opens a dialog of types, and 天气异常 is chosen from it.
        click(add, R.id.rlType);
        waitFor(() -> dialogShows("天气异常"));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "天气异常");
        ((EditText) add.findViewById(R.id.etBeiAnContent)).setText("大雾限速");
        // The type and content set above are filed together with a photo.
        fileWithAPhoto(add);
    }

    @Test
    public void aScannedTaskNumberOpensTheTaskSearchWithThatTask() throws Exception {
        clickIcon(openAllMenu().getWindow().getDecorView(), "零担任务");
        // The scan icon of the task centre, whose screen launch builds from the next started
        // intent.
        click(launch(nextStarted()), R.id.HCommonScan);
        // nextStartedScreen skips intents without a component started on the way.
        ZeroTaskScanActivity scan = launch(nextStartedScreen());
        assertTrue(shows(scan.getWindow().getDecorView(), "零担任务"));
        // A CODE_128 barcode of the task number is shown to the scanner's camera.
        showToTheCamera(scan, "81000000001", BarcodeFormat.CODE_128);

        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStartedScreen()) != null);
        // The scanned number opens the search screen, which lists that task without any typing.
        SearchCodeActivity search = launch(next[0]);
        RecyclerView found = search.findViewById(R.id.recyclerView);
        waitFor(() -> found.getChildCount() == 1);
        assertTrue(shows(found.getChildAt(0), "81000000001"));
    }

    @Test
    public void outsideTheFenceTheMapNamesTheStationToSignAt() throws Exception {
        // External storage is reported as mounted, so the map style assets can be copied there.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        System.setProperty("amap.location", WAITING_PLACE); // away from the station
        MapSignActivity map = openMap("81000000001", "T");
        waitFor(() -> shows(map.getWindow().getDecorView(), "上海转运中心-发车"));
        // The custom style is set from the copies of the assets on external storage.
        AMap aMap = ((TextureMapView) map.findViewById(R.id.map)).getMap();
        waitFor(() -> aMap.getCustomMapStyle() != null);
        // Both files the custom style points to must exist on disk.
        assertTrue(new File(aMap.getCustomMapStyle().getStyleDataPath()).isFile() && new File(aMap.getCustomMapStyle().getStyleExtraPath()).isFile());
        tap(map, R.id.tvBtn);
        waitFor(() -> dialogShows("您当前没有进入该站点签到范围，请到上海转运中心签到！"));
        // Outside the fence, no sign request is sent at all.
        assertEquals(0, gateway().requestCount("STO_TASK_PUNCH_SIGN"));
        // The map still offers the same station to sign at.
        assertTrue(shows(map.getWindow().getDecorView(), "上海转运中心-发车"));
    }

    @Test
    public void signingWhileAnotherTaskIsUnderWayLeadsBackToTheMissionListOfTrunkTasks() throws Exception {
        System.setProperty("amap.location", SH_CENTRE);
        MapSignActivity map = openMap("SH202405010001", "T");
        waitFor(() -> shows(map.getWindow().getDecorView(), "上海转运中心-发车"));
        tap(map, R.id.tvBtn);
        waitFor(() -> dialogShows("本次签到存在异常，请仔细核对当前任务信息"));
        // 返回 closes the map without signing and starts the mission list.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "返回");
        assertTrue(map.isFinishing());
        assertEquals(0, gateway().requestCount("STO_TASK_PUNCH_SIGN"));

        // The list asks for trunk tasks ("T") only: the branch task under way is not among them.
        MissionListActivity missions = launch(nextStartedScreen());
        RecyclerView list = missions.findViewById(R.id.recyclerView);
        waitFor(() -> shows(list, "SH202405010001"));
        // Only the trunk task is listed.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void aStationPassedWithoutSigningIsSignedAsASupplement() throws Exception {
        // WUXI lies inside a later station's fence, while 苏州网点's arrival was never signed.
        System.setProperty("amap.location", WUXI);
        MapSignActivity map = openMap("SH202404300007", "B");
        waitFor(() -> shows(map.getWindow().getDecorView(), "苏州网点-到车"));
        tap(map, R.id.tvBtn);
        waitFor(() -> dialogShows("苏州网点没有做到车，是否补签？"));
        // Confirming supplements the skipped arrival, and the map then shows 苏州网点's departure.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor(() -> ShadowToast.showedToast("补签成功"));
        assertTrue(shows(map.getWindow().getDecorView(), "苏州网点-发车"));
    }

    @Test
    public void aMainLineTaskAsksForTheVehicleSelfCheckOnce() throws Exception {
        launch(loginAs("13800000001"));
        while (nextStarted() != null) {
            // the home screen's start
        }
        // Opened by its route, as the sign map's warning does.
        ARouter.getInstance().build("/mission/list").navigation();
        MissionListActivity missions = launch(nextStarted());
        RecyclerView list = missions.findViewById(R.id.recyclerView);
        waitFor(() -> shows(list, "SH202405010001"));
        // The first task has not been checked yet, so its select button opens the self-check
        // screen.
        list.getChildAt(0).findViewById(R.id.rtSelect).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStartedScreen()) != null);
        CarCheckSelfActivity check = launch(next[0]);
        // Starting the check loads the cleanliness list, which is awaited next.
        click(check, R.id.startCheckAction);
        RecyclerView clean = check.findViewById(R.id.cleanList);
        waitFor(() -> shows(clean, "车厢内无杂物"));
        click(check, R.id.cleanCheckAllAction);
        ImageView checked = clean.getChildAt(1).findViewById(R.id.iv_check);
        // getCreatedFromResId checks the resource the icon was loaded from, showing that row 1
        // became selected after check-all.
        assertEquals(R.drawable.icon_list_select, shadowOf(checked.getDrawable()).getCreatedFromResId());
        click(check, R.id.nextStepAction);
        // The safety list is shown synchronously after the next step.
        assertTrue(shows(check.findViewById(R.id.safeList), "灯光及刹车正常"));
        click(check, R.id.confirmAction);
        // The sign step becomes visible only after confirming completes, so it is awaited.
        waitFor(() -> check.findViewById(R.id.signStepLayout).getVisibility() == View.VISIBLE);
        click(check, R.id.startSignAction);
        // Read without waiting: the map intent is expected as soon as the click returns.
        Intent map = nextStartedScreen();
        assertEquals(MapSignActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("SH202405010001", map.getStringExtra("MISSION_NO"));

        // Checked now: the task goes straight to the map.
        press(list.getChildAt(0).findViewById(R.id.rtSelect));
        waitFor(() -> (next[0] = nextStartedScreen()) != null);
        assertEquals(MapSignActivity.class.getName(), next[0].getComponent().getClassName());
        // One check-status request is sent per selection: the first led to the check, the second
        // straight to the map.
        assertEquals(2, gateway().requestCount("STO_CART_CHECK_ISCHECKED"));
    }

    @Test
    public void theTaskSearchWantsATransportTaskNumberAndSaysWhenNoneIsFound() throws Exception {
        clickIcon(openAllMenu().getWindow().getDecorView(), "零担任务");
        click(launch(nextStarted()), R.id.HCommonSearch);
        SearchCodeActivity search = launch(nextStarted());
        EditText taskNo = search.findViewById(R.id.etSearch);
        // A number of the trunk kind is refused with a toast before any list request, as the zero
        // count shows.
        searchFor(taskNo, "SH202405010001");
        assertTrue(ShadowToast.showedToast("请输入运输任务号"));
        assertEquals(0, gateway().requestCount("STO_TASK_LDLIST"));
        // A number of the accepted form that matches nothing gets the no-data toast.
        searchFor(taskNo, "81999999999");
        waitFor(() -> ShadowToast.showedToast("未检索到数据"));
    }

    @Test
    public void anAccountWithoutTasksSeesAnEmptyMissionList() throws Exception {
        loginAs("13800000003");
        while (nextStarted() != null) {
            // the screens the login started
        }
        ARouter.getInstance().build("/mission/list").navigation();
        MissionListActivity missions = launch(nextStarted());
        // The empty text is awaited together with exactly one task list request.
        waitFor(() -> gateway().requestCount("BL_TASK_LIST") == 1 && shows(missions.getWindow().getDecorView(), "暂无数据"));
    }

    @Test
    public void signRecordsListTheDriversSignsAndSearchThem() throws Exception {
        launch(loginAs("13800000001"));
        while (nextStarted() != null) {
            // the home screen's start
        }
        // Nothing in the app opens the sign records: the host opens them by their route.
        ARouter.getInstance().build("/signRecord/list").navigation();
        SignRecordListActivity records = launch(nextStarted());
        RecyclerView list = records.findViewById(R.id.recyclerView);
        // One row is expected, for the driver's sign at 上海转运中心.
        waitFor(() -> list.getChildCount() == 1 && shows(list.getChildAt(0), "上海转运中心"));
        assertTrue(shows(list.getChildAt(0), "运输任务单：SH202404300007"));
        assertTrue(shows(list.getChildAt(0), "2024-04-30 18:05:00"));

        ((TitleLayout) records.findViewById(R.id.titleLayout)).getRightImageView().performClick();
        SignRecordSearchActivity search = launch(nextStarted());
        RecyclerView found = search.findViewById(R.id.recyclerView);
        searchFor(search.findViewById(R.id.searchBar), "杭州");
        // A place name without matches leaves the list showing its empty text.
        waitFor(() -> shows(found, "暂无打卡记录"));
        searchFor(search.findViewById(R.id.searchBar), "沪A12345");
        // The plate finds the record, and its line lists the two stations after the start.
        waitFor(() -> shows(found, "运输线路：上海转运中心 - 苏州网点,无锡网点"));
    }

    @Test
    public void transportRecordsOfTheUserCentreShowTheSignsOfATask() throws Exception {
        launch(loginAs("13800000001"));
        while (nextStarted() != null) {
            // the home screen's start
        }
        ARouter.getInstance().build("/user/center").navigation();
        UserCenterActivity centre = launch(nextStarted());
        // tap waits 600 ms before opening the transport records.
        tap(centre, R.id.HCommonMission);
        MissionTransportListActivity transports = launch(nextStarted());
        RecyclerView list = transports.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 1 && shows(list.getChildAt(0), "运输单：SH202404300007"));
        // Opening the time section expands the task's sign times within the same list.
        list.getChildAt(0).findViewById(R.id.llOpenRvTime).performClick();
        waitFor(() -> shows(list, "上海转运中心-发"));
        assertTrue(shows(list, "2024-04-30 18:00:00"));
        assertTrue(shows(list, "2024-04-30 18:05:00"));

        ((TitleLayout) transports.findViewById(R.id.titleLayout)).getRightImageView().performClick();
        MissionTransportSearchActivity search = launch(nextStarted());
        searchFor(search.findViewById(R.id.searchBar), "苏州");
        // A station name in the task's line finds the transport.
        waitFor(() -> shows(search.findViewById(R.id.recyclerView), "运输单：SH202404300007"));
    }

    @Test
    public void queueNoticeShowsThePlaceInTheQueue() throws Exception {
        launch(loginAs("13800000001"));
        while (nextStarted() != null) {
            // the home screen's start
        }
        // Its caller (the older home header) passes the queue's task type.
        ARouter.getInstance().build("/paiduiMessage/notice").withString("taskType", "TL").navigation();
        // The notice screen reads the taskType extra passed on the route.
        PaiDuiActivity notice = launch(nextStarted());
        View root = notice.getWindow().getDecorView();
        waitFor(() -> shows(root, "运输任务单号：SH202404300007"));
        // The queue position is shown as the number of cars ahead, one here.
        assertTrue(shows(root, "前方还有1辆车"));
        assertTrue(shows(root, "未签到"));
    }

    private boolean dialogShows(String text) {
        // Returns false before any dialog exists instead of throwing, so waitFor can poll it from
        // the start.
        return ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /**
     * Types the text and presses Enter on the keyboard.
     */
    private void searchFor(EditText box, String text) {
        box.setText(text);
        // Only a key-down is sent. idle then runs what the key posted to the main thread.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        idle();
    }

    /**
     * The sign map of a task, opened with the extras its callers pass.
     */
    private MapSignActivity openMap(String shipMentNo, String taskType) throws Exception {
        launch(loginAs("13800000001"));
        while (nextStarted() != null) {
            // the home screen's start
        }
        // The map receives the task number and its type through these two extras only.
        ARouter.getInstance().build("/map/sign").withString("MISSION_NO", shipMentNo)
                .withString("MISSION_TASK_TYPE", taskType).navigation();
        return launch(nextStarted());
    }

    private AllMenuActivity openAllMenu() throws Exception {
        clickMenu(openHome("13800000001"), "全部功能");
        AllMenuActivity allMenu = launch(nextStarted());
        waitFor(() -> shows(allMenu.getWindow().getDecorView(), "零担任务"));
        return allMenu;
    }

    /**
     * Taps the cell (the text's parent) of the all-functions icon with this name.
     */
    private void clickIcon(View view, String name) {
        // The name must equal the whole text. The click goes to the parent cell, not to the text
        // view.
        if (view instanceof TextView && name.equals(((TextView) view).getText().toString())) {
            ((View) view.getParent()).performClick();
            idle();
        } else if (view instanceof ViewGroup) {
            // Recurses depth first into every child, so each matching view is clicked, not only
            // the first.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickIcon(((ViewGroup) view).getChildAt(i), name);
            }
        }
    }

    /**
     * The next screen started, skipping system screens such as the permission request.
     */
    private Intent nextStartedScreen() {
        Intent next;
        // Intents with a null component are dropped until one names a class. null is returned once
        // the queue is empty.
        while ((next = nextStarted()) != null && next.getComponent() == null) {
            // a system screen
        }
        return next;
    }

    /**
     * Clicks after the app's fast-click interval, as a person would.
     */
    private void tap(Activity activity, int id) {
        press(activity.findViewById(id));
    }

    private void press(View view) {
        // Advances the main looper's clock by 600 ms, running whatever falls due, before the
        // click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        idle();
    }

    private MainActivity openHome(String phone) throws Exception {
        MainActivity home = launch(loginAs(phone));
        waitFor(() -> shows(home.getWindow().getDecorView(), "全部功能"));
        // Both queues are drained. Because || stops at the first non-null, the loop ends only in a
        // pass where both return null.
        while (nextStarted() != null || shadowOf(home).getNextStartedActivityForResult() != null) {
            // the home screen itself and its permission requests
        }
        return home;
    }

    /**
     * Runs the face capture the activity started and hands its result back.
     */
    private void captureInto(Activity caller, ShadowActivity.IntentForResult capture) throws Exception {
        // The liveness screen is built from the captured intent and waited on until it finishes by
        // itself.
        FaceLivenessExpActivity liveness = launch(capture.intent);
        waitFor(liveness::isFinishing);
        // Its result code and data go back to the caller, as if the capture had returned on its
        // own.
        shadowOf(caller).receiveResult(capture.intent, shadowOf(liveness).getResultCode(), shadowOf(liveness).getResultIntent());
    }
}
