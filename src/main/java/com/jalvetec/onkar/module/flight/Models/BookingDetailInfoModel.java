/*
 * Collects everything one flight booking needs in a single mutable holder that other code fills
 * field by field and reads back later. Each setter stores its argument unchanged and each getter
 * returns the stored value, so there is no call order to keep and no check on content. The five
 * passenger lists start out null and must be set before they are read, while every string starts
 * as "" and the baggage flag as false.
 */
package com.jalvetec.onkar.module.flight.Models;

import java.util.ArrayList;

/**
 * A flight booking as entered on the booking form: the chosen flight, passengers, contact and address, card type and baggage.
 */
public class BookingDetailInfoModel {

    /**
     * The selected flight is null until setSearchResultModel is called, so readers must expect
     * null on a fresh instance.
     */
    private SearchResultModel searchResultModel;
    /**
     * Adult, child and infant passengers each live in their own list. None has a default, so a
     * getter on an unset list returns null rather than an empty list.
     */
    private ArrayList<AdultPassangerModel> adultPassangerList;
    private ArrayList<ChildPassangerModel> childPassangerList;
    private ArrayList<InfantPassangerModel> infantPassangerList;
    /**
     * Adult and child TSA entries share the TsaPassangerModel type but sit in two separate lists,
     * so an entry's category comes from which list holds it, not from the entry itself.
     */
    private ArrayList<TsaPassangerModel> tsaAdultPassangerList;
    private ArrayList<TsaPassangerModel> tsaChildPassangerList;
    /**
     * String fields default to "" so callers can concatenate or compare them without null checks,
     * until a setter passes null in.
     */
    private String seat = "";
    private String cardType = "";
    private String companyName = "";
    private String number = "";
    private String streetName1 = "";
    private String streetName2 = "";
    private String townName = "";
    private String countyName = "";
    private String postCode = "";
    private String countryName = "";
    private String phoneNumber = "";
    private String mobileNumber = "";
    private String email1 = "";
    private String email2 = "";
    /**
     * The flag starts false, and nothing here links it to baggagePrice. The price may be set while
     * the flag is off, so callers must read both.
     */
    private boolean baggageFlag;
    /**
     * The price is kept as text, not as a number, so any arithmetic needs parsing by the caller.
     */
    private String baggagePrice = "";

    public SearchResultModel getSearchResultModel() {
        return searchResultModel;
    }

    public void setSearchResultModel(SearchResultModel searchResultModel) {
        this.searchResultModel = searchResultModel;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this booking.
     */
    public ArrayList<AdultPassangerModel> getAdultPassangerList() {
        return adultPassangerList;
    }

    /**
     * Stores the caller's list by reference with no copy, so later changes the caller makes to
     * that list show up here.
     */
    public void setAdultPassangerList(ArrayList<AdultPassangerModel> adultPassangerList) {
        this.adultPassangerList = adultPassangerList;
    }

    public ArrayList<ChildPassangerModel> getChildPassangerList() {
        return childPassangerList;
    }

    public void setChildPassangerList(ArrayList<ChildPassangerModel> childPassangerList) {
        this.childPassangerList = childPassangerList;
    }

    public ArrayList<InfantPassangerModel> getInfantPassangerList() {
        return infantPassangerList;
    }

    public void setInfantPassangerList(ArrayList<InfantPassangerModel> infantPassangerList) {
        this.infantPassangerList = infantPassangerList;
    }

    public ArrayList<TsaPassangerModel> getTsaAdultPassangerList() {
        return tsaAdultPassangerList;
    }

    public void setTsaAdultPassangerList(ArrayList<TsaPassangerModel> tsaAdultPassangerList) {
        this.tsaAdultPassangerList = tsaAdultPassangerList;
    }

    public ArrayList<TsaPassangerModel> getTsaChildPassangerList() {
        return tsaChildPassangerList;
    }

    public void setTsaChildPassangerList(ArrayList<TsaPassangerModel> tsaChildPassangerList) {
        this.tsaChildPassangerList = tsaChildPassangerList;
    }

    public String getSeat() {
        return seat;
    }

    public void setSeat(String seat) {
        this.seat = seat;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getStreetName1() {
        return streetName1;
    }

    public void setStreetName1(String streetName1) {
        this.streetName1 = streetName1;
    }

    public String getStreetName2() {
        return streetName2;
    }

    public void setStreetName2(String streetName2) {
        this.streetName2 = streetName2;
    }

    public String getTownName() {
        return townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getEmail1() {
        return email1;
    }

    public void setEmail1(String email1) {
        this.email1 = email1;
    }

    public String getEmail2() {
        return email2;
    }

    public void setEmail2(String email2) {
        this.email2 = email2;
    }

    public boolean isBaggageFlag() {
        return baggageFlag;
    }

    public void setBaggageFlag(boolean baggageFlag) {
        this.baggageFlag = baggageFlag;
    }

    public String getBaggagePrice() {
        return baggagePrice;
    }

    public void setBaggagePrice(String baggagePrice) {
        this.baggagePrice = baggagePrice;
    }
}
