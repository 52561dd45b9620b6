package com.jalvetec.onkar.module.flight.Fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.flight.Adapter.MySearchResultAdapter;
import com.jalvetec.onkar.module.flight.Adapter.NewAdapter;
import com.jalvetec.onkar.module.flight.Models.SearchInboundModel;
import com.jalvetec.onkar.module.flight.Models.SearchOutboundModel;
import com.jalvetec.onkar.module.flight.Models.SearchResultModel;
import com.jalvetec.onkar.module.flight.Services.GetSearchResponseApi;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Fragment that lists flight search results and opens a full-screen filter dialog over them.
 * Results live in static lists on GetSearchResponseApi: arraySearchResultList is read as the full
 * result set, and array_SearchResultList is what the list view shows.
 */
public class FlightSearchResultFragment extends Fragment implements View.OnClickListener, ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupExpandListener {

    Context mContext;
    RecyclerView flightsearch_result_view;
    MySearchResultAdapter mainadapter;
    LinearLayout filter_main_layout;
    TextView no_record_found;
    Animation animation;
    Dialog dialog;
    ExpandableListView expandbleLis;
    NewAdapter mNewAdapter;
    boolean filter = false;
    FlightSearchResultFragment flightSearchResultFragment;
    SharedPreferences sp;
    ArrayList<String> groupItem;

    /**
     * Builds and shows the filter dialog. Each call creates a new Dialog, adapter and animation
     * and reassigns the fields. Reset, Cancel and Apply each slide the panel off the screen first
     * and then act on the result list.
     */
    private void filterMethod() {
        dialog = new Dialog(mContext, R.style.AppFullScreenTheme1);
        // With cancelable off, back presses and outside touches do not close the dialog. Only the
        // Reset, Cancel and Apply handlers below dismiss it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.filteritemlayout);
        expandbleLis = (ExpandableListView) dialog.findViewById(R.id.expandable_list);
        expandbleLis.setDividerHeight(1);
        expandbleLis.setGroupIndicator(null);
        expandbleLis.setClickable(true);

        // The adapter gets the same SharedPreferences and this fragment, so filter choices made in
        // the list are stored under the keys that Apply reads later.
        mNewAdapter = new NewAdapter(mContext, groupItem, sp, FlightSearchResultFragment.this);
        // The cast assumes mContext is an Activity. Any other Context throws ClassCastException
        // here.
        mNewAdapter.setInflater((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE), (Activity) mContext);
        expandbleLis.setAdapter(mNewAdapter);
        expandbleLis.setOnChildClickListener(this);
        expandbleLis.setOnGroupExpandListener(this);
        // group_position picks which filter group opens first. An empty value opens group 5, "6"
        // opens none, and any other value is parsed as a group index. A value that is not a number
        // throws NumberFormatException.
        if(sp.getString("group_position","").length()==0){
            expandbleLis.expandGroup(5);
        }else if(!sp.getString("group_position","").equalsIgnoreCase("6")){
            expandbleLis.expandGroup(Integer.parseInt(sp.getString("group_position","")));
        }

        filter_main_layout = (LinearLayout) dialog.findViewById(R.id.filter_main_layout);

        // The panel slides in from the bottom over 1000 ms. This overrides whatever duration the
        // animation resource sets.
        animation = AnimationUtils.loadAnimation(mContext, R.anim.translate_bottom_to_top);
        animation.setDuration(1000);
        filter_main_layout.setAnimation(animation);
        filter_main_layout.animate();
        animation.start();

        TextView reset_button_text = (TextView) dialog.findViewById(R.id.reset_button_text);
        reset_button_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Moves the panel down by 3.2 times its own height, which takes it off the screen.
                // Fill-after keeps it there until the dialog is dismissed in onAnimationEnd.
                Animation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 3.2f);
                slide.setDuration(1000);
                slide.setFillAfter(true);
                slide.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                        // Reset runs only after the slide-out ends, so the panel never jumps back
                        // into view before the dialog closes.
                        dialog.dismiss();
                        SharedPreferences.Editor editor1 = sp.edit();

                        // The class and stop keys are cleared to empty strings. Apply treats an
                        // empty string the same as "false".
                        editor1.putString("Economy_Class", "");
                        editor1.putString("Premium_Economy_Class", "");
                        editor1.putString("Business_Class", "");
                        editor1.putString("First_Class", "");
                        // The price, departure and duration bounds are set to 0. Apply compares
                        // against these keys directly, so after a reset only results whose value
                        // lies in 0..0 pass until new bounds are stored.
                        editor1.putInt("Max_Price", 0);
                        editor1.putInt("Min_Price", 0);
                        editor1.putInt("Max_Departure", 0);
                        editor1.putInt("Min_Departure", 0);
                        editor1.putInt("Max_Duration", 0);

                        editor1.putString("Non_Stop", "");

                        editor1.putString("One_Stop", "");

                        editor1.putString("More_Stops", "");
                        // commit writes synchronously, so the cleared values are already in place
                        // when the list is rebuilt below.
                        editor1.commit();

                        filter = false;
                        no_record_found.setVisibility(View.GONE);

                        // The displayed list now points at the same list object as the full result
                        // set, not a copy. Any later sort of array_SearchResultList also reorders
                        // arraySearchResultList.
                        GetSearchResponseApi.array_SearchResultList = GetSearchResponseApi.arraySearchResultList;

                        // Every airline is marked selected again. The array is sized to the full
                        // list, and Apply reads index i of this array together with index i of
                        // arraySearchResultList, so the two must stay the same length and order.
                        GetSearchResponseApi.airlineArray = new String[GetSearchResponseApi.array_SearchResultList.size()];
                        for (int i = 0; i < GetSearchResponseApi.array_SearchResultList.size(); i++) {
                            GetSearchResponseApi.airlineArray[i] = "true";
                        }

                        // Sorts ascending by total fare. Collections.sort is stable, so results
                        // with equal fares keep their existing relative order.
                        Comparator<SearchResultModel> subscendingOrder = new Comparator<SearchResultModel>() {
                            @Override
                            public int compare(SearchResultModel lhs, SearchResultModel rhs) {

                                Double d1 = new Double(lhs.getTotalFare());
                                Double d2 = new Double(rhs.getTotalFare());
                                return d1.compareTo(d2);

                            }
                        };
                        Collections.sort(GetSearchResponseApi.array_SearchResultList, subscendingOrder);

