/*
 * Gathers one holiday search result: associated flights, other flights and hotel packages as
 * lists, plus a single general-info object. Every member starts as null and is replaced whole by
 * its setter. The setter stores the caller's list reference without copying, so later changes to
 * that list show through here.
 */
package com.jalvetec.onkar.module.flight.Models;

import java.util.ArrayList;

public class HolidaySearchResultModel {

	private ArrayList<HolidayAssociativeFlightModel> holidayAssociativeFlightList = null;
	private ArrayList<HolidayOtherFlightsModel> holidayOtherFlightsList = null;
	private ArrayList<HolidayHotelPackageModel> holidayHotelPackageList = null;
	private HolidayGeneralInfoModel holidayGeneralInfoModel = null;

	/**
	 * This accessor pair is named getHolidayOtherFlight and setHolidayOtherFlight, although the
	 * field is holidayOtherFlightsList, and callers must use these names.
	 */
	public ArrayList<HolidayOtherFlightsModel> getHolidayOtherFlight() {
		return holidayOtherFlightsList;
	}

	public void setHolidayOtherFlight(
			ArrayList<HolidayOtherFlightsModel> holidayOtherFlight) {
		this.holidayOtherFlightsList = holidayOtherFlight;
	}

	public ArrayList<HolidayHotelPackageModel> getHolidayHotelPackageList() {
		return holidayHotelPackageList;
	}

	public void setHolidayHotelPackageList(
			ArrayList<HolidayHotelPackageModel> holidayHotelPackageList) {
		this.holidayHotelPackageList = holidayHotelPackageList;
	}

	public HolidayGeneralInfoModel getHolidayGeneralInfoModel() {
		return holidayGeneralInfoModel;
	}

	public void setHolidayGeneralInfoModel(
			HolidayGeneralInfoModel holidayGeneralInfoModel) {
		this.holidayGeneralInfoModel = holidayGeneralInfoModel;
	}

	public ArrayList<HolidayAssociativeFlightModel> getHolidayAssociativeFlightList() {
		return holidayAssociativeFlightList;
	}

	public void setHolidayAssociativeFlightList(
			ArrayList<HolidayAssociativeFlightModel> holidayAssociativeFlightList) {
		this.holidayAssociativeFlightList = holidayAssociativeFlightList;
	}

}
