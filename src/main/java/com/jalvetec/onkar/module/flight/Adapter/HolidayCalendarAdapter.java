/*
 * Fills a GridView with the date strings of one month, padded with days from its neighbours so
 * every row is a full week, using its own static dayString. getView hides padding cells with white
 * text and gives past dates and dates beyond the one-year limit the inactive holiday background.
 * It gives active dates the active background and the start date the current-date background.
 * setSelected records the painted cell in previousView and repaints the cell before it as
 * inactive.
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

/**
 * Same month grid as CalendarAdapter, styled for holidays; it differs in colours and in how it
 * tracks the selected cell.
 */
public class HolidayCalendarAdapter extends BaseAdapter{
    private Context mContext;
    private View previousView;
    int firstDay;
    int maxWeeknumber;
    int calMaxP;
    int mnthlength;
    int maxP;
    private java.util.Calendar month;
    public GregorianCalendar pmonth;
    public GregorianCalendar pmonthmaxset;
    /**
     * Static and separate from CalendarAdapter's list, but shared by all instances of this class
     * and replaced by each constructor call.
     */
    public static List<String> dayString;
    private ArrayList<String> items;

    DateFormat df;
    String currentDateString, one_year_process,start_Date;
    String itemvalue;

    /**
     * The dates must be "yyyy-MM-dd". The caller's calendar is moved to day 1 in place, and the
     * default locale becomes US for the process.
     */
    public HolidayCalendarAdapter(Context context, GregorianCalendar monthCalendar, String textStrDate , String curr_text_str_date, String one_year_process){

        start_Date=textStrDate;
        currentDateString=curr_text_str_date;
        this.one_year_process=one_year_process;

        dayString = new ArrayList<String>();
        Locale.setDefault(Locale.US);
        month = monthCalendar;
        mContext = context;
        month.set(GregorianCalendar.DAY_OF_MONTH, 1);
        items = new ArrayList<String>();
        df = new SimpleDateFormat("yyyy-MM-dd",Locale.US);
        refreshDays();

    }
    /**
     * Pads one-character entries, so "7" becomes "07", and changes the caller's list in place.
     */
    public void setItems(ArrayList<String> items) {
        for (int i = 0; i != items.size(); i++) {
            if (items.get(i).length() == 1) {
                items.set(i, "0" + items.get(i));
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
        if (convertView == null) {
            LayoutInflater vi = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.calendar_item, null);
            DisplayMetrics displaymetrics = mContext.getResources().getDisplayMetrics();
            // New cells are squares one ninth of the screen width wide.
            v.setLayoutParams(new AbsListView.LayoutParams(displaymetrics.widthPixels /9, displaymetrics.widthPixels /9));
        }


        TextView datetextview = (TextView) v.findViewById(R.id.date);
        String day = dayString.get(position);
        String[] separatedTime = day.split("-");
        day = separatedTime[2];
        // Strips leading zeros, so "09" becomes "9". With Sunday as firstDay 1, indexes before
        // firstDay with a day above 1 are last month's, and indexes past 28 with a day below 7 are
        // next month's.
        day = day.replaceFirst("^0*","");

        // hide the previous month's days before the first day of this month
        if(Integer.parseInt(day)>1 && position<firstDay) {
            datetextview.setTextColor(mContext.getResources().getColor(R.color.white_clr));
            datetextview.setClickable(false);
            datetextview.setFocusable(false);
            v.setVisibility(View.GONE);
        }
        // hide the next month's days at the end of the grid
        else if(Integer.parseInt(day)<7 && position>28) {
            datetextview.setTextColor(mContext.getResources().getColor(R.color.white_clr));
            datetextview.setClickable(false);
            datetextview.setFocusable(false);
            v.setVisibility(View.GONE);

        }
        else {
            // Resetting visibility and colour matters because a recycled cell may have been hidden
            // for another position.
            datetextview.setTextColor(mContext.getResources().getColor(R.color.holiday_activedate_clr));
            v.setVisibility(View.VISIBLE);
        }




        // Exceptions are swallowed, leaving a recycled cell's old background in place.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",mContext.getResources().getConfiguration().locale);
            Date strDate = sdf.parse(currentDateString);
            Date strDate2=sdf.parse(one_year_process);
            Date strDate3=sdf.parse(dayString.get(position));

            // The start date is checked before the range checks, so it is marked even outside the
            // active range.
            if(dayString.get(position).equals(start_Date)){

                setSelected(v,datetextview);

                previousView=v;
            }

            //date shoud not be less than current date
            else if (strDate.getTime()>strDate3.getTime()){
                v.setBackgroundResource(R.drawable.inactivedateholidaycal);
                datetextview.setTextColor(mContext.getResources().getColor(R.color.light_gray_clr));
            }
            else if (strDate2.getTime()<strDate3.getTime()){
                // Dates later than the one-year limit are inactive too; the two bound dates
                // themselves stay active.
                v.setBackgroundResource(R.drawable.inactivedateholidaycal);
                datetextview.setTextColor(mContext.getResources().getColor(R.color.light_gray_clr));
            }

            else {
                v.setBackgroundResource(R.drawable.activedateholidaycal);
            }

        }
        catch (Exception e){}
        datetextview.setText(day);
        String themonth = dayString.get(position);
        themonth = themonth.substring(themonth.indexOf("-") + 1, themonth.lastIndexOf("-"));

        int monthlength=themonth.length();
        String month1=String.valueOf(month.get(GregorianCalendar.MONTH) + 1);
        int month1length=month1.length();


        return v;
    }

