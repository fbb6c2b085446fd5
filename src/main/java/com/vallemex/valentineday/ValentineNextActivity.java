/*
 * Collects a personal message and sender name for the chosen card, then hands control to the home
 * activity. The card index comes from shared preferences, not from the incoming intent, and is
 * forwarded as the id extra. Pressing the button with a non-empty message saves the message and
 * name, sets the static messageSaved flag, opens the home screen and closes this one. An empty
 * message only shows a snackbar.
 */
package com.vallemex.valentineday;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class ValentineNextActivity extends AppCompatActivity {
    private static final String TAG = newValentineHomeActivity.class.getSimpleName();
    Toolbar toolbar;
    EditText occasion;
    EditText message;
    EditText name;
    int cardposition;
    TextView defaultmessage;
    Button paste;
    ClipboardManager clipboardManager;
    SharePreference preference;
    /**
     * Static, so once set it stays true for the rest of the process; nothing in this class sets it
     * back to false.
     */
    public static Boolean messageSaved=false;
    View rootView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.next_activity);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Valentine's Day Cards");
        occasion = (EditText) findViewById(R.id.occasion);
        message = (EditText) findViewById(R.id.occasion_message);
        rootView = findViewById(R.id.root_view);
        name = (EditText) findViewById(R.id.user_name);
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        preference = new SharePreference(this);
        cardposition = preference.getPosition();
        // Any failure while reading the clipboard, such as there being no clip, is swallowed so
        // the screen still opens.
        try {
            clipboardManager.getPrimaryClip().getItemAt(0).getText().toString();
        } catch (Exception e) {
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(occasion, 0);
        // Forces the soft keyboard open so typing can start at once, with the occasion field as
        // the target.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);




        Button btn = (Button) findViewById(R.id.fab);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the message is checked; an empty name is saved as an empty string.
                if (!(message.getText().toString().equals(""))) {
                    Intent nextactivity = new Intent(ValentineNextActivity.this, newValentineHomeActivity.class);
                    nextactivity.putExtra("id", cardposition);
                    nextactivity.putExtra("section", "");
                    preference.saveMessage(message.getText().toString(), name.getText().toString());
                    messageSaved=true;
                    startActivity(nextactivity);
                    finish();

                } else {

                    Snackbar.make(view, "* field can't be empty", Snackbar.LENGTH_LONG)
                            .setAction("Action", null).show();
                }

            }
        });

    }

}
