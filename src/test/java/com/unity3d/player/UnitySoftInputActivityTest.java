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

    final Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnitySoftInputActivity.class);

    UnitySoftInputActivity open(String initialText) {
        if (initialText != null) intent.putExtra("initialText", initialText);
        return Robolectric.buildActivity(UnitySoftInputActivity.class, intent).setup().get();
    }

    static boolean keyboardShown(Activity activity) {
        return shadowOf(activity.getSystemService(InputMethodManager.class)).isSoftInputVisible();
    }

    static void assertReturned(Activity activity, String result) {
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(result, shadowOf(activity).getResultIntent().getStringExtra("result"));
        assertFalse(keyboardShown(activity));
    }

    @Test
    public void okReturnsTrimmedTextOnStartingIntent() {
        UnitySoftInputActivity activity = open("  Hop to it  ");
        activity.findViewById(R.id.okButton).performClick();
        assertReturned(activity, "Hop to it");
        assertEquals("  Hop to it  ", shadowOf(activity).getResultIntent().getStringExtra("initialText"));
    }

    @Test
    public void startsEmptyWithoutExtras() {
        assertEquals("", ((EditText) open(null).findViewById(R.id.txtInput)).getText().toString());
    }

    @Test
    public void doneReturnsOtherActionsStay() {
        UnitySoftInputActivity activity = open("hi");
        EditText field = activity.findViewById(R.id.txtInput);
        field.onEditorAction(5);
        assertFalse(activity.isFinishing());
        field.onEditorAction(6);
        assertReturned(activity, "hi");
    }

    @Test
    public void backReturnsText() {
        UnitySoftInputActivity activity = open(" back ");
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
