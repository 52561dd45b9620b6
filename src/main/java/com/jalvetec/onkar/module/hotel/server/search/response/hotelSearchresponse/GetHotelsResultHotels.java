/*
 * Wraps the list of hotels returned by a search and lets it pass through a Parcel. writeToParcel
 * writes the list with writeTypedList, and the constructor rebuilds it with createTypedArrayList
 * using each hotel's CREATOR, so the element type must be GetHotelsResultHotelsHotel on both
 * sides.
 */
package com.jalvetec.onkar.module.hotel.server.search.response.hotelSearchresponse;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GetHotelsResultHotels implements Parcelable {

    private List<GetHotelsResultHotelsHotel> Hotel;

    protected GetHotelsResultHotels(Parcel in) {
        // A null list written by writeTypedList reads back as null here, not as an empty list.
        Hotel = in.createTypedArrayList(GetHotelsResultHotelsHotel.CREATOR);
    }

    public static final Creator<GetHotelsResultHotels> CREATOR = new Creator<GetHotelsResultHotels>() {
        @Override
        public GetHotelsResultHotels createFromParcel(Parcel in) {
            return new GetHotelsResultHotels(in);
        }

        @Override
        public GetHotelsResultHotels[] newArray(int size) {
            return new GetHotelsResultHotels[size];
        }
    };

    public List<GetHotelsResultHotelsHotel> getHotel() {
        return Hotel;
    }

    public void setHotel(List<GetHotelsResultHotelsHotel> hotel) {
        Hotel = hotel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(Hotel);
    }
}
