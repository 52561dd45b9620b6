/*
 * Runs a two-step package search against a SOAP web service in the background and hands the
 * outcome to the holiday screens. The first call sends the current hotel, its room occupancy and
 * the chosen alternative flight as one XML string. Its PackageInfo reply is parsed into a
 * HolidaySearchResultModel held in a static list, alongside a static room-package holder and the
 * hotel name. When that list gained an entry, a second call repeats the search from values saved
 * in SharedPreferences plus the first reply's associated flight. That reply is parsed into a
 * second static list, and room details for the matching hotel are copied onto the shared holder.
 * onPreExecute shows a blocking progress dialog and doInBackground makes both calls; onPostExecute
 * then starts a hotel-detail task, updates the detail fragment, or shows a network error alert.
 */
package com.jalvetec.onkar.module.flight.Services;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.jalvetec.onkar.module.flight.Fragments.HolidaySearchItemDetailFragment;
import com.jalvetec.onkar.module.flight.Fragments.HotelSummaryFragment;
import com.jalvetec.onkar.module.flight.Models.HolidayGeneralInfoModel;
import com.jalvetec.onkar.module.flight.Models.HolidayHotelPackageModel;
import com.jalvetec.onkar.module.flight.Models.HolidayOtherFlightsModel;
import com.jalvetec.onkar.module.flight.Models.HolidaySearchResultModel;
import com.jalvetec.onkar.module.flight.Models.HotelDetailDescModel;
import com.jalvetec.onkar.module.flight.Models.HotelRoomPackageInfoModel;
import java.util.ArrayList;
import android.app.AlertDialog;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.jalvetec.onkar.module.flight.Fragments.HolidaySearchResultFragment;
import com.jalvetec.onkar.module.flight.Models.HolidayAssociativeFlightModel;
import com.jalvetec.onkar.module.flight.Models.HolidayInBoundModel;
import com.jalvetec.onkar.module.flight.Models.HolidayInBoundSectorModel;
import com.jalvetec.onkar.module.flight.Models.HolidayOutBoundModel;
import com.jalvetec.onkar.module.flight.Models.HolidayOutBoundSectorModel;
import com.jalvetec.onkar.module.flight.Models.IncludedRoomModel;
import com.jalvetec.onkar.module.flight.Models.OtherAvailableRoomModel;
import com.jalvetec.onkar.module.flight.Models.RoomGeneralInfoModel;
import com.jalvetec.onkar.module.flight.Models.SouthRoomInfoModel;
import com.jalvetec.onkar.module.flight.main.MainActivity;
import java.io.StringReader;
import java.net.SocketException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import android.content.DialogInterface;
import java.util.Arrays;
import java.util.Collections;

/**
 * Declared with Void for params, progress and result, so execute() takes no arguments. The outcome
 * leaves only through the static fields, resultmsg, the change_flight preference and the next
 * screen step chosen in onPostExecute. As with any AsyncTask, an instance can be executed once, so
 * each search needs a new instance.
 */
public class GetChangeFlightInfoApi extends AsyncTask<Void, Void, Void>
{
    /**
     * Result of the first GetPackage call. A new empty list replaces it as soon as that call
     * returns. It holds exactly one model after a fully parsed PackageInfo reply and none
     * otherwise. Being static, it outlives the task and can be read by other screens. Both the
     * second request and onPostExecute need it non-empty.
     */
    public static ArrayList<HolidaySearchResultModel> array_HolidaySearchResultList;
    /**
     * Result of the second GetPackage call, holding at most one model. It is replaced only when
     * that call returns a non-null body, and the code never touches it when the first list stays
     * empty.
     */
    public static ArrayList<HolidaySearchResultModel> array_HolidaySearchResultList1;
    /**
     * Shared room-package holder. Each package of the first reply gets a fresh one, so after that
     * loop it belongs to the last package and carries that package model and the night count.
     * While parsing the second reply, the code fills its included, other and south room lists for
     * the package whose name matches hotel_Name.
     */
    public static HotelRoomPackageInfoModel hotelRoomPackageInfoModel;

    /**
     * Created and shown in onPreExecute. onPostExecute dismisses it on both its normal and its
     * failure path. The general failure path of doInBackground also dismisses it before posting
     * the alert.
     */
    ProgressDialog  pd;
    /**
     * Must be the MainActivity, since both error paths cast it to MainActivity to reach
     * runOnUiThread. It is also the context both the progress dialog and the alert dialogs are
     * built on.
     */
    Context mContext;


    /**
     * SOAP action sent with both calls. It is the namespace followed by the operation name.
     */
    String SOAP_ACTION="http://tempuri.org/Middleoffer/Middleware.com/GetPackage";
    /**
     * Operation name. The request object is built from NAMESPACE and this name, and the reply body
     * is read through its GetPackageResult property.
     */
    String METHOD_NAME ="GetPackage";
    /**
     * Namespace of the request element, shared by both calls.
     */
    String NAMESPACE = "http://tempuri.org/Middleoffer/Middleware.com";

    /**
     * Service endpoint. Both calls post here with the same two-minute timeout.
     */
    String URL ="https://webservice.example/WS_WebMiddleWare_Mobile/WS_MiddleWare.asmx";
    /**
     * Outcome passed to UpdateHolidaySearchItemDetail. It becomes "success" after a PackageInfo
     * root and "error" after an ErrorInfo root, and stays "" after any other root. The second
     * reply overwrites whatever the first wrote.
     */
    String resultmsg="";
    /**
     * Untrimmed name of the last package in the first reply whose HotelName element had text.
     * While the second reply is parsed, each package name is compared against it, ignoring case,
     * to decide which room details reach the shared holder.
     */
    String hotel_Name="";
    /**
     * Set only when doInBackground catches a SocketException. onPostExecute turns it back into a
     * thrown SocketException so that the shared error alert appears.
     */
    boolean connectionLost = false;

    /**
     * Holds the saved search form: dates, places, room and passenger counts, child ages, cabin
     * class and airline. The second request and getChildString read it, and onPostExecute writes
     * the change_flight flag into it.
     */
    SharedPreferences sp;

    /**
     * Not read here; it is handed on to GetHotelDetailApi or UpdateHolidaySearchItemDetail in
     * onPostExecute.
     */
    HotelSummaryFragment hotelSummaryFragment;


    /**
     * Set only by the second constructor. It is read only when Domain_Name matches the fixed
     * domain name tested in doInBackground, so that constructor has to be used for that domain.
     */
    HotelDetailDescModel hotelDetailDescModel;

    /**
     * Compared, ignoring case, with one fixed domain name. In doInBackground it picks which model
     * supplies the hotel ids; in onPostExecute it picks between starting a hotel-detail task and
     * updating the detail fragment directly.
     */
    String Domain_Name;
    /**
     * Hotel name in URL-encoded form, with '+' for spaces and %2C and %26 escapes. It is decoded
     * only when the first request is built.
     */
    String hotelnameval;
    /**
     * Handed to GetHotelDetailApi in onPostExecute.
     */
    HolidaySearchItemDetailFragment holidaySearchItemDetailFragment;

    /**
     * Current search criteria. Its dates, places, room totals, room list and hotel zone fill the
     * first request.
     */
    HolidayGeneralInfoModel holidayGeneralInfoModel1;
    /**
     * The chosen alternative flight. Its airline and fares fill the FlightInfo block of both
     * requests, but its own outbound and inbound legs go into the first request only.
     */
    HolidayOtherFlightsModel holidayOtherFlightsModel1;
    /**
     * Set only by the first constructor. It supplies the hotel ids and domain whenever Domain_Name
     * is not the fixed domain name.
     */
    HolidayHotelPackageModel holidayHotelPackageModel1;

    /**
     * Builds the task for a hotel taken from the package list. holidayHotelPackageModel1 is stored
     * and hotelDetailDescModel stays null, so this constructor suits runs where Domain_Name is any
     * other domain than the fixed one. The hotel name is kept still encoded.
     */
    public GetChangeFlightInfoApi(SharedPreferences sp, Context mContext,
                                  HotelSummaryFragment hotelSummaryFragment,

                                  HolidayGeneralInfoModel holidayGeneralInfoModel1,
                                  HolidayOtherFlightsModel holidayOtherFlightsModel1,
                                  HolidayHotelPackageModel holidayHotelPackageModel1,
                                  HolidaySearchItemDetailFragment holidaySearchItemDetailFragment,
                                  String Domain_Name,String hotelname)
    {
        this.sp = sp;
        this.mContext = mContext;
        this.hotelSummaryFragment = hotelSummaryFragment;

        this.holidaySearchItemDetailFragment = holidaySearchItemDetailFragment;


        this.holidayGeneralInfoModel1 = holidayGeneralInfoModel1;
        this.holidayOtherFlightsModel1 = holidayOtherFlightsModel1;

        this.holidayHotelPackageModel1 = holidayHotelPackageModel1;

        this. Domain_Name = Domain_Name;
        this. hotelnameval = hotelname;

    }

    /**
     * Builds the task for a hotel described by a HotelDetailDescModel. That model is stored and
     * holidayHotelPackageModel1 stays null. This matches the doInBackground branch for the fixed
     * domain name, which reads only hotelDetailDescModel.
     */
    public GetChangeFlightInfoApi(SharedPreferences sp, Context mContext,
                                  HotelSummaryFragment hotelSummaryFragment,
                                  HolidayGeneralInfoModel holidayGeneralInfoModel1,
                                  HolidayOtherFlightsModel holidayOtherFlightsModel1,

                                  HotelDetailDescModel hotelDetailDescModel1,
                                  HolidaySearchItemDetailFragment holidaySearchItemDetailFragment,
                                  String Domain_Name,String hotelname)
    {
        this.sp = sp;
        this.mContext = mContext;
        this.hotelSummaryFragment = hotelSummaryFragment;

        this.holidaySearchItemDetailFragment = holidaySearchItemDetailFragment;

        this.holidayGeneralInfoModel1 = holidayGeneralInfoModel1;
        this.holidayOtherFlightsModel1 = holidayOtherFlightsModel1;

        this.hotelDetailDescModel = hotelDetailDescModel1;

        this. Domain_Name = Domain_Name;
        this. hotelnameval = hotelname;

    }

    /**
     * Runs on the UI thread before doInBackground starts.
     */
    @Override
    protected void onPreExecute()
    {
        // A dialog needs an activity context, which mContext is, since other methods cast it to
        // MainActivity.
        pd = new ProgressDialog(mContext);
        pd.setMessage("Please wait...");
        pd.show();
        // Set after show(); from then on the back key cannot close the dialog, so only the dismiss
        // calls in the error and completion paths remove it.
        pd.setCancelable(false);
    }

