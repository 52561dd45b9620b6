package com.jalvetec.onkar.module.flight.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.EditText;

import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.flight.main.MainActivity;

/**
 * Values and helpers shared across the flight and holiday screens.
 */
public class GlobalClass {

    // Fragment tags and back-stack names, the same literals HomeFragment uses.
    public static final String HomeFragement_str = "homefragment";
    public static final String FlightSearchFragement_str = "flightsearchfragment";
    public static final String HolidaySearchFragement_str = "holidaysearchfragment";
    public static final String ContactUsFragement_str = "contactusfragment";
    public static final String MyBookingFragement_str = "mybookingfragment";

    // Base URLs for relative holiday hotel image paths.
    public static final String HolidayResultImageUrl = "http://images.holiday-portal.example/hotelimages/";
    public static final String HolidayResultImageUrl2 = "http://images.holiday-portal.example/";

    // Element names of the asset airportcodelist.xml.
    public static final String Airport = "Airport";
    public static final String Country = "Country";
    public static final String City = "City";
    public static final String AirportCode = "AirportCode";

    // The e-mail check of ContactUsFragment.emailValidator, for the booking and request forms.
    public static final String EMAIL_PATTERN = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

    // "false" when the last flight search found fares, "true" when it did not.
    public static String response = "";

    public static MainActivity mainActivity;

    /**
     * False when there is no active network or it is not yet connected.
     */
    public static boolean checkInternetConnection(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // Told when a payment fails while the user is not blocked (IPBlock/BlockStatus not "true"): the card was
    // declined; the CVV is cleared for another try. A blocked user gets the callers' DisplayMessage screen instead.
    public static void ShowAlertIpBlock(Context context, final EditText cvv_edit_txt) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(context.getString(R.string.paymend_declined_msg_for_user));
        // Not cancelable, so the user has to press Ok, and that is what clears the CVV.
        builder.setCancelable(false);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Only the CVV is cleared; the other card fields stay filled for the retry.
                cvv_edit_txt.setText("");
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    // Opens the dialer with the holiday support number.
    public static void HolidayCallingMethod(Context context) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only fills in the dialer and the user places the call, so no call permission
        // is needed.
        intent.setData(Uri.parse("tel:00442079460123"));
        // Expects an Activity context; starting from another context would need
        // FLAG_ACTIVITY_NEW_TASK, which is not set here.
        context.startActivity(intent);
    }
}
