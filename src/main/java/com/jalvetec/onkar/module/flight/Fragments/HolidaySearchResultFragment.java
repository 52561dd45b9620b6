/*
 * Shows the holiday packages found for one search as a list of 15 hotels per page, with a header
 * that gives the route, dates, passengers and nights, and a spinner that re-orders or filters the
 * list. GetAllResources reads the first result set from either the change-flight holder or the
 * normal search holder, chosen by the "change_flight" preference. It then builds the grouped
 * default order and shows page 1. The spinner, the numbered page row and the previous/next
 * controls all change the shared fields pagecount, pagesize and updatedHolidayHotelPackageList,
 * then call UpdateRecordsMethod and redraw the page row, in that order. UpdateRecordsMethod copies
 * the current page into tempHolidayHotelPackageList, and SetAdapterTask binds it to the
 * RecyclerView. Tapping a hotel runs GetRoomInfoAdapterTask, which parses that hotel's room XML
 * into the static hotelRoomPackageInfoModel and then starts a detail request or a facilities
 * request.
 */
package com.jalvetec.onkar.module.flight.Fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.flight.Adapter.HolidayCalendarAdapter;
import com.jalvetec.onkar.module.flight.Adapter.HolidaySearchResultAdapter;
import com.jalvetec.onkar.module.flight.Models.HolidayGeneralInfoModel;
import com.jalvetec.onkar.module.flight.Models.HolidayHotelPackageModel;
import com.jalvetec.onkar.module.flight.Models.HotelRoomPackageInfoModel;
import com.jalvetec.onkar.module.flight.Models.IncludedRoomModel;
import com.jalvetec.onkar.module.flight.Models.OtherAvailableRoomModel;
import com.jalvetec.onkar.module.flight.Models.SouthRoomInfoModel;
import com.jalvetec.onkar.module.flight.Services.GetChangeFlightInfoApi;
import com.jalvetec.onkar.module.flight.Services.GetHolidaySearchResponseApi;
import com.jalvetec.onkar.module.flight.Services.GetHotelDetailApi;
import com.jalvetec.onkar.module.flight.Services.GetHotelFacilities;
import com.jalvetec.onkar.module.flight.main.MainActivity;
import com.jalvetec.onkar.module.flight.util.GlobalClass;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Fragment that is also the click listener for the previous and next page controls; its fields
 * hold the list state that sorting, paging and the detail task share.
 */
public class HolidaySearchResultFragment extends Fragment implements View.OnClickListener {
    /**
     * Set to the hosting activity in onCreateView and cast to Activity whenever a task is created,
     * so it must be an Activity.
     */
    Context mContext;
    /**
     * Lets anonymous classes and the inner tasks pass this fragment to the adapter and to the API
     * tasks.
     */
    HolidaySearchResultFragment holidaySearchResultFragment;
    RecyclerView holidaysearch_result_view;
    ScrollView holiday_search_scroll;
    TextView travling_location_text, travling_datetime_text, hotel_checkin_date_text, passager_detail_text;
    TextView travling_night_text, norecordfound_text;
    public HolidayCalendarAdapter adapter;
    HolidaySearchResultAdapter mainadapter;
    SharedPreferences sp;
    LinearLayout pageno_layout, next_page_layout, previous_page_layout, pagelist_layout;
    Spinner sortresult_Spinner;
    /**
     * SortingListMethod switches on the positions of these labels, 0 to 6, so reordering this
     * array changes which branch each label runs.
     */
    private String[] sortArray = {"Price", "Recommended", "A-Z", "Star Rating(All)", "5 Star", "4 Star", "3 Star"};
    /**
     * count is a one-shot flag that swallows the spinner's first selection event; pagecount is the
     * current page, counted from 1; pagesize is the number of pages, not items; nights starts at 7
     * and keeps that value if GetAllResources fails before working it out.
     */
    int count = 0, pagecount = 1, pagesize, nights = 7;
    /**
     * mainHolidayHotelPackageList is the default grouped order, updatedHolidayHotelPackageList is
     * the result of the current sort or filter, tempHolidayHotelPackageList is the slice of up to
     * 15 hotels on screen, and sortAtoZHolidayHotelPackageList keeps the name-sorted source list.
     */
    ArrayList<HolidayHotelPackageModel> mainHolidayHotelPackageList, holidaySponseredHotelList, holidayRecommandedHotelList, holidaySimpleHotelList, updatedHolidayHotelPackageList, tempHolidayHotelPackageList, sortAtoZHolidayHotelPackageList;
    /**
     * Filled by GetRoomInfoAdapterTask for the hotel last tapped; it is static, so each selection
     * replaces the previous one and the value is shared beyond this fragment instance.
     */
    public static HotelRoomPackageInfoModel hotelRoomPackageInfoModel;

