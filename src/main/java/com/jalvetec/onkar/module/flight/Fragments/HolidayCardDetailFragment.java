/*
 * Builds the holiday card payment screen and sends the booking. GetAllResources fills the expiry
 * lists from today's date, wires the spinners and shows the package fare from the static
 * HotelRequestFragment.bookingInformationModel. Both buttons lead to PayNowMethod. PayNowMethod
 * runs checkvalidation, which stops at the first bad field and leaves its message in
 * validation_msg and the field in common_edit or common_spinner, so the error dialog can highlight
 * that field. On success, GetHolidayBookingResponseApi is executed, and DisplayMessage or
 * DisplayBookingThanks swap in the follow-up screen.
 */
package com.jalvetec.onkar.module.flight.Fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.flight.Models.BookingHotelInfoModel;
import com.jalvetec.onkar.module.flight.Models.HolidayCardDetailModel;
import com.jalvetec.onkar.module.flight.Services.GetHolidayBookingResponseApi;
import com.jalvetec.onkar.module.flight.main.MainActivity;
import com.jalvetec.onkar.module.flight.util.GlobalClass;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Card payment form for a holiday booking: collects card type, number, holder name, expiry and
 * CVV, stores them on the shared booking model and sends the booking.
 */
public class HolidayCardDetailFragment extends Fragment implements View.OnClickListener {
    /**
     * Preferences opened in private mode and handed to GetHolidayBookingResponseApi with each
     * booking request.
     */
    SharedPreferences sp;
    Context mContext;

    RadioGroup card_radio_grp;
    RadioButton h_visa_radio_btn;
    RadioButton h_mastercard_radio_btn;

    EditText h_card_number_edit;
    Spinner h_card_title_spinner;
    EditText h_card_first_name_edit;
    EditText h_card_last_name_edit;
    Spinner h_expiry_month_spinner;
    Spinner h_expiry_year_spinner;
    EditText h_card_cvv_edit;
    TextView h_call_price_button;
    TextView h_call_now_button;

    /**
     * Index 0, "Select", is a placeholder that checkvalidation rejects, so a title must be picked.
     */
    private String[] card_TitleArray = {"Select", "MR", "MRS", "MS", "MISS"};
    /**
     * Each list starts with a placeholder, "mm" or "yy", which checkvalidation treats as no
     * choice. The year listener replaces the month list whenever a year is picked.
     */
    private ArrayList<String> card_ExpiryMonthArray;
    private ArrayList<String> card_ExpiryYearsArray;

    /**
     * Written by checkvalidation and read by the error dialog's OK handler to decide which control
     * to highlight. The handler compares exact message texts, so both places must use the same
     * wording.
     */
    String validation_msg = "";
    /**
     * Only the one matching the failing check is reassigned, and the other keeps whatever an
     * earlier failure left in it.
     */
    EditText common_edit;
    Spinner common_spinner;
    /**
     * Rebuilt on every successful pay tap. It is given this fragment, the preferences and the CVV
     * field.
     */
    GetHolidayBookingResponseApi getHolidayBookingResponseApi = null;

//==========================================================
// Override Methods
//==========================================================

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.holidaycarddetailfragment,
                container, false);
        // Must be set before GetAllResources, which uses it for preferences, adapters and dialogs.
        this.mContext = getActivity();
        GetAllResources(rootView);
        return rootView;
    }

    //==========================================================
