/*
 * Sends a holiday booking to a SOAP MakeBooking service off the main thread and routes the outcome
 * back to the card-detail fragment. onPreExecute shows a progress dialog. doInBackground builds
 * the request XML from the static booking model held by HotelRequestFragment, calls the service,
 * and records the outcome in response_flag, paymentmsg, status and error_flag. onPostExecute then
 * reads those fields to choose a thank-you screen, a message, an alert or a toast. Every section
 * of the booking model must be populated before execute() is called, because getRequestString
 * dereferences each one.
 */
package com.jalvetec.onkar.module.flight.Services;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.EditText;
import android.widget.Toast;

import com.jalvetec.onkar.module.flight.Fragments.HolidayCardDetailFragment;
import com.jalvetec.onkar.module.flight.Fragments.HotelRequestFragment;
import com.jalvetec.onkar.module.flight.Models.BookingGenInfoModel;
import com.jalvetec.onkar.module.flight.Models.BookingHotelInfoModel;
import com.jalvetec.onkar.module.flight.Models.BookingInformationModel;
import com.jalvetec.onkar.module.flight.Models.HolidayAssociativeFlightModel;
import com.jalvetec.onkar.module.flight.Models.HolidayCardDetailModel;
import com.jalvetec.onkar.module.flight.Models.HolidayInBoundModel;
import com.jalvetec.onkar.module.flight.Models.HolidayInBoundSectorModel;
import com.jalvetec.onkar.module.flight.Models.HolidayOutBoundModel;
import com.jalvetec.onkar.module.flight.Models.HolidayOutBoundSectorModel;
import com.jalvetec.onkar.module.flight.Models.HolidayPassengerInfo;
import com.jalvetec.onkar.module.flight.Models.HolidayRoomInfoModel;
import com.jalvetec.onkar.module.flight.Models.HotelTransferModel;
import com.jalvetec.onkar.module.flight.Models.PaymentDetailModel;
import com.jalvetec.onkar.module.flight.util.GlobalClass;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * No parameters, progress or result type are used; every outcome travels through instance fields
 * written in doInBackground and read in onPostExecute, which AsyncTask runs only after the
 * background work returns, and an AsyncTask instance can be executed only once.
 */
public class GetHolidayBookingResponseApi extends AsyncTask<Void, Void, Void>{

