/*
 * Shows one hotel's detail screen: a header with name, zone, star rating, thumbnail and price
 * line, plus four tabs (summary, facilities, photos, book now) that swap child fragments into
 * container_child. newInstance packs the arguments, onCreate unpacks them, and onCreateView
 * inflates the view once, keeps it, and runs init to fill the header and load the summary child
 * through setHotelDetail. onItemClick, the HDSummary listener callback, either receives a room
 * list whose included board basis sets the price line (null view) or opens the book-now tab.
 * selctedValue records the active tab (0 summary, 1 facilities, 2 photos, 3 book now), so clicking
 * the tab that is already open does nothing.
 */
package com.jalvetec.onkar.module.hotel.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.hotel.HotelList;
import com.jalvetec.onkar.module.hotel.detail.booking.HDBookNowHotel;
import com.jalvetec.onkar.module.hotel.detail.photos.HDPhotosFragment;
import com.jalvetec.onkar.module.hotel.detail.summary.HDSummary;
import com.jalvetec.onkar.module.hotel.pojo.RoomListPojo;
import com.jalvetec.onkar.module.hotel.server.search.response.hotelSearchresponse.BoardBasis;
import com.jalvetec.onkar.module.hotel.server.search.response.hotelSearchresponse.GetHotelsResultHotelsHotel;
import com.jalvetec.onkar.module.hotel.server.search.response.hotelSearchresponse.HotelsResult;
import com.jalvetec.onkar.module.hotel.server.search.response.onehoteldetail.OneHDetail;
import com.jalvetec.onkar.module.hotel.util.Constant;
import com.jalvetec.onkar.module.hotel.util.UtilityOfActivity;

import java.util.ArrayList;
import java.util.List;

public class HoteldetailFragment extends Fragment implements HDSummary.OnItemClickListner {
    /**
     * Bundle keys for the newInstance arguments: param1 is the position, param2 the selected
     * hotel, param4 the one-hotel detail.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM4 = "param4";
    /**
     * Bundle key for the nights text shown in the price line.
     */
    private static String ARG_PARAM3 = "param3";
    ImageView hotelimage;
    TextView hotelName;
    TextView hotelZone;
    RatingBar rating;
    TextView nights;
    Button summery;
    Button facilities;
    Button photos;
    Button request;
    public ScrollView nestedScrollView;
    View view;
    Context context;
    /**
     * Room list from the last onItemClick call with a null view; it stays null until then and is
     * passed to HDBookNowHotel as it is.
     */
    ArrayList<RoomListPojo> listPojos;
    TextView TvtotalFair;
    LinearLayout linearHotelDetail;
    OneHDetail oneHDetail = null;
    Unbinder unbinder;
    /**
     * Starts at 0, so the summary tab counts as active from the start and a first click on summary
     * does nothing until another tab has been chosen.
     */
    int selctedValue;
    private AppCompatActivity mactivity;
    private int position;
    private GetHotelsResultHotelsHotel selectedHotel;
    /**
     * Copied from the shared Constant.hotelListResponse in onCreateView; it supplies the total pax
     * for HDSummary and is passed to booking.
     */
    private HotelsResult hotelListResponse;
    private String nightsValue;
    UtilityOfActivity utilityOfActivity;

    public HoteldetailFragment() {
    }

