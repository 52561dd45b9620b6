/*
 * Caches the views of one fare search row, found once per inflated row so an adapter can fill them
 * on each bind. The row covers a departing leg, a return leg in its own layout, the fare amount
 * and an airline logo.
 */
package com.jalvetec.onkar.module.flight.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.onkar.R;

public class FareSearchRowHolder extends RecyclerView.ViewHolder {

    protected LinearLayout start_flight_lyt1;
    /**
     * Names starting with "return" belong to the return leg inside return_flight_layout1. Apart
     * from flight_fareamount_text1, the rest belong to the departing leg.
     */
    protected TextView flight_fareamount_text1,returnbaggage_text1,returnstops_text1,returnduration_text1,returndepart_airport_text1,returndest_airport_text1,returnflightname_text1,departbaggage_text1,flight_stops_text1,flight_duration_text1,destination_airport_text1,
            depart_airport_text1,departflightname_text1;

    protected ImageView airline_image1;

    protected LinearLayout return_flight_layout1,main_searchitem_layout1;

    public FareSearchRowHolder(View view) {
        super(view);

        // Each field is looked up by the id of the same name in the row layout; an id missing from
        // the layout leaves that field null.
        main_searchitem_layout1=(LinearLayout) view.findViewById(R.id.main_searchitem_layout1);
        departflightname_text1=(TextView) view.findViewById(R.id.departflightname_text1);
        depart_airport_text1=(TextView) view.findViewById(R.id.depart_airport_text1);
        destination_airport_text1=(TextView) view.findViewById(R.id.destination_airport_text1);
        flight_duration_text1=(TextView) view.findViewById(R.id.flight_duration_text1);
        flight_stops_text1=(TextView) view.findViewById(R.id.flight_stops_text1);
        departbaggage_text1=(TextView) view.findViewById(R.id.departbaggage_text1);
        return_flight_layout1=(LinearLayout) view.findViewById(R.id.return_flight_layout1);
        returnflightname_text1=(TextView) view.findViewById(R.id.returnflightname_text1);
        returndest_airport_text1=(TextView) view.findViewById(R.id.returndest_airport_text1);

        returndepart_airport_text1=(TextView) view.findViewById(R.id.returndepart_airport_text1);
        returnduration_text1=(TextView) view.findViewById(R.id.returnduration_text1);
        returnstops_text1=(TextView) view.findViewById(R.id.returnstops_text1);
        returnbaggage_text1=(TextView) view.findViewById(R.id.returnbaggage_text1);
        flight_fareamount_text1=(TextView) view.findViewById(R.id.flight_fareamount_text1);
        airline_image1=(ImageView) view.findViewById(R.id.airline_image1);
        start_flight_lyt1=(LinearLayout) view.findViewById(R.id.start_flight_lyt1);


    }
}
