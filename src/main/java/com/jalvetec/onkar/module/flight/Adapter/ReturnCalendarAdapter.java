/*
 * Builds the day cells for the return-date calendar grid. The constructor pins the given calendar
 * to the 1st of its month, stepping back one month when that day is past the one-year limit.
 * refreshDays fills the shared dayString list with consecutive yyyy-MM-dd strings covering whole
 * weeks. getView turns each string into a cell, hides days spilling in from neighbouring months,
 * and colours the rest against the start date, the return date and the one-year limit. All of
 * these are parsed as yyyy-MM-dd, and a parse failure leaves a cell with only its visibility
 * styling.
 */
package com.jalvetec.onkar.module.flight.Adapter;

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

public class ReturnCalendarAdapter extends BaseAdapter {
    /**
     * Clone of month that getMaxP moves to the previous month, wrapping January to December of the
     * year before.
     */
    public GregorianCalendar pmonth; // calendar instance for previous month
    /**
     * calendar instance for previous month for getting complete view
     */
    public GregorianCalendar pmonthmaxset;
    /**
     * Clone taken before the day is reset, so it keeps the caller's day, unless the constructor
     * steps back a month and re-clones it.
     */
    private GregorianCalendar selectedDate;
    String itemvalue;
    DateFormat df;

    private ArrayList<String> items;
    private Context mContext;
    private View previousView;
    String start_date;
    String return_date;
    String one_year_process;

    /**
     * Static, so all instances share one list: each constructor replaces it, refreshDays refills
     * it, and getCount and getItem read it.
     */
    public static List<String> dayString;
    private Calendar month;

    /**
     * monthCalendar is stored, not cloned, so setting its day to 1 and any step back are visible
     * to the caller.
     */
    public ReturnCalendarAdapter(Context c, GregorianCalendar monthCalendar, String date_String, String return_date, String one_year_process) {
        this.start_date = date_String;
        this.return_date = return_date;
        this.one_year_process = one_year_process;
        ReturnCalendarAdapter.dayString = new ArrayList<>();
        // Changes the process-wide default locale, not just this adapter's.
        Locale.setDefault(Locale.US);
        month = monthCalendar;
        selectedDate = (GregorianCalendar) monthCalendar.clone();
        mContext = c;
        month.set(Calendar.DAY_OF_MONTH, 1);
        this.items = new ArrayList<>();
        df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        try {
            SimpleDateFormat simpleDateFormat_one_year = new SimpleDateFormat("yyyy-MM-dd", mContext.getResources().getConfiguration().locale);
            Date one_year_date = simpleDateFormat_one_year.parse(one_year_process);
            String month_process = "" + android.text.format.DateFormat.format("yyyy-MM-dd", month);
            Date month_date = simpleDateFormat_one_year.parse(month_process);
            // Example: with the limit on the 10th of one month and month on the 1st of the next,
            // the limit is earlier, so the grid moves back to the limit's month.
            if (one_year_date.getTime() < month_date.getTime()) {
                month.add(Calendar.MONTH, -1);
                selectedDate = (GregorianCalendar) month.clone();
                mContext = c;
                month.set(Calendar.DAY_OF_MONTH, 1);
            }

        } catch (Exception e) {
        }
        // Must run after month is on day 1, because refreshDays takes firstDay from that day's
        // weekday.
        refreshDays();
    }

    /**
     * Pads one-character entries in the caller's own list, so "7" becomes "07", then keeps that
     * list.
     */
    public void setItems(ArrayList<String> items) {
        for (String item : items) {
            int position = items.indexOf(item);
            if (item.length() == 1) {
                items.set(position, "0" + item);
            }
        }
        this.items = items;
    }


    @Override
    public int getCount() {
        return dayString.size();
    }

