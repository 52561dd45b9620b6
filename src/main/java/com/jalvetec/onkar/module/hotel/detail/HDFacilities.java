/*
 * A fragment that shows a hotel's overview text, a grid of hotel facility names and a list of room
 * facilities, all from one OneHDetail. The detail arrives from newInstance as a parcelable
 * argument and is read back in onCreate. init then uses it once onCreateView has found the views,
 * so onAttach's context and onCreate's detail must already be set. Each section that finds data
 * sets isAnyData; if none does, the content is replaced by the no-data view.
 */
package com.jalvetec.onkar.module.hotel.detail;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.hotel.adapter.HotelFacilityAdapter;
import com.jalvetec.onkar.module.hotel.adapter.RoomFaciltyAdapter;
import com.jalvetec.onkar.module.hotel.server.search.response.onehoteldetail.OneHDetail;
import com.jalvetec.onkar.module.hotel.server.search.response.onehoteldetail.OneHDetailHotelFacilityFacility;
import com.jalvetec.onkar.module.hotel.server.search.response.onehoteldetail.OneHDetailRoomFacility;
import com.jalvetec.onkar.module.hotel.server.search.response.onehoteldetail.OneHDetailRoomFacilityFacility;
import com.jalvetec.onkar.module.hotel.util.UtilityOfActivity;

import java.util.List;

