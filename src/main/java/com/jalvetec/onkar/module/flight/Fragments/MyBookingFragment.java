/*
 * Lets the user look up a booking by last name and booking reference. Tapping the retrieve text
 * runs checkvalidation, which records the message and the field to flag in validation_msg and
 * common_edit. If validation passes, the keyboard is hidden, connectivity is checked, and a
 * GetMyBookingResponseApi task is started with the shared preferences, the context, both trimmed
 * values and this fragment. RequestDisplayMessage then either clears the form and swaps in
 * MyBookingResponseFragment, or shows a failure alert. Every alert is built, shown and then
 * restyled so its message and single button are centred.
 */
package com.jalvetec.onkar.module.flight.Fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.flight.Services.GetMyBookingResponseApi;
import com.jalvetec.onkar.module.flight.main.MainActivity;
import com.jalvetec.onkar.module.flight.util.GlobalClass;

public class MyBookingFragment extends Fragment implements View.OnClickListener
{
	// Declaring the Variables

	EditText mybooking_lastname_edit,mybooking_ref_edit,common_edit;
	TextView mybooking_retrieve_text,mandatoryfield_text;
	Context mContext;
	/**
	 * Text of the most recent validation failure. checkvalidation sets it, and the dialog in
	 * onClick reads it together with common_edit, the field that failed.
	 */
	String validation_msg="";
	/**
	 * The last booking task started, kept so that a tap while it is still running does not start
	 * another.
	 */
	GetMyBookingResponseApi getMyBookingResponseApi=null;

