/*
 * Lists airports as "City (CODE), Country" in a picker dialog and, when one is tapped, sets it as
 * the flight search's departure. The tap writes the chosen city, country, airport name and code
 * into static fields of the flight search fragment. It then restyles that fragment's departure
 * views, clears its departure flag and closes the dialog. Because those fields are static, the
 * adapter works on whatever fragment views they point to when the tap happens.
 */
package com.jalvetec.onkar.module.flight.Adapter;

import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.flight.Models.TravelingPlaces;

import java.util.List;

import static com.jalvetec.onkar.module.flight.Fragments.FlightSearchFragment.depart_airport_text;
import static com.jalvetec.onkar.module.flight.Fragments.FlightSearchFragment.depart_city_text;
import static com.jalvetec.onkar.module.flight.Fragments.FlightSearchFragment.departlocflag;
import static com.jalvetec.onkar.module.flight.Fragments.FlightSearchFragment.flightdepart_layout;
import static com.jalvetec.onkar.module.flight.Fragments.FlightSearchFragment.flightdest_layout;
import static com.jalvetec.onkar.module.flight.Fragments.FlightSearchFragment.from_airportname;
import static com.jalvetec.onkar.module.flight.Fragments.FlightSearchFragment.from_cityname;
import static com.jalvetec.onkar.module.flight.Fragments.FlightSearchFragment.from_countryname;
import static com.jalvetec.onkar.module.flight.Fragments.FlightSearchFragment.search_edit_text;
import static com.jalvetec.onkar.module.flight.Fragments.FlightSearchFragment.start_country_code;

public  class MyRecyclerAdapter extends RecyclerView.Adapter<AirportRowHolder> {

    private Context mContext;
    private List<TravelingPlaces> airportItemList;

    /**
     * The picker dialog; it is dismissed once an airport is chosen.
     */
    Dialog dialog;

    public MyRecyclerAdapter(Context mContext, List<TravelingPlaces> airportItemList, Dialog dialog) {
        this.airportItemList = airportItemList;
        this.mContext = mContext;
        this.dialog=dialog;
    }

    @Override
    public AirportRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.searchresult, null);
        AirportRowHolder mh = new AirportRowHolder(v);
        return mh;
    }

    @Override
    public void onBindViewHolder(AirportRowHolder airportRowHolder, int i) {
        TravelingPlaces travelingPlaces=airportItemList.get(i);
        // For example, city "Paris", code "CDG" and country "France" give "Paris (CDG), France".
        airportRowHolder.airportname.setText(travelingPlaces.getCityName()+" "+"("+travelingPlaces.getAirportCode()+")"+", "+travelingPlaces.getCountryName());


        // These TextViews are never shown. They hold this row's values for the click listener,
        // which reads them back as strings.
        final TextView city=new TextView(mContext);
        city.setText(travelingPlaces.getCityName());

        final TextView airportcode=new TextView(mContext);
        airportcode.setText(travelingPlaces.getAirportCode());

        final TextView country=new TextView(mContext);
        country.setText(travelingPlaces.getCountryName());

        final TextView airportname=new TextView(mContext);
        airportname.setText(travelingPlaces.getAirportName());


        airportRowHolder.airportname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                InputMethodManager imm =(InputMethodManager)mContext.getSystemService(Service.INPUT_METHOD_SERVICE);
                // Hides the keyboard opened for the fragment's search field before the selection
                // is applied.
                imm.hideSoftInputFromWindow(search_edit_text.getWindowToken(), 0);
            // Writes into the search fragment's static fields, which the rest of the flight search
            // reads as the departure choice.
            from_countryname = country.getText().toString();
            from_cityname = city.getText().toString();
            from_airportname = airportname.getText().toString();
            start_country_code = airportcode.getText().toString();

            LinearLayout.LayoutParams lpRound = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1.0f);

            // Replaced at the end of this handler by full-height params.
            flightdepart_layout.setLayoutParams(lpRound);

            String str=start_country_code.toUpperCase();
            Spannable wordtoSpan = new SpannableString(str);

            // The span covers characters 0 to 3, so a code shorter than three characters makes
            // setSpan throw. A relative size of 1 leaves the text at its normal size.
            wordtoSpan.setSpan( new RelativeSizeSpan(1f), 0, 3, 0);

            depart_airport_text.setText(wordtoSpan);
            depart_airport_text.setTextColor(Color.YELLOW);

            depart_city_text.setText(from_cityname.toUpperCase());
            depart_city_text.setTextColor(Color.YELLOW);

            LinearLayout.LayoutParams lptext = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    1.0f);
            flightdepart_layout.setLayoutParams(lptext);
            flightdest_layout.setLayoutParams(lptext);


            // Cleared only after the departure fields and views are set.
            departlocflag =false;

            dialog.dismiss();

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return (null != airportItemList ? airportItemList.size() : 0);
    }

}
