/*
 * Shows a message screen. It inflates the message layout, publishes that layout's
 * message_detail_layout container through the static MainActivity.main_layout, and asks the host
 * activity's window to keep the soft keyboard hidden.
 */
package com.jalvetec.onkar.module.flight.Fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.flight.main.MainActivity;

public class MessageDisplayFragment extends Fragment implements View.OnClickListener {

    Context mContext;
    SharedPreferences sp;
    @Override
    public View onCreateView(LayoutInflater inflator, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflator, container, savedInstanceState);
        View view = inflator.inflate(R.layout.messagefragment, container, false);
        mContext = getActivity();
        GetAllResources(view);
        return view;
    }

    private void GetAllResources(View view) {
        try {
            sp = mContext.getSharedPreferences("JalveTec",Context.MODE_PRIVATE);
            // Other code can reach this container through the static field. It keeps pointing at
            // this view until something assigns the field again.
            MainActivity.main_layout = (LinearLayout) view.findViewById(R.id.message_detail_layout);
            // SOFT_INPUT_STATE_HIDDEN keeps the keyboard from opening on its own when the window
            // gains focus.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }catch (Exception e){
           // Any failure is only printed, and onCreateView still returns the inflated view.
           e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
    }
}
