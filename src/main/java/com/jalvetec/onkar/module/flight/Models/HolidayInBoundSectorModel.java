/*
 * Holds one inbound flight sector as strings: the airline name, code and image, the flight and
 * aircraft numbers, cabin and booking class, the departure and arrival airports, and the departure
 * and arrival dates and times. Each accessor only stores or returns its field, so every value
 * keeps whatever form the caller gave it.
 */
package com.jalvetec.onkar.module.flight.Models;

public class HolidayInBoundSectorModel {
    /**
     * The fields use an "s" prefix, and their accessors follow it with a capital S, as in
     * getSFlightNo, which matters when the accessors are looked up by name.
     */
    private String sAirlinesName = "",sAirlinesCode = "",sAirlinesImage = "",sFlightNo = "",sAirCraftNo = "";
    /**
     * sCabinClass and sCabinClassName are independent fields, so setting the class does not fill
     * in its name.
     */
    private String sCabinClass = "",sCabinClassName = "",sBookingClassCode = "";
    /**
     * Each airport has a name and a code set separately, with no lookup to keep them consistent.
     */
    private String sDepartAirportName = "",sDepartAirportCode = "",sArrivalAirportName = "",sArrivalAirportCode = "";
    /**
     * Dates and times are separate strings, so a caller that needs a full timestamp must join the
     * two itself. Nothing here compares arrival with departure.
     */
    private String sDepartureDate = "",sDepartureTime = "",sArrivalDate = "",sArrivalTime = "";

    /**
     * Leaves every field at "", so a sector that was never filled reads as empty strings rather
     * than null.
     */
    public HolidayInBoundSectorModel(){

    }
    /**
     * Like every setter in this class, setSArrivalTime stores null if given it, and the getter
     * then returns null instead of "".
     */
    public String getSArrivalTime() {
        return sArrivalTime;
    }

    public void setSArrivalTime(String sArrivalTime) {
        this.sArrivalTime = sArrivalTime;
    }

    public String getSAirlinesName() {
        return sAirlinesName;
    }

    public void setSAirlinesName(String sAirlinesName) {
        this.sAirlinesName = sAirlinesName;
    }

    public String getSAirlinesCode() {
        return sAirlinesCode;
    }

    public void setSAirlinesCode(String sAirlinesCode) {
        this.sAirlinesCode = sAirlinesCode;
    }

    public String getSAirlinesImage() {
        return sAirlinesImage;
    }

    public void setSAirlinesImage(String sAirlinesImage) {
        this.sAirlinesImage = sAirlinesImage;
    }

    public String getSFlightNo() {
        return sFlightNo;
    }

    public void setSFlightNo(String sFlightNo) {
        this.sFlightNo = sFlightNo;
    }

    public String getSCabinClass() {
        return sCabinClass;
    }

    public void setSCabinClass(String sCabinClass) {
        this.sCabinClass = sCabinClass;
    }

    public String getSAirCraftNo() {
        return sAirCraftNo;
    }

    public void setSAirCraftNo(String sAirCraftNo) {
        this.sAirCraftNo = sAirCraftNo;
    }
    public String getSCabinClassName() {
        return sCabinClassName;
    }

    public void setSCabinClassName(String sCabinClassName) {
        this.sCabinClassName = sCabinClassName;
    }

    public String getSBookingClassCode() {
        return sBookingClassCode;
    }

    public void setSBookingClassCode(String sBookingClassCode) {
        this.sBookingClassCode = sBookingClassCode;
    }
    public String getSDepartAirportName() {
        return sDepartAirportName;
    }

    public void setSDepartAirportName(String sDepartAirportName) {
        this.sDepartAirportName = sDepartAirportName;
    }
    public String getSArrivalAirportName() {
        return sArrivalAirportName;
    }

    public void setSArrivalAirportName(String sArrivalAirportName) {
        this.sArrivalAirportName = sArrivalAirportName;
    }
    public String getSDepartAirportCode() {
        return sDepartAirportCode;
    }

    public void setSDepartAirportCode(String sDepartAirportCode) {
        this.sDepartAirportCode = sDepartAirportCode;
    }
    public String getSArrivalAirportCode() {
        return sArrivalAirportCode;
    }

    public void setSArrivalAirportCode(String sArrivalAirportCode) {
        this.sArrivalAirportCode = sArrivalAirportCode;
    }
    public String getSDepartureDate() {
        return sDepartureDate;
    }

    public void setSDepartureDate(String sDepartureDate) {
        this.sDepartureDate = sDepartureDate;
    }

    public String getSDepartureTime() {
        return sDepartureTime;
    }

    public void setSDepartureTime(String sDepartureTime) {
        this.sDepartureTime = sDepartureTime;
    }
    public String getSArrivalDate() {
        return sArrivalDate;
    }

    public void setSArrivalDate(String sArrivalDate) {
        this.sArrivalDate = sArrivalDate;
    }
}
