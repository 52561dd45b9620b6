/*
 * Holds the result of a hotel search: the general search info and the wrapped list of hotels. The
 * class implements Parcelable with an empty Parcel form. writeToParcel writes nothing and the
 * constructor reads nothing, so both fields are null on an instance rebuilt from a Parcel until
 * the setters fill them.
 */
package com.jalvetec.onkar.module.hotel.server.search.response.hotelSearchresponse;

import android.os.Parcel;
import android.os.Parcelable;

public class HotelsResult implements Parcelable {
    private GeneralInfo GeneralInfo;
    private GetHotelsResultHotels Hotels;

    protected HotelsResult(Parcel in) {
    }

    public static final Creator<HotelsResult> CREATOR = new Creator<HotelsResult>() {
        @Override
        public HotelsResult createFromParcel(Parcel in) {
            return new HotelsResult(in);
        }

        @Override
        public HotelsResult[] newArray(int size) {
            return new HotelsResult[size];
        }
    };

    public GeneralInfo getGeneralInfo() {
        return GeneralInfo;
    }

    public void setGeneralInfo(GeneralInfo generalInfo) {
        GeneralInfo = generalInfo;
    }

    public GetHotelsResultHotels getHotels() {
        return Hotels;
    }

    public void setHotels(GetHotelsResultHotels hotels) {
        Hotels = hotels;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
