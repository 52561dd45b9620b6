/*
 * Describes a room with a type, status, price, source tag and an optional list of
 * AvailableRoomSorting entries, and orders rooms by price alone, lowest first.
 */
package com.jalvetec.onkar.module.flight.Models;

import java.util.ArrayList;

public class AvailableRooms implements Comparable<AvailableRooms>{
    private String roomType;
    private String status;
    private double roomprice;
    private String roomFrom;
    private ArrayList<AvailableRoomSorting> availableRoomSortings;

    public AvailableRooms(){
        roomType="";
        status="";
        roomprice=0.0;
        // Unlike the other strings, the source tag starts as "SA" rather than empty.
        roomFrom="SA";
        // The entry list starts null, so callers must check it before iterating.
        availableRoomSortings=null;
    }

    public String getRoomFrom() {
        return roomFrom;
    }

    public void setRoomFrom(String roomFrom) {
        this.roomFrom = roomFrom;
    }

    public ArrayList<AvailableRoomSorting> getAvailableRoomSortings() {
        return availableRoomSortings;
    }

    public void setAvailableRoomSortings(ArrayList<AvailableRoomSorting> availableRoomSortings) {
        this.availableRoomSortings = availableRoomSortings;
    }

    public double getRoomprice() {
        return roomprice;
    }

    public void setRoomprice(double roomprice) {
        this.roomprice = roomprice;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }



    @Override
    public int compareTo(AvailableRooms o) {
        // Only roomprice is compared, never the nested entries: a room at 80.0 sorts before one at
        // 95.0 whatever fares its entries hold.
        Double netprice1 = roomprice;
        Double netprice2 = o.getRoomprice();
        int sComp = netprice1.compareTo(netprice2);

        return (sComp);
    }
}
