/*
 * Binds alternative fares for one search result into rows of FareSearchRowHolder. Each bind reads
 * the first and last outbound segment, and for return fares the first and last inbound segment,
 * then fills times, stops, durations, baggage, the fare and an airline logo. A row tap stores the
 * row's position and "viewmore" as the source in the shared preferences, then asks
 * FlightViewMoreFragment to open the fare detail. Rows are recycled, so every bind sets both the
 * one-way and the return state of the row's views.
 */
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
import com.jalvetec.onkar.module.flight.Fragments.FlightViewMoreFragment;
import com.jalvetec.onkar.module.flight.Models.SearchFareInboundModel;
import com.jalvetec.onkar.module.flight.Models.SearchFareOutboundModel;
import com.jalvetec.onkar.module.flight.Models.SearchFaresResultModel;

import java.text.DecimalFormat;
import java.util.List;

public class ViewMoreFlightAdapter extends RecyclerView.Adapter<FareSearchRowHolder> {

    /**
     * Fares shown as rows; a null list gives an empty adapter.
     */
    private List<SearchFaresResultModel> fareResultItemList;
    private Context mContext;
    /**
     * Preferences the tap handler writes the chosen position into for the fragment to read.
     */
    SharedPreferences sp;
    FlightViewMoreFragment flightViewMoreFragment;
    public ViewMoreFlightAdapter(Context context, List<SearchFaresResultModel> fareResultitemList, SharedPreferences sp, FlightViewMoreFragment flightViewMoreFragment) {
        this.fareResultItemList = fareResultitemList;
        this.mContext = context;
        this.sp = sp;
        this.flightViewMoreFragment = flightViewMoreFragment;
    }

