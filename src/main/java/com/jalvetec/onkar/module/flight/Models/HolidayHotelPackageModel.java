/*
 * Describes one hotel package offer: several hotel identifiers, location, room and board details,
 * fares kept as strings, a numeric total package fare, and a reference to a DOM element. Only
 * totalPackageFare takes part in the natural ordering, so sorting a list of these with
 * Collections.sort puts the cheapest package first. No string fare field is parsed or summed into
 * that numeric total, so whoever fills the model must set both the strings and the double.
 */
package com.jalvetec.onkar.module.flight.Models;

import org.w3c.dom.Element;

public class HolidayHotelPackageModel implements Comparable<HolidayHotelPackageModel> {

    /**
     * Three hotel identifiers are held side by side, each set on its own, and none is derived from
     * another.
     */
    private String hotelName = "", inHouseHotelID = "", propHotelID= "", orgnHotelID = "";
    private String southallCode= "", hotelZone = "", hotelAddress= "";
    private String rating= "", roomType = "";
    private String boardType = "", status = "";
    /**
     * The fare and markup strings are stored as given, and nothing here computes totalPackageFare
     * from them.
     */
    private String netHotelFare= "", totalHotelFare = "";
    private String netPacakgeFare= "", totalMarkup = "";
    /**
     * This is the only numeric field and the sole input to compareTo.
     */
    private double totalPackageFare = 0;
    private String markupType ="", domainName="", domainCode="",recommended="",sponsored="";
    private String hotelOverView="", image="",offerInfo="",block="";
    /**
     * This DOM element is exposed through getRoomInfoElement and setRoomInfoElement, whose names
     * differ from the field's. It starts as null.
     */
    private Element roomPackageElement;

    /**
     * Sets the sort key when the object is created. Every other field keeps its default of "" or
     * null.
     */
    public HolidayHotelPackageModel(double totalPackageFare) {
        this.totalPackageFare = totalPackageFare;
    }

    public HolidayHotelPackageModel() {
        this.totalPackageFare = 0;
    }

    public Element getRoomInfoElement() {
        return roomPackageElement;
    }

    /**
     * Keeps the element reference rather than copying it, so later changes to that DOM node are
     * visible through getRoomInfoElement.
     */
    public void setRoomInfoElement(Element hotelElement) {
        this.roomPackageElement = hotelElement;
    }
    /**
     * Boxes both fares into Double and uses Double.compareTo, which gives ascending order. For
     * example, comparing 450.0 with 389.5 returns a positive value, so 389.5 sorts first. NaN
     * sorts after every number, and a null argument throws NullPointerException. Two packages with
     * equal fares compare as 0, so a TreeSet or TreeMap built on this ordering keeps only one of
     * them.
     */
    @Override
    public int compareTo(HolidayHotelPackageModel compairItem) {
        Double totalHotelPrice1 =totalPackageFare;
        Double totalCompairItmPrice =  compairItem.getTotalPackageFare();
        return totalHotelPrice1.compareTo(totalCompairItmPrice);
    }
    public String getBlock() {
        return block;
    }
    public void setBlock(String block) {
        this.block = block;
    }
    public String getOfferInfo() {
        return offerInfo;
    }

    public void setOfferInfo(String offerInfo) {
        this.offerInfo = offerInfo;
    }
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
    public String getHotelOverView() {
        return hotelOverView;
    }

    public void setHotelOverView(String hotelOverView) {
        this.hotelOverView = hotelOverView;
    }
    public String getSponsored() {
        return sponsored;
    }

    public void setSponsored(String sponsored) {
        this.sponsored = sponsored;
    }

    public String getRecommended() {
        return recommended;
    }

    public void setRecommended(String recommended) {
        this.recommended = recommended;
    }

    public String getMarkupType() {
        return markupType;
    }

    public void setMarkupType(String markupType) {
        this.markupType = markupType;
    }
    public double getTotalPackageFare() {
        return totalPackageFare;
    }

    /**
     * Changing the fare after the object is in a sorted structure such as a TreeSet does not move
     * it. A sorted list has to be sorted again after fares are updated.
     */
    public void setTotalPackageFare(double totalPackageFare) {
        this.totalPackageFare = totalPackageFare;
    }
    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }
    public String getDomainCode() {
        return domainCode;
    }

    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }
    public String getTotalMarkup() {
        return totalMarkup;
    }

    public void setTotalMarkup(String totalMarkup) {
        this.totalMarkup = totalMarkup;
    }

    public String getNetPacakgeFare() {
        return netPacakgeFare;
    }

    public void setNetPacakgeFare(String netPacakgeFare) {
        this.netPacakgeFare = netPacakgeFare;
    }

    public String getNetHotelFare() {
        return netHotelFare;
    }

    public void setNetHotelFare(String netHotelFare) {
        this.netHotelFare = netHotelFare;
    }
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
    public String getTotalHotelFare() {
        return totalHotelFare;
    }

    public void setTotalHotelFare(String totalHotelFare) {
        this.totalHotelFare = totalHotelFare;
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
    public String getSouthallCode() {
        return southallCode;
    }

    public void setSouthallCode(String southallCode) {
        this.southallCode = southallCode;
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
