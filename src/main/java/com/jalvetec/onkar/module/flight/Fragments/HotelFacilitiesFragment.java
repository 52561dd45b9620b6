/*
 * Shows a hotel's description and facility list as formatted HTML text in one TextView. When the
 * view is created, it reads the selected package from a static field on
 * HolidaySearchResultFragment and picks a source by its domain name: for "EXPEDIA" it uses the
 * details held statically by GetHotelDetailApi, and for "SOUTHALL" those held by
 * GetHotelFacilities. Both paths join the overview and facility entries into one HTML string,
 * unescape angle-bracket entities, turn '#' into line breaks and render the result with
 * Html.fromHtml. Those static fields must be filled before this fragment's view is created.
 */
package com.jalvetec.onkar.module.flight.Fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalvetec.onkar.R;
import com.jalvetec.onkar.module.flight.Models.HolidayHotelPackageModel;
import com.jalvetec.onkar.module.flight.Models.HotelDetailsModel;
import com.jalvetec.onkar.module.flight.Models.HotelFacilityModel;
import com.jalvetec.onkar.module.flight.Models.HotelRoomPackageInfoModel;
import com.jalvetec.onkar.module.flight.Services.GetHotelDetailApi;
import com.jalvetec.onkar.module.flight.Services.GetHotelFacilities;

import java.util.ArrayList;

public class HotelFacilitiesFragment extends Fragment implements View.OnClickListener
{
    Context mContext;
    /**
     * Heading put before the hotel overview, with two breaks so the overview starts in its own
     * paragraph.
     */
    String desc="<b>DESCRIPTION</b><br/><br/>";
    TextView hotel_facility_text;
    SharedPreferences sp;
    HotelRoomPackageInfoModel hotelRoomPackageInfoModel;
    HolidayHotelPackageModel holidayHotelPackageModel;

