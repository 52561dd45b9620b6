/*
 * Lists a room's facilities, binding each OneHDetailRoomFacilityFacility's name to the header text
 * and its content to the detail text. Taps on a row go to the listener set through
 * SetOnItemClickListener, if one has been set.
 */
package com.jalvetec.onkar.module.hotel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.hotel.server.search.response.onehoteldetail.OneHDetailRoomFacilityFacility;

import java.util.ArrayList;
import java.util.List;

public class RoomFaciltyAdapter extends RecyclerView.Adapter<RoomFaciltyAdapter.MyViewHolderRoom> {

    private List<OneHDetailRoomFacilityFacility> objects = new ArrayList<>();
    private LayoutInflater layoutInflater;
    OnItemClickListner mItemClickListner;
Context context;

    /**
     * Keeps the caller's list by reference, so later edits appear only after the caller notifies
     * the adapter.
     */
    public RoomFaciltyAdapter(List<OneHDetailRoomFacilityFacility> objects, Context context) {
        this.objects = objects;

        this.context=context;
        layoutInflater = LayoutInflater.from(context);



    }

    @Override
    public RoomFaciltyAdapter.MyViewHolderRoom onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.room_facility_list_item, parent, false);
        RoomFaciltyAdapter.MyViewHolderRoom myViewHolderBooking = new RoomFaciltyAdapter.MyViewHolderRoom(v);
        return myViewHolderBooking;
    }
    /**
     * Holds a single listener: setting it again replaces the previous one, and null turns click
     * reporting off.
     */
    public void SetOnItemClickListener(final RoomFaciltyAdapter.OnItemClickListner mItemClickListner) {
        this.mItemClickListner = mItemClickListner;
    }



    @Override
    public void onBindViewHolder(final RoomFaciltyAdapter.MyViewHolderRoom holder, final int position) {

        // Name and content go straight to setText, so a null value leaves that text view empty.
        OneHDetailRoomFacilityFacility s = objects.get(position);
        holder.header.setText(s.getName());
        holder.detail.setText(s.getContent());






    }


    @Override
    public int getItemCount() {

        return objects.size();
    }

    protected class MyViewHolderRoom extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView header,detail;

        public MyViewHolderRoom(View itemView) {
            super(itemView);

            this.header = (TextView) itemView.findViewById(R.id.header);
            this.detail = (TextView) itemView.findViewById(R.id.detail);

            // The holder registers itself as its row's click handler once, at creation, so the
            // handler survives recycling; a tap reaches the listener only when one has been set.
            itemView.setOnClickListener(this);


        }

        @Override
        public void onClick(View v) {
            if (mItemClickListner != null) {
                mItemClickListner.onItemClick(v, getPosition());
            }
        }








    }
    public interface OnItemClickListner {
        void onItemClick(View view, int position);
    }
}