    /**
     * Runs off the UI thread. It builds and sends the first request, then parses the reply into
     * array_HolidaySearchResultList. If that list gained an entry, it sends a second request built
     * from SharedPreferences and the new result, and parses that reply into
     * array_HolidaySearchResultList1. A SocketException only sets connectionLost. Any other
     * exception dismisses the progress dialog and posts a network error alert. The return value is
     * always null.
     */
    @Override
    protected Void doInBackground(Void... voids)
    {
        try
        {
            // A single string property, strRequest1, carries the whole PackageSearch XML built
            // below.
            SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
            // Room occupancy of the current result; each entry becomes one Room element, in list
            // order.
            ArrayList<RoomGeneralInfoModel> roomGeneralInfoList12 = holidayGeneralInfoModel1.getRoomGeneralInfoList();
            StringBuilder stringBufferRoomList = new StringBuilder();
            // jk runs as i + 1 so that getChildString gets a room number starting at 1 and picks
            // that room's saved child ages.
            int jk = 1;
            // Only rooms 1 to 3 get a ChildCount element, because getChildString returns "" for
            // any other number. With two rooms, for example, the ages come from h_agecount1-3 for
            // the first and h_agecount4-6 for the second.
            for (int i = 0; i < roomGeneralInfoList12.size(); i++)
            {
                RoomGeneralInfoModel roomGeneralInfoModel = roomGeneralInfoList12.get(i);
                // Adult and infant counts come from the room model, while the child count and ages
                // come from SharedPreferences through getChildString. Example: adults 2, infants
                // 0, one saved child and saved ages 7, 0, 4 give
                // <Room><AdultCount>2</AdultCount><ChildCount Age="7-4-0">1</ChildCount>, then a
                // newline, <InfantCount>0</InfantCount></Room>.
                stringBufferRoomList.append("<Room><AdultCount>" + roomGeneralInfoModel.getAdultCount() + "</AdultCount>" +
                        getChildString(jk) + "<InfantCount>" + roomGeneralInfoModel.getInfantCount() + "</InfantCount></Room>");
                jk++;
            }
            // Outbound half of the flight block: duration and type first, then one Sector element
            // per leg in list order.
            StringBuilder FlghtstringBufferOutBondFlightList = new StringBuilder();
            // The alternative flight must carry an outbound model with a sector list. Its values
            // are concatenated as they are, so whatever text they hold lands directly inside the
            // XML.
            HolidayOutBoundModel holidayOutBoundModel = holidayOtherFlightsModel1.getHolidayOutBoundModel();
            FlghtstringBufferOutBondFlightList.append("<FlightDuration>" + holidayOutBoundModel.getOutFlightDuration() + "</FlightDuration>");
            FlghtstringBufferOutBondFlightList.append("<FlightType>" + holidayOutBoundModel.getOutFlightType() + "</FlightType>");
            // A flight with two outbound legs yields two Sector elements. An empty list still
            // leaves FlightDuration and FlightType in place.
            final ArrayList<HolidayOutBoundSectorModel> holidayOutBoundSectorList = holidayOutBoundModel.getHolidayOutBoundSectorList();
            for (int k = 0; k < holidayOutBoundSectorList.size(); k++)
            {
                HolidayOutBoundSectorModel holidayOutBoundSectorModel = holidayOutBoundSectorList.get(k);
                // Each Sector writes the airline code and name, image, flight and aircraft
                // numbers, cabin class with its Name attribute, the booking class code on an empty
                // element, the depart and arrival airports with their codes, and the dates and
                // times. The reply parser reads back exactly these tags from each Sector.
                FlghtstringBufferOutBondFlightList.append("<Sector><AirlinesName Code=\"" + holidayOutBoundSectorModel.getSAirlinesCode() + "\">"
                        + holidayOutBoundSectorModel.getSAirlinesName() + "</AirlinesName><AirlinesImage>" + holidayOutBoundSectorModel.getSAirlinesImage() + "</AirlinesImage><FlightNo>" +
                        holidayOutBoundSectorModel.getSFlightNo() + "</FlightNo><AirCraftNo>" + holidayOutBoundSectorModel.getSAirCraftNo() + "</AirCraftNo><CabinClass Name=\"" +
                        holidayOutBoundSectorModel.getSCabinClassName() + "\">" + holidayOutBoundSectorModel.getSCabinClass() + "</CabinClass><BookingClass Code=\"" + holidayOutBoundSectorModel.getSBookingClassCode() + "\"/>" +
                        "<DepartAirportName Code=\"" + holidayOutBoundSectorModel.getSDepartAirportCode() + "\">" + holidayOutBoundSectorModel.getSDepartAirportName() + "</DepartAirportName>" +
                        "<ArrivalAirportName Code=\"" + holidayOutBoundSectorModel.getSArrivalAirportCode() + "\">" + holidayOutBoundSectorModel.getSArrivalAirportName() + "</ArrivalAirportName>" +
                        "<DepartureDate>" + holidayOutBoundSectorModel.getSDepartureDate() + "</DepartureDate><DepartureTime>" + holidayOutBoundSectorModel.getSDepartureTime() + "</DepartureTime>" +
                        "<ArrivalDate>" + holidayOutBoundSectorModel.getSArrivalDate() + "</ArrivalDate><ArrivalTime>" + holidayOutBoundSectorModel.getSArrivalTime() + "</ArrivalTime></Sector>");
            }
            // Inbound half, built in the same way from the inbound model; it ends up inside
            // InboundFlights.
            StringBuilder FlghtstringBufferInBondFlightList = new StringBuilder();
            HolidayInBoundModel holidayInBoundModel = holidayOtherFlightsModel1.getHolidayInBoundModel();
            FlghtstringBufferInBondFlightList.append("<FlightDuration>" + holidayInBoundModel.getInFlightDuration() + "</FlightDuration>");
            FlghtstringBufferInBondFlightList.append("<FlightType>" + holidayInBoundModel.getInFlightType() + "</FlightType>");
            // Inbound legs are written in list order, just like the outbound ones.
            final ArrayList<HolidayInBoundSectorModel> holidayInBoundSectorList = holidayInBoundModel.getHolidayInBoundSectorList();
            for (int k = 0; k < holidayInBoundSectorList.size(); k++)
            {
                HolidayInBoundSectorModel holidayInBoundSectorModel = holidayInBoundSectorList.get(k);
                FlghtstringBufferInBondFlightList.append("<Sector><AirlinesName Code=\"" + holidayInBoundSectorModel.getSAirlinesCode() + "\">"
                        + holidayInBoundSectorModel.getSAirlinesName() + "</AirlinesName><AirlinesImage>" + holidayInBoundSectorModel.getSAirlinesImage() + "</AirlinesImage><FlightNo>" +
                        holidayInBoundSectorModel.getSFlightNo() + "</FlightNo><AirCraftNo>" + holidayInBoundSectorModel.getSAirCraftNo() + "</AirCraftNo><CabinClass Name=\"" +
                        holidayInBoundSectorModel.getSCabinClassName() + "\">" + holidayInBoundSectorModel.getSCabinClass() + "</CabinClass><BookingClass Code=\"" + holidayInBoundSectorModel.getSBookingClassCode() + "\"/>" +
                        "<DepartAirportName Code=\"" + holidayInBoundSectorModel.getSDepartAirportCode() + "\">" + holidayInBoundSectorModel.getSDepartAirportName() + "</DepartAirportName>" +
                        "<ArrivalAirportName Code=\"" + holidayInBoundSectorModel.getSArrivalAirportCode() + "\">" + holidayInBoundSectorModel.getSArrivalAirportName() + "</ArrivalAirportName>" +
                        "<DepartureDate>" + holidayInBoundSectorModel.getSDepartureDate() + "</DepartureDate><DepartureTime>" + holidayInBoundSectorModel.getSDepartureTime() + "</DepartureTime>" +
                        "<ArrivalDate>" + holidayInBoundSectorModel.getSArrivalDate() + "</ArrivalDate><ArrivalTime>" + holidayInBoundSectorModel.getSArrivalTime() + "</ArrivalTime></Sector>");
            }

            // Hotel identifiers for the request depend on the domain of the selected hotel
            String orgnHotelID;
            String domainCode;
            String domainName;
            String soutID;
            // The comparison ignores case, so any capitalisation of the fixed domain name takes
            // the first branch. Each branch assigns all four identifiers before the request uses
            // them.
            if (Domain_Name.equalsIgnoreCase("EXPEDIA"))
            {
                // In this branch the origin hotel id, domain code and domain name come from the
                // HotelDetailDescModel given to the second constructor.
                orgnHotelID = hotelDetailDescModel.getOrgnHotelID();
                hotelDetailDescModel.getHotelName();
                domainCode = hotelDetailDescModel.getDomainCode();
                domainName = hotelDetailDescModel.getDomainName();
                // soutID takes the in-house hotel id from the search-result screen's shared
                // room-package holder when that holder lists any south rooms, and "0" otherwise.
                // The second request reuses the value unchanged.
                if (HolidaySearchResultFragment.hotelRoomPackageInfoModel.getSouthRoomInfoList().size() > 0)
                {
                    soutID = HolidaySearchResultFragment.hotelRoomPackageInfoModel.getHolidayHotelPackageModel().getInHouseHotelID();
                } else
                {
                    soutID = "0";
                }
            } else
            {
                // In this branch the hotel package model from the first constructor supplies the
                // ids and domain, and soutID is always "0".
                orgnHotelID = holidayHotelPackageModel1.getOrgnHotelID();
                holidayHotelPackageModel1.getHotelName();
                domainCode = holidayHotelPackageModel1.getDomainCode();
                domainName = holidayHotelPackageModel1.getDomainName();
                soutID = "0";
            }

            // Decode the URL-encoded hotel name for the XML request
            String hotelNameDecoded1 = hotelnameval.replaceAll("%2C\\+", ", ");
            // Order matters here: "%2C+" has to be replaced before every '+' turns into a space,
            // or it would be left as "%2C ". Both patterns are regular expressions, so the plus is
            // escaped. Example: Sea+View%2C+Spa+%26+Inn becomes Sea+View, Spa+%26+Inn, then Sea
            // View, Spa %26 Inn.
            String hotelNameDecoded2 = hotelNameDecoded1.replaceAll("\\+", " ");
            // The last step turns %26 into '&', giving Sea View, Spa & Inn. The request later
            // rewrites each '&' as &amp;, so the hotel name does not break the XML. Other escapes,
            // such as %27, pass through unchanged.
            String hotelNameDecoded3 = hotelNameDecoded2.replaceAll("%26", "&");

            // The whole first request is one string. Dates, places, room totals and hotel zone
            // come from holidayGeneralInfoModel1, the hotel from the ids chosen above, and the
            // flight block from holidayOtherFlightsModel1 plus the two sector strings. Fixed
            // values include RequestType FOH, Any for airline, cabin class and rating, ResultInfo
            // with Hotel 300 and Flight 400, and YES for other flights, next day and popular.
            // DepartCountry always carries the Code attribute United Kingdom, whatever the model
            // holds.
            request.addProperty("strRequest1", "<PackageSearch><HotelCheckinDate>" + holidayGeneralInfoModel1.getHotelCheckinDate() + "</HotelCheckinDate>" +
                    "<HotelCheckoutDate>" + holidayGeneralInfoModel1.getHotelCheckoutDate() + "</HotelCheckoutDate>" +
                    "<FlightOutDepartDate>" + holidayGeneralInfoModel1.getFlightOutDepartDate() + "</FlightOutDepartDate><FlightInbDepartDate>" + holidayGeneralInfoModel1.getFlightInbDepartDate() + "</FlightInbDepartDate>" +
                    "<DepartCountry Code=\"United Kingdom\">" + holidayGeneralInfoModel1.getDepartCountry() + "</DepartCountry>" +
                    "<DepartAirport Code=\"" + holidayGeneralInfoModel1.getDepartAirportCode() + "\">" + holidayGeneralInfoModel1.getDepartAirport() + "</DepartAirport>" +
                    "<ArrivalCountry Code=\"" + holidayGeneralInfoModel1.getArrivalCountryCode() + "\">" + holidayGeneralInfoModel1.getArrivalCountry() + "</ArrivalCountry>" +
                    "<ArrivalCity Code=\"" + holidayGeneralInfoModel1.getArrivalCityCode() + "\">" + holidayGeneralInfoModel1.getArrivalCity() + "</ArrivalCity>" +
                    "<RoomInfo TotalRoom=\"" + holidayGeneralInfoModel1.getTotalRoom() + "\" TotalPax=\"" + holidayGeneralInfoModel1.getTotalPax() + "\" TotalAdult=\"" + holidayGeneralInfoModel1.getTotalAdult() + "\" " +
                    "TotalChild=\"" + holidayGeneralInfoModel1.getTotalChild() + "\" TotalInfant=\"" + holidayGeneralInfoModel1.getTotalInfant() + "\">" + stringBufferRoomList.toString() + "</RoomInfo>" +
                    "<Rating Code=\"\">Any</Rating><HotelName ID=\"" + orgnHotelID + "\">" + hotelNameDecoded3.replaceAll("&", "&amp;") + "</HotelName><SoutID>" + soutID + "</SoutID><DomainName Code=\"" + domainCode + "\">" + domainName + "</DomainName>" +
                    "<RequestType>FOH</RequestType>" +
                    "<Airlines Code=\"Any\">Any</Airlines><CabinClass>ANY</CabinClass><DirectFlight>False</DirectFlight><CheckClass Code=\"ANY\">ANY</CheckClass><CheckAirLine Code=\"Any\">Any</CheckAirLine>" +
                    "<ApplicationName Code=\"TRT\">JALVETEC - F+H</ApplicationName><ResultInfo Hotel=\"300\" Flight=\"400\">FULL</ResultInfo><OnlyCheapRoom>NO</OnlyCheapRoom>" +
                    "<IsOtherFlightsNeeded>YES</IsOtherFlightsNeeded><IsNextDay>YES</IsNextDay><IsPopular>YES</IsPopular><HotelZone>" + holidayGeneralInfoModel1.getHotelZone() + "</HotelZone>" +
                    "<FlightInfo><Flights><AirlinesName Code=\"" + holidayOtherFlightsModel1.getAirlinesCode() + "\">" + holidayOtherFlightsModel1.getAirlinesName() + "</AirlinesName>" +
                    "<AirlinesImage>" + holidayOtherFlightsModel1.getAirlinesImage() + "</AirlinesImage>" +
                    "<TotalNetFare>" + holidayOtherFlightsModel1.getTotalNetFare() + "</TotalNetFare>" +
                    "<TotalNetTax>" + holidayOtherFlightsModel1.getTotalNetTax() + "</TotalNetTax>" +
                    "<TotalFare>" + holidayOtherFlightsModel1.getTotalFare() + "</TotalFare><AdultFare>" + holidayOtherFlightsModel1.getAdultFare() + "</AdultFare>" +
                    "<AdultTax>" + holidayOtherFlightsModel1.getAdultTax() + "</AdultTax><ChildFare>" + holidayOtherFlightsModel1.getChildFare() + "</ChildFare>" +
                    "<ChildTax>" + holidayOtherFlightsModel1.getChildTax() + "</ChildTax><InfantFare>" + holidayOtherFlightsModel1.getInfantFare() + "</InfantFare>" +
                    "<InfantTax>" + holidayOtherFlightsModel1.getInfantTax() + "</InfantTax><OutbondFlights>" + FlghtstringBufferOutBondFlightList.toString() + "</OutbondFlights>" +
                    "<InboundFlights>" + FlghtstringBufferInBondFlightList.toString() + "</InboundFlights>" +
                    "<FareType>" + holidayOtherFlightsModel1.getFareType() + "</FareType></Flights></FlightInfo></PackageSearch>");

            // Builds a SOAP 1.1 envelope. dotNet=true makes ksoap2 encode the request the way
            // ASP.NET services read it, implicitTypes=true leaves out xsi:type attributes, and
            // setAddAdornments(false) drops the id and root attributes.
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);
            envelope.implicitTypes = true;
            envelope.setAddAdornments(false);
            // A timeout of 120000 ms gives two minutes per call. A dropped connection that
            // surfaces as a SocketException ends in the connectionLost flag, not in the alert
            // posted from this method.
            HttpTransportSE androidHttpTransport = new HttpTransportSE(URL, 120000);
            androidHttpTransport.call(SOAP_ACTION, envelope);
            // bodyIn is taken as a SoapObject. A null body skips parsing and leaves the fresh list
            // empty, so no second call is made and onPostExecute only closes the dialog.
            SoapObject result = (SoapObject) envelope.bodyIn;
            // Replaced before parsing, so no entry from an earlier run survives. It gains its
            // single entry only at the end of a full PackageInfo parse.
            array_HolidaySearchResultList = new ArrayList<HolidaySearchResultModel>();
            if (result != null)
            {
                // GetPackageResult holds the reply XML as text. It is parsed with a new DOM
                // builder reading from a StringReader.
                String res = result.getProperty("GetPackageResult").toString();
                DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
                InputSource source = new InputSource();
                source.setCharacterStream(new StringReader(res));
                // A single result model gathers the general info, associated flights, packages and
                // other flights of this reply.
                HolidaySearchResultModel holidaySearchResultModel = new HolidaySearchResultModel();
                Element firstElement = builder.parse(source).getDocumentElement();
                // The root element decides the outcome. PackageInfo is parsed in full, ErrorInfo
                // only sets resultmsg, and any other root leaves both the list and resultmsg as
                // they were.
                if (firstElement.getNodeName().equals("PackageInfo"))
                {
                    resultmsg = "success";
                    // Every GeneralInfo element is parsed, but the last one wins. That holds both
                    // in the result model and in holidayGeneralInfoModel, whose dates the package
                    // loop later uses for the night count.
                    NodeList nodeList = firstElement.getElementsByTagName("GeneralInfo");
                    HolidayGeneralInfoModel holidayGeneralInfoModel = null;
                    for (int i = 0; i < nodeList.getLength(); i++)
                    {
                        holidayGeneralInfoModel = new HolidayGeneralInfoModel();
                        Element eElement = (Element) nodeList.item(i);

                        // Nearly every field follows this pattern. It takes the first element with
                        // the tag under the current node and reads its first child's text,
                        // trimmed, or stores "" when the element is empty. A missing tag makes
                        // item(0) null, and the call on it throws, which ends in the network error
                        // alert.
                        NodeList textFList = eElement.getElementsByTagName("HotelCheckinDate").item(0).getChildNodes();
                        if (textFList.getLength() > 0)
                        {
                            holidayGeneralInfoModel.setHotelCheckinDate(textFList.item(0).getNodeValue().trim());
                        } else
                        {
                            holidayGeneralInfoModel.setHotelCheckinDate("");
                        }

                        // Check-in and check-out must be in MM/dd/yyyy form, because the night
                        // count below parses both with that pattern. Text in any other form makes
                        // that parse throw.
                        NodeList textFminList = eElement.getElementsByTagName("HotelCheckoutDate").item(0).getChildNodes();
                        if (textFminList.getLength() > 0)
                        {
                            holidayGeneralInfoModel.setHotelCheckoutDate(textFminList.item(0).getNodeValue().trim());
                        } else
                        {
                            holidayGeneralInfoModel.setHotelCheckoutDate("");
                        }

                        // The flight dates are stored as text only; nothing here parses them.
                        NodeList textFlightOutDept = eElement.getElementsByTagName("FlightOutDepartDate").item(0).getChildNodes();
                        if (textFlightOutDept.getLength() > 0)
                        {
                            holidayGeneralInfoModel.setFlightOutDepartDate(textFlightOutDept.item(0).getNodeValue().trim());
                        } else
                        {
                            holidayGeneralInfoModel.setFlightOutDepartDate("");
                        }

                        NodeList textFlightInboundDept = eElement.getElementsByTagName("FlightInbDepartDate").item(0).getChildNodes();
                        if (textFlightInboundDept.getLength() > 0)
                        {
                            holidayGeneralInfoModel.setFlightInbDepartDate(textFlightInboundDept.item(0).getNodeValue().trim());
                        } else
                        {
                            holidayGeneralInfoModel.setFlightInbDepartDate("");
                        }

                        // DepartCountry keeps only its text, and its Code attribute is not read,
                        // unlike the airport and city that follow.
                        NodeList textDepartCountry = eElement.getElementsByTagName("DepartCountry").item(0).getChildNodes();
                        if (textDepartCountry.getLength() > 0)
                        {
                            holidayGeneralInfoModel.setDepartCountry(textDepartCountry.item(0).getNodeValue().trim());
                        } else
                        {
                            holidayGeneralInfoModel.setDepartCountry("");
                        }

                        // DepartAirport yields both a Code attribute and a text name. getAttribute
                        // returns "" for a missing attribute, so no hasAttribute check is needed
                        // to avoid null.
                        Element elementDepartAirport = (Element) eElement.getElementsByTagName("DepartAirport").item(0);
                        NodeList textDepartAirport = elementDepartAirport.getChildNodes();
                        holidayGeneralInfoModel.setDepartAirportCode(elementDepartAirport.getAttribute("Code"));
                        if (textDepartAirport.getLength() > 0)
                        {
                            holidayGeneralInfoModel.setDepartAirport(textDepartAirport.item(0).getNodeValue().trim());
                        } else
                        {
                            holidayGeneralInfoModel.setDepartAirport("");
                        }

                        // ArrivalCountry checks hasAttribute before reading Code, which gives the
                        // same "" when the attribute is absent. Its text is stored without trim in
                        // this reply, while the second reply trims it.
                        Element elementArrivalCountry = (Element) eElement.getElementsByTagName("ArrivalCountry").item(0);
                        NodeList textArrivalCountry = elementArrivalCountry.getChildNodes();
                        if (elementArrivalCountry.hasAttribute("Code"))
                        {
                            holidayGeneralInfoModel.setArrivalCountryCode(elementArrivalCountry.getAttribute("Code").trim());
                        } else
                        {
                            holidayGeneralInfoModel.setArrivalCountryCode("");
                        }
                        if (textArrivalCountry.getLength() > 0)
                        {
                            holidayGeneralInfoModel.setArrivalCountry(textArrivalCountry.item(0).getNodeValue());
                        } else
                        {
                            holidayGeneralInfoModel.setArrivalCountry("");
                        }

                        // ArrivalCity code and name, read the same way as DepartAirport.
                        Element elementArrivalCity = (Element) eElement.getElementsByTagName("ArrivalCity").item(0);
                        NodeList textArrivalCity = elementArrivalCity.getChildNodes();
                        holidayGeneralInfoModel.setArrivalCityCode(elementArrivalCity.getAttribute("Code"));
                        if (textArrivalCity.getLength() > 0)
                        {
                            holidayGeneralInfoModel.setArrivalCity(textArrivalCity.item(0).getNodeValue().trim());
                        } else
                        {
                            holidayGeneralInfoModel.setArrivalCity("");
                        }

                        // RoomInfo totals are attributes and are kept as strings. Any missing
                        // total becomes "" through getAttribute.
                        Element elementRoomInfo = (Element) eElement.getElementsByTagName("RoomInfo").item(0);
                        // In this reply the rooms are the direct children of RoomInfo, and each
                        // one is cast to Element. RoomInfo is therefore expected to hold only
                        // element children. The second reply instead collects Room elements by
                        // tag.
                        NodeList textRoomInfo = elementRoomInfo.getChildNodes();
                        holidayGeneralInfoModel.setTotalRoom(elementRoomInfo.getAttribute("TotalRoom"));
                        holidayGeneralInfoModel.setTotalPax(elementRoomInfo.getAttribute("TotalPax"));
                        holidayGeneralInfoModel.setTotalAdult(elementRoomInfo.getAttribute("TotalAdult"));
                        holidayGeneralInfoModel.setTotalChild(elementRoomInfo.getAttribute("TotalChild"));
                        holidayGeneralInfoModel.setTotalInfant(elementRoomInfo.getAttribute("TotalInfant"));

                        ArrayList<RoomGeneralInfoModel> roomGeneralInfoList = new ArrayList<RoomGeneralInfoModel>();
                        // Each child becomes one RoomGeneralInfoModel, in document order.
                        for (int k = 0; k < textRoomInfo.getLength(); k++)
                        {
                            RoomGeneralInfoModel roomGeneralInfoModel = new RoomGeneralInfoModel();
                            Element eElement1 = (Element) textRoomInfo.item(k);

                            // A missing adult or child count defaults to "0", but a missing infant
                            // count becomes "".
                            NodeList textAdultCount = eElement1.getElementsByTagName("AdultCount").item(0).getChildNodes();
                            if (textAdultCount.getLength() > 0)
                            {
                                roomGeneralInfoModel.setAdultCount(textAdultCount.item(0).getNodeValue().trim());
                            } else
                            {
                                roomGeneralInfoModel.setAdultCount("0");
                            }

                            NodeList textChildCount = eElement1.getElementsByTagName("ChildCount").item(0).getChildNodes();
                            if (textChildCount.getLength() > 0)
                            {
                                roomGeneralInfoModel.setChildCount(textChildCount.item(0).getNodeValue().trim());
                            } else
                            {
                                roomGeneralInfoModel.setChildCount("0");
                            }
                            // This reply is not read for child ages; all three are cleared. The
                            // second reply fills them from the ChildCount Age attribute.
                            roomGeneralInfoModel.setChildAge1("");
                            roomGeneralInfoModel.setChildAge2("");
                            roomGeneralInfoModel.setChildAge3("");

                            NodeList textChildInfantCount = eElement1.getElementsByTagName("InfantCount").item(0).getChildNodes();
                            if (textChildInfantCount.getLength() > 0)
                            {
                                roomGeneralInfoModel.setInfantCount(textChildInfantCount.item(0).getNodeValue().trim());
                            } else
                            {
                                roomGeneralInfoModel.setInfantCount("");
                            }
                            roomGeneralInfoList.add(roomGeneralInfoModel);
                        }
                        holidayGeneralInfoModel.setRoomGeneralInfoList(roomGeneralInfoList);

                        // Rating, hotel name, airlines and cabin class are the first matching
                        // descendants of GeneralInfo in document order. A tag nested deeper is
                        // found as well if it comes first.
                        NodeList textRating = eElement.getElementsByTagName("Rating").item(0).getChildNodes();
                        if (textRating.getLength() > 0)
                        {
                            holidayGeneralInfoModel.setRating(textRating.item(0).getNodeValue().trim());
                        } else
                        {
                            holidayGeneralInfoModel.setRating("");
                        }

                        // The echoed hotel name only fills the general info. hotel_Name is taken
                        // from the packages, not from here.
                        NodeList textHotelName = eElement.getElementsByTagName("HotelName").item(0).getChildNodes();
                        if (textHotelName.getLength() > 0)
                        {
                            holidayGeneralInfoModel.setHotelName(textHotelName.item(0).getNodeValue().trim());
                        } else
                        {
                            holidayGeneralInfoModel.setHotelName("");
                        }

                        // Airlines keeps its text only; its Code attribute is not read back.
                        NodeList textAirlines = eElement.getElementsByTagName("Airlines").item(0).getChildNodes();
                        if (textAirlines.getLength() > 0)
                        {
                            holidayGeneralInfoModel.setAirlines(textAirlines.item(0).getNodeValue().trim());
                        } else
                        {
                            holidayGeneralInfoModel.setAirlines("");
                        }

                        NodeList textCabinclass = eElement.getElementsByTagName("CabinClass").item(0).getChildNodes();
                        if (textCabinclass.getLength() > 0)
                        {
                            holidayGeneralInfoModel.setCabinClass(textCabinclass.item(0).getNodeValue().trim());
                        } else
                        {
                            holidayGeneralInfoModel.setCabinClass("");
                        }

                        // Switches such as DirectFlight, OnlyCheapRoom and IsOtherFlightsNeeded
                        // are stored as the strings the service returns, with no conversion to
                        // boolean.
                        NodeList textFlightDirect = eElement.getElementsByTagName("DirectFlight").item(0).getChildNodes();
                        if (textFlightDirect.getLength() > 0)
                        {
                            holidayGeneralInfoModel.setDirectFlight(textFlightDirect.item(0).getNodeValue().trim());
                        } else
                        {
                            holidayGeneralInfoModel.setDirectFlight("");
                        }

                        NodeList textAapplicationname = eElement.getElementsByTagName("ApplicationName").item(0).getChildNodes();
                        if (textAapplicationname.getLength() > 0)
                        {
                            holidayGeneralInfoModel.setApplicationName(textAapplicationname.item(0).getNodeValue().trim());
                        } else
                        {
                            holidayGeneralInfoModel.setApplicationName("");
                        }

                        // ResultInfo keeps its text only. Its Hotel and Flight attributes are not
                        // stored.
                        NodeList textResultinfo = eElement.getElementsByTagName("ResultInfo").item(0).getChildNodes();
                        if (textResultinfo.getLength() > 0)
                        {
                            holidayGeneralInfoModel.setResultInfo(textResultinfo.item(0).getNodeValue().trim());
                        } else
                        {
                            holidayGeneralInfoModel.setResultInfo("");
                        }

                        NodeList textOnlyCheapRoom = eElement.getElementsByTagName("OnlyCheapRoom").item(0).getChildNodes();
                        if (textOnlyCheapRoom.getLength() > 0)
                        {
                            holidayGeneralInfoModel.setOnlyCheapRoom(textOnlyCheapRoom.item(0).getNodeValue().trim());
                        } else
                        {
                            holidayGeneralInfoModel.setOnlyCheapRoom("");
                        }

                        NodeList textIsOtherFlightsNeeded = eElement.getElementsByTagName("IsOtherFlightsNeeded").item(0).getChildNodes();
                        if (textIsOtherFlightsNeeded.getLength() > 0)
                        {
                            holidayGeneralInfoModel.setIsOtherFlightsNeeded(textIsOtherFlightsNeeded.item(0).getNodeValue().trim());
                        } else
                        {
                            holidayGeneralInfoModel.setIsOtherFlightsNeeded("");
                        }

                        NodeList textHotelZone = eElement.getElementsByTagName("HotelZone").item(0).getChildNodes();
                        if (textHotelZone.getLength() > 0)
                        {
                            holidayGeneralInfoModel.setHotelZone(textHotelZone.item(0).getNodeValue().trim());
                        } else
                        {
                            holidayGeneralInfoModel.setHotelZone("");
                        }

                        // CheckClass keeps its text only; the Code attribute written in the
                        // request is not read back.
                        NodeList textCheckClass = eElement.getElementsByTagName("CheckClass").item(0).getChildNodes();
                        if (textCheckClass.getLength() > 0)
                        {
                            holidayGeneralInfoModel.setCheckClass(textCheckClass.item(0).getNodeValue().trim());
                        } else
                        {
                            holidayGeneralInfoModel.setCheckClass("");
                        }

                        // CheckAirLine yields a code and a name, read like DepartAirport. DOM tag
                        // lookups are case-sensitive, so the capital L in the tag has to match.
                        Element elementCheckAirline = (Element) eElement.getElementsByTagName("CheckAirLine").item(0);
                        NodeList textCheckairline = elementCheckAirline.getChildNodes();
                        holidayGeneralInfoModel.setCheckAirlineCode(elementCheckAirline.getAttribute("Code"));
                        if (textCheckairline.getLength() > 0)
                        {
                            holidayGeneralInfoModel.setCheckAirline(textCheckairline.item(0).getNodeValue().trim());
                        } else
                        {
                            holidayGeneralInfoModel.setCheckAirline("");
                        }

                        // IsPopular and IsNextDay end the general info. Both are kept as strings,
                        // like the other switches.
                        NodeList textIsPopular = eElement.getElementsByTagName("IsPopular").item(0).getChildNodes();
                        if (textIsPopular.getLength() > 0)
                        {
                            holidayGeneralInfoModel.setIsPopular(textIsPopular.item(0).getNodeValue().trim());
                        } else
                        {
                            holidayGeneralInfoModel.setIsPopular("");
                        }

                        NodeList textIsNextday = eElement.getElementsByTagName("IsNextDay").item(0).getChildNodes();
                        if (textIsNextday.getLength() > 0)
                        {
                            holidayGeneralInfoModel.setIsNextDay(textIsNextday.item(0).getNodeValue().trim());
                        } else
                        {
                            holidayGeneralInfoModel.setIsNextDay("");
                        }
                        holidaySearchResultModel.setHolidayGeneralInfoModel(holidayGeneralInfoModel);
                    }

                    // An AssociatedFlight element must be present: a missing one makes the cast
                    // value null, and the lookup on it throws. Each Flights element under it
                    // becomes one associated-flight model.
                    NodeList associatedFlightList = ((Element) firstElement.getElementsByTagName("AssociatedFlight").item(0)).getElementsByTagName("Flights");
                    // A raw ArrayList typed only at creation. Readers cast entries back to
                    // HolidayAssociativeFlightModel, as the second-request code does with entry 0.
                    ArrayList holidayAssociativeFlightModelArrayList = new ArrayList<HolidayAssociativeFlightModel>();
                    for (int i = 0; i < associatedFlightList.getLength(); i++)
                    {
                        HolidayAssociativeFlightModel associativeFlightModel = new HolidayAssociativeFlightModel();
                        // The first associated flight parsed here supplies the second request's
                        // sector lists, so its leg values are written back there as they were
                        // read.
                        Element eElement1 = (Element) associatedFlightList.item(i);

                        // The lookup covers all descendants of this Flights element in document
                        // order. The flight-level AirlinesName is chosen only when it precedes the
                        // sector names, which also carry that tag.
                        Element elementTagAirLineName = (Element) eElement1.getElementsByTagName("AirlinesName").item(0);
                        NodeList textAirlinesName = elementTagAirLineName.getChildNodes();
                        if (textAirlinesName.getLength() > 0)
                        {
                            associativeFlightModel.setAirlinesName(textAirlinesName.item(0).getNodeValue().trim());
                        } else
                        {
                            associativeFlightModel.setAirlinesName("");
                        }
                        // A missing Code attribute becomes "" rather than null. The airline
                        // comparison before the second request can therefore call equalsIgnoreCase
                        // on it. In this block the code is not trimmed.
                        if (elementTagAirLineName.hasAttribute("Code"))
                        {
                            associativeFlightModel.setAirlinesCode(elementTagAirLineName.getAttribute("Code"));
                        } else
                        {
                            associativeFlightModel.setAirlinesCode("");
                        }

                        // The airline image is stored as the returned text; nothing here loads it.
                        NodeList textAirlinesImage = eElement1.getElementsByTagName("AirlinesImage").item(0).getChildNodes();
                        if (textAirlinesImage.getLength() > 0)
                        {
                            associativeFlightModel.setAirlinesImage(textAirlinesImage.item(0).getNodeValue().trim());
                        } else
                        {
                            associativeFlightModel.setAirlinesImage("");
                        }

                        // Fares and taxes stay trimmed strings, so "" rather than 0 marks a
                        // missing value. No arithmetic is done on them in this method.
                        NodeList textTotalNetFare = eElement1.getElementsByTagName("TotalNetFare").item(0).getChildNodes();
                        if (textTotalNetFare.getLength() > 0)
                        {
                            associativeFlightModel.setTotalNetFare(textTotalNetFare.item(0).getNodeValue().trim());
                        } else
                        {
                            associativeFlightModel.setTotalNetFare("");
                        }

                        NodeList textTotalNetTax = eElement1.getElementsByTagName("TotalNetTax").item(0).getChildNodes();
                        if (textTotalNetTax.getLength() > 0)
                        {
                            associativeFlightModel.setTotalNetTax(textTotalNetTax.item(0).getNodeValue().trim());
                        } else
                        {
                            associativeFlightModel.setTotalNetTax("");
                        }

                        // TotalFare is read separately from the net fare and net tax; no total is
                        // worked out from them here.
                        NodeList textTotalFare = eElement1.getElementsByTagName("TotalFare").item(0).getChildNodes();
                        if (textTotalFare.getLength() > 0)
                        {
                            associativeFlightModel.setTotalFare(textTotalFare.item(0).getNodeValue().trim());
                        } else
                        {
                            associativeFlightModel.setTotalFare("");
                        }

                        // Adult, child and infant fares and taxes follow, one pair per passenger
                        // type, all handled with the same empty-to-"" rule.
                        NodeList textAdultFare = eElement1.getElementsByTagName("AdultFare").item(0).getChildNodes();
                        if (textAdultFare.getLength() > 0)
                        {
                            associativeFlightModel.setAdultFare(textAdultFare.item(0).getNodeValue().trim());
                        } else
                        {
                            associativeFlightModel.setAdultFare("");
                        }

                        NodeList textAdultTax = eElement1.getElementsByTagName("AdultTax").item(0).getChildNodes();
                        if (textAdultTax.getLength() > 0)
                        {
                            associativeFlightModel.setAdultTax(textAdultTax.item(0).getNodeValue().trim());
                        } else
                        {
                            associativeFlightModel.setAdultTax("");
                        }

                        NodeList textChildFare = eElement1.getElementsByTagName("ChildFare").item(0).getChildNodes();
                        if (textChildFare.getLength() > 0)
                        {
                            associativeFlightModel.setChildFare(textChildFare.item(0).getNodeValue().trim());
                        } else
                        {
                            associativeFlightModel.setChildFare("");
                        }

                        NodeList textChildTax = eElement1.getElementsByTagName("ChildTax").item(0).getChildNodes();
                        if (textChildTax.getLength() > 0)
                        {
                            associativeFlightModel.setChildTax(textChildTax.item(0).getNodeValue().trim());
                        } else
                        {
                            associativeFlightModel.setChildTax("");
                        }

                        NodeList textInfantFare = eElement1.getElementsByTagName("InfantFare").item(0).getChildNodes();
                        if (textInfantFare.getLength() > 0)
                        {
                            associativeFlightModel.setInfantFare(textInfantFare.item(0).getNodeValue().trim());
                        } else
                        {
                            associativeFlightModel.setInfantFare("");
                        }

                        // Infant tax is the last price field. After it the outbound and inbound
                        // blocks are parsed into nested models.
                        NodeList textInfantTax = eElement1.getElementsByTagName("InfantTax").item(0).getChildNodes();
                        if (textInfantTax.getLength() > 0)
                        {
                            associativeFlightModel.setInfantTax(textInfantTax.item(0).getNodeValue().trim());
                        } else
                        {
                            associativeFlightModel.setInfantTax("");
                        }

                        // Outbound flight
                        Element OutBoundElement = (Element) eElement1.getElementsByTagName("OutbondFlights").item(0);
                        // Duration and type come from the first FlightDuration and FlightType
                        // under OutbondFlights. That tag is spelled Outbond in both request and
                        // reply, and the lookup must keep that spelling.
                        HolidayOutBoundModel outBoundModel = new HolidayOutBoundModel();
                        NodeList textOutDuration = OutBoundElement.getElementsByTagName("FlightDuration").item(0).getChildNodes();
                        if (textOutDuration.getLength() > 0)
                        {
                            outBoundModel.setOutFlightDuration(textOutDuration.item(0).getNodeValue().trim());
                        } else
                        {
                            outBoundModel.setOutFlightDuration("");
                        }

                        NodeList textOutType = OutBoundElement.getElementsByTagName("FlightType").item(0).getChildNodes();
                        if (textOutType.getLength() > 0)
                        {
                            outBoundModel.setOutFlightType(textOutType.item(0).getNodeValue().trim());
                        } else
                        {
                            outBoundModel.setOutFlightType("");
                        }

                        ArrayList<HolidayOutBoundSectorModel> outBoundSectorList = new ArrayList<HolidayOutBoundSectorModel>();
                        // The legs are every Sector descendant of OutbondFlights, in document
                        // order. An outbound block without a Sector yields an empty list.
                        NodeList nodeListOutBoundForSector = OutBoundElement.getElementsByTagName("Sector");
                        for (int k = 0; k < nodeListOutBoundForSector.getLength(); k++)
                        {
                            HolidayOutBoundSectorModel outBoundSectorModel = new HolidayOutBoundSectorModel();
                            Element elementOutSector = (Element) nodeListOutBoundForSector.item(k);

                            // Each leg field is read from inside its own Sector element, so the
                            // airline here is the one flying this leg.
                            Element elementAirLineNameTag = (Element) elementOutSector.getElementsByTagName("AirlinesName").item(0);
                            NodeList textSectorAirline = elementAirLineNameTag.getChildNodes();
                            if (textSectorAirline.getLength() > 0)
                            {
                                outBoundSectorModel.setSAirlinesName(textSectorAirline.item(0).getNodeValue().trim());
                            } else
                            {
                                outBoundSectorModel.setSAirlinesName("");
                            }
                            // The leg's airline code is stored untrimmed in this block, whereas
                            // the other attribute reads of these sectors are trimmed.
                            if (elementAirLineNameTag.hasAttribute("Code"))
                            {
                                outBoundSectorModel.setSAirlinesCode(elementAirLineNameTag.getAttribute("Code"));
                            } else
                            {
                                outBoundSectorModel.setSAirlinesCode("");
                            }

                            NodeList textSectorImage = elementOutSector.getElementsByTagName("AirlinesImage").item(0).getChildNodes();
                            if (textSectorImage.getLength() > 0)
                            {
                                outBoundSectorModel.setSAirlinesImage(textSectorImage.item(0).getNodeValue().trim());
                            } else
                            {
                                outBoundSectorModel.setSAirlinesImage("");
                            }

                            // Flight and aircraft numbers are kept as text, so leading zeros and
                            // letters survive.
                            NodeList textFlightNo = elementOutSector.getElementsByTagName("FlightNo").item(0).getChildNodes();
                            if (textFlightNo.getLength() > 0)
                            {
                                outBoundSectorModel.setSFlightNo(textFlightNo.item(0).getNodeValue().trim());
                            } else
                            {
                                outBoundSectorModel.setSFlightNo("");
                            }

                            NodeList textAirCraftNo = elementOutSector.getElementsByTagName("AirCraftNo").item(0).getChildNodes();
                            if (textAirCraftNo.getLength() > 0)
                            {
                                outBoundSectorModel.setSAirCraftNo(textAirCraftNo.item(0).getNodeValue().trim());
                            } else
                            {
                                outBoundSectorModel.setSAirCraftNo("");
                            }

                            // CabinClass yields the class as text and a Name attribute, both
                            // trimmed, which the request writer puts back as attribute and text.
                            Element elementOutCabinClass = (Element) elementOutSector.getElementsByTagName("CabinClass").item(0);
                            NodeList textCabinClass = elementOutCabinClass.getChildNodes();
                            if (textCabinClass.getLength() > 0)
                            {
                                outBoundSectorModel.setSCabinClass(textCabinClass.item(0).getNodeValue().trim());
                            } else
                            {
                                outBoundSectorModel.setSCabinClass("");
                            }
                            if (elementOutCabinClass.hasAttribute("Name"))
                            {
                                outBoundSectorModel.setSCabinClassName(elementOutCabinClass.getAttribute("Name").trim());
                            } else
                            {
                                outBoundSectorModel.setSCabinClassName("");
                            }

                            // BookingClass is read only for its Code attribute. The request writes
                            // it as an empty element, so it carries no text.
                            Element elementOutBookingClass = (Element) elementOutSector.getElementsByTagName("BookingClass").item(0);
                            elementOutBookingClass.getChildNodes();
                            if (elementOutBookingClass.hasAttribute("Code"))
                            {
                                outBoundSectorModel.setSBookingClassCode(elementOutBookingClass.getAttribute("Code").trim());
                            } else
                            {
                                outBoundSectorModel.setSBookingClassCode("");
                            }

                            // The departure airport's name text and Code attribute are kept in
                            // separate fields, matching how the request writer emits them.
                            Element elementOutDepartAirportName = (Element) elementOutSector.getElementsByTagName("DepartAirportName").item(0);
                            NodeList textDepartAirportName = elementOutDepartAirportName.getChildNodes();
                            if (textDepartAirportName.getLength() > 0)
                            {
                                outBoundSectorModel.setSDepartAirportName(textDepartAirportName.item(0).getNodeValue().trim());
                            } else
                            {
                                outBoundSectorModel.setSDepartAirportName("");
                            }
                            if (elementOutDepartAirportName.hasAttribute("Code"))
                            {
                                outBoundSectorModel.setSDepartAirportCode(elementOutDepartAirportName.getAttribute("Code").trim());
                            } else
                            {
                                outBoundSectorModel.setSDepartAirportCode("");
                            }

                            // The arrival airport is read the same way, with "" standing in for a
                            // missing code.
                            Element elementOutArrivalAirportName = (Element) elementOutSector.getElementsByTagName("ArrivalAirportName").item(0);
                            NodeList textArrivalAirportName = elementOutArrivalAirportName.getChildNodes();
                            if (textArrivalAirportName.getLength() > 0)
                            {
                                outBoundSectorModel.setSArrivalAirportName(textArrivalAirportName.item(0).getNodeValue().trim());
                            } else
                            {
                                outBoundSectorModel.setSArrivalAirportName("");
                            }
                            if (elementOutArrivalAirportName.hasAttribute("Code"))
                            {
                                outBoundSectorModel.setSArrivalAirportCode(elementOutArrivalAirportName.getAttribute("Code").trim());
                            } else
                            {
                                outBoundSectorModel.setSArrivalAirportCode("");
                            }

                            // Dates and times stay as returned strings. The second request copies
                            // them back unchanged for the first associated flight.
                            NodeList textDepartureDate = elementOutSector.getElementsByTagName("DepartureDate").item(0).getChildNodes();
                            if (textDepartureDate.getLength() > 0)
                            {
                                outBoundSectorModel.setSDepartureDate(textDepartureDate.item(0).getNodeValue().trim());
                            } else
                            {
                                outBoundSectorModel.setSDepartureDate("");
                            }

                            NodeList textDepartureTime = elementOutSector.getElementsByTagName("DepartureTime").item(0).getChildNodes();
                            if (textDepartureTime.getLength() > 0)
                            {
                                outBoundSectorModel.setSDepartureTime(textDepartureTime.item(0).getNodeValue().trim());
                            } else
                            {
                                outBoundSectorModel.setSDepartureTime("");
                            }

                            NodeList textArrivalDate = elementOutSector.getElementsByTagName("ArrivalDate").item(0).getChildNodes();
                            if (textArrivalDate.getLength() > 0)
                            {
                                outBoundSectorModel.setSArrivalDate(textArrivalDate.item(0).getNodeValue().trim());
                            } else
                            {
                                outBoundSectorModel.setSArrivalDate("");
                            }

                            NodeList textArrivalTime = elementOutSector.getElementsByTagName("ArrivalTime").item(0).getChildNodes();
                            if (textArrivalTime.getLength() > 0)
                            {
                                outBoundSectorModel.setSArrivalTime(textArrivalTime.item(0).getNodeValue().trim());
                            } else
                            {
                                outBoundSectorModel.setSArrivalTime("");
                            }
                            // Each leg is appended in reply order, which is the order the request
                            // writer later repeats.
                            outBoundSectorList.add(outBoundSectorModel);
                        }
                        // The finished outbound model, with its legs, is attached to this
                        // associated flight before the inbound block is read.
                        outBoundModel.setHolidayOutBoundSectorList(outBoundSectorList);
                        associativeFlightModel.setHolidayOutBoundModel(outBoundModel);

                        // Inbound flight
                        Element InBoundElement = (Element) eElement1.getElementsByTagName("InboundFlights").item(0);
                        // The inbound block is parsed the same way from InboundFlights, a tag
                        // spelled Inbound in both request and reply.
                        HolidayInBoundModel inBoundModel = new HolidayInBoundModel();
                        NodeList textInDuration = InBoundElement.getElementsByTagName("FlightDuration").item(0).getChildNodes();
                        if (textInDuration.getLength() > 0)
                        {
                            inBoundModel.setInFlightDuration(textInDuration.item(0).getNodeValue().trim());
                        } else
                        {
                            inBoundModel.setInFlightDuration("");
                        }

                        NodeList textInType = InBoundElement.getElementsByTagName("FlightType").item(0).getChildNodes();
                        if (textInType.getLength() > 0)
                        {
                            inBoundModel.setInFlightType(textInType.item(0).getNodeValue().trim());
                        } else
                        {
                            inBoundModel.setInFlightType("");
                        }

                        ArrayList<HolidayInBoundSectorModel> inBoundSectorList = new ArrayList<HolidayInBoundSectorModel>();
                        // Every Sector under InboundFlights, in document order.
                        NodeList nodeListInBoundForSector = InBoundElement.getElementsByTagName("Sector");
                        for (int k = 0; k < nodeListInBoundForSector.getLength(); k++)
                        {
                            HolidayInBoundSectorModel inBoundSectorModel = new HolidayInBoundSectorModel();
                            Element elementInSector = (Element) nodeListInBoundForSector.item(k);

                            // Leg airline name and code; in this inbound block the code is
                            // trimmed.
                            Element elementInAirLineCode = (Element) elementInSector.getElementsByTagName("AirlinesName").item(0);
                            NodeList textSectorAirline = elementInAirLineCode.getChildNodes();
                            if (textSectorAirline.getLength() > 0)
                            {
                                inBoundSectorModel.setSAirlinesName(textSectorAirline.item(0).getNodeValue().trim());
                            } else
                            {
                                inBoundSectorModel.setSAirlinesName("");
                            }
                            if (elementInAirLineCode.hasAttribute("Code"))
                            {
                                inBoundSectorModel.setSAirlinesCode(elementInAirLineCode.getAttribute("Code").trim());
                            } else
                            {
                                inBoundSectorModel.setSAirlinesCode("");
                            }

                            // The image, flight number and aircraft number of the inbound leg use
                            // the same empty-to-"" rule as the outbound ones.
                            NodeList textSectorImage = elementInSector.getElementsByTagName("AirlinesImage").item(0).getChildNodes();
                            if (textSectorImage.getLength() > 0)
                            {
                                inBoundSectorModel.setSAirlinesImage(textSectorImage.item(0).getNodeValue().trim());
                            } else
                            {
                                inBoundSectorModel.setSAirlinesImage("");
                            }

                            NodeList textFlightNo = elementInSector.getElementsByTagName("FlightNo").item(0).getChildNodes();
                            if (textFlightNo.getLength() > 0)
                            {
                                inBoundSectorModel.setSFlightNo(textFlightNo.item(0).getNodeValue().trim());
                            } else
                            {
                                inBoundSectorModel.setSFlightNo("");
                            }

                            NodeList textAirCraftNo = elementInSector.getElementsByTagName("AirCraftNo").item(0).getChildNodes();
                            if (textAirCraftNo.getLength() > 0)
                            {
                                inBoundSectorModel.setSAirCraftNo(textAirCraftNo.item(0).getNodeValue().trim());
                            } else
                            {
                                inBoundSectorModel.setSAirCraftNo("");
                            }

                            // The inbound cabin class and its Name attribute are both trimmed.
                            Element elementInCabinClass = (Element) elementInSector.getElementsByTagName("CabinClass").item(0);
                            NodeList textCabinClass = elementInCabinClass.getChildNodes();
                            if (textCabinClass.getLength() > 0)
                            {
                                inBoundSectorModel.setSCabinClass(textCabinClass.item(0).getNodeValue().trim());
                            } else
                            {
                                inBoundSectorModel.setSCabinClass("");
                            }
                            if (elementInCabinClass.hasAttribute("Name"))
                            {
                                inBoundSectorModel.setSCabinClassName(elementInCabinClass.getAttribute("Name").trim());
                            } else
                            {
                                inBoundSectorModel.setSCabinClassName("");
                            }

                            // The inbound booking class is read only for its Code attribute, just
                            // like the outbound one.
                            Element elementInBookingClass = (Element) elementInSector.getElementsByTagName("BookingClass").item(0);
                            elementInBookingClass.getChildNodes();
                            if (elementInBookingClass.hasAttribute("Code"))
                            {
                                inBoundSectorModel.setSBookingClassCode(elementInBookingClass.getAttribute("Code").trim());
                            } else
                            {
                                inBoundSectorModel.setSBookingClassCode("");
                            }

                            // Inbound departure airport name and code, stored separately.
                            Element elementInDepartAirportName = (Element) elementInSector.getElementsByTagName("DepartAirportName").item(0);
                            NodeList textDepartAirportName = elementInDepartAirportName.getChildNodes();
                            if (textDepartAirportName.getLength() > 0)
                            {
                                inBoundSectorModel.setSDepartAirportName(textDepartAirportName.item(0).getNodeValue().trim());
                            } else
                            {
                                inBoundSectorModel.setSDepartAirportName("");
                            }
                            if (elementInDepartAirportName.hasAttribute("Code"))
                            {
                                inBoundSectorModel.setSDepartAirportCode(elementInDepartAirportName.getAttribute("Code").trim());
                            } else
                            {
                                inBoundSectorModel.setSDepartAirportCode("");
                            }

                            Element elementInArrivalAirportName = (Element) elementInSector.getElementsByTagName("ArrivalAirportName").item(0);
                            NodeList textArrivalAirportName = elementInArrivalAirportName.getChildNodes();
                            if (textArrivalAirportName.getLength() > 0)
                            {
                                inBoundSectorModel.setSArrivalAirportName(textArrivalAirportName.item(0).getNodeValue().trim());
                            } else
                            {
                                inBoundSectorModel.setSArrivalAirportName("");
                            }
                            if (elementInArrivalAirportName.hasAttribute("Code"))
                            {
                                inBoundSectorModel.setSArrivalAirportCode(elementInArrivalAirportName.getAttribute("Code").trim());
                            } else
                            {
                                inBoundSectorModel.setSArrivalAirportCode("");
                            }

                            // The inbound leg's departure and arrival dates and times, kept as
                            // text.
                            NodeList textDepartureDate = elementInSector.getElementsByTagName("DepartureDate").item(0).getChildNodes();
                            if (textDepartureDate.getLength() > 0)
                            {
                                inBoundSectorModel.setSDepartureDate(textDepartureDate.item(0).getNodeValue().trim());
                            } else
                            {
                                inBoundSectorModel.setSDepartureDate("");
                            }

                            NodeList textDepartureTime = elementInSector.getElementsByTagName("DepartureTime").item(0).getChildNodes();
                            if (textDepartureTime.getLength() > 0)
                            {
                                inBoundSectorModel.setSDepartureTime(textDepartureTime.item(0).getNodeValue().trim());
                            } else
                            {
                                inBoundSectorModel.setSDepartureTime("");
                            }

                            NodeList textArrivalDate = elementInSector.getElementsByTagName("ArrivalDate").item(0).getChildNodes();
                            if (textArrivalDate.getLength() > 0)
                            {
                                inBoundSectorModel.setSArrivalDate(textArrivalDate.item(0).getNodeValue().trim());
                            } else
                            {
                                inBoundSectorModel.setSArrivalDate("");
                            }

                            NodeList textArrivalTime = elementInSector.getElementsByTagName("ArrivalTime").item(0).getChildNodes();
                            if (textArrivalTime.getLength() > 0)
                            {
                                inBoundSectorModel.setSArrivalTime(textArrivalTime.item(0).getNodeValue().trim());
                            } else
                            {
                                inBoundSectorModel.setSArrivalTime("");
                            }
                            // The leg is added to the inbound list in reply order.
                            inBoundSectorList.add(inBoundSectorModel);
                        }
                        // The inbound model is attached after all its legs are read, mirroring the
                        // outbound step.
                        inBoundModel.setHolidayInBoundSectorList(inBoundSectorList);
                        associativeFlightModel.setHolidayInBoundModel(inBoundModel);

                        // FareType closes each Flights element and is the last field of the
                        // associated flight.
                        NodeList textFareType = eElement1.getElementsByTagName("FareType").item(0).getChildNodes();
                        if (textFareType.getLength() > 0)
                        {
                            associativeFlightModel.setFareType(textFareType.item(0).getNodeValue().trim());
                        } else
                        {
                            associativeFlightModel.setFareType("");
                        }
                        // Flights are appended in reply order, so index 0 is the first Flights
                        // element under AssociatedFlight, the one the second request uses.
                        holidayAssociativeFlightModelArrayList.add(associativeFlightModel);
                    }
                    holidaySearchResultModel.setHolidayAssociativeFlightList(holidayAssociativeFlightModelArrayList);

                    // A Packages element must be present. Each Package under it becomes one
                    // package model and resets the static room-package holder.
                    NodeList packageList = ((Element) firstElement.getElementsByTagName("Packages").item(0)).getElementsByTagName("Package");
                    ArrayList<HolidayHotelPackageModel> array_HolidayHotelPackageList = new ArrayList<HolidayHotelPackageModel>();
                    for (int i = 0; i < packageList.getLength(); i++)
                    {
                        HolidayHotelPackageModel holidayHotelPackageModel = new HolidayHotelPackageModel();
                        Element eElement = (Element) packageList.item(i);

                        // Like every package tag, HotelName is the first match anywhere under the
                        // Package in document order, including any nested room entries.
                        NodeList textHotelPackageSearch = eElement.getElementsByTagName("HotelName").item(0).getChildNodes();
                        if (textHotelPackageSearch.getLength() > 0)
                        {
                            holidayHotelPackageModel.setHotelName(textHotelPackageSearch.item(0).getNodeValue().trim());
                            // hotel_Name keeps the untrimmed text and is overwritten by each
                            // package that has a name. After the loop it names the last such
                            // package.
                            hotel_Name = textHotelPackageSearch.item(0).getNodeValue();
                        } else
                        {
                            holidayHotelPackageModel.setHotelName("");
                        }

                        // Three hotel ids are kept side by side: in-house, property and origin.
                        // None of them steers the logic in this method.
                        NodeList textInproHotelid = eElement.getElementsByTagName("InHouseHotelID").item(0).getChildNodes();
                        if (textInproHotelid.getLength() > 0)
                        {
                            holidayHotelPackageModel.setInHouseHotelID(textInproHotelid.item(0).getNodeValue().trim());
                        } else
                        {
                            holidayHotelPackageModel.setInHouseHotelID("");
                        }

                        NodeList textProphotelid = eElement.getElementsByTagName("PropHotelID").item(0).getChildNodes();
                        if (textProphotelid.getLength() > 0)
                        {
                            holidayHotelPackageModel.setPropHotelID(textProphotelid.item(0).getNodeValue().trim());
                        } else
                        {
                            holidayHotelPackageModel.setPropHotelID("");
                        }

                        NodeList textOrgnhotelid = eElement.getElementsByTagName("OrgnHotelID").item(0).getChildNodes();
                        if (textOrgnhotelid.getLength() > 0)
                        {
                            holidayHotelPackageModel.setOrgnHotelID(textOrgnhotelid.item(0).getNodeValue().trim());
                        } else
                        {
                            holidayHotelPackageModel.setOrgnHotelID("");
                        }

                        NodeList textSouthall = eElement.getElementsByTagName("SouthallCode").item(0).getChildNodes();
                        if (textSouthall.getLength() > 0)
                        {
                            holidayHotelPackageModel.setSouthallCode(textSouthall.item(0).getNodeValue().trim());
                        } else
                        {
                            holidayHotelPackageModel.setSouthallCode("");
                        }

                        // Zone and address are stored as text with the usual "" fallback.
                        NodeList textHotelZone = eElement.getElementsByTagName("HotelZone").item(0).getChildNodes();
                        if (textHotelZone.getLength() > 0)
                        {
                            holidayHotelPackageModel.setHotelZone(textHotelZone.item(0).getNodeValue().trim());
                        } else
                        {
                            holidayHotelPackageModel.setHotelZone("");
                        }

                        NodeList textHotelAddress = eElement.getElementsByTagName("HotelAddress").item(0).getChildNodes();
                        if (textHotelAddress.getLength() > 0)
                        {
                            holidayHotelPackageModel.setHotelAddress(textHotelAddress.item(0).getNodeValue().trim());
                        } else
                        {
                            holidayHotelPackageModel.setHotelAddress("");
                        }

                        // The package rating is the first Rating under the Package, which is a
                        // separate element from the Rating read in GeneralInfo.
                        NodeList textHotelPRating = eElement.getElementsByTagName("Rating").item(0).getChildNodes();
                        if (textHotelPRating.getLength() > 0)
                        {
                            holidayHotelPackageModel.setRating(textHotelPRating.item(0).getNodeValue().trim());
                        } else
                        {
                            holidayHotelPackageModel.setRating("");
                        }

                        // RoomType and BoardType describe the package's headline room. Per-room
                        // lists are built only while parsing the second reply.
                        NodeList textHotelRoomType = eElement.getElementsByTagName("RoomType").item(0).getChildNodes();
                        if (textHotelRoomType.getLength() > 0)
                        {
                            holidayHotelPackageModel.setRoomType(textHotelRoomType.item(0).getNodeValue().trim());
                        } else
                        {
                            holidayHotelPackageModel.setRoomType("");
                        }

                        NodeList textHotelBoardType = eElement.getElementsByTagName("BoardType").item(0).getChildNodes();
                        if (textHotelBoardType.getLength() > 0)
                        {
                            holidayHotelPackageModel.setBoardType(textHotelBoardType.item(0).getNodeValue().trim());
                        } else
                        {
                            holidayHotelPackageModel.setBoardType("");
                        }

                        // Status is the first Status under the Package, so it is the package's own
                        // only when no nested room Status comes earlier in document order.
                        NodeList textHotelStatus = eElement.getElementsByTagName("Status").item(0).getChildNodes();
                        if (textHotelStatus.getLength() > 0)
                        {
                            holidayHotelPackageModel.setStatus(textHotelStatus.item(0).getNodeValue().trim());
                        } else
                        {
                            holidayHotelPackageModel.setStatus("");
                        }

                        // Net and total hotel fares stay strings; only TotalPackageFare below is
                        // turned into a number.
                        NodeList textNetHotelRate = eElement.getElementsByTagName("NetHotelFare").item(0).getChildNodes();
                        if (textNetHotelRate.getLength() > 0)
                        {
                            holidayHotelPackageModel.setNetHotelFare(textNetHotelRate.item(0).getNodeValue().trim());
                        } else
                        {
                            holidayHotelPackageModel.setNetHotelFare("");
                        }

                        NodeList textHotelPRate = eElement.getElementsByTagName("TotalHotelFare").item(0).getChildNodes();
                        if (textHotelPRate.getLength() > 0)
                        {
                            holidayHotelPackageModel.setTotalHotelFare(textHotelPRate.item(0).getNodeValue().trim());
                        } else
                        {
                            holidayHotelPackageModel.setTotalHotelFare("");
                        }

                        // The lookup uses the exact spelling NetPacakgeFare. DOM names must match
                        // character for character, so any other spelling finds no element and the
                        // call on it throws.
                        NodeList textNetPackageRate = eElement.getElementsByTagName("NetPacakgeFare").item(0).getChildNodes();
                        if (textNetPackageRate.getLength() > 0)
                        {
                            holidayHotelPackageModel.setNetPacakgeFare(textNetPackageRate.item(0).getNodeValue().trim());
                        } else
                        {
                            holidayHotelPackageModel.setNetPacakgeFare("");
                        }

                        // Markup total and markup type are stored as text only; no price here is
                        // recalculated from them.
                        NodeList textTotalMarkup = eElement.getElementsByTagName("TotalMarkup").item(0).getChildNodes();
                        if (textTotalMarkup.getLength() > 0)
                        {
                            holidayHotelPackageModel.setTotalMarkup(textTotalMarkup.item(0).getNodeValue().trim());
                        } else
                        {
                            holidayHotelPackageModel.setTotalMarkup("");
                        }

                        // TotalPackageFare becomes a double, so "1234.50" gives 1234.5. An empty
                        // element gives 0.00, while non-numeric text throws NumberFormatException
                        // and ends in the network error alert.
                        NodeList textHotelTotalPRate = eElement.getElementsByTagName("TotalPackageFare").item(0).getChildNodes();
                        if (textHotelTotalPRate.getLength() > 0)
                        {
                            holidayHotelPackageModel.setTotalPackageFare(Double.parseDouble(textHotelTotalPRate.item(0).getNodeValue().trim()));
                        } else
                        {
                            holidayHotelPackageModel.setTotalPackageFare(0.00);
                        }

                        NodeList textMarkupType = eElement.getElementsByTagName("MarkupType").item(0).getChildNodes();
                        if (textMarkupType.getLength() > 0)
                        {
                            holidayHotelPackageModel.setMarkupType(textMarkupType.item(0).getNodeValue().trim());
                        } else
                        {
                            holidayHotelPackageModel.setMarkupType("");
                        }

                        // DomainName yields the domain text and a Code attribute, both trimmed,
                        // with "" for whichever is missing.
                        Element eElementDomain = (Element) eElement.getElementsByTagName("DomainName").item(0);
                        NodeList textDomain = eElementDomain.getChildNodes();
                        if (textDomain.getLength() > 0)
                        {
                            holidayHotelPackageModel.setDomainName(textDomain.item(0).getNodeValue().trim());
                        } else
                        {
                            holidayHotelPackageModel.setDomainName("");
                        }
                        if (eElementDomain.hasAttribute("Code"))
                        {
                            holidayHotelPackageModel.setDomainCode(eElementDomain.getAttribute("Code").trim());
                        } else
                        {
                            holidayHotelPackageModel.setDomainCode("");
                        }

                        // Recommended and Sponsored are kept as the strings returned.
                        NodeList textRecommended = eElement.getElementsByTagName("Recommended").item(0).getChildNodes();
                        if (textRecommended.getLength() > 0)
                        {
                            holidayHotelPackageModel.setRecommended(textRecommended.item(0).getNodeValue().trim());
                        } else
                        {
                            holidayHotelPackageModel.setRecommended("");
                        }

                        NodeList textSponsored = eElement.getElementsByTagName("Sponsored").item(0).getChildNodes();
                        if (textSponsored.getLength() > 0)
                        {
                            holidayHotelPackageModel.setSponsored(textSponsored.item(0).getNodeValue().trim());
                        } else
                        {
                            holidayHotelPackageModel.setSponsored("");
                        }

                        // The hotel overview is stored as text.
                        NodeList textOverview = eElement.getElementsByTagName("HotelOverView").item(0).getChildNodes();
                        if (textOverview.getLength() > 0)
                        {
                            holidayHotelPackageModel.setHotelOverView(textOverview.item(0).getNodeValue().trim());
                        } else
                        {
                            holidayHotelPackageModel.setHotelOverView("");
                        }

                        // An ImageInfo element must exist, and only the first Image inside it is
                        // kept.
                        Element ImageInfoElement = (Element) eElement.getElementsByTagName("ImageInfo").item(0);
                        NodeList textImage = ImageInfoElement.getElementsByTagName("Image").item(0).getChildNodes();
                        if (textImage.getLength() > 0)
                        {
                            holidayHotelPackageModel.setImage(textImage.item(0).getNodeValue().trim());
                        } else
                        {
                            holidayHotelPackageModel.setImage("");
                        }

                        // Keep the package element for reading its room info later
                        holidayHotelPackageModel.setRoomInfoElement(eElement);

                        // A fresh holder is created per package, so after the loop the static
                        // field points to the last package's holder.
                        hotelRoomPackageInfoModel = new HotelRoomPackageInfoModel();
                        hotelRoomPackageInfoModel.setHolidayHotelPackageModel(holidayHotelPackageModel);

                        // Number of nights between check-in and check-out
                        SimpleDateFormat myFormat = new SimpleDateFormat("MM/dd/yyyy");
                        // Both dates come from the general info parsed above, so every package in
                        // the reply gets the same night count.
                        Date date1 = myFormat.parse(holidayGeneralInfoModel.getHotelCheckinDate());
                        Date date2 = myFormat.parse(holidayGeneralInfoModel.getHotelCheckoutDate());
                        // Example: a check-out seven days after check-in gives a diff of 604800000
                        // ms. Dividing by 86400000 ms per day gives 7.0, which becomes 7.
                        long diff = date2.getTime() - date1.getTime();
                        // The gap is rounded to whole days, so a gap that is an hour off a whole
                        // day, for example across a clock change, still counts the full nights.
                        String nights = "" + Math.round((double) diff / TimeUnit.DAYS.toMillis(1));
                        // The rounded long passes through a string and back to an int before it is
                        // stored as the holder's duration.
                        int night_int = Integer.parseInt(nights);
                        hotelRoomPackageInfoModel.setDuration(night_int);

                        // OfferInfo and Block are read after the holder is created. A missing tag
                        // throws here, as anywhere else in the loop.
                        NodeList textofferInfo = eElement.getElementsByTagName("OfferInfo").item(0).getChildNodes();
                        if (textofferInfo.getLength() > 0)
                        {
                            holidayHotelPackageModel.setOfferInfo(textofferInfo.item(0).getNodeValue().trim());
                        } else
                        {
                            holidayHotelPackageModel.setOfferInfo("");
                        }

                        NodeList textHotelBlockInfo = eElement.getElementsByTagName("Block").item(0).getChildNodes();
                        if (textHotelBlockInfo.getLength() > 0)
                        {
                            holidayHotelPackageModel.setBlock(textHotelBlockInfo.item(0).getNodeValue().trim());
                        } else
                        {
                            holidayHotelPackageModel.setBlock("");
                        }
                        // Packages are added in reply order.
                        array_HolidayHotelPackageList.add(holidayHotelPackageModel);
                    }
                    holidaySearchResultModel.setHolidayHotelPackageList(array_HolidayHotelPackageList);

                    // An OtherFlights element must be present. Each Flights under it becomes one
                    // alternative-flight model with the same fields as an associated flight.
                    NodeList otherFlightList = ((Element) firstElement.getElementsByTagName("OtherFlights").item(0)).getElementsByTagName("Flights");
                    // A raw ArrayList, like the associated-flight list, typed only at creation.
                    ArrayList holidayOtherFlightsModelArrayList = new ArrayList<HolidayOtherFlightsModel>();
                    for (int i = 0; i < otherFlightList.getLength(); i++)
                    {
                        HolidayOtherFlightsModel holidayOtherFlightsModel = new HolidayOtherFlightsModel();
                        Element eElement1 = (Element) otherFlightList.item(i);

                        // Airline of this alternative flight: the first AirlinesName under its
                        // Flights element in document order.
                        Element elementOtherFlightsAirlinesName = (Element) eElement1.getElementsByTagName("AirlinesName").item(0);
                        NodeList textAirlinesName = elementOtherFlightsAirlinesName.getChildNodes();
                        if (textAirlinesName.getLength() > 0)
                        {
                            holidayOtherFlightsModel.setAirlinesName(textAirlinesName.item(0).getNodeValue().trim());
                        } else
                        {
                            holidayOtherFlightsModel.setAirlinesName("");
                        }
                        // Here the airline code is trimmed, unlike the untrimmed code of the
                        // associated flights in this reply.
                        if (elementOtherFlightsAirlinesName.hasAttribute("Code"))
                        {
                            holidayOtherFlightsModel.setAirlinesCode(elementOtherFlightsAirlinesName.getAttribute("Code").trim());
                        } else
                        {
                            holidayOtherFlightsModel.setAirlinesCode("");
                        }

                        NodeList textAirlinesImage = eElement1.getElementsByTagName("AirlinesImage").item(0).getChildNodes();
                        if (textAirlinesImage.getLength() > 0)
                        {
                            holidayOtherFlightsModel.setAirlinesImage(textAirlinesImage.item(0).getNodeValue().trim());
                        } else
                        {
                            holidayOtherFlightsModel.setAirlinesImage("");
                        }

                        // The net fare and net tax of the alternative flight are kept as trimmed
                        // strings.
                        NodeList textTotalNetFare = eElement1.getElementsByTagName("TotalNetFare").item(0).getChildNodes();
                        if (textTotalNetFare.getLength() > 0)
                        {
                            holidayOtherFlightsModel.setTotalNetFare(textTotalNetFare.item(0).getNodeValue().trim());
                        } else
                        {
                            holidayOtherFlightsModel.setTotalNetFare("");
                        }

                        NodeList textTotalNetTax = eElement1.getElementsByTagName("TotalNetTax").item(0).getChildNodes();
                        if (textTotalNetTax.getLength() > 0)
                        {
                            holidayOtherFlightsModel.setTotalNetTax(textTotalNetTax.item(0).getNodeValue().trim());
                        } else
                        {
                            holidayOtherFlightsModel.setTotalNetTax("");
                        }

                        NodeList textTotalFare = eElement1.getElementsByTagName("TotalFare").item(0).getChildNodes();
                        if (textTotalFare.getLength() > 0)
                        {
                            holidayOtherFlightsModel.setTotalFare(textTotalFare.item(0).getNodeValue().trim());
                        } else
                        {
                            holidayOtherFlightsModel.setTotalFare("");
                        }

                        // Adult, child and infant fares and taxes are read one pair per passenger
                        // type.
                        NodeList textAdultFare = eElement1.getElementsByTagName("AdultFare").item(0).getChildNodes();
                        if (textAdultFare.getLength() > 0)
                        {
                            holidayOtherFlightsModel.setAdultFare(textAdultFare.item(0).getNodeValue().trim());
                        } else
                        {
                            holidayOtherFlightsModel.setAdultFare("");
                        }

                        NodeList textAdultTax = eElement1.getElementsByTagName("AdultTax").item(0).getChildNodes();
                        if (textAdultTax.getLength() > 0)
                        {
                            holidayOtherFlightsModel.setAdultTax(textAdultTax.item(0).getNodeValue().trim());
                        } else
                        {
                            holidayOtherFlightsModel.setAdultTax("");
                        }

                        NodeList textChildFare = eElement1.getElementsByTagName("ChildFare").item(0).getChildNodes();
                        if (textChildFare.getLength() > 0)
                        {
                            holidayOtherFlightsModel.setChildFare(textChildFare.item(0).getNodeValue().trim());
                        } else
                        {
                            holidayOtherFlightsModel.setChildFare("");
                        }

                        NodeList textChildTax = eElement1.getElementsByTagName("ChildTax").item(0).getChildNodes();
                        if (textChildTax.getLength() > 0)
                        {
                            holidayOtherFlightsModel.setChildTax(textChildTax.item(0).getNodeValue().trim());
                        } else
                        {
                            holidayOtherFlightsModel.setChildTax("");
                        }

                        NodeList textInfantFare = eElement1.getElementsByTagName("InfantFare").item(0).getChildNodes();
                        if (textInfantFare.getLength() > 0)
                        {
                            holidayOtherFlightsModel.setInfantFare(textInfantFare.item(0).getNodeValue().trim());
                        } else
                        {
                            holidayOtherFlightsModel.setInfantFare("");
                        }

                        NodeList textInfantTax = eElement1.getElementsByTagName("InfantTax").item(0).getChildNodes();
                        if (textInfantTax.getLength() > 0)
                        {
                            holidayOtherFlightsModel.setInfantTax(textInfantTax.item(0).getNodeValue().trim());
                        } else
                        {
                            holidayOtherFlightsModel.setInfantTax("");
                        }

                        // Outbound flight
                        Element OutBoundElement = (Element) eElement1.getElementsByTagName("OutbondFlights").item(0);
                        // Outbound block of the alternative flight, with the OutbondFlights
                        // spelling.
                        HolidayOutBoundModel outBoundModel = new HolidayOutBoundModel();
                        NodeList textOutDuration = OutBoundElement.getElementsByTagName("FlightDuration").item(0).getChildNodes();
                        if (textOutDuration.getLength() > 0)
                        {
                            outBoundModel.setOutFlightDuration(textOutDuration.item(0).getNodeValue().trim());
                        } else
                        {
                            outBoundModel.setOutFlightDuration("");
                        }

                        NodeList textOutType = OutBoundElement.getElementsByTagName("FlightType").item(0).getChildNodes();
                        if (textOutType.getLength() > 0)
                        {
                            outBoundModel.setOutFlightType(textOutType.item(0).getNodeValue().trim());
                        } else
                        {
                            outBoundModel.setOutFlightType("");
                        }

                        ArrayList<HolidayOutBoundSectorModel> outBoundSectorList = new ArrayList<HolidayOutBoundSectorModel>();
                        // All Sector descendants of OutbondFlights, in document order.
                        NodeList nodeListOutBoundForSector = OutBoundElement.getElementsByTagName("Sector");
                        for (int k = 0; k < nodeListOutBoundForSector.getLength(); k++)
                        {
                            HolidayOutBoundSectorModel outBoundSectorModel = new HolidayOutBoundSectorModel();
                            Element elementOutSector = (Element) nodeListOutBoundForSector.item(k);

                            // Leg airline; in this block its code is trimmed.
                            Element elementAirLineNameTag = (Element) elementOutSector.getElementsByTagName("AirlinesName").item(0);
                            NodeList textSectorAirline = elementAirLineNameTag.getChildNodes();
                            if (textSectorAirline.getLength() > 0)
                            {
                                outBoundSectorModel.setSAirlinesName(textSectorAirline.item(0).getNodeValue().trim());
                            } else
                            {
                                outBoundSectorModel.setSAirlinesName("");
                            }
                            if (elementAirLineNameTag.hasAttribute("Code"))
                            {
                                outBoundSectorModel.setSAirlinesCode(elementAirLineNameTag.getAttribute("Code").trim());
                            } else
                            {
                                outBoundSectorModel.setSAirlinesCode("");
                            }

                            NodeList textSectorImage = elementOutSector.getElementsByTagName("AirlinesImage").item(0).getChildNodes();
                            if (textSectorImage.getLength() > 0)
                            {
                                outBoundSectorModel.setSAirlinesImage(textSectorImage.item(0).getNodeValue().trim());
                            } else
                            {
                                outBoundSectorModel.setSAirlinesImage("");
                            }

                            NodeList textFlightNo = elementOutSector.getElementsByTagName("FlightNo").item(0).getChildNodes();
                            if (textFlightNo.getLength() > 0)
                            {
                                outBoundSectorModel.setSFlightNo(textFlightNo.item(0).getNodeValue().trim());
                            } else
                            {
                                outBoundSectorModel.setSFlightNo("");
                            }

                            NodeList textAirCraftNo = elementOutSector.getElementsByTagName("AirCraftNo").item(0).getChildNodes();
                            if (textAirCraftNo.getLength() > 0)
                            {
                                outBoundSectorModel.setSAirCraftNo(textAirCraftNo.item(0).getNodeValue().trim());
                            } else
                            {
                                outBoundSectorModel.setSAirCraftNo("");
                            }

                            // Cabin class text and Name attribute of the outbound leg, both
                            // trimmed.
                            Element elementOutCabinClass = (Element) elementOutSector.getElementsByTagName("CabinClass").item(0);
                            NodeList textCabinClass = elementOutCabinClass.getChildNodes();
                            if (textCabinClass.getLength() > 0)
                            {
                                outBoundSectorModel.setSCabinClass(textCabinClass.item(0).getNodeValue().trim());
                            } else
                            {
                                outBoundSectorModel.setSCabinClass("");
                            }
                            if (elementOutCabinClass.hasAttribute("Name"))
                            {
                                outBoundSectorModel.setSCabinClassName(elementOutCabinClass.getAttribute("Name").trim());
                            } else
                            {
                                outBoundSectorModel.setSCabinClassName("");
                            }

                            // Booking class is read for its Code attribute only.
                            Element elementOutBookingClass = (Element) elementOutSector.getElementsByTagName("BookingClass").item(0);
                            elementOutBookingClass.getChildNodes();
                            if (elementOutBookingClass.hasAttribute("Code"))
                            {
                                outBoundSectorModel.setSBookingClassCode(elementOutBookingClass.getAttribute("Code").trim());
                            } else
                            {
                                outBoundSectorModel.setSBookingClassCode("");
                            }

                            // Airport name and code are read separately for departure and arrival.
                            Element elementOutDepartAirportName = (Element) elementOutSector.getElementsByTagName("DepartAirportName").item(0);
                            NodeList textDepartAirportName = elementOutDepartAirportName.getChildNodes();
                            if (textDepartAirportName.getLength() > 0)
                            {
                                outBoundSectorModel.setSDepartAirportName(textDepartAirportName.item(0).getNodeValue().trim());
                            } else
                            {
                                outBoundSectorModel.setSDepartAirportName("");
                            }
                            if (elementOutDepartAirportName.hasAttribute("Code"))
                            {
                                outBoundSectorModel.setSDepartAirportCode(elementOutDepartAirportName.getAttribute("Code").trim());
                            } else
                            {
                                outBoundSectorModel.setSDepartAirportCode("");
                            }

                            Element elementOutArrivalAirportName = (Element) elementOutSector.getElementsByTagName("ArrivalAirportName").item(0);
                            NodeList textArrivalAirportName = elementOutArrivalAirportName.getChildNodes();
                            if (textArrivalAirportName.getLength() > 0)
                            {
                                outBoundSectorModel.setSArrivalAirportName(textArrivalAirportName.item(0).getNodeValue().trim());
                            } else
                            {
                                outBoundSectorModel.setSArrivalAirportName("");
                            }
                            if (elementOutArrivalAirportName.hasAttribute("Code"))
                            {
                                outBoundSectorModel.setSArrivalAirportCode(elementOutArrivalAirportName.getAttribute("Code").trim());
                            } else
                            {
                                outBoundSectorModel.setSArrivalAirportCode("");
                            }

                            // Dates and times of the leg are kept as returned text.
                            NodeList textDepartureDate = elementOutSector.getElementsByTagName("DepartureDate").item(0).getChildNodes();
                            if (textDepartureDate.getLength() > 0)
                            {
                                outBoundSectorModel.setSDepartureDate(textDepartureDate.item(0).getNodeValue().trim());
                            } else
                            {
                                outBoundSectorModel.setSDepartureDate("");
                            }

                            NodeList textDepartureTime = elementOutSector.getElementsByTagName("DepartureTime").item(0).getChildNodes();
                            if (textDepartureTime.getLength() > 0)
                            {
                                outBoundSectorModel.setSDepartureTime(textDepartureTime.item(0).getNodeValue().trim());
                            } else
                            {
                                outBoundSectorModel.setSDepartureTime("");
                            }

                            NodeList textArrivalDate = elementOutSector.getElementsByTagName("ArrivalDate").item(0).getChildNodes();
                            if (textArrivalDate.getLength() > 0)
                            {
                                outBoundSectorModel.setSArrivalDate(textArrivalDate.item(0).getNodeValue().trim());
                            } else
                            {
                                outBoundSectorModel.setSArrivalDate("");
                            }

                            NodeList textArrivalTime = elementOutSector.getElementsByTagName("ArrivalTime").item(0).getChildNodes();
                            if (textArrivalTime.getLength() > 0)
                            {
                                outBoundSectorModel.setSArrivalTime(textArrivalTime.item(0).getNodeValue().trim());
                            } else
                            {
                                outBoundSectorModel.setSArrivalTime("");
                            }
                            outBoundSectorList.add(outBoundSectorModel);
                        }
                        // The outbound model with its legs is attached before the inbound block is
                        // read.
                        outBoundModel.setHolidayOutBoundSectorList(outBoundSectorList);
                        holidayOtherFlightsModel.setHolidayOutBoundModel(outBoundModel);

                        // Inbound flight
                        Element InBoundElement = (Element) eElement1.getElementsByTagName("InboundFlights").item(0);
                        // Inbound block of the alternative flight, from InboundFlights.
                        HolidayInBoundModel inBoundModel = new HolidayInBoundModel();
                        NodeList textInDuration = InBoundElement.getElementsByTagName("FlightDuration").item(0).getChildNodes();
                        if (textInDuration.getLength() > 0)
                        {
                            inBoundModel.setInFlightDuration(textInDuration.item(0).getNodeValue().trim());
                        } else
                        {
                            inBoundModel.setInFlightDuration("");
                        }

                        NodeList textInType = InBoundElement.getElementsByTagName("FlightType").item(0).getChildNodes();
                        if (textInType.getLength() > 0)
                        {
                            inBoundModel.setInFlightType(textInType.item(0).getNodeValue().trim());
                        } else
                        {
                            inBoundModel.setInFlightType("");
                        }

                        ArrayList<HolidayInBoundSectorModel> inBoundSectorList = new ArrayList<HolidayInBoundSectorModel>();
                        NodeList nodeListInBoundForSector = InBoundElement.getElementsByTagName("Sector");
                        for (int k = 0; k < nodeListInBoundForSector.getLength(); k++)
                        {
                            HolidayInBoundSectorModel inBoundSectorModel = new HolidayInBoundSectorModel();
                            Element elementInSector = (Element) nodeListInBoundForSector.item(k);

                            // Inbound leg airline name and trimmed code.
                            Element elementInAirLineCode = (Element) elementInSector.getElementsByTagName("AirlinesName").item(0);
                            NodeList textSectorAirline = elementInAirLineCode.getChildNodes();
                            if (textSectorAirline.getLength() > 0)
                            {
                                inBoundSectorModel.setSAirlinesName(textSectorAirline.item(0).getNodeValue().trim());
                            } else
                            {
                                inBoundSectorModel.setSAirlinesName("");
                            }
                            if (elementInAirLineCode.hasAttribute("Code"))
                            {
                                inBoundSectorModel.setSAirlinesCode(elementInAirLineCode.getAttribute("Code").trim());
                            } else
                            {
                                inBoundSectorModel.setSAirlinesCode("");
                            }

                            NodeList textSectorImage = elementInSector.getElementsByTagName("AirlinesImage").item(0).getChildNodes();
                            if (textSectorImage.getLength() > 0)
                            {
                                inBoundSectorModel.setSAirlinesImage(textSectorImage.item(0).getNodeValue().trim());
                            } else
                            {
                                inBoundSectorModel.setSAirlinesImage("");
                            }

                            NodeList textFlightNo = elementInSector.getElementsByTagName("FlightNo").item(0).getChildNodes();
                            if (textFlightNo.getLength() > 0)
                            {
                                inBoundSectorModel.setSFlightNo(textFlightNo.item(0).getNodeValue().trim());
                            } else
                            {
                                inBoundSectorModel.setSFlightNo("");
                            }

                            NodeList textAirCraftNo = elementInSector.getElementsByTagName("AirCraftNo").item(0).getChildNodes();
                            if (textAirCraftNo.getLength() > 0)
                            {
                                inBoundSectorModel.setSAirCraftNo(textAirCraftNo.item(0).getNodeValue().trim());
                            } else
                            {
                                inBoundSectorModel.setSAirCraftNo("");
                            }

                            Element elementInCabinClass = (Element) elementInSector.getElementsByTagName("CabinClass").item(0);
                            NodeList textCabinClass = elementInCabinClass.getChildNodes();
                            if (textCabinClass.getLength() > 0)
                            {
                                inBoundSectorModel.setSCabinClass(textCabinClass.item(0).getNodeValue().trim());
                            } else
                            {
                                inBoundSectorModel.setSCabinClass("");
                            }
                            if (elementInCabinClass.hasAttribute("Name"))
                            {
                                // In this block the inbound cabin class Name attribute is stored
                                // without trim, so surrounding spaces are kept.
                                inBoundSectorModel.setSCabinClassName(elementInCabinClass.getAttribute("Name"));
                            } else
                            {
                                inBoundSectorModel.setSCabinClassName("");
                            }

                            // The inbound booking class is read for its code only.
                            Element elementInBookingClass = (Element) elementInSector.getElementsByTagName("BookingClass").item(0);
                            elementInBookingClass.getChildNodes();
                            if (elementInBookingClass.hasAttribute("Code"))
                            {
                                inBoundSectorModel.setSBookingClassCode(elementInBookingClass.getAttribute("Code").trim());
                            } else
                            {
                                inBoundSectorModel.setSBookingClassCode("");
                            }

                            // Inbound airport names and codes, read for departure and arrival.
                            Element elementInDepartAirportName = (Element) elementInSector.getElementsByTagName("DepartAirportName").item(0);
                            NodeList textDepartAirportName = elementInDepartAirportName.getChildNodes();
                            if (textDepartAirportName.getLength() > 0)
                            {
                                inBoundSectorModel.setSDepartAirportName(textDepartAirportName.item(0).getNodeValue().trim());
                            } else
                            {
                                inBoundSectorModel.setSDepartAirportName("");
                            }
                            if (elementInDepartAirportName.hasAttribute("Code"))
                            {
                                inBoundSectorModel.setSDepartAirportCode(elementInDepartAirportName.getAttribute("Code").trim());
                            } else
                            {
                                inBoundSectorModel.setSDepartAirportCode("");
                            }

                            Element elementInArrivalAirportName = (Element) elementInSector.getElementsByTagName("ArrivalAirportName").item(0);
                            NodeList textArrivalAirportName = elementInArrivalAirportName.getChildNodes();
                            if (textArrivalAirportName.getLength() > 0)
                            {
                                inBoundSectorModel.setSArrivalAirportName(textArrivalAirportName.item(0).getNodeValue().trim());
                            } else
                            {
                                inBoundSectorModel.setSArrivalAirportName("");
                            }
                            if (elementInArrivalAirportName.hasAttribute("Code"))
                            {
                                inBoundSectorModel.setSArrivalAirportCode(elementInArrivalAirportName.getAttribute("Code").trim());
                            } else
                            {
                                inBoundSectorModel.setSArrivalAirportCode("");
                            }

                            // The inbound leg's dates and times, kept as text.
                            NodeList textDepartureDate = elementInSector.getElementsByTagName("DepartureDate").item(0).getChildNodes();
                            if (textDepartureDate.getLength() > 0)
                            {
                                inBoundSectorModel.setSDepartureDate(textDepartureDate.item(0).getNodeValue().trim());
                            } else
                            {
                                inBoundSectorModel.setSDepartureDate("");
                            }

                            NodeList textDepartureTime = elementInSector.getElementsByTagName("DepartureTime").item(0).getChildNodes();
                            if (textDepartureTime.getLength() > 0)
                            {
                                inBoundSectorModel.setSDepartureTime(textDepartureTime.item(0).getNodeValue().trim());
                            } else
                            {
                                inBoundSectorModel.setSDepartureTime("");
                            }

                            NodeList textArrivalDate = elementInSector.getElementsByTagName("ArrivalDate").item(0).getChildNodes();
                            if (textArrivalDate.getLength() > 0)
                            {
                                inBoundSectorModel.setSArrivalDate(textArrivalDate.item(0).getNodeValue().trim());
                            } else
                            {
                                inBoundSectorModel.setSArrivalDate("");
                            }

                            NodeList textArrivalTime = elementInSector.getElementsByTagName("ArrivalTime").item(0).getChildNodes();
                            if (textArrivalTime.getLength() > 0)
                            {
                                inBoundSectorModel.setSArrivalTime(textArrivalTime.item(0).getNodeValue().trim());
                            } else
                            {
                                inBoundSectorModel.setSArrivalTime("");
                            }
                            inBoundSectorList.add(inBoundSectorModel);
                        }
                        // The inbound model is attached after all its legs are read.
                        inBoundModel.setHolidayInBoundSectorList(inBoundSectorList);
                        holidayOtherFlightsModel.setHolidayInBoundModel(inBoundModel);

                        NodeList textFareType = eElement1.getElementsByTagName("FareType").item(0).getChildNodes();
                        if (textFareType.getLength() > 0)
                        {
                            // For alternative flights in the first reply, FareType is stored
                            // untrimmed, so any surrounding whitespace stays in the value.
                            holidayOtherFlightsModel.setFareType(textFareType.item(0).getNodeValue());
                        } else
                        {
                            holidayOtherFlightsModel.setFareType("");
                        }
                        holidayOtherFlightsModelArrayList.add(holidayOtherFlightsModel);
                    }
                    holidaySearchResultModel.setHolidayOtherFlight(holidayOtherFlightsModelArrayList);
                    // The result model joins the static list only after all four parts have
                    // parsed. An exception earlier leaves the list empty, so the second call is
                    // skipped.
                    array_HolidaySearchResultList.add(holidaySearchResultModel);
                } else if (firstElement.getNodeName().equals("ErrorInfo"))
                {
                    // The ErrorInfo content is not read. The list stays empty, so no second
                    // request follows.
                    resultmsg = "error";
                }
            }

            // Repeat the search with the first associated flight of the new result
            if (array_HolidaySearchResultList.size() > 0)
            {
                // Both index-0 entries must exist. One is the new result's general info and first
                // associated flight; the other is the first associated flight in
                // GetHolidaySearchResponseApi's static list.
                HolidayGeneralInfoModel holidayGeneralInfoModel = array_HolidaySearchResultList.get(0).getHolidayGeneralInfoModel();
                HolidayAssociativeFlightModel holidayAssociativeFlightModel1 = (HolidayAssociativeFlightModel) array_HolidaySearchResultList.get(0).getHolidayAssociativeFlightList().get(0);
                HolidayAssociativeFlightModel holidayAssociativeFlightModel2 = (HolidayAssociativeFlightModel) GetHolidaySearchResponseApi.array_HolidaySearchResultList.get(0).getHolidayAssociativeFlightList().get(0);
                String airlineCode, airlineName;
                // When both flights have the same airline code and name, ignoring case, the second
                // search asks for ANY airline; otherwise it asks for the new flight's airline.
                // Example: codes XX and xx with equal names give ANY, while codes XX and YY give
                // the new flight's code and name.
                if (holidayAssociativeFlightModel2.getAirlinesCode().equalsIgnoreCase(holidayAssociativeFlightModel1.getAirlinesCode()) &&
                        holidayAssociativeFlightModel2.getAirlinesName().equalsIgnoreCase(holidayAssociativeFlightModel1.getAirlinesName()))
                {
                    airlineCode = "ANY";
                    airlineName = "ANY";
                } else
                {
                    airlineCode = holidayAssociativeFlightModel1.getAirlinesCode();
                    airlineName = holidayAssociativeFlightModel1.getAirlinesName();
                }

                // The second request's sector lists come from the new result's first associated
                // flight. Its FlightInfo airline and fares still come from
                // holidayOtherFlightsModel1.
                StringBuilder FlghtstringBufferOutBondFlightList1 = new StringBuilder();
                HolidayOutBoundModel holidayOutBoundModel1 = holidayAssociativeFlightModel1.getHolidayOutBoundModel();
                FlghtstringBufferOutBondFlightList1.append("<FlightDuration>" + holidayOutBoundModel1.getOutFlightDuration() + "</FlightDuration>");
                FlghtstringBufferOutBondFlightList1.append("<FlightType>" + holidayOutBoundModel1.getOutFlightType() + "</FlightType>");
                // The new flight's outbound legs are written with the same tag layout as in the
                // first request.
                final ArrayList<HolidayOutBoundSectorModel> holidayOutBoundSectorList1 = holidayOutBoundModel1.getHolidayOutBoundSectorList();
                for (int k = 0; k < holidayOutBoundSectorList1.size(); k++)
                {
                    HolidayOutBoundSectorModel holidayOutBoundSectorModel = holidayOutBoundSectorList1.get(k);
                    FlghtstringBufferOutBondFlightList1.append("<Sector><AirlinesName Code=\"" + holidayOutBoundSectorModel.getSAirlinesCode() + "\">"
                            + holidayOutBoundSectorModel.getSAirlinesName() + "</AirlinesName><AirlinesImage>" + holidayOutBoundSectorModel.getSAirlinesImage() + "</AirlinesImage><FlightNo>" +
                            holidayOutBoundSectorModel.getSFlightNo() + "</FlightNo><AirCraftNo>" + holidayOutBoundSectorModel.getSAirCraftNo() + "</AirCraftNo><CabinClass Name=\"" +
                            holidayOutBoundSectorModel.getSCabinClassName() + "\">" + holidayOutBoundSectorModel.getSCabinClass() + "</CabinClass><BookingClass Code=\"" + holidayOutBoundSectorModel.getSBookingClassCode() + "\"/>" +
                            "<DepartAirportName Code=\"" + holidayOutBoundSectorModel.getSDepartAirportCode() + "\">" + holidayOutBoundSectorModel.getSDepartAirportName() + "</DepartAirportName>" +
                            "<ArrivalAirportName Code=\"" + holidayOutBoundSectorModel.getSArrivalAirportCode() + "\">" + holidayOutBoundSectorModel.getSArrivalAirportName() + "</ArrivalAirportName>" +
                            "<DepartureDate>" + holidayOutBoundSectorModel.getSDepartureDate() + "</DepartureDate><DepartureTime>" + holidayOutBoundSectorModel.getSDepartureTime() + "</DepartureTime>" +
                            "<ArrivalDate>" + holidayOutBoundSectorModel.getSArrivalDate() + "</ArrivalDate><ArrivalTime>" + holidayOutBoundSectorModel.getSArrivalTime() + "</ArrivalTime></Sector>");
                }
                StringBuilder FlghtstringBufferInBondFlightList1 = new StringBuilder();
                HolidayInBoundModel holidayInBoundModel1 = holidayAssociativeFlightModel1.getHolidayInBoundModel();
                FlghtstringBufferInBondFlightList1.append("<FlightDuration>" + holidayInBoundModel1.getInFlightDuration() + "</FlightDuration>");
                FlghtstringBufferInBondFlightList1.append("<FlightType>" + holidayInBoundModel1.getInFlightType() + "</FlightType>");
                // Its inbound legs follow the same layout.
                final ArrayList<HolidayInBoundSectorModel> holidayInBoundSectorList1 = holidayInBoundModel1.getHolidayInBoundSectorList();
                for (int k = 0; k < holidayInBoundSectorList1.size(); k++)
                {
                    HolidayInBoundSectorModel holidayInBoundSectorModel = holidayInBoundSectorList1.get(k);
                    FlghtstringBufferInBondFlightList1.append("<Sector><AirlinesName Code=\"" + holidayInBoundSectorModel.getSAirlinesCode() + "\">"
                            + holidayInBoundSectorModel.getSAirlinesName() + "</AirlinesName><AirlinesImage>" + holidayInBoundSectorModel.getSAirlinesImage() + "</AirlinesImage><FlightNo>" +
                            holidayInBoundSectorModel.getSFlightNo() + "</FlightNo><AirCraftNo>" + holidayInBoundSectorModel.getSAirCraftNo() + "</AirCraftNo><CabinClass Name=\"" +
                            holidayInBoundSectorModel.getSCabinClassName() + "\">" + holidayInBoundSectorModel.getSCabinClass() + "</CabinClass><BookingClass Code=\"" + holidayInBoundSectorModel.getSBookingClassCode() + "\"/>" +
                            "<DepartAirportName Code=\"" + holidayInBoundSectorModel.getSDepartAirportCode() + "\">" + holidayInBoundSectorModel.getSDepartAirportName() + "</DepartAirportName>" +
                            "<ArrivalAirportName Code=\"" + holidayInBoundSectorModel.getSArrivalAirportCode() + "\">" + holidayInBoundSectorModel.getSArrivalAirportName() + "</ArrivalAirportName>" +
                            "<DepartureDate>" + holidayInBoundSectorModel.getSDepartureDate() + "</DepartureDate><DepartureTime>" + holidayInBoundSectorModel.getSDepartureTime() + "</DepartureTime>" +
                            "<ArrivalDate>" + holidayInBoundSectorModel.getSArrivalDate() + "</ArrivalDate><ArrivalTime>" + holidayInBoundSectorModel.getSArrivalTime() + "</ArrivalTime></Sector>");
                }

                // A fresh request object for the second call. It reuses the soutID chosen for the
                // first request.
                SoapObject request1 = new SoapObject(NAMESPACE, METHOD_NAME);

                // The second request is built mostly from SharedPreferences, with "" for any
                // missing key. The saved depart date fills OriginalHotelCheckinDate and
                // FlightOutDepartDate. The saved destination date fills OriginalHotelCheckoutDate,
                // HotelCheckoutDate and FlightInbDepartDate. Only HotelCheckinDate comes from the
                // new result. Three Room blocks are always written, one per saved room slot, and
                // the hotel is ANY with Hotel 400 in ResultInfo.
                request1.addProperty("strRequest1", "<PackageSearch>\n" +
                        "<OriginalHotelCheckinDate>" + sp.getString("h_departdate", "") + "</OriginalHotelCheckinDate>\n" +
                        " <OriginalHotelCheckoutDate>" + sp.getString("h_destinationdate", "") + "</OriginalHotelCheckoutDate>\n" +
                        "  <HotelCheckinDate>" + holidayGeneralInfoModel.getHotelCheckinDate() + "</HotelCheckinDate>\n" +
                        "  <HotelCheckoutDate>" + sp.getString("h_destinationdate", "") + "</HotelCheckoutDate>\n" +
                        "  <FlightOutDepartDate>" + sp.getString("h_departdate", "") + "</FlightOutDepartDate>\n" +
                        "  <FlightInbDepartDate>" + sp.getString("h_destinationdate", "") + "</FlightInbDepartDate>\n" +
                        "  <DepartCountry Code=\"UK\">UK</DepartCountry>\n" +
                        "  <DepartAirport Code=\"" + sp.getString("h_departcitycode", "") + "\">" + sp.getString("h_departcityname", "") + "</DepartAirport>\n" +
                        "  <ArrivalCountry Code=\"" + sp.getString("h_destinationcountrycode", "") + "\">" + sp.getString("h_destinationcountryname", "") + "</ArrivalCountry>\n" +
                        "  <ArrivalCity Code=\"" + sp.getString("h_destinationcitycode", "") + "\">" + sp.getString("h_destinationcityname", "") + "</ArrivalCity>\n" +
                        "  <RoomInfo TotalRoom=\"" + sp.getString("h_roomcount", "") + "\" TotalPax=\"" + sp.getString("h_totalpas", "") + "\" TotalAdult=\"" + sp.getString("h_totaladult", "") + "\" TotalChild=\"" + sp.getString("h_totalchild", "") + "\" TotalInfant=\"" + sp.getString("h_totalinfant", "") + "\">\n" +
                        "    <Room>\n" +
                        "      <AdultCount>" + sp.getString("h_adultcount1", "") + "</AdultCount>\n" +
                        getChildString(1) +
                        "      <InfantCount>" + sp.getString("h_infantcount1", "") + "</InfantCount>\n" +
                        "    </Room>\n" +
                        "    <Room>\n" +
                        "      <AdultCount>" + sp.getString("h_adultcount2", "") + "</AdultCount>\n" +
                        getChildString(2) +
                        "      <InfantCount>" + sp.getString("h_infantcount2", "") + "</InfantCount>\n" +
                        "    </Room>\n" +
                        "    <Room>\n" +
                        "      <AdultCount>" + sp.getString("h_adultcount3", "") + "</AdultCount>\n" +
                        getChildString(3) +
                        "      <InfantCount>" + sp.getString("h_infantcount3", "") + "</InfantCount>\n" +
                        "    </Room>\n" +
                        "  </RoomInfo>\n" +
                        "  <Rating Code=\"Any\">Any</Rating>\n" +
                        "  <HotelName>ANY</HotelName><SoutID>" + soutID + "</SoutID>" +
                        "  <Airlines Code=\"" + airlineCode + "\">" + airlineName + "</Airlines>\n" +
                        "  <CabinClass>" + sp.getString("h_cabinclass", "") + "</CabinClass>\n" +
                        "  <DirectFlight>FALSE</DirectFlight>\n" +
                        "  <ApplicationName Code=\"TRT\">JALVETEC - F+H</ApplicationName>\n" +
                        "  <ResultInfo Hotel=\"400\" Flight=\"400\">FULL</ResultInfo>\n" +
                        "  <OnlyCheapRoom>NO</OnlyCheapRoom>\n" +
                        "  <IsOtherFlightsNeeded>YES</IsOtherFlightsNeeded>\n" +
                        "  <HotelZone>ANY</HotelZone>\n" +
                        "  <CheckClass Code=\"ANY\">ANY</CheckClass>\n" +
                        "  <CheckAirLine Code=\"" + sp.getString("h_airlinecode", "") + "\">" + sp.getString("h_airlinename", "") + "</CheckAirLine>\n" +
                        "<FlightInfo><Flights><AirlinesName Code=\"" + holidayOtherFlightsModel1.getAirlinesCode() + "\">" + holidayOtherFlightsModel1.getAirlinesName() + "</AirlinesName>" +
                        "<AirlinesImage>" + holidayOtherFlightsModel1.getAirlinesImage() + "</AirlinesImage>" +
                        "<TotalNetFare>" + holidayOtherFlightsModel1.getTotalNetFare() + "</TotalNetFare>" +
                        "<TotalNetTax>" + holidayOtherFlightsModel1.getTotalNetTax() + "</TotalNetTax>" +
                        "<TotalFare>" + holidayOtherFlightsModel1.getTotalFare() + "</TotalFare><AdultFare>" + holidayOtherFlightsModel1.getAdultFare() + "</AdultFare>" +
                        "<AdultTax>" + holidayOtherFlightsModel1.getAdultTax() + "</AdultTax><ChildFare>" + holidayOtherFlightsModel1.getChildFare() + "</ChildFare>" +
                        "<ChildTax>" + holidayOtherFlightsModel1.getChildTax() + "</ChildTax><InfantFare>" + holidayOtherFlightsModel1.getInfantFare() + "</InfantFare>" +
                        "<InfantTax>" + holidayOtherFlightsModel1.getInfantTax() + "</InfantTax><OutbondFlights>" + FlghtstringBufferOutBondFlightList1.toString() + "</OutbondFlights>" +
                        "<InboundFlights>" + FlghtstringBufferInBondFlightList1.toString() + "</InboundFlights>" +
                        "<FareType>" + holidayOtherFlightsModel1.getFareType() + "</FareType></Flights></FlightInfo></PackageSearch>");

                // Uses the same envelope settings as the first call.
                SoapSerializationEnvelope envelope1 = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                envelope1.dotNet = true;
                envelope1.setOutputSoapObject(request1);
                envelope1.implicitTypes = true;
                envelope1.setAddAdornments(false);
                HttpTransportSE androidHttpTransport1 = new HttpTransportSE(URL, 120000);
                // Same endpoint, action and two-minute timeout as the first call. A
                // SocketException here also only sets connectionLost.
                androidHttpTransport1.call(SOAP_ACTION, envelope1);
                SoapObject result1 = (SoapObject) envelope1.bodyIn;
                // array_HolidaySearchResultList1 is replaced only when the body is non-null.
                if (result1 != null)
                {
                    array_HolidaySearchResultList1 = new ArrayList<HolidaySearchResultModel>();
                    String res1 = result1.getProperty("GetPackageResult").toString();
                    DocumentBuilder builder1 = DocumentBuilderFactory.newInstance().newDocumentBuilder();
                    InputSource source1 = new InputSource();
                    source1.setCharacterStream(new StringReader(res1));
                    // One result model collects this reply's parts, as in the first parse.
                    HolidaySearchResultModel holidaySearchResultModel1 = new HolidaySearchResultModel();
                    Element firstElement1 = builder1.parse(source1).getDocumentElement();
                    // The same root test as before. A PackageInfo root sets resultmsg to "success"
                    // and an ErrorInfo root sets it to "error", overwriting the first call's
                    // outcome.
                    if (firstElement1.getNodeName().equals("PackageInfo"))
                    {
                        resultmsg = "success";
                        NodeList nodeList = firstElement1.getElementsByTagName("GeneralInfo");
                        for (int i = 0; i < nodeList.getLength(); i++)
                        {
                            HolidayGeneralInfoModel generalInfoModel = new HolidayGeneralInfoModel();
                            Element eElement = (Element) nodeList.item(i);

                            // This reply also carries the original check-in and check-out dates,
                            // which the first parse does not read.
                            NodeList textFList = eElement.getElementsByTagName("OriginalHotelCheckinDate").item(0).getChildNodes();
                            if (textFList.getLength() > 0)
                            {
                                generalInfoModel.setOriginalHotelCheckinDate(textFList.item(0).getNodeValue().trim());
                            } else
                            {
                                generalInfoModel.setOriginalHotelCheckinDate("");
                            }

                            NodeList textFminList = eElement.getElementsByTagName("OriginalHotelCheckoutDate").item(0).getChildNodes();
                            if (textFminList.getLength() > 0)
                            {
                                generalInfoModel.setOriginalHotelCheckoutDate(textFminList.item(0).getNodeValue().trim());
                            } else
                            {
                                generalInfoModel.setOriginalHotelCheckoutDate("");
                            }

                            // Check-in and check-out of the new search follow the original dates.
                            NodeList textFList1 = eElement.getElementsByTagName("HotelCheckinDate").item(0).getChildNodes();
                            if (textFList1.getLength() > 0)
                            {
                                generalInfoModel.setHotelCheckinDate(textFList1.item(0).getNodeValue().trim());
                            } else
                            {
                                generalInfoModel.setHotelCheckinDate("");
                            }

                            NodeList textFminList1 = eElement.getElementsByTagName("HotelCheckoutDate").item(0).getChildNodes();
                            if (textFminList1.getLength() > 0)
                            {
                                generalInfoModel.setHotelCheckoutDate(textFminList1.item(0).getNodeValue().trim());
                            } else
                            {
                                generalInfoModel.setHotelCheckoutDate("");
                            }

                            NodeList textFlightOutDept = eElement.getElementsByTagName("FlightOutDepartDate").item(0).getChildNodes();
                            if (textFlightOutDept.getLength() > 0)
                            {
                                generalInfoModel.setFlightOutDepartDate(textFlightOutDept.item(0).getNodeValue().trim());
                            } else
                            {
                                generalInfoModel.setFlightOutDepartDate("");
                            }

                            NodeList textFlightInboundDept = eElement.getElementsByTagName("FlightInbDepartDate").item(0).getChildNodes();
                            if (textFlightInboundDept.getLength() > 0)
                            {
                                generalInfoModel.setFlightInbDepartDate(textFlightInboundDept.item(0).getNodeValue().trim());
                            } else
                            {
                                generalInfoModel.setFlightInbDepartDate("");
                            }

                            NodeList textDepartCountry = eElement.getElementsByTagName("DepartCountry").item(0).getChildNodes();
                            if (textDepartCountry.getLength() > 0)
                            {
                                generalInfoModel.setDepartCountry(textDepartCountry.item(0).getNodeValue().trim());
                            } else
                            {
                                generalInfoModel.setDepartCountry("");
                            }

                            // Airport, country and city are read as in the first reply, except
                            // that ArrivalCountry's text is trimmed here.
                            Element elementDepartAirport = (Element) eElement.getElementsByTagName("DepartAirport").item(0);
                            NodeList textDepartAirport = elementDepartAirport.getChildNodes();
                            generalInfoModel.setDepartAirportCode(elementDepartAirport.getAttribute("Code"));
                            if (textDepartAirport.getLength() > 0)
                            {
                                generalInfoModel.setDepartAirport(textDepartAirport.item(0).getNodeValue().trim());
                            } else
                            {
                                generalInfoModel.setDepartAirport("");
                            }

                            Element elementArrivalCountry = (Element) eElement.getElementsByTagName("ArrivalCountry").item(0);
                            NodeList textArrivalCountry = elementArrivalCountry.getChildNodes();
                            if (elementArrivalCountry.hasAttribute("Code"))
                            {
                                generalInfoModel.setArrivalCountryCode(elementArrivalCountry.getAttribute("Code").trim());
                            } else
                            {
                                generalInfoModel.setArrivalCountryCode("");
                            }
                            if (textArrivalCountry.getLength() > 0)
                            {
                                generalInfoModel.setArrivalCountry(textArrivalCountry.item(0).getNodeValue().trim());
                            } else
                            {
                                generalInfoModel.setArrivalCountry("");
                            }

                            Element elementArrivalCity = (Element) eElement.getElementsByTagName("ArrivalCity").item(0);
                            NodeList textArrivalCity = elementArrivalCity.getChildNodes();
                            generalInfoModel.setArrivalCityCode(elementArrivalCity.getAttribute("Code"));
                            if (textArrivalCity.getLength() > 0)
                            {
                                generalInfoModel.setArrivalCity(textArrivalCity.item(0).getNodeValue().trim());
                            } else
                            {
                                generalInfoModel.setArrivalCity("");
                            }

                            Element elementRoomInfo = (Element) eElement.getElementsByTagName("RoomInfo").item(0);
                            elementRoomInfo.getChildNodes();
                            // Here the rooms are collected with getElementsByTagName("Room"),
                            // which yields only Room elements at any depth, so any text between
                            // them is skipped.
                            NodeList textRoomInfo1 = elementRoomInfo.getElementsByTagName("Room");
                            // Room totals are again kept as attribute strings, with "" when
                            // missing.
                            generalInfoModel.setTotalRoom(elementRoomInfo.getAttribute("TotalRoom"));
                            generalInfoModel.setTotalPax(elementRoomInfo.getAttribute("TotalPax"));
                            generalInfoModel.setTotalAdult(elementRoomInfo.getAttribute("TotalAdult"));
                            generalInfoModel.setTotalChild(elementRoomInfo.getAttribute("TotalChild"));
                            generalInfoModel.setTotalInfant(elementRoomInfo.getAttribute("TotalInfant"));

                            ArrayList<RoomGeneralInfoModel> roomGeneralInfoList = new ArrayList<RoomGeneralInfoModel>();
                            for (int k = 0; k < textRoomInfo1.getLength(); k++)
                            {
                                RoomGeneralInfoModel roomGeneralInfoModel = new RoomGeneralInfoModel();
                                Element eElement1 = (Element) textRoomInfo1.item(k);

                                // A missing adult or child count defaults to "0" here too.
                                NodeList textAdultCount = eElement1.getElementsByTagName("AdultCount").item(0).getChildNodes();
                                if (textAdultCount.getLength() > 0)
                                {
                                    roomGeneralInfoModel.setAdultCount(textAdultCount.item(0).getNodeValue().trim());
                                } else
                                {
                                    roomGeneralInfoModel.setAdultCount("0");
                                }

                                // ChildCount is kept as an element so that its Age attribute can
                                // be read after the count.
                                Element elementChildCount = (Element) eElement1.getElementsByTagName("ChildCount").item(0);
                                NodeList textChildCount = elementChildCount.getChildNodes();
                                if (textChildCount.getLength() > 0)
                                {
                                    roomGeneralInfoModel.setChildCount(textChildCount.item(0).getNodeValue().trim());
                                } else
                                {
                                    roomGeneralInfoModel.setChildCount("0");
                                }
                                // Child ages arrive as "age1-age2-age3"
                                String getChildAgeRegion = "0-0-0";
                                // Without an Age attribute, the "0-0-0" default fills all three
                                // ages with "0".
                                if (elementChildCount.hasAttribute("Age"))
                                {
                                    getChildAgeRegion = elementChildCount.getAttribute("Age");
                                }
                                // Example: Age "7-4-0" splits into 7, 4 and 0 for the three age
                                // slots. getChildString always writes exactly three numbers joined
                                // by '-'.
                                String getChildAge[] = getChildAgeRegion.split("-");
                                roomGeneralInfoModel.setChildAge1(getChildAge[0]);
                                roomGeneralInfoModel.setChildAge2(getChildAge[1]);
                                roomGeneralInfoModel.setChildAge3(getChildAge[2]);

                                // A missing infant count becomes "", matching the first reply.
                                NodeList textChildInfantCount = eElement1.getElementsByTagName("InfantCount").item(0).getChildNodes();
                                if (textChildInfantCount.getLength() > 0)
                                {
                                    roomGeneralInfoModel.setInfantCount(textChildInfantCount.item(0).getNodeValue().trim());
                                } else
                                {
                                    roomGeneralInfoModel.setInfantCount("");
                                }
                                roomGeneralInfoList.add(roomGeneralInfoModel);
                            }
                            // Each room's model lands in the list in document order.
                            generalInfoModel.setRoomGeneralInfoList(roomGeneralInfoList);

                            // The remaining general info fields are read with the same
                            // first-descendant rule as in the first reply.
                            NodeList textRating = eElement.getElementsByTagName("Rating").item(0).getChildNodes();
                            if (textRating.getLength() > 0)
                            {
                                generalInfoModel.setRating(textRating.item(0).getNodeValue().trim());
                            } else
                            {
                                generalInfoModel.setRating("");
                            }

                            NodeList textHotelName = eElement.getElementsByTagName("HotelName").item(0).getChildNodes();
                            if (textHotelName.getLength() > 0)
                            {
                                generalInfoModel.setHotelName(textHotelName.item(0).getNodeValue().trim());
                            } else
                            {
                                generalInfoModel.setHotelName("");
                            }

                            NodeList textAirlines = eElement.getElementsByTagName("Airlines").item(0).getChildNodes();
                            if (textAirlines.getLength() > 0)
                            {
                                generalInfoModel.setAirlines(textAirlines.item(0).getNodeValue().trim());
                            } else
                            {
                                generalInfoModel.setAirlines("");
                            }

                            NodeList textCabinclass = eElement.getElementsByTagName("CabinClass").item(0).getChildNodes();
                            if (textCabinclass.getLength() > 0)
                            {
                                generalInfoModel.setCabinClass(textCabinclass.item(0).getNodeValue().trim());
                            } else
                            {
                                generalInfoModel.setCabinClass("");
                            }

                            NodeList textFlightDirect = eElement.getElementsByTagName("DirectFlight").item(0).getChildNodes();
                            if (textFlightDirect.getLength() > 0)
                            {
                                generalInfoModel.setDirectFlight(textFlightDirect.item(0).getNodeValue().trim());
                            } else
                            {
                                generalInfoModel.setDirectFlight("");
                            }

                            NodeList textAapplicationname = eElement.getElementsByTagName("ApplicationName").item(0).getChildNodes();
                            if (textAapplicationname.getLength() > 0)
                            {
                                generalInfoModel.setApplicationName(textAapplicationname.item(0).getNodeValue().trim());
                            } else
                            {
                                generalInfoModel.setApplicationName("");
                            }

                            NodeList textResultinfo = eElement.getElementsByTagName("ResultInfo").item(0).getChildNodes();
                            if (textResultinfo.getLength() > 0)
                            {
                                generalInfoModel.setResultInfo(textResultinfo.item(0).getNodeValue().trim());
                            } else
                            {
                                generalInfoModel.setResultInfo("");
                            }

                            NodeList textOnlyCheapRoom = eElement.getElementsByTagName("OnlyCheapRoom").item(0).getChildNodes();
                            if (textOnlyCheapRoom.getLength() > 0)
                            {
                                generalInfoModel.setOnlyCheapRoom(textOnlyCheapRoom.item(0).getNodeValue().trim());
                            } else
                            {
                                generalInfoModel.setOnlyCheapRoom("");
                            }

                            NodeList textIsOtherFlightsNeeded = eElement.getElementsByTagName("IsOtherFlightsNeeded").item(0).getChildNodes();
                            if (textIsOtherFlightsNeeded.getLength() > 0)
                            {
                                generalInfoModel.setIsOtherFlightsNeeded(textIsOtherFlightsNeeded.item(0).getNodeValue().trim());
                            } else
                            {
                                generalInfoModel.setIsOtherFlightsNeeded("");
                            }

                            NodeList textHotelZone = eElement.getElementsByTagName("HotelZone").item(0).getChildNodes();
                            if (textHotelZone.getLength() > 0)
                            {
                                generalInfoModel.setHotelZone(textHotelZone.item(0).getNodeValue().trim());
                            } else
                            {
                                generalInfoModel.setHotelZone("");
                            }

                            NodeList textCheckClass = eElement.getElementsByTagName("CheckClass").item(0).getChildNodes();
                            if (textCheckClass.getLength() > 0)
                            {
                                generalInfoModel.setCheckClass(textCheckClass.item(0).getNodeValue().trim());
                            } else
                            {
                                generalInfoModel.setCheckClass("");
                            }

                            // CheckAirLine code and name, read like DepartAirport.
                            Element elementCheckAirline = (Element) eElement.getElementsByTagName("CheckAirLine").item(0);
                            NodeList textCheckairline = elementCheckAirline.getChildNodes();
                            generalInfoModel.setCheckAirlineCode(elementCheckAirline.getAttribute("Code"));
                            if (textCheckairline.getLength() > 0)
                            {
                                generalInfoModel.setCheckAirline(textCheckairline.item(0).getNodeValue().trim());
                            } else
                            {
                                generalInfoModel.setCheckAirline("");
                            }

                            NodeList textIsPopular = eElement.getElementsByTagName("IsPopular").item(0).getChildNodes();
                            if (textIsPopular.getLength() > 0)
                            {
                                generalInfoModel.setIsPopular(textIsPopular.item(0).getNodeValue().trim());
                            } else
                            {
                                generalInfoModel.setIsPopular("");
                            }

                            NodeList textIsNextday = eElement.getElementsByTagName("IsNextDay").item(0).getChildNodes();
                            if (textIsNextday.getLength() > 0)
                            {
                                generalInfoModel.setIsNextDay(textIsNextday.item(0).getNodeValue().trim());
                            } else
                            {
                                generalInfoModel.setIsNextDay("");
                            }
                            // With several GeneralInfo elements, the model keeps the last one, as
                            // in the first reply.
                            holidaySearchResultModel1.setHolidayGeneralInfoModel(generalInfoModel);
                        }

                        // Associated flights of the second reply. AssociatedFlight must be
                        // present, and each Flights under it becomes one model.
                        NodeList associatedFlightList = ((Element) firstElement1.getElementsByTagName("AssociatedFlight").item(0)).getElementsByTagName("Flights");
                        ArrayList holidayAssociativeFlightModelArrayList = new ArrayList<HolidayAssociativeFlightModel>();
                        for (int i = 0; i < associatedFlightList.getLength(); i++)
                        {
                            HolidayAssociativeFlightModel associativeFlightModel = new HolidayAssociativeFlightModel();
                            Element eElement1 = (Element) associatedFlightList.item(i);

                            // The first AirlinesName under the Flights element in document order.
                            Element elementTagAirLineName = (Element) eElement1.getElementsByTagName("AirlinesName").item(0);
                            NodeList textAirlinesName = elementTagAirLineName.getChildNodes();
                            if (textAirlinesName.getLength() > 0)
                            {
                                associativeFlightModel.setAirlinesName(textAirlinesName.item(0).getNodeValue().trim());
                            } else
                            {
                                associativeFlightModel.setAirlinesName("");
                            }
                            if (elementTagAirLineName.hasAttribute("Code"))
                            {
                                // The code is trimmed here, while the first reply's associated
                                // flights keep it untrimmed.
                                associativeFlightModel.setAirlinesCode(elementTagAirLineName.getAttribute("Code").trim());
                            } else
                            {
                                associativeFlightModel.setAirlinesCode("");
                            }

                            NodeList textAirlinesImage = eElement1.getElementsByTagName("AirlinesImage").item(0).getChildNodes();
                            if (textAirlinesImage.getLength() > 0)
                            {
                                associativeFlightModel.setAirlinesImage(textAirlinesImage.item(0).getNodeValue().trim());
                            } else
                            {
                                associativeFlightModel.setAirlinesImage("");
                            }

                            // Fares and taxes stay strings, with "" for empty elements.
                            NodeList textTotalNetFare = eElement1.getElementsByTagName("TotalNetFare").item(0).getChildNodes();
                            if (textTotalNetFare.getLength() > 0)
                            {
                                associativeFlightModel.setTotalNetFare(textTotalNetFare.item(0).getNodeValue().trim());
                            } else
                            {
                                associativeFlightModel.setTotalNetFare("");
                            }

                            NodeList textTotalNetTax = eElement1.getElementsByTagName("TotalNetTax").item(0).getChildNodes();
                            if (textTotalNetTax.getLength() > 0)
                            {
                                associativeFlightModel.setTotalNetTax(textTotalNetTax.item(0).getNodeValue().trim());
                            } else
                            {
                                associativeFlightModel.setTotalNetTax("");
                            }

                            NodeList textTotalFare = eElement1.getElementsByTagName("TotalFare").item(0).getChildNodes();
                            if (textTotalFare.getLength() > 0)
                            {
                                associativeFlightModel.setTotalFare(textTotalFare.item(0).getNodeValue().trim());
                            } else
                            {
                                associativeFlightModel.setTotalFare("");
                            }

                            NodeList textAdultFare = eElement1.getElementsByTagName("AdultFare").item(0).getChildNodes();
                            if (textAdultFare.getLength() > 0)
                            {
                                associativeFlightModel.setAdultFare(textAdultFare.item(0).getNodeValue().trim());
                            } else
                            {
                                associativeFlightModel.setAdultFare("");
                            }

                            NodeList textAdultTax = eElement1.getElementsByTagName("AdultTax").item(0).getChildNodes();
                            if (textAdultTax.getLength() > 0)
                            {
                                associativeFlightModel.setAdultTax(textAdultTax.item(0).getNodeValue().trim());
                            } else
                            {
                                associativeFlightModel.setAdultTax("");
                            }

                            NodeList textChildFare = eElement1.getElementsByTagName("ChildFare").item(0).getChildNodes();
                            if (textChildFare.getLength() > 0)
                            {
                                associativeFlightModel.setChildFare(textChildFare.item(0).getNodeValue().trim());
                            } else
                            {
                                associativeFlightModel.setChildFare("");
                            }

                            NodeList textChildTax = eElement1.getElementsByTagName("ChildTax").item(0).getChildNodes();
                            if (textChildTax.getLength() > 0)
                            {
                                associativeFlightModel.setChildTax(textChildTax.item(0).getNodeValue().trim());
                            } else
                            {
                                associativeFlightModel.setChildTax("");
                            }

                            NodeList textInfantFare = eElement1.getElementsByTagName("InfantFare").item(0).getChildNodes();
                            if (textInfantFare.getLength() > 0)
                            {
                                associativeFlightModel.setInfantFare(textInfantFare.item(0).getNodeValue().trim());
                            } else
                            {
                                associativeFlightModel.setInfantFare("");
                            }

                            NodeList textInfantTax = eElement1.getElementsByTagName("InfantTax").item(0).getChildNodes();
                            if (textInfantTax.getLength() > 0)
                            {
                                associativeFlightModel.setInfantTax(textInfantTax.item(0).getNodeValue().trim());
                            } else
                            {
                                associativeFlightModel.setInfantTax("");
                            }

                            // Outbound flight
                            Element OutBoundElement = (Element) eElement1.getElementsByTagName("OutbondFlights").item(0);
                            // Outbound block of this associated flight, from OutbondFlights.
                            HolidayOutBoundModel outBoundModel = new HolidayOutBoundModel();
                            NodeList textOutDuration = OutBoundElement.getElementsByTagName("FlightDuration").item(0).getChildNodes();
                            if (textOutDuration.getLength() > 0)
                            {
                                outBoundModel.setOutFlightDuration(textOutDuration.item(0).getNodeValue().trim());
                            } else
                            {
                                outBoundModel.setOutFlightDuration("");
                            }

                            NodeList textOutType = OutBoundElement.getElementsByTagName("FlightType").item(0).getChildNodes();
                            if (textOutType.getLength() > 0)
                            {
                                outBoundModel.setOutFlightType(textOutType.item(0).getNodeValue().trim());
                            } else
                            {
                                outBoundModel.setOutFlightType("");
                            }

                            ArrayList<HolidayOutBoundSectorModel> outBoundSectorList = new ArrayList<HolidayOutBoundSectorModel>();
                            // Every outbound Sector, in document order.
                            NodeList nodeListOutBoundForSector = OutBoundElement.getElementsByTagName("Sector");
                            for (int k = 0; k < nodeListOutBoundForSector.getLength(); k++)
                            {
                                HolidayOutBoundSectorModel outBoundSectorModel = new HolidayOutBoundSectorModel();
                                Element elementOutSector = (Element) nodeListOutBoundForSector.item(k);

                                // Leg airline name and trimmed code.
                                Element elementAirLineNameTag = (Element) elementOutSector.getElementsByTagName("AirlinesName").item(0);
                                NodeList textSectorAirline = elementAirLineNameTag.getChildNodes();
                                if (textSectorAirline.getLength() > 0)
                                {
                                    outBoundSectorModel.setSAirlinesName(textSectorAirline.item(0).getNodeValue().trim());
                                } else
                                {
                                    outBoundSectorModel.setSAirlinesName("");
                                }
                                if (elementAirLineNameTag.hasAttribute("Code"))
                                {
                                    outBoundSectorModel.setSAirlinesCode(elementAirLineNameTag.getAttribute("Code").trim());
                                } else
                                {
                                    outBoundSectorModel.setSAirlinesCode("");
                                }

                                NodeList textSectorImage = elementOutSector.getElementsByTagName("AirlinesImage").item(0).getChildNodes();
                                if (textSectorImage.getLength() > 0)
                                {
                                    outBoundSectorModel.setSAirlinesImage(textSectorImage.item(0).getNodeValue().trim());
                                } else
                                {
                                    outBoundSectorModel.setSAirlinesImage("");
                                }

                                NodeList textFlightNo = elementOutSector.getElementsByTagName("FlightNo").item(0).getChildNodes();
                                if (textFlightNo.getLength() > 0)
                                {
                                    outBoundSectorModel.setSFlightNo(textFlightNo.item(0).getNodeValue().trim());
                                } else
                                {
                                    outBoundSectorModel.setSFlightNo("");
                                }

                                NodeList textAirCraftNo = elementOutSector.getElementsByTagName("AirCraftNo").item(0).getChildNodes();
                                if (textAirCraftNo.getLength() > 0)
                                {
                                    outBoundSectorModel.setSAirCraftNo(textAirCraftNo.item(0).getNodeValue().trim());
                                } else
                                {
                                    outBoundSectorModel.setSAirCraftNo("");
                                }

                                // Cabin class text and trimmed Name attribute.
                                Element elementOutCabinClass = (Element) elementOutSector.getElementsByTagName("CabinClass").item(0);
                                NodeList textCabinClass = elementOutCabinClass.getChildNodes();
                                if (textCabinClass.getLength() > 0)
                                {
                                    outBoundSectorModel.setSCabinClass(textCabinClass.item(0).getNodeValue().trim());
                                } else
                                {
                                    outBoundSectorModel.setSCabinClass("");
                                }
                                if (elementOutCabinClass.hasAttribute("Name"))
                                {
                                    outBoundSectorModel.setSCabinClassName(elementOutCabinClass.getAttribute("Name").trim());
                                } else
                                {
                                    outBoundSectorModel.setSCabinClassName("");
                                }

                                // Booking class code only.
                                Element elementOutBookingClass = (Element) elementOutSector.getElementsByTagName("BookingClass").item(0);
                                elementOutBookingClass.getChildNodes();
                                if (elementOutBookingClass.hasAttribute("Code"))
                                {
                                    outBoundSectorModel.setSBookingClassCode(elementOutBookingClass.getAttribute("Code").trim());
                                } else
                                {
                                    outBoundSectorModel.setSBookingClassCode("");
                                }

                                // Departure and arrival airport names and codes, kept separately.
                                Element elementOutDepartAirportName = (Element) elementOutSector.getElementsByTagName("DepartAirportName").item(0);
                                NodeList textDepartAirportName = elementOutDepartAirportName.getChildNodes();
                                if (textDepartAirportName.getLength() > 0)
                                {
                                    outBoundSectorModel.setSDepartAirportName(textDepartAirportName.item(0).getNodeValue().trim());
                                } else
                                {
                                    outBoundSectorModel.setSDepartAirportName("");
                                }
                                if (elementOutDepartAirportName.hasAttribute("Code"))
                                {
                                    outBoundSectorModel.setSDepartAirportCode(elementOutDepartAirportName.getAttribute("Code").trim());
                                } else
                                {
                                    outBoundSectorModel.setSDepartAirportCode("");
                                }

                                Element elementOutArrivalAirportName = (Element) elementOutSector.getElementsByTagName("ArrivalAirportName").item(0);
                                NodeList textArrivalAirportName = elementOutArrivalAirportName.getChildNodes();
                                if (textArrivalAirportName.getLength() > 0)
                                {
                                    outBoundSectorModel.setSArrivalAirportName(textArrivalAirportName.item(0).getNodeValue().trim());
                                } else
                                {
                                    outBoundSectorModel.setSArrivalAirportName("");
                                }
                                if (elementOutArrivalAirportName.hasAttribute("Code"))
                                {
                                    outBoundSectorModel.setSArrivalAirportCode(elementOutArrivalAirportName.getAttribute("Code").trim());
                                } else
                                {
                                    outBoundSectorModel.setSArrivalAirportCode("");
                                }

                                // The leg's dates and times, kept as text.
                                NodeList textDepartureDate = elementOutSector.getElementsByTagName("DepartureDate").item(0).getChildNodes();
                                if (textDepartureDate.getLength() > 0)
                                {
                                    outBoundSectorModel.setSDepartureDate(textDepartureDate.item(0).getNodeValue().trim());
                                } else
                                {
                                    outBoundSectorModel.setSDepartureDate("");
                                }

                                NodeList textDepartureTime = elementOutSector.getElementsByTagName("DepartureTime").item(0).getChildNodes();
                                if (textDepartureTime.getLength() > 0)
                                {
                                    outBoundSectorModel.setSDepartureTime(textDepartureTime.item(0).getNodeValue().trim());
                                } else
                                {
                                    outBoundSectorModel.setSDepartureTime("");
                                }

                                NodeList textArrivalDate = elementOutSector.getElementsByTagName("ArrivalDate").item(0).getChildNodes();
                                if (textArrivalDate.getLength() > 0)
                                {
                                    outBoundSectorModel.setSArrivalDate(textArrivalDate.item(0).getNodeValue().trim());
                                } else
                                {
                                    outBoundSectorModel.setSArrivalDate("");
                                }

                                NodeList textArrivalTime = elementOutSector.getElementsByTagName("ArrivalTime").item(0).getChildNodes();
                                if (textArrivalTime.getLength() > 0)
                                {
                                    outBoundSectorModel.setSArrivalTime(textArrivalTime.item(0).getNodeValue().trim());
                                } else
                                {
                                    outBoundSectorModel.setSArrivalTime("");
                                }
                                outBoundSectorList.add(outBoundSectorModel);
                            }
                            // The outbound model is attached once all its legs are read.
                            outBoundModel.setHolidayOutBoundSectorList(outBoundSectorList);
                            associativeFlightModel.setHolidayOutBoundModel(outBoundModel);

                            // Inbound flight
                            Element InBoundElement = (Element) eElement1.getElementsByTagName("InboundFlights").item(0);
                            // Inbound block of this associated flight, from InboundFlights.
                            HolidayInBoundModel inBoundModel = new HolidayInBoundModel();
                            NodeList textInDuration = InBoundElement.getElementsByTagName("FlightDuration").item(0).getChildNodes();
                            if (textInDuration.getLength() > 0)
                            {
                                inBoundModel.setInFlightDuration(textInDuration.item(0).getNodeValue().trim());
                            } else
                            {
                                inBoundModel.setInFlightDuration("");
                            }

                            NodeList textInType = InBoundElement.getElementsByTagName("FlightType").item(0).getChildNodes();
                            if (textInType.getLength() > 0)
                            {
                                inBoundModel.setInFlightType(textInType.item(0).getNodeValue().trim());
                            } else
                            {
                                inBoundModel.setInFlightType("");
                            }

                            ArrayList<HolidayInBoundSectorModel> inBoundSectorList = new ArrayList<HolidayInBoundSectorModel>();
                            // Every inbound Sector, in document order.
                            NodeList nodeListInBoundForSector = InBoundElement.getElementsByTagName("Sector");
                            for (int k = 0; k < nodeListInBoundForSector.getLength(); k++)
                            {
                                HolidayInBoundSectorModel inBoundSectorModel = new HolidayInBoundSectorModel();
                                Element elementInSector = (Element) nodeListInBoundForSector.item(k);

                                Element elementInAirLineCode = (Element) elementInSector.getElementsByTagName("AirlinesName").item(0);
                                NodeList textSectorAirline = elementInAirLineCode.getChildNodes();
                                if (textSectorAirline.getLength() > 0)
                                {
                                    inBoundSectorModel.setSAirlinesName(textSectorAirline.item(0).getNodeValue().trim());
                                } else
                                {
                                    inBoundSectorModel.setSAirlinesName("");
                                }
                                if (elementInAirLineCode.hasAttribute("Code"))
                                {
                                    inBoundSectorModel.setSAirlinesCode(elementInAirLineCode.getAttribute("Code").trim());
                                } else
                                {
                                    inBoundSectorModel.setSAirlinesCode("");
                                }

                                NodeList textSectorImage = elementInSector.getElementsByTagName("AirlinesImage").item(0).getChildNodes();
                                if (textSectorImage.getLength() > 0)
                                {
                                    inBoundSectorModel.setSAirlinesImage(textSectorImage.item(0).getNodeValue().trim());
                                } else
                                {
                                    inBoundSectorModel.setSAirlinesImage("");
                                }

                                NodeList textFlightNo = elementInSector.getElementsByTagName("FlightNo").item(0).getChildNodes();
                                if (textFlightNo.getLength() > 0)
                                {
                                    inBoundSectorModel.setSFlightNo(textFlightNo.item(0).getNodeValue().trim());
                                } else
                                {
                                    inBoundSectorModel.setSFlightNo("");
                                }

                                NodeList textAirCraftNo = elementInSector.getElementsByTagName("AirCraftNo").item(0).getChildNodes();
                                if (textAirCraftNo.getLength() > 0)
                                {
                                    inBoundSectorModel.setSAirCraftNo(textAirCraftNo.item(0).getNodeValue().trim());
                                } else
                                {
                                    inBoundSectorModel.setSAirCraftNo("");
                                }

                                // Inbound cabin class text and trimmed Name attribute.
                                Element elementInCabinClass = (Element) elementInSector.getElementsByTagName("CabinClass").item(0);
                                NodeList textCabinClass = elementInCabinClass.getChildNodes();
                                if (textCabinClass.getLength() > 0)
                                {
                                    inBoundSectorModel.setSCabinClass(textCabinClass.item(0).getNodeValue().trim());
                                } else
                                {
                                    inBoundSectorModel.setSCabinClass("");
                                }
                                if (elementInCabinClass.hasAttribute("Name"))
                                {
                                    inBoundSectorModel.setSCabinClassName(elementInCabinClass.getAttribute("Name").trim());
                                } else
                                {
                                    inBoundSectorModel.setSCabinClassName("");
                                }

                                // Inbound booking class code only.
                                Element elementInBookingClass = (Element) elementInSector.getElementsByTagName("BookingClass").item(0);
                                elementInBookingClass.getChildNodes();
                                if (elementInBookingClass.hasAttribute("Code"))
                                {
                                    inBoundSectorModel.setSBookingClassCode(elementInBookingClass.getAttribute("Code").trim());
                                } else
                                {
                                    inBoundSectorModel.setSBookingClassCode("");
                                }

                                Element elementInDepartAirportName = (Element) elementInSector.getElementsByTagName("DepartAirportName").item(0);
                                NodeList textDepartAirportName = elementInDepartAirportName.getChildNodes();
                                if (textDepartAirportName.getLength() > 0)
                                {
                                    inBoundSectorModel.setSDepartAirportName(textDepartAirportName.item(0).getNodeValue().trim());
                                } else
                                {
                                    inBoundSectorModel.setSDepartAirportName("");
                                }
                                if (elementInDepartAirportName.hasAttribute("Code"))
                                {
                                    inBoundSectorModel.setSDepartAirportCode(elementInDepartAirportName.getAttribute("Code").trim());
                                } else
                                {
                                    inBoundSectorModel.setSDepartAirportCode("");
                                }

                                Element elementInArrivalAirportName = (Element) elementInSector.getElementsByTagName("ArrivalAirportName").item(0);
                                NodeList textArrivalAirportName = elementInArrivalAirportName.getChildNodes();
                                if (textArrivalAirportName.getLength() > 0)
                                {
                                    inBoundSectorModel.setSArrivalAirportName(textArrivalAirportName.item(0).getNodeValue().trim());
                                } else
                                {
                                    inBoundSectorModel.setSArrivalAirportName("");
                                }
                                if (elementInArrivalAirportName.hasAttribute("Code"))
                                {
                                    inBoundSectorModel.setSArrivalAirportCode(elementInArrivalAirportName.getAttribute("Code").trim());
                                } else
                                {
                                    inBoundSectorModel.setSArrivalAirportCode("");
                                }

                                // Inbound dates and times, kept as text.
                                NodeList textDepartureDate = elementInSector.getElementsByTagName("DepartureDate").item(0).getChildNodes();
                                if (textDepartureDate.getLength() > 0)
                                {
                                    inBoundSectorModel.setSDepartureDate(textDepartureDate.item(0).getNodeValue().trim());
                                } else
                                {
                                    inBoundSectorModel.setSDepartureDate("");
                                }

                                NodeList textDepartureTime = elementInSector.getElementsByTagName("DepartureTime").item(0).getChildNodes();
                                if (textDepartureTime.getLength() > 0)
                                {
                                    inBoundSectorModel.setSDepartureTime(textDepartureTime.item(0).getNodeValue().trim());
                                } else
                                {
                                    inBoundSectorModel.setSDepartureTime("");
                                }

                                NodeList textArrivalDate = elementInSector.getElementsByTagName("ArrivalDate").item(0).getChildNodes();
                                if (textArrivalDate.getLength() > 0)
                                {
                                    inBoundSectorModel.setSArrivalDate(textArrivalDate.item(0).getNodeValue().trim());
                                } else
                                {
                                    inBoundSectorModel.setSArrivalDate("");
                                }

                                NodeList textArrivalTime = elementInSector.getElementsByTagName("ArrivalTime").item(0).getChildNodes();
                                if (textArrivalTime.getLength() > 0)
                                {
                                    inBoundSectorModel.setSArrivalTime(textArrivalTime.item(0).getNodeValue().trim());
                                } else
                                {
                                    inBoundSectorModel.setSArrivalTime("");
                                }
                                inBoundSectorList.add(inBoundSectorModel);
                            }
                            // The inbound model is attached after its legs.
                            inBoundModel.setHolidayInBoundSectorList(inBoundSectorList);
                            associativeFlightModel.setHolidayInBoundModel(inBoundModel);

                            // FareType closes the associated flight, trimmed here.
                            NodeList textFareType = eElement1.getElementsByTagName("FareType").item(0).getChildNodes();
                            if (textFareType.getLength() > 0)
                            {
                                associativeFlightModel.setFareType(textFareType.item(0).getNodeValue().trim());
                            } else
                            {
                                associativeFlightModel.setFareType("");
                            }
                            holidayAssociativeFlightModelArrayList.add(associativeFlightModel);
                        }
                        // The associated flights of the second result, in reply order.
                        holidaySearchResultModel1.setHolidayAssociativeFlightList(holidayAssociativeFlightModelArrayList);

                        // Packages of the second reply; a Packages element must be present.
                        NodeList packageList = ((Element) firstElement1.getElementsByTagName("Packages").item(0)).getElementsByTagName("Package");
                        ArrayList<HolidayHotelPackageModel> array_HolidayHotelPackageList = new ArrayList<HolidayHotelPackageModel>();
                        for (int i = 0; i < packageList.getLength(); i++)
                        {
                            HolidayHotelPackageModel holidayHotelPackageModel = new HolidayHotelPackageModel();
                            Element eElement = (Element) packageList.item(i);

                            NodeList textHotelPackageSearch = eElement.getElementsByTagName("HotelName").item(0).getChildNodes();
                            // hotelPackage keeps the untrimmed name, or "" for an empty element,
                            // for the comparison with hotel_Name. Both sides are untrimmed, so
                            // they compare equal only when spacing matches, though case may
                            // differ.
                            String hotelPackage;
                            if (textHotelPackageSearch.getLength() > 0)
                            {
                                holidayHotelPackageModel.setHotelName(textHotelPackageSearch.item(0).getNodeValue().trim());
                                hotelPackage = textHotelPackageSearch.item(0).getNodeValue();
                            } else
                            {
                                holidayHotelPackageModel.setHotelName("");
                                hotelPackage = "";
                            }

                            // Hotel ids, zone, address and rating are read exactly as in the first
                            // reply.
                            NodeList textInproHotelid = eElement.getElementsByTagName("InHouseHotelID").item(0).getChildNodes();
                            if (textInproHotelid.getLength() > 0)
                            {
                                holidayHotelPackageModel.setInHouseHotelID(textInproHotelid.item(0).getNodeValue().trim());
                            } else
                            {
                                holidayHotelPackageModel.setInHouseHotelID("");
                            }

                            NodeList textProphotelid = eElement.getElementsByTagName("PropHotelID").item(0).getChildNodes();
                            if (textProphotelid.getLength() > 0)
                            {
                                holidayHotelPackageModel.setPropHotelID(textProphotelid.item(0).getNodeValue().trim());
                            } else
                            {
                                holidayHotelPackageModel.setPropHotelID("");
                            }

                            NodeList textOrgnhotelid = eElement.getElementsByTagName("OrgnHotelID").item(0).getChildNodes();
                            if (textOrgnhotelid.getLength() > 0)
                            {
                                holidayHotelPackageModel.setOrgnHotelID(textOrgnhotelid.item(0).getNodeValue().trim());
                            } else
                            {
                                holidayHotelPackageModel.setOrgnHotelID("");
                            }

                            NodeList textSouthall = eElement.getElementsByTagName("SouthallCode").item(0).getChildNodes();
                            if (textSouthall.getLength() > 0)
                            {
                                holidayHotelPackageModel.setSouthallCode(textSouthall.item(0).getNodeValue().trim());
                            } else
                            {
                                holidayHotelPackageModel.setSouthallCode("");
                            }

                            NodeList textHotelZone = eElement.getElementsByTagName("HotelZone").item(0).getChildNodes();
                            if (textHotelZone.getLength() > 0)
                            {
                                holidayHotelPackageModel.setHotelZone(textHotelZone.item(0).getNodeValue().trim());
                            } else
                            {
                                holidayHotelPackageModel.setHotelZone("");
                            }

                            NodeList textHotelAddress = eElement.getElementsByTagName("HotelAddress").item(0).getChildNodes();
                            if (textHotelAddress.getLength() > 0)
                            {
                                holidayHotelPackageModel.setHotelAddress(textHotelAddress.item(0).getNodeValue().trim());
                            } else
                            {
                                holidayHotelPackageModel.setHotelAddress("");
                            }

                            NodeList textHotelPRating = eElement.getElementsByTagName("Rating").item(0).getChildNodes();
                            if (textHotelPRating.getLength() > 0)
                            {
                                holidayHotelPackageModel.setRating(textHotelPRating.item(0).getNodeValue().trim());
                            } else
                            {
                                holidayHotelPackageModel.setRating("");
                            }

                            NodeList textHotelRoomType = eElement.getElementsByTagName("RoomType").item(0).getChildNodes();
                            if (textHotelRoomType.getLength() > 0)
                            {
                                holidayHotelPackageModel.setRoomType(textHotelRoomType.item(0).getNodeValue().trim());
                            } else
                            {
                                holidayHotelPackageModel.setRoomType("");
                            }

                            NodeList textHotelBoardType = eElement.getElementsByTagName("BoardType").item(0).getChildNodes();
                            if (textHotelBoardType.getLength() > 0)
                            {
                                holidayHotelPackageModel.setBoardType(textHotelBoardType.item(0).getNodeValue().trim());
                            } else
                            {
                                holidayHotelPackageModel.setBoardType("");
                            }

                            NodeList textHotelStatus = eElement.getElementsByTagName("Status").item(0).getChildNodes();
                            if (textHotelStatus.getLength() > 0)
                            {
                                holidayHotelPackageModel.setStatus(textHotelStatus.item(0).getNodeValue().trim());
                            } else
                            {
                                holidayHotelPackageModel.setStatus("");
                            }

                            // Net and total hotel fares stay strings.
                            NodeList textNetHotelRate = eElement.getElementsByTagName("NetHotelFare").item(0).getChildNodes();
                            if (textNetHotelRate.getLength() > 0)
                            {
                                holidayHotelPackageModel.setNetHotelFare(textNetHotelRate.item(0).getNodeValue().trim());
                            } else
                            {
                                holidayHotelPackageModel.setNetHotelFare("");
                            }

                            NodeList textHotelPRate = eElement.getElementsByTagName("TotalHotelFare").item(0).getChildNodes();
                            if (textHotelPRate.getLength() > 0)
                            {
                                holidayHotelPackageModel.setTotalHotelFare(textHotelPRate.item(0).getNodeValue().trim());
                            } else
                            {
                                holidayHotelPackageModel.setTotalHotelFare("");
                            }

                            // The same exact spelling, NetPacakgeFare, is needed here.
                            NodeList textNetPackageRate = eElement.getElementsByTagName("NetPacakgeFare").item(0).getChildNodes();
                            if (textNetPackageRate.getLength() > 0)
                            {
                                holidayHotelPackageModel.setNetPacakgeFare(textNetPackageRate.item(0).getNodeValue().trim());
                            } else
                            {
                                holidayHotelPackageModel.setNetPacakgeFare("");
                            }

                            NodeList textTotalMarkup = eElement.getElementsByTagName("TotalMarkup").item(0).getChildNodes();
                            if (textTotalMarkup.getLength() > 0)
                            {
                                holidayHotelPackageModel.setTotalMarkup(textTotalMarkup.item(0).getNodeValue().trim());
                            } else
                            {
                                holidayHotelPackageModel.setTotalMarkup("");
                            }

                            // The total package fare is parsed to a double, with 0.00 for an empty
                            // element and NumberFormatException for text that is not a number.
                            NodeList textHotelTotalPRate = eElement.getElementsByTagName("TotalPackageFare").item(0).getChildNodes();
                            if (textHotelTotalPRate.getLength() > 0)
                            {
                                holidayHotelPackageModel.setTotalPackageFare(Double.parseDouble(textHotelTotalPRate.item(0).getNodeValue().trim()));
                            } else
                            {
                                holidayHotelPackageModel.setTotalPackageFare(0.00);
                            }

                            NodeList textMarkupType = eElement.getElementsByTagName("MarkupType").item(0).getChildNodes();
                            if (textMarkupType.getLength() > 0)
                            {
                                holidayHotelPackageModel.setMarkupType(textMarkupType.item(0).getNodeValue().trim());
                            } else
                            {
                                holidayHotelPackageModel.setMarkupType("");
                            }

                            // Domain name and trimmed Code attribute.
                            Element eElementDomain = (Element) eElement.getElementsByTagName("DomainName").item(0);
                            NodeList textDomain = eElementDomain.getChildNodes();
                            if (textDomain.getLength() > 0)
                            {
                                holidayHotelPackageModel.setDomainName(textDomain.item(0).getNodeValue().trim());
                            } else
                            {
                                holidayHotelPackageModel.setDomainName("");
                            }
                            if (eElementDomain.hasAttribute("Code"))
                            {
                                holidayHotelPackageModel.setDomainCode(eElementDomain.getAttribute("Code").trim());
                            } else
                            {
                                holidayHotelPackageModel.setDomainCode("");
                            }

                            NodeList textRecommended = eElement.getElementsByTagName("Recommended").item(0).getChildNodes();
                            if (textRecommended.getLength() > 0)
                            {
                                holidayHotelPackageModel.setRecommended(textRecommended.item(0).getNodeValue().trim());
                            } else
                            {
                                holidayHotelPackageModel.setRecommended("");
                            }

                            NodeList textSponsored = eElement.getElementsByTagName("Sponsored").item(0).getChildNodes();
                            if (textSponsored.getLength() > 0)
                            {
                                holidayHotelPackageModel.setSponsored(textSponsored.item(0).getNodeValue().trim());
                            } else
                            {
                                holidayHotelPackageModel.setSponsored("");
                            }

                            NodeList textOverview = eElement.getElementsByTagName("HotelOverView").item(0).getChildNodes();
                            if (textOverview.getLength() > 0)
                            {
                                holidayHotelPackageModel.setHotelOverView(textOverview.item(0).getNodeValue().trim());
                            } else
                            {
                                holidayHotelPackageModel.setHotelOverView("");
                            }

                            // ImageInfo must exist, and only its first Image is kept.
                            Element ImageInfoElement = (Element) eElement.getElementsByTagName("ImageInfo").item(0);
                            NodeList textImage = ImageInfoElement.getElementsByTagName("Image").item(0).getChildNodes();
                            if (textImage.getLength() > 0)
                            {
                                holidayHotelPackageModel.setImage(textImage.item(0).getNodeValue().trim());
                            } else
                            {
                                holidayHotelPackageModel.setImage("");
                            }

                            // Keep the package element for reading its room info later
                            holidayHotelPackageModel.setRoomInfoElement(eElement);

                            // Room details are only taken for the hotel found by the first search
                            if (hotel_Name.equalsIgnoreCase(hotelPackage))
                            {
                                // The matching package must contain RoomInfo. The lists below are
                                // written onto the static holder left by the first reply, not onto
                                // a new one.
                                Element RoomInfoElement = (Element) eElement.getElementsByTagName("RoomInfo").item(0);
                                NodeList IncludedRoomElement = RoomInfoElement.getElementsByTagName("IncludedRoom");
                                ArrayList<IncludedRoomModel> includedRoomList = new ArrayList<IncludedRoomModel>();
                                // Only the first IncludedRoom is read, so the included-room list
                                // has at most one entry.
                                if (IncludedRoomElement.getLength() > 0)
                                {
                                    Element elementIncludedRoom = (Element) RoomInfoElement.getElementsByTagName("IncludedRoom").item(0);
                                    IncludedRoomModel includedRoomModel = new IncludedRoomModel();

                                    // Room type, board basis, status and net fare of the included
                                    // room, each "" when empty. Unlike the other room lists, the
                                    // room type is not upper-cased here.
                                    NodeList textRoom = elementIncludedRoom.getElementsByTagName("RoomType").item(0).getChildNodes();
                                    if (textRoom.getLength() > 0)
                                    {
                                        includedRoomModel.setRoomType(textRoom.item(0).getNodeValue().trim());
                                    } else
                                    {
                                        includedRoomModel.setRoomType("");
                                    }

                                    NodeList textBoardBasis = elementIncludedRoom.getElementsByTagName("BoardBasis").item(0).getChildNodes();
                                    if (textBoardBasis.getLength() > 0)
                                    {
                                        includedRoomModel.setBoardBasis(textBoardBasis.item(0).getNodeValue().trim());
                                    } else
                                    {
                                        includedRoomModel.setBoardBasis("");
                                    }

                                    NodeList textRoomStatus = elementIncludedRoom.getElementsByTagName("Status").item(0).getChildNodes();
                                    if (textRoomStatus.getLength() > 0)
                                    {
                                        includedRoomModel.setStatus(textRoomStatus.item(0).getNodeValue().trim());
                                    } else
                                    {
                                        includedRoomModel.setStatus("");
                                    }

                                    NodeList textRoomRate = elementIncludedRoom.getElementsByTagName("NetRoomFare").item(0).getChildNodes();
                                    if (textRoomRate.getLength() > 0)
                                    {
                                        includedRoomModel.setNetRoomFare(textRoomRate.item(0).getNodeValue().trim());
                                    } else
                                    {
                                        includedRoomModel.setNetRoomFare("");
                                    }
                                    includedRoomList.add(includedRoomModel);
                                }
                                // Set even when no IncludedRoom exists, so the holder then gets an
                                // empty list instead of keeping an older one.
                                hotelRoomPackageInfoModel.setIncludedRoomList(includedRoomList);

                                ArrayList<OtherAvailableRoomModel> otherAvailableRoomList = new ArrayList<OtherAvailableRoomModel>();
                                ArrayList<SouthRoomInfoModel> southRoomInfoArrayList = new ArrayList<SouthRoomInfoModel>();
                                // The other rooms come from each Info under the first
                                // OtherAvailableRoom. Because the lookup covers all descendants,
                                // Info entries nested in SouthRoomInfo are counted here as well as
                                // in the south list.
                                if (RoomInfoElement.getElementsByTagName("OtherAvailableRoom").getLength() > 0)
                                {
                                    Element elementAvailableRoom = (Element) RoomInfoElement.getElementsByTagName("OtherAvailableRoom").item(0);
                                    NodeList avaliableRoomInfoElement = elementAvailableRoom.getElementsByTagName("Info");
                                    for (int k = 0; k < avaliableRoomInfoElement.getLength(); k++)
                                    {
                                        OtherAvailableRoomModel otherAvailableRoomModel = new OtherAvailableRoomModel();
                                        Element elementNodeAvaliableRoomInfo = (Element) avaliableRoomInfoElement.item(k);

                                        NodeList textRoomNode = elementNodeAvaliableRoomInfo.getElementsByTagName("RoomType").item(0).getChildNodes();
                                        if (textRoomNode.getLength() > 0)
                                        {
                                            // The room type is upper-cased, so "Double room"
                                            // becomes "DOUBLE ROOM".
                                            otherAvailableRoomModel.setRoomType(textRoomNode.item(0).getNodeValue().trim().toUpperCase());
                                        } else
                                        {
                                            otherAvailableRoomModel.setRoomType("");
                                        }

                                        NodeList textBoardBasisNode = elementNodeAvaliableRoomInfo.getElementsByTagName("BoardBasis").item(0).getChildNodes();
                                        if (textBoardBasisNode.getLength() > 0)
                                        {
                                            otherAvailableRoomModel.setBoardBasis(textBoardBasisNode.item(0).getNodeValue().trim());
                                        } else
                                        {
                                            otherAvailableRoomModel.setBoardBasis("");
                                        }

                                        // Status and net fare of each other room stay as trimmed
                                        // text.
                                        NodeList textStatusNode = elementNodeAvaliableRoomInfo.getElementsByTagName("Status").item(0).getChildNodes();
                                        if (textStatusNode.getLength() > 0)
                                        {
                                            otherAvailableRoomModel.setStatus(textStatusNode.item(0).getNodeValue().trim());
                                        } else
                                        {
                                            otherAvailableRoomModel.setStatus("");
                                        }

                                        NodeList textRoomRateNode = elementNodeAvaliableRoomInfo.getElementsByTagName("NetRoomFare").item(0).getChildNodes();
                                        if (textRoomRateNode.getLength() > 0)
                                        {
                                            otherAvailableRoomModel.setNetRoomFare(textRoomRateNode.item(0).getNodeValue().trim());
                                        } else
                                        {
                                            otherAvailableRoomModel.setNetRoomFare("");
                                        }
                                        otherAvailableRoomList.add(otherAvailableRoomModel);
                                    }
                                    // SouthRoomInfo is searched only inside OtherAvailableRoom,
                                    // and its Info entries fill the south-room list.
                                    if (elementAvailableRoom.getElementsByTagName("SouthRoomInfo").getLength() > 0)
                                    {
                                        NodeList textSouthRoom = ((Element) elementAvailableRoom.getElementsByTagName("SouthRoomInfo").item(0)).getElementsByTagName("Info");
                                        for (int k = 0; k < textSouthRoom.getLength(); k++)
                                        {
                                            SouthRoomInfoModel southRoomInfoModel = new SouthRoomInfoModel();
                                            Element elementNodeInfo = (Element) textSouthRoom.item(k);

                                            NodeList textRoomNode = elementNodeInfo.getElementsByTagName("RoomType").item(0).getChildNodes();
                                            if (textRoomNode.getLength() > 0)
                                            {
                                                // South-room types are upper-cased like the other
                                                // rooms.
                                                southRoomInfoModel.setRoomType(textRoomNode.item(0).getNodeValue().trim().toUpperCase());
                                            } else
                                            {
                                                southRoomInfoModel.setRoomType("");
                                            }

                                            NodeList textBoardBasisNode = elementNodeInfo.getElementsByTagName("BoardBasis").item(0).getChildNodes();
                                            if (textBoardBasisNode.getLength() > 0)
                                            {
                                                southRoomInfoModel.setBoardBasis(textBoardBasisNode.item(0).getNodeValue().trim());
                                            } else
                                            {
                                                southRoomInfoModel.setBoardBasis("");
                                            }

                                            NodeList textStatusNode = elementNodeInfo.getElementsByTagName("Status").item(0).getChildNodes();
                                            if (textStatusNode.getLength() > 0)
                                            {
                                                southRoomInfoModel.setStatus(textStatusNode.item(0).getNodeValue().trim());
                                            } else
                                            {
                                                southRoomInfoModel.setStatus("");
                                            }

                                            NodeList textRoomRateNode = elementNodeInfo.getElementsByTagName("NetRoomFare").item(0).getChildNodes();
                                            if (textRoomRateNode.getLength() > 0)
                                            {
                                                southRoomInfoModel.setNetRoomFare(textRoomRateNode.item(0).getNodeValue().trim());
                                            } else
                                            {
                                                southRoomInfoModel.setNetRoomFare("");
                                            }
                                            // South rooms are added in document order.
                                            southRoomInfoArrayList.add(southRoomInfoModel);
                                        }
                                    }
                                }
                                // Both lists are set for every matching package, so when several
                                // packages share the name, the last one decides. When
                                // OtherAvailableRoom is absent, both lists are empty.
                                hotelRoomPackageInfoModel.setOtherAvailableRoomList(otherAvailableRoomList);
                                hotelRoomPackageInfoModel.setSouthRoomInfoList(southRoomInfoArrayList);
                            }

                            // OfferInfo and Block close each package, as in the first reply.
                            NodeList textofferInfo = eElement.getElementsByTagName("OfferInfo").item(0).getChildNodes();
                            if (textofferInfo.getLength() > 0)
                            {
                                holidayHotelPackageModel.setOfferInfo(textofferInfo.item(0).getNodeValue().trim());
                            } else
                            {
                                holidayHotelPackageModel.setOfferInfo("");
                            }

                            NodeList textHotelBlockInfo = eElement.getElementsByTagName("Block").item(0).getChildNodes();
                            if (textHotelBlockInfo.getLength() > 0)
                            {
                                holidayHotelPackageModel.setBlock(textHotelBlockInfo.item(0).getNodeValue().trim());
                            } else
                            {
                                holidayHotelPackageModel.setBlock("");
                            }
                            // Each package is added in reply order, whether or not its room
                            // details were kept.
                            array_HolidayHotelPackageList.add(holidayHotelPackageModel);
                        }
                        holidaySearchResultModel1.setHolidayHotelPackageList(array_HolidayHotelPackageList);

                        // Alternative flights of the second reply; OtherFlights must be present.
                        NodeList otherFlightList = ((Element) firstElement1.getElementsByTagName("OtherFlights").item(0)).getElementsByTagName("Flights");
                        ArrayList holidayOtherFlightsModelArrayList = new ArrayList<HolidayOtherFlightsModel>();
                        for (int i = 0; i < otherFlightList.getLength(); i++)
                        {
                            HolidayOtherFlightsModel holidayOtherFlightsModel = new HolidayOtherFlightsModel();
                            Element eElement1 = (Element) otherFlightList.item(i);

                            // The first AirlinesName under this Flights element, with a trimmed
                            // code.
                            Element elementOtherFlightsAirlinesName = (Element) eElement1.getElementsByTagName("AirlinesName").item(0);
                            NodeList textAirlinesName = elementOtherFlightsAirlinesName.getChildNodes();
                            if (textAirlinesName.getLength() > 0)
                            {
                                holidayOtherFlightsModel.setAirlinesName(textAirlinesName.item(0).getNodeValue().trim());
                            } else
                            {
                                holidayOtherFlightsModel.setAirlinesName("");
                            }
                            if (elementOtherFlightsAirlinesName.hasAttribute("Code"))
                            {
                                holidayOtherFlightsModel.setAirlinesCode(elementOtherFlightsAirlinesName.getAttribute("Code").trim());
                            } else
                            {
                                holidayOtherFlightsModel.setAirlinesCode("");
                            }

                            NodeList textAirlinesImage = eElement1.getElementsByTagName("AirlinesImage").item(0).getChildNodes();
                            if (textAirlinesImage.getLength() > 0)
                            {
                                holidayOtherFlightsModel.setAirlinesImage(textAirlinesImage.item(0).getNodeValue().trim());
                            } else
                            {
                                holidayOtherFlightsModel.setAirlinesImage("");
                            }

                            // Fares and taxes, kept as trimmed strings.
                            NodeList textTotalNetFare = eElement1.getElementsByTagName("TotalNetFare").item(0).getChildNodes();
                            if (textTotalNetFare.getLength() > 0)
                            {
                                holidayOtherFlightsModel.setTotalNetFare(textTotalNetFare.item(0).getNodeValue().trim());
                            } else
                            {
                                holidayOtherFlightsModel.setTotalNetFare("");
                            }

                            NodeList textTotalNetTax = eElement1.getElementsByTagName("TotalNetTax").item(0).getChildNodes();
                            if (textTotalNetTax.getLength() > 0)
                            {
                                holidayOtherFlightsModel.setTotalNetTax(textTotalNetTax.item(0).getNodeValue().trim());
                            } else
                            {
                                holidayOtherFlightsModel.setTotalNetTax("");
                            }

                            NodeList textTotalFare = eElement1.getElementsByTagName("TotalFare").item(0).getChildNodes();
                            if (textTotalFare.getLength() > 0)
                            {
                                holidayOtherFlightsModel.setTotalFare(textTotalFare.item(0).getNodeValue().trim());
                            } else
                            {
                                holidayOtherFlightsModel.setTotalFare("");
                            }

                            NodeList textAdultFare = eElement1.getElementsByTagName("AdultFare").item(0).getChildNodes();
                            if (textAdultFare.getLength() > 0)
                            {
                                holidayOtherFlightsModel.setAdultFare(textAdultFare.item(0).getNodeValue().trim());
                            } else
                            {
                                holidayOtherFlightsModel.setAdultFare("");
                            }

                            NodeList textAdultTax = eElement1.getElementsByTagName("AdultTax").item(0).getChildNodes();
                            if (textAdultTax.getLength() > 0)
                            {
                                holidayOtherFlightsModel.setAdultTax(textAdultTax.item(0).getNodeValue().trim());
                            } else
                            {
                                holidayOtherFlightsModel.setAdultTax("");
                            }

                            NodeList textChildFare = eElement1.getElementsByTagName("ChildFare").item(0).getChildNodes();
                            if (textChildFare.getLength() > 0)
                            {
                                holidayOtherFlightsModel.setChildFare(textChildFare.item(0).getNodeValue().trim());
                            } else
                            {
                                holidayOtherFlightsModel.setChildFare("");
                            }

                            NodeList textChildTax = eElement1.getElementsByTagName("ChildTax").item(0).getChildNodes();
                            if (textChildTax.getLength() > 0)
                            {
                                holidayOtherFlightsModel.setChildTax(textChildTax.item(0).getNodeValue().trim());
                            } else
                            {
                                holidayOtherFlightsModel.setChildTax("");
                            }

                            NodeList textInfantFare = eElement1.getElementsByTagName("InfantFare").item(0).getChildNodes();
                            if (textInfantFare.getLength() > 0)
                            {
                                holidayOtherFlightsModel.setInfantFare(textInfantFare.item(0).getNodeValue().trim());
                            } else
                            {
                                holidayOtherFlightsModel.setInfantFare("");
                            }

                            NodeList textInfantTax = eElement1.getElementsByTagName("InfantTax").item(0).getChildNodes();
                            if (textInfantTax.getLength() > 0)
                            {
                                holidayOtherFlightsModel.setInfantTax(textInfantTax.item(0).getNodeValue().trim());
                            } else
                            {
                                holidayOtherFlightsModel.setInfantTax("");
                            }

                            // Outbound flight
                            Element OutBoundElement = (Element) eElement1.getElementsByTagName("OutbondFlights").item(0);
                            // Outbound block of the alternative flight.
                            HolidayOutBoundModel outBoundModel = new HolidayOutBoundModel();
                            NodeList textOutDuration = OutBoundElement.getElementsByTagName("FlightDuration").item(0).getChildNodes();
                            if (textOutDuration.getLength() > 0)
                            {
                                outBoundModel.setOutFlightDuration(textOutDuration.item(0).getNodeValue().trim());
                            } else
                            {
                                outBoundModel.setOutFlightDuration("");
                            }

                            NodeList textOutType = OutBoundElement.getElementsByTagName("FlightType").item(0).getChildNodes();
                            if (textOutType.getLength() > 0)
                            {
                                outBoundModel.setOutFlightType(textOutType.item(0).getNodeValue().trim());
                            } else
                            {
                                outBoundModel.setOutFlightType("");
                            }

                            ArrayList<HolidayOutBoundSectorModel> outBoundSectorList = new ArrayList<HolidayOutBoundSectorModel>();
                            // Every outbound Sector in document order.
                            NodeList nodeListOutBoundForSector = OutBoundElement.getElementsByTagName("Sector");
                            for (int k = 0; k < nodeListOutBoundForSector.getLength(); k++)
                            {
                                HolidayOutBoundSectorModel outBoundSectorModel = new HolidayOutBoundSectorModel();
                                Element elementOutSector = (Element) nodeListOutBoundForSector.item(k);

                                Element elementAirLineNameTag = (Element) elementOutSector.getElementsByTagName("AirlinesName").item(0);
                                NodeList textSectorAirline = elementAirLineNameTag.getChildNodes();
                                if (textSectorAirline.getLength() > 0)
                                {
                                    outBoundSectorModel.setSAirlinesName(textSectorAirline.item(0).getNodeValue().trim());
                                } else
                                {
                                    outBoundSectorModel.setSAirlinesName("");
                                }
                                if (elementAirLineNameTag.hasAttribute("Code"))
                                {
                                    outBoundSectorModel.setSAirlinesCode(elementAirLineNameTag.getAttribute("Code").trim());
                                } else
                                {
                                    outBoundSectorModel.setSAirlinesCode("");
                                }

                                NodeList textSectorImage = elementOutSector.getElementsByTagName("AirlinesImage").item(0).getChildNodes();
                                if (textSectorImage.getLength() > 0)
                                {
                                    outBoundSectorModel.setSAirlinesImage(textSectorImage.item(0).getNodeValue().trim());
                                } else
                                {
                                    outBoundSectorModel.setSAirlinesImage("");
                                }

                                NodeList textFlightNo = elementOutSector.getElementsByTagName("FlightNo").item(0).getChildNodes();
                                if (textFlightNo.getLength() > 0)
                                {
                                    outBoundSectorModel.setSFlightNo(textFlightNo.item(0).getNodeValue().trim());
                                } else
                                {
                                    outBoundSectorModel.setSFlightNo("");
                                }

                                NodeList textAirCraftNo = elementOutSector.getElementsByTagName("AirCraftNo").item(0).getChildNodes();
                                if (textAirCraftNo.getLength() > 0)
                                {
                                    outBoundSectorModel.setSAirCraftNo(textAirCraftNo.item(0).getNodeValue().trim());
                                } else
                                {
                                    outBoundSectorModel.setSAirCraftNo("");
                                }

                                // Cabin class text and trimmed Name attribute.
                                Element elementOutCabinClass = (Element) elementOutSector.getElementsByTagName("CabinClass").item(0);
                                NodeList textCabinClass = elementOutCabinClass.getChildNodes();
                                if (textCabinClass.getLength() > 0)
                                {
                                    outBoundSectorModel.setSCabinClass(textCabinClass.item(0).getNodeValue().trim());
                                } else
                                {
                                    outBoundSectorModel.setSCabinClass("");
                                }
                                if (elementOutCabinClass.hasAttribute("Name"))
                                {
                                    outBoundSectorModel.setSCabinClassName(elementOutCabinClass.getAttribute("Name").trim());
                                } else
                                {
                                    outBoundSectorModel.setSCabinClassName("");
                                }

                                // Booking class code only.
                                Element elementOutBookingClass = (Element) elementOutSector.getElementsByTagName("BookingClass").item(0);
                                elementOutBookingClass.getChildNodes();
                                if (elementOutBookingClass.hasAttribute("Code"))
                                {
                                    outBoundSectorModel.setSBookingClassCode(elementOutBookingClass.getAttribute("Code").trim());
                                } else
                                {
                                    outBoundSectorModel.setSBookingClassCode("");
                                }

                                Element elementOutDepartAirportName = (Element) elementOutSector.getElementsByTagName("DepartAirportName").item(0);
                                NodeList textDepartAirportName = elementOutDepartAirportName.getChildNodes();
                                if (textDepartAirportName.getLength() > 0)
                                {
                                    outBoundSectorModel.setSDepartAirportName(textDepartAirportName.item(0).getNodeValue().trim());
                                } else
                                {
                                    outBoundSectorModel.setSDepartAirportName("");
                                }
                                if (elementOutDepartAirportName.hasAttribute("Code"))
                                {
                                    outBoundSectorModel.setSDepartAirportCode(elementOutDepartAirportName.getAttribute("Code").trim());
                                } else
                                {
                                    outBoundSectorModel.setSDepartAirportCode("");
                                }

                                Element elementOutArrivalAirportName = (Element) elementOutSector.getElementsByTagName("ArrivalAirportName").item(0);
                                NodeList textArrivalAirportName = elementOutArrivalAirportName.getChildNodes();
                                if (textArrivalAirportName.getLength() > 0)
                                {
                                    outBoundSectorModel.setSArrivalAirportName(textArrivalAirportName.item(0).getNodeValue().trim());
                                } else
                                {
                                    outBoundSectorModel.setSArrivalAirportName("");
                                }
                                if (elementOutArrivalAirportName.hasAttribute("Code"))
                                {
                                    outBoundSectorModel.setSArrivalAirportCode(elementOutArrivalAirportName.getAttribute("Code").trim());
                                } else
                                {
                                    outBoundSectorModel.setSArrivalAirportCode("");
                                }

                                // The leg's dates and times, kept as text.
                                NodeList textDepartureDate = elementOutSector.getElementsByTagName("DepartureDate").item(0).getChildNodes();
                                if (textDepartureDate.getLength() > 0)
                                {
                                    outBoundSectorModel.setSDepartureDate(textDepartureDate.item(0).getNodeValue().trim());
                                } else
                                {
                                    outBoundSectorModel.setSDepartureDate("");
                                }

                                NodeList textDepartureTime = elementOutSector.getElementsByTagName("DepartureTime").item(0).getChildNodes();
                                if (textDepartureTime.getLength() > 0)
                                {
                                    outBoundSectorModel.setSDepartureTime(textDepartureTime.item(0).getNodeValue().trim());
                                } else
                                {
                                    outBoundSectorModel.setSDepartureTime("");
                                }

                                NodeList textArrivalDate = elementOutSector.getElementsByTagName("ArrivalDate").item(0).getChildNodes();
                                if (textArrivalDate.getLength() > 0)
                                {
                                    outBoundSectorModel.setSArrivalDate(textArrivalDate.item(0).getNodeValue().trim());
                                } else
                                {
                                    outBoundSectorModel.setSArrivalDate("");
                                }

                                NodeList textArrivalTime = elementOutSector.getElementsByTagName("ArrivalTime").item(0).getChildNodes();
                                if (textArrivalTime.getLength() > 0)
                                {
                                    outBoundSectorModel.setSArrivalTime(textArrivalTime.item(0).getNodeValue().trim());
                                } else
                                {
                                    outBoundSectorModel.setSArrivalTime("");
                                }
                                outBoundSectorList.add(outBoundSectorModel);
                            }
                            // The outbound model is attached after its legs.
                            outBoundModel.setHolidayOutBoundSectorList(outBoundSectorList);
                            holidayOtherFlightsModel.setHolidayOutBoundModel(outBoundModel);

                            // Inbound flight
                            Element InBoundElement = (Element) eElement1.getElementsByTagName("InboundFlights").item(0);
                            // Inbound block of the alternative flight.
                            HolidayInBoundModel inBoundModel = new HolidayInBoundModel();
                            NodeList textInDuration = InBoundElement.getElementsByTagName("FlightDuration").item(0).getChildNodes();
                            if (textInDuration.getLength() > 0)
                            {
                                inBoundModel.setInFlightDuration(textInDuration.item(0).getNodeValue().trim());
                            } else
                            {
                                inBoundModel.setInFlightDuration("");
                            }

                            NodeList textInType = InBoundElement.getElementsByTagName("FlightType").item(0).getChildNodes();
                            if (textInType.getLength() > 0)
                            {
                                inBoundModel.setInFlightType(textInType.item(0).getNodeValue().trim());
                            } else
                            {
                                inBoundModel.setInFlightType("");
                            }

                            ArrayList<HolidayInBoundSectorModel> inBoundSectorList = new ArrayList<HolidayInBoundSectorModel>();
                            // Every inbound Sector in document order.
                            NodeList nodeListInBoundForSector = InBoundElement.getElementsByTagName("Sector");
                            for (int k = 0; k < nodeListInBoundForSector.getLength(); k++)
                            {
                                HolidayInBoundSectorModel inBoundSectorModel = new HolidayInBoundSectorModel();
                                Element elementInSector = (Element) nodeListInBoundForSector.item(k);

                                Element elementInAirLineCode = (Element) elementInSector.getElementsByTagName("AirlinesName").item(0);
                                NodeList textSectorAirline = elementInAirLineCode.getChildNodes();
                                if (textSectorAirline.getLength() > 0)
                                {
                                    inBoundSectorModel.setSAirlinesName(textSectorAirline.item(0).getNodeValue().trim());
                                } else
                                {
                                    inBoundSectorModel.setSAirlinesName("");
                                }
                                if (elementInAirLineCode.hasAttribute("Code"))
                                {
                                    inBoundSectorModel.setSAirlinesCode(elementInAirLineCode.getAttribute("Code").trim());
                                } else
                                {
                                    inBoundSectorModel.setSAirlinesCode("");
                                }

                                NodeList textSectorImage = elementInSector.getElementsByTagName("AirlinesImage").item(0).getChildNodes();
                                if (textSectorImage.getLength() > 0)
                                {
                                    inBoundSectorModel.setSAirlinesImage(textSectorImage.item(0).getNodeValue().trim());
                                } else
                                {
                                    inBoundSectorModel.setSAirlinesImage("");
                                }

                                NodeList textFlightNo = elementInSector.getElementsByTagName("FlightNo").item(0).getChildNodes();
                                if (textFlightNo.getLength() > 0)
                                {
                                    inBoundSectorModel.setSFlightNo(textFlightNo.item(0).getNodeValue().trim());
                                } else
                                {
                                    inBoundSectorModel.setSFlightNo("");
                                }

                                NodeList textAirCraftNo = elementInSector.getElementsByTagName("AirCraftNo").item(0).getChildNodes();
                                if (textAirCraftNo.getLength() > 0)
                                {
                                    inBoundSectorModel.setSAirCraftNo(textAirCraftNo.item(0).getNodeValue().trim());
                                } else
                                {
                                    inBoundSectorModel.setSAirCraftNo("");
                                }

                                // In the second reply the inbound cabin class Name is trimmed.
                                Element elementInCabinClass = (Element) elementInSector.getElementsByTagName("CabinClass").item(0);
                                NodeList textCabinClass = elementInCabinClass.getChildNodes();
                                if (textCabinClass.getLength() > 0)
                                {
                                    inBoundSectorModel.setSCabinClass(textCabinClass.item(0).getNodeValue().trim());
                                } else
                                {
                                    inBoundSectorModel.setSCabinClass("");
                                }
                                if (elementInCabinClass.hasAttribute("Name"))
                                {
                                    inBoundSectorModel.setSCabinClassName(elementInCabinClass.getAttribute("Name").trim());
                                } else
                                {
                                    inBoundSectorModel.setSCabinClassName("");
                                }

                                // Inbound booking class code only.
                                Element elementInBookingClass = (Element) elementInSector.getElementsByTagName("BookingClass").item(0);
                                elementInBookingClass.getChildNodes();
                                if (elementInBookingClass.hasAttribute("Code"))
                                {
                                    inBoundSectorModel.setSBookingClassCode(elementInBookingClass.getAttribute("Code").trim());
                                } else
                                {
                                    inBoundSectorModel.setSBookingClassCode("");
                                }

                                Element elementInDepartAirportName = (Element) elementInSector.getElementsByTagName("DepartAirportName").item(0);
                                NodeList textDepartAirportName = elementInDepartAirportName.getChildNodes();
                                if (textDepartAirportName.getLength() > 0)
                                {
                                    inBoundSectorModel.setSDepartAirportName(textDepartAirportName.item(0).getNodeValue().trim());
                                } else
                                {
                                    inBoundSectorModel.setSDepartAirportName("");
                                }
                                if (elementInDepartAirportName.hasAttribute("Code"))
                                {
                                    inBoundSectorModel.setSDepartAirportCode(elementInDepartAirportName.getAttribute("Code").trim());
                                } else
                                {
                                    inBoundSectorModel.setSDepartAirportCode("");
                                }

                                Element elementInArrivalAirportName = (Element) elementInSector.getElementsByTagName("ArrivalAirportName").item(0);
                                NodeList textArrivalAirportName = elementInArrivalAirportName.getChildNodes();
                                if (textArrivalAirportName.getLength() > 0)
                                {
                                    inBoundSectorModel.setSArrivalAirportName(textArrivalAirportName.item(0).getNodeValue().trim());
                                } else
                                {
                                    inBoundSectorModel.setSArrivalAirportName("");
                                }
                                if (elementInArrivalAirportName.hasAttribute("Code"))
                                {
                                    inBoundSectorModel.setSArrivalAirportCode(elementInArrivalAirportName.getAttribute("Code").trim());
                                } else
                                {
                                    inBoundSectorModel.setSArrivalAirportCode("");
                                }

                                // The inbound leg's dates and times, kept as text.
                                NodeList textDepartureDate = elementInSector.getElementsByTagName("DepartureDate").item(0).getChildNodes();
                                if (textDepartureDate.getLength() > 0)
                                {
                                    inBoundSectorModel.setSDepartureDate(textDepartureDate.item(0).getNodeValue().trim());
                                } else
                                {
                                    inBoundSectorModel.setSDepartureDate("");
                                }

                                NodeList textDepartureTime = elementInSector.getElementsByTagName("DepartureTime").item(0).getChildNodes();
                                if (textDepartureTime.getLength() > 0)
                                {
                                    inBoundSectorModel.setSDepartureTime(textDepartureTime.item(0).getNodeValue().trim());
                                } else
                                {
                                    inBoundSectorModel.setSDepartureTime("");
                                }

                                NodeList textArrivalDate = elementInSector.getElementsByTagName("ArrivalDate").item(0).getChildNodes();
                                if (textArrivalDate.getLength() > 0)
                                {
                                    inBoundSectorModel.setSArrivalDate(textArrivalDate.item(0).getNodeValue().trim());
                                } else
                                {
                                    inBoundSectorModel.setSArrivalDate("");
                                }

                                NodeList textArrivalTime = elementInSector.getElementsByTagName("ArrivalTime").item(0).getChildNodes();
                                if (textArrivalTime.getLength() > 0)
                                {
                                    inBoundSectorModel.setSArrivalTime(textArrivalTime.item(0).getNodeValue().trim());
                                } else
                                {
                                    inBoundSectorModel.setSArrivalTime("");
                                }
                                inBoundSectorList.add(inBoundSectorModel);
                            }
                            // The inbound model is attached after its legs.
                            inBoundModel.setHolidayInBoundSectorList(inBoundSectorList);
                            holidayOtherFlightsModel.setHolidayInBoundModel(inBoundModel);

                            // In the second reply, the alternative flight's FareType is trimmed.
                            NodeList textFareType = eElement1.getElementsByTagName("FareType").item(0).getChildNodes();
                            if (textFareType.getLength() > 0)
                            {
                                holidayOtherFlightsModel.setFareType(textFareType.item(0).getNodeValue().trim());
                            } else
                            {
                                holidayOtherFlightsModel.setFareType("");
                            }
                            holidayOtherFlightsModelArrayList.add(holidayOtherFlightsModel);
                        }
                        holidaySearchResultModel1.setHolidayOtherFlight(holidayOtherFlightsModelArrayList);
                        // The second result joins its list only after a full parse; an earlier
                        // exception leaves the list empty.
                        array_HolidaySearchResultList1.add(holidaySearchResultModel1);
                    } else if (firstElement1.getNodeName().equals("ErrorInfo"))
                    {
                        // The ErrorInfo content is not read; only resultmsg records the outcome.
                        resultmsg = "error";
                    }
                }
            }

        } catch (SocketException exception)
        {
            // A SocketException only raises the flag. The dialog stays open and onPostExecute
            // reports the error.
            exception.printStackTrace();
            connectionLost = true;
        } catch (Exception exception)
        {
            exception.printStackTrace();
            // Views and dialogs may only be touched on the UI thread, so the alert is posted
            // through runOnUiThread on the MainActivity.
            pd.dismiss();
            ((MainActivity) mContext).runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    // The alert has a single Ok button that just closes it. onPostExecute still
                    // runs afterwards.
                    AlertDialog.Builder alertDialog2 = new AlertDialog.Builder(mContext);
                    alertDialog2.setMessage("Network Error.");
                    alertDialog2.setNeutralButton("Ok", null);
                    final AlertDialog dialog = alertDialog2.create();
                    dialog.show();

                    // Center the message and the button
                    TextView msgTxt = (TextView) dialog.findViewById(android.R.id.message);
                    // The message view can be found only after show(), because AlertDialog creates
                    // its content views when it is first shown.
                    msgTxt.setGravity(Gravity.CENTER);
                    // Only a neutral button was set, so this is the single "Ok" button.
                    Button neutralButton = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                    // MATCH_PARENT width with centred gravity lets the Ok button take the full
                    // row, so its label sits in the middle.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.gravity = Gravity.CENTER;
                    neutralButton.setLayoutParams(layoutParams);
                }
            });
        }
        // The result type is Void, so null is the only value returned.
        return null;
    }

    /**
     * Runs on the UI thread after doInBackground. It moves on only when both result lists are
     * non-empty. In that case it stores change_flight=yes, then either starts GetHotelDetailApi in
     * changeresult mode for the fixed domain name or calls UpdateHolidaySearchItemDetail with
     * resultmsg. If either list is empty, it only closes the dialog. A lost connection or any
     * exception closes the dialog and shows the network error alert.
     */
    @Override
    protected void onPostExecute(Void s) {
        try {
            if (connectionLost) {
                // Throwing here reuses the catch block below, so a dropped connection shows the
                // same alert as any other failure.
                throw new SocketException("Network Error.");
            }
            // The first list is checked first, so when it is empty the second list is never
            // touched.
            if (array_HolidaySearchResultList.size() > 0 && array_HolidaySearchResultList1.size() > 0) {
                if (Domain_Name.equalsIgnoreCase("EXPEDIA")) {
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("change_flight", "yes");
                    // commit writes synchronously and returns only after the flag is stored,
                    // before the hotel-detail task is created.
                    editor.commit();
                    // Passes both fragments and the changeresult mode to GetHotelDetailApi, which
                    // continues the flow for the fixed domain name.
                    GetHotelDetailApi getHotelDetailApi = new GetHotelDetailApi(sp, mContext, holidaySearchItemDetailFragment, hotelSummaryFragment, "changeresult");
                    getHotelDetailApi.execute();
                } else {
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("change_flight", "yes");
                    // The same flag is committed before the static update call on the detail
                    // fragment class.
                    editor.commit();
                    // Passes the outcome string and the summary fragment; here the outcome can
                    // only be "success", since both lists are non-empty.
                    HolidaySearchItemDetailFragment.UpdateHolidaySearchItemDetail(resultmsg, hotelSummaryFragment);
                }
            }
            // The dialog is dismissed after the next step has been started.
            pd.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            pd.dismiss();
            ((MainActivity) mContext).runOnUiThread(new Runnable() {
                public void run() {
                    // onPostExecute already runs on the UI thread, so runOnUiThread runs this
                    // block at once instead of posting it.
                    final AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
                    dialog.setMessage("Network Error.");
                    dialog.setNeutralButton("Ok", null);
                    AlertDialog al = dialog.create();
                    al.show();

                    ((TextView) al.findViewById(android.R.id.message)).setGravity(Gravity.CENTER);
                    // DialogInterface.BUTTON_NEUTRAL is the same constant
                    // AlertDialog.BUTTON_NEUTRAL refers to in doInBackground.
                    Button okBT = al.getButton(DialogInterface.BUTTON_NEUTRAL);
                    LinearLayout.LayoutParams neutralBtnLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    neutralBtnLP.gravity = Gravity.CENTER;
                    okBT.setLayoutParams(neutralBtnLP);
                }
            });
        }
    }

    /**
     * Builds the ChildCount element for room 1, 2 or 3 from SharedPreferences. Three saved ages
     * (h_agecount1-3, 4-6 or 7-9, each defaulting to "0") are parsed, sorted from largest to
     * smallest and joined with '-'. The room's saved child count becomes the text. Example: ages
     * 4, 0, 9 with count 2 give <ChildCount Age="9-4-0">2</ChildCount> followed by a newline. Any
     * other room number returns "", and a saved age that is not a number throws
     * NumberFormatException.
     */
    public String getChildString(int roomid) {
        String childstring = "";
        if (roomid == 1) {
            Integer[] agecount = {Integer.parseInt(sp.getString("h_agecount1", "0")),
                    Integer.parseInt(sp.getString("h_agecount2", "0")),
                    Integer.parseInt(sp.getString("h_agecount3", "0"))};
            // reverseOrder needs boxed values, which is why the ages sit in an Integer array. Zero
            // ages fall to the end, so "0-4-9" can never be produced.
            Arrays.sort(agecount, Collections.<Integer>reverseOrder());
            // The Age attribute always holds exactly three numbers, the form the second reply's
            // parser splits back into three ages.
            childstring = "<ChildCount Age=" + '"' + agecount[0] + "-" + agecount[1] + "-" + agecount[2] + '"' + ">" + sp.getString("h_childcount1", "") + "</ChildCount>" + '\n';
        } else if (roomid == 2) {
            // Room 2 reads its ages from h_agecount4 to h_agecount6 and its count from
            // h_childcount2.
            Integer[] agecount = {Integer.parseInt(sp.getString("h_agecount4", "0")),
                    Integer.parseInt(sp.getString("h_agecount5", "0")),
                    Integer.parseInt(sp.getString("h_agecount6", "0"))};
            Arrays.sort(agecount, Collections.<Integer>reverseOrder());
            childstring = "<ChildCount Age=" + '"' + agecount[0] + "-" + agecount[1] + "-" + agecount[2] + '"' + ">" + sp.getString("h_childcount2", "") + "</ChildCount>" + '\n';
        } else if (roomid == 3) {
            // Room 3 reads its ages from h_agecount7 to h_agecount9 and its count from
            // h_childcount3.
            Integer[] agecount = {Integer.parseInt(sp.getString("h_agecount7", "0")),
                    Integer.parseInt(sp.getString("h_agecount8", "0")),
                    Integer.parseInt(sp.getString("h_agecount9", "0"))};
            Arrays.sort(agecount, Collections.<Integer>reverseOrder());
            childstring = "<ChildCount Age=" + '"' + agecount[0] + "-" + agecount[1] + "-" + agecount[2] + '"' + ">" + sp.getString("h_childcount3", "") + "</ChildCount>" + '\n';
        }
        // "" for any room number outside 1 to 3, which leaves that Room element without a
        // ChildCount.
        return childstring;
    }
}
