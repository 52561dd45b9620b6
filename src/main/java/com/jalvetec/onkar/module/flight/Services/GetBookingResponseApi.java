/*
 * Submits a flight booking to a SOAP web service on a background thread and sends the outcome back
 * to the card-details screen. The AsyncTask lifecycle sets the order of steps. onPreExecute shows
 * a blocking progress dialog. doInBackground reads the booking held in the static
 * FlightBookingDetailFragment.bookingDetailModel and the card fields set on this object, builds a
 * nested BookFlight request and sends it. onPostExecute closes the dialog and chooses a UI
 * reaction from the flags the background step left behind. The SharedPreferences passed in
 * supplies the user IP, and it receives the card type and, on success, the booking reference and
 * voucher data. getXmlRequestString builds a hand-written XML text of much the same request and
 * only logs it.
 */
package com.jalvetec.onkar.module.flight.Services;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.EditText;

import com.jalvetec.onkar.module.flight.Fragments.CardDetailFragment;
import com.jalvetec.onkar.module.flight.Fragments.FlightBookingDetailFragment;
import com.jalvetec.onkar.module.flight.Models.AdultPassangerModel;
import com.jalvetec.onkar.module.flight.Models.BaggageInfoModel;
import com.jalvetec.onkar.module.flight.Models.BookingDetailInfoModel;
import com.jalvetec.onkar.module.flight.Models.ChildPassangerModel;
import com.jalvetec.onkar.module.flight.Models.InfantPassangerModel;
import com.jalvetec.onkar.module.flight.Models.SearchInboundModel;
import com.jalvetec.onkar.module.flight.Models.SearchOutboundModel;
import com.jalvetec.onkar.module.flight.Models.SearchResultModel;
import com.jalvetec.onkar.module.flight.Models.TsaPassangerModel;
import com.jalvetec.onkar.module.flight.util.CryptUtil;
import com.jalvetec.onkar.module.flight.util.GlobalClass;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * An AsyncTask instance can be executed only once, so each booking attempt needs a new object. Its
 * three type parameters are Void, so execute() takes no arguments and nothing is returned. All
 * input comes in through the constructor and the public fields. All output goes out through the
 * fields below, SharedPreferences and calls on the card-details fragment.
 */
public class GetBookingResponseApi extends AsyncTask<Void, Void, Void> {

    /**
     * The SOAPAction header value is NAMESPACE followed by a slash and METHOD_NAME. Keep the three
     * strings in step, or the header will name an operation other than the body element built from
     * NAMESPACE and METHOD_NAME.
     */
    String SOAP_ACTION = "http://tempuri.org/TTFlightsBookingV2App/FlightBookingService/BookFlight";
    /**
     * Name of the outermost body element created at the start of doInBackground. The whole
     * ObjBookFlightRequest tree hangs under it.
     */
    String METHOD_NAME = "BookFlight";
    /**
     * Every SoapObject in doInBackground is created with this namespace, so all request elements,
     * down to each Segment and PaxInfo, share one namespace.
     */
    String NAMESPACE = "http://tempuri.org/TTFlightsBookingV2App/FlightBookingService";
    /**
     * Endpoint handed to HttpTransportSE together with a 120000 ms timeout. getXmlRequestString
     * never contacts it.
     */
    String URL = "https://203.0.113.10/TTFlightsBookingV2Apppay/FlightBookingService.asmx";

    Context mContext;
    SharedPreferences sp;
    ProgressDialog pd;
    /**
     * Success flag read by onPostExecute. It starts false and becomes true only when the response
     * has ErrorBool "false" and PaymentStatus "Payment Success". An exception, a null response
     * body or any other response values leave it false.
     */
    boolean response_flag = false;

    /**
     * status receives the response's IPBlock text only on the failure branch. It otherwise stays
     * "", which sends onPostExecute to the IP-block alert. paymentstatus keeps the PaymentStatus
     * text from any parsed response.
     */
    String status = "", paymentstatus = "";

    /**
     * Card details are read only in doInBackground and getXmlRequestString, so the caller must
     * assign them after construction and before execute(). Each one is passed through
     * CryptUtil.encrypt before it goes into the request, and cardType is also written to
     * preferences under "cardtype".
     */
    public String cardType, cardNumber, cardCvv, expiryDate, cardTitle, cardFirstName, cardLastName;
    /**
     * Receives the outcome in onPostExecute: DisplayBookingThanks on success, DisplayMessage when
     * the service reports IPBlock "true".
     */
    CardDetailFragment cardDetailFragment;

    /**
     * Used only as the second argument to GlobalClass.ShowAlertIpBlock on the failure path. Assign
     * it before execute() if that alert needs it.
     */
    public EditText cvv_edit_txt;

    /**
     * Only stores the three collaborators and does no work. The card fields and cvv_edit_txt stay
     * null until the caller sets them, and the booking model is fetched later from the static
     * field on FlightBookingDetailFragment.
     */
    public GetBookingResponseApi(SharedPreferences sp, Context mContext, CardDetailFragment cardDetailFragment) {
        this.sp = sp;
        this.mContext = mContext;
        this.cardDetailFragment = cardDetailFragment;
    }

    /**
     * Runs on the UI thread before doInBackground starts, so the dialog is visible for the whole
     * network call.
     */
    @Override
    protected void onPreExecute() {
        pd = new ProgressDialog(mContext);
        pd.setMessage("Please wait...");
        pd.show();
        // Making the dialog non-cancelable stops the user from dismissing it with back while the
        // booking is in flight. Only the dismiss calls in the catch block and in onPostExecute
        // remove it.
        pd.setCancelable(false);
    }

