/*
 * Asks a SOAP baggage service for a baggage figure for an airline and a destination, in the
 * background, and passes it to the flight booking detail screen. doInBackground sends the airline
 * code, the destination code and the return flag, converts the response dump to JSON, and then
 * converts the nested result string a second time to read its baggage value as an integer.
 * onPostExecute runs on the UI thread and calls SetBaggageInfoUI with that integer and the two
 * baggage strings, which pass through unchanged. No dialog is shown.
 */
package com.jalvetec.onkar.module.flight.Services;

import android.content.Context;
import android.os.AsyncTask;

import com.jalvetec.onkar.module.flight.Fragments.FlightBookingDetailFragment;

import org.json.JSONObject;
import org.json.XML;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class GetBaggageResponseApi extends AsyncTask<Void, Void, Void> {
    FlightBookingDetailFragment flightBookingDetailFragment;
    String SOAP_ACTION = "http://tempuri.org/GetBaggage/GetBaggageFromACode";
    String METHOD_NAME = "GetBaggageFromACode";
    String NAMESPACE = "http://tempuri.org/GetBaggage";
    String URL = "https://mobile-services.example/GetBaggage/GetBaggage.asmx";
    Context mContext;
    JSONObject jsonObject = null;
    String oBaggage,iBaggage,carrier,destCode;
    boolean returntype;
    /**
     * This defaults to 0, and 0 is what the fragment receives if the call, either conversion or
     * the integer parse throws.
     */
    int bprice = 0;

    public GetBaggageResponseApi(String oBaggage, String iBaggage,
                                 String carrier,FlightBookingDetailFragment flightBookingDetailFragment,
                                 Context mContext,boolean returntype,String destCode) {
        this.flightBookingDetailFragment = flightBookingDetailFragment;
        this.oBaggage = oBaggage;
        this.iBaggage = iBaggage;
        this.carrier = carrier;
        this.returntype = returntype;
        this.mContext = mContext;
        this.destCode = destCode;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {

            SoapObject soapObject = new SoapObject(NAMESPACE, METHOD_NAME);

            soapObject.addProperty("AirlineCode", carrier);
            soapObject.addProperty("DestCode",destCode);
            // The boolean from the constructor is sent as given, next to the two codes.
            soapObject.addProperty("Return", returntype);

            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            envelope.setOutputSoapObject(soapObject);
            envelope.implicitTypes = true;
            envelope.setAddAdornments(false);
            HttpTransportSE androidHttpTransport = new HttpTransportSE(URL,120000);
            // responseDump is only filled when debug is true, and the parse on the next lines
            // depends on it.
            androidHttpTransport.debug = true;
            androidHttpTransport.call(SOAP_ACTION, envelope);
            JSONObject response = XML.toJSONObject(androidHttpTransport.responseDump);
            // Only the response element is kept here, because its result child holds text and not
            // nested elements.
            jsonObject=response.getJSONObject("soap:Envelope").getJSONObject("soap:Body").getJSONObject("GetBaggageFromACodeResponse");
            // The result is itself an XML document carried as a string
            String myStatus = XML.toJSONObject(jsonObject.getString("GetBaggageFromACodeResult")).getString("baggage");
            // If the text is not a whole number, parseInt throws, the catch logs it and bprice
            // stays 0.
            bprice = Integer.parseInt(myStatus);
            System.out.println("baggage ======"+bprice);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        try{
            // This runs even after a failure, so the screen is always updated, with 0 as the price
            // in that case.
            flightBookingDetailFragment.SetBaggageInfoUI(oBaggage,iBaggage,bprice);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onPreExecute() {

    }
}
