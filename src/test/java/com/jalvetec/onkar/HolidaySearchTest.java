/*
 * Drives the holiday flow of the main activity under Robolectric, from the destination form to the
 * result list, a package's detail tabs and the request tab. Each test starts from form or a fresh
 * launch. It then goes through search, which waits for the result list to fill after the click,
 * and reads the screen back as text. hotels gives the laid-out rows as name and per-person price,
 * and texts gives every visible string under the fragment container. open needs search to have run
 * first, since it finds its row in the result list. check is only for the form, as it expects the
 * form to stay after its dialog.
 */
package com.jalvetec.onkar;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.onkar.module.flight.Adapter.HolidayCalendarAdapter;
import com.jalvetec.onkar.module.flight.Fragments.HolidaySearchErrorFragment;
import com.jalvetec.onkar.module.flight.Fragments.HolidaySearchFragment;
import com.jalvetec.onkar.module.flight.Fragments.HolidaySearchItemDetailFragment;
import com.jalvetec.onkar.module.flight.Fragments.HolidaySearchResultFragment;
import com.jalvetec.onkar.module.flight.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import static com.jalvetec.onkar.AppHarness.menu;
import static com.jalvetec.onkar.AppHarness.screen;
import static com.jalvetec.onkar.AppHarness.select;
import static com.jalvetec.onkar.AppHarness.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Holiday search, results, a package's detail with its tabs, change of flight, room change. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen: the list shows its rows whole
public class HolidaySearchTest {

    /**
     * Runs AppHarness.settle after every test, whether the test passed or failed.
     */
    @After
    public void settle() {
        AppHarness.settle();
    }

    /**
     * Launches the app, opens the holiday form from the menu and picks the destination country by
     * its shown text. Callers may then change the city or press search; every other helper reads
     * the returned activity.
     */
    private static MainActivity form(String country) {
        MainActivity a = AppHarness.launch();
        menu(a, R.id.holiday_menu_text);
        assertTrue(screen(a) instanceof HolidaySearchFragment);
        select(a, R.id.destinationcountry_Spinner, country);
        return a;
    }

    /**
     * Collects the visible strings under the fragment container, so asserts see whichever fragment
     * is showing, detail tabs included.
     */
    private static List<String> texts(MainActivity a) {
        return AppHarness.visibleTexts(a.findViewById(R.id.fragmentParentView));
    }

