/*
 * Collects passenger, contact, billing and payment details for a holiday package and keeps its
 * price: the package total, an optional transfer charge and a promo discount. Passenger rows are
 * built per searched room from counts in SharedPreferences. The instance is exposed through
 * hotelRequestFragment, and each UpdateHolidayRequestInterface method changes packageFare or the
 * transfer and ends in SetPriceDetail; a package price change drops any promo discount. The promo
 * button calls ApplyPromoCodeApi, whose reply returns through displayPromoCodeMessage. Book
 * validates everything, fills bookingInformationModel from this form and the static state of
 * HolidaySearchItemDetailFragment and HotelSummaryFragment, then opens HolidayCardDetailFragment;
 * the e-mail enquiry needs only the lead passenger and contact.
 */
package com.jalvetec.onkar.module.flight.Fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.flight.Interfaces.UpdateHolidayRequestInterface;
import com.jalvetec.onkar.module.flight.Models.BookingGenInfoModel;
import com.jalvetec.onkar.module.flight.Models.BookingHotelInfoModel;
import com.jalvetec.onkar.module.flight.Models.BookingInformationModel;
import com.jalvetec.onkar.module.flight.Models.HolidayGeneralInfoModel;
import com.jalvetec.onkar.module.flight.Models.HolidayHotelPackageModel;
import com.jalvetec.onkar.module.flight.Models.HolidayPassengerInfo;
import com.jalvetec.onkar.module.flight.Models.HolidayRoomInfoModel;
import com.jalvetec.onkar.module.flight.Models.HotelRoomPackageInfoModel;
import com.jalvetec.onkar.module.flight.Models.PaymentDetailModel;
import com.jalvetec.onkar.module.flight.Services.ApplyPromoCodeApi;
import com.jalvetec.onkar.module.flight.util.GlobalClass;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * Request tab of a holiday package: passengers per searched room, contact, billing address and
 * payment type, promo code, and the price (package, transfer, discount). Book fills
 * bookingInformationModel and opens the card screen; the e-mail enquiry opens the enquiry success
 * screen.
 */
public class HotelRequestFragment extends Fragment implements UpdateHolidayRequestInterface, View.OnClickListener {
    /**
     * Set in every onCreateView, so it points to the instance whose view was built last.
     */
    public static HotelRequestFragment hotelRequestFragment;
    /**
     * Rebuilt by FillBookingInformation on each Book that passes validation.
     */
    public static BookingInformationModel bookingInformationModel;
    /** True while a transfer is added to the package; sent as TransferInfo/Selected. */
    public static boolean transferflag = false;

