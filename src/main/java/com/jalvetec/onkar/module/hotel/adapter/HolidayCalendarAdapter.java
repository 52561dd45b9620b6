/*
 * Builds a month grid of date cells for a calendar GridView, padded with the previous month's last
 * days and the next month's first days so it fills whole weeks. The constructor moves the given
 * calendar to the 1st and calls refreshDays, which fills the static dayString list with
 * "yyyy-MM-dd" strings; getView reads that list by position. Cells outside the month are hidden,
 * the cell equal to the start date is marked through setSelected, and dates outside the min/max
 * range get the inactive look. The constructor also sets the process-wide default locale to US.
 */
package com.jalvetec.onkar.module.hotel.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvetec.onkar.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class HolidayCalendarAdapter extends BaseAdapter {
	private Context mContext;
	private Calendar month;
    public GregorianCalendar pmonth;
	/**
	 * calendar instance for previous month for getting complete view
	 */
    public GregorianCalendar pmonthmaxset;
	private ArrayList<String> items; // container to store some random calendar items
	/**
	 * Static, so all adapter instances share one list, and constructing a new adapter replaces it
	 * for all of them.
	 */
	public static List<String> dayString;// days with item calendarDate in the format
	// « yyyy-MM-dd »
	DateFormat df;

	private View previousView;
	/**
	 * start_Date is the selected date, currentDateString the earliest enabled date and
	 * one_year_process the latest; all three must be "yyyy-MM-dd" strings for getView's parse.
	 */
	String start_Date, one_year_process, currentDateString, itemvalue;

	public HolidayCalendarAdapter(Context c, GregorianCalendar monthCalendar, String star_endDate, String minDateStr, String maxDateStr) {
		start_Date = star_endDate;
		currentDateString = minDateStr;
		one_year_process = maxDateStr;

		dayString=new ArrayList<String>();
		Locale.setDefault(Locale.US);
		month = monthCalendar;
		mContext = c;
		month.set(GregorianCalendar.DAY_OF_MONTH, 1);
		items = new ArrayList<String>();
		df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
		refreshDays();
	}

	/**
	 * Pads one-character entries with a leading zero, so "5" becomes "05", and edits the passed
	 * list in place before keeping it.
	 */
	public void setItems(ArrayList<String> items) {
		for (int i = 0; i != items.size(); i++) {
			if (items.get(i).length() == 1) {
				items.set(i, "0" + items.get(i));
			}
		}
		this.items = items;
	}

	public int getCount() {
		return dayString.size();
	}

	public Object getItem(int position) {
		return dayString.get(position);
	}

	public long getItemId(int position) {
		return 0;
	}


	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;

		if (convertView == null) {
			LayoutInflater vi = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			v = vi.inflate(R.layout.calendar_item, null);
			DisplayMetrics displaymetrics = new DisplayMetrics();
			displaymetrics = mContext.getResources().getDisplayMetrics();
			// Cells are square, each side one ninth of the screen width in pixels.
			int width = displaymetrics.widthPixels / 9;
			int hight = displaymetrics.widthPixels / 9;
			v.setLayoutParams(new AbsListView.LayoutParams(width, hight));

		}

      /*-------------------------------------------------------------------*/

		TextView dayView;


		dayView = (TextView) v.findViewById(R.id.date);

		String[] separatedTime = dayString.get(position).split("-");

		// taking last part of date. ie; 2 from 2012-12-02.
		String gridvalue = separatedTime[2].replaceFirst("^0*", "");

		// A cell before position firstDay whose day is above 1 belongs to the previous month and
		// is hidden. Example: a month starting on Wednesday has firstDay 4, so positions 0 to 2
		// are hidden; position 3 holds day 1, fails the day test and stays shown.
		if (Integer.parseInt(gridvalue) > 1 && position < firstDay) {

			dayView.setTextColor(mContext.getResources().getColor(R.color.white));

			dayView.setClickable(false);
			dayView.setFocusable(false);
			v.setVisibility(View.GONE);


		} else if ((Integer.parseInt(gridvalue) < 7) && (position > 28)) {
			// Reached when a day below 7 sits past position 28, which means one of the next
			// month's leading days in the last rows; these are hidden the same way.
			dayView.setTextColor(mContext.getResources().getColor(R.color.white));
			dayView.setClickable(false);
			dayView.setFocusable(false);
			v.setVisibility(View.GONE);

		} else {

			dayView.setTextColor(mContext.getResources().getColor(R.color.holiday_activedate_clr));
			v.setVisibility(View.VISIBLE);
		}
		SimpleDateFormat format = null;
		// A failed parse is caught and ignored, which leaves the cell with the colours set above.
		try {
		 format = new SimpleDateFormat("yyyy-MM-dd", mContext.getResources().getConfiguration().locale);


			Date minDate = format.parse(currentDateString);
			Date maxDate = format.parse(one_year_process);
			Date currentDate = format.parse(dayString.get(position));


			// The start date is checked before the range, so it is marked selected even when it
			// lies outside min/max.
			if (dayString.get(position).equals(start_Date)) {
				setSelected(v, dayView);
				previousView = v;

			} else {

				// Dates parsed at midnight are compared in milliseconds, so both bounds are
				// inclusive: a date equal to min or max keeps the active background.
				if (minDate.getTime() > currentDate.getTime()) {
					v.setBackgroundResource(R.drawable.inactivedateholidaycal);
					dayView.setTextColor(mContext.getResources().getColor(R.color.light_gray_clr));
				} else if (maxDate.getTime() < currentDate.getTime()) {
					v.setBackgroundResource(R.drawable.inactivedateholidaycal);
					dayView.setTextColor(mContext.getResources().getColor(R.color.light_gray_clr));
				} else {
					v.setBackgroundResource(R.drawable.activedateholidaycal);

				}
			}

		} catch (Exception e) {

		}
		dayView.setText(gridvalue);

		String date = dayString.get(position);



		if (date.length() == 1) {
			date = "0" + date;
		}
		String monthStr = "" + (month.get(GregorianCalendar.MONTH) + 1);
		if (monthStr.length() == 1) {
			monthStr = "0" + monthStr;
		}



		return v;
	}

	/**
	 * Resets the previously selected cell to the inactive background before marking this one, so
	 * only the latest call leaves a cell with the current-date look.
	 */
	public View setSelected(View view, TextView viewText) {
		if (previousView != null) {
			previousView.setBackgroundResource(R.drawable.inactivedateholidaycal);
		}

		previousView = view;
		view.setBackgroundResource(R.drawable.currentdateholidaycal);
		viewText.setTextColor(mContext.getResources().getColor(R.color.holiday_activedate_clr));
		return view;
	}

	/**
	 * Fills mnthlength consecutive dates, starting from day calMaxP + 1 of the previous month.
	 * Example: a previous month of 30 days and firstDay 4 give calMaxP 27, so the grid starts on
	 * the 28th. With firstDay 1 the start is day 31 of a 30-day month, which the lenient calendar
	 * rolls to the 1st of the current month.
	 */
	public void refreshDays() {

		items.clear();
		dayString.clear();

		Locale.setDefault(Locale.US);
		pmonth = (GregorianCalendar) month.clone();

		// month start day. ie; sunday, monday, etc
		firstDay = month.get(GregorianCalendar.DAY_OF_WEEK);

		// finding number of weeks in current month.
		maxWeeknumber = month.getActualMaximum(GregorianCalendar.WEEK_OF_MONTH);
		// Whole weeks only: a month spanning 5 calendar weeks yields 35 cells.
		mnthlength = maxWeeknumber * 7;

		maxP = getMaxP(); // previous month maximum day 31,30....
		calMaxP = maxP - (firstDay - 1); // calendar offday starting 24,25 ...
		pmonthmaxset = (GregorianCalendar) pmonth.clone();
		pmonthmaxset.set(GregorianCalendar.DAY_OF_MONTH, calMaxP + 1);

		/**
		 * Filling calendar gridview.
		 */
		for (int n = 0; n < mnthlength; n++) {

			itemvalue = df.format(pmonthmaxset.getTime());

			pmonthmaxset.add(GregorianCalendar.DATE, 1);
			dayString.add(itemvalue);


		}

	}

	/**
	 * Grid state written by refreshDays. getView relies on firstDay, the 1-based Calendar day of
	 * week of the 1st, which is one more than that day's grid position.
	 */
	int firstDay;
	int maxWeeknumber;
	int maxP;
	int calMaxP;
	int mnthlength;


	/**
	 * get previous month maximum day (30,29,28...)
	 */
	private int getMaxP() {
		int maxP;
		// January, the actual minimum month, wraps to December of the previous year; otherwise
		// pmonth steps back one month while keeping day 1, so the change cannot spill into another
		// month.
		if (month.get(GregorianCalendar.MONTH) == month
				.getActualMinimum(GregorianCalendar.MONTH)) {
			pmonth.set((month.get(GregorianCalendar.YEAR) - 1), month
					.getActualMaximum(GregorianCalendar.MONTH), 1);
		} else {
			pmonth.set(GregorianCalendar.MONTH,
					month.get(GregorianCalendar.MONTH) - 1);
		}
		maxP = pmonth.getActualMaximum(GregorianCalendar.DAY_OF_MONTH);


		return maxP;
	}

}
