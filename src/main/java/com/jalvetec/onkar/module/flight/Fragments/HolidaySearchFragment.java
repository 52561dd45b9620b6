/*
 * Builds and runs a holiday package search form. The form covers the departure airport, the
 * destination country and city, the depart date, nights, airline and cabin class, and up to three
 * rooms of adults and children. onCreateView passes the inflated view to GetAllResources, which
 * restores default state and binds every spinner so that its selection callback writes the
 * matching field. It also sets the depart date ten days ahead and blanks the h_ keys in the shared
 * preferences. The depart date is chosen in a month-paged calendar dialog limited to today through
 * one year ahead, and the return date is recomputed as depart date plus nights whenever either
 * changes. Tapping search runs CheckValidation, which reads the room counts, turns each child
 * under two into an infant and records which row to flag if something fails; a valid form is
 * written to preferences and a GetHolidaySearchResponseApi task is started with this fragment.
 * SearchHolidayResultFragment then swaps in a results or error screen.
 */
package com.jalvetec.onkar.module.flight.Fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.flight.Adapter.HolidayCalendarAdapter;
import com.jalvetec.onkar.module.flight.Services.GetHolidaySearchResponseApi;
import com.jalvetec.onkar.module.flight.main.MainActivity;
import com.jalvetec.onkar.module.flight.util.GlobalClass;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.lang3.text.WordUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Implements OnClickListener itself, so the depart date field, the search button and the direct
 * flight row share one onClick that switches on the view id.
 */
public class HolidaySearchFragment extends Fragment implements OnClickListener {

    /**
     * Calendar adapter for the open date dialog; SelectStartDateDialog replaces it each time it
     * runs, and refreshCalendar reuses it when the user pages between months.
     */
    public HolidayCalendarAdapter adapter;
    /**
     * month is the month the dialog shows, moved by setNextMonth and setPreviousMonth; itemmonth
     * is scratch for the neighbour-month labels; one_Year is today plus one year; destination_cal
     * computes the return date. return_month is assigned the month object itself, not a copy.
     */
    public GregorianCalendar month, itemmonth, destination_cal, one_Year, return_month;//calendar instances.
    /**
     * currentDateString is today as yyyy-MM-dd, fixed when the view is built; it is the lower
     * bound for tapping a day and for paging back. start_Date is the chosen depart date in the
     * same pattern and is handed to the calendar adapter.
     */
    String currentDateString, start_Date;
    /**
     * The host activity, captured in onCreateView; setCountryCityInfo casts it to Activity to
     * reach the assets.
     */
    Context mContext;
    /**
     * Private preferences opened in GetAllResources; the h_ search keys are written here and the
     * same object is handed to the search task.
     */
    SharedPreferences sp;
    /**
     * common_layout is not bound to a view of its own: validation points it at the row to paint
     * with the error background.
     */
    LinearLayout common_layout, holiday_destination_layout, holiday_destinationcity_layout, holiday_age1_layout, holiday_age2_layout, holiday_age3_layout, holiday_age4_layout,
            holiday_age5_layout, holiday_age6_layout, holiday_age7_layout, holiday_age8_layout, holiday_age9_layout, holidayprevious, holidaynext, direct_holiday_flight,
            room_layout1, room_layout2, room_layout3;
    /**
     * Today plus one year as yyyy-MM-dd; it is the upper limit both for tapping a day and for
     * paging forward. It stays empty until GetAllResources sets it.
     */
    String One_Year_Process = "";
    /**
     * departdate_holiday shows the depart date as dd/MM/yyyy; child_age_detail1 to 3 are the age
     * headings that each room's child spinner shows or hides.
     */
    TextView search_holiday_button, departdate_holiday, holidayprevious_month, holidaynext_month, holidaytitle, child_age_detail1, child_age_detail2,
            child_age_detail3, direct_flight_text, age1_text, age2_text, age3_text, age4_text, age5_text, age6_text, age7_text, age8_text, age9_text;
    /**
     * common_spinner is the spinner that the last failed validation blames; the error dialog's OK
     * button moves focus to it.
     */
    Spinner departcity_Spinner, destinationcountry_Spinner, destinationcity_Spinner, nights_Spinner, airline_Spinner, rooms_Spinner, cabinclass_Spinner, adult1_Spinner,
            adult2_Spinner, adult3_Spinner, child1_Spinner, child2_Spinner, child3_Spinner, age1_Spinner, age2_Spinner, age3_Spinner, age4_Spinner, age5_Spinner, age6_Spinner,
            age7_Spinner, age8_Spinner, age9_Spinner, common_spinner;

