/*
 * Runs the hotel booking form: it shows the chosen room's price and stay summary, gathers
 * traveller names per room, a contact address, a payment type, an optional promo code and a
 * deposit-or-full payment choice, checks them, and hands a booking request to the payment screen.
 * The arguments carry the hotel detail, the room list and the search result. Background tasks
 * build the spinner and traveller data, and setData posts the included room's price to the UI,
 * which sets amountMain and fills the summary. The amount fields amountMain, discountAmount,
 * totalAmount and pendingAmount are shared by the radio, promo and book handlers, which recompute
 * them through setcheckedChange, setCouponData or promoCodeRemove before anything is shown or
 * sent.
 */
package com.jalvetec.onkar.module.hotel.detail.booking;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.flight.Fragments.FlightBookingDetailFragment;
import com.jalvetec.onkar.module.flight.Fragments.TermsAndConditionFragment;
import com.jalvetec.onkar.module.flight.main.MainActivity;
import com.jalvetec.onkar.module.hotel.adapter.SpinnerTypeadapter;
import com.jalvetec.onkar.module.hotel.detail.booking.adapter.RoomBookingAdapter;
import com.jalvetec.onkar.module.hotel.detail.booking.pojo.AmountReq;
import com.jalvetec.onkar.module.hotel.detail.booking.pojo.BookingHotelRequest;
import com.jalvetec.onkar.module.hotel.detail.booking.pojo.BookingHotelSummery;
import com.jalvetec.onkar.module.hotel.detail.booking.pojo.CardType;
import com.jalvetec.onkar.module.hotel.detail.booking.pojo.ContactInformation;
import com.jalvetec.onkar.module.hotel.detail.booking.pojo.CountryName;
import com.jalvetec.onkar.module.hotel.detail.booking.pojo.PassengerAddress;
import com.jalvetec.onkar.module.hotel.detail.booking.pojo.RoomsOfAdlutChild;
import com.jalvetec.onkar.module.hotel.detail.booking.pojo.UserField;
import com.jalvetec.onkar.module.hotel.detail.payment.HotelPaymentDetail;
import com.jalvetec.onkar.module.hotel.pojo.RoomListPojo;
import com.jalvetec.onkar.module.hotel.server.search.WebRequest;
import com.jalvetec.onkar.module.hotel.server.search.response.bookingresponse.PromoResGetpromoResult;
import com.jalvetec.onkar.module.hotel.server.search.response.hotelSearchresponse.BoardBasis;
import com.jalvetec.onkar.module.hotel.server.search.response.hotelSearchresponse.GeneralInfoRoomInfoRoom;
import com.jalvetec.onkar.module.hotel.server.search.response.hotelSearchresponse.GeneralInfoRoomInfoRoomChild;
import com.jalvetec.onkar.module.hotel.server.search.response.hotelSearchresponse.HotelsResult;
import com.jalvetec.onkar.module.hotel.server.search.response.onehoteldetail.OneHDetail;
import com.jalvetec.onkar.module.hotel.server.search.response.onehoteldetail.OneHDetailRoomInfoIncludedRoom;
import com.jalvetec.onkar.module.hotel.util.Constant;
import com.jalvetec.onkar.module.hotel.util.LogCat;
import com.jalvetec.onkar.module.hotel.util.PrefrenceFile;
import com.jalvetec.onkar.module.hotel.util.UtilityOfActivity;
import com.jalvetec.onkar.module.hotel.util.Validator;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the spinner listener, where only the payment type spinner does anything, and as a click
 * listener. For the radio, promo and book views, the anonymous listeners set in onClickMethod
 * replace it.
 */
public class HDBookNowHotel extends Fragment implements AdapterView.OnItemSelectedListener, View.OnClickListener{
    /**
     * Bundle keys: param1 holds the hotel detail, param2 the room list and param3 the search
     * result, as written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";


    View view;
    private String mParam1;
    private String mParam2;
    Context context;
    Unbinder unbinder;
    boolean isPromoCodeApply;

    /**
     * Promo discount in currency units. It stays 0 until a valid code arrives and is reset to 0 by
     * promoCodeRemove; every total is amountMain minus this value.
     */
    private double discountAmount;
    /**
     * Incremented once per room while the traveller list is built, so prefilled names carry the
     * room number starting at 1.
     */
    private int counter;
    /**
     * Whether the request pays a deposit now; createRequest makes the final decision, so earlier
     * values are overwritten there.
     */
    private boolean isInitialDeposit;
    /**
     * focusView and errorMsg hold the first field that failed checkValidation and its message;
     * OldfocusView keeps the previous failing field so its highlight can be cleared on the next
     * check.
     */
    View OldfocusView;
    View focusView;
    String errorMsg;


    TextView totalPrice, priceDescriprion;
    RecyclerView recyclerHotelSummery;
    RecyclerView recyclerViewRoomDetail;
    EditText edComment;
    EditText edAddress;
    EditText edCity;
    EditText edState;
    EditText edZip;
    EditText edMainPhone;
    EditText edAlternatePhone;
    EditText edMainEmail;
    EditText edConfirmEmail;
    EditText edPromoCode;
    Button promoCodeButn;
    Button bt_book_hotel, btBookHotel;
    Spinner spPaymentType;
    TextView tvAmount;
    TextView tvDiscount;
    TextView tvTotalAmount;
    CheckBox checkBoxTermCondn;
    AppCompatRadioButton radioInitialPay;
    AppCompatRadioButton radioFullPay;
    RadioGroup radioGroup;


    LinearLayout payment_info;
    TextView tvInitialDeposite;
    TextView tvPendingAmount;
    LinearLayout linearAmountOfInitial;
    TextView tvTermCondition;
    TextView tvPromocodeMsg;

    ImageView dropDownIcon;

    LinearLayout linearListHotelSummery;

    LinearLayout linear_hotel_summery, linearHotelSummery;

    Spinner spCountry;
    EditText edAddress2;
    FrameLayout spinnnerParentPayment, spinnnerParentCountry;
    TextView tvDueDate;

    /**
     * The six summary rows built by setBookingSummery (room type, passengers, board, check-in,
     * check-out, nights), later sent with the request.
     */
    List<BookingHotelSummery> summeryArrayList;
    /**
     * Rooms of the search, one entry per booked room, each giving its adult count and child ages.
     */
    List<GeneralInfoRoomInfoRoom> rooms;
    RoomBookingAdapter bookingAdapter;
    /**
     * Rooms from the arguments; only entries flagged as included, with an included board basis,
     * reach setData.
     */
    ArrayList<RoomListPojo> listPojos;

