/*
 * Builds the booking confirmation screen in code from data that earlier steps of the flight flow
 * left behind. onCreateView inflates the layout and calls GetAllResources, which binds every view,
 * makes the contact and terms texts clickable, and then calls setInformationFromResponse. That
 * method fills the voucher banner, one row per adult, child and infant, one card per outbound and
 * inbound segment, and the fare and total rows. Passenger counts gathered while rows are added
 * decide the header text and which fare rows appear. Both setup methods catch every exception, so
 * a failure part way leaves the remaining views at their layout defaults.
 */
package com.jalvetec.onkar.module.flight.Fragments;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.flight.Models.AdultPassangerModel;
import com.jalvetec.onkar.module.flight.Models.BookingDetailInfoModel;
import com.jalvetec.onkar.module.flight.Models.ChildPassangerModel;
import com.jalvetec.onkar.module.flight.Models.InfantPassangerModel;
import com.jalvetec.onkar.module.flight.Models.SearchInboundModel;
import com.jalvetec.onkar.module.flight.Models.SearchOutboundModel;
import com.jalvetec.onkar.module.flight.Models.SearchResultModel;
import com.jalvetec.onkar.module.flight.main.MainActivity;
import com.jalvetec.onkar.module.hotel.HotelSearchFragment;
import com.jalvetec.onkar.module.hotel.util.UtilityOfActivity;

import java.io.InputStream;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Shows the confirmation page after a flight booking. It reads the PNR, voucher, tax and total
 * from the "JalveTec" shared preferences, and the passengers and flight segments from
 * FlightBookingDetailFragment.bookingDetailModel. Nothing is fetched here: everything must already
 * be stored before this fragment is shown.
 */
public class ThanksBookingFragment extends Fragment implements View.OnClickListener {

    /**
     * Host activity, set in onCreateView before any other setup runs. onClick and GetAircraftName
     * cast it to Activity, and it also inflates the per-passenger and per-segment rows.
     */
    Context mContext;

    /**
     * Containers that passenger rows and flight cards are added to, plus the child, infant and
     * surcharge fare rows, which are only made visible when their counts or values call for them.
     */
    LinearLayout voucher_layout,passanger_detail_layout,flight_details_layout,responsechild_layout,responseinfant_layout,responsesurcharge_layout;

    LinearLayout response_baggage_layout;

    /**
     * Divider views shown together with their matching fare rows; they stay in their layout state
     * when the row is not used.
     */
    View surcharge_view, infant_view, child_view,response_baggage_view;

    TextView pnr_text,click_here_text,passanger_header_text,discount_value_text,voucher_value_txt,all_booking_termscondition,user_thanks_txt,
            card_type_val,response_adult_text,response_child_text,response_infant_text,adult_fare_val,child_fare_val,infant_fare_val,
            surcharge_fare_val,total_fare_val,check_now_txt,response_baggage_val;

    SharedPreferences sp;
    /**
     * Incremented once per inflated passenger row and reset at the start of GetAllResources. They
     * choose the passenger header wording and decide whether the child and infant fare rows are
     * shown.
     */
    int adultcount=0,childcount=0,infantcount=0;

    /**
     * Formats amounts with at most two decimals, no grouping and no trailing zeros: 300.0 shows as
     * "300", 312.5 as "312.5", and 99.999 rounds to "100".
     */
    DecimalFormat dubleformate=new DecimalFormat("####.##");

