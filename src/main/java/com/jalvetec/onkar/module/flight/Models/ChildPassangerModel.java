/*
 * Holds one passenger's name, title, type, date of birth, meal request and nationality as plain
 * strings, with the same seven fields and defaults as AdultPassangerModel; the two share no
 * supertype, so code handling both must treat them as separate types.
 */
package com.jalvetec.onkar.module.flight.Models;

/**
 *   Class to GET AND SET Values for Child Passenger
 */
public class ChildPassangerModel {
    private String pasLastName;
    private String pasFirstName;
    private String pasTitle;
    /**
     * Passenger type is free text; nothing in this class restricts it to a particular value.
     */
    private String pasType;
    private String pasDOB;
    private String pasMealReq;
    private String pasNationality;


    /**
     * Every field starts empty, so getters return "" rather than null until set.
     */
    public ChildPassangerModel(){
        pasLastName="";
        pasFirstName="";
        pasTitle="";
        pasType="";
        pasDOB="";
        pasMealReq="";
        pasNationality="";
    }

    public String getPasLastName() {
        return pasLastName;
    }

    public void setPasLastName(String pasLastName) {
        this.pasLastName = pasLastName;
    }

    public String getPasFirstName() {
        return pasFirstName;
    }

    public void setPasFirstName(String pasFirstName) {
        this.pasFirstName = pasFirstName;
    }

    public String getPasTitle() {
        return pasTitle;
    }

    public void setPasTitle(String pasTitle) {
        this.pasTitle = pasTitle;
    }

    public String getPasType() {
        return pasType;
    }

    public void setPasType(String pasType) {
        this.pasType = pasType;
    }

    public String getPasDOB() {
        return pasDOB;
    }

    public void setPasDOB(String pasDOB) {
        this.pasDOB = pasDOB;
    }

    public String getPasMealReq() {
        return pasMealReq;
    }

    public void setPasMealReq(String pasMealReq) {
        this.pasMealReq = pasMealReq;
    }

    public String getPasNationality() {
        return pasNationality;
    }

    public void setPasNationality(String pasNationality) {
        this.pasNationality = pasNationality;
    }
}
