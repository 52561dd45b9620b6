package com.jalvetec.onkar.module.flight.Adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.flight.Fragments.FlightSearchResultFragment;
import com.jalvetec.onkar.module.flight.Models.SearchInboundModel;
import com.jalvetec.onkar.module.flight.Models.SearchOutboundModel;
import com.jalvetec.onkar.module.flight.Models.SearchFaresResultModel;
import com.jalvetec.onkar.module.flight.Models.SearchResultModel;

import java.text.DecimalFormat;
import java.util.List;

/**
 * This is an MySearchResultAdapter class use to show the flight list.
 */
public class MySearchResultAdapter extends RecyclerView.Adapter<SearchResultRowHolder> {

    private List<SearchResultModel> searchResultItemList;
    private Context mContext;
    SharedPreferences sp;
    FlightSearchResultFragment flightSearchResultFragment;
    /**
     * This is an MySearchResultAdapter method use for intialization.
     * @param context {Context}
     * @param searchResultitemList  {List<SearchResultModel>}
     * @param sp    {SharedPreferences}
     * @param flightSearchResultFragment    {FlightSearchResultFragment}
     */
    public MySearchResultAdapter(Context context, List<SearchResultModel> searchResultitemList, SharedPreferences sp, FlightSearchResultFragment flightSearchResultFragment) {
        this.searchResultItemList = searchResultitemList;
        this.mContext = context;
        this.sp = sp;
        this.flightSearchResultFragment = flightSearchResultFragment;
    }

