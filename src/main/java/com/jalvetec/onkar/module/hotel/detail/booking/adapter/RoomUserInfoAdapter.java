/*
 * Renders one editable row per guest of a room: a title spinner, first and last name fields and a
 * date-of-birth view, labelled as a child for non-adults. Edits are written straight into the
 * bound UserField as they happen, so the caller's list holds the form's state. Clicks on the date
 * view go to the OnItemClickListner with the row's adapter position, which RoomBookingAdapter uses
 * to open its date picker. On bind, each item's focus position decides which field gets focus, the
 * keyboard state and a blue border.
 */
package com.jalvetec.onkar.module.hotel.detail.booking.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.hotel.adapter.SpinnerTypeadapter;
import com.jalvetec.onkar.module.hotel.detail.booking.pojo.UserField;
import com.jalvetec.onkar.module.hotel.util.LogCat;
import com.jalvetec.onkar.module.hotel.util.UtilityOfActivity;

import java.util.ArrayList;
import java.util.List;

public class RoomUserInfoAdapter extends RecyclerView.Adapter<RoomUserInfoAdapter.MyViewHolderRoom> {
    private List<UserField> arrayList = new ArrayList<>();
    Context context;
    private LayoutInflater layoutInflater;
    OnItemClickListner mItemClickListner;
    UtilityOfActivity utilityOfActivity;


    /**
     * context is cast to Activity here, but touchListener and the focus cases also cast it to
     * AppCompatActivity, so in practice it must be one.
     */
    public RoomUserInfoAdapter(List<UserField> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        utilityOfActivity = new UtilityOfActivity((Activity) context);
    }