    /**
     * Arrival city of the search, handed to every adapter that SetAdapterTask builds.
     */
    String commonCityName = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.holidaysearchresultfragment, container, false);
        mContext = getActivity();
        holidaySearchResultFragment = this;
        // View lookup and the first render of the list both happen in this call; an exception
        // inside it is only logged, so the views after the failing step stay unset.
        GetAllResources(rootView);
        return rootView;
    }

    /**
     * Binds the views, fills the header from the first search result, builds the default list
     * order and shows page 1. Everything runs in one try block, so a failed parse or a missing
     * result stops the work at that step and only logs the error.
     */
    private void GetAllResources(View rootView) {
        try {
            // Publishes this layout through MainActivity's static main_layout field.
            MainActivity.main_layout = (LinearLayout) rootView.findViewById(R.id.holidaysearchresult_layout);
            sp = getActivity().getSharedPreferences("JalveTec", Context.MODE_PRIVATE);
            norecordfound_text = (TextView) rootView.findViewById(R.id.norecordfound_text);
            pagelist_layout = (LinearLayout) rootView.findViewById(R.id.pagelist_layout);
            sortresult_Spinner = (Spinner) rootView.findViewById(R.id.sortresult_Spinner);
            ArrayAdapter sortingAdapter = new ArrayAdapter(mContext, R.layout.holiday_spinner_item_layout, sortArray);
            sortresult_Spinner.setAdapter(sortingAdapter);
            // Position 3, "Star Rating(All)", matches the grouped order that this method renders,
            // so the first selection needs no re-sort.
            sortresult_Spinner.setSelection(3);
            sortresult_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The first onItemSelected call only sets the flag; every later call re-sorts
                    // through SortingListMethod, which also returns to page 1.
                    if (count == 0) count = 1;
                    else SortingListMethod(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            travling_location_text = (TextView) rootView.findViewById(R.id.travling_location_text);
            travling_datetime_text = (TextView) rootView.findViewById(R.id.travling_datetime_text);
            hotel_checkin_date_text = (TextView) rootView.findViewById(R.id.hotel_checkin_date_text);
            passager_detail_text = (TextView) rootView.findViewById(R.id.passager_detail_text);
            HolidayGeneralInfoModel holidayGeneralInfoModel1;
            // The "change_flight" preference picks the data source: "yes" in any case reads the
            // change-flight holder, and any other value, including a missing key, reads the normal
            // search holder. Only element 0 is used, so an empty holder throws into the catch
            // below.
            if (sp.getString("change_flight", "").equalsIgnoreCase("yes")) {
                holidayGeneralInfoModel1 = GetChangeFlightInfoApi.array_HolidaySearchResultList1.get(0).getHolidayGeneralInfoModel();
            } else {
                holidayGeneralInfoModel1 = GetHolidaySearchResponseApi.array_HolidaySearchResultList.get(0).getHolidayGeneralInfoModel();
            }
            // Builds text of the form Airport(CODE) to City(CODE), ending with a comma.
            travling_location_text.setText(holidayGeneralInfoModel1.getDepartAirport() + "(" + holidayGeneralInfoModel1.getDepartAirportCode() + ") to " + holidayGeneralInfoModel1.getArrivalCity() + "(" + holidayGeneralInfoModel1.getArrivalCityCode() + "),");
            commonCityName = holidayGeneralInfoModel1.getArrivalCity();
            // Every date in the model is expected as MM/dd/yyyy; a value that does not parse
            // raises ParseException and ends the method in the catch.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy");
            Date date1 = simpleDateFormat.parse(holidayGeneralInfoModel1.getFlightOutDepartDate());
            Date date2 = simpleDateFormat.parse(holidayGeneralInfoModel1.getFlightInbDepartDate());
            SimpleDateFormat sdf = new SimpleDateFormat("EEE dd MMM yyyy");
            SpannableStringBuilder spanner = new SpannableStringBuilder("Travelling: " + sdf.format(date1) + " to " + sdf.format(date2));
            // Characters 0 to 11 cover "Travelling:", so only the label is bold.
            spanner.setSpan(new StyleSpan(Typeface.BOLD), 0, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            travling_datetime_text.setText(spanner);

            Date date3 = simpleDateFormat.parse(holidayGeneralInfoModel1.getHotelCheckinDate());
            spanner = new SpannableStringBuilder("Hotel Check-In: " + sdf.format(date3));
            // Characters 0 to 15 cover "Hotel Check-In:", colon included.
            spanner.setSpan(new StyleSpan(Typeface.BOLD), 0, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            hotel_checkin_date_text.setText(spanner);

            // The counts arrive as strings; a value that is not a number throws
            // NumberFormatException and stops the method here.
            int adult = Integer.parseInt(holidayGeneralInfoModel1.getTotalAdult());
            int child = Integer.parseInt(holidayGeneralInfoModel1.getTotalChild());
            int infant = Integer.parseInt(holidayGeneralInfoModel1.getTotalInfant());

            // Zero child or infant counts are left out: 2 adults, 0 children, 1 infant and 1 room
            // give "People: 2 Adult(s) 1 Infant(s) staying in 1 room", and the span 0 to 7 bolds
            // "People:".
            String passagerStr = "People: " + adult + " Adult(s)";
            if (child != 0) passagerStr += " " + child + " Child(s)";
            if (infant != 0) passagerStr += " " + infant + " Infant(s)";
            passagerStr += " staying in " + holidayGeneralInfoModel1.getTotalRoom() + " room";
            spanner = new SpannableStringBuilder(passagerStr);
            spanner.setSpan(new StyleSpan(Typeface.BOLD), 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            passager_detail_text.setText(spanner);

            // Nights counts whole days from hotel check-in to the inbound flight date, rounded to
            // the nearest day so a daylight-saving shift does not change it. For example, check-in
            // 06/01 and return 06/08 gives 7.
            nights = (int) Math.round((date2.getTime() - date3.getTime()) / (1000.0 * 60 * 60 * 24));
            travling_night_text = (TextView) rootView.findViewById(R.id.travling_night_text);
            spanner = new SpannableStringBuilder("Nights: " + nights);
            // "Nights:" is 7 characters long, so only the label is bold.
            spanner.setSpan(new StyleSpan(Typeface.BOLD), 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            travling_night_text.setText(spanner);

            holidaysearch_result_view = (RecyclerView) rootView.findViewById(R.id.holidaysearch_result_view);
            // The list sits inside a ScrollView; with nested scrolling off, the RecyclerView does
            // not scroll by itself, and the outer ScrollView moves the whole page.
            holidaysearch_result_view.setNestedScrollingEnabled(false);

            holiday_search_scroll = (ScrollView) rootView.findViewById(R.id.holiday_search_scroll);
            holiday_search_scroll.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Each touch on the ScrollView lets the RecyclerView's parent intercept touch
                    // events again; returning false keeps the normal ScrollView handling.
                    holidaysearch_result_view.getParent().requestDisallowInterceptTouchEvent(false);
                    return false;
                }
            });
            previous_page_layout = (LinearLayout) rootView.findViewById(R.id.previous_page_layout);
            previous_page_layout.setOnClickListener(this);

            pageno_layout = (LinearLayout) rootView.findViewById(R.id.pageno_layout);

            next_page_layout = (LinearLayout) rootView.findViewById(R.id.next_page_layout);
            next_page_layout.setOnClickListener(this);

            // Same choice of source as above, this time for the hotel packages.
            if (sp.getString("change_flight", "").equalsIgnoreCase("yes")) {
                mainHolidayHotelPackageList = GetChangeFlightInfoApi.array_HolidaySearchResultList1.get(0).getHolidayHotelPackageList();
            } else {
                mainHolidayHotelPackageList = GetHolidaySearchResponseApi.array_HolidaySearchResultList.get(0).getHolidayHotelPackageList();
            }
            // This is the same list object, not a copy. Sorting it by name below reorders the list
            // held by the API result in place. It keeps that order because
            // mainHolidayHotelPackageList is later pointed at a new list.
            sortAtoZHolidayHotelPackageList = mainHolidayHotelPackageList;
            Comparator<HolidayHotelPackageModel> compareByName = new Comparator<HolidayHotelPackageModel>() {
                @Override
                public int compare(HolidayHotelPackageModel o1, HolidayHotelPackageModel o2) {
                    // String.compareTo is case-sensitive, so names starting with an uppercase
                    // letter sort before lowercase ones; a null name throws.
                    return o1.getHotelName().compareTo(o2.getHotelName());
                }
            };
            Collections.sort(sortAtoZHolidayHotelPackageList, compareByName);

            holidaySponseredHotelList = new ArrayList<>();
            holidayRecommandedHotelList = new ArrayList<>();
            holidaySimpleHotelList = new ArrayList<>();
            HolidayHotelPackageModel holidayHotelPackageModel;
            // Splits the hotels into three groups in one pass. The Sponsored check for "MP" comes
            // first, so a hotel that is both sponsored and recommended goes only to the sponsored
            // group. Recommended "1" comes next, and every other hotel falls through to the plain
            // group.
            for (int i = 0; i < mainHolidayHotelPackageList.size(); i++) {
                holidayHotelPackageModel = mainHolidayHotelPackageList.get(i);
                if (holidayHotelPackageModel.getSponsored().equalsIgnoreCase("MP")) {
                    holidaySponseredHotelList.add(holidayHotelPackageModel);
                } else if (holidayHotelPackageModel.getRecommended().equalsIgnoreCase("1")) {
                    holidayRecommandedHotelList.add(holidayHotelPackageModel);
                } else holidaySimpleHotelList.add(holidayHotelPackageModel);
            }
            // Inside each group the order comes from HolidayHotelPackageModel's own natural
            // ordering.
            Collections.sort(holidaySponseredHotelList);
            Collections.sort(holidayRecommandedHotelList);
            Collections.sort(holidaySimpleHotelList);

            // Joining the groups into a new list gives sponsored, then recommended, then plain
            // hotels, and leaves the name-sorted source list untouched.
            mainHolidayHotelPackageList = new ArrayList<>();
            for (int i = 0; i < holidaySponseredHotelList.size(); i++) {
                holidayHotelPackageModel = holidaySponseredHotelList.get(i);
                mainHolidayHotelPackageList.add(holidayHotelPackageModel);
            }

            for (int i = 0; i < holidayRecommandedHotelList.size(); i++) {
                holidayHotelPackageModel = holidayRecommandedHotelList.get(i);
                mainHolidayHotelPackageList.add(holidayHotelPackageModel);
            }

            for (int i = 0; i < holidaySimpleHotelList.size(); i++) {
                holidayHotelPackageModel = holidaySimpleHotelList.get(i);
                mainHolidayHotelPackageList.add(holidayHotelPackageModel);
            }

            // The default display shares this list; no copy is made.
            updatedHolidayHotelPackageList = mainHolidayHotelPackageList;

            // The page count is size divided by 15, rounded up: 31 hotels give 31/15 = 2, plus 1
            // for the remainder of 1, so 3 pages.
            int pages = updatedHolidayHotelPackageList.size() / 15;
            if (updatedHolidayHotelPackageList.size() % 15 > 0) pages++;
            // With 0 or 1 hotel the page controls stay as the layout defines them. Otherwise, 2 to
            // 9 pages show every page number, 10 or more use the collapsed row, and a single page
            // of 2 to 15 hotels hides all paging controls.
            if (updatedHolidayHotelPackageList.size() > 1) {
                next_page_layout.setVisibility(View.VISIBLE);
                pagesize = pages;
                if (pagesize > 1 && pagesize < 10) pageHandlingMethod1();
                else if (pagesize >= 10) pageHandlingMethod2();
                else {
                    if (pageno_layout.getChildCount() > 0) pageno_layout.removeAllViews();
                    previous_page_layout.setVisibility(View.GONE);
                    next_page_layout.setVisibility(View.GONE);
                }
            }
            // Shows page pagecount of the current list, which is page 1 at this point.
            UpdateRecordsMethod();
        } catch (Exception e) {
            Log.v("response_h", e.toString());
        }
    }

    /**
     * Rebuilds updatedHolidayHotelPackageList for spinner position pos, returns to page 1 and
     * redraws through updateAfterSortMehtod. Positions 2 and 3 reuse prepared lists, positions 1,
     * 4, 5 and 6 filter mainHolidayHotelPackageList into a new list, and position 0 sorts the main
     * list and then regroups it.
     */
    public void SortingListMethod(int pos) {
        pagecount = 1;
        // A new list on every call, so filter results never pile up across selections.
        updatedHolidayHotelPackageList = new ArrayList<HolidayHotelPackageModel>();
        HolidayHotelPackageModel holidayHotelPackageModel;
        switch (pos) {
            case 0:
                // Sorts the whole grouped list by natural order, which drops the grouping, and
                // shows that order before the grouping is rebuilt below.
                Collections.sort(mainHolidayHotelPackageList);
                updatedHolidayHotelPackageList = mainHolidayHotelPackageList;
                updateAfterSortMehtod();

                // Regrouping builds a new main list, while updatedHolidayHotelPackageList still
                // points at the fully sorted list already on screen. Later choices 1, 3, 4, 5 and
                // 6 then work from the regrouped list.
                holidaySponseredHotelList = new ArrayList<>();
                holidayRecommandedHotelList = new ArrayList<>();
                holidaySimpleHotelList = new ArrayList<>();
                for (int i = 0; i < mainHolidayHotelPackageList.size(); i++) {
                    holidayHotelPackageModel = mainHolidayHotelPackageList.get(i);
                    if (holidayHotelPackageModel.getSponsored().equalsIgnoreCase("MP")) {
                        holidaySponseredHotelList.add(holidayHotelPackageModel);
                    } else if (holidayHotelPackageModel.getRecommended().equalsIgnoreCase("1")) {
                        holidayRecommandedHotelList.add(holidayHotelPackageModel);
                    } else holidaySimpleHotelList.add(holidayHotelPackageModel);
                }
                Collections.sort(holidaySponseredHotelList);
                Collections.sort(holidayRecommandedHotelList);
                Collections.sort(holidaySimpleHotelList);

                mainHolidayHotelPackageList = new ArrayList<>();
                for (int i = 0; i < holidaySponseredHotelList.size(); i++) {
                    holidayHotelPackageModel = holidaySponseredHotelList.get(i);
                    mainHolidayHotelPackageList.add(holidayHotelPackageModel);
                }

                for (int i = 0; i < holidayRecommandedHotelList.size(); i++) {
                    holidayHotelPackageModel = holidayRecommandedHotelList.get(i);
                    mainHolidayHotelPackageList.add(holidayHotelPackageModel);
                }

                for (int i = 0; i < holidaySimpleHotelList.size(); i++) {
                    holidayHotelPackageModel = holidaySimpleHotelList.get(i);
                    mainHolidayHotelPackageList.add(holidayHotelPackageModel);
                }
                break;
            case 1:
                // Two passes put recommended hotels that are also sponsored ahead of the other
                // recommended ones, each kept in main-list order; hotels not marked recommended
                // are left out.
                for (int i = 0; i < mainHolidayHotelPackageList.size(); i++) {
                    holidayHotelPackageModel = mainHolidayHotelPackageList.get(i);
                    if (holidayHotelPackageModel.getRecommended().equalsIgnoreCase("1") && holidayHotelPackageModel.getSponsored().equalsIgnoreCase("MP")) {
                        updatedHolidayHotelPackageList.add(holidayHotelPackageModel);
                    }

                }
                for (int i = 0; i < mainHolidayHotelPackageList.size(); i++) {
                    holidayHotelPackageModel = mainHolidayHotelPackageList.get(i);
                    if (holidayHotelPackageModel.getRecommended().equalsIgnoreCase("1") && !holidayHotelPackageModel.getSponsored().equalsIgnoreCase("MP")) {
                        updatedHolidayHotelPackageList.add(holidayHotelPackageModel);
                    }
                    // The redraw runs on the last pass of the loop, so an empty main list leaves
                    // the previous page on screen.
                    if (i == mainHolidayHotelPackageList.size() - 1) {
                        updateAfterSortMehtod();
                    }
                }
                break;
            case 2:
                // Reuses the name-sorted list built in GetAllResources; because it is the same
                // object on every selection, its A-Z order stays as built.
                updatedHolidayHotelPackageList = sortAtoZHolidayHotelPackageList;
                updateAfterSortMehtod();
                break;
            case 3:
                // Shows the order of sponsored, then recommended, then plain hotels.
                updatedHolidayHotelPackageList = mainHolidayHotelPackageList;
                updateAfterSortMehtod();
                break;
            case 4:
                // "5 Star" keeps ratings above 4 and up to 5, so 4.5 and 5 pass and exactly 4 does
                // not. Positions 5 and 6 use the bands (3,4] and (2,3] the same way. A rating that
                // is not a number throws NumberFormatException, which this method does not catch.
                for (int i = 0; i < mainHolidayHotelPackageList.size(); i++) {
                    holidayHotelPackageModel = mainHolidayHotelPackageList.get(i);
                    double rating = Double.parseDouble(holidayHotelPackageModel.getRating());
                    if (rating > 4 && rating <= 5)
                        updatedHolidayHotelPackageList.add(holidayHotelPackageModel);
                    if (i == mainHolidayHotelPackageList.size() - 1) {
                        updateAfterSortMehtod();
                    }
                }
                break;
            case 5:
                for (int i = 0; i < mainHolidayHotelPackageList.size(); i++) {
                    holidayHotelPackageModel = mainHolidayHotelPackageList.get(i);
                    double rating = Double.parseDouble(holidayHotelPackageModel.getRating());
                    if (rating > 3 && rating <= 4)
                        updatedHolidayHotelPackageList.add(holidayHotelPackageModel);
                    if (i == mainHolidayHotelPackageList.size() - 1) {
                        updateAfterSortMehtod();
                    }
                }
                break;
            case 6:
                for (int i = 0; i < mainHolidayHotelPackageList.size(); i++) {
                    holidayHotelPackageModel = mainHolidayHotelPackageList.get(i);
                    double rating = Double.parseDouble(holidayHotelPackageModel.getRating());
                    if (rating > 2 && rating <= 3)
                        updatedHolidayHotelPackageList.add(holidayHotelPackageModel);
                    if (i == mainHolidayHotelPackageList.size() - 1) {
                        updateAfterSortMehtod();
                    }
                }
                break;
        }
    }

    /**
     * Works out the page count for the new list, redraws the page row and then shows page
     * pagecount, which SortingListMethod has already reset to 1.
     */
    public void updateAfterSortMehtod() {
        int pages = updatedHolidayHotelPackageList.size() / 15;
        if (updatedHolidayHotelPackageList.size() % 15 > 0) pages++;
        // Unlike in GetAllResources, zero or one result here also clears the page row and hides
        // both arrows.
        if (updatedHolidayHotelPackageList.size() > 1) {
            next_page_layout.setVisibility(View.VISIBLE);
            // Page 1 is current, so the previous control is hidden whenever there are pages to
            // move through.
            previous_page_layout.setVisibility(View.GONE);
            pagesize = pages;
            if (pagesize > 1 && pagesize < 10) pageHandlingMethod1();
            else if (pagesize >= 10) pageHandlingMethod2();
            else {
                if (pageno_layout.getChildCount() > 0) pageno_layout.removeAllViews();
                previous_page_layout.setVisibility(View.GONE);
                next_page_layout.setVisibility(View.GONE);
            }
        } else {
            if (pageno_layout.getChildCount() > 0) pageno_layout.removeAllViews();
            previous_page_layout.setVisibility(View.GONE);
            next_page_layout.setVisibility(View.GONE);
        }
        UpdateRecordsMethod();
    }

    /**
     * Copies the hotels of page pagecount into a new tempHolidayHotelPackageList and starts
     * SetAdapterTask to show them. With 31 hotels and pagecount 3, from is 30 and index 45 is
     * clamped to 31, so one hotel shows. An empty list gives an empty slice, which shows the
     * no-record text.
     */
    public void UpdateRecordsMethod() {
        int index = pagecount * 15;
        if (index > updatedHolidayHotelPackageList.size())
            index = updatedHolidayHotelPackageList.size();
        int from = (pagecount - 1) * 15;
        tempHolidayHotelPackageList = new ArrayList<HolidayHotelPackageModel>();
        HolidayHotelPackageModel holidayHotelPackageModel;
        for (int i = from; i < index; i++) {
            holidayHotelPackageModel = updatedHolidayHotelPackageList.get(i);
            tempHolidayHotelPackageList.add(holidayHotelPackageModel);
        }
        // The task reads tempHolidayHotelPackageList when it runs, so the slice must be built
        // first; mContext must be an Activity for this cast.
        SetAdapterTask setAdapterTask = new SetAdapterTask((Activity) mContext);
        setAdapterTask.execute();
    }

    /**
     * Binds tempHolidayHotelPackageList to the RecyclerView. doInBackground only posts a Runnable
     * through runOnUiThread, so all the view work happens on the main thread and the background
     * step loads nothing itself.
     */
    public class SetAdapterTask extends AsyncTask<Void, Void, Void> {
        /**
         * Shadows the fragment's mContext and holds the activity passed in by UpdateRecordsMethod.
         */
        Context mContext;

        public SetAdapterTask(Context context) {
            mContext = context;
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Void doInBackground(Void... params) {
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A new adapter and a new layout manager are made for every page, so no
                    // adapter state carries over between pages or sorts; the ScrollView then jumps
                    // back to the top.
                    if (tempHolidayHotelPackageList.size() > 0) {
                        holidaysearch_result_view.setVisibility(View.VISIBLE);
                        norecordfound_text.setVisibility(View.GONE);
                        pagelist_layout.setVisibility(View.VISIBLE);
                        // Along with the hotels of the current page, the adapter gets the
                        // preferences, this fragment and the arrival city.
                        mainadapter = new HolidaySearchResultAdapter(mContext, tempHolidayHotelPackageList, sp, holidaySearchResultFragment, commonCityName);
                        holidaysearch_result_view.setLayoutManager(new LinearLayoutManager(holidaysearch_result_view.getContext()));
                        holidaysearch_result_view.setAdapter(mainadapter);
                        holidaysearch_result_view.setHasFixedSize(true);
                        holiday_search_scroll.scrollTo(0, 0);
                    } else {
                        holidaysearch_result_view.setVisibility(View.GONE);
                        norecordfound_text.setVisibility(View.VISIBLE);
                        pagelist_layout.setVisibility(View.GONE);
                    }
                }
            });
            return null;
        }

        protected void onPostExecute(Void result) {

        }
    }

    /**
     * Draws one TextView for each page, numbered 1 to pagesize, with the current page in yellow
     * and the others in white; this row is used for 2 to 9 pages. Each view's id is its page
     * number.
     */
    public void pageHandlingMethod1() {
        if (pageno_layout.getChildCount() > 0) pageno_layout.removeAllViews();

        for (int i = 0; i < pagesize; i++) {
            final TextView pageno = new TextView(mContext);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // A 1-pixel right margin separates the numbers, and the last number has none.
            if (i != pagesize - 1) lp.setMargins(0, 0, 1, 0);
            pageno.setLayoutParams(lp);
            pageno.setText("" + (i + 1));
            pageno.setId(i + 1);
            pageno.setTextSize(15);
            pageno.setBackgroundColor(getResources().getColor(R.color.flightsearch_bg_clr));
            pageno.setPadding(10, 0, 10, 0);

            if (pagecount == i + 1)
                pageno.setTextColor(getResources().getColor(R.color.yellow_clr));
            else pageno.setTextColor(getResources().getColor(R.color.white_clr));
            pageno_layout.addView(pageno);

            pageno.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears the highlight on the old page's view, found at child index pagecount
                    // - 1, before pagecount changes; the row is then cleared and drawn again
                    // around the new current page.
                    View text = pageno_layout.getChildAt(pagecount - 1);
                    TextView textView = (TextView) text.findViewById(text.getId());
                    textView.setTextColor(getResources().getColor(R.color.white_clr));
                    // The page number is read back from the view's own text.
                    pagecount = Integer.parseInt(pageno.getText().toString().trim());
                    pageno.setTextColor(getResources().getColor(R.color.yellow_clr));
                    // Arrow rule shared by every page change: a middle page shows both arrows,
                    // page 1 hides previous, and the last page hides next.
                    if (pagecount > 1 && pagecount != pagesize) {
                        previous_page_layout.setVisibility(View.VISIBLE);
                        next_page_layout.setVisibility(View.VISIBLE);
                    } else if (pagecount == 1) {
                        previous_page_layout.setVisibility(View.GONE);
                        next_page_layout.setVisibility(View.VISIBLE);
                    } else if (pagecount == pagesize) {
                        previous_page_layout.setVisibility(View.VISIBLE);
                        next_page_layout.setVisibility(View.GONE);
                    }
                    // Shows the chosen page before the row is redrawn; the redraw picks the row
                    // layout from pagesize again.
                    UpdateRecordsMethod();
                    pageno_layout.removeAllViews();
                    if (pagesize > 1 && pagesize < 10) pageHandlingMethod1();
                    else if (pagesize >= 10) pageHandlingMethod2();
                    else {
                        if (pageno_layout.getChildCount() > 0) pageno_layout.removeAllViews();
                        previous_page_layout.setVisibility(View.GONE);
                        next_page_layout.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Draws the page row for 10 or more pages: pages 1 to 3, the current page with one neighbour
     * on each side, and the last three pages, with "..." for each skipped range. With pagesize 12,
     * pagecount 6 gives 1 2 3 ... 5 6 7 ... 10 11 12, and pagecount 1 gives 1 2 3 ... 10 11 12.
     */
    public void pageHandlingMethod2() {
        if (pageno_layout.getChildCount() > 0) pageno_layout.removeAllViews();
        // j counts only the views actually added, so each view's tag is its child index in
        // pageno_layout; it differs from i once pages are skipped.
        int j = 0;
        for (int i = 0; i < pagesize; i++) {
            final TextView pageno = new TextView(mContext);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            if (i != pagesize - 1) lp.setMargins(0, 0, 1, 0);
            pageno.setLayoutParams(lp);
            pageno.setText("" + (i + 1));
            pageno.setId(i + 1);
            pageno.setTextSize(13);
            pageno.setBackgroundColor(getResources().getColor(R.color.flightsearch_bg_clr));
            pageno.setPadding(10, 0, 10, 0);

            if (pagecount == i + 1)
                pageno.setTextColor(getResources().getColor(R.color.yellow_clr));
            else pageno.setTextColor(getResources().getColor(R.color.white_clr));

            // Pages far from the current one collapse into a "..." entry and the loop skips ahead
            if (i > 2) {
                // With i counted from 0, collapsing applies only to i from 3 up to pagesize - 4
                // whose page i + 1 lies outside pagecount - 1 to pagecount + 1; every other i
                // falls to the else branch below and is added as a plain number.
                if ((i <= pagecount - 3 || i >= pagecount + 1) && i < pagesize - 3) {
                    if (i >= pagecount - 2 && i <= pagecount) {
                        pageno.setTag(j);
                        j++;
                        pageno_layout.addView(pageno);
                    } else if (i <= pagecount - 3) {
                        // Marks the gap below the current page. With pagesize 12 and pagecount 10,
                        // the jump sets i to min(7, 8) = 7, and the row ends 1 2 3 ... 9 10 11 12.
                        pageno.setText("...");
                        pageno.setTag(j);
                        j++;
                        pageno_layout.addView(pageno);
                        // Setting i here makes the loop's i++ continue at the pages around the
                        // current one (or the last three), so the skipped pages get no views.
                        i = Math.min(pagecount - 3, pagesize - 4);
                    } else if (i >= pagecount + 1) {
                        // Marks the gap above the current page: one "..." stands for every page up
                        // to the last three, so the loop jumps to i = pagesize - 4 and goes on
                        // with those three pages.
                        pageno.setText("...");
                        pageno.setTag(j);
                        j++;
                        pageno_layout.addView(pageno);
                        i = pagesize - 4;
                    }
                } else {
                    // Pages near the current one and the last three pages get plain numbers here.
                    pageno.setTag(j);
                    j++;
                    pageno_layout.addView(pageno);
                }
            } else {
                // Pages 1 to 3 always appear.
                pageno.setTag(j);
                j++;
                pageno_layout.addView(pageno);
            }

            pageno.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A "..." entry does nothing when tapped; its text would not parse as a page
                    // number.
                    if (!pageno.getText().toString().equalsIgnoreCase("...")) {
                        // The tag is the tapped view's own child index, so this clears the tapped
                        // view's highlight before pagecount changes; the whole row is drawn again
                        // right after.
                        View text = pageno_layout.getChildAt((Integer) v.getTag());
                        TextView textView = (TextView) text.findViewById(text.getId());
                        textView.setTextColor(getResources().getColor(R.color.white_clr));
                        // From here on the flow matches the short row: set the arrows, show the
                        // page, redraw the row.
                        pagecount = Integer.parseInt(pageno.getText().toString().trim());
                        pageno.setTextColor(getResources().getColor(R.color.yellow_clr));
                        if (pagecount > 1 && pagecount != pagesize) {
                            previous_page_layout.setVisibility(View.VISIBLE);
                            next_page_layout.setVisibility(View.VISIBLE);
                        } else if (pagecount == 1) {
                            previous_page_layout.setVisibility(View.GONE);
                            next_page_layout.setVisibility(View.VISIBLE);
                        } else if (pagecount == pagesize) {
                            previous_page_layout.setVisibility(View.VISIBLE);
                            next_page_layout.setVisibility(View.GONE);
                        }
                        UpdateRecordsMethod();
                        pageno_layout.removeAllViews();
                        if (pagesize > 1 && pagesize < 10) pageHandlingMethod1();
                        else if (pagesize >= 10) pageHandlingMethod2();
                        else {
                            if (pageno_layout.getChildCount() > 0) pageno_layout.removeAllViews();
                            previous_page_layout.setVisibility(View.GONE);
                            next_page_layout.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }
    }

    /**
     * Handles the previous and next controls. Each step stays within 1 to pagesize, sets the
     * arrows by the same rule as the page row, shows the new page, and then redraws the page row
     * so the highlight follows.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.previous_page_layout:
            case R.id.phonecall_button:
                // On page 1 a tap on previous does nothing.
                if (pagecount > 1) {
                    pagecount--;
                    if (pagecount > 1 && pagecount != pagesize) {
                        previous_page_layout.setVisibility(View.VISIBLE);
                        next_page_layout.setVisibility(View.VISIBLE);
                    } else if (pagecount == 1) {
                        previous_page_layout.setVisibility(View.GONE);
                        next_page_layout.setVisibility(View.VISIBLE);
                    } else if (pagecount == pagesize) {
                        previous_page_layout.setVisibility(View.VISIBLE);
                        next_page_layout.setVisibility(View.GONE);
                    }
                    UpdateRecordsMethod();

                    pageno_layout.removeAllViews();
                    if (pagesize > 1 && pagesize < 10) pageHandlingMethod1();
                    else if (pagesize >= 10) pageHandlingMethod2();
                    else {
                        if (pageno_layout.getChildCount() > 0) pageno_layout.removeAllViews();
                        previous_page_layout.setVisibility(View.GONE);
                        next_page_layout.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.next_page_layout:
                // On the last page a tap on next does nothing, since pagesize is the page count.
                if (pagecount < pagesize) {
                    pagecount++;
                    if (pagecount > 1 && pagecount != pagesize) {
                        previous_page_layout.setVisibility(View.VISIBLE);
                        next_page_layout.setVisibility(View.VISIBLE);
                    } else if (pagecount == 1) {
                        previous_page_layout.setVisibility(View.GONE);
                        next_page_layout.setVisibility(View.VISIBLE);
                    } else if (pagecount == pagesize) {
                        previous_page_layout.setVisibility(View.VISIBLE);
                        next_page_layout.setVisibility(View.GONE);
                    }
                    UpdateRecordsMethod();

                    pageno_layout.removeAllViews();
                    if (pagesize > 1 && pagesize < 10) pageHandlingMethod1();
                    else if (pagesize >= 10) pageHandlingMethod2();
                    else {
                        if (pageno_layout.getChildCount() > 0) pageno_layout.removeAllViews();
                        previous_page_layout.setVisibility(View.GONE);
                        next_page_layout.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    /**
     * pos is an index into tempHolidayHotelPackageList, the page on screen, not into the full
     * result list; the task parses that hotel's rooms and then starts the next request.
     */
    public void HolidaySearchItemDetailMethod(int pos) {
        Log.v("response_hotel_pos", "" + pos);
        GetRoomInfoAdapterTask getRoomInfoAdapterTask = new GetRoomInfoAdapterTask((Activity) mContext, pos);
        getRoomInfoAdapterTask.execute();
    }

    /**
     * Parses the chosen hotel's room XML off the main thread into hotelRoomPackageInfoModel;
     * onPostExecute then picks the next request from the hotel's domain name.
     */
    public class GetRoomInfoAdapterTask extends AsyncTask<Void, Void, Void> {
        Context mContext;
        ProgressDialog pd;
        int pos;
        /**
         * Stays empty if parsing fails before it is read, which sends onPostExecute down the
         * branch for domains other than EXPEDIA.
         */
        String domainName = "";

        public GetRoomInfoAdapterTask(Context context, int pos) {
            mContext = context;
            this.pos = pos;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // An index outside the current page throws here and is only logged by the catch.
                HolidayHotelPackageModel holidayHotelPackageModel = tempHolidayHotelPackageList.get(pos);
                Element roomElement = holidayHotelPackageModel.getRoomInfoElement();
                domainName = holidayHotelPackageModel.getDomainName();
                // A new model replaces the static one before parsing starts, so a failure part-way
                // leaves a partly filled model rather than the previous hotel's data.
                hotelRoomPackageInfoModel = new HotelRoomPackageInfoModel();
                hotelRoomPackageInfoModel.setHolidayHotelPackageModel(holidayHotelPackageModel);
                // Stores the nights value from GetAllResources as the length of the stay.
                hotelRoomPackageInfoModel.setDuration(nights);

                // Only the first RoomInfo under the hotel's element is read; if there is none,
                // item(0) returns null and the next call throws into the catch.
                Element element = (Element) roomElement.getElementsByTagName("RoomInfo").item(0);
                NodeList includedRoomNodeList = element.getElementsByTagName("IncludedRoom");
                ArrayList<IncludedRoomModel> includedRoomModelArrayList = new ArrayList<>();
                // Only the first IncludedRoom is read, so the included list holds zero rooms or
                // one.
                if (includedRoomNodeList.getLength() > 0) {
                    Element roomInfoelement = (Element) element.getElementsByTagName("IncludedRoom").item(0);
                    IncludedRoomModel roomModel = new IncludedRoomModel();
                    // Each field takes the text of its element's first child node, uppercased for
                    // RoomType; an element with no children gives "", and a missing element makes
                    // item(0) return null and throw.
                    Element childElement = (Element) roomInfoelement.getElementsByTagName("RoomType").item(0);
                    NodeList nameNodeList = childElement.getChildNodes();
                    if (nameNodeList.getLength() > 0)
                        roomModel.setRoomType(nameNodeList.item(0).getNodeValue().toUpperCase());
                    else roomModel.setRoomType("");

                    childElement = (Element) roomInfoelement.getElementsByTagName("BoardBasis").item(0);
                    nameNodeList = childElement.getChildNodes();
                    if (nameNodeList.getLength() > 0)
                        roomModel.setBoardBasis(nameNodeList.item(0).getNodeValue());
                    else roomModel.setBoardBasis("");

                    childElement = (Element) roomInfoelement.getElementsByTagName("Status").item(0);
                    nameNodeList = childElement.getChildNodes();
                    if (nameNodeList.getLength() > 0)
                        roomModel.setStatus(nameNodeList.item(0).getNodeValue());
                    else roomModel.setStatus("");

                    childElement = (Element) roomInfoelement.getElementsByTagName("NetRoomFare").item(0);
                    nameNodeList = childElement.getChildNodes();
                    if (nameNodeList.getLength() > 0)
                        roomModel.setNetRoomFare(nameNodeList.item(0).getNodeValue());
                    else roomModel.setNetRoomFare("");

                    includedRoomModelArrayList.add(roomModel);
                }
                hotelRoomPackageInfoModel.setIncludedRoomList(includedRoomModelArrayList);

                ArrayList<OtherAvailableRoomModel> otherAvailableRoomModelArrayList = new ArrayList<>();
                ArrayList<SouthRoomInfoModel> southRoomInfoModelArrayList = new ArrayList<>();
                // OtherAvailableRoom is optional; without it, both the other-room list and the
                // south-room list stay empty.
                if (element.getElementsByTagName("OtherAvailableRoom").getLength() > 0) {
                    Element otherAvailableRoomelement = (Element) element.getElementsByTagName("OtherAvailableRoom").item(0);
                    // getElementsByTagName matches descendants at any depth, so Info elements
                    // inside the SouthRoomInfo child of this element are also read into the
                    // other-room list.
                    NodeList otherAvailableRoomNodeList = otherAvailableRoomelement.getElementsByTagName("Info");
                    for (int i = 0; i < otherAvailableRoomNodeList.getLength(); i++) {
                        OtherAvailableRoomModel otherAvailableRoomModel = new OtherAvailableRoomModel();
                        Element infoelement = (Element) otherAvailableRoomNodeList.item(i);

                        Element childElement = (Element) infoelement.getElementsByTagName("RoomType").item(0);
                        NodeList nameNodeList = childElement.getChildNodes();
                        if (nameNodeList.getLength() > 0)
                            otherAvailableRoomModel.setRoomType(nameNodeList.item(0).getNodeValue().toUpperCase());
                        else otherAvailableRoomModel.setRoomType("");

                        childElement = (Element) infoelement.getElementsByTagName("BoardBasis").item(0);
                        nameNodeList = childElement.getChildNodes();
                        if (nameNodeList.getLength() > 0)
                            otherAvailableRoomModel.setBoardBasis(nameNodeList.item(0).getNodeValue());
                        else otherAvailableRoomModel.setBoardBasis("");

                        childElement = (Element) infoelement.getElementsByTagName("Status").item(0);
                        nameNodeList = childElement.getChildNodes();
                        if (nameNodeList.getLength() > 0)
                            otherAvailableRoomModel.setStatus(nameNodeList.item(0).getNodeValue());
                        else otherAvailableRoomModel.setStatus("");

                        childElement = (Element) infoelement.getElementsByTagName("NetRoomFare").item(0);
                        nameNodeList = childElement.getChildNodes();
                        if (nameNodeList.getLength() > 0)
                            otherAvailableRoomModel.setNetRoomFare(nameNodeList.item(0).getNodeValue());
                        else otherAvailableRoomModel.setNetRoomFare("");

                        otherAvailableRoomModelArrayList.add(otherAvailableRoomModel);
                    }

                    // SouthRoomInfo is looked up inside OtherAvailableRoom, and only its first
                    // occurrence is read.
                    if (otherAvailableRoomelement.getElementsByTagName("SouthRoomInfo").getLength() > 0) {
                        Element southRoomInfoelement = (Element) otherAvailableRoomelement.getElementsByTagName("SouthRoomInfo").item(0);
                        NodeList southRoomInfoNodeList = southRoomInfoelement.getElementsByTagName("Info");

                        for (int j = 0; j < southRoomInfoNodeList.getLength(); j++) {
                            SouthRoomInfoModel southRoomInfoModel = new SouthRoomInfoModel();
                            Element infoelement = (Element) southRoomInfoNodeList.item(j);

                            Element childElement = (Element) infoelement.getElementsByTagName("RoomType").item(0);
                            NodeList nameNodeList = childElement.getChildNodes();
                            if (nameNodeList.getLength() > 0)
                                southRoomInfoModel.setRoomType(nameNodeList.item(0).getNodeValue().toUpperCase());
                            else southRoomInfoModel.setRoomType("");

                            childElement = (Element) infoelement.getElementsByTagName("BoardBasis").item(0);
                            nameNodeList = childElement.getChildNodes();
                            if (nameNodeList.getLength() > 0)
                                southRoomInfoModel.setBoardBasis(nameNodeList.item(0).getNodeValue());
                            else southRoomInfoModel.setBoardBasis("");

                            childElement = (Element) infoelement.getElementsByTagName("Status").item(0);
                            nameNodeList = childElement.getChildNodes();
                            if (nameNodeList.getLength() > 0)
                                southRoomInfoModel.setStatus(nameNodeList.item(0).getNodeValue());
                            else southRoomInfoModel.setStatus("");

                            childElement = (Element) infoelement.getElementsByTagName("NetRoomFare").item(0);
                            nameNodeList = childElement.getChildNodes();
                            if (nameNodeList.getLength() > 0)
                                southRoomInfoModel.setNetRoomFare(nameNodeList.item(0).getNodeValue());
                            else southRoomInfoModel.setNetRoomFare("");

                            southRoomInfoModelArrayList.add(southRoomInfoModel);
                        }
                    }
                }
                // Both lists are set even when empty, so once parsing reaches this point the model
                // holds empty lists rather than none.
                hotelRoomPackageInfoModel.setOtherAvailableRoomList(otherAvailableRoomModelArrayList);
                hotelRoomPackageInfoModel.setSouthRoomInfoList(southRoomInfoModelArrayList);
            } catch (Exception e) {
                // A parsing error is only logged; onPostExecute still runs and starts the next
                // request with whatever was stored.
                Log.v("response_room_info", e.toString());
            }
            return null;
        }

        /**
         * Runs on the main thread after parsing. A domain of "EXPEDIA" in any case starts
         * GetHotelDetailApi with "hotelresult", and every other domain starts GetHotelFacilities.
         * Each request starts only after GlobalClass reports a connection; without one, a dialog
         * is shown instead.
         */
        protected void onPostExecute(Void result) {
            try {
                if (domainName.equalsIgnoreCase("EXPEDIA")) {
                    if (GlobalClass.checkInternetConnection(mContext)) {
                        GetHotelDetailApi getHotelDetailApi = new GetHotelDetailApi(sp, getActivity(), holidaySearchResultFragment, "hotelresult");
                        getHotelDetailApi.execute();
                    } else {
                        ((Activity) mContext).runOnUiThread(new Runnable() {
                            // onPostExecute already runs on the main thread, so runOnUiThread runs
                            // this Runnable at once.
                            @Override
                            public void run() {
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
                                alertDialog.setMessage("No Internet Connection is Available.");
                                alertDialog.setNeutralButton("Ok", null);
                                AlertDialog alert = alertDialog.create();
                                alert.show();
                                // The message view and the neutral button are looked up after
                                // show(), once the dialog has built its views; the message is
                                // centred and the button spans the full width.
                                TextView textView = (TextView) alert.findViewById(android.R.id.message);
                                textView.setGravity(Gravity.CENTER);
                                Button okbutton = alert.getButton(AlertDialog.BUTTON_NEUTRAL);
                                LinearLayout.LayoutParams neutralButtonLL = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);
                                neutralButtonLL.gravity = Gravity.CENTER;
                                okbutton.setLayoutParams(neutralButtonLL);
                            }
                        });
                    }
                } else {
                    // Same connection check and dialog, this time before the facilities request.
                    if (GlobalClass.checkInternetConnection(mContext)) {
                        GetHotelFacilities getHotelFacilities = new GetHotelFacilities(sp, getActivity(), holidaySearchResultFragment);
                        getHotelFacilities.execute();
                    } else {
                        ((Activity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
                                alertDialog.setMessage("No Internet Connection is Available.");
                                alertDialog.setNeutralButton("Ok", null);
                                AlertDialog alert = alertDialog.create();
                                alert.show();
                                TextView textView = (TextView) alert.findViewById(android.R.id.message);
                                textView.setGravity(Gravity.CENTER);
                                Button okbutton = alert.getButton(AlertDialog.BUTTON_NEUTRAL);
                                LinearLayout.LayoutParams neutralButtonLL = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);
                                neutralButtonLL.gravity = Gravity.CENTER;
                                okbutton.setLayoutParams(neutralButtonLL);
                            }
                        });
                    }
                }
            } catch (Exception e) {
                Log.v("response_room_info", e.toString());
            }
        }
    }

    /**
     * Clears HotelSummaryFragment.transferValue, then puts HolidaySearchItemDetailFragment in
     * place of the current fragment in fragmentParentView. The transaction is added to the back
     * stack, so Back returns to this result list.
     */
    public void SearchHolidayResultFragment(String modifySearch) {
        HotelSummaryFragment.transferValue = "";
        HolidaySearchItemDetailFragment holika = new HolidaySearchItemDetailFragment();
        getFragmentManager().beginTransaction().replace(R.id.fragmentParentView, holika, "holidaysearchItemdetailfragment").addToBackStack("null").setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit();
    }
}
