/*
 * Holds one passenger's last, first and middle names, title and date of birth as text, each
 * defaulting to "" and stored by its setter without any checks.
 */
package com.jalvetec.onkar.module.flight.Models;

public class TsaPassangerModel {
    private String pasLastName = "";
    private String pasFirstName = "";
    private String pasMiddleName = "";
    private String pasTitle = "";
    /**
     * pasDOB is a String with no format enforced, so whatever date text the caller sets is
     * returned unchanged and must be parsed by the reader.
     */
    private String pasDOB = "";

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

    public String getPasDOB() {
        return pasDOB;
    }

    public void setPasDOB(String pasDOB) {
        this.pasDOB = pasDOB;
    }

    public String getPasMiddleName() {
        return pasMiddleName;
    }

    public void setPasMiddleName(String pasMiddleName) {
        this.pasMiddleName = pasMiddleName;
    }
}
