/*
 * Offers card backgrounds as tappable tiles in a RecyclerView. A tap stores the tile's index in
 * the static imageposition, sets the home activity's list flag to 1, starts that activity and
 * finishes the host. The index and the array are static, so other classes can read the choice
 * without extras.
 */
package com.vallemex.valentineday;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class newValentineCard_Design extends RecyclerView.Adapter<newValentineCard_Design.CustomViewHolder> {

    Context context;
    public static  Integer[] cardBackground;
    public static int imageposition;

    public newValentineCard_Design(Context context, Integer[] cardBackground) {
        this.context = context;
        // Assigns the static array, so the latest adapter's backgrounds are what every reader
        // sees.
        this.cardBackground = cardBackground;

    }
    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_color_list, null);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, final int position) {

        // Entries are drawable resource ids, applied as the tile's background.
        holder.color_list.setBackgroundResource(cardBackground[position]);

        holder.color_list.setTag(position);
        holder.color_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageposition = position;
                newValentineHomeActivity.list=1;
                Intent intent = new Intent(context, newValentineHomeActivity.class);

                // Finishing relies on context being an Activity; any other context throws on the
                // cast.
                context.startActivity(intent);
                ((Activity) context).finish();

            }
        });

    }

    @Override
    public int getItemCount() {
        return cardBackground.length;
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        LinearLayout color_list;
        public CustomViewHolder(View view) {
            super(view);
this.color_list = (LinearLayout) view.findViewById(R.id.color_list);

        }

    }
}
