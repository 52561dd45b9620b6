/*
 * Holds the arrival city of a search as a code plus a content string, both set and read back
 * unchanged with no checks.
 */
package com.jalvetec.onkar.module.hotel.server.search.response.hotelSearchresponse;

public class GeneralInfoArrivalCity {
    private String Code;
    private String content;

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
