/*
 * A spinner adapter for SpinnerImagePojo items that draws every row, closed or in the drop-down,
 * from one layout holding text, an icon and a divider line. getView and getDropDownView both go
 * through getCustomView and differ only in whether the divider shows. The row whose text matches
 * the price string also flips that item's ascending flag each time it is drawn.
 */
package com.jalvetec.onkar.module.hotel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.hotel.detail.booking.pojo.SpinnerImagePojo;

import java.util.List;

public class SpinnerAdvanceAdater<T> extends ArrayAdapter<SpinnerImagePojo> {
    private List<SpinnerImagePojo> values;
    private Context context;

    public SpinnerAdvanceAdater(Context context, int resource, List<SpinnerImagePojo> values) {
        super(context, resource, values);

        this.values = values;
        this.context = context;
    }

    /**
     * Count and items are read straight from the list passed to the constructor.
     */
    public int getCount() {
        return values.size();
    }

    public SpinnerImagePojo getItem(int position) {
        return values.get(position);
    }

    @Override
    public void remove(SpinnerImagePojo object) {
        super.remove(object);

    }

    @Override
    public void insert(SpinnerImagePojo object, int index) {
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
        // true hides the divider in the closed spinner; the drop-down passes false so a line shows
        // between entries.
        View row = getCustomView(position, convertView, parent, true);

        return row;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View row = getCustomView(position, convertView, parent, false);

        return row;
    }

    /**
     * Inflates a new row on every call and ignores convertView, so nothing from a previously drawn
     * row carries over.
     */
    public View getCustomView(int position, View convertView, ViewGroup parent, boolean flag) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View autocompletetextview = inflater.inflate(R.layout.autocompletelist, parent, false);
        TextView autotextView = (TextView) autocompletetextview.findViewById(R.id.autotext);
        ImageView imageView = (ImageView) autocompletetextview.findViewById(R.id.image_icon);
        View viewLine = (View) autocompletetextview.findViewById(R.id.view_line);

        if (flag)
            viewLine.setVisibility(View.GONE);
        else
            viewLine.setVisibility(View.VISIBLE);

        // Set values for spinner each row
        SpinnerImagePojo spinnerPojo = values.get(position);
        autotextView.setText(spinnerPojo.getText());

        // The match ignores case against the localized price string. Example: a pojo with
        // ascending true gets the up arrow and is set to false, so its next draw picks the down
        // arrow. The icon stays INVISIBLE in both branches; only the drawable and the flag change.
        if (spinnerPojo.getText().equalsIgnoreCase(context.getString(R.string.price))) {

            imageView.setVisibility(View.INVISIBLE);
            if (spinnerPojo.isAsending()) {
                spinnerPojo.setAsending(false);

                imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_action_arrow_up));
            } else {
                spinnerPojo.setAsending(true);
                imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_action_down));
            }
        } else {
            imageView.setVisibility(View.INVISIBLE);
        }


        return autocompletetextview;
    }
}
