/*
 * Fetches lists of blocked email addresses and IP addresses from a SOAP service, stores them in a
 * static model, and then tells the flight search detail screen to show the booking details.
 * doInBackground posts a hand-written envelope over HttpURLConnection and reads the reply line by
 * line. It turns the entity-encoded inner payload back into markup, converts it to JSON and passes
 * the Root node to BlockedIpandEmailParasing. Other classes read the lists through the static
 * blockedIpandEmailModel. onPostExecute closes the progress dialog and calls
 * DisplayFlightBookingDetail whether the fetch worked or not.
 */
package com.jalvetec.onkar.module.flight.Services;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.jalvetec.onkar.module.flight.Fragments.FlightSearchResultDetailFragment;
import com.jalvetec.onkar.module.flight.Models.BlockedIpandEmailModel;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.XML;

public class GetBlockedEmailApi extends AsyncTask<Void, Void, Void> {

    Context mContext;
    ProgressDialog pd;
    SharedPreferences sp;
    /**
     * This field is shared by all instances and is replaced only when parsing starts, so a failed
     * request keeps the earlier value, or null on the first run.
     */
    public static BlockedIpandEmailModel blockedIpandEmailModel;
    FlightSearchResultDetailFragment flightSearchResultDetailFragment;


    public GetBlockedEmailApi(SharedPreferences sp, Context mContext,FlightSearchResultDetailFragment flightSearchResultDetailFragment) {
        this.mContext = mContext;
        this.sp = sp;
        this.flightSearchResultDetailFragment = flightSearchResultDetailFragment;
    }

    @Override
    protected void onPreExecute() {
        pd = new ProgressDialog(mContext);
        pd.setMessage("Please wait...");
        pd.show();
        pd.setCancelable(false);
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            // No SOAPAction header is set, so only the GetBlockedEmailIP element in the posted
            // body names the operation.
            URL obj = new URL("https://mobile-services.example/GetBaggage/GetBaggage.asmx");
            HttpURLConnection conn = (HttpURLConnection) obj.openConnection();
            conn.setRequestMethod("POST");
            // The read timeout is 60 s and the connect timeout is 120 s, both given in
            // milliseconds.
            conn.setReadTimeout(60000);
            conn.setConnectTimeout(120000);
            conn.setRequestProperty("Content-Type", "text/xml");
            // For POST only - START
            conn.setDoOutput(true);
            OutputStream os = conn.getOutputStream();
            // getBytes uses the platform default charset; the fixed envelope is plain ASCII, so
            // the choice does not change the bytes.
            os.write(getXmlBlockedEmailIp().getBytes());
            os.flush();
            os.close();
            // For POST only - END

            int responseCode = conn.getResponseCode();
            System.out.println("POST Response Code :: " + responseCode);

            // Any other status is only logged, the model is left as it was, and onPostExecute
            // still runs.
            if (responseCode == HttpURLConnection.HTTP_OK) { //success
                BufferedReader in = new BufferedReader(new InputStreamReader(
                        conn.getInputStream()));
                String inputLine;
                StringBuffer response = new StringBuffer();
                // readLine drops the line breaks, so the joined text has none; the markup
                // conversion does not need them.
                while ((inputLine = in.readLine()) != null) {
                    response.append(inputLine);
                }
                in.close();

                // The result payload arrives entity-encoded inside the SOAP body
                String tempStr=response.toString();
                // These replacements are only partial unescaping, so other entities such as &amp;
                // stay encoded in the parsed text.
                tempStr=tempStr.replaceAll("&lt;","<");
                // For example, "&lt;Root&gt;" becomes "<Root>", so XML.toJSONObject reads Root as
                // an element and not as text.
                tempStr=tempStr.replaceAll("&gt;",">");

                JSONObject jsonObject = XML.toJSONObject(tempStr);
                JSONObject myData=jsonObject.getJSONObject("soap:Envelope").getJSONObject("soap:Body").getJSONObject("GetBlockedEmailIPResponse").getJSONObject("GetBlockedEmailIPResult");
                if (myData != null) {
                    JSONObject root=myData.getJSONObject("Root");
                    BlockedIpandEmailParasing(root);
                }

            }else{
                System.out.println("POST request not worked");
            }

        } catch (Exception e) {
            e.printStackTrace();
            if (pd.isShowing ()) {
                pd.dismiss();
            }

        }catch (OutOfMemoryError e){
            e.printStackTrace();
            if (pd.isShowing ()) {
                pd.dismiss();
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        try {
            if (pd.isShowing ()) {
                pd.dismiss();
            }
            flightSearchResultDetailFragment.DisplayFlightBookingDetail();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds a new model from Root, filling the email list from Emailids/email and the IP list
     * from IPAddress/ip. A missing container or key gives an empty list, not null. If something
     * throws partway through, the new model is already assigned but may lack the IP list.
     */
    public void BlockedIpandEmailParasing(JSONObject root){
        try {
            blockedIpandEmailModel = new BlockedIpandEmailModel();

            // A single entry is parsed as a string, several as an array
            ArrayList<String> emailarray=new ArrayList<>();
            // optJSONObject returns null both when Emailids is absent and when it is not an
            // object, so both cases skip parsing.
            if (root.optJSONObject("Emailids") != null) {
                JSONObject emaialarray = root.getJSONObject("Emailids");
                if (emaialarray.has("email")) {
                    Object emailObject = emaialarray.get("email");
                    // The XML converter turns one <email> element into a single value and several
                    // into a JSONArray, so both shapes are handled; a value of any other type adds
                    // nothing.
                    if (emailObject instanceof String) {
                        emailarray.add(emaialarray.getString("email"));
                    } else if (emailObject instanceof JSONArray) {
                        JSONArray dataSource = emaialarray.getJSONArray("email");
                        for (int k = 0; k < dataSource.length(); k++) {
                            emailarray.add(dataSource.getString(k));
                        }
                    }
                }
            }
            // The list is set even when it is empty.
            blockedIpandEmailModel.setEmailArray(emailarray);

            ArrayList<String> iparray=new ArrayList<>();
            if(root.optJSONObject("IPAddress") != null) {
                JSONObject iparrays = root.getJSONObject("IPAddress");
                if (iparrays.has("ip")) {
                    Object ipObject = iparrays.get("ip");
                    if (ipObject instanceof String) {
                        iparray.add(iparrays.getString("ip"));
                    } else if (ipObject instanceof JSONArray) {
                        JSONArray dataSource = iparrays.getJSONArray("ip");
                        for (int k = 0; k < dataSource.length(); k++) {
                            iparray.add(dataSource.getString(k));
                        }
                    }
                }
            }
            blockedIpandEmailModel.setIpArray(iparray);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns a fixed SOAP 1.1 envelope with an empty GetBlockedEmailIP element, because the call
     * takes no arguments.
     */
    private String getXmlBlockedEmailIp() {
        return "<soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">\n" +
                "<soap:Body>\n" +
                "<GetBlockedEmailIP xmlns=\"http://tempuri.org/GetBaggage\">\n" +
                "</GetBlockedEmailIP>\n" +
                "</soap:Body>\n" +
                "</soap:Envelope>\n";

    }
}
