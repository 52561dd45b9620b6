/*
 * Wraps the details object of one alternative room from a hotel search result. The class declares
 * itself Parcelable, with a protected Parcel constructor reached through CREATOR.
 */
package com.jalvetec.onkar.module.hotel.server.search.response.hotelSearchresponse;

import android.os.Parcel;
import android.os.Parcelable;

public class RoomInfoOtherAvailableRoom implements Parcelable {

    /**
     * The only state the class holds. The room fields themselves live in
     * RoomInfoOtherAvailableRoomInfo.
     */
    private RoomInfoOtherAvailableRoomInfo Info;

    protected RoomInfoOtherAvailableRoom(Parcel in) {
    }

    /**
     * Android locates this field by name. It builds instances through the protected Parcel
     * constructor and allocates typed arrays through newArray.
     */
    public static final Creator<RoomInfoOtherAvailableRoom> CREATOR = new Creator<RoomInfoOtherAvailableRoom>() {
        @Override
        public RoomInfoOtherAvailableRoom createFromParcel(Parcel in) {
            return new RoomInfoOtherAvailableRoom(in);
        }

        @Override
        public RoomInfoOtherAvailableRoom[] newArray(int size) {
            return new RoomInfoOtherAvailableRoom[size];
        }
    };

    public RoomInfoOtherAvailableRoomInfo getInfo() {
        return Info;
    }

    public void setInfo(RoomInfoOtherAvailableRoomInfo info) {
        Info = info;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
