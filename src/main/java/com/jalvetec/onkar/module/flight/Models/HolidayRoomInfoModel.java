/*
 * Holds the room and passenger counts for a holiday search, all as strings: five overall totals,
 * plus an adult, child and infant count for each of three room slots. Values are only stored and
 * returned. Nothing here parses them or checks that the per-room counts add up to the totals.
 */
package com.jalvetec.onkar.module.flight.Models;

public class HolidayRoomInfoModel {

	/**
	 * The totals start as empty strings while the per-room counts below start as "0", so an unset
	 * total reads blank but an unset room count reads as zero.
	 */
	private String TotalRoom = "";
	private String TotalPax = "";
	private String TotalAdult = "";
	private String TotalChild = "";
	private String TotalInfant = "";
	/**
	 * The digit suffix picks the room slot: adultcount1, childcount1 and infantcount1 belong to
	 * the first room, and so on up to 3. With two rooms of 2 adults and 1 child each, slots 1 and
	 * 2 hold "2", "1" and "0", and slot 3 keeps "0" in all three counts.
	 */
	private String adultcount1 = "0";
	private String childcount1 = "0";
	private String infantcount1 = "0";
	private String adultcount2 = "0";
	private String childcount2 = "0";
	private String infantcount2 = "0";
	private String adultcount3 = "0";
	private String childcount3 = "0";
	private String infantcount3 = "0";

	public String getTotalRoom() {
		return TotalRoom;
	}

	public void setTotalRoom(String TotalRoom) {
		this.TotalRoom = TotalRoom;
	}

	public String getTotalPax() {
		return TotalPax;
	}

	public void setTotalPax(String TotalPax) {
		this.TotalPax = TotalPax;
	}

	public String getTotalAdult() {
		return TotalAdult;
	}

	public void setTotalAdult(String TotalAdult) {
		this.TotalAdult = TotalAdult;
	}

	public String getChildcount1() {
		return childcount1;
	}

	public void setChildcount1(String childcount1) {
		this.childcount1 = childcount1;
	}

	public String getAdultcount1() {
		return adultcount1;
	}

	public void setAdultcount1(String adultcount1) {
		this.adultcount1 = adultcount1;
	}

	public String getTotalInfant() {
		return TotalInfant;
	}

	public void setTotalInfant(String TotalInfant) {
		this.TotalInfant = TotalInfant;
	}

	public String getTotalChild() {
		return TotalChild;
	}

	public void setTotalChild(String TotalChild) {
		this.TotalChild = TotalChild;
	}

	public String getInfantcount1() {
		return infantcount1;
	}

	public void setInfantcount1(String infantcount1) {
		this.infantcount1 = infantcount1;
	}

	public String getAdultcount2() {
		return adultcount2;
	}

	public void setAdultcount2(String adultcount2) {
		this.adultcount2 = adultcount2;
	}

	public String getChildcount2() {
		return childcount2;
	}

	public void setChildcount2(String childcount2) {
		this.childcount2 = childcount2;
	}

	public String getInfantcount2() {
		return infantcount2;
	}

	public void setInfantcount2(String infantcount2) {
		this.infantcount2 = infantcount2;
	}

	public String getAdultcount3() {
		return adultcount3;
	}

	public void setAdultcount3(String adultcount3) {
		this.adultcount3 = adultcount3;
	}

	public String getChildcount3() {
		return childcount3;
	}

	public void setChildcount3(String childcount3) {
		this.childcount3 = childcount3;
	}

	public String getInfantcount3() {
		return infantcount3;
	}

	public void setInfantcount3(String infantcount3) {
		this.infantcount3 = infantcount3;
	}

}
