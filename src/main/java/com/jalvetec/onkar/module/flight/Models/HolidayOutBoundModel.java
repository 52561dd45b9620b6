/*
 * Groups an outbound journey's duration and type text with the ordered list of its sector models.
 * Values are stored and returned exactly as given, with no checks.
 */
package com.jalvetec.onkar.module.flight.Models;

import java.util.ArrayList;

public class HolidayOutBoundModel {
    private String outFlightDuration = "";
    private String outFlightType = "";
    /**
     * Starts as null until set, so callers must null-check it. The reference is kept and returned
     * without copying, so edits to the list change this model.
     */
    private ArrayList<HolidayOutBoundSectorModel> holidayOutBoundSectorList = null;

    public String getOutFlightDuration() {
        return outFlightDuration;
    }

    public void setOutFlightDuration(String outFlightDuration) {
        this.outFlightDuration = outFlightDuration;
    }

    public String getOutFlightType() {
        return outFlightType;
    }

    public void setOutFlightType(String outFlightType) {
        this.outFlightType = outFlightType;
    }

    public ArrayList<HolidayOutBoundSectorModel> getHolidayOutBoundSectorList() {
        return holidayOutBoundSectorList;
    }

    public void setHolidayOutBoundSectorList(ArrayList<HolidayOutBoundSectorModel> holidayOutBoundSectorList) {
        this.holidayOutBoundSectorList = holidayOutBoundSectorList;
    }
}