    /**
     * amountMain is the fare before discount, set by initialPayment; totalAmount is amountMain
     * minus discountAmount.
     */
    double amountMain;
    double totalAmount;
    /**
     * paybalAmount is what is charged now (the deposit or the whole total) and pendingAmount is
     * what remains after the deposit.
     */
    private double paybalAmount;
    private double pendingAmount;
    /**
     * Free cancellation in hours, parsed from the included room; it moves the deposit due date
     * back by whole days.
     */
    private int cancellation;
    /**
     * When true, traveller first and last names are prefilled while the traveller list is built.
     */
    private boolean isDefault;

    /**
     * Formats at most two decimals: 300.456 shows as "300.46" and 300.0 as "300".
     */
    public DecimalFormat dc_format = new DecimalFormat("##.##");

    String freeCancellation;
    String paymentDate;
    /**
     * Last payment radio the user clicked. It is null until one is clicked, and setcheckedChange
     * ignores null.
     */
    RadioButton radioButton= null;
    /**
     * One entry per room, holding the traveller fields that RoomBookingAdapter edits and
     * checkRoomData checks.
     */
    List<RoomsOfAdlutChild> roomlist;
    /**
     * Card type picked in the payment spinner, copied into the request.
     */
    CardType paymentType;
    OneHDetail oneHDetail;
    HotelsResult hotelListResponse;
    UtilityOfActivity utilityOfActivity;
    /**
     * The host activity cast to AppCompatActivity, used for strings, dialogs and posting work to
     * the UI thread.
     */
    private AppCompatActivity mactivity;


    public HDBookNowHotel() {
    }

    /**
     * The host must be an AppCompatActivity, or the cast throws. utilityOfActivity is created
     * here, so it exists before onCreateView uses it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        mactivity = (AppCompatActivity) context;
        utilityOfActivity = new UtilityOfActivity((Activity) context);

    }

    /**
     * Packs the hotel detail, room list and search result into the arguments, so they survive
     * re-creation of the fragment.
     */
    public static HDBookNowHotel newInstance(OneHDetail oneHDetail, ArrayList<RoomListPojo> listRoomData,HotelsResult hotelsResult) {
        HDBookNowHotel fragmentHDBook =  new HDBookNowHotel();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM1,oneHDetail);
        args.putParcelable(ARG_PARAM3,hotelsResult);
        args.putParcelableArrayList(ARG_PARAM2,listRoomData);
       fragmentHDBook.setArguments(args);
        return fragmentHDBook;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
           oneHDetail = (OneHDetail) getArguments().getParcelable(ARG_PARAM1);
            hotelListResponse = (HotelsResult) getArguments().getParcelable(ARG_PARAM3);
            listPojos = getArguments().getParcelableArrayList(ARG_PARAM2);
            // The rooms come from the shared Constant.hotelListResponse, not from the hotelsResult
            // argument, so that shared response must already be set.
            rooms = Constant.hotelListResponse.getGeneralInfo().getRoomInfo().getRoom();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The inflated view is kept in a field, so inflation, init and the spinner setup run only
        // once. Returning from the back stack reuses the same view and keeps what the user typed.
        if(view==null) {
            view = inflater.inflate(R.layout.fragment_book_now, container, false);
            ButterKnife.bind(this, view);
            MainActivity.backbutton_image.setVisibility(View.VISIBLE);
            init();
            setPaymentData();
            setClickableTermCondition();
        }
        // The binding is made again on every call, because onDestroyView unbinds the previous one.
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Fills the contact fields with fixed sample values and turns on name prefill. With counter
     * back at 0, the first adult of room 1 becomes "testadult10".
     */
    private void setDefaultdata() {
        edAddress.setText("12 Sample Street ");
        edConfirmEmail.setText("test.user@mail.example");
        edMainEmail.setText("test.user@mail.example");
        edMainPhone.setText("123456789");
        edAlternatePhone.setText("12345678901");
        edCity.setText("delhi");
        edState.setText("Delhi");
        edZip.setText("110091");
        edComment.setText("test for android");
        isDefault=true;
        counter=0;
    }

    /**
     * Makes the trailing words of both the check box label and the terms text view clickable,
     * opening the terms screen. One span instance serves both texts.
     */
    private void setClickableTermCondition() {
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The widget is the view holding the span. For the check box, the click also flips
                // the checked state before the terms screen opens.
                if(widget instanceof CheckBox){
                    checkBoxTermCondn.setChecked(!checkBoxTermCondn.isChecked());
                }
                openTermCondition();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        };
        // The span runs from the first "Te" to the end of the label. If the label has no "Te",
        // indexOf gives -1 and setSpan throws, so the label text must contain it.
        String string = (String) checkBoxTermCondn.getText();
        SpannableString ss = new SpannableString(string);
        int length = string.length();
        ss.setSpan(clickableSpan, string.indexOf("Te"), length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        checkBoxTermCondn.setMovementMethod(LinkMovementMethod.getInstance());
        checkBoxTermCondn.setText(ss);

        // Here the span starts at the last "Te", so only the final occurrence and what follows it
        // become the link.
        String string2 = (String) tvTermCondition.getText();
        SpannableString ss2 = new SpannableString(string2);
        int length2 = string2.length();
        ss2.setSpan(clickableSpan, string2.lastIndexOf("Te"), length2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTermCondition.setMovementMethod(LinkMovementMethod.getInstance());
        tvTermCondition.setText(ss2);
        tvTermCondition.setLinkTextColor(ContextCompat.getColor(context,R.color.yellow_button));
    }

    /**
     * Replaces the content of fragmentParentView with the terms screen under the "Main" tag.
     */
    private void openTermCondition() {
        utilityOfActivity.moveFragment(new TermsAndConditionFragment(),"Main",R.id.fragmentParentView);
    }

    /**
     * Builds the payment type list off the UI thread and attaches it in onPostExecute, which runs
     * on the UI thread and is where views may be touched.
     */
    private void setPaymentData() {
        new AsyncTask<Void,Void,Void>(){
            SpinnerTypeadapter<CardType> spinnerTypeadapter;
            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                spPaymentType.setAdapter(spinnerTypeadapter);
                spPaymentType.setOnItemSelectedListener(HDBookNowHotel.this);
            }

            @Override
            protected Void doInBackground(Void... voids) {
                List<CardType> cardLst = new ArrayList<>();
                // Names, codes and booking codes are parallel arrays read by the same index, so
                // the two code arrays must be at least as long as the names array.
                List<String> nameOfCardType = Arrays.asList(context.getResources().getStringArray(R.array.payment_type));
                List<String> codeCard = Arrays.asList(context.getResources().getStringArray(R.array.payment_type_code));
                List<String> bookingCodeCard = Arrays.asList(context.getResources().getStringArray(R.array.payment_type_code_booking));
                for (int i = 0 ;i<nameOfCardType.size();i++){
                    CardType cardType = new CardType(codeCard.get(i),bookingCodeCard.get(i),nameOfCardType.get(i));
                    cardLst.add(cardType);
                }
                spinnerTypeadapter = new SpinnerTypeadapter<CardType>(context,R.layout.spinner_item,cardLst);
                return null;
            }
        }.execute();
    }