    /**
     * Runs on a worker thread. It builds the whole request tree, calls the service and records the
     * result in response_flag, status, paymentstatus and preferences, because AsyncTask<Void,
     * Void, Void> offers no return value. Any exception thrown anywhere in the try block stops
     * processing and leaves the failure defaults in place.
     */
    @Override
    protected Void doInBackground(Void... params) {
        try {
            // Reads the booking from a static field, so the details fragment must have filled it
            // before this task runs. A null model throws at the next line, and the catch turns
            // that into a failed booking.
            BookingDetailInfoModel bookingDetailInfoModel = FlightBookingDetailFragment.bookingDetailModel;
            // The search result supplies fares, carrier data, both legs' segments, the baggage
            // list and the domain. Passenger, address, contact, seat and baggage price come from
            // the booking model instead.
            SearchResultModel searchResultModel = bookingDetailInfoModel.getSearchResultModel();

            //initialize Soap Object
            SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
            //add properties in Request
            SoapObject ObjBookFlightRequest = new SoapObject(NAMESPACE, "ObjBookFlightRequest");
            /****************************ObjBookFlightRequest*************************************/
            SoapObject BookFare = new SoapObject(NAMESPACE, "BookFare");
            // SoapObject keeps properties in insertion order. The child elements of BookFare are
            // therefore written in the order of these addProperty calls, so insert new fields
            // where the service expects them.
            BookFare.addProperty("AdultFare", searchResultModel.getAdultFare());
            BookFare.addProperty("AdultNetFare", searchResultModel.getAdultNetFare());
            BookFare.addProperty("AdultTax", searchResultModel.getAdultTax());
            BookFare.addProperty("Carrier", searchResultModel.getCarrier());
            BookFare.addProperty("CarrierName", searchResultModel.getCarrierName());
            BookFare.addProperty("ChildFare", searchResultModel.getChildFare());
            BookFare.addProperty("ChildNetFare", searchResultModel.getChildNetFare());
            BookFare.addProperty("ChildTax", searchResultModel.getChildTax());
            BookFare.addProperty("DepartureAirportCode", searchResultModel.getDeparatureAirportCode());
            BookFare.addProperty("DepartureAirportName", searchResultModel.getDepartureAirportName());
            BookFare.addProperty("DepartureDate", searchResultModel.getDepartureDate());
            BookFare.addProperty("DestinationAirportCode", searchResultModel.getDestinationAirportCode());
            BookFare.addProperty("DestinationAirportName", searchResultModel.getDestinationAirportName());
            BookFare.addProperty("Direct", searchResultModel.getDirect());
            BookFare.addProperty("InfantFare", searchResultModel.getInfantFare());
            BookFare.addProperty("InfantNetFare", searchResultModel.getInfantNetFare());
            BookFare.addProperty("InfantTax", searchResultModel.getInfantTax());
            BookFare.addProperty("ReturnDate", searchResultModel.getReturnDate());
            BookFare.addProperty("OneWay", searchResultModel.getOneWay());
            BookFare.addProperty("MarkUpFare", searchResultModel.getMarkUpFare());
            // Concatenating with "" turns whatever getTotalFare returns into its string form
            // before it is added. For example, a value of 245.5 goes out as "245.5".
            BookFare.addProperty("TotalFare", "" + searchResultModel.getTotalFare());
            BookFare.addProperty("TotalNetFare", searchResultModel.getTotalNetFare());
            BookFare.addProperty("TotalTax", searchResultModel.getTotalTax());
            BookFare.addProperty("FareType", searchResultModel.getFareType());
            // Seat is the one BookFare field taken from the booking model rather than from the
            // search result.
            BookFare.addProperty("Seat", bookingDetailInfoModel.getSeat());
            BookFare.addProperty("IsAvailable", searchResultModel.getIsAvailable());

            /*****************************************BaggageInformation********************************/
            SoapObject BaggageInformation = new SoapObject(NAMESPACE, "BaggageInformation");

            // The baggage list may be null. In that case the loop is skipped, and an empty
            // BaggageInformation element is still added at the next step, so the element is always
            // present.
            ArrayList<BaggageInfoModel> baggageInfoList = searchResultModel.getBaggageInfoList();

            if (baggageInfoList != null) {
                for (int i = 0; i < baggageInfoList.size(); i++) {
                    BaggageInfoModel baggageInfoModel = baggageInfoList.get(i);

                    // Each baggage entry becomes its own Baggage child. Adding several properties
                    // with the same name "Baggage" produces repeated sibling elements rather than
                    // overwriting one. Two entries, for example, give two Baggage elements with
                    // their OBbaggage and IBbaggage values.
                    SoapObject Baggage = new SoapObject(NAMESPACE, "Baggage");
                    Baggage.addProperty("OBbaggage", baggageInfoModel.getOBbaggage());
                    Baggage.addProperty("IBbaggage", baggageInfoModel.getIBbaggage());

                    BaggageInformation.addProperty("Baggage", Baggage);

                }
            }

            // BaggageInformation is placed after IsAvailable and before ItemId. Moving this call
            // moves the element in the serialized output.
            BookFare.addProperty("BaggageInformation", BaggageInformation);

            /*****************************************BaggageInformation********************************/

            BookFare.addProperty("ItemId", searchResultModel.getItemId());
            // ItemId, TransactionId and FareRule are copied unchanged from the search result so
            // the service can match this booking to the fare that was priced.
            BookFare.addProperty("TransactionId", searchResultModel.getTransactionId());
            BookFare.addProperty("FareRule", searchResultModel.getFareRule());

            /***********************************************Legs***********************************************************/
            SoapObject Legs = new SoapObject(NAMESPACE, "Legs");
            /************************************************ Leg1 ********************************************************/
            SoapObject Leg1 = new SoapObject(NAMESPACE, "Leg");
            // The outbound leg is always sent, even for one-way trips, and is labelled with the
            // literal direction OUTBOUND.
            Leg1.addProperty("Direction", "OUTBOUND");

            // Container for the outbound segments. It gets one "Segment" child per element of
            // searchOutboundList, in list order.
            SoapObject Segments = new SoapObject(NAMESPACE, "Segments");

            // Collects distinct carrier codes from both legs. After the inbound loop it is trimmed
            // and sent as TSACarrier.
            StringBuilder str = new StringBuilder();
            /***************************Outbound*********************************/
            ArrayList<SearchOutboundModel> searchOutboundList = searchResultModel.getSearchOutboundList();
            // The outbound list must be non-null, or size() throws and the booking fails through
            // the catch. An empty list sends an OUTBOUND leg with an empty Segments element.
            for (int i = 0; i < searchOutboundList.size(); i++) {

                SearchOutboundModel searchOutboundModel = searchOutboundList.get(i);

                SoapObject segment = new SoapObject(NAMESPACE, "Segment");

                // These sixteen fields are added for every segment, whatever their value, so empty
                // strings go out as empty elements.
                segment.addProperty("ArrivalDateTime", searchOutboundModel.getArrivalDateTime());
                segment.addProperty("CabinClass", searchOutboundModel.getCabinClass());
                segment.addProperty("Carrier", searchOutboundModel.getCarrier());
                segment.addProperty("CarrierName", searchOutboundModel.getCarrierName());
                segment.addProperty("DeparatureAirportCode", searchOutboundModel.getDeparatureAirportCode());
                segment.addProperty("DeparatureDateTime", searchOutboundModel.getDeparatureDateTime());
                segment.addProperty("DepartureAirportName", searchOutboundModel.getDepartureAirportName());
                segment.addProperty("DestinationAirportCode", searchOutboundModel.getDestinationAirportCode());
                segment.addProperty("DestinationAirportName", searchOutboundModel.getDestinationAirportName());
                segment.addProperty("Equipment", searchOutboundModel.getEquipment());
                segment.addProperty("eTicketing", searchOutboundModel.getETicketing());
                segment.addProperty("FlightClass", searchOutboundModel.getFlightClass());
                segment.addProperty("FlightNumber", searchOutboundModel.getFlightNumber());
                segment.addProperty("SeatsAvailable", searchOutboundModel.getSeatAvailable());
                segment.addProperty("Stops", searchOutboundModel.getStops());
                segment.addProperty("FlightDuration", searchOutboundModel.getFlightDuration());

                // For the optional fields below, an empty string means the element is left out.
                // The getters must return non-null strings, because a null makes length() throw,
                // and the outer catch then reports the booking as failed.
                if (searchOutboundModel.getBoolConnection().length() != 0) {
                    segment.addProperty("BoolConnection", searchOutboundModel.getBoolConnection());
                }

                // Unlike most optional fields, OCarrier and OCarrierName are always present. When
                // the model value is empty they are sent as an explicit empty string instead of
                // being omitted.
                if (searchOutboundModel.getOCarrier().length() != 0) {
                    segment.addProperty("OCarrier", searchOutboundModel.getOCarrier());
                } else {
                    segment.addProperty("OCarrier", "");
                }
                if (searchOutboundModel.getOCarrierName().length() != 0) {
                    segment.addProperty("OCarrierName", searchOutboundModel.getOCarrierName());
                } else {
                    segment.addProperty("OCarrierName", "");
                }
                if (searchOutboundModel.getAvailabilitySource().length() != 0) {
                    segment.addProperty("AvailabilitySource", searchOutboundModel.getAvailabilitySource());
                }
                if (searchOutboundModel.getBookingCounts().length() != 0) {
                    segment.addProperty("BookingCounts", searchOutboundModel.getBookingCounts());
                }
                if (searchOutboundModel.getChangeOfPlane().length() != 0) {
                    segment.addProperty("ChangeOfPlane", searchOutboundModel.getChangeOfPlane());
                }
                if (searchOutboundModel.getClassOfService().length() != 0) {
                    segment.addProperty("ClassOfService", searchOutboundModel.getClassOfService());
                }
                if (searchOutboundModel.getDistance().length() != 0) {
                    segment.addProperty("Distance", searchOutboundModel.getDistance());
                }
                if (searchOutboundModel.getETicketability().length() != 0) {
                    segment.addProperty("ETicketability", searchOutboundModel.getETicketability());
                }
                if (searchOutboundModel.getFlightTime().length() != 0) {
                    segment.addProperty("FlightTime", searchOutboundModel.getFlightTime());
                }
                // Group and Key follow the same always-present rule as OCarrier. With an empty
                // model value the element is still written with an empty string.
                if (searchOutboundModel.getGroup().length() != 0) {
                    segment.addProperty("Group", searchOutboundModel.getGroup());
                } else {
                    segment.addProperty("Group", "");
                }
                if (searchOutboundModel.getKey().length() != 0) {
                    segment.addProperty("Key", searchOutboundModel.getKey());
                } else {
                    segment.addProperty("Key", "");
                }
                if (searchOutboundModel.getMarriageGrp().length() != 0) {
                    segment.addProperty("MarriageGrp", searchOutboundModel.getMarriageGrp());
                }
                if (searchOutboundModel.getOFlightNumber().length() != 0) {
                    segment.addProperty("OFlightNumber", searchOutboundModel.getOFlightNumber());
                }
                if (searchOutboundModel.getOptionalServicesIndicator().length() != 0) {
                    segment.addProperty("OptionalServicesIndicator", searchOutboundModel.getOptionalServicesIndicator());
                }
                if (searchOutboundModel.getParticipantLevel().length() != 0) {
                    segment.addProperty("ParticipantLevel", searchOutboundModel.getParticipantLevel());
                }
                if (searchOutboundModel.getSeat().length() != 0) {
                    segment.addProperty("Seat", searchOutboundModel.getSeat());
                }
                if (searchOutboundModel.getStrArrivalDateTime().length() != 0) {
                    segment.addProperty("StrArrivalDateTime", searchOutboundModel.getStrArrivalDateTime());
                }
                if (searchOutboundModel.getStrDeparatureDateTime().length() != 0) {
                    segment.addProperty("StrDeparatureDateTime", searchOutboundModel.getStrDeparatureDateTime());
                }
                if (searchOutboundModel.getDeparatureDateTime().length() != 0) {
                    segment.addProperty("StrDeparatureDateTime", searchOutboundModel.getDeparatureDateTime());
                }
                if (searchOutboundModel.getTravelTime().length() != 0) {
                    segment.addProperty("TravelTime", searchOutboundModel.getTravelTime());
                }
                if (searchOutboundModel.getFareBasisCodeAdult().length() != 0) {
                    segment.addProperty("FareBasisCodeAdult", searchOutboundModel.getFareBasisCodeAdult());
                }
                if (searchOutboundModel.getFareBasisCodeChild().length() != 0) {
                    segment.addProperty("FareBasisCodeChild", searchOutboundModel.getFareBasisCodeChild());
                }
                if (searchOutboundModel.getFareBasisCodeInfant().length() != 0) {
                    segment.addProperty("FareBasisCodeInfant", searchOutboundModel.getFareBasisCodeInfant());
                }
                if (searchOutboundModel.getFareBasisCodeYouth().length() != 0) {
                    segment.addProperty("FareBasisCodeYouth", searchOutboundModel.getFareBasisCodeYouth());
                }
                if (searchOutboundModel.getDepAirportTerminal().length() != 0) {
                    segment.addProperty("DepAirportTerminal", searchOutboundModel.getDepAirportTerminal());
                }
                if (searchOutboundModel.getArvAirportTerminal().length() != 0) {
                    segment.addProperty("ArvAirportTerminal", searchOutboundModel.getArvAirportTerminal());
                }
                if (searchOutboundModel.getBaggages().length() != 0) {
                    segment.addProperty("Baggages", searchOutboundModel.getBaggages());
                }

                // Segments gains one repeated "Segment" property per loop pass. Order in the list
                // is order in the request, so the first outbound flight comes first.
                Segments.addProperty("Segment", segment);

                // A carrier is appended only if the accumulated text does not already contain it.
                // For segments with carriers BA, BA and AA, str ends as "BA, AA, ". An empty
                // carrier code is never appended, because every string contains "".
                if (!str.toString().contains(searchOutboundModel.getCarrier()))
                    str.append(searchOutboundModel.getCarrier() + ", ");

            }
            // Segments goes into the leg and the leg into Legs only after the loop, so both
            // containers hold the complete outbound set when attached.
            Leg1.addProperty("Segments", Segments);
            Legs.addProperty("Leg", Leg1);
            /************************************************ Leg1 ********************************************************/
            /************************************************ Leg2 ********************************************************/

            if (searchResultModel.getOneWay().equalsIgnoreCase("false")) {

                // Reached only when OneWay equals "false", ignoring case, so "False" also builds a
                // return leg. Any other value, such as "true" or "", sends only the outbound leg.
                // A null OneWay throws and fails the booking.
                SoapObject Leg2 = new SoapObject(NAMESPACE, "Leg");
                // The second leg uses the same element name "Leg" as the first and is told apart
                // only by its Direction value, INBOUND.
                Leg2.addProperty("Direction", "INBOUND");

                SoapObject Segments2 = new SoapObject(NAMESPACE, "Segments");

                /***************************Inbound*********************************/
                ArrayList<SearchInboundModel> searchInboundList = searchResultModel.getSearchInboundList();

                // Mirrors the outbound loop, using the Return getters of each inbound model. The
                // same empty-means-omit rule and the same always-present OCarrier, OCarrierName,
                // Group and Key apply, and a null getter result again fails the whole booking.
                for (int i = 0; i < searchInboundList.size(); i++) {

                    SearchInboundModel searchInboundModel = searchInboundList.get(i);

                    SoapObject segment2 = new SoapObject(NAMESPACE, "Segment");

                    // These fourteen fields are always written. SeatsAvailable and Stops are added
                    // at the end of the segment instead of near the start, as in the outbound
                    // loop.
                    segment2.addProperty("ArrivalDateTime", searchInboundModel.getReturnArrivalDateTime());
                    segment2.addProperty("CabinClass", searchInboundModel.getReturnCabinClass());
                    segment2.addProperty("Carrier", searchInboundModel.getReturnCarrier());
                    segment2.addProperty("CarrierName", searchInboundModel.getReturnCarrierName());
                    segment2.addProperty("DeparatureAirportCode", searchInboundModel.getReturnDeparatureAirportCode());
                    segment2.addProperty("DeparatureDateTime", searchInboundModel.getReturnDeparatureDateTime());
                    segment2.addProperty("DepartureAirportName", searchInboundModel.getReturnDepartureAirportName());
                    segment2.addProperty("DestinationAirportCode", searchInboundModel.getReturnDestinationAirportCode());
                    segment2.addProperty("DestinationAirportName", searchInboundModel.getReturnDestinationAirportName());
                    segment2.addProperty("Equipment", searchInboundModel.getReturnEquipment());
                    segment2.addProperty("eTicketing", searchInboundModel.getReturnETicketing());
                    segment2.addProperty("FlightClass", searchInboundModel.getReturnFlightClass());
                    segment2.addProperty("FlightDuration", searchInboundModel.getReturnFlightDuration());
                    segment2.addProperty("FlightNumber", searchInboundModel.getReturnFlightNumber());

                    // BoolConnection is optional here too. It is written only when the return
                    // value is non-empty.
                    if (searchInboundModel.getReturnBoolConnection().length() != 0) {
                        segment2.addProperty("BoolConnection", searchInboundModel.getReturnBoolConnection());
                    }
                    if (searchInboundModel.getReturnOCarrier().length() != 0) {
                        segment2.addProperty("OCarrier", searchInboundModel.getReturnOCarrier());
                    } else {
                        segment2.addProperty("OCarrier", "");
                    }

                    if (searchInboundModel.getReturnOCarrierName().length() != 0) {
                        segment2.addProperty("OCarrierName", searchInboundModel.getReturnOCarrierName());
                    } else {
                        segment2.addProperty("OCarrierName", "");
                    }

                    if (searchInboundModel.getReturnAvailabilitySource().length() != 0) {
                        segment2.addProperty("AvailabilitySource", searchInboundModel.getReturnAvailabilitySource());
                    }
                    if (searchInboundModel.getReturnBookingCounts().length() != 0) {
                        segment2.addProperty("BookingCounts", searchInboundModel.getReturnBookingCounts());
                    }
                    if (searchInboundModel.getReturnChangeOfPlane().length() != 0) {
                        segment2.addProperty("ChangeOfPlane", searchInboundModel.getReturnChangeOfPlane());
                    }
                    if (searchInboundModel.getReturnClassOfService().length() != 0) {
                        segment2.addProperty("ClassOfService", searchInboundModel.getReturnClassOfService());
                    }
                    if (searchInboundModel.getReturnDistance().length() != 0) {
                        segment2.addProperty("Distance", searchInboundModel.getReturnDistance());
                    }
                    if (searchInboundModel.getReturnETicketability().length() != 0) {
                        segment2.addProperty("ETicketability", searchInboundModel.getReturnETicketability());
                    }
                    if (searchInboundModel.getReturnFlightTime().length() != 0) {
                        segment2.addProperty("FlightTime", searchInboundModel.getReturnFlightTime());
                    }

                    if (searchInboundModel.getReturnGroup().length() != 0) {
                        segment2.addProperty("Group", searchInboundModel.getReturnGroup());
                    } else {
                        segment2.addProperty("Group", "");
                    }
                    if (searchInboundModel.getReturnKey().length() != 0) {
                        segment2.addProperty("Key", searchInboundModel.getReturnKey());
                    } else {
                        segment2.addProperty("Key", "");
                    }
                    if (searchInboundModel.getReturnMarriageGrp().length() != 0) {
                        segment2.addProperty("MarriageGrp", searchInboundModel.getReturnMarriageGrp());
                    }
                    if (searchInboundModel.getReturnOFlightNumber().length() != 0) {
                        segment2.addProperty("OFlightNumber", searchInboundModel.getReturnOFlightNumber());
                    }
                    if (searchInboundModel.getReturnOptionalServicesIndicator().length() != 0) {
                        segment2.addProperty("OptionalServicesIndicator", searchInboundModel.getReturnOptionalServicesIndicator());
                    }
                    if (searchInboundModel.getReturnParticipantLevel().length() != 0) {
                        segment2.addProperty("ParticipantLevel", searchInboundModel.getReturnParticipantLevel());
                    }
                    if (searchInboundModel.getReturnSeat().length() != 0) {
                        segment2.addProperty("Seat", searchInboundModel.getReturnSeat());
                    }
                    if (searchInboundModel.getReturnStrArrivalDateTime().length() != 0) {
                        segment2.addProperty("StrArrivalDateTime", searchInboundModel.getReturnStrArrivalDateTime());
                    }
                    if (searchInboundModel.getReturnStrDeparatureDateTime().length() != 0) {
                        segment2.addProperty("StrDeparatureDateTime", searchInboundModel.getReturnStrDeparatureDateTime());
                    }
                    if (searchInboundModel.getReturnDeparatureDateTime().length() != 0) {
                        segment2.addProperty("StrDeparatureDateTime", searchInboundModel.getReturnDeparatureDateTime());
                    }
                    if (searchInboundModel.getReturnTravelTime().length() != 0) {
                        segment2.addProperty("TravelTime", searchInboundModel.getReturnTravelTime());
                    }
                    if (searchInboundModel.getReturnFareBasisCodeAdult().length() != 0) {
                        segment2.addProperty("FareBasisCodeAdult", searchInboundModel.getReturnFareBasisCodeAdult());
                    }
                    if (searchInboundModel.getReturnFareBasisCodeChild().length() != 0) {
                        segment2.addProperty("FareBasisCodeChild", searchInboundModel.getReturnFareBasisCodeChild());
                    }
                    if (searchInboundModel.getReturnFareBasisCodeInfant().length() != 0) {
                        segment2.addProperty("FareBasisCodeInfant", searchInboundModel.getReturnFareBasisCodeInfant());
                    }
                    if (searchInboundModel.getReturnFareBasisCodeYouth().length() != 0) {
                        segment2.addProperty("FareBasisCodeYouth", searchInboundModel.getReturnFareBasisCodeYouth());
                    }
                    if (searchInboundModel.getReturnDepAirportTerminal().length() != 0) {
                        segment2.addProperty("DepAirportTerminal", searchInboundModel.getReturnDepAirportTerminal());
                    }
                    if (searchInboundModel.getReturnArvAirportTerminal().length() != 0) {
                        segment2.addProperty("ArvAirportTerminal", searchInboundModel.getReturnArvAirportTerminal());
                    }
                    if (searchInboundModel.getReturnBaggages().length() != 0) {
                        segment2.addProperty("Baggages", searchInboundModel.getReturnBaggages());
                    }

                    // SeatsAvailable and Stops come after all optional fields in inbound segments.
                    // Because insertion order is output order, inbound Segment elements end with
                    // these two, while outbound ones carry them before FlightDuration.
                    segment2.addProperty("SeatsAvailable", searchInboundModel.getReturnSeatAvailable());
                    segment2.addProperty("Stops", searchInboundModel.getReturnStops());

                    Segments2.addProperty("Segment", segment2);

                    // Inbound carriers are added to the same builder as the outbound ones, so a
                    // carrier seen on either leg appears once. Outbound BA plus inbound BA and IB
                    // gives "BA, IB, " before trimming.
                    if (!str.toString().contains(searchInboundModel.getReturnCarrier()))
                        str.append(searchInboundModel.getReturnCarrier() + ", ");


                }

                Leg2.addProperty("Segments", Segments2);
                // For a return trip, Legs now holds two "Leg" children, OUTBOUND first and INBOUND
                // second.
                Legs.addProperty("Leg", Leg2);
            }

            /************************************************ Leg2 ********************************************************/
            BookFare.addProperty("Legs", Legs);
            // BookFare is complete at this point: fare fields, BaggageInformation, the identifiers
            // and Legs, in that order.
            ObjBookFlightRequest.addProperty("BookFare", BookFare);
            // Insurance and Flexibool are always sent with these fixed values. The fare selection
            // has no influence on them.
            ObjBookFlightRequest.addProperty("Insurance", "false");
            ObjBookFlightRequest.addProperty("Flexibool", "N");
            /*****************************PAX INFO********************************/

            SoapObject AdtPaxInfo = new SoapObject(NAMESPACE, "AdtPaxInfo");
            // The adult list must be non-null. When it is empty, AdtPaxInfo is left out entirely,
            // while the child and infant blocks below fall back to an empty-string element
            // instead.
            List<AdultPassangerModel> adultPassangerModelList = bookingDetailInfoModel.getAdultPassangerList();

            if (adultPassangerModelList.size() > 0) {
                for (int i = 0; i < adultPassangerModelList.size(); i++) {
                    AdultPassangerModel adultPassangerModel = adultPassangerModelList.get(i);
                    // Each adult becomes one PaxInfo child with the same seven fields used for
                    // children and infants. The PaxType value comes from the model and is not set
                    // here.
                    SoapObject PaxInfo = new SoapObject(NAMESPACE, "PaxInfo");

                    PaxInfo.addProperty("PaxLastName", adultPassangerModel.getPasLastName());
                    PaxInfo.addProperty("PaxFirstName", adultPassangerModel.getPasFirstName());
                    PaxInfo.addProperty("PaxTitle", adultPassangerModel.getPasTitle());
                    PaxInfo.addProperty("PaxType", adultPassangerModel.getPasType());
                    PaxInfo.addProperty("PaxDOB", adultPassangerModel.getPasDOB());
                    PaxInfo.addProperty("PaxMealReq", adultPassangerModel.getPasMealReq());
                    PaxInfo.addProperty("PaxNationality", adultPassangerModel.getPasNationality());

                    AdtPaxInfo.addProperty("PaxInfo", PaxInfo);

                }
                ObjBookFlightRequest.addProperty("AdtPaxInfo", AdtPaxInfo);
            }

            // The child list must be non-null. Two children produce two PaxInfo elements under
            // ChdPaxInfo, and zero children produce ChdPaxInfo with an empty string.
            List<ChildPassangerModel> childPassangerModelList = bookingDetailInfoModel.getChildPassangerList();
            if (childPassangerModelList.size() > 0) {

                SoapObject ChdPaxInfo = new SoapObject(NAMESPACE, "ChdPaxInfo");

                for (int i = 0; i < childPassangerModelList.size(); i++) {
                    ChildPassangerModel childPassangerModel = childPassangerModelList.get(i);
                    SoapObject PaxInfo = new SoapObject(NAMESPACE, "PaxInfo");

                    PaxInfo.addProperty("PaxLastName", childPassangerModel.getPasLastName());
                    PaxInfo.addProperty("PaxFirstName", childPassangerModel.getPasFirstName());
                    PaxInfo.addProperty("PaxTitle", childPassangerModel.getPasTitle());
                    PaxInfo.addProperty("PaxType", childPassangerModel.getPasType());
                    PaxInfo.addProperty("PaxDOB", childPassangerModel.getPasDOB());
                    PaxInfo.addProperty("PaxMealReq", childPassangerModel.getPasMealReq());
                    PaxInfo.addProperty("PaxNationality", childPassangerModel.getPasNationality());

                    ChdPaxInfo.addProperty("PaxInfo", PaxInfo);
                }

                ObjBookFlightRequest.addProperty("ChdPaxInfo", ChdPaxInfo);
            } else {
                // ChdPaxInfo is kept present with an empty value when there are no children, so
                // the request always carries this element.
                ObjBookFlightRequest.addProperty("ChdPaxInfo", "");
            }

            // Infants follow the child rule: one PaxInfo each when the list is non-empty,
            // otherwise an empty-string InfPaxInfo.
            List<InfantPassangerModel> infantPassangerModelList = bookingDetailInfoModel.getInfantPassangerList();

            if (infantPassangerModelList.size() > 0) {
                SoapObject InfPaxInfo = new SoapObject(NAMESPACE, "InfPaxInfo");

                for (int i = 0; i < infantPassangerModelList.size(); i++) {
                    InfantPassangerModel infantPassangerModel = infantPassangerModelList.get(i);
                    SoapObject PaxInfo = new SoapObject(NAMESPACE, "PaxInfo");

                    PaxInfo.addProperty("PaxLastName", infantPassangerModel.getPasLastName());
                    PaxInfo.addProperty("PaxFirstName", infantPassangerModel.getPasFirstName());
                    PaxInfo.addProperty("PaxTitle", infantPassangerModel.getPasTitle());
                    PaxInfo.addProperty("PaxType", infantPassangerModel.getPasType());
                    PaxInfo.addProperty("PaxDOB", infantPassangerModel.getPasDOB());
                    PaxInfo.addProperty("PaxMealReq", infantPassangerModel.getPasMealReq());
                    PaxInfo.addProperty("PaxNationality", infantPassangerModel.getPasNationality());

                    InfPaxInfo.addProperty("PaxInfo", PaxInfo);
                }

                ObjBookFlightRequest.addProperty("InfPaxInfo", InfPaxInfo);

            } else {
                ObjBookFlightRequest.addProperty("InfPaxInfo", "");
            }


            /**************************** PAX INFO ***********************************/
            /**************************** PaymentDetail ***********************************/


            SharedPreferences.Editor editor = sp.edit();
            // The card type is saved to preferences before the request is sent, so it is stored
            // even when the booking later fails. commit() writes synchronously, which is
            // acceptable here because this runs off the UI thread.
            editor.putString("cardtype", cardType);
            editor.commit();

            // All card values are passed through CryptUtil.encrypt before they enter the request.
            // CardType comes from the booking model, while CardName comes from the cardType field
            // set by the caller.
            SoapObject PaymentDetail = new SoapObject(NAMESPACE, "PaymentDetail");

            PaymentDetail.addProperty("CardType", CryptUtil.encrypt(bookingDetailInfoModel.getCardType()));
            // BankName is always an empty string. No value for it is collected.
            PaymentDetail.addProperty("BankName", "");

            PaymentDetail.addProperty("CardName", CryptUtil.encrypt(cardType));
            PaymentDetail.addProperty("CardNumber", CryptUtil.encrypt(cardNumber));

            PaymentDetail.addProperty("CardVerificationNumber", CryptUtil.encrypt(cardCvv));
            PaymentDetail.addProperty("CardIssueNumber", CryptUtil.encrypt(cardCvv));
            PaymentDetail.addProperty("CardExpiry", CryptUtil.encrypt(expiryDate));
            PaymentDetail.addProperty("CardHolderTitle", CryptUtil.encrypt(cardTitle));
            PaymentDetail.addProperty("CardHolderFirstName", CryptUtil.encrypt(cardFirstName));
            PaymentDetail.addProperty("CardHolderLastName", CryptUtil.encrypt(cardLastName));

            ObjBookFlightRequest.addProperty("PaymentDetail", PaymentDetail);

            /**************************** PaymentDetail ***********************************/
            /**************************** BillingAddress ***********************************/

            SoapObject BillingAddress = new SoapObject(NAMESPACE, "BillingAddress");

            // Billing address fields are copied straight from the booking model without
            // encryption.
            BillingAddress.addProperty("CompanyName", bookingDetailInfoModel.getCompanyName());
            BillingAddress.addProperty("Number", bookingDetailInfoModel.getNumber());
            BillingAddress.addProperty("Street1", bookingDetailInfoModel.getStreetName1());
            BillingAddress.addProperty("Street2", bookingDetailInfoModel.getStreetName2());
            BillingAddress.addProperty("Town", bookingDetailInfoModel.getTownName());
            BillingAddress.addProperty("County", bookingDetailInfoModel.getCountyName());
            BillingAddress.addProperty("PostCode", bookingDetailInfoModel.getPostCode());
            BillingAddress.addProperty("Country", bookingDetailInfoModel.getCountryName());

            ObjBookFlightRequest.addProperty("BillingAddress", BillingAddress);

            /**************************** BillingAddress ***********************************/
            /**************************** DelieveryAddress ***********************************/

            SoapObject DelieveryAddress = new SoapObject(NAMESPACE, "DelieveryAddress");

            // The delivery address is built from exactly the same getters as the billing address,
            // so the two blocks always carry identical values.
            DelieveryAddress.addProperty("CompanyName", bookingDetailInfoModel.getCompanyName());
            DelieveryAddress.addProperty("Number", bookingDetailInfoModel.getNumber());
            DelieveryAddress.addProperty("Street1", bookingDetailInfoModel.getStreetName1());
            DelieveryAddress.addProperty("Street2", bookingDetailInfoModel.getStreetName2());
            DelieveryAddress.addProperty("Town", bookingDetailInfoModel.getTownName());
            DelieveryAddress.addProperty("County", bookingDetailInfoModel.getCountyName());
            DelieveryAddress.addProperty("PostCode", bookingDetailInfoModel.getPostCode());
            DelieveryAddress.addProperty("Country", bookingDetailInfoModel.getCountryName());

            ObjBookFlightRequest.addProperty("DelieveryAddress", DelieveryAddress);

            /**************************** DelieveryAddress ***********************************/
            /**************************** ContactDetail ***********************************/

            SoapObject ContactDetail = new SoapObject(NAMESPACE, "ContactDetail");

            // Phone is sent as entered, while Mobile and both email fields are passed through
            // CryptUtil.encrypt first.
            ContactDetail.addProperty("Phone", bookingDetailInfoModel.getPhoneNumber());

            ContactDetail.addProperty("Mobile", CryptUtil.encrypt(bookingDetailInfoModel.getMobileNumber()));
            ContactDetail.addProperty("Email1", CryptUtil.encrypt(bookingDetailInfoModel.getEmail1()));
            ContactDetail.addProperty("Email2", CryptUtil.encrypt(bookingDetailInfoModel.getEmail2()));

            ObjBookFlightRequest.addProperty("ContactDetail", ContactDetail);

            /**************************** ContactDetail ***********************************/


            ObjBookFlightRequest.addProperty("TicketType", "eTicket");
            // Ticket delivery type is always empty and the delivery amount is "0.0". Together with
            // TicketType eTicket, this sends no physical ticket delivery data.
            ObjBookFlightRequest.addProperty("TicketDelieveryType", "");
            ObjBookFlightRequest.addProperty("TicketDelieveryAmt", "0.0");
            // Domain is copied from the search result, so it reflects the search this fare came
            // from rather than anything in the booking model.
            ObjBookFlightRequest.addProperty("Domain", searchResultModel.getDomain());
            ArrayList<TsaPassangerModel> tsaAdultPassangerList = bookingDetailInfoModel.getTsaAdultPassangerList();

            // The adult TSA list decides TSAflag. A non-empty list sends "true" plus a TSAInfo
            // block, and an empty one sends "false" and no TSAInfo. The list must be non-null.
            if (tsaAdultPassangerList.size() > 0) {
                ObjBookFlightRequest.addProperty("TSAflag", "true");

                /********************************** TSA DETAILS **********************************/

                SoapObject TSAInfo = new SoapObject(NAMESPACE, "TSAInfo");

                for (int i = 0; i < tsaAdultPassangerList.size(); i++) {
                    TsaPassangerModel tsaPassangerModel = tsaAdultPassangerList.get(i);
                    // Each TSA adult becomes a TSADetail with last, first and middle name, gender
                    // and date of birth. All details go into one TSAInfo as repeated siblings.
                    SoapObject TSADetail = new SoapObject(NAMESPACE, "TSADetail");
                    TSADetail.addProperty("PaxLastName", tsaPassangerModel.getPasLastName());
                    TSADetail.addProperty("PaxFirstName", tsaPassangerModel.getPasFirstName());
                    TSADetail.addProperty("PaxMiddleName", tsaPassangerModel.getPasMiddleName());
                    TSADetail.addProperty("PaxGender", tsaPassangerModel.getPasTitle());
                    TSADetail.addProperty("PaxDOB", tsaPassangerModel.getPasDOB());

                    TSAInfo.addProperty("TSADetail", TSADetail);
                }

                // Child TSA entries are only looked at inside the adult branch. With no adult TSA
                // entries, child entries are never sent. When both lists are present, children are
                // appended after adults in the same TSAInfo.
                ArrayList<TsaPassangerModel> tsaChildPassangerList = bookingDetailInfoModel.getTsaChildPassangerList();
                if (tsaChildPassangerList.size() > 0) {

                    for (int i = 0; i < tsaChildPassangerList.size(); i++) {
                        TsaPassangerModel tsaPassangerModel = tsaChildPassangerList.get(i);
                        SoapObject TSADetail = new SoapObject(NAMESPACE, "TSADetail");
                        TSADetail.addProperty("PaxLastName", tsaPassangerModel.getPasLastName());
                        TSADetail.addProperty("PaxFirstName", tsaPassangerModel.getPasFirstName());
                        TSADetail.addProperty("PaxMiddleName", tsaPassangerModel.getPasMiddleName());
                        TSADetail.addProperty("PaxGender", tsaPassangerModel.getPasTitle());
                        TSADetail.addProperty("PaxDOB", tsaPassangerModel.getPasDOB());

                        TSAInfo.addProperty("TSADetail", TSADetail);
                    }
                }
                ObjBookFlightRequest.addProperty("TSAInfo", TSAInfo);
            } else {
                ObjBookFlightRequest.addProperty("TSAflag", "false");
            }

            // The regex removes one trailing comma-space at the very end. "BA, IB, " becomes "BA,
            // IB", and an empty builder stays "". TSACarrier is sent whether or not TSA details
            // were included.
            ObjBookFlightRequest.addProperty("TSACarrier", str.toString().replaceAll(", $", ""));

            /********************************** TSA DETAILS **********************************/

            SoapObject InsuranceDetail = new SoapObject(NAMESPACE, "InsuranceDetail");

            // Insurance is sent with an empty plan and duration and a zero amount, matching the
            // fixed Insurance "false" added earlier.
            InsuranceDetail.addProperty("InsurancePlan", "");
            InsuranceDetail.addProperty("InsuranceAmount", "0.0");
            InsuranceDetail.addProperty("InsuranceDuration", "");

            ObjBookFlightRequest.addProperty("InsuranceDetail", InsuranceDetail);
            // Referral is always the literal "AND", whatever screen started the booking.
            ObjBookFlightRequest.addProperty("Referral", "AND");
            // The user IP is read from preferences stored elsewhere under "api_userIP". If that
            // key was never written, an empty string is sent.
            ObjBookFlightRequest.addProperty("userIP", sp.getString("api_userIP", ""));

            // These four fields are always sent empty or as "0.0", so the request never carries a
            // pricing solution, a retained reservation, a promo discount or a BFM result.
            ObjBookFlightRequest.addProperty("AirPricingSolution", "");
            ObjBookFlightRequest.addProperty("RetainReservation", "");
            ObjBookFlightRequest.addProperty("discountPromo", "0.0");
            ObjBookFlightRequest.addProperty("BFMRes", "");
            // Strips the pound sign so only the number is sent. For example, "£25.00" becomes
            // "25.00", and a value without the symbol passes through unchanged. getBaggagePrice
            // must be non-null.
            ObjBookFlightRequest.addProperty("BaggageFare", bookingDetailInfoModel.getBaggagePrice().replace("£", ""));

            // The request tree is only attached to the BookFlight element after every block is
            // built, so any exception above leaves nothing sent.
            request.addProperty("ObjBookFlightRequest", ObjBookFlightRequest);

            // Uses a SOAP 1.1 envelope. dotNet = true tells ksoap2 to format the body the way .NET
            // services expect.
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            envelope.setOutputSoapObject(request);
            // implicitTypes stops ksoap2 from writing type attributes on each element, and turning
            // adornments off stops it from adding its id and root attributes. The body then
            // carries only the element names and values built above.
            envelope.implicitTypes = true;
            envelope.setAddAdornments(false);
            // The timeout is 120000 ms, which is two minutes. A slower reply throws and ends in
            // the failure path.
            HttpTransportSE httpTransport = new HttpTransportSE(URL, 120000);
            // Blocks this worker thread until the response arrives or the call fails. Network or
            // SOAP errors throw, and the catch below handles them.
            httpTransport.call(SOAP_ACTION, envelope);

            // The body is cast to SoapObject. A null body skips all parsing, leaving response_flag
            // false and status "", which onPostExecute turns into the IP-block alert.
            SoapObject result = (SoapObject) envelope.bodyIn;
            if (result != null) {
                // The service's reply is wrapped in a BookFlightResult element, and every field
                // read below comes from that inner object.
                result = (SoapObject) result.getProperty("BookFlightResult");

                // PaymentStatus is read before the success test, so it is recorded on both the
                // success and the failure branch.
                paymentstatus = result.getProperty("PaymentStatus").toString();

                // Success needs both conditions, each compared ignoring case. ErrorBool "false"
                // with PaymentStatus "Payment Success" succeeds. ErrorBool "false" with any other
                // status, or ErrorBool "true", takes the failure branch.
                if (result.getProperty("ErrorBool").toString().equalsIgnoreCase("false") && paymentstatus.equalsIgnoreCase("Payment Success")) {
                    response_flag = true;

                    SharedPreferences.Editor mEditor = sp.edit();
                    // On success, the PNR and the four voucher fields are saved under fixed
                    // preference keys for later screens. A missing property makes getProperty
                    // throw, and the catch then reports failure even though response_flag was
                    // already set to true just above.
                    mEditor.putString("pnr_value", result.getProperty("PNR").toString());
                    mEditor.putString("providevoucher", result.getProperty("ProvideVoucher").toString());
                    mEditor.putString("vouchercode", result.getProperty("VoucherCode").toString());
                    mEditor.putString("vouchervalue", result.getProperty("voucherValue").toString());
                    mEditor.putString("vouchertype", result.getProperty("voucherType").toString());
                    mEditor.commit();
                } else {
                    response_flag = false;
                    // On failure, IPBlock is kept so onPostExecute can tell a message case from
                    // the IP-block alert. Only "true", ignoring case, picks DisplayMessage.
                    status = result.getProperty("IPBlock").toString();
                }
            }


        } catch (Exception e) {
            // Any exception from model access, encryption, transport or parsing ends here. The
            // flags keep the values they had, normally false and "", so the user sees the IP-block
            // alert.
            e.printStackTrace();
            pd.dismiss();
        }
        // Always returns null, because the outcome travels through fields rather than the return
        // value.
        return null;
    }

