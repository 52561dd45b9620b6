/*
 * Builds and drives the package summary screen: a row for each sector of the bundled flights, a
 * spinner of alternative airlines priced against the current package, one row per hotel room type
 * with a board-basis spinner and a price radio button, and an optional transfer row.
 * GetAllResources fills all of it on creation and starts the transfer lookup. SetTransferDetail
 * fills the transfer row, and UpdateHotelSummaryInfo rebuilds flights and rooms from
 * changed-flight results. Almost all state is static, so these static entry points and every
 * listener share one set of views, prices and current room choice. Each choice is pushed to the
 * detail fragment's text views and to HotelRequestFragment.
 */
package com.jalvetec.onkar.module.flight.Fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.flight.Interfaces.UpdateHolidayRequestInterface;
import com.jalvetec.onkar.module.flight.Models.AvailableRoomSorting;
import com.jalvetec.onkar.module.flight.Models.AvailableRooms;
import com.jalvetec.onkar.module.flight.Models.HolidayAssociativeFlightModel;
import com.jalvetec.onkar.module.flight.Models.HolidayGeneralInfoModel;
import com.jalvetec.onkar.module.flight.Models.HolidayHotelPackageModel;
import com.jalvetec.onkar.module.flight.Models.HolidayInBoundModel;
import com.jalvetec.onkar.module.flight.Models.HolidayInBoundSectorModel;
import com.jalvetec.onkar.module.flight.Models.HolidayOtherFlightsModel;
import com.jalvetec.onkar.module.flight.Models.HolidayOutBoundModel;
import com.jalvetec.onkar.module.flight.Models.HolidayOutBoundSectorModel;
import com.jalvetec.onkar.module.flight.Models.HotelDetailDescModel;
import com.jalvetec.onkar.module.flight.Models.HotelRoomPackageInfoModel;
import com.jalvetec.onkar.module.flight.Models.HotelTransferModel;
import com.jalvetec.onkar.module.flight.Models.IncludedRoomModel;
import com.jalvetec.onkar.module.flight.Models.OtherAvailableRoomModel;
import com.jalvetec.onkar.module.flight.Models.RoomInfoDetailModel;
import com.jalvetec.onkar.module.flight.Models.SouthRoomInfoModel;
import com.jalvetec.onkar.module.flight.Models.UpdatedOtherAvailableRoomsModel;
import com.jalvetec.onkar.module.flight.Services.GetChangeFlightInfoApi;
import com.jalvetec.onkar.module.flight.Services.GetHolidaySearchResponseApi;
import com.jalvetec.onkar.module.flight.Services.GetHotelDetailApi;
import com.jalvetec.onkar.module.flight.Services.GetSouthAllHotelTransferApi;
import com.jalvetec.onkar.module.flight.util.GlobalClass;

import java.util.ArrayList;
import java.util.Collections;

