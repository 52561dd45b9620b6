/*
 * Holds room and guest totals for a search: adult, child, pax and room counts as ints, an infant
 * total as a string, and the per-room breakdown. The breakdown is stored as a plain Object and is
 * cast to a list of rooms only when it is read.
 */
package com.jalvetec.onkar.module.hotel.server.search.response.hotelSearchresponse;

import java.util.List;

public class GeneralInfoRoomInfo {
    private int TotalAdult;
    private int TotalChild;

    private int TotalPax;
    private int TotalRoom;
    private String TotalInfant;
    private Object Room;

    public int getTotalPax() {
        return TotalPax;
    }

    public void setTotalPax(int totalPax) {
        TotalPax = totalPax;
    }

    public int getTotalRoom() {
        return TotalRoom;
    }

    public void setTotalRoom(int totalRoom) {
        TotalRoom = totalRoom;
    }

    public String getTotalInfant() {
        return TotalInfant;
    }

    public void setTotalInfant(String totalInfant) {
        TotalInfant = totalInfant;
    }

    /**
     * Only the cast to List is checked at runtime. A non-List value throws ClassCastException
     * here, and a wrong element type fails only when an element is used.
     */
    public List<GeneralInfoRoomInfoRoom> getRoom() {
        return (List<GeneralInfoRoomInfoRoom>) Room;
    }

    public void setRoom(List<GeneralInfoRoomInfoRoom> room) {
        Room = room;
    }

    public int getTotalAdult() {
        return TotalAdult;
    }

    public void setTotalAdult(int totalAdult) {
        TotalAdult = totalAdult;
    }

    public int getTotalChild() {
        return TotalChild;
    }

    public void setTotalChild(int totalChild) {
        TotalChild = totalChild;
    }
}
