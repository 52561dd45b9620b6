/*
 * A wrapper holding one OneHDetailImageInfoImageInfo. It writes that nested object with
 * writeParcelable and reads it back through readParcelable in CREATOR. It has the same shape as
 * OneHDetailHotelFacility.
 */
package com.jalvetec.onkar.module.hotel.server.search.response.onehoteldetail;

import android.os.Parcel;
import android.os.Parcelable;

public class OneHDetailImageInfo implements Parcelable {
    private OneHDetailImageInfoImageInfo ImageInfo;

    public OneHDetailImageInfoImageInfo getImageInfo() {
        return ImageInfo;
    }

    public void setImageInfo(OneHDetailImageInfoImageInfo imageInfo) {
        ImageInfo = imageInfo;
    }

    public static final Creator<OneHDetailImageInfo> CREATOR = new Creator<OneHDetailImageInfo>() {
        @Override
        public OneHDetailImageInfo createFromParcel(Parcel in) {
            OneHDetailImageInfo imageInfo = new OneHDetailImageInfo();
            // The nested type's class loader is passed so its CREATOR can be located. A null
            // written on the other side produces null here.
            OneHDetailImageInfoImageInfo infoImageInfo = in.readParcelable(OneHDetailImageInfoImageInfo.class.getClassLoader());
            imageInfo.setImageInfo(infoImageInfo);
            return imageInfo;
        }

        @Override
        public OneHDetailImageInfo[] newArray(int size) {
            return new OneHDetailImageInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(ImageInfo, flags);
    }
}
