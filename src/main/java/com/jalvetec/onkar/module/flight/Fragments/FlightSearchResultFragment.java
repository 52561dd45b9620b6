package com.jalvetec.onkar.module.flight.Fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.flight.Adapter.MySearchResultAdapter;
import com.jalvetec.onkar.module.flight.Adapter.NewAdapter;
import com.jalvetec.onkar.module.flight.Services.GetSearchResponseApi;
import com.jalvetec.onkar.module.flight.main.MainActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class FlightSearchResultFragment extends Fragment implements View.OnClickListener, ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupExpandListener {

    Context mContext;
    TextView filter_text;
    SharedPreferences sp;
    LinearLayout flightsearch_layout, flightsearch_result_layout, filter_main_layout;
    RecyclerView flightsearch_result_view;
    Dialog dialog;
    FlightSearchResultFragment flightSearchResultFragment;
    MySearchResultAdapter mainadapter;
    TextView no_record_found;
    NewAdapter mNewAdapter;
    ArrayList<String> groupItem;
    View viewval;
    Animation animation;
    TextView new_search_text;
    ExpandableListView expandbleLis;
    boolean filter = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View flightsearchresultfragment = inflater.inflate(R.layout.flightsearchresultfragment, container, false);
        mContext = getActivity();
        flightSearchResultFragment = this;
        GetAllResources(flightsearchresultfragment);
        return flightsearchresultfragment;
    }

    private void GetAllResources(View viewval) {
        this.viewval = viewval;
        filter_text = viewval.findViewById(R.id.filter_text);
        flightsearch_layout = viewval.findViewById(R.id.flightsearch_result_layout);

        // Which layout becomes MainActivity.main_layout depends on the shared search result list.
        // An empty list switches the screen to the no-record layout, and its "new search" text
        // becomes the only click target set here.
        if (GetSearchResponseApi.array_SearchResultList.size() > 0) {

            flightsearch_result_layout = viewval.findViewById(R.id.flightsearch_result_layout);
            MainActivity.main_layout = viewval.findViewById(R.id.flightsearch_result_layout);
            filter_text.setOnClickListener(this);

        } else {
            flightsearch_layout.setVisibility(View.GONE);
            flightsearch_result_layout = viewval.findViewById(R.id.no_record_layout);
            MainActivity.main_layout = viewval.findViewById(R.id.no_record_layout);
            flightsearch_result_layout.setVisibility(View.VISIBLE);
            new_search_text = viewval.findViewById(R.id.new_search_text);
            new_search_text.setOnClickListener(this);
        }

        // Mode 0 opens the preferences file as private to the app. The search values read below
        // are expected to have been saved there under these keys.
        sp = mContext.getSharedPreferences("JalveTec", 0);

        TextView flight_detail_text = viewval.findViewById(R.id.flight_detail_text);
        flight_detail_text.setText(sp.getString("from_AirportName", "") + ", " + sp.getString("from_CountryName", "") + "(" + sp.getString("from_AirportCode", "") + ") To " + sp.getString("to_AirportName", "") + ", " + sp.getString("to_CountryName", "") + "(" + sp.getString("to_AirportCode", "") + ")");
        // Any parse failure below (a date or a passenger count) jumps to the catch. Every later
        // step is then skipped, including the adapter task and the second new-search listener.
        try {
            SimpleDateFormat spf = new SimpleDateFormat("dd MMM yyyy");
            SimpleDateFormat d1 = new SimpleDateFormat("yyyy-MM-dd");

            // Stored dates use yyyy-MM-dd and are shown as dd MMM yyyy, so a stored 2-digit-month
            // value is shown with a short month name.
            String start_Date = spf.format(d1.parse(sp.getString("start_Date", "")));
            // The return date is parsed even for one-way searches, so a missing or empty
            // return_Date stops the rest of the screen from being set up.
            String return_Date = spf.format(d1.parse(sp.getString("return_Date", "")));

            TextView start_flight_date = viewval.findViewById(R.id.start_flight_date);
            start_flight_date.setText(start_Date);
            TextView return_flight_date = viewval.findViewById(R.id.return_flight_date);

            // On one-way searches the return date view is hidden, and the start date gets weight 1
            // and full width so it fills the row.
            if (sp.getBoolean("api_OneWayOnly", false)) {
                return_flight_date.setText(return_Date);
                return_flight_date.setVisibility(View.GONE);

                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f
                );
                param.setMargins(0, 0, 1, 0);
                start_flight_date.setLayoutParams(param);
            } else {
                return_flight_date.setText(return_Date);
            }

            TextView passangers_detail = viewval.findViewById(R.id.passangers_detail);
            // Child and infant counts must parse as integers or the catch is reached. The adult
            // count is only copied as text, so it is never checked.
            if (Integer.parseInt(sp.getString("child_Count", "")) > 0 && Integer.parseInt(sp.getString("infant_Count", "")) > 0) {
                passangers_detail.setText(sp.getString("adult_Count", "") + " Adult, " + sp.getString("child_Count", "") + " Child, " + sp.getString("infant_Count", "") + " Infant ");
            } else if (Integer.parseInt(sp.getString("child_Count", "")) > 0 && Integer.parseInt(sp.getString("infant_Count", "")) == 0) {
                passangers_detail.setText(sp.getString("adult_Count", "") + " Adult, " + sp.getString("child_Count", "") + " Child");
            } else if (Integer.parseInt(sp.getString("child_Count", "")) == 0 && Integer.parseInt(sp.getString("infant_Count", "")) > 0) {
                passangers_detail.setText(sp.getString("adult_Count", "") + " Adult, " + sp.getString("infant_Count", "") + " Infant ");
            } else {
                passangers_detail.setText(sp.getString("adult_Count", "") + " Adult");
            }

            // Set again after the branch so the new-search text works on the results layout too,
            // not only on the no-record layout.
            viewval.findViewById(R.id.new_search_text).setOnClickListener(this);

            flightsearch_result_view = viewval.findViewById(R.id.flightsearch_result_view);
            // The host must be an Activity, because the context is cast before the task starts.
            new SetAdapterTask((Activity) mContext).execute();
            no_record_found = viewval.findViewById(R.id.no_record_found);
        } catch (Exception e) {
            // Missing or malformed saved search values leave the rest of the screen unset
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.filter_text:
                // The filter flag stops repeated taps from rebuilding the group list. Nothing
                // shown here clears it, so only the first tap reaches filterMethod.
                if (!filter) {
                    filter = true;
                    groupItem = new ArrayList<>();
                    groupItem.add("Airlines");
                    groupItem.add("Price");
                    groupItem.add("Departure Time");
                    groupItem.add("Flight Duration");
                    groupItem.add("Stops");
                    // The order of these group names is the order of the filter groups.
                    groupItem.add("Class");
                    filterMethod();
                }
                break;
            case R.id.new_search_text:
                // With more than one back stack entry, the previous screen is shown again. With
                // exactly one entry, the whole activity is closed. With none, the tap does
                // nothing.
                if (getFragmentManager().getBackStackEntryCount() > 1) {
                    getFragmentManager().popBackStack();
                } else if (getFragmentManager().getBackStackEntryCount() == 1) {
                    getActivity().finish();
                }
                break;
        }
    }


}
