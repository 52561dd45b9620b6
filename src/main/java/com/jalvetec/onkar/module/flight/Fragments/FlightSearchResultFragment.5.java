package com.jalvetec.onkar.module.flight.Fragments;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;
import com.jalvetec.onkar.module.flight.Models.SearchFareInboundModel;
import com.jalvetec.onkar.module.flight.Models.SearchFareOutboundModel;
import com.jalvetec.onkar.module.flight.Models.SearchFaresResultModel;
import com.jalvetec.onkar.module.flight.Models.SearchResultModel;
import java.util.ArrayList;

/**
 * Fragment that shows flight search results and listens for clicks, child clicks and group
 * expansion on an expandable list. Only the fare filtering step is shown here.
 */
public class FlightSearchResultFragment extends Fragment implements View.OnClickListener,
        ExpandableListView.OnChildClickListener,

        ExpandableListView.OnGroupExpandListener {

    /**
     * Holds the filter settings read below: price bounds, departure window in minutes, duration
     * strings and the three stop flags stored as the strings "true" or "false".
     */
    SharedPreferences sp;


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
