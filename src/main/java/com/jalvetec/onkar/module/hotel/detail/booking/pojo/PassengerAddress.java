/*
 * Each of the five parts is copied from the matching constructor argument and returned unchanged
 * by its getter, with no checks, so a null or empty argument reads back the same way.
 */
package com.jalvetec.onkar.module.hotel.detail.booking.pojo;

/**
 * Billing address of the booking, set only through the constructor.
 */
public class PassengerAddress {
    String address;
    String city;
    String state;
    String country;
    String zipcode;

    /**
     * The arguments come in the order address, city, state, country, zipcode. Because all five are
     * Strings, swapping two of them still compiles.
     */
    public PassengerAddress(String address, String city, String state, String country, String zipcode) {
        this.address = address;
        this.city = city;
        this.state = state;
        this.country = country;
        this.zipcode = zipcode;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getCountry() {
        return country;
    }

    public String getZipcode() {
        return zipcode;
    }
}
