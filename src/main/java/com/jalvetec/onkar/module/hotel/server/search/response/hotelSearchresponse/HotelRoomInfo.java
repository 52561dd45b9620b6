/*
 * Holds a hotel's room details, the included room and the other available rooms, each behind a
 * getter and setter. The class implements Parcelable, but its Parcel form is empty: the
 * constructor reads nothing. Both fields are therefore null on any instance built by the CREATOR,
 * and must be set afterwards through the setters.
 */
package com.jalvetec.onkar.module.hotel.server.search.response.hotelSearchresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvetec.onkar.module.hotel.server.search.response.onehoteldetail.OneHDetailRoomInfoIncludedRoom;

public class HotelRoomInfo implements Parcelable {

    private RoomInfoOtherAvailableRoom OtherAvailableRoom;

    private OneHDetailRoomInfoIncludedRoom IncludedRoom;
    protected HotelRoomInfo(Parcel in) {
    }

    public static final Creator<HotelRoomInfo> CREATOR = new Creator<HotelRoomInfo>() {
        @Override
        public HotelRoomInfo createFromParcel(Parcel in) {
            return new HotelRoomInfo(in);
        }

        @Override
        public HotelRoomInfo[] newArray(int size) {
            return new HotelRoomInfo[size];
        }
    };

    public RoomInfoOtherAvailableRoom getOtherAvailableRoom() {
        return OtherAvailableRoom;
    }

    public void setOtherAvailableRoom(RoomInfoOtherAvailableRoom otherAvailableRoom) {
        OtherAvailableRoom = otherAvailableRoom;
    }

    public OneHDetailRoomInfoIncludedRoom getIncludedRoom() {
        return IncludedRoom;
    }

    public void setIncludedRoom(OneHDetailRoomInfoIncludedRoom includedRoom) {
        IncludedRoom = includedRoom;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A lone empty statement, so nothing is written; this matches the constructor, which reads
        // nothing back.
        ;
    }
}
