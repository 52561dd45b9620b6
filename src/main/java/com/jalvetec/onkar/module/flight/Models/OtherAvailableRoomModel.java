/*
 * Holds one alternative room offer (type, board basis, status, net fare, source tag and a room
 * info list) and orders offers by room type alone.
 */
package com.jalvetec.onkar.module.flight.Models;

import java.util.ArrayList;

public class OtherAvailableRoomModel implements Comparable<OtherAvailableRoomModel>{

	private String roomType = "";
	private String boardBasis = "";
	private String status = "";
	private String netRoomFare = "";
	/**
	 * The source tag defaults to "SA" unless setRoomFrom replaces it.
	 */
	private String roomFrom = "SA";

	private ArrayList<SouthRoomInfoModel> southRoomInfoList = null;

	public String getRoomFrom() {
		return roomFrom;
	}

	public void setRoomFrom(String roomFrom) {
		this.roomFrom = roomFrom;
	}

	public ArrayList<SouthRoomInfoModel> getSouthRoomInfoList() {
		return southRoomInfoList;
	}

	public void setSouthRoomInfoList(
			ArrayList<SouthRoomInfoModel> southRoomInfoList) {
		this.southRoomInfoList = southRoomInfoList;
	}

	

	public String getNetRoomFare() {
		return netRoomFare;
	}

	public void setNetRoomFare(String netRoomFare) {
		this.netRoomFare = netRoomFare;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getBoardBasis() {
		return boardBasis;
	}

	public void setBoardBasis(String boardBasis) {
		this.boardBasis = boardBasis;
	}

	public String getRoomType() {
		return roomType;
	}

	public void setRoomType(String roomType) {
		this.roomType = roomType;
	}

	/**
	 * Compares the two room types with String.compareTo, which is case-sensitive and goes by
	 * character code, so "Double" sorts before "Single" and "Twin" before "suite". Two offers with
	 * the same type compare as 0 whatever their fares, and a null type on either side throws
	 * NullPointerException.
	 */
	@Override
	public int compareTo(OtherAvailableRoomModel compareOtherAvailableRoomModel) {

		return new String(roomType)
				.compareTo((compareOtherAvailableRoomModel).getRoomType());
	}

}