    public HotelFacilitiesFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        View view=inflater.inflate(R.layout.hotelfacilityfragment,container,false);
        mContext=getActivity();
        GetAllResources(view);
        return view;
    }

    private void GetAllResources(View view) {
        sp=getActivity().getSharedPreferences("JalveTec",Context.MODE_PRIVATE);
        hotel_facility_text=view.findViewById(R.id.hotel_facility_text);

        // The package is taken from a static field, not from fragment arguments, so it must
        // already be set when this view is inflated.
        hotelRoomPackageInfoModel= HolidaySearchResultFragment.hotelRoomPackageInfoModel;
        holidayHotelPackageModel=hotelRoomPackageInfoModel.getHolidayHotelPackageModel();

        // Matching ignores case, so "Expedia" and "expedia" both take the first path; a domain
        // matching neither string leaves the TextView as the layout defines it.
        if (holidayHotelPackageModel.getDomainName().equalsIgnoreCase("EXPEDIA"))
        {
            SouthAllTravelWithExpediaHotelsMethod();
        }
        else if (holidayHotelPackageModel.getDomainName().equalsIgnoreCase("SOUTHALL"))
        {
            SouthAllTravelHotelsMethod();
        }
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {

        }
    }

    /**
     * Builds the HTML from GetHotelFacilities.hotelDetailsModel. If that model is null, the text
     * is not set at all.
     */
    public void SouthAllTravelHotelsMethod()
    {
        HotelDetailsModel hotelDetailsModel= GetHotelFacilities.hotelDetailsModel;

        if(hotelDetailsModel!=null)
        {
            ArrayList<HotelFacilityModel> facilityModels = hotelDetailsModel.getHotelFacilityList();

            StringBuilder builder=new StringBuilder();
            // A null overview is skipped, so the builder stays empty and the facility heading is
            // added without leading breaks.
            if(hotelDetailsModel.getHotelOverView()!=null)
            {
                builder.append(desc+hotelDetailsModel.getHotelOverView());
            }

            // The builder length tells whether an overview was added. With overview "Pool", the
            // text so far is the description heading, two breaks and then "Pool", so the facility
            // heading is joined after two more breaks.
            if(facilityModels.size()!=0)
            {
                if(builder.toString().length()==0) {
                    builder.append("<b>FACILITY</b><br/>");
                }
                else
                {
                    builder.append("<br/><br/>"+"<b>FACILITY</b>");
                }
                for (int i=0; i<facilityModels.size();i++)
                {
                    HotelFacilityModel model=facilityModels.get(i);
                    // Name and detail are appended with no separator of their own. Any '#' inside
                    // them becomes a line break further down.
                    builder.append(model.getFacilityName()+model.getFacilityDetail());
                }
                String text=builder.toString();
                Spanned spanned=null;
                // unescape HTML tags and turn '#' separators into line breaks
                text=text.replace("&lt;","<");
                text=text.replace("&gt;",">");
                // replaceAll takes a regex, but '#' has no special meaning there, so every '#'
                // becomes a break tag.
                text=text.replaceAll("#","<br/>");

                spanned=Html.fromHtml(text);
                hotel_facility_text.setText(spanned);
            }
            else
            {
                // There are no facilities here, so the overview is rendered alone when it exists.
                if (builder.toString().length()!=0)
                {
                    String text=builder.toString();
                    Spanned spanned=null;
                    // unescape HTML tags and turn '#' separators into line breaks
                    text=text.replace("&lt;","<");
                    text=text.replace("&gt;",">");
                    text=text.replaceAll("#","<br/>");
                    spanned=Html.fromHtml(text);
                    hotel_facility_text.setText(spanned);
                }
                else
                {
                    // Shown only when there is neither an overview nor any facilities.
                    hotel_facility_text.setText("Not Available");
                }
            }
        }
    }

    private void SouthAllTravelWithExpediaHotelsMethod()
    {
        // Reads the details nested in the description model that GetHotelDetailApi holds
        // statically. The rest follows the same steps as the SOUTHALL path.
        HotelDetailsModel hotelDetailsModel=GetHotelDetailApi.hotelDetailDescModel.getHotelDetailsModel();

        if(hotelDetailsModel!=null)
        {
            ArrayList<HotelFacilityModel> facilityModels = hotelDetailsModel.getHotelFacilityList();

            StringBuilder builder=new StringBuilder();
            if(hotelDetailsModel.getHotelOverView()!=null)
            {
                builder.append(desc+hotelDetailsModel.getHotelOverView());
            }

            if(facilityModels.size()!=0)
            {
                if(builder.toString().length()==0) {
                    builder.append("<b>FACILITY</b><br/>");
                }
                else
                {
                    // On this path a break follows the facility heading, so the first facility
                    // starts on its own line.
                    builder.append("<br/><br/>"+"<b>FACILITY</b><br/>");
                }
                for (int i=0; i<facilityModels.size();i++)
                {
                    HotelFacilityModel model=facilityModels.get(i);
                    builder.append(model.getFacilityName()+model.getFacilityDetail());
                }
                String text=builder.toString();
                Spanned spanned=null;
                // unescape HTML tags and turn '#' separators into line breaks
                text=text.replace("&lt;","<");
                text=text.replace("&gt;",">");
                text=text.replaceAll("#","<br/>");

                spanned=Html.fromHtml(text);
                hotel_facility_text.setText(spanned);
            }
            else
            {
                if (builder.toString().length()!=0)
                {
                    String text=builder.toString();
                    Spanned spanned=null;
                    // unescape HTML tags and turn '#' separators into line breaks
                    text=text.replace("&lt;","<");
                    text=text.replace("&gt;",">");
                    text=text.replaceAll("#","<br/>");
                    spanned=Html.fromHtml(text);
                    hotel_facility_text.setText(spanned);
                }
                else
                {
                    hotel_facility_text.setText("Not Available");
                }
            }

        }
    }
}
