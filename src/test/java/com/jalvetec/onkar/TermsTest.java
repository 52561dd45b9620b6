/*
 * Checks that the terms link on the booking confirmation opens the terms page.
 * ThanksBookingFragment is pushed straight onto MainActivity and its first ClickableSpan is
 * clicked. The test then expects TermsAndConditionFragment, whose WebView has loaded terms2.html
 * from the app's assets, and reads that asset to confirm that its title is the terms title.
 */
package com.jalvetec.onkar;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.jalvetec.onkar.module.flight.Fragments.TermsAndConditionFragment;
import com.jalvetec.onkar.module.flight.Fragments.ThanksBookingFragment;
import com.jalvetec.onkar.module.flight.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import static com.jalvetec.onkar.AppHarness.screen;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The booking confirmation's terms link shows the asset terms2.html. */
@RunWith(RobolectricTestRunner.class)
public class TermsTest {

    @After
    public void settle() {
        AppHarness.settle();
    }

    @Test
    public void theConfirmationsLinkShowsTheTerms() throws Exception {
        MainActivity a = AppHarness.launch();
        // The confirmation is shown through a fragment transaction, so no booking has to be made
        // to reach it.
        a.getSupportFragmentManager().beginTransaction().replace(R.id.fragmentParentView, new ThanksBookingFragment()).addToBackStack(null).commit();
        AppHarness.idle();
        TextView line = a.findViewById(R.id.all_booking_termscondition);
        Spanned text = (Spanned) line.getText();
        ClickableSpan link = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        // The span text keeps its leading space, so this comparison is deliberately not trimmed.
        assertEquals(" Terms and Conditions", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());
        link.onClick(line);
        AppHarness.idle();

        assertTrue(screen(a) instanceof TermsAndConditionFragment);
        WebView page = a.findViewById(R.id.terms_and_condition);
        assertEquals("file:///android_asset/terms2.html", shadowOf(page).getLastLoadedUrl());
        // try-with-resources closes the asset stream even when the assertion inside fails.
        try (InputStream in = a.getAssets().open("terms2.html")) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<title>Terms and Conditions</title>"));
        }
    }
}
