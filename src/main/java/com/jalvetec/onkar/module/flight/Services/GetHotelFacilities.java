/*
 * Fetches a hotel's overview and facility list from a SOAP service, stores them in the static
 * hotelDetailsModel, and then starts GetHotelImagesApi. Its input comes from static state filled
 * by earlier steps: the selected package in HolidaySearchResultFragment.hotelRoomPackageInfoModel
 * and the first entry of GetHolidaySearchResponseApi.array_HolidaySearchResultList. onPreExecute
 * shows a progress dialog that cannot be cancelled. doInBackground builds and sends the request
 * and parses the XML reply. onPostExecute passes the same dialog to the image task, which
 * dismisses it. The image task starts whether the details call succeeded, failed or was skipped.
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
import com.jalvetec.onkar.module.flight.Models.HolidayGeneralInfoModel;
import com.jalvetec.onkar.module.flight.Models.HolidayHotelPackageModel;
import com.jalvetec.onkar.module.flight.Models.HotelDetailsModel;
import com.jalvetec.onkar.module.flight.Models.HotelFacilityModel;
import com.jalvetec.onkar.module.flight.main.MainActivity;

import java.io.StringReader;
import java.net.URLEncoder;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class GetHotelFacilities extends AsyncTask<Void, Void, Void> {

    Context mContext;
    SharedPreferences sp;
    ProgressDialog pd;
    String SOAP_ACTION = "http://tempuri.org/Middleoffer/Middleware.com/GetHotelDetails";
    String METHOD_NAME = "GetHotelDetails";
    String NAMESPACE = "http://tempuri.org/Middleoffer/Middleware.com";
    String URL = "https://hotel-service.example/WS_WebMiddleWare_Mobile/WS_MiddleWare.asmx";
    HolidaySearchResultFragment holidaySearchResultFragment;
    /**
     * Set only when the parsed reply's root is HotelDetails. When the call is skipped or fails,
     * the field keeps whatever value it held before.
     */
    public static HotelDetailsModel hotelDetailsModel;

    public GetHotelFacilities(SharedPreferences sp, Context mContext, HolidaySearchResultFragment holidaySearchResultFragment) {
        this.sp = sp;
        this.mContext = mContext;
        this.holidaySearchResultFragment = holidaySearchResultFragment;
    }

    @Override
    protected void onPreExecute() {
        // This class never dismisses the dialog itself; ownership moves to GetHotelImagesApi in
        // onPostExecute.
        pd = new ProgressDialog(mContext);
        pd.setMessage("Please wait...");
        pd.show();
        pd.setCancelable(false);
    }

    @Override
    protected Void doInBackground(Void... params) {

        try {

            // Both sources are static. A null package model or an empty search list throws here,
            // and the catch below turns that into the Network Error alert.
            HolidayHotelPackageModel holidayHotelPackageModel = HolidaySearchResultFragment.hotelRoomPackageInfoModel.getHolidayHotelPackageModel();
            HolidayGeneralInfoModel holidayGeneralInfoModel = GetHolidaySearchResponseApi.array_HolidaySearchResultList.get(0).getHolidayGeneralInfoModel();

            // Undo the form-encoding of the hotel name before it is re-encoded for the request
            String hotelNamenew = holidayHotelPackageModel.getHotelName().replaceAll("%2C\\+", ", ");
            hotelNamenew = hotelNamenew.replaceAll("\\+"," ");
            hotelNamenew = hotelNamenew.replaceAll("%26", "&");

            // parseInt throws on a non-numeric ID, which also ends in the alert. An ID of 0 skips
            // the request, but the image task still runs.
            if (Integer.parseInt(holidayHotelPackageModel.getPropHotelID()) != 0) {
                // The name is URL-encoded and then partly decoded again so it can sit in XML text.
                // Example: the stored Rose+%26+Crown%2C+Bath is first cleaned to Rose & Crown,
                // Bath. Encoding turns it back into Rose+%26+Crown%2C+Bath, and the three
                // replacements give Rose &amp; Crown, Bath. Other characters stay percent-encoded,
                // for example an apostrophe becomes %27.
                String strRequest1 = "<HotelDetailRequest>" +
                        "<HotelName>" + URLEncoder.encode(hotelNamenew,"UTF-8").replaceAll("%2C\\+", ", ").replaceAll("\\+"," ").replaceAll("%26", "&amp;") + "</HotelName>" +
                        "<InHouseHotelID>" + holidayHotelPackageModel.getInHouseHotelID() + "</InHouseHotelID>" +
                        "<PropHotelID>" + holidayHotelPackageModel.getPropHotelID() + "</PropHotelID>" +
                        "<OrgnHotelID>" + holidayHotelPackageModel.getOrgnHotelID() + "</OrgnHotelID>" +
                        "<DomainName Code=" + "\"" + holidayHotelPackageModel.getDomainCode() + "\"" + ">" + holidayHotelPackageModel.getDomainName() + "</DomainName>" +
                        "<ArrivalCountry Code=" + "\"" + holidayGeneralInfoModel.getArrivalCountryCode() + "\"" + ">" + holidayGeneralInfoModel.getArrivalCountry() + "</ArrivalCountry>" +
                        "<ArrivalCity Code=" + "\"" + holidayGeneralInfoModel.getArrivalCityCode() + "\"" + ">" + holidayGeneralInfoModel.getArrivalCity() + "</ArrivalCity>" +
                        "</HotelDetailRequest>";

                // The whole XML document travels as one string parameter named strRequest1.
                SoapObject Request = new SoapObject(NAMESPACE, METHOD_NAME);
                Request.addProperty("strRequest1", strRequest1);

                SoapSerializationEnvelope envelope1 = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                // dotNet serialises parameters the way an ASP.NET service expects. implicitTypes
                // and the disabled adornments keep xsi:type and id/root attributes out of the
                // envelope.
                envelope1.dotNet = true;
                envelope1.setOutputSoapObject(Request);
                envelope1.implicitTypes = true;
                envelope1.setAddAdornments(false);

                // The timeout is 120000 ms, which is two minutes.
                HttpTransportSE ht1 = new HttpTransportSE(URL, 120000);
                ht1.debug = true;
                ht1.call(SOAP_ACTION, envelope1);
                SoapObject root1 = (SoapObject) envelope1.bodyIn;
                if (root1 != null) {
                    // A reply whose text mentions ErrorInfo is left unparsed, so hotelDetailsModel
                    // is not replaced.
                    if (!root1.toString().contains("ErrorInfo")) {
                        // The result property carries a second XML document as text, which is
                        // parsed on its own with a DOM parser.
                        String str1 = root1.getProperty("GetHotelDetailsResult").toString();
                        DocumentBuilder db1 = DocumentBuilderFactory.newInstance().newDocumentBuilder();
                        InputSource is1 = new InputSource();
                        is1.setCharacterStream(new StringReader(str1));
                        Document doc1 = db1.parse(is1);
                        Element root = doc1.getDocumentElement();

                        if (root.getNodeName().equals("HotelDetails")) {
                            hotelDetailsModel = new HotelDetailsModel();
                            // Only the first child node's value is used, which is the leading text
                            // of the first HotelOverView. A missing or childless element leaves
                            // the overview unset.
                            Node overviewNode = root.getElementsByTagName("HotelOverView").item(0);
                            NodeList nlist = overviewNode != null ? overviewNode.getChildNodes() : null;
                            if (nlist != null && nlist.getLength() > 0) {
                                hotelDetailsModel.setHotelOverView(nlist.item(0).getNodeValue());
                            }

                            // Only the first HotelFacility element is read. Each of its child
                            // nodes becomes one HotelFacilityModel, in document order.
                            Node element_hotelfacilityList = root.getElementsByTagName("HotelFacility").item(0);
                            ArrayList<HotelFacilityModel> array_hotelFacilitylist = new ArrayList<>();
                            StringBuilder facilityDescription;
                            NodeList nodelist_hotelFacilityList = element_hotelfacilityList.getChildNodes();
                            for (int i = 0; i < nodelist_hotelFacilityList.getLength(); i++) {
                                HotelFacilityModel hotelFacilitymodel = new HotelFacilityModel();
                                Element element_Facility = (Element) nodelist_hotelFacilityList.item(i);

                                // The detail is HTML for display. Example: a child whose Name is
                                // Pool, with two children holding Indoor and Heated, gives a bold
                                // Pool heading after two line breaks, then a break, Indoor, a
                                // break and Heated. Grandchildren without any child node add
                                // nothing.
                                facilityDescription = new StringBuilder();
                                if (element_Facility.hasAttribute("Name")) {
                                    facilityDescription.append("<br/><br/><b>" + element_Facility.getAttribute("Name") + "</b><br/>");
                                } else {
                                    facilityDescription.append("");
                                }

                                NodeList nodelist_facilities = element_Facility.getChildNodes();
                                if (nodelist_facilities.getLength() > 0) {
                                    for (int j = 0; j < nodelist_facilities.getLength(); j++) {
                                        Node node_facilitydetail = nodelist_facilities.item(j);
                                        NodeList nodelist_facilitiesDetail = node_facilitydetail.getChildNodes();
                                        if (nodelist_facilitiesDetail.getLength() > 0) {
                                            facilityDescription.append("<br/>");
                                            facilityDescription.append(nodelist_facilitiesDetail.item(0).getNodeValue());
                                        }
                                    }
                                    hotelFacilitymodel.setFacilityDetail(facilityDescription.toString());
                                } else {
                                    // A facility with no children gets an empty detail, so its
                                    // Name heading is dropped even when the attribute is present.
                                    hotelFacilitymodel.setFacilityDetail("");
                                }
                                array_hotelFacilitylist.add(hotelFacilitymodel);
                            }
                            hotelDetailsModel.setHotelFacilityList(array_hotelFacilitylist);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Every failure in the block ends here, from missing input to a timeout or malformed
            // XML. The cast needs mContext to be a MainActivity. runOnUiThread is required because
            // this code runs off the main thread. doInBackground still returns normally, so
            // onPostExecute runs afterwards.
            Log.e("response_api_detail", "Error: " + e.toString());
            ((MainActivity) mContext).runOnUiThread(new Runnable() {
                public void run() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setMessage("Network Error.");
                    builder.setNeutralButton("Ok", null);
                    AlertDialog custom_alert = builder.create();
                    custom_alert.show();
                    // The message view and button are looked up after show(), once the dialog's
                    // views exist. The text is centred and the Ok button stretched to full width.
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
        new GetHotelImagesApi(sp, mContext, holidaySearchResultFragment, pd).execute();
    }
}
