/*
 * Holds the contact, billing and card-type entries of a holiday booking as independent strings,
 * each setter storing its argument unchanged and each getter returning it. Nothing here checks
 * formats or keeps related fields consistent, so callers can fill and read fields in any order.
 */
package com.jalvetec.onkar.module.flight.Models;

/**
 * Contact, billing address and card type of a holiday booking. Every field defaults to "".
 */
public class PaymentDetailModel {

    private String phoneNo = "";
    private String mobileNo = "";
    private String email = "";
    private String cardType = "";
    /**
     * cardType and cardTypeCode are set separately and never derived from each other, so code that
     * changes one must also set the other to keep them matching.
     */
    private String cardTypeCode = "";
    /**
     * The surcharge is text rather than a number, so any total that adds it must parse it first,
     * and an unset surcharge is "".
     */
    private String surcharge = "";
    /**
     * billingAddress and its three numbered companions are separate slots, with no rule here about
     * which must be filled or in what order they are joined.
     */
    private String billingAddress = "";
    private String billingAddressnumber1 = "";
    private String billingAddressnumber2 = "";
    private String billingAddressnumber3 = "";
    private String town = "";
    private String postalCode = "";
    private String country = "";
    /**
     * Free text with no length limit here; it stays "" unless setSpecialRequest is called.
     */
    private String specialRequest = "";

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardTypeCode() {
        return cardTypeCode;
    }

    public void setCardTypeCode(String cardTypeCode) {
        this.cardTypeCode = cardTypeCode;
    }

    public String getSurcharge() {
        return surcharge;
    }

    public void setSurcharge(String surcharge) {
        this.surcharge = surcharge;
    }

    public String getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(String billingAddress) {
        this.billingAddress = billingAddress;
    }

    public String getBillingAddressnumber1() {
        return billingAddressnumber1;
    }

    public void setBillingAddressnumber1(String billingAddressnumber1) {
        this.billingAddressnumber1 = billingAddressnumber1;
    }

    public String getBillingAddressnumber2() {
        return billingAddressnumber2;
    }

    public void setBillingAddressnumber2(String billingAddressnumber2) {
        this.billingAddressnumber2 = billingAddressnumber2;
    }

    public String getBillingAddressnumber3() {
        return billingAddressnumber3;
    }

    public void setBillingAddressnumber3(String billingAddressnumber3) {
        this.billingAddressnumber3 = billingAddressnumber3;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getSpecialRequest() {
        return specialRequest;
    }

    public void setSpecialRequest(String specialRequest) {
        this.specialRequest = specialRequest;
    }
}
