/*
 * Fetches the details of one hotel from a SOAP web service on a background thread, parses the XML
 * reply into a shared static model, and hands the outcome to a fragment. The methodname given at
 * construction decides three things: which static lists in other API classes supply the hotel
 * package and trip data, whether a progress dialog is shown, and which fragment callback runs in
 * onPostExecute. doInBackground sends a hand-built XML request and fills hotelDetailDescModel from
 * the reply. For hotels with a nonzero property id it then makes a second call to a middleware
 * service, whose overview and facilities replace those from the first reply. Any exception in
 * either phase is logged and shown as a "Network Error." dialog on the UI thread.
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

import com.jalvetec.onkar.module.flight.Fragments.HolidaySearchItemDetailFragment;
import com.jalvetec.onkar.module.flight.Fragments.HolidaySearchResultFragment;
import com.jalvetec.onkar.module.flight.Fragments.HotelSummaryFragment;
import com.jalvetec.onkar.module.flight.Models.ExpediaImagesModel;
import com.jalvetec.onkar.module.flight.Models.HolidayGeneralInfoModel;
import com.jalvetec.onkar.module.flight.Models.HolidayHotelPackageModel;
import com.jalvetec.onkar.module.flight.Models.HotelDetailDescModel;
import com.jalvetec.onkar.module.flight.Models.HotelDetailsModel;
import com.jalvetec.onkar.module.flight.Models.HotelFacilityModel;
import com.jalvetec.onkar.module.flight.Models.RoomFacilityModel;
import com.jalvetec.onkar.module.flight.Models.RoomGeneralInfoModel;
import com.jalvetec.onkar.module.flight.Models.RoomInfoDetailModel;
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

/**
 * Takes no parameters and returns nothing through AsyncTask. The parsed hotel goes out through the
 * static hotelDetailDescModel, and the outcome goes out through resultmsg, which onPostExecute
 * passes to a fragment.
 */
public class GetHotelDetailApi extends AsyncTask<Void, Void, Void> {

	Context mContext;
	SharedPreferences sp;
	HolidaySearchItemDetailFragment holidaySearchItemDetailFragment;
	HolidaySearchResultFragment holidaySearchResultFragment;
	/**
	 * Compared case-insensitively with "hotelresult" in onPreExecute, doInBackground and
	 * onPostExecute. Any other value selects the change-flight data sources and the item-detail
	 * callback.
	 */
	String methodname;
	HotelSummaryFragment hotelSummaryFragment;
	/**
	 * Created only in "hotelresult" mode. onPostExecute dismisses it only in that same mode, so
	 * the two checks must stay in step.
	 */
	ProgressDialog pd;
	/**
	 * Used together with METHOD_NAME, NAMESPACE and URL for the first call, which returns the main
	 * hotel detail reply.
	 */
	String SOAP_ACTION = "http://tempuri.org/Expedia/HotelDetailForWebsite";

	String METHOD_NAME = "HotelDetailForWebsite";

	String NAMESPACE = "http://tempuri.org/Expedia";

	String URL = "http://soap-api.example/WS_WebExpedia_Mobile/ExpediaHotelSearch.asmx";

	/**
	 * Replaced with a new instance on every run before the reply is checked. After a failed or
	 * error reply it therefore holds an empty model, not the previous hotel.
	 */
	public static HotelDetailDescModel hotelDetailDescModel;
	/**
	 * Used together with METHOD_NAME1, NAMESPACE1 and URL1, but only for the second call, which is
	 * made when the property hotel id is nonzero.
	 */
	String SOAP_ACTION1 = "http://tempuri.org/Middleoffer/Middleware.com/GetHotelDetails";

	String METHOD_NAME1 = "GetHotelDetails";

	String NAMESPACE1 = "http://tempuri.org/Middleoffer/Middleware.com";

	String URL1 = "http://soap-api.example/WS_WebMiddleWare_Mobile/WS_MiddleWare.asmx";
		
	/**
	 * Stays "" unless the first reply's root element is HotelDetailResponse. onPostExecute passes
	 * it unchanged to whichever fragment callback runs.
	 */
	String resultmsg = "";
	/**
	 * Leaves holidaySearchResultFragment null. In "hotelresult" mode onPostExecute calls a method
	 * on that field, so this constructor goes with any other methodname.
	 */
	public GetHotelDetailApi(SharedPreferences sp, Context mContext,
			HolidaySearchItemDetailFragment holidaySearchItemDetailFragment, HotelSummaryFragment hotelSummaryFragment,String methodname) {
		this.sp = sp;
		this.mContext = mContext;
		this.holidaySearchItemDetailFragment = holidaySearchItemDetailFragment;
		this.methodname = methodname;
		this.hotelSummaryFragment = hotelSummaryFragment;
	}
	
