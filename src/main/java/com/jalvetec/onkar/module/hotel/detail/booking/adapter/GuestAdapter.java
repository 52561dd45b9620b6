/*
 * Shows one read-only summary row per guest from a list of UserField objects. Each row has a room
 * heading, a numbered guest label marked "(Child)" for non-adults, and the chosen title followed
 * by the first and last name; the date of birth is appended only for children. The constructor
 * keeps the caller's list itself, so later changes show only after the adapter is notified. The
 * holder's onClick passes the view and adapter position to the listener set through
 * SetOnItemClickListener, and does nothing while none is set.
 */
package com.jalvetec.onkar.module.hotel.detail.booking.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.hotel.detail.booking.pojo.UserField;
import com.jalvetec.onkar.module.hotel.util.UtilityOfActivity;

import java.util.ArrayList;
import java.util.List;

public class GuestAdapter extends RecyclerView.Adapter<GuestAdapter.MyViewHolderRoom> {
  private List<UserField> arrayList = new ArrayList<>();
  Context context;
  private LayoutInflater layoutInflater;
  GuestAdapter.OnItemClickListner mItemClickListner;
  UtilityOfActivity utilityOfActivity;


  /**
   * context must be an Activity, because it is cast for UtilityOfActivity; the empty list from the
   * field initializer is replaced by the caller's list.
   */
  public GuestAdapter(List<UserField> arrayList, Context context) {
    this.arrayList = arrayList;
    this.context = context;
    this.layoutInflater = LayoutInflater.from(context);
    utilityOfActivity = new UtilityOfActivity((Activity) context);
  }

  @Override
  public GuestAdapter.MyViewHolderRoom onCreateViewHolder(ViewGroup parent, int viewType) {

    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_passenger_details, parent, false);
    return new GuestAdapter.MyViewHolderRoom(view);
  }

  public void SetOnItemClickListener(final GuestAdapter.OnItemClickListner listner) {
    this.mItemClickListner = listner;
  }

  @Override
  public void onBindViewHolder(GuestAdapter.MyViewHolderRoom holder, final int position) {
    final UserField userField = arrayList.get(position);
    // getRoomNumber() is zero-based here: room 0 is shown as "Room 1".
    holder.guestTitle.setText("Guest " + " (Room " + (userField.getRoomNumber() + 1) + ")");
    // The guest number is the row position plus two, so row 0 reads ": 2" and row 3 reads ": 5";
    // non-adult rows overwrite it below with a "(Child)" suffix.
    holder.mPRoom.setText(": " + (position + 2));

    String age = "";

    if (!userField.isAdult()) {
      age = userField.getDob();
      holder.mPRoom.setText(": " + (position + 2) + " (Child)");
    }
    // getTitlePosition() must be a valid index into getTitle(); adult rows end with a trailing
    // space from the empty age, while child rows end with their date of birth.
    holder.mPName.setText(": " + userField.getTitle().get(userField.getTitlePosition()) + " " + userField.getfName() + " " + userField.getlName() + " " + age);
  }

  @Override
  public int getItemCount() {

    return arrayList.size();
  }

  protected class MyViewHolderRoom extends RecyclerView.ViewHolder implements View.OnClickListener {
    TextView guestTitle, mPRoom, mPName;

    public MyViewHolderRoom(View itemView) {
      super(itemView);
      mPRoom = itemView.findViewById(R.id.p_room);
      mPName = itemView.findViewById(R.id.p_name);
      guestTitle = itemView.findViewById(R.id.guest_title);
    }


    @Override
    public void onClick(View view) {
      if (GuestAdapter.this.mItemClickListner != null) {
        GuestAdapter.this.mItemClickListner.onItemClick(view, this.getAdapterPosition());
      }
    }
  }

  public interface OnItemClickListner {
    void onItemClick(View view, int position);
  }

  private void setTile(Spinner spinner) {

  }
}
