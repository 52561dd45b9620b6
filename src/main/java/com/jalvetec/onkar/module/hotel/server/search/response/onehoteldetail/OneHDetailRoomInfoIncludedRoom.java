/*
 * Carries the fare, markup, refund and cancellation data for one room and flattens it into a
 * Parcel. writeToParcel and the Parcel constructor handle seven fields in the same order: SUPP,
 * TotalMarkup, Refundable, Cancellation, TotalRoomFare, OtherCharges, ID. The order matters
 * because a Parcel has no field names and is read strictly by position. Its CREATOR is used by
 * OneHDetailRoomInfo and by the typed list in OneHDetailRoomInfoOtherAvailableRoom to rebuild
 * instances.
 */
package com.jalvetec.onkar.module.hotel.server.search.response.onehoteldetail;

import android.os.Parcel;
import android.os.Parcelable;

public class OneHDetailRoomInfoIncludedRoom implements Parcelable
{
    private String SUPP;

    private double TotalMarkup;

    private boolean Refundable;

    private String Cancellation;

    private double TotalRoomFare;

    private double OtherCharges;

    private int ID;

    private Object BoardBasis;

    private Object RoomType;

    /**
     * Reading must follow writeToParcel exactly. Inserting a field in only one of the two methods
     * shifts every later read; for example, an extra double written before ID would make ID come
     * from the wrong bytes.
     */
    protected OneHDetailRoomInfoIncludedRoom(Parcel in) {
        SUPP = in.readString();
        TotalMarkup = in.readDouble();
        // The flag travels as a byte, and any nonzero byte reads as true, which matches the 1 or 0
        // that writeToParcel writes.
        Refundable = in.readByte() != 0;
        Cancellation = in.readString();
        TotalRoomFare = in.readDouble();
        OtherCharges = in.readDouble();
        ID = in.readInt();
    }

    public static final Creator<OneHDetailRoomInfoIncludedRoom> CREATOR = new Creator<OneHDetailRoomInfoIncludedRoom>() {
        @Override
        public OneHDetailRoomInfoIncludedRoom createFromParcel(Parcel in) {
            return new OneHDetailRoomInfoIncludedRoom(in);
        }

        @Override
        public OneHDetailRoomInfoIncludedRoom[] newArray(int size) {
            return new OneHDetailRoomInfoIncludedRoom[size];
        }
    };

    public Object getBoardBasis()
    {
        return BoardBasis;
    }

    public void setBoardBasis(Object BoardBasis)
    {
        this.BoardBasis = BoardBasis;
    }

    public Object getRoomType()
    {
        return RoomType;
    }

    public void setRoomType(Object RoomType)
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

    public double getTotalMarkup()
    {
        return TotalMarkup;
    }

    public void setTotalMarkup(double TotalMarkup)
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

    public String getCancellation()
    {
        return Cancellation;
    }

    public void setCancellation(String Cancellation)
    {
        this.Cancellation = Cancellation;
    }

    public double getTotalRoomFare()
    {
        return TotalRoomFare;
    }

    public void setTotalRoomFare(double TotalRoomFare)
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(SUPP);
        parcel.writeDouble(TotalMarkup);
        parcel.writeByte((byte) (Refundable ? 1 : 0));
        parcel.writeString(Cancellation);
        parcel.writeDouble(TotalRoomFare);
        parcel.writeDouble(OtherCharges);
        parcel.writeInt(ID);
    }
}
