/*
 * Shows a holiday booking message screen. onCreateView inflates the message layout and calls
 * GetAllResources once. GetAllResources points the static MainActivity.main_layout at the message
 * container, gives it the holiday background, sets the heading to "Holiday Search" and recolours
 * the two message lines.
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.flight.main.MainActivity;

public class HolidayBookingMsgDisplayFragment extends Fragment implements View.OnClickListener {

    SharedPreferences sp;
    LinearLayout message_detail_layout;
    Context mContext;
    TextView search_flight_msg_text;
    TextView search_flight_msg1;
    TextView search_flight_msg2;


    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.messagefragment,
                container, false);
        // mContext must be set before GetAllResources, which opens the shared preferences through
        // it. getActivity() has an activity to return here because onCreateView runs while the
        // fragment is attached.
        this.mContext = getActivity();

        GetAllResources(rootView);

        return rootView;
    }

    private void GetAllResources(View view) {


        // Any exception here, such as a cast failing on a view id, is printed and the remaining
        // steps are skipped. The views after that point keep their layout defaults.
        try {

            sp = mContext
                    .getSharedPreferences("JalveTec", 0);
            // Storing the container in the static MainActivity.main_layout lets code outside this
            // fragment reach the layout now on screen. The other fragments in this package
            // overwrite the same field in the same way.
            MainActivity.main_layout = (LinearLayout) view
                    .findViewById(R.id.message_detail_layout);
            // Keeps the soft keyboard hidden when this screen opens, since the screen has no input
            // fields.
            getActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

            message_detail_layout = (LinearLayout) view.findViewById(R.id.message_detail_layout);
            message_detail_layout.setBackgroundResource(R.color.holiday_childbg_clr);

            // The heading and both message lines share one colour resource, so changing that
            // resource recolours all three.
            search_flight_msg_text = (TextView) view.findViewById(R.id.search_flight_msg_text);
            search_flight_msg_text.setTextColor(getResources().getColor(R.color.cal_empty_rect_clr));
            search_flight_msg_text.setText("Holiday Search");

            search_flight_msg1 = (TextView) view.findViewById(R.id.search_flight_msg1);
            search_flight_msg1.setTextColor(getResources().getColor(R.color.cal_empty_rect_clr));
            search_flight_msg2 = (TextView) view.findViewById(R.id.search_flight_msg2);
            search_flight_msg2.setTextColor(getResources().getColor(R.color.cal_empty_rect_clr));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }

    }
}
