/*
 * Holds the room part of one hotel's detail result and moves it between Android components as a
 * Parcel. writeToParcel writes IncludedRoom as a nested Parcelable, and the Parcel constructor
 * reads it back using that class's loader, so the two must stay in step.
 */
package com.jalvetec.onkar.module.hotel.server.search.response.onehoteldetail;

import android.os.Parcel;
import android.os.Parcelable;

public class OneHDetailRoomInfo implements Parcelable
{
    private Object OtherAvailableRoom;

    private OneHDetailRoomInfoIncludedRoom IncludedRoom;

    /**
     * This is the only constructor and it takes a Parcel, so code outside this package and its
     * subclasses gets new instances only through CREATOR. A null IncludedRoom written by
     * writeParcelable is read back as null.
     */
    protected OneHDetailRoomInfo(Parcel in) {
        IncludedRoom = in.readParcelable(OneHDetailRoomInfoIncludedRoom.class.getClassLoader());
    }

    public Object getOtherAvailableRoom()
    {
        return OtherAvailableRoom;
    }

    public void setOtherAvailableRoom(Object OtherAvailableRoom)
    {
        this.OtherAvailableRoom = OtherAvailableRoom;
    }

    public OneHDetailRoomInfoIncludedRoom getIncludedRoom()
    {
        return IncludedRoom;
    }

    public void setIncludedRoom(OneHDetailRoomInfoIncludedRoom IncludedRoom)
    {
        this.IncludedRoom = IncludedRoom;
    }

    public static final Creator<OneHDetailRoomInfo> CREATOR = new Creator<OneHDetailRoomInfo>() {
        @Override
        public OneHDetailRoomInfo createFromParcel(Parcel in) {
            return new OneHDetailRoomInfo(in);
        }

        @Override
        public OneHDetailRoomInfo[] newArray(int size) {
            return new OneHDetailRoomInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(IncludedRoom, i);
    }
}