	/**
	 * The SOAP action is the namespace followed by the method name, and together with NAMESPACE
	 * and METHOD_NAME it identifies the MakeBooking operation on the service at URL.
	 */
	String SOAP_ACTION = "http://tempuri.org/MakeBooking";
	String METHOD_NAME = "MakeBooking";
	String NAMESPACE = "http://tempuri.org/";
	String URL = "https://holiday-booking.example/WS_MobileBook-IPhone/WS_MobileBooking.asmx";
	ProgressDialog pd;
	Context mContext;
	/**
	 * Set to true only when the service reports PaymentError "N"; it selects the success branch in
	 * onPostExecute.
	 */
	boolean response_flag = false;
	SharedPreferences sp;
	/**
	 * paymentmsg holds the returned PaymentStatus, and status holds BlockStatus, which is read
	 * only when the payment status is "Payment Failed". Both start empty so the comparisons in
	 * onPostExecute never run on null when the call fails before they are set.
	 */
	String status = "", paymentmsg = "";
	/**
	 * Set by any exception in doInBackground, including a timeout, a missing response property or
	 * a failure while building the request.
	 */
	boolean error_flag = false;
	HolidayCardDetailFragment  holidayCardDetailFragment;
	/**
	 * Used only as an argument to GlobalClass.ShowAlertIpBlock when the payment fails with a
	 * BlockStatus other than "true".
	 */
	EditText cvv_edit_txt;
	/**
	 * Only stores references; no work starts until execute() is called.
	 */
	public GetHolidayBookingResponseApi(SharedPreferences sharedPreferences,
			Context context, HolidayCardDetailFragment holidayCardDetailFragment,
			EditText cvv_edit_txt) {
		this.sp = sharedPreferences;
		this.mContext = context;
		this.holidayCardDetailFragment = holidayCardDetailFragment;
		this.cvv_edit_txt = cvv_edit_txt;
	}
	@Override
	protected void onPreExecute() {
		// Built on the UI thread because it needs the Context. Setting it not cancelable stops the
		// user from dismissing it while the call is in flight.
		pd = new ProgressDialog(this.mContext);
		pd.setMessage("Please wait...");
		pd.show();
		pd.setCancelable(false);
	}
	@Override
	protected Void doInBackground(Void... params) {
		try {
			SoapObject request = new SoapObject(this.NAMESPACE, this.METHOD_NAME);
			// The whole booking XML travels as one string parameter. A RuntimeException from
			// getRequestString lands in the catch below and sets error_flag, so no network call is
			// made.
			request.addProperty("strRequest1", getRequestString());
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			// With dotNet enabled, ksoap2 serializes in the style ASP.NET .asmx services expect.
			// implicitTypes leaves out xsi:type attributes, and disabling adornments drops the id
			// and root attributes.
			envelope.dotNet = true;
			envelope.setOutputSoapObject(request);
			envelope.implicitTypes = true;
			envelope.setAddAdornments(false);
			// The timeout is in milliseconds, so 120000 allows two minutes for the booking call.
			HttpTransportSE httpTransport = new HttpTransportSE(this.URL,120000);
			httpTransport.debug=true;
			httpTransport.call(this.SOAP_ACTION, envelope);
			// A SOAP fault body fails this cast and goes to the catch. A null body leaves every
			// flag at its default, so onPostExecute only dismisses the dialog.
			SoapObject response = (SoapObject) envelope.bodyIn;
			if(response != null)
			{
				// The response is walked as MakeBookingResult, then Booking, then Info; a missing
				// level throws and is caught as an error.
				final SoapObject result = (SoapObject) response.getProperty("MakeBookingResult");
				SoapObject booking = (SoapObject) result.getProperty("Booking");
				SoapObject info = (SoapObject) booking.getProperty("Info");
				String paymentError = info.getProperty("PaymentError").toString();
				paymentmsg = info.getProperty("PaymentStatus").toString();
				// Only "N", in any letter case, counts as success; any other PaymentError value
				// goes to the failure branch.
				if(paymentError.equalsIgnoreCase("N"))
				{
					this.response_flag = true;
					SharedPreferences.Editor editor = this.sp.edit();
					// Saves the booking reference under holiday_pnr_value; commit() writes
					// synchronously, which is acceptable here because this runs on the background
					// thread.
					editor.putString("holiday_pnr_value", info.getProperty("PNR").toString());
					editor.commit();
				}else
				{
					response_flag =false;
					if(paymentmsg.equalsIgnoreCase("Payment Failed"))
					{
						status = info.getProperty("BlockStatus").toString();
					}
					
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			error_flag = true;
			pd.dismiss();
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		try{
			// The dialog is dismissed first, whatever the outcome.
			pd.dismiss();
			// Branches are tested in a fixed order. For example, with PaymentError "Y",
			// PaymentStatus "Payment Failed" and BlockStatus "true", DisplayMessage runs; with
			// BlockStatus "false", the IP-block alert is shown instead.
			if(this.response_flag)
			{
				holidayCardDetailFragment.DisplayBookingThanks();
			}else
			{
				if(paymentmsg.equalsIgnoreCase("Payment Failed"))
				{
					if(status.equalsIgnoreCase("true"))
					{
						holidayCardDetailFragment.DisplayMessage();
					}else
					{
						GlobalClass.ShowAlertIpBlock(mContext, cvv_edit_txt);
					}
				}else if(paymentmsg.equalsIgnoreCase("Payment Failed Due To Error Booking"))
				{
					holidayCardDetailFragment.DisplayMessage();
				}else if(error_flag)
				{
					Toast.makeText(mContext, "Could not confirm your booking. Please check your booking status before trying again.", Toast.LENGTH_LONG).show();
				}
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	// Builds the booking request XML; on error throws an unchecked exception.
	public String getRequestString()
	{
		// The XML is built by appending sections in a fixed order: GeneralInfo, HotelInfo,
		// FlightInfo, TransferInfo, RoomInfo, PaxInfo, PaymentDetails with AdressDetails, and
		// CardDetails. The closing root tag is added only after all of them succeed.
		String requeststring = "<BookingInformation>";
		try
		{
			// Reads a static field on the fragment; if it is null, the dereference below throws
			// and the exception is wrapped by the outer catch.
			BookingInformationModel bookingInformationModel = HotelRequestFragment.bookingInformationModel;
			
			BookingGenInfoModel bookingGenInfoModel = bookingInformationModel.getBookingGenInfoModel();
			// ApplicationCode is a fixed literal; every other value comes from the general-info
			// model.
			requeststring = requeststring  +  "<GeneralInfo>"+
					"    <HotelCheckinDate>"+bookingGenInfoModel.getHotelCheckinDate()+"</HotelCheckinDate>"+
					"    <HotelCheckoutDate>"+bookingGenInfoModel.getHotelCheckoutDate()+"</HotelCheckoutDate>"+
					"    <FlightOutDepartDate>"+bookingGenInfoModel.getFlightOutDepartDate()+"</FlightOutDepartDate>"+
					"    <FlightInbDepartDate>"+bookingGenInfoModel.getFlightInbDepartDate()+"</FlightInbDepartDate>"+
					"    <DepartCountry Code=\""+bookingGenInfoModel.getDepartCountryCode()+"\">"+bookingGenInfoModel.getDepartCountry()+"</DepartCountry>"+
					"    <DepartAirport Code=\""+bookingGenInfoModel.getDepartAirportCode()+"\">"+bookingGenInfoModel.getDepartAirport()+"</DepartAirport>"+
					"    <ArrivalCountry Code=\""+bookingGenInfoModel.getArrivalCountryCode()+"\">"+bookingGenInfoModel.getArrivalCountry()+"</ArrivalCountry>"+
					"    <ArrivalCity Code=\""+bookingGenInfoModel.getArrivalCityCode()+"\">"+bookingGenInfoModel.getArrivalCity()+"</ArrivalCity>"+
					"    <ApplicationCode>ATTFH</ApplicationCode>"+
					"  </GeneralInfo>";
			
			BookingHotelInfoModel bookingHotelInfoModel = bookingInformationModel.getBookingHotelInfoModel();
			// The hotel name and address pass through escapeXml. PromoDiscount has its
			// pound-sign-and-space prefix stripped, so "£ 25.00" becomes "25.00". That pattern has
			// no regex metacharacters, so replaceAll matches it literally.
			requeststring = requeststring  +  "<HotelInfo>"+
					"    <HotelName>"+escapeXml(bookingHotelInfoModel.getHotelName())+"</HotelName>"+
					"    <InHouseHotelID>"+bookingHotelInfoModel.getInHouseHotelID()+"</InHouseHotelID>"+
					"    <PropHotelID>"+bookingHotelInfoModel.getPropHotelID()+"</PropHotelID>"+
					"    <OrgnHotelID>"+bookingHotelInfoModel.getOrgnHotelID()+"</OrgnHotelID>"+
					"    <HotelZone>"+bookingHotelInfoModel.getHotelZone()+"</HotelZone>"+
					"    <HotelAddress>"+escapeXml(bookingHotelInfoModel.getHotelAddress())+"</HotelAddress>"+
					"    <Rating>"+bookingHotelInfoModel.getRating()+"</Rating>"+
					"    <RoomType>"+bookingHotelInfoModel.getRoomType()+"</RoomType>"+
					"    <BoardType>"+bookingHotelInfoModel.getBoardType()+"</BoardType>"+
					"    <Status>"+bookingHotelInfoModel.getStatus()+"</Status>"+
					"    <DomainName Code=\""+bookingHotelInfoModel.getDomainCode()+"\">"+bookingHotelInfoModel.getDomainName()+"</DomainName>"+
					"    <NetHotelFare>"+bookingHotelInfoModel.getNetHotelFare()+"</NetHotelFare>"+
					"    <TotalHotelFare>"+bookingHotelInfoModel.getTotalHotelFare()+"</TotalHotelFare>"+
					"    <NetPacakgeFare>"+bookingHotelInfoModel.getNetPacakgeFare()+"</NetPacakgeFare>"+
					"    <TotalMarkup>"+bookingHotelInfoModel.getTotalMarkup()+"</TotalMarkup>"+
					"    <TotalPackageFare>"+bookingHotelInfoModel.getTotalPackageFare()+"</TotalPackageFare>"+
					"    <PromoCode>"+bookingHotelInfoModel.getPromoCode()+"</PromoCode>"+
					"    <PromoDiscount>"+bookingHotelInfoModel.getDiscount().replaceAll("\u00a3 ", "")+"</PromoDiscount>"+
					"    <InitialDepositWithOutTax></InitialDepositWithOutTax>"+
					"    <CCAmount>"+bookingHotelInfoModel.getcCAmount()+"</CCAmount>"+
					"    <InitialDeposit></InitialDeposit>"+
					"    <PendingAmount></PendingAmount>"+
					"    <DueDate></DueDate>"+
					"  </HotelInfo>";
			
			HolidayAssociativeFlightModel holidayAssociativeFlightModel = bookingInformationModel.getHolidayAssociativeFlightModel();
			
			// FlightInfo is left open here, so the outbound and inbound blocks can be appended
			// before it is closed after the inbound block.
			String flightInfo = "<FlightInfo>"+
					"    <AirlinesName Code=\""+holidayAssociativeFlightModel.getAirlinesCode()+"\">"+holidayAssociativeFlightModel.getAirlinesName()+"</AirlinesName>"+
					"    <AirlinesImage>"+holidayAssociativeFlightModel.getAirlinesImage()+"</AirlinesImage>"+
					"    <TotalNetFare>"+holidayAssociativeFlightModel.getTotalNetFare()+"</TotalNetFare>"+
					"    <TotalNetTax>"+holidayAssociativeFlightModel.getTotalNetTax()+"</TotalNetTax>"+
					"    <TotalFare>"+holidayAssociativeFlightModel.getTotalFare()+"</TotalFare>"+
					"    <AdultFare>"+holidayAssociativeFlightModel.getAdultFare()+"</AdultFare>"+
					"    <AdultTax>"+holidayAssociativeFlightModel.getAdultTax()+"</AdultTax>"+					
					"    <ChildFare>"+holidayAssociativeFlightModel.getChildFare()+"</ChildFare>"+
					"    <ChildTax>"+holidayAssociativeFlightModel.getChildTax()+"</ChildTax>"+
					"    <InfantFare>"+holidayAssociativeFlightModel.getInfantFare()+"</InfantFare>"+
					"    <InfantTax>"+holidayAssociativeFlightModel.getInfantTax()+"</InfantTax>";
			

			HolidayOutBoundModel holidayOutBoundModel = holidayAssociativeFlightModel.getHolidayOutBoundModel();
			// Tag names are sent exactly as written and have to match what the service parses.
			String flightoutbound = "<OutbondOtherFlights>"+
					"      <FlightDuration>"+holidayOutBoundModel.getOutFlightDuration()+"</FlightDuration>"+
					"      <FlightType>"+holidayOutBoundModel.getOutFlightType()+"</FlightType>";
			
			ArrayList<HolidayOutBoundSectorModel> arrayList_out = holidayOutBoundModel.getHolidayOutBoundSectorList();
			
			// Sectors are appended in list order. An empty list yields a block holding only the
			// duration and flight type.
			for(int i= 0 ; i<arrayList_out.size();i++)
			{
				HolidayOutBoundSectorModel holidayOutBoundSectorModel = arrayList_out.get(i);
				String outboundsector = "<Sector>"+
						"        <AirlinesName Code=\""+holidayOutBoundSectorModel.getSAirlinesCode()+"\">"+holidayOutBoundSectorModel.getSAirlinesName()+"</AirlinesName>"+
						"        <FlightNo>"+holidayOutBoundSectorModel.getSFlightNo()+"</FlightNo>"+
						"        <CabinClass Name=\""+holidayOutBoundSectorModel.getSCabinClassName()+"\">"+holidayOutBoundSectorModel.getSCabinClass()+"</CabinClass>"+
						"        <BookingClass Code=\""+holidayOutBoundSectorModel.getSBookingClassCode()+"\" />"+
						"        <DepartAirportName Code=\""+holidayOutBoundSectorModel.getSDepartAirportCode()+"\">"+holidayOutBoundSectorModel.getSDepartAirportName()+"</DepartAirportName>"+
						"        <ArrivalAirportName Code=\""+holidayOutBoundSectorModel.getSArrivalAirportCode()+"\">"+holidayOutBoundSectorModel.getSArrivalAirportName()+"</ArrivalAirportName>"+
						"        <DepartureDate>"+holidayOutBoundSectorModel.getSDepartureDate()+"</DepartureDate>"+
						"        <DepartureTime>"+holidayOutBoundSectorModel.getSDepartureTime()+"</DepartureTime>"+
						"        <ArrivalDate>"+holidayOutBoundSectorModel.getSArrivalDate()+"</ArrivalDate>"+
						"        <ArrivalTime>"+holidayOutBoundSectorModel.getSArrivalTime()+"</ArrivalTime>"+
						"      </Sector>";
						
				flightoutbound = flightoutbound  + outboundsector;
			}
			flightoutbound = flightoutbound + "</OutbondOtherFlights>";
			
			flightInfo = flightInfo + flightoutbound;
			
			HolidayInBoundModel holidayInBoundModel = holidayAssociativeFlightModel.getHolidayInBoundModel();
			String flightInbound = "<InboundOtherFlights>"+
					"      <FlightDuration>"+holidayInBoundModel.getInFlightDuration()+"</FlightDuration>"+
					"      <FlightType>"+holidayInBoundModel.getInFlightType()+"</FlightType>";
			
			ArrayList<HolidayInBoundSectorModel> arrayList_in =holidayInBoundModel.getHolidayInBoundSectorList();
			// Inbound sectors follow the same layout as outbound ones, also in list order.
			for(int i= 0 ; i<arrayList_in.size();i++)
			{
				HolidayInBoundSectorModel holidayInBoundSectorModel = arrayList_in.get(i);
				String inboundsector = "<Sector>"+
						"        <AirlinesName Code=\""+holidayInBoundSectorModel.getSAirlinesCode()+"\">"+holidayInBoundSectorModel.getSAirlinesName()+"</AirlinesName>"+
						"        <FlightNo>"+holidayInBoundSectorModel.getSFlightNo()+"</FlightNo>"+
						"        <CabinClass Name=\""+holidayInBoundSectorModel.getSCabinClassName()+"\">"+holidayInBoundSectorModel.getSCabinClass()+"</CabinClass>"+
						"        <BookingClass Code=\""+holidayInBoundSectorModel.getSBookingClassCode()+"\" />"+
						"        <DepartAirportName Code=\""+holidayInBoundSectorModel.getSDepartAirportCode()+"\">"+holidayInBoundSectorModel.getSDepartAirportName()+"</DepartAirportName>"+
						"        <ArrivalAirportName Code=\""+holidayInBoundSectorModel.getSArrivalAirportCode()+"\">"+holidayInBoundSectorModel.getSArrivalAirportName()+"</ArrivalAirportName>"+
						"        <DepartureDate>"+holidayInBoundSectorModel.getSDepartureDate()+"</DepartureDate>"+
						"        <DepartureTime>"+holidayInBoundSectorModel.getSDepartureTime()+"</DepartureTime>"+
						"        <ArrivalDate>"+holidayInBoundSectorModel.getSArrivalDate()+"</ArrivalDate>"+
						"        <ArrivalTime>"+holidayInBoundSectorModel.getSArrivalTime()+"</ArrivalTime>"+
						"      </Sector>";
				flightInbound  = flightInbound  + inboundsector;
				
			}
			// FareType sits inside the inbound block, after its sectors.
			flightInbound = flightInbound +"<FareType>"+holidayAssociativeFlightModel.getFareType()+"</FareType>"+ "</InboundOtherFlights>";
			
			flightInfo = flightInfo + flightInbound ;
					
			flightInfo = flightInfo +
					"</FlightInfo>";
			
			requeststring = requeststring + flightInfo;
			
			HotelTransferModel hotelTransferModel = bookingInformationModel.getMainHotelTransferModel();
			// Selected reflects the static transferflag on HotelRequestFragment. The transfer
			// costs and vehicle details are sent whether that flag gives "Y" or "N".
			String transferinfo ="<TransferInfo>"+
					"<Selected>"+(HotelRequestFragment.transferflag?"Y":"N")+"</Selected>"+
					"<NetTransferCost>"+hotelTransferModel.getNetTransferCost()+"</NetTransferCost>"+
					"<TotalTransferCost>"+hotelTransferModel.getTotalTransferCost()+"</TotalTransferCost>"+
					"<TransferHandlingCost>"+hotelTransferModel.getTransferHandlingCost()+"</TransferHandlingCost>"+
					"<TransferVehicle Name=\""+hotelTransferModel.getTransferVehicleName()+"\">"+hotelTransferModel.getTransferVehicleCount()+"</TransferVehicle>"+
					"<TransferDetails>"+hotelTransferModel.getTransferDetails()+"</TransferDetails>"+
					"<LuggageDetails>"+hotelTransferModel.getLuggageDetails()+"</LuggageDetails>"+
					"</TransferInfo>";
			requeststring = requeststring + transferinfo;
			HolidayRoomInfoModel holidayRoomInfoModel = bookingInformationModel.getHolidayRoomInfoModel();
			// Exactly three Room elements are always written, whatever TotalRoom is. With
			// TotalRoom 1, rooms two and three still carry whatever counts the model holds.
			String roominfo = " <RoomInfo TotalRoom=\""+holidayRoomInfoModel.getTotalRoom()+"\" TotalPax=\""+holidayRoomInfoModel.getTotalPax()+"\" TotalAdult=\""+holidayRoomInfoModel.getTotalAdult()+"\" TotalChild=\""+holidayRoomInfoModel.getTotalChild()+"\" TotalInfant=\""+holidayRoomInfoModel.getTotalInfant()+"\">"+
					"    <Room>"+
					"      <AdultCount>"+holidayRoomInfoModel.getAdultcount1()+"</AdultCount>"+
					"      <ChildCount>"+holidayRoomInfoModel.getChildcount1()+"</ChildCount>"+
					"      <InfantCount>"+holidayRoomInfoModel.getInfantcount1()+"</InfantCount>"+
					"    </Room>"+
					"    <Room>"+
					
					"      <AdultCount>"+holidayRoomInfoModel.getAdultcount2()+"</AdultCount>"+
					"      <ChildCount>"+holidayRoomInfoModel.getChildcount2()+"</ChildCount>"+
					"      <InfantCount>"+holidayRoomInfoModel.getInfantcount2()+"</InfantCount>"+
					"    </Room>"+
					"    <Room>"+
					"      <AdultCount>"+holidayRoomInfoModel.getAdultcount3()+"</AdultCount>"+
					"      <ChildCount>"+holidayRoomInfoModel.getChildcount3()+"</ChildCount>"+
					"      <InfantCount>"+holidayRoomInfoModel.getInfantcount3()+"</InfantCount>"+
					"    </Room>"+
					"  </RoomInfo>";
			
			requeststring = requeststring + roominfo; 			

			ArrayList<HolidayPassengerInfo> arrayList = bookingInformationModel.getHolidayPassengerInfoList();
			// Every passenger goes inside a single Room element; each one's room is identified
			// only by its RoomNumber.
			String paxinfo = "<PaxInfo>"+
					"<Room>";
			for(int i = 0 ; i<arrayList.size() ; i++)
			{
				try
				{
					HolidayPassengerInfo holidayPassengerInfo = arrayList.get(i);
					String dob = "";
					// A non-empty DOB is converted from dd/MM/yyyy to MM/dd/yyyy, so "25/12/1990"
					// becomes "12/25/1990". SimpleDateFormat is lenient by default, so
					// "31/02/1990" rolls over to "03/03/1990", while text that fails to parse
					// throws. An empty DOB yields an empty element.
					if(holidayPassengerInfo.getPaxDOB().length() != 0)
					{
						SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
						Date olddate = format.parse(holidayPassengerInfo.getPaxDOB());
						SimpleDateFormat newformat = new SimpleDateFormat("MM/dd/yyyy");
						dob = newformat.format(olddate);
					}
					String pax = "<Pax>"+
							"        <Title>"+escapeXml(holidayPassengerInfo.getPaxTitle())+"</Title>"+
							"        <FirstName>"+escapeXml(holidayPassengerInfo.getPaxFirstName())+"</FirstName>"+
							"        <LastName>"+escapeXml(holidayPassengerInfo.getPaxLastName())+"</LastName>"+
							"        <DOB>"+dob+"</DOB>"+
							"        <Nationality>"+escapeXml(holidayPassengerInfo.getPaxNationality())+"</Nationality>"+
							"        <Meal>Any</Meal>"+
							"        <PaxType>"+holidayPassengerInfo.getPaxType()+"</PaxType>"+
							"        <IsLead>"+holidayPassengerInfo.getPaxIsLead()+"</IsLead>"+
							"        <RoomNumber>"+holidayPassengerInfo.getPaxRoomNumber()+"</RoomNumber>"+
							"      </Pax>";
					paxinfo = paxinfo  + pax;
				}catch (Exception e) {
					e.printStackTrace();
					// A failure for one passenger aborts the whole request; the outer catch wraps
					// this exception a second time.
					throw new RuntimeException(e);
				}
			}
			paxinfo = paxinfo + "</Room></PaxInfo>";
			
			requeststring = requeststring + paxinfo;
			
			PaymentDetailModel paymentDetailModel  = bookingInformationModel.getPaymentDetailModel();
			// MobileNo falls back to the phone number when the mobile value is blank after
			// trimming. For example, "   " is replaced by PhoneNo, while PhoneNo itself is always
			// sent unchanged.
			String phone_no = paymentDetailModel.getMobileNo();
			if(phone_no.trim().length() == 0)
			{
				phone_no = paymentDetailModel.getPhoneNo();
			}
			// CardType has its spaces removed, so "Visa Debit" becomes "VisaDebit". Address lines
			// are uppercased, and Town is also stripped of spaces, so "New Town" becomes
			// "NEWTOWN". Country is always GB.
			String payment_detail = "<PaymentDetails>"+
					"    <PhoneNo>"+escapeXml(paymentDetailModel.getPhoneNo())+"</PhoneNo>"+
					"    <MobileNo>"+escapeXml(phone_no)+"</MobileNo>"+
					"    <Email>"+escapeXml(paymentDetailModel.getEmail())+"</Email>"+
					"    <AlternateEmail></AlternateEmail>"+
					"    <CardType Code=\""+paymentDetailModel.getCardTypeCode()+"\">"+paymentDetailModel.getCardType().replaceAll(" ", "")+"</CardType>"+
					"    <Surcharge/>"+
					"    <BillingAddress>"+escapeXml(paymentDetailModel.getBillingAddress())+"</BillingAddress>"+
					"    <Delieveryaddress/>"+
					"    <SpecialRequest>"+escapeXml(paymentDetailModel.getSpecialRequest())+"</SpecialRequest>"+
					"  </PaymentDetails>"+
					"  <AdressDetails>"+
					"    <BillingAddressnumber1>"+escapeXml(paymentDetailModel.getBillingAddressnumber1().toUpperCase())+"</BillingAddressnumber1>"+
					"    <BillingAddressnumber2>\""+escapeXml(paymentDetailModel.getBillingAddressnumber2().toUpperCase())+"\"</BillingAddressnumber2>"+
					"    <BillingAddressnumber3>\""+escapeXml(paymentDetailModel.getBillingAddressnumber3().toUpperCase())+"\"</BillingAddressnumber3>"+
					"    <Town>"+escapeXml(paymentDetailModel.getTown().toUpperCase().replaceAll(" ",""))+"</Town>"+
					"    <PostalCode>"+escapeXml(paymentDetailModel.getPostalCode().toUpperCase())+"</PostalCode>"+
					"    <Country>GB</Country>"+
					"  </AdressDetails>";
			
			requeststring = requeststring + payment_detail;
			HolidayCardDetailModel holidayCardDetailModel = bookingInformationModel.getHolidayCardDetailModel();
			// The cardholder email and postal code come from the payment-detail model, not the
			// card model, so they always match the values sent in PaymentDetails.
			String card_detail = "<CardDetails>"+
					"    <CardNumber>"+escapeXml(holidayCardDetailModel.getCardNumber())+"</CardNumber>"+
					"    <CardExpiry>"+escapeXml(holidayCardDetailModel.getCardExpiry())+"</CardExpiry>"+
					"    <CardHolderTitle>"+escapeXml(holidayCardDetailModel.getCardHolderTitle().toUpperCase())+"</CardHolderTitle>"+
					"    <CardHolderFirstName>"+escapeXml(holidayCardDetailModel.getCardHolderFirstName().toUpperCase())+"</CardHolderFirstName>"+
					"    <CardHolderLastName>"+escapeXml(holidayCardDetailModel.getCardHolderLastName().toUpperCase())+"</CardHolderLastName>"+
					"    <CVVNo>"+escapeXml(holidayCardDetailModel.getcVVNo())+"</CVVNo>"+
					"    <CardHolderEmail>"+escapeXml(paymentDetailModel.getEmail())+"</CardHolderEmail>"+
					"    <CardHolderPostalCode>"+escapeXml(paymentDetailModel.getPostalCode().toUpperCase())+"</CardHolderPostalCode>"+
					"  </CardDetails>";
			
			requeststring = requeststring + card_detail;
			requeststring = requeststring + "</BookingInformation>";
		}catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		return requeststring;
	}

	/**
	 * Replacing "&" first keeps the entities added by the later replacements from being escaped
	 * again; "A&B <C>" becomes "A&amp;B &lt;C&gt;". A null value passes through, and string
	 * concatenation then writes it into the XML as the text null.
	 */
	private static String escapeXml(String value)
	{
		if(value == null)
		{
			return null;
		}
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;").replace("'", "&apos;");
	}

}