    /**
     * Inflates the confirmation layout and fills it right away; mContext must be set before
     * GetAllResources runs, because that method reads preferences and inflates rows through it.
     */
    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView=inflater.inflate(R.layout.thanksbookingfragment1,container,false);
        mContext=getActivity();
        GetAllResources(rootView);
        return rootView;
    }
    /**
     * Binds all views to fields, attaches the clickable spans and the hotel link listener, then
     * fills the page. Any exception, including one from a missing view id, is logged under the
     * "response_error" tag and stops the rest of the setup.
     */
    private void GetAllResources(View v) {
        try{
            // Counts are reset here so that rebuilding the view does not add to totals from an
            // earlier pass.
            adultcount=0;
            childcount=0;
            infantcount=0;
            sp = mContext.getSharedPreferences("JalveTec", Context.MODE_PRIVATE);
            // Stores this page's detail layout in a static field of MainActivity, so the reference
            // outlives this call and is shared with that class.
            MainActivity.main_layout=(LinearLayout) v.findViewById(R.id.thanks_detail_layout);
            pnr_text=(TextView) v.findViewById(R.id.pnr_text);
            // If no PNR was stored, the label is shown with nothing after the colon.
            pnr_text.setText("Your Reservation Number is: "+sp.getString("pnr_value",""));
            click_here_text=(TextView) v.findViewById(R.id.click_here_text);
            // The whole "Click Here" text is one link that swaps the ContactUsFragment into the
            // fragmentParentView container. Because the transaction is added to the back stack
            // under the name "null", pressing back returns to this page.
            SpannableString ss = new SpannableString("Click Here");
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    ContactUsFragment addFragment = new ContactUsFragment();
                    getFragmentManager().beginTransaction().replace(R.id.fragmentParentView, addFragment,"contactusfragment").addToBackStack("null")
                            .setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                            .commit();
                }
                // Calling only the superclass keeps the default link look of ClickableSpan, which
                // is the link color and an underline.
                @Override
                public void updateDrawState(TextPaint ds) {// override updateDrawState
                    super.updateDrawState(ds);
                }
            };
            ss.setSpan(clickableSpan, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            click_here_text.setText(ss);
            // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpan,
            // and the link would do nothing.
            click_here_text.setMovementMethod(LinkMovementMethod.getInstance());
            click_here_text.setHighlightColor(Color.parseColor("#FFFFFF"));
            passanger_header_text=(TextView)v.findViewById(R.id.passanger_header_text);
            passanger_detail_layout=(LinearLayout) v.findViewById(R.id.passanger_detail_layout);
            flight_details_layout=(LinearLayout) v.findViewById(R.id.flight_details_layout);
            responsechild_layout=(LinearLayout) v.findViewById(R.id.responsechild_layout);
            responseinfant_layout=(LinearLayout) v.findViewById(R.id.responseinfant_layout);
            responsesurcharge_layout=(LinearLayout) v.findViewById(R.id.responsesurcharge_layout);
            child_view=(View) v.findViewById(R.id.child_view);
            infant_view=(View) v.findViewById(R.id.infant_view);
            surcharge_view=(View) v.findViewById(R.id.surcharge_view);
            card_type_val=(TextView) v.findViewById(R.id.card_type_val);
            response_adult_text=(TextView) v.findViewById(R.id.response_adult_text);
            adult_fare_val=(TextView) v.findViewById(R.id.adult_fare_val);
            response_child_text=(TextView) v.findViewById(R.id.response_child_text);
            child_fare_val=(TextView) v.findViewById(R.id.child_fare_val);
            response_infant_text=(TextView) v.findViewById(R.id.response_infant_text);
            infant_fare_val=(TextView) v.findViewById(R.id.infant_fare_val);
            surcharge_fare_val=(TextView) v.findViewById(R.id.surcharge_fare_val);
            response_baggage_layout=(LinearLayout)v.findViewById(R.id.response_baggage_layout);
            response_baggage_view=(View) v.findViewById(R.id.response_baggage_view);
            response_baggage_val=(TextView) v.findViewById(R.id.response_baggage_val);
            total_fare_val=(TextView) v.findViewById(R.id.total_fare_val);
            click_here_text=(TextView) v.findViewById(R.id.click_here_text);
            all_booking_termscondition=(TextView) v.findViewById(R.id.all_booking_termscondition);
            // The link opens TermsAndConditionFragment in the shared container and can be undone
            // with back.
            SpannableString ssbooking = new SpannableString("All booking subjects to Terms and Conditions");
            ClickableSpan clickableSpanbooking = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    TermsAndConditionFragment addFragment = new TermsAndConditionFragment();
                    getFragmentManager().beginTransaction().replace(R.id.fragmentParentView, addFragment,"termsandconditionsfragment").addToBackStack("null")
                            .setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                            .commit();
                }
                @Override
                public void updateDrawState(TextPaint ds) {// override updateDrawState
                    super.updateDrawState(ds);
                }
            };
            // Offset 23 is the space just before "Terms", so the clickable part runs from that
            // space to the end of the sentence, while "All booking subjects to" stays plain text.
            ssbooking.setSpan(clickableSpanbooking, 23, ssbooking.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            all_booking_termscondition.setText(ssbooking);
            all_booking_termscondition.setMovementMethod(LinkMovementMethod.getInstance());
            all_booking_termscondition.setHighlightColor(Color.parseColor("#FFFFFF"));
            voucher_layout=(LinearLayout) v.findViewById(R.id.voucher_layout);
            discount_value_text=(TextView) v.findViewById(R.id.discount_value_text);
            voucher_value_txt=(TextView) v.findViewById(R.id.voucher_value_txt);
            check_now_txt=(TextView)v.findViewById(R.id.check_now_txt);
            // Routes taps on the "check now" text to this fragment's onClick, which opens the
            // hotel search.
            check_now_txt.setOnClickListener(this);
            user_thanks_txt=(TextView)v.findViewById(R.id.user_thanks_txt);
            // Must come after every findViewById above, since it writes to all of these fields. A
            // null field there throws inside its own try block and is only printed, not logged
            // under "response_error".
            setInformationFromResponse();
        }catch (Exception err){
            Log.v("response_error",err.toString());
        }
    }
    /**
     * Opens a new HotelSearchFragment through UtilityOfActivity.moveFragment unless a fragment
     * tagged "Hotel_serach" is already present and visible. If one exists but is hidden, a new
     * instance is still moved in under the same tag instead of reusing the old one.
     */
    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.check_now_txt:
                // The context is cast to Activity; this relies on mContext coming from
                // getActivity() in onCreateView.
                UtilityOfActivity mainActivityUtility=new UtilityOfActivity((Activity)mContext);
                HotelSearchFragment fragmentHotelMain=(HotelSearchFragment) getFragmentManager().findFragmentByTag("Hotel_serach");
                if(fragmentHotelMain==null){
                    mainActivityUtility.moveFragment(HotelSearchFragment.newInstance(),"Hotel_serach", R.id.fragmentParentView);
                }else{
                    if(!fragmentHotelMain.isVisible()){
                        mainActivityUtility.moveFragment(HotelSearchFragment.newInstance(),"Hotel_serach", R.id.fragmentParentView);
                    }
                }
                break;
        }

    }
    /**
     * Fills the page in a fixed order: voucher banner, card type and baggage, passenger rows and
     * header, outbound cards, inbound cards, fare rows, total, and contact link. One try block
     * covers the whole method, so an exception at any step leaves every later section unfilled.
     */
    public void setInformationFromResponse(){
        try{
            // The voucher banner is shown only when the stored flag equals "true", ignoring case.
            // A missing key reads as an empty string and hides the banner.
            if(sp.getString("providevoucher","").equalsIgnoreCase("true")){
                voucher_layout.setVisibility(View.VISIBLE);
                voucher_value_txt.setText(sp.getString("vouchercode",""));
                // Type "A" shows the value as a pound amount; every other type shows it as a
                // percentage. For a value of "10" this gives " £10 discount*!" or " 10%
                // discount*!" after the fixed resource text.
                if(sp.getString("vouchertype","").equalsIgnoreCase("A")){
                    String Mystring = getResources().getString(R.string.exclusive_discount_str);
                    String Mystring1=Mystring+" \u00A3"+sp.getString("vouchervalue","")+" discount*!";
                    Spannable spannable = new SpannableString(Mystring1);
                    // Both spans start at the end of the resource text, so only the added amount
                    // part is enlarged 1.5 times and turned white.
                    spannable.setSpan(new RelativeSizeSpan(1.5f), Mystring.length(), Mystring1.length(),0);
                    spannable.setSpan(new ForegroundColorSpan(Color.WHITE), Mystring.length(), Mystring1.length(), 0);
                    discount_value_text.setText(spannable);
                }else{
                    String Mystring = getResources().getString(R.string.exclusive_discount_str);
                    String Mystring1=Mystring+" "+sp.getString("vouchervalue","")+"% discount*!";
                    Spannable spannable = new SpannableString(Mystring1);
                    // A relative size of 1f leaves the text size unchanged, so in the percentage
                    // case only the white color sets the value apart.
                    spannable.setSpan(new RelativeSizeSpan(1f), Mystring.length(), Mystring1.length(),0);
                    spannable.setSpan(new ForegroundColorSpan(Color.WHITE), Mystring.length(), Mystring1.length(), 0);
                    discount_value_text.setText(spannable);
                }
            }else{
                voucher_layout.setVisibility(View.GONE);
            }
            // Static model filled by FlightBookingDetailFragment; if it has not been set, the next
            // line throws and the rest of the page stays at its defaults.
            BookingDetailInfoModel bokingmodel=FlightBookingDetailFragment.bookingDetailModel;

            card_type_val.setText(bokingmodel.getCardType());
            // The baggage row and divider are only made visible when the flag is set; otherwise
            // they keep their layout visibility and text.
            if(bokingmodel.isBaggageFlag()){
                response_baggage_layout.setVisibility(View.VISIBLE);
                response_baggage_view.setVisibility(View.VISIBLE);
                response_baggage_val.setText(bokingmodel.getBaggagePrice());
            }
            SearchResultModel flightsearchResultModel=bokingmodel.getSearchResultModel();
            // The adult list is used without a null check, unlike the child and infant lists
            // below, so at least an empty list must be present.
            List<AdultPassangerModel> adultpassangerlist=bokingmodel.getAdultPassangerList();
            int i=0;
            if(adultpassangerlist.size()>0){
                while(i<adultpassangerlist.size()) {
                    AdultPassangerModel dataModel = adultpassangerlist.get(i);
                    // Each passenger gets its own inflated row, attached immediately, showing a
                    // 1-based number, title, names and passenger type, e.g. "1. Mr. First Last
                    // (ADULT)".
                    View itemAirlinenameView = LayoutInflater.from(mContext)
                            .inflate(R.layout.passangertext_layout, passanger_detail_layout, false);
                    passanger_detail_layout.addView(itemAirlinenameView);
                    adultcount++;
                    TextView booking_passanger_name=(TextView) itemAirlinenameView.findViewById(R.id.booking_passanger_name);
                    booking_passanger_name.setText((i+1)+". "+dataModel.getPasTitle()+". "+dataModel.getPasFirstName()+" "+dataModel.getPasLastName()+" (ADULT)");
                    // Only the first adult is used for the greeting, after UpperCaseWords turns it
                    // to word-initial capitals.
                    if(i==0){
                        String userthnaks_text="Dear "+dataModel.getPasTitle()+" "+dataModel.getPasFirstName()+" "+dataModel.getPasLastName()+",";
                        user_thanks_txt.setText(UpperCaseWords(userthnaks_text));
                    }
                    i++;
                }
            }
            // The shared index restarts at zero, so child and infant rows are each numbered again
            // from 1 under the adult rows.
            i=0;

            List<ChildPassangerModel> childpassangerlist=bokingmodel.getChildPassangerList();
            // A null or empty child list adds no rows and leaves childcount at 0, which later
            // keeps the child fare row hidden.
            if(childpassangerlist!=null){
                if(childpassangerlist.size()>0){

                    while(i<childpassangerlist.size()) {
                        ChildPassangerModel dataModel = childpassangerlist.get(i);
                        View itemAirlinenameView = LayoutInflater.from(mContext)
                                .inflate(R.layout.passangertext_layout, passanger_detail_layout, false);
                        passanger_detail_layout.addView(itemAirlinenameView);
                        childcount++;
                        TextView booking_passanger_name=(TextView) itemAirlinenameView.findViewById(R.id.booking_passanger_name);
                        booking_passanger_name.setText((i+1)+". "+dataModel.getPasTitle()+". "+dataModel.getPasFirstName()+" "+dataModel.getPasLastName()+" (CHILD)");
                        i++;
                    }
                }
            }
            i=0;
            List<InfantPassangerModel> infantpassangerlist=bokingmodel.getInfantPassangerList();
            // Infants follow the same pattern; a null list is allowed and counts as zero infants.
            if(infantpassangerlist!=null){
                if(infantpassangerlist.size()>0){

                    while(i<infantpassangerlist.size()) {
                        InfantPassangerModel dataModel = infantpassangerlist.get(i);
                        View itemAirlinenameView = LayoutInflater.from(mContext)
                                .inflate(R.layout.passangertext_layout, passanger_detail_layout, false);
                        passanger_detail_layout.addView(itemAirlinenameView);
                        infantcount++;
                        TextView booking_passanger_name=(TextView) itemAirlinenameView.findViewById(R.id.booking_passanger_name);
                        booking_passanger_name.setText((i+1)+". "+dataModel.getPasTitle()+". "+dataModel.getPasFirstName()+" "+dataModel.getPasLastName()+" (INFANT)");
                        i++;
                    }

                }
            }
            // The header wording depends on which counts are non-zero; with 2 adults and 1 infant
            // it reads "2 ADULT, 1 INFANT". When adultcount is 0, no branch matches and the header
            // keeps its layout text.
            if(adultcount!=0 && childcount==0 && infantcount==0){
                passanger_header_text.setText("PASSENGER: "+adultcount+" ADULT");
            }else if(adultcount!=0 && childcount!=0 && infantcount==0){
                passanger_header_text.setText("PASSENGER: "+adultcount+" ADULT, "+childcount+" CHILD");
            }else if(adultcount!=0 && childcount!=0 && infantcount!=0){
                passanger_header_text.setText("PASSENGER: "+adultcount+" ADULT, "+childcount+" CHILD, "+infantcount+" INFANT");
            }else if(adultcount!=0 && childcount==0 && infantcount!=0){
                passanger_header_text.setText("PASSANGER: "+adultcount+" ADULT, "+infantcount+" INFANT");
            }
            ArrayList<SearchOutboundModel> searchOutboundArraylist=flightsearchResultModel.getSearchOutboundList();
            // Two or more outbound segments give a first card headed "DEPART" and one changeover
            // card per later segment. A single segment uses the simpler branch below, and an empty
            // list adds no outbound card at all.
            if(searchOutboundArraylist.size()>1){
                // Holds the previous segment's arrival time, so the gap before the next departure
                // can be computed.
                String outarrival_time="";
                for (int j = 0; j < searchOutboundArraylist.size(); j++) {
                    SearchOutboundModel outbounddata = searchOutboundArraylist.get(j);
                    View itemAirlinenameView = LayoutInflater.from(mContext)
                            .inflate(R.layout.bookingflightdetail_layout, flight_details_layout, false);
                    flight_details_layout.addView(itemAirlinenameView);
                    TextView booking_flight_header = (TextView) itemAirlinenameView.findViewById(R.id.booking_flight_header);
                    TextView depart_timevalue_texts = (TextView) itemAirlinenameView.findViewById(R.id.depart_timevalue_texts);
                    TextView arrivaltime_value_texts = (TextView) itemAirlinenameView.findViewById(R.id.arrivaltime_value_texts);

                    TextView airline_value_texts = (TextView) itemAirlinenameView.findViewById(R.id.airline_value_texts);

                    TextView dest_flightvalue_texts = (TextView) itemAirlinenameView.findViewById(R.id.dest_flightvalue_texts);
                    TextView depart_flightvalue_texts = (TextView) itemAirlinenameView.findViewById(R.id.depart_flightvalue_texts);
                    TextView date_value_texts = (TextView) itemAirlinenameView.findViewById(R.id.date_value_texts);
                    TextView duration_value_texts = (TextView) itemAirlinenameView.findViewById(R.id.duration_value_texts);

                    TextView class_value_texts = (TextView) itemAirlinenameView.findViewById(R.id.class_value_texts);
                    TextView stop_value_texts = (TextView) itemAirlinenameView.findViewById(R.id.stop_value_texts);
                    TextView baggage_value_texts = (TextView) itemAirlinenameView.findViewById(R.id.baggage_value_texts);
                    LinearLayout booking_detail_layout = (LinearLayout) itemAirlinenameView.findViewById(R.id.booking_detail_layout);
                    // For every segment after the first, the header shows the layover: the
                    // previous arrival is parsed before the variable is overwritten with this
                    // segment's arrival, so the order of these steps matters.
                    if (j > 0) {
                        // Both times are parsed with the same pattern and the device zone, so
                        // their difference in milliseconds does not depend on the zone chosen.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
                        Date d1 = null;
                        d1 = format.parse(outarrival_time);
                        // the difference is formatted as a clock time, so it must not be shifted by the device time zone
                        DateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                        Date d2 = format.parse(outbounddata.getDeparatureDateTime());

                        //in milliseconds
                        long diff = d2.getTime() - d1.getTime();

                        // DateFormat.format accepts the millisecond difference as a Number.
                        // Arriving at 10:15 and departing at 13:40 gives 12,300,000 ms, which
                        // formats as "03:25". Because only hours and minutes of the day are
                        // printed, a gap of 24 hours or more shows only the part past whole days.
                        String time = simpleDateFormat.format(diff);
                        outarrival_time=outbounddata.getArrivalDateTime();
                        booking_flight_header.setBackgroundColor(getResources().getColor(R.color.flight_detail_textbg_clr));
                        booking_flight_header.setCompoundDrawablesWithIntrinsicBounds(R.drawable.changeover_icon, 0, 0, 0);
                        // The "HH:mm" text is split at the colon, so "03:25" becomes "CHANGEOVER
                        // DURATION: 03H 25M".
                        booking_flight_header.setText("CHANGEOVER DURATION: " + time.split(":")[0] + "H " + time.split(":")[1] + "M");
                        booking_flight_header.setTextColor(getResources().getColor(R.color.yellow_clr));
                    } else {
                        // The first segment only records its arrival for the next segment and gets
                        // the depart icon and label.
                        outarrival_time=outbounddata.getArrivalDateTime();
                        booking_flight_header.setCompoundDrawablesWithIntrinsicBounds(R.drawable.depart_flight_icon, 0, 0, 0);
                        booking_flight_header.setText("DEPART");
                    }

                    // The times are cut from the raw date-time string rather than parsed:
                    // "...T14:05:00" gives the text after "T", whose first five characters are
                    // "14:05". The string must contain a "T" followed by at least five characters.
                    String departtime = outbounddata.getDeparatureDateTime().split("T")[1].substring(0, 5);
                    String arrivaltime = outbounddata.getArrivalDateTime().split("T")[1].substring(0, 5);

                    depart_timevalue_texts.setText(departtime);
                    arrivaltime_value_texts.setText(arrivaltime);
                    // The first pattern parses the stored date-time; the second prints it as a
                    // weekday abbreviation, day, month abbreviation and two-digit year, joined by
                    // dashes.
                    SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
                    SimpleDateFormat inputFormat = new SimpleDateFormat("EEE dd-MMM-yy", Locale.ENGLISH);
                    // Only the first card shows the date, duration and stops block; later cards
                    // hide it, so the page shows these once per direction, taken from the first
                    // segment.
                    if (j == 0) {
                        booking_detail_layout.setVisibility(View.VISIBLE);
                        date_value_texts.setText(inputFormat.format(simpleDate.parse(outbounddata.getDeparatureDateTime())));
                        // The duration string is read as two hour digits followed by minutes, so
                        // "0230" becomes "02hrs 30min". A string shorter than two characters
                        // throws and stops the rest of the page.
                        duration_value_texts.setText(outbounddata.getFlightDuration().substring(0, 2) + "hrs " + outbounddata.getFlightDuration().substring(2, outbounddata.getFlightDuration().length()) + "min");
                        if (searchOutboundArraylist.size() > 0) {
                            // Stops are counted as segments minus one, so three outbound segments
                            // show "2 Stops".
                            int stop = searchOutboundArraylist.size() - 1;
                            stop_value_texts.setText(stop + " Stops");
                        }
                    } else {
                        booking_detail_layout.setVisibility(View.GONE);
                    }
                    String equipment = outbounddata.getEquipment();


                    // Looks up a readable aircraft name from the bundled XML; if none is found,
                    // the raw equipment code is shown inside the brackets.
                    String aircraftname = GetAircraftName(equipment);
                    // When the marketing and operating carriers match, or the operating carrier is
                    // blank, only the carrier name is shown; otherwise " Operated by" and the
                    // operating carrier's name are added.
                    if (outbounddata.getCarrier().trim().equalsIgnoreCase(outbounddata.getOCarrier().trim())) {
                        airline_value_texts.setText(outbounddata.getCarrierName() + " (" + aircraftname + ")");
                    } else if (outbounddata.getOCarrier().trim().length() != 0) {
                        airline_value_texts.setText(outbounddata.getCarrierName() + " (" + aircraftname + ") Operated by " + outbounddata.getOCarrierName());
                    } else {
                        airline_value_texts.setText(outbounddata.getCarrierName() + " (" + aircraftname + ")");
                    }
                    // Cabin codes are matched ignoring case: m or y gives Economy, w or s Premium
                    // Economy, c Business, f First. Any other code leaves the class text at its
                    // layout value.
                    if (outbounddata.getCabinClass().toString().equalsIgnoreCase("m") || outbounddata.getCabinClass().toString().equalsIgnoreCase("y")) {
                        class_value_texts.setText("Economy");
                    } else if (outbounddata.getCabinClass().toString().equalsIgnoreCase("w") || outbounddata.getCabinClass().toString().equalsIgnoreCase("s")) {
                        class_value_texts.setText("Premium Economy");
                    } else if (outbounddata.getCabinClass().toString().equalsIgnoreCase("c")) {
                        class_value_texts.setText("Business");
                    } else if (outbounddata.getCabinClass().toString().equalsIgnoreCase("f")) {
                        class_value_texts.setText("First");
                    }
                    depart_flightvalue_texts.setText(outbounddata.getDepartureAirportName() + " (" + outbounddata.getDeparatureAirportCode() + ")");
                    dest_flightvalue_texts.setText(outbounddata.getDestinationAirportName() + " (" + outbounddata.getDestinationAirportCode() + ")");

                    // Every outbound card shows the baggage allowance of the first outbound
                    // segment, not its own.
                    baggage_value_texts.setText(searchOutboundArraylist.get(0).getBaggages());
                }
            }else if(searchOutboundArraylist.size()==1){
                // A single outbound segment has no changeover, so its one card is always headed
                // "DEPART" and shows the date, duration and stop block.
                SearchOutboundModel outbounddata = searchOutboundArraylist.get(0);
                View itemAirlinenameView = LayoutInflater.from(mContext)
                        .inflate(R.layout.bookingflightdetail_layout, flight_details_layout, false);
                flight_details_layout.addView(itemAirlinenameView);
                TextView booking_flight_header = (TextView) itemAirlinenameView.findViewById(R.id.booking_flight_header);
                TextView depart_timevalue_texts = (TextView) itemAirlinenameView.findViewById(R.id.depart_timevalue_texts);
                TextView arrivaltime_value_texts = (TextView) itemAirlinenameView.findViewById(R.id.arrivaltime_value_texts);

                TextView airline_value_texts = (TextView) itemAirlinenameView.findViewById(R.id.airline_value_texts);

                TextView dest_flightvalue_texts = (TextView) itemAirlinenameView.findViewById(R.id.dest_flightvalue_texts);
                TextView depart_flightvalue_texts = (TextView) itemAirlinenameView.findViewById(R.id.depart_flightvalue_texts);
                TextView date_value_texts = (TextView) itemAirlinenameView.findViewById(R.id.date_value_texts);
                TextView duration_value_texts = (TextView) itemAirlinenameView.findViewById(R.id.duration_value_texts);

                TextView class_value_texts = (TextView) itemAirlinenameView.findViewById(R.id.class_value_texts);
                TextView stop_value_texts = (TextView) itemAirlinenameView.findViewById(R.id.stop_value_texts);
                TextView baggage_value_texts = (TextView) itemAirlinenameView.findViewById(R.id.baggage_value_texts);
                LinearLayout booking_detail_layout = (LinearLayout) itemAirlinenameView.findViewById(R.id.booking_detail_layout);
                booking_flight_header.setCompoundDrawablesWithIntrinsicBounds(R.drawable.depart_flight_icon, 0, 0, 0);
                booking_flight_header.setText("DEPART");
                // The duration is set here and again further down from the same value with the
                // same "02hrs 30min" style.
                duration_value_texts.setText(outbounddata.getFlightDuration().substring(0, 2) + "hrs " + outbounddata.getFlightDuration().substring(2, outbounddata.getFlightDuration().length()) + "min");

                depart_timevalue_texts.setText(outbounddata.getDeparatureDateTime().split("T")[1].substring(0, 5));
                arrivaltime_value_texts.setText(outbounddata.getArrivalDateTime().split("T")[1].substring(0, 5));
                SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
                SimpleDateFormat inputFormat = new SimpleDateFormat("EEE dd-MMM-yy", Locale.ENGLISH);
                booking_detail_layout.setVisibility(View.VISIBLE);
                date_value_texts.setText(inputFormat.format(simpleDate.parse(outbounddata.getDeparatureDateTime())));
                duration_value_texts.setText(outbounddata.getFlightDuration().substring(0, 2) + "hrs " + outbounddata.getFlightDuration().substring(2, outbounddata.getFlightDuration().length()) + "min");
                // With one segment, this always reads "0 Stops".
                if (searchOutboundArraylist.size() > 0) {
                    int stop = searchOutboundArraylist.size() - 1;
                    stop_value_texts.setText(stop + " Stops");
                }
                String equipment = outbounddata.getEquipment();


                String aircraftname = GetAircraftName(equipment);
                if (outbounddata.getCarrier().trim().equalsIgnoreCase(outbounddata.getOCarrier().trim())) {
                    airline_value_texts.setText(outbounddata.getCarrierName() + " (" + aircraftname + ")");
                } else if (outbounddata.getOCarrier().trim().length() != 0) {
                    airline_value_texts.setText(outbounddata.getCarrierName() + " (" + aircraftname + ") Operated by " + outbounddata.getOCarrierName());
                } else {
                    airline_value_texts.setText(outbounddata.getCarrierName() + " (" + aircraftname + ")");
                }
                if (outbounddata.getCabinClass().toString().equalsIgnoreCase("m") || outbounddata.getCabinClass().toString().equalsIgnoreCase("y")) {
                    class_value_texts.setText("Economy");
                } else if (outbounddata.getCabinClass().toString().equalsIgnoreCase("w") || outbounddata.getCabinClass().toString().equalsIgnoreCase("s")) {
                    class_value_texts.setText("Premium Economy");
                } else if (outbounddata.getCabinClass().toString().equalsIgnoreCase("c")) {
                    class_value_texts.setText("Business");
                } else if (outbounddata.getCabinClass().toString().equalsIgnoreCase("f")) {
                    class_value_texts.setText("First");
                }
                depart_flightvalue_texts.setText(outbounddata.getDepartureAirportName() + " (" + outbounddata.getDeparatureAirportCode() + ")");
                dest_flightvalue_texts.setText(outbounddata.getDestinationAirportName() + " (" + outbounddata.getDestinationAirportCode() + ")");
                baggage_value_texts.setText(searchOutboundArraylist.get(0).getBaggages());
            }

            // Return cards are built unless the one-way flag equals "true" after trimming,
            // ignoring case; any other value, including an empty one, leads to reading the inbound
            // list, which must then be non-null.
            if(!flightsearchResultModel.getOneWay().trim().equalsIgnoreCase("true")){
                List<SearchInboundModel> searchInboundArraylist=flightsearchResultModel.getSearchInboundList();
                // Mirrors the outbound logic using the return getters: a "RETURN" card first, then
                // one changeover card per later segment.
                if(searchInboundArraylist.size()>1){
                    String inarrival_time="";
                    for (int j = 0; j < searchInboundArraylist.size(); j++) {
                        SearchInboundModel inbounddata = searchInboundArraylist.get(j);
                        View itemAirlinenameView = LayoutInflater.from(mContext)
                                .inflate(R.layout.bookingflightdetail_layout, flight_details_layout, false);
                        flight_details_layout.addView(itemAirlinenameView);
                        TextView booking_flight_header = (TextView) itemAirlinenameView.findViewById(R.id.booking_flight_header);
                        TextView depart_timevalue_texts = (TextView) itemAirlinenameView.findViewById(R.id.depart_timevalue_texts);
                        TextView arrivaltime_value_texts = (TextView) itemAirlinenameView.findViewById(R.id.arrivaltime_value_texts);
                        TextView airline_value_texts = (TextView) itemAirlinenameView.findViewById(R.id.airline_value_texts);
                        TextView date_value_texts = (TextView) itemAirlinenameView.findViewById(R.id.date_value_texts);
                        TextView duration_value_texts = (TextView) itemAirlinenameView.findViewById(R.id.duration_value_texts);
                        TextView class_value_texts = (TextView) itemAirlinenameView.findViewById(R.id.class_value_texts);
                        TextView stop_value_texts = (TextView) itemAirlinenameView.findViewById(R.id.stop_value_texts);
                        TextView dest_flightvalue_texts = (TextView) itemAirlinenameView.findViewById(R.id.dest_flightvalue_texts);
                        TextView depart_flightvalue_texts = (TextView) itemAirlinenameView.findViewById(R.id.depart_flightvalue_texts);
                        TextView baggage_value_texts = (TextView) itemAirlinenameView.findViewById(R.id.baggage_value_texts);
                        LinearLayout booking_detail_layout = (LinearLayout) itemAirlinenameView.findViewById(R.id.booking_detail_layout);
                        // Changeover is the gap from the previous return segment's arrival to this
                        // one's departure, computed and formatted the same way as for outbound
                        // segments.
                        if (j > 0) {
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
                            Date d1 = null;
                            d1 = format.parse(inarrival_time);
                            // the difference is formatted as a clock time, so it must not be shifted by the device time zone
                            DateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                            Date d2 = format.parse(inbounddata.getReturnDeparatureDateTime());

                            //in milliseconds
                            long diff = d2.getTime() - d1.getTime();

                            String time = simpleDateFormat.format(diff);
                            inarrival_time=inbounddata.getReturnArrivalDateTime();
                            booking_flight_header.setBackgroundColor(getResources().getColor(R.color.flight_detail_textbg_clr));
                            booking_flight_header.setCompoundDrawablesWithIntrinsicBounds(R.drawable.changeover_icon, 0, 0, 0);
                            booking_flight_header.setText("CHANGEOVER DURATION: " + time.split(":")[0] + "H " + time.split(":")[1] + "M");
                            booking_flight_header.setTextColor(getResources().getColor(R.color.yellow_clr));
                        } else {
                            inarrival_time=inbounddata.getReturnArrivalDateTime();
                            // The first return card uses the arrival icon to set it apart from the
                            // outbound "DEPART" card.
                            booking_flight_header.setCompoundDrawablesWithIntrinsicBounds(R.drawable.arrival_flight_icon, 0, 0, 0);
                            booking_flight_header.setText("RETURN");
                        }
                        String departtime = inbounddata.getReturnDeparatureDateTime().split("T")[1].substring(0, 5);
                        String arrivaltime = inbounddata.getReturnArrivalDateTime().split("T")[1].substring(0, 5);
                        depart_timevalue_texts.setText(departtime);
                        arrivaltime_value_texts.setText(arrivaltime);
                        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
                        SimpleDateFormat inputFormat = new SimpleDateFormat("EEE dd-MMM-yy", Locale.ENGLISH);
                        if (j == 0) {
                            booking_detail_layout.setVisibility(View.VISIBLE);
                            date_value_texts.setText(inputFormat.format(simpleDate.parse(inbounddata.getReturnDeparatureDateTime())));
                            // Return duration uses the same layout as outbound: two hour digits,
                            // then minutes.
                            duration_value_texts.setText(inbounddata.getReturnFlightDuration().substring(0, 2) + "hrs " + inbounddata.getReturnFlightDuration().substring(2, inbounddata.getReturnFlightDuration().length()) + "min");
                            if (searchInboundArraylist.size() > 0) {
                                int stop = searchInboundArraylist.size() - 1;
                                stop_value_texts.setText(stop + " Stops");
                            }
                        } else {
                            booking_detail_layout.setVisibility(View.GONE);
                        }
                        String equipment = inbounddata.getReturnEquipment();
                        String aircraftname = GetAircraftName(equipment);
                        if (inbounddata.getReturnCarrier().trim().equalsIgnoreCase(inbounddata.getReturnOCarrier().trim())) {
                            airline_value_texts.setText(inbounddata.getReturnCarrierName() + " (" + aircraftname + ")");
                        } else if (inbounddata.getReturnOCarrier().trim().length() != 0) {
                            airline_value_texts.setText(inbounddata.getReturnCarrierName() + " (" + aircraftname + ") Operated by " + inbounddata.getReturnOCarrierName());
                        } else {
                            airline_value_texts.setText(inbounddata.getReturnCarrierName() + " (" + aircraftname + ")");
                        }
                        if (inbounddata.getReturnCabinClass().toString().equalsIgnoreCase("m") || inbounddata.getReturnCabinClass().toString().equalsIgnoreCase("y")) {
                            class_value_texts.setText("Economy");
                        } else if (inbounddata.getReturnCabinClass().toString().equalsIgnoreCase("w") || inbounddata.getReturnCabinClass().toString().equalsIgnoreCase("s")) {
                            class_value_texts.setText("Premium Economy");
                        } else if (inbounddata.getReturnCabinClass().toString().equalsIgnoreCase("c")) {
                            class_value_texts.setText("Business");
                        } else if (inbounddata.getReturnCabinClass().toString().equalsIgnoreCase("f")) {
                            class_value_texts.setText("First");
                        }
                        depart_flightvalue_texts.setText(inbounddata.getReturnDepartureAirportName() + " (" + inbounddata.getReturnDeparatureAirportCode() + ")");
                        dest_flightvalue_texts.setText(inbounddata.getReturnDestinationAirportName() + " (" + inbounddata.getReturnDestinationAirportCode() + ")");
                        // Unlike the outbound cards, every return card shows the baggage of the
                        // last inbound segment.
                        baggage_value_texts.setText(searchInboundArraylist.get(searchInboundArraylist.size() - 1).getReturnBaggages());
                    }
                }else if(searchInboundArraylist.size()==1){
                    // A single return segment gets one "RETURN" card with date, duration, stops,
                    // airline, class and airports.
                    SearchInboundModel inbounddata = searchInboundArraylist.get(0);
                    View itemAirlinenameView = LayoutInflater.from(mContext)
                            .inflate(R.layout.bookingflightdetail_layout, flight_details_layout, false);
                    flight_details_layout.addView(itemAirlinenameView);
                    TextView booking_flight_header = (TextView) itemAirlinenameView.findViewById(R.id.booking_flight_header);
                    TextView depart_timevalue_texts = (TextView) itemAirlinenameView.findViewById(R.id.depart_timevalue_texts);
                    TextView arrivaltime_value_texts = (TextView) itemAirlinenameView.findViewById(R.id.arrivaltime_value_texts);

                    TextView airline_value_texts = (TextView) itemAirlinenameView.findViewById(R.id.airline_value_texts);

                    TextView dest_flightvalue_texts = (TextView) itemAirlinenameView.findViewById(R.id.dest_flightvalue_texts);
                    TextView depart_flightvalue_texts = (TextView) itemAirlinenameView.findViewById(R.id.depart_flightvalue_texts);
                    TextView date_value_texts = (TextView) itemAirlinenameView.findViewById(R.id.date_value_texts);
                    TextView duration_value_texts = (TextView) itemAirlinenameView.findViewById(R.id.duration_value_texts);

                    TextView class_value_texts = (TextView) itemAirlinenameView.findViewById(R.id.class_value_texts);
                    TextView stop_value_texts = (TextView) itemAirlinenameView.findViewById(R.id.stop_value_texts);

                    TextView baggage_value_texts = (TextView) itemAirlinenameView.findViewById(R.id.baggage_value_texts);
                    LinearLayout booking_detail_layout = (LinearLayout) itemAirlinenameView.findViewById(R.id.booking_detail_layout);
                    booking_flight_header.setCompoundDrawablesWithIntrinsicBounds(R.drawable.arrival_flight_icon, 0, 0, 0);
                    booking_flight_header.setText("RETURN");
                    duration_value_texts.setText(inbounddata.getReturnFlightDuration().substring(0, 2) + "hrs " + inbounddata.getReturnFlightDuration().substring(2, inbounddata.getReturnFlightDuration().length()) + "min");
                    depart_timevalue_texts.setText(inbounddata.getReturnDeparatureDateTime().split("T")[1].substring(0, 5));
                    arrivaltime_value_texts.setText(inbounddata.getReturnArrivalDateTime().split("T")[1].substring(0, 5));
                    SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
                    // This branch prints the date as day, month abbreviation and two-digit year
                    // separated by spaces, without the weekday used in the other cards.
                    SimpleDateFormat inputFormat = new SimpleDateFormat("dd MMM yy", Locale.ENGLISH);
                    booking_detail_layout.setVisibility(View.VISIBLE);
                    date_value_texts.setText(inputFormat.format(simpleDate.parse(inbounddata.getReturnDeparatureDateTime())));
                    duration_value_texts.setText(inbounddata.getReturnFlightDuration().substring(0, 2) + "hrs " + inbounddata.getReturnFlightDuration().substring(2, inbounddata.getReturnFlightDuration().length()) + "min");
                    if (searchInboundArraylist.size() > 0) {
                        int stop = searchInboundArraylist.size() - 1;
                        stop_value_texts.setText(stop + " Stops");
                    }
                    String equipment = inbounddata.getReturnEquipment();


                    String aircraftname = GetAircraftName(equipment);
                    if (inbounddata.getReturnCarrier().trim().equalsIgnoreCase(inbounddata.getReturnOCarrier().trim())) {
                        airline_value_texts.setText(inbounddata.getReturnCarrierName() + " (" + aircraftname + ")");
                    } else if (inbounddata.getReturnOCarrier().trim().length() != 0) {
                        airline_value_texts.setText(inbounddata.getReturnCarrierName() + " (" + aircraftname + ") Operated by " + inbounddata.getReturnOCarrierName());
                    } else {
                        airline_value_texts.setText(inbounddata.getReturnCarrierName() + " (" + aircraftname + ")");
                    }
                    if (inbounddata.getReturnCabinClass().toString().equalsIgnoreCase("m") || inbounddata.getReturnCabinClass().toString().equalsIgnoreCase("y")) {
                        class_value_texts.setText("Economy");
                    } else if (inbounddata.getReturnCabinClass().toString().equalsIgnoreCase("w") || inbounddata.getReturnCabinClass().toString().equalsIgnoreCase("s")) {
                        class_value_texts.setText("Premium Economy");
                    } else if (inbounddata.getReturnCabinClass().toString().equalsIgnoreCase("c")) {
                        class_value_texts.setText("Business");
                    } else if (inbounddata.getReturnCabinClass().toString().equalsIgnoreCase("f")) {
                        class_value_texts.setText("First");
                    }
                    depart_flightvalue_texts.setText(inbounddata.getReturnDepartureAirportName() + " (" + inbounddata.getReturnDeparatureAirportCode() + ")");
                    dest_flightvalue_texts.setText(inbounddata.getReturnDestinationAirportName() + " (" + inbounddata.getReturnDestinationAirportCode()+")");
                    baggage_value_texts.setText(searchInboundArraylist.get(searchInboundArraylist.size() - 1).getReturnBaggages());
                }
            }
            // The adult row is always filled; its label carries the count, while the amount is the
            // search result's adult fare formatted as is, without being multiplied by the count.
            response_adult_text.setText("Adult (x"+adultcount+")");
            // Double.parseDouble throws on a null or non-numeric fare, which stops the method
            // before the total is shown.
            adult_fare_val.setText("\u00A3"+dubleformate.format(Double.parseDouble(flightsearchResultModel.getAdultFare())));
            // Child and infant rows and their dividers are shown only when at least one such
            // passenger row was added above.
            if(childcount!=0){
                responsechild_layout.setVisibility(View.VISIBLE);
                response_child_text.setText("Child (x"+childcount+")");
                child_fare_val.setText("\u00A3"+dubleformate.format(Double.parseDouble(flightsearchResultModel.getChildFare())));
                child_view.setVisibility(View.VISIBLE);
            }
            if(infantcount!=0){
                responseinfant_layout.setVisibility(View.VISIBLE);
                response_infant_text.setText("Infant (x"+infantcount+")");
                infant_fare_val.setText("\u00A3"+dubleformate.format(Double.parseDouble(flightsearchResultModel.getInfantFare())));
                infant_view.setVisibility(View.VISIBLE);
            }
            Double total_cost=0.00;
            // With a default of "0", this check passes whenever the tax key is absent or
            // non-empty; the stored-total branch below is taken only when an empty string was
            // saved.
            if(sp.getString("tax_value","0").length()>0){
                responsesurcharge_layout.setVisibility(View.VISIBLE);
                // Total equals surcharge plus the search result's total fare and any extra baggage.
                // For example, 12.5 + 300 shows as "£312.5".
                total_cost=(Double.parseDouble(sp.getString("tax_value","0")))+(flightsearchResultModel.getTotalFare())
                        +(bokingmodel.isBaggageFlag()?Double.parseDouble(bokingmodel.getBaggagePrice().replace("\u00A3","")):0);
                // The surcharge is printed with Double's own toString rather than the two-decimal
                // format, so a tax of "10" shows as "£10.0".
                surcharge_fare_val.setText("\u00A3"+Double.parseDouble(sp.getString("tax_value","0")));

                total_fare_val.setText("\u00A3"+dubleformate.format(total_cost));
                surcharge_view.setVisibility(View.VISIBLE);
            }else{
                // Any pound signs in the stored total are removed before one is added back, so
                // values saved with or without the sign show a single sign; a missing key shows
                // "£0.00".
                String totalcost=sp.getString("totalpayment","\u00A30.00").replaceAll("\u00A3","");
                total_fare_val.setText("\u00A3"+totalcost);
            }
            // This replaces the text, span and highlight set on the same TextView in
            // GetAllResources, so this version and its highlight color are what the user ends up
            // with.
            SpannableString ssclick = new SpannableString("Click Here");
            ClickableSpan clickableSpanclick = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    ContactUsFragment addFragment = new ContactUsFragment();
                    getFragmentManager().beginTransaction().replace(R.id.fragmentParentView, addFragment,"contactusfragment").addToBackStack("null")
                            .setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                            .commit();
                }
                @Override
                public void updateDrawState(TextPaint ds) {// override updateDrawState
                    super.updateDrawState(ds);
                }
            };
            // Range 0 to 10 is the full length of "Click Here", so the whole text is the link.
            ssclick.setSpan(clickableSpanclick, 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            click_here_text.setText(ssclick);
            click_here_text.setMovementMethod(LinkMovementMethod.getInstance());
            click_here_text.setHighlightColor(Color.parseColor("#1d2d61"));
        }catch (Exception err){
            // Errors are only printed, so the user sees whatever was filled before the failing
            // step.
            err.printStackTrace();
        }
    }
    /**
     * Lowercases the text, splits it on single whitespace characters, capitalizes the first letter
     * of each word of two or more characters, and joins them with spaces. For example, "HELLO
     * THERE," becomes "Hello There,".
     */
    public String UpperCaseWords(String textstart)
    {
        String text="";
        // Repeated spaces produce empty tokens; these go to the else branch and add nothing.
        String[] splittext = textstart.trim().toLowerCase().split("\\s");
        for(int i=0;i<splittext.length;i++){
            if(splittext[i].length()>1){
                text=text+splittext[i].substring(0, 1).toUpperCase() +
                        splittext[i].substring(1)+" ";
            }else{
                // Words of one character are uppercased and appended without a following space.
                text=text+splittext[i].toUpperCase();
            }
        }
        // Trimming removes the trailing space left after the last word of two or more characters.
        return text.trim();
    }
    /**
     * Returns the text of the element named "IATA" plus the equipment code, taken from the first
     * AirCraftList element in the aircraft.xml asset; for equipment "320" it reads the element
     * IATA320. The asset is opened and parsed again on every call, once per segment card.
     */
    public String GetAircraftName(String equipment){
        // The raw code is the fallback, returned whenever the lookup fails or finds nothing.
        String aircrafname=equipment;
        try{
            // The context is cast to Activity, so this method relies on mContext having been set
            // from getActivity().
            InputStream is= ((Activity)mContext).getBaseContext().getAssets().open("aircraft.xml");
            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
            Document doc = dBuilder.parse(is);
            doc.getDocumentElement().normalize();
            Node nNode = doc.getElementsByTagName("AirCraftList").item(0);
            if (nNode.getNodeType() == Node.ELEMENT_NODE) {
                Element eElement = (Element) nNode;
                if(eElement.getElementsByTagName("IATA"+equipment)!=null){
                    // When no element with that name exists, item(0) is null and the call chain
                    // throws; the catch below then returns the raw equipment code.
                    Node firstNameNode = eElement.getElementsByTagName("IATA"+equipment).item(0).getChildNodes().item(0);
                    // An element with no child text leaves the fallback code in place.
                    if(firstNameNode!=null){
                        aircrafname = firstNameNode.getNodeValue();
                    }
                }
            }
        }catch(Exception err){
            err.printStackTrace();
        }
        return aircrafname;
    }
}
