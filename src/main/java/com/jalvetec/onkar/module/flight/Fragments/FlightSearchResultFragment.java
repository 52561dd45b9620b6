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
import android.app.AlertDialog;
import android.view.Gravity;
import android.widget.Button;
import android.widget.Toast;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.jalvetec.onkar.module.flight.Models.SearchFaresResultModel;
import com.jalvetec.onkar.module.flight.Models.SearchResultModel;
import com.jalvetec.onkar.module.flight.Services.GetSearchFilterResponseApi;
import com.jalvetec.onkar.module.flight.util.GlobalClass;
import java.util.Collections;
import java.util.Comparator;
import android.os.AsyncTask;
import androidx.fragment.app.FragmentTransaction;
import com.jalvetec.onkar.module.flight.Models.SearchFareInboundModel;
import com.jalvetec.onkar.module.flight.Models.SearchFareOutboundModel;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import com.jalvetec.onkar.module.flight.Models.SearchInboundModel;
import com.jalvetec.onkar.module.flight.Models.SearchOutboundModel;
import android.util.Log;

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



	@Override
	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
		Toast.makeText(mContext, "Clicked On Child", Toast.LENGTH_SHORT).show();
		return true;
	}

	@Override
	public void onGroupExpand(int groupPosition) {
		// Keeps at most one group expanded by collapsing every other group whenever one opens.
		int len = mNewAdapter.getGroupCount();
		for (int i = 0; i < len; i++) {
			if (i != groupPosition) {
				expandbleLis.collapseGroup(i);
			}
		}
	}

public void setFlightSearchMethod() {
	// The dialog is dismissed before the connectivity check, so it closes even when no request is
	// sent.
	dialog.dismiss();
	if(GlobalClass.checkInternetConnection(mContext)) {
		GetSearchFilterResponseApi s = new GetSearchFilterResponseApi(sp,mContext,this);
		s.execute();
	} else {
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setMessage("No Internet Connection is Available.");
		builder.setNeutralButton("Ok", null);
		AlertDialog dialog = builder.create();
		dialog.show();
		// The message view and button exist only after show(), so these lookups must stay below
		// dialog.show().
		TextView messageText = (TextView)dialog.findViewById(android.R.id.message);
		messageText.setGravity(Gravity.CENTER);
		Button button = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
		LinearLayout.LayoutParams neutralButtonLL = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		neutralButtonLL.gravity = Gravity.CENTER;
		button.setLayoutParams(neutralButtonLL);
	}
}
	public void UpdateListData() {
		filter = false;
		if(GetSearchResponseApi.array_SearchResultList.size() > 0) {
			no_record_found.setVisibility(View.GONE);
			SetUniqueInformation();
		}
		else {
			if(GetSearchResponseApi.array_SearchResultList.size() > 0) {
				flightsearch_result_layout = viewval.findViewById(R.id.flightsearch_result_layout);
				MainActivity.main_layout = flightsearch_result_layout;
				filter_text.setOnClickListener(this);
			} else {
				filter_text.setClickable(false);
				flightsearch_layout.setVisibility(View.GONE);
				flightsearch_result_layout = viewval.findViewById(R.id.no_record_layout);
				MainActivity.main_layout = flightsearch_result_layout;
				flightsearch_result_layout.setVisibility(View.VISIBLE);
				new_search_text = viewval.findViewById(R.id.new_search_text);
				new_search_text.setOnClickListener(this);
			}
		}
	}

	public void SetUniqueInformation() {
		ArrayList<SearchResultModel> list = GetSearchResponseApi.array_SearchResultList;
		// Sorting by carrier makes entries of the same carrier adjacent, which the merge in
		// tempList relies on. This compareTo is case-sensitive, while the merge compares
		// case-insensitively, so carriers differing only in case may not end up next to each
		// other.
		Collections.sort(list, new Comparator<SearchResultModel>() {
			@Override
			public int compare(SearchResultModel o1, SearchResultModel o2) {
				return o1.getCarrierName().trim().compareTo(o2.getCarrierName().trim());
			}
		});
		tempList(list);
	}

	// Merges consecutive results of the same carrier into one entry, then sorts by total fare
	public void tempList(ArrayList<SearchResultModel> list) {
		if (GetSearchResponseApi.tempList.size() > 0) {
			GetSearchResponseApi.tempList.clear();
		}
		for (int j = 0; j < list.size(); j++) {
			if(j < (list.size() -1)) {
				for(int i= j+1; i<list.size(); i++) {
					if (list.get(j).getCarrierName().trim().equalsIgnoreCase(list.get(i).getCarrierName().trim())) {
						{
							for (SearchFaresResultModel model : list.get(i).getArrayList()) {
								list.get(j).getArrayList().add(model);
							}
							if(i == (list.size() -1)) {
								GetSearchResponseApi.tempList.add(list.get(j));
								// The run reached the end of the list, so j jumps past it and the
								// outer loop ends.
								j=i;
							}
						}
					} else {
						GetSearchResponseApi.tempList.add(list.get(j));
						// Set to i-1 so that the outer j++ lands on the first entry of the next
						// carrier.
						j=i-1;
						break;
					}
				}
			} else {
				// A final entry reached here had no later match, so it is added alone.
				GetSearchResponseApi.tempList.add(list.get(j));
			}
		}
		if(GetSearchResponseApi.array_SearchResultList.size() > 0) {
			GetSearchResponseApi.array_SearchResultList.clear();
		}
		{
			Collections.sort(GetSearchResponseApi.tempList, new Comparator<SearchResultModel>() {
				@Override
				public int compare(SearchResultModel o1, SearchResultModel o2) {
					// Orders the merged entries by ascending total fare, using each entry's own
					// total.
					return new Double(o1.getTotalFare()).compareTo(Double.valueOf(o2.getTotalFare()));
				}
			});
		}
		{
			// From here on, array_SearchResultList and tempList refer to the same list object.
			GetSearchResponseApi.array_SearchResultList = GetSearchResponseApi.tempList;
		}
		GetSearchResponseApi.arraySearchResultList = GetSearchResponseApi.array_SearchResultList;
		// One flag per merged entry, index-aligned with array_SearchResultList, each starting as
		// "true".
		GetSearchResponseApi.airlineArray = new String[GetSearchResponseApi.array_SearchResultList.size()];
		for (int i = 0; i < GetSearchResponseApi.array_SearchResultList.size(); i++) {
			GetSearchResponseApi.airlineArray[i] = "true";
		}
		flightsearch_result_view.setVisibility(View.VISIBLE);
		mainadapter = new MySearchResultAdapter(mContext, GetSearchResponseApi.array_SearchResultList, sp,flightSearchResultFragment);
		RecyclerView.LayoutManager offersManager = new LinearLayoutManager(mContext);
		flightsearch_result_view.setLayoutManager(offersManager);
		flightsearch_result_view.setHasFixedSize(true);
		flightsearch_result_view.setAdapter(mainadapter);
	}

    // Adds a copy of the fare, with copies of its outbound and inbound legs, to the list
    public void CreateFareRecords(ArrayList<SearchFaresResultModel> fares, SearchFaresResultModel fare, ArrayList<SearchFareOutboundModel> sol, ArrayList<SearchFareInboundModel> inboundlist) {
        // Every field is copied one by one, so a field added to the model must also be added here
        // or copies will silently lack it.
        SearchFaresResultModel Model = new SearchFaresResultModel();
        Model.setTotalFare(fare.getTotalFare());
        Model.setTotalNetFare(fare.getTotalNetFare());
        Model.setIsAvailable(fare.getIsAvailable());
        Model.setOneWay(fare.getOneWay());
        Model.setCarrier(fare.getCarrier());
        Model.setCarrierName(fare.getCarrierName());
        // The getter and setter spell "departure" differently; both names are used as the model
        // defines them.
        Model.setDepartureAirportCode(fare.getDeparatureAirportCode());
        Model.setDestinationAirportCode(fare.getDestinationAirportCode());
        Model.setDepartureAirportName(fare.getDepartureAirportName());
        Model.setDestinationAirportName(fare.getDestinationAirportName());
        Model.setDepartureDate(fare.getDepartureDate());
        Model.setReturnDate(fare.getReturnDate());
        Model.setAdultFare(fare.getAdultFare());
        Model.setAdultNetFare(fare.getAdultNetFare());
        Model.setAdultTax(fare.getAdultTax());
        Model.setChildFare(fare.getChildFare());
        Model.setChildNetFare(fare.getChildNetFare());
        Model.setChildTax(fare.getChildTax());
        Model.setInfantFare(fare.getInfantFare());
        Model.setInfantNetFare(fare.getInfantNetFare());
        Model.setInfantTax(fare.getInfantTax());
        Model.setDirect(fare.getDirect());
        Model.setMarkUpFare(fare.getMarkUpFare());
        Model.setTotalTax(fare.getTotalTax());
        Model.setFareType(fare.getFareType());
        Model.setDomain(fare.getDomain());
        // Outbound legs are rebuilt as new objects. An empty source list yields an empty list, and
        // a null list throws NullPointerException on size().
        ArrayList<SearchFareOutboundModel> SearchFareOutboundList = new ArrayList<>();
        for (int i = 0; i < sol.size(); i++) {
            SearchFareOutboundModel OutboundModel = sol.get(i);
            SearchFareOutboundModel SearchFareOutboundModel = new SearchFareOutboundModel();
            SearchFareOutboundModel.setCarrier(OutboundModel.getCarrier());
            SearchFareOutboundModel.setCarrierName(OutboundModel.getCarrierName());
            SearchFareOutboundModel.setDeparatureAirportCode(OutboundModel.getDeparatureAirportCode());
            SearchFareOutboundModel.setDestinationAirportCode(OutboundModel.getDestinationAirportCode());
            SearchFareOutboundModel.setDepartureAirportName(OutboundModel.getDepartureAirportName());
            SearchFareOutboundModel.setDestinationAirportName(OutboundModel.getDestinationAirportName());
            SearchFareOutboundModel.setCabinClass(OutboundModel.getCabinClass());
            SearchFareOutboundModel.setBaggages(OutboundModel.getBaggages());
            SearchFareOutboundModel.setFlightNumber(OutboundModel.getFlightNumber());
            SearchFareOutboundModel.setFlightDuration(OutboundModel.getFlightDuration());
            SearchFareOutboundModel.setStops(OutboundModel.getStops());

            SearchFareOutboundModel.setDeparatureDateTime(OutboundModel.getDeparatureDateTime());
            SearchFareOutboundModel.setArrivalDateTime(OutboundModel.getArrivalDateTime());
            SearchFareOutboundModel.setBoolConnection(OutboundModel.getBoolConnection());
            SearchFareOutboundModel.setEquipment(OutboundModel.getEquipment());
            SearchFareOutboundModel.setETicketing(OutboundModel.getETicketing());
            SearchFareOutboundModel.setFlightClass(OutboundModel.getFlightClass());
            SearchFareOutboundModel.setOCarrier(OutboundModel.getOCarrier());
            SearchFareOutboundModel.setOCarrierName(OutboundModel.getOCarrierName());
            SearchFareOutboundModel.setSeatAvailable(OutboundModel.getSeatAvailable());
            SearchFareOutboundList.add(SearchFareOutboundModel);

        }
        Model.setSearchFareOutboundList(SearchFareOutboundList);
        ArrayList<SearchFareInboundModel> searchfareinboundlist = new ArrayList<>();
        // Inbound legs follow the same rule: an empty list gives no legs, and null throws. A
        // one-way fare still needs a non-null list here.
        for (int i = 0; i < inboundlist.size(); i++) {
            SearchFareInboundModel fareinboundinfo = inboundlist.get(i);
            SearchFareInboundModel SearchFareinboundModel = new SearchFareInboundModel();
            SearchFareinboundModel.setReturnCarrier(fareinboundinfo.getReturnCarrier());
            SearchFareinboundModel.setReturnCarrierName(fareinboundinfo.getReturnCarrierName());
            SearchFareinboundModel.setReturnDeparatureAirportCode(fareinboundinfo.getReturnDeparatureAirportCode());
            SearchFareinboundModel.setReturnDestinationAirportCode(fareinboundinfo.getReturnDestinationAirportCode());
            SearchFareinboundModel.setReturnDepartureAirportName(fareinboundinfo.getReturnDepartureAirportName());
            SearchFareinboundModel.setReturnDestinationAirportName(fareinboundinfo.getReturnDestinationAirportName());
            SearchFareinboundModel.setReturnCabinClass(fareinboundinfo.getReturnCabinClass());
            SearchFareinboundModel.setReturnBaggages(fareinboundinfo.getReturnBaggages());
            SearchFareinboundModel.setReturnFlightNumber(fareinboundinfo.getReturnFlightNumber());
            SearchFareinboundModel.setReturnFlightDuration(fareinboundinfo.getReturnFlightDuration());
            SearchFareinboundModel.setReturnStops(fareinboundinfo.getReturnStops());

            SearchFareinboundModel.setReturnDeparatureDateTime(fareinboundinfo.getReturnDeparatureDateTime());
            SearchFareinboundModel.setReturnArrivalDateTime(fareinboundinfo.getReturnArrivalDateTime());
            SearchFareinboundModel.setReturnBoolConnection(fareinboundinfo.getReturnBoolConnection());
            SearchFareinboundModel.setReturnEquipment(fareinboundinfo.getReturnEquipment());
            SearchFareinboundModel.setReturnETicketing(fareinboundinfo.getReturnETicketing());
            SearchFareinboundModel.setReturnFlightClass(fareinboundinfo.getReturnFlightClass());
            SearchFareinboundModel.setReturnOCarrier(fareinboundinfo.getReturnOCarrier());
            SearchFareinboundModel.setReturnOCarrierName(fareinboundinfo.getReturnOCarrierName());
            SearchFareinboundModel.setReturnSeatAvailable(fareinboundinfo.getReturnSeatAvailable());
            searchfareinboundlist.add(SearchFareinboundModel);

        }
        Model.setSearchFareInboundList(searchfareinboundlist);
        // Unlike the legs, the baggage list is not rebuilt here. The source fare's own list object
        // is handed to the setter.
        Model.setBaggageFareInfoList(fare.getBaggageFareInfoList());

        // The copy is appended at the end, so the caller's list keeps the order in which fares are
        // passed in. The caller owns and supplies the list.
        fares.add(Model);


    }


    public void detailRecordMethod() {
        FlightSearchResultDetailFragment fragment = new FlightSearchResultDetailFragment();
        // Replaces whatever fills fragmentParentView. The back-stack entry is named with the
        // literal string "null", not a null name, so Back returns to this list.
        getFragmentManager().beginTransaction().replace(R.id.fragmentParentView, fragment, "flightsearchrresultdetailfragment")
                .addToBackStack("null").setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit();
    }

    public void detailFareRecordMethod() {
        FlightViewMoreFragment fragment = new FlightViewMoreFragment();
        // Same transaction pattern as the detail screen, with its own tag so the view-more
        // fragment can be found separately.
        getFragmentManager().beginTransaction().replace(R.id.fragmentParentView, fragment, "flightsearchviewfareragment")
                .addToBackStack("null").setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit();
    }


    public class SetAdapterTask extends AsyncTask<Void, Void, Void> {
        Context mContext;

        public SetAdapterTask(Context Context) {
            this.mContext = Context;

        }

        @Override
        protected void onPreExecute() {

        }

        /**
         * Nothing runs off the main thread here; the body is posted back to the UI thread because
         * views may only be touched there. The context must be an Activity, otherwise the cast
         * throws ClassCastException.
         */
        @Override
        protected Void doInBackground(Void... params) {
            ((Activity) SetAdapterTask.this.mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The adapter reads the shared static result list as it stands when this
                    // runnable runs. It receives whatever flightSearchResultFragment holds at that
                    // moment.
                    mainadapter = new MySearchResultAdapter(mContext, GetSearchResponseApi.array_SearchResultList,
                            sp, flightSearchResultFragment);
                    RecyclerView.LayoutManager layoutManager;
                    layoutManager = new LinearLayoutManager(flightsearch_result_view.getContext());
                    flightsearch_result_view.setLayoutManager(layoutManager);
                    // This tells the RecyclerView that its own size does not change with adapter
                    // content, so item changes skip a full re-measure.
                    flightsearch_result_view.setHasFixedSize(true);
                    flightsearch_result_view.setAdapter(mainadapter);
                }
            });
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

        }

    }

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
                        subscendingOrder = new Comparator<SearchResultModel>() {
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

    /**
     * Filters the fares of searchResultModel against the saved price, stop, departure-time and
     * duration filters. The first fare that passes fills searchResultModel2 and later ones are
     * collected into fareResultList. searchResultModel2 is appended to searchResultList only when
     * fareResultList ends up non-empty.
     */
    public void FareSearchMethod1(ArrayList<SearchResultModel> searchResultList, SearchResultModel searchResultModel, SearchResultModel searchResultModel2) {

        ArrayList<SearchFaresResultModel> fareResultList = new ArrayList<>();
        ArrayList<SearchFaresResultModel> fareResultList1 = searchResultModel.getArrayList();
        boolean fareexists = false;

        // Fares are visited in list order, so which fare becomes the headline on
        // searchResultModel2 depends on the order the list arrives in.
        for (int i = 0; i < fareResultList1.size(); i++) {

            SearchFaresResultModel srModel = fareResultList1.get(i);
            // The total fare is truncated to an int before the price comparison, so a fare of
            // 1000.9 is compared as 1000 and passes a maximum of 1000.
            int fareApi = (int) srModel.getTotalFare();

            // Both price bounds default to 0, so when they are unset only fares that truncate to 0
            // pass.
            int max_price = sp.getInt("Max_Price", 0);
            int min_price = sp.getInt("Min_Price", 0);

            // Both price bounds are inclusive.
            if (fareApi <= max_price && fareApi >= min_price) {

                // Non-stop, one-stop and more-stops all selected
                if (sp.getString("Non_Stop", "").equalsIgnoreCase("true") && sp.getString("One_Stop", "").equalsIgnoreCase("true") && sp.getString("More_Stops", "").equalsIgnoreCase("true")) {

                    // The trip type is read from the outer searchResultModel, not from each fare.
                    // The string "false" selects the round-trip path, and any other value takes
                    // the outbound-only path.
                    if (searchResultModel.getOneWay().equalsIgnoreCase("false")) {

                        ArrayList<SearchFareOutboundModel> outboundlist = srModel.getSearchOutboundList();
                        ArrayList<SearchFareInboundModel> inboundlist = srModel.getSearchInboundList();

                        // For a size, "== 1 || >= 2" means "at least one segment", so this passes
                        // whenever either list is non-empty. The line below still reads outbound
                        // index 0, which throws if the outbound list is empty and only the inbound
                        // list has segments.
                        if (outboundlist.size() == 1 || outboundlist.size() >= 2 || inboundlist.size() == 1 || inboundlist.size() >= 2) {

                            // Departure times are expected as "date T hh:mm...". A string without
                            // "T", or with a non-numeric hour or minute, throws here.
                            String dep_dateOut = outboundlist.get(0).getDeparatureDateTime();
                            String[] departureSplit_out_depart = dep_dateOut.split("T");
                            String departTime_fare = departureSplit_out_depart[1];
                            String[] timeSplit = departTime_fare.split(":");
                            // Converts the time to minutes after midnight, for example
                            // "2020-01-01T14:35:00" gives 14*60+35 = 875.
                            int departure_fare = (Integer.parseInt(timeSplit[0])) * 60 + (Integer.parseInt(timeSplit[1]));

                            // The departure bounds are in minutes after midnight and both are
                            // inclusive. When unset they default to 0, so only a 00:00 departure
                            // passes.
                            int min_departure = sp.getInt("Min_Departure", 0);
                            int max_departure = sp.getInt("Max_Departure", 0);

                            if (departure_fare >= min_departure && departure_fare <= max_departure) {
                                // Only the first outbound segment's duration is checked, and it
                                // must parse as a plain integer string.
                                int duration = Integer.parseInt(outboundlist.get(0).getFlightDuration());
                                // Strips "h " and "m" from a stored label such as "5h 30m", which
                                // leaves "530". That is a digit concatenation rather than minutes,
                                // and it is compared against the raw segment duration. A label
                                // that uses any other layout throws NumberFormatException.
                                int min_duration_time = Integer.parseInt(sp.getString("Min_Duration_time", "0").replace("h ", "").replace("m", ""));
                                int max_duration_time = Integer.parseInt(sp.getString("Max_Duration_time", "0").replace("h ", "").replace("m", ""));

                                boolean isAvalable = duration >= min_duration_time && duration <= max_duration_time ? true : false;

                                if (isAvalable == true) {

                                    // The first fare that passes becomes the headline on
                                    // searchResultModel2. fareexists keeps later fares from
                                    // overwriting it.
                                    if (!fareexists) {
                                        fareexists = true;
                                        searchResultModel2.setTotalFare(srModel.getTotalFare());
                                        searchResultModel2.setTotalNetFare(srModel.getTotalNetFare());
                                        searchResultModel2.setIsAvailable(srModel.getIsAvailable());
                                        searchResultModel2.setOneWay(srModel.getOneWay());
                                        searchResultModel2.setCarrier(srModel.getCarrier());
                                        searchResultModel2.setCarrierName(srModel.getCarrierName());
                                        searchResultModel2.setDepartureAirportCode(srModel.getDeparatureAirportCode());
                                        searchResultModel2.setDestinationAirportCode(srModel.getDestinationAirportCode());
                                        searchResultModel2.setDepartureAirportName(srModel.getDepartureAirportName());
                                        searchResultModel2.setDestinationAirportName(srModel.getDestinationAirportName());
                                        searchResultModel2.setDepartureDate(srModel.getDepartureDate());
                                        searchResultModel2.setReturnDate(srModel.getReturnDate());
                                        searchResultModel2.setAdultFare(srModel.getAdultFare());
                                        searchResultModel2.setAdultNetFare(srModel.getAdultNetFare());
                                        searchResultModel2.setAdultTax(srModel.getAdultTax());
                                        searchResultModel2.setChildFare(srModel.getChildFare());
                                        searchResultModel2.setChildNetFare(srModel.getChildNetFare());
                                        searchResultModel2.setChildTax(srModel.getChildTax());
                                        searchResultModel2.setInfantFare(srModel.getInfantFare());
                                        searchResultModel2.setInfantNetFare(srModel.getInfantNetFare());
                                        searchResultModel2.setInfantTax(srModel.getInfantTax());
                                        searchResultModel2.setDirect(srModel.getDirect());
                                        searchResultModel2.setMarkUpFare(srModel.getMarkUpFare());
                                        searchResultModel2.setTotalTax(srModel.getTotalTax());
                                        searchResultModel2.setFareType(srModel.getFareType());
                                        searchResultModel2.setDomain(srModel.getDomain());
                                        // The segments are converted from the fare-level types
                                        // into the result-level outbound and inbound types that
                                        // searchResultModel2 holds.
                                        ArrayList<SearchOutboundModel> newOutboundlist_2 = new ArrayList<>();
                                        for (int t = 0; t < outboundlist.size(); t++) {
                                            SearchFareOutboundModel outboundModel = outboundlist.get(t);
                                            SearchOutboundModel newSearchOutboundModel = new SearchOutboundModel();
                                            newSearchOutboundModel.setCarrier(outboundModel.getCarrier());
                                            newSearchOutboundModel.setCarrierName(outboundModel.getCarrierName());
                                            newSearchOutboundModel.setDeparatureAirportCode(outboundModel.getDeparatureAirportCode());
                                            newSearchOutboundModel.setDestinationAirportCode(outboundModel.getDestinationAirportCode());
                                            newSearchOutboundModel.setDepartureAirportName(outboundModel.getDepartureAirportName());
                                            newSearchOutboundModel.setDestinationAirportName(outboundModel.getDestinationAirportName());
                                            newSearchOutboundModel.setCabinClass(outboundModel.getCabinClass());
                                            newSearchOutboundModel.setBaggages(outboundModel.getBaggages());
                                            newSearchOutboundModel.setFlightNumber(outboundModel.getFlightNumber());
                                            newSearchOutboundModel.setFlightDuration(outboundModel.getFlightDuration());
                                            newSearchOutboundModel.setStops(outboundModel.getStops());
                                            newSearchOutboundModel.setDeparatureDateTime(outboundModel.getDeparatureDateTime());
                                            newSearchOutboundModel.setArrivalDateTime(outboundModel.getArrivalDateTime());
                                            newSearchOutboundModel.setBoolConnection(outboundModel.getBoolConnection());
                                            newSearchOutboundModel.setEquipment(outboundModel.getEquipment());
                                            newSearchOutboundModel.setETicketing(outboundModel.getETicketing());
                                            newSearchOutboundModel.setFlightClass(outboundModel.getFlightClass());
                                            newSearchOutboundModel.setOCarrier(outboundModel.getOCarrier());
                                            newSearchOutboundModel.setOCarrierName(outboundModel.getOCarrierName());
                                            newSearchOutboundModel.setSeatAvailable(outboundModel.getSeatAvailable());
                                            newOutboundlist_2.add(newSearchOutboundModel);
                                        }
                                        searchResultModel2.setSearchOutboundList(newOutboundlist_2);

                                        ArrayList<SearchInboundModel> newInboundlist_2 = new ArrayList<>();
                                        for (int t = 0; t < inboundlist.size(); t++) {
                                            SearchFareInboundModel inboundModel = inboundlist.get(t);
                                            SearchInboundModel newsearchInboundModel = new SearchInboundModel();
                                            newsearchInboundModel.setReturnCarrier(inboundModel.getReturnCarrier());
                                            newsearchInboundModel.setReturnCarrierName(inboundModel.getReturnCarrierName());
                                            newsearchInboundModel.setReturnDeparatureAirportCode(inboundModel.getReturnDeparatureAirportCode());
                                            newsearchInboundModel.setReturnDestinationAirportCode(inboundModel.getReturnDestinationAirportCode());
                                            newsearchInboundModel.setReturnDepartureAirportName(inboundModel.getReturnDepartureAirportName());
                                            newsearchInboundModel.setReturnDestinationAirportName(inboundModel.getReturnDestinationAirportName());
                                            newsearchInboundModel.setReturnCabinClass(inboundModel.getReturnCabinClass());
                                            newsearchInboundModel.setReturnBaggages(inboundModel.getReturnBaggages());
                                            newsearchInboundModel.setReturnFlightNumber(inboundModel.getReturnFlightNumber());
                                            newsearchInboundModel.setReturnFlightDuration(inboundModel.getReturnFlightDuration());
                                            newsearchInboundModel.setReturnStops(inboundModel.getReturnStops());
                                            newsearchInboundModel.setReturnDeparatureDateTime(inboundModel.getReturnDeparatureDateTime());
                                            newsearchInboundModel.setReturnArrivalDateTime(inboundModel.getReturnArrivalDateTime());
                                            newsearchInboundModel.setReturnBoolConnection(inboundModel.getReturnBoolConnection());
                                            newsearchInboundModel.setReturnEquipment(inboundModel.getReturnEquipment());
                                            newsearchInboundModel.setReturnETicketing(inboundModel.getReturnETicketing());
                                            newsearchInboundModel.setReturnFlightClass(inboundModel.getReturnFlightClass());
                                            newsearchInboundModel.setReturnOCarrier(inboundModel.getReturnOCarrier());
                                            newsearchInboundModel.setReturnOCarrierName(inboundModel.getReturnOCarrierName());
                                            newsearchInboundModel.setReturnSeatAvailable(inboundModel.getReturnSeatAvailable());
                                            newInboundlist_2.add(newsearchInboundModel);
                                        }
                                        searchResultModel2.setSearchInboundList(newInboundlist_2);

                                        // The baggage list is passed by reference, not rebuilt.
                                        searchResultModel2.setBaggageInfoList(srModel.getBaggageFareInfoList());

                                        // CreateFareRecords also receives the headline fare in
                                        // this branch. The other branches differ in whether the
                                        // headline fare is added to fareResultList; see the notes
                                        // on those branches.
                                        CreateFareRecords(fareResultList, srModel, outboundlist, inboundlist);
                                    } else {
                                        CreateFareRecords(fareResultList, srModel, outboundlist, inboundlist);
                                    }
                                }
                            }
                        }

                    } else {
                        // Outbound-only path. Inbound segments are ignored, and both the headline
                        // and the fare records get empty inbound lists.
                        ArrayList<SearchFareOutboundModel> outboundlist = srModel.getSearchOutboundList();

                        // This is the same as a non-empty outbound list, so any segment count
                        // passes when all stop types are selected.
                        if (outboundlist.size() == 1 || outboundlist.size() >= 2) {

                            String dep_dateOut = outboundlist.get(0).getDeparatureDateTime();
                            String[] departureSplit_out_depart = dep_dateOut.split("T");
                            String departTime_fare = departureSplit_out_depart[1];
                            String[] timeSplit = departTime_fare.split(":");
                            int departure_fare = (Integer.parseInt(timeSplit[0])) * 60 + (Integer.parseInt(timeSplit[1]));

                            int min_departure = sp.getInt("Min_Departure", 0);
                            int max_departure = sp.getInt("Max_Departure", 0);

                            if (departure_fare >= min_departure && departure_fare <= max_departure) {
                                int duration = Integer.parseInt(outboundlist.get(0).getFlightDuration());
                                int min_duration_time = Integer.parseInt(sp.getString("Min_Duration_time", "0").replace("h ", "").replace("m", ""));
                                int max_duration_time = Integer.parseInt(sp.getString("Max_Duration_time", "0").replace("h ", "").replace("m", ""));

                                boolean isAvalable = duration >= min_duration_time && duration <= max_duration_time ? true : false;

                                if (isAvalable == true) {
                                    if (!fareexists) {
                                        fareexists = true;
                                        searchResultModel2.setTotalFare(srModel.getTotalFare());
                                        searchResultModel2.setTotalNetFare(srModel.getTotalNetFare());
                                        searchResultModel2.setIsAvailable(srModel.getIsAvailable());
                                        searchResultModel2.setOneWay(srModel.getOneWay());
                                        searchResultModel2.setCarrier(srModel.getCarrier());
                                        searchResultModel2.setCarrierName(srModel.getCarrierName());
                                        searchResultModel2.setDepartureAirportCode(srModel.getDeparatureAirportCode());
                                        searchResultModel2.setDestinationAirportCode(srModel.getDestinationAirportCode());
                                        searchResultModel2.setDepartureAirportName(srModel.getDepartureAirportName());
                                        searchResultModel2.setDestinationAirportName(srModel.getDestinationAirportName());
                                        searchResultModel2.setDepartureDate(srModel.getDepartureDate());
                                        searchResultModel2.setReturnDate(srModel.getReturnDate());
                                        searchResultModel2.setAdultFare(srModel.getAdultFare());
                                        searchResultModel2.setAdultNetFare(srModel.getAdultNetFare());
                                        searchResultModel2.setAdultTax(srModel.getAdultTax());
                                        searchResultModel2.setChildFare(srModel.getChildFare());
                                        searchResultModel2.setChildNetFare(srModel.getChildNetFare());
                                        searchResultModel2.setChildTax(srModel.getChildTax());
                                        searchResultModel2.setInfantFare(srModel.getInfantFare());
                                        searchResultModel2.setInfantNetFare(srModel.getInfantNetFare());
                                        searchResultModel2.setInfantTax(srModel.getInfantTax());
                                        searchResultModel2.setDirect(srModel.getDirect());
                                        searchResultModel2.setMarkUpFare(srModel.getMarkUpFare());
                                        searchResultModel2.setTotalTax(srModel.getTotalTax());
                                        searchResultModel2.setFareType(srModel.getFareType());
                                        searchResultModel2.setDomain(srModel.getDomain());

                                        searchResultModel2.setBaggageInfoList(srModel.getBaggageFareInfoList());

                                        ArrayList<SearchOutboundModel> newOutboundlist_2 = new ArrayList<>();
                                        for (int t = 0; t < outboundlist.size(); t++) {
                                            SearchFareOutboundModel outboundModel = outboundlist.get(t);
                                            SearchOutboundModel newSearchOutboundModel = new SearchOutboundModel();
                                            newSearchOutboundModel.setCarrier(outboundModel.getCarrier());
                                            newSearchOutboundModel.setCarrierName(outboundModel.getCarrierName());
                                            newSearchOutboundModel.setDeparatureAirportCode(outboundModel.getDeparatureAirportCode());
                                            newSearchOutboundModel.setDestinationAirportCode(outboundModel.getDestinationAirportCode());
                                            newSearchOutboundModel.setDepartureAirportName(outboundModel.getDepartureAirportName());
                                            newSearchOutboundModel.setDestinationAirportName(outboundModel.getDestinationAirportName());
                                            newSearchOutboundModel.setCabinClass(outboundModel.getCabinClass());
                                            newSearchOutboundModel.setBaggages(outboundModel.getBaggages());
                                            newSearchOutboundModel.setFlightNumber(outboundModel.getFlightNumber());
                                            newSearchOutboundModel.setFlightDuration(outboundModel.getFlightDuration());
                                            newSearchOutboundModel.setStops(outboundModel.getStops());
                                            newSearchOutboundModel.setDeparatureDateTime(outboundModel.getDeparatureDateTime());
                                            newSearchOutboundModel.setArrivalDateTime(outboundModel.getArrivalDateTime());
                                            newSearchOutboundModel.setBoolConnection(outboundModel.getBoolConnection());
                                            newSearchOutboundModel.setEquipment(outboundModel.getEquipment());
                                            newSearchOutboundModel.setETicketing(outboundModel.getETicketing());
                                            newSearchOutboundModel.setFlightClass(outboundModel.getFlightClass());
                                            newSearchOutboundModel.setOCarrier(outboundModel.getOCarrier());
                                            newSearchOutboundModel.setOCarrierName(outboundModel.getOCarrierName());
                                            newSearchOutboundModel.setSeatAvailable(outboundModel.getSeatAvailable());
                                            newOutboundlist_2.add(newSearchOutboundModel);
                                        }
                                        searchResultModel2.setSearchOutboundList(newOutboundlist_2);

                                        ArrayList<SearchInboundModel> newInboundlist_2 = new ArrayList<>();
                                        // An empty inbound list is set so that consumers of
                                        // searchResultModel2 never see a one-way result carrying
                                        // return legs.
                                        searchResultModel2.setSearchInboundList(newInboundlist_2);

                                        // In the one-way paths the headline fare is also added to
                                        // fareResultList. So when only a single fare passes, the
                                        // list is non-empty and searchResultModel2 is still
                                        // published.
                                        SearchFaresResultModel newFareModel = new SearchFaresResultModel();
                                        newFareModel.setTotalFare(srModel.getTotalFare());
                                        newFareModel.setTotalNetFare(srModel.getTotalNetFare());
                                        newFareModel.setIsAvailable(srModel.getIsAvailable());
                                        newFareModel.setOneWay(srModel.getOneWay());
                                        newFareModel.setCarrier(srModel.getCarrier());
                                        newFareModel.setCarrierName(srModel.getCarrierName());
                                        newFareModel.setDepartureAirportCode(srModel.getDeparatureAirportCode());
                                        newFareModel.setDestinationAirportCode(srModel.getDestinationAirportCode());
                                        newFareModel.setDepartureAirportName(srModel.getDepartureAirportName());
                                        newFareModel.setDestinationAirportName(srModel.getDestinationAirportName());
                                        newFareModel.setDepartureDate(srModel.getDepartureDate());
                                        newFareModel.setReturnDate(srModel.getReturnDate());
                                        newFareModel.setAdultFare(srModel.getAdultFare());
                                        newFareModel.setAdultNetFare(srModel.getAdultNetFare());
                                        newFareModel.setAdultTax(srModel.getAdultTax());
                                        newFareModel.setChildFare(srModel.getChildFare());
                                        newFareModel.setChildNetFare(srModel.getChildNetFare());
                                        newFareModel.setChildTax(srModel.getChildTax());
                                        newFareModel.setInfantFare(srModel.getInfantFare());
                                        newFareModel.setInfantNetFare(srModel.getInfantNetFare());
                                        newFareModel.setInfantTax(srModel.getInfantTax());
                                        newFareModel.setDirect(srModel.getDirect());
                                        newFareModel.setMarkUpFare(srModel.getMarkUpFare());
                                        newFareModel.setTotalTax(srModel.getTotalTax());
                                        newFareModel.setFareType(srModel.getFareType());
                                        newFareModel.setDomain(srModel.getDomain());
                                        newFareModel.setBaggageFareInfoList(srModel.getBaggageFareInfoList());

                                        ArrayList<SearchFareOutboundModel> newOutboundlist_3 = new ArrayList<>();
                                        for (int t = 0; t < outboundlist.size(); t++) {
                                            SearchFareOutboundModel outboundModel = outboundlist.get(t);
                                            SearchFareOutboundModel newSearchOutboundModel = new SearchFareOutboundModel();
                                            newSearchOutboundModel.setCarrier(outboundModel.getCarrier());
                                            newSearchOutboundModel.setCarrierName(outboundModel.getCarrierName());
                                            newSearchOutboundModel.setDeparatureAirportCode(outboundModel.getDeparatureAirportCode());
                                            newSearchOutboundModel.setDestinationAirportCode(outboundModel.getDestinationAirportCode());
                                            newSearchOutboundModel.setDepartureAirportName(outboundModel.getDepartureAirportName());
                                            newSearchOutboundModel.setDestinationAirportName(outboundModel.getDestinationAirportName());
                                            newSearchOutboundModel.setCabinClass(outboundModel.getCabinClass());
                                            newSearchOutboundModel.setBaggages(outboundModel.getBaggages());
                                            newSearchOutboundModel.setFlightNumber(outboundModel.getFlightNumber());
                                            newSearchOutboundModel.setFlightDuration(outboundModel.getFlightDuration());
                                            newSearchOutboundModel.setStops(outboundModel.getStops());
                                            newSearchOutboundModel.setDeparatureDateTime(outboundModel.getDeparatureDateTime());
                                            newSearchOutboundModel.setArrivalDateTime(outboundModel.getArrivalDateTime());
                                            newSearchOutboundModel.setBoolConnection(outboundModel.getBoolConnection());
                                            newSearchOutboundModel.setEquipment(outboundModel.getEquipment());
                                            newSearchOutboundModel.setETicketing(outboundModel.getETicketing());
                                            newSearchOutboundModel.setFlightClass(outboundModel.getFlightClass());
                                            newSearchOutboundModel.setOCarrier(outboundModel.getOCarrier());
                                            newSearchOutboundModel.setOCarrierName(outboundModel.getOCarrierName());
                                            newSearchOutboundModel.setSeatAvailable(outboundModel.getSeatAvailable());
                                            newOutboundlist_3.add(newSearchOutboundModel);
                                        }
                                        newFareModel.setSearchFareOutboundList(newOutboundlist_3);

                                        ArrayList<SearchFareInboundModel> newInboundlist_3 = new ArrayList<>();
                                        newFareModel.setSearchFareInboundList(newInboundlist_3);

                                        // Records the headline fare as the first entry of
                                        // fareResultList.
                                        fareResultList.add(newFareModel);
                                    } else {
                                        SearchFaresResultModel newFareModel = new SearchFaresResultModel();
                                        newFareModel.setTotalFare(srModel.getTotalFare());
                                        newFareModel.setTotalNetFare(srModel.getTotalNetFare());
                                        newFareModel.setIsAvailable(srModel.getIsAvailable());
                                        newFareModel.setOneWay(srModel.getOneWay());
                                        newFareModel.setCarrier(srModel.getCarrier());
                                        newFareModel.setCarrierName(srModel.getCarrierName());
                                        newFareModel.setDepartureAirportCode(srModel.getDeparatureAirportCode());
                                        newFareModel.setDestinationAirportCode(srModel.getDestinationAirportCode());
                                        newFareModel.setDepartureAirportName(srModel.getDepartureAirportName());
                                        newFareModel.setDestinationAirportName(srModel.getDestinationAirportName());
                                        newFareModel.setDepartureDate(srModel.getDepartureDate());
                                        newFareModel.setReturnDate(srModel.getReturnDate());
                                        newFareModel.setAdultFare(srModel.getAdultFare());
                                        newFareModel.setAdultNetFare(srModel.getAdultNetFare());
                                        newFareModel.setAdultTax(srModel.getAdultTax());
                                        newFareModel.setChildFare(srModel.getChildFare());
                                        newFareModel.setChildNetFare(srModel.getChildNetFare());
                                        newFareModel.setChildTax(srModel.getChildTax());
                                        newFareModel.setInfantFare(srModel.getInfantFare());
                                        newFareModel.setInfantNetFare(srModel.getInfantNetFare());
                                        newFareModel.setInfantTax(srModel.getInfantTax());
                                        newFareModel.setDirect(srModel.getDirect());
                                        newFareModel.setMarkUpFare(srModel.getMarkUpFare());
                                        newFareModel.setTotalTax(srModel.getTotalTax());
                                        newFareModel.setFareType(srModel.getFareType());
                                        newFareModel.setDomain(srModel.getDomain());
                                        newFareModel.setBaggageFareInfoList(srModel.getBaggageFareInfoList());

                                        ArrayList<SearchFareOutboundModel> newOutboundlist_3 = new ArrayList<>();
                                        for (int t = 0; t < outboundlist.size(); t++) {
                                            SearchFareOutboundModel outboundModel = outboundlist.get(t);
                                            SearchFareOutboundModel newSearchOutboundModel = new SearchFareOutboundModel();
                                            newSearchOutboundModel.setCarrier(outboundModel.getCarrier());
                                            newSearchOutboundModel.setCarrierName(outboundModel.getCarrierName());
                                            newSearchOutboundModel.setDeparatureAirportCode(outboundModel.getDeparatureAirportCode());
                                            newSearchOutboundModel.setDestinationAirportCode(outboundModel.getDestinationAirportCode());
                                            newSearchOutboundModel.setDepartureAirportName(outboundModel.getDepartureAirportName());
                                            newSearchOutboundModel.setDestinationAirportName(outboundModel.getDestinationAirportName());
                                            newSearchOutboundModel.setCabinClass(outboundModel.getCabinClass());
                                            newSearchOutboundModel.setBaggages(outboundModel.getBaggages());
                                            newSearchOutboundModel.setFlightNumber(outboundModel.getFlightNumber());
                                            newSearchOutboundModel.setFlightDuration(outboundModel.getFlightDuration());
                                            newSearchOutboundModel.setStops(outboundModel.getStops());
                                            newSearchOutboundModel.setDeparatureDateTime(outboundModel.getDeparatureDateTime());
                                            newSearchOutboundModel.setArrivalDateTime(outboundModel.getArrivalDateTime());
                                            newSearchOutboundModel.setBoolConnection(outboundModel.getBoolConnection());
                                            newSearchOutboundModel.setEquipment(outboundModel.getEquipment());
                                            newSearchOutboundModel.setETicketing(outboundModel.getETicketing());
                                            newSearchOutboundModel.setFlightClass(outboundModel.getFlightClass());
                                            newSearchOutboundModel.setOCarrier(outboundModel.getOCarrier());
                                            newSearchOutboundModel.setOCarrierName(outboundModel.getOCarrierName());
                                            newSearchOutboundModel.setSeatAvailable(outboundModel.getSeatAvailable());
                                            newOutboundlist_3.add(newSearchOutboundModel);
                                        }
                                        newFareModel.setSearchFareOutboundList(newOutboundlist_3);

                                        ArrayList<SearchFareInboundModel> newInboundlist_3 = new ArrayList<>();
                                        newFareModel.setSearchFareInboundList(newInboundlist_3);

                                        fareResultList.add(newFareModel);
                                    }
                                }
                            }
                        }
                    }
                // Non-stop and one-stop selected, more-stops not selected
                } else if (sp.getString("Non_Stop", "").equalsIgnoreCase("true") && sp.getString("One_Stop", "").equalsIgnoreCase("true") && (sp.getString("More_Stops", "").equalsIgnoreCase("false") || sp.getString("More_Stops", "").length() == 0)) {

                    if (searchResultModel.getOneWay().equalsIgnoreCase("false")) {

                        ArrayList<SearchFareOutboundModel> outboundlist = srModel.getSearchOutboundList();
                        ArrayList<SearchFareInboundModel> inboundlist = srModel.getSearchInboundList();

                        // A segment count of 1 is taken as non-stop and 2 as one stop. A fare
                        // passes when either direction has 1 or 2 segments, so the other direction
                        // may have more.
                        if (outboundlist.size() == 1 || outboundlist.size() == 2 || inboundlist.size() == 1 || inboundlist.size() == 2) {
                            String dep_dateOut = outboundlist.get(0).getDeparatureDateTime();
                            String[] departureSplit_out_depart = dep_dateOut.split("T");
                            String departTime_fare = departureSplit_out_depart[1];
                            String[] timeSplit = departTime_fare.split(":");
                            int departure_fare = (Integer.parseInt(timeSplit[0])) * 60 + (Integer.parseInt(timeSplit[1]));

                            int min_departure = sp.getInt("Min_Departure", 0);
                            int max_departure = sp.getInt("Max_Departure", 0);

                            if (departure_fare >= min_departure && departure_fare <= max_departure) {
                                int duration = Integer.parseInt(outboundlist.get(0).getFlightDuration());
                                int min_duration_time = Integer.parseInt(sp.getString("Min_Duration_time", "0").replace("h ", "").replace("m", ""));
                                int max_duration_time = Integer.parseInt(sp.getString("Max_Duration_time", "0").replace("h ", "").replace("m", ""));

                                boolean isAvalable = duration >= min_duration_time && duration <= max_duration_time ? true : false;

                                if (isAvalable == true) {

                                    // In the round-trip paths of this and the later filter
                                    // branches, the headline fare is not added to fareResultList.
                                    // If it is the only fare that passes, the list stays empty and
                                    // nothing is appended to searchResultList.
                                    if (!fareexists) {
                                        fareexists = true;
                                        searchResultModel2.setTotalFare(srModel.getTotalFare());
                                        searchResultModel2.setTotalNetFare(srModel.getTotalNetFare());
                                        searchResultModel2.setIsAvailable(srModel.getIsAvailable());
                                        searchResultModel2.setOneWay(srModel.getOneWay());
                                        searchResultModel2.setCarrier(srModel.getCarrier());
                                        searchResultModel2.setCarrierName(srModel.getCarrierName());
                                        searchResultModel2.setDepartureAirportCode(srModel.getDeparatureAirportCode());
                                        searchResultModel2.setDestinationAirportCode(srModel.getDestinationAirportCode());
                                        searchResultModel2.setDepartureAirportName(srModel.getDepartureAirportName());
                                        searchResultModel2.setDestinationAirportName(srModel.getDestinationAirportName());
                                        searchResultModel2.setDepartureDate(srModel.getDepartureDate());
                                        searchResultModel2.setReturnDate(srModel.getReturnDate());
                                        searchResultModel2.setAdultFare(srModel.getAdultFare());
                                        searchResultModel2.setAdultNetFare(srModel.getAdultNetFare());
                                        searchResultModel2.setAdultTax(srModel.getAdultTax());
                                        searchResultModel2.setChildFare(srModel.getChildFare());
                                        searchResultModel2.setChildNetFare(srModel.getChildNetFare());
                                        searchResultModel2.setChildTax(srModel.getChildTax());
                                        searchResultModel2.setInfantFare(srModel.getInfantFare());
                                        searchResultModel2.setInfantNetFare(srModel.getInfantNetFare());
                                        searchResultModel2.setInfantTax(srModel.getInfantTax());
                                        searchResultModel2.setDirect(srModel.getDirect());
                                        searchResultModel2.setMarkUpFare(srModel.getMarkUpFare());
                                        searchResultModel2.setTotalTax(srModel.getTotalTax());
                                        searchResultModel2.setFareType(srModel.getFareType());
                                        searchResultModel2.setDomain(srModel.getDomain());

                                        searchResultModel2.setBaggageInfoList(srModel.getBaggageFareInfoList());

                                        ArrayList<SearchOutboundModel> newOutboundlist_2 = new ArrayList<>();
                                        for (int t = 0; t < outboundlist.size(); t++) {
                                            SearchFareOutboundModel outboundModel = outboundlist.get(t);
                                            SearchOutboundModel newSearchOutboundModel = new SearchOutboundModel();
                                            newSearchOutboundModel.setCarrier(outboundModel.getCarrier());
                                            newSearchOutboundModel.setCarrierName(outboundModel.getCarrierName());
                                            newSearchOutboundModel.setDeparatureAirportCode(outboundModel.getDeparatureAirportCode());
                                            newSearchOutboundModel.setDestinationAirportCode(outboundModel.getDestinationAirportCode());
                                            newSearchOutboundModel.setDepartureAirportName(outboundModel.getDepartureAirportName());
                                            newSearchOutboundModel.setDestinationAirportName(outboundModel.getDestinationAirportName());
                                            newSearchOutboundModel.setCabinClass(outboundModel.getCabinClass());
                                            newSearchOutboundModel.setBaggages(outboundModel.getBaggages());
                                            newSearchOutboundModel.setFlightNumber(outboundModel.getFlightNumber());
                                            newSearchOutboundModel.setFlightDuration(outboundModel.getFlightDuration());
                                            newSearchOutboundModel.setStops(outboundModel.getStops());
                                            newSearchOutboundModel.setDeparatureDateTime(outboundModel.getDeparatureDateTime());
                                            newSearchOutboundModel.setArrivalDateTime(outboundModel.getArrivalDateTime());
                                            newSearchOutboundModel.setBoolConnection(outboundModel.getBoolConnection());
                                            newSearchOutboundModel.setEquipment(outboundModel.getEquipment());
                                            newSearchOutboundModel.setETicketing(outboundModel.getETicketing());
                                            newSearchOutboundModel.setFlightClass(outboundModel.getFlightClass());
                                            newSearchOutboundModel.setOCarrier(outboundModel.getOCarrier());
                                            newSearchOutboundModel.setOCarrierName(outboundModel.getOCarrierName());
                                            newSearchOutboundModel.setSeatAvailable(outboundModel.getSeatAvailable());
                                            newOutboundlist_2.add(newSearchOutboundModel);
                                        }
                                        searchResultModel2.setSearchOutboundList(newOutboundlist_2);

                                        ArrayList<SearchInboundModel> newInboundlist_2 = new ArrayList<>();
                                        for (int t = 0; t < inboundlist.size(); t++) {
                                            SearchFareInboundModel inboundModel = inboundlist.get(t);
                                            SearchInboundModel newsearchInboundModel = new SearchInboundModel();
                                            newsearchInboundModel.setReturnCarrier(inboundModel.getReturnCarrier());
                                            newsearchInboundModel.setReturnCarrierName(inboundModel.getReturnCarrierName());
                                            newsearchInboundModel.setReturnDeparatureAirportCode(inboundModel.getReturnDeparatureAirportCode());
                                            newsearchInboundModel.setReturnDestinationAirportCode(inboundModel.getReturnDestinationAirportCode());
                                            newsearchInboundModel.setReturnDepartureAirportName(inboundModel.getReturnDepartureAirportName());
                                            newsearchInboundModel.setReturnDestinationAirportName(inboundModel.getReturnDestinationAirportName());
                                            newsearchInboundModel.setReturnCabinClass(inboundModel.getReturnCabinClass());
                                            newsearchInboundModel.setReturnBaggages(inboundModel.getReturnBaggages());
                                            newsearchInboundModel.setReturnFlightNumber(inboundModel.getReturnFlightNumber());
                                            newsearchInboundModel.setReturnFlightDuration(inboundModel.getReturnFlightDuration());
                                            newsearchInboundModel.setReturnStops(inboundModel.getReturnStops());
                                            newsearchInboundModel.setReturnDeparatureDateTime(inboundModel.getReturnDeparatureDateTime());
                                            newsearchInboundModel.setReturnArrivalDateTime(inboundModel.getReturnArrivalDateTime());
                                            newsearchInboundModel.setReturnBoolConnection(inboundModel.getReturnBoolConnection());
                                            newsearchInboundModel.setReturnEquipment(inboundModel.getReturnEquipment());
                                            newsearchInboundModel.setReturnETicketing(inboundModel.getReturnETicketing());
                                            newsearchInboundModel.setReturnFlightClass(inboundModel.getReturnFlightClass());
                                            newsearchInboundModel.setReturnOCarrier(inboundModel.getReturnOCarrier());
                                            newsearchInboundModel.setReturnOCarrierName(inboundModel.getReturnOCarrierName());
                                            newsearchInboundModel.setReturnSeatAvailable(inboundModel.getReturnSeatAvailable());
                                            newInboundlist_2.add(newsearchInboundModel);
                                        }
                                        searchResultModel2.setSearchInboundList(newInboundlist_2);

                                    } else {
                                        SearchFaresResultModel newFareModel = new SearchFaresResultModel();
                                        newFareModel.setTotalFare(srModel.getTotalFare());
                                        newFareModel.setTotalNetFare(srModel.getTotalNetFare());
                                        newFareModel.setIsAvailable(srModel.getIsAvailable());
                                        newFareModel.setOneWay(srModel.getOneWay());
                                        newFareModel.setCarrier(srModel.getCarrier());
                                        newFareModel.setCarrierName(srModel.getCarrierName());
                                        newFareModel.setDepartureAirportCode(srModel.getDeparatureAirportCode());
                                        newFareModel.setDestinationAirportCode(srModel.getDestinationAirportCode());
                                        newFareModel.setDepartureAirportName(srModel.getDepartureAirportName());
                                        newFareModel.setDestinationAirportName(srModel.getDestinationAirportName());
                                        newFareModel.setDepartureDate(srModel.getDepartureDate());
                                        newFareModel.setReturnDate(srModel.getReturnDate());
                                        newFareModel.setAdultFare(srModel.getAdultFare());
                                        newFareModel.setAdultNetFare(srModel.getAdultNetFare());
                                        newFareModel.setAdultTax(srModel.getAdultTax());
                                        newFareModel.setChildFare(srModel.getChildFare());
                                        newFareModel.setChildNetFare(srModel.getChildNetFare());
                                        newFareModel.setChildTax(srModel.getChildTax());
                                        newFareModel.setInfantFare(srModel.getInfantFare());
                                        newFareModel.setInfantNetFare(srModel.getInfantNetFare());
                                        newFareModel.setInfantTax(srModel.getInfantTax());
                                        newFareModel.setDirect(srModel.getDirect());
                                        newFareModel.setMarkUpFare(srModel.getMarkUpFare());
                                        newFareModel.setTotalTax(srModel.getTotalTax());
                                        newFareModel.setFareType(srModel.getFareType());
                                        newFareModel.setDomain(srModel.getDomain());
                                        newFareModel.setBaggageFareInfoList(srModel.getBaggageFareInfoList());

                                        ArrayList<SearchFareOutboundModel> newOutboundlist_3 = new ArrayList<>();
                                        for (int t = 0; t < outboundlist.size(); t++) {
                                            SearchFareOutboundModel outboundModel = outboundlist.get(t);
                                            SearchFareOutboundModel newSearchOutboundModel = new SearchFareOutboundModel();
                                            newSearchOutboundModel.setCarrier(outboundModel.getCarrier());
                                            newSearchOutboundModel.setCarrierName(outboundModel.getCarrierName());
                                            newSearchOutboundModel.setDeparatureAirportCode(outboundModel.getDeparatureAirportCode());
                                            newSearchOutboundModel.setDestinationAirportCode(outboundModel.getDestinationAirportCode());
                                            newSearchOutboundModel.setDepartureAirportName(outboundModel.getDepartureAirportName());
                                            newSearchOutboundModel.setDestinationAirportName(outboundModel.getDestinationAirportName());
                                            newSearchOutboundModel.setCabinClass(outboundModel.getCabinClass());
                                            newSearchOutboundModel.setBaggages(outboundModel.getBaggages());
                                            newSearchOutboundModel.setFlightNumber(outboundModel.getFlightNumber());
                                            newSearchOutboundModel.setFlightDuration(outboundModel.getFlightDuration());
                                            newSearchOutboundModel.setStops(outboundModel.getStops());
                                            newSearchOutboundModel.setDeparatureDateTime(outboundModel.getDeparatureDateTime());
                                            newSearchOutboundModel.setArrivalDateTime(outboundModel.getArrivalDateTime());
                                            newSearchOutboundModel.setBoolConnection(outboundModel.getBoolConnection());
                                            newSearchOutboundModel.setEquipment(outboundModel.getEquipment());
                                            newSearchOutboundModel.setETicketing(outboundModel.getETicketing());
                                            newSearchOutboundModel.setFlightClass(outboundModel.getFlightClass());
                                            newSearchOutboundModel.setOCarrier(outboundModel.getOCarrier());
                                            newSearchOutboundModel.setOCarrierName(outboundModel.getOCarrierName());
                                            newSearchOutboundModel.setSeatAvailable(outboundModel.getSeatAvailable());
                                            newOutboundlist_3.add(newSearchOutboundModel);
                                        }
                                        newFareModel.setSearchFareOutboundList(newOutboundlist_3);

                                        ArrayList<SearchFareInboundModel> newInboundlist_3 = new ArrayList<>();
                                        for (int t = 0; t < inboundlist.size(); t++) {
                                            SearchFareInboundModel inboundModel = inboundlist.get(t);
                                            SearchFareInboundModel newsearchInboundModel = new SearchFareInboundModel();
                                            newsearchInboundModel.setReturnCarrier(inboundModel.getReturnCarrier());
                                            newsearchInboundModel.setReturnCarrierName(inboundModel.getReturnCarrierName());
                                            newsearchInboundModel.setReturnDeparatureAirportCode(inboundModel.getReturnDeparatureAirportCode());
                                            newsearchInboundModel.setReturnDestinationAirportCode(inboundModel.getReturnDestinationAirportCode());
                                            newsearchInboundModel.setReturnDepartureAirportName(inboundModel.getReturnDepartureAirportName());
                                            newsearchInboundModel.setReturnDestinationAirportName(inboundModel.getReturnDestinationAirportName());
                                            newsearchInboundModel.setReturnCabinClass(inboundModel.getReturnCabinClass());
                                            newsearchInboundModel.setReturnBaggages(inboundModel.getReturnBaggages());
                                            newsearchInboundModel.setReturnFlightNumber(inboundModel.getReturnFlightNumber());
                                            newsearchInboundModel.setReturnFlightDuration(inboundModel.getReturnFlightDuration());
                                            newsearchInboundModel.setReturnStops(inboundModel.getReturnStops());
                                            newsearchInboundModel.setReturnDeparatureDateTime(inboundModel.getReturnDeparatureDateTime());
                                            newsearchInboundModel.setReturnArrivalDateTime(inboundModel.getReturnArrivalDateTime());
                                            newsearchInboundModel.setReturnBoolConnection(inboundModel.getReturnBoolConnection());
                                            newsearchInboundModel.setReturnEquipment(inboundModel.getReturnEquipment());
                                            newsearchInboundModel.setReturnETicketing(inboundModel.getReturnETicketing());
                                            newsearchInboundModel.setReturnFlightClass(inboundModel.getReturnFlightClass());
                                            newsearchInboundModel.setReturnOCarrier(inboundModel.getReturnOCarrier());
                                            newsearchInboundModel.setReturnOCarrierName(inboundModel.getReturnOCarrierName());
                                            newsearchInboundModel.setReturnSeatAvailable(inboundModel.getReturnSeatAvailable());
                                            newInboundlist_3.add(newsearchInboundModel);
                                        }
                                        newFareModel.setSearchFareInboundList(newInboundlist_3);

                                        fareResultList.add(newFareModel);
                                    }
                                }
                            }
                        }
                    } else {

                        ArrayList<SearchFareOutboundModel> outboundlist = srModel.getSearchOutboundList();

                        // One-way with non-stop and one-stop selected: 1 or 2 outbound segments
                        // pass.
                        if (outboundlist.size() == 1 || outboundlist.size() == 2) {

                            String dep_dateOut = outboundlist.get(0).getDeparatureDateTime();
                            String[] departureSplit_out_depart = dep_dateOut.split("T");
                            String departTime_fare = departureSplit_out_depart[1];
                            String[] timeSplit = departTime_fare.split(":");
                            int departure_fare = (Integer.parseInt(timeSplit[0])) * 60 + (Integer.parseInt(timeSplit[1]));

                            int min_departure = sp.getInt("Min_Departure", 0);
                            int max_departure = sp.getInt("Max_Departure", 0);

                            if (departure_fare >= min_departure && departure_fare <= max_departure) {
                                int duration = Integer.parseInt(outboundlist.get(0).getFlightDuration());
                                int min_duration_time = Integer.parseInt(sp.getString("Min_Duration_time", "0").replace("h ", "").replace("m", ""));
                                int max_duration_time = Integer.parseInt(sp.getString("Max_Duration_time", "0").replace("h ", "").replace("m", ""));

                                boolean isAvalable = duration >= min_duration_time && duration <= max_duration_time ? true : false;

                                if (isAvalable == true) {

                                    if (!fareexists) {
                                        fareexists = true;
                                        searchResultModel2.setTotalFare(srModel.getTotalFare());
                                        searchResultModel2.setTotalNetFare(srModel.getTotalNetFare());
                                        searchResultModel2.setIsAvailable(srModel.getIsAvailable());
                                        searchResultModel2.setOneWay(srModel.getOneWay());
                                        searchResultModel2.setCarrier(srModel.getCarrier());
                                        searchResultModel2.setCarrierName(srModel.getCarrierName());
                                        searchResultModel2.setDepartureAirportCode(srModel.getDeparatureAirportCode());
                                        searchResultModel2.setDestinationAirportCode(srModel.getDestinationAirportCode());
                                        searchResultModel2.setDepartureAirportName(srModel.getDepartureAirportName());
                                        searchResultModel2.setDestinationAirportName(srModel.getDestinationAirportName());
                                        searchResultModel2.setDepartureDate(srModel.getDepartureDate());
                                        searchResultModel2.setReturnDate(srModel.getReturnDate());
                                        searchResultModel2.setAdultFare(srModel.getAdultFare());
                                        searchResultModel2.setAdultNetFare(srModel.getAdultNetFare());
                                        searchResultModel2.setAdultTax(srModel.getAdultTax());
                                        searchResultModel2.setChildFare(srModel.getChildFare());
                                        searchResultModel2.setChildNetFare(srModel.getChildNetFare());
                                        searchResultModel2.setChildTax(srModel.getChildTax());
                                        searchResultModel2.setInfantFare(srModel.getInfantFare());
                                        searchResultModel2.setInfantNetFare(srModel.getInfantNetFare());
                                        searchResultModel2.setInfantTax(srModel.getInfantTax());
                                        searchResultModel2.setDirect(srModel.getDirect());
                                        searchResultModel2.setMarkUpFare(srModel.getMarkUpFare());
                                        searchResultModel2.setTotalTax(srModel.getTotalTax());
                                        searchResultModel2.setFareType(srModel.getFareType());
                                        searchResultModel2.setDomain(srModel.getDomain());

                                        searchResultModel2.setBaggageInfoList(srModel.getBaggageFareInfoList());

                                        ArrayList<SearchOutboundModel> newOutboundlist_2 = new ArrayList<>();
                                        for (int t = 0; t < outboundlist.size(); t++) {
                                            SearchFareOutboundModel outboundModel = outboundlist.get(t);
                                            SearchOutboundModel newSearchOutboundModel = new SearchOutboundModel();
                                            newSearchOutboundModel.setCarrier(outboundModel.getCarrier());
                                            newSearchOutboundModel.setCarrierName(outboundModel.getCarrierName());
                                            newSearchOutboundModel.setDeparatureAirportCode(outboundModel.getDeparatureAirportCode());
                                            newSearchOutboundModel.setDestinationAirportCode(outboundModel.getDestinationAirportCode());
                                            newSearchOutboundModel.setDepartureAirportName(outboundModel.getDepartureAirportName());
                                            newSearchOutboundModel.setDestinationAirportName(outboundModel.getDestinationAirportName());
                                            newSearchOutboundModel.setCabinClass(outboundModel.getCabinClass());
                                            newSearchOutboundModel.setBaggages(outboundModel.getBaggages());
                                            newSearchOutboundModel.setFlightNumber(outboundModel.getFlightNumber());
                                            newSearchOutboundModel.setFlightDuration(outboundModel.getFlightDuration());
                                            newSearchOutboundModel.setStops(outboundModel.getStops());
                                            newSearchOutboundModel.setDeparatureDateTime(outboundModel.getDeparatureDateTime());
                                            newSearchOutboundModel.setArrivalDateTime(outboundModel.getArrivalDateTime());
                                            newSearchOutboundModel.setBoolConnection(outboundModel.getBoolConnection());
                                            newSearchOutboundModel.setEquipment(outboundModel.getEquipment());
                                            newSearchOutboundModel.setETicketing(outboundModel.getETicketing());
                                            newSearchOutboundModel.setFlightClass(outboundModel.getFlightClass());
                                            newSearchOutboundModel.setOCarrier(outboundModel.getOCarrier());
                                            newSearchOutboundModel.setOCarrierName(outboundModel.getOCarrierName());
                                            newSearchOutboundModel.setSeatAvailable(outboundModel.getSeatAvailable());
                                            newOutboundlist_2.add(newSearchOutboundModel);
                                        }
                                        searchResultModel2.setSearchOutboundList(newOutboundlist_2);

                                        ArrayList<SearchInboundModel> newInboundlist_2 = new ArrayList<>();
                                        searchResultModel2.setSearchInboundList(newInboundlist_2);

                                        SearchFaresResultModel newFareModel = new SearchFaresResultModel();
                                        newFareModel.setTotalFare(srModel.getTotalFare());
                                        newFareModel.setTotalNetFare(srModel.getTotalNetFare());
                                        newFareModel.setIsAvailable(srModel.getIsAvailable());
                                        newFareModel.setOneWay(srModel.getOneWay());
                                        newFareModel.setCarrier(srModel.getCarrier());
                                        newFareModel.setCarrierName(srModel.getCarrierName());
                                        newFareModel.setDepartureAirportCode(srModel.getDeparatureAirportCode());
                                        newFareModel.setDestinationAirportCode(srModel.getDestinationAirportCode());
                                        newFareModel.setDepartureAirportName(srModel.getDepartureAirportName());
                                        newFareModel.setDestinationAirportName(srModel.getDestinationAirportName());
                                        newFareModel.setDepartureDate(srModel.getDepartureDate());
                                        newFareModel.setReturnDate(srModel.getReturnDate());
                                        newFareModel.setAdultFare(srModel.getAdultFare());
                                        newFareModel.setAdultNetFare(srModel.getAdultNetFare());
                                        newFareModel.setAdultTax(srModel.getAdultTax());
                                        newFareModel.setChildFare(srModel.getChildFare());
                                        newFareModel.setChildNetFare(srModel.getChildNetFare());
                                        newFareModel.setChildTax(srModel.getChildTax());
                                        newFareModel.setInfantFare(srModel.getInfantFare());
                                        newFareModel.setInfantNetFare(srModel.getInfantNetFare());
                                        newFareModel.setInfantTax(srModel.getInfantTax());
                                        newFareModel.setDirect(srModel.getDirect());
                                        newFareModel.setMarkUpFare(srModel.getMarkUpFare());
                                        newFareModel.setTotalTax(srModel.getTotalTax());
                                        newFareModel.setFareType(srModel.getFareType());
                                        newFareModel.setDomain(srModel.getDomain());
                                        newFareModel.setBaggageFareInfoList(srModel.getBaggageFareInfoList());

                                        ArrayList<SearchFareOutboundModel> newOutboundlist_3 = new ArrayList<>();
                                        for (int t = 0; t < outboundlist.size(); t++) {
                                            SearchFareOutboundModel outboundModel = outboundlist.get(t);
                                            SearchFareOutboundModel newSearchOutboundModel = new SearchFareOutboundModel();
                                            newSearchOutboundModel.setCarrier(outboundModel.getCarrier());
                                            newSearchOutboundModel.setCarrierName(outboundModel.getCarrierName());
                                            newSearchOutboundModel.setDeparatureAirportCode(outboundModel.getDeparatureAirportCode());
                                            newSearchOutboundModel.setDestinationAirportCode(outboundModel.getDestinationAirportCode());
                                            newSearchOutboundModel.setDepartureAirportName(outboundModel.getDepartureAirportName());
                                            newSearchOutboundModel.setDestinationAirportName(outboundModel.getDestinationAirportName());
                                            newSearchOutboundModel.setCabinClass(outboundModel.getCabinClass());
                                            newSearchOutboundModel.setBaggages(outboundModel.getBaggages());
                                            newSearchOutboundModel.setFlightNumber(outboundModel.getFlightNumber());
                                            newSearchOutboundModel.setFlightDuration(outboundModel.getFlightDuration());
                                            newSearchOutboundModel.setStops(outboundModel.getStops());
                                            newSearchOutboundModel.setDeparatureDateTime(outboundModel.getDeparatureDateTime());
                                            newSearchOutboundModel.setArrivalDateTime(outboundModel.getArrivalDateTime());
                                            newSearchOutboundModel.setBoolConnection(outboundModel.getBoolConnection());
                                            newSearchOutboundModel.setEquipment(outboundModel.getEquipment());
                                            newSearchOutboundModel.setETicketing(outboundModel.getETicketing());
                                            newSearchOutboundModel.setFlightClass(outboundModel.getFlightClass());
                                            newSearchOutboundModel.setOCarrier(outboundModel.getOCarrier());
                                            newSearchOutboundModel.setOCarrierName(outboundModel.getOCarrierName());
                                            newSearchOutboundModel.setSeatAvailable(outboundModel.getSeatAvailable());
                                            newOutboundlist_3.add(newSearchOutboundModel);
                                        }
                                        newFareModel.setSearchFareOutboundList(newOutboundlist_3);

                                        ArrayList<SearchFareInboundModel> newInboundlist_3 = new ArrayList<>();
                                        newFareModel.setSearchFareInboundList(newInboundlist_3);

                                        fareResultList.add(newFareModel);
                                    } else {
                                        SearchFaresResultModel newFareModel = new SearchFaresResultModel();
                                        newFareModel.setTotalFare(srModel.getTotalFare());
                                        newFareModel.setTotalNetFare(srModel.getTotalNetFare());
                                        newFareModel.setIsAvailable(srModel.getIsAvailable());
                                        newFareModel.setOneWay(srModel.getOneWay());
                                        newFareModel.setCarrier(srModel.getCarrier());
                                        newFareModel.setCarrierName(srModel.getCarrierName());
                                        newFareModel.setDepartureAirportCode(srModel.getDeparatureAirportCode());
                                        newFareModel.setDestinationAirportCode(srModel.getDestinationAirportCode());
                                        newFareModel.setDepartureAirportName(srModel.getDepartureAirportName());
                                        newFareModel.setDestinationAirportName(srModel.getDestinationAirportName());
                                        newFareModel.setDepartureDate(srModel.getDepartureDate());
                                        newFareModel.setReturnDate(srModel.getReturnDate());
                                        newFareModel.setAdultFare(srModel.getAdultFare());
                                        newFareModel.setAdultNetFare(srModel.getAdultNetFare());
                                        newFareModel.setAdultTax(srModel.getAdultTax());
                                        newFareModel.setChildFare(srModel.getChildFare());
                                        newFareModel.setChildNetFare(srModel.getChildNetFare());
                                        newFareModel.setChildTax(srModel.getChildTax());
                                        newFareModel.setInfantFare(srModel.getInfantFare());
                                        newFareModel.setInfantNetFare(srModel.getInfantNetFare());
                                        newFareModel.setInfantTax(srModel.getInfantTax());
                                        newFareModel.setDirect(srModel.getDirect());
                                        newFareModel.setMarkUpFare(srModel.getMarkUpFare());
                                        newFareModel.setTotalTax(srModel.getTotalTax());
                                        newFareModel.setFareType(srModel.getFareType());
                                        newFareModel.setDomain(srModel.getDomain());
                                        newFareModel.setBaggageFareInfoList(srModel.getBaggageFareInfoList());

                                        ArrayList<SearchFareOutboundModel> newOutboundlist_3 = new ArrayList<>();
                                        for (int t = 0; t < outboundlist.size(); t++) {
                                            SearchFareOutboundModel outboundModel = outboundlist.get(t);
                                            SearchFareOutboundModel newSearchOutboundModel = new SearchFareOutboundModel();
                                            newSearchOutboundModel.setCarrier(outboundModel.getCarrier());
                                            newSearchOutboundModel.setCarrierName(outboundModel.getCarrierName());
                                            newSearchOutboundModel.setDeparatureAirportCode(outboundModel.getDeparatureAirportCode());
                                            newSearchOutboundModel.setDestinationAirportCode(outboundModel.getDestinationAirportCode());
                                            newSearchOutboundModel.setDepartureAirportName(outboundModel.getDepartureAirportName());
                                            newSearchOutboundModel.setDestinationAirportName(outboundModel.getDestinationAirportName());
                                            newSearchOutboundModel.setCabinClass(outboundModel.getCabinClass());
                                            newSearchOutboundModel.setBaggages(outboundModel.getBaggages());
                                            newSearchOutboundModel.setFlightNumber(outboundModel.getFlightNumber());
                                            newSearchOutboundModel.setFlightDuration(outboundModel.getFlightDuration());
                                            newSearchOutboundModel.setStops(outboundModel.getStops());
                                            newSearchOutboundModel.setDeparatureDateTime(outboundModel.getDeparatureDateTime());
                                            newSearchOutboundModel.setArrivalDateTime(outboundModel.getArrivalDateTime());
                                            newSearchOutboundModel.setBoolConnection(outboundModel.getBoolConnection());
                                            newSearchOutboundModel.setEquipment(outboundModel.getEquipment());
                                            newSearchOutboundModel.setETicketing(outboundModel.getETicketing());
                                            newSearchOutboundModel.setFlightClass(outboundModel.getFlightClass());
                                            newSearchOutboundModel.setOCarrier(outboundModel.getOCarrier());
                                            newSearchOutboundModel.setOCarrierName(outboundModel.getOCarrierName());
                                            newSearchOutboundModel.setSeatAvailable(outboundModel.getSeatAvailable());
                                            newOutboundlist_3.add(newSearchOutboundModel);
                                        }
                                        newFareModel.setSearchFareOutboundList(newOutboundlist_3);

                                        ArrayList<SearchFareInboundModel> newInboundlist_3 = new ArrayList<>();
                                        newFareModel.setSearchFareInboundList(newInboundlist_3);

                                        fareResultList.add(newFareModel);
                                    }
                                }
                            }
                        }
                    }
                // Non-stop and more-stops selected, one-stop not selected
                } else if (sp.getString("Non_Stop", "").equalsIgnoreCase("true") && (sp.getString("One_Stop", "").equalsIgnoreCase("false") || sp.getString("One_Stop", "").length() == 0) && sp.getString("More_Stops", "").equalsIgnoreCase("true")) {

                    if (searchResultModel.getOneWay().equalsIgnoreCase("false")) {

                        ArrayList<SearchFareOutboundModel> outboundlist = srModel.getSearchOutboundList();
                        ArrayList<SearchFareInboundModel> inboundlist = srModel.getSearchInboundList();

                        // Round trip with non-stop and more-stops selected: 1 segment, or more
                        // than 2, in either direction passes. Exactly 2 fails only when neither
                        // direction has 1 or more than 2.
                        if (outboundlist.size() == 1 || outboundlist.size() > 2 || inboundlist.size() == 1 || inboundlist.size() > 2) {

                            String dep_dateOut = outboundlist.get(0).getDeparatureDateTime();
                            String[] departureSplit_out_depart = dep_dateOut.split("T");
                            String departTime_fare = departureSplit_out_depart[1];
                            String[] timeSplit = departTime_fare.split(":");
                            int departure_fare = (Integer.parseInt(timeSplit[0])) * 60 + (Integer.parseInt(timeSplit[1]));

                            int min_departure = sp.getInt("Min_Departure", 0);
                            int max_departure = sp.getInt("Max_Departure", 0);

                            if (departure_fare >= min_departure && departure_fare <= max_departure) {
                                int duration = Integer.parseInt(outboundlist.get(0).getFlightDuration());
                                int min_duration_time = Integer.parseInt(sp.getString("Min_Duration_time", "0").replace("h ", "").replace("m", ""));
                                int max_duration_time = Integer.parseInt(sp.getString("Max_Duration_time", "0").replace("h ", "").replace("m", ""));

                                boolean isAvalable = duration >= min_duration_time && duration <= max_duration_time ? true : false;

                                if (isAvalable == true) {

                                    if (!fareexists) {
                                        fareexists = true;
                                        searchResultModel2.setTotalFare(srModel.getTotalFare());
                                        searchResultModel2.setTotalNetFare(srModel.getTotalNetFare());
                                        searchResultModel2.setIsAvailable(srModel.getIsAvailable());
                                        searchResultModel2.setOneWay(srModel.getOneWay());
                                        searchResultModel2.setCarrier(srModel.getCarrier());
                                        searchResultModel2.setCarrierName(srModel.getCarrierName());
                                        searchResultModel2.setDepartureAirportCode(srModel.getDeparatureAirportCode());
                                        searchResultModel2.setDestinationAirportCode(srModel.getDestinationAirportCode());
                                        searchResultModel2.setDepartureAirportName(srModel.getDepartureAirportName());
                                        searchResultModel2.setDestinationAirportName(srModel.getDestinationAirportName());
                                        searchResultModel2.setDepartureDate(srModel.getDepartureDate());
                                        searchResultModel2.setReturnDate(srModel.getReturnDate());
                                        searchResultModel2.setAdultFare(srModel.getAdultFare());
                                        searchResultModel2.setAdultNetFare(srModel.getAdultNetFare());
                                        searchResultModel2.setAdultTax(srModel.getAdultTax());
                                        searchResultModel2.setChildFare(srModel.getChildFare());
                                        searchResultModel2.setChildNetFare(srModel.getChildNetFare());
                                        searchResultModel2.setChildTax(srModel.getChildTax());
                                        searchResultModel2.setInfantFare(srModel.getInfantFare());
                                        searchResultModel2.setInfantNetFare(srModel.getInfantNetFare());
                                        searchResultModel2.setInfantTax(srModel.getInfantTax());
                                        searchResultModel2.setDirect(srModel.getDirect());
                                        searchResultModel2.setMarkUpFare(srModel.getMarkUpFare());
                                        searchResultModel2.setTotalTax(srModel.getTotalTax());
                                        searchResultModel2.setFareType(srModel.getFareType());
                                        searchResultModel2.setDomain(srModel.getDomain());

                                        searchResultModel2.setBaggageInfoList(srModel.getBaggageFareInfoList());

                                        ArrayList<SearchOutboundModel> newOutboundlist_2 = new ArrayList<>();
                                        for (int t = 0; t < outboundlist.size(); t++) {
                                            SearchFareOutboundModel outboundModel = outboundlist.get(t);
                                            SearchOutboundModel newSearchOutboundModel = new SearchOutboundModel();
                                            newSearchOutboundModel.setCarrier(outboundModel.getCarrier());
                                            newSearchOutboundModel.setCarrierName(outboundModel.getCarrierName());
                                            newSearchOutboundModel.setDeparatureAirportCode(outboundModel.getDeparatureAirportCode());
                                            newSearchOutboundModel.setDestinationAirportCode(outboundModel.getDestinationAirportCode());
                                            newSearchOutboundModel.setDepartureAirportName(outboundModel.getDepartureAirportName());
                                            newSearchOutboundModel.setDestinationAirportName(outboundModel.getDestinationAirportName());
                                            newSearchOutboundModel.setCabinClass(outboundModel.getCabinClass());
                                            newSearchOutboundModel.setBaggages(outboundModel.getBaggages());
                                            newSearchOutboundModel.setFlightNumber(outboundModel.getFlightNumber());
                                            newSearchOutboundModel.setFlightDuration(outboundModel.getFlightDuration());
                                            newSearchOutboundModel.setStops(outboundModel.getStops());
                                            newSearchOutboundModel.setDeparatureDateTime(outboundModel.getDeparatureDateTime());
                                            newSearchOutboundModel.setArrivalDateTime(outboundModel.getArrivalDateTime());
                                            newSearchOutboundModel.setBoolConnection(outboundModel.getBoolConnection());
                                            newSearchOutboundModel.setEquipment(outboundModel.getEquipment());
                                            newSearchOutboundModel.setETicketing(outboundModel.getETicketing());
                                            newSearchOutboundModel.setFlightClass(outboundModel.getFlightClass());
                                            newSearchOutboundModel.setOCarrier(outboundModel.getOCarrier());
                                            newSearchOutboundModel.setOCarrierName(outboundModel.getOCarrierName());
                                            newSearchOutboundModel.setSeatAvailable(outboundModel.getSeatAvailable());
                                            newOutboundlist_2.add(newSearchOutboundModel);
                                        }
                                        searchResultModel2.setSearchOutboundList(newOutboundlist_2);

                                        ArrayList<SearchInboundModel> newInboundlist_2 = new ArrayList<>();
                                        for (int t = 0; t < inboundlist.size(); t++) {
                                            SearchFareInboundModel inboundModel = inboundlist.get(t);
                                            SearchInboundModel newsearchInboundModel = new SearchInboundModel();
                                            newsearchInboundModel.setReturnCarrier(inboundModel.getReturnCarrier());
                                            newsearchInboundModel.setReturnCarrierName(inboundModel.getReturnCarrierName());
                                            newsearchInboundModel.setReturnDeparatureAirportCode(inboundModel.getReturnDeparatureAirportCode());
                                            newsearchInboundModel.setReturnDestinationAirportCode(inboundModel.getReturnDestinationAirportCode());
                                            newsearchInboundModel.setReturnDepartureAirportName(inboundModel.getReturnDepartureAirportName());
                                            newsearchInboundModel.setReturnDestinationAirportName(inboundModel.getReturnDestinationAirportName());
                                            newsearchInboundModel.setReturnCabinClass(inboundModel.getReturnCabinClass());
                                            newsearchInboundModel.setReturnBaggages(inboundModel.getReturnBaggages());
                                            newsearchInboundModel.setReturnFlightNumber(inboundModel.getReturnFlightNumber());
                                            newsearchInboundModel.setReturnFlightDuration(inboundModel.getReturnFlightDuration());
                                            newsearchInboundModel.setReturnStops(inboundModel.getReturnStops());
                                            newsearchInboundModel.setReturnDeparatureDateTime(inboundModel.getReturnDeparatureDateTime());
                                            newsearchInboundModel.setReturnArrivalDateTime(inboundModel.getReturnArrivalDateTime());
                                            newsearchInboundModel.setReturnBoolConnection(inboundModel.getReturnBoolConnection());
                                            newsearchInboundModel.setReturnEquipment(inboundModel.getReturnEquipment());
                                            newsearchInboundModel.setReturnETicketing(inboundModel.getReturnETicketing());
                                            newsearchInboundModel.setReturnFlightClass(inboundModel.getReturnFlightClass());
                                            newsearchInboundModel.setReturnOCarrier(inboundModel.getReturnOCarrier());
                                            newsearchInboundModel.setReturnOCarrierName(inboundModel.getReturnOCarrierName());
                                            newsearchInboundModel.setReturnSeatAvailable(inboundModel.getReturnSeatAvailable());
                                            newInboundlist_2.add(newsearchInboundModel);
                                        }
                                        searchResultModel2.setSearchInboundList(newInboundlist_2);
                                    } else {
                                        SearchFaresResultModel newFareModel = new SearchFaresResultModel();
                                        newFareModel.setTotalFare(srModel.getTotalFare());
                                        newFareModel.setTotalNetFare(srModel.getTotalNetFare());
                                        newFareModel.setIsAvailable(srModel.getIsAvailable());
                                        newFareModel.setOneWay(srModel.getOneWay());
                                        newFareModel.setCarrier(srModel.getCarrier());
                                        newFareModel.setCarrierName(srModel.getCarrierName());
                                        newFareModel.setDepartureAirportCode(srModel.getDeparatureAirportCode());
                                        newFareModel.setDestinationAirportCode(srModel.getDestinationAirportCode());
                                        newFareModel.setDepartureAirportName(srModel.getDepartureAirportName());
                                        newFareModel.setDestinationAirportName(srModel.getDestinationAirportName());
                                        newFareModel.setDepartureDate(srModel.getDepartureDate());
                                        newFareModel.setReturnDate(srModel.getReturnDate());
                                        newFareModel.setAdultFare(srModel.getAdultFare());
                                        newFareModel.setAdultNetFare(srModel.getAdultNetFare());
                                        newFareModel.setAdultTax(srModel.getAdultTax());
                                        newFareModel.setChildFare(srModel.getChildFare());
                                        newFareModel.setChildNetFare(srModel.getChildNetFare());
                                        newFareModel.setChildTax(srModel.getChildTax());
                                        newFareModel.setInfantFare(srModel.getInfantFare());
                                        newFareModel.setInfantNetFare(srModel.getInfantNetFare());
                                        newFareModel.setInfantTax(srModel.getInfantTax());
                                        newFareModel.setDirect(srModel.getDirect());
                                        newFareModel.setMarkUpFare(srModel.getMarkUpFare());
                                        newFareModel.setTotalTax(srModel.getTotalTax());
                                        newFareModel.setFareType(srModel.getFareType());
                                        newFareModel.setDomain(srModel.getDomain());
                                        newFareModel.setBaggageFareInfoList(srModel.getBaggageFareInfoList());

                                        ArrayList<SearchFareOutboundModel> newOutboundlist_3 = new ArrayList<>();
                                        for (int t = 0; t < outboundlist.size(); t++) {
                                            SearchFareOutboundModel outboundModel = outboundlist.get(t);
                                            SearchFareOutboundModel newSearchOutboundModel = new SearchFareOutboundModel();
                                            newSearchOutboundModel.setCarrier(outboundModel.getCarrier());
                                            newSearchOutboundModel.setCarrierName(outboundModel.getCarrierName());
                                            newSearchOutboundModel.setDeparatureAirportCode(outboundModel.getDeparatureAirportCode());
                                            newSearchOutboundModel.setDestinationAirportCode(outboundModel.getDestinationAirportCode());
                                            newSearchOutboundModel.setDepartureAirportName(outboundModel.getDepartureAirportName());
                                            newSearchOutboundModel.setDestinationAirportName(outboundModel.getDestinationAirportName());
                                            newSearchOutboundModel.setCabinClass(outboundModel.getCabinClass());
                                            newSearchOutboundModel.setBaggages(outboundModel.getBaggages());
                                            newSearchOutboundModel.setFlightNumber(outboundModel.getFlightNumber());
                                            newSearchOutboundModel.setFlightDuration(outboundModel.getFlightDuration());
                                            newSearchOutboundModel.setStops(outboundModel.getStops());
                                            newSearchOutboundModel.setDeparatureDateTime(outboundModel.getDeparatureDateTime());
                                            newSearchOutboundModel.setArrivalDateTime(outboundModel.getArrivalDateTime());
                                            newSearchOutboundModel.setBoolConnection(outboundModel.getBoolConnection());
                                            newSearchOutboundModel.setEquipment(outboundModel.getEquipment());
                                            newSearchOutboundModel.setETicketing(outboundModel.getETicketing());
                                            newSearchOutboundModel.setFlightClass(outboundModel.getFlightClass());
                                            newSearchOutboundModel.setOCarrier(outboundModel.getOCarrier());
                                            newSearchOutboundModel.setOCarrierName(outboundModel.getOCarrierName());
                                            newSearchOutboundModel.setSeatAvailable(outboundModel.getSeatAvailable());
                                            newOutboundlist_3.add(newSearchOutboundModel);
                                        }
                                        newFareModel.setSearchFareOutboundList(newOutboundlist_3);

                                        ArrayList<SearchFareInboundModel> newInboundlist_3 = new ArrayList<>();
                                        for (int t = 0; t < inboundlist.size(); t++) {
                                            SearchFareInboundModel inboundModel = inboundlist.get(t);
                                            SearchFareInboundModel newsearchInboundModel = new SearchFareInboundModel();
                                            newsearchInboundModel.setReturnCarrier(inboundModel.getReturnCarrier());
                                            newsearchInboundModel.setReturnCarrierName(inboundModel.getReturnCarrierName());
                                            newsearchInboundModel.setReturnDeparatureAirportCode(inboundModel.getReturnDeparatureAirportCode());
                                            newsearchInboundModel.setReturnDestinationAirportCode(inboundModel.getReturnDestinationAirportCode());
                                            newsearchInboundModel.setReturnDepartureAirportName(inboundModel.getReturnDepartureAirportName());
                                            newsearchInboundModel.setReturnDestinationAirportName(inboundModel.getReturnDestinationAirportName());
                                            newsearchInboundModel.setReturnCabinClass(inboundModel.getReturnCabinClass());
                                            newsearchInboundModel.setReturnBaggages(inboundModel.getReturnBaggages());
                                            newsearchInboundModel.setReturnFlightNumber(inboundModel.getReturnFlightNumber());
                                            newsearchInboundModel.setReturnFlightDuration(inboundModel.getReturnFlightDuration());
                                            newsearchInboundModel.setReturnStops(inboundModel.getReturnStops());
                                            newsearchInboundModel.setReturnDeparatureDateTime(inboundModel.getReturnDeparatureDateTime());
                                            newsearchInboundModel.setReturnArrivalDateTime(inboundModel.getReturnArrivalDateTime());
                                            newsearchInboundModel.setReturnBoolConnection(inboundModel.getReturnBoolConnection());
                                            newsearchInboundModel.setReturnEquipment(inboundModel.getReturnEquipment());
                                            newsearchInboundModel.setReturnETicketing(inboundModel.getReturnETicketing());
                                            newsearchInboundModel.setReturnFlightClass(inboundModel.getReturnFlightClass());
                                            newsearchInboundModel.setReturnOCarrier(inboundModel.getReturnOCarrier());
                                            newsearchInboundModel.setReturnOCarrierName(inboundModel.getReturnOCarrierName());
                                            newsearchInboundModel.setReturnSeatAvailable(inboundModel.getReturnSeatAvailable());
                                            newInboundlist_3.add(newsearchInboundModel);
                                        }
                                        newFareModel.setSearchFareInboundList(newInboundlist_3);

                                        fareResultList.add(newFareModel);
                                    }
                                }
                            }

                        }
                    } else {

                        ArrayList<SearchFareOutboundModel> outboundlist = srModel.getSearchOutboundList();

                        // One-way: 1 or at least 3 outbound segments pass, and 2 segments (one
                        // stop) are excluded.
                        if (outboundlist.size() == 1 || outboundlist.size() > 2) {

                            String dep_dateOut = outboundlist.get(0).getDeparatureDateTime();
                            String[] departureSplit_out_depart = dep_dateOut.split("T");
                            String departTime_fare = departureSplit_out_depart[1];
                            String[] timeSplit = departTime_fare.split(":");
                            int departure_fare = (Integer.parseInt(timeSplit[0])) * 60 + (Integer.parseInt(timeSplit[1]));

                            int min_departure = sp.getInt("Min_Departure", 0);
                            int max_departure = sp.getInt("Max_Departure", 0);

                            if (departure_fare >= min_departure && departure_fare <= max_departure) {
                                int duration = Integer.parseInt(outboundlist.get(0).getFlightDuration());
                                int min_duration_time = Integer.parseInt(sp.getString("Min_Duration_time", "0").replace("h ", "").replace("m", ""));
                                int max_duration_time = Integer.parseInt(sp.getString("Max_Duration_time", "0").replace("h ", "").replace("m", ""));

                                boolean isAvalable = duration >= min_duration_time && duration <= max_duration_time ? true : false;

                                if (isAvalable == true) {
                                    if (!fareexists) {
                                        fareexists = true;
                                        Log.v("response_duration", "62/" + duration + "/" + min_duration_time + "/" + max_duration_time);
                                        searchResultModel2.setTotalFare(srModel.getTotalFare());
                                        searchResultModel2.setTotalNetFare(srModel.getTotalNetFare());
                                        searchResultModel2.setIsAvailable(srModel.getIsAvailable());
                                        searchResultModel2.setOneWay(srModel.getOneWay());
                                        searchResultModel2.setCarrier(srModel.getCarrier());
                                        searchResultModel2.setCarrierName(srModel.getCarrierName());
                                        searchResultModel2.setDepartureAirportCode(srModel.getDeparatureAirportCode());
                                        searchResultModel2.setDestinationAirportCode(srModel.getDestinationAirportCode());
                                        searchResultModel2.setDepartureAirportName(srModel.getDepartureAirportName());
                                        searchResultModel2.setDestinationAirportName(srModel.getDestinationAirportName());
                                        searchResultModel2.setDepartureDate(srModel.getDepartureDate());
                                        searchResultModel2.setReturnDate(srModel.getReturnDate());
                                        searchResultModel2.setAdultFare(srModel.getAdultFare());
                                        searchResultModel2.setAdultNetFare(srModel.getAdultNetFare());
                                        searchResultModel2.setAdultTax(srModel.getAdultTax());
                                        searchResultModel2.setChildFare(srModel.getChildFare());
                                        searchResultModel2.setChildNetFare(srModel.getChildNetFare());
                                        searchResultModel2.setChildTax(srModel.getChildTax());
                                        searchResultModel2.setInfantFare(srModel.getInfantFare());
                                        searchResultModel2.setInfantNetFare(srModel.getInfantNetFare());
                                        searchResultModel2.setInfantTax(srModel.getInfantTax());
                                        searchResultModel2.setDirect(srModel.getDirect());
                                        searchResultModel2.setMarkUpFare(srModel.getMarkUpFare());
                                        searchResultModel2.setTotalTax(srModel.getTotalTax());
                                        searchResultModel2.setFareType(srModel.getFareType());
                                        searchResultModel2.setDomain(srModel.getDomain());

                                        searchResultModel2.setBaggageInfoList(srModel.getBaggageFareInfoList());

                                        ArrayList<SearchOutboundModel> newOutboundlist_2 = new ArrayList<>();
                                        for (int t = 0; t < outboundlist.size(); t++) {
                                            SearchFareOutboundModel outboundModel = outboundlist.get(t);
                                            SearchOutboundModel newSearchOutboundModel = new SearchOutboundModel();
                                            newSearchOutboundModel.setCarrier(outboundModel.getCarrier());
                                            newSearchOutboundModel.setCarrierName(outboundModel.getCarrierName());
                                            newSearchOutboundModel.setDeparatureAirportCode(outboundModel.getDeparatureAirportCode());
                                            newSearchOutboundModel.setDestinationAirportCode(outboundModel.getDestinationAirportCode());
                                            newSearchOutboundModel.setDepartureAirportName(outboundModel.getDepartureAirportName());
                                            newSearchOutboundModel.setDestinationAirportName(outboundModel.getDestinationAirportName());
                                            newSearchOutboundModel.setCabinClass(outboundModel.getCabinClass());
                                            newSearchOutboundModel.setBaggages(outboundModel.getBaggages());
                                            newSearchOutboundModel.setFlightNumber(outboundModel.getFlightNumber());
                                            newSearchOutboundModel.setFlightDuration(outboundModel.getFlightDuration());
                                            newSearchOutboundModel.setStops(outboundModel.getStops());
                                            newSearchOutboundModel.setDeparatureDateTime(outboundModel.getDeparatureDateTime());
                                            newSearchOutboundModel.setArrivalDateTime(outboundModel.getArrivalDateTime());
                                            newSearchOutboundModel.setBoolConnection(outboundModel.getBoolConnection());
                                            newSearchOutboundModel.setEquipment(outboundModel.getEquipment());
                                            newSearchOutboundModel.setETicketing(outboundModel.getETicketing());
                                            newSearchOutboundModel.setFlightClass(outboundModel.getFlightClass());
                                            newSearchOutboundModel.setOCarrier(outboundModel.getOCarrier());
                                            newSearchOutboundModel.setOCarrierName(outboundModel.getOCarrierName());
                                            newSearchOutboundModel.setSeatAvailable(outboundModel.getSeatAvailable());
                                            newOutboundlist_2.add(newSearchOutboundModel);
                                        }
                                        searchResultModel2.setSearchOutboundList(newOutboundlist_2);

                                        ArrayList<SearchInboundModel> newInboundlist_2 = new ArrayList<>();
                                        searchResultModel2.setSearchInboundList(newInboundlist_2);

                                        SearchFaresResultModel newFareModel = new SearchFaresResultModel();
                                        newFareModel.setTotalFare(srModel.getTotalFare());
                                        newFareModel.setTotalNetFare(srModel.getTotalNetFare());
                                        newFareModel.setIsAvailable(srModel.getIsAvailable());
                                        newFareModel.setOneWay(srModel.getOneWay());
                                        newFareModel.setCarrier(srModel.getCarrier());
                                        newFareModel.setCarrierName(srModel.getCarrierName());
                                        newFareModel.setDepartureAirportCode(srModel.getDeparatureAirportCode());
                                        newFareModel.setDestinationAirportCode(srModel.getDestinationAirportCode());
                                        newFareModel.setDepartureAirportName(srModel.getDepartureAirportName());
                                        newFareModel.setDestinationAirportName(srModel.getDestinationAirportName());
                                        newFareModel.setDepartureDate(srModel.getDepartureDate());
                                        newFareModel.setReturnDate(srModel.getReturnDate());
                                        newFareModel.setAdultFare(srModel.getAdultFare());
                                        newFareModel.setAdultNetFare(srModel.getAdultNetFare());
                                        newFareModel.setAdultTax(srModel.getAdultTax());
                                        newFareModel.setChildFare(srModel.getChildFare());
                                        newFareModel.setChildNetFare(srModel.getChildNetFare());
                                        newFareModel.setChildTax(srModel.getChildTax());
                                        newFareModel.setInfantFare(srModel.getInfantFare());
                                        newFareModel.setInfantNetFare(srModel.getInfantNetFare());
                                        newFareModel.setInfantTax(srModel.getInfantTax());
                                        newFareModel.setDirect(srModel.getDirect());
                                        newFareModel.setMarkUpFare(srModel.getMarkUpFare());
                                        newFareModel.setTotalTax(srModel.getTotalTax());
                                        newFareModel.setFareType(srModel.getFareType());
                                        newFareModel.setDomain(srModel.getDomain());
                                        newFareModel.setBaggageFareInfoList(srModel.getBaggageFareInfoList());

                                        ArrayList<SearchFareOutboundModel> newOutboundlist_3 = new ArrayList<>();
                                        for (int t = 0; t < outboundlist.size(); t++) {
                                            SearchFareOutboundModel outboundModel = outboundlist.get(t);
                                            SearchFareOutboundModel newSearchOutboundModel = new SearchFareOutboundModel();
                                            newSearchOutboundModel.setCarrier(outboundModel.getCarrier());
                                            newSearchOutboundModel.setCarrierName(outboundModel.getCarrierName());
                                            newSearchOutboundModel.setDeparatureAirportCode(outboundModel.getDeparatureAirportCode());
                                            newSearchOutboundModel.setDestinationAirportCode(outboundModel.getDestinationAirportCode());
                                            newSearchOutboundModel.setDepartureAirportName(outboundModel.getDepartureAirportName());
                                            newSearchOutboundModel.setDestinationAirportName(outboundModel.getDestinationAirportName());
                                            newSearchOutboundModel.setCabinClass(outboundModel.getCabinClass());
                                            newSearchOutboundModel.setBaggages(outboundModel.getBaggages());
                                            newSearchOutboundModel.setFlightNumber(outboundModel.getFlightNumber());
                                            newSearchOutboundModel.setFlightDuration(outboundModel.getFlightDuration());
                                            newSearchOutboundModel.setStops(outboundModel.getStops());
                                            newSearchOutboundModel.setDeparatureDateTime(outboundModel.getDeparatureDateTime());
                                            newSearchOutboundModel.setArrivalDateTime(outboundModel.getArrivalDateTime());
                                            newSearchOutboundModel.setBoolConnection(outboundModel.getBoolConnection());
                                            newSearchOutboundModel.setEquipment(outboundModel.getEquipment());
                                            newSearchOutboundModel.setETicketing(outboundModel.getETicketing());
                                            newSearchOutboundModel.setFlightClass(outboundModel.getFlightClass());
                                            newSearchOutboundModel.setOCarrier(outboundModel.getOCarrier());
                                            newSearchOutboundModel.setOCarrierName(outboundModel.getOCarrierName());
                                            newSearchOutboundModel.setSeatAvailable(outboundModel.getSeatAvailable());
                                            newOutboundlist_3.add(newSearchOutboundModel);
                                        }
                                        newFareModel.setSearchFareOutboundList(newOutboundlist_3);

                                        ArrayList<SearchFareInboundModel> newInboundlist_3 = new ArrayList<>();
                                        newFareModel.setSearchFareInboundList(newInboundlist_3);

                                        fareResultList.add(newFareModel);
                                    } else {

                                        SearchFaresResultModel newFareModel = new SearchFaresResultModel();
                                        newFareModel.setTotalFare(srModel.getTotalFare());
                                        newFareModel.setTotalNetFare(srModel.getTotalNetFare());
                                        newFareModel.setIsAvailable(srModel.getIsAvailable());
                                        newFareModel.setOneWay(srModel.getOneWay());
                                        newFareModel.setCarrier(srModel.getCarrier());
                                        newFareModel.setCarrierName(srModel.getCarrierName());
                                        newFareModel.setDepartureAirportCode(srModel.getDeparatureAirportCode());
                                        newFareModel.setDestinationAirportCode(srModel.getDestinationAirportCode());
                                        newFareModel.setDepartureAirportName(srModel.getDepartureAirportName());
                                        newFareModel.setDestinationAirportName(srModel.getDestinationAirportName());
                                        newFareModel.setDepartureDate(srModel.getDepartureDate());
                                        newFareModel.setReturnDate(srModel.getReturnDate());
                                        newFareModel.setAdultFare(srModel.getAdultFare());
                                        newFareModel.setAdultNetFare(srModel.getAdultNetFare());
                                        newFareModel.setAdultTax(srModel.getAdultTax());
                                        newFareModel.setChildFare(srModel.getChildFare());
                                        newFareModel.setChildNetFare(srModel.getChildNetFare());
                                        newFareModel.setChildTax(srModel.getChildTax());
                                        newFareModel.setInfantFare(srModel.getInfantFare());
                                        newFareModel.setInfantNetFare(srModel.getInfantNetFare());
                                        newFareModel.setInfantTax(srModel.getInfantTax());
                                        newFareModel.setDirect(srModel.getDirect());
                                        newFareModel.setMarkUpFare(srModel.getMarkUpFare());
                                        newFareModel.setTotalTax(srModel.getTotalTax());
                                        newFareModel.setFareType(srModel.getFareType());
                                        newFareModel.setDomain(srModel.getDomain());
                                        newFareModel.setBaggageFareInfoList(srModel.getBaggageFareInfoList());

                                        ArrayList<SearchFareOutboundModel> newOutboundlist_3 = new ArrayList<>();
                                        for (int t = 0; t < outboundlist.size(); t++) {
                                            SearchFareOutboundModel outboundModel = outboundlist.get(t);
                                            SearchFareOutboundModel newSearchOutboundModel = new SearchFareOutboundModel();
                                            newSearchOutboundModel.setCarrier(outboundModel.getCarrier());
                                            newSearchOutboundModel.setCarrierName(outboundModel.getCarrierName());
                                            newSearchOutboundModel.setDeparatureAirportCode(outboundModel.getDeparatureAirportCode());
                                            newSearchOutboundModel.setDestinationAirportCode(outboundModel.getDestinationAirportCode());
                                            newSearchOutboundModel.setDepartureAirportName(outboundModel.getDepartureAirportName());
                                            newSearchOutboundModel.setDestinationAirportName(outboundModel.getDestinationAirportName());
                                            newSearchOutboundModel.setCabinClass(outboundModel.getCabinClass());
                                            newSearchOutboundModel.setBaggages(outboundModel.getBaggages());
                                            newSearchOutboundModel.setFlightNumber(outboundModel.getFlightNumber());
                                            newSearchOutboundModel.setFlightDuration(outboundModel.getFlightDuration());
                                            newSearchOutboundModel.setStops(outboundModel.getStops());
                                            newSearchOutboundModel.setDeparatureDateTime(outboundModel.getDeparatureDateTime());
                                            newSearchOutboundModel.setArrivalDateTime(outboundModel.getArrivalDateTime());
                                            newSearchOutboundModel.setBoolConnection(outboundModel.getBoolConnection());
                                            newSearchOutboundModel.setEquipment(outboundModel.getEquipment());
                                            newSearchOutboundModel.setETicketing(outboundModel.getETicketing());
                                            newSearchOutboundModel.setFlightClass(outboundModel.getFlightClass());
                                            newSearchOutboundModel.setOCarrier(outboundModel.getOCarrier());
                                            newSearchOutboundModel.setOCarrierName(outboundModel.getOCarrierName());
                                            newSearchOutboundModel.setSeatAvailable(outboundModel.getSeatAvailable());
                                            newOutboundlist_3.add(newSearchOutboundModel);
                                        }
                                        newFareModel.setSearchFareOutboundList(newOutboundlist_3);

                                        ArrayList<SearchFareInboundModel> newInboundlist_3 = new ArrayList<>();
                                        newFareModel.setSearchFareInboundList(newInboundlist_3);

                                        fareResultList.add(newFareModel);
                                    }
                                }
                            }
                        }
                    }
                // One-stop and more-stops selected, non-stop not selected
                } else if ((sp.getString("Non_Stop", "").equalsIgnoreCase("false") || sp.getString("Non_Stop", "").length() == 0) && sp.getString("One_Stop", "").equalsIgnoreCase("true") && sp.getString("More_Stops", "").equalsIgnoreCase("true")) {

                    if (searchResultModel.getOneWay().equalsIgnoreCase("false")) {

                        ArrayList<SearchFareOutboundModel> outboundlist = srModel.getSearchOutboundList();
                        ArrayList<SearchFareInboundModel> inboundlist = srModel.getSearchInboundList();

                        // Round trip with one-stop and more-stops selected: at least 2 segments in
                        // either direction pass. When the outbound list is empty, the get(0) below
                        // throws.
                        if (outboundlist.size() >= 2 || inboundlist.size() >= 2) {

                            String dep_dateOut = outboundlist.get(0).getDeparatureDateTime();
                            String[] departureSplit_out_depart = dep_dateOut.split("T");
                            String departTime_fare = departureSplit_out_depart[1];
                            String[] timeSplit = departTime_fare.split(":");
                            int departure_fare = (Integer.parseInt(timeSplit[0])) * 60 + (Integer.parseInt(timeSplit[1]));

                            int min_departure = sp.getInt("Min_Departure", 0);
                            int max_departure = sp.getInt("Max_Departure", 0);

                            if (departure_fare >= min_departure && departure_fare <= max_departure) {
                                int duration = Integer.parseInt(outboundlist.get(0).getFlightDuration());
                                int min_duration_time = Integer.parseInt(sp.getString("Min_Duration_time", "0").replace("h ", "").replace("m", ""));
                                int max_duration_time = Integer.parseInt(sp.getString("Max_Duration_time", "0").replace("h ", "").replace("m", ""));

                                boolean isAvalable = duration >= min_duration_time && duration <= max_duration_time ? true : false;
                                Log.v("response_duration", "63/" + duration + "/" + min_duration_time + "/" + max_duration_time);

                                if (isAvalable == true) {

                                    if (!fareexists) {
                                        fareexists = true;
                                        searchResultModel2.setTotalFare(srModel.getTotalFare());
                                        searchResultModel2.setTotalNetFare(srModel.getTotalNetFare());
                                        searchResultModel2.setIsAvailable(srModel.getIsAvailable());
                                        searchResultModel2.setOneWay(srModel.getOneWay());
                                        searchResultModel2.setCarrier(srModel.getCarrier());
                                        searchResultModel2.setCarrierName(srModel.getCarrierName());
                                        searchResultModel2.setDepartureAirportCode(srModel.getDeparatureAirportCode());
                                        searchResultModel2.setDestinationAirportCode(srModel.getDestinationAirportCode());
                                        searchResultModel2.setDepartureAirportName(srModel.getDepartureAirportName());
                                        searchResultModel2.setDestinationAirportName(srModel.getDestinationAirportName());
                                        searchResultModel2.setDepartureDate(srModel.getDepartureDate());
                                        searchResultModel2.setReturnDate(srModel.getReturnDate());
                                        searchResultModel2.setAdultFare(srModel.getAdultFare());
                                        searchResultModel2.setAdultNetFare(srModel.getAdultNetFare());
                                        searchResultModel2.setAdultTax(srModel.getAdultTax());
                                        searchResultModel2.setChildFare(srModel.getChildFare());
                                        searchResultModel2.setChildNetFare(srModel.getChildNetFare());
                                        searchResultModel2.setChildTax(srModel.getChildTax());
                                        searchResultModel2.setInfantFare(srModel.getInfantFare());
                                        searchResultModel2.setInfantNetFare(srModel.getInfantNetFare());
                                        searchResultModel2.setInfantTax(srModel.getInfantTax());
                                        searchResultModel2.setDirect(srModel.getDirect());
                                        searchResultModel2.setMarkUpFare(srModel.getMarkUpFare());
                                        searchResultModel2.setTotalTax(srModel.getTotalTax());
                                        searchResultModel2.setFareType(srModel.getFareType());
                                        searchResultModel2.setDomain(srModel.getDomain());

                                        searchResultModel2.setBaggageInfoList(srModel.getBaggageFareInfoList());

                                        ArrayList<SearchOutboundModel> newOutboundlist_2 = new ArrayList<>();
                                        for (int t = 0; t < outboundlist.size(); t++) {
                                            SearchFareOutboundModel outboundModel = outboundlist.get(t);
                                            SearchOutboundModel newSearchOutboundModel = new SearchOutboundModel();
                                            newSearchOutboundModel.setCarrier(outboundModel.getCarrier());
                                            newSearchOutboundModel.setCarrierName(outboundModel.getCarrierName());
                                            newSearchOutboundModel.setDeparatureAirportCode(outboundModel.getDeparatureAirportCode());
                                            newSearchOutboundModel.setDestinationAirportCode(outboundModel.getDestinationAirportCode());
                                            newSearchOutboundModel.setDepartureAirportName(outboundModel.getDepartureAirportName());
                                            newSearchOutboundModel.setDestinationAirportName(outboundModel.getDestinationAirportName());
                                            newSearchOutboundModel.setCabinClass(outboundModel.getCabinClass());
                                            newSearchOutboundModel.setBaggages(outboundModel.getBaggages());
                                            newSearchOutboundModel.setFlightNumber(outboundModel.getFlightNumber());
                                            newSearchOutboundModel.setFlightDuration(outboundModel.getFlightDuration());
                                            newSearchOutboundModel.setStops(outboundModel.getStops());
                                            newSearchOutboundModel.setDeparatureDateTime(outboundModel.getDeparatureDateTime());
                                            newSearchOutboundModel.setArrivalDateTime(outboundModel.getArrivalDateTime());
                                            newSearchOutboundModel.setBoolConnection(outboundModel.getBoolConnection());
                                            newSearchOutboundModel.setEquipment(outboundModel.getEquipment());
                                            newSearchOutboundModel.setETicketing(outboundModel.getETicketing());
                                            newSearchOutboundModel.setFlightClass(outboundModel.getFlightClass());
                                            newSearchOutboundModel.setOCarrier(outboundModel.getOCarrier());
                                            newSearchOutboundModel.setOCarrierName(outboundModel.getOCarrierName());
                                            newSearchOutboundModel.setSeatAvailable(outboundModel.getSeatAvailable());
                                            newOutboundlist_2.add(newSearchOutboundModel);
                                        }
                                        searchResultModel2.setSearchOutboundList(newOutboundlist_2);

                                        ArrayList<SearchInboundModel> newInboundlist_2 = new ArrayList<>();
                                        for (int t = 0; t < inboundlist.size(); t++) {
                                            SearchFareInboundModel inboundModel = inboundlist.get(t);
                                            SearchInboundModel newsearchInboundModel = new SearchInboundModel();
                                            newsearchInboundModel.setReturnCarrier(inboundModel.getReturnCarrier());
                                            newsearchInboundModel.setReturnCarrierName(inboundModel.getReturnCarrierName());
                                            newsearchInboundModel.setReturnDeparatureAirportCode(inboundModel.getReturnDeparatureAirportCode());
                                            newsearchInboundModel.setReturnDestinationAirportCode(inboundModel.getReturnDestinationAirportCode());
                                            newsearchInboundModel.setReturnDepartureAirportName(inboundModel.getReturnDepartureAirportName());
                                            newsearchInboundModel.setReturnDestinationAirportName(inboundModel.getReturnDestinationAirportName());
                                            newsearchInboundModel.setReturnCabinClass(inboundModel.getReturnCabinClass());
                                            newsearchInboundModel.setReturnBaggages(inboundModel.getReturnBaggages());
                                            newsearchInboundModel.setReturnFlightNumber(inboundModel.getReturnFlightNumber());
                                            newsearchInboundModel.setReturnFlightDuration(inboundModel.getReturnFlightDuration());
                                            newsearchInboundModel.setReturnStops(inboundModel.getReturnStops());
                                            newsearchInboundModel.setReturnDeparatureDateTime(inboundModel.getReturnDeparatureDateTime());
                                            newsearchInboundModel.setReturnArrivalDateTime(inboundModel.getReturnArrivalDateTime());
                                            newsearchInboundModel.setReturnBoolConnection(inboundModel.getReturnBoolConnection());
                                            newsearchInboundModel.setReturnEquipment(inboundModel.getReturnEquipment());
                                            newsearchInboundModel.setReturnETicketing(inboundModel.getReturnETicketing());
                                            newsearchInboundModel.setReturnFlightClass(inboundModel.getReturnFlightClass());
                                            newsearchInboundModel.setReturnOCarrier(inboundModel.getReturnOCarrier());
                                            newsearchInboundModel.setReturnOCarrierName(inboundModel.getReturnOCarrierName());
                                            newsearchInboundModel.setReturnSeatAvailable(inboundModel.getReturnSeatAvailable());
                                            newInboundlist_2.add(newsearchInboundModel);
                                        }
                                        searchResultModel2.setSearchInboundList(newInboundlist_2);
                                    } else {
                                        SearchFaresResultModel newFareModel = new SearchFaresResultModel();
                                        newFareModel.setTotalFare(srModel.getTotalFare());
                                        newFareModel.setTotalNetFare(srModel.getTotalNetFare());
                                        newFareModel.setIsAvailable(srModel.getIsAvailable());
                                        newFareModel.setOneWay(srModel.getOneWay());
                                        newFareModel.setCarrier(srModel.getCarrier());
                                        newFareModel.setCarrierName(srModel.getCarrierName());
                                        newFareModel.setDepartureAirportCode(srModel.getDeparatureAirportCode());
                                        newFareModel.setDestinationAirportCode(srModel.getDestinationAirportCode());
                                        newFareModel.setDepartureAirportName(srModel.getDepartureAirportName());
                                        newFareModel.setDestinationAirportName(srModel.getDestinationAirportName());
                                        newFareModel.setDepartureDate(srModel.getDepartureDate());
                                        newFareModel.setReturnDate(srModel.getReturnDate());
                                        newFareModel.setAdultFare(srModel.getAdultFare());
                                        newFareModel.setAdultNetFare(srModel.getAdultNetFare());
                                        newFareModel.setAdultTax(srModel.getAdultTax());
                                        newFareModel.setChildFare(srModel.getChildFare());
                                        newFareModel.setChildNetFare(srModel.getChildNetFare());
                                        newFareModel.setChildTax(srModel.getChildTax());
                                        newFareModel.setInfantFare(srModel.getInfantFare());
                                        newFareModel.setInfantNetFare(srModel.getInfantNetFare());
                                        newFareModel.setInfantTax(srModel.getInfantTax());
                                        newFareModel.setDirect(srModel.getDirect());
                                        newFareModel.setMarkUpFare(srModel.getMarkUpFare());
                                        newFareModel.setTotalTax(srModel.getTotalTax());
                                        newFareModel.setFareType(srModel.getFareType());
                                        newFareModel.setDomain(srModel.getDomain());
                                        newFareModel.setBaggageFareInfoList(srModel.getBaggageFareInfoList());

                                        ArrayList<SearchFareOutboundModel> newOutboundlist_3 = new ArrayList<>();
                                        for (int t = 0; t < outboundlist.size(); t++) {
                                            SearchFareOutboundModel outboundModel = outboundlist.get(t);
                                            SearchFareOutboundModel newSearchOutboundModel = new SearchFareOutboundModel();
                                            newSearchOutboundModel.setCarrier(outboundModel.getCarrier());
                                            newSearchOutboundModel.setCarrierName(outboundModel.getCarrierName());
                                            newSearchOutboundModel.setDeparatureAirportCode(outboundModel.getDeparatureAirportCode());
                                            newSearchOutboundModel.setDestinationAirportCode(outboundModel.getDestinationAirportCode());
                                            newSearchOutboundModel.setDepartureAirportName(outboundModel.getDepartureAirportName());
                                            newSearchOutboundModel.setDestinationAirportName(outboundModel.getDestinationAirportName());
                                            newSearchOutboundModel.setCabinClass(outboundModel.getCabinClass());
                                            newSearchOutboundModel.setBaggages(outboundModel.getBaggages());
                                            newSearchOutboundModel.setFlightNumber(outboundModel.getFlightNumber());
                                            newSearchOutboundModel.setFlightDuration(outboundModel.getFlightDuration());
                                            newSearchOutboundModel.setStops(outboundModel.getStops());
                                            newSearchOutboundModel.setDeparatureDateTime(outboundModel.getDeparatureDateTime());
                                            newSearchOutboundModel.setArrivalDateTime(outboundModel.getArrivalDateTime());
                                            newSearchOutboundModel.setBoolConnection(outboundModel.getBoolConnection());
                                            newSearchOutboundModel.setEquipment(outboundModel.getEquipment());
                                            newSearchOutboundModel.setETicketing(outboundModel.getETicketing());
                                            newSearchOutboundModel.setFlightClass(outboundModel.getFlightClass());
                                            newSearchOutboundModel.setOCarrier(outboundModel.getOCarrier());
                                            newSearchOutboundModel.setOCarrierName(outboundModel.getOCarrierName());
                                            newSearchOutboundModel.setSeatAvailable(outboundModel.getSeatAvailable());
                                            newOutboundlist_3.add(newSearchOutboundModel);
                                        }
                                        newFareModel.setSearchFareOutboundList(newOutboundlist_3);

                                        ArrayList<SearchFareInboundModel> newInboundlist_3 = new ArrayList<>();
                                        for (int t = 0; t < inboundlist.size(); t++) {
                                            SearchFareInboundModel inboundModel = inboundlist.get(t);
                                            SearchFareInboundModel newsearchInboundModel = new SearchFareInboundModel();
                                            newsearchInboundModel.setReturnCarrier(inboundModel.getReturnCarrier());
                                            newsearchInboundModel.setReturnCarrierName(inboundModel.getReturnCarrierName());
                                            newsearchInboundModel.setReturnDeparatureAirportCode(inboundModel.getReturnDeparatureAirportCode());
                                            newsearchInboundModel.setReturnDestinationAirportCode(inboundModel.getReturnDestinationAirportCode());
                                            newsearchInboundModel.setReturnDepartureAirportName(inboundModel.getReturnDepartureAirportName());
                                            newsearchInboundModel.setReturnDestinationAirportName(inboundModel.getReturnDestinationAirportName());
                                            newsearchInboundModel.setReturnCabinClass(inboundModel.getReturnCabinClass());
                                            newsearchInboundModel.setReturnBaggages(inboundModel.getReturnBaggages());
                                            newsearchInboundModel.setReturnFlightNumber(inboundModel.getReturnFlightNumber());
                                            newsearchInboundModel.setReturnFlightDuration(inboundModel.getReturnFlightDuration());
                                            newsearchInboundModel.setReturnStops(inboundModel.getReturnStops());
                                            newsearchInboundModel.setReturnDeparatureDateTime(inboundModel.getReturnDeparatureDateTime());
                                            newsearchInboundModel.setReturnArrivalDateTime(inboundModel.getReturnArrivalDateTime());
                                            newsearchInboundModel.setReturnBoolConnection(inboundModel.getReturnBoolConnection());
                                            newsearchInboundModel.setReturnEquipment(inboundModel.getReturnEquipment());
                                            newsearchInboundModel.setReturnETicketing(inboundModel.getReturnETicketing());
                                            newsearchInboundModel.setReturnFlightClass(inboundModel.getReturnFlightClass());
                                            newsearchInboundModel.setReturnOCarrier(inboundModel.getReturnOCarrier());
                                            newsearchInboundModel.setReturnOCarrierName(inboundModel.getReturnOCarrierName());
                                            newsearchInboundModel.setReturnSeatAvailable(inboundModel.getReturnSeatAvailable());
                                            newInboundlist_3.add(newsearchInboundModel);
                                        }
                                        newFareModel.setSearchFareInboundList(newInboundlist_3);

                                        fareResultList.add(newFareModel);
                                    }
                                }
                            }

                        }
                    } else {

                        ArrayList<SearchFareOutboundModel> outboundlist = srModel.getSearchOutboundList();

                        // One-way: at least 2 outbound segments pass.
                        if (outboundlist.size() >= 2) {
                            String dep_dateOut = outboundlist.get(0).getDeparatureDateTime();
                            String[] departureSplit_out_depart = dep_dateOut.split("T");
                            String departTime_fare = departureSplit_out_depart[1];
                            String[] timeSplit = departTime_fare.split(":");
                            int departure_fare = (Integer.parseInt(timeSplit[0])) * 60 + (Integer.parseInt(timeSplit[1]));

                            int min_departure = sp.getInt("Min_Departure", 0);
                            int max_departure = sp.getInt("Max_Departure", 0);

                            if (departure_fare >= min_departure && departure_fare <= max_departure) {
                                int duration = Integer.parseInt(outboundlist.get(0).getFlightDuration());
                                int min_duration_time = Integer.parseInt(sp.getString("Min_Duration_time", "0").replace("h ", "").replace("m", ""));
                                int max_duration_time = Integer.parseInt(sp.getString("Max_Duration_time", "0").replace("h ", "").replace("m", ""));

                                boolean isAvalable = duration >= min_duration_time && duration <= max_duration_time ? true : false;

                                if (isAvalable == true) {

                                    if (!fareexists) {
                                        fareexists = true;
                                        searchResultModel2.setTotalFare(srModel.getTotalFare());
                                        searchResultModel2.setTotalNetFare(srModel.getTotalNetFare());
                                        searchResultModel2.setIsAvailable(srModel.getIsAvailable());
                                        searchResultModel2.setOneWay(srModel.getOneWay());
                                        searchResultModel2.setCarrier(srModel.getCarrier());
                                        searchResultModel2.setCarrierName(srModel.getCarrierName());
                                        searchResultModel2.setDepartureAirportCode(srModel.getDeparatureAirportCode());
                                        searchResultModel2.setDestinationAirportCode(srModel.getDestinationAirportCode());
                                        searchResultModel2.setDepartureAirportName(srModel.getDepartureAirportName());
                                        searchResultModel2.setDestinationAirportName(srModel.getDestinationAirportName());
                                        searchResultModel2.setDepartureDate(srModel.getDepartureDate());
                                        searchResultModel2.setReturnDate(srModel.getReturnDate());
                                        searchResultModel2.setAdultFare(srModel.getAdultFare());
                                        searchResultModel2.setAdultNetFare(srModel.getAdultNetFare());
                                        searchResultModel2.setAdultTax(srModel.getAdultTax());
                                        searchResultModel2.setChildFare(srModel.getChildFare());
                                        searchResultModel2.setChildNetFare(srModel.getChildNetFare());
                                        searchResultModel2.setChildTax(srModel.getChildTax());
                                        searchResultModel2.setInfantFare(srModel.getInfantFare());
                                        searchResultModel2.setInfantNetFare(srModel.getInfantNetFare());
                                        searchResultModel2.setInfantTax(srModel.getInfantTax());
                                        searchResultModel2.setDirect(srModel.getDirect());
                                        searchResultModel2.setMarkUpFare(srModel.getMarkUpFare());
                                        searchResultModel2.setTotalTax(srModel.getTotalTax());
                                        searchResultModel2.setFareType(srModel.getFareType());
                                        searchResultModel2.setDomain(srModel.getDomain());

                                        searchResultModel2.setBaggageInfoList(srModel.getBaggageFareInfoList());

                                        ArrayList<SearchOutboundModel> newOutboundlist_2 = new ArrayList<>();
                                        for (int t = 0; t < outboundlist.size(); t++) {
                                            SearchFareOutboundModel outboundModel = outboundlist.get(t);
                                            SearchOutboundModel newSearchOutboundModel = new SearchOutboundModel();
                                            newSearchOutboundModel.setCarrier(outboundModel.getCarrier());
                                            newSearchOutboundModel.setCarrierName(outboundModel.getCarrierName());
                                            newSearchOutboundModel.setDeparatureAirportCode(outboundModel.getDeparatureAirportCode());
                                            newSearchOutboundModel.setDestinationAirportCode(outboundModel.getDestinationAirportCode());
                                            newSearchOutboundModel.setDepartureAirportName(outboundModel.getDepartureAirportName());
                                            newSearchOutboundModel.setDestinationAirportName(outboundModel.getDestinationAirportName());
                                            newSearchOutboundModel.setCabinClass(outboundModel.getCabinClass());
                                            newSearchOutboundModel.setBaggages(outboundModel.getBaggages());
                                            newSearchOutboundModel.setFlightNumber(outboundModel.getFlightNumber());
                                            newSearchOutboundModel.setFlightDuration(outboundModel.getFlightDuration());
                                            newSearchOutboundModel.setStops(outboundModel.getStops());
                                            newSearchOutboundModel.setDeparatureDateTime(outboundModel.getDeparatureDateTime());
                                            newSearchOutboundModel.setArrivalDateTime(outboundModel.getArrivalDateTime());
                                            newSearchOutboundModel.setBoolConnection(outboundModel.getBoolConnection());
                                            newSearchOutboundModel.setEquipment(outboundModel.getEquipment());
                                            newSearchOutboundModel.setETicketing(outboundModel.getETicketing());
                                            newSearchOutboundModel.setFlightClass(outboundModel.getFlightClass());
                                            newSearchOutboundModel.setOCarrier(outboundModel.getOCarrier());
                                            newSearchOutboundModel.setOCarrierName(outboundModel.getOCarrierName());
                                            newSearchOutboundModel.setSeatAvailable(outboundModel.getSeatAvailable());
                                            newOutboundlist_2.add(newSearchOutboundModel);
                                        }
                                        searchResultModel2.setSearchOutboundList(newOutboundlist_2);

                                        ArrayList<SearchInboundModel> newInboundlist_2 = new ArrayList<>();
                                        searchResultModel2.setSearchInboundList(newInboundlist_2);

                                        SearchFaresResultModel newFareModel = new SearchFaresResultModel();
                                        newFareModel.setTotalFare(srModel.getTotalFare());
                                        newFareModel.setTotalNetFare(srModel.getTotalNetFare());
                                        newFareModel.setIsAvailable(srModel.getIsAvailable());
                                        newFareModel.setOneWay(srModel.getOneWay());
                                        newFareModel.setCarrier(srModel.getCarrier());
                                        newFareModel.setCarrierName(srModel.getCarrierName());
                                        newFareModel.setDepartureAirportCode(srModel.getDeparatureAirportCode());
                                        newFareModel.setDestinationAirportCode(srModel.getDestinationAirportCode());
                                        newFareModel.setDepartureAirportName(srModel.getDepartureAirportName());
                                        newFareModel.setDestinationAirportName(srModel.getDestinationAirportName());
                                        newFareModel.setDepartureDate(srModel.getDepartureDate());
                                        newFareModel.setReturnDate(srModel.getReturnDate());
                                        newFareModel.setAdultFare(srModel.getAdultFare());
                                        newFareModel.setAdultNetFare(srModel.getAdultNetFare());
                                        newFareModel.setAdultTax(srModel.getAdultTax());
                                        newFareModel.setChildFare(srModel.getChildFare());
                                        newFareModel.setChildNetFare(srModel.getChildNetFare());
                                        newFareModel.setChildTax(srModel.getChildTax());
                                        newFareModel.setInfantFare(srModel.getInfantFare());
                                        newFareModel.setInfantNetFare(srModel.getInfantNetFare());
                                        newFareModel.setInfantTax(srModel.getInfantTax());
                                        newFareModel.setDirect(srModel.getDirect());
                                        newFareModel.setMarkUpFare(srModel.getMarkUpFare());
                                        newFareModel.setTotalTax(srModel.getTotalTax());
                                        newFareModel.setFareType(srModel.getFareType());
                                        newFareModel.setDomain(srModel.getDomain());
                                        newFareModel.setBaggageFareInfoList(srModel.getBaggageFareInfoList());

                                        ArrayList<SearchFareOutboundModel> newOutboundlist_3 = new ArrayList<>();
                                        for (int t = 0; t < outboundlist.size(); t++) {
                                            SearchFareOutboundModel outboundModel = outboundlist.get(t);
                                            SearchFareOutboundModel newSearchOutboundModel = new SearchFareOutboundModel();
                                            newSearchOutboundModel.setCarrier(outboundModel.getCarrier());
                                            newSearchOutboundModel.setCarrierName(outboundModel.getCarrierName());
                                            newSearchOutboundModel.setDeparatureAirportCode(outboundModel.getDeparatureAirportCode());
                                            newSearchOutboundModel.setDestinationAirportCode(outboundModel.getDestinationAirportCode());
                                            newSearchOutboundModel.setDepartureAirportName(outboundModel.getDepartureAirportName());
                                            newSearchOutboundModel.setDestinationAirportName(outboundModel.getDestinationAirportName());
                                            newSearchOutboundModel.setCabinClass(outboundModel.getCabinClass());
                                            newSearchOutboundModel.setBaggages(outboundModel.getBaggages());
                                            newSearchOutboundModel.setFlightNumber(outboundModel.getFlightNumber());
                                            newSearchOutboundModel.setFlightDuration(outboundModel.getFlightDuration());
                                            newSearchOutboundModel.setStops(outboundModel.getStops());
                                            newSearchOutboundModel.setDeparatureDateTime(outboundModel.getDeparatureDateTime());
                                            newSearchOutboundModel.setArrivalDateTime(outboundModel.getArrivalDateTime());
                                            newSearchOutboundModel.setBoolConnection(outboundModel.getBoolConnection());
                                            newSearchOutboundModel.setEquipment(outboundModel.getEquipment());
                                            newSearchOutboundModel.setETicketing(outboundModel.getETicketing());
                                            newSearchOutboundModel.setFlightClass(outboundModel.getFlightClass());
                                            newSearchOutboundModel.setOCarrier(outboundModel.getOCarrier());
                                            newSearchOutboundModel.setOCarrierName(outboundModel.getOCarrierName());
                                            newSearchOutboundModel.setSeatAvailable(outboundModel.getSeatAvailable());
                                            newOutboundlist_3.add(newSearchOutboundModel);
                                        }
                                        newFareModel.setSearchFareOutboundList(newOutboundlist_3);

                                        ArrayList<SearchFareInboundModel> newInboundlist_3 = new ArrayList<>();
                                        newFareModel.setSearchFareInboundList(newInboundlist_3);

                                        fareResultList.add(newFareModel);
                                    } else {

                                        SearchFaresResultModel newFareModel = new SearchFaresResultModel();
                                        newFareModel.setTotalFare(srModel.getTotalFare());
                                        newFareModel.setTotalNetFare(srModel.getTotalNetFare());
                                        newFareModel.setIsAvailable(srModel.getIsAvailable());
                                        newFareModel.setOneWay(srModel.getOneWay());
                                        newFareModel.setCarrier(srModel.getCarrier());
                                        newFareModel.setCarrierName(srModel.getCarrierName());
                                        newFareModel.setDepartureAirportCode(srModel.getDeparatureAirportCode());
                                        newFareModel.setDestinationAirportCode(srModel.getDestinationAirportCode());
                                        newFareModel.setDepartureAirportName(srModel.getDepartureAirportName());
                                        newFareModel.setDestinationAirportName(srModel.getDestinationAirportName());
                                        newFareModel.setDepartureDate(srModel.getDepartureDate());
                                        newFareModel.setReturnDate(srModel.getReturnDate());
                                        newFareModel.setAdultFare(srModel.getAdultFare());
                                        newFareModel.setAdultNetFare(srModel.getAdultNetFare());
                                        newFareModel.setAdultTax(srModel.getAdultTax());
                                        newFareModel.setChildFare(srModel.getChildFare());
                                        newFareModel.setChildNetFare(srModel.getChildNetFare());
                                        newFareModel.setChildTax(srModel.getChildTax());
                                        newFareModel.setInfantFare(srModel.getInfantFare());
                                        newFareModel.setInfantNetFare(srModel.getInfantNetFare());
                                        newFareModel.setInfantTax(srModel.getInfantTax());
                                        newFareModel.setDirect(srModel.getDirect());
                                        newFareModel.setMarkUpFare(srModel.getMarkUpFare());
                                        newFareModel.setTotalTax(srModel.getTotalTax());
                                        newFareModel.setFareType(srModel.getFareType());
                                        newFareModel.setDomain(srModel.getDomain());
                                        newFareModel.setBaggageFareInfoList(srModel.getBaggageFareInfoList());

                                        ArrayList<SearchFareOutboundModel> newOutboundlist_3 = new ArrayList<>();
                                        for (int t = 0; t < outboundlist.size(); t++) {
                                            SearchFareOutboundModel outboundModel = outboundlist.get(t);
                                            SearchFareOutboundModel newSearchOutboundModel = new SearchFareOutboundModel();
                                            newSearchOutboundModel.setCarrier(outboundModel.getCarrier());
                                            newSearchOutboundModel.setCarrierName(outboundModel.getCarrierName());
                                            newSearchOutboundModel.setDeparatureAirportCode(outboundModel.getDeparatureAirportCode());
                                            newSearchOutboundModel.setDestinationAirportCode(outboundModel.getDestinationAirportCode());
                                            newSearchOutboundModel.setDepartureAirportName(outboundModel.getDepartureAirportName());
                                            newSearchOutboundModel.setDestinationAirportName(outboundModel.getDestinationAirportName());
                                            newSearchOutboundModel.setCabinClass(outboundModel.getCabinClass());
                                            newSearchOutboundModel.setBaggages(outboundModel.getBaggages());
                                            newSearchOutboundModel.setFlightNumber(outboundModel.getFlightNumber());
                                            newSearchOutboundModel.setFlightDuration(outboundModel.getFlightDuration());
                                            newSearchOutboundModel.setStops(outboundModel.getStops());
                                            newSearchOutboundModel.setDeparatureDateTime(outboundModel.getDeparatureDateTime());
                                            newSearchOutboundModel.setArrivalDateTime(outboundModel.getArrivalDateTime());
                                            newSearchOutboundModel.setBoolConnection(outboundModel.getBoolConnection());
                                            newSearchOutboundModel.setEquipment(outboundModel.getEquipment());
                                            newSearchOutboundModel.setETicketing(outboundModel.getETicketing());
                                            newSearchOutboundModel.setFlightClass(outboundModel.getFlightClass());
                                            newSearchOutboundModel.setOCarrier(outboundModel.getOCarrier());
                                            newSearchOutboundModel.setOCarrierName(outboundModel.getOCarrierName());
                                            newSearchOutboundModel.setSeatAvailable(outboundModel.getSeatAvailable());
                                            newOutboundlist_3.add(newSearchOutboundModel);
                                        }
                                        newFareModel.setSearchFareOutboundList(newOutboundlist_3);

                                        ArrayList<SearchFareInboundModel> newInboundlist_3 = new ArrayList<>();
                                        newFareModel.setSearchFareInboundList(newInboundlist_3);

                                        fareResultList.add(newFareModel);
                                    }
                                }

                            }
                        }

                    }
                // Only non-stop selected
                } else if (sp.getString("Non_Stop", "").equalsIgnoreCase("true") && (sp.getString("One_Stop", "").equalsIgnoreCase("false") || sp.getString("One_Stop", "").length() == 0) && (sp.getString("More_Stops", "").equalsIgnoreCase("false") || sp.getString("More_Stops", "").length() == 0)) {

                    if (searchResultModel.getOneWay().equalsIgnoreCase("false")) {
                        ArrayList<SearchFareOutboundModel> outboundlist = srModel.getSearchOutboundList();
                        ArrayList<SearchFareInboundModel> inboundlist = srModel.getSearchInboundList();

                        // Non-stop only: both directions must have exactly one segment. This is
                        // the only round-trip branch that uses "and".
                        if (outboundlist.size() == 1 && inboundlist.size() == 1) {

                            String dep_dateOut = outboundlist.get(0).getDeparatureDateTime();
                            String[] departureSplit_out_depart = dep_dateOut.split("T");
                            String departTime_fare = departureSplit_out_depart[1];
                            String[] timeSplit = departTime_fare.split(":");
                            int departure_fare = (Integer.parseInt(timeSplit[0])) * 60 + (Integer.parseInt(timeSplit[1]));

                            int min_departure = sp.getInt("Min_Departure", 0);
                            int max_departure = sp.getInt("Max_Departure", 0);

                            if (departure_fare >= min_departure && departure_fare <= max_departure) {
                                int duration = Integer.parseInt(outboundlist.get(0).getFlightDuration());
                                int min_duration_time = Integer.parseInt(sp.getString("Min_Duration_time", "0").replace("h ", "").replace("m", ""));
                                int max_duration_time = Integer.parseInt(sp.getString("Max_Duration_time", "0").replace("h ", "").replace("m", ""));

                                boolean isAvalable = duration >= min_duration_time && duration <= max_duration_time ? true : false;

                                if (isAvalable == true) {

                                    if (!fareexists) {
                                        fareexists = true;
                                        searchResultModel2.setTotalFare(srModel.getTotalFare());
                                        searchResultModel2.setTotalNetFare(srModel.getTotalNetFare());
                                        searchResultModel2.setIsAvailable(srModel.getIsAvailable());
                                        searchResultModel2.setOneWay(srModel.getOneWay());
                                        searchResultModel2.setCarrier(srModel.getCarrier());
                                        searchResultModel2.setCarrierName(srModel.getCarrierName());
                                        searchResultModel2.setDepartureAirportCode(srModel.getDeparatureAirportCode());
                                        searchResultModel2.setDestinationAirportCode(srModel.getDestinationAirportCode());
                                        searchResultModel2.setDepartureAirportName(srModel.getDepartureAirportName());
                                        searchResultModel2.setDestinationAirportName(srModel.getDestinationAirportName());
                                        searchResultModel2.setDepartureDate(srModel.getDepartureDate());
                                        searchResultModel2.setReturnDate(srModel.getReturnDate());
                                        searchResultModel2.setAdultFare(srModel.getAdultFare());
                                        searchResultModel2.setAdultNetFare(srModel.getAdultNetFare());
                                        searchResultModel2.setAdultTax(srModel.getAdultTax());
                                        searchResultModel2.setChildFare(srModel.getChildFare());
                                        searchResultModel2.setChildNetFare(srModel.getChildNetFare());
                                        searchResultModel2.setChildTax(srModel.getChildTax());
                                        searchResultModel2.setInfantFare(srModel.getInfantFare());
                                        searchResultModel2.setInfantNetFare(srModel.getInfantNetFare());
                                        searchResultModel2.setInfantTax(srModel.getInfantTax());
                                        searchResultModel2.setDirect(srModel.getDirect());
                                        searchResultModel2.setMarkUpFare(srModel.getMarkUpFare());
                                        searchResultModel2.setTotalTax(srModel.getTotalTax());
                                        searchResultModel2.setFareType(srModel.getFareType());
                                        searchResultModel2.setDomain(srModel.getDomain());

                                        searchResultModel2.setBaggageInfoList(srModel.getBaggageFareInfoList());

                                        ArrayList<SearchOutboundModel> newOutboundlist_2 = new ArrayList<>();
                                        for (int t = 0; t < outboundlist.size(); t++) {
                                            SearchFareOutboundModel outboundModel = outboundlist.get(t);
                                            SearchOutboundModel newSearchOutboundModel = new SearchOutboundModel();
                                            newSearchOutboundModel.setCarrier(outboundModel.getCarrier());
                                            newSearchOutboundModel.setCarrierName(outboundModel.getCarrierName());
                                            newSearchOutboundModel.setDeparatureAirportCode(outboundModel.getDeparatureAirportCode());
                                            newSearchOutboundModel.setDestinationAirportCode(outboundModel.getDestinationAirportCode());
                                            newSearchOutboundModel.setDepartureAirportName(outboundModel.getDepartureAirportName());
                                            newSearchOutboundModel.setDestinationAirportName(outboundModel.getDestinationAirportName());
                                            newSearchOutboundModel.setCabinClass(outboundModel.getCabinClass());
                                            newSearchOutboundModel.setBaggages(outboundModel.getBaggages());
                                            newSearchOutboundModel.setFlightNumber(outboundModel.getFlightNumber());
                                            newSearchOutboundModel.setFlightDuration(outboundModel.getFlightDuration());
                                            newSearchOutboundModel.setStops(outboundModel.getStops());
                                            newSearchOutboundModel.setDeparatureDateTime(outboundModel.getDeparatureDateTime());
                                            newSearchOutboundModel.setArrivalDateTime(outboundModel.getArrivalDateTime());
                                            newSearchOutboundModel.setBoolConnection(outboundModel.getBoolConnection());
                                            newSearchOutboundModel.setEquipment(outboundModel.getEquipment());
                                            newSearchOutboundModel.setETicketing(outboundModel.getETicketing());
                                            newSearchOutboundModel.setFlightClass(outboundModel.getFlightClass());
                                            newSearchOutboundModel.setOCarrier(outboundModel.getOCarrier());
                                            newSearchOutboundModel.setOCarrierName(outboundModel.getOCarrierName());
                                            newSearchOutboundModel.setSeatAvailable(outboundModel.getSeatAvailable());
                                            newOutboundlist_2.add(newSearchOutboundModel);
                                        }
                                        searchResultModel2.setSearchOutboundList(newOutboundlist_2);

                                        ArrayList<SearchInboundModel> newInboundlist_2 = new ArrayList<>();
                                        for (int t = 0; t < inboundlist.size(); t++) {
                                            SearchFareInboundModel inboundModel = inboundlist.get(t);
                                            SearchInboundModel newsearchInboundModel = new SearchInboundModel();
                                            newsearchInboundModel.setReturnCarrier(inboundModel.getReturnCarrier());
                                            newsearchInboundModel.setReturnCarrierName(inboundModel.getReturnCarrierName());
                                            newsearchInboundModel.setReturnDeparatureAirportCode(inboundModel.getReturnDeparatureAirportCode());
                                            newsearchInboundModel.setReturnDestinationAirportCode(inboundModel.getReturnDestinationAirportCode());
                                            newsearchInboundModel.setReturnDepartureAirportName(inboundModel.getReturnDepartureAirportName());
                                            newsearchInboundModel.setReturnDestinationAirportName(inboundModel.getReturnDestinationAirportName());
                                            newsearchInboundModel.setReturnCabinClass(inboundModel.getReturnCabinClass());
                                            newsearchInboundModel.setReturnBaggages(inboundModel.getReturnBaggages());
                                            newsearchInboundModel.setReturnFlightNumber(inboundModel.getReturnFlightNumber());
                                            newsearchInboundModel.setReturnFlightDuration(inboundModel.getReturnFlightDuration());
                                            newsearchInboundModel.setReturnStops(inboundModel.getReturnStops());
                                            newsearchInboundModel.setReturnDeparatureDateTime(inboundModel.getReturnDeparatureDateTime());
                                            newsearchInboundModel.setReturnArrivalDateTime(inboundModel.getReturnArrivalDateTime());
                                            newsearchInboundModel.setReturnBoolConnection(inboundModel.getReturnBoolConnection());
                                            newsearchInboundModel.setReturnEquipment(inboundModel.getReturnEquipment());
                                            newsearchInboundModel.setReturnETicketing(inboundModel.getReturnETicketing());
                                            newsearchInboundModel.setReturnFlightClass(inboundModel.getReturnFlightClass());
                                            newsearchInboundModel.setReturnOCarrier(inboundModel.getReturnOCarrier());
                                            newsearchInboundModel.setReturnOCarrierName(inboundModel.getReturnOCarrierName());
                                            newsearchInboundModel.setReturnSeatAvailable(inboundModel.getReturnSeatAvailable());
                                            newInboundlist_2.add(newsearchInboundModel);
                                        }
                                        searchResultModel2.setSearchInboundList(newInboundlist_2);

                                    } else {
                                        SearchFaresResultModel newFareModel = new SearchFaresResultModel();
                                        newFareModel.setTotalFare(srModel.getTotalFare());
                                        newFareModel.setTotalNetFare(srModel.getTotalNetFare());
                                        newFareModel.setIsAvailable(srModel.getIsAvailable());
                                        newFareModel.setOneWay(srModel.getOneWay());
                                        newFareModel.setCarrier(srModel.getCarrier());
                                        newFareModel.setCarrierName(srModel.getCarrierName());
                                        newFareModel.setDepartureAirportCode(srModel.getDeparatureAirportCode());
                                        newFareModel.setDestinationAirportCode(srModel.getDestinationAirportCode());
                                        newFareModel.setDepartureAirportName(srModel.getDepartureAirportName());
                                        newFareModel.setDestinationAirportName(srModel.getDestinationAirportName());
                                        newFareModel.setDepartureDate(srModel.getDepartureDate());
                                        newFareModel.setReturnDate(srModel.getReturnDate());
                                        newFareModel.setAdultFare(srModel.getAdultFare());
                                        newFareModel.setAdultNetFare(srModel.getAdultNetFare());
                                        newFareModel.setAdultTax(srModel.getAdultTax());
                                        newFareModel.setChildFare(srModel.getChildFare());
                                        newFareModel.setChildNetFare(srModel.getChildNetFare());
                                        newFareModel.setChildTax(srModel.getChildTax());
                                        newFareModel.setInfantFare(srModel.getInfantFare());
                                        newFareModel.setInfantNetFare(srModel.getInfantNetFare());
                                        newFareModel.setInfantTax(srModel.getInfantTax());
                                        newFareModel.setDirect(srModel.getDirect());
                                        newFareModel.setMarkUpFare(srModel.getMarkUpFare());
                                        newFareModel.setTotalTax(srModel.getTotalTax());
                                        newFareModel.setFareType(srModel.getFareType());
                                        newFareModel.setDomain(srModel.getDomain());
                                        newFareModel.setBaggageFareInfoList(srModel.getBaggageFareInfoList());

                                        ArrayList<SearchFareOutboundModel> newOutboundlist_3 = new ArrayList<>();
                                        for (int t = 0; t < outboundlist.size(); t++) {
                                            SearchFareOutboundModel outboundModel = outboundlist.get(t);
                                            SearchFareOutboundModel newSearchOutboundModel = new SearchFareOutboundModel();
                                            newSearchOutboundModel.setCarrier(outboundModel.getCarrier());
                                            newSearchOutboundModel.setCarrierName(outboundModel.getCarrierName());
                                            newSearchOutboundModel.setDeparatureAirportCode(outboundModel.getDeparatureAirportCode());
                                            newSearchOutboundModel.setDestinationAirportCode(outboundModel.getDestinationAirportCode());
                                            newSearchOutboundModel.setDepartureAirportName(outboundModel.getDepartureAirportName());
                                            newSearchOutboundModel.setDestinationAirportName(outboundModel.getDestinationAirportName());
                                            newSearchOutboundModel.setCabinClass(outboundModel.getCabinClass());
                                            newSearchOutboundModel.setBaggages(outboundModel.getBaggages());
                                            newSearchOutboundModel.setFlightNumber(outboundModel.getFlightNumber());
                                            newSearchOutboundModel.setFlightDuration(outboundModel.getFlightDuration());
                                            newSearchOutboundModel.setStops(outboundModel.getStops());
                                            newSearchOutboundModel.setDeparatureDateTime(outboundModel.getDeparatureDateTime());
                                            newSearchOutboundModel.setArrivalDateTime(outboundModel.getArrivalDateTime());
                                            newSearchOutboundModel.setBoolConnection(outboundModel.getBoolConnection());
                                            newSearchOutboundModel.setEquipment(outboundModel.getEquipment());
                                            newSearchOutboundModel.setETicketing(outboundModel.getETicketing());
                                            newSearchOutboundModel.setFlightClass(outboundModel.getFlightClass());
                                            newSearchOutboundModel.setOCarrier(outboundModel.getOCarrier());
                                            newSearchOutboundModel.setOCarrierName(outboundModel.getOCarrierName());
                                            newSearchOutboundModel.setSeatAvailable(outboundModel.getSeatAvailable());
                                            newOutboundlist_3.add(newSearchOutboundModel);
                                        }
                                        newFareModel.setSearchFareOutboundList(newOutboundlist_3);

                                        ArrayList<SearchFareInboundModel> newInboundlist_3 = new ArrayList<>();
                                        for (int t = 0; t < inboundlist.size(); t++) {
                                            SearchFareInboundModel inboundModel = inboundlist.get(t);
                                            SearchFareInboundModel newsearchInboundModel = new SearchFareInboundModel();
                                            newsearchInboundModel.setReturnCarrier(inboundModel.getReturnCarrier());
                                            newsearchInboundModel.setReturnCarrierName(inboundModel.getReturnCarrierName());
                                            newsearchInboundModel.setReturnDeparatureAirportCode(inboundModel.getReturnDeparatureAirportCode());
                                            newsearchInboundModel.setReturnDestinationAirportCode(inboundModel.getReturnDestinationAirportCode());
                                            newsearchInboundModel.setReturnDepartureAirportName(inboundModel.getReturnDepartureAirportName());
                                            newsearchInboundModel.setReturnDestinationAirportName(inboundModel.getReturnDestinationAirportName());
                                            newsearchInboundModel.setReturnCabinClass(inboundModel.getReturnCabinClass());
                                            newsearchInboundModel.setReturnBaggages(inboundModel.getReturnBaggages());
                                            newsearchInboundModel.setReturnFlightNumber(inboundModel.getReturnFlightNumber());
                                            newsearchInboundModel.setReturnFlightDuration(inboundModel.getReturnFlightDuration());
                                            newsearchInboundModel.setReturnStops(inboundModel.getReturnStops());
                                            newsearchInboundModel.setReturnDeparatureDateTime(inboundModel.getReturnDeparatureDateTime());
                                            newsearchInboundModel.setReturnArrivalDateTime(inboundModel.getReturnArrivalDateTime());
                                            newsearchInboundModel.setReturnBoolConnection(inboundModel.getReturnBoolConnection());
                                            newsearchInboundModel.setReturnEquipment(inboundModel.getReturnEquipment());
                                            newsearchInboundModel.setReturnETicketing(inboundModel.getReturnETicketing());
                                            newsearchInboundModel.setReturnFlightClass(inboundModel.getReturnFlightClass());
                                            newsearchInboundModel.setReturnOCarrier(inboundModel.getReturnOCarrier());
                                            newsearchInboundModel.setReturnOCarrierName(inboundModel.getReturnOCarrierName());
                                            newsearchInboundModel.setReturnSeatAvailable(inboundModel.getReturnSeatAvailable());
                                            newInboundlist_3.add(newsearchInboundModel);
                                        }
                                        newFareModel.setSearchFareInboundList(newInboundlist_3);

                                        fareResultList.add(newFareModel);
                                    }
                                }
                            }
                        }
                    } else {

                        ArrayList<SearchFareOutboundModel> outboundlist = srModel.getSearchOutboundList();

                        // One-way non-stop: exactly one outbound segment passes.
                        if (outboundlist.size() == 1) {
                            String dep_dateOut = outboundlist.get(0).getDeparatureDateTime();
                            String[] departureSplit_out_depart = dep_dateOut.split("T");
                            String departTime_fare = departureSplit_out_depart[1];
                            String[] timeSplit = departTime_fare.split(":");
                            int departure_fare = (Integer.parseInt(timeSplit[0])) * 60 + (Integer.parseInt(timeSplit[1]));

                            int min_departure = sp.getInt("Min_Departure", 0);
                            int max_departure = sp.getInt("Max_Departure", 0);

                            if (departure_fare >= min_departure && departure_fare <= max_departure) {
                                int duration = Integer.parseInt(outboundlist.get(0).getFlightDuration());
                                int min_duration_time = Integer.parseInt(sp.getString("Min_Duration_time", "0").replace("h ", "").replace("m", ""));
                                int max_duration_time = Integer.parseInt(sp.getString("Max_Duration_time", "0").replace("h ", "").replace("m", ""));

                                boolean isAvalable = duration >= min_duration_time && duration <= max_duration_time ? true : false;

                                if (isAvalable == true) {

                                    if (!fareexists) {
                                        fareexists = true;
                                        searchResultModel2.setTotalFare(srModel.getTotalFare());
                                        searchResultModel2.setTotalNetFare(srModel.getTotalNetFare());
                                        searchResultModel2.setIsAvailable(srModel.getIsAvailable());
                                        searchResultModel2.setOneWay(srModel.getOneWay());
                                        searchResultModel2.setCarrier(srModel.getCarrier());
                                        searchResultModel2.setCarrierName(srModel.getCarrierName());
                                        searchResultModel2.setDepartureAirportCode(srModel.getDeparatureAirportCode());
                                        searchResultModel2.setDestinationAirportCode(srModel.getDestinationAirportCode());
                                        searchResultModel2.setDepartureAirportName(srModel.getDepartureAirportName());
                                        searchResultModel2.setDestinationAirportName(srModel.getDestinationAirportName());
                                        searchResultModel2.setDepartureDate(srModel.getDepartureDate());
                                        searchResultModel2.setReturnDate(srModel.getReturnDate());
                                        searchResultModel2.setAdultFare(srModel.getAdultFare());
                                        searchResultModel2.setAdultNetFare(srModel.getAdultNetFare());
                                        searchResultModel2.setAdultTax(srModel.getAdultTax());
                                        searchResultModel2.setChildFare(srModel.getChildFare());
                                        searchResultModel2.setChildNetFare(srModel.getChildNetFare());
                                        searchResultModel2.setChildTax(srModel.getChildTax());
                                        searchResultModel2.setInfantFare(srModel.getInfantFare());
                                        searchResultModel2.setInfantNetFare(srModel.getInfantNetFare());
                                        searchResultModel2.setInfantTax(srModel.getInfantTax());
                                        searchResultModel2.setDirect(srModel.getDirect());
                                        searchResultModel2.setMarkUpFare(srModel.getMarkUpFare());
                                        searchResultModel2.setTotalTax(srModel.getTotalTax());
                                        searchResultModel2.setFareType(srModel.getFareType());
                                        searchResultModel2.setDomain(srModel.getDomain());

                                        searchResultModel2.setBaggageInfoList(srModel.getBaggageFareInfoList());

                                        ArrayList<SearchOutboundModel> newOutboundlist_2 = new ArrayList<>();
                                        for (int t = 0; t < outboundlist.size(); t++) {
                                            SearchFareOutboundModel outboundModel = outboundlist.get(t);
                                            SearchOutboundModel newSearchOutboundModel = new SearchOutboundModel();
                                            newSearchOutboundModel.setCarrier(outboundModel.getCarrier());
                                            newSearchOutboundModel.setCarrierName(outboundModel.getCarrierName());
                                            newSearchOutboundModel.setDeparatureAirportCode(outboundModel.getDeparatureAirportCode());
                                            newSearchOutboundModel.setDestinationAirportCode(outboundModel.getDestinationAirportCode());
                                            newSearchOutboundModel.setDepartureAirportName(outboundModel.getDepartureAirportName());
                                            newSearchOutboundModel.setDestinationAirportName(outboundModel.getDestinationAirportName());
                                            newSearchOutboundModel.setCabinClass(outboundModel.getCabinClass());
                                            newSearchOutboundModel.setBaggages(outboundModel.getBaggages());
                                            newSearchOutboundModel.setFlightNumber(outboundModel.getFlightNumber());
                                            newSearchOutboundModel.setFlightDuration(outboundModel.getFlightDuration());
                                            newSearchOutboundModel.setStops(outboundModel.getStops());
                                            newSearchOutboundModel.setDeparatureDateTime(outboundModel.getDeparatureDateTime());
                                            newSearchOutboundModel.setArrivalDateTime(outboundModel.getArrivalDateTime());
                                            newSearchOutboundModel.setBoolConnection(outboundModel.getBoolConnection());
                                            newSearchOutboundModel.setEquipment(outboundModel.getEquipment());
                                            newSearchOutboundModel.setETicketing(outboundModel.getETicketing());
                                            newSearchOutboundModel.setFlightClass(outboundModel.getFlightClass());
                                            newSearchOutboundModel.setOCarrier(outboundModel.getOCarrier());
                                            newSearchOutboundModel.setOCarrierName(outboundModel.getOCarrierName());
                                            newSearchOutboundModel.setSeatAvailable(outboundModel.getSeatAvailable());
                                            newOutboundlist_2.add(newSearchOutboundModel);
                                        }
                                        searchResultModel2.setSearchOutboundList(newOutboundlist_2);

                                        ArrayList<SearchInboundModel> newInboundlist_2 = new ArrayList<>();
                                        searchResultModel2.setSearchInboundList(newInboundlist_2);

                                        SearchFaresResultModel newFareModel = new SearchFaresResultModel();
                                        newFareModel.setTotalFare(srModel.getTotalFare());
                                        newFareModel.setTotalNetFare(srModel.getTotalNetFare());
                                        newFareModel.setIsAvailable(srModel.getIsAvailable());
                                        newFareModel.setOneWay(srModel.getOneWay());
                                        newFareModel.setCarrier(srModel.getCarrier());
                                        newFareModel.setCarrierName(srModel.getCarrierName());
                                        newFareModel.setDepartureAirportCode(srModel.getDeparatureAirportCode());
                                        newFareModel.setDestinationAirportCode(srModel.getDestinationAirportCode());
                                        newFareModel.setDepartureAirportName(srModel.getDepartureAirportName());
                                        newFareModel.setDestinationAirportName(srModel.getDestinationAirportName());
                                        newFareModel.setDepartureDate(srModel.getDepartureDate());
                                        newFareModel.setReturnDate(srModel.getReturnDate());
                                        newFareModel.setAdultFare(srModel.getAdultFare());
                                        newFareModel.setAdultNetFare(srModel.getAdultNetFare());
                                        newFareModel.setAdultTax(srModel.getAdultTax());
                                        newFareModel.setChildFare(srModel.getChildFare());
                                        newFareModel.setChildNetFare(srModel.getChildNetFare());
                                        newFareModel.setChildTax(srModel.getChildTax());
                                        newFareModel.setInfantFare(srModel.getInfantFare());
                                        newFareModel.setInfantNetFare(srModel.getInfantNetFare());
                                        newFareModel.setInfantTax(srModel.getInfantTax());
                                        newFareModel.setDirect(srModel.getDirect());
                                        newFareModel.setMarkUpFare(srModel.getMarkUpFare());
                                        newFareModel.setTotalTax(srModel.getTotalTax());
                                        newFareModel.setFareType(srModel.getFareType());
                                        newFareModel.setDomain(srModel.getDomain());
                                        newFareModel.setBaggageFareInfoList(srModel.getBaggageFareInfoList());

                                        ArrayList<SearchFareOutboundModel> newOutboundlist_3 = new ArrayList<>();
                                        for (int t = 0; t < outboundlist.size(); t++) {
                                            SearchFareOutboundModel outboundModel = outboundlist.get(t);
                                            SearchFareOutboundModel newSearchOutboundModel = new SearchFareOutboundModel();
                                            newSearchOutboundModel.setCarrier(outboundModel.getCarrier());
                                            newSearchOutboundModel.setCarrierName(outboundModel.getCarrierName());
                                            newSearchOutboundModel.setDeparatureAirportCode(outboundModel.getDeparatureAirportCode());
                                            newSearchOutboundModel.setDestinationAirportCode(outboundModel.getDestinationAirportCode());
                                            newSearchOutboundModel.setDepartureAirportName(outboundModel.getDepartureAirportName());
                                            newSearchOutboundModel.setDestinationAirportName(outboundModel.getDestinationAirportName());
                                            newSearchOutboundModel.setCabinClass(outboundModel.getCabinClass());
                                            newSearchOutboundModel.setBaggages(outboundModel.getBaggages());
                                            newSearchOutboundModel.setFlightNumber(outboundModel.getFlightNumber());
                                            newSearchOutboundModel.setFlightDuration(outboundModel.getFlightDuration());
                                            newSearchOutboundModel.setStops(outboundModel.getStops());
                                            newSearchOutboundModel.setDeparatureDateTime(outboundModel.getDeparatureDateTime());
                                            newSearchOutboundModel.setArrivalDateTime(outboundModel.getArrivalDateTime());
                                            newSearchOutboundModel.setBoolConnection(outboundModel.getBoolConnection());
                                            newSearchOutboundModel.setEquipment(outboundModel.getEquipment());
                                            newSearchOutboundModel.setETicketing(outboundModel.getETicketing());
                                            newSearchOutboundModel.setFlightClass(outboundModel.getFlightClass());
                                            newSearchOutboundModel.setOCarrier(outboundModel.getOCarrier());
                                            newSearchOutboundModel.setOCarrierName(outboundModel.getOCarrierName());
                                            newSearchOutboundModel.setSeatAvailable(outboundModel.getSeatAvailable());
                                            newOutboundlist_3.add(newSearchOutboundModel);
                                        }
                                        newFareModel.setSearchFareOutboundList(newOutboundlist_3);

                                        ArrayList<SearchFareInboundModel> newInboundlist_3 = new ArrayList<>();
                                        newFareModel.setSearchFareInboundList(newInboundlist_3);

                                        fareResultList.add(newFareModel);
                                    } else {

                                        SearchFaresResultModel newFareModel = new SearchFaresResultModel();
                                        newFareModel.setTotalFare(srModel.getTotalFare());
                                        newFareModel.setTotalNetFare(srModel.getTotalNetFare());
                                        newFareModel.setIsAvailable(srModel.getIsAvailable());
                                        newFareModel.setOneWay(srModel.getOneWay());
                                        newFareModel.setCarrier(srModel.getCarrier());
                                        newFareModel.setCarrierName(srModel.getCarrierName());
                                        newFareModel.setDepartureAirportCode(srModel.getDeparatureAirportCode());
                                        newFareModel.setDestinationAirportCode(srModel.getDestinationAirportCode());
                                        newFareModel.setDepartureAirportName(srModel.getDepartureAirportName());
                                        newFareModel.setDestinationAirportName(srModel.getDestinationAirportName());
                                        newFareModel.setDepartureDate(srModel.getDepartureDate());
                                        newFareModel.setReturnDate(srModel.getReturnDate());
                                        newFareModel.setAdultFare(srModel.getAdultFare());
                                        newFareModel.setAdultNetFare(srModel.getAdultNetFare());
                                        newFareModel.setAdultTax(srModel.getAdultTax());
                                        newFareModel.setChildFare(srModel.getChildFare());
                                        newFareModel.setChildNetFare(srModel.getChildNetFare());
                                        newFareModel.setChildTax(srModel.getChildTax());
                                        newFareModel.setInfantFare(srModel.getInfantFare());
                                        newFareModel.setInfantNetFare(srModel.getInfantNetFare());
                                        newFareModel.setInfantTax(srModel.getInfantTax());
                                        newFareModel.setDirect(srModel.getDirect());
                                        newFareModel.setMarkUpFare(srModel.getMarkUpFare());
                                        newFareModel.setTotalTax(srModel.getTotalTax());
                                        newFareModel.setFareType(srModel.getFareType());
                                        newFareModel.setDomain(srModel.getDomain());
                                        newFareModel.setBaggageFareInfoList(srModel.getBaggageFareInfoList());

                                        ArrayList<SearchFareOutboundModel> newOutboundlist_3 = new ArrayList<>();
                                        for (int t = 0; t < outboundlist.size(); t++) {
                                            SearchFareOutboundModel outboundModel = outboundlist.get(t);
                                            SearchFareOutboundModel newSearchOutboundModel = new SearchFareOutboundModel();
                                            newSearchOutboundModel.setCarrier(outboundModel.getCarrier());
                                            newSearchOutboundModel.setCarrierName(outboundModel.getCarrierName());
                                            newSearchOutboundModel.setDeparatureAirportCode(outboundModel.getDeparatureAirportCode());
                                            newSearchOutboundModel.setDestinationAirportCode(outboundModel.getDestinationAirportCode());
                                            newSearchOutboundModel.setDepartureAirportName(outboundModel.getDepartureAirportName());
                                            newSearchOutboundModel.setDestinationAirportName(outboundModel.getDestinationAirportName());
                                            newSearchOutboundModel.setCabinClass(outboundModel.getCabinClass());
                                            newSearchOutboundModel.setBaggages(outboundModel.getBaggages());
                                            newSearchOutboundModel.setFlightNumber(outboundModel.getFlightNumber());
                                            newSearchOutboundModel.setFlightDuration(outboundModel.getFlightDuration());
                                            newSearchOutboundModel.setStops(outboundModel.getStops());
                                            newSearchOutboundModel.setDeparatureDateTime(outboundModel.getDeparatureDateTime());
                                            newSearchOutboundModel.setArrivalDateTime(outboundModel.getArrivalDateTime());
                                            newSearchOutboundModel.setBoolConnection(outboundModel.getBoolConnection());
                                            newSearchOutboundModel.setEquipment(outboundModel.getEquipment());
                                            newSearchOutboundModel.setETicketing(outboundModel.getETicketing());
                                            newSearchOutboundModel.setFlightClass(outboundModel.getFlightClass());
                                            newSearchOutboundModel.setOCarrier(outboundModel.getOCarrier());
                                            newSearchOutboundModel.setOCarrierName(outboundModel.getOCarrierName());
                                            newSearchOutboundModel.setSeatAvailable(outboundModel.getSeatAvailable());
                                            newOutboundlist_3.add(newSearchOutboundModel);
                                        }
                                        newFareModel.setSearchFareOutboundList(newOutboundlist_3);

                                        ArrayList<SearchFareInboundModel> newInboundlist_3 = new ArrayList<>();
                                        newFareModel.setSearchFareInboundList(newInboundlist_3);

                                        fareResultList.add(newFareModel);
                                    }
                                }
                            }
                        }
                    }
                // Only one-stop selected
                } else if ((sp.getString("Non_Stop", "").equalsIgnoreCase("false") || sp.getString("Non_Stop", "").length() == 0) && sp.getString("One_Stop", "").equalsIgnoreCase("true") && (sp.getString("More_Stops", "").equalsIgnoreCase("false") || sp.getString("More_Stops", "").length() == 0)) {

                    if (searchResultModel.getOneWay().equalsIgnoreCase("false")) {
                        ArrayList<SearchFareOutboundModel> outboundlist = srModel.getSearchOutboundList();
                        ArrayList<SearchFareInboundModel> inboundlist = srModel.getSearchInboundList();

                        // One stop only: exactly 2 segments in either direction pass. When the
                        // outbound list is empty, get(0) throws.
                        if (outboundlist.size() == 2 || inboundlist.size() == 2) {

                            String dep_dateOut = outboundlist.get(0).getDeparatureDateTime();
                            String[] departureSplit_out_depart = dep_dateOut.split("T");
                            String departTime_fare = departureSplit_out_depart[1];
                            String[] timeSplit = departTime_fare.split(":");
                            int departure_fare = (Integer.parseInt(timeSplit[0])) * 60 + (Integer.parseInt(timeSplit[1]));

                            int min_departure = sp.getInt("Min_Departure", 0);
                            int max_departure = sp.getInt("Max_Departure", 0);

                            if (departure_fare >= min_departure && departure_fare <= max_departure) {
                                int duration = Integer.parseInt(outboundlist.get(0).getFlightDuration());
                                int min_duration_time = Integer.parseInt(sp.getString("Min_Duration_time", "0").replace("h ", "").replace("m", ""));
                                int max_duration_time = Integer.parseInt(sp.getString("Max_Duration_time", "0").replace("h ", "").replace("m", ""));

                                boolean isAvalable = duration >= min_duration_time && duration <= max_duration_time ? true : false;

                                if (isAvalable == true) {

                                    if (!fareexists) {
                                        fareexists = true;
                                        searchResultModel2.setTotalFare(srModel.getTotalFare());
                                        searchResultModel2.setTotalNetFare(srModel.getTotalNetFare());
                                        searchResultModel2.setIsAvailable(srModel.getIsAvailable());
                                        searchResultModel2.setOneWay(srModel.getOneWay());
                                        searchResultModel2.setCarrier(srModel.getCarrier());
                                        searchResultModel2.setCarrierName(srModel.getCarrierName());
                                        searchResultModel2.setDepartureAirportCode(srModel.getDeparatureAirportCode());
                                        searchResultModel2.setDestinationAirportCode(srModel.getDestinationAirportCode());
                                        searchResultModel2.setDepartureAirportName(srModel.getDepartureAirportName());
                                        searchResultModel2.setDestinationAirportName(srModel.getDestinationAirportName());
                                        searchResultModel2.setDepartureDate(srModel.getDepartureDate());
                                        searchResultModel2.setReturnDate(srModel.getReturnDate());
                                        searchResultModel2.setAdultFare(srModel.getAdultFare());
                                        searchResultModel2.setAdultNetFare(srModel.getAdultNetFare());
                                        searchResultModel2.setAdultTax(srModel.getAdultTax());
                                        searchResultModel2.setChildFare(srModel.getChildFare());
                                        searchResultModel2.setChildNetFare(srModel.getChildNetFare());
                                        searchResultModel2.setChildTax(srModel.getChildTax());
                                        searchResultModel2.setInfantFare(srModel.getInfantFare());
                                        searchResultModel2.setInfantNetFare(srModel.getInfantNetFare());
                                        searchResultModel2.setInfantTax(srModel.getInfantTax());
                                        searchResultModel2.setDirect(srModel.getDirect());
                                        searchResultModel2.setMarkUpFare(srModel.getMarkUpFare());
                                        searchResultModel2.setTotalTax(srModel.getTotalTax());
                                        searchResultModel2.setFareType(srModel.getFareType());
                                        searchResultModel2.setDomain(srModel.getDomain());

                                        searchResultModel2.setBaggageInfoList(srModel.getBaggageFareInfoList());

                                        ArrayList<SearchOutboundModel> newOutboundlist_2 = new ArrayList<>();
                                        for (int t = 0; t < outboundlist.size(); t++) {
                                            SearchFareOutboundModel outboundModel = outboundlist.get(t);
                                            SearchOutboundModel newSearchOutboundModel = new SearchOutboundModel();
                                            newSearchOutboundModel.setCarrier(outboundModel.getCarrier());
                                            newSearchOutboundModel.setCarrierName(outboundModel.getCarrierName());
                                            newSearchOutboundModel.setDeparatureAirportCode(outboundModel.getDeparatureAirportCode());
                                            newSearchOutboundModel.setDestinationAirportCode(outboundModel.getDestinationAirportCode());
                                            newSearchOutboundModel.setDepartureAirportName(outboundModel.getDepartureAirportName());
                                            newSearchOutboundModel.setDestinationAirportName(outboundModel.getDestinationAirportName());
                                            newSearchOutboundModel.setCabinClass(outboundModel.getCabinClass());
                                            newSearchOutboundModel.setBaggages(outboundModel.getBaggages());
                                            newSearchOutboundModel.setFlightNumber(outboundModel.getFlightNumber());
                                            newSearchOutboundModel.setFlightDuration(outboundModel.getFlightDuration());
                                            newSearchOutboundModel.setStops(outboundModel.getStops());
                                            newSearchOutboundModel.setDeparatureDateTime(outboundModel.getDeparatureDateTime());
                                            newSearchOutboundModel.setArrivalDateTime(outboundModel.getArrivalDateTime());
                                            newSearchOutboundModel.setBoolConnection(outboundModel.getBoolConnection());
                                            newSearchOutboundModel.setEquipment(outboundModel.getEquipment());
                                            newSearchOutboundModel.setETicketing(outboundModel.getETicketing());
                                            newSearchOutboundModel.setFlightClass(outboundModel.getFlightClass());
                                            newSearchOutboundModel.setOCarrier(outboundModel.getOCarrier());
                                            newSearchOutboundModel.setOCarrierName(outboundModel.getOCarrierName());
                                            newSearchOutboundModel.setSeatAvailable(outboundModel.getSeatAvailable());
                                            newOutboundlist_2.add(newSearchOutboundModel);
                                        }
                                        searchResultModel2.setSearchOutboundList(newOutboundlist_2);

                                        ArrayList<SearchInboundModel> newInboundlist_2 = new ArrayList<>();
                                        for (int t = 0; t < inboundlist.size(); t++) {
                                            SearchFareInboundModel inboundModel = inboundlist.get(t);
                                            SearchInboundModel newsearchInboundModel = new SearchInboundModel();
                                            newsearchInboundModel.setReturnCarrier(inboundModel.getReturnCarrier());
                                            newsearchInboundModel.setReturnCarrierName(inboundModel.getReturnCarrierName());
                                            newsearchInboundModel.setReturnDeparatureAirportCode(inboundModel.getReturnDeparatureAirportCode());
                                            newsearchInboundModel.setReturnDestinationAirportCode(inboundModel.getReturnDestinationAirportCode());
                                            newsearchInboundModel.setReturnDepartureAirportName(inboundModel.getReturnDepartureAirportName());
                                            newsearchInboundModel.setReturnDestinationAirportName(inboundModel.getReturnDestinationAirportName());
                                            newsearchInboundModel.setReturnCabinClass(inboundModel.getReturnCabinClass());
                                            newsearchInboundModel.setReturnBaggages(inboundModel.getReturnBaggages());
                                            newsearchInboundModel.setReturnFlightNumber(inboundModel.getReturnFlightNumber());
                                            newsearchInboundModel.setReturnFlightDuration(inboundModel.getReturnFlightDuration());
                                            newsearchInboundModel.setReturnStops(inboundModel.getReturnStops());
                                            newsearchInboundModel.setReturnDeparatureDateTime(inboundModel.getReturnDeparatureDateTime());
                                            newsearchInboundModel.setReturnArrivalDateTime(inboundModel.getReturnArrivalDateTime());
                                            newsearchInboundModel.setReturnBoolConnection(inboundModel.getReturnBoolConnection());
                                            newsearchInboundModel.setReturnEquipment(inboundModel.getReturnEquipment());
                                            newsearchInboundModel.setReturnETicketing(inboundModel.getReturnETicketing());
                                            newsearchInboundModel.setReturnFlightClass(inboundModel.getReturnFlightClass());
                                            newsearchInboundModel.setReturnOCarrier(inboundModel.getReturnOCarrier());
                                            newsearchInboundModel.setReturnOCarrierName(inboundModel.getReturnOCarrierName());
                                            newsearchInboundModel.setReturnSeatAvailable(inboundModel.getReturnSeatAvailable());
                                            newInboundlist_2.add(newsearchInboundModel);
                                        }
                                        searchResultModel2.setSearchInboundList(newInboundlist_2);

                                    } else {
                                        SearchFaresResultModel newFareModel = new SearchFaresResultModel();
                                        newFareModel.setTotalFare(srModel.getTotalFare());
                                        newFareModel.setTotalNetFare(srModel.getTotalNetFare());
                                        newFareModel.setIsAvailable(srModel.getIsAvailable());
                                        newFareModel.setOneWay(srModel.getOneWay());
                                        newFareModel.setCarrier(srModel.getCarrier());
                                        newFareModel.setCarrierName(srModel.getCarrierName());
                                        newFareModel.setDepartureAirportCode(srModel.getDeparatureAirportCode());
                                        newFareModel.setDestinationAirportCode(srModel.getDestinationAirportCode());
                                        newFareModel.setDepartureAirportName(srModel.getDepartureAirportName());
                                        newFareModel.setDestinationAirportName(srModel.getDestinationAirportName());
                                        newFareModel.setDepartureDate(srModel.getDepartureDate());
                                        newFareModel.setReturnDate(srModel.getReturnDate());
                                        newFareModel.setAdultFare(srModel.getAdultFare());
                                        newFareModel.setAdultNetFare(srModel.getAdultNetFare());
                                        newFareModel.setAdultTax(srModel.getAdultTax());
                                        newFareModel.setChildFare(srModel.getChildFare());
                                        newFareModel.setChildNetFare(srModel.getChildNetFare());
                                        newFareModel.setChildTax(srModel.getChildTax());
                                        newFareModel.setInfantFare(srModel.getInfantFare());
                                        newFareModel.setInfantNetFare(srModel.getInfantNetFare());
                                        newFareModel.setInfantTax(srModel.getInfantTax());
                                        newFareModel.setDirect(srModel.getDirect());
                                        newFareModel.setMarkUpFare(srModel.getMarkUpFare());
                                        newFareModel.setTotalTax(srModel.getTotalTax());
                                        newFareModel.setFareType(srModel.getFareType());
                                        newFareModel.setDomain(srModel.getDomain());
                                        newFareModel.setBaggageFareInfoList(srModel.getBaggageFareInfoList());

                                        ArrayList<SearchFareOutboundModel> newOutboundlist_3 = new ArrayList<>();
                                        for (int t = 0; t < outboundlist.size(); t++) {
                                            SearchFareOutboundModel outboundModel = outboundlist.get(t);
                                            SearchFareOutboundModel newSearchOutboundModel = new SearchFareOutboundModel();
                                            newSearchOutboundModel.setCarrier(outboundModel.getCarrier());
                                            newSearchOutboundModel.setCarrierName(outboundModel.getCarrierName());
                                            newSearchOutboundModel.setDeparatureAirportCode(outboundModel.getDeparatureAirportCode());
                                            newSearchOutboundModel.setDestinationAirportCode(outboundModel.getDestinationAirportCode());
                                            newSearchOutboundModel.setDepartureAirportName(outboundModel.getDepartureAirportName());
                                            newSearchOutboundModel.setDestinationAirportName(outboundModel.getDestinationAirportName());
                                            newSearchOutboundModel.setCabinClass(outboundModel.getCabinClass());
                                            newSearchOutboundModel.setBaggages(outboundModel.getBaggages());
                                            newSearchOutboundModel.setFlightNumber(outboundModel.getFlightNumber());
                                            newSearchOutboundModel.setFlightDuration(outboundModel.getFlightDuration());
                                            newSearchOutboundModel.setStops(outboundModel.getStops());
                                            newSearchOutboundModel.setDeparatureDateTime(outboundModel.getDeparatureDateTime());
                                            newSearchOutboundModel.setArrivalDateTime(outboundModel.getArrivalDateTime());
                                            newSearchOutboundModel.setBoolConnection(outboundModel.getBoolConnection());
                                            newSearchOutboundModel.setEquipment(outboundModel.getEquipment());
                                            newSearchOutboundModel.setETicketing(outboundModel.getETicketing());
                                            newSearchOutboundModel.setFlightClass(outboundModel.getFlightClass());
                                            newSearchOutboundModel.setOCarrier(outboundModel.getOCarrier());
                                            newSearchOutboundModel.setOCarrierName(outboundModel.getOCarrierName());
                                            newSearchOutboundModel.setSeatAvailable(outboundModel.getSeatAvailable());
                                            newOutboundlist_3.add(newSearchOutboundModel);
                                        }
                                        newFareModel.setSearchFareOutboundList(newOutboundlist_3);

                                        ArrayList<SearchFareInboundModel> newInboundlist_3 = new ArrayList<>();
                                        for (int t = 0; t < inboundlist.size(); t++) {
                                            SearchFareInboundModel inboundModel = inboundlist.get(t);
                                            SearchFareInboundModel newsearchInboundModel = new SearchFareInboundModel();
                                            newsearchInboundModel.setReturnCarrier(inboundModel.getReturnCarrier());
                                            newsearchInboundModel.setReturnCarrierName(inboundModel.getReturnCarrierName());
                                            newsearchInboundModel.setReturnDeparatureAirportCode(inboundModel.getReturnDeparatureAirportCode());
                                            newsearchInboundModel.setReturnDestinationAirportCode(inboundModel.getReturnDestinationAirportCode());
                                            newsearchInboundModel.setReturnDepartureAirportName(inboundModel.getReturnDepartureAirportName());
                                            newsearchInboundModel.setReturnDestinationAirportName(inboundModel.getReturnDestinationAirportName());
                                            newsearchInboundModel.setReturnCabinClass(inboundModel.getReturnCabinClass());
                                            newsearchInboundModel.setReturnBaggages(inboundModel.getReturnBaggages());
                                            newsearchInboundModel.setReturnFlightNumber(inboundModel.getReturnFlightNumber());
                                            newsearchInboundModel.setReturnFlightDuration(inboundModel.getReturnFlightDuration());
                                            newsearchInboundModel.setReturnStops(inboundModel.getReturnStops());
                                            newsearchInboundModel.setReturnDeparatureDateTime(inboundModel.getReturnDeparatureDateTime());
                                            newsearchInboundModel.setReturnArrivalDateTime(inboundModel.getReturnArrivalDateTime());
                                            newsearchInboundModel.setReturnBoolConnection(inboundModel.getReturnBoolConnection());
                                            newsearchInboundModel.setReturnEquipment(inboundModel.getReturnEquipment());
                                            newsearchInboundModel.setReturnETicketing(inboundModel.getReturnETicketing());
                                            newsearchInboundModel.setReturnFlightClass(inboundModel.getReturnFlightClass());
                                            newsearchInboundModel.setReturnOCarrier(inboundModel.getReturnOCarrier());
                                            newsearchInboundModel.setReturnOCarrierName(inboundModel.getReturnOCarrierName());
                                            newsearchInboundModel.setReturnSeatAvailable(inboundModel.getReturnSeatAvailable());
                                            newInboundlist_3.add(newsearchInboundModel);
                                        }
                                        newFareModel.setSearchFareInboundList(newInboundlist_3);

                                        fareResultList.add(newFareModel);
                                    }
                                }
                            }
                        }
                    } else {

                        ArrayList<SearchFareOutboundModel> outboundlist = srModel.getSearchOutboundList();

                        // One-way one-stop: exactly 2 outbound segments pass.
                        if (outboundlist.size() == 2) {
                            String dep_dateOut = outboundlist.get(0).getDeparatureDateTime();
                            String[] departureSplit_out_depart = dep_dateOut.split("T");
                            String departTime_fare = departureSplit_out_depart[1];
                            String[] timeSplit = departTime_fare.split(":");
                            int departure_fare = (Integer.parseInt(timeSplit[0])) * 60 + (Integer.parseInt(timeSplit[1]));

                            int min_departure = sp.getInt("Min_Departure", 0);
                            int max_departure = sp.getInt("Max_Departure", 0);

                            if (departure_fare >= min_departure && departure_fare <= max_departure) {
                                int duration = Integer.parseInt(outboundlist.get(0).getFlightDuration());
                                int min_duration_time = Integer.parseInt(sp.getString("Min_Duration_time", "0").replace("h ", "").replace("m", ""));
                                int max_duration_time = Integer.parseInt(sp.getString("Max_Duration_time", "0").replace("h ", "").replace("m", ""));

                                boolean isAvalable = duration >= min_duration_time && duration <= max_duration_time ? true : false;

                                if (isAvalable == true) {

                                    if (!fareexists) {
                                        fareexists = true;
                                        searchResultModel2.setTotalFare(srModel.getTotalFare());
                                        searchResultModel2.setTotalNetFare(srModel.getTotalNetFare());
                                        searchResultModel2.setIsAvailable(srModel.getIsAvailable());
                                        searchResultModel2.setOneWay(srModel.getOneWay());
                                        searchResultModel2.setCarrier(srModel.getCarrier());
                                        searchResultModel2.setCarrierName(srModel.getCarrierName());
                                        searchResultModel2.setDepartureAirportCode(srModel.getDeparatureAirportCode());
                                        searchResultModel2.setDestinationAirportCode(srModel.getDestinationAirportCode());
                                        searchResultModel2.setDepartureAirportName(srModel.getDepartureAirportName());
                                        searchResultModel2.setDestinationAirportName(srModel.getDestinationAirportName());
                                        searchResultModel2.setDepartureDate(srModel.getDepartureDate());
                                        searchResultModel2.setReturnDate(srModel.getReturnDate());
                                        searchResultModel2.setAdultFare(srModel.getAdultFare());
                                        searchResultModel2.setAdultNetFare(srModel.getAdultNetFare());
                                        searchResultModel2.setAdultTax(srModel.getAdultTax());
                                        searchResultModel2.setChildFare(srModel.getChildFare());
                                        searchResultModel2.setChildNetFare(srModel.getChildNetFare());
                                        searchResultModel2.setChildTax(srModel.getChildTax());
                                        searchResultModel2.setInfantFare(srModel.getInfantFare());
                                        searchResultModel2.setInfantNetFare(srModel.getInfantNetFare());
                                        searchResultModel2.setInfantTax(srModel.getInfantTax());
                                        searchResultModel2.setDirect(srModel.getDirect());
                                        searchResultModel2.setMarkUpFare(srModel.getMarkUpFare());
                                        searchResultModel2.setTotalTax(srModel.getTotalTax());
                                        searchResultModel2.setFareType(srModel.getFareType());
                                        searchResultModel2.setDomain(srModel.getDomain());

                                        searchResultModel2.setBaggageInfoList(srModel.getBaggageFareInfoList());

                                        ArrayList<SearchOutboundModel> newOutboundlist_2 = new ArrayList<>();
                                        for (int t = 0; t < outboundlist.size(); t++) {
                                            SearchFareOutboundModel outboundModel = outboundlist.get(t);
                                            SearchOutboundModel newSearchOutboundModel = new SearchOutboundModel();
                                            newSearchOutboundModel.setCarrier(outboundModel.getCarrier());
                                            newSearchOutboundModel.setCarrierName(outboundModel.getCarrierName());
                                            newSearchOutboundModel.setDeparatureAirportCode(outboundModel.getDeparatureAirportCode());
                                            newSearchOutboundModel.setDestinationAirportCode(outboundModel.getDestinationAirportCode());
                                            newSearchOutboundModel.setDepartureAirportName(outboundModel.getDepartureAirportName());
                                            newSearchOutboundModel.setDestinationAirportName(outboundModel.getDestinationAirportName());
                                            newSearchOutboundModel.setCabinClass(outboundModel.getCabinClass());
                                            newSearchOutboundModel.setBaggages(outboundModel.getBaggages());
                                            newSearchOutboundModel.setFlightNumber(outboundModel.getFlightNumber());
                                            newSearchOutboundModel.setFlightDuration(outboundModel.getFlightDuration());
                                            newSearchOutboundModel.setStops(outboundModel.getStops());
                                            newSearchOutboundModel.setDeparatureDateTime(outboundModel.getDeparatureDateTime());
                                            newSearchOutboundModel.setArrivalDateTime(outboundModel.getArrivalDateTime());
                                            newSearchOutboundModel.setBoolConnection(outboundModel.getBoolConnection());
                                            newSearchOutboundModel.setEquipment(outboundModel.getEquipment());
                                            newSearchOutboundModel.setETicketing(outboundModel.getETicketing());
                                            newSearchOutboundModel.setFlightClass(outboundModel.getFlightClass());
                                            newSearchOutboundModel.setOCarrier(outboundModel.getOCarrier());
                                            newSearchOutboundModel.setOCarrierName(outboundModel.getOCarrierName());
                                            newSearchOutboundModel.setSeatAvailable(outboundModel.getSeatAvailable());
                                            newOutboundlist_2.add(newSearchOutboundModel);
                                        }
                                        searchResultModel2.setSearchOutboundList(newOutboundlist_2);

                                        ArrayList<SearchInboundModel> newInboundlist_2 = new ArrayList<>();
                                        searchResultModel2.setSearchInboundList(newInboundlist_2);

                                        SearchFaresResultModel newFareModel = new SearchFaresResultModel();
                                        newFareModel.setTotalFare(srModel.getTotalFare());
                                        newFareModel.setTotalNetFare(srModel.getTotalNetFare());
                                        newFareModel.setIsAvailable(srModel.getIsAvailable());
                                        newFareModel.setOneWay(srModel.getOneWay());
                                        newFareModel.setCarrier(srModel.getCarrier());
                                        newFareModel.setCarrierName(srModel.getCarrierName());
                                        newFareModel.setDepartureAirportCode(srModel.getDeparatureAirportCode());
                                        newFareModel.setDestinationAirportCode(srModel.getDestinationAirportCode());
                                        newFareModel.setDepartureAirportName(srModel.getDepartureAirportName());
                                        newFareModel.setDestinationAirportName(srModel.getDestinationAirportName());
                                        newFareModel.setDepartureDate(srModel.getDepartureDate());
                                        newFareModel.setReturnDate(srModel.getReturnDate());
                                        newFareModel.setAdultFare(srModel.getAdultFare());
                                        newFareModel.setAdultNetFare(srModel.getAdultNetFare());
                                        newFareModel.setAdultTax(srModel.getAdultTax());
                                        newFareModel.setChildFare(srModel.getChildFare());
                                        newFareModel.setChildNetFare(srModel.getChildNetFare());
                                        newFareModel.setChildTax(srModel.getChildTax());
                                        newFareModel.setInfantFare(srModel.getInfantFare());
                                        newFareModel.setInfantNetFare(srModel.getInfantNetFare());
                                        newFareModel.setInfantTax(srModel.getInfantTax());
                                        newFareModel.setDirect(srModel.getDirect());
                                        newFareModel.setMarkUpFare(srModel.getMarkUpFare());
                                        newFareModel.setTotalTax(srModel.getTotalTax());
                                        newFareModel.setFareType(srModel.getFareType());
                                        newFareModel.setDomain(srModel.getDomain());
                                        newFareModel.setBaggageFareInfoList(srModel.getBaggageFareInfoList());

                                        ArrayList<SearchFareOutboundModel> newOutboundlist_3 = new ArrayList<>();
                                        for (int t = 0; t < outboundlist.size(); t++) {
                                            SearchFareOutboundModel outboundModel = outboundlist.get(t);
                                            SearchFareOutboundModel newSearchOutboundModel = new SearchFareOutboundModel();
                                            newSearchOutboundModel.setCarrier(outboundModel.getCarrier());
                                            newSearchOutboundModel.setCarrierName(outboundModel.getCarrierName());
                                            newSearchOutboundModel.setDeparatureAirportCode(outboundModel.getDeparatureAirportCode());
                                            newSearchOutboundModel.setDestinationAirportCode(outboundModel.getDestinationAirportCode());
                                            newSearchOutboundModel.setDepartureAirportName(outboundModel.getDepartureAirportName());
                                            newSearchOutboundModel.setDestinationAirportName(outboundModel.getDestinationAirportName());
                                            newSearchOutboundModel.setCabinClass(outboundModel.getCabinClass());
                                            newSearchOutboundModel.setBaggages(outboundModel.getBaggages());
                                            newSearchOutboundModel.setFlightNumber(outboundModel.getFlightNumber());
                                            newSearchOutboundModel.setFlightDuration(outboundModel.getFlightDuration());
                                            newSearchOutboundModel.setStops(outboundModel.getStops());
                                            newSearchOutboundModel.setDeparatureDateTime(outboundModel.getDeparatureDateTime());
                                            newSearchOutboundModel.setArrivalDateTime(outboundModel.getArrivalDateTime());
                                            newSearchOutboundModel.setBoolConnection(outboundModel.getBoolConnection());
                                            newSearchOutboundModel.setEquipment(outboundModel.getEquipment());
                                            newSearchOutboundModel.setETicketing(outboundModel.getETicketing());
                                            newSearchOutboundModel.setFlightClass(outboundModel.getFlightClass());
                                            newSearchOutboundModel.setOCarrier(outboundModel.getOCarrier());
                                            newSearchOutboundModel.setOCarrierName(outboundModel.getOCarrierName());
                                            newSearchOutboundModel.setSeatAvailable(outboundModel.getSeatAvailable());
                                            newOutboundlist_3.add(newSearchOutboundModel);
                                        }
                                        newFareModel.setSearchFareOutboundList(newOutboundlist_3);

                                        ArrayList<SearchFareInboundModel> newInboundlist_3 = new ArrayList<>();
                                        newFareModel.setSearchFareInboundList(newInboundlist_3);

                                        fareResultList.add(newFareModel);
                                    } else {

                                        SearchFaresResultModel newFareModel = new SearchFaresResultModel();
                                        newFareModel.setTotalFare(srModel.getTotalFare());
                                        newFareModel.setTotalNetFare(srModel.getTotalNetFare());
                                        newFareModel.setIsAvailable(srModel.getIsAvailable());
                                        newFareModel.setOneWay(srModel.getOneWay());
                                        newFareModel.setCarrier(srModel.getCarrier());
                                        newFareModel.setCarrierName(srModel.getCarrierName());
                                        newFareModel.setDepartureAirportCode(srModel.getDeparatureAirportCode());
                                        newFareModel.setDestinationAirportCode(srModel.getDestinationAirportCode());
                                        newFareModel.setDepartureAirportName(srModel.getDepartureAirportName());
                                        newFareModel.setDestinationAirportName(srModel.getDestinationAirportName());
                                        newFareModel.setDepartureDate(srModel.getDepartureDate());
                                        newFareModel.setReturnDate(srModel.getReturnDate());
                                        newFareModel.setAdultFare(srModel.getAdultFare());
                                        newFareModel.setAdultNetFare(srModel.getAdultNetFare());
                                        newFareModel.setAdultTax(srModel.getAdultTax());
                                        newFareModel.setChildFare(srModel.getChildFare());
                                        newFareModel.setChildNetFare(srModel.getChildNetFare());
                                        newFareModel.setChildTax(srModel.getChildTax());
                                        newFareModel.setInfantFare(srModel.getInfantFare());
                                        newFareModel.setInfantNetFare(srModel.getInfantNetFare());
                                        newFareModel.setInfantTax(srModel.getInfantTax());
                                        newFareModel.setDirect(srModel.getDirect());
                                        newFareModel.setMarkUpFare(srModel.getMarkUpFare());
                                        newFareModel.setTotalTax(srModel.getTotalTax());
                                        newFareModel.setFareType(srModel.getFareType());
                                        newFareModel.setDomain(srModel.getDomain());
                                        newFareModel.setBaggageFareInfoList(srModel.getBaggageFareInfoList());

                                        ArrayList<SearchFareOutboundModel> newOutboundlist_3 = new ArrayList<>();
                                        for (int t = 0; t < outboundlist.size(); t++) {
                                            SearchFareOutboundModel outboundModel = outboundlist.get(t);
                                            SearchFareOutboundModel newSearchOutboundModel = new SearchFareOutboundModel();
                                            newSearchOutboundModel.setCarrier(outboundModel.getCarrier());
                                            newSearchOutboundModel.setCarrierName(outboundModel.getCarrierName());
                                            newSearchOutboundModel.setDeparatureAirportCode(outboundModel.getDeparatureAirportCode());
                                            newSearchOutboundModel.setDestinationAirportCode(outboundModel.getDestinationAirportCode());
                                            newSearchOutboundModel.setDepartureAirportName(outboundModel.getDepartureAirportName());
                                            newSearchOutboundModel.setDestinationAirportName(outboundModel.getDestinationAirportName());
                                            newSearchOutboundModel.setCabinClass(outboundModel.getCabinClass());
                                            newSearchOutboundModel.setBaggages(outboundModel.getBaggages());
                                            newSearchOutboundModel.setFlightNumber(outboundModel.getFlightNumber());
                                            newSearchOutboundModel.setFlightDuration(outboundModel.getFlightDuration());
                                            newSearchOutboundModel.setStops(outboundModel.getStops());
                                            newSearchOutboundModel.setDeparatureDateTime(outboundModel.getDeparatureDateTime());
                                            newSearchOutboundModel.setArrivalDateTime(outboundModel.getArrivalDateTime());
                                            newSearchOutboundModel.setBoolConnection(outboundModel.getBoolConnection());
                                            newSearchOutboundModel.setEquipment(outboundModel.getEquipment());
                                            newSearchOutboundModel.setETicketing(outboundModel.getETicketing());
                                            newSearchOutboundModel.setFlightClass(outboundModel.getFlightClass());
                                            newSearchOutboundModel.setOCarrier(outboundModel.getOCarrier());
                                            newSearchOutboundModel.setOCarrierName(outboundModel.getOCarrierName());
                                            newSearchOutboundModel.setSeatAvailable(outboundModel.getSeatAvailable());
                                            newOutboundlist_3.add(newSearchOutboundModel);
                                        }
                                        newFareModel.setSearchFareOutboundList(newOutboundlist_3);

                                        ArrayList<SearchFareInboundModel> newInboundlist_3 = new ArrayList<>();
                                        newFareModel.setSearchFareInboundList(newInboundlist_3);

                                        fareResultList.add(newFareModel);
                                    }
                                }
                            }
                        }
                    }
                // Only more-stops selected
                } else if ((sp.getString("Non_Stop", "").equalsIgnoreCase("false") || sp.getString("Non_Stop", "").length() == 0) && (sp.getString("One_Stop", "").equalsIgnoreCase("false") || sp.getString("One_Stop", "").length() == 0) && sp.getString("More_Stops", "").equalsIgnoreCase("true")) {

                    if (searchResultModel.getOneWay().equalsIgnoreCase("false")) {
                        ArrayList<SearchFareOutboundModel> outboundlist = srModel.getSearchOutboundList();
                        ArrayList<SearchFareInboundModel> inboundlist = srModel.getSearchInboundList();

                        // More-stops only: more than 2 segments in either direction pass. When the
                        // outbound list is empty, get(0) throws.
                        if (outboundlist.size() > 2 || inboundlist.size() > 2) {

                            String dep_dateOut = outboundlist.get(0).getDeparatureDateTime();
                            String[] departureSplit_out_depart = dep_dateOut.split("T");
                            String departTime_fare = departureSplit_out_depart[1];
                            String[] timeSplit = departTime_fare.split(":");
                            int departure_fare = (Integer.parseInt(timeSplit[0])) * 60 + (Integer.parseInt(timeSplit[1]));

                            int min_departure = sp.getInt("Min_Departure", 0);
                            int max_departure = sp.getInt("Max_Departure", 0);

                            if (departure_fare >= min_departure && departure_fare <= max_departure) {
                                int duration = Integer.parseInt(outboundlist.get(0).getFlightDuration());
                                int min_duration_time = Integer.parseInt(sp.getString("Min_Duration_time", "0").replace("h ", "").replace("m", ""));
                                int max_duration_time = Integer.parseInt(sp.getString("Max_Duration_time", "0").replace("h ", "").replace("m", ""));

                                boolean isAvalable = duration >= min_duration_time && duration <= max_duration_time ? true : false;

                                if (isAvalable == true) {

                                    if (!fareexists) {
                                        fareexists = true;
                                        searchResultModel2.setTotalFare(srModel.getTotalFare());
                                        searchResultModel2.setTotalNetFare(srModel.getTotalNetFare());
                                        searchResultModel2.setIsAvailable(srModel.getIsAvailable());
                                        searchResultModel2.setOneWay(srModel.getOneWay());
                                        searchResultModel2.setCarrier(srModel.getCarrier());
                                        searchResultModel2.setCarrierName(srModel.getCarrierName());
                                        searchResultModel2.setDepartureAirportCode(srModel.getDeparatureAirportCode());
                                        searchResultModel2.setDestinationAirportCode(srModel.getDestinationAirportCode());
                                        searchResultModel2.setDepartureAirportName(srModel.getDepartureAirportName());
                                        searchResultModel2.setDestinationAirportName(srModel.getDestinationAirportName());
                                        searchResultModel2.setDepartureDate(srModel.getDepartureDate());
                                        searchResultModel2.setReturnDate(srModel.getReturnDate());
                                        searchResultModel2.setAdultFare(srModel.getAdultFare());
                                        searchResultModel2.setAdultNetFare(srModel.getAdultNetFare());
                                        searchResultModel2.setAdultTax(srModel.getAdultTax());
                                        searchResultModel2.setChildFare(srModel.getChildFare());
                                        searchResultModel2.setChildNetFare(srModel.getChildNetFare());
                                        searchResultModel2.setChildTax(srModel.getChildTax());
                                        searchResultModel2.setInfantFare(srModel.getInfantFare());
                                        searchResultModel2.setInfantNetFare(srModel.getInfantNetFare());
                                        searchResultModel2.setInfantTax(srModel.getInfantTax());
                                        searchResultModel2.setDirect(srModel.getDirect());
                                        searchResultModel2.setMarkUpFare(srModel.getMarkUpFare());
                                        searchResultModel2.setTotalTax(srModel.getTotalTax());
                                        searchResultModel2.setFareType(srModel.getFareType());
                                        searchResultModel2.setDomain(srModel.getDomain());

                                        searchResultModel2.setBaggageInfoList(srModel.getBaggageFareInfoList());

                                        ArrayList<SearchOutboundModel> newOutboundlist_2 = new ArrayList<>();
                                        for (int t = 0; t < outboundlist.size(); t++) {
                                            SearchFareOutboundModel outboundModel = outboundlist.get(t);
                                            SearchOutboundModel newSearchOutboundModel = new SearchOutboundModel();
                                            newSearchOutboundModel.setCarrier(outboundModel.getCarrier());
                                            newSearchOutboundModel.setCarrierName(outboundModel.getCarrierName());
                                            newSearchOutboundModel.setDeparatureAirportCode(outboundModel.getDeparatureAirportCode());
                                            newSearchOutboundModel.setDestinationAirportCode(outboundModel.getDestinationAirportCode());
                                            newSearchOutboundModel.setDepartureAirportName(outboundModel.getDepartureAirportName());
                                            newSearchOutboundModel.setDestinationAirportName(outboundModel.getDestinationAirportName());
                                            newSearchOutboundModel.setCabinClass(outboundModel.getCabinClass());
                                            newSearchOutboundModel.setBaggages(outboundModel.getBaggages());
                                            newSearchOutboundModel.setFlightNumber(outboundModel.getFlightNumber());
                                            newSearchOutboundModel.setFlightDuration(outboundModel.getFlightDuration());
                                            newSearchOutboundModel.setStops(outboundModel.getStops());
                                            newSearchOutboundModel.setDeparatureDateTime(outboundModel.getDeparatureDateTime());
                                            newSearchOutboundModel.setArrivalDateTime(outboundModel.getArrivalDateTime());
                                            newSearchOutboundModel.setBoolConnection(outboundModel.getBoolConnection());
                                            newSearchOutboundModel.setEquipment(outboundModel.getEquipment());
                                            newSearchOutboundModel.setETicketing(outboundModel.getETicketing());
                                            newSearchOutboundModel.setFlightClass(outboundModel.getFlightClass());
                                            newSearchOutboundModel.setOCarrier(outboundModel.getOCarrier());
                                            newSearchOutboundModel.setOCarrierName(outboundModel.getOCarrierName());
                                            newSearchOutboundModel.setSeatAvailable(outboundModel.getSeatAvailable());
                                            newOutboundlist_2.add(newSearchOutboundModel);
                                        }
                                        searchResultModel2.setSearchOutboundList(newOutboundlist_2);

                                        ArrayList<SearchInboundModel> newInboundlist_2 = new ArrayList<>();
                                        for (int t = 0; t < inboundlist.size(); t++) {
                                            SearchFareInboundModel inboundModel = inboundlist.get(t);
                                            SearchInboundModel newsearchInboundModel = new SearchInboundModel();
                                            newsearchInboundModel.setReturnCarrier(inboundModel.getReturnCarrier());
                                            newsearchInboundModel.setReturnCarrierName(inboundModel.getReturnCarrierName());
                                            newsearchInboundModel.setReturnDeparatureAirportCode(inboundModel.getReturnDeparatureAirportCode());
                                            newsearchInboundModel.setReturnDestinationAirportCode(inboundModel.getReturnDestinationAirportCode());
                                            newsearchInboundModel.setReturnDepartureAirportName(inboundModel.getReturnDepartureAirportName());
                                            newsearchInboundModel.setReturnDestinationAirportName(inboundModel.getReturnDestinationAirportName());
                                            newsearchInboundModel.setReturnCabinClass(inboundModel.getReturnCabinClass());
                                            newsearchInboundModel.setReturnBaggages(inboundModel.getReturnBaggages());
                                            newsearchInboundModel.setReturnFlightNumber(inboundModel.getReturnFlightNumber());
                                            newsearchInboundModel.setReturnFlightDuration(inboundModel.getReturnFlightDuration());
                                            newsearchInboundModel.setReturnStops(inboundModel.getReturnStops());
                                            newsearchInboundModel.setReturnDeparatureDateTime(inboundModel.getReturnDeparatureDateTime());
                                            newsearchInboundModel.setReturnArrivalDateTime(inboundModel.getReturnArrivalDateTime());
                                            newsearchInboundModel.setReturnBoolConnection(inboundModel.getReturnBoolConnection());
                                            newsearchInboundModel.setReturnEquipment(inboundModel.getReturnEquipment());
                                            newsearchInboundModel.setReturnETicketing(inboundModel.getReturnETicketing());
                                            newsearchInboundModel.setReturnFlightClass(inboundModel.getReturnFlightClass());
                                            newsearchInboundModel.setReturnOCarrier(inboundModel.getReturnOCarrier());
                                            newsearchInboundModel.setReturnOCarrierName(inboundModel.getReturnOCarrierName());
                                            newsearchInboundModel.setReturnSeatAvailable(inboundModel.getReturnSeatAvailable());
                                            newInboundlist_2.add(newsearchInboundModel);
                                        }
                                        searchResultModel2.setSearchInboundList(newInboundlist_2);

                                    } else {
                                        SearchFaresResultModel newFareModel = new SearchFaresResultModel();
                                        newFareModel.setTotalFare(srModel.getTotalFare());
                                        newFareModel.setTotalNetFare(srModel.getTotalNetFare());
                                        newFareModel.setIsAvailable(srModel.getIsAvailable());
                                        newFareModel.setOneWay(srModel.getOneWay());
                                        newFareModel.setCarrier(srModel.getCarrier());
                                        newFareModel.setCarrierName(srModel.getCarrierName());
                                        newFareModel.setDepartureAirportCode(srModel.getDeparatureAirportCode());
                                        newFareModel.setDestinationAirportCode(srModel.getDestinationAirportCode());
                                        newFareModel.setDepartureAirportName(srModel.getDepartureAirportName());
                                        newFareModel.setDestinationAirportName(srModel.getDestinationAirportName());
                                        newFareModel.setDepartureDate(srModel.getDepartureDate());
                                        newFareModel.setReturnDate(srModel.getReturnDate());
                                        newFareModel.setAdultFare(srModel.getAdultFare());
                                        newFareModel.setAdultNetFare(srModel.getAdultNetFare());
                                        newFareModel.setAdultTax(srModel.getAdultTax());
                                        newFareModel.setChildFare(srModel.getChildFare());
                                        newFareModel.setChildNetFare(srModel.getChildNetFare());
                                        newFareModel.setChildTax(srModel.getChildTax());
                                        newFareModel.setInfantFare(srModel.getInfantFare());
                                        newFareModel.setInfantNetFare(srModel.getInfantNetFare());
                                        newFareModel.setInfantTax(srModel.getInfantTax());
                                        newFareModel.setDirect(srModel.getDirect());
                                        newFareModel.setMarkUpFare(srModel.getMarkUpFare());
                                        newFareModel.setTotalTax(srModel.getTotalTax());
                                        newFareModel.setFareType(srModel.getFareType());
                                        newFareModel.setDomain(srModel.getDomain());
                                        newFareModel.setBaggageFareInfoList(srModel.getBaggageFareInfoList());

                                        ArrayList<SearchFareOutboundModel> newOutboundlist_3 = new ArrayList<>();
                                        for (int t = 0; t < outboundlist.size(); t++) {
                                            SearchFareOutboundModel outboundModel = outboundlist.get(t);
                                            SearchFareOutboundModel newSearchOutboundModel = new SearchFareOutboundModel();
                                            newSearchOutboundModel.setCarrier(outboundModel.getCarrier());
                                            newSearchOutboundModel.setCarrierName(outboundModel.getCarrierName());
                                            newSearchOutboundModel.setDeparatureAirportCode(outboundModel.getDeparatureAirportCode());
                                            newSearchOutboundModel.setDestinationAirportCode(outboundModel.getDestinationAirportCode());
                                            newSearchOutboundModel.setDepartureAirportName(outboundModel.getDepartureAirportName());
                                            newSearchOutboundModel.setDestinationAirportName(outboundModel.getDestinationAirportName());
                                            newSearchOutboundModel.setCabinClass(outboundModel.getCabinClass());
                                            newSearchOutboundModel.setBaggages(outboundModel.getBaggages());
                                            newSearchOutboundModel.setFlightNumber(outboundModel.getFlightNumber());
                                            newSearchOutboundModel.setFlightDuration(outboundModel.getFlightDuration());
                                            newSearchOutboundModel.setStops(outboundModel.getStops());
                                            newSearchOutboundModel.setDeparatureDateTime(outboundModel.getDeparatureDateTime());
                                            newSearchOutboundModel.setArrivalDateTime(outboundModel.getArrivalDateTime());
                                            newSearchOutboundModel.setBoolConnection(outboundModel.getBoolConnection());
                                            newSearchOutboundModel.setEquipment(outboundModel.getEquipment());
                                            newSearchOutboundModel.setETicketing(outboundModel.getETicketing());
                                            newSearchOutboundModel.setFlightClass(outboundModel.getFlightClass());
                                            newSearchOutboundModel.setOCarrier(outboundModel.getOCarrier());
                                            newSearchOutboundModel.setOCarrierName(outboundModel.getOCarrierName());
                                            newSearchOutboundModel.setSeatAvailable(outboundModel.getSeatAvailable());
                                            newOutboundlist_3.add(newSearchOutboundModel);
                                        }
                                        newFareModel.setSearchFareOutboundList(newOutboundlist_3);

                                        ArrayList<SearchFareInboundModel> newInboundlist_3 = new ArrayList<>();
                                        for (int t = 0; t < inboundlist.size(); t++) {
                                            SearchFareInboundModel inboundModel = inboundlist.get(t);
                                            SearchFareInboundModel newsearchInboundModel = new SearchFareInboundModel();
                                            newsearchInboundModel.setReturnCarrier(inboundModel.getReturnCarrier());
                                            newsearchInboundModel.setReturnCarrierName(inboundModel.getReturnCarrierName());
                                            newsearchInboundModel.setReturnDeparatureAirportCode(inboundModel.getReturnDeparatureAirportCode());
                                            newsearchInboundModel.setReturnDestinationAirportCode(inboundModel.getReturnDestinationAirportCode());
                                            newsearchInboundModel.setReturnDepartureAirportName(inboundModel.getReturnDepartureAirportName());
                                            newsearchInboundModel.setReturnDestinationAirportName(inboundModel.getReturnDestinationAirportName());
                                            newsearchInboundModel.setReturnCabinClass(inboundModel.getReturnCabinClass());
                                            newsearchInboundModel.setReturnBaggages(inboundModel.getReturnBaggages());
                                            newsearchInboundModel.setReturnFlightNumber(inboundModel.getReturnFlightNumber());
                                            newsearchInboundModel.setReturnFlightDuration(inboundModel.getReturnFlightDuration());
                                            newsearchInboundModel.setReturnStops(inboundModel.getReturnStops());
                                            newsearchInboundModel.setReturnDeparatureDateTime(inboundModel.getReturnDeparatureDateTime());
                                            newsearchInboundModel.setReturnArrivalDateTime(inboundModel.getReturnArrivalDateTime());
                                            newsearchInboundModel.setReturnBoolConnection(inboundModel.getReturnBoolConnection());
                                            newsearchInboundModel.setReturnEquipment(inboundModel.getReturnEquipment());
                                            newsearchInboundModel.setReturnETicketing(inboundModel.getReturnETicketing());
                                            newsearchInboundModel.setReturnFlightClass(inboundModel.getReturnFlightClass());
                                            newsearchInboundModel.setReturnOCarrier(inboundModel.getReturnOCarrier());
                                            newsearchInboundModel.setReturnOCarrierName(inboundModel.getReturnOCarrierName());
                                            newsearchInboundModel.setReturnSeatAvailable(inboundModel.getReturnSeatAvailable());
                                            newInboundlist_3.add(newsearchInboundModel);
                                        }
                                        newFareModel.setSearchFareInboundList(newInboundlist_3);

                                        fareResultList.add(newFareModel);
                                    }
                                }
                            }
                        }
                    } else {

                        ArrayList<SearchFareOutboundModel> outboundlist = srModel.getSearchOutboundList();

                        // One-way more-stops: 3 or more outbound segments pass.
                        if (outboundlist.size() > 2) {
                            String dep_dateOut = outboundlist.get(0).getDeparatureDateTime();
                            String[] departureSplit_out_depart = dep_dateOut.split("T");
                            String departTime_fare = departureSplit_out_depart[1];
                            String[] timeSplit = departTime_fare.split(":");
                            int departure_fare = (Integer.parseInt(timeSplit[0])) * 60 + (Integer.parseInt(timeSplit[1]));

                            int min_departure = sp.getInt("Min_Departure", 0);
                            int max_departure = sp.getInt("Max_Departure", 0);

                            if (departure_fare >= min_departure && departure_fare <= max_departure) {
                                int duration = Integer.parseInt(outboundlist.get(0).getFlightDuration());
                                int min_duration_time = Integer.parseInt(sp.getString("Min_Duration_time", "0").replace("h ", "").replace("m", ""));
                                int max_duration_time = Integer.parseInt(sp.getString("Max_Duration_time", "0").replace("h ", "").replace("m", ""));

                                boolean isAvalable = duration >= min_duration_time && duration <= max_duration_time ? true : false;

                                if (isAvalable == true) {

                                    if (!fareexists) {
                                        fareexists = true;
                                        searchResultModel2.setTotalFare(srModel.getTotalFare());
                                        searchResultModel2.setTotalNetFare(srModel.getTotalNetFare());
                                        searchResultModel2.setIsAvailable(srModel.getIsAvailable());
                                        searchResultModel2.setOneWay(srModel.getOneWay());
                                        searchResultModel2.setCarrier(srModel.getCarrier());
                                        searchResultModel2.setCarrierName(srModel.getCarrierName());
                                        searchResultModel2.setDepartureAirportCode(srModel.getDeparatureAirportCode());
                                        searchResultModel2.setDestinationAirportCode(srModel.getDestinationAirportCode());
                                        searchResultModel2.setDepartureAirportName(srModel.getDepartureAirportName());
                                        searchResultModel2.setDestinationAirportName(srModel.getDestinationAirportName());
                                        searchResultModel2.setDepartureDate(srModel.getDepartureDate());
                                        searchResultModel2.setReturnDate(srModel.getReturnDate());
                                        searchResultModel2.setAdultFare(srModel.getAdultFare());
                                        searchResultModel2.setAdultNetFare(srModel.getAdultNetFare());
                                        searchResultModel2.setAdultTax(srModel.getAdultTax());
                                        searchResultModel2.setChildFare(srModel.getChildFare());
                                        searchResultModel2.setChildNetFare(srModel.getChildNetFare());
                                        searchResultModel2.setChildTax(srModel.getChildTax());
                                        searchResultModel2.setInfantFare(srModel.getInfantFare());
                                        searchResultModel2.setInfantNetFare(srModel.getInfantNetFare());
                                        searchResultModel2.setInfantTax(srModel.getInfantTax());
                                        searchResultModel2.setDirect(srModel.getDirect());
                                        searchResultModel2.setMarkUpFare(srModel.getMarkUpFare());
                                        searchResultModel2.setTotalTax(srModel.getTotalTax());
                                        searchResultModel2.setFareType(srModel.getFareType());
                                        searchResultModel2.setDomain(srModel.getDomain());

                                        searchResultModel2.setBaggageInfoList(srModel.getBaggageFareInfoList());

                                        ArrayList<SearchOutboundModel> newOutboundlist_2 = new ArrayList<>();
                                        for (int t = 0; t < outboundlist.size(); t++) {
                                            SearchFareOutboundModel outboundModel = outboundlist.get(t);
                                            SearchOutboundModel newSearchOutboundModel = new SearchOutboundModel();
                                            newSearchOutboundModel.setCarrier(outboundModel.getCarrier());
                                            newSearchOutboundModel.setCarrierName(outboundModel.getCarrierName());
                                            newSearchOutboundModel.setDeparatureAirportCode(outboundModel.getDeparatureAirportCode());
                                            newSearchOutboundModel.setDestinationAirportCode(outboundModel.getDestinationAirportCode());
                                            newSearchOutboundModel.setDepartureAirportName(outboundModel.getDepartureAirportName());
                                            newSearchOutboundModel.setDestinationAirportName(outboundModel.getDestinationAirportName());
                                            newSearchOutboundModel.setCabinClass(outboundModel.getCabinClass());
                                            newSearchOutboundModel.setBaggages(outboundModel.getBaggages());
                                            newSearchOutboundModel.setFlightNumber(outboundModel.getFlightNumber());
                                            newSearchOutboundModel.setFlightDuration(outboundModel.getFlightDuration());
                                            newSearchOutboundModel.setStops(outboundModel.getStops());
                                            newSearchOutboundModel.setDeparatureDateTime(outboundModel.getDeparatureDateTime());
                                            newSearchOutboundModel.setArrivalDateTime(outboundModel.getArrivalDateTime());
                                            newSearchOutboundModel.setBoolConnection(outboundModel.getBoolConnection());
                                            newSearchOutboundModel.setEquipment(outboundModel.getEquipment());
                                            newSearchOutboundModel.setETicketing(outboundModel.getETicketing());
                                            newSearchOutboundModel.setFlightClass(outboundModel.getFlightClass());
                                            newSearchOutboundModel.setOCarrier(outboundModel.getOCarrier());
                                            newSearchOutboundModel.setOCarrierName(outboundModel.getOCarrierName());
                                            newSearchOutboundModel.setSeatAvailable(outboundModel.getSeatAvailable());
                                            newOutboundlist_2.add(newSearchOutboundModel);
                                        }
                                        searchResultModel2.setSearchOutboundList(newOutboundlist_2);

                                        ArrayList<SearchInboundModel> newInboundlist_2 = new ArrayList<>();
                                        searchResultModel2.setSearchInboundList(newInboundlist_2);

                                        SearchFaresResultModel newFareModel = new SearchFaresResultModel();
                                        newFareModel.setTotalFare(srModel.getTotalFare());
                                        newFareModel.setTotalNetFare(srModel.getTotalNetFare());
                                        newFareModel.setIsAvailable(srModel.getIsAvailable());
                                        newFareModel.setOneWay(srModel.getOneWay());
                                        newFareModel.setCarrier(srModel.getCarrier());
                                        newFareModel.setCarrierName(srModel.getCarrierName());
                                        newFareModel.setDepartureAirportCode(srModel.getDeparatureAirportCode());
                                        newFareModel.setDestinationAirportCode(srModel.getDestinationAirportCode());
                                        newFareModel.setDepartureAirportName(srModel.getDepartureAirportName());
                                        newFareModel.setDestinationAirportName(srModel.getDestinationAirportName());
                                        newFareModel.setDepartureDate(srModel.getDepartureDate());
                                        newFareModel.setReturnDate(srModel.getReturnDate());
                                        newFareModel.setAdultFare(srModel.getAdultFare());
                                        newFareModel.setAdultNetFare(srModel.getAdultNetFare());
                                        newFareModel.setAdultTax(srModel.getAdultTax());
                                        newFareModel.setChildFare(srModel.getChildFare());
                                        newFareModel.setChildNetFare(srModel.getChildNetFare());
                                        newFareModel.setChildTax(srModel.getChildTax());
                                        newFareModel.setInfantFare(srModel.getInfantFare());
                                        newFareModel.setInfantNetFare(srModel.getInfantNetFare());
                                        newFareModel.setInfantTax(srModel.getInfantTax());
                                        newFareModel.setDirect(srModel.getDirect());
                                        newFareModel.setMarkUpFare(srModel.getMarkUpFare());
                                        newFareModel.setTotalTax(srModel.getTotalTax());
                                        newFareModel.setFareType(srModel.getFareType());
                                        newFareModel.setDomain(srModel.getDomain());
                                        newFareModel.setBaggageFareInfoList(srModel.getBaggageFareInfoList());

                                        ArrayList<SearchFareOutboundModel> newOutboundlist_3 = new ArrayList<>();
                                        for (int t = 0; t < outboundlist.size(); t++) {
                                            SearchFareOutboundModel outboundModel = outboundlist.get(t);
                                            SearchFareOutboundModel newSearchOutboundModel = new SearchFareOutboundModel();
                                            newSearchOutboundModel.setCarrier(outboundModel.getCarrier());
                                            newSearchOutboundModel.setCarrierName(outboundModel.getCarrierName());
                                            newSearchOutboundModel.setDeparatureAirportCode(outboundModel.getDeparatureAirportCode());
                                            newSearchOutboundModel.setDestinationAirportCode(outboundModel.getDestinationAirportCode());
                                            newSearchOutboundModel.setDepartureAirportName(outboundModel.getDepartureAirportName());
                                            newSearchOutboundModel.setDestinationAirportName(outboundModel.getDestinationAirportName());
                                            newSearchOutboundModel.setCabinClass(outboundModel.getCabinClass());
                                            newSearchOutboundModel.setBaggages(outboundModel.getBaggages());
                                            newSearchOutboundModel.setFlightNumber(outboundModel.getFlightNumber());
                                            newSearchOutboundModel.setFlightDuration(outboundModel.getFlightDuration());
                                            newSearchOutboundModel.setStops(outboundModel.getStops());
                                            newSearchOutboundModel.setDeparatureDateTime(outboundModel.getDeparatureDateTime());
                                            newSearchOutboundModel.setArrivalDateTime(outboundModel.getArrivalDateTime());
                                            newSearchOutboundModel.setBoolConnection(outboundModel.getBoolConnection());
                                            newSearchOutboundModel.setEquipment(outboundModel.getEquipment());
                                            newSearchOutboundModel.setETicketing(outboundModel.getETicketing());
                                            newSearchOutboundModel.setFlightClass(outboundModel.getFlightClass());
                                            newSearchOutboundModel.setOCarrier(outboundModel.getOCarrier());
                                            newSearchOutboundModel.setOCarrierName(outboundModel.getOCarrierName());
                                            newSearchOutboundModel.setSeatAvailable(outboundModel.getSeatAvailable());
                                            newOutboundlist_3.add(newSearchOutboundModel);
                                        }
                                        newFareModel.setSearchFareOutboundList(newOutboundlist_3);

                                        ArrayList<SearchFareInboundModel> newInboundlist_3 = new ArrayList<>();
                                        newFareModel.setSearchFareInboundList(newInboundlist_3);

                                        fareResultList.add(newFareModel);
                                    } else {

                                        SearchFaresResultModel newFareModel = new SearchFaresResultModel();
                                        newFareModel.setTotalFare(srModel.getTotalFare());
                                        newFareModel.setTotalNetFare(srModel.getTotalNetFare());
                                        newFareModel.setIsAvailable(srModel.getIsAvailable());
                                        newFareModel.setOneWay(srModel.getOneWay());
                                        newFareModel.setCarrier(srModel.getCarrier());
                                        newFareModel.setCarrierName(srModel.getCarrierName());
                                        newFareModel.setDepartureAirportCode(srModel.getDeparatureAirportCode());
                                        newFareModel.setDestinationAirportCode(srModel.getDestinationAirportCode());
                                        newFareModel.setDepartureAirportName(srModel.getDepartureAirportName());
                                        newFareModel.setDestinationAirportName(srModel.getDestinationAirportName());
                                        newFareModel.setDepartureDate(srModel.getDepartureDate());
                                        newFareModel.setReturnDate(srModel.getReturnDate());
                                        newFareModel.setAdultFare(srModel.getAdultFare());
                                        newFareModel.setAdultNetFare(srModel.getAdultNetFare());
                                        newFareModel.setAdultTax(srModel.getAdultTax());
                                        newFareModel.setChildFare(srModel.getChildFare());
                                        newFareModel.setChildNetFare(srModel.getChildNetFare());
                                        newFareModel.setChildTax(srModel.getChildTax());
                                        newFareModel.setInfantFare(srModel.getInfantFare());
                                        newFareModel.setInfantNetFare(srModel.getInfantNetFare());
                                        newFareModel.setInfantTax(srModel.getInfantTax());
                                        newFareModel.setDirect(srModel.getDirect());
                                        newFareModel.setMarkUpFare(srModel.getMarkUpFare());
                                        newFareModel.setTotalTax(srModel.getTotalTax());
                                        newFareModel.setFareType(srModel.getFareType());
                                        newFareModel.setDomain(srModel.getDomain());
                                        newFareModel.setBaggageFareInfoList(srModel.getBaggageFareInfoList());

                                        ArrayList<SearchFareOutboundModel> newOutboundlist_3 = new ArrayList<>();
                                        for (int t = 0; t < outboundlist.size(); t++) {
                                            SearchFareOutboundModel outboundModel = outboundlist.get(t);
                                            SearchFareOutboundModel newSearchOutboundModel = new SearchFareOutboundModel();
                                            newSearchOutboundModel.setCarrier(outboundModel.getCarrier());
                                            newSearchOutboundModel.setCarrierName(outboundModel.getCarrierName());
                                            newSearchOutboundModel.setDeparatureAirportCode(outboundModel.getDeparatureAirportCode());
                                            newSearchOutboundModel.setDestinationAirportCode(outboundModel.getDestinationAirportCode());
                                            newSearchOutboundModel.setDepartureAirportName(outboundModel.getDepartureAirportName());
                                            newSearchOutboundModel.setDestinationAirportName(outboundModel.getDestinationAirportName());
                                            newSearchOutboundModel.setCabinClass(outboundModel.getCabinClass());
                                            newSearchOutboundModel.setBaggages(outboundModel.getBaggages());
                                            newSearchOutboundModel.setFlightNumber(outboundModel.getFlightNumber());
                                            newSearchOutboundModel.setFlightDuration(outboundModel.getFlightDuration());
                                            newSearchOutboundModel.setStops(outboundModel.getStops());
                                            newSearchOutboundModel.setDeparatureDateTime(outboundModel.getDeparatureDateTime());
                                            newSearchOutboundModel.setArrivalDateTime(outboundModel.getArrivalDateTime());
                                            newSearchOutboundModel.setBoolConnection(outboundModel.getBoolConnection());
                                            newSearchOutboundModel.setEquipment(outboundModel.getEquipment());
                                            newSearchOutboundModel.setETicketing(outboundModel.getETicketing());
                                            newSearchOutboundModel.setFlightClass(outboundModel.getFlightClass());
                                            newSearchOutboundModel.setOCarrier(outboundModel.getOCarrier());
                                            newSearchOutboundModel.setOCarrierName(outboundModel.getOCarrierName());
                                            newSearchOutboundModel.setSeatAvailable(outboundModel.getSeatAvailable());
                                            newOutboundlist_3.add(newSearchOutboundModel);
                                        }
                                        newFareModel.setSearchFareOutboundList(newOutboundlist_3);

                                        ArrayList<SearchFareInboundModel> newInboundlist_3 = new ArrayList<>();
                                        newFareModel.setSearchFareInboundList(newInboundlist_3);

                                        fareResultList.add(newFareModel);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The caller's list grows only when at least one fare record was collected. The records
        // become searchResultModel2's fare list.
        if (fareResultList.size() > 0) {
            searchResultModel2.setArrayList(fareResultList);
            if (searchResultModel2 != null) {
                searchResultList.add(searchResultModel2);
            }
        }
    }

    /**
     * Filters the fares of ModelUp by price, stop selection, first departure time and first
     * segment duration. Each fare that passes is copied into a new SearchFaresResultModel. If at
     * least one fare passes, the filtered list is set on ModelDown and ModelDown is appended to
     * arrayofModel. If none pass, neither ModelDown nor arrayofModel is touched. The caller must
     * set sp first, because every branch reads from it.
     */
    public void FareSearchMethod2(ArrayList<SearchResultModel>arrayofModel,
                                  SearchResultModel ModelUp,
                                  SearchResultModel ModelDown) {

        // Collects the filtered copies in the same order as ModelUp's list, since fares are
        // appended while the loop walks forward.
        ArrayList<SearchFaresResultModel> listofModelUp = new ArrayList<>();


        // Each fare is tested on its own. A fare that fails any check is skipped without ending
        // the loop.
        for (int j = 0; j < ModelUp.getArrayList().size(); j++) {

            SearchFaresResultModel searchFaresResultModel = ModelUp.getArrayList().get(j);
            // The cast drops the fraction before comparing, so a total fare of 4999.9 is treated
            // as 4999 and passes a Max_Price of 4999.
            int pr1 = (int) searchFaresResultModel.getTotalFare();
            // Both price bounds are inclusive. When Max_Price was never stored it reads as 0, so
            // only fares that truncate to 0 pass.
            if (pr1 <= sp.getInt("Max_Price", 0) && pr1 >= sp.getInt("Min_Price", 0)) {

                // Non-stop, one stop and more stops are all selected. The stop count is taken from
                // the number of segments in a leg: one segment is non-stop, two is one stop, more
                // than two is more stops. A flag that was never stored reads as an empty string,
                // which the later branches treat the same as "false".
                if (sp.getString("Non_Stop", "").equalsIgnoreCase("true") && sp.getString("One_Stop", "").equalsIgnoreCase("true") && sp.getString("More_Stops", "").equalsIgnoreCase("true")) {

                    // Only the string "false" (in any case) selects the round-trip path. Any other
                    // value, including an empty one, takes the one-way path that builds no inbound
                    // segments.
                    if (ModelUp.getOneWay().equalsIgnoreCase("false")) {
                        ArrayList<SearchFareOutboundModel> listfareoutboundup = searchFaresResultModel.getSearchOutboundList();
                        ArrayList<SearchFareInboundModel> listfareInboundup = searchFaresResultModel.getSearchInboundList();

                        // With all stop types selected, any leg that has at least one segment
                        // qualifies.
                        if (listfareoutboundup.size() == 1 || listfareoutboundup.size() >= 2 || listfareInboundup.size() == 1 || listfareInboundup.size() >= 2) {

                            // The departure window is always checked against the first outbound
                            // segment only.
                            String timestr = listfareoutboundup.get(0).getDeparatureDateTime();
                            // The departure value must contain a "T" followed by an "HH:mm" time,
                            // otherwise split or parseInt throws and the whole method stops. For a
                            // time part of "14:35:00" the hours are "14" and the minutes "35".
                            String time = timestr.split("T")[1];
                            String hours = time.split(":")[0];
                            // Converts the departure to minutes after midnight. For example, 14:35
                            // gives 14 * 60 + 35 = 875.
                            int depTime = Integer.parseInt(hours) * 60 + Integer.parseInt(time.split(":")[1]);
                            // The departure window is inclusive and measured in minutes after
                            // midnight. If Max_Departure was never stored it reads as 0, so only
                            // departures at exactly 00:00 pass.
                            if (depTime >= sp.getInt("Min_Departure", 0) && depTime <= sp.getInt("Max_Departure", 0)) {
                                // logic for duration
                                int FlightDuration = Integer.parseInt(listfareoutboundup.get(0).getFlightDuration());
                                // Duration bounds are stored as text such as "5h 30m". Removing "h
                                // " and "m" turns that into "530", which parses to 530. So the
                                // flight duration must follow the same joined hour-and-minute form
                                // to compare correctly. For example, "5h 05m" becomes 505. Any
                                // other text makes parseInt throw.
                                int minDuration = Integer.parseInt(sp.getString("Min_Duration_time", "0").replace("h ", "").replace("m", ""));
                                int maxDuration = Integer.parseInt(sp.getString("Max_Duration_time", "0").replace("h ", "").replace("m", ""));

                                // The duration range is inclusive and uses only the first outbound
                                // segment's duration, never the full trip or the inbound leg.
                                boolean duration = FlightDuration >= minDuration && FlightDuration <= maxDuration;

                                if (duration == true) {

                                    // Builds a new result object field by field, so the filtered
                                    // list holds new top-level and segment objects instead of the
                                    // ones in ModelUp's list.
                                    SearchFaresResultModel model1 = new SearchFaresResultModel();

                                    model1.setTotalFare(searchFaresResultModel.getTotalFare());
                                    model1.setTotalNetFare(searchFaresResultModel.getTotalNetFare());
                                    model1.setIsAvailable(searchFaresResultModel.getIsAvailable());
                                    model1.setOneWay(searchFaresResultModel.getOneWay());
                                    model1.setCarrier(searchFaresResultModel.getCarrier());
                                    model1.setCarrierName(searchFaresResultModel.getCarrierName());
                                    model1.setDepartureAirportCode(searchFaresResultModel.getDeparatureAirportCode());

                                    model1.setDestinationAirportCode(searchFaresResultModel.getDestinationAirportCode());
                                    model1.setDepartureAirportName(searchFaresResultModel.getDepartureAirportName());
                                    model1.setDestinationAirportName(searchFaresResultModel.getDestinationAirportName());
                                    model1.setDepartureDate(searchFaresResultModel.getDepartureDate());
                                    model1.setReturnDate(searchFaresResultModel.getReturnDate());

                                    model1.setAdultFare(searchFaresResultModel.getAdultFare());
                                    model1.setAdultNetFare(searchFaresResultModel.getAdultNetFare());
                                    model1.setAdultTax(searchFaresResultModel.getAdultTax());
                                    model1.setChildFare(searchFaresResultModel.getChildFare());
                                    model1.setChildNetFare(searchFaresResultModel.getChildNetFare());
                                    model1.setChildTax(searchFaresResultModel.getChildTax());
                                    model1.setInfantFare(searchFaresResultModel.getInfantFare());
                                    model1.setInfantNetFare(searchFaresResultModel.getInfantNetFare());
                                    model1.setInfantTax(searchFaresResultModel.getInfantTax());

                                    model1.setDirect(searchFaresResultModel.getDirect());
                                    model1.setMarkUpFare(searchFaresResultModel.getMarkUpFare());
                                    model1.setTotalTax(searchFaresResultModel.getTotalTax());
                                    model1.setFareType(searchFaresResultModel.getFareType());
                                    model1.setDomain(searchFaresResultModel.getDomain());

                                    //outbound
                                    ArrayList<SearchFareOutboundModel> searchFareOutboundModelArrayList1 = new ArrayList<>();
                                    // Copies every outbound segment in its original order, so the
                                    // segment count, which stands for the number of stops, is kept
                                    // in the copy.
                                    for (int k = 0; k < listfareoutboundup.size(); k++) {
                                        SearchFareOutboundModel outboundModel = listfareoutboundup.get(k);
                                        SearchFareOutboundModel fareOutboundModel = new SearchFareOutboundModel();

                                        fareOutboundModel.setCarrier(outboundModel.getCarrier());
                                        fareOutboundModel.setCarrierName(outboundModel.getCarrierName());

                                        fareOutboundModel.setDeparatureAirportCode(outboundModel.getDeparatureAirportCode());
                                        fareOutboundModel.setDestinationAirportCode(outboundModel.getDestinationAirportCode());
                                        fareOutboundModel.setDepartureAirportName(outboundModel.getDepartureAirportName());
                                        fareOutboundModel.setDestinationAirportName(outboundModel.getDestinationAirportName());
                                        fareOutboundModel.setCabinClass(outboundModel.getCabinClass());

                                        fareOutboundModel.setBaggages(outboundModel.getBaggages());
                                        fareOutboundModel.setFlightNumber(outboundModel.getFlightNumber());
                                        fareOutboundModel.setFlightDuration(outboundModel.getFlightDuration());
                                        fareOutboundModel.setStops(outboundModel.getStops());


                                        fareOutboundModel.setDeparatureDateTime(outboundModel.getDeparatureDateTime());
                                        fareOutboundModel.setArrivalDateTime(outboundModel.getArrivalDateTime());
                                        fareOutboundModel.setEquipment(outboundModel.getEquipment());



                                        searchFareOutboundModelArrayList1.add(fareOutboundModel);
                                    }
                                    model1.setSearchFareOutboundList(searchFareOutboundModelArrayList1);

                                    //inbound

                                    ArrayList<SearchFareInboundModel> searchFareInboundModelArrayList1 = new ArrayList<>();
                                    // Copies every inbound segment in its original order for the
                                    // return leg.
                                    for (int k = 0; k < listfareInboundup.size(); k++) {
                                        SearchFareInboundModel searchFareInboundModel = listfareInboundup.get(k);
                                        SearchFareInboundModel fareInboundModel = new SearchFareInboundModel();

                                        fareInboundModel.setReturnCarrier(searchFareInboundModel.getReturnCarrier());
                                        fareInboundModel.setReturnCarrierName(searchFareInboundModel.getReturnCarrierName());
                                        fareInboundModel.setReturnDeparatureAirportCode(searchFareInboundModel.getReturnDeparatureAirportCode());

                                        fareInboundModel.setReturnDestinationAirportCode(searchFareInboundModel.getReturnDestinationAirportCode());
                                        fareInboundModel.setReturnDepartureAirportName(searchFareInboundModel.getReturnDepartureAirportName());
                                        fareInboundModel.setReturnDestinationAirportName(searchFareInboundModel.getReturnDestinationAirportName());
                                        fareInboundModel.setReturnCabinClass(searchFareInboundModel.getReturnCabinClass());
                                        fareInboundModel.setReturnBaggages(searchFareInboundModel.getReturnBaggages());

                                        fareInboundModel.setReturnFlightNumber(searchFareInboundModel.getReturnFlightNumber());
                                        fareInboundModel.setReturnFlightDuration(searchFareInboundModel.getReturnFlightDuration());
                                        fareInboundModel.setReturnStops(searchFareInboundModel.getReturnStops());
                                        fareInboundModel.setReturnDeparatureDateTime(searchFareInboundModel.getReturnDeparatureDateTime());
                                        fareInboundModel.setReturnArrivalDateTime(searchFareInboundModel.getReturnArrivalDateTime());
                                        fareInboundModel.setReturnEquipment(searchFareInboundModel.getReturnEquipment());


                                        searchFareInboundModelArrayList1.add(fareInboundModel);
                                    }

                                    model1.setSearchFareInboundList(searchFareInboundModelArrayList1);

                                    // The baggage info list is passed through as the same
                                    // reference and is not copied item by item here.
                                    model1.setBaggageFareInfoList(searchFaresResultModel.getBaggageFareInfoList());

                                    listofModelUp.add(model1);

                                }

                            }

                        }


                    } else {
                        // for oneway

                        ArrayList<SearchFareOutboundModel> listfareoutboundup = searchFaresResultModel.getSearchOutboundList();

                        // With all stop types selected, a one-way fare needs at least one outbound
                        // segment.
                        if (listfareoutboundup.size() == 1 || listfareoutboundup.size() >= 2) {

                            String timestr = listfareoutboundup.get(0).getDeparatureDateTime();
                            String time = timestr.split("T")[1];
                            String hours = time.split(":")[0];
                            int depTime = Integer.parseInt(hours) * 60 + Integer.parseInt(time.split(":")[1]);
                            if (depTime >= sp.getInt("Min_Departure", 0) && depTime <= sp.getInt("Max_Departure", 0)) {
                                // logic for duration
                                int FlightDuration = Integer.parseInt(listfareoutboundup.get(0).getFlightDuration());
                                int minDuration = Integer.parseInt(sp.getString("Min_Duration_time", "0").replace("h ", "").replace("m", ""));
                                int maxDuration = Integer.parseInt(sp.getString("Max_Duration_time", "0").replace("h ", "").replace("m", ""));

                                boolean duration = FlightDuration >= minDuration && FlightDuration <= maxDuration;

                                if (duration == true) {

                                    SearchFaresResultModel model1 = new SearchFaresResultModel();

                                    model1.setTotalFare(searchFaresResultModel.getTotalFare());
                                    model1.setTotalNetFare(searchFaresResultModel.getTotalNetFare());
                                    model1.setIsAvailable(searchFaresResultModel.getIsAvailable());
                                    model1.setOneWay(searchFaresResultModel.getOneWay());
                                    model1.setCarrier(searchFaresResultModel.getCarrier());
                                    model1.setCarrierName(searchFaresResultModel.getCarrierName());
                                    model1.setDepartureAirportCode(searchFaresResultModel.getDeparatureAirportCode());

                                    model1.setDestinationAirportCode(searchFaresResultModel.getDestinationAirportCode());
                                    model1.setDepartureAirportName(searchFaresResultModel.getDepartureAirportName());
                                    model1.setDestinationAirportName(searchFaresResultModel.getDestinationAirportName());
                                    model1.setDepartureDate(searchFaresResultModel.getDepartureDate());
                                    model1.setReturnDate(searchFaresResultModel.getReturnDate());

                                    model1.setAdultFare(searchFaresResultModel.getAdultFare());
                                    model1.setAdultNetFare(searchFaresResultModel.getAdultNetFare());
                                    model1.setAdultTax(searchFaresResultModel.getAdultTax());
                                    model1.setChildFare(searchFaresResultModel.getChildFare());
                                    model1.setChildNetFare(searchFaresResultModel.getChildNetFare());
                                    model1.setChildTax(searchFaresResultModel.getChildTax());
                                    model1.setInfantFare(searchFaresResultModel.getInfantFare());
                                    model1.setInfantNetFare(searchFaresResultModel.getInfantNetFare());
                                    model1.setInfantTax(searchFaresResultModel.getInfantTax());

                                    model1.setDirect(searchFaresResultModel.getDirect());
                                    model1.setMarkUpFare(searchFaresResultModel.getMarkUpFare());
                                    model1.setTotalTax(searchFaresResultModel.getTotalTax());
                                    model1.setFareType(searchFaresResultModel.getFareType());
                                    model1.setDomain(searchFaresResultModel.getDomain());

                                    //outbound
                                    ArrayList<SearchFareOutboundModel> searchFareOutboundModelArrayList1 = new ArrayList<>();
                                    for (int k = 0; k < listfareoutboundup.size(); k++) {
                                        SearchFareOutboundModel outboundModel = listfareoutboundup.get(k);
                                        SearchFareOutboundModel fareOutboundModel = new SearchFareOutboundModel();

                                        fareOutboundModel.setCarrier(outboundModel.getCarrier());
                                        fareOutboundModel.setCarrierName(outboundModel.getCarrierName());

                                        fareOutboundModel.setDeparatureAirportCode(outboundModel.getDeparatureAirportCode());
                                        fareOutboundModel.setDestinationAirportCode(outboundModel.getDestinationAirportCode());
                                        fareOutboundModel.setDepartureAirportName(outboundModel.getDepartureAirportName());
                                        fareOutboundModel.setDestinationAirportName(outboundModel.getDestinationAirportName());
                                        fareOutboundModel.setCabinClass(outboundModel.getCabinClass());

                                        fareOutboundModel.setBaggages(outboundModel.getBaggages());
                                        fareOutboundModel.setFlightNumber(outboundModel.getFlightNumber());
                                        fareOutboundModel.setFlightDuration(outboundModel.getFlightDuration());
                                        fareOutboundModel.setStops(outboundModel.getStops());


                                        fareOutboundModel.setDeparatureDateTime(outboundModel.getDeparatureDateTime());
                                        fareOutboundModel.setArrivalDateTime(outboundModel.getArrivalDateTime());
                                        fareOutboundModel.setEquipment(outboundModel.getEquipment());



                                        searchFareOutboundModelArrayList1.add(fareOutboundModel);
                                    }
                                    model1.setSearchFareOutboundList(searchFareOutboundModelArrayList1);

                                    //inbound

                                    ArrayList<SearchFareInboundModel> searchFareInboundModelArrayList1 = new ArrayList<>();

                                    // One-way results always carry an empty inbound list, so later
                                    // code sees a list with no segments rather than a missing one.
                                    model1.setSearchFareInboundList(searchFareInboundModelArrayList1);

                                    model1.setBaggageFareInfoList(searchFaresResultModel.getBaggageFareInfoList());

                                    listofModelUp.add(model1);

                                }

                            }

                        }


                    }


                } else if (sp.getString("Non_Stop", "").equalsIgnoreCase("true") && sp.getString("One_Stop", "").equalsIgnoreCase("true") && (sp.getString("More_Stops", "").equalsIgnoreCase("false") || sp.getString("More_Stops", "").length() == 0)) {

                    // Non-stop and one stop are selected, and more stops is "false" or was never
                    // stored. A leg must have one or two segments.
                    if (ModelUp.getOneWay().equalsIgnoreCase("false")) {
                        ArrayList<SearchFareOutboundModel> listfareoutboundup = searchFaresResultModel.getSearchOutboundList();
                        ArrayList<SearchFareInboundModel> listfareInboundup = searchFaresResultModel.getSearchInboundList();

                        // A fare passes if either leg has one or two segments, so a round trip
                        // with a longer return leg can still pass on its outbound leg.
                        if (listfareoutboundup.size() == 1 || listfareoutboundup.size() == 2 || listfareInboundup.size() == 1 || listfareInboundup.size() == 2) {

                            String timestr = listfareoutboundup.get(0).getDeparatureDateTime();
                            String time = timestr.split("T")[1];
                            String hours = time.split(":")[0];
                            int depTime = Integer.parseInt(hours) * 60 + Integer.parseInt(time.split(":")[1]);
                            if (depTime >= sp.getInt("Min_Departure", 0) && depTime <= sp.getInt("Max_Departure", 0)) {
                                // logic for duration
                                int FlightDuration = Integer.parseInt(listfareoutboundup.get(0).getFlightDuration());
                                int minDuration = Integer.parseInt(sp.getString("Min_Duration_time", "0").replace("h ", "").replace("m", ""));
                                int maxDuration = Integer.parseInt(sp.getString("Max_Duration_time", "0").replace("h ", "").replace("m", ""));

                                boolean duration = FlightDuration >= minDuration && FlightDuration <= maxDuration;

                                if (duration == true) {

                                    SearchFaresResultModel model1 = new SearchFaresResultModel();

                                    model1.setTotalFare(searchFaresResultModel.getTotalFare());
                                    model1.setTotalNetFare(searchFaresResultModel.getTotalNetFare());
                                    model1.setIsAvailable(searchFaresResultModel.getIsAvailable());
                                    model1.setOneWay(searchFaresResultModel.getOneWay());
                                    model1.setCarrier(searchFaresResultModel.getCarrier());
                                    model1.setCarrierName(searchFaresResultModel.getCarrierName());
                                    model1.setDepartureAirportCode(searchFaresResultModel.getDeparatureAirportCode());

                                    model1.setDestinationAirportCode(searchFaresResultModel.getDestinationAirportCode());
                                    model1.setDepartureAirportName(searchFaresResultModel.getDepartureAirportName());
                                    model1.setDestinationAirportName(searchFaresResultModel.getDestinationAirportName());
                                    model1.setDepartureDate(searchFaresResultModel.getDepartureDate());
                                    model1.setReturnDate(searchFaresResultModel.getReturnDate());

                                    model1.setAdultFare(searchFaresResultModel.getAdultFare());
                                    model1.setAdultNetFare(searchFaresResultModel.getAdultNetFare());
                                    model1.setAdultTax(searchFaresResultModel.getAdultTax());
                                    model1.setChildFare(searchFaresResultModel.getChildFare());
                                    model1.setChildNetFare(searchFaresResultModel.getChildNetFare());
                                    model1.setChildTax(searchFaresResultModel.getChildTax());
                                    model1.setInfantFare(searchFaresResultModel.getInfantFare());
                                    model1.setInfantNetFare(searchFaresResultModel.getInfantNetFare());
                                    model1.setInfantTax(searchFaresResultModel.getInfantTax());

                                    model1.setDirect(searchFaresResultModel.getDirect());
                                    model1.setMarkUpFare(searchFaresResultModel.getMarkUpFare());
                                    model1.setTotalTax(searchFaresResultModel.getTotalTax());
                                    model1.setFareType(searchFaresResultModel.getFareType());
                                    model1.setDomain(searchFaresResultModel.getDomain());

                                    //outbound
                                    ArrayList<SearchFareOutboundModel> searchFareOutboundModelArrayList1 = new ArrayList<>();
                                    for (int k = 0; k < listfareoutboundup.size(); k++) {
                                        SearchFareOutboundModel outboundModel = listfareoutboundup.get(k);
                                        SearchFareOutboundModel fareOutboundModel = new SearchFareOutboundModel();

                                        fareOutboundModel.setCarrier(outboundModel.getCarrier());
                                        fareOutboundModel.setCarrierName(outboundModel.getCarrierName());

                                        fareOutboundModel.setDeparatureAirportCode(outboundModel.getDeparatureAirportCode());
                                        fareOutboundModel.setDestinationAirportCode(outboundModel.getDestinationAirportCode());
                                        fareOutboundModel.setDepartureAirportName(outboundModel.getDepartureAirportName());
                                        fareOutboundModel.setDestinationAirportName(outboundModel.getDestinationAirportName());
                                        fareOutboundModel.setCabinClass(outboundModel.getCabinClass());

                                        fareOutboundModel.setBaggages(outboundModel.getBaggages());
                                        fareOutboundModel.setFlightNumber(outboundModel.getFlightNumber());
                                        fareOutboundModel.setFlightDuration(outboundModel.getFlightDuration());
                                        fareOutboundModel.setStops(outboundModel.getStops());


                                        fareOutboundModel.setDeparatureDateTime(outboundModel.getDeparatureDateTime());
                                        fareOutboundModel.setArrivalDateTime(outboundModel.getArrivalDateTime());
                                        fareOutboundModel.setEquipment(outboundModel.getEquipment());



                                        searchFareOutboundModelArrayList1.add(fareOutboundModel);
                                    }
                                    model1.setSearchFareOutboundList(searchFareOutboundModelArrayList1);

                                    //inbound

                                    ArrayList<SearchFareInboundModel> searchFareInboundModelArrayList1 = new ArrayList<>();
                                    for (int k = 0; k < listfareInboundup.size(); k++) {
                                        SearchFareInboundModel searchFareInboundModel = listfareInboundup.get(k);
                                        SearchFareInboundModel fareInboundModel = new SearchFareInboundModel();

                                        fareInboundModel.setReturnCarrier(searchFareInboundModel.getReturnCarrier());
                                        fareInboundModel.setReturnCarrierName(searchFareInboundModel.getReturnCarrierName());
                                        fareInboundModel.setReturnDeparatureAirportCode(searchFareInboundModel.getReturnDeparatureAirportCode());

                                        fareInboundModel.setReturnDestinationAirportCode(searchFareInboundModel.getReturnDestinationAirportCode());
                                        fareInboundModel.setReturnDepartureAirportName(searchFareInboundModel.getReturnDepartureAirportName());
                                        fareInboundModel.setReturnDestinationAirportName(searchFareInboundModel.getReturnDestinationAirportName());
                                        fareInboundModel.setReturnCabinClass(searchFareInboundModel.getReturnCabinClass());
                                        fareInboundModel.setReturnBaggages(searchFareInboundModel.getReturnBaggages());

                                        fareInboundModel.setReturnFlightNumber(searchFareInboundModel.getReturnFlightNumber());
                                        fareInboundModel.setReturnFlightDuration(searchFareInboundModel.getReturnFlightDuration());
                                        fareInboundModel.setReturnStops(searchFareInboundModel.getReturnStops());
                                        fareInboundModel.setReturnDeparatureDateTime(searchFareInboundModel.getReturnDeparatureDateTime());
                                        fareInboundModel.setReturnArrivalDateTime(searchFareInboundModel.getReturnArrivalDateTime());
                                        fareInboundModel.setReturnEquipment(searchFareInboundModel.getReturnEquipment());



                                        searchFareInboundModelArrayList1.add(fareInboundModel);
                                    }

                                    model1.setSearchFareInboundList(searchFareInboundModelArrayList1);

                                    model1.setBaggageFareInfoList(searchFaresResultModel.getBaggageFareInfoList());

                                    listofModelUp.add(model1);

                                }

                            }

                        }


                    } else {
                        // oneway

                        ArrayList<SearchFareOutboundModel> listfareoutboundup = searchFaresResultModel.getSearchOutboundList();

                        // A one-way fare needs one segment (non-stop) or two segments (one stop).
                        if (listfareoutboundup.size() == 1 || listfareoutboundup.size() == 2) {

                            String timestr = listfareoutboundup.get(0).getDeparatureDateTime();
                            String time = timestr.split("T")[1];
                            String hours = time.split(":")[0];
                            int depTime = Integer.parseInt(hours) * 60 + Integer.parseInt(time.split(":")[1]);
                            if (depTime >= sp.getInt("Min_Departure", 0) && depTime <= sp.getInt("Max_Departure", 0)) {
                                // logic for duration
                                int FlightDuration = Integer.parseInt(listfareoutboundup.get(0).getFlightDuration());
                                int minDuration = Integer.parseInt(sp.getString("Min_Duration_time", "0").replace("h ", "").replace("m", ""));
                                int maxDuration = Integer.parseInt(sp.getString("Max_Duration_time", "0").replace("h ", "").replace("m", ""));

                                boolean duration = FlightDuration >= minDuration && FlightDuration <= maxDuration;

                                if (duration == true) {

                                    SearchFaresResultModel model1 = new SearchFaresResultModel();

                                    model1.setTotalFare(searchFaresResultModel.getTotalFare());
                                    model1.setTotalNetFare(searchFaresResultModel.getTotalNetFare());
                                    model1.setIsAvailable(searchFaresResultModel.getIsAvailable());
                                    model1.setOneWay(searchFaresResultModel.getOneWay());
                                    model1.setCarrier(searchFaresResultModel.getCarrier());
                                    model1.setCarrierName(searchFaresResultModel.getCarrierName());
                                    model1.setDepartureAirportCode(searchFaresResultModel.getDeparatureAirportCode());

                                    model1.setDestinationAirportCode(searchFaresResultModel.getDestinationAirportCode());
                                    model1.setDepartureAirportName(searchFaresResultModel.getDepartureAirportName());
                                    model1.setDestinationAirportName(searchFaresResultModel.getDestinationAirportName());
                                    model1.setDepartureDate(searchFaresResultModel.getDepartureDate());
                                    model1.setReturnDate(searchFaresResultModel.getReturnDate());

                                    model1.setAdultFare(searchFaresResultModel.getAdultFare());
                                    model1.setAdultNetFare(searchFaresResultModel.getAdultNetFare());
                                    model1.setAdultTax(searchFaresResultModel.getAdultTax());
                                    model1.setChildFare(searchFaresResultModel.getChildFare());
                                    model1.setChildNetFare(searchFaresResultModel.getChildNetFare());
                                    model1.setChildTax(searchFaresResultModel.getChildTax());
                                    model1.setInfantFare(searchFaresResultModel.getInfantFare());
                                    model1.setInfantNetFare(searchFaresResultModel.getInfantNetFare());
                                    model1.setInfantTax(searchFaresResultModel.getInfantTax());

                                    model1.setDirect(searchFaresResultModel.getDirect());
                                    model1.setMarkUpFare(searchFaresResultModel.getMarkUpFare());
                                    model1.setTotalTax(searchFaresResultModel.getTotalTax());
                                    model1.setFareType(searchFaresResultModel.getFareType());
                                    model1.setDomain(searchFaresResultModel.getDomain());

                                    //outbound
                                    ArrayList<SearchFareOutboundModel> searchFareOutboundModelArrayList1 = new ArrayList<>();
                                    for (int k = 0; k < listfareoutboundup.size(); k++) {
                                        SearchFareOutboundModel outboundModel = listfareoutboundup.get(k);
                                        SearchFareOutboundModel fareOutboundModel = new SearchFareOutboundModel();

                                        fareOutboundModel.setCarrier(outboundModel.getCarrier());
                                        fareOutboundModel.setCarrierName(outboundModel.getCarrierName());

                                        fareOutboundModel.setDeparatureAirportCode(outboundModel.getDeparatureAirportCode());
                                        fareOutboundModel.setDestinationAirportCode(outboundModel.getDestinationAirportCode());
                                        fareOutboundModel.setDepartureAirportName(outboundModel.getDepartureAirportName());
                                        fareOutboundModel.setDestinationAirportName(outboundModel.getDestinationAirportName());
                                        fareOutboundModel.setCabinClass(outboundModel.getCabinClass());

                                        fareOutboundModel.setBaggages(outboundModel.getBaggages());
                                        fareOutboundModel.setFlightNumber(outboundModel.getFlightNumber());
                                        fareOutboundModel.setFlightDuration(outboundModel.getFlightDuration());
                                        fareOutboundModel.setStops(outboundModel.getStops());


                                        fareOutboundModel.setDeparatureDateTime(outboundModel.getDeparatureDateTime());
                                        fareOutboundModel.setArrivalDateTime(outboundModel.getArrivalDateTime());
                                        fareOutboundModel.setEquipment(outboundModel.getEquipment());



                                        searchFareOutboundModelArrayList1.add(fareOutboundModel);
                                    }
                                    model1.setSearchFareOutboundList(searchFareOutboundModelArrayList1);

                                    //inbound

                                    ArrayList<SearchFareInboundModel> searchFareInboundModelArrayList1 = new ArrayList<>();
                                    model1.setSearchFareInboundList(searchFareInboundModelArrayList1);

                                    model1.setBaggageFareInfoList(searchFaresResultModel.getBaggageFareInfoList());

                                    listofModelUp.add(model1);

                                }

                            }

                        }

                    }


                } else if (sp.getString("Non_Stop", "").equalsIgnoreCase("true") && (sp.getString("One_Stop", "").equalsIgnoreCase("false") || sp.getString("One_Stop", "").length() == 0) && sp.getString("More_Stops", "").equalsIgnoreCase("true")) {
                    // Non-stop and more stops are selected, and one stop is "false" or was never
                    // stored. A leg must have exactly one segment or more than two, so a
                    // two-segment leg on its own does not qualify.
                    if (ModelUp.getOneWay().equalsIgnoreCase("false")) {
                        ArrayList<SearchFareOutboundModel> listfareoutboundup = searchFaresResultModel.getSearchOutboundList();
                        ArrayList<SearchFareInboundModel> listfareInboundup = searchFaresResultModel.getSearchInboundList();

                        // As in the other round-trip branches, only one of the two legs needs to
                        // meet the segment count.
                        if (listfareoutboundup.size() == 1 || listfareoutboundup.size() > 2 || listfareInboundup.size() == 1 || listfareInboundup.size() > 2) {

                            String timestr = listfareoutboundup.get(0).getDeparatureDateTime();
                            String time = timestr.split("T")[1];
                            String hours = time.split(":")[0];
                            int depTime = Integer.parseInt(hours) * 60 + Integer.parseInt(time.split(":")[1]);
                            if (depTime >= sp.getInt("Min_Departure", 0) && depTime <= sp.getInt("Max_Departure", 0)) {
                                // logic for duration
                                int FlightDuration = Integer.parseInt(listfareoutboundup.get(0).getFlightDuration());
                                int minDuration = Integer.parseInt(sp.getString("Min_Duration_time", "0").replace("h ", "").replace("m", ""));
                                int maxDuration = Integer.parseInt(sp.getString("Max_Duration_time", "0").replace("h ", "").replace("m", ""));

                                boolean duration = FlightDuration >= minDuration && FlightDuration <= maxDuration;

                                if (duration == true) {

                                    SearchFaresResultModel model1 = new SearchFaresResultModel();

                                    model1.setTotalFare(searchFaresResultModel.getTotalFare());
                                    model1.setTotalNetFare(searchFaresResultModel.getTotalNetFare());
                                    model1.setIsAvailable(searchFaresResultModel.getIsAvailable());
                                    model1.setOneWay(searchFaresResultModel.getOneWay());
                                    model1.setCarrier(searchFaresResultModel.getCarrier());
                                    model1.setCarrierName(searchFaresResultModel.getCarrierName());
                                    model1.setDepartureAirportCode(searchFaresResultModel.getDeparatureAirportCode());

                                    model1.setDestinationAirportCode(searchFaresResultModel.getDestinationAirportCode());
                                    model1.setDepartureAirportName(searchFaresResultModel.getDepartureAirportName());
                                    model1.setDestinationAirportName(searchFaresResultModel.getDestinationAirportName());
                                    model1.setDepartureDate(searchFaresResultModel.getDepartureDate());
                                    model1.setReturnDate(searchFaresResultModel.getReturnDate());

                                    model1.setAdultFare(searchFaresResultModel.getAdultFare());
                                    model1.setAdultNetFare(searchFaresResultModel.getAdultNetFare());
                                    model1.setAdultTax(searchFaresResultModel.getAdultTax());
                                    model1.setChildFare(searchFaresResultModel.getChildFare());
                                    model1.setChildNetFare(searchFaresResultModel.getChildNetFare());
                                    model1.setChildTax(searchFaresResultModel.getChildTax());
                                    model1.setInfantFare(searchFaresResultModel.getInfantFare());
                                    model1.setInfantNetFare(searchFaresResultModel.getInfantNetFare());
                                    model1.setInfantTax(searchFaresResultModel.getInfantTax());

                                    model1.setDirect(searchFaresResultModel.getDirect());
                                    model1.setMarkUpFare(searchFaresResultModel.getMarkUpFare());
                                    model1.setTotalTax(searchFaresResultModel.getTotalTax());
                                    model1.setFareType(searchFaresResultModel.getFareType());
                                    model1.setDomain(searchFaresResultModel.getDomain());

                                    //outbound
                                    ArrayList<SearchFareOutboundModel> searchFareOutboundModelArrayList1 = new ArrayList<>();
                                    for (int k = 0; k < listfareoutboundup.size(); k++) {
                                        SearchFareOutboundModel outboundModel = listfareoutboundup.get(k);
                                        SearchFareOutboundModel fareOutboundModel = new SearchFareOutboundModel();

                                        fareOutboundModel.setCarrier(outboundModel.getCarrier());
                                        fareOutboundModel.setCarrierName(outboundModel.getCarrierName());

                                        fareOutboundModel.setDeparatureAirportCode(outboundModel.getDeparatureAirportCode());
                                        fareOutboundModel.setDestinationAirportCode(outboundModel.getDestinationAirportCode());
                                        fareOutboundModel.setDepartureAirportName(outboundModel.getDepartureAirportName());
                                        fareOutboundModel.setDestinationAirportName(outboundModel.getDestinationAirportName());
                                        fareOutboundModel.setCabinClass(outboundModel.getCabinClass());

                                        fareOutboundModel.setBaggages(outboundModel.getBaggages());
                                        fareOutboundModel.setFlightNumber(outboundModel.getFlightNumber());
                                        fareOutboundModel.setFlightDuration(outboundModel.getFlightDuration());
                                        fareOutboundModel.setStops(outboundModel.getStops());


                                        fareOutboundModel.setDeparatureDateTime(outboundModel.getDeparatureDateTime());
                                        fareOutboundModel.setArrivalDateTime(outboundModel.getArrivalDateTime());
                                        fareOutboundModel.setEquipment(outboundModel.getEquipment());


                                        searchFareOutboundModelArrayList1.add(fareOutboundModel);
                                    }
                                    model1.setSearchFareOutboundList(searchFareOutboundModelArrayList1);

                                    //inbound

                                    ArrayList<SearchFareInboundModel> searchFareInboundModelArrayList1 = new ArrayList<>();
                                    for (int k = 0; k < listfareInboundup.size(); k++) {
                                        SearchFareInboundModel searchFareInboundModel = listfareInboundup.get(k);
                                        SearchFareInboundModel fareInboundModel = new SearchFareInboundModel();

                                        fareInboundModel.setReturnCarrier(searchFareInboundModel.getReturnCarrier());
                                        fareInboundModel.setReturnCarrierName(searchFareInboundModel.getReturnCarrierName());
                                        fareInboundModel.setReturnDeparatureAirportCode(searchFareInboundModel.getReturnDeparatureAirportCode());

                                        fareInboundModel.setReturnDestinationAirportCode(searchFareInboundModel.getReturnDestinationAirportCode());
                                        fareInboundModel.setReturnDepartureAirportName(searchFareInboundModel.getReturnDepartureAirportName());
                                        fareInboundModel.setReturnDestinationAirportName(searchFareInboundModel.getReturnDestinationAirportName());
                                        fareInboundModel.setReturnCabinClass(searchFareInboundModel.getReturnCabinClass());
                                        fareInboundModel.setReturnBaggages(searchFareInboundModel.getReturnBaggages());

                                        fareInboundModel.setReturnFlightNumber(searchFareInboundModel.getReturnFlightNumber());
                                        fareInboundModel.setReturnFlightDuration(searchFareInboundModel.getReturnFlightDuration());
                                        fareInboundModel.setReturnStops(searchFareInboundModel.getReturnStops());
                                        fareInboundModel.setReturnDeparatureDateTime(searchFareInboundModel.getReturnDeparatureDateTime());
                                        fareInboundModel.setReturnArrivalDateTime(searchFareInboundModel.getReturnArrivalDateTime());
                                        fareInboundModel.setReturnEquipment(searchFareInboundModel.getReturnEquipment());


                                        searchFareInboundModelArrayList1.add(fareInboundModel);
                                    }

                                    model1.setSearchFareInboundList(searchFareInboundModelArrayList1);

                                    model1.setBaggageFareInfoList(searchFaresResultModel.getBaggageFareInfoList());

                                    listofModelUp.add(model1);

                                }

                            }

                        }


                    } else {
                        // oneway

                        ArrayList<SearchFareOutboundModel> listfareoutboundup = searchFaresResultModel.getSearchOutboundList();
                        ArrayList<SearchFareInboundModel> listfareInboundup = searchFaresResultModel.getSearchInboundList();
                        // This one-way branch also reads the inbound list when testing segment
                        // counts, but still builds an empty inbound list for the result.
                        if (listfareoutboundup.size() == 1 || listfareoutboundup.size() > 2 || listfareInboundup.size() == 1 || listfareInboundup.size() > 2) {

                            String timestr = listfareoutboundup.get(0).getDeparatureDateTime();
                            String time = timestr.split("T")[1];
                            String hours = time.split(":")[0];
                            int depTime = Integer.parseInt(hours) * 60 + Integer.parseInt(time.split(":")[1]);
                            if (depTime >= sp.getInt("Min_Departure", 0) && depTime <= sp.getInt("Max_Departure", 0)) {
                                // logic for duration
                                int FlightDuration = Integer.parseInt(listfareoutboundup.get(0).getFlightDuration());
                                int minDuration = Integer.parseInt(sp.getString("Min_Duration_time", "0").replace("h ", "").replace("m", ""));
                                int maxDuration = Integer.parseInt(sp.getString("Max_Duration_time", "0").replace("h ", "").replace("m", ""));

                                boolean duration = FlightDuration >= minDuration && FlightDuration <= maxDuration;

                                if (duration == true) {

                                    SearchFaresResultModel model1 = new SearchFaresResultModel();

                                    model1.setTotalFare(searchFaresResultModel.getTotalFare());
                                    model1.setTotalNetFare(searchFaresResultModel.getTotalNetFare());
                                    model1.setIsAvailable(searchFaresResultModel.getIsAvailable());
                                    model1.setOneWay(searchFaresResultModel.getOneWay());
                                    model1.setCarrier(searchFaresResultModel.getCarrier());
                                    model1.setCarrierName(searchFaresResultModel.getCarrierName());
                                    model1.setDepartureAirportCode(searchFaresResultModel.getDeparatureAirportCode());

                                    model1.setDestinationAirportCode(searchFaresResultModel.getDestinationAirportCode());
                                    model1.setDepartureAirportName(searchFaresResultModel.getDepartureAirportName());
                                    model1.setDestinationAirportName(searchFaresResultModel.getDestinationAirportName());
                                    model1.setDepartureDate(searchFaresResultModel.getDepartureDate());
                                    model1.setReturnDate(searchFaresResultModel.getReturnDate());

                                    model1.setAdultFare(searchFaresResultModel.getAdultFare());
                                    model1.setAdultNetFare(searchFaresResultModel.getAdultNetFare());
                                    model1.setAdultTax(searchFaresResultModel.getAdultTax());
                                    model1.setChildFare(searchFaresResultModel.getChildFare());
                                    model1.setChildNetFare(searchFaresResultModel.getChildNetFare());
                                    model1.setChildTax(searchFaresResultModel.getChildTax());
                                    model1.setInfantFare(searchFaresResultModel.getInfantFare());
                                    model1.setInfantNetFare(searchFaresResultModel.getInfantNetFare());
                                    model1.setInfantTax(searchFaresResultModel.getInfantTax());

                                    model1.setDirect(searchFaresResultModel.getDirect());
                                    model1.setMarkUpFare(searchFaresResultModel.getMarkUpFare());
                                    model1.setTotalTax(searchFaresResultModel.getTotalTax());
                                    model1.setFareType(searchFaresResultModel.getFareType());
                                    model1.setDomain(searchFaresResultModel.getDomain());

                                    //outbound
                                    ArrayList<SearchFareOutboundModel> searchFareOutboundModelArrayList1 = new ArrayList<>();
                                    for (int k = 0; k < listfareoutboundup.size(); k++) {
                                        SearchFareOutboundModel outboundModel = listfareoutboundup.get(k);
                                        SearchFareOutboundModel fareOutboundModel = new SearchFareOutboundModel();

                                        fareOutboundModel.setCarrier(outboundModel.getCarrier());
                                        fareOutboundModel.setCarrierName(outboundModel.getCarrierName());

                                        fareOutboundModel.setDeparatureAirportCode(outboundModel.getDeparatureAirportCode());
                                        fareOutboundModel.setDestinationAirportCode(outboundModel.getDestinationAirportCode());
                                        fareOutboundModel.setDepartureAirportName(outboundModel.getDepartureAirportName());
                                        fareOutboundModel.setDestinationAirportName(outboundModel.getDestinationAirportName());
                                        fareOutboundModel.setCabinClass(outboundModel.getCabinClass());

                                        fareOutboundModel.setBaggages(outboundModel.getBaggages());
                                        fareOutboundModel.setFlightNumber(outboundModel.getFlightNumber());
                                        fareOutboundModel.setFlightDuration(outboundModel.getFlightDuration());
                                        fareOutboundModel.setStops(outboundModel.getStops());


                                        fareOutboundModel.setDeparatureDateTime(outboundModel.getDeparatureDateTime());
                                        fareOutboundModel.setArrivalDateTime(outboundModel.getArrivalDateTime());
                                        fareOutboundModel.setEquipment(outboundModel.getEquipment());


                                        searchFareOutboundModelArrayList1.add(fareOutboundModel);
                                    }
                                    model1.setSearchFareOutboundList(searchFareOutboundModelArrayList1);

                                    //inbound

                                    ArrayList<SearchFareInboundModel> searchFareInboundModelArrayList1 = new ArrayList<>();

                                    model1.setSearchFareInboundList(searchFareInboundModelArrayList1);

                                    model1.setBaggageFareInfoList(searchFaresResultModel.getBaggageFareInfoList());

                                    listofModelUp.add(model1);

                                }

                            }

                        }

                    }


                } else if (!sp.getString("Non_Stop", "").equalsIgnoreCase("false") && sp.getString("Non_Stop", "").length() != 0 || !sp.getString("One_Stop", "").equalsIgnoreCase("true") || !sp.getString("More_Stops", "").equalsIgnoreCase("true")) {
                    // every stop filter combination except one stop plus more stops without non-stop

                    if (sp.getString("Non_Stop", "").equalsIgnoreCase("true") && (sp.getString("One_Stop", "").equalsIgnoreCase("false") || sp.getString("One_Stop", "").length() == 0) && (sp.getString("More_Stops", "").equalsIgnoreCase("false") || sp.getString("More_Stops", "").length() == 0)) {
                        // non-stop only

                        if (ModelUp.getOneWay().equalsIgnoreCase("false")) {
                            // Only the non-stop flag is selected here. Both legs must have exactly
                            // one segment, which is stricter than the other round-trip branches,
                            // where either leg is enough.
                            ArrayList<SearchFareOutboundModel> listfareoutboundup = searchFaresResultModel.getSearchOutboundList();
                            ArrayList<SearchFareInboundModel> listfareInboundup = searchFaresResultModel.getSearchInboundList();

                            if (listfareoutboundup.size() == 1 && listfareInboundup.size() == 1) {

                                String timestr = listfareoutboundup.get(0).getDeparatureDateTime();
                                String time = timestr.split("T")[1];
                                String hours = time.split(":")[0];
                                int depTime = Integer.parseInt(hours) * 60 + Integer.parseInt(time.split(":")[1]);
                                if (depTime >= sp.getInt("Min_Departure", 0) && depTime <= sp.getInt("Max_Departure", 0)) {
                                    // logic for duration
                                    int FlightDuration = Integer.parseInt(listfareoutboundup.get(0).getFlightDuration());
                                    int minDuration = Integer.parseInt(sp.getString("Min_Duration_time", "0").replace("h ", "").replace("m", ""));
                                    int maxDuration = Integer.parseInt(sp.getString("Max_Duration_time", "0").replace("h ", "").replace("m", ""));

                                    boolean duration = FlightDuration >= minDuration && FlightDuration <= maxDuration;

                                    if (duration == true) {

                                        SearchFaresResultModel model1 = new SearchFaresResultModel();

                                        model1.setTotalFare(searchFaresResultModel.getTotalFare());
                                        model1.setTotalNetFare(searchFaresResultModel.getTotalNetFare());
                                        model1.setIsAvailable(searchFaresResultModel.getIsAvailable());
                                        model1.setOneWay(searchFaresResultModel.getOneWay());
                                        model1.setCarrier(searchFaresResultModel.getCarrier());
                                        model1.setCarrierName(searchFaresResultModel.getCarrierName());
                                        model1.setDepartureAirportCode(searchFaresResultModel.getDeparatureAirportCode());

                                        model1.setDestinationAirportCode(searchFaresResultModel.getDestinationAirportCode());
                                        model1.setDepartureAirportName(searchFaresResultModel.getDepartureAirportName());
                                        model1.setDestinationAirportName(searchFaresResultModel.getDestinationAirportName());
                                        model1.setDepartureDate(searchFaresResultModel.getDepartureDate());
                                        model1.setReturnDate(searchFaresResultModel.getReturnDate());

                                        model1.setAdultFare(searchFaresResultModel.getAdultFare());
                                        model1.setAdultNetFare(searchFaresResultModel.getAdultNetFare());
                                        model1.setAdultTax(searchFaresResultModel.getAdultTax());
                                        model1.setChildFare(searchFaresResultModel.getChildFare());
                                        model1.setChildNetFare(searchFaresResultModel.getChildNetFare());
                                        model1.setChildTax(searchFaresResultModel.getChildTax());
                                        model1.setInfantFare(searchFaresResultModel.getInfantFare());
                                        model1.setInfantNetFare(searchFaresResultModel.getInfantNetFare());
                                        model1.setInfantTax(searchFaresResultModel.getInfantTax());

                                        model1.setDirect(searchFaresResultModel.getDirect());
                                        model1.setMarkUpFare(searchFaresResultModel.getMarkUpFare());
                                        model1.setTotalTax(searchFaresResultModel.getTotalTax());
                                        model1.setFareType(searchFaresResultModel.getFareType());
                                        model1.setDomain(searchFaresResultModel.getDomain());

                                        //outbound
                                        ArrayList<SearchFareOutboundModel> searchFareOutboundModelArrayList1 = new ArrayList<>();
                                        for (int k = 0; k < listfareoutboundup.size(); k++) {
                                            SearchFareOutboundModel outboundModel = listfareoutboundup.get(k);
                                            SearchFareOutboundModel fareOutboundModel = new SearchFareOutboundModel();

                                            fareOutboundModel.setCarrier(outboundModel.getCarrier());
                                            fareOutboundModel.setCarrierName(outboundModel.getCarrierName());

                                            fareOutboundModel.setDeparatureAirportCode(outboundModel.getDeparatureAirportCode());
                                            fareOutboundModel.setDestinationAirportCode(outboundModel.getDestinationAirportCode());
                                            fareOutboundModel.setDepartureAirportName(outboundModel.getDepartureAirportName());
                                            fareOutboundModel.setDestinationAirportName(outboundModel.getDestinationAirportName());
                                            fareOutboundModel.setCabinClass(outboundModel.getCabinClass());

                                            fareOutboundModel.setBaggages(outboundModel.getBaggages());
                                            fareOutboundModel.setFlightNumber(outboundModel.getFlightNumber());
                                            fareOutboundModel.setFlightDuration(outboundModel.getFlightDuration());
                                            fareOutboundModel.setStops(outboundModel.getStops());


                                            fareOutboundModel.setDeparatureDateTime(outboundModel.getDeparatureDateTime());
                                            fareOutboundModel.setArrivalDateTime(outboundModel.getArrivalDateTime());
                                            fareOutboundModel.setEquipment(outboundModel.getEquipment());


                                            searchFareOutboundModelArrayList1.add(fareOutboundModel);
                                        }
                                        model1.setSearchFareOutboundList(searchFareOutboundModelArrayList1);

                                        //inbound

                                        ArrayList<SearchFareInboundModel> searchFareInboundModelArrayList1 = new ArrayList<>();
                                        for (int k = 0; k < listfareInboundup.size(); k++) {
                                            SearchFareInboundModel searchFareInboundModel = listfareInboundup.get(k);
                                            SearchFareInboundModel fareInboundModel = new SearchFareInboundModel();

                                            fareInboundModel.setReturnCarrier(searchFareInboundModel.getReturnCarrier());
                                            fareInboundModel.setReturnCarrierName(searchFareInboundModel.getReturnCarrierName());
                                            fareInboundModel.setReturnDeparatureAirportCode(searchFareInboundModel.getReturnDeparatureAirportCode());

                                            fareInboundModel.setReturnDestinationAirportCode(searchFareInboundModel.getReturnDestinationAirportCode());
                                            fareInboundModel.setReturnDepartureAirportName(searchFareInboundModel.getReturnDepartureAirportName());
                                            fareInboundModel.setReturnDestinationAirportName(searchFareInboundModel.getReturnDestinationAirportName());
                                            fareInboundModel.setReturnCabinClass(searchFareInboundModel.getReturnCabinClass());
                                            fareInboundModel.setReturnBaggages(searchFareInboundModel.getReturnBaggages());

                                            fareInboundModel.setReturnFlightNumber(searchFareInboundModel.getReturnFlightNumber());
                                            fareInboundModel.setReturnFlightDuration(searchFareInboundModel.getReturnFlightDuration());
                                            fareInboundModel.setReturnStops(searchFareInboundModel.getReturnStops());
                                            fareInboundModel.setReturnDeparatureDateTime(searchFareInboundModel.getReturnDeparatureDateTime());
                                            fareInboundModel.setReturnArrivalDateTime(searchFareInboundModel.getReturnArrivalDateTime());
                                            fareInboundModel.setReturnEquipment(searchFareInboundModel.getReturnEquipment());


                                            searchFareInboundModelArrayList1.add(fareInboundModel);
                                        }

                                        model1.setSearchFareInboundList(searchFareInboundModelArrayList1);

                                        model1.setBaggageFareInfoList(searchFaresResultModel.getBaggageFareInfoList());

                                        listofModelUp.add(model1);

                                    }

                                }

                            }


                        } else {
                            // oneway

                            ArrayList<SearchFareOutboundModel> listfareoutboundup = searchFaresResultModel.getSearchOutboundList();

                            // A one-way fare that is non-stop only needs exactly one outbound
                            // segment.
                            if (listfareoutboundup.size() == 1) {

                                String timestr = listfareoutboundup.get(0).getDeparatureDateTime();
                                String time = timestr.split("T")[1];
                                String hours = time.split(":")[0];
                                int depTime = Integer.parseInt(hours) * 60 + Integer.parseInt(time.split(":")[1]);
                                if (depTime >= sp.getInt("Min_Departure", 0) && depTime <= sp.getInt("Max_Departure", 0)) {
                                    // logic for duration
                                    int FlightDuration = Integer.parseInt(listfareoutboundup.get(0).getFlightDuration());
                                    int minDuration = Integer.parseInt(sp.getString("Min_Duration_time", "0").replace("h ", "").replace("m", ""));
                                    int maxDuration = Integer.parseInt(sp.getString("Max_Duration_time", "0").replace("h ", "").replace("m", ""));

                                    boolean duration = FlightDuration >= minDuration && FlightDuration <= maxDuration;

                                    if (duration == true) {

                                        SearchFaresResultModel model1 = new SearchFaresResultModel();

                                        model1.setTotalFare(searchFaresResultModel.getTotalFare());
                                        model1.setTotalNetFare(searchFaresResultModel.getTotalNetFare());
                                        model1.setIsAvailable(searchFaresResultModel.getIsAvailable());
                                        model1.setOneWay(searchFaresResultModel.getOneWay());
                                        model1.setCarrier(searchFaresResultModel.getCarrier());
                                        model1.setCarrierName(searchFaresResultModel.getCarrierName());
                                        model1.setDepartureAirportCode(searchFaresResultModel.getDeparatureAirportCode());

                                        model1.setDestinationAirportCode(searchFaresResultModel.getDestinationAirportCode());
                                        model1.setDepartureAirportName(searchFaresResultModel.getDepartureAirportName());
                                        model1.setDestinationAirportName(searchFaresResultModel.getDestinationAirportName());
                                        model1.setDepartureDate(searchFaresResultModel.getDepartureDate());
                                        model1.setReturnDate(searchFaresResultModel.getReturnDate());

                                        model1.setAdultFare(searchFaresResultModel.getAdultFare());
                                        model1.setAdultNetFare(searchFaresResultModel.getAdultNetFare());
                                        model1.setAdultTax(searchFaresResultModel.getAdultTax());
                                        model1.setChildFare(searchFaresResultModel.getChildFare());
                                        model1.setChildNetFare(searchFaresResultModel.getChildNetFare());
                                        model1.setChildTax(searchFaresResultModel.getChildTax());
                                        model1.setInfantFare(searchFaresResultModel.getInfantFare());
                                        model1.setInfantNetFare(searchFaresResultModel.getInfantNetFare());
                                        model1.setInfantTax(searchFaresResultModel.getInfantTax());

                                        model1.setDirect(searchFaresResultModel.getDirect());
                                        model1.setMarkUpFare(searchFaresResultModel.getMarkUpFare());
                                        model1.setTotalTax(searchFaresResultModel.getTotalTax());
                                        model1.setFareType(searchFaresResultModel.getFareType());
                                        model1.setDomain(searchFaresResultModel.getDomain());

                                        //outbound
                                        ArrayList<SearchFareOutboundModel> searchFareOutboundModelArrayList1 = new ArrayList<>();
                                        for (int k = 0; k < listfareoutboundup.size(); k++) {
                                            SearchFareOutboundModel outboundModel = listfareoutboundup.get(k);
                                            SearchFareOutboundModel fareOutboundModel = new SearchFareOutboundModel();

                                            fareOutboundModel.setCarrier(outboundModel.getCarrier());
                                            fareOutboundModel.setCarrierName(outboundModel.getCarrierName());

                                            fareOutboundModel.setDeparatureAirportCode(outboundModel.getDeparatureAirportCode());
                                            fareOutboundModel.setDestinationAirportCode(outboundModel.getDestinationAirportCode());
                                            fareOutboundModel.setDepartureAirportName(outboundModel.getDepartureAirportName());
                                            fareOutboundModel.setDestinationAirportName(outboundModel.getDestinationAirportName());
                                            fareOutboundModel.setCabinClass(outboundModel.getCabinClass());

                                            fareOutboundModel.setBaggages(outboundModel.getBaggages());
                                            fareOutboundModel.setFlightNumber(outboundModel.getFlightNumber());
                                            fareOutboundModel.setFlightDuration(outboundModel.getFlightDuration());
                                            fareOutboundModel.setStops(outboundModel.getStops());


                                            fareOutboundModel.setDeparatureDateTime(outboundModel.getDeparatureDateTime());
                                            fareOutboundModel.setArrivalDateTime(outboundModel.getArrivalDateTime());
                                            fareOutboundModel.setEquipment(outboundModel.getEquipment());


                                            searchFareOutboundModelArrayList1.add(fareOutboundModel);
                                        }
                                        model1.setSearchFareOutboundList(searchFareOutboundModelArrayList1);

                                        //inbound

                                        ArrayList<SearchFareInboundModel> searchFareInboundModelArrayList1 = new ArrayList<>();

                                        model1.setSearchFareInboundList(searchFareInboundModelArrayList1);

                                        model1.setBaggageFareInfoList(searchFaresResultModel.getBaggageFareInfoList());

                                        listofModelUp.add(model1);

                                    }

                                }

                            }

                        }

                    } else if (!sp.getString("Non_Stop", "").equalsIgnoreCase("false") && sp.getString("Non_Stop", "").length() != 0 || !sp.getString("One_Stop", "").equalsIgnoreCase("true") || !sp.getString("More_Stops", "").equalsIgnoreCase("false") && sp.getString("More_Stops", "").length() != 0) {

                        // Only more stops is selected: the other two flags are "false" or were
                        // never stored.
                        if ((sp.getString("Non_Stop", "").equalsIgnoreCase("false") || sp.getString("Non_Stop", "").length() == 0) && (sp.getString("One_Stop", "").equalsIgnoreCase("false") || sp.getString("One_Stop", "").length() == 0) && sp.getString("More_Stops", "").equalsIgnoreCase("true")) {
                            // more stops only
                            if (ModelUp.getOneWay().equalsIgnoreCase("false")) {
                                ArrayList<SearchFareOutboundModel> listfareoutboundup = searchFaresResultModel.getSearchOutboundList();
                                ArrayList<SearchFareInboundModel> listfareInboundup = searchFaresResultModel.getSearchInboundList();

                                // A round trip qualifies when either leg has more than two
                                // segments.
                                if (listfareoutboundup.size() > 2 || listfareInboundup.size() > 2) {

                                    String timestr = listfareoutboundup.get(0).getDeparatureDateTime();
                                    String time = timestr.split("T")[1];
                                    String hours = time.split(":")[0];
                                    int depTime = Integer.parseInt(hours) * 60 + Integer.parseInt(time.split(":")[1]);
                                    if (depTime >= sp.getInt("Min_Departure", 0) && depTime <= sp.getInt("Max_Departure", 0)) {
                                        // logic for duration
                                        int FlightDuration = Integer.parseInt(listfareoutboundup.get(0).getFlightDuration());
                                        int minDuration = Integer.parseInt(sp.getString("Min_Duration_time", "0").replace("h ", "").replace("m", ""));
                                        int maxDuration = Integer.parseInt(sp.getString("Max_Duration_time", "0").replace("h ", "").replace("m", ""));

                                        boolean duration = FlightDuration >= minDuration && FlightDuration <= maxDuration;

                                        if (duration == true) {
                                            SearchFaresResultModel model1 = new SearchFaresResultModel();

                                            model1.setTotalFare(searchFaresResultModel.getTotalFare());
                                            model1.setTotalNetFare(searchFaresResultModel.getTotalNetFare());
                                            model1.setIsAvailable(searchFaresResultModel.getIsAvailable());
                                            model1.setOneWay(searchFaresResultModel.getOneWay());
                                            model1.setCarrier(searchFaresResultModel.getCarrier());
                                            model1.setCarrierName(searchFaresResultModel.getCarrierName());
                                            model1.setDepartureAirportCode(searchFaresResultModel.getDeparatureAirportCode());

                                            model1.setDestinationAirportCode(searchFaresResultModel.getDestinationAirportCode());
                                            model1.setDepartureAirportName(searchFaresResultModel.getDepartureAirportName());
                                            model1.setDestinationAirportName(searchFaresResultModel.getDestinationAirportName());
                                            model1.setDepartureDate(searchFaresResultModel.getDepartureDate());
                                            model1.setReturnDate(searchFaresResultModel.getReturnDate());

                                            model1.setAdultFare(searchFaresResultModel.getAdultFare());
                                            model1.setAdultNetFare(searchFaresResultModel.getAdultNetFare());
                                            model1.setAdultTax(searchFaresResultModel.getAdultTax());
                                            model1.setChildFare(searchFaresResultModel.getChildFare());
                                            model1.setChildNetFare(searchFaresResultModel.getChildNetFare());
                                            model1.setChildTax(searchFaresResultModel.getChildTax());
                                            model1.setInfantFare(searchFaresResultModel.getInfantFare());
                                            model1.setInfantNetFare(searchFaresResultModel.getInfantNetFare());
                                            model1.setInfantTax(searchFaresResultModel.getInfantTax());

                                            model1.setDirect(searchFaresResultModel.getDirect());
                                            model1.setMarkUpFare(searchFaresResultModel.getMarkUpFare());
                                            model1.setTotalTax(searchFaresResultModel.getTotalTax());
                                            model1.setFareType(searchFaresResultModel.getFareType());
                                            model1.setDomain(searchFaresResultModel.getDomain());

                                            //outbound
                                            ArrayList<SearchFareOutboundModel> searchFareOutboundModelArrayList1 = new ArrayList<>();
                                            for (int k = 0; k < listfareoutboundup.size(); k++) {
                                                SearchFareOutboundModel outboundModel = listfareoutboundup.get(k);
                                                SearchFareOutboundModel fareOutboundModel = new SearchFareOutboundModel();

                                                fareOutboundModel.setCarrier(outboundModel.getCarrier());
                                                fareOutboundModel.setCarrierName(outboundModel.getCarrierName());

                                                fareOutboundModel.setDeparatureAirportCode(outboundModel.getDeparatureAirportCode());
                                                fareOutboundModel.setDestinationAirportCode(outboundModel.getDestinationAirportCode());
                                                fareOutboundModel.setDepartureAirportName(outboundModel.getDepartureAirportName());
                                                fareOutboundModel.setDestinationAirportName(outboundModel.getDestinationAirportName());
                                                fareOutboundModel.setCabinClass(outboundModel.getCabinClass());

                                                fareOutboundModel.setBaggages(outboundModel.getBaggages());
                                                fareOutboundModel.setFlightNumber(outboundModel.getFlightNumber());
                                                fareOutboundModel.setFlightDuration(outboundModel.getFlightDuration());
                                                fareOutboundModel.setStops(outboundModel.getStops());


                                                fareOutboundModel.setDeparatureDateTime(outboundModel.getDeparatureDateTime());
                                                fareOutboundModel.setArrivalDateTime(outboundModel.getArrivalDateTime());
                                                fareOutboundModel.setEquipment(outboundModel.getEquipment());


                                                searchFareOutboundModelArrayList1.add(fareOutboundModel);
                                            }
                                            model1.setSearchFareOutboundList(searchFareOutboundModelArrayList1);

                                            //inbound

                                            ArrayList<SearchFareInboundModel> searchFareInboundModelArrayList1 = new ArrayList<>();
                                            for (int k = 0; k < listfareInboundup.size(); k++) {
                                                SearchFareInboundModel searchFareInboundModel = listfareInboundup.get(k);
                                                SearchFareInboundModel fareInboundModel = new SearchFareInboundModel();

                                                fareInboundModel.setReturnCarrier(searchFareInboundModel.getReturnCarrier());
                                                fareInboundModel.setReturnCarrierName(searchFareInboundModel.getReturnCarrierName());
                                                fareInboundModel.setReturnDeparatureAirportCode(searchFareInboundModel.getReturnDeparatureAirportCode());

                                                fareInboundModel.setReturnDestinationAirportCode(searchFareInboundModel.getReturnDestinationAirportCode());
                                                fareInboundModel.setReturnDepartureAirportName(searchFareInboundModel.getReturnDepartureAirportName());
                                                fareInboundModel.setReturnDestinationAirportName(searchFareInboundModel.getReturnDestinationAirportName());
                                                fareInboundModel.setReturnCabinClass(searchFareInboundModel.getReturnCabinClass());
                                                fareInboundModel.setReturnBaggages(searchFareInboundModel.getReturnBaggages());

                                                fareInboundModel.setReturnFlightNumber(searchFareInboundModel.getReturnFlightNumber());
                                                fareInboundModel.setReturnFlightDuration(searchFareInboundModel.getReturnFlightDuration());
                                                fareInboundModel.setReturnStops(searchFareInboundModel.getReturnStops());
                                                fareInboundModel.setReturnDeparatureDateTime(searchFareInboundModel.getReturnDeparatureDateTime());
                                                fareInboundModel.setReturnArrivalDateTime(searchFareInboundModel.getReturnArrivalDateTime());
                                                fareInboundModel.setReturnEquipment(searchFareInboundModel.getReturnEquipment());


                                                searchFareInboundModelArrayList1.add(fareInboundModel);
                                            }

                                            model1.setSearchFareInboundList(searchFareInboundModelArrayList1);

                                            model1.setBaggageFareInfoList(searchFaresResultModel.getBaggageFareInfoList());

                                            listofModelUp.add(model1);

                                        }


                                    }

                                }


                            } else {
                                // oneway

                                ArrayList<SearchFareOutboundModel> listfareoutboundup = searchFaresResultModel.getSearchOutboundList();

                                // A one-way fare that is more stops only needs more than two
                                // outbound segments.
                                if (listfareoutboundup.size() > 2) {

                                    String timestr = listfareoutboundup.get(0).getDeparatureDateTime();
                                    String time = timestr.split("T")[1];
                                    String hours = time.split(":")[0];
                                    int depTime = Integer.parseInt(hours) * 60 + Integer.parseInt(time.split(":")[1]);
                                    if (depTime >= sp.getInt("Min_Departure", 0) && depTime <= sp.getInt("Max_Departure", 0)) {
                                        // logic for duration
                                        int FlightDuration = Integer.parseInt(listfareoutboundup.get(0).getFlightDuration());
                                        int minDuration = Integer.parseInt(sp.getString("Min_Duration_time", "0").replace("h ", "").replace("m", ""));
                                        int maxDuration = Integer.parseInt(sp.getString("Max_Duration_time", "0").replace("h ", "").replace("m", ""));

                                        boolean duration = FlightDuration >= minDuration && FlightDuration <= maxDuration;

                                        if (duration == true) {
                                            SearchFaresResultModel model1 = new SearchFaresResultModel();

                                            model1.setTotalFare(searchFaresResultModel.getTotalFare());
                                            model1.setTotalNetFare(searchFaresResultModel.getTotalNetFare());
                                            model1.setIsAvailable(searchFaresResultModel.getIsAvailable());
                                            model1.setOneWay(searchFaresResultModel.getOneWay());
                                            model1.setCarrier(searchFaresResultModel.getCarrier());
                                            model1.setCarrierName(searchFaresResultModel.getCarrierName());
                                            model1.setDepartureAirportCode(searchFaresResultModel.getDeparatureAirportCode());

                                            model1.setDestinationAirportCode(searchFaresResultModel.getDestinationAirportCode());
                                            model1.setDepartureAirportName(searchFaresResultModel.getDepartureAirportName());
                                            model1.setDestinationAirportName(searchFaresResultModel.getDestinationAirportName());
                                            model1.setDepartureDate(searchFaresResultModel.getDepartureDate());
                                            model1.setReturnDate(searchFaresResultModel.getReturnDate());

                                            model1.setAdultFare(searchFaresResultModel.getAdultFare());
                                            model1.setAdultNetFare(searchFaresResultModel.getAdultNetFare());
                                            model1.setAdultTax(searchFaresResultModel.getAdultTax());
                                            model1.setChildFare(searchFaresResultModel.getChildFare());
                                            model1.setChildNetFare(searchFaresResultModel.getChildNetFare());
                                            model1.setChildTax(searchFaresResultModel.getChildTax());
                                            model1.setInfantFare(searchFaresResultModel.getInfantFare());
                                            model1.setInfantNetFare(searchFaresResultModel.getInfantNetFare());
                                            model1.setInfantTax(searchFaresResultModel.getInfantTax());

                                            model1.setDirect(searchFaresResultModel.getDirect());
                                            model1.setMarkUpFare(searchFaresResultModel.getMarkUpFare());
                                            model1.setTotalTax(searchFaresResultModel.getTotalTax());
                                            model1.setFareType(searchFaresResultModel.getFareType());
                                            model1.setDomain(searchFaresResultModel.getDomain());

                                            //outbound
                                            ArrayList<SearchFareOutboundModel> searchFareOutboundModelArrayList1 = new ArrayList<>();
                                            for (int k = 0; k < listfareoutboundup.size(); k++) {
                                                SearchFareOutboundModel outboundModel = listfareoutboundup.get(k);
                                                SearchFareOutboundModel fareOutboundModel = new SearchFareOutboundModel();

                                                fareOutboundModel.setCarrier(outboundModel.getCarrier());
                                                fareOutboundModel.setCarrierName(outboundModel.getCarrierName());

                                                fareOutboundModel.setDeparatureAirportCode(outboundModel.getDeparatureAirportCode());
                                                fareOutboundModel.setDestinationAirportCode(outboundModel.getDestinationAirportCode());
                                                fareOutboundModel.setDepartureAirportName(outboundModel.getDepartureAirportName());
                                                fareOutboundModel.setDestinationAirportName(outboundModel.getDestinationAirportName());
                                                fareOutboundModel.setCabinClass(outboundModel.getCabinClass());

                                                fareOutboundModel.setBaggages(outboundModel.getBaggages());
                                                fareOutboundModel.setFlightNumber(outboundModel.getFlightNumber());
                                                fareOutboundModel.setFlightDuration(outboundModel.getFlightDuration());
                                                fareOutboundModel.setStops(outboundModel.getStops());


                                                fareOutboundModel.setDeparatureDateTime(outboundModel.getDeparatureDateTime());
                                                fareOutboundModel.setArrivalDateTime(outboundModel.getArrivalDateTime());
                                                fareOutboundModel.setEquipment(outboundModel.getEquipment());


                                                searchFareOutboundModelArrayList1.add(fareOutboundModel);
                                            }
                                            model1.setSearchFareOutboundList(searchFareOutboundModelArrayList1);

                                            //inbound

                                            ArrayList<SearchFareInboundModel> searchFareInboundModelArrayList1 = new ArrayList<>();

                                            model1.setSearchFareInboundList(searchFareInboundModelArrayList1);

                                            model1.setBaggageFareInfoList(searchFaresResultModel.getBaggageFareInfoList());

                                            listofModelUp.add(model1);

                                        }


                                    }

                                }


                            }

                        }

                    } else {
                        // one stop only

                        if (ModelUp.getOneWay().equalsIgnoreCase("false")) {
                            // Reached for the one stop only selection. A round trip passes when
                            // either leg has exactly two segments.
                            ArrayList<SearchFareOutboundModel> listfareoutboundup = searchFaresResultModel.getSearchOutboundList();
                            ArrayList<SearchFareInboundModel> listfareInboundup = searchFaresResultModel.getSearchInboundList();
                            if (listfareoutboundup.size() == 2 || listfareInboundup.size() == 2) {
                                String timestr = listfareoutboundup.get(0).getDeparatureDateTime();
                                String time = timestr.split("T")[1];
                                String hours = time.split(":")[0];
                                int depTime = Integer.parseInt(hours) * 60 + Integer.parseInt(time.split(":")[1]);
                                if (depTime >= sp.getInt("Min_Departure", 0) && depTime <= sp.getInt("Max_Departure", 0)) {
                                    // logic for duration
                                    int FlightDuration = Integer.parseInt(listfareoutboundup.get(0).getFlightDuration());
                                    int minDuration = Integer.parseInt(sp.getString("Min_Duration_time", "0").replace("h ", "").replace("m", ""));
                                    int maxDuration = Integer.parseInt(sp.getString("Max_Duration_time", "0").replace("h ", "").replace("m", ""));

                                    boolean duration = FlightDuration >= minDuration && FlightDuration <= maxDuration;

                                    if (duration == true) {
                                        SearchFaresResultModel model1 = new SearchFaresResultModel();

                                        model1.setTotalFare(searchFaresResultModel.getTotalFare());
                                        model1.setTotalNetFare(searchFaresResultModel.getTotalNetFare());
                                        model1.setIsAvailable(searchFaresResultModel.getIsAvailable());
                                        model1.setOneWay(searchFaresResultModel.getOneWay());
                                        model1.setCarrier(searchFaresResultModel.getCarrier());
                                        model1.setCarrierName(searchFaresResultModel.getCarrierName());
                                        model1.setDepartureAirportCode(searchFaresResultModel.getDeparatureAirportCode());

                                        model1.setDestinationAirportCode(searchFaresResultModel.getDestinationAirportCode());
                                        model1.setDepartureAirportName(searchFaresResultModel.getDepartureAirportName());
                                        model1.setDestinationAirportName(searchFaresResultModel.getDestinationAirportName());
                                        model1.setDepartureDate(searchFaresResultModel.getDepartureDate());
                                        model1.setReturnDate(searchFaresResultModel.getReturnDate());

                                        model1.setAdultFare(searchFaresResultModel.getAdultFare());
                                        model1.setAdultNetFare(searchFaresResultModel.getAdultNetFare());
                                        model1.setAdultTax(searchFaresResultModel.getAdultTax());
                                        model1.setChildFare(searchFaresResultModel.getChildFare());
                                        model1.setChildNetFare(searchFaresResultModel.getChildNetFare());
                                        model1.setChildTax(searchFaresResultModel.getChildTax());
                                        model1.setInfantFare(searchFaresResultModel.getInfantFare());
                                        model1.setInfantNetFare(searchFaresResultModel.getInfantNetFare());
                                        model1.setInfantTax(searchFaresResultModel.getInfantTax());

                                        model1.setDirect(searchFaresResultModel.getDirect());
                                        model1.setMarkUpFare(searchFaresResultModel.getMarkUpFare());
                                        model1.setTotalTax(searchFaresResultModel.getTotalTax());
                                        model1.setFareType(searchFaresResultModel.getFareType());
                                        model1.setDomain(searchFaresResultModel.getDomain());

                                        //outbound
                                        ArrayList<SearchFareOutboundModel> searchFareOutboundModelArrayList1 = new ArrayList<>();
                                        for (int k = 0; k < listfareoutboundup.size(); k++) {
                                            SearchFareOutboundModel outboundModel = listfareoutboundup.get(k);
                                            SearchFareOutboundModel fareOutboundModel = new SearchFareOutboundModel();

                                            fareOutboundModel.setCarrier(outboundModel.getCarrier());
                                            fareOutboundModel.setCarrierName(outboundModel.getCarrierName());

                                            fareOutboundModel.setDeparatureAirportCode(outboundModel.getDeparatureAirportCode());
                                            fareOutboundModel.setDestinationAirportCode(outboundModel.getDestinationAirportCode());
                                            fareOutboundModel.setDepartureAirportName(outboundModel.getDepartureAirportName());
                                            fareOutboundModel.setDestinationAirportName(outboundModel.getDestinationAirportName());
                                            fareOutboundModel.setCabinClass(outboundModel.getCabinClass());

                                            fareOutboundModel.setBaggages(outboundModel.getBaggages());
                                            fareOutboundModel.setFlightNumber(outboundModel.getFlightNumber());
                                            fareOutboundModel.setFlightDuration(outboundModel.getFlightDuration());
                                            fareOutboundModel.setStops(outboundModel.getStops());


                                            fareOutboundModel.setDeparatureDateTime(outboundModel.getDeparatureDateTime());
                                            fareOutboundModel.setArrivalDateTime(outboundModel.getArrivalDateTime());
                                            fareOutboundModel.setEquipment(outboundModel.getEquipment());


                                            searchFareOutboundModelArrayList1.add(fareOutboundModel);
                                        }
                                        model1.setSearchFareOutboundList(searchFareOutboundModelArrayList1);

                                        //inbound

                                        ArrayList<SearchFareInboundModel> searchFareInboundModelArrayList1 = new ArrayList<>();
                                        for (int k = 0; k < listfareInboundup.size(); k++) {
                                            SearchFareInboundModel searchFareInboundModel = listfareInboundup.get(k);
                                            SearchFareInboundModel fareInboundModel = new SearchFareInboundModel();

                                            fareInboundModel.setReturnCarrier(searchFareInboundModel.getReturnCarrier());
                                            fareInboundModel.setReturnCarrierName(searchFareInboundModel.getReturnCarrierName());
                                            fareInboundModel.setReturnDeparatureAirportCode(searchFareInboundModel.getReturnDeparatureAirportCode());

                                            fareInboundModel.setReturnDestinationAirportCode(searchFareInboundModel.getReturnDestinationAirportCode());
                                            fareInboundModel.setReturnDepartureAirportName(searchFareInboundModel.getReturnDepartureAirportName());
                                            fareInboundModel.setReturnDestinationAirportName(searchFareInboundModel.getReturnDestinationAirportName());
                                            fareInboundModel.setReturnCabinClass(searchFareInboundModel.getReturnCabinClass());
                                            fareInboundModel.setReturnBaggages(searchFareInboundModel.getReturnBaggages());

                                            fareInboundModel.setReturnFlightNumber(searchFareInboundModel.getReturnFlightNumber());
                                            fareInboundModel.setReturnFlightDuration(searchFareInboundModel.getReturnFlightDuration());
                                            fareInboundModel.setReturnStops(searchFareInboundModel.getReturnStops());
                                            fareInboundModel.setReturnDeparatureDateTime(searchFareInboundModel.getReturnDeparatureDateTime());
                                            fareInboundModel.setReturnArrivalDateTime(searchFareInboundModel.getReturnArrivalDateTime());
                                            fareInboundModel.setReturnEquipment(searchFareInboundModel.getReturnEquipment());


                                            searchFareInboundModelArrayList1.add(fareInboundModel);
                                        }

                                        model1.setSearchFareInboundList(searchFareInboundModelArrayList1);

                                        model1.setBaggageFareInfoList(searchFaresResultModel.getBaggageFareInfoList());

                                        listofModelUp.add(model1);

                                    }


                                }

                            }


                        } else {
                            // oneway

                            ArrayList<SearchFareOutboundModel> listfareoutboundup = searchFaresResultModel.getSearchOutboundList();
                            // A one-way fare that is one stop only needs exactly two outbound
                            // segments.
                            if (listfareoutboundup.size() == 2) {

                                String timestr = listfareoutboundup.get(0).getDeparatureDateTime();
                                String time = timestr.split("T")[1];
                                String hours = time.split(":")[0];
                                int depTime = Integer.parseInt(hours) * 60 + Integer.parseInt(time.split(":")[1]);
                                if (depTime >= sp.getInt("Min_Departure", 0) && depTime <= sp.getInt("Max_Departure", 0)) {
                                    // logic for duration
                                    int FlightDuration = Integer.parseInt(listfareoutboundup.get(0).getFlightDuration());
                                    int minDuration = Integer.parseInt(sp.getString("Min_Duration_time", "0").replace("h ", "").replace("m", ""));
                                    int maxDuration = Integer.parseInt(sp.getString("Max_Duration_time", "0").replace("h ", "").replace("m", ""));

                                    boolean duration = FlightDuration >= minDuration && FlightDuration <= maxDuration;

                                    if (duration == true) {
                                        SearchFaresResultModel model1 = new SearchFaresResultModel();

                                        model1.setTotalFare(searchFaresResultModel.getTotalFare());
                                        model1.setTotalNetFare(searchFaresResultModel.getTotalNetFare());
                                        model1.setIsAvailable(searchFaresResultModel.getIsAvailable());
                                        model1.setOneWay(searchFaresResultModel.getOneWay());
                                        model1.setCarrier(searchFaresResultModel.getCarrier());
                                        model1.setCarrierName(searchFaresResultModel.getCarrierName());
                                        model1.setDepartureAirportCode(searchFaresResultModel.getDeparatureAirportCode());

                                        model1.setDestinationAirportCode(searchFaresResultModel.getDestinationAirportCode());
                                        model1.setDepartureAirportName(searchFaresResultModel.getDepartureAirportName());
                                        model1.setDestinationAirportName(searchFaresResultModel.getDestinationAirportName());
                                        model1.setDepartureDate(searchFaresResultModel.getDepartureDate());
                                        model1.setReturnDate(searchFaresResultModel.getReturnDate());

                                        model1.setAdultFare(searchFaresResultModel.getAdultFare());
                                        model1.setAdultNetFare(searchFaresResultModel.getAdultNetFare());
                                        model1.setAdultTax(searchFaresResultModel.getAdultTax());
                                        model1.setChildFare(searchFaresResultModel.getChildFare());
                                        model1.setChildNetFare(searchFaresResultModel.getChildNetFare());
                                        model1.setChildTax(searchFaresResultModel.getChildTax());
                                        model1.setInfantFare(searchFaresResultModel.getInfantFare());
                                        model1.setInfantNetFare(searchFaresResultModel.getInfantNetFare());
                                        model1.setInfantTax(searchFaresResultModel.getInfantTax());

                                        model1.setDirect(searchFaresResultModel.getDirect());
                                        model1.setMarkUpFare(searchFaresResultModel.getMarkUpFare());
                                        model1.setTotalTax(searchFaresResultModel.getTotalTax());
                                        model1.setFareType(searchFaresResultModel.getFareType());
                                        model1.setDomain(searchFaresResultModel.getDomain());

                                        //outbound
                                        ArrayList<SearchFareOutboundModel> searchFareOutboundModelArrayList1 = new ArrayList<>();
                                        for (int k = 0; k < listfareoutboundup.size(); k++) {
                                            SearchFareOutboundModel outboundModel = listfareoutboundup.get(k);
                                            SearchFareOutboundModel fareOutboundModel = new SearchFareOutboundModel();

                                            fareOutboundModel.setCarrier(outboundModel.getCarrier());
                                            fareOutboundModel.setCarrierName(outboundModel.getCarrierName());

                                            fareOutboundModel.setDeparatureAirportCode(outboundModel.getDeparatureAirportCode());
                                            fareOutboundModel.setDestinationAirportCode(outboundModel.getDestinationAirportCode());
                                            fareOutboundModel.setDepartureAirportName(outboundModel.getDepartureAirportName());
                                            fareOutboundModel.setDestinationAirportName(outboundModel.getDestinationAirportName());
                                            fareOutboundModel.setCabinClass(outboundModel.getCabinClass());

                                            fareOutboundModel.setBaggages(outboundModel.getBaggages());
                                            fareOutboundModel.setFlightNumber(outboundModel.getFlightNumber());
                                            fareOutboundModel.setFlightDuration(outboundModel.getFlightDuration());
                                            fareOutboundModel.setStops(outboundModel.getStops());


                                            fareOutboundModel.setDeparatureDateTime(outboundModel.getDeparatureDateTime());
                                            fareOutboundModel.setArrivalDateTime(outboundModel.getArrivalDateTime());
                                            fareOutboundModel.setEquipment(outboundModel.getEquipment());


                                            searchFareOutboundModelArrayList1.add(fareOutboundModel);
                                        }
                                        model1.setSearchFareOutboundList(searchFareOutboundModelArrayList1);

                                        //inbound

                                        ArrayList<SearchFareInboundModel> searchFareInboundModelArrayList1 = new ArrayList<>();
                                        model1.setSearchFareInboundList(searchFareInboundModelArrayList1);

                                        model1.setBaggageFareInfoList(searchFaresResultModel.getBaggageFareInfoList());

                                        listofModelUp.add(model1);

                                    }


                                }

                            }
                        }

                    }

                } else {
                    // one stop and more stops, without non-stop

                    if (ModelUp.getOneWay().equalsIgnoreCase("false")) {
                        // One stop and more stops are selected, without non-stop. A leg qualifies
                        // with two or more segments.
                        ArrayList<SearchFareOutboundModel> listfareoutboundup = searchFaresResultModel.getSearchOutboundList();
                        ArrayList<SearchFareInboundModel> listfareInboundup = searchFaresResultModel.getSearchInboundList();

                        // A round trip passes when either leg has at least two segments.
                        if (listfareoutboundup.size() >= 2 || listfareInboundup.size() >= 2) {

                            String timestr = listfareoutboundup.get(0).getDeparatureDateTime();
                            String time = timestr.split("T")[1];
                            String hours = time.split(":")[0];
                            int depTime = Integer.parseInt(hours) * 60 + Integer.parseInt(time.split(":")[1]);
                            if (depTime >= sp.getInt("Min_Departure", 0) && depTime <= sp.getInt("Max_Departure", 0)) {
                                // logic for duration
                                int FlightDuration = Integer.parseInt(listfareoutboundup.get(0).getFlightDuration());
                                int minDuration = Integer.parseInt(sp.getString("Min_Duration_time", "0").replace("h ", "").replace("m", ""));
                                int maxDuration = Integer.parseInt(sp.getString("Max_Duration_time", "0").replace("h ", "").replace("m", ""));

                                boolean duration = FlightDuration >= minDuration && FlightDuration <= maxDuration;

                                if (duration == true) {

                                    SearchFaresResultModel model1 = new SearchFaresResultModel();

                                    model1.setTotalFare(searchFaresResultModel.getTotalFare());
                                    model1.setTotalNetFare(searchFaresResultModel.getTotalNetFare());
                                    model1.setIsAvailable(searchFaresResultModel.getIsAvailable());
                                    model1.setOneWay(searchFaresResultModel.getOneWay());
                                    model1.setCarrier(searchFaresResultModel.getCarrier());
                                    model1.setCarrierName(searchFaresResultModel.getCarrierName());
                                    model1.setDepartureAirportCode(searchFaresResultModel.getDeparatureAirportCode());

                                    model1.setDestinationAirportCode(searchFaresResultModel.getDestinationAirportCode());
                                    model1.setDepartureAirportName(searchFaresResultModel.getDepartureAirportName());
                                    model1.setDestinationAirportName(searchFaresResultModel.getDestinationAirportName());
                                    model1.setDepartureDate(searchFaresResultModel.getDepartureDate());
                                    model1.setReturnDate(searchFaresResultModel.getReturnDate());

                                    model1.setAdultFare(searchFaresResultModel.getAdultFare());
                                    model1.setAdultNetFare(searchFaresResultModel.getAdultNetFare());
                                    model1.setAdultTax(searchFaresResultModel.getAdultTax());
                                    model1.setChildFare(searchFaresResultModel.getChildFare());
                                    model1.setChildNetFare(searchFaresResultModel.getChildNetFare());
                                    model1.setChildTax(searchFaresResultModel.getChildTax());
                                    model1.setInfantFare(searchFaresResultModel.getInfantFare());
                                    model1.setInfantNetFare(searchFaresResultModel.getInfantNetFare());
                                    model1.setInfantTax(searchFaresResultModel.getInfantTax());

                                    model1.setDirect(searchFaresResultModel.getDirect());
                                    model1.setMarkUpFare(searchFaresResultModel.getMarkUpFare());
                                    model1.setTotalTax(searchFaresResultModel.getTotalTax());
                                    model1.setFareType(searchFaresResultModel.getFareType());
                                    model1.setDomain(searchFaresResultModel.getDomain());

                                    //outbound
                                    ArrayList<SearchFareOutboundModel> searchFareOutboundModelArrayList1 = new ArrayList<>();
                                    for (int k = 0; k < listfareoutboundup.size(); k++) {
                                        SearchFareOutboundModel outboundModel = listfareoutboundup.get(k);
                                        SearchFareOutboundModel fareOutboundModel = new SearchFareOutboundModel();

                                        fareOutboundModel.setCarrier(outboundModel.getCarrier());
                                        fareOutboundModel.setCarrierName(outboundModel.getCarrierName());

                                        fareOutboundModel.setDeparatureAirportCode(outboundModel.getDeparatureAirportCode());
                                        fareOutboundModel.setDestinationAirportCode(outboundModel.getDestinationAirportCode());
                                        fareOutboundModel.setDepartureAirportName(outboundModel.getDepartureAirportName());
                                        fareOutboundModel.setDestinationAirportName(outboundModel.getDestinationAirportName());
                                        fareOutboundModel.setCabinClass(outboundModel.getCabinClass());

                                        fareOutboundModel.setBaggages(outboundModel.getBaggages());
                                        fareOutboundModel.setFlightNumber(outboundModel.getFlightNumber());
                                        fareOutboundModel.setFlightDuration(outboundModel.getFlightDuration());
                                        fareOutboundModel.setStops(outboundModel.getStops());


                                        fareOutboundModel.setDeparatureDateTime(outboundModel.getDeparatureDateTime());
                                        fareOutboundModel.setArrivalDateTime(outboundModel.getArrivalDateTime());
                                        fareOutboundModel.setEquipment(outboundModel.getEquipment());


                                        searchFareOutboundModelArrayList1.add(fareOutboundModel);
                                    }
                                    model1.setSearchFareOutboundList(searchFareOutboundModelArrayList1);

                                    //inbound

                                    ArrayList<SearchFareInboundModel> searchFareInboundModelArrayList1 = new ArrayList<>();
                                    for (int k = 0; k < listfareInboundup.size(); k++) {
                                        SearchFareInboundModel searchFareInboundModel = listfareInboundup.get(k);
                                        SearchFareInboundModel fareInboundModel = new SearchFareInboundModel();

                                        fareInboundModel.setReturnCarrier(searchFareInboundModel.getReturnCarrier());
                                        fareInboundModel.setReturnCarrierName(searchFareInboundModel.getReturnCarrierName());
                                        fareInboundModel.setReturnDeparatureAirportCode(searchFareInboundModel.getReturnDeparatureAirportCode());

                                        fareInboundModel.setReturnDestinationAirportCode(searchFareInboundModel.getReturnDestinationAirportCode());
                                        fareInboundModel.setReturnDepartureAirportName(searchFareInboundModel.getReturnDepartureAirportName());
                                        fareInboundModel.setReturnDestinationAirportName(searchFareInboundModel.getReturnDestinationAirportName());
                                        fareInboundModel.setReturnCabinClass(searchFareInboundModel.getReturnCabinClass());
                                        fareInboundModel.setReturnBaggages(searchFareInboundModel.getReturnBaggages());

                                        fareInboundModel.setReturnFlightNumber(searchFareInboundModel.getReturnFlightNumber());
                                        fareInboundModel.setReturnFlightDuration(searchFareInboundModel.getReturnFlightDuration());
                                        fareInboundModel.setReturnStops(searchFareInboundModel.getReturnStops());
                                        fareInboundModel.setReturnDeparatureDateTime(searchFareInboundModel.getReturnDeparatureDateTime());
                                        fareInboundModel.setReturnArrivalDateTime(searchFareInboundModel.getReturnArrivalDateTime());
                                        fareInboundModel.setReturnEquipment(searchFareInboundModel.getReturnEquipment());



                                        searchFareInboundModelArrayList1.add(fareInboundModel);
                                    }

                                    model1.setSearchFareInboundList(searchFareInboundModelArrayList1);

                                    model1.setBaggageFareInfoList(searchFaresResultModel.getBaggageFareInfoList());
                                    listofModelUp.add(model1);

                                }

                            }

                        }


                    } else {
                        // for oneway

                        ArrayList<SearchFareOutboundModel> listfareoutboundup = searchFaresResultModel.getSearchOutboundList();
                        // A one-way fare needs two or more outbound segments for this selection.
                        if (listfareoutboundup.size() >= 2) {

                            String timestr = listfareoutboundup.get(0).getDeparatureDateTime();
                            String time = timestr.split("T")[1];
                            String hours = time.split(":")[0];
                            int depTime = Integer.parseInt(hours) * 60 + Integer.parseInt(time.split(":")[1]);
                            if (depTime >= sp.getInt("Min_Departure", 0) && depTime <= sp.getInt("Max_Departure", 0)) {
                                // logic for duration
                                int FlightDuration = Integer.parseInt(listfareoutboundup.get(0).getFlightDuration());
                                int minDuration = Integer.parseInt(sp.getString("Min_Duration_time", "0").replace("h ", "").replace("m", ""));
                                int maxDuration = Integer.parseInt(sp.getString("Max_Duration_time", "0").replace("h ", "").replace("m", ""));

                                boolean duration = FlightDuration >= minDuration && FlightDuration <= maxDuration;

                                if (duration == true) {

                                    SearchFaresResultModel model1 = new SearchFaresResultModel();

                                    model1.setTotalFare(searchFaresResultModel.getTotalFare());
                                    model1.setTotalNetFare(searchFaresResultModel.getTotalNetFare());
                                    model1.setIsAvailable(searchFaresResultModel.getIsAvailable());
                                    model1.setOneWay(searchFaresResultModel.getOneWay());
                                    model1.setCarrier(searchFaresResultModel.getCarrier());
                                    model1.setCarrierName(searchFaresResultModel.getCarrierName());
                                    model1.setDepartureAirportCode(searchFaresResultModel.getDeparatureAirportCode());

                                    model1.setDestinationAirportCode(searchFaresResultModel.getDestinationAirportCode());
                                    model1.setDepartureAirportName(searchFaresResultModel.getDepartureAirportName());
                                    model1.setDestinationAirportName(searchFaresResultModel.getDestinationAirportName());
                                    model1.setDepartureDate(searchFaresResultModel.getDepartureDate());
                                    model1.setReturnDate(searchFaresResultModel.getReturnDate());

                                    model1.setAdultFare(searchFaresResultModel.getAdultFare());
                                    model1.setAdultNetFare(searchFaresResultModel.getAdultNetFare());
                                    model1.setAdultTax(searchFaresResultModel.getAdultTax());
                                    model1.setChildFare(searchFaresResultModel.getChildFare());
                                    model1.setChildNetFare(searchFaresResultModel.getChildNetFare());
                                    model1.setChildTax(searchFaresResultModel.getChildTax());
                                    model1.setInfantFare(searchFaresResultModel.getInfantFare());
                                    model1.setInfantNetFare(searchFaresResultModel.getInfantNetFare());
                                    model1.setInfantTax(searchFaresResultModel.getInfantTax());

                                    model1.setDirect(searchFaresResultModel.getDirect());
                                    model1.setMarkUpFare(searchFaresResultModel.getMarkUpFare());
                                    model1.setTotalTax(searchFaresResultModel.getTotalTax());
                                    model1.setFareType(searchFaresResultModel.getFareType());
                                    model1.setDomain(searchFaresResultModel.getDomain());

                                    //outbound
                                    ArrayList<SearchFareOutboundModel> searchFareOutboundModelArrayList1 = new ArrayList<>();
                                    for (int k = 0; k < listfareoutboundup.size(); k++) {
                                        SearchFareOutboundModel outboundModel = listfareoutboundup.get(k);
                                        SearchFareOutboundModel fareOutboundModel = new SearchFareOutboundModel();

                                        fareOutboundModel.setCarrier(outboundModel.getCarrier());
                                        fareOutboundModel.setCarrierName(outboundModel.getCarrierName());

                                        fareOutboundModel.setDeparatureAirportCode(outboundModel.getDeparatureAirportCode());
                                        fareOutboundModel.setDestinationAirportCode(outboundModel.getDestinationAirportCode());
                                        fareOutboundModel.setDepartureAirportName(outboundModel.getDepartureAirportName());
                                        fareOutboundModel.setDestinationAirportName(outboundModel.getDestinationAirportName());
                                        fareOutboundModel.setCabinClass(outboundModel.getCabinClass());

                                        fareOutboundModel.setBaggages(outboundModel.getBaggages());
                                        fareOutboundModel.setFlightNumber(outboundModel.getFlightNumber());
                                        fareOutboundModel.setFlightDuration(outboundModel.getFlightDuration());
                                        fareOutboundModel.setStops(outboundModel.getStops());


                                        fareOutboundModel.setDeparatureDateTime(outboundModel.getDeparatureDateTime());
                                        fareOutboundModel.setArrivalDateTime(outboundModel.getArrivalDateTime());
                                        fareOutboundModel.setEquipment(outboundModel.getEquipment());


                                        searchFareOutboundModelArrayList1.add(fareOutboundModel);
                                    }
                                    model1.setSearchFareOutboundList(searchFareOutboundModelArrayList1);

                                    //inbound

                                    ArrayList<SearchFareInboundModel> searchFareInboundModelArrayList1 = new ArrayList<>();

                                    model1.setSearchFareInboundList(searchFareInboundModelArrayList1);

                                    model1.setBaggageFareInfoList(searchFaresResultModel.getBaggageFareInfoList());

                                    listofModelUp.add(model1);

                                }

                            }

                        }

                    }

                }


            }

        }


        // An empty result leaves ModelDown's list unchanged and adds nothing to arrayofModel, so
        // the caller's list only gains groups that have fares to show.
        if (listofModelUp.size() > 0) {

            // The filtered copies replace ModelDown's fare list. ModelUp's own list is left as it
            // was.
            ModelDown.setArrayList(listofModelUp);

            if (ModelDown != null) {
                arrayofModel.add(ModelDown);
            }

        }


    }
}
