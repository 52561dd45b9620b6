/*
 * Holds the two baggage strings oBbaggage and iBbaggage; both start empty, so the getters return
 * "" rather than null until a setter stores a value.
 */
package com.jalvetec.onkar.module.flight.Models;

public class BaggageInfoModel {
    private String oBbaggage;
    private String iBbaggage;

    public BaggageInfoModel(){
        oBbaggage="";
        iBbaggage="";
    }

    public String getOBbaggage() {
        return oBbaggage;
    }

    public void setOBbaggage(String oBbaggage) {
        this.oBbaggage = oBbaggage;
    }

    public String getIBbaggage() {
        return iBbaggage;
    }

    public void setIBbaggage(String iBbaggage) {
        this.iBbaggage = iBbaggage;
    }
}
