/*
 * Shows the detail screen for one selected holiday hotel package: a header with image, name, star
 * rating, nights and board type, and price per passenger, plus four tabs (summary, facilities,
 * photos, request). The header is filled twice by the same rules: once when the view is built, by
 * a background task reading the package handed over by the search result screen, and again by the
 * static update method when a changed package arrives from the change-info API. Views and models
 * are held in static fields, so the static update only works after onCreateView has run. A count
 * flag links the request tab to the email enquiry button, which first opens the request tab and
 * only sends on a second press.
 */
package com.jalvetec.onkar.module.flight.Fragments;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;
import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.flight.Interfaces.UpdateHolidayRequestInterface;
import com.jalvetec.onkar.module.flight.Models.HolidayHotelPackageModel;
import com.jalvetec.onkar.module.flight.Models.HotelRoomPackageInfoModel;
import com.jalvetec.onkar.module.flight.Services.GetChangeFlightInfoApi;
import com.jalvetec.onkar.module.flight.main.MainActivity;
import com.jalvetec.onkar.module.flight.util.GlobalClass;

/**
 * Fragment that acts as its own click listener for the four tab buttons and the email enquiry
 * button; all tab switching and the two-step enquiry flow run through onClick.
 */
public class HolidaySearchItemDetailFragment extends Fragment implements
        View.OnClickListener {
    /**
     * -----------------------Widget Initialization---------
     */
    static TextView hotelnamedetail_text, hoteldurationdetail_text;
    /**
     * Header views are static so that UpdateHolidaySearchItemDetail, which is static, can write to
     * them; they refer to whichever view this fragment last inflated.
     */
    static ImageView hoteldetail_image, hotelratingdetail_image;
    TextView summary_button, facility_button, photos_button, request_button,
            email_enquiry_button;
    /**
     * Read for "h_totalpas", the passenger count used to split the total fare into a per-passenger
     * price.
     */
    static SharedPreferences sp;
    /**
     * Package currently shown in the header; replaced both by the background task and by
     * UpdateHolidaySearchItemDetail.
     */
    static HolidayHotelPackageModel holidayHotelPackageModel;
    /**
     * 0 while any tab other than request is shown, 1 once the request tab is shown; the email
     * enquiry button reads it to choose between opening the request tab and sending the enquiry.
     */
    int count = 0;
    public static Context mContext;
    ScrollView holidayitemdetail_scroll;
    /**
     * Last created instance, passed to HotelRequestFragment when an enquiry is sent.
     */
    public static HolidaySearchItemDetailFragment holidaySearchItemDetailFragment;
    /**
     * Hotel name of the package last shown, kept in a static field so other classes can read it
     * without this fragment.
     */
    public static String hotelNameInfo = "";
    LinearLayout summary_layout_fragment, facility_layout_fragment,
            photos_layout_fragment, request_layout_fragment;
    public static TextView hotelpricedetail_text;
    /**
     * Room package whose hotel package feeds the header; replaced wholesale on a successful
     * update.
     */
    static HotelRoomPackageInfoModel hotelRoomPackageInfoModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.holidaysearchitemdetailfragment,
                container, false);
        // The hosting activity is kept as the context for the keyboard service in onClick.
        mContext = getActivity();
        // Set before any view lookup so the static reference is ready before a click can use it.
        holidaySearchItemDetailFragment = this;
        GetAllResources(view);
        return view;
    }

    private void GetAllResources(View view) {
        // Points the activity's shared main layout at this screen's root layout while it is
        // displayed.
        MainActivity.main_layout = (LinearLayout) view
                .findViewById(R.id.holidayitemdetail_layout);
        sp = getActivity().getSharedPreferences(
                "JalveTec", Context.MODE_PRIVATE);
        count = 0;
        holidayitemdetail_scroll = (ScrollView) view
                .findViewById(R.id.holidayitemdetail_scroll);
        hoteldetail_image = (ImageView) view
                .findViewById(R.id.hoteldetail_image);
        hotelnamedetail_text = (TextView) view
                .findViewById(R.id.hotelnamedetail_text);
        hoteldurationdetail_text = (TextView) view
                .findViewById(R.id.hoteldurationdetail_text);
        hotelpricedetail_text = (TextView) view
                .findViewById(R.id.hotelpricedetail_text);
        hotelratingdetail_image = (ImageView) view
                .findViewById(R.id.hotelratingdetail_image);
        // Must be copied before the task below runs, because doInBackground reads this static
        // field and calls it without a null check.
        hotelRoomPackageInfoModel = HolidaySearchResultFragment.hotelRoomPackageInfoModel;
        // Started only after the header views above are assigned, since the task's UI runnable
        // writes into them.
        new SetHotelDeatilAdapterTask(getActivity())
                .execute();

        summary_layout_fragment = (LinearLayout) view
                .findViewById(R.id.summary_layout_fragment);
        facility_layout_fragment = (LinearLayout) view
                .findViewById(R.id.facility_layout_fragment);
        photos_layout_fragment = (LinearLayout) view
                .findViewById(R.id.photos_layout_fragment);
        request_layout_fragment = (LinearLayout) view
                .findViewById(R.id.request_layout_fragment);
        summary_button = (TextView) view.findViewById(R.id.summary_button);
        facility_button = (TextView) view.findViewById(R.id.facility_button);
        photos_button = (TextView) view.findViewById(R.id.photos_button);
        request_button = (TextView) view.findViewById(R.id.request_button);
        email_enquiry_button = (TextView) view
                .findViewById(R.id.email_enquiry_button);
        // All five buttons share this fragment's onClick, which dispatches on the view id.
        summary_button.setOnClickListener(this);
        facility_button.setOnClickListener(this);
        photos_button.setOnClickListener(this);
        request_button.setOnClickListener(this);
        email_enquiry_button.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every click first hides the soft keyboard, using the enquiry button's window token as
        // any attached view's token will do; this closes a keyboard left open by fields in the
        // request tab.
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(email_enquiry_button.getWindowToken(), 0);
        // Each tab case repeats the same pattern: the chosen button gets the active background and
        // white text, the other three get inactive backgrounds and black text, only its layout is
        // visible, and the scroll view returns to the top.
        switch (v.getId()) {
            case R.id.summary_button:
                /**
                 * Summary Button events
                 */
                summary_button
                        .setBackgroundResource(R.drawable.holiday_itemdetail_active_btn);
                facility_button
                        .setBackgroundResource(R.drawable.holiday_itemdetail_inactive_btn);
                photos_button
                        .setBackgroundResource(R.drawable.holiday_itemdetail_inactive_btn);
                request_button
                        .setBackgroundResource(R.drawable.holiday_itemdetail_inactive_btn);

                summary_button.setTextColor(getResources().getColor(
                        R.color.white_clr));
                facility_button.setTextColor(getResources().getColor(
                        R.color.black_clr));
                photos_button.setTextColor(getResources().getColor(
                        R.color.black_clr));
                request_button.setTextColor(getResources().getColor(
                        R.color.black_clr));

                summary_layout_fragment.setVisibility(View.VISIBLE);
                facility_layout_fragment.setVisibility(View.GONE);
                photos_layout_fragment.setVisibility(View.GONE);
                request_layout_fragment.setVisibility(View.GONE);
                // Jumps back to the top so the newly shown tab is not opened part way down from
                // the previous tab's scroll position.
                holidayitemdetail_scroll
                        .fullScroll(ScrollView.FOCUS_UP);
                // Leaving the request tab resets the enquiry flag, so the next enquiry press
                // reopens the request tab instead of sending.
                count = 0;
                break;
            case R.id.facility_button:
                /**
                 * Facility Button Events
                 */
                summary_button
                        .setBackgroundResource(R.drawable.holiday_itemdetail_inactive_btn);
                facility_button
                        .setBackgroundResource(R.drawable.holiday_itemdetail_active_btn);
                photos_button
                        .setBackgroundResource(R.drawable.holiday_itemdetail_inactive_btn);
                request_button
                        .setBackgroundResource(R.drawable.holiday_itemdetail_inactive_btn);

                summary_button.setTextColor(getResources().getColor(
                        R.color.black_clr));
                facility_button.setTextColor(getResources().getColor(
                        R.color.white_clr));
                photos_button.setTextColor(getResources().getColor(
                        R.color.black_clr));
                request_button.setTextColor(getResources().getColor(
                        R.color.black_clr));

                summary_layout_fragment.setVisibility(View.GONE);
                facility_layout_fragment.setVisibility(View.VISIBLE);
                photos_layout_fragment.setVisibility(View.GONE);
                request_layout_fragment.setVisibility(View.GONE);
                holidayitemdetail_scroll
                        .fullScroll(ScrollView.FOCUS_UP);
                count = 0;
                break;
            case R.id.photos_button:
                /**
                 * Photos Button Events
                 */
                summary_button
                        .setBackgroundResource(R.drawable.holiday_itemdetail_inactive_btn);
                facility_button
                        .setBackgroundResource(R.drawable.holiday_itemdetail_inactive_btn);
                photos_button
                        .setBackgroundResource(R.drawable.holiday_itemdetail_active_btn);
                request_button
                        .setBackgroundResource(R.drawable.holiday_itemdetail_inactive_btn);

                summary_button.setTextColor(getResources().getColor(
                        R.color.black_clr));
                facility_button.setTextColor(getResources().getColor(
                        R.color.black_clr));
                photos_button.setTextColor(getResources().getColor(
                        R.color.white_clr));
                request_button.setTextColor(getResources().getColor(
                        R.color.black_clr));

                summary_layout_fragment.setVisibility(View.GONE);
                facility_layout_fragment.setVisibility(View.GONE);
                photos_layout_fragment.setVisibility(View.VISIBLE);
                request_layout_fragment.setVisibility(View.GONE);
                holidayitemdetail_scroll
                        .fullScroll(ScrollView.FOCUS_UP);
                count = 0;
                break;
            case R.id.request_button:
                /**
                 * Request Button Events
                 */

                holidayitemdetail_scroll.clearFocus();

                summary_button
                        .setBackgroundResource(R.drawable.holiday_itemdetail_inactive_btn);
                facility_button
                        .setBackgroundResource(R.drawable.holiday_itemdetail_inactive_btn);
                photos_button
                        .setBackgroundResource(R.drawable.holiday_itemdetail_inactive_btn);
                request_button
                        .setBackgroundResource(R.drawable.holiday_itemdetail_active_btn);

                summary_button.setTextColor(getResources().getColor(
                        R.color.black_clr));
                facility_button.setTextColor(getResources().getColor(
                        R.color.black_clr));
                photos_button.setTextColor(getResources().getColor(
                        R.color.black_clr));
                request_button.setTextColor(getResources().getColor(
                        R.color.white_clr));

                summary_layout_fragment.setVisibility(View.GONE);
                facility_layout_fragment.setVisibility(View.GONE);
                photos_layout_fragment.setVisibility(View.GONE);
                request_layout_fragment.setVisibility(View.VISIBLE);
                // Marks the request tab as open, so the next email enquiry press goes straight to
                // sending.
                count = 1;
                holidayitemdetail_scroll
                        .fullScroll(ScrollView.FOCUS_UP);
                // After the jump to the top, smoothly scrolls down to the tapped button's top
                // offset so the request form below the tabs comes into view.
                holidayitemdetail_scroll.smoothScrollTo(0, v.getTop());
                break;
            case R.id.email_enquiry_button:
                /**
                 * Request for Enquiry
                 */
                if (count == 0) {
                    // First press while the request tab is closed: does the same tab switch as the
                    // request button, without the extra smooth scroll, so the user sees the form
                    // before anything is sent.
                    summary_button
                            .setBackgroundResource(R.drawable.holiday_itemdetail_inactive_btn);
                    facility_button
                            .setBackgroundResource(R.drawable.holiday_itemdetail_inactive_btn);
                    photos_button
                            .setBackgroundResource(R.drawable.holiday_itemdetail_inactive_btn);
                    request_button
                            .setBackgroundResource(R.drawable.holiday_itemdetail_active_btn);

                    summary_button.setTextColor(getResources().getColor(
                            R.color.black_clr));
                    facility_button.setTextColor(getResources().getColor(
                            R.color.black_clr));
                    photos_button.setTextColor(getResources().getColor(
                            R.color.black_clr));
                    request_button.setTextColor(getResources().getColor(
                            R.color.white_clr));

                    summary_layout_fragment.setVisibility(View.GONE);
                    facility_layout_fragment.setVisibility(View.GONE);
                    photos_layout_fragment.setVisibility(View.GONE);
                    request_layout_fragment.setVisibility(View.VISIBLE);
                    holidayitemdetail_scroll
                            .fullScroll(ScrollView.FOCUS_UP);
                    // Arms the second press; the enquiry is only sent while this stays 1, and any
                    // other tab resets it.
                    count = 1;
                } else if (count == 1) {
                    // Sending is handed to the request fragment through its static instance, which
                    // must already exist; this fragment is passed in as the caller.
                    HotelRequestFragment.hotelRequestFragment
                            .SendEmailEnquiry(holidaySearchItemDetailFragment);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Method Used to update the Previous Page required information
     *
     * @param status result status; only "success" updates the page
     */
    public static void UpdateHolidaySearchItemDetail(String status,
                                                     HotelSummaryFragment holidaySummaryFragment) {
        /**
         * Transfer value is reset to empty
         */
        HotelSummaryFragment.transferValue = "";

        // status must be non-null, since equalsIgnoreCase is called on it; any value other than
        // "success" in any case leaves the screen as it was, with transferValue already cleared
        // above.
        if (status.equalsIgnoreCase("success")) {
            // The new package comes from the change-info API's static result, not from the search
            // result screen used at first load.
            hotelRoomPackageInfoModel = GetChangeFlightInfoApi.hotelRoomPackageInfoModel;
            holidayHotelPackageModel = hotelRoomPackageInfoModel
                    .getHolidayHotelPackageModel();

            // Absolute http or https image addresses are used as they are; any other value is
            // treated as a relative path and prefixed with GlobalClass.HolidayResultImageUrl,
            // which is a different prefix from the one the background task uses.
            String imgUrl = "";
            if (holidayHotelPackageModel.getImage().startsWith("http://")
                    || holidayHotelPackageModel.getImage().startsWith(
                    "https://")) {
                imgUrl = holidayHotelPackageModel.getImage();

            } else {
                imgUrl = GlobalClass.HolidayResultImageUrl
                        + holidayHotelPackageModel.getImage();
            }

            // Picasso shows the loading placeholder until the image arrives and the fallback image
            // on failure, scaling it to fill the view with a centre crop.
            Picasso.get()
                    .load(imgUrl)
                    .placeholder(R.drawable.loadinganimation_thumb)
                    .error(R.drawable.not_image_available).fit().centerCrop()
                    .into(hoteldetail_image);
            hotelnamedetail_text.setText(holidayHotelPackageModel
                    .getHotelName());
            // Kept in sync with the header text so readers of hotelNameInfo see the name of the
            // changed package.
            hotelNameInfo = holidayHotelPackageModel.getHotelName();
            // Only the exact strings "2" to "5" change the star image; any other rating, such as
            // "3.5" or "1", leaves the previous image in place.
            if (holidayHotelPackageModel.getRating().equalsIgnoreCase("2")) {
                hotelratingdetail_image.setImageResource(R.drawable.stars2_icon);
            } else if (holidayHotelPackageModel.getRating()
                    .equalsIgnoreCase("3")) {
                hotelratingdetail_image.setImageResource(R.drawable.stars3_icon);
            } else if (holidayHotelPackageModel.getRating()
                    .equalsIgnoreCase("4")) {
                hotelratingdetail_image.setImageResource(R.drawable.stars4_icon);
            } else if (holidayHotelPackageModel.getRating()
                    .equalsIgnoreCase("5")) {
                hotelratingdetail_image.setImageResource(R.drawable.stars5_icon);

            }

            // Example: a duration of 7 and a board type "Half Board" display as "7 Nights - Half
            // Board".
            hoteldurationdetail_text.setText(hotelRoomPackageInfoModel
                    .getDuration()
                    + " Nights - "
                    + holidayHotelPackageModel.getBoardType());
            // Splits the total fare by the stored passenger count, which defaults to "1" when
            // unset, then rounds up; if the fare is a double, 1000.0 for 3 passengers gives 333.33
            // and shows 334, and a non-numeric count makes parseInt throw.
            int amt = (int) Math.ceil(holidayHotelPackageModel
                    .getTotalPackageFare()
                    / Integer.parseInt(sp.getString("h_totalpas", "1")));
            // The empty string forces string concatenation, and the escape is the pound sign
            // placed before the whole-number amount.
            hotelpricedetail_text.setText("" + "\u00a3" + amt);

            /**
             * Update Hotel room Summary Details
             */
            HotelSummaryFragment.UpdateHotelSummaryInfo(status);

            /**
             * Update request and Transfer layout Details
             */
            UpdateHolidayRequestInterface holidayRequestInterface = HotelRequestFragment.hotelRequestFragment;
            // The request fragment is reached through the update interface, so only its interface
            // methods are used here; both calls need its static instance to be set.
            holidayRequestInterface.ChangeHotelRequestLayoutInfo(status);
            // transferValue is read only after UpdateHotelSummaryInfo has run, so whatever that
            // call leaves in it is what the request fragment receives; on the earlier reset it was
            // empty.
            holidayRequestInterface.UpdateTranferLayoutInfo(HotelSummaryFragment.transferValue);
        }
    }

    /**
     * Fills the hotel detail header from the selected package
     */
    public class SetHotelDeatilAdapterTask extends AsyncTask<Void, Void, Void> {
        /**
         * Image address worked out in doInBackground and read later by the UI runnable.
         */
        String url = "";
        /**
         * Must be an Activity, because doInBackground casts it to post the header updates to the
         * UI thread.
         */
        Context mContext;

        /**
         * Constructor
         */
        public SetHotelDeatilAdapterTask(Context context) {
            // The fragment passes getActivity() here.
            mContext = context;
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Void doInBackground(Void... params) {
            // Runs on a worker thread and only reads models and builds the address; all view
            // changes are posted to the UI thread below, since views can only be touched there.
            holidayHotelPackageModel = hotelRoomPackageInfoModel
                    .getHolidayHotelPackageModel();
            if (holidayHotelPackageModel.getImage().startsWith("http://")
                    || holidayHotelPackageModel.getImage().startsWith(
                    "https://")) {
                url = holidayHotelPackageModel.getImage();
            } else {
                // Relative image paths get the HolidayResultImageUrl2 prefix here, unlike the
                // static update method.
                url = GlobalClass.HolidayResultImageUrl2
                        + holidayHotelPackageModel.getImage();
            }
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Same Picasso placeholder, fallback and centre-crop settings as in the static
                    // update path.
                    Picasso.get().load(url).placeholder(R.drawable.loadinganimation_thumb).error(R.drawable.not_image_available).fit().centerCrop().into(hoteldetail_image);
                    hotelnamedetail_text.setText(holidayHotelPackageModel.getHotelName());
                    hotelNameInfo = holidayHotelPackageModel.getHotelName();
                    // Unlike the static update, the rating is parsed as a number and bucketed: 0
                    // to 2 shows two stars, 3.5 shows four, anything above 5 keeps the previous
                    // image, and a non-numeric rating makes parseDouble throw on the UI thread.
                    double rat = Double.parseDouble(holidayHotelPackageModel.getRating());
                    // Ratings of 2 or below, including 0 and 1, all show the two-star image.
                    if (rat <= 2) {
                        hotelratingdetail_image.setImageResource(R.drawable.stars2_icon);
                    } else if (rat > 2 && rat <= 3) {
                        hotelratingdetail_image.setImageResource(R.drawable.stars3_icon);
                    } else if (rat > 3 && rat <= 4) {
                        hotelratingdetail_image.setImageResource(R.drawable.stars4_icon);
                    } else if (rat > 4 && rat <= 5) {
                        hotelratingdetail_image.setImageResource(R.drawable.stars5_icon);

                    }
                    hoteldurationdetail_text.setText(hotelRoomPackageInfoModel.getDuration() + " Nights - " + holidayHotelPackageModel.getBoardType());
                    // Same per-passenger price rule as the static update: the fare divided by
                    // "h_totalpas", defaulting to 1, and rounded up.
                    int amt = (int) Math.ceil(holidayHotelPackageModel.getTotalPackageFare() / Integer.parseInt(sp.getString("h_totalpas", "1")));
                    hotelpricedetail_text.setText("" + "\u00a3" + amt);
                }
            });
            // Nothing is returned, because the work is done by the posted runnable rather than in
            // onPostExecute.
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

        }
    }
}
