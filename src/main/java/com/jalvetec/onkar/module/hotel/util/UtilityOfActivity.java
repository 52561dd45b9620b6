package com.jalvetec.onkar.module.hotel.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.jalvetec.onkar.module.hotel.server.search.response.hotelSearchresponse.BoardBasis;
import com.jalvetec.onkar.module.hotel.server.search.response.onehoteldetail.OneHDetailHotelFacility;
import com.jalvetec.onkar.module.hotel.server.search.response.onehoteldetail.OneHDetailHotelFacilityFacility;
import com.jalvetec.onkar.module.hotel.server.search.response.onehoteldetail.OneHDetailRoomInfoIncludedRoomRoomType;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

/**
 * Screen helpers of the hotel module (dialogs, keyboard, fragment moves, connectivity) and the
 * conversions of its server values. Server dates are yyyy-MM-dd, screen input dates dd/MM/yyyy.
 */
@SuppressWarnings("deprecation")
public class UtilityOfActivity {
    /**
     * Shared by the convert methods, which round-trip server objects through a JSON tree.
     */
    private static final Gson gson = new Gson();
    private static final String SERVER_DATE = "yyyy-MM-dd";
    private static final String DISPLAY_DATE = "dd MMM yyyy";

    /**
     * Must be a FragmentActivity for moveFragment to work.
     */
    Activity activity;
    ProgressDialog progressDialog;

    public UtilityOfActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Hides the keyboard on touch and lets the touch go on.
     */
    public View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            hideKeyboard(activity);
            return false;
        }
    };

    public boolean isConnectingToInternet() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no focused view, the decor view's window token still lets the keyboard be hidden.
        imm.hideSoftInputFromWindow((view != null ? view : activity.getWindow().getDecorView()).getWindowToken(), 0);
    }

    public void showKeyBoard(View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard appears only if the view has focus.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public void progressDialogShow(String message) {
        // Built once and reused, so later calls only change the message of the same dialog.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    public void progresDissmiss() {
        // Does nothing if the dialog was never shown or is already closed.
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    public void toast(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    public void neutralDialog(String message) {
        // With a null listener, OK just closes the dialog.
        new AlertDialog.Builder(activity).setCancelable(false).setMessage(message).setNeutralButton("OK", null).show();
    }

    public void alertDialog(String message) {
        alertDialog(message, null);
    }

    /**
     * On Ok the focus goes to focusView, when given.
     */
    public void alertDialog(String message, final View focusView) {
        new AlertDialog.Builder(activity).setCancelable(false).setMessage(message)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        if (focusView != null) focusView.requestFocus();
                    }
                }).show();
    }

    /**
     * Replaces the activity's container content and puts the move on the back stack.
     */
    public void moveFragment(Fragment fragment, String tag, int containerId) {
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment, tag).addToBackStack(tag).commit();
    }

    /**
     * Swaps a tab inside parent's container; tabs are not put on the back stack.
     */
    public void moveFragmentFromChild(Fragment parent, Fragment fragment, String tag, int containerId) {
        // commit() is asynchronous, so the new tab is in place only after the manager runs its
        // pending transactions.
        parent.getChildFragmentManager().beginTransaction().replace(containerId, fragment, tag).commit();
    }

    /**
     * yyyy-MM-dd to the display form, e.g. 2024-05-10 to 10 May 2024; other text is returned as is.
     */
    public String dateFormateShow(String date) {
        try {
            // Parsing is lenient and reads only the leading date. For example, 2024-13-01 shows as
            // 01 Jan 2025. A null date throws, because only ParseException is caught.
            return convertDateInDisplyaFormate(new SimpleDateFormat(SERVER_DATE, Locale.US).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    public static String convertDateInDisplyaFormate(Date date) {
        // Locale.US keeps month abbreviations in English whatever the device language is.
        return new SimpleDateFormat(DISPLAY_DATE, Locale.US).format(date);
    }

    /**
     * Screen date dd/MM/yyyy to the server's yyyy-MM-dd, e.g. 10/05/2024 to 2024-05-10; other text
     * is returned as is.
     */
    public static String convertDate_MMddyyyy_to_ddMMMyyyyy(String date) {
        try {
            // Also lenient: 31/02/2024 becomes 2024-03-02.
            return new SimpleDateFormat(SERVER_DATE, Locale.US).format(new SimpleDateFormat("dd/MM/yyyy", Locale.US).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * Whole days between two yyyy-MM-dd dates, in either order.
     */
    public static int calculateDiffDate(String todate, String fromDate) throws ParseException {
        // Parse errors go to the caller, unlike in the date converters above.
        SimpleDateFormat format = new SimpleDateFormat(SERVER_DATE, Locale.US);
        long diff = format.parse(todate).getTime() - format.parse(fromDate).getTime();
        // Rounding absorbs a daylight-saving hour, so a 23- or 25-hour span counts as one day. For
        // example, 2024-05-10 and 2024-05-13 give 3.
        return (int) Math.round(Math.abs(diff) / (24 * 60 * 60 * 1000.0));
    }

    /**
     * First letter upper case, e.g. "bed and breakfast" to "Bed and breakfast".
     */
    public static String inUpperase(String text) {
        // Empty text is returned as it is, because substring(0, 1) would throw on it. toUpperCase
        // uses the device locale.
        return text.isEmpty() ? text : text.substring(0, 1).toUpperCase() + text.substring(1);
    }

    /**
     * Board text of a board basis held as plain text, as a BoardBasis or as the server's
     * {Code, content} object.
     */
    public static String convertBoardBasis(Object boardBasis) {
        if (boardBasis instanceof String) return (String) boardBasis;
        // Other values, such as a map that Gson read into an Object field, go through a JSON tree.
        // Keys other than Code and content are ignored.
        return gson.fromJson(gson.toJsonTree(boardBasis), BoardBasis.class).getContent();
    }

    /**
     * Room type held as plain text or as the server's {ID, content} object.
     */
    public static OneHDetailRoomInfoIncludedRoomRoomType convertRoomType(Object roomType) {
        if (roomType instanceof OneHDetailRoomInfoIncludedRoomRoomType) return (OneHDetailRoomInfoIncludedRoomRoomType) roomType;
        if (!(roomType instanceof String)) return gson.fromJson(gson.toJsonTree(roomType), OneHDetailRoomInfoIncludedRoomRoomType.class);
        // From plain text only content is set; ID stays unset.
        OneHDetailRoomInfoIncludedRoomRoomType type = new OneHDetailRoomInfoIncludedRoomRoomType();
        type.setContent((String) roomType);
        return type;
    }

    /**
     * The single hotel facility group, or null when the detail holds none.
     */
    public static OneHDetailHotelFacilityFacility convertHotelFacility(Object hotelFacility) {
        // Any other shape, null included, gives null.
        return hotelFacility instanceof OneHDetailHotelFacility ? ((OneHDetailHotelFacility) hotelFacility).getFacility() : null;
    }

    /**
     * First IPv4 address of this device that is not a loopback, or null.
     */
    public static String getLocalIpAddress() {
        try {
            // Addresses are taken in interface enumeration order, so with several networks the
            // result is not fixed. IPv6 addresses are skipped.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces()))
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses()))
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) return address.getHostAddress();
        } catch (SocketException e) {
            // On failure the error is only printed, and the method returns null.
            e.printStackTrace();
        }
        return null;
    }
}
