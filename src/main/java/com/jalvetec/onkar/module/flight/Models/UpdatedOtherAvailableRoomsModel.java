/*
 * Holds one room option with its type, status, source, a numeric price and lists of board bases
 * and fares, and orders options by that price through compareTo so an ascending sort puts the
 * cheapest first.
 */
package com.jalvetec.onkar.module.flight.Models;

import java.util.ArrayList;

public class UpdatedOtherAvailableRoomsModel implements Comparable<UpdatedOtherAvailableRoomsModel> {
    private String roomType = "";
    /**
     * Both list fields start as null, unlike the String fields, so callers must null-check
     * getBoardBasis and getNetRoomFare before iterating; the getters hand back the stored list
     * itself, so edits through it change this object.
     */
    private ArrayList<String> boardBasis = null;
    private String status = "";
    private ArrayList<String> netRoomFare = null;

    private String roomFrom = "";
    /**
     * roomprice is the only value compareTo reads; it is set on its own and not derived from
     * netRoomFare.
     */
    private double roomprice = 0;

    public String getRoomFrom() {
        return roomFrom;
    }

    public void setRoomFrom(String roomFrom) {
        this.roomFrom = roomFrom;
    }

    public double getRoomprice() {
        return roomprice;
    }

    public void setRoomprice(double roomprice) {
        this.roomprice = roomprice;
    }

    public ArrayList<String> getNetRoomFare() {
        return netRoomFare;
    }

    public void setNetRoomFare(ArrayList<String> netRoomFare) {
        this.netRoomFare = netRoomFare;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public ArrayList<String> getBoardBasis() {
        return boardBasis;
    }

    public void setBoardBasis(ArrayList<String> boardBasis) {
        this.boardBasis = boardBasis;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int compareTo(UpdatedOtherAvailableRoomsModel o) {
        // Boxes roomprice and uses Double.compareTo, giving ascending order: 99.0 against 120.5
        // returns a negative number, so the 99.0 room sorts first. Equal prices return 0, and NaN
        // sorts after every number.
        return new Double(this.roomprice).compareTo(o.getRoomprice());
    }
}
