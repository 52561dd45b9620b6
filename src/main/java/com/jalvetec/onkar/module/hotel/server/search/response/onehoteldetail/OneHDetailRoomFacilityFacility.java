/*
 * Holds one room facility's name and content text and parcels them as two strings. CREATOR creates
 * an empty instance and sets content then Name, matching writeToParcel's order. This is the
 * element creator that OneHDetailRoomFacility passes to createTypedArrayList.
 */
package com.jalvetec.onkar.module.hotel.server.search.response.onehoteldetail;

import android.os.Parcel;
import android.os.Parcelable;

public class OneHDetailRoomFacilityFacility implements Parcelable {
    private String content;
    private String Name;

    /**
     * Declared as Parcelable.Creator but instantiated with the short name Creator, which refers to
     * the same nested interface.
     */
    public static final Parcelable.Creator<OneHDetailRoomFacilityFacility> CREATOR = new Creator<OneHDetailRoomFacilityFacility>() {
        @Override
        public OneHDetailRoomFacilityFacility createFromParcel(Parcel in) {
            OneHDetailRoomFacilityFacility roomFacility=new OneHDetailRoomFacilityFacility();
            roomFacility.setContent(in.readString());
            roomFacility.setName(in.readString());
            return roomFacility;
        }

        @Override
        public OneHDetailRoomFacilityFacility[] newArray(int size) {
            return new OneHDetailRoomFacilityFacility[size];
        }
    };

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // content comes before Name, and the reader in CREATOR depends on this order.
        dest.writeString(content);
        dest.writeString(Name);
    }
}
