/*
 * Holds the general criteria of a holiday search or result as a plain data holder: hotel stay
 * dates, outbound and inbound flight dates, departure and arrival places, room and passenger
 * counts, hotel and flight preferences, and a list of per-room models. Values go in through
 * setters and come back unchanged through getters, with no parsing, validation or derived values.
 * Nearly every field is a String that starts as the empty string, so a field that was never set
 * reads as "" rather than null. The room list is the exception: it starts as null and stays null
 * until setRoomGeneralInfoList is called.
 */
package com.jalvetec.onkar.module.flight.Models;

import java.util.ArrayList;

public class HolidayGeneralInfoModel {

    /**
     * The originalHotel pair and the plain hotel pair are four separate fields with separate
     * setters, so setting hotelCheckinDate leaves originalHotelCheckinDate as it was. Dates are
     * kept as text, and nothing checks that checkout comes after checkin.
     */
    private String originalHotelCheckinDate = "",originalHotelCheckoutDate="",hotelCheckinDate="", hotelCheckoutDate = "";
    /**
     * The outbound and inbound flight dates are not tied to the hotel dates, and nothing here
     * keeps the two sets in step.
     */
    private String flightOutDepartDate= "",flightInbDepartDate ="";
    /**
     * The airport name and airport code are set separately, and no lookup checks that one matches
     * the other.
     */
    private String departCountry = "", departAirport= "",departAirportCode="";
    /**
     * Arrival country and city each have a name field and a code field, filled independently with
     * no consistency check between them.
     */
    private String arrivalCountry= "",arrivalCountryCode= "",arrivalCity= "",arrivalCityCode= "";
    /**
     * The counts are strings, and totalPax is not computed from the other counts. For example,
     * setting totalAdult "2" and totalChild "1" leaves totalPax at "" until setTotalPax is called,
     * and nothing parses any of these values as numbers.
     */
    private String roomInfo = "",totalRoom="",totalPax="",totalAdult="",totalChild="",totalInfant="";
    private String rating = "",hotelName="",airlines = "",cabinClass= "",directFlight="", applicationName= "";
    /**
     * These flag-like fields are plain strings, so callers must agree on the values they compare
     * against.
     */
    private String resultInfo = "",onlyCheapRoom = "", isOtherFlightsNeeded = "";
    private String hotelZone = "";
    /**
     * Starts as null, not as an empty list, so callers must null-check it before iterating. An
     * empty list and null are therefore two distinct states.
     */
    private ArrayList<RoomGeneralInfoModel> roomGeneralInfoList = null;
    /**
     * checkClass, checkAirline and checkAirlineCode are separate from cabinClass and airlines, so
     * setting one does not change the other.
     */
    private String checkClass = "";
    private String checkAirline = "";
    private String checkAirlineCode = "";
    private String isPopular = "",isNextDay = "";

    /**
     * Leaves every field at its declared default: "" for the strings and null for the room list.
     */
    public HolidayGeneralInfoModel(){
    }
    /**
     * Like every setter in this class, this stores whatever it is given, null included, after
     * which the matching getter returns null instead of "".
     */
    public String getCheckClass() {
        return checkClass;
    }
    public void setCheckClass(String checkClass) {
        this.checkClass = checkClass;
    }
    public String getHotelZone() {
        return hotelZone;
    }
    public void setHotelZone(String hotelZone) {
        this.hotelZone = hotelZone;
    }
    public String getCheckAirline() {
        return checkAirline;
    }
    public void setCheckAirline(String checkAirline) {
        this.checkAirline = checkAirline;
    }
    public String getCheckAirlineCode() {
        return checkAirlineCode;
    }
    public void setCheckAirlineCode(String checkAirlineCode) {
        this.checkAirlineCode = checkAirlineCode;
    }
    public String getIsPopular() {
        return isPopular;
    }
    public void setIsPopular(String isPopular) {
        this.isPopular = isPopular;
    }
    public String getIsNextDay() {
        return isNextDay;
    }
    public void setIsNextDay(String isNextDay) {
        this.isNextDay = isNextDay;
    }
    public String getDepartCountry() {
        return departCountry;
    }

    public void setDepartCountry(String departCountry) {
        this.departCountry = departCountry;
    }

