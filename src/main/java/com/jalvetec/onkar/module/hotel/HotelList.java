/*
 * Shows the stored hotel search result as a sortable, paged list and opens a hotel's detail screen
 * from it. onCreateView reads the response kept in Constant, fills the header and starts a first
 * sort. sortingBy then orders or filters mainList on a background thread and hands the result to
 * setPageing, which builds numbered page buttons of up to fifteen hotels each. A page button or
 * arrow goes through setTextViewBackgrougnd, which tracks currentPage and previousPage and loads
 * that slice with setListItem. Tapping a hotel stores its position and object and requests its
 * details; movetoOther later uses that stored pair to open HoteldetailFragment.
 */
package com.jalvetec.onkar.module.hotel;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.hotel.adapter.HotelListAdapter;
import com.jalvetec.onkar.module.hotel.adapter.SpinnerAdvanceAdater;
import com.jalvetec.onkar.module.hotel.detail.HoteldetailFragment;
import com.jalvetec.onkar.module.hotel.detail.booking.pojo.SpinnerImagePojo;
import com.jalvetec.onkar.module.hotel.server.search.WebRequest;
import com.jalvetec.onkar.module.hotel.server.search.response.hotelSearchresponse.GeneralInfo;
import com.jalvetec.onkar.module.hotel.server.search.response.hotelSearchresponse.GeneralInfoRoomInfo;
import com.jalvetec.onkar.module.hotel.server.search.response.hotelSearchresponse.GetHotelsResultHotelsHotel;
import com.jalvetec.onkar.module.hotel.server.search.response.hotelSearchresponse.HotelsResult;
import com.jalvetec.onkar.module.hotel.server.search.response.onehoteldetail.OneHDetail;
import com.jalvetec.onkar.module.hotel.util.Constant;
import com.jalvetec.onkar.module.hotel.util.UtilityOfActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Also acts as the spinner's selection listener, so sort choices come back through onItemSelected.
 */