    @Override
    public Object getItem(int position) {
        return dayString.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            LayoutInflater vi = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.calendar_item, null);
            DisplayMetrics displaymetrics = mContext.getResources().getDisplayMetrics();
            // New cells are squares one ninth of the screen width; recycled views keep these
            // params.
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(displaymetrics.widthPixels / 9, displaymetrics.widthPixels / 9);
            v.setLayoutParams(params);
        }
        TextView gridvalue = v.findViewById(R.id.date);
        String[] separatedTime = dayString.get(position).split("-");
        // Strips leading zeros, so "05" gives "5" for display and for parseInt.
        String gridvalueString = separatedTime[2].replaceFirst("^0*", "");

        // Before the 1st every cell holds a previous-month day above 1. Example: firstDay 4 hides
        // positions 0–2 and position 3 shows the 1st. The next branch hides the following month:
        // from position 29 on, current-month days are at least 24, so any day below 7 is next
        // month's.
        if (((Integer.parseInt(gridvalueString) > 1) && (position < firstDay))) {
            gridvalue.setTextColor(mContext.getResources().getColor(R.color.black_clr));
            gridvalue.setClickable(false);
            gridvalue.setFocusable(false);
            v.setVisibility(View.GONE);
        } else if ((Integer.parseInt(gridvalueString) < 7) && (position > 28)) {
            gridvalue.setTextColor(mContext.getResources().getColor(R.color.black_clr));
            gridvalue.setClickable(false);
            gridvalue.setFocusable(false);
            v.setVisibility(View.GONE);
        } else {
            // Resets visibility because a recycled view may have been hidden for another position.
            gridvalue.setTextColor(mContext.getResources().getColor(R.color.black_clr));
            v.setVisibility(View.VISIBLE);
        }

        // Other cells are filled from start to return inclusive, light grey before the start or
        // past the one-year limit, and default otherwise.
        if (dayString.get(position).equals(return_date)) {
            setSelected(v, gridvalue, position);
        } else {
            try {
                SimpleDateFormat simpleDateFormat_one_year = new SimpleDateFormat("yyyy-MM-dd", mContext.getResources().getConfiguration().locale);
                Date start_date_date = simpleDateFormat_one_year.parse(start_date);
                Date return_date_date = simpleDateFormat_one_year.parse(return_date);
                Date one_year_date = simpleDateFormat_one_year.parse(one_year_process);
                Date show_day = simpleDateFormat_one_year.parse(dayString.get(position));
                if (start_date_date.getTime() <= show_day.getTime() && show_day.getTime() <= return_date_date.getTime()) {
                    if (one_year_date.getTime() < show_day.getTime()) {
                        v.setBackgroundResource(R.drawable.cal_lightgrey_rectangle);
                        gridvalue.setTextColor(mContext.getResources().getColor(R.color.light_gray_clr));
                    } else {
                        v.setBackgroundResource(R.drawable.cal_filled_rectangle);
                        gridvalue.setTextColor(mContext.getResources().getColor(R.color.black_clr));
                    }
                } else {
                    if (start_date_date.getTime() > show_day.getTime()) {
                        v.setBackgroundResource(R.drawable.cal_lightgrey_rectangle);
                        gridvalue.setTextColor(mContext.getResources().getColor(R.color.light_gray_clr));
                    } else {
                        if (one_year_date.getTime() < show_day.getTime()) {
                            v.setBackgroundResource(R.drawable.cal_lightgrey_rectangle);
                            gridvalue.setTextColor(mContext.getResources().getColor(R.color.light_gray_clr));
                        } else {
                            v.setBackgroundResource(R.drawable.list_item_background);
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
        gridvalue.setText(gridvalueString);
        int cellNumber = dayString.get(position).length();
        int currentMonth = month.get(GregorianCalendar.MONTH) + 1;
        String currentMonthString = "" + currentMonth;
        int monthlength = currentMonthString.length();

        return v;
    }
    /**
     * previousView is reset and replaced only when it is already set; the cell turns grey past the
     * limit, otherwise filled.
     */
    public View setSelected(View view, TextView gridvalue, int position) {
        if (previousView != null) {
            previousView.setBackgroundResource(R.drawable.list_item_background);
            previousView = view;
        }
        try {
            SimpleDateFormat simpleDateFormat_one_year = new SimpleDateFormat("yyyy-MM-dd", mContext.getResources().getConfiguration().locale);
            Date one_year_date = simpleDateFormat_one_year.parse(one_year_process);
            Date show_day = simpleDateFormat_one_year.parse(dayString.get(position));
            if (one_year_date.getTime() < show_day.getTime()) {
                view.setBackgroundResource(R.drawable.cal_lightgrey_rectangle);
                gridvalue.setTextColor(mContext.getResources().getColor(R.color.light_gray_clr));
            } else {
                view.setBackgroundResource(R.drawable.cal_filled_rectangle);
                gridvalue.setTextColor(mContext.getResources().getColor(R.color.black_clr));
            }
        } catch (Exception e) {
        }
        return view;
    }

    /**
     * firstDay is the weekday of the 1st (Sunday 1 to Saturday 7); maxWeeknumber counts week rows.
     */
    public void refreshDays() {
        items.clear();
        dayString.clear();
        Locale.setDefault(Locale.US);
        pmonth = (GregorianCalendar) month.clone();
        firstDay = month.get(GregorianCalendar.DAY_OF_WEEK);
        int daysInMonth = month.getActualMaximum(GregorianCalendar.DAY_OF_MONTH);  // finding number of days in the month
        int twodigits = daysInMonth % 7;
        // Example: a 31-day month starting Friday (firstDay 6) needs 5 leading cells plus 31 days,
        // 36 cells, so 31 / 7 + 2 = 6 rows.
        if (twodigits == 0 && firstDay == 1) {
            maxWeeknumber = daysInMonth / 7;
        } else if (twodigits == 0 && firstDay > 1) {
            maxWeeknumber = daysInMonth / 7 + 1;
        } else if (daysInMonth == 31 && firstDay > 5) {
            maxWeeknumber = daysInMonth / 7 + 2;
        } else if (daysInMonth == 31 && firstDay <= 5) {
            maxWeeknumber = daysInMonth / 7 + 1;
        } else if (daysInMonth == 30 && firstDay > 6) {
            maxWeeknumber = daysInMonth / 7 + 2;
        } else if (daysInMonth == 30 && firstDay <= 6) {
            maxWeeknumber = daysInMonth / 7 + 1;
        } else if (daysInMonth == 29) {
            maxWeeknumber = daysInMonth / 7 + 1;
        }
        mnthlength = maxWeeknumber * 7;
        maxP = getMaxP();
        // Example: a 30-day previous month and firstDay 4 give 27, so cell 0 is the 28th; with
        // firstDay 1 the day maxP + 1 rolls over to the 1st.
        calMaxP = maxP - (firstDay - 1); // calendar offday

        // Cloned after getMaxP moved pmonth back, so the day set next lands in the previous month.
        pmonthmaxset = (GregorianCalendar) pmonth.clone();
        pmonthmaxset.set(GregorianCalendar.DAY_OF_MONTH, calMaxP + 1);
        for (int n = 0; n < mnthlength; n++) {
            itemvalue = df.format(pmonthmaxset.getTime());
            pmonthmaxset.add(GregorianCalendar.DATE, 1);
            dayString.add(itemvalue);
        }
    }

    /**
     * pmonth is still on day 1, so changing only its month cannot overflow into the month after.
     */
    private int getMaxP() {
        int maxP;
        if (month.get(GregorianCalendar.MONTH) == month
                .getActualMinimum(GregorianCalendar.MONTH)) {
            pmonth.set((month.get(GregorianCalendar.YEAR) - 1),
                    month.getActualMaximum(GregorianCalendar.MONTH), 1);
        } else {
            pmonth.set(GregorianCalendar.MONTH,
                    month.get(GregorianCalendar.MONTH) - 1);
        }
        maxP = pmonth.getActualMaximum(GregorianCalendar.DAY_OF_MONTH);

        return maxP;
    }
    int firstDay;
    int maxWeeknumber;
    int maxP;
    int calMaxP;
    int mnthlength;
}
