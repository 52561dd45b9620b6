/*
 * Exercises the hotel search form. openSearch waits for the destination list, destination types a
 * city and optionally picks its suggestion, and pickDate drives the date dialogs. search clicks
 * and waits for either the hotel list or an alert, and frames advances the main looper between
 * steps so layout and posted spinner selections happen before views are read. rows and page read
 * only laid-out list children, so the tall h1400dp screen lets a whole page lay out. Dates start
 * from checkIn, a month ahead, and expected strings are rebuilt from it with format.
 */
package com.jalvetec.onkar;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.onkar.module.flight.main.MainActivity;
import com.jalvetec.onkar.module.hotel.HotelList;
import com.jalvetec.onkar.module.hotel.HotelSearchFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static com.jalvetec.onkar.AppHarness.menu;
import static com.jalvetec.onkar.AppHarness.screen;
import static com.jalvetec.onkar.AppHarness.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Hotel search (city list, dates, rooms, rating) → GetHotels → hotel list, sorted; its checks; no hotels. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp")
public class HotelSearchTest {

    /**
     * Each test ends with AppHarness.settle.
     */
    @After
    public void settle() {
        AppHarness.settle();
    }

    /** Runs the main looper on through layout passes and posted spinner selections. */
    private static void frames() {
        // 100 ms covers layout passes and posted selections but not the slower animations.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static MainActivity openSearch() {
        MainActivity a = AppHarness.launch();
        menu(a, R.id.hotel_menu_text);
        AutoCompleteTextView destination = a.findViewById(R.id.sp_destination);
        // The city list arrives in the background, and the field can suggest only once its adapter
        // is set.
        assertTrue(AppHarness.waitFor(() -> destination.getAdapter() != null));
        frames();
        return a;
    }

    /** Types into the destination field and, when given, picks the one suggestion the list offers. */
    private static void destination(MainActivity a, String typed, boolean pick) {
        AutoCompleteTextView t = a.findViewById(R.id.sp_destination);
        t.requestFocus();
        t.setText(typed);
        if (!pick) return;
        // Exactly one suggestion must match, so the typed text must fit a single city; for
        // example, Thai yields Bangkok, Thailand.
        assertTrue(AppHarness.waitFor(() -> t.getAdapter().getCount() == 1));
        // Opens the drop-down, highlights row 0 and completes with it, letting each step settle;
        // performCompletion fills the field as a tap on the suggestion would.
        t.showDropDown();
        frames();
        t.setListSelection(0);
        frames();
        t.performCompletion();
        frames();
    }

