/*
 * Groups hotel facilities as a list of Facility entries, each pairing a name with its detail
 * strings.
 */
package com.jalvetec.onkar.module.hotel.server.search.response.hotelSearchresponse;

import java.util.List;

public class HotelResFacHotelFacility {
  private List<Facility> Facility;

    public List<Facility> getFacility() {
        return Facility;
    }

    public void setFacility(List<Facility> facility) {
        Facility = facility;
    }
}
