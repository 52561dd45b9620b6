/*
 * Shows the details of one chosen flight search result as a stack of rows, one row per flight
 * segment, with outbound segments first and inbound segments after them. onCreateView inflates the
 * layout and calls GetAllResources, which binds the header views and starts SetFareRecordsTasks.
 * That task does no background work, and its onPostExecute fills the screen on the main thread.
 * Shared preferences supply the chosen indexes into the static
 * GetSearchResponseApi.array_SearchResultList. The "from_move" key decides whether the rows come
 * from the result's own segment lists or from one of its fare options. GetAircraftName turns
 * equipment codes into names through an XML asset, and tapping the bottom bar starts
 * GetBlockedEmailApi with this fragment.
 */
package com.jalvetec.onkar.module.flight.Fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.flight.Models.SearchFareInboundModel;
import com.jalvetec.onkar.module.flight.Models.SearchFareOutboundModel;
import com.jalvetec.onkar.module.flight.Models.SearchFaresResultModel;
import com.jalvetec.onkar.module.flight.Models.SearchInboundModel;
import com.jalvetec.onkar.module.flight.Models.SearchOutboundModel;
import com.jalvetec.onkar.module.flight.Models.SearchResultModel;
import com.jalvetec.onkar.module.flight.Services.GetBlockedEmailApi;
import com.jalvetec.onkar.module.flight.Services.GetSearchResponseApi;
import com.jalvetec.onkar.module.flight.main.MainActivity;
import com.jalvetec.onkar.module.flight.util.GlobalClass;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * This class is use to display Search Result records details.
 * */

public class FlightSearchResultDetailFragment extends Fragment implements View.OnClickListener {
    /**
     * The hosting activity, set in onCreateView before anything else runs. GetAircraftName casts
     * it to Activity, and the populating task and the dialogs use it as their context.
     */
    Context mContext;
    /**
     * Preferences opened in GetAllResources. onPostExecute reads the keys "from_move",
     * "search_position" and "search_fare_position" from them, and the same instance is handed to
     * every GetBlockedEmailApi this screen starts.
     */
    SharedPreferences sp;
    /**
     * The first two are header views bound once. depart_duration_text is rebound for every
     * inflated segment row, so after population it points at the last row added.
     */
    TextView search_detail_flight_text, total_fare_amount_text, depart_duration_text;
    /**
     * These row views are rebound from each newly inflated row inside the population code. After
     * population they hold the last row's views, not those of any earlier row.
     */
    TextView detail_departfrom_text,detail_destination_text,detail_depart_text,detail_arrival_text,detail_stop_text;
    TextView detail_airlines_text,detail_class_text,detail_flight_text,detail_aircraft_text,detail_baggage_text;
    TextView backsearch_detail_button;
    /**
     * main_detail_layout receives the inflated segment rows in display order. detail_bottom_layout
     * is the tap target that starts GetBlockedEmailApi.
     */
    LinearLayout main_detail_layout,bottom_price_layout,detail_bottom_layout;
    /**
     * The chosen result, read from the static result list using the "search_position" preference
     * when onPostExecute runs.
     */
    SearchResultModel searchResultModel;
    /**
     * The chosen fare option of the result. It is set only in the branch where "from_move" is not
     * "cheapest".
     */
    SearchFaresResultModel searchFaresResultModel;
    /**
     * The fare options of the chosen result, indexed by "search_fare_position".
     */
    List<SearchFaresResultModel> array_FareList;
    /**
     * A reference to this fragment. Inside the anonymous click listeners, this would mean the
     * listener, so they pass this field to GetBlockedEmailApi instead.
     */
    FlightSearchResultDetailFragment flightSearchResultDetailFragment;
    /**
     * The most recent GetBlockedEmailApi task. It stays null until the first tap, and the click
     * handlers check its status so that a second task does not start while one is running.
     */
    GetBlockedEmailApi getBlockedEmailApi = null;

    /**
     * The layout is inflated with attachToRoot false because the fragment manager attaches the
     * returned view itself. mContext must be assigned before GetAllResources, because that method
     * opens preferences and builds the task through it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        //populate view from the layout Resource
        View view = inflater.inflate(R.layout.searchresultrecorddetailfragment, container, false);
        mContext = getActivity();
        // All view lookups and the start of population happen here. Any exception inside is only
        // printed, so the view is still returned, possibly without its contents.
        GetAllResources(view);
        return view;
    }

    /**
     * Binds the header views, registers the back button and then starts population. The order
     * matters because onPostExecute writes to the fields bound here. An exception, such as a
     * ClassCastException from a view of an unexpected type, is printed and skips every later step,
     * including starting the task.
     */
    private void GetAllResources(View view){
        try {
            // The preferences file "JalveTec" in private mode (0) holds the selection keys
            // read in onPostExecute.
            sp = mContext.getSharedPreferences("JalveTec", 0);

            // Stores this screen's detail layout in the static MainActivity.main_layout field.
            // Code holding that static reference then reaches this screen's layout in place of
            // whatever was stored before.
            MainActivity.main_layout=(LinearLayout)view.findViewById(R.id.searchitem_detail_layout);
            // Captured before the click listeners are created in onPostExecute, because they read
            // it when tapped.
            flightSearchResultDetailFragment = this;

            backsearch_detail_button = (TextView)view.findViewById(R.id.backsearch_detail_button);
            // The fragment itself is the listener. onClick reacts only to this view's id.
            backsearch_detail_button.setOnClickListener(this);

            search_detail_flight_text = (TextView)view.findViewById(R.id.search_detail_flight_text);
            total_fare_amount_text = (TextView)view.findViewById(R.id.total_fare_amount_text);
            main_detail_layout = (LinearLayout)view.findViewById(R.id.main_detail_layout);
            bottom_price_layout = (LinearLayout)view.findViewById(R.id.bottom_price_layout);
            detail_bottom_layout = (LinearLayout)view.findViewById(R.id.detail_bottom_layout);

            // Created after every header field is bound. The task keeps its own copies of the
            // context and root view, but its population code writes through the fragment's fields.
            SetFareRecordsTasks setFareRecordsTasks = new SetFareRecordsTasks(mContext,view);
            // AsyncTask.execute runs on the shared serial executor. Because doInBackground does
            // nothing, the real effect is to run onPostExecute on the main thread in a later
            // message, after onCreateView has already returned the view.
            setFareRecordsTasks.execute();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Handles the back button. With two or more back-stack entries it pops one, for example
     * returning from this detail screen to the list screen beneath it. With exactly one entry it
     * finishes the hosting activity, and with zero entries it does nothing.
     */
    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.backsearch_detail_button){
            if (getFragmentManager().getBackStackEntryCount() > 1) {
                getFragmentManager().popBackStack();
            }   else if (getFragmentManager().getBackStackEntryCount() == 1) {
                // With a single entry left, the activity is closed rather than the stack being
                // popped.
                getActivity().finish();
            }
        }
    }

