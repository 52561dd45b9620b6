/*
 * Holds an identifier and a text label for a room type and parcels both as strings, ID first and
 * then content. CREATOR reads them back in that order into a new instance made by the implicit
 * no-argument constructor.
 */
package com.jalvetec.onkar.module.hotel.server.search.response.onehoteldetail;

import android.os.Parcel;
import android.os.Parcelable;

public class OneHDetailRoomInfoIncludedRoomRoomType implements Parcelable
{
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

    public static final Creator<OneHDetailRoomInfoIncludedRoomRoomType> CREATOR = new Creator<OneHDetailRoomInfoIncludedRoomRoomType>() {
        @Override
        public OneHDetailRoomInfoIncludedRoomRoomType createFromParcel(Parcel source) {
            OneHDetailRoomInfoIncludedRoomRoomType oneHDetailRoomInfoIncludedRoomRoomType = new OneHDetailRoomInfoIncludedRoomRoomType();
            oneHDetailRoomInfoIncludedRoomRoomType.ID = source.readString();
            oneHDetailRoomInfoIncludedRoomRoomType.content = source.readString();
            return oneHDetailRoomInfoIncludedRoomRoomType;
        }

        @Override
        public OneHDetailRoomInfoIncludedRoomRoomType[] newArray(int size) {
            return new OneHDetailRoomInfoIncludedRoomRoomType[size];
        }
    };

    /**
     * Trims surrounding whitespace when read, while the stored and parcelled value stays raw. For
     * example, " Deluxe " returns "Deluxe", and null is returned as null rather than throwing.
     */
    public String getContent() {
        if (content != null) {
            return content.trim();
        }
        return null;
    }

    public void setContent(String content) {
        this.content = content;
    }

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