    /**
     * The cell marked before is repainted with the inactive background whatever state it showed.
     * This cell then becomes previousView with the current-date background.
     */
    public View setSelected(View view,TextView  textview) {
        if (previousView != null) {
            previousView.setBackgroundResource(R.drawable.inactivedateholidaycal);

        }
        previousView = view;
        view.setBackgroundResource(R.drawable.currentdateholidaycal);
        textview.setTextColor(mContext.getResources().getColor(R.color.holiday_activedate_clr));
        return view;
    }

    /**
     * Must run after month is on day 1, since firstDay is read from it.
     */
    public void refreshDays()
    {
        items.clear();
        dayString.clear();
        Locale.setDefault(Locale.US);
        pmonth = (GregorianCalendar) month.clone();
        // month start day. ie; sun, mon, etc
        firstDay = month.get(GregorianCalendar.DAY_OF_WEEK);
        // finding number of weeks in current month.
        int actualMaximum = month.getActualMaximum(GregorianCalendar.DAY_OF_MONTH);
        // A 30-day month starting Saturday (firstDay 7) needs 4 + 2 = 6 weeks, or 42 cells.
        // Starting Monday (2), it needs 4 + 1 = 5 weeks, and a 29-day month always gets 5.
        int actMaximum = actualMaximum % 7;

        if(actMaximum==0 && firstDay==1){
            maxWeeknumber = (actualMaximum / 7);
        }
        else if(actMaximum==0 && firstDay>1){
            maxWeeknumber = (actualMaximum / 7)+1;
        }
        else if(actualMaximum==31 &&(firstDay>5)){
            maxWeeknumber = (actualMaximum / 7)+2;
        }
        else if(actualMaximum==31 &&(firstDay<=5)){
            maxWeeknumber = (actualMaximum / 7)+1;
        }
        else if(actualMaximum==30 &&(firstDay>6)){
            maxWeeknumber = (actualMaximum / 7)+2;
        }
        else if(actualMaximum==30 &&(firstDay<=6)){
            maxWeeknumber = (actualMaximum / 7)+1;
        }
        else if(actualMaximum==29){
            maxWeeknumber = (actualMaximum / 7)+1;
        }

        mnthlength = maxWeeknumber * 7;
        // For a month starting Monday (firstDay 2) after a 31-day month, calMaxP is 30, so the
        // first cell is the 31st.
        maxP = getMaxP();
        // day of the previous month just before the grid's first cell
        calMaxP = maxP - (firstDay - 1);
        /**
         * Calendar instance for getting a complete gridview including the three
         * month's (previous,current,next) dates.
         */
        pmonthmaxset = (GregorianCalendar) pmonth.clone();
        /**
         * setting the start date as previous month's required date.
         */
        pmonthmaxset.set(GregorianCalendar.DAY_OF_MONTH, calMaxP + 1);

        /**
         * filling calendar gridview.
         */
        for (int n = 0; n < mnthlength; n++) {

            // Formatting before the add makes the first string the start date; add rolls over
            // month and year ends one day at a time.
            itemvalue = df.format(pmonthmaxset.getTime());
            pmonthmaxset.add(GregorianCalendar.DATE, 1);

            dayString.add(itemvalue);

        }
    }
    /**
     * In January, pmonth becomes December of the year before; otherwise its month drops by one,
     * which is valid because pmonth is on day 1.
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

}
