/*
 * Looks up the airline row's name text, logo and check image once per inflated row, so
 * AirlineAdapter can fill them on every bind; the fields are protected so that adapter, in the
 * same package, can reach them.
 */
package com.jalvetec.onkar.module.flight.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.onkar.R;

public class AirlineRowHolder extends RecyclerView.ViewHolder {
    protected TextView flight_name_text;
    protected ImageView airline_image;
    protected ImageView airline_check_image;

    public AirlineRowHolder(View view) {
        super(view);
        flight_name_text=(TextView) view.findViewById(R.id.airline_name_text);
        airline_image=(ImageView) view.findViewById(R.id.airline_image);
        airline_check_image=(ImageView) view.findViewById(R.id.airline_check_image);

    }
}
