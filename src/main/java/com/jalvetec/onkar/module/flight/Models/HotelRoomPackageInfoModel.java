/*
 * Bundles one hotel package with its room choices: a duration, the package model itself, and three
 * lists for other available rooms, included rooms and room info. The package is unset and the
 * lists start null, and each setter stores the reference it receives.
 */
package com.jalvetec.onkar.module.flight.Models;

import java.util.ArrayList;

public class HotelRoomPackageInfoModel {

	/**
	 * Duration is the only field with a default, 7, which holds until setDuration is called. Any
	 * int, including zero or a negative, is kept as given.
	 */
	private int duration = 7;
	private HolidayHotelPackageModel holidayHotelPackageModel;
	private ArrayList<OtherAvailableRoomModel> otherAvailableRoomList = null;
	private ArrayList<IncludedRoomModel> IncludedRoomList = null;
	private ArrayList<SouthRoomInfoModel> southRoomInfoList = null;

	public ArrayList<SouthRoomInfoModel> getSouthRoomInfoList() {
		return southRoomInfoList;
	}

	public void setSouthRoomInfoList(
			ArrayList<SouthRoomInfoModel> southRoomInfoList) {
		this.southRoomInfoList = southRoomInfoList;
	}

	public HolidayHotelPackageModel getHolidayHotelPackageModel() {
		return holidayHotelPackageModel;
	}

	public void setHolidayHotelPackageModel(
			HolidayHotelPackageModel holidayHotelPackageModel) {
		this.holidayHotelPackageModel = holidayHotelPackageModel;
	}

	public int getDuration() {
		return duration;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public ArrayList<OtherAvailableRoomModel> getOtherAvailableRoomList() {
		return otherAvailableRoomList;
	}

	public void setOtherAvailableRoomList(
			ArrayList<OtherAvailableRoomModel> otherAvailableRoomList) {
		this.otherAvailableRoomList = otherAvailableRoomList;
	}

	public ArrayList<IncludedRoomModel> getIncludedRoomList() {
		return IncludedRoomList;
	}

	public void setIncludedRoomList(ArrayList<IncludedRoomModel> includedRoomList) {
		IncludedRoomList = includedRoomList;
	}

}
