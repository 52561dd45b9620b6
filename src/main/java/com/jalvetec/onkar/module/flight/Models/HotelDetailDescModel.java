/*
 * Describes one hotel in the holiday results: its name, three separate hotel identifiers, a domain
 * name and code, and the arrival country and city with their codes. It also holds a nested details
 * object and a list of room details. Strings default to empty and the two nested members to null,
 * so callers must check getHotelDetailsModel and getRoomInfoDetailList for null before use.
 * Setters store references as given, with no copying or checks.
 */
package com.jalvetec.onkar.module.flight.Models;

import java.util.ArrayList;

public class HotelDetailDescModel {

	private String hotelName = "";
	/**
	 * The inHouse, prop and orgn hotel IDs are kept side by side. Nothing here derives one from
	 * another or keeps them in step.
	 */
	private String inHouseHotelID = "";
	private String propHotelID = "";
	private String orgnHotelID = "";
	private String domainName = "";
	private String domainCode = "";
	/**
	 * Country and city are each stored as a name and a code in separate fields, and each is set
	 * independently.
	 */
	private String arrivalCountry = "";
	private String arrivalCountryCode = "";
	private String arrivalCity = "";
	private String arrivalCityCode = "";

	private HotelDetailsModel hotelDetailsModel = null;
	/**
	 * The room list stays null, not empty, until setRoomInfoDetailList is called, so iterating it
	 * unchecked throws a NullPointerException.
	 */
	private ArrayList<RoomInfoDetailModel> roomInfoDetailList = null;

	public ArrayList<RoomInfoDetailModel> getRoomInfoDetailList() {
		return roomInfoDetailList;
	}

	public void setRoomInfoDetailList(
			ArrayList<RoomInfoDetailModel> roomInfoDetailList) {
		this.roomInfoDetailList = roomInfoDetailList;
	}

	public HotelDetailsModel getHotelDetailsModel() {
		return hotelDetailsModel;
	}

	public void setHotelDetailsModel(HotelDetailsModel hotelDetailsModel) {
		this.hotelDetailsModel = hotelDetailsModel;
	}

	public String getInHouseHotelID() {
		return inHouseHotelID;
	}

	public void setInHouseHotelID(String inHouseHotelID) {
		this.inHouseHotelID = inHouseHotelID;
	}

	public String getPropHotelID() {
		return propHotelID;
	}

	public void setPropHotelID(String propHotelID) {
		this.propHotelID = propHotelID;
	}

	public String getHotelName() {
		return hotelName;
	}

	public void setHotelName(String hotelName) {
		this.hotelName = hotelName;
	}

	public String getOrgnHotelID() {
		return orgnHotelID;
	}

	public void setOrgnHotelID(String orgnHotelID) {
		this.orgnHotelID = orgnHotelID;
	}

	public String getDomainName() {
		return domainName;
	}

	public void setDomainName(String domainName) {
		this.domainName = domainName;
	}

	public String getDomainCode() {
		return domainCode;
	}

	public void setDomainCode(String domainCode) {
		this.domainCode = domainCode;
	}

	public String getArrivalCountry() {
		return arrivalCountry;
	}

	public void setArrivalCountry(String arrivalCountry) {
		this.arrivalCountry = arrivalCountry;
	}

	public String getArrivalCity() {
		return arrivalCity;
	}

	public void setArrivalCity(String arrivalCity) {
		this.arrivalCity = arrivalCity;
	}

	public String getArrivalCountryCode() {
		return arrivalCountryCode;
	}

	public void setArrivalCountryCode(String arrivalCountryCode) {
		this.arrivalCountryCode = arrivalCountryCode;
	}

	public String getArrivalCityCode() {
		return arrivalCityCode;
	}

	public void setArrivalCityCode(String arrivalCityCode) {
		this.arrivalCityCode = arrivalCityCode;
	}

}
