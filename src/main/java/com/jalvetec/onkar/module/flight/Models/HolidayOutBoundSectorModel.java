/*
 * Holds one flight sector of a holiday's outbound journey as sixteen text fields: airline, flight
 * and aircraft numbers, cabin and booking class, the two airports, and the departure and arrival
 * dates and times. Each field is read and written only through its paired getter and setter, with
 * no parsing or checks, so dates, times and codes stay in whatever format the caller gives.
 */
package com.jalvetec.onkar.module.flight.Models;

public class HolidayOutBoundSectorModel {

	/**
	 * Every field defaults to an empty string rather than null, so a sector that was never filled
	 * reads back as blank text. A setter given null does store null.
	 */
	private String sAirlinesName = "";
	private String sAirlinesCode = "";
	private String sAirlinesImage = "";
	private String sFlightNo = "";
	private String sAirCraftNo = "";
	private String sCabinClass = "";
	private String sCabinClassName = "";
	private String sBookingClassCode = "";
	private String sDepartAirportName = "";
	private String sDepartAirportCode = "";
	private String sArrivalAirportName = "";
	private String sArrivalAirportCode = "";
	/**
	 * Date and time are kept apart for both departure and arrival, and nothing here joins them or
	 * checks that arrival comes after departure.
	 */
	private String sDepartureDate = "";
	private String sDepartureTime = "";
	private String sArrivalDate = "";
	private String sArrivalTime = "";

	/**
	 * Accessor names keep the field's leading s as a capital S, for example getSArrivalTime for
	 * sArrivalTime. Under JavaBeans naming the property therefore reads as SArrivalTime.
	 */
	public String getSArrivalTime() {
		return sArrivalTime;
	}

	public void setSArrivalTime(String sArrivalTime) {
		this.sArrivalTime = sArrivalTime;
	}

	public String getSAirlinesName() {
		return sAirlinesName;
	}

	public void setSAirlinesName(String sAirlinesName) {
		this.sAirlinesName = sAirlinesName;
	}

	public String getSAirlinesCode() {
		return sAirlinesCode;
	}

	public void setSAirlinesCode(String sAirlinesCode) {
		this.sAirlinesCode = sAirlinesCode;
	}

	public String getSAirlinesImage() {
		return sAirlinesImage;
	}

	public void setSAirlinesImage(String sAirlinesImage) {
		this.sAirlinesImage = sAirlinesImage;
	}

	public String getSFlightNo() {
		return sFlightNo;
	}

	public void setSFlightNo(String sFlightNo) {
		this.sFlightNo = sFlightNo;
	}

	public String getSCabinClass() {
		return sCabinClass;
	}

	public void setSCabinClass(String sCabinClass) {
		this.sCabinClass = sCabinClass;
	}

	public String getSAirCraftNo() {
		return sAirCraftNo;
	}

	public void setSAirCraftNo(String sAirCraftNo) {
		this.sAirCraftNo = sAirCraftNo;
	}

	public String getSCabinClassName() {
		return sCabinClassName;
	}

	public void setSCabinClassName(String sCabinClassName) {
		this.sCabinClassName = sCabinClassName;
	}

	public String getSBookingClassCode() {
		return sBookingClassCode;
	}

	public void setSBookingClassCode(String sBookingClassCode) {
		this.sBookingClassCode = sBookingClassCode;
	}

	public String getSDepartAirportName() {
		return sDepartAirportName;
	}

	public void setSDepartAirportName(String sDepartAirportName) {
		this.sDepartAirportName = sDepartAirportName;
	}

	public String getSArrivalAirportName() {
		return sArrivalAirportName;
	}

	public void setSArrivalAirportName(String sArrivalAirportName) {
		this.sArrivalAirportName = sArrivalAirportName;
	}

	public String getSDepartAirportCode() {
		return sDepartAirportCode;
	}

	public void setSDepartAirportCode(String sDepartAirportCode) {
		this.sDepartAirportCode = sDepartAirportCode;
	}

	public String getSArrivalAirportCode() {
		return sArrivalAirportCode;
	}

	public void setSArrivalAirportCode(String sArrivalAirportCode) {
		this.sArrivalAirportCode = sArrivalAirportCode;
	}

	public String getSDepartureDate() {
		return sDepartureDate;
	}

	public void setSDepartureDate(String sDepartureDate) {
		this.sDepartureDate = sDepartureDate;
	}

	public String getSDepartureTime() {
		return sDepartureTime;
	}

	public void setSDepartureTime(String sDepartureTime) {
		this.sDepartureTime = sDepartureTime;
	}

	public String getSArrivalDate() {
		return sArrivalDate;
	}

	public void setSArrivalDate(String sArrivalDate) {
		this.sArrivalDate = sArrivalDate;
	}

}
