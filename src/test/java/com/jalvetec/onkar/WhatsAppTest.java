/*
 * Tests the WhatsApp menu entry of MainActivity in two device setups. Without the com.whatsapp
 * package, an information dialog appears and no activity is started. With the package installed, a
 * dialog offers to add the support contact; the contact is written to the contacts provider, and
 * then a send intent goes to WhatsApp. The Contacts provider is registered under the
 * ContactsContract authority so that the app's inserts and lookups reach it, and its rows list
 * lets the test read back what was saved.
 */
package com.jalvetec.onkar;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;

import com.jalvetec.onkar.module.flight.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static com.jalvetec.onkar.AppHarness.menu;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** WhatsApp from the menu; Robolectric's package manager and this test's contacts provider stand in for the device's. */
@RunWith(RobolectricTestRunner.class)
public class WhatsAppTest {

    @After
    public void settle() {
        AppHarness.settle();
    }

    /** The device's contacts: keeps inserted data rows and answers phone lookups by number. */
    public static class Contacts extends ContentProvider {
        /**
         * Every inserted ContentValues is kept in insert order, and the install test reads these
         * rows directly to check the saved name and number.
         */
        final List<ContentValues> rows = new ArrayList<>();

        @Override public boolean onCreate() { return true; }

        /**
         * The selection, arguments and sort order are ignored. A row matches only when it is a
         * Phone data row whose number equals the URI's last path segment exactly. Each match adds
         * the raw contact id, the number and an empty third value, so the projection must name
         * exactly three columns or MatrixCursor.addRow throws.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(projection);
            for (ContentValues v : rows) {
                if (Phone.CONTENT_ITEM_TYPE.equals(v.getAsString(Data.MIMETYPE)) && uri.getLastPathSegment().equals(v.getAsString(Phone.NUMBER))) {
                    c.addRow(new Object[]{v.getAsLong(Data.RAW_CONTACT_ID), v.getAsString(Phone.NUMBER), ""});
                }
            }
            return c;
        }

        @Override public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            // The returned URI ends in the new row count, so the first insert yields id 1 and the
            // second yields 2.
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * getNextStartedActivity consumes one intent per call. The send must target com.whatsapp with
     * the app's default message and the jid extra, whose digits are the support number +44 20 7946
     * 0000 without the '+' and the spaces.
     */
    private static void assertSentToWhatsApp(MainActivity a) {
        Intent send = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getComponent().getPackageName());
        assertEquals(a.getString(R.string.whatsapp_default_msg_str), send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("442079460000@s.whatsapp.net", send.getStringExtra("@s.whatsapp.net"));
    }

    @Test
    public void notInstalledShowsTheInfoDialog() {
        MainActivity a = AppHarness.launch();
        // The provider is registered after launch but before the menu tap, so the contact access
        // in the WhatsApp flow reaches it.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        menu(a, R.id.whatsapp_menu_text);
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(info.isShowing());
        assertTrue(AppHarness.visibleTexts(info.getWindow().getDecorView()).get(0).startsWith("WhatsApp is not installed"));
        info.findViewById(R.id.whatsapp_yes_button).performClick();
        assertFalse(info.isShowing());
        // Closing the information dialog must not start any activity.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void installedOffersToAddTheContactThenSendsAndNextTimeSendsAtOnce() {
        MainActivity a = AppHarness.launch();
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Adding a PackageInfo named com.whatsapp to Robolectric's package manager lets the app
        // find WhatsApp installed.
        shadowOf(a.getPackageManager()).installPackage(whatsapp);
        Contacts contacts = Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);

        menu(a, R.id.whatsapp_menu_text);
        Dialog add = ShadowDialog.getLatestDialog();
        assertTrue(add.isShowing());
        // No intent goes out until the add-contact dialog is answered.
        assertNull(shadowOf(a).getNextStartedActivity());
        add.findViewById(R.id.addcontact_button).performClick();
        assertFalse(add.isShowing());
        List<String> saved = new ArrayList<>();
        // StructuredName.DISPLAY_NAME and Phone.NUMBER are both the data1 column, so this one key
        // reads the name from the name row and the number from the phone row.
        for (ContentValues v : contacts.rows) saved.add(v.getAsString(Data.MIMETYPE) + "=" + v.getAsString(StructuredName.DISPLAY_NAME));
        assertTrue(saved.contains(StructuredName.CONTENT_ITEM_TYPE + "=Onkar Travel Support"));
        assertTrue(saved.contains(Phone.CONTENT_ITEM_TYPE + "=+44 20 7946 0000"));
        assertSentToWhatsApp(a);

        menu(a, R.id.whatsapp_menu_text);
        // The earlier dialog is still the latest, so the second tap showed no new dialog and sent
        // straight away.
        assertSame(add, ShadowDialog.getLatestDialog());
        assertSentToWhatsApp(a);
    }
}
