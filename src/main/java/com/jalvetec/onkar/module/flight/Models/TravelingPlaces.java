/*
 * Holds one airport's code, airport name, city and country as text. Each field starts as "", so an
 * unset field reads as empty rather than null. The setters store whatever they are given,
 * including null.
 */
package com.jalvetec.onkar.module.flight.Models;

/**
 * An airport offered in the from/to pickers.
 */
public class TravelingPlaces {

    /**
     * The code and the three names are independent; nothing here looks one up from another.
     */
    private String airportCode = "";
    private String airportName = "";
    private String cityName = "";
    private String countryName = "";

    public String getAirportCode() {
        return airportCode;
    }

    public void setAirportCode(String airportCode) {
        this.airportCode = airportCode;
    }

    public String getAirportName() {
        return airportName;
    }

    public void setAirportName(String airportName) {
        this.airportName = airportName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }
}