	/**
	 * Leaves hotelSummaryFragment null, and that field is only read outside "hotelresult" mode.
	 * This constructor therefore goes with methodname "hotelresult".
	 */
	public GetHotelDetailApi(SharedPreferences sp, Context mContext,
			HolidaySearchResultFragment holidaySearchResultFragment,String methodname) {
		this.sp = sp;
		this.mContext = mContext;
		this.holidaySearchResultFragment = holidaySearchResultFragment;
		this.methodname = methodname;
	}

	/**
	 * Runs on the UI thread before doInBackground and shows a non-cancelable wait dialog in
	 * "hotelresult" mode only.
	 */
	protected void onPreExecute() {
		if(methodname.equalsIgnoreCase("hotelresult"))
		{
			pd = new ProgressDialog(mContext);
			pd.setMessage("Please wait...");
			pd.show();
			pd.setCancelable(false);
		}
	};

	@Override
	protected Void doInBackground(Void... params) {

		try {
			HolidayHotelPackageModel holidayHotelPackageModel;
			HolidayGeneralInfoModel holidayGeneralInfoModel;
			// Picks the hotel package and trip info that feed both requests. Result mode reads the
			// package from HolidaySearchResultFragment, and other modes read both models from
			// GetChangeFlightInfoApi.
			if(methodname.equalsIgnoreCase("hotelresult"))
			{
				holidayHotelPackageModel = HolidaySearchResultFragment.hotelRoomPackageInfoModel.getHolidayHotelPackageModel();
				// A stored "change_flight" value of "yes" (any case) takes the trip info from the
				// change-flight results. Any other value, or a missing key, takes it from the
				// holiday search results. In both cases entry 0 of the list is used.
				if(sp.getString("change_flight", "").equalsIgnoreCase("yes"))
				{
					holidayGeneralInfoModel = GetChangeFlightInfoApi.array_HolidaySearchResultList1.get(0).getHolidayGeneralInfoModel();
				}
				else
				{
					holidayGeneralInfoModel = GetHolidaySearchResponseApi.array_HolidaySearchResultList.get(0).getHolidayGeneralInfoModel();
				}
			
			}
			else
			{
				holidayHotelPackageModel = GetChangeFlightInfoApi.hotelRoomPackageInfoModel.getHolidayHotelPackageModel();
				holidayGeneralInfoModel = GetChangeFlightInfoApi.array_HolidaySearchResultList1.get(0).getHolidayGeneralInfoModel();
			}
			
			SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
			String rooms = "";
			// Builds one room element per RoomGeneralInfoModel, counting infants as children. For
			// example, 2 adults, child count "1" and infant count "1" give numberOfAdults 2 and
			// numberOfChildren 2. A non-numeric count makes parseInt throw, which ends in the
			// catch block.
			for (int i = 0; i < holidayGeneralInfoModel.getRoomGeneralInfoList().size(); i++) {
				RoomGeneralInfoModel roomGeneralInfoModel = holidayGeneralInfoModel.getRoomGeneralInfoList().get(i);
				rooms += "<room><numberOfAdults>"+ roomGeneralInfoModel.getAdultCount() + "</numberOfAdults><numberOfChildren Age=''>"	
						+ (Integer.parseInt(roomGeneralInfoModel.getChildCount())+Integer.parseInt(roomGeneralInfoModel.getInfantCount()))+ "</numberOfChildren></room>";
			}
			
			// Undoes the form-style encoding that the stored name may carry. For example,
			// "Sea%2C+View+%26+Spa" becomes "Sea, View & Spa", and URLEncoder on the next line
			// turns it back into "Sea%2C+View+%26+Spa" for the request.
			String hotelname6 = holidayHotelPackageModel.getHotelName().replaceAll(
					"%2C\\+", ", ").replaceAll("\\+", " ").replaceAll("%26", "&");
			String hotelname = URLEncoder.encode(hotelname6, "UTF-8");
			// The request is built by string concatenation. The domain code uses double quotes,
			// the country and city codes use single quotes, and the city text itself is wrapped in
			// single quotes inside its element.
			String xmlrequest = "<HotelDetailRequest><HotelName>"
					+ hotelname
					+ "</HotelName><InHouseHotelID>"
					+ holidayHotelPackageModel
							.getInHouseHotelID()
					+ "</InHouseHotelID><PropHotelID>"
					+ holidayHotelPackageModel
							.getPropHotelID()
					+ "</PropHotelID><OrgnHotelID>"
					+ holidayHotelPackageModel
							.getOrgnHotelID()
					+ "</OrgnHotelID>"
					+ "<DomainName Code=\""
					+ holidayHotelPackageModel.getDomainCode()
					+ "\">"
					+ holidayHotelPackageModel
							.getDomainName()
					+ "</DomainName><ArrivalCountry Code='"
					+ holidayGeneralInfoModel
							.getArrivalCountryCode()
					+ "'>"
					+ holidayGeneralInfoModel
							.getArrivalCountry()
					+ "</ArrivalCountry><ArrivalCity Code='"
					+ holidayGeneralInfoModel
							.getArrivalCityCode()
					+ "'>"
					+ "'"
					+ holidayGeneralInfoModel
							.getArrivalCity()
					+ "'</ArrivalCity>"
					+ "<CheckinDate>"
					+ holidayGeneralInfoModel
							.getHotelCheckinDate()
					+ "</CheckinDate><CheckOutDate>"
					+ holidayGeneralInfoModel
							.getHotelCheckoutDate()
					+ "</CheckOutDate><RoomGroup>"
					+ rooms
					+ "</RoomGroup></HotelDetailRequest>";

				// Logs the whole request XML at error level on every call.
				Log.e(" HotelDetailRequest", " issss" + xmlrequest);
			
			request.addProperty("Xmlrequest", xmlrequest);

			// Uses a SOAP 1.1 envelope with ksoap2's .NET mode. Implicit types and no adornments
			// keep type attributes out of the envelope, so the service sees a plain string in
			// Xmlrequest.
			SoapSerializationEnvelope sse = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			sse.dotNet = true;
			sse.setOutputSoapObject(request);
			sse.implicitTypes = true;
			sse.setAddAdornments(false);
			// The timeout is 300000 ms, which is five minutes. The call blocks this background
			// thread until the reply or the timeout arrives, and a timeout throws into the catch
			// block.
			HttpTransportSE ht = new HttpTransportSE(URL, 300000);
			ht.call(SOAP_ACTION, sse);
			SoapObject soap = (SoapObject) sse.bodyIn;

			hotelDetailDescModel = new HotelDetailDescModel();
			// A null body, or a body with an ErrorInfo attribute, skips parsing. resultmsg then
			// stays "" and the freshly created empty model is left in place.
			if (soap != null && !soap.hasAttribute("ErrorInfo"))	
			{
				// The result property holds the service's XML as text, so it is parsed again with
				// a DOM builder from a StringReader.
				String xmlresponse = soap.getProperty(
						"HotelDetailForWebsiteResult").toString();
				DocumentBuilder builder = DocumentBuilderFactory
						.newInstance().newDocumentBuilder();

				InputSource inputSource = new InputSource();
				inputSource.setCharacterStream(new StringReader(
						xmlresponse));

				Document doc = builder.parse(inputSource);
				Element rootElement = doc.getDocumentElement();
				// Any other root name leaves resultmsg as "" and the model empty.
				if (rootElement.getNodeName().equals(
						"HotelDetailResponse")) {
					// Set before any field is read. If a later step throws, resultmsg is still
					// "success" when onPostExecute runs, after the catch block has queued its
					// dialog.
					resultmsg = "success";
					// Each field below follows the same pattern: take the first descendant with
					// that tag anywhere under the root, store the value of its first child node,
					// or store "" when it has no children. A missing element makes item(0) return
					// null, and the following call then throws into the catch block.
					Element HotelName = (Element) rootElement
							.getElementsByTagName(
									"HotelName")
							.item(0);
					NodeList HotelNameTxtList = HotelName.getChildNodes();
					if (HotelNameTxtList.getLength() > 0) {
						hotelDetailDescModel
								.setHotelName(((Node) HotelNameTxtList
										.item(0)).getNodeValue());
					} else {
						hotelDetailDescModel.setHotelName("");
					}

					Element InHouseHotelID = (Element) rootElement
							.getElementsByTagName(
									"InHouseHotelID")
							.item(0);
					NodeList InHouseHotelIDTxtList = InHouseHotelID
							.getChildNodes();
					if (InHouseHotelIDTxtList.getLength() > 0) {
						hotelDetailDescModel
								.setInHouseHotelID(((Node) InHouseHotelIDTxtList
										.item(0)).getNodeValue());
					} else {
						hotelDetailDescModel.setInHouseHotelID("");
					}

					Element PropHotelID = (Element) rootElement
							.getElementsByTagName(
									"PropHotelID")
							.item(0);
					NodeList PropHotelIDTxtList = PropHotelID.getChildNodes();
					if (PropHotelIDTxtList.getLength() > 0) {
						hotelDetailDescModel
								.setPropHotelID(((Node) PropHotelIDTxtList
										.item(0)).getNodeValue());
					} else {
						hotelDetailDescModel.setPropHotelID("");
					}

					Element OrgnHotelID = (Element) rootElement
							.getElementsByTagName(
									"OrgnHotelID")
							.item(0);
					NodeList OrgnHotelIDTxtList = OrgnHotelID.getChildNodes();
					if (OrgnHotelIDTxtList.getLength() > 0) {
						hotelDetailDescModel
								.setOrgnHotelID(((Node) OrgnHotelIDTxtList
										.item(0)).getNodeValue());
					} else {
						hotelDetailDescModel.setOrgnHotelID("");
					}

					Element DomainName = (Element) rootElement
							.getElementsByTagName(
									"DomainName")
							.item(0);
					NodeList DomainNameTxtList = DomainName.getChildNodes();
					if (DomainNameTxtList.getLength() > 0) {
						hotelDetailDescModel
								.setDomainName(((Node) DomainNameTxtList
										.item(0)).getNodeValue());
					} else {
						hotelDetailDescModel.setDomainName("");
					}
					// The Code attribute is read separately from the text; a missing attribute is
					// stored as "".
					if (DomainName
							.hasAttribute("Code")) {
						hotelDetailDescModel.setDomainCode(DomainName
								.getAttribute("Code"));
					} else {
						hotelDetailDescModel.setDomainCode("");
					}

					// Despite the variable names, this reads the ArrivalCountry element, both its
					// text and its Code attribute.
					Element DepatureCountry = (Element) rootElement
							.getElementsByTagName(
									"ArrivalCountry")
							.item(0);
					NodeList DepatureCountryTxtList = DepatureCountry
							.getChildNodes();
					if (DepatureCountryTxtList.getLength() > 0) {
						hotelDetailDescModel
								.setArrivalCountry(((Node) DepatureCountryTxtList
										.item(0)).getNodeValue());
					} else {
						hotelDetailDescModel.setArrivalCountry("");
					}
					if (DepatureCountry
							.hasAttribute("Code")) {
						hotelDetailDescModel.setArrivalCountryCode(DepatureCountry
								.getAttribute("Code"));
					} else {
						hotelDetailDescModel.setArrivalCountryCode("");
					}

					Element ArrivalCity = (Element) rootElement
							.getElementsByTagName(
									"ArrivalCity")
							.item(0);
					NodeList ArrivalCityTxtList = ArrivalCity.getChildNodes();
					if (ArrivalCityTxtList.getLength() > 0) {
						hotelDetailDescModel
								.setArrivalCity(((Node) ArrivalCityTxtList
										.item(0)).getNodeValue());
					} else {
						hotelDetailDescModel.setArrivalCity("");
					}
					if (ArrivalCity
							.hasAttribute("Code")) {
						hotelDetailDescModel.setArrivalCityCode(ArrivalCity
								.getAttribute("Code"));
					} else {
						hotelDetailDescModel.setArrivalCityCode("");
					}
					
					// Images, overview, room facilities and hotel facilities are searched only
					// under the first HotelDetails element. Room details are searched from the
					// root instead.
					Element HotelDetails = (Element) rootElement
							.getElementsByTagName(
									"HotelDetails")
							.item(0);
					HotelDetailsModel hotelDetailsModel = new HotelDetailsModel();
					
					ArrayList<ExpediaImagesModel> expediaImagesModelList = new ArrayList<ExpediaImagesModel>();
					Element ImageInfo = (Element) HotelDetails
							.getElementsByTagName(
									"ImageInfo")
							.item(0);
					NodeList ImageList = ImageInfo
							.getElementsByTagName("Image");
					// One ExpediaImagesModel is made per Image element, in document order, from
					// its text as the URL and its Type attribute. Zero Image elements give an
					// empty list.
					for (int i = 0; i < ImageList.getLength(); i++) {
						ExpediaImagesModel expediaImagesModel = new ExpediaImagesModel();
						Element ImageElement = (Element) ImageList.item(i);
						NodeList ImgeTxtList = ImageElement.getChildNodes();
						if (ImgeTxtList.getLength() > 0) {
							expediaImagesModel.setImageUrl(((Node) ImgeTxtList
									.item(0)).getNodeValue());
						} else {
							expediaImagesModel.setImageUrl("");
						}
						if (ImageElement
								.hasAttribute("Type")) {
							expediaImagesModel
									.setImageType(ImageElement
											.getAttribute("Type"));
						} else {
							expediaImagesModel.setImageType("");
						}
						expediaImagesModelList.add(expediaImagesModel);
					}
					hotelDetailsModel.setExpdiaEmagesList(expediaImagesModelList);
					
					Element HotelOverView = (Element) HotelDetails
							.getElementsByTagName(
									"HotelOverView")
							.item(0);
					NodeList HotelOverViewList = HotelOverView.getChildNodes();
					if (HotelOverViewList.getLength() > 0) {
						hotelDetailsModel
								.setHotelOverView(((Node) HotelOverViewList
										.item(0)).getNodeValue());
					} else {
						hotelDetailsModel.setHotelOverView("");
					}
					
					ArrayList<RoomFacilityModel> roomFacilityModelList = new ArrayList<RoomFacilityModel>();
					Element RoomFacility = (Element) HotelDetails
							.getElementsByTagName(
									"RoomFacility")
							.item(0);
					NodeList RoomFacilityList = RoomFacility
							.getElementsByTagName("Facility");
					// Each Facility element gives its Name attribute as the name and its first
					// text child as the detail. Either one is "" when missing.
					for (int i = 0; i < RoomFacilityList.getLength(); i++) {
						RoomFacilityModel roomFacilityModel = new RoomFacilityModel();
						Element Node = (Element) RoomFacilityList.item(i);
						NodeList NodeTxtList = Node.getChildNodes();
						if (Node
								.hasAttribute("Name")) {
							roomFacilityModel.setFacilityName(Node
									.getAttribute("Name"));
						} else {
							roomFacilityModel.setFacilityName("");
						}
						if (NodeTxtList.getLength() > 0) {
							roomFacilityModel.setFacilityDetail(((Node) NodeTxtList
									.item(0)).getNodeValue());
						} else {
							roomFacilityModel.setFacilityDetail("");
						}
						roomFacilityModelList.add(roomFacilityModel);
					}
					hotelDetailsModel.setRoomFacilityList(roomFacilityModelList);
					
					ArrayList<HotelFacilityModel> hotelFacilityModelList = new ArrayList<HotelFacilityModel>();
					Element HotelFacility = (Element) HotelDetails
							.getElementsByTagName(
									"HotelFacility")
							.item(0);
					NodeList HotelFacilityList = HotelFacility.getChildNodes();
					// Walks the direct child nodes of HotelFacility, casting each to Element. The
					// stored detail is finally taken from the first child node of the element's
					// first Details descendant.
					for (int i = 0; i < HotelFacilityList.getLength(); i++) {
						HotelFacilityModel hotelFacilityModel = new HotelFacilityModel();
						Element Node = (Element) HotelFacilityList.item(i);
						if (Node
								.hasAttribute("Name")) {
							hotelFacilityModel.setFacilityDetail(Node
									.getAttribute("Name"));
						} else {
							hotelFacilityModel.setFacilityDetail("");
						}

						Element Details = (Element) Node
								.getElementsByTagName(
										"Details")
								.item(0);
						NodeList DetailsList = Details.getChildNodes();

						if (DetailsList.getLength() > 0) {
							hotelFacilityModel.setFacilityDetail(((Node) DetailsList
									.item(0)).getNodeValue());
						} else {
							hotelFacilityModel.setFacilityDetail("");
						}
						hotelFacilityModelList.add(hotelFacilityModel);
					}
					hotelDetailsModel.setHotelFacilityList(hotelFacilityModelList);
				
					hotelDetailDescModel.setHotelDetailsModel(hotelDetailsModel);
				
					ArrayList<RoomInfoDetailModel> roomInfoDetailModelList = new ArrayList<RoomInfoDetailModel>();
					Element RoomDetail = (Element) rootElement
							.getElementsByTagName(
									"RoomDetail")
							.item(0);
					NodeList RoomDetailList = RoomDetail
							.getElementsByTagName("Info");
				
					// One RoomInfoDetailModel is built per Info element under the first
					// RoomDetail. It holds room type, details, board basis, status, net fare and
					// refundable flag, each from the first matching descendant.
					for (int i = 0; i < RoomDetailList.getLength(); i++) {
						RoomInfoDetailModel roomInfoDetailModel = new RoomInfoDetailModel();
						Element Node = (Element) RoomDetailList.item(i);

						Element RoomType = (Element) Node
								.getElementsByTagName(
										"RoomType")
								.item(0);
						NodeList RoomTypeTxtList = RoomType.getChildNodes();
						if (RoomTypeTxtList.getLength() > 0) {
							// The room type is stored upper-cased, so "Double Room" is stored as
							// "DOUBLE ROOM".
							roomInfoDetailModel
									.setRoomType(((Node) RoomTypeTxtList
											.item(0)).getNodeValue().toUpperCase());
						} else {
							roomInfoDetailModel.setRoomType("");
						}

						Element Details = (Element) Node
								.getElementsByTagName(
										"Details")
								.item(0);
						NodeList DetailsList1 = Details.getChildNodes();
						if (DetailsList1.getLength() > 0) {
							roomInfoDetailModel
									.setRoomDetails(((Node) DetailsList1.item(0))
											.getNodeValue());
						} else {
							roomInfoDetailModel.setRoomDetails("");
						}

						Element BoardBasis = (Element) Node
								.getElementsByTagName(
										"BoardBasis")
								.item(0);
						NodeList BoardBasisList = BoardBasis.getChildNodes();
						if (BoardBasisList.getLength() > 0) {
							roomInfoDetailModel
									.setBoardBasis(((Node) BoardBasisList.item(0))
											.getNodeValue());
						} else {
							roomInfoDetailModel.setBoardBasis("");
						}

						Element Status = (Element) Node
								.getElementsByTagName(
										"Status")
								.item(0);
						NodeList StatusTxtList = Status.getChildNodes();
						if (StatusTxtList.getLength() > 0) {
							roomInfoDetailModel.setStatus(((Node) StatusTxtList
									.item(0)).getNodeValue());
						} else {
							roomInfoDetailModel.setStatus("");
						}

						Element NetRoomFare = (Element) Node
								.getElementsByTagName(
										"NetRoomFare")
								.item(0);
						NodeList NetRoomFareTxtList = NetRoomFare
								.getChildNodes();
						if (NetRoomFareTxtList.getLength() > 0) {
							roomInfoDetailModel
									.setNetRoomFare(((Node) NetRoomFareTxtList
											.item(0)).getNodeValue());
						} else {
							roomInfoDetailModel.setNetRoomFare("");
						}

						Element IsRefundable = (Element) Node
								.getElementsByTagName(
										"IsRefundable")
								.item(0);
						NodeList IsRefundableTxtList = IsRefundable
								.getChildNodes();
						if (IsRefundableTxtList.getLength() > 0) {
							roomInfoDetailModel
									.setIsRefundable(((Node) IsRefundableTxtList
											.item(0)).getNodeValue());
						} else {
							roomInfoDetailModel.setIsRefundable("");
						}

						roomInfoDetailModelList.add(roomInfoDetailModel);
					}
					hotelDetailDescModel
							.setRoomInfoDetailList(roomInfoDetailModelList);
					
					
					// Hotels with a property id get their overview and facilities from the middleware service
					if(Integer.parseInt(holidayHotelPackageModel.getPropHotelID()) != 0){
						// The condition above parses PropHotelID with parseInt, so a non-numeric
						// id throws and ends in the catch block. Here the name is encoded and then
						// partly decoded, with & written as &amp;. For example, "Sea, View & Spa"
						// becomes "Sea, View &amp; Spa", which is valid inside the XML text.
						String xmlrequest1 = "<HotelDetailRequest><HotelName>"
								+ URLEncoder.encode(hotelname6, "UTF-8")
										.replaceAll("%2C\\+", ", ")
										.replaceAll("\\+", " ").replaceAll(
												"%26", "&amp;")
								+ "</HotelName><InHouseHotelID>"
								+ holidayHotelPackageModel.getInHouseHotelID()
								+ "</InHouseHotelID><PropHotelID>"
								+ holidayHotelPackageModel.getPropHotelID()
								+ "</PropHotelID><OrgnHotelID>"
								+ holidayHotelPackageModel.getOrgnHotelID()
								+ "</OrgnHotelID>"
								+ "<DomainName Code=\""
								+ holidayHotelPackageModel.getDomainCode()
								+ "\">"
								+ holidayHotelPackageModel.getDomainName()
								+ "</DomainName><ArrivalCountry Code=\""
								+ holidayGeneralInfoModel.getArrivalCountryCode()
								+ "\">"
								+ holidayGeneralInfoModel.getArrivalCountry()
								+ "</ArrivalCountry><ArrivalCity Code=\""
								+ holidayGeneralInfoModel.getArrivalCityCode()
								+ "\">"
								+ (holidayGeneralInfoModel.getArrivalCity())
								+ "</ArrivalCity></HotelDetailRequest>";


						// The request goes in as property strRequest1 and uses the same ksoap2
						// envelope settings as the first call.
						SoapObject request1 = new SoapObject(NAMESPACE1,METHOD_NAME1);
						request1.addProperty("strRequest1", xmlrequest1);
						SoapSerializationEnvelope sse1 = new SoapSerializationEnvelope(
								SoapEnvelope.VER11);
						sse1.dotNet = true;
						sse1.setOutputSoapObject(request1);
						sse1.implicitTypes = true;
						sse1.setAddAdornments(false);
						// The timeout is 120000 ms, which is two minutes. Debug mode makes ksoap2
						// keep the raw request and response text on the transport object.
						HttpTransportSE ht1 = new HttpTransportSE(URL1, 120000);
						ht1.debug = true;
						ht1.call(SOAP_ACTION1, sse1);
						SoapObject soap1 = (SoapObject) sse1.bodyIn;
						
						// Unlike the first call, errors are detected by looking for "ErrorInfo"
						// anywhere in the body's string form. On a null or error reply, the data
						// from the first reply is kept.
						if (soap1 != null && !soap1.toString().contains("ErrorInfo")) {
			
							String xmlresponse1 = soap1.getProperty("GetHotelDetailsResult").toString();
			
							DocumentBuilder builder1 = DocumentBuilderFactory.newInstance().newDocumentBuilder();
							InputSource is1 = new InputSource();
							is1.setCharacterStream(new StringReader(xmlresponse1));
							Document doc1 = builder1.parse(is1);
							Element rootElement1 = doc1.getDocumentElement();
							// Only a reply whose root is HotelDetails changes the model. Any other
							// root leaves the overview and facilities from the first call in
							// place.
							if (rootElement1.getNodeName().equals("HotelDetails")) 
							{			
								Node node = rootElement1.getElementsByTagName("HotelOverView").item(0);
								HotelDetailsModel hotelDetailModel = hotelDetailDescModel.getHotelDetailsModel();
								// The overview is replaced by the first child node of the first
								// HotelOverView element.
								hotelDetailModel.setHotelOverView(node.getChildNodes().item(0).getNodeValue());
								
								
								Node hotelfacility = rootElement1.getElementsByTagName("HotelFacility").item(0);
								
								// The facility list returned by the model is cleared and refilled,
								// so entries from the first reply are dropped whenever this reply
								// parses.
								ArrayList<HotelFacilityModel> hotelFacilityList1 = hotelDetailModel.getHotelFacilityList();
								hotelFacilityList1.clear();
								NodeList hotelfacilityelement = hotelfacility.getChildNodes();
								for(int i = 0; i < hotelfacilityelement.getLength(); i++)
								{
									HotelFacilityModel privatehotelfacilityModel = new HotelFacilityModel();
									Element Node = (Element) hotelfacilityelement.item(i);	
									StringBuilder sb1 = new StringBuilder();							
									if (Node.hasAttribute("Name")) {
										// Each facility becomes an HTML fragment: its Name in
										// bold, then each child's text on its own line. For
										// example, Name "Pool" with children "Indoor" and "Heated"
										// gives
										// "<br/><br/><b>Pool</b><br/><br/>Indoor<br/>Heated".
										sb1.append("<br/><br/><b>"+Node.getAttribute("Name")+"</b><br/>");
									} else {
										sb1.append("");
									}

									NodeList hotelfacitiesElement = Node.getChildNodes();
									if(hotelfacitiesElement.getLength() > 0)
									{
										// Appends the value of the first child of each child node,
										// each after a line break. An element with no children
										// gets "" as its detail, even when it has a Name.
										for(int j=0;j<hotelfacitiesElement.getLength();j++)
										{
											NodeList hotelfacility1 = hotelfacitiesElement.item(j).getChildNodes();
											sb1.append("<br/>");
											sb1.append(hotelfacility1.item(0).getNodeValue());
										}
										privatehotelfacilityModel.setFacilityDetail(sb1.toString());
									}
									else {
										privatehotelfacilityModel.setFacilityDetail("");
									}
									hotelFacilityList1.add(privatehotelfacilityModel);
								}
								hotelDetailModel.setHotelFacilityList(hotelFacilityList1);	
								
							
							}
						}
					}
					
					}
			 }
		} catch (Exception e) {
			// Any exception in either call or parse lands here. The dialog is posted to the UI
			// thread because this code runs on the background thread, which requires mContext to
			// be a MainActivity.
			Log.e("response_api_detail", "Error: " + e.toString());				
			((MainActivity) mContext).runOnUiThread(new Runnable() {

					// Shows a "Network Error." dialog with one Ok button that only closes it. The
					// message text is centered, and the button is stretched to full width with
					// centered gravity.
					public void run() {
						AlertDialog.Builder adb;
						adb = new AlertDialog.Builder(mContext);
						adb.setMessage("Network Error.");
						adb.setNeutralButton("Ok", null);
						AlertDialog ad = adb.create();
						ad.show();
						TextView tv = (TextView) ad.findViewById(android.R.id.message);
						tv.setGravity(Gravity.CENTER);
						Button b = ad.getButton(AlertDialog.BUTTON_NEUTRAL);
						LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.MATCH_PARENT,
								LinearLayout.LayoutParams.WRAP_CONTENT);
						layoutParams.gravity = Gravity.CENTER;
						b.setLayoutParams(layoutParams);
					}
			 	});
		}

