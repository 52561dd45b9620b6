/*
 * Keeps one guest's form state in package-private fields reached through plain accessors. No field
 * has an initializer, so the list and the Strings start null, the ints start at 0 and adult starts
 * false until set.
 */
package com.jalvetec.onkar.module.hotel.detail.booking.pojo;

import java.util.List;

/**
 * One guest's booking form: title choices and the chosen index, names, date of birth, age (-1 for
 * an adult), zero-based room number, and which field (1 title .. 4 DOB, 0 none) failed validation.
 */
public class UserField {
    List<String> title;
    /**
     * An index into title; nothing here checks that it lies inside the list's size.
     */
    int titlePosition;
    String fName;
    String lName;
    String dob;
    /**
     * age and adult are set separately, so this class does not force age to -1 when adult is true.
     */
    int age;
    boolean adult;
    /**
     * Zero-based, so the first room is 0, which is also the value a new instance starts with.
     */
    int roomNumber;
    /**
     * A new instance starts at 0, which means no field has failed until validation sets another
     * code.
     */
    int focusPositionItem;

    public List<String> getTitle() {
        return title;
    }

    public void setTitle(List<String> title) {
        this.title = title;
    }

    public int getTitlePosition() {
        return titlePosition;
    }

    public void setTitlePosition(int titlePosition) {
        this.titlePosition = titlePosition;
    }

    public String getfName() {
        return fName;
    }

    public void setfName(String fName) {
        this.fName = fName;
    }

    public String getlName() {
        return lName;
    }

    public void setlName(String lName) {
        this.lName = lName;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public boolean isAdult() {
        return adult;
    }

    public void setAdult(boolean adult) {
        this.adult = adult;
    }

    public int getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(int roomNumber) {
        this.roomNumber = roomNumber;
    }

    public int getFocusPositionItem() {
        return focusPositionItem;
    }

    public void setFocusPositionItem(int focusPositionItem) {
        this.focusPositionItem = focusPositionItem;
    }
}
