/*
 * Tests the text-entry activity: it opens with the intent's initialText and shows the keyboard. On
 * OK, on editor action 6 or on back, it finishes with RESULT_OK, puts the trimmed text under
 * "result" and hides the keyboard. Recorded subclasses it to capture the result code at the first
 * finish, and open builds it through setup with an optional extra.
 */
package com.unity3d.player;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.ElreVo.SpaceBunnies.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UnitySoftInputActivityTest {

    /**
     * Only open uses this intent; JUnit makes a new test instance per test, so extras never carry
     * over between tests.
     */
    final Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnitySoftInputActivity.class);

    // Keeps the result as it stood at the first finish: what a device sends back.
    public static class Recorded extends UnitySoftInputActivity {
        int resultCode;

        @Override
        public void finish() {
            // Only the first call records, so a later finish call cannot overwrite the code that
            // was set when the activity first finished.
            if (!isFinishing()) resultCode = shadowOf(this).getResultCode();
            super.finish();
        }
    }

    Recorded open(String initialText) {
        // Null leaves the extra out, which covers the case of a missing extra.
        if (initialText != null) intent.putExtra("initialText", initialText);
        return Robolectric.buildActivity(Recorded.class, intent).setup().get();
    }

    static boolean keyboardShown(Activity activity) {
        return shadowOf(activity.getSystemService(InputMethodManager.class)).isSoftInputVisible();
    }

    static void assertReturned(Recorded activity, String result) {
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, activity.resultCode);
        assertEquals(result, shadowOf(activity).getResultIntent().getStringExtra("result"));
        assertFalse(keyboardShown(activity));
    }

    @Test
    public void okReturnsTrimmedTextOnStartingIntent() {
        Recorded activity = open("  Hop to it  ");
        activity.findViewById(R.id.okButton).performClick();
        assertReturned(activity, "Hop to it");
        // The result intent still carries the untouched starting extra, which shows the starting
        // intent is reused for the result.
        assertEquals("  Hop to it  ", shadowOf(activity).getResultIntent().getStringExtra("initialText"));
    }

    @Test
    public void startsEmptyWithoutExtras() {
        assertEquals("", ((EditText) open(null).findViewById(R.id.txtInput)).getText().toString());
    }

    @Test
    public void doneReturnsOtherActionsStay() {
        Recorded activity = open("hi");
        EditText field = activity.findViewById(R.id.txtInput);
        // 5 and 6 are EditorInfo.IME_ACTION_NEXT and IME_ACTION_DONE; only DONE makes the activity
        // return.
        field.onEditorAction(5);
        assertFalse(activity.isFinishing());
        field.onEditorAction(6);
        assertReturned(activity, "hi");
    }

    @Test
    public void backReturnsText() {
        Recorded activity = open(" back ");
        activity.onBackPressed();
        assertReturned(activity, "back");
    }

    @Test
    public void keyboardShownOnOpenHiddenWhenFocusLost() {
        UnitySoftInputActivity activity = open("hi");
        assertTrue(keyboardShown(activity));
        activity.onWindowFocusChanged(false);
        assertFalse(keyboardShown(activity));
    }
}
