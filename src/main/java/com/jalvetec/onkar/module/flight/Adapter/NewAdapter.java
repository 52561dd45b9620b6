/*
 * Backs an expandable filter list for flight search results with six groups, each holding one
 * child panel: airline, price, departure time, flight duration, stops and cabin class. The
 * constructor takes the shared static result list from GetSearchResponseApi and calls
 * setInformationMethod, which derives price, departure, duration and stop defaults from those
 * results and writes them to SharedPreferences. getChildView then rebuilds each panel from those
 * preference keys, and every control's listener writes the user's choice back with commit, so the
 * preferences are the state this adapter shares with the rest of the flight module. setInflater
 * must be called before the list asks for any view, because both view methods inflate through
 * minflater.
 */
package com.jalvetec.onkar.module.flight.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.flight.Fragments.FlightSearchResultFragment;
import com.jalvetec.onkar.module.flight.Models.SearchFareOutboundModel;
import com.jalvetec.onkar.module.flight.Models.SearchFaresResultModel;
import com.jalvetec.onkar.module.flight.Models.SearchOutboundModel;
import com.jalvetec.onkar.module.flight.Models.SearchResultModel;
import com.jalvetec.onkar.module.flight.Services.GetSearchResponseApi;
import com.jalvetec.onkar.module.flight.util.MyCustomLayoutManager;
import com.yahoo.mobile.client.android.util.rangeseekbar.RangeSeekBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Group positions are fixed by the code: 0 airline, 1 price, 2 departure, 3 duration, 4 stops, 5
 * cabin class, in both getChildView and the icons chosen in getGroupView. The titles in groupItem
 * must therefore be listed in that same order, or a title will sit above the wrong panel.
 */
public class NewAdapter extends BaseExpandableListAdapter {
    /**
     * Group titles; getGroupCount returns its size and getGroupView shows the entry at each
     * position, so its order must match the fixed panel positions.
     */
    public ArrayList<String> groupItem;
    public LayoutInflater minflater;
    public Activity activity;
    Context mContext;
    /**
     * The same list object as GetSearchResponseApi.arraySearchResultList, taken once at
     * construction; setInformationMethod and the cabin class scan in group 5 both read it, and it
     * must not be null because both call size() on it first.
     */
    List<SearchResultModel> array_list;
    TextView textview;
    /**
     * Shortest and longest outbound flight duration in minutes, filled by setInformationMethod; 0
     * and 0 together mean not yet seeded. The duration listener adds the SeekBar progress to
     * mindur, so the bar measures minutes above the shortest flight.
     */
    int mindur=0,maxdur=0;
    SharedPreferences sp;
    FlightSearchResultFragment flightSearchResultFragment;
    /**
     * Current checkbox state of the stop panel (all_stop follows the Non_Stop key and
     * non_stop_check) and of the class panel. They are fields rather than locals so the click
     * listeners of one built panel share them; each rebuild of groups 4 and 5 reloads them from
     * preferences. economy starts true, the rest false.
     */
    boolean all_stop=false, one_stop=false, more_stops=false,economy=true,preeconomic=false,business=false,first=false;
    /**
     * setInformationMethod runs here, so the price, departure, duration and stop defaults are
     * already in preferences before any child panel reads them.
     */
    public NewAdapter(Context mContext,ArrayList<String> groupItem,SharedPreferences sp, FlightSearchResultFragment flightSearchResultFragment) {
        this.groupItem = groupItem;
        this.mContext = mContext;
        this.sp = sp;
        this.flightSearchResultFragment=flightSearchResultFragment;
        array_list= GetSearchResponseApi.arraySearchResultList;
        setInformationMethod();
    }
    /**
     * Must be called before the list requests views: getChildView and getGroupView inflate every
     * row through minflater, which stays null until this runs. The activity is only stored here.
     */
    public void setInflater(LayoutInflater minflater, Activity activity) {
        this.minflater = minflater;
        this.activity = activity;
    }
    /**
     * Returns no data object; each group's single child is built directly as a panel in
     * getChildView, so nothing else is exposed.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    /**
     * Every child gets id 0; with hasStableIds returning false the list does not rely on these
     * ids.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    /**
     * Builds a new panel on every call: for positions 0 to 5 the recycled convertView is discarded
     * and a fresh layout is inflated, so no listener or control carries over between calls. Any
     * other position gets convertView back unchanged.
     */
    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        View viewmore = convertView;