    /**
     * Puts the four values into the argument Bundle, which the framework keeps when it recreates
     * the fragment; the hotel and the detail must be Parcelable.
     */
    public static HoteldetailFragment newInstance(int param1, GetHotelsResultHotelsHotel param2, String param3, OneHDetail oneHDetail) {
        HoteldetailFragment fragment = new HoteldetailFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putParcelable(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        args.putParcelable(ARG_PARAM4, oneHDetail);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must be an AppCompatActivity; any other context throws ClassCastException here.
        mactivity = (AppCompatActivity) context;
        utilityOfActivity = new UtilityOfActivity(mactivity);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, selectedHotel and oneHDetail stay null, and setHeaderData
        // dereferences both of them.
        if (getArguments() != null) {
            position = getArguments().getInt(ARG_PARAM1);
            selectedHotel = getArguments().getParcelable(ARG_PARAM2);
            oneHDetail = getArguments().getParcelable(ARG_PARAM4);
            nightsValue = getArguments().getString(ARG_PARAM3);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept in a field, so a later onCreateView call reuses it and skips
        // all setup; only the ButterKnife binding below runs again.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_hoteldetail, container, false);
            ButterKnife.bind(HoteldetailFragment.this, view);
            hotelimage = view.findViewById(R.id.hotelimage);
            hotelName = view.findViewById(R.id.hotel_name);
            rating = view.findViewById(R.id.rating);
            nights = view.findViewById(R.id.nights);
            TvtotalFair = view.findViewById(R.id.per_person_amount);
            summery = view.findViewById(R.id.summery);
            facilities = view.findViewById(R.id.facilities);
            photos = view.findViewById(R.id.photos);
            request = view.findViewById(R.id.request);
            linearHotelDetail = view.findViewById(R.id.linear_hotel_detail);
            nestedScrollView = view.findViewById(R.id.nestedScrollView);
            hotelZone = view.findViewById(R.id.hotel_zone);

            // When the shared response is null this returns null, but view is already set, so a
            // later call skips setup and binds the cached view.
            hotelListResponse = Constant.hotelListResponse;
            if (hotelListResponse == null) {
                return null;
            }

            // The detail block stays hidden until setHotelDetail makes it visible at the end of
            // init.
            linearHotelDetail.setVisibility(View.GONE);
            init();
        }

        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    private void init() {

        setHeaderData(selectedHotel);
        onClick();


    }

    private void setHeaderData(GetHotelsResultHotelsHotel selectedHotel) {

        hotelName.setText(selectedHotel.getHotelName());
        // Stars and max both use the rating after Math.nextUp, cast to int; e.g. 4.0 gives 4 stars
        // with max 4, and 3.5 casts down to 3.
        rating.setNumStars((int) Math.nextUp(selectedHotel.getRating()));
        rating.setMax((int) Math.nextUp(selectedHotel.getRating()));
        rating.setRating((float) selectedHotel.getRating());

        // Uses the searched city name when the hotel's zone is null or empty.
        String zone = selectedHotel.getHotelZone();
        if (zone == null || zone.isEmpty()) {
            zone = HotelList.cityName;
        }

        hotelZone.setText(zone);

        // Relative image paths are resolved against the image base URL
        String urlValue = "";
        if (!oneHDetail.getHotelImage().isEmpty()) {
            urlValue = oneHDetail.getHotelImage();
            if (!urlValue.startsWith("http://") && !urlValue.startsWith("https://")) {
                urlValue = Constant.URL_HolidayResultImageUrl + oneHDetail.getHotelImage();
            } else {
                urlValue = oneHDetail.getHotelImage();
            }
        }
        String finalUrlValue = urlValue;
        // Loads a 70x70 fitted thumbnail and caches both the source and the resized image on disk,
        // showing a loading placeholder and no_media if loading fails.
        Glide.with(context).load(finalUrlValue).
                error(R.drawable.no_media).
                placeholder(R.drawable.loadinganimation_thumb)
                .override(70, 70).fitCenter().
                diskCacheStrategy(DiskCacheStrategy.ALL).into(hotelimage);

        // Header setup ends by showing the detail block and loading the summary child.
        setHotelDetail(oneHDetail);
    }

    /**
     * Rounds the price up before display, e.g. 1234.2 becomes "1235" after the default currency
     * string; the nights line joins nightsValue with the plan code.
     */
    private void setTotalPrice(double price, String planname) {

        price = Math.ceil(price);
        String perperson = getString(R.string.default_currency) + " " + String.valueOf((int) price);
        TvtotalFair.setText(perperson);
        nights.setText(getString(R.string.nights) + ": " + nightsValue + " - " + planname);
    }

    /**
     * Stores the detail and puts an HDSummary, built from the total pax, the detail and the
     * selected hotel, into container_child.
     */
    public void setHotelDetail(OneHDetail oneHDetail) {

        linearHotelDetail.setVisibility(View.VISIBLE);
        this.oneHDetail = oneHDetail;

        utilityOfActivity.moveFragmentFromChild(this, HDSummary.newInstance(hotelListResponse.getGeneralInfo().getRoomInfo().getTotalPax(), oneHDetail, selectedHotel), null, R.id.container_child);

    }

    /**
     * Resets all four tabs to the unselected background and text style; each caller then applies
     * setStyleFocus to the chosen tab, so that call must come after this one.
     */
    private void setStyleUnFocus() {

        summery.setBackgroundResource(R.drawable.rounded_corner_top_only);
        facilities.setBackgroundResource(R.drawable.rounded_corner_top_only);
        photos.setBackgroundResource(R.drawable.rounded_corner_top_only);
        request.setBackgroundResource(R.drawable.rounded_corner_top_only);

        summery.setTextAppearance(context, R.style.ButtonBlueLight);
        facilities.setTextAppearance(context, R.style.ButtonBlueLight);
        photos.setTextAppearance(context, R.style.ButtonBlueLight);
        request.setTextAppearance(context, R.style.ButtonBlueLight);

    }

    private void setStyleFocus(Button button) {
        button.setBackgroundResource(R.drawable.button_background_grey);
        button.setTextAppearance(context, R.style.ButtonGrey);
    }

    // A null view means the room selection changed; otherwise the book-now tab is opened
    @Override
    public void onItemClick(List<RoomListPojo> roomPojo, View view) {

        // Every included board basis of every included room calls setTotalPrice, so when several
        // are included, the last one in list order stays on screen.
        if (view == null) {
            // The raw cast requires the caller to pass an ArrayList; any other List type throws
            // ClassCastException.
            listPojos = (ArrayList) roomPojo;
            for (RoomListPojo roomListPojo : roomPojo) {
                if (roomListPojo.isInclude()) {
                    for (BoardBasis boardBasis : roomListPojo.getBoardBasis()) {
                        if (boardBasis.isInclude()) {
                            setTotalPrice(boardBasis.getPrice(), boardBasis.getCode());
                        }
                    }

                }
            }
        } else {
            // Scrolls up one page so the opened tab comes into view.
            nestedScrollView.pageScroll(View.FOCUS_UP);

            // Same guard and steps as the request tab listener, but without its connectivity and
            // null-detail checks.
            if (selctedValue != 3) {
                selctedValue = 3;
                utilityOfActivity.moveFragmentFromChild(HoteldetailFragment.this, HDBookNowHotel.newInstance(oneHDetail, listPojos, hotelListResponse), null, R.id.container_child);
                setStyleUnFocus();
                setStyleFocus(request);
            }

        }


    }

    /**
     * Tab clicks bound by HoteldetailFragment_ViewBinding, whose listeners replace the ones of
     * onClick(): puts those back and runs the clicked tab's.
     */
    public void onClick(View view) {
        // The listeners must be set again before callOnClick, which runs whatever listener the
        // view holds at that moment.
        onClick();
        view.callOnClick();
    }

    /**
     * Each tab listener works the same way: with a connection and a loaded detail it hides the
     * keyboard and, only if the tab differs from selctedValue, swaps the child fragment and moves
     * the focus style; otherwise it shows a "No Data !" toast.
     */
    private void onClick() {

        summery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (utilityOfActivity.isConnectingToInternet() && oneHDetail != null) {
                    utilityOfActivity.hideKeyboard(mactivity);
                    if (selctedValue != 0) {
                        selctedValue = 0;
                        // Unlike the other tabs, summary reuses HDSummary.getInstance() rather
                        // than building a new fragment.
                        utilityOfActivity.moveFragmentFromChild(HoteldetailFragment.this, HDSummary.getInstance(), null, R.id.container_child);
                        setStyleUnFocus();
                        setStyleFocus(summery);
                    }
                } else
                    utilityOfActivity.toast("No Data !");

            }
        });

