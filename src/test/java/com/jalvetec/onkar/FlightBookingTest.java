/*
 * Drives flight booking end to end under Robolectric. Each test launches the app, searches LHR to
 * DXB, opens the first result and reaches the booking form through openBookingForm. It then fills
 * the form with fillForm, submits it with continueForm and pays with payWith. Alert texts are read
 * through ShadowAlertDialog, and results of background work are awaited with AppHarness.waitFor.
 * One test changes the default Locale and restores it in finally. The @After step drains leftover
 * main-looper work so nothing reaches the next test.
 */
package com.jalvetec.onkar;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.onkar.module.flight.Fragments.CardDetailFragment;
import com.jalvetec.onkar.module.flight.Fragments.FlightBookingDetailFragment;
import com.jalvetec.onkar.module.flight.Fragments.FlightSearchResultFragment;
import com.jalvetec.onkar.module.flight.Fragments.MessageDisplayFragment;
import com.jalvetec.onkar.module.flight.Fragments.MyBookingResponseFragment;
import com.jalvetec.onkar.module.flight.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;
import java.util.Locale;

import static com.jalvetec.onkar.AppHarness.menu;
import static com.jalvetec.onkar.AppHarness.screen;
import static com.jalvetec.onkar.AppHarness.pickAirport;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Flight booking from a found flight: form, card, confirmation and the failure paths. */
@RunWith(RobolectricTestRunner.class)
public class FlightBookingTest {

    @After
    public void settle() {
        AppHarness.settle();
    }

    private static MainActivity openBookingForm() {
        // Passing the current default leaves the locale unchanged for the booking form.
        return openBookingForm(Locale.getDefault());
    }

    /** Searches LHR -> DXB, opens the cheapest result and books it on a device set to formLocale: the booking form with its baggage offer. */
    private static MainActivity openBookingForm(Locale formLocale) {
        MainActivity a = AppHarness.launch();
        // The airport picker lists airports from the 'airportList' preference. The search can only
        // start once the app's download has stored a non-empty list there.
        assertTrue(AppHarness.waitFor(() -> !a.getSharedPreferences("JalveTec", 0).getString("airportList", "").isEmpty()));
        menu(a, R.id.flight_menu_text);
        pickAirport(a, R.id.flightdepart_layout, "LHR");
        pickAirport(a, R.id.flightdest_layout, "DXB");
        a.findViewById(R.id.search_flight_button).performClick();
        // Results arrive from background work, so the test polls until the result screen is shown
        // and its adapter has at least one item.
        assertTrue(AppHarness.waitFor(() -> screen(a) instanceof FlightSearchResultFragment && a.findViewById(R.id.flightsearch_result_view) != null
                && ((RecyclerView) a.findViewById(R.id.flightsearch_result_view)).getAdapter() != null
                && ((RecyclerView) a.findViewById(R.id.flightsearch_result_view)).getAdapter().getItemCount() > 0));
        RecyclerView rv = a.findViewById(R.id.flightsearch_result_view);
        // Measuring and laying out the RecyclerView makes it create its row views. Without this
        // pass getChildAt(0) would have no row to click.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 4000);
        rv.getChildAt(0).findViewById(R.id.main_searchitem_layout).performClick();
        // the detail fills itself from an AsyncTask
        assertTrue(AppHarness.waitFor(() -> a.findViewById(R.id.total_fare_amount_text) != null
                && "£ 605.00".equals(((TextView) a.findViewById(R.id.total_fare_amount_text)).getText().toString())));
        // The locale is switched only after the detail screen has shown its fare, so only the
        // booking form is built under formLocale.
        Locale.setDefault(formLocale);
        a.findViewById(R.id.detail_bottom_layout).performClick();
        // The form is awaited until its baggage offer is shown, which the baggage test reads
        // first.
        assertTrue(AppHarness.waitFor(() -> screen(a) instanceof FlightBookingDetailFragment && a.findViewById(R.id.fbd_baggage_layout).isShown()));
        return a;
    }

