/*
 * Sends a promo code and a package price to a SOAP discount service on a background thread, then
 * hands the parsed answer to the hotel request screen. onPreExecute shows a progress dialog that
 * cannot be cancelled. doInBackground builds an XML request string inside a .NET-style SOAP 1.1
 * envelope, converts the raw response text to JSON and walks down to the Info node. onPostExecute
 * closes the dialog and passes that node to displayPromoCodeMessage. The jsonObject field carries
 * the result from the worker thread to the UI thread.
 */
package com.jalvetec.onkar.module.flight.Services;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.jalvetec.onkar.module.flight.Fragments.HotelRequestFragment;

import org.json.JSONObject;
import org.json.XML;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class ApplyPromoCodeApi extends AsyncTask<Void, Void, Void>{
    String SOAP_ACTION = "http://tempuri.org/GetPromoCodeDiscount";
    String METHOD_NAME = "GetPromoCodeDiscount";
    String NAMESPACE = "http://tempuri.org/";
    String URL = "https://holiday-booking.example/WS_MobileBook-IPhone/WS_MobileBooking.asmx";

    Context mContext;
    SharedPreferences sp;
    String promocode,price;
    ProgressDialog pd;
    HotelRequestFragment hotelRequestFragment;
    /**
     * This stays null unless every level down to Info is found, and in that case the fragment is
     * called with null.
     */
    JSONObject jsonObject = null;

    public ApplyPromoCodeApi(SharedPreferences sp, Context mContext,HotelRequestFragment hotelRequestFragment ,String price,String promocode) {
        this.mContext = mContext;
        this.hotelRequestFragment = hotelRequestFragment;
        this.price = price;
        this.promocode = promocode;
        this.sp = sp;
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

            // The promo code is user input and is embedded in an XML document, so it is escaped
            request.addProperty("strRequest",
                    "<PromotionInformation>\n" +
                            "  <Info>\n" +
                            "    <PromotionCode>" + XML.escape(String.valueOf(promocode)) + "</PromotionCode>\n" +
                            "    <PackagePrice>" + price + "</PackagePrice>\n" +
                            "  </Info>\n" +
                            "  </PromotionInformation>");

            // dotNet makes ksoap2 write the request in the form ASP.NET services read, while
            // implicitTypes and setAddAdornments(false) leave type and id attributes off the
            // elements.
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);
            envelope.implicitTypes = true;
            envelope.setAddAdornments(false);
            // The timeout is in milliseconds, so 120000 is two minutes.
            HttpTransportSE androidHttpTransport = new HttpTransportSE(URL,120000);
            // ksoap2 fills responseDump only when debug is true; without this line the parse below
            // gets null and throws.
            androidHttpTransport.debug = true;
            androidHttpTransport.call(SOAP_ACTION, envelope);

            // The whole SOAP reply is converted, so element names keep their prefixes, which is
            // why the lookups use "soap:Envelope" and "soap:Body".
            JSONObject response = XML.toJSONObject(androidHttpTransport.responseDump);

            // Each getJSONObject throws if its level is missing or is not an object, for example
            // on a fault reply, and jsonObject then stays null.
            jsonObject = response.getJSONObject("soap:Envelope").getJSONObject("soap:Body").
                    getJSONObject("GetPromoCodeDiscountResponse").getJSONObject("GetPromoCodeDiscountResult").
                    getJSONObject("PromotionInformation").getJSONObject("Info");

        }catch (Exception e){
            pd.dismiss();
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        try{
            // The dialog is closed before the callback, so it also goes away when
            // displayPromoCodeMessage throws.
            pd.dismiss();
            hotelRequestFragment.displayPromoCodeMessage(jsonObject);
        }catch (Exception e){
            pd.dismiss();
            e.printStackTrace();
        }
    }
}
