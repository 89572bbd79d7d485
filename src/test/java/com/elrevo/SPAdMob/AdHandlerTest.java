/*
 * Checks how AdHandler reacts to message codes on a launched SPAdMobActivity: code 1 shows the
 * banner and asks for a fresh ad, code 2 changes nothing, and code 0 hides the banner as
 * INVISIBLE, so it keeps its layout space.
 */
package com.elrevo.SPAdMob;

import static org.junit.Assert.*;

import android.os.Message;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdHandlerTest {

    @Test
    public void hidesKeepingSpaceShowsAndIgnoresOtherCodes() throws Exception {
        SPAdMobActivity activity = (SPAdMobActivity) Launch.launch();
        AdHandler handler = new AdHandler(activity);
        handler.handleMessage(Message.obtain(handler, 1));
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
        assertTrue(activity.adVisible);
        // Launch already made one request, so 2 means code 1 asked for exactly one more.
        assertEquals(2, activity.adView.requests);

        handler.handleMessage(Message.obtain(handler, 2));
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
        assertEquals(2, activity.adView.requests);

        handler.handleMessage(Message.obtain(handler, 0));
        assertEquals(View.INVISIBLE, activity.adView.getVisibility());
        assertFalse(activity.adVisible);
    }
}
