/*
 * Shows one row per flight search result with the carrier name, a carrier logo and a check image
 * that works as an on/off toggle. The toggle state is not kept in the adapter. It lives in the
 * static string array GetSearchResponseApi.airlineArray, which uses the same positions as the list
 * and holds "true" or "false". Binding reads that state, and a tap flips it and repaints the check
 * image. The logo is found at bind time by a drawable name built from the carrier code.
 */
package com.jalvetec.onkar.module.flight.Adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.flight.Models.SearchResultModel;
import com.jalvetec.onkar.module.flight.Services.GetSearchResponseApi;

import java.util.List;

public class AirlineAdapter extends RecyclerView.Adapter<AirlineRowHolder>
{
    private List<SearchResultModel> searchResultItemList;
    private Context mContext;
    SharedPreferences sp;

    public AirlineAdapter(Context context, List<SearchResultModel> searchResultItemList,SharedPreferences sp) {
        this.searchResultItemList = searchResultItemList;
        this.mContext = context;
        this.sp=sp;
    }

    @Override
    public AirlineRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with a null parent, so the width and height set on the row's XML root are not
        // applied against the RecyclerView.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.airlineitemlayout, null);
        AirlineRowHolder mh = new AirlineRowHolder(v);
        return mh;
    }

    @Override
    public void onBindViewHolder(final AirlineRowHolder feedListRowHolder, final int position) {


        SearchResultModel searchResultItem = searchResultItemList.get(position);

        feedListRowHolder.flight_name_text.setText(searchResultItem.getCarrierName());


        // airlineArray needs at least as many non-null entries as the list has rows; the
        // comparison ignores case.
        if(GetSearchResponseApi.airlineArray[position].equalsIgnoreCase("true"))
        {
            feedListRowHolder.airline_check_image.setImageResource(R.drawable.check_active);
        }
        else
        {
            feedListRowHolder.airline_check_image.setImageResource(R.drawable.check_inactive);
        }

        // Lowercased because drawable names are lowercase: code "AI" looks up ai_1 and code "9W"
        // looks up sth9w_1. An empty code would throw at charAt(0).
        String carriercode=searchResultItem.getCarrier().toLowerCase();

        // Resource names cannot start with a digit, so such carrier codes get a prefix
        int resID =0;

        if(Character.isDigit(carriercode.charAt(0)))
        {
            resID = mContext.getResources().getIdentifier("sth"+carriercode+"_1", "drawable", mContext.getPackageName());
        }

        else
        {
            resID = mContext.getResources().getIdentifier(carriercode+"_1", "drawable", mContext.getPackageName());
        }

        // getIdentifier returns 0 when no drawable of that name exists.
        feedListRowHolder.airline_image.setImageResource(resID);


        // The listener keeps the position from this bind, so it toggles that slot of airlineArray.
        // It repaints only this row and does not notify the adapter.
        feedListRowHolder.airline_check_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(GetSearchResponseApi.airlineArray[position].equalsIgnoreCase("false"))
                {
                    GetSearchResponseApi.airlineArray[position]="true";
                    feedListRowHolder.airline_check_image.setImageResource(R.drawable.check_active);


                }
                else
                {
                    GetSearchResponseApi.airlineArray[position]="false";
                    feedListRowHolder.airline_check_image.setImageResource(R.drawable.check_inactive);

                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return (null != searchResultItemList ? searchResultItemList.size() : 0);
    }
}
