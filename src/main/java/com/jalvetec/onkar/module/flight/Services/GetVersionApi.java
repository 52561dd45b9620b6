/*
 * Asks the same SOAP middleware for the latest published app version on a background thread and
 * passes it to MainActivity.displayVersionUpdateMessage on the UI thread. The raw response is
 * converted from XML to JSON twice: once for the SOAP envelope and once for the XML string inside
 * GetVersionResult. Any failure leaves latestVersion null, which is still passed on.
 */
package com.jalvetec.onkar.module.flight.Services;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.jalvetec.onkar.module.flight.main.MainActivity;

import org.json.JSONObject;
import org.json.XML;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class GetVersionApi extends AsyncTask<Void,Void,Void> {

    public GetVersionApi(SharedPreferences sp, Context mContext, MainActivity mainActivity) {
        this.mContext = mContext;
        this.sp = sp;
        this.mainActivity = mainActivity;
    }

    String SOAP_ACTION = "http://tempuri.org/Middleoffer/Middleware.com/GetVersion";
    String METHOD_NAME = "GetVersion";
    String NAMESPACE = "http://tempuri.org/Middleoffer/Middleware.com";
    String URL = "https://service.example/WS_WebMiddleWare_Mobile/WS_MiddleWare.asmx";
    JSONObject jsonObject = null;
    String latestVersion;
    SharedPreferences sp;
    Context mContext;
    MainActivity mainActivity;


    @Override
    protected void onPreExecute() {
    }

    @Override
    protected Void doInBackground(Void... Void) {

        try{
            SoapObject requestObject = new SoapObject(NAMESPACE, METHOD_NAME);
            // Fixed query with ApplicationCode TRT and ApplicationType AND; nothing in it varies
            // per device or call.
            requestObject.addProperty("xmlInput", "<VersionSearch><ApplicationCode>TRT</ApplicationCode><ApplicationType>AND</ApplicationType></VersionSearch>");
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            envelope.setOutputSoapObject(requestObject);
            envelope.implicitTypes = true;
            envelope.setAddAdornments(false);
            HttpTransportSE transport = new HttpTransportSE(URL, 120000);
            // debug must stay true: it makes responseDump hold the raw response XML that the next
            // lines parse.
            transport.debug = true;
            transport.call(SOAP_ACTION, envelope);
            // Walks soap:Envelope, soap:Body and GetVersionResponse by their prefixed key names,
            // so a response using other prefixes throws here.
            JSONObject versionResponseJSONObject = XML.toJSONObject(transport.responseDump).getJSONObject("soap:Envelope").getJSONObject("soap:Body").getJSONObject("GetVersionResponse");
            jsonObject = versionResponseJSONObject;
            // GetVersionResult holds XML as text, so it is converted again to reach VersionRes and
            // then VersionNo.
            latestVersion = XML.toJSONObject(versionResponseJSONObject.getString("GetVersionResult")).getJSONObject("VersionRes").getString("VersionNo");

        }
        catch (Exception e){
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void Void){
        try{
            // Called even when the request failed, in which case latestVersion is null.
            mainActivity.displayVersionUpdateMessage(latestVersion);

        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

}
