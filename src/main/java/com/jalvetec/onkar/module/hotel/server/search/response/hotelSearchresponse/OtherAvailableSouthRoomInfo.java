/*
 * Holds a list of other available room info entries behind a getter and setter, and returns the
 * same list reference it was given. Parcelable is implemented with an empty Parcel form: nothing
 * is written or read, so an instance from the CREATOR has a null Info list.
 */
package com.jalvetec.onkar.module.hotel.server.search.response.hotelSearchresponse;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OtherAvailableSouthRoomInfo implements Parcelable {

    private List<RoomInfoOtherAvailableRoomInfo> Info;

    protected OtherAvailableSouthRoomInfo(Parcel in) {
    }

    public static final Creator<OtherAvailableSouthRoomInfo> CREATOR = new Creator<OtherAvailableSouthRoomInfo>() {
        @Override
        public OtherAvailableSouthRoomInfo createFromParcel(Parcel in) {
            return new OtherAvailableSouthRoomInfo(in);
        }

        @Override
        public OtherAvailableSouthRoomInfo[] newArray(int size) {
            return new OtherAvailableSouthRoomInfo[size];
        }
    };

    public List<RoomInfoOtherAvailableRoomInfo> getInfo() {
        return Info;
    }

    public void setInfo(List<RoomInfoOtherAvailableRoomInfo> info) {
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
