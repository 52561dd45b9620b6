/*
 * Robolectric tests that drive the flight module through MainActivity with the AppHarness helpers.
 * A test launches the app and waits until the airport list is in preferences. It picks airports by
 * typing, sets dates, trip type and passengers, then searches and waits for the results screen's
 * tasks to fill it. Assertions compare the visible texts, such as carrier rows, "fr £" fares and
 * detail lines, with what the server started by AppHarness.launch returns for each route. The
 * helpers here open the filter dialog with a group expanded and press its buttons, and settle runs
 * after every test.
 */
package com.jalvetec.onkar;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.onkar.module.flight.Adapter.CalendarAdapter;
import com.jalvetec.onkar.module.flight.Adapter.ReturnCalendarAdapter;
import com.jalvetec.onkar.module.flight.Fragments.FlightSearchFragment;
import com.jalvetec.onkar.module.flight.Fragments.FlightSearchResultDetailFragment;
import com.jalvetec.onkar.module.flight.Fragments.FlightSearchResultFragment;
import com.jalvetec.onkar.module.flight.Fragments.FlightViewMoreFragment;
import com.jalvetec.onkar.module.flight.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import static com.jalvetec.onkar.AppHarness.menu;
import static com.jalvetec.onkar.AppHarness.screen;
import static com.jalvetec.onkar.AppHarness.pickAirport;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Flight search, results, filter, re-search by cabin, alternative fares, itinerary detail. */
@RunWith(RobolectricTestRunner.class)
public class FlightSearchTest {

    /**
     * Drains what a test's background work still posts, so none of it lands in the next test.
     */
    @After
    public void settle() {
        AppHarness.settle();
    }

    /**
     * The picker parses the airport list from preferences, so the list must be there before the
     * search opens. waitFor gives up after 20 s.
     */
    private static MainActivity openSearch() {
        MainActivity a = AppHarness.launch();
        assertTrue(AppHarness.waitFor(() -> !a.getSharedPreferences("JalveTec", 0).getString("airportList", "").isEmpty()));
        menu(a, R.id.flight_menu_text);
        assertTrue(screen(a) instanceof FlightSearchFragment);
        return a;
    }

    /** Lays a view out at a fixed size so its lists create their rows. */
    private static View laid(View v, int height) {
        // Rows of list views are only created once the view has a size, so a fixed width of 1080
        // and a given height are forced.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, height);
        return v;
    }

    /** Picks a day in the departure (or return) calendar, paging forward to its month. */
    private static void day(MainActivity a, boolean isReturn, LocalDate date) {
        // The date must lie within the allowed year, because next stops paging at the limit and
        // the loop would never find the day.
        a.findViewById(isReturn ? R.id.return_date_layout : R.id.depart_date_layout).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // The fragment reads the pressed day by grid position from this same list, so indexOf
        // gives the cell to click.
        List<String> days = isReturn ? ReturnCalendarAdapter.dayString : CalendarAdapter.dayString;
        while (!days.contains(date.toString())) d.findViewById(R.id.fs_cal_next).performClick();
        ((GridView) d.findViewById(R.id.fs_cal_grid)).performItemClick(null, days.indexOf(date.toString()), 0);
    }

    /**
     * Adults start at 1, so their position is one less; children and infants start at 0. pax(a, 2,
     * 1, 0) selects positions 1, 1 and 0.
     */
    private static void pax(MainActivity a, int adults, int children, int infants) {
        ((Spinner) a.findViewById(R.id.adult_spinner)).setSelection(adults - 1);
        ((Spinner) a.findViewById(R.id.child_spinner)).setSelection(children);
        ((Spinner) a.findViewById(R.id.infant_spinner)).setSelection(infants);
    }

    /** Searches and waits for the results screen to fill its list (its own task), or to show the no-result layout. */
    private static void search(MainActivity a) {
        // Done once the results screen shows either the no-result layout or a list with an
        // adapter.
        a.findViewById(R.id.search_flight_button).performClick();
        assertTrue(AppHarness.waitFor(() -> screen(a) instanceof FlightSearchResultFragment
                && (a.findViewById(R.id.no_record_layout).getVisibility() == View.VISIBLE
                || ((RecyclerView) a.findViewById(R.id.flightsearch_result_view)).getAdapter() != null)));
    }

