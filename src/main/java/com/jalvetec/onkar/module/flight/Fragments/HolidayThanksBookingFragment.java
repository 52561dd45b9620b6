/*
 * Shows the confirmation screen after a holiday booking, filling a layout from the booking model
 * held in HotelRequestFragment and a reservation number kept in shared preferences. onCreateView
 * inflates the layout and hands it to GetAllResources. That method binds every view and builds the
 * greeting and the clickable link texts. It then calls setFlightInfo, SetHolidayHotelDetail,
 * SetPassegersInfo and SetPaymentDetail in that order, and the order matters: SetPaymentDetail
 * reads bookingHotelInfoModel, which SetHolidayHotelDetail sets, and paymentDetailModel, which
 * SetPassegersInfo sets. The flight row methods share the arrivaldate field to carry one leg's
 * arrival time into the next leg's changeover calculation.
 */
package com.jalvetec.onkar.module.flight.Fragments;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.flight.Models.BookingGenInfoModel;
import com.jalvetec.onkar.module.flight.Models.BookingHotelInfoModel;
import com.jalvetec.onkar.module.flight.Models.BookingInformationModel;
import com.jalvetec.onkar.module.flight.Models.HolidayAssociativeFlightModel;
import com.jalvetec.onkar.module.flight.Models.HolidayInBoundModel;
import com.jalvetec.onkar.module.flight.Models.HolidayInBoundSectorModel;
import com.jalvetec.onkar.module.flight.Models.HolidayOutBoundModel;
import com.jalvetec.onkar.module.flight.Models.HolidayOutBoundSectorModel;
import com.jalvetec.onkar.module.flight.Models.HolidayPassengerInfo;
import com.jalvetec.onkar.module.flight.Models.HotelTransferModel;
import com.jalvetec.onkar.module.flight.Models.PaymentDetailModel;
import com.jalvetec.onkar.module.flight.main.MainActivity;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class HolidayThanksBookingFragment extends Fragment {
    TextView holiday_pnr_text,holiday_customersupport_text, total_passenger_count_text,h_special_request_text,h_hotelnotes_text,h_bookinghotel_name,
            h_night_val,h_boardbasis_val,h_roomtype_val,h_departuredate_val,h_checkindate_val,h_checkoutdate_val,h_transfers_val,h_cardtype_val,h_pckgcost_val,h_transfercost_val,
            h_surcharge_val,h_discountcost_val,h_totalamt_val ;

    /**
     * Containers that either receive inflated rows (flights, passengers) or are shown or hidden
     * depending on whether the booking has transfers or a discount.
     */
    LinearLayout h_booking_transfer_layout,h_booking_discount_layout,h_passenger_detail_layout,holidayflight_details_layout,h_transfer_layout;
    /**
     * Set from getActivity() in onCreateView and used for shared preferences, for every
     * LayoutInflater, and as an Activity cast in GetAircraftName.
     */
    Context mContext;
    SharedPreferences sp;
    /**
     * These model fields start null and are filled during GetAllResources and the Set methods;
     * later methods read them, so they must run in the order GetAllResources calls them.
     */
    BookingHotelInfoModel bookingHotelInfoModel=null;
    BookingGenInfoModel bookingGenInfoModel=null;
    BookingInformationModel bookingInformationModel=null;
    ArrayList<HolidayPassengerInfo> holidayPassengerInfoList=null;
    HotelTransferModel hotelTransferModel=null;
    PaymentDetailModel paymentDetailModel=null;
    ImageView h_hotel_rating_image;

    /**
     * Holds the previous flight leg's arrival as "MM/dd/yyyy HH:mm" text; each row writes it and
     * the next row in the same direction parses it to compute the changeover time.
     */
    String arrivaldate="";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated with attachToRoot false because the fragment framework attaches
        // the returned view itself.
        View view = inflater.inflate(R.layout.holidaythanksbookingfragment, container, false);
        // The context is only valid while the fragment is attached; every later step relies on it
        // being non-null.
        mContext = getActivity();
        // All binding and filling happens here before the view is returned, so the screen is
        // complete on first display.
        GetAllResources(view);
        return view;
    }
    //Get all components and configure
    private void GetAllResources(View view){
        // One catch wraps the whole setup, so any exception, such as a missing booking model or an
        // empty passenger list, stops the remaining steps and leaves the rest of the screen
        // unfilled.
        try {

            // Mode 0 is Context.MODE_PRIVATE; the same preferences file supplies the reservation
            // number read below.
            sp = mContext.getSharedPreferences("JalveTec", 0);

            // Publishes this screen's main layout through the activity's static field, so the
            // activity can reach this fragment's content.
            MainActivity.main_layout = (LinearLayout) view.findViewById(R.id.h_thanks_detail_layout);
            holiday_pnr_text = (TextView) view.findViewById(R.id.holiday_pnr_text);
            holiday_customersupport_text = (TextView) view.findViewById(R.id.holiday_customersupport_text);

            // The booking date shown is the device's current date at the moment the screen is
            // built, not a date taken from the booking model.
            Calendar cal = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("EEE dd MMM yyyy");

            String bookingdate=sdf.format(cal.getTime());

            // The booking is read from a static field of HotelRequestFragment, so that fragment
            // must have populated it before this one is created.
            bookingInformationModel=HotelRequestFragment.bookingInformationModel;
            holidayPassengerInfoList=bookingInformationModel.getHolidayPassengerInfoList();
            // The first passenger is treated as the lead traveller whose title and name go into
            // the greeting.
            HolidayPassengerInfo HolidayPassengerInfo=holidayPassengerInfoList.get(0);

            String title=HolidayPassengerInfo.getPaxTitle();
            String firstname=HolidayPassengerInfo.getPaxFirstName();
            String lastname=HolidayPassengerInfo.getPaxLastName();

            // Falls back to an empty string when no reservation number has been stored, so the
            // bold placeholder is simply empty.
            String pnrNo = sp.getString("holiday_pnr_value", "");
            final StringBuilder customerSupportText =new StringBuilder();
            // The text is assembled as HTML, where br tags give line breaks and b tags bold the
            // reservation number; passenger names are inserted as they are, without escaping.
            customerSupportText.append("Dear")
                    .append(" ").append(title)
                    .append(" ").append(firstname)
                    .append(" ").append(lastname)
                    .append("<br/><br/>Thank you for choosing JalveTec to book your holiday.")
                    .append("<br/><br/>")
                    .append("Reservation Number: ").append("<b>").append(pnrNo).append("</b>")
                    .append("<br/>").append("Booking Date")
                    .append(" - ").append(bookingdate)
                    .append("<br/><br/>")
                    .append("Please take a moment to review the details of your booking. Kindly note that this is only a confirmation and we will email to you your etickets, vouchers for your ground arrangement, as well as any other element booked under your holiday within next 48 hours. Please check your emails over the next 48 hours to find over email. If you do not receive this email within 48 hours, let us know immediately.");



            // Html.fromHtml turns the HTML markup into styled text for the TextView.
            holiday_pnr_text.setText(Html.fromHtml(customerSupportText.toString()));

            // The click span below is placed by fixed character offsets, 64 to 76, which surround
            // the words "Click here"; changing any wording before that phrase moves the link off
            // it.
            final SpannableString s = new SpannableString("To contact us for any assistance related to your booking, please Click here and fill out the Customer Support enquiry form. Do quote your Reservation Number whenever you can contact us.\n\nWe hope you have a pleasant holiday!\n\nTeam JalveTec\n");


            // Each of the three clickable spans in this method opens another fragment over this
            // one when its phrase is tapped.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View textView) {

                    ContactUsFragment contactUsFragment=new ContactUsFragment();
                    // The fragment is added rather than replaced, so this screen stays underneath;
                    // addToBackStack lets Back return here, and commitAllowingStateLoss lets the
                    // commit go through even after the activity has saved its state.
                    getFragmentManager().beginTransaction()
                            .add(R.id.fragmentParentView, contactUsFragment, "contactusfragment")
                            .addToBackStack(null)
                            .setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                            .commitAllowingStateLoss();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Only the default link drawing is applied, so the phrase appears in the
                    // standard underlined link style.
                    super.updateDrawState(ds);
                }
            };
            s.setSpan(clickableSpan, 64, 76, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holiday_customersupport_text.setText(s);
            // LinkMovementMethod is what routes taps to the ClickableSpan; without it the span
            // would be drawn but never receive clicks.
            holiday_customersupport_text.setMovementMethod(LinkMovementMethod.getInstance());
            // The highlight color is set to white so tapping the link does not leave a colored
            // selection behind.
            holiday_customersupport_text.setHighlightColor(Color.parseColor("#FFFFFF"));

            h_special_request_text=(TextView) view.findViewById(R.id.h_special_request_text);
            String special_request_str="Have any special requests? Click here to describe your urgent requests and we will respond promptly. All special requests are subject to availability.\n\nPlease note that providing the required travel documents, such as passports, visas, etc, and satisfying the entry requirments to the destination is the responsibility of the traveller.\n\nThank you\nTravel Trolley Team";
            // From here on, the local name sp refers to this SpannableString and hides the
            // SharedPreferences field of the same name for the rest of the method.
            final SpannableString sp = new SpannableString(special_request_str);


            ClickableSpan clickableSpan1 = new ClickableSpan() {
                @Override
                public void onClick(View textView) {

                    ContactUsFragment contactUsFragment=new ContactUsFragment();
                    getFragmentManager().beginTransaction()
                            .add(R.id.fragmentParentView, contactUsFragment, "contactusfragment")
                            .addToBackStack(null)
                            .setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                            .commitAllowingStateLoss();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                }
            };

            // Offsets 26 to 38 surround "Click here" in the special-request text; editing the
            // opening sentence requires recounting them.
            sp.setSpan(clickableSpan1, 26, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            h_special_request_text.setText(sp);
            h_special_request_text.setMovementMethod(LinkMovementMethod.getInstance());
            h_special_request_text.setHighlightColor(Color.parseColor("#FFFFFF"));

            h_hotelnotes_text=(TextView) view.findViewById(R.id.h_hotelnotes_text);
            // The span below covers offsets 32 to 53, the trailing "terms and conditions" phrase,
            // and 53 is the full length of this string.
            String hotelnotes_text="* Travel Trolley general booking terms and conditions";
            final SpannableString hotelnotes_s = new SpannableString(hotelnotes_text);


            ClickableSpan clickableSpan2 = new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    // This link opens the terms fragment with the same add, back-stack and
                    // transition settings as the contact links.
                    TermsAndConditionFragment termsAndConditionFragment=new TermsAndConditionFragment();
                    getFragmentManager().beginTransaction()
                            .add(R.id.fragmentParentView, termsAndConditionFragment, "termsandconditionfragment")
                            .addToBackStack(null)
                            .setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                            .commitAllowingStateLoss();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                }
            };

            hotelnotes_s.setSpan(clickableSpan2, 32, 53, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            h_hotelnotes_text.setText(hotelnotes_s);
            h_hotelnotes_text.setMovementMethod(LinkMovementMethod.getInstance());
            h_hotelnotes_text.setHighlightColor(Color.parseColor("#FFFFFF"));

            // Flight rows are inflated into this container by setFlightInfo, so it must be bound
            // before that call.
            holidayflight_details_layout=(LinearLayout) view.findViewById(R.id.holidayflight_details_layout);


            h_bookinghotel_name=(TextView) view.findViewById(R.id.h_bookinghotel_name);
            h_hotel_rating_image=(ImageView) view.findViewById(R.id.h_hotel_rating_image);
            h_night_val=(TextView) view.findViewById(R.id.h_night_val);
            h_boardbasis_val=(TextView) view.findViewById(R.id.h_boardbasis_val);
            h_roomtype_val=(TextView) view.findViewById(R.id.h_roomtype_val);
            h_departuredate_val=(TextView) view.findViewById(R.id.h_departuredate_val);
            h_checkindate_val=(TextView) view.findViewById(R.id.h_checkindate_val);
            h_checkoutdate_val=(TextView) view.findViewById(R.id.h_checkoutdate_val);
            h_transfers_val=(TextView) view.findViewById(R.id.h_transfers_val);
            h_transfer_layout=(LinearLayout) view.findViewById(R.id.h_transfer_layout);
            h_passenger_detail_layout=(LinearLayout) view.findViewById(R.id.h_passenger_detail_layout);
            total_passenger_count_text=(TextView) view.findViewById(R.id.total_passenger_count_text);
            h_booking_transfer_layout=(LinearLayout) view.findViewById(R.id.h_booking_transfer_layout);
            h_booking_discount_layout=(LinearLayout) view.findViewById(R.id.h_booking_discount_layout);
            h_cardtype_val=(TextView) view.findViewById(R.id.h_cardtype_val);
            h_pckgcost_val=(TextView) view.findViewById(R.id.h_pckgcost_val);
            h_transfercost_val=(TextView) view.findViewById(R.id.h_transfercost_val);
            h_surcharge_val=(TextView) view.findViewById(R.id.h_surcharge_val);
            h_discountcost_val=(TextView) view.findViewById(R.id.h_discountcost_val);
            h_totalamt_val=(TextView) view.findViewById(R.id.h_totalamt_val);
            // These four calls must follow the view binding above, and the last one depends on
            // model fields set by the two calls before it.
            setFlightInfo();
            SetHolidayHotelDetail();
            SetPassegersInfo();
            SetPaymentDetail();

        }
        catch(Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Adds one inflated row per flight leg to the flight container, all outbound legs first and
     * then all inbound legs, and passes each leg's position to the row method so that leg 0 shows
     * the direction header and leg details while later legs show the changeover time.
     */
    public void setFlightInfo(){

        HolidayAssociativeFlightModel holidayAssociativeFlightModel=bookingInformationModel.getHolidayAssociativeFlightModel();
        HolidayInBoundModel holidayInBoundModel=holidayAssociativeFlightModel.getHolidayInBoundModel();
        HolidayOutBoundModel holidayOutBoundModel=holidayAssociativeFlightModel.getHolidayOutBoundModel();
        ArrayList<HolidayInBoundSectorModel> in_sectorlist=holidayInBoundModel.getHolidayInBoundSectorList();
        ArrayList<HolidayOutBoundSectorModel> out_sectorlist=holidayOutBoundModel.getHolidayOutBoundSectorList();


        // The outbound row method keeps arrivaldate up to date with each leg's arrival, so the
        // legs must be processed in list order.
        for (int i = 0; i < out_sectorlist.size(); i++) {

            LayoutInflater inflater = LayoutInflater.from(mContext);
            View llDynamicView = inflater.inflate(
                    R.layout.holidaybookingdetail_layout1,
                    holidayflight_details_layout, false);
            // The row is added to the container before it is filled, so it stays on screen even if
            // filling it fails partway.
            holidayflight_details_layout.addView(llDynamicView);
            HolidayOutBoundSectorModel holidayOutBoundSectorModel;
            holidayOutBoundSectorModel=out_sectorlist.get(i);
            SetFlightOutBoundList(out_sectorlist,llDynamicView,i,holidayOutBoundSectorModel,holidayOutBoundModel);

        }
        // Clears the outbound chain; the first inbound leg (index 0) then writes its own arrival
        // without reading this value.
        arrivaldate="";
        for (int i = 0; i < in_sectorlist.size(); i++) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            View llDynamicView = inflater.inflate(
                    R.layout.holidaybookingdetail_layout1,
                    holidayflight_details_layout, false);
            holidayflight_details_layout.addView(llDynamicView);
            HolidayInBoundSectorModel holidayInBoundSectorModel;
            holidayInBoundSectorModel=in_sectorlist.get(i);
            SetFlightInBoundList(in_sectorlist,llDynamicView,i,holidayInBoundSectorModel,holidayInBoundModel);

        }
    }
    /**
     * Fills one outbound leg row. Leg 0 gets a "DEPART" header, the date, the total outbound
     * duration and the stop count; each later leg gets a header with the wait since the previous
     * leg's arrival, and its detail block is hidden. Any exception is caught and printed, so a bad
     * leg leaves its row partly filled while the other legs are still processed.
     */
    public void SetFlightOutBoundList(ArrayList<HolidayOutBoundSectorModel> holdingCellList,View llDynamicView,int i,HolidayOutBoundSectorModel holidayOutBoundSectorModel,HolidayOutBoundModel holidayOutBoundModel){

        try {



            String departureTime,arrivalTime,airlineCode,airlineName,flightNo,orgAirportCode,orgAirportname,destAirportname,destAirportCode;

            TextView header=(TextView) llDynamicView.findViewById(R.id.h_booking_flight_header);
            TextView departuretime=(TextView) llDynamicView.findViewById(R.id.h_depart_timevalue_texts);
            TextView arrivaltime=(TextView) llDynamicView.findViewById(R.id.h_arrivaltime_value_texts);
            TextView airline=(TextView) llDynamicView.findViewById(R.id.h_airline_value_texts);
            TextView destcity=(TextView) llDynamicView.findViewById(R.id.h_dest_flightvalue_texts);
            TextView depcity=(TextView) llDynamicView.findViewById(R.id.h_depart_flightvalue_texts);
            TextView date=(TextView) llDynamicView.findViewById(R.id.h_date_value_texts);
            TextView flightduration=(TextView) llDynamicView.findViewById(R.id.h_duration_value_texts);
            TextView airlinename=(TextView) llDynamicView.findViewById(R.id.h_class_value_texts);
            TextView airline_stop=(TextView) llDynamicView.findViewById(R.id.h_stop_value_texts);
            LinearLayout flight_booking_detail_layout=(LinearLayout) llDynamicView.findViewById(R.id.h_booking_detail_layout);

            if(i>0){



                // The pattern uses "HH", a 0–23 hour field, so an hour like 14 is
                // accepted. Example: arrival "10:30" and next departure
                // "12:05" on the same date give 95 minutes, which formats as "01:35" and is shown
                // as "CHANGEOVER DURATION: 01H 35M".
                SimpleDateFormat timeformat = new SimpleDateFormat("MM/dd/yyyy HH:mm",Locale.ENGLISH);

                // Parses the previous leg's arrival stored in arrivaldate; a parse failure jumps
                // to the catch, skipping the rest of this row.
                Date d1 = timeformat.parse(arrivaldate);
                Date d2 = timeformat.parse(holidayOutBoundSectorModel.getSDepartureDate()+ " " + holidayOutBoundSectorModel.getSDepartureTime());

                long milliseconds = d2.getTime() - d1.getTime();
                // Whole hours are not limited to 24, so a 26-hour-5-minute wait produces "26:05",
                // while minutes are taken modulo 60.
                long hours = TimeUnit.MILLISECONDS.toHours(milliseconds);

                String totalduration = String.format("%02d:%02d", hours,TimeUnit.MILLISECONDS.toMinutes(milliseconds) %
                        TimeUnit.HOURS.toMinutes(1));
                // Stores this leg's arrival so the next outbound leg measures its changeover from
                // here.
                arrivaldate=holidayOutBoundSectorModel.getSArrivalDate()+ " " + holidayOutBoundSectorModel.getSArrivalTime();
                header.setBackgroundColor(getResources().getColor(R.color.flight_detail_textbg_clr));
                // The "HH:MM" string is split on the colon to build the "01H 35M" style header.
                header.setText("CHANGEOVER DURATION: " + totalduration.split(":")[0] + "H " + totalduration.split(":")[1] + "M");
                header.setTextColor(getResources().getColor(R.color.cal_empty_rect_clr));



            }else{
                // The first leg only records its arrival; no changeover is computed because
                // nothing precedes it.
                arrivaldate=holidayOutBoundSectorModel.getSArrivalDate()
                        + " " + holidayOutBoundSectorModel.getSArrivalTime();
                header.setCompoundDrawablesWithIntrinsicBounds(R.drawable.depart_flight_icon,0, 0, 0);
                header.setText("DEPART");
            }
            departureTime = holidayOutBoundSectorModel.getSDepartureTime();
            arrivalTime = holidayOutBoundSectorModel.getSArrivalTime();

            airlineCode = holidayOutBoundSectorModel.getSAirlinesCode();
            airlineName = holidayOutBoundSectorModel.getSAirlinesName();
            flightNo = holidayOutBoundSectorModel.getSFlightNo();

            orgAirportname=holidayOutBoundSectorModel.getSDepartAirportName();
            orgAirportCode=holidayOutBoundSectorModel.getSDepartAirportCode();
            destAirportname=holidayOutBoundSectorModel.getSArrivalAirportName();
            destAirportCode=holidayOutBoundSectorModel.getSArrivalAirportCode();

            departuretime.setText(departureTime);
            arrivaltime.setText(arrivalTime);

            SimpleDateFormat cdf = new SimpleDateFormat("MM/dd/yyyy",Locale.ENGLISH);
            SimpleDateFormat sdf = new SimpleDateFormat("EEE dd MMM yyyy",Locale.ENGLISH);
            // Only the first row of a direction shows the detail block, so date, duration and
            // stops appear once per direction.
            if(i==0)
            {
                flight_booking_detail_layout.setVisibility(View.VISIBLE);
                date.setText(sdf.format(cdf.parse(holidayOutBoundSectorModel.getSDepartureDate())));
                String holidayfltdate = holidayOutBoundModel.getOutFlightDuration();
                // The outbound duration is expected as digits where the first two are hours, e.g.
                // "0230" becomes "02hrs 30min"; a string shorter than two characters throws and
                // ends this row.
                flightduration.setText(holidayfltdate.substring(0,2) + "hrs " + holidayfltdate.substring(2,holidayfltdate.length()) + "min");
                if(holdingCellList.size()>0){
                    // Stops are one fewer than the number of legs, e.g. three outbound legs show
                    // "2 Stops".
                    airline_stop.setText((holdingCellList.size()-1)+" Stops");
                }
            }
            else{
                flight_booking_detail_layout.setVisibility(View.GONE);
            }

            airline.setText(airlineName+" ("+airlineCode+" "+flightNo+")");

            // Cabin codes map M or Y to Economy, W or S to Premium Economy, C to Business and F to
            // First, ignoring case; any other code leaves the class text as the layout set it.
            if(holidayOutBoundSectorModel.getSCabinClass().toString().equalsIgnoreCase("m") || holidayOutBoundSectorModel.getSCabinClass().toString().equalsIgnoreCase("y")){
                airlinename.setText("Economy");
            }else if(holidayOutBoundSectorModel.getSCabinClass().toString().equalsIgnoreCase("w") || holidayOutBoundSectorModel.getSCabinClass().toString().equalsIgnoreCase("s")){
                airlinename.setText("Premium Economy");
            }  else if(holidayOutBoundSectorModel.getSCabinClass().toString().equalsIgnoreCase("c")){
                airlinename.setText("Business");
            }else if(holidayOutBoundSectorModel.getSCabinClass().toString().equalsIgnoreCase("f")){
                airlinename.setText("First");
            }

            // Airports are shown as name followed by code in brackets.
            depcity.setText(orgAirportname+" ("+orgAirportCode+")");
            destcity.setText(destAirportname+" ("+destAirportCode+")");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Fills one inbound leg row the same way as the outbound version, using the shared arrivaldate
     * to chain changeover times, but the first row shows a "RETURN" header with the arrival icon
     * and the inbound total duration.
     */
    public void SetFlightInBoundList(ArrayList<HolidayInBoundSectorModel> holdingCellList,View llDynamicView,int i,HolidayInBoundSectorModel holidayInBoundSectorModel,HolidayInBoundModel holidayInBoundModel){

        try {


            String departureTime,arrivalTime,airlineCode,airlineName,flightNo,orgAirportCode,orgAirportname,destAirportname,destAirportCode;


            TextView header=(TextView) llDynamicView.findViewById(R.id.h_booking_flight_header);
            TextView departuretime=(TextView) llDynamicView.findViewById(R.id.h_depart_timevalue_texts);
            TextView arrivaltime=(TextView) llDynamicView.findViewById(R.id.h_arrivaltime_value_texts);
            TextView airline=(TextView) llDynamicView.findViewById(R.id.h_airline_value_texts);
            TextView destcity=(TextView) llDynamicView.findViewById(R.id.h_dest_flightvalue_texts);
            TextView depcity=(TextView) llDynamicView.findViewById(R.id.h_depart_flightvalue_texts);
            TextView date=(TextView) llDynamicView.findViewById(R.id.h_date_value_texts);
            TextView flightduration=(TextView) llDynamicView.findViewById(R.id.h_duration_value_texts);
            TextView airlinename=(TextView) llDynamicView.findViewById(R.id.h_class_value_texts);
            TextView airline_stop=(TextView) llDynamicView.findViewById(R.id.h_stop_value_texts);
            LinearLayout flight_booking_detail_layout=(LinearLayout) llDynamicView.findViewById(R.id.h_booking_detail_layout);

            if(i>0){



                SimpleDateFormat timeformat = new SimpleDateFormat("MM/dd/yyyy HH:mm",Locale.ENGLISH);

                // arrivaldate here holds the previous inbound leg's arrival, written by the index
                // 0 branch or the previous call.
                Date d1 = timeformat.parse(arrivaldate);
                Date d2 = timeformat.parse(holidayInBoundSectorModel.getSDepartureDate()+ " " + holidayInBoundSectorModel.getSDepartureTime());

                long milliseconds = d2.getTime() - d1.getTime();
                long hours = TimeUnit.MILLISECONDS.toHours(milliseconds);

                // As for outbound, hours can exceed 24 and minutes are the remainder after whole
                // hours.
                String totalduration = String.format("%02d:%02d", hours,TimeUnit.MILLISECONDS.toMinutes(milliseconds) %
                        TimeUnit.HOURS.toMinutes(1));
                // Updates the chain so the following inbound leg measures from this arrival.
                arrivaldate=holidayInBoundSectorModel.getSArrivalDate()+ " " + holidayInBoundSectorModel.getSArrivalTime();
                header.setBackgroundColor(getResources().getColor(R.color.flight_detail_textbg_clr));
                header.setText("CHANGEOVER DURATION: " + totalduration.split(":")[0] + "H " + totalduration.split(":")[1] + "M");
                header.setTextColor(getResources().getColor(R.color.cal_empty_rect_clr));



            }else{
                arrivaldate=holidayInBoundSectorModel.getSArrivalDate()
                        + " " + holidayInBoundSectorModel.getSArrivalTime();
                header.setCompoundDrawablesWithIntrinsicBounds(R.drawable.arrival_flight_icon,0, 0, 0);
                header.setText("RETURN");
            }

            departureTime = holidayInBoundSectorModel.getSDepartureTime();
            arrivalTime = holidayInBoundSectorModel.getSArrivalTime();

            airlineCode = holidayInBoundSectorModel.getSAirlinesCode();
            airlineName = holidayInBoundSectorModel.getSAirlinesName();
            flightNo = holidayInBoundSectorModel.getSFlightNo();

            orgAirportname=holidayInBoundSectorModel.getSDepartAirportName();
            orgAirportCode=holidayInBoundSectorModel.getSDepartAirportCode();
            destAirportname=holidayInBoundSectorModel.getSArrivalAirportName();
            destAirportCode=holidayInBoundSectorModel.getSArrivalAirportCode();

            departuretime.setText(departureTime);
            arrivaltime.setText(arrivalTime);

            SimpleDateFormat cdf = new SimpleDateFormat("MM/dd/yyyy",Locale.ENGLISH);
            SimpleDateFormat sdf = new SimpleDateFormat("EEE dd MMM yyyy",Locale.ENGLISH);
            if(i==0)
            {
                flight_booking_detail_layout.setVisibility(View.VISIBLE);
                date.setText(sdf.format(cdf.parse(holidayInBoundSectorModel.getSDepartureDate())));
                String holidayfltdate = holidayInBoundModel.getInFlightDuration();
                // The inbound duration uses the same layout as outbound: first two characters are
                // hours, the rest minutes.
                flightduration.setText(holidayfltdate.substring(0,2) + "hrs " + holidayfltdate.substring(2,holidayfltdate.length()) + "min");

                if(holdingCellList.size()>0){
                    // The stop count is legs minus one, e.g. a single inbound leg shows "0 Stops".
                    airline_stop.setText((holdingCellList.size()-1)+" Stops");
                }

            }
            else{
                flight_booking_detail_layout.setVisibility(View.GONE);
            }

            airline.setText(airlineName+" ("+airlineCode+" "+flightNo+")");
            // The same cabin code mapping as outbound applies; unrecognised codes leave the class
            // text unchanged.
            if(holidayInBoundSectorModel.getSCabinClass().toString().equalsIgnoreCase("m") || holidayInBoundSectorModel.getSCabinClass().toString().equalsIgnoreCase("y")){
                airlinename.setText("Economy");
            }else if(holidayInBoundSectorModel.getSCabinClass().toString().equalsIgnoreCase("w") || holidayInBoundSectorModel.getSCabinClass().toString().equalsIgnoreCase("s")){
                airlinename.setText("Premium Economy");
            }else if(holidayInBoundSectorModel.getSCabinClass().toString().equalsIgnoreCase("c")){
                airlinename.setText("Business");
            }else if(holidayInBoundSectorModel.getSCabinClass().toString().equalsIgnoreCase("f")){
                airlinename.setText("First");
            }

            depcity.setText(orgAirportname+" ("+orgAirportCode+")");
            destcity.setText(destAirportname+" ("+destAirportCode+")");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Looks up a name in the bundled aircraft.xml asset by finding the element named "IATA" plus
     * the given code under the first AirCraftList element and returning its first child's text; on
     * any failure the given code itself is returned.
     */
    public String GetAircraftName(String airport){

        // Falls back to the given code when no name is found
        String airportName = airport;
        try {

            // Assets are read through the activity's base context, so mContext must be an Activity
            // here.
            InputStream inputStream = ((Activity) mContext).getBaseContext().getAssets().open("aircraft.xml");
            DocumentBuilder dBuilder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            Document doc = dBuilder.parse(inputStream);
            doc.getDocumentElement().normalize();

            Node node = doc.getElementsByTagName("AirCraftList").item(0);

            if (node.getNodeType() == node.ELEMENT_NODE) {
                Element element = (Element) node;

                // getElementsByTagName returns a list rather than null; when the tag is absent,
                // item(0) is null and the resulting exception is caught, leaving the input code as
                // the result.
                if (element.getElementsByTagName("IATA" + airport) != null) {

                    Node n = element.getElementsByTagName("IATA" + airport).item(0).getChildNodes().item(0);
                    if (n != null) {
                        airportName = n.getNodeValue();
                    }

                }


            }

        } catch (Exception e) {
            e.printStackTrace();

        }
        return airportName;
    }
    /**
     * Fills the hotel section and the transfer rows from the hotel and general info models, and
     * stores bookingHotelInfoModel for use by SetPaymentDetail.
     */
    public void SetHolidayHotelDetail(){

        bookingHotelInfoModel=bookingInformationModel.getBookingHotelInfoModel();
        bookingGenInfoModel=bookingInformationModel.getBookingGenInfoModel();



        h_night_val.setText(bookingHotelInfoModel.getNight());
        h_boardbasis_val.setText(bookingHotelInfoModel.getBoardType());
        h_roomtype_val.setText(bookingHotelInfoModel.getRoomType());
        h_bookinghotel_name.setText(bookingHotelInfoModel.getHotelName());
        // The rating text is parsed as a decimal and truncated, e.g. "3.5" becomes 3 and shows the
        // three-star image; ratings outside 2 to 5 leave the image unchanged.
        int rating=(int)Double.parseDouble(bookingHotelInfoModel.getRating());
        if (rating==2) {
            h_hotel_rating_image.setImageResource(R.drawable.stars2_icon);
        } else if (rating==3){
            h_hotel_rating_image.setImageResource(R.drawable.stars3_icon);
        }else if (rating==4){
            h_hotel_rating_image.setImageResource(R.drawable.stars4_icon);
        }else if (rating==5){
            h_hotel_rating_image.setImageResource(R.drawable.stars5_icon);
        }

        // All three booking dates are expected in "MM/dd/yyyy" form and are redisplayed as day
        // name, day, month name and year.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        Date deptdate = null,chekindate = null,chekoutdate = null;
        // A failed parse leaves that date null; formatting it below then throws, and the exception
        // reaches the catch in GetAllResources, which skips the passenger and payment steps.
        try {

            deptdate = sdf.parse(bookingGenInfoModel.getFlightOutDepartDate());
            chekindate = sdf.parse(bookingGenInfoModel.getHotelCheckinDate());
            chekoutdate = sdf.parse(bookingGenInfoModel.getHotelCheckoutDate());

        } catch (Exception e) {
            e.printStackTrace();
        }

        SimpleDateFormat sdfs = new SimpleDateFormat("EEE dd MMM yyyy");


        h_departuredate_val.setText(sdfs.format(deptdate));
        h_checkindate_val.setText(sdfs.format(chekindate));
        h_checkoutdate_val.setText(sdfs.format(chekoutdate));

        hotelTransferModel=bookingInformationModel.getMainHotelTransferModel();
        // Transfer rows are shown only when the flag text is "true" in any case; otherwise both
        // transfer areas are hidden.
        if(bookingHotelInfoModel.getTransferFlag().equalsIgnoreCase("true")){
            h_transfer_layout.setVisibility(View.VISIBLE);
            // The transfers line shows the transfer model's total with a pound sign, while the
            // cost breakdown shows the hotel model's transfer charge as it is.
            h_transfers_val.setText("£"+hotelTransferModel.getTotalTransferCost());
            h_booking_transfer_layout.setVisibility(View.VISIBLE);
            h_transfercost_val.setText(bookingHotelInfoModel.getTransferCharge());
        }else{
            h_transfer_layout.setVisibility(View.GONE);
            h_booking_transfer_layout.setVisibility(View.GONE);
        }




    }
    /**
     * Inflates one row per passenger into the passenger container, fills it, counts adults,
     * children and infants, and writes the summary line; it also stores paymentDetailModel for
     * SetPaymentDetail.
     */
    public void SetPassegersInfo(){

        paymentDetailModel=bookingInformationModel.getPaymentDetailModel();
        int adultcount=0;
        int childcount=0;
        int infantcount=0;
        String paxcount="";
        for(int i=0;i<holidayPassengerInfoList.size();i++){

            HolidayPassengerInfo HolidayPassengerInfo=holidayPassengerInfoList.get(i);
            LayoutInflater inflater = LayoutInflater.from(mContext);
            View llDynamicView = inflater.inflate(
                    R.layout.holidaybookingpsgdetail,
                    h_passenger_detail_layout, false);

            // The first passenger is the lead: its row shows the phone, address and email from the
            // payment details and is counted as an adult whatever its pax type.
            if(i==0){
                LinearLayout phone_layout = (LinearLayout)llDynamicView.findViewById(R.id.h_phone_layout);
                phone_layout.setVisibility(View.VISIBLE);
                LinearLayout address_layout = (LinearLayout)llDynamicView.findViewById(R.id.h_address_layout);
                address_layout.setVisibility(View.VISIBLE);
                LinearLayout email_layout = (LinearLayout)llDynamicView.findViewById(R.id.h_email_layout);
                email_layout.setVisibility(View.VISIBLE);

                TextView roomnumber = (TextView)llDynamicView.findViewById(R.id.room_psg_txt);
                roomnumber.setText("Passenger (Room "+ HolidayPassengerInfo.getPaxRoomNumber()+")");

                TextView psgnum = (TextView)llDynamicView.findViewById(R.id.h_passenger_val);
                psgnum.setText((i+1)+"");
                TextView psgname = (TextView)llDynamicView.findViewById(R.id.h_passengername_val);
                psgname.setText(HolidayPassengerInfo.getPaxTitle()+" "+ HolidayPassengerInfo.getPaxFirstName()+" "+ HolidayPassengerInfo.getPaxLastName());

                TextView psgphone = (TextView)llDynamicView.findViewById(R.id.h_psgphone_val);
                psgphone.setText(paymentDetailModel.getPhoneNo());

                TextView psgaddress = (TextView)llDynamicView.findViewById(R.id.h_psgaddress_val);
                psgaddress.setText(paymentDetailModel.getBillingAddress()+" "+paymentDetailModel.getCountry());

                TextView psgemail = (TextView)llDynamicView.findViewById(R.id.h_psgemail_val);
                psgemail.setText(paymentDetailModel.getEmail());

                adultcount+=1;
            }else{
                // Other passengers hide the contact fields and get a small top padding to separate
                // them from the row above.
                LinearLayout phone_layout = (LinearLayout)llDynamicView.findViewById(R.id.h_phone_layout);
                phone_layout.setVisibility(View.GONE);
                LinearLayout address_layout = (LinearLayout)llDynamicView.findViewById(R.id.h_address_layout);
                address_layout.setVisibility(View.GONE);
                LinearLayout email_layout = (LinearLayout)llDynamicView.findViewById(R.id.h_email_layout);
                email_layout.setVisibility(View.GONE);

                TextView roomnumber = (TextView)llDynamicView.findViewById(R.id.room_psg_txt);
                roomnumber.setText("Passenger (Room "+ HolidayPassengerInfo.getPaxRoomNumber()+")");

                TextView psgnum = (TextView)llDynamicView.findViewById(R.id.h_passenger_val);

                TextView psgname = (TextView)llDynamicView.findViewById(R.id.h_passengername_val);
                LinearLayout psglayout=(LinearLayout)llDynamicView.findViewById(R.id.h_passengerlayout) ;
                psglayout.setPadding(0, 10, 0, 0);
                // Type codes ADT, CHD and INT are matched ignoring case; a passenger with any
                // other type gets a row with only the room number and is not counted.
                if(HolidayPassengerInfo.getPaxType().equalsIgnoreCase("ADT")){
                    psgnum.setText((i+1)+"");
                    psgname.setText(HolidayPassengerInfo.getPaxTitle()+" "+ HolidayPassengerInfo.getPaxFirstName()+" "+ HolidayPassengerInfo.getPaxLastName());
                    adultcount+=1;
                }else if(HolidayPassengerInfo.getPaxType().equalsIgnoreCase("CHD")){
                    // Children and infants also show their date of birth after the name.
                    psgnum.setText((i+1)+" (Child)");
                    psgname.setText(HolidayPassengerInfo.getPaxTitle()+" "+ HolidayPassengerInfo.getPaxFirstName()+" "+ HolidayPassengerInfo.getPaxLastName()+" "+ HolidayPassengerInfo.getPaxDOB());
                    childcount+=1;
                }else if(HolidayPassengerInfo.getPaxType().equalsIgnoreCase("INT")){
                    psgnum.setText((i+1)+" (Infant)");
                    psgname.setText(HolidayPassengerInfo.getPaxTitle()+" "+ HolidayPassengerInfo.getPaxFirstName()+" "+ HolidayPassengerInfo.getPaxLastName()+" "+ HolidayPassengerInfo.getPaxDOB());
                    infantcount+=1;
                }
            }


            // Each row is added after it has been filled, so the container order follows the
            // passenger list order.
            h_passenger_detail_layout.addView(llDynamicView);
        }

        // Adult is always included; child and infant counts are appended only when non-zero, e.g.
        // two adults and one infant give "Passengers: Adult:2 Infant:1".
        paxcount="Adult:"+adultcount;
        if(childcount!=0 && infantcount!=0){
            paxcount+=" Child:"+childcount+" Infant:"+infantcount;
        }else if(childcount==0 &&infantcount!=0){
            paxcount=paxcount+" Infant:"+infantcount;
        }else if(childcount!=0 && infantcount==0){
            paxcount+=" Child:"+childcount;
        }
        total_passenger_count_text.setText("Passengers: "+paxcount);

    }
    /**
     * Fills the payment summary; it reads bookingHotelInfoModel and paymentDetailModel, so it must
     * run after SetHolidayHotelDetail and SetPassegersInfo.
     */
    public void SetPaymentDetail(){

        // A non-empty promo code shows the discount row with the discount text; an empty code
        // hides it.
        if(bookingHotelInfoModel.getPromoCode().length()!=0) {
            h_booking_discount_layout.setVisibility(View.VISIBLE);
            h_discountcost_val.setText(bookingHotelInfoModel.getDiscount());
        }else{
            h_booking_discount_layout.setVisibility(View.GONE);
        }


        h_cardtype_val.setText(paymentDetailModel.getCardType());
        // Debit card payments show a zero surcharge regardless of the stored surcharge; every
        // other card type shows the stored value.
        if(paymentDetailModel.getCardType().equalsIgnoreCase("Debit Card")){
            h_surcharge_val.setText("£ 0");
        }else{
            h_surcharge_val.setText("£ "+paymentDetailModel.getSurcharge());
        }


        // The package cost and the total amount both show the same total package fare value.
        h_pckgcost_val.setText("£ "+bookingHotelInfoModel.getTotalPackageFare());
        h_totalamt_val.setText("£ "+bookingHotelInfoModel.getTotalPackageFare());

    }
}
