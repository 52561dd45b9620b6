/*
 * Holds app-wide constants and shared state for the hotel module: endpoint and HTTP method
 * strings, tag and key strings, name/code arrays paired by index for departure airports,
 * destination countries and airlines, and option lists built by static getters. The getters for
 * nights and rooms build a new list on each call, while those for adults, children and ages fill a
 * class-level list on first use and then return that same instance. Two public static fields carry
 * the latest hotel search request and result between whichever classes set and read them.
 */
package com.jalvetec.onkar.module.hotel.util;

import com.jalvetec.onkar.module.hotel.server.search.request.HotelSearchReq;
import com.jalvetec.onkar.module.hotel.server.search.response.hotelSearchresponse.HotelsResult;

import java.util.ArrayList;
import java.util.List;

public class Constant {


    public static final String URL_HOTEL_SEARCH = "http://mobile.hotelapp.example/MiddleWare/hotelwebservice.asmx";
    public static final String URL_HOTEL_BOOK = "https://www.mobile.hotelapp.example/HotelBookingApp/Hotelbookingservice.asmx";
    public static final String METHOD_POST = "POST";
    public static final String METHOD_GET = "GET";
    /**
     * A compile-time constant, so branches that test it can be dropped by the compiler while it
     * stays false.
     */
    public static final boolean IS_DEBUG = false;
    public static final String TGA_AIRPORT = "Airport";
    public static final String KEY_DESTINATION_CITY = "destinationCity";
    public static final String TAG_HOTEL_SEARCH = "Hotel_serach";
    public static final String TAG_MAIN = "Main";
    public static final String KEY_HOTEL_RESPONSE = "hotelSearch";
    public static final String KEY_ONE_HOTEL_RESPONSE = "oneHoteldetail";

    public static final String APP_NAME="traveltrolly";
    public static final int FIX_INITIAL_AMOUNT = 100;

    /**
     * Entry i names the airport whose code is entry i of depart_CityCodeArray; both hold 31 items,
     * so an addition must go at the same position in both arrays.
     */
    public static String[] depart_CityNameArray = new String[]{"Aberdeen",
            "Belfast International", "Belfast City", "Birmingham",
            "Bournemouth", "Bristol", "Cardiff", "Edinburgh",
            "East Midlands", "Exeter", "Guernsey",
            "Glasgow International", "Humberside", "Inverness",
            "Isle of Man", "Jersey", "Leeds Bradford", "London City",
            "London Gatwick", "London Heathrow", "London (All)",
            "Liverpool", "London Luton", "Manchester", "Newcastle",
            "Norwich", "Glasgow Prestwick", "Plymouth", "Southampton",
            "London Stansted", "Sheffield",
    };
    public static String[] depart_CityCodeArray = new String[]{"ABZ",
            "BFS", "BHD", "BHX", "BOH", "BRS", "CWL", "EDI", "EMA",
            "EXT", "GCI", "GLA", "HUY", "INV", "IOM", "JER", "LBA",
            "LCY", "LGW", "LHR", "LON", "LPL", "LTN", "MAN", "NCL",
            "NWI", "PIK", "PLH", "SOU", "STN", "SZD",

    };
    /**
     * Paired by index with destination_CountryCodeArray (29 items each); the two separator rows
     * map to "None" and "Sri Lanka" appears twice, at positions 7 and 25.
     */
    public static String[] destination_CountryNameArray = new String[]{
            "Select Country", "====================", "Dubai",
            "Maldives", "Hong kong", "Malaysia", "Mauritius",
            "Sri Lanka", "Thailand", "U.S.A",
            "====================", "Antigua", "Australia",
            "Barbados", "Cambodia", "Egypt", "India", "Indonesia",
            "Kenya", "Morocco", "Oman", "St. Lucia", "Seychelles",
            "Singapore", "South Africa", "Sri Lanka", "Turkey",
            "United Arab Emirates", "Vietnam"};

    public static String[] destination_CountryCodeArray = new String[]{
            "Select Country", "None", "DUBAI", "MALDIVES", "HONG KONG",
            "MALAYSIA", "MAURITIUS", "SRI LANKA", "THAILAND", "U.S.A",
            "None", "ANTIGUA", "AUSTRALIA", "BARBADOS", "CAMBODIA",
            "EGYPT", "INDIA", "INDONESIA", "KENYA", "MOROCCO", "OMAN",
            "SAINT LUCIA", "SEYCHELLES", "SINGAPORE", "SOUTH AFRICA",
            "SRI LANKA", "TURKEY", "United Arab Emirates", "VIETNAM"};


    public static final String REFERAL = "AND";
    public static String Include = "(Included)";
    public static String Save = "Save ";
    public static String Extra = "Extra ";
    public static final String SEPRATE = ": ";
    public static String cardVerificationNumber="cvv";
    public static String cardIssueNumber="cvv";
    public static String cardName="cardType";
    public static String bankName="";
    public static final String DOMAIN_EXPEDIA = "EXPEDIA";