    /**
     * An inner, non-static class, so onPostExecute can read the fragment's preferences, views and
     * helper methods directly. Its mContext and view fields hide the fragment's fields with the
     * same names inside the class body.
     */
    public class SetFareRecordsTasks extends AsyncTask<Void, Void, Void> {
        Context mContext;
        View view;
        /**
         * Keeps the context and root view passed in from GetAllResources.
         */
        public SetFareRecordsTasks(Context mContext,View view) {
            this.mContext = mContext;
            this.view = view;
        }
        /**
         * Nothing is prepared before the background step.
         */
        @Override
        protected void onPreExecute() {
        }
        /**
         * No background work is done. The task exists only so that population is deferred to
         * onPostExecute.
         */
        @Override
        protected Void doInBackground(Void... arg0) {
            return null;
        }
        /**
         * Runs on the main thread, where views may be changed. The whole body sits inside one try,
         * so an exception from parsing, indexing or a substring stops population partway, and the
         * rows already added stay on screen.
         */
        @Override
        protected void onPostExecute(Void result) {
            try{
                // The value "cheapest" (in any letter case) shows the result's own outbound and
                // inbound segment lists. Any other value, including a missing key, which reads as
                // "", takes the fare-option branch below.
                if(sp.getString("from_move", "").equalsIgnoreCase("cheapest")){
                    // A missing "search_position" key falls back to index 0. A non-numeric value
                    // throws NumberFormatException, and an index past the list end throws
                    // IndexOutOfBoundsException. Both are caught below before any row is added.
                    searchResultModel = GetSearchResponseApi.array_SearchResultList.get(Integer.parseInt(sp.getString("search_position", "0")));

                    // The header reads as name and code for each end, for example "A(AAA) To
                    // B(BBB)".
                    search_detail_flight_text.setText(searchResultModel.getDepartureAirportName()+"("+
                            searchResultModel.getDeparatureAirportCode()+") To "+
                            searchResultModel.getDestinationAirportName()+"("+
                            searchResultModel.getDestinationAirportCode()+")");

                    searchResultModel.getBaggageInfoList();

                    // setOnClickListener keeps only one listener, so this replaces any listener
                    // set before. The listener captures the task's mContext.
                    detail_bottom_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // GetBlockedEmailApi is started only when GlobalClass reports a
                            // connection. Otherwise a centred notice dialog is shown.
                            if (GlobalClass.checkInternetConnection(mContext)) {
                                // An AsyncTask instance can execute only once, so a new instance
                                // is built both on the first tap and after an earlier task has
                                // left the RUNNING state. Taps made while a task is running are
                                // ignored.
                                if(getBlockedEmailApi == null){
                                    getBlockedEmailApi = new GetBlockedEmailApi(sp,mContext,flightSearchResultDetailFragment);
                                    getBlockedEmailApi.execute();
                                }else{
                                    if(getBlockedEmailApi!=null && getBlockedEmailApi.getStatus()!= AsyncTask.Status.RUNNING){
                                        getBlockedEmailApi = new GetBlockedEmailApi(sp,mContext,flightSearchResultDetailFragment);
                                        getBlockedEmailApi.execute();
                                    }
                                }
                            }else{
                                // The offline notice has a single neutral "Ok" button that only
                                // dismisses the dialog.
                                AlertDialog.Builder alertbox = new AlertDialog.Builder(mContext);
                                alertbox.setMessage("No Internet Connection is Available.");
                                alertbox.setNeutralButton("Ok",null);
                                AlertDialog alertDialog = alertbox.create();
                                // show() comes before the lookups below, because the dialog's
                                // message view and buttons exist only once the dialog has been
                                // shown.
                                alertDialog.show();

                                TextView dialogMessage = (TextView)alertDialog.findViewById(android.R.id.message);
                                // Centres the message text inside the dialog.
                                dialogMessage.setGravity(Gravity.CENTER);

                                // -3 equals DialogInterface.BUTTON_NEUTRAL, so getButton returns
                                // the "Ok" button added with setNeutralButton.
                                int colorDrawableId = -3; // DialogInterface.BUTTON_NEUTRAL
                                Button positiveButton = alertDialog.getButton(colorDrawableId);
                                // Full-width layout parameters with centre gravity stretch the Ok
                                // button across the dialog's button bar.
                                LinearLayout.LayoutParams positiveButtonLL = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                positiveButtonLL.gravity = Gravity.CENTER;
                                positiveButton.setLayoutParams(positiveButtonLL);
                            }
                        }
                    });

                    // Prefixes the pound sign and a space, and formats to two decimals, so
                    // "1234.5" becomes "£ 1234.50". String.format uses the device's default
                    // locale, so the decimal separator follows it. A non-numeric fare throws
                    // NumberFormatException, which the outer catch handles.
                    total_fare_amount_text.setText("\u00A3 "+String.format("%.2f", Double.valueOf(searchResultModel.getTotalFare())));

                    // Logs the result's domain at verbose level under the tag
                    // "booking_response_domain".
                    Log.v("booking_response_domain",searchResultModel.getDomain());

                    // The outbound segments in flight order. Rows are added in this list's order.
                    List<SearchOutboundModel> searchOutboundLists = searchResultModel.getSearchOutboundList();
                    // Carries the previous segment's arrival time from one iteration to the next,
                    // so the layover before each later segment can be measured. The first
                    // iteration of each loop resets it.
                    String lastArrivalDatetimeString = "";
                    //Set Detail
                    if(searchOutboundLists.size()>1){

                        // Taken when there are two or more outbound segments. Exactly one segment
                        // is handled by the else branch, which never shows a changeover, and an
                        // empty list adds no outbound rows.
                        for(int i=0;i<searchOutboundLists.size();i++){

                            // Each row is inflated with attachToRoot false and then appended, so
                            // rows stack in segment order under any rows added earlier.
                            View view1 = LayoutInflater.from(mContext).inflate(R.layout.searchresultdetailitem,main_detail_layout,false);
                            main_detail_layout.addView(view1);

                            SearchOutboundModel searchOutboundModel = searchOutboundLists.get(i);

                            // The shared row fields are pointed at this new row's views before any
                            // text is set.
                            depart_duration_text = (TextView)view1.findViewById(R.id.depart_duration_text);
                            detail_departfrom_text = (TextView)view1.findViewById(R.id.detail_departfrom_text);
                            detail_destination_text = (TextView)view1.findViewById(R.id.detail_destination_text);
                            detail_depart_text = (TextView)view1.findViewById(R.id.detail_depart_text);
                            detail_arrival_text = (TextView)view1.findViewById(R.id.detail_arrival_text);
                            detail_stop_text = (TextView)view1.findViewById(R.id.detail_stop_text);
                            detail_airlines_text = (TextView)view1.findViewById(R.id.detail_airlines_text);
                            detail_class_text = (TextView)view1.findViewById(R.id.detail_class_text);
                            detail_flight_text = (TextView)view1.findViewById(R.id.detail_flight_text);
                            detail_aircraft_text = (TextView)view1.findViewById(R.id.detail_aircraft_text);
                            detail_baggage_text = (TextView)view1.findViewById(R.id.detail_baggage_text);

                            // Stays null for the first segment. It is filled only when a layover
                            // before this segment is computed.
                            String changeOverDurationString = null;
                            // Every segment after the first shows the layover since the previous
                            // arrival instead of its flight duration, and gets a highlighted
                            // background, icon and text colour.
                            if(i>0){
                                Date date1,date2;
                                String deparatureDateTimeString = searchOutboundModel.getDeparatureDateTime();

                                // The pattern has no zone, so both strings are parsed in the
                                // device's default time zone, and parse ignores any characters
                                // after the seconds. The gap is therefore the difference between
                                // the two clock readings as written.
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",Locale.ENGLISH);
                                // date2 is the previous segment's arrival, stored on the last
                                // iteration.
                                date2 = sdf.parse(lastArrivalDatetimeString);
                                date1 = sdf.parse(deparatureDateTimeString);

                                // The layover in milliseconds, from the previous arrival to this
                                // segment's departure.
                                long diff = date1.getTime() - date2.getTime();

                                // Splits the gap into hours and the minutes left over. For
                                // example, an arrival at 10:15 and a departure at 12:05 give
                                // 6,600,000 ms, so toHours is 1 and toMinutes is 110, and 110 % 60
                                // is 50. The result is "01:50", shown as "01h 50m". %02d only pads
                                // to two digits, so 100 or more hours gives three digits.
                                changeOverDurationString = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toHours(diff),
                                        TimeUnit.MILLISECONDS.toMinutes(diff) %
                                                TimeUnit.HOURS.toMinutes(1));

                                // Updated only after the gap is computed. Doing it first would
                                // measure the gap against this segment's own arrival instead.
                                lastArrivalDatetimeString = searchOutboundModel.getArrivalDateTime();
                                depart_duration_text.setBackgroundColor(getResources().getColor(R.color.flight_detail_textbg_clr));
                                depart_duration_text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.changeover_icon,0,0,0);
                                // Splits the "HH:MM" string back into its two parts, for example
                                // "Changeover Duration : 01h 50m".
                                depart_duration_text.setText("Changeover Duration : "+changeOverDurationString.split(":")[0]+"h "+changeOverDurationString.split(":")[1]+"m");
                                depart_duration_text.setTextColor(getResources().getColor(R.color.yellow_clr));
                            }else{
                                // The first segment sets the starting arrival time that the second
                                // iteration measures its layover from.
                                lastArrivalDatetimeString = searchOutboundModel.getArrivalDateTime();
                                // The first two characters of the duration are read as hours and
                                // the rest as minutes, so "0245" shows as "Depart Duration : 02hrs
                                // 45min". A duration shorter than two characters throws
                                // StringIndexOutOfBoundsException and ends population.
                                depart_duration_text.setText("Depart Duration : "+ searchOutboundModel.getFlightDuration().substring(0,2)+"hrs "
                                        + searchOutboundModel.getFlightDuration().substring(2,searchOutboundModel.getFlightDuration().length())+"min");
                            }

