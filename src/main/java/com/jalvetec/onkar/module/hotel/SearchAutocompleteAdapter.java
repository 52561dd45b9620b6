/*
 * Supplies city rows, shown as "city, country", to the destination AutoCompleteTextView, and
 * filters them through FilterClass. The first filtering pass keeps the full list in orig, and each
 * result then replaces resultList, which getCount, getItem and getView read. Matching is a
 * case-insensitive substring test on city name or country.
 */
package com.jalvetec.onkar.module.hotel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.hotel.server.search.response.destinationCity.HotelDestinationCitiesInformationsCity;

import java.util.ArrayList;
import java.util.List;

public class SearchAutocompleteAdapter extends BaseAdapter implements Filterable {
    private Context mContext;
    private LayoutInflater inflater;
    private FilterClass filter;
    /**
     * orig is filled lazily on the first filtering pass, so later passes search the full list
     * rather than the previous results.
     */
    List<HotelDestinationCitiesInformationsCity> orig,resultList;

    public SearchAutocompleteAdapter(Context context, List<HotelDestinationCitiesInformationsCity> resultList) {
        this.inflater = LayoutInflater.from(context);
        this.mContext = context;
        this.resultList = resultList;
        filter = new FilterClass();
    }
    @Override
    public int getCount() {
        // resultList can be null after a filter pass with a null constraint, so the count falls
        // back to 0.
        if (resultList != null) {
            return resultList.size();
        }
        return 0;
    }
    @Override
    public HotelDestinationCitiesInformationsCity getItem(int position) {
        return resultList.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.autocompletelist, parent, false);
        }

        TextView text = (TextView) convertView.findViewById(R.id.autotext);
        StringBuilder sb = new StringBuilder();
        try {
            // A null city name makes the StringBuilder constructor throw, and the row then shows
            // empty text.
            sb = new StringBuilder(getItem(position).getCityName());
            sb.append(", "+getItem(position).getCountry());
        } catch (Exception e) {
            e.printStackTrace();
        }
        text.setText(sb.toString());
        return convertView;
    }
    @Override
    public Filter getFilter() {
        return filter;
    }
    public class FilterClass extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults result = new FilterResults();
            List<HotelDestinationCitiesInformationsCity> newList = new ArrayList<HotelDestinationCitiesInformationsCity>();
            if (orig == null)
                orig = resultList;
            if (constraint != null) {
                if (orig != null && constraint.length() > 2) {
                    for (HotelDestinationCitiesInformationsCity g : orig) {
                        String filt = String.valueOf(constraint).toLowerCase();
                        String contentString = g.getCityName().toLowerCase();

                        if (g.getCountry().toLowerCase().contains(filt) || contentString.contains(filt)) {
                            newList.add(g);
                        }
                    }
                }

                result.values = newList;
                result.count = newList.size();
            }
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Filter delivers results on the UI thread, so the list can be swapped and the view
            // refreshed here.
            resultList = (ArrayList<HotelDestinationCitiesInformationsCity>) results.values;
            notifyDataSetChanged();
        }
    }
}
