/*
 * Holds an airline's name and code; toString returns the name, or null if it was never set.
 */
package com.jalvetec.onkar.module.hotel.pojo;

public class Airline {

    String content;
    String Code;

    public String getAirlineName() {
        return content;
    }

    public void setAirlineName(String airlineName) {
        this.content = airlineName;
    }

    public String getAirlineCode() {
        return Code;
    }

    public void setAirlineCode(String airlineCode) {
        Code = airlineCode;
    }

    @Override
    public String toString() {
        return content;
    }
}
