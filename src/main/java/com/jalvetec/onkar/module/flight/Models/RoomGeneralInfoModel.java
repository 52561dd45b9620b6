/*
 * Holds one room's guest counts and up to three child ages as text. Each field starts at "0", so
 * an unset field reads as "0" rather than null, and every getter and setter passes its value
 * through with no parsing or range check.
 */
package com.jalvetec.onkar.module.flight.Models;

public class RoomGeneralInfoModel {


    private String adultCount="0";
    private String childCount="0";
    private String infantCount="0";
    /**
     * Three age slots exist whatever childCount holds, and nothing links the two, so an unused
     * slot simply keeps "0".
     */
    private String childAge1="0";
    private String childAge2="0";
    private String childAge3="0";

    public RoomGeneralInfoModel() {

    }


    public String getAdultCount() {
        return adultCount;
    }

    public void setAdultCount(String adultCount) {
        this.adultCount = adultCount;
    }


    public String getInfantCount() {
        return infantCount;
    }

    public void setInfantCount(String infantCount) {
        this.infantCount = infantCount;
    }

    public String getChildCount() {
        return childCount;
    }

    public String getChildAge1() {
        return childAge1;
    }

    public void setChildAge1(String childAge1) {
        this.childAge1 = childAge1;
    }

    public String getChildAge2() {
        return childAge2;
    }

    public void setChildAge2(String childAge2) {
        this.childAge2 = childAge2;
    }

    public String getChildAge3() {
        return childAge3;
    }

    public void setChildAge3(String childAge3) {
        this.childAge3 = childAge3;
    }

    public void setChildCount(String childCount) {
        this.childCount = childCount;
    }
}
