/*
 * Groups the room list with the total adults, children, infants, passengers and rooms. The totals
 * are separate fields that are never worked out from the list, so whoever fills this object must
 * keep them matching the list.
 */
package com.jalvetec.onkar.module.hotel.pojo;

import java.util.List;

public class RoomInfo {

    private int TotalAdult;

    private List<Room> Room;

    private int TotalInfant;

    private int TotalPax;

    private int TotalChild;

    private int TotalRoom;

    public int getTotalAdult() {
        return TotalAdult;
    }

    public void setTotalAdult(int TotalAdult) {
        this.TotalAdult = TotalAdult;
    }

    public List<Room> getRoom() {
        return Room;
    }

    public void setRoom(List<Room> Room) {
        this.Room = Room;
    }

    public int getTotalInfant() {
        return TotalInfant;
    }

    public void setTotalInfant(int TotalInfant) {
        this.TotalInfant = TotalInfant;
    }

    public int getTotalPax() {
        return TotalPax;
    }

    public void setTotalPax(int TotalPax) {
        this.TotalPax = TotalPax;
    }

    public int getTotalChild() {
        return TotalChild;
    }

    public void setTotalChild(int TotalChild) {
        this.TotalChild = TotalChild;
    }

    public int getTotalRoom() {
        return TotalRoom;
    }

    public void setTotalRoom(int TotalRoom) {
        this.TotalRoom = TotalRoom;
    }

    @Override
    public String toString() {
        // Includes each Room's toString through the list's own toString.
        return "ClassPojo [TotalAdult = " + TotalAdult + ", Room = " + Room + ", TotalInfant = " + TotalInfant + ", TotalPax = " + TotalPax + ", TotalChild = " + TotalChild + ", TotalRoom = " + TotalRoom + "]";
    }
}
