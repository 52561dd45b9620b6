/*
 * Builds a card payment form, validates it field by field and hands the card details to
 * GetBookingResponseApi, which runs the booking in the background. GetAllResources wires the views
 * and fills the expiry spinners from the current calendar date. Choosing an expiry year rebuilds
 * the month list, so the current year only offers months from now on. Both bottom buttons reach
 * PayNowMethod, which calls checkvalidation. That method records the failure message in
 * validation_msg and the field at fault in common_edit or common_spinner, and the alert's OK
 * handler reads those fields to highlight and focus it. DisplayMessage and DisplayBookingThanks
 * add a result screen on top of this one.
 */
package com.jalvetec.onkar.module.flight.Fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.AsyncTask;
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.flight.Services.GetBookingResponseApi;
import com.jalvetec.onkar.module.flight.main.MainActivity;
import com.jalvetec.onkar.module.flight.util.GlobalClass;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Card payment form: card type radio buttons, card number, title, first and last name, expiry
 * month/year spinners and CVV. Both bottom buttons run the same check, then send the booking.
 */
public class CardDetailFragment extends Fragment implements View.OnClickListener
{
    /**
     * Set from getActivity() in onCreateView and used for the preferences, the spinner adapters,
     * the input manager and the dialogs.
     */
    Context mContext;
    EditText card_number_edit,card_first_name_edit,card_last_name_edit,card_cvv_edit;
    Spinner card_title_spinner,expiry_month_spinner,expiry_year_spinner,common_spinner;
    /**
     * "Select" is the placeholder at position 0; checkvalidation rejects it, so a real title must
     * be picked.
     */
    private String[] card_TitleArray = {"Select","MR","MRS","MS","MISS"};
    RadioButton visa_radio_btn,mastercard_radio_btn;
    /**
     * The month list is rebuilt by the year spinner's listener and placed in a new adapter each
     * time; the year list is built once.
     */
    private ArrayList<String> card_ExpiryMonthArray,card_ExpiryYearsArray;
    ArrayAdapter<String> adapter_Month;
    EditText common_edit;
    /**
     * Holds the message of the last failed check. The alert's OK handler compares it with the
     * exact literals set in checkvalidation, so any wording change must be made in both places.
     */
    String validation_msg = "";
    SharedPreferences sp;
    TextView call_price_button,call_now_button;
    /**
     * The last booking task started, kept so a later tap can see whether it is still running; it
     * is null until the first valid submit.
     */
    GetBookingResponseApi getSearchResponse = null;

