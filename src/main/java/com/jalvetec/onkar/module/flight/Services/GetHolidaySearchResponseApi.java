/*
 * Runs a package holiday search as an Android background task. It builds a PackageSearch XML
 * request from values stored in SharedPreferences and sends it in one SOAP call. It then parses
 * the XML string returned in GetPackageResult with DOM and passes a status string to the search
 * fragment. onPreExecute shows a blocking progress dialog, doInBackground does the call and fills
 * the static result list, and onPostExecute dismisses the dialog and calls
 * SearchHolidayResultFragment. The status string and the static list carry the outcome between the
 * phases. Any exception becomes a "Network Error." alert.
 */
package com.jalvetec.onkar.module.flight.Services;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvetec.onkar.module.flight.Fragments.HolidaySearchFragment;
import com.jalvetec.onkar.module.flight.Models.HolidayAssociativeFlightModel;
import com.jalvetec.onkar.module.flight.Models.HolidayGeneralInfoModel;
import com.jalvetec.onkar.module.flight.Models.HolidayHotelPackageModel;
import com.jalvetec.onkar.module.flight.Models.HolidayInBoundModel;
import com.jalvetec.onkar.module.flight.Models.HolidayInBoundSectorModel;
import com.jalvetec.onkar.module.flight.Models.HolidayOtherFlightsModel;
import com.jalvetec.onkar.module.flight.Models.HolidayOutBoundModel;
import com.jalvetec.onkar.module.flight.Models.HolidayOutBoundSectorModel;
import com.jalvetec.onkar.module.flight.Models.HolidaySearchResultModel;
import com.jalvetec.onkar.module.flight.Models.RoomGeneralInfoModel;
import com.jalvetec.onkar.module.flight.main.MainActivity;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.lang3.text.WordUtils;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * With Void for params, progress and result, nothing comes back through the AsyncTask API. Results
 * travel through fields instead: doInBackground writes resultmsg and the static
 * array_HolidaySearchResultList, and onPostExecute reads them. AsyncTask rules allow one execution
 * per instance, so each search needs a new object built with the constructor below.
 */
public class GetHolidaySearchResponseApi extends AsyncTask<Void, Void, Void> {
    /**
     * SOAP_ACTION is NAMESPACE followed by a slash and METHOD_NAME. The three values must change
     * together, because the action header and the request element are built from them separately.
     */
    String SOAP_ACTION = "http://tempuri.org/Middleoffer/Middleware.com/GetPackage";
    String METHOD_NAME = "GetPackage";
    String NAMESPACE = "http://tempuri.org/Middleoffer/Middleware.com";
    /**
     * Endpoint handed to HttpTransportSE along with a 120000 ms timeout in doInBackground.
     */
    String URL = "https://soap-service.example/WS_WebMiddleWare_Mobile/WS_MiddleWare.asmx";
    /**
     * Created and shown in onPreExecute. It is dismissed in the background catch block or in
     * onPostExecute, and on the exception path both dismiss it.
     */
    ProgressDialog pd;
    Context mContext;
    /**
     * Holds every search parameter. doInBackground and getChildString read the h_ keys from it,
     * and onPostExecute writes an empty change_flight value back to it.
     */
    SharedPreferences sp;
    /**
     * Outcome code handed to the fragment. It stays "" unless the response root is PackageInfo
     * ("success") or ErrorInfo ("error"), and any caught exception overwrites it with
     * "networkerror". onPostExecute forwards every value except networkerror.
     */
    String resultmsg = "";
    /**
     * Static, so every instance shares it and other screens can read it after the task ends. It is
     * replaced with a new list only when a SOAP body arrives, and after a full parse it holds one
     * HolidaySearchResultModel.
     */
    public static ArrayList<HolidaySearchResultModel> array_HolidaySearchResultList;
    /**
     * Receives the final callback: onPostExecute calls its SearchHolidayResultFragment with
     * resultmsg.
     */
    HolidaySearchFragment holidaySearchFragment;

    /**
     * Only stores the three collaborators; no work starts until the task is executed. mContext
     * must be a MainActivity, because both error paths cast it to post the alert to the UI thread.
     */
    public GetHolidaySearchResponseApi(SharedPreferences sp, Context mContext, HolidaySearchFragment holidaySearchFragment) {
        this.sp = sp;
        this.mContext = mContext;
        this.holidaySearchFragment = holidaySearchFragment;
    }

    @Override
    protected void onPreExecute() {
        // Runs on the UI thread before doInBackground, so the dialog stays up for the whole
        // network call and parse.
        pd = new ProgressDialog(mContext);
        pd.setMessage("Please wait...");
        pd.show();
        // With cancel disabled, the back key cannot close the dialog, so only the dismiss calls in
        // the catch block or onPostExecute remove it.
        pd.setCancelable(false);
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Request building, the SOAP call and all parsing share this one try. Any exception ends
        // in the catch at the bottom, which reports a network error. That includes a
        // NumberFormatException from getChildString, a transport failure, malformed XML, or a
        // required element missing from the response.
        try {
            // Request element named METHOD_NAME in NAMESPACE; its only child property is the
            // search XML built next.
            SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);

            // Builds the search XML by plain string concatenation. h_departdate fills both hotel
            // check-in fields and the outbound flight date, and h_destinationdate fills check-out
            // and the inbound flight date. Every lookup defaults to "", so a missing key gives an
            // empty element or attribute. Three Room blocks are always written whatever
            // h_roomcount says, with counts from the keys ending 1, 2 and 3. The airline code and
            // name go into both Airlines and CheckAirLine.
            String Xml = "<PackageSearch>\n" +
                    "<OriginalHotelCheckinDate>" + sp.getString("h_departdate", "") + "</OriginalHotelCheckinDate>\n" +
                    " <OriginalHotelCheckoutDate>" + sp.getString("h_destinationdate", "") + "</OriginalHotelCheckoutDate>\n" +
                    "  <HotelCheckinDate>" + sp.getString("h_departdate", "") + "</HotelCheckinDate>\n" +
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
                    "" + getChildString(1) + "" +
                    "      <InfantCount>" + sp.getString("h_infantcount1", "") + "</InfantCount>\n" +
                    "    </Room>\n" +
                    "    <Room>\n" +
                    "      <AdultCount>" + sp.getString("h_adultcount2", "") + "</AdultCount>\n" +
                    "" + getChildString(2) + "" +
                    "      <InfantCount>" + sp.getString("h_infantcount2", "") + "</InfantCount>\n" +
                    "    </Room>\n" +
                    "    <Room>\n" +
                    "      <AdultCount>" + sp.getString("h_adultcount3", "") + "</AdultCount>\n" +
                    "" + getChildString(3) + "" +
                    "      <InfantCount>" + sp.getString("h_infantcount3", "") + "</InfantCount>\n" +
                    "    </Room>\n" +
                    "  </RoomInfo>\n" +
                    "  <Rating Code=\"Any\">Any</Rating>\n" +
                    "  <HotelName>ANY</HotelName>\n" +
                    "  <Airlines Code=\"" + sp.getString("h_airlinecode", "") + "\">" + sp.getString("h_airlinename", "") + "</Airlines>\n" +
                    "  <CabinClass>" + sp.getString("h_cabinclass", "") + "</CabinClass>\n" +
                    "  <DirectFlight>" + sp.getString("h_directflight", "") + "</DirectFlight>\n" +
                    "  <ApplicationName Code=\"TRT\">SAMPLETRAVEL - F+H</ApplicationName>\n" +
                    "  <ResultInfo Hotel=\"400\" Flight=\"400\">FULL</ResultInfo>\n" +
                    "  <OnlyCheapRoom>NO</OnlyCheapRoom>\n" +
                    "  <IsOtherFlightsNeeded>YES</IsOtherFlightsNeeded>\n" +
                    "  <HotelZone>ANY</HotelZone>\n" +
                    "  <CheckClass Code=\"ANY\">ANY</CheckClass>\n" +
                    "  <CheckAirLine Code=\"" + sp.getString("h_airlinecode", "") + "\">" + sp.getString("h_airlinename", "") + "</CheckAirLine>\n" +
                    "</PackageSearch>";

            // The whole search XML is sent as the text of one string parameter, strRequest1, not
            // as nested SOAP elements; the service reads the string and parses it on its side.
            request.addProperty("strRequest1", Xml);
            // SOAP 1.1 envelope. The dotNet flag makes ksoap2 write the request in the layout
            // ASP.NET web services expect. implicitTypes leaves out xsi:type attributes on the
            // parameter, and setAddAdornments(false) leaves out the id and root attributes ksoap2
            // would otherwise add.
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);
            envelope.implicitTypes = true;
            envelope.setAddAdornments(false);
            // The timeout is 120000 ms, two minutes. A reply that takes longer throws into the
            // outer catch and is shown as a network error.
            HttpTransportSE androidHttpTransport = new HttpTransportSE(URL, 120000);
            // Blocking network call, allowed here because doInBackground runs on a worker thread.
            // A SOAP fault or transport error throws into the outer catch.
            androidHttpTransport.call(SOAP_ACTION, envelope);
            // When bodyIn is null nothing below runs. resultmsg keeps its current value and the
            // static list keeps whatever an earlier run stored.
            SoapObject bodyIn = (SoapObject) envelope.bodyIn;

