/*
 * Groups an inbound journey's duration and type text with the ordered list of its sector models.
 * Each field is stored and returned as given, and nothing here checks the sectors against the
 * duration.
 */
package com.jalvetec.onkar.module.flight.Models;

import java.util.ArrayList;

public class HolidayInBoundModel {
    private String inFlightDuration = "";
    private String inFlightType = "";
    /**
     * Starts as null until it is set, so callers must null-check it. The reference is stored and
     * returned without copying.
     */
    private ArrayList<HolidayInBoundSectorModel> holidayInBoundSectorList = null;

    public String getInFlightDuration() {
        return inFlightDuration;
    }

    public void setInFlightDuration(String inFlightDuration) {
        this.inFlightDuration = inFlightDuration;
    }

    public String getInFlightType() {
        return inFlightType;
    }

    public void setInFlightType(String inFlightType) {
        this.inFlightType = inFlightType;
    }

    public ArrayList<HolidayInBoundSectorModel> getHolidayInBoundSectorList() {
        return holidayInBoundSectorList;
    }

    public void setHolidayInBoundSectorList(ArrayList<HolidayInBoundSectorModel> holidayInBoundSectorList) {
        this.holidayInBoundSectorList = holidayInBoundSectorList;
    }
}
