/*
 * Holds one image string and carries it through a Parcel as a single string. writeToParcel writes
 * Image and the protected constructor reads it back, so any field added here must be written and
 * read at matching positions.
 */
package com.jalvetec.onkar.module.hotel.server.search.response.hotelSearchresponse;

import android.os.Parcel;
import android.os.Parcelable;

public class HotelImageInfoImageInfo implements Parcelable {

    private String Image;

    protected HotelImageInfoImageInfo(Parcel in) {
        // A null Image written by writeString reads back as null.
        Image = in.readString();
    }

    public static final Creator<HotelImageInfoImageInfo> CREATOR = new Creator<HotelImageInfoImageInfo>() {
        @Override
        public HotelImageInfoImageInfo createFromParcel(Parcel in) {
            return new HotelImageInfoImageInfo(in);
        }

        @Override
        public HotelImageInfoImageInfo[] newArray(int size) {
            return new HotelImageInfoImageInfo[size];
        }
    };

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Image);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
