/*
 * Drives the holiday flow under Robolectric. Each test reaches a package's request form through
 * openRequest and fills it with fillRequest. It then books the package, checks the validation
 * dialogs, or sends an e-mail enquiry. The press helper turns a button click into the message of
 * the dialog that click opened, so a validation failure reads as a string and null means the flow
 * moved on. Price checks rebuild the expected discount and total from the amounts the screens show
 * rather than from fixed numbers.
 */
package com.jalvetec.onkar;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.onkar.module.flight.Fragments.EmailEnquirySuccessFragment;
import com.jalvetec.onkar.module.flight.Fragments.HolidayCardDetailFragment;
import com.jalvetec.onkar.module.flight.Fragments.HolidaySearchItemDetailFragment;
import com.jalvetec.onkar.module.flight.Fragments.HolidaySearchResultFragment;
import com.jalvetec.onkar.module.flight.Fragments.HolidayThanksBookingFragment;
import com.jalvetec.onkar.module.flight.Fragments.MyBookingResponseFragment;
import com.jalvetec.onkar.module.flight.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.jalvetec.onkar.AppHarness.menu;
import static com.jalvetec.onkar.AppHarness.screen;
import static com.jalvetec.onkar.AppHarness.select;
import static com.jalvetec.onkar.AppHarness.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Holiday booking from a package's request tab: promo code, card payment, confirmation; e-mail enquiry. */
@RunWith(RobolectricTestRunner.class)
public class HolidayBookingTest {

    /**
     * Every test ends with AppHarness.settle, the same cleanup hook the other test classes use.
     */
    @After
    public void settle() {
        AppHarness.settle();
    }

    /** Searches Dubai (2 adults, 1 room), selects the first package and opens its request tab. */
    private static MainActivity openRequest() {
        return openRequest(false);
    }

