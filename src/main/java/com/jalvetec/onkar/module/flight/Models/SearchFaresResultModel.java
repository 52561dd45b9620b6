/*
 * Carries one fare's prices, route, dates and flags together with its outbound, inbound and
 * baggage lists, and does nothing but store and return values. Only totalFare is numeric: it is a
 * double that reads 0.0 until set. Every other scalar is a String that starts as "", so an unset
 * value reads as empty text rather than null. The lists start differently: the inbound list starts
 * empty, while the outbound and baggage lists stay null until their setters run.
 */
package com.jalvetec.onkar.module.flight.Models;

import java.util.ArrayList;

/**
 * One fare of a search result group with its outbound and inbound segments.
 * departureAirportCode is read through getDeparatureAirportCode (the reply's spelling) and
 * written through setDepartureAirportCode.
 */
public class SearchFaresResultModel {

    /**
     * This fare is held as a double, unlike the text fares beside it, so it can be compared
     * numerically without parsing. It reads 0.0 until setTotalFare runs.
     */
    private double totalFare;
    /**
     * The net total is text and is stored apart from totalFare, so changing one does not update
     * the other.
     */
    private String totalNetFare = "";
    /**
     * The availability and one-way flags are Strings, not booleans. A check on them must compare
     * text, and "" means the value was never set.
     */
    private String isAvailable = "";
    private String oneWay = "";
    /**
     * The carrier code and carrier name are set independently; neither is derived from the other
     * here.
     */
    private String carrier = "";
    private String carrierName = "";
    /**
     * Airport codes and airport names are separate fields, so setting a code does not fill in the
     * matching name.
     */
    private String departureAirportCode = "";
    private String destinationAirportCode = "";
    private String departureAirportName = "";
    private String destinationAirportName = "";
    /**
     * Dates are kept as text in whatever form the caller stores them. This class neither parses
     * nor formats them.
     */
    private String departureDate = "";
    private String returnDate = "";
    /**
     * These nine fields hold fare, net fare and tax for each of adults, children and infants, and
     * each is independent text. None of them is added into totalFare or totalTax here.
     */
    private String adultFare = "";
    private String adultNetFare = "";
    private String adultTax = "";
    private String childFare = "";
    private String childNetFare = "";
    private String childTax = "";
    private String infantFare = "";
    private String infantNetFare = "";
    private String infantTax = "";
    private String direct = "";
    /**
     * The mark-up is stored as separate text, and nothing in this class adds it to any total.
     */
    private String markUpFare = "";
    private String totalTax = "";
    private String fareType = "";
    private String domain = "";
    private String itemId = "";
    /**
     * The seat value is text, so any numeric use needs parsing by the caller.
     */
    private String seat = "";
    private String transactionId = "";
    private String fareRule = "";
    /**
     * This list has no initializer, unlike the inbound list, so getSearchOutboundList returns null
     * until setSearchFareOutboundList is called.
     */
    private ArrayList<SearchFareOutboundModel> searchFareOutboundList;
    // one-way fares have no inbound segments: an empty list, never null
    private ArrayList<SearchFareInboundModel> searchFareInboundList = new ArrayList<>();
    /**
     * This list is null until setBaggageFareInfoList is called, so readers must check for null
     * before they iterate.
     */
    private ArrayList<BaggageInfoModel> baggageFareInfoList;

    public double getTotalFare() {
        return totalFare;
    }

    public void setTotalFare(double totalFare) {
        this.totalFare = totalFare;
    }

    public String getTotalNetFare() {
        return totalNetFare;
    }

    public void setTotalNetFare(String totalNetFare) {
        this.totalNetFare = totalNetFare;
    }

    public String getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(String isAvailable) {
        this.isAvailable = isAvailable;
    }

    public String getOneWay() {
        return oneWay;
    }

    public void setOneWay(String oneWay) {
        this.oneWay = oneWay;
    }

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public String getDeparatureAirportCode() {
        return departureAirportCode;
    }

    public void setDepartureAirportCode(String departureAirportCode) {
        this.departureAirportCode = departureAirportCode;
    }

    public String getDestinationAirportCode() {
        return destinationAirportCode;
    }

