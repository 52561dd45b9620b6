/*
 * Holds one passenger's name, title, type, date of birth, meal request and nationality as plain
 * strings, read and written only through paired getters and setters with no checks or conversion.
 */
package com.jalvetec.onkar.module.flight.Models;

/**
 * Class to GET and SET Values for Adult Passenger Info
 */
public class AdultPassangerModel {
    private String pasLastName;
    private String pasFirstName;
    private String pasTitle;
    private String pasType;
    /**
     * Date of birth is kept as raw text; no format is parsed or enforced here.
     */
    private String pasDOB;
    private String pasMealReq;
    private String pasNationality;

    /**
     * Every field starts as an empty string, so a getter returns "" rather than null until its
     * setter runs; a setter can still store null if given one.
     */
    public AdultPassangerModel(){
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