    /**
     * Runs on the UI thread after doInBackground and acts only on response_flag and status.
     */
    @Override
    protected void onPostExecute(Void result) {
        try {
            // Closes the dialog first so it never stays up, whichever branch follows.
            pd.dismiss();

            // Three outcomes. A successful response shows the thanks screen. A failed response
            // with IPBlock "true" calls DisplayMessage. Anything else shows the IP-block alert,
            // including an exception, a null body or IPBlock "false". With an exception, status is
            // still "", so "".equalsIgnoreCase("true") is false and the alert is shown.
            if (response_flag) {
                cardDetailFragment.DisplayBookingThanks();
            } else {
                if (status.equalsIgnoreCase("true"))
                    cardDetailFragment.DisplayMessage();
                else
                    GlobalClass.ShowAlertIpBlock(mContext, cvv_edit_txt);
            }
        } catch (Exception e) {
            // Exceptions from the fragment callbacks or the alert are only printed, so the UI is
            // left as it was.
            e.printStackTrace();
        }
    }

    // Builds the booking request as an XML string and writes it to the log
    public void getXmlRequestString() {

        // Builds one string mirroring the ObjBookFlightRequest tree from the same static booking
        // model and card fields as doInBackground, then logs it. It sends nothing and changes no
        // preferences or flags, so it can be called at any time after the model and card fields
        // are set.
        try {
            // The XML is built with plain string concatenation, and values go in exactly as their
            // getters or CryptUtil.encrypt return them. The opening and closing tags must be kept
            // balanced by hand.
            String objRequest = "";
            BookingDetailInfoModel bookingDetailInfoModel = FlightBookingDetailFragment.bookingDetailModel;
            SearchResultModel searchResultModel = bookingDetailInfoModel.getSearchResultModel();

            // Only ObjBookFlightRequest is written, with no outer BookFlight element or SOAP
            // envelope around it.
            objRequest += "<ObjBookFlightRequest>";

            /****************************ObjBookFlightRequest*************************************/

            objRequest += "<BookFare>";

            // Each fare value is wrapped in a tag of the same name, in the same order as the SOAP
            // version. A null getter result appears as the text "null" here rather than throwing.
            objRequest += "<AdultFare>" + searchResultModel.getAdultFare() + "</AdultFare>";
            objRequest += "<AdultNetFare>" + searchResultModel.getAdultNetFare() + "</AdultNetFare>";
            objRequest += "<AdultTax>" + searchResultModel.getAdultTax() + "</AdultTax>";
            objRequest += "<Carrier>" + searchResultModel.getCarrier() + "</Carrier>";
            objRequest += "<CarrierName>" + searchResultModel.getCarrierName() + "</CarrierName>";
            objRequest += "<ChildFare>" + searchResultModel.getChildFare() + "</ChildFare>";
            objRequest += "<ChildNetFare>" + searchResultModel.getChildNetFare() + "</ChildNetFare>";
            objRequest += "<ChildTax>" + searchResultModel.getChildTax() + "</ChildTax>";
            objRequest += "<DepartureAirportCode>" + searchResultModel.getDeparatureAirportCode() + "</DepartureAirportCode>";
            objRequest += "<DepartureAirportName>" + searchResultModel.getDepartureAirportName() + "</DepartureAirportName>";
            objRequest += "<DepartureDate>" + searchResultModel.getDepartureDate() + "</DepartureDate>";
            objRequest += "<DestinationAirportCode>" + searchResultModel.getDestinationAirportCode() + "</DestinationAirportCode>";
            objRequest += "<DestinationAirportName>" + searchResultModel.getDestinationAirportName() + "</DestinationAirportName>";
            objRequest += "<Direct>" + searchResultModel.getDirect() + "</Direct>";
            objRequest += "<InfantFare>" + searchResultModel.getInfantFare() + "</InfantFare>";
            objRequest += "<InfantNetFare>" + searchResultModel.getInfantNetFare() + "</InfantNetFare>";
            objRequest += "<InfantTax>" + searchResultModel.getInfantTax() + "</InfantTax>";
            objRequest += "<ReturnDate>" + searchResultModel.getReturnDate() + "</ReturnDate>";
            objRequest += "<OneWay>" + searchResultModel.getOneWay() + "</OneWay>";
            objRequest += "<MarkUpFare>" + searchResultModel.getMarkUpFare() + "</MarkUpFare>";
            objRequest += "<TotalFare>" + searchResultModel.getTotalFare() + "</TotalFare>";
            objRequest += "<TotalNetFare>" + searchResultModel.getTotalNetFare() + "</TotalNetFare>";
            objRequest += "<TotalTax>" + searchResultModel.getTotalTax() + "</TotalTax>";
            objRequest += "<FareType>" + searchResultModel.getFareType() + "</FareType>";
            objRequest += "<Seat>" + bookingDetailInfoModel.getSeat() + "</Seat>";
            objRequest += "<IsAvailable>" + searchResultModel.getIsAvailable() + "</IsAvailable>";

            /*****************************************BaggageInformation********************************/

            objRequest += "<BaggageInformation>";
            // A null baggage list gives an empty BaggageInformation element, just as in
            // doInBackground.
            ArrayList<BaggageInfoModel> baggageInfoList = searchResultModel.getBaggageInfoList();

            if (baggageInfoList != null) {
                for (int i = 0; i < baggageInfoList.size(); i++) {
                    BaggageInfoModel baggageInfoModel = baggageInfoList.get(i);

                    objRequest += "<Baggage>";

                    objRequest += "<OBbaggage>" + baggageInfoModel.getOBbaggage() + "</OBbaggage>";
                    objRequest += "<IBbaggage>" + baggageInfoModel.getIBbaggage() + "</IBbaggage>";

                    objRequest += "</Baggage>";

                }
            }
            // BaggageInformation is closed here before ItemId, keeping the same position as the
            // SOAP build.
            objRequest += "</BaggageInformation>";

            /*****************************************BaggageInformation********************************/

            objRequest += "<ItemId>" + searchResultModel.getItemId() + "</ItemId>";
            objRequest += "<TransactionId>" + searchResultModel.getTransactionId() + "</TransactionId>";
            objRequest += "<FareRule>" + searchResultModel.getFareRule() + "</FareRule>";

            /***********************************************Legs***********************************************************/

            objRequest += "<Legs>";

            /************************************************ Leg1 ********************************************************/

            objRequest += "<Leg>";
            // The outbound leg is always written, with the literal Direction OUTBOUND.
            objRequest += "<Direction>OUTBOUND</Direction>";
            objRequest += "<Segments>";

            // Local carrier accumulator for this method. It gathers the codes again in the same
            // way as doInBackground and has no link to that method's builder.
            StringBuilder str = new StringBuilder();
            /*********************************Outbound*****************************************/
            ArrayList<SearchOutboundModel> searchOutboundList = searchResultModel.getSearchOutboundList();

            // The outbound list must be non-null. An empty list produces an empty Segments element
            // inside the OUTBOUND leg.
            for (int i = 0; i < searchOutboundList.size(); i++) {

                SearchOutboundModel searchOutboundModel = searchOutboundList.get(i);
                objRequest += "<Segment>";
                objRequest += "<ArrivalDateTime>" + searchOutboundModel.getArrivalDateTime() + "</ArrivalDateTime>";
                objRequest += "<CabinClass>" + searchOutboundModel.getCabinClass() + "</CabinClass>";
                objRequest += "<Carrier>" + searchOutboundModel.getCarrier() + "</Carrier>";
                objRequest += "<CarrierName>" + searchOutboundModel.getCarrierName() + "</CarrierName>";
                objRequest += "<DeparatureAirportCode>" + searchOutboundModel.getDeparatureAirportCode() + "</DeparatureAirportCode>";
                objRequest += "<DeparatureDateTime>" + searchOutboundModel.getDeparatureDateTime() + "</DeparatureDateTime>";
                objRequest += "<DepartureAirportName>" + searchOutboundModel.getDepartureAirportName() + "</DepartureAirportName>";
                objRequest += "<DestinationAirportCode>" + searchOutboundModel.getDestinationAirportCode() + "</DestinationAirportCode>";
                objRequest += "<DestinationAirportName>" + searchOutboundModel.getDestinationAirportName() + "</DestinationAirportName>";
                objRequest += "<Equipment>" + searchOutboundModel.getEquipment() + "</Equipment>";
                objRequest += "<eTicketing>" + searchOutboundModel.getETicketing() + "</eTicketing>";
                objRequest += "<FlightClass>" + searchOutboundModel.getFlightClass() + "</FlightClass>";
                objRequest += "<FlightNumber>" + searchOutboundModel.getFlightNumber() + "</FlightNumber>";
                objRequest += "<SeatsAvailable>" + searchOutboundModel.getSeatAvailable() + "</SeatsAvailable>";
                objRequest += "<Stops>" + searchOutboundModel.getStops() + "</Stops>";
                objRequest += "<FlightDuration>" + searchOutboundModel.getFlightDuration() + "</FlightDuration>";



                // Same optional-field rule as the SOAP build: an empty value omits the tag pair,
                // and a null value makes length() throw, which the catch at the end swallows, so
                // nothing is logged.
                if (searchOutboundModel.getBoolConnection().length() != 0) {
                    objRequest += "<BoolConnection>" + searchOutboundModel.getBoolConnection() + "</BoolConnection>";
                }

                // OCarrier, OCarrierName, Group and Key are always written, as an empty tag pair
                // when their value is empty, matching the SOAP build.
                if (searchOutboundModel.getOCarrier().length() != 0) {
                    objRequest += "<OCarrier>" + searchOutboundModel.getOCarrier() + "</OCarrier>";
                } else {
                    objRequest += "<OCarrier></OCarrier>";
                }
                if (searchOutboundModel.getOCarrierName().length() != 0) {
                    objRequest += "<OCarrierName>" + searchOutboundModel.getOCarrierName() + "</OCarrierName>";
                } else {
                    objRequest += "<OCarrierName></OCarrierName>";
                }
                if (searchOutboundModel.getAvailabilitySource().length() != 0) {
                    objRequest += "<AvailabilitySource>" + searchOutboundModel.getAvailabilitySource() + "</AvailabilitySource>";
                }
                if (searchOutboundModel.getBookingCounts().length() != 0) {
                    objRequest += "<BookingCounts>" + searchOutboundModel.getBookingCounts() + "</BookingCounts>";
                }
                if (searchOutboundModel.getChangeOfPlane().length() != 0) {
                    objRequest += "<ChangeOfPlane>" + searchOutboundModel.getChangeOfPlane() + "</ChangeOfPlane>";
                }
                if (searchOutboundModel.getClassOfService().length() != 0) {
                    objRequest += "<ClassOfService>" + searchOutboundModel.getClassOfService() + "</ClassOfService>";
                }
                if (searchOutboundModel.getDistance().length() != 0) {
                    objRequest += "<Distance>" + searchOutboundModel.getDistance() + "</Distance>";
                }
                if (searchOutboundModel.getETicketability().length() != 0) {
                    objRequest += "<ETicketability>" + searchOutboundModel.getETicketability() + "</ETicketability>";
                }
                if (searchOutboundModel.getFlightTime().length() != 0) {
                    objRequest += "<FlightTime>" + searchOutboundModel.getFlightTime() + "</FlightTime>";
                }

                if (searchOutboundModel.getGroup().length() != 0) {
                    objRequest += "<Group>" + searchOutboundModel.getGroup() + "</Group>";
                } else {
                    objRequest += "<Group></Group>";
                }

                if (searchOutboundModel.getKey().length() != 0) {
                    objRequest += "<Key>" + searchOutboundModel.getKey() + "</Key>";
                } else {
                    objRequest += "<Key></Key>";
                }

                if (searchOutboundModel.getMarriageGrp().length() != 0) {
                    objRequest += "<MarriageGrp>" + searchOutboundModel.getMarriageGrp() + "</MarriageGrp>";
                }
                if (searchOutboundModel.getOFlightNumber().length() != 0) {
                    objRequest += "<OFlightNumber>" + searchOutboundModel.getOFlightNumber() + "</OFlightNumber>";
                }
                if (searchOutboundModel.getOptionalServicesIndicator().length() != 0) {
                    objRequest += "<OptionalServicesIndicator>" + searchOutboundModel.getOptionalServicesIndicator() + "</OptionalServicesIndicator>";
                }
                if (searchOutboundModel.getParticipantLevel().length() != 0) {
                    objRequest += "<ParticipantLevel>" + searchOutboundModel.getParticipantLevel() + "</ParticipantLevel>";
                }
                if (searchOutboundModel.getSeat().length() != 0) {
                    objRequest += "<Seat>" + searchOutboundModel.getSeat() + "</Seat>";
                }
                if (searchOutboundModel.getStrArrivalDateTime().length() != 0) {
                    objRequest += "<StrArrivalDateTime>" + searchOutboundModel.getStrArrivalDateTime() + "</StrArrivalDateTime>";
                }
                if (searchOutboundModel.getStrDeparatureDateTime().length() != 0) {
                    objRequest += "<StrDeparatureDateTime>" + searchOutboundModel.getStrDeparatureDateTime() + "</StrDeparatureDateTime>";
                }
                if (searchOutboundModel.getDeparatureDateTime().length() != 0) {
                    objRequest += "<StrDeparatureDateTime>" + searchOutboundModel.getDeparatureDateTime() + "</StrDeparatureDateTime>";
                }
                if (searchOutboundModel.getTravelTime().length() != 0) {
                    objRequest += "<TravelTime>" + searchOutboundModel.getTravelTime() + "</TravelTime>";
                }
                if (searchOutboundModel.getFareBasisCodeAdult().length() != 0) {
                    objRequest += "<FareBasisCodeAdult>" + searchOutboundModel.getFareBasisCodeAdult() + "</FareBasisCodeAdult>";
                }
                if (searchOutboundModel.getFareBasisCodeChild().length() != 0) {
                    objRequest += "<FareBasisCodeChild>" + searchOutboundModel.getFareBasisCodeChild() + "</FareBasisCodeChild>";
                }
                if (searchOutboundModel.getFareBasisCodeInfant().length() != 0) {
                    objRequest += "<FareBasisCodeInfant>" + searchOutboundModel.getFareBasisCodeInfant() + "</FareBasisCodeInfant>";
                }
                if (searchOutboundModel.getFareBasisCodeYouth().length() != 0) {
                    objRequest += "<FareBasisCodeYouth>" + searchOutboundModel.getFareBasisCodeYouth() + "</FareBasisCodeYouth>";
                }
                if (searchOutboundModel.getDepAirportTerminal().length() != 0) {
                    objRequest += "<DepAirportTerminal>" + searchOutboundModel.getDepAirportTerminal() + "</DepAirportTerminal>";
                }
                if (searchOutboundModel.getArvAirportTerminal().length() != 0) {
                    objRequest += "<ArvAirportTerminal>" + searchOutboundModel.getArvAirportTerminal() + "</ArvAirportTerminal>";
                }
                if (searchOutboundModel.getBaggages().length() != 0) {
                    objRequest += "<Baggages>" + searchOutboundModel.getBaggages() + "</Baggages>";
                }

                // Each segment's closing tag must follow all of its optional fields, so new
                // optional fields belong above this line.
                objRequest += "</Segment>";

                // Same dedupe as in doInBackground: "BA", "BA", "AA" accumulates to "BA, AA, ".
                if (!str.toString().contains(searchOutboundModel.getCarrier()))
                    str.append(searchOutboundModel.getCarrier() + ", ");

            }

            // Closes the outbound Segments and Leg so an inbound Leg can be added as a sibling
            // under Legs.
            objRequest += "</Segments>";
            objRequest += "</Leg>";

            /********************************************** Leg1 **********************************************************/

            /************************************************ Leg2 ********************************************************/

            if (searchResultModel.getOneWay().equalsIgnoreCase("false")) {

                // Written only when OneWay equals "false", ignoring case, the same condition that
                // adds the inbound leg to the SOAP request.
                objRequest += "<Leg>";
                objRequest += "<Direction>INBOUND</Direction>";
                objRequest += "<Segments>";

                /*****************************Inbound*******************************/
                ArrayList<SearchInboundModel> searchInboundList = searchResultModel.getSearchInboundList();

                // Inbound segments use the Return getters and put SeatsAvailable and Stops last,
                // as the SOAP inbound loop does.
                for (int i = 0; i < searchInboundList.size(); i++) {

                    SearchInboundModel searchInboundModel = searchInboundList.get(i);
                    objRequest += "<Segment>";

                    objRequest += "<ArrivalDateTime>" + searchInboundModel.getReturnArrivalDateTime() + "</ArrivalDateTime>";
                    objRequest += "<CabinClass>" + searchInboundModel.getReturnCabinClass() + "</CabinClass>";
                    objRequest += "<Carrier>" + searchInboundModel.getReturnCarrier() + "</Carrier>";
                    objRequest += "<CarrierName>" + searchInboundModel.getReturnCarrierName() + "</CarrierName>";
                    objRequest += "<DeparatureAirportCode>" + searchInboundModel.getReturnDeparatureAirportCode() + "</DeparatureAirportCode>";
                    objRequest += "<DeparatureDateTime>" + searchInboundModel.getReturnDeparatureDateTime() + "</DeparatureDateTime>";
                    objRequest += "<DepartureAirportName>" + searchInboundModel.getReturnDepartureAirportName() + "</DepartureAirportName>";
                    objRequest += "<DestinationAirportCode>" + searchInboundModel.getReturnDestinationAirportCode() + "</DestinationAirportCode>";
                    objRequest += "<DestinationAirportName>" + searchInboundModel.getReturnDestinationAirportName() + "</DestinationAirportName>";
                    objRequest += "<Equipment>" + searchInboundModel.getReturnEquipment() + "</Equipment>";
                    objRequest += "<eTicketing>" + searchInboundModel.getReturnETicketing() + "</eTicketing>";
                    objRequest += "<FlightClass>" + searchInboundModel.getReturnFlightClass() + "</FlightClass>";
                    objRequest += "<FlightDuration>" + searchInboundModel.getReturnFlightDuration() + "</FlightDuration>";
                    objRequest += "<FlightNumber>" + searchInboundModel.getReturnFlightNumber() + "</FlightNumber>";

                    if (searchInboundModel.getReturnBoolConnection().length() != 0) {
                        objRequest += "<BoolConnection>" + searchInboundModel.getReturnBoolConnection() + "</BoolConnection>";
                    }
                    if (searchInboundModel.getReturnOCarrier().length() != 0) {
                        objRequest += "<OCarrier>" + searchInboundModel.getReturnOCarrier() + "</OCarrier>";
                    } else {
                        objRequest += "<OCarrier></OCarrier>";
                    }

                    if (searchInboundModel.getReturnOCarrierName().length() != 0) {
                        objRequest += "<OCarrierName>" + searchInboundModel.getReturnOCarrierName() + "</OCarrierName>";
                    } else {
                        objRequest += "<OCarrierName></OCarrierName>";
                    }

                    if (searchInboundModel.getReturnAvailabilitySource().length() != 0) {
                        objRequest += "<AvailabilitySource>" + searchInboundModel.getReturnAvailabilitySource() + "</AvailabilitySource>";
                    }
                    if (searchInboundModel.getReturnBookingCounts().length() != 0) {
                        objRequest += "<BookingCounts>" + searchInboundModel.getReturnBookingCounts() + "</BookingCounts>";
                    }
                    if (searchInboundModel.getReturnChangeOfPlane().length() != 0) {
                        objRequest += "<ChangeOfPlane>" + searchInboundModel.getReturnChangeOfPlane() + "</ChangeOfPlane>";
                    }
                    if (searchInboundModel.getReturnClassOfService().length() != 0) {
                        objRequest += "<ClassOfService>" + searchInboundModel.getReturnClassOfService() + "</ClassOfService>";
                    }
                    if (searchInboundModel.getReturnDistance().length() != 0) {
                        objRequest += "<Distance>" + searchInboundModel.getReturnDistance() + "</Distance>";
                    }
                    if (searchInboundModel.getReturnETicketability().length() != 0) {
                        objRequest += "<ETicketability>" + searchInboundModel.getReturnETicketability() + "</ETicketability>";
                    }
                    if (searchInboundModel.getReturnFlightTime().length() != 0) {
                        objRequest += "<FlightTime>" + searchInboundModel.getReturnFlightTime() + "</FlightTime>";
                    }

                    if (searchInboundModel.getReturnGroup().length() != 0) {
                        objRequest += "<Group>" + searchInboundModel.getReturnGroup() + "</Group>";
                    } else {
                        objRequest += "<Group></Group>";
                    }

                    if (searchInboundModel.getReturnKey().length() != 0) {
                        objRequest += "<Key>" + searchInboundModel.getReturnKey() + "</Key>";
                    } else {
                        objRequest += "<Key></Key>";
                    }
                    if (searchInboundModel.getReturnMarriageGrp().length() != 0) {
                        objRequest += "<MarriageGrp>" + searchInboundModel.getReturnMarriageGrp() + "</MarriageGrp>";
                    }
                    if (searchInboundModel.getReturnOFlightNumber().length() != 0) {
                        objRequest += "<OFlightNumber>" + searchInboundModel.getReturnOFlightNumber() + "</OFlightNumber>";
                    }
                    if (searchInboundModel.getReturnOptionalServicesIndicator().length() != 0) {
                        objRequest += "<OptionalServicesIndicator>" + searchInboundModel.getReturnOptionalServicesIndicator() + "</OptionalServicesIndicator>";
                    }
                    if (searchInboundModel.getReturnParticipantLevel().length() != 0) {
                        objRequest += "<ParticipantLevel>" + searchInboundModel.getReturnParticipantLevel() + "</ParticipantLevel>";
                    }
                    if (searchInboundModel.getReturnSeat().length() != 0) {
                        objRequest += "<Seat>" + searchInboundModel.getReturnSeat() + "</Seat>";
                    }
                    if (searchInboundModel.getReturnStrArrivalDateTime().length() != 0) {
                        objRequest += "<StrArrivalDateTime>" + searchInboundModel.getReturnStrArrivalDateTime() + "</StrArrivalDateTime>";
                    }
                    if (searchInboundModel.getReturnStrDeparatureDateTime().length() != 0) {
                        objRequest += "<StrDeparatureDateTime>" + searchInboundModel.getReturnStrDeparatureDateTime() + "</StrDeparatureDateTime>";
                    }
                    if (searchInboundModel.getReturnDeparatureDateTime().length() != 0) {
                        objRequest += "<StrDeparatureDateTime>" + searchInboundModel.getReturnDeparatureDateTime() + "</StrDeparatureDateTime>";
                    }
                    if (searchInboundModel.getReturnTravelTime().length() != 0) {
                        objRequest += "<TravelTime>" + searchInboundModel.getReturnTravelTime() + "</TravelTime>";
                    }
                    if (searchInboundModel.getReturnFareBasisCodeAdult().length() != 0) {
                        objRequest += "<FareBasisCodeAdult>" + searchInboundModel.getReturnFareBasisCodeAdult() + "</FareBasisCodeAdult>";
                    }
                    if (searchInboundModel.getReturnFareBasisCodeChild().length() != 0) {
                        objRequest += "<FareBasisCodeChild>" + searchInboundModel.getReturnFareBasisCodeChild() + "</FareBasisCodeChild>";
                    }
                    if (searchInboundModel.getReturnFareBasisCodeInfant().length() != 0) {
                        objRequest += "<FareBasisCodeInfant>" + searchInboundModel.getReturnFareBasisCodeInfant() + "</FareBasisCodeInfant>";
                    }
                    if (searchInboundModel.getReturnFareBasisCodeYouth().length() != 0) {
                        objRequest += "<FareBasisCodeYouth>" + searchInboundModel.getReturnFareBasisCodeYouth() + "</FareBasisCodeYouth>";
                    }
                    if (searchInboundModel.getReturnDepAirportTerminal().length() != 0) {
                        objRequest += "<DepAirportTerminal>" + searchInboundModel.getReturnDepAirportTerminal() + "</DepAirportTerminal>";
                    }
                    if (searchInboundModel.getReturnArvAirportTerminal().length() != 0) {
                        objRequest += "<ArvAirportTerminal>" + searchInboundModel.getReturnArvAirportTerminal() + "</ArvAirportTerminal>";
                    }
                    if (searchInboundModel.getReturnBaggages().length() != 0) {
                        objRequest += "<Baggages>" + searchInboundModel.getReturnBaggages() + "</Baggages>";
                    }

                    // Placed after all optional fields, so inbound Segment text ends with
                    // SeatsAvailable and Stops.
                    objRequest += "<SeatsAvailable>" + searchInboundModel.getReturnSeatAvailable() + "</SeatsAvailable>";
                    objRequest += "<Stops>" + searchInboundModel.getReturnStops() + "</Stops>";

                    objRequest += "</Segment>";


                    // Inbound carriers join the same builder, so a code flown in both directions
                    // is listed once in TSACarrier.
                    if (!str.toString().contains(searchInboundModel.getReturnCarrier()))
                        str.append(searchInboundModel.getReturnCarrier() + ", ");


                }

                objRequest += "</Segments>";
                objRequest += "</Leg>";
            }

            /************************************************ Leg2 ********************************************************/

            objRequest += "</Legs>";
            // Closing Legs and then BookFare ends the fare block before the passenger sections.
            objRequest += "</BookFare>";

            // Concatenating the boolean false gives the text "false", the same value sent as the
            // string "false" in the SOAP request.
            objRequest += "<Insurance>" + false + "</Insurance>";
            objRequest += "<Flexibool>" + "N" + "</Flexibool>";

            /*****************************PAX INFO********************************/

            List<AdultPassangerModel> adultPassangerModelList = bookingDetailInfoModel.getAdultPassangerList();

            // No adults means no AdtPaxInfo tags at all, while the child and infant sections below
            // always write at least an empty tag pair.
            if (adultPassangerModelList.size() > 0) {
                objRequest += "<AdtPaxInfo>";

                for (int i = 0; i < adultPassangerModelList.size(); i++) {
                    AdultPassangerModel adultPassangerModel = adultPassangerModelList.get(i);

                    objRequest += "<PaxInfo>";

                    objRequest += "<PaxLastName>" + adultPassangerModel.getPasLastName() + "</PaxLastName>";
                    objRequest += "<PaxFirstName>" + adultPassangerModel.getPasFirstName() + "</PaxFirstName>";
                    objRequest += "<PaxTitle>" + adultPassangerModel.getPasTitle() + "</PaxTitle>";
                    objRequest += "<PaxType>" + adultPassangerModel.getPasType() + "</PaxType>";
                    objRequest += "<PaxDOB>" + adultPassangerModel.getPasDOB() + "</PaxDOB>";
                    objRequest += "<PaxMealReq>" + adultPassangerModel.getPasMealReq() + "</PaxMealReq>";
                    objRequest += "<PaxNationality>" + adultPassangerModel.getPasNationality() + "</PaxNationality>";

                    objRequest += "</PaxInfo>";
                }

                objRequest += "</AdtPaxInfo>";
            }

            List<ChildPassangerModel> childPassangerModelList = bookingDetailInfoModel.getChildPassangerList();

            if (childPassangerModelList.size() > 0) {
                objRequest += "<ChdPaxInfo>";

                for (int i = 0; i < childPassangerModelList.size(); i++) {
                    ChildPassangerModel childPassangerModel = childPassangerModelList.get(i);

                    objRequest += "<PaxInfo>";

                    objRequest += "<PaxLastName>" + childPassangerModel.getPasLastName() + "</PaxLastName>";
                    objRequest += "<PaxFirstName>" + childPassangerModel.getPasFirstName() + "</PaxFirstName>";
                    objRequest += "<PaxTitle>" + childPassangerModel.getPasTitle() + "</PaxTitle>";
                    objRequest += "<PaxType>" + childPassangerModel.getPasType() + "</PaxType>";
                    objRequest += "<PaxDOB>" + childPassangerModel.getPasDOB() + "</PaxDOB>";
                    objRequest += "<PaxMealReq>" + childPassangerModel.getPasMealReq() + "</PaxMealReq>";
                    objRequest += "<PaxNationality>" + childPassangerModel.getPasNationality() + "</PaxNationality>";

                    objRequest += "</PaxInfo>";

                }
                objRequest += "</ChdPaxInfo>";
            } else {
                // With no children an empty ChdPaxInfo pair is written, matching the empty-string
                // element in the SOAP request.
                objRequest += "<ChdPaxInfo></ChdPaxInfo>";
            }

            List<InfantPassangerModel> infantPassangerModelList = bookingDetailInfoModel.getInfantPassangerList();

            if (infantPassangerModelList.size() > 0) {
                objRequest += "<InfPaxInfo>";

                for (int i = 0; i < infantPassangerModelList.size(); i++) {
                    InfantPassangerModel infantPassangerModel = infantPassangerModelList.get(i);

                    objRequest += "<PaxInfo>";

                    objRequest += "<PaxLastName>" + infantPassangerModel.getPasLastName() + "</PaxLastName>";
                    objRequest += "<PaxFirstName>" + infantPassangerModel.getPasFirstName() + "</PaxFirstName>";
                    objRequest += "<PaxTitle>" + infantPassangerModel.getPasTitle() + "</PaxTitle>";
                    objRequest += "<PaxType>" + infantPassangerModel.getPasType() + "</PaxType>";
                    objRequest += "<PaxDOB>" + infantPassangerModel.getPasDOB() + "</PaxDOB>";
                    objRequest += "<PaxMealReq>" + infantPassangerModel.getPasMealReq() + "</PaxMealReq>";
                    objRequest += "<PaxNationality>" + infantPassangerModel.getPasNationality() + "</PaxNationality>";

                    objRequest += "</PaxInfo>";
                }
                objRequest += "</InfPaxInfo>";

            } else {
                // With no infants an empty InfPaxInfo pair is written.
                objRequest += "<InfPaxInfo></InfPaxInfo>";
            }


            /**************************** PAX INFO ***********************************/
            /**************************** PaymentDetail ***********************************/

            objRequest += "<PaymentDetail>";

            // CardType is taken from the booking model and BankName is always empty.
            objRequest += "<CardType>" + bookingDetailInfoModel.getCardType() + "</CardType>";
            objRequest += "<BankName>" + "" + "</BankName>";

            // The card fields set by the caller are passed through CryptUtil.encrypt here as well,
            // so the logged text holds the values returned by encrypt rather than the raw card
            // data.
            objRequest += "<CardName>" + CryptUtil.encrypt(cardType) + "</CardName>";
            objRequest += "<CardNumber>" + CryptUtil.encrypt(cardNumber) + "</CardNumber>";

            objRequest += "<CardVerificationNumber>" + CryptUtil.encrypt(cardCvv) + "</CardVerificationNumber>";
            objRequest += "<CardIssueNumber>" + CryptUtil.encrypt(cardCvv) + "</CardIssueNumber>";
            objRequest += "<CardExpiry>" + CryptUtil.encrypt(expiryDate) + "</CardExpiry>";
            objRequest += "<CardHolderTitle>" + CryptUtil.encrypt(cardTitle) + "</CardHolderTitle>";
            objRequest += "<CardHolderFirstName>" + CryptUtil.encrypt(cardFirstName) + "</CardHolderFirstName>";
            objRequest += "<CardHolderLastName>" + CryptUtil.encrypt(cardLastName) + "</CardHolderLastName>";

            objRequest += "</PaymentDetail>";

            /**************************** PaymentDetail ***********************************/
            /**************************** BillingAddress ***********************************/

            objRequest += "<BillingAddress>";

            // Billing and delivery blocks are built from the same getters, so the two always log
            // identical addresses.
            objRequest += "<CompanyName>" + bookingDetailInfoModel.getCompanyName() + "</CompanyName>";
            objRequest += "<Number>" + bookingDetailInfoModel.getNumber() + "</Number>";
            objRequest += "<Street1>" + bookingDetailInfoModel.getStreetName1() + "</Street1>";
            objRequest += "<Street2>" + bookingDetailInfoModel.getStreetName2() + "</Street2>";
            objRequest += "<Town>" + bookingDetailInfoModel.getTownName() + "</Town>";
            objRequest += "<County>" + bookingDetailInfoModel.getCountyName() + "</County>";
            objRequest += "<PostCode>" + bookingDetailInfoModel.getPostCode() + "</PostCode>";
            objRequest += "<Country>" + bookingDetailInfoModel.getCountryName() + "</Country>";

            objRequest += "</BillingAddress>";

            /**************************** BillingAddress ***********************************/
            /**************************** DelieveryAddress ***********************************/

            objRequest += "<DelieveryAddress>";

            objRequest += "<CompanyName>" + bookingDetailInfoModel.getCompanyName() + "</CompanyName>";
            objRequest += "<Number>" + bookingDetailInfoModel.getNumber() + "</Number>";
            objRequest += "<Street1>" + bookingDetailInfoModel.getStreetName1() + "</Street1>";
            objRequest += "<Street2>" + bookingDetailInfoModel.getStreetName2() + "</Street2>";
            objRequest += "<Town>" + bookingDetailInfoModel.getTownName() + "</Town>";
            objRequest += "<County>" + bookingDetailInfoModel.getCountyName() + "</County>";
            objRequest += "<PostCode>" + bookingDetailInfoModel.getPostCode() + "</PostCode>";
            objRequest += "<Country>" + bookingDetailInfoModel.getCountryName() + "</Country>";

            objRequest += "</DelieveryAddress>";

            /**************************** DelieveryAddress ***********************************/
            /**************************** ContactDetail ***********************************/

            objRequest += "<ContactDetail>";

            // Phone is logged as entered, while mobile and both emails go through
            // CryptUtil.encrypt, as in the SOAP contact block.
            objRequest += "<Phone>" + bookingDetailInfoModel.getPhoneNumber() + "</Phone>";
            objRequest += "<Mobile>" + CryptUtil.encrypt(bookingDetailInfoModel.getMobileNumber()) + "</Mobile>";
            objRequest += "<Email1>" + CryptUtil.encrypt(bookingDetailInfoModel.getEmail1()) + "</Email1>";
            objRequest += "<Email2>" + CryptUtil.encrypt(bookingDetailInfoModel.getEmail2()) + "</Email2>";

            objRequest += "</ContactDetail>";

            /**************************** ContactDetail ***********************************/


            objRequest += "<TicketType>" + "eTicket" + "</TicketType>";
            objRequest += "<TicketDelieveryType>" + "0.0" + "</TicketDelieveryType>";
            // Domain comes from the search result, as in the SOAP request.
            objRequest += "<Domain>" + searchResultModel.getDomain() + "</Domain>";
            ArrayList<TsaPassangerModel> tsaAdultPassangerList = bookingDetailInfoModel.getTsaAdultPassangerList();

            if (tsaAdultPassangerList.size() > 0) {
                // Concatenating true writes "true". A non-empty adult TSA list opens a TSAInfo
                // block, otherwise only the flag is written.
                objRequest += "<TSAflag>" + true + "</TSAflag>";

                /***************************** TSA DETAILS ***********************************/

                objRequest += "<TSAInfo>";

                for (int i = 0; i < tsaAdultPassangerList.size(); i++) {
                    TsaPassangerModel tsaPassangerModel = tsaAdultPassangerList.get(i);

                    objRequest += "<TSADetail>";
                    objRequest += "<PaxLastName>" + tsaPassangerModel.getPasLastName() + "</PaxLastName>";
                    objRequest += "<PaxFirstName>" + tsaPassangerModel.getPasFirstName() + "</PaxFirstName>";
                    objRequest += "<PaxMiddleName>" + tsaPassangerModel.getPasMiddleName() + "</PaxMiddleName>";
                    objRequest += "<PaxGender>" + tsaPassangerModel.getPasTitle() + "</PaxGender>";
                    objRequest += "<PaxDOB>" + tsaPassangerModel.getPasDOB() + "</PaxDOB>";
                    objRequest += "</TSADetail>";

                }

                // As in doInBackground, child TSA details are only added when there are adult TSA
                // entries, after all adult entries.
                ArrayList<TsaPassangerModel> tsaChildPassangerList = bookingDetailInfoModel.getTsaChildPassangerList();
                if (tsaChildPassangerList.size() > 0) {

                    for (int i = 0; i < tsaChildPassangerList.size(); i++) {
                        TsaPassangerModel tsaPassangerModel = tsaChildPassangerList.get(i);

                        objRequest += "<TSADetail>";
                        objRequest += "<PaxLastName>" + tsaPassangerModel.getPasLastName() + "</PaxLastName>";
                        objRequest += "<PaxFirstName>" + tsaPassangerModel.getPasFirstName() + "</PaxFirstName>";
                        objRequest += "<PaxMiddleName>" + tsaPassangerModel.getPasMiddleName() + "</PaxMiddleName>";
                        objRequest += "<PaxGender>" + tsaPassangerModel.getPasTitle() + "</PaxGender>";
                        objRequest += "<PaxDOB>" + tsaPassangerModel.getPasDOB() + "</PaxDOB>";
                        objRequest += "</TSADetail>";
                    }
                }

                objRequest += "</TSAInfo>";
            } else {
                objRequest += "<TSAflag>" + false + "</TSAflag>";
            }

            objRequest += "<TSAflag>" + false + "</TSAflag>";
            // Same trimming as in the SOAP build: "BA, AA, " becomes "BA, AA", and no carriers
            // give an empty TSACarrier pair.
            objRequest += "<TSACarrier>" + str.toString().replaceAll(", $", "") + "</TSACarrier>";
            /***************************** TSA DETAILS ***********************************/
            objRequest += "<InsuranceDetail>";

            objRequest += "<InsurancePlan>" + "" + "</InsurancePlan>";
            objRequest += "<InsuranceAmount>" + "0.0" + "</InsuranceAmount>";
            objRequest += "<InsuranceDuration>" + "" + "</InsuranceDuration>";

            objRequest += "</InsuranceDetail>";
            objRequest += "<Referral>" + "AND" + "</Referral>";
            // Reads the same preference key as doInBackground, and logs an empty value when it is
            // missing.
            objRequest += "<userIP>" + sp.getString("api_userIP", "") + "</userIP>";

            objRequest += "<AirPricingSolution>" + "</AirPricingSolution>";
            objRequest += "<RetainReservation>" + "</RetainReservation>";
            objRequest += "<discountPromo>" + "0.0" + "</discountPromo>";
            objRequest += "<BFMRes>" + "</BFMRes>";
            // The pound sign is stripped here too, so "£25.00" is logged as "25.00". A null
            // baggage price throws and nothing is logged.
            objRequest += "<BaggageFare>" + bookingDetailInfoModel.getBaggagePrice().replace("£", "") + "</BaggageFare>";
            objRequest += "</ObjBookFlightRequest>";

            // The full text is logged at verbose level under the tag "xml_response", so it appears
            // only when verbose logging for that tag is shown.
            Log.v("xml_response", objRequest);

        } catch (Exception e) {
            // Any exception, such as a null model or a null list, ends the method with only a
            // stack trace. The log line above is then never reached.
            e.printStackTrace();
        }

    }

}