// UI Methods
//==========================================================

    private void GetAllResources(View view) {


        try {

            sp = mContext
                    .getSharedPreferences("JalveTec", 0);
            // The static MainActivity.main_layout is pointed at this form's root layout while the
            // form is shown.
            MainActivity.main_layout = (LinearLayout) view
                    .findViewById(R.id.h_card_detail_layout);
            getActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

            /*-------------- Fetch Expiry Date in Form of Month and Year ------------*/

            Calendar calendar = GregorianCalendar.getInstance();
            // Calendar.MONTH is zero-based: 0 is January and 11 is December.
            int currentYear = calendar.get(Calendar.YEAR);
            int currentMonth = calendar.get(Calendar.MONTH);
            card_ExpiryMonthArray = new ArrayList<String>();
            String month = "";

            // Starting one below the zero-based month adds one "mm" placeholder. Each later step
            // bumps currentMonth, so it tracks i + 1, the one-based month. Example: currentMonth 4
            // (May) gives i = 3 → "mm", then i = 4..11 → "05".."12". In January, i starts at -1
            // and the list is "mm", "01".."12".
            for (int i = currentMonth - 1; i < 12; i++) {
                if (i < currentMonth) {
                    month = "mm";
                    card_ExpiryMonthArray.add(month);

                } else if (i >= currentMonth) {
                    currentMonth++;

                    if (currentMonth < 10) {
                        month = "0" + currentMonth;
                    } else {
                        month = "" + currentMonth;
                    }
                    card_ExpiryMonthArray.add(month);

                }

            }

            card_ExpiryYearsArray = new ArrayList<String>();
            // Adds one "yy" placeholder, then every year from the current one up to 2050, the last
            // year the loop bound lets through. With current year Y, the list is "yy", Y, Y+1,
            // ..., 2050.
            for (int j = currentYear - 1; j < 2051; j++) {
                if (j < currentYear) {
                    card_ExpiryYearsArray.add("yy");

                } else if (j >= currentYear) {
                    card_ExpiryYearsArray.add("" + j);
                }

            }

            /*-------------- Radio Buttons ------------*/

            card_radio_grp = view.findViewById(R.id.card_radio_grp);
            h_visa_radio_btn = view.findViewById(R.id.h_visa_radio_btn);
            h_mastercard_radio_btn = view.findViewById(R.id.h_mastercard_radio_btn);

            h_card_number_edit = view.findViewById(R.id.h_card_number_edit);

            h_card_first_name_edit = view.findViewById(R.id.h_card_first_name_edit);

            h_card_last_name_edit = view.findViewById(R.id.h_card_last_name_edit);
            h_card_cvv_edit = view.findViewById(R.id.h_card_cvv_edit);

            /*-------------- Title and Expiry Spinners ------------*/

            h_card_title_spinner = view.findViewById(R.id.h_card_title_spinner);
            // Title, month and year spinners all use the same item layout.
            ArrayAdapter<String> adapter_type = new ArrayAdapter<>(mContext, R.layout.holiday_spinner_item_layout, card_TitleArray);
            h_card_title_spinner.setAdapter(adapter_type);
            h_card_title_spinner.setPadding(10,10,10,10);
            // Picking any title restores the normal spinner background, undoing the error
            // background the validation dialog may have set.
            h_card_title_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    h_card_title_spinner.setBackgroundResource(R.drawable.holiday_spinner_selector2);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            h_expiry_month_spinner = view.findViewById(R.id.h_expiry_month_spinner);
            // adapter_Month is a field rather than a local because the year listener replaces it
            // with a new adapter.
            adapter_Month = new ArrayAdapter<>(mContext, R.layout.holiday_spinner_item_layout, card_ExpiryMonthArray);
            h_expiry_month_spinner.setAdapter(adapter_Month);
            h_expiry_month_spinner.setPadding(10,10,10,10);
            h_expiry_month_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // A month pick only restores the normal background; the month list itself is
                    // rebuilt only from the year listener.
                    h_expiry_month_spinner.setBackgroundResource(R.drawable.holiday_spinner_selector2);


                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            h_expiry_year_spinner = view.findViewById(R.id.h_expiry_year_spinner);
            ArrayAdapter<String> adapter_year = new ArrayAdapter<>(mContext, R.layout.holiday_spinner_item_layout, card_ExpiryYearsArray);
            h_expiry_year_spinner.setAdapter(adapter_year);
            h_card_title_spinner.setPadding(10,10,10,10);
            // On each year pick, the month list is rebuilt so that only months from now onward are
            // offered for the current year. The month already chosen is kept when it is still in
            // the new list.
            h_expiry_year_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Clears any error background left by the validation dialog.
                    h_expiry_year_spinner.setBackgroundResource(R.drawable.holiday_spinner_selector2);
                    /*----------- check Current Year and Current Month ---------------*/
                    card_ExpiryMonthArray = new ArrayList<String>();
                    String month = "";
                    int currentYear;
                    int currentMonth;
                    Calendar calendar = GregorianCalendar.getInstance();
                    currentYear = calendar.get(Calendar.YEAR);
                    currentMonth = calendar.get(Calendar.MONTH);
                    String selection = "";

                    // A year item is never an empty string, so in practice only the inner branch
                    // runs. The "yy" placeholder is not the current year and gets the full month
                    // list.
                    if (!h_expiry_year_spinner.getSelectedItem().toString().equalsIgnoreCase("")) {
                        // For the current year, this uses the same trace as the first fill: with
                        // currentMonth 4, the list is "mm", "05".."12".
                        if (h_expiry_year_spinner.getSelectedItem().toString().equalsIgnoreCase("" + currentYear)) {
                            for (int i1 = currentMonth - 1; i1 < 12; i1++) {
                                if (i1 < currentMonth) {
                                    month = "mm";
                                    card_ExpiryMonthArray.add(month);

                                } else if (i1 >= currentMonth) {
                                    currentMonth++;
                                    if (currentMonth < 10) {
                                        month = "0" + currentMonth;
                                    } else {
                                        month = "" + currentMonth;
                                    }
                                    card_ExpiryMonthArray.add(month);

                                }

                            }

                        } else {
                            // k runs 0..12 inclusive, giving 13 entries: "mm" then "01".."12".
                            for (int k = 0; k <= 12; k++) {
                                if (k == 0) {
                                    month = "mm";
                                    card_ExpiryMonthArray.add(month);

                                } else if (k > 0) {
                                    if (k < 10) {
                                        month = "0" + k;
                                    } else {
                                        month = "" + k;
                                    }
                                    card_ExpiryMonthArray.add(month);

                                }

                            }

                        }

                    } else {
                        for (int i1 = currentMonth - 1; i1 < 12; i1++) {
                            if (i1 < currentMonth) {
                                month = "mm";
                                card_ExpiryMonthArray.add(month);

                            } else if (i1 >= currentMonth) {
                                currentMonth++;

                                if (currentMonth < 10) {
                                    month = "0" + currentMonth;
                                } else {
                                    month = "" + currentMonth;
                                }
                                card_ExpiryMonthArray.add(month);

                            }

                        }
                    }

                    // The previous month text is read before the adapter is replaced, because
                    // setting a new adapter changes the spinner's selection.
                    if (!h_expiry_month_spinner.getSelectedItem().toString().equalsIgnoreCase("")) {
                        selection = h_expiry_month_spinner.getSelectedItem().toString();
                    }

                    // The rebuilt list goes into a fresh adapter instead of the old one, whose
                    // list reference was replaced above.
                    adapter_Month = new ArrayAdapter<>(mContext, R.layout.holiday_spinner_item_layout, card_ExpiryMonthArray);
                    h_expiry_month_spinner.setAdapter(adapter_Month);
                    // The old month is found by text. If it is no longer offered, no selection
                    // call is made. Example: switching to the current year in May drops "03".
                    for(int k = 0;k<card_ExpiryMonthArray.size();k++)
                    {
                        if(selection.equalsIgnoreCase(card_ExpiryMonthArray.get(k).toString()))
                        {
                            h_expiry_month_spinner.setSelection(k);
                            break;
                        }
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            /*-------------- Display Total Price ------------*/

            h_call_price_button = view.findViewById(R.id.h_call_price_button);
            // The shared booking model must already hold its hotel info before this screen is
            // built. If that lookup throws, the catch below prints it, and the price and pay
            // buttons are left without listeners.
            BookingHotelInfoModel bookingHotelInfoModel = HotelRequestFragment.bookingInformationModel.getBookingHotelInfoModel();
            h_call_price_button.setText("\u00A3 " + bookingHotelInfoModel.getTotalPackageFare());
            // Tapping the price label also starts payment, the same as the pay button.
            h_call_price_button.setOnClickListener(HolidayCardDetailFragment.this);

            /*-------------- Pay Now Button ------------*/

            h_call_now_button = view.findViewById(R.id.h_call_now_button);
            h_call_now_button.setOnClickListener(HolidayCardDetailFragment.this);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Every time the screen resumes, including on return from the follow-up screens pushed onto
     * the back stack, all card fields are cleared and the spinners go back to their placeholders.
     */
    @Override
    public void onResume() {
        super.onResume();

        card_radio_grp.clearCheck();
        h_card_number_edit.setText("");
        h_card_first_name_edit.setText("");
        h_card_last_name_edit.setText("");
        h_card_cvv_edit.setText("");
        // Index 0 of each spinner is the placeholder: "Select", "mm" or "yy".
        h_card_title_spinner.setSelection(0);
        h_expiry_month_spinner.setSelection(0);
        h_expiry_year_spinner.setSelection(0);
    }

    //================================================ Handle Click Events ==========================//

    public void onClick(View view) {
        // Both buttons run the same pay flow.
        switch (view.getId()) {
            case R.id.h_call_now_button:
                PayNowMethod(view);
                break;
            case R.id.h_call_price_button:
                PayNowMethod(view);
                break;
        }

    }

    public void PayNowMethod(View view) {
        // The keyboard is hidden first so that it does not cover the dialog shown next.
        if (isKeyboardShown(h_call_now_button.getRootView())) {
            InputMethodManager imm1 = (InputMethodManager) mContext
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm1.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        // On failure, checkvalidation has already set validation_msg and the field to highlight.
        if (checkvalidation()) {

            String card_type = "";
            // checkvalidation already requires one radio button to be checked, so the empty card
            // type is a fallback.
            if (h_visa_radio_btn.isChecked())
                card_type = "VISA";
            else if (h_mastercard_radio_btn.isChecked())
                card_type = "MASTER";
            else
                card_type = "";

            // Without a connection, nothing is stored on the booking model and no request is sent.
            if (GlobalClass.checkInternetConnection(mContext)) {
                HolidayCardDetailModel holidayCardDetailModel = new HolidayCardDetailModel();
                holidayCardDetailModel.setCardNumber(h_card_number_edit.getText().toString().trim());
                holidayCardDetailModel.setcType(card_type);
                // The expiry is the month text followed by the last two digits of the year, e.g.
                // "05" + "2030".substring(2, 4) gives "0530". Validation has already ruled out
                // "mm" and "yy", so the year here is a four-digit number and substring(2, 4) has
                // enough characters.
                holidayCardDetailModel.setCardExpiry(h_expiry_month_spinner.getSelectedItem().toString().trim() + h_expiry_year_spinner.getSelectedItem().toString().trim().substring(2, 4));
                holidayCardDetailModel.setCardHolderTitle(h_card_title_spinner.getSelectedItem().toString().trim());
                holidayCardDetailModel.setCardHolderFirstName(h_card_first_name_edit.getText().toString().trim());
                holidayCardDetailModel.setCardHolderLastName(h_card_last_name_edit.getText().toString().trim());
                holidayCardDetailModel.setcVVNo(h_card_cvv_edit.getText().toString().trim());
                // The card details are attached to the shared static booking model, which
                // GetHolidayBookingResponseApi sends; its result opens the thanks or message screen.
                HotelRequestFragment.bookingInformationModel.setHolidayCardDetailModel(holidayCardDetailModel);
                getHolidayBookingResponseApi = new GetHolidayBookingResponseApi(sp, mContext, this, h_card_cvv_edit);
                getHolidayBookingResponseApi.execute();

            } else {
                // The dialog is shown before its message view and button are looked up, because
                // AlertDialog creates those views only in show().
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
                alertDialogBuilder.setMessage("No Internet Connection is Available."); //Set your message
                alertDialogBuilder.setNeutralButton("Ok",null);
                AlertDialog d = alertDialogBuilder.create();
                d.show(); //show your alertdialog
                TextView messageText = (TextView)d.findViewById(android.R.id.message); //get the message
                messageText.setGravity(Gravity.CENTER); //center align the text
                Button btnOne = d.getButton(DialogInterface.BUTTON_NEUTRAL) ;
                // New layout params make the single button full width and centred instead of
                // keeping its default placement.
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams2.gravity = Gravity.CENTER;
                btnOne.setLayoutParams(layoutParams2);            }
        } else {
            // This dialog reports the first failed check, and its OK handler then draws attention
            // to the matching control.
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
            alertDialogBuilder.setMessage(validation_msg); //Set your message
            alertDialogBuilder.setPositiveButton("Ok",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            // Card type has no error background; the Visa radio button only takes
                            // focus.
                            if (validation_msg.equalsIgnoreCase("Please select Card Type")) {
                                h_visa_radio_btn.requestFocus();
                            } else if (validation_msg.equalsIgnoreCase("Please select Title")) {

                                // Title and expiry failures leave the offending spinner in
                                // common_spinner, which gets the error background until its
                                // listener restores the normal one on the next pick.
                                common_spinner.setBackgroundResource(R.drawable.holiday_spinner_formfield_error);
                                common_spinner.setFocusable(true);
                                common_spinner.requestFocus();
                                common_spinner.setFocusableInTouchMode(true);

                            } else if (validation_msg.equalsIgnoreCase("Please select Expiry Date")) {

                                common_spinner.setBackgroundResource(R.drawable.holiday_spinner_formfield_error);
                                common_spinner.setFocusable(true);
                                common_spinner.requestFocus();
                                common_spinner.setFocusableInTouchMode(true);

                            } else {
                                // All other messages come from text fields left in common_edit.
                                // The field gets the error background and focus, and the keyboard
                                // is forced open.
                                common_edit
                                        .setBackgroundResource(R.drawable.request_edit_box_error_bg);
                                common_edit.requestFocus();
                                InputMethodManager imm = (InputMethodManager) mContext
                                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.toggleSoftInput(
                                        InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

                                common_edit
                                        .addTextChangedListener(new TextWatcher() {

                                            @Override
                                            public void onTextChanged(
                                                    CharSequence s, int start,
                                                    int before, int count) {

                                                // The normal background returns as soon as the field
                                                // holds non-blank text.
                                                if (common_edit.getText().toString().trim().length() > 0) {
                                                    common_edit.setBackgroundResource(R.drawable.request_edit_box_bg);
                                                }

                                            }

                                            @Override
                                            public void beforeTextChanged(
                                                    CharSequence s, int start,
                                                    int count, int after) {

                                            }

                                            @Override
                                            public void afterTextChanged(
                                                    Editable s) {

                                            }
                                        });
                            }

                        }
                    });
            AlertDialog d = alertDialogBuilder.create();
            d.show(); //show your alertdialog
            TextView messageText = (TextView)d.findViewById(android.R.id.message); //get the message
            messageText.setGravity(Gravity.CENTER); //center align the text
            Button btnOne = d.getButton(DialogInterface.BUTTON_POSITIVE) ;
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams2.gravity = Gravity.CENTER;
            // As in the connection dialog, the button is restyled only after show() has created
            // it.
            btnOne.setLayoutParams(layoutParams2);        }
    }

    //================================================ Check ALl Validations ==========================//

    private boolean checkvalidation() {

        // The checks run in form order and the first failure returns. Only one message is reported
        // per tap.
        if (!h_visa_radio_btn.isChecked() && !h_mastercard_radio_btn.isChecked()) {

            validation_msg = "Please select Card Type";
            h_visa_radio_btn.requestFocus();
            return false;

        } else if (h_card_number_edit.getText().toString().length() == 0) {
            validation_msg = "Please enter Card Number";
            common_edit = h_card_number_edit;
            return false;

        } else if (h_card_number_edit.getText().toString().length() < 16) {
            validation_msg = "Please enter valid Card Number";
            common_edit = h_card_number_edit;
            return false;

        } else if (h_card_title_spinner.getSelectedItem().toString().trim().equalsIgnoreCase("Select")) {
            validation_msg = "Please select Title";
            common_spinner = h_card_title_spinner;
            return false;

        } else if (h_card_first_name_edit.getText().toString().length() == 0) {
            validation_msg = "Please enter First Name";
            common_edit = h_card_first_name_edit;
            return false;
        } else if (h_card_last_name_edit.getText().toString().trim().length() == 0) {
            validation_msg = "Please enter Last Name";
            common_edit = h_card_last_name_edit;
            return false;
        } else if (h_expiry_month_spinner.getSelectedItem().toString().trim().equalsIgnoreCase("mm") || h_expiry_year_spinner.getSelectedItem().toString().trim().equalsIgnoreCase("yy")) {

            validation_msg = "Please select Expiry Date";
            if (h_expiry_month_spinner.getSelectedItem().toString().trim().equalsIgnoreCase("mm")) {
                common_spinner = h_expiry_month_spinner;
            } else if (h_expiry_year_spinner.getSelectedItem().toString().trim().equalsIgnoreCase("yy")) {
                common_spinner = h_expiry_year_spinner;
            }

            return false;

        } else if (h_card_cvv_edit.getText().toString().length() == 0) {
            validation_msg = "Please enter CVV Number";
            common_edit = h_card_cvv_edit;
            return false;

        } else if (h_card_cvv_edit.getText().toString().length() < 3) {
            validation_msg = "Please enter valid CVV Number";
            common_edit = h_card_cvv_edit;
            return false;

        }
        return true;
    }

    //==================================================================
    // Messages Display Methods
    //==================================================================

    public void DisplayMessage() {
        // Replaces the contents of fragmentParentView with the message screen. The transaction is
        // added to the back stack under the name "null", so going back returns to this form, which
        // onResume then clears.
        HolidayBookingMsgDisplayFragment search_message = new HolidayBookingMsgDisplayFragment();
        getFragmentManager().beginTransaction()
                .replace(R.id.fragmentParentView, search_message, "holidayMessageFragment")
                .addToBackStack("null")
                .setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .commit();
    }


    /**
     * Shared by GetAllResources and the year listener, which swaps in a new adapter on each year
     * pick.
     */
    ArrayAdapter<String> adapter_Month;

    /**
     * Same transaction pattern as DisplayMessage, but it shows the booking thanks screen.
     */
    public void DisplayBookingThanks() {
        HolidayThanksBookingFragment thanks_booking = new HolidayThanksBookingFragment();
        getFragmentManager().beginTransaction()
                .replace(R.id.fragmentParentView, thanks_booking, "holidaythanksbookingfragment")
                .addToBackStack("null")
                .setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .commit();
    }


    /**
     * Treats the keyboard as shown when the root view's bottom sits more than 128 dp below the
     * visible frame's bottom. Example: at density 2.0 the threshold is 256 px, so a 700 px gap
     * returns true and a 40 px gap returns false.
     */
    private boolean isKeyboardShown(View rootView) {

        final int SOFT_KEYBOARD_HEIGHT_DP_THRESHOLD = 128;
        Rect r = new Rect();

        rootView.getWindowVisibleDisplayFrame(r);
        DisplayMetrics metrics = rootView.getResources().getDisplayMetrics();
        int heightDiff = rootView.getBottom() - r.bottom;
        return heightDiff > SOFT_KEYBOARD_HEIGHT_DP_THRESHOLD
                * metrics.density;
    }

}