            if (bodyIn != null) {
                // A new list for each response, so results from an earlier search are dropped as
                // soon as a body arrives.
                array_HolidaySearchResultList = new ArrayList<>();

                // GetPackageResult holds the answer as a string that is itself a complete XML
                // document, so it is parsed a second time with DOM below.
                String getPackageResult = (((SoapObject) envelope.bodyIn)).getProperty("GetPackageResult").toString();

                // A fresh factory with default settings apart from the entity option below; the
                // builder is not namespace-aware, so tags are matched by their plain names.
                DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
                // Do not expand entity references from the response
                dbFactory.setExpandEntityReferences(false);
                DocumentBuilder builder = dbFactory.newDocumentBuilder();
                // Parsing from a StringReader hands the parser characters that ksoap2 has already
                // decoded, so no byte encoding detection takes place.
                InputSource inputSource = new InputSource();
                inputSource.setCharacterStream(new StringReader(getPackageResult));
                // One result model gathers all four sections of this response. It reaches the
                // static list only after GeneralInfo, AssociatedFlight, Packages and OtherFlights
                // have all been read.
                HolidaySearchResultModel holidaySearchResultModel = new HolidaySearchResultModel();
                Document doc = builder.parse(inputSource);
                // The root element's name decides the outcome. PackageInfo is parsed as results,
                // ErrorInfo only sets the error status, and any other root leaves resultmsg
                // unchanged and the list empty.
                Element ele_package_info = doc.getDocumentElement();

                if (ele_package_info.getNodeName().equals("PackageInfo")) {
                    // Set before any section is read, so a throw later in parsing leaves it to the
                    // catch, which overwrites it with networkerror.
                    resultmsg = "success";
                    //Get GeneralInfo
                    NodeList nodeList_general_info = ele_package_info.getElementsByTagName("GeneralInfo");
                    // Each GeneralInfo gets its own model, but every pass replaces the one stored
                    // on the result model. So the last GeneralInfo in document order is the one
                    // kept.
                    for (int i = 0; i < nodeList_general_info.getLength(); i++) {
                        HolidayGeneralInfoModel holidayGeneralInfoModel = new HolidayGeneralInfoModel();
                        Element generalinfoelment = (Element) nodeList_general_info.item(i);

                        // Pattern for every field below: take the first element with the tag under
                        // the current parent, then read the value of its first child node. An
                        // element with no children gives an empty string. If the tag is absent,
                        // item(0) is null and getChildNodes throws, ending the whole parse in the
                        // outer catch, so the response must carry each of these tags.
                        NodeList tempList1 = generalinfoelment.getElementsByTagName("OriginalHotelCheckinDate");
                        Element ele_OriginalHotelCheckinDate = (Element) tempList1.item(0);
                        NodeList ele_OriginalHotelCheckinDateList = ele_OriginalHotelCheckinDate.getChildNodes();
                        if (ele_OriginalHotelCheckinDateList.getLength() > 0) {
                            // getNodeValue on the first child returns text only when that child is
                            // a text or CDATA node; for an element child it returns null, which is
                            // stored as is.
                            holidayGeneralInfoModel.setOriginalHotelCheckinDate((ele_OriginalHotelCheckinDateList.item(0)).getNodeValue());
                        } else {
                            holidayGeneralInfoModel.setOriginalHotelCheckinDate("");
                        }

                        // Dates are stored exactly as the service returns them; nothing here
                        // parses or reformats them.
                        NodeList tempList2 = generalinfoelment.getElementsByTagName("OriginalHotelCheckoutDate");
                        Element ele_OriginalHotelCheckoutDate = (Element) tempList2.item(0);
                        NodeList ele_OriginalHotelCheckoutDateList = ele_OriginalHotelCheckoutDate.getChildNodes();
                        if (ele_OriginalHotelCheckoutDateList.getLength() > 0) {
                            holidayGeneralInfoModel.setOriginalHotelCheckoutDate((ele_OriginalHotelCheckoutDateList.item(0)).getNodeValue());
                        } else {
                            holidayGeneralInfoModel.setOriginalHotelCheckoutDate("");
                        }

                        // Kept separately from OriginalHotelCheckinDate, so both values the
                        // service returns stay available even though the request sent h_departdate
                        // for each.
                        NodeList tempList3 = generalinfoelment.getElementsByTagName("HotelCheckinDate");
                        Element ele_HotelCheckinDate = (Element) tempList3.item(0);
                        NodeList ele_HotelCheckinDateList = ele_HotelCheckinDate.getChildNodes();
                        if (ele_HotelCheckinDateList.getLength() > 0) {
                            holidayGeneralInfoModel.setHotelCheckinDate((ele_HotelCheckinDateList.item(0)).getNodeValue());
                        } else {
                            holidayGeneralInfoModel.setHotelCheckinDate("");
                        }

                        NodeList tempList4 = generalinfoelment.getElementsByTagName("HotelCheckoutDate");
                        Element ele_HotelCheckoutDate = (Element) tempList4.item(0);
                        NodeList ele_HotelCheckoutDateList = ele_HotelCheckoutDate.getChildNodes();
                        if (ele_HotelCheckoutDateList.getLength() > 0) {
                            holidayGeneralInfoModel.setHotelCheckoutDate((ele_HotelCheckoutDateList.item(0)).getNodeValue());
                        } else {
                            holidayGeneralInfoModel.setHotelCheckoutDate("");
                        }

                        // The outbound flight date is read from GeneralInfo, apart from the
                        // per-sector DepartureDate values parsed later under each flight.
                        NodeList tempList5 = generalinfoelment.getElementsByTagName("FlightOutDepartDate");
                        Element ele_FlightOutDepartDate = (Element) tempList5.item(0);
                        NodeList ele_FlightOutDepartDateList = ele_FlightOutDepartDate.getChildNodes();
                        if (ele_FlightOutDepartDateList.getLength() > 0) {
                            holidayGeneralInfoModel.setFlightOutDepartDate((ele_FlightOutDepartDateList.item(0)).getNodeValue());
                        } else {
                            holidayGeneralInfoModel.setFlightOutDepartDate("");
                        }

                        NodeList tempList6 = generalinfoelment.getElementsByTagName("FlightInbDepartDate");
                        Element ele_FlightInbDepartDate = (Element) tempList6.item(0);
                        NodeList ele_FlightInbDepartDateList = ele_FlightInbDepartDate.getChildNodes();
                        if (ele_FlightInbDepartDateList.getLength() > 0) {
                            holidayGeneralInfoModel.setFlightInbDepartDate((ele_FlightInbDepartDateList.item(0)).getNodeValue());
                        } else {
                            holidayGeneralInfoModel.setFlightInbDepartDate("");
                        }

                        // For DepartCountry only the element text is kept; a Code attribute on it,
                        // which the request sends, is not read back.
                        NodeList tempList7 = generalinfoelment.getElementsByTagName("DepartCountry");
                        Element ele_DepartCountry = (Element) tempList7.item(0);
                        NodeList ele_DepartCountryList = ele_DepartCountry.getChildNodes();
                        if (ele_DepartCountryList.getLength() > 0) {
                            holidayGeneralInfoModel.setDepartCountry((ele_DepartCountryList.item(0)).getNodeValue());
                        } else {
                            holidayGeneralInfoModel.setDepartCountry("");
                        }

                        NodeList tempList8 = generalinfoelment.getElementsByTagName("DepartAirport");
                        Element ele_DepartAirport = (Element) tempList8.item(0);
                        NodeList ele_DepartAirportList = ele_DepartAirport.getChildNodes();
                        // getAttribute returns an empty string when Code is absent. So this gives
                        // the same result as the hasAttribute-guarded form used for ArrivalCountry
                        // below.
                        holidayGeneralInfoModel.setDepartAirportCode(ele_DepartAirport.getAttribute("Code"));
                        if (ele_DepartAirportList.getLength() > 0) {
                            holidayGeneralInfoModel.setDepartAirport((ele_DepartAirportList.item(0)).getNodeValue());
                        } else {
                            holidayGeneralInfoModel.setDepartAirport("");
                        }

                        NodeList tempList9 = generalinfoelment.getElementsByTagName("ArrivalCountry");
                        Element ele_ArrivalCountry = (Element) tempList9.item(0);
                        NodeList ele_ArrivalCountryList = ele_ArrivalCountry.getChildNodes();
                        // With the explicit hasAttribute check the result matches a plain
                        // getAttribute call, which also yields "" for a missing attribute.
                        if (ele_ArrivalCountry.hasAttribute("Code")) {
                            holidayGeneralInfoModel.setArrivalCountryCode(ele_ArrivalCountry.getAttribute("Code"));
                        } else {
                            holidayGeneralInfoModel.setArrivalCountryCode("");
                        }
                        if (ele_ArrivalCountryList.getLength() > 0) {
                            holidayGeneralInfoModel.setArrivalCountry((ele_ArrivalCountryList.item(0)).getNodeValue());
                        } else {
                            holidayGeneralInfoModel.setArrivalCountry("");
                        }

                        NodeList tempList10 = generalinfoelment.getElementsByTagName("ArrivalCity");
                        Element ele_ArrivalCity = (Element) tempList10.item(0);
                        NodeList ele_ArrivalCityList = ele_ArrivalCity.getChildNodes();
                        // The city code comes from the attribute and the city name from the text,
                        // mirroring how the request wrote ArrivalCity.
                        holidayGeneralInfoModel.setArrivalCityCode(ele_ArrivalCity.getAttribute("Code"));
                        if (ele_ArrivalCityList.getLength() > 0) {
                            holidayGeneralInfoModel.setArrivalCity((ele_ArrivalCityList.item(0)).getNodeValue());
                        } else {
                            holidayGeneralInfoModel.setArrivalCity("");
                        }

                        // RoomInfo carries the party totals as attributes and one Room child per
                        // room, the same shape this task sends in its request.
                        NodeList tempList11 = generalinfoelment.getElementsByTagName("RoomInfo");
                        Element ele_RoomInfo = (Element) tempList11.item(0);
                        NodeList ele_RoomInfoList = ele_RoomInfo.getChildNodes();
                        // Room elements are searched only under this RoomInfo, so Room tags
                        // elsewhere in the response are not mixed in.
                        NodeList nodeList_Room = ele_RoomInfo.getElementsByTagName("Room");
                        // Totals are kept as raw strings, as returned; none is parsed or checked
                        // against the per-room counts below.
                        holidayGeneralInfoModel.setTotalRoom(ele_RoomInfo.getAttribute("TotalRoom"));
                        holidayGeneralInfoModel.setTotalPax(ele_RoomInfo.getAttribute("TotalPax"));
                        holidayGeneralInfoModel.setTotalAdult(ele_RoomInfo.getAttribute("TotalAdult"));
                        holidayGeneralInfoModel.setTotalChild(ele_RoomInfo.getAttribute("TotalChild"));
                        holidayGeneralInfoModel.setTotalInfant(ele_RoomInfo.getAttribute("TotalInfant"));

                        //Get Room Info from RoomInfo
                        ArrayList<RoomGeneralInfoModel> roomGeneralInfoModelList = new ArrayList<>();
                        // One RoomGeneralInfoModel per Room, in document order, so list position
                        // matches the room's position in the response. The request always sends
                        // three rooms, but the list length follows what the response contains.
                        for (int j = 0; j < nodeList_Room.getLength(); j++) {
                            RoomGeneralInfoModel roomGeneralInfoModel = new RoomGeneralInfoModel();
                            Element ele_Room = (Element) nodeList_Room.item(j);

                            // AdultCount, ChildCount and InfantCount are each required in every
                            // Room, since a missing one makes getChildNodes throw on a null
                            // element.
                            NodeList tempList12 = ele_Room.getElementsByTagName("AdultCount");
                            Element ele_AdultCount = (Element) tempList12.item(0);
                            NodeList ele_AdultCountList = ele_AdultCount.getChildNodes();
                            if (ele_AdultCountList.getLength() > 0) {
                                roomGeneralInfoModel.setAdultCount((ele_AdultCountList.item(0)).getNodeValue());
                            } else {
                                // Empty adult and child counts default to "0", while an empty
                                // infant count below defaults to "". Code that parses these as
                                // numbers must handle both empties.
                                roomGeneralInfoModel.setAdultCount("0");
                            }

                            NodeList tempList13 = ele_Room.getElementsByTagName("ChildCount");
                            Element ele_ChildCount = (Element) tempList13.item(0);
                            NodeList ele_ChildCountList = ele_ChildCount.getChildNodes();
                            if (ele_ChildCountList.getLength() > 0) {
                                roomGeneralInfoModel.setChildCount((ele_ChildCountList.item(0)).getNodeValue());
                            } else {
                                roomGeneralInfoModel.setChildCount("0");
                            }
                            // Default used when ChildCount has no Age attribute: three zero ages.
                            String age = "0-0-0";
                            if (ele_ChildCount.hasAttribute("Age")) {
                                age = ele_ChildCount.getAttribute("Age");
                            }
                            // Age must have at least three hyphen-separated parts, the form
                            // getChildString sends; for example "9-5-0" splits into 9, 5 and 0.
                            // With fewer parts the index lookups throw and the parse ends in the
                            // outer catch. An empty Age attribute splits into one empty part and
                            // throws the same way.
                            String[] childage = age.split("-");
                            roomGeneralInfoModel.setChildAge1(childage[0]);
                            roomGeneralInfoModel.setChildAge2(childage[1]);
                            roomGeneralInfoModel.setChildAge3(childage[2]);

                            NodeList tempList14 = ele_Room.getElementsByTagName("InfantCount");
                            Element ele_InfantCount = (Element) tempList14.item(0);
                            NodeList ele_InfantCountList = ele_InfantCount.getChildNodes();
                            if (ele_InfantCountList.getLength() > 0) {
                                roomGeneralInfoModel.setInfantCount((ele_InfantCountList.item(0)).getNodeValue());
                            } else {
                                // An empty infant count is stored as "" rather than "0".
                                roomGeneralInfoModel.setInfantCount("");
                            }

                            roomGeneralInfoModelList.add(roomGeneralInfoModel);
                        }

                        // Attached after the loop, so the model receives the complete room list in
                        // one step.
                        holidayGeneralInfoModel.setRoomGeneralInfoList(roomGeneralInfoModelList);

                        // Rating, HotelZone and HotelName are searched under this GeneralInfo
                        // element. The tags of the same names inside each Package are therefore
                        // not picked up here.
                        NodeList tempList15 = generalinfoelment.getElementsByTagName("Rating");
                        Element ele_Rating = (Element) tempList15.item(0);
                        NodeList ele_RatingList = ele_Rating.getChildNodes();
                        if (ele_RatingList.getLength() > 0) {
                            holidayGeneralInfoModel.setRating((ele_RatingList.item(0)).getNodeValue());
                        } else {
                            holidayGeneralInfoModel.setRating("");
                        }

                        NodeList tempList16 = generalinfoelment.getElementsByTagName("HotelName");
                        Element ele_HotelName = (Element) tempList16.item(0);
                        NodeList ele_HotelNameList = ele_HotelName.getChildNodes();
                        if (ele_HotelNameList.getLength() > 0) {
                            // WordUtils.capitalize upper-cases the first letter of each
                            // whitespace-separated word and leaves the other letters alone. So
                            // "grand hotel" becomes "Grand Hotel", while "GRAND HOTEL" stays
                            // unchanged.
                            holidayGeneralInfoModel.setHotelName(WordUtils.capitalize((ele_HotelNameList.item(0)).getNodeValue()));
                        } else {
                            holidayGeneralInfoModel.setHotelName("");
                        }

                        // Only the airline name text is stored here; the Code attribute that the
                        // request sets on Airlines is read back only for CheckAirLine below.
                        NodeList tempList17 = generalinfoelment.getElementsByTagName("Airlines");
                        Element ele_Airlines = (Element) tempList17.item(0);
                        NodeList ele_AirlinesList = ele_Airlines.getChildNodes();
                        if (ele_AirlinesList.getLength() > 0) {
                            holidayGeneralInfoModel.setAirlines((ele_AirlinesList.item(0)).getNodeValue());
                        } else {
                            holidayGeneralInfoModel.setAirlines("");
                        }

                        NodeList tempList18 = generalinfoelment.getElementsByTagName("CabinClass");
                        Element ele_CabinClass = (Element) tempList18.item(0);
                        NodeList ele_CabinClassList = ele_CabinClass.getChildNodes();
                        if (ele_CabinClassList.getLength() > 0) {
                            holidayGeneralInfoModel.setCabinClass((ele_CabinClassList.item(0)).getNodeValue());
                        } else {
                            holidayGeneralInfoModel.setCabinClass("");
                        }

                        NodeList tempList19 = generalinfoelment.getElementsByTagName("DirectFlight");
                        Element ele_DirectFlight = (Element) tempList19.item(0);
                        NodeList ele_DirectFlightList = ele_DirectFlight.getChildNodes();
                        if (ele_DirectFlightList.getLength() > 0) {
                            holidayGeneralInfoModel.setDirectFlight((ele_DirectFlightList.item(0)).getNodeValue());
                        } else {
                            holidayGeneralInfoModel.setDirectFlight("");
                        }

                        NodeList tempList20 = generalinfoelment.getElementsByTagName("ApplicationName");
                        Element ele_ApplicationName = (Element) tempList20.item(0);
                        NodeList ele_ApplicationNameList = ele_ApplicationName.getChildNodes();
                        if (ele_ApplicationNameList.getLength() > 0) {
                            holidayGeneralInfoModel.setApplicationName((ele_ApplicationNameList.item(0)).getNodeValue());
                        } else {
                            holidayGeneralInfoModel.setApplicationName("");
                        }

                        // ResultInfo text is stored, but its Hotel and Flight attributes, which
                        // the request sets, are not read.
                        NodeList tempList21 = generalinfoelment.getElementsByTagName("ResultInfo");
                        Element ele_ResultInfo = (Element) tempList21.item(0);
                        NodeList ele_ResultInfoList = ele_ResultInfo.getChildNodes();
                        if (ele_ResultInfoList.getLength() > 0) {
                            holidayGeneralInfoModel.setResultInfo((ele_ResultInfoList.item(0)).getNodeValue());
                        } else {
                            holidayGeneralInfoModel.setResultInfo("");
                        }

                        NodeList tempList22 = generalinfoelment.getElementsByTagName("OnlyCheapRoom");
                        Element ele_OnlyCheapRoom = (Element) tempList22.item(0);
                        NodeList ele_OnlyCheapRoomList = ele_OnlyCheapRoom.getChildNodes();
                        if (ele_OnlyCheapRoomList.getLength() > 0) {
                            holidayGeneralInfoModel.setOnlyCheapRoom((ele_OnlyCheapRoomList.item(0)).getNodeValue());
                        } else {
                            holidayGeneralInfoModel.setOnlyCheapRoom("");
                        }

                        NodeList tempList23 = generalinfoelment.getElementsByTagName("IsOtherFlightsNeeded");
                        Element ele_IsOtherFlightsNeeded = (Element) tempList23.item(0);
                        NodeList ele_IsOtherFlightsNeededList = ele_IsOtherFlightsNeeded.getChildNodes();
                        if (ele_IsOtherFlightsNeededList.getLength() > 0) {
                            holidayGeneralInfoModel.setIsOtherFlightsNeeded((ele_IsOtherFlightsNeededList.item(0)).getNodeValue());
                        } else {
                            holidayGeneralInfoModel.setIsOtherFlightsNeeded("");
                        }

                        NodeList tempList24 = generalinfoelment.getElementsByTagName("HotelZone");
                        Element ele_HotelZone = (Element) tempList24.item(0);
                        NodeList ele_HotelZoneList = ele_HotelZone.getChildNodes();
                        if (ele_HotelZoneList.getLength() > 0) {
                            holidayGeneralInfoModel.setHotelZone((ele_HotelZoneList.item(0)).getNodeValue());
                        } else {
                            holidayGeneralInfoModel.setHotelZone("");
                        }

                        NodeList tempList25 = generalinfoelment.getElementsByTagName("CheckClass");
                        Element ele_CheckClass = (Element) tempList25.item(0);
                        NodeList ele_CheckClassList = ele_CheckClass.getChildNodes();
                        if (ele_CheckClassList.getLength() > 0) {
                            holidayGeneralInfoModel.setCheckClass((ele_CheckClassList.item(0)).getNodeValue());
                        } else {
                            holidayGeneralInfoModel.setCheckClass("");
                        }

                        NodeList tempList26 = generalinfoelment.getElementsByTagName("CheckAirLine");
                        Element ele_CheckAirLine = (Element) tempList26.item(0);
                        NodeList ele_CheckAirLineList = ele_CheckAirLine.getChildNodes();
                        // The code is stored apart from the element text; as with DepartAirport, a
                        // missing Code gives "".
                        holidayGeneralInfoModel.setCheckAirlineCode(ele_CheckAirLine.getAttribute("Code"));
                        if (ele_CheckAirLineList.getLength() > 0) {
                            holidayGeneralInfoModel.setCheckAirline((ele_CheckAirLineList.item(0)).getNodeValue());
                        } else {
                            holidayGeneralInfoModel.setCheckAirline("");
                        }

                        // IsPopular and IsNextDay are read the same way as the fields the request
                        // echoes back. The response must contain them too, or getChildNodes throws
                        // on a null element.
                        NodeList tempList28 = generalinfoelment.getElementsByTagName("IsPopular");
                        Element ele_IsPopular = (Element) tempList28.item(0);
                        NodeList ele_IsPopularList = ele_IsPopular.getChildNodes();
                        if (ele_IsPopularList.getLength() > 0) {
                            holidayGeneralInfoModel.setIsPopular((ele_IsPopularList.item(0)).getNodeValue());
                        } else {
                            holidayGeneralInfoModel.setIsPopular("");
                        }

                        NodeList tempList27 = generalinfoelment.getElementsByTagName("IsNextDay");
                        Element ele_IsNextDay = (Element) tempList27.item(0);
                        NodeList ele_IsNextDayList = ele_IsNextDay.getChildNodes();
                        if (ele_IsNextDayList.getLength() > 0) {
                            holidayGeneralInfoModel.setIsNextDay((ele_IsNextDayList.item(0)).getNodeValue());
                        } else {
                            holidayGeneralInfoModel.setIsNextDay("");
                        }

                        // Replaces any model stored by an earlier GeneralInfo pass; see the loop
                        // note above.
                        holidaySearchResultModel.setHolidayGeneralInfoModel(holidayGeneralInfoModel);
                    }

                    //Get AssociativeFlights
                    Element ele_AssociatedFlight = (Element) ele_package_info.getElementsByTagName("AssociatedFlight").item(0);
                    NodeList nodeList_Flights = ele_AssociatedFlight.getElementsByTagName("Flights");
                    ArrayList<HolidayAssociativeFlightModel> associativeFlightModelList = new ArrayList<>();
                    for (int i = 0; i < nodeList_Flights.getLength(); i++) {
                        HolidayAssociativeFlightModel associativeFlightModel = new HolidayAssociativeFlightModel();
                        Element ele_Flights = (Element) nodeList_Flights.item(i);
                        // AirlinesName is searched across all descendants of this Flights element,
                        // including its sectors. item(0) is the first match in document order, so
                        // the flight-level name is taken only when it comes before the sector
                        // blocks.
                        Element ele_AirLinesName = (Element) ele_Flights.getElementsByTagName("AirlinesName").item(0);
                        NodeList ele_AirLinesNameList = ele_AirLinesName.getChildNodes();
                        if (ele_AirLinesNameList.getLength() > 0) {
                            associativeFlightModel.setAirlinesName((ele_AirLinesNameList.item(0)).getNodeValue());
                        } else {
                            associativeFlightModel.setAirlinesName("");
                        }
                        // A missing Code attribute is stored as an empty code, while the name text
                        // is kept.
                        if (ele_AirLinesName.hasAttribute("Code")) {
                            associativeFlightModel.setAirlinesCode(ele_AirLinesName.getAttribute("Code"));
                        } else {
                            associativeFlightModel.setAirlinesCode("");
                        }

                        // AirlinesImage is read as plain text; the string is stored without
                        // checking whether it is a path or anything else.
                        NodeList tempA_airlinesimg = ele_Flights.getElementsByTagName("AirlinesImage");
                        Element ele_A_airlinesimg = (Element) tempA_airlinesimg.item(0);
                        NodeList ele_A_airlinesimgList = ele_A_airlinesimg.getChildNodes();
                        if (ele_A_airlinesimgList.getLength() > 0) {
                            associativeFlightModel.setAirlinesImage((ele_A_airlinesimgList.item(0)).getNodeValue());
                        } else {
                            associativeFlightModel.setAirlinesImage("");
                        }

                        // Fares and taxes are all kept as raw strings. Nothing here sums, converts
                        // or validates them, and an empty element gives "".
                        NodeList tempA_TotalNetFare = ele_Flights.getElementsByTagName("TotalNetFare");
                        Element ele_A_TotalNetFare = (Element) tempA_TotalNetFare.item(0);
                        NodeList ele_A_TotalNetFareList = ele_A_TotalNetFare.getChildNodes();
                        if (ele_A_TotalNetFareList.getLength() > 0) {
                            associativeFlightModel.setTotalNetFare((ele_A_TotalNetFareList.item(0)).getNodeValue());
                        } else {
                            associativeFlightModel.setTotalNetFare("");
                        }

                        NodeList tempA_TotalNetTax = ele_Flights.getElementsByTagName("TotalNetTax");
                        Element ele_A_TotalNetTax = (Element) tempA_TotalNetTax.item(0);
                        NodeList ele_A_TotalNetTaxList = ele_A_TotalNetTax.getChildNodes();
                        if (ele_A_TotalNetTaxList.getLength() > 0) {
                            associativeFlightModel.setTotalNetTax((ele_A_TotalNetTaxList.item(0)).getNodeValue());
                        } else {
                            associativeFlightModel.setTotalNetTax("");
                        }

                        // Like the other fare tags, TotalFare is found anywhere under this Flights
                        // element, so a TotalFare nested deeper would be taken if it came first.
                        NodeList tempA_TotalFare = ele_Flights.getElementsByTagName("TotalFare");
                        Element ele_A_TotalFare = (Element) tempA_TotalFare.item(0);
                        NodeList ele_A_TotalFareList = ele_A_TotalFare.getChildNodes();
                        if (ele_A_TotalFareList.getLength() > 0) {
                            associativeFlightModel.setTotalFare((ele_A_TotalFareList.item(0)).getNodeValue());
                        } else {
                            associativeFlightModel.setTotalFare("");
                        }

                        NodeList tempA_AdultFare = ele_Flights.getElementsByTagName("AdultFare");
                        Element ele_A_AdultFare = (Element) tempA_AdultFare.item(0);
                        NodeList ele_A_AdultFareList = ele_A_AdultFare.getChildNodes();
                        if (ele_A_AdultFareList.getLength() > 0) {
                            associativeFlightModel.setAdultFare((ele_A_AdultFareList.item(0)).getNodeValue());
                        } else {
                            associativeFlightModel.setAdultFare("");
                        }

                        NodeList tempA_AdultTax = ele_Flights.getElementsByTagName("AdultTax");
                        Element ele_A_AdultTax = (Element) tempA_AdultTax.item(0);
                        NodeList ele_A_AdultTaxList = ele_A_AdultTax.getChildNodes();
                        if (ele_A_AdultTaxList.getLength() > 0) {
                            associativeFlightModel.setAdultTax((ele_A_AdultTaxList.item(0)).getNodeValue());
                        } else {
                            associativeFlightModel.setAdultTax("");
                        }

                        NodeList tempA_ChildFare = ele_Flights.getElementsByTagName("ChildFare");
                        Element ele_A_ChildFare = (Element) tempA_ChildFare.item(0);
                        NodeList ele_A_ChildFareList = ele_A_ChildFare.getChildNodes();
                        if (ele_A_ChildFareList.getLength() > 0) {
                            associativeFlightModel.setChildFare((ele_A_ChildFareList.item(0)).getNodeValue());
                        } else {
                            associativeFlightModel.setChildFare("");
                        }

                        NodeList tempA_ChildTax = ele_Flights.getElementsByTagName("ChildTax");
                        Element ele_A_ChildTax = (Element) tempA_ChildTax.item(0);
                        NodeList ele_A_ChildTaxList = ele_A_ChildTax.getChildNodes();
                        if (ele_A_ChildTaxList.getLength() > 0) {
                            associativeFlightModel.setChildTax((ele_A_ChildTaxList.item(0)).getNodeValue());
                        } else {
                            associativeFlightModel.setChildTax("");
                        }

                        NodeList tempA_InfantFare = ele_Flights.getElementsByTagName("InfantFare");
                        Element ele_A_InfantFare = (Element) tempA_InfantFare.item(0);
                        NodeList ele_A_InfantFareList = ele_A_InfantFare.getChildNodes();
                        if (ele_A_InfantFareList.getLength() > 0) {
                            associativeFlightModel.setInfantFare((ele_A_InfantFareList.item(0)).getNodeValue());
                        } else {
                            associativeFlightModel.setInfantFare("");
                        }

                        NodeList tempA_InfantTax = ele_Flights.getElementsByTagName("InfantTax");
                        Element ele_A_InfantTax = (Element) tempA_InfantTax.item(0);
                        NodeList ele_A_InfantTaxList = ele_A_InfantTax.getChildNodes();
                        if (ele_A_InfantTaxList.getLength() > 0) {
                            associativeFlightModel.setInfantTax((ele_A_InfantTaxList.item(0)).getNodeValue());
                        } else {
                            associativeFlightModel.setInfantTax("");
                        }

                        // The tag name OutbondFlights must match the response exactly, since
                        // getElementsByTagName compares names letter for letter.
                        Element ele_AoutbondFlights = (Element) ele_Flights.getElementsByTagName("OutbondFlights").item(0);
                        HolidayOutBoundModel associativeOutBoundFlightModelModel = new HolidayOutBoundModel();

                        // FlightDuration and FlightType are read from the first matching
                        // descendant of the outbound block. A leg-level value is therefore used
                        // only when it comes before the first Sector.
                        NodeList ele_AOutFlightDurationList = ele_AoutbondFlights.getElementsByTagName("FlightDuration").item(0).getChildNodes();
                        if (ele_AOutFlightDurationList.getLength() > 0) {
                            associativeOutBoundFlightModelModel.setOutFlightDuration((ele_AOutFlightDurationList.item(0)).getNodeValue());
                        } else {
                            associativeOutBoundFlightModelModel.setOutFlightDuration("");
                        }
                        NodeList ele_AOutFlightTypeList = ele_AoutbondFlights.getElementsByTagName("FlightType").item(0).getChildNodes();
                        if (ele_AOutFlightTypeList.getLength() > 0) {
                            associativeOutBoundFlightModelModel.setOutFlightType((ele_AOutFlightTypeList.item(0)).getNodeValue());
                        } else {
                            associativeOutBoundFlightModelModel.setOutFlightType("");
                        }

                        // Each Sector in the outbound block becomes one sector model, in document
                        // order, so the legs keep the order the service lists them in.
                        NodeList nodeList_ASector = ele_AoutbondFlights.getElementsByTagName("Sector");
                        ArrayList<HolidayOutBoundSectorModel> outBoundSectorModelList = new ArrayList<>();
                        for (int j = 0; j < nodeList_ASector.getLength(); j++) {
                            HolidayOutBoundSectorModel outBoundSectorModel = new HolidayOutBoundSectorModel();
                            Element ele_ASector = (Element) nodeList_ASector.item(j);
                            // Sector-level airline name and code come from the same element: the
                            // text for the name, the Code attribute for the code, "" when absent.
                            Element ele_AOutASectorAirlinesName = (Element) ele_ASector.getElementsByTagName("AirlinesName").item(0);
                            NodeList ele_AOutASectorAirlinesNameList = ele_AOutASectorAirlinesName.getChildNodes();
                            if (ele_AOutASectorAirlinesNameList.getLength() > 0) {
                                outBoundSectorModel.setSAirlinesName((ele_AOutASectorAirlinesNameList.item(0)).getNodeValue());
                            } else {
                                outBoundSectorModel.setSAirlinesName("");
                            }
                            if (ele_AOutASectorAirlinesName.hasAttribute("Code")) {
                                outBoundSectorModel.setSAirlinesCode(ele_AOutASectorAirlinesName.getAttribute("Code"));
                            } else {
                                outBoundSectorModel.setSAirlinesCode("");
                            }


                            NodeList tempA_OB_Sec_Airlinesimg = ele_ASector.getElementsByTagName("AirlinesImage");
                            Element ele_A_OB_Sec_Airlinesimg = (Element) tempA_OB_Sec_Airlinesimg.item(0);
                            NodeList ele_A_OB_Sec_AirlinesimgList = ele_A_OB_Sec_Airlinesimg.getChildNodes();
                            if (ele_A_OB_Sec_AirlinesimgList.getLength() > 0) {
                                outBoundSectorModel.setSAirlinesImage((ele_A_OB_Sec_AirlinesimgList.item(0)).getNodeValue());
                            } else {
                                outBoundSectorModel.setSAirlinesImage("");
                            }

                            // FlightNo, AirCraftNo and the date and time tags are chained straight
                            // off item(0). A sector missing any of them throws a
                            // NullPointerException into the outer catch.
                            NodeList ele_AOutASectorFlightNoList = ele_ASector.getElementsByTagName("FlightNo").item(0).getChildNodes();
                            if (ele_AOutASectorFlightNoList.getLength() > 0) {
                                outBoundSectorModel.setSFlightNo((ele_AOutASectorFlightNoList.item(0)).getNodeValue());
                            } else {
                                outBoundSectorModel.setSFlightNo("");
                            }

                            NodeList ele_AOutASectorAirCraftNoList = ele_ASector.getElementsByTagName("AirCraftNo").item(0).getChildNodes();
                            if (ele_AOutASectorAirCraftNoList.getLength() > 0) {
                                outBoundSectorModel.setSAirCraftNo((ele_AOutASectorAirCraftNoList.item(0)).getNodeValue());
                            } else {
                                outBoundSectorModel.setSAirCraftNo("");
                            }

                            // The cabin class keeps both the element text and its Name attribute;
                            // a missing attribute is stored as "".
                            Element ele_AOutASectorCabinClass = (Element) ele_ASector.getElementsByTagName("CabinClass").item(0);
                            NodeList ele_AOutASectorCabinClassList = ele_AOutASectorCabinClass.getChildNodes();
                            if (ele_AOutASectorCabinClassList.getLength() > 0) {
                                outBoundSectorModel.setSCabinClass((ele_AOutASectorCabinClassList.item(0)).getNodeValue());
                            } else {
                                outBoundSectorModel.setSCabinClass("");
                            }
                            if (ele_AOutASectorCabinClass.hasAttribute("Name")) {
                                outBoundSectorModel.setSCabinClassName(ele_AOutASectorCabinClass.getAttribute("Name"));
                            } else {
                                outBoundSectorModel.setSCabinClassName("");
                            }

                            // Only the Code attribute of BookingClass is read; its text content is
                            // not used.
                            Element ele_AOutASectorDepartureBookingClass = (Element) ele_ASector.getElementsByTagName("BookingClass").item(0);
                            NodeList ele_AOutASectorDepartureBookingClassList = ele_AOutASectorDepartureBookingClass.getChildNodes();
                            if (ele_AOutASectorDepartureBookingClass.hasAttribute("Code")) {
                                outBoundSectorModel.setSBookingClassCode(ele_AOutASectorDepartureBookingClass.getAttribute("Code"));
                            } else {
                                outBoundSectorModel.setSBookingClassCode("");
                            }

                            // Airport name and code come from one element: the text gives the name
                            // and the Code attribute gives the code.
                            Element ele_AOutASectorDepartureAirportName = (Element) ele_ASector.getElementsByTagName("DepartAirportName").item(0);
                            NodeList ele_AOutASectorDepartureAirportNameList = ele_AOutASectorDepartureAirportName.getChildNodes();
                            if (ele_AOutASectorDepartureAirportNameList.getLength() > 0) {
                                outBoundSectorModel.setSDepartAirportName((ele_AOutASectorDepartureAirportNameList.item(0)).getNodeValue());
                            } else {
                                outBoundSectorModel.setSDepartAirportName("");
                            }
                            if (ele_AOutASectorDepartureAirportName.hasAttribute("Code")) {
                                outBoundSectorModel.setSDepartAirportCode(ele_AOutASectorDepartureAirportName.getAttribute("Code"));
                            } else {
                                outBoundSectorModel.setSDepartAirportCode("");
                            }

                            Element ele_AOutASectorArrivalAirportName = (Element) ele_ASector.getElementsByTagName("ArrivalAirportName").item(0);
                            NodeList ele_AOutASectorArrivalAirportNameList = ele_AOutASectorArrivalAirportName.getChildNodes();
                            if (ele_AOutASectorArrivalAirportNameList.getLength() > 0) {
                                outBoundSectorModel.setSArrivalAirportName((ele_AOutASectorArrivalAirportNameList.item(0)).getNodeValue());
                            } else {
                                outBoundSectorModel.setSArrivalAirportName("");
                            }
                            if (ele_AOutASectorArrivalAirportName.hasAttribute("Code")) {
                                outBoundSectorModel.setSArrivalAirportCode(ele_AOutASectorArrivalAirportName.getAttribute("Code"));
                            } else {
                                outBoundSectorModel.setSArrivalAirportCode("");
                            }

                            // Departure and arrival dates and times are kept as four separate
                            // strings, as returned; no date or time arithmetic happens here.
                            NodeList ele_AOutASectorDepartureDateList = ele_ASector.getElementsByTagName("DepartureDate").item(0).getChildNodes();
                            if (ele_AOutASectorDepartureDateList.getLength() > 0) {
                                outBoundSectorModel.setSDepartureDate((ele_AOutASectorDepartureDateList.item(0)).getNodeValue());
                            } else {
                                outBoundSectorModel.setSDepartureDate("");
                            }

                            NodeList ele_AOutASectorDepartureTimeList = ele_ASector.getElementsByTagName("DepartureTime").item(0).getChildNodes();
                            if (ele_AOutASectorDepartureTimeList.getLength() > 0) {
                                outBoundSectorModel.setSDepartureTime((ele_AOutASectorDepartureTimeList.item(0)).getNodeValue());
                            } else {
                                outBoundSectorModel.setSDepartureTime("");
                            }

                            NodeList ele_AOutASectorArrivalDateList = ele_ASector.getElementsByTagName("ArrivalDate").item(0).getChildNodes();
                            if (ele_AOutASectorArrivalDateList.getLength() > 0) {
                                outBoundSectorModel.setSArrivalDate((ele_AOutASectorArrivalDateList.item(0)).getNodeValue());
                            } else {
                                outBoundSectorModel.setSArrivalDate("");
                            }

                            NodeList ele_AOutASectorArrivalTimeList = ele_ASector.getElementsByTagName("ArrivalTime").item(0).getChildNodes();
                            if (ele_AOutASectorArrivalTimeList.getLength() > 0) {
                                outBoundSectorModel.setSArrivalTime((ele_AOutASectorArrivalTimeList.item(0)).getNodeValue());
                            } else {
                                outBoundSectorModel.setSArrivalTime("");
                            }

                            outBoundSectorModelList.add(outBoundSectorModel);
                        }
                        // The sector list is attached to the outbound model, which is then set on
                        // the flight model. The inbound block below fills the matching inbound
                        // models the same way.
                        associativeOutBoundFlightModelModel.setHolidayOutBoundSectorList(outBoundSectorModelList);
                        associativeFlightModel.setHolidayOutBoundModel(associativeOutBoundFlightModelModel);

                        // Inbound leg, parsed with the same steps as the outbound one but into
                        // HolidayInBoundModel and HolidayInBoundSectorModel.
                        Element ele_AInboundFlights = (Element) ele_Flights.getElementsByTagName("InboundFlights").item(0);
                        HolidayInBoundModel associativeInBoundFlightModelModel = new HolidayInBoundModel();

                        NodeList ele_AInFlightDurationList = ele_AInboundFlights.getElementsByTagName("FlightDuration").item(0).getChildNodes();
                        if (ele_AInFlightDurationList.getLength() > 0) {
                            associativeInBoundFlightModelModel.setInFlightDuration((ele_AInFlightDurationList.item(0)).getNodeValue());
                        } else {
                            associativeInBoundFlightModelModel.setInFlightDuration("");
                        }
                        NodeList ele_AInFlightTypeList = ele_AInboundFlights.getElementsByTagName("FlightType").item(0).getChildNodes();
                        if (ele_AInFlightTypeList.getLength() > 0) {
                            associativeInBoundFlightModelModel.setInFlightType((ele_AInFlightTypeList.item(0)).getNodeValue());
                        } else {
                            associativeInBoundFlightModelModel.setInFlightType("");
                        }

                        // Sectors are searched only under InboundFlights, so outbound sectors are
                        // not listed again here.
                        NodeList nodeList_A_InSector = ele_AInboundFlights.getElementsByTagName("Sector");
                        ArrayList<HolidayInBoundSectorModel> inBoundSectorModelList = new ArrayList<>();
                        for (int k = 0; k < nodeList_A_InSector.getLength(); k++) {
                            HolidayInBoundSectorModel inBoundSectorModel = new HolidayInBoundSectorModel();
                            Element ele_AInSector = (Element) nodeList_A_InSector.item(k);
                            Element ele_AOutAInSectorAirlinesName = (Element) ele_AInSector.getElementsByTagName("AirlinesName").item(0);
                            NodeList ele_AOutAInSectorAirlinesNameList = ele_AOutAInSectorAirlinesName.getChildNodes();
                            if (ele_AOutAInSectorAirlinesNameList.getLength() > 0) {
                                inBoundSectorModel.setSAirlinesName((ele_AOutAInSectorAirlinesNameList.item(0)).getNodeValue());
                            } else {
                                inBoundSectorModel.setSAirlinesName("");
                            }
                            if (ele_AOutAInSectorAirlinesName.hasAttribute("Code")) {
                                inBoundSectorModel.setSAirlinesCode(ele_AOutAInSectorAirlinesName.getAttribute("Code"));
                            } else {
                                inBoundSectorModel.setSAirlinesCode("");
                            }


                            // Same image lookup as the outbound sectors, with the string stored as
                            // returned.
                            NodeList ele_3_Airlinesimg = ele_AInSector.getElementsByTagName("AirlinesImage");
                            Element ele_3Airlinesimg = (Element) ele_3_Airlinesimg.item(0);
                            NodeList ele_3_AirlinesimgList = ele_3Airlinesimg.getChildNodes();
                            if (ele_3_AirlinesimgList.getLength() > 0) {
                                inBoundSectorModel.setSAirlinesImage((ele_3_AirlinesimgList.item(0)).getNodeValue());
                            } else {
                                inBoundSectorModel.setSAirlinesImage("");
                            }

                            NodeList ele_AOutAInSectorFlightNoList = ele_AInSector.getElementsByTagName("FlightNo").item(0).getChildNodes();
                            if (ele_AOutAInSectorFlightNoList.getLength() > 0) {
                                inBoundSectorModel.setSFlightNo((ele_AOutAInSectorFlightNoList.item(0)).getNodeValue());
                            } else {
                                inBoundSectorModel.setSFlightNo("");
                            }

                            NodeList ele_AOutAInSectorAirCraftNoList = ele_AInSector.getElementsByTagName("AirCraftNo").item(0).getChildNodes();
                            if (ele_AOutAInSectorAirCraftNoList.getLength() > 0) {
                                inBoundSectorModel.setSAirCraftNo((ele_AOutAInSectorAirCraftNoList.item(0)).getNodeValue());
                            } else {
                                inBoundSectorModel.setSAirCraftNo("");
                            }

                            Element ele_AOutAInSectorCabinClass = (Element) ele_AInSector.getElementsByTagName("CabinClass").item(0);
                            NodeList ele_AOutAInSectorCabinClassList = ele_AOutAInSectorCabinClass.getChildNodes();
                            if (ele_AOutAInSectorCabinClassList.getLength() > 0) {
                                inBoundSectorModel.setSCabinClass((ele_AOutAInSectorCabinClassList.item(0)).getNodeValue());
                            } else {
                                inBoundSectorModel.setSCabinClass("");
                            }
                            if (ele_AOutAInSectorCabinClass.hasAttribute("Name")) {
                                inBoundSectorModel.setSCabinClassName(ele_AOutAInSectorCabinClass.getAttribute("Name"));
                            } else {
                                inBoundSectorModel.setSCabinClassName("");
                            }

                            // As in the outbound sectors, only the BookingClass Code attribute is
                            // kept.
                            Element ele_AOutAInSectorDepartureBookingClass = (Element) ele_AInSector.getElementsByTagName("BookingClass").item(0);
                            NodeList ele_AOutAInSectorDepartureBookingClassList = ele_AOutAInSectorDepartureBookingClass.getChildNodes();
                            if (ele_AOutAInSectorDepartureBookingClass.hasAttribute("Code")) {
                                inBoundSectorModel.setSBookingClassCode(ele_AOutAInSectorDepartureBookingClass.getAttribute("Code"));
                            } else {
                                inBoundSectorModel.setSBookingClassCode("");
                            }

                            Element ele_AOutAInSectorDepartureAirportName = (Element) ele_AInSector.getElementsByTagName("DepartAirportName").item(0);
                            NodeList ele_AOutAInSectorDepartureAirportNameList = ele_AOutAInSectorDepartureAirportName.getChildNodes();
                            if (ele_AOutAInSectorDepartureAirportNameList.getLength() > 0) {
                                inBoundSectorModel.setSDepartAirportName((ele_AOutAInSectorDepartureAirportNameList.item(0)).getNodeValue());
                            } else {
                                inBoundSectorModel.setSDepartAirportName("");
                            }
                            if (ele_AOutAInSectorDepartureAirportName.hasAttribute("Code")) {
                                inBoundSectorModel.setSDepartAirportCode(ele_AOutAInSectorDepartureAirportName.getAttribute("Code"));
                            } else {
                                inBoundSectorModel.setSDepartAirportCode("");
                            }

                            Element ele_AOutAInSectorArrivalAirportName = (Element) ele_AInSector.getElementsByTagName("ArrivalAirportName").item(0);
                            NodeList ele_AOutAInSectorArrivalAirportNameList = ele_AOutAInSectorArrivalAirportName.getChildNodes();
                            if (ele_AOutAInSectorArrivalAirportNameList.getLength() > 0) {
                                inBoundSectorModel.setSArrivalAirportName((ele_AOutAInSectorArrivalAirportNameList.item(0)).getNodeValue());
                            } else {
                                inBoundSectorModel.setSArrivalAirportName("");
                            }
                            if (ele_AOutAInSectorArrivalAirportName.hasAttribute("Code")) {
                                inBoundSectorModel.setSArrivalAirportCode(ele_AOutAInSectorArrivalAirportName.getAttribute("Code"));
                            } else {
                                inBoundSectorModel.setSArrivalAirportCode("");
                            }

                            NodeList ele_AOutAInSectorDepartureDateList = ele_AInSector.getElementsByTagName("DepartureDate").item(0).getChildNodes();
                            if (ele_AOutAInSectorDepartureDateList.getLength() > 0) {
                                inBoundSectorModel.setSDepartureDate((ele_AOutAInSectorDepartureDateList.item(0)).getNodeValue());
                            } else {
                                inBoundSectorModel.setSDepartureDate("");
                            }

                            NodeList ele_AOutAInSectorDepartureTimeList = ele_AInSector.getElementsByTagName("DepartureTime").item(0).getChildNodes();
                            if (ele_AOutAInSectorDepartureTimeList.getLength() > 0) {
                                inBoundSectorModel.setSDepartureTime((ele_AOutAInSectorDepartureTimeList.item(0)).getNodeValue());
                            } else {
                                inBoundSectorModel.setSDepartureTime("");
                            }

                            NodeList ele_AOutAInSectorArrivalDateList = ele_AInSector.getElementsByTagName("ArrivalDate").item(0).getChildNodes();
                            if (ele_AOutAInSectorArrivalDateList.getLength() > 0) {
                                inBoundSectorModel.setSArrivalDate((ele_AOutAInSectorArrivalDateList.item(0)).getNodeValue());
                            } else {
                                inBoundSectorModel.setSArrivalDate("");
                            }

                            NodeList ele_AOutAInSectorArrivalTimeList = ele_AInSector.getElementsByTagName("ArrivalTime").item(0).getChildNodes();
                            if (ele_AOutAInSectorArrivalTimeList.getLength() > 0) {
                                inBoundSectorModel.setSArrivalTime((ele_AOutAInSectorArrivalTimeList.item(0)).getNodeValue());
                            } else {
                                inBoundSectorModel.setSArrivalTime("");
                            }

                            inBoundSectorModelList.add(inBoundSectorModel);
                        }
                        // The inbound sector list is attached only after every inbound sector has
                        // parsed.
                        associativeInBoundFlightModelModel.setHolidayInBoundSectorList(inBoundSectorModelList);
                        associativeFlightModel.setHolidayInBoundModel(associativeInBoundFlightModelModel);

                        // FareType is read last, again from the first match among all descendants
                        // of this Flights element.
                        NodeList ele_AssociativeFlightList_FareType = ele_Flights.getElementsByTagName("FareType");
                        Element ele_Associative_FareType = (Element) ele_AssociativeFlightList_FareType.item(0);
                        NodeList ele_Associative_FareTypeList = ele_Associative_FareType.getChildNodes();
                        if (ele_Associative_FareTypeList.getLength() > 0) {
                            associativeFlightModel.setFareType((ele_Associative_FareTypeList.item(0)).getNodeValue());
                        } else {
                            associativeFlightModel.setFareType("");
                        }
                        // Each fully parsed flight is appended in document order; a flight that
                        // throws part way aborts the whole parse instead of being skipped.
                        associativeFlightModelList.add(associativeFlightModel);
                    }
                    // Set even when AssociatedFlight has no Flights children, so the model then
                    // gets an empty list rather than none.
                    holidaySearchResultModel.setHolidayAssociativeFlightList(associativeFlightModelList);

                    //Get HotelPackages
                    Element ele_Packages = (Element) ele_package_info.getElementsByTagName("Packages").item(0);
                    NodeList nodeList_Packages = ele_Packages.getElementsByTagName("Package");
                    // Local try: a failure in any package stops the package loop, prints the error
                    // and leaves the package list unset on the result model. Parsing then goes on
                    // with OtherFlights, and resultmsg stays "success".
                    try {
                        ArrayList<HolidayHotelPackageModel> holidayHotelPackageModelList = new ArrayList<>();
                        for (int i = 0; i < nodeList_Packages.getLength(); i++) {
                            HolidayHotelPackageModel holidayHotelPackageModel = new HolidayHotelPackageModel();

                            Element ele_Package = (Element) nodeList_Packages.item(i);

                            // The package hotel name gets the same per-word capitalisation as the
                            // GeneralInfo hotel name.
                            NodeList tempList29 = ele_Package.getElementsByTagName("HotelName");
                            Element ele_HotelName = (Element) tempList29.item(0);
                            NodeList ele_HotelNameList = ele_HotelName.getChildNodes();
                            if (ele_HotelNameList.getLength() > 0) {
                                holidayHotelPackageModel.setHotelName(WordUtils.capitalize((ele_HotelNameList.item(0)).getNodeValue()));
                            } else {
                                holidayHotelPackageModel.setHotelName("");
                            }

                            // The three hotel identifiers are kept as separate strings, so each
                            // one the service returns stays available.
                            NodeList tempList30 = ele_Package.getElementsByTagName("InHouseHotelID");
                            Element ele_InHouseHotelID = (Element) tempList30.item(0);
                            NodeList ele_InHouseHotelIDList = ele_InHouseHotelID.getChildNodes();
                            if (ele_InHouseHotelIDList.getLength() > 0) {
                                holidayHotelPackageModel.setInHouseHotelID((ele_InHouseHotelIDList.item(0)).getNodeValue());
                            } else {
                                holidayHotelPackageModel.setInHouseHotelID("");
                            }

                            NodeList tempList31 = ele_Package.getElementsByTagName("PropHotelID");
                            Element ele_PropHotelID = (Element) tempList31.item(0);
                            NodeList ele_PropHotelIDList = ele_PropHotelID.getChildNodes();
                            if (ele_PropHotelIDList.getLength() > 0) {
                                holidayHotelPackageModel.setPropHotelID((ele_PropHotelIDList.item(0)).getNodeValue());
                            } else {
                                holidayHotelPackageModel.setPropHotelID("");
                            }

                            NodeList tempList32 = ele_Package.getElementsByTagName("OrgnHotelID");
                            Element ele_OrgnHotelID = (Element) tempList32.item(0);
                            NodeList ele_OrgnHotelIDList = ele_OrgnHotelID.getChildNodes();
                            if (ele_OrgnHotelIDList.getLength() > 0) {
                                holidayHotelPackageModel.setOrgnHotelID((ele_OrgnHotelIDList.item(0)).getNodeValue());
                            } else {
                                holidayHotelPackageModel.setOrgnHotelID("");
                            }

                            NodeList tempList33 = ele_Package.getElementsByTagName("SouthallCode");
                            Element ele_SouthallCode = (Element) tempList33.item(0);
                            NodeList ele_SouthallCodeList = ele_SouthallCode.getChildNodes();
                            if (ele_SouthallCodeList.getLength() > 0) {
                                holidayHotelPackageModel.setSouthallCode((ele_SouthallCodeList.item(0)).getNodeValue());
                            } else {
                                holidayHotelPackageModel.setSouthallCode("");
                            }

                            NodeList tempList34 = ele_Package.getElementsByTagName("HotelZone");
                            Element ele_HotelZone = (Element) tempList34.item(0);
                            NodeList ele_HotelZoneList = ele_HotelZone.getChildNodes();
                            if (ele_HotelZoneList.getLength() > 0) {
                                holidayHotelPackageModel.setHotelZone((ele_HotelZoneList.item(0)).getNodeValue());
                            } else {
                                holidayHotelPackageModel.setHotelZone("");
                            }

                            NodeList tempList35 = ele_Package.getElementsByTagName("HotelAddress");
                            Element ele_HotelAddress = (Element) tempList35.item(0);
                            NodeList ele_HotelAddressList = ele_HotelAddress.getChildNodes();
                            if (ele_HotelAddressList.getLength() > 0) {
                                holidayHotelPackageModel.setHotelAddress((ele_HotelAddressList.item(0)).getNodeValue());
                            } else {
                                holidayHotelPackageModel.setHotelAddress("");
                            }

                            // Rating is found under this Package only, so it is the package's own
                            // value and not the GeneralInfo one.
                            NodeList tempList36 = ele_Package.getElementsByTagName("Rating");
                            Element ele_Rating = (Element) tempList36.item(0);
                            NodeList ele_RatingList = ele_Rating.getChildNodes();
                            if (ele_RatingList.getLength() > 0) {
                                holidayHotelPackageModel.setRating((ele_RatingList.item(0)).getNodeValue());
                            } else {
                                holidayHotelPackageModel.setRating("");
                            }

                            NodeList tempList37 = ele_Package.getElementsByTagName("RoomType");
                            Element ele_RoomType = (Element) tempList37.item(0);
                            NodeList ele_RoomTypeList = ele_RoomType.getChildNodes();
                            if (ele_RoomTypeList.getLength() > 0) {
                                holidayHotelPackageModel.setRoomType((ele_RoomTypeList.item(0)).getNodeValue());
                            } else {
                                holidayHotelPackageModel.setRoomType("");
                            }

                            NodeList tempList38 = ele_Package.getElementsByTagName("BoardType");
                            Element ele_BoardType = (Element) tempList38.item(0);
                            NodeList ele_BoardTypeList = ele_BoardType.getChildNodes();
                            if (ele_BoardTypeList.getLength() > 0) {
                                holidayHotelPackageModel.setBoardType((ele_BoardTypeList.item(0)).getNodeValue());
                            } else {
                                holidayHotelPackageModel.setBoardType("");
                            }

                            NodeList tempList39 = ele_Package.getElementsByTagName("Status");
                            Element ele_Status = (Element) tempList39.item(0);
                            NodeList ele_StatusList = ele_Status.getChildNodes();
                            if (ele_StatusList.getLength() > 0) {
                                holidayHotelPackageModel.setStatus((ele_StatusList.item(0)).getNodeValue());
                            } else {
                                holidayHotelPackageModel.setStatus("");
                            }

                            // Net and total hotel fares, the net package fare and the markup stay
                            // strings; only TotalPackageFare below becomes a number.
                            NodeList tempList40 = ele_Package.getElementsByTagName("NetHotelFare");
                            Element ele_NetHotelFare = (Element) tempList40.item(0);
                            NodeList ele_NetHotelFareList = ele_NetHotelFare.getChildNodes();
                            if (ele_NetHotelFareList.getLength() > 0) {
                                holidayHotelPackageModel.setNetHotelFare((ele_NetHotelFareList.item(0)).getNodeValue());
                            } else {
                                holidayHotelPackageModel.setNetHotelFare("");
                            }

                            NodeList tempList41 = ele_Package.getElementsByTagName("TotalHotelFare");
                            Element ele_TotalHotelFare = (Element) tempList41.item(0);
                            NodeList ele_TotalHotelFareList = ele_TotalHotelFare.getChildNodes();
                            if (ele_TotalHotelFareList.getLength() > 0) {
                                holidayHotelPackageModel.setTotalHotelFare((ele_TotalHotelFareList.item(0)).getNodeValue());
                            } else {
                                holidayHotelPackageModel.setTotalHotelFare("");
                            }

                            NodeList tempList42 = ele_Package.getElementsByTagName("NetPacakgeFare");
                            Element ele_NetPacakgeFare = (Element) tempList42.item(0);
                            NodeList ele_NetPacakgeFareList = ele_NetPacakgeFare.getChildNodes();
                            if (ele_NetPacakgeFareList.getLength() > 0) {
                                holidayHotelPackageModel.setNetPacakgeFare((ele_NetPacakgeFareList.item(0)).getNodeValue());
                            } else {
                                holidayHotelPackageModel.setNetPacakgeFare("");
                            }

                            NodeList tempList43 = ele_Package.getElementsByTagName("TotalMarkup");
                            Element ele_TotalMarkup = (Element) tempList43.item(0);
                            NodeList ele_TotalMarkupList = ele_TotalMarkup.getChildNodes();
                            if (ele_TotalMarkupList.getLength() > 0) {
                                holidayHotelPackageModel.setTotalMarkup((ele_TotalMarkupList.item(0)).getNodeValue());
                            } else {
                                holidayHotelPackageModel.setTotalMarkup("");
                            }

                            NodeList tempList44 = ele_Package.getElementsByTagName("TotalPackageFare");
                            Element ele_TotalPackageFare = (Element) tempList44.item(0);
                            NodeList ele_TotalPackageFareList = ele_TotalPackageFare.getChildNodes();
                            if (ele_TotalPackageFareList.getLength() > 0) {
                                // TotalPackageFare is the only value turned into a number here.
                                // Double.parseDouble turns "1234.50" into 1234.5, and an empty
                                // element becomes 0.0. A value it cannot parse, such as
                                // "1,234.50", throws into the package-level catch.
                                holidayHotelPackageModel.setTotalPackageFare(Double.parseDouble((ele_TotalPackageFareList.item(0)).getNodeValue()));
                            } else {
                                holidayHotelPackageModel.setTotalPackageFare(0.0);
                            }

                            // MarkupType is stored as text next to TotalMarkup; nothing here
                            // applies the markup to any fare.
                            NodeList tempList45 = ele_Package.getElementsByTagName("MarkupType");
                            Element ele_MarkupType = (Element) tempList45.item(0);
                            NodeList ele_MarkupTypeList = ele_MarkupType.getChildNodes();
                            if (ele_MarkupTypeList.getLength() > 0) {
                                holidayHotelPackageModel.setMarkupType((ele_MarkupTypeList.item(0)).getNodeValue());
                            } else {
                                holidayHotelPackageModel.setMarkupType("");
                            }

                            NodeList tempList46 = ele_Package.getElementsByTagName("DomainName");
                            Element ele_DomainName = (Element) tempList46.item(0);
                            NodeList ele_DomainNameList = ele_DomainName.getChildNodes();
                            if (ele_DomainNameList.getLength() > 0) {
                                holidayHotelPackageModel.setDomainName((ele_DomainNameList.item(0)).getNodeValue());
                            } else {
                                holidayHotelPackageModel.setDomainName("");
                            }
                            // Domain name and code come from the text and the Code attribute of
                            // the same element.
                            if (ele_DomainName.hasAttribute("Code")) {
                                holidayHotelPackageModel.setDomainCode((ele_DomainName.getAttribute("Code")));
                            } else {
                                holidayHotelPackageModel.setDomainCode("");
                            }

                            NodeList tempList47 = ele_Package.getElementsByTagName("Recommended");
                            Element ele_Recommended = (Element) tempList47.item(0);
                            NodeList ele_RecommendedList = ele_Recommended.getChildNodes();
                            if (ele_RecommendedList.getLength() > 0) {
                                holidayHotelPackageModel.setRecommended((ele_RecommendedList.item(0)).getNodeValue());
                            } else {
                                holidayHotelPackageModel.setRecommended("");
                            }

                            NodeList tempList48 = ele_Package.getElementsByTagName("Sponsored");
                            Element ele_Sponsored = (Element) tempList48.item(0);
                            NodeList ele_SponsoredList = ele_Sponsored.getChildNodes();
                            if (ele_SponsoredList.getLength() > 0) {
                                holidayHotelPackageModel.setSponsored((ele_SponsoredList.item(0)).getNodeValue());
                            } else {
                                holidayHotelPackageModel.setSponsored("");
                            }

                            // Only the first child node is read, so an overview split across
                            // several text or CDATA nodes keeps just its first part.
                            NodeList tempList49 = ele_Package.getElementsByTagName("HotelOverView");
                            Element ele_HotelOverView = (Element) tempList49.item(0);
                            NodeList ele_HotelOverViewList = ele_HotelOverView.getChildNodes();
                            if (ele_HotelOverViewList.getLength() > 0) {
                                holidayHotelPackageModel.setHotelOverView((ele_HotelOverViewList.item(0)).getNodeValue());
                            } else {
                                holidayHotelPackageModel.setHotelOverView("");
                            }

                            // Inner try, so a package without ImageInfo or Image leaves the image
                            // unset and the rest of the package is still parsed.
                            try {
                                NodeList tempList50 = ele_Package.getElementsByTagName("ImageInfo");
                                Element ele_ImageInfo = (Element) tempList50.item(0);

                                // Only the first Image is stored, even when ImageInfo lists
                                // several.
                                NodeList ele_ImageList = ele_ImageInfo.getElementsByTagName("Image");
                                Element ele_Image = (Element) ele_ImageList.item(0);
                                NodeList ele_ImageL = ele_Image.getChildNodes();
                                if (ele_ImageL.getLength() > 0) {
                                    holidayHotelPackageModel.setImage((ele_ImageL.item(0)).getNodeValue());
                                } else {
                                    holidayHotelPackageModel.setImage("");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The whole Package DOM element is kept on the model, so later code
                            // can read room details straight from it. It stays tied to the
                            // Document parsed here.
                            holidayHotelPackageModel.setRoomInfoElement(ele_Package);

                            // OfferInfo and Block are read after the image step, so they remain
                            // required even when the image lookup fails.
                            NodeList tempList51 = ele_Package.getElementsByTagName("OfferInfo");
                            Element ele_OfferInfo = (Element) tempList51.item(0);
                            NodeList ele_OfferInfoList = ele_OfferInfo.getChildNodes();
                            if (ele_OfferInfoList.getLength() > 0) {
                                holidayHotelPackageModel.setOfferInfo((ele_OfferInfoList.item(0)).getNodeValue());
                            } else {
                                holidayHotelPackageModel.setOfferInfo("");
                            }

                            NodeList tempList52 = ele_Package.getElementsByTagName("Block");
                            Element ele_Block = (Element) tempList52.item(0);
                            NodeList ele_BlockList = ele_Block.getChildNodes();
                            if (ele_BlockList.getLength() > 0) {
                                holidayHotelPackageModel.setBlock((ele_BlockList.item(0)).getNodeValue());
                            } else {
                                holidayHotelPackageModel.setBlock("");
                            }

                            // Packages are appended in document order, so the list order is the
                            // order the service returned.
                            holidayHotelPackageModelList.add(holidayHotelPackageModel);
                        }
                        // Reached only if every package parsed; otherwise the catch below skips
                        // it.
                        holidaySearchResultModel.setHolidayHotelPackageList(holidayHotelPackageModelList);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("error----" + e.toString());
                    }

                    //Get OtherFlights
                    Element ele_OtherFlights = (Element) ele_package_info.getElementsByTagName("OtherFlights").item(0);
                    // Flights is searched only under OtherFlights, so the associated flights
                    // parsed above are not read again.
                    NodeList nodeList_OFlights = ele_OtherFlights.getElementsByTagName("Flights");
                    ArrayList<HolidayOtherFlightsModel> otherFlightsModelList = new ArrayList<>();
                    for (int i = 0; i < nodeList_OFlights.getLength(); i++) {
                        HolidayOtherFlightsModel othersFlightModel = new HolidayOtherFlightsModel();
                        Element ele_Flights = (Element) nodeList_OFlights.item(i);
                        // As with associated flights, this is the first AirlinesName anywhere
                        // under the Flights element, sectors included.
                        Element ele_AirlinesName = (Element) ele_Flights.getElementsByTagName("AirlinesName").item(0);
                        NodeList ele_AirlinesNameList = ele_AirlinesName.getChildNodes();
                        if (ele_AirlinesNameList.getLength() > 0) {
                            othersFlightModel.setAirlinesName((ele_AirlinesNameList.item(0)).getNodeValue());
                        } else {
                            othersFlightModel.setAirlinesName("");
                        }
                        if (ele_AirlinesName.hasAttribute("Code")) {
                            othersFlightModel.setAirlinesCode(ele_AirlinesName.getAttribute("Code"));
                        } else {
                            othersFlightModel.setAirlinesCode("");
                        }

                        NodeList tempOF_airlinesimg = ele_Flights.getElementsByTagName("AirlinesImage");
                        Element ele_OF_airlinesimg = (Element) tempOF_airlinesimg.item(0);
                        NodeList ele_OF_airlinesimgList = ele_OF_airlinesimg.getChildNodes();
                        if (ele_OF_airlinesimgList.getLength() > 0) {
                            othersFlightModel.setAirlinesImage((ele_OF_airlinesimgList.item(0)).getNodeValue());
                        } else {
                            othersFlightModel.setAirlinesImage("");
                        }

                        // The fare and tax tags follow the associated-flight pattern: raw strings,
                        // "" for an empty element.
                        NodeList tempF_TotalNetFare = ele_Flights.getElementsByTagName("TotalNetFare");
                        Element ele_F_TotalNetFare = (Element) tempF_TotalNetFare.item(0);
                        NodeList ele_F_TotalNetFareList = ele_F_TotalNetFare.getChildNodes();
                        if (ele_F_TotalNetFareList.getLength() > 0) {
                            othersFlightModel.setTotalNetFare((ele_F_TotalNetFareList.item(0)).getNodeValue());
                        } else {
                            othersFlightModel.setTotalNetFare("");
                        }

                        NodeList tempF_TotalNetTax = ele_Flights.getElementsByTagName("TotalNetTax");
                        Element ele_F_TotalNetTax = (Element) tempF_TotalNetTax.item(0);
                        NodeList ele_F_TotalNetTaxList = ele_F_TotalNetTax.getChildNodes();
                        if (ele_F_TotalNetTaxList.getLength() > 0) {
                            othersFlightModel.setTotalNetTax((ele_F_TotalNetTaxList.item(0)).getNodeValue());
                        } else {
                            othersFlightModel.setTotalNetTax("");
                        }

                        NodeList tempF_TotalFare = ele_Flights.getElementsByTagName("TotalFare");
                        Element ele_F_TotalFare = (Element) tempF_TotalFare.item(0);
                        NodeList ele_F_TotalFareList = ele_F_TotalFare.getChildNodes();
                        if (ele_F_TotalFareList.getLength() > 0) {
                            othersFlightModel.setTotalFare((ele_F_TotalFareList.item(0)).getNodeValue());
                        } else {
                            othersFlightModel.setTotalFare("");
                        }

                        NodeList tempF_AdultFare = ele_Flights.getElementsByTagName("AdultFare");
                        Element ele_F_AdultFare = (Element) tempF_AdultFare.item(0);
                        NodeList ele_F_AdultFareList = ele_F_AdultFare.getChildNodes();
                        if (ele_F_AdultFareList.getLength() > 0) {
                            othersFlightModel.setAdultFare((ele_F_AdultFareList.item(0)).getNodeValue());
                        } else {
                            othersFlightModel.setAdultFare("");
                        }

                        NodeList tempF_AdultTax = ele_Flights.getElementsByTagName("AdultTax");
                        Element ele_F_AdultTax = (Element) tempF_AdultTax.item(0);
                        NodeList ele_F_AdultTaxList = ele_F_AdultTax.getChildNodes();
                        if (ele_F_AdultTaxList.getLength() > 0) {
                            othersFlightModel.setAdultTax((ele_F_AdultTaxList.item(0)).getNodeValue());
                        } else {
                            othersFlightModel.setAdultTax("");
                        }

                        NodeList tempF_ChildFare = ele_Flights.getElementsByTagName("ChildFare");
                        Element ele_F_ChildFare = (Element) tempF_ChildFare.item(0);
                        NodeList ele_F_ChildFareList = ele_F_ChildFare.getChildNodes();
                        if (ele_F_ChildFareList.getLength() > 0) {
                            othersFlightModel.setChildFare((ele_F_ChildFareList.item(0)).getNodeValue());
                        } else {
                            othersFlightModel.setChildFare("");
                        }

                        NodeList tempF_ChildTax = ele_Flights.getElementsByTagName("ChildTax");
                        Element ele_F_ChildTax = (Element) tempF_ChildTax.item(0);
                        NodeList ele_F_ChildTaxList = ele_F_ChildTax.getChildNodes();
                        if (ele_F_ChildTaxList.getLength() > 0) {
                            othersFlightModel.setChildTax((ele_F_ChildTaxList.item(0)).getNodeValue());
                        } else {
                            othersFlightModel.setChildTax("");
                        }

                        NodeList tempF_InfantFare = ele_Flights.getElementsByTagName("InfantFare");
                        Element ele_F_InfantFare = (Element) tempF_InfantFare.item(0);
                        NodeList ele_F_InfantFareList = ele_F_InfantFare.getChildNodes();
                        if (ele_F_InfantFareList.getLength() > 0) {
                            othersFlightModel.setInfantFare((ele_F_InfantFareList.item(0)).getNodeValue());
                        } else {
                            othersFlightModel.setInfantFare("");
                        }

                        NodeList tempF_InfantTax = ele_Flights.getElementsByTagName("InfantTax");
                        Element ele_F_InfantTax = (Element) tempF_InfantTax.item(0);
                        NodeList ele_F_InfantTaxList = ele_F_InfantTax.getChildNodes();
                        if (ele_F_InfantTaxList.getLength() > 0) {
                            othersFlightModel.setInfantTax((ele_F_InfantTaxList.item(0)).getNodeValue());
                        } else {
                            othersFlightModel.setInfantTax("");
                        }

                        // The outbound block for this flight is required; if it is missing,
                        // getElementsByTagName on a null element throws into the outer catch.
                        Element ele_OutbondFlights = (Element) ele_Flights.getElementsByTagName("OutbondFlights").item(0);
                        HolidayOutBoundModel otherFlightOutBoundModelModel = new HolidayOutBoundModel();

                        NodeList ele_OutFlightDurationList = ele_OutbondFlights.getElementsByTagName("FlightDuration").item(0).getChildNodes();
                        if (ele_OutFlightDurationList.getLength() > 0) {
                            otherFlightOutBoundModelModel.setOutFlightDuration((ele_OutFlightDurationList.item(0)).getNodeValue());
                        } else {
                            otherFlightOutBoundModelModel.setOutFlightDuration("");
                        }
                        NodeList ele_OutFlightTypeList = ele_OutbondFlights.getElementsByTagName("FlightType").item(0).getChildNodes();
                        if (ele_OutFlightTypeList.getLength() > 0) {
                            otherFlightOutBoundModelModel.setOutFlightType((ele_OutFlightTypeList.item(0)).getNodeValue());
                        } else {
                            otherFlightOutBoundModelModel.setOutFlightType("");
                        }

                        // Outbound sectors for this other flight, in document order.
                        NodeList nodeList_Sector = ele_OutbondFlights.getElementsByTagName("Sector");
                        ArrayList<HolidayOutBoundSectorModel> outBoundSectorModelList = new ArrayList<>();
                        for (int j = 0; j < nodeList_Sector.getLength(); j++) {
                            HolidayOutBoundSectorModel outBoundSectorModel = new HolidayOutBoundSectorModel();
                            Element ele_Sector = (Element) nodeList_Sector.item(j);
                            Element ele_OutSectorAirlinesName = (Element) ele_Sector.getElementsByTagName("AirlinesName").item(0);
                            NodeList ele_OutSectorAirlinesNameList = ele_OutSectorAirlinesName.getChildNodes();
                            if (ele_OutSectorAirlinesNameList.getLength() > 0) {
                                outBoundSectorModel.setSAirlinesName((ele_OutSectorAirlinesNameList.item(0)).getNodeValue());
                            } else {
                                outBoundSectorModel.setSAirlinesName("");
                            }
                            if (ele_OutSectorAirlinesName.hasAttribute("Code")) {
                                outBoundSectorModel.setSAirlinesCode(ele_OutSectorAirlinesName.getAttribute("Code"));
                            } else {
                                outBoundSectorModel.setSAirlinesCode("");
                            }

                            NodeList tempO_F_OB_Sec_Airlinesimg = ele_Sector.getElementsByTagName("AirlinesImage");
                            Element ele_O_F_OB_Sec_Airlinesimg = (Element) tempO_F_OB_Sec_Airlinesimg.item(0);
                            NodeList ele_O_F_OB_Sec_AirlinesimgList = ele_O_F_OB_Sec_Airlinesimg.getChildNodes();
                            if (ele_O_F_OB_Sec_AirlinesimgList.getLength() > 0) {
                                outBoundSectorModel.setSAirlinesImage((ele_O_F_OB_Sec_AirlinesimgList.item(0)).getNodeValue());
                            } else {
                                outBoundSectorModel.setSAirlinesImage("");
                            }

                            NodeList ele_OutSectorFlightNoList = ele_Sector.getElementsByTagName("FlightNo").item(0).getChildNodes();
                            if (ele_OutSectorFlightNoList.getLength() > 0) {
                                outBoundSectorModel.setSFlightNo((ele_OutSectorFlightNoList.item(0)).getNodeValue());
                            } else {
                                outBoundSectorModel.setSFlightNo("");
                            }

                            NodeList ele_OutSectorAirCraftNoList = ele_Sector.getElementsByTagName("AirCraftNo").item(0).getChildNodes();
                            if (ele_OutSectorAirCraftNoList.getLength() > 0) {
                                outBoundSectorModel.setSAirCraftNo((ele_OutSectorAirCraftNoList.item(0)).getNodeValue());
                            } else {
                                outBoundSectorModel.setSAirCraftNo("");
                            }

                            Element ele_OutSectorCabinClass = (Element) ele_Sector.getElementsByTagName("CabinClass").item(0);
                            NodeList ele_OutSectorCabinClassList = ele_OutSectorCabinClass.getChildNodes();
                            if (ele_OutSectorCabinClassList.getLength() > 0) {
                                outBoundSectorModel.setSCabinClass((ele_OutSectorCabinClassList.item(0)).getNodeValue());
                            } else {
                                outBoundSectorModel.setSCabinClass("");
                            }
                            if (ele_OutSectorCabinClass.hasAttribute("Name")) {
                                outBoundSectorModel.setSCabinClassName(ele_OutSectorCabinClass.getAttribute("Name"));
                            } else {
                                outBoundSectorModel.setSCabinClassName("");
                            }

                            // Only the Code attribute of BookingClass is kept, as in the
                            // associated-flight sectors.
                            Element ele_OutSectorDepartureBookingClass = (Element) ele_Sector.getElementsByTagName("BookingClass").item(0);
                            NodeList ele_OutSectorDepartureBookingClassList = ele_OutSectorDepartureBookingClass.getChildNodes();
                            if (ele_OutSectorDepartureBookingClass.hasAttribute("Code")) {
                                outBoundSectorModel.setSBookingClassCode(ele_OutSectorDepartureBookingClass.getAttribute("Code"));
                            } else {
                                outBoundSectorModel.setSBookingClassCode("");
                            }

                            Element ele_OutSectorDepartureAirportName = (Element) ele_Sector.getElementsByTagName("DepartAirportName").item(0);
                            NodeList ele_OutSectorDepartureAirportNameList = ele_OutSectorDepartureAirportName.getChildNodes();
                            if (ele_OutSectorDepartureAirportNameList.getLength() > 0) {
                                outBoundSectorModel.setSDepartAirportName((ele_OutSectorDepartureAirportNameList.item(0)).getNodeValue());
                            } else {
                                outBoundSectorModel.setSDepartAirportName("");
                            }
                            if (ele_OutSectorDepartureAirportName.hasAttribute("Code")) {
                                outBoundSectorModel.setSDepartAirportCode(ele_OutSectorDepartureAirportName.getAttribute("Code"));
                            } else {
                                outBoundSectorModel.setSDepartAirportCode("");
                            }

                            Element ele_OutSectorArrivalAirportName = (Element) ele_Sector.getElementsByTagName("ArrivalAirportName").item(0);
                            NodeList ele_OutSectorArrivalAirportNameList = ele_OutSectorArrivalAirportName.getChildNodes();
                            if (ele_OutSectorArrivalAirportNameList.getLength() > 0) {
                                outBoundSectorModel.setSArrivalAirportName((ele_OutSectorArrivalAirportNameList.item(0)).getNodeValue());
                            } else {
                                outBoundSectorModel.setSArrivalAirportName("");
                            }
                            if (ele_OutSectorArrivalAirportName.hasAttribute("Code")) {
                                outBoundSectorModel.setSArrivalAirportCode(ele_OutSectorArrivalAirportName.getAttribute("Code"));
                            } else {
                                outBoundSectorModel.setSArrivalAirportCode("");
                            }

                            NodeList ele_OutSectorDepartureDateList = ele_Sector.getElementsByTagName("DepartureDate").item(0).getChildNodes();
                            if (ele_OutSectorDepartureDateList.getLength() > 0) {
                                outBoundSectorModel.setSDepartureDate((ele_OutSectorDepartureDateList.item(0)).getNodeValue());
                            } else {
                                outBoundSectorModel.setSDepartureDate("");
                            }

                            NodeList ele_OutSectorDepartureTimeList = ele_Sector.getElementsByTagName("DepartureTime").item(0).getChildNodes();
                            if (ele_OutSectorDepartureTimeList.getLength() > 0) {
                                outBoundSectorModel.setSDepartureTime((ele_OutSectorDepartureTimeList.item(0)).getNodeValue());
                            } else {
                                outBoundSectorModel.setSDepartureTime("");
                            }

                            NodeList ele_OutSectorArrivalDateList = ele_Sector.getElementsByTagName("ArrivalDate").item(0).getChildNodes();
                            if (ele_OutSectorArrivalDateList.getLength() > 0) {
                                outBoundSectorModel.setSArrivalDate((ele_OutSectorArrivalDateList.item(0)).getNodeValue());
                            } else {
                                outBoundSectorModel.setSArrivalDate("");
                            }

                            NodeList ele_OutSectorArrivalTimeList = ele_Sector.getElementsByTagName("ArrivalTime").item(0).getChildNodes();
                            if (ele_OutSectorArrivalTimeList.getLength() > 0) {
                                outBoundSectorModel.setSArrivalTime((ele_OutSectorArrivalTimeList.item(0)).getNodeValue());
                            } else {
                                outBoundSectorModel.setSArrivalTime("");
                            }

                            outBoundSectorModelList.add(outBoundSectorModel);
                        }
                        // The outbound details and sectors are set on the flight model before the
                        // inbound leg is read.
                        otherFlightOutBoundModelModel.setHolidayOutBoundSectorList(outBoundSectorModelList);
                        othersFlightModel.setHolidayOutBoundModel(otherFlightOutBoundModelModel);

                        // Inbound block for this other flight, handled like the associated-flight
                        // inbound leg.
                        Element ele_InboundFlights = (Element) ele_Flights.getElementsByTagName("InboundFlights").item(0);
                        HolidayInBoundModel otherFlightInBoundModelModel = new HolidayInBoundModel();

                        NodeList ele_InFlightDurationList = ele_InboundFlights.getElementsByTagName("FlightDuration").item(0).getChildNodes();
                        if (ele_InFlightDurationList.getLength() > 0) {
                            otherFlightInBoundModelModel.setInFlightDuration((ele_InFlightDurationList.item(0)).getNodeValue());
                        } else {
                            otherFlightInBoundModelModel.setInFlightDuration("");
                        }
                        NodeList ele_InFlightTypeList = ele_InboundFlights.getElementsByTagName("FlightType").item(0).getChildNodes();
                        if (ele_InFlightTypeList.getLength() > 0) {
                            otherFlightInBoundModelModel.setInFlightType((ele_InFlightTypeList.item(0)).getNodeValue());
                        } else {
                            otherFlightInBoundModelModel.setInFlightType("");
                        }

                        // Sectors are searched only under InboundFlights.
                        NodeList nodeList_InSector = ele_InboundFlights.getElementsByTagName("Sector");
                        ArrayList<HolidayInBoundSectorModel> inBoundSectorModelList = new ArrayList<>();
                        for (int k = 0; k < nodeList_InSector.getLength(); k++) {
                            HolidayInBoundSectorModel inBoundSectorModel = new HolidayInBoundSectorModel();
                            Element ele_InSector = (Element) nodeList_InSector.item(k);
                            Element ele_OutInSectorAirlinesName = (Element) ele_InSector.getElementsByTagName("AirlinesName").item(0);
                            NodeList ele_OutInSectorAirlinesNameList = ele_OutInSectorAirlinesName.getChildNodes();
                            if (ele_OutInSectorAirlinesNameList.getLength() > 0) {
                                inBoundSectorModel.setSAirlinesName((ele_OutInSectorAirlinesNameList.item(0)).getNodeValue());
                            } else {
                                inBoundSectorModel.setSAirlinesName("");
                            }
                            if (ele_OutInSectorAirlinesName.hasAttribute("Code")) {
                                inBoundSectorModel.setSAirlinesCode(ele_OutInSectorAirlinesName.getAttribute("Code"));
                            } else {
                                inBoundSectorModel.setSAirlinesCode("");
                            }

                            NodeList tempO_F_3_Airlinesimg = ele_InSector.getElementsByTagName("AirlinesImage");
                            Element ele_O_F_3Airlinesimg = (Element) tempO_F_3_Airlinesimg.item(0);
                            NodeList ele_O_F_3_AirlinesimgList = ele_O_F_3Airlinesimg.getChildNodes();
                            if (ele_O_F_3_AirlinesimgList.getLength() > 0) {
                                inBoundSectorModel.setSAirlinesImage((ele_O_F_3_AirlinesimgList.item(0)).getNodeValue());
                            } else {
                                inBoundSectorModel.setSAirlinesImage("");
                            }

                            NodeList ele_OutInSectorFlightNoList = ele_InSector.getElementsByTagName("FlightNo").item(0).getChildNodes();
                            if (ele_OutInSectorFlightNoList.getLength() > 0) {
                                inBoundSectorModel.setSFlightNo((ele_OutInSectorFlightNoList.item(0)).getNodeValue());
                            } else {
                                inBoundSectorModel.setSFlightNo("");
                            }

                            NodeList ele_OutInSectorAirCraftNoList = ele_InSector.getElementsByTagName("AirCraftNo").item(0).getChildNodes();
                            if (ele_OutInSectorAirCraftNoList.getLength() > 0) {
                                inBoundSectorModel.setSAirCraftNo((ele_OutInSectorAirCraftNoList.item(0)).getNodeValue());
                            } else {
                                inBoundSectorModel.setSAirCraftNo("");
                            }

                            Element ele_OutInSectorCabinClass = (Element) ele_InSector.getElementsByTagName("CabinClass").item(0);
                            NodeList ele_OutInSectorCabinClassList = ele_OutInSectorCabinClass.getChildNodes();
                            if (ele_OutInSectorCabinClassList.getLength() > 0) {
                                inBoundSectorModel.setSCabinClass((ele_OutInSectorCabinClassList.item(0)).getNodeValue());
                            } else {
                                inBoundSectorModel.setSCabinClass("");
                            }
                            if (ele_OutInSectorCabinClass.hasAttribute("Name")) {
                                inBoundSectorModel.setSCabinClassName(ele_OutInSectorCabinClass.getAttribute("Name"));
                            } else {
                                inBoundSectorModel.setSCabinClassName("");
                            }

                            Element ele_OutInSectorDepartureBookingClass = (Element) ele_InSector.getElementsByTagName("BookingClass").item(0);
                            NodeList ele_OutInSectorDepartureBookingClassList = ele_OutInSectorDepartureBookingClass.getChildNodes();
                            if (ele_OutInSectorDepartureBookingClass.hasAttribute("Code")) {
                                inBoundSectorModel.setSBookingClassCode(ele_OutInSectorDepartureBookingClass.getAttribute("Code"));
                            } else {
                                inBoundSectorModel.setSBookingClassCode("");
                            }

                            Element ele_OutInSectorDepartureAirportName = (Element) ele_InSector.getElementsByTagName("DepartAirportName").item(0);
                            NodeList ele_OutInSectorDepartureAirportNameList = ele_OutInSectorDepartureAirportName.getChildNodes();
                            if (ele_OutInSectorDepartureAirportNameList.getLength() > 0) {
                                inBoundSectorModel.setSDepartAirportName((ele_OutInSectorDepartureAirportNameList.item(0)).getNodeValue());
                            } else {
                                inBoundSectorModel.setSDepartAirportName("");
                            }
                            if (ele_OutInSectorDepartureAirportName.hasAttribute("Code")) {
                                inBoundSectorModel.setSDepartAirportCode(ele_OutInSectorDepartureAirportName.getAttribute("Code"));
                            } else {
                                inBoundSectorModel.setSDepartAirportCode("");
                            }

                            Element ele_OutInSectorArrivalAirportName = (Element) ele_InSector.getElementsByTagName("ArrivalAirportName").item(0);
                            NodeList ele_OutInSectorArrivalAirportNameList = ele_OutInSectorArrivalAirportName.getChildNodes();
                            if (ele_OutInSectorArrivalAirportNameList.getLength() > 0) {
                                inBoundSectorModel.setSArrivalAirportName((ele_OutInSectorArrivalAirportNameList.item(0)).getNodeValue());
                            } else {
                                inBoundSectorModel.setSArrivalAirportName("");
                            }
                            if (ele_OutInSectorArrivalAirportName.hasAttribute("Code")) {
                                inBoundSectorModel.setSArrivalAirportCode(ele_OutInSectorArrivalAirportName.getAttribute("Code"));
                            } else {
                                inBoundSectorModel.setSArrivalAirportCode("");
                            }

                            NodeList ele_OutInSectorDepartureDateList = ele_InSector.getElementsByTagName("DepartureDate").item(0).getChildNodes();
                            if (ele_OutInSectorDepartureDateList.getLength() > 0) {
                                inBoundSectorModel.setSDepartureDate((ele_OutInSectorDepartureDateList.item(0)).getNodeValue());
                            } else {
                                inBoundSectorModel.setSDepartureDate("");
                            }

                            NodeList ele_OutInSectorDepartureTimeList = ele_InSector.getElementsByTagName("DepartureTime").item(0).getChildNodes();
                            if (ele_OutInSectorDepartureTimeList.getLength() > 0) {
                                inBoundSectorModel.setSDepartureTime((ele_OutInSectorDepartureTimeList.item(0)).getNodeValue());
                            } else {
                                inBoundSectorModel.setSDepartureTime("");
                            }

                            NodeList ele_OutInSectorArrivalDateList = ele_InSector.getElementsByTagName("ArrivalDate").item(0).getChildNodes();
                            if (ele_OutInSectorArrivalDateList.getLength() > 0) {
                                inBoundSectorModel.setSArrivalDate((ele_OutInSectorArrivalDateList.item(0)).getNodeValue());
                            } else {
                                inBoundSectorModel.setSArrivalDate("");
                            }

                            NodeList ele_OutInSectorArrivalTimeList = ele_InSector.getElementsByTagName("ArrivalTime").item(0).getChildNodes();
                            if (ele_OutInSectorArrivalTimeList.getLength() > 0) {
                                inBoundSectorModel.setSArrivalTime((ele_OutInSectorArrivalTimeList.item(0)).getNodeValue());
                            } else {
                                inBoundSectorModel.setSArrivalTime("");
                            }

                            inBoundSectorModelList.add(inBoundSectorModel);
                        }
                        // The inbound model is complete before it is attached.
                        otherFlightInBoundModelModel.setHolidayInBoundSectorList(inBoundSectorModelList);
                        othersFlightModel.setHolidayInBoundModel(otherFlightInBoundModelModel);

                        // FareType comes from the first match among all descendants of this
                        // Flights element.
                        NodeList ele_OtherFlightsList_FareType = ele_Flights.getElementsByTagName("FareType");
                        Element ele_OtherFlights_FareType = (Element) ele_OtherFlightsList_FareType.item(0);
                        NodeList ele_OtherFlights_FareTypeList = ele_OtherFlights_FareType.getChildNodes();
                        if (ele_OtherFlights_FareTypeList.getLength() > 0) {
                            othersFlightModel.setFareType((ele_OtherFlights_FareTypeList.item(0)).getNodeValue());
                        } else {
                            othersFlightModel.setFareType("");
                        }

                        otherFlightsModelList.add(othersFlightModel);
                    }
                    // Set even when OtherFlights has no Flights children, giving an empty list.
                    holidaySearchResultModel.setHolidayOtherFlight(otherFlightsModelList);
                    // The list was created empty for this response, so the contains check finds
                    // nothing and the model is added; the list ends with one entry.
                    if (!array_HolidaySearchResultList.contains(holidaySearchResultModel)) {
                        array_HolidaySearchResultList.add(holidaySearchResultModel);
                    }
                } else if (ele_package_info.getNodeName().equals("ErrorInfo")) {
                    resultmsg = "error";
                }
            }
        } catch (Exception e) {
            // The progress dialog is dismissed here so it does not sit under the alert;
            // onPostExecute still runs afterwards and dismisses it again.
            pd.dismiss();
            e.printStackTrace();
            // onPostExecute checks for this value and skips the fragment callback, so the user
            // sees only the alert.
            resultmsg = "networkerror";
            ((MainActivity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setMessage("Network Error.");
                    builder.setNeutralButton("Ok", null);
                    final AlertDialog dialog = builder.create();
                    dialog.show();
                    // The message view and the button exist only after show(), so they are looked
                    // up afterwards to centre the text and stretch the neutral button across the
                    // dialog.
                    TextView textView = (TextView) dialog.findViewById(android.R.id.message);
                    textView.setGravity(Gravity.CENTER);
                    Button neutralButton = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                    LinearLayout.LayoutParams neutralButtonLL = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    neutralButtonLL.gravity = Gravity.CENTER;
                    neutralButton.setLayoutParams(neutralButtonLL);
                }
            });
        }
        // Returns null because the result type is Void; the outcome travels through resultmsg and
        // the static list.
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // Runs on the UI thread after doInBackground returns, including after the exception path.
        try {
            pd.dismiss();
            // Both branches do the same thing: clear change_flight, then forward resultmsg.
            // Together they cover every list size whenever the status is not networkerror. So the
            // fragment is called for "success", "error" and "" alike, and not after a network
            // error, whose alert is already on screen.
            if (array_HolidaySearchResultList.size() > 0 && !resultmsg.equalsIgnoreCase("networkerror")) {
                SharedPreferences.Editor editor = sp.edit();
                // commit writes synchronously, so change_flight is stored as "" before the
                // fragment callback runs.
                editor.putString("change_flight", "");
                editor.commit();
                holidaySearchFragment.SearchHolidayResultFragment(resultmsg);
            } else if (array_HolidaySearchResultList.size() == 0 && !resultmsg.equalsIgnoreCase("networkerror")) {
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("change_flight", "");
                editor.commit();
                holidaySearchFragment.SearchHolidayResultFragment(resultmsg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            resultmsg = "networkerror";
            ((MainActivity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setMessage("Network Error.");
                    builder.setNeutralButton("Ok", null);
                    final AlertDialog dialog = builder.create();
                    dialog.show();
                    TextView textView = (TextView) dialog.findViewById(android.R.id.message);
                    textView.setGravity(Gravity.CENTER);
                    Button neutralButton = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                    LinearLayout.LayoutParams neutralButtonLL = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    neutralButtonLL.gravity = Gravity.CENTER;
                    neutralButton.setLayoutParams(neutralButtonLL);
                }
            });
        }
    }

