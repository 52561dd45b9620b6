/*
 * Top of a three-level Parcelable tree: HotelDestination holds a CitiesInformations object, which
 * holds the list of City entries, and each level is written and read by its own CREATOR.
 */
package com.jalvetec.onkar.module.hotel.server.search.response.destinationCity;

import android.os.Parcel;
import android.os.Parcelable;

public class HotelDestination implements Parcelable {
	private HotelDestinationCitiesInformations CitiesInformations;

    public HotelDestinationCitiesInformations getCitiesInformations ()
    {
        return CitiesInformations;
    }

    public void setCitiesInformations (HotelDestinationCitiesInformations CitiesInformations)
    {
        this.CitiesInformations = CitiesInformations;
    }


    public static final Creator<HotelDestination> CREATOR = new Creator<HotelDestination>() {
        @Override
        public HotelDestination createFromParcel(Parcel in) {
            // Uses the implicit no-arg constructor and then sets the field directly, since no
            // Parcel constructor exists here; the class loader lets readParcelable resolve the
            // nested CREATOR by name.
            HotelDestination destination = new HotelDestination();
            destination.CitiesInformations = in.readParcelable(HotelDestinationCitiesInformations.class.getClassLoader());
            return destination;
        }

        @Override
        public HotelDestination[] newArray(int size) {
            return new HotelDestination[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(CitiesInformations, i);
    }
}
