package com.jalvetec.onkar.module.flight.Fragments;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;
import com.jalvetec.onkar.module.flight.Models.SearchFareInboundModel;
import com.jalvetec.onkar.module.flight.Models.SearchFareOutboundModel;
import com.jalvetec.onkar.module.flight.Models.SearchFaresResultModel;
import com.jalvetec.onkar.module.flight.Models.SearchInboundModel;
import com.jalvetec.onkar.module.flight.Models.SearchOutboundModel;
import com.jalvetec.onkar.module.flight.Models.SearchResultModel;
import java.util.ArrayList;

public class FlightSearchResultFragment extends Fragment implements View.OnClickListener, ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupExpandListener {

    SharedPreferences sp;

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

}