    @Override
    public FareSearchRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null parent means the root's layout_ attributes are not applied when inflating.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.faresearchrecorditems, null);
        FareSearchRowHolder rowHolder = new FareSearchRowHolder(v);
        return rowHolder;
    }

    @Override
    public void onBindViewHolder(FareSearchRowHolder holder, int position) {
        SearchFaresResultModel fare_list_item = fareResultItemList.get(position);
        List<SearchFareOutboundModel> fare_outboundlist_item = fare_list_item.getSearchOutboundList();
        SearchFareOutboundModel fare_singlelist_outbound_item = fare_outboundlist_item.get(0);
        // Requires at least one outbound segment. The first gives carrier, departure, duration and
        // baggage; the last gives arrival. Example: a time "…T14:30:00" shows as "14:30", a
        // duration "1245" as "12hrs 45min", and 3 segments as "2 Stop".
        SearchFareOutboundModel fare_singlelist_outbound_lastitem = fare_outboundlist_item.get(fare_outboundlist_item.size() - 1);
        /**Set depart flight source and number*/
        holder.departflightname_text1.setText(fare_singlelist_outbound_item.getCarrierName() + " (" + fare_singlelist_outbound_item.getCarrier() + ")");
        /**Set depart source airport code with time*/
        holder.depart_airport_text1.setText(fare_singlelist_outbound_item.getDeparatureDateTime().split("T")[1].substring(0, 5) + " " + fare_singlelist_outbound_item.getDeparatureAirportCode());
        /**Set depart destination airport code with time*/
        holder.destination_airport_text1.setText(fare_singlelist_outbound_lastitem.getArrivalDateTime().split("T")[1].substring(0, 5) + " " + fare_singlelist_outbound_lastitem.getDestinationAirportCode());
        /**Set total stops*/
        holder.flight_stops_text1.setText(fare_outboundlist_item.size() - 1 + " Stop");
        /**Set flight duration with time */
        holder.flight_duration_text1.setText(fare_singlelist_outbound_item.getFlightDuration().substring(0, fare_singlelist_outbound_item.getFlightDuration().length() - 2) + "hrs " + fare_singlelist_outbound_item.getFlightDuration().substring(fare_singlelist_outbound_item.getFlightDuration().length() - 2, fare_singlelist_outbound_item.getFlightDuration().length()) + "min");
        /**Set departure baggage allowance*/
        holder.departbaggage_text1.setText("Baggage: " + fare_singlelist_outbound_item.getBaggages());
        // Only the string "true", in any case, is one-way; any other value takes the return
        // branch.
        if (fare_list_item.getOneWay().equalsIgnoreCase("true")) {
            holder.return_flight_layout1.setVisibility(View.GONE);
            // The outbound block takes the full width for one-way fares. Its first layout is kept
            // in the tag so a recycled row can restore it for a return trip.
            if (holder.start_flight_lyt1.getTag() == null) {
                holder.start_flight_lyt1.setTag(holder.start_flight_lyt1.getLayoutParams());
            }
            LinearLayout.LayoutParams new1 = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1.0f
            );
            new1.setMargins(0, 0, 1, 0);
            // Weight 1.0 with MATCH_PARENT lets the outbound block fill the row, with a 1-pixel
            // right margin.
            holder.start_flight_lyt1.setLayoutParams(new1);
        } else {
            holder.return_flight_layout1.setVisibility(View.VISIBLE);
            // Puts back the params saved by an earlier one-way bind of this recycled row.
            if (holder.start_flight_lyt1.getTag() instanceof ViewGroup.LayoutParams) {
                holder.start_flight_lyt1.setLayoutParams((ViewGroup.LayoutParams) holder.start_flight_lyt1.getTag());
            }
            List<SearchFareInboundModel> fare_inboundlist_item = fare_list_item.getSearchInboundList();
            SearchFareInboundModel fare_singlelist_inbound_item = fare_inboundlist_item.get(0);
            // Requires at least one inbound segment; the last one supplies arrival and baggage.
            SearchFareInboundModel fare_singlelist_inbound_lastitem = fare_inboundlist_item.get(fare_inboundlist_item.size() - 1);
            /**Set return source and number*/
            holder.returnflightname_text1.setText(fare_singlelist_inbound_item.getReturnCarrierName() + " (" + fare_singlelist_inbound_item.getReturnCarrier() + ")");
            /**Set return source airport code with time */
            holder.returndepart_airport_text1.setText(fare_singlelist_inbound_item.getReturnDeparatureDateTime().split("T")[1].substring(0, 5) + " " + fare_singlelist_inbound_item.getReturnDeparatureAirportCode());
            /**Set return destination airport code with time*/
            holder.returndest_airport_text1.setText(fare_singlelist_inbound_lastitem.getReturnArrivalDateTime().split("T")[1].substring(0, 5) + " " + fare_singlelist_inbound_lastitem.getReturnDestinationAirportCode());
            /**Set return entire stops*/
            holder.returnstops_text1.setText(fare_inboundlist_item.size() - 1 + " Stop");
            /**Set return flight duration time*/
            holder.returnduration_text1.setText(fare_singlelist_inbound_item.getReturnFlightDuration().substring(0, fare_singlelist_inbound_item.getReturnFlightDuration().length() - 2) + "hrs " + fare_singlelist_inbound_item.getReturnFlightDuration().substring(fare_singlelist_inbound_item.getReturnFlightDuration().length() - 2, fare_singlelist_inbound_item.getReturnFlightDuration().length()) + "min");
            /**Set return baggage allowance*/
            holder.returnbaggage_text1.setText("Baggage: " + fare_singlelist_inbound_lastitem.getReturnBaggages());
        }
        // "##.##" keeps at most two decimals and drops trailing zeros: 120.5 shows as "fr £120.5",
        // 120.0 as "fr £120".
        double value = fare_list_item.getTotalFare();
        /**Set entire flight fare*/
        holder.flight_fareamount_text1.setText("fr " + "\u00a3" + new DecimalFormat("##.##").format(value));

        String fareclassval = fare_list_item.getCarrier();
        fareclassval = fareclassval.toLowerCase();

        /**Set image of the particular flight vendor*/
        int id;
        // Resource names cannot start with a digit, so such a carrier code gets the "sth" prefix:
        // "2AB" is looked up as "sth2ab".
        if (Character.isDigit(fareclassval.charAt(0))) {
            id = mContext.getResources().getIdentifier("sth" + fareclassval, "drawable", mContext.getPackageName());
        } else {
            id = mContext.getResources().getIdentifier(fareclassval, "drawable", mContext.getPackageName());
        }

        holder.airline_image1.setImageResource(id);
        // getIdentifier returns 0 when no drawable matches; the white circle is drawn only behind
        // a real logo.
        if (id != 0) {
            holder.airline_image1.setBackgroundResource(R.drawable.white_circle_airline);
        } else {
            holder.airline_image1.setBackgroundResource(android.R.color.transparent);
        }

        // Holds the position of this bind as text for the click handler to write out.
        final TextView positionText = new TextView(mContext);
        positionText.setText(position + "");

        /**Open the flight details page*/
        holder.main_searchitem_layout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences.Editor edit = sp.edit();
                /**set the particular array position for flight list*/
                edit.putString("search_fare_position", ((TextView) positionText).getText().toString());
                edit.putString("from_move","viewmore");
                // commit writes synchronously, so the fragment sees both values when
                // getFareRecordDetail runs.
                edit.commit();
                flightViewMoreFragment.getFareRecordDetail();

            }
        });
    }

    @Override
    public int getItemCount() {
        // Treats a null list as zero rows.
        return (null != fareResultItemList ? fareResultItemList.size() : 0);
    }
}