public class HotelSummaryFragment extends Fragment implements View.OnClickListener {
    /**
     * Opened in GetAllResources before anything reads it. It supplies two values: the
     * "change_flight" flag, and "h_totalpas", the passenger count (default "1") that every
     * displayed price is divided by. A non-numeric count makes the Integer.parseInt calls throw
     * NumberFormatException.
     */
    public static SharedPreferences sp;
    /**
     * Per-passenger price of the selected room option, rounded up. The room rows set it, and the
     * transfer row uses it as the base it adds the transfer share to.
     */
    public static int TotalPrice;
    /**
     * Unrounded per-passenger price that goes with TotalPrice and is passed on with transfer
     * updates. A radio click sets it from the already rounded radio text instead.
     */
    public static double totalpckg;
    /**
     * Activity context stored in onCreateView; the static builders and SetTransferDetail inflate
     * rows and build adapters with it.
     */
    public static Context mContext;
    /**
     * Vehicle count sent with the transfer, as text. It is "0" while no transfer is added;
     * otherwise it is the chosen count, or "1" when the transfer offers no vehicle spinner.
     */
    public static String vehicalCount = "0";
    /**
     * Board basis of the last option labelled "(Included)" during a labelling pass.
     */
    public static String boardBasisValue = "";
    /**
     * Transfer choice in the form "<vehicle count>*<vehicle name>", or empty when none is added.
     * Every room change clears it, because room changes also reset the transfer row to not added.
     */
    public static String transferValue = "";
    /**
     * Label of the alternative-flight spinner's current item. UpdateHotelSummaryInfo matches it
     * against the labels to move the picked airline to the top, then clears it.
     */
    public static String selectFlightItem = "";
    /**
     * Room type of the row that was picked or that starts as the current choice.
     */
    public static String roomTypeValue = "";
    /**
     * Transfer row views: vehicle name, transfer details, charge per vehicle, and the tappable
     * total whose right-hand icon shows whether the transfer is added.
     */
    public static TextView vehicle_mode_text, trasport_detail_text, vehicle_charge_text, vehicle_total_charge, vehicle_text;
    public static LinearLayout southalltrafer_layout;
    public static String Domain_Name = "";
    /**
     * Transfer data from the last SetTransferDetail call, and null until then. Some room listeners
     * test it for null before reading its cost; the transfer listeners store the chosen vehicle
     * count on it.
     */
    public static HotelTransferModel mainHotelTransferModel;
    /**
     * Room type and board basis of the current choice. Each labelling pass marks as "(Included)"
     * the option whose row type and board basis both equal these, ignoring case. They start from
     * the package's first included room and change on every user pick.
     */
    public static String availableroomtype = "";
    public static String availableboardbasis = "";
    /**
     * Vehicle count spinner offering 1 to 4. SetTransferDetail hides it for boat and plane
     * transfers, and the room relabel methods reset it to its first item.
     */
    public static Spinner vehicleSpinner;
    /**
     * The live instance, kept so static code can hand it to the flight-change and transfer tasks.
     */
    static HotelSummaryFragment hotelSummaryFragment;
    /**
     * Alternative flights as received, then de-duplicated by airline name into
     * updatedHolidayOtherFlightsList, which holds the spinner's entries in display order.
     */
    static ArrayList<HolidayOtherFlightsModel> holidayOtherFlightsList;
    static ArrayList<HolidayAssociativeFlightModel> holidayAssociativeFlightList;
    static Spinner alternative_FlightSpinner;
    /**
     * Set true by a touch on any room spinner and cleared when a pick is handled. This lets
     * onItemSelected act only on user picks and ignore the callbacks caused by setAdapter or
     * setSelection.
     */
    static boolean spinnerflag;
    /**
     * Containers for the flight sector rows and the room rows. The room rows' child order must
     * match availableRoomsList order, because rows are looked up by index.
     */
    static LinearLayout associative_airlinelayout, associative_hotellayout;
    /**
     * General info and hotel package handed to the flight-change task when the user picks another
     * airline.
     */
    static HolidayGeneralInfoModel mainHolidayGeneralInfoModel;
    static HolidayHotelPackageModel mainHolidayHotelPackageModel, holidayHotelPackageModel;
    static ArrayList<HolidayOtherFlightsModel> updatedHolidayOtherFlightsList;
    /**
     * markuptype is the factor in base × (1 + markuptype). totalassociateflightfare is the
     * TotalFare of the last bundled flight and is added to every room fare. associateTotalFare
     * first holds that flight's net fare, then is replaced by the marked-up flight-plus-hotel
     * total that alternatives are compared with. totalhotelpackagefare is the package total that
     * room options are labelled against.
     */
    static double markuptype, associateTotalFare, totalpackagefare, totalassociateflightfare, totalhotelpackagefare;
    /**
     * count is 1 while the transfer is added and 0 otherwise. countval counts callbacks of the
     * alternative-flight spinner.
     */
    public static int count = 0, countval = 0;
    /**
     * Labels shown in the alternative-flight spinner. Index i always describes
     * updatedHolidayOtherFlightsList entry i, and the selection listener relies on that.
     */
    static ArrayList<String> alternative_flights;
    /**
     * Package whose rooms are drawn. GetAllResources sets it from HolidaySearchResultFragment;
     * UpdateHotelSummaryInfo replaces it with the changed-flight package.
     */
    static HotelRoomPackageInfoModel hotelRoomPackageInfoModel;
    /**
     * Hotel detail read by the merged-source room builder and passed to the flight-change task for
     * that domain. It is null until that builder runs.
     */
    HotelDetailDescModel hotelDetailDescModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.hotelsummaryfragment, container, false);
        // The context and this instance are stored before GetAllResources runs, because it and
        // every later static rebuild inflate rows through mContext.
        mContext = getActivity();
        hotelSummaryFragment = this;
        GetAllResources(v);
        return v;
    }

    /**
     * Fills the whole screen in one pass, in this order: flight sector rows, the de-duplicated and
     * priced alternative airlines, room rows for the package's domain, then the transfer request.
     * It needs the search results, the package selected in HolidaySearchResultFragment and, for
     * the merged-source domain, the already loaded hotel detail. An empty list or missing value in
     * any of these ends in an exception.
     */
    private void GetAllResources(View v) {
        sp = getActivity().getSharedPreferences("JalveTec", Context.MODE_PRIVATE);

        vehicle_mode_text = (TextView) v.findViewById(R.id.vehicle_mode_text);
        trasport_detail_text = (TextView) v.findViewById(R.id.trasport_detail_text);
        vehicle_charge_text = (TextView) v.findViewById(R.id.vehicle_charge_text);
        vehicle_total_charge = (TextView) v.findViewById(R.id.vehicle_total_charge);
        southalltrafer_layout = (LinearLayout) v.findViewById(R.id.southalltrafer_layout);
        vehicleSpinner = (Spinner) v.findViewById(R.id.vehicleSpinner);
        vehicle_text = (TextView) v.findViewById(R.id.vehicle_text);
        associative_airlinelayout = (LinearLayout) v.findViewById(R.id.associative_airlinelayout);
        // A "yes" flag reads the bundled flights from the changed-flight results, otherwise from
        // the original search; both branches use only element 0.
        if (sp.getString("change_flight", "").equalsIgnoreCase("yes")) {
            holidayAssociativeFlightList = GetChangeFlightInfoApi.array_HolidaySearchResultList1.get(0).getHolidayAssociativeFlightList();
        } else {
            holidayAssociativeFlightList = GetHolidaySearchResponseApi.array_HolidaySearchResultList.get(0).getHolidayAssociativeFlightList();
        }
        // For every bundled flight, adds one row per outbound sector and then one per inbound
        // sector. The two fare fields are overwritten on each pass, so when there are several
        // flights the last one's fares drive all pricing below.
        for (int k = 0; k < holidayAssociativeFlightList.size(); k++) {
            HolidayAssociativeFlightModel ahf = holidayAssociativeFlightList.get(k);
            HolidayInBoundModel ihf = ahf.getHolidayInBoundModel();
            HolidayOutBoundModel ohf = ahf.getHolidayOutBoundModel();
            // Fares arrive as text; a non-numeric value throws NumberFormatException here.
            totalassociateflightfare = Double.parseDouble(ahf.getTotalFare());
            associateTotalFare = Double.parseDouble(ahf.getTotalNetFare());
            String airclass = "";
            ArrayList<HolidayInBoundSectorModel> holidayInBoundSectorList = ihf.getHolidayInBoundSectorList();
            ArrayList<HolidayOutBoundSectorModel> holidayOutBoundSectorList = ohf.getHolidayOutBoundSectorList();
            String direct_flight = "";
            // Exactly one sector marks the leg as direct. With two or more sectors, the type label
            // is hidden instead.
            if (holidayOutBoundSectorList.size() == 1) {
                direct_flight = "Non-Stop";
            }
            for (int i = 0; i < holidayOutBoundSectorList.size(); i++) {
                // Each sector row is inflated without a parent and attached only by addView, so
                // the layout's root parameters come from the container.
                View view = LayoutInflater.from(mContext).inflate(R.layout.associativeflightitem, null, false);
                HolidayOutBoundSectorModel holidayOutBoundSectorModel = holidayOutBoundSectorList.get(i);
                TextView associative_airlinecode = (TextView) view.findViewById(R.id.associative_airlinecode);
                // Shows airline code and flight number joined by a hyphen, and below it "<from> to
                // <to> <departure> - <arrival>".
                associative_airlinecode.setText(holidayOutBoundSectorModel.getSAirlinesCode() + "-" + holidayOutBoundSectorModel.getSFlightNo());
                TextView associative_airlinelocation = (TextView) view.findViewById(R.id.associative_airlinelocation);
                associative_airlinelocation.setText(holidayOutBoundSectorModel.getSDepartAirportName() + " to " + holidayOutBoundSectorModel.getSArrivalAirportName() + " " + holidayOutBoundSectorModel.getSDepartureTime() + " - " + holidayOutBoundSectorModel.getSArrivalTime());
                TextView associative_airlineclass = (TextView) view.findViewById(R.id.associative_airlineclass);
                airclass = holidayOutBoundSectorModel.getSCabinClassName();
                associative_airlineclass.setText(airclass);
                TextView associative_airlinetype = (TextView) view.findViewById(R.id.associative_airlinetype);
                if (direct_flight.equalsIgnoreCase("Non-Stop")) {
                    associative_airlinetype.setText("(Direct Flight)");
                } else {
                    associative_airlinetype.setVisibility(View.GONE);
                }
                associative_airlinelayout.addView(view);
            }
            // Reset so the outbound leg's result does not carry over to the inbound leg.
            direct_flight = "";
            if (holidayInBoundSectorList.size() == 1) {
                direct_flight = "Non-Stop";
            }

            for (int i = 0; i < holidayInBoundSectorList.size(); i++) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.associativeflightitem, null, false);
                HolidayInBoundSectorModel holidayInBoundSectorModel = holidayInBoundSectorList.get(i);
                TextView associative_airlinecode = (TextView) view.findViewById(R.id.associative_airlinecode);
                associative_airlinecode.setText(holidayInBoundSectorModel.getSAirlinesCode() + "-" + holidayInBoundSectorModel.getSFlightNo());
                TextView associative_airlinelocation = (TextView) view.findViewById(R.id.associative_airlinelocation);
                associative_airlinelocation.setText(holidayInBoundSectorModel.getSDepartAirportName() + " to " + holidayInBoundSectorModel.getSArrivalAirportName() + " " + holidayInBoundSectorModel.getSDepartureTime() + " - " + holidayInBoundSectorModel.getSArrivalTime());
                TextView associative_airlineclass = (TextView) view.findViewById(R.id.associative_airlineclass);
                associative_airlineclass.setText(holidayInBoundSectorModel.getSCabinClassName());
                TextView associative_airlinetype = (TextView) view.findViewById(R.id.associative_airlinetype);
                if (direct_flight.equalsIgnoreCase("Non-Stop")) {
                    associative_airlinetype.setText("(Direct Flight)");
                } else {
                    associative_airlinetype.setVisibility(View.GONE);
                }
                associative_airlinelayout.addView(view);
            }
        }

        alternative_FlightSpinner = (Spinner) v.findViewById(R.id.alternative_FlightSpinner);
        // Alternative flights always come from the original search results, whatever the
        // change_flight flag says.
        holidayOtherFlightsList = GetHolidaySearchResponseApi.array_HolidaySearchResultList.get(0).getHolidayOtherFlight();
        updatedHolidayOtherFlightsList = new ArrayList<>();
        // Keep one entry per airline name
        for (int i = 0; i < holidayOtherFlightsList.size(); i++) {
            HolidayOtherFlightsModel holidayOtherFlightsModel = holidayOtherFlightsList.get(i);
            boolean airflag = false;
            // Scans the kept entries for the same airline name, ignoring case; setting k to the
            // size ends the scan at the first match. Example: names Alpha, Beta, ALPHA keep only
            // Alpha and Beta, in the order first met.
            for (int k = 0; k < updatedHolidayOtherFlightsList.size(); k++) {
                HolidayOtherFlightsModel upholidayOtherFlightsModel = updatedHolidayOtherFlightsList.get(k);
                if (upholidayOtherFlightsModel.getAirlinesName().equalsIgnoreCase(holidayOtherFlightsModel.getAirlinesName())) {
                    airflag = true;
                    k = updatedHolidayOtherFlightsList.size();
                }
            }
            if (airflag == false) {
                updatedHolidayOtherFlightsList.add(holidayOtherFlightsModel);
            }
        }
        // The first bundled flight is the current one. The alternative whose code and name both
        // match it moves to index 0, so the spinner opens on the current airline. With no match
        // the order is unchanged.
        HolidayAssociativeFlightModel holidayAssociativeFlightModel = holidayAssociativeFlightList.get(0);
        for (int k = 0; k < updatedHolidayOtherFlightsList.size(); k++) {
            HolidayOtherFlightsModel upholidayOtherFlightsModel = updatedHolidayOtherFlightsList.get(k);
            if (holidayAssociativeFlightModel.getAirlinesCode().equalsIgnoreCase(upholidayOtherFlightsModel.getAirlinesCode())) {
                if (holidayAssociativeFlightModel.getAirlinesName().equalsIgnoreCase(upholidayOtherFlightsModel.getAirlinesName())) {
                    updatedHolidayOtherFlightsList.remove(k);
                    updatedHolidayOtherFlightsList.add(0, upholidayOtherFlightsModel);
                    selectFlightItem = "";
                    break;
                }
            }
        }
        alternative_flights = new ArrayList<>();
        // The markup string is split on "*" and its second part parsed as the factor, so a value
        // ending "*0.1" gives 0.1. A string without "*" throws ArrayIndexOutOfBoundsException.
        markuptype = Double.parseDouble(HolidaySearchResultFragment.hotelRoomPackageInfoModel.getHolidayHotelPackageModel().getMarkupType().split("\\*")[1]);
        double netHotelFare = Double.parseDouble(HolidaySearchResultFragment.hotelRoomPackageInfoModel.getHolidayHotelPackageModel().getNetHotelFare());
        double temptotalasociate = associateTotalFare + Double.parseDouble(HolidaySearchResultFragment.hotelRoomPackageInfoModel.getHolidayHotelPackageModel().getNetHotelFare());
        // Current package total = (flight net + hotel net) × (1 + markup). Example: 800 + 1200 =
        // 2000, and 2000 × 1.1 = 2200.
        associateTotalFare = temptotalasociate + (markuptype * temptotalasociate);

        // Each alternative is priced the same way and labelled by the per-passenger difference,
        // truncated toward zero by the int cast. Example: net 900 + 1200 = 2100, × 1.1 = 2310;
        // 2310 − 2200 = 110; with 2 passengers the label reads "<airline> (Extra £55)".
        for (int k = 0; k < updatedHolidayOtherFlightsList.size(); k++) {
            HolidayOtherFlightsModel upholidayOtherFlightsModel = updatedHolidayOtherFlightsList.get(k);
            double tempfare = Double.parseDouble(upholidayOtherFlightsModel.getTotalNetFare()) + netHotelFare;
            tempfare = tempfare + (markuptype * tempfare);
            if (tempfare > associateTotalFare) {
                double totalpass = tempfare - associateTotalFare;
                int fare = (int) (totalpass / Integer.parseInt(sp.getString("h_totalpas", "1")));
                alternative_flights.add(upholidayOtherFlightsModel.getAirlinesName() + " (Extra " + "\u00a3" + fare + ")");
            } else if (tempfare < associateTotalFare) {
                double totalpass = associateTotalFare - tempfare;
                int fare = (int) (totalpass / Integer.parseInt(sp.getString("h_totalpas", "1")));
                alternative_flights.add(upholidayOtherFlightsModel.getAirlinesName() + " (Save " + "\u00a3" + fare + ")");
            } else {
                if (holidayAssociativeFlightModel.getAirlinesCode().equalsIgnoreCase(upholidayOtherFlightsModel.getAirlinesCode()) && holidayAssociativeFlightModel.getAirlinesName().equalsIgnoreCase(upholidayOtherFlightsModel.getAirlinesName())) {
                    alternative_flights.add(upholidayOtherFlightsModel.getAirlinesName());
                } else {
                    alternative_flights.add(upholidayOtherFlightsModel.getAirlinesName() + " (Save " + "\u00a3" + 0 + ")");
                }
            }
        }
        countval = 0;
        ArrayAdapter adapter = new ArrayAdapter(mContext, R.layout.holiday_spinner_item_layout, alternative_flights);
        alternative_FlightSpinner.setAdapter(adapter);
        countval = 0;
        // The spinner has an item whenever the alternative flight list is non-empty. With an empty
        // list, getSelectedItem returns null and no flight is selected.
        selectFlightItem = alternative_FlightSpinner.getSelectedItem() != null ? alternative_FlightSpinner.getSelectedItem().toString() : "";

        countval = 0;
        // General info follows the same flag as the flights, but the hotel package comes from
        // HolidaySearchResultFragment in both branches.
        if (sp.getString("change_flight", "").equalsIgnoreCase("yes")) {
            mainHolidayGeneralInfoModel = GetChangeFlightInfoApi.array_HolidaySearchResultList1.get(0).getHolidayGeneralInfoModel();
            mainHolidayHotelPackageModel = HolidaySearchResultFragment.hotelRoomPackageInfoModel.getHolidayHotelPackageModel();
        } else {
            mainHolidayGeneralInfoModel = GetHolidaySearchResponseApi.array_HolidaySearchResultList.get(0).getHolidayGeneralInfoModel();
            mainHolidayHotelPackageModel = HolidaySearchResultFragment.hotelRoomPackageInfoModel.getHolidayHotelPackageModel();
        }
        associative_hotellayout = (LinearLayout) v.findViewById(R.id.associative_hotellayout);
        hotelRoomPackageInfoModel = HolidaySearchResultFragment.hotelRoomPackageInfoModel;
        holidayHotelPackageModel = hotelRoomPackageInfoModel.getHolidayHotelPackageModel();
        // The first included room seeds the current room type and board basis, so the matching row
        // and option are labelled "(Included)" on first display. An empty included list throws
        // here.
        IncludedRoomModel includedRoomModel = hotelRoomPackageInfoModel.getIncludedRoomList().get(0);
        availableroomtype = includedRoomModel.getRoomType();
        availableboardbasis = includedRoomModel.getBoardBasis();
        totalpackagefare = holidayHotelPackageModel.getTotalPackageFare();
        // The domain name picks the room builder. The first branch merges hotel-detail rooms with
        // the package's rooms; any other domain uses only the package's rooms. Rooms are drawn
        // first, then the transfer task starts with the matching domain string, or a notice
        // appears when there is no connection.
        if (holidayHotelPackageModel.getDomainName().equalsIgnoreCase("EXPEDIA")) {
            Domain_Name = "EXPEDIA";
            SouthAllTravelWithExpediaHotelsMethod();

            if (GlobalClass.checkInternetConnection(mContext)) {
                new GetSouthAllHotelTransferApi(sp, getActivity(), this, "EXPEDIA").execute();
            } else {
                // The notice's message and its single Ok button are centred. The views are looked
                // up after show(), once the dialog has built its content.
                final AlertDialog.Builder c1 = new AlertDialog.Builder(mContext);
                c1.setMessage("No Internet Connection is Available.");
                c1.setNeutralButton("Ok", null);
                AlertDialog dialog = c1.create();
                dialog.show();
                TextView messageText = (TextView) dialog.findViewById(android.R.id.message);
                messageText.setGravity(Gravity.CENTER);
                Button bq = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                LinearLayout.LayoutParams neutralBtnLP = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                neutralBtnLP.gravity = Gravity.CENTER;
                bq.setLayoutParams(neutralBtnLP);
            }
        } else {
            Domain_Name = "SOUTHALL";
            SouthAllTravelHotelsMethod();
            if (GlobalClass.checkInternetConnection(mContext)) {
                new GetSouthAllHotelTransferApi(sp, getActivity(), this, "SOUTHALL").execute();
            } else {
                final AlertDialog.Builder c1 = new AlertDialog.Builder(mContext);
                c1.setMessage("No Internet Connection is Available.");
                c1.setNeutralButton("Ok", null);
                AlertDialog dialog = c1.create();
                dialog.show();
                TextView messageText = (TextView) dialog.findViewById(android.R.id.message);
                messageText.setGravity(Gravity.CENTER);
                Button bq = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                LinearLayout.LayoutParams neutralBtnLP = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                neutralBtnLP.gravity = Gravity.CENTER;
                bq.setLayoutParams(neutralBtnLP);
            }
        }

        // A user pick of an alternative airline starts the flight-change task with the picked
        // entry. position indexes updatedHolidayOtherFlightsList because the labels were built in
        // that order. The merged-source domain passes the hotel detail and other domains pass the
        // package model, each with the hotel name shown in the detail fragment.
        alternative_FlightSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The first call comes from setting the adapter, not from the user
                if (countval > 0) {
                    if (GlobalClass.checkInternetConnection(mContext)) {
                        HolidayOtherFlightsModel selectedHolidayOtherFlightsModel = updatedHolidayOtherFlightsList.get(position);
                        // Remembered so UpdateHotelSummaryInfo can find and move this airline once
                        // the new flight data arrives.
                        selectFlightItem = alternative_FlightSpinner.getSelectedItem().toString();

                        String hotelname = HolidaySearchItemDetailFragment.hotelnamedetail_text.getText().toString().trim();
                        if (holidayHotelPackageModel.getDomainName().equalsIgnoreCase("EXPEDIA")) {
                            new GetChangeFlightInfoApi(sp, getActivity(), hotelSummaryFragment, mainHolidayGeneralInfoModel, selectedHolidayOtherFlightsModel, hotelDetailDescModel, HolidaySearchItemDetailFragment.holidaySearchItemDetailFragment, Domain_Name, hotelname).execute();
                        } else {
                            new GetChangeFlightInfoApi(sp, getActivity(), hotelSummaryFragment, mainHolidayGeneralInfoModel, selectedHolidayOtherFlightsModel, mainHolidayHotelPackageModel, HolidaySearchItemDetailFragment.holidaySearchItemDetailFragment, Domain_Name, hotelname).execute();
                        }
                    } else {
                        final AlertDialog.Builder c = new AlertDialog.Builder(mContext);
                        c.setMessage("No Internet Connection is Available.");
                        c.setNeutralButton("Ok", null);
                        AlertDialog dialog = c.create();
                        dialog.show();
                        TextView messageText = (TextView) dialog.findViewById(android.R.id.message);
                        messageText.setGravity(Gravity.CENTER);
                        Button bq = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                        LinearLayout.LayoutParams neutralBtnLP = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        neutralBtnLP.gravity = Gravity.CENTER;
                        bq.setLayoutParams(neutralBtnLP);
                    }
                }
                // Counted on every call, including skipped ones, so only the first callback after
                // countval is zeroed is ignored.
                countval = countval + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Builds the room rows from three sources: hotel-detail rooms tagged "EX", plus the package's
     * other available rooms and its south room info, both tagged "SA". The merged list is sorted,
     * and runs of one room type fold into one entry holding the cheapest fare per board basis.
     * Options and rooms are sorted again, and one row with a board-basis spinner and price radio
     * button is inflated per room.
     */
    private void SouthAllTravelWithExpediaHotelsMethod() {
        // Old rows are cleared so child index i matches availableRoomsList entry i; the radio
        // click and both relabel methods rely on that match.
        if (associative_hotellayout.getChildCount() > 0) {
            associative_hotellayout.removeAllViews();
        }
        // Parsed the same way as in GetAllResources. totalhotelpackagefare is the reference that
        // the option labels compare against.
        markuptype = Double.parseDouble(HolidaySearchResultFragment.hotelRoomPackageInfoModel.getHolidayHotelPackageModel().getMarkupType().split("\\*")[1]);
        totalhotelpackagefare = HolidaySearchResultFragment.hotelRoomPackageInfoModel.getHolidayHotelPackageModel().getTotalPackageFare();
        ArrayList<OtherAvailableRoomModel> otherAvailableRoomList1 = new ArrayList<>();
        // Reads the hotel detail loaded by GetHotelDetailApi and keeps it in the field, so a later
        // airline change can pass it to the flight-change task.
        hotelDetailDescModel = GetHotelDetailApi.hotelDetailDescModel;
        ArrayList<RoomInfoDetailModel> roomInfoDetailList = hotelDetailDescModel.getRoomInfoDetailList();
        for (int j = 0; j < roomInfoDetailList.size(); j++) {
            RoomInfoDetailModel roomInfoDetailModel = roomInfoDetailList.get(j);
            OtherAvailableRoomModel otherAvailableRoomModel = new OtherAvailableRoomModel();
            // Values are trimmed so stray spaces do not split one room type or board basis into
            // separate groups when compared below.
            otherAvailableRoomModel.setRoomType(roomInfoDetailModel.getRoomType().trim());
            otherAvailableRoomModel.setNetRoomFare(roomInfoDetailModel.getNetRoomFare().trim());
            otherAvailableRoomModel.setStatus(roomInfoDetailModel.getStatus().trim());
            otherAvailableRoomModel.setBoardBasis(roomInfoDetailModel.getBoardBasis().trim());
            otherAvailableRoomModel.setRoomFrom("EX");
            otherAvailableRoomList1.add(otherAvailableRoomModel);
        }

        for (int i = 0; i < hotelRoomPackageInfoModel.getOtherAvailableRoomList().size(); i++) {
            OtherAvailableRoomModel otherAvailableRoomModel = hotelRoomPackageInfoModel.getOtherAvailableRoomList().get(i);
            // Entries from the package's list are tagged in place and reused, not rebuilt.
            otherAvailableRoomModel.setRoomFrom("SA");
            otherAvailableRoomList1.add(otherAvailableRoomModel);
        }
        ArrayList<SouthRoomInfoModel> southRoomInfoList = HolidaySearchResultFragment.hotelRoomPackageInfoModel.getSouthRoomInfoList();
        for (int i = 0; i < southRoomInfoList.size(); i++) {
            SouthRoomInfoModel southRoomInfoModel = southRoomInfoList.get(i);
            OtherAvailableRoomModel otherAvailableRoomModel = new OtherAvailableRoomModel();
            otherAvailableRoomModel.setRoomType(southRoomInfoModel.getRoomType().trim());
            otherAvailableRoomModel.setNetRoomFare(southRoomInfoModel.getNetRoomFare().trim());
            otherAvailableRoomModel.setBoardBasis(southRoomInfoModel.getBoardBasis().trim());
            otherAvailableRoomModel.setStatus(southRoomInfoModel.getStatus().trim());
            otherAvailableRoomModel.setRoomFrom("SA");
            otherAvailableRoomList1.add(otherAvailableRoomModel);
        }
        // Sorting uses the model's own ordering. The fold below groups only adjacent entries of
        // the same room type, so one type that is split up in this order yields two rows.
        Collections.sort(otherAvailableRoomList1);
        ArrayList<UpdatedOtherAvailableRoomsModel> updatedOtherAvailableRoomList = new ArrayList<>();
        // Merge consecutive rooms of the same type into one entry with its board basis options
        for (int i = 0; i < otherAvailableRoomList1.size(); i++) {
            // Entry i seeds the group's type, board basis and fare, and k then walks forward from
            // i. Example with sorted entries Double/BB/100, Double/BB/90, Double/HB/120,
            // Twin/RO/80: k=0 adds BB 100, k=1 replaces it with the cheaper BB 90, k=2 adds HB
            // 120. At k=3 (Twin), i is set to 2, so the next outer pass starts at the Twin entry.
            UpdatedOtherAvailableRoomsModel updatedOtherAvailableRoomsModel = new UpdatedOtherAvailableRoomsModel();
            OtherAvailableRoomModel otherAvailableRoomModel = otherAvailableRoomList1.get(i);
            updatedOtherAvailableRoomsModel.setRoomType(otherAvailableRoomModel.getRoomType().trim());
            updatedOtherAvailableRoomsModel.setStatus(otherAvailableRoomModel.getStatus().trim());
            updatedOtherAvailableRoomsModel.setRoomprice(Double.parseDouble(otherAvailableRoomModel.getNetRoomFare().trim()));
            updatedOtherAvailableRoomsModel.setRoomFrom(otherAvailableRoomModel.getRoomFrom().trim());
            String expediaroomtype = otherAvailableRoomModel.getRoomType().trim();
            String expediaboardbasis = otherAvailableRoomModel.getBoardBasis().trim();
            String expediarate = otherAvailableRoomModel.getNetRoomFare().trim();
            // Parallel lists: index n of netroomfare is the fare for board basis n of
            // boardbasislist, and every branch below adds or removes in both together.
            ArrayList<String> netroomfare = new ArrayList<>();
            ArrayList<String> boardbasislist = new ArrayList<>();
            // At k = i the entry matches itself through the equal-fare branch, so every group gets
            // at least one option and the later get(0) calls never see an empty list.
            for (int k = i; k < otherAvailableRoomList1.size(); k++) {
                OtherAvailableRoomModel otheravailableroom = otherAvailableRoomList1.get(k);
                // Same type with another board basis: a new basis is appended with its fare, and a
                // basis already seen keeps whichever fare parses lower. Setting w to the size
                // stops the search at the first match.
                if (otheravailableroom.getRoomType().trim().equalsIgnoreCase(expediaroomtype) && !otheravailableroom.getBoardBasis().trim().equalsIgnoreCase(expediaboardbasis)) {
                    boolean boardflag = false;
                    if (boardbasislist.size() > 0) {
                        for (int w = 0; w < boardbasislist.size(); w++) {
                            if (otheravailableroom.getBoardBasis().trim().equalsIgnoreCase(boardbasislist.get(w))) {
                                w = netroomfare.size();
                                boardflag = true;
                            }
                        }
                    }
                    if (boardflag == false) {
                        netroomfare.add(otheravailableroom.getNetRoomFare().trim());
                        boardbasislist.add(otheravailableroom.getBoardBasis().trim());
                    } else {
                        for (int r = 0; r < boardbasislist.size(); r++) {
                            if (otheravailableroom.getBoardBasis().trim().equalsIgnoreCase(boardbasislist.get(r))) {
                                if (Double.parseDouble(otheravailableroom.getNetRoomFare().trim()) < Double.parseDouble(netroomfare.get(r))) {
                                    // The cheaper entry is removed and re-added at the end, so a
                                    // replacement can reorder the options; they are sorted again
                                    // when converted below.
                                    netroomfare.remove(r);
                                    boardbasislist.remove(r);
                                    netroomfare.add(otheravailableroom.getNetRoomFare().trim());
                                    boardbasislist.add(otheravailableroom.getBoardBasis().trim());
                                }
                            }
                        }
                    }
                    // When the group reaches the last entry, i is set to k so the outer loop ends
                    // after this group.
                    if (k == otherAvailableRoomList1.size() - 1) {
                        i = k;
                        k = otherAvailableRoomList1.size();
                    }
                } else if (otheravailableroom.getRoomType().trim().equalsIgnoreCase(expediaroomtype) && otheravailableroom.getBoardBasis().trim().equalsIgnoreCase(expediaboardbasis) && otheravailableroom.getNetRoomFare().trim().equalsIgnoreCase(expediarate)) {
                    if (netroomfare.size() == 0) {
                        netroomfare.add(otheravailableroom.getNetRoomFare().trim());
                        boardbasislist.add(otheravailableroom.getBoardBasis().trim());
                    }
                    if (k == otherAvailableRoomList1.size() - 1) {
                        i = k;
                        k = otherAvailableRoomList1.size();
                    }
                } else if (otheravailableroom.getRoomType().trim().equalsIgnoreCase(expediaroomtype) && otheravailableroom.getBoardBasis().trim().equalsIgnoreCase(expediaboardbasis) && !otheravailableroom.getNetRoomFare().trim().equalsIgnoreCase(expediarate)) {
                    boolean boardflag = false;

                    if (boardbasislist.size() > 0 && netroomfare.size() > 0) {
                        for (int w = 0; w < boardbasislist.size(); w++) {
                            if (otheravailableroom.getBoardBasis().equalsIgnoreCase(boardbasislist.get(w))) {
                                w = netroomfare.size();
                                boardflag = true;
                            }
                        }
                    }
                    if (boardflag == false) {
                        netroomfare.add(otheravailableroom.getNetRoomFare().trim());
                        boardbasislist.add(otheravailableroom.getBoardBasis().trim());
                    } else {
                        for (int r = 0; r < boardbasislist.size(); r++) {
                            if (otheravailableroom.getBoardBasis().trim().equalsIgnoreCase(boardbasislist.get(r))) {
                                if (Double.parseDouble(otheravailableroom.getNetRoomFare().trim()) < Double.parseDouble(netroomfare.get(r))) {
                                    netroomfare.remove(r);
                                    boardbasislist.remove(r);
                                    netroomfare.add(r, otheravailableroom.getNetRoomFare().trim());
                                    boardbasislist.add(r, otheravailableroom.getBoardBasis().trim());
                                }
                            }
                        }
                    }
                    if (k == otherAvailableRoomList1.size() - 1) {
                        i = k;
                        k = otherAvailableRoomList1.size();
                    }
                } else {
                    // A different room type ends the group; i = k − 1 makes the outer i++ land on
                    // that entry.
                    i = k - 1;
                    k = otherAvailableRoomList1.size();
                }
            }
            updatedOtherAvailableRoomsModel.setBoardBasis(boardbasislist);
            updatedOtherAvailableRoomsModel.setNetRoomFare(netroomfare);
            updatedOtherAvailableRoomList.add(updatedOtherAvailableRoomsModel);
        }
        // Converts each group's parallel string lists into option objects with numeric fares,
        // sorts them, and uses the first option's fare as the room price that orders the rows.
        ArrayList<AvailableRooms> availableRoomsList = new ArrayList<>();
        for (int j = 0; j < updatedOtherAvailableRoomList.size(); j++) {
            UpdatedOtherAvailableRoomsModel updatedOtherAvailableRoomsModel = updatedOtherAvailableRoomList.get(j);
            AvailableRooms availableRooms = new AvailableRooms();
            availableRooms.setRoomType(updatedOtherAvailableRoomsModel.getRoomType());
            availableRooms.setStatus(updatedOtherAvailableRoomsModel.getStatus());
            availableRooms.setRoomFrom(updatedOtherAvailableRoomsModel.getRoomFrom());
            ArrayList<AvailableRoomSorting> availableRoomSortings = new ArrayList<>();
            ArrayList<String> netRoomFare = updatedOtherAvailableRoomsModel.getNetRoomFare();
            ArrayList<String> boardBasis = updatedOtherAvailableRoomsModel.getBoardBasis();
            for (int w = 0; w < netRoomFare.size(); w++) {
                AvailableRoomSorting availableRoomSorting = new AvailableRoomSorting();
                availableRoomSorting.setNetRoomFare(Double.parseDouble(netRoomFare.get(w)));
                availableRoomSorting.setBoardBasis(boardBasis.get(w));
                availableRoomSortings.add(availableRoomSorting);
            }
            Collections.sort(availableRoomSortings);
            availableRooms.setAvailableRoomSortings(availableRoomSortings);
            availableRooms.setRoomprice(availableRoomSortings.get(0).getNetRoomFare());
            availableRoomsList.add(availableRooms);
        }
        // Rows follow AvailableRooms' own ordering, and each row is then inflated and added in
        // this order.
        Collections.sort(availableRoomsList);
        for (int i = 0; i < availableRoomsList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.hoteldetaillayoutitem, null, false);
            final AvailableRooms availableRoomsModel = availableRoomsList.get(i);
            final TextView room_type_text = (TextView) view.findViewById(R.id.room_type_text);
            room_type_text.setText(availableRoomsModel.getRoomType());
            // Never added to the layout; it only carries the row's "EX" or "SA" tag into the
            // listeners below.
            final TextView roomfrom_text = new TextView(mContext);
            roomfrom_text.setText(availableRoomsModel.getRoomFrom());
            ArrayList<String> availableRooms1 = new ArrayList<>();
            // Stays 0 when no option matches the current room and basis, so such a row opens on
            // its first option.
            int includedpos = 0;
            for (int k = 0; k < availableRoomsModel.getAvailableRoomSortings().size(); k++) {
                AvailableRoomSorting availableRoomSorting = availableRoomsModel.getAvailableRoomSortings().get(k);
                double originalvalue = availableRoomSorting.getNetRoomFare();
                String roomwithfare = "";
                // Each option's package total is (option net + flight fare) × (1 + markup),
                // compared with the package total after both are rounded up. Example: (1000 + 200)
                // × 1.1 = 1320 against 1210 gives Extra; ceil(110 / 2) = 55, so the label is
                // "<basis> (Extra £55)".
                double markupprice = originalvalue + totalassociateflightfare;
                markupprice = markupprice + (markuptype * markupprice);
                // The current choice is tested before any price comparison, so it reads
                // "(Included)" even when its price differs from the package total.
                if (availableroomtype.trim().equalsIgnoreCase(room_type_text.getText().toString().trim()) && availableboardbasis.trim().equalsIgnoreCase(availableRoomSorting.getBoardBasis())) {
                    roomwithfare = availableRoomSorting.getBoardBasis() + " (Included)";
                    boardBasisValue = availableRoomSorting.getBoardBasis();
                    includedpos = k;
                } else if ((int) Math.ceil(markupprice) > (int) Math.ceil(totalhotelpackagefare)) {
                    double temp = markupprice - totalhotelpackagefare;
                    int final_temp = (int) Math.ceil(temp / Integer.parseInt(sp.getString("h_totalpas", "1")));
                    roomwithfare = availableRoomSorting.getBoardBasis() + " (Extra " + "\u00a3" + final_temp + ")";
                } else if ((int) Math.ceil(markupprice) < (int) Math.ceil(totalhotelpackagefare)) {
                    double temp = totalhotelpackagefare - markupprice;
                    int final_temp = (int) Math.ceil(temp / Integer.parseInt(sp.getString("h_totalpas", "1")));
                    roomwithfare = availableRoomSorting.getBoardBasis() + " (Save " + "\u00a3" + final_temp + ")";
                } else {
                    // Reached only when both rounded totals are equal, so an equal price reads
                    // "Save £0".
                    if ((int) Math.ceil(markupprice) == (int) Math.ceil(totalhotelpackagefare)) {
                        roomwithfare = availableRoomSorting.getBoardBasis() + " (Save " + "\u00a3" + 0 + ")";
                    }
                }
                availableRooms1.add(roomwithfare);
            }
            // Captured so the radio click can find this row's spinner by child index.
            final int spinnerpos = i;
            final Spinner available_RoomsSpinner = (Spinner) view.findViewById(R.id.available_RoomsSpinner);
            ArrayAdapter adapter1 = new ArrayAdapter(mContext, R.layout.holiday_spinner_item_layout, availableRooms1);
            available_RoomsSpinner.setAdapter(adapter1);
            // The tag holds the option index to restore when a relabel method replaces this
            // spinner's adapter.
            available_RoomsSpinner.setTag(includedpos);
            // Returning false lets the spinner still handle the touch and open. The flag only
            // marks that the next selection comes from the user.
            available_RoomsSpinner.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    spinnerflag = true;
                    return false;
                }
            });
            // Selected without animation while spinnerflag is false, so any selection callback
            // from this setup is ignored by the listener.
            available_RoomsSpinner.setSelection(includedpos, false);
            available_RoomsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // A user pick makes this row and option the current choice. The index is saved
                    // in the tag and the prices are recomputed. The detail fragment shows the new
                    // per-passenger price and "<nights> Nights - <basis>". Every row is relabelled
                    // around the new total, and HotelRequestFragment receives the price and an
                    // empty transfer.
                    if (spinnerflag == true) {
                        spinnerflag = false;
                        transferValue = "";
                        roomTypeValue = room_type_text.getText().toString();
                        availableroomtype = roomTypeValue;
                        // The board basis is the label text before "(", so "Half Board (Extra
                        // £20)" gives "Half Board".
                        availableboardbasis = available_RoomsSpinner.getSelectedItem().toString().split("\\(")[0].trim();
                        available_RoomsSpinner.setTag(available_RoomsSpinner.getSelectedItemPosition());
                        AvailableRoomSorting availableRoomSortingtemp = availableRoomsModel.getAvailableRoomSortings().get(position);
                        double temptotal = availableRoomSortingtemp.getNetRoomFare() + totalassociateflightfare;
                        temptotal = temptotal + (markuptype * temptotal);
                        // Example: a total of 1320 with 2 passengers gives TotalPrice 660 and
                        // totalpckg 660.0; a total of 1321 would give 661 and 660.5.
                        TotalPrice = (int) Math.ceil(temptotal / Integer.parseInt(sp.getString("h_totalpas", "1")));
                        totalpckg = Double.valueOf(temptotal / Integer.parseInt(sp.getString("h_totalpas", "1")));
                        HolidaySearchItemDetailFragment.hotelpricedetail_text.setText("\u00a3" + String.valueOf(TotalPrice));
                        HolidaySearchItemDetailFragment.hoteldurationdetail_text.setText(hotelRoomPackageInfoModel.getDuration() + " Nights" + " - " + availableboardbasis);
                        // The tag-updating relabel is used, so the row holding the new choice gets
                        // its tag and radio text set to the picked option.
                        UpdateRoomSpinnerList1(temptotal, availableRoomsList);
                        UpdateHolidayRequestInterface holidayRequestInterface = HotelRequestFragment.hotelRequestFragment;
                        holidayRequestInterface.UpdateHotelPriceDetail(TotalPrice, temptotal);
                        holidayRequestInterface.UpdateTranferLayoutInfo(transferValue);
                        // The transfer row is shown only for "SA" rows, and only once transfer
                        // data with a non-empty cost has arrived; "EX" rows hide it.
                        if (roomfrom_text.getText().toString().trim().equalsIgnoreCase("SA") && mainHotelTransferModel != null && mainHotelTransferModel.getTotalTransferCost().length() != 0) {
                            southalltrafer_layout.setVisibility(View.VISIBLE);
                        } else {
                            southalltrafer_layout.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // The radio button shows the row's selected option (the included one, else the cheapest),
            // per passenger and rounded up, using the same markup formula. Example: 1100 / 2 = £550.
            double originalvalue = availableRoomsModel.getAvailableRoomSortings().get(includedpos).getNetRoomFare() + totalassociateflightfare;
            originalvalue = originalvalue + (markuptype * originalvalue);
            int price = (int) Math.ceil(originalvalue / Integer.parseInt(sp.getString("h_totalpas", "1")));
            final RadioButton priceradio_button = (RadioButton) view.findViewById(R.id.priceradio_button);
            priceradio_button.setText("\u00a3" + price);
            TextView price_text = new TextView(mContext);
            price_text.setText((originalvalue / Integer.parseInt(sp.getString("h_totalpas", "1"))) + "");
            // The row holding the current choice starts with a checked radio and sets the starting
            // TotalPrice, totalpckg and roomTypeValue.
            if (available_RoomsSpinner.getSelectedItem().toString().contains("Included")) {
                TotalPrice = price;
                totalpckg = Double.valueOf(originalvalue / Integer.parseInt(sp.getString("h_totalpas", "1")));
                roomTypeValue = room_type_text.getText().toString();
                priceradio_button.setChecked(true);
            }
            // A radio click selects this row with whatever option its spinner shows. TotalPrice
            // and totalpckg are taken from the rounded radio text, and the relabel uses the
            // variant that leaves every tag and radio text unchanged.
            priceradio_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    transferValue = "";
                    priceradio_button.setChecked(true);
                    roomTypeValue = room_type_text.getText().toString();
                    TotalPrice = (int) Math.ceil(Double.parseDouble(priceradio_button.getText().toString().replaceAll("\u00a3", "")));
                    totalpckg = Double.parseDouble(priceradio_button.getText().toString().replaceAll("\u00a3", ""));
                    availableroomtype = roomTypeValue;
                    // Looks the row up by child index, which is valid because the rows were added
                    // in availableRoomsList order after clearing.
                    View spinner = associative_hotellayout.getChildAt(spinnerpos);
                    Spinner spinnertemp = (Spinner) spinner.findViewById(R.id.available_RoomsSpinner);
                    availableboardbasis = spinnertemp.getSelectedItem().toString().split("\\(")[0].trim();
                    HolidaySearchItemDetailFragment.hotelpricedetail_text.setText("\u00a3" + priceradio_button.getText().toString().replaceAll("\u00a3", ""));
                    HolidaySearchItemDetailFragment.hoteldurationdetail_text.setText(hotelRoomPackageInfoModel.getDuration() + " Nights" + " - " + availableboardbasis);
                    // The option index comes from the spinner's current selection, which matches
                    // the sorted options the labels were built from.
                    AvailableRoomSorting availableRoomSortingtemp = availableRoomsModel.getAvailableRoomSortings().get(spinnertemp.getSelectedItemPosition());
                    double temptotal = availableRoomSortingtemp.getNetRoomFare() + totalassociateflightfare;
                    temptotal = temptotal + (markuptype * temptotal);
                    UpdateRoomSpinnerList(temptotal, availableRoomsList);
                    UpdateHolidayRequestInterface holidayRequestInterface = HotelRequestFragment.hotelRequestFragment;
                    holidayRequestInterface.UpdateHotelPriceDetail(TotalPrice, temptotal);
                    holidayRequestInterface.UpdateTranferLayoutInfo(transferValue);
                    if (roomfrom_text.getText().toString().trim().equalsIgnoreCase("SA") && mainHotelTransferModel != null && mainHotelTransferModel.getTotalTransferCost().length() != 0) {
                        southalltrafer_layout.setVisibility(View.VISIBLE);
                    } else {
                        southalltrafer_layout.setVisibility(View.GONE);
                    }
                }
            });
            // Rows are appended in list order; that order is what spinnerpos and the relabel
            // methods rely on.
            associative_hotellayout.addView(view);
        }
    }


    /**
     * Builds the room rows from the package's other available rooms only, using the same fold,
     * sorting, labelling and listeners as the merged builder. The rows carry no source tag, so its
     * listeners never change the transfer row's visibility. It sorts the list the package returns
     * directly.
     */
    private void SouthAllTravelHotelsMethod() {
        if (associative_hotellayout.getChildCount() > 0) {
            associative_hotellayout.removeAllViews();
        }
        markuptype = Double.parseDouble(HolidaySearchResultFragment.hotelRoomPackageInfoModel.getHolidayHotelPackageModel().getMarkupType().split("\\*")[1]);
        totalhotelpackagefare = HolidaySearchResultFragment.hotelRoomPackageInfoModel.getHolidayHotelPackageModel().getTotalPackageFare();
        ArrayList<OtherAvailableRoomModel> otherAvailableRoomList1 = hotelRoomPackageInfoModel.getOtherAvailableRoomList();
        Collections.sort(otherAvailableRoomList1);
        ArrayList<UpdatedOtherAvailableRoomsModel> updatedOtherAvailableRoomList = new ArrayList<>();
        // Merge consecutive rooms of the same type into one entry with its board basis options
        for (int i = 0; i < otherAvailableRoomList1.size(); i++) {
            UpdatedOtherAvailableRoomsModel updatedOtherAvailableRoomsModel = new UpdatedOtherAvailableRoomsModel();
            OtherAvailableRoomModel otherAvailableRoomModel = otherAvailableRoomList1.get(i);
            // In this fold, room type, board basis and fare are compared untrimmed.
            updatedOtherAvailableRoomsModel.setRoomType(otherAvailableRoomModel.getRoomType());
            updatedOtherAvailableRoomsModel.setStatus(otherAvailableRoomModel.getStatus());
            updatedOtherAvailableRoomsModel.setRoomprice(Double.parseDouble(otherAvailableRoomModel.getNetRoomFare()));
            String expediaroomtype = otherAvailableRoomModel.getRoomType();
            String expediaboardbasis = otherAvailableRoomModel.getBoardBasis();
            String expediarate = otherAvailableRoomModel.getNetRoomFare();
            ArrayList<String> netroomfare = new ArrayList<>();
            ArrayList<String> boardbasislist = new ArrayList<>();
            // Same fold as the merged builder: per room type, one fare per board basis, keeping
            // the lower parsed fare. A different type ends the group and sets i = k − 1; reaching
            // the last entry ends the outer loop.
            for (int k = i; k < otherAvailableRoomList1.size(); k++) {
                OtherAvailableRoomModel otheravailableroom = otherAvailableRoomList1.get(k);
                if (otheravailableroom.getRoomType().equalsIgnoreCase(expediaroomtype) && !otheravailableroom.getBoardBasis().equalsIgnoreCase(expediaboardbasis)) {
                    boolean boardflag = false;
                    if (boardbasislist.size() > 0) {
                        for (int w = 0; w < boardbasislist.size(); w++) {
                            if (otheravailableroom.getBoardBasis().equalsIgnoreCase(boardbasislist.get(w))) {
                                w = netroomfare.size();
                                boardflag = true;
                            }
                        }
                    }
                    if (boardflag == false) {
                        netroomfare.add(otheravailableroom.getNetRoomFare());
                        boardbasislist.add(otheravailableroom.getBoardBasis());
                    } else {
                        for (int r = 0; r < boardbasislist.size(); r++) {
                            if (otheravailableroom.getBoardBasis().equalsIgnoreCase(boardbasislist.get(r))) {
                                if (Double.parseDouble(otheravailableroom.getNetRoomFare()) < Double.parseDouble(netroomfare.get(r))) {
                                    // A cheaper duplicate basis moves to the end of both lists,
                                    // keeping them parallel; the sort below restores the option
                                    // order.
                                    netroomfare.remove(r);
                                    boardbasislist.remove(r);
                                    netroomfare.add(otheravailableroom.getNetRoomFare());
                                    boardbasislist.add(otheravailableroom.getBoardBasis());
                                }
                            }
                        }
                    }
                    if (k == otherAvailableRoomList1.size() - 1) {
                        i = k;
                        k = otherAvailableRoomList1.size();
                    }
                } else if (otheravailableroom.getRoomType().equalsIgnoreCase(expediaroomtype) && otheravailableroom.getBoardBasis().equalsIgnoreCase(expediaboardbasis) && otheravailableroom.getNetRoomFare().equalsIgnoreCase(expediarate)) {
                    if (netroomfare.size() == 0) {
                        netroomfare.add(otheravailableroom.getNetRoomFare());
                        boardbasislist.add(otheravailableroom.getBoardBasis());
                    }
                    if (k == otherAvailableRoomList1.size() - 1) {
                        i = k;
                        k = otherAvailableRoomList1.size();
                    }
                } else if (otheravailableroom.getRoomType().equalsIgnoreCase(expediaroomtype) && otheravailableroom.getBoardBasis().equalsIgnoreCase(expediaboardbasis) && !otheravailableroom.getNetRoomFare().equalsIgnoreCase(expediarate)) {
                    boolean boardflag = false;

                    if (boardbasislist.size() > 0 && netroomfare.size() > 0) {
                        for (int w = 0; w < boardbasislist.size(); w++) {
                            if (otheravailableroom.getBoardBasis().equalsIgnoreCase(boardbasislist.get(w))) {
                                w = netroomfare.size();
                                boardflag = true;
                            }
                        }
                    }
                    if (boardflag == false) {
                        netroomfare.add(otheravailableroom.getNetRoomFare());
                        boardbasislist.add(otheravailableroom.getBoardBasis());
                    } else {
                        for (int r = 0; r < boardbasislist.size(); r++) {
                            if (otheravailableroom.getBoardBasis().equalsIgnoreCase(boardbasislist.get(r))) {
                                if (Double.parseDouble(otheravailableroom.getNetRoomFare()) < Double.parseDouble(netroomfare.get(r))) {
                                    netroomfare.remove(r);
                                    boardbasislist.remove(r);
                                    netroomfare.add(otheravailableroom.getNetRoomFare());
                                    boardbasislist.add(otheravailableroom.getBoardBasis());
                                }
                            }
                        }
                    }
                    if (k == otherAvailableRoomList1.size() - 1) {
                        i = k;
                        k = otherAvailableRoomList1.size();
                    }
                } else {
                    i = k - 1;
                    k = otherAvailableRoomList1.size();
                }
            }
            updatedOtherAvailableRoomsModel.setBoardBasis(boardbasislist);
            updatedOtherAvailableRoomsModel.setNetRoomFare(netroomfare);
            updatedOtherAvailableRoomList.add(updatedOtherAvailableRoomsModel);
        }
        ArrayList<AvailableRooms> availableRoomsList = new ArrayList<>();
        for (int j = 0; j < updatedOtherAvailableRoomList.size(); j++) {
            UpdatedOtherAvailableRoomsModel updatedOtherAvailableRoomsModel = updatedOtherAvailableRoomList.get(j);
            AvailableRooms availableRooms = new AvailableRooms();
            availableRooms.setRoomType(updatedOtherAvailableRoomsModel.getRoomType());
            availableRooms.setStatus(updatedOtherAvailableRoomsModel.getStatus());
            ArrayList<AvailableRoomSorting> availableRoomSortings = new ArrayList<>();
            ArrayList<String> netRoomFare = updatedOtherAvailableRoomsModel.getNetRoomFare();
            ArrayList<String> boardBasis = updatedOtherAvailableRoomsModel.getBoardBasis();
            for (int w = 0; w < netRoomFare.size(); w++) {
                AvailableRoomSorting availableRoomSorting = new AvailableRoomSorting();
                availableRoomSorting.setNetRoomFare(Double.parseDouble(netRoomFare.get(w)));
                availableRoomSorting.setBoardBasis(boardBasis.get(w));
                availableRoomSortings.add(availableRoomSorting);
            }
            Collections.sort(availableRoomSortings);
            availableRooms.setAvailableRoomSortings(availableRoomSortings);
            availableRooms.setRoomprice(availableRoomSortings.get(0).getNetRoomFare());
            availableRoomsList.add(availableRooms);
        }
        // Rows follow AvailableRooms' own ordering, and the child index of each inflated row
        // equals its index here.
        Collections.sort(availableRoomsList);
        for (int i = 0; i < availableRoomsList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.hoteldetaillayoutitem, null, false);
            final AvailableRooms availableRoomsModel = availableRoomsList.get(i);
            final TextView room_type_text = (TextView) view.findViewById(R.id.room_type_text);
            room_type_text.setText(availableRoomsModel.getRoomType());
            ArrayList<String> availableRooms1 = new ArrayList<>();
            int includedpos = 0;
            for (int k = 0; k < availableRoomsModel.getAvailableRoomSortings().size(); k++) {
                AvailableRoomSorting availableRoomSorting = availableRoomsModel.getAvailableRoomSortings().get(k);
                double originalvalue = availableRoomSorting.getNetRoomFare();
                String roomwithfare = "";
                double markupprice = originalvalue + totalassociateflightfare;
                markupprice = markupprice + (markuptype * markupprice);
                // Current room type and basis are matched ignoring case, and a matching option
                // also sets boardBasisValue.
                if (availableroomtype.trim().equalsIgnoreCase(room_type_text.getText().toString().trim()) && availableboardbasis.trim().equalsIgnoreCase(availableRoomSorting.getBoardBasis())) {
                    roomwithfare = availableRoomSorting.getBoardBasis() + " (Included)";
                    boardBasisValue = availableRoomSorting.getBoardBasis();
                    includedpos = k;
                } else if ((int) Math.ceil(markupprice) > (int) Math.ceil(totalhotelpackagefare)) {
                    double temp = markupprice - totalhotelpackagefare;
                    int final_temp = (int) Math.ceil(temp / Integer.parseInt(sp.getString("h_totalpas", "1")));
                    roomwithfare = availableRoomSorting.getBoardBasis() + " (Extra " + "\u00a3" + final_temp + ")";
                } else if ((int) Math.ceil(markupprice) < (int) Math.ceil(totalhotelpackagefare)) {
                    double temp = totalhotelpackagefare - markupprice;
                    int final_temp = (int) Math.ceil(temp / Integer.parseInt(sp.getString("h_totalpas", "1")));
                    roomwithfare = availableRoomSorting.getBoardBasis() + " (Save " + "\u00a3" + final_temp + ")";
                } else {
                    if ((int) Math.ceil(markupprice) == (int) Math.ceil(totalhotelpackagefare)) {
                        roomwithfare = availableRoomSorting.getBoardBasis() + " (Save " + "\u00a3" + 0 + ")";
                    }
                }
                availableRooms1.add(roomwithfare);
            }
            final int spinnerpos = i;
            final Spinner available_RoomsSpinner = (Spinner) view.findViewById(R.id.available_RoomsSpinner);
            ArrayAdapter adapter1 = new ArrayAdapter(mContext, R.layout.holiday_spinner_item_layout, availableRooms1);
            available_RoomsSpinner.setAdapter(adapter1);
            available_RoomsSpinner.setTag(includedpos);
            available_RoomsSpinner.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    spinnerflag = true;
                    return false;
                }
            });
            available_RoomsSpinner.setSelection(includedpos, false);
            available_RoomsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Same user-pick handling as the merged builder, without the transfer-row
                    // visibility check.
                    if (spinnerflag == true) {
                        spinnerflag = false;
                        roomTypeValue = room_type_text.getText().toString();
                        availableroomtype = roomTypeValue;
                        availableboardbasis = available_RoomsSpinner.getSelectedItem().toString().split("\\(")[0].trim();
                        available_RoomsSpinner.setTag(available_RoomsSpinner.getSelectedItemPosition());
                        AvailableRoomSorting availableRoomSortingtemp = availableRoomsModel.getAvailableRoomSortings().get(position);
                        double temptotal = availableRoomSortingtemp.getNetRoomFare() + totalassociateflightfare;
                        temptotal = temptotal + (markuptype * temptotal);
                        TotalPrice = (int) Math.ceil(temptotal / Integer.parseInt(sp.getString("h_totalpas", "1")));
                        totalpckg = Double.valueOf(temptotal / Integer.parseInt(sp.getString("h_totalpas", "1")));
                        HolidaySearchItemDetailFragment.hotelpricedetail_text.setText("\u00a3" + String.valueOf(TotalPrice));
                        HolidaySearchItemDetailFragment.hoteldurationdetail_text.setText(hotelRoomPackageInfoModel.getDuration() + " Nights" + " - " + availableboardbasis);
                        spinnerflag = false;
                        transferValue = "";
                        UpdateRoomSpinnerList1(temptotal, availableRoomsList);
                        UpdateHolidayRequestInterface holidayRequestInterface = HotelRequestFragment.hotelRequestFragment;
                        holidayRequestInterface.UpdateHotelPriceDetail(TotalPrice, temptotal);
                        holidayRequestInterface.UpdateTranferLayoutInfo(transferValue);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // Per-passenger price of the row's selected option. Example: (1000 + 200) × 1.1 = 1320
            // over 3 passengers gives ceil(440.0) = £440.
            double originalvalue = availableRoomsModel.getAvailableRoomSortings().get(includedpos).getNetRoomFare() + totalassociateflightfare;
            originalvalue = originalvalue + (markuptype * originalvalue);
            int price = (int) Math.ceil(originalvalue / Integer.parseInt(sp.getString("h_totalpas", "1")));
            final RadioButton priceradio_button = (RadioButton) view.findViewById(R.id.priceradio_button);
            priceradio_button.setText("\u00a3" + price);
            TextView price_text = new TextView(mContext);
            price_text.setText((originalvalue / Integer.parseInt(sp.getString("h_totalpas", "1"))) + "");
            // Only the row holding the current choice starts checked and sets TotalPrice and
            // totalpckg.
            if (available_RoomsSpinner.getSelectedItem().toString().contains("Included")) {
                priceradio_button.setChecked(true);
                roomTypeValue = room_type_text.getText().toString();
                TotalPrice = price;
                totalpckg = Double.valueOf(originalvalue / Integer.parseInt(sp.getString("h_totalpas", "1")));
            }
            // Radio click: the row becomes current with its spinner's shown option. Prices come
            // from the radio text, and all rows are relabelled around this option's marked-up
            // total.
            priceradio_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    transferValue = "";
                    priceradio_button.setChecked(true);
                    roomTypeValue = room_type_text.getText().toString();
                    availableroomtype = roomTypeValue;
                    View spinner = associative_hotellayout.getChildAt(spinnerpos);
                    Spinner spinnertemp = (Spinner) spinner.findViewById(R.id.available_RoomsSpinner);
                    availableboardbasis = spinnertemp.getSelectedItem().toString().split("\\(")[0].trim();
                    TotalPrice = (int) Math.ceil(Double.parseDouble(priceradio_button.getText().toString().replaceAll("\u00a3", "")));
                    totalpckg = Double.parseDouble(priceradio_button.getText().toString().replaceAll("\u00a3", ""));
                    HolidaySearchItemDetailFragment.hotelpricedetail_text.setText("\u00a3" + priceradio_button.getText().toString().replaceAll("\u00a3", ""));
                    HolidaySearchItemDetailFragment.hoteldurationdetail_text.setText(hotelRoomPackageInfoModel.getDuration() + " Nights" + " - " + availableboardbasis);
                    AvailableRoomSorting availableRoomSortingtemp = availableRoomsModel.getAvailableRoomSortings().get(spinnertemp.getSelectedItemPosition());
                    double temptotal = availableRoomSortingtemp.getNetRoomFare() + totalassociateflightfare;
                    temptotal = temptotal + (markuptype * temptotal);
                    UpdateRoomSpinnerList(temptotal, availableRoomsList);
                    UpdateHolidayRequestInterface holidayRequestInterface = HotelRequestFragment.hotelRequestFragment;
                    holidayRequestInterface.UpdateHotelPriceDetail(TotalPrice, temptotal);
                    holidayRequestInterface.UpdateTranferLayoutInfo(transferValue);
                }
            });
            associative_hotellayout.addView(view);
        }
    }

    /**
     * Relabels every row's options against origvalue, the marked-up total of the clicked option.
     * It then restores each spinner's selection from its tag and checks only the radio of the row
     * holding the current room and basis. Rows and availableRoomsList entries are matched by
     * index, so both must have the same length and order.
     */
    private static void UpdateRoomSpinnerList(double origvalue, ArrayList<AvailableRooms> availableRoomsList) {
        spinnerflag = false;
        for (int i = 0; i < associative_hotellayout.getChildCount(); i++) {
            View view = associative_hotellayout.getChildAt(i);
            AvailableRooms availableRoomsModel = availableRoomsList.get(i);
            ArrayList<String> availableRooms1 = new ArrayList<>();
            String ischecked = "false";
            for (int k = 0; k < availableRoomsModel.getAvailableRoomSortings().size(); k++) {
                AvailableRoomSorting availableRoomSorting = availableRoomsModel.getAvailableRoomSortings().get(k);
                double originalvalue = availableRoomSorting.getNetRoomFare();
                String roomwithfare = "";
                // Example: with origvalue 1320, an option (800 + 200) × 1.1 = 1100 gives ceil(220
                // / 2) = 110, labelled "<basis> (Save £110)".
                double markupprice = originalvalue + totalassociateflightfare;
                markupprice = markupprice + (markuptype * markupprice);
                // Compared untrimmed, ignoring case, against the values set by the last pick or
                // radio click.
                if (availableroomtype.equalsIgnoreCase(availableRoomsModel.getRoomType()) && availableboardbasis.equalsIgnoreCase(availableRoomSorting.getBoardBasis())) {
                    roomwithfare = availableRoomSorting.getBoardBasis() + " (Included)";
                    boardBasisValue = availableRoomSorting.getBoardBasis();
                    ischecked = "true";
                } else if ((int) Math.ceil(markupprice) > (int) Math.ceil(origvalue)) {
                    double temp = markupprice - origvalue;
                    int final_temp = (int) Math.ceil(temp / Integer.parseInt(sp.getString("h_totalpas", "1")));
                    roomwithfare = availableRoomSorting.getBoardBasis() + " (Extra " + "\u00a3" + final_temp + ")";
                } else if ((int) Math.ceil(markupprice) < (int) Math.ceil(origvalue)) {
                    double temp = origvalue - markupprice;
                    int final_temp = (int) Math.ceil(temp / Integer.parseInt(sp.getString("h_totalpas", "1")));
                    roomwithfare = availableRoomSorting.getBoardBasis() + " (Save " + "\u00a3" + final_temp + ")";
                } else {
                    if ((int) Math.ceil(markupprice) == (int) Math.ceil(origvalue)) {
                        roomwithfare = availableRoomSorting.getBoardBasis() + " (Save " + "\u00a3" + 0 + ")";
                    }
                }
                availableRooms1.add(roomwithfare);
            }
            // The flag is kept false around setAdapter and setSelection so the callbacks they
            // trigger are not taken for user picks.
            spinnerflag = false;
            Spinner spinner = (Spinner) view.findViewById(R.id.available_RoomsSpinner);
            ArrayAdapter adapter = new ArrayAdapter(mContext, R.layout.holiday_spinner_item_layout, availableRooms1);
            spinnerflag = false;
            spinner.setAdapter(adapter);
            spinnerflag = false;
            // The selection is restored from the tag, which is the index saved at the row's last
            // user pick and, before any pick, the included option's (else 0).
            spinner.setSelection(Integer.parseInt(spinner.getTag().toString()));
            RadioButton radioButton = (RadioButton) view.findViewById(R.id.priceradio_button);
            if (ischecked.equalsIgnoreCase("false")) {
                radioButton.setChecked(false);
            } else {
                radioButton.setChecked(true);
            }
            // A room change drops any added transfer. The icon goes inactive, the total shows one
            // vehicle's charge, the vehicle spinner returns to its first item and count goes to 0,
            // so the next tap on the total adds the transfer again.
            vehicle_total_charge.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.holiday_check_inactive_icon, 0);
            vehicle_total_charge.setText("\u00a3" + vehicle_charge_text.getText().toString().replaceAll("\u00a3", ""));
            vehicleSpinner.setSelection(0);
            count = 0;
        }
    }

    /**
     * Relabels every row the same way as UpdateRoomSpinnerList and is used after a spinner pick.
     * It also sets the current row's tag to the index of its included option, so setSelection
     * below shows that option, and sets that row's radio text to the option's per-passenger price.
     * Other rows keep their tags and radio texts.
     */
    private static void UpdateRoomSpinnerList1(double origvalue, ArrayList<AvailableRooms> availableRoomsList) {
        spinnerflag = false;
        for (int i = 0; i < associative_hotellayout.getChildCount(); i++) {
            View view = associative_hotellayout.getChildAt(i);
            AvailableRooms availableRoomsModel = availableRoomsList.get(i);
            ArrayList<String> availableRooms1 = new ArrayList<>();
            String ischecked = "false";
            Spinner spinner = (Spinner) view.findViewById(R.id.available_RoomsSpinner);
            int tempprice = 0;
            for (int k = 0; k < availableRoomsModel.getAvailableRoomSortings().size(); k++) {
                AvailableRoomSorting availableRoomSorting = availableRoomsModel.getAvailableRoomSortings().get(k);
                double originalvalue = availableRoomSorting.getNetRoomFare();
                String roomwithfare = "";
                double markupprice = originalvalue + totalassociateflightfare;
                markupprice = markupprice + (markuptype * markupprice);
                if (availableroomtype.equalsIgnoreCase(availableRoomsModel.getRoomType()) && availableboardbasis.equalsIgnoreCase(availableRoomSorting.getBoardBasis())) {
                    roomwithfare = availableRoomSorting.getBoardBasis() + " (Included)";
                    // Example: a marked-up total of 1321 over 2 passengers gives ceil(660.5) =
                    // 661.
                    tempprice = (int) Math.ceil((markupprice / Integer.parseInt(sp.getString("h_totalpas", "1"))));
                    spinner.setTag(k);
                    boardBasisValue = availableRoomSorting.getBoardBasis();
                    ischecked = "true";
                } else if ((int) Math.ceil(markupprice) > (int) Math.ceil(origvalue)) {
                    double temp = markupprice - origvalue;
                    int final_temp = (int) Math.ceil(temp / Integer.parseInt(sp.getString("h_totalpas", "1")));
                    roomwithfare = availableRoomSorting.getBoardBasis() + " (Extra " + "\u00a3" + final_temp + ")";
                } else if ((int) Math.ceil(markupprice) < (int) Math.ceil(origvalue)) {
                    double temp = origvalue - markupprice;
                    int final_temp = (int) Math.ceil(temp / Integer.parseInt(sp.getString("h_totalpas", "1")));
                    roomwithfare = availableRoomSorting.getBoardBasis() + " (Save " + "\u00a3" + final_temp + ")";
                } else {
                    if ((int) Math.ceil(markupprice) == (int) Math.ceil(origvalue)) {
                        roomwithfare = availableRoomSorting.getBoardBasis() + " (Save " + "\u00a3" + 0 + ")";
                    }
                }
                availableRooms1.add(roomwithfare);
            }
            spinnerflag = false;
            ArrayAdapter adapter = new ArrayAdapter(mContext, R.layout.holiday_spinner_item_layout, availableRooms1);
            spinnerflag = false;
            spinner.setAdapter(adapter);
            spinnerflag = false;
            // Restores each row from its tag; for the current row this is the index stored just
            // above.
            spinner.setSelection(Integer.parseInt(spinner.getTag().toString()));
            RadioButton radioButton = (RadioButton) view.findViewById(R.id.priceradio_button);
            if (ischecked.equalsIgnoreCase("false")) {
                radioButton.setChecked(false);
            } else {
                radioButton.setChecked(true);
                radioButton.setText("\u00a3" + tempprice);
            }
            vehicle_total_charge.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.holiday_check_inactive_icon, 0);
            vehicle_total_charge.setText("\u00a3" + vehicle_charge_text.getText().toString().replaceAll("\u00a3", ""));
            vehicleSpinner.setSelection(0);
            count = 0;
        }
    }

    /**
     * Called with fetched transfer data to fill the transfer row, which starts in the not-added
     * state. The row offers a vehicle count of 1 to 4, unless the transfer details mention boat or
     * plane travel, in which case it shows "NA". Tapping the total adds the transfer to, or
     * removes it from, the per-passenger price in the detail fragment. Changing the vehicle count
     * while the transfer is added recomputes it from TotalPrice; both actions report to
     * HotelRequestFragment.
     */
    public static void SetTransferDetail(String currencycode, final HotelTransferModel hotelTransferModel, String domainname) {
        vehicle_total_charge.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.holiday_check_inactive_icon, 0);
        count = 0;

        transferValue = "";
        mainHotelTransferModel = hotelTransferModel;
        // The passenger count for the transfer share comes from the original search's general
        // info, not from the "h_totalpas" preference.
        final HolidayGeneralInfoModel holidayGeneralInfoModel = GetHolidaySearchResponseApi.array_HolidaySearchResultList.get(0).getHolidayGeneralInfoModel();
        ArrayList<String> counts = new ArrayList<>();
        int count1 = 0;
        // Boat and plane transfers have no selectable vehicle count
        if (hotelTransferModel.getTransferDetails().toUpperCase().contains("SPEED BOAT") || hotelTransferModel.getTransferDetails().toUpperCase().contains("SPEEDBOAT") || hotelTransferModel.getTransferDetails().toUpperCase().contains("DOMESTIC FLIGHT & BOAT") || hotelTransferModel.getTransferDetails().toUpperCase().contains("SEA PLANE") || hotelTransferModel.getTransferDetails().toUpperCase().contains("SEAPLANE")) {
            vehicleSpinner.setVisibility(View.GONE);
            vehicle_text.setVisibility(View.VISIBLE);
            vehicle_text.setText("NA");
            count1 = 0;
        } else {
            // Four fixed counts, labelled "1" to "4"; the selected label is parsed as the vehicle
            // multiplier.
            count1 = 4;
            for (int i = 0; i < count1; i++) {
                counts.add((i + 1) + "");
            }
            ArrayAdapter adapter = new ArrayAdapter(mContext, R.layout.holiday_spinner_item_layout, counts);
            vehicleSpinner.setAdapter(adapter);
        }
        // The merged-source domain always hides the row. For other domains it is shown only when
        // the transfer has a cost, and otherwise left as it was.
        if (domainname.equalsIgnoreCase("EXPEDIA")) {
            southalltrafer_layout.setVisibility(View.GONE);
        } else {
            if (hotelTransferModel.getTotalTransferCost().length() != 0) {
                southalltrafer_layout.setVisibility(View.VISIBLE);
            }
        }
        vehicle_mode_text.setText(hotelTransferModel.getTransferVehicleName());
        trasport_detail_text.setText(hotelTransferModel.getTransferDetails());
        if (count1 >= 0 && hotelTransferModel.getTotalTransferCost().length() != 0) {
            // The charge is the total transfer cost rounded up, so "45.2" becomes £46. An empty
            // cost leaves both labels as they were.
            int perPersonPrice = (int) Math.ceil(Double.parseDouble(hotelTransferModel.getTotalTransferCost()));
            vehicle_charge_text.setText("\u00a3" + perPersonPrice);
            vehicle_total_charge.setText("\u00a3" + perPersonPrice);
        }
        final int finalCount = count1;
        vehicle_total_charge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts from the room's per-passenger price, not the displayed price, so adding
                // the transfer never stacks on an earlier addition.
                int totalprice = (int) Math.ceil(TotalPrice);
                if (count == 0) {
                    // Adding: the per-passenger share is ceil(total / passengers). Example: £92
                    // for 4 passengers adds 23, so 660 becomes 683. itotalpkgfare is the unrounded
                    // 23.0 plus totalpckg.
                    int perPersonPrice = (int) Math.ceil(Double.parseDouble(vehicle_total_charge.getText().toString().replaceAll("\u00a3", "").trim()) / Integer.parseInt(holidayGeneralInfoModel.getTotalPax()));
                    int perPersonPrice1 = (int) Math.ceil(Double.parseDouble(vehicle_total_charge.getText().toString().replaceAll("\u00a3", "").trim()));
                    totalprice = totalprice + perPersonPrice;
                    double itotalpkgfare = Double.parseDouble(vehicle_total_charge.getText().toString().replaceAll("\u00a3", "").trim()) / Integer.parseInt(holidayGeneralInfoModel.getTotalPax());
                    itotalpkgfare = itotalpkgfare + totalpckg;
                    HolidaySearchItemDetailFragment.hotelpricedetail_text.setText("\u00a3" + String.valueOf(totalprice));
                    vehicle_total_charge.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.holiday_check_active_icon, 0);
                    count = 1;
                    // No vehicle spinner was offered, so the count is fixed at 1.
                    if (finalCount == 0) {
                        transferValue = "1" + "*" + vehicle_mode_text.getText().toString();
                        vehicalCount = "1";
                        mainHotelTransferModel.setTransferVehicleCount("1");
                    } else {
                        transferValue = vehicleSpinner.getSelectedItem().toString() + "*" + vehicle_mode_text.getText().toString();
                        vehicalCount = vehicleSpinner.getSelectedItem().toString();
                        mainHotelTransferModel.setTransferVehicleCount(vehicleSpinner.getSelectedItem().toString());
                    }
                    HotelRequestFragment.hotelRequestFragment.UpdateTranferLayoutInfo(transferValue, totalprice, totalpckg, itotalpkgfare, perPersonPrice1);
                } else {
                    // Removing subtracts the same share from the displayed price, so that text
                    // must still be a plain integer once the currency sign is stripped.
                    int perPersonPrice = (int) Math.ceil(Double.parseDouble(vehicle_total_charge.getText().toString().replaceAll("\u00a3", "").trim()) / Integer.parseInt(holidayGeneralInfoModel.getTotalPax()));
                    totalprice = Integer.parseInt(HolidaySearchItemDetailFragment.hotelpricedetail_text.getText().toString().replaceAll("\u00a3", "").trim());
                    totalprice = totalprice - perPersonPrice;
                    HolidaySearchItemDetailFragment.hotelpricedetail_text.setText("\u00a3" + String.valueOf(totalprice));
                    vehicle_total_charge.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.holiday_check_inactive_icon, 0);
                    count = 0;
                    transferValue = "";
                    vehicalCount = "0";
                    mainHotelTransferModel.setTransferVehicleCount("0");
                    HotelRequestFragment.hotelRequestFragment.UpdateTranferLayoutInfo(transferValue, totalprice, totalpckg, 0.0, 0);
                }
            }
        });
        vehicleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                int totalprice = (int) Math.ceil(TotalPrice);
                // Total = integer per-vehicle charge × chosen count, so £46 × 2 = £92. While the
                // transfer is added, the price is rebuilt from TotalPrice plus the new share, so
                // changing the count replaces the old share instead of adding to it.
                int perPersonPrice = Integer.parseInt(vehicle_charge_text.getText().toString().replaceAll("\u00a3", "").trim()) * Integer.parseInt(vehicleSpinner.getSelectedItem().toString());
                vehicle_total_charge.setText("\u00a3" + perPersonPrice);
                if (count == 1) {
                    int perPersonPrice1 = (int) Math.ceil(Double.parseDouble(vehicle_total_charge.getText().toString().replaceAll("\u00a3", "").trim()) / Integer.parseInt(holidayGeneralInfoModel.getTotalPax()));
                    int finalperPersonPrice1 = (int) Math.ceil(Double.parseDouble(vehicle_total_charge.getText().toString().replaceAll("\u00a3", "").trim()));

                    totalprice = totalprice + perPersonPrice1;
                    double itotalpkgfare = Double.parseDouble(vehicle_total_charge.getText().toString().replaceAll("\u00a3", "").trim()) / Integer.parseInt(holidayGeneralInfoModel.getTotalPax());
                    itotalpkgfare = itotalpkgfare + totalpckg;
                    HolidaySearchItemDetailFragment.hotelpricedetail_text.setText("\u00a3" + String.valueOf(totalprice));
                    vehicle_total_charge.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.holiday_check_active_icon, 0);
                    if (finalCount == 0) {
                        transferValue = "1" + "*" + vehicle_mode_text.getText().toString();
                        vehicalCount = "1";
                        mainHotelTransferModel.setTransferVehicleCount("1");
                    } else {
                        transferValue = vehicleSpinner.getSelectedItem().toString() + "*" + vehicle_mode_text.getText().toString();
                        vehicalCount = vehicleSpinner.getSelectedItem().toString();
                        mainHotelTransferModel.setTransferVehicleCount(vehicleSpinner.getSelectedItem().toString());
                    }
                    HotelRequestFragment.hotelRequestFragment.UpdateTranferLayoutInfo(transferValue, totalprice, totalpckg, itotalpkgfare, finalperPersonPrice1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
    }

    /**
     * Rebuilds the screen from changed-flight results. It draws new sector rows, moves the picked
     * airline to the top, relabels the alternatives against the new total, then builds room rows
     * from the changed-flight hotel package and requests transfers again. Flights and general info
     * come from GetChangeFlightInfoApi.array_HolidaySearchResultList, and the de-duplicated
     * alternative list built in GetAllResources is reused.
     */
    public static void UpdateHotelSummaryInfo(String searchid) {
        holidayAssociativeFlightList = GetChangeFlightInfoApi.array_HolidaySearchResultList.get(0).getHolidayAssociativeFlightList();
        // Old sector rows are removed first so rows do not pile up across flight changes.
        if (associative_airlinelayout.getChildCount() > 0) {
            associative_airlinelayout.removeAllViews();
        }
        // Declared outside the loops, so the cabin class of each flight's first outbound sector is
        // shown on all of that flight's rows, inbound included.
        String airclass = "";
        for (int k = 0; k < holidayAssociativeFlightList.size(); k++) {
            HolidayAssociativeFlightModel ahf = holidayAssociativeFlightList.get(k);
            HolidayInBoundModel ihf = ahf.getHolidayInBoundModel();
            HolidayOutBoundModel ohf = ahf.getHolidayOutBoundModel();
            totalassociateflightfare = Double.parseDouble(ahf.getTotalFare());
            associateTotalFare = Double.parseDouble(ahf.getTotalNetFare());
            ArrayList<HolidayInBoundSectorModel> holidayInBoundSectorList = ihf.getHolidayInBoundSectorList();
            ArrayList<HolidayOutBoundSectorModel> holidayOutBoundSectorList = ohf.getHolidayOutBoundSectorList();
            String direct_flight = "";
            if (holidayOutBoundSectorList.size() == 1) {
                direct_flight = "Non-Stop";
            }
            for (int i = 0; i < holidayOutBoundSectorList.size(); i++) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.associativeflightitem, null, false);
                HolidayOutBoundSectorModel holidayOutBoundSectorModel = holidayOutBoundSectorList.get(i);
                TextView associative_airlinecode = (TextView) view.findViewById(R.id.associative_airlinecode);
                associative_airlinecode.setText(holidayOutBoundSectorModel.getSAirlinesCode() + "-" + holidayOutBoundSectorModel.getSFlightNo());
                TextView associative_airlinelocation = (TextView) view.findViewById(R.id.associative_airlinelocation);
                associative_airlinelocation.setText(holidayOutBoundSectorModel.getSDepartAirportName() + " to " + holidayOutBoundSectorModel.getSArrivalAirportName() + " " + holidayOutBoundSectorModel.getSDepartureTime() + " - " + holidayOutBoundSectorModel.getSArrivalTime());
                TextView associative_airlineclass = (TextView) view.findViewById(R.id.associative_airlineclass);
                if (i == 0) {
                    airclass = holidayOutBoundSectorModel.getSCabinClassName();
                }
                associative_airlineclass.setText(airclass);
                TextView associative_airlinetype = (TextView) view.findViewById(R.id.associative_airlinetype);
                if (direct_flight.equalsIgnoreCase("Non-Stop")) {
                    associative_airlinetype.setText("(Direct Flight)");
                } else {
                    associative_airlinetype.setVisibility(View.GONE);
                }
                associative_airlinelayout.addView(view);
            }
            direct_flight = "";
            if (holidayInBoundSectorList.size() == 1) {
                direct_flight = "Non-Stop";
            }

            for (int i = 0; i < holidayInBoundSectorList.size(); i++) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.associativeflightitem, null, false);
                HolidayInBoundSectorModel holidayInBoundSectorModel = holidayInBoundSectorList.get(i);
                TextView associative_airlinecode = (TextView) view.findViewById(R.id.associative_airlinecode);
                associative_airlinecode.setText(holidayInBoundSectorModel.getSAirlinesCode() + "-" + holidayInBoundSectorModel.getSFlightNo());
                TextView associative_airlinelocation = (TextView) view.findViewById(R.id.associative_airlinelocation);
                associative_airlinelocation.setText(holidayInBoundSectorModel.getSDepartAirportName() + " to " + holidayInBoundSectorModel.getSArrivalAirportName() + " " + holidayInBoundSectorModel.getSDepartureTime() + " - " + holidayInBoundSectorModel.getSArrivalTime());
                TextView associative_airlineclass = (TextView) view.findViewById(R.id.associative_airlineclass);
                associative_airlineclass.setText(airclass);
                TextView associative_airlinetype = (TextView) view.findViewById(R.id.associative_airlinetype);
                if (direct_flight.equalsIgnoreCase("Non-Stop")) {
                    associative_airlinetype.setText("(Direct Flight)");
                } else {
                    associative_airlinetype.setVisibility(View.GONE);
                }
                associative_airlinelayout.addView(view);
            }
        }
        // Move the chosen flight to the top of the list
        for (int t = 0; t < alternative_flights.size(); t++) {
            // Matching label text finds the picked airline. Its index is valid in
            // updatedHolidayOtherFlightsList because both lists share one order. The entry moves
            // to index 0 so the rebuilt spinner opens on it.
            if (alternative_flights.get(t).equalsIgnoreCase(selectFlightItem)) {
                HolidayOtherFlightsModel holidayOtherFlightsModel = updatedHolidayOtherFlightsList.get(t);
                updatedHolidayOtherFlightsList.remove(t);
                updatedHolidayOtherFlightsList.add(0, holidayOtherFlightsModel);
                selectFlightItem = "";
                break;
            }
        }
        alternative_flights = new ArrayList<>();
        markuptype = Double.parseDouble(HolidaySearchResultFragment.hotelRoomPackageInfoModel.getHolidayHotelPackageModel().getMarkupType().split("\\*")[1]);
        double netHotelFare = Double.parseDouble(HolidaySearchResultFragment.hotelRoomPackageInfoModel.getHolidayHotelPackageModel().getNetHotelFare());
        double temptotalasociate = associateTotalFare + Double.parseDouble(HolidaySearchResultFragment.hotelRoomPackageInfoModel.getHolidayHotelPackageModel().getNetHotelFare());
        associateTotalFare = temptotalasociate + (markuptype * temptotalasociate);
        HolidayAssociativeFlightModel holidayAssociativeFlightModel = holidayAssociativeFlightList.get(0);
        for (int k = 0; k < updatedHolidayOtherFlightsList.size(); k++) {
            HolidayOtherFlightsModel upholidayOtherFlightsModel = updatedHolidayOtherFlightsList.get(k);
            double tempfare = Double.parseDouble(upholidayOtherFlightsModel.getTotalNetFare()) + netHotelFare;
            tempfare = tempfare + (markuptype * tempfare);
            if (tempfare > associateTotalFare) {
                // Here the difference is cast to int before dividing, so both steps truncate: a
                // difference of 110.9 over 2 passengers reads £55.
                int totalpass = (int) (tempfare - associateTotalFare);
                int fare = (int) (totalpass / Integer.parseInt(sp.getString("h_totalpas", "1")));
                alternative_flights.add(upholidayOtherFlightsModel.getAirlinesName() + " (Extra " + "\u00a3" + fare + ")");
            } else if (tempfare < associateTotalFare) {
                int totalpass = (int) (associateTotalFare - tempfare);
                int fare = (int) (totalpass / Integer.parseInt(sp.getString("h_totalpas", "1")));
                alternative_flights.add(upholidayOtherFlightsModel.getAirlinesName() + " (Save " + "\u00a3" + fare + ")");
            } else {
                if (holidayAssociativeFlightModel.getAirlinesCode().equalsIgnoreCase(upholidayOtherFlightsModel.getAirlinesCode()) && holidayAssociativeFlightModel.getAirlinesName().equalsIgnoreCase(upholidayOtherFlightsModel.getAirlinesName())) {
                    alternative_flights.add(upholidayOtherFlightsModel.getAirlinesName());
                } else {
                    alternative_flights.add(upholidayOtherFlightsModel.getAirlinesName() + " (Save " + "\u00a3" + 0 + ")");
                }
            }
        }
        // Zeroed so the listener attached in GetAllResources skips its next callback, the one
        // caused by this new adapter.
        countval = 0;
        ArrayAdapter adapter = new ArrayAdapter(mContext, R.layout.holiday_spinner_item_layout, alternative_flights);
        alternative_FlightSpinner.setAdapter(adapter);
        countval = 0;
        mainHolidayGeneralInfoModel = GetChangeFlightInfoApi.array_HolidaySearchResultList.get(0).getHolidayGeneralInfoModel();
        // The changed-flight task's hotel package replaces the one from
        // HolidaySearchResultFragment for pricing, the included room and the room rows.
        mainHolidayHotelPackageModel = GetChangeFlightInfoApi.hotelRoomPackageInfoModel.getHolidayHotelPackageModel();
        hotelRoomPackageInfoModel = GetChangeFlightInfoApi.hotelRoomPackageInfoModel;
        HolidayHotelPackageModel holidayHotelPackageModel = hotelRoomPackageInfoModel.getHolidayHotelPackageModel();
        IncludedRoomModel includedRoomModel = hotelRoomPackageInfoModel.getIncludedRoomList().get(0);
        availableroomtype = includedRoomModel.getRoomType();
        availableboardbasis = includedRoomModel.getBoardBasis();
        totalpackagefare = holidayHotelPackageModel.getTotalPackageFare();
        // Same domain split as GetAllResources. Because this method is static, the transfer task
        // gets the stored context and instance.
        if (holidayHotelPackageModel.getDomainName().equalsIgnoreCase("EXPEDIA")) {
            SouthAllTravelWithExpediaHotelsMethod1();
            if (GlobalClass.checkInternetConnection(mContext)) {
                new GetSouthAllHotelTransferApi(sp, mContext, hotelSummaryFragment, "EXPEDIA").execute();
            } else {
                final AlertDialog.Builder c1 = new AlertDialog.Builder(mContext);
                c1.setMessage("No Internet Connection is Available.");
                c1.setNeutralButton("Ok", null);
                AlertDialog dialog = c1.create();
                dialog.show();
                TextView messageText = (TextView) dialog.findViewById(android.R.id.message);
                messageText.setGravity(Gravity.CENTER);
                Button bq = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                LinearLayout.LayoutParams neutralBtnLP = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                neutralBtnLP.gravity = Gravity.CENTER;
                bq.setLayoutParams(neutralBtnLP);
            }
        } else {
            SouthAllTravelHotelsMethod1();
            if (GlobalClass.checkInternetConnection(mContext)) {
                new GetSouthAllHotelTransferApi(sp, mContext, hotelSummaryFragment, "SOUTHALL").execute();
            } else {
                final AlertDialog.Builder c1 = new AlertDialog.Builder(mContext);
                c1.setMessage("No Internet Connection is Available.");
                c1.setNeutralButton("Ok", null);
                AlertDialog dialog = c1.create();
                dialog.show();
                TextView messageText = (TextView) dialog.findViewById(android.R.id.message);
                messageText.setGravity(Gravity.CENTER);
                Button bq = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                LinearLayout.LayoutParams neutralBtnLP = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                neutralBtnLP.gravity = Gravity.CENTER;
                bq.setLayoutParams(neutralBtnLP);
            }
        }
    }

    /**
     * Static merged-source builder used after a flight change. It reads the changed-flight hotel
     * package and the stored hotel detail and compares values untrimmed. It folds, sorts, labels
     * and wires the rows the same way as the instance merged builder.
     */
    private static void SouthAllTravelWithExpediaHotelsMethod1() {
        if (associative_hotellayout.getChildCount() > 0) {
            associative_hotellayout.removeAllViews();
        }
        markuptype = Double.parseDouble(GetChangeFlightInfoApi.hotelRoomPackageInfoModel.getHolidayHotelPackageModel().getMarkupType().split("\\*")[1]);
        totalhotelpackagefare = GetChangeFlightInfoApi.hotelRoomPackageInfoModel.getHolidayHotelPackageModel().getTotalPackageFare();
        ArrayList<OtherAvailableRoomModel> otherAvailableRoomList1 = new ArrayList<>();
        // The hotel detail is read from GetHotelDetailApi directly and must already be loaded.
        ArrayList<RoomInfoDetailModel> roomInfoDetailList = GetHotelDetailApi.hotelDetailDescModel.getRoomInfoDetailList();
        for (int j = 0; j < roomInfoDetailList.size(); j++) {
            RoomInfoDetailModel roomInfoDetailModel = roomInfoDetailList.get(j);
            OtherAvailableRoomModel otherAvailableRoomModel = new OtherAvailableRoomModel();
            otherAvailableRoomModel.setRoomType(roomInfoDetailModel.getRoomType());
            otherAvailableRoomModel.setNetRoomFare(roomInfoDetailModel.getNetRoomFare());
            otherAvailableRoomModel.setStatus(roomInfoDetailModel.getStatus());
            otherAvailableRoomModel.setBoardBasis(roomInfoDetailModel.getBoardBasis());
            otherAvailableRoomModel.setRoomFrom("EX");
            otherAvailableRoomList1.add(otherAvailableRoomModel);
        }
        for (int i = 0; i < GetChangeFlightInfoApi.hotelRoomPackageInfoModel.getOtherAvailableRoomList().size(); i++) {
            OtherAvailableRoomModel otherAvailableRoomModel = GetChangeFlightInfoApi.hotelRoomPackageInfoModel.getOtherAvailableRoomList().get(i);
            // Entries of the changed-flight package are tagged "SA" in place and reused.
            otherAvailableRoomModel.setRoomFrom("SA");
            otherAvailableRoomList1.add(otherAvailableRoomModel);

        }
        ArrayList<SouthRoomInfoModel> southRoomInfoList = GetChangeFlightInfoApi.hotelRoomPackageInfoModel.getSouthRoomInfoList();
        for (int i = 0; i < southRoomInfoList.size(); i++) {
            SouthRoomInfoModel southRoomInfoModel = southRoomInfoList.get(i);
            OtherAvailableRoomModel otherAvailableRoomModel = new OtherAvailableRoomModel();
            otherAvailableRoomModel.setRoomType(southRoomInfoModel.getRoomType());
            otherAvailableRoomModel.setNetRoomFare(southRoomInfoModel.getNetRoomFare());
            otherAvailableRoomModel.setBoardBasis(southRoomInfoModel.getBoardBasis());
            otherAvailableRoomModel.setRoomFrom("SA");
            otherAvailableRoomList1.add(otherAvailableRoomModel);
        }
        // The fold depends on this order putting entries of the same room type next to each other.
        Collections.sort(otherAvailableRoomList1);
        ArrayList<UpdatedOtherAvailableRoomsModel> updatedOtherAvailableRoomList = new ArrayList<>();
        // Merge consecutive rooms of the same type into one entry with its board basis options
        for (int i = 0; i < otherAvailableRoomList1.size(); i++) {
            UpdatedOtherAvailableRoomsModel updatedOtherAvailableRoomsModel = new UpdatedOtherAvailableRoomsModel();
            OtherAvailableRoomModel otherAvailableRoomModel = otherAvailableRoomList1.get(i);
            updatedOtherAvailableRoomsModel.setRoomType(otherAvailableRoomModel.getRoomType());
            updatedOtherAvailableRoomsModel.setStatus(otherAvailableRoomModel.getStatus());
            updatedOtherAvailableRoomsModel.setRoomprice(Double.parseDouble(otherAvailableRoomModel.getNetRoomFare()));
            updatedOtherAvailableRoomsModel.setRoomFrom(otherAvailableRoomModel.getRoomFrom());
            String expediaroomtype = otherAvailableRoomModel.getRoomType();
            String expediaboardbasis = otherAvailableRoomModel.getBoardBasis();
            String expediarate = otherAvailableRoomModel.getNetRoomFare();
            ArrayList<String> netroomfare = new ArrayList<>();
            ArrayList<String> boardbasislist = new ArrayList<>();
            // Same fold as the other builders: one fare per board basis per room type, keeping the
            // lower parsed fare; a different type sets i = k − 1 to start the next group there.
            for (int k = i; k < otherAvailableRoomList1.size(); k++) {
                OtherAvailableRoomModel otheravailableroom = otherAvailableRoomList1.get(k);
                if (otheravailableroom.getRoomType().equalsIgnoreCase(expediaroomtype) && !otheravailableroom.getBoardBasis().equalsIgnoreCase(expediaboardbasis)) {
                    boolean boardflag = false;
                    if (boardbasislist.size() > 0) {
                        for (int w = 0; w < boardbasislist.size(); w++) {
                            if (otheravailableroom.getBoardBasis().equalsIgnoreCase(boardbasislist.get(w))) {
                                w = netroomfare.size();
                                boardflag = true;
                            }
                        }
                    }
                    if (boardflag == false) {
                        netroomfare.add(otheravailableroom.getNetRoomFare());
                        boardbasislist.add(otheravailableroom.getBoardBasis());
                    } else {
                        for (int r = 0; r < boardbasislist.size(); r++) {
                            if (otheravailableroom.getBoardBasis().equalsIgnoreCase(boardbasislist.get(r))) {
                                if (Double.parseDouble(otheravailableroom.getNetRoomFare()) < Double.parseDouble(netroomfare.get(r))) {
                                    netroomfare.remove(r);
                                    boardbasislist.remove(r);
                                    netroomfare.add(otheravailableroom.getNetRoomFare());
                                    boardbasislist.add(otheravailableroom.getBoardBasis());
                                }
                            }
                        }
                    }
                    if (k == otherAvailableRoomList1.size() - 1) {
                        i = k;
                        k = otherAvailableRoomList1.size();
                    }
                } else if (otheravailableroom.getRoomType().equalsIgnoreCase(expediaroomtype) && otheravailableroom.getBoardBasis().equalsIgnoreCase(expediaboardbasis) && otheravailableroom.getNetRoomFare().equalsIgnoreCase(expediarate)) {
                    if (netroomfare.size() == 0) {
                        netroomfare.add(otheravailableroom.getNetRoomFare());
                        boardbasislist.add(otheravailableroom.getBoardBasis());
                    }
                    if (k == otherAvailableRoomList1.size() - 1) {
                        i = k;
                        k = otherAvailableRoomList1.size();
                    }
                } else if (otheravailableroom.getRoomType().equalsIgnoreCase(expediaroomtype) && otheravailableroom.getBoardBasis().equalsIgnoreCase(expediaboardbasis) && !otheravailableroom.getNetRoomFare().equalsIgnoreCase(expediarate)) {
                    boolean boardflag = false;

                    if (boardbasislist.size() > 0 && netroomfare.size() > 0) {
                        for (int w = 0; w < boardbasislist.size(); w++) {
                            if (otheravailableroom.getBoardBasis().equalsIgnoreCase(boardbasislist.get(w))) {
                                w = netroomfare.size();
                                boardflag = true;
                            }
                        }
                    }
                    if (boardflag == false) {
                        netroomfare.add(otheravailableroom.getNetRoomFare());
                        boardbasislist.add(otheravailableroom.getBoardBasis());
                    } else {
                        for (int r = 0; r < boardbasislist.size(); r++) {
                            if (otheravailableroom.getBoardBasis().equalsIgnoreCase(boardbasislist.get(r))) {
                                if (Double.parseDouble(otheravailableroom.getNetRoomFare()) < Double.parseDouble(netroomfare.get(r))) {
                                    netroomfare.remove(r);
                                    boardbasislist.remove(r);
                                    netroomfare.add(otheravailableroom.getNetRoomFare());
                                    boardbasislist.add(otheravailableroom.getBoardBasis());
                                }
                            }
                        }
                    }
                    if (k == otherAvailableRoomList1.size() - 1) {
                        i = k;
                        k = otherAvailableRoomList1.size();
                    }
                } else {
                    i = k - 1;
                    k = otherAvailableRoomList1.size();
                }
            }
            updatedOtherAvailableRoomsModel.setBoardBasis(boardbasislist);
            updatedOtherAvailableRoomsModel.setNetRoomFare(netroomfare);
            updatedOtherAvailableRoomList.add(updatedOtherAvailableRoomsModel);
        }
        ArrayList<AvailableRooms> availableRoomsList = new ArrayList<>();
        for (int j = 0; j < updatedOtherAvailableRoomList.size(); j++) {
            UpdatedOtherAvailableRoomsModel updatedOtherAvailableRoomsModel = updatedOtherAvailableRoomList.get(j);
            AvailableRooms availableRooms = new AvailableRooms();
            availableRooms.setRoomType(updatedOtherAvailableRoomsModel.getRoomType());
            availableRooms.setStatus(updatedOtherAvailableRoomsModel.getStatus());
            availableRooms.setRoomFrom(updatedOtherAvailableRoomsModel.getRoomFrom());
            ArrayList<AvailableRoomSorting> availableRoomSortings = new ArrayList<>();
            ArrayList<String> netRoomFare = updatedOtherAvailableRoomsModel.getNetRoomFare();
            ArrayList<String> boardBasis = updatedOtherAvailableRoomsModel.getBoardBasis();
            for (int w = 0; w < netRoomFare.size(); w++) {
                AvailableRoomSorting availableRoomSorting = new AvailableRoomSorting();
                availableRoomSorting.setNetRoomFare(Double.parseDouble(netRoomFare.get(w)));
                availableRoomSorting.setBoardBasis(boardBasis.get(w));
                availableRoomSortings.add(availableRoomSorting);
            }
            Collections.sort(availableRoomSortings);
            availableRooms.setAvailableRoomSortings(availableRoomSortings);
            availableRooms.setRoomprice(availableRoomSortings.get(0).getNetRoomFare());
            availableRoomsList.add(availableRooms);
        }
        Collections.sort(availableRoomsList);
        for (int i = 0; i < availableRoomsList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.hoteldetaillayoutitem, null, false);
            final AvailableRooms availableRoomsModel = availableRoomsList.get(i);
            final TextView room_type_text = (TextView) view.findViewById(R.id.room_type_text);
            room_type_text.setText(availableRoomsModel.getRoomType());
            final TextView roomFrom = new TextView(mContext);
            roomFrom.setText(availableRoomsModel.getRoomFrom());
            ArrayList<String> availableRooms1 = new ArrayList<>();
            int includedpos = 0;
            for (int k = 0; k < availableRoomsModel.getAvailableRoomSortings().size(); k++) {
                AvailableRoomSorting availableRoomSorting = availableRoomsModel.getAvailableRoomSortings().get(k);
                double originalvalue = availableRoomSorting.getNetRoomFare();
                String roomwithfare = "";
                double markupprice = originalvalue + totalassociateflightfare;
                markupprice = markupprice + (markuptype * markupprice);
                if (availableroomtype.equalsIgnoreCase(room_type_text.getText().toString().trim()) && availableboardbasis.equalsIgnoreCase(availableRoomSorting.getBoardBasis())) {
                    roomwithfare = availableRoomSorting.getBoardBasis() + " (Included)";
                    boardBasisValue = availableRoomSorting.getBoardBasis();
                    includedpos = k;
                } else if ((int) Math.ceil(markupprice) > (int) Math.ceil(totalhotelpackagefare)) {
                    double temp = markupprice - totalhotelpackagefare;
                    int final_temp = (int) Math.ceil(temp / Integer.parseInt(sp.getString("h_totalpas", "1")));
                    roomwithfare = availableRoomSorting.getBoardBasis() + " (Extra " + "\u00a3" + final_temp + ")";
                } else if ((int) Math.ceil(markupprice) < (int) Math.ceil(totalhotelpackagefare)) {
                    double temp = totalhotelpackagefare - markupprice;
                    int final_temp = (int) Math.ceil(temp / Integer.parseInt(sp.getString("h_totalpas", "1")));
                    roomwithfare = availableRoomSorting.getBoardBasis() + " (Save " + "\u00a3" + final_temp + ")";
                } else {
                    if ((int) Math.ceil(markupprice) == (int) Math.ceil(totalhotelpackagefare)) {
                        roomwithfare = availableRoomSorting.getBoardBasis() + " (Save " + "\u00a3" + 0 + ")";
                    }
                }
                availableRooms1.add(roomwithfare);
            }
            // The flag is cleared around setAdapter so no callback from the setup counts as a user
            // pick.
            spinnerflag = false;
            final Spinner available_RoomsSpinner = (Spinner) view.findViewById(R.id.available_RoomsSpinner);
            ArrayAdapter adapter1 = new ArrayAdapter(mContext, R.layout.holiday_spinner_item_layout, availableRooms1);
            spinnerflag = false;
            available_RoomsSpinner.setAdapter(adapter1);
            available_RoomsSpinner.setTag(includedpos);
            spinnerflag = false;
            available_RoomsSpinner.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    spinnerflag = true;
                    return false;
                }
            });
            available_RoomsSpinner.setSelection(includedpos, false);
            available_RoomsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                int count = 0;

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Same user-pick handling as the instance merged builder: tag update, price
                    // recomputation, relabel with tag updates, and HotelRequestFragment notified.
                    if (spinnerflag == true) {
                        spinnerflag = false;
                        roomTypeValue = room_type_text.getText().toString();
                        availableroomtype = roomTypeValue;
                        availableboardbasis = available_RoomsSpinner.getSelectedItem().toString().split("\\(")[0].trim();
                        available_RoomsSpinner.setTag(available_RoomsSpinner.getSelectedItemPosition());
                        AvailableRoomSorting availableRoomSortingtemp = availableRoomsModel.getAvailableRoomSortings().get(position);
                        double temptotal = availableRoomSortingtemp.getNetRoomFare() + totalassociateflightfare;
                        temptotal = temptotal + (markuptype * temptotal);
                        TotalPrice = (int) Math.ceil(temptotal / Integer.parseInt(sp.getString("h_totalpas", "1")));
                        totalpckg = Double.valueOf(temptotal / Integer.parseInt(sp.getString("h_totalpas", "1")));
                        HolidaySearchItemDetailFragment.hotelpricedetail_text.setText("\u00a3" + String.valueOf(TotalPrice));
                        HolidaySearchItemDetailFragment.hoteldurationdetail_text.setText(hotelRoomPackageInfoModel.getDuration() + " Nights" + " - " + availableboardbasis);
                        transferValue = "";
                        spinnerflag = false;
                        UpdateRoomSpinnerList1(temptotal, availableRoomsList);
                        UpdateHolidayRequestInterface holidayRequestInterface = HotelRequestFragment.hotelRequestFragment;
                        holidayRequestInterface.UpdateHotelPriceDetail(TotalPrice, temptotal);
                        holidayRequestInterface.UpdateTranferLayoutInfo(transferValue);
                        // Shows the transfer row only for "SA" rows whose transfer cost is
                        // non-empty; otherwise it hides the row.
                        if (roomFrom.getText().toString().trim().equalsIgnoreCase("SA") && mainHotelTransferModel.getTotalTransferCost().length() != 0) {
                            southalltrafer_layout.setVisibility(View.VISIBLE);
                        } else {
                            southalltrafer_layout.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // Per-passenger price of the row's selected option, using the markup and package total
            // read from the changed-flight package.
            double originalvalue = availableRoomsModel.getAvailableRoomSortings().get(includedpos).getNetRoomFare() + totalassociateflightfare;
            originalvalue = originalvalue + (markuptype * originalvalue);
            int price = (int) Math.ceil(originalvalue / Integer.parseInt(sp.getString("h_totalpas", "1")));
            final RadioButton priceradio_button = (RadioButton) view.findViewById(R.id.priceradio_button);
            priceradio_button.setText("\u00a3" + String.valueOf(price));
            if (available_RoomsSpinner.getSelectedItem().toString().contains("Included")) {
                TotalPrice = price;
                totalpckg = Double.valueOf(originalvalue / Integer.parseInt(sp.getString("h_totalpas", "1")));
                roomTypeValue = room_type_text.getText().toString();
                priceradio_button.setChecked(true);
            }
            final int spinnerpos = i;
            priceradio_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    transferValue = "";
                    priceradio_button.setChecked(true);
                    roomTypeValue = room_type_text.getText().toString();
                    availableroomtype = roomTypeValue;
                    // Row lookup by child index, matching the order in which rows are added below.
                    View spinner = associative_hotellayout.getChildAt(spinnerpos);
                    Spinner spinnertemp = (Spinner) spinner.findViewById(R.id.available_RoomsSpinner);
                    availableboardbasis = spinnertemp.getSelectedItem().toString().split("\\(")[0].trim();
                    TotalPrice = (int) Math.ceil(Double.parseDouble(priceradio_button.getText().toString().replaceAll("\u00a3", "")));
                    totalpckg = Double.parseDouble(priceradio_button.getText().toString().replaceAll("\u00a3", ""));
                    HolidaySearchItemDetailFragment.hotelpricedetail_text.setText("\u00a3" + priceradio_button.getText().toString().replaceAll("\u00a3", ""));
                    HolidaySearchItemDetailFragment.hoteldurationdetail_text.setText(hotelRoomPackageInfoModel.getDuration() + " Nights" + " - " + availableboardbasis);
                    AvailableRoomSorting availableRoomSortingtemp = availableRoomsModel.getAvailableRoomSortings().get(spinnertemp.getSelectedItemPosition());
                    double temptotal = availableRoomSortingtemp.getNetRoomFare() + totalassociateflightfare;
                    temptotal = temptotal + (markuptype * temptotal);
                    UpdateRoomSpinnerList(temptotal, availableRoomsList);
                    UpdateHolidayRequestInterface holidayRequestInterface = HotelRequestFragment.hotelRequestFragment;
                    holidayRequestInterface.UpdateHotelPriceDetail(TotalPrice, temptotal);
                    holidayRequestInterface.UpdateTranferLayoutInfo(transferValue);
                    if (roomFrom.getText().toString().trim().equalsIgnoreCase("SA") && mainHotelTransferModel.getTotalTransferCost().length() != 0) {
                        southalltrafer_layout.setVisibility(View.VISIBLE);
                    } else {
                        southalltrafer_layout.setVisibility(View.GONE);
                    }
                }
            });
            associative_hotellayout.addView(view);
        }
    }

    /**
     * Static package-only builder used after a flight change. It reads the changed-flight
     * package's other rooms, sorts that list directly, then builds rows the same way as the
     * instance package-only builder.
     */
    private static void SouthAllTravelHotelsMethod1() {
        if (associative_hotellayout.getChildCount() > 0) {
            associative_hotellayout.removeAllViews();
        }
        markuptype = Double.parseDouble(GetChangeFlightInfoApi.hotelRoomPackageInfoModel.getHolidayHotelPackageModel().getMarkupType().split("\\*")[1]);
        totalhotelpackagefare = GetChangeFlightInfoApi.hotelRoomPackageInfoModel.getHolidayHotelPackageModel().getTotalPackageFare();
        ArrayList<OtherAvailableRoomModel> otherAvailableRoomList1 = GetChangeFlightInfoApi.hotelRoomPackageInfoModel.getOtherAvailableRoomList();
        Collections.sort(otherAvailableRoomList1);
        ArrayList<UpdatedOtherAvailableRoomsModel> updatedOtherAvailableRoomList = new ArrayList<>();
        // Merge consecutive rooms of the same type into one entry with its board basis options
        for (int i = 0; i < otherAvailableRoomList1.size(); i++) {
            UpdatedOtherAvailableRoomsModel updatedOtherAvailableRoomsModel = new UpdatedOtherAvailableRoomsModel();
            OtherAvailableRoomModel otherAvailableRoomModel = otherAvailableRoomList1.get(i);
            updatedOtherAvailableRoomsModel.setRoomType(otherAvailableRoomModel.getRoomType());
            updatedOtherAvailableRoomsModel.setStatus(otherAvailableRoomModel.getStatus());
            updatedOtherAvailableRoomsModel.setRoomprice(Double.parseDouble(otherAvailableRoomModel.getNetRoomFare()));
            String expediaroomtype = otherAvailableRoomModel.getRoomType();
            String expediaboardbasis = otherAvailableRoomModel.getBoardBasis();
            String expediarate = otherAvailableRoomModel.getNetRoomFare();
            ArrayList<String> netroomfare = new ArrayList<>();
            ArrayList<String> boardbasislist = new ArrayList<>();
            // Same fold as the other builders: one fare per board basis per room type, the lower
            // parsed fare kept, and a new room type ending the group.
            for (int k = i; k < otherAvailableRoomList1.size(); k++) {
                OtherAvailableRoomModel otheravailableroom = otherAvailableRoomList1.get(k);
                if (otheravailableroom.getRoomType().equalsIgnoreCase(expediaroomtype) && !otheravailableroom.getBoardBasis().equalsIgnoreCase(expediaboardbasis)) {
                    boolean boardflag = false;
                    if (boardbasislist.size() > 0) {
                        for (int w = 0; w < boardbasislist.size(); w++) {
                            if (otheravailableroom.getBoardBasis().equalsIgnoreCase(boardbasislist.get(w))) {
                                w = netroomfare.size();
                                boardflag = true;
                            }
                        }
                    }
                    if (boardflag == false) {
                        netroomfare.add(otheravailableroom.getNetRoomFare());
                        boardbasislist.add(otheravailableroom.getBoardBasis());
                    } else {
                        for (int r = 0; r < boardbasislist.size(); r++) {
                            if (otheravailableroom.getBoardBasis().equalsIgnoreCase(boardbasislist.get(r))) {
                                if (Double.parseDouble(otheravailableroom.getNetRoomFare()) < Double.parseDouble(netroomfare.get(r))) {
                                    netroomfare.remove(r);
                                    boardbasislist.remove(r);
                                    netroomfare.add(otheravailableroom.getNetRoomFare());
                                    boardbasislist.add(otheravailableroom.getBoardBasis());
                                }
                            }
                        }
                    }
                    if (k == otherAvailableRoomList1.size() - 1) {
                        i = k;
                        k = otherAvailableRoomList1.size();
                    }
                } else if (otheravailableroom.getRoomType().equalsIgnoreCase(expediaroomtype) && otheravailableroom.getBoardBasis().equalsIgnoreCase(expediaboardbasis) && otheravailableroom.getNetRoomFare().equalsIgnoreCase(expediarate)) {
                    if (netroomfare.size() == 0) {
                        netroomfare.add(otheravailableroom.getNetRoomFare());
                        boardbasislist.add(otheravailableroom.getBoardBasis());
                    }
                    if (k == otherAvailableRoomList1.size() - 1) {
                        i = k;
                        k = otherAvailableRoomList1.size();
                    }
                } else if (otheravailableroom.getRoomType().equalsIgnoreCase(expediaroomtype) && otheravailableroom.getBoardBasis().equalsIgnoreCase(expediaboardbasis) && !otheravailableroom.getNetRoomFare().equalsIgnoreCase(expediarate)) {
                    boolean boardflag = false;

                    if (boardbasislist.size() > 0 && netroomfare.size() > 0) {
                        for (int w = 0; w < boardbasislist.size(); w++) {
                            if (otheravailableroom.getBoardBasis().equalsIgnoreCase(boardbasislist.get(w))) {
                                w = netroomfare.size();
                                boardflag = true;
                            }
                        }
                    }
                    if (boardflag == false) {
                        netroomfare.add(otheravailableroom.getNetRoomFare());
                        boardbasislist.add(otheravailableroom.getBoardBasis());
                    } else {
                        for (int r = 0; r < boardbasislist.size(); r++) {
                            if (otheravailableroom.getBoardBasis().equalsIgnoreCase(boardbasislist.get(r))) {
                                if (Double.parseDouble(otheravailableroom.getNetRoomFare()) < Double.parseDouble(netroomfare.get(r))) {
                                    netroomfare.remove(r);
                                    boardbasislist.remove(r);
                                    netroomfare.add(otheravailableroom.getNetRoomFare());
                                    boardbasislist.add(otheravailableroom.getBoardBasis());
                                }
                            }
                        }
                    }
                    if (
                            k == otherAvailableRoomList1.size() - 1) {
                        i = k;
                        k = otherAvailableRoomList1.size();
                    }
                } else {
                    i = k - 1;
                    k = otherAvailableRoomList1.size();
                }
            }
            updatedOtherAvailableRoomsModel.setBoardBasis(boardbasislist);
            updatedOtherAvailableRoomsModel.setNetRoomFare(netroomfare);
            updatedOtherAvailableRoomList.add(updatedOtherAvailableRoomsModel);
        }
        ArrayList<AvailableRooms> availableRoomsList = new ArrayList<>();
        for (int j = 0; j < updatedOtherAvailableRoomList.size(); j++) {
            UpdatedOtherAvailableRoomsModel updatedOtherAvailableRoomsModel = updatedOtherAvailableRoomList.get(j);
            AvailableRooms availableRooms = new AvailableRooms();
            availableRooms.setRoomType(updatedOtherAvailableRoomsModel.getRoomType());
            availableRooms.setStatus(updatedOtherAvailableRoomsModel.getStatus());
            ArrayList<AvailableRoomSorting> availableRoomSortings = new ArrayList<>();
            ArrayList<String> netRoomFare = updatedOtherAvailableRoomsModel.getNetRoomFare();
            ArrayList<String> boardBasis = updatedOtherAvailableRoomsModel.getBoardBasis();
            for (int w = 0; w < netRoomFare.size(); w++) {
                AvailableRoomSorting availableRoomSorting = new AvailableRoomSorting();
                availableRoomSorting.setNetRoomFare(Double.parseDouble(netRoomFare.get(w)));
                availableRoomSorting.setBoardBasis(boardBasis.get(w));
                availableRoomSortings.add(availableRoomSorting);
            }
            Collections.sort(availableRoomSortings);
            availableRooms.setAvailableRoomSortings(availableRoomSortings);
            availableRooms.setRoomprice(availableRoomSortings.get(0).getNetRoomFare());
            availableRoomsList.add(availableRooms);
        }
        Collections.sort(availableRoomsList);
        // Rows are inflated in sorted order, so child index i is availableRoomsList entry i for
        // the radio click and the relabel methods.
        for (int i = 0; i < availableRoomsList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.hoteldetaillayoutitem, null, false);
            final AvailableRooms availableRoomsModel = availableRoomsList.get(i);
            final TextView room_type_text = (TextView) view.findViewById(R.id.room_type_text);
            room_type_text.setText(availableRoomsModel.getRoomType());
            ArrayList<String> availableRooms1 = new ArrayList<>();
            int includedpos = 0;
            for (int k = 0; k < availableRoomsModel.getAvailableRoomSortings().size(); k++) {
                AvailableRoomSorting availableRoomSorting = availableRoomsModel.getAvailableRoomSortings().get(k);
                double originalvalue = availableRoomSorting.getNetRoomFare();
                String roomwithfare = "";
                double markupprice = originalvalue + totalassociateflightfare;
                markupprice = markupprice + (markuptype * markupprice);
                if (availableroomtype.equalsIgnoreCase(room_type_text.getText().toString().trim()) && availableboardbasis.equalsIgnoreCase(availableRoomSorting.getBoardBasis())) {
                    roomwithfare = availableRoomSorting.getBoardBasis() + " (Included)";
                    boardBasisValue = availableRoomSorting.getBoardBasis();
                    includedpos = k;
                } else if ((int) Math.ceil(markupprice) > (int) Math.ceil(totalhotelpackagefare)) {
                    double temp = markupprice - totalhotelpackagefare;
                    int final_temp = (int) Math.ceil(temp / Integer.parseInt(sp.getString("h_totalpas", "1")));
                    roomwithfare = availableRoomSorting.getBoardBasis() + " (Extra " + "\u00a3" + final_temp + ")";
                } else if ((int) Math.ceil(markupprice) < (int) Math.ceil(totalhotelpackagefare)) {
                    double temp = totalhotelpackagefare - markupprice;
                    int final_temp = (int) Math.ceil(temp / Integer.parseInt(sp.getString("h_totalpas", "1")));
                    roomwithfare = availableRoomSorting.getBoardBasis() + " (Save " + "\u00a3" + final_temp + ")";
                } else {
                    if ((int) Math.ceil(markupprice) == (int) Math.ceil(totalhotelpackagefare)) {
                        roomwithfare = availableRoomSorting.getBoardBasis() + " (Save " + "\u00a3" + 0 + ")";
                    }
                }
                availableRooms1.add(roomwithfare);
            }
            spinnerflag = false;
            final Spinner available_RoomsSpinner = (Spinner) view.findViewById(R.id.available_RoomsSpinner);
            ArrayAdapter adapter1 = new ArrayAdapter(mContext, R.layout.holiday_spinner_item_layout, availableRooms1);
            spinnerflag = false;
            available_RoomsSpinner.setAdapter(adapter1);
            spinnerflag = false;
            available_RoomsSpinner.setTag(includedpos);
            available_RoomsSpinner.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    spinnerflag = true;
                    return false;
                }
            });
            available_RoomsSpinner.setSelection(includedpos, false);
            available_RoomsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                int count = 0;

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Same user-pick handling as the instance package-only builder; no transfer
                    // visibility change, since these rows carry no source tag.
                    if (spinnerflag == true) {
                        spinnerflag = false;
                        roomTypeValue = room_type_text.getText().toString();
                        availableroomtype = roomTypeValue;
                        availableboardbasis = available_RoomsSpinner.getSelectedItem().toString().split("\\(")[0].trim();
                        available_RoomsSpinner.setTag(available_RoomsSpinner.getSelectedItemPosition());
                        AvailableRoomSorting availableRoomSortingtemp = availableRoomsModel.getAvailableRoomSortings().get(position);
                        double temptotal = availableRoomSortingtemp.getNetRoomFare() + totalassociateflightfare;
                        temptotal = temptotal + (markuptype * temptotal);
                        TotalPrice = (int) Math.ceil(temptotal / Integer.parseInt(sp.getString("h_totalpas", "1")));
                        totalpckg = Double.valueOf(temptotal / Integer.parseInt(sp.getString("h_totalpas", "1")));
                        HolidaySearchItemDetailFragment.hotelpricedetail_text.setText("\u00a3" + String.valueOf(TotalPrice));
                        HolidaySearchItemDetailFragment.hoteldurationdetail_text.setText(hotelRoomPackageInfoModel.getDuration() + " Nights" + " - " + availableboardbasis);
                        transferValue = "";
                        spinnerflag = false;
                        UpdateRoomSpinnerList1(temptotal, availableRoomsList);
                        UpdateHolidayRequestInterface holidayRequestInterface = HotelRequestFragment.hotelRequestFragment;
                        holidayRequestInterface.UpdateHotelPriceDetail(TotalPrice, temptotal);
                        holidayRequestInterface.UpdateTranferLayoutInfo(transferValue);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // Per-passenger price of the row's selected option, rounded up, shown on the radio
            // button.
            double originalvalue = availableRoomsModel.getAvailableRoomSortings().get(includedpos).getNetRoomFare() + totalassociateflightfare;
            originalvalue = originalvalue + (markuptype * originalvalue);
            int price = (int) Math.ceil(originalvalue / Integer.parseInt(sp.getString("h_totalpas", "1")));
            final RadioButton priceradio_button = (RadioButton) view.findViewById(R.id.priceradio_button);
            priceradio_button.setText("\u00a3" + String.valueOf(price));
            if (available_RoomsSpinner.getSelectedItem().toString().contains("Included")) {
                priceradio_button.setChecked(true);
                totalpckg = Double.valueOf(originalvalue / Integer.parseInt(sp.getString("h_totalpas", "1")));
                roomTypeValue = room_type_text.getText().toString();
                TotalPrice = price;
            }
            final int spinnerpos = i;
            // Radio click: makes this row current with its spinner's shown option, takes prices
            // from the radio text and relabels all rows without touching their tags.
            priceradio_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    priceradio_button.setChecked(true);
                    transferValue = "";
                    roomTypeValue = room_type_text.getText().toString();
                    availableroomtype = roomTypeValue;
                    View spinner = associative_hotellayout.getChildAt(spinnerpos);
                    Spinner spinnertemp = (Spinner) spinner.findViewById(R.id.available_RoomsSpinner);
                    availableboardbasis = spinnertemp.getSelectedItem().toString().split("\\(")[0].trim();
                    TotalPrice = (int) Math.ceil(Double.parseDouble(priceradio_button.getText().toString().replaceAll("\u00a3", "")));
                    totalpckg = Double.parseDouble(priceradio_button.getText().toString().replaceAll("\u00a3", ""));
                    HolidaySearchItemDetailFragment.hotelpricedetail_text.setText("\u00a3" + priceradio_button.getText().toString().replaceAll("\u00a3", ""));
                    HolidaySearchItemDetailFragment.hoteldurationdetail_text.setText(hotelRoomPackageInfoModel.getDuration() + " Nights" + " - " + availableboardbasis);
                    AvailableRoomSorting availableRoomSortingtemp = availableRoomsModel.getAvailableRoomSortings().get(spinnertemp.getSelectedItemPosition());
                    double temptotal = availableRoomSortingtemp.getNetRoomFare() + totalassociateflightfare;
                    temptotal = temptotal + (markuptype * temptotal);
                    UpdateRoomSpinnerList(temptotal, availableRoomsList);
                    UpdateHolidayRequestInterface holidayRequestInterface = HotelRequestFragment.hotelRequestFragment;
                    holidayRequestInterface.UpdateHotelPriceDetail(TotalPrice, temptotal);
                    holidayRequestInterface.UpdateTranferLayoutInfo(transferValue);
                }
            });
            associative_hotellayout.addView(view);
        }
    }
}
