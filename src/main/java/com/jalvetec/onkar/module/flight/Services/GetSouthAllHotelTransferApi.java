/*
 * Requests a transfer quote for the selected holiday hotel from a SOAP web service on a background
 * thread, and hands the parsed result to the hotel summary screen. doInBackground reads the chosen
 * hotel package and the first holiday search result from static fields on other classes, so those
 * must already be filled before the task runs. It builds an XML request string, sends it, and
 * parses the XML text in the GetTransferResult property into a HotelTransferModel. onPostExecute
 * then passes that model, message and domainName to the static
 * HotelSummaryFragment.SetTransferDetail on the UI thread.
 */
package com.jalvetec.onkar.module.flight.Services;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import com.jalvetec.onkar.module.flight.Fragments.HolidaySearchResultFragment;
import com.jalvetec.onkar.module.flight.Fragments.HotelSummaryFragment;
import com.jalvetec.onkar.module.flight.Models.HolidayGeneralInfoModel;
import com.jalvetec.onkar.module.flight.Models.HolidayHotelPackageModel;
import com.jalvetec.onkar.module.flight.Models.HotelTransferModel;

import java.io.StringReader;
import java.net.URLEncoder;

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

/**
 * Takes no params and reports no progress or result value; all output travels through the
 * hotelTransferModel field from the background step to onPostExecute.
 */
public class GetSouthAllHotelTransferApi extends AsyncTask<Void,Void,Void> {


    /**
     * Only stores its arguments; the network call starts when execute() is called on the task.
     */
    public GetSouthAllHotelTransferApi(SharedPreferences sp,
                                       Context mContext,
                                       HotelSummaryFragment hotelSummaryFragment,
                                       String domainName) {

        this.sp = sp;
        this.mContext = mContext;
        this.hotelSummaryFragment = hotelSummaryFragment;
        this.domainName = domainName;
    }

    /**
     * SOAP_ACTION is NAMESPACE followed by /GetTransfer, so changing the namespace or method name
     * means changing this too.
     */
    String SOAP_ACTION = "http://tempuri.org/Middleoffer/Middleware.com/GetTransfer";
    String METHOD_NAME = "GetTransfer";
    String NAMESPACE = "http://tempuri.org/Middleoffer/Middleware.com";
    String URL = "https://service.example/WS_WebMiddleWare_Mobile/WS_MiddleWare.asmx";
    /**
     * Stays null until the SOAP call returns; if building the request or the call throws first,
     * onPostExecute passes null on.
     */
    HotelTransferModel hotelTransferModel;
    String message = "";
    SharedPreferences sp;
    Context mContext;
    HotelSummaryFragment hotelSummaryFragment;
    String domainName;

    @Override
    protected void onPreExecute() {
    }