                            // Shows the name with the code in brackets, for example "A (AAA)".
                            detail_departfrom_text.setText(searchOutboundModel.getDepartureAirportName()+ " (" +searchOutboundModel.getDeparatureAirportCode()+")");
                            detail_destination_text.setText(searchOutboundModel.getDestinationAirportName()+" ("+searchOutboundModel.getDestinationAirportCode()+")");

                            // sd reads the feed's timestamp pattern and sdo rewrites it as short
                            // weekday, day, short month, two-digit year and 24-hour time.
                            // Locale.ENGLISH keeps the weekday and month names in English whatever
                            // the device language.
                            SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",Locale.ENGLISH);
                            SimpleDateFormat sdo = new SimpleDateFormat("EEE dd MMM yy HH:mm",Locale.ENGLISH);

                            detail_depart_text.setText(sdo.format(sd.parse(searchOutboundModel.getDeparatureDateTime())));
                            detail_arrival_text.setText(sdo.format(sd.parse(searchOutboundModel.getArrivalDateTime())));
                            // The stop count comes from the number of segments on this leg, not
                            // from the segment itself: 1 segment gives "0", 2 give "1", and 3 or
                            // more give "2+". Every row of the leg shows the same value.
                            if(searchOutboundLists.size()==1)
                                detail_stop_text.setText("0");
                            else if(searchOutboundLists.size()==2)
                                detail_stop_text.setText("1");
                            else if(searchOutboundLists.size()>2)
                                detail_stop_text.setText("2+");

                            // The full carrier name of this segment.
                            detail_airlines_text.setText(searchOutboundModel.getCarrierName());

                            // Cabin codes are compared without regard to case: M or Y gives
                            // Economy, W or S gives Premium Economy, C gives Business and F gives
                            // First. Any other code leaves the text that the row layout already
                            // has.
                            if(searchOutboundModel.getCabinClass().toString().equalsIgnoreCase("m")|| searchOutboundModel.getCabinClass().toString().equalsIgnoreCase("y"))
                                detail_class_text.setText("Economy");
                            else if(searchOutboundModel.getCabinClass().toString().equalsIgnoreCase("w") || searchOutboundModel.getCabinClass().toString().equalsIgnoreCase("s"))
                                detail_class_text.setText("Premium Economy");
                            else if(searchOutboundModel.getCabinClass().toString().equalsIgnoreCase("c"))
                                detail_class_text.setText("Business");
                            else if(searchOutboundModel.getCabinClass().toString().equalsIgnoreCase("f"))
                                detail_class_text.setText("First");

                            // The carrier code and flight number, joined by a space.
                            detail_flight_text.setText(searchOutboundModel.getCarrier()+" "+searchOutboundModel.getFlightNumber());

                            // Returns the code itself when no name is found. The XML asset is
                            // opened and parsed again for every row.
                            String aircraftname = GetAircraftName(searchOutboundModel.getEquipment());