        switch (groupPosition) {
            case 0:
                // Inflated with a null parent, so the row is not attached here; the expandable
                // list adds the returned view itself.
                viewmore= minflater.inflate(R.layout.filterairlinerow, null);
                TextView all_airline_text=(TextView)viewmore.findViewById(R.id.all_airline_text);
                TextView none_airline_text=(TextView)viewmore.findViewById(R.id.none_airline_text);
                RecyclerView filter_flights_view=(RecyclerView)viewmore.findViewById(R.id.filter_flights_view);
                // Orders results by carrier name after trimming spaces; String.compareTo is
                // case-sensitive, so "air" sorts after "Zed".
                Comparator<SearchResultModel> compareByName=new Comparator<SearchResultModel>() {
                    @Override
                    public int compare(SearchResultModel o1, SearchResultModel o2) {
                        return o1.getCarrierName().trim().compareTo(o2.getCarrierName().trim());
                    }
                };
                // Sorts the static array_SearchResultList in place, so every other reader of that
                // list sees the new order too; the AirlineAdapter below is given
                // arraySearchResultList.
                Collections.sort(GetSearchResponseApi.array_SearchResultList,compareByName);
                // Final because the All and None click handlers below call notifyDataSetChanged on
                // it after changing the shared airline selection.
                final AirlineAdapter airline_adapter= new AirlineAdapter(mContext, GetSearchResponseApi.arraySearchResultList, sp);
                filter_flights_view.setLayoutManager(new MyCustomLayoutManager(mContext));
                filter_flights_view.setAdapter(airline_adapter);
                filter_flights_view.smoothScrollToPosition(0);
                // The RecyclerView sits inside the scrolling expandable list; asking the parent
                // not to intercept lets vertical drags scroll the airline rows, and returning
                // false leaves the event for the RecyclerView's own handling.
                filter_flights_view.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        return false;
                    }
                });
                filter_flights_view.setHasFixedSize(true);

                // Marks every airline as selected by writing the string "true" into each slot of
                // the static GetSearchResponseApi.airlineArray, then rebinds the rows so their
                // checkboxes redraw.
                all_airline_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (int i=0;i<GetSearchResponseApi.airlineArray.length;i++){
                            GetSearchResponseApi.airlineArray[i]="true";
                        }
                        airline_adapter.notifyDataSetChanged();
                    }
                });
                // Mirror of the All handler: writes "false" into each slot of airlineArray and
                // rebinds the rows.
                none_airline_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (int i=0;i<GetSearchResponseApi.airlineArray.length;i++){
                            GetSearchResponseApi.airlineArray[i]="false";
                        }
                        airline_adapter.notifyDataSetChanged();
                    }
                });
                break;
            case 1:
                viewmore = minflater.inflate(R.layout.pricefilterrow, null);
                final LinearLayout filter_pricebar_itemlayout=(LinearLayout)viewmore.findViewById(R.id.filter_pricebar_itemlayout);
                final TextView min_price_text=(TextView)viewmore.findViewById(R.id.min_price_text);
                final TextView max_price_text=(TextView)viewmore.findViewById(R.id.max_price_text);
                // The price bar is built in code and added to filter_pricebar_itemlayout at the
                // end of this case. Its full range comes from minimum_price and maximum_price,
                // which setInformationMethod writes together with the first Min_Price and
                // Max_Price values.
                RangeSeekBar<Integer> amountBar = new RangeSeekBar<Integer>(mContext);
                amountBar.setRangeValues(sp.getInt("minimum_price",0), sp.getInt("maximum_price",0));
                // Labels show the stored selection with a pound sign, e.g. a stored Min_Price of
                // 95 shows "£ 95"; with nothing stored both read "£ 0".
                min_price_text.setText("£ "+sp.getInt("Min_Price",0));
                max_price_text.setText("£ "+sp.getInt("Max_Price",0));
                // A stored 0 cannot be told apart from a missing key, since getInt defaults to 0,
                // so only nonzero selections are applied to the bar.
                if(sp.getInt("Max_Price",0)!=0) {
                    amountBar.setSelectedMaxValue(sp.getInt("Max_Price", 0));
                }
                if(sp.getInt("Min_Price",0)!=0) {
                    amountBar.setSelectedMinValue(sp.getInt("Min_Price", 0));
                }
                // Each move updates both labels and writes both ends back, so the next rebuild of
                // this panel restores the same selection.
                amountBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener<Integer>() {
                    @Override
                    public void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, Integer minValue, Integer maxValue) {
                        min_price_text.setText("£ "+minValue);
                        max_price_text.setText("£ "+maxValue);
                        SharedPreferences.Editor editor=sp.edit();
                        editor.putInt("Max_Price",maxValue);
                        editor.putInt("Min_Price",minValue);
                        // commit writes synchronously, so the values are already in preferences
                        // when this callback returns.
                        editor.commit();
                    }
                });
                filter_pricebar_itemlayout.addView(amountBar);
                break;
            case 2:
                viewmore = minflater.inflate(R.layout.filterdeparturerow, null);
                LinearLayout filter_departure_itemlayout=(LinearLayout)viewmore.findViewById(R.id.filter_departure_itemlayout);
                final TextView min_depart_text=(TextView)viewmore.findViewById(R.id.min_depart_text);
                final TextView max_depart_text=(TextView)viewmore.findViewById(R.id.max_depart_text);
                RangeSeekBar<Integer> departBar = new RangeSeekBar<Integer>(mContext);
                // The range is minutes of the day: 0 is 00:00 and 1439 is 24*60-1, which is 23:59.
                departBar.setRangeValues(0, 1439);
                // Because && binds tighter than ||, this condition reduces to Max_Departure being
                // nonzero; Min_Departure may hold any value. setInformationMethod writes 1439 here
                // when both keys were zero, so in practice the stored selection is restored.
                if(sp.getInt("Max_Departure",0)!=0 && sp.getInt("Min_Departure",0)==0 || sp.getInt("Max_Departure",0)!=0 && sp.getInt("Min_Departure",0)!=0){
                    departBar.setSelectedMinValue(sp.getInt("Min_Departure",0));
                    departBar.setSelectedMaxValue(sp.getInt("Max_Departure",1439));
                    // Hours and minutes stay 0 when Min_Departure is 0, which gives the label
                    // "00:00".
                    int hour=0,min=0;
                    if(sp.getInt("Min_Departure",0)!=0){
                        hour=sp.getInt("Min_Departure",0)/60;
                    }
                    // Pads to two digits: 545 minutes gives hour 9 and minute 5, shown as "09:05";
                    // 1200 minutes gives "20:00".
                    String hour_string="00";
                    if(hour==0){
                        hour_string="00";
                    }else if(hour<10){
                        hour_string="0"+hour;
                    }else{
                        hour_string=""+hour;
                    }
                    if(sp.getInt("Min_Departure",0)!=0){
                        min=sp.getInt("Min_Departure",0)%60;
                    }
                    String min_string="00";
                    if(min==0){
                        min_string="00";
                    }else if(min< 10){
                        min_string="0"+min;
                    }else{
                        min_string=""+min;
                    }
                    // The 1439 default only matters if the key is absent; 1439 splits into 23
                    // hours and 59 minutes, "23:59".
                    int hour_max=sp.getInt("Max_Departure",1439)/60;
                    String hour_max_string="00";
                    if(hour_max==0){
                        hour_max_string="00";
                    }else if(hour_max<10){
                        hour_max_string="0"+hour_max;
                    }else{
                        hour_max_string=""+hour_max;
                    }
                    int min_max=sp.getInt("Max_Departure",1439)%60;
                    String min_max_string="00";
                    if(min_max==0){
                        min_max_string="00";
                    }else if(min_max<10){
                        min_max_string="0"+min_max;
                    }else{
                        min_max_string=""+min_max;
                    }
                    min_depart_text.setText(hour_string+":"+min_string);
                    max_depart_text.setText(hour_max_string+":"+min_max_string);
                }
                // Same two-digit formatting as above, applied to the live thumb values; for
                // example, a minimum of 390 and a maximum of 1305 show "06:30" and "21:45".
                departBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener<Integer>() {
                    @Override
                    public void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, Integer minValue, Integer maxValue) {
                        int hour=minValue/60;
                        String hour_string="00";
                        if(hour==0){
                            hour_string="00";
                        }else if(hour<10){
                            hour_string="0"+hour;
                        }else{
                            hour_string=""+hour;
                        }
                        int min=minValue%60;
                        String min_string="00";
                        if(min==0){
                            min_string="00";
                        }else if(min< 10){
                            min_string="0"+min;
                        }else{
                            min_string=""+min;
                        }
                        int hour_max=maxValue/60;
                        String hour_max_string="00";
                        if(hour_max==0){
                            hour_max_string="00";
                        }else if(hour_max<10){
                            hour_max_string="0"+hour_max;
                        }else{
                            hour_max_string=""+hour_max;
                        }
                        int min_max=maxValue%60;
                        String min_max_string="00";
                        if(min_max==0){
                            min_max_string="00";
                        }else if(min_max<10){
                            min_max_string="0"+min_max;
                        }else{
                            min_max_string=""+min_max;
                        }
                        min_depart_text.setText(hour_string+":"+min_string);
                        max_depart_text.setText(hour_max_string+":"+min_max_string);
                        // Saves the raw minute values, not the labels, so the restore branch above
                        // rebuilds the labels from numbers.
                        SharedPreferences.Editor editor=sp.edit();
                        editor.putInt("Min_Departure",minValue);
                        editor.putInt("Max_Departure",maxValue);
                        editor.commit();
                    }
                });
                filter_departure_itemlayout.addView(departBar);
                break;
            case 3:
                viewmore = minflater.inflate(R.layout.filterflightdurationrow, null);
                TextView min_duration_text=(TextView)viewmore.findViewById(R.id.min_duration_text);
                final TextView max_duration_text=(TextView)viewmore.findViewById(R.id.max_duration_text);
                SeekBar duration_progress=(SeekBar)viewmore.findViewById(R.id.duration_progress);
                final TextView min_text=min_duration_text;
                // The bar's maximum is the span between the longest and shortest flight, maxdur
                // minus mindur, so progress 0 stands for the shortest duration.
                duration_progress.setMax(sp.getInt("Max_Duration_Value",0));
                // Both labels are the strings setInformationMethod or the listener below stored;
                // the minimum label never changes inside this panel.
                min_duration_text.setText(sp.getString("Min_Duration_time",""));
                // Progress is the stored offset above the shortest duration, not an absolute
                // duration.
                duration_progress.setProgress(sp.getInt("Max_Duration",0));
                max_duration_text.setText(sp.getString("Max_Duration_time",""));
                duration_progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // The label shows the absolute limit, shortest duration plus progress:
                        // with mindur 90 and progress 45 the total is 135 minutes, 2 hours and 15
                        // minutes, shown as "02h 15m".
                        int hours=(mindur+progress)/60;
                        String hours_string="00";
                        if(hours==0){
                            hours_string="00";
                        }else if(hours<10){
                            hours_string="0"+hours;
                        }else{
                            hours_string=""+hours;
                        }
                        int min=(mindur+progress)%60;
                        String min_string="00";
                        if(min==0){
                            min_string="00";
                        }else if(min<10){
                            min_string="0"+min;
                        }else{
                            min_string=""+min;
                        }
                        max_duration_text.setText(hours_string+"h "+min_string+"m");
                        SharedPreferences.Editor editor=sp.edit();
                        // Rewrites the minimum label unchanged so both label keys stay in step
                        // with what is on screen.
                        editor.putString("Min_Duration_time",min_text.getText().toString());
                        editor.putString("Max_Duration_time",max_duration_text.getText().toString());
                        // A progress of 0 is stored as 1 because setInformationMethod treats a
                        // stored Max_Duration of 0 as unset and would reset it to the full span.
                        if(progress==0){
                            editor.putInt("Max_Duration",(progress+1));
                        }else{
                            editor.putInt("Max_Duration",(progress));
                        }
                        editor.commit();
                    }
                    // Both tracking callbacks are required by OnSeekBarChangeListener; every save
                    // happens in onProgressChanged instead.
                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });
                break;
            case 4:
                viewmore = minflater.inflate(R.layout.filterstopsrow, null);
                TextView all_stops_text=(TextView)viewmore.findViewById(R.id.all_stops_text);
                final ImageView non_stop_check=(ImageView)viewmore.findViewById(R.id.non_stop_check);
                final ImageView stop1_check=(ImageView)viewmore.findViewById(R.id.stop1_check);
                final ImageView stop2_check=(ImageView)viewmore.findViewById(R.id.stop2_check);
                // Logs the three stored stop flags, joined by slashes, under the tag
                // "response_filter".
                Log.v("response_filter",sp.getString("Non_Stop","")+"/"+sp.getString("One_Stop","")+"/"+sp.getString("More_Stops",""));
                // Restores the three stop flags and icons. The seven branches cover every mix of
                // "true" with "false" or empty that has at least one "true"; when none is "true",
                // or a key holds another string, no branch runs and the flags and icons keep their
                // earlier values.
                if(sp.getString("Non_Stop","").equalsIgnoreCase("true") && sp.getString("One_Stop","").equalsIgnoreCase("true") && sp.getString("More_Stops","").equalsIgnoreCase("true")){
                    all_stop=true;
                    one_stop=true;
                    more_stops=true;
                    non_stop_check.setImageResource(R.drawable.check_active);
                    stop1_check.setImageResource(R.drawable.check_active);
                    stop2_check.setImageResource(R.drawable.check_active);
                }else if((sp.getString("Non_Stop","").equalsIgnoreCase("false") || sp.getString("Non_Stop","").length()==0) && sp.getString("One_Stop","").equalsIgnoreCase("true") && sp.getString("More_Stops","").equalsIgnoreCase("true")){
                    all_stop=false;
                    one_stop=true;
                    more_stops=true;
                    non_stop_check.setImageResource(R.drawable.check_inactive);
                    stop1_check.setImageResource(R.drawable.check_active);
                    stop2_check.setImageResource(R.drawable.check_active);
                }else if(sp.getString("Non_Stop","").equalsIgnoreCase("true") && (sp.getString("One_Stop","").equalsIgnoreCase("false") || sp.getString("One_Stop","").length()==0) && sp.getString("More_Stops","").equalsIgnoreCase("true")){
                    all_stop=true;
                    one_stop=false;
                    more_stops=true;
                    non_stop_check.setImageResource(R.drawable.check_active);
                    stop1_check.setImageResource(R.drawable.check_inactive);
                    stop2_check.setImageResource(R.drawable.check_active);
                }else if(sp.getString("Non_Stop","").equalsIgnoreCase("true") && sp.getString("One_Stop","").equalsIgnoreCase("true") && (sp.getString("More_Stops","").equalsIgnoreCase("false") || sp.getString("More_Stops","").length()==0)){
                    all_stop=true;
                    one_stop=true;
                    more_stops=false;
                    non_stop_check.setImageResource(R.drawable.check_active);
                    stop1_check.setImageResource(R.drawable.check_active);
                    stop2_check.setImageResource(R.drawable.check_inactive);
                }else if((sp.getString("Non_Stop","").equalsIgnoreCase("false") || sp.getString("Non_Stop","").length()==0) && (sp.getString("One_Stop","").equalsIgnoreCase("false") || sp.getString("One_Stop","").length()==0) && sp.getString("More_Stops","").equalsIgnoreCase("true")){
                    all_stop=false;
                    one_stop=false;
                    more_stops=true;
                    non_stop_check.setImageResource(R.drawable.check_inactive);
                    stop1_check.setImageResource(R.drawable.check_inactive);
                    stop2_check.setImageResource(R.drawable.check_active);
                }else if(sp.getString("Non_Stop","").equalsIgnoreCase("true") && (sp.getString("One_Stop","").equalsIgnoreCase("false") || sp.getString("One_Stop","").length()==0) && (sp.getString("More_Stops","").equalsIgnoreCase("false") || sp.getString("More_Stops","").length()==0)){
                    all_stop=true;
                    one_stop=false;
                    more_stops=false;
                    non_stop_check.setImageResource(R.drawable.check_active);
                    stop1_check.setImageResource(R.drawable.check_inactive);
                    stop2_check.setImageResource(R.drawable.check_inactive);
                    // For a direct-flight search in the non-stop-only state, every stop control
                    // and the all-stops text is disabled, so that selection cannot be changed from
                    // this panel.
                    if(sp.getBoolean("api_DirectFlt",false)){
                        stop1_check.setClickable(false);
                        stop1_check.setEnabled(false);
                        stop2_check.setClickable(false);
                        stop2_check.setEnabled(false);
                        non_stop_check.setClickable(false);
                        non_stop_check.setEnabled(false);
                        all_stops_text.setClickable(false);
                        all_stops_text.setEnabled(false);
                    }
                }else if((sp.getString("Non_Stop","").equalsIgnoreCase("false") || sp.getString("Non_Stop","").length()==0) && sp.getString("One_Stop","").equalsIgnoreCase("true") && (sp.getString("More_Stops","").equalsIgnoreCase("false") || sp.getString("More_Stops","").length()==0)){
                    all_stop=false;
                    one_stop=true;
                    more_stops=false;
                    non_stop_check.setImageResource(R.drawable.check_inactive);
                    stop1_check.setImageResource(R.drawable.check_active);
                    stop2_check.setImageResource(R.drawable.check_inactive);
                }
                // Turns all three stop options on and stores "true" for all three keys, whatever
                // the previous state.
                all_stops_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        all_stop=true;
                        one_stop=true;
                        more_stops=true;
                        non_stop_check.setImageResource(R.drawable.check_active);
                        stop1_check.setImageResource(R.drawable.check_active);
                        stop2_check.setImageResource(R.drawable.check_active);
                        SharedPreferences.Editor editor=sp.edit();
                        editor.putString("Non_Stop","true");
                        editor.putString("One_Stop","true");
                        editor.putString("More_Stops","true");
                        editor.commit();
                    }
                });
                // A toggle happens only while one of the other two options is on, so the last
                // checked option cannot be cleared. If all three flags are false, this click does
                // nothing; only the all-stops text can turn them on again.
                non_stop_check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(one_stop || more_stops){
                            if(all_stop){
                                all_stop=false;
                                non_stop_check.setImageResource(R.drawable.check_inactive);
                                SharedPreferences.Editor editor=sp.edit();
                                editor.putString("Non_Stop","false");
                                editor.putString("One_Stop",""+one_stop);
                                editor.putString("More_Stops",""+more_stops);
                                editor.commit();
                            }else {
                                all_stop=true;
                                non_stop_check.setImageResource(R.drawable.check_active);
                                SharedPreferences.Editor editor=sp.edit();
                                editor.putString("Non_Stop","true");
                                editor.putString("One_Stop",""+one_stop);
                                editor.putString("More_Stops",""+more_stops);
                                editor.commit();
                            }
                        }
                        // Redraws all three icons from the flags, so they match the state even
                        // when the toggle was refused. The seven branches cover every combination
                        // except all false, which leaves the icons as they are.
                        if(!all_stop && !one_stop && more_stops){
                            stop2_check.setImageResource(R.drawable.check_active);
                            non_stop_check.setImageResource(R.drawable.check_inactive);
                            stop1_check.setImageResource(R.drawable.check_inactive);
                        }else  if(all_stop && !one_stop && !more_stops){
                            non_stop_check.setImageResource(R.drawable.check_active);
                            stop2_check.setImageResource(R.drawable.check_inactive);
                            stop1_check.setImageResource(R.drawable.check_inactive);
                        }else if(!all_stop && one_stop && !more_stops){
                            stop1_check.setImageResource(R.drawable.check_active);
                            non_stop_check.setImageResource(R.drawable.check_inactive);
                            stop2_check.setImageResource(R.drawable.check_inactive);
                        }else if(!all_stop && one_stop && more_stops){
                            stop1_check.setImageResource(R.drawable.check_active);
                            non_stop_check.setImageResource(R.drawable.check_inactive);
                            stop2_check.setImageResource(R.drawable.check_active);
                        }else if(all_stop && !one_stop && more_stops){
                            stop1_check.setImageResource(R.drawable.check_inactive);
                            non_stop_check.setImageResource(R.drawable.check_active);
                            stop2_check.setImageResource(R.drawable.check_active);
                        }else if(all_stop && one_stop && !more_stops){
                            stop1_check.setImageResource(R.drawable.check_active);
                            non_stop_check.setImageResource(R.drawable.check_active);
                            stop2_check.setImageResource(R.drawable.check_inactive);
                        }else if(all_stop && one_stop && more_stops){
                            stop1_check.setImageResource(R.drawable.check_active);
                            non_stop_check.setImageResource(R.drawable.check_active);
                            stop2_check.setImageResource(R.drawable.check_active);
                        }
                    }
                });
                // Same rule as the non-stop box: one-stop flips only while non-stop or more-stops
                // is still on, then all three keys are saved.
                stop1_check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(all_stop || more_stops){
                            if(one_stop){
                                one_stop=false;
                                stop1_check.setImageResource(R.drawable.check_inactive);
                                SharedPreferences.Editor editor=sp.edit();
                                editor.putString("Non_Stop",""+all_stop);
                                editor.putString("One_Stop","false");
                                editor.putString("More_Stops",""+more_stops);
                                editor.commit();
                            }else {
                                one_stop=true;
                                stop1_check.setImageResource(R.drawable.check_active);
                                SharedPreferences.Editor editor=sp.edit();
                                editor.putString("Non_Stop",""+all_stop);
                                editor.putString("One_Stop","true");
                                editor.putString("More_Stops",""+more_stops);
                                editor.commit();
                            }
                        }
                        if(!all_stop && !one_stop && more_stops){
                            stop2_check.setImageResource(R.drawable.check_active);
                            non_stop_check.setImageResource(R.drawable.check_inactive);
                            stop1_check.setImageResource(R.drawable.check_inactive);
                        }else  if(all_stop && !one_stop && !more_stops){
                            non_stop_check.setImageResource(R.drawable.check_active);
                            stop2_check.setImageResource(R.drawable.check_inactive);
                            stop1_check.setImageResource(R.drawable.check_inactive);
                        }else if(!all_stop && one_stop && !more_stops){
                            stop1_check.setImageResource(R.drawable.check_active);
                            non_stop_check.setImageResource(R.drawable.check_inactive);
                            stop2_check.setImageResource(R.drawable.check_inactive);
                        }else if(!all_stop && one_stop && more_stops){
                            stop1_check.setImageResource(R.drawable.check_active);
                            non_stop_check.setImageResource(R.drawable.check_inactive);
                            stop2_check.setImageResource(R.drawable.check_active);
                        }else if(all_stop && !one_stop && more_stops){
                            stop1_check.setImageResource(R.drawable.check_inactive);
                            non_stop_check.setImageResource(R.drawable.check_active);
                            stop2_check.setImageResource(R.drawable.check_active);
                        }else if(all_stop && one_stop && !more_stops){
                            stop1_check.setImageResource(R.drawable.check_active);
                            non_stop_check.setImageResource(R.drawable.check_active);
                            stop2_check.setImageResource(R.drawable.check_inactive);
                        }else if(all_stop && one_stop && more_stops){
                            stop1_check.setImageResource(R.drawable.check_active);
                            non_stop_check.setImageResource(R.drawable.check_active);
                            stop2_check.setImageResource(R.drawable.check_active);
                        }
                    }
                });
                // Same rule again for more-stops. Clearing it also writes "stop_from_filter" as
                // "true"; setting it does not touch that key.
                stop2_check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(all_stop || one_stop) {
                            if (more_stops) {
                                more_stops = false;
                                stop2_check.setImageResource(R.drawable.check_inactive);
                                SharedPreferences.Editor editor = sp.edit();
                                editor.putString("Non_Stop", "" + all_stop);
                                editor.putString("One_Stop", "" + one_stop);
                                editor.putString("More_Stops", "false");
                                editor.putString("stop_from_filter","true");
                                editor.commit();
                            } else {
                                more_stops = true;
                                stop2_check.setImageResource(R.drawable.check_active);
                                SharedPreferences.Editor editor=sp.edit();
                                editor.putString("Non_Stop",""+all_stop);
                                editor.putString("One_Stop",""+one_stop);
                                editor.putString("More_Stops","true");
                                editor.commit();
                            }
                        }
                        if(!all_stop && !one_stop && more_stops){
                            stop2_check.setImageResource(R.drawable.check_active);
                            non_stop_check.setImageResource(R.drawable.check_inactive);
                            stop1_check.setImageResource(R.drawable.check_inactive);
                        }else  if(all_stop && !one_stop && !more_stops){
                            non_stop_check.setImageResource(R.drawable.check_active);
                            stop2_check.setImageResource(R.drawable.check_inactive);
                            stop1_check.setImageResource(R.drawable.check_inactive);
                        }else if(!all_stop && one_stop && !more_stops){
                            stop1_check.setImageResource(R.drawable.check_active);
                            non_stop_check.setImageResource(R.drawable.check_inactive);
                            stop2_check.setImageResource(R.drawable.check_inactive);
                        }else if(!all_stop && one_stop && more_stops){
                            stop1_check.setImageResource(R.drawable.check_active);
                            non_stop_check.setImageResource(R.drawable.check_inactive);
                            stop2_check.setImageResource(R.drawable.check_active);
                        }else if(all_stop && !one_stop && more_stops){
                            stop1_check.setImageResource(R.drawable.check_inactive);
                            non_stop_check.setImageResource(R.drawable.check_active);
                            stop2_check.setImageResource(R.drawable.check_active);
                        }else if(all_stop && one_stop && !more_stops){
                            stop1_check.setImageResource(R.drawable.check_active);
                            non_stop_check.setImageResource(R.drawable.check_active);
                            stop2_check.setImageResource(R.drawable.check_inactive);
                        }else if(all_stop && one_stop && more_stops){
                            stop1_check.setImageResource(R.drawable.check_active);
                            non_stop_check.setImageResource(R.drawable.check_active);
                            stop2_check.setImageResource(R.drawable.check_active);
                        }
                    }
                });
                break;
            case 5:
                viewmore = minflater.inflate(R.layout.filterclassrow, null);
                final ImageView economy_filter_check=(ImageView)viewmore.findViewById(R.id.economy_filter_check);
                final ImageView premiumeconomy_filter_check=(ImageView)viewmore.findViewById(R.id.premiumeconomy_filter_check);
                final ImageView business_filter_check=(ImageView)viewmore.findViewById(R.id.business_filter_check);
                final ImageView first_filter_check=(ImageView)viewmore.findViewById(R.id.first_filter_check);
                // Marks each cabin class that appears in the results, across each result's
                // outbound legs and each fare alternative's outbound legs. The markers only ever
                // collect "yes" here; only the class click handlers below reset them to empty.
                if(array_list.size()>=1){
                    SharedPreferences.Editor editor=sp.edit();
                    for(int i=0;i<array_list.size();i++) {
                        SearchResultModel result_list = array_list.get(i);
                        List<SearchOutboundModel> outbound_list = result_list.getSearchOutboundList();
                        if (outbound_list.size() >= 1) {
                            for (int j = 0; j < outbound_list.size(); j++) {
                                SearchOutboundModel outbound_list_model = outbound_list.get(j);
                                // Cabin codes are compared ignoring case: M or Y mark economy, W
                                // or S premium economy, C business and F first. Any other code
                                // marks nothing.
                                if (outbound_list_model.getCabinClass().equalsIgnoreCase("m") || outbound_list_model.getCabinClass().equalsIgnoreCase("y")) {
                                    editor.putString("Economy_Class", "yes");
                                } else if (outbound_list_model.getCabinClass().equalsIgnoreCase("w") || outbound_list_model.getCabinClass().equalsIgnoreCase("s")) {
                                    editor.putString("Premium_Economy_Class", "yes");
                                } else if(outbound_list_model.getCabinClass().equalsIgnoreCase("c")){
                                    editor.putString("Business_Class", "yes");
                                }else if(outbound_list_model.getCabinClass().toString().equalsIgnoreCase("f")){
                                    editor.putString("First_Class", "yes");
                                }
                            }
                        }
                        // Fare alternatives inside each result get the same code mapping as the
                        // result's own outbound legs.
                        List<SearchFaresResultModel> fares_result_list=result_list.getArrayList();
                        if(fares_result_list.size()>=1){
                            for(int k=0;k<fares_result_list.size();k++){
                                SearchFaresResultModel fares_result_model=fares_result_list.get(k);
                                List<SearchFareOutboundModel> outbound_fares_list = fares_result_model.getSearchOutboundList();
                                if(outbound_fares_list.size()>=1){
                                    for(int l=0;l<outbound_fares_list.size();l++){
                                        SearchFareOutboundModel outbound_fares_list_model = outbound_fares_list.get(l);
                                        if (outbound_fares_list_model.getCabinClass().equalsIgnoreCase("m") || outbound_fares_list_model.getCabinClass().equalsIgnoreCase("y")) {
                                            editor.putString("Economy_Class", "yes");
                                        } else if (outbound_fares_list_model.getCabinClass().equalsIgnoreCase("w") || outbound_fares_list_model.getCabinClass().equalsIgnoreCase("s")) {
                                            editor.putString("Premium_Economy_Class", "yes");
                                        } else if(outbound_fares_list_model.getCabinClass().equalsIgnoreCase("c")){
                                            editor.putString("Business_Class", "yes");
                                        }else if(outbound_fares_list_model.getCabinClass().toString().equalsIgnoreCase("f")){
                                            editor.putString("First_Class", "yes");
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // One commit after the whole scan writes every marker at once.
                    editor.commit();
                }
                // A class is taken from the markers only when it is the sole one marked "yes" and
                // the other three are empty. Results holding both Y and C mark two classes, so
                // these four branches fail and the api_Cabin value below decides.
                if(sp.getString("Economy_Class","").equalsIgnoreCase("yes") && sp.getString("Premium_Economy_Class","").length()==0 && sp.getString("Business_Class","").length()==0 && sp.getString("First_Class","").length()==0){
                    economy=true;
                    preeconomic=false;
                    business=false;
                    first=false;
                    economy_filter_check.setImageResource(R.drawable.check_active);
                    premiumeconomy_filter_check.setImageResource(R.drawable.check_inactive);
                    business_filter_check.setImageResource(R.drawable.check_inactive);
                    first_filter_check.setImageResource(R.drawable.check_inactive);
                }else if(sp.getString("Economy_Class","").length()==0 && sp.getString("Premium_Economy_Class","").equalsIgnoreCase("yes") && sp.getString("Business_Class","").length()==0 && sp.getString("First_Class","").length()==0){
                    economy=false;
                    preeconomic=true;
                    business=false;
                    first=false;
                    economy_filter_check.setImageResource(R.drawable.check_inactive);
                    premiumeconomy_filter_check.setImageResource(R.drawable.check_active);
                    business_filter_check.setImageResource(R.drawable.check_inactive);
                    first_filter_check.setImageResource(R.drawable.check_inactive);
                }else if(sp.getString("Economy_Class","").length()==0 && sp.getString("Premium_Economy_Class","").length()==0 && sp.getString("Business_Class","").equalsIgnoreCase("yes") && sp.getString("First_Class","").length()==0){
                    economy=false;
                    preeconomic=false;
                    business=true;
                    first=false;
                    economy_filter_check.setImageResource(R.drawable.check_inactive);
                    premiumeconomy_filter_check.setImageResource(R.drawable.check_inactive);
                    business_filter_check.setImageResource(R.drawable.check_active);
                    first_filter_check.setImageResource(R.drawable.check_inactive);
                }else if(sp.getString("Economy_Class","").length()==0 && sp.getString("Premium_Economy_Class","").length()==0 && sp.getString("Business_Class","").length()==0 && sp.getString("First_Class","").equalsIgnoreCase("yes")){
                    economy=false;
                    preeconomic=false;
                    business=false;
                    first=true;
                    economy_filter_check.setImageResource(R.drawable.check_inactive);
                    premiumeconomy_filter_check.setImageResource(R.drawable.check_inactive);
                    business_filter_check.setImageResource(R.drawable.check_inactive);
                    first_filter_check.setImageResource(R.drawable.check_active);
                }else if(sp.getString("api_Cabin","").equalsIgnoreCase("M")){
                    economy=true;
                    preeconomic=false;
                    business=false;
                    first=false;
                    economy_filter_check.setImageResource(R.drawable.check_active);
                    premiumeconomy_filter_check.setImageResource(R.drawable.check_inactive);
                    business_filter_check.setImageResource(R.drawable.check_inactive);
                    first_filter_check.setImageResource(R.drawable.check_inactive);
                }else if(sp.getString("api_Cabin","").equalsIgnoreCase("W")){
                    economy=false;
                    preeconomic=true;
                    business=false;
                    first=false;
                    economy_filter_check.setImageResource(R.drawable.check_inactive);
                    premiumeconomy_filter_check.setImageResource(R.drawable.check_active);
                    business_filter_check.setImageResource(R.drawable.check_inactive);
                    first_filter_check.setImageResource(R.drawable.check_inactive);
                }else if(sp.getString("api_Cabin","").equalsIgnoreCase("C")){
                    economy=false;
                    preeconomic=false;
                    business=true;
                    first=false;
                    economy_filter_check.setImageResource(R.drawable.check_inactive);
                    premiumeconomy_filter_check.setImageResource(R.drawable.check_inactive);
                    business_filter_check.setImageResource(R.drawable.check_active);
                    first_filter_check.setImageResource(R.drawable.check_inactive);
                }else if(sp.getString("api_Cabin","").equalsIgnoreCase("F")){
                    economy=false;
                    preeconomic=false;
                    business=false;
                    first=true;
                    economy_filter_check.setImageResource(R.drawable.check_inactive);
                    premiumeconomy_filter_check.setImageResource(R.drawable.check_inactive);
                    business_filter_check.setImageResource(R.drawable.check_inactive);
                    first_filter_check.setImageResource(R.drawable.check_active);
                }
                // Acts only when economy is not already chosen, so a second tap does nothing. The
                // four classes behave as a single choice: selecting one clears the other three
                // flags and icons.
                economy_filter_check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!economy){
                            economy=true;
                            preeconomic=false;
                            business=false;
                            first=false;
                            economy_filter_check.setImageResource(R.drawable.check_active);
                            premiumeconomy_filter_check.setImageResource(R.drawable.check_inactive);
                            business_filter_check.setImageResource(R.drawable.check_inactive);
                            first_filter_check.setImageResource(R.drawable.check_inactive);
                            SharedPreferences.Editor editor=sp.edit();
                            // Stores the cabin code and empties all four markers, so the next
                            // build of this panel picks its selection from api_Cabin unless the
                            // scan marks exactly one class.
                            editor.putString("api_Cabin","M");
                            editor.putString("Business_Class","");
                            editor.putString("Economy_Class","");
                            editor.putString("Premium_Economy_Class","");
                            editor.putString("First_Class","");
                            editor.commit();
                            // Called after commit, so the new api_Cabin is already written when
                            // the fragment's setFlightSearchMethod runs.
                            flightSearchResultFragment.setFlightSearchMethod();
                        }
                    }
                });
                // Same single-choice pattern as economy, storing cabin code W.
                premiumeconomy_filter_check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!preeconomic){
                            economy=false;
                            preeconomic=true;
                            business=false;
                            first=false;
                            economy_filter_check.setImageResource(R.drawable.check_inactive);
                            premiumeconomy_filter_check.setImageResource(R.drawable.check_active);
                            business_filter_check.setImageResource(R.drawable.check_inactive);
                            first_filter_check.setImageResource(R.drawable.check_inactive);
                            SharedPreferences.Editor editor=sp.edit();
                            editor.putString("api_Cabin","W");
                            editor.putString("Business_Class","");
                            editor.putString("Economy_Class","");
                            editor.putString("Premium_Economy_Class","");
                            editor.putString("First_Class","");
                            editor.commit();
                            flightSearchResultFragment.setFlightSearchMethod();
                        }
                    }
                });
                // Same single-choice pattern as economy, storing cabin code C.
                business_filter_check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!business){
                            economy=false;
                            preeconomic=false;
                            business=true;
                            first=false;
                            economy_filter_check.setImageResource(R.drawable.check_inactive);
                            premiumeconomy_filter_check.setImageResource(R.drawable.check_inactive);
                            business_filter_check.setImageResource(R.drawable.check_active);
                            first_filter_check.setImageResource(R.drawable.check_inactive);
                            SharedPreferences.Editor editor=sp.edit();
                            editor.putString("api_Cabin","C");
                            editor.putString("Business_Class","");
                            editor.putString("Economy_Class","");
                            editor.putString("Premium_Economy_Class","");
                            editor.putString("First_Class","");
                            editor.commit();
                            flightSearchResultFragment.setFlightSearchMethod();
                        }
                    }
                });
                // Same single-choice pattern as economy, storing cabin code F.
                first_filter_check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!first){
                            economy=false;
                            preeconomic=false;
                            business=false;
                            first=true;
                            economy_filter_check.setImageResource(R.drawable.check_inactive);
                            premiumeconomy_filter_check.setImageResource(R.drawable.check_inactive);
                            business_filter_check.setImageResource(R.drawable.check_inactive);
                            first_filter_check.setImageResource(R.drawable.check_active);
                            SharedPreferences.Editor editor=sp.edit();
                            editor.putString("api_Cabin","F");
                            editor.putString("Business_Class","");
                            editor.putString("Economy_Class","");
                            editor.putString("Premium_Economy_Class","");
                            editor.putString("First_Class","");
                            editor.commit();
                            flightSearchResultFragment.setFlightSearchMethod();
                        }
                    }
                });
                break;
        }
        return viewmore;
    }
    /**
     * Every group has exactly one child, the filter panel built in getChildView.
     */
    @Override
    public int getChildrenCount(int arg0) {
        return 1;
    }
    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }
    /**
     * One group per title; positions past 5 have no panel in getChildView.
     */
    @Override
    public int getGroupCount() {
        return groupItem.size();
    }
    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }
    @Override
    public void onGroupCollapsed(int groupPosition) {
        super.onGroupCollapsed(groupPosition);
    }
    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
    }
    /**
     * Reuses the group row through the ViewHolder tag and restyles it on each call. Both the
     * expanded and the collapsed branch set padding, background and text colour, because a
     * recycled row still carries the look of the group it last showed.
     */
    @Override
    public View getGroupView(final int groupPosition, boolean isexpanded,
                             View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = minflater.inflate(R.layout.filtergrouprow, null);
            viewHolder = new ViewHolder();
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.textview = (TextView) convertView.findViewById(R.id.itemname);
        viewHolder.textview.setText(groupItem.get(groupPosition));
        // This TextView only turns the position into its decimal string, e.g. 3 becomes "3", for
        // the preference below; it is never added to the layout.
        final TextView group_position_set=new TextView(mContext);
        group_position_set.setText(""+groupPosition);
        // The expanded group gets extra bottom padding, the active background and black text, and
        // its position is stored under "group_position".
        if (isexpanded) {
            viewHolder.textview.setPadding(10, 10, 10, 25);
            viewHolder.textview.setBackgroundResource(R.drawable.active_filter_icon);
            viewHolder.textview.setTextColor(mContext.getResources().getColor(R.color.black_clr));
            SharedPreferences.Editor editor=sp.edit();
            editor.putString("group_position",group_position_set.getText().toString());
            editor.commit();
        } else {
            // A collapsed group gets even padding, the inactive colour and yellow text; nothing is
            // stored.
            viewHolder.textview.setPadding(10, 10, 10, 10);
            viewHolder.textview.setBackgroundColor(mContext.getResources().getColor(R.color.flight_inactive_clr));
            viewHolder.textview.setTextColor(mContext.getResources().getColor(R.color.yellow_clr));
        }
        // Icons follow the fixed panel order; a position above 5 sets no icon and keeps whatever
        // drawable the recycled row already had.
        if (groupPosition == 0) {
            viewHolder.textview.setCompoundDrawablesWithIntrinsicBounds(R.drawable.filter_airline_icon, 0, 0, 0);
        } else if (groupPosition == 1) {
            viewHolder.textview.setCompoundDrawablesWithIntrinsicBounds(R.drawable.filter_price_icon, 0, 0, 0);

        } else if (groupPosition == 2) {
            viewHolder.textview.setCompoundDrawablesWithIntrinsicBounds(R.drawable.filter_departure_icon, 0, 0, 0);
        } else if (groupPosition == 3) {
            viewHolder.textview.setCompoundDrawablesWithIntrinsicBounds(R.drawable.filter_duration_icon, 0, 0, 0);
        } else if (groupPosition == 4) {
            viewHolder.textview.setCompoundDrawablesWithIntrinsicBounds(R.drawable.filter_stop_icon, 0, 0, 0);
        } else if (groupPosition == 5) {
            viewHolder.textview.setCompoundDrawablesWithIntrinsicBounds(R.drawable.filter_class_icon, 0, 0, 0);
        }
        return convertView;
    }
    /**
     * Ids are not stable because getGroupId and getChildId always return 0.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }
    /**
     * The child panels handle their own taps, so the list never treats a child row as selected.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
    /**
     * Holds the title TextView on the row's tag so a recycled row can be reached without a new
     * holder.
     */
    public final class ViewHolder {
        TextView textview;
    }
    /**
     * Derives the filter defaults from array_list in three passes: price bounds, departure
     * defaults and duration bounds, then stop defaults. An empty list skips every pass and writes
     * nothing. Each pass writes its selection keys only when none are stored yet, so a user's
     * earlier choice survives a new adapter.
     */
    public void setInformationMethod(){
        if(array_list.size()>=1) {
            int mincount=0,maxcount=0;
            for(int i=0;i<array_list.size();i++) {
                SearchResultModel result_list = array_list.get(i);
                // 0 and 0 together act as "unset", so the first result seeds both bounds. Fares
                // are cut to int first: fares 120.7, 95.2 and 300.0 give 120 and 120, then min 95,
                // then max 300.
                if(mincount==0 && maxcount==0){
                    mincount=(int)result_list.getTotalFare();
                    maxcount=(int)result_list.getTotalFare();
                }else {
                    // The else-if skips the max test once a fare sets the min, which is harmless
                    // because a new minimum can never also be a new maximum.
                    if ((int)result_list.getTotalFare() <= mincount) {
                        mincount=(int)result_list.getTotalFare();
                    }else if((int)result_list.getTotalFare()>=maxcount) {
                        maxcount=(int)result_list.getTotalFare();
                    }
                }
                // Fare alternatives extend the same bounds and need no seeding, since their parent
                // result was compared just before.
                List<SearchFaresResultModel> fares_result_list=result_list.getArrayList();
                for(int k=0;k<fares_result_list.size();k++){
                    SearchFaresResultModel fares_result_model=fares_result_list.get(k);
                    if ((int)fares_result_model.getTotalFare() <= mincount) {
                        mincount=(int)fares_result_model.getTotalFare();
                    }else if((int)fares_result_model.getTotalFare()>=maxcount) {
                        maxcount=(int)fares_result_model.getTotalFare();
                    }
                }
            }
            // Writes only when both selection keys are 0; minimum_price and maximum_price, the
            // bar's full range, are written in the same step, so they too keep their earlier
            // values once a selection exists.
            if(sp.getInt("Max_Price",0)==0 && sp.getInt("Min_Price",0)==0){
                SharedPreferences.Editor editor1=sp.edit();
                editor1.putInt("Max_Price",(int)maxcount);
                editor1.putInt("Min_Price",(int)mincount);
                editor1.putInt("minimum_price",(int)mincount);
                editor1.putInt("maximum_price",(int)maxcount);
                editor1.commit();
            }
            // With no stored departure window, the whole day, 0 to 1439 minutes, becomes the
            // default.
            if(sp.getInt("Max_Departure",0)==0 && sp.getInt("Min_Departure",0)==0){
                SharedPreferences.Editor editor2=sp.edit();
                editor2.putInt("Max_Departure",1439);
                editor2.putInt("Min_Departure",0);
                editor2.commit();
            }
        }
        if(array_list.size()>=1){
            for(int i=0;i<array_list.size();i++)
            {
                SearchResultModel result_list=array_list.get(i);
                ArrayList<SearchOutboundModel> outbound_list=result_list.getSearchOutboundList();
                for(int j=0;j<outbound_list.size();j++){
                    SearchOutboundModel outbound_list_model = outbound_list.get(j);
                    // Duration text is read as two hour digits followed by minutes: "0215" gives 2
                    // hours and 15 minutes, 135 in all. Text shorter than two characters throws
                    // StringIndexOutOfBoundsException; non-digit text throws
                    // NumberFormatException.
                    String durationString = outbound_list_model.getFlightDuration().toString();
                    int hours = Integer.parseInt(durationString.substring(0, 2));
                    int mins = Integer.parseInt(durationString.substring(2, durationString.length()));
                    int duration = (hours * 60) + mins;
                    // Same 0 and 0 seeding as the price bounds. mindur and maxdur are fields that
                    // start at 0, and the constructor is the only caller shown.
                    if(mindur==0 && maxdur==0){
                        mindur=duration;
                        maxdur=duration;
                    }else {
                        if(duration<mindur){
                            mindur=duration;
                        }else if(duration>maxdur){
                            maxdur=duration;
                        }
                    }
                }
                List<SearchFaresResultModel> fares_list=result_list.getArrayList();
                for(int k=0;k<fares_list.size();k++) {
                    SearchFaresResultModel fares_list_model = fares_list.get(k);
                    List<SearchFareOutboundModel> outbound_fares_list=fares_list_model.getSearchOutboundList();
                    for(int l=0;l<outbound_fares_list.size();l++) {
                        SearchFareOutboundModel outbound_fares_list_model = outbound_fares_list.get(l);
                        String durationString = outbound_fares_list_model.getFlightDuration().toString();
                        int hours = Integer.parseInt(durationString.substring(0, 2));
                        int mins = Integer.parseInt(durationString.substring(2, durationString.length()));
                        int duration = (hours * 60) + mins;
                        if (mindur == 0 && maxdur == 0) {
                            mindur = duration;
                            maxdur = duration;
                        } else {
                            if (duration < mindur) {
                                mindur = duration;
                            } else if (duration > maxdur) {
                                maxdur = duration;
                            }
                        }
                    }
                }
            }
            // The span becomes the duration bar's maximum: with a shortest flight of 90 minutes
            // and a longest of 330, the span is 240.
            int max_duration=maxdur-mindur;
            int hour=mindur/60;
            String hour_string="00";
            if(hour==0){
                hour_string="00";
            }else if(hour<10){
                hour_string="0"+hour;
            }else{
                hour_string=""+hour;
            }
            int min=mindur%60;
            String min_string="00";
            if(min==0){
                min_string="00";
            }else if(min<10){
                min_string="0"+min;
            }else{
                min_string=""+min;
            }
            // The shortest duration as a label: 90 minutes gives "01h 30m". It is rewritten on
            // every call, unlike the maximum below.
            String min_duration_time=hour_string+"h "+min_string+"m";
            SharedPreferences.Editor editor3=sp.edit();
            editor3.putInt("Max_Duration_Value",max_duration);
            editor3.putString("Min_Duration_time",min_duration_time);
            editor3.commit();
            // With no stored limit, the limit becomes the full span and the label the longest
            // duration: 240 and "05h 30m" in the example above. Otherwise only the label is
            // rebuilt from the stored offset.
            if(sp.getInt("Max_Duration",0)==0){
                int min_hour=maxdur/60;
                String min_hour_string="00";
                if(min_hour==0){
                    min_hour_string="00";
                }else if(min_hour<10){
                    min_hour_string="0"+min_hour;
                }else{
                    min_hour_string=""+min_hour;
                }
                int min_max=maxdur%60;
                String min_max_string="00";
                if(min_max==0){
                    min_max_string="00";
                }else if(min_max<10){
                    min_max_string="0"+min_max;
                }else{
                    min_max_string=""+min_max;
                }
                int max_duration_value=maxdur-mindur;
                String max_duration_time=min_hour_string+"h "+min_max_string+"m";
                SharedPreferences.Editor editor4=sp.edit();
                editor4.putInt("Max_Duration",max_duration_value);
                editor4.putString("Max_Duration_time",max_duration_time);
                editor4.commit();
            }else{
                // The stored offset is added back to the shortest duration: mindur 90 with a
                // stored offset of 60 gives 150 minutes, "02h 30m".
                int min_hour=(mindur+ sp.getInt("Max_Duration",0))/60;
                String min_hour_string="00";
                if(min_hour==0){
                    min_hour_string="00";
                }else if(min_hour<10){
                    min_hour_string="0"+min_hour;
                }else{
                    min_hour_string=""+min_hour;
                }
                int min_max=(mindur+ sp.getInt("Max_Duration",0))%60;
                String min_max_string="00";
                if(min_max==0){
                    min_max_string="00";
                }else if(min_max<10){
                    min_max_string="0"+min_max;
                }else{
                    min_max_string=""+min_max;
                }
                String max_duration_time=min_hour_string+"h "+min_max_string+"m";
                SharedPreferences.Editor editor4=sp.edit();
                editor4.putString("Max_Duration_time",max_duration_time);
                editor4.commit();
            }

        }
        // For a search without the direct-flight flag, all three stop options default to "true",
        // but only when Non_Stop, One_Stop and More_Stop all read empty.
        if(array_list.size()>=1 && !sp.getBoolean("api_DirectFlt",false)){
            SharedPreferences.Editor editor=sp.edit();
            if(sp.getString("Non_Stop","").length()==0 && sp.getString("One_Stop","").length()==0 && sp.getString("More_Stop","").length()==0){
                editor.putString("Non_Stop","true");
                editor.putString("One_Stop","true");
                editor.putString("More_Stops","true");
                editor.commit();
            }
        }else if(array_list.size()>=1 && sp.getBoolean("api_DirectFlt",false)){
            // For a direct-flight search, only non-stop defaults to "true" and the other two are
            // left empty, which matches the restore branch in group 4 that disables the stop
            // controls.
            SharedPreferences.Editor editor=sp.edit();
            if(sp.getString("Non_Stop","").length()==0 && sp.getString("One_Stop","").length()==0 && sp.getString("More_Stop","").length()==0){
                editor.putString("Non_Stop","true");
                editor.putString("One_Stop","");
                editor.putString("More_Stops","");
                editor.commit();
            }
        }
    }
}