    /**
     * Reads only the rows the RecyclerView has laid out as children, each as name, a space and the
     * per-person price, e.g. "Desert Inn £712 pp". The page-size checks (15, then 2) therefore
     * count laid-out rows, which is why the class sets a tall screen.
     */
    private static List<String> hotels(MainActivity a) {
        RecyclerView rv = a.findViewById(R.id.holidaysearch_result_view);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++)
            out.add(((TextView) rv.getChildAt(i).findViewById(R.id.hotel_name_text)).getText() + " "
                    + ((TextView) rv.getChildAt(i).findViewById(R.id.hotel_perpersoneprice_text)).getText());
        return out;
    }

    /**
     * Presses search and waits until the result screen shows with at least one row laid out, since
     * the rows appear after the click returns.
     */
    private static void search(MainActivity a) {
        a.findViewById(R.id.search_holiday_button).performClick();
        assertTrue(AppHarness.waitFor(() -> screen(a) instanceof HolidaySearchResultFragment
                && ((RecyclerView) a.findViewById(R.id.holidaysearch_result_view)).getChildCount() > 0));
    }

    /** Selects the listed package and waits for its detail with the summary's transfer. */
    private static void open(MainActivity a, String hotel) {
        RecyclerView rv = a.findViewById(R.id.holidaysearch_result_view);
        ScrollView scroll = a.findViewById(R.id.holiday_search_scroll);
        // Any row whose name text equals the asked name is scrolled up and tapped; the later wait
        // fails if none matched.
        for (int i = 0; i < rv.getChildCount(); i++)
            if (((TextView) rv.getChildAt(i).findViewById(R.id.hotel_name_text)).getText().toString().equals(hotel)) {
                assertEquals(rv.getWidth(), rv.getChildAt(i).getWidth()); // the row is as wide as the list
                // Both positions are in window coordinates, so their difference in y is how far
                // the row sits below the scroll view's top, and scrolling by it brings the row to
                // the top.
                int[] list = new int[2], row = new int[2];
                scroll.getLocationInWindow(list);
                rv.getChildAt(i).getLocationInWindow(row);
                scroll.scrollBy(0, row[1] - list[1]); // the row scrolled to the top, as a user would
                AppHarness.tap(a, rv.getChildAt(i).findViewById(R.id.hotel_select_text)); // the row as laid out at the screen's width
            }
        // The detail counts as ready only once its name is the asked one and the transfer text is
        // filled, not merely when the fragment is on screen.
        assertTrue(AppHarness.waitFor(() -> screen(a) instanceof HolidaySearchItemDetailFragment
                && text(a, R.id.hotelnamedetail_text).equals(hotel) && !text(a, R.id.vehicle_mode_text).isEmpty()
                && !ShadowAlertDialog.getLatestAlertDialog().isShowing())); // the services' progress dialogs are gone
    }

    /** Presses search on the form; returns the message of the check's dialog (dismissed with Ok). */
    private static String check(MainActivity a) {
        // The form's checks answer within the click, so one idle is enough here, unlike search,
        // which waits for results.
        a.findViewById(R.id.search_holiday_button).performClick();
        AppHarness.idle();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        // Dismissing with Ok must leave the form on screen; the message is read from the shadow of
        // the dialog after dismissal.
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHarness.idle();
        assertTrue(screen(a) instanceof HolidaySearchFragment);
        return shadowOf(d).getMessage().toString();
    }

    @Test
    public void aCitySearchListsItsPackagesSortedAndOpensOneWithSummaryFacilitiesAndPhotos() throws Exception {
        MainActivity a = form("Dubai");
        // Picking the country also selects its city, here Dubai, so no city needs choosing before
        // search.
        assertEquals("Dubai", ((Spinner) a.findViewById(R.id.destinationcity_Spinner)).getSelectedItem().toString());
        // departure from the date dialog, which opens on the default date's month: the 15th of the month after, 7 nights
        Calendar day = Calendar.getInstance();
        // Moves the form's default departure to the 15th of the next month; e.g. a default of
        // 20/05 becomes 15/06, and the 15th exists in every month.
        day.setTime(new SimpleDateFormat("dd/MM/yyyy", Locale.US).parse(text(a, R.id.departdate_holiday)));
        day.set(Calendar.DAY_OF_MONTH, 15);
        day.add(Calendar.MONTH, 1);
        a.findViewById(R.id.departdate_holiday).performClick();
        Dialog cal = ShadowDialog.getLatestDialog();
        // One press of next moves the dialog from the default date's month to the target month.
        cal.findViewById(R.id.holidaynext).performClick();
        GridView grid = cal.findViewById(R.id.holidaygridview);
        // dayString is the adapter's static list of the grid's dates as yyyy-MM-dd for the month
        // on show, so the target date's index is the grid position to click.
        int pos = HolidayCalendarAdapter.dayString.indexOf(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime()));
        grid.performItemClick(grid.getAdapter().getView(pos, null, grid), pos, 0);
        // Picking a day closes the dialog and writes the date back in the form's dd/MM/yyyy
        // format.
        assertFalse(cal.isShowing());
        assertEquals(new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(day.getTime()), text(a, R.id.departdate_holiday));

        search(a);
        SimpleDateFormat shown = new SimpleDateFormat("EEE dd MMM yyyy", Locale.US);
        String out = shown.format(day.getTime());
        // Return is the departure plus the 7 nights, so a departure on the 15th returns on the
        // 22nd.
        day.add(Calendar.DATE, 7);
        assertEquals("London Heathrow(LHR) to Dubai(DXB),", text(a, R.id.travling_location_text));
        assertEquals("Travelling: " + out + " to " + shown.format(day.getTime()), text(a, R.id.travling_datetime_text));
        assertEquals("People: 2 Adult(s) staying in 1 room", text(a, R.id.passager_detail_text));
        assertEquals("Nights: 7", text(a, R.id.travling_night_text));
        // sponsored first; per person: (7 nights' room + Emirates for 2) with the hotel's markup, / 2
        assertEquals(List.of("Palm Beach Resort \u00a3853 pp", "Desert Inn \u00a3712 pp"), hotels(a));
        // Sorting by price puts the cheaper package first, replacing the sponsored-first order.
        select(a, R.id.sortresult_Spinner, "Price");
        assertEquals(List.of("Desert Inn \u00a3712 pp", "Palm Beach Resort \u00a3853 pp"), hotels(a));

        open(a, "Palm Beach Resort");
        // The detail's price is the same per-person figure as the list row, £853.
        assertEquals("7 Nights - BB", text(a, R.id.hoteldurationdetail_text));
        assertEquals("\u00a3853", text(a, R.id.hotelpricedetail_text));
        List<String> summary = texts(a);
        // the Double's included BB is dearer than its RO, and the row still shows the included option
        assertTrue(summary.toString(), summary.containsAll(List.of("EK-EK2", "London Heathrow to Dubai 14:30 - 00:30", "EK-EK1",
                "Dubai to London Heathrow 08:00 - 12:40", "Emirates", "DOUBLE", "BB (Included)", "SUITE", "BB (Extra \u00a3462)",
                "Private Car", "Private car from Dubai International Airport", "\u00a345")));

        // The facilities tab puts the hotel's description and its grouped facilities into one text
        // view.
        a.findViewById(R.id.facility_button).performClick();
        AppHarness.idle();
        String facilities = text(a, R.id.hotel_facility_text);
        assertTrue(a.findViewById(R.id.hotel_facility_text).isShown());
        assertTrue(facilities, facilities.contains("Beachfront resort with a private beach and three pools.")
                && facilities.contains("General") && facilities.contains("Free WiFi") && facilities.contains("Pool bar"));

        a.findViewById(R.id.photos_button).performClick();
        AppHarness.idle();
        GridView photos = a.findViewById(R.id.gridView);
        assertTrue(photos.isShown());
        assertEquals(2, photos.getAdapter().getCount());
        // Clicking the second photo opens the viewer at 2 of 2. With only two photos, the right
        // arrow then wraps round to 1 of 2.
        photos.performItemClick(photos.getAdapter().getView(1, null, photos), 1, 0);
        Dialog photo = ShadowDialog.getLatestDialog();
        assertTrue(photo.isShowing());
        assertEquals("Images 2/2", ((TextView) photo.findViewById(R.id.image_counter)).getText().toString());
        AppHarness.tap(photo, photo.findViewById(R.id.right_arrow_layout)); // the dialog laid out, then a touch
        assertEquals("Images 1/2", ((TextView) photo.findViewById(R.id.image_counter)).getText().toString());
        photo.findViewById(R.id.photo_close_image).performClick();
        assertFalse(photo.isShowing());
    }

    @Test
    public void aMonthOf31DaysFromAThursdayFillsFiveWeeks() {
        MainActivity a = AppHarness.launch();
        // October 2026 starts on a Thursday: four September days and the 31 October days make five weeks
        HolidayCalendarAdapter october = new HolidayCalendarAdapter(a, new GregorianCalendar(2026, Calendar.OCTOBER, 1), "", "2026-10-01", "");
        // The four leading cells come from the previous month, so the 31st lands at index 4 + 31 -
        // 1 = 34, the last of 35 cells.
        assertEquals(35, october.getCount());
        assertEquals("2026-10-31", HolidayCalendarAdapter.dayString.get(34));
    }

    @Test
    public void moreThan15PackagesArePagedAndASortOrdersThemAcrossThePages() {
        // Bangkok has 17 packages, so page 1 shows 15 and page 2 the other 2. The page links
        // switch between "Next >" and "< Previous".
        MainActivity a = form("Thailand");
        select(a, R.id.destinationcity_Spinner, "Bangkok");
        search(a);
        LinearLayout pages = a.findViewById(R.id.pagelist_layout);
        assertEquals(15, hotels(a).size());
        assertEquals(List.of("1", "2", "Next >"), AppHarness.visibleTexts(pages));
        a.findViewById(R.id.next_page_layout).performClick();
        assertTrue(AppHarness.waitFor(() -> hotels(a).size() == 2));
        assertEquals(List.of("Moon River Hotel \u00a3850 pp", "Orchid Tower \u00a3985 pp"), hotels(a)); // the rest, by price
        assertEquals(List.of("< Previous", "1", "2"), AppHarness.visibleTexts(pages));

        select(a, R.id.sortresult_Spinner, "Price"); // back to page 1
        assertTrue(AppHarness.waitFor(() -> hotels(a).size() == 15));
        assertEquals(List.of("1", "2", "Next >"), AppHarness.visibleTexts(pages));
        // Joining page 1 and page 2 after the price sort gives all 17 in one ascending order, so
        // the sort covers the whole result and not only the page on screen.
        List<String> all = hotels(a);
        ((LinearLayout) a.findViewById(R.id.pageno_layout)).getChildAt(1).performClick(); // page number 2
        assertTrue(AppHarness.waitFor(() -> hotels(a).size() == 2));
        all.addAll(hotels(a));
        assertEquals(List.of("Khao San Inn \u00a3658 pp", "Ekkamai House \u00a3677 pp", "Chinatown Lodge \u00a3685 pp",
                "Banyan Court \u00a3708 pp", "Pratunam Plaza \u00a3728 pp", "Silom City Hotel \u00a3748 pp", "Nonsi Residence \u00a3754 pp",
                "Ratchada Suites \u00a3792 pp", "Golden Mount Hotel \u00a3812 pp", "Thonglor Loft \u00a3823 pp", "Asok Suites \u00a3831 pp",
                "Moon River Hotel \u00a3850 pp", "Dusit Park Hotel \u00a3905 pp", "Riverside Palace \u00a3908 pp", "Orchid Tower \u00a3985 pp",
                "Lumpini Park Hotel \u00a31042 pp", "Wat Arun View \u00a31062 pp"), all);
        // Going back shows the same first 15 in the same order, so the sort holds across page
        // changes.
        a.findViewById(R.id.previous_page_layout).performClick();
        assertTrue(AppHarness.waitFor(() -> hotels(a).size() == 15));
        assertEquals(all.subList(0, 15), hotels(a));
    }

    @Test
    public void theFormChecksCountryCityChildAgesAndPassengersAndCountsYoungChildrenAsInfants() {
        MainActivity a = form("Select Country");
        // Country comes first: the placeholder and the separator line are both refused as no
        // country.
        assertEquals("Please select the Country", check(a));
        select(a, R.id.destinationcountry_Spinner, "====================");
        assertEquals("Please select the Country", check(a));
        select(a, R.id.destinationcountry_Spinner, "Thailand");
        // Once a country is picked but no city, the city check fails next.
        assertEquals("Please select the City", check(a));
        select(a, R.id.destinationcity_Spinner, "Bangkok");

        // Three rooms with every adult spinner at position 3 exceed the limit of nine passengers;
        // one room at adult position 1 passes.
        select(a, R.id.rooms_Spinner, "3");
        ((Spinner) a.findViewById(R.id.adult1_Spinner)).setSelection(3);
        ((Spinner) a.findViewById(R.id.adult2_Spinner)).setSelection(3);
        ((Spinner) a.findViewById(R.id.adult3_Spinner)).setSelection(3);
        assertEquals("Passengers count should be less than or equal to 9", check(a));
        select(a, R.id.rooms_Spinner, "1");
        ((Spinner) a.findViewById(R.id.adult1_Spinner)).setSelection(1);

        // A child count of 1 shows its age spinner, and search is refused until an age is chosen.
        select(a, R.id.child1_Spinner, "1");
        assertTrue(a.findViewById(R.id.holiday_age1_layout).isShown());
        assertEquals("Please select room 1, child 1 age", check(a));
        // A child aged 1 is counted as an infant in the result header, not as a child.
        select(a, R.id.age1_Spinner, "1");
        search(a);
        // Search stores the country name in the "JalveTec" preferences under
        // h_destinationcountryname.
        assertEquals("Thailand", a.getSharedPreferences("JalveTec", 0).getString("h_destinationcountryname", ""));
        assertEquals("People: 2 Adult(s) 1 Infant(s) staying in 1 room", text(a, R.id.passager_detail_text));
        assertEquals("London Heathrow(LHR) to Bangkok(BKK),", text(a, R.id.travling_location_text));
    }

    @Test
    public void aCityWithoutPackagesShowsTheErrorScreen() {
        MainActivity a = form("Maldives");
        assertEquals("Male", ((Spinner) a.findViewById(R.id.destinationcity_Spinner)).getSelectedItem().toString());
        // Maldives' city Male has no packages, so search ends on the error fragment instead of the
        // result list.
        a.findViewById(R.id.search_holiday_button).performClick();
        assertTrue(AppHarness.waitFor(() -> screen(a) instanceof HolidaySearchErrorFragment));
        assertTrue(texts(a).contains("Sorry, no holiday packages were found for your search. Please change your search and try again."));
    }

    @Test
    public void anotherFlightRepricesThePackage() {
        MainActivity a = form("Dubai");
        search(a);
        open(a, "Palm Beach Resort");
        Spinner flights = a.findViewById(R.id.alternative_FlightSpinner);
        // The alternative spinner lists the package's own flight first, and other flights with
        // their extra cost.
        assertEquals("Emirates", flights.getItemAtPosition(0).toString());
        assertEquals("British Airways (Extra \u00a333)", flights.getItemAtPosition(1).toString());
        flights.setSelection(1, false); // as a user's pick: one selection event (Robolectric's setSelection(int) adds a second)
        assertTrue(AppHarness.waitFor(() -> texts(a).contains("BA-BA107")));
        // Changing the flight records "yes" under change_flight in the preferences.
        assertEquals("yes", a.getSharedPreferences("JalveTec", 0).getString("change_flight", ""));
        // (7 nights' room + British Airways for 2, taxes included) with the markup, / 2
        assertEquals("\u00a3891", text(a, R.id.hotelpricedetail_text));
        assertTrue(texts(a).containsAll(List.of("London Heathrow to Dubai 09:40 - 19:30", "BA-BA106", "British Airways", "BB (Included)")));
        assertFalse(texts(a).contains("EK-EK2"));
        // The request tab shows the total for both travellers: 2 × £891 = £1782.0.
        a.findViewById(R.id.request_button).performClick();
        AppHarness.idle();
        assertEquals("Package Price: \u00a3 1782.0", text(a, R.id.hr_package_price_text));
    }

    @Test
    public void anotherRoomRepricesThePackageAndTheRequest() {
        MainActivity a = form("Dubai");
        search(a);
        open(a, "Desert Inn"); // an Expedia package: rooms from the hotel's detail
        assertEquals("\u00a3712", text(a, R.id.hotelpricedetail_text));
        LinearLayout rooms = a.findViewById(R.id.associative_hotellayout);
        // Each hotel room is a row with its own board spinner. The included room's option reads
        // "Included" and the other shows the difference.
        assertEquals(2, rooms.getChildCount());
        assertEquals("STANDARD", ((TextView) rooms.getChildAt(0).findViewById(R.id.room_type_text)).getText().toString());
        assertEquals("RO (Included)", ((Spinner) rooms.getChildAt(0).findViewById(R.id.available_RoomsSpinner)).getSelectedItem().toString());
        View deluxe = rooms.getChildAt(1);
        assertEquals("DELUXE KING", ((TextView) deluxe.findViewById(R.id.room_type_text)).getText().toString());
        assertEquals("BB (Extra \u00a3138)", ((Spinner) deluxe.findViewById(R.id.available_RoomsSpinner)).getSelectedItem().toString());

        // Choosing the Deluxe King row makes it the included room. The price moves to £849, and
        // the standard row's option becomes a saving of the same £138.
        deluxe.findViewById(R.id.priceradio_button).performClick();
        AppHarness.idle();
        assertEquals("\u00a3849", text(a, R.id.hotelpricedetail_text));
        assertEquals("7 Nights - BB", text(a, R.id.hoteldurationdetail_text));
        assertEquals("RO (Save \u00a3138)", ((Spinner) rooms.getChildAt(0).findViewById(R.id.available_RoomsSpinner)).getSelectedItem().toString());
        assertEquals("BB (Included)", ((Spinner) deluxe.findViewById(R.id.available_RoomsSpinner)).getSelectedItem().toString());
        a.findViewById(R.id.request_button).performClick();
        // Half of 1696.8 is 848.4, while the detail shows £849 per person, so the request tab
        // carries the unrounded total rather than twice the shown price.
        AppHarness.idle();
        // the request tab gets the new package total: (Deluxe King BB for 7 nights + Emirates for 2) with the markup
        assertEquals("Package Price: \u00a3 1696.8", text(a, R.id.hr_package_price_text));
    }
}