    public String getOriginalHotelCheckinDate() {
        return originalHotelCheckinDate;
    }

    public void setOriginalHotelCheckinDate(String originalHotelCheckinDate) {
        this.originalHotelCheckinDate = originalHotelCheckinDate;
    }
    public String getOriginalHotelCheckoutDate() {
        return originalHotelCheckoutDate;
    }

    public void setOriginalHotelCheckoutDate(String originalHotelCheckoutDate) {
        this.originalHotelCheckoutDate = originalHotelCheckoutDate;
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
    public String getFlightOutDepartDate() {
        return flightOutDepartDate;
    }

    public void setFlightOutDepartDate(String flightOutDepartDate) {
        this.flightOutDepartDate = flightOutDepartDate;
    }

    public String getFlightInbDepartDate() {
        return flightInbDepartDate;
    }

    public void setFlightInbDepartDate(String flightInbDepartDate) {
        this.flightInbDepartDate = flightInbDepartDate;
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
        return arrivalCity;
    }

    public void setArrivalCity(String arrivalCity) {
        this.arrivalCity = arrivalCity;
    }

    public String getArrivalCityCode() {
        return arrivalCityCode;
    }

    public void setArrivalCityCode(String arrivalCityCode) {
        this.arrivalCityCode = arrivalCityCode;
    }
    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getRoomInfo() {
        return roomInfo;
    }

    public void setRoomInfo(String roomInfo) {
        this.roomInfo = roomInfo;
    }
    public String getTotalAdult() {
        return totalAdult;
    }

    public void setTotalAdult(String totalAdult) {
        this.totalAdult = totalAdult;
    }
    public String getTotalRoom() {
        return totalRoom;
    }

    public void setTotalRoom(String totalRoom) {
        this.totalRoom = totalRoom;
    }
    public String getTotalPax() {
        return totalPax;
    }

    public void setTotalPax(String totalPax) {
        this.totalPax = totalPax;
    }

    public String getTotalChild() {
        return totalChild;
    }

    public void setTotalChild(String totalChild) {
        this.totalChild = totalChild;
    }

    public String getTotalInfant() {
        return totalInfant;
    }

    public void setTotalInfant(String totalInfant) {
        this.totalInfant = totalInfant;
    }

    public String getHotelName() {
        return hotelName;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public String getAirlines() {
        return airlines;
    }

    public void setAirlines(String airlines) {
        this.airlines = airlines;
    }

    public String getCabinClass() {
        return cabinClass;
    }

    public void setCabinClass(String cabinClass) {
        this.cabinClass = cabinClass;
    }

    public String getDirectFlight() {
        return directFlight;
    }

    public void setDirectFlight(String directFlight) {
        this.directFlight = directFlight;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public String getResultInfo() {
        return resultInfo;
    }

    public void setResultInfo(String resultInfo) {
        this.resultInfo = resultInfo;
    }

    public String getOnlyCheapRoom() {
        return onlyCheapRoom;
    }

    public void setOnlyCheapRoom(String onlyCheapRoom) {
        this.onlyCheapRoom = onlyCheapRoom;
    }

    public String getIsOtherFlightsNeeded() {
        return isOtherFlightsNeeded;
    }

    public void setIsOtherFlightsNeeded(String isOtherFlightsNeeded) {
        this.isOtherFlightsNeeded = isOtherFlightsNeeded;
    }

    /**
     * Returns the stored list reference itself, so adding to or removing from the returned list
     * changes this model's contents.
     */
    public ArrayList<RoomGeneralInfoModel> getRoomGeneralInfoList() {
        return roomGeneralInfoList;
    }
    /**
     * Returns the same field and the same reference as getRoomGeneralInfoList, so the two getters
     * can be used interchangeably. A change made through the list from either one is visible
     * through the other.
     */
    public ArrayList<RoomGeneralInfoModel> getRoomGeneralList() {
        return roomGeneralInfoList;
    }

    /**
     * Keeps the caller's list reference instead of copying it, so later edits to that list show up
     * here. Passing null puts the model back in its unset state.
     */
    public void setRoomGeneralInfoList(ArrayList<RoomGeneralInfoModel> roomGeneralInfoList) {
        this.roomGeneralInfoList = roomGeneralInfoList;
    }
}
