/*
 * Runs the hotel search form: it fills one Hotelavailrq from the destination autocomplete, the
 * check-in and check-out text fields, the rating spinner and the per-room adult and child choices
 * held by RoomsAdapter, then passes it to WebRequest.hotelSearchRequset. onAttach supplies the
 * context that onCreate needs, onCreateView creates the request object and loads destinations
 * before init wires the listeners, and init can run again from onResume or from the "New Search"
 * dialog to reset the form. Validation records the first failing input in the shared field view,
 * which the caller focuses and the alert's OK button reuses. The calendar dialog reports back
 * through onFinishEditDialog, and isCheckout records which date field opened it.
 */
package com.jalvetec.onkar.module.hotel;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.flight.main.MainActivity;
import com.jalvetec.onkar.module.hotel.adapter.RoomsAdapter;
import com.jalvetec.onkar.module.hotel.adapter.SpinnerTypeadapter;
import com.jalvetec.onkar.module.hotel.pojo.AgeOfChild;
import com.jalvetec.onkar.module.hotel.pojo.Airport;
import com.jalvetec.onkar.module.hotel.pojo.ChildCount;
import com.jalvetec.onkar.module.hotel.pojo.Rating;
import com.jalvetec.onkar.module.hotel.pojo.Room;
import com.jalvetec.onkar.module.hotel.pojo.RoomInfo;
import com.jalvetec.onkar.module.hotel.pojo.Rooms;
import com.jalvetec.onkar.module.hotel.server.search.WebRequest;
import com.jalvetec.onkar.module.hotel.server.search.request.Hotelavailrq;
import com.jalvetec.onkar.module.hotel.server.search.response.destinationCity.HotelDestination;
import com.jalvetec.onkar.module.hotel.server.search.response.destinationCity.HotelDestinationCitiesInformationsCity;
import com.jalvetec.onkar.module.hotel.util.Constant;
import com.jalvetec.onkar.module.hotel.util.LogCat;
import com.jalvetec.onkar.module.hotel.util.UtilityOfActivity;
import com.jalvetec.onkar.module.hotel.util.custom.calender.CalenderDialogFragment;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

public class HotelSearchFragment extends Fragment implements AdapterView.OnItemSelectedListener, CalenderDialogFragment.EditNameDialogListener {

    AppCompatActivity mActivity;

    private String mParam1, mParam2;

    /**
     * Set true in onCreate and false in onDestroyView; onResume re-runs init only while this is
     * false.
     */
    boolean isViewCreate;

