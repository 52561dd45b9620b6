/*
 * Builds a contact form screen with title and enquiry-type spinners, name, email, phone, PNR and
 * message fields, plus a tappable phone number and email address that open the dialer and a mail
 * app chooser. A submit tap runs checkvalidation, which stops at the first failing field and
 * records its message in validation_msg and the widget in common_spinner or common_edit. The
 * alert's OK handler then uses those fields to highlight and focus that widget. A valid form is
 * sent through GetContactResponseApi when a connection is present, along with the shared
 * preferences and this fragment. RequestDisplayMessage turns the outcome into either a cleared
 * form and a move to the response screen, or a failure dialog.
 */
package com.jalvetec.onkar.module.flight.Fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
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
import com.jalvetec.onkar.module.flight.Services.GetContactResponseApi;
import com.jalvetec.onkar.module.flight.main.MainActivity;
import com.jalvetec.onkar.module.flight.util.GlobalClass;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ContactUsFragment  extends Fragment implements View.OnClickListener {

    Context mContext;
    SharedPreferences sp;
    /**
     * common_spinner is set by checkvalidation only when a spinner check fails, and is read later
     * by the validation dialog's OK handler.
     */
    Spinner spinner_contact_title, spinner_contact_enquiry, common_spinner;
    TextView conatact_support, customer_care_email, contact_submit_btn, flight_search_button, holiday_search_button, remaining_character;
    EditText contact_firstname_edit, contact_lastname_edit, contact_email_edit, contact_telephonenumber_edit, contact_pnr_edit, contact_enqirymsg_edit;
    /**
     * Set by checkvalidation to the first empty or invalid text field; the OK handler reads it
     * only when validation_msg is not one of the two spinner messages.
     */
    EditText common_edit;
    /**
     * Holds the message of the latest failed check. The OK handler compares it, ignoring case,
     * against the two spinner messages to choose between common_spinner and common_edit, so those
     * strings must match the ones in checkvalidation.
     */
    String validation_msg = "";

    /**
     * Entry 0, "Select", is the empty choice: checkvalidation rejects it, and
     * RequestDisplayMessage resets the spinner back to it.
     */
    private String[] contact_TitleArray = {"Select", "Mr", "Mrs", "Miss", "Ms", "Dr", "Prof", "Sir", "Lord", "Lady"};

    /**
     * As with the title list, position 0 "Select" means no enquiry type chosen.
     */
    private String[] contact_EnquiryArray = {"Select", "Sales", "Complaint", "Compliment", "Suggestion", "Reissue/Date Change", "Cancellation"};

    /**
     * Kept across taps so that a submit during a request still in progress does not start a second
     * one.
     */
    GetContactResponseApi getContactResponse = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view is inflated with attach false because the fragment manager adds the returned
        // view to the container itself.
        View rootView = inflater.inflate(R.layout.contactusfragment, container, false);
        mContext = getActivity();
        GetAllResources(rootView);
        return rootView;
    }

    //Get All Resources
    private void GetAllResources(View rootView) {
        // Publishes this screen's root layout through the static MainActivity.main_layout,
        // replacing whatever the previous screen stored there.
        MainActivity.main_layout = (LinearLayout) rootView.findViewById(R.id.contactus_detail_layout);
        sp = getActivity().getSharedPreferences("JalveTec", Context.MODE_PRIVATE);
        MainActivity.backbutton_image.setVisibility(View.VISIBLE);

        flight_search_button = (TextView) rootView.findViewById(R.id.flight_search_button);
        contact_submit_btn = (TextView) rootView.findViewById(R.id.contact_submit_btn);
        // Only the submit control is routed to this fragment's onClick, which dispatches on view
        // id.
        contact_submit_btn.setOnClickListener(this);
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        final int width = displayMetrics.widthPixels;

        /*Spinner Title Default Values*/
        spinner_contact_title = (Spinner) rootView.findViewById(R.id.spinner_title);
        // The title spinner takes half the screen width in pixels, for example 540 on a
        // 1080-pixel-wide display.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width / 2, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(10, 10, 0, 0);
        params.gravity = Gravity.LEFT;
        spinner_contact_title.setLayoutParams(params);
        spinner_contact_title.setPadding(5, 10, 5, 10);
        spinner_contact_title.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Picking an item restores the normal background, undoing the inactive highlight
                // the validation dialog applies. The listener also fires for the initial
                // selection.
                spinner_contact_title.setBackgroundResource(R.drawable.spinner_selector);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        ArrayAdapter adapter_type = new ArrayAdapter(mContext, R.layout.spinner_item_layout, contact_TitleArray);
        spinner_contact_title.setAdapter(adapter_type);

        spinner_contact_enquiry = (Spinner) rootView.findViewById(R.id.spinner_contact_enquiry);
        spinner_contact_enquiry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinner_contact_enquiry.setBackgroundResource(R.drawable.spinner_selector);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        ArrayAdapter contact_enquiry_adapter_type = new ArrayAdapter(mContext, R.layout.spinner_item_layout, contact_EnquiryArray);
        spinner_contact_enquiry.setAdapter(contact_enquiry_adapter_type);

        contact_firstname_edit = (EditText) rootView.findViewById(R.id.contact_firstname_edit);
        contact_lastname_edit = (EditText) rootView.findViewById(R.id.contact_surname_edit);
        contact_email_edit = (EditText) rootView.findViewById(R.id.contact_email_edit);
        contact_telephonenumber_edit = (EditText) rootView.findViewById(R.id.contact_telephonenumber_edit);
        contact_pnr_edit = (EditText) rootView.findViewById(R.id.contact_pnrno_edit);
        contact_enqirymsg_edit = (EditText) rootView.findViewById(R.id.contact_enqirymsg_edit);
        remaining_character = (TextView) rootView.findViewById(R.id.remaining_character);

        contact_enqirymsg_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The count comes from the whole current text length rather than the change
                // arguments. For example, 120 characters gives "4880 characters left". The label
                // only updates after the first edit.
                int enteredValue = 5000 - contact_enqirymsg_edit.getText().toString().length();
                remaining_character.setText(enteredValue + " characters left");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        conatact_support = (TextView) rootView.findViewById(R.id.conatact_support);

        // The span covers the whole text, from 0 to its length, so a tap anywhere on the number
        // triggers dialing.
        SpannableString ss = new SpannableString("+44 20 7946 0123");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                // ACTION_DIAL only opens the dialer with the number filled in. It places no call,
                // so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:00442079460123"));
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                super.updateDrawState(textPaint);
                // The span keeps the link colour set by the superclass but drops the underline.
                textPaint.setUnderlineText(false);
            }
        };
        ss.setSpan(clickableSpan, 0, ss.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        conatact_support.setText(ss);
        // LinkMovementMethod is what delivers taps to a ClickableSpan; without it the number would
        // not react.
        conatact_support.setMovementMethod(LinkMovementMethod.getInstance());

        customer_care_email = (TextView) rootView.findViewById(R.id.customer_care_email);

        SpannableString spannableString = new SpannableString("help@contact.example");
        ClickableSpan clickspan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // ACTION_SENDTO with a mailto URI limits the handlers to email apps. The subject
                // and body are left blank, and the chooser lets the user pick an app each time.
                Intent mailintent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", "help@contact.example", null));
                mailintent.putExtra(Intent.EXTRA_SUBJECT, "");
                mailintent.putExtra(Intent.EXTRA_TEXT, "");
                startActivity(Intent.createChooser(mailintent, "Send email..."));
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
            }
        };

        spannableString.setSpan(clickspan, 0, spannableString.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        customer_care_email.setText(spannableString);
        customer_care_email.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.contact_submit_btn:
                if (checkvalidation()) {
                    // Values are trimmed here, but checkvalidation measured untrimmed lengths for
                    // every field except email. A field holding only spaces therefore passes
                    // validation and is sent as an empty string.
                    String contact_title_val = spinner_contact_title.getSelectedItem().toString().trim();
                    String contact_firstname = contact_firstname_edit.getText().toString().trim();
                    String contact_lastname = contact_lastname_edit.getText().toString().trim();
                    String contact_email = contact_email_edit.getText().toString().trim();
                    String contact_telephonenumber = contact_telephonenumber_edit.getText().toString().trim();
                    String contact_pnrno = contact_pnr_edit.getText().toString().trim();
                    String contact_enquiry_val = spinner_contact_enquiry.getSelectedItem().toString().trim();
                    String contact_enqirymsg = contact_enqirymsg_edit.getText().toString().trim();

                    // The keyboard is hidden only when isKeyboardShown finds it covering enough of
                    // the window.
                    boolean keyboardShown = isKeyboardShown(contact_submit_btn.getRootView());
                    if (keyboardShown) {
                        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }

                    if (GlobalClass.checkInternetConnection(mContext)) {
                        // AsyncTask.execute marks the task RUNNING before it returns, so on the
                        // first tap the check below skips and only one request starts.
                        if (getContactResponse == null) {
                            getContactResponse = new GetContactResponseApi(sp, mContext, contact_title_val, contact_firstname, contact_lastname, contact_email, contact_telephonenumber, contact_pnrno, contact_enquiry_val, contact_enqirymsg, ContactUsFragment.this);
                            getContactResponse.execute();
                        }
                        if (getContactResponse != null) {
                            // On later taps a new task replaces the old one only once the old one
                            // is no longer RUNNING. A tap during a request in progress does
                            // nothing.
                            if (getContactResponse.getStatus() != AsyncTask.Status.RUNNING) {
                                getContactResponse = new GetContactResponseApi(sp, mContext, contact_title_val, contact_firstname, contact_lastname, contact_email, contact_telephonenumber, contact_pnrno, contact_enquiry_val, contact_enqirymsg, ContactUsFragment.this);
                                getContactResponse.execute();
                            }
                        }
                    } else {
                        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        builder.setMessage("No Internet Connection is Available.");
                        builder.setNeutralButton("Ok", null);
                        final AlertDialog alert = builder.create();
                        alert.show();


                        // Dialog views are looked up after show(), because the dialog's content
                        // and buttons are only created then. The message is centred and the single
                        // button stretched to full width.
                        TextView messageText = (TextView) alert.findViewById(android.R.id.message);
                        messageText.setGravity(Gravity.CENTER);
                        Button nbutton = alert.getButton(DialogInterface.BUTTON_NEUTRAL);
                        LinearLayout.LayoutParams neutralButtonLL = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        neutralButtonLL.gravity = Gravity.CENTER;
                        nbutton.setLayoutParams(neutralButtonLL);
                    }
                } else {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setMessage(validation_msg);
                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // A spinner failure is signalled only by these two exact messages;
                            // every other message targets common_edit.
                            if (validation_msg.equalsIgnoreCase("Please select Title") || validation_msg.equalsIgnoreCase("Please select Enquiry Type")) {
                                common_spinner.setBackgroundResource(R.drawable.spinner_inactive_selector);
                                // Spinners are not normally focusable in touch mode, so both flags
                                // are set before requestFocus can move focus to it.
                                common_spinner.setFocusable(true);
                                common_spinner.setFocusableInTouchMode(true);
                                common_spinner.requestFocus();
                            } else {
                                common_edit.setBackgroundResource(R.drawable.alert_edit_box_bg);
                                common_edit.requestFocus();
                                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                // This forces the soft keyboard open for the field that just
                                // received focus.
                                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                                // Each OK press adds another watcher to the same field. A watcher
                                // swaps back the normal background as soon as the field holds
                                // non-blank text.
                                common_edit.addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                    }

                                    @Override
                                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                        String strness = common_edit.getText().toString().trim();
                                        if (strness.length() > 0) {
                                            common_edit.setBackgroundResource(R.drawable.booking_edit_box_bg);
                                        }
                                    }

                                    @Override
                                    public void afterTextChanged(Editable editable) {

                                    }
                                });

                            }
                        }
                    });
                    final AlertDialog alert = builder.create();
                    alert.show();

                    TextView messageText = (TextView) alert.findViewById(android.R.id.message);
                    messageText.setGravity(Gravity.CENTER);
                    Button pbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
                    LinearLayout.LayoutParams positiveButtonLL = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    positiveButtonLL.gravity = Gravity.CENTER;
                    pbutton.setLayoutParams(positiveButtonLL);
                }
                break;
        }
    }

    /**
     * Checks run in a fixed order: enquiry type, PNR present, PNR length, title, first name,
     * surname, email present, email format, phone present, phone length, message. The first
     * failure sets the message and target and returns false. For example, enquiry "Sales" with PNR
     * "AB12" fails at "Please enter valid PNR". It returns true only when every check passes.
     */
    private boolean checkvalidation() {
        boolean ret = true;

        if (spinner_contact_enquiry.getSelectedItem().toString().length() == 0 || spinner_contact_enquiry.getSelectedItem().toString().equalsIgnoreCase("Select")) {
            ret = false;
            validation_msg = "Please select Enquiry Type";
            common_spinner = spinner_contact_enquiry;
        } else if (contact_pnr_edit.getText().toString().length() == 0) {
            ret = false;
            validation_msg = "Please enter PNR Number";
            common_edit = contact_pnr_edit;
        }else if (contact_pnr_edit.getText().toString().length() != 0 && contact_pnr_edit.getText().toString().length() < 6) {
            ret = false;
            validation_msg = "Please enter valid PNR";
            common_edit = contact_pnr_edit;
        }else if (spinner_contact_title.getSelectedItem().toString().length() == 0 || spinner_contact_title.getSelectedItem().toString().equalsIgnoreCase("Select")) {
            ret = false;
            validation_msg = "Please select Title";
            common_spinner = spinner_contact_title;
        } else if (contact_firstname_edit.getText().toString().length() == 0) {
            ret = false;
            validation_msg = "Please enter First Name";
            common_edit = contact_firstname_edit;
        } else if (contact_lastname_edit.getText().toString().length() == 0) {
            ret = false;
            validation_msg = "Please enter SurName";
            common_edit = contact_lastname_edit;
        } else if (contact_email_edit.getText().toString().length() == 0) {
            ret = false;
            validation_msg = "Please enter Email Address";
            common_edit = contact_email_edit;
        } else if (!emailValidator(contact_email_edit.getText().toString().trim())) {
            ret = false;
            validation_msg = "Please enter valid Email";
            common_edit = contact_email_edit;
        } else if (contact_telephonenumber_edit.getText().toString().length() == 0) {
            ret = false;
            validation_msg = "Please enter Phone Number";
            common_edit = contact_telephonenumber_edit;
        }else if (contact_telephonenumber_edit.getText().toString().length() < 10) {
            ret = false;
            validation_msg = "Please enter valid Phone Number";
            common_edit = contact_telephonenumber_edit;
        } else if (contact_enqirymsg_edit.getText().toString().length() == 0) {
            ret = false;
            validation_msg = "Please enter Enquiry Message";
            common_edit = contact_enqirymsg_edit;
        }
        return ret;
    }

    //After Submit button click to display confirmation or fail message
    public void RequestDisplayMessage(String displayMessage) {
        if (displayMessage.equalsIgnoreCase("Ok")) {
            // On success the spinners go back to "Select" and every text field is cleared before
            // the screen is replaced.
            spinner_contact_title.setSelection(0);
            contact_firstname_edit.setText("");
            contact_lastname_edit.setText("");
            contact_email_edit.setText("");
            contact_telephonenumber_edit.setText("");
            contact_pnr_edit.setText("");
            spinner_contact_enquiry.setSelection(0);
            contact_enqirymsg_edit.setText("");
            ContactRequestResponseFragment contactRequestFragment = new ContactRequestResponseFragment();
            // The response fragment replaces the content of fragmentParentView and goes on the
            // back stack under the literal name "null", with a fade transition.
            getFragmentManager().beginTransaction().replace(R.id.fragmentParentView, contactRequestFragment, "contactrequestfragment").addToBackStack("null").setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setMessage("Your request has been failed. Please try again after sometime.");
            builder.setNeutralButton("Ok", null);
            final AlertDialog alert = builder.create();
            alert.show();

            TextView messageText = (TextView) alert.findViewById(android.R.id.message);
            messageText.setGravity(Gravity.CENTER);
            // As in onClick, the button is only available after show(), then centred at full
            // width.
            Button nbutton = alert.getButton(DialogInterface.BUTTON_NEUTRAL);
            LinearLayout.LayoutParams neutralButtonLL = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            neutralButtonLL.gravity = Gravity.CENTER;
            nbutton.setLayoutParams(neutralButtonLL);
        }
    }

    public boolean emailValidator(String email) {
        Pattern pattern;
        Matcher matcher;
        // The local part is one or more dot-separated runs of letters, digits, underscores or
        // hyphens. The domain labels allow only letters and digits, and the last label must be two
        // or more letters. So a domain with no dot, or one ending in a one-letter label, fails.
        String EMAIL_PATTERN = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        pattern = Pattern.compile(EMAIL_PATTERN);
        matcher = pattern.matcher(email);
        // matches() requires the whole string to fit the pattern, not just a part of it; the
        // pattern is compiled again on every call.
        return matcher.matches();
    }

    private boolean isKeyboardShown(View rootView) {
    /* The keyboard counts as shown once it covers more than 128dp */
        final int SOFT_KEYBOARD_HEIGHT_DP_THRESHOLD = 128;

        final Rect r = new Rect();
        // r receives the part of the window still visible, which excludes the area taken by the
        // soft keyboard.
        rootView.getWindowVisibleDisplayFrame(r);
        final DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
    /* heightDiff = part of the root view below the visible frame */
        int heightDiff = rootView.getBottom() - r.bottom;
    /* Threshold size: dp to pixels, multiply with display density */
        boolean isKeyboardShown = heightDiff > SOFT_KEYBOARD_HEIGHT_DP_THRESHOLD * dm.density;

        return isKeyboardShown;
    }
}
