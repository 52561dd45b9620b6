/*
 * Carries the payment card and card-holder details of a booking as ten strings. They are set once
 * through the full constructor, or left null by the empty one, and are read back only through
 * getters. As a Parcelable, writeToParcel writes the ten strings in declaration order, and the
 * CREATOR fills a fresh empty instance by reading them in that same order. The CREATOR assigns the
 * private fields directly because the class has no setters.
 */
package com.jalvetec.onkar.module.hotel.detail.booking.pojo;

import android.os.Parcel;
import android.os.Parcelable;

public class CardDetailPaymentDetail implements Parcelable {
    private String BankName;
    private String CardNumber;
    private String CardIssueNumber;
    private String CardName;
    private String CardType;
    private String CardHolderLastName;
    private String CardExpiry;
    private String CardHolderFirstName;
    private String CardHolderTitle;
    private String CardVerificationNumber;

    public String getBankName() {
        return BankName;
    }

    public String getCardNumber() {
        return CardNumber;
    }

    public String getCardIssueNumber() {
        return CardIssueNumber;
    }

    public String getCardName() {
        return CardName;
    }

    public String getCardType() {
        return CardType;
    }

    public String getCardHolderLastName() {
        return CardHolderLastName;
    }

    public String getCardExpiry() {
        return CardExpiry;
    }

    public String getCardHolderFirstName() {
        return CardHolderFirstName;
    }

    public String getCardHolderTitle() {
        return CardHolderTitle;
    }

    public String getCardVerificationNumber() {
        return CardVerificationNumber;
    }

    /**
     * Serves the CREATOR as a blank to fill. Callers that use it directly get an object whose
     * getters all return null, since the class has no setters.
     */
    public CardDetailPaymentDetail() {
    }

    /**
     * The arguments are positional and all are Strings, so the compiler cannot catch two swapped
     * values such as first and last name. Their order matches the field order used by the Parcel
     * code.
     */
    public CardDetailPaymentDetail(String bankName, String cardNumber, String cardIssueNumber, String cardName,
                                   String cardType, String cardHolderLastName, String cardExpiry, String cardHolderFirstName,
                                   String cardHolderTitle, String cardVerificationNumber) {
        BankName = bankName;
        CardNumber = cardNumber;
        CardIssueNumber = cardIssueNumber;
        CardName = cardName;
        CardType = cardType;
        CardHolderLastName = cardHolderLastName;
        CardExpiry = cardExpiry;
        CardHolderFirstName = cardHolderFirstName;
        CardHolderTitle = cardHolderTitle;
        CardVerificationNumber = cardVerificationNumber;
    }

    public static final Parcelable.Creator<CardDetailPaymentDetail> CREATOR=new Parcelable.Creator<CardDetailPaymentDetail>(){
        // The reads happen inline here rather than in a Parcel constructor, and they must stay in
        // step with writeToParcel. For example, reading CardExpiry before CardHolderLastName would
        // put each value into the other's field.
        public CardDetailPaymentDetail createFromParcel(Parcel in) {
            CardDetailPaymentDetail p=new CardDetailPaymentDetail();
            p.BankName=in.readString();
            p.CardNumber=in.readString();
            p.CardIssueNumber=in.readString();
            p.CardName=in.readString();
            p.CardType=in.readString();
            p.CardHolderLastName=in.readString();
            p.CardExpiry=in.readString();
            p.CardHolderFirstName=in.readString();
            p.CardHolderTitle=in.readString();
            p.CardVerificationNumber=in.readString();
            return p;
        }
        public CardDetailPaymentDetail[] newArray(int size){
            return new CardDetailPaymentDetail[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {


        // The order of these ten writes is the format that createFromParcel reads. Adding a field
        // means adding it at the same position in both places.
        dest.writeString(BankName);
        dest.writeString(CardNumber);
        dest.writeString(CardIssueNumber);
        dest.writeString(CardName);
        dest.writeString(CardType);
        dest.writeString(CardHolderLastName);
        dest.writeString(CardExpiry);
        dest.writeString(CardHolderFirstName);
        dest.writeString(CardHolderTitle);
        dest.writeString(CardVerificationNumber);


    }
}
