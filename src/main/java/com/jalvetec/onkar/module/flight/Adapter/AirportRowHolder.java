/*
 * Holds the one text view of an airport search row, found once by R.id.airportname, which
 * EndLocationAdapter fills and makes clickable.
 */
package com.jalvetec.onkar.module.flight.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.onkar.R;

public class AirportRowHolder extends RecyclerView.ViewHolder {
    protected TextView airportname;

    public AirportRowHolder(View view) {
        super(view);
        airportname=(TextView) view.findViewById(R.id.airportname);
    }
}
