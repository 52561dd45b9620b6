/*
 * Runs a flight fare search against a SOAP service in the background and turns the reply into
 * lists of result models for the search fragment. onPreExecute shows a blocking progress dialog.
 * doInBackground builds the fetchAir request from the constructor's inputs, saves the same inputs
 * to SharedPreferences, calls the service, and walks the XML-derived JSON through the GetParas
 * helpers into array_SearchResultList. onPostExecute either groups the results per carrier through
 * SetUniqueInformation and tempList, or hands an empty list straight to the fragment. The static
 * lists and airlineArray hold the shared output in place when searchResultFragment() is called.
 */
package com.jalvetec.onkar.module.flight.Services;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvetec.onkar.module.flight.Fragments.FlightSearchFragment;
import com.jalvetec.onkar.module.flight.Models.BaggageInfoModel;
import com.jalvetec.onkar.module.flight.Models.SearchFareInboundModel;
import com.jalvetec.onkar.module.flight.Models.SearchFareOutboundModel;
import com.jalvetec.onkar.module.flight.Models.SearchFaresResultModel;
import com.jalvetec.onkar.module.flight.Models.SearchInboundModel;
import com.jalvetec.onkar.module.flight.Models.SearchOutboundModel;
import com.jalvetec.onkar.module.flight.Models.SearchResultModel;
import com.jalvetec.onkar.module.flight.main.MainActivity;
import com.jalvetec.onkar.module.flight.util.GlobalClass;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.XML;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * An AsyncTask with no parameters, no progress and no result value, so every output goes into the
 * static fields below. Callers should read those fields only once onPostExecute has reached
 * searchResultFragment(). As with any AsyncTask, each instance can be executed only once, so every
 * search needs a new object.
 */
public class GetSearchResponseApi extends AsyncTask<Void, Void, Void>{

    /**
     * Holds one "true" string per grouped result, in the same index order as
     * array_SearchResultList. It is rebuilt at the end of tempList(). It is left as it was when a
     * search returns no results or fails before grouping.
     */
    public static String[] airlineArray;
    /**
     * After a grouping run this refers to the same list object as tempList and
     * array_SearchResultList. It therefore reflects whatever is later done to those lists,
     * including the clear at the start of the next grouping.
     */
    public static ArrayList<SearchResultModel> arraySearchResultList =  new ArrayList<>();
    /**
     * Raw results of the current search. It is reset to a new empty list before parsing, filled by
     * GetParasFlights, set to null when the request throws, and finally replaced by the grouped,
     * fare-sorted list in tempList().
     */
    public static ArrayList<SearchResultModel> array_SearchResultList ;
    /**
     * Working list for the per-carrier grouping. It is cleared at the start of each tempList()
     * run, filled with one entry per carrier, sorted by fare, and then becomes the shared result
     * list itself.
     */
    public static ArrayList<SearchResultModel> tempList =  new ArrayList<>();
    /**
     * Created and shown in onPreExecute. It is dismissed in onPostExecute, or earlier in the catch
     * of doInBackground when the request throws.
     */
    ProgressDialog pd;
    /**
     * Used to build the progress and alert dialogs. onPostExecute also casts it to MainActivity to
     * post the error dialog, so it must be that activity.
     */
    Context mContext;
    /**
     * Passenger counts are turned into decimal strings, both in the request and in the saved
     * preferences; no range check is made on them.
     */
    int adult_count, child_count, infant_count;

    /**
     * SOAPAction value passed to HttpTransportSE.call. Together with NAMESPACE and METHOD_NAME it
     * names the fetchAir operation, whose result is read back under the fetchAirResponse and
     * fetchAirResult elements.
     */
    String SOAP_ACTION = "http://tempuri.org/TTSouthallFlights/FltService/fetchAir/fetchAir";
    String METHOD_NAME = "fetchAir";
    String NAMESPACE = "http://tempuri.org/TTSouthallFlights/FltService/fetchAir";
    /**
     * Service endpoint handed to HttpTransportSE, which waits at most 120000 milliseconds for it,
     * as set where the transport is created.
     */
    String URL= "https://www.mobile.flightbooking.example/PTTSouthallFlightsA/FltService.asmx";

    /**
     * direct_flt is sent as both DirectFlt and DirectOnly. way_val true means a one-way search:
     * ReturnDate is sent empty and OneWayOnly is true.
     */
    boolean direct_flt, way_val;
    String ipAddress;
    /**
     * The two dates arrive as yyyy-MM-dd text and are reformatted to dd/MM/yyyy before sending.
     * cabin_class is a name such as economy or business, which doInBackground maps to a one-letter
     * code.
     */
    String  start_country_code, destination_country_code, start_Date, return_date, cabin_class;
    FlightSearchFragment flightSearchFragment;
    /**
     * Receives a copy of every request parameter under api_ keys, plus reset stop filters, before
     * the service is called.
     */
    SharedPreferences sp;
    /**
     * Only stores its arguments and validates nothing. A null or badly formatted date or cabin
     * name shows up later inside doInBackground, where it ends the search in the outer catch.
     */
    public GetSearchResponseApi(SharedPreferences sp, Context mContext, String start_country_code, String destination_country_code, String start_Date, String return_date, String cabin_class, int adult_count, int child_count, int infant_count, boolean direct_flt, boolean way_val, String ipAddress, FlightSearchFragment flightSearchFragment){

        this.sp = sp;
        this.mContext = mContext;
        this.start_country_code = start_country_code;
        this.destination_country_code = destination_country_code;
        this.start_Date = start_Date;
        this.return_date = return_date;
        this.cabin_class = cabin_class;
        this.ipAddress = ipAddress;
        this.adult_count = adult_count;
        this.child_count = child_count;
        this.infant_count = infant_count;
        this.direct_flt = direct_flt;
        this.way_val = way_val;
        this.flightSearchFragment = flightSearchFragment;
    }

    /**
     * Runs on the UI thread before doInBackground and shows a progress dialog for the whole
     * request.
     */
    @Override
    protected void onPreExecute() {
        pd = new ProgressDialog(mContext);
        pd.setMessage("Please wait...");
        pd.show();
        // setCancelable(false) after show() still stops the back button from closing the dialog
        // for the rest of its life, so only the dismiss calls in this class remove it.
        pd.setCancelable(false);
    }

    /**
     * Runs off the UI thread and does all network and parsing work. It reports every outcome only
     * through array_SearchResultList: a filled list for usable fares, an empty list for an error
     * reply or an unreadable response, or null when any step outside the inner try throws.
     */
    @Override
    protected Void doInBackground(Void... params) {
        try {
            // The request is a fetchAir element holding one ObjFlightRequest child, which in turn
            // holds the LoginHeader and every search field added below.
            SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);

            SoapObject objFlightRequest=new SoapObject(NAMESPACE,"ObjFlightRequest");

            // LoginHeader groups UserId, Password and Referral. The same Referral value is added
            // again directly on ObjFlightRequest further down.
            SoapObject loginHeader=new SoapObject(NAMESPACE,"LoginHeader");
            loginHeader.addProperty("UserId","YOUR_USER_ID");
            loginHeader.addProperty("Password","YOUR_PASSWORD");
            loginHeader.addProperty("Referral","AND");
            objFlightRequest.addProperty("LoginHeader",loginHeader);

            // sdf reads the incoming yyyy-MM-dd text and sdf_add writes dd/MM/yyyy. Neither is
            // given a locale or time zone, so both use the device defaults.
            SimpleDateFormat sdf_add = new SimpleDateFormat("dd/MM/yyyy");
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // Both dates are parsed even for a one-way search. A null or unparseable return_date
            // therefore throws here, before any request is sent, and the outer catch sets the
            // result list to null.
            String departureDate = sdf_add.format(sdf.parse(start_Date));
            String returnDate = sdf_add.format(sdf.parse(return_date));

            // Element names such as DeparatureCode and DeparatureDate are sent exactly as spelled
            // here. Changing the spelling changes the request the service receives.
            objFlightRequest.addProperty("DeparatureCode", start_country_code);
            objFlightRequest.addProperty("DestinationCode", destination_country_code);
            objFlightRequest.addProperty("DeparatureDate", departureDate);
            // The ReturnDate element is present in every request. When way_val is true it is sent
            // empty; otherwise it carries the reformatted return date.
            if (way_val) {
                objFlightRequest.addProperty("ReturnDate", "");
            } else {
                objFlightRequest.addProperty("ReturnDate", returnDate);
            }

            // Maps the cabin name ignoring case: All is passed through unchanged, economy becomes
            // M, premiumeconomy W, business C and first F. Any other name, including an empty
            // string, adds no Cabin element at all. A null cabin_class throws here and ends in the
            // outer catch.
            if(cabin_class.equalsIgnoreCase("All")){
                objFlightRequest.addProperty("Cabin", cabin_class);
            }else if(cabin_class.equalsIgnoreCase("economy")) {
                objFlightRequest.addProperty("Cabin", "M");
            } else if(cabin_class.equalsIgnoreCase("premiumeconomy")){
                objFlightRequest.addProperty("Cabin", "W");
            } else if(cabin_class.equalsIgnoreCase("business")){
                objFlightRequest.addProperty("Cabin", "C");
            } else if(cabin_class.equalsIgnoreCase("first")){
                objFlightRequest.addProperty("Cabin", "F");
            }

            // flexiDates is sent as the text false and AirlineCode as an empty string on every
            // search from this task.
            objFlightRequest.addProperty("flexiDates", "false");
            objFlightRequest.addProperty("AirlineCode", "");

            // Counts are joined onto an empty string, so 2 adults are sent as the text 2. Zero or
            // negative counts go to the service unchanged.
            objFlightRequest.addProperty("Adults", ""+adult_count);
            objFlightRequest.addProperty("Children", ""+child_count);
            objFlightRequest.addProperty("Infants", ""+infant_count);
            // OneWayOnly, DirectFlt and DirectOnly are added as Java booleans, unlike the counts
            // and flexiDates, which are added as strings.
            objFlightRequest.addProperty("OneWayOnly", way_val);

            objFlightRequest.addProperty("Referral", "AND");
            // userIP carries the ipAddress given to the constructor unchanged.
            objFlightRequest.addProperty("userIP", ipAddress);

            objFlightRequest.addProperty("DirectFlt", direct_flt);
            objFlightRequest.addProperty("DirectOnly", direct_flt);

            // The fetchAir element gets ObjFlightRequest as its only property, so the whole search
            // lives one level below the method element.
            request.addProperty("ObjFlightRequest", objFlightRequest);

            // The same request values are written to preferences under api_ keys. The dates are
            // stored in dd/MM/yyyy form. api_Cabin stores the original cabin name such as economy,
            // not the mapped letter sent to the service.
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("api_UserId", "YOUR_USER_ID");
            editor.putString("api_Password", "YOUR_PASSWORD");
            editor.putString("api_Referral", "AND");

            editor.putString("api_DeparatureCode", start_country_code);
            editor.putString("api_DestinationCode", destination_country_code );
            editor.putString("api_DeparatureDate", departureDate);
            // Mirrors the request: a one-way search stores an empty api_ReturnDate rather than
            // removing the key.
            if (way_val) {
                editor.putString("api_ReturnDate","");
            } else {
                editor.putString("api_ReturnDate", returnDate);
            }

            editor.putString("api_Cabin", cabin_class);
            editor.putString("api_flexiDates", "false");
            editor.putString("api_AirlineCode", "");

            editor.putString("api_Adults", ""+adult_count);
            editor.putString("api_Children", ""+child_count);
            editor.putString("api_Infants", ""+infant_count);
            // api_OneWayOnly, api_DirectFlt and api_DirectOnly are stored with putBoolean, so
            // readers must use getBoolean for them, while the counts and dates are strings.
            editor.putBoolean("api_OneWayOnly", way_val);

            editor.putString("api_Referral", "AND");
            editor.putString("api_userIP", ipAddress);

            editor.putBoolean("api_DirectFlt", direct_flt);
            editor.putBoolean("api_DirectOnly", direct_flt);
            // Non_Stop, One_Stop and More_Stops are reset to empty strings on every new search,
            // before any result arrives.
            editor.putString("Non_Stop", "");
            editor.putString("One_Stop","");
            editor.putString("More_Stops","");
            // commit() writes synchronously, which is acceptable here because this runs off the UI
            // thread. The values are saved even if the network call below then fails.
            editor.commit();

            // SOAP 1.1 envelope. dotNet is set true for compatibility with .NET services.
            // implicitTypes and disabled adornments keep xsi type attributes and id or root
            // attributes out of the request body.
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);
            envelope.implicitTypes = true;
            envelope.setAddAdornments(false);