    /**
     * Looks up every view, wires the listeners, then starts a background task that builds the
     * country list, pushes the included room's price through setData, and creates one traveller
     * entry per adult and child.
     */
    private void init() {
        totalPrice = view.findViewById(R.id.total_price);
        recyclerHotelSummery = view.findViewById(R.id.recycler_hotel_summery);
        recyclerViewRoomDetail = view.findViewById(R.id.recyclerView_room_detail);
        edComment = view.findViewById(R.id.ed_comment);
        edAddress = view.findViewById(R.id.ed_address);
        edCity = view.findViewById(R.id.ed_city);
        edState = view.findViewById(R.id.ed_state);
        edZip = view.findViewById(R.id.ed_zip);
        edMainPhone = view.findViewById(R.id.ed_main_phone);
        edAlternatePhone = view.findViewById(R.id.ed_alternate_phone);
        edMainEmail = view.findViewById(R.id.ed_main_email);
        edConfirmEmail = view.findViewById(R.id.ed_confirm_email);
        edPromoCode = view.findViewById(R.id.ed_promo_code);
        promoCodeButn = view.findViewById(R.id.promo_code_butn);
        bt_book_hotel = view.findViewById(R.id.bt_book_hotel);
        spPaymentType = view.findViewById(R.id.sp_payment_type);
        tvAmount = view.findViewById(R.id.tv_amount);
        tvDiscount = view.findViewById(R.id.tv_discount);
        tvTotalAmount = view.findViewById(R.id.tv_total_amount);
        checkBoxTermCondn = view.findViewById(R.id.checkBox_term_condn);
        radioInitialPay = view.findViewById(R.id.radio_initial_pay);
        radioFullPay = view.findViewById(R.id.radio_full_pay);
        tvDueDate = view.findViewById(R.id.tv_due_date);

        payment_info = view.findViewById(R.id.payment_info);
        tvInitialDeposite = view.findViewById(R.id.tv_initial_deposite);
        tvPendingAmount = view.findViewById(R.id.tv_pending_amount);
        linearAmountOfInitial = view.findViewById(R.id.linear_amount_of_initial);
        tvTermCondition = view.findViewById(R.id.tv_term_condition);
        tvPromocodeMsg = view.findViewById(R.id.tv_promocode_msg);
        dropDownIcon = view.findViewById(R.id.drop_down_icon);
        linearListHotelSummery = view.findViewById(R.id.linear_list_hotel_summery);
        linear_hotel_summery = view.findViewById(R.id.linear_hotel_summery);
        spCountry = view.findViewById(R.id.sp_country);
        edAddress2 = view.findViewById(R.id.ed_address2);
        spinnnerParentPayment = view.findViewById(R.id.spinnner_parent_payment);

        // The fragment is registered first; onClickMethod then replaces the listeners of the two
        // radios, the promo button and the book button, so of these only linearListHotelSummery
        // keeps the fragment as its listener.
        linearListHotelSummery.setOnClickListener(this);
        radioInitialPay.setOnClickListener(this);
        radioFullPay.setOnClickListener(this);
        promoCodeButn.setOnClickListener(this);
        bt_book_hotel.setOnClickListener(this);
        onClickMethod();

        utilityOfActivity.hideKeyboard(mactivity);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context,RecyclerView.VERTICAL,false);
        recyclerViewRoomDetail.setLayoutManager(linearLayoutManager);

        // Work that builds lists runs in doInBackground; anything touching views is either posted
        // with runOnUiThread by setData or done in onPostExecute.
        new AsyncTask<Void,Void,Void>(){
            int positionSelectedCountry;
            List<CountryName> countryNameList;

            @Override
            protected Void doInBackground(Void... voids) {

                // Country names and ISO codes are parallel arrays shared with the flight booking
                // screen and paired by index.
                String[] countryName = FlightBookingDetailFragment.country_NameArray;
                String[] countryISO = FlightBookingDetailFragment.country_ValueArray;
                countryNameList = new ArrayList<>();
                for (int i=0;i<countryName.length;i++){
                    CountryName name = new CountryName(countryName[i],countryISO[i]);
                    // Remembers the index of the default country. If no name matches,
                    // positionSelectedCountry stays 0 and the first country is selected.
                    if(name.getName().equalsIgnoreCase("UNITED KINGDOM"))
                        positionSelectedCountry = i;
                    countryNameList.add(name);
                }

                // Each included board basis of each included room calls setData. If more than one
                // is flagged, each call overwrites oneHDetail and the amounts, so the last one
                // posted wins.
                for (RoomListPojo roomListPojo:listPojos){
                    if(roomListPojo.isInclude()){
                        for (BoardBasis boardBasis:roomListPojo.getBoardBasis()){
                            if(boardBasis.isInclude()){
                                setData(boardBasis,roomListPojo);
                            }
                        }
                    }
                }

                roomlist = new ArrayList<>();

                List<String> titleAdult = Arrays.asList(context.getResources().getStringArray(R.array.title_adult));
                List<String> titleChild = Arrays.asList(context.getResources().getStringArray(R.array.title_child));

                // Builds, for each room, the adults first and then the children in the order the
                // search listed their ages.
                for (GeneralInfoRoomInfoRoom item : rooms) {
                    counter++;
                    RoomsOfAdlutChild roomsOfAdult = new RoomsOfAdlutChild();
                    int adult = item.getAdult();
                    GeneralInfoRoomInfoRoomChild child = item.getChild();
                    List<UserField> userFieldList = new ArrayList<>();
                    for (int i = 0; i < adult; i++) {
                        UserField userField = new UserField();
                        if(isDefault){
                            userField.setfName("testadult"+String.valueOf(counter)+String.valueOf(i));
                            userField.setlName("tester");
                        }
                        userField.setTitle(titleAdult);
                        // Adults get age -1; children get their real age, so any age-based rule
                        // can tell the two apart.
                        userField.setAge(-1);
                        userField.setAdult(true);
                        userFieldList.add(userField);
                    }
                    // A room with no child object or no child list gets adult entries only.
                    if (child != null)
                        if (child.getChildCount() != null)
                            for (int i = 0; i < child.getChildCount().size(); i++) {
                                // Child ages arrive as strings; a non-numeric age makes parseInt
                                // throw inside the task.
                                int age = Integer.parseInt(child.getChildCount().get(i).getAge());
                                UserField userField = new UserField();
                                userField.setAge(age);
                                if(isDefault){
                                    userField.setfName("testchild" + String.valueOf(counter)+String.valueOf(i));
                                    userField.setlName("tester");
                                }
                                userField.setTitle(titleChild);
                                userField.setAdult(false);
                                userFieldList.add(userField);

                            }
                    roomsOfAdult.setUserFieldList(userFieldList);
                    roomlist.add(roomsOfAdult);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                bookingAdapter = new RoomBookingAdapter(roomlist,context);
                recyclerViewRoomDetail.setAdapter(bookingAdapter);

                SpinnerTypeadapter<CountryName> spinnerTypeadapter = new SpinnerTypeadapter<CountryName>(context, R.layout.spinner_item, countryNameList);
                spCountry.setAdapter(spinnerTypeadapter);
                spCountry.setSelection(positionSelectedCountry);
                spCountry.setOnItemSelectedListener(HDBookNowHotel.this);
                // Both spinners hide the soft keyboard when touched, so the keyboard does not
                // cover the dropdown.
                spCountry.setOnTouchListener(touchListener);
                spPaymentType.setOnTouchListener(touchListener);
            }
        }.execute();

    }