        facilities.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (utilityOfActivity.isConnectingToInternet() && oneHDetail != null) {
                    utilityOfActivity.hideKeyboard(mactivity);
                    if (selctedValue != 1) {
                        selctedValue = 1;
                        utilityOfActivity.moveFragmentFromChild(HoteldetailFragment.this, HDFacilities.newInstance(oneHDetail), null, R.id.container_child);
                        setStyleUnFocus();
                        setStyleFocus(facilities);
                    }
                } else
                    utilityOfActivity.toast("No Data !");
            }
        });
        photos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (utilityOfActivity.isConnectingToInternet() && oneHDetail != null) {
                    utilityOfActivity.hideKeyboard(mactivity);
                    if (selctedValue != 2) {
                        selctedValue = 2;
                        utilityOfActivity.moveFragmentFromChild(HoteldetailFragment.this, HDPhotosFragment.newInstance(oneHDetail), null, R.id.container_child);
                        setStyleUnFocus();
                        setStyleFocus(photos);
                    }
                } else
                    utilityOfActivity.toast("No Data !");

            }
        });
        request.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (utilityOfActivity.isConnectingToInternet() && oneHDetail != null) {
                    utilityOfActivity.hideKeyboard(mactivity);
                    if (selctedValue != 3) {
                        selctedValue = 3;
                        // Booking receives listPojos, which is null until onItemClick has reported
                        // a room selection.
                        utilityOfActivity.moveFragmentFromChild(HoteldetailFragment.this, HDBookNowHotel.newInstance(oneHDetail, listPojos, hotelListResponse), null, R.id.container_child);
                        setStyleUnFocus();
                        setStyleFocus(request);
                    }
                } else
                    utilityOfActivity.toast("No Data !");

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers the case where onCreateView returned before binding, and setting
        // the field to null stops a second onDestroyView from unbinding again.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
