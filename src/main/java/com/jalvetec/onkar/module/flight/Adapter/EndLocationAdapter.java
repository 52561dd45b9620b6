/*
 * Lists airports matching a destination search inside a dialog, one row per place, shown as "City
 * (CODE), Country". Tapping a row hides the soft keyboard and copies the place into static fields
 * of FlightSearchFragment. It then shows the code and city in yellow in that fragment's
 * destination views, resizes its layouts, clears returnlocflag and closes the dialog. Results pass
 * only through those static fields and views, so they must exist before any row is tapped.
 */
package com.jalvetec.onkar.module.flight.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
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
import com.jalvetec.onkar.module.flight.Fragments.FlightSearchFragment;
import com.jalvetec.onkar.module.flight.Models.TravelingPlaces;

import java.util.List;

public class EndLocationAdapter extends RecyclerView.Adapter<AirportRowHolder> {

    private List<TravelingPlaces> airportItemList;
    private Context mContext;
    Dialog dialog;

    public EndLocationAdapter(Context context, List<TravelingPlaces> airportItemList, Dialog dialog) {
        this.airportItemList = airportItemList;
        this.mContext = context;
        this.dialog=dialog;
    }

    @Override
    public AirportRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.searchresult, null);
        AirportRowHolder mh = new AirportRowHolder(v);
        return mh;
    }



    @Override
    public void onBindViewHolder(AirportRowHolder FlightSearchRowHoldersrc, int i) {


        final TravelingPlaces travelingPlaces = airportItemList.get(i);


        // For example, Pune, PNQ and India show as "Pune (PNQ), India".
        FlightSearchRowHoldersrc.airportname.setText(travelingPlaces.getCityName()+" ("+travelingPlaces.getAirportCode()+"), "+travelingPlaces.getCountryName());



        // Detached TextViews hold this row's four strings for the click listener; they are created
        // on every bind and never shown.
        final TextView countryname=new TextView(mContext);
        final TextView cityname=new TextView(mContext);
        final TextView airportcode=new TextView(mContext);
        final TextView airportname=new TextView(mContext);

        cityname.setText(travelingPlaces.getCityName());
        airportcode.setText(travelingPlaces.getAirportCode());
        countryname.setText(travelingPlaces.getCountryName());
        airportname.setText(travelingPlaces.getAirportName());

        FlightSearchRowHoldersrc.airportname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Needs FlightSearchFragment.search_edit_text to be set, since its window token is
                // used to close the keyboard.
                imm.hideSoftInputFromWindow(FlightSearchFragment.search_edit_text.getWindowToken(), 0);

                FlightSearchFragment.to_countryname=countryname.getText().toString();
                FlightSearchFragment.to_cityname=cityname.getText().toString();
                FlightSearchFragment.to_airportname=airportname.getText().toString();
                // The airport code, not a country code, is stored in destination_country_code.
                FlightSearchFragment.destination_country_code=airportcode.getText().toString();

                LinearLayout.LayoutParams lParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);

                FlightSearchFragment.flightdest_layout.setLayoutParams(lParam);

                String dest_text=FlightSearchFragment.destination_country_code.toUpperCase();
                final SpannableString s =
                        new SpannableString(dest_text);



                // A size factor of 1 leaves the text size unchanged. The span needs a code of at
                // least three characters, or setSpan throws.
                s.setSpan(new RelativeSizeSpan(1f), 0, 3, 0);


                FlightSearchFragment.dest_airport_text.setText(s);

                FlightSearchFragment.dest_airport_text.setTextColor(Color.YELLOW);

                FlightSearchFragment.dest_city_text.setText(FlightSearchFragment.to_cityname.toUpperCase());
                FlightSearchFragment.dest_city_text.setTextColor(Color.YELLOW);

                LinearLayout.LayoutParams fullscreen = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);

                // These replace the wrap-content params set on flightdest_layout above, so both
                // layouts end up match-parent with weight 1.
                FlightSearchFragment.flightdepart_layout.setLayoutParams(fullscreen);

                FlightSearchFragment.flightdest_layout.setLayoutParams(fullscreen);

                FlightSearchFragment.returnlocflag=false;
                dialog.dismiss();
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows rather than an error.
        return (null != airportItemList ? airportItemList.size() : 0);
    }
}
