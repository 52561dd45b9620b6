/*
 * Wraps one PromoResGetpromoResult so the promo lookup result can be passed around as a
 * Parcelable.
 */
package com.jalvetec.onkar.module.hotel.server.search.response.bookingresponse;

import android.os.Parcel;
import android.os.Parcelable;

public class PromoRes implements Parcelable {

    private PromoResGetpromoResult getpromoResult;

    public PromoResGetpromoResult getGetpromoResult ()
    {
        return getpromoResult;
    }

    public void setGetpromoResult (PromoResGetpromoResult getpromoResult)
    {
        this.getpromoResult = getpromoResult;
    }

    public PromoRes() {
    }
    


    public static final Creator<PromoRes> CREATOR = new Creator<PromoRes>() {
        @Override
        public PromoRes createFromParcel(Parcel in) {
            // Builds an empty instance and fills the field directly; readParcelable uses
            // PromoResGetpromoResult's class loader to find that class's CREATOR from the class
            // name that writeParcelable stored.
            PromoRes promoRes = new PromoRes();
            promoRes.getpromoResult = in.readParcelable(PromoResGetpromoResult.class.getClassLoader());
            return promoRes;
        }

        @Override
        public PromoRes[] newArray(int size) {
            return new PromoRes[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Passes the flags through, so the nested object is written with the same flags.
        parcel.writeParcelable(getpromoResult, i);
    }
}
