/*
 * Lists the room choices of one hotel and reports them, and Book Now taps, to the parent fragment.
 * onCreate reads the hotel detail, the selected package and the guest count from the arguments,
 * then attaches the parent as listener. onCreateView inflates once and calls init and
 * setHotelDetail. setHotelDetail turns the included room into a RoomListPojo and, for the EXPEDIA
 * domain, merges the other available rooms into it by room type, each type carrying its board
 * basis variants. The result goes to a new HotelRoomAdapter and to the parent, and room lists
 * later reported by the adapter take the same path through onItemClick.
 */
package com.jalvetec.onkar.module.hotel.detail.summary;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.hotel.detail.summary.adapter.HotelRoomAdapter;
import com.jalvetec.onkar.module.hotel.pojo.RoomListPojo;
import com.jalvetec.onkar.module.hotel.server.search.response.hotelSearchresponse.BoardBasis;
import com.jalvetec.onkar.module.hotel.server.search.response.hotelSearchresponse.GetHotelsResultHotelsHotel;
import com.jalvetec.onkar.module.hotel.server.search.response.onehoteldetail.OneHDetail;
import com.jalvetec.onkar.module.hotel.server.search.response.onehoteldetail.OneHDetailRoomInfoIncludedRoom;
import com.jalvetec.onkar.module.hotel.server.search.response.onehoteldetail.OneHDetailRoomInfoOtherAvailableRoom;
import com.jalvetec.onkar.module.hotel.util.UtilityOfActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HDSummary extends Fragment implements HotelRoomAdapter.OnItemClickListner {

    Unbinder unbinder;

    /**
     * Total guest count from the arguments, handed to every HotelRoomAdapter this fragment builds.
     */
    private int totalPax;
    Context context;
    UtilityOfActivity utilityOfActivity;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    OneHDetail oneHDetail;



    /**
     * Static field that only newInstance sets; it holds the instance last built there, which
     * getInstance returns.
     */
    static HDSummary fragment;
    private AppCompatActivity mactivity;
    GetHotelsResultHotelsHotel selectedPackage;


    RecyclerView recyclerHotel;

    Button btBookNow;

    /**
     * The inflated layout, kept in a field; onCreateView inflates and fills it only while it is
     * still null.
     */
    View view;
    OnItemClickListner onItemClickListner;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    //interface for communication with fragment and passing data to parent fragment
    public interface OnItemClickListner {
        /**
         * rooms is null for a Book Now tap and button is null for a room list update, so the
         * parent can tell the two calls apart.
         */
        void onItemClick(List<RoomListPojo> rooms, View button);
    }

    @Override
    public void onItemClick(List<RoomListPojo> rooms) {

        // Rebuilds the list with the rooms the adapter reports, then forwards them to the parent
        // with no button.
        setDataInAdapter(rooms);
        if (onItemClickListner != null) {
            onItemClickListner.onItemClick(rooms, null);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
        mactivity = (AppCompatActivity) context;
        utilityOfActivity=new UtilityOfActivity((Activity) context);
    }

    public void onAttachToParentFragment(Fragment fragment) {
        try {
            // A parent that does not implement the interface throws ClassCastException here. The
            // exception is printed and the listener stays null. A null parent also leaves the
            // listener null.
            onItemClickListner = (OnItemClickListner) fragment;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static HDSummary newInstance(int totalPax, OneHDetail oneHDetail, GetHotelsResultHotelsHotel oneHotelDetail) {

        // Also stored in the static field for getInstance.
        fragment = new HDSummary();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM1, oneHDetail);
        args.putParcelable(ARG_PARAM2, oneHotelDetail);
        args.putInt(ARG_PARAM3, totalPax);
        fragment.setArguments(args);
        return fragment;
    }

    public static HDSummary getInstance() {
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            oneHDetail = getArguments().getParcelable(ARG_PARAM1);
            selectedPackage = getArguments().getParcelable(ARG_PARAM2);
            totalPax = getArguments().getInt(ARG_PARAM3);
        }

        // Runs in onCreate, once the parent fragment is known, so the listener exists before
        // setHotelDetail reports the first room list.
        onAttachToParentFragment(getParentFragment());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment


        if (view == null) {

            // Inflating and filling happen once per instance. A later onCreateView returns the
            // same view with the adapter it already has.
            view = inflater.inflate(R.layout.fragment_summary, container, false);
            ButterKnife.bind(this, view);

            recyclerHotel = view.findViewById(R.id.recycler_hotel);
            btBookNow = (Button) view.findViewById(R.id.bt_book_now);

            init();
            setHotelDetail();
        }


        return view;
    }

    /**
     * Book Now bound by HDSummary_ViewBinding, as the listener set in setHotelDetail().
     */
    public void onViewClicked() {
        if (onItemClickListner != null) {
            onItemClickListner.onItemClick(null, btBookNow);
        }
    }

    private void setHotelDetail() {


        // The Book Now listener is set before the early return below, so it works even when the
        // detail has no included room.
        btBookNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListner != null) {
                    onItemClickListner.onItemClick(null, btBookNow);
                }
            }
        });


        OneHDetailRoomInfoIncludedRoom oneHDetailRoomInfoIncludedRoom = oneHDetail.getRoomInfo().getIncludedRoom();
        if (oneHDetailRoomInfoIncludedRoom == null) {
            // Without an included room, no adapter is attached and the parent gets no room list.
            return;
        }

        OneHDetailRoomInfoOtherAvailableRoom otherAvailableRoom = (OneHDetailRoomInfoOtherAvailableRoom) oneHDetail.getRoomInfo().getOtherAvailableRoom();

        List<RoomListPojo> includedRoom = new ArrayList<>();

        // Only the EXPEDIA domain fills the list. For any other domain, includedRoom stays empty,
        // so the adapter shows no rows and the parent receives an empty list.
        String domName = selectedPackage.getDomainName();

        RoomListPojo inc = setDataInList(oneHDetailRoomInfoIncludedRoom);
        if (domName.equals("EXPEDIA")) {
            includedRoom = setOnlyInfo(otherAvailableRoom, inc);
        }

        setDataInAdapter(includedRoom);

        if (onItemClickListner != null) {
            onItemClickListner.onItemClick(includedRoom, null);
        }
    }

    private void setDataInAdapter(List<RoomListPojo> includedRoom) {

        HotelRoomAdapter adapter = new HotelRoomAdapter(totalPax, includedRoom, context, this);
        recyclerHotel.setAdapter(adapter);
    }


    /**
     * Builds the list entry for the included room, marked as included. It has one board basis
     * whose content and code are the converted board basis and whose price is the room's total
     * fare.
     */
    private RoomListPojo setDataInList(OneHDetailRoomInfoIncludedRoom oneHDetailRoomInfoIncludedRoom) {


        RoomListPojo room = new RoomListPojo();

        room.setTotalRoomFare(oneHDetailRoomInfoIncludedRoom.getTotalRoomFare());
        room.setRoomType(UtilityOfActivity.convertRoomType(oneHDetailRoomInfoIncludedRoom.getRoomType()));
        room.setInclude(true);
        room.setCancellation(oneHDetailRoomInfoIncludedRoom.getCancellation());
        room.setID(oneHDetailRoomInfoIncludedRoom.getID());
        room.setOtherCharges(oneHDetailRoomInfoIncludedRoom.getOtherCharges());
        room.setSUPP(oneHDetailRoomInfoIncludedRoom.getSUPP());
        room.setTotalMarkup(oneHDetailRoomInfoIncludedRoom.getTotalMarkup());


        List<BoardBasis> boardBases = new ArrayList<>();
        BoardBasis boardBasis = new BoardBasis();
        boardBasis.setContent(UtilityOfActivity.convertBoardBasis(oneHDetailRoomInfoIncludedRoom.getBoardBasis()));
        boardBasis.setCode(UtilityOfActivity.convertBoardBasis(oneHDetailRoomInfoIncludedRoom.getBoardBasis()));
        boardBasis.setPrice(oneHDetailRoomInfoIncludedRoom.getTotalRoomFare());
        boardBasis.setInclude(true);

        boardBases.add(boardBasis);

        room.setBoardBasis(boardBases);

        return room;
    }

    /**
     * Merges the included room and the other available rooms into one entry per room type, in
     * first-seen order, with the included room first. A room whose type is already present adds
     * only its board basis, through checkAndAddBoardBasis. A new type gets its own entry with a
     * single board basis. Example: included Double with board A, then Double with B, Twin with A
     * and Double with B again, gives Double [A, B] and Twin [A].
     */
    private List<RoomListPojo> setOnlyInfo(OneHDetailRoomInfoOtherAvailableRoom otherAvailableRoom, RoomListPojo included) {


        if (included == null) {
            return new ArrayList<RoomListPojo>();
        }

        // rooms grouped by room type, keeping insertion order
        Map<String, RoomListPojo> map = new LinkedHashMap<>();
        map.put(included.getRoomType().getContent(), included);

        List<OneHDetailRoomInfoIncludedRoom> otherAvailRoom = otherAvailableRoom.getInfo();
        if (otherAvailRoom != null) {

            for (OneHDetailRoomInfoIncludedRoom roomInfoIncludedRoom : otherAvailRoom) {
                List<BoardBasis> boardBases = new ArrayList<>();
                // Built for every other room but kept only when its room type is new; otherwise it
                // is dropped.
                RoomListPojo roomListPojo = new RoomListPojo();

                roomListPojo.setTotalRoomFare(roomInfoIncludedRoom.getTotalRoomFare());
                roomListPojo.setRoomType(UtilityOfActivity.convertRoomType(roomInfoIncludedRoom.getRoomType()));
                roomListPojo.setInclude(false);
                roomListPojo.setCancellation(roomInfoIncludedRoom.getCancellation());
                roomListPojo.setID(roomInfoIncludedRoom.getID());

                roomListPojo.setOtherCharges(roomInfoIncludedRoom.getOtherCharges());
                roomListPojo.setSUPP(roomInfoIncludedRoom.getSUPP());
                roomListPojo.setTotalMarkup(roomInfoIncludedRoom.getTotalMarkup());
                if (map.containsKey(UtilityOfActivity.convertRoomType(roomInfoIncludedRoom.getRoomType()).getContent())) {

                    checkAndAddBoardBasis(map, roomInfoIncludedRoom);
                } else {

                    BoardBasis boardBasis = new BoardBasis();
                    boardBasis.setContent(UtilityOfActivity.convertBoardBasis(roomInfoIncludedRoom.getBoardBasis()));
                    boardBasis.setPrice(roomInfoIncludedRoom.getTotalRoomFare());
                    boardBasis.setCode(UtilityOfActivity.convertBoardBasis(roomInfoIncludedRoom.getBoardBasis()));
                    // The first board basis of a new room type is marked included, like the
                    // included room's own.
                    boardBasis.setInclude(true);

                    boardBases.add(boardBasis);
                    roomListPojo.setBoardBasis(boardBases);
                    map.put(UtilityOfActivity.convertRoomType(roomInfoIncludedRoom.getRoomType()).getContent(), roomListPojo);
                }
            }
        }
        return new ArrayList<>(map.values());
    }


    /**
     * Adds the room's board basis to the existing entry of its room type, unless one with the same
     * converted content, compared ignoring case, is already there. The added one is marked not
     * included and carries this room's fare, while the entry keeps the fare of the room that
     * created it. The entry's board basis list is changed in place, so the included room's
     * RoomListPojo can grow as well.
     */
    private void checkAndAddBoardBasis(Map<String, RoomListPojo> map, OneHDetailRoomInfoIncludedRoom roomInfoIncludedRoom) {

        RoomListPojo template = map.get(UtilityOfActivity.convertRoomType(roomInfoIncludedRoom.getRoomType()).getContent());

        boolean boardBasisFound = false;

        // check all available board bases
        for (int i = 0; i < template.getBoardBasis().size(); i++) {

            BoardBasis boardBasis = template.getBoardBasis().get(i);
            if (UtilityOfActivity.convertBoardBasis(roomInfoIncludedRoom.getBoardBasis()).equalsIgnoreCase(boardBasis.getContent())) {

                boardBasisFound = true;
            }
        }

        // check if found or not
        if (!boardBasisFound) {

            BoardBasis boardBasis = new BoardBasis();
            boardBasis.setContent(UtilityOfActivity.convertBoardBasis(roomInfoIncludedRoom.getBoardBasis()));
            boardBasis.setCode(UtilityOfActivity.convertBoardBasis(roomInfoIncludedRoom.getBoardBasis()));
            boardBasis.setPrice(roomInfoIncludedRoom.getTotalRoomFare());
            boardBasis.setInclude(false);

            template.getBoardBasis().add(boardBasis);
            // Puts back the same object. In a LinkedHashMap, replacing an existing key keeps that
            // key's original place in the order.
            map.put(UtilityOfActivity.convertRoomType(roomInfoIncludedRoom.getRoomType()).getContent(), template);
        }
    }


    private void init() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // Vertical list, set up in onCreateView before setHotelDetail attaches the first adapter.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerHotel.setLayoutManager(layoutManager);
    }


}
