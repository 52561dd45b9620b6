/*
 * Hosts the main screen: a slide-out menu plus one fragment container that swaps between home,
 * hotel, flight, holiday, contact and booking screens as menu items are tapped. A single boolean,
 * isvisible, tracks whether the menu is open, and the menu items stay disabled while it is closed,
 * so they only take taps after the menu image or overlay has opened it. Startup loads the views
 * and the home fragment, reads the installed version name, starts GetVersionApi with this
 * activity, and parses a cached destination object from preferences. The back key and the back
 * image share one handler that closes the menu first, then pops fragments, then finishes. A chat
 * menu item checks that a package is installed and that a number is in the contacts, and can
 * insert that contact before sending an intent to the package.
 */
package com.jalvetec.onkar.module.flight.main;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProviderOperation;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.flight.Fragments.ContactUsFragment;
import com.jalvetec.onkar.module.flight.Fragments.FlightSearchFragment;
import com.jalvetec.onkar.module.flight.Fragments.HolidaySearchFragment;
import com.jalvetec.onkar.module.flight.Fragments.HomeFragment;
import com.jalvetec.onkar.module.flight.Fragments.MyBookingFragment;
import com.jalvetec.onkar.module.flight.Services.GetVersionApi;
import com.jalvetec.onkar.module.flight.util.GlobalClass;
import com.jalvetec.onkar.module.hotel.HotelSearchFragment;
import com.jalvetec.onkar.module.hotel.server.search.response.destinationCity.HotelDestination;
import com.jalvetec.onkar.module.hotel.util.PrefrenceFile;
import com.jalvetec.onkar.module.hotel.util.UtilityOfActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class MainActivity extends BaseActivity implements OnClickListener {

	ImageView menuimage;
	/**
	 * Public and static, so code outside this activity can reach the back image; it is reassigned
	 * on every GetAllResources call.
	 */
	public static ImageView backbutton_image;
	private TextView hotel_menu_text;
	TextView home_menu_text, holiday_menu_text, flight_menu_text, contactus_menu_text, booking_menu_text,
			whatsapp_menu_text;
	FrameLayout mainframe_layout;
	/**
	 * main_layout is only read here, where its padding is reset when menuMethod or
	 * backButtonMethod closes the menu, so it must be non-null before either of those runs its
	 * closing branch.
	 */
	public static LinearLayout header_layout, main_layout;
	/**
	 * Preferences file named after the app_name string; it is handed to GetVersionApi in onCreate.
	 */
	SharedPreferences sp;
	/**
	 * True while the menu is open. Every toggle calls the animation with the old value and flips
	 * the flag after that.
	 */
	boolean isvisible = false;
	/**
	 * Set in onCreate; the hotel menu case casts it back to AppCompatActivity, so it must hold
	 * this activity.
	 */
	public static Context mContext;
	/**
	 * Parsed from the "destinationCity" preference string; Gson returns null for a null string, so
	 * this is null when nothing is stored under that key.
	 */
	public static HotelDestination hotelDestination;
	/**
	 * Stays null if the package lookup in onCreate throws.
	 */
	String currentVersion;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before GetAllResources, because every findViewById there depends
		// on it.
		setContentView(R.layout.mainactivity);
		mContext = MainActivity.this;
		GetAllResources();
		try {
			// The name of the installed version; displayVersionUpdateMessage compares the server's
			// version against it.
			currentVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// The version check receives the preferences and this activity, so sp must already be set
		// by GetAllResources.
		new GetVersionApi(sp, this, this).execute();
		hotelDestination = new Gson().fromJson(PrefrenceFile.getInstance().getString("destinationCity"),HotelDestination.class);
	}

	

	/**
	 * Looks up the header, menu and overlay views, routes all their clicks to onClick, and
	 * registers this activity in GlobalClass. It then makes sure a home fragment is placed in the
	 * container.
	 */
	private void GetAllResources() {

		sp = getSharedPreferences(
				getResources().getString(R.string.app_name), MODE_PRIVATE);
		GlobalClass.mainActivity = MainActivity.this;
		header_layout = findViewById(R.id.header_layout);
		menuimage = findViewById(R.id.menu_image);
		menuimage.setOnClickListener(this);
		backbutton_image = findViewById(R.id.backbutton_image);
		backbutton_image.setOnClickListener(this);
		mainframe_layout = findViewById(R.id.mainframe_layout);
		mainframe_layout.setOnClickListener(this);
		home_menu_text = findViewById(R.id.home_menu_text);
		// Menu items start disabled, so they ignore taps until setEnabledMenu runs when the menu
		// opens.
		home_menu_text.setEnabled(false);
		home_menu_text.setOnClickListener(this);
		holiday_menu_text = findViewById(R.id.holiday_menu_text);
		holiday_menu_text.setOnClickListener(this);
		holiday_menu_text.setEnabled(false);
		hotel_menu_text = findViewById(R.id.hotel_menu_text);
		hotel_menu_text.setOnClickListener(this);
		hotel_menu_text.setEnabled(false);
		flight_menu_text = findViewById(R.id.flight_menu_text);
		flight_menu_text.setOnClickListener(this);
		flight_menu_text.setEnabled(false);
		contactus_menu_text = findViewById(R.id.contactus_menu_text);
		contactus_menu_text.setOnClickListener(this);
		contactus_menu_text.setEnabled(false);
		booking_menu_text = findViewById(R.id.booking_menu_text);
		booking_menu_text.setOnClickListener(this);
		booking_menu_text.setEnabled(false);
		whatsapp_menu_text = findViewById(R.id.whatsapp_menu_text);
		whatsapp_menu_text.setOnClickListener(this);
		whatsapp_menu_text.setEnabled(false);

		// Setting Home Fragment now
		HomeFragment myFragment = (HomeFragment) getSupportFragmentManager()
				.findFragmentByTag(GlobalClass.HomeFragement_str);
		// On a fresh start no home fragment is tagged yet, so one is added. Its unnamed back stack
		// entry makes the count 1, which is the count at which backButtonMethod finishes the
		// activity.
		if (myFragment == null) {
			HomeFragment ff = new HomeFragment();
			FragmentTransaction fragmentTransaction = getSupportFragmentManager()
					.beginTransaction();
			fragmentTransaction.add(R.id.fragmentParentView, ff,
					GlobalClass.HomeFragement_str).addToBackStack(null)
					.setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
			fragmentTransaction.commit();
		} else if (myFragment != null && !myFragment.isVisible()) {
			HomeFragment ff = new HomeFragment();
			FragmentTransaction fragmentTransaction = getSupportFragmentManager()
					.beginTransaction();
			fragmentTransaction.replace(R.id.fragmentParentView, ff,
					GlobalClass.HomeFragement_str).addToBackStack(null)
					.setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
			fragmentTransaction.commit();
		}

	}

	/*
	 * ====================== Activity Life Cycle Methods
	 * ====================
	 */
	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onClick(View view) {
		// The keyboard is hidden before any click is handled, so no soft keyboard stays over a new
		// screen or the menu.
		new UtilityOfActivity(MainActivity.this).hideKeyboard(MainActivity.this);
		switch (view.getId()) {
			case R.id.menu_image:
				// The menu image toggles the menu either way.
				menuMethod1();
				break;
			case R.id.home_menu_text:
				// Items are only enabled while the menu is open, so here isvisible is true and
				// menuMethod closes the menu before the screen changes.
				menuMethod();
				HomeFragment hmr = (HomeFragment) getSupportFragmentManager().findFragmentByTag(GlobalClass.HomeFragement_str);
				// Every screen case follows one rule: a new fragment is made only when none
				// carries the tag or the tagged one is not visible. Tapping the screen already
				// shown does nothing. Each replace pushes a back stack entry named after the tag.
				if (hmr == null) {
					HomeFragment ff = new HomeFragment();
					FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
					fragmentTransaction.replace(R.id.fragmentParentView, ff, GlobalClass.HomeFragement_str)
							.addToBackStack(GlobalClass.HomeFragement_str).setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
					fragmentTransaction.commit();
				} else if (hmr != null && !hmr.isVisible()) {
					HomeFragment ff = new HomeFragment();
					FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
					fragmentTransaction.replace(R.id.fragmentParentView, ff, GlobalClass.HomeFragement_str)
							.addToBackStack(GlobalClass.HomeFragement_str).setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
					fragmentTransaction.commit();
				}
				break;
			case R.id.hotel_menu_text:
				menuMethod();
				// Goes through the static context and not this, so mContext must still refer to
				// this activity.
				AppCompatActivity mActivity = (AppCompatActivity) MainActivity.mContext;
				UtilityOfActivity activitys = new UtilityOfActivity(mActivity);
				// The literal tag "Hotel_serach" has to match the tag passed to moveFragment, or
				// the lookup never finds the fragment and every tap makes a new one.
				HotelSearchFragment searchFragments = (HotelSearchFragment) getSupportFragmentManager().findFragmentByTag("Hotel_serach");
				if (searchFragments == null) {
					activitys.moveFragment(HotelSearchFragment.newInstance(), "Hotel_serach", R.id.fragmentParentView);
				} else if (!searchFragments.isVisible()) {
					activitys.moveFragment(HotelSearchFragment.newInstance(), "Hotel_serach", R.id.fragmentParentView);
				}
				break;
			case R.id.flight_menu_text:
				menuMethod();
				FlightSearchFragment flightmr = (FlightSearchFragment) getSupportFragmentManager().findFragmentByTag(GlobalClass.FlightSearchFragement_str);
				if (flightmr == null) {
					FlightSearchFragment ff = new FlightSearchFragment();
					FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
					fragmentTransaction.replace(R.id.fragmentParentView, ff, GlobalClass.FlightSearchFragement_str)
							.addToBackStack(GlobalClass.FlightSearchFragement_str).setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
					fragmentTransaction.commit();
				} else if (flightmr != null && !flightmr.isVisible()) {
					FlightSearchFragment ff = new FlightSearchFragment();
					FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
					fragmentTransaction.replace(R.id.fragmentParentView, ff, GlobalClass.FlightSearchFragement_str)
							.addToBackStack(GlobalClass.FlightSearchFragement_str).setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
					fragmentTransaction.commit();
				}
				break;
			case R.id.holiday_menu_text:
				menuMethod();
				HolidaySearchFragment holimr = (HolidaySearchFragment) getSupportFragmentManager().findFragmentByTag(GlobalClass.HolidaySearchFragement_str);
				if (holimr == null) {
					HolidaySearchFragment ff = new HolidaySearchFragment();
					FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
					fragmentTransaction.replace(R.id.fragmentParentView, ff, GlobalClass.HolidaySearchFragement_str)
							.addToBackStack(GlobalClass.HolidaySearchFragement_str).setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
					fragmentTransaction.commit();
				} else if (holimr != null && !holimr.isVisible()) {
					HolidaySearchFragment ff = new HolidaySearchFragment();
					FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
					fragmentTransaction.replace(R.id.fragmentParentView, ff, GlobalClass.HolidaySearchFragement_str)
							.addToBackStack(GlobalClass.HolidaySearchFragement_str).setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
					fragmentTransaction.commit();
				}
				break;
			case R.id.contactus_menu_text:
				menuMethod();

				ContactUsFragment contactUsFragement = (ContactUsFragment) getSupportFragmentManager().findFragmentByTag(GlobalClass.ContactUsFragement_str);
				if (contactUsFragement == null) {
					contactUsFragement = new ContactUsFragment();
					FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
					fragmentTransaction.replace(R.id.fragmentParentView, contactUsFragement, GlobalClass.ContactUsFragement_str)
							.addToBackStack(GlobalClass.ContactUsFragement_str).setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
					fragmentTransaction.commit();
				} else if (contactUsFragement != null && !contactUsFragement.isVisible()) {
					contactUsFragement = new ContactUsFragment();
					FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

					fragmentTransaction.replace(R.id.fragmentParentView, contactUsFragement, GlobalClass.ContactUsFragement_str)
							.addToBackStack(GlobalClass.ContactUsFragement_str).setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
					fragmentTransaction.commit();
				}
				break;
			case R.id.booking_menu_text:
				menuMethod();
				MyBookingFragment bookingFragment = (MyBookingFragment) getSupportFragmentManager().findFragmentByTag(GlobalClass.MyBookingFragement_str);
				if (bookingFragment == null) {
					bookingFragment = new MyBookingFragment();
					FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
					fragmentTransaction.replace(R.id.fragmentParentView, bookingFragment, GlobalClass.MyBookingFragement_str)
							.addToBackStack(GlobalClass.MyBookingFragement_str).setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
					fragmentTransaction.commit();
				} else if (bookingFragment != null && !bookingFragment.isVisible()) {
					bookingFragment = new MyBookingFragment();
					FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
					fragmentTransaction.replace(R.id.fragmentParentView, bookingFragment, GlobalClass.MyBookingFragement_str)
							.addToBackStack(GlobalClass.MyBookingFragement_str).setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
					fragmentTransaction.commit();
				}
				break;
			case R.id.whatsapp_menu_text:
				menuMethod();
				// Closes the menu and then runs the install and contact checks.
				CheckWhatsApp();
				break;
			case R.id.mainframe_layout:
				// The overlay is only visible while the menu is open, so tapping it closes the
				// menu.
				menuMethod1();
				break;
			case R.id.backbutton_image:
				backButtonMethod();
				break;

			default:
				break;
		}
	}

	/*
	 * ===================================== USER Defined Methods for Util=======
	 */

	public void menuMethod() {
		// Opening enables the items, shows the overlay and sets the flag. Closing disables the
		// items, resets main_layout padding and hides the overlay. It differs from menuMethod1
		// only in that padding reset.
		if (!isvisible) {
			setEnabledMenu();
			// The animation gets the flag before it flips, so it sees false when the menu opens
			// and true when it closes.
			AnimationViewMethod(isvisible);
			isvisible = true;
			mainframe_layout.setVisibility(View.VISIBLE);

		} else if (isvisible) {
			setDisabledMenu();
			main_layout.setPadding(0, 0, 0, 0);
			AnimationViewMethod(isvisible);
			isvisible = false;
			mainframe_layout.setVisibility(View.GONE);

		}
	}

	/**
	 * The same toggle as menuMethod without touching main_layout, so it is safe to use when only
	 * the header and overlay are involved.
	 */
	public void menuMethod1() {

		if (!isvisible) {
			setEnabledMenu();
			AnimationViewMethod(isvisible);
			isvisible = true;
			mainframe_layout.setVisibility(View.VISIBLE);

		} else if (isvisible) {
			setDisabledMenu();
			AnimationViewMethod(isvisible);
			isvisible = false;
			mainframe_layout.setVisibility(View.GONE);

		}

	}

	/**
	 * Back handling in priority order. With the menu open it only closes the menu. With the menu
	 * closed it pops when more than one entry is stacked (3 entries become 2), and finishes when
	 * exactly one remains (the startup home entry). With zero entries it does nothing.
	 */
	public void backButtonMethod() {

		if (isvisible) {
			setDisabledMenu();
			main_layout.setPadding(0, 0, 0, 0);
			AnimationViewMethod(isvisible);
			isvisible = false;
			mainframe_layout.setVisibility(View.GONE);

		} else if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
			getSupportFragmentManager().popBackStack();
		} else if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
			finish();
		}
	}

	// Method to Find WhatsApp is Installed or Not On That Device
	public void CheckWhatsApp() {
		// Three outcomes: package installed and contact present sends the intent at once; package
		// installed but no contact offers to add the contact; package missing shows an information
		// dialog.
		if (whatsappInstalledOrNot(getResources().getString(R.string.whatsapp_uri_str))) {
			if (contactExists(MainActivity.this,
					getResources().getString(R.string.whatsapp_number_str))) {
				Intent sendIntent = new Intent(Intent.ACTION_SEND);
				// Sends to an explicit component built from two string resources, so only that
				// package's activity receives the intent.
				sendIntent.setComponent(new ComponentName(getResources()
						.getString(R.string.whatsapp_uri_str), getResources()
						.getString(R.string.whatsapp_conversion_str)));
				sendIntent.putExtra(
						Intent.EXTRA_TEXT,
						getResources().getString(
								R.string.whatsapp_default_msg_str));

				// The extra's key is the whatsapp_id_str string, and its value is the number
				// without prefix, with separators removed, followed by that same string.
				sendIntent.putExtra(
						getResources().getString(R.string.whatsapp_id_str),
						PhoneNumberUtils.stripSeparators(getResources()
								.getString(
										R.string.whatsapp_number_withoutprefix_str))
								+ getResources().getString(
										R.string.whatsapp_id_str));
				startActivity(sendIntent);
			} else {
				ShowCallFreeRequestDialog();
			}
		} else {
			// Non-cancelable dialog whose only button dismisses it, so the user must tap that
			// button to leave.
			final Dialog dialog = new Dialog(MainActivity.this,
					R.style.customDialogLeft);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.callbyrequestdialog);
			dialog.setCancelable(false);
			TextView yes_button = dialog.findViewById(R.id.whatsapp_yes_button);
			yes_button.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					dialog.dismiss();
				}
			});
			dialog.show();
		}
	}

	/**
	 * Returns true exactly when getPackageInfo finds the package; the NameNotFoundException it
	 * throws for a missing package becomes false.
	 */
	private boolean whatsappInstalledOrNot(String uri) {
		PackageManager pm = getPackageManager();
		boolean app_installed = false;
		try {
			pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
			app_installed = true;
		} catch (PackageManager.NameNotFoundException e) {
			app_installed = false;
		}
		return app_installed;
	}

	/**
	 * Looks the number up through the PhoneLookup filter URI, which matches stored numbers in a
	 * phone-number-aware way and not by plain string comparison. It returns true if at least one
	 * row comes back.
	 */
	public boolean contactExists(Context context, String number) {
		/// number is the phone number
		Uri lookupUri = Uri.withAppendedPath(
				ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
				Uri.encode(number));
		String[] mPhoneNumberProjection = {
				ContactsContract.PhoneLookup._ID,
				ContactsContract.PhoneLookup.NUMBER,
				ContactsContract.PhoneLookup.DISPLAY_NAME };
		Cursor cur = context.getContentResolver().query(lookupUri,
				mPhoneNumberProjection, null, null, null);
		try {
			if (cur.moveToFirst()) {
				return true;
			}
		} finally {
			// The finally block closes the cursor even when the method returns true from inside
			// the try.
			if (cur != null)
				cur.close();
		}
		return false;
	}

	/**
	 * Offers to save the business number as a new contact. On success it sends the same intent as
	 * CheckWhatsApp; cancel only closes the dialog. The dialog cannot be dismissed by back or an
	 * outside tap.
	 */
	public void ShowCallFreeRequestDialog() {
		final Dialog callfreerequestdialog = new Dialog(MainActivity.this,
				R.style.customDialogLeft);
		callfreerequestdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		callfreerequestdialog.setContentView(R.layout.addcontact_number);
		callfreerequestdialog.setCancelable(false);
		TextView addcontact_button = callfreerequestdialog
				.findViewById(R.id.addcontact_button);
		addcontact_button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				final ArrayList<ContentProviderOperation> ops = new ArrayList<>();
				// The raw contact insert is the first operation, so its index is 0. Each later row
				// refers back to index 0 to get the id of that new raw contact inside the same
				// batch.
				int rawContactInsertIndex = ops.size();
				// The raw contact has no account. It is followed by two structured-name rows, one
				// with the display name string and one with the company name string (both stored
				// as DISPLAY_NAME), then a mobile phone row.
				ops.add(ContentProviderOperation
						.newInsert(
								ContactsContract.RawContacts.CONTENT_URI)
						.withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
						.withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null).build());
				/* Add Name */
				ops.add(ContentProviderOperation
						.newInsert(ContactsContract.Data.CONTENT_URI)
						.withValueBackReference(
								ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID,
								rawContactInsertIndex)
						.withValue(
								ContactsContract.Data.MIMETYPE,
								ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
						.withValue(
								ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
								getResources().getString(
										R.string.whatsapp_display_name_str))
						.build());
				/* Add Name */
				ops.add(ContentProviderOperation
						.newInsert(ContactsContract.Data.CONTENT_URI)
						.withValueBackReference(
								ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID,
								rawContactInsertIndex)
						.withValue(
								ContactsContract.Data.MIMETYPE,
								ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
						.withValue(
								ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
								getResources().getString(
										R.string.whatsapp_company_name_str))
						.build());

				/* Add Mobile Number */
				ops.add(ContentProviderOperation
						.newInsert(ContactsContract.Data.CONTENT_URI)
						.withValueBackReference(
								ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID,
								rawContactInsertIndex)
						.withValue(
								ContactsContract.Data.MIMETYPE,
								ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
						.withValue(
								ContactsContract.CommonDataKinds.Phone.NUMBER,
								getResources().getString(
										R.string.whatsapp_number_str))
						.withValue(
								ContactsContract.CommonDataKinds.Phone.TYPE,
								ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
						.build());

				final ByteArrayOutputStream stream = new ByteArrayOutputStream();
				// The photo row is only added when the logo decodes to a bitmap. If it does not,
				// the contact is saved without a photo.
				final Bitmap icon = BitmapFactory.decodeResource(
						getResources(), R.drawable.app_logo);
				if (icon != null) {
					// PNG is lossless, so the quality value 75 does not change the output bytes.
					icon.compress(Bitmap.CompressFormat.PNG, 75, stream);
					/*
					 * add image
					 */
					ops.add(ContentProviderOperation
							.newInsert(ContactsContract.Data.CONTENT_URI)
							.withValueBackReference(
									ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID,
									rawContactInsertIndex)
							.withValue(
									ContactsContract.CommonDataKinds.Photo.IS_SUPER_PRIMARY,
									1)
							.withValue(
									ContactsContract.Data.MIMETYPE,
									ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE)
							.withValue(
									ContactsContract.CommonDataKinds.Photo.PHOTO,
									stream.toByteArray()).build());
					try {
						stream.flush();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				try {
					// All rows go through one batch. If it throws, the exception is caught, no
					// intent is sent, and the dialog stays open.
					getContentResolver().applyBatch(
							ContactsContract.AUTHORITY, ops);
					Intent sendIntent = new Intent(Intent.ACTION_SEND);
					sendIntent.setComponent(new ComponentName(getResources()
							.getString(R.string.whatsapp_uri_str),
							getResources().getString(
									R.string.whatsapp_conversion_str)));
					sendIntent.putExtra(
							Intent.EXTRA_TEXT,
							getResources().getString(
									R.string.whatsapp_default_msg_str));
					sendIntent.putExtra(getResources().getString(
							R.string.whatsapp_id_str), PhoneNumberUtils
							.stripSeparators(getResources()
									.getString(
											R.string.whatsapp_number_withoutprefix_str))
							+ getResources().getString(
									R.string.whatsapp_id_str));
					startActivity(sendIntent);
					// The dialog is dismissed only after the batch succeeds and the intent has
					// been started.
					callfreerequestdialog.dismiss();
				} catch (RemoteException e) {
					e.printStackTrace();
				} catch (OperationApplicationException e) {
					e.printStackTrace();
				}
			}
		});
		TextView cancelcontact_button = callfreerequestdialog
				.findViewById(R.id.cancelcontact_button);
		cancelcontact_button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				callfreerequestdialog.dismiss();
			}
		});
		callfreerequestdialog.show();
	}

	@Override
	public void onBackPressed() {
		// Routes the system back key through the same menu-first logic as the on-screen back
		// image.
		backButtonMethod();
	}

	/**
	 * Enables all seven menu items; this is called when the menu opens.
	 */
	public void setEnabledMenu() {
		contactus_menu_text.setEnabled(true);
		booking_menu_text.setEnabled(true);
		holiday_menu_text.setEnabled(true);
		flight_menu_text.setEnabled(true);
		home_menu_text.setEnabled(true);
		whatsapp_menu_text.setEnabled(true);
		hotel_menu_text.setEnabled(true);
	}

	/**
	 * Disables all seven menu items, so taps on the hidden menu are ignored.
	 */
	public void setDisabledMenu() {
		contactus_menu_text.setEnabled(false);
		booking_menu_text.setEnabled(false);
		holiday_menu_text.setEnabled(false);
		flight_menu_text.setEnabled(false);
		home_menu_text.setEnabled(false);
		whatsapp_menu_text.setEnabled(false);
		hotel_menu_text.setEnabled(false);
	}

	/**
	 * Closes the menu only when it is open, without hiding the overlay or resetting padding; when
	 * the menu is closed it does nothing.
	 */
	public void collapseMenu() {
		if (isvisible) {
			setDisabledMenu();
			AnimationViewMethod(isvisible);
			isvisible = false;
		}

	}

	/**
	 * Disables the items and always calls AnimationViewMethod1 with true, whatever the flag says.
	 * It leaves isvisible unchanged.
	 */
	public void hideMenu() {
		setDisabledMenu();
		AnimationViewMethod1(true);
	}

	public void displayVersionUpdateMessage(String serverVersion) {
		// Case-insensitive string comparison, so "1.4" and "1.4" show nothing while "1.5" against
		// "1.4" shows the prompt. If currentVersion stayed null, equalsIgnoreCase returns false
		// and the prompt is shown.
		if (!serverVersion.equalsIgnoreCase(currentVersion)) {
			AlertDialog.Builder update = new AlertDialog.Builder(this);
			// Not cancelable, so the only way out is the update button, which opens the store
			// address held in a string resource.
			update.setCancelable(false);
			update.setMessage(
							getResources().getString(R.string.app_newversion_str))
					.setPositiveButton(
							getResources().getString(R.string.app_version_update_str),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {
									dialog.dismiss();
									startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.app_playstore_str))));
								}
							});
			AlertDialog alert = update.create();
			alert.show();
		}
	}

}
