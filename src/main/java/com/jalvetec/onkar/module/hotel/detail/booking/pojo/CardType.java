/*
 * One selectable payment option made of a code, a booking code and display text, fixed after
 * construction. It is Parcelable, with the three strings written and read in the same order.
 */
package com.jalvetec.onkar.module.hotel.detail.booking.pojo;

import android.os.Parcel;
import android.os.Parcelable;

public class CardType implements Parcelable {
    String code;
    String codeOfBooking;
    String content;

    public CardType(String code, String codeOfBooking, String content) {
        this.code = code;
        this.codeOfBooking = codeOfBooking;
        this.content = content;
    }

    /**
     * Being protected, this constructor is reached from outside the package only through CREATOR
     * or by subclasses.
     */
    protected CardType(Parcel in) {
        code = in.readString();
        codeOfBooking = in.readString();
        content = in.readString();
    }

    public static final Creator<CardType> CREATOR = new Creator<CardType>() {
        @Override
        public CardType createFromParcel(Parcel in) {
            return new CardType(in);
        }

        @Override
        public CardType[] newArray(int size) {
            return new CardType[size];
        }
    };

    public String getCode() {
        return code;
    }

    public String getCodeOfBooking() {
        return codeOfBooking;
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns the display text, so any adapter or log that calls toString shows content rather
     * than the object identity, and a null content yields null.
     */
    @Override
    public String toString() {
        return content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(codeOfBooking);
        dest.writeString(content);
    }
}
