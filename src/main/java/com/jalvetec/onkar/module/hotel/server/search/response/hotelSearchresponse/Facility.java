/*
 * Holds one facility entry, a name plus a list of detail strings, stored and returned as the same
 * references with no copying or checks.
 */
package com.jalvetec.onkar.module.hotel.server.search.response.hotelSearchresponse;

import java.util.List;

public class Facility {
    private List<String> Details;
    private String Name;

    public List<String> getDetails() {
        return Details;
    }

    public void setDetails(List<String> details) {
        Details = details;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