    /** A check-in date a month ahead, so the tests stay in the pickers' range whatever day they run. */
    private static Calendar checkIn() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 30);
        return c;
    }

    private static String format(String pattern, Calendar c, int plusDays) {
        // Works on a clone so the caller's check-in is unchanged. Locale.US keeps MMM month names
        // in English, so plusDays 3 gives the expected check-out text.
        Calendar d = (Calendar) c.clone();
        d.add(Calendar.DAY_OF_MONTH, plusDays);
        return new SimpleDateFormat(pattern, Locale.US).format(d.getTime());
    }

    private static void pickDate(MainActivity a, int frame, Calendar c) {
        a.findViewById(frame).performClick();
        frames();
        // The frame's click must have opened a DatePickerDialog as the latest dialog; the date is
        // confirmed with the positive button, as a user would.
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        frames();
    }

    private static View room(MainActivity a, int index) {
        // The room row must already be laid out, or findViewHolderForAdapterPosition returns null;
        // select's frames call after changing the room count provides this.
        return ((RecyclerView) a.findViewById(R.id.recylerView)).findViewHolderForAdapterPosition(index).itemView;
    }

    private static void select(View parent, int spinnerId, int position) {
        ((Spinner) parent.findViewById(spinnerId)).setSelection(position);
        frames();
    }

    /** The message of the showing dialog, which is then closed by its button (-1 positive, -2 negative). */
    private static String answer(int button) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only an AppCompat AlertDialog that is still showing counts, so a date picker or a closed
        // dialog gives null.
        if (d == null || !d.isShowing() || !(d instanceof AlertDialog)) return null;
        // The message is read from android.R.id.message before the button closes the dialog.
        String message = ((TextView) d.findViewById(android.R.id.message)).getText().toString();
        ((AlertDialog) d).getButton(button).performClick();
        frames();
        return message;
    }

    /** Name, total and per-night price of each row of the hotel list. */
    private static List<String> rows(MainActivity a) {
        // recyclerView is the hotel list, a different id from recylerView, which holds the room
        // rows.
        RecyclerView list = a.findViewById(R.id.recyclerView);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            out.add(((TextView) row.findViewById(R.id.hotel_name)).getText() + " " + ((TextView) row.findViewById(R.id.total_price)).getText()
                    + " " + ((TextView) row.findViewById(R.id.avg_price)).getText());
        }
        return out;
    }

    private static void search(MainActivity a) {
        a.findViewById(R.id.search_button).performClick();
        // Either outcome ends the wait, which is not asserted, so callers check the screen or the
        // dialog themselves.
        AppHarness.waitFor(() -> screen(a) instanceof HotelList
                || ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        frames();
    }

    @Test
    public void aCityTwoRoomsAndDatesListTheStandInsHotelsWithNightlyPricesThenSortThem() {
        MainActivity a = openSearch();
        destination(a, "Dub", true);
        assertEquals("Dubai, United Arab Emirates", text(a, R.id.sp_destination));
        Calendar in = checkIn();
        pickDate(a, R.id.frame_checkin, in);
        assertEquals(format("dd/MM/yyyy", in, 0), text(a, R.id.checkin));
        assertEquals(format("dd/MM/yyyy", in, 3), text(a, R.id.checkout)); // check-out follows three nights later
        select(a.findViewById(R.id.fragmentParentView), R.id.sp_room, 1); // 2 rooms
        select(room(a, 1), R.id.spAdult, 0); // room 2: 1 adult
        select(room(a, 1), R.id.spChild, 1); // and 1 child
        // The age spinner is inside the first row of room 2's nested age list.
        select(((RecyclerView) room(a, 1).findViewById(R.id.recyclerAge)).getChildAt(0), R.id.spAge, 8); // aged 7
        search(a);

        assertTrue(screen(a) instanceof HotelList);
        assertEquals("Destination: Dubai(United Arab Emirates)", text(a, R.id.source_destination));
        assertEquals("Check-in: " + format("dd MMM yyyy", in, 0), text(a, R.id.hotelcheckin));
        assertEquals("Nights: 3", text(a, R.id.nights));
        assertEquals("Rooms:   2", text(a, R.id.rooms));
        assertEquals("People: 3 Adults 1 Child", text(a, R.id.people));
        // Two rooms for 3 nights at the stand-in's nightly room rates; sponsored hotels first.
        assertEquals(Arrays.asList("Creek View Hotel £ 720 £ 240", "Jumeirah Sands £ 1260 £ 420", "Burj Vista Suites £ 1560 £ 520"), rows(a));
        assertEquals(View.GONE, a.findViewById(R.id.linearbottom).getVisibility()); // one page

        Spinner sort = a.findViewById(R.id.spinner_sort);
        // Passing false skips the animation; the wait then lets the reordered rows appear before
        // they are read.
        sort.setSelection(3, false); // A to Z
        AppHarness.waitFor(() -> rows(a).get(0).startsWith("Burj"));
        frames();
        assertEquals(Arrays.asList("Burj Vista Suites £ 1560 £ 520", "Creek View Hotel £ 720 £ 240", "Jumeirah Sands £ 1260 £ 420"), rows(a));
        // The 5 Star filter drops Creek View and keeps the remaining two in their earlier order.
        sort.setSelection(4, false); // 5 Star
        AppHarness.waitFor(() -> rows(a).size() == 2);
        frames();
        assertEquals(Arrays.asList("Jumeirah Sands £ 1260 £ 420", "Burj Vista Suites £ 1560 £ 520"), rows(a));
    }

    /** Name and total of each row shown for the page. */
    private static List<String> page(MainActivity a) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            out.add(((TextView) row.findViewById(R.id.hotel_name)).getText() + " " + ((TextView) row.findViewById(R.id.total_price)).getText());
        }
        return out;
    }

    @Test
    public void moreThan15HotelsArePagedByArrowsAndPageNumbersAndASortOrdersThemAcrossThePages() {
        MainActivity a = openSearch();
        destination(a, "Thai", true);
        search(a); // 1 room, 2 adults, 3 nights
        assertTrue(screen(a) instanceof HotelList);
        assertEquals(View.VISIBLE, a.findViewById(R.id.linearbottom).getVisibility());
        // Seventeen hotels at 15 a page make two page links: 15 rows on page 1 and 2 on page 2.
        assertEquals(Arrays.asList("1", "2"), AppHarness.visibleTexts(a.findViewById(R.id.linear_container)));
        List<String> first = page(a);
        assertEquals(15, first.size());
        // Going right and back left must return the same first page.
        a.findViewById(R.id.right_arrow).performClick();
        frames();
        assertEquals(Arrays.asList("Asok Suites £ 216", "Moon River Hotel £ 228"), page(a)); // the last of the others, by price
        a.findViewById(R.id.left_arrow).performClick();
        frames();
        assertEquals(first, page(a));

        Spinner sort = a.findViewById(R.id.spinner_sort);
        sort.setSelection(1, false); // Price
        AppHarness.waitFor(() -> page(a).get(0).startsWith("Khao San"));
        frames();
        List<String> all = page(a);
        ((LinearLayout) a.findViewById(R.id.linear_container)).getChildAt(1).performClick();
        frames();
        all.addAll(page(a));
        assertEquals(Arrays.asList("Khao San Inn £ 66", "Ekkamai House £ 84", "Chinatown Lodge £ 90", "Sukhumvit Garden Inn £ 105",
                "Banyan Court £ 114", "Pratunam Plaza £ 120", "Nonsi Residence £ 150", "Ratchada Suites £ 180", "Golden Mount Hotel £ 198",
                "Chao Phraya Riverside £ 210", "Asok Suites £ 216", "Moon River Hotel £ 228", "Silom Grand £ 240", "Dusit Park Hotel £ 264",
                "Orchid Tower £ 345", "Lumpini Park Hotel £ 375", "Wat Arun View £ 405"), all);
        sort.setSelection(3, false); // A to Z: the pages shown came from the list this sort reorders
        AppHarness.waitFor(() -> page(a).get(0).startsWith("Asok"));
        frames();
        a.findViewById(R.id.right_arrow).performClick();
        frames();
        // After the A to Z sort, page 2 holds the last two names alphabetically.
        assertEquals(Arrays.asList("Sukhumvit Garden Inn £ 105", "Wat Arun View £ 405"), page(a));
    }

    @Test
    public void theFormAsksForADestinationPickedFromTheListAndEveryChildsAgeAndKeepsCheckOutInRange() {
        MainActivity a = openSearch();
        search(a);
        // An empty destination is the first thing refused.
        assertEquals("Please select your destination.", answer(DialogInterface.BUTTON_POSITIVE));
        destination(a, "Dubai", false); // typed, not picked
        search(a);
        assertEquals("Please select your destination.", answer(DialogInterface.BUTTON_POSITIVE));
        assertTrue(screen(a) instanceof HotelSearchFragment);

        // Check-out lies 1 to 28 nights after check-in.
        Calendar in = checkIn();
        pickDate(a, R.id.frame_checkin, in);
        a.findViewById(R.id.frame_checkout).performClick();
        frames();
        // The check-out picker's limits are turned back into dates: its minimum is 1 day and its
        // maximum 28 days after check-in.
        DatePicker picker = ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker();
        SimpleDateFormat day = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        assertEquals(format("dd/MM/yyyy", in, 1) + " " + format("dd/MM/yyyy", in, 28),
                day.format(new Date(picker.getMinDate())) + " " + day.format(new Date(picker.getMaxDate())));
        // Dismissed without a choice, so the check-out date set from check-in stays.
        ShadowDialog.getLatestDialog().dismiss();

        destination(a, "Thai", true);
        assertEquals("Bangkok, Thailand", text(a, R.id.sp_destination));
        select(a.findViewById(R.id.fragmentParentView), R.id.sp_room, 1);
        // Room 2 gets two children, but only the first child's age is set, so the message names
        // child 2.
        select(room(a, 1), R.id.spChild, 2);
        select(((RecyclerView) room(a, 1).findViewById(R.id.recyclerAge)).getChildAt(0), R.id.spAge, 4);
        search(a);
        // An unset child age stops the search on the form.
        assertEquals("please select room 2 child 2 age", answer(DialogInterface.BUTTON_POSITIVE));
        assertTrue(screen(a) instanceof HotelSearchFragment);
    }

    @Test
    public void aCityWithoutHotelsOffersANewSearch() {
        MainActivity a = openSearch();
        destination(a, "Lond", true);
        search(a);
        // This city yields no hotels, and the dialog's button is the new search.
        assertEquals("No hotels were found for your search. Please try a new search.", answer(DialogInterface.BUTTON_POSITIVE));
        assertTrue(screen(a) instanceof HotelSearchFragment);
        assertEquals("", text(a, R.id.sp_destination)); // New Search clears the form
        // Because the form was cleared, searching again fails on the empty destination.
        search(a);
        assertEquals("Please select your destination.", answer(DialogInterface.BUTTON_POSITIVE));
    }
}
