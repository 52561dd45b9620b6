/*
 * Walks the hotel flow of the main activity under Robolectric: a destination search from Home, the
 * first hotel's detail tabs, the book-now form, card payment, then the summary or failure screen.
 * openHotel gives every test its starting point. The helpers then follow the screens in order:
 * bookNow, fillGuests and fillContact on the booking form, continueToPayment, then fillCard and
 * payNow on the payment screen. alert reads and acknowledges the latest dialog, so each check's
 * message is taken right after the click that raised it. Amounts are read as each screen formats
 * them, e.g. "£ 375" on the detail and "£ 375.0" once booked.
 */
package com.jalvetec.onkar;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.onkar.module.flight.Fragments.TermsAndConditionFragment;
import com.jalvetec.onkar.module.flight.main.MainActivity;
import com.jalvetec.onkar.module.hotel.HotelList;
import com.jalvetec.onkar.module.hotel.detail.HoteldetailFragment;
import com.jalvetec.onkar.module.hotel.detail.booking.HotelSummery;
import com.jalvetec.onkar.module.hotel.detail.payment.HotelPaymentDetail;
import com.jalvetec.onkar.module.hotel.detail.payment.PaymentFailedFragment;
import com.jalvetec.onkar.module.hotel.util.UtilityOfActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

import static com.jalvetec.onkar.AppHarness.screen;
import static org.junit.Assert.*;

/** A hotel of the list, its tabs, the book-now form with promo code, the card payment. */
@RunWith(RobolectricTestRunner.class)
public class HotelBookingTest {

    /**
     * Runs AppHarness.settle after every test, whether the test passed or failed.
     */
    @After
    public void settle() {
        AppHarness.settle();
    }

