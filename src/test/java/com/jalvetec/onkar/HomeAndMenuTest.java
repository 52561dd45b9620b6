/*
 * Checks the main activity's shell: the side menu's open, close and navigation states, and Back
 * handling. It also checks that the airport list fetched at start is stored in shared preferences
 * unchanged, and that the version check behaves correctly. Menu state is read from
 * booking_menu_text's enabled flag and from the visibility of menu_layout and mainframe_layout.
 * The version tests change the served version through the standin.latestVersion system property,
 * which is cleared in a finally block.
 */
package com.jalvetec.onkar;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;

import com.jalvetec.onkar.module.flight.Fragments.FlightSearchFragment;
import com.jalvetec.onkar.module.flight.Fragments.HomeFragment;
import com.jalvetec.onkar.module.flight.Fragments.MyBookingFragment;
import com.jalvetec.onkar.module.flight.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import standin.Flights;

import static com.jalvetec.onkar.AppHarness.menu;
import static com.jalvetec.onkar.AppHarness.screen;
import static com.jalvetec.onkar.AppHarness.tap;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Start, home, side menu, back; Home's airport download; the version check. */
@RunWith(RobolectricTestRunner.class)
public class HomeAndMenuTest {

    /**
     * Each test ends with AppHarness.settle.
     */
    @After
    public void settle() {
        AppHarness.settle();
    }

    /** Opens the side menu from the header and taps one of its entries. */
    @Test
    public void startShowsHomeAndTheMenuOpensClosesAndNavigates() {
        MainActivity a = AppHarness.launch();
        assertTrue(screen(a) instanceof HomeFragment);
        assertTrue(AppHarness.visibleTexts(a.findViewById(R.id.fragmentParentView)).containsAll(Arrays.asList("Flights", "Hotels", "Holidays")));
        // With the menu closed, no back arrow shows and the menu entries are disabled.
        assertEquals(View.GONE, a.findViewById(R.id.backbutton_image).getVisibility());
        assertFalse(a.findViewById(R.id.booking_menu_text).isEnabled());

        // Opening the menu enables its entries and shows the covering frame.
        a.findViewById(R.id.menu_image).performClick();
        assertTrue(a.findViewById(R.id.booking_menu_text).isEnabled());
        assertEquals(View.VISIBLE, a.findViewById(R.id.menu_layout).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.mainframe_layout).getVisibility());
        a.findViewById(R.id.mainframe_layout).performClick(); // a tap beside the menu closes it
        assertFalse(a.findViewById(R.id.booking_menu_text).isEnabled());
        assertEquals(View.GONE, a.findViewById(R.id.mainframe_layout).getVisibility());

        // Navigating through an entry closes the menu again and, away from Home, shows the back
        // arrow.
        menu(a, R.id.booking_menu_text);
        assertTrue(screen(a) instanceof MyBookingFragment);
        assertFalse(a.findViewById(R.id.booking_menu_text).isEnabled());
        assertEquals(View.VISIBLE, a.findViewById(R.id.backbutton_image).getVisibility());

        a.findViewById(R.id.menu_image).performClick();
        a.onBackPressed(); // Back first closes an open menu and stays on the screen
        AppHarness.idle();
        assertFalse(a.findViewById(R.id.booking_menu_text).isEnabled());
        assertTrue(screen(a) instanceof MyBookingFragment);

        // The header's back arrow returns to Home, and Back on Home then finishes the activity.
        a.findViewById(R.id.backbutton_image).performClick();
        AppHarness.idle();
        assertTrue(screen(a) instanceof HomeFragment);
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    /** Once the menu has opened and closed, the strip it covered answers a real touch again. */
    @Test
    public void afterTheMenuClosesHomesButtonsAnswerATouch() {
        MainActivity a = AppHarness.launch();
        // Uses tap rather than performClick, so the touch has to pass through whatever view lies
        // on top.
        tap(a, a.findViewById(R.id.menu_image));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the slide down ends
        tap(a, a.findViewById(R.id.home_menu_text));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the slide up ends
        tap(a, a.findViewById(R.id.flight_search_button));
        // Reaching the flight search proves the button under the menu's old strip received the
        // touch.
        assertTrue(screen(a) instanceof FlightSearchFragment);
    }

    @Test
    public void homeKeepsTheAirportListTheStandInServed() throws Exception {
        MainActivity a = AppHarness.launch();
        SharedPreferences sp = a.getSharedPreferences("JalveTec", Context.MODE_PRIVATE);
        // The download runs in the background, so the test waits until the airportList key is no
        // longer empty.
        assertTrue(AppHarness.waitFor(() -> !sp.getString("airportList", "").isEmpty()));
        String served;
        // Fetches the same URL again to get the served text and compares it whole with what was
        // stored.
        try (InputStream in = new URL("https://www.airport-data.example/airportinfo.xml").openStream()) {
            served = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertEquals(served, sp.getString("airportList", ""));
        assertTrue(served.contains("<AirportCode>DXB</AirportCode><AirportName>Dubai International</AirportName>"));
    }

    @Test
    public void updatePromptShowsWhenTheStandInsVersionDiffers() {
        // Set before launch, because the version check runs at start.
        System.setProperty("standin.latestVersion", "2.1.0");
        try {
            MainActivity a = AppHarness.launch();
            // The prompt appears only once the check completes, so the test waits for any alert.
            assertTrue(AppHarness.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
            AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(prompt.isShowing());
            assertEquals(a.getString(R.string.app_newversion_str), shadowOf(prompt).getMessage().toString());
            // The prompt cannot be cancelled, so it can only be answered with its button.
            assertFalse(shadowOf(prompt).isCancelable());
            prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            AppHarness.idle();
            // The positive button opens the address held in app_playstore_str.
            Intent store = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals(a.getString(R.string.app_playstore_str), store.getDataString());
        } finally {
            // Cleared even when an assertion fails, so later tests see the default version.
            System.clearProperty("standin.latestVersion");
        }
    }

    @Test
    public void noPromptWhenTheStandInsVersionMatchesTheApp() throws Exception {
        MainActivity a = AppHarness.launch();
        // Guards the test's premise that the served version equals the app's own versionName.
        assertEquals(a.getPackageManager().getPackageInfo(a.getPackageName(), 0).versionName, Flights.latestVersion);
        AtomicBoolean versionCheckDone = new AtomicBoolean(); // runs after the version check on the serial executor
        // SERIAL_EXECUTOR runs its tasks one at a time, in the order they were queued, so this
        // flag is set only after the earlier check has run.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> versionCheckDone.set(true));
        assertTrue(AppHarness.waitFor(versionCheckDone::get));
        // Lets the check's result reach the main thread before asserting that no dialog appeared.
        AppHarness.idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