	/**
	 * The "JalveTec" preferences file, handed to the booking task.
	 */
	SharedPreferences sp;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.mybookinglayout, container,false);
		// Getting the Context
		mContext = getActivity();
		// Calling the Method for getting all resources
		GetAllResources(view);
		return view;
	}
	
	/**
	 * Method use to get all the resources and some initialisation part
	 * @param view
	 */
	private void GetAllResources(View view)
	{
		// Points the activity's shared main_layout at this screen's root layout; the other
		// fragments here do the same for their own screens.
		MainActivity.main_layout=(LinearLayout) view.findViewById(R.id.mybooking_layout);
		sp=getActivity().getSharedPreferences("JalveTec", Context.MODE_PRIVATE);
		MainActivity.backbutton_image.setVisibility(View.VISIBLE);
		mybooking_retrieve_text=(TextView) view.findViewById(R.id.mybooking_retrieve_text);
		mybooking_retrieve_text.setOnClickListener(this);
		mybooking_lastname_edit=(EditText) view.findViewById(R.id.mybooking_lastname_edit);
		mybooking_ref_edit=(EditText) view.findViewById(R.id.mybooking_ref_edit);
		mandatoryfield_text=(TextView) view.findViewById(R.id.mandatoryfield_text);
		// Giving the mandatory-field label focus at start keeps either EditText from taking the
		// initial focus.
		mandatoryfield_text.setFocusable(true);
		mandatoryfield_text.setFocusableInTouchMode(true);
		mandatoryfield_text.requestFocus();

		
	}


	@Override
	public void onClick(View v) 
	{
		switch (v.getId())
		{
			case R.id.mybooking_retrieve_text:

				if(checkvalidation())
				{
					// The keyboard is hidden only when it appears to be open; see isKeyboardShown.
					boolean isshown=isKeyboardShown(mybooking_retrieve_text.getRootView());
					if(isshown)
					{
						InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
					}

					// Values are trimmed here, but checkvalidation tested the untrimmed text, so a
					// field holding only spaces reaches this point and is sent as an empty string.
					String lastname=mybooking_lastname_edit.getText().toString().trim();
					String bookingpnr=mybooking_ref_edit.getText().toString().trim();

					//Check internet connection
					if(GlobalClass.checkInternetConnection(mContext))
					{
						// The first tap creates and runs the task. execute marks it RUNNING at
						// once, so the check below is skipped on that same tap.
						if(getMyBookingResponseApi==null)
						{
							getMyBookingResponseApi=new GetMyBookingResponseApi(sp,mContext,lastname,bookingpnr,this);
							getMyBookingResponseApi.execute();
						}
						// On later taps a new task starts only when the previous one is no longer
						// running, so repeated taps during a request are ignored.
						if (getMyBookingResponseApi != null && getMyBookingResponseApi.getStatus() != AsyncTask.Status.RUNNING)
						{
							getMyBookingResponseApi=new GetMyBookingResponseApi(sp,mContext,lastname,bookingpnr,this);
							getMyBookingResponseApi.execute();
						}
					}
					else
					{

						AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
						builder.setMessage("No Internet Connection is Available.");
						builder.setNeutralButton("Ok", null);
						AlertDialog alert = builder.create();
						// The dialog's message view and button only exist after show(), so the
						// lookups below must follow it. The button is then stretched to full width
						// with centred gravity.
						alert.show();
						TextView messageText = (TextView)alert.findViewById(android.R.id.message);
						messageText.setGravity(Gravity.CENTER);
						Button okbutton = alert.getButton(DialogInterface.BUTTON_NEUTRAL);
						LinearLayout.LayoutParams layout=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
						layout.gravity=Gravity.CENTER;
						okbutton.setLayoutParams(layout);
					}
				}
				else
				{
					// Displaying the validation message to the user.

					AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
					// common_edit was set by the failed checkvalidation call just before this, so
					// it names the empty field.
					builder.setMessage(validation_msg);
					builder.setPositiveButton("Ok", new DialogInterface.OnClickListener()
					{
						public void onClick(DialogInterface dialog, int which)
						{
							// Marks the empty field with the alert background, focuses it and
							// forces the keyboard open.
							common_edit.setBackgroundResource(R.drawable.alert_edit_box_bg);
							common_edit.requestFocus();
							InputMethodManager inputMethodManager = (InputMethodManager)mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
							inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT);
							// A new watcher is added on each OK press. Once the field holds any
							// non-blank text, its normal background is restored; clearing the text
							// again does not bring back the alert background.
							common_edit.addTextChangedListener(new TextWatcher()
							{
								public void onTextChanged(CharSequence s, int start, int before, int count)
								{
									String idvalue = common_edit.getText().toString().trim();

									// Setting Background boundary to
									// EditText
									if (idvalue.length() > 0)
									{
										common_edit
												.setBackgroundResource(R.drawable.booking_edit_box_bg);
									}
								}

								public void beforeTextChanged(CharSequence s, int start, int count, int after)
								{

								}

								public void afterTextChanged(Editable s)
								{
								}
							});
						}
					});
					AlertDialog alert = builder.create();
					alert.show();
					TextView messageText = (TextView)alert.findViewById(android.R.id.message);
					messageText.setGravity(Gravity.CENTER);
					Button okbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
					LinearLayout.LayoutParams layout=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
					layout.gravity=Gravity.CENTER;
					okbutton.setLayoutParams(layout);
				}
				break;
		}
	}

	/**
	 * Method is used to validate the last name and the PNR
	 * 
	 * @return return the boolean value either true or false
	 */

	private boolean checkvalidation()

	{
		// The last name is checked before the PNR, so only the first empty field is reported. A
		// field counts as empty only when its text length is 0, so whitespace counts as content.
		// When both fields are filled, validation_msg and common_edit keep their values from any
		// earlier failure.
		boolean ret = true;

		// Validating the Last Name
		if (mybooking_lastname_edit.getText().toString().length()==0)
		{
			ret = false;
			validation_msg = "Please enter LastName!";
			common_edit = mybooking_lastname_edit;
		}
		else if (mybooking_ref_edit.getText().toString().length()==0)
		{
			ret = false;
			validation_msg = "Please enter the PNR";
			common_edit = mybooking_ref_edit;
		}
		return ret;
	}

	/**
	 * Method use to handle the response of My Booking request.
	 * @param response
	 */

	public void RequestDisplayMessage(String response)
	{
		// Only "true" and "false", in any letter case, count as a completed request; both open the
		// response screen, which decides what to show from stored preferences. Any other string,
		// for example "error", shows the failure alert.
		if (response.equalsIgnoreCase("false") || response.equalsIgnoreCase("true"))
		{
			// The form is cleared before the response fragment replaces this one. The transaction
			// goes onto the back stack, so Back returns here.
			mybooking_lastname_edit.setText("");
			mybooking_ref_edit.setText("");
			MyBookingResponseFragment mybookingresponse=new MyBookingResponseFragment();
			getFragmentManager().beginTransaction().replace(R.id.fragmentParentView, mybookingresponse,"mybookingresponsefragment").addToBackStack("null").setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit();
		}
		else
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
			builder.setMessage("Your request has been failed. Please try again after sometime.");
			builder.setNeutralButton("Ok", null);
			AlertDialog alert = builder.create();
			alert.show();
			TextView messageText = (TextView)alert.findViewById(android.R.id.message);
			messageText.setGravity(Gravity.CENTER);
			Button okbutton = alert.getButton(DialogInterface.BUTTON_NEUTRAL);
			LinearLayout.LayoutParams layout=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
			layout.gravity=Gravity.CENTER;
			okbutton.setLayoutParams(layout);
		}
	}
	/**
	 * Treats the keyboard as open when the window's visible frame ends more than 128 dp above the
	 * root view's bottom. Example: at density 2.0 the limit is 256 px. A root bottom of 1920 with
	 * a visible bottom of 1200 gives 720, so it returns true; a gap of 100 returns false.
	 */
	private boolean isKeyboardShown(View rootView)
	{
		// 128dp - default keyboard height
		final int SOFT_KEYBOARD_HEIGHT_DP_THRESHOLD = 128;
		Rect r = new Rect();
		rootView.getWindowVisibleDisplayFrame(r);
		DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
		int heightDiff = rootView.getBottom() - r.bottom;
		return heightDiff > SOFT_KEYBOARD_HEIGHT_DP_THRESHOLD * dm.density;
	}
}
