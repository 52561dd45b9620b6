/*
 * Holds one room's occupancy choices: the adult options from Constant.getAdultArray(), the chosen
 * adult position, and a Child object that is created with the room.
 */
package com.jalvetec.onkar.module.hotel.pojo;

import com.jalvetec.onkar.module.hotel.util.Constant;

import java.util.List;

public class Rooms {
    /**
     * Filled from Constant when the object is created; the list can be read but has no setter.
     */
    private List<Integer> adults = Constant.getAdultArray();
    private Child child;

    public Rooms() {
        child = new Child();
    }

    /**
     * Starts at 0 and is kept separate from the adults list, which it does not change.
     */
    int adultPosition;

    public int getAdultPosition() {
        return adultPosition;
    }

    public void setAdultPosition(int adultPosition) {
        this.adultPosition = adultPosition;
    }

    public Child getChild() {
        return child;
    }

    public List<Integer> getAdults() {
        return adults;
    }
}
