/*
 * Top-level holder for a hotel search response, exposing the contained HotelsResult through a
 * plain getter and setter.
 */
package com.jalvetec.onkar.module.hotel.server.search.response.hotelSearchresponse;

public class HotelRes {
    private HotelsResult GetHotelsResult;

    public HotelsResult getGetHotelsResult() {
        return GetHotelsResult;
    }

    public void setGetHotelsResult(HotelsResult getHotelsResult) {
        GetHotelsResult = getHotelsResult;
    }
}