    Context mContext;
    SharedPreferences sp;
    TextView hr_package_price_text, hr_transfer_text, hr_discount_text, hr_total_price_text, hr_promo_button, hr_book_button;
    LinearLayout hr_passenger_layout;
    EditText hr_email_edit, hr_phone_edit, hr_mobile_edit, hr_address1_edit, hr_address2_edit, hr_address3_edit,
            hr_town_edit, hr_postcode_edit, hr_special_request_edit, hr_promo_edit;
    Spinner hr_payment_type_spinner;
    /**
     * Parallel resource arrays: the spinner shows payment_TypeArray, and the same position picks
     * the code from payment_CodeArray. Both must list the types in the same order.
     */
    String[] payment_TypeArray, payment_CodeArray;
    /** Package total for all passengers, transfer charge and promo discount, in pounds. */
    double packageFare, transferCharge, discount;
    /**
     * transferName is "count*vehicle" or empty. promoCode is the code whose discount is applied,
     * and is empty when none is.
     */
    String transferName = "", promoCode = "", validation_msg = "";
    /**
     * The field the last failed check blamed; ShowMessage marks and focuses it after Ok.
     */
    View common_view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.hotel_request_fragment, container, false);
        mContext = getActivity();
        hotelRequestFragment = this;
        GetAllResources(view);
        return view;
    }

    private void GetAllResources(View view) {
        sp = mContext.getSharedPreferences("JalveTec", Context.MODE_PRIVATE);
        hr_package_price_text = view.findViewById(R.id.hr_package_price_text);
        hr_transfer_text = view.findViewById(R.id.hr_transfer_text);
        hr_discount_text = view.findViewById(R.id.hr_discount_text);
        hr_total_price_text = view.findViewById(R.id.hr_total_price_text);
        hr_passenger_layout = view.findViewById(R.id.hr_passenger_layout);
        // Watch finds each field and hooks it so its error background clears once something is
        // typed.
        hr_email_edit = Watch(view, R.id.hr_email_edit);
        hr_phone_edit = Watch(view, R.id.hr_phone_edit);
        hr_mobile_edit = Watch(view, R.id.hr_mobile_edit);
        hr_address1_edit = Watch(view, R.id.hr_address1_edit);
        hr_address2_edit = Watch(view, R.id.hr_address2_edit);
        hr_address3_edit = Watch(view, R.id.hr_address3_edit);
        hr_town_edit = Watch(view, R.id.hr_town_edit);
        hr_postcode_edit = Watch(view, R.id.hr_postcode_edit);
        hr_special_request_edit = Watch(view, R.id.hr_special_request_edit);
        hr_promo_edit = Watch(view, R.id.hr_promo_edit);
        payment_TypeArray = getResources().getStringArray(R.array.payment_type);
        payment_CodeArray = getResources().getStringArray(R.array.payment_type_code);
        hr_payment_type_spinner = view.findViewById(R.id.hr_payment_type_spinner);
        hr_payment_type_spinner.setAdapter(new ArrayAdapter<>(mContext, R.layout.holiday_spinner_item_layout, payment_TypeArray));
        // The shared listener restores the spinner's normal background after an error once a
        // choice is made.
        hr_payment_type_spinner.setOnItemSelectedListener(spinnerListener);
        hr_promo_button = view.findViewById(R.id.hr_promo_button);
        hr_promo_button.setOnClickListener(this);
        hr_book_button = view.findViewById(R.id.hr_book_button);
        hr_book_button.setOnClickListener(this);

        // One passenger form per traveller of each searched room: adults, then children, then infants.
        for (int room = 1; room <= Integer.parseInt(sp.getString("h_roomcount", "1")); room++) {
            // Example: two rooms, room 1 with 2 adults and 1 child and room 2 with 1 adult, give
            // Room 1 - Adult 1, Room 1 - Adult 2, Room 1 - Child 1, Room 2 - Adult 1. A missing
            // count key adds no rows of that type.
            AddPassengerRows(room, Integer.parseInt(sp.getString("h_adultcount" + room, "0")), "ADT", "Adult");
            AddPassengerRows(room, Integer.parseInt(sp.getString("h_childcount" + room, "0")), "CHD", "Child");
            // Infant rows carry the code INT, which FillBookingInformation sends as their
            // passenger type.
            AddPassengerRows(room, Integer.parseInt(sp.getString("h_infantcount" + room, "0")), "INT", "Infant");
        }
        // A new view starts like the summary tab beside it: package price, no transfer, no promo code.
        transferflag = false;
        // Starts at the package's total for all passengers, and the price lines are drawn once
        // here.
        transferCharge = 0;
        ClearPromoCode();
        packageFare = HolidaySearchItemDetailFragment.hotelRoomPackageInfoModel.getHolidayHotelPackageModel().getTotalPackageFare();
        SetPriceDetail();
    }

    /**
     * Adds paxcount rows for one type in one room, numbered from 1 within that type and room; a
     * count of 0 adds nothing.
     */
    private void AddPassengerRows(int room, int paxcount, String paxtype, String label) {
        for (int i = 1; i <= paxcount; i++) {
            View row = LayoutInflater.from(mContext).inflate(R.layout.hr_passenger_row, hr_passenger_layout, false);
            ((TextView) row.findViewById(R.id.hr_pax_header_text)).setText("Room " + room + " - " + label + " " + i);
            Spinner title = row.findViewById(R.id.hr_pax_title_spinner);
            // Adults get the title_adult list; children and infants get title_child. Position 0
            // counts as no choice in checkvalidation.
            title.setAdapter(new ArrayAdapter<>(mContext, R.layout.holiday_spinner_item_layout,
                    getResources().getStringArray(paxtype.equals("ADT") ? R.array.title_adult : R.array.title_child)));
            title.setOnItemSelectedListener(spinnerListener);
            Watch(row, R.id.hr_pax_firstname_edit);
            Watch(row, R.id.hr_pax_lastname_edit);
            // Only children and infants give a date of birth.
            Watch(row, R.id.hr_pax_dob_edit).setVisibility(paxtype.equals("ADT") ? View.GONE : View.VISIBLE);
            // The tag holds the room number as text and the type code; FillBookingInformation
            // reads both back.
            row.setTag(new String[]{"" + room, paxtype});
            // The rows share view ids, so their fields are not restored by id (one row's text would fill all).
            row.setSaveFromParentEnabled(false);
            hr_passenger_layout.addView(row);
        }
    }

    /** Clears a field's error background once text is typed into it. */
    private EditText Watch(View parent, int id) {
        final EditText edit = parent.findViewById(id);
        edit.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only non-blank text clears the error look; spaces alone leave it.
                if (s.toString().trim().length() > 0)
                    edit.setBackgroundResource(R.drawable.request_edit_box_bg);
            }

            public void afterTextChanged(Editable s) {
            }
        });
        // Returned so callers can keep the field or call on it directly, as the date-of-birth line
        // does.
        return edit;
    }

    AdapterView.OnItemSelectedListener spinnerListener = new AdapterView.OnItemSelectedListener() {
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Any selection, position 0 included, restores the normal spinner background.
            parent.setBackgroundResource(R.drawable.holiday_spinner_selector2);
        }

        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    /**
     * Rounds half up to pence: 1224.567 becomes 1224.57. The result stays a double, so in text it
     * prints without trailing zeros, as 12.5 rather than 12.50.
     */
    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    /**
     * Example: package 1234.567, transfer 40 and discount 50 give round(1224.567) = 1224.57. This
     * one value is shown, sent in the enquiry and booked.
     */
    private double getTotalPrice() {
        return round(packageFare + transferCharge - discount);
    }

    /**
     * The transfer and discount lines are hidden unless transferflag is set or a promo code is
     * applied; their text is set either way.
     */
    private void SetPriceDetail() {
        hr_package_price_text.setText("Package Price: \u00a3 " + round(packageFare));
        hr_transfer_text.setVisibility(transferflag ? View.VISIBLE : View.GONE);
        // A transferName such as 2*Taxi is shown as "2 x Taxi".
        hr_transfer_text.setText("Transfer (" + transferName.replace("*", " x ") + "): \u00a3 " + round(transferCharge));
        hr_discount_text.setVisibility(promoCode.length() != 0 ? View.VISIBLE : View.GONE);
        hr_discount_text.setText("Discount (" + promoCode + "): - \u00a3 " + round(discount));
        hr_total_price_text.setText("Total Price: \u00a3 " + getTotalPrice());
    }

    /**
     * Both must be cleared together: SetPriceDetail hides the discount line by promoCode, while
     * getTotalPrice always subtracts discount.
     */
    private void ClearPromoCode() {
        promoCode = "";
        discount = 0;
    }

    //==================== UpdateHolidayRequestInterface ====================

    /** Room or board change: hotelTotalFare is the new package total (hotelNetFare its per-person price). */
    @Override
    public void UpdateHotelPriceDetail(double hotelNetFare, double hotelTotalFare) {
        // Any package price change drops the promo discount, because it was asked for against the
        // previous package price.
        packageFare = hotelTotalFare;
        ClearPromoCode();
        SetPriceDetail();
    }

    /** Flight change: the package is now the one the change-flight search returned. */
    @Override
    public void ChangeHotelRequestLayoutInfo(String status) {
        // Reads the new total from the shared package model, so that model has to hold the new
        // package before this runs.
        packageFare = HolidaySearchItemDetailFragment.hotelRoomPackageInfoModel.getHolidayHotelPackageModel().getTotalPackageFare();
        ClearPromoCode();
        SetPriceDetail();
    }

    /** TransferName is "count*vehicle" while a transfer is added, "" when there is none. */
    @Override
    public void UpdateTranferLayoutInfo(String TransferName) {
        // An empty name turns the transfer off and zeroes its charge; a non-empty name keeps the
        // last charge set.
        transferName = TransferName;
        transferflag = TransferName.length() != 0;
        if (!transferflag)
            transferCharge = 0;
        SetPriceDetail();
    }

    /**
     * Called by the transfer toggle and vehicle count: count is the per-person price shown,
     * netFare/serviceFare the per-person fare without/with the transfer, dueDate the transfer
     * charge for all vehicles in pounds.
     */
    @Override
    public void UpdateTranferLayoutInfo(String TransferName, int count, double netFare, double serviceFare, int dueDate) {
        // Set before delegating so the total shown includes it; if TransferName is empty, the
        // delegate zeroes it again. The promo discount is kept, since it was asked for against the
        // package price only.
        transferCharge = dueDate;
        UpdateTranferLayoutInfo(TransferName);
    }

    /** Sends the package and lead passenger's contact by e-mail, then shows the enquiry success screen. */
    @Override
    public void SendEmailEnquiry(HolidaySearchItemDetailFragment holidaySearchItemDetailFragment) {
        // An enquiry needs only the lead passenger and contact fields.
        if (!checkvalidation(false)) {
            ShowMessage(validation_msg, common_view);
            return;
        }
        // Row 0, the first row built for room 1, is taken as the lead passenger.
        View lead = hr_passenger_layout.getChildAt(0);
        HolidayGeneralInfoModel generalInfo = HotelSummaryFragment.mainHolidayGeneralInfoModel;
        // The body gathers hotel, stay, room and passenger counts, and the current total with any
        // transfer and discount. It then adds the lead's name, contact details and special
        // request.
        String body = "Hotel: " + HolidaySearchItemDetailFragment.hotelNameInfo
                + "\n" + HolidaySearchItemDetailFragment.hoteldurationdetail_text.getText()
                + "\nRoom: " + HotelSummaryFragment.availableroomtype
                + "\nFrom: " + generalInfo.getDepartAirport() + " To: " + generalInfo.getArrivalCity()
                + "\nCheck-in: " + generalInfo.getHotelCheckinDate() + " Check-out: " + generalInfo.getHotelCheckoutDate()
                + "\nRooms: " + sp.getString("h_roomcount", "") + " Adults: " + sp.getString("h_totaladult", "")
                + " Children: " + sp.getString("h_totalchild", "") + " Infants: " + sp.getString("h_totalinfant", "")
                + "\nTotal Price: \u00a3 " + getTotalPrice()
                + "\n\nName: " + ((Spinner) lead.findViewById(R.id.hr_pax_title_spinner)).getSelectedItem()
                + " " + Text(lead, R.id.hr_pax_firstname_edit) + " " + Text(lead, R.id.hr_pax_lastname_edit)
                + "\nEmail: " + Text(hr_email_edit) + "\nPhone: " + Text(hr_phone_edit)
                + "\n" + Text(hr_special_request_edit);
        // ACTION_SENDTO with a mailto URI limits the chooser to e-mail apps; the recipient is
        // fixed.
        Intent mailintent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "help@contact.example", null));
        mailintent.putExtra(Intent.EXTRA_SUBJECT, "Holiday Enquiry - " + HolidaySearchItemDetailFragment.hotelNameInfo);
        mailintent.putExtra(Intent.EXTRA_TEXT, body);
        startActivity(Intent.createChooser(mailintent, "Send email..."));
        // Uses the detail fragment's manager to replace the detail screen with the success screen
        // right after the chooser is started; nothing waits for the mail to be sent.
        holidaySearchItemDetailFragment.getFragmentManager().beginTransaction()
                .replace(R.id.fragmentParentView, new EmailEnquirySuccessFragment(), "emailenquirysuccessfragment")
                .addToBackStack("null")
                .setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .commit();
    }

    //==================== Promo code ====================

    /** Result of ApplyPromoCodeApi: the service's Info element (DiscountAmount in pounds, Message), or null on failure. */
    public void displayPromoCodeMessage(JSONObject jsonObject) {
        // Cleared first, so a failed or rejected attempt also removes an earlier discount.
        ClearPromoCode();
        if (jsonObject == null) {
            ShowMessage("Some Error has Occurred, Please try again after sometime.", null);
        } else if (jsonObject.optDouble("DiscountAmount", 0) > 0) {
            // The code recorded is the field's text at the moment the reply arrives.
            promoCode = Text(hr_promo_edit);
            discount = jsonObject.optDouble("DiscountAmount", 0);
            ShowMessage("Promo Code has been applied successfully.", null);
        } else {
            ShowMessage(jsonObject.optString("Message", "").length() != 0 ? jsonObject.optString("Message") : "Please enter valid Promo Code", hr_promo_edit);
        }
        SetPriceDetail();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.hr_promo_button:
                // An empty field is caught here, before any request. The package price is sent
                // rounded to pence as text, for example "1234.57".
                if (Text(hr_promo_edit).length() == 0) {
                    ShowMessage("Please enter Promo Code", hr_promo_edit);
                } else if (GlobalClass.checkInternetConnection(mContext)) {
                    // The discount is asked for the package price, without the transfer.
                    new ApplyPromoCodeApi(sp, mContext, this, "" + round(packageFare), Text(hr_promo_edit)).execute();
                } else {
                    ShowMessage("No Internet Connection is Available.", null);
                }
                break;
            case R.id.hr_book_button:
                // Full validation. The model is filled before the card screen opens, so it is
                // ready when that screen starts.
                if (checkvalidation(true)) {
                    FillBookingInformation();
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragmentParentView, new HolidayCardDetailFragment(), "holidaycarddetailfragment")
                            .addToBackStack("null")
                            .setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                            .commit();
                } else {
                    ShowMessage(validation_msg, common_view);
                }
                break;
        }
    }

    //==================== Validation ====================

    private static String Text(View parent, int id) {
        // Both overloads trim, so a field holding only spaces counts as empty.
        return Text((EditText) parent.findViewById(id));
    }

    private static String Text(EditText edit) {
        return edit.getText().toString().trim();
    }

    /**
     * Records the message and field for ShowMessage and returns false, so each check can end with
     * return fail(...).
     */
    private boolean fail(String message, View view) {
        validation_msg = message;
        common_view = view;
        return false;
    }

    /** Every passenger, contact, address and payment type for a booking; the lead passenger and contact for an enquiry. */
    private boolean checkvalidation(boolean booking) {
        // For an enquiry the loop stops after row 0; for a booking every row is checked. Each row
        // checks title, first name, last name, then a visible date of birth.
        for (int i = 0; i < hr_passenger_layout.getChildCount() && (booking || i == 0); i++) {
            View row = hr_passenger_layout.getChildAt(i);
            Spinner title = row.findViewById(R.id.hr_pax_title_spinner);
            EditText dob = row.findViewById(R.id.hr_pax_dob_edit);
            if (title.getSelectedItemPosition() == 0)
                return fail("Please select Title", title);
            if (Text(row, R.id.hr_pax_firstname_edit).length() == 0)
                return fail("Please enter First Name", row.findViewById(R.id.hr_pax_firstname_edit));
            if (Text(row, R.id.hr_pax_lastname_edit).length() == 0)
                return fail("Please enter Last Name", row.findViewById(R.id.hr_pax_lastname_edit));
            // Adult rows hide the date field, so only children and infants reach these two checks.
            if (dob.getVisibility() == View.VISIBLE && Text(dob).length() == 0)
                return fail("Please enter Date of Birth", dob);
            if (dob.getVisibility() == View.VISIBLE && !validDate(Text(dob)))
                return fail("Please enter valid Date of Birth (dd/mm/yyyy)", dob);
        }
        if (Text(hr_email_edit).length() == 0)
            return fail("Please enter Email Address", hr_email_edit);
        if (!Text(hr_email_edit).matches(GlobalClass.EMAIL_PATTERN))
            return fail("Please enter valid Email", hr_email_edit);
        if (Text(hr_phone_edit).length() == 0)
            return fail("Please enter Phone Number", hr_phone_edit);
        // Any 10 or more characters after trimming pass.
        if (Text(hr_phone_edit).length() < 10)
            return fail("Please enter valid Phone Number", hr_phone_edit);
        // An enquiry stops here; address, town, post code and payment type are for bookings only.
        // Mobile, third address line and special request are never required.
        if (!booking)
            return true;
        if (Text(hr_address1_edit).length() == 0)
            return fail("Please enter House Number/Name", hr_address1_edit);
        if (Text(hr_address2_edit).length() == 0)
            return fail("Please enter Street", hr_address2_edit);
        if (Text(hr_town_edit).length() == 0)
            return fail("Please enter Town/City", hr_town_edit);
        if (Text(hr_postcode_edit).length() == 0)
            return fail("Please enter Post Code", hr_postcode_edit);
        if (hr_payment_type_spinner.getSelectedItemPosition() == 0)
            return fail("Please select Payment Type", hr_payment_type_spinner);
        return true;
    }

    /**
     * Strict dd/MM/yyyy: non-lenient parsing rejects dates such as 30/02/2020. The length check
     * also rejects unpadded forms like 1/2/2020 and trailing text like 01/02/2020x, which
     * parse(String) would otherwise accept.
     */
    private static boolean validDate(String date) {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        format.setLenient(false);
        try {
            return format.parse(date) != null && date.length() == 10;
        } catch (Exception e) {
            return false;
        }
    }

    /** Shows the message; on Ok the failing field, if any, is marked and focused. */
    private void ShowMessage(String message, final View field) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(message);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (field != null) {
                    // Spinners get a spinner error drawable and other views the edit-box one;
                    // Watch or spinnerListener resets them on the next valid input.
                    field.setBackgroundResource(field instanceof Spinner ? R.drawable.holiday_spinner_formfield_error : R.drawable.request_edit_box_error_bg);
                    field.requestFocus();
                }
            }
        });
        AlertDialog d = builder.create();
        // Centering is applied after show, once the message view and button exist.
        d.show();
        TextView messageText = (TextView) d.findViewById(android.R.id.message);
        messageText.setGravity(Gravity.CENTER);
        Button btnOne = d.getButton(DialogInterface.BUTTON_POSITIVE);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams2.gravity = Gravity.CENTER;
        btnOne.setLayoutParams(layoutParams2);
    }

    //==================== Booking ====================

    /** Fills bookingInformationModel from the shown package, the summary tab's choices and this form. */
    private void FillBookingInformation() {
        // A fresh model each time, so a second Book keeps nothing from the first.
        bookingInformationModel = new BookingInformationModel();
        HolidayGeneralInfoModel generalInfo = HotelSummaryFragment.mainHolidayGeneralInfoModel;
        BookingGenInfoModel gen = new BookingGenInfoModel();
        gen.setHotelCheckinDate(generalInfo.getHotelCheckinDate());
        gen.setHotelCheckoutDate(generalInfo.getHotelCheckoutDate());
        gen.setFlightOutDepartDate(generalInfo.getFlightOutDepartDate());
        gen.setFlightInbDepartDate(generalInfo.getFlightInbDepartDate());
        // The package reply gives the depart country as text only.
        gen.setDepartCountry(generalInfo.getDepartCountry());
        gen.setDepartCountryCode(generalInfo.getDepartCountry());
        gen.setDepartAirport(generalInfo.getDepartAirport());
        gen.setDepartAirportCode(generalInfo.getDepartAirportCode());
        gen.setArrivalCountry(generalInfo.getArrivalCountry());
        gen.setArrivalCountryCode(generalInfo.getArrivalCountryCode());
        gen.setArrivalCity(generalInfo.getArrivalCity());
        gen.setArrivalCityCode(generalInfo.getArrivalCityCode());
        bookingInformationModel.setBookingGenInfoModel(gen);

        HotelRoomPackageInfoModel roomPackage = HolidaySearchItemDetailFragment.hotelRoomPackageInfoModel;
        HolidayHotelPackageModel pkg = roomPackage.getHolidayHotelPackageModel();
        BookingHotelInfoModel hotel = new BookingHotelInfoModel();
        hotel.setHotelName(pkg.getHotelName());
        hotel.setInHouseHotelID(pkg.getInHouseHotelID());
        hotel.setPropHotelID(pkg.getPropHotelID());
        hotel.setOrgnHotelID(pkg.getOrgnHotelID());
        hotel.setHotelZone(pkg.getHotelZone());
        hotel.setHotelAddress(pkg.getHotelAddress());
        hotel.setRating(pkg.getRating());
        // Room type and board basis are the summary tab's current choices, not the package's own
        // fields.
        hotel.setRoomType(HotelSummaryFragment.availableroomtype);
        hotel.setBoardType(HotelSummaryFragment.availableboardbasis);
        hotel.setStatus(pkg.getStatus());
        hotel.setDomainName(pkg.getDomainName());
        hotel.setDomainCode(pkg.getDomainCode());
        hotel.setNetHotelFare(pkg.getNetHotelFare());
        hotel.setTotalHotelFare(pkg.getTotalHotelFare());
        hotel.setNetPacakgeFare(pkg.getNetPacakgeFare());
        hotel.setTotalMarkup(pkg.getTotalMarkup());
        // The package fare and the card amount are both the total shown: transfer included,
        // discount removed.
        hotel.setTotalPackageFare(getTotalPrice());
        hotel.setcCAmount("" + getTotalPrice());
        hotel.setPromoCode(promoCode);
        // Empty without a code; otherwise round's text form, for example "£ 50.0".
        hotel.setDiscount(promoCode.length() == 0 ? "" : "\u00a3 " + round(discount));
        hotel.setNight("" + roomPackage.getDuration());
        hotel.setTransferFlag("" + transferflag);
        hotel.setTransferCharge("\u00a3 " + round(transferCharge));
        bookingInformationModel.setBookingHotelInfoModel(hotel);

        // Only the first associative flight in the summary list is booked.
        bookingInformationModel.setHolidayAssociativeFlightModel(HotelSummaryFragment.holidayAssociativeFlightList.get(0));
        bookingInformationModel.setMainHotelTransferModel(HotelSummaryFragment.mainHotelTransferModel);

        // Counts are read for rooms 1 to 3 only. Missing per-room keys give "0", and missing
        // totals give empty text.
        HolidayRoomInfoModel rooms = new HolidayRoomInfoModel();
        rooms.setTotalRoom(sp.getString("h_roomcount", ""));
        rooms.setTotalPax(sp.getString("h_totalpas", ""));
        rooms.setTotalAdult(sp.getString("h_totaladult", ""));
        rooms.setTotalChild(sp.getString("h_totalchild", ""));
        rooms.setTotalInfant(sp.getString("h_totalinfant", ""));
        rooms.setAdultcount1(sp.getString("h_adultcount1", "0"));
        rooms.setChildcount1(sp.getString("h_childcount1", "0"));
        rooms.setInfantcount1(sp.getString("h_infantcount1", "0"));
        rooms.setAdultcount2(sp.getString("h_adultcount2", "0"));
        rooms.setChildcount2(sp.getString("h_childcount2", "0"));
        rooms.setInfantcount2(sp.getString("h_infantcount2", "0"));
        rooms.setAdultcount3(sp.getString("h_adultcount3", "0"));
        rooms.setChildcount3(sp.getString("h_childcount3", "0"));
        rooms.setInfantcount3(sp.getString("h_infantcount3", "0"));
        bookingInformationModel.setHolidayRoomInfoModel(rooms);

        ArrayList<HolidayPassengerInfo> passengers = new ArrayList<>();
        for (int i = 0; i < hr_passenger_layout.getChildCount(); i++) {
            View row = hr_passenger_layout.getChildAt(i);
            String[] tag = (String[]) row.getTag();
            HolidayPassengerInfo pax = new HolidayPassengerInfo();
            pax.setPaxTitle(((Spinner) row.findViewById(R.id.hr_pax_title_spinner)).getSelectedItem().toString());
            pax.setPaxFirstName(Text(row, R.id.hr_pax_firstname_edit));
            pax.setPaxLastName(Text(row, R.id.hr_pax_lastname_edit));
            // Adults send an empty date of birth, matching their hidden field.
            pax.setPaxDOB(tag[1].equals("ADT") ? "" : Text(row, R.id.hr_pax_dob_edit));
            pax.setPaxType(tag[1]);
            // The room number is the text stored in the row tag, for example "2".
            pax.setPaxRoomNumber(tag[0]);
            // The first passenger is the lead: the contact details are theirs.
            pax.setPaxIsLead(i == 0 ? "Y" : "N");
            passengers.add(pax);
        }
        bookingInformationModel.setHolidayPassengerInfoList(passengers);

        PaymentDetailModel payment = new PaymentDetailModel();
        payment.setPhoneNo(Text(hr_phone_edit));
        payment.setMobileNo(Text(hr_mobile_edit));
        payment.setEmail(Text(hr_email_edit));
        int type = hr_payment_type_spinner.getSelectedItemPosition();
        // The spinner position picks both the name and the code; validation has already ruled out
        // position 0.
        payment.setCardType(payment_TypeArray[type]);
        payment.setCardTypeCode(payment_CodeArray[type]);
        // No card surcharge is added to the package price.
        payment.setSurcharge("0");
        payment.setBillingAddressnumber1(Text(hr_address1_edit));
        payment.setBillingAddressnumber2(Text(hr_address2_edit));
        payment.setBillingAddressnumber3(Text(hr_address3_edit));
        payment.setTown(Text(hr_town_edit));
        payment.setPostalCode(Text(hr_postcode_edit));
        // The booking request always sends the billing country GB.
        payment.setCountry("United Kingdom");
        payment.setBillingAddress((Text(hr_address1_edit) + " " + Text(hr_address2_edit) + " " + Text(hr_address3_edit)).trim()
                + ", " + Text(hr_town_edit) + ", " + Text(hr_postcode_edit));
        payment.setSpecialRequest(Text(hr_special_request_edit));
        bookingInformationModel.setPaymentDetailModel(payment);
    }
}
