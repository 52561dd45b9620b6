package com.jalvetec.onkar.module.hotel.detail.booking.pojo;

/**
 * Country entry of the address spinner: display name and ISO value.
 */
public class CountryName {
    String name;
    String value;

    public CountryName(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    /**
     * An ArrayAdapter shows toString(), so the spinner lists the name, not the value.
     */
    @Override
    public String toString() {
        return name;
    }
}