		// AsyncTask still calls onPostExecute after a caught exception, so the fragment callback
		// also runs after the error dialog has been queued.
		return null;
	}

	/**
	 * Runs on the UI thread after doInBackground. It closes the wait dialog and passes resultmsg
	 * to the fragment that matches methodname.
	 */
	@Override
	protected void onPostExecute(Void result) {
		try {
			// In "hotelresult" mode pd was created in onPreExecute, and
			// holidaySearchResultFragment must have been set by the second constructor.
			if(methodname.equalsIgnoreCase("hotelresult"))
			{
				pd.dismiss();
				holidaySearchResultFragment.SearchHolidayResultFragment(resultmsg);	
			}
			else
			{
				// A static method of HolidaySearchItemDetailFragment, called with the summary
				// fragment passed to the first constructor.
				HolidaySearchItemDetailFragment.UpdateHolidaySearchItemDetail(resultmsg, hotelSummaryFragment);	
			}

		} catch (Exception ex) {

			
			// A failure in the dismiss or the callback is logged at verbose level and shown with
			// the same centered "Network Error." dialog.
			Log.v("response_api", ex.toString());
			((MainActivity) mContext).runOnUiThread(new Runnable() {

				public void run() {
					AlertDialog.Builder adb;
					adb = new AlertDialog.Builder(mContext);
					adb.setMessage("Network Error.");
					adb.setNeutralButton("Ok", null);
					AlertDialog ad = adb.create();
					ad.show();
					TextView tv = (TextView) ad
							.findViewById(android.R.id.message);
					tv.setGravity(Gravity.CENTER);
					Button b = ad.getButton(AlertDialog.BUTTON_NEUTRAL);
					LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT,
							LinearLayout.LayoutParams.WRAP_CONTENT);
					layoutParams.gravity = Gravity.CENTER;
					b.setLayoutParams(layoutParams);

				}
			});
		}

	}

	/**
	 * Builds a "age1-age2-age3" string from the room's three child-age slots. Infants are taken to
	 * fill the last occupied slots, and in those slots every '0' character is replaced by '1'. For
	 * example, 1 child and 1 infant with ages "5", "0", "0" give "5-1-0".
	 */
	public String getChildAge(RoomGeneralInfoModel roomGeneralInfoModel) {
		String age = "";
		int infantcount = Integer.parseInt(roomGeneralInfoModel.getInfantCount());
		int childcount = Integer.parseInt(roomGeneralInfoModel.getChildCount());
		// The total of children and infants picks which slots count as occupied. The infant count
		// picks how many of those, counted from the end, get the replacement.
		int totalchildcount = infantcount+childcount;
		// One infant: only the slot at position totalchildcount is changed. A total outside 1 to 3
		// leaves age as "".
		if(Integer.parseInt(roomGeneralInfoModel.getInfantCount()) == 1)
		{
			if(totalchildcount == 1)
			{
				String childage1 = roomGeneralInfoModel.getChildAge1().replace("0", "1");
				age = childage1+"-"+roomGeneralInfoModel.getChildAge2()+"-"+roomGeneralInfoModel.getChildAge3();
			}
			else if(totalchildcount == 2)
			{
				String childage2 = roomGeneralInfoModel.getChildAge2().replace("0", "1");
				age = roomGeneralInfoModel.getChildAge1()+"-"+childage2+"-"+roomGeneralInfoModel.getChildAge3();
			}
			else if(totalchildcount == 3)
			{
				String childage3 = roomGeneralInfoModel.getChildAge3().replace("0", "1");
				 age = roomGeneralInfoModel.getChildAge1()+"-"+roomGeneralInfoModel.getChildAge2()+"-"+childage3;
			}
			
			return age;
		}
		else if(Integer.parseInt(roomGeneralInfoModel.getInfantCount()) == 2)
		{
			// Two infants: slots 1 and 2 are changed when the total is 2, and slots 2 and 3 when
			// it is 3. Any other total returns "".
			if(totalchildcount == 2)
			{
				String childage1 = roomGeneralInfoModel.getChildAge1().replace("0", "1");
				String childage2 = roomGeneralInfoModel.getChildAge2().replace("0", "1");
				age = childage1+"-"+childage2+"-"+roomGeneralInfoModel.getChildAge3();
				
			}
			else if(totalchildcount == 3)
			{
				String childage2 = roomGeneralInfoModel.getChildAge2().replace("0", "1");
				String childage3 = roomGeneralInfoModel.getChildAge3().replace("0", "1");
				age = roomGeneralInfoModel.getChildAge1()+"-"+childage2+"-"+childage3;
			}
		}
		else if(Integer.parseInt(roomGeneralInfoModel.getInfantCount()) == 3)
		{
			// Three infants: all three slots are changed, but only when the total is exactly 3.
			// Otherwise the result is "".
			if(totalchildcount == 3)
			{
				String childage1 = roomGeneralInfoModel.getChildAge1().replace("0", "1");
				String childage2 = roomGeneralInfoModel.getChildAge2().replace("0", "1");
				String childage3 = roomGeneralInfoModel.getChildAge3().replace("0", "1");
				age = childage1+"-"+childage2+"-"+childage3;
				
			}
		}
		else
		{
			// With zero infants, or more than three, the three ages are joined unchanged. For
			// example, "4", "7", "" give "4-7-".
			age = roomGeneralInfoModel.getChildAge1()+"-"+roomGeneralInfoModel.getChildAge2()+"-"+roomGeneralInfoModel.getChildAge3();
		}
		return age;
	}

}
