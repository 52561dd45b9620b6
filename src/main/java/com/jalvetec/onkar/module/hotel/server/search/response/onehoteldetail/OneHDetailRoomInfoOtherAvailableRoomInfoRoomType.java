/*
 * Holds an identifier and a text label for the room type nested in
 * OneHDetailRoomInfoOtherAvailableRoomInfo and parcels both as strings, ID then content. CREATOR
 * reads them back in the same order into a fresh instance.
 */
package com.jalvetec.onkar.module.hotel.server.search.response.onehoteldetail;

import android.os.Parcel;
import android.os.Parcelable;

public class OneHDetailRoomInfoOtherAvailableRoomInfoRoomType implements Parcelable{

    private String ID;

    private String content;

    public String getID()
    {
        return ID;
    }

    public void setID(String ID)
    {
        this.ID = ID;
    }

    /**
     * Returns content exactly as stored, without the trimming that
     * OneHDetailRoomInfoIncludedRoomRoomType.getContent applies. A null value is returned as null.
     */
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public static final Creator<OneHDetailRoomInfoOtherAvailableRoomInfoRoomType> CREATOR = new Creator<OneHDetailRoomInfoOtherAvailableRoomInfoRoomType>() {
        // Uses the implicit no-argument constructor and sets the private fields directly, which
        // the anonymous class may do because it is nested inside this class.
        @Override
        public OneHDetailRoomInfoOtherAvailableRoomInfoRoomType createFromParcel(Parcel source) {
            OneHDetailRoomInfoOtherAvailableRoomInfoRoomType oneHDetailRoomInfoOtherAvailableRoomInfoRoomType = new OneHDetailRoomInfoOtherAvailableRoomInfoRoomType();
            oneHDetailRoomInfoOtherAvailableRoomInfoRoomType.ID = source.readString();
            oneHDetailRoomInfoOtherAvailableRoomInfoRoomType.content = source.readString();
            return oneHDetailRoomInfoOtherAvailableRoomInfoRoomType;
        }

        @Override
        public OneHDetailRoomInfoOtherAvailableRoomInfoRoomType[] newArray(int size) {
            return new OneHDetailRoomInfoOtherAvailableRoomInfoRoomType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(ID);
        parcel.writeString(content);
    }
}
