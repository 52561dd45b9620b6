/*
 * A generic spinner adapter that shows each item's toString() in the shared text-and-divider row
 * layout. The divider is hidden in the closed spinner and shown in the drop-down. RoomsAdapter
 * uses it with Integer lists for adult and child counts.
 */
package com.jalvetec.onkar.module.hotel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalvetec.onkar.R;

import java.util.List;

public class SpinnerTypeadapter<T> extends ArrayAdapter<T> {
    private List<T> values;
    private Context context;

    public SpinnerTypeadapter(Context context, int resource, List<T> values) {
        super(context, resource, values);

        this.values = values;
        this.context = context;
    }

    public int getCount() {
        return values.size();
    }

    public T getItem(int position) {
        return values.get(position);
    }

    @Override
    public void remove(T object) {
        super.remove(object);

    }

    @Override
    public void insert(T object, int index) {
        super.insert(object, index);

    }

    /**
     * Row ids are simply positions.
     */
    public long getItemId(int position) {
        return position;
    }

    // This is for the "passive" state of the spinner
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = getCustomView(position, convertView, parent, true);

        return row;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View row = getCustomView(position, convertView, parent, false);

        return row;
    }

    /**
     * A fresh row is inflated on each call; convertView is never reused.
     */
    public View getCustomView(int position, View convertView, ViewGroup parent, boolean flag) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View autocompletetextview = inflater.inflate(R.layout.autocompletelist, parent, false);
        TextView autotextView = (TextView) autocompletetextview.findViewById(R.id.autotext);
        View viewLine = (View) autocompletetextview.findViewById(R.id.view_line);

        if (flag)
            viewLine.setVisibility(View.GONE);
        else
            viewLine.setVisibility(View.VISIBLE);

        // Set values for spinner each row
        Object STARS[] = values.toArray(new Object[values.size()]);
        // The whole list is copied to an array on each draw to read one entry, so the text equals
        // values.get(position).toString(). A null item throws here.
        autotextView.setText(STARS[position].toString());

        return autocompletetextview;
    }
}
