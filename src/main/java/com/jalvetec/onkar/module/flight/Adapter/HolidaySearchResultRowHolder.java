/*
 * Holds one holiday result row's text and image views, which the search result adapter fills on
 * each bind.
 */
package com.jalvetec.onkar.module.flight.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.onkar.R;

public class HolidaySearchResultRowHolder extends RecyclerView.ViewHolder {

    protected TextView hotel_name_text;

    protected TextView hotel_type_text;

    protected TextView hotel_zone_text;

    protected TextView hotel_perpersoneprice_text;

    protected TextView hotel_select_text;

    protected TextView hotel_contact_text;

    protected ImageView hotel_image;
    protected ImageView hotelrating_image;

    protected ImageView hotel_mail_image;

    /**
     * Each view is looked up once when the holder is made, so binding a recycled row needs no tree
     * search. An id missing from the inflated layout leaves its field null.
     */
    public HolidaySearchResultRowHolder(View view) {
        super(view);
        this.hotel_name_text = (TextView) view.findViewById(R.id.hotel_name_text);
        this.hotel_type_text = (TextView) view.findViewById(R.id.hotel_type_text);
        this.hotel_zone_text = (TextView) view.findViewById(R.id.hotel_zone_text);
        this.hotel_perpersoneprice_text = (TextView) view.findViewById(R.id.hotel_perpersoneprice_text);
        this.hotel_select_text = (TextView) view.findViewById(R.id.hotel_select_text);
        this.hotel_contact_text = (TextView) view.findViewById(R.id.hotel_contact_text);
        this.hotel_image = (ImageView) view.findViewById(R.id.hotel_image);
        this.hotelrating_image = (ImageView) view.findViewById(R.id.hotelrating_image);
        this.hotel_mail_image = (ImageView) view.findViewById(R.id.hotel_mail_image);
    }
}
