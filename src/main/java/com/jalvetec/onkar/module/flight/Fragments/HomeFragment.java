/*
 * Serves as the app's home screen with three entry buttons, for flight, holiday and hotel search.
 * Building the view also resets the main activity's chrome (shared layout, menu, back button) and,
 * when online, starts a background thread that downloads an airport list into shared preferences
 * under "airportList". Each button collapses the menu and swaps in its search fragment only when
 * that fragment is not already visible. A separate helper adds a fragment by tag and reports the
 * commit result.
 */
package com.jalvetec.onkar.module.flight.Fragments;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.flight.main.MainActivity;
import com.jalvetec.onkar.module.flight.util.GlobalClass;
import com.jalvetec.onkar.module.hotel.HotelSearchFragment;
import com.jalvetec.onkar.module.hotel.util.UtilityOfActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

/**
 * The fragment is its own click listener; onClick dispatches on the three button ids.
 */
@SuppressWarnings("deprecation")
public class HomeFragment extends Fragment implements View.OnClickListener {
    TextView flight_search_button, holiday_search_button;
    Context mContext;
    SharedPreferences sp;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view is inflated first and then wired up, so every findViewById call in
        // GetAllResources finds this layout's views.
        View view = inflater.inflate(R.layout.homefragment, container, false);
        mContext = getActivity();
        GetAllResources(view);
        // Called after wiring, once the view exists.
        downloadHotelCity();
        return view;
    }

    private void GetAllResources(View view) {
        try {
            // Any failure in this block, such as a host that is not a MainActivity, is caught and
            // printed, and the steps after it are skipped.
            sp = getActivity().getSharedPreferences("JalveTec", Context.MODE_PRIVATE);
            flight_search_button = (TextView) view.findViewById(R.id.flight_search_button);
            flight_search_button.setOnClickListener(this);
            TextView hotel_search_button = (TextView) view.findViewById(R.id.hotel_search_button);
            hotel_search_button.setOnClickListener(this);
            holiday_search_button = (TextView) view.findViewById(R.id.holiday_search_button);
            holiday_search_button.setOnClickListener(this);
            // Points the activity's shared layout at this screen and hides the menu, so the host
            // must be a MainActivity.
            MainActivity.main_layout = (LinearLayout) view.findViewById(R.id.main_layout);
            ((MainActivity) mContext).hideMenu();
            // The home screen is the root, so the back button is hidden here.
            MainActivity.backbutton_image.setVisibility(View.GONE);
            // The airport list is only fetched when a connection is reported, so offline starts
            // keep whatever list was stored before.
            if (GlobalClass.checkInternetConnection(mContext)) {
                getAirportList();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void downloadHotelCity() {
    }

    public void getAirportList() {
        // The download runs on its own thread because network reads are not allowed on the main
        // thread; the fragment does not wait for it or keep the thread.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                String result = "";
                try {
                    URL url = new URL("https://www.airport-data.example/airportinfo.xml");
                    // Reads the whole response line by line; the lines are joined with no
                    // separators, so the stored text has all line breaks removed.
                    BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream()));
                    String inputLine;
                    while ((inputLine = in.readLine()) != null)
                        result += inputLine;
                    in.close();

                    // A response containing "Document Moved" is stored as an empty string instead
                    // of the page text, so readers can treat an empty value as no list.
                    SharedPreferences.Editor editor = sp.edit();
                    // Stores the downloaded text unless it is a "Document Moved" page, which stores
                    // an empty string.
                    if (!result.contains("Document Moved"))
                        editor.putString("airportList", result);
                    else editor.putString("airportList", "");
                    // commit writes synchronously, which is acceptable here because this runs off
                    // the main thread.
                    editor.commit();
                } catch (Exception e) {
                    e.printStackTrace();
                    // On any failure the text read so far is stored, so a broken download leaves a
                    // partial list, or an empty one if nothing was read.
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("airportList", result);
                    editor.commit();
                }
            }
        });
        thread.start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.flight_search_button:
                /**
                 * Flight search Button Events
                 */

                ((MainActivity) mContext).collapseMenu();
                // The fragment is looked up by tag so that tapping while it is already on screen
                // does nothing.
                FlightSearchFragment flightsearchfragment = (FlightSearchFragment) getFragmentManager()
                        .findFragmentByTag("flightsearchfragment");
                // A missing fragment and one that exists but is hidden are handled the same way: a
                // fresh instance replaces the content of fragmentParentView.
                if (flightsearchfragment == null) {
                    FlightSearchFragment searchfragment = new FlightSearchFragment();
                    // Replacing adds a back-stack entry whose name is the literal string "null",
                    // so Back returns to the home screen.
                    getFragmentManager()
                            .beginTransaction()
                            .replace(R.id.fragmentParentView, searchfragment,
                                    "flightsearchfragment")
                            .addToBackStack("null")
                            .setTransitionStyle(
                                    FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                            .commit();

                } else if (flightsearchfragment != null
                        && !flightsearchfragment.isVisible()) {
                    FlightSearchFragment searchfragment = new FlightSearchFragment();
                    getFragmentManager()
                            .beginTransaction()
                            .replace(R.id.fragmentParentView, searchfragment,
                                    "flightsearchfragment")
                            .addToBackStack("null")
                            .setTransitionStyle(
                                    FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                            .commit();
                }

                break;
            case R.id.holiday_search_button:
                /**
                 * Holiday Search Button Events
                 */
                ((MainActivity) mContext).collapseMenu();
                // Same pattern as the flight button, using the "holidaysearchfragment" tag.
                HolidaySearchFragment holidaySearchFragment = (HolidaySearchFragment) getFragmentManager()
                        .findFragmentByTag("holidaysearchfragment");
                if (holidaySearchFragment == null) {
                    HolidaySearchFragment searchFragment = new HolidaySearchFragment();
                    getFragmentManager()
                            .beginTransaction()
                            .replace(R.id.fragmentParentView, searchFragment,
                                    "holidaysearchfragment")
                            .addToBackStack("null")
                            .setTransitionStyle(
                                    FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                            .commit();

                } else if (holidaySearchFragment != null
                        && !holidaySearchFragment.isVisible()) {
                    HolidaySearchFragment searchFragment = new HolidaySearchFragment();
                    getFragmentManager()
                            .beginTransaction()
                            .replace(R.id.fragmentParentView, searchFragment,
                                    "holidaysearchfragment")
                            .addToBackStack("null")
                            .setTransitionStyle(
                                    FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                            .commit();
                }
                break;
            case R.id.hotel_search_button:
                /**
                 * Hotel Search Button Events
                 */
                ((MainActivity) mContext).collapseMenu();

                // Hotel search goes through the hotel module's utility and the tag "Hotel_serach";
                // the lookup below must use that same spelling or a new instance would be added on
                // every tap.
                UtilityOfActivity util = new UtilityOfActivity((Activity) mContext);
                HotelSearchFragment hotelsearchFragment = (HotelSearchFragment) getFragmentManager().findFragmentByTag("Hotel_serach");
                if (hotelsearchFragment == null) {
                    util.moveFragment(HotelSearchFragment.newInstance(), "Hotel_serach", R.id.fragmentParentView);
                } else if (!hotelsearchFragment.isVisible()) {
                    util.moveFragment(HotelSearchFragment.newInstance(), "Hotel_serach", R.id.fragmentParentView);
                }

                break;
            default:
                break;
        }
    }

    /**
     * Adds the fragment on top of the parent layout's current content, without replacing it;
     * returns the back-stack id from commit, or -1 when the fragment is null or commit throws
     * IllegalStateException.
     */
    public int moveFragment(Fragment fragment, String fragmentTAG, int parentLayout) {
        int ret = -1;
        if (fragment != null) {
            FragmentTransaction transaction = null;
            try {
                transaction = ((AppCompatActivity) getActivity()).getSupportFragmentManager().beginTransaction();
                // add keeps the existing fragments in the container, unlike the replace calls in
                // onClick.
                transaction.add(parentLayout, fragment, fragmentTAG);
                // A null tag adds the fragment without a back-stack entry, so Back will not remove
                // it.
                if (fragmentTAG != null)
                    transaction.addToBackStack(fragmentTAG);
                ret = transaction.commit();

            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
        // Callers receive -1 both when nothing was attempted and when the commit failed.
        return ret;
    }
}
