/*
 * Gathers a booking's hotel check-in and check-out dates, outbound and inbound flight departure
 * dates, and departure and arrival places with their codes, all as plain strings. Each value is
 * set and read independently through its own accessor pair; nothing here parses, validates or
 * keeps related fields consistent.
 */
package com.jalvetec.onkar.module.flight.Models;

public class BookingGenInfoModel {
    /**
     * Dates are stored as text, so no ordering between check-in and check-out is checked; a
     * check-out earlier than the check-in is accepted as given.
     */
    private String hotelCheckinDate;
    private String hotelCheckoutDate;
    private String flightOutDepartDate;
    private String flightInbDepartDate;
    /**
     * Each name and its code are separate fields: setting departCountry leaves departCountryCode
     * unchanged, so callers must set both to keep them matched.
     */
    private String departCountry;
    private String departAirport;
    private String departCountryCode;
    private String departAirportCode;
    private String arrivalCountry;
    private String arrivalCountryCode;
    private String ArrivalCity;
    private String ArrivalCityCode;

    /**
     * All twelve fields start as empty strings, so an unset value reads as "" rather than null.
     */
    public BookingGenInfoModel(){
        hotelCheckinDate="";
        hotelCheckoutDate="";
        flightOutDepartDate="";
        flightInbDepartDate="";
        departCountry="";
        departCountryCode="";
        departAirport="";
        departAirportCode="";
        arrivalCountry="";
        arrivalCountryCode="";
        ArrivalCity="";
        ArrivalCityCode="";
    }
    public String getHotelCheckinDate() {
        return hotelCheckinDate;
    }

    public void setHotelCheckinDate(String hotelCheckinDate) {
        this.hotelCheckinDate = hotelCheckinDate;
    }

    public String getHotelCheckoutDate() {
        return hotelCheckoutDate;
    }

    public void setHotelCheckoutDate(String hotelCheckoutDate) {
        this.hotelCheckoutDate = hotelCheckoutDate;
    }

    public String getFlightInbDepartDate() {
        return flightInbDepartDate;
    }

    public void setFlightInbDepartDate(String flightInbDepartDate) {
        this.flightInbDepartDate = flightInbDepartDate;
    }

    public String getFlightOutDepartDate() {
        return flightOutDepartDate;
    }

    public void setFlightOutDepartDate(String flightOutDepartDate) {
        this.flightOutDepartDate = flightOutDepartDate;
    }

    public String getDepartCountry() {
        return departCountry;
    }

    public void setDepartCountry(String departCountry) {
        this.departCountry = departCountry;
    }

    public String getDepartAirport() {
        return departAirport;
    }

    public void setDepartAirport(String departAirport) {
        this.departAirport = departAirport;
    }

    public String getDepartAirportCode() {
        return departAirportCode;
    }

    public void setDepartAirportCode(String departAirportCode) {
        this.departAirportCode = departAirportCode;
    }

    public String getDepartCountryCode() {
        return departCountryCode;
    }

    public void setDepartCountryCode(String departCountryCode) {
        this.departCountryCode = departCountryCode;
    }

    public String getArrivalCountry() {
        return arrivalCountry;
    }

    public void setArrivalCountry(String arrivalCountry) {
        this.arrivalCountry = arrivalCountry;
    }

    public String getArrivalCountryCode() {
        return arrivalCountryCode;
    }

    public void setArrivalCountryCode(String arrivalCountryCode) {
        this.arrivalCountryCode = arrivalCountryCode;
    }

    public String getArrivalCity() {
        return ArrivalCity;
    }

    public void setArrivalCity(String arrivalCity) {
        // The capitalised field is assigned without this because the parameter name differs in
        // case, so it does not shadow the field.
        ArrivalCity = arrivalCity;
    }

    public String getArrivalCityCode() {
        return ArrivalCityCode;
    }

    public void setArrivalCityCode(String arrivalCityCode) {
        ArrivalCityCode = arrivalCityCode;
    }

}
