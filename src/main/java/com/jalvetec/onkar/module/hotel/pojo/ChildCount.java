package com.jalvetec.onkar.module.hotel.pojo;

/**
 * One child's age in a searched room, sent as the ChildCount Age attribute.
 */
public class ChildCount {
    /**
     * Kept as text, as it is sent; no range is checked here.
     */
    private String Age;

    public String getAge() {
        return Age;
    }

    public void setAge(String age) {
        Age = age;
    }
}
