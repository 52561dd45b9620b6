/*
 * Carries the parameters of a hotel availability search as plain mutable fields, set one by one
 * through setters and read back through getters, with HotelSearchReq as its outer wrapper. Dates,
 * guest count and flags are all held as Strings, so no parsing or range check happens here.
 * Arrival city and arrival country share the destination City type, and the rating and room
 * details come from the hotel pojo package.
 */
package com.jalvetec.onkar.module.hotel.server.search.request;

import com.jalvetec.onkar.module.hotel.pojo.Rating;
import com.jalvetec.onkar.module.hotel.pojo.RoomInfo;
import com.jalvetec.onkar.module.hotel.server.search.response.destinationCity.HotelDestinationCitiesInformationsCity;

public class Hotelavailrq{

   /**
    * The field name equals its type name; the getter and setter below spell the type out by its
    * full package path.
    */
   private Rating Rating;


   private String query_key;

   /**
    * Stored exactly as given; nothing here checks its format or that it falls before the checkout
    * date.
    */
   private String HotelCheckinDate;



   private String ExpediaID;

   private String server_id;

   /**
    * A String, not a number, so a non-numeric value is accepted unchanged.
    */
   private String GuestCount;

   private String Referral;

   private String HotelCheckoutDate;

   /**
    * Also a String, so any text passes; no boolean parsing happens here.
    */
   private String IsDescription;

   private String HotelID;

   /**
    * Same type as ArrivalCity, so a country is carried in a City object rather than in a type of
    * its own.
    */
   private HotelDestinationCitiesInformationsCity ArrivalCountry;

   private HotelDestinationCitiesInformationsCity ArrivalCity;

   private RoomInfo RoomInfo;


    public String getHotelCheckinDate() {
        return HotelCheckinDate;
    }

    public void setHotelCheckinDate(String hotelCheckinDate) {
        HotelCheckinDate = hotelCheckinDate;
    }

    public String getServer_id() {
        return server_id;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    public String getHotelID() {
        return HotelID;
    }

    public void setHotelID(String hotelID) {
        HotelID = hotelID;
    }

    public String getIsDescription() {
        return IsDescription;
    }

    public void setIsDescription(String isDescription) {
        IsDescription = isDescription;
    }

    public com.jalvetec.onkar.module.hotel.pojo.Rating getRating() {
        return Rating;
    }

    public void setRating(com.jalvetec.onkar.module.hotel.pojo.Rating rating) {
        Rating = rating;
    }

    public String getQuery_key() {
        return query_key;
    }

    public void setQuery_key(String query_key) {
        this.query_key = query_key;
    }

    public String getExpediaID() {
        return ExpediaID;
    }

    public void setExpediaID(String expediaID) {
        ExpediaID = expediaID;
    }

    public String getGuestCount() {
        return GuestCount;
    }

    public void setGuestCount(String guestCount) {
        GuestCount = guestCount;
    }

    public String getReferral() {
        return Referral;
    }

    public void setReferral(String referral) {
        Referral = referral;
    }

    public String getHotelCheckoutDate() {
        return HotelCheckoutDate;
    }

    public void setHotelCheckoutDate(String hotelCheckoutDate) {
        HotelCheckoutDate = hotelCheckoutDate;
    }

    public HotelDestinationCitiesInformationsCity getArrivalCountry() {
        return ArrivalCountry;
    }

    public void setArrivalCountry(HotelDestinationCitiesInformationsCity arrivalCountry) {
        ArrivalCountry = arrivalCountry;
    }

    public HotelDestinationCitiesInformationsCity getArrivalCity() {
        return ArrivalCity;
    }

    public void setArrivalCity(HotelDestinationCitiesInformationsCity arrivalCity) {
        ArrivalCity = arrivalCity;
    }

    public com.jalvetec.onkar.module.hotel.pojo.RoomInfo getRoomInfo() {
        return RoomInfo;
    }

    public void setRoomInfo(com.jalvetec.onkar.module.hotel.pojo.RoomInfo roomInfo) {
        RoomInfo = roomInfo;
    }

    @Override
    public String toString() {
        // Null fields print as "null", and nested objects use their own toString, so an
        // ArrivalCity with CityName Pune and Country India prints as "Pune, India".
        return "ClassPojo [HotelCheckinDate = " + HotelCheckinDate + ", server_id = " + server_id + ", HotelID = " + HotelID + ", IsDescription = " + IsDescription + ", Rating = " + Rating + ", query_key = " + query_key + ", ExpediaID = " + ExpediaID + ", GuestCount = " + GuestCount + ", ArrivalCountry = " + ArrivalCountry + ", Referral = " + Referral + ", HotelCheckoutDate = " + HotelCheckoutDate + ", ArrivalCity = " + ArrivalCity + ", RoomInfo = " + RoomInfo + "]";
    }
}
