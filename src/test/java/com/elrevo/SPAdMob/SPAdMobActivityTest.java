/*
 * Tests the banner that SPAdMobActivity sets up at launch, and the SPAdMobAdapter calls that show
 * and remove it. Launch.launch starts the activity the way the launcher does. Launch.script runs
 * adapter calls on a separate thread, then drains the main looper, so whatever they posted to the
 * UI thread has run before the asserts. The activity's adView and adVisible fields are read
 * directly.
 */
package com.elrevo.SPAdMob;

import static com.elrevo.SPAdMob.Launch.launch;
import static com.elrevo.SPAdMob.Launch.script;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SPAdMobActivityTest {

    @Test
    public void startLayersHiddenBannerOverEngineContent() throws Exception {
        SPAdMobActivity activity = (SPAdMobActivity) launch();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Child 0 is the engine's content view; the ad layout is added after it, at index 1, so it
        // draws on top.
        assertEquals(2, content.getChildCount());
        LinearLayout layout = (LinearLayout) content.getChildAt(1);
        assertEquals(LinearLayout.VERTICAL, layout.getOrientation());
        assertSame(activity.adView, layout.getChildAt(0));
        assertEquals(Gravity.CENTER_HORIZONTAL, activity.adView.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        assertEquals(Color.BLACK, ((ColorDrawable) activity.adView.getBackground()).getColor());
        assertEquals(Color.WHITE, activity.adView.primaryTextColor);
        assertEquals(Color.LTGRAY, activity.adView.secondaryTextColor);
        assertEquals(12, activity.adView.requestInterval);
        // One request was already made while the activity started, before any show.
        assertEquals(1, activity.adView.requests);
        assertEquals(View.GONE, activity.adView.getVisibility());
        assertFalse(activity.adVisible);
    }

    @Test
    public void adapterShowsAndHidesOnlyWhenNeeded() throws Exception {
        SPAdMobActivity activity = (SPAdMobActivity) launch();
        SPAdMobAdapter adapter = new SPAdMobAdapter(activity);
        adapter.removeAd();
        // removeAd while the banner is already hidden posts nothing, so the main looper stays
        // idle.
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());

        script(adapter::showAd);
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
        assertTrue(activity.adVisible);
        assertEquals(2, activity.adView.requests);
        // A second showAd while the banner is visible asks for no new ad.
        script(adapter::showAd);
        assertEquals(2, activity.adView.requests);

        script(adapter::removeAd);
        assertEquals(View.GONE, activity.adView.getVisibility());
        assertFalse(activity.adVisible);
    }

    @Test(expected = ClassCastException.class)
    public void adapterRejectsOtherActivities() {
        new SPAdMobAdapter(Robolectric.buildActivity(Activity.class).get());
    }
}
