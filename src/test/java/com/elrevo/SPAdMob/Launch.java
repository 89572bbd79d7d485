package com.elrevo.SPAdMob;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.unity3d.player.UnitySoftInputActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The start: does what the launcher, the game's scripts and the engine do, and prints what it sees.
@RunWith(RobolectricTestRunner.class)
public class Launch {

    // As the launcher does: the package's launch intent starts the activity it names.
    static Activity launch() throws ClassNotFoundException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.ElreVo.SpaceBunnies");
        return Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
    }

    // As the game's scripts do: on a thread of their own; then the UI thread runs what they sent.
    static void script(Runnable call) throws InterruptedException {
        Thread thread = new Thread(call);
        thread.start();
        thread.join();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void start() throws Exception {
        SPAdMobActivity activity = (SPAdMobActivity) launch();
        System.out.println("Started " + activity.getClass().getSimpleName());
        printBanner(activity, "at start");
        script(() -> new SPAdMobAdapter(activity).showAd());
        printBanner(activity, "after showAd");
        script(() -> new SPAdMobAdapter(activity).removeAd());
        printBanner(activity, "after removeAd");

        Intent input = new Intent(activity, UnitySoftInputActivity.class)
                .putExtra("initialText", System.getProperty("text", ""));
        Activity entry = Robolectric.buildActivity(UnitySoftInputActivity.class, input).setup().get();
        entry.findViewById(com.ElreVo.SpaceBunnies.R.id.okButton).performClick();
        System.out.println("Text entry returned code " + shadowOf(entry).getResultCode() + " (RESULT_OK is -1), result \""
                + shadowOf(entry).getResultIntent().getStringExtra("result") + "\"");
    }

    static void printBanner(SPAdMobActivity activity, String when) {
        int visibility = activity.adView.getVisibility();
        System.out.println("Banner " + when + ": " + (visibility == View.VISIBLE ? "VISIBLE" : visibility == View.GONE ? "GONE" : "INVISIBLE")
                + ", adVisible " + activity.adVisible);
    }
}