    private static void set(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private static void fillForm(MainActivity a, String email) {
        // One adult is booked, so the first child of the passenger layout is that passenger's row.
        View pax = ((ViewGroup) a.findViewById(R.id.fbd_passenger_layout)).getChildAt(0);
        ((Spinner) pax.findViewById(R.id.fbd_title_spinner)).setSelection(1);
        set(pax, R.id.fbd_first_name_edit, "John");
        set(pax, R.id.fbd_last_name_edit, "Walker");
        set(a.getWindow().getDecorView(), R.id.fbd_email_edit, email);
        set(a.getWindow().getDecorView(), R.id.fbd_confirm_email_edit, email);
        set(a.getWindow().getDecorView(), R.id.fbd_mobile_edit, "07700900123");
        set(a.getWindow().getDecorView(), R.id.fbd_number_edit, "1");
        set(a.getWindow().getDecorView(), R.id.fbd_street1_edit, "High Street");
        set(a.getWindow().getDecorView(), R.id.fbd_town_edit, "London");
        set(a.getWindow().getDecorView(), R.id.fbd_postcode_edit, "W1A 1AA");
        ((Spinner) a.findViewById(R.id.fbd_payment_spinner)).setSelection(1); // Credit Card
        // Running the looper lets the spinner selection callbacks run, so the card charge is
        // already in the total before a test reads it or continues.
        AppHarness.idle();
    }

    private static void payWith(MainActivity a, String cardNumber) {
        ((RadioButton) a.findViewById(R.id.visa_radio_btn)).setChecked(true);
        set(a.getWindow().getDecorView(), R.id.card_number_edit, cardNumber);
        ((Spinner) a.findViewById(R.id.card_title_spinner)).setSelection(1);
        set(a.getWindow().getDecorView(), R.id.card_first_name_edit, "John");
        set(a.getWindow().getDecorView(), R.id.card_last_name_edit, "Walker");
        ((Spinner) a.findViewById(R.id.expiry_year_spinner)).setSelection(3);
        // Idling between the year and month selections lets the year spinner's callback run before
        // the month is set.
        AppHarness.idle();
        ((Spinner) a.findViewById(R.id.expiry_month_spinner)).setSelection(2);
        set(a.getWindow().getDecorView(), R.id.card_cvv_edit, "123");
        // This click submits the payment; its outcome, a thanks screen or a declined alert, is
        // awaited by the caller.
        a.findViewById(R.id.call_now_button).performClick();
    }

    /**
     * Returns the message of the alert showing after Continue, or null when none shows. A null
     * result means the form passed its checks. The isShowing check skips an alert that an earlier
     * call already dismissed.
     */
    private static String continueForm(MainActivity a) {
        a.findViewById(R.id.fbd_continue_button).performClick();
        AppHarness.idle();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        String msg = d == null || !d.isShowing() ? null : shadowOf(d).getMessage().toString();
        if (d != null) d.dismiss();
        return msg;
    }

    @Test
    public void aFoundFlightIsBookedAndTheConfirmationShowsItsPnr() {
        MainActivity a = openBookingForm();
        // TK return to DXB: 15 per direction
        CheckBox bag = a.findViewById(R.id.fbd_baggage_check);
        // Baggage traced: 15 per direction on a return trip gives the offered £30.
        assertEquals("Add extra baggage for £30", bag.getText().toString());
        fillForm(a, "john@mail.example");
        bag.setChecked(true);
        // (605 + 30) plus 2% card charge
        assertEquals("Total: £647.70", ((TextView) a.findViewById(R.id.fbd_total_text)).getText().toString());
        assertNull(continueForm(a));
        assertTrue(screen(a) instanceof CardDetailFragment);
        // The card screen's pay button carries the same total the form showed.
        assertEquals("£647.70", ((TextView) a.findViewById(R.id.call_price_button)).getText().toString());
        payWith(a, "4111111111111111");
        // Payment completes in the background, so the test polls for the tagged thanks fragment.
        assertTrue(AppHarness.waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("thanksbookingfragment") != null));
        View thanks = a.getSupportFragmentManager().findFragmentByTag("thanksbookingfragment").getView();
        String pnrLine = ((TextView) thanks.findViewById(R.id.pnr_text)).getText().toString();
        // The regex fixes the PNR as three capitals then three digits. Because of that, the line's
        // last six characters are the PNR taken on the next line.
        assertTrue(pnrLine, pnrLine.matches("Your Reservation Number is: [A-Z]{3}[0-9]{3}"));
        String pnr = pnrLine.substring(pnrLine.length() - 6);
        List<String> texts = AppHarness.visibleTexts(thanks);
        // The amounts are listed without trailing zeros: '£12.7' is the card charge and '£647.7'
        // the total.
        assertTrue(texts.toString(), texts.containsAll(List.of("Dear Mr John Walker,", "1. Mr. John Walker (ADULT)", "Credit Card", "£30", "£12.7", "£647.7")));
        assertEquals(View.VISIBLE, thanks.findViewById(R.id.surcharge_view).getVisibility());

        // Retrieves the new booking with the surname in lower case against the booked 'Walker'.
        // The test expects the lookup to succeed and show the PDF of that PNR.
        menu(a, R.id.booking_menu_text);
        set(a.getWindow().getDecorView(), R.id.mybooking_lastname_edit, "walker");
        set(a.getWindow().getDecorView(), R.id.mybooking_ref_edit, pnr);
        a.findViewById(R.id.mybooking_retrieve_text).performClick();
        assertTrue(AppHarness.waitFor(() -> screen(a) instanceof MyBookingResponseFragment));
        WebView pdf = a.findViewById(R.id.pdfwebpage);
        assertEquals(View.VISIBLE, pdf.getVisibility());
        // The ticket PDF is expected to be named after the PNR.
        assertTrue(shadowOf(pdf).getLastLoadedUrl().contains(pnr + ".pdf"));
    }