    /**
     * With transfer true, the vehicle charge on the summary tab is clicked before the request tab
     * opens, so the form then carries a transfer line.
     */
    private static MainActivity openRequest(boolean transfer) {
        MainActivity a = AppHarness.launch();
        menu(a, R.id.holiday_menu_text);
        select(a, R.id.destinationcountry_Spinner, "Dubai");
        select(a, R.id.destinationcity_Spinner, "Dubai");
        a.findViewById(R.id.search_holiday_button).performClick();
        // Both conditions are needed, because the result fragment can be current before its list
        // has any rows, and getChildAt(0) on an empty RecyclerView returns null.
        assertTrue(AppHarness.waitFor(() -> screen(a) instanceof HolidaySearchResultFragment
                && ((RecyclerView) a.findViewById(R.id.holidaysearch_result_view)).getChildCount() > 0));
        ((RecyclerView) a.findViewById(R.id.holidaysearch_result_view)).getChildAt(0).findViewById(R.id.hotel_select_text).performClick();
        assertTrue(AppHarness.waitFor(() -> screen(a) instanceof HolidaySearchItemDetailFragment));
        // Waits for any dialog the detail screen shows on arrival to close. Unlike the two waits
        // above, this result is not asserted.
        AppHarness.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() == null || !ShadowAlertDialog.getLatestAlertDialog().isShowing());
        if (transfer) a.findViewById(R.id.vehicle_total_charge).performClick(); // the summary tab's transfer
        a.findViewById(R.id.request_button).performClick();
        // Runs the request tab's posted work so callers can read its views at once.
        AppHarness.idle();
        return a;
    }

    /**
     * The id must name an EditText under root; a missing view throws NullPointerException and a
     * view of another type throws ClassCastException.
     */
    private static void set(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /**
     * Fills every passenger row the form built, which is two for the default 2-adult search. The
     * first row is named John and the others Jane, all with surname Holder, and title position 1
     * is the one the confirmation later greets as Mr.
     */
    private static void fillRequest(MainActivity a) {
        ViewGroup pax = a.findViewById(R.id.hr_passenger_layout);
        for (int i = 0; i < pax.getChildCount(); i++) {
            ((Spinner) pax.getChildAt(i).findViewById(R.id.hr_pax_title_spinner)).setSelection(1);
            set(pax.getChildAt(i), R.id.hr_pax_firstname_edit, i == 0 ? "John" : "Jane");
            set(pax.getChildAt(i), R.id.hr_pax_lastname_edit, "Holder");
        }
        // The contact and address fields sit outside hr_passenger_layout, so they are found from
        // the window's decor view.
        View root = a.getWindow().getDecorView();
        set(root, R.id.hr_email_edit, "john@mail.example");
        set(root, R.id.hr_phone_edit, "07700900123");
        set(root, R.id.hr_address1_edit, "1");
        set(root, R.id.hr_address2_edit, "High Street");
        set(root, R.id.hr_town_edit, "London");
        set(root, R.id.hr_postcode_edit, "W1A 1AA");
        ((Spinner) a.findViewById(R.id.hr_payment_type_spinner)).setSelection(1); // Credit Card
        // Lets the payment spinner's selection reach its listener before the form is read or
        // submitted.
        AppHarness.idle();
    }

    /**
     * Overwrites every card field, so the card tests can call it again with another number and get
     * a fully refilled form.
     */
    private static void fillCard(MainActivity a, String cardNumber) {
        View root = a.getWindow().getDecorView();
        ((RadioButton) a.findViewById(R.id.h_visa_radio_btn)).setChecked(true);
        set(root, R.id.h_card_number_edit, cardNumber);
        ((Spinner) a.findViewById(R.id.h_card_title_spinner)).setSelection(1);
        set(root, R.id.h_card_first_name_edit, "John");
        set(root, R.id.h_card_last_name_edit, "Holder");
        ((Spinner) a.findViewById(R.id.h_expiry_year_spinner)).setSelection(3);
        // Idles between year and month so the year's selection is handled before the month is set.
        AppHarness.idle();
        ((Spinner) a.findViewById(R.id.h_expiry_month_spinner)).setSelection(2);
        set(root, R.id.h_card_cvv_edit, "123");
    }

    /** Presses the button; returns the message of the dialog it opened (dismissed), or null. */
    private static String press(MainActivity a, int button) {
        // Remembers the latest dialog from before the click, so an older dialog that is still
        // tracked is not taken as this button's answer.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        a.findViewById(button).performClick();
        AppHarness.idle();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Null covers three cases: no dialog at all, the same dialog as before, or a new one that
        // has already closed.
        if (d == null || d == before || !d.isShowing()) return null;
        // Closes the dialog with its positive button so the next press starts with no dialog on
        // top.
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHarness.idle();
        // The message is read after dismissal, because the shadow keeps it.
        return shadowOf(d).getMessage().toString();
    }

    private static double packagePrice(MainActivity a) {
        // Strips the exact label prefix, so any change to the label text makes parseDouble throw
        // NumberFormatException.
        return Double.parseDouble(text(a, R.id.hr_package_price_text).replace("Package Price: \u00a3 ", ""));
    }

    private static String applyPromo(MainActivity a, String code) {
        set(a.getWindow().getDecorView(), R.id.hr_promo_edit, code);
        a.findViewById(R.id.hr_promo_button).performClick();
        // Waits past the progress dialog. The latest dialog must be showing and its text must no
        // longer be the loading message, so whatever comes back is the server's answer.
        assertTrue(AppHarness.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && !"Please wait...".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString())));
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void aPackageIsBookedWithAPromoCodeAndTheConfirmationShowsThePnr() {
        // Opens with the transfer chosen, so the total has three parts: package, transfer and
        // discount.
        MainActivity a = openRequest(true);
        // Two passenger rows match the 2-adult search.
        assertEquals(2, ((ViewGroup) a.findViewById(R.id.hr_passenger_layout)).getChildCount());
        fillRequest(a);
        // Reads the transfer charge back from the summary tab's text by removing the pound sign.
        double transfer = Double.parseDouble(text(a, R.id.vehicle_total_charge).replace("\u00a3", ""));
        assertEquals("Transfer (1 x Private Car): \u00a3 " + transfer, text(a, R.id.hr_transfer_text));
        // Rounds 10 % to pence; for example, a price of 1234.56 gives 12345.6, which rounds to
        // 12346 and becomes 123.46.
        double price = packagePrice(a), discount = Math.round(price * 10) / 100.0; // SUMMER10: 10 % of the package
        assertEquals("Promo Code has been applied successfully.", applyPromo(a, "SUMMER10"));
        assertEquals("Discount (SUMMER10): - \u00a3 " + discount, text(a, R.id.hr_discount_text));
        // Continuing that example with an 80.0 transfer, 1234.56 + 80.0 - 123.46 rounds to 1191.1.
        // The labels are built with Java's double-to-string, which writes 1191.1 rather than
        // 1191.10.
        double total = Math.round((price + transfer - discount) * 100) / 100.0;
        assertEquals("Total Price: \u00a3 " + total, text(a, R.id.hr_total_price_text));

        // A complete form moves straight to the card screen without a dialog, hence null.
        assertNull(press(a, R.id.hr_book_button));
        assertTrue(screen(a) instanceof HolidayCardDetailFragment);
        // The price button on the card screen carries the discounted total.
        assertEquals("\u00a3 " + total, text(a, R.id.h_call_price_button));
        fillCard(a, "4111111111111111");
        // Clicked directly rather than through press, because success changes the screen and the
        // wait is on the fragment.
        a.findViewById(R.id.h_call_now_button).performClick();
        assertTrue(AppHarness.waitFor(() -> screen(a) instanceof HolidayThanksBookingFragment));
        // The reservation number is three capital letters followed by three digits; group 1
        // captures it for the booking lookup below.
        Matcher pnr = Pattern.compile("Dear Mr John Holder\\s+Thank you for choosing JalveTec to book your holiday\\.\\s+"
                + "Reservation Number: ([A-Z]{3}[0-9]{3})\\s").matcher(text(a, R.id.holiday_pnr_text));
        // The shown text is the assertion message, so a mismatch prints the whole confirmation.
        assertTrue(text(a, R.id.holiday_pnr_text), pnr.find());
        assertEquals("\u00a3 " + discount, text(a, R.id.h_discountcost_val));
        assertEquals("\u00a3 " + transfer, text(a, R.id.h_transfercost_val));
        assertEquals("\u00a3 " + total, text(a, R.id.h_totalamt_val));

        // the stand-in kept the booking under the lead passenger's name
        menu(a, R.id.booking_menu_text);
        set(a.getWindow().getDecorView(), R.id.mybooking_lastname_edit, "holder");
        set(a.getWindow().getDecorView(), R.id.mybooking_ref_edit, pnr.group(1));
        // The surname was entered in lowercase, so a successful lookup shows the case used at
        // booking is not required.
        a.findViewById(R.id.mybooking_retrieve_text).performClick();
        assertTrue(AppHarness.waitFor(() -> screen(a) instanceof MyBookingResponseFragment));
        WebView pdf = a.findViewById(R.id.pdfwebpage);
        assertEquals(View.VISIBLE, pdf.getVisibility());
        // The retrieved booking is loaded as a PDF named after the reservation number.
        assertTrue(shadowOf(pdf).getLastLoadedUrl().contains(pnr.group(1) + ".pdf"));
    }

    @Test
    public void theRequestFormChecksItsFieldsAndAnUnknownPromoCodeIsRefused() {
        // Validation is checked one field at a time, in the order the form reports them: lead
        // title, then first name, then, after a full fill, e-mail, phone and payment type.
        MainActivity a = openRequest();
        assertEquals("Please select Title", press(a, R.id.hr_book_button));
        View lead = ((ViewGroup) a.findViewById(R.id.hr_passenger_layout)).getChildAt(0);
        ((Spinner) lead.findViewById(R.id.hr_pax_title_spinner)).setSelection(1);
        assertEquals("Please enter First Name", press(a, R.id.hr_book_button));
        // The field the message names also takes the focus.
        assertTrue(lead.findViewById(R.id.hr_pax_firstname_edit).hasFocus());
        fillRequest(a);
        set(a.getWindow().getDecorView(), R.id.hr_email_edit, "john@mail");
        // An address with nothing after the @ but a bare domain, and no dot, is refused.
        assertEquals("Please enter valid Email", press(a, R.id.hr_book_button));
        set(a.getWindow().getDecorView(), R.id.hr_email_edit, "john@mail.example");
        set(a.getWindow().getDecorView(), R.id.hr_phone_edit, "0770");
        // A four-digit phone number is refused.
        assertEquals("Please enter valid Phone Number", press(a, R.id.hr_book_button));
        set(a.getWindow().getDecorView(), R.id.hr_phone_edit, "07700900123");
        ((Spinner) a.findViewById(R.id.hr_payment_type_spinner)).setSelection(0);
        // Position 0 of the payment spinner counts as no choice.
        assertEquals("Please select Payment Type", press(a, R.id.hr_book_button));
        // With the promo field empty, the promo button raises its own message.
        assertEquals("Please enter Promo Code", press(a, R.id.hr_promo_button));

        // The total is captured before the refused code so the test can show it stays the same.
        String total = text(a, R.id.hr_total_price_text);
        assertEquals("Invalid promotional code", applyPromo(a, "WINTER99"));
        // A refused code leaves the discount line hidden.
        assertEquals(View.GONE, a.findViewById(R.id.hr_discount_text).getVisibility());
        assertEquals(total, text(a, R.id.hr_total_price_text));
    }

    @Test
    public void theCardFormChecksItsFieldsAndADeclinedCardIsReported() {
        MainActivity a = openRequest();
        fillRequest(a);
        assertNull(press(a, R.id.hr_book_button));
        assertTrue(screen(a) instanceof HolidayCardDetailFragment);
        // The card screen checks the card type before anything else.
        assertEquals("Please select Card Type", press(a, R.id.h_call_now_button));
        fillCard(a, "411111111111");
        // Twelve digits are refused as a card number.
        assertEquals("Please enter valid Card Number", press(a, R.id.h_call_now_button));
        fillCard(a, "4111111111111111");
        ((Spinner) a.findViewById(R.id.h_expiry_month_spinner)).setSelection(0);
        // Resetting only the month to position 0, with every other field valid, isolates the
        // expiry check.
        assertEquals("Please select Expiry Date", press(a, R.id.h_call_now_button));

        // This sixteen-digit number is the one the test expects to be declined.
        fillCard(a, "4111111111111112");
        // Not sent through press, because the decline arrives after a round trip, so the test
        // waits for the exact message instead.
        a.findViewById(R.id.h_call_now_button).performClick();
        // Compared with the app's string resource rather than literal text.
        String declined = a.getString(R.string.paymend_declined_msg_for_user);
        assertTrue(AppHarness.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && declined.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString())));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHarness.idle();
        // After the decline is dismissed the user stays on the card screen and the CVV is cleared
        // for re-entry.
        assertTrue(screen(a) instanceof HolidayCardDetailFragment);
        assertEquals("", text(a, R.id.h_card_cvv_edit));
    }

    @Test
    public void theEmailEnquiryNeedsTheLeadPassengerAndOpensTheMailApp() {
        MainActivity a = openRequest();
        // The enquiry applies the same lead-passenger checks as booking.
        assertEquals("Please select Title", press(a, R.id.email_enquiry_button));
        fillRequest(a);
        set(a.getWindow().getDecorView(), R.id.hr_address1_edit, ""); // not needed for an enquiry
        String total = text(a, R.id.hr_total_price_text);
        // Success raises no dialog; the app starts a chooser instead.
        assertNull(press(a, R.id.email_enquiry_button));
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The mail intent travels inside the chooser as EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto", mail.getScheme());
        assertEquals("help@contact.example", mail.getData().getSchemeSpecificPart());
        assertEquals("Holiday Enquiry - Palm Beach Resort", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        // The body is the failure message, so a mismatch prints the whole mail.
        assertTrue(body, body.contains(total) && body.contains("Name: Mr John Holder") && body.contains("Email: john@mail.example"));
        // After the mail app is offered, the enquiry success screen is shown.
        assertTrue(screen(a) instanceof EmailEnquirySuccessFragment);
    }
}
