/*
 * Shows the terms and conditions by loading a bundled HTML asset into a WebView when the view is
 * created.
 */
package com.jalvetec.onkar.module.flight.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.flight.main.MainActivity;

public class TermsAndConditionFragment extends Fragment implements View.OnClickListener {

	// Declaring the Object
	Context mContext;
	WebView terms_and_condition;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) 
	{
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.termscondition, container, false);
		mContext=getActivity();
		
		// Calling the Method to get all the resources
		GetAllResources(view);
		return view;
	}

	private void GetAllResources(View view)
	{
		// Points the activity's shared main_layout at this screen's root layout.
		MainActivity.main_layout = (LinearLayout) view
				.findViewById(R.id.terms_condition_layout);

		terms_and_condition = (WebView) view
				.findViewById(R.id.terms_and_condition);
		terms_and_condition.loadUrl("file:///android_asset/terms2.html");
	}

	@Override
	public void onClick(View v) 
	{
	}
}
