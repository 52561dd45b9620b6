package com.jalvetec.onkar.module.flight.Services;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import com.jalvetec.onkar.module.flight.Fragments.FlightSearchResultFragment;
import com.jalvetec.onkar.module.flight.Models.BaggageInfoModel;
import com.jalvetec.onkar.module.flight.Models.SearchFareInboundModel;
import com.jalvetec.onkar.module.flight.Models.SearchFareOutboundModel;
import com.jalvetec.onkar.module.flight.Models.SearchFaresResultModel;
import com.jalvetec.onkar.module.flight.Models.SearchInboundModel;
import com.jalvetec.onkar.module.flight.Models.SearchOutboundModel;
import com.jalvetec.onkar.module.flight.Models.SearchResultModel;
import com.jalvetec.onkar.module.flight.util.GlobalClass;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.XML;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * Runs one fetchAir SOAP search in the background, rebuilds
 * GetSearchResponseApi.array_SearchResultList from the reply, then tells the fragment to redraw.
 * The reply is XML turned into JSON by org.json. That turns an element that appears once into a
 * JSONObject and a repeated element into a JSONArray, so nearly every list below is checked with
 * instanceof before it is read.
 */
public class GetSearchFilterResponseApi extends AsyncTask<Void, Void, Void> {

    Context mContext;
    SharedPreferences sp;
    /**
     * NAMESPACE, SOAP_ACTION and METHOD_NAME must match the service contract exactly. A .NET asmx
     * service dispatches on the SOAPAction header, so a mismatch returns a fault instead of fares.
     */
    String NAMESPACE = "http://tempuri.org/TTSouthallFlights/FltService/fetchAir";
    String URL = "https://mobile.flightfares.example/FlightsA/FltService.asmx";
    String SOAP_ACTION ="http://tempuri.org/TTSouthallFlights/FltService/fetchAir/fetchAir";

    String METHOD_NAME="fetchAir";
    ProgressDialog pd;
    FlightSearchResultFragment flightSearchResultFragment;

    /**
     * The SharedPreferences instance holds the search criteria under the api_* keys. It also
     * receives the filter reset written in doInBackground. The fragment is only touched from
     * onPostExecute.
     */
    public GetSearchFilterResponseApi(SharedPreferences sp, Context mContext, FlightSearchResultFragment flightSearchResultFragment) {
        this.sp = sp;
        this.mContext = mContext;
        this.flightSearchResultFragment = flightSearchResultFragment;
    }

    /**
     * Runs on the UI thread before doInBackground, so the dialog is up before the request starts.
     */
    @Override
    protected void onPreExecute() {
        pd = new ProgressDialog(mContext);
        pd.setMessage("Please wait...");
        pd.show();
        // A non-cancelable dialog keeps the user from dismissing it and acting on a list that is
        // still being rebuilt.
        pd.setCancelable(false);
    }

