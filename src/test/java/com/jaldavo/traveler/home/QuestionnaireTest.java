/*
 * Checks the survey prompt that the home screen shows when MessageEvent(10) is posted, which the
 * push receiver posts for msgType 11. The prompt's button starts the survey web page and removes
 * the prompt, and its close icon removes it without starting anything. openHomeAndPostSurvey sets
 * the home field, which the tests then use to look up the fragment tagged question.
 */
package com.jaldavo.traveler.home;

import android.content.Intent;
import android.support.v4.app.DialogFragment;

import cn.jaldavo.android.base.event.MessageEvent;

import com.jaldavo.traveler.R;
import com.jaldavo.traveler.testing.AppTestCase;
import com.jaldavo.traveler.ui.MainActivity;
import com.jaldavo.traveler.ui.WebViewActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class QuestionnaireTest extends AppTestCase {

    /**
     * Set by openHomeAndPostSurvey, so each test reads it only after that call.
     */
    private MainActivity home;

    @Test
    public void surveyEventShowsThePromptWhoseButtonOpensTheSurvey() throws Exception {
        DialogFragment prompt = openHomeAndPostSurvey();
        assertTrue(prompt.getDialog().isShowing());
        clickText(prompt.getDialog().getWindow().getDecorView(), "去填写");
        Intent intent = nextStarted();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("问卷调查", intent.getStringExtra("title"));
        assertEquals("https://survey.taobao.com/apps/zhiliao/k1oHZ4f-U", intent.getStringExtra("url"));
        // Tapping the button also removes the prompt's fragment.
        assertNull(home.getSupportFragmentManager().findFragmentByTag("question"));
    }

    @Test
    public void closeDismissesThePrompt() throws Exception {
        DialogFragment prompt = openHomeAndPostSurvey();
        prompt.getDialog().findViewById(R.id.iv_close).performClick();
        // Run the dismissal's fragment transaction before checking that it is gone.
        idle();
        assertNull(home.getSupportFragmentManager().findFragmentByTag("question"));
        // Closing starts no screen.
        assertNull(nextStarted());
    }

    /**
     * Opens the home screen and posts what the push receiver posts for a survey (msgType 11).
     */
    private DialogFragment openHomeAndPostSurvey() throws Exception {
        home = launch(loginAs("13800000001"));
        waitFor(() -> shows(home.getWindow().getDecorView(), "SH202405010001"));
        // Drain the permission intents so nextStarted later sees only the survey page.
        while (nextStarted() != null) {
            // the permission requests of the home screen's start
        }
        EventBus.getDefault().post(new MessageEvent(10));
        // Deliver the event and commit the dialog's fragment transaction; without this the lookup
        // below could return null.
        idle();
        return (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("question");
    }
}
