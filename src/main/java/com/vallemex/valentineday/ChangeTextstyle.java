/*
 * Lists text colors as tappable swatches in a RecyclerView. A tap records the swatch index in a
 * static field, sets the home activity's static list flag to 1, starts that activity and finishes
 * the host. The color strings and the chosen index sit in static fields, so other classes can read
 * them without intent extras.
 */
package com.vallemex.valentineday;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ChangeTextstyle extends RecyclerView.Adapter<ChangeTextstyle.CustomViewHolder> {

    Context context;
    public static  String[] textColors;
    public static int colorposition;

    public ChangeTextstyle(Context context, String[] textColors) {
        this.context = context;
        // Assigns the static array, so the most recently built adapter decides what every reader
        // of textColors sees.
        this.textColors = textColors;

    }
    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.change_text_color, null);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, final int position) {

        // Each entry must be a string that Color.parseColor accepts, such as "#FF0000"; any other
        // value throws.
        holder.color_list.setBackgroundColor(Color.parseColor(textColors[position]));

        holder.color_list.setTag(position);
        holder.color_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                colorposition = position;
                newValentineHomeActivity.list=1;
                Intent intent = new Intent(context, newValentineHomeActivity.class);

                // The cast below needs the adapter to have been built with an Activity context.
                context.startActivity(intent);
                ((Activity) context).finish();

            }
        });

    }

    @Override
    public int getItemCount() {
        return textColors.length;
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        LinearLayout color_list;
        public CustomViewHolder(View view) {
            super(view);
this.color_list = (LinearLayout) view.findViewById(R.id.text_color);

        }

    }
}