    View.OnTouchListener touchListener = new View.OnTouchListener(){
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            LogCat.e(null,"test");
            utilityOfActivity.hideKeyboard((AppCompatActivity) context);
            // Returning false leaves the touch unconsumed, so the spinner still opens its
            // dropdown.
            return false;
        }
    };

    /**
     * Clicks bound by HDBookNowHotel_ViewBinding, whose listeners replace the ones of
     * onClickMethod(): puts those back and runs the clicked view's.
     */
    public void onViewClicked(View view) {
        onClickMethod();
        view.callOnClick();
    }

    /**
     * Each listener first recalculates the amounts and due date for the last chosen payment radio
     * through setcheckedChange, then does its own work.
     */
    private void onClickMethod() {

       // Expands or collapses the summary list, showing the up icon while the list is open and the
       // down icon while it is closed.
       linear_hotel_summery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    setcheckedChange(radioButton);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                linearListHotelSummery.requestFocus();
                if(linearListHotelSummery.getVisibility()==View.VISIBLE){
                    linearListHotelSummery.setVisibility(View.GONE);
                    dropDownIcon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.request_dropdowncricle));
                }else {
                    linearListHotelSummery.setVisibility(View.VISIBLE);
                    dropDownIcon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.request_dropupcricle));
                }
            }
        });

        // The clicked radio itself drives the recalculation and is then remembered, so later
        // clicks on other views reuse the same payment choice.
        radioInitialPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    setcheckedChange(view);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                radioButton = (RadioButton) view;
            }
        });

        radioFullPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    setcheckedChange(view);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                radioButton = (RadioButton) view;
            }
        });

        // The button label chooses the action: "remove" clears the applied code, and "apply" sends
        // the code for checking.
        promoCodeButn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    setcheckedChange(radioButton);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // An empty code field shows the promo validation message instead of applying or
                // removing.
                if(!edPromoCode.getText().toString().isEmpty()) {
                    if (promoCodeButn.getText().toString().equals(getString(R.string.remove))) {
                        promoCodeRemove();
                    } else if (promoCodeButn.getText().toString().equals(getString(R.string.apply))) {
                        // Codes are only checked for fares of at least 100. A fare of 99.5 shows
                        // the minimum fare dialog, while 100.0 sends the code with the fare and
                        // this fragment to WebRequest.
                        if(amountMain>=100.0) {
                            WebRequest webRequest = new WebRequest(mactivity);
                            webRequest.checkCouponCode(amountMain, edPromoCode.getText().toString().trim(),HDBookNowHotel.this);
                        }else {
                            alertDialog();
                        }
                    }

                }else
                     utilityOfActivity.alertDialog(getString(R.string.val_promo_code));

            }
        });

        // Validates the whole form. On success it builds the request and moves to the payment
        // screen; otherwise it highlights and reports the first failing field.
        bt_book_hotel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    setcheckedChange(radioButton);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

              if(checkValidation()) {
                  createRequest();
              }else{
                  // focusView stays null when a traveller field failed, because checkRoomData
                  // already showed its own dialog.
                  if(focusView!=null){
                      focusView.requestFocus();
                      // A failing text field gets a blue border plus a watcher that puts the
                      // normal border back on its next edit.
                      if(focusView instanceof EditText){
                          focusView.setBackgroundResource(R.drawable.rectangular_bcg_with_blue);
                          setTextChangeListner((EditText) focusView);
                      }
                      utilityOfActivity.alertDialog(errorMsg, focusView);
                  }
              }


            }
        });

    }

    /**
     * The watcher only acts after a change, restoring the normal border; the other two callbacks
     * do nothing.
     */
    public void setTextChangeListner(EditText view){

        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                view.setBackgroundResource(R.drawable.rectangular_bcg_with);
            }
        });

    }

    /**
     * Stores the fare used by every later calculation and decides whether the deposit option is
     * offered, based on how soon check-in is.
     */
    private void initialPayment(String cancellation, String hotelCheckinDate, double amountMain) {
        this.amountMain = amountMain;

        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(formatter.parse(hotelCheckinDate));
            // days between check-in and today
            int hDay = UtilityOfActivity.calculateDiffDate(hotelCheckinDate,formatter.format(Calendar.getInstance().getTime()));
            // A check-in 7 days away or less hides the deposit rows, so only full payment remains.
            if(hDay<=7){
                setPaymentVisibility(false);
            }
            // the room's free cancellation hours, which move the deposit's due date
            this.cancellation = Integer.parseInt(cancellation);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows or hides the deposit rows. Only when showing does it label both radios and pick a
     * default option.
     */
    private void setPaymentVisibility(boolean state){
        payment_info.setVisibility(state?View.VISIBLE:View.GONE);
        linearAmountOfInitial.setVisibility(state?View.VISIBLE:View.GONE);
        if(state){
            isInitialDeposit=true;
            // Labels are set through runOnUiThread because callers may reach this method off the
            // UI thread.
            mactivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    radioFullPay.setText(getString(R.string.final_pay_msg)+getString(R.string.default_currency)+amountMain);
                    // The deposit shown is the room count times Constant.FIX_INITIAL_AMOUNT, so it
                    // grows with the number of rooms, not with the fare.
                    radioInitialPay.setText(getString(R.string.initail_msg)+getString(R.string.default_currency)+hotelListResponse.getGeneralInfo().getRoomInfo().getTotalRoom()*Constant.FIX_INITIAL_AMOUNT);
                }
            });
            try {
                // Below a fare of 100 the deposit radio is disabled and full payment is forced;
                // from 100 upward the deposit radio is the default.
                if(amountMain<100.0){
                    setcheckedChange(radioFullPay);
                    radioInitialPay.setEnabled(false);
                    radioFullPay.setChecked(true);
                }else {
                    setcheckedChange(radioInitialPay);
                    radioInitialPay.setChecked(true);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Copies the chosen room and board basis into oneHDetail, both into its included room and into
     * its top-level fields; createRequest sends oneHDetail as the selected hotel.
     */
    private void setData(BoardBasis boardBasis, RoomListPojo roomListPojo) {
        // The room's total fare becomes the board basis price, so the price of the chosen board
        // wins over the room's own fare.
        roomListPojo.setTotalRoomFare(boardBasis.getPrice());
        OneHDetailRoomInfoIncludedRoom includedRoom = oneHDetail.getRoomInfo().getIncludedRoom();
        includedRoom.setBoardBasis(boardBasis);
        includedRoom.setRoomType(roomListPojo.getRoomType());
        includedRoom.setCancellation(roomListPojo.getCancellation());
        includedRoom.setID(roomListPojo.getID());
        includedRoom.setOtherCharges(roomListPojo.getOtherCharges());
        includedRoom.setRefundable(roomListPojo.isRefundable());
        includedRoom.setSUPP(roomListPojo.getSUPP());
        includedRoom.setTotalMarkup(roomListPojo.getTotalMarkup());
        includedRoom.setTotalRoomFare(roomListPojo.getTotalRoomFare());
        oneHDetail.getRoomInfo().setIncludedRoom(includedRoom);


        oneHDetail.setRoomType(roomListPojo.getRoomType().getContent());
        oneHDetail.setBoardType(boardBasis.getCode());
        oneHDetail.setTotalHotelFare(roomListPojo.getTotalRoomFare());
        oneHDetail.setCancellation(roomListPojo.getCancellation());


        // The price is captured in a local copy so the posted runnable uses this board's price
        // even if another setData call follows.
        double amountMain = boardBasis.getPrice();
        // Runs on the UI thread because setData is called from the background task. The order is:
        // amounts first, then the summary, then initialPayment, which stores amountMain and
        // settles the deposit option.
        mactivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setAmountData(amountMain,discountAmount);

                setBookingSummery(roomListPojo,boardBasis);
                initialPayment(roomListPojo.getCancellation(),hotelListResponse.getGeneralInfo().getHotelCheckinDate(),amountMain);
            }
        });
    }

    /**
     * Shows the fare, discount and total and sets totalAmount. With amount 550.0 and discount 0.0,
     * the total shows 550.0.
     */
    private void setAmountData(double amount,double dis) {
        totalPrice.setText(mactivity.getString(R.string.default_currency)+" "+amount);
        tvAmount.setText(mactivity.getString(R.string.default_currency)+" "+amount);
        tvDiscount.setText("(-)"+mactivity.getString(R.string.default_currency)+dis);
        totalAmount = amount-dis;
        tvTotalAmount.setText(mactivity.getString(R.string.default_currency)+" "+totalAmount);
    }

    /**
     * Builds the six summary rows and puts them in a fresh vertical list each time it is called.
     */
    private void setBookingSummery(RoomListPojo roomListPojo, BoardBasis boardBasis) {
        summeryArrayList = new ArrayList<>();
        summeryArrayList.add(new BookingHotelSummery(R.drawable.request_room_icon, mactivity.getString(R.string.room_type), roomListPojo.getRoomType().getContent()));
        summeryArrayList.add(new BookingHotelSummery(R.drawable.request_passenger_icon, mactivity.getString(R.string.passenger), String.valueOf(hotelListResponse.getGeneralInfo().getRoomInfo().getTotalPax())));
        summeryArrayList.add(new BookingHotelSummery(R.drawable.request_board_icon, mactivity.getString(R.string.boardbasis), boardBasis.getCode()));
        // Nights stays 0 if either date fails to parse, so the summary still shows.
        int nights = 0;
        try {
            nights = calculateDiffDate(hotelListResponse.getGeneralInfo().getHotelCheckoutDate(),hotelListResponse.getGeneralInfo().getHotelCheckinDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        summeryArrayList.add(new BookingHotelSummery(R.drawable.request_calendar_icon, mactivity.getString(R.string.check_in_title), utilityOfActivity.dateFormateShow(hotelListResponse.getGeneralInfo().getHotelCheckinDate())));
        summeryArrayList.add(new BookingHotelSummery(R.drawable.request_calendar_icon, mactivity.getString(R.string.check_out_title),  utilityOfActivity.dateFormateShow(hotelListResponse.getGeneralInfo().getHotelCheckoutDate())));
        summeryArrayList.add(new BookingHotelSummery(R.drawable.request_night_icon, mactivity.getString(R.string.nights_title), String.valueOf(nights)));

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerHotelSummery.setLayoutManager(layoutManager);
        BookingSummeryAdapter adapter = new BookingSummeryAdapter(summeryArrayList, context);
        recyclerHotelSummery.setAdapter(adapter);
    }

    /**
     * Absolute whole days between two yyyy-MM-dd dates, so the argument order does not matter. The
     * gap is rounded to whole days, so a day that is one hour short (23 h) still counts as 1.
     */
    private int calculateDiffDate(String todate, String fromDate) throws ParseException {
        SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date1 = myFormat.parse(todate);
        Date date2 = myFormat.parse(fromDate);
        long diff = date1.getTime() - date2.getTime();
        // Milliseconds are divided by the length of a day in ms: the same date gives 0, and a gap
        // of 259,200,000 ms gives 3.
        return (int) Math.round(Math.abs(diff) / (24 * 60 * 60 * 1000.0));
    }

    /**
     * Gathers the form, the selected hotel, the promo result and the amounts into one
     * BookingHotelRequest and opens the payment screen with it.
     */
    private void createRequest() {
        BookingHotelRequest request = new BookingHotelRequest();
        String checkinData = PrefrenceFile.getInstance().getString("hotelSearch");
        // Keeps the stored search text from the "<HotelCheckinDate>" tag up to, but not including,
        // "</GeneralInfo>". Both markers must be in the saved string, or substring throws.
        request.setHotelavailrq(checkinData.substring(checkinData.indexOf("<HotelCheckinDate>"),checkinData.indexOf("</GeneralInfo>")));
        request.setSelectedHotel(oneHDetail);
        request.setFreecancellation(freeCancellation);
        request.setContactInformation(new ContactInformation(edMainPhone.getText().toString(),edAlternatePhone.getText().toString(),edMainEmail.getText().toString()));
        // The country comes straight from the spinner selection. The two address lines are joined
        // with a single space.
        CountryName name = (CountryName) spCountry.getSelectedItem();
        request.setPassengerAddress(new PassengerAddress((edAddress.getText().toString()+" "+edAddress2.getText().toString()),edCity.getText().toString(),edState.getText().toString(),name.getName(),edZip.getText().toString()));
        request.setHolidaSummery(summeryArrayList);
        request.setPaymentType(paymentType);
        request.setIPadr(UtilityOfActivity.getLocalIpAddress());
        request.setPromocode(edPromoCode.getText().toString());
        // promoCodeObj is an empty result, not null, when no code is applied, since it starts
        // empty and promoCodeRemove resets it to a new empty one.
        request.setPromoCodeResult(promoCodeObj);
        request.setRoomlist(roomlist);
        request.setSpecialrequest(edComment.getText().toString());

        // These locals are what the request sends; the pendingAmount field is not updated here.
        double amtInitial = 0;
        double pendingAmount = 0;
        // The deposit choice is read from the visibility of the deposit row, not from the radio
        // buttons, and a deposit not below the total is paid in full instead. For example, 2 rooms,
        // a fare of 550 and a discount of 50 give a deposit of 200,
        // a total of 500 and a pending amount of 300.
        if(linearAmountOfInitial.getVisibility()==View.VISIBLE&&hotelListResponse.getGeneralInfo().getRoomInfo().getTotalRoom()*Constant.FIX_INITIAL_AMOUNT<amountMain-discountAmount){
            isInitialDeposit=true;
            amtInitial = hotelListResponse.getGeneralInfo().getRoomInfo().getTotalRoom()*Constant.FIX_INITIAL_AMOUNT;
            totalAmount = amountMain-discountAmount;
            pendingAmount = totalAmount-amtInitial;
            paybalAmount = amtInitial;
        }else {
            isInitialDeposit=false;
            totalAmount = amountMain-discountAmount;
            paybalAmount = totalAmount;
        }
        // The amounts block sends the fare without and with discount, the deposit flag and amount,
        // what is charged now, what remains, and the formatted due date.
        AmountReq amountReq = new AmountReq();
        amountReq.setDiscountAmt(discountAmount);
        amountReq.setInitialdeposit(isInitialDeposit);
        amountReq.setInitialdepositAmt(amtInitial);
        amountReq.setPayableAmount(paybalAmount);
        amountReq.setPendingamount(pendingAmount);
        amountReq.setTotalwithdiscount(totalAmount);
        amountReq.setTotalwithoutdiscount(amountMain);
        amountReq.setDueDate(paymentDate);
        request.setAmountReqFinal(amountReq);
        // The request travels as an argument of the payment screen, which then takes over
        // fragmentParentView.
        Fragment hotelPaymentDetail = HotelPaymentDetail.newInstance(request);
        utilityOfActivity.moveFragment(hotelPaymentDetail,"Main",R.id.fragmentParentView);
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure, recording the field in
     * focusView and the message in errorMsg. Returns true only when every check passes.
     */
    private boolean checkValidation() {

        // Clears the previous failure's blue border and focus before checking again.
        if (focusView != null) {
            if(focusView instanceof EditText)
                focusView.setBackgroundResource(R.drawable.rectangular_bcg_with);
            OldfocusView=focusView;
            OldfocusView.clearFocus();
        }

        focusView=null;
        errorMsg=null;
        CountryName itemAtPosition = (CountryName) spCountry.getSelectedItem();
        // The two address lines are measured together and trimmed, with no space between them: 20
        // plus 16 characters makes 36, which fails the 35 limit.
        String address = edAddress.getText().toString().trim()+edAddress2.getText().toString().trim();
        // Traveller details are checked before anything else, and a failure there leaves focusView
        // null.
        if(!checkRoomData())
            return false;
        else if(edAddress.getText().toString().trim().isEmpty()){
            focusView=edAddress;
            errorMsg=getString(R.string.validation_address);
            return false;
        }else if(address.length()>35){
            focusView=edAddress2;
            errorMsg=getString(R.string.validation_address_for_length);
            return false;
        }else if(edCity.getText().toString().trim().isEmpty()){
            focusView=edCity;
            errorMsg=getString(R.string.validation_city);
            return false;
        }else if(edState.getText().toString().trim().isEmpty()&&itemAtPosition.getName().equalsIgnoreCase("UNITED STATES")){
            focusView=edState;
            errorMsg=getString(R.string.validation_state);
            return  false;
        }else if(edZip.getText().toString().trim().isEmpty()){
            focusView=edZip;
            errorMsg=getString(R.string.validation_pin_code);
            return false;
        }else if(edMainPhone.getText().toString().trim().isEmpty()){
            focusView=edMainPhone;
            errorMsg= getString(R.string.validation_phone_number);
            return false;
        }else if(edMainPhone.getText().toString().trim().length()<10){
            focusView=edMainPhone;
            errorMsg= getString(R.string.phone_number_min);
            return false;
        }else if(edMainEmail.getText().toString().trim().isEmpty()){
            focusView=edMainEmail;
            errorMsg= getString(R.string.validation_email);
            return false;
        }else if(!Validator.emailValidator(edMainEmail.getText().toString().trim())){
            focusView=edMainEmail;
            errorMsg= getString(R.string.validation_email_correct);
            return false;
        }else if(edConfirmEmail.getText().toString().trim().isEmpty()){
            focusView=edConfirmEmail;
            errorMsg= getString(R.string.validation_confirm_email);
            return false;
        }else if(!Validator.emailValidator(edConfirmEmail.getText().toString().trim())){
            focusView=edConfirmEmail;
            errorMsg= getString(R.string.confirm_email_validation);
            return false;
        }else if(!edMainEmail.getText().toString().trim().equals(edConfirmEmail.getText().toString().trim())){
            focusView=edConfirmEmail;
            errorMsg=getString(R.string.validation_confirm_email_not_match);
            return false;
        }else if(spPaymentType.getSelectedItemPosition()==0){
            focusView=spPaymentType;
            errorMsg=getString(R.string.validation_payment_type);
            spinnnerParentPayment.setBackgroundResource(R.drawable.rectangular_bcg_with_blue);
            return false;
        }else if(!checkBoxTermCondn.isChecked()){
            focusView =checkBoxTermCondn;
            errorMsg=getString(R.string.validation_term_condition);
            return false;
        }else {
            return true;
        }
    }

    /**
     * Walks every traveller in every room and stops checking at the first invalid field. It shows
     * one dialog and marks that field's focus position for the adapter.
     */
    private boolean checkRoomData() {
        boolean isValid = true;
        for (int i=0;i<roomlist.size();i++){
            for (int j = 0;j<roomlist.get(i).getUserFieldList().size();j++){
                UserField userField = roomlist.get(i).getUserFieldList().get(j);
                String string;
                // The label names only whether the traveller is an adult or a child; the room
                // number comes from the loop index.
                if(userField.isAdult())
                    string =  ", Adult 1";
                else
                     string = ", Child 1";
                // every field is reset, only the first invalid one gets the focus
                userField.setFocusPositionItem(0);
                // Every traveller's focus position is reset to 0 before the skip, so only the
                // first invalid field stays marked.
                if(!isValid)
                    continue;
                // Order of checks: title, first name, last name, then date of birth for children
                // only. Focus positions 1 to 4 tell the adapter which of these to highlight.
                if(userField.getTitlePosition()==0){
                    userField.setFocusPositionItem(1);
                    alertDialogBookingAdapter(getString(R.string.validation_title)+" room "+(i+1)+string+" Title");
                    isValid = false;
                }else if(userField.getfName()==null||userField.getfName().trim().isEmpty()){
                    alertDialogBookingAdapter(getString(R.string.validation_f_name)+" room "+(i+1)+string+" First Name");
                    userField.setFocusPositionItem(2);
                    isValid = false;
                }else if(userField.getlName()==null||userField.getlName().trim().isEmpty()){
                    alertDialogBookingAdapter(getString(R.string.validation_f_name)+" room "+(i+1)+string+" Last Name");
                    userField.setFocusPositionItem(3);
                    isValid = false;
                }else if(!userField.isAdult()&&(userField.getDob()==null||userField.getDob().trim().isEmpty())){
                    alertDialogBookingAdapter(getString(R.string.validation_child_dob)+" room "+(i+1)+string+" DOB");
                    userField.setFocusPositionItem(4);
                    isValid = false;
                }
            }
        }
        return isValid;
    }


    /**
     * A dialog that cannot be dismissed by tapping outside. Its OK refreshes the traveller list so
     * the marked field shows its highlight.
     */
    public void alertDialogBookingAdapter(String msg) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(mactivity);
        builder.setCancelable(false);
        builder.setMessage(msg);
        builder.setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        bookingAdapter.notifyDataSetChanged();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Only the payment spinner is handled: it stores the chosen card type and resets the spinner
     * frame's highlight. The country is read later from the spinner's selection.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        switch (adapterView.getId()){
            case R.id.sp_payment_type:
                paymentType =(CardType) adapterView.getItemAtPosition(i);
                spinnnerParentPayment.setBackgroundResource(R.drawable.rectangular_background_hotel_search);
                break;

        }
    }



    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }



    /**
     * Only the binding is released; the cached view is kept and reused by the next onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Shown when a code is applied to a fare under 100; it needs an OK to close.
     */
    public void alertDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(mactivity);
        builder.setCancelable(false);
        builder.setMessage("Minimum Fare Value Should be \u00A3100!");
        builder.setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Drops the applied code: the discount goes back to 0, the field is cleared and unlocked, and
     * the totals are recomputed. The deposit is subtracted from the pending amount only while the
     * deposit row is visible.
     */
    private void promoCodeRemove(){
        promoCodeObj = new PromoResGetpromoResult();
        discountAmount =0;
        edPromoCode.setEnabled(true);
        edPromoCode.setText("");
        promoCodeButn.setText(getString(R.string.apply));
        tvDiscount.setText("(-)"+mactivity.getString(R.string.default_currency)+"0");
        tvPromocodeMsg.setText(getString(R.string.prmocode_remove_msg));
        double initialDeposite = 0;
        if(linearAmountOfInitial.getVisibility()==View.VISIBLE)
            initialDeposite = hotelListResponse.getGeneralInfo().getRoomInfo().getTotalRoom()*Constant.FIX_INITIAL_AMOUNT;
        totalAmount = amountMain-discountAmount;
        pendingAmount = totalAmount-initialDeposite;
        setAllAmountForDisplay(amountMain,discountAmount,totalAmount,pendingAmount);
        edPromoCode.requestFocus();
    }

    /**
     * The applied promo result. It starts empty so the request has an object even when no code was
     * used.
     */
    PromoResGetpromoResult promoCodeObj = new PromoResGetpromoResult();

    /**
     * Recomputes the total, the pending amount and the payment due date for the given payment
     * radio. A null view leaves everything unchanged.
     */
    private void setcheckedChange(View view) throws ParseException {

        if(view!=null) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            paymentDate=null;
           Calendar calendar = Calendar.getInstance();
            double amountPay = 0;

            switch (view.getId()){
                case R.id.radio_initial_pay:
                    linearAmountOfInitial.setVisibility(View.VISIBLE);
                    // 48 free cancellation hours give 48/24+7 = 9, so the deposit is due 9 days
                    // before check-in; 30 hours give 1+7 = 8 because of integer division.
                    int hDay = (cancellation/24)+7;   // add the 7 day with cancellation

                    calendar.setTime(formatter.parse(hotelListResponse.getGeneralInfo().getHotelCheckinDate()));
                    calendar.add(Calendar.DATE,-hDay);
                    linearAmountOfInitial.setVisibility(View.VISIBLE);
                    // The row was just made visible, so the amount due now is the deposit, and
                    // pending is the discounted total minus the deposit.
                    amountPay = linearAmountOfInitial.getVisibility()==View.VISIBLE?hotelListResponse.getGeneralInfo().getRoomInfo().getTotalRoom()*Constant.FIX_INITIAL_AMOUNT:0;

                    totalAmount = amountMain-discountAmount;
                    pendingAmount = totalAmount-amountPay;

                    setAllAmountForDisplay(amountMain,discountAmount,totalAmount,pendingAmount);
                    break;
                // Full payment, or any other view: the calendar stays at the current time, so the
                // due date is today and nothing is left pending.
                default:
                    pendingAmount=0;
                    linearAmountOfInitial.setVisibility(View.GONE);
                    amountPay = 0;

                    totalAmount = amountMain-discountAmount;
                    pendingAmount = totalAmount-amountPay;

                    setAllAmountForDisplay(amountMain,discountAmount,totalAmount,pendingAmount);
                    break;
            }
            paymentDate = utilityOfActivity.dateFormateShow(formatter.format(calendar.getTime()));
            tvDueDate.setText(getString(R.string.msg_due_date)+" "+ paymentDate);
        }
    }


    /**
     * Applies the result of a promo check. Any message other than "Valid" (ignoring case) is only
     * shown, and the earlier discount and totals stay as they were.
     */
    public void setCouponData(PromoResGetpromoResult promoResGetpromoResult){

        if(!promoResGetpromoResult.getMessage().equalsIgnoreCase("Valid")){
            tvPromocodeMsg.setText(promoResGetpromoResult.getMessage());
            return;
        }

        // Type "A" is a flat amount. A value of 20 on a fare of 250.0 leaves a total of 230.0.
        if(promoResGetpromoResult.getDiscountType().equalsIgnoreCase("A")){
            discountAmount = promoResGetpromoResult.getValue();
            totalAmount = amountMain-promoResGetpromoResult.getValue();
            tvPromocodeMsg.setText("Flat \u00A3"+promoResGetpromoResult.getValue()+" off promotional code applied successfully.");
        }else {
            // Any other type is a percentage of the fare: 10 on 250.0 gives a discount of 25.0 and
            // a total of 225.0.
            discountAmount = (promoResGetpromoResult.getValue()*amountMain)/100;
            totalAmount = amountMain-discountAmount;
            tvPromocodeMsg.setText(promoResGetpromoResult.getValue()+"% off promotional code applied successfully.");
        }
        promoCodeObj = promoResGetpromoResult;
        isPromoCodeApply=true;
        promoCodeButn.setText(getString(R.string.remove));
        edPromoCode.setEnabled(false);
        // Once applied, the code field is locked and the button switches to remove. The deposit is
        // subtracted from the pending amount only if its row is visible.
        double initialDeposite = 0;
        if(linearAmountOfInitial.getVisibility()==View.VISIBLE)
            initialDeposite = hotelListResponse.getGeneralInfo().getRoomInfo().getTotalRoom()*Constant.FIX_INITIAL_AMOUNT;

        pendingAmount = totalAmount-initialDeposite;

        setAllAmountForDisplay(amountMain,discountAmount,totalAmount,pendingAmount);
        edPromoCode.requestFocus();
    }
    /**
     * Shows the amounts and also stores the discount and total back into the fields that
     * createRequest reads. The deposit label is refreshed only while its row is visible.
     */
    public void setAllAmountForDisplay(double amount, double discount, double totalPayAable, double pendinP){

        discountAmount = discount;
        totalAmount = totalPayAable;
        tvAmount.setText(mactivity.getString(R.string.default_currency)+" "+amount);
        tvDiscount.setText("(-)"+mactivity.getString(R.string.default_currency)+discount);
        tvTotalAmount.setText(mactivity.getString(R.string.default_currency)+" "+totalPayAable);
        if(linearAmountOfInitial.getVisibility()==View.VISIBLE) {
            double initialDeposite = hotelListResponse.getGeneralInfo().getRoomInfo().getTotalRoom()*Constant.FIX_INITIAL_AMOUNT;
            tvInitialDeposite.setText("(-)" + getString(R.string.default_currency) + initialDeposite);
        }
        // Only the pending amount goes through dc_format; the other amounts are shown as raw
        // doubles such as 550.0.
        tvPendingAmount.setText("(+)" + getString(R.string.default_currency) +dc_format.format(pendinP));
    }

    /**
     * Click handling for views that still have the fragment as their listener. Unlike
     * onClickMethod, it does not recalculate the amounts first.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.bt_book_hotel:

                if(checkValidation()) {
                    createRequest();
                }else{
                    if(focusView!=null){
                        focusView.requestFocus();
                        if(focusView instanceof EditText){
                            focusView.setBackgroundResource(R.drawable.rectangular_bcg_with_blue);
                            setTextChangeListner((EditText) focusView);
                        }
                        utilityOfActivity.alertDialog(errorMsg, focusView);
                    }
                }

                break;

            case R.id.linear_hotel_summery:
                linearListHotelSummery.requestFocus();
                if(linearListHotelSummery.getVisibility()==View.VISIBLE){
                    linearListHotelSummery.setVisibility(View.GONE);
                    dropDownIcon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.request_dropdowncricle));
                }else {
                    linearListHotelSummery.setVisibility(View.VISIBLE);
                    dropDownIcon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.request_dropupcricle));
                }

                break;

            // The radio cases only remember the clicked button, so amounts and the due date change
            // on the next click that calls setcheckedChange.
            case R.id.radio_full_pay:
                radioButton = (RadioButton) view;
                break;

            case R.id.radio_initial_pay:
                radioButton = (RadioButton) view;
                break;

            // Same apply/remove choice as the promo listener in onClickMethod, including the
            // minimum fare of 100.
            case R.id.promo_code_butn:

                if(!edPromoCode.getText().toString().isEmpty()) {
                    if (promoCodeButn.getText().toString().equals(getString(R.string.remove))) {
                        promoCodeRemove();
                    } else if (promoCodeButn.getText().toString().equals(getString(R.string.apply))) {
                        if(amountMain>=100.0) {
                            WebRequest webRequest = new WebRequest(mactivity);
                            webRequest.checkCouponCode(amountMain, edPromoCode.getText().toString().trim(),HDBookNowHotel.this);
                        }else {
                            alertDialog();
                        }
                    }

                }else
                    utilityOfActivity.alertDialog(getString(R.string.val_promo_code));

                break;
        }
    }

}