    /** Searches Dubai for one room of 2 adults (and a child of the age at that spinner position, if > 0) from Home's hotel
     *  button, check-in that many days ahead (0: the form's default), and opens the first hotel. */
    private static MainActivity openHotel(int checkInDaysAhead, int childAgePosition) {
        MainActivity a = AppHarness.launch();
        a.findViewById(R.id.hotel_search_button).performClick();
        AppHarness.idle();
        AutoCompleteTextView dest = a.findViewById(R.id.sp_destination);
        // Waits for the destination field's suggestions adapter before typing, since the drop-down
        // and completion below work through it.
        assertTrue(AppHarness.waitFor(() -> dest.getAdapter() != null));
        dest.setText("Dub");
        AppHarness.idle();
        dest.showDropDown();
        AppHarness.idle();
        // The first suggestion for "Dub" becomes the destination, as if a user picked it from the
        // list.
        dest.setListSelection(0);
        dest.performCompletion();
        if (checkInDaysAhead > 0) {
            a.findViewById(R.id.frame_checkin).performClick();
            AppHarness.idle();
            // The picker's date is today plus the days asked for; e.g. 30 gives a check-in 30 days
            // out, which the deposit test needs.
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DATE, checkInDaysAhead);
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppHarness.idle();
        }
        if (childAgePosition > 0) {
            // Position 1 of the child spinner adds one child to the first room. Its age spinner
            // then appears in the nested list, and that spinner's position sets the age.
            View room = ((RecyclerView) a.findViewById(R.id.recylerView)).getChildAt(0);
            ((Spinner) room.findViewById(R.id.spChild)).setSelection(1);
            AppHarness.idle();
            ((Spinner) ((RecyclerView) room.findViewById(R.id.recyclerAge)).getChildAt(0).findViewById(R.id.spAge)).setSelection(childAgePosition);
            AppHarness.idle();
        }
        a.findViewById(R.id.search_button).performClick();
        assertTrue(AppHarness.waitFor(() -> screen(a) instanceof HotelList));
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // Opens the first laid-out hotel of the list.
        list.getChildAt(0).performClick();
        assertTrue(AppHarness.waitFor(() -> screen(a) instanceof HoteldetailFragment));
        return a;
    }

    private static List<String> texts(MainActivity a, int id) {
        return AppHarness.visibleTexts(a.findViewById(id));
    }

    private static void type(MainActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void bookNow(MainActivity a) {
        // Book now fills the room list after the click, so the wait is for that list to gain a
        // row.
        a.findViewById(R.id.bt_book_now).performClick();
        assertTrue(AppHarness.waitFor(() -> ((RecyclerView) a.findViewById(R.id.recyclerView_room_detail)).getChildCount() > 0));
    }

    /** Title, first and last name of each guest of room 1 (John0 Smith, John1 Smith ...). */
    private static void fillGuests(MainActivity a) {
        // Fills only room 1's guest rows, children included. Title position 1 gives "Mr", as the
        // summary's name later shows.
        RecyclerView guests = ((RecyclerView) a.findViewById(R.id.recyclerView_room_detail)).getChildAt(0).findViewById(R.id.recycler_list_adult);
        for (int i = 0; i < guests.getChildCount(); i++) {
            View g = guests.getChildAt(i);
            ((Spinner) g.findViewById(R.id.sp_title)).setSelection(1);
            ((EditText) g.findViewById(R.id.ed_fname)).setText("John" + i);
            ((EditText) g.findViewById(R.id.ed_last_name)).setText("Smith");
        }
        AppHarness.idle();
    }

    private static void fillContact(MainActivity a, String email) {
        // Sets an 11-digit phone, which meets the 10-digit minimum the form checks. Payment type
        // position 1 and the ticked terms complete the form.
        type(a, R.id.ed_address, "1 High Street");
        type(a, R.id.ed_city, "London");
        type(a, R.id.ed_zip, "W1 1AA");
        type(a, R.id.ed_main_phone, "02071234567");
        type(a, R.id.ed_main_email, email);
        type(a, R.id.ed_confirm_email, email);
        ((Spinner) a.findViewById(R.id.sp_payment_type)).setSelection(1);
        ((CheckBox) a.findViewById(R.id.checkBox_term_condn)).setChecked(true);
        AppHarness.idle();
    }

    private static void continueToPayment(MainActivity a) {
        // Expects the payment screen straight after one idle, so it only suits a form that passes
        // every check.
        a.findViewById(R.id.bt_book_hotel).performClick();
        AppHarness.idle();
        assertTrue(screen(a) instanceof HotelPaymentDetail);
    }

    private static void fillCard(MainActivity a, String number) {
        // With a valid number, expiry month position 1, year position 2 and CVV 123 give a card
        // the checks accept.
        type(a, R.id.h_card_number_edit, number);
        ((Spinner) a.findViewById(R.id.h_card_title_spinner)).setSelection(1);
        type(a, R.id.h_card_first_name_edit, "John");
        type(a, R.id.h_card_last_name_edit, "Smith");
        ((Spinner) a.findViewById(R.id.h_expiry_month_spinner)).setSelection(1);
        ((Spinner) a.findViewById(R.id.h_expiry_year_spinner)).setSelection(2);
        type(a, R.id.h_card_cvv_edit, "123");
        AppHarness.idle();
    }

    private static void payNow(MainActivity a) {
        // The bottom bar acts as the pay button. There is no wait here; each caller waits for its
        // own outcome.
        a.findViewById(R.id.h_booking_bottom_layout).performClick();
    }

    /** Message of the latest alert dialog, which is then acknowledged. */
    private static String alert() {
        // Cast to the androidx AlertDialog this flow raises; the text comes from the framework's
        // message view.
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        String m = ((TextView) d.findViewById(android.R.id.message)).getText().toString();
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.idle();
        return m;
    }

    @Test
    public void aRoomIsChosenBookedAndPaidAndTheReservationNumberShown() {
        MainActivity a = openHotel(0, 0);
        // header and rooms of the stand-in for 3 nights, 2 adults: Double 120 and Twin 125 a night
        assertEquals("Creek View Hotel", ((TextView) a.findViewById(R.id.hotel_name)).getText().toString());
        // Default check-in, no child: 3 nights at 120 and 125 a night give £360 and £375.
        assertTrue(texts(a, R.id.container_child).containsAll(List.of("Double Room", "£360", "Twin Room", "£375")));
        a.findViewById(R.id.facilities).performClick();
        AppHarness.idle();
        assertTrue(texts(a, R.id.container_child).containsAll(List.of("Pool", "Gym", "Free WiFi", "Restaurant", "Bar", "TV", "Shower")));
        a.findViewById(R.id.photos).performClick();
        AppHarness.idle();
        RecyclerView photos = a.findViewById(R.id.container_child).findViewById(R.id.recyclerView);
        // The viewer opens on the clicked first photo, and the right arrow moves it on, counted
        // 1/3 then 2/3.
        assertEquals(3, photos.getAdapter().getItemCount());
        photos.getChildAt(0).performClick();
        AppHarness.idle();
        Dialog zoom = ShadowDialog.getLatestDialog();
        assertEquals("1/3", ((TextView) zoom.findViewById(R.id.image_counter)).getText().toString());
        zoom.findViewById(R.id.hotelrighticon).performClick();
        assertEquals("2/3", ((TextView) zoom.findViewById(R.id.image_counter)).getText().toString());
        zoom.findViewById(R.id.photo_close_image).performClick();
        AppHarness.idle();
        assertFalse(zoom.isShowing());

        a.findViewById(R.id.summery).performClick();
        AppHarness.idle();
        // Double Room with breakfast (140 a night), then the Twin Room
        ((Spinner) ((RecyclerView) a.findViewById(R.id.recycler_hotel)).getChildAt(0).findViewById(R.id.spinner_board)).setSelection(1);
        AppHarness.idle();
        // Board position 1 is bed and breakfast at 140 a night: 3 × 140 = £420.
        assertEquals("Nights: 3 - Bed and Breakfast", ((TextView) a.findViewById(R.id.nights)).getText().toString());
        assertEquals("£ 420", ((TextView) a.findViewById(R.id.per_person_amount)).getText().toString());
        ((RecyclerView) a.findViewById(R.id.recycler_hotel)).getChildAt(1).findViewById(R.id.linear_price).performClick();
        AppHarness.idle();
        // Tapping the Twin row's price makes it the chosen room: £375, Room Only, since its board
        // stayed at its first option.
        assertEquals("£ 375", ((TextView) a.findViewById(R.id.per_person_amount)).getText().toString());
        bookNow(a);
        assertTrue(texts(a, R.id.recycler_hotel_summery).containsAll(List.of("Twin Room", "Room Only")));
        // The booking form shows the total to one decimal, and the payment button later carries
        // the same £ 375.0.
        assertEquals("£ 375.0", ((TextView) a.findViewById(R.id.tv_total_amount)).getText().toString());
        fillGuests(a);
        fillContact(a, "john@mail.example");
        continueToPayment(a);
        assertEquals("£ 375.0", ((TextView) a.findViewById(R.id.h_call_price_button)).getText().toString());
        fillCard(a, "4111111111111111");
        payNow(a);
        assertTrue(AppHarness.waitFor(() -> screen(a) instanceof HotelSummery));
        String reservation = ((TextView) a.findViewById(R.id.reservation_number)).getText().toString();
        // The reservation number is matched by its form, three capitals then three digits, not by
        // a value.
        assertTrue(reservation, reservation.matches("Reservation Number : [A-Z]{3}[0-9]{3}"));
        // The lead guest is the first adult row, John0, with the title chosen at position 1.
        assertEquals("Mr John0 Smith", ((TextView) a.findViewById(R.id.name)).getText().toString());
        assertEquals(": Twin Room", ((TextView) a.findViewById(R.id.room_type)).getText().toString());
        assertEquals(": £375.0", ((TextView) a.findViewById(R.id.payment_total)).getText().toString());
    }

    @Test
    public void theFormsCheckTheirFieldsInOrder() {
        // Child age position 6 adds a child, so room 1 has three guest rows and a date of birth is
        // required.
        MainActivity a = openHotel(0, 6);
        bookNow(a);
        a.findViewById(R.id.bt_book_hotel).performClick();
        // Guest checks run before contact fields, so the first missing title is reported before
        // anything else.
        assertEquals("Please select room 1, Adult 1 Title", alert());
        fillGuests(a);
        a.findViewById(R.id.bt_book_hotel).performClick();
        assertEquals("Please select room 1, Child 1 DOB", alert());
        RecyclerView guests = ((RecyclerView) a.findViewById(R.id.recyclerView_room_detail)).getChildAt(0).findViewById(R.id.recycler_list_adult);
        assertEquals(3, guests.getChildCount());
        guests.getChildAt(2).findViewById(R.id.tv_dob).performClick();
        AppHarness.idle();
        DatePickerDialog dob = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so 4 is May and the field shows 10/05/2020.
        dob.updateDate(2020, 4, 10);
        dob.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.idle();
        guests = ((RecyclerView) a.findViewById(R.id.recyclerView_room_detail)).getChildAt(0).findViewById(R.id.recycler_list_adult);
        assertEquals("10/05/2020", ((TextView) guests.getChildAt(2).findViewById(R.id.tv_dob)).getText().toString());
        a.findViewById(R.id.bt_book_hotel).performClick();
        assertEquals("Please enter your address.", alert());
        // After the address alert the address field has focus.
        assertTrue(a.findViewById(R.id.ed_address).hasFocus());
        fillContact(a, "john@mail.example");
        // Five digits fail the 10-digit minimum.
        type(a, R.id.ed_main_phone, "12345");
        a.findViewById(R.id.bt_book_hotel).performClick();
        assertEquals("The phone number must have at least 10 digits.", alert());
        type(a, R.id.ed_main_phone, "02071234567");
        // A confirm address that differs by one letter fails the match check.
        type(a, R.id.ed_confirm_email, "jon@mail.example");
        a.findViewById(R.id.bt_book_hotel).performClick();
        assertEquals("The email addresses do not match.", alert());
        type(a, R.id.ed_confirm_email, "john@mail.example");
        ((CheckBox) a.findViewById(R.id.checkBox_term_condn)).setChecked(false);
        a.findViewById(R.id.bt_book_hotel).performClick();
        assertEquals("Please accept the terms and conditions.", alert());
        ((CheckBox) a.findViewById(R.id.checkBox_term_condn)).setChecked(true);
        continueToPayment(a);

        // The payment screen checks the number's presence first, then its validity, where 9 digits
        // are refused, then the CVV.
        payNow(a);
        assertEquals("Please enter the card number.", alert());
        type(a, R.id.h_card_number_edit, "411111111");
        payNow(a);
        assertEquals("Please enter a valid card number.", alert());
        fillCard(a, "4111111111111111");
        type(a, R.id.h_card_cvv_edit, "");
        payNow(a);
        assertEquals("Please enter the CVV number.", alert());
        assertTrue(screen(a) instanceof HotelPaymentDetail);

        // Back returns to the booking form, whose terms text holds a clickable span; invoking the
        // first span opens the terms screen.
        a.onBackPressed();
        AppHarness.idle();
        TextView terms = a.findViewById(R.id.tv_term_condition);
        Spanned link = (Spanned) terms.getText();
        link.getSpans(0, link.length(), ClickableSpan.class)[0].onClick(terms);
        AppHarness.idle();
        assertTrue(screen(a) instanceof TermsAndConditionFragment);
    }

    @Test
    public void aPromoCodeAndADepositChangeWhatIsPaid() {
        MainActivity a = openHotel(30, 0);
        bookNow(a);
        // check-in 30 days ahead: the deposit choice is offered
        assertEquals(View.VISIBLE, a.findViewById(R.id.payment_info).getVisibility());
        // An unknown code shows the invalid message. SAVE25 then takes £25 off the first room's
        // £360, giving £335, and the button turns to Remove.
        type(a, R.id.ed_promo_code, "NOPE");
        a.findViewById(R.id.promo_code_butn).performClick();
        assertTrue(AppHarness.waitFor(() -> "Invalid promotional code".equals(((TextView) a.findViewById(R.id.tv_promocode_msg)).getText().toString())));
        type(a, R.id.ed_promo_code, "SAVE25");
        a.findViewById(R.id.promo_code_butn).performClick();
        assertTrue(AppHarness.waitFor(() -> "£ 335.0".equals(((TextView) a.findViewById(R.id.tv_total_amount)).getText().toString())));
        assertEquals("(-)£25.0", ((TextView) a.findViewById(R.id.tv_discount)).getText().toString());
        assertEquals("Remove", ((TextView) a.findViewById(R.id.promo_code_butn)).getText().toString());

        // Paying a deposit shows the balance: £335 − £100 = £235.
        a.findViewById(R.id.radio_initial_pay).performClick();
        AppHarness.idle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.linear_amount_of_initial).getVisibility());
        assertEquals("(+)£235", ((TextView) a.findViewById(R.id.tv_pending_amount)).getText().toString());
        // the room's 48 free cancellation hours and 7 days: the balance is due 9 days before check-in
        Calendar due = Calendar.getInstance();
        // 48 hours are 2 days, plus 7 makes 9 days before check-in, so the due date is 30 − 9 = 21
        // days from today.
        due.add(Calendar.DATE, 30 - 9);
        assertEquals("Balance due by " + UtilityOfActivity.convertDateInDisplyaFormate(due.getTime()),
                ((TextView) a.findViewById(R.id.tv_due_date)).getText().toString());
        // Full pay hides the deposit block. The deposit is chosen again so that only the £100 is
        // charged.
        a.findViewById(R.id.radio_full_pay).performClick();
        AppHarness.idle();
        assertEquals(View.GONE, a.findViewById(R.id.linear_amount_of_initial).getVisibility());
        a.findViewById(R.id.radio_initial_pay).performClick();
        AppHarness.idle();

        fillGuests(a);
        fillContact(a, "john@mail.example");
        continueToPayment(a);
        assertEquals("£ 100.0", ((TextView) a.findViewById(R.id.h_call_price_button)).getText().toString());
        fillCard(a, "5500000000000004");
        ((RadioButton) a.findViewById(R.id.h_mastercard_radio_btn)).setChecked(true);
        payNow(a);
        assertTrue(AppHarness.waitFor(() -> screen(a) instanceof HotelSummery));
        // The summary lists the discount, the discounted total, the deposit taken and the balance
        // still due.
        assertEquals(": (-)£25.0", ((TextView) a.findViewById(R.id.tv_discount)).getText().toString());
        assertEquals(": £335.0", ((TextView) a.findViewById(R.id.payment_total)).getText().toString());
        assertEquals(": (-)£100.0", ((TextView) a.findViewById(R.id.tv_initial_deposite)).getText().toString());
        assertEquals(": (+)£235.0", ((TextView) a.findViewById(R.id.tv_pending_amount)).getText().toString());
    }

    @Test
    public void aDeclinedCardOrABlockedEmailFailsThePayment() {
        MainActivity a = openHotel(0, 0);
        bookNow(a);
        fillGuests(a);
        fillContact(a, "john@mail.example");
        continueToPayment(a);
        // A number differing from the accepted one only in its last digit is declined. The
        // dialog's Ok clears the CVV and keeps the payment screen for another try.
        fillCard(a, "4111111111111112");
        payNow(a);
        assertTrue(AppHarness.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ok) != null));
        Dialog declined = ShadowDialog.getLatestDialog();
        assertEquals("Your payment was declined. Please check your card details or use another card.",
                ((TextView) declined.findViewById(R.id.message)).getText().toString());
        declined.findViewById(R.id.ok).performClick();
        assertEquals("", ((EditText) a.findViewById(R.id.h_card_cvv_edit)).getText().toString());
        assertTrue(screen(a) instanceof HotelPaymentDetail);

        // Back on the booking form, this email address makes even the accepted card end on the
        // failure screen rather than in a dialog.
        a.onBackPressed();
        AppHarness.idle();
        type(a, R.id.ed_main_email, "blocked1@mail.example");
        type(a, R.id.ed_confirm_email, "blocked1@mail.example");
        continueToPayment(a);
        fillCard(a, "4111111111111111");
        payNow(a);
        assertTrue(AppHarness.waitFor(() -> screen(a) instanceof PaymentFailedFragment));
    }
}
