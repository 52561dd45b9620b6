/*
 * Holds an airport's code, name, city, country and country code; toString returns the city.
 */
package com.jalvetec.onkar.module.hotel.pojo;

public class Airport {

    private String AirportCode;

    private String CountryCode;

    private String City;

    /**
     * Starts as an empty string, unlike the other fields, which start as null.
     */
    private String Country = "";

    private String AirportName;

    public String getCountryCode() {
        return CountryCode;
    }

    public void setCountryCode(String countryCode) {
        CountryCode = countryCode;
    }

    public String getAirportCode() {
        // Returns the code wrapped in double quotes: ABC gives "ABC", and an unset code gives
        // "null".
        return "\"" + AirportCode + "\"";
    }

    public void setAirportCode(String airportCode) {
        AirportCode = airportCode;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getAirportName() {
        return AirportName;
    }

    public void setAirportName(String airportName) {
        AirportName = airportName;
    }

    @Override
    public String toString() {
        return City;
    }
}
