package com.jalvetec.onkar.module.flight.Services;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvetec.onkar.module.flight.Fragments.HolidaySearchItemDetailFragment;
import com.jalvetec.onkar.module.flight.Fragments.HotelSummaryFragment;
import com.jalvetec.onkar.module.flight.Models.HolidaySearchResultModel;
import com.jalvetec.onkar.module.flight.main.MainActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class GetChangeFlightInfoApi extends AsyncTask<Void, Void, Void> {

    @Override
    protected void onPostExecute(Void s) {
        try {
            // Both static lists must be non-empty before any follow-up runs. If either is still
            // null, size() throws and the catch below shows the error dialog instead.
            if (array_HolidaySearchResultList.size() > 0 && array_HolidaySearchResultList1.size() > 0) {
                // The domain name is compared case-insensitively. Only EXPEDIA fetches hotel
                // details again; every other domain updates the detail view directly from
                // resultmsg.
                if (Domain_Name.equalsIgnoreCase("EXPEDIA")) {
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("change_flight", "yes");
                    // commit() writes the flag synchronously, so it is stored before the next
                    // request is started.
                    editor.commit();
                    GetHotelDetailApi getHotelDetailApi = new GetHotelDetailApi(sp, mContext, holidaySearchItemDetailFragment, hotelSummaryFragment, "changeresult");
                    getHotelDetailApi.execute();
                } else {
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("change_flight", "yes");
                    // commit() writes the flag synchronously, so it is stored before the detail
                    // view is updated.
                    editor.commit();
                    HolidaySearchItemDetailFragment.UpdateHolidaySearchItemDetail(resultmsg, hotelSummaryFragment);
                }
            }
            pd.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            ((MainActivity) mContext).runOnUiThread(new Runnable() {
                public void run() {
                    final AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
                    dialog.setMessage("Network Error.");
                    dialog.setNeutralButton("Ok", null);
                    AlertDialog al = dialog.create();
                    al.show();

                    ((TextView) al.findViewById(android.R.id.message)).setGravity(Gravity.CENTER);
                    Button okBT = al.getButton(DialogInterface.BUTTON_NEUTRAL);
                    LinearLayout.LayoutParams neutralBtnLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    neutralBtnLP.gravity = Gravity.CENTER;
                    okBT.setLayoutParams(neutralBtnLP);
                }
            });
        }
    }

    /**
     * Builds the ChildCount element for room 1, 2 or 3 from that room's three stored ages and its
     * child count. Any other roomid returns an empty string. A non-numeric stored age makes
     * parseInt throw NumberFormatException.
     */
    public String getChildString(int roomid) {
        String childstring = "";
        if (roomid == 1) {
            Integer[] agecount = {Integer.parseInt(sp.getString("h_agecount1", "0")),
                    Integer.parseInt(sp.getString("h_agecount2", "0")),
                    Integer.parseInt(sp.getString("h_agecount3", "0"))};
            // Sorts the three ages in descending order so the attribute always lists them oldest
            // first. For example, stored ages 5, 0 and 12 give Age="12-5-0". An unset age defaults
            // to "0" and so sorts to the end.
            Arrays.sort(agecount, Collections.<Integer>reverseOrder());
            childstring = "<ChildCount Age=" + '"' + agecount[0] + "-" + agecount[1] + "-" + agecount[2] + '"' + ">" + sp.getString("h_childcount1", "") + "</ChildCount>" + '\n';
        } else if (roomid == 2) {
            Integer[] agecount = {Integer.parseInt(sp.getString("h_agecount4", "0")),
                    Integer.parseInt(sp.getString("h_agecount5", "0")),
                    Integer.parseInt(sp.getString("h_agecount6", "0"))};
            Arrays.sort(agecount, Collections.<Integer>reverseOrder());
            childstring = "<ChildCount Age=" + '"' + agecount[0] + "-" + agecount[1] + "-" + agecount[2] + '"' + ">" + sp.getString("h_childcount2", "") + "</ChildCount>" + '\n';
        } else if (roomid == 3) {
            Integer[] agecount = {Integer.parseInt(sp.getString("h_agecount7", "0")),
                    Integer.parseInt(sp.getString("h_agecount8", "0")),
                    Integer.parseInt(sp.getString("h_agecount9", "0"))};
            Arrays.sort(agecount, Collections.<Integer>reverseOrder());
            childstring = "<ChildCount Age=" + '"' + agecount[0] + "-" + agecount[1] + "-" + agecount[2] + '"' + ">" + sp.getString("h_childcount3", "") + "</ChildCount>" + '\n';
        }
        return childstring;
    }

        SharedPreferences sp;
        ProgressDialog pd;
        Context mContext;

        HolidaySearchItemDetailFragment holidaySearchItemDetailFragment;
        HotelSummaryFragment hotelSummaryFragment;
        String resultmsg = "";

        String Domain_Name;

        /**
         * These lists are static, so they are shared by every instance of this task and start out
         * null.
         */
        public static ArrayList<HolidaySearchResultModel> array_HolidaySearchResultList = null;
        public static ArrayList<HolidaySearchResultModel> array_HolidaySearchResultList1 = null;
}
