/*
 * Drives the push receiver StoJpushReciver directly with JPush-style intents and checks what
 * follows. Custom messages post MessageEvents, which Recorder collects, or make the home screen
 * reload. Notification taps start screens chosen by the extra's msgType, and JpushRegistService
 * stores the registration id as the alias. receive calls onReceive on a new receiver and idles the
 * main looper so posted work runs before asserting. The jpush.alias.result system property decides
 * whether the alias call succeeds, and it is cleared after each test so it cannot reach the next
 * one.
 */
package com.jaldavo.traveler.home;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import cn.jaldavo.android.base.event.MessageEvent;
import cn.jaldavo.android.base.utils.SPUtils;

import com.jaldavo.traveler.R;
import com.jaldavo.traveler.bean.MapGuideBean;
import com.jaldavo.traveler.receiver.JpushRegistService;
import com.jaldavo.traveler.receiver.StoJpushReciver;
import com.jaldavo.traveler.testing.AppTestCase;
import com.jaldavo.traveler.ui.MainActivity;
import com.jaldavo.traveler.ui.TaskManagerActivity;
import com.jaldavo.traveler.ui.UserMessageActivity;
import com.jaldavo.traveler.ui.WebViewActivity;
import com.jaldavo.traveler.utils.DriverUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class PushTest extends AppTestCase {

    /**
     * JUnit builds a new test object for each test, so each test starts with an empty recorder.
     */
    private final Recorder recorder = new Recorder();

    @After
    public void clearAliasResult() {
        System.clearProperty("jpush.alias.result");
    }

    @Test
    public void pushedMessageReloadsTheHomeTasks() throws Exception {
        MainActivity home = launch(loginAs("13800000001"));
        waitFor(() -> shows(home.getWindow().getDecorView(), "SH202405010001"));
        // Counts taken before the push, so the wait below only passes on new requests.
        int tasks = gateway().requestCount("STO_HOME_QUERY_TASKS");
        int notices = gateway().requestCount("QUERY_IMPORTANT_NOTICE");
        ViewGroup cards = home.findViewById(R.id.ll_main_task_list);
        // Keep the first card so the wait can prove it was replaced rather than left in place.
        View card = cards.getChildAt(0);
        // Sent as a real broadcast rather than through receive, so delivery goes through Android's
        // broadcast path.
        app().sendBroadcast(message("新任务", "{\"msgType\":\"1\"}"));
        // The home screen draws its task cards anew from the answer.
        waitFor(() -> gateway().requestCount("STO_HOME_QUERY_TASKS") > tasks && cards.getChildAt(0) != card
                && cards.getChildAt(0) != null && gateway().requestCount("QUERY_IMPORTANT_NOTICE") > notices);
    }

    @Test
    public void eachMessageTypePostsItsEvent() {
        EventBus.getDefault().register(recorder);
        receive(message("消息", "{\"msgType\":\"5\"}"));
        receive(message("请到卸货口待命", "{\"msgType\":\"7\",\"sound\":\"un_load_wait.wav\"}"));
        receive(message("配图", "{\"msgType\":\"10\",\"imageURL\":\"[\\\"/img/guide.png\\\"]\"}"));
        receive(message("问卷", "{\"msgType\":\"11\"}"));
        // Each message posts code 1 and then one event of its own: msgType 5 gives 4, 7 gives 5,
        // 10 gives 9, and 11 gives 10.
        assertEquals(Arrays.asList(1, 4, 1, 5, 1, 9, 1, 10), recorder.codes);
        // Index 3 is the msgType 7 event, which carries the message text.
        assertEquals("请到卸货口待命", recorder.events.get(3).data);
        // Index 5 is the msgType 10 event; its imageURL string, a JSON array, becomes the bean's
        // image list alongside the message text.
        MapGuideBean guide = (MapGuideBean) recorder.events.get(5).data;
        assertEquals(Arrays.asList("/img/guide.png"), guide.getImageUrlList());
        assertEquals("配图", guide.getMessageContent());
    }

    @Test
    public void emptyOrBadMessagesPostNoMore() {
        EventBus.getDefault().register(recorder);
        receive(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED"));
        receive(message("配图", "{\"msgType\":\"10\",\"imageURL\":\"not a list\"}"));
        receive(message("消息", null));
        // Three bad inputs post only two events, both code 1, and no type-specific event follows.
        assertEquals(Arrays.asList(1, 1), recorder.codes);
    }

    @Test
    public void notificationTapOpensTheScreenItNames() throws Exception {
        loginAs("13800000001");
        // msgType 10 opens the message screen and passes the extra through unchanged.
        receive(notification("{\"msgType\":\"10\"}"));
        Intent messages = nextStarted();
        assertEquals(UserMessageActivity.class.getName(), messages.getComponent().getClassName());
        assertEquals("{\"msgType\":\"10\"}", messages.getStringExtra("cn.jpush.android.EXTRA"));
        receive(notification("{\"msgType\":\"11\"}"));
        Intent survey = nextStarted();
        assertEquals(WebViewActivity.class.getName(), survey.getComponent().getClassName());
        assertEquals("https://survey.taobao.com/apps/zhiliao/k1oHZ4f-U", survey.getStringExtra("url"));
        // With no extra, the tap opens the task manager.
        receive(notification(null));
        assertEquals(TaskManagerActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void registrationStoresTheAlias() throws Exception {
        loginAs("13800000001");
        register();
        // The stored alias is the registration id.
        assertEquals(DriverUtils.getRegistrationId(), SPUtils.getInstance(app()).getString("currentAlias", ""));
    }

    @Test
    public void aliasTimeoutIsRetriedAfterAMinute() throws Exception {
        loginAs("13800000001");
        // With this property set, the alias call does not succeed and nothing is stored.
        System.setProperty("jpush.alias.result", "6002");
        register();
        assertEquals("", SPUtils.getInstance(app()).getString("currentAlias", ""));
        System.clearProperty("jpush.alias.result");
        // Advance the main looper a full minute so the retry runs, now with the property cleared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(DriverUtils.getRegistrationId(), SPUtils.getInstance(app()).getString("currentAlias", ""));
    }

    /**
     * Runs the registration service that the login starts, until it stops itself.
     */
    private void register() throws InterruptedException {
        // Runs create and then startCommand with flags 0 and startId 1, then waits until the
        // service calls stopSelf.
        ServiceController<JpushRegistService> service = Robolectric.buildService(JpushRegistService.class,
                new Intent(app(), JpushRegistService.class)).create().startCommand(0, 1);
        waitFor(() -> shadowOf(service.get()).isStoppedBySelf());
    }

    private void receive(Intent intent) {
        new StoJpushReciver().onReceive(app(), intent);
        idle();
    }

    private Intent message(String text, String extra) {
        Intent intent = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED");
        intent.putExtra("cn.jpush.android.MESSAGE", text);
        intent.putExtra("cn.jpush.android.EXTRA", extra);
        return intent;
    }

    private Intent notification(String extra) {
        Intent intent = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        intent.putExtra("cn.jpush.android.NOTIFICATION_ID", 7);
        intent.putExtra("cn.jpush.android.EXTRA", extra);
        return intent;
    }

    public static class Recorder {
        final List<MessageEvent> events = new ArrayList<>();
        final List<Integer> codes = new ArrayList<>();

        @Subscribe
        public void onEvent(MessageEvent event) {
            events.add(event);
            codes.add(event.requestCode);
        }
    }
}
