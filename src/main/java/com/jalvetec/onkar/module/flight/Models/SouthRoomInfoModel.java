/*
 * Holds one room's type, board basis, status and net fare as text defaulting to "", with each
 * getter returning whatever its setter last stored, null included.
 */
package com.jalvetec.onkar.module.flight.Models;

public class SouthRoomInfoModel {
    private String roomType = "";
    private String boardBasis = "";
    private String status = "";
    /**
     * netRoomFare is a single String here, whereas UpdatedOtherAvailableRoomsModel keeps a list of
     * fares; no conversion to a number happens in this class.
     */
    private String netRoomFare = "";

    public String getNetRoomFare() {
        return netRoomFare;
    }

    public void setNetRoomFare(String netRoomFare) {
        this.netRoomFare = netRoomFare;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBoardBasis() {
        return boardBasis;
    }

    public void setBoardBasis(String boardBasis) {
        this.boardBasis = boardBasis;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }
}
