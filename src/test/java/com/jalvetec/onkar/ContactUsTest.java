/*
 * Tests the Contact us form. openFilled launches the app, opens the form from the side menu and
 * fills every field with values the form accepts, so each test changes only the field it checks.
 * submit returns the message of the alert that is showing after a click, or null. A sent enquiry
 * is awaited with AppHarness.waitFor because its reply comes from background work. The @After step
 * drains leftover main-looper work before the next test starts.
 */
package com.jalvetec.onkar;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalvetec.onkar.module.flight.Fragments.ContactRequestResponseFragment;
import com.jalvetec.onkar.module.flight.Fragments.ContactUsFragment;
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

/** Contact us: the form's checks, the stand-in's Ok and its refusal. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsTest {

    @After
    public void settle() {
        AppHarness.settle();
    }

    /**
     * Spinner index 0 is left for the 'select' prompt, which the checks test relies on when it
     * sets it back to 0.
     */
    private static MainActivity openFilled() {
        MainActivity a = AppHarness.launch();
        menu(a, R.id.contactus_menu_text);
        ((Spinner) a.findViewById(R.id.spinner_contact_enquiry)).setSelection(1); // Sales
        ((Spinner) a.findViewById(R.id.spinner_title)).setSelection(1); // Mr
        set(a, R.id.contact_pnrno_edit, "ABC123");
        set(a, R.id.contact_firstname_edit, "John");
        set(a, R.id.contact_surname_edit, "Smith");
        set(a, R.id.contact_email_edit, "john@mail.example");
        set(a, R.id.contact_telephonenumber_edit, "02079460123");
        set(a, R.id.contact_enqirymsg_edit, "Can I add a bag?");
        return a;
    }

    private static void set(MainActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * getLatestAlertDialog keeps returning a dialog after it is dismissed, so the isShowing check
     * keeps an earlier alert from being reported again. Dismissing the alert clears the way for
     * the next submit.
     */
    private static String submit(MainActivity a) {
        a.findViewById(R.id.contact_submit_btn).performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        String msg = d == null || !d.isShowing() ? null : shadowOf(d).getMessage().toString();
        if (d != null) d.dismiss();
        return msg;
    }

    @Test
    public void anEnquiryIsSentAndConfirmed() {
        MainActivity a = openFilled();
        // The counter traced: the 16-character message plus the 4984 left makes a 5000-character
        // total.
        assertEquals("4984 characters left", ((TextView) a.findViewById(R.id.remaining_character)).getText().toString());
        a.findViewById(R.id.contact_submit_btn).performClick();
        // The send runs in the background, so the test polls until the response screen replaces
        // the form.
        assertTrue(AppHarness.waitFor(() -> screen(a) instanceof ContactRequestResponseFragment));
        assertTrue(AppHarness.visibleTexts(a.findViewById(R.id.fragmentParentView)).get(0).startsWith("Thank you for contacting us"));
    }

    @Test
    public void theFormsChecksAndAFailedRequest() {
        // Each step restores the field broken in the step before and breaks the next one, so only
        // one field is invalid at a time and each asserted message comes from that field alone.
        MainActivity a = openFilled();
        ((Spinner) a.findViewById(R.id.spinner_contact_enquiry)).setSelection(0);
        assertEquals("Please select Enquiry Type", submit(a));
        ((Spinner) a.findViewById(R.id.spinner_contact_enquiry)).setSelection(1);
        set(a, R.id.contact_pnrno_edit, "ABC12");
        // Five characters are refused where the filled six-character PNR passes.
        assertEquals("Please enter valid PNR", submit(a));
        set(a, R.id.contact_pnrno_edit, "ABC123");
        set(a, R.id.contact_email_edit, "john@mail");
        // An address with no dot in the domain part is expected to fail the email check.
        assertEquals("Please enter valid Email", submit(a));
        set(a, R.id.contact_email_edit, "john@mail.example");
        set(a, R.id.contact_telephonenumber_edit, "0207946");
        // Seven digits are refused where the filled eleven-digit number passes.
        assertEquals("Please enter valid Phone Number", submit(a));
        set(a, R.id.contact_telephonenumber_edit, "02079460123");
        set(a, R.id.contact_enqirymsg_edit, "");
        assertEquals("Please enter Enquiry Message", submit(a));

        // Blank names pass the form's length check; the stand-in refuses the enquiry.
        set(a, R.id.contact_enqirymsg_edit, "Can I add a bag?");
        set(a, R.id.contact_firstname_edit, "  ");
        a.findViewById(R.id.contact_submit_btn).performClick();
        // The refusal comes back from background work, so the test polls the latest alert.
        // String.valueOf keeps a null message from throwing while it waits.
        assertTrue(AppHarness.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "Your request has been failed. Please try again after sometime.".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()))));
        // After a refused request the form stays on screen.
        assertTrue(screen(a) instanceof ContactUsFragment);
    }
}
