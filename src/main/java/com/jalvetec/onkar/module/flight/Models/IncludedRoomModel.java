/*
 * Holds one room included in a holiday package: room type, board basis, status and net fare, all
 * strings that default to empty and pass through plain getters and setters.
 */
package com.jalvetec.onkar.module.flight.Models;

public class IncludedRoomModel {

	// included room details
	private String roomType = "";
	private String boardBasis = "";
	private String status = "";
	/**
	 * The fare is text in whatever format the caller supplied, and it must be parsed before any
	 * sum.
	 */
	private String netRoomFare = "";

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

}
