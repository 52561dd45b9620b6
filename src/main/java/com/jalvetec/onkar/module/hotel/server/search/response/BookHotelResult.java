/*
 * Holds the outcome of a hotel booking (amounts, a PNR string, a payment status and two flags) and
 * passes it between Android components as a Parcelable. Getters are its only public access, and
 * the Parcel constructor is the one place here that assigns the fields, so writeToParcel and that
 * constructor must keep the same field order.
 */
package com.jalvetec.onkar.module.hotel.server.search.response;

import android.os.Parcel;
import android.os.Parcelable;

public class BookHotelResult implements Parcelable {

	private double discountAmt;
	private double pendingamount;
	private String PNR;
	private double totalwithdiscount;
	private boolean ErrorBool;
	private boolean IPBlock;
	private String PaymentStatus;
	private double totalwithoutdiscount;
	private double payableAmount;
	private double initialdeposit;


	public double getDiscountAmt() {
		return discountAmt;
	}

	public double getPendingamount() {
		return pendingamount;
	}

	public String getPNR() {
		return PNR;
	}

	public double getTotalwithdiscount() {
		return totalwithdiscount;
	}

	public boolean isErrorBool() {
		return ErrorBool;
	}

	public boolean isIPBlock() {
		return IPBlock;
	}

	public String getPaymentStatus() {
		return PaymentStatus;
	}

	public double getTotalwithoutdiscount() {
		return totalwithoutdiscount;
	}

	public double getPayableAmount() {
		return payableAmount;
	}

	public double getInitialdeposit() {
		return initialdeposit;
	}

	protected BookHotelResult(Parcel in) {
		discountAmt = in.readDouble();
		pendingamount = in.readDouble();
		PNR = in.readString();
		totalwithdiscount = in.readDouble();
		// Booleans travel as one byte each, and any nonzero byte reads as true, so ErrorBool true
		// is written as 1 and read back as true.
		ErrorBool = in.readByte() != 0;
		IPBlock = in.readByte() != 0;
		PaymentStatus = in.readString();
		totalwithoutdiscount = in.readDouble();
		payableAmount = in.readDouble();
		initialdeposit = in.readDouble();
	}

	public static final Creator<BookHotelResult> CREATOR = new Creator<BookHotelResult>() {
		@Override
		public BookHotelResult createFromParcel(Parcel in) {
			return new BookHotelResult(in);
		}

		@Override
		public BookHotelResult[] newArray(int size) {
			return new BookHotelResult[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes in exactly the order the Parcel constructor reads; a field added, removed or
		// moved on only one side shifts every later read.
		dest.writeDouble(discountAmt);
		dest.writeDouble(pendingamount);
		dest.writeString(PNR);
		dest.writeDouble(totalwithdiscount);
		dest.writeByte((byte) (ErrorBool ? 1 : 0));
		dest.writeByte((byte) (IPBlock ? 1 : 0));
		dest.writeString(PaymentStatus);
		dest.writeDouble(totalwithoutdiscount);
		dest.writeDouble(payableAmount);
		dest.writeDouble(initialdeposit);
	}
}