            // The second argument is the timeout in milliseconds: 120000 means the call gives up
            // after 120 seconds and throws into the outer catch.
            HttpTransportSE transportSE = new HttpTransportSE(URL, 120000);
            // debug must stay true, because HttpTransportSE fills responseDump with the raw
            // response text only in debug mode. The parsing below reads that text, not the
            // envelope's parsed body.
            transportSE.debug = true;
            transportSE.call(SOAP_ACTION, envelope);
            // The envelope's own parsed result is not used; the raw XML string is the only input
            // to the JSON conversion.
            String response = transportSE.responseDump;
            //Converting the XML response into JSON
            JSONObject jsonResponse = null;
            try {
                // XML.toJSONObject keeps element names with their prefixes, so the path goes
                // through soap:Envelope, soap:Body, fetchAirResponse and fetchAirResult in turn. A
                // missing element throws JSONException, which is only logged here and leaves
                // jsonResponse null.
                JSONObject xmlJSonObj = XML.toJSONObject(response);
                jsonResponse = xmlJSonObj.getJSONObject("soap:Envelope").getJSONObject("soap:Body").getJSONObject("fetchAirResponse").getJSONObject("fetchAirResult");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // A null jsonResponse, from a malformed reply or a different element path, gives an
            // empty list rather than null. onPostExecute then shows the empty result screen
            // instead of the error dialog.
            if(jsonResponse!=null) {
                // A fresh list is created for each search, so results from an earlier run are
                // never mixed into this one.
                array_SearchResultList = new ArrayList<>();

                // Success needs both ErrorBool equal to false, compared ignoring case, and a
                // FlightFares element. An error flag, or a reply without fares, falls to the else
                // branch.
                if (jsonResponse.getString("ErrorBool").toString().equalsIgnoreCase("false") && jsonResponse.has("FlightFares")) {
                    // GlobalClass.response holds the text false after a usable reply and true
                    // after an error reply. It is not changed when the reply could not be read at
                    // all.
                    GlobalClass.response = "false";
                    JSONObject jsonFlightFare = jsonResponse.getJSONObject("FlightFares");

                    // XML.toJSONObject turns a repeated FlightFare element into a JSONArray and a
                    // lone one into a JSONObject, so both shapes are tested. The same
                    // object-or-array test recurs for legs, segments, fares and baggage throughout
                    // this class.
                    Object intervention = jsonFlightFare.get("FlightFare");
                    if (intervention instanceof JSONArray) {
                        JSONArray jsonArray = jsonFlightFare.getJSONArray("FlightFare");
                        // Each fare group is parsed on its own. GetParasFlights catches its own
                        // errors, so one malformed FlightFare drops only that entry and the loop
                        // carries on with the next.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            GetParasFlights(jsonArray.getJSONObject(i));
                        }
                    } else if (intervention instanceof JSONObject) {
                        // A reply with exactly one FlightFare takes this branch and yields at most
                        // one result entry.
                        GetParasFlights(jsonFlightFare.getJSONObject("FlightFare"));
                    }
                } else {
                    // An error reply resets the list to empty again. The preferences written above
                    // are kept either way.
                    GlobalClass.response = "true";
                    array_SearchResultList = new ArrayList<>();
                }
            }else{
                array_SearchResultList = new ArrayList<>();
            }

        } catch (Exception e) {
            // Reached by any exception from date parsing, the SOAP call, or the JSON walk outside
            // the inner try, such as a reply without ErrorBool.
            e.printStackTrace();
            // A null list makes onPostExecute show the network error instead of older results.
            array_SearchResultList = null;
            pd.dismiss();
        }
        return null;
    }

    /**
     * Runs on the UI thread after doInBackground. A non-empty list is grouped per carrier through
     * SetUniqueInformation, which itself calls searchResultFragment(). An empty list goes straight
     * to the fragment. A null list makes size() throw, and the catch shows the error dialog
     * instead.
     */
    @Override
    protected void onPostExecute(Void result) {
        try {
            // The progress dialog is dismissed first, so it never stays over the result screen or
            // the alert.
            pd.dismiss();
            if (array_SearchResultList.size() >0) {
                SetUniqueInformation();
            } else {
                // Also reached for an error reply, an unreadable reply or a reply whose fares all
                // failed to parse; all of these leave an empty list.
                flightSearchFragment.searchResultFragment();
            }
        } catch (Exception  e) {
            e.printStackTrace();
            ((MainActivity) mContext).runOnUiThread(new Runnable() {
                public void run() {
                    // Builds a one-button alert with no click listener, so Ok only closes it. The
                    // message and button can be restyled only after show(), because they are
                    // looked up from the shown dialog.
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setMessage("Network Error.");
                    builder.setNeutralButton("Ok", null);
                    AlertDialog dialog_alert = builder.create();
                    dialog_alert.show();
                    // Centers the message text inside the dialog's standard message view.
                    TextView textView = (TextView) dialog_alert.findViewById(android.R.id.message);
                    textView.setGravity(Gravity.CENTER);
                    // Stretches the neutral button to full width with centered gravity, so the
                    // single Ok button sits in the middle rather than at one edge.
                    Button neutralButton = dialog_alert.getButton(DialogInterface.BUTTON_NEUTRAL);
                    LinearLayout.LayoutParams neutralButtonLL = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    neutralButtonLL.gravity = Gravity.CENTER;
                    neutralButton.setLayoutParams(neutralButtonLL);
                }
            });
        }
    }

    /**
     * Left-pads a duration shorter than four characters with a single zero: 930 becomes 0930, but
     * 45 becomes 045, because only one zero is added. A value of four or more characters comes
     * back unchanged. A null value throws into the caller's catch, which then leaves out that
     * segment.
     */
    private String DepartFlightDurationFormate(String flightDuration) {
        if (flightDuration.length() < 4) {
            flightDuration = "0" + flightDuration;
        }
        return flightDuration;
    }

    /**
     * Same padding rule as DepartFlightDurationFormate, applied to inbound segments: 815 becomes
     * 0815, while 1230 stays 1230.
     */
    private String ReturnFlightDurationFormate(String flightDuration) {
        if (flightDuration.length() < 4) {
            flightDuration = "0" + flightDuration;
        }
        return flightDuration;
    }

    //Sort the results by carrier name, then merge them per carrier.
    public void SetUniqueInformation(){
        // Expects a non-empty array_SearchResultList, as onPostExecute ensures. This method only
        // sorts; tempList() does the merge and notifies the fragment.
        try {
            // Sorts in place by trimmed carrier name with case-sensitive compareTo, so entries of
            // one carrier end up next to each other, which the merge in tempList() relies on. A
            // null carrier name throws, the catch logs it, and searchResultFragment() is not
            // called.
            Collections.sort(array_SearchResultList, new Comparator<SearchResultModel>() {
                public int compare(SearchResultModel listdata, SearchResultModel listdata1) {
                    return listdata.getCarrierName().trim().compareTo(listdata1.getCarrierName().trim());
                }
            });

            // Passes the very list object the static field refers to; tempList() reads it and
            // later clears it.
            tempList(array_SearchResultList);

        } catch (Exception e ){
            e.printStackTrace();
        }
    }

    //Build one entry per carrier in tempList (fares of the same carrier are merged), sorted by total fare.
    public void tempList(ArrayList<SearchResultModel> list) {
        try {
            // The previous grouping is cleared first. arraySearchResultList still refers to this
            // same list from the last run, so it is emptied too until the new entries are added.
            if (tempList .size()>0){
                tempList.clear();
            }
            // Walks the carrier-sorted list in runs of equal names, keeping the first entry of
            // each run. Example with carriers A, A, B: i=0 and j=1 match, so index 1's fares go
            // into index 0. j=2 differs, so index 0 is added and i becomes 1. The loop's i++ then
            // moves to 2, the last index, which is added alone. Result: A with merged fares, then
            // B.
            for (int i=0; i<list.size(); i++){
                // The last index has no later entry to compare with, so the else branch adds it
                // directly; a one-element list takes only this path.
                if(i<list.size()-1){
                    for(int j=i+1; j<list.size(); j++){
                        // Names match after trimming, ignoring case.
                        if (list.get(i).getCarrierName().trim().equalsIgnoreCase(list.get(j).getCarrierName().trim())) {
                            // Appends the later entry's fares to the kept one, skipping any that
                            // contains() already finds; that check uses SearchFaresResultModel's
                            // equals. The kept entry's own header fields, such as TotalFare and
                            // segments, stay those of the first entry of the run.
                            for(SearchFaresResultModel arra_fares: list.get(j).getArrayList()){
                                if(!list.get(i).getArrayList().contains(arra_fares)){
                                    list.get(i).getArrayList().add(arra_fares);
                                }
                            }
                            // When the run reaches the end of the list, the kept entry is added
                            // here. Setting i to j makes the outer loop end after its i++. Example
                            // A, A: j=1 is the last index, so A is added once and i becomes 1.
                            if(j== (list.size()-1))
                            {
                                tempList.add(list.get(i));
                                i=j;
                            }

                        } else {
                            // A different carrier ends the run: the kept entry is added, and i is
                            // set to j-1 so that the outer loop's i++ starts the next run at j.
                            // Example A, B: A is added, i becomes 0, then 1, and B is added by the
                            // else branch.
                            tempList.add(list.get(i));
                            i=j-1;
                            break;
                        }
                    }
                }else {
                    tempList.add(list.get(i));
                }

            }
            // Clears the input list, which is the same object as array_SearchResultList. The
            // entries survive because tempList already holds references to them.
            if (array_SearchResultList.size()>0){
                array_SearchResultList.clear();
            }

            // Orders the grouped entries by the total fare of each run's first entry, lowest
            // first. Example: fares 245.5 and 199 put the 199 entry first. Collections.sort is
            // stable, so carriers with equal fares keep their alphabetical order from the earlier
            // sort.
            Collections.sort(tempList, new Comparator<SearchResultModel>() {
                public int compare(SearchResultModel listdata, SearchResultModel listdata1) {
                    return new Double(listdata.getTotalFare()).compareTo(new Double(listdata1.getTotalFare()));
                }
            });
            // From here array_SearchResultList, arraySearchResultList and tempList all refer to
            // one list object, so a change made through any of them is seen through the others.
            array_SearchResultList = tempList;
            arraySearchResultList = tempList;

            // Sized after grouping, so it has one slot per carrier entry: three carriers give
            // three strings, each true.
            airlineArray = new String[array_SearchResultList.size()];
            for(int i = 0; i < array_SearchResultList.size(); i++){
                airlineArray[i] = "true";
            }

            // The fragment is notified only after every shared field is set. An exception earlier
            // in this method is logged and the fragment is not called.
            flightSearchFragment.searchResultFragment();

        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Turns one FlightFare object into a SearchResultModel and appends it to
     * array_SearchResultList. CheapestFare supplies the header fields and its legs; every element
     * of Fares supplies a SearchFaresResultModel with its own legs and baggage. The whole body
     * shares one try, so a missing required key outside the helper calls drops the entire
     * FlightFare, while a failure inside a helper loses only what that helper was parsing.
     */
    public void GetParasFlights( JSONObject jsonObjectFlightFare){
        try{
            SearchResultModel searchResultModel = new SearchResultModel();

            // CheapestFare is required; without it getJSONObject throws and nothing is added for
            // this fare group.
            JSONObject jsonObjectCheapestFare = jsonObjectFlightFare.getJSONObject("CheapestFare");
            // oneWay is read here rather than from the model, because GetParasCheapestFare sets
            // OneWay last and may stop earlier on a missing field.
            String oneWay  = jsonObjectCheapestFare.getString("OneWay").toString();
            GetParasCheapestFare(searchResultModel, jsonObjectCheapestFare);

            // Only the text false, ignoring case, selects return-trip parsing of the cheapest
            // fare; any other value, such as true, is parsed as one-way.
            if(oneWay.equalsIgnoreCase("false")){
                GetParasReturnFlight(jsonObjectCheapestFare, searchResultModel);
            } else{
                // "Segment" may be a single object or an array
                Object intervention = jsonObjectCheapestFare.getJSONObject("Legs").getJSONObject("Leg").getJSONObject("Segments").get("Segment");
                // A fresh outbound list per fare group; a segment missing a required field is
                // skipped by GetParasOnewayFlight's own catch, and the others are kept.
                ArrayList<SearchOutboundModel> array_OutBound = new ArrayList<>();
                if (intervention instanceof JSONArray) {
                    JSONArray jsonArraySegment = jsonObjectCheapestFare.getJSONObject("Legs").getJSONObject("Leg").getJSONObject("Segments").getJSONArray("Segment");
                    for(int j=0; j<jsonArraySegment.length(); j++){
                        GetParasOnewayFlight(jsonArraySegment.getJSONObject(j), array_OutBound);
                    }
                } else if (intervention instanceof JSONObject) {
                    GetParasOnewayFlight(jsonObjectCheapestFare.getJSONObject("Legs").getJSONObject("Leg").getJSONObject("Segments").getJSONObject("Segment"), array_OutBound);
                }
                // The list is stored even when Segment was neither an object nor an array, leaving
                // an empty outbound list on the model.
                searchResultModel.setSearchOutboundList(array_OutBound);
            }

            // Fares/fare follows the same object-or-array rule. Each fare becomes a
            // SearchFaresResultModel, and the list built here is attached to the model only after
            // all fares are read.
            Object intervention = jsonObjectFlightFare.getJSONObject("Fares").get("fare");
            ArrayList<SearchFaresResultModel> array_SearchFaresResultModel = new ArrayList<>();
            // Array of fares: each fare is parsed with the shared helper methods for baggage and
            // segments, so a bad segment or baggage entry is skipped without dropping the fare.
            if (intervention instanceof JSONArray) {
                JSONArray jsonArrayFare = jsonObjectFlightFare.getJSONObject("Fares").getJSONArray("fare");
                for(int k=0; k<jsonArrayFare.length(); k++){
                    JSONObject jsonObjectFares = jsonArrayFare.getJSONObject(k);
                    SearchFaresResultModel searchFaresResultModel = new SearchFaresResultModel();

                    // oneWay_fare decides how this fare's legs are parsed. The OneWay value stored
                    // on the fare below comes from CheapestFare instead.
                    String oneWay_fare = jsonObjectFares.getString("OneWay").toString();

                    // TotalFare is read with getDouble so the value is numeric. A non-numeric
                    // value throws and drops the whole FlightFare, as does any missing required
                    // key in the reads that follow.
                    searchFaresResultModel.setTotalFare(jsonObjectFares.getDouble("TotalFare"));
                    // The other amounts are kept as strings exactly as received, with no parsing
                    // or rounding.
                    searchFaresResultModel.setTotalNetFare(jsonObjectFares.getString("TotalNetFare").toString());
                    searchFaresResultModel.setIsAvailable(jsonObjectFares.getString("IsAvailable").toString());
                    // Receives the CheapestFare OneWay value, not oneWay_fare.
                    searchFaresResultModel.setOneWay(oneWay);
                    searchFaresResultModel.setCarrier(jsonObjectFares.getString("Carrier").toString());
                    searchFaresResultModel.setCarrierName(jsonObjectFares.getString("CarrierName").toString());
                    searchFaresResultModel.setDepartureAirportName(jsonObjectFares.getString("DepartureAirportName").toString());
                    searchFaresResultModel.setDepartureAirportCode(jsonObjectFares.getString("DepartureAirportCode").toString());
                    searchFaresResultModel.setDepartureDate(jsonObjectFares.getString("DepartureDate").toString());
                    searchFaresResultModel.setDestinationAirportName(jsonObjectFares.getString("DestinationAirportName").toString());
                    searchFaresResultModel.setDestinationAirportCode(jsonObjectFares.getString("DestinationAirportCode").toString());
                    searchFaresResultModel.setReturnDate(jsonObjectFares.getString("ReturnDate").toString());
                    searchFaresResultModel.setAdultFare(jsonObjectFares.getString("AdultFare").toString());
                    searchFaresResultModel.setAdultNetFare(jsonObjectFares.getString("AdultNetFare").toString());
                    searchFaresResultModel.setAdultTax(jsonObjectFares.getString("AdultTax").toString());
                    searchFaresResultModel.setChildFare(jsonObjectFares.getString("ChildFare").toString());
                    searchFaresResultModel.setChildNetFare(jsonObjectFares.getString("ChildNetFare").toString());
                    searchFaresResultModel.setChildTax(jsonObjectFares.getString("ChildTax").toString());
                    searchFaresResultModel.setInfantFare(jsonObjectFares.getString("InfantFare").toString());
                    searchFaresResultModel.setInfantNetFare(jsonObjectFares.getString("InfantNetFare").toString());
                    searchFaresResultModel.setInfantTax(jsonObjectFares.getString("InfantTax").toString());
                    searchFaresResultModel.setDirect(jsonObjectFares.getString("Direct").toString());
                    searchFaresResultModel.setMarkUpFare(jsonObjectFares.getString("MarkUpFare").toString());
                    searchFaresResultModel.setTotalTax(jsonObjectFares.getString("TotalTax").toString());
                    searchFaresResultModel.setFareType(jsonObjectFares.getString("FareType").toString());
                    searchFaresResultModel.setDomain(jsonObjectFares.getString("Domain").toString());
                    searchFaresResultModel.setItemId(jsonObjectFares.getString("ItemId").toString());
                    searchFaresResultModel.setSeat(jsonObjectFares.getString("Seat").toString());
                    // TransactionId is optional; when absent the fare's transaction id is simply
                    // not set.
                    if(jsonObjectFares.has("TransactionId")){
                        searchFaresResultModel.setTransactionId(jsonObjectFares.getString("TransactionId").toString());
                    }
                    // FareRule is required, unlike TransactionId just above.
                    searchFaresResultModel.setFareRule(jsonObjectFares.getString("FareRule").toString());

                    // BaggageInformation is optional. When present it may be one object or an
                    // array, and each element may hold one or more Baggage entries;
                    // GetFareBagagesInformation flattens them all into one list.
                    if (jsonObjectFares.has("BaggageInformation")) {
                        Object interventionBagage = jsonObjectFares.get("BaggageInformation");
                        ArrayList<BaggageInfoModel> baggageInfoList = new ArrayList<>();
                        if (interventionBagage instanceof JSONObject) {
                            GetFareBagagesInformation(jsonObjectFares.getJSONObject("BaggageInformation"), baggageInfoList);
                        } else if (interventionBagage instanceof JSONArray) {
                            JSONArray jsonArrayBagage = jsonObjectFares.getJSONArray("BaggageInformation");
                            for (int bag = 0; bag < jsonArrayBagage.length(); bag++) {
                                GetFareBagagesInformation(jsonArrayBagage.getJSONObject(bag), baggageInfoList);
                            }
                        }
                        // The list is set even if no entry could be parsed, so a present but
                        // malformed BaggageInformation gives an empty list rather than none.
                        searchFaresResultModel.setBaggageFareInfoList(baggageInfoList);
                    }

                    // Return fare: legs are routed by their Direction text. With a single Leg
                    // object the same routing applies, so a lone inbound leg leaves the outbound
                    // list unset.
                    if(oneWay_fare.equalsIgnoreCase("false")){
                        JSONObject jsonObjectLegsFares = jsonObjectFares.getJSONObject("Legs");
                        Object interventionFares = jsonObjectLegsFares.get("Leg");
                        if (interventionFares instanceof JSONArray) {

                            JSONArray jsonArrayLegsFares = jsonObjectLegsFares.getJSONArray("Leg");
                            for(int l =0; l<jsonArrayLegsFares.length(); l++){
                                JSONObject jsonObjectLegFare = jsonArrayLegsFares.getJSONObject(l);
                                // Direction outbound, ignoring case, fills the outbound list;
                                // every other value is treated as inbound.
                                String direction = jsonObjectLegFare.getString("Direction").toString();
                                if(direction.equalsIgnoreCase("outbound")){
                                    Object interventionFareOut = jsonObjectLegFare.getJSONObject("Segments").get("Segment");
                                    // A new list is created for each leg and set on the fare, so
                                    // if two legs share a direction the later one replaces the
                                    // earlier.
                                    ArrayList<SearchFareOutboundModel> array_fareOutBound = new ArrayList<>();
                                    if (interventionFareOut instanceof JSONArray) {
                                        JSONArray jsonArraySegments = jsonObjectLegFare.getJSONObject("Segments").getJSONArray("Segment");

                                        for (int s =0; s<jsonArraySegments.length(); s++){
                                            // Each segment goes through
                                            // GetParasFareFlightOutbound, which skips a segment
                                            // missing a required key without stopping the loop.
                                            GetParasFareFlightOutbound(jsonArraySegments.getJSONObject(s), array_fareOutBound);
                                        }
                                    } else if (interventionFareOut instanceof JSONObject) {
                                        GetParasFareFlightOutbound(jsonObjectLegFare.getJSONObject("Segments").getJSONObject("Segment"), array_fareOutBound);
                                    }
                                    searchFaresResultModel.setSearchFareOutboundList(array_fareOutBound);

                                } else{
                                    // Inbound segments go through GetParasFareFlightInbound into
                                    // SearchFareInboundModel objects with Return-prefixed fields.
                                    Object interventionFareIn = jsonObjectLegFare.getJSONObject("Segments").get("Segment");
                                    ArrayList<SearchFareInboundModel> array_fareInBound = new ArrayList<>();
                                    if (interventionFareIn instanceof JSONArray) {
                                        JSONArray jsonArraySegments = jsonObjectLegFare.getJSONObject("Segments").getJSONArray("Segment");

                                        for (int si=0; si<jsonArraySegments.length(); si++){
                                            GetParasFareFlightInbound(jsonArraySegments.getJSONObject(si), array_fareInBound);
                                        }
                                    } else if (interventionFareIn instanceof JSONObject) {
                                        GetParasFareFlightInbound(jsonObjectLegFare.getJSONObject("Segments").getJSONObject("Segment"), array_fareInBound);
                                    }
                                    // Set per inbound leg; the fare ends up with the list of the
                                    // last inbound leg read.
                                    searchFaresResultModel.setSearchFareInboundList(array_fareInBound);
                                }
                            }
                        }
                        else if (interventionFares instanceof JSONObject) {
                            // A single Leg object is routed by its Direction exactly as in the
                            // array case.
                            JSONObject jsonObjectLegFare = jsonObjectLegsFares.getJSONObject("Leg");
                            String direction = jsonObjectLegFare.getString("Direction").toString();
                            if(direction.equalsIgnoreCase("outbound")){
                                Object interventionFareOut = jsonObjectLegFare.getJSONObject("Segments").get("Segment");
                                ArrayList<SearchFareOutboundModel> array_fareOutBound = new ArrayList<>();
                                if (interventionFareOut instanceof JSONArray) {
                                    JSONArray jsonArraySegments = jsonObjectLegFare.getJSONObject("Segments").getJSONArray("Segment");

                                    for (int s =0; s<jsonArraySegments.length(); s++){
                                        GetParasFareFlightOutbound(jsonArraySegments.getJSONObject(s), array_fareOutBound);
                                    }
                                } else if (interventionFareOut instanceof JSONObject) {
                                    GetParasFareFlightOutbound(jsonObjectLegFare.getJSONObject("Segments").getJSONObject("Segment"), array_fareOutBound);
                                }
                                // Only the outbound list is set for a lone outbound leg; the
                                // inbound list stays unset.
                                searchFaresResultModel.setSearchFareOutboundList(array_fareOutBound);
                            } else{
                                Object interventionFareIn = jsonObjectLegFare.getJSONObject("Segments").get("Segment");
                                ArrayList<SearchFareInboundModel> array_fareInBound = new ArrayList<>();
                                if (interventionFareIn instanceof JSONArray) {
                                    JSONArray jsonArraySegments = jsonObjectLegFare.getJSONObject("Segments").getJSONArray("Segment");

                                    for (int si=0; si<jsonArraySegments.length(); si++){
                                        GetParasFareFlightInbound(jsonArraySegments.getJSONObject(si), array_fareInBound);
                                    }
                                } else if (interventionFareIn instanceof JSONObject) {
                                    GetParasFareFlightInbound(jsonObjectLegFare.getJSONObject("Segments").getJSONObject("Segment"), array_fareInBound);
                                }
                                searchFaresResultModel.setSearchFareInboundList(array_fareInBound);
                            }
                        }
                        // The fare is added once, after all its legs are read, whatever shape the
                        // legs had.
                        array_SearchFaresResultModel.add(searchFaresResultModel);
                    }else{
                        // One-way fare: the single Leg must be an object, and all its segments go
                        // to the outbound list. An array under Leg throws and drops the whole
                        // FlightFare.
                        Object intervention_first = jsonObjectFares.getJSONObject("Legs").getJSONObject("Leg").getJSONObject("Segments").get("Segment");
                        ArrayList<SearchFareOutboundModel> array_fareOutBound = new ArrayList<>();
                        if (intervention_first instanceof JSONArray) {
                            JSONArray jsonArraySegments = jsonObjectFares.getJSONObject("Legs").getJSONObject("Leg").getJSONObject("Segments").getJSONArray("Segment");

                            for(int f=0; f<jsonArraySegments.length(); f++){
                                GetParasFareFlightOutbound(jsonArraySegments.getJSONObject(f), array_fareOutBound);
                            }
                        } else if (intervention_first instanceof JSONObject) {
                            GetParasFareFlightOutbound(jsonObjectFares.getJSONObject("Legs").getJSONObject("Leg").getJSONObject("Segments").getJSONObject("Segment"), array_fareOutBound);
                        }
                        // Set and added together, so a one-way fare always carries an outbound
                        // list, possibly empty.
                        searchFaresResultModel.setSearchFareOutboundList(array_fareOutBound);
                        array_SearchFaresResultModel.add(searchFaresResultModel);
                    }
                }
            }
                else if (intervention instanceof JSONObject) {
                JSONObject jsonObjectFares = jsonObjectFlightFare.getJSONObject("Fares").getJSONObject("fare");
                SearchFaresResultModel searchFaresResultModel = new SearchFaresResultModel();

                String oneWay_fare = jsonObjectFares.getString("OneWay").toString();

                // Same required fields, and the same getDouble rule for TotalFare, as in the
                // array-of-fares path.
                searchFaresResultModel.setTotalFare(jsonObjectFares.getDouble("TotalFare"));
                searchFaresResultModel.setTotalNetFare(jsonObjectFares.getString("TotalNetFare").toString());
                searchFaresResultModel.setIsAvailable(jsonObjectFares.getString("IsAvailable").toString());
                // Again the CheapestFare OneWay value is stored, not oneWay_fare.
                searchFaresResultModel.setOneWay(oneWay);
                searchFaresResultModel.setCarrier(jsonObjectFares.getString("Carrier").toString());
                searchFaresResultModel.setCarrierName(jsonObjectFares.getString("CarrierName").toString());
                searchFaresResultModel.setDepartureAirportName(jsonObjectFares.getString("DepartureAirportName").toString());
                searchFaresResultModel.setDepartureAirportCode(jsonObjectFares.getString("DepartureAirportCode").toString());
                searchFaresResultModel.setDepartureDate(jsonObjectFares.getString("DepartureDate").toString());
                searchFaresResultModel.setDestinationAirportName(jsonObjectFares.getString("DestinationAirportName").toString());
                searchFaresResultModel.setDestinationAirportCode(jsonObjectFares.getString("DestinationAirportCode").toString());
                searchFaresResultModel.setReturnDate(jsonObjectFares.getString("ReturnDate").toString());
                searchFaresResultModel.setAdultFare(jsonObjectFares.getString("AdultFare").toString());
                searchFaresResultModel.setAdultNetFare(jsonObjectFares.getString("AdultNetFare").toString());
                searchFaresResultModel.setAdultTax(jsonObjectFares.getString("AdultTax").toString());
                searchFaresResultModel.setChildFare(jsonObjectFares.getString("ChildFare").toString());
                searchFaresResultModel.setChildNetFare(jsonObjectFares.getString("ChildNetFare").toString());
                searchFaresResultModel.setChildTax(jsonObjectFares.getString("ChildTax").toString());
                searchFaresResultModel.setInfantFare(jsonObjectFares.getString("InfantFare").toString());
                searchFaresResultModel.setInfantNetFare(jsonObjectFares.getString("InfantNetFare").toString());
                searchFaresResultModel.setInfantTax(jsonObjectFares.getString("InfantTax").toString());
                searchFaresResultModel.setDirect(jsonObjectFares.getString("Direct").toString());
                searchFaresResultModel.setMarkUpFare(jsonObjectFares.getString("MarkUpFare").toString());
                searchFaresResultModel.setTotalTax(jsonObjectFares.getString("TotalTax").toString());
                searchFaresResultModel.setFareType(jsonObjectFares.getString("FareType").toString());
                searchFaresResultModel.setDomain(jsonObjectFares.getString("Domain").toString());
                searchFaresResultModel.setItemId(jsonObjectFares.getString("ItemId").toString());
                searchFaresResultModel.setSeat(jsonObjectFares.getString("Seat").toString());
                // TransactionId stays optional here too.
                if(jsonObjectFares.has("TransactionId")){
                    searchFaresResultModel.setTransactionId(jsonObjectFares.getString("TransactionId").toString());
                }
                searchFaresResultModel.setFareRule(jsonObjectFares.getString("FareRule").toString());

                // Inline form of GetFareBagagesInformation: BaggageInformation as one object or an
                // array, each with Baggage as one object or an array. Every Baggage entry becomes
                // one BaggageInfoModel holding OBbaggage and IBbaggage.
                if (jsonObjectFares.has("BaggageInformation")) {
                    Object interventionBagage = jsonObjectFares.get("BaggageInformation");
                    ArrayList<BaggageInfoModel> baggageInfoList = new ArrayList<>();
                    if (interventionBagage instanceof JSONObject) {
                        JSONObject jsonObjectBaggageInfo = jsonObjectFares.getJSONObject("BaggageInformation");
                        // Unlike the helper path, a missing Baggage, OBbaggage or IBbaggage key
                        // here is not caught locally, so it drops the whole FlightFare.
                        Object intervention_bag_inof = jsonObjectBaggageInfo.get("Baggage");
                        if(intervention_bag_inof instanceof JSONObject){
                            JSONObject jsonObjectBagage = jsonObjectBaggageInfo.getJSONObject("Baggage");

                            BaggageInfoModel baggageInfoModel = new BaggageInfoModel();

                            baggageInfoModel.setOBbaggage(jsonObjectBagage.getString("OBbaggage").toString());
                            baggageInfoModel.setIBbaggage(jsonObjectBagage.getString("IBbaggage").toString());
                            baggageInfoList.add(baggageInfoModel);

                        }else if(intervention_bag_inof instanceof JSONArray){
                            // Each element of a Baggage array becomes its own model, in the order
                            // received.
                            JSONArray jsonArrayBaggages = jsonObjectBaggageInfo.getJSONArray("Baggage");
                            for(int in=0; in<jsonArrayBaggages.length(); in++){
                                JSONObject jsonObjectBaggage = jsonArrayBaggages.getJSONObject(in);
                                BaggageInfoModel baggageInfoModel_n = new BaggageInfoModel();
                                baggageInfoModel_n.setOBbaggage(jsonObjectBaggage.getString("OBbaggage").toString());
                                baggageInfoModel_n.setIBbaggage(jsonObjectBaggage.getString("IBbaggage").toString());
                                baggageInfoList.add(baggageInfoModel_n);
                            }
                        }

                    } else if (interventionBagage instanceof JSONArray) {
                        // Array of BaggageInformation elements: each element goes through the same
                        // object-or-array test as the single-object case above.
                        JSONArray jsonArrayBagage = jsonObjectFares.getJSONArray("BaggageInformation");
                        for (int bag = 0; bag < jsonArrayBagage.length(); bag++) {
                            JSONObject jsonObjectBaggageInfo = jsonArrayBagage.getJSONObject(bag);
                            Object intervention_bag_inof = jsonObjectBaggageInfo.get("Baggage");
                            if(intervention_bag_inof instanceof JSONObject){
                                JSONObject jsonObjectBagage = jsonObjectBaggageInfo.getJSONObject("Baggage");

                                BaggageInfoModel baggageInfoModel = new BaggageInfoModel();

                                baggageInfoModel.setOBbaggage(jsonObjectBagage.getString("OBbaggage").toString());
                                baggageInfoModel.setIBbaggage(jsonObjectBagage.getString("IBbaggage").toString());
                                baggageInfoList.add(baggageInfoModel);

                            }else if(intervention_bag_inof instanceof JSONArray){
                                JSONArray jsonArrayBaggages = jsonObjectBaggageInfo.getJSONArray("Baggage");
                                for(int in=0; in<jsonArrayBaggages.length();in++){
                                    JSONObject jsonObjectBaggage = jsonArrayBaggages.getJSONObject(in);
                                    BaggageInfoModel baggageInfoModel_n = new BaggageInfoModel();
                                    baggageInfoModel_n.setOBbaggage(jsonObjectBaggage.getString("OBbaggage").toString());
                                    baggageInfoModel_n.setIBbaggage(jsonObjectBaggage.getString("IBbaggage").toString());
                                    baggageInfoList.add(baggageInfoModel_n);
                                }

                            }
                        }
                    }
                    // Stored only when BaggageInformation exists, so fares without it keep the
                    // model's default list.
                    searchFaresResultModel.setBaggageFareInfoList(baggageInfoList);
                }
                // Return fare with inline segment parsing. Routing by Direction matches the
                // array-of-fares path.
                if(oneWay_fare.equalsIgnoreCase("false")){
                    JSONObject jsonObjectLegsFares = jsonObjectFares.getJSONObject("Legs");
                    Object interventionFares = jsonObjectLegsFares.get("Leg");
                    if (interventionFares instanceof JSONArray) {

                        // Loops over the legs; each Direction value picks the outbound or inbound
                        // list.
                        JSONArray jsonArrayLegsFares = jsonObjectLegsFares.getJSONArray("Leg");
                        for(int l =0; l<jsonArrayLegsFares.length(); l++){
                            JSONObject jsonObjectLegFare = jsonArrayLegsFares.getJSONObject(l);
                            String direction = jsonObjectLegFare.getString("Direction").toString();
                            if(direction.equalsIgnoreCase("outbound")){
                                Object interventionFareOut = jsonObjectLegFare.getJSONObject("Segments").get("Segment");
                                ArrayList<SearchFareOutboundModel> array_fareOutBound = new ArrayList<>();
                                if (interventionFareOut instanceof JSONArray) {
                                    JSONArray jsonArrayOutBound = jsonObjectLegFare.getJSONObject("Segments").getJSONArray("Segment");

                                    // Each outbound segment is copied field by field. The first
                                    // sixteen reads use getString, so a missing key throws past
                                    // the loop and drops the whole FlightFare, not just this
                                    // segment.
                                    for (int s =0; s<jsonArrayOutBound.length(); s++){
                                        JSONObject jsonObjectSegmentOut = jsonArrayOutBound.getJSONObject(s);
                                        SearchFareOutboundModel searchFareOutboundModel = new SearchFareOutboundModel();

                                        searchFareOutboundModel.setCarrier(jsonObjectSegmentOut.getString("Carrier").toString());
                                        searchFareOutboundModel.setCarrierName(jsonObjectSegmentOut.getString("CarrierName").toString());
                                        searchFareOutboundModel.setDeparatureAirportCode(jsonObjectSegmentOut.getString("DeparatureAirportCode").toString());
                                        searchFareOutboundModel.setDestinationAirportCode(jsonObjectSegmentOut.getString("DestinationAirportCode").toString());
                                        searchFareOutboundModel.setDepartureAirportName(jsonObjectSegmentOut.getString("DepartureAirportName").toString());
                                        searchFareOutboundModel.setDestinationAirportName(jsonObjectSegmentOut.getString("DestinationAirportName").toString());
                                        searchFareOutboundModel.setCabinClass(jsonObjectSegmentOut.getString("CabinClass").toString());
                                        searchFareOutboundModel.setFlightNumber(jsonObjectSegmentOut.getString("FlightNumber").toString());
                                        // FlightDuration is padded when shorter than four
                                        // characters, so 755 becomes 0755.
                                        searchFareOutboundModel.setFlightDuration(DepartFlightDurationFormate(jsonObjectSegmentOut.getString("FlightDuration").toString()));
                                        searchFareOutboundModel.setStops(jsonObjectSegmentOut.getString("Stops").toString());
                                        searchFareOutboundModel.setArrivalDateTime(jsonObjectSegmentOut.getString("ArrivalDateTime").toString());
                                        searchFareOutboundModel.setDeparatureDateTime(jsonObjectSegmentOut.getString("DeparatureDateTime").toString());
                                        searchFareOutboundModel.setEquipment(jsonObjectSegmentOut.getString("Equipment").toString());
                                        searchFareOutboundModel.setFlightClass(jsonObjectSegmentOut.getString("FlightClass").toString());
                                        searchFareOutboundModel.setETicketing(jsonObjectSegmentOut.getString("eTicketing").toString());
                                        // The JSON key is SeatsAvailable while the setter is
                                        // setSeatAvailable; the key must match the reply's
                                        // spelling.
                                        searchFareOutboundModel.setSeatAvailable(jsonObjectSegmentOut.getString("SeatsAvailable").toString());

                                        // From here on every field is optional: each is copied
                                        // only when has() finds the key, so absent fields stay
                                        // unset on the model.
                                        if (jsonObjectSegmentOut.has("BoolConnection")) {
                                            searchFareOutboundModel.setBoolConnection(jsonObjectSegmentOut.getString("BoolConnection").toString());
                                        }

                                        if (jsonObjectSegmentOut.has("OCarrier")) {
                                            searchFareOutboundModel.setOCarrier(jsonObjectSegmentOut.getString("OCarrier").toString());
                                        }

                                        if (jsonObjectSegmentOut.has("OCarrierName")) {
                                            searchFareOutboundModel.setOCarrierName(jsonObjectSegmentOut.getString("OCarrierName").toString());
                                        }

                                        if (jsonObjectSegmentOut.has("AvailabilitySource")) {
                                            searchFareOutboundModel.setAvailabilitySource(jsonObjectSegmentOut.getString("AvailabilitySource").toString());
                                        }

                                        if (jsonObjectSegmentOut.has("BookingCounts")) {
                                            searchFareOutboundModel.setBookingCounts(jsonObjectSegmentOut.getString("BookingCounts").toString());
                                        }

                                        if (jsonObjectSegmentOut.has("ChangeOfPlane")) {
                                            searchFareOutboundModel.setChangeOfPlane(jsonObjectSegmentOut.getString("ChangeOfPlane").toString());
                                        }

                                        if (jsonObjectSegmentOut.has("ClassOfService")) {
                                            searchFareOutboundModel.setClassOfService(jsonObjectSegmentOut.getString("ClassOfService").toString());
                                        }

                                        if (jsonObjectSegmentOut.has("Distance")) {
                                            searchFareOutboundModel.setDistance(jsonObjectSegmentOut.getString("Distance").toString());
                                        }

                                        if (jsonObjectSegmentOut.has("ETicketability")) {
                                            searchFareOutboundModel.setETicketability(jsonObjectSegmentOut.getString("ETicketability").toString());
                                        }

                                        if (jsonObjectSegmentOut.has("FlightTime")) {
                                            searchFareOutboundModel.setFlightTime(jsonObjectSegmentOut.getString("FlightTime").toString());
                                        }

                                        if (jsonObjectSegmentOut.has("Group")) {
                                            searchFareOutboundModel.setGroup(jsonObjectSegmentOut.getString("Group").toString());
                                        }

                                        if (jsonObjectSegmentOut.has("Key")) {
                                            searchFareOutboundModel.setKey(jsonObjectSegmentOut.getString("Key").toString());
                                        }

                                        if (jsonObjectSegmentOut.has("MarriageGrp")) {
                                            searchFareOutboundModel.setMarriageGrp(jsonObjectSegmentOut.getString("MarriageGrp").toString());
                                        }

                                        if (jsonObjectSegmentOut.has("OFlightNumber")) {
                                            searchFareOutboundModel.setOFlightNumber(jsonObjectSegmentOut.getString("OFlightNumber").toString());
                                        }

                                        if (jsonObjectSegmentOut.has("OptionalServicesIndicator")) {
                                            searchFareOutboundModel.setOptionalServicesIndicator(jsonObjectSegmentOut.getString("OptionalServicesIndicator").toString());
                                        }

                                        if (jsonObjectSegmentOut.has("ParticipantLevel")) {
                                            searchFareOutboundModel.setParticipantLevel(jsonObjectSegmentOut.getString("ParticipantLevel").toString());
                                        }

                                        if (jsonObjectSegmentOut.has("Seat")) {
                                            searchFareOutboundModel.setSeat(jsonObjectSegmentOut.getString("Seat").toString());
                                        }

                                        // StrArrivalDateTime and StrDeparatureDateTime are kept as
                                        // separate string fields next to the ArrivalDateTime and
                                        // DeparatureDateTime values read earlier.
                                        if (jsonObjectSegmentOut.has("StrArrivalDateTime")) {
                                            searchFareOutboundModel.setStrArrivalDateTime(jsonObjectSegmentOut.getString("StrArrivalDateTime").toString());
                                        }
                                        if (jsonObjectSegmentOut.has("StrDeparatureDateTime")) {
                                            searchFareOutboundModel.setStrDeparatureDateTime(jsonObjectSegmentOut.getString("StrDeparatureDateTime").toString());
                                        }

                                        if (jsonObjectSegmentOut.has("StrDeparatureDateTime")) {
                                            searchFareOutboundModel.setStrDeparatureDateTime(jsonObjectSegmentOut.getString("StrDeparatureDateTime").toString());
                                        }

                                        if (jsonObjectSegmentOut.has("TravelTime")) {
                                            searchFareOutboundModel.setTravelTime(jsonObjectSegmentOut.getString("TravelTime").toString());
                                        }

                                        if (jsonObjectSegmentOut.has("FareBasisCodeAdult")) {
                                            searchFareOutboundModel.setFareBasisCodeAdult(jsonObjectSegmentOut.getString("FareBasisCodeAdult").toString());
                                        }

                                        if (jsonObjectSegmentOut.has("FareBasisCodeChild")) {
                                            searchFareOutboundModel.setFareBasisCodeChild(jsonObjectSegmentOut.getString("FareBasisCodeChild").toString());
                                        }

                                        if (jsonObjectSegmentOut.has("FareBasisCodeInfant")) {
                                            searchFareOutboundModel.setFareBasisCodeInfant(jsonObjectSegmentOut.getString("FareBasisCodeInfant").toString());
                                        }

                                        if (jsonObjectSegmentOut.has("FareBasisCodeYouth")) {
                                            searchFareOutboundModel.setFareBasisCodeYouth(jsonObjectSegmentOut.getString("FareBasisCodeYouth").toString());
                                        }

                                        if (jsonObjectSegmentOut.has("DepAirportTerminal")) {
                                            searchFareOutboundModel.setDepAirportTerminal(jsonObjectSegmentOut.getString("DepAirportTerminal").toString());
                                        }

                                        if (jsonObjectSegmentOut.has("ArvAirportTerminal")) {
                                            searchFareOutboundModel.setArvAirportTerminal(jsonObjectSegmentOut.getString("ArvAirportTerminal").toString());
                                        }

                                        // Baggages here is a per-segment string, separate from the
                                        // fare-level BaggageInformation list.
                                        if (jsonObjectSegmentOut.has("Baggages")) {
                                            searchFareOutboundModel.setBaggages(jsonObjectSegmentOut.getString("Baggages").toString());
                                        }
                                        // Added only after every read above succeeded, so the list
                                        // holds no half-filled segments.
                                        array_fareOutBound.add(searchFareOutboundModel);
                                    }
                                } else if (interventionFareOut instanceof JSONObject) {
                                    // Single outbound segment: the same reads as the loop body,
                                    // applied once.
                                    JSONObject jsonObjectOutBound = jsonObjectLegFare.getJSONObject("Segments").getJSONObject("Segment");
                                    SearchFareOutboundModel searchFareOutboundModel = new SearchFareOutboundModel();

                                    searchFareOutboundModel.setCarrier(jsonObjectOutBound.getString("Carrier").toString());
                                    searchFareOutboundModel.setCarrierName(jsonObjectOutBound.getString("CarrierName").toString());
                                    searchFareOutboundModel.setDeparatureAirportCode(jsonObjectOutBound.getString("DeparatureAirportCode").toString());
                                    searchFareOutboundModel.setDestinationAirportCode(jsonObjectOutBound.getString("DestinationAirportCode").toString());
                                    searchFareOutboundModel.setDepartureAirportName(jsonObjectOutBound.getString("DepartureAirportName").toString());
                                    searchFareOutboundModel.setDestinationAirportName(jsonObjectOutBound.getString("DestinationAirportName").toString());
                                    searchFareOutboundModel.setCabinClass(jsonObjectOutBound.getString("CabinClass").toString());
                                    searchFareOutboundModel.setFlightNumber(jsonObjectOutBound.getString("FlightNumber").toString());
                                    // Padded like the other durations, so a three-character value
                                    // gains one leading zero.
                                    searchFareOutboundModel.setFlightDuration(DepartFlightDurationFormate(jsonObjectOutBound.getString("FlightDuration").toString()));
                                    searchFareOutboundModel.setStops(jsonObjectOutBound.getString("Stops").toString());
                                    searchFareOutboundModel.setArrivalDateTime(jsonObjectOutBound.getString("ArrivalDateTime").toString());
                                    searchFareOutboundModel.setDeparatureDateTime(jsonObjectOutBound.getString("DeparatureDateTime").toString());
                                    searchFareOutboundModel.setEquipment(jsonObjectOutBound.getString("Equipment").toString());
                                    searchFareOutboundModel.setFlightClass(jsonObjectOutBound.getString("FlightClass").toString());
                                    searchFareOutboundModel.setETicketing(jsonObjectOutBound.getString("eTicketing").toString());
                                    searchFareOutboundModel.setSeatAvailable(jsonObjectOutBound.getString("SeatsAvailable").toString());

                                    // Optional segment fields follow, each guarded by has().
                                    if (jsonObjectOutBound.has("BoolConnection")) {
                                        searchFareOutboundModel.setBoolConnection(jsonObjectOutBound.getString("BoolConnection").toString());
                                    }

                                    if (jsonObjectOutBound.has("OCarrier")) {
                                        searchFareOutboundModel.setOCarrier(jsonObjectOutBound.getString("OCarrier").toString());
                                    }

                                    if (jsonObjectOutBound.has("OCarrierName")) {
                                        searchFareOutboundModel.setOCarrierName(jsonObjectOutBound.getString("OCarrierName").toString());
                                    }

                                    if (jsonObjectOutBound.has("AvailabilitySource")) {
                                        searchFareOutboundModel.setAvailabilitySource(jsonObjectOutBound.getString("AvailabilitySource").toString());
                                    }

                                    if (jsonObjectOutBound.has("BookingCounts")) {
                                        searchFareOutboundModel.setBookingCounts(jsonObjectOutBound.getString("BookingCounts").toString());
                                    }

                                    if (jsonObjectOutBound.has("ChangeOfPlane")) {
                                        searchFareOutboundModel.setChangeOfPlane(jsonObjectOutBound.getString("ChangeOfPlane").toString());
                                    }

                                    if (jsonObjectOutBound.has("ClassOfService")) {
                                        searchFareOutboundModel.setClassOfService(jsonObjectOutBound.getString("ClassOfService").toString());
                                    }

                                    if (jsonObjectOutBound.has("Distance")) {
                                        searchFareOutboundModel.setDistance(jsonObjectOutBound.getString("Distance").toString());
                                    }

                                    if (jsonObjectOutBound.has("ETicketability")) {
                                        searchFareOutboundModel.setETicketability(jsonObjectOutBound.getString("ETicketability").toString());
                                    }

                                    if (jsonObjectOutBound.has("FlightTime")) {
                                        searchFareOutboundModel.setFlightTime(jsonObjectOutBound.getString("FlightTime").toString());
                                    }

                                    if (jsonObjectOutBound.has("Group")) {
                                        searchFareOutboundModel.setGroup(jsonObjectOutBound.getString("Group").toString());
                                    }

                                    if (jsonObjectOutBound.has("Key")) {
                                        searchFareOutboundModel.setKey(jsonObjectOutBound.getString("Key").toString());
                                    }

                                    if (jsonObjectOutBound.has("MarriageGrp")) {
                                        searchFareOutboundModel.setMarriageGrp(jsonObjectOutBound.getString("MarriageGrp").toString());
                                    }

                                    if (jsonObjectOutBound.has("OFlightNumber")) {
                                        searchFareOutboundModel.setOFlightNumber(jsonObjectOutBound.getString("OFlightNumber").toString());
                                    }

                                    if (jsonObjectOutBound.has("OptionalServicesIndicator")) {
                                        searchFareOutboundModel.setOptionalServicesIndicator(jsonObjectOutBound.getString("OptionalServicesIndicator").toString());
                                    }

                                    if (jsonObjectOutBound.has("ParticipantLevel")) {
                                        searchFareOutboundModel.setParticipantLevel(jsonObjectOutBound.getString("ParticipantLevel").toString());
                                    }

                                    if (jsonObjectOutBound.has("Seat")) {
                                        searchFareOutboundModel.setSeat(jsonObjectOutBound.getString("Seat").toString());
                                    }

                                    if (jsonObjectOutBound.has("StrArrivalDateTime")) {
                                        searchFareOutboundModel.setStrArrivalDateTime(jsonObjectOutBound.getString("StrArrivalDateTime").toString());
                                    }
                                    if (jsonObjectOutBound.has("StrDeparatureDateTime")) {
                                        searchFareOutboundModel.setStrDeparatureDateTime(jsonObjectOutBound.getString("StrDeparatureDateTime").toString());
                                    }

                                    if (jsonObjectOutBound.has("StrDeparatureDateTime")) {
                                        searchFareOutboundModel.setStrDeparatureDateTime(jsonObjectOutBound.getString("StrDeparatureDateTime").toString());
                                    }

                                    if (jsonObjectOutBound.has("TravelTime")) {
                                        searchFareOutboundModel.setTravelTime(jsonObjectOutBound.getString("TravelTime").toString());
                                    }

                                    if (jsonObjectOutBound.has("FareBasisCodeAdult")) {
                                        searchFareOutboundModel.setFareBasisCodeAdult(jsonObjectOutBound.getString("FareBasisCodeAdult").toString());
                                    }

                                    if (jsonObjectOutBound.has("FareBasisCodeChild")) {
                                        searchFareOutboundModel.setFareBasisCodeChild(jsonObjectOutBound.getString("FareBasisCodeChild").toString());
                                    }

                                    if (jsonObjectOutBound.has("FareBasisCodeInfant")) {
                                        searchFareOutboundModel.setFareBasisCodeInfant(jsonObjectOutBound.getString("FareBasisCodeInfant").toString());
                                    }

                                    if (jsonObjectOutBound.has("FareBasisCodeYouth")) {
                                        searchFareOutboundModel.setFareBasisCodeYouth(jsonObjectOutBound.getString("FareBasisCodeYouth").toString());
                                    }

                                    if (jsonObjectOutBound.has("DepAirportTerminal")) {
                                        searchFareOutboundModel.setDepAirportTerminal(jsonObjectOutBound.getString("DepAirportTerminal").toString());
                                    }

                                    if (jsonObjectOutBound.has("ArvAirportTerminal")) {
                                        searchFareOutboundModel.setArvAirportTerminal(jsonObjectOutBound.getString("ArvAirportTerminal").toString());
                                    }

                                    if (jsonObjectOutBound.has("Baggages")) {
                                        searchFareOutboundModel.setBaggages(jsonObjectOutBound.getString("Baggages").toString());
                                    }

                                    // The one segment becomes a one-element outbound list.
                                    array_fareOutBound.add(searchFareOutboundModel);
                                }
                                // Set once per outbound leg; a second outbound leg would replace
                                // this list.
                                searchFaresResultModel.setSearchFareOutboundList(array_fareOutBound);
                            } else{
                                // Inbound leg: same structure, but values go into
                                // SearchFareInboundModel through Return-prefixed setters.
                                Object interventionFareIn = jsonObjectLegFare.getJSONObject("Segments").get("Segment");
                                ArrayList<SearchFareInboundModel> array_fareInBound = new ArrayList<>();
                                if (interventionFareIn instanceof JSONArray) {
                                    JSONArray jsonArraySegments = jsonObjectLegFare.getJSONObject("Segments").getJSONArray("Segment");

                                    for (int si=0; si<jsonArraySegments.length(); si++){
                                        JSONObject jsonObjectSegment = jsonArraySegments.getJSONObject(si);
                                        SearchFareInboundModel searchFareInboundModel = new SearchFareInboundModel();
                                        // Required inbound fields; a missing key throws past the
                                        // loop and drops the whole FlightFare.
                                        searchFareInboundModel.setReturnCarrier(jsonObjectSegment.getString("Carrier").toString());
                                        searchFareInboundModel.setReturnCarrierName(jsonObjectSegment.getString("CarrierName").toString());
                                        searchFareInboundModel.setReturnDeparatureAirportCode(jsonObjectSegment.getString("DeparatureAirportCode").toString());
                                        searchFareInboundModel.setReturnDestinationAirportCode(jsonObjectSegment.getString("DestinationAirportCode").toString());
                                        searchFareInboundModel.setReturnDepartureAirportName(jsonObjectSegment.getString("DepartureAirportName").toString());
                                        searchFareInboundModel.setReturnDestinationAirportName(jsonObjectSegment.getString("DestinationAirportName").toString());
                                        searchFareInboundModel.setReturnCabinClass(jsonObjectSegment.getString("CabinClass").toString());
                                        searchFareInboundModel.setReturnFlightNumber(jsonObjectSegment.getString("FlightNumber").toString());
                                        // Inbound durations use ReturnFlightDurationFormate, with
                                        // the same one-zero padding: 505 becomes 0505.
                                        searchFareInboundModel.setReturnFlightDuration(ReturnFlightDurationFormate(jsonObjectSegment.getString("FlightDuration").toString()));
                                        searchFareInboundModel.setReturnStops(jsonObjectSegment.getString("Stops").toString());
                                        searchFareInboundModel.setReturnArrivalDateTime(jsonObjectSegment.getString("ArrivalDateTime").toString());
                                        searchFareInboundModel.setReturnDeparatureDateTime(jsonObjectSegment.getString("DeparatureDateTime").toString());
                                        searchFareInboundModel.setReturnEquipment(jsonObjectSegment.getString("Equipment").toString());
                                        searchFareInboundModel.setReturnFlightClass(jsonObjectSegment.getString("FlightClass").toString());
                                        searchFareInboundModel.setReturnETicketing(jsonObjectSegment.getString("eTicketing").toString());
                                        searchFareInboundModel.setReturnSeatAvailable(jsonObjectSegment.getString("SeatsAvailable").toString());

                                        // Optional inbound fields, each copied only when present.
                                        if (jsonObjectSegment.has("BoolConnection")) {
                                            searchFareInboundModel.setReturnBoolConnection(jsonObjectSegment.getString("BoolConnection").toString());
                                        }

                                        if (jsonObjectSegment.has("OCarrier")) {
                                            searchFareInboundModel.setReturnOCarrier(jsonObjectSegment.getString("OCarrier").toString());
                                        }

                                        if (jsonObjectSegment.has("OCarrierName")) {
                                            searchFareInboundModel.setReturnOCarrierName(jsonObjectSegment.getString("OCarrierName").toString());
                                        }

                                        if (jsonObjectSegment.has("AvailabilitySource")) {
                                            searchFareInboundModel.setReturnAvailabilitySource(jsonObjectSegment.getString("AvailabilitySource").toString());
                                        }

                                        if (jsonObjectSegment.has("BookingCounts")) {
                                            searchFareInboundModel.setReturnBookingCounts(jsonObjectSegment.getString("BookingCounts").toString());
                                        }

                                        if (jsonObjectSegment.has("ChangeOfPlane")) {
                                            searchFareInboundModel.setReturnChangeOfPlane(jsonObjectSegment.getString("ChangeOfPlane").toString());
                                        }

                                        if (jsonObjectSegment.has("ClassOfService")) {
                                            searchFareInboundModel.setReturnClassOfService(jsonObjectSegment.getString("ClassOfService").toString());
                                        }

                                        if (jsonObjectSegment.has("Distance")) {
                                            searchFareInboundModel.setReturnDistance(jsonObjectSegment.getString("Distance").toString());
                                        }

                                        if (jsonObjectSegment.has("ETicketability")) {
                                            searchFareInboundModel.setReturnETicketability(jsonObjectSegment.getString("ETicketability").toString());
                                        }

                                        if (jsonObjectSegment.has("FlightTime")) {
                                            searchFareInboundModel.setReturnFlightTime(jsonObjectSegment.getString("FlightTime").toString());
                                        }

                                        if (jsonObjectSegment.has("Group")) {
                                            searchFareInboundModel.setReturnGroup(jsonObjectSegment.getString("Group").toString());
                                        }

                                        if (jsonObjectSegment.has("Key")) {
                                            searchFareInboundModel.setReturnKey(jsonObjectSegment.getString("Key").toString());
                                        }

                                        if (jsonObjectSegment.has("MarriageGrp")) {
                                            searchFareInboundModel.setReturnMarriageGrp(jsonObjectSegment.getString("MarriageGrp").toString());
                                        }

                                        if (jsonObjectSegment.has("OFlightNumber")) {
                                            searchFareInboundModel.setReturnOFlightNumber(jsonObjectSegment.getString("OFlightNumber").toString());
                                        }

                                        if (jsonObjectSegment.has("OptionalServicesIndicator")) {
                                            searchFareInboundModel.setReturnOptionalServicesIndicator(jsonObjectSegment.getString("OptionalServicesIndicator").toString());
                                        }

                                        if (jsonObjectSegment.has("ParticipantLevel")) {
                                            searchFareInboundModel.setReturnParticipantLevel(jsonObjectSegment.getString("ParticipantLevel").toString());
                                        }

                                        if (jsonObjectSegment.has("Seat")) {
                                            searchFareInboundModel.setReturnSeat(jsonObjectSegment.getString("Seat").toString());
                                        }

                                        if (jsonObjectSegment.has("StrArrivalDateTime")) {
                                            searchFareInboundModel.setReturnStrArrivalDateTime(jsonObjectSegment.getString("StrArrivalDateTime").toString());
                                        }
                                        if (jsonObjectSegment.has("StrDeparatureDateTime")) {
                                            searchFareInboundModel.setReturnStrDeparatureDateTime(jsonObjectSegment.getString("StrDeparatureDateTime").toString());
                                        }

                                        if (jsonObjectSegment.has("StrDeparatureDateTime")) {
                                            searchFareInboundModel.setReturnStrDeparatureDateTime(jsonObjectSegment.getString("StrDeparatureDateTime").toString());
                                        }

                                        if (jsonObjectSegment.has("TravelTime")) {
                                            searchFareInboundModel.setReturnTravelTime(jsonObjectSegment.getString("TravelTime").toString());
                                        }

                                        if (jsonObjectSegment.has("FareBasisCodeAdult")) {
                                            searchFareInboundModel.setReturnFareBasisCodeAdult(jsonObjectSegment.getString("FareBasisCodeAdult").toString());
                                        }

                                        if (jsonObjectSegment.has("FareBasisCodeChild")) {
                                            searchFareInboundModel.setReturnFareBasisCodeChild(jsonObjectSegment.getString("FareBasisCodeChild").toString());
                                        }

                                        if (jsonObjectSegment.has("FareBasisCodeInfant")) {
                                            searchFareInboundModel.setReturnFareBasisCodeInfant(jsonObjectSegment.getString("FareBasisCodeInfant").toString());
                                        }

                                        if (jsonObjectSegment.has("FareBasisCodeYouth")) {
                                            searchFareInboundModel.setReturnFareBasisCodeYouth(jsonObjectSegment.getString("FareBasisCodeYouth").toString());
                                        }

                                        if (jsonObjectSegment.has("DepAirportTerminal")) {
                                            searchFareInboundModel.setReturnDepAirportTerminal(jsonObjectSegment.getString("DepAirportTerminal").toString());
                                        }

                                        if (jsonObjectSegment.has("ArvAirportTerminal")) {
                                            searchFareInboundModel.setReturnArvAirportTerminal(jsonObjectSegment.getString("ArvAirportTerminal").toString());
                                        }

                                        if (jsonObjectSegment.has("Baggages")) {
                                            searchFareInboundModel.setReturnBaggages(jsonObjectSegment.getString("Baggages").toString());
                                        }
                                        // Appended in segment order, so the list keeps the order
                                        // of the reply.
                                        array_fareInBound.add(searchFareInboundModel);
                                    }
                                } else if (interventionFareIn instanceof JSONObject) {
                                    // Single inbound segment, parsed with the same reads as the
                                    // loop body.
                                    JSONObject jsonObjectSegment = jsonObjectLegFare.getJSONObject("Segments").getJSONObject("Segment");
                                    SearchFareInboundModel searchFareInboundModel = new SearchFareInboundModel();

                                    searchFareInboundModel.setReturnCarrier(jsonObjectSegment.getString("Carrier").toString());
                                    searchFareInboundModel.setReturnCarrierName(jsonObjectSegment.getString("CarrierName").toString());
                                    searchFareInboundModel.setReturnDeparatureAirportCode(jsonObjectSegment.getString("DeparatureAirportCode").toString());
                                    searchFareInboundModel.setReturnDestinationAirportCode(jsonObjectSegment.getString("DestinationAirportCode").toString());
                                    searchFareInboundModel.setReturnDepartureAirportName(jsonObjectSegment.getString("DepartureAirportName").toString());
                                    searchFareInboundModel.setReturnDestinationAirportName(jsonObjectSegment.getString("DestinationAirportName").toString());
                                    searchFareInboundModel.setReturnCabinClass(jsonObjectSegment.getString("CabinClass").toString());
                                    searchFareInboundModel.setReturnFlightNumber(jsonObjectSegment.getString("FlightNumber").toString());
                                    // Same padding rule, applied to the lone inbound segment.
                                    searchFareInboundModel.setReturnFlightDuration(ReturnFlightDurationFormate(jsonObjectSegment.getString("FlightDuration").toString()));
                                    searchFareInboundModel.setReturnStops(jsonObjectSegment.getString("Stops").toString());
                                    searchFareInboundModel.setReturnArrivalDateTime(jsonObjectSegment.getString("ArrivalDateTime").toString());
                                    searchFareInboundModel.setReturnDeparatureDateTime(jsonObjectSegment.getString("DeparatureDateTime").toString());
                                    searchFareInboundModel.setReturnEquipment(jsonObjectSegment.getString("Equipment").toString());
                                    searchFareInboundModel.setReturnFlightClass(jsonObjectSegment.getString("FlightClass").toString());
                                    searchFareInboundModel.setReturnETicketing(jsonObjectSegment.getString("eTicketing").toString());
                                    searchFareInboundModel.setReturnSeatAvailable(jsonObjectSegment.getString("SeatsAvailable").toString());

                                    // Optional fields of the lone inbound segment, each copied
                                    // only when present.
                                    if (jsonObjectSegment.has("BoolConnection")) {
                                        searchFareInboundModel.setReturnBoolConnection(jsonObjectSegment.getString("BoolConnection").toString());
                                    }

                                    if (jsonObjectSegment.has("OCarrier")) {
                                        searchFareInboundModel.setReturnOCarrier(jsonObjectSegment.getString("OCarrier").toString());
                                    }

                                    if (jsonObjectSegment.has("OCarrierName")) {
                                        searchFareInboundModel.setReturnOCarrierName(jsonObjectSegment.getString("OCarrierName").toString());
                                    }

                                    if (jsonObjectSegment.has("AvailabilitySource")) {
                                        searchFareInboundModel.setReturnAvailabilitySource(jsonObjectSegment.getString("AvailabilitySource").toString());
                                    }

                                    if (jsonObjectSegment.has("BookingCounts")) {
                                        searchFareInboundModel.setReturnBookingCounts(jsonObjectSegment.getString("BookingCounts").toString());
                                    }

                                    if (jsonObjectSegment.has("ChangeOfPlane")) {
                                        searchFareInboundModel.setReturnChangeOfPlane(jsonObjectSegment.getString("ChangeOfPlane").toString());
                                    }

                                    if (jsonObjectSegment.has("ClassOfService")) {
                                        searchFareInboundModel.setReturnClassOfService(jsonObjectSegment.getString("ClassOfService").toString());
                                    }

                                    if (jsonObjectSegment.has("Distance")) {
                                        searchFareInboundModel.setReturnDistance(jsonObjectSegment.getString("Distance").toString());
                                    }

                                    if (jsonObjectSegment.has("ETicketability")) {
                                        searchFareInboundModel.setReturnETicketability(jsonObjectSegment.getString("ETicketability").toString());
                                    }

                                    if (jsonObjectSegment.has("FlightTime")) {
                                        searchFareInboundModel.setReturnFlightTime(jsonObjectSegment.getString("FlightTime").toString());
                                    }

                                    if (jsonObjectSegment.has("Group")) {
                                        searchFareInboundModel.setReturnGroup(jsonObjectSegment.getString("Group").toString());
                                    }

                                    if (jsonObjectSegment.has("Key")) {
                                        searchFareInboundModel.setReturnKey(jsonObjectSegment.getString("Key").toString());
                                    }

                                    if (jsonObjectSegment.has("MarriageGrp")) {
                                        searchFareInboundModel.setReturnMarriageGrp(jsonObjectSegment.getString("MarriageGrp").toString());
                                    }

                                    if (jsonObjectSegment.has("OFlightNumber")) {
                                        searchFareInboundModel.setReturnOFlightNumber(jsonObjectSegment.getString("OFlightNumber").toString());
                                    }

                                    if (jsonObjectSegment.has("OptionalServicesIndicator")) {
                                        searchFareInboundModel.setReturnOptionalServicesIndicator(jsonObjectSegment.getString("OptionalServicesIndicator").toString());
                                    }

                                    if (jsonObjectSegment.has("ParticipantLevel")) {
                                        searchFareInboundModel.setReturnParticipantLevel(jsonObjectSegment.getString("ParticipantLevel").toString());
                                    }

                                    if (jsonObjectSegment.has("Seat")) {
                                        searchFareInboundModel.setReturnSeat(jsonObjectSegment.getString("Seat").toString());
                                    }

                                    if (jsonObjectSegment.has("StrArrivalDateTime")) {
                                        searchFareInboundModel.setReturnStrArrivalDateTime(jsonObjectSegment.getString("StrArrivalDateTime").toString());
                                    }
                                    if (jsonObjectSegment.has("StrDeparatureDateTime")) {
                                        searchFareInboundModel.setReturnStrDeparatureDateTime(jsonObjectSegment.getString("StrDeparatureDateTime").toString());
                                    }

                                    if (jsonObjectSegment.has("StrDeparatureDateTime")) {
                                        searchFareInboundModel.setReturnStrDeparatureDateTime(jsonObjectSegment.getString("StrDeparatureDateTime").toString());
                                    }

                                    if (jsonObjectSegment.has("TravelTime")) {
                                        searchFareInboundModel.setReturnTravelTime(jsonObjectSegment.getString("TravelTime").toString());
                                    }

                                    if (jsonObjectSegment.has("FareBasisCodeAdult")) {
                                        searchFareInboundModel.setReturnFareBasisCodeAdult(jsonObjectSegment.getString("FareBasisCodeAdult").toString());
                                    }

                                    if (jsonObjectSegment.has("FareBasisCodeChild")) {
                                        searchFareInboundModel.setReturnFareBasisCodeChild(jsonObjectSegment.getString("FareBasisCodeChild").toString());
                                    }

                                    if (jsonObjectSegment.has("FareBasisCodeInfant")) {
                                        searchFareInboundModel.setReturnFareBasisCodeInfant(jsonObjectSegment.getString("FareBasisCodeInfant").toString());
                                    }

                                    if (jsonObjectSegment.has("FareBasisCodeYouth")) {
                                        searchFareInboundModel.setReturnFareBasisCodeYouth(jsonObjectSegment.getString("FareBasisCodeYouth").toString());
                                    }

                                    if (jsonObjectSegment.has("DepAirportTerminal")) {
                                        searchFareInboundModel.setReturnDepAirportTerminal(jsonObjectSegment.getString("DepAirportTerminal").toString());
                                    }

                                    if (jsonObjectSegment.has("ArvAirportTerminal")) {
                                        searchFareInboundModel.setReturnArvAirportTerminal(jsonObjectSegment.getString("ArvAirportTerminal").toString());
                                    }

                                    if (jsonObjectSegment.has("Baggages")) {
                                        searchFareInboundModel.setReturnBaggages(jsonObjectSegment.getString("Baggages").toString());
                                    }
                                    array_fareInBound.add(searchFareInboundModel);
                                }
                                // Set per inbound leg; the fare keeps the list of the last inbound
                                // leg read.
                                searchFaresResultModel.setSearchFareInboundList(array_fareInBound);
                            }
                        }
                    }
                    else if (interventionFares instanceof JSONObject) {
                        // A single leg is always read as outbound here
                        JSONObject jsonObjectSegments = jsonObjectFares.getJSONObject("Legs").getJSONObject("Leg").getJSONObject("Segments");
                        // Segment may be one object or an array, tested as elsewhere; the loop
                        // keeps the reply's segment order.
                        Object interventionFareOut = jsonObjectSegments.get("Segment");
                        ArrayList<SearchFareOutboundModel> array_fareOutBound = new ArrayList<>();
                        if (interventionFareOut instanceof JSONArray) {
                            JSONArray jsonArraySegments = jsonObjectSegments.getJSONArray("Segment");

                            // Each segment's required reads can throw and drop the whole
                            // FlightFare, not just this segment.
                            for (int s = 0; s < jsonArraySegments.length(); s++) {
                                JSONObject jsonObjectFare = jsonArraySegments.getJSONObject(s);
                                SearchFareOutboundModel searchFareOutboundModel = new SearchFareOutboundModel();

                                searchFareOutboundModel.setCarrier(jsonObjectFare.getString("Carrier").toString());
                                searchFareOutboundModel.setCarrierName(jsonObjectFare.getString("CarrierName").toString());
                                searchFareOutboundModel.setDeparatureAirportCode(jsonObjectFare.getString("DeparatureAirportCode").toString());
                                searchFareOutboundModel.setDestinationAirportCode(jsonObjectFare.getString("DestinationAirportCode").toString());
                                searchFareOutboundModel.setDepartureAirportName(jsonObjectFare.getString("DepartureAirportName").toString());
                                searchFareOutboundModel.setDestinationAirportName(jsonObjectFare.getString("DestinationAirportName").toString());
                                searchFareOutboundModel.setCabinClass(jsonObjectFare.getString("CabinClass").toString());
                                searchFareOutboundModel.setFlightNumber(jsonObjectFare.getString("FlightNumber").toString());
                                // Duration padded to four characters when shorter, as in every
                                // segment path.
                                searchFareOutboundModel.setFlightDuration(DepartFlightDurationFormate(jsonObjectFare.getString("FlightDuration").toString()));
                                searchFareOutboundModel.setStops(jsonObjectFare.getString("Stops").toString());
                                searchFareOutboundModel.setArrivalDateTime(jsonObjectFare.getString("ArrivalDateTime").toString());
                                searchFareOutboundModel.setDeparatureDateTime(jsonObjectFare.getString("DeparatureDateTime").toString());
                                searchFareOutboundModel.setEquipment(jsonObjectFare.getString("Equipment").toString());
                                searchFareOutboundModel.setFlightClass(jsonObjectFare.getString("FlightClass").toString());
                                searchFareOutboundModel.setETicketing(jsonObjectFare.getString("eTicketing").toString());
                                searchFareOutboundModel.setSeatAvailable(jsonObjectFare.getString("SeatsAvailable").toString());

                                // Optional fields follow, each copied only when has() finds the
                                // key.
                                if (jsonObjectFare.has("BoolConnection")) {
                                    searchFareOutboundModel.setBoolConnection(jsonObjectFare.getString("BoolConnection").toString());
                                }

                                if (jsonObjectFare.has("OCarrier")) {
                                    searchFareOutboundModel.setOCarrier(jsonObjectFare.getString("OCarrier").toString());
                                }

                                if (jsonObjectFare.has("OCarrierName")) {
                                    searchFareOutboundModel.setOCarrierName(jsonObjectFare.getString("OCarrierName").toString());
                                }

                                if (jsonObjectFare.has("AvailabilitySource")) {
                                    searchFareOutboundModel.setAvailabilitySource(jsonObjectFare.getString("AvailabilitySource").toString());
                                }

                                if (jsonObjectFare.has("BookingCounts")) {
                                    searchFareOutboundModel.setBookingCounts(jsonObjectFare.getString("BookingCounts").toString());
                                }

                                if (jsonObjectFare.has("ChangeOfPlane")) {
                                    searchFareOutboundModel.setChangeOfPlane(jsonObjectFare.getString("ChangeOfPlane").toString());
                                }

                                if (jsonObjectFare.has("ClassOfService")) {
                                    searchFareOutboundModel.setClassOfService(jsonObjectFare.getString("ClassOfService").toString());
                                }

                                if (jsonObjectFare.has("Distance")) {
                                    searchFareOutboundModel.setDistance(jsonObjectFare.getString("Distance").toString());
                                }

                                if (jsonObjectFare.has("ETicketability")) {
                                    searchFareOutboundModel.setETicketability(jsonObjectFare.getString("ETicketability").toString());
                                }

                                if (jsonObjectFare.has("FlightTime")) {
                                    searchFareOutboundModel.setFlightTime(jsonObjectFare.getString("FlightTime").toString());
                                }

                                if (jsonObjectFare.has("Group")) {
                                    searchFareOutboundModel.setGroup(jsonObjectFare.getString("Group").toString());
                                }

                                if (jsonObjectFare.has("Key")) {
                                    searchFareOutboundModel.setKey(jsonObjectFare.getString("Key").toString());
                                }

                                if (jsonObjectFare.has("MarriageGrp")) {
                                    searchFareOutboundModel.setMarriageGrp(jsonObjectFare.getString("MarriageGrp").toString());
                                }

                                if (jsonObjectFare.has("OFlightNumber")) {
                                    searchFareOutboundModel.setOFlightNumber(jsonObjectFare.getString("OFlightNumber").toString());
                                }

                                if (jsonObjectFare.has("OptionalServicesIndicator")) {
                                    searchFareOutboundModel.setOptionalServicesIndicator(jsonObjectFare.getString("OptionalServicesIndicator").toString());
                                }

                                if (jsonObjectFare.has("ParticipantLevel")) {
                                    searchFareOutboundModel.setParticipantLevel(jsonObjectFare.getString("ParticipantLevel").toString());
                                }

                                if (jsonObjectFare.has("Seat")) {
                                    searchFareOutboundModel.setSeat(jsonObjectFare.getString("Seat").toString());
                                }

                                if (jsonObjectFare.has("StrArrivalDateTime")) {
                                    searchFareOutboundModel.setStrArrivalDateTime(jsonObjectFare.getString("StrArrivalDateTime").toString());
                                }
                                if (jsonObjectFare.has("StrDeparatureDateTime")) {
                                    searchFareOutboundModel.setStrDeparatureDateTime(jsonObjectFare.getString("StrDeparatureDateTime").toString());
                                }

                                if (jsonObjectFare.has("StrDeparatureDateTime")) {
                                    searchFareOutboundModel.setStrDeparatureDateTime(jsonObjectFare.getString("StrDeparatureDateTime").toString());
                                }

                                if (jsonObjectFare.has("TravelTime")) {
                                    searchFareOutboundModel.setTravelTime(jsonObjectFare.getString("TravelTime").toString());
                                }

                                if (jsonObjectFare.has("FareBasisCodeAdult")) {
                                    searchFareOutboundModel.setFareBasisCodeAdult(jsonObjectFare.getString("FareBasisCodeAdult").toString());
                                }

                                if (jsonObjectFare.has("FareBasisCodeChild")) {
                                    searchFareOutboundModel.setFareBasisCodeChild(jsonObjectFare.getString("FareBasisCodeChild").toString());
                                }

                                if (jsonObjectFare.has("FareBasisCodeInfant")) {
                                    searchFareOutboundModel.setFareBasisCodeInfant(jsonObjectFare.getString("FareBasisCodeInfant").toString());
                                }

                                if (jsonObjectFare.has("FareBasisCodeYouth")) {
                                    searchFareOutboundModel.setFareBasisCodeYouth(jsonObjectFare.getString("FareBasisCodeYouth").toString());
                                }

                                if (jsonObjectFare.has("DepAirportTerminal")) {
                                    searchFareOutboundModel.setDepAirportTerminal(jsonObjectFare.getString("DepAirportTerminal").toString());
                                }

                                if (jsonObjectFare.has("ArvAirportTerminal")) {
                                    searchFareOutboundModel.setArvAirportTerminal(jsonObjectFare.getString("ArvAirportTerminal").toString());
                                }

                                if (jsonObjectFare.has("Baggages")) {
                                    searchFareOutboundModel.setBaggages(jsonObjectFare.getString("Baggages").toString());
                                }
                                // Appended only after all reads for this segment succeed.
                                array_fareOutBound.add(searchFareOutboundModel);
                            }
                        } else if (interventionFareOut instanceof JSONObject) {
                            // Lone segment under the lone leg, parsed with the same reads as the
                            // loop body.
                            JSONObject jsonObjectFare = jsonObjectSegments.getJSONObject("Segment");
                            SearchFareOutboundModel searchFareOutboundModel = new SearchFareOutboundModel();

                            searchFareOutboundModel.setCarrier(jsonObjectFare.getString("Carrier").toString());
                            searchFareOutboundModel.setCarrierName(jsonObjectFare.getString("CarrierName").toString());
                            searchFareOutboundModel.setDeparatureAirportCode(jsonObjectFare.getString("DeparatureAirportCode").toString());
                            searchFareOutboundModel.setDestinationAirportCode(jsonObjectFare.getString("DestinationAirportCode").toString());
                            searchFareOutboundModel.setDepartureAirportName(jsonObjectFare.getString("DepartureAirportName").toString());
                            searchFareOutboundModel.setDestinationAirportName(jsonObjectFare.getString("DestinationAirportName").toString());
                            searchFareOutboundModel.setCabinClass(jsonObjectFare.getString("CabinClass").toString());
                            searchFareOutboundModel.setFlightNumber(jsonObjectFare.getString("FlightNumber").toString());
                            // Padding example: 60 becomes 060, since only one zero is added.
                            searchFareOutboundModel.setFlightDuration(DepartFlightDurationFormate(jsonObjectFare.getString("FlightDuration").toString()));
                            searchFareOutboundModel.setStops(jsonObjectFare.getString("Stops").toString());
                            searchFareOutboundModel.setArrivalDateTime(jsonObjectFare.getString("ArrivalDateTime").toString());
                            searchFareOutboundModel.setDeparatureDateTime(jsonObjectFare.getString("DeparatureDateTime").toString());
                            searchFareOutboundModel.setEquipment(jsonObjectFare.getString("Equipment").toString());
                            searchFareOutboundModel.setFlightClass(jsonObjectFare.getString("FlightClass").toString());
                            searchFareOutboundModel.setETicketing(jsonObjectFare.getString("eTicketing").toString());
                            searchFareOutboundModel.setSeatAvailable(jsonObjectFare.getString("SeatsAvailable").toString());

                            // Optional fields of the lone segment, each guarded by has().
                            if (jsonObjectFare.has("BoolConnection")) {
                                searchFareOutboundModel.setBoolConnection(jsonObjectFare.getString("BoolConnection").toString());
                            }

                            if (jsonObjectFare.has("OCarrier")) {
                                searchFareOutboundModel.setOCarrier(jsonObjectFare.getString("OCarrier").toString());
                            }

                            if (jsonObjectFare.has("OCarrierName")) {
                                searchFareOutboundModel.setOCarrierName(jsonObjectFare.getString("OCarrierName").toString());
                            }

                            if (jsonObjectFare.has("AvailabilitySource")) {
                                searchFareOutboundModel.setAvailabilitySource(jsonObjectFare.getString("AvailabilitySource").toString());
                            }

                            if (jsonObjectFare.has("BookingCounts")) {
                                searchFareOutboundModel.setBookingCounts(jsonObjectFare.getString("BookingCounts").toString());
                            }

                            if (jsonObjectFare.has("ChangeOfPlane")) {
                                searchFareOutboundModel.setChangeOfPlane(jsonObjectFare.getString("ChangeOfPlane").toString());
                            }

                            if (jsonObjectFare.has("ClassOfService")) {
                                searchFareOutboundModel.setClassOfService(jsonObjectFare.getString("ClassOfService").toString());
                            }

                            if (jsonObjectFare.has("Distance")) {
                                searchFareOutboundModel.setDistance(jsonObjectFare.getString("Distance").toString());
                            }

                            if (jsonObjectFare.has("ETicketability")) {
                                searchFareOutboundModel.setETicketability(jsonObjectFare.getString("ETicketability").toString());
                            }

                            if (jsonObjectFare.has("FlightTime")) {
                                searchFareOutboundModel.setFlightTime(jsonObjectFare.getString("FlightTime").toString());
                            }

                            if (jsonObjectFare.has("Group")) {
                                searchFareOutboundModel.setGroup(jsonObjectFare.getString("Group").toString());
                            }

                            if (jsonObjectFare.has("Key")) {
                                searchFareOutboundModel.setKey(jsonObjectFare.getString("Key").toString());
                            }

                            if (jsonObjectFare.has("MarriageGrp")) {
                                searchFareOutboundModel.setMarriageGrp(jsonObjectFare.getString("MarriageGrp").toString());
                            }

                            if (jsonObjectFare.has("OFlightNumber")) {
                                searchFareOutboundModel.setOFlightNumber(jsonObjectFare.getString("OFlightNumber").toString());
                            }

                            if (jsonObjectFare.has("OptionalServicesIndicator")) {
                                searchFareOutboundModel.setOptionalServicesIndicator(jsonObjectFare.getString("OptionalServicesIndicator").toString());
                            }

                            if (jsonObjectFare.has("ParticipantLevel")) {
                                searchFareOutboundModel.setParticipantLevel(jsonObjectFare.getString("ParticipantLevel").toString());
                            }

                            if (jsonObjectFare.has("Seat")) {
                                searchFareOutboundModel.setSeat(jsonObjectFare.getString("Seat").toString());
                            }

                            if (jsonObjectFare.has("StrArrivalDateTime")) {
                                searchFareOutboundModel.setStrArrivalDateTime(jsonObjectFare.getString("StrArrivalDateTime").toString());
                            }
                            if (jsonObjectFare.has("StrDeparatureDateTime")) {
                                searchFareOutboundModel.setStrDeparatureDateTime(jsonObjectFare.getString("StrDeparatureDateTime").toString());
                            }

                            if (jsonObjectFare.has("StrDeparatureDateTime")) {
                                searchFareOutboundModel.setStrDeparatureDateTime(jsonObjectFare.getString("StrDeparatureDateTime").toString());
                            }

                            if (jsonObjectFare.has("TravelTime")) {
                                searchFareOutboundModel.setTravelTime(jsonObjectFare.getString("TravelTime").toString());
                            }

                            if (jsonObjectFare.has("FareBasisCodeAdult")) {
                                searchFareOutboundModel.setFareBasisCodeAdult(jsonObjectFare.getString("FareBasisCodeAdult").toString());
                            }

                            if (jsonObjectFare.has("FareBasisCodeChild")) {
                                searchFareOutboundModel.setFareBasisCodeChild(jsonObjectFare.getString("FareBasisCodeChild").toString());
                            }

                            if (jsonObjectFare.has("FareBasisCodeInfant")) {
                                searchFareOutboundModel.setFareBasisCodeInfant(jsonObjectFare.getString("FareBasisCodeInfant").toString());
                            }

                            if (jsonObjectFare.has("FareBasisCodeYouth")) {
                                searchFareOutboundModel.setFareBasisCodeYouth(jsonObjectFare.getString("FareBasisCodeYouth").toString());
                            }

                            if (jsonObjectFare.has("DepAirportTerminal")) {
                                searchFareOutboundModel.setDepAirportTerminal(jsonObjectFare.getString("DepAirportTerminal").toString());
                            }

                            if (jsonObjectFare.has("ArvAirportTerminal")) {
                                searchFareOutboundModel.setArvAirportTerminal(jsonObjectFare.getString("ArvAirportTerminal").toString());
                            }

                            if (jsonObjectFare.has("Baggages")) {
                                searchFareOutboundModel.setBaggages(jsonObjectFare.getString("Baggages").toString());
                            }
                            array_fareOutBound.add(searchFareOutboundModel);
                        }
                        // Only the outbound list is set for this fare; its inbound list stays
                        // unset.
                        searchFaresResultModel.setSearchFareOutboundList(array_fareOutBound);
                    }
                    // The fare is added after its legs are parsed, once per fare.
                    array_SearchFaresResultModel.add(searchFaresResultModel);
                }else{
                    // One-way fare with inline parsing: Leg must be a single object, and an array
                    // there throws and drops the FlightFare.
                    Object intervention_frst = jsonObjectFares.getJSONObject("Legs").getJSONObject("Leg").getJSONObject("Segments").get("Segment");

                    ArrayList<SearchFareOutboundModel> array_fareOutBound = new ArrayList<>();
                    if (intervention_frst instanceof JSONArray) {
                        JSONArray jsonArraySegments = jsonObjectFares.getJSONObject("Legs").getJSONObject("Leg").getJSONObject("Segments").getJSONArray("Segment");
                        // Segments are read in reply order into the outbound list.
                        for(int f=0; f<jsonArraySegments.length(); f++){
                            JSONObject jsonObjectFare = jsonArraySegments.getJSONObject(f);
                            SearchFareOutboundModel searchFareOutboundModel = new SearchFareOutboundModel();

                            searchFareOutboundModel.setCarrier(jsonObjectFare.getString("Carrier").toString());
                            searchFareOutboundModel.setCarrierName(jsonObjectFare.getString("CarrierName").toString());
                            searchFareOutboundModel.setDeparatureAirportCode(jsonObjectFare.getString("DeparatureAirportCode").toString());
                            searchFareOutboundModel.setDestinationAirportCode(jsonObjectFare.getString("DestinationAirportCode").toString());
                            searchFareOutboundModel.setDepartureAirportName(jsonObjectFare.getString("DepartureAirportName").toString());
                            searchFareOutboundModel.setDestinationAirportName(jsonObjectFare.getString("DestinationAirportName").toString());
                            searchFareOutboundModel.setCabinClass(jsonObjectFare.getString("CabinClass").toString());
                            searchFareOutboundModel.setFlightNumber(jsonObjectFare.getString("FlightNumber").toString());
                            // Same one-zero padding for the duration.
                            searchFareOutboundModel.setFlightDuration(DepartFlightDurationFormate(jsonObjectFare.getString("FlightDuration").toString()));
                            searchFareOutboundModel.setStops(jsonObjectFare.getString("Stops").toString());
                            searchFareOutboundModel.setArrivalDateTime(jsonObjectFare.getString("ArrivalDateTime").toString());
                            searchFareOutboundModel.setDeparatureDateTime(jsonObjectFare.getString("DeparatureDateTime").toString());
                            searchFareOutboundModel.setEquipment(jsonObjectFare.getString("Equipment").toString());
                            searchFareOutboundModel.setFlightClass(jsonObjectFare.getString("FlightClass").toString());
                            searchFareOutboundModel.setETicketing(jsonObjectFare.getString("eTicketing").toString());
                            searchFareOutboundModel.setSeatAvailable(jsonObjectFare.getString("SeatsAvailable").toString());

                            // Optional fields, each copied only when present.
                            if (jsonObjectFare.has("BoolConnection")) {
                                searchFareOutboundModel.setBoolConnection(jsonObjectFare.getString("BoolConnection").toString());
                            }

                            if (jsonObjectFare.has("OCarrier")) {
                                searchFareOutboundModel.setOCarrier(jsonObjectFare.getString("OCarrier").toString());
                            }

                            if (jsonObjectFare.has("OCarrierName")) {
                                searchFareOutboundModel.setOCarrierName(jsonObjectFare.getString("OCarrierName").toString());
                            }

                            if (jsonObjectFare.has("AvailabilitySource")) {
                                searchFareOutboundModel.setAvailabilitySource(jsonObjectFare.getString("AvailabilitySource").toString());
                            }

                            if (jsonObjectFare.has("BookingCounts")) {
                                searchFareOutboundModel.setBookingCounts(jsonObjectFare.getString("BookingCounts").toString());
                            }

                            if (jsonObjectFare.has("ChangeOfPlane")) {
                                searchFareOutboundModel.setChangeOfPlane(jsonObjectFare.getString("ChangeOfPlane").toString());
                            }

                            if (jsonObjectFare.has("ClassOfService")) {
                                searchFareOutboundModel.setClassOfService(jsonObjectFare.getString("ClassOfService").toString());
                            }

                            if (jsonObjectFare.has("Distance")) {
                                searchFareOutboundModel.setDistance(jsonObjectFare.getString("Distance").toString());
                            }

                            if (jsonObjectFare.has("ETicketability")) {
                                searchFareOutboundModel.setETicketability(jsonObjectFare.getString("ETicketability").toString());
                            }

                            if (jsonObjectFare.has("FlightTime")) {
                                searchFareOutboundModel.setFlightTime(jsonObjectFare.getString("FlightTime").toString());
                            }

                            if (jsonObjectFare.has("Group")) {
                                searchFareOutboundModel.setGroup(jsonObjectFare.getString("Group").toString());
                            }

                            if (jsonObjectFare.has("Key")) {
                                searchFareOutboundModel.setKey(jsonObjectFare.getString("Key").toString());
                            }

                            if (jsonObjectFare.has("MarriageGrp")) {
                                searchFareOutboundModel.setMarriageGrp(jsonObjectFare.getString("MarriageGrp").toString());
                            }

                            if (jsonObjectFare.has("OFlightNumber")) {
                                searchFareOutboundModel.setOFlightNumber(jsonObjectFare.getString("OFlightNumber").toString());
                            }

                            if (jsonObjectFare.has("OptionalServicesIndicator")) {
                                searchFareOutboundModel.setOptionalServicesIndicator(jsonObjectFare.getString("OptionalServicesIndicator").toString());
                            }

                            if (jsonObjectFare.has("ParticipantLevel")) {
                                searchFareOutboundModel.setParticipantLevel(jsonObjectFare.getString("ParticipantLevel").toString());
                            }

                            if (jsonObjectFare.has("Seat")) {
                                searchFareOutboundModel.setSeat(jsonObjectFare.getString("Seat").toString());
                            }

                            if (jsonObjectFare.has("StrArrivalDateTime")) {
                                searchFareOutboundModel.setStrArrivalDateTime(jsonObjectFare.getString("StrArrivalDateTime").toString());
                            }
                            if (jsonObjectFare.has("StrDeparatureDateTime")) {
                                searchFareOutboundModel.setStrDeparatureDateTime(jsonObjectFare.getString("StrDeparatureDateTime").toString());
                            }

                            if (jsonObjectFare.has("StrDeparatureDateTime")) {
                                searchFareOutboundModel.setStrDeparatureDateTime(jsonObjectFare.getString("StrDeparatureDateTime").toString());
                            }

                            if (jsonObjectFare.has("TravelTime")) {
                                searchFareOutboundModel.setTravelTime(jsonObjectFare.getString("TravelTime").toString());
                            }

                            if (jsonObjectFare.has("FareBasisCodeAdult")) {
                                searchFareOutboundModel.setFareBasisCodeAdult(jsonObjectFare.getString("FareBasisCodeAdult").toString());
                            }

                            if (jsonObjectFare.has("FareBasisCodeChild")) {
                                searchFareOutboundModel.setFareBasisCodeChild(jsonObjectFare.getString("FareBasisCodeChild").toString());
                            }

                            if (jsonObjectFare.has("FareBasisCodeInfant")) {
                                searchFareOutboundModel.setFareBasisCodeInfant(jsonObjectFare.getString("FareBasisCodeInfant").toString());
                            }

                            if (jsonObjectFare.has("FareBasisCodeYouth")) {
                                searchFareOutboundModel.setFareBasisCodeYouth(jsonObjectFare.getString("FareBasisCodeYouth").toString());
                            }

                            if (jsonObjectFare.has("DepAirportTerminal")) {
                                searchFareOutboundModel.setDepAirportTerminal(jsonObjectFare.getString("DepAirportTerminal").toString());
                            }

                            if (jsonObjectFare.has("ArvAirportTerminal")) {
                                searchFareOutboundModel.setArvAirportTerminal(jsonObjectFare.getString("ArvAirportTerminal").toString());
                            }

                            if (jsonObjectFare.has("Baggages")) {
                                searchFareOutboundModel.setBaggages(jsonObjectFare.getString("Baggages").toString());
                            }
                            // Appended after every read for the segment succeeded.
                            array_fareOutBound.add(searchFareOutboundModel);
                        }
                    } else if (intervention_frst instanceof JSONObject) {
                        // Lone segment of a one-way fare.
                        JSONObject jsonObjectFare = jsonObjectFares.getJSONObject("Legs").getJSONObject("Leg").getJSONObject("Segments").getJSONObject("Segment");
                        SearchFareOutboundModel searchFareOutboundModel = new SearchFareOutboundModel();

                        searchFareOutboundModel.setCarrier(jsonObjectFare.getString("Carrier").toString());
                        searchFareOutboundModel.setCarrierName(jsonObjectFare.getString("CarrierName").toString());
                        searchFareOutboundModel.setDeparatureAirportCode(jsonObjectFare.getString("DeparatureAirportCode").toString());
                        searchFareOutboundModel.setDestinationAirportCode(jsonObjectFare.getString("DestinationAirportCode").toString());
                        searchFareOutboundModel.setDepartureAirportName(jsonObjectFare.getString("DepartureAirportName").toString());
                        searchFareOutboundModel.setDestinationAirportName(jsonObjectFare.getString("DestinationAirportName").toString());
                        searchFareOutboundModel.setCabinClass(jsonObjectFare.getString("CabinClass").toString());
                        searchFareOutboundModel.setFlightNumber(jsonObjectFare.getString("FlightNumber").toString());
                        // Duration padded when shorter than four characters.
                        searchFareOutboundModel.setFlightDuration(DepartFlightDurationFormate(jsonObjectFare.getString("FlightDuration").toString()));
                        searchFareOutboundModel.setStops(jsonObjectFare.getString("Stops").toString());
                        searchFareOutboundModel.setArrivalDateTime(jsonObjectFare.getString("ArrivalDateTime").toString());
                        searchFareOutboundModel.setDeparatureDateTime(jsonObjectFare.getString("DeparatureDateTime").toString());
                        searchFareOutboundModel.setEquipment(jsonObjectFare.getString("Equipment").toString());
                        searchFareOutboundModel.setFlightClass(jsonObjectFare.getString("FlightClass").toString());
                        searchFareOutboundModel.setETicketing(jsonObjectFare.getString("eTicketing").toString());
                        searchFareOutboundModel.setSeatAvailable(jsonObjectFare.getString("SeatsAvailable").toString());

                        // Optional fields of the lone segment.
                        if (jsonObjectFare.has("BoolConnection")) {
                            searchFareOutboundModel.setBoolConnection(jsonObjectFare.getString("BoolConnection").toString());
                        }

                        if (jsonObjectFare.has("OCarrier")) {
                            searchFareOutboundModel.setOCarrier(jsonObjectFare.getString("OCarrier").toString());
                        }

                        if (jsonObjectFare.has("OCarrierName")) {
                            searchFareOutboundModel.setOCarrierName(jsonObjectFare.getString("OCarrierName").toString());
                        }

                        if (jsonObjectFare.has("AvailabilitySource")) {
                            searchFareOutboundModel.setAvailabilitySource(jsonObjectFare.getString("AvailabilitySource").toString());
                        }

                        if (jsonObjectFare.has("BookingCounts")) {
                            searchFareOutboundModel.setBookingCounts(jsonObjectFare.getString("BookingCounts").toString());
                        }

                        if (jsonObjectFare.has("ChangeOfPlane")) {
                            searchFareOutboundModel.setChangeOfPlane(jsonObjectFare.getString("ChangeOfPlane").toString());
                        }

                        if (jsonObjectFare.has("ClassOfService")) {
                            searchFareOutboundModel.setClassOfService(jsonObjectFare.getString("ClassOfService").toString());
                        }

                        if (jsonObjectFare.has("Distance")) {
                            searchFareOutboundModel.setDistance(jsonObjectFare.getString("Distance").toString());
                        }

                        if (jsonObjectFare.has("ETicketability")) {
                            searchFareOutboundModel.setETicketability(jsonObjectFare.getString("ETicketability").toString());
                        }

                        if (jsonObjectFare.has("FlightTime")) {
                            searchFareOutboundModel.setFlightTime(jsonObjectFare.getString("FlightTime").toString());
                        }

                        if (jsonObjectFare.has("Group")) {
                            searchFareOutboundModel.setGroup(jsonObjectFare.getString("Group").toString());
                        }

                        if (jsonObjectFare.has("Key")) {
                            searchFareOutboundModel.setKey(jsonObjectFare.getString("Key").toString());
                        }

                        if (jsonObjectFare.has("MarriageGrp")) {
                            searchFareOutboundModel.setMarriageGrp(jsonObjectFare.getString("MarriageGrp").toString());
                        }

                        if (jsonObjectFare.has("OFlightNumber")) {
                            searchFareOutboundModel.setOFlightNumber(jsonObjectFare.getString("OFlightNumber").toString());
                        }

                        if (jsonObjectFare.has("OptionalServicesIndicator")) {
                            searchFareOutboundModel.setOptionalServicesIndicator(jsonObjectFare.getString("OptionalServicesIndicator").toString());
                        }

                        if (jsonObjectFare.has("ParticipantLevel")) {
                            searchFareOutboundModel.setParticipantLevel(jsonObjectFare.getString("ParticipantLevel").toString());
                        }

                        if (jsonObjectFare.has("Seat")) {
                            searchFareOutboundModel.setSeat(jsonObjectFare.getString("Seat").toString());
                        }

                        if (jsonObjectFare.has("StrArrivalDateTime")) {
                            searchFareOutboundModel.setStrArrivalDateTime(jsonObjectFare.getString("StrArrivalDateTime").toString());
                        }
                        if (jsonObjectFare.has("StrDeparatureDateTime")) {
                            searchFareOutboundModel.setStrDeparatureDateTime(jsonObjectFare.getString("StrDeparatureDateTime").toString());
                        }

                        if (jsonObjectFare.has("StrDeparatureDateTime")) {
                            searchFareOutboundModel.setStrDeparatureDateTime(jsonObjectFare.getString("StrDeparatureDateTime").toString());
                        }

                        if (jsonObjectFare.has("TravelTime")) {
                            searchFareOutboundModel.setTravelTime(jsonObjectFare.getString("TravelTime").toString());
                        }

                        if (jsonObjectFare.has("FareBasisCodeAdult")) {
                            searchFareOutboundModel.setFareBasisCodeAdult(jsonObjectFare.getString("FareBasisCodeAdult").toString());
                        }

                        if (jsonObjectFare.has("FareBasisCodeChild")) {
                            searchFareOutboundModel.setFareBasisCodeChild(jsonObjectFare.getString("FareBasisCodeChild").toString());
                        }

                        if (jsonObjectFare.has("FareBasisCodeInfant")) {
                            searchFareOutboundModel.setFareBasisCodeInfant(jsonObjectFare.getString("FareBasisCodeInfant").toString());
                        }

                        if (jsonObjectFare.has("FareBasisCodeYouth")) {
                            searchFareOutboundModel.setFareBasisCodeYouth(jsonObjectFare.getString("FareBasisCodeYouth").toString());
                        }

                        if (jsonObjectFare.has("DepAirportTerminal")) {
                            searchFareOutboundModel.setDepAirportTerminal(jsonObjectFare.getString("DepAirportTerminal").toString());
                        }

                        if (jsonObjectFare.has("ArvAirportTerminal")) {
                            searchFareOutboundModel.setArvAirportTerminal(jsonObjectFare.getString("ArvAirportTerminal").toString());
                        }

                        if (jsonObjectFare.has("Baggages")) {
                            searchFareOutboundModel.setBaggages(jsonObjectFare.getString("Baggages").toString());
                        }

                        array_fareOutBound.add(searchFareOutboundModel);
                    }

                    // Set and added together, so each one-way fare contributes exactly one
                    // SearchFaresResultModel.
                    searchFaresResultModel.setSearchFareOutboundList(array_fareOutBound);
                    array_SearchFaresResultModel.add(searchFaresResultModel);
                }
            }
            // Reaching this point means the whole FlightFare parsed without an uncaught error; the
            // fares list is attached before the model is published.
            searchResultModel.setArrayList(array_SearchFaresResultModel);
            // Appends to array_SearchResultList, which doInBackground set to a new list before the
            // loop, so entries arrive in reply order.
            array_SearchResultList.add(searchResultModel);
        }catch (Exception e){
            // Any uncaught exception in this method is printed and nothing is added, so the result
            // count can be lower than the number of FlightFare elements.
            e.printStackTrace();
        }

    }

    /**
     * Reads the Baggage child of one BaggageInformation element, which may be a single object or
     * an array, and appends one BaggageInfoModel per entry through GetBaggageModel. A missing
     * Baggage key throws inside the try and is only logged. The list belongs to the caller, so
     * entries from several BaggageInformation elements pile up in one list.
     */
    public void GetParasBagageInformation(JSONObject jsonObjectCheapestFare, ArrayList<BaggageInfoModel> baggageInfoList){
        try{
            // The parameter is one BaggageInformation element despite its name; get throws when
            // Baggage is absent.
            Object intervention = jsonObjectCheapestFare.get("Baggage");
            if (intervention instanceof JSONObject) {
                GetBaggageModel(jsonObjectCheapestFare.getJSONObject("Baggage"), baggageInfoList);
            }else if (intervention instanceof JSONArray){
                JSONArray jsonArrayObjBaggage = jsonObjectCheapestFare.getJSONArray("Baggage");
                // Entries are appended in the order of the array.
                for( int im = 0; im<jsonArrayObjBaggage.length(); im++){
                    GetBaggageModel(jsonArrayObjBaggage.getJSONObject(im), baggageInfoList);
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Copies OBbaggage and IBbaggage from one Baggage entry into a new BaggageInfoModel. If either
     * key is missing the model is not added and the error is only logged, so the caller's loop
     * continues with the next entry.
     */
    public void GetBaggageModel(JSONObject jsonObjBaggage, ArrayList<BaggageInfoModel> baggageInfoList){
        try{
            BaggageInfoModel baggageInfoModel = new BaggageInfoModel();
            baggageInfoModel.setOBbaggage(jsonObjBaggage.getString("OBbaggage").toString());
            baggageInfoModel.setIBbaggage(jsonObjBaggage.getString("IBbaggage").toString());
            baggageInfoList.add(baggageInfoModel);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Copies the CheapestFare header fields into the result model. The setters run in order inside
     * one try, so a missing required key stops there: earlier fields stay set, later ones,
     * including baggage and OneWay, stay unset, and GetParasFlights still adds the model.
     */
    public void GetParasCheapestFare(SearchResultModel searchResultModel, JSONObject jsonObjectCheapestFare){
        try{
            // TotalFare is the only header value stored as a number, and it is the key tempList()
            // sorts on.
            searchResultModel.setTotalFare(jsonObjectCheapestFare.getDouble("TotalFare"));
            searchResultModel.setTotalNetFare(jsonObjectCheapestFare.getString("TotalNetFare").toString());
            searchResultModel.setIsAvailable(jsonObjectCheapestFare.getString("IsAvailable").toString());
            searchResultModel.setCarrier(jsonObjectCheapestFare.getString("Carrier").toString());
            searchResultModel.setCarrierName(jsonObjectCheapestFare.getString("CarrierName").toString());
            searchResultModel.setDepartureAirportName(jsonObjectCheapestFare.getString("DepartureAirportName").toString());
            searchResultModel.setDepartureAirportCode(jsonObjectCheapestFare.getString("DepartureAirportCode").toString());
            searchResultModel.setDepartureDate(jsonObjectCheapestFare.getString("DepartureDate").toString());
            searchResultModel.setDestinationAirportName(jsonObjectCheapestFare.getString("DestinationAirportName").toString());
            searchResultModel.setDestinationAirportCode(jsonObjectCheapestFare.getString("DestinationAirportCode").toString());
            searchResultModel.setReturnDate(jsonObjectCheapestFare.getString("ReturnDate").toString());
            searchResultModel.setAdultFare(jsonObjectCheapestFare.getString("AdultFare").toString());
            searchResultModel.setAdultNetFare(jsonObjectCheapestFare.getString("AdultNetFare").toString());
            searchResultModel.setAdultTax(jsonObjectCheapestFare.getString("AdultTax").toString());
            searchResultModel.setChildFare(jsonObjectCheapestFare.getString("ChildFare").toString());
            searchResultModel.setChildNetFare(jsonObjectCheapestFare.getString("ChildNetFare").toString());
            searchResultModel.setChildTax(jsonObjectCheapestFare.getString("ChildTax").toString());
            searchResultModel.setInfantFare(jsonObjectCheapestFare.getString("InfantFare").toString());
            searchResultModel.setInfantNetFare(jsonObjectCheapestFare.getString("InfantNetFare").toString());
            searchResultModel.setInfantTax(jsonObjectCheapestFare.getString("InfantTax").toString());
            searchResultModel.setDirect(jsonObjectCheapestFare.getString("Direct").toString());
            searchResultModel.setMarkUpFare(jsonObjectCheapestFare.getString("MarkUpFare").toString());
            searchResultModel.setTotalTax(jsonObjectCheapestFare.getString("TotalTax").toString());
            searchResultModel.setFareType(jsonObjectCheapestFare.getString("FareType").toString());
            searchResultModel.setDomain(jsonObjectCheapestFare.getString("Domain").toString());
            searchResultModel.setItemId(jsonObjectCheapestFare.getString("ItemId").toString());
            searchResultModel.setSeat(jsonObjectCheapestFare.getString("Seat").toString());
            // TransactionId is optional; its absence does not stop the reads that follow.
            if(jsonObjectCheapestFare.has("TransactionId")){
                searchResultModel.setTransactionId(jsonObjectCheapestFare.getString("TransactionId").toString());
            }
            searchResultModel.setFareRule(jsonObjectCheapestFare.getString("FareRule").toString());

            // BaggageInformation on the cheapest fare is optional: one object or an array of them,
            // each passed to GetParasBagageInformation, which adds to the same list.
            if (jsonObjectCheapestFare.has("BaggageInformation")) {
                Object intervention = jsonObjectCheapestFare.get("BaggageInformation");
                ArrayList<BaggageInfoModel> baggageInfoList = new ArrayList<>();
                if (intervention instanceof JSONObject) {
                    GetParasBagageInformation(jsonObjectCheapestFare.getJSONObject("BaggageInformation"), baggageInfoList);
                } else if (intervention instanceof JSONArray) {
                    JSONArray jsonArrayBagage = jsonObjectCheapestFare.getJSONArray("BaggageInformation");
                    for (int bag = 0; bag < jsonArrayBagage.length(); bag++) {
                        GetParasBagageInformation(jsonArrayBagage.getJSONObject(bag), baggageInfoList);
                    }
                }
                // The list is set once all elements are read, even if it ended up empty.
                searchResultModel.setBaggageInfoList(baggageInfoList);
            }
            // OneWay is copied last, so it is present only if every required read above succeeded.
            searchResultModel.setOneWay(jsonObjectCheapestFare.getString("OneWay").toString());

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Fills the result model's outbound and inbound segment lists from a return-trip CheapestFare.
     * Leg must be an array here: a lone Leg object makes getJSONArray throw, the error is logged,
     * and the model keeps no segment lists.
     */
    public void GetParasReturnFlight(JSONObject jsonObjectCheapestFare, SearchResultModel searchResultModel){
        try{
            JSONArray jsonArrayLeg = jsonObjectCheapestFare.getJSONObject("Legs").getJSONArray("Leg");
            for( int i = 0; i<jsonArrayLeg.length(); i++){

                JSONObject jsonObjectLegs = jsonArrayLeg.getJSONObject(i);
                String direction = jsonObjectLegs.getString("Direction").toString();
                // Direction outbound, ignoring case, selects the outbound list; any other text is
                // taken as inbound.
                if(direction.equalsIgnoreCase("outbound")){
                    JSONObject  jsonObjectSegments = jsonObjectLegs.getJSONObject("Segments");
                    Object intervention = jsonObjectSegments.get("Segment");
                    // A new list per leg; a second leg with the same direction would replace the
                    // first one's list.
                    ArrayList<SearchOutboundModel> array_OutBound = new ArrayList<>();
                    if (intervention instanceof JSONArray) {
                        JSONArray jsonArraySegmentOut = jsonObjectSegments.getJSONArray("Segment");
                        for(int j=0; j<jsonArraySegmentOut.length(); j++){
                            // GetParasFlightOutbound catches per segment, so one bad segment does
                            // not stop the others.
                            GetParasFlightOutbound(jsonArraySegmentOut.getJSONObject(j), array_OutBound);
                        }
                    } else if (intervention instanceof JSONObject) {
                        GetParasFlightOutbound(jsonObjectSegments.getJSONObject("Segment"), array_OutBound);
                    }

                    searchResultModel.setSearchOutboundList(array_OutBound);
                } else{
                    JSONObject  jsonObjectSegments = jsonObjectLegs.getJSONObject("Segments");
                    // Inbound segments are collected into SearchInboundModel objects.
                    ArrayList<SearchInboundModel> array_InBound = new ArrayList<>();

                    Object intervention_in = jsonObjectSegments.get("Segment");
                    if (intervention_in instanceof JSONArray) {
                        JSONArray jsonArraySegmentIn = jsonObjectSegments.getJSONArray("Segment");
                        for(int j=0; j<jsonArraySegmentIn.length(); j++){
                            GetParasFlightInbound(jsonArraySegmentIn.getJSONObject(j), array_InBound);
                        }
                    } else if (intervention_in instanceof JSONObject) {
                        GetParasFlightInbound(jsonObjectSegments.getJSONObject("Segment"), array_InBound);
                    }

                    // Set once this leg's segments are read.
                    searchResultModel.setSearchInboundList(array_InBound);
                }
            }
        } catch (Exception e){
            // An exception after one leg was stored keeps that leg's list on the model; only the
            // remaining legs are lost.
            e.printStackTrace();
        }
    }

    /**
     * Converts one outbound segment of the cheapest fare into a SearchOutboundModel and appends it
     * to array_OutBound. The first sixteen fields are required: if any is missing, the exception
     * is logged and the segment is left out while the caller moves on. The remaining fields are
     * optional and copied only when present.
     */
    public void GetParasFlightOutbound(JSONObject jsonObjectSegment, ArrayList<SearchOutboundModel> array_OutBound){
        try{
            SearchOutboundModel searchOutboundModel = new SearchOutboundModel();

            searchOutboundModel.setCarrier(jsonObjectSegment.getString("Carrier").toString());
            searchOutboundModel.setCarrierName(jsonObjectSegment.getString("CarrierName").toString());
            searchOutboundModel.setDeparatureAirportCode(jsonObjectSegment.getString("DeparatureAirportCode").toString());
            searchOutboundModel.setDepartureAirportName(jsonObjectSegment.getString("DepartureAirportName").toString());
            searchOutboundModel.setDestinationAirportCode(jsonObjectSegment.getString("DestinationAirportCode").toString());
            searchOutboundModel.setDestinationAirportName(jsonObjectSegment.getString("DestinationAirportName").toString());
            searchOutboundModel.setCabinClass(jsonObjectSegment.getString("CabinClass").toString());
            searchOutboundModel.setFlightNumber(jsonObjectSegment.getString("FlightNumber").toString());
            // The duration is padded: 915 becomes 0915.
            searchOutboundModel.setFlightDuration(DepartFlightDurationFormate(jsonObjectSegment.getString("FlightDuration").toString()));
            searchOutboundModel.setStops(jsonObjectSegment.getString("Stops").toString());
            searchOutboundModel.setArrivalDateTime(jsonObjectSegment.getString("ArrivalDateTime").toString());
            searchOutboundModel.setDeparatureDateTime(jsonObjectSegment.getString("DeparatureDateTime").toString());
            searchOutboundModel.setEquipment(jsonObjectSegment.getString("Equipment").toString());
            searchOutboundModel.setETicketing(jsonObjectSegment.getString("eTicketing").toString());
            searchOutboundModel.setFlightClass(jsonObjectSegment.getString("FlightClass").toString());
            // Reads the SeatsAvailable key into setSeatAvailable.
            searchOutboundModel.setSeatAvailable(jsonObjectSegment.getString("SeatsAvailable").toString());

            // Optional fields, each guarded by has().
            if (jsonObjectSegment.has("BoolConnection")) {
                searchOutboundModel.setBoolConnection(jsonObjectSegment.getString("BoolConnection").toString());
            }

            if (jsonObjectSegment.has("OCarrier")) {
                searchOutboundModel.setOCarrier(jsonObjectSegment.getString("OCarrier").toString());
            }

            if (jsonObjectSegment.has("OCarrierName")) {
                searchOutboundModel.setOCarrierName(jsonObjectSegment.getString("OCarrierName").toString());
            }

            if (jsonObjectSegment.has("AvailabilitySource")) {
                searchOutboundModel.setAvailabilitySource(jsonObjectSegment.getString("AvailabilitySource").toString());
            }

            if (jsonObjectSegment.has("BookingCounts")) {
                searchOutboundModel.setBookingCounts(jsonObjectSegment.getString("BookingCounts").toString());
            }

            if (jsonObjectSegment.has("ChangeOfPlane")) {
                searchOutboundModel.setChangeOfPlane(jsonObjectSegment.getString("ChangeOfPlane").toString());
            }

            if (jsonObjectSegment.has("ClassOfService")) {
                searchOutboundModel.setClassOfService(jsonObjectSegment.getString("ClassOfService").toString());
            }

            if (jsonObjectSegment.has("Distance")) {
                searchOutboundModel.setDistance(jsonObjectSegment.getString("Distance").toString());
            }

            if (jsonObjectSegment.has("ETicketability")) {
                searchOutboundModel.setETicketability(jsonObjectSegment.getString("ETicketability").toString());
            }

            if (jsonObjectSegment.has("FlightTime")) {
                searchOutboundModel.setFlightTime(jsonObjectSegment.getString("FlightTime").toString());
            }

            if (jsonObjectSegment.has("Group")) {
                searchOutboundModel.setGroup(jsonObjectSegment.getString("Group").toString());
            }

            if (jsonObjectSegment.has("Key")) {
                searchOutboundModel.setKey(jsonObjectSegment.getString("Key").toString());
            }

            if (jsonObjectSegment.has("MarriageGrp")) {
                searchOutboundModel.setMarriageGrp(jsonObjectSegment.getString("MarriageGrp").toString());
            }

            if (jsonObjectSegment.has("OFlightNumber")) {
                searchOutboundModel.setOFlightNumber(jsonObjectSegment.getString("OFlightNumber").toString());
            }

            if (jsonObjectSegment.has("OptionalServicesIndicator")) {
                searchOutboundModel.setOptionalServicesIndicator(jsonObjectSegment.getString("OptionalServicesIndicator").toString());
            }

            if (jsonObjectSegment.has("ParticipantLevel")) {
                searchOutboundModel.setParticipantLevel(jsonObjectSegment.getString("ParticipantLevel").toString());
            }

            if (jsonObjectSegment.has("Seat")) {
                searchOutboundModel.setSeat(jsonObjectSegment.getString("Seat").toString());
            }

            // Separate string date-time fields, kept next to the required ArrivalDateTime and
            // DeparatureDateTime.
            if (jsonObjectSegment.has("StrArrivalDateTime")) {
                searchOutboundModel.setStrArrivalDateTime(jsonObjectSegment.getString("StrArrivalDateTime").toString());
            }
            if (jsonObjectSegment.has("StrDeparatureDateTime")) {
                searchOutboundModel.setStrDeparatureDateTime(jsonObjectSegment.getString("StrDeparatureDateTime").toString());
            }

            if (jsonObjectSegment.has("StrDeparatureDateTime")) {
                searchOutboundModel.setStrDeparatureDateTime(jsonObjectSegment.getString("StrDeparatureDateTime").toString());
            }

            if (jsonObjectSegment.has("TravelTime")) {
                searchOutboundModel.setTravelTime(jsonObjectSegment.getString("TravelTime").toString());
            }

            if (jsonObjectSegment.has("FareBasisCodeAdult")) {
                searchOutboundModel.setFareBasisCodeAdult(jsonObjectSegment.getString("FareBasisCodeAdult").toString());
            }

            if (jsonObjectSegment.has("FareBasisCodeChild")) {
                searchOutboundModel.setFareBasisCodeChild(jsonObjectSegment.getString("FareBasisCodeChild").toString());
            }

            if (jsonObjectSegment.has("FareBasisCodeInfant")) {
                searchOutboundModel.setFareBasisCodeInfant(jsonObjectSegment.getString("FareBasisCodeInfant").toString());
            }

            if (jsonObjectSegment.has("FareBasisCodeYouth")) {
                searchOutboundModel.setFareBasisCodeYouth(jsonObjectSegment.getString("FareBasisCodeYouth").toString());
            }

            if (jsonObjectSegment.has("DepAirportTerminal")) {
                searchOutboundModel.setDepAirportTerminal(jsonObjectSegment.getString("DepAirportTerminal").toString());
            }

            if (jsonObjectSegment.has("ArvAirportTerminal")) {
                searchOutboundModel.setArvAirportTerminal(jsonObjectSegment.getString("ArvAirportTerminal").toString());
            }

            // Per-segment baggage text, separate from the fare's baggage list.
            if (jsonObjectSegment.has("Baggages")) {
                searchOutboundModel.setBaggages(jsonObjectSegment.getString("Baggages").toString());
            }

            // Added last, so a failure anywhere above leaves the list unchanged.
            array_OutBound.add(searchOutboundModel);

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Converts one inbound segment of the cheapest fare into a SearchInboundModel with
     * Return-prefixed fields and appends it to array_InBound. The same required-then-optional
     * split applies: a missing required key leaves this segment out and is only logged.
     */
    public void GetParasFlightInbound(JSONObject jsonObjectSegmentIn, ArrayList<SearchInboundModel> array_InBound){
        try{
            SearchInboundModel searchInboundModel = new SearchInboundModel();

            searchInboundModel.setReturnCarrier(jsonObjectSegmentIn.getString("Carrier").toString());
            searchInboundModel.setReturnCarrierName(jsonObjectSegmentIn.getString("CarrierName").toString());
            searchInboundModel.setReturnDeparatureAirportCode(jsonObjectSegmentIn.getString("DeparatureAirportCode").toString());
            searchInboundModel.setReturnDepartureAirportName(jsonObjectSegmentIn.getString("DepartureAirportName").toString());
            searchInboundModel.setReturnDestinationAirportCode(jsonObjectSegmentIn.getString("DestinationAirportCode").toString());
            searchInboundModel.setReturnDestinationAirportName(jsonObjectSegmentIn.getString("DestinationAirportName").toString());
            searchInboundModel.setReturnCabinClass(jsonObjectSegmentIn.getString("CabinClass").toString());
            searchInboundModel.setReturnFlightNumber(jsonObjectSegmentIn.getString("FlightNumber").toString());
            // Inbound durations use ReturnFlightDurationFormate: 730 becomes 0730.
            searchInboundModel.setReturnFlightDuration(ReturnFlightDurationFormate(jsonObjectSegmentIn.getString("FlightDuration").toString()));
            searchInboundModel.setReturnStops(jsonObjectSegmentIn.getString("Stops").toString());
            searchInboundModel.setReturnArrivalDateTime(jsonObjectSegmentIn.getString("ArrivalDateTime").toString());
            searchInboundModel.setReturnDeparatureDateTime(jsonObjectSegmentIn.getString("DeparatureDateTime").toString());
            searchInboundModel.setReturnEquipment(jsonObjectSegmentIn.getString("Equipment").toString());
            searchInboundModel.setReturnFlightClass(jsonObjectSegmentIn.getString("FlightClass").toString());
            searchInboundModel.setReturnETicketing(jsonObjectSegmentIn.getString("eTicketing").toString());
            searchInboundModel.setReturnSeatAvailable(jsonObjectSegmentIn.getString("SeatsAvailable").toString());

            // Optional inbound fields, each copied only when present.
            if (jsonObjectSegmentIn.has("BoolConnection")) {
                searchInboundModel.setReturnBoolConnection(jsonObjectSegmentIn.getString("BoolConnection").toString());
            }

            if (jsonObjectSegmentIn.has("OCarrier")) {
                searchInboundModel.setReturnOCarrier(jsonObjectSegmentIn.getString("OCarrier").toString());
            }

            if (jsonObjectSegmentIn.has("OCarrierName")) {
                searchInboundModel.setReturnOCarrierName(jsonObjectSegmentIn.getString("OCarrierName").toString());
            }

            if (jsonObjectSegmentIn.has("AvailabilitySource")) {
                searchInboundModel.setReturnAvailabilitySource(jsonObjectSegmentIn.getString("AvailabilitySource").toString());
            }

            if (jsonObjectSegmentIn.has("BookingCounts")) {
                searchInboundModel.setReturnBookingCounts(jsonObjectSegmentIn.getString("BookingCounts").toString());
            }

            if (jsonObjectSegmentIn.has("ChangeOfPlane")) {
                searchInboundModel.setReturnChangeOfPlane(jsonObjectSegmentIn.getString("ChangeOfPlane").toString());
            }

            if (jsonObjectSegmentIn.has("ClassOfService")) {
                searchInboundModel.setReturnClassOfService(jsonObjectSegmentIn.getString("ClassOfService").toString());
            }

            if (jsonObjectSegmentIn.has("Distance")) {
                searchInboundModel.setReturnDistance(jsonObjectSegmentIn.getString("Distance").toString());
            }

            if (jsonObjectSegmentIn.has("ETicketability")) {
                searchInboundModel.setReturnETicketability(jsonObjectSegmentIn.getString("ETicketability").toString());
            }

            if (jsonObjectSegmentIn.has("FlightTime")) {
                searchInboundModel.setReturnFlightTime(jsonObjectSegmentIn.getString("FlightTime").toString());
            }

            if (jsonObjectSegmentIn.has("Group")) {
                searchInboundModel.setReturnGroup(jsonObjectSegmentIn.getString("Group").toString());
            }

            if (jsonObjectSegmentIn.has("Key")) {
                searchInboundModel.setReturnKey(jsonObjectSegmentIn.getString("Key").toString());
            }

            if (jsonObjectSegmentIn.has("MarriageGrp")) {
                searchInboundModel.setReturnMarriageGrp(jsonObjectSegmentIn.getString("MarriageGrp").toString());
            }

            if (jsonObjectSegmentIn.has("OFlightNumber")) {
                searchInboundModel.setReturnOFlightNumber(jsonObjectSegmentIn.getString("OFlightNumber").toString());
            }

            if (jsonObjectSegmentIn.has("OptionalServicesIndicator")) {
                searchInboundModel.setReturnOptionalServicesIndicator(jsonObjectSegmentIn.getString("OptionalServicesIndicator").toString());
            }

            if (jsonObjectSegmentIn.has("ParticipantLevel")) {
                searchInboundModel.setReturnParticipantLevel(jsonObjectSegmentIn.getString("ParticipantLevel").toString());
            }

            if (jsonObjectSegmentIn.has("Seat")) {
                searchInboundModel.setReturnSeat(jsonObjectSegmentIn.getString("Seat").toString());
            }

            if (jsonObjectSegmentIn.has("StrArrivalDateTime")) {
                searchInboundModel.setReturnStrArrivalDateTime(jsonObjectSegmentIn.getString("StrArrivalDateTime").toString());
            }
            if (jsonObjectSegmentIn.has("StrDeparatureDateTime")) {
                searchInboundModel.setReturnStrDeparatureDateTime(jsonObjectSegmentIn.getString("StrDeparatureDateTime").toString());
            }

            if (jsonObjectSegmentIn.has("StrDeparatureDateTime")) {
                searchInboundModel.setReturnStrDeparatureDateTime(jsonObjectSegmentIn.getString("StrDeparatureDateTime").toString());
            }

            if (jsonObjectSegmentIn.has("TravelTime")) {
                searchInboundModel.setReturnTravelTime(jsonObjectSegmentIn.getString("TravelTime").toString());
            }

            if (jsonObjectSegmentIn.has("FareBasisCodeAdult")) {
                searchInboundModel.setReturnFareBasisCodeAdult(jsonObjectSegmentIn.getString("FareBasisCodeAdult").toString());
            }

            if (jsonObjectSegmentIn.has("FareBasisCodeChild")) {
                searchInboundModel.setReturnFareBasisCodeChild(jsonObjectSegmentIn.getString("FareBasisCodeChild").toString());
            }

            if (jsonObjectSegmentIn.has("FareBasisCodeInfant")) {
                searchInboundModel.setReturnFareBasisCodeInfant(jsonObjectSegmentIn.getString("FareBasisCodeInfant").toString());
            }

            if (jsonObjectSegmentIn.has("FareBasisCodeYouth")) {
                searchInboundModel.setReturnFareBasisCodeYouth(jsonObjectSegmentIn.getString("FareBasisCodeYouth").toString());
            }

            if (jsonObjectSegmentIn.has("DepAirportTerminal")) {
                searchInboundModel.setReturnDepAirportTerminal(jsonObjectSegmentIn.getString("DepAirportTerminal").toString());
            }

            if (jsonObjectSegmentIn.has("ArvAirportTerminal")) {
                searchInboundModel.setReturnArvAirportTerminal(jsonObjectSegmentIn.getString("ArvAirportTerminal").toString());
            }

            if (jsonObjectSegmentIn.has("Baggages")) {
                searchInboundModel.setReturnBaggages(jsonObjectSegmentIn.getString("Baggages").toString());
            }

            // Added last, after every required read succeeded.
            array_InBound.add(searchInboundModel);

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same conversion as GetParasFlightOutbound, used for the segments of a one-way cheapest fare.
     * The parameter is one segment JSONObject despite its name.
     */
    public void GetParasOnewayFlight(JSONObject jsonArraySegment, ArrayList<SearchOutboundModel> array_OutBound){
        try
        {
            SearchOutboundModel searchOutboundModel = new SearchOutboundModel();

            searchOutboundModel.setCarrier(jsonArraySegment.getString("Carrier").toString());
            searchOutboundModel.setCarrierName(jsonArraySegment.getString("CarrierName").toString());
            searchOutboundModel.setDeparatureAirportCode(jsonArraySegment.getString("DeparatureAirportCode").toString());
            searchOutboundModel.setDestinationAirportCode(jsonArraySegment.getString("DestinationAirportCode").toString());
            searchOutboundModel.setDepartureAirportName(jsonArraySegment.getString("DepartureAirportName").toString());
            searchOutboundModel.setDestinationAirportName(jsonArraySegment.getString("DestinationAirportName").toString());
            searchOutboundModel.setCabinClass(jsonArraySegment.getString("CabinClass").toString());
            searchOutboundModel.setFlightNumber(jsonArraySegment.getString("FlightNumber").toString());
            // Duration padded to four characters when shorter.
            searchOutboundModel.setFlightDuration(DepartFlightDurationFormate(jsonArraySegment.getString("FlightDuration").toString()));
            searchOutboundModel.setStops(jsonArraySegment.getString("Stops").toString());
            searchOutboundModel.setArrivalDateTime(jsonArraySegment.getString("ArrivalDateTime").toString());
            searchOutboundModel.setDeparatureDateTime(jsonArraySegment.getString("DeparatureDateTime").toString());
            searchOutboundModel.setEquipment(jsonArraySegment.getString("Equipment").toString());
            searchOutboundModel.setFlightClass(jsonArraySegment.getString("FlightClass").toString());
            searchOutboundModel.setETicketing(jsonArraySegment.getString("eTicketing").toString());
            searchOutboundModel.setSeatAvailable(jsonArraySegment.getString("SeatsAvailable").toString());

            // Optional fields, each guarded by has().
            if (jsonArraySegment.has("BoolConnection")) {
                searchOutboundModel.setBoolConnection(jsonArraySegment.getString("BoolConnection").toString());
            }

            if (jsonArraySegment.has("OCarrier")) {
                searchOutboundModel.setOCarrier(jsonArraySegment.getString("OCarrier").toString());
            }

            if (jsonArraySegment.has("OCarrierName")) {
                searchOutboundModel.setOCarrierName(jsonArraySegment.getString("OCarrierName").toString());
            }

            if (jsonArraySegment.has("AvailabilitySource")) {
                searchOutboundModel.setAvailabilitySource(jsonArraySegment.getString("AvailabilitySource").toString());
            }

            if (jsonArraySegment.has("BookingCounts")) {
                searchOutboundModel.setBookingCounts(jsonArraySegment.getString("BookingCounts").toString());
            }

            if (jsonArraySegment.has("ChangeOfPlane")) {
                searchOutboundModel.setChangeOfPlane(jsonArraySegment.getString("ChangeOfPlane").toString());
            }

            if (jsonArraySegment.has("ClassOfService")) {
                searchOutboundModel.setClassOfService(jsonArraySegment.getString("ClassOfService").toString());
            }

            if (jsonArraySegment.has("Distance")) {
                searchOutboundModel.setDistance(jsonArraySegment.getString("Distance").toString());
            }

            if (jsonArraySegment.has("ETicketability")) {
                searchOutboundModel.setETicketability(jsonArraySegment.getString("ETicketability").toString());
            }

            if (jsonArraySegment.has("FlightTime")) {
                searchOutboundModel.setFlightTime(jsonArraySegment.getString("FlightTime").toString());
            }

            if (jsonArraySegment.has("Group")) {
                searchOutboundModel.setGroup(jsonArraySegment.getString("Group").toString());
            }

            if (jsonArraySegment.has("Key")) {
                searchOutboundModel.setKey(jsonArraySegment.getString("Key").toString());
            }

            if (jsonArraySegment.has("MarriageGrp")) {
                searchOutboundModel.setMarriageGrp(jsonArraySegment.getString("MarriageGrp").toString());
            }

            if (jsonArraySegment.has("OFlightNumber")) {
                searchOutboundModel.setOFlightNumber(jsonArraySegment.getString("OFlightNumber").toString());
            }

            if (jsonArraySegment.has("OptionalServicesIndicator")) {
                searchOutboundModel.setOptionalServicesIndicator(jsonArraySegment.getString("OptionalServicesIndicator").toString());
            }

            if (jsonArraySegment.has("ParticipantLevel")) {
                searchOutboundModel.setParticipantLevel(jsonArraySegment.getString("ParticipantLevel").toString());
            }

            if (jsonArraySegment.has("Seat")) {
                searchOutboundModel.setSeat(jsonArraySegment.getString("Seat").toString());
            }

            if (jsonArraySegment.has("StrArrivalDateTime")) {
                searchOutboundModel.setStrArrivalDateTime(jsonArraySegment.getString("StrArrivalDateTime").toString());
            }
            if (jsonArraySegment.has("StrDeparatureDateTime")) {
                searchOutboundModel.setStrDeparatureDateTime(jsonArraySegment.getString("StrDeparatureDateTime").toString());
            }

            if (jsonArraySegment.has("StrDeparatureDateTime")) {
                searchOutboundModel.setStrDeparatureDateTime(jsonArraySegment.getString("StrDeparatureDateTime").toString());
            }

            if (jsonArraySegment.has("TravelTime")) {
                searchOutboundModel.setTravelTime(jsonArraySegment.getString("TravelTime").toString());
            }

            if (jsonArraySegment.has("FareBasisCodeAdult")) {
                searchOutboundModel.setFareBasisCodeAdult(jsonArraySegment.getString("FareBasisCodeAdult").toString());
            }

            if (jsonArraySegment.has("FareBasisCodeChild")) {
                searchOutboundModel.setFareBasisCodeChild(jsonArraySegment.getString("FareBasisCodeChild").toString());
            }

            if (jsonArraySegment.has("FareBasisCodeInfant")) {
                searchOutboundModel.setFareBasisCodeInfant(jsonArraySegment.getString("FareBasisCodeInfant").toString());
            }

            if (jsonArraySegment.has("FareBasisCodeYouth")) {
                searchOutboundModel.setFareBasisCodeYouth(jsonArraySegment.getString("FareBasisCodeYouth").toString());
            }

            if (jsonArraySegment.has("DepAirportTerminal")) {
                searchOutboundModel.setDepAirportTerminal(jsonArraySegment.getString("DepAirportTerminal").toString());
            }

            if (jsonArraySegment.has("ArvAirportTerminal")) {
                searchOutboundModel.setArvAirportTerminal(jsonArraySegment.getString("ArvAirportTerminal").toString());
            }

            if (jsonArraySegment.has("Baggages")) {
                searchOutboundModel.setBaggages(jsonArraySegment.getString("Baggages").toString());
            }

            // Appended only when all required reads succeeded.
            array_OutBound.add(searchOutboundModel);

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Fare-level counterpart of GetParasBagageInformation, used in the array-of-fares path. It
     * reads Baggage as one object or an array and hands each entry to GetFareBagageModel, all
     * appending to the caller's list; a missing Baggage key is only logged.
     */
    public void  GetFareBagagesInformation (JSONObject jsonObjectCheapestFare, ArrayList<BaggageInfoModel> baggageInfoList){
        try{
            Object intervention = jsonObjectCheapestFare.get("Baggage");
            if (intervention instanceof JSONObject) {
                GetFareBagageModel(jsonObjectCheapestFare.getJSONObject("Baggage"), baggageInfoList);
            }else if (intervention instanceof JSONArray){
                JSONArray jsonArrayObjBaggage = jsonObjectCheapestFare.getJSONArray("Baggage");
                for( int im = 0; im<jsonArrayObjBaggage.length(); im++){
                    GetFareBagageModel(jsonArrayObjBaggage.getJSONObject(im), baggageInfoList);
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds one BaggageInfoModel from OBbaggage and IBbaggage; a missing key skips only this
     * entry.
     */
    public void GetFareBagageModel(JSONObject jsonObjBaggage, ArrayList<BaggageInfoModel> baggageInfoList){
        try{
            BaggageInfoModel baggageInfoModel = new BaggageInfoModel();
            baggageInfoModel.setOBbaggage(jsonObjBaggage.getString("OBbaggage").toString());
            baggageInfoModel.setIBbaggage(jsonObjBaggage.getString("IBbaggage").toString());
            baggageInfoList.add(baggageInfoModel);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Converts one fare segment into a SearchFareOutboundModel for the fare's outbound list. It
     * serves outbound legs of return fares and every segment of one-way fares in the
     * array-of-fares path. A missing required key leaves the segment out, and the error is only
     * logged.
     */
    public void GetParasFareFlightOutbound(JSONObject jsonArraySegments, ArrayList<SearchFareOutboundModel> array_fareOutBound){
        try
        {
            SearchFareOutboundModel searchFareOutboundModel = new SearchFareOutboundModel();

            searchFareOutboundModel.setCarrier(jsonArraySegments.getString("Carrier").toString());
            searchFareOutboundModel.setCarrierName(jsonArraySegments.getString("CarrierName").toString());
            searchFareOutboundModel.setDeparatureAirportCode(jsonArraySegments.getString("DeparatureAirportCode").toString());
            searchFareOutboundModel.setDestinationAirportCode(jsonArraySegments.getString("DestinationAirportCode").toString());
            searchFareOutboundModel.setDepartureAirportName(jsonArraySegments.getString("DepartureAirportName").toString());
            searchFareOutboundModel.setDestinationAirportName(jsonArraySegments.getString("DestinationAirportName").toString());
            searchFareOutboundModel.setCabinClass(jsonArraySegments.getString("CabinClass").toString());
            searchFareOutboundModel.setFlightNumber(jsonArraySegments.getString("FlightNumber").toString());
            // Duration padded: 845 becomes 0845.
            searchFareOutboundModel.setFlightDuration(DepartFlightDurationFormate(jsonArraySegments.getString("FlightDuration").toString()));
            searchFareOutboundModel.setStops(jsonArraySegments.getString("Stops").toString());
            searchFareOutboundModel.setArrivalDateTime(jsonArraySegments.getString("ArrivalDateTime").toString());
            searchFareOutboundModel.setDeparatureDateTime(jsonArraySegments.getString("DeparatureDateTime").toString());
            searchFareOutboundModel.setEquipment(jsonArraySegments.getString("Equipment").toString());
            searchFareOutboundModel.setFlightClass(jsonArraySegments.getString("FlightClass").toString());
            searchFareOutboundModel.setETicketing(jsonArraySegments.getString("eTicketing").toString());
            searchFareOutboundModel.setSeatAvailable(jsonArraySegments.getString("SeatsAvailable").toString());

            // Optional fields, each copied only when has() finds the key.
            if (jsonArraySegments.has("BoolConnection")) {
                searchFareOutboundModel.setBoolConnection(jsonArraySegments.getString("BoolConnection").toString());
            }

            if (jsonArraySegments.has("OCarrier")) {
                searchFareOutboundModel.setOCarrier(jsonArraySegments.getString("OCarrier").toString());
            }

            if (jsonArraySegments.has("OCarrierName")) {
                searchFareOutboundModel.setOCarrierName(jsonArraySegments.getString("OCarrierName").toString());
            }

            if (jsonArraySegments.has("AvailabilitySource")) {
                searchFareOutboundModel.setAvailabilitySource(jsonArraySegments.getString("AvailabilitySource").toString());
            }

            if (jsonArraySegments.has("BookingCounts")) {
                searchFareOutboundModel.setBookingCounts(jsonArraySegments.getString("BookingCounts").toString());
            }

            if (jsonArraySegments.has("ChangeOfPlane")) {
                searchFareOutboundModel.setChangeOfPlane(jsonArraySegments.getString("ChangeOfPlane").toString());
            }

            if (jsonArraySegments.has("ClassOfService")) {
                searchFareOutboundModel.setClassOfService(jsonArraySegments.getString("ClassOfService").toString());
            }

            if (jsonArraySegments.has("Distance")) {
                searchFareOutboundModel.setDistance(jsonArraySegments.getString("Distance").toString());
            }

            if (jsonArraySegments.has("ETicketability")) {
                searchFareOutboundModel.setETicketability(jsonArraySegments.getString("ETicketability").toString());
            }

            if (jsonArraySegments.has("FlightTime")) {
                searchFareOutboundModel.setFlightTime(jsonArraySegments.getString("FlightTime").toString());
            }

            if (jsonArraySegments.has("Group")) {
                searchFareOutboundModel.setGroup(jsonArraySegments.getString("Group").toString());
            }

            if (jsonArraySegments.has("Key")) {
                searchFareOutboundModel.setKey(jsonArraySegments.getString("Key").toString());
            }

            if (jsonArraySegments.has("MarriageGrp")) {
                searchFareOutboundModel.setMarriageGrp(jsonArraySegments.getString("MarriageGrp").toString());
            }

            if (jsonArraySegments.has("OFlightNumber")) {
                searchFareOutboundModel.setOFlightNumber(jsonArraySegments.getString("OFlightNumber").toString());
            }

            if (jsonArraySegments.has("OptionalServicesIndicator")) {
                searchFareOutboundModel.setOptionalServicesIndicator(jsonArraySegments.getString("OptionalServicesIndicator").toString());
            }

            if (jsonArraySegments.has("ParticipantLevel")) {
                searchFareOutboundModel.setParticipantLevel(jsonArraySegments.getString("ParticipantLevel").toString());
            }

            if (jsonArraySegments.has("Seat")) {
                searchFareOutboundModel.setSeat(jsonArraySegments.getString("Seat").toString());
            }

            if (jsonArraySegments.has("StrArrivalDateTime")) {
                searchFareOutboundModel.setStrArrivalDateTime(jsonArraySegments.getString("StrArrivalDateTime").toString());
            }
            if (jsonArraySegments.has("StrDeparatureDateTime")) {
                searchFareOutboundModel.setStrDeparatureDateTime(jsonArraySegments.getString("StrDeparatureDateTime").toString());
            }

            if (jsonArraySegments.has("StrDeparatureDateTime")) {
                searchFareOutboundModel.setStrDeparatureDateTime(jsonArraySegments.getString("StrDeparatureDateTime").toString());
            }

            if (jsonArraySegments.has("TravelTime")) {
                searchFareOutboundModel.setTravelTime(jsonArraySegments.getString("TravelTime").toString());
            }

            if (jsonArraySegments.has("FareBasisCodeAdult")) {
                searchFareOutboundModel.setFareBasisCodeAdult(jsonArraySegments.getString("FareBasisCodeAdult").toString());
            }

            if (jsonArraySegments.has("FareBasisCodeChild")) {
                searchFareOutboundModel.setFareBasisCodeChild(jsonArraySegments.getString("FareBasisCodeChild").toString());
            }

            if (jsonArraySegments.has("FareBasisCodeInfant")) {
                searchFareOutboundModel.setFareBasisCodeInfant(jsonArraySegments.getString("FareBasisCodeInfant").toString());
            }

            if (jsonArraySegments.has("FareBasisCodeYouth")) {
                searchFareOutboundModel.setFareBasisCodeYouth(jsonArraySegments.getString("FareBasisCodeYouth").toString());
            }

            if (jsonArraySegments.has("DepAirportTerminal")) {
                searchFareOutboundModel.setDepAirportTerminal(jsonArraySegments.getString("DepAirportTerminal").toString());
            }

            if (jsonArraySegments.has("ArvAirportTerminal")) {
                searchFareOutboundModel.setArvAirportTerminal(jsonArraySegments.getString("ArvAirportTerminal").toString());
            }

            if (jsonArraySegments.has("Baggages")) {
                searchFareOutboundModel.setBaggages(jsonArraySegments.getString("Baggages").toString());
            }

            // Added last, so a failed read never adds a partly filled segment.
            array_fareOutBound.add(searchFareOutboundModel);

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Converts one fare segment of an inbound leg into a SearchFareInboundModel through
     * Return-prefixed setters, with the same required-then-optional rules as the outbound helper.
     */
    public void GetParasFareFlightInbound(JSONObject jsonArraySegments, ArrayList<SearchFareInboundModel> array_fareInBound){
        try{
            SearchFareInboundModel searchFareInboundModel = new SearchFareInboundModel();
            searchFareInboundModel.setReturnCarrier(jsonArraySegments.getString("Carrier").toString());
            searchFareInboundModel.setReturnCarrierName(jsonArraySegments.getString("CarrierName").toString());
            searchFareInboundModel.setReturnDeparatureAirportCode(jsonArraySegments.getString("DeparatureAirportCode").toString());
            searchFareInboundModel.setReturnDestinationAirportCode(jsonArraySegments.getString("DestinationAirportCode").toString());
            searchFareInboundModel.setReturnDepartureAirportName(jsonArraySegments.getString("DepartureAirportName").toString());
            searchFareInboundModel.setReturnDestinationAirportName(jsonArraySegments.getString("DestinationAirportName").toString());
            searchFareInboundModel.setReturnCabinClass(jsonArraySegments.getString("CabinClass").toString());
            searchFareInboundModel.setReturnFlightNumber(jsonArraySegments.getString("FlightNumber").toString());
            // Inbound duration padded with one leading zero when shorter than four characters.
            searchFareInboundModel.setReturnFlightDuration(ReturnFlightDurationFormate(jsonArraySegments.getString("FlightDuration").toString()));
            searchFareInboundModel.setReturnStops(jsonArraySegments.getString("Stops").toString());
            searchFareInboundModel.setReturnArrivalDateTime(jsonArraySegments.getString("ArrivalDateTime").toString());
            searchFareInboundModel.setReturnDeparatureDateTime(jsonArraySegments.getString("DeparatureDateTime").toString());
            searchFareInboundModel.setReturnEquipment(jsonArraySegments.getString("Equipment").toString());
            searchFareInboundModel.setReturnFlightClass(jsonArraySegments.getString("FlightClass").toString());
            searchFareInboundModel.setReturnETicketing(jsonArraySegments.getString("eTicketing").toString());
            searchFareInboundModel.setReturnSeatAvailable(jsonArraySegments.getString("SeatsAvailable").toString());

            // Optional inbound fields, each guarded by has().
            if (jsonArraySegments.has("BoolConnection")) {
                searchFareInboundModel.setReturnBoolConnection(jsonArraySegments.getString("BoolConnection").toString());
            }

            if (jsonArraySegments.has("OCarrier")) {
                searchFareInboundModel.setReturnOCarrier(jsonArraySegments.getString("OCarrier").toString());
            }

            if (jsonArraySegments.has("OCarrierName")) {
                searchFareInboundModel.setReturnOCarrierName(jsonArraySegments.getString("OCarrierName").toString());
            }

            if (jsonArraySegments.has("AvailabilitySource")) {
                searchFareInboundModel.setReturnAvailabilitySource(jsonArraySegments.getString("AvailabilitySource").toString());
            }

            if (jsonArraySegments.has("BookingCounts")) {
                searchFareInboundModel.setReturnBookingCounts(jsonArraySegments.getString("BookingCounts").toString());
            }

            if (jsonArraySegments.has("ChangeOfPlane")) {
                searchFareInboundModel.setReturnChangeOfPlane(jsonArraySegments.getString("ChangeOfPlane").toString());
            }

            if (jsonArraySegments.has("ClassOfService")) {
                searchFareInboundModel.setReturnClassOfService(jsonArraySegments.getString("ClassOfService").toString());
            }

            if (jsonArraySegments.has("Distance")) {
                searchFareInboundModel.setReturnDistance(jsonArraySegments.getString("Distance").toString());
            }

            if (jsonArraySegments.has("ETicketability")) {
                searchFareInboundModel.setReturnETicketability(jsonArraySegments.getString("ETicketability").toString());
            }

            if (jsonArraySegments.has("FlightTime")) {
                searchFareInboundModel.setReturnFlightTime(jsonArraySegments.getString("FlightTime").toString());
            }

            if (jsonArraySegments.has("Group")) {
                searchFareInboundModel.setReturnGroup(jsonArraySegments.getString("Group").toString());
            }

            if (jsonArraySegments.has("Key")) {
                searchFareInboundModel.setReturnKey(jsonArraySegments.getString("Key").toString());
            }

            if (jsonArraySegments.has("MarriageGrp")) {
                searchFareInboundModel.setReturnMarriageGrp(jsonArraySegments.getString("MarriageGrp").toString());
            }

            if (jsonArraySegments.has("OFlightNumber")) {
                searchFareInboundModel.setReturnOFlightNumber(jsonArraySegments.getString("OFlightNumber").toString());
            }

            if (jsonArraySegments.has("OptionalServicesIndicator")) {
                searchFareInboundModel.setReturnOptionalServicesIndicator(jsonArraySegments.getString("OptionalServicesIndicator").toString());
            }

            if (jsonArraySegments.has("ParticipantLevel")) {
                searchFareInboundModel.setReturnParticipantLevel(jsonArraySegments.getString("ParticipantLevel").toString());
            }

            if (jsonArraySegments.has("Seat")) {
                searchFareInboundModel.setReturnSeat(jsonArraySegments.getString("Seat").toString());
            }

            if (jsonArraySegments.has("StrArrivalDateTime")) {
                searchFareInboundModel.setReturnStrArrivalDateTime(jsonArraySegments.getString("StrArrivalDateTime").toString());
            }
            if (jsonArraySegments.has("StrDeparatureDateTime")) {
                searchFareInboundModel.setReturnStrDeparatureDateTime(jsonArraySegments.getString("StrDeparatureDateTime").toString());
            }

            if (jsonArraySegments.has("StrDeparatureDateTime")) {
                searchFareInboundModel.setReturnStrDeparatureDateTime(jsonArraySegments.getString("StrDeparatureDateTime").toString());
            }

            if (jsonArraySegments.has("TravelTime")) {
                searchFareInboundModel.setReturnTravelTime(jsonArraySegments.getString("TravelTime").toString());
            }

            if (jsonArraySegments.has("FareBasisCodeAdult")) {
                searchFareInboundModel.setReturnFareBasisCodeAdult(jsonArraySegments.getString("FareBasisCodeAdult").toString());
            }

            if (jsonArraySegments.has("FareBasisCodeChild")) {
                searchFareInboundModel.setReturnFareBasisCodeChild(jsonArraySegments.getString("FareBasisCodeChild").toString());
            }

            if (jsonArraySegments.has("FareBasisCodeInfant")) {
                searchFareInboundModel.setReturnFareBasisCodeInfant(jsonArraySegments.getString("FareBasisCodeInfant").toString());
            }

            if (jsonArraySegments.has("FareBasisCodeYouth")) {
                searchFareInboundModel.setReturnFareBasisCodeYouth(jsonArraySegments.getString("FareBasisCodeYouth").toString());
            }

            if (jsonArraySegments.has("DepAirportTerminal")) {
                searchFareInboundModel.setReturnDepAirportTerminal(jsonArraySegments.getString("DepAirportTerminal").toString());
            }

            if (jsonArraySegments.has("ArvAirportTerminal")) {
                searchFareInboundModel.setReturnArvAirportTerminal(jsonArraySegments.getString("ArvAirportTerminal").toString());
            }

            if (jsonArraySegments.has("Baggages")) {
                searchFareInboundModel.setReturnBaggages(jsonArraySegments.getString("Baggages").toString());
            }

            // Appended only after every required read succeeded.
            array_fareInBound.add(searchFareInboundModel);
        } catch (Exception e){
            e.printStackTrace();
        }
    }


}
