/*
 * Fragment that gathers card details for a hotel booking request received through its arguments,
 * shows the payable amount and, when the bottom bar is tapped, checks the fields in a fixed order
 * before sending. checkValidation stores the first failing view and its message in shared fields,
 * which the click handler then uses to focus, highlight and alert. The highlights are cleared
 * again by a TextWatcher for text fields and by onItemSelected for the three spinners. Choosing an
 * expiry year rebuilds the month spinner so that, for the current year, only months from the
 * current one onward are offered. On success getCardDetail packs the fields into the request,
 * which is handed to WebRequest together with this fragment.
 */
package com.jalvetec.onkar.module.hotel.detail.payment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.Fragment;

import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.hotel.adapter.SpinnerTypeadapter;
import com.jalvetec.onkar.module.hotel.detail.booking.pojo.BookingHotelRequest;
import com.jalvetec.onkar.module.hotel.detail.booking.pojo.CardDetailPaymentDetail;
import com.jalvetec.onkar.module.hotel.server.search.WebRequest;
import com.jalvetec.onkar.module.hotel.util.Constant;
import com.jalvetec.onkar.module.hotel.util.LogCat;
import com.jalvetec.onkar.module.hotel.util.UtilityOfActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Collects the card details for a hotel booking, validates them in a fixed order and, when they
 * pass, attaches them to the booking request and sends it. It also listens to all three spinners itself.
 */
