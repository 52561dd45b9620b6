/*
 * Holds the money figures and due date of a hotel booking as a Parcelable so they can travel
 * inside an Android Parcel, for example nested in BookingHotelRequest. writeToParcel and the
 * Parcel constructor work as a pair: six doubles, then the due-date string, then the deposit flag
 * as one byte, with the constructor reading them back in that same order.
 */
package com.jalvetec.onkar.module.hotel.detail.booking.pojo;

import android.os.Parcel;
import android.os.Parcelable;

public class AmountReq implements Parcelable {

    private double discountAmt;
    private double pendingamount;
    private double totalwithdiscount;
    private double initialdepositAmt;
    private double totalwithoutdiscount;
    private double payableAmount;
    private String dueDate;
    private boolean initialdeposit;


    /**
     * Reads the fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so swapping two readDouble calls would silently swap the two values rather than fail.
     */
    public AmountReq(Parcel in) {
        discountAmt = in.readDouble();
        pendingamount = in.readDouble();
        totalwithdiscount = in.readDouble();
        initialdepositAmt = in.readDouble();
        totalwithoutdiscount = in.readDouble();
        payableAmount = in.readDouble();
        dueDate = in.readString();
        // The flag travels as a byte, 1 for true and 0 for false, and any nonzero byte reads back
        // as true.
        initialdeposit = in.readByte() != 0;
    }

    /**
     * Android finds this static field by name to rebuild instances, for example when
     * BookingHotelRequest calls readParcelable for its amounts.
     */
    public static final Creator<AmountReq> CREATOR = new Creator<AmountReq>() {
        @Override
        public AmountReq createFromParcel(Parcel in) {
            return new AmountReq(in);
        }

        @Override
        public AmountReq[] newArray(int size) {
            return new AmountReq[size];
        }
    };

    /**
     * Leaves every amount at 0.0, the flag false and dueDate null until the setters are called.
     */
    public AmountReq() {
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public double getDiscountAmt() {
        return discountAmt;
    }

    public void setDiscountAmt(double discountAmt) {
        this.discountAmt = discountAmt;
    }

    public double getPendingamount() {
        return pendingamount;
    }

    public void setPendingamount(double pendingamount) {
        this.pendingamount = pendingamount;
    }

    public double getTotalwithdiscount() {
        return totalwithdiscount;
    }

    public void setTotalwithdiscount(double totalwithdiscount) {
        this.totalwithdiscount = totalwithdiscount;
    }

    public double getInitialdepositAmt() {
        return initialdepositAmt;
    }

    public void setInitialdepositAmt(double initialdepositAmt) {
        this.initialdepositAmt = initialdepositAmt;
    }

    public double getTotalwithoutdiscount() {
        return totalwithoutdiscount;
    }

    public void setTotalwithoutdiscount(double totalwithoutdiscount) {
        this.totalwithoutdiscount = totalwithoutdiscount;
    }

    public double getPayableAmount() {
        return payableAmount;
    }

    public void setPayableAmount(double payableAmount) {
        this.payableAmount = payableAmount;
    }

    public boolean isInitialdeposit() {
        return initialdeposit;
    }

    public void setInitialdeposit(boolean initialdeposit) {
        this.initialdeposit = initialdeposit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(discountAmt);
        dest.writeDouble(pendingamount);
        dest.writeDouble(totalwithdiscount);
        dest.writeDouble(initialdepositAmt);
        dest.writeDouble(totalwithoutdiscount);
        dest.writeDouble(payableAmount);
        // writeString accepts null, so an unset dueDate comes back as null after the round trip.
        dest.writeString(dueDate);
        dest.writeByte((byte) (initialdeposit ? 1 : 0));
    }
}