    /**
     * Builds and sends the request, then parses the reply into SearchResultModel objects. Every
     * result is appended to the shared static list, and nothing is returned; onPostExecute reads
     * that list. Any exception is caught by the outer catch. Results added before the failure stay
     * in the list, and onPostExecute still runs.
     */
    @Override
    protected Void doInBackground(Void... params) {

        try {
            // The outer object is the fetchAir operation element. ObjFlightRequest is nested
            // inside it, and LoginHeader is nested inside that, matching the element tree the
            // service expects.
            SoapObject header = new SoapObject(NAMESPACE, METHOD_NAME);

            SoapObject request = new SoapObject(NAMESPACE, "ObjFlightRequest");

            // The credentials travel inside the request body rather than in a SOAP header element.
            // Missing preferences are sent as empty strings.
            SoapObject header1 = new SoapObject(NAMESPACE, "LoginHeader");
            header1.addProperty("UserId", sp.getString("api_UserId", ""));
            header1.addProperty("Password", sp.getString("api_Password", ""));
            header1.addProperty("Referral", sp.getString("api_Referral", ""));

            request.addProperty("LoginHeader", header1);
            // Every criterion comes from preferences written before this task runs. A missing key
            // becomes "" or false rather than failing, so an empty search is still sent.
            request.addProperty("DeparatureCode", sp.getString("api_DeparatureCode", ""));
            request.addProperty("DestinationCode", sp.getString("api_DestinationCode", ""));
            request.addProperty("DeparatureDate", sp.getString("api_DeparatureDate", ""));
            request.addProperty("ReturnDate", sp.getString("api_ReturnDate", ""));
            request.addProperty("Cabin", sp.getString("api_Cabin", ""));
            request.addProperty("flexiDates", sp.getString("api_flexiDates", ""));
            // AirlineCode is always sent empty; no carrier value is read from preferences.
            request.addProperty("AirlineCode", "");
            request.addProperty("Adults", sp.getString("api_Adults", ""));
            request.addProperty("Children", sp.getString("api_Children", ""));
            request.addProperty("Infants", sp.getString("api_Infants", ""));
            // These three flags are booleans, unlike the string fields around them, so they go out
            // as true/false values.
            request.addProperty("OneWayOnly", sp.getBoolean("api_OneWayOnly", false));
            request.addProperty("Referral", sp.getString("api_Referral", ""));
            request.addProperty("userIP", sp.getString("api_userIP", ""));
            request.addProperty("DirectFlt", sp.getBoolean("api_DirectFlt", false));
            request.addProperty("DirectOnly", sp.getBoolean("api_DirectOnly", false));

            header.addProperty("ObjFlightRequest", request);

            // 110 is the value of ksoap2's SoapEnvelope.VER11 constant, so the envelope is SOAP
            // 1.1.
            int soapVersion = 110;
            SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(soapVersion);
            // dotNet mode makes ksoap2 qualify the parameters in the way an ASP.NET asmx service
            // parses them.
            soapEnvelope.dotNet = true;

            soapEnvelope.setOutputSoapObject(header);
            // implicitTypes leaves off xsi:type attributes on the properties.
            // setAddAdornments(false) drops the id/root attributes ksoap2 would otherwise add.
            // Both keep the body as plain elements.
            soapEnvelope.implicitTypes = true;
            soapEnvelope.setAddAdornments(false);

            // In milliseconds, so the call waits up to 120 seconds (2 minutes) before failing.
            int timeout = 120000;

            HttpTransportSE httpTransportSE = new HttpTransportSE(URL, timeout);
            // debug must stay true: responseDump is only captured in debug mode, and the parser
            // below reads that raw XML rather than the envelope's parsed object.
            httpTransportSE.debug = true;

            httpTransportSE.call(SOAP_ACTION, soapEnvelope);

            // The raw XML string is what gets parsed. ksoap2's own deserialisation is not used.
            String response = httpTransportSE.responseDump;
            Log.i("response_api1", response);

            JSONObject jsonObj = null;
            try {
                // The four getJSONObject calls walk soap:Envelope, soap:Body, fetchAirResponse and
                // fetchAirResult. If any level is missing, a JSONException lands here, and jsonObj
                // is nulled so it counts as an empty reply.
                jsonObj = XML.toJSONObject(response);

                jsonObj = jsonObj.getJSONObject("soap:Envelope");
                jsonObj = jsonObj.getJSONObject("soap:Body");
                jsonObj = jsonObj.getJSONObject("fetchAirResponse");
                jsonObj = jsonObj.getJSONObject("fetchAirResult");
            } catch (JSONException e) {
                e.printStackTrace();
                jsonObj = null;
            }

            // No parsable fetchAirResult: the shared list is replaced with an empty one, so the
            // screen shows no results instead of the previous search's.
            if (jsonObj == null) {

                GetSearchResponseApi.array_SearchResultList = new ArrayList<SearchResultModel>();
                Log.i("response_api","empty");
            } else {

                // The stored filter settings (cabin classes, price, departure, duration and stop
                // bounds) are cleared before the new results are parsed. This keeps a filter
                // chosen for the previous search from applying to these fares. commit writes
                // synchronously, so the reset is on disk before parsing continues.
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("Economy_Class","");
                editor.putString("Premium_Economy_Class","");
                editor.putString("Business_Class","");
                editor.putString("First_Class","");
                editor.putInt("Max_Price",0);
                editor.putInt("Min_Price",0);
                editor.putInt("Max_Departure",0);
                editor.putInt("Min_Departure",0);
                editor.putInt("Max_Duration",0);
                editor.putString("Non_Stop","");
                editor.putString("One_Stop","");
                editor.putString("More_Stops","");
                editor.commit();

                // The list is replaced, never cleared in place, so any reference to the old list
                // keeps the old results.
                GetSearchResponseApi.array_SearchResultList = new ArrayList<SearchResultModel>();

                // Only an ErrorBool of "false" (any case) is treated as success. Any other value
                // falls through to the empty-result branch at the end.
                if (jsonObj.getString("ErrorBool").toString().equalsIgnoreCase("false")) {
                    if (jsonObj.has("FlightFares")) {
                        // GlobalClass.response is "false" when fares were found and "true" when
                        // the search produced none; the two else branches below set "true".
                        GlobalClass.response = "false";

                    // Each FlightFare is one fare group, and each group becomes one SearchResultModel;
                    // a single FlightFare comes as an object and is read as a one-element array.
                    Object flightFare = jsonObj.getJSONObject("FlightFares").get("FlightFare");
                    JSONArray jsonArray = flightFare instanceof JSONArray ? (JSONArray) flightFare : new JSONArray().put(flightFare);

                    for (int i = 0; i < jsonArray.length(); i++) {

                        SearchResultModel searchResultModel = new SearchResultModel();

                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // CheapestFare supplies the headline values for the group. The full list
                        // of fares in the group is read later from "Fares".
                        JSONObject jsonObjectObj = jsonObject.getJSONObject("CheapestFare");

                        // OneWay is read first because it decides how Legs is laid out. "false"
                        // means a return trip with an array of legs that each carry a Direction.
                        // Anything else means a single Leg object.
                        String sOneWay = jsonObjectObj.getString("OneWay").toString();

                        // TotalFare is stored as a double so results can be sorted and filtered by
                        // price. getDouble accepts either a number or a numeric string.
                        searchResultModel.setTotalFare(jsonObjectObj.getDouble("TotalFare"));
                        searchResultModel.setTotalNetFare(jsonObjectObj.getString("TotalNetFare").toString());
                        searchResultModel.setIsAvailable(jsonObjectObj.getString("IsAvailable").toString());
                        searchResultModel.setCarrier(jsonObjectObj.getString("Carrier").toString());
                        searchResultModel.setCarrierName(jsonObjectObj.getString("CarrierName").toString());
                        searchResultModel.setDepartureAirportName(jsonObjectObj.getString("DepartureAirportName").toString());
                        searchResultModel.setDepartureAirportCode(jsonObjectObj.getString("DepartureAirportCode").toString());
                        searchResultModel.setDepartureDate(jsonObjectObj.getString("DepartureDate").toString());
                        searchResultModel.setDestinationAirportName(jsonObjectObj.getString("DestinationAirportName").toString());
                        searchResultModel.setDestinationAirportCode(jsonObjectObj.getString("DestinationAirportCode").toString());
                        searchResultModel.setReturnDate(jsonObjectObj.getString("ReturnDate").toString());
                        searchResultModel.setAdultFare(jsonObjectObj.getString("AdultFare").toString());
                        searchResultModel.setAdultNetFare(jsonObjectObj.getString("AdultNetFare").toString());
                        searchResultModel.setAdultTax(jsonObjectObj.getString("AdultTax").toString());
                        searchResultModel.setChildFare(jsonObjectObj.getString("ChildFare").toString());
                        searchResultModel.setChildNetFare(jsonObjectObj.getString("ChildNetFare").toString());
                        searchResultModel.setChildTax(jsonObjectObj.getString("ChildTax").toString());
                        searchResultModel.setInfantFare(jsonObjectObj.getString("InfantFare").toString());
                        searchResultModel.setInfantNetFare(jsonObjectObj.getString("InfantNetFare").toString());
                        searchResultModel.setInfantTax(jsonObjectObj.getString("InfantTax").toString());
                        searchResultModel.setDirect(jsonObjectObj.getString("Direct").toString());
                        searchResultModel.setMarkUpFare(jsonObjectObj.getString("MarkUpFare").toString());
                        searchResultModel.setTotalTax(jsonObjectObj.getString("TotalTax").toString());

                        searchResultModel.setFareType(jsonObjectObj.getString("FareType").toString());
                        searchResultModel.setDomain(jsonObjectObj.getString("Domain").toString());
                        searchResultModel.setItemId(jsonObjectObj.getString("ItemId").toString());
                        searchResultModel.setSeat(jsonObjectObj.getString("Seat").toString());

                        // TransactionId may be absent, so it is only set when present. The
                        // getString calls without a has() check above throw if their key is
                        // missing, which aborts parsing.
                        if (jsonObjectObj.has("TransactionId")) {
                            searchResultModel.setTransactionId(jsonObjectObj.getString("TransactionId").toString());
                        }
                        searchResultModel.setFareRule(jsonObjectObj.getString("FareRule").toString());
                        // BaggageInformation is optional. When present it may be one object or an
                        // array, and each holds Baggage as one object or an array. All four shapes
                        // are flattened into one list of OBbaggage/IBbaggage pairs. Example: two
                        // BaggageInformation entries holding one and three Baggage items give a
                        // list of four.
                        if (jsonObjectObj.has("BaggageInformation")) {
                            Object jsonObjectObj1 = jsonObjectObj.get("BaggageInformation");
                            ArrayList<BaggageInfoModel> arrayListBaggageList = new ArrayList<BaggageInfoModel>();
                            // A single BaggageInformation element comes through as a JSONObject.
                            if (jsonObjectObj1 instanceof JSONObject) {
                                JSONObject jsonObjectBaggage = jsonObjectObj.getJSONObject("BaggageInformation");

                                Object jsonObjectBaggageList = jsonObjectBaggage.get("Baggage");

                                // Baggage is a JSONObject when the element appeared once and a
                                // JSONArray when it was repeated.
                                if (jsonObjectBaggageList instanceof JSONObject) {
                                    JSONObject jsonObjectBaggageObject = jsonObjectBaggage.getJSONObject("Baggage");

                                    BaggageInfoModel baggageInfoModel = new BaggageInfoModel();

                                    baggageInfoModel.setOBbaggage(jsonObjectBaggageObject.getString("OBbaggage").toString());
                                    baggageInfoModel.setIBbaggage(jsonObjectBaggageObject.getString("IBbaggage").toString());

                                    arrayListBaggageList.add(baggageInfoModel);

                                } else if (jsonObjectBaggageList instanceof JSONArray) {
                                    JSONArray jsonArrayBaggageList = jsonObjectBaggage.getJSONArray("Baggage");

                                    for (int j = 0; j < jsonArrayBaggageList.length(); j++) {

                                        JSONObject objectList = jsonArrayBaggageList.getJSONObject(j);

                                        BaggageInfoModel baggageInfoModel = new BaggageInfoModel();

                                        baggageInfoModel.setOBbaggage(objectList.getString("OBbaggage").toString());
                                        baggageInfoModel.setIBbaggage(objectList.getString("IBbaggage").toString());

                                        arrayListBaggageList.add(baggageInfoModel);

                                    }

                                }

                            } else if (jsonObjectObj1 instanceof JSONArray) {
                                JSONArray jsonObjectBaggageArray = jsonObjectObj.getJSONArray("BaggageInformation");

                                for (int m = 0; m < jsonObjectBaggageArray.length(); m++) {

                                    JSONObject jsonObjectBaggage = jsonObjectBaggageArray.getJSONObject(m);

                                    Object jsonObjectBaggageList = jsonObjectBaggage.get("Baggage");

                                    if (jsonObjectBaggageList instanceof JSONObject) {
                                        JSONObject jsonObjectBaggageObject = jsonObjectBaggage.getJSONObject("Baggage");

                                        BaggageInfoModel baggageInfoModel = new BaggageInfoModel();

                                        baggageInfoModel.setOBbaggage(jsonObjectBaggageObject.getString("OBbaggage").toString());
                                        baggageInfoModel.setIBbaggage(jsonObjectBaggageObject.getString("IBbaggage").toString());

                                        arrayListBaggageList.add(baggageInfoModel);

                                    } else if (jsonObjectBaggageList instanceof JSONArray) {
                                        JSONArray jsonArrayBaggageList = jsonObjectBaggage.getJSONArray("Baggage");

                                        for (int j = 0; j < jsonArrayBaggageList.length(); j++) {

                                            JSONObject objectList = jsonArrayBaggageList.getJSONObject(j);

                                            BaggageInfoModel baggageInfoModel = new BaggageInfoModel();

                                            baggageInfoModel.setOBbaggage(objectList.getString("OBbaggage").toString());
                                            baggageInfoModel.setIBbaggage(objectList.getString("IBbaggage").toString());

                                            arrayListBaggageList.add(baggageInfoModel);

                                        }

                                    }

                                }

                            }

                            // The list is set only when BaggageInformation exists, so a fare
                            // without it leaves the model's baggage list as the model initialises
                            // it.
                            searchResultModel.setBaggageInfoList(arrayListBaggageList);
                        }
                        searchResultModel.setOneWay(sOneWay);

                        // For a return trip, each leg's Direction picks the list it fills:
                        // "outbound" (any case) goes to the outbound list, and every other value
                        // is treated as inbound.
                        if (sOneWay.equalsIgnoreCase("false")) {

                            JSONObject jsonObject1 = jsonObjectObj.getJSONObject("Legs");

                            // Leg is read as an array with no instanceof check. A return trip is
                            // expected to carry at least two legs.
                            JSONArray jsonArray1 = jsonObject1.getJSONArray("Leg");

                            for (int j = 0; j < jsonArray1.length(); j++) {

                                JSONObject jsonObjectLeg = jsonArray1.getJSONObject(j);

                                String sDirection = jsonObjectLeg.getString("Direction").toString();

                                // If two legs are both outbound, the second setSearchOutboundList
                                // call replaces the first list. It does not merge them.
                                if (sDirection.equalsIgnoreCase("outbound")) {
                                    JSONObject jsonObjectSegmentOut = jsonObjectLeg.getJSONObject("Segments");

                                    Object jsonObjectSegmentSide = jsonObjectSegmentOut.get("Segment");

                                    ArrayList<SearchOutboundModel> arrayListOutbound = new ArrayList<SearchOutboundModel>();

                                    // Segment is an array when the leg has several flights
                                    // (connections) and a single object for a direct leg. Both
                                    // shapes produce the same list of SearchOutboundModel.
                                    if (jsonObjectSegmentSide instanceof JSONArray) {

                                        JSONArray jsonArraySegment = jsonObjectSegmentOut.getJSONArray("Segment");
                                        for (int k = 0; k < jsonArraySegment.length(); k++) {

                                            JSONObject jsonObjectOut = jsonArraySegment.getJSONObject(k);

                                            SearchOutboundModel outboundModel = new SearchOutboundModel();

                                            // These segment fields are required. getString throws
                                            // if any is missing, and the outer catch then ends
                                            // parsing for the whole reply.
                                            outboundModel.setCarrier(jsonObjectOut.getString("Carrier").toString());
                                            outboundModel.setCarrierName(jsonObjectOut.getString("CarrierName").toString());
                                            outboundModel.setDeparatureAirportCode(jsonObjectOut.getString("DeparatureAirportCode").toString());
                                            outboundModel.setDepartureAirportName(jsonObjectOut.getString("DepartureAirportName").toString());
                                            outboundModel.setDestinationAirportCode(jsonObjectOut.getString("DestinationAirportCode").toString());
                                            outboundModel.setDestinationAirportName(jsonObjectOut.getString("DestinationAirportName").toString());
                                            outboundModel.setCabinClass(jsonObjectOut.getString("CabinClass").toString());
                                            outboundModel.setFlightNumber(jsonObjectOut.getString("FlightNumber").toString());
                                            String sOutBoundFlightDuration = jsonObjectOut.getString("FlightDuration").toString();

                                            // FlightDuration is padded to at least four characters
                                            // before storing. Example: "930" becomes "0930".
                                            String sOutDuration = DepartFlightDurationFormate(sOutBoundFlightDuration);

                                            outboundModel.setFlightDuration(sOutDuration);
                                            outboundModel.setStops(jsonObjectOut.getString("Stops").toString());
                                            outboundModel.setArrivalDateTime(jsonObjectOut.getString("ArrivalDateTime").toString());
                                            outboundModel.setDeparatureDateTime(jsonObjectOut.getString("DeparatureDateTime").toString());
                                            outboundModel.setEquipment(jsonObjectOut.getString("Equipment").toString());
                                            outboundModel.setETicketing(jsonObjectOut.getString("eTicketing").toString());
                                            outboundModel.setFlightClass(jsonObjectOut.getString("FlightClass").toString());
                                            outboundModel.setSeatAvailable(jsonObjectOut.getString("SeatsAvailable").toString());

                                            // Every field from here on is optional and copied only
                                            // when present, so missing keys leave the model's
                                            // defaults.
                                            if (jsonObjectOut.has("BoolConnection")) {
                                                outboundModel.setBoolConnection(jsonObjectOut.getString("BoolConnection").toString());
                                            }
                                            if (jsonObjectOut.has("OCarrier")) {
                                                outboundModel.setOCarrier(jsonObjectOut.getString("OCarrier").toString());
                                            }
                                            if (jsonObjectOut.has("OCarrierName")) {
                                                outboundModel.setOCarrierName(jsonObjectOut.getString("OCarrierName").toString());
                                            }

                                            if (jsonObjectOut.has("AvailabilitySource")) {
                                                outboundModel.setAvailabilitySource(jsonObjectOut.getString("AvailabilitySource").toString());
                                            }
                                            if (jsonObjectOut.has("BookingCounts")) {
                                                outboundModel.setBookingCounts(jsonObjectOut.getString("BookingCounts").toString());
                                            }
                                            if (jsonObjectOut.has("ChangeOfPlane")) {
                                                outboundModel.setChangeOfPlane(jsonObjectOut.getString("ChangeOfPlane").toString());
                                            }
                                            if (jsonObjectOut.has("ClassOfService")) {
                                                outboundModel.setClassOfService(jsonObjectOut.getString("ClassOfService").toString());
                                            }
                                            if (jsonObjectOut.has("Distance")) {
                                                outboundModel.setDistance(jsonObjectOut.getString("Distance").toString());
                                            }
                                            if (jsonObjectOut.has("ETicketability")) {
                                                outboundModel.setETicketability(jsonObjectOut.getString("ETicketability").toString());
                                            }
                                            if (jsonObjectOut.has("FlightTime")) {
                                                outboundModel.setFlightTime(jsonObjectOut.getString("FlightTime").toString());
                                            }
                                            if (jsonObjectOut.has("Group")) {
                                                outboundModel.setGroup(jsonObjectOut.getString("Group").toString());
                                            }
                                            if (jsonObjectOut.has("Key")) {
                                                outboundModel.setKey(jsonObjectOut.getString("Key").toString());
                                            }
                                            if (jsonObjectOut.has("MarriageGrp")) {
                                                outboundModel.setMarriageGrp(jsonObjectOut.getString("MarriageGrp").toString());
                                            }
                                            if (jsonObjectOut.has("OFlightNumber")) {
                                                outboundModel.setOFlightNumber(jsonObjectOut.getString("OFlightNumber").toString());
                                            }
                                            if (jsonObjectOut.has("OptionalServicesIndicator")) {
                                                outboundModel.setOptionalServicesIndicator(jsonObjectOut.getString("OptionalServicesIndicator").toString());
                                            }
                                            if (jsonObjectOut.has("ParticipantLevel")) {
                                                outboundModel.setParticipantLevel(jsonObjectOut.getString("ParticipantLevel").toString());
                                            }
                                            if (jsonObjectOut.has("Seat")) {
                                                outboundModel.setSeat(jsonObjectOut.getString("Seat").toString());
                                            }
                                            if (jsonObjectOut.has("StrArrivalDateTime")) {
                                                outboundModel.setStrArrivalDateTime(jsonObjectOut.getString("StrArrivalDateTime").toString());
                                            }
                                            if (jsonObjectOut.has("StrDeparatureDateTime")) {
                                                outboundModel.setStrDeparatureDateTime(jsonObjectOut.getString("StrDeparatureDateTime").toString());
                                            }
                                            if (jsonObjectOut.has("StrDeparatureDateTime")) {
                                                outboundModel.setStrDeparatureDateTime(jsonObjectOut.getString("StrDeparatureDateTime").toString());
                                            }
                                            if (jsonObjectOut.has("TravelTime")) {
                                                outboundModel.setTravelTime(jsonObjectOut.getString("TravelTime").toString());
                                            }
                                            if (jsonObjectOut.has("FareBasisCodeAdult")) {
                                                outboundModel.setFareBasisCodeAdult(jsonObjectOut.getString("FareBasisCodeAdult").toString());
                                            }
                                            if (jsonObjectOut.has("FareBasisCodeChild")) {
                                                outboundModel.setFareBasisCodeChild(jsonObjectOut.getString("FareBasisCodeChild").toString());
                                            }
                                            if (jsonObjectOut.has("FareBasisCodeInfant")) {
                                                outboundModel.setFareBasisCodeInfant(jsonObjectOut.getString("FareBasisCodeInfant").toString());
                                            }
                                            if (jsonObjectOut.has("FareBasisCodeYouth")) {
                                                outboundModel.setFareBasisCodeYouth(jsonObjectOut.getString("FareBasisCodeYouth").toString());
                                            }
                                            if (jsonObjectOut.has("DepAirportTerminal")) {
                                                outboundModel.setDepAirportTerminal(jsonObjectOut.getString("DepAirportTerminal").toString());
                                            }
                                            if (jsonObjectOut.has("ArvAirportTerminal")) {
                                                outboundModel.setArvAirportTerminal(jsonObjectOut.getString("ArvAirportTerminal").toString());
                                            }

                                            if (jsonObjectOut.has("Baggages")) {
                                                outboundModel.setBaggages(jsonObjectOut.getString("Baggages").toString());
                                            }

                                            arrayListOutbound.add(outboundModel);
                                        }

                                    } else if (jsonObjectSegmentSide instanceof JSONObject) {

                                        JSONObject jsonObjectOut = jsonObjectSegmentOut.getJSONObject("Segment");


                                        SearchOutboundModel outboundModel = new SearchOutboundModel();

                                        outboundModel.setCarrier(jsonObjectOut.getString("Carrier").toString());
                                        outboundModel.setCarrierName(jsonObjectOut.getString("CarrierName").toString());
                                        outboundModel.setDeparatureAirportCode(jsonObjectOut.getString("DeparatureAirportCode").toString());
                                        outboundModel.setDepartureAirportName(jsonObjectOut.getString("DepartureAirportName").toString());
                                        outboundModel.setDestinationAirportCode(jsonObjectOut.getString("DestinationAirportCode").toString());
                                        outboundModel.setDestinationAirportName(jsonObjectOut.getString("DestinationAirportName").toString());
                                        outboundModel.setCabinClass(jsonObjectOut.getString("CabinClass").toString());
                                        outboundModel.setFlightNumber(jsonObjectOut.getString("FlightNumber").toString());
                                        String sOutBoundFlightDuration = jsonObjectOut.getString("FlightDuration").toString();

                                        String sOutDuration = DepartFlightDurationFormate(sOutBoundFlightDuration);

                                        outboundModel.setFlightDuration(sOutDuration);
                                        outboundModel.setStops(jsonObjectOut.getString("Stops").toString());
                                        outboundModel.setArrivalDateTime(jsonObjectOut.getString("ArrivalDateTime").toString());
                                        outboundModel.setDeparatureDateTime(jsonObjectOut.getString("DeparatureDateTime").toString());
                                        outboundModel.setEquipment(jsonObjectOut.getString("Equipment").toString());
                                        outboundModel.setETicketing(jsonObjectOut.getString("eTicketing").toString());
                                        outboundModel.setFlightClass(jsonObjectOut.getString("FlightClass").toString());
                                        outboundModel.setSeatAvailable(jsonObjectOut.getString("SeatsAvailable").toString());

                                        if (jsonObjectOut.has("BoolConnection")) {
                                            outboundModel.setBoolConnection(jsonObjectOut.getString("BoolConnection").toString());
                                        }
                                        if (jsonObjectOut.has("OCarrier")) {
                                            outboundModel.setOCarrier(jsonObjectOut.getString("OCarrier").toString());
                                        }
                                        if (jsonObjectOut.has("OCarrierName")) {
                                            outboundModel.setOCarrierName(jsonObjectOut.getString("OCarrierName").toString());
                                        }

                                        if (jsonObjectOut.has("AvailabilitySource")) {
                                            outboundModel.setAvailabilitySource(jsonObjectOut.getString("AvailabilitySource").toString());
                                        }
                                        if (jsonObjectOut.has("BookingCounts")) {
                                            outboundModel.setBookingCounts(jsonObjectOut.getString("BookingCounts").toString());
                                        }
                                        if (jsonObjectOut.has("ChangeOfPlane")) {
                                            outboundModel.setChangeOfPlane(jsonObjectOut.getString("ChangeOfPlane").toString());
                                        }
                                        if (jsonObjectOut.has("ClassOfService")) {
                                            outboundModel.setClassOfService(jsonObjectOut.getString("ClassOfService").toString());
                                        }
                                        if (jsonObjectOut.has("Distance")) {
                                            outboundModel.setDistance(jsonObjectOut.getString("Distance").toString());
                                        }
                                        if (jsonObjectOut.has("ETicketability")) {
                                            outboundModel.setETicketability(jsonObjectOut.getString("ETicketability").toString());
                                        }
                                        if (jsonObjectOut.has("FlightTime")) {
                                            outboundModel.setFlightTime(jsonObjectOut.getString("FlightTime").toString());
                                        }
                                        if (jsonObjectOut.has("Group")) {
                                            outboundModel.setGroup(jsonObjectOut.getString("Group").toString());
                                        }
                                        if (jsonObjectOut.has("Key")) {
                                            outboundModel.setKey(jsonObjectOut.getString("Key").toString());
                                        }
                                        if (jsonObjectOut.has("MarriageGrp")) {
                                            outboundModel.setMarriageGrp(jsonObjectOut.getString("MarriageGrp").toString());
                                        }
                                        if (jsonObjectOut.has("OFlightNumber")) {
                                            outboundModel.setOFlightNumber(jsonObjectOut.getString("OFlightNumber").toString());
                                        }
                                        if (jsonObjectOut.has("OptionalServicesIndicator")) {
                                            outboundModel.setOptionalServicesIndicator(jsonObjectOut.getString("OptionalServicesIndicator").toString());
                                        }
                                        if (jsonObjectOut.has("ParticipantLevel")) {
                                            outboundModel.setParticipantLevel(jsonObjectOut.getString("ParticipantLevel").toString());
                                        }
                                        if (jsonObjectOut.has("Seat")) {
                                            outboundModel.setSeat(jsonObjectOut.getString("Seat").toString());
                                        }
                                        if (jsonObjectOut.has("StrArrivalDateTime")) {
                                            outboundModel.setStrArrivalDateTime(jsonObjectOut.getString("StrArrivalDateTime").toString());
                                        }
                                        if (jsonObjectOut.has("StrDeparatureDateTime")) {
                                            outboundModel.setStrDeparatureDateTime(jsonObjectOut.getString("StrDeparatureDateTime").toString());
                                        }
                                        if (jsonObjectOut.has("StrDeparatureDateTime")) {
                                            outboundModel.setStrDeparatureDateTime(jsonObjectOut.getString("StrDeparatureDateTime").toString());
                                        }
                                        if (jsonObjectOut.has("TravelTime")) {
                                            outboundModel.setTravelTime(jsonObjectOut.getString("TravelTime").toString());
                                        }
                                        if (jsonObjectOut.has("FareBasisCodeAdult")) {
                                            outboundModel.setFareBasisCodeAdult(jsonObjectOut.getString("FareBasisCodeAdult").toString());
                                        }
                                        if (jsonObjectOut.has("FareBasisCodeChild")) {
                                            outboundModel.setFareBasisCodeChild(jsonObjectOut.getString("FareBasisCodeChild").toString());
                                        }
                                        if (jsonObjectOut.has("FareBasisCodeInfant")) {
                                            outboundModel.setFareBasisCodeInfant(jsonObjectOut.getString("FareBasisCodeInfant").toString());
                                        }
                                        if (jsonObjectOut.has("FareBasisCodeYouth")) {
                                            outboundModel.setFareBasisCodeYouth(jsonObjectOut.getString("FareBasisCodeYouth").toString());
                                        }
                                        if (jsonObjectOut.has("DepAirportTerminal")) {
                                            outboundModel.setDepAirportTerminal(jsonObjectOut.getString("DepAirportTerminal").toString());
                                        }
                                        if (jsonObjectOut.has("ArvAirportTerminal")) {
                                            outboundModel.setArvAirportTerminal(jsonObjectOut.getString("ArvAirportTerminal").toString());
                                        }

                                        if (jsonObjectOut.has("Baggages")) {
                                            outboundModel.setBaggages(jsonObjectOut.getString("Baggages").toString());
                                        }

                                        arrayListOutbound.add(outboundModel);

                                    }

                                    // Replaces any outbound list set by an earlier leg of this
                                    // fare.
                                    searchResultModel.setSearchOutboundList(arrayListOutbound);

                                } else {
                                    JSONObject jsonObjectSegmentIn = jsonObjectLeg.getJSONObject("Segments");

                                    ArrayList<SearchInboundModel> arrayListInbound = new ArrayList<SearchInboundModel>();

                                    Object jsonObjectSegmentSide = jsonObjectSegmentIn.get("Segment");

                                    // Same array-or-object handling as the outbound leg.
                                    if (jsonObjectSegmentSide instanceof JSONArray) {

                                        JSONArray jsonArray2 = jsonObjectSegmentIn.getJSONArray("Segment");

                                        for (int k = 0; k < jsonArray2.length(); k++) {

                                            JSONObject jsonObjectIn = jsonArray2.getJSONObject(k);

                                            SearchInboundModel inboundModel = new SearchInboundModel();

                                            inboundModel.setReturnCarrier(jsonObjectIn.getString("Carrier").toString());
                                            inboundModel.setReturnCarrierName(jsonObjectIn.getString("CarrierName").toString());
                                            inboundModel.setReturnDeparatureAirportCode(jsonObjectIn.getString("DeparatureAirportCode").toString());
                                            inboundModel.setReturnDepartureAirportName(jsonObjectIn.getString("DepartureAirportName").toString());
                                            inboundModel.setReturnDestinationAirportCode(jsonObjectIn.getString("DestinationAirportCode").toString());
                                            inboundModel.setReturnDestinationAirportName(jsonObjectIn.getString("DestinationAirportName").toString());
                                            inboundModel.setReturnCabinClass(jsonObjectIn.getString("CabinClass").toString());
                                            inboundModel.setReturnFlightNumber(jsonObjectIn.getString("FlightNumber").toString());

                                            String sInBoundFlightDuration = jsonObjectIn.getString("FlightDuration").toString();

                                            // The same padding as outbound. Example: "845" becomes
                                            // "0845".
                                            String sInDuration = ReturnFlightDurationFormate(sInBoundFlightDuration);

                                            inboundModel.setReturnFlightDuration(sInDuration);
                                            inboundModel.setReturnStops(jsonObjectIn.getString("Stops").toString());
                                            inboundModel.setReturnArrivalDateTime(jsonObjectIn.getString("ArrivalDateTime").toString());
                                            inboundModel.setReturnDeparatureDateTime(jsonObjectIn.getString("DeparatureDateTime").toString());
                                            inboundModel.setReturnEquipment(jsonObjectIn.getString("Equipment").toString());
                                            inboundModel.setReturnFlightClass(jsonObjectIn.getString("FlightClass").toString());
                                            inboundModel.setReturnETicketing(jsonObjectIn.getString("eTicketing").toString());
                                            inboundModel.setReturnSeatAvailable(jsonObjectIn.getString("SeatsAvailable").toString());

                                            if (jsonObjectIn.has("BoolConnection")) {
                                                inboundModel.setReturnBoolConnection(jsonObjectIn.getString("BoolConnection").toString());
                                            }
                                            if (jsonObjectIn.has("OCarrier")) {
                                                inboundModel.setReturnOCarrier(jsonObjectIn.getString("OCarrier").toString());
                                            }
                                            if (jsonObjectIn.has("OCarrierName")) {
                                                inboundModel.setReturnOCarrierName(jsonObjectIn.getString("OCarrierName").toString());
                                            }
                                            if (jsonObjectIn.has("AvailabilitySource")) {
                                                inboundModel.setReturnAvailabilitySource(jsonObjectIn.getString("AvailabilitySource").toString());
                                            }
                                            if (jsonObjectIn.has("BookingCounts")) {
                                                inboundModel.setReturnBookingCounts(jsonObjectIn.getString("BookingCounts").toString());
                                            }
                                            if (jsonObjectIn.has("ChangeOfPlane")) {
                                                inboundModel.setReturnChangeOfPlane(jsonObjectIn.getString("ChangeOfPlane").toString());
                                            }
                                            if (jsonObjectIn.has("ClassOfService")) {
                                                inboundModel.setReturnClassOfService(jsonObjectIn.getString("ClassOfService").toString());
                                            }
                                            if (jsonObjectIn.has("Distance")) {
                                                inboundModel.setReturnDistance(jsonObjectIn.getString("Distance").toString());
                                            }
                                            if (jsonObjectIn.has("ETicketability")) {
                                                inboundModel.setReturnETicketability(jsonObjectIn.getString("ETicketability").toString());
                                            }
                                            if (jsonObjectIn.has("FlightTime")) {
                                                inboundModel.setReturnFlightTime(jsonObjectIn.getString("FlightTime").toString());
                                            }
                                            if (jsonObjectIn.has("Group")) {
                                                inboundModel.setReturnGroup(jsonObjectIn.getString("Group").toString());
                                            }
                                            if (jsonObjectIn.has("Key")) {
                                                inboundModel.setReturnKey(jsonObjectIn.getString("Key").toString());
                                            }
                                            if (jsonObjectIn.has("MarriageGrp")) {
                                                inboundModel.setReturnMarriageGrp(jsonObjectIn.getString("MarriageGrp").toString());
                                            }
                                            if (jsonObjectIn.has("OFlightNumber")) {
                                                inboundModel.setReturnOFlightNumber(jsonObjectIn.getString("OFlightNumber").toString());
                                            }
                                            if (jsonObjectIn.has("OptionalServicesIndicator")) {
                                                inboundModel.setReturnOptionalServicesIndicator(jsonObjectIn.getString("OptionalServicesIndicator").toString());
                                            }
                                            if (jsonObjectIn.has("ParticipantLevel")) {
                                                inboundModel.setReturnParticipantLevel(jsonObjectIn.getString("ParticipantLevel").toString());
                                            }
                                            if (jsonObjectIn.has("Seat")) {
                                                inboundModel.setReturnSeat(jsonObjectIn.getString("Seat").toString());
                                            }
                                            if (jsonObjectIn.has("StrArrivalDateTime")) {
                                                inboundModel.setReturnStrArrivalDateTime(jsonObjectIn.getString("StrArrivalDateTime").toString());
                                            }
                                            if (jsonObjectIn.has("StrDeparatureDateTime")) {
                                                inboundModel.setReturnStrDeparatureDateTime(jsonObjectIn.getString("StrDeparatureDateTime").toString());
                                            }
                                            if (jsonObjectIn.has("StrDeparatureDateTime")) {
                                                inboundModel.setReturnStrDeparatureDateTime(jsonObjectIn.getString("StrDeparatureDateTime").toString());
                                            }
                                            if (jsonObjectIn.has("TravelTime")) {
                                                inboundModel.setReturnTravelTime(jsonObjectIn.getString("TravelTime").toString());
                                            }
                                            if (jsonObjectIn.has("FareBasisCodeAdult")) {
                                                inboundModel.setReturnFareBasisCodeAdult(jsonObjectIn.getString("FareBasisCodeAdult").toString());
                                            }
                                            if (jsonObjectIn.has("FareBasisCodeChild")) {
                                                inboundModel.setReturnFareBasisCodeChild(jsonObjectIn.getString("FareBasisCodeChild").toString());
                                            }
                                            if (jsonObjectIn.has("FareBasisCodeInfant")) {
                                                inboundModel.setReturnFareBasisCodeInfant(jsonObjectIn.getString("FareBasisCodeInfant").toString());
                                            }
                                            if (jsonObjectIn.has("FareBasisCodeYouth")) {
                                                inboundModel.setReturnFareBasisCodeYouth(jsonObjectIn.getString("FareBasisCodeYouth").toString());
                                            }
                                            if (jsonObjectIn.has("DepAirportTerminal")) {
                                                inboundModel.setReturnDepAirportTerminal(jsonObjectIn.getString("DepAirportTerminal").toString());
                                            }
                                            if (jsonObjectIn.has("ArvAirportTerminal")) {
                                                inboundModel.setReturnArvAirportTerminal(jsonObjectIn.getString("ArvAirportTerminal").toString());
                                            }
                                            if (jsonObjectIn.has("Baggages")) {
                                                inboundModel.setReturnBaggages(jsonObjectIn.getString("Baggages").toString());
                                            }

                                            arrayListInbound.add(inboundModel);

                                        }

                                    } else if (jsonObjectSegmentSide instanceof JSONObject) {

                                        JSONObject jsonObjectOut = jsonObjectSegmentIn.getJSONObject("Segment");


                                        SearchInboundModel inboundModel = new SearchInboundModel();

                                        inboundModel.setReturnCarrier(jsonObjectOut.getString("Carrier").toString());
                                        inboundModel.setReturnCarrierName(jsonObjectOut.getString("CarrierName").toString());
                                        inboundModel.setReturnDeparatureAirportCode(jsonObjectOut.getString("DeparatureAirportCode").toString());
                                        inboundModel.setReturnDepartureAirportName(jsonObjectOut.getString("DepartureAirportName").toString());
                                        inboundModel.setReturnDestinationAirportCode(jsonObjectOut.getString("DestinationAirportCode").toString());
                                        inboundModel.setReturnDestinationAirportName(jsonObjectOut.getString("DestinationAirportName").toString());
                                        inboundModel.setReturnCabinClass(jsonObjectOut.getString("CabinClass").toString());
                                        inboundModel.setReturnFlightNumber(jsonObjectOut.getString("FlightNumber").toString());
                                        String sInBoundFlightDuration = jsonObjectOut.getString("FlightDuration").toString();

                                        String sInDuration = ReturnFlightDurationFormate(sInBoundFlightDuration);

                                        inboundModel.setReturnFlightDuration(sInDuration);
                                        inboundModel.setReturnStops(jsonObjectOut.getString("Stops").toString());
                                        inboundModel.setReturnArrivalDateTime(jsonObjectOut.getString("ArrivalDateTime").toString());
                                        inboundModel.setReturnDeparatureDateTime(jsonObjectOut.getString("DeparatureDateTime").toString());
                                        inboundModel.setReturnEquipment(jsonObjectOut.getString("Equipment").toString());
                                        inboundModel.setReturnFlightClass(jsonObjectOut.getString("FlightClass").toString());
                                        inboundModel.setReturnETicketing(jsonObjectOut.getString("eTicketing").toString());
                                        inboundModel.setReturnSeatAvailable(jsonObjectOut.getString("SeatsAvailable").toString());

                                        if (jsonObjectOut.has("BoolConnection")) {
                                            inboundModel.setReturnBoolConnection(jsonObjectOut.getString("BoolConnection").toString());
                                        }
                                        if (jsonObjectOut.has("OCarrier")) {
                                            inboundModel.setReturnOCarrier(jsonObjectOut.getString("OCarrier").toString());
                                        }
                                        if (jsonObjectOut.has("OCarrierName")) {
                                            inboundModel.setReturnOCarrierName(jsonObjectOut.getString("OCarrierName").toString());
                                        }
                                        if (jsonObjectOut.has("AvailabilitySource")) {
                                            inboundModel.setReturnAvailabilitySource(jsonObjectOut.getString("AvailabilitySource").toString());
                                        }
                                        if (jsonObjectOut.has("BookingCounts")) {
                                            inboundModel.setReturnBookingCounts(jsonObjectOut.getString("BookingCounts").toString());
                                        }
                                        if (jsonObjectOut.has("ChangeOfPlane")) {
                                            inboundModel.setReturnChangeOfPlane(jsonObjectOut.getString("ChangeOfPlane").toString());
                                        }
                                        if (jsonObjectOut.has("ClassOfService")) {
                                            inboundModel.setReturnClassOfService(jsonObjectOut.getString("ClassOfService").toString());
                                        }
                                        if (jsonObjectOut.has("Distance")) {
                                            inboundModel.setReturnDistance(jsonObjectOut.getString("Distance").toString());
                                        }
                                        if (jsonObjectOut.has("ETicketability")) {
                                            inboundModel.setReturnETicketability(jsonObjectOut.getString("ETicketability").toString());
                                        }
                                        if (jsonObjectOut.has("FlightTime")) {
                                            inboundModel.setReturnFlightTime(jsonObjectOut.getString("FlightTime").toString());
                                        }
                                        if (jsonObjectOut.has("Group")) {
                                            inboundModel.setReturnGroup(jsonObjectOut.getString("Group").toString());
                                        }
                                        if (jsonObjectOut.has("Key")) {
                                            inboundModel.setReturnKey(jsonObjectOut.getString("Key").toString());
                                        }
                                        if (jsonObjectOut.has("MarriageGrp")) {
                                            inboundModel.setReturnMarriageGrp(jsonObjectOut.getString("MarriageGrp").toString());
                                        }
                                        if (jsonObjectOut.has("OFlightNumber")) {
                                            inboundModel.setReturnOFlightNumber(jsonObjectOut.getString("OFlightNumber").toString());
                                        }
                                        if (jsonObjectOut.has("OptionalServicesIndicator")) {
                                            inboundModel.setReturnOptionalServicesIndicator(jsonObjectOut.getString("OptionalServicesIndicator").toString());
                                        }
                                        if (jsonObjectOut.has("ParticipantLevel")) {
                                            inboundModel.setReturnParticipantLevel(jsonObjectOut.getString("ParticipantLevel").toString());
                                        }
                                        if (jsonObjectOut.has("Seat")) {
                                            inboundModel.setReturnSeat(jsonObjectOut.getString("Seat").toString());
                                        }
                                        if (jsonObjectOut.has("StrArrivalDateTime")) {
                                            inboundModel.setReturnStrArrivalDateTime(jsonObjectOut.getString("StrArrivalDateTime").toString());
                                        }
                                        if (jsonObjectOut.has("StrDeparatureDateTime")) {
                                            inboundModel.setReturnStrDeparatureDateTime(jsonObjectOut.getString("StrDeparatureDateTime").toString());
                                        }
                                        if (jsonObjectOut.has("StrDeparatureDateTime")) {
                                            inboundModel.setReturnStrDeparatureDateTime(jsonObjectOut.getString("StrDeparatureDateTime").toString());
                                        }
                                        if (jsonObjectOut.has("TravelTime")) {
                                            inboundModel.setReturnTravelTime(jsonObjectOut.getString("TravelTime").toString());
                                        }
                                        if (jsonObjectOut.has("FareBasisCodeAdult")) {
                                            inboundModel.setReturnFareBasisCodeAdult(jsonObjectOut.getString("FareBasisCodeAdult").toString());
                                        }
                                        if (jsonObjectOut.has("FareBasisCodeChild")) {
                                            inboundModel.setReturnFareBasisCodeChild(jsonObjectOut.getString("FareBasisCodeChild").toString());
                                        }
                                        if (jsonObjectOut.has("FareBasisCodeInfant")) {
                                            inboundModel.setReturnFareBasisCodeInfant(jsonObjectOut.getString("FareBasisCodeInfant").toString());
                                        }
                                        if (jsonObjectOut.has("FareBasisCodeYouth")) {
                                            inboundModel.setReturnFareBasisCodeYouth(jsonObjectOut.getString("FareBasisCodeYouth").toString());
                                        }
                                        if (jsonObjectOut.has("DepAirportTerminal")) {
                                            inboundModel.setReturnDepAirportTerminal(jsonObjectOut.getString("DepAirportTerminal").toString());
                                        }
                                        if (jsonObjectOut.has("ArvAirportTerminal")) {
                                            inboundModel.setReturnArvAirportTerminal(jsonObjectOut.getString("ArvAirportTerminal").toString());
                                        }
                                        if (jsonObjectOut.has("Baggages")) {
                                            inboundModel.setReturnBaggages(jsonObjectOut.getString("Baggages").toString());
                                        }

                                        arrayListInbound.add(inboundModel);
                                    }

                                    // Replaces any inbound list set by an earlier inbound leg of
                                    // this fare.
                                    searchResultModel.setSearchInboundList(arrayListInbound);
                                }
                            }

                        } else {

                            // One-way: Legs.Leg must be a single object. If it arrives as an
                            // array, getJSONObject throws and the outer catch ends parsing.
                            JSONObject jsonObjectSegmentOut = jsonObjectObj.getJSONObject("Legs").getJSONObject("Leg").getJSONObject("Segments");

                            Object jsonObjectSegmentSide = jsonObjectSegmentOut.get("Segment");

                            ArrayList<SearchOutboundModel> arrayListOutbound = new ArrayList<SearchOutboundModel>();

                            // The segments of the one leg may again be an array or a single
                            // object. Only an outbound list is built, and no inbound list is set.
                            if (jsonObjectSegmentSide instanceof JSONArray) {

                                JSONArray jsonArraySegment = jsonObjectSegmentOut.getJSONArray("Segment");
                                for (int k = 0; k < jsonArraySegment.length(); k++) {

                                    JSONObject jsonObjectOut = jsonArraySegment.getJSONObject(k);

                                    SearchOutboundModel outboundModel = new SearchOutboundModel();

                                    outboundModel.setCarrier(jsonObjectOut.getString("Carrier").toString());
                                    outboundModel.setCarrierName(jsonObjectOut.getString("CarrierName").toString());
                                    outboundModel.setDeparatureAirportCode(jsonObjectOut.getString("DeparatureAirportCode").toString());
                                    outboundModel.setDestinationAirportCode(jsonObjectOut.getString("DestinationAirportCode").toString());
                                    outboundModel.setDepartureAirportName(jsonObjectOut.getString("DepartureAirportName").toString());
                                    outboundModel.setDestinationAirportName(jsonObjectOut.getString("DestinationAirportName").toString());
                                    outboundModel.setCabinClass(jsonObjectOut.getString("CabinClass").toString());
                                    outboundModel.setFlightNumber(jsonObjectOut.getString("FlightNumber").toString());
                                    String sOutBoundFlightDuration = jsonObjectOut.getString("FlightDuration").toString();

                                    // The same padding rule as the return-trip legs.
                                    String sOutDuration = DepartFlightDurationFormate(sOutBoundFlightDuration);

                                    outboundModel.setFlightDuration(sOutDuration);
                                    outboundModel.setStops(jsonObjectOut.getString("Stops").toString());
                                    outboundModel.setArrivalDateTime(jsonObjectOut.getString("ArrivalDateTime").toString());
                                    outboundModel.setDeparatureDateTime(jsonObjectOut.getString("DeparatureDateTime").toString());
                                    outboundModel.setEquipment(jsonObjectOut.getString("Equipment").toString());
                                    outboundModel.setFlightClass(jsonObjectOut.getString("FlightClass").toString());
                                    outboundModel.setETicketing(jsonObjectOut.getString("eTicketing").toString());
                                    outboundModel.setSeatAvailable(jsonObjectOut.getString("SeatsAvailable").toString());

                                    if (jsonObjectOut.has("BoolConnection")) {
                                        outboundModel.setBoolConnection(jsonObjectOut.getString("BoolConnection").toString());
                                    }
                                    if (jsonObjectOut.has("OCarrier")) {
                                        outboundModel.setOCarrier(jsonObjectOut.getString("OCarrier").toString());
                                    }
                                    if (jsonObjectOut.has("OCarrierName")) {
                                        outboundModel.setOCarrierName(jsonObjectOut.getString("OCarrierName").toString());
                                    }
                                    if (jsonObjectOut.has("AvailabilitySource")) {
                                        outboundModel.setAvailabilitySource(jsonObjectOut.getString("AvailabilitySource").toString());
                                    }
                                    if (jsonObjectOut.has("BookingCounts")) {
                                        outboundModel.setBookingCounts(jsonObjectOut.getString("BookingCounts").toString());
                                    }
                                    if (jsonObjectOut.has("ChangeOfPlane")) {
                                        outboundModel.setChangeOfPlane(jsonObjectOut.getString("ChangeOfPlane").toString());
                                    }
                                    if (jsonObjectOut.has("ClassOfService")) {
                                        outboundModel.setClassOfService(jsonObjectOut.getString("ClassOfService").toString());
                                    }
                                    if (jsonObjectOut.has("Distance")) {
                                        outboundModel.setDistance(jsonObjectOut.getString("Distance").toString());
                                    }
                                    if (jsonObjectOut.has("ETicketability")) {
                                        outboundModel.setETicketability(jsonObjectOut.getString("ETicketability").toString());
                                    }
                                    if (jsonObjectOut.has("FlightTime")) {
                                        outboundModel.setFlightTime(jsonObjectOut.getString("FlightTime").toString());
                                    }
                                    if (jsonObjectOut.has("Group")) {
                                        outboundModel.setGroup(jsonObjectOut.getString("Group").toString());
                                    }
                                    if (jsonObjectOut.has("Key")) {
                                        outboundModel.setKey(jsonObjectOut.getString("Key").toString());
                                    }
                                    if (jsonObjectOut.has("MarriageGrp")) {
                                        outboundModel.setMarriageGrp(jsonObjectOut.getString("MarriageGrp").toString());
                                    }
                                    if (jsonObjectOut.has("OFlightNumber")) {
                                        outboundModel.setOFlightNumber(jsonObjectOut.getString("OFlightNumber").toString());
                                    }
                                    if (jsonObjectOut.has("OptionalServicesIndicator")) {
                                        outboundModel.setOptionalServicesIndicator(jsonObjectOut.getString("OptionalServicesIndicator").toString());
                                    }
                                    if (jsonObjectOut.has("ParticipantLevel")) {
                                        outboundModel.setParticipantLevel(jsonObjectOut.getString("ParticipantLevel").toString());
                                    }
                                    if (jsonObjectOut.has("Seat")) {
                                        outboundModel.setSeat(jsonObjectOut.getString("Seat").toString());
                                    }
                                    if (jsonObjectOut.has("StrArrivalDateTime")) {
                                        outboundModel.setStrArrivalDateTime(jsonObjectOut.getString("StrArrivalDateTime").toString());
                                    }
                                    if (jsonObjectOut.has("StrDeparatureDateTime")) {
                                        outboundModel.setStrDeparatureDateTime(jsonObjectOut.getString("StrDeparatureDateTime").toString());
                                    }
                                    if (jsonObjectOut.has("StrDeparatureDateTime")) {
                                        outboundModel.setStrDeparatureDateTime(jsonObjectOut.getString("StrDeparatureDateTime").toString());
                                    }
                                    if (jsonObjectOut.has("TravelTime")) {
                                        outboundModel.setTravelTime(jsonObjectOut.getString("TravelTime").toString());
                                    }
                                    if (jsonObjectOut.has("FareBasisCodeAdult")) {
                                        outboundModel.setFareBasisCodeAdult(jsonObjectOut.getString("FareBasisCodeAdult").toString());
                                    }
                                    if (jsonObjectOut.has("FareBasisCodeChild")) {
                                        outboundModel.setFareBasisCodeChild(jsonObjectOut.getString("FareBasisCodeChild").toString());
                                    }
                                    if (jsonObjectOut.has("FareBasisCodeInfant")) {
                                        outboundModel.setFareBasisCodeInfant(jsonObjectOut.getString("FareBasisCodeInfant").toString());
                                    }
                                    if (jsonObjectOut.has("FareBasisCodeYouth")) {
                                        outboundModel.setFareBasisCodeYouth(jsonObjectOut.getString("FareBasisCodeYouth").toString());
                                    }
                                    if (jsonObjectOut.has("DepAirportTerminal")) {
                                        outboundModel.setDepAirportTerminal(jsonObjectOut.getString("DepAirportTerminal").toString());
                                    }
                                    if (jsonObjectOut.has("ArvAirportTerminal")) {
                                        outboundModel.setArvAirportTerminal(jsonObjectOut.getString("ArvAirportTerminal").toString());
                                    }
                                    if (jsonObjectOut.has("Baggages")) {
                                        outboundModel.setBaggages(jsonObjectOut.getString("Baggages").toString());
                                    }

                                    arrayListOutbound.add(outboundModel);
                                }

                            } else if (jsonObjectSegmentSide instanceof JSONObject) {

                                JSONObject jsonObjectOut = jsonObjectSegmentOut.getJSONObject("Segment");

                                SearchOutboundModel outboundModel = new SearchOutboundModel();

                                outboundModel.setCarrier(jsonObjectOut.getString("Carrier").toString());
                                outboundModel.setCarrierName(jsonObjectOut.getString("CarrierName").toString());
                                outboundModel.setDeparatureAirportCode(jsonObjectOut.getString("DeparatureAirportCode").toString());
                                outboundModel.setDestinationAirportCode(jsonObjectOut.getString("DestinationAirportCode").toString());
                                outboundModel.setDepartureAirportName(jsonObjectOut.getString("DepartureAirportName").toString());
                                outboundModel.setDestinationAirportName(jsonObjectOut.getString("DestinationAirportName").toString());
                                outboundModel.setCabinClass(jsonObjectOut.getString("CabinClass").toString());
                                outboundModel.setFlightNumber(jsonObjectOut.getString("FlightNumber").toString());
                                String sOutBoundFlightDuration = jsonObjectOut.getString("FlightDuration").toString();

                                String sOutDuration = DepartFlightDurationFormate(sOutBoundFlightDuration);

                                outboundModel.setFlightDuration(sOutDuration);
                                outboundModel.setStops(jsonObjectOut.getString("Stops").toString());
                                outboundModel.setArrivalDateTime(jsonObjectOut.getString("ArrivalDateTime").toString());
                                outboundModel.setDeparatureDateTime(jsonObjectOut.getString("DeparatureDateTime").toString());
                                outboundModel.setEquipment(jsonObjectOut.getString("Equipment").toString());
                                outboundModel.setFlightClass(jsonObjectOut.getString("FlightClass").toString());
                                outboundModel.setETicketing(jsonObjectOut.getString("eTicketing").toString());
                                outboundModel.setSeatAvailable(jsonObjectOut.getString("SeatsAvailable").toString());

                                if (jsonObjectOut.has("BoolConnection")) {
                                    outboundModel.setBoolConnection(jsonObjectOut.getString("BoolConnection").toString());
                                }
                                if (jsonObjectOut.has("OCarrier")) {
                                    outboundModel.setOCarrier(jsonObjectOut.getString("OCarrier").toString());
                                }
                                if (jsonObjectOut.has("OCarrierName")) {
                                    outboundModel.setOCarrierName(jsonObjectOut.getString("OCarrierName").toString());
                                }
                                if (jsonObjectOut.has("AvailabilitySource")) {
                                    outboundModel.setAvailabilitySource(jsonObjectOut.getString("AvailabilitySource").toString());
                                }
                                if (jsonObjectOut.has("BookingCounts")) {
                                    outboundModel.setBookingCounts(jsonObjectOut.getString("BookingCounts").toString());
                                }
                                if (jsonObjectOut.has("ChangeOfPlane")) {
                                    outboundModel.setChangeOfPlane(jsonObjectOut.getString("ChangeOfPlane").toString());
                                }
                                if (jsonObjectOut.has("ClassOfService")) {
                                    outboundModel.setClassOfService(jsonObjectOut.getString("ClassOfService").toString());
                                }
                                if (jsonObjectOut.has("Distance")) {
                                    outboundModel.setDistance(jsonObjectOut.getString("Distance").toString());
                                }
                                if (jsonObjectOut.has("ETicketability")) {
                                    outboundModel.setETicketability(jsonObjectOut.getString("ETicketability").toString());
                                }
                                if (jsonObjectOut.has("FlightTime")) {
                                    outboundModel.setFlightTime(jsonObjectOut.getString("FlightTime").toString());
                                }
                                if (jsonObjectOut.has("Group")) {
                                    outboundModel.setGroup(jsonObjectOut.getString("Group").toString());
                                }
                                if (jsonObjectOut.has("Key")) {
                                    outboundModel.setKey(jsonObjectOut.getString("Key").toString());
                                }
                                if (jsonObjectOut.has("MarriageGrp")) {
                                    outboundModel.setMarriageGrp(jsonObjectOut.getString("MarriageGrp").toString());
                                }
                                if (jsonObjectOut.has("OFlightNumber")) {
                                    outboundModel.setOFlightNumber(jsonObjectOut.getString("OFlightNumber").toString());
                                }
                                if (jsonObjectOut.has("OptionalServicesIndicator")) {
                                    outboundModel.setOptionalServicesIndicator(jsonObjectOut.getString("OptionalServicesIndicator").toString());
                                }
                                if (jsonObjectOut.has("ParticipantLevel")) {
                                    outboundModel.setParticipantLevel(jsonObjectOut.getString("ParticipantLevel").toString());
                                }
                                if (jsonObjectOut.has("Seat")) {
                                    outboundModel.setSeat(jsonObjectOut.getString("Seat").toString());
                                }
                                if (jsonObjectOut.has("StrArrivalDateTime")) {
                                    outboundModel.setStrArrivalDateTime(jsonObjectOut.getString("StrArrivalDateTime").toString());
                                }
                                if (jsonObjectOut.has("StrDeparatureDateTime")) {
                                    outboundModel.setStrDeparatureDateTime(jsonObjectOut.getString("StrDeparatureDateTime").toString());
                                }
                                if (jsonObjectOut.has("StrDeparatureDateTime")) {
                                    outboundModel.setStrDeparatureDateTime(jsonObjectOut.getString("StrDeparatureDateTime").toString());
                                }
                                if (jsonObjectOut.has("TravelTime")) {
                                    outboundModel.setTravelTime(jsonObjectOut.getString("TravelTime").toString());
                                }
                                if (jsonObjectOut.has("FareBasisCodeAdult")) {
                                    outboundModel.setFareBasisCodeAdult(jsonObjectOut.getString("FareBasisCodeAdult").toString());
                                }
                                if (jsonObjectOut.has("FareBasisCodeChild")) {
                                    outboundModel.setFareBasisCodeChild(jsonObjectOut.getString("FareBasisCodeChild").toString());
                                }
                                if (jsonObjectOut.has("FareBasisCodeInfant")) {
                                    outboundModel.setFareBasisCodeInfant(jsonObjectOut.getString("FareBasisCodeInfant").toString());
                                }
                                if (jsonObjectOut.has("FareBasisCodeYouth")) {
                                    outboundModel.setFareBasisCodeYouth(jsonObjectOut.getString("FareBasisCodeYouth").toString());
                                }
                                if (jsonObjectOut.has("DepAirportTerminal")) {
                                    outboundModel.setDepAirportTerminal(jsonObjectOut.getString("DepAirportTerminal").toString());
                                }
                                if (jsonObjectOut.has("ArvAirportTerminal")) {
                                    outboundModel.setArvAirportTerminal(jsonObjectOut.getString("ArvAirportTerminal").toString());
                                }
                                if (jsonObjectOut.has("Baggages")) {
                                    outboundModel.setBaggages(jsonObjectOut.getString("Baggages").toString());
                                }

                                arrayListOutbound.add(outboundModel);

                            }

                            // One-way results carry only an outbound list.
                            searchResultModel.setSearchOutboundList(arrayListOutbound);
                        }

                        // Fares holds every fare in this group, not just the cheapest. The "fare"
                        // element inside it is an array when there are several fares and an object
                        // when there is one.
                        JSONObject jsonObjectFares = jsonObject.getJSONObject("Fares");

                        Object jsonObjectFare = jsonObjectFares.get("fare");

                        ArrayList<SearchFaresResultModel> arrayListFares = new ArrayList<SearchFaresResultModel>();

                        if (jsonObjectFare instanceof JSONArray) {

                            JSONArray jsonFareArray = jsonObjectFares.getJSONArray("fare");

                            for (int p = 0; p < jsonFareArray.length(); p++) {

                                JSONObject jsonObject2 = jsonFareArray.getJSONObject(p);

                                SearchFaresResultModel faresResultModel = new SearchFaresResultModel();

                                // Each fare's own OneWay value decides how that fare's legs are
                                // parsed below.
                                String sFareOneWay = jsonObject2.getString("OneWay").toString();

                                faresResultModel.setTotalFare(jsonObject2.getDouble("TotalFare"));
                                faresResultModel.setTotalNetFare(jsonObject2.getString("TotalNetFare").toString());
                                faresResultModel.setIsAvailable(jsonObject2.getString("IsAvailable").toString());
                                // The model's OneWay flag is taken from the group's CheapestFare
                                // value (sOneWay), not from this fare's own sFareOneWay.
                                faresResultModel.setOneWay(sOneWay);
                                faresResultModel.setCarrier(jsonObject2.getString("Carrier").toString());
                                faresResultModel.setCarrierName(jsonObject2.getString("CarrierName").toString());
                                faresResultModel.setDepartureAirportName(jsonObject2.getString("DepartureAirportName").toString());
                                faresResultModel.setDepartureAirportCode(jsonObject2.getString("DepartureAirportCode").toString());
                                faresResultModel.setDepartureDate(jsonObject2.getString("DepartureDate").toString());
                                faresResultModel.setDestinationAirportName(jsonObject2.getString("DestinationAirportName").toString());
                                faresResultModel.setDestinationAirportCode(jsonObject2.getString("DestinationAirportCode").toString());
                                faresResultModel.setReturnDate(jsonObject2.getString("ReturnDate").toString());
                                faresResultModel.setAdultFare(jsonObject2.getString("AdultFare").toString());
                                faresResultModel.setAdultNetFare(jsonObject2.getString("AdultNetFare").toString());
                                faresResultModel.setAdultTax(jsonObject2.getString("AdultTax").toString());
                                faresResultModel.setChildFare(jsonObject2.getString("ChildFare").toString());
                                faresResultModel.setChildNetFare(jsonObject2.getString("ChildNetFare").toString());
                                faresResultModel.setChildTax(jsonObject2.getString("ChildTax").toString());
                                faresResultModel.setInfantFare(jsonObject2.getString("InfantFare").toString());
                                faresResultModel.setInfantNetFare(jsonObject2.getString("InfantNetFare").toString());
                                faresResultModel.setInfantTax(jsonObject2.getString("InfantTax").toString());
                                faresResultModel.setDirect(jsonObject2.getString("Direct").toString());
                                faresResultModel.setMarkUpFare(jsonObject2.getString("MarkUpFare").toString());
                                faresResultModel.setTotalTax(jsonObject2.getString("TotalTax").toString());
                                faresResultModel.setFareType(jsonObject2.getString("FareType").toString());
                                faresResultModel.setDomain(jsonObject2.getString("Domain").toString());
                                faresResultModel.setItemId(jsonObject2.getString("ItemId").toString());
                                faresResultModel.setSeat(jsonObject2.getString("Seat").toString());

                                // TransactionId is optional here too.
                                if (jsonObject2.has("TransactionId")) {
                                    faresResultModel.setTransactionId(jsonObject2.getString("TransactionId").toString());
                                }
                                faresResultModel.setFareRule(jsonObject2.getString("FareRule").toString());

                                // The same four baggage shapes as CheapestFare, stored in the
                                // fare's own baggage list.
                                if (jsonObject2.has("BaggageInformation")) {
                                    ArrayList<BaggageInfoModel> arrayListBaggageFareList = new ArrayList<BaggageInfoModel>();

                                    Object jsonObjectBaggageFare = jsonObject2.get("BaggageInformation");

                                    if (jsonObjectBaggageFare instanceof JSONObject) {
                                        JSONObject jsonObjectBaggageFareValue = jsonObject2.getJSONObject("BaggageInformation");

                                        Object jsonObjectListBaggageFare = jsonObjectBaggageFareValue.get("Baggage");

                                        if (jsonObjectListBaggageFare instanceof JSONObject) {
                                            JSONObject jsonObjectListBaggageFareObject = jsonObjectBaggageFareValue.getJSONObject("Baggage");

                                            BaggageInfoModel baggageInfoModel = new BaggageInfoModel();

                                            baggageInfoModel.setOBbaggage(jsonObjectListBaggageFareObject.getString("OBbaggage").toString());
                                            baggageInfoModel.setIBbaggage(jsonObjectListBaggageFareObject.getString("IBbaggage").toString());

                                            arrayListBaggageFareList.add(baggageInfoModel);

                                        } else if (jsonObjectListBaggageFare instanceof JSONArray) {

                                            JSONArray jsonArrayListBaggageFareObject = jsonObjectBaggageFareValue.getJSONArray("Baggage");

                                            for (int r = 0; r < jsonArrayListBaggageFareObject.length(); r++) {

                                                JSONObject jsonObjectList = jsonArrayListBaggageFareObject.getJSONObject(r);

                                                BaggageInfoModel baggageInfoModel = new BaggageInfoModel();

                                                baggageInfoModel.setOBbaggage(jsonObjectList.getString("OBbaggage").toString());
                                                baggageInfoModel.setIBbaggage(jsonObjectList.getString("IBbaggage").toString());

                                                arrayListBaggageFareList.add(baggageInfoModel);

                                            }
                                        }


                                    } else if (jsonObjectBaggageFare instanceof JSONArray) {
                                        JSONArray jsonArrayBaggageFareValue = jsonObject2.getJSONArray("BaggageInformation");

                                        for (int n = 0; n < jsonArrayBaggageFareValue.length(); n++) {

                                            JSONObject jsonObjectBaggageFareList = jsonArrayBaggageFareValue.getJSONObject(n);

                                            Object jsonObjectBaggageFareVal = jsonObjectBaggageFareList.get("Baggage");

                                            if (jsonObjectBaggageFareVal instanceof JSONObject) {

                                                JSONObject jsonObjectBaggage = jsonObjectBaggageFareList.getJSONObject("Baggage");

                                                BaggageInfoModel baggageInfoModel = new BaggageInfoModel();

                                                baggageInfoModel.setOBbaggage(jsonObjectBaggage.getString("OBbaggage").toString());
                                                baggageInfoModel.setIBbaggage(jsonObjectBaggage.getString("IBbaggage").toString());

                                                arrayListBaggageFareList.add(baggageInfoModel);

                                            } else if (jsonObjectBaggageFareVal instanceof JSONArray) {

                                                JSONArray jsonArrayBaggage = jsonObjectBaggageFareList.getJSONArray("Baggage");

                                                for (int f = 0; f < jsonArrayBaggage.length(); f++) {

                                                    JSONObject jsonObjectBaggage = jsonArrayBaggage.getJSONObject(f);

                                                    BaggageInfoModel baggageInfoModel = new BaggageInfoModel();

                                                    baggageInfoModel.setOBbaggage(jsonObjectBaggage.getString("OBbaggage").toString());
                                                    baggageInfoModel.setIBbaggage(jsonObjectBaggage.getString("IBbaggage").toString());

                                                    arrayListBaggageFareList.add(baggageInfoModel);
                                                }
                                            }
                                        }

                                    }
                                    // Set only when BaggageInformation exists on this fare.
                                    faresResultModel.setBaggageFareInfoList(arrayListBaggageFareList);

                                }

                                // Return-trip fare: Leg may be an array of directed legs or one
                                // object. Both are handled below.
                                if (sFareOneWay.equalsIgnoreCase("false")) {
                                    JSONObject jsonObject3 = jsonObject2.getJSONObject("Legs");

                                    Object jsonObjectLeg = jsonObject3.get("Leg");

                                    // Array of legs: each goes to the outbound or inbound fare
                                    // list according to its Direction.
                                    if (jsonObjectLeg instanceof JSONArray) {

                                        JSONArray jsonArray3 = jsonObject3.getJSONArray("Leg");

                                        for (int q = 0; q < jsonArray3.length(); q++) {

                                            JSONObject jsonObject4 = jsonArray3.getJSONObject(q);

                                            String sFareLegDirection = jsonObject4.getString("Direction").toString();

                                            // The direction match ignores case. Non-outbound legs
                                            // are treated as inbound.
                                            if (sFareLegDirection.equalsIgnoreCase("outbound")) {

                                                JSONObject jsonObjectFareSegmentOut = jsonObject4.getJSONObject("Segments");

                                                Object jsonObjectFSegment = jsonObjectFareSegmentOut.get("Segment");

                                                ArrayList<SearchFareOutboundModel> arrayListFareOutbound = new ArrayList<SearchFareOutboundModel>();

                                                // Segment array for a connecting outbound leg.
                                                if (jsonObjectFSegment instanceof JSONArray) {
                                                    JSONArray jsonArray4 = jsonObjectFareSegmentOut.getJSONArray("Segment");

                                                    for (int m = 0; m < jsonArray4.length(); m++) {
                                                        JSONObject jsonObject5 = jsonArray4.getJSONObject(m);

                                                        SearchFareOutboundModel fareOutboundModel = new SearchFareOutboundModel();

                                                        fareOutboundModel.setCarrier(jsonObject5.getString("Carrier").toString());
                                                        fareOutboundModel.setCarrierName(jsonObject5.getString("CarrierName").toString());
                                                        fareOutboundModel.setDeparatureAirportCode(jsonObject5.getString("DeparatureAirportCode").toString());
                                                        fareOutboundModel.setDestinationAirportCode(jsonObject5.getString("DestinationAirportCode").toString());
                                                        fareOutboundModel.setDepartureAirportName(jsonObject5.getString("DepartureAirportName").toString());
                                                        fareOutboundModel.setDestinationAirportName(jsonObject5.getString("DestinationAirportName").toString());
                                                        fareOutboundModel.setCabinClass(jsonObject5.getString("CabinClass").toString());
                                                        fareOutboundModel.setFlightNumber(jsonObject5.getString("FlightNumber").toString());

                                                        String sFareOutBoundFlightDuration = jsonObject5.getString("FlightDuration").toString();

                                                        // The same four-character padding as the
                                                        // cheapest-fare segments.
                                                        String sFareOutDuration = DepartFlightDurationFormate(sFareOutBoundFlightDuration);

                                                        fareOutboundModel.setFlightDuration(sFareOutDuration);
                                                        fareOutboundModel.setStops(jsonObject5.getString("Stops").toString());
                                                        fareOutboundModel.setArrivalDateTime(jsonObject5.getString("ArrivalDateTime").toString());
                                                        fareOutboundModel.setDeparatureDateTime(jsonObject5.getString("DeparatureDateTime").toString());
                                                        fareOutboundModel.setEquipment(jsonObject5.getString("Equipment").toString());
                                                        fareOutboundModel.setFlightClass(jsonObject5.getString("FlightClass").toString());
                                                        fareOutboundModel.setETicketing(jsonObject5.getString("eTicketing").toString());
                                                        fareOutboundModel.setSeatAvailable(jsonObject5.getString("SeatsAvailable").toString());

                                                        if (jsonObject5.has("BoolConnection")) {
                                                            fareOutboundModel.setBoolConnection(jsonObject5.getString("BoolConnection").toString());
                                                        }
                                                        if (jsonObject5.has("OCarrier")) {
                                                            fareOutboundModel.setOCarrier(jsonObject5.getString("OCarrier").toString());
                                                        }
                                                        if (jsonObject5.has("OCarrierName")) {
                                                            fareOutboundModel.setOCarrierName(jsonObject5.getString("OCarrierName").toString());
                                                        }
                                                        if (jsonObject5.has("AvailabilitySource")) {
                                                            fareOutboundModel.setAvailabilitySource(jsonObject5.getString("AvailabilitySource").toString());
                                                        }
                                                        if (jsonObject5.has("BookingCounts")) {
                                                            fareOutboundModel.setBookingCounts(jsonObject5.getString("BookingCounts").toString());
                                                        }
                                                        if (jsonObject5.has("ChangeOfPlane")) {
                                                            fareOutboundModel.setChangeOfPlane(jsonObject5.getString("ChangeOfPlane").toString());
                                                        }
                                                        if (jsonObject5.has("ClassOfService")) {
                                                            fareOutboundModel.setClassOfService(jsonObject5.getString("ClassOfService").toString());
                                                        }
                                                        if (jsonObject5.has("Distance")) {
                                                            fareOutboundModel.setDistance(jsonObject5.getString("Distance").toString());
                                                        }
                                                        if (jsonObject5.has("ETicketability")) {
                                                            fareOutboundModel.setETicketability(jsonObject5.getString("ETicketability").toString());
                                                        }
                                                        if (jsonObject5.has("FlightTime")) {
                                                            fareOutboundModel.setFlightTime(jsonObject5.getString("FlightTime").toString());
                                                        }
                                                        if (jsonObject5.has("Group")) {
                                                            fareOutboundModel.setGroup(jsonObject5.getString("Group").toString());
                                                        }
                                                        if (jsonObject5.has("Key")) {
                                                            fareOutboundModel.setKey(jsonObject5.getString("Key").toString());
                                                        }
                                                        if (jsonObject5.has("MarriageGrp")) {
                                                            fareOutboundModel.setMarriageGrp(jsonObject5.getString("MarriageGrp").toString());
                                                        }
                                                        if (jsonObject5.has("OFlightNumber")) {
                                                            fareOutboundModel.setOFlightNumber(jsonObject5.getString("OFlightNumber").toString());
                                                        }
                                                        if (jsonObject5.has("OptionalServicesIndicator")) {
                                                            fareOutboundModel.setOptionalServicesIndicator(jsonObject5.getString("OptionalServicesIndicator").toString());
                                                        }
                                                        if (jsonObject5.has("ParticipantLevel")) {
                                                            fareOutboundModel.setParticipantLevel(jsonObject5.getString("ParticipantLevel").toString());
                                                        }
                                                        if (jsonObject5.has("Seat")) {
                                                            fareOutboundModel.setSeat(jsonObject5.getString("Seat").toString());
                                                        }
                                                        if (jsonObject5.has("StrArrivalDateTime")) {
                                                            fareOutboundModel.setStrArrivalDateTime(jsonObject5.getString("StrArrivalDateTime").toString());
                                                        }
                                                        if (jsonObject5.has("StrDeparatureDateTime")) {
                                                            fareOutboundModel.setStrDeparatureDateTime(jsonObject5.getString("StrDeparatureDateTime").toString());
                                                        }
                                                        if (jsonObject5.has("StrDeparatureDateTime")) {
                                                            fareOutboundModel.setStrDeparatureDateTime(jsonObject5.getString("StrDeparatureDateTime").toString());
                                                        }
                                                        if (jsonObject5.has("TravelTime")) {
                                                            fareOutboundModel.setTravelTime(jsonObject5.getString("TravelTime").toString());
                                                        }
                                                        if (jsonObject5.has("FareBasisCodeAdult")) {
                                                            fareOutboundModel.setFareBasisCodeAdult(jsonObject5.getString("FareBasisCodeAdult").toString());
                                                        }
                                                        if (jsonObject5.has("FareBasisCodeChild")) {
                                                            fareOutboundModel.setFareBasisCodeChild(jsonObject5.getString("FareBasisCodeChild").toString());
                                                        }
                                                        if (jsonObject5.has("FareBasisCodeInfant")) {
                                                            fareOutboundModel.setFareBasisCodeInfant(jsonObject5.getString("FareBasisCodeInfant").toString());
                                                        }
                                                        if (jsonObject5.has("FareBasisCodeYouth")) {
                                                            fareOutboundModel.setFareBasisCodeYouth(jsonObject5.getString("FareBasisCodeYouth").toString());
                                                        }
                                                        if (jsonObject5.has("DepAirportTerminal")) {
                                                            fareOutboundModel.setDepAirportTerminal(jsonObject5.getString("DepAirportTerminal").toString());
                                                        }
                                                        if (jsonObject5.has("ArvAirportTerminal")) {
                                                            fareOutboundModel.setArvAirportTerminal(jsonObject5.getString("ArvAirportTerminal").toString());
                                                        }
                                                        if (jsonObject5.has("Baggages")) {
                                                            fareOutboundModel.setBaggages(jsonObject5.getString("Baggages").toString());
                                                        }

                                                        arrayListFareOutbound.add(fareOutboundModel);

                                                    }

                                                } else if (jsonObjectFSegment instanceof JSONObject) {

                                                    JSONObject jsonObject5 = jsonObjectFareSegmentOut.getJSONObject("Segment");

                                                    SearchFareOutboundModel fareOutboundModel = new SearchFareOutboundModel();

                                                    fareOutboundModel.setCarrier(jsonObject5.getString("Carrier").toString());
                                                    fareOutboundModel.setCarrierName(jsonObject5.getString("CarrierName").toString());
                                                    fareOutboundModel.setDeparatureAirportCode(jsonObject5.getString("DeparatureAirportCode").toString());
                                                    fareOutboundModel.setDestinationAirportCode(jsonObject5.getString("DestinationAirportCode").toString());
                                                    fareOutboundModel.setDepartureAirportName(jsonObject5.getString("DepartureAirportName").toString());
                                                    fareOutboundModel.setDestinationAirportName(jsonObject5.getString("DestinationAirportName").toString());
                                                    fareOutboundModel.setCabinClass(jsonObject5.getString("CabinClass").toString());
                                                    fareOutboundModel.setFlightNumber(jsonObject5.getString("FlightNumber").toString());

                                                    String sFareOutBoundFlightDuration = jsonObject5.getString("FlightDuration").toString();

                                                    String sFareOutDuration = DepartFlightDurationFormate(sFareOutBoundFlightDuration);

                                                    fareOutboundModel.setFlightDuration(sFareOutDuration);
                                                    fareOutboundModel.setStops(jsonObject5.getString("Stops").toString());
                                                    fareOutboundModel.setArrivalDateTime(jsonObject5.getString("ArrivalDateTime").toString());
                                                    fareOutboundModel.setDeparatureDateTime(jsonObject5.getString("DeparatureDateTime").toString());
                                                    fareOutboundModel.setEquipment(jsonObject5.getString("Equipment").toString());
                                                    fareOutboundModel.setFlightClass(jsonObject5.getString("FlightClass").toString());
                                                    fareOutboundModel.setETicketing(jsonObject5.getString("eTicketing").toString());
                                                    fareOutboundModel.setSeatAvailable(jsonObject5.getString("SeatsAvailable").toString());

                                                    if (jsonObject5.has("BoolConnection")) {
                                                        fareOutboundModel.setBoolConnection(jsonObject5.getString("BoolConnection").toString());
                                                    }
                                                    if (jsonObject5.has("OCarrier")) {
                                                        fareOutboundModel.setOCarrier(jsonObject5.getString("OCarrier").toString());
                                                    }
                                                    if (jsonObject5.has("OCarrierName")) {
                                                        fareOutboundModel.setOCarrierName(jsonObject5.getString("OCarrierName").toString());
                                                    }
                                                    if (jsonObject5.has("AvailabilitySource")) {
                                                        fareOutboundModel.setAvailabilitySource(jsonObject5.getString("AvailabilitySource").toString());
                                                    }
                                                    if (jsonObject5.has("BookingCounts")) {
                                                        fareOutboundModel.setBookingCounts(jsonObject5.getString("BookingCounts").toString());
                                                    }
                                                    if (jsonObject5.has("ChangeOfPlane")) {
                                                        fareOutboundModel.setChangeOfPlane(jsonObject5.getString("ChangeOfPlane").toString());
                                                    }
                                                    if (jsonObject5.has("ClassOfService")) {
                                                        fareOutboundModel.setClassOfService(jsonObject5.getString("ClassOfService").toString());
                                                    }
                                                    if (jsonObject5.has("Distance")) {
                                                        fareOutboundModel.setDistance(jsonObject5.getString("Distance").toString());
                                                    }
                                                    if (jsonObject5.has("ETicketability")) {
                                                        fareOutboundModel.setETicketability(jsonObject5.getString("ETicketability").toString());
                                                    }
                                                    if (jsonObject5.has("FlightTime")) {
                                                        fareOutboundModel.setFlightTime(jsonObject5.getString("FlightTime").toString());
                                                    }
                                                    if (jsonObject5.has("Group")) {
                                                        fareOutboundModel.setGroup(jsonObject5.getString("Group").toString());
                                                    }
                                                    if (jsonObject5.has("Key")) {
                                                        fareOutboundModel.setKey(jsonObject5.getString("Key").toString());
                                                    }
                                                    if (jsonObject5.has("MarriageGrp")) {
                                                        fareOutboundModel.setMarriageGrp(jsonObject5.getString("MarriageGrp").toString());
                                                    }
                                                    if (jsonObject5.has("OFlightNumber")) {
                                                        fareOutboundModel.setOFlightNumber(jsonObject5.getString("OFlightNumber").toString());
                                                    }
                                                    if (jsonObject5.has("OptionalServicesIndicator")) {
                                                        fareOutboundModel.setOptionalServicesIndicator(jsonObject5.getString("OptionalServicesIndicator").toString());
                                                    }
                                                    if (jsonObject5.has("ParticipantLevel")) {
                                                        fareOutboundModel.setParticipantLevel(jsonObject5.getString("ParticipantLevel").toString());
                                                    }
                                                    if (jsonObject5.has("Seat")) {
                                                        fareOutboundModel.setSeat(jsonObject5.getString("Seat").toString());
                                                    }
                                                    if (jsonObject5.has("StrArrivalDateTime")) {
                                                        fareOutboundModel.setStrArrivalDateTime(jsonObject5.getString("StrArrivalDateTime").toString());
                                                    }
                                                    if (jsonObject5.has("StrDeparatureDateTime")) {
                                                        fareOutboundModel.setStrDeparatureDateTime(jsonObject5.getString("StrDeparatureDateTime").toString());
                                                    }
                                                    if (jsonObject5.has("StrDeparatureDateTime")) {
                                                        fareOutboundModel.setStrDeparatureDateTime(jsonObject5.getString("StrDeparatureDateTime").toString());
                                                    }
                                                    if (jsonObject5.has("TravelTime")) {
                                                        fareOutboundModel.setTravelTime(jsonObject5.getString("TravelTime").toString());
                                                    }
                                                    if (jsonObject5.has("FareBasisCodeAdult")) {
                                                        fareOutboundModel.setFareBasisCodeAdult(jsonObject5.getString("FareBasisCodeAdult").toString());
                                                    }
                                                    if (jsonObject5.has("FareBasisCodeChild")) {
                                                        fareOutboundModel.setFareBasisCodeChild(jsonObject5.getString("FareBasisCodeChild").toString());
                                                    }
                                                    if (jsonObject5.has("FareBasisCodeInfant")) {
                                                        fareOutboundModel.setFareBasisCodeInfant(jsonObject5.getString("FareBasisCodeInfant").toString());
                                                    }
                                                    if (jsonObject5.has("FareBasisCodeYouth")) {
                                                        fareOutboundModel.setFareBasisCodeYouth(jsonObject5.getString("FareBasisCodeYouth").toString());
                                                    }
                                                    if (jsonObject5.has("DepAirportTerminal")) {
                                                        fareOutboundModel.setDepAirportTerminal(jsonObject5.getString("DepAirportTerminal").toString());
                                                    }
                                                    if (jsonObject5.has("ArvAirportTerminal")) {
                                                        fareOutboundModel.setArvAirportTerminal(jsonObject5.getString("ArvAirportTerminal").toString());
                                                    }
                                                    if (jsonObject5.has("Baggages")) {
                                                        fareOutboundModel.setBaggages(jsonObject5.getString("Baggages").toString());
                                                    }

                                                    arrayListFareOutbound.add(fareOutboundModel);

                                                }

                                                // Replaces any outbound list set by an earlier
                                                // outbound leg of this fare.
                                                faresResultModel.setSearchFareOutboundList(arrayListFareOutbound);

                                            } else {

                                                JSONObject jsonObjectFareSegmentIn = jsonObject4.getJSONObject("Segments");

                                                Object jsonObjectFSegment = jsonObjectFareSegmentIn.get("Segment");

                                                ArrayList<SearchFareInboundModel> arrayListFareInbound = new ArrayList<SearchFareInboundModel>();

                                                // Segment array for a connecting inbound leg.
                                                if (jsonObjectFSegment instanceof JSONArray) {

                                                    JSONArray jsonArray4 = jsonObjectFareSegmentIn.getJSONArray("Segment");

                                                    for (int m = 0; m < jsonArray4.length(); m++) {
                                                        JSONObject jsonObject5 = jsonArray4.getJSONObject(m);

                                                        SearchFareInboundModel fareInboundModel = new SearchFareInboundModel();

                                                        fareInboundModel.setReturnCarrier(jsonObject5.getString("Carrier").toString());
                                                        fareInboundModel.setReturnCarrierName(jsonObject5.getString("CarrierName").toString());
                                                        fareInboundModel.setReturnDeparatureAirportCode(jsonObject5.getString("DeparatureAirportCode").toString());
                                                        fareInboundModel.setReturnDestinationAirportCode(jsonObject5.getString("DestinationAirportCode").toString());
                                                        fareInboundModel.setReturnDepartureAirportName(jsonObject5.getString("DepartureAirportName").toString());
                                                        fareInboundModel.setReturnDestinationAirportName(jsonObject5.getString("DestinationAirportName").toString());
                                                        fareInboundModel.setReturnCabinClass(jsonObject5.getString("CabinClass").toString());
                                                        fareInboundModel.setReturnFlightNumber(jsonObject5.getString("FlightNumber").toString());

                                                        String sFareInBoundFlightDuration = jsonObject5.getString("FlightDuration").toString();

                                                        // Example: "715" becomes "0715".
                                                        String sFareInDuration = ReturnFlightDurationFormate(sFareInBoundFlightDuration);

                                                        fareInboundModel.setReturnFlightDuration(sFareInDuration);
                                                        fareInboundModel.setReturnStops(jsonObject5.getString("Stops").toString());
                                                        fareInboundModel.setReturnArrivalDateTime(jsonObject5.getString("ArrivalDateTime").toString());
                                                        fareInboundModel.setReturnDeparatureDateTime(jsonObject5.getString("DeparatureDateTime").toString());
                                                        fareInboundModel.setReturnEquipment(jsonObject5.getString("Equipment").toString());
                                                        fareInboundModel.setReturnFlightClass(jsonObject5.getString("FlightClass").toString());
                                                        fareInboundModel.setReturnETicketing(jsonObject5.getString("eTicketing").toString());
                                                        fareInboundModel.setReturnSeatAvailable(jsonObject5.getString("SeatsAvailable").toString());

                                                        if (jsonObject5.has("BoolConnection")) {
                                                            fareInboundModel.setReturnBoolConnection(jsonObject5.getString("BoolConnection").toString());
                                                        }
                                                        if (jsonObject5.has("OCarrier")) {
                                                            fareInboundModel.setReturnOCarrier(jsonObject5.getString("OCarrier").toString());
                                                        }
                                                        if (jsonObject5.has("OCarrierName")) {
                                                            fareInboundModel.setReturnOCarrierName(jsonObject5.getString("OCarrierName").toString());
                                                        }
                                                        if (jsonObject5.has("AvailabilitySource")) {
                                                            fareInboundModel.setReturnAvailabilitySource(jsonObject5.getString("AvailabilitySource").toString());
                                                        }
                                                        if (jsonObject5.has("BookingCounts")) {
                                                            fareInboundModel.setReturnBookingCounts(jsonObject5.getString("BookingCounts").toString());
                                                        }
                                                        if (jsonObject5.has("ChangeOfPlane")) {
                                                            fareInboundModel.setReturnChangeOfPlane(jsonObject5.getString("ChangeOfPlane").toString());
                                                        }
                                                        if (jsonObject5.has("ClassOfService")) {
                                                            fareInboundModel.setReturnClassOfService(jsonObject5.getString("ClassOfService").toString());
                                                        }
                                                        if (jsonObject5.has("Distance")) {
                                                            fareInboundModel.setReturnDistance(jsonObject5.getString("Distance").toString());
                                                        }
                                                        if (jsonObject5.has("ETicketability")) {
                                                            fareInboundModel.setReturnETicketability(jsonObject5.getString("ETicketability").toString());
                                                        }
                                                        if (jsonObject5.has("FlightTime")) {
                                                            fareInboundModel.setReturnFlightTime(jsonObject5.getString("FlightTime").toString());
                                                        }
                                                        if (jsonObject5.has("Group")) {
                                                            fareInboundModel.setReturnGroup(jsonObject5.getString("Group").toString());
                                                        }
                                                        if (jsonObject5.has("Key")) {
                                                            fareInboundModel.setReturnKey(jsonObject5.getString("Key").toString());
                                                        }
                                                        if (jsonObject5.has("MarriageGrp")) {
                                                            fareInboundModel.setReturnMarriageGrp(jsonObject5.getString("MarriageGrp").toString());
                                                        }
                                                        if (jsonObject5.has("OFlightNumber")) {
                                                            fareInboundModel.setReturnOFlightNumber(jsonObject5.getString("OFlightNumber").toString());
                                                        }
                                                        if (jsonObject5.has("OptionalServicesIndicator")) {
                                                            fareInboundModel.setReturnOptionalServicesIndicator(jsonObject5.getString("OptionalServicesIndicator").toString());
                                                        }
                                                        if (jsonObject5.has("ParticipantLevel")) {
                                                            fareInboundModel.setReturnParticipantLevel(jsonObject5.getString("ParticipantLevel").toString());
                                                        }
                                                        if (jsonObject5.has("Seat")) {
                                                            fareInboundModel.setReturnSeat(jsonObject5.getString("Seat").toString());
                                                        }
                                                        if (jsonObject5.has("StrArrivalDateTime")) {
                                                            fareInboundModel.setReturnStrArrivalDateTime(jsonObject5.getString("StrArrivalDateTime").toString());
                                                        }
                                                        if (jsonObject5.has("StrDeparatureDateTime")) {
                                                            fareInboundModel.setReturnStrDeparatureDateTime(jsonObject5.getString("StrDeparatureDateTime").toString());
                                                        }
                                                        if (jsonObject5.has("StrDeparatureDateTime")) {
                                                            fareInboundModel.setReturnStrDeparatureDateTime(jsonObject5.getString("StrDeparatureDateTime").toString());
                                                        }
                                                        if (jsonObject5.has("TravelTime")) {
                                                            fareInboundModel.setReturnTravelTime(jsonObject5.getString("TravelTime").toString());
                                                        }
                                                        if (jsonObject5.has("FareBasisCodeAdult")) {
                                                            fareInboundModel.setReturnFareBasisCodeAdult(jsonObject5.getString("FareBasisCodeAdult").toString());
                                                        }
                                                        if (jsonObject5.has("FareBasisCodeChild")) {
                                                            fareInboundModel.setReturnFareBasisCodeChild(jsonObject5.getString("FareBasisCodeChild").toString());
                                                        }
                                                        if (jsonObject5.has("FareBasisCodeInfant")) {
                                                            fareInboundModel.setReturnFareBasisCodeInfant(jsonObject5.getString("FareBasisCodeInfant").toString());
                                                        }
                                                        if (jsonObject5.has("FareBasisCodeYouth")) {
                                                            fareInboundModel.setReturnFareBasisCodeYouth(jsonObject5.getString("FareBasisCodeYouth").toString());
                                                        }
                                                        if (jsonObject5.has("DepAirportTerminal")) {
                                                            fareInboundModel.setReturnDepAirportTerminal(jsonObject5.getString("DepAirportTerminal").toString());
                                                        }
                                                        if (jsonObject5.has("ArvAirportTerminal")) {
                                                            fareInboundModel.setReturnArvAirportTerminal(jsonObject5.getString("ArvAirportTerminal").toString());
                                                        }
                                                        if (jsonObject5.has("Baggages")) {
                                                            fareInboundModel.setReturnBaggages(jsonObject5.getString("Baggages").toString());
                                                        }

                                                        arrayListFareInbound.add(fareInboundModel);

                                                    }

                                                } else if (jsonObjectFSegment instanceof JSONObject) {

                                                    JSONObject jsonObject5 = jsonObjectFareSegmentIn.getJSONObject("Segment");

                                                    SearchFareInboundModel fareInboundModel = new SearchFareInboundModel();

                                                    fareInboundModel.setReturnCarrier(jsonObject5.getString("Carrier").toString());
                                                    fareInboundModel.setReturnCarrierName(jsonObject5.getString("CarrierName").toString());
                                                    fareInboundModel.setReturnDeparatureAirportCode(jsonObject5.getString("DeparatureAirportCode").toString());
                                                    fareInboundModel.setReturnDestinationAirportCode(jsonObject5.getString("DestinationAirportCode").toString());
                                                    fareInboundModel.setReturnDepartureAirportName(jsonObject5.getString("DepartureAirportName").toString());
                                                    fareInboundModel.setReturnDestinationAirportName(jsonObject5.getString("DestinationAirportName").toString());
                                                    fareInboundModel.setReturnCabinClass(jsonObject5.getString("CabinClass").toString());
                                                    fareInboundModel.setReturnFlightNumber(jsonObject5.getString("FlightNumber").toString());

                                                    String sFareInBoundFlightDuration = jsonObject5.getString("FlightDuration").toString();

                                                    String sFareInDuration = ReturnFlightDurationFormate(sFareInBoundFlightDuration);

                                                    fareInboundModel.setReturnFlightDuration(sFareInDuration);
                                                    fareInboundModel.setReturnStops(jsonObject5.getString("Stops").toString());
                                                    fareInboundModel.setReturnArrivalDateTime(jsonObject5.getString("ArrivalDateTime").toString());
                                                    fareInboundModel.setReturnDeparatureDateTime(jsonObject5.getString("DeparatureDateTime").toString());
                                                    fareInboundModel.setReturnEquipment(jsonObject5.getString("Equipment").toString());
                                                    fareInboundModel.setReturnFlightClass(jsonObject5.getString("FlightClass").toString());
                                                    fareInboundModel.setReturnETicketing(jsonObject5.getString("eTicketing").toString());
                                                    fareInboundModel.setReturnSeatAvailable(jsonObject5.getString("SeatsAvailable").toString());

                                                    if (jsonObject5.has("BoolConnection")) {
                                                        fareInboundModel.setReturnBoolConnection(jsonObject5.getString("BoolConnection").toString());
                                                    }
                                                    if (jsonObject5.has("OCarrier")) {
                                                        fareInboundModel.setReturnOCarrier(jsonObject5.getString("OCarrier").toString());
                                                    }
                                                    if (jsonObject5.has("OCarrierName")) {
                                                        fareInboundModel.setReturnOCarrierName(jsonObject5.getString("OCarrierName").toString());
                                                    }
                                                    if (jsonObject5.has("AvailabilitySource")) {
                                                        fareInboundModel.setReturnAvailabilitySource(jsonObject5.getString("AvailabilitySource").toString());
                                                    }
                                                    if (jsonObject5.has("BookingCounts")) {
                                                        fareInboundModel.setReturnBookingCounts(jsonObject5.getString("BookingCounts").toString());
                                                    }
                                                    if (jsonObject5.has("ChangeOfPlane")) {
                                                        fareInboundModel.setReturnChangeOfPlane(jsonObject5.getString("ChangeOfPlane").toString());
                                                    }
                                                    if (jsonObject5.has("ClassOfService")) {
                                                        fareInboundModel.setReturnClassOfService(jsonObject5.getString("ClassOfService").toString());
                                                    }
                                                    if (jsonObject5.has("Distance")) {
                                                        fareInboundModel.setReturnDistance(jsonObject5.getString("Distance").toString());
                                                    }
                                                    if (jsonObject5.has("ETicketability")) {
                                                        fareInboundModel.setReturnETicketability(jsonObject5.getString("ETicketability").toString());
                                                    }
                                                    if (jsonObject5.has("FlightTime")) {
                                                        fareInboundModel.setReturnFlightTime(jsonObject5.getString("FlightTime").toString());
                                                    }
                                                    if (jsonObject5.has("Group")) {
                                                        fareInboundModel.setReturnGroup(jsonObject5.getString("Group").toString());
                                                    }
                                                    if (jsonObject5.has("Key")) {
                                                        fareInboundModel.setReturnKey(jsonObject5.getString("Key").toString());
                                                    }
                                                    if (jsonObject5.has("MarriageGrp")) {
                                                        fareInboundModel.setReturnMarriageGrp(jsonObject5.getString("MarriageGrp").toString());
                                                    }
                                                    if (jsonObject5.has("OFlightNumber")) {
                                                        fareInboundModel.setReturnOFlightNumber(jsonObject5.getString("OFlightNumber").toString());
                                                    }
                                                    if (jsonObject5.has("OptionalServicesIndicator")) {
                                                        fareInboundModel.setReturnOptionalServicesIndicator(jsonObject5.getString("OptionalServicesIndicator").toString());
                                                    }
                                                    if (jsonObject5.has("ParticipantLevel")) {
                                                        fareInboundModel.setReturnParticipantLevel(jsonObject5.getString("ParticipantLevel").toString());
                                                    }
                                                    if (jsonObject5.has("Seat")) {
                                                        fareInboundModel.setReturnSeat(jsonObject5.getString("Seat").toString());
                                                    }
                                                    if (jsonObject5.has("StrArrivalDateTime")) {
                                                        fareInboundModel.setReturnStrArrivalDateTime(jsonObject5.getString("StrArrivalDateTime").toString());
                                                    }
                                                    if (jsonObject5.has("StrDeparatureDateTime")) {
                                                        fareInboundModel.setReturnStrDeparatureDateTime(jsonObject5.getString("StrDeparatureDateTime").toString());
                                                    }
                                                    if (jsonObject5.has("StrDeparatureDateTime")) {
                                                        fareInboundModel.setReturnStrDeparatureDateTime(jsonObject5.getString("StrDeparatureDateTime").toString());
                                                    }
                                                    if (jsonObject5.has("TravelTime")) {
                                                        fareInboundModel.setReturnTravelTime(jsonObject5.getString("TravelTime").toString());
                                                    }
                                                    if (jsonObject5.has("FareBasisCodeAdult")) {
                                                        fareInboundModel.setReturnFareBasisCodeAdult(jsonObject5.getString("FareBasisCodeAdult").toString());
                                                    }
                                                    if (jsonObject5.has("FareBasisCodeChild")) {
                                                        fareInboundModel.setReturnFareBasisCodeChild(jsonObject5.getString("FareBasisCodeChild").toString());
                                                    }
                                                    if (jsonObject5.has("FareBasisCodeInfant")) {
                                                        fareInboundModel.setReturnFareBasisCodeInfant(jsonObject5.getString("FareBasisCodeInfant").toString());
                                                    }
                                                    if (jsonObject5.has("FareBasisCodeYouth")) {
                                                        fareInboundModel.setReturnFareBasisCodeYouth(jsonObject5.getString("FareBasisCodeYouth").toString());
                                                    }
                                                    if (jsonObject5.has("DepAirportTerminal")) {
                                                        fareInboundModel.setReturnDepAirportTerminal(jsonObject5.getString("DepAirportTerminal").toString());
                                                    }
                                                    if (jsonObject5.has("ArvAirportTerminal")) {
                                                        fareInboundModel.setReturnArvAirportTerminal(jsonObject5.getString("ArvAirportTerminal").toString());
                                                    }
                                                    if (jsonObject5.has("Baggages")) {
                                                        fareInboundModel.setReturnBaggages(jsonObject5.getString("Baggages").toString());
                                                    }

                                                    arrayListFareInbound.add(fareInboundModel);

                                                }

                                                // Replaces any inbound list set by an earlier
                                                // inbound leg of this fare.
                                                faresResultModel.setSearchFareInboundList(arrayListFareInbound);

                                            }

                                        }

                                    } else if (jsonObjectLeg instanceof JSONObject) {

                                        JSONObject jsonObject4 = jsonObject3.getJSONObject("Leg");

                                        String sFareLegDirection = jsonObject4.getString("Direction").toString();

                                        if (sFareLegDirection.equalsIgnoreCase("outbound")) {

                                            JSONObject jsonObjectFareSegmentOut = jsonObject4.getJSONObject("Segments");

                                            Object jsonObjectFSegment = jsonObjectFareSegmentOut.get("Segment");

                                            ArrayList<SearchFareOutboundModel> arrayListFareOutbound = new ArrayList<SearchFareOutboundModel>();

                                            // Segment array for the single outbound leg.
                                            if (jsonObjectFSegment instanceof JSONArray) {
                                                JSONArray jsonArray4 = jsonObjectFareSegmentOut.getJSONArray("Segment");

                                                for (int m = 0; m < jsonArray4.length(); m++) {
                                                    JSONObject jsonObject5 = jsonArray4.getJSONObject(m);

                                                    SearchFareOutboundModel fareOutboundModel = new SearchFareOutboundModel();

                                                    fareOutboundModel.setCarrier(jsonObject5.getString("Carrier").toString());
                                                    fareOutboundModel.setCarrierName(jsonObject5.getString("CarrierName").toString());
                                                    fareOutboundModel.setDeparatureAirportCode(jsonObject5.getString("DeparatureAirportCode").toString());
                                                    fareOutboundModel.setDestinationAirportCode(jsonObject5.getString("DestinationAirportCode").toString());
                                                    fareOutboundModel.setDepartureAirportName(jsonObject5.getString("DepartureAirportName").toString());
                                                    fareOutboundModel.setDestinationAirportName(jsonObject5.getString("DestinationAirportName").toString());
                                                    fareOutboundModel.setCabinClass(jsonObject5.getString("CabinClass").toString());
                                                    fareOutboundModel.setFlightNumber(jsonObject5.getString("FlightNumber").toString());

                                                    String sFareOutBoundFlightDuration = jsonObject5.getString("FlightDuration").toString();

                                                    String sFareOutDuration = DepartFlightDurationFormate(sFareOutBoundFlightDuration);

                                                    fareOutboundModel.setFlightDuration(sFareOutDuration);
                                                    fareOutboundModel.setStops(jsonObject5.getString("Stops").toString());
                                                    fareOutboundModel.setArrivalDateTime(jsonObject5.getString("ArrivalDateTime").toString());
                                                    fareOutboundModel.setDeparatureDateTime(jsonObject5.getString("DeparatureDateTime").toString());
                                                    fareOutboundModel.setEquipment(jsonObject5.getString("Equipment").toString());
                                                    fareOutboundModel.setFlightClass(jsonObject5.getString("FlightClass").toString());
                                                    fareOutboundModel.setETicketing(jsonObject5.getString("eTicketing").toString());
                                                    fareOutboundModel.setSeatAvailable(jsonObject5.getString("SeatsAvailable").toString());

                                                    if (jsonObject5.has("BoolConnection")) {
                                                        fareOutboundModel.setBoolConnection(jsonObject5.getString("BoolConnection").toString());
                                                    }
                                                    if (jsonObject5.has("OCarrier")) {
                                                        fareOutboundModel.setOCarrier(jsonObject5.getString("OCarrier").toString());
                                                    }
                                                    if (jsonObject5.has("OCarrierName")) {
                                                        fareOutboundModel.setOCarrierName(jsonObject5.getString("OCarrierName").toString());
                                                    }
                                                    if (jsonObject5.has("AvailabilitySource")) {
                                                        fareOutboundModel.setAvailabilitySource(jsonObject5.getString("AvailabilitySource").toString());
                                                    }
                                                    if (jsonObject5.has("BookingCounts")) {
                                                        fareOutboundModel.setBookingCounts(jsonObject5.getString("BookingCounts").toString());
                                                    }
                                                    if (jsonObject5.has("ChangeOfPlane")) {
                                                        fareOutboundModel.setChangeOfPlane(jsonObject5.getString("ChangeOfPlane").toString());
                                                    }
                                                    if (jsonObject5.has("ClassOfService")) {
                                                        fareOutboundModel.setClassOfService(jsonObject5.getString("ClassOfService").toString());
                                                    }
                                                    if (jsonObject5.has("Distance")) {
                                                        fareOutboundModel.setDistance(jsonObject5.getString("Distance").toString());
                                                    }
                                                    if (jsonObject5.has("ETicketability")) {
                                                        fareOutboundModel.setETicketability(jsonObject5.getString("ETicketability").toString());
                                                    }
                                                    if (jsonObject5.has("FlightTime")) {
                                                        fareOutboundModel.setFlightTime(jsonObject5.getString("FlightTime").toString());
                                                    }
                                                    if (jsonObject5.has("Group")) {
                                                        fareOutboundModel.setGroup(jsonObject5.getString("Group").toString());
                                                    }
                                                    if (jsonObject5.has("Key")) {
                                                        fareOutboundModel.setKey(jsonObject5.getString("Key").toString());
                                                    }
                                                    if (jsonObject5.has("MarriageGrp")) {
                                                        fareOutboundModel.setMarriageGrp(jsonObject5.getString("MarriageGrp").toString());
                                                    }
                                                    if (jsonObject5.has("OFlightNumber")) {
                                                        fareOutboundModel.setOFlightNumber(jsonObject5.getString("OFlightNumber").toString());
                                                    }
                                                    if (jsonObject5.has("OptionalServicesIndicator")) {
                                                        fareOutboundModel.setOptionalServicesIndicator(jsonObject5.getString("OptionalServicesIndicator").toString());
                                                    }
                                                    if (jsonObject5.has("ParticipantLevel")) {
                                                        fareOutboundModel.setParticipantLevel(jsonObject5.getString("ParticipantLevel").toString());
                                                    }
                                                    if (jsonObject5.has("Seat")) {
                                                        fareOutboundModel.setSeat(jsonObject5.getString("Seat").toString());
                                                    }
                                                    if (jsonObject5.has("StrArrivalDateTime")) {
                                                        fareOutboundModel.setStrArrivalDateTime(jsonObject5.getString("StrArrivalDateTime").toString());
                                                    }
                                                    if (jsonObject5.has("StrDeparatureDateTime")) {
                                                        fareOutboundModel.setStrDeparatureDateTime(jsonObject5.getString("StrDeparatureDateTime").toString());
                                                    }
                                                    if (jsonObject5.has("StrDeparatureDateTime")) {
                                                        fareOutboundModel.setStrDeparatureDateTime(jsonObject5.getString("StrDeparatureDateTime").toString());
                                                    }
                                                    if (jsonObject5.has("TravelTime")) {
                                                        fareOutboundModel.setTravelTime(jsonObject5.getString("TravelTime").toString());
                                                    }
                                                    if (jsonObject5.has("FareBasisCodeAdult")) {
                                                        fareOutboundModel.setFareBasisCodeAdult(jsonObject5.getString("FareBasisCodeAdult").toString());
                                                    }
                                                    if (jsonObject5.has("FareBasisCodeChild")) {
                                                        fareOutboundModel.setFareBasisCodeChild(jsonObject5.getString("FareBasisCodeChild").toString());
                                                    }
                                                    if (jsonObject5.has("FareBasisCodeInfant")) {
                                                        fareOutboundModel.setFareBasisCodeInfant(jsonObject5.getString("FareBasisCodeInfant").toString());
                                                    }
                                                    if (jsonObject5.has("FareBasisCodeYouth")) {
                                                        fareOutboundModel.setFareBasisCodeYouth(jsonObject5.getString("FareBasisCodeYouth").toString());
                                                    }
                                                    if (jsonObject5.has("DepAirportTerminal")) {
                                                        fareOutboundModel.setDepAirportTerminal(jsonObject5.getString("DepAirportTerminal").toString());
                                                    }
                                                    if (jsonObject5.has("ArvAirportTerminal")) {
                                                        fareOutboundModel.setArvAirportTerminal(jsonObject5.getString("ArvAirportTerminal").toString());
                                                    }
                                                    if (jsonObject5.has("Baggages")) {
                                                        fareOutboundModel.setBaggages(jsonObject5.getString("Baggages").toString());
                                                    }

                                                    arrayListFareOutbound.add(fareOutboundModel);

                                                }

                                            } else if (jsonObjectFSegment instanceof JSONObject) {

                                                JSONObject jsonObject5 = jsonObjectFareSegmentOut.getJSONObject("Segment");

                                                SearchFareOutboundModel fareOutboundModel = new SearchFareOutboundModel();

                                                fareOutboundModel.setCarrier(jsonObject5.getString("Carrier").toString());
                                                fareOutboundModel.setCarrierName(jsonObject5.getString("CarrierName").toString());
                                                fareOutboundModel.setDeparatureAirportCode(jsonObject5.getString("DeparatureAirportCode").toString());
                                                fareOutboundModel.setDestinationAirportCode(jsonObject5.getString("DestinationAirportCode").toString());
                                                fareOutboundModel.setDepartureAirportName(jsonObject5.getString("DepartureAirportName").toString());
                                                fareOutboundModel.setDestinationAirportName(jsonObject5.getString("DestinationAirportName").toString());
                                                fareOutboundModel.setCabinClass(jsonObject5.getString("CabinClass").toString());
                                                fareOutboundModel.setFlightNumber(jsonObject5.getString("FlightNumber").toString());

                                                String sFareOutBoundFlightDuration = jsonObject5.getString("FlightDuration").toString();

                                                String sFareOutDuration = DepartFlightDurationFormate(sFareOutBoundFlightDuration);

                                                fareOutboundModel.setFlightDuration(sFareOutDuration);
                                                fareOutboundModel.setStops(jsonObject5.getString("Stops").toString());
                                                fareOutboundModel.setArrivalDateTime(jsonObject5.getString("ArrivalDateTime").toString());
                                                fareOutboundModel.setDeparatureDateTime(jsonObject5.getString("DeparatureDateTime").toString());
                                                fareOutboundModel.setEquipment(jsonObject5.getString("Equipment").toString());
                                                fareOutboundModel.setFlightClass(jsonObject5.getString("FlightClass").toString());
                                                fareOutboundModel.setETicketing(jsonObject5.getString("eTicketing").toString());
                                                fareOutboundModel.setSeatAvailable(jsonObject5.getString("SeatsAvailable").toString());

                                                if (jsonObject5.has("BoolConnection")) {
                                                    fareOutboundModel.setBoolConnection(jsonObject5.getString("BoolConnection").toString());
                                                }
                                                if (jsonObject5.has("OCarrier")) {
                                                    fareOutboundModel.setOCarrier(jsonObject5.getString("OCarrier").toString());
                                                }
                                                if (jsonObject5.has("OCarrierName")) {
                                                    fareOutboundModel.setOCarrierName(jsonObject5.getString("OCarrierName").toString());
                                                }
                                                if (jsonObject5.has("AvailabilitySource")) {
                                                    fareOutboundModel.setAvailabilitySource(jsonObject5.getString("AvailabilitySource").toString());
                                                }
                                                if (jsonObject5.has("BookingCounts")) {
                                                    fareOutboundModel.setBookingCounts(jsonObject5.getString("BookingCounts").toString());
                                                }
                                                if (jsonObject5.has("ChangeOfPlane")) {
                                                    fareOutboundModel.setChangeOfPlane(jsonObject5.getString("ChangeOfPlane").toString());
                                                }
                                                if (jsonObject5.has("ClassOfService")) {
                                                    fareOutboundModel.setClassOfService(jsonObject5.getString("ClassOfService").toString());
                                                }
                                                if (jsonObject5.has("Distance")) {
                                                    fareOutboundModel.setDistance(jsonObject5.getString("Distance").toString());
                                                }
                                                if (jsonObject5.has("ETicketability")) {
                                                    fareOutboundModel.setETicketability(jsonObject5.getString("ETicketability").toString());
                                                }
                                                if (jsonObject5.has("FlightTime")) {
                                                    fareOutboundModel.setFlightTime(jsonObject5.getString("FlightTime").toString());
                                                }
                                                if (jsonObject5.has("Group")) {
                                                    fareOutboundModel.setGroup(jsonObject5.getString("Group").toString());
                                                }
                                                if (jsonObject5.has("Key")) {
                                                    fareOutboundModel.setKey(jsonObject5.getString("Key").toString());
                                                }
                                                if (jsonObject5.has("MarriageGrp")) {
                                                    fareOutboundModel.setMarriageGrp(jsonObject5.getString("MarriageGrp").toString());
                                                }
                                                if (jsonObject5.has("OFlightNumber")) {
                                                    fareOutboundModel.setOFlightNumber(jsonObject5.getString("OFlightNumber").toString());
                                                }
                                                if (jsonObject5.has("OptionalServicesIndicator")) {
                                                    fareOutboundModel.setOptionalServicesIndicator(jsonObject5.getString("OptionalServicesIndicator").toString());
                                                }
                                                if (jsonObject5.has("ParticipantLevel")) {
                                                    fareOutboundModel.setParticipantLevel(jsonObject5.getString("ParticipantLevel").toString());
                                                }
                                                if (jsonObject5.has("Seat")) {
                                                    fareOutboundModel.setSeat(jsonObject5.getString("Seat").toString());
                                                }
                                                if (jsonObject5.has("StrArrivalDateTime")) {
                                                    fareOutboundModel.setStrArrivalDateTime(jsonObject5.getString("StrArrivalDateTime").toString());
                                                }
                                                if (jsonObject5.has("StrDeparatureDateTime")) {
                                                    fareOutboundModel.setStrDeparatureDateTime(jsonObject5.getString("StrDeparatureDateTime").toString());
                                                }
                                                if (jsonObject5.has("StrDeparatureDateTime")) {
                                                    fareOutboundModel.setStrDeparatureDateTime(jsonObject5.getString("StrDeparatureDateTime").toString());
                                                }
                                                if (jsonObject5.has("TravelTime")) {
                                                    fareOutboundModel.setTravelTime(jsonObject5.getString("TravelTime").toString());
                                                }
                                                if (jsonObject5.has("FareBasisCodeAdult")) {
                                                    fareOutboundModel.setFareBasisCodeAdult(jsonObject5.getString("FareBasisCodeAdult").toString());
                                                }
                                                if (jsonObject5.has("FareBasisCodeChild")) {
                                                    fareOutboundModel.setFareBasisCodeChild(jsonObject5.getString("FareBasisCodeChild").toString());
                                                }
                                                if (jsonObject5.has("FareBasisCodeInfant")) {
                                                    fareOutboundModel.setFareBasisCodeInfant(jsonObject5.getString("FareBasisCodeInfant").toString());
                                                }
                                                if (jsonObject5.has("FareBasisCodeYouth")) {
                                                    fareOutboundModel.setFareBasisCodeYouth(jsonObject5.getString("FareBasisCodeYouth").toString());
                                                }
                                                if (jsonObject5.has("DepAirportTerminal")) {
                                                    fareOutboundModel.setDepAirportTerminal(jsonObject5.getString("DepAirportTerminal").toString());
                                                }
                                                if (jsonObject5.has("ArvAirportTerminal")) {
                                                    fareOutboundModel.setArvAirportTerminal(jsonObject5.getString("ArvAirportTerminal").toString());
                                                }
                                                if (jsonObject5.has("Baggages")) {
                                                    fareOutboundModel.setBaggages(jsonObject5.getString("Baggages").toString());
                                                }

                                                arrayListFareOutbound.add(fareOutboundModel);

                                            }

                                            // Only the outbound list is set in this branch.
                                            faresResultModel.setSearchFareOutboundList(arrayListFareOutbound);

                                        } else {

                                            JSONObject jsonObjectFareSegmentIn = jsonObject4.getJSONObject("Segments");

                                            Object jsonObjectFSegment = jsonObjectFareSegmentIn.get("Segment");

                                            ArrayList<SearchFareInboundModel> arrayListFareInbound = new ArrayList<SearchFareInboundModel>();

                                            // Segment array for the single inbound leg.
                                            if (jsonObjectFSegment instanceof JSONArray) {

                                                JSONArray jsonArray4 = jsonObjectFareSegmentIn.getJSONArray("Segment");

                                                for (int m = 0; m < jsonArray4.length(); m++) {
                                                    JSONObject jsonObject5 = jsonArray4.getJSONObject(m);

                                                    SearchFareInboundModel fareInboundModel = new SearchFareInboundModel();

                                                    fareInboundModel.setReturnCarrier(jsonObject5.getString("Carrier").toString());
                                                    fareInboundModel.setReturnCarrierName(jsonObject5.getString("CarrierName").toString());
                                                    fareInboundModel.setReturnDeparatureAirportCode(jsonObject5.getString("DeparatureAirportCode").toString());
                                                    fareInboundModel.setReturnDestinationAirportCode(jsonObject5.getString("DestinationAirportCode").toString());
                                                    fareInboundModel.setReturnDepartureAirportName(jsonObject5.getString("DepartureAirportName").toString());
                                                    fareInboundModel.setReturnDestinationAirportName(jsonObject5.getString("DestinationAirportName").toString());
                                                    fareInboundModel.setReturnCabinClass(jsonObject5.getString("CabinClass").toString());
                                                    fareInboundModel.setReturnFlightNumber(jsonObject5.getString("FlightNumber").toString());

                                                    String sFareInBoundFlightDuration = jsonObject5.getString("FlightDuration").toString();

                                                    String sFareInDuration = ReturnFlightDurationFormate(sFareInBoundFlightDuration);

                                                    fareInboundModel.setReturnFlightDuration(sFareInDuration);
                                                    fareInboundModel.setReturnStops(jsonObject5.getString("Stops").toString());
                                                    fareInboundModel.setReturnArrivalDateTime(jsonObject5.getString("ArrivalDateTime").toString());
                                                    fareInboundModel.setReturnDeparatureDateTime(jsonObject5.getString("DeparatureDateTime").toString());
                                                    fareInboundModel.setReturnEquipment(jsonObject5.getString("Equipment").toString());
                                                    fareInboundModel.setReturnFlightClass(jsonObject5.getString("FlightClass").toString());
                                                    fareInboundModel.setReturnETicketing(jsonObject5.getString("eTicketing").toString());
                                                    fareInboundModel.setReturnSeatAvailable(jsonObject5.getString("SeatsAvailable").toString());

                                                    if (jsonObject5.has("BoolConnection")) {
                                                        fareInboundModel.setReturnBoolConnection(jsonObject5.getString("BoolConnection").toString());
                                                    }
                                                    if (jsonObject5.has("OCarrier")) {
                                                        fareInboundModel.setReturnOCarrier(jsonObject5.getString("OCarrier").toString());
                                                    }
                                                    if (jsonObject5.has("OCarrierName")) {
                                                        fareInboundModel.setReturnOCarrierName(jsonObject5.getString("OCarrierName").toString());
                                                    }
                                                    if (jsonObject5.has("AvailabilitySource")) {
                                                        fareInboundModel.setReturnAvailabilitySource(jsonObject5.getString("AvailabilitySource").toString());
                                                    }
                                                    if (jsonObject5.has("BookingCounts")) {
                                                        fareInboundModel.setReturnBookingCounts(jsonObject5.getString("BookingCounts").toString());
                                                    }
                                                    if (jsonObject5.has("ChangeOfPlane")) {
                                                        fareInboundModel.setReturnChangeOfPlane(jsonObject5.getString("ChangeOfPlane").toString());
                                                    }
                                                    if (jsonObject5.has("ClassOfService")) {
                                                        fareInboundModel.setReturnClassOfService(jsonObject5.getString("ClassOfService").toString());
                                                    }
                                                    if (jsonObject5.has("Distance")) {
                                                        fareInboundModel.setReturnDistance(jsonObject5.getString("Distance").toString());
                                                    }
                                                    if (jsonObject5.has("ETicketability")) {
                                                        fareInboundModel.setReturnETicketability(jsonObject5.getString("ETicketability").toString());
                                                    }
                                                    if (jsonObject5.has("FlightTime")) {
                                                        fareInboundModel.setReturnFlightTime(jsonObject5.getString("FlightTime").toString());
                                                    }
                                                    if (jsonObject5.has("Group")) {
                                                        fareInboundModel.setReturnGroup(jsonObject5.getString("Group").toString());
                                                    }
                                                    if (jsonObject5.has("Key")) {
                                                        fareInboundModel.setReturnKey(jsonObject5.getString("Key").toString());
                                                    }
                                                    if (jsonObject5.has("MarriageGrp")) {
                                                        fareInboundModel.setReturnMarriageGrp(jsonObject5.getString("MarriageGrp").toString());
                                                    }
                                                    if (jsonObject5.has("OFlightNumber")) {
                                                        fareInboundModel.setReturnOFlightNumber(jsonObject5.getString("OFlightNumber").toString());
                                                    }
                                                    if (jsonObject5.has("OptionalServicesIndicator")) {
                                                        fareInboundModel.setReturnOptionalServicesIndicator(jsonObject5.getString("OptionalServicesIndicator").toString());
                                                    }
                                                    if (jsonObject5.has("ParticipantLevel")) {
                                                        fareInboundModel.setReturnParticipantLevel(jsonObject5.getString("ParticipantLevel").toString());
                                                    }
                                                    if (jsonObject5.has("Seat")) {
                                                        fareInboundModel.setReturnSeat(jsonObject5.getString("Seat").toString());
                                                    }
                                                    if (jsonObject5.has("StrArrivalDateTime")) {
                                                        fareInboundModel.setReturnStrArrivalDateTime(jsonObject5.getString("StrArrivalDateTime").toString());
                                                    }
                                                    if (jsonObject5.has("StrDeparatureDateTime")) {
                                                        fareInboundModel.setReturnStrDeparatureDateTime(jsonObject5.getString("StrDeparatureDateTime").toString());
                                                    }
                                                    if (jsonObject5.has("StrDeparatureDateTime")) {
                                                        fareInboundModel.setReturnStrDeparatureDateTime(jsonObject5.getString("StrDeparatureDateTime").toString());
                                                    }
                                                    if (jsonObject5.has("TravelTime")) {
                                                        fareInboundModel.setReturnTravelTime(jsonObject5.getString("TravelTime").toString());
                                                    }
                                                    if (jsonObject5.has("FareBasisCodeAdult")) {
                                                        fareInboundModel.setReturnFareBasisCodeAdult(jsonObject5.getString("FareBasisCodeAdult").toString());
                                                    }
                                                    if (jsonObject5.has("FareBasisCodeChild")) {
                                                        fareInboundModel.setReturnFareBasisCodeChild(jsonObject5.getString("FareBasisCodeChild").toString());
                                                    }
                                                    if (jsonObject5.has("FareBasisCodeInfant")) {
                                                        fareInboundModel.setReturnFareBasisCodeInfant(jsonObject5.getString("FareBasisCodeInfant").toString());
                                                    }
                                                    if (jsonObject5.has("FareBasisCodeYouth")) {
                                                        fareInboundModel.setReturnFareBasisCodeYouth(jsonObject5.getString("FareBasisCodeYouth").toString());
                                                    }
                                                    if (jsonObject5.has("DepAirportTerminal")) {
                                                        fareInboundModel.setReturnDepAirportTerminal(jsonObject5.getString("DepAirportTerminal").toString());
                                                    }
                                                    if (jsonObject5.has("ArvAirportTerminal")) {
                                                        fareInboundModel.setReturnArvAirportTerminal(jsonObject5.getString("ArvAirportTerminal").toString());
                                                    }
                                                    if (jsonObject5.has("Baggages")) {
                                                        fareInboundModel.setReturnBaggages(jsonObject5.getString("Baggages").toString());
                                                    }

                                                    arrayListFareInbound.add(fareInboundModel);

                                                }

                                            } else if (jsonObjectFSegment instanceof JSONObject) {

                                                JSONObject jsonObject5 = jsonObjectFareSegmentIn.getJSONObject("Segment");

                                                SearchFareInboundModel fareInboundModel = new SearchFareInboundModel();

                                                fareInboundModel.setReturnCarrier(jsonObject5.getString("Carrier").toString());
                                                fareInboundModel.setReturnCarrierName(jsonObject5.getString("CarrierName").toString());
                                                fareInboundModel.setReturnDeparatureAirportCode(jsonObject5.getString("DeparatureAirportCode").toString());
                                                fareInboundModel.setReturnDestinationAirportCode(jsonObject5.getString("DestinationAirportCode").toString());
                                                fareInboundModel.setReturnDepartureAirportName(jsonObject5.getString("DepartureAirportName").toString());
                                                fareInboundModel.setReturnDestinationAirportName(jsonObject5.getString("DestinationAirportName").toString());
                                                fareInboundModel.setReturnCabinClass(jsonObject5.getString("CabinClass").toString());
                                                fareInboundModel.setReturnFlightNumber(jsonObject5.getString("FlightNumber").toString());

                                                String sFareInBoundFlightDuration = jsonObject5.getString("FlightDuration").toString();

                                                String sFareInDuration = ReturnFlightDurationFormate(sFareInBoundFlightDuration);

                                                fareInboundModel.setReturnFlightDuration(sFareInDuration);
                                                fareInboundModel.setReturnStops(jsonObject5.getString("Stops").toString());
                                                fareInboundModel.setReturnArrivalDateTime(jsonObject5.getString("ArrivalDateTime").toString());
                                                fareInboundModel.setReturnDeparatureDateTime(jsonObject5.getString("DeparatureDateTime").toString());
                                                fareInboundModel.setReturnEquipment(jsonObject5.getString("Equipment").toString());
                                                fareInboundModel.setReturnFlightClass(jsonObject5.getString("FlightClass").toString());
                                                fareInboundModel.setReturnETicketing(jsonObject5.getString("eTicketing").toString());
                                                fareInboundModel.setReturnSeatAvailable(jsonObject5.getString("SeatsAvailable").toString());

                                                if (jsonObject5.has("BoolConnection")) {
                                                    fareInboundModel.setReturnBoolConnection(jsonObject5.getString("BoolConnection").toString());
                                                }
                                                if (jsonObject5.has("OCarrier")) {
                                                    fareInboundModel.setReturnOCarrier(jsonObject5.getString("OCarrier").toString());
                                                }
                                                if (jsonObject5.has("OCarrierName")) {
                                                    fareInboundModel.setReturnOCarrierName(jsonObject5.getString("OCarrierName").toString());
                                                }
                                                if (jsonObject5.has("AvailabilitySource")) {
                                                    fareInboundModel.setReturnAvailabilitySource(jsonObject5.getString("AvailabilitySource").toString());
                                                }
                                                if (jsonObject5.has("BookingCounts")) {
                                                    fareInboundModel.setReturnBookingCounts(jsonObject5.getString("BookingCounts").toString());
                                                }
                                                if (jsonObject5.has("ChangeOfPlane")) {
                                                    fareInboundModel.setReturnChangeOfPlane(jsonObject5.getString("ChangeOfPlane").toString());
                                                }
                                                if (jsonObject5.has("ClassOfService")) {
                                                    fareInboundModel.setReturnClassOfService(jsonObject5.getString("ClassOfService").toString());
                                                }
                                                if (jsonObject5.has("Distance")) {
                                                    fareInboundModel.setReturnDistance(jsonObject5.getString("Distance").toString());
                                                }
                                                if (jsonObject5.has("ETicketability")) {
                                                    fareInboundModel.setReturnETicketability(jsonObject5.getString("ETicketability").toString());
                                                }
                                                if (jsonObject5.has("FlightTime")) {
                                                    fareInboundModel.setReturnFlightTime(jsonObject5.getString("FlightTime").toString());
                                                }
                                                if (jsonObject5.has("Group")) {
                                                    fareInboundModel.setReturnGroup(jsonObject5.getString("Group").toString());
                                                }
                                                if (jsonObject5.has("Key")) {
                                                    fareInboundModel.setReturnKey(jsonObject5.getString("Key").toString());
                                                }
                                                if (jsonObject5.has("MarriageGrp")) {
                                                    fareInboundModel.setReturnMarriageGrp(jsonObject5.getString("MarriageGrp").toString());
                                                }
                                                if (jsonObject5.has("OFlightNumber")) {
                                                    fareInboundModel.setReturnOFlightNumber(jsonObject5.getString("OFlightNumber").toString());
                                                }
                                                if (jsonObject5.has("OptionalServicesIndicator")) {
                                                    fareInboundModel.setReturnOptionalServicesIndicator(jsonObject5.getString("OptionalServicesIndicator").toString());
                                                }
                                                if (jsonObject5.has("ParticipantLevel")) {
                                                    fareInboundModel.setReturnParticipantLevel(jsonObject5.getString("ParticipantLevel").toString());
                                                }
                                                if (jsonObject5.has("Seat")) {
                                                    fareInboundModel.setReturnSeat(jsonObject5.getString("Seat").toString());
                                                }
                                                if (jsonObject5.has("StrArrivalDateTime")) {
                                                    fareInboundModel.setReturnStrArrivalDateTime(jsonObject5.getString("StrArrivalDateTime").toString());
                                                }
                                                if (jsonObject5.has("StrDeparatureDateTime")) {
                                                    fareInboundModel.setReturnStrDeparatureDateTime(jsonObject5.getString("StrDeparatureDateTime").toString());
                                                }
                                                if (jsonObject5.has("StrDeparatureDateTime")) {
                                                    fareInboundModel.setReturnStrDeparatureDateTime(jsonObject5.getString("StrDeparatureDateTime").toString());
                                                }
                                                if (jsonObject5.has("TravelTime")) {
                                                    fareInboundModel.setReturnTravelTime(jsonObject5.getString("TravelTime").toString());
                                                }
                                                if (jsonObject5.has("FareBasisCodeAdult")) {
                                                    fareInboundModel.setReturnFareBasisCodeAdult(jsonObject5.getString("FareBasisCodeAdult").toString());
                                                }
                                                if (jsonObject5.has("FareBasisCodeChild")) {
                                                    fareInboundModel.setReturnFareBasisCodeChild(jsonObject5.getString("FareBasisCodeChild").toString());
                                                }
                                                if (jsonObject5.has("FareBasisCodeInfant")) {
                                                    fareInboundModel.setReturnFareBasisCodeInfant(jsonObject5.getString("FareBasisCodeInfant").toString());
                                                }
                                                if (jsonObject5.has("FareBasisCodeYouth")) {
                                                    fareInboundModel.setReturnFareBasisCodeYouth(jsonObject5.getString("FareBasisCodeYouth").toString());
                                                }
                                                if (jsonObject5.has("DepAirportTerminal")) {
                                                    fareInboundModel.setReturnDepAirportTerminal(jsonObject5.getString("DepAirportTerminal").toString());
                                                }
                                                if (jsonObject5.has("ArvAirportTerminal")) {
                                                    fareInboundModel.setReturnArvAirportTerminal(jsonObject5.getString("ArvAirportTerminal").toString());
                                                }
                                                if (jsonObject5.has("Baggages")) {
                                                    fareInboundModel.setReturnBaggages(jsonObject5.getString("Baggages").toString());
                                                }

                                                arrayListFareInbound.add(fareInboundModel);

                                            }

                                            faresResultModel.setSearchFareInboundList(arrayListFareInbound);

                                        }
                                    }

                                    // A return fare is added once, after all of its legs are
                                    // parsed.
                                    arrayListFares.add(faresResultModel);

                                } else {

                                    JSONObject jsonObjectFareSegmentOut = jsonObject2.getJSONObject("Legs").getJSONObject("Leg").getJSONObject("Segments");

                                    Object jsonObjectFSegment = jsonObjectFareSegmentOut.get("Segment");

                                    ArrayList<SearchFareOutboundModel> arrayListFareOutbound = new ArrayList<SearchFareOutboundModel>();

                                    // Segment array for a one-way fare with connections.
                                    if (jsonObjectFSegment instanceof JSONArray) {
                                        JSONArray jsonArray4 = jsonObjectFareSegmentOut.getJSONArray("Segment");

                                        for (int m = 0; m < jsonArray4.length(); m++) {
                                            JSONObject jsonObject5 = jsonArray4.getJSONObject(m);

                                            SearchFareOutboundModel fareOutboundModel = new SearchFareOutboundModel();

                                            fareOutboundModel.setCarrier(jsonObject5.getString("Carrier").toString());
                                            fareOutboundModel.setCarrierName(jsonObject5.getString("CarrierName").toString());
                                            fareOutboundModel.setDeparatureAirportCode(jsonObject5.getString("DeparatureAirportCode").toString());
                                            fareOutboundModel.setDestinationAirportCode(jsonObject5.getString("DestinationAirportCode").toString());
                                            fareOutboundModel.setDepartureAirportName(jsonObject5.getString("DepartureAirportName").toString());
                                            fareOutboundModel.setDestinationAirportName(jsonObject5.getString("DestinationAirportName").toString());
                                            fareOutboundModel.setCabinClass(jsonObject5.getString("CabinClass").toString());
                                            fareOutboundModel.setFlightNumber(jsonObject5.getString("FlightNumber").toString());

                                            String sFareOutBoundFlightDuration = jsonObject5.getString("FlightDuration").toString();

                                            String sFareOutDuration = DepartFlightDurationFormate(sFareOutBoundFlightDuration);

                                            fareOutboundModel.setFlightDuration(sFareOutDuration);
                                            fareOutboundModel.setStops(jsonObject5.getString("Stops").toString());
                                            fareOutboundModel.setArrivalDateTime(jsonObject5.getString("ArrivalDateTime").toString());
                                            fareOutboundModel.setDeparatureDateTime(jsonObject5.getString("DeparatureDateTime").toString());
                                            fareOutboundModel.setEquipment(jsonObject5.getString("Equipment").toString());
                                            fareOutboundModel.setFlightClass(jsonObject5.getString("FlightClass").toString());
                                            fareOutboundModel.setETicketing(jsonObject5.getString("eTicketing").toString());
                                            fareOutboundModel.setSeatAvailable(jsonObject5.getString("SeatsAvailable").toString());

                                            if (jsonObject5.has("BoolConnection")) {
                                                fareOutboundModel.setBoolConnection(jsonObject5.getString("BoolConnection").toString());
                                            }
                                            if (jsonObject5.has("OCarrier")) {
                                                fareOutboundModel.setOCarrier(jsonObject5.getString("OCarrier").toString());
                                            }
                                            if (jsonObject5.has("OCarrierName")) {
                                                fareOutboundModel.setOCarrierName(jsonObject5.getString("OCarrierName").toString());
                                            }
                                            if (jsonObject5.has("AvailabilitySource")) {
                                                fareOutboundModel.setAvailabilitySource(jsonObject5.getString("AvailabilitySource").toString());
                                            }
                                            if (jsonObject5.has("BookingCounts")) {
                                                fareOutboundModel.setBookingCounts(jsonObject5.getString("BookingCounts").toString());
                                            }
                                            if (jsonObject5.has("ChangeOfPlane")) {
                                                fareOutboundModel.setChangeOfPlane(jsonObject5.getString("ChangeOfPlane").toString());
                                            }
                                            if (jsonObject5.has("ClassOfService")) {
                                                fareOutboundModel.setClassOfService(jsonObject5.getString("ClassOfService").toString());
                                            }
                                            if (jsonObject5.has("Distance")) {
                                                fareOutboundModel.setDistance(jsonObject5.getString("Distance").toString());
                                            }
                                            if (jsonObject5.has("ETicketability")) {
                                                fareOutboundModel.setETicketability(jsonObject5.getString("ETicketability").toString());
                                            }
                                            if (jsonObject5.has("FlightTime")) {
                                                fareOutboundModel.setFlightTime(jsonObject5.getString("FlightTime").toString());
                                            }
                                            if (jsonObject5.has("Group")) {
                                                fareOutboundModel.setGroup(jsonObject5.getString("Group").toString());
                                            }
                                            if (jsonObject5.has("Key")) {
                                                fareOutboundModel.setKey(jsonObject5.getString("Key").toString());
                                            }
                                            if (jsonObject5.has("MarriageGrp")) {
                                                fareOutboundModel.setMarriageGrp(jsonObject5.getString("MarriageGrp").toString());
                                            }
                                            if (jsonObject5.has("OFlightNumber")) {
                                                fareOutboundModel.setOFlightNumber(jsonObject5.getString("OFlightNumber").toString());
                                            }
                                            if (jsonObject5.has("OptionalServicesIndicator")) {
                                                fareOutboundModel.setOptionalServicesIndicator(jsonObject5.getString("OptionalServicesIndicator").toString());
                                            }
                                            if (jsonObject5.has("ParticipantLevel")) {
                                                fareOutboundModel.setParticipantLevel(jsonObject5.getString("ParticipantLevel").toString());
                                            }
                                            if (jsonObject5.has("Seat")) {
                                                fareOutboundModel.setSeat(jsonObject5.getString("Seat").toString());
                                            }
                                            if (jsonObject5.has("StrArrivalDateTime")) {
                                                fareOutboundModel.setStrArrivalDateTime(jsonObject5.getString("StrArrivalDateTime").toString());
                                            }
                                            if (jsonObject5.has("StrDeparatureDateTime")) {
                                                fareOutboundModel.setStrDeparatureDateTime(jsonObject5.getString("StrDeparatureDateTime").toString());
                                            }
                                            if (jsonObject5.has("StrDeparatureDateTime")) {
                                                fareOutboundModel.setStrDeparatureDateTime(jsonObject5.getString("StrDeparatureDateTime").toString());
                                            }
                                            if (jsonObject5.has("TravelTime")) {
                                                fareOutboundModel.setTravelTime(jsonObject5.getString("TravelTime").toString());
                                            }
                                            if (jsonObject5.has("FareBasisCodeAdult")) {
                                                fareOutboundModel.setFareBasisCodeAdult(jsonObject5.getString("FareBasisCodeAdult").toString());
                                            }
                                            if (jsonObject5.has("FareBasisCodeChild")) {
                                                fareOutboundModel.setFareBasisCodeChild(jsonObject5.getString("FareBasisCodeChild").toString());
                                            }
                                            if (jsonObject5.has("FareBasisCodeInfant")) {
                                                fareOutboundModel.setFareBasisCodeInfant(jsonObject5.getString("FareBasisCodeInfant").toString());
                                            }
                                            if (jsonObject5.has("FareBasisCodeYouth")) {
                                                fareOutboundModel.setFareBasisCodeYouth(jsonObject5.getString("FareBasisCodeYouth").toString());
                                            }
                                            if (jsonObject5.has("DepAirportTerminal")) {
                                                fareOutboundModel.setDepAirportTerminal(jsonObject5.getString("DepAirportTerminal").toString());
                                            }
                                            if (jsonObject5.has("ArvAirportTerminal")) {
                                                fareOutboundModel.setArvAirportTerminal(jsonObject5.getString("ArvAirportTerminal").toString());
                                            }
                                            if (jsonObject5.has("Baggages")) {
                                                fareOutboundModel.setBaggages(jsonObject5.getString("Baggages").toString());
                                            }

                                            arrayListFareOutbound.add(fareOutboundModel);

                                        }

                                    } else if (jsonObjectFSegment instanceof JSONObject) {

                                        JSONObject jsonObject5 = jsonObjectFareSegmentOut.getJSONObject("Segment");

                                        SearchFareOutboundModel fareOutboundModel = new SearchFareOutboundModel();

                                        fareOutboundModel.setCarrier(jsonObject5.getString("Carrier").toString());
                                        fareOutboundModel.setCarrierName(jsonObject5.getString("CarrierName").toString());
                                        fareOutboundModel.setDeparatureAirportCode(jsonObject5.getString("DeparatureAirportCode").toString());
                                        fareOutboundModel.setDestinationAirportCode(jsonObject5.getString("DestinationAirportCode").toString());
                                        fareOutboundModel.setDepartureAirportName(jsonObject5.getString("DepartureAirportName").toString());
                                        fareOutboundModel.setDestinationAirportName(jsonObject5.getString("DestinationAirportName").toString());
                                        fareOutboundModel.setCabinClass(jsonObject5.getString("CabinClass").toString());
                                        fareOutboundModel.setFlightNumber(jsonObject5.getString("FlightNumber").toString());

                                        String sFareOutBoundFlightDuration = jsonObject5.getString("FlightDuration").toString();

                                        String sFareOutDuration = DepartFlightDurationFormate(sFareOutBoundFlightDuration);

                                        fareOutboundModel.setFlightDuration(sFareOutDuration);
                                        fareOutboundModel.setStops(jsonObject5.getString("Stops").toString());
                                        fareOutboundModel.setArrivalDateTime(jsonObject5.getString("ArrivalDateTime").toString());
                                        fareOutboundModel.setDeparatureDateTime(jsonObject5.getString("DeparatureDateTime").toString());
                                        fareOutboundModel.setEquipment(jsonObject5.getString("Equipment").toString());
                                        fareOutboundModel.setFlightClass(jsonObject5.getString("FlightClass").toString());
                                        fareOutboundModel.setETicketing(jsonObject5.getString("eTicketing").toString());
                                        fareOutboundModel.setSeatAvailable(jsonObject5.getString("SeatsAvailable").toString());

                                        if (jsonObject5.has("BoolConnection")) {
                                            fareOutboundModel.setBoolConnection(jsonObject5.getString("BoolConnection").toString());
                                        }
                                        if (jsonObject5.has("OCarrier")) {
                                            fareOutboundModel.setOCarrier(jsonObject5.getString("OCarrier").toString());
                                        }
                                        if (jsonObject5.has("OCarrierName")) {
                                            fareOutboundModel.setOCarrierName(jsonObject5.getString("OCarrierName").toString());
                                        }
                                        if (jsonObject5.has("AvailabilitySource")) {
                                            fareOutboundModel.setAvailabilitySource(jsonObject5.getString("AvailabilitySource").toString());
                                        }
                                        if (jsonObject5.has("BookingCounts")) {
                                            fareOutboundModel.setBookingCounts(jsonObject5.getString("BookingCounts").toString());
                                        }
                                        if (jsonObject5.has("ChangeOfPlane")) {
                                            fareOutboundModel.setChangeOfPlane(jsonObject5.getString("ChangeOfPlane").toString());
                                        }
                                        if (jsonObject5.has("ClassOfService")) {
                                            fareOutboundModel.setClassOfService(jsonObject5.getString("ClassOfService").toString());
                                        }
                                        if (jsonObject5.has("Distance")) {
                                            fareOutboundModel.setDistance(jsonObject5.getString("Distance").toString());
                                        }
                                        if (jsonObject5.has("ETicketability")) {
                                            fareOutboundModel.setETicketability(jsonObject5.getString("ETicketability").toString());
                                        }
                                        if (jsonObject5.has("FlightTime")) {
                                            fareOutboundModel.setFlightTime(jsonObject5.getString("FlightTime").toString());
                                        }
                                        if (jsonObject5.has("Group")) {
                                            fareOutboundModel.setGroup(jsonObject5.getString("Group").toString());
                                        }
                                        if (jsonObject5.has("Key")) {
                                            fareOutboundModel.setKey(jsonObject5.getString("Key").toString());
                                        }
                                        if (jsonObject5.has("MarriageGrp")) {
                                            fareOutboundModel.setMarriageGrp(jsonObject5.getString("MarriageGrp").toString());
                                        }
                                        if (jsonObject5.has("OFlightNumber")) {
                                            fareOutboundModel.setOFlightNumber(jsonObject5.getString("OFlightNumber").toString());
                                        }
                                        if (jsonObject5.has("OptionalServicesIndicator")) {
                                            fareOutboundModel.setOptionalServicesIndicator(jsonObject5.getString("OptionalServicesIndicator").toString());
                                        }
                                        if (jsonObject5.has("ParticipantLevel")) {
                                            fareOutboundModel.setParticipantLevel(jsonObject5.getString("ParticipantLevel").toString());
                                        }
                                        if (jsonObject5.has("Seat")) {
                                            fareOutboundModel.setSeat(jsonObject5.getString("Seat").toString());
                                        }
                                        if (jsonObject5.has("StrArrivalDateTime")) {
                                            fareOutboundModel.setStrArrivalDateTime(jsonObject5.getString("StrArrivalDateTime").toString());
                                        }
                                        if (jsonObject5.has("StrDeparatureDateTime")) {
                                            fareOutboundModel.setStrDeparatureDateTime(jsonObject5.getString("StrDeparatureDateTime").toString());
                                        }
                                        if (jsonObject5.has("StrDeparatureDateTime")) {
                                            fareOutboundModel.setStrDeparatureDateTime(jsonObject5.getString("StrDeparatureDateTime").toString());
                                        }
                                        if (jsonObject5.has("TravelTime")) {
                                            fareOutboundModel.setTravelTime(jsonObject5.getString("TravelTime").toString());
                                        }
                                        if (jsonObject5.has("FareBasisCodeAdult")) {
                                            fareOutboundModel.setFareBasisCodeAdult(jsonObject5.getString("FareBasisCodeAdult").toString());
                                        }
                                        if (jsonObject5.has("FareBasisCodeChild")) {
                                            fareOutboundModel.setFareBasisCodeChild(jsonObject5.getString("FareBasisCodeChild").toString());
                                        }
                                        if (jsonObject5.has("FareBasisCodeInfant")) {
                                            fareOutboundModel.setFareBasisCodeInfant(jsonObject5.getString("FareBasisCodeInfant").toString());
                                        }
                                        if (jsonObject5.has("FareBasisCodeYouth")) {
                                            fareOutboundModel.setFareBasisCodeYouth(jsonObject5.getString("FareBasisCodeYouth").toString());
                                        }
                                        if (jsonObject5.has("DepAirportTerminal")) {
                                            fareOutboundModel.setDepAirportTerminal(jsonObject5.getString("DepAirportTerminal").toString());
                                        }
                                        if (jsonObject5.has("ArvAirportTerminal")) {
                                            fareOutboundModel.setArvAirportTerminal(jsonObject5.getString("ArvAirportTerminal").toString());
                                        }
                                        if (jsonObject5.has("Baggages")) {
                                            fareOutboundModel.setBaggages(jsonObject5.getString("Baggages").toString());
                                        }

                                        arrayListFareOutbound.add(fareOutboundModel);

                                    }

                                    // One-way fares get only an outbound list and are then added
                                    // to the group's fares.
                                    faresResultModel.setSearchFareOutboundList(arrayListFareOutbound);
                                    arrayListFares.add(faresResultModel);
                                }

                            }

                        } else if (jsonObjectFare instanceof JSONObject) {

                            JSONObject jsonObject2 = jsonObjectFares.getJSONObject("fare");

                            SearchFaresResultModel faresResultModel = new SearchFaresResultModel();

                            String sFareOneWay = jsonObject2.getString("OneWay").toString();

                            faresResultModel.setTotalFare(jsonObject2.getDouble("TotalFare"));
                            faresResultModel.setTotalNetFare(jsonObject2.getString("TotalNetFare").toString());
                            faresResultModel.setIsAvailable(jsonObject2.getString("IsAvailable").toString());
                            // As in the array branch, OneWay is taken from the group's
                            // CheapestFare value.
                            faresResultModel.setOneWay(sOneWay);
                            faresResultModel.setCarrier(jsonObject2.getString("Carrier").toString());
                            faresResultModel.setCarrierName(jsonObject2.getString("CarrierName").toString());
                            faresResultModel.setDepartureAirportName(jsonObject2.getString("DepartureAirportName").toString());
                            faresResultModel.setDepartureAirportCode(jsonObject2.getString("DepartureAirportCode").toString());
                            faresResultModel.setDepartureDate(jsonObject2.getString("DepartureDate").toString());
                            faresResultModel.setDestinationAirportName(jsonObject2.getString("DestinationAirportName").toString());
                            faresResultModel.setDestinationAirportCode(jsonObject2.getString("DestinationAirportCode").toString());
                            faresResultModel.setReturnDate(jsonObject2.getString("ReturnDate").toString());
                            faresResultModel.setAdultFare(jsonObject2.getString("AdultFare").toString());
                            faresResultModel.setAdultNetFare(jsonObject2.getString("AdultNetFare").toString());
                            faresResultModel.setAdultTax(jsonObject2.getString("AdultTax").toString());
                            faresResultModel.setChildFare(jsonObject2.getString("ChildFare").toString());
                            faresResultModel.setChildNetFare(jsonObject2.getString("ChildNetFare").toString());
                            faresResultModel.setChildTax(jsonObject2.getString("ChildTax").toString());
                            faresResultModel.setInfantFare(jsonObject2.getString("InfantFare").toString());
                            faresResultModel.setInfantNetFare(jsonObject2.getString("InfantNetFare").toString());
                            faresResultModel.setInfantTax(jsonObject2.getString("InfantTax").toString());
                            faresResultModel.setDirect(jsonObject2.getString("Direct").toString());
                            faresResultModel.setMarkUpFare(jsonObject2.getString("MarkUpFare").toString());
                            faresResultModel.setTotalTax(jsonObject2.getString("TotalTax").toString());
                            faresResultModel.setFareType(jsonObject2.getString("FareType").toString());
                            faresResultModel.setDomain(jsonObject2.getString("Domain").toString());
                            faresResultModel.setItemId(jsonObject2.getString("ItemId").toString());
                            faresResultModel.setSeat(jsonObject2.getString("Seat").toString());

                            if (jsonObject2.has("TransactionId")) {
                                faresResultModel.setTransactionId(jsonObject2.getString("TransactionId").toString());
                            }
                            faresResultModel.setFareRule(jsonObject2.getString("FareRule").toString());

                            // Same optional baggage handling as the other fare readers.
                            if (jsonObject2.has("BaggageInformation")) {
                                Object jsonObjectBaggageFare = jsonObject2.get("BaggageInformation");

                                ArrayList<BaggageInfoModel> arrayListBaggageFareList = new ArrayList<BaggageInfoModel>();

                                if (jsonObjectBaggageFare instanceof JSONObject) {
                                    JSONObject jsonObjectBaggageFareValue = jsonObject2.getJSONObject("BaggageInformation");

                                    Object jsonObjectListBaggageFare = jsonObjectBaggageFareValue.get("Baggage");

                                    if (jsonObjectListBaggageFare instanceof JSONObject) {
                                        JSONObject jsonObjectListBaggageFareObject = jsonObjectBaggageFareValue.getJSONObject("Baggage");

                                        BaggageInfoModel baggageInfoModel = new BaggageInfoModel();

                                        baggageInfoModel.setOBbaggage(jsonObjectListBaggageFareObject.getString("OBbaggage").toString());
                                        baggageInfoModel.setIBbaggage(jsonObjectListBaggageFareObject.getString("IBbaggage").toString());

                                        arrayListBaggageFareList.add(baggageInfoModel);

                                    } else if (jsonObjectListBaggageFare instanceof JSONArray) {

                                        JSONArray jsonArrayListBaggageFareObject = jsonObjectBaggageFareValue.getJSONArray("Baggage");

                                        for (int r = 0; r < jsonArrayListBaggageFareObject.length(); r++) {

                                            JSONObject jsonObjectList = jsonArrayListBaggageFareObject.getJSONObject(r);

                                            BaggageInfoModel baggageInfoModel = new BaggageInfoModel();

                                            baggageInfoModel.setOBbaggage(jsonObjectList.getString("OBbaggage").toString());
                                            baggageInfoModel.setIBbaggage(jsonObjectList.getString("IBbaggage").toString());

                                            arrayListBaggageFareList.add(baggageInfoModel);

                                        }
                                    }

                                } else if (jsonObjectBaggageFare instanceof JSONArray) {
                                    JSONArray jsonArrayBaggageFareValue = jsonObject2.getJSONArray("BaggageInformation");

                                    for (int n = 0; n < jsonArrayBaggageFareValue.length(); n++) {

                                        JSONObject jsonObjectBaggageFareList = jsonArrayBaggageFareValue.getJSONObject(n);

                                        Object jsonObjectBaggageFareVal = jsonObjectBaggageFareList.get("Baggage");

                                        if (jsonObjectBaggageFareVal instanceof JSONObject) {

                                            JSONObject jsonObjectBaggage = jsonObjectBaggageFareList.getJSONObject("Baggage");

                                            BaggageInfoModel baggageInfoModel = new BaggageInfoModel();

                                            baggageInfoModel.setOBbaggage(jsonObjectBaggage.getString("OBbaggage").toString());
                                            baggageInfoModel.setIBbaggage(jsonObjectBaggage.getString("IBbaggage").toString());

                                            arrayListBaggageFareList.add(baggageInfoModel);

                                        } else if (jsonObjectBaggageFareVal instanceof JSONArray) {

                                            JSONArray jsonArrayBaggage = jsonObjectBaggageFareList.getJSONArray("Baggage");

                                            for (int f = 0; f < jsonArrayBaggage.length(); f++) {

                                                JSONObject jsonObjectBaggage = jsonArrayBaggage.getJSONObject(f);

                                                BaggageInfoModel baggageInfoModel = new BaggageInfoModel();

                                                baggageInfoModel.setOBbaggage(jsonObjectBaggage.getString("OBbaggage").toString());
                                                baggageInfoModel.setIBbaggage(jsonObjectBaggage.getString("IBbaggage").toString());

                                                arrayListBaggageFareList.add(baggageInfoModel);
                                            }
                                        }
                                    }

                                }
                                faresResultModel.setBaggageFareInfoList(arrayListBaggageFareList);

                            }

                            // Return-trip single fare: Leg may be an array or one object.
                            if (sFareOneWay.equalsIgnoreCase("false")) {
                                JSONObject jsonObject3 = jsonObject2.getJSONObject("Legs");

                                Object jsonObjectLeg = jsonObject3.get("Leg");

                                // Array of legs, each routed by Direction to the outbound or
                                // inbound fare list.
                                if (jsonObjectLeg instanceof JSONArray) {

                                    JSONArray jsonArray3 = jsonObject3.getJSONArray("Leg");

                                    for (int q = 0; q < jsonArray3.length(); q++) {

                                        JSONObject jsonObject4 = jsonArray3.getJSONObject(q);

                                        String sFareLegDirection = jsonObject4.getString("Direction").toString();

                                        // Direction match ignores case; non-outbound legs are
                                        // treated as inbound.
                                        if (sFareLegDirection.equalsIgnoreCase("outbound")) {

                                            JSONObject jsonObjectFareSegmentOut = jsonObject4.getJSONObject("Segments");

                                            Object jsonObjectFSegment = jsonObjectFareSegmentOut.get("Segment");

                                            ArrayList<SearchFareOutboundModel> arrayListFareOutbound = new ArrayList<SearchFareOutboundModel>();

                                            // Segment array for a connecting outbound leg.
                                            if (jsonObjectFSegment instanceof JSONArray) {
                                                JSONArray jsonArray4 = jsonObjectFareSegmentOut.getJSONArray("Segment");

                                                for (int m = 0; m < jsonArray4.length(); m++) {
                                                    JSONObject jsonObject5 = jsonArray4.getJSONObject(m);

                                                    SearchFareOutboundModel fareOutboundModel = new SearchFareOutboundModel();

                                                    fareOutboundModel.setCarrier(jsonObject5.getString("Carrier").toString());
                                                    fareOutboundModel.setCarrierName(jsonObject5.getString("CarrierName").toString());
                                                    fareOutboundModel.setDeparatureAirportCode(jsonObject5.getString("DeparatureAirportCode").toString());
                                                    fareOutboundModel.setDestinationAirportCode(jsonObject5.getString("DestinationAirportCode").toString());
                                                    fareOutboundModel.setDepartureAirportName(jsonObject5.getString("DepartureAirportName").toString());
                                                    fareOutboundModel.setDestinationAirportName(jsonObject5.getString("DestinationAirportName").toString());
                                                    fareOutboundModel.setCabinClass(jsonObject5.getString("CabinClass").toString());
                                                    fareOutboundModel.setFlightNumber(jsonObject5.getString("FlightNumber").toString());

                                                    String sFareOutBoundFlightDuration = jsonObject5.getString("FlightDuration").toString();

                                                    String sFareOutDuration = DepartFlightDurationFormate(sFareOutBoundFlightDuration);

                                                    fareOutboundModel.setFlightDuration(sFareOutDuration);
                                                    fareOutboundModel.setStops(jsonObject5.getString("Stops").toString());
                                                    fareOutboundModel.setArrivalDateTime(jsonObject5.getString("ArrivalDateTime").toString());
                                                    fareOutboundModel.setDeparatureDateTime(jsonObject5.getString("DeparatureDateTime").toString());
                                                    fareOutboundModel.setEquipment(jsonObject5.getString("Equipment").toString());
                                                    fareOutboundModel.setFlightClass(jsonObject5.getString("FlightClass").toString());
                                                    fareOutboundModel.setETicketing(jsonObject5.getString("eTicketing").toString());
                                                    fareOutboundModel.setSeatAvailable(jsonObject5.getString("SeatsAvailable").toString());

                                                    if (jsonObject5.has("BoolConnection")) {
                                                        fareOutboundModel.setBoolConnection(jsonObject5.getString("BoolConnection").toString());
                                                    }
                                                    if (jsonObject5.has("OCarrier")) {
                                                        fareOutboundModel.setOCarrier(jsonObject5.getString("OCarrier").toString());
                                                    }
                                                    if (jsonObject5.has("OCarrierName")) {
                                                        fareOutboundModel.setOCarrierName(jsonObject5.getString("OCarrierName").toString());
                                                    }
                                                    if (jsonObject5.has("AvailabilitySource")) {
                                                        fareOutboundModel.setAvailabilitySource(jsonObject5.getString("AvailabilitySource").toString());
                                                    }
                                                    if (jsonObject5.has("BookingCounts")) {
                                                        fareOutboundModel.setBookingCounts(jsonObject5.getString("BookingCounts").toString());
                                                    }
                                                    if (jsonObject5.has("ChangeOfPlane")) {
                                                        fareOutboundModel.setChangeOfPlane(jsonObject5.getString("ChangeOfPlane").toString());
                                                    }
                                                    if (jsonObject5.has("ClassOfService")) {
                                                        fareOutboundModel.setClassOfService(jsonObject5.getString("ClassOfService").toString());
                                                    }
                                                    if (jsonObject5.has("Distance")) {
                                                        fareOutboundModel.setDistance(jsonObject5.getString("Distance").toString());
                                                    }
                                                    if (jsonObject5.has("ETicketability")) {
                                                        fareOutboundModel.setETicketability(jsonObject5.getString("ETicketability").toString());
                                                    }
                                                    if (jsonObject5.has("FlightTime")) {
                                                        fareOutboundModel.setFlightTime(jsonObject5.getString("FlightTime").toString());
                                                    }
                                                    if (jsonObject5.has("Group")) {
                                                        fareOutboundModel.setGroup(jsonObject5.getString("Group").toString());
                                                    }
                                                    if (jsonObject5.has("Key")) {
                                                        fareOutboundModel.setKey(jsonObject5.getString("Key").toString());
                                                    }
                                                    if (jsonObject5.has("MarriageGrp")) {
                                                        fareOutboundModel.setMarriageGrp(jsonObject5.getString("MarriageGrp").toString());
                                                    }
                                                    if (jsonObject5.has("OFlightNumber")) {
                                                        fareOutboundModel.setOFlightNumber(jsonObject5.getString("OFlightNumber").toString());
                                                    }
                                                    if (jsonObject5.has("OptionalServicesIndicator")) {
                                                        fareOutboundModel.setOptionalServicesIndicator(jsonObject5.getString("OptionalServicesIndicator").toString());
                                                    }
                                                    if (jsonObject5.has("ParticipantLevel")) {
                                                        fareOutboundModel.setParticipantLevel(jsonObject5.getString("ParticipantLevel").toString());
                                                    }
                                                    if (jsonObject5.has("Seat")) {
                                                        fareOutboundModel.setSeat(jsonObject5.getString("Seat").toString());
                                                    }
                                                    if (jsonObject5.has("StrArrivalDateTime")) {
                                                        fareOutboundModel.setStrArrivalDateTime(jsonObject5.getString("StrArrivalDateTime").toString());
                                                    }
                                                    if (jsonObject5.has("StrDeparatureDateTime")) {
                                                        fareOutboundModel.setStrDeparatureDateTime(jsonObject5.getString("StrDeparatureDateTime").toString());
                                                    }
                                                    if (jsonObject5.has("StrDeparatureDateTime")) {
                                                        fareOutboundModel.setStrDeparatureDateTime(jsonObject5.getString("StrDeparatureDateTime").toString());
                                                    }
                                                    if (jsonObject5.has("TravelTime")) {
                                                        fareOutboundModel.setTravelTime(jsonObject5.getString("TravelTime").toString());
                                                    }
                                                    if (jsonObject5.has("FareBasisCodeAdult")) {
                                                        fareOutboundModel.setFareBasisCodeAdult(jsonObject5.getString("FareBasisCodeAdult").toString());
                                                    }
                                                    if (jsonObject5.has("FareBasisCodeChild")) {
                                                        fareOutboundModel.setFareBasisCodeChild(jsonObject5.getString("FareBasisCodeChild").toString());
                                                    }
                                                    if (jsonObject5.has("FareBasisCodeInfant")) {
                                                        fareOutboundModel.setFareBasisCodeInfant(jsonObject5.getString("FareBasisCodeInfant").toString());
                                                    }
                                                    if (jsonObject5.has("FareBasisCodeYouth")) {
                                                        fareOutboundModel.setFareBasisCodeYouth(jsonObject5.getString("FareBasisCodeYouth").toString());
                                                    }
                                                    if (jsonObject5.has("DepAirportTerminal")) {
                                                        fareOutboundModel.setDepAirportTerminal(jsonObject5.getString("DepAirportTerminal").toString());
                                                    }
                                                    if (jsonObject5.has("ArvAirportTerminal")) {
                                                        fareOutboundModel.setArvAirportTerminal(jsonObject5.getString("ArvAirportTerminal").toString());
                                                    }
                                                    if (jsonObject5.has("Baggages")) {
                                                        fareOutboundModel.setBaggages(jsonObject5.getString("Baggages").toString());
                                                    }

                                                    arrayListFareOutbound.add(fareOutboundModel);

                                                }

                                            } else if (jsonObjectFSegment instanceof JSONObject) {

                                                JSONObject jsonObject5 = jsonObjectFareSegmentOut.getJSONObject("Segment");

                                                SearchFareOutboundModel fareOutboundModel = new SearchFareOutboundModel();

                                                fareOutboundModel.setCarrier(jsonObject5.getString("Carrier").toString());
                                                fareOutboundModel.setCarrierName(jsonObject5.getString("CarrierName").toString());
                                                fareOutboundModel.setDeparatureAirportCode(jsonObject5.getString("DeparatureAirportCode").toString());
                                                fareOutboundModel.setDestinationAirportCode(jsonObject5.getString("DestinationAirportCode").toString());
                                                fareOutboundModel.setDepartureAirportName(jsonObject5.getString("DepartureAirportName").toString());
                                                fareOutboundModel.setDestinationAirportName(jsonObject5.getString("DestinationAirportName").toString());
                                                fareOutboundModel.setCabinClass(jsonObject5.getString("CabinClass").toString());
                                                fareOutboundModel.setFlightNumber(jsonObject5.getString("FlightNumber").toString());

                                                String sFareOutBoundFlightDuration = jsonObject5.getString("FlightDuration").toString();

                                                String sFareOutDuration = DepartFlightDurationFormate(sFareOutBoundFlightDuration);

                                                fareOutboundModel.setFlightDuration(sFareOutDuration);
                                                fareOutboundModel.setStops(jsonObject5.getString("Stops").toString());
                                                fareOutboundModel.setArrivalDateTime(jsonObject5.getString("ArrivalDateTime").toString());
                                                fareOutboundModel.setDeparatureDateTime(jsonObject5.getString("DeparatureDateTime").toString());
                                                fareOutboundModel.setEquipment(jsonObject5.getString("Equipment").toString());
                                                fareOutboundModel.setFlightClass(jsonObject5.getString("FlightClass").toString());
                                                fareOutboundModel.setETicketing(jsonObject5.getString("eTicketing").toString());
                                                fareOutboundModel.setSeatAvailable(jsonObject5.getString("SeatsAvailable").toString());

                                                if (jsonObject5.has("BoolConnection")) {
                                                    fareOutboundModel.setBoolConnection(jsonObject5.getString("BoolConnection").toString());
                                                }
                                                if (jsonObject5.has("OCarrier")) {
                                                    fareOutboundModel.setOCarrier(jsonObject5.getString("OCarrier").toString());
                                                }
                                                if (jsonObject5.has("OCarrierName")) {
                                                    fareOutboundModel.setOCarrierName(jsonObject5.getString("OCarrierName").toString());
                                                }
                                                if (jsonObject5.has("AvailabilitySource")) {
                                                    fareOutboundModel.setAvailabilitySource(jsonObject5.getString("AvailabilitySource").toString());
                                                }
                                                if (jsonObject5.has("BookingCounts")) {
                                                    fareOutboundModel.setBookingCounts(jsonObject5.getString("BookingCounts").toString());
                                                }
                                                if (jsonObject5.has("ChangeOfPlane")) {
                                                    fareOutboundModel.setChangeOfPlane(jsonObject5.getString("ChangeOfPlane").toString());
                                                }
                                                if (jsonObject5.has("ClassOfService")) {
                                                    fareOutboundModel.setClassOfService(jsonObject5.getString("ClassOfService").toString());
                                                }
                                                if (jsonObject5.has("Distance")) {
                                                    fareOutboundModel.setDistance(jsonObject5.getString("Distance").toString());
                                                }
                                                if (jsonObject5.has("ETicketability")) {
                                                    fareOutboundModel.setETicketability(jsonObject5.getString("ETicketability").toString());
                                                }
                                                if (jsonObject5.has("FlightTime")) {
                                                    fareOutboundModel.setFlightTime(jsonObject5.getString("FlightTime").toString());
                                                }
                                                if (jsonObject5.has("Group")) {
                                                    fareOutboundModel.setGroup(jsonObject5.getString("Group").toString());
                                                }
                                                if (jsonObject5.has("Key")) {
                                                    fareOutboundModel.setKey(jsonObject5.getString("Key").toString());
                                                }
                                                if (jsonObject5.has("MarriageGrp")) {
                                                    fareOutboundModel.setMarriageGrp(jsonObject5.getString("MarriageGrp").toString());
                                                }
                                                if (jsonObject5.has("OFlightNumber")) {
                                                    fareOutboundModel.setOFlightNumber(jsonObject5.getString("OFlightNumber").toString());
                                                }
                                                if (jsonObject5.has("OptionalServicesIndicator")) {
                                                    fareOutboundModel.setOptionalServicesIndicator(jsonObject5.getString("OptionalServicesIndicator").toString());
                                                }
                                                if (jsonObject5.has("ParticipantLevel")) {
                                                    fareOutboundModel.setParticipantLevel(jsonObject5.getString("ParticipantLevel").toString());
                                                }
                                                if (jsonObject5.has("Seat")) {
                                                    fareOutboundModel.setSeat(jsonObject5.getString("Seat").toString());
                                                }
                                                if (jsonObject5.has("StrArrivalDateTime")) {
                                                    fareOutboundModel.setStrArrivalDateTime(jsonObject5.getString("StrArrivalDateTime").toString());
                                                }
                                                if (jsonObject5.has("StrDeparatureDateTime")) {
                                                    fareOutboundModel.setStrDeparatureDateTime(jsonObject5.getString("StrDeparatureDateTime").toString());
                                                }
                                                if (jsonObject5.has("StrDeparatureDateTime")) {
                                                    fareOutboundModel.setStrDeparatureDateTime(jsonObject5.getString("StrDeparatureDateTime").toString());
                                                }
                                                if (jsonObject5.has("TravelTime")) {
                                                    fareOutboundModel.setTravelTime(jsonObject5.getString("TravelTime").toString());
                                                }
                                                if (jsonObject5.has("FareBasisCodeAdult")) {
                                                    fareOutboundModel.setFareBasisCodeAdult(jsonObject5.getString("FareBasisCodeAdult").toString());
                                                }
                                                if (jsonObject5.has("FareBasisCodeChild")) {
                                                    fareOutboundModel.setFareBasisCodeChild(jsonObject5.getString("FareBasisCodeChild").toString());
                                                }
                                                if (jsonObject5.has("FareBasisCodeInfant")) {
                                                    fareOutboundModel.setFareBasisCodeInfant(jsonObject5.getString("FareBasisCodeInfant").toString());
                                                }
                                                if (jsonObject5.has("FareBasisCodeYouth")) {
                                                    fareOutboundModel.setFareBasisCodeYouth(jsonObject5.getString("FareBasisCodeYouth").toString());
                                                }
                                                if (jsonObject5.has("DepAirportTerminal")) {
                                                    fareOutboundModel.setDepAirportTerminal(jsonObject5.getString("DepAirportTerminal").toString());
                                                }
                                                if (jsonObject5.has("ArvAirportTerminal")) {
                                                    fareOutboundModel.setArvAirportTerminal(jsonObject5.getString("ArvAirportTerminal").toString());
                                                }
                                                if (jsonObject5.has("Baggages")) {
                                                    fareOutboundModel.setBaggages(jsonObject5.getString("Baggages").toString());
                                                }

                                                arrayListFareOutbound.add(fareOutboundModel);

                                            }

                                            // Replaces any earlier outbound list on this fare.
                                            faresResultModel.setSearchFareOutboundList(arrayListFareOutbound);

                                        } else {

                                            JSONObject jsonObjectFareSegmentIn = jsonObject4.getJSONObject("Segments");

                                            Object jsonObjectFSegment = jsonObjectFareSegmentIn.get("Segment");

                                            ArrayList<SearchFareInboundModel> arrayListFareInbound = new ArrayList<SearchFareInboundModel>();

                                            // Segment array for a connecting inbound leg.
                                            if (jsonObjectFSegment instanceof JSONArray) {

                                                JSONArray jsonArray4 = jsonObjectFareSegmentIn.getJSONArray("Segment");

                                                for (int m = 0; m < jsonArray4.length(); m++) {
                                                    JSONObject jsonObject5 = jsonArray4.getJSONObject(m);

                                                    SearchFareInboundModel fareInboundModel = new SearchFareInboundModel();

                                                    fareInboundModel.setReturnCarrier(jsonObject5.getString("Carrier").toString());
                                                    fareInboundModel.setReturnCarrierName(jsonObject5.getString("CarrierName").toString());
                                                    fareInboundModel.setReturnDeparatureAirportCode(jsonObject5.getString("DeparatureAirportCode").toString());
                                                    fareInboundModel.setReturnDestinationAirportCode(jsonObject5.getString("DestinationAirportCode").toString());
                                                    fareInboundModel.setReturnDepartureAirportName(jsonObject5.getString("DepartureAirportName").toString());
                                                    fareInboundModel.setReturnDestinationAirportName(jsonObject5.getString("DestinationAirportName").toString());
                                                    fareInboundModel.setReturnCabinClass(jsonObject5.getString("CabinClass").toString());
                                                    fareInboundModel.setReturnFlightNumber(jsonObject5.getString("FlightNumber").toString());

                                                    String sFareInBoundFlightDuration = jsonObject5.getString("FlightDuration").toString();

                                                    String sFareInDuration = ReturnFlightDurationFormate(sFareInBoundFlightDuration);

                                                    fareInboundModel.setReturnFlightDuration(sFareInDuration);
                                                    fareInboundModel.setReturnStops(jsonObject5.getString("Stops").toString());
                                                    fareInboundModel.setReturnArrivalDateTime(jsonObject5.getString("ArrivalDateTime").toString());
                                                    fareInboundModel.setReturnDeparatureDateTime(jsonObject5.getString("DeparatureDateTime").toString());
                                                    fareInboundModel.setReturnEquipment(jsonObject5.getString("Equipment").toString());
                                                    fareInboundModel.setReturnFlightClass(jsonObject5.getString("FlightClass").toString());
                                                    fareInboundModel.setReturnETicketing(jsonObject5.getString("eTicketing").toString());
                                                    fareInboundModel.setReturnSeatAvailable(jsonObject5.getString("SeatsAvailable").toString());

                                                    if (jsonObject5.has("BoolConnection")) {
                                                        fareInboundModel.setReturnBoolConnection(jsonObject5.getString("BoolConnection").toString());
                                                    }
                                                    if (jsonObject5.has("OCarrier")) {
                                                        fareInboundModel.setReturnOCarrier(jsonObject5.getString("OCarrier").toString());
                                                    }
                                                    if (jsonObject5.has("OCarrierName")) {
                                                        fareInboundModel.setReturnOCarrierName(jsonObject5.getString("OCarrierName").toString());
                                                    }
                                                    if (jsonObject5.has("AvailabilitySource")) {
                                                        fareInboundModel.setReturnAvailabilitySource(jsonObject5.getString("AvailabilitySource").toString());
                                                    }
                                                    if (jsonObject5.has("BookingCounts")) {
                                                        fareInboundModel.setReturnBookingCounts(jsonObject5.getString("BookingCounts").toString());
                                                    }
                                                    if (jsonObject5.has("ChangeOfPlane")) {
                                                        fareInboundModel.setReturnChangeOfPlane(jsonObject5.getString("ChangeOfPlane").toString());
                                                    }
                                                    if (jsonObject5.has("ClassOfService")) {
                                                        fareInboundModel.setReturnClassOfService(jsonObject5.getString("ClassOfService").toString());
                                                    }
                                                    if (jsonObject5.has("Distance")) {
                                                        fareInboundModel.setReturnDistance(jsonObject5.getString("Distance").toString());
                                                    }
                                                    if (jsonObject5.has("ETicketability")) {
                                                        fareInboundModel.setReturnETicketability(jsonObject5.getString("ETicketability").toString());
                                                    }
                                                    if (jsonObject5.has("FlightTime")) {
                                                        fareInboundModel.setReturnFlightTime(jsonObject5.getString("FlightTime").toString());
                                                    }
                                                    if (jsonObject5.has("Group")) {
                                                        fareInboundModel.setReturnGroup(jsonObject5.getString("Group").toString());
                                                    }
                                                    if (jsonObject5.has("Key")) {
                                                        fareInboundModel.setReturnKey(jsonObject5.getString("Key").toString());
                                                    }
                                                    if (jsonObject5.has("MarriageGrp")) {
                                                        fareInboundModel.setReturnMarriageGrp(jsonObject5.getString("MarriageGrp").toString());
                                                    }
                                                    if (jsonObject5.has("OFlightNumber")) {
                                                        fareInboundModel.setReturnOFlightNumber(jsonObject5.getString("OFlightNumber").toString());
                                                    }
                                                    if (jsonObject5.has("OptionalServicesIndicator")) {
                                                        fareInboundModel.setReturnOptionalServicesIndicator(jsonObject5.getString("OptionalServicesIndicator").toString());
                                                    }
                                                    if (jsonObject5.has("ParticipantLevel")) {
                                                        fareInboundModel.setReturnParticipantLevel(jsonObject5.getString("ParticipantLevel").toString());
                                                    }
                                                    if (jsonObject5.has("Seat")) {
                                                        fareInboundModel.setReturnSeat(jsonObject5.getString("Seat").toString());
                                                    }
                                                    if (jsonObject5.has("StrArrivalDateTime")) {
                                                        fareInboundModel.setReturnStrArrivalDateTime(jsonObject5.getString("StrArrivalDateTime").toString());
                                                    }
                                                    if (jsonObject5.has("StrDeparatureDateTime")) {
                                                        fareInboundModel.setReturnStrDeparatureDateTime(jsonObject5.getString("StrDeparatureDateTime").toString());
                                                    }
                                                    if (jsonObject5.has("StrDeparatureDateTime")) {
                                                        fareInboundModel.setReturnStrDeparatureDateTime(jsonObject5.getString("StrDeparatureDateTime").toString());
                                                    }
                                                    if (jsonObject5.has("TravelTime")) {
                                                        fareInboundModel.setReturnTravelTime(jsonObject5.getString("TravelTime").toString());
                                                    }
                                                    if (jsonObject5.has("FareBasisCodeAdult")) {
                                                        fareInboundModel.setReturnFareBasisCodeAdult(jsonObject5.getString("FareBasisCodeAdult").toString());
                                                    }
                                                    if (jsonObject5.has("FareBasisCodeChild")) {
                                                        fareInboundModel.setReturnFareBasisCodeChild(jsonObject5.getString("FareBasisCodeChild").toString());
                                                    }
                                                    if (jsonObject5.has("FareBasisCodeInfant")) {
                                                        fareInboundModel.setReturnFareBasisCodeInfant(jsonObject5.getString("FareBasisCodeInfant").toString());
                                                    }
                                                    if (jsonObject5.has("FareBasisCodeYouth")) {
                                                        fareInboundModel.setReturnFareBasisCodeYouth(jsonObject5.getString("FareBasisCodeYouth").toString());
                                                    }
                                                    if (jsonObject5.has("DepAirportTerminal")) {
                                                        fareInboundModel.setReturnDepAirportTerminal(jsonObject5.getString("DepAirportTerminal").toString());
                                                    }
                                                    if (jsonObject5.has("ArvAirportTerminal")) {
                                                        fareInboundModel.setReturnArvAirportTerminal(jsonObject5.getString("ArvAirportTerminal").toString());
                                                    }
                                                    if (jsonObject5.has("Baggages")) {
                                                        fareInboundModel.setReturnBaggages(jsonObject5.getString("Baggages").toString());
                                                    }

                                                    arrayListFareInbound.add(fareInboundModel);

                                                }

                                            } else if (jsonObjectFSegment instanceof JSONObject) {

                                                JSONObject jsonObject5 = jsonObjectFareSegmentIn.getJSONObject("Segment");

                                                SearchFareInboundModel fareInboundModel = new SearchFareInboundModel();

                                                fareInboundModel.setReturnCarrier(jsonObject5.getString("Carrier").toString());
                                                fareInboundModel.setReturnCarrierName(jsonObject5.getString("CarrierName").toString());
                                                fareInboundModel.setReturnDeparatureAirportCode(jsonObject5.getString("DeparatureAirportCode").toString());
                                                fareInboundModel.setReturnDestinationAirportCode(jsonObject5.getString("DestinationAirportCode").toString());
                                                fareInboundModel.setReturnDepartureAirportName(jsonObject5.getString("DepartureAirportName").toString());
                                                fareInboundModel.setReturnDestinationAirportName(jsonObject5.getString("DestinationAirportName").toString());
                                                fareInboundModel.setReturnCabinClass(jsonObject5.getString("CabinClass").toString());
                                                fareInboundModel.setReturnFlightNumber(jsonObject5.getString("FlightNumber").toString());

                                                String sFareInBoundFlightDuration = jsonObject5.getString("FlightDuration").toString();

                                                String sFareInDuration = ReturnFlightDurationFormate(sFareInBoundFlightDuration);

                                                fareInboundModel.setReturnFlightDuration(sFareInDuration);
                                                fareInboundModel.setReturnStops(jsonObject5.getString("Stops").toString());
                                                fareInboundModel.setReturnArrivalDateTime(jsonObject5.getString("ArrivalDateTime").toString());
                                                fareInboundModel.setReturnDeparatureDateTime(jsonObject5.getString("DeparatureDateTime").toString());
                                                fareInboundModel.setReturnEquipment(jsonObject5.getString("Equipment").toString());
                                                fareInboundModel.setReturnFlightClass(jsonObject5.getString("FlightClass").toString());
                                                fareInboundModel.setReturnETicketing(jsonObject5.getString("eTicketing").toString());
                                                fareInboundModel.setReturnSeatAvailable(jsonObject5.getString("SeatsAvailable").toString());

                                                if (jsonObject5.has("BoolConnection")) {
                                                    fareInboundModel.setReturnBoolConnection(jsonObject5.getString("BoolConnection").toString());
                                                }
                                                if (jsonObject5.has("OCarrier")) {
                                                    fareInboundModel.setReturnOCarrier(jsonObject5.getString("OCarrier").toString());
                                                }
                                                if (jsonObject5.has("OCarrierName")) {
                                                    fareInboundModel.setReturnOCarrierName(jsonObject5.getString("OCarrierName").toString());
                                                }
                                                if (jsonObject5.has("AvailabilitySource")) {
                                                    fareInboundModel.setReturnAvailabilitySource(jsonObject5.getString("AvailabilitySource").toString());
                                                }
                                                if (jsonObject5.has("BookingCounts")) {
                                                    fareInboundModel.setReturnBookingCounts(jsonObject5.getString("BookingCounts").toString());
                                                }
                                                if (jsonObject5.has("ChangeOfPlane")) {
                                                    fareInboundModel.setReturnChangeOfPlane(jsonObject5.getString("ChangeOfPlane").toString());
                                                }
                                                if (jsonObject5.has("ClassOfService")) {
                                                    fareInboundModel.setReturnClassOfService(jsonObject5.getString("ClassOfService").toString());
                                                }
                                                if (jsonObject5.has("Distance")) {
                                                    fareInboundModel.setReturnDistance(jsonObject5.getString("Distance").toString());
                                                }
                                                if (jsonObject5.has("ETicketability")) {
                                                    fareInboundModel.setReturnETicketability(jsonObject5.getString("ETicketability").toString());
                                                }
                                                if (jsonObject5.has("FlightTime")) {
                                                    fareInboundModel.setReturnFlightTime(jsonObject5.getString("FlightTime").toString());
                                                }
                                                if (jsonObject5.has("Group")) {
                                                    fareInboundModel.setReturnGroup(jsonObject5.getString("Group").toString());
                                                }
                                                if (jsonObject5.has("Key")) {
                                                    fareInboundModel.setReturnKey(jsonObject5.getString("Key").toString());
                                                }
                                                if (jsonObject5.has("MarriageGrp")) {
                                                    fareInboundModel.setReturnMarriageGrp(jsonObject5.getString("MarriageGrp").toString());
                                                }
                                                if (jsonObject5.has("OFlightNumber")) {
                                                    fareInboundModel.setReturnOFlightNumber(jsonObject5.getString("OFlightNumber").toString());
                                                }
                                                if (jsonObject5.has("OptionalServicesIndicator")) {
                                                    fareInboundModel.setReturnOptionalServicesIndicator(jsonObject5.getString("OptionalServicesIndicator").toString());
                                                }
                                                if (jsonObject5.has("ParticipantLevel")) {
                                                    fareInboundModel.setReturnParticipantLevel(jsonObject5.getString("ParticipantLevel").toString());
                                                }
                                                if (jsonObject5.has("Seat")) {
                                                    fareInboundModel.setReturnSeat(jsonObject5.getString("Seat").toString());
                                                }
                                                if (jsonObject5.has("StrArrivalDateTime")) {
                                                    fareInboundModel.setReturnStrArrivalDateTime(jsonObject5.getString("StrArrivalDateTime").toString());
                                                }
                                                if (jsonObject5.has("StrDeparatureDateTime")) {
                                                    fareInboundModel.setReturnStrDeparatureDateTime(jsonObject5.getString("StrDeparatureDateTime").toString());
                                                }
                                                if (jsonObject5.has("StrDeparatureDateTime")) {
                                                    fareInboundModel.setReturnStrDeparatureDateTime(jsonObject5.getString("StrDeparatureDateTime").toString());
                                                }
                                                if (jsonObject5.has("TravelTime")) {
                                                    fareInboundModel.setReturnTravelTime(jsonObject5.getString("TravelTime").toString());
                                                }
                                                if (jsonObject5.has("FareBasisCodeAdult")) {
                                                    fareInboundModel.setReturnFareBasisCodeAdult(jsonObject5.getString("FareBasisCodeAdult").toString());
                                                }
                                                if (jsonObject5.has("FareBasisCodeChild")) {
                                                    fareInboundModel.setReturnFareBasisCodeChild(jsonObject5.getString("FareBasisCodeChild").toString());
                                                }
                                                if (jsonObject5.has("FareBasisCodeInfant")) {
                                                    fareInboundModel.setReturnFareBasisCodeInfant(jsonObject5.getString("FareBasisCodeInfant").toString());
                                                }
                                                if (jsonObject5.has("FareBasisCodeYouth")) {
                                                    fareInboundModel.setReturnFareBasisCodeYouth(jsonObject5.getString("FareBasisCodeYouth").toString());
                                                }
                                                if (jsonObject5.has("DepAirportTerminal")) {
                                                    fareInboundModel.setReturnDepAirportTerminal(jsonObject5.getString("DepAirportTerminal").toString());
                                                }
                                                if (jsonObject5.has("ArvAirportTerminal")) {
                                                    fareInboundModel.setReturnArvAirportTerminal(jsonObject5.getString("ArvAirportTerminal").toString());
                                                }
                                                if (jsonObject5.has("Baggages")) {
                                                    fareInboundModel.setReturnBaggages(jsonObject5.getString("Baggages").toString());
                                                }

                                                arrayListFareInbound.add(fareInboundModel);

                                            }

                                            // Replaces any earlier inbound list on this fare.
                                            faresResultModel.setSearchFareInboundList(arrayListFareInbound);

                                        }
                                    }

                                } else if (jsonObjectLeg instanceof JSONObject) {

                                    // Re-reads Legs.Leg from the fare rather than reusing
                                    // jsonObjectLeg; both refer to the same object.
                                    JSONObject jsonObjectFareSegmentOut = jsonObject2.getJSONObject("Legs").getJSONObject("Leg").getJSONObject("Segments");

                                    Object jsonObjectFSegment = jsonObjectFareSegmentOut.get("Segment");

                                    ArrayList<SearchFareOutboundModel> arrayListFareOutbound = new ArrayList<SearchFareOutboundModel>();

                                    // Segment array for the single leg.
                                    if (jsonObjectFSegment instanceof JSONArray) {
                                        JSONArray jsonArray4 = jsonObjectFareSegmentOut.getJSONArray("Segment");

                                        for (int m = 0; m < jsonArray4.length(); m++) {
                                            JSONObject jsonObject5 = jsonArray4.getJSONObject(m);

                                            SearchFareOutboundModel fareOutboundModel = new SearchFareOutboundModel();

                                            fareOutboundModel.setCarrier(jsonObject5.getString("Carrier").toString());
                                            fareOutboundModel.setCarrierName(jsonObject5.getString("CarrierName").toString());
                                            fareOutboundModel.setDeparatureAirportCode(jsonObject5.getString("DeparatureAirportCode").toString());
                                            fareOutboundModel.setDestinationAirportCode(jsonObject5.getString("DestinationAirportCode").toString());
                                            fareOutboundModel.setDepartureAirportName(jsonObject5.getString("DepartureAirportName").toString());
                                            fareOutboundModel.setDestinationAirportName(jsonObject5.getString("DestinationAirportName").toString());
                                            fareOutboundModel.setCabinClass(jsonObject5.getString("CabinClass").toString());
                                            fareOutboundModel.setFlightNumber(jsonObject5.getString("FlightNumber").toString());

                                            String sFareOutBoundFlightDuration = jsonObject5.getString("FlightDuration").toString();

                                            String sFareOutDuration = DepartFlightDurationFormate(sFareOutBoundFlightDuration);

                                            fareOutboundModel.setFlightDuration(sFareOutDuration);
                                            fareOutboundModel.setStops(jsonObject5.getString("Stops").toString());
                                            fareOutboundModel.setArrivalDateTime(jsonObject5.getString("ArrivalDateTime").toString());
                                            fareOutboundModel.setDeparatureDateTime(jsonObject5.getString("DeparatureDateTime").toString());
                                            fareOutboundModel.setEquipment(jsonObject5.getString("Equipment").toString());
                                            fareOutboundModel.setFlightClass(jsonObject5.getString("FlightClass").toString());
                                            fareOutboundModel.setETicketing(jsonObject5.getString("eTicketing").toString());
                                            fareOutboundModel.setSeatAvailable(jsonObject5.getString("SeatsAvailable").toString());

                                            if (jsonObject5.has("BoolConnection")) {
                                                fareOutboundModel.setBoolConnection(jsonObject5.getString("BoolConnection").toString());
                                            }
                                            if (jsonObject5.has("OCarrier")) {
                                                fareOutboundModel.setOCarrier(jsonObject5.getString("OCarrier").toString());
                                            }
                                            if (jsonObject5.has("OCarrierName")) {
                                                fareOutboundModel.setOCarrierName(jsonObject5.getString("OCarrierName").toString());
                                            }
                                            if (jsonObject5.has("AvailabilitySource")) {
                                                fareOutboundModel.setAvailabilitySource(jsonObject5.getString("AvailabilitySource").toString());
                                            }
                                            if (jsonObject5.has("BookingCounts")) {
                                                fareOutboundModel.setBookingCounts(jsonObject5.getString("BookingCounts").toString());
                                            }
                                            if (jsonObject5.has("ChangeOfPlane")) {
                                                fareOutboundModel.setChangeOfPlane(jsonObject5.getString("ChangeOfPlane").toString());
                                            }
                                            if (jsonObject5.has("ClassOfService")) {
                                                fareOutboundModel.setClassOfService(jsonObject5.getString("ClassOfService").toString());
                                            }
                                            if (jsonObject5.has("Distance")) {
                                                fareOutboundModel.setDistance(jsonObject5.getString("Distance").toString());
                                            }
                                            if (jsonObject5.has("ETicketability")) {
                                                fareOutboundModel.setETicketability(jsonObject5.getString("ETicketability").toString());
                                            }
                                            if (jsonObject5.has("FlightTime")) {
                                                fareOutboundModel.setFlightTime(jsonObject5.getString("FlightTime").toString());
                                            }
                                            if (jsonObject5.has("Group")) {
                                                fareOutboundModel.setGroup(jsonObject5.getString("Group").toString());
                                            }
                                            if (jsonObject5.has("Key")) {
                                                fareOutboundModel.setKey(jsonObject5.getString("Key").toString());
                                            }
                                            if (jsonObject5.has("MarriageGrp")) {
                                                fareOutboundModel.setMarriageGrp(jsonObject5.getString("MarriageGrp").toString());
                                            }
                                            if (jsonObject5.has("OFlightNumber")) {
                                                fareOutboundModel.setOFlightNumber(jsonObject5.getString("OFlightNumber").toString());
                                            }
                                            if (jsonObject5.has("OptionalServicesIndicator")) {
                                                fareOutboundModel.setOptionalServicesIndicator(jsonObject5.getString("OptionalServicesIndicator").toString());
                                            }
                                            if (jsonObject5.has("ParticipantLevel")) {
                                                fareOutboundModel.setParticipantLevel(jsonObject5.getString("ParticipantLevel").toString());
                                            }
                                            if (jsonObject5.has("Seat")) {
                                                fareOutboundModel.setSeat(jsonObject5.getString("Seat").toString());
                                            }
                                            if (jsonObject5.has("StrArrivalDateTime")) {
                                                fareOutboundModel.setStrArrivalDateTime(jsonObject5.getString("StrArrivalDateTime").toString());
                                            }
                                            if (jsonObject5.has("StrDeparatureDateTime")) {
                                                fareOutboundModel.setStrDeparatureDateTime(jsonObject5.getString("StrDeparatureDateTime").toString());
                                            }
                                            if (jsonObject5.has("StrDeparatureDateTime")) {
                                                fareOutboundModel.setStrDeparatureDateTime(jsonObject5.getString("StrDeparatureDateTime").toString());
                                            }
                                            if (jsonObject5.has("TravelTime")) {
                                                fareOutboundModel.setTravelTime(jsonObject5.getString("TravelTime").toString());
                                            }
                                            if (jsonObject5.has("FareBasisCodeAdult")) {
                                                fareOutboundModel.setFareBasisCodeAdult(jsonObject5.getString("FareBasisCodeAdult").toString());
                                            }
                                            if (jsonObject5.has("FareBasisCodeChild")) {
                                                fareOutboundModel.setFareBasisCodeChild(jsonObject5.getString("FareBasisCodeChild").toString());
                                            }
                                            if (jsonObject5.has("FareBasisCodeInfant")) {
                                                fareOutboundModel.setFareBasisCodeInfant(jsonObject5.getString("FareBasisCodeInfant").toString());
                                            }
                                            if (jsonObject5.has("FareBasisCodeYouth")) {
                                                fareOutboundModel.setFareBasisCodeYouth(jsonObject5.getString("FareBasisCodeYouth").toString());
                                            }
                                            if (jsonObject5.has("DepAirportTerminal")) {
                                                fareOutboundModel.setDepAirportTerminal(jsonObject5.getString("DepAirportTerminal").toString());
                                            }
                                            if (jsonObject5.has("ArvAirportTerminal")) {
                                                fareOutboundModel.setArvAirportTerminal(jsonObject5.getString("ArvAirportTerminal").toString());
                                            }
                                            if (jsonObject5.has("Baggages")) {
                                                fareOutboundModel.setBaggages(jsonObject5.getString("Baggages").toString());
                                            }

                                            arrayListFareOutbound.add(fareOutboundModel);

                                        }

                                    } else if (jsonObjectFSegment instanceof JSONObject) {

                                        JSONObject jsonObject5 = jsonObjectFareSegmentOut.getJSONObject("Segment");

                                        SearchFareOutboundModel fareOutboundModel = new SearchFareOutboundModel();

                                        fareOutboundModel.setCarrier(jsonObject5.getString("Carrier").toString());
                                        fareOutboundModel.setCarrierName(jsonObject5.getString("CarrierName").toString());
                                        fareOutboundModel.setDeparatureAirportCode(jsonObject5.getString("DeparatureAirportCode").toString());
                                        fareOutboundModel.setDestinationAirportCode(jsonObject5.getString("DestinationAirportCode").toString());
                                        fareOutboundModel.setDepartureAirportName(jsonObject5.getString("DepartureAirportName").toString());
                                        fareOutboundModel.setDestinationAirportName(jsonObject5.getString("DestinationAirportName").toString());
                                        fareOutboundModel.setCabinClass(jsonObject5.getString("CabinClass").toString());
                                        fareOutboundModel.setFlightNumber(jsonObject5.getString("FlightNumber").toString());

                                        String sFareOutBoundFlightDuration = jsonObject5.getString("FlightDuration").toString();

                                        String sFareOutDuration = DepartFlightDurationFormate(sFareOutBoundFlightDuration);

                                        fareOutboundModel.setFlightDuration(sFareOutDuration);
                                        fareOutboundModel.setStops(jsonObject5.getString("Stops").toString());
                                        fareOutboundModel.setArrivalDateTime(jsonObject5.getString("ArrivalDateTime").toString());
                                        fareOutboundModel.setDeparatureDateTime(jsonObject5.getString("DeparatureDateTime").toString());
                                        fareOutboundModel.setEquipment(jsonObject5.getString("Equipment").toString());
                                        fareOutboundModel.setFlightClass(jsonObject5.getString("FlightClass").toString());
                                        fareOutboundModel.setETicketing(jsonObject5.getString("eTicketing").toString());
                                        fareOutboundModel.setSeatAvailable(jsonObject5.getString("SeatsAvailable").toString());

                                        if (jsonObject5.has("BoolConnection")) {
                                            fareOutboundModel.setBoolConnection(jsonObject5.getString("BoolConnection").toString());
                                        }
                                        if (jsonObject5.has("OCarrier")) {
                                            fareOutboundModel.setOCarrier(jsonObject5.getString("OCarrier").toString());
                                        }
                                        if (jsonObject5.has("OCarrierName")) {
                                            fareOutboundModel.setOCarrierName(jsonObject5.getString("OCarrierName").toString());
                                        }
                                        if (jsonObject5.has("AvailabilitySource")) {
                                            fareOutboundModel.setAvailabilitySource(jsonObject5.getString("AvailabilitySource").toString());
                                        }
                                        if (jsonObject5.has("BookingCounts")) {
                                            fareOutboundModel.setBookingCounts(jsonObject5.getString("BookingCounts").toString());
                                        }
                                        if (jsonObject5.has("ChangeOfPlane")) {
                                            fareOutboundModel.setChangeOfPlane(jsonObject5.getString("ChangeOfPlane").toString());
                                        }
                                        if (jsonObject5.has("ClassOfService")) {
                                            fareOutboundModel.setClassOfService(jsonObject5.getString("ClassOfService").toString());
                                        }
                                        if (jsonObject5.has("Distance")) {
                                            fareOutboundModel.setDistance(jsonObject5.getString("Distance").toString());
                                        }
                                        if (jsonObject5.has("ETicketability")) {
                                            fareOutboundModel.setETicketability(jsonObject5.getString("ETicketability").toString());
                                        }
                                        if (jsonObject5.has("FlightTime")) {
                                            fareOutboundModel.setFlightTime(jsonObject5.getString("FlightTime").toString());
                                        }
                                        if (jsonObject5.has("Group")) {
                                            fareOutboundModel.setGroup(jsonObject5.getString("Group").toString());
                                        }
                                        if (jsonObject5.has("Key")) {
                                            fareOutboundModel.setKey(jsonObject5.getString("Key").toString());
                                        }
                                        if (jsonObject5.has("MarriageGrp")) {
                                            fareOutboundModel.setMarriageGrp(jsonObject5.getString("MarriageGrp").toString());
                                        }
                                        if (jsonObject5.has("OFlightNumber")) {
                                            fareOutboundModel.setOFlightNumber(jsonObject5.getString("OFlightNumber").toString());
                                        }
                                        if (jsonObject5.has("OptionalServicesIndicator")) {
                                            fareOutboundModel.setOptionalServicesIndicator(jsonObject5.getString("OptionalServicesIndicator").toString());
                                        }
                                        if (jsonObject5.has("ParticipantLevel")) {
                                            fareOutboundModel.setParticipantLevel(jsonObject5.getString("ParticipantLevel").toString());
                                        }
                                        if (jsonObject5.has("Seat")) {
                                            fareOutboundModel.setSeat(jsonObject5.getString("Seat").toString());
                                        }
                                        if (jsonObject5.has("StrArrivalDateTime")) {
                                            fareOutboundModel.setStrArrivalDateTime(jsonObject5.getString("StrArrivalDateTime").toString());
                                        }
                                        if (jsonObject5.has("StrDeparatureDateTime")) {
                                            fareOutboundModel.setStrDeparatureDateTime(jsonObject5.getString("StrDeparatureDateTime").toString());
                                        }
                                        if (jsonObject5.has("StrDeparatureDateTime")) {
                                            fareOutboundModel.setStrDeparatureDateTime(jsonObject5.getString("StrDeparatureDateTime").toString());
                                        }
                                        if (jsonObject5.has("TravelTime")) {
                                            fareOutboundModel.setTravelTime(jsonObject5.getString("TravelTime").toString());
                                        }
                                        if (jsonObject5.has("FareBasisCodeAdult")) {
                                            fareOutboundModel.setFareBasisCodeAdult(jsonObject5.getString("FareBasisCodeAdult").toString());
                                        }
                                        if (jsonObject5.has("FareBasisCodeChild")) {
                                            fareOutboundModel.setFareBasisCodeChild(jsonObject5.getString("FareBasisCodeChild").toString());
                                        }
                                        if (jsonObject5.has("FareBasisCodeInfant")) {
                                            fareOutboundModel.setFareBasisCodeInfant(jsonObject5.getString("FareBasisCodeInfant").toString());
                                        }
                                        if (jsonObject5.has("FareBasisCodeYouth")) {
                                            fareOutboundModel.setFareBasisCodeYouth(jsonObject5.getString("FareBasisCodeYouth").toString());
                                        }
                                        if (jsonObject5.has("DepAirportTerminal")) {
                                            fareOutboundModel.setDepAirportTerminal(jsonObject5.getString("DepAirportTerminal").toString());
                                        }
                                        if (jsonObject5.has("ArvAirportTerminal")) {
                                            fareOutboundModel.setArvAirportTerminal(jsonObject5.getString("ArvAirportTerminal").toString());
                                        }
                                        if (jsonObject5.has("Baggages")) {
                                            fareOutboundModel.setBaggages(jsonObject5.getString("Baggages").toString());
                                        }

                                        arrayListFareOutbound.add(fareOutboundModel);

                                    }

                                    faresResultModel.setSearchFareOutboundList(arrayListFareOutbound);
                                }

                                // The fare is added after either leg layout has been parsed.
                                arrayListFares.add(faresResultModel);

                            } else {

                                JSONObject jsonObjectFareSegmentOut = jsonObject2.getJSONObject("Legs").getJSONObject("Leg").getJSONObject("Segments");

                                Object jsonObjectFSegment = jsonObjectFareSegmentOut.get("Segment");

                                ArrayList<SearchFareOutboundModel> arrayListFareOutbound = new ArrayList<SearchFareOutboundModel>();

                                // Segment array for a one-way fare with connections.
                                if (jsonObjectFSegment instanceof JSONArray) {
                                    JSONArray jsonArray4 = jsonObjectFareSegmentOut.getJSONArray("Segment");

                                    for (int m = 0; m < jsonArray4.length(); m++) {
                                        JSONObject jsonObject5 = jsonArray4.getJSONObject(m);

                                        SearchFareOutboundModel fareOutboundModel = new SearchFareOutboundModel();

                                        fareOutboundModel.setCarrier(jsonObject5.getString("Carrier").toString());
                                        fareOutboundModel.setCarrierName(jsonObject5.getString("CarrierName").toString());
                                        fareOutboundModel.setDeparatureAirportCode(jsonObject5.getString("DeparatureAirportCode").toString());
                                        fareOutboundModel.setDestinationAirportCode(jsonObject5.getString("DestinationAirportCode").toString());
                                        fareOutboundModel.setDepartureAirportName(jsonObject5.getString("DepartureAirportName").toString());
                                        fareOutboundModel.setDestinationAirportName(jsonObject5.getString("DestinationAirportName").toString());
                                        fareOutboundModel.setCabinClass(jsonObject5.getString("CabinClass").toString());
                                        fareOutboundModel.setFlightNumber(jsonObject5.getString("FlightNumber").toString());

                                        String sFareOutBoundFlightDuration = jsonObject5.getString("FlightDuration").toString();

                                        String sFareOutDuration = DepartFlightDurationFormate(sFareOutBoundFlightDuration);

                                        fareOutboundModel.setFlightDuration(sFareOutDuration);
                                        fareOutboundModel.setStops(jsonObject5.getString("Stops").toString());
                                        fareOutboundModel.setArrivalDateTime(jsonObject5.getString("ArrivalDateTime").toString());
                                        fareOutboundModel.setDeparatureDateTime(jsonObject5.getString("DeparatureDateTime").toString());
                                        fareOutboundModel.setEquipment(jsonObject5.getString("Equipment").toString());
                                        fareOutboundModel.setFlightClass(jsonObject5.getString("FlightClass").toString());
                                        fareOutboundModel.setETicketing(jsonObject5.getString("eTicketing").toString());
                                        fareOutboundModel.setSeatAvailable(jsonObject5.getString("SeatsAvailable").toString());

                                        if (jsonObject5.has("BoolConnection")) {
                                            fareOutboundModel.setBoolConnection(jsonObject5.getString("BoolConnection").toString());
                                        }
                                        if (jsonObject5.has("OCarrier")) {
                                            fareOutboundModel.setOCarrier(jsonObject5.getString("OCarrier").toString());
                                        }
                                        if (jsonObject5.has("OCarrierName")) {
                                            fareOutboundModel.setOCarrierName(jsonObject5.getString("OCarrierName").toString());
                                        }
                                        if (jsonObject5.has("AvailabilitySource")) {
                                            fareOutboundModel.setAvailabilitySource(jsonObject5.getString("AvailabilitySource").toString());
                                        }
                                        if (jsonObject5.has("BookingCounts")) {
                                            fareOutboundModel.setBookingCounts(jsonObject5.getString("BookingCounts").toString());
                                        }
                                        if (jsonObject5.has("ChangeOfPlane")) {
                                            fareOutboundModel.setChangeOfPlane(jsonObject5.getString("ChangeOfPlane").toString());
                                        }
                                        if (jsonObject5.has("ClassOfService")) {
                                            fareOutboundModel.setClassOfService(jsonObject5.getString("ClassOfService").toString());
                                        }
                                        if (jsonObject5.has("Distance")) {
                                            fareOutboundModel.setDistance(jsonObject5.getString("Distance").toString());
                                        }
                                        if (jsonObject5.has("ETicketability")) {
                                            fareOutboundModel.setETicketability(jsonObject5.getString("ETicketability").toString());
                                        }
                                        if (jsonObject5.has("FlightTime")) {
                                            fareOutboundModel.setFlightTime(jsonObject5.getString("FlightTime").toString());
                                        }
                                        if (jsonObject5.has("Group")) {
                                            fareOutboundModel.setGroup(jsonObject5.getString("Group").toString());
                                        }
                                        if (jsonObject5.has("Key")) {
                                            fareOutboundModel.setKey(jsonObject5.getString("Key").toString());
                                        }
                                        if (jsonObject5.has("MarriageGrp")) {
                                            fareOutboundModel.setMarriageGrp(jsonObject5.getString("MarriageGrp").toString());
                                        }
                                        if (jsonObject5.has("OFlightNumber")) {
                                            fareOutboundModel.setOFlightNumber(jsonObject5.getString("OFlightNumber").toString());
                                        }
                                        if (jsonObject5.has("OptionalServicesIndicator")) {
                                            fareOutboundModel.setOptionalServicesIndicator(jsonObject5.getString("OptionalServicesIndicator").toString());
                                        }
                                        if (jsonObject5.has("ParticipantLevel")) {
                                            fareOutboundModel.setParticipantLevel(jsonObject5.getString("ParticipantLevel").toString());
                                        }
                                        if (jsonObject5.has("Seat")) {
                                            fareOutboundModel.setSeat(jsonObject5.getString("Seat").toString());
                                        }
                                        if (jsonObject5.has("StrArrivalDateTime")) {
                                            fareOutboundModel.setStrArrivalDateTime(jsonObject5.getString("StrArrivalDateTime").toString());
                                        }
                                        if (jsonObject5.has("StrDeparatureDateTime")) {
                                            fareOutboundModel.setStrDeparatureDateTime(jsonObject5.getString("StrDeparatureDateTime").toString());
                                        }
                                        if (jsonObject5.has("StrDeparatureDateTime")) {
                                            fareOutboundModel.setStrDeparatureDateTime(jsonObject5.getString("StrDeparatureDateTime").toString());
                                        }
                                        if (jsonObject5.has("TravelTime")) {
                                            fareOutboundModel.setTravelTime(jsonObject5.getString("TravelTime").toString());
                                        }
                                        if (jsonObject5.has("FareBasisCodeAdult")) {
                                            fareOutboundModel.setFareBasisCodeAdult(jsonObject5.getString("FareBasisCodeAdult").toString());
                                        }
                                        if (jsonObject5.has("FareBasisCodeChild")) {
                                            fareOutboundModel.setFareBasisCodeChild(jsonObject5.getString("FareBasisCodeChild").toString());
                                        }
                                        if (jsonObject5.has("FareBasisCodeInfant")) {
                                            fareOutboundModel.setFareBasisCodeInfant(jsonObject5.getString("FareBasisCodeInfant").toString());
                                        }
                                        if (jsonObject5.has("FareBasisCodeYouth")) {
                                            fareOutboundModel.setFareBasisCodeYouth(jsonObject5.getString("FareBasisCodeYouth").toString());
                                        }
                                        if (jsonObject5.has("DepAirportTerminal")) {
                                            fareOutboundModel.setDepAirportTerminal(jsonObject5.getString("DepAirportTerminal").toString());
                                        }
                                        if (jsonObject5.has("ArvAirportTerminal")) {
                                            fareOutboundModel.setArvAirportTerminal(jsonObject5.getString("ArvAirportTerminal").toString());
                                        }
                                        if (jsonObject5.has("Baggages")) {
                                            fareOutboundModel.setBaggages(jsonObject5.getString("Baggages").toString());
                                        }

                                        arrayListFareOutbound.add(fareOutboundModel);

                                    }

                                } else if (jsonObjectFSegment instanceof JSONObject) {

                                    JSONObject jsonObject5 = jsonObjectFareSegmentOut.getJSONObject("Segment");

                                    SearchFareOutboundModel fareOutboundModel = new SearchFareOutboundModel();

                                    fareOutboundModel.setCarrier(jsonObject5.getString("Carrier").toString());
                                    fareOutboundModel.setCarrierName(jsonObject5.getString("CarrierName").toString());
                                    fareOutboundModel.setDeparatureAirportCode(jsonObject5.getString("DeparatureAirportCode").toString());
                                    fareOutboundModel.setDestinationAirportCode(jsonObject5.getString("DestinationAirportCode").toString());
                                    fareOutboundModel.setDepartureAirportName(jsonObject5.getString("DepartureAirportName").toString());
                                    fareOutboundModel.setDestinationAirportName(jsonObject5.getString("DestinationAirportName").toString());
                                    fareOutboundModel.setCabinClass(jsonObject5.getString("CabinClass").toString());
                                    fareOutboundModel.setFlightNumber(jsonObject5.getString("FlightNumber").toString());

                                    String sFareOutBoundFlightDuration = jsonObject5.getString("FlightDuration").toString();

                                    String sFareOutDuration = DepartFlightDurationFormate(sFareOutBoundFlightDuration);

                                    fareOutboundModel.setFlightDuration(sFareOutDuration);
                                    fareOutboundModel.setStops(jsonObject5.getString("Stops").toString());
                                    fareOutboundModel.setArrivalDateTime(jsonObject5.getString("ArrivalDateTime").toString());
                                    fareOutboundModel.setDeparatureDateTime(jsonObject5.getString("DeparatureDateTime").toString());
                                    fareOutboundModel.setEquipment(jsonObject5.getString("Equipment").toString());
                                    fareOutboundModel.setFlightClass(jsonObject5.getString("FlightClass").toString());
                                    fareOutboundModel.setETicketing(jsonObject5.getString("eTicketing").toString());
                                    fareOutboundModel.setSeatAvailable(jsonObject5.getString("SeatsAvailable").toString());

                                    if (jsonObject5.has("BoolConnection")) {
                                        fareOutboundModel.setBoolConnection(jsonObject5.getString("BoolConnection").toString());
                                    }
                                    if (jsonObject5.has("OCarrier")) {
                                        fareOutboundModel.setOCarrier(jsonObject5.getString("OCarrier").toString());
                                    }
                                    if (jsonObject5.has("OCarrierName")) {
                                        fareOutboundModel.setOCarrierName(jsonObject5.getString("OCarrierName").toString());
                                    }
                                    if (jsonObject5.has("AvailabilitySource")) {
                                        fareOutboundModel.setAvailabilitySource(jsonObject5.getString("AvailabilitySource").toString());
                                    }
                                    if (jsonObject5.has("BookingCounts")) {
                                        fareOutboundModel.setBookingCounts(jsonObject5.getString("BookingCounts").toString());
                                    }
                                    if (jsonObject5.has("ChangeOfPlane")) {
                                        fareOutboundModel.setChangeOfPlane(jsonObject5.getString("ChangeOfPlane").toString());
                                    }
                                    if (jsonObject5.has("ClassOfService")) {
                                        fareOutboundModel.setClassOfService(jsonObject5.getString("ClassOfService").toString());
                                    }
                                    if (jsonObject5.has("Distance")) {
                                        fareOutboundModel.setDistance(jsonObject5.getString("Distance").toString());
                                    }
                                    if (jsonObject5.has("ETicketability")) {
                                        fareOutboundModel.setETicketability(jsonObject5.getString("ETicketability").toString());
                                    }
                                    if (jsonObject5.has("FlightTime")) {
                                        fareOutboundModel.setFlightTime(jsonObject5.getString("FlightTime").toString());
                                    }
                                    if (jsonObject5.has("Group")) {
                                        fareOutboundModel.setGroup(jsonObject5.getString("Group").toString());
                                    }
                                    if (jsonObject5.has("Key")) {
                                        fareOutboundModel.setKey(jsonObject5.getString("Key").toString());
                                    }
                                    if (jsonObject5.has("MarriageGrp")) {
                                        fareOutboundModel.setMarriageGrp(jsonObject5.getString("MarriageGrp").toString());
                                    }
                                    if (jsonObject5.has("OFlightNumber")) {
                                        fareOutboundModel.setOFlightNumber(jsonObject5.getString("OFlightNumber").toString());
                                    }
                                    if (jsonObject5.has("OptionalServicesIndicator")) {
                                        fareOutboundModel.setOptionalServicesIndicator(jsonObject5.getString("OptionalServicesIndicator").toString());
                                    }
                                    if (jsonObject5.has("ParticipantLevel")) {
                                        fareOutboundModel.setParticipantLevel(jsonObject5.getString("ParticipantLevel").toString());
                                    }
                                    if (jsonObject5.has("Seat")) {
                                        fareOutboundModel.setSeat(jsonObject5.getString("Seat").toString());
                                    }
                                    if (jsonObject5.has("StrArrivalDateTime")) {
                                        fareOutboundModel.setStrArrivalDateTime(jsonObject5.getString("StrArrivalDateTime").toString());
                                    }
                                    if (jsonObject5.has("StrDeparatureDateTime")) {
                                        fareOutboundModel.setStrDeparatureDateTime(jsonObject5.getString("StrDeparatureDateTime").toString());
                                    }
                                    if (jsonObject5.has("StrDeparatureDateTime")) {
                                        fareOutboundModel.setStrDeparatureDateTime(jsonObject5.getString("StrDeparatureDateTime").toString());
                                    }
                                    if (jsonObject5.has("TravelTime")) {
                                        fareOutboundModel.setTravelTime(jsonObject5.getString("TravelTime").toString());
                                    }
                                    if (jsonObject5.has("FareBasisCodeAdult")) {
                                        fareOutboundModel.setFareBasisCodeAdult(jsonObject5.getString("FareBasisCodeAdult").toString());
                                    }
                                    if (jsonObject5.has("FareBasisCodeChild")) {
                                        fareOutboundModel.setFareBasisCodeChild(jsonObject5.getString("FareBasisCodeChild").toString());
                                    }
                                    if (jsonObject5.has("FareBasisCodeInfant")) {
                                        fareOutboundModel.setFareBasisCodeInfant(jsonObject5.getString("FareBasisCodeInfant").toString());
                                    }
                                    if (jsonObject5.has("FareBasisCodeYouth")) {
                                        fareOutboundModel.setFareBasisCodeYouth(jsonObject5.getString("FareBasisCodeYouth").toString());
                                    }
                                    if (jsonObject5.has("DepAirportTerminal")) {
                                        fareOutboundModel.setDepAirportTerminal(jsonObject5.getString("DepAirportTerminal").toString());
                                    }
                                    if (jsonObject5.has("ArvAirportTerminal")) {
                                        fareOutboundModel.setArvAirportTerminal(jsonObject5.getString("ArvAirportTerminal").toString());
                                    }
                                    if (jsonObject5.has("Baggages")) {
                                        fareOutboundModel.setBaggages(jsonObject5.getString("Baggages").toString());
                                    }

                                    arrayListFareOutbound.add(fareOutboundModel);

                                }

                                faresResultModel.setSearchFareOutboundList(arrayListFareOutbound);
                                arrayListFares.add(faresResultModel);
                            }
                        }

                        // Attaches every fare in the group, possibly an empty list if "fare" was
                        // neither an object nor an array.
                        searchResultModel.setArrayList(arrayListFares);
                        // Results are appended in the order the service listed the groups. No
                        // sorting is done here.
                        GetSearchResponseApi.array_SearchResultList.add(searchResultModel);
                    }

                    } else {
                        // FlightFares is absent although ErrorBool was false, so this is treated
                        // as no results.
                        GlobalClass.response = "true";
                        GetSearchResponseApi.array_SearchResultList = new ArrayList<SearchResultModel>();
                    }
                } else {
                    // ErrorBool was not "false", so this is treated as no results. Any error text
                    // in the reply is not read.
                    GlobalClass.response = "true";
                    GetSearchResponseApi.array_SearchResultList = new ArrayList<SearchResultModel>();
                }
            }
        } catch (Exception ex) {
            // Catches network, SOAP and parse failures alike. The list is emptied and the search
            // is marked as having no results, so onPostExecute never redraws stale or partial data.
            ex.printStackTrace();
            GlobalClass.response = "true";
            GetSearchResponseApi.array_SearchResultList = new ArrayList<SearchResultModel>();
            pd.dismiss();
        }

        return null;
    }

