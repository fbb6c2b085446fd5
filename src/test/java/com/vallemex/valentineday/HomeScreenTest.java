/*
 * Robolectric tests for the home screen, reached by both paths out of the grid dialog. No goes
 * straight to it, while Yes goes through ValentineNextActivity, where the floating button saves
 * the text and moves on. They check the card image by its source resource id, the saved message
 * and name, and the snackbar from an empty message. They also check the restyling after a tap on a
 * colour, font or background item. Each tap finishes the shown home screen and starts a new one,
 * so tapListItem returns the new instance, and the choice comes back from state that outlives each
 * instance.
 */
package com.vallemex.valentineday;

import static com.vallemex.valentineday.CardSelectionTest.follow;
import static com.vallemex.valentineday.CardSelectionTest.launch;
import static com.vallemex.valentineday.CardSelectionTest.tapCard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    static String text(newValentineHomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    static int cardShown(newValentineHomeActivity home) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, so the shown
        // card can be compared with a cardsBackground entry.
        return shadowOf(((ImageView) home.findViewById(R.id.card)).getDrawable()).getCreatedFromResId();
    }

    /** Writes a message and a name for card 6, then presses the button. */
    static ValentineNextActivity writeMessage(String message, String name) {
        newValentineCardSelection grid = launch();
        // Card 6 is chosen and Yes pressed, so SharePreference holds position 6 before the message
        // screen opens.
        tapCard(grid, 6).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        ValentineNextActivity next = follow(grid, ValentineNextActivity.class);
        ((EditText) next.findViewById(R.id.occasion_message)).setText(message);
        ((EditText) next.findViewById(R.id.user_name)).setText(name);
        // The floating button checks the fields and saves. Idling the looper lets posted work,
        // such as showing a Snackbar, run before the caller checks.
        next.findViewById(R.id.fab).performClick();
        ShadowLooper.idleMainLooper();
        return next;
    }

    @Test
    public void noInTheDialogOpensHomeWithTheCardAndNoMessage() {
        // An older message is saved first, so the empty texts below show that the No path does not
        // display it.
        new SharePreference(RuntimeEnvironment.getApplication()).saveMessage("old", "someone");
        newValentineCardSelection grid = launch();
        tapCard(grid, 5).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        newValentineHomeActivity home = follow(grid, newValentineHomeActivity.class);
        // The cast unboxes the entry so that assertEquals compares two int values.
        assertEquals((int) newValentineCardSelection.cardsBackground[5], cardShown(home));
        assertEquals("", text(home, R.id.card_message));
        assertEquals("", text(home, R.id.card_name));
    }

    @Test
    public void savedMessageAndNameShowOnHomeWithTheCard() {
        ValentineNextActivity next = writeMessage("Be my Valentine", "Ana");
        // After a valid save the message screen finishes as it starts the home screen.
        assertTrue(next.isFinishing());
        newValentineHomeActivity home = follow(next, newValentineHomeActivity.class);
        assertEquals((int) newValentineCardSelection.cardsBackground[6], cardShown(home));
        assertEquals("Be my Valentine", text(home, R.id.card_message));
        assertEquals("Ana", text(home, R.id.card_name));
    }

    @Test
    public void emptyMessageShowsSnackbarAndSavesNothing() {
        ValentineNextActivity next = writeMessage("", "Ana");
        assertEquals("* field can't be empty",
                ((TextView) next.findViewById(android.support.design.R.id.snackbar_text)).getText().toString());
        assertNull(new SharePreference(next).getMessage().get("message"));
        assertNull(new SharePreference(next).getMessage().get("name"));
        // null means no startActivity happened, so the form stays on screen.
        assertNull(shadowOf(next).getNextStartedActivity());
    }

    /** Taps an item that shows in a home screen list; the home screen reopens and the old one finishes. */
    static newValentineHomeActivity tapListItem(newValentineHomeActivity home, int listId, int position) {
        RecyclerView list = (RecyclerView) home.findViewById(listId);
        // findViewHolderForAdapterPosition gives null for an item that is not laid out, and this
        // line would then throw. The size check makes sure the item is really on screen before it
        // is clicked.
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        assertTrue(item.getWidth() > 0 && item.getHeight() > 0);
        item.performClick();
        assertTrue(home.isFinishing());
        return follow(home, newValentineHomeActivity.class);
    }

    @Test
    public void tapsOnColourFontAndBackgroundReopenHomeWithTheChoice() {
        ValentineNextActivity next = writeMessage("Be my Valentine", "Ana");
        newValentineHomeActivity home = follow(next, newValentineHomeActivity.class);

        // Colour item 2 should give both text views the colour parsed from textColors[2].
        home = tapListItem(home, R.id.text_color_list, 2);
        TextView message = (TextView) home.findViewById(R.id.card_message);
        assertEquals(Color.parseColor(home.textColors[2]), message.getCurrentTextColor());
        assertEquals(Color.parseColor(home.textColors[2]), ((TextView) home.findViewById(R.id.card_name)).getCurrentTextColor());

        home = tapListItem(home, R.id.typeface_list, 1);
        assertEquals(Typeface.createFromAsset(home.getAssets(), home.fonts[1]),
                ((TextView) home.findViewById(R.id.card_message)).getTypeface());

        // After the third reopen the panel should show design_sky, the third background, and the
        // message still comes back from SharePreference.
        home = tapListItem(home, R.id.background_list, 2);
        assertEquals(R.drawable.design_sky,
                shadowOf(home.findViewById(R.id.message_panel).getBackground()).getCreatedFromResId());
        assertEquals("Be my Valentine", text(home, R.id.card_message));
    }
}
