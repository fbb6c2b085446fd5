/*
 * Fills a grid with card thumbnails, one cell per drawable id in the array it is given, and turns
 * a tap into a choice between two screens. Tapping a cell stores its index in shared preferences
 * and in the adapter's own fields. It then calls open, which shows a yes/no dialog whose buttons
 * read those fields only when pressed. Yes leads to the message-entry screen; No clears any saved
 * message and name and goes straight to the home screen. Both buttons pass the index as the id
 * extra and an empty section extra.
 */
package com.vallemex.valentineday;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class CardSelectionAdapter extends BaseAdapter {
    Context context;
    Integer[] cardBackground;
    /**
     * Written by a cell's tap handler and read by the dialog buttons in open, so they hold the
     * most recently tapped card when a button is pressed.
     */
    String section;
    int cardposition;
    SharePreference sharePreference;

    public CardSelectionAdapter(Context context, Integer[] cardBackground) {
        this.context = context;
        this.cardBackground = cardBackground;
    }

    @Override
    public int getCount() {
        return cardBackground.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final ViewHolder holder;
        // Inflates and caches the image view only for a new row. A recycled row reuses its holder,
        // so the image and the listener below are reset on every call.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.card_list, null);
            holder = new ViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.cardimage);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.imageView.setImageResource(cardBackground[position]);

        holder.imageView.setTag(position);
        // The listener is replaced on each bind so that the captured position matches the row's
        // current card, not a card it showed before it was recycled.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                section = "";
                cardposition = position;
                SharePreference preference=new SharePreference(context);
                preference.saveCardPosition(position);
                open();
            }
        });

        return convertView;
    }

    //On click Event for Single Gridview Item
    public void open() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setMessage("You wanted to make Card with own message  ???");
        dialog.setPositiveButton("yes", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                sharePreference = new SharePreference(context);
                Intent nextactivity = new Intent(context, ValentineNextActivity.class);
                nextactivity.putExtra("id", cardposition);
                nextactivity.putExtra("section", section);
                // Saves the index again, so the message screen reads the same card from
                // preferences as the one passed in the id extra.
                sharePreference.saveCardPosition(cardposition);
                context.startActivity(nextactivity);


            }
        });
        dialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SharePreference preference=new SharePreference(context);
                preference.saveCardPosition(cardposition);
                // Removes any earlier message and name, so the home screen opened next finds no
                // saved text for this card.
                preference.clearMessage();
                Intent homeactivity = new Intent(context, newValentineHomeActivity.class);
                homeactivity.putExtra("id", cardposition);
                homeactivity.putExtra("section", section);
                context.startActivity(homeactivity);
            }
        });


        dialog.create().show();
    }

    private class ViewHolder {
        ImageView imageView;

    }

}