    /**
     * This is an onCreateViewHolder method use for the create view.
     * @param parent    {ViewGroup}
     * @param viewType  {int}
     * @return  {SearchResultRowHolder}
     */
    @Override
    public SearchResultRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.searchrecorditems, null);
        SearchResultRowHolder rowHolder = new SearchResultRowHolder(v);
        return rowHolder;
    }

    /**
     * This is an onBindViewHolder method use for set the data in UI views.
     * @param holder    {SearchResultRowHolder}
     * @param position  {int}
     */
    @Override
    public void onBindViewHolder(SearchResultRowHolder holder, int position) {
        // Each row needs at least one outbound leg, because get(0) and get(size() - 1) throw on an
        // empty list; with one leg the first and last entries are the same leg.
        SearchResultModel list_item = searchResultItemList.get(position);
        List<SearchOutboundModel> outboundlist_item = list_item.getSearchOutboundList();
        // Carrier, departure time, duration and baggage come from the first leg, while arrival
        // comes from the last leg, so a multi-leg trip shows end-to-end times.
        SearchOutboundModel singlelist_outbound_item = outboundlist_item.get(0);
        SearchOutboundModel singlelist_outbound_lastitem = outboundlist_item.get(outboundlist_item.size() - 1);
        /**Set depart flight source and number*/
        holder.departflightname_text.setText(singlelist_outbound_item.getCarrierName() + " (" + singlelist_outbound_item.getCarrier() + ")");
        /**Set depart source airport code with time*/
        holder.depart_airport_text.setText(singlelist_outbound_item.getDeparatureDateTime().split("T")[1].substring(0, 5) + " " + singlelist_outbound_item.getDeparatureAirportCode());
        /**Set depart destination airport code with time*/
        holder.destination_airport_text.setText(singlelist_outbound_lastitem.getArrivalDateTime().split("T")[1].substring(0, 5) + " " + singlelist_outbound_lastitem.getDestinationAirportCode());
        /**Set total stops*/
        holder.flight_stops_text.setText(outboundlist_item.size() - 1 + " Stop");
        /**Set flight duration with time */
        holder.flight_duration_text.setText(singlelist_outbound_item.getFlightDuration().substring(0, singlelist_outbound_item.getFlightDuration().length() - 2) + "hrs " + singlelist_outbound_item.getFlightDuration().substring(singlelist_outbound_item.getFlightDuration().length() - 2, singlelist_outbound_item.getFlightDuration().length()) + "min");
        /**Set departure baggage allowance*/
        holder.departbaggage_text.setText("Baggage: " + singlelist_outbound_item.getBaggages());
        // Only the exact text "true" in any case counts as one-way; any other value reads as a
        // return trip and needs a non-empty inbound list.
        if (list_item.getOneWay().equalsIgnoreCase("true")) {
            holder.return_flight_layout.setVisibility(View.GONE);
            // With the return block gone, the outbound block gets weight 1.0 and the full width.
            // Because rows are recycled, the original params are kept in the tag so that a later
            // bind to a return trip can restore them and show the return block again.
            if (!(holder.start_flight_lyt.getTag() instanceof ViewGroup.LayoutParams)) {
                holder.start_flight_lyt.setTag(holder.start_flight_lyt.getLayoutParams());
            }
            LinearLayout.LayoutParams new1 = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1.0f
            );
            new1.setMargins(0, 0, 1, 0);
            holder.start_flight_lyt.setLayoutParams(new1);
        } else {
            holder.return_flight_layout.setVisibility(View.VISIBLE);
            if (holder.start_flight_lyt.getTag() instanceof ViewGroup.LayoutParams) {
                holder.start_flight_lyt.setLayoutParams((ViewGroup.LayoutParams) holder.start_flight_lyt.getTag());
            }
            List<SearchInboundModel> inboundlist_item = list_item.getSearchInboundList();
            SearchInboundModel singlelist_inbound_item = inboundlist_item.get(0);
            SearchInboundModel singlelist_inbound_lastitem = inboundlist_item.get(inboundlist_item.size() - 1);
            /**Set return source and number*/
            holder.returnflightname_text.setText(singlelist_inbound_item.getReturnCarrierName() + " (" + singlelist_inbound_item.getReturnCarrier() + ")");
            /**Set return source airport code with time */
            holder.returndepart_airport_text.setText(singlelist_inbound_item.getReturnDeparatureDateTime().split("T")[1].substring(0, 5) + " " + singlelist_inbound_item.getReturnDeparatureAirportCode());
            /**Set return destination airport code with time*/
            holder.returndest_airport_text.setText(singlelist_inbound_lastitem.getReturnArrivalDateTime().split("T")[1].substring(0, 5) + " " + singlelist_inbound_lastitem.getReturnDestinationAirportCode());
            /**Set return entire stops*/
            holder.returnstops_text.setText(inboundlist_item.size() - 1 + " Stop");
            /**Set return flight duration time*/
            holder.returnduration_text.setText(singlelist_inbound_item.getReturnFlightDuration().substring(0, singlelist_inbound_item.getReturnFlightDuration().length() - 2) + "hrs " + singlelist_inbound_item.getReturnFlightDuration().substring(singlelist_inbound_item.getReturnFlightDuration().length() - 2, singlelist_inbound_item.getReturnFlightDuration().length()) + "min");
            /**Set return baggage allowance*/
            holder.returnbaggage_text.setText("Baggage: " + singlelist_inbound_lastitem.getReturnBaggages());
        }
        // DecimalFormat "##.##" drops trailing zeros and keeps at most two decimals, so 120.50
        // shows as "120.5" and 99.0 as "99".
        double value = list_item.getTotalFare();
        /**Set entire flight fare*/
        holder.flightfareamount_text.setText("fr " + "\u00a3" + new DecimalFormat("##.##").format(value));

        // The carrier code picks the logo drawable by name after lower-casing; a code starting
        // with a digit gets the "sth" prefix, because a resource name must not start with a digit,
        // so "9W" looks up "sth9w".
        String fareclassval = list_item.getCarrier();
        fareclassval = fareclassval.toLowerCase();
        /**Set image of the particular flight vendor*/
        int id;
        if (Character.isDigit(fareclassval.charAt(0))) {
            id = mContext.getResources().getIdentifier("sth" + fareclassval, "drawable", mContext.getPackageName());
        } else {
            id = mContext.getResources().getIdentifier(fareclassval, "drawable", mContext.getPackageName());
        }

        holder.airline_image.setImageResource(id);
        // getIdentifier returns 0 when no drawable has that name; the white circle is drawn only
        // behind a found logo, otherwise the background is cleared.
        if (id != 0) {
            holder.airline_image.setBackgroundResource(R.drawable.white_circle_airline);
        } else {
            holder.airline_image.setBackgroundResource(android.R.color.transparent);
        }
        // This TextView holds the bound position as text for the click listeners to read later.
        // The value is fixed at bind time, so it is only right until items are inserted or removed
        // without a rebind.
        final TextView positionText = new TextView(mContext);
        positionText.setText(position + "");

        /**Open the flight details page*/
        holder.main_searchitem_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // commit() writes synchronously, so the fragment's detail method can read
                // "search_position" and "from_move" right after this.
                SharedPreferences.Editor edit = sp.edit();
                /**set the particular array position for flight list*/
                edit.putString("search_position", ((TextView) positionText).getText().toString());
                edit.putString("from_move","cheapest");
                edit.commit();
                flightSearchResultFragment.detailRecordMethod();
            }
        });
        // The alternatives list must be non-null. The link appears only when it holds more than
        // one entry, and the count shown is the full list size.
        List<SearchFaresResultModel> morelist_item = list_item.getArrayList();
        if (morelist_item.size() <= 1) {
            holder.view_more_text.setVisibility(View.GONE);
        } else {
            holder.view_more_text.setVisibility(View.VISIBLE);
            holder.view_more_text.setText(morelist_item.size() + " More Alternative Flights");
        }

        /**Open the more flight list page*/
        holder.view_more_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences.Editor edit = sp.edit();
                /**set the particular array position for check more flight list*/
                edit.putString("search_position", ((TextView) positionText).getText().toString());
                edit.commit();
                flightSearchResultFragment.detailFareRecordMethod();

            }
        });
    }

    /**
     * This is an getItemCount method use to count the item.
     * @return  {int}
     */
    @Override
    public int getItemCount() {
        // A null list is shown as an empty list instead of throwing.
        return (null != searchResultItemList ? searchResultItemList.size() : 0);
    }
}
