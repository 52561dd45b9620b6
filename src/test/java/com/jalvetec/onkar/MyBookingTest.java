/*
 * Drives the My booking screen of MainActivity under Robolectric. retrieve opens the screen from
 * the menu, fills the last-name and PNR fields and taps retrieve, and each test then checks what
 * the app shows. The tests cover a booking the server knows, one it does not, and an empty field.
 * They expect Smith/ABC123 to be found and Smith/ZZZ999 not to be.
 */
package com.jalvetec.onkar;

import android.app.AlertDialog;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvetec.onkar.module.flight.Fragments.ContactUsFragment;
import com.jalvetec.onkar.module.flight.Fragments.MyBookingFragment;
import com.jalvetec.onkar.module.flight.Fragments.MyBookingResponseFragment;
import com.jalvetec.onkar.module.flight.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static com.jalvetec.onkar.AppHarness.menu;
import static com.jalvetec.onkar.AppHarness.screen;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** My booking against the stand-in's bookings. */
@RunWith(RobolectricTestRunner.class)
public class MyBookingTest {

    /**
     * JUnit calls this after each test, failing ones included, so AppHarness.settle runs between
     * every pair of tests.
     */
    @After
    public void settle() {
        AppHarness.settle();
    }

    /**
     * Returns straight after the click without waiting for any result, so each caller either waits
     * for the next screen or reads the latest dialog itself.
     */
    private static MainActivity retrieve(String lastName, String pnr) {
        MainActivity a = AppHarness.launch();
        menu(a, R.id.booking_menu_text);
        ((EditText) a.findViewById(R.id.mybooking_lastname_edit)).setText(lastName);
        ((EditText) a.findViewById(R.id.mybooking_ref_edit)).setText(pnr);
        a.findViewById(R.id.mybooking_retrieve_text).performClick();
        return a;
    }

    @Test
    public void aKnownBookingShowsItsItinerary() {
        MainActivity a = retrieve("Smith", "ABC123");
        // The test polls through AppHarness.waitFor until the response fragment is current,
        // instead of asserting right after the click.
        assertTrue(AppHarness.waitFor(() -> screen(a) instanceof MyBookingResponseFragment));
        WebView pdf = a.findViewById(R.id.pdfwebpage);
        assertEquals(View.VISIBLE, pdf.getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.messagelayout).getVisibility());
        // The itinerary PDF is expected to load through the Google Docs viewer with its URL
        // percent-encoded by Uri.encode, so ':' becomes %3A and '/' becomes %2F inside the url
        // parameter.
        assertEquals("https://docs.google.com/gview?embedded=true&url=" + Uri.encode("http://203.0.113.10/itineraries/ABC123.pdf"),
                shadowOf(pdf).getLastLoadedUrl());
    }

    @Test
    public void anUnknownBookingShowsTheMessageWithItsContactUsLink() {
        MainActivity a = retrieve("Smith", "ZZZ999");
        assertTrue(AppHarness.waitFor(() -> screen(a) instanceof MyBookingResponseFragment));
        // For a PNR the server does not know, the PDF view is gone and the message text is shown
        // in its place.
        assertEquals(View.GONE, a.findViewById(R.id.pdfwebpage).getVisibility());
        TextView msg = a.findViewById(R.id.usermsg_text3);
        assertTrue(msg.isShown());
        assertTrue(msg.getText().toString().startsWith("Please feel free to contact us by clicking here"));
        Spanned text = (Spanned) msg.getText();
        // The message must carry at least one ClickableSpan, and the first one, trimmed, must
        // cover exactly the words "clicking here".
        ClickableSpan[] link = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("clicking here", text.subSequence(text.getSpanStart(link[0]), text.getSpanEnd(link[0])).toString().trim());
        // onClick is called directly with the TextView as its view, as a tap on the span would do.
        link[0].onClick(msg);
        AppHarness.idle();
        assertTrue(screen(a) instanceof ContactUsFragment);
    }

    @Test
    public void bothFieldsAreRequired() {
        // The last name is empty while the PNR is valid, so the last-name alert is the one
        // expected.
        MainActivity a = retrieve("", "ABC123");
        assertEquals("Please enter LastName!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Dismissing the alert with its positive button should leave focus in the last-name field.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHarness.idle();
        assertTrue(a.findViewById(R.id.mybooking_lastname_edit).hasFocus());
        ((EditText) a.findViewById(R.id.mybooking_lastname_edit)).setText("Smith");
        ((EditText) a.findViewById(R.id.mybooking_ref_edit)).setText("");
        a.findViewById(R.id.mybooking_retrieve_text).performClick();
        // Now only the PNR is empty, so the latest alert is the PNR message.
        assertEquals("Please enter the PNR", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        AppHarness.idle();
        // Neither attempt passed validation, so the form fragment is still the current screen.
        assertTrue(screen(a) instanceof MyBookingFragment);
    }
}