public class HotelPaymentDetail extends Fragment implements AdapterView.OnItemSelectedListener {
    /**
     * Bundle key under which newInstance stores the booking request and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "param1";
    private AppCompatActivity mactivity;
    Context context;
    TextView hCallPriceButton, hCallNowButton;
    LinearLayout h_booking_bottom_layout, hBookingBottomLayout;
    UtilityOfActivity utilityOfActivity;
    RadioGroup radioGroup;
    RadioButton hMastercardRadioBtn;
    EditText hCardNumberEdit;
    Spinner hCardTitleSpinner;
    EditText hCardFirstNameEdit;
    EditText hCardLastNameEdit;
    Spinner hExpiryMonthSpinner;
    Spinner hExpiryYearSpinner;
    EditText hCardCvvEdit;
    BookingHotelRequest bookingHotelRequest;
    /**
     * Captured once when the fragment is constructed; setMonthAdapter compares its year with the
     * chosen one to decide whether earlier months are dropped.
     */
    Calendar calendarCurrent = Calendar.getInstance();
    int currentYear;
    /**
     * Attached to the three spinners so that touching one hides the soft keyboard; returning false
     * leaves the touch unconsumed, so the spinner still opens its list.
     */
    View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            LogCat.e(null, "test");
            utilityOfActivity.hideKeyboard((AppCompatActivity) context);
            return false;
        }
    };
    /**
     * Frames around the spinners; a frame turns blue when its spinner fails validation and is
     * reset in onItemSelected once an item above position 0 is picked.
     */
    FrameLayout spinnnerParentTitle;
    FrameLayout spinnnerParentHExpiryMonth;
    FrameLayout spinnnerParentHExpiryYear;
    AppCompatRadioButton hVisaRadioBtn;

    /**
     * Keeps the context, the host cast to AppCompatActivity and a UtilityOfActivity for hiding the
     * keyboard and showing alerts. The host must be an AppCompatActivity or the cast throws. This
     * runs before onCreate and onCreateView, which rely on these fields.
     */
    @Override
    public void onAttach(Context context1) {
        super.onAttach(context1);
        context = context1;
        mactivity = (AppCompatActivity) context1;
        utilityOfActivity = new UtilityOfActivity((Activity) context1);
    }

    public HotelPaymentDetail() {
    }

    /**
     * Creates the fragment with the booking request stored as a Parcelable argument; onCreate
     * reads getArguments() without a null check, so instances need to be built this way.
     */
    public static HotelPaymentDetail newInstance(BookingHotelRequest param1) {
        HotelPaymentDetail fragment = new HotelPaymentDetail();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request may still be null here, and init checks for that before wiring the submit
        // handler.
        bookingHotelRequest = (BookingHotelRequest) getArguments().getParcelable(ARG_PARAM1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_payment_detail, container, false);
        // init uses these views straight away, so every id must exist in fragment_payment_detail.
        hVisaRadioBtn = (AppCompatRadioButton) view.findViewById(R.id.h_visa_radio_btn);
        hMastercardRadioBtn = (RadioButton) view.findViewById(R.id.h_mastercard_radio_btn);
        hCardNumberEdit = (EditText) view.findViewById(R.id.h_card_number_edit);
        hCardTitleSpinner = (Spinner) view.findViewById(R.id.h_card_title_spinner);
        hCardFirstNameEdit = (EditText) view.findViewById(R.id.h_card_first_name_edit);
        hCardLastNameEdit = (EditText) view.findViewById(R.id.h_card_last_name_edit);
        hExpiryMonthSpinner = (Spinner) view.findViewById(R.id.h_expiry_month_spinner);
        hExpiryYearSpinner = (Spinner) view.findViewById(R.id.h_expiry_year_spinner);
        hCardCvvEdit = (EditText) view.findViewById(R.id.h_card_cvv_edit);
        hCallPriceButton = (TextView) view.findViewById(R.id.h_call_price_button);
        radioGroup = (RadioGroup) view.findViewById(R.id.radio_group);
        spinnnerParentTitle = (FrameLayout) view.findViewById(R.id.spinnner_parent_title);
        spinnnerParentHExpiryMonth = (FrameLayout) view.findViewById(R.id.spinnner_parent_h_expiry_month);
        spinnnerParentHExpiryYear = (FrameLayout) view.findViewById(R.id.spinnner_parent_h_expiry_year);
        h_booking_bottom_layout = (LinearLayout) view.findViewById(R.id.h_booking_bottom_layout);
        // init needs the views found above, so it runs only after every lookup.
        init();
        return view;
    }

    private void init() {
        // Visa is preselected.
        hVisaRadioBtn.setChecked(true);

        // Title choices come from the title_adult array; checkValidation treats position 0 as no
        // choice.
        List<String> list = Arrays.asList(context.getResources().getStringArray(R.array.title_adult));
        SpinnerTypeadapter adapter = new SpinnerTypeadapter<String>(context,
                R.layout.spinner_item, list);
        hCardTitleSpinner.setAdapter(adapter);
        hCardTitleSpinner.setOnItemSelectedListener(this);

        currentYear = Calendar.getInstance().get(Calendar.YEAR);
        // On this first call isfirst is still true, so all twelve months are listed even for the
        // current year.
        setMonthAdapter(currentYear, null);
        hExpiryMonthSpinner.setOnItemSelectedListener(this);

        // The year list is a yyyy placeholder at position 0 followed by the current year Y and
        // every year through Y+34: 35 years and 36 entries in total.
        List<String> yearList = new ArrayList<>();
        yearList.add("yyyy");
        for (int i = currentYear, j = currentYear + 34; i <= j; i++) {
            yearList.add(String.valueOf(i));
        }
        SpinnerTypeadapter adapter2 = new SpinnerTypeadapter<String>(context, R.layout.spinner_item, yearList);
        hExpiryYearSpinner.setAdapter(adapter2);
        hExpiryYearSpinner.setOnItemSelectedListener(this);
        // With no request, the price label, touch listeners and submit handler are all left unset,
        // so nothing can be sent.
        if (bookingHotelRequest == null) {
        } else {
            // The price label is the default currency string, a space, then the payable amount
            // from the request.
            hCallPriceButton.setText(getString(R.string.default_currency) + " " + bookingHotelRequest.getAmountReqFinal().getPayableAmount());
            hCardTitleSpinner.setOnTouchListener(touchListener);
            hExpiryMonthSpinner.setOnTouchListener(touchListener);
            hExpiryYearSpinner.setOnTouchListener(touchListener);
            h_booking_bottom_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    utilityOfActivity.hideKeyboard(mactivity);
                    // When validation passes, the card detail is stored on the request and the
                    // booking is sent; WebRequest shows the outcome.
                    if (checkValidation()) {
                        bookingHotelRequest.setCardDetailPaymentDetail(getCardDetail());
                        new WebRequest(mactivity).createBookingRequest(bookingHotelRequest, HotelPaymentDetail.this);
                    } else {
                        // On failure the offending view gets focus. Text fields are highlighted
                        // here, while spinner frames were already highlighted inside
                        // checkValidation, and the alert shows the stored message.
                        if (focusView != null) {
                            focusView.requestFocus();
                            if (focusView instanceof EditText) {
                                focusView.setBackgroundResource(R.drawable.rectangular_bcg_with_blue);
                                // The watcher restores the normal background on the next edit; a
                                // further watcher is added each time this field fails.
                                setTextChangeListner((EditText) focusView);
                            }
                            utilityOfActivity.alertDialog(errorMsg, focusView);
                        }
                    }
                }
            });
        }
    }

    // HotelPaymentDetail_ViewBinding's click handler; this fragment does not bind it and sets its own listeners.
    public void onViewClicked(View view) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Outputs of checkValidation: the first view that failed and its message. Both are reset to
     * null at the start of every check and read by the submit click handler.
     */
    View focusView;
    String errorMsg;

    /**
     * Checks the fields top to bottom and stops at the first failure: card number present, its
     * trimmed length, title, first name, last name, expiry month, expiry year and CVV. The length
     * must be 13 to 16 for Visa or 16 to 19 for Mastercard. For example, a 15-digit number passes
     * as Visa but fails as Mastercard with the card-limit message.
     */
    private boolean checkValidation() {
        focusView = null;
        errorMsg = null;
        String cardType = "";
        // getCheckedRadioButtonId returns -1 when nothing is checked, which also lands in the Visa
        // branch.
        if (hMastercardRadioBtn.getId() == radioGroup.getCheckedRadioButtonId()) {
            cardType = "MASTER";
        } else {
            cardType = "VISA";
        }
        if (hCardNumberEdit.getText().toString().trim().isEmpty()) {
            focusView = hCardNumberEdit;
            errorMsg = getString(R.string.validat_card_number);
            return false;
        } else {
            if (cardType.equalsIgnoreCase("VISA")) {
                if (hCardNumberEdit.getText().toString().trim().length() < 13 || hCardNumberEdit.getText().toString().trim().length() > 16) {
                    focusView = hCardNumberEdit;
                    errorMsg = getString(R.string.validat_card_limit);
                    return false;
                }
            } else if (cardType.equalsIgnoreCase("MASTER")) {
                if (hCardNumberEdit.getText().toString().trim().length() < 16 || hCardNumberEdit.getText().toString().trim().length() > 19) {
                    focusView = hCardNumberEdit;
                    errorMsg = getString(R.string.validat_card_limit);
                    return false;
                }
            }

        }
        // For each spinner check, position 0 counts as unselected; for month and year that
        // position holds the mm or yyyy placeholder.
        if (hCardTitleSpinner.getSelectedItemPosition() == 0) {
            focusView = hCardTitleSpinner;
            errorMsg = getString(R.string.validation_title) + " Title";
            spinnnerParentTitle.setBackgroundResource(R.drawable.rectangular_bcg_with_blue);
            return false;
        }

        if (hCardFirstNameEdit.getText().toString().trim().isEmpty()) {
            focusView = hCardFirstNameEdit;
            errorMsg = getString(R.string.request_firstnamehint_str);
            return false;
        }
        if (hCardLastNameEdit.getText().toString().trim().isEmpty()) {
            focusView = hCardLastNameEdit;
            errorMsg = getString(R.string.request_lastnamehint_str);
            return false;
        }
        if (hExpiryMonthSpinner.getSelectedItemPosition() == 0) {
            focusView = hExpiryMonthSpinner;
            errorMsg = getString(R.string.validation_expiry_month);
            spinnnerParentHExpiryMonth.setBackgroundResource(R.drawable.rectangular_bcg_with_blue);
            return false;
        }
        if (hExpiryYearSpinner.getSelectedItemPosition() == 0) {
            focusView = hExpiryYearSpinner;
            errorMsg = getString(R.string.validation_expiry_year);
            spinnnerParentHExpiryYear.setBackgroundResource(R.drawable.rectangular_bcg_with_blue);
            return false;
        }
        if (hCardCvvEdit.getText().toString().trim().isEmpty()) {
            focusView = hCardCvvEdit;
            errorMsg = getString(R.string.validation_cvv);
            return false;
        }
        return true;
    }

    /**
     * Adds a watcher that puts back the normal rectangular background after any change to the
     * field's text, undoing the blue error highlight.
     */
    public void setTextChangeListner(final EditText view) {
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                view.setBackgroundResource(R.drawable.rectangular_bcg_with);

            }
        });
    }

    /**
     * Shows a message in a custom dialog that cannot be cancelled by back or an outside tap. Its
     * OK button clears the CVV field before dismissing.
     */
    public void neutralDialog(String msg) {
        final Dialog dialog = new Dialog(context, R.style.customDialogLeft);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_custom);
        dialog.setCancelable(false);
        TextView message = (TextView) dialog.findViewById(R.id.message);
        message.setText(msg);
        TextView btn = (TextView) dialog.findViewById(R.id.ok);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hCardCvvEdit.setText("");
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Builds the card detail from trimmed field values, the bank name constant, the request's
     * payment type code and the title's selected text. The expiry is the month text followed by
     * the year text, so 07 and a four-digit year give a six-character string. Used only after
     * checkValidation passes, so neither placeholder can reach the expiry.
     */
    private CardDetailPaymentDetail getCardDetail() {
        String condMonth = (String) hExpiryMonthSpinner.getSelectedItem();
        String expiryDate = "" + hExpiryMonthSpinner.getSelectedItem() + hExpiryYearSpinner.getSelectedItem();
        CardDetailPaymentDetail detailPaymentDetail = new CardDetailPaymentDetail(Constant.bankName, hCardNumberEdit.getText().toString().trim(),
                hCardCvvEdit.getText().toString().trim(), bookingHotelRequest.getPaymentType().getCode(), bookingHotelRequest.getPaymentType().getCode(),
                hCardLastNameEdit.getText().toString().trim(), expiryDate,
                hCardFirstNameEdit.getText().toString(), String.valueOf(hCardTitleSpinner.getSelectedItem()), hCardCvvEdit.getText().toString().trim());

        return detailPaymentDetail;
    }

    /**
     * Shared handler for the three spinners, told apart by view id; picking an item above position
     * 0 clears that spinner's error frame.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.h_expiry_year_spinner:
                if (position > 0) {
                    spinnnerParentHExpiryYear.setBackgroundResource(R.drawable.rectangular_background_hotel_search);
                }
                // Position 0 holds yyyy, so only real years reach parseInt. The month list is
                // rebuilt for the chosen year, passing the current month text so it stays selected
                // if still offered, or null when the month spinner still shows mm.
                if (position != 0) {
                    int value = Integer.parseInt(String.valueOf(parent.getSelectedItem()));
                    String month = (String) hExpiryMonthSpinner.getSelectedItem();
                    hExpiryMonthSpinner.getSelectedItemPosition();
                    if (!month.equalsIgnoreCase("mm")) {
                        setMonthAdapter(value, month);
                    }else {
                        setMonthAdapter(value,null);
                    }
                }
                break;
            case R.id.h_expiry_month_spinner:
                if (position > 0) {
                    spinnnerParentHExpiryMonth.setBackgroundResource(R.drawable.rectangular_background_hotel_search);
                }
                break;
            case R.id.h_card_title_spinner:
                if (position > 0) {
                    spinnnerParentTitle.setBackgroundResource(R.drawable.rectangular_background_hotel_search);
                }
                break;
        }


    }

    /**
     * Rebuilds the month spinner as mm plus two-digit months from a start month through 12, then
     * selects month1's position. The start is 1, or the current month when the chosen year is the
     * current one, except on the first call, which always starts at 1. Example: in May, choosing
     * the current year with 07 selected gives mm,05..12; count reaches 3 at 07, so position 3 is
     * selected. A month no longer listed leaves next at 0, the mm placeholder.
     */
    private void setMonthAdapter(int year, String month1) {
        List<String> monthList = new ArrayList<>();
        monthList.add("mm");
        Calendar calendar = Calendar.getInstance();
        // Only the year is changed on a calendar created now, so MONTH below is the current month.
        calendar.set(Calendar.YEAR, year);
        int next = 0;
        int count = 0;
        int iniatialValue = 1;
        if (calendarCurrent.get(Calendar.YEAR) == year) {
            iniatialValue = calendar.get(Calendar.MONTH) + 1;
        }
        if (isfirst) {
            isfirst = false;
            iniatialValue = 1;
        }
        for (int increment = iniatialValue; increment <= 12; increment++) {
            count++;
            String monthstr;
            if (increment < 10) {
                monthstr = "0" + increment;
            } else {
                monthstr = "" + increment;
            }
            monthList.add(monthstr);
            if (month1 != null) {
                // count equals the list position of monthstr because mm occupies position 0.
                if (month1.equalsIgnoreCase(monthstr)) {
                    next = count;
                }
            }
        }
        SpinnerTypeadapter adapter = new SpinnerTypeadapter<String>(context,
                R.layout.spinner_item, monthList);
        hExpiryMonthSpinner.setAdapter(adapter);
        hExpiryMonthSpinner.setSelection(next);
    }

    /**
     * Cleared by the first setMonthAdapter call, which init makes.
     */
    boolean isfirst = true;

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
