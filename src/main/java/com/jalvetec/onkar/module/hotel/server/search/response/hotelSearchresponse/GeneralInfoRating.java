/*
 * Holds a rating as a single code string, set and returned unchanged.
 */
package com.jalvetec.onkar.module.hotel.server.search.response.hotelSearchresponse;

public class GeneralInfoRating {
    private String Code;

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }
}
