/*
 * Holds one child entry as an age string, kept exactly as set.
 */
package com.jalvetec.onkar.module.hotel.server.search.response.hotelSearchresponse;

public class GeneralInfoRoomInfoRoomChildChildCount {
    private String Age;

    public String getAge() {
        return Age;
    }

    public void setAge(String age) {
        Age = age;
    }
}
