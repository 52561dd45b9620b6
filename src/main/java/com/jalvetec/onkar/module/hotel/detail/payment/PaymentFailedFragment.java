/*
 * Fragment that carries a booking result passed through its arguments and shows the
 * fragment_after_payment_hotel layout. newInstance puts the result in the bundle as a Parcelable,
 * onCreate reads it back into bookHotelResult, and the view is just the inflated layout.
 */
package com.jalvetec.onkar.module.hotel.detail.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.hotel.server.search.response.BookHotelResult;

public class PaymentFailedFragment extends Fragment {

    private static final String ARGPARAM1 = "param1";

    BookHotelResult bookHotelResult;
    public PaymentFailedFragment() {

    }

    /**
     * Must be used to create the fragment, since onCreate reads getArguments() without a null
     * check.
     */
    public static PaymentFailedFragment newInstance(BookHotelResult param1) {
        PaymentFailedFragment fragment = new PaymentFailedFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARGPARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bookHotelResult = (BookHotelResult) getArguments().getParcelable(ARGPARAM1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_after_payment_hotel, container, false);
    }


}