    public void setDestinationAirportCode(String destinationAirportCode) {
        this.destinationAirportCode = destinationAirportCode;
    }

    public String getDepartureAirportName() {
        return departureAirportName;
    }

    public void setDepartureAirportName(String departureAirportName) {
        this.departureAirportName = departureAirportName;
    }

    public String getDestinationAirportName() {
        return destinationAirportName;
    }

    public void setDestinationAirportName(String destinationAirportName) {
        this.destinationAirportName = destinationAirportName;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public String getReturnDate() {
        return returnDate;
    }

    public void setReturnDate(String returnDate) {
        this.returnDate = returnDate;
    }

    public String getAdultFare() {
        return adultFare;
    }

    public void setAdultFare(String adultFare) {
        this.adultFare = adultFare;
    }

    public String getAdultNetFare() {
        return adultNetFare;
    }

    public void setAdultNetFare(String adultNetFare) {
        this.adultNetFare = adultNetFare;
    }

    public String getAdultTax() {
        return adultTax;
    }

    public void setAdultTax(String adultTax) {
        this.adultTax = adultTax;
    }

    public String getChildFare() {
        return childFare;
    }

    public void setChildFare(String childFare) {
        this.childFare = childFare;
    }

    public String getChildNetFare() {
        return childNetFare;
    }

    public void setChildNetFare(String childNetFare) {
        this.childNetFare = childNetFare;
    }

    public String getChildTax() {
        return childTax;
    }

    public void setChildTax(String childTax) {
        this.childTax = childTax;
    }

    public String getInfantFare() {
        return infantFare;
    }

    public void setInfantFare(String infantFare) {
        this.infantFare = infantFare;
    }

    public String getInfantNetFare() {
        return infantNetFare;
    }

    public void setInfantNetFare(String infantNetFare) {
        this.infantNetFare = infantNetFare;
    }

    public String getInfantTax() {
        return infantTax;
    }

    public void setInfantTax(String infantTax) {
        this.infantTax = infantTax;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public String getMarkUpFare() {
        return markUpFare;
    }

    public void setMarkUpFare(String markUpFare) {
        this.markUpFare = markUpFare;
    }

    public String getTotalTax() {
        return totalTax;
    }

    public void setTotalTax(String totalTax) {
        this.totalTax = totalTax;
    }

    public String getFareType() {
        return fareType;
    }

    public void setFareType(String fareType) {
        this.fareType = fareType;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getSeat() {
        return seat;
    }

    public void setSeat(String seat) {
        this.seat = seat;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getFareRule() {
        return fareRule;
    }

    public void setFareRule(String fareRule) {
        this.fareRule = fareRule;
    }

    /**
     * The getter is named getSearchOutboundList while the setter is named
     * setSearchFareOutboundList, but both act on searchFareOutboundList. The getter returns the
     * stored list itself, so changes made through it show up in this object.
     */
    public ArrayList<SearchFareOutboundModel> getSearchOutboundList() {
        return searchFareOutboundList;
    }

    /**
     * Stores the reference, not a copy, so later changes to the caller's list are seen here.
     * Passing null makes the getter return null again.
     */
    public void setSearchFareOutboundList(ArrayList<SearchFareOutboundModel> searchFareOutboundList) {
        this.searchFareOutboundList = searchFareOutboundList;
    }

    public ArrayList<SearchFareInboundModel> getSearchInboundList() {
        return searchFareInboundList;
    }

    /**
     * The empty-list default for one-way fares holds only while callers pass a non-null list here;
     * a null argument is stored as given.
     */
    public void setSearchFareInboundList(ArrayList<SearchFareInboundModel> searchFareInboundList) {
        this.searchFareInboundList = searchFareInboundList;
    }

    /**
     * Returns the stored reference, which is null until a list has been set.
     */
    public ArrayList<BaggageInfoModel> getBaggageFareInfoList() {
        return baggageFareInfoList;
    }

    public void setBaggageFareInfoList(ArrayList<BaggageInfoModel> baggageFareInfoList) {
        this.baggageFareInfoList = baggageFareInfoList;
    }
}
