/*
 * Immutable summary row for a booking, holding an image id, a title and a value that are set once
 * in the constructor and read through getters.
 */
package com.jalvetec.onkar.module.hotel.detail.booking.pojo;

public class BookingHotelSummery {
    int imgId;
    String title;
    String value;

    public BookingHotelSummery(int imgId, String title, String value) {
        this.imgId = imgId;
        this.title = title;
        this.value = value;
    }

    public int getImgId() {
        return imgId;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
