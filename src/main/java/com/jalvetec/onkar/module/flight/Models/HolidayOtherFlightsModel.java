/*
 * Describes an alternative flight option: the airline identity, total and per-passenger-type fares
 * and taxes, a fare type, and the outbound and inbound legs as nested models. The fare fields are
 * strings, and none of them is calculated from another.
 */
package com.jalvetec.onkar.module.flight.Models;

public class HolidayOtherFlightsModel {
    /**
     * The code field is capitalised as AirlinesCode, unlike the others. Its accessors are still
     * getAirlinesCode and setAirlinesCode.
     */
    private String airlinesName = "", AirlinesCode = "",airlinesImage = "";
    /**
     * The totals are stored independently of the per-passenger fares below. For example, setting
     * adultFare and childFare does not change totalFare.
     */
    private String totalNetFare = "",totalNetTax = "",totalFare = "";
    private String adultFare = "",adultTax = "",childFare = "",childTax = "";
    private String infantFare = "",infantTax = "",fareType = "";
    /**
     * Both leg models start as null, so a caller must null-check them before reading sectors.
     */
    private HolidayOutBoundModel holidayOutBoundModel = null;
    private HolidayInBoundModel holidayInBoundModel = null;

    public HolidayOtherFlightsModel(){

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

    /**
     * Because Java is case-sensitive, the parameter airlinesCode and the field AirlinesCode are
     * different names, so this assignment writes the field even without this.
     */
    public void setAirlinesCode(String airlinesCode) {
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
