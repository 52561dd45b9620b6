/*
 * Shows a list of facility names, one string per row in the header text view. Row taps go to an
 * optional listener registered with SetOnItemClickListener.
 */
package com.jalvetec.onkar.module.hotel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.onkar.R;

import java.util.ArrayList;
import java.util.List;

public class HotelFacilityAdapter extends RecyclerView.Adapter<HotelFacilityAdapter.MyViewHolderHotel> {

    private List<String> objects = new ArrayList<>();
    private LayoutInflater layoutInflater;
    OnItemClickListner mItemClickListner;
Context context;

    /**
     * Keeps the caller's list by reference, so a caller that changes the list must notify the
     * adapter itself.
     */
    public HotelFacilityAdapter(List<String> objects, Context context) {
        this.objects = objects;

        this.context=context;
        layoutInflater = LayoutInflater.from(context);



    }

    @Override
    public HotelFacilityAdapter.MyViewHolderHotel onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.hotel_facility_list_item, parent, false);
        HotelFacilityAdapter.MyViewHolderHotel myViewHolderBooking = new HotelFacilityAdapter.MyViewHolderHotel(v);
        return myViewHolderBooking;
    }
    /**
     * Holds one listener: a later call replaces it, and null turns click reporting off.
     */
    public void SetOnItemClickListener(final HotelFacilityAdapter.OnItemClickListner mItemClickListner) {
        this.mItemClickListner = mItemClickListner;
    }



    @Override
    public void onBindViewHolder(final HotelFacilityAdapter.MyViewHolderHotel holder, final int position) {

        String s = objects.get(position);
        holder.header.setText(s);






    }


    @Override
    public int getItemCount() {

        return objects.size();
    }

    /**
     * Each holder registers itself as its row's click handler once, at creation, so clicks keep
     * working after rows are recycled and rebound.
     */
    protected class MyViewHolderHotel extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView header;

        public MyViewHolderHotel(View itemView) {
            super(itemView);

            this.header = (TextView) itemView.findViewById(R.id.header);

            itemView.setOnClickListener(this);


        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition reflects pending adapter changes and is RecyclerView.NO_POSITION
            // (-1) when the row has just been removed.
            if (mItemClickListner != null) {
                mItemClickListner.onItemClick(v, getAdapterPosition());
            }
        }








    }
    public interface OnItemClickListner {
        void onItemClick(View view, int position);
    }
}
