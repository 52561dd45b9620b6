/*
 * Holds the details of one holiday passenger (title, names, birth date, nationality, meal, type,
 * lead flag and room number) as strings that start empty and are set and read only through plain
 * accessors with no validation.
 */
package com.jalvetec.onkar.module.flight.Models;

public class HolidayPassengerInfo {

	private String paxTitle = "";
	private String paxFirstName = "";
	private String paxLastName = "";
	private String paxDOB = "";
	private String paxNationality = "";
	private String paxMeal = "";
	/**
	 * Only this field starts with a capital letter, which is why setPaxType assigns it without
	 * this. while the getter is still named getPaxType.
	 */
	private String PaxType = "";
	/**
	 * The lead flag and the room number are text, not boolean or number, so which values they hold
	 * is up to the callers.
	 */
	private String paxIsLead = "";
	private String paxRoomNumber = "";

	public String getPaxTitle() {
		return paxTitle;
	}

	public void setPaxTitle(String paxTitle) {
		this.paxTitle = paxTitle;
	}

	public String getPaxFirstName() {
		return paxFirstName;
	}

	public void setPaxFirstName(String paxFirstName) {
		this.paxFirstName = paxFirstName;
	}

	public String getPaxLastName() {
		return paxLastName;
	}

	public void setPaxLastName(String paxLastName) {
		this.paxLastName = paxLastName;
	}

	public String getPaxDOB() {
		return paxDOB;
	}

	public void setPaxDOB(String paxDOB) {
		this.paxDOB = paxDOB;
	}

	public String getPaxNationality() {
		return paxNationality;
	}

	public void setPaxNationality(String paxNationality) {
		this.paxNationality = paxNationality;
	}

	public String getPaxMeal() {
		return paxMeal;
	}

	public void setPaxMeal(String paxMeal) {
		this.paxMeal = paxMeal;
	}

	public String getPaxType() {
		return PaxType;
	}

	public void setPaxType(String paxType) {
		PaxType = paxType;
	}

	public String getPaxIsLead() {
		return paxIsLead;
	}

	public void setPaxIsLead(String paxIsLead) {
		this.paxIsLead = paxIsLead;
	}

	public String getPaxRoomNumber() {
		return paxRoomNumber;
	}

	public void setPaxRoomNumber(String paxRoomNumber) {
		this.paxRoomNumber = paxRoomNumber;
	}

}
