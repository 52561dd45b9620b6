package com.jalvetec.onkar.module.hotel.detail.booking.pojo;

import java.util.List;

/**
 * The guests (adults, then children) of one booked room.
 */
public class RoomsOfAdlutChild {
    List<UserField> userFieldList;

    /**
     * Null until setUserFieldList is called. The list is stored as given.
     */
    public List<UserField> getUserFieldList() {
        return userFieldList;
    }

    public void setUserFieldList(List<UserField> userFieldList) {
        this.userFieldList = userFieldList;
    }
}
