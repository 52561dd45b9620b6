/*
 * Carries one booking's hotel details (name, identifiers, zone, address, rating, room and board
 * type, status, domain) together with its fare, markup, deposit, payment, night and transfer
 * values. Apart from totalPackageFare, a double, every value is a string stored and returned
 * exactly as given, so any arithmetic on fares or deposits happens in calling code after parsing.
 * The class only holds state: it derives nothing, and no setter touches another field.
 */
package com.jalvetec.onkar.module.flight.Models;

/**
 * Class to GET and SET Values for BookingHotelInfo Details
 */
public class BookingHotelInfoModel {
    private String hotelName;
    /**
     * Three separate hotel identifiers are kept side by side and are never reconciled here; a
     * caller that sets one leaves the other two as they were.
     */
    private String inHouseHotelID;
    private String propHotelID;
    private String orgnHotelID;
    private String hotelZone;
    private String hotelAddress;
    private String rating;
    private String roomType;
    private String boardType;
    private String status;
    private String domainName;
    private String domainCode;
    /**
     * Fare, markup, deposit, amount and discount fields are strings; a caller converting them to
     * numbers must allow for the empty default and for any non-numeric text set earlier.
     */
    private String netHotelFare;
    private String totalHotelFare;
    private String netPacakgeFare;
    private String totalMarkup;
    /**
     * The only numeric fare, starting at 0.0, so it can be used in arithmetic without parsing.
     */
    private double totalPackageFare;
    private String promoCode;
    /**
     * Deposit with and without tax are independent strings; nothing here checks how one relates to
     * the other.
     */
    private String initialDepositWithOutTax;
    private String cCAmount;
    private String initialDeposit;
    private String pendingAmount;
    /**
     * The due date is text here, while UpdateHolidayRequestInterface passes an int due date;
     * converting between the two is left to the caller.
     */
    private String dueDate;
    private String night;
    private String discount;
    /**
     * The transfer flag is a string, not a boolean, so its meaning rests on whatever text callers
     * store and compare.
     */
    private String transferFlag;
    private String transferCharge;

    /**
     * Twenty-six string fields start as "" and totalPackageFare as 0.0, so no getter returns null
     * unless a setter stored null.
     */
    public BookingHotelInfoModel(){
        hotelName="";
        inHouseHotelID="";
        propHotelID="";
        orgnHotelID="";
        hotelZone="";
        hotelAddress="";
        rating="";
        roomType="";
        boardType="";
        status="";
        domainName="";
        domainCode="";
        netHotelFare="";
        totalHotelFare="";
        netPacakgeFare="";
        totalMarkup="";
        totalPackageFare=0.0;
        promoCode="";
        initialDepositWithOutTax="";
        cCAmount="";
        initialDeposit="";
        pendingAmount="";
        dueDate="";
        night="";
        discount="";
        transferFlag="";
        transferCharge="";
    }

    public String getTransferFlag() {
        return transferFlag;
    }

    public void setTransferFlag(String transferFlag) {
        this.transferFlag = transferFlag;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getTransferCharge() {
        return transferCharge;
    }

    public void setTransferCharge(String transferCharge) {
        this.transferCharge = transferCharge;
    }

    public String getNight() {
        return night;
    }

    public void setNight(String night) {
        this.night = night;
    }

    public String getPendingAmount() {
        return pendingAmount;
    }

    public void setPendingAmount(String pendingAmount) {
        this.pendingAmount = pendingAmount;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getInitialDeposit() {
        return initialDeposit;
    }

    public void setInitialDeposit(String initialDeposit) {
        this.initialDeposit = initialDeposit;
    }

    /**
     * Accessors for cCAmount keep the lower-case leading c, so code locating them by name must use
     * getcCAmount and setcCAmount.
     */
    public String getcCAmount() {
        return cCAmount;
    }

    public void setcCAmount(String cCAmount) {
        this.cCAmount = cCAmount;
    }

    public String getInitialDepositWithOutTax() {
        return initialDepositWithOutTax;
    }

    public void setInitialDepositWithOutTax(String initialDepositWithOutTax) {
        this.initialDepositWithOutTax = initialDepositWithOutTax;
    }

    public double getTotalPackageFare() {
        return totalPackageFare;
    }

    public void setTotalPackageFare(double totalPackageFare) {
        this.totalPackageFare = totalPackageFare;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public String getTotalMarkup() {
        return totalMarkup;
    }

    public void setTotalMarkup(String totalMarkup) {
        this.totalMarkup = totalMarkup;
    }

    /**
     * The accessor names keep the field's spelling netPacakgeFare, so callers must match it
     * exactly.
     */
    public String getNetPacakgeFare() {
        return netPacakgeFare;
    }

    public void setNetPacakgeFare(String netPacakgeFare) {
        this.netPacakgeFare = netPacakgeFare;
    }

    public String getTotalHotelFare() {
        return totalHotelFare;
    }

    public void setTotalHotelFare(String totalHotelFare) {
        this.totalHotelFare = totalHotelFare;
    }

    public String getNetHotelFare() {
        return netHotelFare;
    }

    public void setNetHotelFare(String netHotelFare) {
        this.netHotelFare = netHotelFare;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBoardType() {
        return boardType;
    }

    public void setBoardType(String boardType) {
        this.boardType = boardType;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getHotelAddress() {
        return hotelAddress;
    }

    public void setHotelAddress(String hotelAddress) {
        this.hotelAddress = hotelAddress;
    }

    public String getHotelZone() {
        return hotelZone;
    }

    public void setHotelZone(String hotelZone) {
        this.hotelZone = hotelZone;
    }

    public String getOrgnHotelID() {
        return orgnHotelID;
    }

    public void setOrgnHotelID(String orgnHotelID) {
        this.orgnHotelID = orgnHotelID;
    }

    public String getPropHotelID() {
        return propHotelID;
    }

    public void setPropHotelID(String propHotelID) {
        this.propHotelID = propHotelID;
    }

    public String getInHouseHotelID() {
        return inHouseHotelID;
    }

    public void setInHouseHotelID(String inHouseHotelID) {
        this.inHouseHotelID = inHouseHotelID;
    }

    public String getHotelName() {
        return hotelName;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

}