    /**
     * Builds the ChildCount line for room i, 1 to 3. Room 1 reads the age keys h_agecount1 to 3,
     * room 2 keys 4 to 6 and room 3 keys 7 to 9. The ages are parsed, sorted from oldest to
     * youngest and joined with hyphens into Age, and the element text is that room's h_childcount
     * value. Any other i returns "", so no ChildCount line is written.
     */
    public String getChildString(int i) {
        if (i == 1) {
            // A missing key defaults to "0", but a stored empty or non-numeric string makes
            // parseInt throw NumberFormatException. That throw surfaces in doInBackground's catch
            // as a network error.
            Integer[] intageArray1 = {Integer.parseInt(sp.getString("h_agecount1", "0")), Integer.parseInt(sp.getString("h_agecount2", "0")), Integer.parseInt(sp.getString("h_agecount3", "0"))};
            // Integer[] rather than int[] is needed so Collections.reverseOrder can serve as the
            // comparator. For example, ages 5, 0 and 9 sort to 9, 5, 0 and give Age="9-5-0", so
            // unused zero slots end up last.
            Arrays.sort(intageArray1, Collections.reverseOrder());
            return "<ChildCount Age=\"" + intageArray1[0] + "-" + intageArray1[1] + "-" + intageArray1[2] + "\">" + sp.getString("h_childcount1", "") + "</ChildCount>\n";
        } else if (i == 2) {
            // Same steps for room 2, so the child ages of different rooms never mix.
            Integer[] intageArray2 = {Integer.parseInt(sp.getString("h_agecount4", "0")), Integer.parseInt(sp.getString("h_agecount5", "0")), Integer.parseInt(sp.getString("h_agecount6", "0"))};
            Arrays.sort(intageArray2, Collections.reverseOrder());
            return "<ChildCount Age=\"" + intageArray2[0] + "-" + intageArray2[1] + "-" + intageArray2[2] + "\">" + sp.getString("h_childcount2", "") + "</ChildCount>\n";
        } else if (i == 3) {
            Integer[] intageArray3 = {Integer.parseInt(sp.getString("h_agecount7", "0")), Integer.parseInt(sp.getString("h_agecount8", "0")), Integer.parseInt(sp.getString("h_agecount9", "0"))};
            Arrays.sort(intageArray3, Collections.reverseOrder());
            return "<ChildCount Age=\"" + intageArray3[0] + "-" + intageArray3[1] + "-" + intageArray3[2] + "\">" + sp.getString("h_childcount3", "") + "</ChildCount>\n";
        } else {
            return "";
        }
    }
}
