/*
 * Holds one room's type, details, board basis, status, net fare and refund flag as text, with no
 * parsing or checks. Each setter stores its argument as given, so passing null replaces the ""
 * default and the matching getter then returns null.
 */
package com.jalvetec.onkar.module.flight.Models;

/**
 * A room offered by the hotel detail call. Every field defaults to "".
 */
public class RoomInfoDetailModel {

    private String roomType = "";
    private String roomDetails = "";
    private String boardBasis = "";
    private String status = "";
    /**
     * The net fare is a String, so a caller that needs a number must parse it first and handle
     * text that does not parse.
     */
    private String netRoomFare = "";
    private String isRefundable = "";

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public void setRoomDetails(String roomDetails) {
        this.roomDetails = roomDetails;
    }

    public String getBoardBasis() {
        return boardBasis;
    }

    public void setBoardBasis(String boardBasis) {
        this.boardBasis = boardBasis;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNetRoomFare() {
        return netRoomFare;
    }

    public void setNetRoomFare(String netRoomFare) {
        this.netRoomFare = netRoomFare;
    }

    public void setIsRefundable(String isRefundable) {
        this.isRefundable = isRefundable;
    }
}
