/*
 * Holds card details for a holiday booking as plain strings, each stored and returned unchanged,
 * with no format, length or expiry check.
 */
package com.jalvetec.onkar.module.flight.Models;

/**
 * Card details entered for a holiday booking.
 */
public class HolidayCardDetailModel {

    /**
     * Card number and expiry are kept as text, so leading zeros and separators stay exactly as
     * they were set.
     */
    private String cardNumber = "";
    private String cType = "";
    private String cardExpiry = "";
    private String cardHolderTitle = "";
    private String cardHolderFirstName = "";
    private String cardHolderLastName = "";
    private String cVVNo = "";

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    /**
     * Writes cType, and the class offers no getter for it.
     */
    public void setcType(String cType) {
        this.cType = cType;
    }

    public String getCardExpiry() {
        return cardExpiry;
    }

    public void setCardExpiry(String cardExpiry) {
        this.cardExpiry = cardExpiry;
    }

    public String getCardHolderTitle() {
        return cardHolderTitle;
    }

    public void setCardHolderTitle(String cardHolderTitle) {
        this.cardHolderTitle = cardHolderTitle;
    }

    public String getCardHolderFirstName() {
        return cardHolderFirstName;
    }

    public void setCardHolderFirstName(String cardHolderFirstName) {
        this.cardHolderFirstName = cardHolderFirstName;
    }

    public String getCardHolderLastName() {
        return cardHolderLastName;
    }

    public void setCardHolderLastName(String cardHolderLastName) {
        this.cardHolderLastName = cardHolderLastName;
    }

    /**
     * The getter and setter names keep the field's lower-case first letter, as getcVVNo and
     * setcVVNo, so callers must use that exact spelling.
     */
    public String getcVVNo() {
        return cVVNo;
    }

    public void setcVVNo(String cVVNo) {
        this.cVVNo = cVVNo;
    }
}