    /**
     * Runs off the UI thread; any exception, including one from a missing element in the response,
     * is caught below and leaves the model filled only as far as parsing got.
     */
    @Override
    protected Void doInBackground(Void... Void) {
        try{

            String transferRequest;
            SoapObject requestObject = new SoapObject(NAMESPACE, METHOD_NAME);
            // Static state from the search screens: the selected hotel package and the first entry
            // of the search result list; if either is unset or the list is empty, this throws
            // before any request is sent and the model stays null.
            HolidayHotelPackageModel holidayHotelPackageModel = HolidaySearchResultFragment.hotelRoomPackageInfoModel.getHolidayHotelPackageModel();
            HolidayGeneralInfoModel holidayGeneralInfoModel = GetHolidaySearchResponseApi.array_HolidaySearchResultList.get(0).getHolidayGeneralInfoModel();

            // Values are spliced into the XML as plain text; only the hotel name is URL-encoded
            // with UTF-8, so "Sea View" is sent as "Sea+View". TotalInfant is fixed at 0 whatever
            // the search held.
            transferRequest = "<TransferRequest>\n" +
                    "    <HotelName>"+ URLEncoder.encode(holidayHotelPackageModel.getHotelName(),"UTF-8")+"</HotelName>\n" +
                    "    <InHouseHotelID>"+holidayHotelPackageModel.getInHouseHotelID()+"</InHouseHotelID>\n" +
                    "    <PropHotelID>"+holidayHotelPackageModel.getPropHotelID()+"</PropHotelID>\n" +
                    "    <HotelCheckinDate>"+holidayGeneralInfoModel.getHotelCheckinDate()+"</HotelCheckinDate>\n" +
                    "    <HotelCheckoutDate>"+holidayGeneralInfoModel.getHotelCheckoutDate()+"</HotelCheckoutDate>\n" +
                    "    <ArrivalCountry Code=\""+holidayGeneralInfoModel.getArrivalCountryCode()+"\">"+holidayGeneralInfoModel.getArrivalCountry()+"</ArrivalCountry>\n" +
                    "    <ArrivalCity Code=\""+holidayGeneralInfoModel.getArrivalCityCode()+"\">"+holidayGeneralInfoModel.getArrivalCity()+"</ArrivalCity>\n" +
                    "    <HotelZone>"+holidayHotelPackageModel.getHotelZone()+"</HotelZone>\n" +
                    "    <DomainName Code=\"SA\">SOUTHALL</DomainName>\n" +
                    "    <RoomInfo TotalRoom=\""+holidayGeneralInfoModel.getTotalRoom()+"\" TotalPax=\""+holidayGeneralInfoModel.getTotalPax()+"\" TotalAdult=\""+holidayGeneralInfoModel.getTotalAdult()+"\" TotalChild=\""+holidayGeneralInfoModel.getTotalChild()+"\" TotalInfant=\"0\"></RoomInfo>\n" +
                    "</TransferRequest>\n";

            // The whole request XML travels as one string property named strRequest1 rather than
            // as structured SOAP elements.
            requestObject.addProperty("strRequest1", transferRequest);

            // SOAP 1.1 with dotNet style for the ASMX endpoint; implicitTypes and disabled
            // adornments trim extra serialization attributes from the request.
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            envelope.setOutputSoapObject(requestObject);
            envelope.implicitTypes = true;
            envelope.setAddAdornments(false);

            // Timeout is 120000 ms, i.e. two minutes.
            HttpTransportSE transport = new HttpTransportSE(URL, 120000);
            transport.call(SOAP_ACTION, envelope);
            SoapObject response = (SoapObject) envelope.bodyIn;

            // Created once the call has returned, so the fragment gets a non-null model even when
            // the response is rejected below; unparsed fields keep whatever the model's
            // constructor sets.
            hotelTransferModel = new HotelTransferModel();

            // A null body, or one carrying an ErrorInfo attribute, skips parsing and leaves the
            // model empty.
            if(response!=null && !response.hasAttribute("ErrorInfo")) {

                // The result is itself an XML document held as a string, so it is parsed a second
                // time with DOM.
                String txtParsingResultSplitByID = response.getProperty("GetTransferResult").toString();

                //Setup DOM Parser
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                // do not expand entity references from the server response
                factory.setExpandEntityReferences(false);
                DocumentBuilder docBuilder = factory.newDocumentBuilder();
                InputSource is = new InputSource();
                is.setCharacterStream(new StringReader(txtParsingResultSplitByID));
                Document xmlDocument = docBuilder.parse(is);
                Element rootElement = xmlDocument.getDocumentElement();
                String rootTag = rootElement.getNodeName();

                // Only a TransferResponse root is read; any other root leaves the model empty.
                if (rootTag.equals ("TransferResponse")) {
                    //parse and get nodeValues
                    NodeList hotelNameList = ((Element) rootElement.getElementsByTagName("HotelName").item(0)).getChildNodes();
                    if(hotelNameList.getLength() > 0) {
                        hotelTransferModel.setHotelName(hotelNameList.item(0).getNodeValue());
                    }
                    else{
                        hotelTransferModel.setHotelName("");
                    }

                    //parse and get nodeValues
                    NodeList inHouseHotelIDList = ((Element) rootElement.getElementsByTagName("InHouseHotelID").item(0)).getChildNodes();
                    if(inHouseHotelIDList.getLength() > 0) {
                        hotelTransferModel.setInHouseHotelID(inHouseHotelIDList.item(0).getNodeValue());
                    }
                    else{
                        hotelTransferModel.setInHouseHotelID("");
                    }

                    //parse and get nodeValues
                    Element arrivalCityElements = ((Element) rootElement.getElementsByTagName("ArrivalCity").item(0));
                    NodeList arrivalCityList = arrivalCityElements.getChildNodes();
                    if(arrivalCityList.getLength() > 0) {
                        hotelTransferModel.setArrivalCity(arrivalCityList.item(0).getNodeValue());
                    }
                    else{
                        hotelTransferModel.setArrivalCity("");
                    }

                    //Getting Attribute
                    if(arrivalCityElements.hasAttribute("Code")){
                        hotelTransferModel.setArrivalCityCode(arrivalCityElements.getAttribute("Code"));
                    }
                    else{
                        hotelTransferModel.setArrivalCityCode("");
                    }

                    //parse and get nodeValues
                    NodeList hotelZoneList = ((Element) rootElement.getElementsByTagName("HotelZone").item(0)).getChildNodes();
                    if(hotelZoneList.getLength() > 0) {
                        hotelTransferModel.setHotelZone(hotelZoneList.item(0).getNodeValue());
                    }
                    else{
                        hotelTransferModel.setHotelZone("");
                    }

                    //parse and get nodeValues
                    NodeList transferRateTypeList = ((Element) rootElement.getElementsByTagName("TransferRateType").item(0)).getChildNodes();
                    if(transferRateTypeList.getLength() > 0) {
                        hotelTransferModel.setTransferRateType(transferRateTypeList.item(0).getNodeValue());
                    }
                    else{
                        hotelTransferModel.setTransferRateType("");
                    }

                    //parse and get nodeValues
                    NodeList netTransferCostList = ((Element) rootElement.getElementsByTagName("NetTransferCost").item(0)).getChildNodes();
                    if(netTransferCostList.getLength() > 0) {
                        hotelTransferModel.setNetTransferCost(netTransferCostList.item(0).getNodeValue());
                    }
                    else{
                        hotelTransferModel.setNetTransferCost("");
                    }

                    //parse and get nodeValues
                    NodeList transferHandlingCostList = ((Element) rootElement.getElementsByTagName("TransferHandlingCost").item(0)).getChildNodes();
                    if(transferHandlingCostList.getLength() > 0) {
                        hotelTransferModel.setTransferHandlingCost(transferHandlingCostList.item(0).getNodeValue());
                    }
                    else{
                        hotelTransferModel.setTransferHandlingCost("");
                    }

                    //parse and get nodeValues
                    NodeList totalTransferCostList = ((Element) rootElement.getElementsByTagName("TotalTransferCost").item(0)).getChildNodes();
                    if(totalTransferCostList.getLength() > 0) {
                        hotelTransferModel.setTotalTransferCost(totalTransferCostList.item(0).getNodeValue());
                    }
                    else{
                        hotelTransferModel.setTotalTransferCost("");
                    }

                    //parse and get nodeValues
                    Element transferVehicleEle = ((Element) rootElement.getElementsByTagName("TransferVehicle").item(0));
                    NodeList transferVehicleList = transferVehicleEle.getChildNodes();
                    if(transferVehicleList.getLength() > 0) {
                        // The text of TransferVehicle is stored as the vehicle count, while its
                        // Name attribute, read below, becomes the vehicle name.
                        hotelTransferModel.setTransferVehicleCount(transferVehicleList.item(0).getNodeValue());
                    }
                    else{
                        hotelTransferModel.setTransferVehicleCount("");
                    }

                    //Getting Attribute
                    if(transferVehicleEle.hasAttribute("Name")){
                        hotelTransferModel.setTransferVehicleName(transferVehicleEle.getAttribute("Name"));
                    }
                    else{
                        hotelTransferModel.setTransferVehicleName("");
                    }

                    //parse and get nodeValues
                    NodeList transferDetailsList = ((Element) rootElement.getElementsByTagName("TransferDetails").item(0)).getChildNodes();
                    if(transferDetailsList.getLength() > 0) {
                        hotelTransferModel.setTransferDetails(transferDetailsList.item(0).getNodeValue());
                    }
                    else{
                        hotelTransferModel.setTransferDetails("");
                    }

                    //parse and get nodeValues
                    NodeList luggageDetailsList = ((Element) rootElement.getElementsByTagName("LuggageDetails").item(0)).getChildNodes();
                    if(luggageDetailsList.getLength() > 0) {
                        hotelTransferModel.setLuggageDetails(luggageDetailsList.item(0).getNodeValue());
                    }
                    else{
                        hotelTransferModel.setLuggageDetails("");
                    }

                }
            }
        }
        catch (Exception e){
            // Failures are only logged; onPostExecute still runs with whatever model state was
            // reached.
            Log.e("response_api_transfer","Error: "+e.toString());
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void Void){
        try{
            // Runs on the UI thread after doInBackground and calls the static SetTransferDetail on
            // the class, not through the hotelSummaryFragment field.
            HotelSummaryFragment.SetTransferDetail(message,hotelTransferModel,domainName);
        }
        catch (Exception e){
            // An exception inside SetTransferDetail is logged here rather than propagating on the
            // UI thread.
            Log.e("response_api_transfer","Error: "+e.toString());
        }
    }
}
