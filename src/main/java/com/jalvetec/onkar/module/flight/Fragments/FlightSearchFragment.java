/*
 * Collects a flight search and starts it. Airports are picked in a full-screen dialog whose list
 * adapter is chosen by the depart flag. Dates are picked in a month-grid dialog and kept as
 * yyyy-MM-dd strings, which are compared as plain text. The chosen airports, trip type, dates and
 * direct flag live in fields that outlive a rebuilt view, so GetAllResources can show them again.
 * SearchFlightMethod checks the airports, writes the query into the "JalveTec" preferences and
 * runs GetSearchResponseApi, which calls searchResultFragment to put the results screen in place
 * of this form.
 */
package com.jalvetec.onkar.module.flight.Fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.flight.Adapter.CalendarAdapter;
import com.jalvetec.onkar.module.flight.Adapter.EndLocationAdapter;
import com.jalvetec.onkar.module.flight.Adapter.MyRecyclerAdapter;
import com.jalvetec.onkar.module.flight.Adapter.ReturnCalendarAdapter;
import com.jalvetec.onkar.module.flight.Models.TravelingPlaces;
import com.jalvetec.onkar.module.flight.Services.GetSearchResponseApi;
import com.jalvetec.onkar.module.flight.main.MainActivity;
import com.jalvetec.onkar.module.flight.util.GlobalClass;
import com.jalvetec.onkar.module.hotel.pojo.Airport;
import com.jalvetec.onkar.module.hotel.pojo.AirportList;
import com.jalvetec.onkar.module.hotel.util.UtilityOfActivity;

import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;

/**
 * Flight search form. The airport pickers' adapters write the chosen airports straight into the
 * static fields and views below.
 */
public class FlightSearchFragment extends Fragment implements View.OnClickListener {

    /**
     * Static, so the picker adapters can reach them; GetAllResources rebinds them to the current
     * view each time it runs.
     */
    public static TextView depart_airport_text, depart_city_text, dest_airport_text, dest_city_text;
    public static LinearLayout flightdepart_layout, flightdest_layout;
    public static EditText search_edit_text;
    /**
     * onCreate clears these, so a new fragment starts with no picks. Coming back from the results
     * only rebuilds the view, so the picks stay.
     */
    public static String from_airportname = "", from_cityname = "", from_countryname = "", to_airportname = "", to_cityname = "", to_countryname = "";
    /**
     * The picked airport codes. CheckValidation tests only their length, and SearchFlightMethod
     * saves them as from_AirportCode and to_AirportCode.
     */
    public static String start_country_code = "", destination_country_code = "";
    // true while the departure / destination picker is open
    public static boolean departlocflag = false, returnlocflag = false;

