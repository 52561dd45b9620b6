/*
 * Pairs a label with a sort-direction flag. The label is fixed at construction, while the flag can
 * be flipped in place through setAsending.
 */
package com.jalvetec.onkar.module.hotel.detail.booking.pojo;

public class SpinnerImagePojo {
    String text;
    boolean isAsending;

    public SpinnerImagePojo(String text, boolean isAsending) {
        this.text = text;
        this.isAsending = isAsending;
    }

    public String getText() {
        return text;
    }

    public boolean isAsending() {
        return isAsending;
    }

    public void setAsending(boolean asending) {
        isAsending = asending;
    }
}
