/*
 * Shows the holiday search error screen. onCreateView inflates its layout. GetAllResources points
 * the static MainActivity.main_layout at the error container and opens the private shared
 * preferences into sp.
 */
package com.jalvetec.onkar.module.flight.Fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.flight.main.MainActivity;

public class HolidaySearchErrorFragment extends Fragment implements View.OnClickListener {

    SharedPreferences sp;
    Context mContext;

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.holidaysearcherrorfragment,
                container, false);
        // mContext is stored, but GetAllResources reads preferences from getActivity() directly.
        this.mContext = getActivity();

                GetAllResources(rootView);
                return rootView;
    }

    private void GetAllResources(View view) {

        // Exceptions here are logged at verbose level with the tag "response_h" rather than
        // printed. If the layout lookup throws, sp stays null.
        try {

                MainActivity.main_layout = (LinearLayout) view
                    .findViewById(R.id.holidaysearcherror_layout);
            sp = getActivity().getSharedPreferences("JalveTec", Context.MODE_PRIVATE);

        } catch (Exception e) {
            Log.v("response_h", e.toString());
        }

    }



    @Override
    public void onClick(View view) {
        view.getId();
    }
}