                            // When the carrier and the operating carrier match in any letter case,
                            // only the aircraft name is shown. When they differ and the operating
                            // carrier is not blank, " Operated by " and the operating carrier's
                            // name are added.
                            if(searchOutboundModel.getCarrier().equalsIgnoreCase(searchOutboundModel.getOCarrier())){
                                detail_aircraft_text.setText(aircraftname);
                            }else{
                                if(searchOutboundModel.getOCarrier().trim().length()!=0)
                                    detail_aircraft_text.setText(aircraftname+" Operated by "+searchOutboundModel.getOCarrierName());
                                else
                                    detail_aircraft_text.setText(aircraftname);
                            }
                            // Every outbound row shows the baggage text of the first outbound
                            // segment, index 0, rather than its own.
                            detail_baggage_text.setText(searchOutboundLists.get(0).getBaggages());
                        }
                    }else{
                        // Exactly one outbound segment. This builds the same row as the first loop
                        // iteration, so there is no changeover line and no carried arrival time.
                        if(searchOutboundLists.size()==1){
                            View view1 = LayoutInflater.from(mContext).inflate(R.layout.searchresultdetailitem,main_detail_layout,false);
                            main_detail_layout.addView(view1);

                            SearchOutboundModel searchOutboundModel = searchOutboundLists.get(0);

                            // Row fields are rebound to the single inflated row.
                            depart_duration_text = (TextView)view1.findViewById(R.id.depart_duration_text);
                            detail_departfrom_text = (TextView)view1.findViewById(R.id.detail_departfrom_text);
                            detail_destination_text = (TextView)view1.findViewById(R.id.detail_destination_text);
                            detail_depart_text = (TextView)view1.findViewById(R.id.detail_depart_text);
                            detail_arrival_text = (TextView)view1.findViewById(R.id.detail_arrival_text);
                            detail_stop_text = (TextView)view1.findViewById(R.id.detail_stop_text);
                            detail_airlines_text = (TextView)view1.findViewById(R.id.detail_airlines_text);
                            detail_class_text = (TextView)view1.findViewById(R.id.detail_class_text);
                            detail_flight_text = (TextView)view1.findViewById(R.id.detail_flight_text);
                            detail_aircraft_text = (TextView)view1.findViewById(R.id.detail_aircraft_text);
                            detail_baggage_text = (TextView)view1.findViewById(R.id.detail_baggage_text);

                            // Uses the same rule as the loop: two characters of hours, then the
                            // rest as minutes.
                            depart_duration_text.setText("Depart Duration : "+ searchOutboundModel.getFlightDuration().substring(0,2)+"hrs "
                                    + searchOutboundModel.getFlightDuration().substring(2,searchOutboundModel.getFlightDuration().length())+"min");
                            detail_departfrom_text.setText(searchOutboundModel.getDepartureAirportName()+ " (" +searchOutboundModel.getDeparatureAirportCode()+")");
                            detail_destination_text.setText(searchOutboundModel.getDestinationAirportName()+" ("+searchOutboundModel.getDestinationAirportCode()+")");

                            // The same parse and display patterns as in the multi-segment loop.
                            SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",Locale.ENGLISH);
                            SimpleDateFormat sdo = new SimpleDateFormat("EEE dd MMM yy HH:mm",Locale.ENGLISH);

                            detail_depart_text.setText(sdo.format(sd.parse(searchOutboundModel.getDeparatureDateTime())));
                            detail_arrival_text.setText(sdo.format(sd.parse(searchOutboundModel.getArrivalDateTime())));
                            // The list size is always 1 here, so this always shows "0".
                            if(searchOutboundLists.size()==1)
                                detail_stop_text.setText("0");
                            else if(searchOutboundLists.size()==2)
                                detail_stop_text.setText("1");
                            else if(searchOutboundLists.size()>2)
                                detail_stop_text.setText("2+");

                            detail_airlines_text.setText(searchOutboundModel.getCarrierName());

                            // The same cabin-code mapping. Unknown codes leave the layout's
                            // default text.
                            if(searchOutboundModel.getCabinClass().toString().equalsIgnoreCase("m") || searchOutboundModel.getCabinClass().toString().equalsIgnoreCase("y"))
                                detail_class_text.setText("Economy");
                            else if(searchOutboundModel.getCabinClass().toString().equalsIgnoreCase("w") || searchOutboundModel.getCabinClass().toString().equalsIgnoreCase("s"))
                                detail_class_text.setText("Premium Economy");
                            else if(searchOutboundModel.getCabinClass().toString().equalsIgnoreCase("c"))
                                detail_class_text.setText("Business");
                            else if(searchOutboundModel.getCabinClass().toString().equalsIgnoreCase("f"))
                                detail_class_text.setText("First");

                            detail_flight_text.setText(searchOutboundModel.getCarrier()+" "+searchOutboundModel.getFlightNumber());

                            // Falls back to the equipment code when the asset has no matching
                            // entry.
                            String aircraftname = GetAircraftName(searchOutboundModel.getEquipment());

                            // Adds the operating-carrier suffix only when the carriers differ and
                            // the operating code is not blank.
                            if(searchOutboundModel.getCarrier().equalsIgnoreCase(searchOutboundModel.getOCarrier())){
                                detail_aircraft_text.setText(aircraftname);
                            }else{
                                if(searchOutboundModel.getOCarrier().trim().length()!=0)
                                    detail_aircraft_text.setText(aircraftname+" Operated by "+searchOutboundModel.getOCarrierName());
                                else
                                    detail_aircraft_text.setText(aircraftname);
                            }
                            // Baggage for the single segment.
                            detail_baggage_text.setText(searchOutboundLists.get(0).getBaggages());
                        }
                    }

                    // The inbound segments are appended below the outbound rows in the same
                    // container. An empty list adds nothing.
                    List<SearchInboundModel> searchInboundLists = searchResultModel.getSearchInboundList();
                    if(searchInboundLists.size()>1){
                        // The same per-row steps as the outbound loop, using the Return-prefixed
                        // getters.
                        for(int i=0;i<searchInboundLists.size();i++){
                            View view1 = LayoutInflater.from(mContext).inflate(R.layout.searchresultdetailitem,main_detail_layout,false);
                            main_detail_layout.addView(view1);

                            // Segments are taken in list order, which is also their display order.
                            SearchInboundModel searchInboundModel = searchInboundLists.get(i);

                            depart_duration_text = (TextView)view1.findViewById(R.id.depart_duration_text);
                            detail_departfrom_text = (TextView)view1.findViewById(R.id.detail_departfrom_text);
                            detail_destination_text = (TextView)view1.findViewById(R.id.detail_destination_text);
                            detail_depart_text = (TextView)view1.findViewById(R.id.detail_depart_text);
                            detail_arrival_text = (TextView)view1.findViewById(R.id.detail_arrival_text);
                            detail_stop_text = (TextView)view1.findViewById(R.id.detail_stop_text);
                            detail_airlines_text = (TextView)view1.findViewById(R.id.detail_airlines_text);
                            detail_class_text = (TextView)view1.findViewById(R.id.detail_class_text);
                            detail_flight_text = (TextView)view1.findViewById(R.id.detail_flight_text);
                            detail_aircraft_text = (TextView)view1.findViewById(R.id.detail_aircraft_text);
                            detail_baggage_text = (TextView)view1.findViewById(R.id.detail_baggage_text);

                            // Stays null for the first inbound segment.
                            String changeOverDurationString = null;
                            if(i>0){
                                Date date1,date2;
                                // This segment's departure, to be set against the previous inbound
                                // arrival.
                                String deparatureDateTimeString = searchInboundModel.getReturnDeparatureDateTime();

                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",Locale.ENGLISH);
                                // This holds an inbound arrival, because the first inbound
                                // iteration replaced the outbound value before any later iteration
                                // reads it.
                                date2 = sdf.parse(lastArrivalDatetimeString);
                                date1 = sdf.parse(deparatureDateTimeString);

                                // The layover in milliseconds before this inbound segment.
                                long diff = date1.getTime() - date2.getTime();

                                // The same hour and minute split as outbound; for example, 90
                                // minutes gives "01:30".
                                changeOverDurationString = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toHours(diff),
                                        TimeUnit.MILLISECONDS.toMinutes(diff) %
                                                TimeUnit.HOURS.toMinutes(1));

                                // Stored after the gap is measured, ready for the next inbound
                                // segment.
                                lastArrivalDatetimeString = searchInboundModel.getReturnArrivalDateTime();
                                depart_duration_text.setBackgroundColor(getResources().getColor(R.color.flight_detail_textbg_clr));
                                depart_duration_text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.changeover_icon,0,0,0);
                                // Shown as, for example, "Changeover Duration : 01h 30m".
                                depart_duration_text.setText("Changeover Duration : "+changeOverDurationString.split(":")[0]+"h "+changeOverDurationString.split(":")[1]+"m");
                                depart_duration_text.setTextColor(getResources().getColor(R.color.yellow_clr));
                            }else{
                                // Resets the carried arrival time to this leg's first arrival, so
                                // the first inbound layover is not measured from the last outbound
                                // arrival.
                                lastArrivalDatetimeString = searchInboundModel.getReturnArrivalDateTime();
                                // The first inbound row gets the destination-flight icon in place
                                // of the changeover styling.
                                depart_duration_text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.destination_flight_inactive,0,0,0);
                                // The same two-digit hours rule; for example, "0130" shows as
                                // "Return Duration : 01hrs 30min".
                                depart_duration_text.setText("Return Duration : "+ searchInboundModel.getReturnFlightDuration().substring(0,2)+"hrs "
                                        + searchInboundModel.getReturnFlightDuration().substring(2,searchInboundModel.getReturnFlightDuration().length())+"min");
                            }

                            // Shows the return departure airport name with its code.
                            detail_departfrom_text.setText(searchInboundModel.getReturnDepartureAirportName()+ " (" +searchInboundModel.getReturnDeparatureAirportCode()+")");
                            detail_destination_text.setText(searchInboundModel.getReturnDestinationAirportName()+" ("+searchInboundModel.getReturnDestinationAirportCode()+")");

                            // The same parse and display patterns as the outbound rows.
                            SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",Locale.ENGLISH);
                            SimpleDateFormat sdo = new SimpleDateFormat("EEE dd MMM yy HH:mm",Locale.ENGLISH);

                            detail_depart_text.setText(sdo.format(sd.parse(searchInboundModel.getReturnDeparatureDateTime())));
                            detail_arrival_text.setText(sdo.format(sd.parse(searchInboundModel.getReturnArrivalDateTime())));
                            // The stop text is based on the inbound list size, so an inbound leg
                            // with 3 segments shows "2+" on each row.
                            if(searchInboundLists.size()==1)
                                detail_stop_text.setText("0");
                            else if(searchInboundLists.size()==2)
                                detail_stop_text.setText("1");
                            else if(searchInboundLists.size()>2)
                                detail_stop_text.setText("2+");

                            // The same cabin-code mapping, applied to the return cabin class.
                            if(searchInboundModel.getReturnCabinClass().toString().equalsIgnoreCase("m") || searchInboundModel.getReturnCabinClass().toString().equalsIgnoreCase("y"))
                                detail_class_text.setText("Economy");
                            else if(searchInboundModel.getReturnCabinClass().toString().equalsIgnoreCase("w") || searchInboundModel.getReturnCabinClass().toString().equalsIgnoreCase("s"))
                                detail_class_text.setText("Premium Economy");
                            else if(searchInboundModel.getReturnCabinClass().toString().equalsIgnoreCase("c"))
                                detail_class_text.setText("Business");
                            else if(searchInboundModel.getReturnCabinClass().toString().equalsIgnoreCase("f"))
                                detail_class_text.setText("First");

                            // The inbound carrier name and flight label, taken from the Return
                            // getters.
                            detail_airlines_text.setText(searchInboundModel.getReturnCarrierName());
                            detail_flight_text.setText(searchInboundModel.getReturnCarrier()+" "+searchInboundModel.getReturnFlightNumber());

                            // Looks up the aircraft name for the return equipment code.
                            String aircraftname = GetAircraftName(searchInboundModel.getReturnEquipment());
                            // The same operated-by rule as outbound, using the return carrier
                            // fields.
                            if(searchInboundModel.getReturnCarrier().equalsIgnoreCase(searchInboundModel.getReturnOCarrier())){
                                detail_aircraft_text.setText(aircraftname);
                            }else{
                                if(searchInboundModel.getReturnOCarrier().trim().length()!=0)
                                    detail_aircraft_text.setText(aircraftname+" Operated by "+searchInboundModel.getReturnOCarrierName());
                                else
                                    detail_aircraft_text.setText(aircraftname);
                            }
                            // Every inbound row shows the baggage of the last inbound segment
                            // (index size-1), whereas outbound rows use the first segment's
                            // baggage.
                            detail_baggage_text.setText(searchInboundLists.get(searchInboundLists.size()-1).getReturnBaggages());
                        }
                    }else{
                        // Exactly one inbound segment. A single row with its return duration is
                        // built and no changeover is shown.
                        if(searchInboundLists.size()==1){
                            View view1 = LayoutInflater.from(mContext).inflate(R.layout.searchresultdetailitem,main_detail_layout,false);
                            main_detail_layout.addView(view1);

                            SearchInboundModel searchInboundModel = searchInboundLists.get(0);

                            // Rebinds the row fields to this single row.
                            depart_duration_text = (TextView)view1.findViewById(R.id.depart_duration_text);
                            detail_departfrom_text = (TextView)view1.findViewById(R.id.detail_departfrom_text);
                            detail_destination_text = (TextView)view1.findViewById(R.id.detail_destination_text);
                            detail_depart_text = (TextView)view1.findViewById(R.id.detail_depart_text);
                            detail_arrival_text = (TextView)view1.findViewById(R.id.detail_arrival_text);
                            detail_stop_text = (TextView)view1.findViewById(R.id.detail_stop_text);
                            detail_airlines_text = (TextView)view1.findViewById(R.id.detail_airlines_text);
                            detail_class_text = (TextView)view1.findViewById(R.id.detail_class_text);
                            detail_flight_text = (TextView)view1.findViewById(R.id.detail_flight_text);
                            detail_aircraft_text = (TextView)view1.findViewById(R.id.detail_aircraft_text);
                            detail_baggage_text = (TextView)view1.findViewById(R.id.detail_baggage_text);

                            // The destination-flight icon is set on the duration line.
                            depart_duration_text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.destination_flight_inactive,0,0,0);
                            // The same two-character hours rule as the other duration lines.
                            depart_duration_text.setText("Return Duration : "+ searchInboundModel.getReturnFlightDuration().substring(0,2)+"hrs "
                                    + searchInboundModel.getReturnFlightDuration().substring(2,searchInboundModel.getReturnFlightDuration().length())+"min");

                            detail_departfrom_text.setText(searchInboundModel.getReturnDepartureAirportName()+ " (" +searchInboundModel.getReturnDeparatureAirportCode()+")");
                            detail_destination_text.setText(searchInboundModel.getReturnDestinationAirportName()+" ("+searchInboundModel.getReturnDestinationAirportCode()+")");

                            // The same timestamp conversion as the other rows.
                            SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",Locale.ENGLISH);
                            SimpleDateFormat sdo = new SimpleDateFormat("EEE dd MMM yy HH:mm",Locale.ENGLISH);

                            detail_depart_text.setText(sdo.format(sd.parse(searchInboundModel.getReturnDeparatureDateTime())));
                            detail_arrival_text.setText(sdo.format(sd.parse(searchInboundModel.getReturnArrivalDateTime())));
                            // The list size is 1 here, so this always shows "0".
                            if(searchInboundLists.size()==1)
                                detail_stop_text.setText("0");
                            else if(searchInboundLists.size()==2)
                                detail_stop_text.setText("1");
                            else if(searchInboundLists.size()>2)
                                detail_stop_text.setText("2+");

                            // The same cabin mapping for the single return segment.
                            if(searchInboundModel.getReturnCabinClass().toString().equalsIgnoreCase("m") || searchInboundModel.getReturnCabinClass().toString().equalsIgnoreCase("y"))
                                detail_class_text.setText("Economy");
                            else if(searchInboundModel.getReturnCabinClass().toString().equalsIgnoreCase("w") || searchInboundModel.getReturnCabinClass().toString().equalsIgnoreCase("s"))
                                detail_class_text.setText("Premium Economy");
                            else if(searchInboundModel.getReturnCabinClass().toString().equalsIgnoreCase("c"))
                                detail_class_text.setText("Business");
                            else if(searchInboundModel.getReturnCabinClass().toString().equalsIgnoreCase("f"))
                                detail_class_text.setText("First");

                            detail_airlines_text.setText(searchInboundModel.getReturnCarrierName());
                            detail_flight_text.setText(searchInboundModel.getReturnCarrier()+" "+searchInboundModel.getReturnFlightNumber());

                            // Falls back to the raw return equipment code.
                            String aircraftname = GetAircraftName(searchInboundModel.getReturnEquipment());
                            if(searchInboundModel.getReturnCarrier().equalsIgnoreCase(searchInboundModel.getReturnOCarrier())){
                                detail_aircraft_text.setText(aircraftname);
                            }else{
                                if(searchInboundModel.getReturnOCarrier().trim().length()!=0)
                                    detail_aircraft_text.setText(aircraftname+" Operated by "+searchInboundModel.getReturnOCarrierName());
                                else
                                    detail_aircraft_text.setText(aircraftname);
                            }
                            // With one segment, size-1 is index 0, so the row shows its own
                            // baggage.
                            detail_baggage_text.setText(searchInboundLists.get(searchInboundLists.size()-1).getReturnBaggages());
                        }
                    }
                }else{
                    // The fare-option branch uses the same "search_position" to pick the result,
                    // then "search_fare_position" to pick one of its fare options. Both default to
                    // index 0 when missing, and an index out of range ends population before any
                    // rows are added.
                    searchResultModel = GetSearchResponseApi.array_SearchResultList.get(Integer.parseInt(sp.getString("search_position", "0")));
                    array_FareList = searchResultModel.getArrayList();
                    // From here on, header, price and rows come from this fare option rather than
                    // from the result itself.
                    searchFaresResultModel = array_FareList.get(Integer.parseInt(sp.getString("search_fare_position", "0")));

                    // Builds the header from the fare option's airports, in the same "Name(CODE)
                    // To Name(CODE)" form.
                    search_detail_flight_text.setText(searchFaresResultModel.getDepartureAirportName()+"("+
                            searchFaresResultModel.getDeparatureAirportCode()+") To "+
                            searchFaresResultModel.getDestinationAirportName()+"("+
                            searchFaresResultModel.getDestinationAirportCode()+")");

                    searchResultModel.getBaggageInfoList();

                    // Registers the same tap behaviour as the other branch and replaces any
                    // earlier listener.
                    detail_bottom_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Checks for a connection first. Without one, the centred offline
                            // notice is shown instead.
                            if (GlobalClass.checkInternetConnection(mContext)) {
                                if(getBlockedEmailApi == null){
                                    getBlockedEmailApi = new GetBlockedEmailApi(sp,mContext,flightSearchResultDetailFragment);
                                    getBlockedEmailApi.execute();
                                }else{
                                    // Starts a fresh task only when the previous one is not
                                    // RUNNING, because an executed AsyncTask cannot be executed
                                    // again.
                                    if(getBlockedEmailApi!=null && getBlockedEmailApi.getStatus()!= AsyncTask.Status.RUNNING){
                                        getBlockedEmailApi = new GetBlockedEmailApi(sp,mContext,flightSearchResultDetailFragment);
                                        getBlockedEmailApi.execute();
                                    }
                                }
                            }else{
                                AlertDialog.Builder alertbox = new AlertDialog.Builder(mContext);
                                alertbox.setMessage("No Internet Connection is Available.");
                                alertbox.setNeutralButton("Ok",null);
                                AlertDialog alertDialog = alertbox.create();
                                // The dialog must be shown before its message view and button can
                                // be looked up.
                                alertDialog.show();

                                TextView dialogMessage = (TextView)alertDialog.findViewById(android.R.id.message);
                                dialogMessage.setGravity(Gravity.CENTER);

                                // -3 selects the neutral "Ok" button.
                                int colorDrawableId = -3; // DialogInterface.BUTTON_NEUTRAL
                                Button positiveButton = alertDialog.getButton(colorDrawableId);
                                // Stretches the Ok button to full width and centres it.
                                LinearLayout.LayoutParams positiveButtonLL = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                positiveButtonLL.gravity = Gravity.CENTER;
                                positiveButton.setLayoutParams(positiveButtonLL);
                            }
                        }
                    });

                    // The displayed total is the fare option's total, formatted with the pound
                    // sign and two decimals, for example "99" shows as "£ 99.00".
                    total_fare_amount_text.setText("\u00A3 "+String.format("%.2f", Double.valueOf(searchFaresResultModel.getTotalFare())));

                    // The fare option's outbound segments, rendered with the same row layout and
                    // rules as the result's own segments.
                    List<SearchFareOutboundModel> fareOutboundLists = searchFaresResultModel.getSearchOutboundList();
                    // Carries the previous arrival time for layovers within this fare option's
                    // legs.
                    String lastArrivalDatetimeString = "";
                    //Set Detail
                    if(fareOutboundLists.size()>1){

                        // Two or more outbound segments. A layover row follows each segment after
                        // the first.
                        for(int i=0;i<fareOutboundLists.size();i++){

                            View view1 = LayoutInflater.from(mContext).inflate(R.layout.searchresultdetailitem,main_detail_layout,false);
                            main_detail_layout.addView(view1);

                            // Segments are taken in list order.
                            SearchFareOutboundModel searchFareOutboundModel = fareOutboundLists.get(i);

                            depart_duration_text = (TextView)view1.findViewById(R.id.depart_duration_text);
                            detail_departfrom_text = (TextView)view1.findViewById(R.id.detail_departfrom_text);
                            detail_destination_text = (TextView)view1.findViewById(R.id.detail_destination_text);
                            detail_depart_text = (TextView)view1.findViewById(R.id.detail_depart_text);
                            detail_arrival_text = (TextView)view1.findViewById(R.id.detail_arrival_text);
                            detail_stop_text = (TextView)view1.findViewById(R.id.detail_stop_text);
                            detail_airlines_text = (TextView)view1.findViewById(R.id.detail_airlines_text);
                            detail_class_text = (TextView)view1.findViewById(R.id.detail_class_text);
                            detail_flight_text = (TextView)view1.findViewById(R.id.detail_flight_text);
                            detail_aircraft_text = (TextView)view1.findViewById(R.id.detail_aircraft_text);
                            detail_baggage_text = (TextView)view1.findViewById(R.id.detail_baggage_text);

                            // Stays null for the first segment.
                            String changeOverDurationString = null;
                            if(i>0){
                                Date date1,date2;
                                // This segment's departure time, to be compared with the previous
                                // arrival.
                                String deparatureDateTimeString = searchFareOutboundModel.getDeparatureDateTime();

                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",Locale.ENGLISH);
                                date2 = sdf.parse(lastArrivalDatetimeString);
                                date1 = sdf.parse(deparatureDateTimeString);

                                // Gap in milliseconds. For example, 45 minutes gives 2,700,000.
                                long diff = date1.getTime() - date2.getTime();

                                // 2,700,000 ms gives 0 hours and 45 minutes, so the text is
                                // "00:45", shown as "00h 45m".
                                changeOverDurationString = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toHours(diff),
                                        TimeUnit.MILLISECONDS.toMinutes(diff) %
                                                TimeUnit.HOURS.toMinutes(1));

                                // Updated only after the gap has been measured.
                                lastArrivalDatetimeString = searchFareOutboundModel.getArrivalDateTime();
                                depart_duration_text.setBackgroundColor(getResources().getColor(R.color.flight_detail_textbg_clr));
                                depart_duration_text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.changeover_icon,0,0,0);
                                depart_duration_text.setText("Changeover Duration : "+changeOverDurationString.split(":")[0]+"h "+changeOverDurationString.split(":")[1]+"m");
                                depart_duration_text.setTextColor(getResources().getColor(R.color.yellow_clr));
                            }else{
                                // The first segment seeds the carried arrival time for the next
                                // iteration.
                                lastArrivalDatetimeString = searchFareOutboundModel.getArrivalDateTime();
                                // Two characters of hours, then the rest as minutes.
                                depart_duration_text.setText("Depart Duration : "+ searchFareOutboundModel.getFlightDuration().substring(0,2)+"hrs "
                                        + searchFareOutboundModel.getFlightDuration().substring(2,searchFareOutboundModel.getFlightDuration().length())+"min");
                            }

                            detail_departfrom_text.setText(searchFareOutboundModel.getDepartureAirportName()+ " (" +searchFareOutboundModel.getDeparatureAirportCode()+")");
                            detail_destination_text.setText(searchFareOutboundModel.getDestinationAirportName()+" ("+searchFareOutboundModel.getDestinationAirportCode()+")");

                            // Parses the feed timestamp and redisplays it with English day and
                            // month names.
                            SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",Locale.ENGLISH);
                            SimpleDateFormat sdo = new SimpleDateFormat("EEE dd MMM yy HH:mm",Locale.ENGLISH);

                            detail_depart_text.setText(sdo.format(sd.parse(searchFareOutboundModel.getDeparatureDateTime())));
                            detail_arrival_text.setText(sdo.format(sd.parse(searchFareOutboundModel.getArrivalDateTime())));
                            // The stop label is derived from this leg's segment count.
                            if(fareOutboundLists.size()==1)
                                detail_stop_text.setText("0");
                            else if(fareOutboundLists.size()==2)
                                detail_stop_text.setText("1");
                            else if(fareOutboundLists.size()>2)
                                detail_stop_text.setText("2+");

                            detail_airlines_text.setText(searchFareOutboundModel.getCarrierName());

                            // The same cabin-code mapping as the other legs.
                            if(searchFareOutboundModel.getCabinClass().toString().equalsIgnoreCase("m")|| searchFareOutboundModel.getCabinClass().toString().equalsIgnoreCase("y"))
                                detail_class_text.setText("Economy");
                            else if(searchFareOutboundModel.getCabinClass().toString().equalsIgnoreCase("w") || searchFareOutboundModel.getCabinClass().toString().equalsIgnoreCase("s"))
                                detail_class_text.setText("Premium Economy");
                            else if(searchFareOutboundModel.getCabinClass().toString().equalsIgnoreCase("c"))
                                detail_class_text.setText("Business");
                            else if(searchFareOutboundModel.getCabinClass().toString().equalsIgnoreCase("f"))
                                detail_class_text.setText("First");

                            detail_flight_text.setText(searchFareOutboundModel.getCarrier()+" "+searchFareOutboundModel.getFlightNumber());

                            // Falls back to the raw equipment code when no name is found.
                            String aircraftname = GetAircraftName(searchFareOutboundModel.getEquipment());

                            // Adds the operating carrier only when it differs from the carrier and
                            // is not blank.
                            if(searchFareOutboundModel.getCarrier().equalsIgnoreCase(searchFareOutboundModel.getOCarrier())){
                                detail_aircraft_text.setText(aircraftname);
                            }else{
                                if(searchFareOutboundModel.getOCarrier().trim().length()!=0)
                                    detail_aircraft_text.setText(aircraftname+" Operated by "+searchFareOutboundModel.getOCarrierName());
                                else
                                    detail_aircraft_text.setText(aircraftname);
                            }
                            // All rows on this leg show the first segment's baggage.
                            detail_baggage_text.setText(fareOutboundLists.get(0).getBaggages());
                        }
                    }else{
                        // Exactly one outbound segment in the fare option, so there is no
                        // changeover handling.
                        if(fareOutboundLists.size()==1){
                            View view1 = LayoutInflater.from(mContext).inflate(R.layout.searchresultdetailitem,main_detail_layout,false);
                            main_detail_layout.addView(view1);

                            SearchFareOutboundModel searchFareOutboundModel = fareOutboundLists.get(0);

                            depart_duration_text = (TextView)view1.findViewById(R.id.depart_duration_text);
                            detail_departfrom_text = (TextView)view1.findViewById(R.id.detail_departfrom_text);
                            detail_destination_text = (TextView)view1.findViewById(R.id.detail_destination_text);
                            detail_depart_text = (TextView)view1.findViewById(R.id.detail_depart_text);
                            detail_arrival_text = (TextView)view1.findViewById(R.id.detail_arrival_text);
                            detail_stop_text = (TextView)view1.findViewById(R.id.detail_stop_text);
                            detail_airlines_text = (TextView)view1.findViewById(R.id.detail_airlines_text);
                            detail_class_text = (TextView)view1.findViewById(R.id.detail_class_text);
                            detail_flight_text = (TextView)view1.findViewById(R.id.detail_flight_text);
                            detail_aircraft_text = (TextView)view1.findViewById(R.id.detail_aircraft_text);
                            detail_baggage_text = (TextView)view1.findViewById(R.id.detail_baggage_text);

                            // Shows the single segment's duration as hours and minutes.
                            depart_duration_text.setText("Depart Duration : "+ searchFareOutboundModel.getFlightDuration().substring(0,2)+"hrs "
                                    + searchFareOutboundModel.getFlightDuration().substring(2,searchFareOutboundModel.getFlightDuration().length())+"min");
                            detail_departfrom_text.setText(searchFareOutboundModel.getDepartureAirportName()+ " (" +searchFareOutboundModel.getDeparatureAirportCode()+")");
                            detail_destination_text.setText(searchFareOutboundModel.getDestinationAirportName()+" ("+searchFareOutboundModel.getDestinationAirportCode()+")");

                            SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",Locale.ENGLISH);
                            SimpleDateFormat sdo = new SimpleDateFormat("EEE dd MMM yy HH:mm",Locale.ENGLISH);

                            // Departure and arrival are shown in the display format.
                            detail_depart_text.setText(sdo.format(sd.parse(searchFareOutboundModel.getDeparatureDateTime())));
                            detail_arrival_text.setText(sdo.format(sd.parse(searchFareOutboundModel.getArrivalDateTime())));
                            // The size is 1 here, so this shows "0".
                            if(fareOutboundLists.size()==1)
                                detail_stop_text.setText("0");
                            else if(fareOutboundLists.size()==2)
                                detail_stop_text.setText("1");
                            else if(fareOutboundLists.size()>2)
                                detail_stop_text.setText("2+");

                            detail_airlines_text.setText(searchFareOutboundModel.getCarrierName());

                            // Cabin code to label. Unmatched codes keep the layout's default text.
                            if(searchFareOutboundModel.getCabinClass().toString().equalsIgnoreCase("m") || searchFareOutboundModel.getCabinClass().toString().equalsIgnoreCase("y"))
                                detail_class_text.setText("Economy");
                            else if(searchFareOutboundModel.getCabinClass().toString().equalsIgnoreCase("w") || searchFareOutboundModel.getCabinClass().toString().equalsIgnoreCase("s"))
                                detail_class_text.setText("Premium Economy");
                            else if(searchFareOutboundModel.getCabinClass().toString().equalsIgnoreCase("c"))
                                detail_class_text.setText("Business");
                            else if(searchFareOutboundModel.getCabinClass().toString().equalsIgnoreCase("f"))
                                detail_class_text.setText("First");

                            detail_flight_text.setText(searchFareOutboundModel.getCarrier()+" "+searchFareOutboundModel.getFlightNumber());

                            // Looks up the aircraft name for this segment's equipment code.
                            String aircraftname = GetAircraftName(searchFareOutboundModel.getEquipment());

                            if(searchFareOutboundModel.getCarrier().equalsIgnoreCase(searchFareOutboundModel.getOCarrier())){
                                detail_aircraft_text.setText(aircraftname);
                            }else{
                                if(searchFareOutboundModel.getOCarrier().trim().length()!=0)
                                    detail_aircraft_text.setText(aircraftname+" Operated by "+searchFareOutboundModel.getOCarrierName());
                                else
                                    detail_aircraft_text.setText(aircraftname);
                            }
                            // Baggage for the single outbound segment.
                            detail_baggage_text.setText(fareOutboundLists.get(0).getBaggages());
                        }
                    }

                    // The fare option's inbound segments, appended after its outbound rows. An
                    // empty list adds none.
                    List<SearchFareInboundModel> fareInboundLists = searchFaresResultModel.getSearchInboundList();
                    if(fareInboundLists.size()>1){
                        // Several inbound segments, with a layover row after the first.
                        for(int i=0;i<fareInboundLists.size();i++){
                            View view1 = LayoutInflater.from(mContext).inflate(R.layout.searchresultdetailitem,main_detail_layout,false);
                            main_detail_layout.addView(view1);

                            SearchFareInboundModel searchFareInboundModel = fareInboundLists.get(i);

                            depart_duration_text = (TextView)view1.findViewById(R.id.depart_duration_text);
                            detail_departfrom_text = (TextView)view1.findViewById(R.id.detail_departfrom_text);
                            detail_destination_text = (TextView)view1.findViewById(R.id.detail_destination_text);
                            detail_depart_text = (TextView)view1.findViewById(R.id.detail_depart_text);
                            detail_arrival_text = (TextView)view1.findViewById(R.id.detail_arrival_text);
                            detail_stop_text = (TextView)view1.findViewById(R.id.detail_stop_text);
                            detail_airlines_text = (TextView)view1.findViewById(R.id.detail_airlines_text);
                            detail_class_text = (TextView)view1.findViewById(R.id.detail_class_text);
                            detail_flight_text = (TextView)view1.findViewById(R.id.detail_flight_text);
                            detail_aircraft_text = (TextView)view1.findViewById(R.id.detail_aircraft_text);
                            detail_baggage_text = (TextView)view1.findViewById(R.id.detail_baggage_text);

                            // Stays null for the first inbound segment.
                            String changeOverDurationString = null;
                            if(i>0){
                                Date date1,date2;
                                // The return departure, to be compared with the last inbound
                                // arrival.
                                String deparatureDateTimeString = searchFareInboundModel.getReturnDeparatureDateTime();

                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",Locale.ENGLISH);
                                // The first inbound iteration has already replaced the outbound
                                // value, so this is an inbound arrival.
                                date2 = sdf.parse(lastArrivalDatetimeString);
                                date1 = sdf.parse(deparatureDateTimeString);

                                // The gap in milliseconds between the two inbound clock readings.
                                long diff = date1.getTime() - date2.getTime();

                                // Hours and leftover minutes. For example, 200 minutes gives
                                // "03:20".
                                changeOverDurationString = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toHours(diff),
                                        TimeUnit.MILLISECONDS.toMinutes(diff) %
                                                TimeUnit.HOURS.toMinutes(1));

                                // Stored after the gap is measured, ready for the next segment.
                                lastArrivalDatetimeString = searchFareInboundModel.getReturnArrivalDateTime();
                                depart_duration_text.setBackgroundColor(getResources().getColor(R.color.flight_detail_textbg_clr));
                                depart_duration_text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.changeover_icon,0,0,0);
                                depart_duration_text.setText("Changeover Duration : "+changeOverDurationString.split(":")[0]+"h "+changeOverDurationString.split(":")[1]+"m");
                                depart_duration_text.setTextColor(getResources().getColor(R.color.yellow_clr));
                            }else{
                                // Resets the carried arrival time at the start of the inbound leg.
                                lastArrivalDatetimeString = searchFareInboundModel.getReturnArrivalDateTime();
                                depart_duration_text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.destination_flight_inactive,0,0,0);
                                // The same two-character hours rule; for example, "1105" shows as
                                // "Return Duration : 11hrs 05min".
                                depart_duration_text.setText("Return Duration : "+ searchFareInboundModel.getReturnFlightDuration().substring(0,2)+"hrs "
                                        + searchFareInboundModel.getReturnFlightDuration().substring(2,searchFareInboundModel.getReturnFlightDuration().length())+"min");
                            }

                            detail_departfrom_text.setText(searchFareInboundModel.getReturnDepartureAirportName()+ " (" +searchFareInboundModel.getReturnDeparatureAirportCode()+")");
                            detail_destination_text.setText(searchFareInboundModel.getReturnDestinationAirportName()+" ("+searchFareInboundModel.getReturnDestinationAirportCode()+")");

                            SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",Locale.ENGLISH);
                            SimpleDateFormat sdo = new SimpleDateFormat("EEE dd MMM yy HH:mm",Locale.ENGLISH);

                            // Return times are shown in the English display format.
                            detail_depart_text.setText(sdo.format(sd.parse(searchFareInboundModel.getReturnDeparatureDateTime())));
                            detail_arrival_text.setText(sdo.format(sd.parse(searchFareInboundModel.getReturnArrivalDateTime())));
                            // Every row on this leg shows the leg-level stop count.
                            if(fareInboundLists.size()==1)
                                detail_stop_text.setText("0");
                            else if(fareInboundLists.size()==2)
                                detail_stop_text.setText("1");
                            else if(fareInboundLists.size()>2)
                                detail_stop_text.setText("2+");

                            // The same return cabin mapping.
                            if(searchFareInboundModel.getReturnCabinClass().toString().equalsIgnoreCase("m") || searchFareInboundModel.getReturnCabinClass().toString().equalsIgnoreCase("y"))
                                detail_class_text.setText("Economy");
                            else if(searchFareInboundModel.getReturnCabinClass().toString().equalsIgnoreCase("w") || searchFareInboundModel.getReturnCabinClass().toString().equalsIgnoreCase("s"))
                                detail_class_text.setText("Premium Economy");
                            else if(searchFareInboundModel.getReturnCabinClass().toString().equalsIgnoreCase("c"))
                                detail_class_text.setText("Business");
                            else if(searchFareInboundModel.getReturnCabinClass().toString().equalsIgnoreCase("f"))
                                detail_class_text.setText("First");

                            detail_airlines_text.setText(searchFareInboundModel.getReturnCarrierName());
                            detail_flight_text.setText(searchFareInboundModel.getReturnCarrier()+" "+searchFareInboundModel.getReturnFlightNumber());

                            // Name lookup for the return equipment code.
                            String aircraftname = GetAircraftName(searchFareInboundModel.getReturnEquipment());
                            // Compares the return carrier with the return operating carrier,
                            // ignoring case.
                            if(searchFareInboundModel.getReturnCarrier().equalsIgnoreCase(searchFareInboundModel.getReturnOCarrier())){
                                detail_aircraft_text.setText(aircraftname);
                            }else{
                                if(searchFareInboundModel.getReturnOCarrier().trim().length()!=0)
                                    detail_aircraft_text.setText(aircraftname+" Operated by "+searchFareInboundModel.getReturnOCarrierName());
                                else
                                    detail_aircraft_text.setText(aircraftname);
                            }
                            // All inbound rows show the last inbound segment's baggage.
                            detail_baggage_text.setText(fareInboundLists.get(fareInboundLists.size()-1).getReturnBaggages());
                        }
                    }else{
                        // A single inbound segment in the fare option.
                        if(fareInboundLists.size()==1){
                            View view1 = LayoutInflater.from(mContext).inflate(R.layout.searchresultdetailitem,main_detail_layout,false);
                            main_detail_layout.addView(view1);

                            SearchFareInboundModel searchFareInboundModel = fareInboundLists.get(0);

                            depart_duration_text = (TextView)view1.findViewById(R.id.depart_duration_text);
                            detail_departfrom_text = (TextView)view1.findViewById(R.id.detail_departfrom_text);
                            detail_destination_text = (TextView)view1.findViewById(R.id.detail_destination_text);
                            detail_depart_text = (TextView)view1.findViewById(R.id.detail_depart_text);
                            detail_arrival_text = (TextView)view1.findViewById(R.id.detail_arrival_text);
                            detail_stop_text = (TextView)view1.findViewById(R.id.detail_stop_text);
                            detail_airlines_text = (TextView)view1.findViewById(R.id.detail_airlines_text);
                            detail_class_text = (TextView)view1.findViewById(R.id.detail_class_text);
                            detail_flight_text = (TextView)view1.findViewById(R.id.detail_flight_text);
                            detail_aircraft_text = (TextView)view1.findViewById(R.id.detail_aircraft_text);
                            detail_baggage_text = (TextView)view1.findViewById(R.id.detail_baggage_text);

                            // The destination-flight icon is set on the duration line.
                            depart_duration_text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.destination_flight_inactive,0,0,0);
                            depart_duration_text.setText("Return Duration : "+ searchFareInboundModel.getReturnFlightDuration().substring(0,2)+"hrs "
                                    + searchFareInboundModel.getReturnFlightDuration().substring(2,searchFareInboundModel.getReturnFlightDuration().length())+"min");

                            // The return departure name and code, split across two source lines.
                            detail_departfrom_text.setText(searchFareInboundModel.getReturnDepartureAirportName()+ " (" +
                                    searchFareInboundModel.getReturnDeparatureAirportCode()+")");
                            detail_destination_text.setText(searchFareInboundModel.getReturnDestinationAirportName()+" ("+
                                    searchFareInboundModel.getReturnDestinationAirportCode()+")");

                            SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",Locale.ENGLISH);
                            SimpleDateFormat sdo = new SimpleDateFormat("EEE dd MMM yy HH:mm",Locale.ENGLISH);

                            // The single segment's times in the display format.
                            detail_depart_text.setText(sdo.format(sd.parse(searchFareInboundModel.getReturnDeparatureDateTime())));
                            detail_arrival_text.setText(sdo.format(sd.parse(searchFareInboundModel.getReturnArrivalDateTime())));
                            // The size is 1 here, so this always shows "0".
                            if(fareInboundLists.size()==1)
                                detail_stop_text.setText("0");
                            else if(fareInboundLists.size()==2)
                                detail_stop_text.setText("1");
                            else if(fareInboundLists.size()>2)
                                detail_stop_text.setText("2+");

                            // Maps the single return cabin code to its label.
                            if(searchFareInboundModel.getReturnCabinClass().toString().equalsIgnoreCase("m") || searchFareInboundModel.getReturnCabinClass().toString().equalsIgnoreCase("y"))
                                detail_class_text.setText("Economy");
                            else if(searchFareInboundModel.getReturnCabinClass().toString().equalsIgnoreCase("w") || searchFareInboundModel.getReturnCabinClass().toString().equalsIgnoreCase("s"))
                                detail_class_text.setText("Premium Economy");
                            else if(searchFareInboundModel.getReturnCabinClass().toString().equalsIgnoreCase("c"))
                                detail_class_text.setText("Business");
                            else if(searchFareInboundModel.getReturnCabinClass().toString().equalsIgnoreCase("f"))
                                detail_class_text.setText("First");

                            detail_airlines_text.setText(searchFareInboundModel.getReturnCarrierName());
                            detail_flight_text.setText(searchFareInboundModel.getReturnCarrier()+" "+searchFareInboundModel.getReturnFlightNumber());

                            // Falls back to the code when there is no entry in the asset.
                            String aircraftname = GetAircraftName(searchFareInboundModel.getReturnEquipment());
                            if(searchFareInboundModel.getReturnCarrier().equalsIgnoreCase(searchFareInboundModel.getReturnOCarrier())){
                                detail_aircraft_text.setText(aircraftname);
                            }else{
                                if(searchFareInboundModel.getReturnOCarrier().trim().length()!=0)
                                    detail_aircraft_text.setText(aircraftname+" Operated by "+searchFareInboundModel.getReturnOCarrierName());
                                else
                                    detail_aircraft_text.setText(aircraftname);
                            }
                            // With one segment, this shows its own baggage.
                            detail_baggage_text.setText(fareInboundLists.get(fareInboundLists.size()-1).getReturnBaggages());
                        }
                    }
                }
            }catch (Exception e){
                // Any failure above is printed. Rows and texts set before the failure stay on
                // screen, and nothing after it runs.
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens assets/aircraft.xml, parses it into a DOM, takes the first AirCraftList element, and
     * looks under it for an element named "IATA" followed by the code, for example "IATAX1" for
     * code "X1". Its first child node's value becomes the name. Every failure is caught and the
     * method returns the code unchanged.
     */
    public String GetAircraftName(String AC_Code){
        // The fallback value: the code itself is returned whenever no name is found.
        String AC_Name = AC_Code;
        try{
            // mContext must be an Activity or this cast throws. The exception is caught, and the
            // code is returned.
            InputStream input = ((Activity)mContext).getBaseContext().getAssets().open("aircraft.xml");
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            DocumentBuilder db = dbf.newDocumentBuilder();
            Document doc = db.parse(input);
            // normalize merges adjacent text nodes, so the first child read below holds the
            // element's whole text.
            doc.getDocumentElement().normalize();
            // With no AirCraftList element, item(0) is null and the next line throws. The catch
            // then returns the code.
            Node nNode = doc.getElementsByTagName("AirCraftList").item(0);
            if (nNode.getNodeType() == Node.ELEMENT_NODE) {
                Element eElement = (Element) nNode;
                // getElementsByTagName returns an empty list rather than null when nothing
                // matches. An unknown code therefore reaches item(0) as null, throws, and the
                // catch returns the code.
                if(eElement.getElementsByTagName("IATA"+AC_Code) != null){
                    // An element with no child nodes gives a null AC_Node, which keeps the code as
                    // the result.
                    Node AC_Node = eElement.getElementsByTagName("IATA"+AC_Code).item(0).getChildNodes().item(0);
                    if(AC_Node!=null)
                        AC_Name=AC_Node.getNodeValue();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Returns either the looked-up text or the original code.
        return AC_Name;
    }

    /**
     * Replaces the content of R.id.fragmentParentView with a new FlightBookingDetailFragment
     * tagged "flightbookingdetailfragment". It adds the change to the back stack under the string
     * name "null", so Back returns to this screen and onClick sees one more entry. commit is
     * queued, not run at once, and an IllegalStateException from committing after state is saved
     * is caught and printed.
     */
    public void DisplayFlightBookingDetail(){
        try{
            FlightBookingDetailFragment flightBookingDetailFragment = new FlightBookingDetailFragment();
            getFragmentManager().beginTransaction()
                    .replace(R.id.fragmentParentView, flightBookingDetailFragment,"flightbookingdetailfragment")
                    .addToBackStack("null")
                    .setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .commit();
        }catch (Exception e){
            // A failed transaction is only printed, and the current screen stays as it is.
            e.printStackTrace();
        }
    }
}
