/*
 * Describes a flight offered with a holiday: airline name, code and image, total and
 * per-passenger-type fares and taxes as strings, a fare type, and separate outbound and inbound
 * leg models. Values are stored and returned as given; no total is computed from the per-type
 * fares, so callers keep totals and parts consistent themselves.
 */
package com.jalvetec.onkar.module.flight.Models;

public class HolidayAssociativeFlightModel {

    private String airlinesName;
    private String AirlinesCode;
    private String airlinesImage;
    /**
     * Totals are strings set independently of the adult, child and infant values; for example,
     * setting adultFare does not change totalFare.
     */
    private String totalNetFare;
    private String totalNetTax;
    private String totalFare;
    /**
     * Each passenger type has its own fare and tax pair, all starting as empty text that must be
     * checked before parsing.
     */
    private String adultFare;
    private String adultTax;
    private String childFare;
    private String childTax;
    private String infantFare;
    private String infantTax;
    private String fareType;

    /**
     * Outbound and inbound legs are held as separate objects; either remains null if its setter is
     * never called.
     */
    private HolidayOutBoundModel holidayOutBoundModel;
    private HolidayInBoundModel holidayInBoundModel;

    /**
     * Strings start empty but both leg models start null, so code reading a leg must check for
     * null before calling into it.
     */
    public HolidayAssociativeFlightModel(){
        airlinesName="";
        AirlinesCode="";
        airlinesImage="";
        totalNetFare="";
        totalNetTax="";
        totalFare="";
        adultFare="";
        adultTax="";
        childFare="";
        childTax="";
        infantFare="";
        infantTax="";
        fareType="";

        holidayOutBoundModel=null;

        holidayInBoundModel=null;
    }

    public HolidayInBoundModel getHolidayInBoundModel() {
        return holidayInBoundModel;
    }

    public void setHolidayInBoundModel(HolidayInBoundModel holidayInBoundModel) {
        this.holidayInBoundModel = holidayInBoundModel;
    }

    public HolidayOutBoundModel getHolidayOutBoundModel() {
        return holidayOutBoundModel;
    }

    public void setHolidayOutBoundModel(HolidayOutBoundModel holidayOutBoundModel) {
        this.holidayOutBoundModel = holidayOutBoundModel;
    }

    public String getAdultFare() {
        return adultFare;
    }

    public void setAdultFare(String adultFare) {
        this.adultFare = adultFare;
    }

    public String getAirlinesName() {
        return airlinesName;
    }

    public void setAirlinesName(String airlinesName) {
        this.airlinesName = airlinesName;
    }

    public String getAirlinesCode() {
        return AirlinesCode;
    }

    public void setAirlinesCode(String airlinesCode) {
        // The capitalised field is assigned without this because the parameter name differs in
        // case.
        AirlinesCode = airlinesCode;
    }

    public String getTotalNetFare() {
        return totalNetFare;
    }

    public void setTotalNetFare(String totalNetFare) {
        this.totalNetFare = totalNetFare;
    }

    public String getAirlinesImage() {
        return airlinesImage;
    }

    public void setAirlinesImage(String airlinesImage) {
        this.airlinesImage = airlinesImage;
    }

    public String getTotalNetTax() {
        return totalNetTax;
    }

    public void setTotalNetTax(String totalNetTax) {
        this.totalNetTax = totalNetTax;
    }

    public String getTotalFare() {
        return totalFare;
    }

    public void setTotalFare(String totalFare) {
        this.totalFare = totalFare;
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

    public String getInfantTax() {
        return infantTax;
    }

    public void setInfantTax(String infantTax) {
        this.infantTax = infantTax;
    }

    public String getFareType() {
        return fareType;
    }

    public void setFareType(String fareType) {
        this.fareType = fareType;
    }
}
