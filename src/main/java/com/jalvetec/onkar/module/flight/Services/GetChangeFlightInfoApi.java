package com.jalvetec.onkar.module.flight.Services;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.jalvetec.onkar.module.flight.Fragments.HolidaySearchItemDetailFragment;
import com.jalvetec.onkar.module.flight.Fragments.HotelSummaryFragment;
import com.jalvetec.onkar.module.flight.Models.HolidayGeneralInfoModel;
import com.jalvetec.onkar.module.flight.Models.HolidayHotelPackageModel;
import com.jalvetec.onkar.module.flight.Models.HolidayOtherFlightsModel;
import com.jalvetec.onkar.module.flight.Models.HolidaySearchResultModel;
import com.jalvetec.onkar.module.flight.Models.HotelDetailDescModel;
import com.jalvetec.onkar.module.flight.Models.HotelRoomPackageInfoModel;
import java.util.ArrayList;

/**
 * AsyncTask with no parameters, progress values or result; everything the call needs is supplied
 * through the constructors and held in fields.
 */
public class GetChangeFlightInfoApi extends AsyncTask<Void, Void, Void>
{
    /**
     * Static, so these lists are shared by every instance and outlive the task; a later run
     * replaces what an earlier one left.
     */
    public static ArrayList<HolidaySearchResultModel> array_HolidaySearchResultList;
    public static ArrayList<HolidaySearchResultModel> array_HolidaySearchResultList1;
    public static HotelRoomPackageInfoModel hotelRoomPackageInfoModel;

    ProgressDialog  pd;
    Context mContext;


    /**
     * SOAP action is the namespace followed by the method name; changing METHOD_NAME or NAMESPACE
     * means changing this string to match.
     */
    String SOAP_ACTION="http://tempuri.org/Middleoffer/Middleware.com/GetPackage";
    String METHOD_NAME ="GetPackage";
    String NAMESPACE = "http://tempuri.org/Middleoffer/Middleware.com";

    String URL ="https://webservice.example/WS_WebMiddleWare_Mobile/WS_MiddleWare.asmx";
    String resultmsg="";
    String hotel_Name="";

    SharedPreferences sp;

    HotelSummaryFragment hotelSummaryFragment;


    HotelDetailDescModel hotelDetailDescModel;

    String Domain_Name;
    String hotelnameval;
    HolidaySearchItemDetailFragment holidaySearchItemDetailFragment;

    HolidayGeneralInfoModel holidayGeneralInfoModel1;
    HolidayOtherFlightsModel holidayOtherFlightsModel1;
    HolidayHotelPackageModel holidayHotelPackageModel1;

    /**
     * Variant for the hotel package flow; hotelDetailDescModel stays null here.
     */
    public GetChangeFlightInfoApi(SharedPreferences sp, Context mContext,
                                  HotelSummaryFragment hotelSummaryFragment,

                                  HolidayGeneralInfoModel holidayGeneralInfoModel1,
                                  HolidayOtherFlightsModel holidayOtherFlightsModel1,
                                  HolidayHotelPackageModel holidayHotelPackageModel1,
                                  HolidaySearchItemDetailFragment holidaySearchItemDetailFragment,
                                  String Domain_Name,String hotelname)
    {
        this.sp = sp;
        this.mContext = mContext;
        this.hotelSummaryFragment = hotelSummaryFragment;

        this.holidaySearchItemDetailFragment = holidaySearchItemDetailFragment;


        this.holidayGeneralInfoModel1 = holidayGeneralInfoModel1;
        this.holidayOtherFlightsModel1 = holidayOtherFlightsModel1;

        this.holidayHotelPackageModel1 = holidayHotelPackageModel1;

        this. Domain_Name = Domain_Name;
        this. hotelnameval = hotelname;

    }

    /**
     * Variant for the hotel detail flow; holidayHotelPackageModel1 stays null here, so code shared
     * by both paths has to handle either model being absent.
     */
    public GetChangeFlightInfoApi(SharedPreferences sp, Context mContext,
                                  HotelSummaryFragment hotelSummaryFragment,
                                  HolidayGeneralInfoModel holidayGeneralInfoModel1,
                                  HolidayOtherFlightsModel holidayOtherFlightsModel1,

                                  HotelDetailDescModel hotelDetailDescModel1,
                                  HolidaySearchItemDetailFragment holidaySearchItemDetailFragment,
                                  String Domain_Name,String hotelname)
    {
        this.sp = sp;
        this.mContext = mContext;
        this.hotelSummaryFragment = hotelSummaryFragment;

        this.holidaySearchItemDetailFragment = holidaySearchItemDetailFragment;

        this.holidayGeneralInfoModel1 = holidayGeneralInfoModel1;
        this.holidayOtherFlightsModel1 = holidayOtherFlightsModel1;

        this.hotelDetailDescModel = hotelDetailDescModel1;

        this. Domain_Name = Domain_Name;
        this. hotelnameval = hotelname;

    }

    /**
     * Runs on the UI thread before the background work, so mContext must be able to host a dialog
     * at this point.
     */
    @Override
    protected void onPreExecute()
    {
        pd = new ProgressDialog(mContext);
        pd.setMessage("Please wait...");
        pd.show();
        // Made non-cancelable after show(), so the user cannot dismiss the wait dialog while the
        // request is still running.
        pd.setCancelable(false);
    }
}
