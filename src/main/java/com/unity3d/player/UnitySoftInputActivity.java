/*
 * Provides a text-entry screen that returns its edited text to the activity that started it.
 * onCreate shows the main layout, fills the txtInput field from the "initialText" extra and forces
 * the soft keyboard open. The Done action, the OK button and the back key each call returnResult.
 * That method hands back the trimmed text under "result" with RESULT_OK, hides the keyboard and
 * finishes the activity.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ElreVo.SpaceBunnies.R;

public class UnitySoftInputActivity extends Activity {
    /**
     * The result bundle is added to the starting intent itself, so the returned intent also
     * carries any extras it arrived with, such as initialText.
     */
    private void returnResult(){
        EditText editText = findViewById(R.id.txtInput);

        // pack input back to the caller
        Bundle bundle = new Bundle();
        // Whitespace is trimmed from both ends, so "  hi " comes back as "hi".
        bundle.putString("result", editText.getText().toString().trim());
        setResult(Activity.RESULT_OK, getIntent().putExtras(bundle));
        
        // try to hide the keyboard
        ((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(),0);
        
        finish();
    }

    @Override
    public void onBackPressed() {
        // The result is set before the default back handling runs, so leaving with back still
        // returns the text with RESULT_OK.
        returnResult();
        super.onBackPressed();
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // show GUI from the main layout
        setContentView(com.elrevo.SPAdMob.R.layout.main);

        final EditText editText = findViewById(R.id.txtInput);

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId,
                    KeyEvent event) {
                //Identifier for the "Done" button.
                Log.v("usia", "actionId = "+actionId);

                // Only the Done action returns the text. Returning false still lets the default
                // handling of the action run.
                if(actionId == EditorInfo.IME_ACTION_DONE) {
                    returnResult();
                }

                return false;
            }
        });

        // receive "initialText" from the starting intent
        Bundle bundle = this.getIntent().getExtras();

        // With no extras at all, the field keeps whatever text the layout gives it.
        if(bundle != null){
            editText.setText(bundle.getString("initialText"));
        }
   
        // button to "Finished" the editing
        findViewById(R.id.okButton).setOnClickListener(new Button.OnClickListener(){
            public void onClick(View v) {
                returnResult();
            } 
        });   
        // try to show the keyboard
        ((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);   	
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // if we lose window focus hide the keyboard.
        if(!hasFocus){

            // Hiding the keyboard on focus loss keeps it from staying open over whatever window
            // takes focus.
            EditText editText = findViewById(R.id.txtInput);
            ((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(),0);
        }
    }
}
