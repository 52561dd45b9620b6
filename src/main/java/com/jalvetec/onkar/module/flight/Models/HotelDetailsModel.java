/*
 * Holds the descriptive part of a hotel: an overview text and three lists for images, room
 * facilities and hotel facilities. The text starts empty, and all three lists start null until
 * their setters store the caller's list.
 */
package com.jalvetec.onkar.module.flight.Models;

import java.util.ArrayList;

public class HotelDetailsModel {

	/**
	 * The field and its getExpdiaEmagesList and setExpdiaEmagesList accessors share this exact
	 * spelling, which callers must use.
	 */
	private ArrayList<ExpediaImagesModel> expdiaEmagesList = null;
	private String hotelOverView = "";
	private ArrayList<RoomFacilityModel> roomFacilityList = null;
	private ArrayList<HotelFacilityModel> hotelFacilityList = null;

	public ArrayList<HotelFacilityModel> getHotelFacilityList() {
		return hotelFacilityList;
	}

	public void setHotelFacilityList(
			ArrayList<HotelFacilityModel> hotelFacilityList) {
		this.hotelFacilityList = hotelFacilityList;
	}

	public ArrayList<RoomFacilityModel> getRoomFacilityList() {
		return roomFacilityList;
	}

	public void setRoomFacilityList(
			ArrayList<RoomFacilityModel> roomFacilityList) {
		this.roomFacilityList = roomFacilityList;
	}

	public String getHotelOverView() {
		return hotelOverView;
	}

	public void setHotelOverView(String hotelOverView) {
		this.hotelOverView = hotelOverView;
	}

	public ArrayList<ExpediaImagesModel> getExpdiaEmagesList() {
		return expdiaEmagesList;
	}

	public void setExpdiaEmagesList(
			ArrayList<ExpediaImagesModel> expdiaEmagesList) {
		this.expdiaEmagesList = expdiaEmagesList;
	}

}
