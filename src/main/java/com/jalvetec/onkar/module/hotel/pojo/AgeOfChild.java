/*
 * Holds one child's age choice: the age options from Constant.getAge(), a stored int position that
 * starts at 0, and a boolean flag that starts false.
 */
package com.jalvetec.onkar.module.hotel.pojo;

import com.jalvetec.onkar.module.hotel.util.Constant;

import java.util.List;

public class AgeOfChild {
    /**
     * Filled from Constant.getAge() when the object is created.
     */
    private List<String> childAgeItem = Constant.getAge();

    boolean isNotSet;
    private int childAgePositionSp;

    public boolean isNotSet() {
        return isNotSet;
    }

    public void setNotSet(boolean notSet) {
        isNotSet = notSet;
    }

    public int getChildAgePositionSp() {
        return childAgePositionSp;
    }

    public void setChildAgePositionSp(int childAgePositionSp) {
        this.childAgePositionSp = childAgePositionSp;
    }

    public List<String> getChildAgeItem() {
        return childAgeItem;
    }
}
