/*
 * Shows a list of BookingHotelSummery entries as rows of the book_now_hotel_item layout, each with
 * a title, a value and a drawable looked up by resource id. onCreateViewHolder inflates a row,
 * onBindViewHolder fills it from the entry at that position, and each holder passes taps on its
 * whole row to the listener given to SetOnItemClickListener, if one is set.
 */
package com.jalvetec.onkar.module.hotel.detail.booking;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.hotel.detail.booking.pojo.BookingHotelSummery;

import java.util.ArrayList;
import java.util.List;

public class BookingSummeryAdapter extends RecyclerView.Adapter<BookingSummeryAdapter.MyViewHolderRoom>
{
    Context context;
    private List<BookingHotelSummery> objects = new ArrayList<>();
    private LayoutInflater layoutInflater;
    OnItemClickListner mItemClickListner;


    /**
     * The caller's list is kept by reference rather than copied, and getItemCount reads its
     * current size.
     */
    public BookingSummeryAdapter(List<BookingHotelSummery> objects, Context context) {
        this.objects = objects;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }


    @Override
    public MyViewHolderRoom onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.book_now_hotel_item,parent,false);
        return new MyViewHolderRoom(view);
    }

    public void SetOnItemClickListener(final OnItemClickListner mItemClickListner){
        this.mItemClickListner = mItemClickListner;
    }

    @Override
    public void onBindViewHolder(MyViewHolderRoom holder, int position) {
        holder.header.setText(objects.get(position).getTitle());
        holder.value.setText(objects.get(position).getValue());
        // getImgId must be a valid drawable resource id, because ContextCompat.getDrawable throws
        // Resources.NotFoundException for an unknown id.
        holder.image_of_request.setImageDrawable(ContextCompat.getDrawable(context,objects.get(position).getImgId()));
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }

    protected class MyViewHolderRoom extends RecyclerView.ViewHolder implements View.OnClickListener{
        private TextView header,value;
        private ImageView image_of_request;

        public MyViewHolderRoom(View itemView){
            super(itemView);
            header = itemView.findViewById(R.id.depart_to_arrival);
            value = itemView.findViewById(R.id.class_of_flight);
            image_of_request = itemView.findViewById(R.id.image_of_request);
            // The holder is the click listener for its entire row, so a tap anywhere on the row
            // reaches onClick.
            itemView.setOnClickListener(this);

        }
        @Override
        public void onClick(View v) {
            // Taps made before a listener is set are ignored; getPosition gives the row's position
            // at the moment of the tap.
            if (mItemClickListner != null){
                mItemClickListner.onItemClick(v,getPosition());
            }
        }
    }

    public interface OnItemClickListner{
        public void onItemClick(View view,int pos);
    }
}
