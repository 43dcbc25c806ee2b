/*
 * Exercises the route screen reached from a home task card. What it hands to the logistics and
 * navigation SDKs is read through reflection on private fields (manager, naviListener).
 * openRouteFromHome logs in, taps 更多 and then 导航 on the first card, checks the started intent's
 * car data and builds the route activity from that intent. The tests then drive navigation,
 * passing points and a task without a standard line. Requests are counted by name through gateway,
 * and settle waits for the call queues to empty before counting. Started intents are consumed as
 * they are read, so drainStarted and nextRouteScreen discard every intent ahead of the screen they
 * want.
 */
package com.jaldavo.traveler.route;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;


import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.logistics.DriverClientManager;
import com.amap.logistics.model.OrderInfo;
import com.jaldavo.traveler.R;
import com.jaldavo.traveler.bean.Carbean;
import com.jaldavo.traveler.location.AddPassingPointActivity;
import com.jaldavo.traveler.location.RestRouteShowActivity;
import com.jaldavo.traveler.testing.AppTestCase;
import com.jaldavo.traveler.ui.MainActivity;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RouteTest extends AppTestCase {

    @Test
    public void homeCardNavigationShowsTheRouteAndReportsTheTrip() throws Exception {
        ActivityController<RestRouteShowActivity> controller = openRouteFromHome();
        RestRouteShowActivity route = controller.get();
        // The order handed to the logistics SDK: the task's stops, its standard line and its truck.
        OrderInfo order = manager(route).getOrderInfo();
        assertEquals("MP-SH-HZ-01", order.getMpid());
        // Start and end are compared by LatLng value, so they must match the task's stop
        // coordinates exactly.
        assertEquals(new LatLng(31.2304, 121.4737), order.getStart());
        assertEquals(new LatLng(30.2741, 120.1551), order.getEnd());
        assertTrue(shows(route.findViewById(R.id.edStart), "上海转运中心") && shows(route.findViewById(R.id.edEnd), "杭州转运中心"));
        // The vehicle is checked as a substring of toString. The check therefore depends on the
        // values and also on the field order and separators that toString produces.
        assertTrue(order.getVehicleInfo().toString().contains("plate=沪A12345, size=3, load=18000.0, weight=18000.0, length=960.0, width=245.0, height=380.0, axle=3"));

        // Pressing the start button must fill the manager's navigation parameters.
        click(route, R.id.tvBtn);
        assertNotNull(manager(route).getNaviParams());
        // The toast record is cleared so the null check below sees only toasts raised from here
        // on.
        ShadowToast.reset();
        // One pause-and-resume of the route screen, once settle has let its requests finish, must
        // yield exactly one usage-time statistics request and no toast.
        controller.pause().resume();
        settle();
        assertEquals(1, gateway().requestCount("NAVICAT_USED_TIME_STATISTICS"));
        assertNull(ShadowToast.getTextOfLatestToast());

        // During navigation, jams, restrictions and leaving the route are reported; other notices are not.
        AMapNaviListener listener = naviListener();
        // The listener is called directly, as the engine would call it. Of these two notices only
        // one leads to an upload, so the count after settle is 1.
        listener.onNaviRouteNotify(new AMapNaviRouteNotifyData(4, "前方拥堵"));
        listener.onNaviRouteNotify(new AMapNaviRouteNotifyData(3, "前方道路封闭"));
        settle();
        assertEquals(1, gateway().requestCount("UPLOAD_EFFECTIVE_LINE_REAL_TIME_INFO"));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passingPointsAreSearchedAddedToTheRouteAndRemembered() throws Exception {
        RestRouteShowActivity route = openRouteFromHome().get();
        // The add icon starts the picker for a result. screenForResult returns that request, whose
        // intent builds the picker and later routes the result back.
        click(route, R.id.ivAdd);
        ShadowActivity.IntentForResult request = screenForResult(route);
        ActivityController<AddPassingPointActivity> picker = Robolectric.buildActivity(AddPassingPointActivity.class, request.intent).setup();
        AddPassingPointActivity add = picker.get();
        // Nothing chosen yet: 完成 does nothing.
        click(add, R.id.tvFinish);
        // With nothing chosen, the picker must still be open after 完成.
        assertFalse(add.isFinishing());

        RecyclerView rows = add.findViewById(R.id.addRv);
        RecyclerView results = add.findViewById(R.id.rv);
        ((EditText) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.key)).setText("服务区");
        // Typing into the first row's key field starts a place search, and idle runs it so the
        // results are listed before the check.
        idle();
        assertTrue(shows(results, "嘉定服务区") && shows(results, "松江服务区"));
        // The first result, 嘉定服务区, becomes the middle stop and the only way point checked below.
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        click(add, R.id.tvFinish);
        assertTrue(add.isFinishing());
        // The finished picker is paused and stopped before its result is delivered, as a return to
        // the route screen would do.
        picker.pause().stop();

        // receiveResult hands the picker's result code and data back to the route screen as if the
        // picker had returned by itself.
        shadowOf(route).receiveResult(request.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        assertTrue(shows(route.findViewById(R.id.tvMiddle), "嘉定服务区"));
        // The order's way points are rebuilt from the choice: a one-element list holding its
        // coordinates.
        assertEquals(Collections.singletonList(new LatLng(31.3566, 121.2380)), manager(route).getOrderInfo().getWayPoints());

        // The next time, the places picked before are offered before any search.
        click(route, R.id.ivAdd);
        // A fresh picker is built from the second request. No search is typed, so what its list
        // shows comes from earlier picks.
        AddPassingPointActivity again = Robolectric.buildActivity(AddPassingPointActivity.class, screenForResult(route).intent).setup().get();
        RecyclerView history = again.findViewById(R.id.rv);
        assertEquals(1, history.getAdapter().getItemCount());
        assertTrue(shows(history, "嘉定服务区"));
        // At most 3 points.
        ShadowToast.reset();
        // The first two presses of tvAdd raise no toast. The third is refused with the limit
        // message.
        click(again, R.id.tvAdd);
        click(again, R.id.tvAdd);
        assertNull(ShadowToast.getTextOfLatestToast());
        click(again, R.id.tvAdd);
        assertEquals("最多只能添加3个途经点", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void taskWithoutAStandardLineIsNotNavigated() throws Exception {
        // 李四 has no face: the login offers its registration, so his home screen is opened by its route.
        loginAs("13800000002");
        // Discards the screens the login started, including the face registration it offers.
        drainStarted();
        ARouter.getInstance().build("/home/main").navigation();
        MainActivity home = launch(nextStarted());
        waitFor(() -> shows(home.getWindow().getDecorView(), "SH202405020003"));
        drainStarted();
        ViewGroup cards = home.findViewById(R.id.ll_main_task_list);
        // The loop keeps the last card that shows the task because it never breaks. If no card
        // matches, card stays null.
        View card = null;
        for (int i = 0; i < cards.getChildCount(); i++) {
            if (shows(cards.getChildAt(i), "SH202405020003")) {
                card = cards.getChildAt(i);
            }
        }
        clickText(card, "签到");
        Activity taskMain = launch(nextStarted());
        // The task screen's information request is awaited, then settle lets it and any calls it
        // triggered finish before 导航 is pressed.
        waitFor(() -> gateway().requestCount("MY_TASK_INFORMATION") > 0);
        settle();
        click(taskMain, R.id.tv_navi);
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "该线路未制定标准轨迹，请使用其他导航软件"));
        // Exactly one line lookup is sent for the shipment, and it ends in the dialog instead of a
        // route screen.
        assertEquals(1, gateway().requestCount("QUERY_EFFECTIVE_LINE_BY_SHIPMENT_NO"));
        // nextRouteScreen returns null only after consuming every remaining intent without finding
        // the route screen.
        assertNull(nextRouteScreen());
    }

    /** Home → the first task card's 更多 → 导航, then the route screen it starts. */
    private ActivityController<RestRouteShowActivity> openRouteFromHome() throws Exception {
        // Driver 13800000001 has tasks, and the home screen is built from the intent the login
        // yields.
        MainActivity home = launch(loginAs("13800000001"));
        waitFor(() -> shows(home.getWindow().getDecorView(), "SH202405010001"));
        // Clears the started screens so the search below only meets intents caused by the card.
        drainStarted();
        // Done before the route screen is built. naviListener later requires the navigation
        // instance to hold exactly one listener.
        AMapNavi.getInstance(app()).destroy();
        ViewGroup cards = home.findViewById(R.id.ll_main_task_list);
        // The first card in the list is used, and its 更多 opens a sheet dialog.
        clickText(cards.getChildAt(0), "更多");
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((View) findText(sheet.getWindow().getDecorView(), "导航").getParent()).performClick();
        // A one-element array lets the lambda store the intent it finds, since a lambda can only
        // capture effectively final locals.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = nextRouteScreen()) != null);
        // The car travels as the Serializable "carInfo" inside the "data" bundle. Its mpId must
        // equal the order's mpid checked in the first test.
        Carbean car = (Carbean) started[0].getBundleExtra("data").getSerializable("carInfo");
        assertEquals("MP-SH-HZ-01", car.mpId);
        // setup takes the activity through create, start and resume with the captured intent. The
        // controller is returned so a test can pause and resume it.
        return Robolectric.buildActivity(RestRouteShowActivity.class, started[0]).setup();
    }

    private Intent nextRouteScreen() {
        Intent next;
        // Every intent that is not the route screen is taken off the queue and dropped, not kept
        // for later readers.
        while ((next = nextStarted()) != null) {
            // Intents without a component are skipped, and the class is matched by its name
            // string.
            if (next.getComponent() != null && next.getComponent().getClassName().equals(RestRouteShowActivity.class.getName())) {
                return next;
            }
        }
        return null;
    }

    private void drainStarted() {
        // Each call removes one started intent, and the loop stops at the first null.
        while (nextStarted() != null) {
            // the screens started before
        }
    }

    /** Lets the calls in flight end and their answers run on the main thread. */
    private void settle() throws InterruptedException {
        // Waiting only for running calls could pass while queued ones had not yet started, so both
        // counts must be zero.
        waitFor(() -> calls().runningCallsCount() == 0 && calls().queuedCallsCount() == 0);
        idle();
    }

    private static DriverClientManager manager(RestRouteShowActivity route) throws Exception {
        // The private field is read by name. If it is renamed, getDeclaredField throws
        // NoSuchFieldException and the test fails.
        Field field = RestRouteShowActivity.class.getDeclaredField("myDriverRouteManager");
        field.setAccessible(true);
        return (DriverClientManager) field.get(route);
    }

    /** The listener the route screen gave the navigation engine (the engine calls it during navigation). */
    @SuppressWarnings("unchecked")
    private AMapNaviListener naviListener() throws Exception {
        // The navigation singleton's private listeners list is read by reflection.
        Field field = AMapNavi.class.getDeclaredField("listeners");
        field.setAccessible(true);
        List<AMapNaviListener> listeners = (List<AMapNaviListener>) field.get(AMapNavi.getInstance(app()));
        // Exactly one listener is required, so a second registration fails here instead of the
        // wrong listener being returned.
        assertEquals(1, listeners.size());
        return listeners.get(0);
    }

}