    /**
     * The suffix 1, 2 or 3 is the room number; agecount1 to 3 belong to room 1, 4 to 6 to room 2
     * and 7 to 9 to room 3. The initial values match the default picks of one room, two adults and
     * seven nights, and an infant's age is stored as 0.
     */
    int adultcount1 = 2, adultcount2 = 0, adultcount3 = 0, childcount1 = 0, childcount2 = 0, childcount3 = 0, nightcount = 7, roomcount = 1, totalpas = 2,
            totaladult = 2, totalchild = 0, totalinfant = 0, infantcount1 = 0, infantcount2 = 0, infantcount3 = 0, agecount1 = 0, agecount2 = 0, agecount3 = 0, agecount4 = 0,
            agecount5 = 0, agecount6 = 0, agecount7 = 0, agecount8 = 0, agecount9 = 0;
    /**
     * Text of the last failed validation, shown in the dialog. The OK handler compares it with the
     * passenger limit text, so that string must stay identical in both places.
     */
    String validation_msg = "";
    ImageView holidayleft_arrow, holidayright_arrow;//calendar previous and next images.
    /**
     * Departure display names, aligned by index with depart_CityCodeArray (31 entries each), so
     * both must keep the same order. Position 19, London Heathrow with code LHR, is the default
     * pick.
     */
    private String[] depart_CityNameArray = {"Aberdeen", "Belfast International", "Belfast City", "Birmingham",
            "Bournemouth", "Bristol", "Cardiff", "Edinburgh", "East Midlands", "Exeter", "Guernsey",
            "Glasgow International", "Humberside", "Inverness", "Isle of Man", "Jersey", "Leeds Bradford",
            "London City", "London Gatwick", "London Heathrow", "London (All)", "Liverpool", "London Luton",
            "Manchester", "Newcastle", "Norwich", "Glasgow Prestwick", "Plymouth", "Southampton", "London Stansted",
            "Sheffield"};
    /**
     * Looked up by the same spinner position as the names above, so inserting a city means
     * inserting at the same index in both arrays.
     */
    private String[] depart_CityCodeArray = {"ABZ", "BFS", "BHD", "BHX", "BOH", "BRS", "CWL", "EDI", "EMA", "EXT",
            "GCI", "GLA", "HUY", "INV", "IOM", "JER", "LBA", "LCY", "LGW", "LHR", "LON", "LPL", "LTN", "MAN", "NCL",
            "NWI", "PIK", "PLH", "SOU", "STN", "SZD"};
    /**
     * Destination display list. The first entry and the two ==== rows are placeholders that
     * CheckValidation rejects, and setCountryCityInfo matches the selected display name, not the
     * code, against the airport file.
     */
    private String[] destination_CountryNameArray = {"Select Country", "====================",
            "Dubai", "Maldives", "Hong kong", "Malaysia", "Mauritius", "Sri Lanka", "Thailand", "U.S.A",
            "====================",
            "Antigua", "Australia", "Barbados", "Cambodia", "Egypt", "India", "Indonesia", "Kenya", "Morocco",
            "Oman", "St. Lucia", "Seychelles", "Singapore", "South Africa", "Sri Lanka", "Turkey",
            "United Arab Emirates", "Vietnam"};
    /**
     * Parallel to the name array by index (29 entries each); the placeholder rows map to Select
     * Country or None.
     */
    private String[] destination_CountryCodeArray = {"Select Country", "None",
            "DUBAI", "MALDIVES", "HONG KONG", "MALAYSIA", "MAURITIUS", "SRI LANKA", "THAILAND", "U.S.A", "None",
            "ANTIGUA", "AUSTRALIA", "BARBADOS", "CAMBODIA", "EGYPT", "INDIA", "INDONESIA", "KENYA", "MOROCCO",
            "OMAN", "SAINT LUCIA", "SEYCHELLES", "SINGAPORE", "SOUTH AFRICA", "SRI LANKA", "TURKEY",
            "United Arab Emirates", "VIETNAM"};
    /**
     * Night counts 1 to 28; position p holds p + 1, so the default position 6 is seven nights.
     */
    private String[] nights_Array = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14",
            "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28"};
    /**
     * Airline names, parallel to airline_CodeArray (75 entries each). Position 0 is handled apart:
     * the listener stores ANY instead of reading either array.
     */
    private String[] airlines_Array = {"*Any", "Aer Lingus", "Afriqiyah Airways", "Air Astana", "Air Canada",
            "Air China", "Air Europa", "Air France", "Air India", "Air Jamaica", "Air Malta", "Air Mauritius",
            "Air New Zealand", "Air Sahara", "Air Seychelles", "Air Tahiti", "Air transat", "Air Zimbabwe",
            "Alitalia", "American Airlines", "Asiana Airlines", "Austrian Airlines", "British Airways",
            "British Midland", "BRUSSELS AIRWAYS", "BWIA", "Cathay Pacific", "China Airlines",
            "China Eastern Airline", "Continental", "Cyprus Airways", "Czech Airlines", "Delta Airlines",
            "Egyptair", "Emirates", "Ethiopian Airlines", "Etihad Airway", "Eva Air", "Finnair", "Gulf Air",
            "Iberia Airlines of Spain", "Icelandair", "Japan Airline", "JET AIRWAYS", "Kenya Airways",
            "KLM Royal Dutch Airlines", "Kuwait Airways", "LOT-Polish Airlines", "Lufthansa", "Malaysian Airlines",
            "Martinair", "Nationwide", "Northwest Airlines Inc", "Olympic Airways", "Phuket Air", "Qantas",
            "Qatar Airways", "Royal Brunei", "Royal Jordanian", "SAS", "Saudi Arabian Airline",
            "Singapore Airlines", "South African Airways", "Sri Lankan Airlines", "Swiss Airlines",
            "TAP - Air Portugal", "Thai International", "THY Turkish", "Turkmenistan", "Ukraine Airways",
            "United Airlines", "US Airways", "UZBEKISTAN AIRWAYS", "Vietnam Airlines", "Virgin Atlantic"};
    private String[] airline_CodeArray = {"Any", "EI", "8U", "4L", "AC", "CA", "UX", "AF", "AI", "JM", "KM",
            "MK", "NZ", "S2", "HM", "TN", "TS", "UM", "AZ", "AA", "OZ", "OS", "BA", "BD", "SN", "BW", "CX", "CI",
            "MU", "CO", "CY", "OK", "DL", "MS", "EK", "ET", "EY", "BR", "AY", "GF", "IB", "FI", "JL", "9W", "KQ",
            "KL", "KU", "LO", "LH", "MH", "MP", "CE", "NW", "OA", "9R", "QF", "QR", "BI", "RJ", "SK", "SV", "SQ",
            "SA", "UL", "LX", "TP", "TG", "TK", "T5", "PS", "UA", "US", "HY", "VN", "VS"};
    /**
     * Room choices; CheckValidation parses the selected text straight into roomcount.
     */
    private String[] rooms_Array = {"1", "2", "3"};
    /**
     * The order matches the one-letter codes the cabin listener picks by position: M, W, C, F.
     */
    private String[] cabinclass_Array = {"Economy", "Economy +", "Business", "First"};
    /**
     * Adults per room; the default position 1 is two adults.
     */
    private String[] adult_Array = {"1", "2", "3", "4"};
    /**
     * The position equals the child count, which the child spinner listeners use to show that many
     * age rows.
     */
    private String[] child_Array = {"0", "1", "2", "3"};
    /**
     * Position 0 is the Select placeholder that validation rejects; ages 0 and 1 are counted as
     * infants.
     */
    private String[] age_Array = {"Select", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11"};
    /**
     * Selected departure and destination values: the codes go into the search, and the names are
     * stored alongside them. destinationcityname starts null until GetAllResources sets it.
     */
    String departcitycode = "", destinationcountrycode = "", destinationcitycode = "", departcityname = "", destinationcountryname = "",
            destinationcityname;
    /**
     * departdate and destinationdate use MM/dd/yyyy, unlike start_Date (yyyy-MM-dd) and the
     * on-screen text (dd/MM/yyyy). cabinclass defaults to M, the code for the first cabin entry,
     * Economy.
     */
    String departdate = "", destinationdate = "", airlinename = "ANY", airlinecode = "ANY", cabinclass = "M";
    /**
     * The last search task started; kept so that a tap while it is running does not start a second
     * one.
     */
    GetHolidaySearchResponseApi getSearchResponse = null;
    /**
     * Direct-flight flag held as the text TRUE or FALSE, the same form stored under
     * h_directflight.
     */
    String DirectValue = "FALSE";
    /**
     * City names and airport codes for the chosen country, aligned by index with each other and
     * with the city spinner; entry 0 is the Select City placeholder.
     */
    private ArrayList<String> destCityArrayList = new ArrayList<>();
    private ArrayList<String> destCityCodeArrayList = new ArrayList<>();


    /**
     * Inflates the form and binds it. mContext must be set before GetAllResources because every
     * adapter built there takes it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.holidaysearchfragment, container, false);
        mContext = getActivity();
        GetAllResources(view);
        return view;
    }

    /**
     * Binds the whole form inside one try block, so any exception stops the binding at that point
     * and is only logged.
     */
    private void GetAllResources(View view) {
        try {
            // MainActivity.main_layout is a static field pointed at this form's root, and the
            // shared back button is made visible while this form is shown.
            MainActivity.main_layout = (LinearLayout) view.findViewById(R.id.holidaymain_layout);
            sp = getActivity().getSharedPreferences("JalveTec", Context.MODE_PRIVATE);

            MainActivity.backbutton_image.setVisibility(View.VISIBLE);

            // Fields outlive the view when this fragment returns from the back stack and
            // onCreateView runs again, so the defaults are restored here before binding.
            adultcount1 = 2;
            adultcount2 = 0;
            adultcount3 = 0;
            childcount1 = 0;
            childcount2 = 0;
            childcount3 = 0;
            nightcount = 7;
            roomcount = 1;
            totalpas = 2;
            totaladult = 2;
            totalchild = 0;
            infantcount1 = 0;
            infantcount2 = 0;
            infantcount3 = 0;
            validation_msg = "";
            departcitycode = "";
            destinationcountrycode = "";
            destinationcitycode = "";
            departcityname = "";
            destinationcountryname = "";
            destinationcityname = "";
            departdate = "";
            destinationdate = "";
            airlinename = "ANY";
            airlinecode = "ANY";
            cabinclass = "M";
            getSearchResponse = null;
            DirectValue = "FALSE";

            //------------------------------Resources for Holiday Search-------------------------------------------//
            search_holiday_button = (TextView) view.findViewById(R.id.search_holiday_button);
            // The search button, the depart date field and the direct flight row all route to this
            // fragment's onClick.
            search_holiday_button.setOnClickListener(this);

            child_age_detail1 = (TextView) view.findViewById(R.id.child_age_detail1);
            child_age_detail2 = (TextView) view.findViewById(R.id.child_age_detail2);
            child_age_detail3 = (TextView) view.findViewById(R.id.child_age_detail3);

            direct_holiday_flight = (LinearLayout) view.findViewById(R.id.direct_holiday_flight);
            direct_holiday_flight.setOnClickListener(this);
            direct_flight_text = (TextView) view.findViewById(R.id.direct_flight_text);
            holiday_destination_layout = (LinearLayout) view.findViewById(R.id.holiday_destination_layout);
            holiday_destinationcity_layout = (LinearLayout) view.findViewById(R.id.holiday_destinationcity_layout);

            holiday_age1_layout = (LinearLayout) view.findViewById(R.id.holiday_age1_layout);
            holiday_age2_layout = (LinearLayout) view.findViewById(R.id.holiday_age2_layout);
            holiday_age3_layout = (LinearLayout) view.findViewById(R.id.holiday_age3_layout);
            holiday_age4_layout = (LinearLayout) view.findViewById(R.id.holiday_age4_layout);
            holiday_age5_layout = (LinearLayout) view.findViewById(R.id.holiday_age5_layout);
            holiday_age6_layout = (LinearLayout) view.findViewById(R.id.holiday_age6_layout);
            holiday_age7_layout = (LinearLayout) view.findViewById(R.id.holiday_age7_layout);
            holiday_age8_layout = (LinearLayout) view.findViewById(R.id.holiday_age8_layout);
            holiday_age9_layout = (LinearLayout) view.findViewById(R.id.holiday_age9_layout);

            departcity_Spinner = (Spinner) view.findViewById(R.id.departcity_Spinner);
            // The adapter is set before setSelection(19), because the position must exist in the
            // adapter.
            ArrayAdapter<String> departcityadapter = new ArrayAdapter<String>(mContext, R.layout.holiday_spinner_item_layout, depart_CityNameArray);
            departcity_Spinner.setAdapter(departcityadapter);
            departcity_Spinner.setSelection(19);
            departcity_Spinner.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Code and name are read at the same position, which relies on the two arrays
                    // staying aligned.
                    departcitycode = depart_CityCodeArray[position];
                    departcityname = depart_CityNameArray[position];
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            destinationcountry_Spinner = (Spinner) view.findViewById(R.id.destinationcountry_Spinner);
            // The listener is attached before the adapter, so each reported selection, including
            // the first, rebuilds the city list for the chosen country.
            destinationcountry_Spinner.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    destinationcountrycode = destination_CountryCodeArray[position];
                    destinationcountryname = destination_CountryNameArray[position];

                    // Clears any error background left on this row by a failed validation.
                    holiday_destination_layout.setBackgroundResource(R.drawable.holiday_background_clr);

                    // Passes the display text, so city matching uses names such as Dubai rather
                    // than the upper-case code.
                    setCountryCityInfo(destinationcountry_Spinner.getSelectedItem().toString());
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {

                }
            });
            ArrayAdapter<String> destinationcountryadapter = new ArrayAdapter<String>(mContext, R.layout.holiday_spinner_item_layout, destination_CountryNameArray);
            destinationcountry_Spinner.setAdapter(destinationcountryadapter);

            nights_Spinner = (Spinner) view.findViewById(R.id.nights_Spinner);
            ArrayAdapter<String> nightsadapter = new ArrayAdapter<String>(mContext, R.layout.holiday_spinner_item_layout, nights_Array);
            nights_Spinner.setAdapter(nightsadapter);
            // Position 6 is seven nights, matching the default nightcount.
            nights_Spinner.setSelection(6);
            nights_Spinner.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // nights_Array[p] is p + 1; for example, position 13 gives 14 nights.
                    nightcount = Integer.parseInt(nights_Array[position]);
                    // Recomputes the return date from the current depart date: departing on the
                    // 28th of a 30-day month with 7 nights gives the 5th of the next month. If
                    // departdate cannot be parsed, for example while it is still empty,
                    // destinationdate keeps its old value.
                    try {
                        destination_cal = (GregorianCalendar) GregorianCalendar.getInstance();
                        SimpleDateFormat sdfdate = new SimpleDateFormat("MM/dd/yyyy");
                        destination_cal.setTime(sdfdate.parse(departdate));
                        destination_cal.add(Calendar.DATE, nightcount);
                        destinationdate = "" + DateFormat.format("MM/dd/yyyy", destination_cal);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {

                }
            });

            airline_Spinner = (Spinner) view.findViewById(R.id.airline_Spinner);
            airline_Spinner.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Position 0 is the any-airline entry, stored as ANY in both fields instead of
                    // the *Any and Any text in the arrays.
                    if (position == 0) {
                        airlinename = "ANY";
                        airlinecode = "ANY";
                    } else {
                        airlinename = airlines_Array[position];
                        airlinecode = airline_CodeArray[position];
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {

                }
            });
            ArrayAdapter<String> airlineadapter = new ArrayAdapter<String>(mContext, R.layout.holiday_spinner_item_layout, airlines_Array);
            airline_Spinner.setAdapter(airlineadapter);

            room_layout1 = (LinearLayout) view.findViewById(R.id.room_layout1);
            room_layout2 = (LinearLayout) view.findViewById(R.id.room_layout2);
            room_layout3 = (LinearLayout) view.findViewById(R.id.room_layout3);
            rooms_Spinner = (Spinner) view.findViewById(R.id.rooms_Spinner);
            rooms_Spinner.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Shows one row per room: position 0 shows room 1 only and position 2 shows
                    // all three. GONE removes the hidden rows from the layout, and roomcount is
                    // read later in CheckValidation, not here.
                    if (position == 0) {
                        room_layout1.setVisibility(View.VISIBLE);
                        room_layout2.setVisibility(View.GONE);
                        room_layout3.setVisibility(View.GONE);
                    } else if (position == 1) {
                        room_layout1.setVisibility(View.VISIBLE);
                        room_layout2.setVisibility(View.VISIBLE);
                        room_layout3.setVisibility(View.GONE);
                    } else if (position == 2) {
                        room_layout1.setVisibility(View.VISIBLE);
                        room_layout2.setVisibility(View.VISIBLE);
                        room_layout3.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {

                }
            });
            ArrayAdapter<String> roomsadapter = new ArrayAdapter<String>(mContext, R.layout.holiday_spinner_item_layout, rooms_Array);
            rooms_Spinner.setAdapter(roomsadapter);

            cabinclass_Spinner = (Spinner) view.findViewById(R.id.cabinclass_Spinner);
            cabinclass_Spinner.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Maps the cabin position to a one-letter code: Economy M, Economy + W,
                    // Business C, First F.
                    if (position == 0) {
                        cabinclass = "M";
                    } else if (position == 1) {
                        cabinclass = "W";
                    } else if (position == 2) {
                        cabinclass = "C";
                    } else if (position == 3) {
                        cabinclass = "F";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {

                }
            });
            ArrayAdapter<String> cabinclassadapter = new ArrayAdapter<String>(mContext, R.layout.holiday_spinner_item_layout, cabinclass_Array);
            cabinclass_Spinner.setAdapter(cabinclassadapter);

            adult1_Spinner = (Spinner) view.findViewById(R.id.adult1_Spinner);
            // The adult counts are read directly in CheckValidation, so these listeners do
            // nothing.
            adult1_Spinner.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {

                }
            });
            ArrayAdapter<String> adult1adapter = new ArrayAdapter<String>(mContext, R.layout.holiday_spinner_item_layout, adult_Array);
            adult1_Spinner.setAdapter(adult1adapter);
            // Position 1 is two adults, matching the default adultcount1.
            adult1_Spinner.setSelection(1);

            adult2_Spinner = (Spinner) view.findViewById(R.id.adult2_Spinner);
            adult2_Spinner.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {

                }
            });
            ArrayAdapter<String> adult2adapter = new ArrayAdapter<String>(mContext, R.layout.holiday_spinner_item_layout, adult_Array);
            adult2_Spinner.setAdapter(adult2adapter);
            adult2_Spinner.setSelection(1);

            adult3_Spinner = (Spinner) view.findViewById(R.id.adult3_Spinner);
            adult3_Spinner.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {

                }
            });
            ArrayAdapter<String> adult3adapter = new ArrayAdapter<String>(mContext, R.layout.holiday_spinner_item_layout, adult_Array);
            adult3_Spinner.setAdapter(adult3adapter);
            adult3_Spinner.setSelection(1);

            //--------------------Child & Infant spinner------------------------//
            age1_Spinner = (Spinner) view.findViewById(R.id.age1_Spinner);
            age2_Spinner = (Spinner) view.findViewById(R.id.age2_Spinner);
            age3_Spinner = (Spinner) view.findViewById(R.id.age3_Spinner);
            age4_Spinner = (Spinner) view.findViewById(R.id.age4_Spinner);
            age5_Spinner = (Spinner) view.findViewById(R.id.age5_Spinner);
            age6_Spinner = (Spinner) view.findViewById(R.id.age6_Spinner);
            age7_Spinner = (Spinner) view.findViewById(R.id.age7_Spinner);
            age8_Spinner = (Spinner) view.findViewById(R.id.age8_Spinner);
            age9_Spinner = (Spinner) view.findViewById(R.id.age9_Spinner);

            age1_text = (TextView) view.findViewById(R.id.age1_text);
            age2_text = (TextView) view.findViewById(R.id.age2_text);
            age3_text = (TextView) view.findViewById(R.id.age3_text);
            age4_text = (TextView) view.findViewById(R.id.age4_text);
            age5_text = (TextView) view.findViewById(R.id.age5_text);
            age6_text = (TextView) view.findViewById(R.id.age6_text);
            age7_text = (TextView) view.findViewById(R.id.age7_text);
            age8_text = (TextView) view.findViewById(R.id.age8_text);
            age9_text = (TextView) view.findViewById(R.id.age9_text);

            child1_Spinner = (Spinner) view.findViewById(R.id.child1_Spinner);
            child1_Spinner.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The position equals room 1's child count and shows that many of its three
                    // age rows. INVISIBLE keeps each hidden row's space so the layout does not
                    // shift.
                    if (position == 0) {
                        child_age_detail1.setVisibility(View.INVISIBLE);
                        holiday_age1_layout.setVisibility(View.INVISIBLE);
                        holiday_age2_layout.setVisibility(View.INVISIBLE);
                        holiday_age3_layout.setVisibility(View.INVISIBLE);
                    } else if (position == 1) {
                        child_age_detail1.setVisibility(View.VISIBLE);
                        holiday_age1_layout.setVisibility(View.VISIBLE);
                        holiday_age2_layout.setVisibility(View.INVISIBLE);
                        holiday_age3_layout.setVisibility(View.INVISIBLE);
                    } else if (position == 2) {
                        child_age_detail1.setVisibility(View.VISIBLE);
                        holiday_age1_layout.setVisibility(View.VISIBLE);
                        holiday_age2_layout.setVisibility(View.VISIBLE);
                        holiday_age3_layout.setVisibility(View.INVISIBLE);
                    } else if (position == 3) {
                        child_age_detail1.setVisibility(View.VISIBLE);
                        holiday_age1_layout.setVisibility(View.VISIBLE);
                        holiday_age2_layout.setVisibility(View.VISIBLE);
                        holiday_age3_layout.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {

                }
            });
            ArrayAdapter<String> child1adapter = new ArrayAdapter<String>(mContext, R.layout.holiday_spinner_item_layout, child_Array);
            child1_Spinner.setAdapter(child1adapter);

            // Same rule as room 1, applied to room 2's heading and age rows 4 to 6.
            child2_Spinner = (Spinner) view.findViewById(R.id.child2_Spinner);
            child2_Spinner.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position == 0) {
                        child_age_detail2.setVisibility(View.INVISIBLE);
                        holiday_age4_layout.setVisibility(View.INVISIBLE);
                        holiday_age5_layout.setVisibility(View.INVISIBLE);
                        holiday_age6_layout.setVisibility(View.INVISIBLE);
                    } else if (position == 1) {
                        child_age_detail2.setVisibility(View.VISIBLE);
                        holiday_age4_layout.setVisibility(View.VISIBLE);
                        holiday_age5_layout.setVisibility(View.INVISIBLE);
                        holiday_age6_layout.setVisibility(View.INVISIBLE);
                    } else if (position == 2) {
                        child_age_detail2.setVisibility(View.VISIBLE);
                        holiday_age4_layout.setVisibility(View.VISIBLE);
                        holiday_age5_layout.setVisibility(View.VISIBLE);
                        holiday_age6_layout.setVisibility(View.INVISIBLE);
                    } else if (position == 3) {
                        child_age_detail2.setVisibility(View.VISIBLE);
                        holiday_age4_layout.setVisibility(View.VISIBLE);
                        holiday_age5_layout.setVisibility(View.VISIBLE);
                        holiday_age6_layout.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {

                }
            });
            ArrayAdapter<String> child2adapter = new ArrayAdapter<String>(mContext, R.layout.holiday_spinner_item_layout, child_Array);
            child2_Spinner.setAdapter(child2adapter);

            // Room 3 controls its heading and age rows 7 to 9 in the same way.
            child3_Spinner = (Spinner) view.findViewById(R.id.child3_Spinner);
            child3_Spinner.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position == 0) {
                        child_age_detail3.setVisibility(View.INVISIBLE);
                        holiday_age7_layout.setVisibility(View.INVISIBLE);
                        holiday_age8_layout.setVisibility(View.INVISIBLE);
                        holiday_age9_layout.setVisibility(View.INVISIBLE);
                    } else if (position == 1) {
                        child_age_detail3.setVisibility(View.VISIBLE);
                        holiday_age7_layout.setVisibility(View.VISIBLE);
                        holiday_age8_layout.setVisibility(View.INVISIBLE);
                        holiday_age9_layout.setVisibility(View.INVISIBLE);
                    } else if (position == 2) {
                        child_age_detail3.setVisibility(View.VISIBLE);
                        holiday_age7_layout.setVisibility(View.VISIBLE);
                        holiday_age8_layout.setVisibility(View.VISIBLE);
                        holiday_age9_layout.setVisibility(View.INVISIBLE);
                    } else if (position == 3) {
                        child_age_detail3.setVisibility(View.VISIBLE);
                        holiday_age7_layout.setVisibility(View.VISIBLE);
                        holiday_age8_layout.setVisibility(View.VISIBLE);
                        holiday_age9_layout.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {

                }
            });
            ArrayAdapter<String> child3adapter = new ArrayAdapter<String>(mContext, R.layout.holiday_spinner_item_layout, child_Array);
            child3_Spinner.setAdapter(child3adapter);

            // Each age spinner only clears its row's error background; the ages themselves are
            // read in the Room*Child*Validation methods.
            age1_Spinner.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    holiday_age1_layout.setBackgroundResource(R.drawable.holiday_background_clr);
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {

                }
            });
            ArrayAdapter<String> age1adapter = new ArrayAdapter<String>(mContext, R.layout.holiday_spinner_item_layout, age_Array);
            age1_Spinner.setAdapter(age1adapter);

            age2_Spinner.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    holiday_age2_layout.setBackgroundResource(R.drawable.holiday_background_clr);
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {

                }
            });
            ArrayAdapter<String> age2adapter = new ArrayAdapter<String>(mContext, R.layout.holiday_spinner_item_layout, age_Array);
            age2_Spinner.setAdapter(age2adapter);

            age3_Spinner.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    holiday_age3_layout.setBackgroundResource(R.drawable.holiday_background_clr);
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {

                }
            });
            ArrayAdapter<String> age3adapter = new ArrayAdapter<String>(mContext, R.layout.holiday_spinner_item_layout, age_Array);
            age3_Spinner.setAdapter(age3adapter);

            age4_Spinner.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    holiday_age4_layout.setBackgroundResource(R.drawable.holiday_background_clr);
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {

                }
            });
            ArrayAdapter<String> age4adapter = new ArrayAdapter<String>(mContext, R.layout.holiday_spinner_item_layout, age_Array);
            age4_Spinner.setAdapter(age4adapter);

            age5_Spinner.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    holiday_age5_layout.setBackgroundResource(R.drawable.holiday_background_clr);
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {

                }
            });
            ArrayAdapter<String> age5adapter = new ArrayAdapter<String>(mContext, R.layout.holiday_spinner_item_layout, age_Array);
            age5_Spinner.setAdapter(age5adapter);

            age6_Spinner.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    holiday_age6_layout.setBackgroundResource(R.drawable.holiday_background_clr);
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {

                }
            });
            ArrayAdapter<String> age6adapter = new ArrayAdapter<String>(mContext, R.layout.holiday_spinner_item_layout, age_Array);
            age6_Spinner.setAdapter(age6adapter);

            age7_Spinner.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    holiday_age7_layout.setBackgroundResource(R.drawable.holiday_background_clr);
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {

                }
            });
            ArrayAdapter<String> age7adapter = new ArrayAdapter<String>(mContext, R.layout.holiday_spinner_item_layout, age_Array);
            age7_Spinner.setAdapter(age7adapter);

            age8_Spinner.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    holiday_age8_layout.setBackgroundResource(R.drawable.holiday_background_clr);
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {

                }
            });
            ArrayAdapter<String> age8adapter = new ArrayAdapter<String>(mContext, R.layout.holiday_spinner_item_layout, age_Array);
            age8_Spinner.setAdapter(age8adapter);

            age9_Spinner.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    holiday_age9_layout.setBackgroundResource(R.drawable.holiday_background_clr);
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {

                }
            });
            ArrayAdapter<String> age9adapter = new ArrayAdapter<String>(mContext, R.layout.holiday_spinner_item_layout, age_Array);
            age9_Spinner.setAdapter(age9adapter);

            // The city spinner must be found before this direct call, which gives it the list for
            // the country currently selected: the Select Country placeholder at first.
            destinationcity_Spinner = (Spinner) view.findViewById(R.id.destinationcity_Spinner);
            setCountryCityInfo(destinationcountry_Spinner.getSelectedItem().toString());

            departdate_holiday = (TextView) view.findViewById(R.id.departdate_holiday);
            departdate_holiday.setOnClickListener(this);

            // Upper bound for the calendar: today plus one year.
            one_Year = (GregorianCalendar) GregorianCalendar.getInstance();
            one_Year.add(GregorianCalendar.YEAR, 1);
            One_Year_Process = "" + DateFormat.format("yyyy-MM-dd", one_Year);

            // currentDateString is taken before the ten-day shift below, so it holds today.
            month = (GregorianCalendar) GregorianCalendar.getInstance();
            currentDateString = "" + DateFormat.format("yyyy-MM-dd", month);

            // return_month is the same object as month, so this add moves month too, and the
            // dialog later opens on the month ten days from today. The one date is kept in three
            // patterns: start_Date for the adapter, dd/MM/yyyy on screen and MM/dd/yyyy for the
            // search.
            return_month = month;
            return_month.add(Calendar.DATE, 10);
            start_Date = "" + DateFormat.format("yyyy-MM-dd", return_month);
            departdate_holiday.setText("" + DateFormat.format("dd/MM/yyyy", return_month));
            departdate = "" + DateFormat.format("MM/dd/yyyy", return_month);

            // Return date = depart date + nightcount, which is 7 at this point; for example, ten
            // days from today plus seven nights is seventeen days from today.
            destination_cal = (GregorianCalendar) GregorianCalendar.getInstance();
            SimpleDateFormat sdfdate = new SimpleDateFormat("MM/dd/yyyy");
            destination_cal.setTime(sdfdate.parse(departdate));
            destination_cal.add(Calendar.DATE, nightcount);
            destinationdate = "" + DateFormat.format("MM/dd/yyyy", destination_cal);

            // Blanks the stored search keys so that a reader does not pick up values from an
            // earlier search; h_totalpas is not blanked here. commit() writes synchronously.
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("h_departcityname", "");
            editor.putString("h_departcitycode", "");
            editor.putString("h_destinationcountryname", "");
            editor.putString("h_destinationcountrycode", "");
            editor.putString("h_destinationcityname", "");
            editor.putString("h_destinationcitycode", "");
            editor.putString("h_departdate", "");
            editor.putString("h_nightcount", "");
            editor.putString("h_destinationdate", "");
            editor.putString("h_airlinename", "");
            editor.putString("h_airlinecode", "");
            editor.putString("h_roomcount", "");
            editor.putString("h_cabinclass", "");
            editor.putString("h_adultcount1", "");
            editor.putString("h_childcount1", "");
            editor.putString("h_infantcount1", "");
            editor.putString("h_agecount1", "");
            editor.putString("h_agecount2", "");
            editor.putString("h_agecount3", "");
            editor.putString("h_adultcount2", "");
            editor.putString("h_childcount2", "");
            editor.putString("h_infantcount2", "");
            editor.putString("h_agecount4", "");
            editor.putString("h_agecount5", "");
            editor.putString("h_agecount6", "");
            editor.putString("h_adultcount3", "");
            editor.putString("h_childcount3", "");
            editor.putString("h_infantcount3", "");
            editor.putString("h_agecount7", "");
            editor.putString("h_agecount8", "");
            editor.putString("h_agecount9", "");
            editor.putString("h_totaladult", "");
            editor.putString("h_totalchild", "");
            editor.putString("h_totalinfant", "");
            editor.putString("h_directflight", "FALSE");
            editor.commit();

        } catch (Exception e) {
            Log.v("response_h", e.toString());
        }
    }

    /**
     * Dispatches the three clickable views by id; other ids fall through to default and do
     * nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.departdate_holiday:
                SelectStartDateDialog();
                break;
            case R.id.search_holiday_button:
                // Validation runs first and also fills the room counts used below; the connection
                // check follows only a valid form.
                if (CheckValidation()) {
                    if (GlobalClass.checkInternetConnection(mContext)) {
                        // Totals are summed after validation, whose age checks have already moved
                        // each child under two into an infant count. Example: one room with two
                        // adults and children aged 1 and 5 gives totalpas 4, totaladult 2,
                        // totalchild 1 and totalinfant 1.
                        totalchild = childcount1 + childcount2 + childcount3;
                        totalinfant = infantcount1 + infantcount2 + infantcount3;

                        // Writes each search value as text, and commit() finishes before the task
                        // that receives sp is started.
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putString("h_departcityname", departcityname);
                        editor.putString("h_departcitycode", departcitycode);
                        editor.putString("h_destinationcountryname", destinationcountryname);
                        editor.putString("h_destinationcountrycode", destinationcountrycode);
                        editor.putString("h_destinationcityname", destinationcityname);
                        editor.putString("h_destinationcitycode", destinationcitycode);
                        editor.putString("h_departdate", departdate);
                        editor.putString("h_nightcount", nightcount + "");
                        editor.putString("h_destinationdate", destinationdate);
                        editor.putString("h_airlinename", airlinename);
                        editor.putString("h_airlinecode", airlinecode);
                        editor.putString("h_roomcount", roomcount + "");
                        editor.putString("h_cabinclass", cabinclass);
                        editor.putString("h_adultcount1", adultcount1 + "");
                        editor.putString("h_childcount1", childcount1 + "");
                        editor.putString("h_infantcount1", infantcount1 + "");
                        editor.putString("h_agecount1", agecount1 + "");
                        editor.putString("h_agecount2", agecount2 + "");
                        editor.putString("h_agecount3", agecount3 + "");
                        editor.putString("h_adultcount2", adultcount2 + "");
                        editor.putString("h_childcount2", childcount2 + "");
                        editor.putString("h_infantcount2", infantcount2 + "");
                        editor.putString("h_agecount4", agecount4 + "");
                        editor.putString("h_agecount5", agecount5 + "");
                        editor.putString("h_agecount6", agecount6 + "");
                        editor.putString("h_adultcount3", adultcount3 + "");
                        editor.putString("h_childcount3", childcount3 + "");
                        editor.putString("h_infantcount3", infantcount3 + "");
                        editor.putString("h_agecount7", agecount7 + "");
                        editor.putString("h_agecount8", agecount8 + "");
                        editor.putString("h_agecount9", agecount9 + "");
                        editor.putString("h_totalpas", totalpas + "");
                        editor.putString("h_totaladult", totaladult + "");
                        editor.putString("h_totalchild", totalchild + "");
                        editor.putString("h_totalinfant", totalinfant + "");
                        editor.putString("h_directflight", DirectValue);
                        editor.commit();

                        // An AsyncTask can be executed only once, so each search makes a new
                        // instance; while the previous one is RUNNING, further taps start nothing.
                        if (getSearchResponse == null) {
                            getSearchResponse = new GetHolidaySearchResponseApi(sp, getActivity(), HolidaySearchFragment.this);
                            getSearchResponse.execute();
                        } else if (getSearchResponse != null) {
                            if (getSearchResponse.getStatus() != AsyncTask.Status.RUNNING) {
                                getSearchResponse = new GetHolidaySearchResponseApi(sp, getActivity(), HolidaySearchFragment.this);
                                getSearchResponse.execute();
                            }
                        }
                    } else {
                        // No connection: shows a centred message with a full-width OK button and
                        // starts no search.
                        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        builder.setMessage("No Internet Connection is Available.");
                        builder.setNeutralButton("Ok", null);
                        AlertDialog dialog = builder.create();
                        dialog.show();
                        TextView messageText = (TextView) dialog.findViewById(android.R.id.message);
                        messageText.setGravity(Gravity.CENTER);
                        Button buton = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                        LinearLayout.LayoutParams neutralButtonLL = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        neutralButtonLL.gravity = Gravity.CENTER;
                        buton.setLayoutParams(neutralButtonLL);
                    }
                } else {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setMessage(validation_msg);
                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int n) {
                            // The passenger limit error sets neither common_layout nor
                            // common_spinner, so only the other errors paint a row red and move
                            // focus to its spinner.
                            if (!validation_msg.equalsIgnoreCase("Passengers count should be less than or equal to 9")) {
                                common_layout.setBackgroundResource(R.drawable.holiday_validation_error);
                                common_spinner.setFocusable(true);
                                common_spinner.setFocusableInTouchMode(true);
                                common_spinner.requestFocus();
                            }
                            dialog.dismiss();
                        }
                    });
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    // The message view and the button are looked up after show(), because an
                    // AlertDialog creates them only when it is shown.
                    TextView messageText = (TextView) dialog.findViewById(android.R.id.message);
                    messageText.setGravity(Gravity.CENTER);
                    Button buton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    LinearLayout.LayoutParams positiveButtonLL = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    positiveButtonLL.gravity = Gravity.CENTER;
                    buton.setLayoutParams(positiveButtonLL);
                }
                break;
            case R.id.direct_holiday_flight:
                // Toggles the flag and swaps the row colour and icons to match; the flag is saved
                // only when a search is made.
                if (DirectValue.equalsIgnoreCase("FALSE")) {
                    direct_holiday_flight.setBackgroundColor(getResources().getColor(R.color.flight_active_clr));
                    direct_flight_text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flight_icon_active, 0, R.drawable.forward_button_active, 0);
                    DirectValue = "TRUE";
                } else if (DirectValue.equalsIgnoreCase("TRUE")) {
                    direct_holiday_flight.setBackgroundColor(getResources().getColor(R.color.flight_inactive_clr));
                    direct_flight_text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flight_icon_inactive, 0, R.drawable.forward_button_inactive, 0);
                    DirectValue = "FALSE";
                }
                break;
            default:
                break;
        }
    }

    /**
     * Resets the spinners to their defaults whenever the fragment resumes, including on return
     * from a results screen. Each spinner whose position actually changes reports its new
     * selection, which resets the matching field; the depart date and the direct flight toggle are
     * not reset here.
     */
    @Override
    public void onResume() {
        departcity_Spinner.setSelection(19);
        destinationcountry_Spinner.setSelection(0);
        destinationcity_Spinner.setSelection(0);
        airline_Spinner.setSelection(0);
        cabinclass_Spinner.setSelection(0);
        nights_Spinner.setSelection(6);
        rooms_Spinner.setSelection(0);
        child_age_detail1.setVisibility(View.INVISIBLE);
        child_age_detail2.setVisibility(View.INVISIBLE);
        child_age_detail3.setVisibility(View.INVISIBLE);
        adult1_Spinner.setSelection(1);
        child1_Spinner.setSelection(0);
        room_layout1.setVisibility(View.VISIBLE);
        room_layout2.setVisibility(View.GONE);
        room_layout3.setVisibility(View.GONE);
        adult2_Spinner.setSelection(1);
        child2_Spinner.setSelection(0);
        adult3_Spinner.setSelection(1);
        child3_Spinner.setSelection(0);
        // Room 1's age rows are hidden directly here; the child spinners set to 0 above change the
        // other rows only when their position changes.
        holiday_age1_layout.setVisibility(View.INVISIBLE);
        holiday_age2_layout.setVisibility(View.INVISIBLE);
        holiday_age3_layout.setVisibility(View.INVISIBLE);
        age1_Spinner.setSelection(0);
        age2_Spinner.setSelection(0);
        age3_Spinner.setSelection(0);
        age4_Spinner.setSelection(0);
        age5_Spinner.setSelection(0);
        age6_Spinner.setSelection(0);
        age7_Spinner.setSelection(0);
        age8_Spinner.setSelection(0);
        age9_Spinner.setSelection(0);

        super.onResume();
    }

    /**
     * Rebuilds the destination city lists for a country display name, then gives the city spinner
     * a new listener and adapter. Any exception is swallowed, leaving the lists as they stood at
     * that point.
     */
    public void setCountryCityInfo(String value) {
        try {
            // Placeholder country: only Select City is offered, so validation stops at the country
            // check before the city check.
            if (value.equalsIgnoreCase("Select Country")) {
                if (destCityArrayList.size() != 0) {
                    destCityArrayList.clear();
                    destCityCodeArrayList.clear();
                }
                destCityArrayList.add("Select City");
                destCityCodeArrayList.add("Select City");
                destinationcity_Spinner.setOnItemSelectedListener(new OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // City name and code are looked up at the same position in the two
                        // parallel lists.
                        destinationcitycode = destCityCodeArrayList.get(position);
                        destinationcityname = destCityArrayList.get(position);
                        holiday_destinationcity_layout.setBackgroundResource(R.drawable.holiday_background_clr);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {

                    }
                });
                ArrayAdapter<String> genericSpinnerAdapter = new ArrayAdapter<String>(mContext, R.layout.holiday_spinner_item_layout, destCityArrayList);
                destinationcity_Spinner.setAdapter(genericSpinnerAdapter);
            } else {
                if (destCityArrayList.size() != 0) {
                    destCityArrayList.clear();
                    destCityCodeArrayList.clear();
                }
                // The airport file is opened and parsed from the assets on every country change.
                AssetManager assetManager = ((Activity) mContext).getBaseContext().getAssets();
                InputStream inputStream = assetManager.open("airportcodelist.xml");
                DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
                DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
                Document doc = dBuilder.parse(inputStream);
                doc.getDocumentElement().normalize();
                // Each element named by GlobalClass.Airport has country, city and airport code
                // children, read through getValue.
                NodeList nList = doc.getElementsByTagName(GlobalClass.Airport);
                // The placeholder heads the list only when the file has airport entries; otherwise
                // the else branch builds a list holding just the placeholder.
                if (nList.getLength() != 0) {
                    destCityArrayList.add("Select City");
                    destCityCodeArrayList.add("Select City");

                    for (int temp = 0; temp < nList.getLength(); temp++) {
                        Node nNode = nList.item(temp);
                        if (nNode.getNodeType() == Node.ELEMENT_NODE) {
                            Element e = (Element) nNode;
                            String country_name = getValue(GlobalClass.Country, e);
                            // Case-sensitive substring match of the entry's country text against
                            // the display name, so every entry whose country text contains that
                            // name is included.
                            if (country_name.contains(value)) {
                                String cityname = getValue(GlobalClass.City, e);
                                // The city name is lower-cased and then each word is capitalised,
                                // so an all-capitals name is shown in title case.
                                destCityArrayList.add(WordUtils.capitalize(cityname.toLowerCase()));
                                destCityCodeArrayList.add(getValue(GlobalClass.AirportCode, e));
                            }
                        }
                    }
                } else {
                    if (destCityArrayList.size() != 0) {
                        destCityArrayList.clear();
                        destCityCodeArrayList.clear();
                    }
                    destCityArrayList.add("Select City");
                    destCityCodeArrayList.add("Select City");
                }
                // Same listener as in the placeholder branch: the city name and code are read by
                // the position in the rebuilt lists.
                destinationcity_Spinner.setOnItemSelectedListener(new OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        destinationcitycode = destCityCodeArrayList.get(position);
                        destinationcityname = destCityArrayList.get(position);
                        holiday_destinationcity_layout.setBackgroundResource(R.drawable.holiday_background_clr);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {

                    }
                });
                ArrayAdapter<String> genericSpinnerAdapter = new ArrayAdapter<String>(mContext, R.layout.holiday_spinner_item_layout, destCityArrayList);
                destinationcity_Spinner.setAdapter(genericSpinnerAdapter);
                // A size of 2 means the placeholder plus exactly one city, so that city is
                // preselected and its fields are set directly.
                if (destCityArrayList.size() == 2) {
                    destinationcity_Spinner.setSelection(1);
                    destinationcitycode = destCityCodeArrayList.get(1);
                    destinationcityname = destCityArrayList.get(1);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns the text of the first child node of the first element named tag, or empty text when
     * that element has no children. If no such element exists, item(0) is null and the call
     * throws; setCountryCityInfo catches it.
     */
    private static String getValue(String tag, Element element) {
        Node node = element.getElementsByTagName(tag).item(0).getChildNodes().item(0);
        if (node == null) {
            return "";
        } else {
            return node.getNodeValue();
        }
    }

    /**
     * Opens a calendar dialog without a title on the month field and wires month paging and day
     * taps. Picking a day in range sets the depart date, recomputes the return date and closes the
     * dialog.
     */
    private void SelectStartDateDialog() {
        final Dialog startdialog = new Dialog(mContext);
        startdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        startdialog.setContentView(R.layout.holidaycalendar);
        startdialog.setCancelable(true);
        // Copies the window's current attributes and stretches them to full width; they are
        // applied only after show().
        LayoutParams params = new LayoutParams();
        params.copyFrom(startdialog.getWindow().getAttributes());
        params.width = LayoutParams.MATCH_PARENT;
        params.height = LayoutParams.WRAP_CONTENT;

        // itemmonth is a clone, so the neighbour labels can be computed without moving month.
        itemmonth = (GregorianCalendar) month.clone();
        // The adapter receives month itself, plus the selected date, today and the one-year limit
        // as yyyy-MM-dd text.
        adapter = new HolidayCalendarAdapter(mContext, month, start_Date, currentDateString, One_Year_Process);

        GridView holidaygridview = (GridView) startdialog.findViewById(R.id.holidaygridview);
        holidaygridview.setAdapter(adapter);
        holidaygridview.setGravity(Gravity.CENTER_HORIZONTAL);

        holidayleft_arrow = (ImageView) startdialog.findViewById(R.id.holidayleft_arrow);
        holidayright_arrow = (ImageView) startdialog.findViewById(R.id.holidayright_arrow);
        holidaytitle = (TextView) startdialog.findViewById(R.id.holidaytitle);
        holidaytitle.setText(DateFormat.format("MMM yyyy", month));

        holidayprevious = (LinearLayout) startdialog.findViewById(R.id.holidayprevious);
        holidayprevious.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setPreviousMonth();
                refreshCalendar();
            }
        });

        holidaynext = (LinearLayout) startdialog.findViewById(R.id.holidaynext);
        holidaynext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setNextMonth();
                refreshCalendar();
            }
        });

        holidayprevious_month = (TextView) startdialog.findViewById(R.id.holidayprevious_month);
        holidaynext_month = (TextView) startdialog.findViewById(R.id.holidaynext_month);

        // The previous label is one month before the shown month, on the same day of the month.
        itemmonth.add(GregorianCalendar.MONTH, -1);
        holidayprevious_month.setText("" + DateFormat.format("MMM yy", itemmonth));

        try {
            SimpleDateFormat parseFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date compareprevious = parseFormat.parse("" + DateFormat.format("yyyy-MM-dd", itemmonth));
            Date compareDate = parseFormat.parse(currentDateString);

            Calendar cal1 = Calendar.getInstance();
            Calendar cal2 = Calendar.getInstance();
            cal1.setTime(compareprevious);
            cal2.setTime(compareDate);

            // If that date is on or before today, paging back is disabled. Example: today is the
            // 25th of a 30-day month, so month is the 5th of the next month; one month earlier is
            // the 5th of this month, which is before the 25th, so back is off.
            if (cal1.compareTo(cal2) <= 0) {
                holidayleft_arrow.setImageResource(R.drawable.inactivepreviousholidaycal);
                holidayprevious_month.setTextColor(getResources().getColor(R.color.holiday_inactivemonth_clr));
                holidayprevious.setClickable(false);
            }
        } catch (Exception e) {

        }

        // Cloned again because itemmonth was moved back above; the next label is the shown month
        // plus one.
        itemmonth = (GregorianCalendar) month.clone();
        itemmonth.add(GregorianCalendar.MONTH, 1);
        holidaynext_month.setText("" + DateFormat.format("MMM yy", itemmonth));

        holidaygridview.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                try {
                    TextView datetext = (TextView) view.findViewById(R.id.date);
                    // The day text comes from the adapter's static dayString list, which is
                    // indexed like the grid positions and written as yyyy-MM-dd.
                    String pressedDayString = HolidayCalendarAdapter.dayString.get(position);
                    SimpleDateFormat selectedFormat = new SimpleDateFormat("yyyy-MM-dd");
                    Date dateSelected = selectedFormat.parse(pressedDayString);
                    Date currentday = selectedFormat.parse(currentDateString);
                    Date oneyear = selectedFormat.parse(One_Year_Process);

                    // Only days from today through today plus one year, inclusive, are accepted;
                    // other taps do nothing and the dialog stays open.
                    if (dateSelected.compareTo(currentday) >= 0 && oneyear.getTime() >= dateSelected.getTime()) {
                        ((HolidayCalendarAdapter) parent.getAdapter()).setSelected(view, datetext);
                        start_Date = pressedDayString;

                        SimpleDateFormat departFormat = new SimpleDateFormat("dd/MM/yyyy");
                        departdate_holiday.setText("" + departFormat.format(selectedFormat.parse(start_Date)));

                        SimpleDateFormat sdfdate = new SimpleDateFormat("MM/dd/yyyy");
                        // The same date, reformatted as MM/dd/yyyy for the search.
                        departdate = "" + sdfdate.format(selectedFormat.parse(start_Date));

                        // Recomputes the return date as depart date plus nightcount, as the nights
                        // listener does.
                        try {
                            destination_cal = (GregorianCalendar) GregorianCalendar.getInstance();
                            SimpleDateFormat sdfdate1 = new SimpleDateFormat("MM/dd/yyyy");
                            destination_cal.setTime(sdfdate1.parse(departdate));
                            destination_cal.add(Calendar.DATE, nightcount);
                            destinationdate = "" + DateFormat.format("MM/dd/yyyy", destination_cal);
                        } catch (Exception e) {
                        }
                        // The dialog closes only after a day in range has been taken.
                        startdialog.dismiss();
                    }
                } catch (Exception e) {
                    Log.v("xml_result_value2", e.toString());
                }
            }
        });

        startdialog.show();
        // The width override is applied after show().
        startdialog.getWindow().setAttributes(params);
    }

    /**
     * Advances month by one unless it is already past the one-year limit, and sets the arrow
     * images, label colours and clickability of both navigation rows. refreshCalendar must follow
     * to redraw the grid and the title.
     */
    protected void setNextMonth() {
        try {
            SimpleDateFormat parseFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date clickmonth = parseFormat.parse("" + DateFormat.format("yyyy-MM-dd", month));
            Date oneyear = parseFormat.parse(One_Year_Process);

            // month already lies after the limit: it is left where it is, back is enabled and next
            // is disabled.
            if (clickmonth.compareTo(oneyear) > 0) {
                holidayprevious_month.setText("" + DateFormat.format("MMM yy", month));
                holidayprevious_month.setTextColor(getResources().getColor(R.color.holiday_activedate_clr));
                holidayleft_arrow.setImageResource(R.drawable.activepreviousholidaycal);
                holidayprevious.setClickable(true);

                holidayright_arrow.setImageResource(R.drawable.inactivenextholidaycal);
                holidaynext_month.setTextColor(getResources().getColor(R.color.holiday_inactivemonth_clr));
                holidaynext.setClickable(false);
            } else {
                // Before stepping forward, the month now shown becomes the previous-month label.
                holidayprevious_month.setText("" + DateFormat.format("MMM yy", month));
                holidayprevious_month.setTextColor(getResources().getColor(R.color.holiday_activedate_clr));
                holidayleft_arrow.setImageResource(R.drawable.activepreviousholidaycal);

                holidayright_arrow.setImageResource(R.drawable.activenextholidaycal);
                holidaynext_month.setTextColor(getResources().getColor(R.color.holiday_activedate_clr));
                holidaynext.setClickable(true);
                holidayprevious.setClickable(true);

                // December rolls to January 1 of the next year; other months use set(MONTH, m +
                // 1), which keeps the day of the month.
                if (month.get(GregorianCalendar.MONTH) == month
                        .getActualMaximum(GregorianCalendar.MONTH)) {
                    month.set((month.get(GregorianCalendar.YEAR) + 1), month
                            .getActualMinimum(GregorianCalendar.MONTH), 1);
                } else {
                    month.set(GregorianCalendar.MONTH, month.get(GregorianCalendar.MONTH) + 1);
                }
                itemmonth = (GregorianCalendar) month.clone();
                itemmonth.add(GregorianCalendar.MONTH, 1);
                // If the month after the new one is past the limit, next is greyed out but its
                // label is still shown.
                Date comparenext = parseFormat.parse("" + DateFormat.format("yyyy-MM-dd", itemmonth));
                if (comparenext.compareTo(oneyear) > 0) {
                    holidayright_arrow.setImageResource(R.drawable.inactivenextholidaycal);
                    holidaynext_month.setTextColor(getResources().getColor(R.color.holiday_inactivemonth_clr));
                    holidaynext_month.setText("" + DateFormat.format("MMM yy", itemmonth));
                    holidaynext.setClickable(false);
                } else {
                    holidaynext_month.setText("" + DateFormat.format("MMM yy", itemmonth));
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Steps month back by one unless it is already before today, and toggles the arrows and labels
     * in the same way as setNextMonth; refreshCalendar must follow.
     */
    protected void setPreviousMonth() {
        try {
            SimpleDateFormat parseFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date clickmonth = parseFormat.parse("" + DateFormat.format("yyyy-MM-dd", month));
            Date current = parseFormat.parse(currentDateString);

            // month is before today: it is not moved, back is disabled and next is enabled again.
            if (clickmonth.compareTo(current) < 0) {
                holidayleft_arrow.setImageResource(R.drawable.inactivepreviousholidaycal);
                holidayprevious_month.setTextColor(getResources().getColor(R.color.holiday_inactivemonth_clr));
                holidayprevious.setClickable(false);

                holidaynext_month.setTextColor(getResources().getColor(R.color.holiday_activedate_clr));
                holidayright_arrow.setImageResource(R.drawable.activenextholidaycal);
                holidaynext.setClickable(true);
            } else {
                // The previous label goes back two months because month is about to step back one.
                // Example: with March shown, the label reads January and the new month is
                // February.
                itemmonth = (GregorianCalendar) month.clone();
                itemmonth.add(GregorianCalendar.MONTH, -2);
                holidayprevious_month.setText("" + DateFormat.format("MMM yy", itemmonth));

                holidayright_arrow.setImageResource(R.drawable.activenextholidaycal);
                holidaynext_month.setTextColor(getResources().getColor(R.color.holiday_activedate_clr));
                holidaynext.setClickable(true);

                // January rolls to December 1 of the previous year; other months step back with
                // the day of the month kept.
                if (month.get(GregorianCalendar.MONTH) == month.getActualMinimum(GregorianCalendar.MONTH)) {
                    month.set((month.get(GregorianCalendar.YEAR) - 1), month
                            .getActualMaximum(GregorianCalendar.MONTH), 1);
                } else {
                    month.set(GregorianCalendar.MONTH, month.get(GregorianCalendar.MONTH) - 1);
                }

                // compareprevious is taken from the new month before itemmonth is advanced to give
                // the next label.
                itemmonth = (GregorianCalendar) month.clone();
                Date compareprevious = parseFormat.parse("" + DateFormat.format("yyyy-MM-dd", itemmonth));
                Date compareDate = parseFormat.parse(currentDateString);
                itemmonth.add(GregorianCalendar.MONTH, 1);
                // If today is after the new month's date, paging back further is disabled.
                if (compareDate.compareTo(compareprevious) > 0) {
                    holidayleft_arrow.setImageResource(R.drawable.inactivepreviousholidaycal);
                    holidayprevious_month.setTextColor(getResources().getColor(R.color.holiday_inactivemonth_clr));
                    holidayprevious.setClickable(false);
                    holidaynext_month.setText("" + DateFormat.format("MMM yy", itemmonth));
                } else {
                    holidaynext_month.setText("" + DateFormat.format("MMM yy", itemmonth));
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Rebuilds the adapter's days and retitles the dialog. It is called after each paging step,
     * which has already moved month.
     */
    public void refreshCalendar() {
        adapter.refreshDays();
        adapter.notifyDataSetChanged();
        holidaytitle.setText(DateFormat.format("MMM yyyy", month));
    }

    /**
     * Checks, in order, the country, the city, the total passengers and then each room's child
     * ages, stopping at the first failure. A failure sets validation_msg and, except for the
     * passenger limit, common_spinner and common_layout; on success the count fields hold the
     * values onClick saves.
     */
    private boolean CheckValidation() {
        // The separator rows contain ====== and count as no country chosen.
        if ((destinationcountry_Spinner.getSelectedItem().toString().equalsIgnoreCase("Select Country"))
                || (destinationcountry_Spinner.getSelectedItem().toString().contains("======"))) {
            validation_msg = "Please select the Country";
            common_spinner = destinationcountry_Spinner;
            common_layout = holiday_destination_layout;
            return false;
        } else if (destinationcity_Spinner.getSelectedItem().toString().equalsIgnoreCase("Select City")) {
            validation_msg = "Please select the City";
            common_spinner = destinationcity_Spinner;
            common_layout = holiday_destinationcity_layout;
            return false;
        } else {
            // roomcount is parsed from the spinner text (1 to 3), and the counts for rooms beyond
            // it are zeroed so that hidden rows do not add passengers.
            roomcount = Integer.parseInt(rooms_Spinner.getSelectedItem().toString());
            // infants are recounted from the age spinners on every validation
            infantcount1 = 0;
            infantcount2 = 0;
            infantcount3 = 0;
            if (roomcount == 1) {
                adultcount1 = Integer.parseInt(adult1_Spinner.getSelectedItem().toString());
                adultcount2 = 0;
                adultcount3 = 0;
                childcount1 = Integer.parseInt(child1_Spinner.getSelectedItem().toString());
                childcount2 = 0;
                childcount3 = 0;
            } else if (roomcount == 2) {
                adultcount1 = Integer.parseInt(adult1_Spinner.getSelectedItem().toString());
                adultcount2 = Integer.parseInt(adult2_Spinner.getSelectedItem().toString());
                adultcount3 = 0;
                childcount1 = Integer.parseInt(child1_Spinner.getSelectedItem().toString());
                childcount2 = Integer.parseInt(child2_Spinner.getSelectedItem().toString());
                childcount3 = 0;
            } else if (roomcount == 3) {
                adultcount1 = Integer.parseInt(adult1_Spinner.getSelectedItem().toString());
                adultcount2 = Integer.parseInt(adult2_Spinner.getSelectedItem().toString());
                adultcount3 = Integer.parseInt(adult3_Spinner.getSelectedItem().toString());
                childcount1 = Integer.parseInt(child1_Spinner.getSelectedItem().toString());
                childcount2 = Integer.parseInt(child2_Spinner.getSelectedItem().toString());
                childcount3 = Integer.parseInt(child3_Spinner.getSelectedItem().toString());
            }
            // Infants are still inside the child counts here, so the limit of 9 covers adults,
            // children and infants together. Example: three rooms of three adults plus one child
            // totals 10 and fails.
            totalpas = adultcount1 + adultcount2 + adultcount3 + childcount1 + childcount2 + childcount3;
            totaladult = adultcount1 + adultcount2 + adultcount3;
            if (totalpas > 9) {
                validation_msg = "Passengers count should be less than or equal to 9";
                return false;
            } else if (roomcount == 1) {
                // Runs the age check that matches room 1's child count; a room with 0 children
                // needs no check.
                boolean check = true;
                if (childcount1 == 1) {
                    check = Room1Child1Validation();
                } else if (childcount1 == 2) {
                    check = Room1Child2Validation();
                } else if (childcount1 == 3) {
                    check = Room1Child3Validation();
                }
                return check;
            } else if (roomcount == 2) {
                boolean check1 = true;
                if (childcount1 == 1) {
                    check1 = Room1Child1Validation();
                } else if (childcount1 == 2) {
                    check1 = Room1Child2Validation();
                } else if (childcount1 == 3) {
                    check1 = Room1Child3Validation();
                }
                // Stops at the first room that fails, so validation_msg names that room.
                if(!check1){
                    return check1;
                }
                if (childcount2 == 1) {
                    check1 = Room2Child1Validation();
                } else if (childcount2 == 2) {
                    check1 = Room2Child2Validation();
                } else if (childcount2 == 3) {
                    check1 = Room2Child3Validation();
                }
                return check1;
            } else if (roomcount == 3) {
                boolean check2 = true;
                if (childcount1 == 1) {
                    check2 = Room1Child1Validation();
                } else if (childcount1 == 2) {
                    check2 = Room1Child2Validation();
                } else if (childcount1 == 3) {
                    check2 = Room1Child3Validation();
                }
                if(!check2){
                    return check2;
                }
                if (childcount2 == 1) {
                    check2 = Room2Child1Validation();
                } else if (childcount2 == 2) {
                    check2 = Room2Child2Validation();
                } else if (childcount2 == 3) {
                    check2 = Room2Child3Validation();
                }
                if(!check2){
                    return check2;
                }
                if (childcount3 == 1) {
                    check2 = Room3Child1Validation();
                } else if (childcount3 == 2) {
                    check2 = Room3Child2Validation();
                } else if (childcount3 == 3) {
                    check2 = Room3Child3Validation();
                }
                return check2;
            }
        }
        // Reached only when roomcount is outside 1 to 3.
        return true;
    }

    /**
     * Reads room 1's first age. Select fails and flags that row; age 0 or 1 moves one child into
     * infantcount1 and stores agecount1 as 0; any other age is stored in agecount1. Example: age 1
     * with childcount1 1 leaves childcount1 0 and infantcount1 1.
     */
    public boolean Room1Child1Validation() {
        if (age1_Spinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
            validation_msg = "Please select room 1, child 1 age";
            common_spinner = age1_Spinner;
            common_layout = holiday_age1_layout;
            return false;
        } else if (Integer.parseInt(age1_Spinner.getSelectedItem().toString()) < 2) {
            infantcount1 = infantcount1 + 1;
            childcount1 = childcount1 - 1;
            agecount1 = 0;
        } else {
            agecount1 = Integer.parseInt(age1_Spinner.getSelectedItem().toString());
        }
        return true;
    }

    /**
     * The same rule applied to room 1's first two ages. If the second age fails, the first has
     * already been counted, and the counts are rebuilt from the spinners on the next validation.
     */
    public boolean Room1Child2Validation() {
        if (age1_Spinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
            validation_msg = "Please select room 1, child 1 age";
            common_spinner = age1_Spinner;
            common_layout = holiday_age1_layout;
            return false;
        } else if (Integer.parseInt(age1_Spinner.getSelectedItem().toString()) < 2) {
            infantcount1 = infantcount1 + 1;
            childcount1 = childcount1 - 1;
            agecount1 = 0;
        } else {
            agecount1 = Integer.parseInt(age1_Spinner.getSelectedItem().toString());
        }
        if (age2_Spinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
            validation_msg = "Please select room 1, child 2 age";
            common_spinner = age2_Spinner;
            common_layout = holiday_age2_layout;
            return false;
        } else if (Integer.parseInt(age2_Spinner.getSelectedItem().toString()) < 2) {
            infantcount1 = infantcount1 + 1;
            childcount1 = childcount1 - 1;
            agecount2 = 0;
        } else {
            agecount2 = Integer.parseInt(age2_Spinner.getSelectedItem().toString());
        }
        return true;
    }

    /**
     * Three ages for room 1; for example, ages 0, 1 and 6 leave childcount1 1, infantcount1 2 and
     * agecount3 6.
     */
    public boolean Room1Child3Validation() {
        if (age1_Spinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
            validation_msg = "Please select room 1, child 1 age";
            common_spinner = age1_Spinner;
            common_layout = holiday_age1_layout;
            return false;
        } else if (Integer.parseInt(age1_Spinner.getSelectedItem().toString()) < 2) {
            infantcount1 = infantcount1 + 1;
            childcount1 = childcount1 - 1;
            agecount1 = 0;
        } else {
            agecount1 = Integer.parseInt(age1_Spinner.getSelectedItem().toString());
        }
        if (age2_Spinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
            validation_msg = "Please select room 1, child 2 age";
            common_spinner = age2_Spinner;
            common_layout = holiday_age2_layout;
            return false;
        } else if (Integer.parseInt(age2_Spinner.getSelectedItem().toString()) < 2) {
            infantcount1 = infantcount1 + 1;
            childcount1 = childcount1 - 1;
            agecount2 = 0;
        } else {
            agecount2 = Integer.parseInt(age2_Spinner.getSelectedItem().toString());
        }
        if (age3_Spinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
            validation_msg = "Please select room 1, child 3 age";
            common_spinner = age3_Spinner;
            common_layout = holiday_age3_layout;
            return false;
        } else if (Integer.parseInt(age3_Spinner.getSelectedItem().toString()) < 2) {
            infantcount1 = infantcount1 + 1;
            childcount1 = childcount1 - 1;
            agecount3 = 0;
        } else {
            agecount3 = Integer.parseInt(age3_Spinner.getSelectedItem().toString());
        }
        return true;
    }

    /**
     * Room 2 uses age row 4 and moves infants from childcount2 into infantcount2.
     */
    public boolean Room2Child1Validation() {
        if (age4_Spinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
            validation_msg = "Please select room 2, child 1 age";
            common_spinner = age4_Spinner;
            common_layout = holiday_age4_layout;
            return false;
        } else if (Integer.parseInt(age4_Spinner.getSelectedItem().toString()) < 2) {
            infantcount2 = infantcount2 + 1;
            childcount2 = childcount2 - 1;
            agecount4 = 0;
        } else {
            agecount4 = Integer.parseInt(age4_Spinner.getSelectedItem().toString());
        }
        return true;
    }

    /**
     * Room 2's ages 4 and 5 checked in order; the first unset one fails and names its child in the
     * message.
     */
    public boolean Room2Child2Validation() {
        if (age4_Spinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
            validation_msg = "Please select room 2, child 1 age";
            common_spinner = age4_Spinner;
            common_layout = holiday_age4_layout;
            return false;
        } else if (Integer.parseInt(age4_Spinner.getSelectedItem().toString()) < 2) {
            infantcount2 = infantcount2 + 1;
            childcount2 = childcount2 - 1;
            agecount4 = 0;
        } else {
            agecount4 = Integer.parseInt(age4_Spinner.getSelectedItem().toString());
        }
        if (age5_Spinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
            validation_msg = "Please select room 2, child 2 age";
            common_spinner = age5_Spinner;
            common_layout = holiday_age5_layout;
            return false;
        } else if (Integer.parseInt(age5_Spinner.getSelectedItem().toString()) < 2) {
            infantcount2 = infantcount2 + 1;
            childcount2 = childcount2 - 1;
            agecount5 = 0;
        } else {
            agecount5 = Integer.parseInt(age5_Spinner.getSelectedItem().toString());
        }
        return true;
    }

    /**
     * All three of room 2's ages; two infants among three children leave childcount2 1 and
     * infantcount2 2.
     */
    public boolean Room2Child3Validation() {
        if (age4_Spinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
            validation_msg = "Please select room 2, child 1 age";
            common_spinner = age4_Spinner;
            common_layout = holiday_age4_layout;
            return false;
        } else if (Integer.parseInt(age4_Spinner.getSelectedItem().toString()) < 2) {
            infantcount2 = infantcount2 + 1;
            childcount2 = childcount2 - 1;
            agecount4 = 0;
        } else {
            agecount4 = Integer.parseInt(age4_Spinner.getSelectedItem().toString());
        }
        if (age5_Spinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
            validation_msg = "Please select room 2, child 2 age";
            common_spinner = age5_Spinner;
            common_layout = holiday_age5_layout;
            return false;
        } else if (Integer.parseInt(age5_Spinner.getSelectedItem().toString()) < 2) {
            infantcount2 = infantcount2 + 1;
            childcount2 = childcount2 - 1;
            agecount5 = 0;
        } else {
            agecount5 = Integer.parseInt(age5_Spinner.getSelectedItem().toString());
        }
        if (age6_Spinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
            validation_msg = "Please select room 2, child 3 age";
            common_spinner = age6_Spinner;
            common_layout = holiday_age6_layout;
            return false;
        } else if (Integer.parseInt(age6_Spinner.getSelectedItem().toString()) < 2) {
            infantcount2 = infantcount2 + 1;
            childcount2 = childcount2 - 1;
            agecount6 = 0;
        } else {
            agecount6 = Integer.parseInt(age6_Spinner.getSelectedItem().toString());
        }
        return true;
    }

    /**
     * Room 3 uses age row 7 and moves infants from childcount3 into infantcount3.
     */
    public boolean Room3Child1Validation() {
        if (age7_Spinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
            validation_msg = "Please select room 3, child 1 age";
            common_spinner = age7_Spinner;
            common_layout = holiday_age7_layout;
            return false;
        } else if (Integer.parseInt(age7_Spinner.getSelectedItem().toString()) < 2) {
            infantcount3 = infantcount3 + 1;
            childcount3 = childcount3 - 1;
            agecount7 = 0;
        } else {
            agecount7 = Integer.parseInt(age7_Spinner.getSelectedItem().toString());
        }
        return true;
    }

    /**
     * Room 3's ages 7 and 8 checked in order with the same infant rule.
     */
    public boolean Room3Child2Validation() {
        if (age7_Spinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
            validation_msg = "Please select room 3, child 1 age";
            common_spinner = age7_Spinner;
            common_layout = holiday_age7_layout;
            return false;
        } else if (Integer.parseInt(age7_Spinner.getSelectedItem().toString()) < 2) {
            infantcount3 = infantcount3 + 1;
            childcount3 = childcount3 - 1;
            agecount7 = 0;
        } else {
            agecount7 = Integer.parseInt(age7_Spinner.getSelectedItem().toString());
        }
        if (age8_Spinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
            validation_msg = "Please select room 3, child 2 age";
            common_spinner = age8_Spinner;
            common_layout = holiday_age8_layout;
            return false;
        } else if (Integer.parseInt(age8_Spinner.getSelectedItem().toString()) < 2) {
            infantcount3 = infantcount3 + 1;
            childcount3 = childcount3 - 1;
            agecount8 = 0;
        } else {
            agecount8 = Integer.parseInt(age8_Spinner.getSelectedItem().toString());
        }
        return true;
    }

    /**
     * All three of room 3's ages; each age under 2 adds one to infantcount3 and takes one from
     * childcount3.
     */
    public boolean Room3Child3Validation() {
        if (age7_Spinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
            validation_msg = "Please select room 3, child 1 age";
            common_spinner = age7_Spinner;
            common_layout = holiday_age7_layout;
            return false;
        } else if (Integer.parseInt(age7_Spinner.getSelectedItem().toString()) < 2) {
            infantcount3 = infantcount3 + 1;
            childcount3 = childcount3 - 1;
            agecount7 = 0;
        } else {
            agecount7 = Integer.parseInt(age7_Spinner.getSelectedItem().toString());
        }
        if (age8_Spinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
            validation_msg = "Please select room 3, child 2 age";
            common_spinner = age8_Spinner;
            common_layout = holiday_age8_layout;
            return false;
        } else if (Integer.parseInt(age8_Spinner.getSelectedItem().toString()) < 2) {
            infantcount3 = infantcount3 + 1;
            childcount3 = childcount3 - 1;
            agecount8 = 0;
        } else {
            agecount8 = Integer.parseInt(age8_Spinner.getSelectedItem().toString());
        }
        if (age9_Spinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
            validation_msg = "Please select room 3, child 3 age";
            common_spinner = age9_Spinner;
            common_layout = holiday_age9_layout;
            return false;
        } else if (Integer.parseInt(age9_Spinner.getSelectedItem().toString()) < 2) {
            infantcount3 = infantcount3 + 1;
            childcount3 = childcount3 - 1;
            agecount9 = 0;
        } else {
            agecount9 = Integer.parseInt(age9_Spinner.getSelectedItem().toString());
        }
        return true;
    }

    /**
     * Replaces the content of fragmentParentView with the error screen when type equals error in
     * any letter case, and with the result screen otherwise. The swap is added to the back stack,
     * so back returns to this form, which rebuilds its view and resets.
     */
    public void SearchHolidayResultFragment(String type) {
        if(type.equalsIgnoreCase("error")){
            Fragment holidayfragment = new HolidaySearchErrorFragment();
            getFragmentManager().beginTransaction().replace(R.id.fragmentParentView, holidayfragment,
                    "holidaysearcherrorfragment").addToBackStack("null").setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit();
        }else{
            Fragment holidayfragment = new HolidaySearchResultFragment();
            getFragmentManager().beginTransaction().replace(R.id.fragmentParentView, holidayfragment,
                    "holidaysearchresultfragment").addToBackStack("null").setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit();
        }
    }
}