    @Override
    public MyViewHolderRoom onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_adult_in_booking, parent, false);
        return new MyViewHolderRoom(view);
    }

    public void SetOnItemClickListener(final OnItemClickListner listner) {
        this.mItemClickListner = listner;
    }

    @Override
    public void onBindViewHolder(final MyViewHolderRoom holder, final int position) {
        final UserField userField = arrayList.get(position);
        boolean isAdult = userField.isAdult();
        if (!isAdult) {
            holder.mTvAdult.setText(context.getString(R.string.child));

        }
        holder.mTvDob.setText(userField.getDob());
        // Watchers are detached before setText; otherwise the programmatic text would fire the
        // previous binding's watcher and copy this guest's name into the earlier UserField.
        holder.mEdFname.removeTextChangedListener(holder.mFnameWatcher);
        holder.mEdLastName.removeTextChangedListener(holder.mLastNameWatcher);
        holder.mEdFname.setText(userField.getfName());
        holder.mEdLastName.setText(userField.getlName());
        // Each bind replaces the row's watchers, so a recycled view only writes into its current UserField.
        holder.mEdFname.addTextChangedListener(holder.mFnameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke updates the model, so the name is current even if the row
                // scrolls away mid-edit.
                userField.setfName(String.valueOf(s));

            }

            @Override
            public void afterTextChanged(Editable s) {
               // Typing restores the normal border, clearing the blue highlight set by focus
               // position 2.
               holder.mEdFname.setBackgroundResource(R.drawable.rectangular_bcg_with);

            }
        });
        holder.mEdLastName.addTextChangedListener(holder.mLastNameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                userField.setlName(String.valueOf(s));
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same as the first name: typing clears the blue border set by focus position 3.
                holder.mEdLastName.setBackgroundResource(R.drawable.rectangular_bcg_with);

            }
        });

        // The spinner gets a fresh adapter over this guest's title list on each bind, and
        // setSelection restores the stored index.
        SpinnerTypeadapter typeadapter = new SpinnerTypeadapter(context, R.layout.spinner_item, userField.getTitle());
        holder.mSpTitle.setAdapter(typeadapter);
        holder.mSpTitle.setSelection(userField.getTitlePosition());
        holder.mSpTitle.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int positionI, long l) {
                // Stores the index on the item at the position captured at bind time. Any entry
                // past index 0 restores the normal border; entry 0 keeps a blue highlight set by
                // focus position 1.
                arrayList.get(position).setTitlePosition(positionI);
                if(positionI>0){
                    holder.spinnerParent.setBackgroundResource(R.drawable.rectangular_background_hotel_search);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Both borders are reset before the switch so a recycled row loses an earlier highlight;
        // the switch then colours at most one field blue.
        holder.mTvDob.setBackgroundResource(R.drawable.rectangular_bcg_with);
        holder.spinnerParent.setBackgroundResource(R.drawable.rectangular_background_hotel_search);

        // Focus and highlight the field chosen by the item's focus position
        int focusPos = (arrayList.get(position).getFocusPositionItem());
        // 0 leaves focus alone, 1 targets the title spinner, 2 the first name, 3 the last name and
        // 4 the date view; any other value matches no case. The spinner and date cases hide the
        // keyboard, while the name cases show it for typing.
        switch (focusPos) {

            case 0:

                break;
            case 1:

                holder.mSpTitle.setFocusable(true);
                holder.mSpTitle.setFocusableInTouchMode(true);
                holder.mSpTitle.requestFocus();
                utilityOfActivity.hideKeyboard((AppCompatActivity) context);
                holder.spinnerParent.setBackgroundResource(R.drawable.rectangular_bcg_with_blue);
                break;

            case 2:
                holder.mEdFname.requestFocus();
                holder.mEdFname.setFocusable(true);
                holder.mEdFname.setFocusableInTouchMode(true);
                utilityOfActivity.showKeyBoard(holder.mEdFname);
                holder.mEdFname.setBackgroundResource(R.drawable.rectangular_bcg_with_blue);


                break;
            case 3:

                utilityOfActivity.showKeyBoard(holder.mEdLastName);
                holder.mEdLastName.requestFocus();
                holder.mEdLastName.setFocusable(true);
                holder.mEdLastName.setFocusableInTouchMode(true);
                holder.mEdLastName.setBackgroundResource(R.drawable.rectangular_bcg_with_blue);

                break;

            case 4:

                holder.mTvDob.setFocusable(true);
                holder.mTvDob.setFocusableInTouchMode(true);
                holder.mTvDob.requestFocus();
                utilityOfActivity.hideKeyboard((AppCompatActivity) context);
                holder.mTvDob.setBackgroundResource(R.drawable.rectangular_bcg_with_blue);
                break;


        }

    }


    @Override
    public int getItemCount() {

        return arrayList.size();
    }

    protected class MyViewHolderRoom extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView mTvAdult;
        Spinner mSpTitle;
        EditText mEdFname;
        EditText mEdLastName;
        TextView mTvDob;
        FrameLayout spinnerParent;
        TextWatcher mFnameWatcher;
        TextWatcher mLastNameWatcher;

        public MyViewHolderRoom(View itemView) {
            super(itemView);
            mTvAdult = itemView.findViewById(R.id.tv_adult);
            mSpTitle = itemView.findViewById(R.id.sp_title);
            mEdFname = itemView.findViewById(R.id.ed_fname);
            mEdLastName = itemView.findViewById(R.id.ed_last_name);
            mTvDob = itemView.findViewById(R.id.tv_dob);
            spinnerParent = itemView.findViewById(R.id.spinnner_parent);
            // Only the date view is wired to onClick, so the listener hears nothing from the
            // names, the spinner or the row itself; the touch listener runs first on the same
            // view.
            mTvDob.setOnClickListener(this);
            mTvDob.setOnTouchListener(touchListener);
            mSpTitle.setOnTouchListener(touchListener);
        }


        @Override
        public void onClick(View view) {
            // Does nothing until SetOnItemClickListener has been called.
            if (RoomUserInfoAdapter.this.mItemClickListner != null) {
                RoomUserInfoAdapter.this.mItemClickListner.onItemClick(view, this.getAdapterPosition());
            }
        }


    }


    /**
     * Created with the adapter, before any holder exists, so every holder receives a non-null
     * listener. Returning false leaves the touch unconsumed, so the date view's click and the
     * spinner's dropdown still follow after the keyboard is hidden.
     */
    View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            LogCat.e(null, "test");
            utilityOfActivity.hideKeyboard((AppCompatActivity) context);

            return false;
        }
    };

    public interface OnItemClickListner {
        void onItemClick(View view, int position);
    }

    private void setTile(Spinner spinner) {

    }
}
