/*
 * Wraps a list of OneHDetailRoomInfoIncludedRoom entries and parcels it as a typed list. Each
 * element is flattened with that class's writeToParcel and rebuilt with its CREATOR.
 */
package com.jalvetec.onkar.module.hotel.server.search.response.onehoteldetail;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OneHDetailRoomInfoOtherAvailableRoom implements Parcelable{

    public OneHDetailRoomInfoOtherAvailableRoom(Parcel in) {
        // createTypedArrayList reads the count written by writeTypedList and then each element in
        // turn. A null list written by writeTypedList comes back as null rather than as an empty
        // list.
        Info = in.createTypedArrayList(OneHDetailRoomInfoIncludedRoom.CREATOR);
    }

    /**
     * Leaves Info null until setInfo is called.
     */
    public OneHDetailRoomInfoOtherAvailableRoom() {

    }

    public static final Creator<OneHDetailRoomInfoOtherAvailableRoom> CREATOR = new Creator<OneHDetailRoomInfoOtherAvailableRoom>() {
        @Override
        public OneHDetailRoomInfoOtherAvailableRoom createFromParcel(Parcel in) {
            return new OneHDetailRoomInfoOtherAvailableRoom(in);
        }

        @Override
        public OneHDetailRoomInfoOtherAvailableRoom[] newArray(int size) {
            return new OneHDetailRoomInfoOtherAvailableRoom[size];
        }
    };

    private List<OneHDetailRoomInfoIncludedRoom> Info;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(Info);
    }

    public List<OneHDetailRoomInfoIncludedRoom> getInfo() {
        return Info;
    }

    public void setInfo(List<OneHDetailRoomInfoIncludedRoom> info) {
        Info = info;
    }
}
