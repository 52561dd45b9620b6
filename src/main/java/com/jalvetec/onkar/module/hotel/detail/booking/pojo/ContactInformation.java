/*
 * Immutable holder for a booking's main phone, alternate phone and main email, set once in the
 * constructor and read through getters. It is not Parcelable, which is why BookingHotelRequest
 * does not carry it across a Parcel.
 */
package com.jalvetec.onkar.module.hotel.detail.booking.pojo;

public class ContactInformation {
    String mainPhoneNumber;
    String alterNatePhoneNumber;
    String mainEmailAddress;

    public ContactInformation(String mainPhoneNumber, String alterNatePhoneNumber, String mainEmailAddress) {
        this.mainPhoneNumber = mainPhoneNumber;
        this.alterNatePhoneNumber = alterNatePhoneNumber;
        this.mainEmailAddress = mainEmailAddress;
    }

    public String getMainPhoneNumber() {
        return mainPhoneNumber;
    }

    public String getAlterNatePhoneNumber() {
        return alterNatePhoneNumber;
    }

    public String getMainEmailAddress() {
        return mainEmailAddress;
    }
}
