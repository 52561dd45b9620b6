/*
 * Holds a destination city's name and code; toString returns the name.
 */
package com.jalvetec.onkar.module.hotel.pojo;

public class Destination {
    public String  Code;

    public String content;

    public String getDestCityName() {
        return content;
    }

    public void setDestCityName(String destCityName) {
        this.content = destCityName;
    }

    public String getDestCityCode() {
        // Returns the code wrapped in double quotes, so an unset code gives "null" in quotes.
        return "\"" + Code + "\"";
    }

    public void setDestCityCode(String destCityCode) {
        Code = destCityCode;
    }

    @Override
    public String toString() {
        return content;
    }
}