    /**
     * Runs on the UI thread after doInBackground, including when doInBackground failed, so the
     * dialog is always closed and the fragment always refreshed.
     */
    @Override
    protected void onPostExecute(Void aVoid) {
        // Guarded so that a dialog whose window is gone, or a fragment that is no longer attached,
        // does not crash the app.
        try{
            pd.dismiss();

            // The fragment reads GetSearchResponseApi.array_SearchResultList, so this call must
            // come after doInBackground has replaced that list.
            flightSearchResultFragment.UpdateListData();

        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    // Pads durations shorter than four characters with a leading zero.
    private String DepartFlightDurationFormate(String sInBoundFlightDuration) {

        String sInDuration = "";

        // Pads to at least four characters with one leading zero. Example: "930" becomes "0930"
        // and "1245" is unchanged. "45" only becomes "045", and "" becomes "0". A null input
        // throws.
        if (sInBoundFlightDuration.length()<4){
            sInDuration = "0"+sInBoundFlightDuration;
        }else{
            sInDuration = sInBoundFlightDuration;
        }

        return sInDuration;

    }

    /**
     * Same rule as DepartFlightDurationFormate, used for inbound segments. Example: "805" becomes
     * "0805".
     */
    private String ReturnFlightDurationFormate(String sInBoundFlightDuration) {

        String sInDuration = "";

        if (sInBoundFlightDuration.length()<4){
            sInDuration = "0"+sInBoundFlightDuration;
        }else{
            sInDuration = sInBoundFlightDuration;
        }

        return sInDuration;

    }

}
