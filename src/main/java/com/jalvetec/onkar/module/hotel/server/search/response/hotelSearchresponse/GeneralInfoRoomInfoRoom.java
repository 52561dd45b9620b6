/*
 * Describes one room in a search as an adult count plus a child holder whose list carries the
 * children's ages; both values are returned exactly as set.
 */
package com.jalvetec.onkar.module.hotel.server.search.response.hotelSearchresponse;

public class GeneralInfoRoomInfoRoom {
   private int Adult;
   private GeneralInfoRoomInfoRoomChild Child;

    public int getAdult() {
        return Adult;
    }

    public void setAdult(int adult) {
        Adult = adult;
    }

    public GeneralInfoRoomInfoRoomChild getChild() {
        return Child;
    }

    public void setChild(GeneralInfoRoomInfoRoomChild child) {
        Child = child;
    }
}