    Context mContext;
    SharedPreferences sp;
    TextView return_trip_text, oneway_trip_text, depart_date_text, return_date_text, direct_flight_text, cal_title;
    LinearLayout return_date_layout, direct_flight_layout;
    Spinner adult_spinner, child_spinner, infant_spinner, cabin_spinner;
    /**
     * All dates are yyyy-MM-dd. currentDateString is the lowest day the departure may take, and
     * One_Year_Process is the highest day for either date. validation_msg holds the text of the
     * last failed check.
     */
    String start_Date, return_Date, currentDateString, One_Year_Process, validation_msg = "";
    /**
     * The month the calendar dialog shows. The adapter is built with this same object, and the
     * paging buttons then move it before refreshDays.
     */
    GregorianCalendar month;
    /**
     * way_val true means one way, which hides the return date. direct_flt is flipped by each tap
     * on the direct-flight row.
     */
    boolean way_val = false, direct_flt = false;
    /**
     * The last search task started, or null; it is kept so a second tap does not start another
     * while it runs.
     */
    GetSearchResponseApi getSearchResponse = null;
    /**
     * Adults run from 1 to 9, so spinner position p is p+1 adults. Children and infants share
     * child_Array, where position p is p.
     */
    private String[] adult_Array = {"1", "2", "3", "4", "5", "6", "7", "8", "9"};
    private String[] child_Array = {"0", "1", "2", "3", "4", "5", "6", "7", "8"};
    /**
     * Parallel to cabin_ValueArray: the spinner shows the name, and the value at the same position
     * goes to the search. For example, position 1 shows "Premium Economy" and sends
     * "premiumeconomy".
     */
    private String[] cabin_NameArray = {"Economy", "Premium Economy", "Business", "First", "All"};
    private String[] cabin_ValueArray = {"economy", "premiumeconomy", "business", "first", "All"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only for a new instance. A view rebuilt from the back stack skips onCreate, so
        // earlier picks survive.
        from_airportname = from_cityname = from_countryname = to_airportname = to_cityname = to_countryname = "";
        start_country_code = destination_country_code = "";
        // Defaults: departure is today plus 10 days and return 7 days after that (today plus 17).
        // The upper limit is exactly one year from today.
        GregorianCalendar cal = (GregorianCalendar) GregorianCalendar.getInstance();
        currentDateString = "" + DateFormat.format("yyyy-MM-dd", cal);
        cal.add(Calendar.DATE, 10);
        start_Date = "" + DateFormat.format("yyyy-MM-dd", cal);
        cal.add(Calendar.DATE, 7);
        return_Date = "" + DateFormat.format("yyyy-MM-dd", cal);
        // A fresh calendar is needed because cal has already moved 17 days ahead.
        cal = (GregorianCalendar) GregorianCalendar.getInstance();
        cal.add(Calendar.YEAR, 1);
        One_Year_Process = "" + DateFormat.format("yyyy-MM-dd", cal);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.flight_search_fragment, container, false);
        // GetAllResources reads mContext, so it must be set first.
        mContext = getActivity();
        GetAllResources(view);
        return view;
    }

    private void GetAllResources(View view) {
        try {
            sp = mContext.getSharedPreferences("JalveTec", Context.MODE_PRIVATE);
            MainActivity.main_layout = (LinearLayout) view.findViewById(R.id.fs_main_layout);
            MainActivity.backbutton_image.setVisibility(View.VISIBLE);
            // Clears the open-picker guards, so the first tap on either airport row opens its
            // dialog.
            departlocflag = false;
            returnlocflag = false;

            flightdepart_layout = (LinearLayout) view.findViewById(R.id.flightdepart_layout);
            flightdest_layout = (LinearLayout) view.findViewById(R.id.flightdest_layout);
            depart_airport_text = (TextView) view.findViewById(R.id.depart_airport_text);
            depart_city_text = (TextView) view.findViewById(R.id.depart_city_text);
            dest_airport_text = (TextView) view.findViewById(R.id.dest_airport_text);
            dest_city_text = (TextView) view.findViewById(R.id.dest_city_text);
            flightdepart_layout.setOnClickListener(this);
            flightdest_layout.setOnClickListener(this);
            // a choice made before the view was rebuilt (back from the results) is shown again
            if (start_country_code.length() > 0) {
                depart_airport_text.setText(start_country_code.toUpperCase());
                depart_airport_text.setTextColor(Color.YELLOW);
                depart_city_text.setText(from_cityname.toUpperCase());
                depart_city_text.setTextColor(Color.YELLOW);
            }
            if (destination_country_code.length() > 0) {
                dest_airport_text.setText(destination_country_code.toUpperCase());
                dest_airport_text.setTextColor(Color.YELLOW);
                dest_city_text.setText(to_cityname.toUpperCase());
                dest_city_text.setTextColor(Color.YELLOW);
            }

            return_trip_text = (TextView) view.findViewById(R.id.return_trip_text);
            oneway_trip_text = (TextView) view.findViewById(R.id.oneway_trip_text);
            return_trip_text.setOnClickListener(this);
            oneway_trip_text.setOnClickListener(this);
            return_date_layout = (LinearLayout) view.findViewById(R.id.return_date_layout);
            depart_date_text = (TextView) view.findViewById(R.id.depart_date_text);
            return_date_text = (TextView) view.findViewById(R.id.return_date_text);
            view.findViewById(R.id.depart_date_layout).setOnClickListener(this);
            return_date_layout.setOnClickListener(this);
            // Both methods need the views found just above. They redraw the trip type and dates
            // from fields that survive the rebuild.
            SetWayUI();
            SetDateUI();

            adult_spinner = (Spinner) view.findViewById(R.id.adult_spinner);
            adult_spinner.setAdapter(new ArrayAdapter<String>(mContext, R.layout.spinner_item_layout, adult_Array));
            child_spinner = (Spinner) view.findViewById(R.id.child_spinner);
            child_spinner.setAdapter(new ArrayAdapter<String>(mContext, R.layout.spinner_item_layout, child_Array));
            infant_spinner = (Spinner) view.findViewById(R.id.infant_spinner);
            infant_spinner.setAdapter(new ArrayAdapter<String>(mContext, R.layout.spinner_item_layout, child_Array));
            cabin_spinner = (Spinner) view.findViewById(R.id.cabin_spinner);
            cabin_spinner.setAdapter(new ArrayAdapter<String>(mContext, R.layout.spinner_item_layout, cabin_NameArray));

            direct_flight_layout = (LinearLayout) view.findViewById(R.id.direct_flight_layout);
            direct_flight_text = (TextView) view.findViewById(R.id.direct_flight_text);
            direct_flight_layout.setOnClickListener(this);
            // Redraws the direct-only state kept in direct_flt rather than a default.
            direct_flight_layout.setBackgroundColor(getResources().getColor(direct_flt ? R.color.flight_active_clr : R.color.flight_inactive_clr));

            view.findViewById(R.id.search_flight_button).setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.flightdepart_layout:
                // Stops repeat taps from stacking dialogs; the dialog's dismiss listener clears
                // the guard.
                if (!departlocflag) {
                    departlocflag = true;
                    SelectAirportDialog(true);
                }
                break;
            case R.id.flightdest_layout:
                if (!returnlocflag) {
                    returnlocflag = true;
                    SelectAirportDialog(false);
                }
                break;
            case R.id.return_trip_text:
                // false selects a return trip, which SetWayUI shows by making the return date
                // visible.
                way_val = false;
                SetWayUI();
                break;
            case R.id.oneway_trip_text:
                way_val = true;
                SetWayUI();
                break;
            case R.id.depart_date_layout:
                // false opens the departure calendar and true opens the return one; see
                // SelectDateDialog.
                SelectDateDialog(false);
                break;
            case R.id.return_date_layout:
                SelectDateDialog(true);
                break;
            case R.id.direct_flight_layout:
                direct_flt = !direct_flt;
                direct_flight_layout.setBackgroundColor(getResources().getColor(direct_flt ? R.color.flight_active_clr : R.color.flight_inactive_clr));
                break;
            case R.id.search_flight_button:
                SearchFlightMethod();
                break;
            default:
                break;
        }
    }

    /**
     * Paints the chosen trip type with the active colour. INVISIBLE rather than GONE keeps the
     * return date's space, so the row does not shift.
     */
    private void SetWayUI() {
        return_trip_text.setBackgroundColor(getResources().getColor(way_val ? R.color.flight_inactive_clr : R.color.flight_active_clr));
        oneway_trip_text.setBackgroundColor(getResources().getColor(way_val ? R.color.flight_active_clr : R.color.flight_inactive_clr));
        return_date_layout.setVisibility(way_val ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Turns the stored yyyy-MM-dd strings into "dd MMM yyyy", so the 7th of May shows as "07 May"
     * and the year. If parsing fails, the old text stays.
     */
    private void SetDateUI() {
        try {
            SimpleDateFormat d1 = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat spf = new SimpleDateFormat("dd MMM yyyy");
            depart_date_text.setText(spf.format(d1.parse(start_Date)));
            return_date_text.setText(spf.format(d1.parse(return_Date)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Airports come from the airport XML that HomeFragment keeps in prefs "airportList"; the
     * search box filters them on city, code, country and airport name.
     */
    private void SelectAirportDialog(final boolean depart) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fs_airport_dialog);
        // Runs however the dialog closes, whether by a pick through the adapter that is given the
        // dialog or by back, so the matching guard is always cleared.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (depart) departlocflag = false;
                else returnlocflag = false;
            }
        });
        // Parsed afresh on each opening; the search box only ever filters this list.
        final List<TravelingPlaces> places = getAirportList();
        final RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.fs_airport_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Static and replaced on each opening, so it always refers to the latest picker's box.
        search_edit_text = (EditText) dialog.findViewById(R.id.fs_search_edit);
        search_edit_text.setHint(depart ? "Flying from" : "Flying to");
        search_edit_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Matches anywhere in "city code country airport", lowercased on both sides. "lhr"
                // hits through the code and "dubai" through the city. Empty text matches every
                // place, because contains("") is true.
                String text = s.toString().trim().toLowerCase();
                List<TravelingPlaces> list = new ArrayList<>();
                for (TravelingPlaces p : places) {
                    if ((p.getCityName() + " " + p.getAirportCode() + " " + p.getCountryName() + " " + p.getAirportName()).toLowerCase().contains(text))
                        list.add(p);
                }
                // A new adapter is built on each edit with the filtered list; depart picks the
                // adapter class, just as for the first list.
                recyclerView.setAdapter(depart ? new MyRecyclerAdapter(mContext, list, dialog) : new EndLocationAdapter(mContext, list, dialog));
            }
        });
        // Until something is typed, the full list is shown.
        recyclerView.setAdapter(depart ? new MyRecyclerAdapter(mContext, places, dialog) : new EndLocationAdapter(mContext, places, dialog));
        dialog.show();
        // The picker fills the screen; it is sized after show().
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    /**
     * Parses the airport XML stored in preferences with the AirportList SAX handler. On a parse
     * error the trace is printed and the places built before the error are returned, which may be
     * none.
     */
    private List<TravelingPlaces> getAirportList() {
        List<TravelingPlaces> list = new ArrayList<>();
        try {
            AirportList handler = new AirportList();
            SAXParserFactory.newInstance().newSAXParser().parse(new InputSource(new StringReader(sp.getString("airportList", ""))), handler);
            for (Airport airport : handler.getAirport()) {
                TravelingPlaces place = new TravelingPlaces();
                place.setCityName(airport.getCity());
                // Airport.getAirportCode() wraps the code in double quotes
                place.setAirportCode(airport.getAirportCode().replace("\"", ""));
                place.setCountryName(airport.getCountry());
                place.setAirportName(airport.getAirportName());
                list.add(place);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Month grid from today up to one year ahead: CalendarAdapter for the departure,
     * ReturnCalendarAdapter (shading the trip) for the return.
     */
    private void SelectDateDialog(final boolean isReturn) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fs_calendar_dialog);
        // Opens on the month of the date being changed. If parsing fails, the calendar stays on
        // today.
        month = (GregorianCalendar) GregorianCalendar.getInstance();
        try {
            month.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(isReturn ? return_Date : start_Date));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The return calendar gets both dates so it can shade the trip. The departure calendar
        // gets today as its lower bound; both get the one-year limit.
        final android.widget.BaseAdapter adapter = isReturn ? new ReturnCalendarAdapter(mContext, month, start_Date, return_Date, One_Year_Process)
                : new CalendarAdapter(mContext, month, start_Date, currentDateString, One_Year_Process);
        GridView gridview = (GridView) dialog.findViewById(R.id.fs_cal_grid);
        gridview.setAdapter(adapter);
        cal_title = (TextView) dialog.findViewById(R.id.fs_cal_title);
        cal_title.setText(DateFormat.format("MMMM yyyy", month));
        View.OnClickListener monthListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares "yyyy-MM" keys. In the current month, compareTo gives 0, so previous
                // does nothing. From there, next works 12 times before reaching the limit month
                // and stopping.
                String first = "" + DateFormat.format("yyyy-MM", month);
                // no paging before the current month or past the one-year limit
                if (v.getId() == R.id.fs_cal_previous && first.compareTo(currentDateString.substring(0, 7)) > 0)
                    month.add(Calendar.MONTH, -1);
                else if (v.getId() == R.id.fs_cal_next && first.compareTo(One_Year_Process.substring(0, 7)) < 0)
                    month.add(Calendar.MONTH, 1);
                else
                    return;
                // The days are rebuilt for the new month before the grid is told to redraw.
                if (isReturn) ((ReturnCalendarAdapter) adapter).refreshDays();
                else ((CalendarAdapter) adapter).refreshDays();
                adapter.notifyDataSetChanged();
                cal_title.setText(DateFormat.format("MMMM yyyy", month));
            }
        };
        dialog.findViewById(R.id.fs_cal_previous).setOnClickListener(monthListener);
        dialog.findViewById(R.id.fs_cal_next).setOnClickListener(monthListener);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each adapter's static dayString holds the yyyy-MM-dd day for each grid position.
                String pressed = isReturn ? ReturnCalendarAdapter.dayString.get(position) : CalendarAdapter.dayString.get(position);
                // yyyy-MM-dd strings compare in date order
                String from = isReturn ? start_Date : currentDateString;
                // Both bounds are inclusive. If departure is day 10, a press on day 9 in the
                // return calendar fails the test, so nothing changes and the dialog stays open.
                if (pressed.compareTo(from) >= 0 && pressed.compareTo(One_Year_Process) <= 0) {
                    if (isReturn) {
                        return_Date = pressed;
                    } else {
                        start_Date = pressed;
                        // Departure moved past the return date drags the return date with it. For
                        // example, departure on day 30 with return on day 17 sets both to day 30.
                        if (return_Date.compareTo(start_Date) < 0)
                            return_Date = start_Date;
                    }
                    SetDateUI();
                    // Closes only after a valid pick; other presses leave the dialog open.
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Only the airports are checked, departure first. The dates are already held in range by the
     * calendar.
     */
    private boolean CheckValidation() {
        if (start_country_code.length() == 0) {
            validation_msg = "Please select Departure Airport";
        } else if (destination_country_code.length() == 0) {
            validation_msg = "Please select Destination Airport";
        } else {
            return true;
        }
        return false;
    }

    /**
     * Order: airports, then connectivity, then saving the query, then the task. A failed check
     * shows a message and saves nothing.
     */
    private void SearchFlightMethod() {
        if (!CheckValidation()) {
            ShowMessage(validation_msg);
        } else if (!GlobalClass.checkInternetConnection(mContext)) {
            ShowMessage("No Internet Connection is Available.");
        } else {
            // Spinner entries are digit strings, so the parse always succeeds.
            int adult = Integer.parseInt(adult_spinner.getSelectedItem().toString());
            int child = Integer.parseInt(child_spinner.getSelectedItem().toString());
            int infant = Integer.parseInt(infant_spinner.getSelectedItem().toString());
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("from_AirportName", from_airportname);
            editor.putString("from_CountryName", from_countryname);
            editor.putString("from_AirportCode", start_country_code);
            editor.putString("to_AirportName", to_airportname);
            editor.putString("to_CountryName", to_countryname);
            editor.putString("to_AirportCode", destination_country_code);
            editor.putString("start_Date", start_Date);
            // kept for one-way trips too: the result screens parse it and then hide it
            editor.putString("return_Date", return_Date);
            editor.putString("adult_Count", "" + adult);
            editor.putString("child_Count", "" + child);
            editor.putString("infant_Count", "" + infant);
            // the filter's ranges and found classes belong to the previous results (GetSearchResponseApi clears the stops)
            for (String key : new String[]{"Max_Price", "Min_Price", "Max_Departure", "Min_Departure", "Max_Duration"})
                editor.putInt(key, 0);
            for (String key : new String[]{"Economy_Class", "Premium_Economy_Class", "Business_Class", "First_Class"})
                editor.putString(key, "");
            // commit() writes synchronously, so the task and the result screens read this query
            // and the cleared filter values.
            editor.commit();
            // a new task only when none is running; an AsyncTask runs once
            if (getSearchResponse == null || getSearchResponse.getStatus() != AsyncTask.Status.RUNNING) {
                // The cabin value is taken by spinner position, and way_val goes in as the one-way
                // flag. The fragment is passed in so the task can call searchResultFragment.
                getSearchResponse = new GetSearchResponseApi(sp, mContext, start_country_code, destination_country_code, start_Date, return_Date,
                        cabin_ValueArray[cabin_spinner.getSelectedItemPosition()], adult, child, infant, direct_flt, way_val,
                        UtilityOfActivity.getLocalIpAddress(), FlightSearchFragment.this);
                getSearchResponse.execute();
            }
        }
    }

    /**
     * Shows a message with one full-width Ok button that just closes it.
     */
    private void ShowMessage(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(message);
        builder.setNeutralButton("Ok", null);
        AlertDialog dialog = builder.create();
        dialog.show();
        // The message view and button exist only once the dialog is shown, which is why they are
        // styled after show().
        TextView messageText = (TextView) dialog.findViewById(android.R.id.message);
        messageText.setGravity(Gravity.CENTER);
        Button button = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        button.setLayoutParams(lp);
    }

    /**
     * Called by GetSearchResponseApi when the search is done, with or without fares. The app may be
     * in the background by then, so the results screen is committed allowing state loss and shows on return.
     */
    public void searchResultFragment() {
        // A new results screen each time. It goes on the back stack (named "null"), so back
        // returns to this form with its picks.
        FlightSearchResultFragment flightSearchResultFragment = new FlightSearchResultFragment();
        getFragmentManager().beginTransaction()
                .replace(R.id.fragmentParentView, flightSearchResultFragment, "flightsearchresultfragment")
                .addToBackStack("null")
                .setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .commitAllowingStateLoss();
    }
}