public class HotelList extends Fragment implements AdapterView.OnItemSelectedListener{
	/**
	 * Pages count from 1, and 0 in previousPage or currentPage means no page button is
	 * highlighted; each page holds at most noOfitemPerPage hotels, and totalPax is passed to every
	 * adapter.
	 */
	int noOfPage, noOfitemPerPage = 15, previousPage, currentPage, totalPax=0;
	Unbinder unbinder;
	UtilityOfActivity utilityOfActivity;
	View view;
	HotelListAdapter adapter;
	/**
	 * Lets onItemSelected skip the first selection event, since setSorting has already started a
	 * sort for the initial state.
	 */
	private boolean isFirst = true;
	GetHotelsResultHotelsHotel selectedPackage;
	Context context;
	RecyclerView recyclerView;
	HotelsResult hotelListResponse;
	/**
	 * Result of the latest sortingBy run; every page slice and every item tap reads from it.
	 */
	List<GetHotelsResultHotelsHotel> sortedList;
	/**
	 * Replaced in onCreateView by the response's own hotel list, so the in-place sorts below
	 * reorder that stored list.
	 */
	List<GetHotelsResultHotelsHotel> mainList = new ArrayList<>();
	LinearLayout linearContainer;
	LinearLayout linearbottom;
	HorizontalScrollView horizontalScrollview;
	Spinner spinner_sort;
	TextView noData;
	ImageView left_arrow, leftArrow;
	ScrollView scrollView;
	ImageView right_arrow, rightArrow;
	ProgressBar progressBar;
	TextView sourceDestination;
	TextView hotelcheckin;
	TextView people;
	TextView rooms;
	TextView nights;
	/**
	 * night_value comes from setHeaderData; actualPoistion is the tapped hotel's index in the full
	 * sorted list, not in the page.
	 */
	int night_value,actualPoistion;
	List<SpinnerImagePojo> sortingArray;
	/**
	 * Static, so it is shared by every instance and overwritten each time a header is filled.
	 */
	public static String cityName;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.context =context;
		// The host context is cast to Activity, so the fragment must be attached to an Activity.
		utilityOfActivity=new UtilityOfActivity((Activity)context);
	}

	public static HotelList newInstance(){
		// The bundle carries nothing; the data comes from Constant.hotelListResponse when the view
		// is built.
		Bundle args=new Bundle();
		HotelList hotelList=new HotelList();
		hotelList.setArguments(args);
		return hotelList;
	}

	@Override
	public void onCreate(Bundle savedInstenceState) {
		super.onCreate(savedInstenceState);
	}
	/***********************
	 * onCreateView(): Xml layout is initialized over here
	 *
	 * @param   inflater
	 *          container
	 *          savedInstenceState
	 *
	 * @return  view
	 * @see      View
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstenceState) {
		// The inflated view is kept in the field and reused when the view is created again, so
		// header, list, sort and page state survive; only the ButterKnife binding is redone below.
		if(view==null) {
			view = inflater.inflate(R.layout.fragment_hotel_list, container,false);
			ButterKnife.bind(this,view);
			sourceDestination=view.findViewById(R.id.source_destination);
			hotelcheckin=view.findViewById(R.id.hotelcheckin);
			people=view.findViewById(R.id.people);
			rooms=view.findViewById(R.id.rooms);
			nights=view.findViewById(R.id.nights);
			spinner_sort=view.findViewById(R.id.spinner_sort);
			recyclerView=view.findViewById(R.id.recyclerView);
			linearContainer=view.findViewById(R.id.linear_container);
			horizontalScrollview=view.findViewById(R.id.horizontalScrollview);
			linearbottom=view.findViewById(R.id.linearbottom);
			scrollView=view.findViewById(R.id.scrollView);
			noData=view.findViewById(R.id.no_data);
			left_arrow=view.findViewById(R.id.left_arrow);
			right_arrow=view.findViewById(R.id.right_arrow);
			// This dialog stays up until the first sort's onPostExecute dismisses it.
			utilityOfActivity.progressDialogShow(getString(R.string.please_wait));
			hotelListResponse= Constant.hotelListResponse;
			// Without a stored search response no view is returned, and the progress dialog shown
			// just above is closed.
			if (hotelListResponse==null){
				utilityOfActivity.progresDissmiss();
				view=null;
				return null;
			}
			LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
			linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
			recyclerView.setLayoutManager(linearLayoutManager);
			mainList=hotelListResponse.getHotels().getHotel();
			left_arrow.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The arrow is ignored on page 1; from page 3 it moves to page 2, whose button
					// is child index 1.
					if (currentPage > 1) {
						currentPage = currentPage - 1;
						setTextViewBackgrougnd(linearContainer.getChildAt(currentPage-1));
					}
				}
			});
			right_arrow.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Stops at noOfPage, the page count set by the latest setPageing run.
					if (currentPage < noOfPage) {
						currentPage = currentPage + 1;
						setTextViewBackgrougnd(linearContainer.getChildAt(currentPage-1));
					}
				}
			});
			// The header runs first because it sets totalPax and night_value, which the adapters
			// built after sorting read.
			setHeaderData();
			setSorting();
		}
		// Binding is redone on every call, including a reused view; onDestroyView unbinds the
		// latest unbinder.
		unbinder= ButterKnife.bind(this,view);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}


	/**********************Set the Spinner value on screen
	 *
	 */

	private void setSorting() {
		String[] sortArray = context.getResources().getStringArray(R.array.sort_order);
		sortingArray=new ArrayList<>();
		for(int  k=0; k<sortArray.length; k++){
			SpinnerImagePojo spinnerImagePojo=new SpinnerImagePojo(sortArray[k],true);
			sortingArray.add(spinnerImagePojo);
		}
		SpinnerAdvanceAdater spinnerAdapter =new SpinnerAdvanceAdater(context,R.layout.spinner_item,sortingArray);
		spinner_sort.setAdapter(spinnerAdapter);
		spinner_sort.setOnItemSelectedListener(this);
		// A null, empty or "*Any" rating code sorts by all ratings; any other code keeps only its
		// first word, e.g. "3 Stars" becomes "3", which sortingBy treats as a minimum rating
		// unless it matches a spinner text. Either way the spinner shows its first entry.
		String code=hotelListResponse.getGeneralInfo().getRating().getCode();
		if (code==null || code.isEmpty() || code.equalsIgnoreCase("*Any")) {
			sortingBy(getString(R.string.star_rating_all));
			spinner_sort.setSelection(0);
		}else if (code!=null && !code.isEmpty()) {
			sortingBy(code.split(" ")[0].trim());
			spinner_sort.setSelection(0);
		}
	}

	/********************Show list on screen
	 *
	 * @param sortedList1
	 * @param page
	 */

	private void setListItem(List<GetHotelsResultHotelsHotel> sortedList1, int page) {
		int endIndex, startIndex;
		// With 37 hotels, page 3 gives end 45, which is clipped to 37 with start 30, so seven
		// rows; page 2 gives end 30 and start 15.
		endIndex=noOfitemPerPage * page;
		if (endIndex > sortedList1.size()) {
			endIndex = sortedList1.size();
			startIndex=noOfitemPerPage * (page - 1);
		}else{
			startIndex=endIndex-noOfitemPerPage;
		}if (startIndex==endIndex){
			startIndex=startIndex-1;
		}
		// The slice is copied into a new list, so the adapter does not hold a view backed by
		// sortedList1.
		adapter=new HotelListAdapter(new ArrayList<>(sortedList1.subList(startIndex, endIndex)),context,totalPax,night_value);
		recyclerView.setAdapter(adapter);
		final int finalStartIndex=startIndex;
		adapter.SetOnItemClickListener(new HotelListAdapter.OnItemClickListner() {
			@Override
			public void onItemClick(View view, int position) {
				// Converts the row to an index in the full list: row 3 on page 2 becomes 15 + 3 =
				// 18.
				actualPoistion=finalStartIndex+position;
				selectedPackage=sortedList1.get(actualPoistion);
				WebRequest webRequest=new WebRequest((AppCompatActivity)getActivity());
				try {
					// IO and parser errors are only logged here.
					webRequest.oneHotelDetail(HotelList.this,selectedPackage,hotelListResponse.getGeneralInfo());
				} catch (IOException | XmlPullParserException e) {
					e.printStackTrace();
				}

			}
		});
		scrollView.smoothScrollTo(0,0);
	}

	/******************************
	 * this method opens the detail screen of the selected hotel
	 *
	 * @param details
	 */
	public void movetoOther(OneHDetail details) {
		// Uses the position and hotel stored by the most recent item tap, so it must run after
		// one; the night count is passed as text.
		utilityOfActivity.moveFragment(HoteldetailFragment.newInstance(
				actualPoistion, selectedPackage,String.valueOf(night_value), details),
				"Main",R.id.fragmentParentView);

	}

	/***********************show paging on listView
	 *
	 * @param sortedList1
	 */

	private void setPageing(List<GetHotelsResultHotelsHotel> sortedList1) {
		// Old page buttons are cleared so a new sort does not append to the previous row.
		if (linearContainer.getChildCount()>0){
			linearContainer.removeAllViews();
		}
		recyclerView.setVisibility(View.VISIBLE);
		noData.setVisibility(View.GONE);
		// Paging only starts above one page of hotels; the page count rounds up, e.g. 37 hotels
		// gives 2 full pages plus 1, so 3, while 30 gives exactly 2.
		if (sortedList1.size()>noOfitemPerPage) {
			linearbottom.setVisibility(View.VISIBLE);
			noOfPage = sortedList1.size()/ noOfitemPerPage;
			if ((sortedList1.size()%noOfitemPerPage)!=0){
				noOfPage=noOfPage+1;
			}
			for (int k = 1; k <=noOfPage; k++) {
				final TextView textView=new TextView(context);
				// The view id doubles as the page number, which setTextViewBackgrougnd reads back;
				// page k is child index k - 1.
				textView.setId(k);
				textView.setText(String.valueOf(textView.getId()));
				textView.setMinLines(1);
				textView.setMaxLines(1);
				textView.setTextSize(getResources().getInteger(R.integer.size_20));
				textView.setTextColor(getResources().getColor(R.color.white));
				LinearLayout.LayoutParams linearLayoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
				linearLayoutParams.setMargins(10,0,10,0);
				linearLayoutParams.gravity= Gravity.CENTER;
				textView.setGravity(Gravity.CENTER);
				textView.setLayoutParams(linearLayoutParams);
				textView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						setTextViewBackgrougnd(view);
					}
				});
				// previousPage was reset to 0 by sortingBy, so no old child is looked up here; the
				// highlight call also loads page 1 into the list.
				if (k==1) {
					setTextViewBackgrougnd(textView);
				}
				linearContainer.addView(textView);
			}}
		else if (sortedList1.size()>0){
			linearbottom.setVisibility(View.GONE);
			adapter=new HotelListAdapter(sortedList1,context,totalPax,night_value);
			recyclerView.setAdapter(adapter);
			adapter.SetOnItemClickListener(new HotelListAdapter.OnItemClickListner() {
				@Override
				public void onItemClick(View view, int position) {
					actualPoistion=position;
					selectedPackage=sortedList1.get(actualPoistion);
					WebRequest webRequest=new WebRequest((AppCompatActivity)getActivity());
					try {
						webRequest.oneHotelDetail(HotelList.this,selectedPackage,hotelListResponse.getGeneralInfo());
					} catch (IOException | XmlPullParserException e) {
						e.printStackTrace();
					}

				}
			});
		}else{
			// An empty result hides list and paging and shows the no-data text instead.
			recyclerView.setVisibility(View.GONE);
			linearbottom.setVisibility(View.GONE);
			noData.setVisibility(View.VISIBLE);
		}
		if (spinner_sort.getSelectedItemPosition()==1){
			 ((SpinnerAdvanceAdater)spinner_sort.getAdapter()).notifyDataSetChanged();

		}
	}

	/**************************
	 *
	 * @param view
	 * on pagination text show background color
	 */

	private void setTextViewBackgrougnd(View view) {
		// Clears the previous page's highlight first; page 0 means nothing was highlighted yet.
		if (previousPage>0) {
			TextView tv = (TextView) linearContainer.getChildAt(previousPage - 1);
			tv.setBackgroundResource(R.color.transparent);
			tv.setTextColor(Color.WHITE);
		}
		TextView textView1=(TextView) view;
		// currentPage is taken from the button's id, so arrows and direct taps keep it in step.
		currentPage=textView1.getId();
		textView1.setBackgroundResource(R.color.yellow_button);
		textView1.setTextColor(Color.BLACK);
		horizontalScrollview.scrollTo(textView1.getLeft(),textView1.getTop());
		previousPage=currentPage;
		// The slice is always cut from sortedList, the latest sort result, not from the list
		// setPageing was given.
		setListItem(sortedList,previousPage);
	}

	/**********************************
	 *
	 * @param sort
	 * sortingBy(String) use for inside sorting list
	 */

	public void sortingBy(final String sort){
		new AsyncTask<Object, Object, List<GetHotelsResultHotelsHotel>>(){
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				// Page counters are reset before sorting so the first highlight after the new
				// result does not touch an old button.
				previousPage=0;
				currentPage=0;
			}

			@Override
			protected void onPostExecute(List<GetHotelsResultHotelsHotel> getHotelsResultHotelsHotelList) {
				sortedList=getHotelsResultHotelsHotelList;
				setPageing(sortedList);
				utilityOfActivity.progresDissmiss();
				super.onPostExecute(getHotelsResultHotelsHotelList);
			}

			@Override
			protected List<GetHotelsResultHotelsHotel> doInBackground(Object... objects) {

				List<GetHotelsResultHotelsHotel> sortedList1 =new ArrayList<>();
				// The sort text is matched case-insensitively against the spinner entries by
				// position: 0 all ratings, 1 price, 2 recommended, 3 A to Z, 4 to 6 exact 5, 4 and
				// 3 stars. Reaching a later entry needs sortingArray to hold that many items.
				if (sort.equalsIgnoreCase(sortingArray.get(0).getText())) {
					sortedList1 = sortForAllRating(mainList);
				} else if (sort.equalsIgnoreCase(sortingArray.get(1).getText())) {
					sortedList1 = sortForPrice(mainList);
				} else if (sort.equalsIgnoreCase(sortingArray.get(2).getText())) {
					sortedList1= sortForRecommand(mainList);
				} else if (sort.equalsIgnoreCase(sortingArray.get(3).getText())){
					sortedList1=sortForAZ(mainList);
				} else if (sort.equalsIgnoreCase(sortingArray.get(4).getText())){
					sortedList1 = filterByRateValue(5);
				} else if (sort.equalsIgnoreCase(sortingArray.get(5).getText())) {
					sortedList1= filterByRateValue(4);
				} else if (sort.equalsIgnoreCase(sortingArray.get(6).getText())){
					sortedList1=filterByRateValue(3);
				}
				else{
					// Any unmatched text must be a number, used as a minimum rating; otherwise
					// parseDouble throws inside the background task.
					sortedList1=filterByRatePLus(Double.parseDouble(sort));
				}
				return sortedList1;
			}
		}.execute();
	}

	/************************sort list for All Rating
	 *
	 * @param hotelList
	 * @return this method return ratting wise list
	 */

	private List<GetHotelsResultHotelsHotel> sortForAllRating(List<GetHotelsResultHotelsHotel> hotelList) {
		// Collections.sort is stable, so this recommended order survives among hotels with the
		// same sponsored value in the next pass.
		Collections.sort(hotelList, new Comparator<GetHotelsResultHotelsHotel>() {
			@Override
			public int compare(GetHotelsResultHotelsHotel getHotelsResultHotelsHotel, GetHotelsResultHotelsHotel t1) {
				return getHotelsResultHotelsHotel.getRecommended().compareTo(t1.getRecommended());

			}
		});
		// Orders by sponsored value, highest first.
		Collections.sort(hotelList, new Comparator<GetHotelsResultHotelsHotel>() {
			@Override
			public int compare(GetHotelsResultHotelsHotel getHotelsResultHotelsHotel, GetHotelsResultHotelsHotel t1) {
				if(getHotelsResultHotelsHotel.isSponserd() == t1.isSponserd()){
					return 0;
				}
				else if(t1.isSponserd() > getHotelsResultHotelsHotel.isSponserd()){
					return 1;
				}
				return -1;
			}

		});
		// mainList itself is reordered in place here; the grouped result is a new list.
		return InitialSorting(hotelList);
	}

	/**************************sort list Ratting wise
	 *
	 * @return this method return ratting wise object
	 * @param rate
	 */
	private List<GetHotelsResultHotelsHotel> filterByRateValue(double rate){
		List<GetHotelsResultHotelsHotel> filterBYRating=new ArrayList<>();
		for (GetHotelsResultHotelsHotel getHotelsResultHotelsHotel:mainList){
			// Ratings are rounded to the nearest whole star, so 4.5 counts as 5 and 4.4 as 4.
			int hoteRate = (int) Math.round(getHotelsResultHotelsHotel.getRating());
			if (hoteRate==rate){
				filterBYRating.add(getHotelsResultHotelsHotel);
			}
		}
		Collections.sort(filterBYRating, new Comparator<GetHotelsResultHotelsHotel>() {
			@Override
			public int compare(GetHotelsResultHotelsHotel getHotelsResultHotelsHotel, GetHotelsResultHotelsHotel t1) {
				return getHotelsResultHotelsHotel.getRecommended().compareTo(t1.getRecommended());

			}
		});
		Collections.sort(filterBYRating, new Comparator<GetHotelsResultHotelsHotel>() {
			@Override
			public int compare(GetHotelsResultHotelsHotel getHotelsResultHotelsHotel, GetHotelsResultHotelsHotel t1) {
				if(getHotelsResultHotelsHotel.isSponserd() == t1.isSponserd()){
					return 0;
				}
				else if(t1.isSponserd() > getHotelsResultHotelsHotel.isSponserd()){
					return 1;
				}
				return -1;
			}

		});
		return InitialSorting(filterBYRating);
	}

	/**********************
	 *
	 * @param rate
	 * @return hotels rated at least the given rate
	 */
	private List<GetHotelsResultHotelsHotel> filterByRatePLus(double rate){
		List<GetHotelsResultHotelsHotel> filterBYRating=new ArrayList<>();
		for (GetHotelsResultHotelsHotel getHotelsResultHotelsHotel:mainList){
			// Keeps hotels rated at or above rate, so 3.5 keeps 3.5 and 4.0 but drops 3.4.
			if (getHotelsResultHotelsHotel.getRating()>=rate){
				filterBYRating.add(getHotelsResultHotelsHotel);
			}
		}
		Collections.sort(filterBYRating, new Comparator<GetHotelsResultHotelsHotel>() {
			@Override
			public int compare(GetHotelsResultHotelsHotel getHotelsResultHotelsHotel, GetHotelsResultHotelsHotel t1) {
				return getHotelsResultHotelsHotel.getRecommended().compareTo(t1.getRecommended());

			}
		});
		Collections.sort(filterBYRating, new Comparator<GetHotelsResultHotelsHotel>() {
			@Override
			public int compare(GetHotelsResultHotelsHotel getHotelsResultHotelsHotel, GetHotelsResultHotelsHotel t1) {
				if(getHotelsResultHotelsHotel.isSponserd() == t1.isSponserd()){
					return 0;
				}
				else if(t1.isSponserd() > getHotelsResultHotelsHotel.isSponserd()){
					return 1;
				}
				return -1;
			}

		});
		return InitialSorting(filterBYRating);
	}

	/******************************
	 *
	 * @param list
	 * @return AtoZ to sort string
	 */

	private List<GetHotelsResultHotelsHotel> sortForAZ(List<GetHotelsResultHotelsHotel> list) {
		// Lowercasing both names makes the order case-insensitive; mainList is sorted in place and
		// returned itself, with no popular grouping.
		Collections.sort(list, new Comparator<GetHotelsResultHotelsHotel>() {
			@Override
			public int compare(GetHotelsResultHotelsHotel getHotelsResultHotelsHotel, GetHotelsResultHotelsHotel t1) {
				return getHotelsResultHotelsHotel.getHotelName().toLowerCase().compareTo(
						t1.getHotelName().toLowerCase());

			}
		});
		return list;
	}

	/*****************************
	 *
	 * @param hotelList
	 * @return add list to sort Recommended Object
	 *
	 */
	private List<GetHotelsResultHotelsHotel> sortForRecommand(List<GetHotelsResultHotelsHotel> hotelList) {
		List<GetHotelsResultHotelsHotel> filterBYRating=new ArrayList<>();
		for (GetHotelsResultHotelsHotel getHotelsResultHotelsHotel:hotelList){
			// Only hotels whose sponsored value is 0 or 1 are kept.
			if (getHotelsResultHotelsHotel.isSponserd() ==0 || getHotelsResultHotelsHotel.isSponserd() ==1){
				filterBYRating.add(getHotelsResultHotelsHotel);
			}
		}
		Collections.sort(filterBYRating, new Comparator<GetHotelsResultHotelsHotel>() {
			@Override
			public int compare(GetHotelsResultHotelsHotel getHotelsResultHotelsHotel, GetHotelsResultHotelsHotel t1) {
				return getHotelsResultHotelsHotel.getRecommended().compareTo(t1.getRecommended());

			}
		});
		Collections.sort(filterBYRating, new Comparator<GetHotelsResultHotelsHotel>() {
			@Override
			public int compare(GetHotelsResultHotelsHotel getHotelsResultHotelsHotel, GetHotelsResultHotelsHotel t1) {
				if(getHotelsResultHotelsHotel.isSponserd() == t1.isSponserd()){
					return 0;
				}
				else if(t1.isSponserd() > getHotelsResultHotelsHotel.isSponserd()){
					return 1;
				}
				return -1;
			}

		});
		return InitialSorting(filterBYRating);
	}

	/*************************
	 *
	 * @param list
	 * @return price wise object
	 */
	private List<GetHotelsResultHotelsHotel> sortForPrice(List<GetHotelsResultHotelsHotel> list) {
		// Ascending by total fare; like A to Z, it sorts mainList in place, returns it unchanged
		// in identity and skips the popular grouping.
		Collections.sort(list, new Comparator<GetHotelsResultHotelsHotel>() {
			@Override
			public int compare(GetHotelsResultHotelsHotel getHotelsResultHotelsHotel, GetHotelsResultHotelsHotel t1) {
				if(getHotelsResultHotelsHotel.getTotalHotelFare() == t1.getTotalHotelFare()){
					return 0;
				}
				else if(t1.getTotalHotelFare() < getHotelsResultHotelsHotel.getTotalHotelFare()){
					return 1;
				}
				return -1;
			}
		});
		return list;
	}

	/*************************
	 *  sat here all header information Night, room, people, checkin value
	 */
	private void setHeaderData() {
		GeneralInfo generalInfo = hotelListResponse.getGeneralInfo();
		cityName =generalInfo.getArrivalCity().getContent();
		StringBuilder room=new StringBuilder();
		// The plural label is used only for more than one room.
		if (generalInfo.getRoomInfo().getTotalRoom()>1){
			room.append(getString(R.string.rooms));
		}else {
			room.append(getString(R.string.room));
		}
		rooms.setText(room.toString()+":   "+generalInfo.getRoomInfo().getTotalRoom());
		String destinationName=cityName;
		String countryName="("+generalInfo.getArrivalCountry().getContent()+")";
		sourceDestination.setText(getString(R.string.destination_small)+": "+destinationName+countryName);
		try {
			// Nights are the day difference between checkout and checkin; if that throws,
			// night_value keeps its previous value, 0 on the first fill.
			night_value=UtilityOfActivity.calculateDiffDate(generalInfo.getHotelCheckoutDate(),
					generalInfo.getHotelCheckinDate());
		} catch (Exception e) {
			e.printStackTrace();
		}
		nights.setText(getString(R.string.nights)+": "+night_value);
		String checkin=getString(R.string.hotel_checkin)+": "+ utilityOfActivity.dateFormateShow(generalInfo.getHotelCheckinDate());
		hotelcheckin.setText(checkin);
		GeneralInfoRoomInfo generalInfoRoomInfo=generalInfo.getRoomInfo();
		totalPax=generalInfoRoomInfo.getTotalPax();
		// The adult count is always shown; the child count is appended only when above zero, with
		// singular or plural labels.
		StringBuilder people1=new StringBuilder(getString(R.string.peopple));
		people1.append(generalInfoRoomInfo.getTotalAdult());
		if (generalInfoRoomInfo.getTotalAdult()>1){
			people1.append(getString(R.string.adults));
		}else{
			people1.append(getString(R.string.adult));
		}
		if (generalInfoRoomInfo.getTotalChild()>0){
			people1.append(generalInfoRoomInfo.getTotalChild());
			if (generalInfoRoomInfo.getTotalChild()>1){
				people1.append(getString(R.string.childs));
			}else{
				people1.append(getString(R.string.child));
			}
		}
		people.setText(people1.toString());



	}

	/******************
	 * override Lifecycle method
	 */
	@Override
	public void onResume() {
		super.onResume();
	}

	/**************************
	 *
	 * @param adapterView
	 * @param view
	 * @param position
	 * @param id
	 */
	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
		// Later selections sort by the chosen entry's text.
		if(!isFirst){
			SpinnerImagePojo sortString=(SpinnerImagePojo)adapterView.getItemAtPosition(position);
			sortingBy(sortString.getText());
		}else
			isFirst=false;
	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {
	}

	/**
	 * The arrows bound by HotelList_ViewBinding: one page back or forward, within the pages shown.
	 */
	public void onClick(View view) {
		// From page 2, the right arrow asks for page 3, which is used only if noOfPage is at least
		// 3; its button is child index 2.
		int page = view.getId() == R.id.left_arrow ? currentPage - 1 : currentPage + 1;
		if (page >= 1 && page <= noOfPage) setTextViewBackgrougnd(linearContainer.getChildAt(page - 1));
	}

	/**************************
	 * override Lificycle method and Unbind by butterknife
	 */

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// unbinder stays null when onCreateView returned early without a response.
		if (unbinder != null) {
			unbinder.unbind();
		}
	}

	/**********************
	 *
	 * @param filterBYRating
	 * @return Seprate data via Poplar and recommended and None popular
	 *
	 */

	public List<GetHotelsResultHotelsHotel> InitialSorting(List<GetHotelsResultHotelsHotel> filterBYRating) {

		List<GetHotelsResultHotelsHotel> listPopular=new ArrayList<>();
		List<GetHotelsResultHotelsHotel> listRecommended=new ArrayList<>();
		List<GetHotelsResultHotelsHotel> listNoneRecommended=new ArrayList<>();
		List<GetHotelsResultHotelsHotel> finalSortedList = new ArrayList<>();

		for (int i = 0 ; i < filterBYRating.size(); i++)
		{
			GetHotelsResultHotelsHotel item = filterBYRating.get(i);
			// Popular is checked first, so a popular hotel also marked recommended "1" goes only
			// to the popular group.
			if (item.getPopular().equalsIgnoreCase("MP") || item.getPopular().equalsIgnoreCase("P"))
				listPopular.add(item);
			else if (item.getRecommended().equalsIgnoreCase("1"))
				listRecommended.add(item);
			else
				listNoneRecommended.add(item);
		}

		// Each group is re-sorted by the hotels' own natural ordering, so the two earlier passes
		// only decide the order of hotels that ordering treats as equal.
		Collections.sort(listPopular);
		Collections.sort(listRecommended);
		Collections.sort(listNoneRecommended);
		int listSize=listPopular.size();
		// Groups are joined popular first, then recommended, then the rest.
		for(int m=0; m<listSize; m++)
		{
			finalSortedList.add(listPopular.get(m));
		}
		listSize=0;
		listSize=listRecommended.size();
		for(int m=0; m<listSize; m++)
		{
			finalSortedList.add(listRecommended.get(m));
		}
		listSize=0;
		listSize=listNoneRecommended.size();
		for(int m=0; m<listSize; m++)
		{
			finalSortedList.add(listNoneRecommended.get(m));
		}
		return finalSortedList;
	}
}
