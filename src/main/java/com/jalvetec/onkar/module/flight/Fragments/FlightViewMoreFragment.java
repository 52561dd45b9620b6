/*
 * Shows the fare list for one chosen flight search result, with a header built from values stored
 * in the "JalveTec" shared preferences. GetAllResources fills the route, the dates and the
 * passenger counts, then starts SetFareRecordsTask. The task picks the entry at "search_position"
 * from the static GetSearchResponseApi.array_SearchResultList and takes its fare list. It then
 * fills the RecyclerView through ViewMoreFlightAdapter, which is handed this fragment.
 * getFareRecordDetail replaces the screen with the flight detail fragment and keeps this one on
 * the back stack.
 */
package com.jalvetec.onkar.module.flight.Fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.flight.Adapter.ViewMoreFlightAdapter;
import com.jalvetec.onkar.module.flight.Models.SearchFaresResultModel;
import com.jalvetec.onkar.module.flight.Models.SearchResultModel;
import com.jalvetec.onkar.module.flight.Services.GetSearchResponseApi;
import com.jalvetec.onkar.module.flight.main.MainActivity;

import java.text.SimpleDateFormat;
import java.util.List;

public class FlightViewMoreFragment extends Fragment implements View.OnClickListener {

    Context mContext;
    /**
     * This holds a reference to the fragment itself, because inside the inner task "this" refers
     * to the task; the task passes this field to the adapter.
     */
    FlightViewMoreFragment flightViewMoreFragment;
    RecyclerView viewmorefare_view;
    SearchResultModel searchResultModel;
    SharedPreferences sp;
    /**
     * Written by SetFareRecordsTask.doInBackground and read in its onPostExecute.
     */
    List<SearchFaresResultModel> fare_ItemList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.viewmorefarefragment, container, false);
        mContext = getActivity();
        flightViewMoreFragment = this;
        GetAllResources(rootView);
        return rootView;
    }

    //Get All Resources
    private void GetAllResources(View rootView) {
        // Any exception here stops the rest of the setup without a message, including starting the
        // fare task. For example, this happens when parsing an empty date or a count string that
        // is not a number.
        try {
            sp = mContext.getSharedPreferences("JalveTec", Context.MODE_PRIVATE);
            TextView flightdetail_viewmore_text = (TextView) rootView.findViewById(R.id.flightdetail_viewmore_text);
            // The header reads as "airport, country(code) To airport, country(code)". Missing keys
            // show as empty text.
            flightdetail_viewmore_text.setText(sp.getString("from_AirportName","") + ", " + sp.getString("from_CountryName","") + "(" + sp.getString("from_AirportCode","") + ") To " + sp.getString("to_AirportName","") + ", " + sp.getString("to_CountryName","") + "(" + sp.getString("to_AirportCode","") + ")");

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy");
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd");

            // Dates are stored as yyyy-MM-dd and shown as dd MMM yyyy. The month abbreviation
            // follows the device's default locale, because neither format is given one.
            String outputDate = simpleDateFormat.format(simpleDateFormat1.parse(sp.getString("start_Date","")));
            String return_outputDate = simpleDateFormat.format(simpleDateFormat1.parse(sp.getString("return_Date","")));

            TextView viewstart_flight_date = (TextView) rootView.findViewById(R.id.viewstart_flight_date);
            viewstart_flight_date.setText(outputDate);

            TextView return_viewflight_date = (TextView) rootView.findViewById(R.id.return_viewflight_date);
            // For a one-way search the return date is hidden. The start date then gets weight 1 at
            // full width, with a 1-pixel right margin, to fill the row.
            if(sp.getBoolean("api_OneWayOnly",false)) {
                return_viewflight_date.setText(return_outputDate);
                return_viewflight_date.setVisibility(View.GONE);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                layoutParams.setMargins(0, 0, 1, 0);
                viewstart_flight_date.setLayoutParams(layoutParams);
            }
            else{
                return_viewflight_date.setText(return_outputDate);
            }

            TextView viewpassangers_detail = (TextView) rootView.findViewById(R.id.viewpassangers_detail);
            // Counts are stored as strings. A child or infant count of zero leaves that part out;
            // for example, adult "2", child "1", infant "0" gives "2 Adult, 1 Child".
            if(Integer.parseInt(sp.getString("child_Count","")) > 0  && Integer.parseInt(sp.getString("infant_Count","")) > 0 )
            {
                viewpassangers_detail.setText(sp.getString("adult_Count","") + " Adult, " + sp.getString("child_Count","") + " Child, " + sp.getString("infant_Count","") + " Infant ");
            }
            else if(Integer.parseInt(sp.getString("child_Count","")) > 0 && Integer.parseInt(sp.getString("infant_Count","")) == 0)
            {
                viewpassangers_detail.setText(sp.getString("adult_Count","") + " Adult, " + sp.getString("child_Count","") + " Child");
            }
            else if(Integer.parseInt(sp.getString("child_Count","")) == 0 && Integer.parseInt(sp.getString("infant_Count","")) > 0)
            {
                viewpassangers_detail.setText(sp.getString("adult_Count","") + " Adult, " + sp.getString("infant_Count","") + " Infant ");
            }
            else
            {
                viewpassangers_detail.setText(sp.getString("adult_Count","") + " Adult");
            }


            // Publishes this screen's root layout through the static MainActivity.main_layout.
            MainActivity.main_layout = (LinearLayout) rootView.findViewById(R.id.viewmore_layout);
            viewmorefare_view = (RecyclerView) rootView.findViewById(R.id.viewmorefare_view);

            // The task reads the fields set above, so it must start only after sp and
            // viewmorefare_view are assigned.
            new SetFareRecordsTask(mContext).execute();

        }catch (Exception e){
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    /**
     * Opens the fare detail screen in fragmentParentView with a fade, keeping this screen on the
     * back stack under the literal name "null".
     */
    public void getFareRecordDetail() {
        FlightSearchResultDetailFragment flightSearchResultDetailFragment = new FlightSearchResultDetailFragment();
        getFragmentManager().beginTransaction().replace(R.id.fragmentParentView, flightSearchResultDetailFragment, "flightsearchviewdetailfragment")
                .addToBackStack("null")
                .setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .commit();
    }

    public class SetFareRecordsTask extends AsyncTask<Void, Void, Void> {
        /**
         * This context shadows the fragment's mContext, but the caller passes the same activity
         * context.
         */
        Context mContext;

        public SetFareRecordsTask(Context context) {
            this.mContext = context;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Void doInBackground(Void... urls) {
            // The list is read off the main thread from a static list. A missing "search_position"
            // defaults to index 0.
            searchResultModel = GetSearchResponseApi.array_SearchResultList.get(Integer.parseInt(sp.getString("search_position","0")));
            fare_ItemList = searchResultModel.getArrayList();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // onPostExecute runs on the main thread, so the view can be changed here. An empty
            // fare list hides the RecyclerView instead of attaching an adapter.
            if(fare_ItemList.size() > 0) {
                ViewMoreFlightAdapter viewMoreFlightAdapter = new ViewMoreFlightAdapter(mContext, fare_ItemList,sp,flightViewMoreFragment);
                viewmorefare_view.setLayoutManager(new LinearLayoutManager(viewmorefare_view.getContext()));
                // setHasFixedSize tells the RecyclerView that adapter changes do not alter its own
                // size, letting it skip re-measuring.
                viewmorefare_view.setHasFixedSize(true);
                viewmorefare_view.setAdapter(viewMoreFlightAdapter);
            }
            else
            {
                viewmorefare_view.setVisibility(View.GONE);
            }
        }
    }
}