    /**
     * Inflates the layout and wires everything in GetAllResources; mContext must be set before
     * that call because the setup uses it for preferences and adapters.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        View res = inflater.inflate(R.layout.carddetailfragment,container,false);
        mContext = getActivity();
        GetAllResources(res);
        return res;
    }

    /**
     * Does all view setup inside one try block. If any step throws, the stack trace is printed and
     * the remaining steps are skipped, including the button listeners at the end.
     */
    private void GetAllResources(View view)
    {
        try
        {
            // The "JalveTec" preferences file supplies the "totalpayment" text shown on the price
            // button and is passed to the booking task.
            sp = mContext.getSharedPreferences("JalveTec",Context.MODE_PRIVATE);
            // Stores this screen's root layout in MainActivity's static main_layout, replacing
            // whatever an earlier screen put there.
            MainActivity.main_layout = (LinearLayout) view.findViewById(R.id.card_detail_layout);
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            // Calendar.MONTH is zero-based (January is 0), which the month loop below relies on.
            Calendar calendar = GregorianCalendar.getInstance();
            int int_year = calendar.get(Calendar.YEAR);
            int int_month = calendar.get(Calendar.MONTH);
            card_ExpiryMonthArray = new ArrayList<String>();

            // "mm" placeholder followed by the remaining months of the current year
            for (int i = int_month-1;i < 12;i++)
            {
                // Starting one below the zero-based month yields exactly one "mm" entry. After
                // that, int_month is raised before use, which turns it into the one-based month.
                // Example: in July MONTH is 6, so i runs 5..11 and gives "mm","07","08",...,"12";
                // in January it gives "mm","01",...,"12".
                if (i < int_month)
                {
                    card_ExpiryMonthArray.add("mm");
                }
                else if (i >= int_month)
                {
                    int_month++;
                    // Single-digit months get a leading zero so every entry has two characters, as
                    // the MMYY expiry string needs.
                    if (int_month < 10)
                    {
                        card_ExpiryMonthArray.add("0"+int_month);
                    }
                    else
                    {
                        card_ExpiryMonthArray.add(""+int_month);
                    }
                }
            }

            card_ExpiryYearsArray = new ArrayList<String>();
            // Follows the same pattern: one "yy" placeholder, then the current year up to the loop
            // bound, as four-digit strings. PayNowMethod later keeps only the last two digits.
            for (int i = int_year-1;i < 2051;i++)
            {
                if (i < int_year)
                {
                    card_ExpiryYearsArray.add("yy");
                }
                else if (i >= int_year)
                {
                    card_ExpiryYearsArray.add(""+i);
                }
            }

            visa_radio_btn = (RadioButton)view.findViewById(R.id.visa_radio_btn);
            mastercard_radio_btn = (RadioButton)view.findViewById(R.id.mastercard_radio_btn);

            card_number_edit = (EditText)view.findViewById(R.id.card_number_edit);
            card_first_name_edit = (EditText)view.findViewById(R.id.card_first_name_edit);
            card_last_name_edit = (EditText)view.findViewById(R.id.card_last_name_edit);
            card_cvv_edit = (EditText)view.findViewById(R.id.card_cvv_edit);

            card_title_spinner = (Spinner)view.findViewById(R.id.card_title_spinner);
            ArrayAdapter<String> arrayAdapter_title = new ArrayAdapter<String>(mContext,R.layout.spinner_item_layout, card_TitleArray);
            card_title_spinner.setAdapter(arrayAdapter_title);
            card_title_spinner.setPadding(10,10,10,10);
            // Selecting any title, including the placeholder, restores the normal background that
            // the validation alert may have replaced with the inactive one.
            card_title_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
            {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
                {
                    card_title_spinner.setBackgroundResource(R.drawable.spinner_selector);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent)
                {

                }
            });

            expiry_month_spinner = (Spinner)view.findViewById(R.id.expiry_month_spinner);
             adapter_Month = new ArrayAdapter<String>(mContext,R.layout.spinner_item_layout, card_ExpiryMonthArray);
            expiry_month_spinner.setAdapter(adapter_Month);
            expiry_month_spinner.setPadding(10,10,10,10);
            expiry_month_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
            {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    expiry_month_spinner.setBackgroundResource(R.drawable.spinner_selector);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            expiry_year_spinner = (Spinner)view.findViewById(R.id.expiry_year_spinner);
            ArrayAdapter<String> appAdapter = new ArrayAdapter<String>(mContext,R.layout.spinner_item_layout, card_ExpiryYearsArray);
            expiry_year_spinner.setAdapter(appAdapter);
            card_title_spinner.setPadding(10,10,10,10);
            expiry_year_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
            {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
                {

                    // Resets the background changed by a failed expiry check, then rebuilds the
                    // month list for the chosen year.
                    expiry_year_spinner.setBackgroundResource(R.drawable.spinner_selector);
                    card_ExpiryMonthArray = new ArrayList<String>();
                    Calendar calendar = GregorianCalendar.getInstance();
                    int int_year = calendar.get(Calendar.YEAR);
                    int int_month = calendar.get(Calendar.MONTH);

                    String preSelectedMonth = "";
                    if (!expiry_year_spinner.getSelectedItem().toString().equalsIgnoreCase(""))
                    {
                        // For the current year only the remaining months are offered. For any
                        // other entry, including the "yy" placeholder, all twelve months follow
                        // the "mm" placeholder.
                        if (expiry_year_spinner.getSelectedItem().toString().equalsIgnoreCase(""+int_year))
                        {
                            for (int i = int_month-1;i < 12;i++)
                            {
                                if (i < int_month)
                                {
                                    card_ExpiryMonthArray.add("mm");
                                }
                                else if (i >= int_month)
                                {
                                    int_month++;
                                    if (int_month < 10)
                                    {
                                        card_ExpiryMonthArray.add("0"+int_month);
                                    }
                                    else
                                    {
                                        card_ExpiryMonthArray.add(""+int_month);
                                    }
                                }
                            }
                        }
                        else
                        {
                            // Index 0 becomes "mm" and indexes 1..12 become "01".."12", giving
                            // thirteen entries.
                            for (int i = 0;i <= 12;i++)
                            {
                                if (i == 0)
                                {
                                    card_ExpiryMonthArray.add("mm");
                                }
                                else if (i > 0)
                                {
                                    if (i < 10)
                                    {
                                        card_ExpiryMonthArray.add("0"+i);
                                    }
                                    else
                                    {
                                        card_ExpiryMonthArray.add(""+i);
                                    }
                                }
                            }
                        }
                    }
                    else
                    {
                        for (int i = int_month-1;i < 12;i++)
                        {
                            if (i < int_month)
                            {
                                card_ExpiryMonthArray.add("mm");
                            }
                            else if (i >= int_month)
                            {
                                int_month++;
                                if (int_month < 10)
                                {
                                    card_ExpiryMonthArray.add("0"+int_month);
                                }
                                else
                                {
                                    card_ExpiryMonthArray.add(""+int_month);
                                }
                            }
                        }
                    }

                    // The month shown before the swap is captured here, because the setAdapter
                    // call below replaces the list that selection came from.
                    if (!expiry_month_spinner.getSelectedItem().toString().equalsIgnoreCase(""))
                    {
                        preSelectedMonth = expiry_month_spinner.getSelectedItem().toString();
                    }

                    // A new adapter is needed because card_ExpiryMonthArray now points to a new
                    // list and the old adapter still holds the previous one. Example: with "03"
                    // chosen for a later year, switching to the current year in July gives
                    // "mm","07".."12", so the loop below finds no match and does not call
                    // setSelection.
                    adapter_Month = new ArrayAdapter<String>(mContext,R.layout.spinner_item_layout, card_ExpiryMonthArray);
                    expiry_month_spinner.setAdapter(adapter_Month);
                    // keep the previously chosen month selected if it is still offered
                    for (int i = 0;i < card_ExpiryMonthArray.size();i++)
                    {
                        if (preSelectedMonth.equalsIgnoreCase(card_ExpiryMonthArray.get(i).toString()))
                        {
                            expiry_month_spinner.setSelection(i);
                            break;
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent)
                {

                }
            });

            call_price_button = (TextView)view.findViewById(R.id.call_price_button);
            // Shows the stored total, or an empty label when "totalpayment" was never saved.
            call_price_button.setText(sp.getString("totalpayment",""));
            call_price_button.setOnClickListener(this);

            call_now_button = (TextView)view.findViewById(R.id.call_now_button);
            call_now_button.setOnClickListener(this);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Both buttons lead to the same submit path; other ids are ignored.
     */
    @Override
    public void onClick(View v)
    {
        int id = v.getId();
        switch (id)
        {
            case R.id.call_price_button:
                PayNowMethod(v);
                break;
            case R.id.call_now_button:
                PayNowMethod(v);
                break;
            default:
                break;
        }
    }

    /**
     * Hides the keyboard, validates the form, then starts the booking. On failure, it
     * highlights and focuses the field that checkvalidation recorded.
     */
    public void PayNowMethod(View v)
    {
        // Closes the keyboard first so it does not cover the alert or the next screen.
        if (isKeyboardShown(call_now_button.getRootView()))
        {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }

        if (checkvalidation())
        {
            if (!visa_radio_btn.isChecked())
            {
                mastercard_radio_btn.isChecked();
            }

            // Text fields are trimmed before sending; checkvalidation ran its checks on the same
            // widgets just before.
            String card_number = card_number_edit.getText().toString().trim();
            String title = card_title_spinner.getSelectedItem().toString().trim();
            String first_name = card_first_name_edit.getText().toString().trim();
            String last_name = card_last_name_edit.getText().toString().trim();
            String expiry_month = expiry_month_spinner.getSelectedItem().toString().trim();
            // Keeps characters 2 and 3 of the four-digit year, the last two digits. This relies on
            // checkvalidation having already rejected the "yy" placeholder, which is too short for
            // substring(2,4).
            String expiry_year = expiry_year_spinner.getSelectedItem().toString().trim().substring(2,4);
            String cvv = card_cvv_edit.getText().toString().trim();

            // The card values go to the booking task; its result opens DisplayBookingThanks or
            // DisplayMessage. A tap while a booking is running is ignored.
            if (GlobalClass.checkInternetConnection(mContext))
            {
                // An AsyncTask can execute only once, so a new GetBookingResponseApi is built for
                // each submit. The status check makes a tap during a running booking do nothing.
                if (getSearchResponse == null || getSearchResponse.getStatus() != AsyncTask.Status.RUNNING)
                {
                    getSearchResponse = new GetBookingResponseApi(sp, mContext, this);
                    // Sends "VISA" when the Visa button is checked and "MASTER" otherwise;
                    // checkvalidation guarantees that one of the two is checked.
                    getSearchResponse.cardType = visa_radio_btn.isChecked() ? "VISA" : "MASTER";
                    getSearchResponse.cardNumber = card_number;
                    getSearchResponse.cardCvv = cvv;
                    // MMYY, e.g. "07" and "2031" give "0731"
                    getSearchResponse.expiryDate = expiry_month + expiry_year;
                    getSearchResponse.cardTitle = title;
                    getSearchResponse.cardFirstName = first_name;
                    getSearchResponse.cardLastName = last_name;
                    // Hands the CVV field itself to the task, not just its text.
                    getSearchResponse.cvv_edit_txt = card_cvv_edit;
                    getSearchResponse.execute();
                }
            }
            else
            {
                // Shown when GlobalClass reports no connection; nothing is sent and the form keeps
                // its values.
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setMessage("No Internet Connection is Available.");
                builder.setNeutralButton("Ok", null);
                AlertDialog dialog = builder.create();
                // The dialog is shown before its message view and button are looked up, because an
                // AlertDialog creates those views only on show(); looking them up earlier returns
                // null.
                dialog.show();
                TextView messageText = (TextView) dialog.findViewById(android.R.id.message);
                messageText.setGravity(Gravity.CENTER);

                // Stretches the button across the dialog width and centres it, as the validation
                // alert below also does.
                Button btn = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.gravity= Gravity.CENTER;
                btn.setLayoutParams(lp);
            }
        }
        else
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setMessage(validation_msg);
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    // Chooses what to focus from the message text: the Visa radio button, the
                    // spinner in common_spinner, or the text field in common_edit.
                    if (validation_msg.equalsIgnoreCase("Please select Card Type"))
                    {
                        visa_radio_btn.requestFocus();
                    }
                    else if (validation_msg.equalsIgnoreCase("Please select Title") || validation_msg.equalsIgnoreCase("Please select Expiry Date"))
                    {
                        // Title and expiry failures mark the spinner with the inactive background;
                        // the spinner listeners restore the normal one once an item is selected.
                        common_spinner.setBackgroundResource(R.drawable.spinner_inactive_selector);
                        common_spinner.setFocusable(true);
                        common_spinner.requestFocus();
                        common_spinner.setFocusableInTouchMode(true);
                    }
                    else
                    {
                        // Text-field failures mark the field, focus it and force the keyboard open
                        // so the user can type at once.
                        common_edit.setBackgroundResource(R.drawable.alert_edit_box_bg);
                        common_edit.requestFocus();
                        InputMethodManager imgr = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

                        // Returns the field to its normal background as soon as it holds non-blank
                        // text. Each time this alert is dismissed for a text field, another
                        // watcher is attached and the earlier ones stay.
                        common_edit.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count)
                            {
                                if (common_edit.getText().toString().trim().length() > 0)
                                {
                                    common_edit.setBackgroundResource(R.drawable.booking_edit_box_bg);
                                }
                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                            }
                        });
                    }
                }
            });

            AlertDialog dialog = builder.create();
            dialog.show();
            TextView messageText = (TextView) dialog.findViewById(android.R.id.message);
            messageText.setGravity(Gravity.CENTER);

            Button btn = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.gravity= Gravity.CENTER;
            btn.setLayoutParams(lp);
        }
    }

    /**
     * Runs the checks in screen order and stops at the first failure. It sets validation_msg and
     * either common_edit or common_spinner, and returns true only when every check passes. The
     * other target keeps its value from an earlier call; the OK handler picks which target to use
     * by the message.
     */
    private boolean checkvalidation()
    {
        boolean isValidate = false;
        if (visa_radio_btn.isChecked() || mastercard_radio_btn.isChecked())
        {
            // An empty card number and one shorter than 16 characters are separate failures;
            // longer numbers are not capped here.
            if (card_number_edit.getText().toString().length() == 0)
            {
                validation_msg ="Please enter Card Number";
                common_edit = card_number_edit;
            }
            else if (card_number_edit.getText().toString().length() < 16)
            {
                validation_msg ="Please enter valid Card Number";
                common_edit = card_number_edit;
            }
            else if (card_title_spinner.getSelectedItem().toString().trim().equalsIgnoreCase("Select"))
            {
                validation_msg = "Please select Title";
                common_spinner = card_title_spinner;
            }
            else if (card_first_name_edit.getText().toString().length() == 0)
            {
                validation_msg ="Please enter First Name";
                common_edit = card_first_name_edit;
            }
            else if (card_last_name_edit.getText().toString().trim().length() == 0)
            {
                validation_msg ="Please enter Last Name";
                common_edit = card_last_name_edit;
            }
            else if (expiry_month_spinner.getSelectedItem().toString().trim().equalsIgnoreCase("mm") || expiry_year_spinner.getSelectedItem().toString().trim().equalsIgnoreCase("yy"))
            {
                validation_msg = "Please select Expiry Date";
                // The month is checked first, so when both spinners show placeholders the month
                // spinner is the one highlighted.
                if (expiry_month_spinner.getSelectedItem().toString().trim().equalsIgnoreCase("mm"))
                {
                    common_spinner = expiry_month_spinner;
                }
                else if (expiry_year_spinner.getSelectedItem().toString().trim().equalsIgnoreCase("yy"))
                {
                    common_spinner = expiry_year_spinner;
                }
            }
            else if (card_cvv_edit.getText().toString().length() == 0)
            {
                // The CVV needs at least three characters; an empty field gets its own message.
                validation_msg ="Please enter CVV Number";
                common_edit = card_cvv_edit;
            }
            else if (card_cvv_edit.getText().toString().length() < 3)
            {
                validation_msg ="Please enter valid CVV Number";
                common_edit = card_cvv_edit;
            }
            else
            {
                isValidate = true;
            }
        }
        else
        {
            // No radio button is checked, so focus goes to the Visa button now and again when the
            // alert is dismissed.
            validation_msg = "Please select Card Type";
            visa_radio_btn.requestFocus();
        }
        return isValidate;
    }


    /**
     * Adds the message screen over fragmentParentView instead of replacing the form, so the form
     * stays underneath; the back stack entry lets Back remove the message screen.
     */
    public void DisplayMessage()
    {
        MessageDisplayFragment fragobj = new MessageDisplayFragment();
        getFragmentManager().beginTransaction().add(R.id.fragmentParentView, fragobj, "messageFragment")
                .addToBackStack("null")
                .setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .commit();
    }

    /**
     * Uses the same transaction as DisplayMessage, with ThanksBookingFragment and its own tag.
     */
    public void DisplayBookingThanks()
    {
        ThanksBookingFragment fragobj = new ThanksBookingFragment();
        getFragmentManager().beginTransaction().add(R.id.fragmentParentView, fragobj, "thanksbookingfragment")
                .addToBackStack("null")
                .setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .commit();
    }


    // the keyboard is assumed open when the visible frame is more than 128dp shorter than the root view
    private boolean isKeyboardShown(View rootView)
    {
        // Compares the root view's bottom with the bottom of the visible window frame, which
        // shrinks while the keyboard is up. Example: at density 2.0 the limit is 256 px, so a root
        // bottom of 1920 with a frame bottom of 1200 (difference 720) counts as shown.
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);

        DisplayMetrics metrics = rootView.getResources().getDisplayMetrics();
        int heightDiff = rootView.getBottom() - r.bottom;
        return heightDiff > 128 * metrics.density;
    }

}
