/*
 * Wraps one hotel facility group and parcels it by delegating to OneHDetailHotelFacilityFacility.
 * writeToParcel writes the nested object with writeParcelable, and CREATOR reads it back with
 * readParcelable and assigns it through the setter. OneHDetail uses this class as the concrete
 * type it accepts for its HotelFacility slot.
 */
package com.jalvetec.onkar.module.hotel.server.search.response.onehoteldetail;

import android.os.Parcel;
import android.os.Parcelable;

public class OneHDetailHotelFacility implements Parcelable {
    private OneHDetailHotelFacilityFacility Facility;

    public OneHDetailHotelFacilityFacility getFacility() {
        return Facility;
    }

    public void setFacility(OneHDetailHotelFacilityFacility facility) {
        Facility = facility;
    }

    public static final Creator<OneHDetailHotelFacility> CREATOR = new Creator<OneHDetailHotelFacility>() {
        @Override
        public OneHDetailHotelFacility createFromParcel(Parcel in) {

            OneHDetailHotelFacility hotelFacility = new OneHDetailHotelFacility();
            // Passing the nested type's class loader lets readParcelable find its CREATOR. A null
            // written on the other side gives a null Facility.
            OneHDetailHotelFacilityFacility facility = in.readParcelable(OneHDetailHotelFacilityFacility.class.getClassLoader());
            hotelFacility.setFacility(facility);
            return hotelFacility;
        }

        @Override
        public OneHDetailHotelFacility[] newArray(int size) {
            return new OneHDetailHotelFacility[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(Facility, flags);

    }
}
