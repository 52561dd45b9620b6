/*
 * Shows the confirmation screen after an email enquiry, publishes its root layout through the
 * static MainActivity.main_layout, and makes the phone text tappable. A tap is handed to
 * GlobalClass.HolidayCallingMethod together with the activity context stored in mContext.
 */
package com.jalvetec.onkar.module.flight.Fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.flight.main.MainActivity;
import com.jalvetec.onkar.module.flight.util.GlobalClass;

public class EmailEnquirySuccessFragment extends Fragment implements View.OnClickListener {

    Context mContext;
    SharedPreferences sp;
    TextView email_phone_text;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated without attaching; the fragment manager adds the returned view to
        // its container.
        View rootView = inflater.inflate(R.layout.emailenquiryresponsefragment, container, false);
        mContext = getActivity();
        GetAllResources(rootView);
        return rootView;
    }

    //Get All Resources
    private void GetAllResources(View rootView) {
        // This replaces whatever layout the previous screen had stored in the shared static field.
        MainActivity.main_layout = (LinearLayout) rootView.findViewById(R.id.emailrequestsuccess_layout);
        sp = getActivity().getSharedPreferences("JalveTec", Context.MODE_PRIVATE);
        email_phone_text = (TextView) rootView.findViewById(R.id.email_phone_text);

        // The phone text is the only view routed to onClick, which dispatches on its id.
        email_phone_text.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.email_phone_text:
                GlobalClass.HolidayCallingMethod(mContext);
                break;
        }
    }
}
