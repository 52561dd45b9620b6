/*
 * Lists the rooms being booked, each row holding a nested RoomUserInfoAdapter over that room's
 * UserField list, and runs the date-of-birth picker for those guests. Tapping a guest's date view
 * records the room index in roomListPosition and opens a DatepickerFragment whose range depends on
 * whether the guest is an adult. The picked text comes back through onFinishEditDialog, which
 * stores it on the guest in the recorded room and rebinds all rows. roomListPosition is shared
 * state, so a result goes to whichever room was tapped last.
 */
package com.jalvetec.onkar.module.hotel.detail.booking.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.hotel.detail.booking.pojo.RoomsOfAdlutChild;
import com.jalvetec.onkar.module.hotel.detail.booking.pojo.UserField;
import com.jalvetec.onkar.module.hotel.util.Constant;
import com.jalvetec.onkar.module.hotel.util.LogCat;
import com.jalvetec.onkar.module.hotel.util.custom.DatepickerFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RoomBookingAdapter extends RecyclerView.Adapter<RoomBookingAdapter.MyViewHolderRoom>
        implements DatepickerFragment.EditNameDialogListener{

  private List<RoomsOfAdlutChild> arrayList = new ArrayList<>();
  Context context;
  private LayoutInflater layoutInflater;
  OnItemClickListner mItemClickListner;

  AppCompatActivity appCompatActivity;
  int roomListPosition;

    /**
     * context must be an AppCompatActivity or this cast fails; its fragment manager later hosts
     * the picker.
     */
    public RoomBookingAdapter(List<RoomsOfAdlutChild> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
        appCompatActivity = (AppCompatActivity) context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolderRoom onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_book_now_room_detail, parent, false);
        return new MyViewHolderRoom(view);
    }


    /**
     * position indexes the user list of the room saved in roomListPosition, matching the
     * "position" argument put into the picker's Bundle. Resetting the focus position to 0 stops
     * RoomUserInfoAdapter from highlighting a field on rebind, and notifyDataSetChanged rebuilds
     * every nested adapter so the new date text is shown.
     */
    @Override
    public void onFinishEditDialog(String inputText, int position) {


        LogCat.d(null,inputText+position);
        (arrayList.get(roomListPosition).getUserFieldList().get(position)).setFocusPositionItem(0);
        (arrayList.get(roomListPosition).getUserFieldList().get(position)).setDob(inputText);
        notifyDataSetChanged();


    }

    public void focusOnAdapterItemView(int position, final int pos) {

         long itemPosition = getItemId(position);

    }

    public void SetOnItemClickListener(final OnItemClickListner listner) {
        this.mItemClickListner = listner;
    }

    @Override
    public void onBindViewHolder(final MyViewHolderRoom holder, final int position) {

      final RoomsOfAdlutChild objAdultChilds = arrayList.get(position);

      holder.mRoomNumber.setText("Room "+(position+1));
      // A new nested adapter is made on every bind, so its listener captures this bind's room
      // position and room object.
      RoomUserInfoAdapter userInfoAdapter = new RoomUserInfoAdapter(objAdultChilds.getUserFieldList(),context);
      holder.mRecyclerListAdult.setAdapter(userInfoAdapter);
      userInfoAdapter.SetOnItemClickListener(new RoomUserInfoAdapter.OnItemClickListner() {
          @Override
          public void onItemClick(View view, int position1) {
                roomListPosition = position;
                // Only TextView clicks open the picker; age stays -1 for adults, and
                // callCalenderDialog only checks whether it is -1.
                if(view instanceof TextView){
                    int age = -1;
                    if(!objAdultChilds.getUserFieldList().get(position1).isAdult()){
                        age = objAdultChilds.getUserFieldList().get(position1).getAge();
                    }
                    callCalenderDialog(view,position1,age);

                }
          }
      });



    }

    /**
     * Reads the hotel check-in date as yyyy-MM-dd and the guest's current text as dd/MM/yyyy.
     * localDateDD is the later end of the range and the default date: today for a child, check-in
     * minus 12 years for an adult. minDate is check-in minus 12 years plus one day for a child,
     * and check-in minus 120 years for an adult.
     */
    private void callCalenderDialog(final View view, final int position, final int age) {

      final TextView textView = (TextView) view;

      DatepickerFragment mDatepickerFragment = new DatepickerFragment();
      Bundle args = new Bundle();
      args.putInt("position",position);
      String checkIN = Constant.hotelListResponse.getGeneralInfo().getHotelCheckinDate();
      Date checkInDate = null;
      SimpleDateFormat simpleDateFormatCheckInDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

      try {
        checkInDate = simpleDateFormatCheckInDate.parse(checkIN);

      } catch (ParseException e) {
        e.printStackTrace();
      }

      Calendar c = Calendar.getInstance();
      final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

      Calendar localDateDD = Calendar.getInstance();
      final Calendar minDate = Calendar.getInstance();

      // Child: within 12 years before check-in; adult: 12 to 120 years before check-in
      if (age!=-1) {
        // For a check-in on the 10th, a child's earliest date is the 11th of that month twelve
        // years earlier.
        minDate.setTime(checkInDate);
        minDate.add(Calendar.YEAR,-12);
        minDate.add(Calendar.DATE,1);

      }else{
        localDateDD.setTime(checkInDate);
        localDateDD.add(Calendar.YEAR,-12);
        minDate.setTime(checkInDate);
        minDate.add(Calendar.YEAR,-120);
      }


      // An existing date reopens the picker on that date, and c stays at now if it fails to parse;
      // an empty field starts on a clone of localDateDD so the bound is not shared with c.
      if (!textView.getText().toString().isEmpty()) {
        try {
          c.setTime(simpleDateFormat.parse(textView.getText().toString()));
        } catch (ParseException e) {
          e.printStackTrace();
        }

      } else {
        c = (Calendar) localDateDD.clone();
      }
      args.putString("currentDate", simpleDateFormat.format(c.getTime()));
      mDatepickerFragment.setArguments(args);
      mDatepickerFragment.show(appCompatActivity.getFragmentManager(), "Date Picker");
      mDatepickerFragment.SetOnItemClickListener(this,minDate,localDateDD);


    }


    @Override
    public int getItemCount() {

        return arrayList.size();
    }

    protected class MyViewHolderRoom extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView mRoomNumber;
        RecyclerView mRecyclerListAdult;

        public MyViewHolderRoom(View itemView) {
            super(itemView);
            mRoomNumber = itemView.findViewById(R.id.room_number);
            mRecyclerListAdult = itemView.findViewById(R.id.recycler_list_adult);
            // The nested layout manager is set once per holder, while its adapter is replaced on
            // every bind.
            LinearLayoutManager horizontalLayoutManagaer1 = new LinearLayoutManager(context);
            horizontalLayoutManagaer1.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerListAdult.setLayoutManager(horizontalLayoutManagaer1);

            itemView.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            if (RoomBookingAdapter.this.mItemClickListner != null) {
                RoomBookingAdapter.this.mItemClickListner.onItemClick(view, this.getPosition());
            }
        }
    }

    public interface OnItemClickListner {
        void onItemClick(View view, int position);
    }

}
