/*
 * Builds one row per holiday hotel package in the result list and hands the tapped row's position
 * back to the result fragment for its detail view. Each bind fills the holder's views from the
 * model at that position: a sponsored or recommended tag, a zone line, a per-person price, a star
 * image and a photo loaded with Glide. The price uses the passenger count kept in the shared
 * preferences under "h_totalpas". The zone line falls back to the city name given to the
 * constructor.
 */
package com.jalvetec.onkar.module.flight.Adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.flight.Fragments.HolidaySearchResultFragment;
import com.jalvetec.onkar.module.flight.Models.HolidayHotelPackageModel;
import com.jalvetec.onkar.module.flight.util.GlobalClass;

import java.util.List;

public class HolidaySearchResultAdapter extends RecyclerView.Adapter<HolidaySearchResultRowHolder> {

    private Context mContext;
    private List<HolidayHotelPackageModel> holidayHotelPackageList;
    SharedPreferences sp;

    /**
     * Receives the detail call, with the row position, when a row's select text is tapped.
     */
    HolidaySearchResultFragment holidaySearchResultFragment;
    /**
     * Shown as the zone line when a package has no zone and its address ends in "N-A".
     */
    String commonCityName;

    public HolidaySearchResultAdapter(Context mContext, List<HolidayHotelPackageModel> holidayHotelPackageList,SharedPreferences sp, HolidaySearchResultFragment holidaySearchResultFragment,String commonCityName) {
        this.holidayHotelPackageList = holidayHotelPackageList;
        this.mContext = mContext;
        this.sp = sp;
        this.holidaySearchResultFragment = holidaySearchResultFragment;
        this.commonCityName = commonCityName;
    }

    @Override
    public HolidaySearchResultRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without a parent, so the row's root layout params come from the RecyclerView's
        // defaults and not from the layout file's root attributes.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.holiday_search_item, null);
        HolidaySearchResultRowHolder mh = new HolidaySearchResultRowHolder(v);
        return mh;
    }

    @Override
    public void onBindViewHolder(HolidaySearchResultRowHolder holidaySearchResultRowHolder, int i) {

        // Any exception thrown while binding, such as from a rating or passenger count that will
        // not parse, is logged with the position. The row then keeps whatever was set before the
        // failure.
        try {
            // A final copy of the position, captured by the click listener below; it is the
            // position at the time of the bind.
            final int posval = i;

            HolidayHotelPackageModel holidayHotelPackageModel = holidayHotelPackageList.get(i);

            holidaySearchResultRowHolder.hotel_name_text.setText(holidayHotelPackageModel.getHotelName());

            // Visibility is reset on every bind because a recycled holder may still have the tag
            // hidden from an earlier row.
            holidaySearchResultRowHolder.hotel_type_text.setVisibility(View.VISIBLE);
            if (holidayHotelPackageModel.getSponsored().equalsIgnoreCase("MP")) {
                holidaySearchResultRowHolder.hotel_type_text.setText("Sponsored");
            } else if (holidayHotelPackageModel.getRecommended().equalsIgnoreCase("1")) {
                holidaySearchResultRowHolder.hotel_type_text.setText("Recommended");
            } else {
                holidaySearchResultRowHolder.hotel_type_text.setVisibility(View.INVISIBLE);
            }

            // Only the last ";"-separated part of the address is shown, so "12 High St;Leeds"
            // yields "Leeds". An address without ";" is used whole.
            String[]addresssplit = holidayHotelPackageModel.getHotelAddress().split(";");

            // The city name is used only when the zone is empty and the last address part equals
            // "N-A", ignoring case. Any other mix is shown as zone, a space and that part.
            if(holidayHotelPackageModel.getHotelZone().length() == 0 && addresssplit[addresssplit.length-1].equalsIgnoreCase("N-A")){
                holidaySearchResultRowHolder.hotel_zone_text.setText(commonCityName);
            }else {
                holidaySearchResultRowHolder.hotel_zone_text.setText(holidayHotelPackageModel.getHotelZone() + " " + addresssplit[addresssplit.length - 1]);
            }

            // Defaults to 1 when the preference is absent. A value that is not a number throws and
            // is caught below.
            int totalpas = Integer.parseInt(sp.getString("h_totalpas", "1"));
            int priceval = (int) Math.ceil(holidayHotelPackageModel.getTotalPackageFare()/totalpas);
            holidaySearchResultRowHolder.hotel_perpersoneprice_text.setText("\u00a3" + priceval + " pp");

            // Bands: 2.0 or less gives two stars, up to 3.0 three, up to 4.0 four, up to 5.0 five,
            // so 3.5 shows four stars. No branch sets an image for values above 5.0.
            double ratingval = Double.parseDouble(holidayHotelPackageModel.getRating());

            if (ratingval <= 2.0) {
                holidaySearchResultRowHolder.hotelrating_image.setImageResource(R.drawable.stars2_icon);
            } else if (ratingval > 2.0 && ratingval <= 3.0) {
                holidaySearchResultRowHolder.hotelrating_image.setImageResource(R.drawable.stars3_icon);
            } else if (ratingval > 3.0 && ratingval <= 4.0) {
                holidaySearchResultRowHolder.hotelrating_image.setImageResource(R.drawable.stars4_icon);
            } else if (ratingval > 4.0 && ratingval <= 5.0) {
                holidaySearchResultRowHolder.hotelrating_image.setImageResource(R.drawable.stars5_icon);
            }

            String imgurl = "";

            if (holidayHotelPackageModel.getImage().startsWith("http://")) {
                imgurl = holidayHotelPackageModel.getImage();
            } else {
                imgurl = GlobalClass.HolidayResultImageUrl2 + holidayHotelPackageModel.getImage();
            }

            Log.e(" image"," url issss "+imgurl);

            // Spaces are replaced with %20 before loading. The placeholder shows while the image
            // loads and the error image shows if it fails.
            Glide.with(mContext)
                    .load(imgurl.replaceAll(" ", "%20"))
                    .placeholder(R.drawable.loadinganimation_thumb)
                    .error(R.drawable.not_image_available)
                    .centerCrop()
                    .into(holidaySearchResultRowHolder.hotel_image);

            // Set again on each bind, replacing the recycled holder's old listener so the tap
            // reports this row's position.
            holidaySearchResultRowHolder.hotel_select_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holidaySearchResultFragment.HolidaySearchItemDetailMethod(posval);
                }
            });

            holidaySearchResultRowHolder.hotel_contact_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

            holidaySearchResultRowHolder.hotel_mail_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

        } catch (Exception e) {
            Log.e("HolidaySearchResult", "bind failed at position " + i, e);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return (null != holidayHotelPackageList ? holidayHotelPackageList.size() : 0);
    }

}
