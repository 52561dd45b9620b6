/*
 * Holds a child selection for a room: the options for the number of children, taken from
 * Constant.getChildArray(), the chosen position, and one AgeOfChild entry per age slot.
 */
package com.jalvetec.onkar.module.hotel.pojo;

import com.jalvetec.onkar.module.hotel.util.Constant;

import java.util.ArrayList;
import java.util.List;

public class Child {

    int positionOfnumberOfChild;

    private List<Integer> noOfChild;

    private List<AgeOfChild> ageOfChild;

    public Child() {
        // In a new object the field is still null, so the options always come from Constant.
        if (getNoOfChild() == null) {
            this.noOfChild = Constant.getChildArray();
        }
        // Starts empty rather than null, so callers can add entries without a check.
        ageOfChild = new ArrayList<>();
    }

    public List<Integer> getNoOfChild() {
        return noOfChild;
    }

    public void setNoOfChild(List<Integer> noOfChild) {
        this.noOfChild = noOfChild;
    }

    public List<AgeOfChild> getAgeOfChild() {
        return ageOfChild;
    }

    public void setAgeOfChild(List<AgeOfChild> ageOfChild) {
        this.ageOfChild = ageOfChild;
    }

    public int getPositionOfnumberOfChild() {
        return positionOfnumberOfChild;
    }

    public void setPositionOfnumberOfChild(int positionOfnumberOfChild) {
        this.positionOfnumberOfChild = positionOfnumberOfChild;
    }
}
