/*
 * Fetches the image list for the selected hotel from a SOAP service, stores it in the static
 * hotel_ImagesList, then closes the progress dialog and reports the outcome to
 * HolidaySearchResultFragment. It runs as the second step after GetHotelFacilities. That task
 * creates and shows the dialog and hands it in, so this task never opens one. The outcome travels
 * as resultmsg: "success" only when the reply's root element is ImageInfo, otherwise the empty
 * string it starts as.
 */
package com.jalvetec.onkar.module.flight.Services;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvetec.onkar.module.flight.Fragments.HolidaySearchResultFragment;
import com.jalvetec.onkar.module.flight.Models.ExpediaImagesModel;
import com.jalvetec.onkar.module.flight.Models.HolidayHotelPackageModel;
import com.jalvetec.onkar.module.flight.main.MainActivity;

import java.io.StringReader;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class GetHotelImagesApi extends AsyncTask<Void, Void, Void> {

    Context mContext;
    SharedPreferences sp;
    ProgressDialog pd;
    String SOAP_ACTION = "http://tempuri.org/Expedia/GetSouthallHotelImage";
    String METHOD_NAME = "GetSouthallHotelImage";
    String NAMESPACE = "http://tempuri.org/Expedia";
    String URL = "https://hotel-images.example/Rapid_Expedia/ExpediaHotelSearch.asmx";
    /**
     * Passed to the fragment in onPostExecute whatever happens; an empty value means no ImageInfo
     * reply was parsed.
     */
    String resultmsg = "";
    HolidaySearchResultFragment holidaySearchResultFragment;
    /**
     * Replaced with a fresh list only on a successful parse. On any other outcome the previous
     * list remains.
     */
    public static  ArrayList<ExpediaImagesModel> hotel_ImagesList;

    public GetHotelImagesApi(SharedPreferences sp, Context mContext, HolidaySearchResultFragment holidaySearchResultFragment, ProgressDialog pd) {
        this.sp = sp;
        this.mContext = mContext;
        this.holidaySearchResultFragment = holidaySearchResultFragment;
        this.pd = pd;
    }

    /**
     * Nothing to prepare: the dialog passed to the constructor is already showing.
     */
    @Override
    protected void onPreExecute() {

    }

    @Override
    protected Void doInBackground(Void... params) {

        try {
            // Uses the package selected in the fragment's static model at the moment this task
            // runs.
            HolidayHotelPackageModel holidayHotelPackageModel = HolidaySearchResultFragment.hotelRoomPackageInfoModel.getHolidayHotelPackageModel();

                SoapObject Request = new SoapObject(NAMESPACE, METHOD_NAME);
                // The hotel's PropHotelID is sent as the PropertyManageriD parameter. Unlike
                // GetHotelFacilities, this task does not skip the call for an ID of 0.
                Request.addProperty("PropertyManageriD", holidayHotelPackageModel.getPropHotelID());
                SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                // These envelope settings match GetHotelFacilities: ASP.NET-style parameter
                // encoding, with no xsi:type or id/root attributes.
                envelope.dotNet = true;
                envelope.setOutputSoapObject(Request);
                envelope.implicitTypes = true;
                envelope.setAddAdornments(false);
                HttpTransportSE androidHttpTransport = new HttpTransportSE(URL, 120000);
                androidHttpTransport.call(SOAP_ACTION, envelope);
                SoapObject root1 = (SoapObject) envelope.bodyIn;
                if (root1 != null) {
                    // The result property holds an XML document as text. A missing property or
                    // malformed XML throws into the catch below and leaves resultmsg empty.
                    String str1 = root1.getProperty("GetSouthallHotelImageResult").toString();
                    DocumentBuilder db1 = DocumentBuilderFactory.newInstance().newDocumentBuilder();
                    InputSource is1 = new InputSource();
                    is1.setCharacterStream(new StringReader(str1));
                    Document doc1 = db1.parse(is1);
                    Element root = doc1.getDocumentElement();

                    if (root.getNodeName().equals("ImageInfo")) {
                        resultmsg = "success";
                        hotel_ImagesList = new ArrayList<>();
                        Element element_MainImageinfo = (Element)root.getElementsByTagName("ImageInfo").item(0);
                        // getElementsByTagName searches all descendants, so every Image element at
                        // any depth is collected, in document order.
                        NodeList nodelist_Imagesinfo = root.getElementsByTagName("Image");
                        for (int i = 0; i < nodelist_Imagesinfo.getLength(); i++) {
                            ExpediaImagesModel expediaImagesModel = new ExpediaImagesModel();
                            Element element_imageinfo = (Element)nodelist_Imagesinfo.item(i);
                            NodeList nodelist_ImageUrlList = element_imageinfo.getChildNodes();
                            // The URL is the value of the element's first child node, i.e. its
                            // leading text. Example: an Image with Type Exterior and text abc.jpg
                            // yields URL abc.jpg and type Exterior. An Image with no children gets
                            // an empty URL, and one without Type gets an empty type.
                            if(nodelist_ImageUrlList.getLength() > 0){
                                expediaImagesModel.setImageUrl(nodelist_ImageUrlList.item(0).getNodeValue());
                            }
                            else{
                                expediaImagesModel.setImageUrl("");
                            }

                            if(element_imageinfo.hasAttribute("Type")){
                                expediaImagesModel.setImageType(element_imageinfo.getAttribute("Type"));
                            }
                            else{
                                expediaImagesModel.setImageType("");
                            }

                            hotel_ImagesList.add(expediaImagesModel);

                        }

                    }
                }

        } catch (Exception e) {
            // doInBackground still returns normally after this, so onPostExecute runs and notifies
            // the fragment with the empty resultmsg.
            Log.e("response_api_detail", "Error: " + e.toString());
            pd.dismiss();
            ((MainActivity)mContext).runOnUiThread(new Runnable() {
                public void run() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setMessage("Network Error.");
                    builder.setNeutralButton("Ok", null);
                    AlertDialog custom_alert = builder.create();
                    custom_alert.show();
                    TextView messageText = (TextView) custom_alert.findViewById(android.R.id.message);
                    messageText.setGravity(Gravity.CENTER);
                    Button btn2 = custom_alert.getButton(AlertDialog.BUTTON_NEUTRAL);
                    LinearLayout.LayoutParams blparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    blparams.gravity = Gravity.CENTER;
                    btn2.setLayoutParams(blparams);
                }
            });
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {

        try {
            // Closes the dialog that GetHotelFacilities opened and hands the outcome to the
            // fragment, which ends the two-task chain.
            pd.dismiss();
            holidaySearchResultFragment.SearchHolidayResultFragment(resultmsg);
        } catch (Exception e) {
            // An exception from the dismissal or from the fragment callback is logged and shown as
            // the same Network Error alert that doInBackground uses.
            Log.v("response_api", e.toString());
            ((MainActivity)mContext).runOnUiThread(new Runnable() {
                public void run() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setMessage("Network Error.");
                    builder.setNeutralButton("Ok", null);
                    AlertDialog custom_alert = builder.create();
                    custom_alert.show();
                    TextView messageText = (TextView) custom_alert.findViewById(android.R.id.message);
                    messageText.setGravity(Gravity.CENTER);
                    Button btn2 = custom_alert.getButton(AlertDialog.BUTTON_NEUTRAL);
                    LinearLayout.LayoutParams blparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    blparams.gravity = Gravity.CENTER;
                    btn2.setLayoutParams(blparams);
                }
            });
        }

    }
}
