package com.jalvetec.onkar.module.flight.Fragments;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.flight.Adapter.MySearchResultAdapter;
import com.jalvetec.onkar.module.flight.Models.SearchFareInboundModel;
import com.jalvetec.onkar.module.flight.Models.SearchFareOutboundModel;
import com.jalvetec.onkar.module.flight.Models.SearchFaresResultModel;
import com.jalvetec.onkar.module.flight.Services.GetSearchResponseApi;
import java.util.ArrayList;

/**
 * Fragment that lists flight search results in a RecyclerView and opens the detail and view-more
 * screens over itself.
 */
public class FlightSearchResultFragment extends Fragment implements View.OnClickListener, ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupExpandListener {
    RecyclerView flightsearch_result_view;
    MySearchResultAdapter mainadapter;
    SharedPreferences sp;
    FlightSearchResultFragment flightSearchResultFragment;
    Context mContext;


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


}
