/*
 * Holds the adult, child and infant counts for one room; the child entries are kept as a list of
 * ChildCount objects.
 */
package com.jalvetec.onkar.module.hotel.pojo;

import java.util.List;

public class Room {
    private int AdultCount;

    private List<ChildCount> ChildCount;

    private int InfantCount;

    public List<ChildCount> getChildCount() {
        return ChildCount;
    }

    public void setChildCount(List<ChildCount> ChildCount) {
        this.ChildCount = ChildCount;
    }

    public int getAdultCount() {
        return AdultCount;
    }

    public void setAdultCount(int AdultCount) {
        this.AdultCount = AdultCount;
    }

    public int getInfantCount() {
        return InfantCount;
    }

    public void setInfantCount(int InfantCount) {
        this.InfantCount = InfantCount;
    }

    @Override
    public String toString() {
        // Prints the child list through its own toString, followed by the two int counts.
        return "ClassPojo [ChildCount = " + ChildCount + ", AdultCount = " + AdultCount + ", InfantCount = " + InfantCount + "]";
    }
}
