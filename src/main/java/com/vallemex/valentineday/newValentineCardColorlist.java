/*
 * Shows each font from the app's assets as a sample entry in a RecyclerView. Tapping one stores
 * its index in the static fontposition, sets the home activity's list flag to 1, restarts that
 * activity and finishes the host. The font paths and the chosen index are static, so other classes
 * can read them without extras.
 */
package com.vallemex.valentineday;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class newValentineCardColorlist extends RecyclerView.Adapter<newValentineCardColorlist.CustomViewHolder> {

    Context context;
    public static  String[] fonts;
    public static int fontposition;

    public newValentineCardColorlist(Context context, String[] fonts) {
        this.context = context;
        // Writes the static array, so a later adapter replaces the font list that every reader
        // sees.
        this.fonts = fonts;

    }
    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.font_list, null);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, final int position) {

        holder.fonttext.setTag(position);
        // Each entry must be an asset path to a font file. The typeface is loaded again from
        // assets on every bind.
        Typeface font = Typeface.createFromAsset(context.getAssets(), fonts[position]);
        holder.fonttext.setTypeface(font);
        holder.fonttext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fontposition = position;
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
        return fonts.length;
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView fonttext;

        public CustomViewHolder(View view) {
            super(view);
            this.fonttext = (TextView) view.findViewById(R.id.fonttext);

        }

    }
}
