/*
 * Shows the outcome of a booking lookup, choosing the content from the "JalveTec" preferences. The
 * chat contact line is always set up and focused. When "mybookingstatus" equals "false" (any
 * case), a help message with an in-text link to ContactUsFragment is shown and the WebView is
 * hidden. For any other value, including a missing key, the message is hidden and the WebView
 * loads the stored "pdfweburl" path through an embedded online document viewer.
 */
package com.jalvetec.onkar.module.flight.Fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.flight.main.MainActivity;

public class MyBookingResponseFragment extends Fragment{
	
	// Declaring the Variables
	
	LinearLayout messagelayout;
	Context mContext;
	TextView usermsg_text3,user_whatsapp_text5;
	WebView pdfwebpage;
	SharedPreferences sp;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.mybookingresponselayout, container,false);
		// Getting the Context
		mContext = getActivity();

		// Calling the method for getting all resources
		GetAllResources(view);
		return view;
	}

	/**
	 * Method used to get all resources from xml layouts
	 * @param view
	 */
	private void GetAllResources(View view)
	{
		MainActivity.main_layout=(LinearLayout) view.findViewById(R.id.mybookingresponse_layout);
		sp=getActivity().getSharedPreferences("JalveTec", Context.MODE_PRIVATE);
		pdfwebpage=(WebView) view.findViewById(R.id.pdfwebpage);
		messagelayout=(LinearLayout) view.findViewById(R.id.messagelayout);
		user_whatsapp_text5=(TextView) view.findViewById(R.id.user_whatsapp_text5);
		Spannable spanText3 = new SpannableString("+44 700 000 0000 (Chat Only)");
		// Index 17 is where "(Chat Only)" begins, so only that suffix is red and the number keeps
		// its default colour.
		spanText3.setSpan(new ForegroundColorSpan(Color.RED),17, spanText3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		user_whatsapp_text5.setText(spanText3);
		user_whatsapp_text5.setFocusable(true);
		user_whatsapp_text5.setFocusableInTouchMode(true);
		// Focusing this label at start keeps the initial focus off the other views.
		user_whatsapp_text5.requestFocus();

		// A missing key yields "", which falls to the else branch and shows the document view.
		if(sp.getString("mybookingstatus", "").equalsIgnoreCase("false"))
		{
			messagelayout.setVisibility(View.VISIBLE);
			pdfwebpage.setVisibility(View.GONE);
			usermsg_text3=(TextView) view.findViewById(R.id.usermsg_text3);
			SpannableString span;
			span = new SpannableString("Please feel free to contact us by clicking here in case  you need assistance.");

			ClickableSpan clickableSpan = new ClickableSpan()
			{
				@Override
				public void onClick(View widget)
				{
					ContactUsFragment contactusfragment=new ContactUsFragment();
					getFragmentManager().beginTransaction().replace(R.id.fragmentParentView, contactusfragment,"contactusfragment").addToBackStack("null").setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit();
				}

				@Override
				public void updateDrawState(TextPaint ds)
				{
					super.updateDrawState(ds);
					// Keeps the link's default drawing but removes the underline.
					ds.setUnderlineText(false);
				}

			};
			// Indices 33 to 47 cover " clicking here", including the space before the words.
			// Tapping them opens the contact screen and adds it to the back stack.
			span.setSpan(clickableSpan, 33, 47, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			usermsg_text3.setText(span);
			// LinkMovementMethod is what makes the ClickableSpan respond to taps; without it the
			// text would only look like a link.
			usermsg_text3.setMovementMethod(LinkMovementMethod.getInstance());
			usermsg_text3.setHighlightColor(Color.parseColor("#1d2d61"));
		}
		else
		{
			messagelayout.setVisibility(View.GONE);
			pdfwebpage.setVisibility(View.VISIBLE);
			pdfwebpage.getSettings().setJavaScriptEnabled(true);
			WebSettings settings = pdfwebpage.getSettings();
			settings.setBuiltInZoomControls(true);
			settings.setSupportZoom(true);
			// The stored path is appended to a fixed server address and URL-encoded as a whole, so
			// it travels as a single query parameter of the viewer URL. JavaScript and zoom are
			// enabled above for that viewer page.
			pdfwebpage.loadUrl("https://docs.google.com/gview?embedded=true&url="+Uri.encode("http://203.0.113.10/" + sp.getString("pdfweburl", "")));
		}
	}
}
