/*
 * Holds one room facility as a name and a detail string, both starting empty and read and written
 * through plain accessors.
 */
package com.jalvetec.onkar.module.flight.Models;

public class RoomFacilityModel {

	private String facilityName = "";
	private String facilityDetail = "";

	public String getFacilityDetail() {
		return facilityDetail;
	}

	public void setFacilityDetail(String facilityDetail) {
		this.facilityDetail = facilityDetail;
	}

	public String getFacilityName() {
		return facilityName;
	}

	public void setFacilityName(String facilityName) {
		this.facilityName = facilityName;
	}

}
