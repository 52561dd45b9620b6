/*
 * Shows one row per hotel room in a RecyclerView, each with an adult spinner, a child-count
 * spinner and a grid for child ages. The list of Rooms is the shared state. setOrderItemList grows
 * or shrinks it to the requested room count and refreshes every row. Spinner callbacks write the
 * chosen adult and child positions back into the matching Rooms, so the choices survive rebinding.
 */
package com.jalvetec.onkar.module.hotel.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.hotel.pojo.Rooms;
import com.jalvetec.onkar.module.hotel.util.UtilityOfActivity;

import java.util.ArrayList;
import java.util.List;

public class RoomsAdapter extends RecyclerView.Adapter<RoomsAdapter.MyViewHolder> {
    /**
     * Public and changed in place, so callers reading it see the same Rooms objects that the
     * spinners update.
     */
    public List<Rooms> docDatalist = new ArrayList<>();
    Context context;
    int spAdultPosition;
    String data = "";
    OnItemClickListner mItemClickListner;

    public RoomsAdapter(Context context) {
        this.context = context;


    }

    /**
     * Resizes the room list to sizeOfRoom. Example: going from 4 rooms to 2 removes indexes 3 and
     * 2, then breaks at index 1. Going from 2 to 4 appends two new Rooms with adult position 1.
     * When the size already matches, nothing changes.
     */
    public void setOrderItemList(int sizeOfRoom) {
        if (sizeOfRoom <= docDatalist.size()) {
            // trim rooms from the end, always keeping the first one
            for (int i = docDatalist.size() - 1; i > 0; i--) {
                if (docDatalist.size() == sizeOfRoom) {
                    break;
                }
                docDatalist.remove(i);
            }
        } else {

            for (int i = docDatalist.size(); i < sizeOfRoom; i++) {
                Rooms rooms = new Rooms();
                rooms.setAdultPosition(1);
                docDatalist.add(rooms);
            }

        }

        // A full refresh is needed because the row count changes and every room title depends on
        // its index.
        notifyDataSetChanged();
    }


    public void SetOnItemClickListener(final OnItemClickListner mItemClickListner) {
        this.mItemClickListner = mItemClickListner;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_of_adult_child, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Rooms rooms = docDatalist.get(holder.getAdapterPosition());

        // Spinner items come from each Rooms object itself, so each room supplies its own adult
        // and child ranges.
        SpinnerTypeadapter<Integer> typeadapter = new SpinnerTypeadapter<Integer>(context, R.layout.spinner_item, rooms.getAdults());
        holder.adult.setAdapter(typeadapter);
        holder.adult.setSelection(1);

        SpinnerTypeadapter<Integer> typeadapter1 = new SpinnerTypeadapter<Integer>(context, R.layout.spinner_item, rooms.getChild().getNoOfChild());
        holder.child.setAdapter(typeadapter1);
        // Restores the saved adult and child choices before the child listener below is attached.
        holder.adult.setSelection(rooms.getAdultPosition());
        holder.child.setSelection(rooms.getChild().getPositionOfnumberOfChild());
        holder.roomTitle.setText("Room: " + (holder.getAdapterPosition() + 1));
        holder.child.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                // Saved first so the child count survives scrolling and rebinding.
                rooms.getChild().setPositionOfnumberOfChild(position);
                // The spinner items are Integers, so this is the child count itself, not its
                // index. A count of 0 makes the age title INVISIBLE, which, unlike GONE, keeps its
                // layout space.
                int selectedPosition = (Integer) parent.getItemAtPosition(position);
                if (selectedPosition == 0) {
                    holder.ageTitle.setVisibility(View.INVISIBLE);
                } else {
                    holder.ageTitle.setVisibility(View.VISIBLE);
                }
                if (!holder.isFirst) {
                    // Three columns per grid row. A new AgeAdapter gets the whole room list, this
                    // row's index and the chosen count.
                    GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
                    holder.recyclerView.setLayoutManager(layoutManager);
                    AgeAdapter ageAdapter = new AgeAdapter(context);
                    holder.recyclerView.setAdapter(ageAdapter);
                    ageAdapter.setOnItem(docDatalist, holder.getAdapterPosition(), selectedPosition);

                } else {
                    holder.isFirst = true;
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    @Override
    public int getItemCount() {
        return docDatalist.size();
    }

    public interface OnItemClickListner {
        public void onItemClick(View v, int position);
    }

    /**
     * The holder listens to both spinners, but its onItemSelected acts only on the adult spinner.
     * The child spinner's listener is replaced on bind.
     */
    protected class MyViewHolder extends RecyclerView.ViewHolder implements AdapterView.OnItemSelectedListener {
        Spinner adult;
        Spinner child;
        TextView roomTitle;
        RecyclerView recyclerView;
        TextView ageTitle;
        boolean isFirst;

        public MyViewHolder(View itemView) {
            super(itemView);
            adult = (Spinner) itemView.findViewById(R.id.spAdult);
            child = (Spinner) itemView.findViewById(R.id.spChild);
            ageTitle = (TextView) itemView.findViewById(R.id.age_title);
            roomTitle = (TextView) itemView.findViewById(R.id.room_title);
            recyclerView = itemView.findViewById(R.id.recyclerAge);
            adult.setOnItemSelectedListener(this);
            // Requires the adapter's context to be an Activity; any other Context makes this cast
            // throw when a holder is created.
            adult.setOnTouchListener(new UtilityOfActivity((Activity) context).touchListener);
            child.setOnItemSelectedListener(this);
            child.setOnTouchListener(new UtilityOfActivity((Activity) context).touchListener);
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Stores the selected adult index into the Rooms at this holder's position.
            if (parent.getId() == R.id.spAdult) {
                Rooms rooms = docDatalist.get(getPosition());
                rooms.setAdultPosition(position);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }


}
