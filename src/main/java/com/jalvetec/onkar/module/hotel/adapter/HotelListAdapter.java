/*
 * Renders hotel search results as cards, one GetHotelsResultHotelsHotel per row. Each card shows
 * name, address, zone, star rating, a sponsored or recommended label, total and per-night prices,
 * and an image loaded with Glide. Address and zone both fall back to the static HotelList.cityName
 * when the hotel has no zone data. Row taps go to an optional listener set through
 * SetOnItemClickListener, which receives the clicked view and the adapter position.
 */
package com.jalvetec.onkar.module.hotel.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.hotel.HotelList;
import com.jalvetec.onkar.module.hotel.server.search.response.hotelSearchresponse.GetHotelsResultHotelsHotel;
import com.jalvetec.onkar.module.hotel.util.Constant;

import java.util.ArrayList;
import java.util.List;

public class HotelListAdapter extends RecyclerView.Adapter<HotelListAdapter.MyViewHolder> {

    private List<GetHotelsResultHotelsHotel> objects = new ArrayList<>();
    private LayoutInflater layoutInflater;
    OnItemClickListner mItemClickListner;
    Context context;
    int totalPax, nights;


    /**
     * nights is the divisor for the per-night price in onBindViewHolder. objects is kept by
     * reference, so changes to it need a notify call.
     */
    public HotelListAdapter(List<GetHotelsResultHotelsHotel> objects, Context context, int totalPax, int nights) {
        this.objects = objects;
        this.totalPax = totalPax;
        this.nights = nights;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);

    }

    @Override
    public HotelListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.hotel_list_item, parent, false);
        MyViewHolder myViewHolderBooking = new MyViewHolder(v);
        return myViewHolderBooking;
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        GetHotelsResultHotelsHotel o = objects.get(position);

        holder.hotelName.setText(o.getHotelName());
        StringBuilder builder = new StringBuilder();
        String address = o.getHotelAddress();
        // getHotelAddress must not be null, because split is called on it directly.
        String[] addressSplit = address.split(";");

        // Falls back to the search city when the hotel has no zone and the last ';'-separated part
        // of the address is "N-A" in any case. A null zone counts as no zone, as in the check
        // further down.
        if ((o.getHotelZone() == null || o.getHotelZone().isEmpty()) && addressSplit[addressSplit.length - 1].equalsIgnoreCase("N-A")) {
            builder.append(HotelList.cityName);
        } else {
            builder.append(o.getHotelAddress());

        }
        holder.hotel_address.setText(builder.toString());


        String hotelZone = o.getHotelZone();
        if (hotelZone == null || hotelZone.isEmpty())
            holder.hotel_zone.setText(HotelList.cityName);
        else
            holder.hotel_zone.setText(hotelZone);

        double rate = o.getRating();

        // Math.round rounds halves up, so 3.5 gives 4 and 3.4 gives 3.
        int rating = (int) Math.round(rate);

        // numStars and max are set to the same value, so the bar shows exactly that many stars,
        // all filled.
        holder.rating.setNumStars(rating);
        holder.rating.setMax(rating);
        holder.rating.setRating(rating);

        // Flag 1 shows the sponsored label, 0 shows the recommended label, and any other value
        // hides both; INVISIBLE keeps their space, so the card height stays the same.
        if (o.isSponserd() == 1) {

            holder.sponserd_parent.setVisibility(View.VISIBLE);
            holder.sponsaredName.setVisibility(View.VISIBLE);
            holder.sponsaredName.setText(context.getString(R.string.sponsered));
        } else if (o.isSponserd() == 0) {
            holder.sponserd_parent.setVisibility(View.VISIBLE);
            holder.sponsaredName.setVisibility(View.VISIBLE);
            holder.sponsaredName.setText(context.getString(R.string.recommended));
        } else {
            holder.sponsaredName.setVisibility(View.INVISIBLE);
            holder.sponserd_parent.setVisibility(View.INVISIBLE);
        }

        // Both prices are rounded up to whole units and prefixed with the currency. Example: a
        // fare of 2500.4 over 3 nights shows 2501 in total and 834 per night, since 2500.4 / 3 is
        // 833.47. With nights 0 the double division gives infinity, and the int cast turns that
        // into Integer.MAX_VALUE.
        holder.mTotalPrice.setText(context.getString(R.string.default_currency) + " " + ((String.valueOf((int) (Math.ceil(o.getTotalHotelFare()))))));
        holder.mAvgPrice.setText(context.getString(R.string.default_currency) + " " + ((String.valueOf((int) (Math.ceil(o.getTotalHotelFare() / nights))))));


        String detailImage = null;
        String hotelImage = o.getHotelImage();
        // getHotelImage must not be null. An empty string leaves detailImage null, so Glide gets
        // no model and shows the no_media error image. Absolute http or https URLs are used as
        // they are; any other value is treated as a path under Constant.URL_HolidayResultImageUrl.
        if (!hotelImage.isEmpty()) {
            if (hotelImage.startsWith("http://") || hotelImage.startsWith("https://")) {
                detailImage = hotelImage;
            } else {
                detailImage = Constant.URL_HolidayResultImageUrl
                        + hotelImage;
            }
        }
        RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(context)
                .load(
                        detailImage).error(R.drawable.no_media);
        // The loading placeholder shows until the request finishes. The image is scaled to fit
        // within 180 by 120 pixels, and ALL keeps both the original download and the resized
        // result in the disk cache.
        drawableRequestBuilder
                .placeholder(R.drawable.loadinganimation_thumb)
                .override(180, 120).fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.hotelimage);

    }


    @Override
    public int getItemCount() {

        return objects.size();
    }

    protected class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView hotelName;
        private TextView hotel_address, select, sponsaredName, hotel_zone;
        private TextView mTotalPrice, mAvgPrice;
        private RatingBar rating;
        private ImageView hotelimage;
        private RelativeLayout sponserd_parent;

        public MyViewHolder(View itemView) {
            super(itemView);

            this.hotelimage = (ImageView) itemView.findViewById(R.id.hotelimage);
            this.hotelName = (TextView) itemView.findViewById(R.id.hotel_name);
            this.hotel_address = (TextView) itemView.findViewById(R.id.hotel_address);
            this.rating = (RatingBar) itemView.findViewById(R.id.rating);

            this.sponsaredName = (TextView) itemView.findViewById(R.id.sponsaredName);
            this.hotel_zone = (TextView) itemView.findViewById(R.id.hotel_zone);
            this.sponserd_parent = (RelativeLayout) itemView.findViewById(R.id.sponserd_parent);
            this.mAvgPrice = (TextView) itemView.findViewById(R.id.avg_price);
            this.mTotalPrice = (TextView) itemView.findViewById(R.id.total_price);


            this.select = (TextView) itemView.findViewById(R.id.select);
            // The click handler is attached once per holder; onClick reports getAdapterPosition,
            // which is NO_POSITION when the row has been removed.
            itemView.setOnClickListener(this);


        }

        @Override
        public void onClick(View v) {
            if (mItemClickListner != null) {
                mItemClickListner.onItemClick(v, getAdapterPosition());
            }
        }


    }

    public void SetOnItemClickListener(final HotelListAdapter.OnItemClickListner mItemClickListner) {
        this.mItemClickListner = mItemClickListner;
    }

    public interface OnItemClickListner {


        void onItemClick(View view, int position);
    }


}
