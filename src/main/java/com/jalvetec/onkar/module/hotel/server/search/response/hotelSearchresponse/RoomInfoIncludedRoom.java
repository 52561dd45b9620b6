/*
 * Holds one included room from a hotel search result and makes it Parcelable so it can be passed
 * between Android components. The room carries a board basis, a room type, several fare and charge
 * strings, an identifier and a numeric markup. writeToParcel writes the scalar fields in a fixed
 * order, and the protected constructor, reached through CREATOR, reads them back in that same
 * order. The two lists must therefore change together.
 */
package com.jalvetec.onkar.module.hotel.server.search.response.hotelSearchresponse;

import android.os.Parcel;
import android.os.Parcelable;

public class RoomInfoIncludedRoom implements Parcelable {
    private RoomInfoIncludedRoomBoardBasis BoardBasis;
    private String RoomType;
    private String SUPP;
    /**
     * Fare values are kept as text exactly as received, so a caller must parse them before doing
     * any arithmetic.
     */
    private String TotalRoomFare;
    private String OtherCharges;
    private String ID;
    /**
     * Unlike the fare fields, this is a primitive double. It defaults to 0.0 and travels with
     * writeDouble/readDouble.
     */
    private double TotalMarkup;

    /**
     * Reads five strings and then one double, in exactly the order writeToParcel writes them.
     * Reordering either side shifts every later value into the wrong field.
     */
    protected RoomInfoIncludedRoom(Parcel in) {
        RoomType = in.readString();
        SUPP = in.readString();
        TotalRoomFare = in.readString();
        OtherCharges = in.readString();
        ID = in.readString();
        TotalMarkup = in.readDouble();
    }

    /**
     * Android looks this static field up by name to rebuild instances. newArray serves array
     * unparcelling.
     */
    public static final Creator<RoomInfoIncludedRoom> CREATOR = new Creator<RoomInfoIncludedRoom>() {
        @Override
        public RoomInfoIncludedRoom createFromParcel(Parcel in) {
            return new RoomInfoIncludedRoom(in);
        }

        @Override
        public RoomInfoIncludedRoom[] newArray(int size) {
            return new RoomInfoIncludedRoom[size];
        }
    };

    public RoomInfoIncludedRoomBoardBasis getBoardBasis() {
        return BoardBasis;
    }

    public void setBoardBasis(RoomInfoIncludedRoomBoardBasis boardBasis) {
        BoardBasis = boardBasis;
    }

    public String getRoomType() {
        return RoomType;
    }

    public void setRoomType(String roomType) {
        RoomType = roomType;
    }

    public String getSUPP() {
        return SUPP;
    }

    public void setSUPP(String SUPP) {
        this.SUPP = SUPP;
    }

    public String getTotalRoomFare() {
        return TotalRoomFare;
    }

    public void setTotalRoomFare(String totalRoomFare) {
        TotalRoomFare = totalRoomFare;
    }

    public String getOtherCharges() {
        return OtherCharges;
    }

    public void setOtherCharges(String otherCharges) {
        OtherCharges = otherCharges;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public double getTotalMarkup() {
        return TotalMarkup;
    }

    public void setTotalMarkup(double totalMarkup) {
        TotalMarkup = totalMarkup;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must mirror the reads in the Parcel constructor above.
        dest.writeString(RoomType);
        dest.writeString(SUPP);
        dest.writeString(TotalRoomFare);
        dest.writeString(OtherCharges);
        dest.writeString(ID);
        dest.writeDouble(TotalMarkup);
    }
}
