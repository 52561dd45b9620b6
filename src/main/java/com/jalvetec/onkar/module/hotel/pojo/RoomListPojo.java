/*
 * One room option: its room type, the board-basis choices, fare figures, a refund and cancellation
 * note, an id, and the include flag that HotelRoomAdapter switches when the user picks a room. The
 * object is Parcelable, and the constructor must read the fields in exactly the order
 * writeToParcel writes them. The board-basis list is not written to the parcel, so an object
 * rebuilt from a parcel has a null list.
 */
package com.jalvetec.onkar.module.hotel.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvetec.onkar.module.hotel.server.search.response.hotelSearchresponse.BoardBasis;
import com.jalvetec.onkar.module.hotel.server.search.response.onehoteldetail.OneHDetailRoomInfoIncludedRoomRoomType;

import java.util.List;

public class RoomListPojo implements Parcelable {
    OneHDetailRoomInfoIncludedRoomRoomType RoomType;
    List<BoardBasis> BoardBasis;
    private double TotalRoomFare;
    /**
     * True for the room currently chosen; HotelRoomAdapter sets it on every room that shares the
     * chosen room type text.
     */
    boolean isInclude;
    private String SUPP;
    private double TotalMarkup;
    private boolean Refundable;
    private String Cancellation;
    private double OtherCharges;
    private int ID;

    /**
     * Lets Android rebuild objects and arrays of this type from a Parcel.
     */
    public static final Creator<RoomListPojo> CREATOR = new Creator<RoomListPojo>() {
        @Override
        public RoomListPojo createFromParcel(Parcel in) {
            return new RoomListPojo(in);
        }

        @Override
        public RoomListPojo[] newArray(int size) {
            return new RoomListPojo[size];
        }
    };

    /**
     * The read order must match writeToParcel field for field; changing one side without the other
     * shifts every later value.
     */
    public RoomListPojo(Parcel in) {
        RoomType = in.readParcelable(OneHDetailRoomInfoIncludedRoomRoomType.class.getClassLoader());
        TotalRoomFare = in.readDouble();
        // Booleans travel as one byte, where any non-zero value means true.
        isInclude = in.readByte() != 0;
        SUPP = in.readString();
        TotalMarkup = in.readDouble();
        Refundable = in.readByte() != 0;
        Cancellation = in.readString();
        OtherCharges = in.readDouble();
        ID = in.readInt();
    }

    /**
     * Leaves every field at its default value: null, 0 or false.
     */
    public RoomListPojo() {

    }

    public OneHDetailRoomInfoIncludedRoomRoomType getRoomType() {
        return RoomType;
    }

    public void setRoomType(OneHDetailRoomInfoIncludedRoomRoomType RoomType) {
        this.RoomType = RoomType;
    }

    public List<BoardBasis> getBoardBasis() {
        return BoardBasis;
    }

    public void setBoardBasis(List<BoardBasis> BoardBasis) {
        this.BoardBasis = BoardBasis;
    }

    public double getTotalRoomFare() {
        return TotalRoomFare;
    }

    public void setTotalRoomFare(double TotalRoomFare) {
        this.TotalRoomFare = TotalRoomFare;
    }

    public boolean isInclude() {
        return isInclude;
    }

    public void setInclude(boolean include) {
        isInclude = include;
    }

    public String getSUPP() {
        return SUPP;
    }

    public void setSUPP(String SUPP) {
        this.SUPP = SUPP;
    }

    public double getTotalMarkup() {
        return TotalMarkup;
    }

    public void setTotalMarkup(double TotalMarkup) {
        this.TotalMarkup = TotalMarkup;
    }

    public boolean isRefundable() {
        return Refundable;
    }

    public void setRefundable(boolean refundable) {
        Refundable = refundable;
    }

    public String getCancellation() {
        return Cancellation;
    }

    public void setCancellation(String cancellation) {
        Cancellation = cancellation;
    }

    public double getOtherCharges() {
        return OtherCharges;
    }

    public void setOtherCharges(double OtherCharges) {
        this.OtherCharges = OtherCharges;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    @Override
    public String toString() {
        // Throws NullPointerException if the room type was never set.
        return RoomType.getContent();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(RoomType, flags);
        dest.writeDouble(TotalRoomFare);
        dest.writeByte((byte) (isInclude ? 1 : 0));
        dest.writeString(SUPP);
        dest.writeDouble(TotalMarkup);
        dest.writeByte((byte) (Refundable ? 1 : 0));
        dest.writeString(Cancellation);
        dest.writeDouble(OtherCharges);
        dest.writeInt(ID);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }
}
