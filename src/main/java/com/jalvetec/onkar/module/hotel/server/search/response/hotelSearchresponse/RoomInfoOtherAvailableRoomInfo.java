/*
 * A data holder for an alternative room offer that repeats the included-room fields: board basis,
 * room type, fare and charge strings, an ID and a markup. It is not Parcelable and has no
 * behaviour beyond getters and setters.
 */
package com.jalvetec.onkar.module.hotel.server.search.response.hotelSearchresponse;

public class RoomInfoOtherAvailableRoomInfo {
    /**
     * The field has the same name as its type. In declarations Java reads the bare name as the
     * type, and in statements such as the setter's assignment it reads it as the field.
     */
    private BoardBasis BoardBasis;
    private String RoomType;
    private String SUPP;
    /**
     * Fares and charges are strings as received. TotalMarkup is the only numeric field.
     */
    private String TotalRoomFare;
    private String OtherCharges;
    private String ID;
    private double TotalMarkup;

    public BoardBasis getBoardBasis() {
        return BoardBasis;
    }

    public void setBoardBasis(BoardBasis boardBasis) {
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
}
