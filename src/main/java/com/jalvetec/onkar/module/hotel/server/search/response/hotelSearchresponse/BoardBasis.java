package com.jalvetec.onkar.module.hotel.server.search.response.hotelSearchresponse;

/**
 * A board option of a room: its code, the text shown in the board spinner, its price and whether
 * it is the chosen one.
 */
public class BoardBasis {
    /**
     * Gson maps by field name, so Code and content must match the server's keys; convertBoardBasis
     * depends on this.
     */
    private String Code;
    private String content;
    private double price;
    /**
     * False by default. Nothing here keeps the choice to one option per room.
     */
    private boolean include;

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public boolean isInclude() {
        return include;
    }

    public void setInclude(boolean include) {
        this.include = include;
    }

    /**
     * The spinner shows content.
     */
    @Override
    public String toString() {
        return content;
    }
}
