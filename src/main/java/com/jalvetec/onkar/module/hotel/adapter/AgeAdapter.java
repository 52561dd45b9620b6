/*
 * Shows one age spinner for each child of a single room, picked from a shared list of Rooms by
 * parentPosition. setOnItem must run before the RecyclerView lays the adapter out, because
 * getItemCount and onBindViewHolder read docDatalist. It resizes that room's AgeOfChild list in
 * place, so the caller's list sees the change. Each bound spinner restores its saved index from
 * its AgeOfChild entry and writes any new choice back to it. The row background uses the error
 * drawable while that entry's not-set flag is true.
 */
package com.jalvetec.onkar.module.hotel.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.hotel.pojo.AgeOfChild;
import com.jalvetec.onkar.module.hotel.pojo.Rooms;
import com.jalvetec.onkar.module.hotel.util.UtilityOfActivity;

import java.util.List;

public class AgeAdapter extends RecyclerView.Adapter<AgeAdapter.MyViewHolder> {

    private List<Rooms> docDatalist;
    RoomsAdapter.OnItemClickListner mItemClickListner;
    String data = "";
    Context context;
    int parentPosition;

    public AgeAdapter(Context context) {

        this.context = context;


    }

    /**
     * Makes the room's child-age list exactly childCount long, either by trimming from the end or
     * by appending blank AgeOfChild entries, so the ages at lower indexes are kept. Example: 3
     * entries and childCount 1 removes index 2, then index 1, and breaks at size 1; 1 entry and
     * childCount 3 appends two entries.
     */
    public void setOnItem(List<Rooms> docDatalist, int parentPosition, int childCount) {

        this.docDatalist = docDatalist;
        this.parentPosition = parentPosition;

        if (childCount <= docDatalist.get(parentPosition).getChild().getAgeOfChild().size()) {
            for (int i = docDatalist.get(parentPosition).getChild().getAgeOfChild().size() - 1; i >= 0; i--) {
                if (docDatalist.get(parentPosition).getChild().getAgeOfChild().size() == childCount) {
                    break;
                } else {
                    docDatalist.get(parentPosition).getChild().getAgeOfChild().remove(i);
                }
            }
        } else {
            for (int i = docDatalist.get(parentPosition).getChild().getAgeOfChild().size(); i < childCount; i++) {

                docDatalist.get(parentPosition).getChild().getAgeOfChild().add(new AgeOfChild());
            }

        }
        notifyDataSetChanged();
    }


    @Override
    public AgeAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_of_age, parent, false);

        return new AgeAdapter.MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int pos) {

        // Each row gets its own spinner adapter built from the entry's age item list, and the
        // saved index is applied right after, so a recycled spinner shows this entry's choice.
        SpinnerTypeadapter spinnerTypeadapter = new SpinnerTypeadapter(context, R.layout.spinner_item, docDatalist.get(parentPosition).getChild().getAgeOfChild().get(pos).getChildAgeItem());
        holder.age.setAdapter(spinnerTypeadapter);
        holder.age.setSelection(docDatalist.get(parentPosition).getChild().getAgeOfChild().get(pos).getChildAgePositionSp());

        holder.age.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                docDatalist.get(parentPosition).getChild().getAgeOfChild().get(pos).setChildAgePositionSp(position);
                // Index 0 never clears the not-set flag, and this listener never sets the flag
                // back to true; only a later pick above 0 clears it.
                if (position > 0) {
                    docDatalist.get(parentPosition).getChild().getAgeOfChild().get(pos).setNotSet(false);
                }
                if (docDatalist.get(parentPosition).getChild().getAgeOfChild().get(pos).isNotSet()) {
                    holder.mLinearParent.setBackgroundResource(R.drawable.rectangular_background_hotel_search_error);
                } else {
                    holder.mLinearParent.setBackgroundResource(R.drawable.rectangular_background_hotel_search);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Applies the same background rule at bind time, so a recycled row shows the state of the
        // entry now bound without waiting for a selection event.
        if (docDatalist.get(parentPosition).getChild().getAgeOfChild().get(pos).isNotSet()) {
            holder.mLinearParent.setBackgroundResource(R.drawable.rectangular_background_hotel_search_error);
        } else {
            holder.mLinearParent.setBackgroundResource(R.drawable.rectangular_background_hotel_search);
        }

    }

    @Override
    public int getItemCount() {
        return docDatalist.get(parentPosition).getChild().getAgeOfChild().size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        Spinner age;
        LinearLayout mLinearParent;

        public MyViewHolder(View view) {
            super(view);


            age = view.findViewById(R.id.spAge);
            mLinearParent = view.findViewById(R.id.linear_parent);
            // Casts context to Activity, so the adapter must be built with an Activity context or
            // creating a row throws ClassCastException.
            age.setOnTouchListener(new UtilityOfActivity((Activity) context).touchListener);

        }


    }


}
