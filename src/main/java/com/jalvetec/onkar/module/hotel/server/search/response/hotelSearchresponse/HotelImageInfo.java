/*
 * Wraps one image-info object for a hotel behind a getter and setter. Its Parcel form is empty:
 * writeToParcel writes nothing and the constructor reads nothing, so the two stay in step and an
 * instance rebuilt from a Parcel has a null ImageInfo.
 */
package com.jalvetec.onkar.module.hotel.server.search.response.hotelSearchresponse;

import android.os.Parcel;
import android.os.Parcelable;

public class HotelImageInfo implements Parcelable {

    private HotelImageInfoImageInfo ImageInfo;

    protected HotelImageInfo(Parcel in) {
    }

    public static final Creator<HotelImageInfo> CREATOR = new Creator<HotelImageInfo>() {
        @Override
        public HotelImageInfo createFromParcel(Parcel in) {
            return new HotelImageInfo(in);
        }

        @Override
        public HotelImageInfo[] newArray(int size) {
            return new HotelImageInfo[size];
        }
    };

    public HotelImageInfoImageInfo getImageInfo() {
        return ImageInfo;
    }

    public void setImageInfo(HotelImageInfoImageInfo imageInfo) {
        ImageInfo = imageInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
