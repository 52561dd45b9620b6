/*
 * Shows a hotel booking confirmation: reservation number, today's date, the lead guest's contact
 * details, the other guests, stay details, country notes and the payment breakdown. The booking
 * result and the request arrive as Parcelables through newInstance and are read back in onCreate.
 * Check-in and check-out dates and the arrival city and country come from the static
 * Constant.hotelListResponse, and HotelList.cityName fills in a missing hotel zone. onCreateView
 * binds the views, hides the MainActivity back button, runs init, and then turns the support
 * address inside three texts into mailto links. onClick pops the activity's back stack.
 */
package com.jalvetec.onkar.module.hotel.detail.booking;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.flight.main.MainActivity;
import com.jalvetec.onkar.module.hotel.HotelList;
import com.jalvetec.onkar.module.hotel.detail.booking.adapter.GuestAdapter;
import com.jalvetec.onkar.module.hotel.detail.booking.pojo.AmountReq;
import com.jalvetec.onkar.module.hotel.detail.booking.pojo.BookingHotelRequest;
import com.jalvetec.onkar.module.hotel.detail.booking.pojo.CardDetailPaymentDetail;
import com.jalvetec.onkar.module.hotel.detail.booking.pojo.UserField;
import com.jalvetec.onkar.module.hotel.server.search.response.BookHotelResult;
import com.jalvetec.onkar.module.hotel.server.search.response.hotelSearchresponse.HotelsResult;
import com.jalvetec.onkar.module.hotel.util.Constant;
import com.jalvetec.onkar.module.hotel.util.UtilityOfActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HotelSummery extends Fragment implements View.OnClickListener {

    /**
     * Keys shared by newInstance, which writes the arguments, and onCreate, which reads them back.
     */
    private static final String ARGPARAM1 = "param1";
    private static final String ARGPARAM2 = "param2";

    /**
     * response may be null, and init checks it; request is dereferenced throughout init without
     * checks, so it must be present.
     */
    BookHotelResult response;
    BookingHotelRequest request;

    @BindView(R.id.reservation_number)
    TextView reservationNumber;
    @BindView(R.id.booking_date)
    TextView bookingDate;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.thanku_msg)
    TextView thankuMsg;
    @BindView(R.id.hotelName)
    TextView hotelName;
    @BindView(R.id.ratingBar)
    AppCompatRatingBar ratingBar;
    @BindView(R.id.nights)
    TextView nights;
    @BindView(R.id.board)
    TextView board;
    @BindView(R.id.room_type)
    TextView roomType;
    @BindView(R.id.check_in)
    TextView checkIn;
    @BindView(R.id.check_out)
    TextView checkOut;

    @BindView(R.id.not2)
    TextView not2;
    @BindView(R.id.not1)
    TextView not1;

    @BindView(R.id.guest_title)
    TextView guestTitle;
    @BindView(R.id.p_room)
    TextView pRoom;
    @BindView(R.id.p_name)
    TextView pName;
    @BindView(R.id.p_phone)
    TextView pPhone;
    @BindView(R.id.p_address)
    TextView pAddress;
    @BindView(R.id.p_email)
    TextView pEmail;

    @BindView(R.id.c_type)
    TextView cType;
    @BindView(R.id.ticket_type)
    TextView ticketType;
    @BindView(R.id.cc_surcharge)
    TextView ccSurcharge;
    @BindView(R.id.packet_cost)
    TextView packetCost;
    @BindView(R.id.payment_total)
    TextView paymentTotal;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.linear_amount_of_initial)
    LinearLayout linearAmountOfInitial;
    TextView hotelZone;

    @BindView(R.id.tv_initial_deposite)
    TextView tvInitialDeposite;

    @BindView(R.id.tv_pending_amount)
    TextView tvPendingAmount;
    @BindView(R.id.final_due_date)
    TextView finalDueDate;
    @BindView(R.id.payment_req)
    TextView paymentReq;
    @BindView(R.id.destination)
    TextView destination;

    UtilityOfActivity utilityOfActivity;

    @BindView(R.id.recycler_room)
    RecyclerView recyclerRoom;

    @BindView(R.id.urgent_requset)
    TextView urgentRequset;
    @BindView(R.id.passenger_title)
    TextView passengerTitle;

    Context context;
    AppCompatActivity appCompatActivity;

    Unbinder unbinder;

    /**
     * The host must be an AppCompatActivity, or the cast throws ClassCastException.
     * utilityOfActivity is needed later by init for date formatting.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        appCompatActivity = (AppCompatActivity) context;
        utilityOfActivity = new UtilityOfActivity((Activity) context);


    }

    /**
     * Both results are stored as Parcelables under the ARGPARAM keys, so a fragment built this way
     * always has arguments when onCreate runs.
     */
    public static HotelSummery newInstance(BookHotelResult param1, BookingHotelRequest param2) {
        HotelSummery fragment = new HotelSummery();
        Bundle args = new Bundle();
        args.putParcelable(ARGPARAM1, param1);
        args.putParcelable(ARGPARAM2, param2);

        fragment.setArguments(args);
        return fragment;
    }

    public HotelSummery() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the fragment was created without newInstance, getArguments returns null and this line
        // throws NullPointerException.
        response = getArguments().getParcelable(ARGPARAM1);
        request = getArguments().getParcelable(ARGPARAM2);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_hotel_summery, container, false);
        // ButterKnife fills the @BindView fields, and the findViewById calls below assign the same
        // views again. The unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        reservationNumber = view.findViewById(R.id.reservation_number);
        bookingDate = view.findViewById(R.id.booking_date);
        name = view.findViewById(R.id.name);
        thankuMsg = view.findViewById(R.id.thanku_msg);
        hotelName = view.findViewById(R.id.hotelName);
        ratingBar = view.findViewById(R.id.ratingBar);
        nights = view.findViewById(R.id.nights);
        board = view.findViewById(R.id.board);
        roomType = view.findViewById(R.id.room_type);
        checkIn = view.findViewById(R.id.check_in);
        checkOut = view.findViewById(R.id.check_out);
        not2 = view.findViewById(R.id.not2);

        guestTitle = view.findViewById(R.id.guest_title);
        pRoom = view.findViewById(R.id.p_room);
        pName = view.findViewById(R.id.p_name);
        pPhone = view.findViewById(R.id.p_phone);
        pAddress = view.findViewById(R.id.p_address);
        pEmail = view.findViewById(R.id.p_email);

        recyclerRoom = view.findViewById(R.id.recycler_room);

        cType = view.findViewById(R.id.c_type);
        ticketType = view.findViewById(R.id.ticket_type);
        ccSurcharge = view.findViewById(R.id.cc_surcharge);
        packetCost = view.findViewById(R.id.packet_cost);
        paymentTotal = view.findViewById(R.id.payment_total);
        urgentRequset = view.findViewById(R.id.urgent_requset);
        passengerTitle = view.findViewById(R.id.passenger_title);
        tvDiscount = view.findViewById(R.id.tv_discount);
        tvInitialDeposite = view.findViewById(R.id.tv_initial_deposite);
        tvPendingAmount = view.findViewById(R.id.tv_pending_amount);
        finalDueDate = view.findViewById(R.id.final_due_date);
        linearAmountOfInitial = view.findViewById(R.id.linear_amount_of_initial);
        paymentReq = view.findViewById(R.id.payment_req);
        destination = view.findViewById(R.id.destination);
        hotelZone = view.findViewById(R.id.hotel_zone);
        // Relies on the static MainActivity.backbutton_image being set before this fragment builds
        // its view.
        MainActivity.backbutton_image.setVisibility(View.GONE);
        init();
        // The three texts it reads come from the layout, because init never writes thankuMsg,
        // urgentRequset or paymentReq.
        clickCondition();
        return view;
    }

    private void clickCondition() {


        // The cast works only while the TextView holds a plain String. After setClickableFor has
        // replaced the text with a SpannableString, a second call on the same view would throw
        // ClassCastException.
        setClickableFor((String) thankuMsg.getText(), "hotelsupport@booking-desk.example", thankuMsg);
        setClickableFor((String) urgentRequset.getText(), "hotelsupport@booking-desk.example", urgentRequset);
        setClickableFor((String) paymentReq.getText(), "hotelsupport@booking-desk.example", paymentReq);

    }

    /**
     * Wraps str in a SpannableString and makes the first occurrence of mail an underlined
     * ClickableSpan. Tapping the span opens an ACTION_SENDTO intent with a mailto URI for that
     * address.
     */
    private void setClickableFor(String str, final String mail, TextView textView) {
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", mail, null));
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        };
        SpannableString spannableString = new SpannableString(str);
        // indexOf returns -1 when str does not contain mail, and setSpan then throws
        // IndexOutOfBoundsException, so every text passed in must contain the address. For
        // example, if the address starts at index 12, the span covers 12 up to 12 plus its length.
        int i1 = str.indexOf(mail);
        // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the address does not
        // become part of the link.
        spannableString.setSpan(clickableSpan, i1, i1 + mail.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, a ClickableSpan gets no taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString);
        textView.setLinkTextColor(ContextCompat.getColor(context, R.color.yellow_button));
    }


    private void init() {

        // Only the reservation number is guarded against a missing response. The booking date is
        // the device's current date when the view is built, not a value from the response.
        if (response != null)
            reservationNumber.setText("Reservation Number" + " : " + response.getPNR());
        bookingDate.setText("Booking Date" + " : " + UtilityOfActivity.convertDateInDisplyaFormate(Calendar.getInstance().getTime()));

        List<UserField> userFieldList = new ArrayList<>();
        int adult = 0, child = 0;
        // Walks every guest of every room, counts adults and children, stamps each guest with its
        // zero-based room index, and collects all guests into one flat list. Example: rooms with 2
        // adults and with 1 adult plus 1 child give adult 3, child 1, and a list of 4 with room
        // numbers 0, 0, 1, 1.
        for (int i = 0; i < request.getRoomlist().size(); i++) {
            for (int j = 0; j < request.getRoomlist().get(i).getUserFieldList().size(); j++) {

                // The first guest of the first room is treated as the lead guest. That guest fills
                // the "Guest (Room 1)" block and the name header, with the title picked from the
                // title list at getTitlePosition.
                if (i == 0 && j == 0) {
                    UserField user = request.getRoomlist().get(i).getUserFieldList().get(j);

                    guestTitle.setText("Guest (Room " + String.valueOf(i + 1) + ")");
                    pRoom.setText(": " + String.valueOf(i + 1));
                    pName.setText(": " + user.getTitle().get(user.getTitlePosition()) + " " + user.getfName() + " " + user.getlName());
                    name.setText(user.getTitle().get(user.getTitlePosition()) + " " + user.getfName() + " " + user.getlName());
                    pEmail.setText(": " + request.getContactInformation().getMainEmailAddress());
                    pPhone.setText(": " + request.getContactInformation().getMainPhoneNumber());

                    String address = (request.getPassengerAddress().getAddress() + ", " + request.getPassengerAddress().getCity() + ", "
                            + request.getPassengerAddress().getZipcode() + ", "
                            + request.getPassengerAddress().getState() + ", "
                            + request.getPassengerAddress().getCountry());
                    pAddress.setText("" + address);

                }

                if (request.getRoomlist().get(i).getUserFieldList().get(j).isAdult()) {
                    adult = adult + 1;
                } else {
                    child = child + 1;
                }
                // Changes the request's own UserField objects. The index is zero-based, while the
                // room shown on screen uses i + 1.
                request.getRoomlist().get(i).getUserFieldList().get(j).setRoomNumber(i);
                userFieldList.add(request.getRoomlist().get(i).getUserFieldList().get(j));
            }

        }
        // Builds text such as "Guest  Adults: 3 Child: 1", with two spaces because both pieces add
        // one. The child part is left out when child is 0.
        StringBuilder guest = new StringBuilder("Guest ");

        guest.append(" Adults: " + adult);
        if (child != 0)
            guest.append(" Child: " + child);
        passengerTitle.setText(guest);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerRoom.setLayoutManager(layoutManager);
        // Drops the lead guest, who is already shown above, so GuestAdapter lists only the rest; 4
        // guests give 3 rows. A booking with no guests at all makes remove(0) throw
        // IndexOutOfBoundsException.
        userFieldList.remove(0);
        GuestAdapter guestAdapter = new GuestAdapter(userFieldList, context);
        recyclerRoom.setAdapter(guestAdapter);


        hotelName.setText(request.getSelectedHotel().getHotelName());

        // Math.nextUp returns the next double above the rating, and the int cast then truncates,
        // so the star count and max are the whole part of the rating: 4.0 gives 4, and 3.5 gives
        // 3.
        ratingBar.setNumStars((int) Math.nextUp(request.getSelectedHotel().getRating()));
        ratingBar.setMax((int) Math.nextUp(request.getSelectedHotel().getRating()));
        ratingBar.setRating((float) request.getSelectedHotel().getRating());

        // Dates, arrival city and country come from this static response, not from request. Its
        // getGeneralInfo is dereferenced outside the try below, so it must be set.
        HotelsResult hotelsResult = Constant.hotelListResponse;
        int night = 0;
        // Any exception while working out the difference between the check-out and check-in dates
        // is only logged, and nights then shows 0.
        try {
            night = UtilityOfActivity.calculateDiffDate(hotelsResult.getGeneralInfo().getHotelCheckoutDate(),
                    hotelsResult.getGeneralInfo().getHotelCheckinDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        nights.setText(": " + night);
        roomType.setText(": " + UtilityOfActivity.convertRoomType(request.getSelectedHotel().getRoomInfo().getIncludedRoom().getRoomType()).getContent());
        // Keeps the text before the first "(" of the board-basis name, so "X (Y)" becomes "X ". A
        // name with no parenthesis is kept whole.
        board.setText(": " + UtilityOfActivity.convertBoardBasis(request.getSelectedHotel().getRoomInfo().getIncludedRoom().getBoardBasis()).split("\\(")[0]);
        checkIn.setText(": " + utilityOfActivity.dateFormateShow(hotelsResult.getGeneralInfo().getHotelCheckinDate()));
        checkOut.setText(": " + utilityOfActivity.dateFormateShow(hotelsResult.getGeneralInfo().getHotelCheckoutDate()));


        // Check-in and check-out times are written to not2 only when both are present. An arrival
        // country of USA or UNITED ARAB EMIRATES then replaces them with that country's note,
        // compared without regard to case.
        if (request.getSelectedHotel().getCheckInTime() != null && request.getSelectedHotel().getCheckOutTime() != null) {
            not2.setText("- Check in time :" + request.getSelectedHotel().getCheckInTime() + " Check out time :" + request.getSelectedHotel().getCheckOutTime());
        }
        if (hotelsResult.getGeneralInfo().getArrivalCountry().getContent().equalsIgnoreCase("USA")) {
            String usa = getString(R.string.note_for_usa);
            not2.setText(usa);
        } else if (hotelsResult.getGeneralInfo().getArrivalCountry().getContent().equalsIgnoreCase("UNITED ARAB EMIRATES")) {
            String note = "Kindly be informed that effective 31st March 2014, the newly introduced \"Tourism Dirham\" will be applied to all guests and the charges would have to be settled by the Hotel guests at the time of check-in Locally";
            not2.setText(note);
        }

        // The payment section comes entirely from the request's card details and final amounts.
        setpaymentDetail(request.getCardDetailPaymentDetail(), request.getAmountReqFinal());

        destination.setText(": " + hotelsResult.getGeneralInfo().getArrivalCity().getContent() + "(" + hotelsResult.getGeneralInfo().getArrivalCountry().getContent() + ")");


        // A null or empty hotel zone falls back to the static HotelList.cityName.
        String zone = request.getSelectedHotel().getHotelZone();
        if (zone == null || zone.isEmpty())
            zone = HotelList.cityName;
        hotelZone.setText(zone);
    }

    /**
     * Writes the card type, a fixed "Electronic" ticket type, a surcharge that is always 0, the
     * amount before discount, the discount and the total, each prefixed with the default currency
     * string. The initial-deposit block is made visible only when isInitialdeposit is true;
     * otherwise it keeps its visibility from the layout.
     */
    private void setpaymentDetail(CardDetailPaymentDetail cardDetailPaymentDetail, AmountReq amountReq) {
        cType.setText(": " + cardDetailPaymentDetail.getCardType());
        ticketType.setText(": Electronic");
        ccSurcharge.setText(": " + getString(R.string.default_currency) + "0");
        packetCost.setText(": " + getString(R.string.default_currency) + " " + amountReq.getTotalwithoutdiscount());
        tvDiscount.setText(": (-)" + getString(R.string.default_currency) + amountReq.getDiscountAmt());
        if (amountReq.isInitialdeposit()) {
            linearAmountOfInitial.setVisibility(View.VISIBLE);
            double initialdepositAmt = amountReq.getInitialdepositAmt();
            tvInitialDeposite.setText(": (-)" + getString(R.string.default_currency) + initialdepositAmt);
            tvPendingAmount.setText(": (+)" + getString(R.string.default_currency) + amountReq.getPendingamount());
            finalDueDate.setText("(" + getString(R.string.msg_due_date) + " " + amountReq.getDueDate() + ")");

        }
        // The total shown is getTotalwithdiscount, whether or not an initial deposit applies.
        paymentTotal.setText(": " + getString(R.string.default_currency) + amountReq.getTotalwithdiscount());


    }

    /**
     * Releases the ButterKnife bindings made in onCreateView, once for each view that was created.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Pops the top entry of the host activity's support back stack, returning to the previous
     * screen if there is one.
     */
    @Override
    public void onClick(View v) {
        appCompatActivity.getSupportFragmentManager().popBackStack();

    }
}