                        mainadapter = new MySearchResultAdapter(mContext, GetSearchResponseApi.array_SearchResultList, sp,flightSearchResultFragment);
                        // A new adapter and layout manager are set so the list is rebuilt from the
                        // restored full set rather than patched in place.
                        flightsearch_result_view.setLayoutManager(new LinearLayoutManager(mContext));
                        flightsearch_result_view.setHasFixedSize(true);
                        flightsearch_result_view.setAdapter(mainadapter);

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                filter_main_layout.startAnimation(slide);

            }
        });

        TextView cancel_button_text = (TextView) dialog.findViewById(R.id.cancel_button_text);
        cancel_button_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Uses the same off-screen slide as Reset. Cancel changes no stored filter values.
                Animation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 3.2f);
                slide.setDuration(1000);
                slide.setFillAfter(true);
                slide.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                        // The dialog is dismissed only once the slide has finished.
                        filter = false;
                        dialog.dismiss();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                filter_main_layout.startAnimation(slide);

                // The list is re-bound right away with whatever array_SearchResultList currently
                // holds, while the slide is still running. It does not wait for the animation to
                // end.
                mainadapter = new MySearchResultAdapter(mContext, GetSearchResponseApi.array_SearchResultList, sp,flightSearchResultFragment);
                flightsearch_result_view.setLayoutManager(new LinearLayoutManager(mContext));
                flightsearch_result_view.setHasFixedSize(true);
                flightsearch_result_view.setAdapter(mainadapter);

            }
        });

        TextView apply_button_text = (TextView) dialog.findViewById(R.id.apply_button_text);
        apply_button_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Apply uses the same slide. All filtering runs in onAnimationEnd, after the panel
                // has left the screen.
                Animation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 3.2f);
                slide.setDuration(1000);
                slide.setFillAfter(true);
                slide.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                        // Orders results by trimmed carrier name using case-sensitive
                        // String.compareTo, so for example "Zeta" sorts before "alpha".
                        Comparator<SearchResultModel> subscendingOrder = new Comparator<SearchResultModel>() {
                            @Override
                            public int compare(SearchResultModel lhs, SearchResultModel rhs) {

                                String c1 = lhs.getCarrierName().trim();
                                String c2 = rhs.getCarrierName().trim();
                                return c1.compareTo(c2);

                            }
                        };
                        // When array_SearchResultList is the same object as arraySearchResultList
                        // (as it is after Reset), this also reorders the full set. That happens
                        // before the loop below pairs airlineArray[i] with
                        // arraySearchResultList.get(i).
                        Collections.sort(GetSearchResponseApi.array_SearchResultList, subscendingOrder);

                        filter = false;
                        dialog.dismiss();

                        // Collects the results that pass. It replaces array_SearchResultList once
                        // the loop finishes.
                        ArrayList<SearchResultModel> array_List = new ArrayList<>();
                        // The loop is bounded by airlineArray.length, not by the list size.
                        // arraySearchResultList must hold at least that many entries, or get(i)
                        // throws.
                        for (int i = 0; i < GetSearchResponseApi.airlineArray.length; i++) {

                            // Only results whose airline flag is "true" (case-insensitive) are
                            // considered at all. Unselected airlines reach neither
                            // FareSearchMethod1 nor FareSearchMethod2.
                            if (GetSearchResponseApi.airlineArray[i].equalsIgnoreCase("true")) {

                                // A fresh model is created for each result. On the accepted paths
                                // it is filled field by field from resultModel before being handed
                                // to FareSearchMethod2.
                                SearchResultModel defaultResultModel  = new SearchResultModel();

                                SearchResultModel resultModel = GetSearchResponseApi.arraySearchResultList.get(i);


                                // price range first, then the selected stop filters; a combination of stop filters not listed adds nothing
                                int min_amount = (int) resultModel.getTotalFare();
                                if(min_amount<=sp.getInt("Max_Price",0) && min_amount>= sp.getInt("Min_Price",0))
                                {
                                    // Branch for Non_Stop, One_Stop and More_Stops all "true". The
                                    // stop filter is read from segment counts: 1 segment means
                                    // non-stop, 2 means one stop, more than 2 means more stops.
                                    if(sp.getString("Non_Stop","").equalsIgnoreCase("true") && sp.getString("One_Stop","").equalsIgnoreCase("true") && sp.getString("More_Stops","").equalsIgnoreCase("true"))
                                    {
                                        // A oneWay value of "false" means a round trip, so both
                                        // the outbound and the inbound segment lists are checked.
                                        // Any other value, including "true", is handled as one-way
                                        // in the else branch.
                                        if(resultModel.getOneWay().equalsIgnoreCase("false"))
                                        {
                                            ArrayList<SearchOutboundModel> array_OutBound = resultModel.getSearchOutboundList();
                                            ArrayList<SearchInboundModel> array_Inbound = resultModel.getSearchInboundList();

                                            // With every stop type selected, any outbound or
                                            // inbound list holding at least one segment passes.
                                            // The conditions are joined by OR, so one qualifying
                                            // leg is enough.
                                            if (array_OutBound.size() == 1 || array_OutBound.size() >= 2 || array_Inbound.size() == 1 || array_Inbound.size() >=2)
                                            {
                                                // Only the first outbound segment's departure time
                                                // is tested, even on round trips.
                                                String dateStr= array_OutBound.get(0).getDeparatureDateTime();
                                                // Expects a date-time string with a "T" and
                                                // colon-separated time. For example
                                                // "2020-01-01T09:35:00" gives "09:35:00", then the
                                                // fields 09 and 35.
                                                String[] dateSplit = dateStr.split("T");
                                                String timeStr = dateSplit[1];
                                                String[] time_split = timeStr.split(":");
                                                String minutedata = time_split[0];
                                                String seconddata = time_split[1];
                                                int int_minute = Integer.parseInt(minutedata);
                                                int int_second = Integer.parseInt(seconddata);

                                                // The first time field times 60 plus the second
                                                // field. For "09:35" that is 9*60 + 35 = 575.
                                                // Min_Departure and Max_Departure must be stored in
                                                // the same unit, and both bounds are inclusive.
                                                int time_data  = int_minute*60 + int_second;

                                                if(time_data>= sp.getInt("Min_Departure",0) && time_data<= sp.getInt("Max_Departure",0))
                                                {

                                                    // Only the first outbound segment's duration is
                                                    // compared. It must be a plain integer string, or
                                                    // parseInt throws.
                                                    int flightDuration = Integer.parseInt(array_OutBound.get(0).getFlightDuration());
                                                    // Stored durations such as "5h 30m" become 530 once
                                                    // "h " and "m" are removed. The flight duration is
                                                    // compared against that concatenated number. A
                                                    // missing key defaults to "0".
                                                    int durationMinValue = Integer.parseInt(sp.getString("Min_Duration_time","0").replace("h ","").replace("m",""));
                                                    int durationMaxValue = Integer.parseInt(sp.getString("Max_Duration_time","0").replace("h ","").replace("m",""));
                                                    // val only records whether the duration falls within
                                                    // both bounds, inclusive.
                                                    Boolean val = false;

                                                    if(flightDuration >= durationMinValue && flightDuration <= durationMaxValue)
                                                    {
                                                        val = true;
                                                    }else {
                                                        val = false;
                                                    }

                                                    if(val==true)
                                                    {

                                                        // Scalar fields are copied one by one into the new
                                                        // model. Fields not listed here stay at their
                                                        // defaults on the copy.
                                                        defaultResultModel.setTotalFare(resultModel.getTotalFare());
                                                        defaultResultModel.setTotalNetFare(resultModel.getTotalNetFare());
                                                        defaultResultModel.setIsAvailable(resultModel.getIsAvailable());
                                                        defaultResultModel.setOneWay(resultModel.getOneWay());
                                                        defaultResultModel.setCarrier(resultModel.getCarrier());
                                                        defaultResultModel.setCarrierName(resultModel.getCarrierName());
                                                        defaultResultModel.setDepartureAirportCode(resultModel.getDeparatureAirportCode());
                                                        defaultResultModel.setDestinationAirportCode(resultModel.getDestinationAirportCode());
                                                        defaultResultModel.setDepartureAirportName(resultModel.getDepartureAirportName());
                                                        defaultResultModel.setDestinationAirportName(resultModel.getDestinationAirportName());
                                                        defaultResultModel.setDepartureDate(resultModel.getDepartureDate());
                                                        defaultResultModel.setReturnDate(resultModel.getReturnDate());
                                                        defaultResultModel.setAdultFare(resultModel.getAdultFare());
                                                        defaultResultModel.setAdultNetFare(resultModel.getAdultNetFare());
                                                        defaultResultModel.setAdultTax(resultModel.getAdultTax());
                                                        defaultResultModel.setChildFare(resultModel.getChildFare());
                                                        defaultResultModel.setChildNetFare(resultModel.getChildNetFare());
                                                        defaultResultModel.setChildTax(resultModel.getChildTax());
                                                        defaultResultModel.setInfantFare(resultModel.getInfantFare());
                                                        defaultResultModel.setInfantNetFare(resultModel.getInfantNetFare());
                                                        defaultResultModel.setInfantTax(resultModel.getInfantTax());
                                                        defaultResultModel.setDirect(resultModel.getDirect());
                                                        defaultResultModel.setMarkUpFare(resultModel.getMarkUpFare());
                                                        defaultResultModel.setTotalTax(resultModel.getTotalTax());
                                                        defaultResultModel.setFareType(resultModel.getFareType());
                                                        defaultResultModel.setDomain(resultModel.getDomain());


                                                        // Each outbound segment is copied into a new object,
                                                        // so the new result does not share segment instances
                                                        // with the full set.
                                                        ArrayList<SearchOutboundModel> arrayOutBoundList = new ArrayList<SearchOutboundModel>();
                                                        for (int k = 0; k < array_OutBound.size(); k++) {

                                                            SearchOutboundModel searchOutboundModel = array_OutBound.get(k);
                                                            SearchOutboundModel searchOutboundModel1 = new SearchOutboundModel();
                                                            searchOutboundModel1.setCarrier(searchOutboundModel.getCarrier());
                                                            searchOutboundModel1.setCarrierName(searchOutboundModel.getCarrierName());
                                                            searchOutboundModel1.setDeparatureAirportCode(searchOutboundModel.getDeparatureAirportCode());
                                                            searchOutboundModel1.setDestinationAirportCode(searchOutboundModel.getDestinationAirportCode());
                                                            searchOutboundModel1.setDepartureAirportName(searchOutboundModel.getDepartureAirportName());
                                                            searchOutboundModel1.setDestinationAirportName(searchOutboundModel.getDestinationAirportName());
                                                            searchOutboundModel1.setCabinClass(searchOutboundModel.getCabinClass());
                                                            searchOutboundModel1.setBaggages(searchOutboundModel.getBaggages());
                                                            searchOutboundModel1.setFlightNumber(searchOutboundModel.getFlightNumber());
                                                            searchOutboundModel1.setFlightDuration(searchOutboundModel.getFlightDuration());
                                                            searchOutboundModel1.setStops(searchOutboundModel.getStops());
                                                            searchOutboundModel1.setDeparatureDateTime(searchOutboundModel.getDeparatureDateTime());
                                                            searchOutboundModel1.setArrivalDateTime(searchOutboundModel.getArrivalDateTime());
                                                            searchOutboundModel1.setBoolConnection(searchOutboundModel.getBoolConnection());
                                                            searchOutboundModel1.setEquipment(searchOutboundModel.getEquipment());
                                                            searchOutboundModel1.setETicketing(searchOutboundModel.getETicketing());
                                                            searchOutboundModel1.setFlightClass(searchOutboundModel.getFlightClass());
                                                            searchOutboundModel1.setOCarrier(searchOutboundModel.getOCarrier());
                                                            searchOutboundModel1.setOCarrierName(searchOutboundModel.getOCarrierName());
                                                            searchOutboundModel1.setSeatAvailable(searchOutboundModel.getSeatAvailable());
                                                            arrayOutBoundList.add(searchOutboundModel1);
                                                        }


                                                        defaultResultModel.setSearchOutboundList(arrayOutBoundList);
                                                        // Inbound segments are copied the same way. Every
                                                        // segment in the list is copied, not only the one
                                                        // that was tested.
                                                        ArrayList<SearchInboundModel> arrayInBoundList = new ArrayList<SearchInboundModel>();
                                                        for (int k = 0; k < array_Inbound.size(); k++) {
                                                            SearchInboundModel searchInboundModel = array_Inbound.get(k);
                                                            SearchInboundModel searchInboundModel1 = new SearchInboundModel();
                                                            searchInboundModel1.setReturnCarrier(searchInboundModel.getReturnCarrier());
                                                            searchInboundModel1.setReturnCarrierName(searchInboundModel.getReturnCarrierName());
                                                            searchInboundModel1.setReturnDeparatureAirportCode(searchInboundModel.getReturnDeparatureAirportCode());
                                                            searchInboundModel1.setReturnDestinationAirportCode(searchInboundModel.getReturnDestinationAirportCode());
                                                            searchInboundModel1.setReturnDepartureAirportName(searchInboundModel.getReturnDepartureAirportName());
                                                            searchInboundModel1.setReturnDestinationAirportName(searchInboundModel.getReturnDestinationAirportName());
                                                            searchInboundModel1.setReturnCabinClass(searchInboundModel.getReturnCabinClass());
                                                            searchInboundModel1.setReturnBaggages(searchInboundModel.getReturnBaggages());
                                                            searchInboundModel1.setReturnFlightNumber(searchInboundModel.getReturnFlightNumber());
                                                            searchInboundModel1.setReturnFlightDuration(searchInboundModel.getReturnFlightDuration());
                                                            searchInboundModel1.setReturnStops(searchInboundModel.getReturnStops());
                                                            searchInboundModel1.setReturnDeparatureDateTime(searchInboundModel.getReturnDeparatureDateTime());
                                                            searchInboundModel1.setReturnArrivalDateTime(searchInboundModel.getReturnArrivalDateTime());
                                                            searchInboundModel1.setReturnBoolConnection(searchInboundModel.getReturnBoolConnection());
                                                            searchInboundModel1.setReturnEquipment(searchInboundModel.getReturnEquipment());
                                                            searchInboundModel1.setReturnETicketing(searchInboundModel.getReturnETicketing());
                                                            searchInboundModel1.setReturnFlightClass(searchInboundModel.getReturnFlightClass());
                                                            searchInboundModel1.setReturnOCarrier(searchInboundModel.getReturnOCarrier());
                                                            searchInboundModel1.setReturnOCarrierName(searchInboundModel.getReturnOCarrierName());
                                                            searchInboundModel1.setReturnSeatAvailable(searchInboundModel.getReturnSeatAvailable());
                                                            arrayInBoundList.add(searchInboundModel1);
                                                        }

                                                        defaultResultModel.setSearchInboundList(arrayInBoundList);
                                                        // The baggage list is passed by reference, not
                                                        // copied like the segments.
                                                        defaultResultModel.setBaggageInfoList(resultModel.getBaggageInfoList());

                                                        // Accepted results, meaning the airline, price,
                                                        // departure, duration and stop checks all passed, go
                                                        // to FareSearchMethod2 with the filled copy.
                                                        FareSearchMethod2(array_List, resultModel, defaultResultModel);
                                                    }
                                                    else
                                                    {
                                                        // A result that fails the duration check goes to
                                                        // FareSearchMethod1 with the still-empty model.
                                                        FareSearchMethod1(array_List,resultModel,defaultResultModel);
                                                    }

                                                }
                                                else
                                                {
                                                    // A result whose departure time is outside the
                                                    // bounds goes to FareSearchMethod1.
                                                    FareSearchMethod1(array_List,resultModel,defaultResultModel);
                                                }

                                            }
                                            else
                                            {
                                                // A result failing the segment-count test goes to
                                                // FareSearchMethod1.
                                                FareSearchMethod1(array_List,resultModel,defaultResultModel);
                                            }
                                        }
                                        else
                                        {

                                            // One-way path: only outbound segments are examined,
                                            // and the copied result gets an empty inbound list.
                                            ArrayList<SearchOutboundModel> array_OutBound = resultModel.getSearchOutboundList();



                                            // One-way with every stop type selected: any outbound
                                            // list with at least one segment passes.
                                            if (array_OutBound.size() == 1 || array_OutBound.size() >= 2)
                                            {

                                                String dateStr= array_OutBound.get(0).getDeparatureDateTime();
                                                String[] dateSplit = dateStr.split("T");
                                                String timeStr = dateSplit[1];
                                                String[] time_split = timeStr.split(":");
                                                String minutedata = time_split[0];
                                                String seconddata = time_split[1];
                                                int int_minute = Integer.parseInt(minutedata);
                                                int int_second = Integer.parseInt(seconddata);

                                                int time_data  = int_minute*60 + int_second;

                                                if(time_data>= sp.getInt("Min_Departure",0) && time_data<= sp.getInt("Max_Departure",0))
                                                {

                                                    int flightDuration = Integer.parseInt(array_OutBound.get(0).getFlightDuration());
                                                    int durationMinValue = Integer.parseInt(sp.getString("Min_Duration_time","0").replace("h ","").replace("m",""));
                                                    int durationMaxValue = Integer.parseInt(sp.getString("Max_Duration_time","0").replace("h ","").replace("m",""));
                                                    Boolean val = false;

                                                    if(flightDuration >= durationMinValue && flightDuration <= durationMaxValue)
                                                    {
                                                        val = true;
                                                    }else {
                                                        val = false;
                                                    }

                                                    if(val==true)
                                                    {

                                                        defaultResultModel.setTotalFare(resultModel.getTotalFare());
                                                        defaultResultModel.setTotalNetFare(resultModel.getTotalNetFare());
                                                        defaultResultModel.setIsAvailable(resultModel.getIsAvailable());
                                                        defaultResultModel.setOneWay(resultModel.getOneWay());
                                                        defaultResultModel.setCarrier(resultModel.getCarrier());
                                                        defaultResultModel.setCarrierName(resultModel.getCarrierName());
                                                        defaultResultModel.setDepartureAirportCode(resultModel.getDeparatureAirportCode());
                                                        defaultResultModel.setDestinationAirportCode(resultModel.getDestinationAirportCode());
                                                        defaultResultModel.setDepartureAirportName(resultModel.getDepartureAirportName());
                                                        defaultResultModel.setDestinationAirportName(resultModel.getDestinationAirportName());
                                                        defaultResultModel.setDepartureDate(resultModel.getDepartureDate());
                                                        defaultResultModel.setReturnDate(resultModel.getReturnDate());
                                                        defaultResultModel.setAdultFare(resultModel.getAdultFare());
                                                        defaultResultModel.setAdultNetFare(resultModel.getAdultNetFare());
                                                        defaultResultModel.setAdultTax(resultModel.getAdultTax());
                                                        defaultResultModel.setChildFare(resultModel.getChildFare());
                                                        defaultResultModel.setChildNetFare(resultModel.getChildNetFare());
                                                        defaultResultModel.setChildTax(resultModel.getChildTax());
                                                        defaultResultModel.setInfantFare(resultModel.getInfantFare());
                                                        defaultResultModel.setInfantNetFare(resultModel.getInfantNetFare());
                                                        defaultResultModel.setInfantTax(resultModel.getInfantTax());
                                                        defaultResultModel.setDirect(resultModel.getDirect());
                                                        defaultResultModel.setMarkUpFare(resultModel.getMarkUpFare());
                                                        defaultResultModel.setTotalTax(resultModel.getTotalTax());
                                                        defaultResultModel.setFareType(resultModel.getFareType());
                                                        defaultResultModel.setDomain(resultModel.getDomain());


                                                        ArrayList<SearchOutboundModel> arrayOutBoundList = new ArrayList<SearchOutboundModel>();
                                                        for (int k = 0; k < array_OutBound.size(); k++) {

                                                            SearchOutboundModel searchOutboundModel = array_OutBound.get(k);
                                                            SearchOutboundModel searchOutboundModel1 = new SearchOutboundModel();
                                                            searchOutboundModel1.setCarrier(searchOutboundModel.getCarrier());
                                                            searchOutboundModel1.setCarrierName(searchOutboundModel.getCarrierName());
                                                            searchOutboundModel1.setDeparatureAirportCode(searchOutboundModel.getDeparatureAirportCode());
                                                            searchOutboundModel1.setDestinationAirportCode(searchOutboundModel.getDestinationAirportCode());
                                                            searchOutboundModel1.setDepartureAirportName(searchOutboundModel.getDepartureAirportName());
                                                            searchOutboundModel1.setDestinationAirportName(searchOutboundModel.getDestinationAirportName());
                                                            searchOutboundModel1.setCabinClass(searchOutboundModel.getCabinClass());
                                                            searchOutboundModel1.setBaggages(searchOutboundModel.getBaggages());
                                                            searchOutboundModel1.setFlightNumber(searchOutboundModel.getFlightNumber());
                                                            searchOutboundModel1.setFlightDuration(searchOutboundModel.getFlightDuration());
                                                            searchOutboundModel1.setStops(searchOutboundModel.getStops());
                                                            searchOutboundModel1.setDeparatureDateTime(searchOutboundModel.getDeparatureDateTime());
                                                            searchOutboundModel1.setArrivalDateTime(searchOutboundModel.getArrivalDateTime());
                                                            searchOutboundModel1.setBoolConnection(searchOutboundModel.getBoolConnection());
                                                            searchOutboundModel1.setEquipment(searchOutboundModel.getEquipment());
                                                            searchOutboundModel1.setETicketing(searchOutboundModel.getETicketing());
                                                            searchOutboundModel1.setFlightClass(searchOutboundModel.getFlightClass());
                                                            searchOutboundModel1.setOCarrier(searchOutboundModel.getOCarrier());
                                                            searchOutboundModel1.setOCarrierName(searchOutboundModel.getOCarrierName());
                                                            searchOutboundModel1.setSeatAvailable(searchOutboundModel.getSeatAvailable());
                                                            arrayOutBoundList.add(searchOutboundModel1);
                                                        }


                                                        defaultResultModel.setSearchOutboundList(arrayOutBoundList);
                                                        ArrayList<SearchInboundModel> arrayInBoundList = new ArrayList<SearchInboundModel>();
                                                        // One-way copies always carry an empty inbound list,
                                                        // never null.
                                                        defaultResultModel.setSearchInboundList(arrayInBoundList);
                                                        defaultResultModel.setBaggageInfoList(resultModel.getBaggageInfoList());

                                                        FareSearchMethod2(array_List, resultModel, defaultResultModel);
                                                    }
                                                    else
                                                    {
                                                        FareSearchMethod1(array_List,resultModel,defaultResultModel);
                                                    }

                                                }
                                                else
                                                {
                                                    FareSearchMethod1(array_List,resultModel,defaultResultModel);
                                                }
                                            }
                                            else
                                            {
                                                FareSearchMethod1(array_List,resultModel,defaultResultModel);
                                            }

                                        }
                                    }
                                    else if(sp.getString("Non_Stop","").equalsIgnoreCase("true") && sp.getString("One_Stop","").equalsIgnoreCase("true") && (sp.getString("More_Stops","").equalsIgnoreCase("false") || sp.getString("More_Stops","").length()==0))
                                    {
                                        // Branch for Non_Stop and One_Stop selected, More_Stops
                                        // off or empty.
                                        if(resultModel.getOneWay().equalsIgnoreCase("false"))
                                        {
                                            ArrayList<SearchOutboundModel> array_OutBound = resultModel.getSearchOutboundList();
                                            ArrayList<SearchInboundModel> array_Inbound = resultModel.getSearchInboundList();

                                            // Round trip passes if either leg has exactly 1 or 2
                                            // segments. A leg with 3 or more segments passes when
                                            // the other leg qualifies.
                                            if (array_OutBound.size() == 1 || array_OutBound.size() == 2 || array_Inbound.size() == 1 || array_Inbound.size() ==2)
                                            {
                                                String dateStr= array_OutBound.get(0).getDeparatureDateTime();
                                                String[] dateSplit = dateStr.split("T");
                                                String timeStr = dateSplit[1];
                                                String[] time_split = timeStr.split(":");
                                                String minutedata = time_split[0];
                                                String seconddata = time_split[1];
                                                int int_minute = Integer.parseInt(minutedata);
                                                int int_second = Integer.parseInt(seconddata);

                                                int time_data  = int_minute*60 + int_second;

                                                if(time_data>= sp.getInt("Min_Departure",0) && time_data<= sp.getInt("Max_Departure",0))
                                                {

                                                    int flightDuration = Integer.parseInt(array_OutBound.get(0).getFlightDuration());
                                                    int durationMinValue = Integer.parseInt(sp.getString("Min_Duration_time","0").replace("h ","").replace("m",""));
                                                    int durationMaxValue = Integer.parseInt(sp.getString("Max_Duration_time","0").replace("h ","").replace("m",""));
                                                    Boolean val = false;

                                                    if(flightDuration >= durationMinValue && flightDuration <= durationMaxValue)
                                                    {
                                                        val = true;
                                                    }else {
                                                        val = false;
                                                    }

                                                    if(val==true)
                                                    {

                                                        defaultResultModel.setTotalFare(resultModel.getTotalFare());
                                                        defaultResultModel.setTotalNetFare(resultModel.getTotalNetFare());
                                                        defaultResultModel.setIsAvailable(resultModel.getIsAvailable());
                                                        defaultResultModel.setOneWay(resultModel.getOneWay());
                                                        defaultResultModel.setCarrier(resultModel.getCarrier());
                                                        defaultResultModel.setCarrierName(resultModel.getCarrierName());
                                                        defaultResultModel.setDepartureAirportCode(resultModel.getDeparatureAirportCode());
                                                        defaultResultModel.setDestinationAirportCode(resultModel.getDestinationAirportCode());
                                                        defaultResultModel.setDepartureAirportName(resultModel.getDepartureAirportName());
                                                        defaultResultModel.setDestinationAirportName(resultModel.getDestinationAirportName());
                                                        defaultResultModel.setDepartureDate(resultModel.getDepartureDate());
                                                        defaultResultModel.setReturnDate(resultModel.getReturnDate());
                                                        defaultResultModel.setAdultFare(resultModel.getAdultFare());
                                                        defaultResultModel.setAdultNetFare(resultModel.getAdultNetFare());
                                                        defaultResultModel.setAdultTax(resultModel.getAdultTax());
                                                        defaultResultModel.setChildFare(resultModel.getChildFare());
                                                        defaultResultModel.setChildNetFare(resultModel.getChildNetFare());
                                                        defaultResultModel.setChildTax(resultModel.getChildTax());
                                                        defaultResultModel.setInfantFare(resultModel.getInfantFare());
                                                        defaultResultModel.setInfantNetFare(resultModel.getInfantNetFare());
                                                        defaultResultModel.setInfantTax(resultModel.getInfantTax());
                                                        defaultResultModel.setDirect(resultModel.getDirect());
                                                        defaultResultModel.setMarkUpFare(resultModel.getMarkUpFare());
                                                        defaultResultModel.setTotalTax(resultModel.getTotalTax());
                                                        defaultResultModel.setFareType(resultModel.getFareType());
                                                        defaultResultModel.setDomain(resultModel.getDomain());
                                                        // In this branch the baggage list is set before the
                                                        // segments are copied. The order has no effect on
                                                        // the result.
                                                        defaultResultModel.setBaggageInfoList(resultModel.getBaggageInfoList());

                                                        ArrayList<SearchOutboundModel> arrayOutBoundList = new ArrayList<SearchOutboundModel>();
                                                        for (int k = 0; k < array_OutBound.size(); k++) {

                                                            SearchOutboundModel searchOutboundModel = array_OutBound.get(k);
                                                            SearchOutboundModel searchOutboundModel1 = new SearchOutboundModel();
                                                            searchOutboundModel1.setCarrier(searchOutboundModel.getCarrier());
                                                            searchOutboundModel1.setCarrierName(searchOutboundModel.getCarrierName());
                                                            searchOutboundModel1.setDeparatureAirportCode(searchOutboundModel.getDeparatureAirportCode());
                                                            searchOutboundModel1.setDestinationAirportCode(searchOutboundModel.getDestinationAirportCode());
                                                            searchOutboundModel1.setDepartureAirportName(searchOutboundModel.getDepartureAirportName());
                                                            searchOutboundModel1.setDestinationAirportName(searchOutboundModel.getDestinationAirportName());
                                                            searchOutboundModel1.setCabinClass(searchOutboundModel.getCabinClass());
                                                            searchOutboundModel1.setBaggages(searchOutboundModel.getBaggages());
                                                            searchOutboundModel1.setFlightNumber(searchOutboundModel.getFlightNumber());
                                                            searchOutboundModel1.setFlightDuration(searchOutboundModel.getFlightDuration());
                                                            searchOutboundModel1.setStops(searchOutboundModel.getStops());
                                                            searchOutboundModel1.setDeparatureDateTime(searchOutboundModel.getDeparatureDateTime());
                                                            searchOutboundModel1.setArrivalDateTime(searchOutboundModel.getArrivalDateTime());
                                                            searchOutboundModel1.setBoolConnection(searchOutboundModel.getBoolConnection());
                                                            searchOutboundModel1.setEquipment(searchOutboundModel.getEquipment());
                                                            searchOutboundModel1.setETicketing(searchOutboundModel.getETicketing());
                                                            searchOutboundModel1.setFlightClass(searchOutboundModel.getFlightClass());
                                                            searchOutboundModel1.setOCarrier(searchOutboundModel.getOCarrier());
                                                            searchOutboundModel1.setOCarrierName(searchOutboundModel.getOCarrierName());
                                                            searchOutboundModel1.setSeatAvailable(searchOutboundModel.getSeatAvailable());
                                                            arrayOutBoundList.add(searchOutboundModel1);
                                                        }


                                                        defaultResultModel.setSearchOutboundList(arrayOutBoundList);
                                                        ArrayList<SearchInboundModel> arrayInBoundList = new ArrayList<SearchInboundModel>();
                                                        for (int k = 0; k < array_Inbound.size(); k++) {
                                                            SearchInboundModel searchInboundModel = array_Inbound.get(k);
                                                            SearchInboundModel searchInboundModel1 = new SearchInboundModel();
                                                            searchInboundModel1.setReturnCarrier(searchInboundModel.getReturnCarrier());
                                                            searchInboundModel1.setReturnCarrierName(searchInboundModel.getReturnCarrierName());
                                                            searchInboundModel1.setReturnDeparatureAirportCode(searchInboundModel.getReturnDeparatureAirportCode());
                                                            searchInboundModel1.setReturnDestinationAirportCode(searchInboundModel.getReturnDestinationAirportCode());
                                                            searchInboundModel1.setReturnDepartureAirportName(searchInboundModel.getReturnDepartureAirportName());
                                                            searchInboundModel1.setReturnDestinationAirportName(searchInboundModel.getReturnDestinationAirportName());
                                                            searchInboundModel1.setReturnCabinClass(searchInboundModel.getReturnCabinClass());
                                                            searchInboundModel1.setReturnBaggages(searchInboundModel.getReturnBaggages());
                                                            searchInboundModel1.setReturnFlightNumber(searchInboundModel.getReturnFlightNumber());
                                                            searchInboundModel1.setReturnFlightDuration(searchInboundModel.getReturnFlightDuration());
                                                            searchInboundModel1.setReturnStops(searchInboundModel.getReturnStops());
                                                            searchInboundModel1.setReturnDeparatureDateTime(searchInboundModel.getReturnDeparatureDateTime());
                                                            searchInboundModel1.setReturnArrivalDateTime(searchInboundModel.getReturnArrivalDateTime());
                                                            searchInboundModel1.setReturnBoolConnection(searchInboundModel.getReturnBoolConnection());
                                                            searchInboundModel1.setReturnEquipment(searchInboundModel.getReturnEquipment());
                                                            searchInboundModel1.setReturnETicketing(searchInboundModel.getReturnETicketing());
                                                            searchInboundModel1.setReturnFlightClass(searchInboundModel.getReturnFlightClass());
                                                            searchInboundModel1.setReturnOCarrier(searchInboundModel.getReturnOCarrier());
                                                            searchInboundModel1.setReturnOCarrierName(searchInboundModel.getReturnOCarrierName());
                                                            searchInboundModel1.setReturnSeatAvailable(searchInboundModel.getReturnSeatAvailable());
                                                            arrayInBoundList.add(searchInboundModel1);
                                                        }

                                                        defaultResultModel.setSearchInboundList(arrayInBoundList);

                                                        FareSearchMethod2(array_List, resultModel, defaultResultModel);
                                                    }
                                                    else
                                                    {
                                                        FareSearchMethod1(array_List,resultModel,defaultResultModel);
                                                    }

                                                }
                                                else
                                                {
                                                    FareSearchMethod1(array_List,resultModel,defaultResultModel);
                                                }

                                            }
                                            else
                                            {
                                                FareSearchMethod1(array_List,resultModel,defaultResultModel);
                                            }
                                        }
                                        else
                                        {
                                            ArrayList<SearchOutboundModel> array_OutBound = resultModel.getSearchOutboundList();


                                            // One-way: exactly 1 or 2 outbound segments pass.
                                            if (array_OutBound.size() == 1 || array_OutBound.size() == 2)
                                            {
                                                String dateStr= array_OutBound.get(0).getDeparatureDateTime();
                                                String[] dateSplit = dateStr.split("T");
                                                String timeStr = dateSplit[1];
                                                String[] time_split = timeStr.split(":");
                                                String minutedata = time_split[0];
                                                String seconddata = time_split[1];
                                                int int_minute = Integer.parseInt(minutedata);
                                                int int_second = Integer.parseInt(seconddata);

                                                int time_data  = int_minute*60 + int_second;

                                                if(time_data>= sp.getInt("Min_Departure",0) && time_data<= sp.getInt("Max_Departure",0))
                                                {

                                                    int flightDuration = Integer.parseInt(array_OutBound.get(0).getFlightDuration());
                                                    int durationMinValue = Integer.parseInt(sp.getString("Min_Duration_time","0").replace("h ","").replace("m",""));
                                                    int durationMaxValue = Integer.parseInt(sp.getString("Max_Duration_time","0").replace("h ","").replace("m",""));
                                                    Boolean val = false;

                                                    if(flightDuration >= durationMinValue && flightDuration <= durationMaxValue)
                                                    {
                                                        val = true;
                                                    }else {
                                                        val = false;
                                                    }

                                                    if(val==true)
                                                    {

                                                        defaultResultModel.setTotalFare(resultModel.getTotalFare());
                                                        defaultResultModel.setTotalNetFare(resultModel.getTotalNetFare());
                                                        defaultResultModel.setIsAvailable(resultModel.getIsAvailable());
                                                        defaultResultModel.setOneWay(resultModel.getOneWay());
                                                        defaultResultModel.setCarrier(resultModel.getCarrier());
                                                        defaultResultModel.setCarrierName(resultModel.getCarrierName());
                                                        defaultResultModel.setDepartureAirportCode(resultModel.getDeparatureAirportCode());
                                                        defaultResultModel.setDestinationAirportCode(resultModel.getDestinationAirportCode());
                                                        defaultResultModel.setDepartureAirportName(resultModel.getDepartureAirportName());
                                                        defaultResultModel.setDestinationAirportName(resultModel.getDestinationAirportName());
                                                        defaultResultModel.setDepartureDate(resultModel.getDepartureDate());
                                                        defaultResultModel.setReturnDate(resultModel.getReturnDate());
                                                        defaultResultModel.setAdultFare(resultModel.getAdultFare());
                                                        defaultResultModel.setAdultNetFare(resultModel.getAdultNetFare());
                                                        defaultResultModel.setAdultTax(resultModel.getAdultTax());
                                                        defaultResultModel.setChildFare(resultModel.getChildFare());
                                                        defaultResultModel.setChildNetFare(resultModel.getChildNetFare());
                                                        defaultResultModel.setChildTax(resultModel.getChildTax());
                                                        defaultResultModel.setInfantFare(resultModel.getInfantFare());
                                                        defaultResultModel.setInfantNetFare(resultModel.getInfantNetFare());
                                                        defaultResultModel.setInfantTax(resultModel.getInfantTax());
                                                        defaultResultModel.setDirect(resultModel.getDirect());
                                                        defaultResultModel.setMarkUpFare(resultModel.getMarkUpFare());
                                                        defaultResultModel.setTotalTax(resultModel.getTotalTax());
                                                        defaultResultModel.setFareType(resultModel.getFareType());
                                                        defaultResultModel.setDomain(resultModel.getDomain());
                                                        defaultResultModel.setBaggageInfoList(resultModel.getBaggageInfoList());


                                                        ArrayList<SearchOutboundModel> arrayOutBoundList = new ArrayList<SearchOutboundModel>();
                                                        for (int k = 0; k < array_OutBound.size(); k++) {

                                                            SearchOutboundModel searchOutboundModel = array_OutBound.get(k);
                                                            SearchOutboundModel searchOutboundModel1 = new SearchOutboundModel();
                                                            searchOutboundModel1.setCarrier(searchOutboundModel.getCarrier());
                                                            searchOutboundModel1.setCarrierName(searchOutboundModel.getCarrierName());
                                                            searchOutboundModel1.setDeparatureAirportCode(searchOutboundModel.getDeparatureAirportCode());
                                                            searchOutboundModel1.setDestinationAirportCode(searchOutboundModel.getDestinationAirportCode());
                                                            searchOutboundModel1.setDepartureAirportName(searchOutboundModel.getDepartureAirportName());
                                                            searchOutboundModel1.setDestinationAirportName(searchOutboundModel.getDestinationAirportName());
                                                            searchOutboundModel1.setCabinClass(searchOutboundModel.getCabinClass());
                                                            searchOutboundModel1.setBaggages(searchOutboundModel.getBaggages());
                                                            searchOutboundModel1.setFlightNumber(searchOutboundModel.getFlightNumber());
                                                            searchOutboundModel1.setFlightDuration(searchOutboundModel.getFlightDuration());
                                                            searchOutboundModel1.setStops(searchOutboundModel.getStops());
                                                            searchOutboundModel1.setDeparatureDateTime(searchOutboundModel.getDeparatureDateTime());
                                                            searchOutboundModel1.setArrivalDateTime(searchOutboundModel.getArrivalDateTime());
                                                            searchOutboundModel1.setBoolConnection(searchOutboundModel.getBoolConnection());
                                                            searchOutboundModel1.setEquipment(searchOutboundModel.getEquipment());
                                                            searchOutboundModel1.setETicketing(searchOutboundModel.getETicketing());
                                                            searchOutboundModel1.setFlightClass(searchOutboundModel.getFlightClass());
                                                            searchOutboundModel1.setOCarrier(searchOutboundModel.getOCarrier());
                                                            searchOutboundModel1.setOCarrierName(searchOutboundModel.getOCarrierName());
                                                            searchOutboundModel1.setSeatAvailable(searchOutboundModel.getSeatAvailable());
                                                            arrayOutBoundList.add(searchOutboundModel1);
                                                        }


                                                        defaultResultModel.setSearchOutboundList(arrayOutBoundList);
                                                        ArrayList<SearchInboundModel> arrayInBoundList = new ArrayList<SearchInboundModel>();
                                                        defaultResultModel.setSearchInboundList(arrayInBoundList);

                                                        FareSearchMethod2(array_List, resultModel, defaultResultModel);
                                                    }
                                                    else
                                                    {
                                                        FareSearchMethod1(array_List,resultModel,defaultResultModel);
                                                    }

                                                }
                                                else
                                                {
                                                    FareSearchMethod1(array_List,resultModel,defaultResultModel);
                                                }
                                            }
                                            else
                                            {
                                                FareSearchMethod1(array_List,resultModel,defaultResultModel);
                                            }

                                        }
                                    }
                                    else if(sp.getString("Non_Stop","").equalsIgnoreCase("true") && (sp.getString("One_Stop","").equalsIgnoreCase("false") || sp.getString("One_Stop","").length()==0) && sp.getString("More_Stops","").equalsIgnoreCase("true"))
                                    {
                                        if(resultModel.getOneWay().equalsIgnoreCase("false"))
                                        {
                                            ArrayList<SearchOutboundModel> array_OutBound = resultModel.getSearchOutboundList();
                                            ArrayList<SearchInboundModel> array_Inbound = resultModel.getSearchInboundList();

                                            // Non_Stop and More_Stops on, One_Stop off: a leg with
                                            // exactly 1 segment or more than 2 segments qualifies,
                                            // and either leg qualifying is enough.
                                            if (array_OutBound.size() == 1 || array_OutBound.size() > 2 || array_Inbound.size() == 1 || array_Inbound.size() > 2)
                                            {
                                                String dateStr= array_OutBound.get(0).getDeparatureDateTime();
                                                String[] dateSplit = dateStr.split("T");
                                                String timeStr = dateSplit[1];
                                                String[] time_split = timeStr.split(":");
                                                String minutedata = time_split[0];
                                                String seconddata = time_split[1];
                                                int int_minute = Integer.parseInt(minutedata);
                                                int int_second = Integer.parseInt(seconddata);

                                                int time_data  = int_minute*60 + int_second;

                                                if(time_data>= sp.getInt("Min_Departure",0) && time_data<= sp.getInt("Max_Departure",0))
                                                {

                                                    int flightDuration = Integer.parseInt(array_OutBound.get(0).getFlightDuration());
                                                    int durationMinValue = Integer.parseInt(sp.getString("Min_Duration_time","0").replace("h ","").replace("m",""));
                                                    int durationMaxValue = Integer.parseInt(sp.getString("Max_Duration_time","0").replace("h ","").replace("m",""));
                                                    Boolean val = false;

                                                    if(flightDuration >= durationMinValue && flightDuration <= durationMaxValue)
                                                    {
                                                        val = true;
                                                    }else {
                                                        val = false;
                                                    }

                                                    if(val==true)
                                                    {

                                                        defaultResultModel.setTotalFare(resultModel.getTotalFare());
                                                        defaultResultModel.setTotalNetFare(resultModel.getTotalNetFare());
                                                        defaultResultModel.setIsAvailable(resultModel.getIsAvailable());
                                                        defaultResultModel.setOneWay(resultModel.getOneWay());
                                                        defaultResultModel.setCarrier(resultModel.getCarrier());
                                                        defaultResultModel.setCarrierName(resultModel.getCarrierName());
                                                        defaultResultModel.setDepartureAirportCode(resultModel.getDeparatureAirportCode());
                                                        defaultResultModel.setDestinationAirportCode(resultModel.getDestinationAirportCode());
                                                        defaultResultModel.setDepartureAirportName(resultModel.getDepartureAirportName());
                                                        defaultResultModel.setDestinationAirportName(resultModel.getDestinationAirportName());
                                                        defaultResultModel.setDepartureDate(resultModel.getDepartureDate());
                                                        defaultResultModel.setReturnDate(resultModel.getReturnDate());
                                                        defaultResultModel.setAdultFare(resultModel.getAdultFare());
                                                        defaultResultModel.setAdultNetFare(resultModel.getAdultNetFare());
                                                        defaultResultModel.setAdultTax(resultModel.getAdultTax());
                                                        defaultResultModel.setChildFare(resultModel.getChildFare());
                                                        defaultResultModel.setChildNetFare(resultModel.getChildNetFare());
                                                        defaultResultModel.setChildTax(resultModel.getChildTax());
                                                        defaultResultModel.setInfantFare(resultModel.getInfantFare());
                                                        defaultResultModel.setInfantNetFare(resultModel.getInfantNetFare());
                                                        defaultResultModel.setInfantTax(resultModel.getInfantTax());
                                                        defaultResultModel.setDirect(resultModel.getDirect());
                                                        defaultResultModel.setMarkUpFare(resultModel.getMarkUpFare());
                                                        defaultResultModel.setTotalTax(resultModel.getTotalTax());
                                                        defaultResultModel.setFareType(resultModel.getFareType());
                                                        defaultResultModel.setDomain(resultModel.getDomain());
                                                        defaultResultModel.setBaggageInfoList(resultModel.getBaggageInfoList());

                                                        ArrayList<SearchOutboundModel> arrayOutBoundList = new ArrayList<SearchOutboundModel>();
                                                        for (int k = 0; k < array_OutBound.size(); k++) {

                                                            SearchOutboundModel searchOutboundModel = array_OutBound.get(k);
                                                            SearchOutboundModel searchOutboundModel1 = new SearchOutboundModel();
                                                            searchOutboundModel1.setCarrier(searchOutboundModel.getCarrier());
                                                            searchOutboundModel1.setCarrierName(searchOutboundModel.getCarrierName());
                                                            searchOutboundModel1.setDeparatureAirportCode(searchOutboundModel.getDeparatureAirportCode());
                                                            searchOutboundModel1.setDestinationAirportCode(searchOutboundModel.getDestinationAirportCode());
                                                            searchOutboundModel1.setDepartureAirportName(searchOutboundModel.getDepartureAirportName());
                                                            searchOutboundModel1.setDestinationAirportName(searchOutboundModel.getDestinationAirportName());
                                                            searchOutboundModel1.setCabinClass(searchOutboundModel.getCabinClass());
                                                            searchOutboundModel1.setBaggages(searchOutboundModel.getBaggages());
                                                            searchOutboundModel1.setFlightNumber(searchOutboundModel.getFlightNumber());
                                                            searchOutboundModel1.setFlightDuration(searchOutboundModel.getFlightDuration());
                                                            searchOutboundModel1.setStops(searchOutboundModel.getStops());
                                                            searchOutboundModel1.setDeparatureDateTime(searchOutboundModel.getDeparatureDateTime());
                                                            searchOutboundModel1.setArrivalDateTime(searchOutboundModel.getArrivalDateTime());
                                                            searchOutboundModel1.setBoolConnection(searchOutboundModel.getBoolConnection());
                                                            searchOutboundModel1.setEquipment(searchOutboundModel.getEquipment());
                                                            searchOutboundModel1.setETicketing(searchOutboundModel.getETicketing());
                                                            searchOutboundModel1.setFlightClass(searchOutboundModel.getFlightClass());
                                                            searchOutboundModel1.setOCarrier(searchOutboundModel.getOCarrier());
                                                            searchOutboundModel1.setOCarrierName(searchOutboundModel.getOCarrierName());
                                                            searchOutboundModel1.setSeatAvailable(searchOutboundModel.getSeatAvailable());
                                                            arrayOutBoundList.add(searchOutboundModel1);
                                                        }


                                                        defaultResultModel.setSearchOutboundList(arrayOutBoundList);
                                                        ArrayList<SearchInboundModel> arrayInBoundList = new ArrayList<SearchInboundModel>();
                                                        for (int k = 0; k < array_Inbound.size(); k++) {
                                                            SearchInboundModel searchInboundModel = array_Inbound.get(k);
                                                            SearchInboundModel searchInboundModel1 = new SearchInboundModel();
                                                            searchInboundModel1.setReturnCarrier(searchInboundModel.getReturnCarrier());
                                                            searchInboundModel1.setReturnCarrierName(searchInboundModel.getReturnCarrierName());
                                                            searchInboundModel1.setReturnDeparatureAirportCode(searchInboundModel.getReturnDeparatureAirportCode());
                                                            searchInboundModel1.setReturnDestinationAirportCode(searchInboundModel.getReturnDestinationAirportCode());
                                                            searchInboundModel1.setReturnDepartureAirportName(searchInboundModel.getReturnDepartureAirportName());
                                                            searchInboundModel1.setReturnDestinationAirportName(searchInboundModel.getReturnDestinationAirportName());
                                                            searchInboundModel1.setReturnCabinClass(searchInboundModel.getReturnCabinClass());
                                                            searchInboundModel1.setReturnBaggages(searchInboundModel.getReturnBaggages());
                                                            searchInboundModel1.setReturnFlightNumber(searchInboundModel.getReturnFlightNumber());
                                                            searchInboundModel1.setReturnFlightDuration(searchInboundModel.getReturnFlightDuration());
                                                            searchInboundModel1.setReturnStops(searchInboundModel.getReturnStops());
                                                            searchInboundModel1.setReturnDeparatureDateTime(searchInboundModel.getReturnDeparatureDateTime());
                                                            searchInboundModel1.setReturnArrivalDateTime(searchInboundModel.getReturnArrivalDateTime());
                                                            searchInboundModel1.setReturnBoolConnection(searchInboundModel.getReturnBoolConnection());
                                                            searchInboundModel1.setReturnEquipment(searchInboundModel.getReturnEquipment());
                                                            searchInboundModel1.setReturnETicketing(searchInboundModel.getReturnETicketing());
                                                            searchInboundModel1.setReturnFlightClass(searchInboundModel.getReturnFlightClass());
                                                            searchInboundModel1.setReturnOCarrier(searchInboundModel.getReturnOCarrier());
                                                            searchInboundModel1.setReturnOCarrierName(searchInboundModel.getReturnOCarrierName());
                                                            searchInboundModel1.setReturnSeatAvailable(searchInboundModel.getReturnSeatAvailable());
                                                            arrayInBoundList.add(searchInboundModel1);
                                                        }

                                                        defaultResultModel.setSearchInboundList(arrayInBoundList);

                                                        FareSearchMethod2(array_List, resultModel, defaultResultModel);
                                                    }
                                                    else
                                                    {
                                                        FareSearchMethod1(array_List,resultModel,defaultResultModel);
                                                    }

                                                }
                                                else
                                                {
                                                    FareSearchMethod1(array_List,resultModel,defaultResultModel);
                                                }

                                            }
                                            else
                                            {
                                                FareSearchMethod1(array_List,resultModel,defaultResultModel);
                                            }
                                        }
                                        else
                                        {
                                            ArrayList<SearchOutboundModel> array_OutBound = resultModel.getSearchOutboundList();


                                            // One-way: exactly 1 segment or more than 2 segments
                                            // pass. Exactly 2 is rejected.
                                            if (array_OutBound.size() == 1 || array_OutBound.size() > 2)
                                            {
                                                String dateStr= array_OutBound.get(0).getDeparatureDateTime();
                                                String[] dateSplit = dateStr.split("T");
                                                String timeStr = dateSplit[1];
                                                String[] time_split = timeStr.split(":");
                                                String minutedata = time_split[0];
                                                String seconddata = time_split[1];
                                                int int_minute = Integer.parseInt(minutedata);
                                                int int_second = Integer.parseInt(seconddata);

                                                int time_data  = int_minute*60 + int_second;

                                                if(time_data>= sp.getInt("Min_Departure",0) && time_data<= sp.getInt("Max_Departure",0))
                                                {

                                                    int flightDuration = Integer.parseInt(array_OutBound.get(0).getFlightDuration());
                                                    int durationMinValue = Integer.parseInt(sp.getString("Min_Duration_time","0").replace("h ","").replace("m",""));
                                                    int durationMaxValue = Integer.parseInt(sp.getString("Max_Duration_time","0").replace("h ","").replace("m",""));
                                                    Boolean val = false;

                                                    if(flightDuration >= durationMinValue && flightDuration <= durationMaxValue)
                                                    {
                                                        val = true;
                                                    }else {
                                                        val = false;
                                                    }

                                                    if(val==true)
                                                    {

                                                        defaultResultModel.setTotalFare(resultModel.getTotalFare());
                                                        defaultResultModel.setTotalNetFare(resultModel.getTotalNetFare());
                                                        defaultResultModel.setIsAvailable(resultModel.getIsAvailable());
                                                        defaultResultModel.setOneWay(resultModel.getOneWay());
                                                        defaultResultModel.setCarrier(resultModel.getCarrier());
                                                        defaultResultModel.setCarrierName(resultModel.getCarrierName());
                                                        defaultResultModel.setDepartureAirportCode(resultModel.getDeparatureAirportCode());
                                                        defaultResultModel.setDestinationAirportCode(resultModel.getDestinationAirportCode());
                                                        defaultResultModel.setDepartureAirportName(resultModel.getDepartureAirportName());
                                                        defaultResultModel.setDestinationAirportName(resultModel.getDestinationAirportName());
                                                        defaultResultModel.setDepartureDate(resultModel.getDepartureDate());
                                                        defaultResultModel.setReturnDate(resultModel.getReturnDate());
                                                        defaultResultModel.setAdultFare(resultModel.getAdultFare());
                                                        defaultResultModel.setAdultNetFare(resultModel.getAdultNetFare());
                                                        defaultResultModel.setAdultTax(resultModel.getAdultTax());
                                                        defaultResultModel.setChildFare(resultModel.getChildFare());
                                                        defaultResultModel.setChildNetFare(resultModel.getChildNetFare());
                                                        defaultResultModel.setChildTax(resultModel.getChildTax());
                                                        defaultResultModel.setInfantFare(resultModel.getInfantFare());
                                                        defaultResultModel.setInfantNetFare(resultModel.getInfantNetFare());
                                                        defaultResultModel.setInfantTax(resultModel.getInfantTax());
                                                        defaultResultModel.setDirect(resultModel.getDirect());
                                                        defaultResultModel.setMarkUpFare(resultModel.getMarkUpFare());
                                                        defaultResultModel.setTotalTax(resultModel.getTotalTax());
                                                        defaultResultModel.setFareType(resultModel.getFareType());
                                                        defaultResultModel.setDomain(resultModel.getDomain());
                                                        defaultResultModel.setBaggageInfoList(resultModel.getBaggageInfoList());


                                                        ArrayList<SearchOutboundModel> arrayOutBoundList = new ArrayList<SearchOutboundModel>();
                                                        for (int k = 0; k < array_OutBound.size(); k++) {

                                                            SearchOutboundModel searchOutboundModel = array_OutBound.get(k);
                                                            SearchOutboundModel searchOutboundModel1 = new SearchOutboundModel();
                                                            searchOutboundModel1.setCarrier(searchOutboundModel.getCarrier());
                                                            searchOutboundModel1.setCarrierName(searchOutboundModel.getCarrierName());
                                                            searchOutboundModel1.setDeparatureAirportCode(searchOutboundModel.getDeparatureAirportCode());
                                                            searchOutboundModel1.setDestinationAirportCode(searchOutboundModel.getDestinationAirportCode());
                                                            searchOutboundModel1.setDepartureAirportName(searchOutboundModel.getDepartureAirportName());
                                                            searchOutboundModel1.setDestinationAirportName(searchOutboundModel.getDestinationAirportName());
                                                            searchOutboundModel1.setCabinClass(searchOutboundModel.getCabinClass());
                                                            searchOutboundModel1.setBaggages(searchOutboundModel.getBaggages());
                                                            searchOutboundModel1.setFlightNumber(searchOutboundModel.getFlightNumber());
                                                            searchOutboundModel1.setFlightDuration(searchOutboundModel.getFlightDuration());
                                                            searchOutboundModel1.setStops(searchOutboundModel.getStops());
                                                            searchOutboundModel1.setDeparatureDateTime(searchOutboundModel.getDeparatureDateTime());
                                                            searchOutboundModel1.setArrivalDateTime(searchOutboundModel.getArrivalDateTime());
                                                            searchOutboundModel1.setBoolConnection(searchOutboundModel.getBoolConnection());
                                                            searchOutboundModel1.setEquipment(searchOutboundModel.getEquipment());
                                                            searchOutboundModel1.setETicketing(searchOutboundModel.getETicketing());
                                                            searchOutboundModel1.setFlightClass(searchOutboundModel.getFlightClass());
                                                            searchOutboundModel1.setOCarrier(searchOutboundModel.getOCarrier());
                                                            searchOutboundModel1.setOCarrierName(searchOutboundModel.getOCarrierName());
                                                            searchOutboundModel1.setSeatAvailable(searchOutboundModel.getSeatAvailable());
                                                            arrayOutBoundList.add(searchOutboundModel1);
                                                        }


                                                        defaultResultModel.setSearchOutboundList(arrayOutBoundList);
                                                        ArrayList<SearchInboundModel> arrayInBoundList = new ArrayList<SearchInboundModel>();
                                                        defaultResultModel.setSearchInboundList(arrayInBoundList);

                                                        FareSearchMethod2(array_List, resultModel, defaultResultModel);
                                                    }
                                                    else
                                                    {
                                                        FareSearchMethod1(array_List,resultModel,defaultResultModel);
                                                    }

                                                }
                                                else
                                                {
                                                    FareSearchMethod1(array_List,resultModel,defaultResultModel);
                                                }

                                            }
                                            else
                                            {
                                                FareSearchMethod1(array_List,resultModel,defaultResultModel);
                                            }

                                        }
                                    }
                                    else if(sp.getString("Non_Stop","").equalsIgnoreCase("true") && (sp.getString("One_Stop","").equalsIgnoreCase("false") || sp.getString("One_Stop","").length()==0) && (sp.getString("More_Stops","").equalsIgnoreCase("false") || sp.getString("More_Stops","").length()==0))
                                    {
                                        if(resultModel.getOneWay().equalsIgnoreCase("false"))
                                        {
                                            ArrayList<SearchOutboundModel> array_OutBound = resultModel.getSearchOutboundList();
                                            ArrayList<SearchInboundModel> array_Inbound = resultModel.getSearchInboundList();

                                            if (array_OutBound.size() == 1 && array_Inbound.size() == 1)
                                            {
                                                String dateStr= array_OutBound.get(0).getDeparatureDateTime();
                                                String[] dateSplit = dateStr.split("T");
                                                String timeStr = dateSplit[1];
                                                String[] time_split = timeStr.split(":");
                                                String minutedata = time_split[0];
                                                String seconddata = time_split[1];
                                                int int_minute = Integer.parseInt(minutedata);
                                                int int_second = Integer.parseInt(seconddata);

                                                int time_data  = int_minute*60 + int_second;

                                                if(time_data>= sp.getInt("Min_Departure",0) && time_data<= sp.getInt("Max_Departure",0))
                                                {

                                                    int flightDuration = Integer.parseInt(array_OutBound.get(0).getFlightDuration());
                                                    int durationMinValue = Integer.parseInt(sp.getString("Min_Duration_time","0").replace("h ","").replace("m",""));
                                                    int durationMaxValue = Integer.parseInt(sp.getString("Max_Duration_time","0").replace("h ","").replace("m",""));
                                                    Boolean val = false;

                                                    if(flightDuration >= durationMinValue && flightDuration <= durationMaxValue)
                                                    {
                                                        val = true;
                                                    }else {
                                                        val = false;
                                                    }

                                                    if(val==true)
                                                    {

                                                        defaultResultModel.setTotalFare(resultModel.getTotalFare());
                                                        defaultResultModel.setTotalNetFare(resultModel.getTotalNetFare());
                                                        defaultResultModel.setIsAvailable(resultModel.getIsAvailable());
                                                        defaultResultModel.setOneWay(resultModel.getOneWay());
                                                        defaultResultModel.setCarrier(resultModel.getCarrier());
                                                        defaultResultModel.setCarrierName(resultModel.getCarrierName());
                                                        defaultResultModel.setDepartureAirportCode(resultModel.getDeparatureAirportCode());
                                                        defaultResultModel.setDestinationAirportCode(resultModel.getDestinationAirportCode());
                                                        defaultResultModel.setDepartureAirportName(resultModel.getDepartureAirportName());
                                                        defaultResultModel.setDestinationAirportName(resultModel.getDestinationAirportName());
                                                        defaultResultModel.setDepartureDate(resultModel.getDepartureDate());
                                                        defaultResultModel.setReturnDate(resultModel.getReturnDate());
                                                        defaultResultModel.setAdultFare(resultModel.getAdultFare());
                                                        defaultResultModel.setAdultNetFare(resultModel.getAdultNetFare());
                                                        defaultResultModel.setAdultTax(resultModel.getAdultTax());
                                                        defaultResultModel.setChildFare(resultModel.getChildFare());
                                                        defaultResultModel.setChildNetFare(resultModel.getChildNetFare());
                                                        defaultResultModel.setChildTax(resultModel.getChildTax());
                                                        defaultResultModel.setInfantFare(resultModel.getInfantFare());
                                                        defaultResultModel.setInfantNetFare(resultModel.getInfantNetFare());
                                                        defaultResultModel.setInfantTax(resultModel.getInfantTax());
                                                        defaultResultModel.setDirect(resultModel.getDirect());
                                                        defaultResultModel.setMarkUpFare(resultModel.getMarkUpFare());
                                                        defaultResultModel.setTotalTax(resultModel.getTotalTax());
                                                        defaultResultModel.setFareType(resultModel.getFareType());
                                                        defaultResultModel.setDomain(resultModel.getDomain());
                                                        defaultResultModel.setBaggageInfoList(resultModel.getBaggageInfoList());

                                                        ArrayList<SearchOutboundModel> arrayOutBoundList = new ArrayList<SearchOutboundModel>();
                                                        for (int k = 0; k < array_OutBound.size(); k++) {

                                                            SearchOutboundModel searchOutboundModel = array_OutBound.get(k);
                                                            SearchOutboundModel searchOutboundModel1 = new SearchOutboundModel();
                                                            searchOutboundModel1.setCarrier(searchOutboundModel.getCarrier());
                                                            searchOutboundModel1.setCarrierName(searchOutboundModel.getCarrierName());
                                                            searchOutboundModel1.setDeparatureAirportCode(searchOutboundModel.getDeparatureAirportCode());
                                                            searchOutboundModel1.setDestinationAirportCode(searchOutboundModel.getDestinationAirportCode());
                                                            searchOutboundModel1.setDepartureAirportName(searchOutboundModel.getDepartureAirportName());
                                                            searchOutboundModel1.setDestinationAirportName(searchOutboundModel.getDestinationAirportName());
                                                            searchOutboundModel1.setCabinClass(searchOutboundModel.getCabinClass());
                                                            searchOutboundModel1.setBaggages(searchOutboundModel.getBaggages());
                                                            searchOutboundModel1.setFlightNumber(searchOutboundModel.getFlightNumber());
                                                            searchOutboundModel1.setFlightDuration(searchOutboundModel.getFlightDuration());
                                                            searchOutboundModel1.setStops(searchOutboundModel.getStops());
                                                            searchOutboundModel1.setDeparatureDateTime(searchOutboundModel.getDeparatureDateTime());
                                                            searchOutboundModel1.setArrivalDateTime(searchOutboundModel.getArrivalDateTime());
                                                            searchOutboundModel1.setBoolConnection(searchOutboundModel.getBoolConnection());
                                                            searchOutboundModel1.setEquipment(searchOutboundModel.getEquipment());
                                                            searchOutboundModel1.setETicketing(searchOutboundModel.getETicketing());
                                                            searchOutboundModel1.setFlightClass(searchOutboundModel.getFlightClass());
                                                            searchOutboundModel1.setOCarrier(searchOutboundModel.getOCarrier());
                                                            searchOutboundModel1.setOCarrierName(searchOutboundModel.getOCarrierName());
                                                            searchOutboundModel1.setSeatAvailable(searchOutboundModel.getSeatAvailable());
                                                            arrayOutBoundList.add(searchOutboundModel1);
                                                        }


                                                        defaultResultModel.setSearchOutboundList(arrayOutBoundList);
                                                        ArrayList<SearchInboundModel> arrayInBoundList = new ArrayList<SearchInboundModel>();
                                                        for (int k = 0; k < array_Inbound.size(); k++) {
                                                            SearchInboundModel searchInboundModel = array_Inbound.get(k);
                                                            SearchInboundModel searchInboundModel1 = new SearchInboundModel();
                                                            searchInboundModel1.setReturnCarrier(searchInboundModel.getReturnCarrier());
                                                            searchInboundModel1.setReturnCarrierName(searchInboundModel.getReturnCarrierName());
                                                            searchInboundModel1.setReturnDeparatureAirportCode(searchInboundModel.getReturnDeparatureAirportCode());
                                                            searchInboundModel1.setReturnDestinationAirportCode(searchInboundModel.getReturnDestinationAirportCode());
                                                            searchInboundModel1.setReturnDepartureAirportName(searchInboundModel.getReturnDepartureAirportName());
                                                            searchInboundModel1.setReturnDestinationAirportName(searchInboundModel.getReturnDestinationAirportName());
                                                            searchInboundModel1.setReturnCabinClass(searchInboundModel.getReturnCabinClass());
                                                            searchInboundModel1.setReturnBaggages(searchInboundModel.getReturnBaggages());
                                                            searchInboundModel1.setReturnFlightNumber(searchInboundModel.getReturnFlightNumber());
                                                            searchInboundModel1.setReturnFlightDuration(searchInboundModel.getReturnFlightDuration());
                                                            searchInboundModel1.setReturnStops(searchInboundModel.getReturnStops());
                                                            searchInboundModel1.setReturnDeparatureDateTime(searchInboundModel.getReturnDeparatureDateTime());
                                                            searchInboundModel1.setReturnArrivalDateTime(searchInboundModel.getReturnArrivalDateTime());
                                                            searchInboundModel1.setReturnBoolConnection(searchInboundModel.getReturnBoolConnection());
                                                            searchInboundModel1.setReturnEquipment(searchInboundModel.getReturnEquipment());
                                                            searchInboundModel1.setReturnETicketing(searchInboundModel.getReturnETicketing());
                                                            searchInboundModel1.setReturnFlightClass(searchInboundModel.getReturnFlightClass());
                                                            searchInboundModel1.setReturnOCarrier(searchInboundModel.getReturnOCarrier());
                                                            searchInboundModel1.setReturnOCarrierName(searchInboundModel.getReturnOCarrierName());
                                                            searchInboundModel1.setReturnSeatAvailable(searchInboundModel.getReturnSeatAvailable());
                                                            arrayInBoundList.add(searchInboundModel1);
                                                        }

                                                        defaultResultModel.setSearchInboundList(arrayInBoundList);

                                                        FareSearchMethod2(array_List, resultModel, defaultResultModel);
                                                    }
                                                    else
                                                    {
                                                        FareSearchMethod1(array_List,resultModel,defaultResultModel);
                                                    }

                                                }
                                                else
                                                {
                                                    FareSearchMethod1(array_List,resultModel,defaultResultModel);
                                                }

                                            }
                                            else
                                            {
                                                FareSearchMethod1(array_List,resultModel,defaultResultModel);
                                            }
                                        }
                                        else
                                        {
                                            ArrayList<SearchOutboundModel> array_OutBound = resultModel.getSearchOutboundList();


                                            // One-way non-stop: exactly one outbound segment.
                                            if (array_OutBound.size() == 1)
                                            {
                                                String dateStr= array_OutBound.get(0).getDeparatureDateTime();
                                                String[] dateSplit = dateStr.split("T");
                                                String timeStr = dateSplit[1];
                                                String[] time_split = timeStr.split(":");
                                                String minutedata = time_split[0];
                                                String seconddata = time_split[1];
                                                int int_minute = Integer.parseInt(minutedata);
                                                int int_second = Integer.parseInt(seconddata);

                                                int time_data  = int_minute*60 + int_second;

                                                if(time_data>= sp.getInt("Min_Departure",0) && time_data<= sp.getInt("Max_Departure",0))
                                                {

                                                    int flightDuration = Integer.parseInt(array_OutBound.get(0).getFlightDuration());
                                                    int durationMinValue = Integer.parseInt(sp.getString("Min_Duration_time","0").replace("h ","").replace("m",""));
                                                    int durationMaxValue = Integer.parseInt(sp.getString("Max_Duration_time","0").replace("h ","").replace("m",""));
                                                    Boolean val = false;

                                                    if(flightDuration >= durationMinValue && flightDuration <= durationMaxValue)
                                                    {
                                                        val = true;
                                                    }else {
                                                        val = false;
                                                    }

                                                    if(val==true)
                                                    {

                                                        defaultResultModel.setTotalFare(resultModel.getTotalFare());
                                                        defaultResultModel.setTotalNetFare(resultModel.getTotalNetFare());
                                                        defaultResultModel.setIsAvailable(resultModel.getIsAvailable());
                                                        defaultResultModel.setOneWay(resultModel.getOneWay());
                                                        defaultResultModel.setCarrier(resultModel.getCarrier());
                                                        defaultResultModel.setCarrierName(resultModel.getCarrierName());
                                                        defaultResultModel.setDepartureAirportCode(resultModel.getDeparatureAirportCode());
                                                        defaultResultModel.setDestinationAirportCode(resultModel.getDestinationAirportCode());
                                                        defaultResultModel.setDepartureAirportName(resultModel.getDepartureAirportName());
                                                        defaultResultModel.setDestinationAirportName(resultModel.getDestinationAirportName());
                                                        defaultResultModel.setDepartureDate(resultModel.getDepartureDate());
                                                        defaultResultModel.setReturnDate(resultModel.getReturnDate());
                                                        defaultResultModel.setAdultFare(resultModel.getAdultFare());
                                                        defaultResultModel.setAdultNetFare(resultModel.getAdultNetFare());
                                                        defaultResultModel.setAdultTax(resultModel.getAdultTax());
                                                        defaultResultModel.setChildFare(resultModel.getChildFare());
                                                        defaultResultModel.setChildNetFare(resultModel.getChildNetFare());
                                                        defaultResultModel.setChildTax(resultModel.getChildTax());
                                                        defaultResultModel.setInfantFare(resultModel.getInfantFare());
                                                        defaultResultModel.setInfantNetFare(resultModel.getInfantNetFare());
                                                        defaultResultModel.setInfantTax(resultModel.getInfantTax());
                                                        defaultResultModel.setDirect(resultModel.getDirect());
                                                        defaultResultModel.setMarkUpFare(resultModel.getMarkUpFare());
                                                        defaultResultModel.setTotalTax(resultModel.getTotalTax());
                                                        defaultResultModel.setFareType(resultModel.getFareType());
                                                        defaultResultModel.setDomain(resultModel.getDomain());
                                                        defaultResultModel.setBaggageInfoList(resultModel.getBaggageInfoList());


                                                        ArrayList<SearchOutboundModel> arrayOutBoundList = new ArrayList<SearchOutboundModel>();
                                                        for (int k = 0; k < array_OutBound.size(); k++) {

                                                            SearchOutboundModel searchOutboundModel = array_OutBound.get(k);
                                                            SearchOutboundModel searchOutboundModel1 = new SearchOutboundModel();
                                                            searchOutboundModel1.setCarrier(searchOutboundModel.getCarrier());
                                                            searchOutboundModel1.setCarrierName(searchOutboundModel.getCarrierName());
                                                            searchOutboundModel1.setDeparatureAirportCode(searchOutboundModel.getDeparatureAirportCode());
                                                            searchOutboundModel1.setDestinationAirportCode(searchOutboundModel.getDestinationAirportCode());
                                                            searchOutboundModel1.setDepartureAirportName(searchOutboundModel.getDepartureAirportName());
                                                            searchOutboundModel1.setDestinationAirportName(searchOutboundModel.getDestinationAirportName());
                                                            searchOutboundModel1.setCabinClass(searchOutboundModel.getCabinClass());
                                                            searchOutboundModel1.setBaggages(searchOutboundModel.getBaggages());
                                                            searchOutboundModel1.setFlightNumber(searchOutboundModel.getFlightNumber());
                                                            searchOutboundModel1.setFlightDuration(searchOutboundModel.getFlightDuration());
                                                            searchOutboundModel1.setStops(searchOutboundModel.getStops());
                                                            searchOutboundModel1.setDeparatureDateTime(searchOutboundModel.getDeparatureDateTime());
                                                            searchOutboundModel1.setArrivalDateTime(searchOutboundModel.getArrivalDateTime());
                                                            searchOutboundModel1.setBoolConnection(searchOutboundModel.getBoolConnection());
                                                            searchOutboundModel1.setEquipment(searchOutboundModel.getEquipment());
                                                            searchOutboundModel1.setETicketing(searchOutboundModel.getETicketing());
                                                            searchOutboundModel1.setFlightClass(searchOutboundModel.getFlightClass());
                                                            searchOutboundModel1.setOCarrier(searchOutboundModel.getOCarrier());
                                                            searchOutboundModel1.setOCarrierName(searchOutboundModel.getOCarrierName());
                                                            searchOutboundModel1.setSeatAvailable(searchOutboundModel.getSeatAvailable());
                                                            arrayOutBoundList.add(searchOutboundModel1);
                                                        }


                                                        defaultResultModel.setSearchOutboundList(arrayOutBoundList);
                                                        ArrayList<SearchInboundModel> arrayInBoundList = new ArrayList<SearchInboundModel>();
                                                        defaultResultModel.setSearchInboundList(arrayInBoundList);

                                                        FareSearchMethod2(array_List, resultModel, defaultResultModel);
                                                    }
                                                    else
                                                    {
                                                        FareSearchMethod1(array_List,resultModel,defaultResultModel);
                                                    }

                                                }
                                                else
                                                {
                                                    FareSearchMethod1(array_List,resultModel,defaultResultModel);
                                                }

                                            }
                                            else
                                            {
                                                FareSearchMethod1(array_List,resultModel,defaultResultModel);
                                            }

                                        }
                                    }
                                    else if((sp.getString("Non_Stop","").equalsIgnoreCase("false") || sp.getString("Non_Stop","").length()==0) && (sp.getString("One_Stop","").equalsIgnoreCase("false") || sp.getString("One_Stop","").length()==0) && sp.getString("More_Stops","").equalsIgnoreCase("true"))
                                    {
                                        if(resultModel.getOneWay().equalsIgnoreCase("false"))
                                        {
                                            ArrayList<SearchOutboundModel> array_OutBound = resultModel.getSearchOutboundList();
                                            ArrayList<SearchInboundModel> array_Inbound = resultModel.getSearchInboundList();

                                            if ( array_OutBound.size() > 2 || array_Inbound.size() > 2)
                                            {
                                                String dateStr= array_OutBound.get(0).getDeparatureDateTime();
                                                String[] dateSplit = dateStr.split("T");
                                                String timeStr = dateSplit[1];
                                                String[] time_split = timeStr.split(":");
                                                String minutedata = time_split[0];
                                                String seconddata = time_split[1];
                                                int int_minute = Integer.parseInt(minutedata);
                                                int int_second = Integer.parseInt(seconddata);

                                                int time_data  = int_minute*60 + int_second;

                                                if(time_data>= sp.getInt("Min_Departure",0) && time_data<= sp.getInt("Max_Departure",0))
                                                {

                                                    int flightDuration = Integer.parseInt(array_OutBound.get(0).getFlightDuration());
                                                    int durationMinValue = Integer.parseInt(sp.getString("Min_Duration_time","0").replace("h ","").replace("m",""));
                                                    int durationMaxValue = Integer.parseInt(sp.getString("Max_Duration_time","0").replace("h ","").replace("m",""));
                                                    Boolean val = false;

                                                    if(flightDuration >= durationMinValue && flightDuration <= durationMaxValue)
                                                    {
                                                        val = true;
                                                    }else {
                                                        val = false;
                                                    }

                                                    if(val==true)
                                                    {

                                                        defaultResultModel.setTotalFare(resultModel.getTotalFare());
                                                        defaultResultModel.setTotalNetFare(resultModel.getTotalNetFare());
                                                        defaultResultModel.setIsAvailable(resultModel.getIsAvailable());
                                                        defaultResultModel.setOneWay(resultModel.getOneWay());
                                                        defaultResultModel.setCarrier(resultModel.getCarrier());
                                                        defaultResultModel.setCarrierName(resultModel.getCarrierName());
                                                        defaultResultModel.setDepartureAirportCode(resultModel.getDeparatureAirportCode());
                                                        defaultResultModel.setDestinationAirportCode(resultModel.getDestinationAirportCode());
                                                        defaultResultModel.setDepartureAirportName(resultModel.getDepartureAirportName());
                                                        defaultResultModel.setDestinationAirportName(resultModel.getDestinationAirportName());
                                                        defaultResultModel.setDepartureDate(resultModel.getDepartureDate());
                                                        defaultResultModel.setReturnDate(resultModel.getReturnDate());
                                                        defaultResultModel.setAdultFare(resultModel.getAdultFare());
                                                        defaultResultModel.setAdultNetFare(resultModel.getAdultNetFare());
                                                        defaultResultModel.setAdultTax(resultModel.getAdultTax());
                                                        defaultResultModel.setChildFare(resultModel.getChildFare());
                                                        defaultResultModel.setChildNetFare(resultModel.getChildNetFare());
                                                        defaultResultModel.setChildTax(resultModel.getChildTax());
                                                        defaultResultModel.setInfantFare(resultModel.getInfantFare());
                                                        defaultResultModel.setInfantNetFare(resultModel.getInfantNetFare());
                                                        defaultResultModel.setInfantTax(resultModel.getInfantTax());
                                                        defaultResultModel.setDirect(resultModel.getDirect());
                                                        defaultResultModel.setMarkUpFare(resultModel.getMarkUpFare());
                                                        defaultResultModel.setTotalTax(resultModel.getTotalTax());
                                                        defaultResultModel.setFareType(resultModel.getFareType());
                                                        defaultResultModel.setDomain(resultModel.getDomain());
                                                        defaultResultModel.setBaggageInfoList(resultModel.getBaggageInfoList());

                                                        ArrayList<SearchOutboundModel> arrayOutBoundList = new ArrayList<SearchOutboundModel>();
                                                        for (int k = 0; k < array_OutBound.size(); k++) {

                                                            SearchOutboundModel searchOutboundModel = array_OutBound.get(k);
                                                            SearchOutboundModel searchOutboundModel1 = new SearchOutboundModel();
                                                            searchOutboundModel1.setCarrier(searchOutboundModel.getCarrier());
                                                            searchOutboundModel1.setCarrierName(searchOutboundModel.getCarrierName());
                                                            searchOutboundModel1.setDeparatureAirportCode(searchOutboundModel.getDeparatureAirportCode());
                                                            searchOutboundModel1.setDestinationAirportCode(searchOutboundModel.getDestinationAirportCode());
                                                            searchOutboundModel1.setDepartureAirportName(searchOutboundModel.getDepartureAirportName());
                                                            searchOutboundModel1.setDestinationAirportName(searchOutboundModel.getDestinationAirportName());
                                                            searchOutboundModel1.setCabinClass(searchOutboundModel.getCabinClass());
                                                            searchOutboundModel1.setBaggages(searchOutboundModel.getBaggages());
                                                            searchOutboundModel1.setFlightNumber(searchOutboundModel.getFlightNumber());
                                                            searchOutboundModel1.setFlightDuration(searchOutboundModel.getFlightDuration());
                                                            searchOutboundModel1.setStops(searchOutboundModel.getStops());
                                                            searchOutboundModel1.setDeparatureDateTime(searchOutboundModel.getDeparatureDateTime());
                                                            searchOutboundModel1.setArrivalDateTime(searchOutboundModel.getArrivalDateTime());
                                                            searchOutboundModel1.setBoolConnection(searchOutboundModel.getBoolConnection());
                                                            searchOutboundModel1.setEquipment(searchOutboundModel.getEquipment());
                                                            searchOutboundModel1.setETicketing(searchOutboundModel.getETicketing());
                                                            searchOutboundModel1.setFlightClass(searchOutboundModel.getFlightClass());
                                                            searchOutboundModel1.setOCarrier(searchOutboundModel.getOCarrier());
                                                            searchOutboundModel1.setOCarrierName(searchOutboundModel.getOCarrierName());
                                                            searchOutboundModel1.setSeatAvailable(searchOutboundModel.getSeatAvailable());
                                                            arrayOutBoundList.add(searchOutboundModel1);
                                                        }


                                                        defaultResultModel.setSearchOutboundList(arrayOutBoundList);
                                                        ArrayList<SearchInboundModel> arrayInBoundList = new ArrayList<SearchInboundModel>();
                                                        for (int k = 0; k < array_Inbound.size(); k++) {
                                                            SearchInboundModel searchInboundModel = array_Inbound.get(k);
                                                            SearchInboundModel searchInboundModel1 = new SearchInboundModel();
                                                            searchInboundModel1.setReturnCarrier(searchInboundModel.getReturnCarrier());
                                                            searchInboundModel1.setReturnCarrierName(searchInboundModel.getReturnCarrierName());
                                                            searchInboundModel1.setReturnDeparatureAirportCode(searchInboundModel.getReturnDeparatureAirportCode());
                                                            searchInboundModel1.setReturnDestinationAirportCode(searchInboundModel.getReturnDestinationAirportCode());
                                                            searchInboundModel1.setReturnDepartureAirportName(searchInboundModel.getReturnDepartureAirportName());
                                                            searchInboundModel1.setReturnDestinationAirportName(searchInboundModel.getReturnDestinationAirportName());
                                                            searchInboundModel1.setReturnCabinClass(searchInboundModel.getReturnCabinClass());
                                                            searchInboundModel1.setReturnBaggages(searchInboundModel.getReturnBaggages());
                                                            searchInboundModel1.setReturnFlightNumber(searchInboundModel.getReturnFlightNumber());
                                                            searchInboundModel1.setReturnFlightDuration(searchInboundModel.getReturnFlightDuration());
                                                            searchInboundModel1.setReturnStops(searchInboundModel.getReturnStops());
                                                            searchInboundModel1.setReturnDeparatureDateTime(searchInboundModel.getReturnDeparatureDateTime());
                                                            searchInboundModel1.setReturnArrivalDateTime(searchInboundModel.getReturnArrivalDateTime());
                                                            searchInboundModel1.setReturnBoolConnection(searchInboundModel.getReturnBoolConnection());
                                                            searchInboundModel1.setReturnEquipment(searchInboundModel.getReturnEquipment());
                                                            searchInboundModel1.setReturnETicketing(searchInboundModel.getReturnETicketing());
                                                            searchInboundModel1.setReturnFlightClass(searchInboundModel.getReturnFlightClass());
                                                            searchInboundModel1.setReturnOCarrier(searchInboundModel.getReturnOCarrier());
                                                            searchInboundModel1.setReturnOCarrierName(searchInboundModel.getReturnOCarrierName());
                                                            searchInboundModel1.setReturnSeatAvailable(searchInboundModel.getReturnSeatAvailable());
                                                            arrayInBoundList.add(searchInboundModel1);
                                                        }

                                                        defaultResultModel.setSearchInboundList(arrayInBoundList);

                                                        FareSearchMethod2(array_List, resultModel, defaultResultModel);
                                                    }
                                                    else
                                                    {
                                                        FareSearchMethod1(array_List,resultModel,defaultResultModel);
                                                    }

                                                }
                                                else
                                                {
                                                    FareSearchMethod1(array_List,resultModel,defaultResultModel);
                                                }

                                            }
                                            else
                                            {
                                                FareSearchMethod1(array_List,resultModel,defaultResultModel);
                                            }
                                        }
                                        else
                                        {
                                            ArrayList<SearchOutboundModel> array_OutBound = resultModel.getSearchOutboundList();


                                            // One-way: more than 2 outbound segments.
                                            if (array_OutBound.size() > 2)
                                            {
                                                String dateStr= array_OutBound.get(0).getDeparatureDateTime();
                                                String[] dateSplit = dateStr.split("T");
                                                String timeStr = dateSplit[1];
                                                String[] time_split = timeStr.split(":");
                                                String minutedata = time_split[0];
                                                String seconddata = time_split[1];
                                                int int_minute = Integer.parseInt(minutedata);
                                                int int_second = Integer.parseInt(seconddata);

                                                int time_data  = int_minute*60 + int_second;

                                                if(time_data>= sp.getInt("Min_Departure",0) && time_data<= sp.getInt("Max_Departure",0))
                                                {

                                                    int flightDuration = Integer.parseInt(array_OutBound.get(0).getFlightDuration());
                                                    int durationMinValue = Integer.parseInt(sp.getString("Min_Duration_time","0").replace("h ","").replace("m",""));
                                                    int durationMaxValue = Integer.parseInt(sp.getString("Max_Duration_time","0").replace("h ","").replace("m",""));
                                                    Boolean val = false;

                                                    if(flightDuration >= durationMinValue && flightDuration <= durationMaxValue)
                                                    {
                                                        val = true;
                                                    }else {
                                                        val = false;
                                                    }

                                                    if(val==true)
                                                    {

                                                        defaultResultModel.setTotalFare(resultModel.getTotalFare());
                                                        defaultResultModel.setTotalNetFare(resultModel.getTotalNetFare());
                                                        defaultResultModel.setIsAvailable(resultModel.getIsAvailable());
                                                        defaultResultModel.setOneWay(resultModel.getOneWay());
                                                        defaultResultModel.setCarrier(resultModel.getCarrier());
                                                        defaultResultModel.setCarrierName(resultModel.getCarrierName());
                                                        defaultResultModel.setDepartureAirportCode(resultModel.getDeparatureAirportCode());
                                                        defaultResultModel.setDestinationAirportCode(resultModel.getDestinationAirportCode());
                                                        defaultResultModel.setDepartureAirportName(resultModel.getDepartureAirportName());
                                                        defaultResultModel.setDestinationAirportName(resultModel.getDestinationAirportName());
                                                        defaultResultModel.setDepartureDate(resultModel.getDepartureDate());
                                                        defaultResultModel.setReturnDate(resultModel.getReturnDate());
                                                        defaultResultModel.setAdultFare(resultModel.getAdultFare());
                                                        defaultResultModel.setAdultNetFare(resultModel.getAdultNetFare());
                                                        defaultResultModel.setAdultTax(resultModel.getAdultTax());
                                                        defaultResultModel.setChildFare(resultModel.getChildFare());
                                                        defaultResultModel.setChildNetFare(resultModel.getChildNetFare());
                                                        defaultResultModel.setChildTax(resultModel.getChildTax());
                                                        defaultResultModel.setInfantFare(resultModel.getInfantFare());
                                                        defaultResultModel.setInfantNetFare(resultModel.getInfantNetFare());
                                                        defaultResultModel.setInfantTax(resultModel.getInfantTax());
                                                        defaultResultModel.setDirect(resultModel.getDirect());
                                                        defaultResultModel.setMarkUpFare(resultModel.getMarkUpFare());
                                                        defaultResultModel.setTotalTax(resultModel.getTotalTax());
                                                        defaultResultModel.setFareType(resultModel.getFareType());
                                                        defaultResultModel.setDomain(resultModel.getDomain());
                                                        defaultResultModel.setBaggageInfoList(resultModel.getBaggageInfoList());


                                                        ArrayList<SearchOutboundModel> arrayOutBoundList = new ArrayList<SearchOutboundModel>();
                                                        for (int k = 0; k < array_OutBound.size(); k++)
                                                        {

                                                            SearchOutboundModel searchOutboundModel = array_OutBound.get(k);
                                                            SearchOutboundModel searchOutboundModel1 = new SearchOutboundModel();
                                                            searchOutboundModel1.setCarrier(searchOutboundModel.getCarrier());
                                                            searchOutboundModel1.setCarrierName(searchOutboundModel.getCarrierName());
                                                            searchOutboundModel1.setDeparatureAirportCode(searchOutboundModel.getDeparatureAirportCode());
                                                            searchOutboundModel1.setDestinationAirportCode(searchOutboundModel.getDestinationAirportCode());
                                                            searchOutboundModel1.setDepartureAirportName(searchOutboundModel.getDepartureAirportName());
                                                            searchOutboundModel1.setDestinationAirportName(searchOutboundModel.getDestinationAirportName());
                                                            searchOutboundModel1.setCabinClass(searchOutboundModel.getCabinClass());
                                                            searchOutboundModel1.setBaggages(searchOutboundModel.getBaggages());
                                                            searchOutboundModel1.setFlightNumber(searchOutboundModel.getFlightNumber());
                                                            searchOutboundModel1.setFlightDuration(searchOutboundModel.getFlightDuration());
                                                            searchOutboundModel1.setStops(searchOutboundModel.getStops());
                                                            searchOutboundModel1.setDeparatureDateTime(searchOutboundModel.getDeparatureDateTime());
                                                            searchOutboundModel1.setArrivalDateTime(searchOutboundModel.getArrivalDateTime());
                                                            searchOutboundModel1.setBoolConnection(searchOutboundModel.getBoolConnection());
                                                            searchOutboundModel1.setEquipment(searchOutboundModel.getEquipment());
                                                            searchOutboundModel1.setETicketing(searchOutboundModel.getETicketing());
                                                            searchOutboundModel1.setFlightClass(searchOutboundModel.getFlightClass());
                                                            searchOutboundModel1.setOCarrier(searchOutboundModel.getOCarrier());
                                                            searchOutboundModel1.setOCarrierName(searchOutboundModel.getOCarrierName());
                                                            searchOutboundModel1.setSeatAvailable(searchOutboundModel.getSeatAvailable());
                                                            arrayOutBoundList.add(searchOutboundModel1);
                                                        }


                                                        defaultResultModel.setSearchOutboundList(arrayOutBoundList);
                                                        ArrayList<SearchInboundModel> arrayInBoundList = new ArrayList<SearchInboundModel>();
                                                        defaultResultModel.setSearchInboundList(arrayInBoundList);

                                                        FareSearchMethod2(array_List, resultModel, defaultResultModel);
                                                    }
                                                    else
                                                    {
                                                        FareSearchMethod1(array_List,resultModel,defaultResultModel);
                                                    }

                                                }
                                                else
                                                {
                                                    FareSearchMethod1(array_List,resultModel,defaultResultModel);
                                                }

                                            }
                                            else
                                            {
                                                FareSearchMethod1(array_List,resultModel,defaultResultModel);
                                            }

                                        }
                                    }
                                    else if((sp.getString("Non_Stop","").equalsIgnoreCase("false") || sp.getString("Non_Stop","").length()==0) && sp.getString("One_Stop","").equalsIgnoreCase("true") && sp.getString("More_Stops","").equalsIgnoreCase("true"))
                                    {
                                        if(resultModel.getOneWay().equalsIgnoreCase("false"))
                                        {
                                            ArrayList<SearchOutboundModel> array_OutBound = resultModel.getSearchOutboundList();
                                            ArrayList<SearchInboundModel> array_Inbound = resultModel.getSearchInboundList();

                                            if (array_OutBound.size() >= 2 || array_Inbound.size() >= 2)
                                            {
                                                String dateStr= array_OutBound.get(0).getDeparatureDateTime();
                                                String[] dateSplit = dateStr.split("T");
                                                String timeStr = dateSplit[1];
                                                String[] time_split = timeStr.split(":");
                                                String minutedata = time_split[0];
                                                String seconddata = time_split[1];
                                                int int_minute = Integer.parseInt(minutedata);
                                                int int_second = Integer.parseInt(seconddata);

                                                int time_data  = int_minute*60 + int_second;

                                                if(time_data>= sp.getInt("Min_Departure",0) && time_data<= sp.getInt("Max_Departure",0))
                                                {

                                                    int flightDuration = Integer.parseInt(array_OutBound.get(0).getFlightDuration());
                                                    int durationMinValue = Integer.parseInt(sp.getString("Min_Duration_time","0").replace("h ","").replace("m",""));
                                                    int durationMaxValue = Integer.parseInt(sp.getString("Max_Duration_time","0").replace("h ","").replace("m",""));
                                                    Boolean val = false;

                                                    if(flightDuration >= durationMinValue && flightDuration <= durationMaxValue)
                                                    {
                                                        val = true;
                                                    }else {
                                                        val = false;
                                                    }

                                                    if(val==true)
                                                    {

                                                        defaultResultModel.setTotalFare(resultModel.getTotalFare());
                                                        defaultResultModel.setTotalNetFare(resultModel.getTotalNetFare());
                                                        defaultResultModel.setIsAvailable(resultModel.getIsAvailable());
                                                        defaultResultModel.setOneWay(resultModel.getOneWay());
                                                        defaultResultModel.setCarrier(resultModel.getCarrier());
                                                        defaultResultModel.setCarrierName(resultModel.getCarrierName());
                                                        defaultResultModel.setDepartureAirportCode(resultModel.getDeparatureAirportCode());
                                                        defaultResultModel.setDestinationAirportCode(resultModel.getDestinationAirportCode());
                                                        defaultResultModel.setDepartureAirportName(resultModel.getDepartureAirportName());
                                                        defaultResultModel.setDestinationAirportName(resultModel.getDestinationAirportName());
                                                        defaultResultModel.setDepartureDate(resultModel.getDepartureDate());
                                                        defaultResultModel.setReturnDate(resultModel.getReturnDate());
                                                        defaultResultModel.setAdultFare(resultModel.getAdultFare());
                                                        defaultResultModel.setAdultNetFare(resultModel.getAdultNetFare());
                                                        defaultResultModel.setAdultTax(resultModel.getAdultTax());
                                                        defaultResultModel.setChildFare(resultModel.getChildFare());
                                                        defaultResultModel.setChildNetFare(resultModel.getChildNetFare());
                                                        defaultResultModel.setChildTax(resultModel.getChildTax());
                                                        defaultResultModel.setInfantFare(resultModel.getInfantFare());
                                                        defaultResultModel.setInfantNetFare(resultModel.getInfantNetFare());
                                                        defaultResultModel.setInfantTax(resultModel.getInfantTax());
                                                        defaultResultModel.setDirect(resultModel.getDirect());
                                                        defaultResultModel.setMarkUpFare(resultModel.getMarkUpFare());
                                                        defaultResultModel.setTotalTax(resultModel.getTotalTax());
                                                        defaultResultModel.setFareType(resultModel.getFareType());
                                                        defaultResultModel.setDomain(resultModel.getDomain());
                                                        defaultResultModel.setBaggageInfoList(resultModel.getBaggageInfoList());

                                                        ArrayList<SearchOutboundModel> arrayOutBoundList = new ArrayList<SearchOutboundModel>();
                                                        for (int k = 0; k < array_OutBound.size(); k++) {

                                                            SearchOutboundModel searchOutboundModel = array_OutBound.get(k);
                                                            SearchOutboundModel searchOutboundModel1 = new SearchOutboundModel();
                                                            searchOutboundModel1.setCarrier(searchOutboundModel.getCarrier());
                                                            searchOutboundModel1.setCarrierName(searchOutboundModel.getCarrierName());
                                                            searchOutboundModel1.setDeparatureAirportCode(searchOutboundModel.getDeparatureAirportCode());
                                                            searchOutboundModel1.setDestinationAirportCode(searchOutboundModel.getDestinationAirportCode());
                                                            searchOutboundModel1.setDepartureAirportName(searchOutboundModel.getDepartureAirportName());
                                                            searchOutboundModel1.setDestinationAirportName(searchOutboundModel.getDestinationAirportName());
                                                            searchOutboundModel1.setCabinClass(searchOutboundModel.getCabinClass());
                                                            searchOutboundModel1.setBaggages(searchOutboundModel.getBaggages());
                                                            searchOutboundModel1.setFlightNumber(searchOutboundModel.getFlightNumber());
                                                            searchOutboundModel1.setFlightDuration(searchOutboundModel.getFlightDuration());
                                                            searchOutboundModel1.setStops(searchOutboundModel.getStops());
                                                            searchOutboundModel1.setDeparatureDateTime(searchOutboundModel.getDeparatureDateTime());
                                                            searchOutboundModel1.setArrivalDateTime(searchOutboundModel.getArrivalDateTime());
                                                            searchOutboundModel1.setBoolConnection(searchOutboundModel.getBoolConnection());
                                                            searchOutboundModel1.setEquipment(searchOutboundModel.getEquipment());
                                                            searchOutboundModel1.setETicketing(searchOutboundModel.getETicketing());
                                                            searchOutboundModel1.setFlightClass(searchOutboundModel.getFlightClass());
                                                            searchOutboundModel1.setOCarrier(searchOutboundModel.getOCarrier());
                                                            searchOutboundModel1.setOCarrierName(searchOutboundModel.getOCarrierName());
                                                            searchOutboundModel1.setSeatAvailable(searchOutboundModel.getSeatAvailable());
                                                            arrayOutBoundList.add(searchOutboundModel1);
                                                        }


                                                        defaultResultModel.setSearchOutboundList(arrayOutBoundList);
                                                        ArrayList<SearchInboundModel> arrayInBoundList = new ArrayList<SearchInboundModel>();
                                                        for (int k = 0; k < array_Inbound.size(); k++) {
                                                            SearchInboundModel searchInboundModel = array_Inbound.get(k);
                                                            SearchInboundModel searchInboundModel1 = new SearchInboundModel();
                                                            searchInboundModel1.setReturnCarrier(searchInboundModel.getReturnCarrier());
                                                            searchInboundModel1.setReturnCarrierName(searchInboundModel.getReturnCarrierName());
                                                            searchInboundModel1.setReturnDeparatureAirportCode(searchInboundModel.getReturnDeparatureAirportCode());
                                                            searchInboundModel1.setReturnDestinationAirportCode(searchInboundModel.getReturnDestinationAirportCode());
                                                            searchInboundModel1.setReturnDepartureAirportName(searchInboundModel.getReturnDepartureAirportName());
                                                            searchInboundModel1.setReturnDestinationAirportName(searchInboundModel.getReturnDestinationAirportName());
                                                            searchInboundModel1.setReturnCabinClass(searchInboundModel.getReturnCabinClass());
                                                            searchInboundModel1.setReturnBaggages(searchInboundModel.getReturnBaggages());
                                                            searchInboundModel1.setReturnFlightNumber(searchInboundModel.getReturnFlightNumber());
                                                            searchInboundModel1.setReturnFlightDuration(searchInboundModel.getReturnFlightDuration());
                                                            searchInboundModel1.setReturnStops(searchInboundModel.getReturnStops());
                                                            searchInboundModel1.setReturnDeparatureDateTime(searchInboundModel.getReturnDeparatureDateTime());
                                                            searchInboundModel1.setReturnArrivalDateTime(searchInboundModel.getReturnArrivalDateTime());
                                                            searchInboundModel1.setReturnBoolConnection(searchInboundModel.getReturnBoolConnection());
                                                            searchInboundModel1.setReturnEquipment(searchInboundModel.getReturnEquipment());
                                                            searchInboundModel1.setReturnETicketing(searchInboundModel.getReturnETicketing());
                                                            searchInboundModel1.setReturnFlightClass(searchInboundModel.getReturnFlightClass());
                                                            searchInboundModel1.setReturnOCarrier(searchInboundModel.getReturnOCarrier());
                                                            searchInboundModel1.setReturnOCarrierName(searchInboundModel.getReturnOCarrierName());
                                                            searchInboundModel1.setReturnSeatAvailable(searchInboundModel.getReturnSeatAvailable());
                                                            arrayInBoundList.add(searchInboundModel1);
                                                        }

                                                        defaultResultModel.setSearchInboundList(arrayInBoundList);

                                                        FareSearchMethod2(array_List, resultModel, defaultResultModel);
                                                    }
                                                    else
                                                    {
                                                        FareSearchMethod1(array_List,resultModel,defaultResultModel);
                                                    }

                                                }
                                                else
                                                {
                                                    FareSearchMethod1(array_List,resultModel,defaultResultModel);
                                                }

                                            }
                                            else
                                            {
                                                FareSearchMethod1(array_List,resultModel,defaultResultModel);
                                            }
                                        }
                                        else
                                        {
                                            ArrayList<SearchOutboundModel> array_OutBound = resultModel.getSearchOutboundList();


                                            // One-way: 2 or more outbound segments.
                                            if (array_OutBound.size() >= 2)
                                            {
                                                String dateStr= array_OutBound.get(0).getDeparatureDateTime();
                                                String[] dateSplit = dateStr.split("T");
                                                String timeStr = dateSplit[1];
                                                String[] time_split = timeStr.split(":");
                                                String minutedata = time_split[0];
                                                String seconddata = time_split[1];
                                                int int_minute = Integer.parseInt(minutedata);
                                                int int_second = Integer.parseInt(seconddata);

                                                int time_data  = int_minute*60 + int_second;

                                                if(time_data>= sp.getInt("Min_Departure",0) && time_data<= sp.getInt("Max_Departure",0))
                                                {

                                                    int flightDuration = Integer.parseInt(array_OutBound.get(0).getFlightDuration());
                                                    int durationMinValue = Integer.parseInt(sp.getString("Min_Duration_time","0").replace("h ","").replace("m",""));
                                                    int durationMaxValue = Integer.parseInt(sp.getString("Max_Duration_time","0").replace("h ","").replace("m",""));
                                                    Boolean val = false;

                                                    if(flightDuration >= durationMinValue && flightDuration <= durationMaxValue)
                                                    {
                                                        val = true;
                                                    }else {
                                                        val = false;
                                                    }

                                                    if(val==true)
                                                    {

                                                        defaultResultModel.setTotalFare(resultModel.getTotalFare());
                                                        defaultResultModel.setTotalNetFare(resultModel.getTotalNetFare());
                                                        defaultResultModel.setIsAvailable(resultModel.getIsAvailable());
                                                        defaultResultModel.setOneWay(resultModel.getOneWay());
                                                        defaultResultModel.setCarrier(resultModel.getCarrier());
                                                        defaultResultModel.setCarrierName(resultModel.getCarrierName());
                                                        defaultResultModel.setDepartureAirportCode(resultModel.getDeparatureAirportCode());
                                                        defaultResultModel.setDestinationAirportCode(resultModel.getDestinationAirportCode());
                                                        defaultResultModel.setDepartureAirportName(resultModel.getDepartureAirportName());
                                                        defaultResultModel.setDestinationAirportName(resultModel.getDestinationAirportName());
                                                        defaultResultModel.setDepartureDate(resultModel.getDepartureDate());
                                                        defaultResultModel.setReturnDate(resultModel.getReturnDate());
                                                        defaultResultModel.setAdultFare(resultModel.getAdultFare());
                                                        defaultResultModel.setAdultNetFare(resultModel.getAdultNetFare());
                                                        defaultResultModel.setAdultTax(resultModel.getAdultTax());
                                                        defaultResultModel.setChildFare(resultModel.getChildFare());
                                                        defaultResultModel.setChildNetFare(resultModel.getChildNetFare());
                                                        defaultResultModel.setChildTax(resultModel.getChildTax());
                                                        defaultResultModel.setInfantFare(resultModel.getInfantFare());
                                                        defaultResultModel.setInfantNetFare(resultModel.getInfantNetFare());
                                                        defaultResultModel.setInfantTax(resultModel.getInfantTax());
                                                        defaultResultModel.setDirect(resultModel.getDirect());
                                                        defaultResultModel.setMarkUpFare(resultModel.getMarkUpFare());
                                                        defaultResultModel.setTotalTax(resultModel.getTotalTax());
                                                        defaultResultModel.setFareType(resultModel.getFareType());
                                                        defaultResultModel.setDomain(resultModel.getDomain());
                                                        defaultResultModel.setBaggageInfoList(resultModel.getBaggageInfoList());


                                                        ArrayList<SearchOutboundModel> arrayOutBoundList = new ArrayList<SearchOutboundModel>();
                                                        for (int k = 0; k < array_OutBound.size(); k++) {

                                                            SearchOutboundModel searchOutboundModel = array_OutBound.get(k);
                                                            SearchOutboundModel searchOutboundModel1 = new SearchOutboundModel();
                                                            searchOutboundModel1.setCarrier(searchOutboundModel.getCarrier());
                                                            searchOutboundModel1.setCarrierName(searchOutboundModel.getCarrierName());
                                                            searchOutboundModel1.setDeparatureAirportCode(searchOutboundModel.getDeparatureAirportCode());
                                                            searchOutboundModel1.setDestinationAirportCode(searchOutboundModel.getDestinationAirportCode());
                                                            searchOutboundModel1.setDepartureAirportName(searchOutboundModel.getDepartureAirportName());
                                                            searchOutboundModel1.setDestinationAirportName(searchOutboundModel.getDestinationAirportName());
                                                            searchOutboundModel1.setCabinClass(searchOutboundModel.getCabinClass());
                                                            searchOutboundModel1.setBaggages(searchOutboundModel.getBaggages());
                                                            searchOutboundModel1.setFlightNumber(searchOutboundModel.getFlightNumber());
                                                            searchOutboundModel1.setFlightDuration(searchOutboundModel.getFlightDuration());
                                                            searchOutboundModel1.setStops(searchOutboundModel.getStops());
                                                            searchOutboundModel1.setDeparatureDateTime(searchOutboundModel.getDeparatureDateTime());
                                                            searchOutboundModel1.setArrivalDateTime(searchOutboundModel.getArrivalDateTime());
                                                            searchOutboundModel1.setBoolConnection(searchOutboundModel.getBoolConnection());
                                                            searchOutboundModel1.setEquipment(searchOutboundModel.getEquipment());
                                                            searchOutboundModel1.setETicketing(searchOutboundModel.getETicketing());
                                                            searchOutboundModel1.setFlightClass(searchOutboundModel.getFlightClass());
                                                            searchOutboundModel1.setOCarrier(searchOutboundModel.getOCarrier());
                                                            searchOutboundModel1.setOCarrierName(searchOutboundModel.getOCarrierName());
                                                            searchOutboundModel1.setSeatAvailable(searchOutboundModel.getSeatAvailable());
                                                            arrayOutBoundList.add(searchOutboundModel1);
                                                        }


                                                        defaultResultModel.setSearchOutboundList(arrayOutBoundList);
                                                        ArrayList<SearchInboundModel> arrayInBoundList = new ArrayList<SearchInboundModel>();
                                                        defaultResultModel.setSearchInboundList(arrayInBoundList);

                                                        FareSearchMethod2(array_List, resultModel, defaultResultModel);
                                                    }
                                                    else
                                                    {
                                                        FareSearchMethod1(array_List,resultModel,defaultResultModel);
                                                    }

                                                }
                                                else
                                                {
                                                    FareSearchMethod1(array_List,resultModel,defaultResultModel);
                                                }

                                            }
                                            else
                                            {
                                                FareSearchMethod1(array_List,resultModel,defaultResultModel);
                                            }

                                        }
                                    }
                                    else if((sp.getString("Non_Stop","").equalsIgnoreCase("false") || sp.getString("Non_Stop","").length()==0) && sp.getString("One_Stop","").equalsIgnoreCase("true") && (sp.getString("More_Stops","").equalsIgnoreCase("false") || sp.getString("More_Stops","").length()==0))
                                    {
                                        if(resultModel.getOneWay().equalsIgnoreCase("false"))
                                        {
                                            ArrayList<SearchOutboundModel> array_OutBound = resultModel.getSearchOutboundList();
                                            ArrayList<SearchInboundModel> array_Inbound = resultModel.getSearchInboundList();

                                            if (array_OutBound.size() == 2 || array_Inbound.size() == 2)
                                            {
                                                String dateStr= array_OutBound.get(0).getDeparatureDateTime();
                                                String[] dateSplit = dateStr.split("T");
                                                String timeStr = dateSplit[1];
                                                String[] time_split = timeStr.split(":");
                                                String minutedata = time_split[0];
                                                String seconddata = time_split[1];
                                                int int_minute = Integer.parseInt(minutedata);
                                                int int_second = Integer.parseInt(seconddata);

                                                int time_data  = int_minute*60 + int_second;

                                                if(time_data>= sp.getInt("Min_Departure",0) && time_data<= sp.getInt("Max_Departure",0))
                                                {

                                                    int flightDuration = Integer.parseInt(array_OutBound.get(0).getFlightDuration());
                                                    int durationMinValue = Integer.parseInt(sp.getString("Min_Duration_time","0").replace("h ","").replace("m",""));
                                                    int durationMaxValue = Integer.parseInt(sp.getString("Max_Duration_time","0").replace("h ","").replace("m",""));
                                                    Boolean val = false;

                                                    if(flightDuration >= durationMinValue && flightDuration <= durationMaxValue)
                                                    {
                                                        val = true;
                                                    }else {
                                                        val = false;
                                                    }

                                                    if(val==true)
                                                    {

                                                        defaultResultModel.setTotalFare(resultModel.getTotalFare());
                                                        defaultResultModel.setTotalNetFare(resultModel.getTotalNetFare());
                                                        defaultResultModel.setIsAvailable(resultModel.getIsAvailable());
                                                        defaultResultModel.setOneWay(resultModel.getOneWay());
                                                        defaultResultModel.setCarrier(resultModel.getCarrier());
                                                        defaultResultModel.setCarrierName(resultModel.getCarrierName());
                                                        defaultResultModel.setDepartureAirportCode(resultModel.getDeparatureAirportCode());
                                                        defaultResultModel.setDestinationAirportCode(resultModel.getDestinationAirportCode());
                                                        defaultResultModel.setDepartureAirportName(resultModel.getDepartureAirportName());
                                                        defaultResultModel.setDestinationAirportName(resultModel.getDestinationAirportName());
                                                        defaultResultModel.setDepartureDate(resultModel.getDepartureDate());
                                                        defaultResultModel.setReturnDate(resultModel.getReturnDate());
                                                        defaultResultModel.setAdultFare(resultModel.getAdultFare());
                                                        defaultResultModel.setAdultNetFare(resultModel.getAdultNetFare());
                                                        defaultResultModel.setAdultTax(resultModel.getAdultTax());
                                                        defaultResultModel.setChildFare(resultModel.getChildFare());
                                                        defaultResultModel.setChildNetFare(resultModel.getChildNetFare());
                                                        defaultResultModel.setChildTax(resultModel.getChildTax());
                                                        defaultResultModel.setInfantFare(resultModel.getInfantFare());
                                                        defaultResultModel.setInfantNetFare(resultModel.getInfantNetFare());
                                                        defaultResultModel.setInfantTax(resultModel.getInfantTax());
                                                        defaultResultModel.setDirect(resultModel.getDirect());
                                                        defaultResultModel.setMarkUpFare(resultModel.getMarkUpFare());
                                                        defaultResultModel.setTotalTax(resultModel.getTotalTax());
                                                        defaultResultModel.setFareType(resultModel.getFareType());
                                                        defaultResultModel.setDomain(resultModel.getDomain());
                                                        defaultResultModel.setBaggageInfoList(resultModel.getBaggageInfoList());

                                                        ArrayList<SearchOutboundModel> arrayOutBoundList = new ArrayList<SearchOutboundModel>();
                                                        for (int k = 0; k < array_OutBound.size(); k++) {

                                                            SearchOutboundModel searchOutboundModel = array_OutBound.get(k);
                                                            SearchOutboundModel searchOutboundModel1 = new SearchOutboundModel();
                                                            searchOutboundModel1.setCarrier(searchOutboundModel.getCarrier());
                                                            searchOutboundModel1.setCarrierName(searchOutboundModel.getCarrierName());
                                                            searchOutboundModel1.setDeparatureAirportCode(searchOutboundModel.getDeparatureAirportCode());
                                                            searchOutboundModel1.setDestinationAirportCode(searchOutboundModel.getDestinationAirportCode());
                                                            searchOutboundModel1.setDepartureAirportName(searchOutboundModel.getDepartureAirportName());
                                                            searchOutboundModel1.setDestinationAirportName(searchOutboundModel.getDestinationAirportName());
                                                            searchOutboundModel1.setCabinClass(searchOutboundModel.getCabinClass());
                                                            searchOutboundModel1.setBaggages(searchOutboundModel.getBaggages());
                                                            searchOutboundModel1.setFlightNumber(searchOutboundModel.getFlightNumber());
                                                            searchOutboundModel1.setFlightDuration(searchOutboundModel.getFlightDuration());
                                                            searchOutboundModel1.setStops(searchOutboundModel.getStops());
                                                            searchOutboundModel1.setDeparatureDateTime(searchOutboundModel.getDeparatureDateTime());
                                                            searchOutboundModel1.setArrivalDateTime(searchOutboundModel.getArrivalDateTime());
                                                            searchOutboundModel1.setBoolConnection(searchOutboundModel.getBoolConnection());
                                                            searchOutboundModel1.setEquipment(searchOutboundModel.getEquipment());
                                                            searchOutboundModel1.setETicketing(searchOutboundModel.getETicketing());
                                                            searchOutboundModel1.setFlightClass(searchOutboundModel.getFlightClass());
                                                            searchOutboundModel1.setOCarrier(searchOutboundModel.getOCarrier());
                                                            searchOutboundModel1.setOCarrierName(searchOutboundModel.getOCarrierName());
                                                            searchOutboundModel1.setSeatAvailable(searchOutboundModel.getSeatAvailable());
                                                            arrayOutBoundList.add(searchOutboundModel1);
                                                        }


                                                        defaultResultModel.setSearchOutboundList(arrayOutBoundList);
                                                        ArrayList<SearchInboundModel> arrayInBoundList = new ArrayList<SearchInboundModel>();
                                                        for (int k = 0; k < array_Inbound.size(); k++) {
                                                            SearchInboundModel searchInboundModel = array_Inbound.get(k);
                                                            SearchInboundModel searchInboundModel1 = new SearchInboundModel();
                                                            searchInboundModel1.setReturnCarrier(searchInboundModel.getReturnCarrier());
                                                            searchInboundModel1.setReturnCarrierName(searchInboundModel.getReturnCarrierName());
                                                            searchInboundModel1.setReturnDeparatureAirportCode(searchInboundModel.getReturnDeparatureAirportCode());
                                                            searchInboundModel1.setReturnDestinationAirportCode(searchInboundModel.getReturnDestinationAirportCode());
                                                            searchInboundModel1.setReturnDepartureAirportName(searchInboundModel.getReturnDepartureAirportName());
                                                            searchInboundModel1.setReturnDestinationAirportName(searchInboundModel.getReturnDestinationAirportName());
                                                            searchInboundModel1.setReturnCabinClass(searchInboundModel.getReturnCabinClass());
                                                            searchInboundModel1.setReturnBaggages(searchInboundModel.getReturnBaggages());
                                                            searchInboundModel1.setReturnFlightNumber(searchInboundModel.getReturnFlightNumber());
                                                            searchInboundModel1.setReturnFlightDuration(searchInboundModel.getReturnFlightDuration());
                                                            searchInboundModel1.setReturnStops(searchInboundModel.getReturnStops());
                                                            searchInboundModel1.setReturnDeparatureDateTime(searchInboundModel.getReturnDeparatureDateTime());
                                                            searchInboundModel1.setReturnArrivalDateTime(searchInboundModel.getReturnArrivalDateTime());
                                                            searchInboundModel1.setReturnBoolConnection(searchInboundModel.getReturnBoolConnection());
                                                            searchInboundModel1.setReturnEquipment(searchInboundModel.getReturnEquipment());
                                                            searchInboundModel1.setReturnETicketing(searchInboundModel.getReturnETicketing());
                                                            searchInboundModel1.setReturnFlightClass(searchInboundModel.getReturnFlightClass());
                                                            searchInboundModel1.setReturnOCarrier(searchInboundModel.getReturnOCarrier());
                                                            searchInboundModel1.setReturnOCarrierName(searchInboundModel.getReturnOCarrierName());
                                                            searchInboundModel1.setReturnSeatAvailable(searchInboundModel.getReturnSeatAvailable());
                                                            arrayInBoundList.add(searchInboundModel1);
                                                        }

                                                        defaultResultModel.setSearchInboundList(arrayInBoundList);

                                                        FareSearchMethod2(array_List, resultModel, defaultResultModel);
                                                    }
                                                    else
                                                    {
                                                        FareSearchMethod1(array_List,resultModel,defaultResultModel);
                                                    }

                                                }
                                                else
                                                {
                                                    FareSearchMethod1(array_List,resultModel,defaultResultModel);
                                                }

                                            }
                                            else
                                            {
                                                FareSearchMethod1(array_List,resultModel,defaultResultModel);
                                            }
                                        }
                                        else
                                        {
                                            ArrayList<SearchOutboundModel> array_OutBound = resultModel.getSearchOutboundList();


                                            // One-way: exactly 2 outbound segments.
                                            if (array_OutBound.size() == 2)
                                            {
                                                String dateStr= array_OutBound.get(0).getDeparatureDateTime();
                                                String[] dateSplit = dateStr.split("T");
                                                String timeStr = dateSplit[1];
                                                String[] time_split = timeStr.split(":");
                                                String minutedata = time_split[0];
                                                String seconddata = time_split[1];
                                                int int_minute = Integer.parseInt(minutedata);
                                                int int_second = Integer.parseInt(seconddata);

                                                int time_data  = int_minute*60 + int_second;

                                                if(time_data>= sp.getInt("Min_Departure",0) && time_data<= sp.getInt("Max_Departure",0))
                                                {

                                                    int flightDuration = Integer.parseInt(array_OutBound.get(0).getFlightDuration());
                                                    int durationMinValue = Integer.parseInt(sp.getString("Min_Duration_time","0").replace("h ","").replace("m",""));
                                                    int durationMaxValue = Integer.parseInt(sp.getString("Max_Duration_time","0").replace("h ","").replace("m",""));
                                                    Boolean val = false;

                                                    if(flightDuration >= durationMinValue && flightDuration <= durationMaxValue)
                                                    {
                                                        val = true;
                                                    }else {
                                                        val = false;
                                                    }

                                                    if(val==true)
                                                    {

                                                        defaultResultModel.setTotalFare(resultModel.getTotalFare());
                                                        defaultResultModel.setTotalNetFare(resultModel.getTotalNetFare());
                                                        defaultResultModel.setIsAvailable(resultModel.getIsAvailable());
                                                        defaultResultModel.setOneWay(resultModel.getOneWay());
                                                        defaultResultModel.setCarrier(resultModel.getCarrier());
                                                        defaultResultModel.setCarrierName(resultModel.getCarrierName());
                                                        defaultResultModel.setDepartureAirportCode(resultModel.getDeparatureAirportCode());
                                                        defaultResultModel.setDestinationAirportCode(resultModel.getDestinationAirportCode());
                                                        defaultResultModel.setDepartureAirportName(resultModel.getDepartureAirportName());
                                                        defaultResultModel.setDestinationAirportName(resultModel.getDestinationAirportName());
                                                        defaultResultModel.setDepartureDate(resultModel.getDepartureDate());
                                                        defaultResultModel.setReturnDate(resultModel.getReturnDate());
                                                        defaultResultModel.setAdultFare(resultModel.getAdultFare());
                                                        defaultResultModel.setAdultNetFare(resultModel.getAdultNetFare());
                                                        defaultResultModel.setAdultTax(resultModel.getAdultTax());
                                                        defaultResultModel.setChildFare(resultModel.getChildFare());
                                                        defaultResultModel.setChildNetFare(resultModel.getChildNetFare());
                                                        defaultResultModel.setChildTax(resultModel.getChildTax());
                                                        defaultResultModel.setInfantFare(resultModel.getInfantFare());
                                                        defaultResultModel.setInfantNetFare(resultModel.getInfantNetFare());
                                                        defaultResultModel.setInfantTax(resultModel.getInfantTax());
                                                        defaultResultModel.setDirect(resultModel.getDirect());
                                                        defaultResultModel.setMarkUpFare(resultModel.getMarkUpFare());
                                                        defaultResultModel.setTotalTax(resultModel.getTotalTax());
                                                        defaultResultModel.setFareType(resultModel.getFareType());
                                                        defaultResultModel.setDomain(resultModel.getDomain());
                                                        defaultResultModel.setBaggageInfoList(resultModel.getBaggageInfoList());


                                                        ArrayList<SearchOutboundModel> arrayOutBoundList = new ArrayList<SearchOutboundModel>();
                                                        for (int k = 0; k < array_OutBound.size(); k++) {

                                                            SearchOutboundModel searchOutboundModel = array_OutBound.get(k);
                                                            SearchOutboundModel searchOutboundModel1 = new SearchOutboundModel();
                                                            searchOutboundModel1.setCarrier(searchOutboundModel.getCarrier());
                                                            searchOutboundModel1.setCarrierName(searchOutboundModel.getCarrierName());
                                                            searchOutboundModel1.setDeparatureAirportCode(searchOutboundModel.getDeparatureAirportCode());
                                                            searchOutboundModel1.setDestinationAirportCode(searchOutboundModel.getDestinationAirportCode());
                                                            searchOutboundModel1.setDepartureAirportName(searchOutboundModel.getDepartureAirportName());
                                                            searchOutboundModel1.setDestinationAirportName(searchOutboundModel.getDestinationAirportName());
                                                            searchOutboundModel1.setCabinClass(searchOutboundModel.getCabinClass());
                                                            searchOutboundModel1.setBaggages(searchOutboundModel.getBaggages());
                                                            searchOutboundModel1.setFlightNumber(searchOutboundModel.getFlightNumber());
                                                            searchOutboundModel1.setFlightDuration(searchOutboundModel.getFlightDuration());
                                                            searchOutboundModel1.setStops(searchOutboundModel.getStops());
                                                            searchOutboundModel1.setDeparatureDateTime(searchOutboundModel.getDeparatureDateTime());
                                                            searchOutboundModel1.setArrivalDateTime(searchOutboundModel.getArrivalDateTime());
                                                            searchOutboundModel1.setBoolConnection(searchOutboundModel.getBoolConnection());
                                                            searchOutboundModel1.setEquipment(searchOutboundModel.getEquipment());
                                                            searchOutboundModel1.setETicketing(searchOutboundModel.getETicketing());
                                                            searchOutboundModel1.setFlightClass(searchOutboundModel.getFlightClass());
                                                            searchOutboundModel1.setOCarrier(searchOutboundModel.getOCarrier());
                                                            searchOutboundModel1.setOCarrierName(searchOutboundModel.getOCarrierName());
                                                            searchOutboundModel1.setSeatAvailable(searchOutboundModel.getSeatAvailable());
                                                            arrayOutBoundList.add(searchOutboundModel1);
                                                        }


                                                        defaultResultModel.setSearchOutboundList(arrayOutBoundList);
                                                        ArrayList<SearchInboundModel> arrayInBoundList = new ArrayList<SearchInboundModel>();
                                                        defaultResultModel.setSearchInboundList(arrayInBoundList);

                                                        FareSearchMethod2(array_List, resultModel, defaultResultModel);
                                                    }
                                                    else
                                                    {
                                                        FareSearchMethod1(array_List,resultModel,defaultResultModel);
                                                    }

                                                }
                                                else
                                                {
                                                    FareSearchMethod1(array_List,resultModel,defaultResultModel);
                                                }

                                            }
                                            else
                                            {
                                                FareSearchMethod1(array_List,resultModel,defaultResultModel);
                                            }

                                        }
                                    }
                                }
                                else
                                {
                                    // A result whose fare is outside the price bounds goes to
                                    // FareSearchMethod1 without any stop, time or duration checks.
                                    FareSearchMethod1(array_List,resultModel,defaultResultModel);
                                }
                            }

                        }


                        // The displayed list is replaced by the collected results.
                        // arraySearchResultList is left as the source for the next Apply.
                        GetSearchResponseApi.array_SearchResultList = array_List;
                        // An empty result shows the no-records message. A non-empty result hides
                        // it.
                        if (GetSearchResponseApi.array_SearchResultList.size() > 0) {
                            no_record_found.setVisibility(View.GONE);
                        } else {
                            no_record_found.setVisibility(View.VISIBLE);
                        }


                        // Sorts the filtered results ascending by total fare, so the earlier
                        // carrier-name sort survives only as the tie order among equal fares.
                        Comparator<SearchResultModel> subscendingOrder = new Comparator<SearchResultModel>() {
                            @Override
                            public int compare(SearchResultModel lhs, SearchResultModel rhs) {

                                Double d1 = new Double(lhs.getTotalFare());
                                Double d2 = new Double(rhs.getTotalFare());
                                return d1.compareTo(d2);

                            }
                        };

                        Collections.sort(GetSearchResponseApi.array_SearchResultList, subscendingOrder);

                        // A new adapter is bound so the view shows the filtered and sorted list.
                        mainadapter = new MySearchResultAdapter(mContext, GetSearchResponseApi.array_SearchResultList, sp,flightSearchResultFragment);
                        flightsearch_result_view.setLayoutManager(new LinearLayoutManager(mContext));
                        flightsearch_result_view.setHasFixedSize(true);
                        flightsearch_result_view.setAdapter(mainadapter);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                filter_main_layout.startAnimation(slide);
            }
        });


        // The dialog is shown last, after the adapter, the first expanded group and all button
        // handlers are set up.
        dialog.show();
    }

}