    /** Taps a row and waits for the itinerary detail to be filled by its task. */
    private static List<String> detail(MainActivity a, View row) {
        // The detail is complete once some visible text starts with "£ ", the price line.
        row.performClick();
        assertTrue(AppHarness.waitFor(() -> screen(a) instanceof FlightSearchResultDetailFragment
                && AppHarness.visibleTexts(a.findViewById(R.id.fragmentParentView)).stream().anyMatch(t -> t.startsWith("£ "))));
        return AppHarness.visibleTexts(a.findViewById(R.id.fragmentParentView));
    }

    /** The texts of the result rows as the list shows them. */
    private static List<String> results(MainActivity a) {
        AppHarness.idle();
        // Lays the list out 6000 tall so every result row is created before its texts are read.
        return AppHarness.visibleTexts(laid(a.findViewById(R.id.flightsearch_result_view), 6000));
    }

    private static List<String> fares(List<String> texts) {
        // Keeps only fare texts, in list order, so cheapest-first order can be checked.
        return texts.stream().filter(t -> t.startsWith("fr ")).collect(Collectors.toList());
    }

    private static String alert() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // null when no alert is showing. Dismissing it keeps the next call from reading the same
        // alert again.
        String msg = d == null || !d.isShowing() ? null : shadowOf(d).getMessage().toString();
        if (d != null) d.dismiss();
        return msg;
    }

    /** Opens the filter with one group expanded. */
    private static Dialog filter(MainActivity a, int group) {
        // Group indexes as these tests use them: 0 holds the airlines, 4 the stops and 5 the cabin
        // classes.
        a.findViewById(R.id.filter_text).performClick();
        Dialog f = ShadowDialog.getLatestDialog();
        ExpandableListView groups = f.findViewById(R.id.expandable_list);
        groups.expandGroup(group);
        groups.setSelectedGroup(group);
        laid(f.getWindow().getDecorView(), 3000);
        return f;
    }

    /** Presses one of the filter's buttons and lets its slide-out end. */
    private static void press(Dialog f, int button) {
        f.findViewById(button).performClick();
        // The filter closes after a slide-out; 2 s of looper time lets it finish.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(f.isShowing());
    }

    /**
     * Return trip on the default dates (today +10 and +17) for 2 adults and 1 child.
     */
    private static MainActivity searchLondonDubai() {
        MainActivity a = openSearch();
        pickAirport(a, R.id.flightdepart_layout, "LHR");
        pickAirport(a, R.id.flightdest_layout, "Dubai");
        pax(a, 2, 1, 0);
        search(a);
        return a;
    }

    @Test
    public void resultsThatArriveWhileTheAppIsInTheBackgroundShowOnReturn() {
        // The search starts, then the activity is paused and stopped. Once the progress dialog is
        // gone, the task has finished with the app in the background; after restart and resume,
        // the results screen must be showing.
        MainActivity a = openSearch();
        pickAirport(a, R.id.flightdepart_layout, "LHR");
        pickAirport(a, R.id.flightdest_layout, "Dubai");
        a.findViewById(R.id.search_flight_button).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        AppHarness.controller.pause().stop();
        assertTrue(AppHarness.waitFor(() -> !progress.isShowing()));
        AppHarness.controller.restart().resume();
        AppHarness.idle();
        assertTrue(screen(a) instanceof FlightSearchResultFragment);
    }

    @Test
    public void aReturnSearchListsTheStandInsFaresAndOpensTheItinerary() {
        MainActivity a = searchLondonDubai();
        // Matches the form's default dates. String.format with %td %tb %tY gives the same "dd MMM
        // yyyy" text the form shows.
        LocalDate out = LocalDate.now().plusDays(10);
        List<String> header = AppHarness.visibleTexts(a.findViewById(R.id.fragmentParentView));
        assertEquals("London Heathrow, United Kingdom(LHR) To Dubai International, United Arab Emirates(DXB)", header.get(0));
        assertEquals(Arrays.asList(String.format("%1$td %1$tb %1$tY", out), String.format("%1$td %1$tb %1$tY", out.plusDays(7)), "2 Adult, 1 Child"),
                header.subList(1, 4));
        // One row per carrier, cheapest first; 2 adults + 1 child, both legs of each carrier's cheapest pair.
        List<String> rows = results(a);
        // The first row's 13 texts are the outbound leg's six, the return leg's six, and the fare
        // for all three passengers.
        assertEquals(Arrays.asList("Turkish Airlines (TK)", "11:00 LHR", "01:40 DXB", "11hrs 40min", "1 Stop", "Baggage: 30K",
                "Turkish Airlines (TK)", "03:10 DXB", "11:20 LHR", "12hrs 10min", "1 Stop", "Baggage: 30K", "fr £1700"), rows.subList(0, 13));
        assertEquals(Arrays.asList("Emirates (EK)", "14:30 LHR", "00:30 DXB"), rows.subList(13, 16));
        assertTrue(rows.containsAll(Arrays.asList("fr £2175", "4 More Alternative Flights", "British Airways (BA)", "fr £2320")));

        RecyclerView list = a.findViewById(R.id.flightsearch_result_view);
        // The first row is the Turkish Airlines one, so its detail shows the Istanbul change and
        // £1700.
        List<String> detail = detail(a, list.getChildAt(0).findViewById(R.id.main_searchitem_layout));
        assertEquals("London Heathrow(LHR) To Dubai International(DXB)", detail.get(1));
        assertTrue(detail.containsAll(Arrays.asList("Depart Duration : 11hrs 40min", "Istanbul (IST)", "TK 1980", "TK 762",
                "Changeover Duration : 02h 35m", "Return Duration : 12hrs 10min", "TK 1971", "Airbus A330-300", "£ 1700.00")));
        assertTrue(detail.contains("Economy"));
    }

    @Test
    public void theSearchFormsChecksAndDates() {
        // With no airports, the departure check fails first; with only departure, the destination
        // check fails and no search starts.
        MainActivity a = openSearch();
        a.findViewById(R.id.search_flight_button).performClick();
        assertEquals("Please select Departure Airport", alert());
        pickAirport(a, R.id.flightdepart_layout, "LHR");
        a.findViewById(R.id.search_flight_button).performClick();
        assertEquals("Please select Destination Airport", alert());
        assertFalse(screen(a) instanceof FlightSearchResultFragment);
        pickAirport(a, R.id.flightdest_layout, "JFK");

        // A departure picked after the return date moves the return date with it; earlier days can't be picked.
        LocalDate later = LocalDate.now().plusDays(30), past = LocalDate.now().minusDays(1);
        a.findViewById(R.id.depart_date_layout).performClick();
        // Yesterday may not be in the grid when the month has just changed; it is then -1 and no
        // click is made. Either way the dialog must stay open.
        int yesterday = CalendarAdapter.dayString.indexOf(past.toString());
        if (yesterday >= 0) ((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.fs_cal_grid)).performItemClick(null, yesterday, 0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        day(a, false, later);
        String shown = String.format("%1$td %1$tb %1$tY", later);
        assertEquals(shown, ((TextView) a.findViewById(R.id.depart_date_text)).getText().toString());
        assertEquals(shown, ((TextView) a.findViewById(R.id.return_date_text)).getText().toString());
        // A return a day before the departure is rejected, so the dialog stays open.
        day(a, true, later.minusDays(1));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        // One way: no return date, one leg each, the stand-in's one-way fares.
        a.findViewById(R.id.oneway_trip_text).performClick();
        // One way hides the return date with INVISIBLE; the results screen then hides its own
        // return date.
        assertEquals(View.INVISIBLE, a.findViewById(R.id.return_date_layout).getVisibility());
        pax(a, 1, 0, 0);
        search(a);
        assertEquals(View.GONE, a.findViewById(R.id.return_flight_date).getVisibility());
        List<String> rows = results(a);
        // One-way rows have one leg each: six leg texts and a fare per carrier.
        assertEquals(Arrays.asList("Virgin Atlantic (VS)", "11:40 LHR", "14:45 JFK", "08hrs 05min", "0 Stop", "Baggage: 23K", "fr £425",
                "British Airways (BA)", "08:25 LHR", "11:25 JFK", "08hrs 00min", "0 Stop", "Baggage: 23K", "fr £440"), rows);
    }

    @Test
    public void anUnknownRouteFromHomesButtonShowsTheNoResultLayout() {
        MainActivity a = AppHarness.launch();
        assertTrue(AppHarness.waitFor(() -> !a.getSharedPreferences("JalveTec", 0).getString("airportList", "").isEmpty()));
        // Reaches the form through the home screen's button instead of the side menu.
        a.findViewById(R.id.flight_search_button).performClick();
        AppHarness.idle();
        assertTrue(screen(a) instanceof FlightSearchFragment);
        pickAirport(a, R.id.flightdepart_layout, "MAN");
        pickAirport(a, R.id.flightdest_layout, "DXB");
        search(a);
        assertEquals(View.VISIBLE, a.findViewById(R.id.no_record_layout).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.flightsearch_result_layout).getVisibility());
        // New search goes back to the form, which still shows MAN because the picks are kept in
        // static fields.
        a.findViewById(R.id.new_search_text).performClick();
        AppHarness.idle();
        assertTrue(screen(a) instanceof FlightSearchFragment);
        assertEquals("MAN", ((TextView) a.findViewById(R.id.depart_airport_text)).getText().toString());
    }

    @Test
    public void theFilterNarrowsByStopsAndAirlinesAndResets() {
        MainActivity a = searchLondonDubai();
        Dialog f = filter(a, 4);
        // After this click and Apply, only the 1-stop carrier is left.
        f.findViewById(R.id.non_stop_check).performClick();
        press(f, R.id.apply_button_text);
        List<String> rows = results(a);
        assertTrue(rows.contains("Turkish Airlines (TK)"));
        assertFalse(rows.contains("Emirates (EK)") || rows.contains("British Airways (BA)"));

        f = filter(a, 4);
        // All stops brings every row back, then the airlines group is opened and laid out so its
        // rows exist.
        f.findViewById(R.id.all_stops_text).performClick();
        laid(f.getWindow().getDecorView(), 3000);
        ((ExpandableListView) f.findViewById(R.id.expandable_list)).expandGroup(0);
        RecyclerView airlines = laid(f.getWindow().getDecorView(), 3000).findViewById(R.id.filter_flights_view);
        // None clears every airline, so ticking Emirates alone leaves only its row.
        f.findViewById(R.id.none_airline_text).performClick();
        laid(airlines, 1000);
        for (int i = 0; i < airlines.getChildCount(); i++) {
            View row = airlines.getChildAt(i);
            if (AppHarness.visibleTexts(row).contains("Emirates")) row.findViewById(R.id.airline_check_image).performClick();
        }
        press(f, R.id.apply_button_text);
        rows = results(a);
        assertTrue(rows.contains("Emirates (EK)"));
        assertFalse(rows.contains("Turkish Airlines (TK)") || rows.contains("British Airways (BA)"));

        // Reset brings back all three carriers' fares.
        press(filter(a, 4), R.id.reset_button_text);
        rows = results(a);
        assertEquals(Arrays.asList("fr £1700", "fr £2175", "fr £2320"), fares(rows));
    }

    @Test
    public void directFlightsOnlyAndANewSearchStartsWithFreshFilters() {
        MainActivity a = openSearch();
        pickAirport(a, R.id.flightdepart_layout, "LHR");
        pickAirport(a, R.id.flightdest_layout, "DXB");
        pax(a, 2, 1, 0);
        // Direct only drops the 1-stop Turkish fare, leaving £2175 and £2320.
        a.findViewById(R.id.direct_flight_layout).performClick();
        search(a);
        assertEquals(Arrays.asList("fr £2175", "fr £2320"), fares(results(a)));
        // Applying the unchanged filter must keep both rows.
        press(filter(a, 1), R.id.apply_button_text);
        assertEquals(Arrays.asList("fr £2175", "fr £2320"), fares(results(a)));
        // After going back and searching a new route, the filter must apply fresh ranges, because
        // SearchFlightMethod cleared the saved ones.
        a.onBackPressed();
        AppHarness.idle();
        pickAirport(a, R.id.flightdest_layout, "JFK");
        search(a);
        press(filter(a, 1), R.id.apply_button_text);
        assertEquals(Arrays.asList("fr £2405", "fr £2500"), fares(results(a)));
    }

    @Test
    public void aCabinChangeSearchesAgain() {
        MainActivity a = searchLondonDubai();
        SharedPreferences sp = a.getSharedPreferences("JalveTec", 0);
        // Ticking Business closes the filter at once and searches again, with api_Cabin saved as
        // "C".
        Dialog f = filter(a, 5);
        f.findViewById(R.id.business_filter_check).performClick();
        assertFalse(f.isShowing());
        assertTrue(AppHarness.waitFor(() -> results(a).contains("fr £4549")));
        assertEquals(Arrays.asList("fr £4549", "fr £5871", "fr £6203"), fares(results(a)));
        assertEquals("C", sp.getString("api_Cabin", ""));
        assertTrue(detail(a, ((RecyclerView) a.findViewById(R.id.flightsearch_result_view)).getChildAt(0).findViewById(R.id.main_searchitem_layout))
                .containsAll(Arrays.asList("Business", "£ 4549.00")));
    }

    @Test
    public void aCabinChangeOnARouteWithOneItinerary() {
        MainActivity a = openSearch();
        pickAirport(a, R.id.flightdepart_layout, "LHR");
        pickAirport(a, R.id.flightdest_layout, "BOM");
        a.findViewById(R.id.oneway_trip_text).performClick();
        // The first Sunday after today is the departure day.
        LocalDate sunday = LocalDate.now().plusDays(1);
        while (sunday.getDayOfWeek() != DayOfWeek.SUNDAY) sunday = sunday.plusDays(1);
        day(a, false, sunday); // British Airways flies on Mondays, Wednesdays and Fridays only
        search(a);
        // This route has a single itinerary, £400. Applying the stops filter and then changing to
        // Business must still give one row, £1038, not the no-result layout.
        assertEquals(Arrays.asList("fr £400"), fares(results(a)));
        press(filter(a, 4), R.id.apply_button_text);
        assertEquals(Arrays.asList("fr £400"), fares(results(a)));
        filter(a, 5).findViewById(R.id.business_filter_check).performClick();
        assertTrue(AppHarness.waitFor(() -> results(a).contains("fr £1038")));
        assertEquals(View.GONE, a.findViewById(R.id.no_record_layout).getVisibility());
        List<String> detail = detail(a, ((RecyclerView) a.findViewById(R.id.flightsearch_result_view)).getChildAt(0).findViewById(R.id.main_searchitem_layout));
        assertTrue(detail.containsAll(Arrays.asList("AI 130", "Boeing 787-9", "Business", "£ 1038.00")));
        assertFalse(detail.stream().anyMatch(t -> t.startsWith("Return Duration")));
    }

    @Test
    public void alternativeFlightsOfACarrierAndTheirDetailOneWay() {
        // One-way LHR to DXB for 2 adults and 1 child. The second row is Emirates with two more
        // flights; its view-more screen lists both, cheapest first.
        MainActivity a = openSearch();
        pickAirport(a, R.id.flightdepart_layout, "LHR");
        pickAirport(a, R.id.flightdest_layout, "DXB");
        a.findViewById(R.id.oneway_trip_text).performClick();
        pax(a, 2, 1, 0);
        search(a);
        RecyclerView list = (RecyclerView) laid(a.findViewById(R.id.flightsearch_result_view), 6000);
        assertTrue(AppHarness.visibleTexts(list.getChildAt(1)).containsAll(Arrays.asList("Emirates (EK)", "fr £1110", "2 More Alternative Flights")));
        list.getChildAt(1).findViewById(R.id.view_more_text).performClick();
        assertTrue(AppHarness.waitFor(() -> screen(a) instanceof FlightViewMoreFragment
                && ((RecyclerView) a.findViewById(R.id.viewmorefare_view)).getAdapter() != null));
        RecyclerView more = (RecyclerView) laid(a.findViewById(R.id.viewmorefare_view), 6000);
        // Emirates' two daily flights, cheapest first.
        assertEquals(Arrays.asList("fr £1110", "fr £1190"), fares(AppHarness.visibleTexts(more)));
        // The second of the two is the £1190 flight, EK 6, with no return leg.
        List<String> detail = detail(a, more.getChildAt(1).findViewById(R.id.main_searchitem_layout1));
        assertTrue(detail.containsAll(Arrays.asList("Depart Duration : 06hrs 55min", "EK 6", "Airbus A380-800", "£ 1190.00")));
        assertFalse(detail.stream().anyMatch(t -> t.startsWith("Return Duration")));
    }
}
