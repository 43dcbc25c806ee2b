/*
 * Opens the message screen through the home screen's message button for different seeded phone
 * numbers and checks what it shows. The cases are a driver's messages, a notice whose pictures
 * open the image viewer, a survey row that opens the web page, the empty note, and a refusal shown
 * as the server's toast. openMessages logs in, drains the permission intents, clicks the button
 * and launches the started screen. row then finds a laid-out list row by its text.
 */
package com.jaldavo.traveler.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.jaldavo.traveler.R;
import com.jaldavo.traveler.testing.AppTestCase;
import com.jaldavo.traveler.ui.MainActivity;
import com.jaldavo.traveler.ui.UserMessageActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MessagesTest extends AppTestCase {

    @Test
    public void messageButtonShowsTheDriversMessages() throws Exception {
        UserMessageActivity messages = openMessages("13800000001");
        View root = messages.getWindow().getDecorView();
        // The list loads from the gateway asynchronously, so wait for a known message first.
        waitFor(() -> shows(root, "您已被调度至车辆沪A12345，任务SH202405010001。"));
        assertTrue(shows(root, "车辆调度"));
        // A site notice with pictures shows its text and the pictures; a picture opens the viewer.
        View notice = row(messages, "杭州转运中心卸货区调整，请按图示停靠。");
        // The notice row's banner holds a pager, and the pager's first child is the page of the
        // first picture.
        ViewGroup pager = (ViewGroup) ((ViewGroup) notice.findViewById(R.id.bn_item_list_msg)).getChildAt(0);
        pager.getChildAt(0).performClick();
        Intent viewer = nextStarted();
        assertEquals("com.jaldavo.traveler.ui.ImageShowActivity", viewer.getComponent().getClassName());
        // The viewer gets every picture of the notice as full gateway URLs, plus the tapped
        // position, 0 for the first.
        assertEquals(Arrays.asList(gateway().url() + "/img/banner-1.png", gateway().url() + "/img/banner-2.png"),
                viewer.getStringArrayListExtra("images"));
        assertEquals(0, viewer.getIntExtra("position", -1));
    }

    @Test
    public void surveyMessageOpensTheSurveyPage() throws Exception {
        UserMessageActivity messages = openMessages("13800000001");
        waitFor(() -> shows(messages.getWindow().getDecorView(), "问卷调查"));
        row(messages, "问卷调查").performClick();
        Intent page = nextStarted();
        assertEquals("com.jaldavo.traveler.ui.WebViewActivity", page.getComponent().getClassName());
        assertEquals("问卷调查", page.getStringExtra("title"));
        assertEquals("https://survey.taobao.com/apps/zhiliao/k1oHZ4f-U", page.getStringExtra("url"));
    }

    @Test
    public void driverWithoutMessagesSeesTheEmptyNote() throws Exception {
        // The gateway has no messages for this driver, so the list shows its empty note.
        UserMessageActivity messages = openMessages("13800000004");
        waitFor(() -> shows(messages.getWindow().getDecorView(), "您还没有消息～"));
    }

    @Test
    public void refusedListShowsTheServersMessage() throws Exception {
        openMessages("13800000003");
        // The gateway refuses the list for this number, and its text appears as the latest toast.
        waitFor(() -> "非司机账号，无法查看消息".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Logs in, taps the home screen's message button and opens the screen it starts. */
    private UserMessageActivity openMessages(String phone) throws Exception {
        MainActivity home = launch(loginAs(phone));
        // Drain the permission intents so the next intent read is the message screen's.
        while (nextStarted() != null) {
            // the permission requests of the home screen's start
        }
        click(home, R.id.iv_main_msg);
        return launch(nextStarted());
    }

    /** The list row that shows the text. */
    private View row(UserMessageActivity messages, String text) {
        RecyclerView list = messages.findViewById(R.id.recyclerView);
        // Only rows the RecyclerView has laid out are searched; if no row shows the text, an
        // AssertionError is thrown.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }
}
