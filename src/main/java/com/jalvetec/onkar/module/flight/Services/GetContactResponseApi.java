/*
 * Submits a contact-us enquiry to a SOAP service in the background and shows the reply text on the
 * contact screen. The constructor captures the form values. doInBackground nests them as named
 * properties inside an enq object within the SendRequest call and sends it through ksoap2. It
 * stores the first property of the response body in message. onPostExecute closes the progress
 * dialog and passes message to RequestDisplayMessage, which gets an empty string when the call
 * fails or returns no body.
 */
package com.jalvetec.onkar.module.flight.Services;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import com.jalvetec.onkar.module.flight.Fragments.ContactUsFragment;
import com.jalvetec.onkar.module.flight.Models.SearchResultModel;

import java.util.ArrayList;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class GetContactResponseApi extends AsyncTask<Void, Void, Void>{

    String SOAP_ACTION = "http://tempuri.org/ContactusService/SendRequest";
    String METHOD_NAME = "SendRequest";
    String NAMESPACE = "http://tempuri.org/ContactusService/";
    String URL = "https://mobile-services.example/ContactUs/ContactusService.asmx";
    /**
     * This starts empty and is replaced only when a response body comes back, so the fragment
     * never receives null from a failed call.
     */
    String message = "";
    SharedPreferences sp;
    public static ArrayList<SearchResultModel> array_SearchResultList;
    Context mContext;

    ProgressDialog pd;

    String contactTitle;
    String contactFirstName;
    String contactLastName;
    String contactEmail;
    String contactPhone;
    String contactPNRNumber;
    String contactEnquiryType;
    String contactEnqiryMsg;
    ContactUsFragment contactUsFragment;

    public GetContactResponseApi(SharedPreferences sp, Context mContext,String contactTitle,
                                 String contactFirstName,String contactLastName,String contactEmail,
                                 String contactPhone,String contactPNRNumber,String contactEnquiryType,
                                 String contactEnqiryMsg,ContactUsFragment contactUsFragment) {
        this.sp = sp;
        this.mContext = mContext;
        this.contactTitle = contactTitle;
        this.contactFirstName = contactFirstName;
        this.contactLastName = contactLastName;
        this.contactEmail = contactEmail;
        this.contactPhone = contactPhone;
        this.contactPNRNumber = contactPNRNumber;
        this.contactEnquiryType = contactEnquiryType;
        this.contactEnqiryMsg = contactEnqiryMsg;
        this.contactUsFragment = contactUsFragment;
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
            // The enquiry fields go into this child object, so they are serialized nested under
            // one enq element of the SendRequest body.
            SoapObject enqurySoap= new SoapObject(NAMESPACE,"enq");

            // The property names are the element names the service receives, and they differ from
            // the field names: for example contactLastName goes out as Surname and
            // contactPNRNumber as Reference.
            enqurySoap.addProperty("Title",contactTitle);
            enqurySoap.addProperty("FirstName",contactFirstName);
            enqurySoap.addProperty("Surname",contactLastName);
            enqurySoap.addProperty("EmailAddress",contactEmail);
            enqurySoap.addProperty("TelephoneNumber",contactPhone);
            enqurySoap.addProperty("Reference",contactPNRNumber);
            enqurySoap.addProperty("NatureofEnquiry",contactEnquiryType);
            enqurySoap.addProperty("Description",contactEnqiryMsg);
            request.addProperty("enq",enqurySoap);

            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);
            envelope.implicitTypes = true;
            envelope.setAddAdornments(false);
            HttpTransportSE httpTransportSE = new HttpTransportSE(URL,120000);
            // Unlike the other services, the result is read from envelope.bodyIn and not from
            // responseDump, so no debug flag is needed.
            httpTransportSE.call(SOAP_ACTION, envelope);

            // If the body is of another type, this cast throws; the catch below handles it and
            // message stays empty.
            SoapObject resultsString = (SoapObject) envelope.bodyIn;

            if (resultsString != null){
                // getProperty(0) is the first child of the response element, and toString gives
                // its text value.
                String myresult = resultsString.getProperty(0).toString();
                message = myresult;
            }

        } catch (Exception e) {
            // Failures are logged under the tag "response_api", and the dialog is closed here as
            // well as in onPostExecute.
            Log.e("response_api", "Error: " + e.toString());
            pd.dismiss();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        try{
            pd.dismiss();
            // The message is shown after the dialog closes, whether it holds the service reply or
            // is still empty.
            contactUsFragment.RequestDisplayMessage(message);
        }catch (Exception e){

        }
    }
}