    /**
     * Destination list shown in the autocomplete; when it is non-null at view creation it is
     * displayed at once, before a fresh download.
     */
    HotelDestination hotelDestination;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isViewCreate = true;
        hotelDestination = MainActivity.hotelDestination;
        rommsList = Constant.getRoomsArray();
        // mcontext is assigned in onAttach, which the fragment lifecycle runs before onCreate, so
        // it is non-null here.
        ratingArray = Arrays.asList(mcontext.getResources().getStringArray(R.array.rating_array));
    }

    Button search_button, searchButton;
    boolean isCheckout, isSelected;
    FrameLayout clear;
    RelativeLayout frame_checkin, frame_checkout;
    LinearLayout parentOfDestination;
    UtilityOfActivity utilityOfActivity;
    Spinner spRoom, spRating;
    TextView checkin, checkout;
    RecyclerView recylerView;
    AutoCompleteTextView spDestination;
    ScrollView scrollView;

    public HotelSearchFragment() {
        // Required empty public constructor
    }

    public static HotelSearchFragment newInstance() {
        HotelSearchFragment fragment = new HotelSearchFragment();
        return fragment;
    }

    Context mcontext;

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        mcontext = context;
        mActivity = ((AppCompatActivity) context);
        utilityOfActivity = new UtilityOfActivity((Activity) mcontext);
    }

    List<Airport> airportList;
    List<String> ratingArray;
    private List<Integer> rommsList;
    /**
     * The dd/MM/yyyy pattern is also parsed in callCalenderDialog and onFinishEditDialog, so the
     * text in both date fields must keep this exact format.
     */
    final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

    Calendar currentDate = Calendar.getInstance();
    /**
     * First input that failed validation; genrateRequest clears it before each check, and the
     * destination alert shows the keyboard on it.
     */
    View view = null;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_hotel_search, container, false);
        // Hidden while the views are looked up and filled, and made visible again just before
        // returning.
        rootView.setVisibility(View.INVISIBLE);
        ButterKnife.bind(this, rootView);
        checkin = (TextView) rootView.findViewById(R.id.checkin);
        checkout = (TextView) rootView.findViewById(R.id.checkout);
        spRating = (Spinner) rootView.findViewById(R.id.sp_rating);
        spRoom = (Spinner) rootView.findViewById(R.id.sp_room);
        recylerView = (RecyclerView) rootView.findViewById(R.id.recylerView);
        spDestination = (AutoCompleteTextView) rootView.findViewById(R.id.sp_destination);
        scrollView = (ScrollView) rootView.findViewById(R.id.scrollView);
        parentOfDestination = (LinearLayout) rootView.findViewById(R.id.parent_of_destination);
        clear = (FrameLayout) rootView.findViewById(R.id.clear);
        frame_checkin = (RelativeLayout) rootView.findViewById(R.id.frame_checkin);
        frame_checkout = (RelativeLayout) rootView.findViewById(R.id.frame_checkout);
        search_button = (Button) rootView.findViewById(R.id.search_button);

        // setDefaultData must run before init, because init reads the arrival city from
        // hotelSearchReq.
        setDefaultData();
        setCity();

        init();
        rootView.setVisibility(View.VISIBLE);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreate = false;
    }

    /**
     * Resets the form: it empties the destination, rebuilds both spinners, sets the default dates,
     * drops any chosen arrival city and replaces the RoomsAdapter, which discards the earlier room
     * and child entries.
     */
    private void init() {
        spDestination.setText("");
        spDestination.setOnTouchListener(touchListenerShowKeyBoard);
        MainActivity.backbutton_image.setVisibility(View.VISIBLE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mcontext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recylerView.setLayoutManager(layoutManager);

        setRooms();
        setRating();
        setDate();
        // With the arrival city cleared, validation fails until the user picks a city from the
        // dropdown again, even if text is left in the field.
        if (hotelSearchReq.getArrivalCity() != null) {
            hotelSearchReq.setArrivalCity(null);
        }
        roomsAdapter = new RoomsAdapter(mcontext);
        recylerView.setAdapter(roomsAdapter);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                spDestination.setText("");
            }
        });
        frame_checkin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                utilityOfActivity.hideKeyboard(mActivity);
                callCalenderDialog(R.id.checkin, false);
            }
        });
        frame_checkout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                utilityOfActivity.hideKeyboard(mActivity);
                callCalenderDialog(R.id.checkout, true);
            }
        });
        search_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                genrateRequest();
            }
        });
    }

    /**
     * Views bound by HotelSearchFragment_ViewBinding; init() gives them the same actions.
     */
    public void onClick(final View view) {
        // Any id other than search_button or clear opens the calendar; frame_checkin targets the
        // check-in text, and every other id targets check-out with isCheckout true.
        if (view.getId() == R.id.search_button) {
            genrateRequest();
        } else if (view.getId() == R.id.clear) {
            spDestination.setText("");
        } else {
            utilityOfActivity.hideKeyboard(mActivity);
            callCalenderDialog(view.getId() == R.id.frame_checkin ? R.id.checkin : R.id.checkout, view.getId() == R.id.frame_checkout);
        }
    }

    Hotelavailrq hotelSearchReq;

    private void setDefaultData() {
        hotelSearchReq = new Hotelavailrq();
        // Stores the string "false", not a boolean.
        hotelSearchReq.setIsDescription(String.valueOf(false));
    }

    /**
     * Downloads destinations with the flag false when none are cached; otherwise it shows the
     * cached list first and downloads again with the flag true.
     */
    private void setCity() {
        WebRequest webRequest = new WebRequest(mActivity);
        if (hotelDestination == null) {
            webRequest.downloadDestination(this, false);
        } else {
            setDestination(hotelDestination);
            webRequest.downloadDestination(this, true);
        }
    }

    /**
     * This is used to set data.
     */
    private void setDate() {
        // Both additions act on the same Calendar, so check-in is two days from today and
        // check-out is three days after that, five days from today.
        currentDate = Calendar.getInstance();
        currentDate.add(Calendar.DATE, +2);
        checkin.setText(sdf.format(currentDate.getTime()));
        currentDate.add(Calendar.DATE, +3);
        checkout.setText(sdf.format(currentDate.getTime()));
    }

    /**
     * This is used to set the room.
     */
    private void setRooms() {
        com.jalvetec.onkar.module.hotel.adapter.SpinnerTypeadapter<Integer> sp_adapter = new com.jalvetec.onkar.module.hotel.adapter.SpinnerTypeadapter<>(mcontext, R.layout.spinner_item, rommsList);
        spRoom.setAdapter(sp_adapter);
        spRoom.setOnItemSelectedListener(this);
        spRoom.setOnTouchListener(utilityOfActivity.touchListener);
    }

    private void setRating() {
        com.jalvetec.onkar.module.hotel.adapter.SpinnerTypeadapter<String> sp_adapter = new com.jalvetec.onkar.module.hotel.adapter.SpinnerTypeadapter<>(mcontext, R.layout.spinner_item, ratingArray);
        spRating.setAdapter(sp_adapter);
        spRating.setOnItemSelectedListener(this);
        spRating.setOnTouchListener(utilityOfActivity.touchListener);
    }


    /**
     * Copies the displayed dates into the request before validating, so a request sent always
     * carries the current field text; any IOException, XmlPullParserException or RuntimeException
     * is printed and no request goes out.
     */
    private void genrateRequest() {
        WebRequest webRequest = new WebRequest((AppCompatActivity) mcontext);
        try {
            parentOfDestination.setBackgroundResource(R.drawable.rectangular_bcg_with);
            hotelSearchReq.setHotelCheckoutDate(UtilityOfActivity.convertDate_MMddyyyy_to_ddMMMyyyyy(checkout.getText().toString()));
            hotelSearchReq.setHotelCheckinDate(UtilityOfActivity.convertDate_MMddyyyy_to_ddMMMyyyyy(checkin.getText().toString()));
            // Cleared so that a field left over from an earlier failed attempt is not focused
            // again.
            view = null;

            if (validation()) {
                webRequest.hotelSearchRequset(this, hotelSearchReq);
            } else if (view != null) {
                scrollView.pageScroll(view.getScrollY());
                view.requestFocus();
            }
        } catch (IOException | XmlPullParserException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks run in order and the first failure wins: destination (text plus a picked city),
     * check-in, check-out, then child ages. setRoomData also writes the RoomInfo into the request
     * when every age is set, so it must run before the request is sent.
     */
    private boolean validation() {
        if (spDestination.getText().toString().isEmpty() || hotelSearchReq.getArrivalCity() == null) {
            view = spDestination;
            // Highlights the destination box; genrateRequest and a dropdown pick restore the
            // normal background.
            parentOfDestination.setBackgroundResource(R.drawable.rectangular_bcg_with_blue);
            alertDialog(getString(R.string.alert_destination));
            return false;
        } else if (checkin.getText().toString().isEmpty()) {
            view = checkin;
            utilityOfActivity.alertDialog(getString(R.string.alert_checkIn));
            return false;
        } else if (checkout.getText().toString().isEmpty()) {
            view = checkout;
            utilityOfActivity.alertDialog(getString(R.string.alert_checkout));
            return false;
        } else if (setRoomData()) {
            return false;
        }
        return true;
    }

    /**
     * Non-cancelable alert whose OK button shows the keyboard on the field held in view before
     * closing.
     */
    public void alertDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                utilityOfActivity.showKeyBoard(view);
                dialog.cancel();
            }
        });
        builder.create().show();
    }

    /**
     * Alert for a missing child age; OK only closes it.
     */
    public void alertDialog(String message, final RoomsAdapter roomsAdapter) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        builder.create().show();
    }

    /**
     * id is the TextView whose text is passed to the dialog as currentDate; b marks a check-out
     * pick. It sets the selectable range from cal to max: check-in allows today to one year ahead,
     * and check-out allows the day after check-in to 28 days after it.
     */
    private void callCalenderDialog(final int id, final boolean b) {
        isCheckout = b;
        CalenderDialogFragment newFragment = new CalenderDialogFragment();
        final Bundle bundle = new Bundle();
        bundle.putInt("id", id);

        Calendar cal = Calendar.getInstance();
        int current_year = cal.get(Calendar.YEAR);
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        Calendar max = Calendar.getInstance();

        // Looked up through the activity, so the fragment's view must already be attached to it.
        final TextView str_date = (TextView) mActivity.findViewById(id);

        if (b) {
            // Check-out range: from the day after check-in to 28 days after check-in
            Calendar origCal = Calendar.getInstance();
            try {
                origCal.setTime(format.parse(checkin.getText().toString()));
                // max is cloned before origCal moves forward, so both bounds count from check-in:
                // if check-in is day D, the minimum is D+1 and the maximum is D+28. If the
                // check-in text fails to parse, both stay at the current moment.
                max = (Calendar) origCal.clone();
                origCal.add(Calendar.DATE, 1);
                cal = (Calendar) origCal.clone();
                max.add(Calendar.DATE, 28);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            max.add(max.YEAR, 1);
            try {
                // Formatting and then reparsing drops the time of day, leaving midnight today as
                // the earliest selectable check-in.
                cal.setTime(format.parse(format.format(cal.getTime())));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            cal.set(Calendar.YEAR, current_year);
        }
        bundle.putString("currentDate", str_date.getText().toString());
        newFragment.setArguments(bundle);
        newFragment.show(getActivity().getFragmentManager(), "Date Picker");
        newFragment.SetOnItemClickListener(this, cal, max);
    }

    /**
     * 1-based room and child numbers of the first child whose age is missing, used in the alert
     * text.
     */
    int tempRoomPosition, tempChildPosition;

    /**
     * This is used to set the room data. Returns true when a child age is still missing.
     */
    private boolean setRoomData() {
        // For each room it reads the adult count at the adult spinner's selected position and,
        // when the child-count position is non-zero, one age per child entry; age position 0 means
        // unset. For example, two rooms with 2 adults plus one child aged 5, and 1 adult, give
        // totalAdult 3, totalChild 1, totalPax 4 and totalRoom 2. Infants are always 0.
        RoomInfo roomInfo = new RoomInfo();
        List<Rooms> docDatalist = roomsAdapter.docDatalist;
        int adults = 0;
        int children = 0;
        List<Room> roomList = new ArrayList<>();
        for (int i = 0; i < docDatalist.size(); i++) {
            Rooms rooms = docDatalist.get(i);
            adults = adults + rooms.getAdults().get(rooms.getAdultPosition());
            Room room = new Room();
            room.setAdultCount(rooms.getAdults().get(rooms.getAdultPosition()));

            List<ChildCount> childCounts = new ArrayList<>();
            if (rooms.getChild().getPositionOfnumberOfChild() != 0) {
                // The child total comes from the selected count value, while the ChildCount
                // entries come from the size of the age list.
                children = children + rooms.getChild().getNoOfChild().get(rooms.getChild().getPositionOfnumberOfChild());
                if (rooms.getChild().getAgeOfChild().size() > 0) {
                    for (int j = 0; j < rooms.getChild().getAgeOfChild().size(); j++) {
                        ChildCount childCount = new ChildCount();
                        AgeOfChild ageOfChild = rooms.getChild().getAgeOfChild().get(j);
                        // Each child's flag is cleared before it is checked, so only the first
                        // unset child is flagged and redrawn by notifyDataSetChanged.
                        docDatalist.get(i).getChild().getAgeOfChild().get(j).setNotSet(false);
                        if (ageOfChild.getChildAgePositionSp() == 0) {
                            tempRoomPosition = i + 1;
                            tempChildPosition = j + 1;
                            docDatalist.get(i).getChild().getAgeOfChild().get(j).setNotSet(true);
                            roomsAdapter.notifyDataSetChanged();
                            alertDialog("please select room " + tempRoomPosition + " child " + tempChildPosition + " age", roomsAdapter);
                            // Returning here leaves the RoomInfo already in the request unchanged;
                            // e.g. a missing age for the second child of room 2 (i=1, j=1)
                            // produces "room 2 child 2".
                            return true;
                        } else {
                            childCount.setAge(ageOfChild.getChildAgeItem().get(ageOfChild.getChildAgePositionSp()));
                            childCounts.add(childCount);
                        }
                    }
                }
            }
            room.setChildCount(childCounts);
            room.setInfantCount(0);
            roomList.add(room);
        }
        roomInfo.setTotalAdult(adults);
        roomInfo.setTotalChild(children);
        roomInfo.setTotalPax(adults + children);
        roomInfo.setTotalInfant(0);
        roomInfo.setRoom(roomList);
        roomInfo.setTotalRoom(docDatalist.size());
        hotelSearchReq.setRoomInfo(roomInfo);
        return false;
    }

    @Override
    public void onItemSelected(final AdapterView<?> adapterView, final View view, final int i, final long l) {
        Object selectedItems = adapterView.getItemAtPosition(i);
        switch (adapterView.getId()) {
            case R.id.sp_rating:
                if ((selectedItems instanceof String)) {
                    String stringItem = (String) selectedItems;
                    Rating rating = new Rating();
                    // Positions 0 and 1 both send code "3" with content "3*"; from position 2 the
                    // code is the position plus one, so position 3 sends "4" with the item's own
                    // text.
                    if (i <= 1) {
                        rating.setCode("3");
                        rating.setContent("3*");
                        hotelSearchReq.setRating(rating);
                    } else {
                        rating.setCode(i + 1 + "");
                        rating.setContent(stringItem);
                        hotelSearchReq.setRating(rating);
                    }
                }
                break;

            case R.id.sp_room:
                if ((selectedItems instanceof Integer)) {
                    // The selected room count is passed to the adapter, which sets how many room
                    // entries it holds.
                    calledroomItem((Integer) selectedItems);
                }
                break;
            default:
                break;
        }
    }

    RoomsAdapter roomsAdapter;

    private void calledroomItem(final int index) {
        roomsAdapter.setOrderItemList(index);
    }

    @Override
    public void onNothingSelected(final AdapterView<?> adapterView) {
        LogCat.e(null, "test");
    }


    /**
     * Fills the autocomplete with the cities and picks up a chosen one. The progress dialog is
     * shown and dismissed within this same call.
     */
    public void setDestination(HotelDestination hotelDestination) {
        this.hotelDestination = hotelDestination;
        utilityOfActivity.progressDialogShow(getString(R.string.please_wait));
        List<HotelDestinationCitiesInformationsCity> list = hotelDestination.getCitiesInformations().getCity();
        SearchAutocompleteAdapter searchAutocompleteAdapter = new SearchAutocompleteAdapter(mcontext, list);
        spDestination.setAdapter(searchAutocompleteAdapter);
        // The widget filters from one typed character, but the adapter's filter returns matches
        // only from the third character on.
        spDestination.setThreshold(1);
        spDestination.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> adapterView, final View view, final int i, final long l) {
                isSelected = true;
                parentOfDestination.setBackgroundResource(R.drawable.rectangular_bcg_with);
                utilityOfActivity.hideKeyboard(mActivity);
                HotelDestinationCitiesInformationsCity clickedPosition = (HotelDestinationCitiesInformationsCity) adapterView.getItemAtPosition(i);
                hotelSearchReq.setArrivalCountry(clickedPosition);
                // The same city object is stored as both arrival country and arrival city;
                // validation treats a non-null arrival city as a picked destination.
                hotelSearchReq.setArrivalCity(clickedPosition);
            }
        });
        utilityOfActivity.progresDissmiss();
    }


    /**
     * Forces the soft keyboard open when the destination field is touched; returning false lets
     * normal touch handling continue.
     */
    public View.OnTouchListener touchListenerShowKeyBoard = new View.OnTouchListener() {
        @Override
        public boolean onTouch(final View view, final MotionEvent motionEvent) {
            if (spDestination instanceof AutoCompleteTextView) {
                InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(spDestination, InputMethodManager.SHOW_FORCED);
            }
            return false;
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        if (!isViewCreate)
            init();
    }

    /**
     * isCheckout, set in callCalenderDialog, decides which field receives the date. Picking a
     * check-in also resets check-out to three days later; if the date fails to parse, check-out
     * becomes three days from now.
     */
    @Override
    public void onFinishEditDialog(String date, int caseValue) {
        if (!isCheckout) {
            checkin.setText(date);

            SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
            Calendar calCheckIn = Calendar.getInstance();
            try {
                calCheckIn.setTime(formatter.parse(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            calCheckIn.add(Calendar.DATE, 3);

            checkout.setText(formatter.format(calCheckIn.getTime()));

        } else {
            checkout.setText(date);
        }
    }

    /**
     * This is show notification action for new search or not.
     */
    public void setNoData() {
        alertDialogNewSearch(getString(R.string.no_data_title));
    }

    /**
     * "New Search" re-runs init, resetting every field and the room list; "OK" only closes the
     * dialog.
     */
    public void alertDialogNewSearch(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        builder.setPositiveButton("New Search", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                init();
                dialog.cancel();
            }
        });

        builder.create().show();
    }
}
