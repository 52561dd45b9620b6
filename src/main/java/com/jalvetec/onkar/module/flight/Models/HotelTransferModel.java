/*
 * Holds one hotel transfer offer: the hotel, its city and zone, the rate type, three costs, the
 * vehicle name and count, and free-text transfer and luggage details. All thirteen fields are
 * strings that start empty and pass through plain accessors without parsing or checks.
 */
package com.jalvetec.onkar.module.flight.Models;

public class HotelTransferModel {

	/**
	 * These fields start with a capital letter, so the lower-case setter parameters do not shadow
	 * them and each setter can assign by the field name alone, without this.
	 */
	private String HotelName = "";
	private String InHouseHotelID = "";
	private String ArrivalCity = "";
	private String ArrivalCityCode = "";
	private String HotelZone = "";
	private String TransferRateType = "";
	/**
	 * Net, handling and total cost are stored separately as text, and the total is not computed
	 * from the other two here. A caller that changes one cost must also set the total if they are
	 * to stay in step.
	 */
	private String NetTransferCost = "";
	private String TransferHandlingCost = "";
	private String TotalTransferCost = "";
	private String TransferVehicleName = "";
	/**
	 * Vehicle count is text as well, so a caller doing arithmetic must parse it and handle an
	 * empty value.
	 */
	private String TransferVehicleCount = "";
	private String TransferDetails = "";
	private String LuggageDetails = "";

	public String getHotelName() {
		return HotelName;
	}

	public void setHotelName(String hotelName) {
		HotelName = hotelName;
	}

	public String getInHouseHotelID() {
		return InHouseHotelID;
	}

	public void setInHouseHotelID(String inHouseHotelID) {
		InHouseHotelID = inHouseHotelID;
	}

	public String getArrivalCity() {
		return ArrivalCity;
	}

	public void setArrivalCity(String arrivalCity) {
		ArrivalCity = arrivalCity;
	}

	public String getArrivalCityCode() {
		return ArrivalCityCode;
	}

	public void setArrivalCityCode(String arrivalCityCode) {
		ArrivalCityCode = arrivalCityCode;
	}

	public String getHotelZone() {
		return HotelZone;
	}

	public void setHotelZone(String hotelZone) {
		HotelZone = hotelZone;
	}

	public String getTransferRateType() {
		return TransferRateType;
	}

	public void setTransferRateType(String transferRateType) {
		TransferRateType = transferRateType;
	}

	public String getTransferHandlingCost() {
		return TransferHandlingCost;
	}

	public void setTransferHandlingCost(String transferHandlingCost) {
		TransferHandlingCost = transferHandlingCost;
	}

	public String getNetTransferCost() {
		return NetTransferCost;
	}

	public void setNetTransferCost(String netTransferCost) {
		NetTransferCost = netTransferCost;
	}

	public String getTotalTransferCost() {
		return TotalTransferCost;
	}

	public void setTotalTransferCost(String totalTransferCost) {
		TotalTransferCost = totalTransferCost;
	}

	public String getTransferVehicleName() {
		return TransferVehicleName;
	}

	public void setTransferVehicleName(String transferVehicleName) {
		TransferVehicleName = transferVehicleName;
	}

	public String getTransferVehicleCount() {
		return TransferVehicleCount;
	}

	public void setTransferVehicleCount(String transferVehicleCount) {
		TransferVehicleCount = transferVehicleCount;
	}

	public String getLuggageDetails() {
		return LuggageDetails;
	}

	public void setLuggageDetails(String luggageDetails) {
		LuggageDetails = luggageDetails;
	}

	public String getTransferDetails() {
		return TransferDetails;
	}

	public void setTransferDetails(String transferDetails) {
		TransferDetails = transferDetails;
	}

}
