package com.jaldavo.traveler.home;

import android.view.View;

import com.jaldavo.traveler.testing.AppTestCase;
import com.jaldavo.traveler.ui.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class HomeTest extends AppTestCase {

    @Test
    public void homeShowsTheDriversDataFromTheGateway() throws Exception {
        MainActivity home = launch(loginAs("13800000001"));
        View root = home.getWindow().getDecorView();
        waitFor(() -> shows(root, "SH202405010001") && shows(root, "全部功能")
                && shows(root, "五一期间请注意行车安全，按时休息。"));
        assertEquals(1, gateway().requestCount("QUERY_PHOTO_CAROUSE"));
    }
}