    @Test
    public void aCommaDecimalLocaleStillAddsTheCardCharge() {
        Locale before = Locale.getDefault();
        try {
            // GERMANY is set only for the form, and the finally block restores the earlier
            // default. Without the restore, later tests in the same JVM would run under a
            // comma-decimal locale.
            MainActivity a = openBookingForm(Locale.GERMANY); // a device whose numbers read "12,10"
            ((Spinner) a.findViewById(R.id.fbd_payment_spinner)).setSelection(1); // Credit Card
            AppHarness.idle();
            // 605 plus 2% card charge
            assertEquals("Total: £617.10", ((TextView) a.findViewById(R.id.fbd_total_text)).getText().toString());
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void theFormChecksItsFieldsInOrder() {
        MainActivity a = openBookingForm();
        // On an untouched form, the passenger title is the first check to fail.
        assertEquals("Please select Title of Adult 1", continueForm(a));
        fillForm(a, "john@mail.example");
        set(a.getWindow().getDecorView(), R.id.fbd_confirm_email_edit, "jon@mail.example");
        // The two email fields are compared after the title and names already pass.
        assertEquals("Email Address and Confirm Email Address should be same", continueForm(a));
        set(a.getWindow().getDecorView(), R.id.fbd_confirm_email_edit, "john@mail.example");
        set(a.getWindow().getDecorView(), R.id.fbd_postcode_edit, "");
        assertEquals("Please enter Post Code", continueForm(a));
        // The failing check also moves focus to the empty post code field.
        assertTrue(a.findViewById(R.id.fbd_postcode_edit).hasFocus());
        set(a.getWindow().getDecorView(), R.id.fbd_postcode_edit, "W1A 1AA");
        ((Spinner) a.findViewById(R.id.fbd_payment_spinner)).setSelection(0);
        // Spinner index 0 counts as no payment type chosen.
        assertEquals("Please select Payment Type", continueForm(a));
        // While a check fails, the app stays on the booking form.
        assertTrue(screen(a) instanceof FlightBookingDetailFragment);
    }

    @Test
    public void aDeclinedCardShowsTheDeclinedAlertAndClearsTheCvv() {
        MainActivity a = openBookingForm();
        fillForm(a, "john@mail.example");
        assertNull(continueForm(a));
        // This number differs from the accepted one in its last digit, and the test expects it to
        // draw the declined alert.
        payWith(a, "4111111111111112");
        String declined = a.getString(R.string.paymend_declined_msg_for_user);
        // The decline arrives from background work, so the test polls the latest alert for the
        // declined message from the app's string resources.
        assertTrue(AppHarness.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && declined.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()))));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHarness.idle();
        // Confirming the declined alert empties the CVV field and leaves the card screen in place
        // for another try.
        assertEquals("", ((EditText) a.findViewById(R.id.card_cvv_edit)).getText().toString());
        assertTrue(screen(a) instanceof CardDetailFragment);
        // No thanks fragment is ever added for a declined payment.
        assertNull(a.getSupportFragmentManager().findFragmentByTag("thanksbookingfragment"));
    }

    @Test
    public void aBlockedEmailIsRefusedBeforePayment() {
        MainActivity a = openBookingForm();
        // The test expects this address to pass the form's own checks (continueForm returns null)
        // and to be refused before any card screen.
        fillForm(a, "Blocked1@mail.example");
        assertNull(continueForm(a));
        assertTrue(screen(a) instanceof MessageDisplayFragment);
        // The refusal is shown on a message screen, not in an alert.
        assertTrue(AppHarness.visibleTexts(a.findViewById(R.id.fragmentParentView)).contains("Sorry, we could not complete your booking."));
    }
}
