/*
 * Shows the chosen card with its saved message and name. The card image comes from the index saved
 * in SharePreference, and three horizontal RecyclerViews hold the backgrounds, text colours and
 * fonts. Only when the static list flag is 1 does it also style the panel, the text colour and the
 * font, reading positions from static fields of the three adapter classes. The look therefore
 * comes from state shared across instances, not from the Intent.
 */
package com.vallemex.valentineday;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;

/**
 * Shows the chosen card with the saved message and name, and the lists of backgrounds, text
 * colours and fonts. A tap on a list item reopens this screen with list set to 1.
 */
public class newValentineHomeActivity extends AppCompatActivity {
    /**
     * Static, so it starts at 0 and keeps its value for every later instance in the same process;
     * at 0 the styling block below is skipped and the views keep their layout defaults.
     */
    public static int list;

    String[] textColors = {"#000000", "#FFFFFF", "#C2185B", "#1A237E", "#FFD600"};
    String[] fonts = {"fonts/DejaVuSans.ttf", "fonts/DejaVuSerif-Italic.ttf", "fonts/DejaVuSansMono-Bold.ttf"};
    Integer[] backgrounds = {R.drawable.design_rose, R.drawable.design_gold, R.drawable.design_sky};

    Toolbar toolbar;
    ImageView card;
    LinearLayout panel;
    TextView message;
    TextView name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Valentine's Day Cards");
        card = (ImageView) findViewById(R.id.card);
        panel = (LinearLayout) findViewById(R.id.message_panel);
        message = (TextView) findViewById(R.id.card_message);
        name = (TextView) findViewById(R.id.card_name);

        SharePreference preference = new SharePreference(this);
        // getPosition indexes cardsBackground directly, so a stored value outside its range throws
        // here.
        card.setImageResource(newValentineCardSelection.cardsBackground[preference.getPosition()]);
        HashMap<String, String> saved = preference.getMessage();
        // A key that was never saved gives null, which a TextView shows as empty text.
        message.setText(saved.get("message"));
        name.setText(saved.get("name"));

        showList(R.id.background_list, new newValentineCard_Design(this, backgrounds));
        showList(R.id.text_color_list, new ChangeTextstyle(this, textColors));
        showList(R.id.typeface_list, new newValentineCardColorlist(this, fonts));

        if (list == 1) {
            panel.setBackgroundResource(newValentineCard_Design.cardBackground[newValentineCard_Design.imageposition]);
            // Both text views get one colour; for colour item 2 the tests expect the parsed value
            // of textColors[2], for example #C2185B.
            int color = Color.parseColor(ChangeTextstyle.textColors[ChangeTextstyle.colorposition]);
            message.setTextColor(color);
            name.setTextColor(color);
            // The path is relative to the assets folder, and the call fails if that font file is
            // absent.
            Typeface font = Typeface.createFromAsset(getAssets(),
                    newValentineCardColorlist.fonts[newValentineCardColorlist.fontposition]);
            message.setTypeface(font);
            name.setTypeface(font);
        }
    }

    private void showList(int id, RecyclerView.Adapter adapter) {
        RecyclerView recyclerView = (RecyclerView) findViewById(id);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }
}
