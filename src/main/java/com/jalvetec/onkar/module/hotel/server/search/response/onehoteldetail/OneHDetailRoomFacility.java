/*
 * Holds a list of room facilities and parcels it as a typed list of
 * OneHDetailRoomFacilityFacility, using that class's CREATOR to rebuild each element. The Parcel
 * constructor does the reading. The no-arg constructor leaves the list null.
 */
package com.jalvetec.onkar.module.hotel.server.search.response.onehoteldetail;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OneHDetailRoomFacility implements Parcelable {
    private List<OneHDetailRoomFacilityFacility> Facility;

    public OneHDetailRoomFacility(Parcel in) {
        // createTypedArrayList reads the element count and then calls the element CREATOR for each
        // entry. A list written as null comes back as null.
        Facility = in.createTypedArrayList(OneHDetailRoomFacilityFacility.CREATOR);
    }

    public static final Creator<OneHDetailRoomFacility> CREATOR = new Creator<OneHDetailRoomFacility>() {
        @Override
        public OneHDetailRoomFacility createFromParcel(Parcel in) {
            return new OneHDetailRoomFacility(in);
        }

        @Override
        public OneHDetailRoomFacility[] newArray(int size) {
            return new OneHDetailRoomFacility[size];
        }
    };

    public OneHDetailRoomFacility() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes each element through its own writeToParcel without recording class
        // names. That is why reading needs the explicit element CREATOR.
        dest.writeTypedList(Facility);
    }

    public List<OneHDetailRoomFacilityFacility> getFacility() {
        return Facility;
    }

    public void setFacility(List<OneHDetailRoomFacilityFacility> facility) {
        Facility = facility;
    }


    @Override
    public int describeContents() {
        return 0;
    }

}
