/*
 * Holds one room offer (board basis, a nested room type, markup, refund flag, cancellation value,
 * fares and ID) and parcels all nine fields. CREATOR builds an empty instance and assigns each
 * field straight from the Parcel in the order writeToParcel writes them, so both lists must change
 * together. Unlike in OneHDetailRoomInfoIncludedRoom, TotalMarkup, Cancellation and TotalRoomFare
 * are int here and travel with writeInt and readInt, while OtherCharges stays a double.
 */
package com.jalvetec.onkar.module.hotel.server.search.response.onehoteldetail;

import android.os.Parcel;
import android.os.Parcelable;

public class OneHDetailRoomInfoOtherAvailableRoomInfo implements Parcelable
{
    private String BoardBasis;

    private OneHDetailRoomInfoOtherAvailableRoomInfoRoomType RoomType;

    private String SUPP;

    private int TotalMarkup;

    private boolean Refundable;

    private int Cancellation;

    private int TotalRoomFare;

    private double OtherCharges;

    private int ID;

    public String getBoardBasis()
    {
        return BoardBasis;
    }

    public void setBoardBasis(String BoardBasis)
    {
        this.BoardBasis = BoardBasis;
    }

    public OneHDetailRoomInfoOtherAvailableRoomInfoRoomType getRoomType()
    {
        return RoomType;
    }

    public void setRoomType(OneHDetailRoomInfoOtherAvailableRoomInfoRoomType RoomType)
    {
        this.RoomType = RoomType;
    }

    public String getSUPP()
    {
        return SUPP;
    }

    public void setSUPP(String SUPP)
    {
        this.SUPP = SUPP;
    }

    public int getTotalMarkup()
    {
        return TotalMarkup;
    }

    public void setTotalMarkup(int TotalMarkup)
    {
        this.TotalMarkup = TotalMarkup;
    }

    public boolean getRefundable()
    {
        return Refundable;
    }

    public void setRefundable(boolean Refundable)
    {
        this.Refundable = Refundable;
    }

    public int getCancellation()
    {
        return Cancellation;
    }

    public void setCancellation(int Cancellation)
    {
        this.Cancellation = Cancellation;
    }

    public int getTotalRoomFare()
    {
        return TotalRoomFare;
    }

    public void setTotalRoomFare(int TotalRoomFare)
    {
        this.TotalRoomFare = TotalRoomFare;
    }

    public double getOtherCharges()
    {
        return OtherCharges;
    }

    public void setOtherCharges(double OtherCharges)
    {
        this.OtherCharges = OtherCharges;
    }

    public int getID()
    {
        return ID;
    }

    public void setID(int ID)
    {
        this.ID = ID;
    }

    public static final Parcelable.Creator<OneHDetailRoomInfoOtherAvailableRoomInfo> CREATOR = new Parcelable.Creator<OneHDetailRoomInfoOtherAvailableRoomInfo>() {
        public OneHDetailRoomInfoOtherAvailableRoomInfo createFromParcel(Parcel in) {
            OneHDetailRoomInfoOtherAvailableRoomInfo _instance = new OneHDetailRoomInfoOtherAvailableRoomInfo();
            _instance.BoardBasis  = in.readString();
            // readParcelable returns the object that writeParcelable wrote, or null if RoomType
            // was null at write time. The class loader lets it find the CREATOR of
            // OneHDetailRoomInfoOtherAvailableRoomInfoRoomType.
            _instance.RoomType = (OneHDetailRoomInfoOtherAvailableRoomInfoRoomType) in.readParcelable(OneHDetailRoomInfoOtherAvailableRoomInfoRoomType.class.getClassLoader());
            _instance.SUPP = in.readString();
            _instance.TotalMarkup = in.readInt();
            // The byte written below as 1 or 0 becomes true for any nonzero value.
            _instance.Refundable = in.readByte() != 0;
            _instance.Cancellation = in.readInt();
            _instance.TotalRoomFare = in.readInt();
            _instance.OtherCharges = in.readDouble();
            _instance.ID = in.readInt();
            return _instance;
        }
        public OneHDetailRoomInfoOtherAvailableRoomInfo[] newArray(int size) {
            return new OneHDetailRoomInfoOtherAvailableRoomInfo[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(BoardBasis);
        // Writes the nested room type's class name followed by its own fields, so the reader needs
        // the matching class loader. A null RoomType is written as a null marker.
        dest.writeParcelable(RoomType, flags);
        dest.writeString(SUPP);
        dest.writeInt(TotalMarkup);
        dest.writeByte(Refundable ? (byte) 1 : (byte) 0);
        // Cancellation is an int here, so writeInt and readInt must both be used. Switching either
        // side to a string or double would misalign every later field.
        dest.writeInt(Cancellation);
        dest.writeInt(TotalRoomFare);
        dest.writeDouble(OtherCharges);
        dest.writeInt(ID);
    }
}
