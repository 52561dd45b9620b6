/*
 * Looks up, once per inflated row, every view a flight result row binds, so adapters can fill them
 * on each bind without repeated findViewById calls.
 */
package com.jalvetec.onkar.module.flight.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.onkar.R;

public class SearchResultRowHolder extends RecyclerView.ViewHolder {
    /**
     * Row root; adapters attach the click that opens a fare's detail view.
     */
    protected LinearLayout main_searchitem_layout;

    protected ImageView airline_image;
    protected TextView depart_airport_text;
    protected TextView destination_airport_text;
    protected TextView flight_duration_text;

    /**
     * Return-leg block, made GONE for one-way results and VISIBLE otherwise.
     */
    protected LinearLayout return_flight_layout;
    /**
     * Outbound block whose layout params adapters swap between full width and the originals kept
     * in its tag.
     */
    protected LinearLayout start_flight_lyt;

    protected TextView departflightname_text;
    protected TextView flight_stops_text;
    protected TextView departbaggage_text;

    protected TextView returndepart_airport_text;
    protected TextView returndest_airport_text;
    protected TextView returnduration_text;
    protected TextView returnstops_text;
    protected TextView returnflightname_text;
    protected TextView returnbaggage_text;

    protected TextView flightfareamount_text;
    /**
     * Link to alternative fares, hidden when a result has at most one fare.
     */
    protected TextView view_more_text;

    /**
     * Each cast assumes the inflated layout declares that id with a matching view type; an id
     * absent from the layout leaves its field null.
     */
    public SearchResultRowHolder(View view) {
        super(view);
        this.main_searchitem_layout = (LinearLayout) view.findViewById(R.id.main_searchitem_layout);
        this.airline_image = (ImageView) view.findViewById(R.id.airline_image);
        this.depart_airport_text = (TextView) view.findViewById(R.id.depart_airport_text);
        this.destination_airport_text = (TextView) view.findViewById(R.id.destination_airport_text);
        this.flight_duration_text = (TextView) view.findViewById(R.id.flight_duration_text);
        this.flight_stops_text = (TextView) view.findViewById(R.id.flight_stops_text);
        this.departflightname_text = (TextView) view.findViewById(R.id.departflightname_text);
        this.departbaggage_text = (TextView) view.findViewById(R.id.departbaggage_text);
        this.return_flight_layout = (LinearLayout) view.findViewById(R.id.return_flight_layout);
        this.returndepart_airport_text = (TextView) view.findViewById(R.id.returndepart_airport_text);
        this.returndest_airport_text = (TextView) view.findViewById(R.id.returndest_airport_text);
        this.returnduration_text = (TextView) view.findViewById(R.id.returnduration_text);
        this.returnstops_text = (TextView) view.findViewById(R.id.returnstops_text);
        this.returnflightname_text = (TextView) view.findViewById(R.id.returnflightname_text);
        this.returnbaggage_text = (TextView) view.findViewById(R.id.returnbaggage_text);
        this.flightfareamount_text = (TextView) view.findViewById(R.id.flight_fareamount_text);
        this.view_more_text = (TextView) view.findViewById(R.id.view_more_text);
        this.start_flight_lyt = (LinearLayout) view.findViewById(R.id.start_flight_lyt);
    }
}
