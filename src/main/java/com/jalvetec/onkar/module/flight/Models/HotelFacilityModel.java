/*
 * Pairs a facility name with its detail text, each set and read on its own with no check, so a
 * facility can carry a name and no detail or the reverse.
 */
package com.jalvetec.onkar.module.flight.Models;

/**
 * A hotel facility: name and detail text. Both default to "".
 */
public class HotelFacilityModel {

    private String facilityName = "";
    private String facilityDetail = "";

    public String getFacilityName() {
        return facilityName;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    public String getFacilityDetail() {
        return facilityDetail;
    }

    public void setFacilityDetail(String facilityDetail) {
        this.facilityDetail = facilityDetail;
    }
}
