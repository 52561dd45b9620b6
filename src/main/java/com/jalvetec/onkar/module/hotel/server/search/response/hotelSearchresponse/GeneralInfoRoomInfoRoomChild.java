/*
 * Wraps the list of child entries for a room, each entry carrying one age string. The list is
 * returned as the same reference it was set to.
 */
package com.jalvetec.onkar.module.hotel.server.search.response.hotelSearchresponse;

import java.util.List;

public class GeneralInfoRoomInfoRoomChild {
    private List<GeneralInfoRoomInfoRoomChildChildCount> ChildCount;

    public List<GeneralInfoRoomInfoRoomChildChildCount> getChildCount() {
        return ChildCount;
    }

    public void setChildCount(List<GeneralInfoRoomInfoRoomChildChildCount> childCount) {
        ChildCount = childCount;
    }
}
