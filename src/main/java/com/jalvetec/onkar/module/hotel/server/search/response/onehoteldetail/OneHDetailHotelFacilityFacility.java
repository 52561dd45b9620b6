/*
 * Holds a named facility with text content and a list of detail strings, parcelled as a string
 * list followed by two strings. The Parcel constructor, called by CREATOR, does the reading. The
 * no-arg constructor leaves every field null for filling through the setters.
 */
package com.jalvetec.onkar.module.hotel.server.search.response.onehoteldetail;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OneHDetailHotelFacilityFacility implements Parcelable {
    private List<String> Details;
    private String content;
    private String Name;

    public OneHDetailHotelFacilityFacility(Parcel in) {
        // createStringArrayList returns null when writeStringList was given null, so Details may
        // be null after unparcelling.
        Details = in.createStringArrayList();
        content = in.readString();
        Name = in.readString();
    }

    public static final Creator<OneHDetailHotelFacilityFacility> CREATOR = new Creator<OneHDetailHotelFacilityFacility>() {
        @Override
        public OneHDetailHotelFacilityFacility createFromParcel(Parcel in) {
            return new OneHDetailHotelFacilityFacility(in);
        }

        @Override
        public OneHDetailHotelFacilityFacility[] newArray(int size) {
            return new OneHDetailHotelFacilityFacility[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public OneHDetailHotelFacilityFacility() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order Details, content, Name must match the reads in the Parcel constructor.
        // Swapping the two strings would cross their values.
        dest.writeStringList(Details);
        dest.writeString(content);
        dest.writeString(Name);
    }


    public List<String> getDetails() {
        return Details;
    }

    public void setDetails(List<String> details) {
        Details = details;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