    /**
     * Paired by index with airline_CodeArray, 75 items each; position 0 is "*Any" here but "Any"
     * in the code array.
     */
    public static String[] airlines_Array = new String[]{"*Any",
            "Aer Lingus", "Afriqiyah Airways", "Air Astana",
            "Air Canada", "Air China", "Air Europa", "Air France",
            "Air India", "Air Jamaica", "Air Malta", "Air Mauritius",
            "Air New Zealand", "Air Sahara", "Air Seychelles",
            "Air Tahiti", "Air transat", "Air Zimbabwe",
            "Alitalia", "American Airlines", "Asiana Airlines",
            "Austrian Airlines", "British Airways", "British Midland",
            "BRUSSELS AIRWAYS", "BWIA", "Cathay Pacific",
            "China Airlines", "China Eastern Airline", "Continental",
            "Cyprus Airways", "Czech Airlines", "Delta Airlines",
            "Egyptair", "Emirates", "Ethiopian Airlines",
            "Etihad Airway", "Eva Air", "Finnair", "Gulf Air",
            "Iberia Airlines of Spain", "Icelandair", "Japan Airline",
            "JET AIRWAYS", "Kenya Airways",
            "KLM Royal Dutch Airlines", "Kuwait Airways",
            "LOT-Polish Airlines", "Lufthansa", "Malaysian Airlines",
            "Martinair", "Nationwide", "Northwest Airlines Inc",
            "Olympic Airways", "Phuket Air", "Qantas", "Qatar Airways",
            "Royal Brunei", "Royal Jordanian", "SAS",
            "Saudi Arabian Airline", "Singapore Airlines",
            "South African Airways", "Sri Lankan Airlines",
            "Swiss Airlines", "TAP - Air Portugal",
            "Thai International", "THY Turkish", "Turkmenistan",
            "Ukraine Airways", "United Airlines", "US Airways", "UZBEKISTAN AIRWAYS",
            "Vietnam Airlines", "Virgin Atlantic"};

    public static String[] airline_CodeArray = new String[]{"Any",
            "EI", "8U", "4L", "AC", "CA", "UX", "AF", "AI", "JM",
            "KM", "MK", "NZ", "S2", "HM", "TN", "TS", "UM", "AZ",
            "AA", "OZ", "OS", "BA", "BD", "SN", "BW", "CX", "CI", "MU",
            "CO", "CY", "OK", "DL", "MS", "EK", "ET", "EY", "BR",
            "AY", "GF", "IB", "FI", "JL", "9W", "KQ", "KL", "KU",
            "LO", "LH", "MH", "MP", "CE", "NW", "OA", "9R", "QF",
            "QR", "BI", "RJ", "SK", "SV", "SQ", "SA", "UL", "LX", "TP",
            "TG", "TK", "T5", "PS", "UA", "US", "HY",
            "VN", "VS"};

    public static String[] cabinclassArray = new String[]{"Economy",
            "Economy +", "Business", "First"};


    /**
     * Not final and not initialised, so it reads 0 until some caller assigns it.
     */
    public static int nightcount;
    public static String URL_HolidayResultImageUrl = "http://img.hotelapp.example/assets/images/";



    /**
     * Backing lists for the lazy getters below; they are created empty and filled only when their
     * getter first sees size 0.
     */
    static List<Integer> listOfAdult=new ArrayList<>();
    static List<Integer> listOfChild=new ArrayList<>();
    static List<String> listOFAge=new ArrayList<>();


    /**
     * Starts null and stays null until a caller stores a search result here.
     */
    public static HotelsResult hotelListResponse;

    /**
     * Returns a new list of the values 1 to 28 on every call, so callers may change it without
     * affecting one another.
     */
    public static List<Integer> getNightsList() {
        List<Integer> integerList = new ArrayList<Integer>();
        for (int i = 1; i <= 28; i++) {
            integerList.add(i);
        }
        return integerList;
    }

    /**
     * Like getNightsList, it builds a new list on each call, here holding the values 1 to 4.
     */
    public static List<Integer> getRoomsArray() {
        List<Integer> integerList = new ArrayList<Integer>();
        for (int i = 1; i <= 4; i++) {
            integerList.add(i);
        }
        return integerList;
    }

    /**
     * Fills the shared list with 1 to 4 only when it is empty, and returns the same instance each
     * time, so a change by one caller is seen by all later callers; if a caller clears it, the
     * next call fills it again.
     */
    public static List<Integer> getAdultArray() {
        if (listOfAdult.size() == 0) {
            for (int i = 1; i <= 4; i++) {
                listOfAdult.add(i);
            }
        }
        return listOfAdult;
    }

    /**
     * Starts at 0 rather than 1, so zero children is a valid choice; the shared list holds 0, 1,
     * 2, 3.
     */
    public static List<Integer> getChildArray() {
        if (listOfChild.size() == 0) {
            for (int i = 0; i <= 3; i++) {
                listOfChild.add(i);
            }
        }
        return listOfChild;
    }

    /**
     * Puts the placeholder "Age" first and then the strings "0" to "11", 13 entries in all, so
     * position 0 is the placeholder and position n+1 holds age n.
     */
    public static List<String> getAge() {
        if (listOFAge.size()==0) {
            listOFAge.add("Age");
            for (int i = 0; i < 12; i++) {
                listOFAge.add(String.valueOf(i));
            }
        }
        return listOFAge;
    }
    /**
     * Set to null explicitly and shared across callers; readers must expect null until a search
     * request has been stored.
     */
    public static HotelSearchReq hotelSearchReq= null;

    public static String URL_DESTINATION = "https://www.hotelapp.example/xmlfiles/CityList.xml";
}