public class HDFacilities extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    OneHDetail oneHDetail;
    private AppCompatActivity mactivity;
    TextView mytext;
    RecyclerView recyclerHotelFacility;
    RecyclerView recyclerRoomFacility;
    LinearLayout liearParentOverview;
    LinearLayout mainParent;
    TextView noData;
    UtilityOfActivity utilityOfActivity;
    private String mParam1;

    Context context;
    boolean isAnyData;

    public HDFacilities() {
        // Required empty public constructor
    }

    /**
     * The detail is stored under ARG_PARAM2. Creating the fragment without this factory leaves
     * oneHDetail null, and init fails on its first read.
     */
    public static HDFacilities newInstance(OneHDetail param1) {
        HDFacilities fragment = new HDFacilities();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM2, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            oneHDetail = getArguments().getParcelable(ARG_PARAM2);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must be an AppCompatActivity, or this cast throws on attach.
        mactivity = (AppCompatActivity) context;
        utilityOfActivity = new UtilityOfActivity((Activity) context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_facilities, container, false);
        ButterKnife.bind(this, view);
        mytext = (TextView) view.findViewById(R.id.mytext);
        recyclerHotelFacility = view.findViewById(R.id.recycler_hotel_facility);
        recyclerRoomFacility = view.findViewById(R.id.recycler_room_facility);
        liearParentOverview = view.findViewById(R.id.liear_parent_overview);
        mainParent = (LinearLayout) view.findViewById(R.id.mainParent);
        noData = view.findViewById(R.id.no_data);
        init();
        return view;


    }

    private void init() {
        mainParent.setVisibility(View.VISIBLE);
        noData.setVisibility(View.GONE);
        // One animator instance is shared by both lists, with adds and removes lasting 1000 ms.
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        itemAnimator.setAddDuration(1000);
        itemAnimator.setRemoveDuration(1000);
        recyclerHotelFacility.setItemAnimator(itemAnimator);
        recyclerHotelFacility.setLayoutManager(new GridLayoutManager(context, 3));
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerRoomFacility.setLayoutManager(layoutManager);
        recyclerRoomFacility.setItemAnimator(itemAnimator);

        // A null or empty overview hides the whole overview section instead of showing blank text.
        String overviewHotel = oneHDetail.getHotelOverView();
        if (overviewHotel != null && !overviewHotel.isEmpty()) {
            isAnyData = true;
            setWebView(overviewHotel);
        } else {
            liearParentOverview.setVisibility(View.GONE);
        }
        // the server sends a plain string instead of an object when there is no facility data
        if (!(oneHDetail.getHotelFacility() instanceof String)) {
            // If the converter returns null, the grid gets no adapter and isAnyData is unchanged.
            // A non-null result counts as data even when its details list is empty.
            OneHDetailHotelFacilityFacility hotelFacility = UtilityOfActivity.convertHotelFacility(oneHDetail.getHotelFacility());


            if (hotelFacility != null) {
                isAnyData = true;
                setRecyclerHotelFacility(hotelFacility.getDetails());
            }

        }

        // Any non-String value is cast to OneHDetailRoomFacility, so another type would throw
        // ClassCastException.
        if (!(oneHDetail.getRoomFacility() instanceof String)) {
            setRecyclerRoomFacility(((OneHDetailRoomFacility) oneHDetail.getRoomFacility()).getFacility());
        }

        // isAnyData is still false only when there was no overview, no converted hotel facility
        // and no non-empty room list.
        if (!isAnyData) {
            mainParent.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }

    }


    public void setWebView(final String myHtmlString) {

        // Parsing runs on a background thread; onPostExecute runs back on the main thread, where
        // the text view may be changed.
        new AsyncTask<Void, Void, Spanned>() {
            @Override
            protected void onPostExecute(Spanned spanned) {
                super.onPostExecute(spanned);
                // toString drops all styling spans, so only plain text, cleaned by
                // removeCharacters, reaches the view.
                mytext.setText(removeCharacters(spanned.toString()));
            }


            @Override
            protected Spanned doInBackground(Void... voids) {
                String html = "";

                // Escaped angle brackets are unescaped only when "&lt;" is present, so escaped
                // markup is parsed as tags.
                if (myHtmlString.contains("&lt;")) {
                    // Example: "&lt;b&gt;Pool" becomes "<b>Pool", which parses to the text "Pool".
                    html = myHtmlString.replaceAll("&lt;", "<");
                    html = html.replaceAll("&gt;", ">");

                } else {
                    html = myHtmlString;
                }
                // From Android N, FROM_HTML_MODE_LEGACY is passed; older versions use the
                // single-argument call.
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(html);

            }
        }.execute();

    }

    public void setRecyclerRoomFacility(List<OneHDetailRoomFacilityFacility> roomFacility) {
        // An adapter is set even for a null or empty list; only a non-empty list counts as data.
        if (roomFacility != null && roomFacility.size() > 0) {
            isAnyData = true;
        }
        RoomFaciltyAdapter roomFaciltyAdapter = new RoomFaciltyAdapter(roomFacility, context);
        recyclerRoomFacility.setAdapter(roomFaciltyAdapter);
        // The click callbacks in both lists are empty, so tapping a facility does nothing here.
        roomFaciltyAdapter.SetOnItemClickListener(new RoomFaciltyAdapter.OnItemClickListner() {
            @Override
            public void onItemClick(View v, int position) {
            }
        });

    }

    public void setRecyclerHotelFacility(List<String> facilityNames) {
        HotelFacilityAdapter hotelFacilityAdapter = new HotelFacilityAdapter(facilityNames, context);
        recyclerHotelFacility.setAdapter(hotelFacilityAdapter);
        hotelFacilityAdapter.SetOnItemClickListener(new HotelFacilityAdapter.OnItemClickListner() {
            @Override
            public void onItemClick(View v, int position) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    public String stripHtml(String html) {
        // Removes everything from each '<' to the next '>'; for example, "<b>Hi</b>" becomes "Hi".
        return html.replaceAll("<[^>]*>", "");
    }

    public String removeCharacters(String quantityString) {
        // Order matters: "%2C" and "%29" are replaced before "%2", or "%2C" would leave a stray
        // "C". Example: "Pool+%2C+Spa" becomes "Pool   Spa", with three spaces.
        return quantityString.replace("+", " ").replace("%2C", " ").replace("%29", " ").replace("%2", " ");
    }


}
