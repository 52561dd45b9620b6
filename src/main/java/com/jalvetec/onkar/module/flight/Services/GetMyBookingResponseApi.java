/*
 * Looks up a booking by passenger last name and booking reference through a SOAP service, records
 * the result in SharedPreferences, and reports the status text to MyBookingFragment. onPreExecute
 * shows a progress dialog that cannot be cancelled. doInBackground sends the request and reads the
 * raw response text. onPostExecute closes the dialog and calls RequestDisplayMessage with message,
 * which is empty when no status could be read.
 */
package com.jalvetec.onkar.module.flight.Services;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import com.jalvetec.onkar.module.flight.Fragments.MyBookingFragment;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.XML;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class GetMyBookingResponseApi extends AsyncTask<Void, Void, Void> {

    ProgressDialog pd;
    String SOAP_ACTION = "http://tempuri.org/TTMyBooking/TTMyBooking";
    String METHOD_NAME = "TTMyBooking";
    String NAMESPACE = "http://tempuri.org/TTMyBooking";
    String URL = "https://203.0.113.10/EticketTTAndroid/MyBooking.asmx";
    SharedPreferences sp;
    Context mContext;
    /**
     * message is the only result passed back. It holds the reply's status text, or stays empty
     * when the call fails or the reply lacks the expected path.
     */
    String contactLastName, contactPNRNumber, message = "";
    MyBookingFragment myBookingFragment;

    public GetMyBookingResponseApi(SharedPreferences sp, Context mContext, String contactLastName, String contactPNRNumber, MyBookingFragment myBookingFragment) {
        this.sp = sp;
        this.mContext = mContext;
        this.contactLastName = contactLastName;
        this.contactPNRNumber = contactPNRNumber;
        this.myBookingFragment = myBookingFragment;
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

            SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
            // The two lookup fields are nested inside an ItininfoRQ object rather than sent as
            // top-level parameters.
            SoapObject itinInfoRequest = new SoapObject(NAMESPACE, "ItininfoRQ");
            itinInfoRequest.addProperty("LastName", contactLastName);
            itinInfoRequest.addProperty("BookingRefNo", contactPNRNumber);
            request.addProperty("ItininfoRQ", itinInfoRequest);

            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);
            envelope.implicitTypes = true;
            envelope.setAddAdornments(false);

            HttpTransportSE ht = new HttpTransportSE(URL, 120000);
            // debug has to stay on because responseDump, read just below, is filled only when
            // debug is set.
            ht.debug = true;
            ht.call(SOAP_ACTION, envelope);
            String str = ht.responseDump;

            JSONObject jsonObject = null;
            try {
                // The raw SOAP XML is converted to JSON and walked by element name, including the
                // soap: prefix. If any level is missing, JSONException leaves jsonObject null and
                // message empty.
                JSONObject temp = XML.toJSONObject(str);
                jsonObject = temp.getJSONObject("soap:Envelope").getJSONObject("soap:Body").getJSONObject("TTMyBookingResponse").getJSONObject("TTMyBookingResult");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Log.v("response_booking", String.valueOf(jsonObject));
            if (jsonObject != null) {
                message = jsonObject.getString("status");
                // The match ignores case, so TRUE also counts as success. Only then is
                // ItineraryLocation saved under pdfweburl. Both branches store the status under
                // mybookingstatus.
                if (message.equalsIgnoreCase("true")) {
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("pdfweburl", jsonObject.getString("ItineraryLocation"));
                    editor.putString("mybookingstatus", message);
                    editor.commit();
                }
                else {
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("mybookingstatus", message);
                    editor.commit();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            // A failure such as a timeout dismisses the dialog, but onPostExecute still runs. It
            // reports message, which is non-empty only if the status was read before the failure.
            pd.dismiss();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        try {
            pd.dismiss();
            myBookingFragment.RequestDisplayMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
