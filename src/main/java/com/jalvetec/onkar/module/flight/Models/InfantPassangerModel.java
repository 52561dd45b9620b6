/*
 * Holds one infant passenger's title, names, type, birth date, meal request and nationality as
 * strings that start empty and are only stored and returned. Its fields use a pas prefix, so its
 * accessors differ from the pax-prefixed ones of HolidayPassengerInfo and the two cannot be
 * swapped by name.
 */
package com.jalvetec.onkar.module.flight.Models;

public class InfantPassangerModel {

	private String pasLastName = "";
	private String pasFirstName = "";
	private String pasTitle = "";
	/**
	 * The type is free text, and nothing here forces it to any particular value.
	 */
	private String pasType = "";
	private String pasDOB = "";
	private String pasMealReq = "";
	private String pasNationality = "";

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
