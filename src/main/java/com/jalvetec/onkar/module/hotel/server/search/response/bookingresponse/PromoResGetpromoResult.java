/*
 * Holds a promo code check result (the code type, a message, a discount type and an integer
 * Value), settable through setters and carried as a Parcelable. The Parcel constructor and
 * writeToParcel share a fixed field order, and the no-arg constructor leaves Value at 0 and the
 * Strings null until they are set.
 */
package com.jalvetec.onkar.module.hotel.server.search.response.bookingresponse;

import android.os.Parcel;
import android.os.Parcelable;

public class PromoResGetpromoResult implements Parcelable {

    private String PromoCodeType;

    private String Message;

    private String DiscountType;

    /**
     * An int, so only whole values are held; a fractional amount cannot be stored here.
     */
    private int Value;

    /**
     * Reads the three Strings and then the int in the order writeToParcel writes them; reordering
     * either side misassigns every later field.
     */
    @SuppressWarnings("WeakerAccess")
    public PromoResGetpromoResult(Parcel in) {
        PromoCodeType = in.readString();
        Message = in.readString();
        DiscountType = in.readString();
        Value = in.readInt();
    }

    public PromoResGetpromoResult() {
    }

    public String getPromoCodeType ()
    {
        return PromoCodeType;
    }

    public void setPromoCodeType (String PromoCodeType)
    {
        this.PromoCodeType = PromoCodeType;
    }

    public String getMessage ()
    {
        return Message;
    }

    public void setMessage (String Message)
    {
        this.Message = Message;
    }

    public String getDiscountType ()
    {
        return DiscountType;
    }

    public void setDiscountType (String DiscountType)
    {
        this.DiscountType = DiscountType;
    }

    public int getValue ()
    {
        return Value;
    }

    public void setValue (int Value)
    {
        this.Value = Value;
    }

    public static final Creator<PromoResGetpromoResult> CREATOR = new Creator<PromoResGetpromoResult>() {
        @Override
        public PromoResGetpromoResult createFromParcel(Parcel in) {
            return new PromoResGetpromoResult(in);
        }

        @Override
        public PromoResGetpromoResult[] newArray(int size) {
            return new PromoResGetpromoResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(PromoCodeType);
        parcel.writeString(Message);
        parcel.writeString(DiscountType);
        parcel.writeInt(Value);
    }
}
